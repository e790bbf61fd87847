/*
 * Sets up level 22 with the same ball, bar, board, Upper and stargate layout as level 21, plus
 * three lasers: two on the left edge and one on the right. Each laser is stored as two sprites in
 * consecutive extra-object slots, and World.scene then receives everything with level number 22.
 */
package com.braroren.levels;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.Objects.Upper;
import com.braroren.androidgame.World;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Level22 {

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
	
	
	public Level22(CGSize WinSize){
		winSize=WinSize;
		initialize();
		// Runs after initialize, so ball, magicBar, tablero, the three points and the filled array
		// are all set when passed.
		World.scene(22, winSize,MAXANADIR, ball, magicBar,tablero,punt1,punt2,punt3, ExtraObjects);

		
	}
	
	
	protected void initialize(){
		ball=new Ball(winSize,winSize.width/4,winSize.height*0.80f);
		magicBar=new MagicBar(winSize);
		tablero=new Tablero(winSize);
		magicBar._CCSprite.setPosition(winSize.width/4f, winSize.height*0.80f-ball.height/2-magicBar.height/2);
		tablero._CCSprite.setPosition(winSize.width-tablero.height/2, winSize.height/2);

		Upper up=new Upper(winSize);
		// A negative y puts the Upper below the screen, with its top edge two ball heights under y
		// = 0; for an Upper 60 high and a ball 32 high, y = -30-64 = -94.
		up._CCSprite.setPosition(winSize.width/2, -up.height/2-ball.height*2);
		ExtraObjects[World.POSUPPER]=up._CCSprite;	
		up.boton.setPosition(winSize.width*0.20f,winSize.height*0.05f);
		ExtraObjects[World.POSUPPER+1]=up.boton;
		
		StargateGris starGris=new StargateGris(winSize);		
		starGris._CCSprite.setPosition(winSize.width/2, winSize.height*0.80f);
		starGris._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARGRIS]=starGris._CCSprite;
		
		
		StargateRed starRed=new StargateRed(winSize);		
		starRed._CCSprite.setPosition(winSize.width*0.90f, winSize.height*3/4);
		starRed._CCSprite.setRotation(180);
		ExtraObjects[World.POSSTARRED]=starRed._CCSprite;
		
		
		Laser laser1= new Laser(winSize);
		// Each laser puts its beam sprite and its other sprite at the same spot with the same
		// rotation, and both go into the slot pair POSLASER and POSLASER+1.
		laser1._CCspritelaser.setPosition(0, winSize.height*0.60f);
		laser1._CCspritelaser.setRotation(-90);
		ExtraObjects[World.POSLASER]=laser1._CCspritelaser;
		laser1._CCSprite.setPosition(0, winSize.height*0.60f);
		laser1._CCSprite.setRotation(-90);
		ExtraObjects[World.POSLASER+1]=laser1._CCSprite;
		
		
		Laser laser2= new Laser(winSize);
		// The right-edge laser turns 90 degrees where the left-edge ones turn -90, so it faces
		// them; with height 480 it sits at y = 144.
		laser2._CCspritelaser.setPosition(winSize.width, winSize.height*0.30f);
		laser2._CCspritelaser.setRotation(90);
		ExtraObjects[World.POSLASER2]=laser2._CCspritelaser;
		laser2._CCSprite.setPosition(winSize.width, winSize.height*0.30f);
		laser2._CCSprite.setRotation(90);
		ExtraObjects[World.POSLASER2+1]=laser2._CCSprite;
		
		Laser laser3= new Laser(winSize);
		laser3._CCspritelaser.setPosition(0, winSize.height*0.45f);
		laser3._CCspritelaser.setRotation(-90);
		ExtraObjects[World.POSLASER3]=laser3._CCspritelaser;
		laser3._CCSprite.setPosition(0, winSize.height*0.45f);
		laser3._CCSprite.setRotation(-90);
		ExtraObjects[World.POSLASER3+1]=laser3._CCSprite;
				
		// Unlike level 21, punt1 here is the exact screen centre.
		punt1=CGPoint.ccp(winSize.width/2, winSize.height/2);
		punt2=CGPoint.ccp(winSize.width*0.9f, winSize.height*0.95f-winSize.height/3);
		punt3=CGPoint.ccp(winSize.width/2, winSize.height*0.2f);
	}
}
