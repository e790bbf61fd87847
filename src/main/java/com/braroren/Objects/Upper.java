/*
 * Creates an upper sprite a seventh of the screen wide plus a separate up button an eighth wide;
 * neither is positioned here.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Upper {
	public CCSprite _CCSprite, boton;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Upper(CGSize winSize){
		_CCSprite = CCSprite.sprite("upper.png");
		
		FACTORESCALA=(winSize.width)/7/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		
		
		boton = CCSprite.sprite("up.png");
		// The button's factor is local, so FACTORESCALA and the size fields describe only the
		// upper sprite.
		float FACTORESCALABOT=(winSize.width)/8/boton.getContentSize().width;
		boton.setScale(FACTORESCALABOT);
	}
	
}
