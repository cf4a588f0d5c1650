/*
 * Presents a cancelable dialog of four buttons that trade the character's gold for purchased stat
 * points at 4,000 gold per point. Each button calls buyPoints with a fixed amount (1, 10, 100, or
 * -1 for as many points as the gold allows) and then cancels the dialog. The outcome is reported
 * in a separate SimpleDialog built from this dialog's context. The constructor shows the dialog
 * itself, and destroy drops the Dialog and Profile, so no method may be called afterwards.
 */
package com.WelmeLix.Rpg.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.WelmeLix.VampiresFall.Profile;
import com.WelmeLix.VampiresFall.R;

public class BuyStatsDialog {
	private Dialog customDialog;
	private Profile pf;
	
	public BuyStatsDialog(Context context, Profile pf){
		// The asset font is loaded once here and shared by all four buttons.
		Typeface font = Typeface.createFromAsset(context.getAssets(), "Chantelli_Antiqua.ttf"); 
		this.pf = pf;	
		customDialog = new Dialog(context);
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customDialog.setContentView(R.layout.mansion_stats);
		customDialog.setCancelable(true);
		
		// Get reference to buttons
		Button buy1 = (Button) customDialog.findViewById(R.id.mansionStats1);
		Button buy10 = (Button) customDialog.findViewById(R.id.mansionStats10);
		Button buy100 = (Button) customDialog.findViewById(R.id.mansionStats100);
		Button buyMax = (Button) customDialog.findViewById(R.id.mansionStatsMax);
		
		// Set typeface
		buy1.setTypeface(font);
		buy10.setTypeface(font);
		buy100.setTypeface(font);
		buyMax.setTypeface(font);
		
		// Set OnClick -> purchase stat points
		
		buy1.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				buyPoints(1);
				closeDialog();
			}
		});
		
		buy10.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				buyPoints(10);
				closeDialog();
			}
		});
		
		buy100.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				buyPoints(100);
				closeDialog();
			}
		});
		
		buyMax.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// -1 is the value buyPoints reads as "buy as many points as the current gold
				// affords".
				buyPoints(-1);
				closeDialog();
			}
		});
		showDialog();
	}
	
	/**
	 * Only -1, 1, 10 and 100 are handled; any other amount changes nothing and shows no message.
	 * Fixed amounts need the full price up front, so asking for 10 points with 39,999 gold is
	 * refused rather than partly filled.
	 */
	private void buyPoints(int amount){
		if(amount == -1){
			// Integer division rounds down: 9,500 gold gives 2 points, costs 8,000 and leaves
			// 1,500. Below 4,000 gold the result is 0, and the else branch reports the shortfall.
			int points = pf.getCharacter().getGold() / 4000;
			if(points > 0){
				pf.getCharacter().reduceGold((points* 4000));
				pf.getCharacter().increasePurchasedStatPointsBy(points);
				SimpleDialog sd = new SimpleDialog();
				// The message is built from points, so the reported total always equals the gold
				// deducted above.
				sd.initDialog(getContext(), points + " extra stat points purchased for " + (points * 4000) + " gold.");
				sd.showDialog();
			}else{
				// Doesn't have enough gold
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "You don't have enough gold!");
				sd.showDialog();
			}
		}else if(amount == 1){
			if(pf.getCharacter().getGold() >= 4000){
				pf.getCharacter().reduceGold(4000);
				pf.getCharacter().addPurchasedStatPoint();
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "1 extra stat point purchased for 4,000 gold.");
				sd.showDialog();
			}else{
				// Doesn't have enough gold
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "You don't have enough gold!");
				sd.showDialog();
			}
		}else if(amount == 10){
			if(pf.getCharacter().getGold() >= 40000){
				pf.getCharacter().reduceGold(40000);
				pf.getCharacter().increasePurchasedStatPointsBy(10);
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "10 extra stat points purchased for 40,000 gold.");
				sd.showDialog();
			}else{
				// Doesn't have enough gold
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "You don't have enough gold!");
				sd.showDialog();
			}
		}else if(amount == 100){
			if(pf.getCharacter().getGold() >= 400000){
				pf.getCharacter().reduceGold(400000);
				pf.getCharacter().increasePurchasedStatPointsBy(100);
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "100 extra stat points purchased for 400,000 gold.");
				sd.showDialog();
			}else{
				// Doesn't have enough gold
				SimpleDialog sd = new SimpleDialog();
				sd.initDialog(getContext(), "You don't have enough gold!");
				sd.showDialog();
			}
		}
	}
	
	public void closeDialog(){
		customDialog.cancel();
	}
	
	public Context getContext(){
		return customDialog.getContext();
	}
	
	public void showDialog(){
		customDialog.show();
	}
	
	public boolean isShowing(){
		return customDialog.isShowing();
	}
	
	/**
	 * Releases the dialog and profile; every other method dereferences customDialog, so none of
	 * them may be called after this.
	 */
	public void destroy(){
		customDialog.dismiss();
		customDialog = null;
		pf = null;
	}
}
