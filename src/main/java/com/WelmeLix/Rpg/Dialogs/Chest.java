/*
 * Shows the mansion's gold chest: the gold generated since the last collection, the hourly rate,
 * the cap and the cost of the next upgrade. The constructor captures the current device time in
 * the shared timeStamp field and fills the labels through updateInfo. The collect and upgrade
 * listeners refresh timeStamp, change the profile through collectGold or upgradeGoldRegen, report
 * the result in a SimpleDialog and redraw the labels with that same timestamp. All gold and rate
 * figures come from Profile; this class only orders the calls and formats the text. The dialog is
 * prepared here but stays hidden until showDialog is called.
 */
package com.WelmeLix.Rpg.Dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.WelmeLix.Vampire.Network.ServerHelper;
import com.WelmeLix.VampiresFall.Profile;
import com.WelmeLix.VampiresFall.R;

public class Chest {
	private TextView genPerHour;
	private TextView nextGenerated;
	private TextView upgradeCost;
	private TextView generated;
	private TextView maxAmount;
	private Button collect;
	private Button upgrade;
	
	private Dialog customDialog;
	private Profile pf;
	private boolean doUpgrade;
	private boolean doCollect;
	/**
	 * Time in milliseconds that is passed to every Profile call of one action, so the collected
	 * amount and the redrawn Generated label refer to the same instant.
	 */
	private long timeStamp;
	/**
	 * Set to true once the labels have been filled for the first time.
	 */
	private boolean hasLoaded = false;
	
	public Chest(Context context, Profile pf){
		this.pf = pf;
		customDialog = new Dialog(context);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.mansion_chest);
		customDialog.setCancelable(true);
		
		genPerHour = (TextView) customDialog.findViewById(R.id.genPerHour);
		generated = (TextView) customDialog.findViewById(R.id.generated);
		maxAmount = (TextView) customDialog.findViewById(R.id.maxAmount);
		nextGenerated = (TextView) customDialog.findViewById(R.id.nextgenerated);
		upgradeCost = (TextView) customDialog.findViewById(R.id.upgradecost);
		
		collect = (Button) customDialog.findViewById(R.id.collectButton);
		upgrade = (Button) customDialog.findViewById(R.id.upgradeButton);
		
		
		collect.setOnClickListener(new CollectListener());
		upgrade.setOnClickListener(new UpgradeListener());
		
		timeStamp = System.currentTimeMillis();
		updateInfo(timeStamp);
		hasLoaded = true;
	}
	
	private void updateInfo(long timeStamp){
		// The chest is started lazily on the first render, with the same timestamp that the
		// Generated label is then computed from.
		if(!pf.isHasStartedChest()){
			pf.initChest(timeStamp);
		}
		
		genPerHour.setText("Your mansion is currently generating " + pf.getGoldRegen() + " Gold/Hour. Generation is active even when you're not playing.");
		generated.setText("Generated: " + pf.getGoldGenerated(timeStamp) + " Gold");
		// The cap is shown as 24 hours of generation; for example, 150 Gold/Hour shows a max of
		// 3,600.
		maxAmount.setText("Max amount: " + (pf.getGoldRegen() * 24) + " Gold");
		nextGenerated.setText("Next Level: " + pf.getNextGoldRegen() + " Gold/Hour");
		upgradeCost.setText("Upgrade cost: " + pf.getUpgradeCost() + " Gold");
	}
	
	public class CollectListener implements View.OnClickListener {
		public void onClick(View v) {
			// Collection reads the device clock, so the amount collected depends on local time.
			timeStamp = System.currentTimeMillis();
			int collected = pf.collectGold(timeStamp);
			SimpleDialog sd = new SimpleDialog();
			sd.initDialog(customDialog.getContext(), "You have collected " + collected + " Gold!");
			sd.showDialog();
			// Redrawing with the new timestamp makes the Generated label reflect the gold that
			// remains after collecting.
			updateInfo(timeStamp);
		}
	}
	
	public class UpgradeListener implements View.OnClickListener {
		public void onClick(View v) {
			// getUpgradeCost is read for this check and again for the deduction, both before
			// upgradeGoldRegen runs, so the charged amount is the one that was checked.
			if(pf.getCharacter().getGold() >= pf.getUpgradeCost()){
				// Use the local device time
				timeStamp = System.currentTimeMillis();
				pf.getCharacter().reduceGold(pf.getUpgradeCost());
				// Gold is collected before the rate is raised, using the same timestamp, so what
				// has accrued up to now is taken before upgradeGoldRegen runs.
				int collected = pf.collectGold(timeStamp);
				pf.upgradeGoldRegen(timeStamp);
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(customDialog.getContext(), "You have collected " + collected + " gold and upgraded your mansion!");
				sd.showDialog();
				updateInfo(timeStamp);
			}else{
				// We are poor!
				Toast.makeText(customDialog.getContext(), "You cannot afford this upgrade.", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	private class InsertDataTask extends AsyncTask<String, Void, Void> {
	    private final ProgressDialog dialog = new ProgressDialog(customDialog.getContext());

	    @Override
	    protected void onPreExecute() {
	        this.dialog.setMessage("Please wait...");
	        this.dialog.show();
	    }

	    @Override
		protected Void doInBackground(String... args) {
	    	ServerHelper sh = new ServerHelper();
	    	timeStamp = sh.getTimeStampFromServer();
	    	return null;
		}

	    @Override
	    protected void onPostExecute(Void unused) {
	        if (this.dialog.isShowing()) {
	          this.dialog.dismiss();
	        }
	        //Don't update the info if the timestamp
	        // returned by the server is unknown
	        if(timeStamp < 1292976000000L){
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(customDialog.getContext(), "An error occured. Please check your internet connection and try again later.");
				sd.showDialog();
				customDialog.cancel();
	        }else{
		        // Collect and upgrade... or just collect..
		        if(doUpgrade){
		        	pf.getCharacter().reduceGold(pf.getUpgradeCost());
		        	int collected = pf.collectGold(timeStamp);
		        	pf.upgradeGoldRegen(timeStamp);
		        	SimpleDialog sd = new SimpleDialog();
		    		sd.initDialog(customDialog.getContext(), "You have collected " + collected + " gold and upgraded your mansion!");
		    		sd.showDialog();
		    		updateInfo(timeStamp);
		        }else if(doCollect){
		        	int collected = pf.collectGold(timeStamp);
		        	SimpleDialog sd = new SimpleDialog();
					sd.initDialog(customDialog.getContext(), "You have collected " + collected + " Gold!");
					sd.showDialog();
					updateInfo(timeStamp);
		        }else{
		        	// First update
		        	updateInfo(timeStamp);
		        	hasLoaded = true;
		        }
		        doUpgrade = false; 
		        doCollect = false;
	        }
	    }
	}
	
	/**
	 * Must be called to display the chest; the constructor only prepares it.
	 */
	public void showDialog(){
		customDialog.show();
	}
	
}
