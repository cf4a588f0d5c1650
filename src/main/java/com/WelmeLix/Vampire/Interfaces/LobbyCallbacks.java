package com.WelmeLix.Vampire.Interfaces;

import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;

/**
 * Interface to declare all the lobby specific button actions.
 */
public interface LobbyCallbacks
{
	/**
	 * Called with the lobby player whose challenge button was pressed.
	 */
	void onChallengePressed(LobbyPlayer targetPlayer);
}
