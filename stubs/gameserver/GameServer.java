/*
 * Stand-in for the game's multiplayer server, which is not part of this project: a plain,
 * in-memory server that lets the client's network code run. It speaks the client's protocol
 * (Java serialisation of the NetCommands and NetP2PCommands over TCP, as ServerConnector does):
 * one-shot commands are answered with the same object, results filled; a MultiplayerGreetCommand
 * opens a steady socket over which P2P commands are relayed to their toPlayerID. It keeps
 * registered names, the lobby, busy flags, chat posts, dev news, PvP wins and Halls-of-the-Dead
 * depths, and logs game points, feedback and purchases. It grants nothing: every redeem code is
 * refused and a purchase changes nothing.
 *
 * Start: java -cp target/classes gameserver.GameServer [port]   (port 4875 unless given)
 */
package gameserver;

import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.ChangeLPVisibilityCommand;
import com.WelmeLix.Vampire.NetCommands.GetChatCommand;
import com.WelmeLix.Vampire.NetCommands.GetDevNewsCommand;
import com.WelmeLix.Vampire.NetCommands.GetHOTDScoresCommand;
import com.WelmeLix.Vampire.NetCommands.GetLobbyListCommand;
import com.WelmeLix.Vampire.NetCommands.GetPvPScoresCommand;
import com.WelmeLix.Vampire.NetCommands.IncreasePVPScoreCommand;
import com.WelmeLix.Vampire.NetCommands.MultiplayerGreetCommand;
import com.WelmeLix.Vampire.NetCommands.RedeemCodeCommand;
import com.WelmeLix.Vampire.NetCommands.RegisterCommand;
import com.WelmeLix.Vampire.NetCommands.SendChatPostCommand;
import com.WelmeLix.Vampire.NetCommands.SendHOTDScoreCommand;
import com.WelmeLix.Vampire.NetObjects.ChatPost;
import com.WelmeLix.Vampire.NetObjects.HOTDScore;
import com.WelmeLix.Vampire.NetObjects.LobbyPlayer;
import com.WelmeLix.Vampire.NetObjects.PvPScore;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GameServer implements Runnable {
	private static final long LOBBY_TIME = 10000;
	private static final int LAST_POSTS = 50;
	// The client reads one push per read(), so pushes to one player are spaced.
	private static final long PUSH_SPACING = 150;

	static class Player {
		int id, wins, depth;
		String name, deviceID, title, country, vampireInfo;
		boolean visible = true;
		long lastSeen;
		Socket steady;
		long lastPush;
	}

	private final ServerSocket serverSocket;
	private final Map<Integer, Player> players = new HashMap<Integer, Player>();
	private final LinkedList<ChatPost> chat = new LinkedList<ChatPost>();
	private final LinkedList<ChatPost> news = new LinkedList<ChatPost>();
	/** Game points, feedback and purchases, as they came. */
	public final List<BaseCommand> log = new ArrayList<BaseCommand>();

	public GameServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		news.add(new ChatPost("Developers", "Developer", "Welcome to the multiplayer lobby!", new Timestamp(System.currentTimeMillis())));
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void close() throws IOException {
		serverSocket.close();
		synchronized (this) {
			for (Player p : players.values())
				if (p.steady != null)
					p.steady.close();
		}
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket s = serverSocket.accept();
				new Thread(new Runnable() {
					public void run() {
						serve(s);
					}
				}).start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void serve(Socket s) {
		Player greeted = null;
		try {
			InputStream in = s.getInputStream();
			Object first = read(in);
			if (first instanceof MultiplayerGreetCommand) {
				MultiplayerGreetCommand greet = (MultiplayerGreetCommand) first;
				synchronized (this) {
					greeted = players.get(greet.playerID);
					if (greeted != null) {
						if (greeted.steady != null)
							greeted.steady.close();
						greeted.steady = s;
						greeted.lastSeen = System.currentTimeMillis();
					}
				}
				if (greeted == null)
					greet.message = "Unknown player.";
				greet.isBanned = false;
				s.getOutputStream().write(bytes(greet));
				s.getOutputStream().flush();
				while (greeted != null) {
					relay((P2PBaseCommand) read(in));
				}
			} else {
				BaseCommand c = answer((BaseCommand) first);
				if (c.wantsResponse) {
					s.getOutputStream().write(bytes(c));
					s.getOutputStream().flush();
				}
			}
		} catch (Exception e) {
			// end of stream or a broken command: the socket goes
		}
		synchronized (this) {
			if (greeted != null && greeted.steady == s)
				greeted.steady = null;
		}
		try {
			s.close();
		} catch (IOException e) {
		}
	}

	private synchronized BaseCommand answer(BaseCommand c) {
		long now = System.currentTimeMillis();
		if (c instanceof RegisterCommand) {
			RegisterCommand r = (RegisterCommand) c;
			String name = r.nameToRegister == null ? "" : r.nameToRegister.trim();
			r.registerSuccess = name.length() > 0 && byName(name) == null;
			if (r.registerSuccess) {
				Player p = new Player();
				p.id = players.size() + 1;
				p.name = name;
				p.deviceID = r.deviceID;
				players.put(p.id, p);
				r.newPlayerID = p.id;
			}
		} else if (c instanceof GetLobbyListCommand) {
			GetLobbyListCommand g = (GetLobbyListCommand) c;
			Player me = players.get(g.playerID);
			if (me != null) {
				me.lastSeen = now;
				me.vampireInfo = g.vampireInfo;
				g.pleaseReconnectP2P = me.steady == null;
			}
			g.lobby = new LinkedList<LobbyPlayer>();
			for (Player p : players.values()) {
				if (now - p.lastSeen <= LOBBY_TIME) {
					LobbyPlayer lp = new LobbyPlayer();
					lp.playerID = p.id;
					lp.name = p.name;
					lp.title = p.title;
					lp.wins = p.wins;
					lp.vampireInfo = p.vampireInfo;
					lp.visible = p.visible;
					lp.country = p.country;
					g.lobby.add(lp);
				}
			}
		} else if (c instanceof ChangeLPVisibilityCommand) {
			Player p = players.get(((ChangeLPVisibilityCommand) c).playerID);
			if (p != null)
				p.visible = ((ChangeLPVisibilityCommand) c).visibilty;
		} else if (c instanceof GetChatCommand) {
			((GetChatCommand) c).posts = new LinkedList<ChatPost>(chat);
		} else if (c instanceof GetDevNewsCommand) {
			((GetDevNewsCommand) c).posts = new LinkedList<ChatPost>(news);
		} else if (c instanceof SendChatPostCommand) {
			SendChatPostCommand post = (SendChatPostCommand) c;
			Player p = players.get(post.playerPK);
			if (p != null) {
				chat.addFirst(new ChatPost(p.name, p.title, post.message, new Timestamp(now)));
				if (chat.size() > LAST_POSTS)
					chat.removeLast();
			}
			post.ban = null;
		} else if (c instanceof GetPvPScoresCommand) {
			List<Player> all = new ArrayList<Player>(players.values());
			all.sort((a, b) -> b.wins - a.wins);
			((GetPvPScoresCommand) c).scores = new LinkedList<PvPScore>();
			for (Player p : all) {
				PvPScore score = new PvPScore();
				score.name = p.name;
				score.title = p.title;
				score.score = p.wins;
				((GetPvPScoresCommand) c).scores.add(score);
			}
		} else if (c instanceof IncreasePVPScoreCommand) {
			Player p = players.get(((IncreasePVPScoreCommand) c).playerPK);
			if (p != null)
				p.wins++;
		} else if (c instanceof GetHOTDScoresCommand) {
			List<Player> all = new ArrayList<Player>(players.values());
			all.sort((a, b) -> b.depth - a.depth);
			((GetHOTDScoresCommand) c).scores = new LinkedList<HOTDScore>();
			for (Player p : all) {
				if (p.depth > 0) {
					HOTDScore score = new HOTDScore();
					score.name = p.name;
					score.title = p.title;
					score.score = p.depth;
					((GetHOTDScoresCommand) c).scores.add(score);
				}
			}
		} else if (c instanceof SendHOTDScoreCommand) {
			Player p = players.get(((SendHOTDScoreCommand) c).playerPK);
			if (p != null)
				p.depth = Math.max(p.depth, ((SendHOTDScoreCommand) c).depth);
		} else if (c instanceof RedeemCodeCommand) {
			RedeemCodeCommand r = (RedeemCodeCommand) c;
			r.gotSomething = false;
			r.gotExpansion = false;
			r.gold = 0;
			r.bloodstones = 0;
			r.item = null;
		} else {
			// SendGamePointCommand, SendFeedbackCommand, PurchaseCommand: kept, nothing granted
			log.add(c);
		}
		return c;
	}

	/** Sends the command alone to its target's steady socket; an unknown target drops it. */
	private void relay(P2PBaseCommand c) throws IOException, InterruptedException {
		Player to;
		synchronized (this) {
			to = players.get(c.toPlayerID);
		}
		if (to == null)
			return;
		synchronized (to) {
			Socket steady = to.steady;
			if (steady == null)
				return;
			long wait = to.lastPush + PUSH_SPACING - System.currentTimeMillis();
			if (wait > 0)
				Thread.sleep(wait);
			try {
				steady.getOutputStream().write(bytes(c));
				steady.getOutputStream().flush();
			} catch (IOException e) {
				steady.close();
			}
			to.lastPush = System.currentTimeMillis();
		}
	}

	private Player byName(String name) {
		for (Player p : players.values())
			if (p.name.equalsIgnoreCase(name))
				return p;
		return null;
	}

	private static byte[] bytes(Object o) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(b);
		out.writeObject(o);
		out.close();
		return b.toByteArray();
	}

	/** One object from a fresh stream, admitting only the game's classes and what they carry. */
	private static Object read(InputStream in) throws IOException, ClassNotFoundException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName().replaceAll("^\\[+L?|;$", "");
				if (name.length() > 1 && !name.startsWith("java.lang.") && !name.startsWith("java.util.")
						&& !name.equals("java.sql.Timestamp") && !name.startsWith("com.WelmeLix.")) {
					throw new InvalidClassException(desc.getName(), "Class not permitted");
				}
				return super.resolveClass(desc);
			}
		}.readObject();
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 4875);
		System.out.println("Game server stand-in on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
		server.run();
	}
}
