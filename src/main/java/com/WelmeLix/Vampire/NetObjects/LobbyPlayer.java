/*
 * Serializable lobby entry with a player's ID, name, title, public and local addresses, win count,
 * vampire info, visibility, last contact time and country; visible starts true.
 */
package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;
import java.sql.Timestamp;

public class LobbyPlayer implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final long DIFFTIME = 10000;
	
	public int playerID;
	public String name;
	public String title;
	
	public String publicIP;
	public String localIP;
	
	public int wins;
	
	public String vampireInfo;
	public boolean visible = true;
	
	public Timestamp lastContact;

	public String country;
	
	/**
	 * Renders the name and then the wins on a new line, for example the name followed by "\nWins:
	 * 3".
	 */
	@Override
	public String toString()
	{
		return name+"\nWins: "+wins;
	}

	
}
