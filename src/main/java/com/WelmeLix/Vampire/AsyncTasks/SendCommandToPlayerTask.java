/*
 * Sends the first given peer-to-peer command through the server in the background, with no result
 * or callback.
 */
package com.WelmeLix.Vampire.AsyncTasks;

import android.os.AsyncTask;

import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;
import com.WelmeLix.Vampire.Network.Server;

public class SendCommandToPlayerTask extends AsyncTask<P2PBaseCommand, Void, Void>{
	
	@Override
	protected Void doInBackground(P2PBaseCommand... pb) {		
		Server.sendCommandToPlayer(pb[0]);
		return null;
	}
}
