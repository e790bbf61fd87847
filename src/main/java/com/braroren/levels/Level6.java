/*
 * Sets up level 6: a ball resting on a bar near the lower left, the board at the right edge, two
 * bouncer sprites standing on the floor and three points, then hands them all to World.scene with
 * level number 6. The constructor must run initialize before World.scene, because that call
 * receives the fields initialize assigns, which are still null before it.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.RebotadorGran;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level6 {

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
	
	public Level6(CGSize winSize){
		this.winSize = winSize;
		initialize();
		// MAXANADIR is 1 here, and only the POSREB and POSREB2 slots of ExtraObjects are filled;
		// the rest stay null.
		World.scene(6,this.winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
		
	}

	/** Initialize level objects */
	protected void initialize() {
		ball = new Ball(winSize, winSize.width/6, winSize.height*0.2f);
		magicBar = new MagicBar(winSize);
		tablero = new Tablero(winSize);
		
		// The bar shares the ball's x and sits lower by half the ball's height plus half its own;
		// on an 800x480 window the ball centre is at (133.3, 96).
		magicBar._CCSprite.setPosition(winSize.width/6, winSize.height*0.2f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		Rebotador reb = new Rebotador(winSize);
		reb._CCSprite.setPosition(winSize.width/2.5f, reb.height/2);
		ExtraObjects[World.POSREB] = reb._CCSprite;
		
		RebotadorGran reb2 = new RebotadorGran(winSize);
		// 3/4.5 of the width is two thirds, so on an 800-wide window this sprite sits at x 533.3
		// and the smaller one at 800/2.5 = 320; a y of half the height puts each on the bottom
		// edge under the default centre anchor.
		reb2._CCSprite.setPosition(winSize.width*3/4.5f, reb2.height/2);
		ExtraObjects[World.POSREB2] = reb2._CCSprite;

		
		// Each y counts down from 95% of the height; on an 800x480 window the points land at (400,
		// 136), (600, 336) and (700, 296).
		punt1 = CGPoint.ccp(winSize.width/2, winSize.height*0.95f-winSize.height/1.5f);
		punt2 = CGPoint.ccp(winSize.width*3/4, winSize.height*0.95f-winSize.height/4);
		punt3 = CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/3);
	}
	

}
