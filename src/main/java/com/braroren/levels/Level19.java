/*
 * Lays out level 19: initialize() places the Ball and MagicBar low at 0.3 of the height, the
 * Tablero, a Rebotador, a Flecha, a StargateGris rotated 180 degrees and a StargateRed, plus three
 * target points. The constructor then passes them to World.scene as level 19 with MAXANADIR 1.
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
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level19 {

	/**
	 * The only level shown that passes 1 to World.scene.
	 */
	protected int MAXANADIR = 1;
	
	protected CGSize winSize;
	protected Circle circulo;
	protected Buttons[] buttons;
	protected Basket basket;
	protected Ball ball;
	protected Tablero tablero;
	protected MagicBar magicBar;
	protected AroCanasta Aro;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS]; 
	CGPoint punt1;
	CGPoint punt2;
	CGPoint punt3;


	public Level19(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// initialize() has to complete first so that none of these arguments is null.
		World.scene(19,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.3f);
		// After this the bar is centred just under the ball at 0.3h; on a 480-high screen with
		// heights 40 and 20, its y is 144 - 20 - 10 = 114.
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.3f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		Rebotador reb = new Rebotador(winSize);
		reb._CCSprite.setPosition(winSize.width/2, reb.height/2);
		this.ExtraObjects[World.POSREB] = reb._CCSprite;
		
		
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		this.ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
		
		StargateGris starGris = new StargateGris(winSize);
		starGris._CCSprite.setPosition(winSize.width/2, winSize.height/4);
		// Here the grey gate is flipped at (w/2, h/4), while the red one at (w/4, h/2) is not
		// rotated.
		starGris._CCSprite.setRotation(180);
		this.ExtraObjects[World.POSSTARGRIS] = starGris._CCSprite;

		StargateRed starRed = new StargateRed(winSize);
		starRed._CCSprite.setPosition(winSize.width/4, winSize.height/2);

		this.ExtraObjects[World.POSSTARRED] = starRed._CCSprite;
		
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height *0.95f - winSize.height/4);
		// punt2 mirrors punt1 across the middle: x = 3w/4 at the same 0.7h.
		this.punt2 = CGPoint.ccp(winSize.width*3/4,winSize.height *0.95f - winSize.height/4);
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
