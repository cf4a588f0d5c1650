/*
 * Builds a cancelable yes/no dialog from a custom layout, with the game font on the title, message
 * and both buttons and an icon at the left of the title. Callers construct it, then call
 * showDialog. The buttons run only the listeners passed in, so closing the dialog is up to the
 * caller through closeDialog.
 */
package com.WelmeLix.Rpg.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.WelmeLix.VampiresFall.R;

public class SimpleDialog2Buttons {

	private Dialog customDialog = null;
	private Button positiveButton;
	private Button negativeButton;
	
	public SimpleDialog2Buttons(Context context, String message, View.OnClickListener negative, View.OnClickListener ocl2){
		Typeface font = Typeface.createFromAsset(context.getAssets(), "Chantelli_Antiqua.ttf");
		customDialog = new Dialog(context);
		// The window feature has to be requested before setContentView, which Android requires;
		// the icon itself can only be set afterwards, once the content exists.
		customDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		customDialog.setContentView(R.layout.customdialog2);
		
		// The title is found by the platform title id so the game font also reaches the title
		// text, not just the custom layout.
		TextView txtAlertMsg = (TextView) customDialog.findViewById(android.R.id.title);
		txtAlertMsg.setTypeface(font);
		
		customDialog.setTitle("Vampire's Fall");
		customDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);
		customDialog.setCancelable(true);
		
		TextView text = (TextView) customDialog.findViewById(R.id.message);
		text.setTypeface(font);
		text.setText(message);
		
		
		positiveButton = (Button) customDialog.findViewById(R.id.positiveButton);
		negativeButton = (Button) customDialog.findViewById(R.id.negativeButton);
		positiveButton.setTypeface(font);
		negativeButton.setTypeface(font);
		positiveButton.setText("Yes");
		negativeButton.setText("No");
		// The first listener goes to the No button and the second to Yes, so swapping the
		// constructor arguments swaps the answers.
		negativeButton.setOnClickListener(negative);
		positiveButton.setOnClickListener(ocl2);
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
}
