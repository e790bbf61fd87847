/*
 * Hosts the game. It places a cocos2d GL view and a banner layout in one RelativeLayout, starts
 * StartLayer, and keeps the static state that layers share: the saved string Datos, the scene
 * number escenaActual, the sound ids and the interstitial. Lifecycle callbacks keep the banner,
 * music and director in step. Pausing destroys the banner and pauses the music, resuming builds a
 * new banner and restarts paused music, and finishing releases the sounds and ends the director.
 */
package com.braroren.androidgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class MainActivity extends Activity  implements AdListener{

	protected CCScene scene;
	protected CGSize winSize;	
	
	protected final String MY_AD_UNIT_ID_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static GestionAnuncios anuncios;
	/**
	 * GameLayer2 sets this true when it shows the interstitial; it returns to false only when the
	 * activity finishes.
	 */
	public static boolean interstitialbannerok = false;
	public static InterstitialAd interstitial;	

	public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;
	public static final int MAX_SOUNDS = 10;
	public static SoundPool sound;
	public static MediaPlayer music;
	public static boolean sonidos = true; 
	/**
	 * False only while onPause or onStop has paused playing music, so onResume restarts only music
	 * that was playing.
	 */
	public static boolean mediaplayerAct = true; 
	public static int SOUND_START;
	public static int SOUND_LASER;
	public static int SOUND_SUBIR;
	public static int SOUND_BAJAR;
	public static int SOUND_CLING;
	public static int SOUND_APLAUSOS;
	public static int SOUND_CANASTA;
	public static int SOUND_FIRE;
	public static int SOUND_REBOTADOR;	
	
	public static ReadWrite io = new ReadWrite();
	public static String Datos;
	
	public static int LvlActual = 1;
	/**
	 * GameLayer2 sets 2 and Instructions sets 4; onDismissScreen rebuilds only scenes 1 and 2.
	 */
	public static int escenaActual = 0;
	
	public static CCGLSurfaceView _glSurfaceView;
	protected RelativeLayout rl;
	public LinearLayout layout;


	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE| Window.FEATURE_OPTIONS_PANEL);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		_glSurfaceView = new CCGLSurfaceView(this);

		layout = new LinearLayout(this);
		anuncios = new GestionAnuncios(layout);

		rl = new RelativeLayout(this);
		rl.addView(_glSurfaceView);
		// Added after the GL view, so the banner is drawn over the game.
		rl.addView(layout);
		
		setContentView(rl);
			
		// The director must be attached before displaySize can report the size that every layer is
		// built with.
		CCDirector.sharedDirector().attachInView(_glSurfaceView);
		winSize = CCDirector.sharedDirector().displaySize();

		// The interstitial, the sounds and the first scene are set up only while the flag is
		// false.
		if(!interstitialbannerok){
			createInterstitial();
		
			handleSound();
			
			scene = CCScene.node();
			CCLayer layer = new StartLayer(winSize);
			scene.addChild(layer);		

			CCDirector.sharedDirector().runWithScene(scene);	 
		}
	}

	@SuppressWarnings("deprecation")
	public static void handleSound(){
		sonidos=true;
		Context context = CCDirector.sharedDirector().getActivity();


		// Up to MAX_SOUNDS streams play at once, and each load returns an id that is kept for
		// later playback; the music loops but is not started here.
		sound = new SoundPool(MAX_SOUNDS, STREAM_MUSIC, 0);	
		music = MediaPlayer.create(context,  R.raw.music);
		music.setLooping(true);
		SOUND_START = sound.load(context, R.raw.start, 1);	
		SOUND_LASER = sound.load(context, R.raw.laser, 1);
		SOUND_SUBIR = sound.load(context, R.raw.subir, 1);
		SOUND_BAJAR = sound.load(context, R.raw.bajar, 1);
		SOUND_CLING = sound.load(context, R.raw.cling, 1);
		SOUND_APLAUSOS = sound.load(context, R.raw.aplausos, 1);
		SOUND_CANASTA = sound.load(context, R.raw.canasta, 1);
		SOUND_FIRE = sound.load(context, R.raw.fireburst, 1);
		SOUND_REBOTADOR = sound.load(context, R.raw.rebotador, 1);

	}

	public static void desacSound(){
		// Clearing sonidos makes the lifecycle methods skip the released music player.
		sonidos=false;
		sound.release();
		music.release();

	}


	@Override
	public void onStart() {
		super.onStart();
		Datos = io.read();
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The banner is destroyed here and a fresh one is built in onResume through addAdView.
		if (anuncios.adView != null) {
			anuncios.adView.destroy();
		}
		if(sonidos){
			if(MainActivity.music.isPlaying()){
				music.pause();
				MainActivity.mediaplayerAct = false;
			}
		}
		CCDirector.sharedDirector().pause();	
	}

	@Override
	public void onResume() {
		super.onResume();
		if (anuncios.adView != null) {
			anuncios.addAdView(layout);
		}
		if(sonidos){
			if(!MainActivity.mediaplayerAct){
				MainActivity.music.start();
				MainActivity.mediaplayerAct=true;
			}
		}
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (anuncios.adView != null) {
			anuncios.adView.destroy();
		}
		if(sonidos){
			if(MainActivity.music.isPlaying()){
				music.pause();
				MainActivity.mediaplayerAct = false;
			}
		}
		CCDirector.sharedDirector().pause();			
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (anuncios.adView != null) {
			anuncios.adView.destroy();
		}
		if(sonidos){
			if(MainActivity.music.isPlaying()){
				music.stop();
			}
		}
		// The flag reset, the sound release and the director shutdown happen only when the
		// activity is truly finishing.
		if(this.isFinishing()){
			interstitialbannerok=false;
			MainActivity.desacSound();
			CCDirector.sharedDirector().end();
		}
	}

	@Override
	public void onBackPressed() {
		showAlert();	
	}

	public void showAlert() {    	
		// Dialogs must be built on the UI thread, so the work is posted there.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {		    	
			public void run() {  		
				AlertDialog.Builder builder = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
				// Not cancelable, so only Yes or No closes it; Yes finishes the activity.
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

	public void createInterstitial(){		
		interstitial = new InterstitialAd(CCDirector.sharedDirector().getActivity(), MY_AD_UNIT_ID_INTER);
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// This activity is the listener, which makes onDismissScreen run once the ad closes.
		interstitial.setAdListener(this);
	}

	public static void addInterstitial(){
		// Called from GameLayer and GameLayer2 on the GL thread, so the view and the ad are
		// handed to the UI thread.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				_glSurfaceView.destroyDrawingCache();
				interstitial.show();
			}
		});
	}

	@Override
	public void onDismissScreen(Ad ad) {

		interstitial.stopLoading();	

		// This runs on the UI thread; the scene is rebuilt on the GL thread, which draws it.
		_glSurfaceView.queueEvent(new Runnable() {
			public void run() {
				// winSize is this activity's field; for any value other than 1 or 2 the screen
				// stays as it is.
				if(escenaActual==1) GameLayer.scene(winSize);
				if(escenaActual==2) GameLayer2.scene(winSize);	
			}
		});
	}

	/**
	 * The other ad events need no handling.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
	}		


	

}
