/*
 * Shows a given image a third of the screen wide, centred near the bottom left; Rect is declared
 * but not assigned here.
 */
package com.braroren.Objects;

import com.braroren.androidgame.CArea;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class InfoTrofeo {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public CArea Rect;
	public float width;
	public float height;
	
	public InfoTrofeo(CGSize winSize, String filename){
			_CCSprite = CCSprite.sprite(filename);
			
			FACTORESCALA=(winSize.width*3)/9/_CCSprite.getContentSize().width;
			_CCSprite.setScale(FACTORESCALA);
			
			height = _CCSprite.getContentSize().height * FACTORESCALA;
			width = _CCSprite.getContentSize().width * FACTORESCALA;
			
			// The centre sits at 20% of the width and 5% of the height; for example, (180, 30) on
			// a 900 by 600 screen.
			_CCSprite.setPosition(winSize.width*0.2f,winSize.height*0.05f);
	}
	
}
