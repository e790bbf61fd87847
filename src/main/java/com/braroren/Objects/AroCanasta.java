/*
 * Builds a hoop sprite sized from the screen height and hidden when created; its scaled width and
 * height are kept in public fields.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class AroCanasta {
	
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public AroCanasta(CGSize winSize){
		_CCSprite = CCSprite.sprite("arocanasta.png");
		
		// The factor is target width over image width, so the scaled width equals
		// winSize.height/60; for example, a 600 px tall screen gives a 10 px wide hoop.
		FACTORESCALA=winSize.height/60/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		_CCSprite.setVisible(false);
	}
	
}
