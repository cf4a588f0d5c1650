/*
 * Serializable pair of a ban message and its timestamp, both assigned by the constructor.
 */
package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;
import java.sql.Timestamp;

public class Ban implements Serializable
{	
	private static final long serialVersionUID = 1L;
	public String message;
	public Timestamp postTime;
	public Ban(String message, Timestamp postTime)
	{
		this.message = message;
		this.postTime = postTime;

	}
}
