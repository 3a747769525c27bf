// Stand-in for Google's mobile ads interstitial: there is no ad network, so a load gets no ad and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public String adUnitId;
	public AdRequest request;

	public InterstitialAd(Context context) { }
	public void setAdUnitId(String id) { adUnitId = id; }
	public void loadAd(AdRequest adRequest) { request = adRequest; }
	public void show() { }
}
