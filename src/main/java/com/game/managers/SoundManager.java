/*
 * Gives every caller one SoundManager wrapping the engine's shared SoundEngine.
 * releaseSoundResourceManager frees all sounds and then drops that instance, so the next
 * sharedSoundResourceManager call builds a fresh one; the exit test checks this by comparing
 * instances across destroy.
 */
package com.game.managers;

import com.cyterex.ladybirdrun.LadybirdRunMainActivity;
import com.cyterex.ladybirdrun.R;

import org.cocos2d.sound.SoundEngine;

/**
 * One shared sound manager for all scenes: looping menu music and the button click, played in the
 * app through the engine's SoundEngine.
 */
public class SoundManager {
	
	private static SoundManager _sharedSoundManager;
	
	public SoundEngine _soundEngine;
	
	/**
	 * Made on first use, and again after releaseSoundResourceManager.
	 */
	public static SoundManager sharedSoundResourceManager()
	{
		if(_sharedSoundManager == null)
		{
			_sharedSoundManager = new SoundManager();
		}
		return _sharedSoundManager;
	}
	
	public static void releaseSoundResourceManager()
	{
		if(_sharedSoundManager != null)
		{
			_sharedSoundManager._soundEngine.realesAllSounds();
			_sharedSoundManager = null;
		}
	}
	
	private SoundManager()
	{
		_soundEngine = SoundEngine.sharedEngine();
	}
	
	public void bPlayMenuSound()
	{
		// Played as looping music, so the activity's onPause pauses it with pauseSound().
		_soundEngine.playSound(LadybirdRunMainActivity.app, R.raw.menu, true);
	}
	
	public void ePlayButtonClickSound()
	{
		// There is no check of the app's sound switch here, so callers test _soundplay before
		// calling.
		_soundEngine.playEffect(LadybirdRunMainActivity.app, R.raw.click);
	}
}
