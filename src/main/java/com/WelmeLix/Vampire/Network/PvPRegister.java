/*
 * Checks on a background thread whether a player name is free via ServerHelper, stores the boolean
 * result and then posts workIsDoneRegister, after which the Handler should read isRegResult.
 */
package com.WelmeLix.Vampire.Network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.WelmeLix.VampiresFall.Profile;

public class PvPRegister implements Runnable {

	private Handler mHandler;
	private Profile pf;
	private boolean regResult;
	private String name;
	
	public PvPRegister(Handler handler, Profile pf, String name){ 
		this.pf = pf;
		this.mHandler = handler;
		this.name = name;
	}
	
	@Override
     public void run() {
		ServerHelper sh = new ServerHelper(); 
		// The result is stored before the done message is posted, so it is already set when the
		// Handler reacts.
		setRegResult(sh.checkIfNameIsFree(name, pf)); 
		setWorkIsDone(true);
     }
	
	public void setWorkIsDone(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("workIsDoneRegister", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}
	
	public void setRegResult(boolean regResult) {
		this.regResult = regResult;
	}

	public boolean isRegResult() {
		return regResult;
	}

}
