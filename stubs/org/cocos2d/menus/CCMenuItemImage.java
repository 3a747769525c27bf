// Stand-in for the cocos2d-android engine's image menu item: activate() is what a tap does.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCNode {

	private final CCSprite normalImage;
	private final CCNode target;
	private final String selector;
	private boolean isEnabled = true;

	private CCMenuItemImage(String normal, String selected, CCNode rec, String cb) {
		normalImage = CCSprite.sprite(normal);
		// Loaded only so that a missing file throws; the engine's item keeps it for the pressed
		// look.
		CCSprite.sprite(selected);
		target = rec;
		selector = cb;
	}

	public static CCMenuItemImage item(String normal, String selected, CCNode target, String selector) { return new CCMenuItemImage(normal, selected, target, selector); }
	public void setIsEnabled(boolean enabled) { isEnabled = enabled; }
	public boolean getIsEnabled() { return isEnabled; }

	/** Calls the target's public method selector(Object sender) with this item, unless disabled. */
	public void activate() {
		if (!isEnabled) {
			return;
		}
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (Exception e) {
			throw new RuntimeException(selector, e);
		}
	}

	@Override
	public String toString() { return normalImage.toString(); }
}
