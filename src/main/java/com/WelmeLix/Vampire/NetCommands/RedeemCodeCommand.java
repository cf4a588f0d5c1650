/*
 * Serializable code redemption command: the constructor stores the device ID and numeric code, and
 * getMessage turns the reward fields into text.
 */
package com.WelmeLix.Vampire.NetCommands;

public class RedeemCodeCommand extends BaseCommand
{

	private static final long serialVersionUID = 1L; 
	public int bloodstones;
	public int gold;
	public String item;
	public boolean gotExpansion;
	public boolean gotSomething;
	public int code;
	public String deviceID;
	
	public RedeemCodeCommand(String deviceID,int code)
	{
		this.code = code;
		this.deviceID = deviceID;
	}
	
	public void execute()
	{
		
	}
	
	/**
	 * Reports only one reward, by priority: expansion, then gold, then blood stones, then item.
	 * Gold 500 with bloodstones 3 gives only the gold message. An item of one character, or no
	 * reward, gives an empty string.
	 */
	public String getMessage()
	{
		String mess = "";
		if(gotExpansion)
		{
			mess = "Expansion is now unlocked!";
		}else if(gold!=0){
			mess = "You've just recieved "+gold+" gold pieces!";
		}else if(bloodstones!=0){
			mess = "You've just recieved "+bloodstones+" Blood Stones!";
		}else if(item!=null && item.length()>1){
			mess = "You've just recieved "+item+"!";
		}
		return mess;
	}
	
}
