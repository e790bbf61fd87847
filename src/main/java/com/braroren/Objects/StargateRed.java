/*
 * Creates the red gate sprite, scaled to 2.2 ninths of the screen width and left unpositioned, and
 * records its scaled size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class StargateRed{
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public StargateRed(CGSize winSize){
		_CCSprite = CCSprite.sprite("StargateVermell.png");
		
		// The same width rule as the grey gate, so both gates come out equally wide when their
		// images share a width.
		FACTORESCALA=(winSize.width*2.2f)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		
	}
	
}
