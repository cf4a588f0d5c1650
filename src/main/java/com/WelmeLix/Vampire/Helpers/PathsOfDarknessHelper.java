/*
 * Turns a leaderboard string of JSON score records separated by "<mtag>" into a ListView of ranked
 * rows, each showing position, name and depth. fillList parses each record with Gson, keeps only
 * those that parse to a non-null score, and passes the compacted array to initList. initList wraps
 * each score in a row object and installs a custom adapter. fillList then scrolls to the first row
 * whose name matches the player's. The player name is kept in a field so the adapter can color
 * that row green, and mInflater, also set in initList, must exist before the adapter draws any
 * row.
 */
package com.WelmeLix.Vampire.Helpers;

import android.content.Context;
import android.graphics.Color;
import android.net.ParseException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Rpg.Scores.PODScore;
import com.WelmeLix.VampiresFall.R;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class PathsOfDarknessHelper 
{
	/**
	 * Set by initList from the list view's context; getView inflates every new row view with it.
	 */
	private LayoutInflater mInflater;
	private Vector<MyRowData> mdata;
	private MyRowData mrd;
	private int myPos;
	/**
	 * Name of the current player, compared by getView against each row's name to decide which row
	 * to highlight; starts empty.
	 */
	private String pfName="";
	private boolean scrollToMyPos=false;
	
	/**
	 * Fills the list with the depth leaderboard and scrolls to the player's own entry.
	 * 
	 * @param myName name of the player profile
	 */
	public void fillList(ListView lv,String info,String myName)
	{	
		// A null string, one shorter than two characters, or exactly "<empty>" returns at once,
		// leaving the list and its adapter untouched.
		if(info!=null)
		{
			if(info.length()<2 || info.equals("<empty>")==true)
				return;
		}
		else
			return;
		
		pfName=myName;
		// Example: "{a}<mtag>{b}<mtag>{c}" splits into three chunks, each expected to hold one
		// JSON score record.
		String []strings= info.split("<mtag>");

		// Sized for every chunk; count tracks how many parsed, and the array is trimmed to that
		// count below so no null slots reach the adapter.
		PODScore[] qualifiedObjects = new PODScore[strings.length];

		Gson gson = new Gson();
		int count=0;

		for (int i = 0; i < strings.length; i++) 
		{
			// Removes the "<empty>" marker from inside a chunk so only JSON text is parsed; a
			// chunk left empty makes Gson return null, and it is skipped.
			if(strings[i].contains("<empty>"))
			{
				strings[i]=strings[i].replace("<empty>", "");
			}

			PODScore parsed = gson.fromJson(strings[i], PODScore.class);
			if(parsed!=null)
				qualifiedObjects[count++] = parsed;
		}	
		// Example: five chunks with four parsed give an array of length 4, whose indexes 0 to 3
		// equal the list positions.
		qualifiedObjects = Arrays.copyOf(qualifiedObjects, count);

		initList(qualifiedObjects,lv);
		
		// Because array indexes equal list positions, i selects the matching row; only the first
		// equal name is used, and offset 0 puts it at the top edge.
		for(int i=0;i<qualifiedObjects.length;i++)
		{
			if(qualifiedObjects[i].getName().equals(myName)==true)
			{
				lv.setSelectionFromTop(i, 0);
				break;
			}
		}
		
	}

	/**
	 * Builds a new row vector on every call, so each fill replaces the previous adapter's rows
	 * instead of appending to them.
	 */
	private void initList(PODScore[] pvpScore,ListView lv)
	{
		Context c= lv.getContext();
		mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mdata= new Vector<MyRowData>();

		for(int i=0;i<pvpScore.length;i++)
		{
			try
			{
				// The row id is the score's index in the trimmed array.
				mrd = new MyRowData(i,pvpScore[i]);
			}
			catch(ParseException e)
			{
				e.printStackTrace();
			}
			mdata.add(mrd);
		}

		// Set our custom array adapter as the ListView's adapter.
		MyCustomAdapter adapter = new MyCustomAdapter(c, R.layout.list, R.id.title, mdata );
		lv.setAdapter(adapter);
		lv.setTextFilterEnabled(true);
	}
	/** Adapter showing one leaderboard row per score. */
	private class MyCustomAdapter extends ArrayAdapter<MyRowData> 
	{
		public MyCustomAdapter(Context context, int resource, int textViewResourceId,
				List<MyRowData> objects)
		{
			super(context, resource, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			MyViewHolder holder;
			MyRowData myRowData = getItem(position);
			// Recycled views already carry a holder in their tag; only new views are inflated and
			// tagged, so the subview lookups happen once per row view.
			if ( convertView == null )
			{
				convertView = mInflater.inflate(R.layout.leaderboardlist, null);
				holder = new MyViewHolder(convertView );
				convertView.setTag( holder );
			}
			holder = (MyViewHolder)convertView.getTag();
			TextView title = holder.gettitle();
			TextView pvpScore=holder.getpvpScore();
			holder.getRankImage();
			TextView pos=holder.getPositionTextView();
			
			
			// Position is the list index plus one, e.g. index 0 shows "1.".
			pos.setText(Integer.toString(position+1)+"." );
			// Every row first gets plain strings, so a recycled view that once showed the player's
			// row does not stay green.
			title.setText( myRowData.mScore.getName() );
			int score=myRowData.mScore.getDepth();
			pvpScore.setText("Depth: "+score);
			// Highlight the player's own entry
			if((myRowData.mScore.getName()).equals(pfName))
			{
				// Each of the three texts is rewrapped in a span that colors its whole length
				// green; the score and position reuse the text just set above.
				Spannable wordtoSpan = new SpannableString(myRowData.mScore.getName() );        
				wordtoSpan.setSpan(new ForegroundColorSpan(Color.GREEN), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
				title.setText(wordtoSpan);

				Spannable sp = new SpannableString(pvpScore.getText());        
				sp.setSpan(new ForegroundColorSpan(Color.GREEN), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
				pvpScore.setText(sp);

				Spannable sp2 = new SpannableString(pos.getText());        
				sp2.setSpan(new ForegroundColorSpan(Color.GREEN), 0, sp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
				pos.setText(sp2);
			}
			
			return convertView;
		}
		

		
		
		/** Wrapper for row data. */
		private class MyViewHolder
		{
			/**
			 * Each getter looks up its subview on the first call and returns the cached view after
			 * that.
			 */
			private View mRow;
			private TextView title = null;
			private TextView cPvPScore = null;
			private ImageView cRankImage=null;
			private TextView cPositionTextView=null;

			public MyViewHolder( View row )
			{
				mRow = row;
			}

			public TextView gettitle()
			{
				if ( title == null )
				{
					title = (TextView)mRow.findViewById(R.id.pvpname);
				}
				return title;
			}
			public TextView getpvpScore()
			{
				if ( cPvPScore == null )
				{
					cPvPScore = (TextView)mRow.findViewById(R.id.pvpscore);
				}
				return cPvPScore;
			}
			public ImageView getRankImage()
			{
				if ( cRankImage == null )
				{
					cRankImage = (ImageView)mRow.findViewById(R.id.rankImage);
				}
				return cRankImage;
			}
			public TextView getPositionTextView()
			{
				if ( cPositionTextView == null )
				{
					cPositionTextView = (TextView)mRow.findViewById(R.id.leaderboardposition);
				}
				return cPositionTextView;
			}
		}

	}



	/**
	 * Pairs one score with the index it had in the parsed array.
	 */
	private class MyRowData 
	{        
		protected int mId;        
		protected PODScore mScore;         

		MyRowData( int id, PODScore pvpScore )
		{
			mId = id;           
			mScore = pvpScore;
		}

		@Override            
		public String toString()
		{
			return "";
		} 
	}
}
