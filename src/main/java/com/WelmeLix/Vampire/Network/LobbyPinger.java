/*
 * Polls the lobby server in a loop on a background thread and turns each reply into a Handler
 * message keyed by a boolean flag. Replies are recognized by substring. Battle data is sent as
 * JSON on the second line and parsed with Gson into battleData, which the Handler reads through
 * getBattleData after the message. The loop runs until setDoRun(false), and releaseResources
 * should be called only after it has stopped, since every pass uses sh and mHandler.
 */
package com.WelmeLix.Vampire.Network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.WelmeLix.Vampire.NetObjects.BattleData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class LobbyPinger implements Runnable {

	private Handler mHandler;
	private String username;
	private String password;
	private BattleData battleData;
	private String info;
    private volatile boolean doRun = true;
    private ServerHelper sh;

	public LobbyPinger(Handler handler,String username,String info){ 
        this.sh = new ServerHelper(username,info);
		this.mHandler = handler;
	}

    @Override
     public void run() {
        // doRun is volatile, so a stop from another thread is seen at the next check; the current
        // pass, including its sleep, finishes first.
        while(doRun){
        long timeBefore = System.currentTimeMillis();
        String message = sh.doLobbyPing();

        // A null or empty reply posts nothing, but the pass still waits out its interval.
        if(message == null || (message != null && message.length() < 1)){
			
		}else{
			// Branches are checked in this order, so a reply containing several keywords is
			// handled only as the first one.
			if(message.contains("newChallenge")){
				final String[] strs = message.split("\n");

				BattleData bd = null;
				try{
					// Only JSON syntax errors are caught here and reported as parseFailed; bd then
					// stays null and no challenge message is sent.
					bd = new Gson().fromJson(strs[1],BattleData.class);
					setBattleData(bd);
				}catch (JsonSyntaxException a) {
					a.printStackTrace();

					setParseFailed(true);
				}
				
				if(bd != null){
					// A "- f" anywhere in the reply marks the challenge as friendly.
					if(message.contains("- f")){
						setNewChallenge(true,true);
					}else{
						setNewChallenge(true,false);
					}
				}
			}else if(message.contains("hereIsOpponentsCharacter")){
				final String[] strs = message.split("\n");
				BattleData bd = null;
				
				try{
					 bd = new Gson().fromJson(strs[1],BattleData.class);
				}catch(Exception e){
					e.printStackTrace();

					setParseFailed(true);
				}
				
				if(bd != null){
					// battleData is stored before the message is posted, so it is already set when
					// the Handler calls getBattleData.
					setBattleData(bd);
					setOpponentsCharacter(true);
				}
			}else if(message.contains("battleIsCancelled")){
				setBattleIsCancelled(true); 
			}else if(message.contains("opponentHasAborted")){
                setBattleIsAborted(true);
			}
		}
		
		long lapTime = System.currentTimeMillis() - timeBefore;
		// Keeps about 2 seconds between poll starts: a 300 ms ping sleeps 1700 ms, while a 2500 ms
		// ping does not sleep at all.
		if(lapTime < 2000){
			try {
				Thread.sleep(2000-lapTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
        }
    }

    public void setDoRun(boolean doRun) {
        this.doRun = doRun;
    }

    public boolean isDoRun() {
        return doRun;
    }

    public void setParseFailed(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("parseFailed", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}
	
	public void setNewChallenge(boolean message,boolean isFriendly){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("newChallenge", message);
		b.putBoolean("isFriendly", isFriendly);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}

	public void setOpponentsCharacter(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("opponentsCharacter", message);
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

    public void setBattleIsAborted(boolean message){
        Message msg = mHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putBoolean("battleIsAborted", message);
        msg.setData(b);
        mHandler.sendMessage(msg);
    }

    public void setBattleData(BattleData battleData) {
        this.battleData = battleData;
    }

    public BattleData getBattleData() {
        return battleData;
    }

    public void releaseResources(){
		this.mHandler = null;
        this.sh = null;
        this.battleData = null;
	}
	
}
