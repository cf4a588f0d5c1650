/*
 * Shows the player's inventory as a list that can be filtered by item type. Tapping a row compares
 * that item with the one equipped in the same slot, and long-pressing opens a dialog with its
 * stats and picture. Equipping from either place rebuilds the list with the current filter. Rows
 * are rebuilt by initList from parallel arrays held in the profile's inventory. Item pictures are
 * cut on a thread pool by ImageCutter, which reports back through RefreshHandler on the main
 * thread. onPause clears the profile, and onResume fetches it again.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.WelmeLix.Vampire.Graphics.ImageCutter;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class InventoryActivity extends Activity{
	private ListView lv;
	private LayoutInflater mInflater;
	private RowData rd;
	private Button backButton;
	/**
	 * The four arrays are filled together by initList, so one index refers to the same item in
	 * each. imgIds is read later by getView through each row's mId.
	 */
	private String[] itemNames;
	private String[] detail;
	private Integer[] imgIds;
	private Integer[] colors;
	private Vector<RowData> data;
	private TextView selectedItemStats;
	private TextView equippedItemStats;
	private View underSLine;
	private View underELine;
	private Button listEquipButton;
	private Button listFilterButton;
	private Profile profile;
	/**
	 * Item picked by the last long press; the dialog shows it and equips it.
	 */
	private Item newItem;
	private TextView selectedHead;
	private TextView equippedHead;
	private ImageView itemImage;
	private ProgressDialog progressDialog;
	private TextView noItemSelectedText;
	private ImageCutter iCutter;
	/**
	 * Created in onCreate on the main thread, so ImageCutter's completion messages are handled on
	 * that thread.
	 */
	private RefreshHandler imageCHandler;
	private Executor executor;
	/**
	 * Position of the last tapped row; each rebuild scrolls back to it with setSelection.
	 */
	private int listMark = 0;
	private Vibrator vibrator;
	private boolean vibrationOn;
	
	/**
	 * Type chosen in the filter dialog, where 0 means all types; equip actions rebuild the list
	 * with it.
	 */
	private int chosenType;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.inventorylayout2);
        // Taken from the application object, which is where every reload of the profile comes
        // from.
        profile = ((VampiresFall)getApplicationContext()).getPf();
        initSettings();
        initComponents();
        initExecutor();
        imageCHandler = new RefreshHandler();
        TutorialHelper t = new TutorialHelper();
        t.checkIfHasDoneTutorial(profile.getProfileID(), "Long Click", this);
        initList(0);
    }
	
	private void initSettings(){
		vibrator =(Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		vibrationOn = settings.getBoolean("vibration", true);
	}
	
	/**
	 * Pool keeps 5 core threads, grows to 100, and ends extra threads after 10 idle seconds. With
	 * 5 busy threads and 2 queued tasks, an eighth task starts a sixth thread. Past 100 threads
	 * the handler below is called, and its empty body means the task is not run.
	 */
	private void initExecutor(){
    	BlockingQueue<Runnable> worksQueue = new ArrayBlockingQueue<Runnable>(2);
        RejectedExecutionHandler executionHandler = new MyRejectedExecutionHandler();
        executor = new ThreadPoolExecutor(5, 100,
    			10L, TimeUnit.SECONDS,
    			worksQueue, executionHandler); 
    }
	
	private class MyRejectedExecutionHandler implements RejectedExecutionHandler{
    	public void rejectedExecution(Runnable runnable,
    			ThreadPoolExecutor executor) {
    	}
    }
	
	private void initComponents(){
		backButton = (Button)findViewById(R.id.backButton);
		selectedHead = (TextView)findViewById(R.id.listSelectedHead);
		equippedHead = (TextView)findViewById(R.id.listEquippedHead);
		selectedItemStats = (TextView)findViewById(R.id.listSelectedItemStats);
		equippedItemStats = (TextView)findViewById(R.id.listEquippedItemStats);
		underSLine = findViewById(R.id.underSHead);
		underELine = findViewById(R.id.underEHead);
		listEquipButton = (Button)findViewById(R.id.listEquipButton);
		listEquipButton.setOnClickListener(new listEquipListener());
		listFilterButton = (Button)findViewById(R.id.listFilterButton);
		listFilterButton.setOnClickListener(new listFilterListener());
		noItemSelectedText = (TextView)findViewById(R.id.noItemSelectedText);
		backButton.setOnClickListener(new BackButtonListener());
		// Stays disabled until a row is tapped, because the equip listener reads the item name
		// from the selected-stats text.
		listEquipButton.setEnabled(false);
		underSLine.setVisibility(-1);
		underELine.setVisibility(-1);
	}
	
	
	/**
	 * Type 0 uses the unfiltered inventory getters, and any other type uses the per-type ones.
	 * Each call builds a new Vector and adapter and attaches fresh click listeners.
	 */
	private void initList(int item_type){
		if(item_type == 0){
			itemNames = profile.getInventory().getItemNames();
			imgIds = profile.getInventory().getItemImgIds();
			detail = profile.getInventory().getItemDetails();
			colors = profile.getInventory().getItemColors();
		}else{
			itemNames = profile.getInventory().getItemNames(item_type);
			imgIds = profile.getInventory().getItemImgIds(item_type);
			detail = profile.getInventory().getItemDetails(item_type);
			colors = profile.getInventory().getItemColors(item_type);
		}
		
		mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    lv=(ListView) findViewById(R.id.list);
	    data = new Vector<RowData>();
	    for(int i = 0; i < itemNames.length; i++){
	    	try{rd = new RowData(i, itemNames[i], detail[i], colors[i]);}catch(ParseException e){e.printStackTrace();}
	    	data.add(rd);
	    }
	    CustomAdapter adapter = new CustomAdapter(this,R.layout.list, R.id.title, data);
	    lv.setAdapter(adapter);
	    lv.setTextFilterEnabled(true);
	     
	    OnItemClickListener mylisten = new OnItemClickListener(){
	    	   @Override
	    	   public void onItemClick(AdapterView<?> parent, View view, int position, long id){
	    	    // Each row is a RowData whose toString is its title, so chosen_item is the item
	    	    // name used for inventory lookups.
	    	    int valnummer=lv.getPositionForView(view);
	    	    String chosen_item = lv.getItemAtPosition(valnummer).toString();
	    	    listMark = valnummer;
	    	    
	    	    // The info panel is filled before it is revealed, and only then is equipping
	    	    // enabled.
	    	    setItemInfo(chosen_item);
	    	    noItemSelectedText.setVisibility(View.INVISIBLE);
	    	    selectedHead.setVisibility(View.VISIBLE);
	    	    equippedHead.setVisibility(View.VISIBLE);
	    	    listEquipButton.setEnabled(true);
		}};
	    lv.setOnItemClickListener(mylisten);
	    lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				vibrate(50);
				int valnummer=lv.getPositionForView(arg1);
	    	    String chosen_item = lv.getItemAtPosition(valnummer).toString();
				// Stored in the field so the dialog's equip button and setItemTestImage can reach
				// it.
				newItem = profile.getInventory().getItemWithName(chosen_item);
				openItemInfoAndImage();
				// Reports the long press as not consumed.
				return false;
			}
	    });
	    lv.setSelection(listMark);
	}
	
	/**
	 * Does nothing when the "vibration" preference is off; that preference defaults to true.
	 */
	private void vibrate(int duration){
		if(vibrationOn){
			vibrator.vibrate(duration);
		}
	}

	/**
	 * Requires newItem to be set already. The dialog's equip button equips the item, rebuilds the
	 * list with chosenType and closes the dialog.
	 */
	private void openItemInfoAndImage(){
		final Dialog customDialog = new Dialog(this);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.selecteditem);
		customDialog.setCancelable(true);
		
		TextView itemStats = (TextView)customDialog.findViewById(R.id.itemStats);
		itemStats.setText(newItem.viewBuffs());
		
		TextView itemTitle = (TextView)customDialog.findViewById(R.id.itemTitle);
		itemTitle.setText(newItem.getNameAndEnhancement() + " - " + newItem.getQualityString());
		itemTitle.setTextColor(newItem.getColor());
		
		// Stored in the field because setItemTestImage and RefreshHandler draw into it after the
		// dialog opens.
		itemImage = (ImageView)customDialog.findViewById(R.id.itemImage);
		
		Button backFromItemButton = (Button)customDialog.findViewById(R.id.backFromItemButton);
		backFromItemButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				customDialog.cancel();
			}
		});
		
		Button equipButton = (Button)customDialog.findViewById(R.id.equipButton);
		equipButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				profile.getCharacter().equipItem(newItem);
				initList(chosenType);
				customDialog.cancel();
			}		
		});
		
		customDialog.show();
		// Runs after itemImage is assigned above, since every branch but the toast writes to it.
		setItemTestImage();
	}
	
	
	private void setItemTestImage(){
		// type 6 is a ring, type 7 a necklace
		if(newItem.getType() == Item.RING){
			itemImage.setBackgroundResource(R.drawable.item_ring);
		}else if(newItem.getType() == Item.NECKLACE){
			itemImage.setBackgroundResource(R.drawable.item_necklace);
		}else if(newItem.getImage_normal() != 0){
			iCutter = new ImageCutter(this, newItem, imageCHandler);
			iCutter.setCutOneItem(true);
			executor.execute(iCutter);
			progressDialog = ProgressDialog.show(this, 
					"Vampire's Fall", "Loading Image...", true);
		}else{
			Toast.makeText(getApplicationContext(), "No image was found for "+newItem.getName(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Acts only on messages whose data has workIsDone set to true. The bitmap is applied only if
	 * itemImage and iCutter are still non-null, since onPause clears both.
	 */
	class RefreshHandler extends Handler{
		@Override
		public void handleMessage(Message m) {
			if(m.getData().getBoolean("workIsDone")){
				progressDialog.dismiss();
				progressDialog = null;
				
				if(itemImage!=null && iCutter!=null)itemImage.setImageBitmap(iCutter.getBitmap());
				System.gc();
			}
		}
	}
	
	/**
	 * REORDER_TO_FRONT brings an existing SingleGame instance forward instead of stacking a new
	 * one. This activity is not finished.
	 */
	public class BackButtonListener implements View.OnClickListener{
		public void onClick(View v) {
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			InventoryActivity.this.startActivity(i);
		}
	}
	
	
	/**
	 * Builds name-and-enhancement, worth and buffs for the chosen item and for the item equipped
	 * in its type slot. For example, it produces "name\n120 Gold\n\nbuffs". The first line of the
	 * selected text is what listEquipListener reads back.
	 */
	private void setItemInfo(String chosen_item){
		Item sItem = profile.getInventory().getItemWithName(chosen_item);
		Item eItem = profile.getCharacter().getEquippedItem(sItem.getType());
		
		String eItemString = eItem.getNameAndEnhancement() + "\n";
		String sItemString = sItem.getNameAndEnhancement() + "\n";
		
		eItemString = eItemString + eItem.getWorth() + " Gold" + "\n\n";
		sItemString = sItemString + sItem.getWorth() + " Gold" + "\n\n";
		
		eItemString = eItemString + eItem.viewBuffs();
		sItemString = sItemString + sItem.viewBuffs();
		
		selectedHead.setText("Selected");
		equippedHead.setText("Equipped");
		underSLine.setVisibility(1);
		underELine.setVisibility(1);
		selectedItemStats.setText(sItemString);
		equippedItemStats.setText(eItemString);
	}
	
	@Override
	public void onBackPressed() {
    	Intent i = new Intent(getApplicationContext(), SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetched again because onPause sets profile to null.
		profile = ((VampiresFall)getApplicationContext()).getPf();
		// Any earlier selection is cleared, so the equip button goes back to disabled.
		hideInfo();
		initList(0);
	}
	
	private void hideInfo(){
		underSLine.setVisibility(-1);
		underELine.setVisibility(-1);
		selectedHead.setVisibility(View.INVISIBLE);
		equippedHead.setVisibility(View.INVISIBLE);
		selectedItemStats.setText("");
		equippedItemStats.setText("");
		noItemSelectedText.setVisibility(View.VISIBLE);
		listEquipButton.setEnabled(false);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// lv is set to null below; initList looks it up again in onResume.
		lv.destroyDrawingCache();
		
		lv = null;
		if(itemImage!=null)itemImage.setBackgroundDrawable(null);
		itemImage = null;
		
		newItem = null;
		profile = null;
		
		// Releases the cutter's resources before dropping the reference.
		if(iCutter!=null)iCutter.nullRes();
		iCutter = null;
		System.gc();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(itemImage!=null)itemImage.setBackgroundDrawable(null);
		itemImage = null;
		
		newItem = null;
		profile = null;
		
		if(iCutter!=null)iCutter.nullRes();
		iCutter = null;
		
		underSLine.setBackgroundDrawable(null);
		underELine.setBackgroundDrawable(null);
		
		underSLine = null;
		underELine = null;
		((ThreadPoolExecutor)executor).shutdown();
		System.gc();
	}
	
	public class listEquipListener implements View.OnClickListener{
		/**
		 * Equips the item, then rebuilds the list, then refreshes the panel so the equipped column
		 * shows the new item.
		 */
		public void onClick(View v) {
			// the first line of the selected stats text holds the item name
			String item_name = selectedItemStats.getText().toString().split("\n")[0];
			profile.getCharacter().equipItem(profile.getInventory().getItemWithName(item_name));
			initList(chosenType);
			setItemInfo(item_name);
		}
	}
	
	public class listFilterListener implements View.OnClickListener{
		public void onClick(View v) {
			final String[] items = {"All", "Weapon",  "Shirt", "Legs", "Cape", "Shoes", "Ring", "Necklace"};
			// Dialog index maps straight to a type. Tapping "Ring" gives index 6, chosenType 6,
			// and initList(6).
			final Integer[] itemsTypes = {0, 1, 2, 3, 4, 5, 6, 7};
			AlertDialog.Builder builder = new AlertDialog.Builder(InventoryActivity.this);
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
	
	/**
	 * Binds RowData rows to the list layout and reuses recycled row views through a cached
	 * ViewHolder.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> {
	     
	    public CustomAdapter(Context context, int resource, int textViewResourceId, List<RowData> objects) {
	      super(context, resource, textViewResourceId, objects);
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	 
	      ViewHolder holder = null;
	      RowData rowData = getItem(position);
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
	      // mId is the row's index in the arrays from the same initList call, so it selects that
	      // item's image from imgIds.
	      image.setImageResource(imgIds[rowData.mId]);
	      return convertView;
	    }
	     
	    /**
	     * Looks up each child view on first use and caches it, so recycled rows skip findViewById.
	     */
	    private class ViewHolder {
	      private View mRow;
	      private TextView title = null;
	      private TextView detail = null;
	      private ImageView image = null;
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
	        if (null == image){
	          image = (ImageView) mRow.findViewById(R.id.img);
	        }
	        return image;
	      }
	    }
	     
	  }
	  
	/**
	 * One list row. mId is its index in the parallel arrays, and toString returns mTitle for name
	 * lookups.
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
}
