// Stand-in for the cocos2d-android engine's bounce: kept, not animated.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;

public class CCEaseBounceOut extends CCAction {

	/**
	 * The wrapped action is dropped; the engine's bounce runs it.
	 */
	public static CCEaseBounceOut action(CCAction action) { return new CCEaseBounceOut(); }
}
