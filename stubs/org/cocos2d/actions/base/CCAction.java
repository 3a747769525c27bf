// Stand-in for the cocos2d-android engine's action: actions are kept, not animated.
package org.cocos2d.actions.base;

public abstract class CCAction {
}
