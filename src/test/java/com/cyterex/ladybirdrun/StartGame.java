/*
 * Prints the game's state after three seconds, once the two-second logo has passed: the running
 * layer's class, one line per child, whether the banner is shown, and the entry name of the music
 * resource playing. It asserts nothing, so it fails only if startup or a scene throws.
 */
package com.cyterex.ladybirdrun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric, standing in for Android, launches the game; past the logo it prints what the player sees. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		LadybirdRunMainActivity app = Robolectric.setupActivity(LadybirdRunMainActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		CCNode layer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		System.out.println("Scene: " + layer.getClass().getSimpleName());
		for (CCNode node : layer.getChildren()) {
			// A child that has children is a menu and is printed through its first item, whose
			// toString is its normal image path; a sprite prints its own path.
			System.out.println("  " + (node.getChildren().isEmpty() ? node : "item " + node.getChildren().get(0)));
		}
		ViewGroup layout = (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Banner: " + (layout.getChildAt(1).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		SoundEngine sound = SoundEngine.sharedEngine();
		System.out.println("Music: " + (sound.musicPlaying ? app.getResources().getResourceEntryName(sound.music) : "none"));
	}
}
