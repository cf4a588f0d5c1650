/*
 * Binds PvP leaderboard entries to rows inflated from the leaderboardlist layout, showing the list
 * position, the name with an optional title, the win count and a rank badge. The badge follows the
 * same wins-to-rank rule as the lobby player list. Rows recycled by the list view are reused, and
 * entries are read from the list given to the constructor.
 */
package com.WelmeLix.Vampire.ListAdapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelmeLix.Vampire.NetObjects.PvPScore;
import com.WelmeLix.VampiresFall.R;

import java.util.ArrayList;

public class PvPScoresListAdapter extends ArrayAdapter<PvPScore> {

	/**
	 * Initializes a new instance of the class.
	 */
	public PvPScoresListAdapter(Context context, int textViewResourceId, ArrayList<PvPScore> objects)
	{
		super(context, textViewResourceId, objects);
		// Same list object the base adapter holds, read by position in getView.
		this.objects = objects;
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
			v = vi.inflate(R.layout.leaderboardlist, null);
		}

		PvPScore item = objects.get(position);
		if (item!= null)
		{
			TextView num = (TextView) v.findViewById(R.id.leaderboardposition);
			TextView name = (TextView) v.findViewById(R.id.pvpname);
			TextView score = (TextView) v.findViewById(R.id.pvpscore);
			ImageView rankImage = (ImageView) v.findViewById(R.id.rankImage);

			if (num != null) 
			{
				// Row 0 shows "1. "; the numbering follows list order.
				num.setText(position + 1 + ". ");
			}
			if (name != null) 
			{
				// Titles of two characters or fewer are ignored, and only the name is shown.
				if (item.title == null || item.title == "" || item.title.length() <= 2) {
					name.setText(item.name);
				} else {
					String nameWithTitle = "[" + item.title + "] " + item.name;
					if (nameWithTitle.startsWith("[Developer") || nameWithTitle.startsWith("[Admin") || nameWithTitle.startsWith("[Moderator") || nameWithTitle.startsWith("[Staff") || nameWithTitle.startsWith("[Blood G")) {
						Spannable WordtoSpan = new SpannableString(nameWithTitle);
						WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.titlered)), 1, item.title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						name.setText(WordtoSpan);
					} else {
						name.setText(nameWithTitle);
					}
				}
			}
			// The score field is displayed as a count of wins.
			if (score != null) score.setText("Wins: " + item.score);

			if (rankImage != null) 
			{
				// Rank grows by one for each 20 wins: 119 wins give 119/20 + 1 = 6.
				int rank = (item.score/20) + 1;
				// Above 979 wins the rank is pinned at 50, the highest badge number built here.
				if (item.score > 979){rank = 50;}

				// Resolves pvp_rank_N by name at run time; a name with no matching drawable yields
				// id 0.
				rankImage.setBackgroundResource(getContext().getResources().getIdentifier("pvp_rank_"+ rank, "drawable", getContext().getPackageName()));
			}
		}

		return v;
	}

	private ArrayList<PvPScore> objects;

}
