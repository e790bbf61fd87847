/*
 * Shows the level-select screen: background, title, exit and page-two buttons, and a four-column
 * grid of level balls. The number of unlocked balls and the trophy icons come from the progress
 * string MainActivity.Datos. The constructor reads Datos and creates pag2 before insertLevels
 * runs, because quansLevels parses that string and may make pag2 visible. Touches are hit-tested
 * with CArea against each unlocked ball, the exit button and the visible page-two button. A hit
 * goes to openlevel, StartLayer or GameLayer2.
 */
package com.braroren.androidgame;

import android.view.MotionEvent;

import com.braroren.Objects.InfoTrofeo;
import com.braroren.levels.Level1;
import com.braroren.levels.Level10;
import com.braroren.levels.Level11;
import com.braroren.levels.Level12;
import com.braroren.levels.Level13;
import com.braroren.levels.Level14;
import com.braroren.levels.Level15;
import com.braroren.levels.Level2;
import com.braroren.levels.Level3;
import com.braroren.levels.Level4;
import com.braroren.levels.Level5;
import com.braroren.levels.Level6;
import com.braroren.levels.Level7;
import com.braroren.levels.Level8;
import com.braroren.levels.Level9;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer{
	
	/**
	 * Number of playable, touchable balls; quansLevels resets it to 3, 6, 9 or 12 from the trophy
	 * total.
	 */
	protected int numberlevels = 3;
	public static final int NUMBERLEVELSMAX = 24;
	protected CGSize winSize;
	/**
	 * Holds only the unlocked balls, in level order, so list position plus one is the level number
	 * passed to openlevel.
	 */
	protected ArrayList<CCSprite> _levels;
	protected CCSprite exit;
	protected CCSprite pag2;
	
	
	
	protected GameLayer(CGSize winSize)
	{
		CCSprite fondogris = CCSprite.sprite("backgroundmenu.jpg");
		fondogris.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
        // Separate X and Y scales stretch the background to fill the window regardless of its
        // aspect ratio.
        fondogris.setScaleX(winSize.width/fondogris.getContentSize().width);
        fondogris.setScaleY(winSize.height/fondogris.getContentSize().height);
        this.addChild(fondogris,0);
		
        // Must precede insertLevels, since quansLevels parses this string for per-level trophy
        // counts.
        MainActivity.Datos = MainActivity.io.read();
		this.winSize = winSize;
		this.setIsTouchEnabled(true);
		
		// Records in shared MainActivity state that the level-select screen is current.
		MainActivity.escenaActual = 1;//canviem la escena actual a gamelayer
		
		//pintar títol
		CCSprite titulo = CCSprite.sprite("title.png");
		// Scales the title so its height is 1/4.2 of the window width.
		float FACTORESCALATITOL = winSize.width/4.2f/titulo.getContentSize().height;
		titulo.setScale(FACTORESCALATITOL);
		titulo.setPosition(CGPoint.ccp(winSize.width/2, winSize.height*0.78f));
		this.addChild(titulo,1);
		
		//pintar exit
		exit = CCSprite.sprite("exit.png");
		exit.setPosition(CGPoint.ccp(winSize.width*0.75f, winSize.height*0.075f));
		float FACTORESCALAEXIT = winSize.width/8.f/exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		this.addChild(exit,1);
		
		//pintar pagina 2
		CCSprite pag2gris = CCSprite.sprite("pag2gris.png");
		pag2gris.setPosition(CGPoint.ccp(winSize.width*0.9f, winSize.height*0.075f));
		float FACTORESCALAPAG2 = winSize.width/8.0f/pag2gris.getContentSize().width;
		pag2gris.setScale(FACTORESCALAPAG2);
		this.addChild(pag2gris,1);
		
		// The coloured page-two button sits over the grey one at the same position and scale,
		// hidden until quansLevels counts 32 or more trophies.
		pag2 = CCSprite.sprite("pag2.png");
		pag2.setPosition(CGPoint.ccp(winSize.width*0.9f, winSize.height*0.075f));
		pag2.setScale(FACTORESCALAPAG2);
		pag2.setVisible(false);
		this.addChild(pag2,1);
		
		
        // Runs after winSize and pag2 are set, because quansLevels uses both.
        insertLevels();
        
	  //Mostrar interstitial
	  if (MainActivity.interstitial.isReady()&&!MainActivity.interstitialbannerok)
	  {
		  // The flag is set as the interstitial is shown, so it is not shown again while the flag
		  // stays true, even if this screen is rebuilt.
		  MainActivity.interstitialbannerok=true;
		  MainActivity.addInterstitial();
		  
	  }

	}
	
	public static void scene(CGSize winSize)
	{
		CCLayer layer = new GameLayer(winSize);
		
		// Clearing the running scene first leaves this layer as its only content.
		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);
		CCDirector.sharedDirector().getRunningScene().addChild(layer);
		
	}
	 @Override 
	 public boolean ccTouchesEnded(MotionEvent event) 
     { 
		 // Touch coordinates have a top-left origin; convertToGL turns them into the bottom-left
		 // space that sprite positions use.
		 CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		 int i = 1;
		 for(CCSprite levels: _levels)
		 {
			CArea botonlevel=new CArea(levels);
		    // The loop carries on after a hit; i tracks the 1-based level number of each ball.
		    if(botonlevel.containsPoint(location))
		    {
				openlevel(i);
				
		    }
		    i++;
		 }
		 
		 CArea botonexit=new CArea(exit);
		 if(botonexit.containsPoint(location))
		 {
			 StartLayer.scene(winSize);
		 }
		 
		 CArea botonpag2=new CArea(pag2);
		 // The hidden pag2 still has a hit area, so its visibility is checked as well.
		 if(botonpag2.containsPoint(location)&&pag2.getVisible())
		 {
			 GameLayer2.scene(winSize);
		 }
		 
			 
		 return true;
	 }
	 
	 //CREAR LEVELS
	  public void insertLevels()
	  {
		//insertar SpriteBall y numero
		   
		   //quants levels
		   quansLevels();
		   
		   
		   _levels = new ArrayList<CCSprite>();
		   float posiciox = 0;
		   float posicioy = 0;
		   int i;
		   // posiciox 0 to 3 puts x at 0.2, 0.4, 0.6 and 0.8 of the width, and each row drops 0.2
		   // of the height from 0.65, so level 5 lands at (0.2w, 0.45h).
		   for(i= 1; i<=numberlevels; i++)
		   {
			 
			   //posicio icona 
				CCSprite levels = CCSprite.sprite("ball.png");
				levels.setPosition(CGPoint.ccp(winSize.width*(1.f/5.f)*(1+posiciox),winSize.height*((0.65f)-posicioy)));
				float FACTORESCALALEVELS = winSize.width/7.f/levels.getContentSize().width;		
				levels.setScale(FACTORESCALALEVELS);
				this.addChild(levels,1);
				_levels.add(levels);
			  
			  
			   //posicio numero
			   String numero= Integer.toString(i)+".png";
			   CCSprite Snumero = CCSprite.sprite(numero);
			   // The number image sits one scaled ball height below its ball.
			   Snumero.setPosition(CGPoint.ccp(winSize.width*(1.f/5.f)*(1+posiciox),winSize.height*((0.65f)-posicioy)-
					   (levels.getContentSize().height*FACTORESCALALEVELS)));
			   float FACTORESCALANUMEROS = winSize.width/10.f/levels.getContentSize().width;		
			   Snumero.setScale(FACTORESCALANUMEROS);
				this.addChild(Snumero,1);
			   
				
				if(posiciox%4==3)
				{
					posicioy+=0.2f;
					posiciox=0;
				}
				else
				{
					posiciox++;
				}
		   }
		   // Continues i and the grid position from the first loop up to 12 with grey balls that
		   // are not added to _levels, so locked levels ignore touches.
		   for(; i<= 12;i++)
		   {
			   //posicio icona 
				CCSprite levels = CCSprite.sprite("ballgris.png");
				levels.setPosition(CGPoint.ccp(winSize.width*(1.f/5.f)*(1+posiciox),winSize.height*((0.65f)-posicioy)));
				float FACTORESCALALEVELS = winSize.width/7.f/levels.getContentSize().width;		
				levels.setScale(FACTORESCALALEVELS);
				this.addChild(levels,1);
			  
			  
			   //posicio numero
			   String numero= Integer.toString(i)+".png";
			   CCSprite Snumero = CCSprite.sprite(numero);
			   Snumero.setPosition(CGPoint.ccp(winSize.width*(1.f/5.f)*(1+posiciox),winSize.height*((0.65f)-posicioy)-
					   (levels.getContentSize().height*FACTORESCALALEVELS)));
			   float FACTORESCALANUMEROS = winSize.width/10.f/levels.getContentSize().width;		
			   
			   Snumero.setScale(FACTORESCALANUMEROS);
				this.addChild(Snumero,1);
			   
				
				if(posiciox%4==3)
				{
					posicioy+=0.2f;
					posiciox=0;
				}
				else
				{
					posiciox++;
				}
			   
		   }
	   }
	   
	  public void quansLevels()
	  {
		  //min 3 levels jugables
		    numberlevels = 3;
	   
	   		int numTrofeos = 0;
	   		
	   		float posiciox = 0;
		    float posicioy = 0;
	   		// Datos must hold at least 12 characters, one per level, each digit giving that
	   		// level's trophy count; Character.getNumericValue returns -1 for a character with no
	   		// numeric value.
	   		char[] temp = MainActivity.Datos.toCharArray();
	   		
	   		for(int i=0; i<12; i++)
	   		{
	   			int j = Character.getNumericValue(temp[i]);
	   			numTrofeos += j;
	   			
	   			//Pintar trofeos obtenidos
	   			if(j > 0)
	   			{
	   			  // The trophy image for that count is drawn at z 2 on the level's grid cell,
	   			  // using the same column wrap as insertLevels.
	   			  String trofeos = "trofeo"+j+".png";
	   			  CCSprite trofeo = CCSprite.sprite(trofeos);
	   			  trofeo.setPosition(CGPoint.ccp(winSize.width*(1.f/5.f)*(1+posiciox),winSize.height*((0.65f)-posicioy)));
	   			  trofeo.setScale(winSize.height/20.f/trofeo.getContentSize().height);
	   			  this.addChild(trofeo,2);
	   			}
	   		 if(posiciox%4==3)
			    {
				  posicioy+=0.2f;
				 posiciox=0;
			    }
			 else
			    {
				  posiciox++;
			    }
	   			
	   		}
	   		
	   		//buscar la info con quants te falten
	   		if(numTrofeos<8)
	   		{
	   		  // Each band of 8 trophies unlocks three more levels; below 8, three stay open and
	   		  // the hint names how many are missing, so 5 trophies shows "3trofeo.png".
	   		  String string = Integer.toString(8-numTrofeos).concat("trofeo.png");	
	   		  InfoTrofeo info = new InfoTrofeo(winSize, string);
	   	      this.addChild(info._CCSprite,7);
	   		}
	   		else if(numTrofeos >= 8 && numTrofeos < 16)
	   		{
	   		 // A total of 10 gives 6 levels and the hint image "6trofeo.png".
	   		 numberlevels = 6;
	   		  String string = Integer.toString(16-numTrofeos).concat("trofeo.png");	
	   		  InfoTrofeo info = new InfoTrofeo(winSize, string);
	   	      this.addChild(info._CCSprite,7);
	   		}
	   		else if(numTrofeos >= 16 && numTrofeos < 24)
	   		{
	   		 numberlevels = 9;
	   		  String string = Integer.toString(24-numTrofeos).concat("trofeo.png");	
	   		  InfoTrofeo info = new InfoTrofeo(winSize, string);
	   	      this.addChild(info._CCSprite,7);
	   		}
	   		else if(numTrofeos >= 24 && numTrofeos < 32)
	   		{
	   		 numberlevels = 12;
	   		  String string = Integer.toString(32-numTrofeos).concat("trofeo.png");	
	   		  InfoTrofeo info = new InfoTrofeo(winSize, string);
	   	      this.addChild(info._CCSprite,7);
	   		}
	   		else if(numTrofeos >= 32)
	   		{
	   		 // At 32 or more no hint is added, all 12 levels here are open and the page-two button
	   		 // is shown.
	   		 numberlevels = 12;
	   		 pag2.setVisible(true);
	   		
	   		}
	   		
	   		
	  }
	  public void openlevel(int nlevel)
	  {
	    	// Cases 1 to 15 each construct the matching level with the window size; the touch
	    	// handler only passes 1 to numberlevels, at most 12.
	    	switch(nlevel)
	    	{   		
		    case 1:
		    	//insertar nuevo level
		    	new Level1(winSize);
		    	break;
		    case 2:
		    	//insertar nuevo level
		    	new Level2(winSize);
		    	break;
		    case 3:
		    	new Level3(winSize);
		    	break;
		    case 4:
		    	new Level4(winSize);
		    	break;
		    case 5:
		    	new Level5(winSize);
		    	break;
		    case 6:
		    	new Level6(winSize);
		    	break;
		    case 7:
		    	new Level7(winSize);
		    	break;
		    case 8:
		    	new Level8(winSize);
		    	break;
		    case 9:
		    	new Level9(winSize);
		    	break;
		    case 10:
		    	new Level10(winSize);
		    	break;
		    case 11:
		    	new Level11(winSize);
		    	break;
		    case 12:
		    	new Level12(winSize);
		    	break;
		    case 13:
		    	new Level13(winSize);
		    	break;
		    case 14:
		    	new Level14(winSize);
		    	break;
		    case 15:
		    	new Level15(winSize);
		    	break;

		  	default:
		  		// Any other level number ends the process.
		  		System.exit(0);
		  		break;
	    	}
	  }

}
