/*
 * Shows the PvP lobby player list, lets the player pick an opponent, and passes challenges to the
 * hosting activity through the lobby callbacks. The activity pushes data in through newLobbyData
 * and updateTimeLeft, which can arrive before the views exist, so both guard against missing
 * views. onResume reloads the player's own profile name and ID from shared preferences. That ID
 * keeps the player's own entry from being selected and is sent with visibility changes when the
 * busy box is toggled.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.ListAdapters.LobbyPlayerListAdapter;
import com.WelmeLix.Vampire.NetCommands.ChangeLPVisibilityCommand;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LobbyFragment extends Fragment
{	
	private LobbyPlayerListAdapter m_adapter;
	/**
	 * Latest list from the server; stored even when the views are not yet created.
	 */
	private ArrayList<LobbyPlayer> m_parts = new ArrayList<LobbyPlayer>();
	private ListView listview;
	private PvPActivity.MyLobbyCallbacks lobbyCallbacks;
	private TextView timeToNextBattle, selectedPlayerText;
	private LobbyPlayer selectedPlayer;
	public String lastPlayedProfile = "[No name]";
	/**
	 * 0 means no stored profile, and the busy toggle then sends nothing.
	 */
	public int lastPlayedProfileID = 0;
	private boolean busyChecked;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		final View contentView = inflater.inflate(R.layout.fragm_lobby, container, false);
		initFragment(contentView);
		return contentView;
	}
	
	public boolean getBusyChecked()
	{
		return busyChecked;
	}
	
	private void initFragment(View contentView)
	{
		listview = (ListView)contentView.findViewById(R.id.lobbylist);
		timeToNextBattle = (TextView)contentView.findViewById(R.id.timeToNextBattle);
		selectedPlayerText = (TextView)contentView.findViewById(R.id.selectedPlayer);
		final CheckBox markAsBusychk = (CheckBox) contentView.findViewById(R.id.chkMarkAsBusy);
		
		Button challengeButton = (Button)contentView.findViewById(R.id.pvpFightButton);
		challengeButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				if (lobbyCallbacks != null)
				{
					// selectedPlayer may still be null here and is passed on as is.
					lobbyCallbacks.onChallengePressed(selectedPlayer);
				}
			}
		});
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
				if(m_adapter != null)
				{
					LobbyPlayer item = m_adapter.getItem(arg2);
					if(item != null)
					{
						printMemoryInfo();
						// Only visible players other than the player's own profile can be
						// selected; other clicks keep the previous selection.
						if(item.playerID != lastPlayedProfileID && item.visible)
						{
							selectedPlayer = item;
							selectedPlayerText.setText(selectedPlayer.name);
							selectedPlayerText.setTextColor(Color.GREEN);
						}						
					}
				}
			}
		});	
		
		markAsBusychk.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				if(lastPlayedProfileID != 0)
				{
					// Checked hides the player from the lobby (visibility false) and unchecked
					// shows them again; the task is given no callback.
					if(((CheckBox) v).isChecked())
					{
						busyChecked = true;
						new SendCommandToServerTask(null).execute(
								new ChangeLPVisibilityCommand(lastPlayedProfileID, false));
					}
					else
					{
						busyChecked = false;
						new SendCommandToServerTask(null).execute(
								new ChangeLPVisibilityCommand(lastPlayedProfileID, true));
					}
				}
			}
		});
	}
	
	private void printMemoryInfo()
	{
		final double MB = 1024*1024;
		Double allocated = new Double(Debug.getNativeHeapAllocatedSize())/MB;
		Double available = new Double(Debug.getNativeHeapSize())/MB;
		Double free = new Double(Debug.getNativeHeapFreeSize())/MB;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		SharedPreferences settings = getActivity().
				getSharedPreferences("vfall_extra.txt",
				Context.MODE_PRIVATE);
		lastPlayedProfile = settings.getString("lastPlayedProfile", "[No name]");
		lastPlayedProfileID = settings.getInt("lastPlayedProfileID", 0);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	public void newLobbyData(ArrayList<LobbyPlayer> playerList)
	{
		// A selected player who no longer appears in the new list is dropped, matched by playerID.
		if(selectedPlayer != null)
		{
			boolean selectedPlayerIsInList = false;
			for(LobbyPlayer lp:playerList)
			{
				if(selectedPlayer.playerID == lp.playerID)
				{
					selectedPlayerIsInList = true;
					break;
				}
			}
			if(!selectedPlayerIsInList)
			{
				selectedPlayer = null;
				selectedPlayerText.setText("[None]");
				selectedPlayerText.setTextColor(Color.RED);
			}
		}
		m_parts = playerList;
		// Before onCreateView runs, the data is only kept in m_parts.
		if(listview == null)
		{
			return;
		}
		// The adapter is created on the first call with a view and refilled on later calls.
		if(listview.getAdapter() == null)
		{
			//create new adapter
			m_adapter = new LobbyPlayerListAdapter(getActivity(), R.layout.pvplist, playerList);
			listview.setAdapter(m_adapter);
		}
		else
		{
			((LobbyPlayerListAdapter)listview.getAdapter()).refill(playerList);
		}
	}
	
	public void updateTimeLeft(String timeLeft)
	{
		if(timeToNextBattle != null)
		{
			timeToNextBattle.setText(timeLeft);
			// Only the exact text "Now!" turns green; any other text is red.
			if(timeLeft.equals("Now!"))
			{
				timeToNextBattle.setTextColor(Color.GREEN);	
			}
			else
			{
				timeToNextBattle.setTextColor(Color.RED);
			}
		}
	}
	
	public void setLobbyCallbacks(PvPActivity.MyLobbyCallbacks mlc)
	{
		// Until this is set, challenge clicks are ignored.
		this.lobbyCallbacks = mlc;
	}
}
