package com.WelmeLix.VampiresFall;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.ListAdapters.PvPScoresListAdapter;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.GetPvPScoresCommand;
import com.WelmeLix.Vampire.NetObjects.PvPScore;

import java.util.ArrayList;

public class PvPScoresFragment extends Fragment {
	private PvPScoresListAdapter m_adapter; 
	private ArrayList<PvPScore> m_parts = new ArrayList<PvPScore>();
	private ProgressDialog progressDialog;
	private String lastPlayedProfile;
	private int lastPlayedProfileID;
	private ListView pvpScoresList;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With no container there is no view to build, and no score request is sent.
		if (container == null) {
	        return null;
	    }

		View layout = inflater.inflate(R.layout.fragm_scores, container, false);
		
		pvpScoresList = (ListView)layout.findViewById(R.id.listPvPScores);				
		
		getChatMessages();
		
		return (LinearLayout) layout;
	}	
	
	private void getChatMessages() {
		// Indeterminate and cancelable, so the user may close it while the request is still
		// running; the result is still applied when it arrives, unless the screen was left.
		progressDialog = ProgressDialog.show(getActivity(),
					"Vampire's Fall", "Loading data...", true, true);
		
		BaseCommand c = new GetPvPScoresCommand();
		SendCommandToServerTask t = new SendCommandToServerTask(
				new SendCommandToServerTask.PostExec() {
					@Override
					public void postExec(BaseCommand resCommand) {
						// Once the screen is left, the fragment has no activity and its dialog's
						// window is gone: the reply is dropped.
						if (getActivity() == null)
							return;
						GetPvPScoresCommand getChatCommand = (GetPvPScoresCommand)resCommand;
						// A null reply or null score list leaves the list as it was. The dialog is
						// dismissed on both paths.
						if(getChatCommand != null && getChatCommand.scores != null) {
							// Copies the scores so the adapter owns its own list.
							ArrayList<PvPScore> posts = new ArrayList<PvPScore>(getChatCommand.scores);
							m_parts = posts;
							m_adapter = new PvPScoresListAdapter(getActivity(),
									R.layout.postslist, m_parts);
							pvpScoresList.setAdapter(m_adapter);
						}
						dismissDialog();
					}

				});
		t.execute(c);
	}	
	
	/** Each time the Scores tab is shown again, the board is loaded again. */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden)
			getChatMessages();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Mode 0 is private to this app. Without saved values the name defaults to "[No name]" and
		// the ID to 0.
		SharedPreferences settings = getActivity().getSharedPreferences("vfall_extra.txt", 0);
		lastPlayedProfile = settings.getString("lastPlayedProfile", "[No name]");
		lastPlayedProfileID = settings.getInt("lastPlayedProfileID", 0);
	}
	
	private void dismissDialog() {
		if(progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}		
	
	
}
