/*
 * Lays out level 16: initialize() places the Ball and MagicBar at 0.8 of the height, the Tablero,
 * a StargateGris and a StargateRed rotated 180 degrees, plus three target points. The constructor
 * passes them to World.scene as level 16 with MAXANADIR 2.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level16 {

	/**
	 * Unlike most levels shown, this one passes 2 to World.scene.
	 */
	protected int MAXANADIR = 2;
	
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


	public Level16(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// initialize() must run first, or World.scene receives null fields.
		World.scene(16,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.8f);
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.8f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		StargateGris starGris = new StargateGris(winSize);
		// StargateGris sits straight below the ball, at (w/4, h/2).
		starGris._CCSprite.setPosition(winSize.width/4, winSize.height/2);
		this.ExtraObjects[World.POSSTARGRIS] = starGris._CCSprite;
		
		StargateRed starRed = new StargateRed(winSize);
		// StargateRed is at (w/2, 0.8h), level with the ball's starting height.
		starRed._CCSprite.setPosition(winSize.width/2, winSize.height *0.8f);
		starRed._CCSprite.setRotation(180f);
		this.ExtraObjects[World.POSSTARRED] = starRed._CCSprite;
		
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height *0.7f);
		// punt1 above sits at 0.7h; punt2 uses 0.95h - h/4, which is also 0.7h, so both share one
		// height: 336 on a 480-high screen.
		this.punt2 = CGPoint.ccp(winSize.width*3/4,winSize.height *0.95f - winSize.height/4);
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
