/*
 * Creates a board sprite sized from the screen height and turned a quarter turn.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Tablero {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Tablero(CGSize winSize){
		_CCSprite = CCSprite.sprite("tablero.png");
		
		// The factor matches the image width to a sixth of the screen height. After the -90 degree
		// rotation that width runs vertically, while the width and height fields keep the
		// unrotated values.
		FACTORESCALA=(winSize.height/6)/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;

		_CCSprite.setRotation(-90);	
		
	}
	
}
