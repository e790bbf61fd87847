/*
 * Builds the second level-select screen, for levels 13 to 24, and unlocks slots according to the
 * saved progress string. The constructor reloads MainActivity.Datos. insertLevels then calls
 * quansLevels, which sums the string's digits, draws trophy icons and sets numberlevels. After
 * that it lays out twelve balls, and only the first numberlevels of them go into _levels.
 * ccTouchesEnded tests a touch against _levels and the exit sprite, then opens a level through
 * openlevel or returns to GameLayer.
 */
package com.braroren.androidgame;

import android.view.MotionEvent;

import com.braroren.Objects.InfoTrofeo;
import com.braroren.levels.Level13;
import com.braroren.levels.Level14;
import com.braroren.levels.Level15;
import com.braroren.levels.Level16;
import com.braroren.levels.Level17;
import com.braroren.levels.Level18;
import com.braroren.levels.Level19;
import com.braroren.levels.Level20;
import com.braroren.levels.Level21;
import com.braroren.levels.Level22;
import com.braroren.levels.Level23;
import com.braroren.levels.Level24;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameLayer2 extends CCLayer{


	protected CGSize winSize;
	protected CCSprite exit;
	/**
	 * Only the unlocked, touchable balls, in slot order, so list position plus one is the slot
	 * number given to openlevel.
	 */
	protected ArrayList<CCSprite> _levels;
	protected int numberlevels=3;

	protected GameLayer2(CGSize winSize) {  	
		// MainActivity.onDismissScreen reads this value to rebuild this screen after an
		// interstitial closes.
		MainActivity.escenaActual = 2;

		// Reloaded before insertLevels because quansLevels parses it to decide what is unlocked.
		MainActivity.Datos = MainActivity.io.read();

		CCSprite background = CCSprite.sprite("backgroundmenu.jpg");	    	
		background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
		background.setScaleX(winSize.width/background.getContentSize().width);
		background.setScaleY(winSize.height/background.getContentSize().height);
		addChild(background, 0);

		this.winSize = winSize;      	

		this.setIsTouchEnabled(true);

		CCSprite titulo = CCSprite.sprite("title.png");
		float FACTORESCALATITOL = (winSize.width/4.2f)/titulo.getContentSize().height;
		titulo.setScale(FACTORESCALATITOL);
		titulo.setPosition(CGPoint.ccp(winSize.width/2, winSize.height*0.78f));		
		addChild(titulo, 1);

		exit = CCSprite.sprite("exit.png");		
		exit.setPosition(CGPoint.ccp(winSize.width*0.90f, winSize.height*0.075f));
		float FACTORESCALAEXIT = (winSize.width/8.0f)/exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		addChild(exit, 1);

		insertLevels();      

		// The flag is set before the ad is shown, so later builds of this screen skip the
		// interstitial until the flag is reset.
		if(MainActivity.interstitial.isReady() && !MainActivity.interstitialbannerok){
			MainActivity.interstitialbannerok =true;
			MainActivity.addInterstitial();
		}
	}

	public static void scene (CGSize winSize){
		CCLayer layer = new GameLayer2(winSize);

		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);		


		CCDirector.sharedDirector().getRunningScene().addChild(layer);
	}


	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Touch coordinates have a top-left origin; convertToGL turns them into the bottom-left
		// scene coordinates used by sprite positions.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY() ));

		// i counts slots from 1 in step with _levels, so the first ball opens slot 1, which
		// openlevel maps to Level13.
		int i=1;
		for(CCSprite levels: _levels){
			CArea botonlevel = new CArea(levels);
			if (botonlevel.containsPoint(location)){	
				openlevel(i);
			}
			i++;
		}    	

		CArea botonexit = new CArea(exit);
		if (botonexit.containsPoint(location)){	
			GameLayer.scene(winSize);
		}

		return true;
	}      


	public void insertLevels(){

		// Must run first, because it sets numberlevels, the bound of the loop below.
		quansLevels();

		_levels = new ArrayList<CCSprite>();   


		float posiciox = 0;
		float posicioy = 0;
		int i;

		for(i=1; i<=numberlevels;i++){   	
			CCSprite levels = CCSprite.sprite("ball.png"); 			
			// Columns sit at 0.2, 0.4, 0.6 and 0.8 of the width, and rows at 0.65, 0.45 and 0.25
			// of the height; slot 6 lands at x 0.4, y 0.45.
			levels.setPosition(CGPoint.ccp(winSize.width*(1.0f/5.0f)*(1+posiciox), winSize.height*(0.65f-posicioy)));
			float FACTORESCALALEVELS= (winSize.width/7.0f)/levels.getContentSize().width;
			levels.setScale(FACTORESCALALEVELS);
			addChild(levels, 1);
			_levels.add(levels);
			// Labels are named by level number, slot plus 12, so slot 1 uses "13.png".
			String numero = (i+12)+".png";
			CCSprite Snumero = CCSprite.sprite(numero); 
			Snumero.setPosition(CGPoint.ccp(winSize.width*(1.0f/5.0f)*(1+posiciox), winSize.height*(0.65f-posicioy)-(levels.getContentSize().height*FACTORESCALALEVELS)));
			float FACTORESCALANUMEROS = (winSize.width/10.0f)/levels.getContentSize().width;
			Snumero.setScale(FACTORESCALANUMEROS);
			addChild(Snumero, 1);

			// After column 3 the cursor wraps to column 0 and drops 0.2 of the height, so each row
			// holds four slots.
			if(posiciox%4==3){
				posicioy+=0.2f;
				posiciox=0;
			}
			else posiciox++;
		}

		// Keeps i and the cursor where the first loop stopped and fills the rest of the 12 slots
		// with grey balls, which are left out of _levels and so never respond to touch.
		for( ; i<=12;i++){	    	
			CCSprite levels = CCSprite.sprite("ballgris.png"); 
			levels.setPosition(CGPoint.ccp(winSize.width*(1.0f/5.0f)*(1+posiciox), winSize.height*(0.65f-posicioy)));
			float FACTORESCALALEVELS= (winSize.width/7.0f)/levels.getContentSize().width;
			levels.setScale(FACTORESCALALEVELS);
			addChild(levels, 1);

			String numero = (i+12)+".png";
			CCSprite Snumero = CCSprite.sprite(numero); 
			Snumero.setPosition(CGPoint.ccp(winSize.width*(1.0f/5.0f)*(1+posiciox), winSize.height*(0.65f-posicioy)-(levels.getContentSize().height*FACTORESCALALEVELS)));
			float FACTORESCALANUMEROS = (winSize.width/10.0f)/levels.getContentSize().width;
			Snumero.setScale(FACTORESCALANUMEROS);
			addChild(Snumero, 1);

			if(posiciox%4==3){
				posicioy+=0.2f;
				posiciox=0;
			}
			else posiciox++;
		}
	}	

	public void quansLevels(){
		numberlevels=3;		
		// Datos must hold at least 24 characters; indexes 0 to 23 are read as digits.
		char Vdatos[] = (MainActivity.Datos).toCharArray();
		int vec=0;
		int numTrofeos=0;
		float posiciox = 0;
		float posicioy = 0;
		int i;

		for(i=0; i<12; i++){	
			vec = Character.getNumericValue(Vdatos[i]);
			numTrofeos+=vec;
		}

		// Digits 12 to 23 also draw a "trofeo" plus digit image at z 2, above the balls, over the
		// matching slot, so digit 12 lands on slot 1.
		for( ; i<24 ;i++){	
			vec = Character.getNumericValue(Vdatos[i]);
			numTrofeos+=vec;
			if(vec>0){
				String trofeos = "trofeo"+vec+".png";
				CCSprite trofeo = CCSprite.sprite(trofeos); 
				trofeo.setPosition(CGPoint.ccp(winSize.width*(1.0f/5.0f)*(1+posiciox), winSize.height*(0.65f-posicioy)));
				float FACTORESCALATROFEO = (winSize.height/20.0f)/trofeo.getContentSize().height;
				trofeo.setScale(FACTORESCALATROFEO);
				addChild(trofeo, 2);
			}
			if(posiciox%4==3){
				posicioy+=0.2f;
				posiciox=0;
			}
			else posiciox++;
		}
		// A total below 40 unlocks 3 slots, 40 to 47 unlocks 6, 48 to 55 unlocks 9, and 56 or more
		// unlocks 12; with a total of 50 the result is 9 slots and "6trofeo.png".
		if( numTrofeos<40 ){
			String string = Integer.toString(40-numTrofeos).concat("trofeo.png");
			InfoTrofeo info = new InfoTrofeo(winSize, string);
			addChild(info._CCSprite, 7);
		}
		else if( numTrofeos>=40 && numTrofeos<48 ){
			numberlevels = 6;
			String string = Integer.toString(48-numTrofeos).concat("trofeo.png");
			InfoTrofeo info = new InfoTrofeo(winSize, string);
			addChild(info._CCSprite, 7);			
		}
		else if( numTrofeos>=48 && numTrofeos<56 ){
			numberlevels = 9;	
			String string = Integer.toString(56-numTrofeos).concat("trofeo.png");
			InfoTrofeo info = new InfoTrofeo(winSize, string);
			addChild(info._CCSprite, 7);
		}
		else if( numTrofeos>=56 ){
			numberlevels = 12;		
		}
	}	

	public void openlevel(int nlevel){

		switch(nlevel){
		case 1: 
			new Level13(winSize);
			break;          
		case 2:
			new Level14(winSize);
			break;
		case 3:
			new Level15(winSize);
			break;
		case 4:
			new Level16(winSize);
			break;
		case 5:
			new Level17(winSize);
			break;
		case 6:
			new Level18(winSize);	
			break;
		case 7:
			new Level19(winSize);
			break;
		case 8:
			new Level20(winSize);
			break;
		case 9:
			new Level21(winSize);
			break;
		case 10:
			new Level22(winSize);
			break;
		case 11:
			new Level23(winSize);
			break;
		case 12:
			new Level24(winSize);
			break;
		// Any slot outside 1 to 12 ends the process.
		default:
			System.exit(0);
			break;
		}
	}
}
