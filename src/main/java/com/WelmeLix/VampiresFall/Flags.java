/*
 * Holds one mutable static flag shared across the app, initially false.
 */
package com.WelmeLix.VampiresFall;

public class Flags {

	public static boolean FLAG_INIT_GOLDSTORE = false;
	
}
