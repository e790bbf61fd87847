/*
 * Runs one level of a physics puzzle on a cocos2d layer. Before launch the player taps to place up
 * to MAXANADIR bars, drags them, and rotates a selected one, then taps the launch bar to set the
 * ball moving. The caller of scene() supplies the ball, launch bar, board and ExtraObjects slots;
 * the constructor and initialize() build the sprites. From then on update() steps the ball with
 * caure() and resolves hits through colision() and CRebote. The touch handlers and update() share
 * the boolean flags below as one state machine. gameOver() stops the frame updates and saves
 * trophies on a win, and putButtons() offers menu, replay and next level, which restartLevel() and
 * GameLayer/GameLayer2 carry out.
 */
package com.braroren.androidgame;

import android.view.MotionEvent;

import com.braroren.Objects.AroCanasta;
import com.braroren.Objects.Ball;
import com.braroren.Objects.Basket;
import com.braroren.Objects.Buttons;
import com.braroren.Objects.Circle;
import com.braroren.Objects.Flecha;
import com.braroren.Objects.Info;
import com.braroren.Objects.Laser;
import com.braroren.Objects.MagicBar;
import com.braroren.Objects.MobileBar;
import com.braroren.Objects.Rebotador;
import com.braroren.Objects.RebotadorGran;
import com.braroren.Objects.StargateGris;
import com.braroren.Objects.StargateRed;
import com.braroren.Objects.Tablero;
import com.braroren.Objects.Trofeo;
import com.braroren.Objects.TutorialInfo;
import com.braroren.Objects.Upper;
import com.braroren.levels.Level1;
import com.braroren.levels.Level10;
import com.braroren.levels.Level11;
import com.braroren.levels.Level12;
import com.braroren.levels.Level13;
import com.braroren.levels.Level14;
import com.braroren.levels.Level15;
import com.braroren.levels.Level16;
import com.braroren.levels.Level17;
import com.braroren.levels.Level18;
import com.braroren.levels.Level19;
import com.braroren.levels.Level2;
import com.braroren.levels.Level20;
import com.braroren.levels.Level21;
import com.braroren.levels.Level22;
import com.braroren.levels.Level23;
import com.braroren.levels.Level24;
import com.braroren.levels.Level3;
import com.braroren.levels.Level4;
import com.braroren.levels.Level5;
import com.braroren.levels.Level6;
import com.braroren.levels.Level7;
import com.braroren.levels.Level8;
import com.braroren.levels.Level9;
import com.braroren.levels.TheEnd;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class World extends CCLayer{
	//Valors
	protected int MAXANADIR=2;
	/**
	 * One-degree unit: the arrow swing limits (±50), the burn shake limits (±5) and each rotation
	 * step from a drag are all multiples of it.
	 */
	protected final float GRADOS=1;
	/**
	 * Looping stream ids for the upper: index 0 holds the rising sound and index 1 the lowering
	 * one. A value of 0 means no stream is tracked, and only then is a new one started.
	 */
	protected int[] streamIDUpper=new int [2];

	//Arrays
	protected ArrayList<CCSprite> Objects = new ArrayList<CCSprite>();
	/**
	 * Sprites a new bar may not be placed on (see ThingOrRootHere). The launch bar is removed from
	 * this list at launch, and the upper's button is added when that slot is filled.
	 */
	protected ArrayList<CCSprite> rootObjects = new ArrayList<CCSprite>();
	/**
	 * Trophies not yet collected. colision() tests only these, so a collected trophy is removed to
	 * make sure it counts once.
	 */
	protected ArrayList<CCSprite> ArTrofeos = new ArrayList<CCSprite>();
	/**
	 * Level pieces indexed by the POS constants below. A laser keeps its beam at POS and its body
	 * at POS+1, and the upper keeps its button at POSUPPER+1. A slot set to null at run time drops
	 * that piece out of the collision tests. MAXEXTRAELEMENTS may be used before its declaration
	 * because it is a compile-time constant.
	 */
	protected CCSprite [] ExtraObjects=new CCSprite[MAXEXTRAELEMENTS];
	/**
	 * Slot layout: the three lasers fill 0 to 5, then flecha at 6, reb at 7, reb2 at 8, starRed at
	 * 9, starGris at 10, and up with its button at 11 and 12.
	 */
	public final static int MAXEXTRAELEMENTS=13;

	//Booleans
	protected  boolean iniciar=false;
	/**
	 * True while a bar is being dragged before launch. It keeps the drag going in ccTouchesMoved
	 * and stops ccTouchesEnded from reading the release as a tap.
	 */
	protected  boolean moure=false;
	/**
	 * True while a bar (interactuador) is selected for rotation and marked by circulo.
	 */
	protected  boolean interactuant=false;
	/**
	 * Set by gameOver() or putButtons(). From then on, touches go to the end buttons and the laser
	 * cycle stops rescheduling itself.
	 */
	protected  boolean gameover=false;
	/**
	 * Makes sure the stalled-ball case in update() schedules putButtons only once.
	 */
	protected  boolean acabant=false;
	/**
	 * Set once the ball enters the basket from above. colision() then tests nothing, so the ball
	 * passes through the rim and the basket.
	 */
	protected  boolean entrantCistella=false;
	/**
	 * Set when the ball reaches the arrow tip; the next touch release launches it sideways.
	 */
	protected  boolean enganxatFlecha=false;
	/**
	 * The ball has hit a visible laser: colision() stops testing and caure() shakes the ball with
	 * crema().
	 */
	protected  boolean cremada=false;
	/**
	 * Swing direction of the arrow: true while its rotation decreases. It also gives the sign of
	 * the launch speed on release.
	 */
	protected  boolean flechadreta=true;
	/**
	 * Whether the level ended with the ball in the basket; read by gameOver() and putButtons().
	 */
	protected  boolean ganado=false;
	/**
	 * While a tutorial image is shown, touches only dismiss it or advance it.
	 */
	protected  boolean tutorialMode=false;
	/**
	 * Set when the ball is stopped once inside the basket window without having entered from
	 * above.
	 */
	protected  boolean entrantCistellasota=false;
	/**
	 * True while a move touch is on the upper's button. update() raises the upper while it holds
	 * and lowers it otherwise.
	 */
	protected  boolean pujant=false;
	/**
	 * Set when the level has an arrow, so that update() swings it.
	 */
	protected  boolean moureFlecha=false;
	/**
	 * Direction of the burned ball's shake in crema(), working the same way as flechadreta.
	 */
	protected  boolean cremaDreta=true;
	/**
	 * True while reb or reb2 carries the ball. update() then runs rebotador() in place of
	 * collision and physics.
	 */
	protected  boolean accioRebot=false;
	/**
	 * Phase of rebotador(): true while sinking, false while rising.
	 */
	protected  boolean rebotAvall=true;

	//Varis
	protected  int nanadir=0;
	/**
	 * Set in initialize() to a fifteenth of the screen height. caure() applies 8 times this value
	 * as downward acceleration and a fifth of it as horizontal drag.
	 */
	protected  float gravetat=0;
	/**
	 * Trophies collected in this attempt (0 to 3); saved for the level on a win.
	 */
	protected  int numTrofeos=0;
	protected  CGPoint posicioIni=null;
	/**
	 * Last touch point in GL coordinates, or (-1, -1) when no touch is tracked. ccTouchesMoved
	 * compares each move against it to choose the rotation direction.
	 */
	protected  CGPoint locationIni=CGPoint.ccp(-1, -1);
	protected  CRebote cRebote=new CRebote();
	protected  CCSprite interactuador;
	/**
	 * Shared slot: before launch it holds the bar being dragged, and after launch the reb or reb2
	 * sprite that rebotador() moves.
	 */
	protected  CCSprite spriteComodin;
	/**
	 * Area of the pressed bar at touch start. The bar only follows the finger after the finger
	 * leaves this area, so a short tap does not count as a drag.
	 */
	protected  CArea comodinArea;
	protected  float VELOCITATMAX;
	/**
	 * Level number used for save indexes, tutorials, the level-gate rules and restarts.
	 */
	protected int LvlActual;

	//Objectes
	protected  CGSize winSize;
	protected  Ball ball;
	protected  MagicBar magicBar;
	protected  Tablero tablero;
	protected  Circle circulo;
	protected  Info info;
	protected  Rebotador reb;
	protected  RebotadorGran reb2;
	protected  Flecha flecha;
	protected  Laser laser,laser2,laser3;
	protected  StargateGris starGris;
	protected  StargateRed starRed;
	protected  Upper up;
	protected  Basket basket;
	protected  AroCanasta Aro;
	protected  Trofeo trofeo,trofeo2,trofeo3;
	/**
	 * Menu, replay and next, in that order; each stays null until putButtons() runs.
	 */
	protected  Buttons[] buttons;
	protected  CCSprite menu;
	protected  TutorialInfo tutorial;

	public  final static int POSLASER=0;
	public  final static int POSLASER2=2;
	public  final static int POSLASER3=4;
	public  final static int POSREB=7;
	public  final static int POSREB2=8;
	public  final static int POSFLECHA=6;
	public  final static int POSSTARGRIS=10;
	public  final static int POSSTARRED=9;
	public  final static int POSUPPER=11;


	/**
	 * Builds the layer from the pieces passed in. ExtraObjects must have MAXEXTRAELEMENTS slots,
	 * with null where a piece is absent. It swaps the level's sprites into the helper objects and
	 * starts the laser cycles. It then places the basket and rim against the board, adds the
	 * scenery, enables touches, schedules update(), and finishes in initialize().
	 */
	protected World(int Lvl,CGSize winSize,int maxAnadir,Ball ball,MagicBar magicBar,Tablero tablero,CGPoint trofeo1,CGPoint trofeo2,CGPoint trofeo3,CCSprite[] ExtraObjects){

		// Speed cap in points per second: a 480-high screen gives 400. caure() uses it as the fall
		// limit and rebotador() as the launch limit.
		VELOCITATMAX=winSize.height/1.2f;

		//Reset Variables
		iniciar=false;
		moure=false;
		interactuant=false;
		gameover=false;
		acabant=false;
		entrantCistella=false;
		enganxatFlecha=false;
		cremada=false;
		flechadreta=true;
		ganado=false;
		tutorialMode=false;
		entrantCistellasota=false;
		pujant=false;
		moureFlecha=false;
		cremaDreta=true;
		accioRebot=false;
		rebotAvall=true;

		nanadir=0;
		numTrofeos=0;
		this.ExtraObjects=ExtraObjects;
		this.LvlActual=Lvl;
		MainActivity.LvlActual=Lvl;
		MainActivity.escenaActual=3;
		this.winSize=winSize;
		this.MAXANADIR=maxAnadir;
		this.ball=ball;
		this.magicBar=magicBar;
		magicBar._Volum.setPosition(magicBar._CCSprite.getPosition());
		this.tablero=tablero;

		// The info image is named after the bar allowance: MAXANADIR 2 gives 2Bar.png.
		String Bar=Integer.toString(MAXANADIR);
		Bar=Bar.concat("Bar.png");
		info=new Info(winSize,Bar);
		addChild(info._CCSprite,7);

		//Objectes per afegir
		reb=new Rebotador(winSize);
		reb2=new RebotadorGran(winSize);
		flecha=new Flecha(winSize);
		laser=new Laser(winSize);
		laser2=new Laser(winSize);
		laser3=new Laser(winSize);
		starGris=new StargateGris(winSize);
		starRed=new StargateRed(winSize);
		up=new Upper(winSize);

		//Posem els Objects
		if(ExtraObjects[POSREB]!=null){reb._CCSprite=ExtraObjects[POSREB];}
		if(ExtraObjects[POSREB2]!=null){reb2._CCSprite=ExtraObjects[POSREB2];}
		if(ExtraObjects[POSFLECHA]!=null){flecha._CCSprite=ExtraObjects[POSFLECHA];moureFlecha=true;}
		// The first two beams start visible on a 2 s on, 6 s off cycle. The third starts hidden
		// and joins the cycle after 3 s, so it blinks out of step with them.
		if(ExtraObjects[POSLASER]!=null){laser._CCspritelaser=ExtraObjects[POSLASER];laser._CCSprite=ExtraObjects[POSLASER+1];periodeLaser(laser._CCspritelaser);}
		if(ExtraObjects[POSLASER2]!=null){laser2._CCspritelaser=ExtraObjects[POSLASER2];laser2._CCSprite=ExtraObjects[POSLASER2+1];periodeLaser(laser2._CCspritelaser);}
		if(ExtraObjects[POSLASER3]!=null){laser3._CCspritelaser=ExtraObjects[POSLASER3];laser3._CCSprite=ExtraObjects[POSLASER3+1];cambiarPeriode(laser3._CCspritelaser,3);}
		if(ExtraObjects[POSSTARGRIS]!=null){starGris._CCSprite=ExtraObjects[POSSTARGRIS];}
		if(ExtraObjects[POSSTARRED]!=null){starRed._CCSprite=ExtraObjects[POSSTARRED];}
		if(ExtraObjects[POSUPPER]!=null){up._CCSprite=ExtraObjects[POSUPPER];up.boton=ExtraObjects[POSUPPER+1];}
		// Every present slot is added at z-order 4, laser bodies and the upper's button included.
		for(int it=0;it<MAXEXTRAELEMENTS;it++)
			if(ExtraObjects[it]!=null)
				addChild(ExtraObjects[it],4);
		basket=new Basket(winSize);
		Aro=new AroCanasta(winSize);

		// The basket sits left of the board, offset by half the board's height plus half the
		// basket's width, and one basket height below the board's centre.
		basket._CCSprite.setPosition(
				tablero._CCSprite.getPosition().x-tablero.height/2-basket.width/2,
				tablero._CCSprite.getPosition().y-basket.height);

		// The rim is placed flush with the basket's left and top edges. With a basket width of 100
		// and a rim width of 40, its centre sits 30 left of the basket's centre.
		Aro._CCSprite.setPosition(
				basket._CCSprite.getPosition().x-basket.width/2+Aro.width/2,
				basket._CCSprite.getPosition().y+basket.height/2-Aro.height/2);

		CCSprite background=CCSprite.sprite("backgroundlvl1.jpg");
		background.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
		// The background is scaled separately on each axis, so it fills the screen at any aspect
		// ratio.
		float escalaW=winSize.width/background.getContentSize().width;
		float escalaH=winSize.height/background.getContentSize().height;
		background.setScaleX(escalaW);
		background.setScaleY(escalaH);
		addChild(background,0);
		
		CCSprite box=CCSprite.sprite("box.png");
		// The box is three twentieths of the screen width, in the same top-left row that
		// destroyTrofeo() moves trophies to.
		float FACTORESCALABOX=winSize.width/20*3/box.getContentSize().width;
		box.setScale(FACTORESCALABOX);
		
		box.setPosition(CGPoint.ccp(winSize.width/10, winSize.height*0.85f));
		addChild(box);

		menu=CCSprite.sprite("menumini.png");
		// The menu is a tenth of the screen width, top right; ccTouchesEnded reads a tap on it.
		float FACTORESCALAMENU=winSize.width/10/menu.getContentSize().width; 
		menu.setScale(FACTORESCALAMENU);
		menu.setPosition(CGPoint.ccp(winSize.width*8.5f/10, winSize.height*0.85f));
		addChild(menu,3);

		setIsTouchEnabled(true);

		scheduleUpdate();
		initialize(trofeo1,trofeo2,trofeo3);
	}


	/**
	 * Makes a new World the only child of the running scene. removeAllChildren(true) also cleans
	 * up the old layer's actions and scheduled selectors.
	 */
	public static void scene(int Lvl,CGSize winSize,int maxAnadir,Ball ball,MagicBar magicBar,Tablero tablero,CGPoint trofeo1,CGPoint trofeo2,CGPoint trofeo3,CCSprite[] ExtraObjects){

		//make the scene
		CCLayer layer = new World(Lvl,winSize,maxAnadir,ball,magicBar,tablero,trofeo1,trofeo2,trofeo3,ExtraObjects);

		//add it to a scene
		CCDirector.sharedDirector().getRunningScene().removeAllChildren(true);
		CCDirector.sharedDirector().getRunningScene().addChild(layer);
	}


	/**
	 * Finishes setup. It reloads the save string, registers and adds the fixed sprites, sets
	 * gravity, and places the trophies. It also shows a tutorial the first time levels 1, 4, 7,
	 * 10, 15 or 21 are played. Characters 24 to 29 of the save string flag these tutorials, where
	 * '0' means not yet seen.
	 */
	protected void initialize(CGPoint trofeo1,CGPoint trofeo2,CGPoint trofeo3){

		MainActivity.Datos=MainActivity.io.read();
		buttons=new Buttons[3];
		rootObjects.add(Aro._CCSprite);
		rootObjects.add(basket._CCSprite);
		rootObjects.add(ball._CCSprite);
		rootObjects.add(magicBar._CCSprite);
		rootObjects.add(tablero._CCSprite);
		// The upper's button counts as a root object only when the level has one.
		if(ExtraObjects[POSUPPER+1]!=null)
			rootObjects.add(up.boton);
		addChild(ball._CCSprite);
		addChild(magicBar._CCSprite);
		addChild(tablero._CCSprite,3);
		addChild(basket._CCSprite,3);
		addChild(Aro._CCSprite);
		// A 480-high screen gives 32.
		gravetat=winSize.height/15;
		anadirTrofeos(trofeo1, trofeo2,trofeo3);
		//Set Tutorial
		if(LvlActual==1 && MainActivity.Datos.toCharArray()[24]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial1.png",winSize.width/2,winSize.height*0.25f);
			addChild(tutorial._CCSprite);
			tutorial.contador=1;	
			tutorialMode=true;
		}
		else if(LvlActual==4 && MainActivity.Datos.toCharArray()[25]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial6.png",winSize.width/2,winSize.height*0.3f);
			addChild(tutorial._CCSprite);
			tutorialMode=true;
			MainActivity.io.writeInPos(25, 1);	
		}
		else if(LvlActual==7 && MainActivity.Datos.toCharArray()[26]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial7.png",winSize.width/2,winSize.height*0.4f);
			addChild(tutorial._CCSprite);
			tutorialMode=true;
			MainActivity.io.writeInPos(26, 1);
		}
		else if(LvlActual==10 && MainActivity.Datos.toCharArray()[27]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial8.png",winSize.width/2,winSize.height*0.6f);
			addChild(tutorial._CCSprite,8);
			tutorialMode=true;
			MainActivity.io.writeInPos(27, 1);
		}
		else if(LvlActual==15 && MainActivity.Datos.toCharArray()[28]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial9.png",winSize.width/2,winSize.height/2);
			addChild(tutorial._CCSprite);
			tutorialMode=true;
			MainActivity.io.writeInPos(28, 1);					
		}
		else if(LvlActual==21 && MainActivity.Datos.toCharArray()[29]=='0'){
			tutorial=new TutorialInfo(winSize,"tutorial10.png",winSize.width*0.6f,winSize.height*0.25f);
			addChild(tutorial._CCSprite,8);
			tutorialMode=true;
			MainActivity.io.writeInPos(29, 1);					
		}
	}


	/**
	 * Per-frame step. dt is capped at 0.1 s, which bounds a single move: at a speed of 400 the
	 * ball travels at most 40 points.
	 */
	public void update(float dt){

		if(dt>0.1f)
			dt=0.1f;
		//Moviemiento del upper
		if(ExtraObjects[POSUPPER]!=null && pujant==false){
			moureFont(0,dt);	
		}
		else if(ExtraObjects[POSUPPER]!=null && pujant==true){
			moureFont(1,dt);
		}
		if(moureFlecha){
			moureFlecha(flecha._CCSprite,dt);
		}

		//Al salir de la pantalla
		if (ball._CCSprite.getPosition().y < -ball.height || ball._CCSprite.getPosition().y>winSize.height*1.5f || ball._CCSprite.getPosition().x < -ball.width|| ball._CCSprite.getPosition().x>winSize.width+ball.width) {
			removeChild(ball._CCSprite, true);
			ganado=false;
			gameOver();
		}


		//Update Game
		if( iniciar==true){

			// Basket window: between the rim's right edge and the basket's right edge, ignored
			// once the ball is burned.
			if(ball._CCSprite.getPosition().x<basket._CCSprite.getPosition().x+basket.width/2 && ball._CCSprite.getPosition().x>Aro._CCSprite.getPosition().x+Aro.width/2 && cremada==false){

				// Entering from above: the ball lies between the basket's top and one rim height
				// below the rim's centre. The first time, it is centred and loses its x speed.
				if(ball._CCSprite.getPosition().y<basket._CCSprite.getPosition().y+basket.height/2 && ball._CCSprite.getPosition().y>Aro._CCSprite.getPosition().y-Aro.height && entrantCistella==false){
					entrarCistella();
					entrantCistella=true;
				}

				// After entering, dropping below the basket's centre wins and ends the frame.
				if(ball._CCSprite.getPosition().y<basket._CCSprite.getPosition().y && entrantCistella==true){
					ganado=true;
					gameOver();
					return;
				}

				// A ball in the lower half without having entered from above is stopped dead once,
				// then falls under gravity.
				if(ball._CCSprite.getPosition().y<basket._CCSprite.getPosition().y && ball._CCSprite.getPosition().y>basket._CCSprite.getPosition().y-basket.height/2 && entrantCistellasota==false){
					ball.direction.y=0;
					ball.direction.x=0;
					entrantCistellasota=true;
				}

			}
			//Del Rebotador
			if(accioRebot)
				rebotador(spriteComodin,dt);		
			else{
				//Si hi ha colisio
				CCSprite colisionat=colision();
				if(colisionat!=null){
					// Hitting reb or reb2 clears its slot so it triggers once, and hands its
					// sprite to rebotador() through spriteComodin.
					if(colisionat==reb._CCSprite){
						ExtraObjects[POSREB]=null;
						accioRebot=true;
						spriteComodin=colisionat;
						MainActivity.sound.play(MainActivity.SOUND_REBOTADOR, 1, 1, 1, 0, 1);
						return;						
					}
					else if(colisionat==reb2._CCSprite){
						ExtraObjects[POSREB2]=null;
						accioRebot=true;
						spriteComodin=colisionat;
						MainActivity.sound.play(MainActivity.SOUND_REBOTADOR, 1, 1, 1, 0, 1);
						return;						
					}
					else if(colisionat==flecha._CCSprite){
						enganxatFlecha=true;
						return;
					}
					else if(colisionat==up._CCSprite){
						return;
					}
					//Si no cal fem el rebot.
					cRebote.calcularrebote(colisionat,ball);
					//Fins que no hi hagi cap otre choc, no parem.
					// The arrow tip stops the loop: colision() snaps the ball back onto it each
					// time, and the next frame catches the ball there.
					while((colisionat=colision()) != null && colisionat!=flecha._CCSprite){
						// A vertical speed below a third of the ball's height while the ball still
						// overlaps means it is stalled. The speed is raised to that floor with its
						// sign kept, putButtons is scheduled 2 s later, and the loop stops. For
						// example, a ball height of 30 gives a floor of 10.
						if (Math.abs(ball.direction.y)< ball.height/3){
							if (ball.direction.y>0) {
								ball.direction.y = ball.height/3;
							}else {
								ball.direction.y = -ball.height/3;
							}
							if(acabant==false){
								acabant=true;
								runAction(CCSequence.actions(
										CCDelayTime.action(2),
										CCCallFunc.action(this, "putButtons")));		
							}
							break;
						}
						// Each step moves the ball along its new direction until it no longer
						// overlaps anything.
						caure(dt);
					}

				}
				// Normal frame step, run after any bounce as well.
				caure(dt);
			}


		}
	}

	/**
	 * Explicit per-frame integration: the position moves by direction times dt, then gravity and
	 * drag change the direction for the next call. It acts only after launch. With gravetat 32 and
	 * dt 0.05, the y speed drops by 12.8 and an x speed of 50 shrinks by 0.32.
	 */
	public void caure(float dt){

		if (iniciar==true) {
			CGPoint desti=CGPoint.ccp(
					ball._CCSprite.getPosition().x + ball.direction.x * dt,
					ball._CCSprite.getPosition().y + ball.direction.y * dt);
			ball._CCSprite.setPosition(desti);

			//Cuan cau
			if(Math.abs(ball.direction.x)>0)
				ball._CCSprite.setRotation(ball._CCSprite.getRotation()+ball.direction.x*2*dt);

			// Gravity applies only while the fall is slower than VELOCITATMAX, so the downward
			// speed can pass the cap by at most one step.
			if (ball.direction.y > -VELOCITATMAX) {
				ball.direction.y = ball.direction.y - gravetat * 8 * dt;
			}
			// Drag pulls the x speed toward zero by the same amount per second in either
			// direction.
			if (ball.direction.x > 0) {
				ball.direction.x = ball.direction.x - (gravetat/5) * dt;
			}else if(ball.direction.x < 0){ 
				ball.direction.x = ball.direction.x + (gravetat/5) * dt;
			}
			if(cremada)
				crema(ball._CCSprite,dt);
		}
	}

	/**
	 * Returns the sprite hit this frame, or null. Tests run in order: trophies, ExtraObjects,
	 * placed bars, board, rim; the first hit wins. Side effects: it collects trophies, burns the
	 * ball on a visible beam, sends it through the grey gate, and snaps it to the arrow tip or the
	 * upper's top. It tests nothing once the ball is burned or inside the basket.
	 */
	public CCSprite colision(){
		CCSprite colisio = null;
		CArea AreaTrofeos;

		//Si no es crema ball
		if(cremada == false && entrantCistella==false){

			//Colision trofeos
			ball.updatePunts();
			for (CCSprite trofeos : ArTrofeos) {

				AreaTrofeos=new CArea(trofeos);	
				// The rim points of Pelota are tested; index 0, the centre, is never used.
				for(int i=1;i<ball.MAXPOINTS;i++)
					if(AreaTrofeos.containsPoint(ball.Pelota[i])){
						destroyTrofeo(trofeos);
						colisio=trofeos;
						break;
					}
			}
			// Removal waits until after the loop, because removing from ArTrofeos inside its
			// for-each would throw ConcurrentModificationException. colisio is then cleared, so a
			// trophy is never reported as a hit.
			if(colisio!=null){
				ArTrofeos.remove(colisio);
				colisio=null;
			}
			// Comprovacio de col·lisions
			for (CCSprite barras : ExtraObjects) {


				//Laser
				if(barras==laser._CCspritelaser && laser._CCspritelaser.getVisible()==true){	
					CArea RectBarras=new CArea(barras);	
					for(int i=1;i<ball.MAXPOINTS;i++){

						if(RectBarras.containsPoint(ball.Pelota[i])){
							CGPoint positionball=ball._CCSprite.getPosition();
							removeChild(ball._CCSprite,false);
							ball.cremar(positionball);
							addChild(ball._CCSprite,8);
							cremada=true;
							MainActivity.sound.play(MainActivity.SOUND_FIRE, 1, 1, 1, 0, 1);
							return null;
						}

					}
				}
				else if(barras==laser2._CCspritelaser && laser2._CCspritelaser.getVisible()==true){	
					CArea RectBarras=new CArea(barras);	
					for(int i=1;i<ball.MAXPOINTS;i++){

						if(RectBarras.containsPoint(ball.Pelota[i])){
							CGPoint positionball=ball._CCSprite.getPosition();
							removeChild(ball._CCSprite,false);
							ball.cremar(positionball);
							addChild(ball._CCSprite,8);
							cremada=true;
							MainActivity.sound.play(MainActivity.SOUND_FIRE, 1, 1, 1, 0, 1);
							return null;
						}

					}
				}
				else if(barras==laser3._CCspritelaser && laser3._CCspritelaser.getVisible()==true){	
					CArea RectBarras=new CArea(barras);	
					for(int i=1;i<ball.MAXPOINTS;i++){

						if(RectBarras.containsPoint(ball.Pelota[i])){
							CGPoint positionball=ball._CCSprite.getPosition();
							removeChild(ball._CCSprite,false);
							ball.cremar(positionball);
							addChild(ball._CCSprite,8);
							cremada=true;
							MainActivity.sound.play(MainActivity.SOUND_FIRE, 1, 1, 1, 0, 1);
							return null;
						}

					}
				}

				//Del comodi
				else if (barras == reb._CCSprite) {
					CArea RectBarras=new CArea(barras);	
					for(int i=1;i<ball.MAXPOINTS;i++){
						if(RectBarras.containsPoint(ball.Pelota[i])){
							colisio = barras;
							return colisio;
						}
					}
				}

				// Del comodi
				else if (barras == reb2._CCSprite) {
					CArea RectBarras=new CArea(barras);	
					for(int i=1;i<ball.MAXPOINTS;i++){
						if(RectBarras.containsPoint(ball.Pelota[i])){
							colisio = barras;
							return colisio;
						}
					}
				}
				else if(barras==flecha._CCSprite){

					// The tip lies flecha.height from the top of the screen along the arrow's
					// angle. At rotation 0 it is straight below, at winSize.height minus
					// flecha.height; at rotation -30 it shifts right by half that height. Only the
					// ball's box is tested against this single point.
					CArea RectBall=new CArea(ball._CCSprite);
					float angulo= (float) Math.toRadians(-(flecha._CCSprite.getRotation())%360);
					CGPoint punt=CGPoint.ccp(flecha._CCSprite.getPosition().x+(float)(flecha.height*Math.sin(angulo)),winSize.height-(float)(flecha.height*Math.cos(angulo)));

					if(RectBall.containsPoint(punt)){
						ball._CCSprite.setPosition(punt);
						colisio = barras;
						return colisio;
					}
				}
				else if(barras==starGris._CCSprite){
					// Only the grey gate's centre is tested. At rotation 0 the gate accepts a ball
					// moving down or standing still; at 180, one moving up. The ball reappears at
					// the red gate, heading up if red is at 0 and down if at 180, with its speed
					// kept. Null is returned whenever the centre is inside, accepted or not, so
					// the gate never bounces the ball.
					CArea RectBall=new CArea(ball._CCSprite);
					CGPoint punt=CGPoint.ccp(starGris._CCSprite.getPosition().x,starGris._CCSprite.getPosition().y);

					if(RectBall.containsPoint(punt)){

						if(starGris._CCSprite.getRotation()==0 && ball.direction.y<=0){

							if(starRed._CCSprite.getRotation()==0){
								ball.direction.y=Math.abs(ball.direction.y);
							}
							else if(starRed._CCSprite.getRotation()==180){
								ball.direction.y=-Math.abs(ball.direction.y);
							}
							ball._CCSprite.setPosition(starRed._CCSprite.getPosition());

						}
						else if(starGris._CCSprite.getRotation()==180 && ball.direction.y>=0){

							if(starRed._CCSprite.getRotation()==0){
								ball.direction.y=Math.abs(ball.direction.y);
							}
							else if(starRed._CCSprite.getRotation()==180){
								ball.direction.y=-Math.abs(ball.direction.y);
							}
							ball._CCSprite.setPosition(starRed._CCSprite.getPosition());
						}

						return null;	
					}
				}
				else if(barras==up._CCSprite){
					// The tested point is the top centre of the upper, where the ball then rests
					// with zero speed while moureFont() moves it.
					CArea RectBall=new CArea(ball._CCSprite);
					CGPoint punt=CGPoint.ccp(up._CCSprite.getPosition().x,up._CCSprite.getPosition().y+up.height/2);

					if(RectBall.containsPoint(punt)){

						ball._CCSprite.setPosition(punt);
						ball.direction.x=0;
						ball.direction.y=0;
						colisio = barras;
						return colisio;

					}

				}

			}

			//Del elements
			//Si algun punt del perimetre es dins, la bola es choca.
			for (CCSprite barras : Objects) {
				CArea RectBarras=new CArea(barras);	
				for(int i=1;i<ball.MAXPOINTS;i++){
					if(RectBarras.containsPoint(ball.Pelota[i])){
						colisio = barras;
						return colisio;
					}
				}

			}

			// The board and the rim are tested last, checking each rim point against both.
			CArea Recttablero=new CArea(tablero._CCSprite);
			CArea RectAro=new CArea(Aro._CCSprite);
			for(int i=1;i<ball.MAXPOINTS;i++){

				if(Recttablero.containsPoint(ball.Pelota[i])){
					colisio = tablero._CCSprite;
					return colisio;
				}
				if(RectAro.containsPoint(ball.Pelota[i])){
					colisio = Aro._CCSprite;
					return colisio;
				}
			}
			return colisio;

		}
		return colisio;

	}

	/**
	 * Sends a spent reb or reb2 away: over 2 s it turns 180 degrees and slides a quarter screen
	 * right and half a screen down, with both actions running together.
	 */
	public void JumpFinished(Object sender){
		CCSprite aux=(CCSprite) sender;
		CCRotateBy rot=CCRotateBy.action(2, 180);
		CCMoveBy move=CCMoveBy.action(2, CGPoint.ccp(winSize.width/4, -winSize.height/2));
		aux.runAction(rot);
		aux.runAction(move);
	}

	/**
	 * Two-phase push. The ball and the piece first sink together at ten ball heights per second
	 * until the piece reaches y 0. They then rise together until it reaches one ball height, and
	 * the ball launches at 2.5 times its vertical speed upward and 1.1 times its x speed, capped
	 * at VELOCITATMAX. A speed of -100 becomes 250; -200 would give 500, capped at 400. caure() is
	 * not called meanwhile.
	 */
	public void rebotador(CCSprite sprite,float dt) {

		CGPoint destipilota;
		CGPoint destireb;
		// Si va cap abaix
		if (rebotAvall == true) {

			if (!((sprite.getPosition().y) > 0)) {
				rebotAvall=false;
				return;
			}

			destipilota=CGPoint.ccp(ball._CCSprite.getPosition().x, ball._CCSprite.getPosition().y- ball.height * 10 *dt);
			destireb=CGPoint.ccp(sprite.getPosition().x, sprite.getPosition().y- ball.height * 10 *dt);
			ball._CCSprite.setPosition(destipilota);
			sprite.setPosition(destireb);
		}
		//Si va cap a dalt
		if (rebotAvall == false) {

			if (sprite.getPosition().y < ball.height) {

				destipilota=CGPoint.ccp(ball._CCSprite.getPosition().x, ball._CCSprite.getPosition().y+ ball.height * 10 *dt);
				destireb=CGPoint.ccp(sprite.getPosition().x, sprite.getPosition().y+ ball.height * 10 *dt);
				ball._CCSprite.setPosition(destipilota);
				sprite.setPosition(destireb);

			} else {

				ball.direction.y = Math.abs(ball.direction.y)*2.5f;
				ball.direction.x = ball.direction.x*1.1f;

				if (ball.direction.y > VELOCITATMAX) {
					ball.direction.y=VELOCITATMAX;
				}
				rebotAvall = true;
				accioRebot=false;
				JumpFinished(sprite);
			}
		}
	}

	/**
	 * Swings between -50 and +50 degrees at 30 degrees per second. While flechadreta holds, the
	 * rotation falls to -50, then it rises to +50; a full cycle takes about 6.7 s. The limits are
	 * checked before each step, so one step can overshoot them.
	 */
	public void moureFlecha(CCSprite sprite,float dt){
		float grados=sprite.getRotation();

		if(grados>-GRADOS*50 && flechadreta==true){
			sprite.setRotation(grados-GRADOS*30*dt);
		}
		else {
			if(grados<=-GRADOS*50)
				flechadreta=false;
		}

		if(grados<GRADOS*50  && flechadreta==false){
			sprite.setRotation(grados+GRADOS*30*dt);
		} 
		else {
			if(grados>=GRADOS*50)
				flechadreta=true;
		}
	}

	/**
	 * Shakes the burned ball between -5 and +5 degrees at 100 degrees per second, using the same
	 * scheme as moureFlecha().
	 */
	public void crema(CCSprite sprite,float dt){

		float grados=sprite.getRotation();

		if(grados>-GRADOS*5 && cremaDreta==true){
			sprite.setRotation(grados-GRADOS*100*dt);
		}
		else {
			if(grados<=-GRADOS*5)
				cremaDreta=false;
		}

		if(grados<GRADOS*5  && cremaDreta==false){
			sprite.setRotation(grados+GRADOS*100*dt);
		} 
		else {
			if(grados>=GRADOS*5)
				cremaDreta=true;
		}	
	}

	/**
	 * Shows the beam and plays the laser sound. After 2 s periodeLaser2 hides it for 6 s and calls
	 * back here, an 8 s cycle that ends once gameover is set. CCCallFuncN finds these methods by
	 * name and passes the beam sprite as sender, so they must stay public under these names, with
	 * an Object parameter.
	 */
	public void periodeLaser(Object sender){
		if(gameover==false){
			CCSprite aux=(CCSprite) sender;
			aux.setVisible(true);

			CCDelayTime espera=CCDelayTime.action(2);
			CCCallFuncN waitDone=CCCallFuncN.action(this, "periodeLaser2");
			CCSequence seq=CCSequence.actions(espera,waitDone);
			aux.runAction(seq);
			MainActivity.sound.play(MainActivity.SOUND_LASER, 1, 1, 1, 0, 1);		
		}
	}


	public void periodeLaser2(Object sender){
		if(gameover==false){


			CCSprite aux=(CCSprite) sender;
			aux.setVisible(false);

			CCDelayTime espera=CCDelayTime.action(6);
			CCCallFuncN waitDone=CCCallFuncN.action(this, "periodeLaser");
			CCSequence seq=CCSequence.actions(espera,waitDone);
			aux.runAction(seq);		
		}

	}

	/**
	 * Starts a beam hidden and joins it to the cycle after segons seconds; unlike the cycle
	 * methods, it does not check gameover.
	 */
	public void cambiarPeriode(Object sender,int segons){

		CCSprite aux=(CCSprite) sender;
		aux.setVisible(false);

		CCDelayTime espera=CCDelayTime.action(segons);
		CCCallFuncN waitDone=CCCallFuncN.action(this, "periodeLaser");
		CCSequence seq=CCSequence.actions(espera,waitDone);
		aux.runAction(seq);	
	}

	/**
	 * Centres the ball on the basket horizontally and drops its x speed, so it falls straight
	 * through.
	 */
	public void entrarCistella(){
		ball._CCSprite.setPosition(basket._CCSprite.getPosition().x,ball._CCSprite.getPosition().y);
		ball.direction.x=0;
		MainActivity.sound.play(MainActivity.SOUND_CANASTA, 1, 1, 1, 0, 1);
	}


	/**
	 * True if the point lies in any placed bar's hit area, and false when no bars are placed. Each
	 * hit area is a fresh MobileBar.png sprite at the bar's position and rotation, scaled to a
	 * third of the screen width (266.7 points on an 800-wide screen), independent of the bar's own
	 * scale.
	 */
	public boolean BarHere(CGPoint position){

		CGSize size;
		boolean thing=false;

		for (CCSprite barras : Objects) {

			CCSprite extra=CCSprite.sprite("MobileBar.png");
			extra.setPosition(barras.getPosition());
			size=extra.getContentSize();
			float FACTORESCALA=(winSize.width*3/9)/size.width;
			extra.setScale(FACTORESCALA);
			extra.setRotation(barras.getRotation());
			CArea RectBarras=new CArea(extra);
			if(RectBarras.containsPoint(position))
				thing = true;
		}

		return thing;
	}

	/**
	 * Returns false whenever the point is on a bar, and true only when the point is off every bar
	 * but inside a sprite in rootObjects. ccTouchesEnded calls it after BarHere fails, to keep new
	 * bars off those sprites.
	 */
	public boolean ThingOrRootHere(CGPoint position){

		boolean thingOrRoot=false;

		if(BarHere(position)==false)
			for (CCSprite root : rootObjects) {
				CArea RectRoot=new CArea(root);
				if(RectRoot.containsPoint(position))
					thingOrRoot=true;			
			}

		return thingOrRoot;
	}

	/**
	 * Returns the first placed bar, in placement order, whose hit area (built as in BarHere) holds
	 * the point, or null.
	 */
	public CCSprite whichBar(CGPoint position){

		CGSize size;
		for (CCSprite barras : Objects) {

			CCSprite extra=CCSprite.sprite("MobileBar.png");
			extra.setPosition(barras.getPosition());
			size=extra.getContentSize();
			float FACTORESCALA=(winSize.width*3/9)/size.width;
			extra.setScale(FACTORESCALA);
			extra.setRotation(barras.getRotation());
			CArea RectObjecte=new CArea(extra);

			if(RectObjecte.containsPoint(position))
				return barras;
		}

		return null;
	}


	/**
	 * Places the sprite only when no bar is already there and fewer than MAXANADIR are placed;
	 * otherwise the sprite is never added. With MAXANADIR 2, a third tap on free space does
	 * nothing.
	 */
	public void anadir(CCSprite sprite,CGPoint position){

		if (BarHere(position)==false && nanadir<MAXANADIR) {
			sprite.setPosition(position);
			nanadir++;
			addChild(sprite);
			Objects.add(sprite);
		}
	}


	/**
	 * Toggles the rotation selection. With nothing selected it selects inter and draws a Circle on
	 * it; the same bar again removes the circle. A different bar while one is selected is ignored,
	 * so at most one bar is ever selected.
	 */
	public void interactuar(CCSprite inter){

		if(interactuant==false){
			interactuant = true;
			circulo=new Circle(winSize,inter.getPosition().x,inter.getPosition().y);
			addChild(circulo._CCSprite);
			interactuador=inter;
		}
		else if(interactuant==true && inter==interactuador){
			interactuant=false;
			removeChild(circulo._CCSprite,true);	
		}
	}




	/**
	 * Before launch and outside tutorials, it records the press in GL coordinates, with the origin
	 * at bottom left. If the press is on a placed bar and no drag is running, that bar and its
	 * current area become the drag candidate.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		if(iniciar==false && tutorialMode==false){
			locationIni=CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
			if(BarHere(locationIni) && moure==false){
				spriteComodin=whichBar(locationIni);
				comodinArea=new CArea(spriteComodin);
			}
		}
		return true;
	}


	@Override
	public boolean ccTouchesMoved(MotionEvent event) {

		if(tutorialMode==false){
			CGPoint location =CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getX(), event.getY()));
			// Touching the upper's button during play starts its rise; the next release ends it.
			if(ExtraObjects[POSUPPER]!=null && gameover==false){
				CArea areaBoto=new CArea(up.boton);
				if(areaBoto.containsPoint(location)){
					pujant=true;
				}
			}
			if(iniciar==false){
				// Si cap barra estic tocant permitir moure la que vulgui en el
				// menu de colocacio de barres.
				if ((BarHere(locationIni) && interactuant==false) || moure == true) {
					// The bar jumps to the finger only after the finger leaves its original area.
					// moure then keeps the drag going even off the bar.
					if(comodinArea.containsPoint(location)==false){
						spriteComodin.setPosition(location);
						moure=true;
					}
				}

				if (interactuant == true) {

					// The quadrant of the touch relative to the selected bar decides the
					// direction: above and right of it, a move up-left turns the bar by -1 and a
					// move down-right by +1, so the bar turns the way the finger circles it. Each
					// move event turns it by one GRADOS, however far the finger moved.
					if(location.x>=interactuador.getPosition().x && location.y>=interactuador.getPosition().y){
						if(location.y>locationIni.y && location.x<locationIni.x){
							interactuador.setRotation(interactuador.getRotation() - GRADOS);
						}
						else if(location.y<locationIni.y && location.x> locationIni.x){
							interactuador.setRotation(interactuador.getRotation()+GRADOS);	
						}
					}
					else if(location.x<interactuador.getPosition().x && location.y>=interactuador.getPosition().y){
						if(location.y<locationIni.y && location.x<locationIni.x){
							interactuador.setRotation(interactuador.getRotation() - GRADOS);
						}
						else if(location.y>locationIni.y && location.x> locationIni.x){
							interactuador.setRotation(interactuador.getRotation()+GRADOS);	
						}
					}
					else if(location.x<=interactuador.getPosition().x && location.y<interactuador.getPosition().y){
						if(location.y<locationIni.y && location.x>locationIni.x){
							interactuador.setRotation(interactuador.getRotation() - GRADOS);
						}
						else if(location.y>locationIni.y && location.x< locationIni.x){
							interactuador.setRotation(interactuador.getRotation()+GRADOS);	
						}

					}
					else if(location.x>interactuador.getPosition().x && location.y<interactuador.getPosition().y){
						if(location.y>locationIni.y && location.x> locationIni.x){
							interactuador.setRotation(interactuador.getRotation()  - GRADOS);
						}
						else if(location.y<locationIni.y && location.x<locationIni.x){
							interactuador.setRotation(interactuador.getRotation()+GRADOS);	
						}

					}
					// Each move becomes the reference for the next, so the rotation follows the
					// finger incrementally.
					locationIni = location;
				}	
			}
		}
		return true;
	}



	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		CGPoint location =CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));

		if(tutorialMode==false){
			CArea barmenu=new CArea(menu);
			// The menu works at any time outside tutorials: levels up to 12 return to GameLayer,
			// later ones to GameLayer2.
			if(barmenu.containsPoint(location)){
				MainActivity.sound.autoPause();
				if(LvlActual<=12){
					GameLayer.scene(winSize);
					return true;
				}
				else if(LvlActual>12){
					GameLayer2.scene(winSize);
					return true;
				}
			}
			if(iniciar==false){
				if (moure==false) {
					// Only a tap is read here, not the end of a drag. On the launch bar's _Volum
					// it launches, unless a bar is selected. On a bar it toggles the selection. On
					// free space off every root object it places a new bar.
					CArea barra=new CArea(magicBar._Volum);

					if (barra.containsPoint(location) && interactuant ==false) {
						removeChild(magicBar._CCSprite, true);
						rootObjects.remove(magicBar._CCSprite);
						iniciar=true;
						return true;
					}
					if (BarHere(location)==true) {
						interactuar(whichBar(location));
					}else if(ThingOrRootHere(location)==false && interactuant==false){

						MobileBar mobilebar=new MobileBar(winSize,location.x,location.y); 
						anadir(mobilebar._CCSprite, location);
					}
				}
				// Reset after every release before launch, so the next press starts fresh.
				locationIni=CGPoint.ccp(-1, -1);
				moure=false;
			}
			if(gameover==true){

				if(buttons[0] !=null && buttons[0].Rect.containsPoint(location) ){
					MainActivity.sound.autoPause();
					if(LvlActual<=12){
						GameLayer.scene(winSize);
					}
					else if(LvlActual>12)
						GameLayer2.scene(winSize);
				}
				if(buttons[1]!=null && buttons[1].Rect.containsPoint(location)){
					restartLevel(LvlActual);
				}
				// Next level responds only when buttons[2].activat is set.
				if(buttons[2]!=null && buttons[2].activat && buttons[2].Rect.containsPoint(location)){
					restartLevel(LvlActual+1);
				}
			}
			else if(enganxatFlecha==true){
				// Clearing the arrow's slot removes it from colision(), so the ball is no longer
				// pinned to the tip.
				ExtraObjects[POSFLECHA]=null;
				enganxatFlecha=false;
				ball.direction.y=0;
				// The x speed follows the swing. While flechadreta holds, it is
				// 2*height*sin(angle) for a positive angle, else a fixed height/5; the other
				// direction mirrors this with negative speeds. At rotation -30 with flechadreta,
				// the speed is 2*height*0.5, equal to flecha.height. The y speed starts at 0.
				float angulo= (float) Math.toRadians(-(flecha._CCSprite.getRotation())%360);
				if(flechadreta==true){
					if(angulo>0)
						ball.direction.x=2*(float)(flecha.height*Math.sin(angulo));
					else
						ball.direction.x=flecha.height/5;
				}
				if(flechadreta==false){
					if(angulo<0)
						ball.direction.x=2*(float)(flecha.height*Math.sin(angulo));
					else
						ball.direction.x=-flecha.height/5;
				}
			}
		}
		else if(tutorialMode==true){
			// On level 1, contador starts at 1 with tutorial1. Each tap shows the next image: 2 to
			// 4 at mid-screen, and 5 a little higher. The tap after the fifth marks index 24 as
			// seen and leaves tutorial mode. On other levels the first tap leaves tutorial mode.
			tutorialMode=false;
			removeChild(tutorial._CCSprite, true);
			String filename;

			if(LvlActual==1){
				if(tutorial.contador<4){
					tutorial.contador++;
					filename="tutorial";
					filename=filename.concat(Integer.toString(tutorial.contador)).concat(".png");
					tutorial.updateSprite(filename,winSize.width/2,winSize.height/2);
					addChild(tutorial._CCSprite);
					tutorialMode=true;
				}
				else if(tutorial.contador==4){
					tutorial.contador++;
					filename="tutorial";
					filename=filename.concat(Integer.toString(tutorial.contador)).concat(".png");
					tutorial.updateSprite(filename,winSize.width/2,winSize.height*0.6f);
					addChild(tutorial._CCSprite);
					tutorialMode=true;
				}
				else if(tutorial.contador==5){
					MainActivity.io.writeInPos(24, 1);
				}

			}
		}
		// Any release ends the upper's rise and stops the rising loop; update() then lowers the
		// upper.
		pujant=false;
		if(streamIDUpper[0]!=0){
			MainActivity.sound.stop(streamIDUpper[0]);
			streamIDUpper[0]=0;
		}
		return true;
	}


	/**
	 * Direction 1 raises the upper at a sixth of the screen height per second until its centre
	 * reaches half its height minus one ball height. It stops the lowering loop and starts the
	 * rising loop if none is tracked. At the top it does nothing.
	 */
	public void moureFont(int direccio,float dt){

		if(direccio==1 && up._CCSprite.getPosition().y<up.height/2-ball.height){

			up._CCSprite.setPosition(up._CCSprite.getPosition().x,up._CCSprite.getPosition().y+winSize.height/6*dt);

			MainActivity.sound.stop(streamIDUpper[1]);
			streamIDUpper[1]=0;
			if(streamIDUpper[0]==0)
				streamIDUpper[0]=MainActivity.sound.play(MainActivity.SOUND_SUBIR, 1, 1, 1, -1, 1);

		}
		if(direccio==0){
			// It sinks at an eighth of the screen height per second to half its height plus two
			// ball heights below the screen bottom, looping the lowering sound; at the bottom the
			// sound stops.
			if(up._CCSprite.getPosition().y>-up.height/2-ball.height*2){
				up._CCSprite.setPosition(up._CCSprite.getPosition().x,up._CCSprite.getPosition().y-winSize.height/8*dt);
				if(streamIDUpper[1]==0)
					streamIDUpper[1]=MainActivity.sound.play(MainActivity.SOUND_BAJAR, 1, 1, 1, -1, 1);
			}
			else{
				MainActivity.sound.stop(streamIDUpper[1]);
				streamIDUpper[1]=0;
			}
		}
	}


	public void gameOver(){

		gameover=true;
		MainActivity.sound.stop(streamIDUpper[1]);
		streamIDUpper[1]=0;
		// This stops update(), so the ball freezes. Actions already running, such as the delayed
		// calls below, still run.
		unscheduleAllSelectors();


		if(ganado==true){
			CCSprite youwin=CCSprite.sprite("youwin.png");
			youwin.setScaleX(winSize.width/youwin.getContentSize().width);
			youwin.setScaleY(winSize.height/youwin.getContentSize().height);
			youwin.setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
			addChild(youwin,4);

			MainActivity.Datos=MainActivity.io.read();

			// Index LvlActual-1 takes this attempt's trophy count, so level 5 with two trophies
			// writes 2 at index 4. getTrofeosNumber() reads these values back.
			MainActivity.io.writeInPos(LvlActual-1, numTrofeos);
			MainActivity.sound.play(MainActivity.SOUND_APLAUSOS, 1, 1, 1, 0, 1);

			// On the final level the end scene follows after 1 s, and no buttons are shown.
			if(LvlActual==GameLayer.NUMBERLEVELSMAX){
				runAction(CCSequence.actions(
						CCDelayTime.action(1),
						CCCallFunc.action(this, "theEnd")));
				return;
			}
		}

		runAction(CCSequence.actions(
				CCDelayTime.action(1),
				CCCallFunc.action(this, "putButtons")));

	}


	/**
	 * Adds the menu and replay buttons, and a next button whose image depends on the result. It is
	 * reached from gameOver() or from a stall in update(); a stall sets no win, so it shows the
	 * grey next button.
	 */
	public void putButtons(){

		gameover=true;
		buttons[0]=new Buttons(winSize,"menu.png",winSize.width*0.5f,winSize.height*0.2f);
		addChild(buttons[0]._CCSprite,8);
		buttons[1]=new Buttons(winSize,"replay.png",winSize.width*0.15f,winSize.height*0.2f);
		addChild(buttons[1]._CCSprite,8);

		if(ganado==true){
			// Every third level is a gate: next is offered only if the saved total reaches 8 per
			// group of three, so level 9 needs 24. The count includes the trophies gameOver() just
			// saved. Any other multiple of 3 gets the grey image.
			if(LvlActual%3==0){
				int trofeos=getTrofeosNumber();
				if(LvlActual==3 && trofeos>=8){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==6 && trofeos>=16){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==9 && trofeos>=24){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==12 && trofeos>=32){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==15 && trofeos>=40){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==18 && trofeos>=48){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else if(LvlActual==21 && trofeos>=56){
					buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
				else{
					buttons[2]=new Buttons(winSize,"nextlvlgris.png",winSize.width*0.85f,winSize.height*0.2f);
					addChild(buttons[2]._CCSprite,8);
				}
			}
			else{
				buttons[2]=new Buttons(winSize,"nextlvl.png",winSize.width*0.85f,winSize.height*0.2f);
				addChild(buttons[2]._CCSprite,8);
			}
		}
		else{
			buttons[2]=new Buttons(winSize,"nextlvlgris.png",winSize.width*0.85f,winSize.height*0.2f);
			addChild(buttons[2]._CCSprite,8);
		}


	}


	/**
	 * Every level gets exactly three trophies at the given points, listed in ArTrofeos for
	 * colision().
	 */
	public void anadirTrofeos(CGPoint punt1,CGPoint punt2,CGPoint punt3){

		trofeo=new Trofeo(winSize);
		trofeo._CCSprite.setPosition(punt1);
		ArTrofeos.add(trofeo._CCSprite);
		addChild(trofeo._CCSprite);

		trofeo2=new Trofeo(winSize);
		trofeo2._CCSprite.setPosition(punt2);
		ArTrofeos.add(trofeo2._CCSprite);
		addChild(trofeo2._CCSprite);

		trofeo3=new Trofeo(winSize);
		trofeo3._CCSprite.setPosition(punt3);
		ArTrofeos.add(trofeo3._CCSprite);
		addChild(trofeo3._CCSprite);

	}
	/**
	 * Counts the trophy, plays the cling sound, spins it once in 0.3 s, and shrinks it to a
	 * thirtieth of the screen width. The ifs overwrite each other, so the last true one wins:
	 * count 1 goes to width/15, count 2 to width/10, count 3 to width/7.5.
	 */
	public void destroyTrofeo(CCSprite trofeo){

		MainActivity.sound.play(MainActivity.SOUND_CLING, 1, 1, 1, 0, 1);
		numTrofeos++;

		CCRotateBy action = CCRotateBy.action(0.3f, 360f);
		trofeo.runAction(action);
		trofeo.setScale((winSize.width/30)/trofeo.getContentSize().width);
		if(numTrofeos>0)
			trofeo.setPosition(CGPoint.ccp(winSize.width/15, winSize.height*0.85f));

		if(numTrofeos>1)
			trofeo.setPosition(CGPoint.ccp(winSize.width/10, winSize.height*0.85f));

		if(numTrofeos>2)
			trofeo.setPosition(CGPoint.ccp(winSize.width/7.5f, winSize.height*0.85f));

	}

	public void theEnd(){
		TheEnd.scene(winSize);
	}

	/**
	 * Sums the trophy digits saved for the first NUMBERLEVELSMAX positions of the save string. The
	 * local numTrofeos shadows the field, which stays unchanged.
	 */
	public int getTrofeosNumber(){

		int numTrofeos=0;
		MainActivity.Datos=MainActivity.io.read();
		char[] temp=MainActivity.Datos.toCharArray();
		for(int i=0;i<GameLayer.NUMBERLEVELSMAX;i++){
			int j=Character.getNumericValue(temp[i]);
			numTrofeos=numTrofeos+j;
		}

		return numTrofeos;
	}

	/**
	 * Starts level nlevel by constructing its Level class, without keeping the object here. Any
	 * number outside 1 to 24 ends the process.
	 */
	public void restartLevel(int nlevel){

		MainActivity.sound.autoPause();
		switch(nlevel){
		case 1: 
			new Level1(winSize);
			break;
		case 2:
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
		case 16: 
			new Level16(winSize);
			break;
		case 17:
			new Level17(winSize);
			break;
		case 18:
			new Level18(winSize);
			break;
		case 19: 
			new Level19(winSize);
			break;
		case 20:
			new Level20(winSize);
			break;
		case 21:
			new Level21(winSize);
			break;
		case 22: 
			new Level22(winSize);
			break;
		case 23:
			new Level23(winSize);
			break;
		case 24:
			new Level24(winSize);
			break;
		default:
			System.exit(0);
			break;
		}
	}

}
