/*
 * Shows one-time tip dialogs, keyed by player profile and screen name, and records in a private
 * SharedPreferences file which tips each profile has already seen. checkIfHasDoneTutorial reads
 * the flag. When the flag is unset it shows the tip for that location and stores the flag at once,
 * so a later call with the same profile and location returns true and shows nothing. showDialog
 * picks the text by exact location string. Two locations use a two-button dialog whose handlers
 * act, then close and clear the shared sd2b field; the others fill a one-button dialog shown at
 * the end.
 */
package com.WelmeLix.Vampire.Helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Rpg.Dialogs.SimpleDialog2Buttons;
import com.WelmeLix.VampiresFall.VampiresFallService;

public class TutorialHelper
{
	/**
	 * Holds the current two-button dialog so its click handlers, created inside its constructor
	 * call, can reach it later; each handler closes it and sets it back to null.
	 */
	SimpleDialog2Buttons sd2b;


	/**
	 * @return true if the user has already done this tutorial, false if they hasn't
	 */
	public boolean checkIfHasDoneTutorial(String profileKey,String location,Context c)
	{
		boolean f=false;

		// The key joins profile, "¤" and location, e.g. profile "p1" and "City1" give "p1¤City1";
		// setHasDoneTutorial writes the same format, so both must change together.
		SharedPreferences settings = c.getSharedPreferences("vfall_tutorial.txt", Context.MODE_PRIVATE);
		/*<--COLLECT PREFERENCE DATA-->*/
		boolean collected = settings.getBoolean(profileKey+"¤"+location, false);


		// A missing key reads as false, so a profile or location never seen before takes the else
		// branch.
		if(collected==true)
		{
			f=true;
		}
		else
		{
			if(c!=null)
			{
				showDialog(location,c);
			}
			// The flag is written whether or not a dialog was shown, so each tip is offered at
			// most once per profile and location, even if dismissed at once.
			setHasDoneTutorial(profileKey,location,c);
			f=false;
		}


		return f;
	}


	private void setHasDoneTutorial(String profileKey,String location,Context c)
	{
		SharedPreferences settings = c.getSharedPreferences("vfall_tutorial.txt", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(profileKey+"¤"+location, true);	 

		// commit saves the flag synchronously on the calling thread.
		editor.commit();
	}


	private void showDialog(String location,Context c)
	{
		// Created on every call, but only initialized and shown for the one-button locations; the
		// two-button branches return before the final show.
		SimpleDialog sd= new SimpleDialog();

		// Matching is exact and case-sensitive; e.g. "city1" matches no branch.
		if(location.equals("City1"))
		{
			sd.initDialog(c,"Tip: This is the city view. From here you can travel to several places. The crossed swords are fighing areas. To view your Vampire, press Menu->Vampire.");
		}
		else if(location.equals("Long Click"))
		{
			sd.initDialog(c,"Tip: Touch an item in the list to the right to select it. Long click an item to see how it looks.");
		}
		else if(location.equals("Skills Activity"))
		{
			sd.initDialog(c,"Tip: Toggle which skills you view by pressing the buttons (Instinct, Influence & Might) to the left. All skills are also clickable.");
		}
		else if(location.equals("Combat1"))
		{
			sd.initDialog(c,"Tip: You entered a battle! Since you just started out, you only have one attack: Strike. As you level up you will gain more powerful attacks. Press the Strike button to use that attack. Some attacks will cost you FP(Focus Points). You will regenerate FP after the enemies turn. Strike is however one of the few attacks that doesen't cost any FP.");
		}
		else if(location.equals("Combat2"))
		{
			sd.initDialog(c,"Tip: You have a new attack! To use it, you must first swap attack category to 'Influence'. Do this by pressing the 'Influence' button to the left.");
		}
		else if(location.equals("Combat3"))
		{
			sd.initDialog(c,"Tip: You've got a Might attack! Every time the enemy attacks you, you have a chance of triggering a Might attack - a message will appear when you do. Might attacks are turn-independent. This means that you can perform a might attack and then still do another attack immediately afterwards.");
		}
		else if(location.equals("Buff Store"))
		{
			sd.initDialog(c,"Tip: Here you can purchase a shot of blood. Depending on the source of blood, you'll gain different bonuses. When you purchase a shot of blood, you'll drink it immediately. You are free to purchase several shots of the same type to extend the duration of that bonus. Some shots have a very short duration and are suitable for bosses.");
		}
		else if(location.equals("Finished Game"))
		{
			sd.initDialog(c,"Congratulations! You have completed the single player mode of Vampire's Fall. There's an expansion avaliable - Vampire's Fall: Redemption. Additionally, don't forget to check out Multiplayer mode and Halls of the Dead.");
		}
		else if(location.equals("Finished Expansion Game"))
		{
			sd.initDialog(c,"Congratulations! You have completed the expansion Vampire's Fall: Redemption. There are no more quests at the moment, but feel free to continue playing. Don't forget to check out Multiplayer mode and Halls of the Dead.");
		}

		else if(location.equals("Community info"))
		{
			sd.initDialog(c,"Welcome to the community section of the game. Click on a post to respond to that player. Although we hope it won't happen, we reserve the right to ban people who misbehave from the community chat.");
		}
		else if(location.equals("First Ding"))
		{
			sd.initDialog(c,"Congratulations, you have leveled up! Every time you level up, you will recieve stat points that you can distribute here. Press the red buttons with a plus sign to add a stat point to the corresponding attribute. The question mark explains what that attribute is. In your lower left corner you can see how many stat points you have left.");
		}
		else if(location.equals("hotd"))
		{
			sd.initDialog(c,"Welcome to Halls of the Dead! The goal here is to decend as deep as possible. The further down you reach, the stronger the monsters will get. If you reach deep enough, you might make it on the Legends leaderboard. There's also a small chance to find 'Set items' deep down here. Good luck!");
		}
		else if(location.equals("Has expansion"))
		{
			sd.initDialog(c,"To access expansion content you must have completed the main story of Vampire's Fall. When you do, you'll see a new travel symbol in Cryptal, the third city.");
		}
		else if(location.equals("Ask to rate"))
		{
			// The first listener only closes the dialog; the second opens the game's store listing
			// and then closes it.
			sd2b= new SimpleDialog2Buttons(c,"We hope you're enjoying Vampire's Fall so far. Before continuing, would you like to rate our game?",new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					sd2b.closeDialog();
					sd2b=null;	
				}
			},
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// Opens the store listing with an ACTION_VIEW intent on a market URI; if no
					// installed app handles it, ActivityNotFoundException is caught and the dialog
					// still closes.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.WelmeLix.VampiresFall"));
					try
					{
						sd2b.getContext().startActivity(intent);
					}
					catch(ActivityNotFoundException e)
					{
						// No app can open the store listing, so the dialog just closes.
					}
					sd2b.closeDialog();
					sd2b=null;	
				}
			});
			sd2b.showDialog();
			// Returns so the one-button dialog, never filled for this location, is not shown.
			return;
		}
		else if(location.equals("pvpIntro"))
		{
			sd2b= new SimpleDialog2Buttons(c,"Three times a day, players meet up here in the lobby to battle each other. Would you like to recieve a notification when it's time? You can disable it in settings later.",new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					sd2b.closeDialog();
					sd2b=null;	
				}
			},
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// Accepting stores "notificationsmulti" as true in the default preferences and
					// starts the service; declining leaves the setting unchanged.
					SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(sd2b.getContext().getApplicationContext());
					SharedPreferences.Editor editor = settings.edit();

					editor.putBoolean("notificationsmulti", true);
					editor.commit();
					
					// The intent targets the service through the application context, and the
					// dialog's context starts it.
					Intent intent = new Intent(sd2b.getContext().getApplicationContext(), VampiresFallService.class);
					sd2b.getContext().startService(intent);
					
					sd2b.closeDialog();
					sd2b=null;	
				}
			});
			sd2b.showDialog();
			return;
		}
		
		// Shows the one-button tip whose text was set by the matching branch above.
		sd.showDialog();
	}

}
