/*
 * Serializable command whose constructor fills only the player ID and the vampire info string; the
 * lobby list stays null and the reconnect flag stays false until something assigns them.
 */
package com.WelmeLix.Vampire.NetCommands;

import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;

import java.util.LinkedList;

public class GetLobbyListCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;

	public int playerID;
	public String vampireInfo;
	
	public LinkedList<LobbyPlayer> lobby;
	public boolean pleaseReconnectP2P;
	
	public GetLobbyListCommand(int playerID,String vampireInfo)
	{
		this.playerID = playerID;
		this.vampireInfo = vampireInfo;
	}
	
	public void execute()
	{
		
	}
	
}
