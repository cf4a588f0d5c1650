/*
 * Serializable command holding a linked list of ChatPost objects; its execute override does
 * nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.ChatPost;

import java.util.LinkedList;

public class GetChatCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	
	public LinkedList<ChatPost> posts;
	
	public void execute()
	{
		
	}
}
