// Stand-in for cocos2d-android's CCMoveBy (the engine is served by no registry here).
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCIntervalAction {

	protected final CGPoint delta;
	protected CGPoint start;

	protected CCMoveBy(float seconds, CGPoint delta) {
		super(seconds);
		this.delta = delta;
	}

	public static CCMoveBy action(float seconds, CGPoint delta) {
		return new CCMoveBy(seconds, delta);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		start = node.getPosition();
	}

	@Override
	public void update(float t) {
		target.setPosition(start.x + delta.x * t, start.y + delta.y * t);
	}
}
