package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;

/**
 * One row of the Halls of the Dead high score list; score is the deepest hall reached.
 */
public class HOTDScore implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String name;
	public String title;
	public int score;
}
