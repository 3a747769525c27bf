// Stand-in for the cocos2d-android engine's sound: there is no audio device, so it keeps what plays.
package org.cocos2d.sound;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class SoundEngine {

	private static final SoundEngine sharedEngine = new SoundEngine();

	public int music;
	public boolean musicPlaying;
	public final Set<Integer> effects = new HashSet<Integer>();

	public static SoundEngine sharedEngine() { return sharedEngine; }

	/**
	 * The loop flag is ignored here; the engine repeats the music when it is true.
	 */
	public void playSound(Context ctxt, int resId, boolean loop) {
		music = resId;
		musicPlaying = true;
	}

	public void pauseSound() { musicPlaying = false; }
	public void playEffect(Context app, int resId) { effects.add(resId); }
	public void stopEffect(Context app, int resId) { effects.remove(resId); }

	/** Releases all sounds (the engine's own spelling). */
	public void realesAllSounds() {
		music = 0;
		musicPlaying = false;
		effects.clear();
	}
}
