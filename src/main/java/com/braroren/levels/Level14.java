/*
 * Lays out level 14: initialize() creates a Ball, MagicBar, Tablero, Rebotador, Flecha and two
 * Lasers at fractions of winSize, along with three target points. The constructor then passes them
 * to World.scene. The extra sprites travel in ExtraObjects, indexed by World slot constants.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level14 {

	/**
	 * Read only by the World.scene call; this level passes 0.
	 */
	protected int MAXANADIR = 0;
	
	protected CGSize winSize;
	protected Circle circulo;
	protected Buttons[] buttons;
	protected Basket basket;
	protected Ball ball;
	protected Tablero tablero;
	protected MagicBar magicBar;
	protected AroCanasta Aro;
	/**
	 * Slots that initialize() does not fill stay null.
	 */
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS]; 
	CGPoint punt1;
	CGPoint punt2;
	CGPoint punt3;


	public Level14(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// Must follow initialize(): the fields are read here, and before initialize() runs they
		// are still null.
		World.scene(14,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.4f);
		// The bar is then centred under the ball: on a 480-high screen with ball height 40 and bar
		// height 20, its y is 192 - 20 - 10 = 162.
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.4f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		Rebotador reb = new Rebotador(winSize);
		// A y of half its own height puts its bottom edge on the screen's bottom.
		reb._CCSprite.setPosition(winSize.width/4, reb.height/2);
		this.ExtraObjects[World.POSREB] = reb._CCSprite;
		
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		this.ExtraObjects[World.POSFLECHA] = flecha._CCSprite;

		Laser laser = new Laser (winSize);
		// Both Laser sprites get the same point and rotation and fill the adjacent slots POSLASER
		// and POSLASER+1; laser2 below mirrors this on the right edge with rotation 90.
		laser._CCspritelaser.setPosition(0, winSize.height*0.6f);
		laser._CCspritelaser.setRotation(-90);
		this.ExtraObjects[World.POSLASER] = laser._CCspritelaser;
		laser._CCSprite.setPosition(0, winSize.height*0.6f);
		laser._CCSprite.setRotation(-90);
		this.ExtraObjects[World.POSLASER+1] = laser._CCSprite;
		

		Laser laser2 = new Laser (winSize);
		laser2._CCspritelaser.setPosition(winSize.width, winSize.height*0.3f);
		laser2._CCspritelaser.setRotation(90);
		this.ExtraObjects[World.POSLASER2] = laser2._CCspritelaser;
		laser2._CCSprite.setPosition(winSize.width, winSize.height*0.3f);
		laser2._CCSprite.setRotation(90);
		this.ExtraObjects[World.POSLASER2+1] = laser2._CCSprite;
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height *0.95f - winSize.height/4);
		this.punt2 = CGPoint.ccp(winSize.width*3/4,winSize.height *0.95f - winSize.height/4);
		// x is 0.875 of the width and y is 0.95h - h/3; on 800x480 that is (700, 296).
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
