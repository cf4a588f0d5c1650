/*
 * Wraps an Android Dialog that shows a titled message with one button. Either initDialog overload
 * must be called before showDialog or cancel, because both overloads create the Dialog. The
 * two-argument form applies the asset font and closes itself when the button is pressed, while the
 * three-argument form hands the button to the caller's listener.
 */
package com.WelmeLix.Rpg.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.WelmeLix.VampiresFall.R;

/**
 * Dialog that shows custom messages to the user.
 */

public class SimpleDialog {
	private Dialog customDialog = null;
	
	public void initDialog(Context context, String message, OnClickListener ocl){
		customDialog = new Dialog(context);
		// The left-icon feature is requested before setContentView, because Android only accepts
		// window features requested before content is added.
		customDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		customDialog.setContentView(R.layout.customdialog);
		customDialog.setTitle("Vampire's Fall");
		customDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);
		customDialog.setCancelable(true);
		TextView text = (TextView) customDialog.findViewById(R.id.message);
		text.setText(message);
		Button button = (Button) customDialog.findViewById(R.id.positiveButton);
		// The caller's listener alone decides what the button does; the dialog is not closed here,
		// although the back key still cancels it.
		button.setOnClickListener(ocl);
	}
	
	public void initDialog(Context context, String message){
		Typeface font = Typeface.createFromAsset(context.getAssets(), "Chantelli_Antiqua.ttf"); 
		customDialog = new Dialog(context);
		customDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		customDialog.setContentView(R.layout.customdialog);
		
		// android.R.id.title is the window's own title view; it gets the same asset font as the
		// message.
		TextView txtAlertMsg = (TextView) customDialog.findViewById(android.R.id.title);
		txtAlertMsg.setTypeface(font);
		
		customDialog.setTitle("Vampire's Fall");
		customDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);
		customDialog.setCancelable(true);
		TextView text = (TextView) customDialog.findViewById(R.id.message);
		text.setTypeface(font);
		text.setText(message);
		Button button = (Button) customDialog.findViewById(R.id.positiveButton);
		button.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				customDialog.cancel();
			}
		});
	}
	
	public void showDialog(){
		customDialog.show();
	}
	
	public void cancel(){
		customDialog.cancel();
	}
}
