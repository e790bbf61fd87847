package com.braroren.androidgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as a phone would and drives it with taps on the GL view and time on the main
 * looper. MainActivity keeps its state in static fields, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AbstractGameTest {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startGame() {
		// Set before the activity is built, so the clips it loads find their length.
		hostClipLengths();
		// These statics outlive each test; sound on, music player active and no interstitial shown
		// yet, as on a first launch.
		MainActivity.sonidos = true;
		MainActivity.mediaplayerAct = true;
		MainActivity.interstitialbannerok = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Lets the first frames run, so the start screen is the running scene.
		idle(100);
	}

	/** The host's part: a phone's decoder knows how long each clip is; Robolectric must be told. */
	static void hostClipLengths() {
		// Every clip lasts 1000 ms and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	protected void idle(long millis) {
		// Moves the looper's clock on and runs every task that falls due within it.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected CGSize winSize() {
		return CCDirector.sharedDirector().displaySize();
	}

	/** The layer that the running scene shows. */
	protected CCNode screen() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static List<String> imageNames(CCNode layer) {
		List<String> names = new ArrayList<String>();
		for (CCNode child : layer.getChildren())
			if (child instanceof CCSprite)
				names.add(((CCSprite) child).getImageName());
		return names;
	}

	/** The sprite that shows this image on the screen, the one added last if several do. */
	protected CCSprite sprite(String imageName) {
		// The loop keeps overwriting, so the last match wins; null when no sprite shows the image.
		CCSprite found = null;
		for (CCNode child : screen().getChildren())
			if (child instanceof CCSprite && ((CCSprite) child).getImageName().equals(imageName))
				found = (CCSprite) child;
		return found;
	}

	/** Saves this progress string digit by digit, as the game does. */
	protected void save(String datos) {
		// Each call rewrites the file, so a 30-character string means 30 writes; every character
		// must be a digit.
		for (int pos = 0; pos < datos.length(); pos++)
			MainActivity.io.writeInPos(pos, Character.getNumericValue(datos.charAt(pos)));
	}

	/** A touch at a point in the game's coordinates (origin bottom left), sent as the screen's. */
	protected void touch(int action, float x, float y) {
		float height = CCDirector.sharedDirector().displaySize().height;
		// Android's y runs down from the top: with a height of 800, game y 100 goes out as 700.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, height - y, 0);
		MainActivity._glSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up at the same point with no time between them.
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void tap(CCSprite sprite) {
		tap(sprite.getPosition().x, sprite.getPosition().y);
	}
}
