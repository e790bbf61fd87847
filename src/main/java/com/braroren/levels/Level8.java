/*
 * Sets up level 8: the ball at a quarter of the width and 40% of the height on top of the bar, the
 * board at the right edge, a bouncer on the floor under the ball and a Flecha sprite on the top
 * edge, plus three points. All are handed to World.scene with level number 8, which runs only
 * after initialize has assigned the fields it is given.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level8 {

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
	
	public Level8(CGSize winSize){
		this.winSize = winSize;
		initialize();
		// MAXANADIR is 0; ExtraObjects holds the bouncer at POSREB and the Flecha at POSFLECHA,
		// with the other slots left null.
		World.scene(8,this.winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
		
	}

	/** Initialize level objects */
	protected void initialize() {
		ball = new Ball(winSize, winSize.width/4, winSize.height*0.4f);
		magicBar = new MagicBar(winSize);
		tablero = new Tablero(winSize);
		
		magicBar._CCSprite.setPosition(winSize.width/4, winSize.height*0.4f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		
		Rebotador reb = new Rebotador(winSize);
		// Shares the ball's x of width/4, so on an 800-wide window both sit at x 200; half its
		// height as y sets it on the bottom edge.
		reb._CCSprite.setPosition(winSize.width/4, reb.height/2);
		ExtraObjects[World.POSREB] = reb._CCSprite;
				
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2,winSize.height);
		ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
				
		// On an 800x480 window the points come out at (200, 318.9), (600, 336) and (700, 296).
		punt1 = CGPoint.ccp(winSize.width/4, winSize.height*0.95f-winSize.height/3.5f);
		punt2 = CGPoint.ccp(winSize.width*3/4, winSize.height*0.95f-winSize.height/4);
		punt3 = CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/3);
	}
	

}
