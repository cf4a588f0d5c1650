/*
 * Shows the player's sellable inventory as a filterable list, shows the picked item beside the
 * equipped item of the same slot, and sells it for its worth after a yes/no confirmation. initList
 * rebuilds parallel name, image, worth and color arrays from the shared Profile's inventory and
 * feeds them to CustomAdapter. Every refresh after a sale, equip, filter change or resume goes
 * through it with the current chosenType. A long press opens an item dialog whose picture is cut
 * on a thread pool by ImageCutter and handed back through RefreshHandler. The static continueMusic
 * flag tells onPause whether leaving for SingleGame should keep the music playing.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.Vampire.Graphics.ImageCutter;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StoreSellActivity extends Activity
{
	private ListView listView;
	private ImageView itemImage;
	private TextView itemStats;
	private Profile profile;
	private LayoutInflater mInflater;
	/**
	 * Rows for the current list; replaced by a new Vector on every initList call, so rows never
	 * carry over from an earlier filter.
	 */
	private Vector<RowData> data;
	private RowData rowData;
	/**
	 * Item shown in the Selected panel and the one doSell removes; set only by setItemInfo.
	 */
	private Item selectedItem;
	private Item equippedItem;
	/**
	 * Item shown in the long-press dialog, kept apart from selectedItem so opening the dialog does
	 * not change what Sell acts on.
	 */
	private Item newItem;
	private String item_name;
	/**
	 * Parallel to itemNames, detail and colors: RowData.mId is the shared index, and CustomAdapter
	 * reads imgIds[mId] for each row's icon.
	 */
	private Integer[] imgIds;
	private String[] itemNames;
	private String[] detail;
	private Integer[] colors;
	private SimpleDialog2Buttons confirmDialog;
	private String profileID;
	/**
	 * Static so it survives between instances; true means the next onPause leaves the music
	 * running.
	 */
	public static boolean continueMusic=false;
	private boolean soundOn;
	private Executor executor;
	private ImageCutter iCutter;
	private ProgressDialog progressDialog;
	private RefreshHandler imageCHandler;
	private Button sellButton;
	private TextView selectedItemStats;
	private TextView equippedItemStats;
	private TextView selectedHead;
	private TextView equippedHead;
	private View underELine;
	private View underSLine;
	private TextView playerGold;
	private Button backButton;
	/**
	 * Current filter, 0 for all or 1 to 7 for the types in listFilterListener; every list refresh
	 * reuses it so the filter survives sales and equips.
	 */
	private int chosenType;
	private TextView noItemSelectedText;
	private TextView noItemsLeftText;
	private Button listFilterButton;
	private Vibrator vibrator;
	private boolean vibrationOn;

	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);     
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.storeselllayout);

		profileID = getIntent().getStringExtra("com.Emir.VampireT1.ProfileID");

        initSettings();
        initExecutor();
		imageCHandler = new RefreshHandler();
		// The profile must be fetched before initList and updatePlayerGold below read the
		// inventory and gold.
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		
		
		// Views are looked up before initList, which toggles noItemsLeftText and wires the list
		// view.
		initComponents();
		initListeners();
		initList(0);
		updatePlayerGold();
	}
	
	
	private void initComponents(){
		
		//---TextViews---
		selectedHead = (TextView) findViewById(R.id.listSelectedHead);
		equippedHead = (TextView) findViewById(R.id.listEquippedHead);
		selectedItemStats = (TextView) findViewById(R.id.listSelectedItemStats);
		equippedItemStats = (TextView) findViewById(R.id.listEquippedItemStats);
		underSLine = findViewById(R.id.underSHead);
		underELine = findViewById(R.id.underEHead);
		//---Buttons---
		sellButton = (Button) findViewById(R.id.listSellButton);
		playerGold = (TextView) findViewById(R.id.playerGoldTextView);
		backButton = (Button) findViewById(R.id.backButton);
		listFilterButton = (Button) findViewById(R.id.listFilterButton);
		noItemSelectedText = (TextView) findViewById(R.id.noItemSelectedText);
		noItemsLeftText = (TextView) findViewById(R.id.noItemsLeftText);
		// Sell stays off until a row is clicked, so selectedItem is set before SellButtonListener
		// reads it.
		sellButton.setEnabled(false);
		
		underSLine.setVisibility(-1); //hidden until an item is selected
		underELine.setVisibility(-1); //hidden until an item is selected
	}

	
	private void initListeners(){
		//---Listeners---
		sellButton.setOnClickListener(new SellButtonListener());
		backButton.setOnClickListener(new BackButtonListener());
		listFilterButton.setOnClickListener(new listFilterListener());
	}

    private void initSettings() {
        vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Vibration counts as on when the preference was never saved.
        vibrationOn= prefs.getBoolean("vibration", true);
    }

	private void initExecutor() {
		BlockingQueue<Runnable> worksQueue = new ArrayBlockingQueue<Runnable>(2); // This is s number of maximum waiting tasks 
		RejectedExecutionHandler executionHandler = new MyRejectedExecutionHandler(); // Handler of rejected execution (tasks beyond maxThreads + maxWaitTasks) 
		// With 5 core threads, a queue of 2 and up to 100 threads, the first 5 cutting tasks each
		// start a thread, the next 2 wait in the queue, and later ones start extra threads up to
		// 100. Idle extra threads end after 10 seconds. A task beyond that goes to
		// MyRejectedExecutionHandler, which does nothing, so that task never runs.
		executor = new ThreadPoolExecutor(5, 100, 10, TimeUnit.SECONDS, worksQueue, executionHandler);
	}

	
	private void initList(int item_type){
		// Type 0 takes the unfiltered inventory getters; any other value is passed on as the item
		// type to filter by.
		if(item_type==0){
			itemNames = profile.getInventory().getItemSellNames();
			imgIds = profile.getInventory().getItemSellImgIds();
			detail = profile.getInventory().getItemSellWorth();
			colors = profile.getInventory().getItemSellColors();
		}
		else{
			itemNames = profile.getInventory().getItemSellNames(item_type);
			imgIds = profile.getInventory().getItemSellImgIds(item_type);
			detail = profile.getInventory().getItemSellWorth(item_type);
			colors = profile.getInventory().getItemSellColors(item_type);
		}
		
		// An empty result shows the "no items left" text; the list still gets a fresh, empty
		// adapter below.
		if(itemNames == null || itemNames.length<1){
			noItemsLeftText.setVisibility(TextView.VISIBLE);
		}else{
			noItemsLeftText.setVisibility(TextView.INVISIBLE);
		}
		
		mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		listView = (ListView) findViewById(R.id.list);
		data = new Vector<RowData>();

		for(int i=0;i<itemNames.length;i++){
			try{
				// Row i pairs itemNames[i] with detail[i] and colors[i], and later with imgIds[i],
				// so the four arrays must share length and order.
				rowData= new RowData(i,itemNames[i],detail[i], colors[i]);
			}catch (ParseException e){
				e.printStackTrace();
			}
			data.add(rowData);
		}
		
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		
		AdapterView.OnItemClickListener mylisten = new AdapterView.OnItemClickListener()
		{
			 /** This method is called when a list item has been clicked*/
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			 {
			      // The row's text is RowData.toString, the item name, which setItemInfo uses to
			      // look the item up again in the inventory.
			      int valnummer = listView.getPositionForView(view);
			      String chosen_item = listView.getItemAtPosition(valnummer).toString();
			      
			      setItemInfo(chosen_item);
			      // Selling becomes possible only once selectedItem has been set by setItemInfo
			      // above.
			      sellButton.setEnabled(true);

					noItemSelectedText.setVisibility(TextView.INVISIBLE);
					selectedHead.setVisibility(TextView.VISIBLE);
					equippedHead.setVisibility(TextView.VISIBLE);

			 }
		};
		
		listView.setOnItemClickListener(mylisten);
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				Vibrator vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
				// Short 50 ms buzz, skipped when vibration is turned off in settings.
				vibrate(50);
				
				int valnummer = listView.getPositionForView(view);
			    String chosen_item = listView.getItemAtPosition(valnummer).toString();
				// The long press takes the inventory instance, so an enhanced (" +N") item is found
				// and equipping puts on the item the player owns.
				newItem = profile.getInventory().getItemWithName(chosen_item);
				openItemInfoAndImage();
				return false;
			}
		});
		
	}

    private void vibrate(int i) {
        if(vibrationOn){
            vibrator.vibrate(i);
        }
    }
	private void setItemInfo(String chosen_item){
		selectedItem = profile.getInventory().getItemWithName(chosen_item);
	    // The equipped item is taken from the slot of the selected item's type, so both panels
	    // compare items of one kind.
	    equippedItem = profile.getCharacter().getEquippedItem(selectedItem.getType());
	    // Each panel puts the name on its first line, then the worth, a blank line and the buffs;
	    // listEquipListener reads the name back from that first line. Example: an item worth 120
	    // shows its name, then "120 Gold", then its buffs.
	    String eItemString = equippedItem.getName()+"\n";
	    String sItemString = selectedItem.getName()+"\n";
	    eItemString += equippedItem.getWorth()+" Gold"+"\n"+"\n" ;
	    sItemString += selectedItem.getWorth()+" Gold"+"\n"+"\n";
	    eItemString += (equippedItem.viewBuffs());
	    sItemString += (selectedItem.viewBuffs());
	    
	    selectedHead.setText("Selected");
	    equippedHead.setText("Equipped");
	    underSLine.setVisibility(1); // shown once an item is selected
	    underELine.setVisibility(1); // shown once an item is selected
	    
	    selectedItemStats.setText(sItemString);
	    equippedItemStats.setText(eItemString);
	  
	}
	
	private void openItemInfoAndImage() {
		
		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.selecteditem);
		customDialog.setCancelable(true);
		
		TextView itemStats = (TextView)customDialog.findViewById(R.id.itemStats);
		itemStats.setText(newItem.viewBuffs());
		
		TextView itemTitle = (TextView)customDialog.findViewById(R.id.itemTitle);
		itemTitle.setText(newItem.getName() + " - " + newItem.getQualityString());
		itemTitle.setTextColor(newItem.getColor());
		
		itemImage = (ImageView)customDialog.findViewById(R.id.itemImage);
		item_name = newItem.getName();
		
		Button backFromItemButton = (Button)customDialog.findViewById(R.id.backFromItemButton);
		backFromItemButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Clearing itemImage tells RefreshHandler the dialog is gone, so a cut that
				// finishes late does not set a bitmap on a closed view.
				customDialog.cancel();
				if(itemImage!=null){
        			itemImage.setBackgroundDrawable(null);
        		}
				itemImage = null;
				item_name = null;
				System.gc();
			}
		});
		
		Button button = (Button)customDialog.findViewById(R.id.equipButton);
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				profile.getCharacter().equipItem(newItem);
				// After equipping, the list is rebuilt with the current filter and the panels are
				// cleared, since the rows they described may have changed.
				initList(chosenType);
				hideInfo();
				customDialog.cancel();
			}
		});
		
		
		// The item dialog is shown first so the progress dialog opened by setItemTestImage appears
		// on top of it.
		customDialog.show();
		setItemTestImage();
	}
	
    private void setItemTestImage(){
    	// Rings and necklaces use fixed drawables; other types are cut only when they have a
    	// nonzero normal image id.
    	if(newItem.getType() == Item.RING){
    		itemImage.setBackgroundResource(R.drawable.item_ring);
    	}else if(newItem.getType() == Item.NECKLACE){
    		itemImage.setBackgroundResource(R.drawable.item_necklace);
    	} else if(newItem.getImage_normal() != 0){
    		// the image is cut in the background, RefreshHandler sets it when done
    		iCutter = new ImageCutter(this, newItem, imageCHandler);
    		iCutter.setCutOneItem(true);
    		executor.execute(iCutter);
    		// Indeterminate progress dialog; RefreshHandler dismisses it once the cutter reports
    		// it is done.
    		progressDialog = ProgressDialog.show(this, "Vampire's Fall", "Loading Image...", true);
    	}
    	else{
    		Toast.makeText(this.getApplicationContext(), "No image was found for "+newItem.getName(), Toast.LENGTH_LONG).show();
    	}
	}
	


	public class BackButtonListener implements View.OnClickListener{
		public void onClick(View v) {
			
			// Keeps the music playing through the onPause that follows leaving for SingleGame.
			continueMusic=true;
			
			Intent i = new Intent(getApplicationContext(),SingleGame.class);
			// Brings an existing SingleGame activity to the front instead of stacking a new one.
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
		}

	}
	
	public class SellButtonListener implements View.OnClickListener {
		public void onClick(View v) {
			// Disabled while the confirmation is open so a second tap cannot open another dialog;
			// No re-enables it and Yes leaves the state to doSell.
			sellButton.setEnabled(false);
			
			String message = "Would you like to sell "+selectedItem.getName()+" for "+selectedItem.getWorth()+" Gold?";

			confirmDialog = new SimpleDialog2Buttons(StoreSellActivity.this, message, new View.OnClickListener(){
				
				public void onClick(View w){		//NO BUTTON PRESSED
					sellButton.setEnabled(true);
					confirmDialog.closeDialog();
				}
			} , new View.OnClickListener(){

				public void onClick(View w) {		//YES BUTTON PRESSED
					doSell();
					confirmDialog.closeDialog();
				}
			});

			confirmDialog.showDialog();				
		}
	}
	
	public class listEquipListener implements View.OnClickListener{
		public void onClick(View v) {
				
			// Recovers the item name from the first line of the Selected panel text written by
			// setItemInfo.
			String item_name = selectedItemStats.getText().toString().split("\n")[0];
	        profile.getCharacter().equipItem(profile.getInventory().getItemWithName(item_name));
	        initList(chosenType);
	        setItemInfo(item_name);
			
		}

	}
	
	public class listFilterListener implements View.OnClickListener{
		public void onClick(View v) {
				 final String[] items = {"All","Weapon","Shirt","Legs","Cape","Shoes","Ring","Necklace"};
				 // Menu position maps straight to the item type, with 0 meaning all types.
				 final Integer[] itemsTypes = {0,1,2,3,4,5,6,7};
				 AlertDialog.Builder builder = new AlertDialog.Builder(StoreSellActivity.this);
				 builder.setTitle("Please set desired filter.");
				 builder.setItems(items, new DialogInterface.OnClickListener() {
				     public void onClick(DialogInterface dialog, int item) {
				    	 chosenType = itemsTypes[item];
				    	 initList(chosenType);
				    }
				 });
				AlertDialog alert = builder.create();
				alert.show();
		}

	}
	  
	private void doSell(){
		profile.getInventory().removeItem(selectedItem);
		// selectedItem is still held after its removal, so its worth is still read correctly here.
		profile.getCharacter().addGold(selectedItem.getWorth());
		updatePlayerGold();
		// initList replaces itemNames, so the check below sees the list as it stands after the
		// sale.
		initList(chosenType);
		sellButton.setEnabled(false);

		// When items remain, the first row is auto-selected so Sell can be pressed again at once;
		// otherwise the panels are cleared.
		if(!(itemNames == null || itemNames.length<1)){
			String chosen_item = listView.getItemAtPosition(0).toString();
			setItemInfo(chosen_item);
			sellButton.setEnabled(true);

			noItemSelectedText.setVisibility(TextView.INVISIBLE);
			selectedHead.setVisibility(TextView.VISIBLE);
			equippedHead.setVisibility(TextView.VISIBLE);
		}else{
			hideInfo();
		}
	}

	/**
	 * Returns the side panels to their no-selection state and turns Sell off, so no stale
	 * selectedItem can be sold.
	 */
	private void hideInfo(){
		underSLine.setVisibility(-1);
		underELine.setVisibility(-1);
		selectedHead.setVisibility(TextView.INVISIBLE);
		equippedHead.setVisibility(TextView.INVISIBLE);
		selectedItemStats.setText("");
		equippedItemStats.setText("");
		noItemSelectedText.setVisibility(TextView.VISIBLE);
		sellButton.setEnabled(false);
	}
	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		((ThreadPoolExecutor) executor).shutdown();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Cleared so that leaving by any route other than the back routes pauses the music in
		// onPause.
		continueMusic=false;
		// Read again from the application object on each resume rather than reusing the copy taken
		// in onCreate.
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		updatePlayerGold();
		hideInfo();
		// Each return to this screen starts with no selection and the "All" filter.
		chosenType = 0;
		initList(chosenType);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Dropping itemImage stops RefreshHandler from writing into the dialog's view after the
		// screen is left.
		itemImage=null;

		if(!continueMusic){
			MusicManager.pauseMusic();
		}
		System.gc();
	}
	@Override
	public void onBackPressed() {
		
		continueMusic=true;
		
		Intent i = new Intent(getApplicationContext(),SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		
	}
	
	
	private void updatePlayerGold(){
		// Example: 250 gold shows as ": 250".
		String goldText = ": "+Integer.toString(profile.getCharacter().getGold());
		playerGold.setText(goldText);
	}
	
	
	
	/**
	 * One list row; mId indexes the parallel arrays built in initList, and toString returns the
	 * title so list lookups give the item name.
	 */
	private class RowData {
		  protected int mId;
		  protected String mTitle;
		  protected String mDetail;
		  protected int mColor;
		 
		  RowData(int id, String title, String detail, int color) {
		    mId = id;
		    mTitle = title;
		    mDetail = detail;
		    mColor = color;
		  }
		  @Override
		  public String toString() {
		    	 return mTitle;
		  }
	}
	
	private class CustomAdapter extends ArrayAdapter<RowData> {
		 
		  public CustomAdapter(Context context, int resource,
		      int textViewResourceId, List<RowData> objects) {
		    super(context, resource, textViewResourceId, objects);
		  }
		 
		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
		    ViewHolder holder = null;
		    RowData rowData= getItem(position);
		    // Recycled rows keep their ViewHolder in the tag, so a row view is inflated and holds
		    // a ViewHolder only once.
		    if(null == convertView){
		      convertView = mInflater.inflate(R.layout.list, null);
		      holder = new ViewHolder(convertView);
		      convertView.setTag(holder);
		    }
		    holder = (ViewHolder) convertView.getTag();
		    TextView title = holder.gettitle();
		    TextView detail = holder.getdetail();
		    title.setText(rowData.mTitle);
		    title.setTextColor(rowData.mColor);
		    detail.setText(rowData.mDetail);
		    ImageView image = holder.getImage();
		    // imgIds is read from the activity at draw time, so it must still match the rows given
		    // to this adapter.
		    image.setImageResource(imgIds[rowData.mId]);
		    return convertView;
		  }
		 
		/**
		 * Looks up each child view on first use and keeps it, so later getView calls skip
		 * findViewById.
		 */
		private class ViewHolder {
			private TextView title = null;
			private TextView detail = null;
			private ImageView image = null;
			private View mRow;
			  
			public ViewHolder(View row) {
				mRow = row;
			}
			 
			public TextView gettitle() {
				if(null == title){
			      title = (TextView) mRow.findViewById(R.id.title);
				}
			    return title;
			}
			 
			public TextView getdetail() {
				if(null == detail){
			      detail = (TextView) mRow.findViewById(R.id.detail);
				}
				return detail;
			}
			 
			public ImageView getImage() {
				if(null == image){
					image = (ImageView) mRow.findViewById(R.id.img);
				}
				return image;
			}
		  }
		}
	
	class RefreshHandler extends Handler {
		@Override
		public void handleMessage(Message m) {
			// Messages without the workIsDone flag are ignored, and the progress dialog stays up
			// until one with it arrives.
			boolean workIsDone = m.getData().getBoolean("workIsDone");
			if (workIsDone) {
				progressDialog.dismiss();
				progressDialog = null;
				// itemImage is null when the dialog was closed or the screen paused; the cut
				// bitmap is then dropped.
				if (itemImage != null) {
					itemImage.setImageBitmap(iCutter.getBitmap());
				}
				iCutter = null;
				System.gc();
			}
		}

	}

	private class MyRejectedExecutionHandler implements RejectedExecutionHandler {
		/**
		 * Rejected tasks are dropped without any notice, so the image for that request is never
		 * set.
		 */
		public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {}
	}
}
