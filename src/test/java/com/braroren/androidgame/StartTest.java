/*
 * Checks the state right after launch: the start layer with its images in order, the music
 * prepared, nine distinct sound ids and a visible banner in the layout.
 */
package com.braroren.androidgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StartTest extends AbstractGameTest {

	@Test
	public void startsOnTheStartScreenWithItsSoundsAndTheBanner() {
		assertTrue(screen() instanceof StartLayer);
		assertEquals(Arrays.asList("background.jpg", "titleprincipal.png", "play.png", "instructions.png",
				"exit.png", "soon.png"), imageNames(screen()));

		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(MainActivity.music).getState());
		// A set drops duplicates, so a size of 9 means the nine sound ids all differ.
		assertEquals(9, new HashSet<Integer>(Arrays.asList(MainActivity.SOUND_START, MainActivity.SOUND_LASER,
				MainActivity.SOUND_SUBIR, MainActivity.SOUND_BAJAR, MainActivity.SOUND_CLING,
				MainActivity.SOUND_APLAUSOS, MainActivity.SOUND_CANASTA, MainActivity.SOUND_FIRE,
				MainActivity.SOUND_REBOTADOR)).size());
		assertNotEquals(0, MainActivity.SOUND_START);

		// indexOfChild gives -1 when the banner is not a child of the activity's layout.
		assertTrue(activity.layout.indexOfChild(MainActivity.anuncios.adView) >= 0);
		assertEquals(View.VISIBLE, MainActivity.anuncios.adView.getVisibility());
	}
}
