/*
 * Serializable command holding a player ID, a message and a ban flag; no constructor sets them, so
 * they start at defaults.
 */
package com.WelmeLix.Vampire.NetCommands;

public class MultiplayerGreetCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	public int playerID;
	public String message;
	public boolean isBanned;
	
	public void execute()
	{
		
	}
}
