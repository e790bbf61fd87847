/*
 * Creates the basket sprite scaled so its width is one and a half ninths of the screen width, and
 * stores the scaled size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Basket {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Basket(CGSize winSize){
		_CCSprite = CCSprite.sprite("basket.png");
		
		// For example, a 900 px wide screen gives a 150 px wide basket.
		FACTORESCALA=(winSize.width*1.5f)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
	}
	
}
