// Stand-in for Google's mobile ads banner: a plain View that keeps its request and state; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdRequest request;
	public boolean paused, destroyed;

	public AdView(Context context) { super(context); }
	/**
	 * Size and unit id are ignored here; the library's banner keeps them.
	 */
	public void setAdSize(AdSize size) { }
	public void setAdUnitId(String id) { }
	public void loadAd(AdRequest adRequest) { request = adRequest; }
	public void pause() { paused = true; }
	public void resume() { paused = false; }
	public void destroy() { destroyed = true; }
}
