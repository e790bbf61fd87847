// Stand-in for cocos2d-android's CCCallFuncN (the engine is served by no registry here): calls
// the named method of its target with the node that runs the action.
package org.cocos2d.actions.instant;

public class CCCallFuncN extends CCCallFunc {

	protected CCCallFuncN(Object callTarget, String selector) {
		super(callTarget, selector);
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public void update(float t) {
		call(new Class<?>[] { Object.class }, target);
	}
}
