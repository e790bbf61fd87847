/*
 * Sets up level 24 around a ball at mid-width and 32% height. It adds a Flecha at the top centre,
 * an Upper, a floor Rebotador, both stargates and three lasers. Each of these is written into its
 * World slot in the extra-object array, and World.scene then receives everything with level number
 * 24.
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
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.Objects.Upper;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level24 {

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
	
	
	public Level24(CGSize WinSize){
		winSize=WinSize;	
		initialize();
		World.scene(24, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width*0.5f,winSize.height*0.32f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		// Bar y for height 480, ball 32 and bar 16 high is 153.6-16-8 = 129.6, so the bar's top
		// touches the ball's bottom.
		magicBar._CCSprite.setPosition(winSize.width*0.5f, winSize.height*0.32f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		
		
		Flecha flecha= new Flecha(winSize);	
		// A y equal to the screen height puts the Flecha's centre on the top edge, leaving half of
		// it off-screen.
		flecha._CCSprite.setPosition(winSize.width/2, winSize.height);
		ExtraObjects[World.POSFLECHA]=flecha._CCSprite;
		
		
		Upper up=new Upper(winSize);
		// The Upper starts below the screen at 0.7w, the x of the grey stargate placed below.
		up._CCSprite.setPosition(winSize.width*0.7f, -up.height/2-ball.height*2);
		ExtraObjects[World.POSUPPER]=up._CCSprite;	
		up.boton.setPosition(winSize.width*0.20f,winSize.height*0.05f);
		ExtraObjects[World.POSUPPER+1]=up.boton;
		
		
		
		Rebotador reb= new Rebotador(winSize); 
		// The Rebotador sits on the floor at 0.2w, under the red stargate and punt1.
		reb._CCSprite.setPosition(winSize.width*0.20f,reb.height/2);
		ExtraObjects[World.POSREB]=reb._CCSprite;
		
		
		StargateGris starGris=new StargateGris(winSize);		
		starGris._CCSprite.setPosition(winSize.width*0.7f, winSize.height*0.58f);
		starGris._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARGRIS]=starGris._CCSprite;
		
		
		StargateRed starRed=new StargateRed(winSize);		
		// The stargates sit lower than in the other levels here: grey at 0.58h and red at 0.4h,
		// both still rotated 180 degrees.
		starRed._CCSprite.setPosition(winSize.width*0.2f, winSize.height*0.4f);
		starRed._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARRED]=starRed._CCSprite;
		
		
		Laser laser1= new Laser(winSize);
		laser1._CCspritelaser.setPosition(0, winSize.height*0.60f);
		laser1._CCspritelaser.setRotation(-90);
		ExtraObjects[World.POSLASER]=laser1._CCspritelaser;
		laser1._CCSprite.setPosition(0, winSize.height*0.60f);
		laser1._CCSprite.setRotation(-90);
		ExtraObjects[World.POSLASER+1]=laser1._CCSprite;
		
		
		Laser laser2= new Laser(winSize);
		// The right-edge laser at 0.25h is rotated 90 degrees to face the two left-edge lasers at
		// 0.60h and 0.42h.
		laser2._CCspritelaser.setPosition(winSize.width, winSize.height*0.25f);
		laser2._CCspritelaser.setRotation(90);
		ExtraObjects[World.POSLASER2]=laser2._CCspritelaser;
		laser2._CCSprite.setPosition(winSize.width, winSize.height*0.25f);
		laser2._CCSprite.setRotation(90);
		ExtraObjects[World.POSLASER2+1]=laser2._CCSprite;
		
		Laser laser3= new Laser(winSize);
		laser3._CCspritelaser.setPosition(0, winSize.height*0.42f);
		laser3._CCspritelaser.setRotation(-90);
		ExtraObjects[World.POSLASER3]=laser3._CCspritelaser;
		laser3._CCSprite.setPosition(0, winSize.height*0.42f);
		laser3._CCSprite.setRotation(-90);
		ExtraObjects[World.POSLASER3+1]=laser3._CCSprite;
				
		// punt1 is low, at (0.2w, 0.1h), which gives (160, 48) on an 800 by 480 screen.
		punt1=CGPoint.ccp(winSize.width*0.2f, winSize.height*0.1f);
		punt2=CGPoint.ccp(winSize.width*0.9f, winSize.height*0.95f-winSize.height/3);
		punt3=CGPoint.ccp(winSize.width/2, winSize.height*0.2f);
	}
}
