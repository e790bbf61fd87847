/*
 * Builds level 3 with only the ball, magic bar, board and three points. No extra objects are
 * stored, so every slot of the extra-object array stays null when World.scene gets level number 3.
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

public class Level3 {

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
	
	
	public Level3(CGSize WinSize){
		winSize=WinSize;
		initialize();
		World.scene(3, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width/4,winSize.height*0.80f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		
		// The bar centre sits half the ball height plus half the bar height below the ball centre,
		// so the two touch.
		magicBar._CCSprite.setPosition(winSize.width/4f, winSize.height*0.80f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);
		
		
		
		
		// 0.95h - h/2.7 is about 0.58h, or 278 for height 480; punt2 and punt3 work out to about
		// 0.62h and 0.55h.
		punt1=CGPoint.ccp(winSize.width/2, winSize.height*0.95f-winSize.height/2.7f);
		punt2=CGPoint.ccp(winSize.width*2/3, winSize.height*0.95f-winSize.height/3);
		punt3=CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/2.5f);
	}
	
}
