package com.WelmeLix.Vampire.Helpers;

import android.content.Context;
import android.provider.Settings;

public class DeviceID 
{
	public static String ID( Context c )
	{
		String id =  Settings.Secure.getString(
			    c.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		if( id == null || id.length() < 2 || id.equals("9774d56d682e549c")) // treat missing or known invalid ids as missing
		{
			id = "missing";
		}
		
		return id;
	}
}
