/*
 * Builds a laser machine and its beam as two sprites that share one scale, both tilted 30 degrees.
 * The scale is taken from the machine being a twentieth of the screen wide.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Laser {
	public CCSprite _CCSprite, _CCspritelaser;
	protected float FACTORESCALA;
	public float width,widthlaser;
	public float height,heightlaser;
	
	public Laser(CGSize winSize){
		_CCSprite = CCSprite.sprite("lasermachine.png");
		_CCspritelaser = CCSprite.sprite("laseronly.png");
		
		// The beam reuses the machine's factor, so its size is fixed relative to the machine image
		// rather than to the screen.
		FACTORESCALA=(winSize.width)/20/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		_CCSprite.setRotation(30);
		
		// Both size pairs are the unrotated scaled sizes; the 30 degree rotation does not change
		// them.
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		_CCspritelaser.setScale(FACTORESCALA);
		heightlaser = _CCspritelaser.getContentSize().height * FACTORESCALA;
		widthlaser = _CCspritelaser.getContentSize().width * FACTORESCALA;
		_CCspritelaser.setRotation(30);
		
	}
	
}
