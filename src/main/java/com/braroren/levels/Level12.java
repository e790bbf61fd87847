/*
 * Lays out level 12 with the ball low, at 30% of the height, and MAXANADIR of 1. It adds a floor
 * bouncer at the horizontal centre and a two-sprite laser at the top-right corner, stored in their
 * World slots before World.scene receives level number 12.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level12
{
	protected Ball ball;
	protected Basket basket;
	protected AroCanasta Aro;
	protected Tablero tablero;
	protected Buttons[] buttons;
	protected MagicBar magicBar;
	protected Circle circulo;
	CGPoint punt1, punt2, punt3; //puntuaciones con las que se gana
	
	protected int MAXANADIR = 1;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	protected CGSize winSize; 
	
    public Level12(CGSize winSize) {
    	this.winSize = winSize;
    	initialize();
    	World.scene (12,winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
    }
    
    protected void initialize(){
    	// The 0.3 factor here must match the magic bar's y so the bar stays directly under the
    	// ball.
    	ball = new Ball (winSize, winSize.width/4,winSize.height *.3f);
    	magicBar = new MagicBar (winSize);
    	tablero = new Tablero (winSize);
    	magicBar._CCSprite.setPosition(winSize.width/4, winSize.height *.3f - ball.height/2
    			-magicBar.height/2); //cojemos las variables manualmente
		tablero._CCSprite.setPosition(winSize.width - tablero.height/2, winSize.height/2);
    	
    	//NUEVOS OBJETOS NIVEL:
		Rebotador spr = new Rebotador (winSize);
    	// The bouncer is centred horizontally, with its bottom edge on the floor because y is half
    	// its height.
    	spr._CCSprite.setPosition(winSize.width/2, spr.height/2);
    	ExtraObjects[World.POSREB]= spr._CCSprite;
		
    	Laser laser = new Laser (winSize);
    	// Both laser sprites share one position and take POSLASER and the slot after it.
    	laser._CCspritelaser.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER]= laser._CCspritelaser;
    	laser._CCSprite.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER+1]= laser._CCSprite;
    	
    	// On 900×600 the targets are (450, 270), (675, 420) and (787.5, 370); punt1 is the lowest,
    	// at half the height below 95%.
    	punt1= CGPoint.ccp(winSize.width/2, winSize.height*.95f-winSize.height/2);
    	punt2= CGPoint.ccp(winSize.width*3/4, winSize.height*.95f-winSize.height/4);
    	punt3= CGPoint.ccp(winSize.width*3.5f/4, winSize.height*.95f-winSize.height/3);
    }
}
