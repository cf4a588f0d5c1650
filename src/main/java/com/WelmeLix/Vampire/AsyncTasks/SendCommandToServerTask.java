/*
 * Sends the first given command to the server in the background and passes the server's reply to
 * an optional callback on the UI thread.
 */
package com.WelmeLix.Vampire.AsyncTasks;

import android.os.AsyncTask;

import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.Network.Server;

public class SendCommandToServerTask extends AsyncTask<BaseCommand, Void, BaseCommand>{

	public interface PostExec{
		void postExec(BaseCommand bs);
	}
	
	private PostExec pe; 
	
	public SendCommandToServerTask(PostExec pe){
		this.pe = pe;
	}
	
	
	@Override
	protected BaseCommand doInBackground(BaseCommand... params) {
		BaseCommand bs = params[0];
		
		// The command asks for a response only when a callback exists to receive it.
		if(pe == null){
			bs.wantsResponse = false;
		}else{
			bs.wantsResponse = true;
		}
		
		return Server.sendCommandToServer(params[0]);
	}
	
	@Override
	protected void onPostExecute(BaseCommand bs){
		if(pe != null){
			pe.postExec(bs);
		}

	}
}
