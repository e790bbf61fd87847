/*
 * Creates a bar sprite 2.2 ninths of the screen wide, plus a second copy of the same image,
 * _Volum, three ninths wide.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class MagicBar {
	public CCSprite _CCSprite;
	public CCSprite _Volum;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public MagicBar(CGSize winSize){
		_CCSprite = CCSprite.sprite("MagicBar.png");
		
		FACTORESCALA=(winSize.width*2.2f)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		_Volum = CCSprite.sprite("MagicBar.png");
		// FACTORESCALA is overwritten here, so after construction it holds _Volum's factor while
		// width and height still describe _CCSprite.
		FACTORESCALA=(winSize.width*3)/9/_Volum.getContentSize().width;
		_Volum.setScale(FACTORESCALA);
		
	}
	
}
