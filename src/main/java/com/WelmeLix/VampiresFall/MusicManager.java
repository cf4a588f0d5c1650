/*
 * Plays one background music track and short sound effects through MediaPlayer objects that are
 * built on first use from raw resources and cached in two static maps keyed by the ID constants.
 * currentMusic and currentEffect hold the key in use, or -1 for none. pauseMusic and stopMusic
 * copy currentMusic into lastMusic so that resumeMusic can restart it later. soundOn and effectsOn
 * gate starting, pausing and stopping, while release ignores them and frees every cached player.
 */
package com.WelmeLix.VampiresFall;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public class MusicManager
{
	private static final String TAG = "MusicManager";
	private static Random random = new Random(System.currentTimeMillis());
	/**
	 * Players stay cached after pausing or finishing, so a repeat start resumes the existing
	 * player instead of loading it again.
	 */
	private static HashMap<Integer, MediaPlayer> musicPlayers = new HashMap<Integer, MediaPlayer>();
	private static HashMap<Integer, MediaPlayer> effectPlayers = new HashMap<Integer, MediaPlayer>();
	private static int currentMusic = -1;
	private static int currentEffect = -1;
	private static boolean soundOn = true;
	private static boolean effectsOn = true;
	
	/**
	 * Set by pauseMusic and stopMusic; a value of -1 makes resumeMusic do nothing.
	 */
	private static int lastMusic = -1;
		
	public static final int MUSIC_MENU = 0;
	public static final int MUSIC_FIGHT_NORMAL = 1;
	public static final int MUSIC_FIGHT_BOSS = 2;
	public static final int MUSIC_CITY_1TO3 = 4;
	public static final int MUSIC_CITY_4 = 5;
	public static final int MUSIC_CITY_5 = 6;
	public static final int MUSIC_TAVERN_1 = 7;
	public static final int MUSIC_TAVERN_2 = 8;
	public static final int MUSIC_TAVERN_3 = 9;
	public static final int MUSIC_INTRO = 10;
	public static final int EFFECT_FIGHT_VICTORY = 11;
	public static final int EFFECT_PVP_NEWCHALLENGE = 12;
	public static final int EFFECT_FIGHT_MIGHTATTACK = 13;
	public static final int EFFECT_LEVELUP = 14;
	
	public static void startMusic(Context c, int music, boolean looping)
	{
		startMusic(c, music, false, looping);
	}
	
	/**
	 * Without forceStart, nothing happens while any track is current: with currentMusic 0,
	 * startMusic(c, 1, false, true) is ignored. With forceStart, the menu player is paused,
	 * currentMusic becomes 1 and the fight player starts. The looping flag is applied only when a
	 * player is created, so a cached player keeps its first setting.
	 */
	public static void startMusic(Context c, int music, boolean forceStart, boolean looping)
	{
		if(soundOn && (forceStart || currentMusic <= -1) && (forceStart || currentMusic != music))
		{
			// pauseMusic pauses every music player and stores the old track in lastMusic.
			if(currentMusic != -1)
				pauseMusic();
			currentMusic = music;
			MediaPlayer mp = musicPlayers.get(music);
			if(mp != null)
			{
				if(!mp.isPlaying())
					mp.start();
			}
			else
			{
				if(music == MUSIC_MENU)
				{
					mp = MediaPlayer.create(c, R.raw.mainmenumusic);
				}
				else if(music == MUSIC_FIGHT_NORMAL)
				{
					mp = MediaPlayer.create(c, R.raw.normalbattlemusic);
				}
				else if(music == MUSIC_FIGHT_BOSS)
				{
					mp = MediaPlayer.create(c, R.raw.bossbattlemusic);
				}
				else if(music == MUSIC_CITY_1TO3)
				{
					mp = MediaPlayer.create(c, R.raw.city1to3music);
				}
				else if(music == MUSIC_CITY_4)
				{
					mp = MediaPlayer.create(c, R.raw.city4music);
				}
				else if(music == MUSIC_CITY_5)
				{
					mp = MediaPlayer.create(c, R.raw.city5music);
				}
				else if(music == MUSIC_INTRO)
				{
					mp = MediaPlayer.create(c, R.raw.intromusic);
				}
				else if(music == MUSIC_TAVERN_1)
				{
					mp = MediaPlayer.create(c, R.raw.tavernmusic1);
				}
				else if(music == MUSIC_TAVERN_2)
				{
					mp = MediaPlayer.create(c, R.raw.tavernmusic2);
				}
				else if(music == MUSIC_TAVERN_3)
				{
					mp = MediaPlayer.create(c, R.raw.tavernmusic3);
				}
				else
				{
					// currentMusic already holds the unknown ID here, so later unforced starts are
					// ignored until a pause or stop resets it.
					Log.e(TAG, "unsupported music number - " + music);
					return;
				}
				
				// MediaPlayer.create returns null when the resource cannot be prepared; nothing is
				// cached then, so the next call tries again.
				if(mp == null)
				{
					Log.e(TAG, "player was not created successfully");
					return;
				}
				musicPlayers.put(music, mp);
				try
				{
					mp.setLooping(looping);
					mp.start();
				}
				catch(Exception e)
				{
					Log.e(TAG, e.getMessage(), e);
				}
			}
		}
	}
	
	/**
	 * Effects never pause each other, and one that is still playing is not restarted.
	 * currentEffect tracks only the last requested effect.
	 */
	public static void startEffect(Context c, int effect)
	{
		if(effectsOn)
		{
			currentEffect = effect;
			MediaPlayer mp = effectPlayers.get(effect);
			if(mp != null)
			{
				if(!mp.isPlaying())
					mp.start();
			}
			else
			{
				if(effect == EFFECT_FIGHT_MIGHTATTACK)
				{
					mp = MediaPlayer.create(c, R.raw.mightattackeffect);
				}
				else if(effect == EFFECT_FIGHT_VICTORY)
				{
					mp = MediaPlayer.create(c, R.raw.victoryeffect);
				}
				else if(effect == EFFECT_PVP_NEWCHALLENGE)
				{
					mp = MediaPlayer.create(c, R.raw.pvpchallengeeffect);
				}
				else if(effect == EFFECT_LEVELUP)
				{
					mp = MediaPlayer.create(c, R.raw.levelupeffect);
				}				
				else
				{
					Log.e(TAG, "unsupported music number - " + effect);
					return;
				}
				
				if(mp == null)
				{
					Log.e(TAG, "player was not created successfully");
					return;
				}
				effectPlayers.put(effect, mp);
				try
				{
					mp.setLooping(false);
					mp.start();
				}
				catch(Exception e)
				{
					Log.e(TAG, e.getMessage(), e);
				}
			}
		}
	}
	
	/**
	 * Restarts with looping on and without forcing, so it does nothing while another track is
	 * current.
	 */
	public static void resumeMusic(Context c)
	{
		if(lastMusic == -1)
			return;
		startMusic(c, lastMusic, false, true);
	}
	
	/**
	 * When soundOn is false this returns without pausing, so a track started earlier keeps
	 * playing.
	 */
	public static void pauseMusic()
	{
		if(soundOn)
		{
			Collection<MediaPlayer> mps = musicPlayers.values();
			for(MediaPlayer p: mps)
				if(p.isPlaying())
					p.pause();
			lastMusic = currentMusic;
			currentMusic = -1;
		}
	}
	
	/**
	 * Only a playing current player is stopped, released and removed. After pauseMusic,
	 * currentMusic is -1, so a following stopMusic sets lastMusic to -1 and resumeMusic then does
	 * nothing.
	 */
	public static void stopMusic()
	{
		if(soundOn)
		{
			MediaPlayer mp = musicPlayers.get(currentMusic);
			if(mp != null && mp.isPlaying())
			{
				mp.stop();
				mp.release();
				musicPlayers.remove(currentMusic);
			}
			lastMusic = currentMusic;
			currentMusic = -1;
		}
	}
	
	/**
	 * Acts only on the last requested effect; other effects that are still sounding keep playing.
	 */
	public static void stopEffect()
	{
		if(effectsOn)
		{
			MediaPlayer mp = effectPlayers.get(currentEffect);
			if(mp != null && mp.isPlaying())
			{
				mp.stop();
				mp.release();
				effectPlayers.remove(currentEffect);
			}
			currentEffect = -1;
		}
	}
	
	public static void pauseEffect()
	{
		if(effectsOn)
		{
			Collection<MediaPlayer> mps = effectPlayers.values();
			for(MediaPlayer p: mps)
				if(p.isPlaying())
					p.pause();
			currentEffect = -1;
		}
	}
	
	/**
	 * lastMusic is left as it is, so resumeMusic afterwards builds a fresh player for that track.
	 */
	public static void release()
	{
		Collection<MediaPlayer> mps = musicPlayers.values();
		for(MediaPlayer mp: mps)
		{
			if(mp == null)
				continue;
			try
			{
				if(mp.isPlaying())
					mp.stop();
				mp.release();
			}
			catch(Exception e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
		}
		// Clearing the values view empties the map itself, so later starts create new players
		// instead of reusing released ones.
		mps.clear();
		if(currentMusic != -1)
		{
		}
		currentMusic = -1;
		Collection<MediaPlayer> mpseff = effectPlayers.values();
		for(MediaPlayer mp: mpseff)
		{
			if(mp == null)
				continue;
			try
			{
				if(mp.isPlaying())
					mp.stop();
				mp.release();
			}
			catch(Exception e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
		}
		mpseff.clear();
		if(currentEffect != -1)
		{
		}
		currentEffect = -1;
	}

	public static boolean isSoundOn()
	{
		return soundOn;
	}

	public static void setSoundOn(boolean soundOn)
	{
		MusicManager.soundOn = soundOn;
	}
	
	/**
	 * nextInt(3) yields 0, 1 or 2, each mapped to one tavern track. Forcing replaces the current
	 * track; if it draws the track already current, that track is paused and then resumed at once.
	 */
	public static void startTavernMusic(Context c, boolean locked)
	{
		int number = random.nextInt(3);
		
		if(number == 0)
			startMusic(c, MUSIC_TAVERN_1, true, true);
		else if(number == 1)
			startMusic(c, MUSIC_TAVERN_2, true, true);
		else if(number == 2)
			startMusic(c, MUSIC_TAVERN_3, true, true);
	}

	public static void clearPreviousMusic()
	{
		lastMusic = -1;
	}
	
	public static void setEffectsOn(boolean effectsOn)
	{
		MusicManager.effectsOn = effectsOn;
	}
	
}
