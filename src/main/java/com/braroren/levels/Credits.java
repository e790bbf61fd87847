/*
 * Shows a full-screen credits image with an exit icon in the bottom-right corner. scene() swaps
 * this layer into the running scene. A touch that ends inside the exit icon moves on to TheEnd's
 * scene.
 */
package com.braroren.levels;

import android.view.MotionEvent;

import com.braroren.androidgame.CArea;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Credits extends CCLayer{
	protected CGSize winSize;
	protected CCSprite exit;

	public static void scene(CGSize winSize){
		CCLayer layer = new Credits(winSize);
		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);
		CCDirector.sharedDirector().getRunningScene().addChild(layer);

	}
	protected Credits(CGSize winSize) {
		this.winSize = winSize;
		setIsTouchEnabled(true);

		CCSprite background = CCSprite.sprite("pagcredits.png");
		background.setPosition(CGPoint.ccp(winSize.width/2,winSize.height/2));
		background.setScaleX(winSize.width/background.getContentSize().width);
		background.setScaleY(winSize.height/background.getContentSize().height);
		addChild(background, 0);
		
		exit = CCSprite.sprite("exit.png");
		exit.setPosition(CGPoint.ccp(winSize.width * .9f, winSize.height * .1f));
		// The exit icon is scaled to an eighth of the screen width, the same size it has in the
		// menu.
		float FACTORESCALAEXIT =winSize.width/8/exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		addChild(exit, 1);

	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// The touch point is converted to GL coordinates before the hit test. Touches outside the
		// icon do nothing but are still reported as handled.
		CGPoint location = CCDirector.sharedDirector().convertToGL( CGPoint.ccp(event.getX(), event.getY()));
		CArea botonexit = new CArea (exit);
		if (botonexit.containsPoint(location)){
			TheEnd.scene(winSize);
		}
		return true;
	}
}
