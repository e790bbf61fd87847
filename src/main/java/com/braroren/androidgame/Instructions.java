/*
 * Shows a ten-page instruction viewer with back and next buttons. posicio holds the current page;
 * each button touch either swaps in that page's "ins" image or, at either end, returns to
 * StartLayer.
 */
package com.braroren.androidgame;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Instructions extends CCLayer{ 

	protected CGSize winSize;
	protected CCSprite exit;
	protected CCSprite siguiente;
	/**
	 * Current page, 1 to 10, which is also its image suffix, so page 3 shows "ins3.png".
	 */
	protected int posicio=0;

	protected Instructions(CGSize winSize) {
		posicio=1;
		
		CCSprite background = CCSprite.sprite("ins1.png");
		
		background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
		background.setScaleX(winSize.width/background.getContentSize().width);
		background.setScaleY(winSize.height/background.getContentSize().height);
		addChild(background, 0);

		this.winSize = winSize;     	

		this.setIsTouchEnabled(true);

		// Value 4 matches no case in MainActivity.onDismissScreen, so no scene is rebuilt after an
		// interstitial.
		MainActivity.escenaActual=4;
		
		exit = CCSprite.sprite("exit.png");
		exit.setPosition(CGPoint.ccp(winSize.width*0.75f, winSize.height*0.075f)); 
		float FACTORESCALAEXIT = (winSize.width/8.0f)/exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		addChild(exit, 1);
		
		siguiente = CCSprite.sprite("pag2.png");
		siguiente.setPosition(CGPoint.ccp(winSize.width*0.9f, winSize.height*0.075f)); 
		// Reuses the exit factor, which was computed from exit.png's width.
		siguiente.setScale(FACTORESCALAEXIT);
		addChild(siguiente, 1);
	}

	public static void scene (CGSize winSize){
		CCLayer layer = new Instructions(winSize);

		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);

		CCDirector.sharedDirector().getRunningScene().addChild(layer);
	}	

	@Override	
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		
		CArea botonexit = new CArea(exit);
		if (botonexit.containsPoint(location)){
			// The exit button steps back a page, and only page 1 leaves for the start screen.
			if(posicio == 1)StartLayer.scene(winSize);
			else{
				posicio--;
				CCSprite background = CCSprite.sprite("ins"+Integer.toString(posicio)+".png");
				background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
				background.setScaleX(winSize.width/background.getContentSize().width);
				background.setScaleY(winSize.height/background.getContentSize().height);
				// Each page goes in at z 0, below the buttons at z 1, and covers the earlier page
				// images.
				addChild(background, 0);
			}
		}
		
		CArea botonpag2 = new CArea(siguiente);
		if (botonpag2.containsPoint(location)){
			// From page 10 the next button returns to the start screen instead of loading an 11th
			// image.
			if(posicio == 10)StartLayer.scene(winSize);
			else{
				posicio++;
				CCSprite background = CCSprite.sprite("ins"+Integer.toString(posicio)+".png");
				background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
				background.setScaleX(winSize.width/background.getContentSize().width);
				background.setScaleY(winSize.height/background.getContentSize().height);
				addChild(background, 0);
			}
		}
		
		return true;
	}
}
