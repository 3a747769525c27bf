// Stand-in for Google's mobile ads listener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the library's listener has more callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() { }
}
