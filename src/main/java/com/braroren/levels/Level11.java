/*
 * Lays out level 11 with the ball at 40% of the height and MAXANADIR of 0. It fills three obstacle
 * kinds in ExtraObjects: a bouncer on the floor, an arrow at the top centre and a laser turned −90
 * degrees on the left edge. Everything built in initialize is passed with level number 11 to
 * World.scene.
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

public class Level11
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
	
    public Level11(CGSize winSize) {
    	this.winSize = winSize;
    	initialize();
    	World.scene (11,winSize,MAXANADIR,ball,magicBar,tablero,punt1,punt2,punt3,ExtraObjects);
    }
    
    protected void initialize(){
    	// The ball's y factor of 0.4 must match the one used for the magic bar below, or the bar
    	// will not sit under the ball.
    	ball = new Ball (winSize, winSize.width/4,winSize.height *.4f);
    	magicBar = new MagicBar (winSize);
    	tablero = new Tablero (winSize);
    	magicBar._CCSprite.setPosition(winSize.width/4, winSize.height *.4f - ball.height/2
    			-magicBar.height/2); //cojemos las variables manualmente
		tablero._CCSprite.setPosition(winSize.width - tablero.height/2, winSize.height/2);
    	
		//DANAD LOS NUEVOS OBJETOS NIVEL: reb, flecha, laser
		Rebotador reb = new Rebotador (winSize);
    	// A y of half its own height puts the bouncer's bottom edge on the bottom of the screen,
    	// directly under the ball's x of width/4.
    	reb._CCSprite.setPosition(winSize.width/4, reb.height/2);
    	ExtraObjects[World.POSREB]= reb._CCSprite;
    	Flecha flecha = new Flecha (winSize);
    	// The arrow's centre sits on the top edge, halfway across.
    	flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
    	ExtraObjects[World.POSFLECHA]= flecha._CCSprite;
    	Laser laser = new Laser (winSize);
		laser._CCspritelaser.setPosition(0, winSize.height * .6f);
    	// Both laser sprites get the same rotation and position so they stay lined up; changing
    	// only one would pull them apart.
    	laser._CCspritelaser.setRotation(-90);
    	ExtraObjects[World.POSLASER]= laser._CCspritelaser;
    	laser._CCSprite.setPosition(0, winSize.height * .6f);
    	laser._CCSprite.setRotation(-90);
    	ExtraObjects[World.POSLASER+1]= laser._CCSprite;
		
    	//FIN DANAD OBJETOS
    	punt1= CGPoint.ccp(winSize.width/4, winSize.height*.95f-winSize.height/4);
    	punt2= CGPoint.ccp(winSize.width*3/4, winSize.height*.95f-winSize.height/4);
    	punt3= CGPoint.ccp(winSize.width*3.5f/4, winSize.height*.95f-winSize.height/3);
    }
}
