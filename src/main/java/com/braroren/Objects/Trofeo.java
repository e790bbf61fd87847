/*
 * Creates a trophy sprite a twentieth of the screen wide, for example 45 px on a 900 px screen,
 * and records its scaled size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Trofeo {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Trofeo(CGSize winSize){
		_CCSprite = CCSprite.sprite("trofeo.png");
		
		FACTORESCALA=(winSize.width)/20/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
	}
	
}
