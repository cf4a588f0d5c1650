package com.WelmeLix.Rpg.Scores;

/**
 * One Paths of Darkness score, filled by Gson from the JSON keys name and depth.
 */
public class PODScore {

	private String name;
	private int depth;

	public String getName() {
		return name;
	}

	public int getDepth() {
		return depth;
	}
}
