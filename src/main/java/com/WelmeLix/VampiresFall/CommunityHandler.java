/*
 * Declares a single static method, foo, whose body is empty.
 */
package com.WelmeLix.VampiresFall;

public class CommunityHandler {

	public static void foo() {
	}
}
