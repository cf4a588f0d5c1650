/*
 * Serializable command holding a linked list of HOTDScore entries; its execute override does
 * nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.HOTDScore;

import java.util.LinkedList;

public class GetHOTDScoresCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	public LinkedList<HOTDScore> scores;
	
	public void execute()
	{
		
	}
}
