// Stand-in for the cocos2d-android engine's texture: it keeps the pixel format that sprites load in.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

public class CCTexture2D {

	private static Bitmap.Config defaultAlphaPixelFormat = Bitmap.Config.ARGB_8888;

	public static void setDefaultAlphaPixelFormat(Bitmap.Config format) { defaultAlphaPixelFormat = format; }
	public static Bitmap.Config defaultAlphaPixelFormat() { return defaultAlphaPixelFormat; }
}
