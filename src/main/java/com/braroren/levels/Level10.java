/*
 * Lays out level 10 like level 1, with MAXANADIR of 2, and adds a laser made of two sprites at the
 * top-right corner. Only the laser's two ExtraObjects slots are filled; the other slots stay null
 * when World.scene receives the array with level number 10.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level10
{
	protected Ball ball;
	protected Basket basket;
	protected AroCanasta Aro;
	protected Tablero tablero;
	protected Buttons[] buttons;
	protected MagicBar magicBar;
	protected Circle circulo;
	CGPoint punt1, punt2, punt3; //puntuaciones con las que se gana
	
	protected int MAXANADIR = 2;
	/**
	 * Each obstacle kind has a fixed index taken from World, so World finds an element by its
	 * slot; MAXEXTRAELEMENTS sets the array length.
	 */
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	protected CGSize winSize;
	
    public Level10(CGSize winSize) {
    	this.winSize = winSize;
    	initialize();
    	World.scene (10,winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
    }
    
    protected void initialize(){
    	ball = new Ball (winSize, winSize.width/4,winSize.height *.8f);
    	magicBar = new MagicBar (winSize);
    	tablero = new Tablero (winSize);
    	// The bar's centre is half the ball's height plus half the bar's height below the ball's
    	// centre, so with centred sprites the bar touches the ball's underside.
    	magicBar._CCSprite.setPosition(winSize.width/4, winSize.height *.8f - ball.height/2
    			-magicBar.height/2); //cojemos las variables manualmente
		tablero._CCSprite.setPosition(winSize.width - tablero.height/2, winSize.height/2);
    	
		//NUEVOS OBJETOS NIVEL:
		Laser laser = new Laser (winSize);
		// Both laser sprites are placed at x equal to the full width and 90% of the height, in
		// slot POSLASER and the slot after it.
		laser._CCspritelaser.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER]= laser._CCspritelaser;
    	laser._CCSprite.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER+1]= laser._CCSprite;
    	
		
    	// The three targets match level 1; on 900×600, punt3 is (787.5, 570 − 240) = (787.5, 330).
    	punt1= CGPoint.ccp(winSize.width/2, winSize.height*.95f-winSize.height/3.5f);
    	punt2= CGPoint.ccp(winSize.width*2/3, winSize.height*.95f-winSize.height/3.0f);
    	punt3= CGPoint.ccp(winSize.width*3.5f/4, winSize.height*.95f-winSize.height/2.5f);
    }
}
