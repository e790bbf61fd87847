/*
 * Sets up level 7: the ball starts high on the left with the bar just under it, the board stands
 * at the right edge, a Flecha sprite is centred on the top edge, and three points are computed.
 * Everything then goes to World.scene with level number 7, which must come after initialize has
 * filled the fields.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level7 {

	protected AroCanasta Aro;
	protected Ball ball;
	protected MagicBar magicBar;
	protected Tablero tablero;
	protected Circle circulo;
	protected Buttons[] buttons;
	protected Basket basket;
	CGPoint punt1;
	CGPoint punt2;
	CGPoint punt3;
	protected int MAXANADIR = 0;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];

	protected CGSize winSize;
	
	public Level7(CGSize winSize){
		this.winSize = winSize;
		initialize();
		// MAXANADIR is 0 here, and only the POSFLECHA slot of ExtraObjects is filled.
		World.scene(7,this.winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
		
	}

	/** Initialize level objects */
	protected void initialize() {
		ball = new Ball(winSize, winSize.width/4, winSize.height*0.8f);
		magicBar = new MagicBar(winSize);
		tablero = new Tablero(winSize);
		
		// Same bar offset as the other levels, from a ball at 80% of the height; on a 480-high
		// window the ball centre is at y 384.
		magicBar._CCSprite.setPosition(winSize.width/4, winSize.height*0.8f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);
		
		Flecha flecha = new Flecha(winSize);
		// A y equal to the full height puts the sprite's centre on the top edge, so with the
		// default anchor half of it lies off screen.
		flecha._CCSprite.setPosition(winSize.width/2,winSize.height);
		ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
		
		punt1 = CGPoint.ccp(winSize.width/2, winSize.height*0.95f-winSize.height/3.5f);
		punt2 = CGPoint.ccp(winSize.width*2/3, winSize.height*0.95f-winSize.height/3);
		// On an 800x480 window the points come out at (400, 318.9), (533.3, 296) and (700, 264).
		punt3 = CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/2.5f);
	}
	

}
