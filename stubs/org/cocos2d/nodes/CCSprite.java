// Stand-in for the cocos2d-android engine's sprite: it loads its image from the app's assets and draws nothing.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode {

	private final String path;

	private CCSprite(String filepath) { path = filepath; }

	/** Throws when the image is missing. */
	public static CCSprite sprite(String filepath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = CCTexture2D.defaultAlphaPixelFormat();
		try (InputStream in = CCDirector.theApp.getAssets().open(filepath)) {
			// Decoded and dropped; the engine keeps the image as a texture.
			BitmapFactory.decodeStream(in, null, options);
			return new CCSprite(filepath);
		} catch (IOException e) {
			throw new RuntimeException(filepath, e);
		}
	}

	@Override
	public String toString() { return path; }
}
