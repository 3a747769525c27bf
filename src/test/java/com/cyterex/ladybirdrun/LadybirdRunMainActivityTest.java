/*
 * Starts the real activity through Robolectric before each test and tears it down after, then
 * drives it through the stubbed engine and ad classes, whose public fields record what happened.
 * idle() advances the main looper so that CCNode.schedule callbacks fire, and layer() is the
 * running scene's first child. item(menu, index) reaches a menu item by child position, so the
 * tests depend on each layer's child order. The director and the sound engine are singletons
 * shared by all tests.
 */
package com.cyterex.ladybirdrun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.game.managers.SoundManager;
import com.game.scenes.ChooseLocationScene;
import com.game.scenes.LogoScene;
import com.game.scenes.MenuScene;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LadybirdRunMainActivityTest {

	/**
	 * These are the same singletons the activity and the scenes use, so assertions read what those
	 * did.
	 */
	private final CCDirector director = CCDirector.sharedDirector();
	private final SoundEngine sound = SoundEngine.sharedEngine();
	private ActivityController<LadybirdRunMainActivity> controller;
	private LadybirdRunMainActivity app;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(LadybirdRunMainActivity.class).setup();
		app = controller.get();
	}

	@After
	public void close() {
		// controller is null when a test has already destroyed the activity itself, as
		// exitFinishesAndDestroyReleasesAll does.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	private void idle(long ms) {
		// Runs the main-looper tasks due within ms; this is what fires the scene schedules and
		// their postDelayed ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private CCNode layer() {
		return director.getRunningScene().getChildren().get(0);
	}

	private CCMenuItemImage item(int menu, int index) {
		// In MenuScene, child 1 holds play, 2 credits and 3 exit; in ChooseLocationScene, child 1
		// is the locations menu and 2 the back menu.
		return (CCMenuItemImage) layer().getChildren().get(menu).getChildren().get(index);
	}

	private ViewGroup layout() {
		// Child 0 of the content view is the activity's RelativeLayout, which holds the game view
		// at 0 and the banner at 1.
		return (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
	}

	private AdView banner() {
		return (AdView) layout().getChildAt(1);
	}

	private InterstitialAd interstitial() throws Exception {
		// The field is reached by reflection, so renaming it in the activity breaks this helper.
		Field field = LadybirdRunMainActivity.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return (InterstitialAd) field.get(app);
	}

	@Test
	public void startLaysOutGameViewAndBannerThenRunsLogo() throws Exception {
		assertTrue(app.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		assertTrue(layout() instanceof RelativeLayout);
		assertTrue(layout().getChildAt(0) instanceof CCGLSurfaceView);
		int[] rules = ((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		// The ad stubs keep the last request given to loadAd, so non-null means both ads were
		// loaded at start.
		assertNotNull(banner().request);
		assertNotNull(interstitial().request);
		assertSame(layout().getChildAt(0), director.getOpenGLView());
		assertSame(app, CCDirector.theApp);
		// An interval of 1/30 s per frame means 30 frames per second.
		assertEquals(1.0 / 30, director.getAnimationInterval(), 1e-6);
		assertTrue(app._soundplay);
		// Level 1 means ChooseLocationScene unlocks only location 1 by default.
		assertEquals(1, app._locationLevel);
		assertTrue(layer() instanceof LogoScene);
	}

	@Test
	public void logoHidesBannerThenFadesToMenu() {
		assertTrue(layer().getChildren().get(0) instanceof CCSprite);
		assertEquals(View.INVISIBLE, banner().getVisibility());
		// The logo's change is due at 2000 ms: at 1900 it has not fired, and the next 100 ms reach
		// it.
		idle(1900);
		assertTrue(layer() instanceof LogoScene);
		idle(100);
		assertTrue(layer() instanceof MenuScene);
	}

	@Test
	public void menuShowsBackgroundItemsBannerAndMusic() {
		idle(2000);
		// The four children are the background and three menus.
		assertEquals(4, layer().getChildren().size());
		assertTrue(layer().getChildren().get(0) instanceof CCSprite);
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertEquals(R.raw.menu, sound.music);
		assertTrue(sound.musicPlaying);
	}

	@Test
	public void playClicksAndOpensLocationChooser() {
		idle(2000);
		item(1, 0).activate();
		// effects is a set of resource ids, so this shows that a click happened, not how many.
		assertTrue(sound.effects.contains(R.raw.click));
		assertTrue(layer() instanceof ChooseLocationScene);
	}

	@Test
	public void soundSwitchedOffPlaysNoMusicAndNoClick() {
		// Set before the menu is built at 2000 ms, so the menu starts with sound already off.
		app._soundplay = false;
		idle(2000);
		item(1, 0).activate();
		assertFalse(sound.musicPlaying);
		assertTrue(sound.effects.isEmpty());
	}

	@Test
	public void choosingUnlockedLocationStoresItAndBackReturnsToMenu() {
		idle(2000);
		item(1, 0).activate();
		// Cleared so that the next check sees only the location item's click.
		sound.effects.clear();
		// Child 1 is the locations menu, with one item per location.
		assertEquals(3, layer().getChildren().get(1).getChildren().size());
		item(1, 0).activate();
		assertEquals(1, app._location);
		assertTrue(sound.effects.contains(R.raw.click));
		item(2, 0).activate();
		assertTrue(layer() instanceof MenuScene);
	}

	@Test
	public void locationAboveLocationLevelIsLocked() {
		// Set before the chooser is built, since the chooser reads _locationLevel only in its
		// constructor.
		app._locationLevel = 2;
		idle(2000);
		item(1, 0).activate();
		assertTrue(item(1, 1).getIsEnabled());
		assertFalse(item(1, 2).getIsEnabled());
		// A disabled item ignores activate(), so _location keeps its default of 0.
		item(1, 2).activate();
		assertEquals(0, app._location);
	}

	@Test
	public void creditsClicksAndOpensStudioAddress() {
		idle(2000);
		item(2, 0).activate();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.webstudio.example/", intent.getDataString());
		assertTrue(sound.effects.contains(R.raw.click));
	}

	@Test
	public void exitFinishesAndDestroyReleasesAll() {
		idle(2000);
		SoundManager soundManager = SoundManager.sharedSoundResourceManager();
		AdView banner = banner();
		item(3, 0).activate();
		assertTrue(app.isFinishing());
		// The activity is torn down here so its effects can be checked, then controller is cleared
		// so that close() does not do it twice.
		controller.pause().stop().destroy();
		controller = null;
		assertTrue(banner.destroyed);
		assertNull(director.getRunningScene());
		assertNotSame(soundManager, SoundManager.sharedSoundResourceManager());
	}

	@Test
	public void challengeMailCarriesSavedScore() {
		idle(2000);
		app._score = 42;
		// _score is zeroed after saving, so the 42 checked below must have been read back from the
		// file by settingAction.
		app.saveScore("score1");
		app._score = 0;
		((MenuScene) layer()).settingAction(null);
		assertEquals(42, app._score);
		assertTrue(sound.effects.contains(R.raw.click));
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the mail intent under EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("I got up to 42 in"));
	}

	@Test
	public void scoreIsSavedAndReadBackToSixCharacters() {
		app._score = 1234;
		app.saveScore("s");
		app._score = 0;
		app.loadScore("s");
		assertEquals(1234, app._score);
		// Seven digits saved come back as six: 1234567 reads back as 123456.
		app._score = 1234567;
		app.saveScore("s");
		app.loadScore("s");
		assertEquals(123456, app._score);
	}

	@Test
	public void missingOrNonNumericScoreFileLeavesScore() throws Exception {
		app._score = 7;
		// No file by that name exists, so the score stays at 7.
		app.loadScore("none");
		assertEquals(7, app._score);
		try (FileOutputStream out = app.openFileOutput("bad", 0)) {
			out.write("abc".getBytes());
		}
		// Text that is not a number also leaves the score as it was.
		app.loadScore("bad");
		assertEquals(7, app._score);
	}

	@Test
	public void bannerHidesKeepingItsSpaceAndShows() {
		app.setHideAdView(true);
		// INVISIBLE, not GONE, so the banner keeps its space in the layout.
		assertEquals(View.INVISIBLE, banner().getVisibility());
		app.setHideAdView(false);
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void interstitialLoadsFreshRequestAndShowsOnceLoaded() throws Exception {
		InterstitialAd interstitial = interstitial();
		Object first = interstitial.request;
		app.showInterstitialAds();
		assertNotSame(first, interstitial.request);
		assertFalse(interstitial.shown);
		// The stub never loads an ad, so the test calls onAdLoaded itself; show() waits for that
		// call.
		interstitial.listener.onAdLoaded();
		assertTrue(interstitial.shown);
	}

	@Test
	public void pauseAndResumeReachBannerMusicAndDirector() {
		idle(2000);
		controller.pause();
		assertTrue(banner().paused);
		// The activity pauses the music through SoundEngine.pauseSound, which clears musicPlaying.
		assertFalse(sound.musicPlaying);
		assertTrue(director.getIsPaused());
		controller.resume();
		assertFalse(banner().paused);
		assertFalse(director.getIsPaused());
	}
}
