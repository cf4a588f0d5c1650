/*
 * Shows one row per SKU, labelled with PurchaseCommand's readable name, and starts a billing
 * purchase when a row is tapped. A paid pack either sets the expansion flag or adds gold parsed
 * from its name. It is then sent to the server as a PURCHASED command, and the gold label is
 * refreshed. packNames is built in SKUS order, so a row's position picks its SKU.
 */
package com.WelmeLix.VampiresFall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.Helpers.DeviceID;
import com.WelmeLix.Vampire.NetCommands.PurchaseCommand;

import billing.Billing;

/**
 * Store screen for gold: the packs PurchaseCommand knows, bought through the app store's billing.
 * A paid pack gives its gold (or the expansion) and is reported to the game server.
 */
public class StoreGoldActivity extends Activity
{
	/** The skus of PurchaseCommand, which gives each its readable name. */
	private static final String[] SKUS = {"goldpack0","goldpack3","goldpack4","goldpack5","goldpack6","goldpack7","donate5","expansionredemption"};
	private Profile profile;
	private TextView playerGold;
	private ListView listView;
	private String[] packNames;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);     
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.storegoldlayout);

		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		playerGold = (TextView) findViewById(R.id.playerGoldTextView);
		((Button) findViewById(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		packNames = new String[SKUS.length];
		for(int i=0;i<SKUS.length;i++){
			// The command is built only to read readableSKU, so every other argument is null or
			// zero.
			packNames[i] = new PurchaseCommand(null, SKUS[i], null, null, null, 0).readableSKU;
		}
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, packNames));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes SKUS directly, because packNames shares its order.
				buy(SKUS[position]);
			}
		});
		updatePlayerGold();
	}
	
	/**
	 * Billing answers with the purchase's order id, or null when it is not paid; then nothing is
	 * given.
	 */
	private void buy(String sku){
		String purchaseID = Billing.purchase(sku);
		SimpleDialog sd = new SimpleDialog();
		if(purchaseID == null){
			sd.initDialog(this, "The purchase was not completed.");
			sd.showDialog();
			return;
		}
		PurchaseCommand command = new PurchaseCommand(purchaseID, sku, DeviceID.ID(this),
				profile.getProfileID(), profile.getPvPUserName(), PurchaseCommand.PURCHASED);
		// The expansion is matched by SKU and gold packs by a name ending in " Gold". A pack whose
		// name ends otherwise adds nothing but is still reported and thanked.
		if(sku.equals("expansionredemption")){
			profile.setExpansion(true);
		}
		else if(command.readableSKU.endsWith(" Gold")){
			// "20,000 Gold" gives 20000 gold.
			profile.getCharacter().addGold(Integer.parseInt(command.readableSKU.replace(" Gold", "").replace(",", "")));
		}
		// The command is sent on a background task, and the thank-you dialog does not wait for the
		// server.
		new SendCommandToServerTask(null).execute(command);
		updatePlayerGold();
		sd.initDialog(this, "Thank you for purchasing " + command.readableSKU + "!");
		sd.showDialog();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Cleared so that a later pause stops the music unless a back press or tab touch sets the
		// flag first.
		StoreSellActivity.continueMusic=false;
		profile = ((VampiresFall) this.getApplicationContext()).getPf();
		updatePlayerGold();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(!StoreSellActivity.continueMusic){
			MusicManager.pauseMusic();
		}
	}

	@Override
	public void onBackPressed() {
		StoreSellActivity.continueMusic=true;
		Intent i = new Intent(getApplicationContext(),SingleGame.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// REORDER_TO_FRONT returns to the running SingleGame instead of starting a new one.
		startActivity(i);
	}
	
	private void updatePlayerGold(){
		playerGold.setText(": "+Integer.toString(profile.getCharacter().getGold()));
	}
}
