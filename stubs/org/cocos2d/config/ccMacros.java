// Stand-in for the cocos2d-android engine's log macro: it writes to Android's log.
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {

	public static void CCLOG(String logTag, String logStr) { Log.d(logTag, logStr); }
}
