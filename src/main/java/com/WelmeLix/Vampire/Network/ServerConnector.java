/*
 * Talks to the game server over two kinds of socket. sendCommandToServer opens a fresh socket for
 * each request, writes one serialized command and optionally reads one reply. The steady socket is
 * opened by initLobbyMessage and kept open when the greeting admits the player. listenToP2PServer
 * then reads peer commands from it in a loop and hands each to the current listener, while
 * sendCommandToPlayer writes to the same socket. Each command is a complete Java serialization
 * stream with its own header, and every read passes through openObjectStream's class filter.
 */
package com.WelmeLix.Vampire.Network;

import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.MultiplayerGreetCommand;
import com.WelmeLix.Vampire.NetP2PCommands.P2PBaseCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ServerConnector {
	private String serverHostname = null;
	private Socket socket = null;
	private InputStream socketInput = null;
	private OutputStream socketOutput = null;
	private Socket steadySocket = null;
	private InputStream steadySocketInput = null;
	private OutputStream steadySocketOutput = null;

	private int serverPort;
	private OnNewServerMessage onsm;
	
	public boolean waitingForPlayer;
	public boolean listenToServer;
	
	public ServerConnector(String h, int p) {
		this.serverHostname = h;
		this.serverPort = p;
	}

	/**
	 * Counts retries across the recursive calls in sendCommandToServer and is reset to 0 once a
	 * call finishes without retrying.
	 */
	int recursiveAttempts = 0;

	/**
	 * Reads the server's commands and the saves. Only the classes they hold are admitted: the game's
	 * own, java.lang, java.util and Timestamp.
	 */
	public static ObjectInputStream openObjectStream(InputStream input) throws IOException {
		return new ObjectInputStream(input) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				// Array names are reduced to their element type, e.g. "[[Ljava.lang.String;"
				// becomes "java.lang.String" and is checked like any other class.
				while (name.startsWith("[")) {
					name = name.substring(1);
				}
				if (name.startsWith("L") && name.endsWith(";")) {
					name = name.substring(1, name.length() - 1);
				} else if (name.length() == 1) {
					return super.resolveClass(desc);
				}
				int dot = name.lastIndexOf('.');
				// The package is everything before the last dot, so a nested class like
				// java.util.HashMap$Node passes as java.util, while a subpackage such as
				// java.util.concurrent fails the exact match.
				String pkg = dot < 0 ? "" : name.substring(0, dot);
				// java.sql.Timestamp: the time that ChatPost, Ban and LobbyPlayer carry.
				if (!pkg.equals("java.lang") && !pkg.equals("java.util") && !name.equals("java.sql.Timestamp")
						&& !name.startsWith("com.WelmeLix.")) {
					throw new InvalidClassException(desc.getName(), "Class not permitted");
				}
				return super.resolveClass(desc);
			}
		};
	}
	
	public BaseCommand sendCommandToServer(BaseCommand message) {
        // Every call opens a new socket, so no connection is reused between requests.
        reconnect();
		BaseCommand commandResp = null;

		try {
			ObjectOutputStream os = new ObjectOutputStream(socketOutput); 
			os.writeObject(message); 

			// Without wantsResponse the method returns null after writing.
			if (message.wantsResponse) {
				ObjectInputStream in = openObjectStream(socketInput);

				commandResp = (BaseCommand) in.readObject();
			}
    	} catch(SocketException e){
           // On a socket error the socket is closed and the whole send is retried.
           // recursiveAttempts goes 1, 2, 3 with a retry each time, and at 4 the method gives up
           // and returns null, so there are four tries at most.
           close();
           socket = null;
           e.printStackTrace(System.err);

            //Retry up to 3 times
            recursiveAttempts++;
            if(recursiveAttempts < 4){
                commandResp = sendCommandToServer(message);

                // The inner call resets the counter and closes its own socket before returning, so
                // nothing more is done here.
                return commandResp;
            }
        }catch (StreamCorruptedException e) {
			e.printStackTrace(System.err);
		} catch (IOException e) {
			e.printStackTrace(System.err);
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}

        //Clean up again
        recursiveAttempts = 0;

        // The per-request socket is closed after every call, whether or not a reply was read.
        try {
            if(socket != null){
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return commandResp;
		
	}

	private void reconnect() {
        try {
            socket = new Socket(this.serverHostname, this.serverPort);
            socketInput = socket.getInputStream();
            socketOutput = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
	}
	
	private void steadyReconnect(){
		if(steadySocket == null){
		try {
			steadySocket = new Socket(this.serverHostname, this.serverPort);
			steadySocketInput = steadySocket.getInputStream();
			steadySocketOutput = steadySocket.getOutputStream();
            			
		} catch (IOException e) {
			e.printStackTrace(System.err);
		}
		}
	}

	public void forceSteadyReconnect(){
		try {
			// If connect fails, the field still holds this unconnected socket rather than null.
			// The 5-second read timeout bounds the wait for the greeting reply.
			steadySocket = new Socket();
			steadySocket.setSoTimeout(5000);
			steadySocket.connect(new InetSocketAddress(this.serverHostname, this.serverPort));
			
			steadySocketInput = steadySocket.getInputStream();
			steadySocketOutput = steadySocket.getOutputStream();
		} catch (Exception e) {
			e.printStackTrace(System.err);	
		}

	}

	public void close() {

        if(socket != null){
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	}
	
	public void steadyClose(){
		if(steadySocket != null){
            try {
				steadySocket.close();
                // The field is cleared only when close succeeds.
                steadySocket = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
	}

	public BaseCommand initLobbyMessage(BaseCommand message){
		forceSteadyReconnect(); 
		MultiplayerGreetCommand multiGreet = null; 
		  
		 //Retrieve the data
		 if(steadySocket != null && steadySocket.isConnected()){ 
		 	// isConnected is needed because a failed forceSteadyReconnect leaves an unconnected
		 	// socket instead of null.
		 	try { 
		 		ObjectOutputStream os = new ObjectOutputStream(steadySocketOutput); 
		 		os.writeObject(message); 

		 		ObjectInputStream in = openObjectStream(steadySocketInput);

		 		multiGreet = (MultiplayerGreetCommand) in.readObject();

		 	}catch(SocketException e){
				steadyClose();
				e.printStackTrace(System.err);
			} catch (StreamCorruptedException e) {
				e.printStackTrace(System.err);	
			} catch (IOException e) {
				e.printStackTrace(System.err);	
			} catch (Exception e) {
				e.printStackTrace(System.err);  
			} 

			// The steady socket stays open only for a greeting that arrived, is not banned and has
			// no message. Otherwise it is closed, and the caller still gets the greeting, or null,
			// to inspect.
			if(multiGreet == null || multiGreet.isBanned || multiGreet.message != null){
				steadyClose();
			}
		}

		return multiGreet;
	}

	public void listenToP2PServer(OnNewServerMessage onsmlocal)    {
        // Only the first listener passed in is kept; later calls leave an existing listener in
        // place, though changeP2PListener can still replace it.
        if(onsm == null){
            onsm = onsmlocal;
        }
		// pending collects bytes across reads until a whole command can be deserialized.
		// parsePending means it may still hold a full command, so the next pass parses before it
		// reads again.
		ByteArrayOutputStream pending = new ByteArrayOutputStream();
		boolean parsePending = false;
 
		listenToServer = true; 
		while(listenToServer){ 
			// While waitingForPlayer is set, the loop spins without reading.
			if(waitingForPlayer){
				continue;
			}
			int bytes_read = 0;
			byte[] buf = new byte[8192];
			while (listenToServer && !parsePending && bytes_read < 1) { 
				try {
					// The 2-second read timeout lets the loop notice listenToServer turning false;
					// a timeout is ignored and the read is retried.
					steadySocket.setSoTimeout(2000);
					bytes_read = steadySocketInput.read(buf, 0, (buf.length)); 
				}catch(SocketException e){
					// A socket error closes the steady socket and ends the loop.
					steadyClose();
					listenToServer = false;
				} catch (StreamCorruptedException e) {
					e.printStackTrace(System.err);	
				} catch (SocketTimeoutException e) {
			    } catch (IOException e) {
					e.printStackTrace(System.err);	
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			if (!listenToServer){
               break;
            }
			if (bytes_read > 0) {
				pending.write(buf, 0, bytes_read);
				parsePending = true;
			}
			
			if(!waitingForPlayer){
				P2PBaseCommand command = null;
				byte[] data = pending.toByteArray();
				ByteArrayInputStream bIn = new ByteArrayInputStream(data);

				try{ 
					// A fresh ObjectInputStream per command matches sendCommandToPlayer, which
					// writes each command as its own stream with a header.
					ObjectInputStream iStream = openObjectStream(bIn); 
					command = (P2PBaseCommand) iStream.readObject();
					iStream.close();
				}catch(EOFException e){
					// Command not complete yet, read more data
					parsePending = false;
					continue;
				}catch(Exception e){
					e.printStackTrace();
				}
				// Bytes after the parsed command stay at the front of pending. For example, with
				// 300 bytes buffered and 120 still available, the last 120 are kept and
				// parsePending is set, so they are parsed before another read.
				int remaining = bIn.available();
				pending.reset();
				pending.write(data, data.length - remaining, remaining);
				parsePending = remaining > 0;
 
				// Any other parse failure leaves command null, which ends the loop, and the
				// listener is still called once, with null.
				if(command == null) {
					steadyClose();
					listenToServer = false;
				}

                if(onsm != null){
                    onsm.onNewServerMessage(command); 
                }
			}
		} 
		
		// The steady socket is closed whenever the loop exits.
		steadyClose();
    }
	
	public void sendCommandToPlayer(P2PBaseCommand message){
		ByteArrayOutputStream bStream = null;
		
		try{ 
		 	bStream = new ByteArrayOutputStream(); 
		 	// Each command gets its own ObjectOutputStream and header, so the receiver can read it
		 	// with a new ObjectInputStream.
		 	ObjectOutput oo = new ObjectOutputStream(bStream); 
		 	oo.writeObject(message); 
		 	oo.close(); 
		}catch(Exception e){
			e.printStackTrace();
		}

        byte[] data = bStream.toByteArray();

        try {
			// The bytes go out on the steady socket, so initLobbyMessage must have opened it
			// first.
			steadySocketOutput.write(data, 0, data.length);
		}catch(SocketException e){
			steadyClose();
			e.printStackTrace(System.err);
		} catch (StreamCorruptedException e) {
			e.printStackTrace(System.err);	
		} catch (IOException e) {
			e.printStackTrace(System.err);	
		}
	}
	 
	/**
	 * Stops the loop and closes the socket at once, which also makes a read blocked on that socket
	 * fail with a socket error.
	 */
	public void destroyP2PServerListener(){
        listenToServer = false;
		steadyClose();
	}

    /**
     * Can replace the listener at any time, including while the loop runs; the next command goes
     * to the new listener.
     */
    public void changeP2PListener(OnNewServerMessage onsmNew) {
        this.onsm = onsmNew;
    }
}
