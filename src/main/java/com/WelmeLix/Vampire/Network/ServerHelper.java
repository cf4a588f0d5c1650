package com.WelmeLix.Vampire.Network;

import com.WelmeLix.Vampire.NetCommands.GetLobbyListCommand;
import com.WelmeLix.Vampire.NetCommands.RegisterCommand;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;
import com.WelmeLix.VampiresFall.Profile;

/**
 * Blocking requests to the game server for the worker threads (PvPRegister, LobbyLoader,
 * LobbyPinger, BattlePinger, Chest), made with the server's commands.
 */
public class ServerHelper {

	private String username;
	private String info;

	public ServerHelper(){
	}

	public ServerHelper(String username){
		this.username = username;
	}

	public ServerHelper(String username, String info){
		this.username = username;
		this.info = info;
	}

	/**
	 * Registers the name on the server; when it is free the profile gets its PvP id and name.
	 */
	public boolean checkIfNameIsFree(String name, Profile pf){
		RegisterCommand c = (RegisterCommand) Server.sendCommandToServer(new RegisterCommand(name, null));
		if(c == null || !c.registerSuccess){
			return false;
		}
		pf.setPvPID(c.newPlayerID);
		pf.setPvPUserName(name);
		pf.setRegisteredPvP(true);
		return true;
	}

	/**
	 * The other players in the lobby, one per line: name, info, country and PvP score split by
	 * "<stag>". Empty when there is nobody or the server does not answer.
	 */
	public String doGetLobbyList(){
		GetLobbyListCommand c = (GetLobbyListCommand) Server.sendCommandToServer(new GetLobbyListCommand(0, info));
		StringBuilder all = new StringBuilder();
		if(c != null && c.lobby != null){
			for(LobbyPlayer lp : c.lobby){
				if(lp.name.equals(username)){
					continue;
				}
				if(all.length() > 0){
					all.append("\n");
				}
				all.append(lp.name + "<stag>" + lp.vampireInfo + "<stag>" + lp.country + "<stag>" + lp.wins);
			}
		}
		return all.toString();
	}

	/**
	 * Challenges and their answers reach the client through the P2P listener (Server), so a
	 * lobby ping has nothing to report.
	 */
	public String doLobbyPing(){
		return "";
	}

	/**
	 * No command of the game server carries its time: 0 tells the caller the fetch failed.
	 */
	public long getTimeStampFromServer(){
		return 0;
	}
}
