package com.WelmeLix.Vampire.Network;

/**
 * Server-side clean-up run at the end of a PvP fight. The game server relays the fight's
 * battle data without storing it, so there is nothing to remove.
 */
public class ServerSlave implements Runnable {

	public static final int MODE_CLEAN_BATTLEDATA = 1;

	private int mode;
	private String username;

	public ServerSlave(int mode, String username){
		this.mode = mode;
		this.username = username;
	}

	@Override
	public void run() {
	}
}
