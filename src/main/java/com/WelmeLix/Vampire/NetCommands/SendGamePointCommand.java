/*
 * Serializable progress report: the constructor copies progress, device ID, single-player and
 * multiplayer names, level, gold and vampire type into public fields; execute does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

public class SendGamePointCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;

	public int progress;
	public String androidID;
	public String singleName;
	public String multiName;
	public int level;
	public int gold;
	public String vampiretype;
	
	public SendGamePointCommand(int progress, String androidID, String singleName, String multiName, int level, int gold, String vampiretype)
	{
		this.progress = progress;
		this.androidID = androidID;
		this.singleName = singleName;
		this.multiName = multiName;
		this.level = level;
		this.gold = gold;
		this.vampiretype = vampiretype;
	}
	
	public void execute()
	{
		
	}
	
}
