/*
 * Static entry point to one shared ServerConnector, created when the class loads. Requests, the
 * lobby greeting, peer commands and the peer listener all go through that single instance, so a
 * listener change or close affects every caller.
 */
package com.WelmeLix.Vampire.Network;

import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;

public class Server {
	// The system properties vfall.server.host and vfall.server.port point the game at another server.
	static String HOSTNAME = System.getProperty("vfall.server.host", "203.0.113.10");
	/**
	 * Integer.getInteger falls back to 4875 when the property is missing or not a valid integer.
	 */
	static int PORT = Integer.getInteger("vfall.server.port", 4875);

	static ServerConnector serverConn = new ServerConnector(Server.HOSTNAME,Server.PORT);
	
	static public BaseCommand sendCommandToServer(BaseCommand c){
		return serverConn.sendCommandToServer(c);
    }

	static public BaseCommand sendLobbyStartCommand(BaseCommand c){
		return serverConn.initLobbyMessage(c);
    }
	
	static public void sendCommandToPlayer(P2PBaseCommand c){
		serverConn.sendCommandToPlayer(c);
	}
	
	static public void startP2PListening(OnNewServerMessage onsm){
		serverConn.listenToP2PServer(onsm);
	}

    /**
     * Only clears the flag; the listening loop exits at its next check, within about its 2-second
     * read timeout, and closes the steady socket itself.
     */
    static public void stopP2PListening(){
        serverConn.listenToServer = false;
    }
	
	/**
	 * Unlike stopP2PListening, this closes the steady socket at once.
	 */
	static public void disableP2PListener(){
		serverConn.destroyP2PServerListener();
	}
	
	static public void changeP2PListener(OnNewServerMessage onsm){
		serverConn.changeP2PListener(onsm);
	}

}
