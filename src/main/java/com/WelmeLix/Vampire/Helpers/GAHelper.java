/*
 * Holds an empty class with no fields or methods.
 */
package com.WelmeLix.Vampire.Helpers;

public class GAHelper {
}
