/*
 * Serializable command carrying a player ID and a visibility flag, both set by its constructor;
 * its execute override does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

public class ChangeLPVisibilityCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;

	public int playerID;
	public boolean visibilty;
	
	public ChangeLPVisibilityCommand(int playerID,boolean visibility)
	{
		this.visibilty = visibility;
		this.playerID = playerID;
	}
	
	public void execute()
	{
		
	}
	
}
