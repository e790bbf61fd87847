/*
 * Creates the moving bar sprite 2.2 ninths of the screen wide, places it at the given point, and
 * records its scaled size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class MobileBar {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public MobileBar(CGSize winSize, float _posx, float _posy){
		_CCSprite = CCSprite.sprite("MobileBar.png");
		
		// For example, a 900 px screen gives a 220 px wide bar; the height follows the image's
		// aspect ratio.
		FACTORESCALA=(winSize.width*2.2f)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		_CCSprite.setPosition(_posx, _posy);
		
	}
	
}
