/*
 * Runs the buff store screen: it lists each buff of the current character's BuffManager with its
 * price, shows details for a tapped row, and on a confirmed purchase deducts gold and extends that
 * buff's remaining fights by one full duration. The profile is read from the application object in
 * onCreate and again in onResume, which also clears the selection and rebuilds the list. Row
 * positions double as indices into the manager's buff list. Each in-app navigation sets
 * continueMusic so that onPause leaves the music running.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;

import java.util.List;
import java.util.Vector;

public class BuffStoreActivity extends Activity{

	private Button buyButton;
	private Button backButton;
	private Button buyGoldLink;
	private TextView playerGold;
	private boolean continueMusic;
	private SimpleDialog2Buttons sd2b;
	private Profile pf;
	private Buff selectedBuff;
	private TextView buffTitle;
	private TextView buffEffect;
	private TextView buffDuration;
	private TextView buffDurationLeft;
	private TextView noItemSelectedText;
	private TextView noItemsLeftText;
	private View buffView;
	private BuffManager buffManager;
	
	//For list
	private ListView lv;
	private LayoutInflater mInflater;
	private Vector<RowData> data;
	private RowData rd;
	private String[] itemNames;
	private String[] detail;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.setContentView(R.layout.buffstorelayout);
		
		// The profile lives on the application object, so this screen reads the same character as
		// the rest of the app.
		pf = ((VampiresFall) getApplicationContext()).getPf();
		
		// Views must be found before listeners and the list are set up, since both use them.
		initComponents();
		initListeners();
		initList();
		updatePlayerGold();
		
		// Check if user still needs to do the tutorial
		TutorialHelper tutorialHelper = new TutorialHelper();
		tutorialHelper.checkIfHasDoneTutorial(pf.getProfileID(), "Buff Store", this);
	}

	private void initComponents(){
		buyButton = (Button) findViewById(R.id.listBuyButton);
		playerGold = (TextView) findViewById(R.id.playerGoldTextView);
		backButton = (Button) findViewById(R.id.backButton);
		buyGoldLink = (Button) findViewById(R.id.storemoneyButton);
		
		buffTitle = (TextView) findViewById(R.id.buffTitle);
		buffEffect = (TextView) findViewById(R.id.buffEffect);
		buffDuration = (TextView) findViewById(R.id.buffDuration);
		buffDurationLeft = (TextView) findViewById(R.id.buffDurationLeft);
		
		buffView = findViewById(R.id.buffUnderline);
		
		noItemSelectedText = (TextView) findViewById(R.id.noItemSelectedText);
		noItemsLeftText = (TextView) findViewById(R.id.noItemsLeftText);
		
		// Buying stays disabled until a row is tapped, because the buy listener reads
		// selectedBuff.
		buyButton.setEnabled(false);
		
		buffView.setVisibility(View.INVISIBLE);
	}
	
	private void initListeners(){
		buyButton.setOnClickListener(new SellButtonListener());
		backButton.setOnClickListener(new BackButtonListener());
		buyGoldLink.setOnClickListener(new BuyGoldLinkListener());
	}

	private void initList() {
    	// Re-read on every call, so a profile swapped in by onResume is picked up.
    	buffManager = pf.getCharacter().getBuffManager();
    	
    	itemNames = buffManager.getBuffNames();
    	detail = buffManager.getBuffPrices();
    	
    	if(itemNames == null || itemNames.length < 1){
    		noItemsLeftText.setVisibility(View.VISIBLE);
    	}
    	else{
    		noItemsLeftText.setVisibility(View.INVISIBLE);
    	}
    	
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		lv = (ListView) findViewById(R.id.list);
		
		data = new Vector<RowData>();
		// Row i is built from name slot i and price slot i, so row positions line up with buff
		// indices.
		for (int i = 0; i < itemNames.length; i++) {
			try {
				rd = new RowData(i, itemNames[i],detail[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}
		
	    CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
	    
	    lv.setAdapter(adapter);
	    lv.setTextFilterEnabled(true);
	    
	    lv.setOnItemClickListener(mylisten);
	}
	
	OnItemClickListener mylisten = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id){
			
			// The tapped row's position is used directly as an index into buffManager.buffs, which
			// works because initList builds rows in catalog order.
			final int valnummer = lv.getPositionForView(v);
		 
		  selectedBuff = buffManager.buffs.get(valnummer);
		 
		  setItemInfo();
    	  
    	  buyButton.setEnabled(true);
    	  noItemSelectedText.setVisibility(View.INVISIBLE);
  	  
		}
	}; 

	/**
	 * Needs selectedBuff to be set; it is called on selection and again after a purchase to show
	 * the new remaining count.
	 */
	private void setItemInfo(){
  	  buffView.setVisibility(View.VISIBLE);
  	  
  	  buffTitle.setText(selectedBuff.getName());
  	  buffEffect.setText("Effect: " + selectedBuff.getEffect());
  	  buffDuration.setText("Duration: " + selectedBuff.getDuration() + " Fights");
  	  buffDurationLeft.setText("Duration left: " + selectedBuff.getDurationLeft() + " Fights");
	}
	
	/**
	 * Marks the exit as in-app so onPause keeps the music playing, and brings an existing
	 * SingleGame activity to the front if there is one.
	 */
	@Override
	public void onBackPressed() {
		continueMusic = true;
		Intent i = new Intent(getApplicationContext(), SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
	}
	
	private void updatePlayerGold(){
		// Shows the gold as ": " followed by the count, e.g. 4000 becomes ": 4000".
		String text = ": " + Integer.toString(pf.getCharacter().getGold());
		
		playerGold.setText(text);
	}
	
	public class SellButtonListener implements OnClickListener{
		public void onClick(View v) {
			// Disabled first so a second tap cannot open another dialog; both dialog buttons
			// enable it again, but the not-enough-gold path leaves it off until another row is
			// tapped.
			buyButton.setEnabled(false);
			
			// Equal gold is enough: with 4000 gold and a price of 4000, the confirmation is shown.
			if(pf.getCharacter().getGold() >= selectedBuff.getPrice()){
				sd2b = new SimpleDialog2Buttons(BuffStoreActivity.this,
						"Would you like to purchase " + selectedBuff.getName() + " for " + selectedBuff.getPrice() + " Gold?"
						, new OnClickListener() {

					public void onClick(View v) {
						sd2b.closeDialog();
						buyButton.setEnabled(true);
					}
				}, new OnClickListener() {

					public void onClick(View v) {
						sd2b.closeDialog();
						
						pf.getCharacter().reduceGold(selectedBuff.getPrice());
						
						// Purchases stack: a buff with duration 3 and 2 fights left ends with 5.
						selectedBuff.setDurationLeft(selectedBuff.getDurationLeft() + selectedBuff.getDuration());
					
						// Rebuilds the list, refreshes the gold label and redraws the details so
						// all three reflect the purchase.
						initList();
						updatePlayerGold();
						setItemInfo();
						
						buyButton.setEnabled(true);
					}
				});

				sd2b.showDialog();
			}
			else{
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(BuffStoreActivity.this, "You don't have enough gold to purchase that buff!");
				sd.showDialog();
			}
		}
	}
	
	public class BackButtonListener implements OnClickListener{
		public void onClick(View v) {
			continueMusic = true;
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
		}
	}
	
	public class BuyGoldLinkListener implements OnClickListener{
		public void onClick(View v) {
			continueMusic = true;
			
			// Sets the shared static flag and passes the profile ID as an extra before opening the
			// store tabs; continueMusic keeps the music playing across the switch.
			Flags.FLAG_INIT_GOLDSTORE = true;
			
			Intent i = new Intent(BuffStoreActivity.this, StoreTabActivity.class);
			i.putExtra("com.Sample.VampireT1.ProfileID", pf.getProfileID());
			
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

			startActivity(i);
		}
	}
	
	/**
	 * Shows every row with the same buff icon, the buff name as title and its price string as
	 * detail.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> { 

        public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}
        
        @Override 
        public View getView(int position, View convertView, ViewGroup parent) {
        	RowData rowData = getItem(position);
        	
            ViewHolder holder = null;
            TextView title = null;
            TextView detail = null;
            ImageView imageView = null;
            
            // A row view is inflated and given a holder only when no recycled view is offered;
            // recycled views already carry their holder as the tag.
            if(convertView == null) {
              convertView = mInflater.inflate(R.layout.list, null);
              holder = new ViewHolder(convertView);
              convertView.setTag(holder);
              
            }
            holder = (ViewHolder) convertView.getTag();
            title = holder.gettitle();
            detail = holder.getdetail();
            title.setText(rowData.mTitle);
            detail.setText(rowData.mDetail);
            
            imageView = holder.getImage();
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.inventory_buff));

            return convertView;
        }

        /**
         * Looks up each child view once per row view and caches it, so later binds skip
         * findViewById.
         */
        private class ViewHolder {
            private View mRow;
            private TextView title = null;
            private TextView detail = null;
            private ImageView image =null;

            public ViewHolder(View row) {
                mRow = row;
            }

            public TextView gettitle() {
              if(null == title) {
                title = (TextView) mRow.findViewById(R.id.title);
              }
              return title;
            }

            public TextView getdetail() {
              if(null == detail) {
                detail = (TextView) mRow.findViewById(R.id.detail);
              }
              return detail;
            }
            
            public ImageView getImage() {
                if(null == image) {
                  image = (ImageView) mRow.findViewById(R.id.img);
                }
                return image;
              }

          }

        }

    private class RowData {
    	protected String mTitle;
    	protected String mDetail;

    	RowData(int id, String title, String detail) {
    		mTitle=title;
    		mDetail=detail;
    	}

    	/**
    	 * The title is the text ArrayAdapter compares against when filtering the list.
    	 */
    	@Override 
    	public String toString() {
    		return mTitle;
    	}
    }
    
	@Override
	protected void onResume(){
		super.onResume();
		
		pf = ((VampiresFall) getApplicationContext()).getPf();
		
		updatePlayerGold();
		clearInfo();
		initList();
		
		continueMusic = false;
	}
	
	/**
	 * Resets the details pane to its no-selection state; selectedBuff keeps its old value but
	 * cannot be bought until a row is tapped again.
	 */
	private void clearInfo(){
		buffTitle.setText("");
		buffEffect.setText("");
		buffDuration.setText("");
		buffDurationLeft.setText("");
		buffView.setVisibility(View.INVISIBLE);
		buyButton.setEnabled(false);
		noItemSelectedText.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		
		if(!continueMusic){
			MusicManager.pauseMusic();
		}
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
}
