// Stand-in for Google's mobile ads interstitial: there is no ad network, so a load gets no ad; show() only notes that it was called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public AdRequest request;
	public AdListener listener;
	public boolean shown;

	public InterstitialAd(Context context) { }
	/**
	 * The unit id is ignored here; the library's loadAd throws if it was never set.
	 */
	public void setAdUnitId(String id) { }
	public void setAdListener(AdListener adListener) { listener = adListener; }
	public void loadAd(AdRequest adRequest) { request = adRequest; }
	public void show() { shown = true; }
}
