// Stand-in for cocos2d-android's actions (the engine is served by no registry here): the base of
// every action, run by its node one frame at a time over its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction {

	protected float duration;
	protected float elapsed;
	protected CCNode target;

	protected CCIntervalAction(float duration) {
		this.duration = duration;
	}

	public void startWithTarget(CCNode node) {
		target = node;
		elapsed = 0;
	}

	/** Advances the action by dt seconds; true once its whole duration has passed. */
	public boolean step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		return elapsed >= duration;
	}

	/** t goes from 0 to 1 over the duration. */
	public abstract void update(float t);
}
