/*
 * Builds level 5 like level 4, but with the ball at (w/4, 0.25h) and the Rebotador on the floor
 * straight below it. MAXANADIR is raised to 2 before everything goes to World.scene as level 5.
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

public class Level5 {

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
	protected int MAXANADIR=2;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	
	
	public Level5(CGSize WinSize){
		winSize=WinSize;	
		initialize();
		World.scene(5, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width/4,winSize.height*0.25f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		// For height 480, ball 32 and bar 16 high, the bar's y is 120-16-8 = 96, so its top meets
		// the ball's bottom.
		magicBar._CCSprite.setPosition(winSize.width/4f, winSize.height*0.25f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		
		Rebotador reb= new Rebotador(winSize); 
		// It shares the x of the ball and bar, so the Rebotador lies directly beneath them with
		// its bottom on y = 0.
		reb._CCSprite.setPosition(winSize.width/4,reb.height/2);
		ExtraObjects[World.POSREB]=reb._CCSprite;
		
		
		// punt1 sits straight above the ball at 0.95h - h/3, about 0.617h or 296 for height 480.
		punt1=CGPoint.ccp(winSize.width/4, winSize.height*0.95f-winSize.height/3f);
		punt2=CGPoint.ccp(winSize.width*2/3, winSize.height*0.95f-winSize.height/3);
		punt3=CGPoint.ccp(winSize.width*3.5f/4, winSize.height*0.95f-winSize.height/2.5f);
	}
}
