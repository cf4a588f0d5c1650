/*
 * Serializable command holding a linked list of PvPScore entries; its execute override does
 * nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.PvPScore;

import java.util.LinkedList;

public class GetPvPScoresCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	public LinkedList<PvPScore> scores;
	public void execute()
	{
		
	}

}
