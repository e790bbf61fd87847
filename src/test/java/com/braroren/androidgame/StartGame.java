package com.braroren.androidgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in Robolectric, its host here (README: mvn -q test -Dtest=StartGame): builds
 * MainActivity through create, start and resume on a portrait display (480x800), lets a second of
 * frames run and prints each layer of the running scene with the images of its sprites.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		// The clips need their length before the activity is built; this class has no @Before, so
		// it sets it itself.
		AbstractGameTest.hostClipLengths();
		Robolectric.buildActivity(MainActivity.class).setup();
		// One second of frames, so the first screen is running.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Each child of the running scene is a layer; only its sprites' images are printed.
		for (CCNode layer : CCDirector.sharedDirector().getRunningScene().getChildren())
			System.out.println(layer.getClass().getSimpleName() + ": "
					+ String.join(", ", AbstractGameTest.imageNames(layer)));
	}
}
