/*
 * Lays out level 2 with no extra sprites: initialize() places the Ball and MagicBar at 0.8 of the
 * height and the Tablero, and sets three target points. The constructor passes them to World.scene
 * with MAXANADIR 2, and ExtraObjects goes over with no slot filled.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level2 {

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


	public Level2(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// Runs after initialize() so the fields it reads are set.
		World.scene(2,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.8f);
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.8f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/3,winSize.height *0.95f - winSize.height/2);
		// punt1 and punt2 split the width into thirds at y = 0.45h: on 800x480 they are (267, 216)
		// and (533, 216).
		this.punt2 = CGPoint.ccp(winSize.width*2/3,winSize.height *0.95f - winSize.height/2);
		// 0.95h - h/2.5 = 0.55h, which is 264 on a 480-high screen.
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/2.5f );
		
	}


}
