/*
 * Binds high-score entries to rows inflated from the leaderboardlisthotd layout, showing a
 * numbered position, the player's name with an optional title, and the depth reached. Entries are
 * read by position from the list passed to the constructor, and rows recycled by the list view are
 * reused.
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
import android.widget.TextView;

import com.WelmeLix.Vampire.NetObjects.HOTDScore;
import com.WelmeLix.VampiresFall.R;

import java.util.ArrayList;

public class HOTDScoresListAdapter extends ArrayAdapter<HOTDScore> {

	/**
	 * Initializes a new instance of the class.
	 */
	public HOTDScoresListAdapter(Context context, int textViewResourceId, ArrayList<HOTDScore> objects)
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
			v = vi.inflate(R.layout.leaderboardlisthotd, null);
		}

		HOTDScore item = objects.get(position);
		if (item!= null)
		{
			TextView num = (TextView) v.findViewById(R.id.leaderboardposition);
			TextView name = (TextView) v.findViewById(R.id.pvpname);
			TextView info = (TextView) v.findViewById(R.id.depthscore);

			if (num != null) 
			{
				// Positions are zero-based, so row 0 shows "1. "; the numbering follows list
				// order, not the score values.
				num.setText(position + 1 + ". ");
			}
			if (name != null) 
			{
				// Same title rule as the chat adapter: titles of two characters or fewer are
				// dropped and only the name appears.
				if (item.title == null || item.title == "" || item.title.length() <= 2) {
					name.setText(item.name);
				} else {
					String nameWithTitle = "[" + item.title + "] " + item.name;
					if (nameWithTitle.startsWith("[Developer") || nameWithTitle.startsWith("[Admin") || nameWithTitle.startsWith("[Moderator") || nameWithTitle.startsWith("[Staff") || nameWithTitle.startsWith("[Blood G")) {
						Spannable WordtoSpan = new SpannableString(nameWithTitle);
						// Colours only the title between the brackets; for "Staff" the span covers
						// indices 1 to 5 of "[Staff] name".
						WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.titlered)), 1, item.title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						name.setText(WordtoSpan);
					} else {
						name.setText(nameWithTitle);
					}
				}
			}
			// The score value is displayed as a depth.
			if (info != null) info.setText("Depth: " + item.score);
		}

		return v;
	}

	private ArrayList<HOTDScore> objects;

}
