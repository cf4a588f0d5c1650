/*
 * Settings screen built from a preference resource whose six clickable entries open the profile
 * list in different modes, move the save folder between external and internal storage, or show
 * credits. Each move action first requires hasConfiguredSaves to pass. It then copies VFall/Saves
 * with copyDirectory, which renames some backup files through sourceContainsOrig, and deletes the
 * source's top-level entries only after the copy succeeds. When the screen is destroyed, the
 * service is started or stopped to match the notifications setting.
 */
package com.WelmeLix.VampiresFall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Preferences extends PreferenceActivity
{
	
	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// findPreference returns null for a key that is absent from this resource, and the
		// listener calls below would then throw, so every key must exist in it.
		addPreferencesFromResource(R.layout.preferences);
	   
	    Preference aboutPref = findPreference("aboutPref");
	    Preference moveSDPref = findPreference("moveToSD");
	    Preference movePhonePref = findPreference("moveToPhone");
	    Preference deletePref = findPreference("deleteProfile");
	    Preference repairPref = findPreference("repairProfile");
	    Preference redeemPref = findPreference("redeemCode");
	    
	    deletePref.setOnPreferenceClickListener(new DeleteProfileListener());
	    movePhonePref.setOnPreferenceClickListener(new MovePhoneListener());
	    moveSDPref.setOnPreferenceClickListener(new MoveSDListener());
	    aboutPref.setOnPreferenceClickListener(new AboutPrefListener());
	    repairPref.setOnPreferenceClickListener(new RepairPrefListener());
	    redeemPref.setOnPreferenceClickListener(new RedeemPrefListener());
	    
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Runs each time this screen is torn down, so the service matches the saved
		// "notificationsmulti" value, which defaults to off.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean notificationsOn = prefs.getBoolean("notificationsmulti", false);
		
		if(notificationsOn)
		{
			Intent intent = new Intent(getApplicationContext(), VampiresFallService.class);
			this.startService(intent);
		}
		else
		{
			Intent intent = new Intent(getApplicationContext(), VampiresFallService.class);
			this.stopService(intent);
		}
		
	}
	
	/**
	 * The delete, repair and redeem listeners differ only in the listMode extra (5, 4, 6) passed
	 * to ProfileList. Returning false leaves the click unhandled, so the framework's default click
	 * handling still runs.
	 */
	public class DeleteProfileListener implements OnPreferenceClickListener
	{

		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			Intent i = new Intent(Preferences.this, ProfileList.class);
			i.putExtra("com.Sample.VampireT1.listMode", 5);
			startActivity(i);
			return false;
		}
		
	}
	
	public class MovePhoneListener implements OnPreferenceClickListener
	{
		
		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			// hasConfiguredSaves shows its own dialog when it fails, so this only returns.
			if(hasConfiguredSaves() == false)
				return false;
			
			File oldDir = Environment.getExternalStorageDirectory();
			File newDir = getApplicationContext().getFilesDir();
			
			File oldDir1 = new File( oldDir.getAbsolutePath() + "/VFall/Saves");
			File newDir1 = new File( newDir.getAbsolutePath() + "/VFall/Saves");
			// Both folders are created when missing, so copyDirectory always walks a directory and
			// the deletion loop always has a folder to list.
			if(!newDir1.exists()) newDir1.mkdirs(); 
			if(!oldDir1.exists()) oldDir1.mkdirs();
			
			
			
			try
			{
				// An IOException here skips the deletion below, so the originals survive a failed
				// copy and the error dialog is shown.
				copyDirectory(oldDir1,newDir1);
				
				
				//deleting old profiles
				if(oldDir1.isDirectory())
			    {
			        // Only top-level entries are deleted; File.delete returns false without
			        // throwing for a non-empty subfolder, so such folders remain and the success
			        // dialog still appears.
			        for(File child:oldDir1.listFiles())
			        { 
			            child.delete();
			        }
			    }
			}
			catch(Exception e)
			{
				e.printStackTrace();
				SimpleDialog d = new SimpleDialog();
				d.initDialog(Preferences.this, "Could not move save files from SD-Card to phone memory.");
				d.showDialog();
				return false;
			}
			
			SimpleDialog d = new SimpleDialog();
			d.initDialog(Preferences.this, "Successfully moved save files from SD-Card to phone memory.");
			d.showDialog();
			
			return false;
		}

		
	}
	
	/**
	 * Same steps as MovePhoneListener with source and destination swapped.
	 */
	public class MoveSDListener implements OnPreferenceClickListener
	{
		
		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			if(hasConfiguredSaves() == false)
				return false;
			
			File oldDir = getApplicationContext().getFilesDir();
			File newDir = Environment.getExternalStorageDirectory();
			
			File oldDir1 = new File( oldDir.getAbsolutePath() + "/VFall/Saves");
			File newDir1 = new File( newDir.getAbsolutePath() + "/VFall/Saves");
			if(!newDir1.exists()) newDir1.mkdirs(); 
			if(!oldDir1.exists()) oldDir1.mkdirs();
			
			try
			{
				copyDirectory(oldDir1,newDir1);
				
				
				
				//deleting old profiles
				if(oldDir1.isDirectory())
			    {
			        for(File child:oldDir1.listFiles())
			        { 
			            child.delete();
			        }
			    }
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
				SimpleDialog d = new SimpleDialog();
				d.initDialog(Preferences.this, "Could not move save files from phone memory to SD-Card.");
				d.showDialog();
				return false;
			}
			
			SimpleDialog d = new SimpleDialog();
			d.initDialog(Preferences.this, "Successfully moved save files from phone memory to SD-Card.");
			d.showDialog();
			
			return false;
		}

		
	}
	
	/**
	 * The neutral button's empty handler still closes the dialog, because AlertDialog buttons
	 * dismiss it by default.
	 */
	public class AboutPrefListener implements OnPreferenceClickListener
	{

		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			final AlertDialog.Builder alert = new AlertDialog.Builder(Preferences.this);
			
			alert.setMessage("Programming by: Lars Pemberton\n" +
					"Graphics by: Tobin Marsh\n" +
					"Writer: Quentin Holloway\n" +
					"Composer: Dorian Fell\n" +
					"Tavern music played by: Hollow Reed\n\n" +
					"Thanks to Gareth Wilde for helping us with the website, forum and chat moderation tools. " +
					"Thanks to Miriam and the Marsh brothers for being very supportive. " +
					"Thanks to all the beta testers for great feedback.");
			
			alert.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				
				}
			});
			
			alert.setTitle("Credits");
			alert.show();
			
			return false;
		}
		
	}
	
	public class RepairPrefListener implements OnPreferenceClickListener
	{

		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			Intent i = new Intent(Preferences.this, ProfileList.class);
			i.putExtra("com.Sample.VampireT1.listMode", 4);
			startActivity(i);
			return false;
		}
		
	}
	
	public class RedeemPrefListener implements OnPreferenceClickListener
	{

		@Override
		public boolean onPreferenceClick(Preference preference)
		{
			Intent i = new Intent(Preferences.this, ProfileList.class);
			i.putExtra("com.Sample.VampireT1.listMode", 6);
			startActivity(i);
			return false;
		}
		
	}
	
	/**
	 * Recursively mirrors sourceLocation into targetLocation. Each folder is made before its
	 * children, so a single mkdir suffices. A file that fails to copy stops the copy with an exception.
	 */
	public void copyDirectory(File sourceLocation , File targetLocation) throws IOException {
		 
        // A folder recurses into each child; anything else is copied byte for byte.
        if (sourceLocation.isDirectory())
        {
            if (!targetLocation.exists()) {
                targetLocation.mkdir();
            }
 
            String[] children = sourceLocation.list();
            for (int i=0; i<children.length; i++) {
                copyDirectory(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        }
        else
        {
 
            InputStream in = null;
            OutputStream out = null;
            // Example: copying "slot1" when "slot" exists in either folder writes "slotc0py" to
            // the target folder, while "slot2" or a lone "slot1" keeps its own name.
            try{ 
            	// a backup copy whose original also exists is stored with a "c0py" suffix
            	if(sourceLocation.getName().endsWith("1") && sourceContainsOrig(sourceLocation, targetLocation))
        			targetLocation = new File(targetLocation.getParent(), sourceLocation.getName().substring(0, sourceLocation.getName().length()-1)+"c0py");
            	in = new FileInputStream(sourceLocation);
                // FileOutputStream truncates an existing target, so a file already at the
                // destination is overwritten.
                out = new FileOutputStream(targetLocation);
         
                // Copy the bits from input stream to output stream
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, and a zero-length source yields an empty
                // target.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }finally{
                // The nested finally closes the output even if closing the input throws.
                try{
                    if(in != null) in.close();
                }finally{
                    if(out != null) out.close();
                }
            }

        }
    }
	
	/**
	 * Strips the last character from the source name and looks for that exact name, first beside
	 * dest, then beside the source. Example: "save1" matches "save".
	 */
	private boolean sourceContainsOrig(File source, File dest)
	{
		// Only called for names ending in "1", so the substring never gets a negative length.
		String name = source.getName();
		
		// The destination's parent already exists, made either by the directory step of
		// copyDirectory or by the listener's mkdirs.
		for(String filename : dest.getParentFile().list())
		{
			if(filename.equals(name.substring(0, name.length()-1)))
				return true;
		}
		
		for(String filename : source.getParentFile().list())
		{
			if(filename.equals(name.substring(0, name.length()-1)))
				return true;
		}
		return false;
	}

	private boolean hasConfiguredSaves()
	{
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences info = this.getSharedPreferences("saved_games.txt", 0);

		
		// Returns true only when "profiles" is absent or equals "No saved games."; any other
		// stored string shows the dialog and returns false, which stops both move listeners before
		// they touch files.
		if(!info.getString("profiles", "No saved games.").equals("No saved games."))
		{
			SimpleDialog d = new SimpleDialog();
			d.initDialog(Preferences.this, "You need to configure your saved games first by entering Single Player mode.");
			d.showDialog();
			return false;
		}
		else
		{
			return true;
		}
	}
}
