// Stand-in for cocos2d-android's CCSequence (the engine is served by no registry here): runs its
// actions one after another, handing the time one leaves over to the next.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {

	protected final CCIntervalAction[] actions;
	protected int current;

	protected CCSequence(CCIntervalAction[] actions) {
		super(0);
		this.actions = actions;
		for (CCIntervalAction action : actions)
			duration += action.duration;
	}

	public static CCSequence actions(CCIntervalAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		current = 0;
		actions[0].startWithTarget(node);
	}

	@Override
	public boolean step(float dt) {
		while (current < actions.length) {
			CCIntervalAction action = actions[current];
			if (!action.step(dt))
				return false;
			dt = action.elapsed - action.duration;
			current++;
			if (current < actions.length)
				actions[current].startWithTarget(target);
		}
		return true;
	}

	@Override
	public void update(float t) {
	}
}
