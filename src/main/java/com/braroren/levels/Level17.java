/*
 * Lays out level 17: initialize() places the Ball and MagicBar at 0.8 of the height, the Tablero,
 * a Flecha at the top, and an unrotated StargateGris and StargateRed side by side at a quarter of
 * the height. It also sets three target points, and the constructor hands everything to
 * World.scene as level 17.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level17 {

	protected int MAXANADIR = 0;
	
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


	public Level17(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// Reads the fields initialize() has just set; swapping the two calls would pass nulls.
		World.scene(17,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.8f);
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.8f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		Flecha flecha = new Flecha(winSize);
		// Centred on the top edge, so half the sprite lies above the screen.
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		this.ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
		
		StargateGris starGris = new StargateGris(winSize);
		starGris._CCSprite.setPosition(winSize.width/4, winSize.height/4);
		this.ExtraObjects[World.POSSTARGRIS] = starGris._CCSprite;
		
		StargateRed starRed = new StargateRed(winSize);
		// Both gates share y = h/4, at x = w/4 and w/2; unlike Level15 and Level16, neither is
		// rotated.
		starRed._CCSprite.setPosition(winSize.width/2, winSize.height/4);
		this.ExtraObjects[World.POSSTARRED] = starRed._CCSprite;
		
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height *0.95f - winSize.height/4);
		// punt2 = (w/4, 0.45h), between punt1 at 0.7h and the gate row at 0.25h.
		this.punt2 = CGPoint.ccp(winSize.width/4,winSize.height *0.95f - winSize.height/2);
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
