/*
 * Builds the main menu layer: a stretched background, a title, and play, instructions, exit and
 * sound-toggle sprites, each sized as a fraction of the screen width. scene() clears the running
 * scene and installs a fresh menu. When a touch ends on play or instructions, the layer plays a
 * sound, shows a pressed image, and half a second later calls start() or instructions() by name
 * through CCCallFunc. Exit opens a confirmation dialog on the Android UI thread. The sound icon
 * flips MainActivity's sound state, and bso tracks which icon is showing.
 */
package com.braroren.androidgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.google.ads.AdSize;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class StartLayer extends CCLayer{
	
	protected CGSize winSize;
	protected CCSprite start,instructions,exit, so;
	protected boolean bso;

	/**
	 * Removes every child of the running scene and adds a new menu layer, so the menu replaces the
	 * current screen in the same scene rather than pushing a new scene.
	 */
	public static void scene(CGSize winSize){
		CCLayer layer = new StartLayer(winSize);
		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);
		CCDirector.sharedDirector().getRunningScene().addChild(layer);
	}

	/**
	 * Pauses the shared music when sound is on and sets MainActivity's current-scene marker to 0.
	 * It copies the sound flag into bso so the toggle icon starts with the matching image.
	 */
	protected StartLayer(CGSize winSize) {
 		if(MainActivity.sonidos && MainActivity.music.isPlaying()) 
 	 		MainActivity.music.pause();
 		MainActivity.escenaActual = 0;

		this.winSize = winSize;
		bso = MainActivity.sonidos;
		setIsTouchEnabled(true);

		CCSprite background = CCSprite.sprite("background.jpg");
		background.setPosition(CGPoint.ccp(winSize.width/2,winSize.height/2));
		// Separate X and Y scales stretch the background to fill the screen exactly, so its aspect
		// ratio is not kept.
		background.setScaleX(winSize.width/background.getContentSize().width);
		background.setScaleY(winSize.height/background.getContentSize().height);
		addChild(background, 0);
		
		CCSprite titulo = CCSprite.sprite("titleprincipal.png");
		// The scale is taken from the title's height, so the title is drawn a third of the screen
		// width tall; a 900-wide screen and a 100-high image give scale 3 and a 300-tall title.
		float FACTORESCALATITOL =winSize.width/3/titulo.getContentSize().height;
		titulo.setScale(FACTORESCALATITOL);
		// Subtracting the scaled title height and the banner height keeps the title below the top
		// edge and clear of the ad strip.
		float ypos = winSize.height - titulo.getContentSize().height*FACTORESCALATITOL - AdSize.BANNER.getHeight();
		titulo.setPosition(CGPoint.ccp(winSize.width/2,ypos));
		addChild(titulo, 1);
		
		start = CCSprite.sprite("play.png");
		start.setPosition(CGPoint.ccp(winSize.width/2, winSize.height / 2.3f));
		// The button becomes a third of the screen wide; a 900-wide screen and a 150-wide image
		// give scale 2.
		float FACTORESCALASTART =winSize.width/3/start.getContentSize().width;
		start.setScale(FACTORESCALASTART);
		addChild(start, 1);
		
		instructions = CCSprite.sprite("instructions.png");
		instructions.setPosition(CGPoint.ccp(winSize.width/2,winSize.height * .1f));
		float FACTORESCALAINSTRUCTIONS =winSize.width/3/instructions.getContentSize().width;
		instructions.setScale(FACTORESCALAINSTRUCTIONS);
		addChild(instructions, 1);
		
		exit = CCSprite.sprite("exit.png");
		exit.setPosition(CGPoint.ccp(winSize.width * .9f, winSize.height * .1f));
		// The exit and sound icons are both sized to an eighth of the screen width.
		float FACTORESCALAEXIT =winSize.width/8/exit.getContentSize().width;
		exit.setScale(FACTORESCALAEXIT);
		addChild(exit, 1);
		
		if (bso)
			so = CCSprite.sprite("soon.png");
		else
			so = CCSprite.sprite("sooff.png");
		so.setPosition(CGPoint.ccp(winSize.width * .1f, winSize.height * .1f));
		float FACTORESCALASO =winSize.width/8/so.getContentSize().width;
		so.setScale(FACTORESCALASO);
		addChild(so, 1);
		
	}
	
	public void showAlert() {
		// The dialog is built and shown inside runOnUiThread because Android dialogs must be
		// created on the UI thread, not the game thread that delivers touches.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
		    public void run(){
				AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
				builder.setMessage("Are you sure you want to exit?")
					.setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						    CCDirector.sharedDirector().getActivity().finish();
						}
					})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
				AlertDialog alert = builder.create();
				         
				alert.show();         
		    }       
		});
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Android reports touches with y growing downward; convertToGL flips them into the layer's
		// coordinates so they can be compared with sprite areas.
		CGPoint location = CCDirector.sharedDirector().convertToGL( CGPoint.ccp(event.getX(), event.getY()));
		CArea botonstart = new CArea (start);
		if (botonstart.containsPoint(location)){
			MainActivity.sound.play(MainActivity.SOUND_START, 1.0f, 1.0f, 1, 0, 1.0f);
			start = CCSprite.sprite("play2.png");
			start.setPosition(CGPoint.ccp(winSize.width/2, winSize.height / 2.3f));
			float FACTORESCALASTART =winSize.width/3/start.getContentSize().width;
			start.setScale(FACTORESCALASTART);
			addChild(start,1);
			// After a 0.5-second delay, CCCallFunc calls the method named "start" on this layer,
			// so the sound and pressed image show first; renaming start() would break this call.
			runAction(CCSequence.actions(CCDelayTime.action(0.5f),CCCallFunc.action(this, "start")));
			
		}
		CArea botonInst = new CArea (instructions);
		if (botonInst.containsPoint(location)){
			MainActivity.sound.play(MainActivity.SOUND_START, 1.0f, 1.0f, 1, 0, 1.0f);
			removeChild(instructions, true);
			instructions = CCSprite.sprite("instructions2.png");
			instructions.setPosition(CGPoint.ccp(winSize.width/2,winSize.height * .1f));
			float FACTORESCALAINSTRUCTIONS =winSize.width/3/instructions.getContentSize().width;
			instructions.setScale(FACTORESCALAINSTRUCTIONS);
			addChild(instructions);
			runAction(CCSequence.actions(CCDelayTime.action(0.5f),CCCallFunc.action(this, "instructions")));
		}
		CArea botonexit = new CArea (exit);
		if (botonexit.containsPoint(location)){
			showAlert();
		}
		// Each hit flips MainActivity's sound state and bso together, then replaces the icon at
		// the same position and scale.
		CArea botonso = new CArea (so);
		if (botonso.containsPoint(location)){
			if (bso) {
				MainActivity.desacSound();
				removeChild(so, true);
				so = CCSprite.sprite("sooff.png");
				so.setPosition(CGPoint.ccp(winSize.width * .1f, winSize.height * .1f));
				float FACTORESCALASO =winSize.width/8/so.getContentSize().width;
				so.setScale(FACTORESCALASO);
				addChild(so, 1);
				bso = false;
			}
			else {
				MainActivity.handleSound();
				removeChild(so, true);
				so = CCSprite.sprite("soon.png");
				so.setPosition(CGPoint.ccp(winSize.width * .1f, winSize.height * .1f));
				float FACTORESCALASO =winSize.width/8/so.getContentSize().width;
				so.setScale(FACTORESCALASO);
				addChild(so, 1);
				bso = true;
			}
		}
		// Every touch is reported as handled, whether or not it hit a button.
		return true;
	}
	/**
	 * Restarts the music if sound is enabled, then hands control to the game scene.
	 */
	public void start(){
		if(MainActivity.sonidos) MainActivity.music.start();
		GameLayer.scene(winSize);
	}
	public void instructions(){
		Instructions.scene(winSize);
	}
}
