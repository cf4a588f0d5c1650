/*
 * Binds lobby players to rows inflated from the pvplist layout, showing the name with an optional
 * title, an info line, the win count, the country and a rank portrait derived from wins. Players
 * whose visible flag is false are greyed out, get a busy marker, and have their score and country
 * hidden. refill replaces the contents of the shared list in place and tells the list view to
 * redraw.
 */
package com.WelmeLix.Vampire.ListAdapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;
import com.WelmeLix.VampiresFall.R;

import java.util.ArrayList;

public class LobbyPlayerListAdapter extends ArrayAdapter<LobbyPlayer> {

	/**
	 * Initializes a new instance of the class.
	 */
	public LobbyPlayerListAdapter(Context context, int textViewResourceId, ArrayList<LobbyPlayer> objects)
	{
		super(context, textViewResourceId, objects);
		this.objects = objects;
	}

	/**
	 * Clears and refills the same list object instead of swapping in a new one, because the base
	 * adapter counts entries from that list; notifyDataSetChanged then makes the list view request
	 * fresh rows.
	 */
	public void refill(ArrayList<LobbyPlayer> events)
	{
		objects.clear();
		objects.addAll(events);
		notifyDataSetChanged();
	}

	/**
	 * Returns a view at a specified position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v = convertView;

		if (v == null) 
		{
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.pvplist, null);
		}

		LobbyPlayer item = objects.get(position);
		if (item!= null)
		{
			TextView name = (TextView) v.findViewById(R.id.pvpname);
			TextView info = (TextView) v.findViewById(R.id.pvpinfo);
			TextView score = (TextView) v.findViewById(R.id.pvpscore);
			TextView country = (TextView) v.findViewById(R.id.pvpcountry);
			TextView busy = (TextView) v.findViewById(R.id.pvpBusy);
			ImageView portrait = (ImageView) v.findViewById(R.id.rankImage);
			
			// Each branch sets the same colours and visibilities, so a recycled row that last
			// showed a busy player is fully reset for a visible one, and the other way round.
			if (item.visible)
			{
				name.setTextColor(Color.WHITE);
				info.setTextColor(Color.WHITE);
				score.setVisibility(View.VISIBLE);
				country.setVisibility(View.VISIBLE);
				busy.setVisibility(View.INVISIBLE);
			}
			else
			{
				busy.setVisibility(View.VISIBLE);
				name.setTextColor(Color.DKGRAY);
				info.setTextColor(Color.DKGRAY);
				score.setVisibility(View.INVISIBLE);
				country.setVisibility(View.INVISIBLE);
			}			

			if (name != null) 
			{
				if (item.title == null || item.title == "" || item.title.length() <= 2) {
					name.setText(item.name);
				} else {
					String nameWithTitle = "[" + item.title + "] " + item.name;
					// Only titles beginning with these prefixes get the red title colour.
					if (nameWithTitle.startsWith("[Developer") || nameWithTitle.startsWith("[Admin") || nameWithTitle.startsWith("[Moderator") || nameWithTitle.startsWith("[Staff") || nameWithTitle.startsWith("[Blood G")) {
						Spannable WordtoSpan = new SpannableString(nameWithTitle);
						WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.titlered)), 1, item.title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						name.setText(WordtoSpan);
					} else {
						name.setText(nameWithTitle);
					}
				}
			}
			if (info != null) 
			{
				info.setText(item.vampireInfo);
			}
			if (score != null) score.setText("Wins: " + item.wins);
			if (country != null) country.setText(item.country);
			if (portrait != null) 
			{
				// Each 20 wins raise the rank by one: 0 to 19 wins give rank 1, and 45 wins give
				// 45/20 + 1 = 3.
				int rank = (item.wins/20) + 1;
				// Caps the rank at 50, so 1000 wins, which would compute 51, still map to
				// pvp_rank_50.
				if (item.wins > 979){rank = 50;}
				
				// Looks the drawable up by name at run time, so a pvp_rank_N image is expected for
				// each rank from 1 to 50; getIdentifier returns 0 when no resource has that name.
				portrait.setBackgroundResource(getContext().getResources().getIdentifier("pvp_rank_"+ rank, "drawable", getContext().getPackageName()));
			}
		}
		return v;
	}

	private ArrayList<LobbyPlayer> objects;

}
