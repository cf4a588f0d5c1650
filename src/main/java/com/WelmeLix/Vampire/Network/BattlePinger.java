/*
 * Bridges peer battle commands to an Android Handler during a fight. The constructor installs an
 * inner listener on the shared server connection, replacing whatever listener was there. Each
 * incoming command becomes one Handler message whose Bundle holds a single boolean key. Battle
 * data received from the opponent is stored here, so the UI should read getBattleData and
 * getMyBattleData after the myTurn message arrives.
 */
package com.WelmeLix.Vampire.Network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBattleDataTransfer;
import com.WelmeLix.Vampire.NetP2PCommands.P2PFightInterrupted;

public class BattlePinger {
	
	private Handler mHandler;
	private BattleData enemyBattleData;
	private BattleData myBattleData;
	private ServerHelper sh;

	public BattlePinger(Handler handler, String username){
		sh = new ServerHelper(username);
		this.mHandler = handler;
		Server.changeP2PListener(new P2PConnection());
	}

	public void setMyTurn(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("myTurn", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}
	
	public void setBattleIsCancelled(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("battleIsCancelled", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}
	
	public void setOpponentHasYielded(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("opponentHasYielded", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}

    public void setEnemyBattleData(BattleData battleData) {
        this.enemyBattleData = battleData;
    }

    public BattleData getBattleData() {
        return enemyBattleData;
    }

	/**
	 * After this the set methods must not be called, because they dereference mHandler.
	 */
	public void releaseResources(){
		this.mHandler = null;
		this.sh = null;
		this.enemyBattleData = null;
	}

	public void setMyBattleData(BattleData myBattleData) {
		this.myBattleData = myBattleData;
	}

	public BattleData getMyBattleData() {
		return myBattleData;
	}

	private class P2PConnection implements OnNewServerMessage{

		@Override
		public void onNewServerMessage(P2PBaseCommand c) {
			// A null command arrives when the connection's read fails, and it is ignored here.
			if(c != null){
				try{
					// Dispatch works by casting: a command of another type throws
					// ClassCastException, the empty catch skips this branch, and the next cast is
					// tried.
					P2PBattleDataTransfer bdTransfer = (P2PBattleDataTransfer)c;
					// The two data objects are swapped on arrival, and myTurn is posted only after
					// both are stored, so the Handler sees current data.
					BattlePinger.this.setMyBattleData(bdTransfer.yourBattleData);
					BattlePinger.this.setEnemyBattleData(bdTransfer.myBattleData);
					BattlePinger.this.setMyTurn(true);
				}
				catch(Exception e){
					
				}
				
				try{
					P2PFightInterrupted bdTransfer = (P2PFightInterrupted)c;
					// CONNECTION cancels the battle; any other cause, FORFEIT included, is
					// reported as the opponent yielding.
					if(bdTransfer.cause == P2PFightInterrupted.CONNECTION){
						BattlePinger.this.setBattleIsCancelled(true);
					}
					else{
						BattlePinger.this.setOpponentHasYielded(true);
					}
				}
				catch(Exception e){
					
				}
				
			}
		}
		
	}
}
