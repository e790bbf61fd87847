/*
 * Makes the arrow sprite, scaled by height to about a third of the screen height, and sets it to
 * pivot from its top centre.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Flecha {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Flecha(CGSize winSize){
		_CCSprite = CCSprite.sprite("flecha.png");
		
		FACTORESCALA=(winSize.height/2.9f)/_CCSprite.getContentSize().height;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		// The top-centre anchor makes the -50 degree rotation, and any later one, turn around that
		// end. width and height hold the unrotated size.
		_CCSprite.setAnchorPoint(0.50f, 1.0f);
		_CCSprite.setRotation(-50);
	}
	
}
