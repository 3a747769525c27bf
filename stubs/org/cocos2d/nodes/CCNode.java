// Stand-in for the cocos2d-android engine: nothing is drawn; nodes keep children, place, tag and schedule.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;

public class CCNode {

	private final List<CCNode> children = new ArrayList<CCNode>();
	private final HashMap<String, Runnable> scheduled = new HashMap<String, Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private CGPoint position = CGPoint.ccp(0, 0);
	private int tag;

	public CCNode addChild(CCNode child) {
		children.add(child);
		return this;
	}

	public List<CCNode> getChildren() { return children; }
	public void setPosition(CGPoint pnt) { position = pnt; }
	public CGPoint getPosition() { return position; }
	/**
	 * Scale is ignored here; the engine draws the node scaled.
	 */
	public void setScaleX(float sx) { }
	public void setScaleY(float sy) { }
	public void setTag(int t) { tag = t; }
	public int getTag() { return tag; }

	/** Kept, not animated. */
	public CCAction runAction(CCAction action) { return action; }

	/** Calls this node's public method selector(float dt) every interval seconds on the main looper. */
	public void schedule(final String selector, final float interval) {
		final long ms = (long) (interval * 1000);
		Runnable tick = new Runnable() {
			public void run() {
				handler.postDelayed(this, ms);
				try {
					// Passes interval as dt; the engine passes the real time elapsed.
					CCNode.this.getClass().getMethod(selector, float.class).invoke(CCNode.this, interval);
				} catch (Exception e) {
					throw new RuntimeException(selector, e);
				}
			}
		};
		scheduled.put(selector, tick);
		handler.postDelayed(tick, ms);
	}

	public void unschedule(String selector) { handler.removeCallbacks(scheduled.remove(selector)); }
}
