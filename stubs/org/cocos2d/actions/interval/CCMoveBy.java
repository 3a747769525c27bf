// Stand-in for the cocos2d-android engine's move: kept, not animated.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCAction {

	/**
	 * Time and offset are ignored; the engine's move shifts the node.
	 */
	public static CCMoveBy action(float t, CGPoint pos) { return new CCMoveBy(); }
}
