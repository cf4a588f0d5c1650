/*
 * Loads the lobby player list on a background thread, splits it into four parallel arrays and then
 * posts lobbyLoadIsDone to the Handler, so getInfo should be read only after that message.
 */
package com.WelmeLix.Vampire.Network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class LobbyLoader implements Runnable {

	private Handler mHandler;
	private String[] name;
	private String[] info;
	private String[] country;
	private String[] pvpScore;
	private String myName;

	public LobbyLoader(Handler handler,String myName){ 
		this.mHandler = handler;
		this.myName = myName;
	}
	@Override
     public void run() {
		String all;
		ServerHelper sh = new ServerHelper(myName);
		all = sh.doGetLobbyList();

		// An empty reply skips parsing, leaving the arrays as they were (null on a new loader),
		// but the done message is still sent.
		if(all.length() > 0){
			if(all.contains("\n")){
				// Rows are separated by newlines and fields by <stag>, in the order name, info,
				// country, pvpScore. Each row needs at least four fields, and any extra fields are
				// ignored.
				String[] sp = all.split("\n");
				name = new String[sp.length];
				info = new String[sp.length];
				country = new String[sp.length];
				pvpScore = new String[sp.length];
				
				for(int i = 0; i < sp.length;i++){
					String[] atts = sp[i].split("<stag>");
					name[i] = atts[0];
					info[i] = atts[1];
					country[i] = atts[2];
					pvpScore[i] = atts[3];
				}
			}else{
				// A single row without a newline is split the same way, e.g.
				// "a<stag>b<stag>c<stag>d" gives name {a} and pvpScore {d}.
				String[] sp = all.split("<stag>");
				name = new String[]{sp[0]};
				info = new String[]{sp[1]};
				country = new String[]{sp[2]};
				pvpScore = new String[]{sp[3]};
			}
		}

		setWorkIsDone(true);
     }
	
	public String[][] getInfo(){ return new String[][]{name,info,country,pvpScore}; }
	
	public void setWorkIsDone(boolean message){
		Message msg = mHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putBoolean("lobbyLoadIsDone", message);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}
}
