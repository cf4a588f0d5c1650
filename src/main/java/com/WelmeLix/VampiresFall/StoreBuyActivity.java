/*
 * Lists the shop's stock for one item type, shows a tapped item beside the equipped item in the
 * same slot, and buys it after a gold check and a yes/no confirmation. onCreate and onResume both
 * rebuild the list through initList. A row tap fills the two stat panels through setItemInfo,
 * Buy's yes path runs doBuy, and hideInfo clears the panels after a purchase, a filter change or a
 * resume. selectedItem is the state shared by the tap, the gold check and doBuy. The static
 * StoreSellActivity.continueMusic flag decides whether pausing this screen stops the music.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;

import java.util.List;
import java.util.Vector;

/**
 * Store screen for buying: the shop's stock of one item type at a time, from the world items at
 * the player's progress. A tap compares the item with the one equipped in the same slot.
 */
public class StoreBuyActivity extends Activity
{
	private ListView listView;
	private Profile profile;
	private LayoutInflater mInflater;
	/**
	 * Rows for the adapter, rebuilt from scratch on every initList call, so each rebuild replaces
	 * the old rows instead of appending to them.
	 */
	private Vector<RowData> data;
	/**
	 * Only a row tap sets this, and Buy is enabled only after that tap, so the gold check and
	 * doBuy never see it before one.
	 */
	private Item selectedItem;
	private String[] itemNames;
	private String[] detail;
	private Integer[] colors;
	/**
	 * Kept in a field because the yes and no listeners are created inside the constructor call and
	 * must close the dialog they belong to.
	 */
	private SimpleDialog2Buttons confirmDialog;
	private Button buyButton;
	private TextView selectedItemStats;
	private TextView equippedItemStats;
	private TextView selectedHead;
	private TextView equippedHead;
	private View underELine;
	private View underSLine;
	private TextView playerGold;
	private Button backButton;
	/** The listed item type, 1..7; the shop lists one type at a time. */
	private int chosenType = 1;
	private TextView noItemSelectedText;
	private TextView noItemsLeftText;
	private Button listFilterButton;

	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or Android rejects the feature
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);     
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.storebuylayout);

		// Re-read in onResume as well, so gold and stock follow the profile the application holds
		// at that moment.
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		
		// The components must be looked up first, because the listeners and initList (through
		// noItemsLeftText) use those views.
		initComponents();
		initListeners();
		initList(chosenType);
		updatePlayerGold();
	}
	
	
	private void initComponents(){
		selectedHead = (TextView) findViewById(R.id.listSelectedHead);
		equippedHead = (TextView) findViewById(R.id.listEquippedHead);
		selectedItemStats = (TextView) findViewById(R.id.listSelectedItemStats);
		equippedItemStats = (TextView) findViewById(R.id.listEquippedItemStats);
		underSLine = findViewById(R.id.underSHead);
		underELine = findViewById(R.id.underEHead);
		buyButton = (Button) findViewById(R.id.listBuyButton);
		playerGold = (TextView) findViewById(R.id.playerGoldTextView);
		backButton = (Button) findViewById(R.id.backButton);
		listFilterButton = (Button) findViewById(R.id.listFilterButton);
		noItemSelectedText = (TextView) findViewById(R.id.noItemSelectedText);
		noItemsLeftText = (TextView) findViewById(R.id.noItemsLeftText);
		// Buy starts off because nothing is selected yet, and the buy listener reads selectedItem.
		buyButton.setEnabled(false);
		
		// The underlines stay hidden until setItemInfo shows them for a selection.
		underSLine.setVisibility(View.INVISIBLE);
		underELine.setVisibility(View.INVISIBLE);
	}

	
	private void initListeners(){
		buyButton.setOnClickListener(new BuyButtonListener());
		backButton.setOnClickListener(new BackButtonListener());
		listFilterButton.setOnClickListener(new listFilterListener());
	}

	/**
	 * Names, costs and colours come from the same shop list, so position i matches in all three.
	 * getItemNames restocks the shop first when the store says so.
	 */
	private void initList(int item_type){
		WorldItemsHelper wih = profile.getWorldItems().getWih();
		itemNames = wih.getItemNames(item_type, profile.getProgress());
		detail = wih.getItemCost(item_type);
		colors = wih.getItemColors(item_type);
		
		// When the shop has nothing left of this type, the list stays empty and the "no items
		// left" text is shown instead.
		if(itemNames.length<1){
			noItemsLeftText.setVisibility(TextView.VISIBLE);
		}else{
			noItemsLeftText.setVisibility(TextView.INVISIBLE);
		}
		
		mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		listView = (ListView) findViewById(R.id.list);
		data = new Vector<RowData>();

		for(int i=0;i<itemNames.length;i++){
			data.add(new RowData(itemNames[i],detail[i], colors[i]));
		}
		
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.title, data);
		listView.setAdapter(adapter);
		
		// Each rebuild sets a new listener on the same ListView, which replaces the previous one.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			 {
			      // The row is a RowData whose toString is its title, so chosen_item is the item
			      // name that setItemInfo looks up.
			      String chosen_item = listView.getItemAtPosition(position).toString();
			      
			      setItemInfo(chosen_item);
			      buyButton.setEnabled(true);

			      noItemSelectedText.setVisibility(TextView.INVISIBLE);
			      selectedHead.setVisibility(TextView.VISIBLE);
			      equippedHead.setVisibility(TextView.VISIBLE);
			 }
		});
	}

	/**
	 * Looks up the shop's item by name, then the equipped item of the same type.
	 */
	private void setItemInfo(String chosen_item){
		selectedItem = profile.getWorldItems().getWih().getItemWithName(chosen_item, profile.getProgress());
	    // The equipped item is found by the shop item's type, so this lookup has to follow the one
	    // above.
	    Item equippedItem = profile.getCharacter().getEquippedItem(selectedItem.getType());
	    String eItemString = equippedItem.getName()+"\n";
	    String sItemString = selectedItem.getName()+"\n";
	    // The equipped side shows getWorth and the shop side getCost; each panel reads name, then
	    // a line such as "120 Gold", a blank line, then viewBuffs.
	    eItemString += equippedItem.getWorth()+" Gold"+"\n"+"\n" ;
	    sItemString += selectedItem.getCost()+" Gold"+"\n"+"\n";
	    eItemString += (equippedItem.viewBuffs());
	    sItemString += (selectedItem.viewBuffs());
	    
	    selectedHead.setText("Selected");
	    equippedHead.setText("Equipped");
	    underSLine.setVisibility(View.VISIBLE);
	    underELine.setVisibility(View.VISIBLE);
	    
	    selectedItemStats.setText(sItemString);
	    equippedItemStats.setText(eItemString);
	}

	public class BackButtonListener implements View.OnClickListener{
		public void onClick(View v) {
			onBackPressed();
		}
	}
	
	public class BuyButtonListener implements View.OnClickListener {
		public void onClick(View v) {
			// Gold is checked before the confirmation, as in the buff store.
			if(profile.getCharacter().getGold() < selectedItem.getCost()){
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(StoreBuyActivity.this, "You don't have enough gold to purchase that item!");
				sd.showDialog();
				return;
			}
			// Buy is turned off while the dialog is open so another tap cannot open a second one.
			// No turns it back on, and Yes ends in hideInfo, which keeps it off.
			buyButton.setEnabled(false);
			
			String message = "Would you like to buy "+selectedItem.getName()+" for "+selectedItem.getCost()+" Gold?";

			confirmDialog = new SimpleDialog2Buttons(StoreBuyActivity.this, message, new View.OnClickListener(){
				
				public void onClick(View w){		//NO BUTTON PRESSED
					buyButton.setEnabled(true);
					confirmDialog.closeDialog();
				}
			} , new View.OnClickListener(){

				public void onClick(View w) {		//YES BUTTON PRESSED
					// The purchase runs before the dialog closes, so the list and gold are already
					// updated when it disappears.
					doBuy();
					confirmDialog.closeDialog();
				}
			});

			confirmDialog.showDialog();				
		}
	}
	
	public class listFilterListener implements View.OnClickListener{
		public void onClick(View v) {
				 // Each position becomes a type through item + 1. For example, position 2, "Legs",
				 // becomes type 3, which selects TYPE_IMAGES[2], inventory_trousers. The order
				 // here must therefore match TYPE_IMAGES.
				 final String[] items = {"Weapon","Shirt","Legs","Cape","Shoes","Ring","Necklace"};
				 AlertDialog.Builder builder = new AlertDialog.Builder(StoreBuyActivity.this);
				 builder.setTitle("Please set desired filter.");
				 builder.setItems(items, new DialogInterface.OnClickListener() {
				     public void onClick(DialogInterface dialog, int item) {
				    	 chosenType = item + 1;
				    	 // The old selection belongs to the previous type, so it is cleared before
				    	 // the list is rebuilt.
				    	 hideInfo();
				    	 initList(chosenType);
				    }
				 });
				builder.create().show();
		}
	}
	  
	/**
	 * The gold is taken, the item goes into the inventory (owned, so a restock skips it) and off
	 * the shop list.
	 */
	private void doBuy(){
		// Gold is taken before the item is added and removed from the shop. initList then rebuilds
		// the list without the item, and hideInfo disables Buy, because selectedItem is no longer
		// listed.
		profile.getCharacter().reduceGold(selectedItem.getCost());
		profile.getInventory().addItem(selectedItem);
		profile.getWorldItems().getWih().removeFromShopList(selectedItem.getName());
		updatePlayerGold();
		initList(chosenType);
		hideInfo();
	}

	private void hideInfo(){
		underSLine.setVisibility(View.INVISIBLE);
		underELine.setVisibility(View.INVISIBLE);
		selectedHead.setVisibility(TextView.INVISIBLE);
		equippedHead.setVisibility(TextView.INVISIBLE);
		selectedItemStats.setText("");
		equippedItemStats.setText("");
		noItemSelectedText.setVisibility(TextView.VISIBLE);
		buyButton.setEnabled(false);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Cleared so that a later pause stops the music unless a back press or tab touch sets the
		// flag again first.
		StoreSellActivity.continueMusic=false;
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		updatePlayerGold();
		// Any selection is dropped because the rebuilt list may no longer contain it.
		hideInfo();
		initList(chosenType);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Back presses and store tab touches set the flag first, so those pauses keep the music
		// playing.
		if(!StoreSellActivity.continueMusic){
			MusicManager.pauseMusic();
		}
	}

	@Override
	public void onBackPressed() {
		// Set before startActivity, so the pause that follows leaves the music running.
		StoreSellActivity.continueMusic=true;
		Intent i = new Intent(getApplicationContext(),SingleGame.class);
		// REORDER_TO_FRONT brings the running SingleGame forward instead of starting a new copy.
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
	}
	
	private void updatePlayerGold(){
		// The label gets a leading ": ", for example ": 250" for 250 gold.
		playerGold.setText(": "+Integer.toString(profile.getCharacter().getGold()));
	}
	
	private class RowData {
		  protected String mTitle;
		  protected String mDetail;
		  protected int mColor;
		 
		  RowData(String title, String detail, int color) {
		    mTitle = title;
		    mDetail = detail;
		    mColor = color;
		  }
		  @Override
		  public String toString() {
		    	 // The list's item click handler depends on this returning the item name.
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
		    // Every row gets the icon of chosenType, so all rows show the current filter's icon.
		    RowData rowData= getItem(position);
		    // A recycled row is reused, and a new one is inflated only when Android passes none.
		    if(null == convertView){
		      convertView = mInflater.inflate(R.layout.list, null);
		    }
		    TextView title = (TextView) convertView.findViewById(R.id.title);
		    title.setText(rowData.mTitle);
		    // mColor is an ARGB int from getItemColors, used as the title's text colour.
		    title.setTextColor(rowData.mColor);
		    ((TextView) convertView.findViewById(R.id.detail)).setText(rowData.mDetail);
		    ((ImageView) convertView.findViewById(R.id.img)).setImageResource(TYPE_IMAGES[chosenType - 1]);
		    return convertView;
		  }
	}

	/** The inventory's icon for each item type, 1..7, as in the sell list. */
	private static final int[] TYPE_IMAGES = {R.drawable.inventory_weapon, R.drawable.inventory_shirt,
			R.drawable.inventory_trousers, R.drawable.inventory_cape, R.drawable.inventory_shoes,
			R.drawable.inventory_ring, R.drawable.inventory_necklace};
}
