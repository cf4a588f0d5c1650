/*
 * Peer command telling the other player that a fight stopped, with a cause code compared against
 * FORFEIT and CONNECTION.
 */
package com.WelmeLix.Vampire.NetP2PCommands;

public class P2PFightInterrupted extends P2PBaseCommand {

	private static final long serialVersionUID = 1L;
	/**
	 * Static fields are not serialized, so sender and receiver must hold the same values for these
	 * codes.
	 */
	public static int FORFEIT = 1;
	public static int CONNECTION = 2;
	public int cause;

	public P2PFightInterrupted(int cause) {
		this.cause = cause;
	}
	
	@Override
	public void execute(){
	}

}
