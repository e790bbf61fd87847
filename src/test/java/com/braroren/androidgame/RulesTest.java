package com.braroren.androidgame;

import static org.junit.Assert.assertEquals;

import com.braroren.Objects.Ball;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Test;

/** The bounce and hit rules that playing rests on, on a 200 by 20 bar centred at (400, 240). */
public class RulesTest extends AbstractGameTest {

	/**
	 * MobileBar.png is 200 by 20.
	 */
	protected CCSprite bar(float rotation) {
		CCSprite bar = CCSprite.sprite("MobileBar.png");
		bar.setPosition(400, 240);
		bar.setRotation(rotation);
		return bar;
	}

	@Test
	public void containsPointFollowsTheTurnedBarInEveryQuadrant() {
		// Engine rotations turn clockwise; the bar's axis then points counter-clockwise by angle.
		float[] rotations = { 0, -30, -90, -120, -180, -210, -270, -300 };
		for (float rotation : rotations) {
			CArea area = new CArea(bar(rotation));
			// The angle is negated because engine rotations turn clockwise; u is the bar's axis,
			// (-uy, ux) its normal.
			double angle = Math.toRadians(-rotation);
			float ux = (float) Math.cos(angle), uy = (float) Math.sin(angle);
			String at = "rotation " + rotation;
			assertEquals(at, true, area.containsPoint(CGPoint.ccp(400, 240)));
			// Half the length is 100 and half the width 10: 90 along and 5 across are inside, 110
			// along and 15 across are out.
			assertEquals(at, true, area.containsPoint(CGPoint.ccp(400 + 90 * ux, 240 + 90 * uy)));
			assertEquals(at, true, area.containsPoint(CGPoint.ccp(400 - 90 * ux - 5 * uy, 240 - 90 * uy + 5 * ux)));
			assertEquals(at, false, area.containsPoint(CGPoint.ccp(400 + 110 * ux, 240 + 110 * uy)));
			assertEquals(at, false, area.containsPoint(CGPoint.ccp(400 - 110 * ux, 240 - 110 * uy)));
			assertEquals(at, false, area.containsPoint(CGPoint.ccp(400 - 15 * uy, 240 + 15 * ux)));
			assertEquals(at, false, area.containsPoint(CGPoint.ccp(400 + 15 * uy, 240 - 15 * ux)));
		}
	}

	@Test
	public void bouncesDependOnTheBarsAngleAndTheSideTheBallHits() {
		// The ball's size comes from the display.
		float ballHeight = new Ball(CCDirector.sharedDirector().displaySize(), 0, 0).height;
		// rotation, ball x, ball y, direction before, direction after
		float[][] cases = {
				// flat bar: top damps y, underside keeps it, sides damp x, corners send both ways
				{ 0, 400, 260, 50, -90, 50, 60 },
				{ 0, 400, 220, 50, 90, 50, -90 },
				{ 0, 290, 240, 60, 0, -40, 0 },
				{ 0, 510, 240, -60, 0, 40, 0 },
				{ 0, 290, 260, 30, -60, -30, 40 },
				{ 0, 510, 220, -30, 60, 30, -60 },
				// a side bounce keeps at least a fifth of the ball's height across
				{ 0, 290, 240, 10, 0, -ballHeight / 5, 0 },
				// upright bar: top, right side
				{ -90, 400, 350, 0, -90, 0, 60 },
				{ -90, 420, 240, -60, 0, 40, 0 },
				// "/" slopes (0-90, 180-270) roll the ball left from the top, right from below
				{ -30, 385, 266, 10, -90, -34, 60 },
				{ -30, 415, 214, 10, 90, 55, -90 },
				{ -210, 385, 266, 10, -90, -34, 60 },
				// "\" slopes (90-180, 270-360) roll it right from the top
				{ 30, 415, 266, -10, -90, 34, 60 },
				{ -150, 415, 266, -10, -90, 34, 60 },
				// a tilted side reflects y too
				{ -30, 304.7f, 185, 30, -60, -30, 40 },
		};
		// A reflected direction keeps two thirds of its speed: (50, -90) on a flat top becomes
		// (50, 60); the underside turns 90 into a full -90.
		for (float[] c : cases) {
			Ball ball = new Ball(CCDirector.sharedDirector().displaySize(), c[1], c[2]);
			ball.direction = CGPoint.ccp(c[3], c[4]);
			// Changes the ball's direction in place.
			new CRebote().calcularrebote(bar(c[0]), ball);
			String at = "rotation " + c[0] + " ball at " + c[1] + "," + c[2];
			assertEquals(at, c[5], ball.direction.x, 0.01);
			assertEquals(at, c[6], ball.direction.y, 0.01);
		}
	}
}
