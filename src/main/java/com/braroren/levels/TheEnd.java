/*
 * Shows the closing screen: a full-window background with an exit and a credits sprite along the
 * bottom, and sends a lifted touch on either sprite to StartLayer.scene or Credits.scene. scene
 * builds the layer, clears every child of the running scene and adds the layer in their place.
 * Touch handling tests the two sprites that the constructor stores in fields.
 */
package com.braroren.levels;

import android.view.MotionEvent;

import com.braroren.androidgame.CArea;
import com.braroren.androidgame.StartLayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class TheEnd extends CCLayer {

	protected CGSize winSize;
	protected CCSprite exit;
	protected CCSprite credits;

	public static void scene(CGSize winSize) {
		CCLayer layer = new TheEnd(winSize);
		// The layer is built before the clear; passing true also cleans up the removed nodes'
		// running actions and schedules.
		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);
		CCDirector.sharedDirector().getRunningScene().addChild(layer);
	}

	protected TheEnd(CGSize winSize) {
		this.winSize = winSize;
		setIsTouchEnabled(true);

		final CCSprite background = CCSprite.sprite("theEnd.png");
		background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));

		// Each axis is scaled on its own so the image fills the window exactly, stretching it when
		// its aspect ratio differs.
		background.setScaleX(winSize.width/background.getContentSize().width);
		background.setScaleY(winSize.height/background.getContentSize().height);
		addChild(background, 0);
		
		exit = CCSprite.sprite("exit.png");
		exit.setPosition(CGPoint.ccp(winSize.width*0.9f, winSize.height * 0.1f));
		// Makes the sprite one eighth of the window wide: on an 800-wide window a 200-pixel image
		// gets 100/200 = 0.5, and its height shrinks by the same factor.
		final float FACTORESCALAEXIT = (winSize.width/8) / exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		addChild(exit, 1);
		
		credits = CCSprite.sprite("credits.png");
		credits.setPosition(CGPoint.ccp(winSize.width/2, winSize.height * 0.1f));
		// Same rule with a third of the window width; this sprite is centred horizontally at the
		// same 10% height as exit.
		final float FACTORESCALACREDITS = (winSize.width/3) / credits.getContentSize().width;
		credits.setScale(FACTORESCALACREDITS);
		addChild(credits, 1);

	}

	@Override
	public boolean ccTouchesEnded(final MotionEvent event) {
		// Touch coordinates have y growing downward; convertToGL turns them into the y-up space
		// used by the sprite positions.
		CGPoint location = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));

		/** Check exit button */
		final CArea botonexit = new CArea(exit);
		// The area is built from the sprite at each touch.
		if (botonexit.containsPoint(location)) {
			StartLayer.scene(winSize);
		}
		
		/** Check credits button */
		final CArea botoncredits = new CArea(credits);
		if (botoncredits.containsPoint(location)) {
			Credits.scene(winSize);
		}
		

		// Returning true reports the touch as handled whether or not it hit a sprite.
		return true;
	}

}
