/*
 * Holds a tutorial image whose scale is fixed from the first image. Later images set through
 * updateSprite reuse that factor, so they keep the same zoom rather than the same width.
 */
package com.braroren.Objects;

import com.braroren.androidgame.CArea;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class TutorialInfo {
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public CArea Rect;
	public float width;
	public float height;
	public int contador = 0;

	public TutorialInfo(CGSize winSize, String string, float x, float y) {
		_CCSprite = CCSprite.sprite(string);
		// The first image is two thirds of the screen width. The sprite made here serves only this
		// measurement, because updateSprite replaces it straight away.
		FACTORESCALA = (winSize.width) / 1.5f / _CCSprite.getContentSize().width;
		
		updateSprite(string, x, y);
		
	}
	
	/**
	 * Points the field at a new sprite rather than changing the texture, leaving the previous
	 * sprite untouched. An image wider than the first comes out wider on screen.
	 */
	public void updateSprite(String filename, float x, float y){
		_CCSprite = CCSprite.sprite(filename);

		_CCSprite.setScale(FACTORESCALA);

		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;

		_CCSprite.setPosition(x,y);
	}

}
