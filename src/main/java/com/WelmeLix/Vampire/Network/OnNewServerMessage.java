/*
 * Callback for each peer command read from the server connection; it can receive null when a read
 * fails.
 */
package com.WelmeLix.Vampire.Network;

import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;

public interface OnNewServerMessage{
	
	public void onNewServerMessage(P2PBaseCommand bc);
	
}
