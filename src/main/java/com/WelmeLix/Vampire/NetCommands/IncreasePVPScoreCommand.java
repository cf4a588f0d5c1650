/*
 * Serializable command carrying one player key, set by the constructor; its execute override does
 * nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

public class IncreasePVPScoreCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	
	public int playerPK;

	public IncreasePVPScoreCommand(int playerPK)
	{
		this.playerPK = playerPK;
	}
	
	public void execute()
	{
		
	}

}
