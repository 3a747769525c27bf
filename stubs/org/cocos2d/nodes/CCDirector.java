// Stand-in for the cocos2d-android engine's director: it keeps the running scene and draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGSize;

public class CCDirector {

	public static Activity theApp;

	private static final CCDirector sharedDirector = new CCDirector();

	private View openGLView;
	private double animationInterval;
	private CCScene runningScene;
	private boolean isPaused;

	public static CCDirector sharedDirector() { return sharedDirector; }

	public void attachInView(View view) {
		openGLView = view;
		theApp = (Activity) view.getContext();
	}

	public View getOpenGLView() { return openGLView; }
	/**
	 * Ignored here; the engine draws an FPS counter when it is true.
	 */
	public void setDisplayFPS(boolean value) { }
	public void setAnimationInterval(double interval) { animationInterval = interval; }
	public double getAnimationInterval() { return animationInterval; }

	public CGSize winSize() {
		DisplayMetrics metrics = theApp.getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) { replaceScene(scene); }

	/** With nothing to draw, a transition ends at once in its scene. */
	public void replaceScene(CCScene scene) { runningScene = scene instanceof CCFadeTransition ? ((CCFadeTransition) scene).inScene : scene; }
	public CCScene getRunningScene() { return runningScene; }
	public void onPause() { isPaused = true; }
	public void onResume() { isPaused = false; }
	public boolean getIsPaused() { return isPaused; }
	public void end() { runningScene = null; }
}
