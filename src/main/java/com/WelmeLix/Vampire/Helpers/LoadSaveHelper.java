/*
 * Saves and loads a Profile as a serialized object encrypted with DES, using two files per profile
 * in turn so that the other file still holds the previous save. saveGame overwrites the older
 * file, while loadGame reads the newer one and falls back to the other through loadBackupProfile.
 * A loaded profile then goes through doChangesToProfile, which applies pending buff decreases and
 * one-time data upgrades. Every path finds the folder through getSaveDir, so all of them depend on
 * it resolving to the same place. Small flags and summaries are kept in several SharedPreferences
 * files alongside.
 */
package com.WelmeLix.Vampire.Helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.WelmeLix.Vampire.Network.ServerConnector;
import com.WelmeLix.VampiresFall.BuffManager;
import com.WelmeLix.VampiresFall.Profile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class LoadSaveHelper
{

	/**
	 * Returns true when anything failed and false once the profile was written, so the result is
	 * an error flag. Preference bookkeeping and the timestamp are written first, so they change
	 * even if the file write then fails; the timestamp is set on the profile before serialization
	 * so the saved copy carries it.
	 */
	public boolean saveGame( Profile pf , Context androidContext )
	{
		boolean result = false;
		if( pf.hasExpansion() )
			saveSevenApples(androidContext);
		
		// Progress above 74, for example 75, sets a device-wide completion flag in vfall_extra.txt
		// that nothing in this class clears.
		if( pf.getProgress() > 74 )
			saveCompletedCity3(androidContext);
		pf.setLastSaveTimeStamp(System.currentTimeMillis());
	     
		// save time stamp
	    SharedPreferences settings = androidContext.getSharedPreferences("saved_games.txt", 0);
	    Editor editor = settings.edit();
	    // Keys are prefixed with the profile ID, so each profile keeps its own save time and its
	    // summary string of class and rank.
	    editor.putLong(pf.getProfileID()+"time",pf.getLastSaveTimeStamp());
	    editor.putString(pf.getProfileID()+"info", pf.getCharacter().getClas()+" Vampire Lvl "+pf.getCharacter().getRank());
		editor.commit();
		
		//save last played profile for pvp use
		SharedPreferences temp = androidContext.getSharedPreferences("vfall_extra.txt", 0);
        Editor tempEditor = temp.edit();
        tempEditor.putString("lastPlayedProfile", pf.getPvPUserName());
        tempEditor.putInt("lastPlayedProfileID", pf.getPvPID());
        tempEditor.commit();
		
		// two save files are used in turn, the older one gets overwritten
	    ObjectOutputStream output = null;
	    FileOutputStream stream = null;
	    File filesDir = getSaveDir(androidContext);
	    
	    File f1 = new File(filesDir , pf.getProfileID() );
	    File f2 = new File(filesDir , pf.getProfileID() + "c0py" );

	    File suspend_f;
	   
	    // get oldest save
	    if( f1.lastModified() > f2.lastModified() )
	    {
	    	suspend_f = f2;
	    }
	    else
	    {
	    	suspend_f = f1;
	    }
	    try
	    {
	    	// The key bytes, cipher mode and padding are repeated exactly in loadGame and
	    	// loadBackupProfile; changing any of them in one place makes saves written by the
	    	// others unreadable.
	    	stream = new FileOutputStream (suspend_f);
	    	byte[] bytes = "MyDoubleLongInt".getBytes();
	    	DESKeySpec keySpec = new DESKeySpec(bytes);
	    	SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	    	SecretKey key =	keyFactory.generateSecret(keySpec);
	    	Cipher ecipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
	    	ecipher.init(Cipher.ENCRYPT_MODE, key);
	    	CipherOutputStream cos = new CipherOutputStream(stream, ecipher);
	    	
	        output = new ObjectOutputStream(cos);
            output.writeObject(pf);
            result = false;
	    }
	    catch(FileNotFoundException e)
	    {
	    	e.printStackTrace();
	    	result = true;
	    }
	    catch(IOException e)
	    {
	    	e.printStackTrace();
	    	result = true;
	    }
	    catch( Exception e )
	    {
	    	e.printStackTrace();
	    	result = true;
	    }
	    finally
	    {
	      try
	      {
	        // Closing the outer ObjectOutputStream also closes the cipher stream, which writes the
	        // final padded block, and the file stream beneath; the file stream is closed directly
	        // only when the object stream was never created.
	        if (output != null) output.close();
	        else if (stream != null) stream.close();
	      }
	      catch(Exception e)
	      {
	    	  e.printStackTrace();
	        result = true;
	      }
	    }
	    
	    return result;
	}

	/**
	 * The "listprefsaves" preference picks the base folder: "Detect" (the default) uses external
	 * storage when it is mounted and the app's internal files folder otherwise, while "SD-Card"
	 * and "Phone memory" force one of them. Each branch appends VFall/Saves and creates it if
	 * absent.
	 */
	private File getSaveDir( Context androidContext )
	{
		// get shared prefs
		SharedPreferences settings = PreferenceManager.
		 	getDefaultSharedPreferences(androidContext);
		String location = settings.getString("listprefsaves", "Detect"); // phone or SD

		File filesDir = null;
		if( location.equals("Detect") )
		{
			if( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) )
			{
				filesDir = Environment.getExternalStorageDirectory();
			}
			else
			{
				filesDir = androidContext.getApplicationContext().getFilesDir(); // phone memory
			}
			
			filesDir = new File(filesDir.getAbsolutePath()+"/VFall/Saves");
			if( !filesDir.exists() )	
				filesDir.mkdirs();
		}
		else if( location.equals("SD-Card") )
		{
			filesDir = Environment.getExternalStorageDirectory();
			filesDir = new File(filesDir.getAbsolutePath()+"/VFall/Saves");
			if( !filesDir.exists() )	filesDir.mkdirs();
		}
		else if( location.equals("Phone memory") )
		{
			filesDir = androidContext.getApplicationContext().getFilesDir(); // phone memory
			filesDir = new File(filesDir.getAbsolutePath()+"/VFall/Saves");
			if( !filesDir.exists() )	filesDir.mkdirs();
		}
		else
		{
			// Any other preference value is logged through a thrown and caught exception, and the
			// method returns null.
			try
			{
				throw new Exception("Save option error");
			}
			catch( Exception e )
			{
				e.printStackTrace();
				filesDir = null;
			}
		}
		
		return filesDir;
	}
	
	
	/**
	 * Reads the newer save file and, if that fails for any reason, the other one; returns null
	 * only when both fail. The pending buff-decrease count is read from vfall_temps.txt first, and
	 * the stored count is reset to 0 unless isPvP, so a PvP load applies the decreases without
	 * consuming them.
	 */
	public Profile loadGame( Context androidContext , String profileID , boolean isPvP)
	{
		Profile pf = null;
		boolean result = false;
		ObjectInputStream input = null;
		FileInputStream stream = null;
		File filesDir = getSaveDir(androidContext);

		SharedPreferences settings = androidContext.getSharedPreferences("saved_games.txt", 0);

		
		// pending buff duration decreases
		SharedPreferences tSettings = androidContext.getSharedPreferences("vfall_temps.txt", 0);
        Editor editor = tSettings.edit();
        int numberOfDecreases = tSettings.getInt(profileID+"_numberOfDecreases", 0);

        if (!isPvP)
        {
		  editor.putInt(profileID+"_numberOfDecreases", 0);
		  editor.commit();
        }

		File f1 = new File(filesDir , profileID );
	    File f2 = new File(filesDir , profileID + "c0py" );

	    File suspend_f;
	   
	    // get newest save
	    if( f1.lastModified() > f2.lastModified() )
	    {
	    	suspend_f = f1;
	    }
	    else
	    {
	    	suspend_f = f2;
	    }
	    
	    try
	    {
	    	stream = new FileInputStream(suspend_f);
	    	BufferedInputStream bis = new BufferedInputStream(stream);
	    	byte[] bytes = "MyDoubleLongInt".getBytes();
	    	DESKeySpec keySpec = new DESKeySpec(bytes);
	    	SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	    	SecretKey key =	keyFactory.generateSecret(keySpec);
	    	Cipher dcipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
	    	dcipher.init(Cipher.DECRYPT_MODE, key);
	    	
	    	CipherInputStream cis = new CipherInputStream(bis, dcipher);
	    	
	        // The object stream comes from ServerConnector.openObjectStream over the decrypting
	        // stream, and the object read is cast to Profile.
	        input = ServerConnector.openObjectStream(cis);
	        pf = (Profile) input.readObject();
	    }
	    catch(Exception e)
	    {
	    	result = true;
	    	
	    	e.printStackTrace();
	    }
	    finally
	    {
	    	try
	    	{
	    		if (input != null) input.close();
	    		else if (stream != null) stream.close();
	    	}
	    	catch(Exception e){ result = true; }
	    }
	    
	    // try reading the other save file if load failed
	    if( result )
	    {
	    	pf = loadBackupProfile(androidContext, profileID);
	    	if( pf == null ) return null;
	    }
	     
	    // update the loaded profile
	    pf = doChangesToProfile( pf , numberOfDecreases , androidContext );
	    
	    
        //save last played profile for PvP use
        settings = androidContext.getSharedPreferences("vfall_extra.txt", 0);
        editor = settings.edit();
        editor.putString("lastPlayedProfile", pf.getPvPUserName());
        editor.putInt("lastPlayedProfileID", pf.getPvPID());
           
        editor.commit();
        
		return pf;
	}
	
	/**
	 * Brings a freshly deserialized profile up to date before use. Buff durations go into a
	 * BuffManager, are decreased once per pending decrease (three pending means three
	 * decreaseDuration calls) and are stored back. Each one-time item or expansion upgrade runs
	 * only while its flag is false and sets the flag afterwards, so later loads skip it; the
	 * expansion upgrade also clears PvP registration and the PvP user name.
	 */
	private Profile doChangesToProfile( Profile pf , int numberOfDecreases , Context androidContext )
	{
		// world items helper
    	pf.getWorldItems().updateHelper( androidContext );

	    // skill image ids
	    pf.getCharacter().getSh().updateSkillImageIds();
	    
	    // character image ids
	    pf.getCharacter().updateImgIds();
	    
	    // update Buffs
	    BuffManager bm = new BuffManager();
	    bm.loadBuffs( pf.getBuffDurations() );
	    
	    for( int i=0 ; i<numberOfDecreases ; i++ )
	    {
	    	if( bm != null )
	    		bm.decreaseDuration();
	    }
	    
	    pf.setBuffDurations( bm.getBuffs() );
	    
	    // update items
	    if( !pf.isItemUpdate1() )
	    {
	    	pf.getWorldItems().initItemUpdate1(androidContext);
	    	pf.setItemUpdate1( true );
	    }
	    
	    // update items
	    if( !pf.isItemUpdate2() )
	    {
	    	pf.getWorldItems().initItemUpdate2(androidContext);
	    	pf.setItemUpdate2( true );
	    }
	    
	    if( !pf.isExpansionUpdate() )
	    {
	    	pf.getWorldItems().initExpansionUpdateItems(androidContext);
	    	pf.getQs().initExpansionQuestUpdates();
	    	pf.getCharacter().getSh().initExpansionUpdates();
	    	pf.setRegisteredPvP( false );
	    	pf.setPvPUserName( null );
	    	pf.setExpansionUpdate( true );
	    }
	    
	    if( !pf.mjolnirFix )
	    	pf.doMjolnirFix();
	    
	    // The expansion flag is stored once per device in index_bounds.txt, so after any profile
	    // with the expansion is saved, each profile loaded later is given it too.
	    checkForExpansion(pf,androidContext);
	    
	    return pf;
	}
	
	/**
	 * Always reads the file that loadGame did not pick, equal times included, using the same
	 * decryption; any exception yields null.
	 */
	private Profile loadBackupProfile( Context androidContext , String profileID )
	{
		Profile pf = null;
		ObjectInputStream input = null;
		File filesDir = getSaveDir(androidContext);

		File f1 = new File(filesDir , profileID );
	    File f2 = new File(filesDir , profileID + "c0py" );

	    File suspend_f;
	   
	    // get oldest save
	    if( f1.lastModified() > f2.lastModified() )
	    {
	    	suspend_f = f2;
	    }
	    else
	    {
	    	suspend_f = f1;
	    }
	    
	    try
	    {
	    	FileInputStream stream = new FileInputStream(suspend_f);
	    	BufferedInputStream bis = new BufferedInputStream(stream);
	    	byte[] bytes = "MyDoubleLongInt".getBytes();
	    	DESKeySpec keySpec = new DESKeySpec(bytes);
	    	SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
	    	SecretKey key =	keyFactory.generateSecret(keySpec);
	    	Cipher dcipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
	    	dcipher.init(Cipher.DECRYPT_MODE, key);
	    	
	    	CipherInputStream cis = new CipherInputStream(bis, dcipher);
	    	
	        input = ServerConnector.openObjectStream(cis);
	        pf = (Profile) input.readObject();
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	    finally
	    {
	    	try
	    	{
	    		if (input != null) input.close();
	    	}
	    	catch(Exception e){}
	    }	    
	    
	    return pf;
	}
	
	private void checkForExpansion( Profile pf , Context androidContext )
	{
		if( hasSevenApples(androidContext) )
			pf.setExpansion(true);
	}
	
	private boolean hasSevenApples( Context androidContext )
	{
		SharedPreferences settings = androidContext.getSharedPreferences("index_bounds.txt", 0);
		return settings.getBoolean("sevenApples", false);
	}
	
	private void saveSevenApples( Context androidContext )
	{
		SharedPreferences settings = androidContext.getSharedPreferences("index_bounds.txt", 0);
		Editor editor = settings.edit();
		editor.putBoolean("sevenApples", true);
		editor.commit();
	}
	
	private void saveCompletedCity3( Context androidContext )
	{
		SharedPreferences temp = androidContext.getSharedPreferences("vfall_extra.txt", 0);
        Editor editor = temp.edit();
        editor.putBoolean("hasCompletedCity3", true);
        editor.commit();
	}
}
