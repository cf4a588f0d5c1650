/*
 * Serializable chat entry holding author name, title, message text and post timestamp, all
 * assigned by the constructor; GetChatCommand and GetDevNewsCommand carry lists of these.
 */
package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;
import java.sql.Timestamp;

public class ChatPost implements Serializable
{

	private static final long serialVersionUID = 1L;
	public String name;
	public String title;
	public String message;
	public Timestamp postTime;
	
	public ChatPost(String name, String title, String message, Timestamp postTime)
	{
		this.name = name;
		this.title = title;
		this.message = message;
		this.postTime = postTime;
	}
}
