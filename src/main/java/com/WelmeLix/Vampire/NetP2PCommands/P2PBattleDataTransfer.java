/*
 * Peer command carrying both players' battle data; the receiver treats the sender's myBattleData
 * as the enemy's data and yourBattleData as its own.
 */
package com.WelmeLix.Vampire.NetP2PCommands;

import com.WelmeLix.Vampire.NetObjects.BattleData;

public class P2PBattleDataTransfer extends P2PBaseCommand {

	private static final long serialVersionUID = 1L;
	public BattleData myBattleData;
	public BattleData yourBattleData;

	public P2PBattleDataTransfer(BattleData mydata, BattleData yourdata) {
		this.myBattleData = mydata;
		this.yourBattleData = yourdata;
	}
	
	@Override
	public void execute(){
	}

}
