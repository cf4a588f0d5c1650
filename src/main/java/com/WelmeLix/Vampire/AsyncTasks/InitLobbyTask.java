/*
 * Sends one lobby start command, the first argument only, to the server off the UI thread and
 * hands the server's reply to an optional callback on the UI thread.
 */
package com.WelmeLix.Vampire.AsyncTasks;

import android.os.AsyncTask;

import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.Network.Server;

public class InitLobbyTask extends AsyncTask<BaseCommand, Void, BaseCommand>{

	public interface PostExec{
		void postExec(BaseCommand bs);
	}
	
	private PostExec pe; 
	
	public InitLobbyTask(PostExec pe){
		this.pe = pe;
	}
	
	
	@Override
	protected BaseCommand doInBackground(BaseCommand... params) {
		return Server.sendLobbyStartCommand(params[0]);
	}
	
	@Override
	protected void onPostExecute(BaseCommand bs){
		if(pe != null){
			pe.postExec(bs);
		}
	}	
}
