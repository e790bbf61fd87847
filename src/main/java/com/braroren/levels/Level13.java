/*
 * Lays out level 13 with all three obstacle kinds: a floor bouncer at a quarter of the width, an
 * arrow at the top centre and an unrotated laser at the top-right. The ball starts at 40% of the
 * height and MAXANADIR is 0. The targets match level 11, and everything goes to World.scene with
 * level number 13.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level13
{
	protected Ball ball;
	protected Basket basket;
	protected AroCanasta Aro;
	protected Tablero tablero;
	protected Buttons[] buttons;
	protected MagicBar magicBar;
	protected Circle circulo;
	CGPoint punt1, punt2, punt3; //puntuaciones con las que se gana
	
	protected int MAXANADIR = 0;
	protected CCSprite[] ExtraObjects = new CCSprite[World.MAXEXTRAELEMENTS];
	protected CGSize winSize;
	
    public Level13(CGSize winSize) {
    	this.winSize = winSize;
    	initialize();
    	// The fields are passed by value after initialize has set them, so this order must stay.
    	World.scene (13,winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
    }
    
    protected void initialize(){
    	ball = new Ball (winSize, winSize.width/4,winSize.height *.4f);
    	magicBar = new MagicBar (winSize);
    	tablero = new Tablero (winSize);
    	// With the 0.4 factor shared with the ball, the bar's top meets the ball's bottom,
    	// assuming centred sprites.
    	magicBar._CCSprite.setPosition(winSize.width/4, winSize.height *.4f - ball.height/2
    			-magicBar.height/2); //cojemos las variables manualmente
		tablero._CCSprite.setPosition(winSize.width - tablero.height/2, winSize.height/2);
    	
    	//NUEVOS OBJETOS NIVEL: REBOTADOR, FLECHA, LASER
		Rebotador reb = new Rebotador (winSize);
    	// The bouncer shares the ball's x of width/4, so it lies straight under the ball's
    	// starting point.
    	reb._CCSprite.setPosition(winSize.width/4, reb.height/2);
    	ExtraObjects[World.POSREB]= reb._CCSprite;
    	
    	Flecha flecha = new Flecha (winSize);
    	// The arrow's centre is placed on the top edge, halfway across.
    	flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
    	ExtraObjects[World.POSFLECHA]= flecha._CCSprite;
    	Laser laser = new Laser (winSize);
    	// Both laser sprites sit at the right edge, at 90% of the height, without the rotation
    	// used in level 11.
    	laser._CCspritelaser.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER]= laser._CCspritelaser;
    	laser._CCSprite.setPosition(winSize.width, winSize.height * .9f);
    	ExtraObjects[World.POSLASER+1]= laser._CCSprite;
    	
		
    	// On 900×600 these give (225, 420), (675, 420) and (787.5, 370).
    	punt1= CGPoint.ccp(winSize.width/4, winSize.height*.95f-winSize.height/4);
    	punt2= CGPoint.ccp(winSize.width*3/4, winSize.height*.95f-winSize.height/4);
    	punt3= CGPoint.ccp(winSize.width*3.5f/4, winSize.height*.95f-winSize.height/3);
    }
    
    
    
}
