/*
 * Sets up level 9: the ball at a quarter of the width and 30% of the height on top of the bar, the
 * board at the right edge, a bouncer on the floor at mid-width and a Flecha sprite on the top
 * edge, plus three points. World.scene receives them with level number 9 and must run after
 * initialize, since before it those fields are null.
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

public class Level9 {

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
	protected int MAXANADIR = 1;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];

	protected CGSize winSize;
	
	public Level9(CGSize winSize){
		this.winSize = winSize;
		initialize();
		// MAXANADIR is 1 here; ExtraObjects holds the bouncer at POSREB and the Flecha at
		// POSFLECHA.
		World.scene(9,this.winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
		
	}

	/** Initialize level objects */
	protected void initialize() {
		ball = new Ball(winSize, winSize.width/4, winSize.height*0.3f);
		magicBar = new MagicBar(winSize);
		tablero = new Tablero(winSize);
		
		// Bar offset below a ball at 30% of the height; on an 800x480 window the ball centre is at
		// (200, 144).
		magicBar._CCSprite.setPosition(winSize.width/4, winSize.height*0.3f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		
		Rebotador reb = new Rebotador(winSize);
		// Mid-width, so on an 800-wide window the bouncer stands at x 400, to the right of the
		// ball at x 200.
		reb._CCSprite.setPosition(winSize.width/2, reb.height/2);
		ExtraObjects[World.POSREB] = reb._CCSprite;
				
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2,winSize.height);
		ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
				
		// On an 800x480 window the points come out at (200, 336), (600, 336) and (700, 296); the
		// first two share the same height.
		punt1 = CGPoint.ccp(winSize.width/4, winSize.height*0.95f-winSize.height/4);
		punt2 = CGPoint.ccp(winSize.width*3/4, winSize.height*0.95f-winSize.height/4);
		punt3 = CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/3);
	}
	

}
