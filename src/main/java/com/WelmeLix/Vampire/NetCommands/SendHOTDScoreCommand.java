/*
 * Serializable command carrying a player key and a depth value, both set by the constructor;
 * execute does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

public class SendHOTDScoreCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;

	public int playerPK;
	public int depth;
	
	public SendHOTDScoreCommand(int playerPK,int depth)
	{
		this.playerPK = playerPK;
		this.depth = depth;
	}
	
	public void execute()
	{
		
	}
}
