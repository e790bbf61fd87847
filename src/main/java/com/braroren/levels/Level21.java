/*
 * Builds level 21. It creates the ball, magic bar and board, then places an Upper with its button
 * and a grey and a red stargate. Those sprites go into fixed slots of the extra-object array, and
 * three points are computed. The constructor then hands everything to World.scene with level
 * number 21.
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
import com.braroren.Objects.Upper;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level21 {

	protected CGSize winSize;
	protected AroCanasta Aro;
	protected Ball ball;
	protected Basket basket;
	protected Buttons[] buttons;
	protected MagicBar magicBar;	
	protected Tablero tablero;
	protected Circle circulo;
	CGPoint punt1;
	CGPoint punt2;
	CGPoint punt3;
	protected int MAXANADIR=1;
	/**
	 * Sized by World.MAXEXTRAELEMENTS and indexed by World's POS constants; any slot that
	 * initialize leaves unset stays null.
	 */
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	
	
	public Level21(CGSize WinSize){
		winSize=WinSize;	
		// Must run after winSize is set and before World.scene, because it reads winSize and
		// creates the ball, bar and board that scene receives.
		initialize();
		World.scene(21, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width/4,winSize.height*0.80f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		// With cocos2d's centred anchor, the bar's top edge meets the ball's bottom edge: for
		// height 480, ball 32 and bar 16 high, y is 384-16-8 = 360.
		magicBar._CCSprite.setPosition(winSize.width/4f, winSize.height*0.80f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		Upper up=new Upper(winSize);
		up._CCSprite.setPosition(winSize.width/2, -up.height/2-ball.height*2);
		ExtraObjects[World.POSUPPER]=up._CCSprite;	
		up.boton.setPosition(winSize.width*0.20f,winSize.height*0.05f);
		ExtraObjects[World.POSUPPER+1]=up.boton;
		
		StargateGris starGris=new StargateGris(winSize);		
		starGris._CCSprite.setPosition(winSize.width/2, winSize.height*0.80f);
		starGris._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARGRIS]=starGris._CCSprite;
		
		
		StargateRed starRed=new StargateRed(winSize);		
		starRed._CCSprite.setPosition(winSize.width*0.90f, winSize.height*3/4);
		starRed._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARRED]=starRed._CCSprite;
		
		punt1=CGPoint.ccp(winSize.width/2, winSize.height*0.95f-winSize.height/3.5f);
		punt2=CGPoint.ccp(winSize.width*0.9f, winSize.height*0.95f-winSize.height/3);
		punt3=CGPoint.ccp(winSize.width/2, winSize.height*0.2f);
	}
}
