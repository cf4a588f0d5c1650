/*
 * Serializable base for commands sent between two players through the server, carrying sender and
 * receiver ids, an optional error and whether a reply is expected.
 */
package com.WelmeLix.Vampire.NetP2PCommands;

import com.WelmeLix.Vampire.NetObjects.NetError;

import java.io.Serializable;

public abstract class P2PBaseCommand implements Serializable{
	/**
	 * Both ends deserialize these commands, so a mismatched serialVersionUID makes reading fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	public NetError netError;
	public int fromPlayerID;
	public int toPlayerID;
	public boolean wantResponse;
	
	public void execute(){};
	
	/**
	 * Swaps sender and receiver so the command points back at whoever sent it, e.g. from 3 to 7
	 * becomes from 7 to 3.
	 */
	public void switchFromAndTo(){
		int serverPlayerFrom = fromPlayerID;
		fromPlayerID = toPlayerID;
		toPlayerID = serverPlayerFrom;
	}
	
}
