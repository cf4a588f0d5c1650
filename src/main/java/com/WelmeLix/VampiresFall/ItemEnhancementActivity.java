/*
 * Lets the player pick one equipped item, spend a blood stone on a random enhancement roll, and
 * save the outcome. Picking goes through the item dialog in EnhancedItemTVListener into
 * selectedItem. The enhance button rolls through enhanceSuceeded, changes the item's ascention,
 * disables the controls and starts SaveProfileThread. That thread saves the profile off the UI
 * thread and posts a message through IncomingHandler. The message reaches handleMessage, which
 * dismisses the progress dialog, reports the result using enhancedItem and generatedHex, and
 * re-enables the controls, so those fields must be set before the thread starts.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Vampire.Helpers.LoadSaveHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class ItemEnhancementActivity extends Activity 
{
	/**
	 * Shared application profile; the inventory and character changes made here are what the save
	 * thread writes.
	 */
	private Profile profile;
	/** Equipped item chosen to be enhanced. */
	private Item selectedItem;
	/** Item whose enhancement result is reported once the save finishes. */
	private Item enhancedItem;
	private Random random;
	/**
	 * Controls switched together by enableGUI and disableGUI, so no second attempt or navigation
	 * can start while a save is running.
	 */
	private List<View> views;
	/**
	 * Keeps music going even when moving from activity to activity.
	 * <br>Set to true when moving between the city and other activities.
	 */
	private boolean continueMusic;
	private ProgressDialog progressDialog;
	/**
	 * True when the last attempt succeeded; set before the save starts and read in handleMessage
	 * to choose the result message.
	 */
	private boolean generatedHex;
	
	private Button enhanceInfoButton, backButton, enhanceButton;
	private TextView bloodStonesTV, statsBeforeEnhTV, statsAfterEnhTV, enhancedItemTV;
	
	/**
	 * Created in initComponents on the UI thread, so the messages it receives are handled on that
	 * thread.
	 */
	private IncomingHandler saveHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.itemehancementlayout);
		profile = ((VampiresFall)getApplicationContext()).getPf();
		initComponents();
		addListeners();
		
		// One-time reset guarded by a profile flag, which is set true first so later creations
		// skip this block. Level-up points are rebuilt as purchased points plus 3 per rank above
		// 1; for example, rank 5 with 2 purchased points gives 2 + 12 = 14.
		if(!profile.isItemEnhancementFix())
		{
			profile.setItemEnhancementFix(true);
			profile.getCharacter().resetStatPointsAndArmor();
			profile.getCharacter().setLevelUpPoints(
					profile.getCharacter().getPurchasedStatPoints() + 
					((profile.getCharacter().getRank()-1) * 3));
			profile.getCharacter().updateMaxHealth();
			profile.getCharacter().updateBonuses();
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(this, "Due to a bug, your stats have been reset. " +
					"Please redistribute your stats in the city view.");
			sd.showDialog();
		}
	}
	
	private void addListeners()
	{
		enhancedItemTV.setOnClickListener(new EnhancedItemTVListener());
		enhanceButton.setOnClickListener(new EnhanceButtonListener());
		enhanceInfoButton.setOnClickListener(new EnhanceInfoButtonListener());
		backButton.setOnClickListener(new BackButtonListener());
	}
	
	private void initComponents()
	{
		// Seeded from the clock, so rolls differ between sessions.
		random = new Random(System.currentTimeMillis());
		saveHandler = new IncomingHandler(this);
		bloodStonesTV = (TextView)findViewById(R.id.playerBloodstonesTextView);
		statsBeforeEnhTV = (TextView)findViewById(R.id.statsBeforeAsc);
		statsAfterEnhTV = (TextView)findViewById(R.id.statsAfterAsc);
		enhancedItemTV = (TextView)findViewById(R.id.enhancedItemTextView);
		enhanceButton  = (Button)findViewById(R.id.enhanceButton);
		enhanceInfoButton  = (Button)findViewById(R.id.enhanceInfoButton);
		backButton  = (Button)findViewById(R.id.backButton);	
		views = new LinkedList<View>();
		views.add(enhancedItemTV);
		views.add(enhanceButton);
		views.add(enhanceInfoButton);
		views.add(backButton);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Selection is cleared on each resume, so the screen always returns to the no-item state
		// with all controls enabled.
		selectedItem = null;
		updateSelectedItemInfo();
		enableGUI();
		// Reset so that leaving by any path other than the back navigation pauses the music in
		// onPause.
		continueMusic = false;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		selectedItem = null;
		if(!continueMusic)
		{
			MusicManager.pauseMusic();
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		continueMusic = true;
		Intent i = new Intent(getApplicationContext(), SingleGame.class);
		//make sure we don't create a new Screen Activity
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
	}
	
	private void updateSelectedItemInfo()
	{
		if(selectedItem == null)
		{
			statsBeforeEnhTV.setText("[No item selected]");
			statsAfterEnhTV.setText("[No item selected]");
			enhancedItemTV.setText("[Click here to add]");
		}
		else
		{
			statsBeforeEnhTV.setText(selectedItem.getBeforeEnhanceInfo());
			statsAfterEnhTV.setText(selectedItem.getAfterEnhanceInfo());
			enhancedItemTV.setText(selectedItem.getNameAndEnhancement());
		}
		// The blood stone balance is refreshed on every call, whether or not an item is selected.
		bloodStonesTV.setText(": " + profile.getInventory().getBloodStones());
	}
	
	private void simpleDialog(String message)
	{
		SimpleDialog sd = new SimpleDialog();
		sd.initDialog(this, message);
		sd.showDialog();
	}
	
	/** Returns true if the ascention succeeded. */
	private boolean enhanceSuceeded()
	{
		// The chance starts at 100 and drops by 5 for each current ascention level. At +4 it is
		// 80, and nextInt(100) gives 0..99, so values 0..79 succeed, an 80% chance. Items at +10
		// cannot be selected, so the lowest chance used is 55% at +9.
		int bloodstones = selectedItem.getAscention();
		int initialProb = 100;
		for(int i = 0; i < bloodstones; i++)
		{
			initialProb = initialProb - 5;
		}
		return (random.nextInt(100) < initialProb);
	}
	
	private void handleMessage(Message m)
	{
		// Only messages flagged as a finished save are acted on.
		if(m.getData().getBoolean("profileSaveIsDone"))
		{
			if(progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
			progressDialog = null;
			if(generatedHex)
			{
				simpleDialog("You successfully enhanced " + 
						enhancedItem.getName() + " to +" + enhancedItem.getAscention() + "!");
				// An item that reached +10 is deselected so it cannot be enhanced again; otherwise
				// it stays selected for another attempt.
				if(enhancedItem.getAscention() == 10 && selectedItem == enhancedItem)
				{
					selectedItem = null;
				}
				updateSelectedItemInfo();
			}
			else
			{
				// On failure the item stays selected, now at level 0.
				simpleDialog("Enhancement failed and " + 
						enhancedItem.getName() + " dropped to enhancement level 0!");
				updateSelectedItemInfo();
			}
			enableGUI();
		}
	}
	
	//inner classes
	/** Handler of incoming messages from save thread. */
    static class IncomingHandler extends Handler
    {
    	/**
    	 * The weak reference lets the activity be collected while a message is pending; in that
    	 * case the message is dropped.
    	 */
    	private final WeakReference<ItemEnhancementActivity> mActivity; 
    	
    	IncomingHandler(ItemEnhancementActivity activity) 
    	{
    		mActivity = new WeakReference<ItemEnhancementActivity>(activity);
    	}
    	
    	@Override
        public void handleMessage(Message msg)
        {
    		ItemEnhancementActivity activity = mActivity.get();
    	    if (activity != null)
    	    {
    	        activity.handleMessage(msg);
    	    }
	    }
    }
	
	private void enableGUI()
	{
		for(View view : views)
		{
			view.setEnabled(true);
		}
	}
	private void disableGUI()
	{
		for(View view : views)
		{
			view.setEnabled(false);
		}
	}
	
	public class SaveProfileThread implements Runnable
    {
		@Override
        public void run()
        {
        	// Runs on the background thread, and the done message is posted only after saveGame
        	// returns.
        	new LoadSaveHelper().saveGame(profile, ItemEnhancementActivity.this);
        	setSaveIsDone(true);
        }
    	public void setSaveIsDone(boolean message)
        {
        	// The message is obtained from saveHandler, so it is delivered to that handler on the
        	// UI thread.
        	Message msg = saveHandler.obtainMessage();
            Bundle b = new Bundle();
            b.putBoolean("profileSaveIsDone", message);
            msg.setData(b);
            saveHandler.sendMessage(msg);
        }
    }
	
	//listeners
	class EnhanceInfoButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			simpleDialog("Each enhancement attempt will consume one Blood Stone. " +
					"Each item can be enhanced to a maximum of +10. The higher the " +
					"enhancement level on an item, the harder it is to succeed " +
					"in the enhancement attempt. Failure will decrease the " +
					"enhancement level to 0.");
		}
	}
	
	class BackButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			continueMusic = true;
			Intent i = new Intent(getApplicationContext(), SingleGame.class);
			//make sure we don't create a new Screen Activity
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
		}
	}
	
	class EnhanceButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			// Stones are checked first, so without stones nothing changes even if an item is
			// selected; with stones but no selection the click does nothing.
			if(profile.getInventory().getBloodStones() < 1)
			{
				simpleDialog("You don't have any blood stones!");
			}
			else if(selectedItem != null)
			{
				disableGUI();
				enhancedItem = selectedItem;
				// The item is unequipped before its level changes and equipped again afterwards,
				// so the equip call sees the new level.
				profile.getCharacter().unEquipItem(selectedItem);
				if(enhanceSuceeded())
				{
					selectedItem.incAscention();
					// One stone is consumed on both outcomes.
					profile.getInventory().decBloodStones();
					generatedHex = true; 
				}
				else
				{
					selectedItem.setAscention(0);
					profile.getInventory().decBloodStones();
					generatedHex = false;
				}
				profile.getCharacter().equipItem(selectedItem);
				
				// Not cancelable; only handleMessage dismisses it, after the save.
				progressDialog = ProgressDialog.show(ItemEnhancementActivity.this, 
						"Vampire's Fall", "Enhancing item...", true, false);
				Thread th = new Thread(new SaveProfileThread());
				th.start();
			}
		}
	}
	
	class EnhancedItemTVListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			// The dialog lists each equipped item by its name-and-enhancement text, and the choice
			// is mapped back to an item through that same text.
			List<Item> items = profile.getCharacter().getEquippedItems();
			List<String> itemNames = new LinkedList<String>();
			for(Item i:items) itemNames.add(i.getNameAndEnhancement());
			final CharSequence[] dialogItems = itemNames.toArray(new
					CharSequence[itemNames.size()]);
			AlertDialog.Builder builder = new AlertDialog.Builder(ItemEnhancementActivity.this);
			builder.setTitle("Select the equipped item you want to enhance.");
			builder.setItems(dialogItems, new DialogInterface.OnClickListener() 
			{
			    public void onClick(DialogInterface dialog, int item) 
			    {
			    	Item i = profile.getCharacter().getEquippedItemByName(
			    			String.valueOf(dialogItems[item]));
			    	// Items already at +10 are refused and the selection is cleared.
			    	if(i.getAscention() == 10)
			    	{
			    		simpleDialog("Cannot enhance that item " +
			    				"any further!");
			    		selectedItem = null;
			    	}
			    	else
			    	{
			    		selectedItem = i;
			    	}
			    	updateSelectedItemInfo();
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
}
