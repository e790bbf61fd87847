/*
 * Wraps a ball sprite scaled to a ninth of the screen width, keeps a movement vector, and samples
 * a ring of outline points around its centre for later checks. cremar swaps the sprite for a fire
 * image and sets the movement straight down.
 */
package com.braroren.Objects;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Ball {
	protected CGSize winSize;
	public CCSprite _CCSprite;
	protected float FACTORESCALA;
	public float width;
	public float height;
	protected float radio;
	public CGPoint direction;
	/**
	 * Holds MAXPOINTS points: index 0 is the centre and 1 to 16 lie on the outline. It is rebuilt
	 * by updatePunts, so it reflects the sprite position at the last call.
	 */
	public CGPoint [] Pelota;
	final public int MAXPOINTS=17;
	
	
	//Constructor
	public Ball(CGSize winSize,float x ,float y) {
		
		this.winSize = winSize;
		
		_CCSprite = CCSprite.sprite("ball.png");
		
		FACTORESCALA=winSize.width/9/_CCSprite.getContentSize().width;
		_CCSprite.setScale(FACTORESCALA);
		
		height = _CCSprite.getContentSize().height * FACTORESCALA;
		width = _CCSprite.getContentSize().width * FACTORESCALA;
		
		// The radius is half the scaled width; for example, a 900 px wide screen gives width 100
		// and radio 50.
		radio = width/2;
		
		_CCSprite.setPosition(x, y);
		direction=CGPoint.ccp(0f, 0f);
		
		Pelota = new CGPoint[MAXPOINTS];
		updatePunts();
		
	}


	/**
	 * Points the sprite field at a new fire sprite with the same scale, anchored at its bottom
	 * centre at the ball's lowest point. It sets direction straight down by a fifth of the ball
	 * height; the previous sprite is not removed here.
	 */
	public void cremar(CGPoint positionball){
		_CCSprite = CCSprite.sprite("fire.png");
		_CCSprite.setScale(FACTORESCALA);
		
		_CCSprite.setAnchorPoint(0.5f, 0.0f);
		
		_CCSprite.setPosition(positionball.x,positionball.y - height/2);
		
		direction.x=0;
		direction.y=-height/5;
	}
	
	public void updatePunts(){
		
		Pelota[0] = CGPoint.ccp(_CCSprite.getPosition().x, _CCSprite.getPosition().y);
		
		for(int i=1;i<MAXPOINTS;i++){
			
			// Angles step 22 degrees, from 0 at i=1 to 330 at i=16. For example, with radio 50,
			// i=5 gives 88 degrees, about (x+1.7, y+50).
			Pelota[i] = CGPoint.ccp((float) (_CCSprite.getPosition().x + Math.cos(Math.toRadians((i-1)*22))*radio), (float) (_CCSprite.getPosition().y + Math.sin(Math.toRadians((i-1)*22))*radio));
		}
	}
}
