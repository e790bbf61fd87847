/*
 * Creates the larger bouncer sprite from motlla1.png, 2.2 ninths of the screen wide and not
 * positioned, and stores its scaled size.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class RebotadorGran {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	
	public RebotadorGran(CGSize winSize){
		_CCSprite = CCSprite.sprite("motlla1.png");
		
		// For example, a 450 px wide screen gives a 110 px wide sprite; the height keeps the
		// image's ratio.
		FACTORESCALA=(winSize.width*2.2f)/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
	
		
		
	}
	
}
