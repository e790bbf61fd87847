/*
 * Lays out level 1: the ball, the magic bar just below it, the board at the right edge, and three
 * target points. The constructor passes them, with level number 1 and MAXANADIR of 3, to
 * World.scene, so creating the object starts the level.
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

public class Level1
{
	protected Ball ball;
	protected Basket basket;
	protected AroCanasta Aro;
	protected Tablero tablero;
	protected Buttons[] buttons;
	protected MagicBar magicBar;
	protected Circle circulo;
	CGPoint punt1, punt2, punt3; //puntuaciones con las que se gana
	
	protected int MAXANADIR = 3;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	protected CGSize winSize; 
	
    public Level1(CGSize winSize) {
    	this.winSize = winSize;
    	// initialize must run before World.scene, because the fields it passes stay null until
    	// initialize fills them.
    	initialize();
    	World.scene (1,winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
    }
    
    protected void initialize(){
    	ball = new Ball (winSize, winSize.width/4,winSize.height *.8f);
    	magicBar = new MagicBar (winSize);
    	tablero = new Tablero (winSize);
    	//movemos los objetos a su posicion:
    	magicBar._CCSprite.setPosition(winSize.width/4, winSize.height *.8f - ball.height/2
    			-magicBar.height/2); //cojemos las variables manualmente
		// The inset from the right edge uses the board's height, not its width.
		tablero._CCSprite.setPosition(winSize.width - tablero.height/2, winSize.height/2);
		
    	// On a 900×600 screen, punt1 is (450, 570 − 171.4) ≈ (450, 398.6). Each divisor sets how
    	// far below 95% of the height a point sits.
    	punt1= CGPoint.ccp(winSize.width/2, winSize.height*.95f-winSize.height/3.5f);
    	punt2= CGPoint.ccp(winSize.width*2/3, winSize.height*.95f-winSize.height/3.0f);
    	punt3= CGPoint.ccp(winSize.width*3.5f/4, winSize.height*.95f-winSize.height/2.5f);
    }
    
    
    
}
