// Stand-in for cocos2d-android's CCGLSurfaceView (the engine is served by no registry here): a
// plain View that draws nothing. It runs the frame loop on the main looper, about 60 frames a
// second, and hands its touches to the touch-enabled layers of the running scene.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {

	protected static final long FRAME_MILLIS = 16;

	protected final Handler handler = new Handler(Looper.getMainLooper());
	protected long lastFrame = SystemClock.uptimeMillis();
	protected final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (CCDirector.sharedDirector().drawScene(CCGLSurfaceView.this, (now - lastFrame) / 1000f)) {
				lastFrame = now;
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().setActivity((Activity) context);
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/** Runs the event where the frames run: on the main looper here. */
	public void queueEvent(Runnable event) {
		handler.post(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null)
			return true;
		List<CCLayer> layers = new ArrayList<CCLayer>();
		touchLayers(scene, layers);
		for (CCLayer layer : layers) {
			// A layer that an earlier handler took out of the scene gets no more of this touch.
			if (!inScene(layer, scene))
				continue;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			}
		}
		return true;
	}

	private static void touchLayers(CCNode node, List<CCLayer> layers) {
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
			layers.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			touchLayers(child, layers);
	}

	private static boolean inScene(CCNode node, CCScene scene) {
		while (node != null && node != scene)
			node = node.getParent();
		return node == scene;
	}
}
