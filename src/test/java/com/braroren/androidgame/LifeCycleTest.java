/*
 * Drives MainActivity through pause, stop, restart, resume, finish and destroy with the
 * Robolectric controller, and checks what each step leaves in the banner, the interstitial, the
 * music, the engine and the saved progress. MainActivity keeps these in static fields, so a test
 * keeps a reference from before a step to compare with what the field holds after it.
 */
package com.braroren.androidgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.ads.AdView;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class LifeCycleTest extends AbstractGameTest {

	@Test
	public void theBannerGoesOnPauseStopAndDestroyAndANewOneComesOnResume() {
		// The first resume, right after create, leaves one banner.
		assertEquals(1, activity.layout.getChildCount());
		// Kept before pausing, because the static field is replaced on resume and only this
		// reference shows what became of the old banner.
		AdView banner = MainActivity.anuncios.adView;
		controller.pause();
		assertEquals(View.GONE, banner.getVisibility());
		controller.resume();
		AdView fresh = MainActivity.anuncios.adView;
		assertNotSame(banner, fresh);
		assertTrue(activity.layout.indexOfChild(fresh) >= 0);
		assertEquals(View.VISIBLE, fresh.getVisibility());
		assertEquals(1, activity.layout.getChildCount());

		controller.pause();
		controller.resume();
		AdView third = MainActivity.anuncios.adView;
		controller.pause().stop();
		assertEquals(View.GONE, third.getVisibility());
		controller.destroy();
		assertEquals(View.GONE, third.getVisibility());
	}

	@Test
	public void theInterstitialShowsOnceOnTheFirstMenuAndThatMenuIsBuiltAgain() {
		assertTrue(MainActivity.interstitial.isReady());
		// 32 trophies make the page 2 button visible, so the tap further down can reach it.
		save(MenusTest.trophies(32));
		GameLayer.scene(winSize());
		CCNode shown = screen();
		assertTrue(MainActivity.interstitialbannerok);
		// The interstitial goes over the first menu, and 50 ms later that menu has been built
		// again as a new layer.
		idle(50);
		assertTrue(screen() instanceof GameLayer);
		assertNotSame(shown, screen());

		tap(((GameLayer) screen()).pag2);
		shown = screen();
		idle(50);
		assertTrue(shown instanceof GameLayer2);
		assertSame(shown, screen());
	}

	@Test
	public void anInterstitialAskedForOnTheGLThreadIsShownOnTheUIThread() throws InterruptedException {
		// The call comes from a thread that is not the main one, as it would from the GL thread;
		// join waits until the request has been made.
		Thread gl = new Thread(MainActivity::addInterstitial);
		gl.start();
		gl.join();
		assertTrue(MainActivity.interstitial.isReady());
		// The interstitial is still ready until the main looper runs, so the show is posted to the
		// UI thread and happens here.
		idle(0);
		assertFalse(MainActivity.interstitial.isReady());
	}

	@Test
	public void musicAndFramesStopOnPauseAndStopAndGoOnWhenResumed() {
		StartLayer start = (StartLayer) screen();
		tap(start.start);
		controller.pause();
		assertFalse(MainActivity.music.isPlaying());
		// 1000 ms is well past the 600 ms the level menu otherwise takes, so the unchanged screen
		// shows that frames stop while paused.
		idle(1000);
		assertSame(start, screen());
		controller.resume();
		idle(600);
		assertTrue(screen() instanceof GameLayer);
		assertTrue(MainActivity.music.isPlaying());

		controller.pause();
		assertFalse(MainActivity.music.isPlaying());
		controller.resume();
		assertTrue(MainActivity.music.isPlaying());

		controller.pause().stop();
		assertFalse(MainActivity.music.isPlaying());
		controller.restart().resume();
		assertTrue(MainActivity.music.isPlaying());

		tap(((GameLayer) screen()).exit);
		assertFalse(MainActivity.music.isPlaying());
	}

	@Test
	public void withSoundOffTheLifeCycleLeavesTheReleasedPlayersAlone() {
		tap(((StartLayer) screen()).so);
		// The END state checked last shows that no life-cycle step brought back the players the
		// sound button released.
		controller.pause().stop().restart().resume();
		tap(((StartLayer) screen()).start);
		idle(600);
		assertTrue(screen() instanceof GameLayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(MainActivity.music).getState());
	}

	@Test
	public void finishingReleasesTheSoundsAndEndsTheEngine() {
		MainActivity.interstitialbannerok = true;
		activity.finish();
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(MainActivity.music).getState());
		assertFalse(MainActivity.interstitialbannerok);
		assertNull(CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void progressWrittenInOneRunIsWhatTheNextRunReads() {
		MainActivity.io.writeInPos(0, 3);
		MainActivity.io.writeInPos(24, 1);
		activity.finish();
		controller.pause().stop().destroy();

		// A new activity reads the file the finished one wrote: 3 trophies at position 0 and the
		// first tutorial flag at 24.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("300000000000000000000000100000", MainActivity.Datos);
		tap(((StartLayer) screen()).start);
		idle(600);
		assertNotNull(sprite("trofeo3.png"));
	}
}
