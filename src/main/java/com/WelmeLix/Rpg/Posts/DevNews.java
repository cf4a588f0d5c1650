package com.WelmeLix.Rpg.Posts;

import java.util.Calendar;
import java.util.Date;

/**
 * A single news post with its author's name and time stamp.
 *
 */
public class DevNews {

	private String name = "";	
	private long timeStamp;
	
	/**
	 * Constructor for a new devnews.
	 * @param authorID The post's author
	 * @param timeStamp The post's time stamp in milliseconds
	 */
	public DevNews(String authorID, long timeStamp){
		name = authorID;			
		this.timeStamp = timeStamp;
	}
	
	/**
	 * Sets the post's time stamp.
	 * @param timeStamp The post's time stamp.
	 */
	public void setTimeStamp(long timeStamp){
		this.timeStamp = timeStamp;
	}
	
	/**
	 * Returns the time stamp as formated string.
	 * @return The time stamp.
	 */
	public String getTimeStamp(){
		return formatTime(timeStamp);
	}
	
	/**
	 * Returns the time stamp as long.
	 * @return The time stamp.
	 */
	public long getTimeStampLong(){
		return this.timeStamp;
	}
	
	
	/**
	 * Sets the name of the author
	 * @param name The post's author's name
	 */
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * Returns the author's name.
	 * @return The author's name.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", in the device's default time zone.
	 */
	private String formatTime(long time){
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		Date date = cal.getTime();
		// Characters 4 to 19 keep month, day and time, e.g. "Tue Jan 05 14:03:22 CET 2010" becomes
		// "Jan 05 14:03:22".
		return (String) (date.toString()).subSequence(4, 19);		
	}

}
