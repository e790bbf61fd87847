/*
 * Taps through the start screen, the instructions, both level menus and the ending screens,
 * checking which layer runs, which images show and what is played or saved. The level menus read
 * the progress string written by save. The trophies helper builds those strings, so a test can
 * name a trophy count instead of thirty digits.
 */
package com.braroren.androidgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.braroren.levels.Credits;
import com.braroren.levels.TheEnd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenusTest extends AbstractGameTest {

	@Test
	public void playShowsItsPressedImageThenTheLevelMenuWithMusic() {
		// Music stays off while the pressed image shows; the level menu and its music come only
		// after about 600 ms.
		tap(((StartLayer) screen()).start);
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.start));
		assertTrue(imageNames(screen()).contains("play2.png"));
		assertTrue(screen() instanceof StartLayer);
		assertFalse(MainActivity.music.isPlaying());

		idle(600);
		assertTrue(screen() instanceof GameLayer);
		assertTrue(MainActivity.music.isPlaying());
	}

	@Test
	public void instructionsShowsItsPressedImageThenTheFirstPage() {
		tap(((StartLayer) screen()).instructions);
		assertTrue(imageNames(screen()).contains("instructions2.png"));
		idle(600);
		assertTrue(screen() instanceof Instructions);
		assertEquals("ins1.png", imageNames(screen()).get(0));
	}

	@Test
	public void exitAsksAndYesFinishes() {
		// Exit and back share one confirmation; the dialog checked is the latest one Robolectric
		// recorded.
		tap(((StartLayer) screen()).exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksTheSameAndNoKeepsTheGame() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(100);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(screen() instanceof StartLayer);
	}

	@Test
	public void soundButtonReleasesThePlayersAndLoadsThemAgain() {
		// Kept so that, after the sound button, the old player can be checked as released.
		MediaPlayer music = MainActivity.music;
		tap(((StartLayer) screen()).so);
		assertFalse(MainActivity.sonidos);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals("sooff.png", ((StartLayer) screen()).so.getImageName());
		assertNull(sprite("soon.png"));

		tap(((StartLayer) screen()).so);
		assertTrue(MainActivity.sonidos);
		assertNotSame(music, MainActivity.music);
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(MainActivity.music).getState());
		assertEquals("soon.png", ((StartLayer) screen()).so.getImageName());
		assertNull(sprite("sooff.png"));
	}

	@Test
	public void instructionsWalkTenPagesAndLeaveAtBothEnds() {
		Instructions.scene(winSize());
		Instructions pages = (Instructions) screen();
		tap(pages.exit);
		assertTrue(screen() instanceof StartLayer);

		Instructions.scene(winSize());
		pages = (Instructions) screen();
		for (int page = 2; page <= 10; page++) {
			tap(pages.siguiente);
			assertEquals(page, pages.posicio);
			assertEquals("ins" + page + ".png", imageNames(pages).get(pages.getChildren().size() - 3));
		}
		// On the last page, exit steps back one page to 9 instead of leaving; one siguiente then
		// returns to 10, and the next, past the last page, leaves for the start screen.
		tap(pages.exit);
		assertEquals(9, pages.posicio);
		tap(pages.siguiente);
		tap(pages.siguiente);
		assertTrue(screen() instanceof StartLayer);
	}

	/** A save string with this many trophies, three a level from the first level on. */
	static String trophies(int count) {
		// Level i gets count - 3i clamped to 0..3, and the six flag digits stay 0; a count of 7
		// gives 3, 3, 1 and then zeros, "331" followed by 27 zeros.
		StringBuilder datos = new StringBuilder();
		for (int level = 0; level < 30; level++) {
			int here = level < 24 ? Math.max(0, Math.min(3, count - 3 * level)) : 0;
			datos.append(here);
		}
		return datos.toString();
	}

	protected int count(String imageName) {
		int count = 0;
		for (String name : imageNames(screen()))
			if (name.equals(imageName))
				count++;
		return count;
	}

	@Test
	public void levelMenuOneDrawsTheSaveAndOpensOnlyUnlockedLevels() {
		// Keeps four digits and appends 26 zeros, 30 in all: 3+3+2+2 = 10 trophies, which opens
		// six levels and leaves six grey balls.
		save("3322" + "0000000000000000000000000000".substring(2));
		GameLayer.scene(winSize());
		GameLayer menu = (GameLayer) screen();
		assertEquals(6, menu._levels.size());
		assertEquals(2, count("trofeo3.png"));
		assertEquals(2, count("trofeo2.png"));
		assertEquals(6, count("ballgris.png"));
		assertEquals(1, count("6trofeo.png"));
		assertFalse(menu.pag2.getVisible());

		// The grey ball of level 7 (third column, second row) does nothing; neither does page 2.
		tap(winSize().width * 3 / 5, winSize().height * 0.45f);
		tap(menu.pag2);
		assertSame(menu, screen());

		// The fifth ball in the list of open balls opens level 5.
		tap(menu._levels.get(4));
		assertEquals(5, ((World) screen()).LvlActual);

		GameLayer.scene(winSize());
		tap(((GameLayer) screen()).exit);
		assertTrue(screen() instanceof StartLayer);
	}

	@Test
	public void levelMenuTwoOpensLevelsThirteenOnAndGoesBack() {
		// 40 trophies fill levels 1 to 13 with 39 and put one in level 14, hence the single
		// one-trophy image.
		save(trophies(40));
		GameLayer.scene(winSize());
		tap(((GameLayer) screen()).pag2);
		GameLayer2 menu = (GameLayer2) screen();
		assertEquals(6, menu._levels.size());
		assertEquals(1, count("trofeo1.png"));
		assertEquals(6, count("ballgris.png"));
		assertEquals(1, count("8trofeo.png"));

		tap(winSize().width * 3 / 5, winSize().height * 0.45f);
		assertSame(menu, screen());
		// Index 5 on the second menu is level 12 + 6 = 18.
		tap(menu._levels.get(5));
		assertEquals(18, ((World) screen()).LvlActual);

		GameLayer2.scene(winSize());
		tap(((GameLayer2) screen()).exit);
		assertTrue(screen() instanceof GameLayer);
	}

	@Test
	public void menusUnlockAtTheirTrophyEdges() {
		// Each pair is trophies saved and levels open: 7 opens 3, 8 opens 6, and 31 and 32 both
		// open 12, while page 2 shows only at 32.
		int[][] menuOne = { { 7, 3 }, { 8, 6 }, { 31, 12 }, { 32, 12 } };
		for (int[] edge : menuOne) {
			save(trophies(edge[0]));
			GameLayer.scene(winSize());
			GameLayer menu = (GameLayer) screen();
			assertEquals("levels open with " + edge[0], edge[1], menu._levels.size());
			assertEquals("page 2 with " + edge[0], edge[0] >= 32, menu.pag2.getVisible());
		}
		// Menu two opens 3 levels at 39 trophies, 6 at 40, 9 at 55 and all 12 at 56.
		int[][] menuTwo = { { 39, 3 }, { 40, 6 }, { 55, 9 }, { 56, 12 } };
		for (int[] edge : menuTwo) {
			save(trophies(edge[0]));
			GameLayer2.scene(winSize());
			assertEquals("levels open with " + edge[0], edge[1], ((GameLayer2) screen())._levels.size());
		}
	}

	@Test
	public void theEndLeadsToCreditsAndBackToTheStart() {
		// The exit on the credits leads back to the end screen, whose own exit goes to the start.
		TheEnd.scene(winSize());
		tap(sprite("credits.png"));
		assertTrue(screen() instanceof Credits);
		tap(sprite("exit.png"));
		assertTrue(screen() instanceof TheEnd);
		tap(sprite("exit.png"));
		assertTrue(screen() instanceof StartLayer);
	}
}
