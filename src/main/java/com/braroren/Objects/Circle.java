/*
 * Creates a circle sprite a third of the screen wide at the given position and keeps its scaled
 * size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Circle {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public Circle(CGSize winSize, float _posx, float _posy){
		_CCSprite = CCSprite.sprite("circulo.png");
		
		// The factor is target width over image width, so a 900 px screen yields a 300 px wide
		// circle.
		FACTORESCALA=(winSize.width*3)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		_CCSprite.setPosition(_posx, _posy);
		
	}
	
}
