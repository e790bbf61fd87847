// Stand-in for cocos2d-android's CCDelayTime (the engine is served by no registry here).
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {

	protected CCDelayTime(float seconds) {
		super(seconds);
	}

	public static CCDelayTime action(float seconds) {
		return new CCDelayTime(seconds);
	}

	@Override
	public void update(float t) {
	}
}
