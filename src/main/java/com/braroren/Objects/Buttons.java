/*
 * Builds one on-screen button from an image name. Each of four recognised names gets a sprite
 * scaled from the screen width, placed at the given point and wrapped in a CArea kept in Rect. The
 * branches differ only in the width fraction and in nextlvl.png setting activat.
 */
package com.braroren.Objects;

import com.braroren.androidgame.CArea;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Buttons {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public CArea Rect;
	public float width;
	public float height;
	/**
	 * Set to true only by the nextlvl.png branch, so nextlvlgris.png and the other images leave it
	 * false.
	 */
	public boolean activat = false;
	
	public Buttons(CGSize winSize, String filename, float posX, float posY){
		
		// Names are compared exactly. An unrecognised name, or null, matches no branch, which
		// leaves _CCSprite and Rect null and width and height zero.
		if ("menu.png".equals(filename)){
			_CCSprite = CCSprite.sprite(filename);
			
			// The menu image is a third of the screen wide; for example, 300 px on a 900 px
			// screen.
			FACTORESCALA=(winSize.width*3)/9/_CCSprite.getContentSize().width;
			_CCSprite.setScale(FACTORESCALA);
			
			height = _CCSprite.getContentSize().height * FACTORESCALA;
			width = _CCSprite.getContentSize().width * FACTORESCALA;
			
			_CCSprite.setPosition(posX, posY);
			Rect = new CArea(_CCSprite);
		}
		if ("replay.png".equals(filename)){
			_CCSprite = CCSprite.sprite(filename);
			
			// This image and the two next-level images are three twentieths of the screen wide;
			// for example, 135 px on a 900 px screen.
			FACTORESCALA=(winSize.width*3)/20/_CCSprite.getContentSize().width;
			_CCSprite.setScale(FACTORESCALA);
			
			height = _CCSprite.getContentSize().height * FACTORESCALA;
			width = _CCSprite.getContentSize().width * FACTORESCALA;
			
			_CCSprite.setPosition(posX, posY);
			Rect = new CArea(_CCSprite);
		}
		if ("nextlvl.png".equals(filename)){
			// This is the only branch that marks the button active.
			activat = true;
			_CCSprite = CCSprite.sprite(filename);
			
			FACTORESCALA=(winSize.width*3)/20/_CCSprite.getContentSize().width;
			_CCSprite.setScale(FACTORESCALA);
			
			height = _CCSprite.getContentSize().height * FACTORESCALA;
			width = _CCSprite.getContentSize().width * FACTORESCALA;
			
			_CCSprite.setPosition(posX, posY);
			Rect = new CArea(_CCSprite);
		}
		if ("nextlvlgris.png".equals(filename)){
			_CCSprite = CCSprite.sprite(filename);
			
			FACTORESCALA=(winSize.width*3)/20/_CCSprite.getContentSize().width;
			_CCSprite.setScale(FACTORESCALA);
			
			height = _CCSprite.getContentSize().height * FACTORESCALA;
			width = _CCSprite.getContentSize().width * FACTORESCALA;
			
			_CCSprite.setPosition(posX, posY);
			Rect = new CArea(_CCSprite);
		}
		
		
	}
	
}
