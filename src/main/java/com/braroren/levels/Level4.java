/*
 * Builds level 4 with the ball low at (w/4, 0.30h), its magic bar, the board and a Rebotador
 * resting on the floor at mid-width. These and three points are then passed to World.scene as
 * level 4.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level4 {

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
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	
	
	public Level4(CGSize WinSize){
		winSize=WinSize;
		initialize();
		World.scene(4, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width/4,winSize.height*0.30f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		magicBar._CCSprite.setPosition(winSize.width/4f, winSize.height*0.30f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		
		Rebotador reb= new Rebotador(winSize);
		// Using half its height as y puts the Rebotador's bottom edge on y = 0, given the centred
		// anchor.
		reb._CCSprite.setPosition(winSize.width/2,reb.height/2);
		ExtraObjects[World.POSREB]=reb._CCSprite;
		
		// punt1's y is 0.95h - 0.5h = 0.45h, punt2 is at 0.70h and punt3 at about 0.617h; for
		// height 480 these are 216, 336 and 296.
		punt1=CGPoint.ccp(winSize.width/2, winSize.height*0.95f-winSize.height/2f);
		punt2=CGPoint.ccp(winSize.width*3/4, winSize.height*0.95f-winSize.height/4);
		punt3=CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/3);
	}
}
