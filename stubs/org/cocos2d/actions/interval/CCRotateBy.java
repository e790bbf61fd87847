// Stand-in for cocos2d-android's CCRotateBy (the engine is served by no registry here).
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCIntervalAction {

	protected final float angle;
	protected float startAngle;

	protected CCRotateBy(float seconds, float angle) {
		super(seconds);
		this.angle = angle;
	}

	public static CCRotateBy action(float seconds, float angle) {
		return new CCRotateBy(seconds, angle);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		startAngle = node.getRotation();
	}

	@Override
	public void update(float t) {
		target.setRotation(startAngle + angle * t);
	}
}
