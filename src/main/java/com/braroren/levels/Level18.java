/*
 * Lays out level 18: initialize() places the Ball and MagicBar at 0.8 of the height, the Tablero,
 * a Flecha, a StargateGris, a StargateRed rotated 180 degrees and a Rebotador on the floor, plus
 * three target points. The constructor then passes everything to World.scene as level 18.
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

public class Level18 {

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


	public Level18(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// Needs the fields set by initialize(); before it runs they are null.
		World.scene(18,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		// The ball is built first because the bar's placement below reads ball.height.
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.8f);
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.8f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		this.ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
		
		StargateGris starGris = new StargateGris(winSize);
		// y = 2.5h/4 = 0.625h, which is 300 on a 480-high screen, below the ball's 0.8h.
		starGris._CCSprite.setPosition(winSize.width/4, winSize.height*2.5f/4);
		this.ExtraObjects[World.POSSTARGRIS] = starGris._CCSprite;
		
		StargateRed starRed = new StargateRed(winSize);
		starRed._CCSprite.setPosition(winSize.width/2, winSize.height/4);
		starRed._CCSprite.setRotation(180);
		this.ExtraObjects[World.POSSTARRED] = starRed._CCSprite;
		
		Rebotador reb = new Rebotador(winSize);
		// Same x as StargateRed; a y of half its own height rests its bottom on the screen's
		// bottom edge.
		reb._CCSprite.setPosition(winSize.width/2, reb.height/2);
		this.ExtraObjects[World.POSREB] = reb._CCSprite;
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height *0.95f - winSize.height/4);
		// punt2 = (w/2, 0.45h) lies in the column shared by Flecha, StargateRed and Rebotador.
		this.punt2 = CGPoint.ccp(winSize.width/2,winSize.height *0.95f - winSize.height/2);
		// punt3 = (0.875w, about 0.617h), which is (700, 296) on 800x480.
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
