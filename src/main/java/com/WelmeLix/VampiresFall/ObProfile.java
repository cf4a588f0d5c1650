/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.WelmeLix.VampiresFall;

public class ObProfile
{
}
