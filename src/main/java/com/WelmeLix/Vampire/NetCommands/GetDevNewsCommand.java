/*
 * Serializable command holding a linked list of ChatPost objects, the same shape as
 * GetChatCommand; execute does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.ChatPost;

import java.util.LinkedList;

public class GetDevNewsCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	
	public LinkedList<ChatPost> posts;
	
	public void execute()
	{
		
	}
}
