// Stand-in for cocos2d-android's CCDirector (the engine is served by no registry here): the one
// director that knows the activity, the view and the running scene, and runs its frames.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {

	private static final CCDirector sharedDirector = new CCDirector();

	protected Activity activity;
	protected View view;
	protected CCScene runningScene;
	protected boolean paused = false;
	protected boolean ended = false;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public Activity getActivity() {
		return activity;
	}

	/** The CCGLSurfaceView's constructor gives its activity. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void attachInView(View view) {
		this.view = view;
		ended = false;
	}

	/** The display in pixels. */
	public CGSize displaySize() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return new CGSize(metrics.widthPixels, metrics.heightPixels);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/** Touch coordinates have their origin at the top left, GL ones at the bottom left. */
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.ccp(point.x, displaySize().height - point.y);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		ended = true;
		runningScene = null;
	}

	/**
	 * One frame of dt seconds from the given view: the running scene's updates and actions,
	 * unless paused. Returns false once the view should stop: after end, or when another view
	 * has been attached.
	 */
	public boolean drawScene(CCGLSurfaceView from, float dt) {
		if (ended || from != view)
			return false;
		if (!paused && runningScene != null)
			runningScene.tick(dt);
		return true;
	}
}
