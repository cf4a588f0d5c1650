/*
 * Serializable registration command: the constructor stores the requested name and device ID,
 * while newPlayerID and registerSuccess start at 0 and false.
 */
package com.WelmeLix.Vampire.NetCommands;

public class RegisterCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	public String nameToRegister;
	public String deviceID;
	
	public int newPlayerID;
	public boolean registerSuccess;
	
	public RegisterCommand(String name,String deviceid)
	{
		this.nameToRegister = name;
		this.deviceID = deviceid;
	}
	
	public void execute()
	{
		
	}

}
