/*
 * Serializable base for network command objects, carrying a response flag, two address strings and
 * an execute hook that does nothing.
 */
package com.WelmeLix.Vampire.NetCommands;

import java.io.Serializable;

public abstract class BaseCommand implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public boolean wantsResponse = true;
	
	public String IP;
	public String IPLocal;
	
	public void execute()
	{
				
	}
}
