// Stand-in for the cocos2d-android engine's fade: nothing is drawn, so the director runs its scene at once.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCScene {

	public final CCScene inScene;

	private CCFadeTransition(CCScene scene) { inScene = scene; }
	/**
	 * The fade time is ignored.
	 */
	public static CCFadeTransition transition(float t, CCScene s) { return new CCFadeTransition(s); }
}
