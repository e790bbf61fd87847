/*
 * Computes how a ball's direction changes after it hits a rotated cocos2d sprite, and changes
 * Ball.direction in place. calcularrebote first gets the sprite's angle as counterclockwise
 * degrees from getAngulod and builds a CArea from the same sprite. It then tests the ball's sprite
 * position against that area's Rectes. The first test that holds decides how the x and y parts of
 * the direction are flipped, damped or floored. For slanted sprites it also uses getAngulor and
 * sinus to add a sideways push that grows with the sine of the angle.
 */
package com.braroren.androidgame;

import com.braroren.Objects.Ball;

import org.cocos2d.nodes.CCSprite;

/**
 * Has no fields, so one instance can serve every collision and calls do not affect each other.
 */
public class CRebote {
	/**
	 * Returns nothing and only writes ball.direction.x and ball.direction.y. The outer if-else
	 * chain picks a branch from the angle. Inside each branch the tests run in order and only the
	 * first one that holds is applied; if none holds, the direction is left unchanged. A NaN angle
	 * fails every comparison, so it also leaves the direction unchanged.
	 */
	public void calcularrebote(CCSprite colisionat, Ball ball) {
		// Read once and reused by every branch. The axis branches use exact float equality, so a
		// rotation such as 90.0001 degrees goes to the 90–180 range branch instead of the 90
		// branch.
		float angulo = getAngulod(colisionat);
		
		// A new CArea is built from the hit sprite on every call. Its Rectes array is indexed 0 to
		// 3 throughout, so it must hold at least four entries.
		CArea Acolisio = new CArea(colisionat);
		
		// Corner tests, which combine two conditions, come before single-side tests. In this
		// if-else chain, a position that passes both halves is handled as a corner and never
		// reaches the single-side cases below.
		if (angulo == 0) {
			// Corner case: x is forced negative at full size, and y is forced positive and divided
			// by 1.5. For example, a direction of (3, -6) becomes (-3, 4).
			if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				// Floors the horizontal speed at a fifth of ball.height. With a height of 20 the
				// floor is 4, so an x of -1 becomes -4, while an x of -7 is kept.
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				// Dividing by 1.5 takes a third off the speed. For example, a y of -3 becomes 2.
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				// On this side y is forced negative without damping, so a y of 5 becomes -5.
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				// y is forced negative at full size, for example 2 becomes -2.
				ball.direction.y = -Math.abs(ball.direction.y);
			}
		} else if (angulo == 90) {
			if (Acolisio.Rectes[0].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[3].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[0].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[2].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[1].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[3].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[1].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[2].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[0].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[1].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[3].damuntRecta(ball._CCSprite.getPosition())) {
				// Unlike the 0-degree branch, y is negated instead of made positive, so the
				// result's sign is the opposite of the incoming sign. A y of 3 becomes -2, and a y
				// of -3 becomes 2.
				ball.direction.y = -ball.direction.y / 1.5f;
			} else if (Acolisio.Rectes[2].sotaRecta(ball._CCSprite.getPosition())) {
				// Plain negation at full size, so a y of 4 becomes -4.
				ball.direction.y = -ball.direction.y;
			}
		} else if (angulo == 180) {
			if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				// Same negate-and-damp rule as at 90 degrees: a y of -6 becomes 4.
				ball.direction.y = -ball.direction.y / 1.5f;
			} else if (Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y;
			}
		} else if (angulo == 270) {
			if (Acolisio.Rectes[1].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[2].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[1].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[3].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[0].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[2].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[0].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[3].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[1].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[0].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x) / 1.5f;
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[2].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
			} else if (Acolisio.Rectes[3].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y;
			}
		} else if (angulo<90) {
			if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				// In this slanted range this corner sends x positive, the opposite of the matching
				// corner in the 0-degree branch.
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition())) {
				// In the slanted branches, single-side hits also negate y and divide it by 1.5,
				// not just x.
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				// Worked example with an angle of 30 degrees, a height of 10 and a direction of
				// (4, -6). y becomes 4, then x is flipped to -1.6.
				ball.direction.y = -ball.direction.y / 1.5f;
				// A positive x is flipped and cut to 40 percent, and a negative x is kept as it
				// is, so x ends up zero or negative before the push.
				if(ball.direction.x>0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// The sine of the angle in radians scales a push taken from the new y. Continuing
				// the example, -1.6 - 4 * 0.5 gives -3.6.
				ball.direction.x = ball.direction.x - Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				// Any x smaller than the floor, even a small positive one, is replaced by the
				// negative floor. In the example, 3.6 is at least 2, so x stays -3.6.
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
			} else if (Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				// y is negated at full size. The block below mirrors the one above, pushing x
				// positive instead.
				ball.direction.y = -ball.direction.y;
				if(ball.direction.x<0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// The sine is positive below 90 degrees, so adding the push makes x larger.
				ball.direction.x = ball.direction.x + Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
			}
		} else if (angulo>90 && angulo<180) {
			if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				// Example with an angle of 150 degrees, a height of 10 and a direction of (-5,
				// -3). y becomes 2, and x is flipped to 2.
				ball.direction.y = -ball.direction.y / 1.5f;
				if(ball.direction.x<0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// The sine of 150 degrees is 0.5, so x becomes 2 + 2 * 0.5 = 3, which is above the
				// floor of 2.
				ball.direction.x = ball.direction.x + Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
			} else if (Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y;
				if(ball.direction.x>0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// Here the push is subtracted, and the sine is positive in this range, so x
				// becomes more negative.
				ball.direction.x = ball.direction.x - Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
			}
		} else if (angulo>180 && angulo<270) {
			if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[2].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[1].damuntRecta(ball._CCSprite.getPosition())) {
				// Example with an angle of 210 degrees, a height of 10 and a direction of (5, -3).
				// y becomes 2, and x is flipped to -2.
				ball.direction.y = -ball.direction.y / 1.5f;
				if(ball.direction.x>0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// The sine of 210 degrees is -0.5, so adding the push gives -2 + 2 * -0.5 = -3,
				// which keeps its size past the floor.
				ball.direction.x = ball.direction.x + Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
			} else if (Acolisio.Rectes[0].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y;
				if(ball.direction.x<0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// Subtracting a negative push raises x, so a non-negative x grows further.
				ball.direction.x = ball.direction.x - Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
			}
		} else if (angulo>270) {
			if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
				ball.direction.y = Math.abs(ball.direction.y) / 1.5f;
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition()) && Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
				ball.direction.y = -Math.abs(ball.direction.y);
			} else if (Acolisio.Rectes[2].esquerraRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = -Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;				
			} else if (Acolisio.Rectes[3].dretaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y / 1.5f;
				ball.direction.x = Math.abs(ball.direction.x);
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;				
			} else if (Acolisio.Rectes[0].damuntRecta(ball._CCSprite.getPosition())) {
				// Example with an angle of 330 degrees, a height of 10 and a direction of (-5,
				// -3). y becomes 2, and x is flipped to 2.
				ball.direction.y = -ball.direction.y / 1.5f;
				if(ball.direction.x<0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// The sine of 330 degrees is -0.5, so x becomes 2 - 2 * -0.5 = 3.
				ball.direction.x = ball.direction.x - Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = ball.height/5;
			} else if (Acolisio.Rectes[1].sotaRecta(ball._CCSprite.getPosition())) {
				ball.direction.y = -ball.direction.y;
				if(ball.direction.x>0)
					ball.direction.x = -ball.direction.x / 2.5f;
				// Adding the negative push here makes the already non-positive x more negative.
				ball.direction.x = ball.direction.x + Math.abs(ball.direction.y)*sinus(getAngulor(colisionat));
				if(Math.abs(ball.direction.x)<ball.height/5)
					ball.direction.x = -ball.height/5;
			}
		}
		
	}
	
	/**
	 * Converts the sprite's cocos2d rotation, which increases clockwise, into counterclockwise
	 * degrees shifted into the range 0 to 360.
	 */
	public float getAngulod(CCSprite colisionat){
		//angulos en grados del 0 al 360
		float angulod = (- colisionat.getRotation()) % 360; // angulo for cocos2d
		// Shifts negative results up by one turn, so -30 becomes 330. Results that are already
		// non-negative stay unchanged.
		if(angulod<0) angulod = angulod +360;
		// The test also holds for -0.0f, which comes from negating a rotation of 0. Assigning 0
		// replaces it with positive zero.
		if(angulod == 0) angulod = 0;
		
		return angulod;
	}
	
	/**
	 * Converts the same normalized angle to radians, so 90 degrees becomes about 1.5708. Each call
	 * reads the sprite's rotation again.
	 */
	public float getAngulor(CCSprite colisionat){
		// angulos en radianes del 0 al 2pi
		return (float)Math.toRadians(getAngulod(colisionat));
	}
	
	/**
	 * Takes an angle in radians and returns its sine as a float. The result is between -1 and 1.
	 */
	public float sinus(float angler) {
		// Math.sin works in double precision, and the cast narrows the result back to float to
		// match the direction fields.
		return (float)Math.sin(angler);
	}
}
