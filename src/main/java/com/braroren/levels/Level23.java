/*
 * Sets up level 23 near the lower left, with the ball and bar at 20% width and 20% height and a
 * Rebotador on the floor under them. It adds an Upper, both stargates and one left-edge laser.
 * MAXANADIR is set to 2 before World.scene gets level number 23.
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
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.Objects.Upper;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level23 {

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
	
	
	public Level23(CGSize WinSize){
		winSize=WinSize;	
		initialize();
		World.scene(23, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		// The ball centre is at (0.2w, 0.2h); the bar below and the Rebotador beneath reuse the
		// 0.2w x, so all three line up vertically.
		ball=new Ball(winSize,winSize.width*0.2f,winSize.height*0.20f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		// For height 480, ball 32 and bar 16 high, y = 96-16-8 = 72, placing the bar's top against
		// the ball's bottom.
		magicBar._CCSprite.setPosition(winSize.width*0.2f, winSize.height*0.2f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		Upper up=new Upper(winSize);
		// The Upper is moved to 0.4w, the same x as the grey stargate and punt3.
		up._CCSprite.setPosition(winSize.width*0.4f, -up.height/2-ball.height*2);
		ExtraObjects[World.POSUPPER]=up._CCSprite;	
		up.boton.setPosition(winSize.width*0.20f,winSize.height*0.05f);
		ExtraObjects[World.POSUPPER+1]=up.boton;
		
		
		
		Rebotador reb= new Rebotador(winSize); 
		// A y of reb.height/2 puts the Rebotador's bottom edge on y = 0 under the centred anchor.
		reb._CCSprite.setPosition(winSize.width*0.20f,reb.height/2);
		ExtraObjects[World.POSREB]=reb._CCSprite;
		
		
		StargateGris starGris=new StargateGris(winSize);		
		starGris._CCSprite.setPosition(winSize.width*0.4f, winSize.height/2);
		starGris._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARGRIS]=starGris._CCSprite;
		
		
		StargateRed starRed=new StargateRed(winSize);		
		starRed._CCSprite.setPosition(winSize.width*0.65f, winSize.height*3/4);
		starRed._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARRED]=starRed._CCSprite;
		
		
		Laser laser1= new Laser(winSize);
		laser1._CCspritelaser.setPosition(0, winSize.height*0.60f);
		laser1._CCspritelaser.setRotation(-90);
		ExtraObjects[World.POSLASER]=laser1._CCspritelaser;
		laser1._CCSprite.setPosition(0, winSize.height*0.60f);
		laser1._CCSprite.setRotation(-90);
		ExtraObjects[World.POSLASER+1]=laser1._CCSprite;
		
		
		punt1=CGPoint.ccp(winSize.width*0.2f, winSize.height*0.4f);
		// punt2's y is 0.95h - h/4 = 0.70h, which is 336 for height 480; its x matches the red
		// stargate.
		punt2=CGPoint.ccp(winSize.width*0.65f, winSize.height*0.95f-winSize.height/4f);
		punt3=CGPoint.ccp(winSize.width*0.4f, winSize.height*0.3f);
	}
}
