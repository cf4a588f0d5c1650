/*
 * Tracks a player's total score and a rolling one-day score. Each increaseScore raises both
 * counters and records its time stamp. cleanDailyScore later drops stamps older than a day and
 * lowers the daily count by how many it dropped.
 */
package com.WelmeLix.Rpg.Scores;

import java.util.ArrayList;

public class Score {
	
	private String name = "";
	private String country = "";
	
	private int totalScore;
	private int dailyScore;
	
	private ArrayList<Long> timeStamps = new ArrayList<Long>();

	public Score(String playerName, String playerCountry){
		setName(playerName);
		setCountry(playerCountry);
	}
	
	public void increaseScore(long timeStamp){
		totalScore++;
		dailyScore++;
		timeStamps.add(timeStamp);
	}
	
	public boolean cleanDailyScore(long currentTime){
		int sizeBefore = timeStamps.size();
		ArrayList<Long> toRemove = new ArrayList<Long>();
		for(int i = 0; i < timeStamps.size(); i++){
			// A stamp expires once it plus 86,400,000 ms (one day) is still before currentTime;
			// for example, stamp 0 with currentTime 86,400,001 is removed.
			if(timeStamps.get(i)+1000*60*60*24 < currentTime){
				toRemove.add(timeStamps.get(i));
			}
		}
		boolean hasChanged = timeStamps.removeAll(toRemove);
		// The size difference gives the number of stamps actually dropped, which is taken off the
		// daily score; the return value says whether anything was removed.
		int diff = sizeBefore-timeStamps.size();
		dailyScore -= diff;
		return hasChanged;
	}
	
	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getDailyScore() {
		return dailyScore;
	}

	public void setDailyScore(int dailyScore) {
		this.dailyScore = dailyScore;
	}

	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public void setCountry(String country){
		this.country =country;
	}
	
	public String getCountry(){
		return country;
	}
}
