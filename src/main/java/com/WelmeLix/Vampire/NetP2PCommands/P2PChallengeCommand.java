/*
 * Peer command that carries battle data and an accepted flag; execute is empty, so receivers act
 * on its fields alone.
 */
package com.WelmeLix.Vampire.NetP2PCommands;

import com.WelmeLix.Vampire.NetObjects.BattleData;

public class P2PChallengeCommand extends P2PBaseCommand {

	private static final long serialVersionUID = 1L;
	public BattleData battleData;
	public boolean accepted;

	public P2PChallengeCommand(BattleData bdata) {
		battleData = bdata;
	}
	
	@Override
	public void execute(){
	}

}
