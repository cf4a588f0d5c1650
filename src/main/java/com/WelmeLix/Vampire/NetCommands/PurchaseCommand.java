/*
 * Serializable purchase record: the constructor stores the purchase ID, SKU, device ID, both
 * player names and the caller's state value, then derives a display name for the SKU. STATE is
 * compared against the static values PURCHASED (1) and CONSUMED (2).
 */
package com.WelmeLix.Vampire.NetCommands;

public class PurchaseCommand extends BaseCommand
{
	private static final long serialVersionUID = 1L;
	public String purchaseID;
	public String readableSKU;
	public String sku;
	public String deviceID;
	public String playerSingleName;
	public String playerMultiName;
	public int STATE;

	public static int PURCHASED = 1;
	public static int CONSUMED = 2;
	
	public PurchaseCommand(String purchaseID, String sku, String deviceID, String playerSingleName, String playerMultiName,int state)
	{
		this.purchaseID = purchaseID;
		this.sku = sku;
		this.deviceID = deviceID;
		this.playerSingleName = playerSingleName;
		this.playerMultiName = playerMultiName;
		this.STATE = state;
		
		// The two arrays are parallel, so index i of skus maps to index i of names; "goldpack4"
		// sits at index 2 and yields "50,000 Gold". An unknown or null sku matches nothing and
		// leaves readableSKU null, because String.equals returns false for null.
		String[] names = {"10,000 Gold","20,000 Gold","50,000 Gold","200,000 Gold","1,000,000 Gold","10,000,000 Gold","Donation","Expansion: Redemption"};
		String[] skus = {"goldpack0","goldpack3","goldpack4","goldpack5","goldpack6","goldpack7","donate5","expansionredemption"};
		for(int i=0;i<skus.length;i++)
		{
			if(skus[i].equals(sku))
			{
				this.readableSKU = names[i];
			}
			
		}
	}
	
	public void execute()
	{
		
	}

}
