/*
 * Serializable feedback command whose constructor stores the player key, message text and email
 * address; its execute override does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

public class SendFeedbackCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	
	public int playerPK;
	public String message;
	public String email;
	
	public SendFeedbackCommand(int playerPK, String message, String email)
	{
		this.playerPK = playerPK;
		this.message = message;
		this.email = email;
	}
	
	public void execute()
	{
		
	}

}
