/*
 * Loads a profile in the background through LoadSaveHelper with the stored context and the first
 * string argument, then delivers whatever loadGame returned to an optional callback on the UI
 * thread.
 */
package com.WelmeLix.Vampire.AsyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;
import com.WelmeLix.VampiresFall.Profile;

public class LoadProfileTask extends AsyncTask<String, Void, Profile>{
	
	private Context context;
	
	public interface PostExec{
		void postExec(Profile pf);
	}
	
	private PostExec pe;
	
	public LoadProfileTask(PostExec pe, Context c){
		this.pe = pe;
		this.context = c;
	}

	@Override
	protected Profile doInBackground(String... params) {
		return new LoadSaveHelper().loadGame(context, params[0], true);
	}
	
	@Override
	protected void onPostExecute(Profile pf){
		if(pe != null){
			pe.postExec(pf);
		}
	}	
}
