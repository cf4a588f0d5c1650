/*
 * Saves the first given profile through LoadSaveHelper in the background and, when built with a
 * callback, calls it on the UI thread afterwards.
 */
package com.WelmeLix.Vampire.AsyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.VampiresFall.Profile;

public class SaveProfileTask extends AsyncTask<Profile, Void, Boolean>{

	public interface PostExec{
		void postExec();
	}
	
	private PostExec pe;
	private Context context;
	
	public SaveProfileTask(PostExec pe, Context c){
		this.pe = pe;	
		this.context = c;
	}
	
	/**
	 * Without a callback, pe stays null and the save runs with nothing notified when it ends.
	 */
	public SaveProfileTask(Context context){
		this.context = context;
	}
	
	@Override
	protected Boolean doInBackground(Profile... params) {
		new LoadSaveHelper().saveGame(params[0], context);
		// The result is true whatever saveGame did, and it is not passed on to the callback.
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean b){
		if(pe != null){
			pe.postExec();
		}
	}	
}
