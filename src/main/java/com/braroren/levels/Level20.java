/*
 * Lays out level 20, the busiest level shown: initialize() places the Ball and MagicBar low at 0.3
 * of the height, the Tablero, a Rebotador and a RebotadorGran on the floor, a left-edge Laser, a
 * Flecha and two gates rotated 180 degrees. It also sets three target points, and the constructor
 * hands everything to World.scene as level 20.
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
import com.braroren.Objects.RebotadorGran;
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level20 {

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


	public Level20(CGSize winSize){
		
		this.winSize = winSize;
		this.initialize();
		
		
		// Depends on initialize() having assigned every field passed here.
		World.scene(20,this.winSize,MAXANADIR, ball, magicBar, tablero,punt1,punt2,punt3,ExtraObjects);
	}
	
	protected void initialize(){
	
		this.ball = new Ball(winSize,  winSize.width/4 , winSize.height*0.3f);
		// The bar goes under the ball's 0.3h start, offset by half of each height.
		this.magicBar = new MagicBar(winSize);
		this.tablero = new Tablero (winSize);
		// COLOCAR ELEMENTOS
		this.magicBar._CCSprite.setPosition(winSize.width/4,this.winSize.height*0.3f -this.ball.height/2 - this.magicBar.height/2);
		
		this.tablero._CCSprite.setPosition(winSize.width - this.tablero.height/2, winSize.height/2);
		
		Rebotador reb = new Rebotador(winSize);
		reb._CCSprite.setPosition(winSize.width/2, reb.height/2);
		this.ExtraObjects[World.POSREB] = reb._CCSprite;
		
		RebotadorGran reb2 = new RebotadorGran(winSize);
		// RebotadorGran takes its own slot, POSREB2, and sits on the floor under the ball at w/4,
		// while the Rebotador is at w/2.
		reb2._CCSprite.setPosition(winSize.width/4, reb2.height/2);
		this.ExtraObjects[World.POSREB2] = reb2._CCSprite;
		
		
		Laser laser = new Laser (winSize);
		// A single Laser sits on the left edge at mid-height; both its sprites share position and
		// rotation and take slots POSLASER and POSLASER+1, leaving POSLASER2 empty.
		laser._CCspritelaser.setPosition(0, winSize.height/2);
		laser._CCspritelaser.setRotation(-90);
		this.ExtraObjects[World.POSLASER] = laser._CCspritelaser;
		laser._CCSprite.setPosition(0, winSize.height/2);
		laser._CCSprite.setRotation(-90);
		this.ExtraObjects[World.POSLASER+1] = laser._CCSprite;
		
		Flecha flecha = new Flecha(winSize);
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		this.ExtraObjects[World.POSFLECHA] = flecha._CCSprite;
		
		StargateGris starGris = new StargateGris(winSize);
		// The grey gate at (w/4, 0.6h) sits above the ball's 0.3h start.
		starGris._CCSprite.setPosition(winSize.width/4, winSize.height*0.6f);
		starGris._CCSprite.setRotation(180);
		this.ExtraObjects[World.POSSTARGRIS] = starGris._CCSprite;

		StargateRed starRed = new StargateRed(winSize);
		starRed._CCSprite.setPosition(winSize.width/2, winSize.height*0.2f);
		starRed._CCSprite.setRotation(180);
		this.ExtraObjects[World.POSSTARRED] = starRed._CCSprite;
		
		
		
		// LAS 3 ESTRELLAS
		
		this.punt1 = CGPoint.ccp(winSize.width/4,winSize.height/2);
		// punt1 above is (w/4, h/2), between the ball and the grey gate; punt2 is (3w/4, 0.7h).
		this.punt2 = CGPoint.ccp(winSize.width*3/4,winSize.height *0.95f - winSize.height/4);
		this.punt3 = CGPoint.ccp(winSize.width*3.5f/4,winSize.height *0.95f - winSize.height/3);
	}


}
