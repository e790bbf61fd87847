// Stand-in for cocos2d-android's CCCallFunc (the engine is served by no registry here): calls the
// public method of that name on its target, with no arguments, when it runs.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCCallFunc extends CCIntervalAction {

	protected final Object callTarget;
	protected final String selector;

	protected CCCallFunc(Object callTarget, String selector) {
		super(0);
		this.callTarget = callTarget;
		this.selector = selector;
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void update(float t) {
		call(new Class<?>[0]);
	}

	protected void call(Class<?>[] types, Object... args) {
		try {
			Method method = callTarget.getClass().getMethod(selector, types);
			method.invoke(callTarget, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No method " + selector + " to call", e);
		}
	}
}
