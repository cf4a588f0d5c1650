package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;

/**
 * One row of the multiplayer high score list; score is the player's PvP wins.
 */
public class PvPScore implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String name;
	public String title;
	public int score;
}
