package com.WelmeLix.Vampire.Network;

import com.WelmeLix.Vampire.NetCommands.GetLobbyListCommand;
import com.WelmeLix.Vampire.NetCommands.MultiplayerGreetCommand;
import com.WelmeLix.Vampire.NetCommands.RegisterCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;

import gameserver.GameServer;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The game server stand-in on a free port of this machine, with the game's client pointed at it,
 * and a second player that speaks the same protocol through its own ServerConnector.
 */
public final class StandIn {
	public final GameServer server;

	public StandIn() throws IOException {
		server = new GameServer(0);
		new Thread(server).start();
		Server.disableP2PListener();
		Server.serverConn = new ServerConnector(Server.HOSTNAME, server.getPort());
	}

	public void stop() throws IOException {
		Server.disableP2PListener();
		server.close();
	}

	/** A second player: registered, greeted, listening, and seen in the lobby. */
	public class Player {
		public final ServerConnector conn = new ServerConnector(Server.HOSTNAME, server.getPort());
		public final LinkedBlockingQueue<P2PBaseCommand> received = new LinkedBlockingQueue<P2PBaseCommand>();
		public final int id;

		public Player(String name) {
			id = ((RegisterCommand) conn.sendCommandToServer(new RegisterCommand(name, null))).newPlayerID;
			MultiplayerGreetCommand greet = new MultiplayerGreetCommand();
			greet.playerID = id;
			conn.initLobbyMessage(greet);
			new Thread(() -> conn.listenToP2PServer(c -> {
				if (c != null)
					received.add(c);
			})).start();
			lobby();
		}

		public GetLobbyListCommand lobby() {
			return (GetLobbyListCommand) conn.sendCommandToServer(new GetLobbyListCommand(id, "Warrior lvl 1"));
		}

		public void leave() {
			conn.destroyP2PServerListener();
		}
	}
}
