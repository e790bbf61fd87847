/*
 * Plays levels with real taps, drags and looper time: bars are placed, turned and moved, the ball
 * is released with the magic bar, and the special pieces (bouncer, arrow, stargates, lasers,
 * upper) are watched frame by frame. Levels open by reflection with a saved progress string, most
 * with every tutorial flag set so that no panel catches the first tap. After a result, the tests
 * use buttons 0, 1 and 2 as menu, replay and next.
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

import android.view.MotionEvent;

import com.braroren.levels.TheEnd;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.junit.Test;

public class PlayTest extends AbstractGameTest {

	static final String ALL_TUTORIALS_SEEN = "000000000000000000000000111111";

	/** Opens level n as its menu does, with the save string given. */
	protected World open(int n, String datos) {
		// The save comes first because the level reads the progress string as it is built;
		// constructing Level n is enough to make it the running screen.
		save(datos);
		try {
			Class.forName("com.braroren.levels.Level" + n).getConstructor(CGSize.class).newInstance(winSize());
		} catch (ReflectiveOperationException e) {
			// A level number with no class, or a constructor that throws, fails the test here.
			throw new AssertionError(e);
		}
		return (World) screen();
	}

	/** A drag through these points, one move event a point after the first. */
	protected void drag(float[]... points) {
		touch(MotionEvent.ACTION_DOWN, points[0][0], points[0][1]);
		for (int i = 1; i < points.length; i++)
			touch(MotionEvent.ACTION_MOVE, points[i][0], points[i][1]);
		touch(MotionEvent.ACTION_UP, points[points.length - 1][0], points[points.length - 1][1]);
	}

	/** Turns the selected bar clockwise by this many degrees, dragging down-right above its right. */
	protected void turnClockwise(CCSprite bar, int degrees) {
		// degrees + 1 points give degrees move events, each one pixel right of and one pixel below
		// the last, starting 5 right of and 70 above the bar's centre; the test below shows that
		// 20 steps turn the bar 20 degrees.
		float[][] points = new float[degrees + 1][];
		for (int i = 0; i <= degrees; i++)
			points[i] = new float[] { bar.getPosition().x + 5 + i, bar.getPosition().y + 70 - i };
		drag(points);
	}

	@Test
	public void tapsPlaceSelectTurnAndDragBars() {
		World world = open(1, ALL_TUTORIALS_SEEN);
		assertEquals("3Bar.png", world.info._CCSprite.getImageName());
		// Not on the ball, the basket, the board or the magic bar.
		tap(world.ball._CCSprite);
		tap(world.basket._CCSprite);
		tap(world.tablero._CCSprite);
		assertEquals(0, world.Objects.size());

		// Four taps on empty places leave three bars, so the fourth is refused at the three the
		// info panel shows.
		tap(400, 100);
		tap(400, 200);
		tap(400, 300);
		tap(200, 400);
		assertEquals(3, world.Objects.size());
		CCSprite bar = world.Objects.get(0);

		tap(bar);
		assertTrue(world.interactuant);
		assertNotNull(sprite("circulo.png"));
		turnClockwise(bar, 20);
		assertEquals(20, bar.getRotation(), 0);
		tap(bar);
		assertFalse(world.interactuant);
		assertNull(sprite("circulo.png"));

		// A drag that starts on the bar's old place moves the bar to the last point instead of
		// placing a fourth bar.
		drag(new float[] { 400, 100 }, new float[] { 300, 60 }, new float[] { 200, 40 });
		assertEquals(200, bar.getPosition().x, 0);
		assertEquals(40, bar.getPosition().y, 0);
		assertEquals(3, world.Objects.size());
	}

	@Test
	public void aTurnedBarSendsTheBallIntoTheBasketWithAllThreeTrophies() {
		World world = open(1, ALL_TUTORIALS_SEEN);
		// A bar at (110, 400) turned 54 degrees clockwise is the placement that sends the ball
		// into the basket; three seconds are enough for the flight.
		tap(110, 400);
		CCSprite bar = world.Objects.get(0);
		tap(bar);
		turnClockwise(bar, 54);
		tap(bar);
		tap(world.magicBar._CCSprite);
		assertTrue(world.iniciar);

		idle(3000);
		assertTrue(world.ganado);
		assertEquals(3, world.numTrofeos);
		assertEquals(world.basket._CCSprite.getPosition().x, world.ball._CCSprite.getPosition().x, 0);
		assertTrue(world.ball._CCSprite.getPosition().y < world.basket._CCSprite.getPosition().y);
		assertNotNull(sprite("youwin.png"));
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.aplausos));
		assertEquals('3', MainActivity.io.read().charAt(0));
	}

	@Test
	public void afterALossNextIsGreyAndInertAndReplayAndMenuWork() {
		World world = open(2, ALL_TUTORIALS_SEEN);
		tap(world.magicBar._CCSprite);
		idle(2500);
		assertTrue(world.gameover);
		assertFalse(world.ganado);
		// No buttons show right after the loss; they appear within the next second.
		assertNull(world.buttons[0]);
		idle(1000);
		assertEquals("nextlvlgris.png", world.buttons[2]._CCSprite.getImageName());
		tap(world.buttons[2]._CCSprite);
		assertSame(world, screen());

		tap(world.buttons[1]._CCSprite);
		World replay = (World) screen();
		assertNotSame(world, replay);
		assertEquals(2, replay.LvlActual);

		replay.gameOver();
		idle(1100);
		tap(replay.buttons[0]._CCSprite);
		assertTrue(screen() instanceof GameLayer);
	}

	@Test
	public void nextOpensTheNextLevelAtEachGateOnlyWithEnoughTrophiesSaved() {
		// Each case is the level, the trophies saved and whether next opens: the gates into levels
		// 3, 13 and 22 need 8, 32 and 56 trophies, the same edges as the level menus.
		Object[][] cases = { { 2, 0, true }, { 3, 7, false }, { 3, 8, true }, { 12, 31, false }, { 12, 32, true },
				{ 21, 55, false }, { 21, 56, true } };
		for (Object[] gate : cases) {
			int level = (Integer) gate[0];
			// The flag digits are replaced by ones so that no tutorial panel opens.
			World world = open(level, MenusTest.trophies((Integer) gate[1]).substring(0, 24) + "111111");
			world.ganado = true;
			world.putButtons();
			assertEquals("level " + level + " with " + gate[1], gate[2], world.buttons[2].activat);
			assertEquals((Boolean) gate[2] ? "nextlvl.png" : "nextlvlgris.png", world.buttons[2]._CCSprite.getImageName());
			tap(world.buttons[2]._CCSprite);
			if ((Boolean) gate[2])
				assertEquals(level + 1, ((World) screen()).LvlActual);
			else
				assertSame(world, screen());
		}
	}

	@Test
	public void winningLevelTwentyFourLeadsToTheEnd() {
		World world = open(24, ALL_TUTORIALS_SEEN);
		world.ganado = true;
		world.gameOver();
		idle(1100);
		assertTrue(screen() instanceof TheEnd);
	}

	@Test
	public void theMenuButtonGoesBackToTheLevelsMenu() {
		tap(open(5, ALL_TUTORIALS_SEEN).menu);
		assertTrue(screen() instanceof GameLayer);
		tap(open(14, MenusTest.trophies(40).substring(0, 24) + "111111").menu);
		assertTrue(screen() instanceof GameLayer2);
	}

	@Test
	public void lasersAreLitTwoSecondsInEightAndTheThirdOutOfPhase() {
		World world = open(22, ALL_TUTORIALS_SEEN);
		CCSprite first = world.laser._CCspritelaser, third = world.laser3._CCspritelaser;
		boolean[][] litAt = { { true, false }, { false, false }, { false, true }, { false, false }, { true, false } };
		// Checks the edges: the first laser is lit at 1.9 s and out at 2.2 s, the third is lit at
		// 3.2 s, both are out at 5.2 s, and the first is lit again at 8.2 s; now keeps the time
		// reached so far.
		long[] times = { 1900, 2200, 3200, 5200, 8200 };
		long now = 0;
		for (int i = 0; i < times.length; i++) {
			idle(times[i] - now);
			now = times[i];
			assertEquals("first at " + now, litAt[i][0], first.getVisible());
			assertEquals("third at " + now, litAt[i][1], third.getVisible());
		}
	}

	@Test
	public void aLitLaserBurnsTheBall() {
		World world = open(22, ALL_TUTORIALS_SEEN);
		// Released at once, the ball reaches a lit laser within a second and burns; three seconds
		// later the level is lost.
		tap(world.magicBar._CCSprite);
		idle(1000);
		assertTrue(world.cremada);
		assertEquals("fire.png", world.ball._CCSprite.getImageName());
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.fireburst));
		idle(3000);
		assertTrue(world.gameover);
		assertFalse(world.ganado);
	}

	@Test
	public void theBouncerSinksWithTheBallAndThrowsItUp() {
		World world = open(5, ALL_TUTORIALS_SEEN);
		CCSprite bouncer = world.reb._CCSprite;
		tap(world.magicBar._CCSprite);
		float lowest = bouncer.getPosition().y;
		// 70 frames of 16 ms, about 1.1 s, keeping the lowest point the bouncer reached.
		for (int frame = 0; frame < 70; frame++) {
			idle(16);
			lowest = Math.min(lowest, bouncer.getPosition().y);
		}
		assertTrue(lowest <= 0);
		assertNull(world.ExtraObjects[World.POSREB]);
		assertTrue(world.ball.direction.y > 0);
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.rebotador));
		idle(2000);
		assertEquals(180, bouncer.getRotation(), 0.01);
	}

	@Test
	public void theArrowCatchesTheBallAndATapThrowsItIntoTheBasket() {
		World world = open(7, ALL_TUTORIALS_SEEN);
		// 3.5 s of swinging puts the arrow where the released ball meets its tip.
		idle(3500);
		tap(world.magicBar._CCSprite);
		idle(1000);
		assertTrue(world.enganxatFlecha);
		assertEquals(tip(world).x, world.ball._CCSprite.getPosition().x, 0.5);
		assertEquals(tip(world).y, world.ball._CCSprite.getPosition().y, 0.5);

		// Thrown as the arrow swings through -15 degrees towards -50, the ball flies into the basket.
		float before = -90;
		// Stops on the first frame whose rotation crosses -15 going down; before starts at -90, so
		// the first frame never stops the loop, and 500 frames, 8 s, bound the wait.
		for (int frame = 0; frame < 500 && !(before > -15 && world.flecha._CCSprite.getRotation() <= -15); frame++) {
			before = world.flecha._CCSprite.getRotation();
			idle(16);
		}
		tap(400, 100);
		assertFalse(world.enganxatFlecha);
		assertNull(world.ExtraObjects[World.POSFLECHA]);
		assertTrue(world.ball.direction.x != 0);
		idle(4000);
		assertTrue(world.ganado);
		assertEquals(3, world.numTrofeos);
	}

	@Test
	public void aBallPushedOutOfABarOntoTheArrowTipIsCaughtThere() throws InterruptedException {
		World world = open(7, ALL_TUTORIALS_SEEN);
		world.moureFlecha = false;
		CGPoint tip = tip(world);
		// Just above the tip and rising into the underside of a bar, which sends it down onto the tip.
		float y = tip.y + world.ball.height / 2 + 3;
		world.ball._CCSprite.setPosition(tip.x, y);
		world.ball.direction = CGPoint.ccp(0, 200);
		CCSprite bar = CCSprite.sprite("MobileBar.png");
		bar.setPosition(tip.x, y + world.ball.height / 2 + bar.getContentSize().height / 2 - 3);
		world.Objects.add(bar);
		world.iniciar = true;
		// Two frames on a thread of their own, so that a frame that never ends fails the test.
		Thread frames = new Thread(() -> {
			world.update(0.016f);
			world.update(0.016f);
		});
		frames.setDaemon(true);
		frames.start();
		frames.join(5000);
		assertFalse(frames.isAlive());
		assertTrue(world.enganxatFlecha);
		assertEquals(tip.y, world.ball._CCSprite.getPosition().y, 0.5);
	}

	/** Where the swinging arrow's tip is now. */
	protected CGPoint tip(World world) {
		// The rotation is negated into a counter-clockwise angle a; the tip hangs flecha.height
		// from a pivot at the top of the screen, at x + h sin a and top - h cos a, so at rotation
		// 0 it is straight below the pivot.
		double angle = Math.toRadians(-world.flecha._CCSprite.getRotation());
		return CGPoint.ccp(world.flecha._CCSprite.getPosition().x + (float) (world.flecha.height * Math.sin(angle)),
				winSize().height - (float) (world.flecha.height * Math.cos(angle)));
	}

	@Test
	public void theGreyStargateSendsTheBallOutOfTheRedOne() {
		World world = open(15, ALL_TUTORIALS_SEEN);
		tap(world.magicBar._CCSprite);
		float x = 0;
		// Frames run until the ball's x is no more than 100 left of the red gate's; the assertion
		// then asks for exactly the gate's x.
		for (int frame = 0; frame < 100 && x < world.starRed._CCSprite.getPosition().x - 100; frame++) {
			idle(16);
			x = world.ball._CCSprite.getPosition().x;
		}
		assertEquals(world.starRed._CCSprite.getPosition().x, x, 0);
		assertTrue(world.ball.direction.y < 0);
		idle(2000);
		assertTrue(world.ganado);
	}

	@Test
	public void theUpperRisesWhileHeldAndSinksCarryingTheBall() {
		World world = open(21, ALL_TUTORIALS_SEEN);
		CCSprite upper = world.up._CCSprite, button = world.up.boton;
		float bottom = upper.getPosition().y;
		// Down and then a move on the button hold it; after 2 s the upper has risen two sixths of
		// the screen height, within 5 pixels.
		touch(MotionEvent.ACTION_DOWN, button.getPosition().x, button.getPosition().y);
		touch(MotionEvent.ACTION_MOVE, button.getPosition().x, button.getPosition().y);
		idle(2000);
		float raised = upper.getPosition().y;
		assertEquals(bottom + winSize().height / 6 * 2, raised, 5);
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.subir));
		touch(MotionEvent.ACTION_UP, button.getPosition().x, button.getPosition().y);

		world.ball._CCSprite.setPosition(upper.getPosition().x, raised + world.up.height / 2 + 20);
		tap(world.magicBar._CCSprite);
		idle(1000);
		assertTrue(upper.getPosition().y < raised - 50);
		// After release, the upper sinks more than 50 pixels and the ball rests on its top, within
		// 2.
		assertEquals(upper.getPosition().y + world.up.height / 2, world.ball._CCSprite.getPosition().y, 2);
		assertTrue(shadowOf(MainActivity.sound).wasResourcePlayed(R.raw.bajar));
	}

	@Test
	public void levelOneTutorialMovesOnOneTapAPanelThenIsSeen() {
		// An all-zero save shows the level 1 tutorial; taps on the magic bar turn its panels 2 to
		// 5 instead of starting play.
		World world = open(1, "000000000000000000000000000000");
		assertNotNull(sprite("tutorial1.png"));
		for (int panel = 2; panel <= 5; panel++) {
			tap(world.magicBar._CCSprite);
			assertNotNull(sprite("tutorial" + panel + ".png"));
		}
		// A tap elsewhere closes the last panel without placing a bar and sets flag 24.
		tap(400, 100);
		assertFalse(world.tutorialMode);
		assertNull(sprite("tutorial5.png"));
		assertFalse(world.iniciar);
		assertEquals(0, world.Objects.size());
		assertEquals('1', MainActivity.io.read().charAt(24));
	}

	@Test
	public void levelPanelsShowOnceAndSetTheirFlags() {
		// Flag 24 is set, so the level 1 tutorial counts as seen; each row is the level, the flag
		// position and the panel number.
		save("000000000000000000000000100000");
		int[][] panels = { { 4, 25, 6 }, { 7, 26, 7 }, { 10, 27, 8 }, { 15, 28, 9 }, { 21, 29, 10 } };
		for (int[] panel : panels) {
			World world = open(panel[0], MainActivity.io.read());
			assertTrue(world.tutorialMode);
			assertNotNull(sprite("tutorial" + panel[2] + ".png"));
			// The flag is saved as soon as the panel shows, and reopening the level shows no
			// panel.
			assertEquals('1', MainActivity.io.read().charAt(panel[1]));
			tap(400, 100);
			assertFalse(world.tutorialMode);
			assertFalse(open(panel[0], MainActivity.io.read()).tutorialMode);
		}
	}

	@Test
	public void everyLevelOpensFromItsMenuAndFromReplay() {
		save("333333333333333333333333111111");
		for (int level = 1; level <= 24; level++) {
			if (level <= 12)
				GameLayer.scene(winSize());
			else
				GameLayer2.scene(winSize());
			// Gives the menu time to be built again, as the first one is after the interstitial,
			// before its balls are read.
			idle(100);
			ArrayList<CCSprite> balls = level <= 12 ? ((GameLayer) screen())._levels : ((GameLayer2) screen())._levels;
			// Each menu holds twelve balls: level 13 is index 0 on the second menu.
			tap(balls.get((level - 1) % 12));
			World world = (World) screen();
			assertEquals(level, world.LvlActual);
			tap(world.magicBar._CCSprite);
			// Ends the level right after release; 1100 ms later, replay opens a new World of the
			// same level.
			world.gameOver();
			idle(1100);
			tap(world.buttons[1]._CCSprite);
			assertNotSame("level " + level, world, screen());
			assertEquals(level, ((World) screen()).LvlActual);
		}
	}
}
