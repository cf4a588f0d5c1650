/*
 * Serializable chat post command carrying the poster's key and the message text; the Ban field
 * starts null and nothing here sets it.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.Ban;

public class SendChatPostCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;

	public int playerPK;
	public String message;
	
	public Ban ban;
	
	public SendChatPostCommand(int playerPK, String message)
	{
		this.playerPK = playerPK;
		this.message = message;
	}
	
	public void execute()
	{
		
	}
	
}
