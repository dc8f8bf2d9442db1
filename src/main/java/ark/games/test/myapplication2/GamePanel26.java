/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor scales every sprite to a
 * fraction of the screen size it is given, then frees the full-size sources. It builds the
 * player's Ship from game.ship and schedules the timer tasks. Each timer task takes the panel's
 * own monitor, which the synchronized Draw and Update also hold, so enemy and bullet lists change
 * only between frames. Counters and flags in the shared Game26 (health, df, power, count, count1,
 * count2, foes, call, sound, lose) are read and written directly. Every outcome is reported by
 * posting an integer what-code to game.handler.
 */
package ark.games.test.myapplication2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SurfaceView that holds the whole play state for this screen. It scales every sprite to the
 * screen size once in the constructor. Five java.util.Timer tasks then drive spawning, enemy fire,
 * boss fire, countdowns, blinking and player fire on their own timer threads. Draw and Update
 * render the lists those tasks fill and resolve collisions.
 */
public class GamePanel26 extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Starts the loop thread when the surface appears. The running flag is set before start so the
	 * thread sees it from its first pass.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Sets the flag even when the thread is already alive, so a live loop keeps running after
		// a new surface is created.
		thread.setRunning(true);
		// Thread.start on a live thread throws IllegalThreadStateException, so it is only called
		// while the thread is not alive.
		if(!thread.isAlive()){ 
		  thread.start(); 
		} 
	}
	/**
	 * Does nothing; the timers are cancelled in onDetachedFromWindow, not here.
	 */
	@Override
    public void surfaceDestroyed(SurfaceHolder holder) {
	}
	/**
	 * Stops all five timers once the view leaves its window, so no task keeps spawning or firing
	 * into a panel that is gone.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Timer.cancel discards every pending run and lets the timer's thread end after any run in
		// progress.
		for (Timer tm : timers) {
			tm.cancel();
		}
	}
	/**
	 * Sprite sizes come from the constructor's width and height arguments, so a surface size
	 * change is not applied to them.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * bossTickCounter counts the 100 ms shield timer's ticks and wraps at 20; bosses fire their
	 * small burst on ticks 1 to 5 of each cycle. powerUpActive is 1 while game.count2 stays
	 * positive, and it switches the player to firing on every tick.
	 */
	int bossTickCounter = 0, powerUpActive = 0;
	/**
	 * Stays true through the first five wave triggers and becomes false on the sixth. While false,
	 * enemies stop firing, coins are neither dropped nor drawn, and the spawn timer posts what=9.
	 */
	boolean draw = true;
	/**
	 * Scratch holders for one enemy's or boss's bullet list during Update; they are raw lists, so
	 * each element is cast to BulletE or BulletEE on use.
	 */
	ArrayList projectilesE,projectilesEE,projectilesEEE,projectilesBEE,projectilesBEEE;
	/**
	 * Coins dropped by dead enemies; a coin stays while its death field is false and is removed on
	 * the frame after pickup.
	 */
	ArrayList<Coin26> coins = new ArrayList<Coin26>();
	/**
	 * Wave enemies of the first kind. Dead ones stay in the list, parked at 30000,30000.
	 */
	ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
	ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
	ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
	/**
	 * Replaced in the constructor by the ship's own shield list, so the shield timer, Draw and
	 * Update all see the same shields.
	 */
	ArrayList<Shield> shields = new ArrayList<Shield>();
	ArrayList<Boss2> bosss = new ArrayList<Boss2>();
	/**
	 * num counts unpaused spawn-timer seconds. enemyFireTick counts unpaused 100 ms ticks of the
	 * fire timer, which drive frame toggling and player fire. shieldTick counts ticks of the
	 * shield timer. waves counts wave triggers. laps must be zero for a trigger and counts down
	 * once a second.
	 */
	int num1= 0,num2 = 0,numb = 0,nump = 0,enemyFireTick = 0,shieldTick = 0,waves = 0,laps = 0,screh,screw;
	boolean bonusActive = false;
    /**
     * spawnPatternChosen latches the random start pattern so it is rolled once; randomWavePattern
     * then steps by one per wave and is read modulo 7.
     */
    int spawnPatternChosen = 0, randomWavePattern = 0;
    /**
     * Last random rolls used by Draw to decide how many coins a dead enemy drops.
     */
    int coinRoll1 = 0, coinRoll2 = 0;
	/**
	 * Frame lists: animation goes to the ship, animation1 to every enemy and player bullet,
	 * animation2 to every spawned enemy, and animation4 to bombs.
	 */
	ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
	ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
	/**
	 * Holds the four large blue flash images, each added four times, for 16 entries in order.
	 */
	ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
	ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
	ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
	/**
	 * Each sprite is kept as a decoded source and a scaled copy; the sources are recycled and set
	 * to null at the end of the constructor, so only the Scaled fields and the large frames made
	 * from sources stay usable.
	 */
	Bitmap spaceSprite = null, spaceSpriteScaled = null , shipSprite2 = null, shipSprite2Scaled = null, 
			explosionSprite1 = null,explosionSprite2 = null,explosionSprite3 = null,explosionSprite4 = null,
			explosionSpriteScaled1 = null,explosionSpriteScaled2 = null,explosionSpriteScaled3 = null,
			explosionSpriteScaled4 = null,largeBoomSprite1 =null,largeBoomSprite2 = null,
			largeBoomSprite3 = null,largeBoomSprite4 = null,blueFlashSprite1 = null,blueFlashSprite2 = null,
			blueFlashSprite3 = null,blueFlashSprite4 = null,blueFlashSpriteScaled1 = null,
			blueFlashSpriteScaled2 = null,blueFlashSpriteScaled3 = null,blueFlashSpriteScaled4 = null,
			boomSprite1 = null,boomSprite2 = null,boomSprite3 = null,boomSprite4 = null,boomSpriteScaled1 = null,
			boomSpriteScaled2 = null,boomSpriteScaled3 = null,boomSpriteScaled4 = null,largeBlueFlash1 = null,
			largeBlueFlash2 = null,largeBlueFlash3 = null,largeBlueFlash4 = null,shipSprite=null,
			shipSpriteScaled = null,enemySpriteB1 = null,enemySpriteB1Scaled = null,enemySpriteA1 = null,
			enemySpriteA1Scaled = null,enemySpriteB2 = null,enemySpriteB2Scaled = null
			,enemySpriteA2 = null,enemySpriteA2Scaled = null,
			enemySpriteB3 = null,enemySpriteB3Scaled = null,enemySpriteA3 = null,enemySpriteA3Scaled = null; 
    /**
     * X and Y are the last touch anchor in pixels; onTouchEvent moves the ship by the finger's
     * distance from this anchor and then moves the anchor.
     */
    int X = 0, Y = 0, num = 0;
    /**
     * Set false and back to true inside the same move branch, so it holds true between touch
     * events.
     */
    boolean touchHandled = true;
    /**
     * Set to 1 once any boss dies; from then on the boss fire timer posts no sound messages.
     */
    int abdcr = 0;
    Bitmap shieldSprite,shieldSpriteScaled,shieldSprite2,shieldSprite2Scaled,bossSprite1,bossSprite1Scaled,bossSprite2,
    		bossSprite2Scaled,enemySpriteA4,enemySpriteA4Scaled,enemySpriteB4,enemySpriteB4Scaled,
    		enemySpriteA5,enemySpriteA5Scaled,enemySpriteB5,
	enemySpriteB5Scaled,enemySpriteA6,enemySpriteA6Scaled,enemySpriteB6,enemySpriteB6Scaled,
	enemySpriteA7,enemySpriteA7Scaled,enemySpriteB7,enemySpriteB7Scaled,enemySpriteA8,
	enemySpriteA8Scaled,enemySpriteB8,enemySpriteB8Scaled,enemySpriteA9
	,enemySpriteA9Scaled,enemySpriteB9,enemySpriteB9Scaled,enemySpriteA10,enemySpriteA10Scaled,
	enemySpriteB10,enemySpriteB10Scaled,enemySpriteA11
	,enemySpriteA11Scaled,enemySpriteB11,enemySpriteB11Scaled,testoBullet1,testoBullet1Scaled
	,testoBullet2,testoBullet2Scaled,yellowBullet1,yellowBullet1Scaled,yellowBullet2,yellowBullet2Scaled,
	starBullet1,starBullet1Scaled,starBullet2,starBullet2Scaled,starBullet3,starBullet3Scaled,
	starBullet4,starBullet4Scaled,pinkBullet1,pinkBullet1Scaled,pinkBullet2,pinkBullet2Scaled
	,purpleBullet1,purpleBullet1Scaled,purpleBullet2,purpleBullet2Scaled,
	blueBullet, blueBulletScaled,blueLaser,blueLaserScaled,blueRapid,blueRapidScaled,
	lanceBullet,lanceBulletScaled,leftYellowBullet,leftYellowBulletScaled,rightYellowBullet,rightYellowBulletScaled,
	leftPurpleBullet,leftPurpleBulletScaled,rightPurpleBullet,rightPurpleBulletScaled,midPurpleBullet,
	midPurpleBulletScaled,bulleteeBullet,bulleteeBulletScaled,bulleteeeBullet,bulleteeeBulletScaled,
	coinSprite,coinSpriteScaled,laserSprite,laserSpriteScaled,singleSprite,singleSpriteScaled,splitSprite,
	splitSpriteScaled;
	/**
	 * Screen size in pixels as passed to the constructor; every sprite size, spawn point, bound
	 * and touch margin is a fraction of these.
	 */
	public int Screenwidth, Screenhight;
    public Game26 game;
    /**
     * Volatile, so a write made on one thread is seen by the other threads that read the field.
     */
    public volatile MainThread26 thread;
    public Background26 background;
    public Ship ship;
    public Coin26 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public BarrierManager BM;
    public Bullet bullet;
    public Boss2 boss;
    /**
     * Checked by every timer task and by touch handling; while true, counters, fire and spawns
     * hold still. Nothing in this class sets it.
     */
    public  boolean Pause_game;
    /**
     * Keeps all five timers so onDetachedFromWindow can cancel each one.
     */
    Timer[] timers;
    /**
     * The ship's bullet and bomb lists, fetched once after the ship exists; Update walks these
     * references every frame.
     */
    ArrayList projectiles,bombs;
    /**
     * A quarter of the screen width, e.g. 270 at width 1080.
     */
    public float ShipSpeed;
    /**
     * Needs game.ship to be 0, 1 or 2 and a screen of at least 40 pixels wide and 32 high: the
     * coin and side-bullet sprites use width/40 and height/32. createScaledBitmap throws
     * IllegalArgumentException on a zero size. Steps run in a fixed order: decode and scale
     * sprites, build the ship, derive the large frames, recycle the sources, then start the
     * timers.
     */
    public GamePanel26(Context context,final Game26 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth =Screenwidth1;
        Screenhight =Screenhight1;
/////////         Bitmap scaling start here    ///////////////////////
        shieldSprite = BitmapFactory.decodeResource(this.getResources(),
		R.drawable.shield);
		// Shields are a quarter of the width by three-sixteenths of the height, e.g. 270 by 360 on
		// a 1080 by 1920 screen.
		shieldSpriteScaled = Bitmap.createScaledBitmap(shieldSprite, Screenwidth*3/12,
		Screenhight*3/16, true);
		shieldSprite2 = BitmapFactory.decodeResource(this.getResources(),
		R.drawable.shield1);
		shieldSprite2Scaled = Bitmap.createScaledBitmap(shieldSprite2, Screenwidth*3/12,
		Screenhight*3/16, true);
		bossSprite1 = BitmapFactory.decodeResource(this.getResources(),
		R.drawable.boss3);
		// Boss frames take two fifths of the width and a third of the height, e.g. 432 by 640 at
		// 1080 by 1920.
		bossSprite1Scaled = Bitmap.createScaledBitmap(bossSprite1, Screenwidth*2/5,
		Screenhight/3, true);
		bossSprite2 = BitmapFactory.decodeResource(this.getResources(),
		R.drawable.boss4);
		bossSprite2Scaled = Bitmap.createScaledBitmap(bossSprite2, Screenwidth*2/5,
		Screenhight/3, true);
        spaceSprite = BitmapFactory.decodeResource(getResources(),
                R.drawable.space);
		// The background is stretched to exactly the screen size and handed to Background26 below.
		spaceSpriteScaled = Bitmap.createScaledBitmap(spaceSprite, Screenwidth,
				Screenhight, true);
		enemySpriteA1 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship001);
		// Enemy sprites come in A/B pairs, and both are passed to the enemy's constructor. This
		// pair is width/5 by height/10, e.g. 216 by 192 at 1080 by 1920.
		enemySpriteA1Scaled = Bitmap.createScaledBitmap(enemySpriteA1, Screenwidth/5,
		Screenhight/10, true);
        enemySpriteB1 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship002);
		enemySpriteB1Scaled = Bitmap.createScaledBitmap(enemySpriteB1, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteA2 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0013);
		// This pair is narrower and taller than the first: width/6 by height/9, e.g. 180 by 213 at
		// 1080 by 1920.
		enemySpriteA2Scaled = Bitmap.createScaledBitmap(enemySpriteA2, Screenwidth/6,
		Screenhight/9, true);
		enemySpriteB2 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0014);
		enemySpriteB2Scaled= Bitmap.createScaledBitmap(enemySpriteB2, Screenwidth/6,
		Screenhight/9, true); 
		enemySpriteA3 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0015);
		enemySpriteA3Scaled = Bitmap.createScaledBitmap(enemySpriteA3, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteB3 = BitmapFactory.decodeResource(getResources(),
        R.drawable.ship0016);
		enemySpriteB3Scaled = Bitmap.createScaledBitmap(enemySpriteB3, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteA4 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0011);
		enemySpriteA4Scaled = Bitmap.createScaledBitmap(enemySpriteA4, Screenwidth/5,
		Screenhight/10, true);
        enemySpriteB4 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0012);
		enemySpriteB4Scaled = Bitmap.createScaledBitmap(enemySpriteB4, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteA5 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship009);
		// The smallest enemy pair: width/7 by height/14, e.g. 154 by 137 at 1080 by 1920.
		enemySpriteA5Scaled = Bitmap.createScaledBitmap(enemySpriteA5, Screenwidth/7,
		Screenhight/14, true);
        enemySpriteB5 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship0010);
		enemySpriteB5Scaled = Bitmap.createScaledBitmap(enemySpriteB5, Screenwidth/7,
		Screenhight/14, true);
		enemySpriteA6 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship03);
		// A larger pair at a quarter width by an eighth height, e.g. 270 by 240; it is used for
		// the Enemy2_11 that enters from the top centre.
		enemySpriteA6Scaled = Bitmap.createScaledBitmap(enemySpriteA6, Screenwidth/4,
		Screenhight/8, true);
        enemySpriteB6 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship04);
		enemySpriteB6Scaled= Bitmap.createScaledBitmap(enemySpriteB6, Screenwidth/4,
		Screenhight/8, true);
		enemySpriteA7 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship21);
		enemySpriteA7Scaled = Bitmap.createScaledBitmap(enemySpriteA7, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteB7 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship22);
		enemySpriteB7Scaled= Bitmap.createScaledBitmap(enemySpriteB7, Screenwidth/5,
		Screenhight/10, true); 
		enemySpriteA8 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship23);
		enemySpriteA8Scaled = Bitmap.createScaledBitmap(enemySpriteA8, Screenwidth/5,
		Screenhight/10, true);
        enemySpriteB8 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship24);
		enemySpriteB8Scaled= Bitmap.createScaledBitmap(enemySpriteB8, Screenwidth/5,
		Screenhight/10, true);
		enemySpriteA9 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship02);
		enemySpriteA9Scaled = Bitmap.createScaledBitmap(enemySpriteA9, Screenwidth/4,
		Screenhight/8, true);
		enemySpriteB9 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship01);
		enemySpriteB9Scaled= Bitmap.createScaledBitmap(enemySpriteB9, Screenwidth/4,
		Screenhight/8, true);
		enemySpriteA10 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship09);
		// A square-proportioned pair at a sixth of each side, e.g. 180 by 320 at 1080 by 1920;
		// used only for Enemy3_11.
		enemySpriteA10Scaled =  Bitmap.createScaledBitmap(enemySpriteA10, Screenwidth/6,
		Screenhight/6, true);
		enemySpriteB10 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship010);
		enemySpriteB10Scaled= Bitmap.createScaledBitmap(enemySpriteB10, Screenwidth/6,
		Screenhight/6, true);
		enemySpriteA11 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship06);
		// width/7 by height/7 frames, used for the Enemy2_11 that enters from the top corners.
		enemySpriteA11Scaled = Bitmap.createScaledBitmap(enemySpriteA11, Screenwidth/7,
		Screenhight/7, true);
		enemySpriteB11 = BitmapFactory.decodeResource(getResources(),
		R.drawable.ship05);
		enemySpriteB11Scaled= Bitmap.createScaledBitmap(enemySpriteB11, Screenwidth/7,
		Screenhight/7, true);	 
		testoBullet1= BitmapFactory.decodeResource(getResources(),
		R.drawable.testo1);
		// Enemy bullets start here: width/30 by height/24, e.g. 36 by 80 at 1080 by 1920.
		testoBullet1Scaled = Bitmap.createScaledBitmap(testoBullet1, Screenwidth/30,
		Screenhight/24, true);
		testoBullet2= BitmapFactory.decodeResource(getResources(),
		R.drawable.testo2);
		testoBullet2Scaled = Bitmap.createScaledBitmap(testoBullet2, Screenwidth/30,
		Screenhight/24, true);
        yellowBullet1= BitmapFactory.decodeResource(getResources(),
		R.drawable.yellow1);
		yellowBullet1Scaled = Bitmap.createScaledBitmap(yellowBullet1, Screenwidth/30,
		Screenhight/24, true);
		yellowBullet2= BitmapFactory.decodeResource(getResources(),
		R.drawable.yellow2);
		yellowBullet2Scaled = Bitmap.createScaledBitmap(yellowBullet2, Screenwidth/30,
		Screenhight/24, true);
	    starBullet1= BitmapFactory.decodeResource(getResources(),
		R.drawable.star1);
		// Star bullets use the same divisor on both axes, e.g. 45 by 80 at 1080 by 1920.
		starBullet1Scaled = Bitmap.createScaledBitmap(starBullet1, Screenwidth/24,
		Screenhight/24, true);
		starBullet2= BitmapFactory.decodeResource(getResources(),
		R.drawable.star2);
		starBullet2Scaled = Bitmap.createScaledBitmap(starBullet2, Screenwidth/24,
		Screenhight/24, true);
		starBullet3= BitmapFactory.decodeResource(getResources(),
		R.drawable.star3);
		starBullet3Scaled = Bitmap.createScaledBitmap(starBullet3, Screenwidth/24,
		Screenhight/24, true);
		starBullet4= BitmapFactory.decodeResource(getResources(),
		R.drawable.star4);
		starBullet4Scaled = Bitmap.createScaledBitmap(starBullet4, Screenwidth/24,
		Screenhight/24, true);
		pinkBullet1= BitmapFactory.decodeResource(getResources(),
		R.drawable.pink);
		// Pink bullets are taller, height/16, e.g. 45 by 120.
		pinkBullet1Scaled = Bitmap.createScaledBitmap(pinkBullet1, Screenwidth/24,
		Screenhight/16, true);
		pinkBullet2= BitmapFactory.decodeResource(getResources(),
		R.drawable.pink1);
		pinkBullet2Scaled = Bitmap.createScaledBitmap(pinkBullet2, Screenwidth/24,
		Screenhight/16, true);
		purpleBullet1= BitmapFactory.decodeResource(getResources(),
		R.drawable.purple);
		// Purple bullets are the largest enemy shots, width/20 by height/10, e.g. 54 by 192.
		purpleBullet1Scaled = Bitmap.createScaledBitmap(purpleBullet1, Screenwidth/20,
		Screenhight/10, true);
		purpleBullet2= BitmapFactory.decodeResource(getResources(),
		R.drawable.purple1);
		purpleBullet2Scaled = Bitmap.createScaledBitmap(purpleBullet2, Screenwidth/20,
		Screenhight/10, true);
		// Player bullets for ship type 1 start here; the fire timer picks them by ship.b.
		blueBullet= BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
		blueBulletScaled = Bitmap.createScaledBitmap(blueBullet, Screenwidth/20,
				Screenhight/16, true);
		blueLaser= BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
		blueLaserScaled = Bitmap.createScaledBitmap(blueLaser, Screenwidth/14,
				Screenhight/16, true);
		blueRapid= BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
		blueRapidScaled = Bitmap.createScaledBitmap(blueRapid, Screenwidth/14,
				Screenhight/16, true);
		// The lance is narrow and tall, width/30 by height/12, e.g. 36 by 160.
		lanceBullet= BitmapFactory.decodeResource(getResources(), R.drawable.lance);
		lanceBulletScaled = Bitmap.createScaledBitmap(lanceBullet, Screenwidth/30,
				Screenhight/12, true);
        leftYellowBullet= BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
		// Side bullets use width/40, the smallest width divisor, which sets the minimum screen
		// width of 40 pixels.
		leftYellowBulletScaled = Bitmap.createScaledBitmap(leftYellowBullet, Screenwidth/40,
				Screenhight/12, true);
		rightYellowBullet= BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
		rightYellowBulletScaled = Bitmap.createScaledBitmap(rightYellowBullet, Screenwidth/40,
				Screenhight/12, true);
		leftPurpleBullet= BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
		leftPurpleBulletScaled = Bitmap.createScaledBitmap(leftPurpleBullet, Screenwidth/40,
				Screenhight/14, true);
		rightPurpleBullet= BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
		rightPurpleBulletScaled = Bitmap.createScaledBitmap(rightPurpleBullet, Screenwidth/40,
				Screenhight/14, true);
		midPurpleBullet= BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
		midPurpleBulletScaled = Bitmap.createScaledBitmap(midPurpleBullet, Screenwidth/40,
				Screenhight/14, true);
		bulleteeBullet= BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
		bulleteeBulletScaled = Bitmap.createScaledBitmap(bulleteeBullet, Screenwidth/20,
				Screenhight/16, true);
		bulleteeeBullet= BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
		bulleteeeBulletScaled = Bitmap.createScaledBitmap(bulleteeeBullet, Screenwidth/20,
				Screenhight/16, true);
		// Coins are width/40 by height/32, e.g. 27 by 60; height/32 sets the minimum screen
		// height.
		coinSprite= BitmapFactory.decodeResource(getResources(), R.drawable.coin);
		coinSpriteScaled = Bitmap.createScaledBitmap(coinSprite, Screenwidth/40,
				Screenhight/32, true); 
		laserSprite= BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
		// These three sprites are scaled to width/17 by height/14, e.g. 63 by 137.
		laserSpriteScaled = Bitmap.createScaledBitmap(laserSprite, Screenwidth/17,
				Screenhight/14, true);
		singleSprite= BitmapFactory.decodeResource(getResources(), R.drawable.simple);
		singleSpriteScaled = Bitmap.createScaledBitmap(singleSprite, Screenwidth/17,
				Screenhight/14, true);	
		splitSprite= BitmapFactory.decodeResource(getResources(), R.drawable.multi);
		splitSpriteScaled = Bitmap.createScaledBitmap(splitSprite, Screenwidth/17,
				Screenhight/14, true);

		                 //    bitmap scaling  end here  ////            //
        //add the callback to the surface holder
        getHolder().addCallback(this);
        // The timer tasks capture the final constructor parameter of the same name, which refers
        // to the same Game26 object.
        this.game = game;
        //create the game loop thread
        thread = new MainThread26(getHolder(), this);
        // The background gets the scaled space bitmap and the width.
        background = new Background26(spaceSpriteScaled, Screenwidth1,this);
		// game.ship selects the player's sprite pair. A value other than 0, 1 or 2 leaves ship
		// null, and the next use of ship throws NullPointerException.
		if(game.ship==0){  //create the player's ship according to the selected ship type
			shipSprite2 = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi2);
			shipSprite2Scaled = Bitmap.createScaledBitmap(shipSprite2, Screenwidth/6,
					Screenhight/8, true);
			shipSprite = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi1);
			shipSpriteScaled = Bitmap.createScaledBitmap(shipSprite, Screenwidth/6,
					Screenhight/8, true);
			// The ship starts centred horizontally at nine tenths of the height, e.g. 540,1728 at
			// 1080 by 1920.
			ship = new Ship(shipSpriteScaled,shipSprite2Scaled, Screenwidth/2,
					Screenhight*9/10, Screenwidth1,Screenhight1);
			// ship.b keeps the selected type; the fire timer reads it to choose the shot pattern
			// and rate.
			ship.b=0;
		}
		if(game.ship==1){
			shipSprite2 = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi4);
			shipSprite2Scaled = Bitmap.createScaledBitmap(shipSprite2, Screenwidth/6,
					Screenhight/8, true); 
			shipSprite = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi3);
			shipSpriteScaled = Bitmap.createScaledBitmap(shipSprite, Screenwidth/6,
					Screenhight/8, true);
			ship = new Ship(shipSpriteScaled,shipSprite2Scaled, Screenwidth/2,
					Screenhight*9/10, Screenwidth1,Screenhight1);
			ship.b=1;
		}
		if(game.ship==2){
			shipSprite2 = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi6);
			shipSprite2Scaled = Bitmap.createScaledBitmap(shipSprite2, Screenwidth/6,
					Screenhight/8, true);
			shipSprite = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.shi5);
			shipSpriteScaled = Bitmap.createScaledBitmap(shipSprite, Screenwidth/6,
					Screenhight/8, true);
			ship = new Ship(shipSpriteScaled,shipSprite2Scaled, Screenwidth/2,
					Screenhight*9/10, Screenwidth1,Screenhight1);
			ship.b=2;
		}
		// Fetched after the ship is built, because the ship owns these lists.
		projectiles= ship.getProjectiles();
		bombs= ship.getBombs();
		// Replaces the empty list created at field initialisation, so later shield reads all go to
		// the ship's list.
		shields= ship.getShields();
////////////         creating bitmap for booms and blast explosion           ///////////////////
		explosionSprite1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.explosion1);
		// Ship explosion frames are width/8 by height/14, e.g. 135 by 137.
		explosionSpriteScaled1 = Bitmap.createScaledBitmap(explosionSprite1, Screenwidth/8,
				Screenhight/14, true);
		explosionSprite2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.explosion2);
		explosionSpriteScaled2 = Bitmap.createScaledBitmap(explosionSprite2, Screenwidth/8,
				Screenhight/14, true);
		explosionSprite3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.explosion3);
		explosionSpriteScaled3 = Bitmap.createScaledBitmap(explosionSprite3, Screenwidth/8,
				Screenhight/14, true);
		explosionSprite4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.explosion4);
		explosionSpriteScaled4 = Bitmap.createScaledBitmap(explosionSprite4, Screenwidth/8,
				Screenhight/14, true);
		blueFlashSprite1=  BitmapFactory.decodeResource(getResources(),
				R.drawable.blue1);
		// Blue flash frames for bullet hits are width/12 by height/18, e.g. 90 by 106.
		blueFlashSpriteScaled1 = Bitmap.createScaledBitmap(blueFlashSprite1, Screenwidth/12,
				Screenhight/18, true);
		blueFlashSprite2=  BitmapFactory.decodeResource(getResources(),
				R.drawable.blue2);
		blueFlashSpriteScaled2 = Bitmap.createScaledBitmap(blueFlashSprite2, Screenwidth/12,
				Screenhight/18, true);
		blueFlashSprite3=  BitmapFactory.decodeResource(getResources(),
				R.drawable.blue3);
		blueFlashSpriteScaled3 = Bitmap.createScaledBitmap(blueFlashSprite3, Screenwidth/12,
				Screenhight/18, true);
		blueFlashSprite4=  BitmapFactory.decodeResource(getResources(),
				R.drawable.blue4);
		blueFlashSpriteScaled4 = Bitmap.createScaledBitmap(blueFlashSprite4, Screenwidth/12,
				Screenhight/18, true);
		boomSprite1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.boom1);
		boomSpriteScaled1 = Bitmap.createScaledBitmap(boomSprite1, Screenwidth/8,
				Screenhight/14, true);
		boomSprite2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.boom2);
		boomSpriteScaled2 = Bitmap.createScaledBitmap(boomSprite2, Screenwidth/8,
				Screenhight/14, true);
		boomSprite3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.boom3);
		boomSpriteScaled3 = Bitmap.createScaledBitmap(boomSprite3, Screenwidth/8,
				Screenhight/14, true);
		boomSprite4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.boom4);
		boomSpriteScaled4 = Bitmap.createScaledBitmap(boomSprite4, Screenwidth/8,
				Screenhight/14, true);
		// The large boom frames are scaled from the boom sources, so these calls must run before
		// those sources are recycled further down.
		largeBoomSprite1 = Bitmap.createScaledBitmap(boomSprite1, Screenwidth/3,
				Screenhight/6, true);
		largeBoomSprite2 = Bitmap.createScaledBitmap(boomSprite2, Screenwidth/3,
				Screenhight/6, true);
		largeBoomSprite3 = Bitmap.createScaledBitmap(boomSprite3, Screenwidth/3,
				Screenhight/6, true);
		largeBoomSprite4 = Bitmap.createScaledBitmap(boomSprite4, Screenwidth/3,
				Screenhight/6, true);
		// Bomb flash frames are 7/10 of the width by a third of the height, e.g. 756 by 640, also
		// cut from sources that are recycled below.
		largeBlueFlash1 = Bitmap.createScaledBitmap(blueFlashSprite1, Screenwidth*7/10,
				Screenhight/3, true);
		largeBlueFlash2 = Bitmap.createScaledBitmap(blueFlashSprite2, Screenwidth*7/10,
				Screenhight/3, true);
		largeBlueFlash3 = Bitmap.createScaledBitmap(blueFlashSprite3, Screenwidth*7/10,
				Screenhight/3, true);
		largeBlueFlash4 = Bitmap.createScaledBitmap(blueFlashSprite4, Screenwidth*7/10,
				Screenhight/3, true);
		// Each large flash image is added four times, so the list runs 1,1,1,1,2,2,2,2 and so on
		// to 16 entries.
		animation4.add(largeBlueFlash1);animation4.add(largeBlueFlash1);
		animation4.add(largeBlueFlash1);animation4.add(largeBlueFlash1);
		animation4.add(largeBlueFlash2);animation4.add(largeBlueFlash2);
		animation4.add(largeBlueFlash2);animation4.add(largeBlueFlash2);
		animation4.add(largeBlueFlash3);animation4.add(largeBlueFlash3);
		animation4.add(largeBlueFlash3);animation4.add(largeBlueFlash3);
		animation4.add(largeBlueFlash4);animation4.add(largeBlueFlash4);
		animation4.add(largeBlueFlash4);animation4.add(largeBlueFlash4);
		// The four explosion frames in order; this list is handed to the ship after the sources
		// are freed.
		animation.add(explosionSpriteScaled1);animation.add(explosionSpriteScaled2);
		animation.add(explosionSpriteScaled3);animation.add(explosionSpriteScaled4);
		// The four small blue flash frames; Update gives this list to every enemy, boss and player
		// bullet each frame.
		animation1.add(blueFlashSpriteScaled1);animation1.add(blueFlashSpriteScaled2);
		animation1.add(blueFlashSpriteScaled3);animation1.add(blueFlashSpriteScaled4);
		// The four boom frames; every enemy spawned by the wave timer gets this list.
		animation2.add(boomSpriteScaled1);animation2.add(boomSpriteScaled2);
		animation2.add(boomSpriteScaled3);animation2.add(boomSpriteScaled4);
		animation3.add(largeBoomSprite1);animation3.add(largeBoomSprite2);
		animation3.add(largeBoomSprite3);animation3.add(largeBoomSprite4);
		// release the unscaled source bitmaps
		if(shieldSprite2!=null){
			shieldSprite2.recycle();
			shieldSprite2= null;
		}
		if(shieldSprite!=null){
			shieldSprite.recycle();
			shieldSprite= null;
		}
		if(bossSprite1!=null){
			bossSprite1.recycle();
			bossSprite1= null;
		}
		if(bossSprite2!=null){
			bossSprite2.recycle();
			bossSprite2= null;
		}
		// The background keeps only the scaled space bitmap, so the source can go.
		if(spaceSprite!=null) {
			spaceSprite.recycle();
			spaceSprite = null;
		}
		if(enemySpriteB1!=null) {
			enemySpriteB1.recycle();
			enemySpriteB1 = null;
		}
		if(enemySpriteA1!=null) {
			enemySpriteA1.recycle();
			enemySpriteA1 = null;
		}
		if(enemySpriteB2!=null) {
			enemySpriteB2.recycle();
			enemySpriteB2 = null;
		}
		if(enemySpriteA2!=null) {
			enemySpriteA2.recycle();
			enemySpriteA2 = null;
		}
		if(enemySpriteB3!=null) {
			enemySpriteB3.recycle();
			enemySpriteB3 = null;
		}
		if(enemySpriteA3!=null) {
			enemySpriteA3.recycle();
			enemySpriteA3 = null;
		}
		if(enemySpriteB4!=null) {
			enemySpriteB4.recycle();
			enemySpriteB4 = null;
		}
		if(enemySpriteA4!=null) {
			enemySpriteA4.recycle();
			enemySpriteA4 = null;
		}
		if(enemySpriteB5!=null) {
			enemySpriteB5.recycle();
			enemySpriteB5 = null;
		}if(enemySpriteA5!=null) {
			enemySpriteA5.recycle();
			enemySpriteA5 = null;
		}
		if(enemySpriteB6!=null) {
			enemySpriteB6.recycle();
			enemySpriteB6 = null;
		}if(enemySpriteA6!=null) {
			enemySpriteA6.recycle();
			enemySpriteA6 = null;
		}
		if(enemySpriteB7!=null) {
			enemySpriteB7.recycle();
			enemySpriteB7 = null;
		}if(enemySpriteA7!=null) {
			enemySpriteA7.recycle();
			enemySpriteA7 = null;
		}
		if(enemySpriteB8!=null) {
			enemySpriteB8.recycle();
			enemySpriteB8 = null;
		}if(enemySpriteA8!=null) {
			enemySpriteA8.recycle();
			enemySpriteA8 = null;
		}
		if(enemySpriteB9!=null) {
			enemySpriteB9.recycle();
			enemySpriteB9 = null;
		}if(enemySpriteA9!=null) {
			enemySpriteA9.recycle();
			enemySpriteA9 = null;
		}
		if(enemySpriteB10!=null) {
			enemySpriteB10.recycle();
			enemySpriteB10 = null;
		}if(enemySpriteA10!=null) {
			enemySpriteA10.recycle();
			enemySpriteA10 = null;
		}
		if(enemySpriteB11!=null) {
			enemySpriteB11.recycle();
			enemySpriteB11 = null;
		}if(enemySpriteA11!=null) {
			enemySpriteA11.recycle();
			enemySpriteA11 = null;
		}
		if(testoBullet2!=null) {
			testoBullet2.recycle();
			testoBullet2 = null;
		}
		if(testoBullet1!=null){
			testoBullet1.recycle();
			testoBullet1= null;
		}
		if(yellowBullet2!=null) {
			yellowBullet2.recycle();
			yellowBullet2 = null;
		}
		if(yellowBullet1!=null){
			yellowBullet1.recycle();
			yellowBullet1 = null;
		}
		if(starBullet1!=null){
			starBullet1.recycle();
			starBullet1 = null;
		}
		if(starBullet2!=null){
			starBullet2.recycle();
			starBullet2 = null;
		}
		if(starBullet4!=null){
			starBullet4.recycle();
			starBullet4 = null;
		}
		if(starBullet3!=null){
			starBullet3.recycle();
			starBullet3 = null;
		}
		if(pinkBullet1!=null){
			pinkBullet1.recycle();
			pinkBullet1 = null;
		}
		if(pinkBullet2!=null){
			pinkBullet2.recycle();
			pinkBullet2 = null;
		}
		if(purpleBullet1!=null){
			purpleBullet1.recycle();
			purpleBullet1 = null;
		}
		if( purpleBullet2!=null){
			purpleBullet2.recycle();
			purpleBullet2 = null;
		}
		if( blueBullet!=null){
			blueBullet.recycle();
			blueBullet = null;
		}
		if( blueLaser!=null){
			blueLaser.recycle();
			blueLaser = null;
		}
		if( blueRapid!=null){
			blueRapid.recycle();
			blueRapid = null;
		}
		if(lanceBullet!=null){
			lanceBullet.recycle();
			lanceBullet = null;
		}
		if(leftYellowBullet!=null){
			leftYellowBullet.recycle();
			leftYellowBullet = null;
		}
		if(rightYellowBullet!=null){
			rightYellowBullet.recycle();
			rightYellowBullet = null;
		}
		if(leftPurpleBullet!=null){
			leftPurpleBullet.recycle();
			leftPurpleBullet = null;
		}
		if(rightPurpleBullet!=null){
			rightPurpleBullet.recycle();
			rightPurpleBullet = null;
		}
		if(midPurpleBullet!=null){
			midPurpleBullet.recycle();
			midPurpleBullet = null;
		}
		if(bulleteeBullet!=null){
			bulleteeBullet.recycle();
			bulleteeBullet = null;
		}
		if( coinSprite!=null){
			coinSprite.recycle();
			coinSprite = null;
		}
		if( bulleteeeBullet!=null){
			bulleteeeBullet.recycle();
			bulleteeeBullet= null;
		}
		// The Ship was built from the scaled pair, so its sources can be freed.
		if( shipSprite2!=null){
			shipSprite2.recycle();
			shipSprite2 = null;
		}
		if( shipSprite!=null){
			shipSprite.recycle();
			shipSprite = null;
		}
		if( explosionSprite4!=null){
			explosionSprite4.recycle();
			explosionSprite4 = null;
		}
		if( explosionSprite3!=null){
			explosionSprite3.recycle();
			explosionSprite3 = null;
		}
		if( explosionSprite2!=null){
			explosionSprite2.recycle();
			explosionSprite2 = null;
		}
		if( explosionSprite1!=null){
			explosionSprite1.recycle();
			explosionSprite1 = null;
		}
		if( blueFlashSprite4!=null){
			blueFlashSprite4.recycle();
			blueFlashSprite4 = null;
		}
		if( blueFlashSprite3!=null){
			blueFlashSprite3.recycle();
			blueFlashSprite3= null;
		}
		if( blueFlashSprite2!=null){
			blueFlashSprite2.recycle();
			blueFlashSprite2= null;
		}
		if( blueFlashSprite1!=null){
			blueFlashSprite1.recycle();
			blueFlashSprite1= null;
		}
		if( boomSprite4!=null){
			boomSprite4.recycle();
			boomSprite4 = null;
		}
		if( boomSprite3!=null){
			boomSprite3.recycle();
			boomSprite3 = null;
		}
		if( boomSprite2!=null){
			boomSprite2.recycle();
			boomSprite2= null;
		}
		if( boomSprite1!=null){
			boomSprite1.recycle();
			boomSprite1= null;
		}
        // Gives the ship its explosion frames.
        ship.setBoomanimation(animation);
        // make gamePanel focusable so it can handle events
        setFocusable(true); 
        // ShipSpeed is a quarter of the width, e.g. 1080/4f = 270.0.
        ShipSpeed = Screenwidth/4f;
        this.Screenwidth =Screenwidth;
        this.Screenhight =Screenhight;
        
////////////     start the Timer 
        final Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};
        // Pause_game still holds its default false here, so the spawn task is scheduled.
        if(!Pause_game)
        {          
        	// spawns a new enemy wave every second once the previous one is cleared
        	t.scheduleAtFixedRate(new TimerTask() {
    			@Override
    			public void run() {
    				// Locks the panel, the same monitor as Draw and Update, so spawned enemies
    				// never enter a list that a frame is walking.
    				synchronized (GamePanel26.this) {
    				// The num increment and the wave trigger both wait for an unpaused tick.
    				if(!Pause_game)
    				num++;
    				// A wave starts only when game.foes is exactly 6, game.call is 1 and laps is
    				// zero on an unpaused tick. Each pattern below adds exactly six enemies.
    				if(game.foes==6&&game.call==1&&laps==0&&!Pause_game){ 
    				// Resets both trigger fields at once, so one qualifying state starts one wave.
    				game.foes=0;
    				game.call =0;
    				waves++;
    				// Triggers one to five spawn a pattern; the sixth trigger sets draw to false
    				// instead.
    				if(waves<6){
    				// The first pattern is random; after that the pattern only steps forward.
    				if(spawnPatternChosen == 0){
    				Random r4 = new Random();
    				int min1 = 1; //minimum value for the range
    				// nextInt(7)+1 gives 1 to 7, and 7 % 7 is 0, so all seven patterns can come
    				// first. A roll of 7 selects pattern 0, and the next wave uses 8 % 7 = 1.
    				randomWavePattern = r4.nextInt(7) + min1;
    				 spawnPatternChosen = 1;
    				}
    				if(waves>1){
    				}
    				// Enemies spawn off-screen: x = width*5/4 enters from the right, x = -width/4
    				// from the left, y = -height/10 from the top. Example at width 1080: 1350 and
    				// -270; extra offsets of width*k/7 stagger entries in the same lane.
    				if(randomWavePattern%7==1){
    				// Concatenates a string and an int, so on the third wave this logs "63", not a
    				// sum.
    				Log.d("count: ", "6"+waves);
 			       enemy3 = new Enemy3_11(enemySpriteA10Scaled,enemySpriteB10Scaled,Screenwidth*5/4, Screenhight*4/10, Screenwidth,
 					Screenhight,22,1);
 			       enemy3.setBoomanimation(animation2);
 			       // Hit points and power are set after construction: every Enemy3_11 gets 210 hp
 			       // and power 36. Update deals power/2 minus game.df per enemy bullet hit.
 			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
 			       enemy2 = new Enemy2_11(enemySpriteA6Scaled, enemySpriteB6Scaled,Screenwidth/2, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,7,2);
 			       enemy2.setBoomanimation(animation2);
 			       // Every Enemy2_11 gets 140 hp and the highest enemy power, 40.
 			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
    			       enemy3 = new Enemy3_11(enemySpriteA9Scaled, enemySpriteB9Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10, Screenwidth,
  					Screenhight,22,2);
  			       enemy3.setBoomanimation(animation2);
  			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
  			       enemy = new Enemy1_11(enemySpriteA8Scaled, enemySpriteB8Scaled,Screenwidth*5/4+Screenwidth*3/7, Screenhight*2/10, Screenwidth,
 						Screenhight,22, 2);
 	     			       enemy.setBoomanimation(animation2);
 	     			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
      				       enemy = new Enemy1_11(enemySpriteA1Scaled, enemySpriteB1Scaled,-Screenwidth*1/4, Screenhight*2/10, Screenwidth,
 					Screenhight,23);
       			       enemy.setBoomanimation(animation2);
       			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);

      			       enemy = new Enemy1_11(enemySpriteA2Scaled, enemySpriteB2Scaled,-Screenwidth*1/4, Screenhight*4/10, Screenwidth,
 						Screenhight,23);
     			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
    				
    				}
    				// Pattern 2 sends three enemies from the right at staggered offsets, two from
    				// the left and one Enemy2_11 from the top right.
    				if(randomWavePattern%7==2){
    				Log.d("count: ", "5"+waves);       
    			       enemy = new Enemy1_11(enemySpriteA4Scaled, enemySpriteB4Scaled,Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10 , Screenwidth,
 					Screenhight,22, 2);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
  			       enemy = new Enemy1_11(enemySpriteA1Scaled, enemySpriteB1Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10 , Screenwidth,
 					Screenhight,22, 2);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
   			       enemy = new Enemy1_11(enemySpriteA2Scaled, enemySpriteB2Scaled,-Screenwidth*1/4 - Screenwidth*2/7, Screenhight*4/10, Screenwidth,
 						Screenhight,23, 1);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
     			       enemy3 = new Enemy3_11(enemySpriteA9Scaled, enemySpriteB9Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10, Screenwidth,
  					Screenhight,22,2);
  			       enemy3.setBoomanimation(animation2);
  			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
  			       enemy = new Enemy1_11(enemySpriteA8Scaled, enemySpriteB8Scaled,-Screenwidth*1/4 - Screenwidth*3/7, Screenhight*2/10, Screenwidth,
						Screenhight,23, 2);
 			       enemy.setBoomanimation(animation2);
 			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
   			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,Screenwidth*5/4, -Screenhight*1/10, Screenwidth,
   	    					Screenhight,8, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
    				}
    				// Pattern 3 mixes two Enemy2_11, two Enemy3_11 and two Enemy1_11 from both
    				// sides and the top.
    				if(randomWavePattern%7==3){
    				Log.d("count: ", "4"+waves);
      				       enemy2 = new Enemy2_11(enemySpriteA6Scaled, enemySpriteB6Scaled,Screenwidth/2, -Screenhight*1/10, Screenwidth,
   	    					Screenhight,7, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
			       enemy3 = new Enemy3_11(enemySpriteA10Scaled, enemySpriteB10Scaled,Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10, Screenwidth,
 					Screenhight,22,2);
 			       enemy3.setBoomanimation(animation2);
 			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
      				       enemy = new Enemy1_11(enemySpriteA1Scaled, enemySpriteB1Scaled,-Screenwidth/4-Screenwidth*1/7, Screenhight*3/10, Screenwidth,
  					Screenhight,23);
    			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
     			       enemy = new Enemy1_11(enemySpriteA2Scaled, enemySpriteB2Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth,
  					Screenhight,22, 2);
    			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
      			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,Screenwidth*5/4, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,8, 2);
   			       enemy2.setBoomanimation(animation2);
       			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
     			       enemy3 = new Enemy3_11(enemySpriteA9Scaled, enemySpriteB9Scaled,-Screenwidth/4, Screenhight*5/10, Screenwidth,
  					Screenhight,23, 2);
    			       enemy3.setBoomanimation(animation2);
 		 		       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
    				}
    				// Pattern 4 is four Enemy1_11, one Enemy2_11 and one Enemy3_11; the left-side
    				// Enemy1_11 spawn at -width/4 and -width/4-width*2/7.
    				if(randomWavePattern%7==4){
    				Log.d("count: ", "3"+waves);  
   				       enemy = new Enemy1_11(enemySpriteA1Scaled, enemySpriteB1Scaled,-Screenwidth*1/4, Screenhight*2/10, Screenwidth,
  					Screenhight,23, 2);
     			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
       			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,Screenwidth*5/4, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,8, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
   			       enemy3 = new Enemy3_11(enemySpriteA10Scaled, enemySpriteB10Scaled,Screenwidth*5/4, Screenhight*5/10, Screenwidth,
   	 					Screenhight,22, 2);
    			       enemy3.setBoomanimation(animation2);
    			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
    			       enemy = new Enemy1_11(enemySpriteA7Scaled, enemySpriteB7Scaled,-Screenwidth*1/4, Screenhight*4/10, Screenwidth,
   						Screenhight,23, 2);
    			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
        			       enemy = new Enemy1_11(enemySpriteA8Scaled, enemySpriteB8Scaled,-Screenwidth*1/4 - Screenwidth*2/7, Screenhight*2/10, Screenwidth,
 						Screenhight,23, 2);
     			       enemy.setBoomanimation(animation2);
     			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
      			       enemy = new Enemy1_11(enemySpriteA3Scaled, enemySpriteB3Scaled,Screenwidth*5/4+Screenwidth/7, Screenhight*4/10 , Screenwidth,
  					Screenhight,22, 2);
     			       enemy.setBoomanimation(animation2);
     			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
 
    				}
    				// Pattern 5 adds height/9 to two spawn heights, e.g. 213 at height 1920, so
    				// those enemies fly lower than the others.
    				if(randomWavePattern%7==5){
    				Log.d("count: ", "4"+waves);
    			       enemy2 = new Enemy2_11(enemySpriteA6Scaled, enemySpriteB6Scaled,Screenwidth/2, -Screenhight*1/10, Screenwidth,
  					Screenhight,7, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
      				       enemy = new Enemy1_11(enemySpriteA4Scaled, enemySpriteB4Scaled,-Screenwidth/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth,
  					Screenhight,23, 2);
    			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
  			       enemy = new Enemy1_11(enemySpriteA1Scaled, enemySpriteB1Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10 , Screenwidth,
  					Screenhight,22, 2);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
			       enemy3 = new Enemy3_11(enemySpriteA9Scaled, enemySpriteB9Scaled,Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10+ Screenhight*1/9, Screenwidth,
 					Screenhight,22,2);
 			       enemy3.setBoomanimation(animation2);
 			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
			       enemy = new Enemy1_11(enemySpriteA2Scaled, enemySpriteB2Scaled,-Screenwidth/4-Screenwidth*3/7, Screenhight*4/10, Screenwidth,
 						Screenhight,23,2);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
		 				       enemy = new Enemy1_11(enemySpriteA7Scaled, enemySpriteB7Scaled,-Screenwidth/4-Screenwidth/7, Screenhight*2/10  + Screenhight*1/9, Screenwidth,
  					Screenhight,23);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
     				}
    				// Pattern 6 has four Enemy1_11, one Enemy3_11 and one Enemy2_11; two of the
    				// Enemy1_11 enter from the left at different heights.
    				if(randomWavePattern%7==6){
    				Log.d("count: ", "4"+waves);
   				       enemy = new Enemy1_11(enemySpriteA8Scaled, enemySpriteB8Scaled,-Screenwidth/4-Screenwidth*3/7, Screenhight*3/10, Screenwidth,
  					Screenhight,23,2);
     			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
    			       enemy = new Enemy1_11(enemySpriteA3Scaled, enemySpriteB3Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth,
 					Screenhight,22,2);
     			       enemy.setBoomanimation(animation2);
     			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
      			       enemy = new Enemy1_11(enemySpriteA7Scaled, enemySpriteB7Scaled,-Screenwidth/4-Screenwidth/7 , Screenhight*1/10 , Screenwidth,
  					Screenhight,23);
    			       enemy.setBoomanimation(animation2);
 			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
 			 			       enemy3 = new Enemy3_11(enemySpriteA9Scaled, enemySpriteB9Scaled,Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10, Screenwidth,
 					Screenhight,22,2);
 			       enemy3.setBoomanimation(animation2);
    			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
      			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,Screenwidth*5/4, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,8, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
     			       enemy = new Enemy1_11(enemySpriteA2Scaled, enemySpriteB2Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10, Screenwidth,
  					Screenhight,22, 1);
   			       enemy.setBoomanimation(animation2);
   			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
 				}
    				// Pattern 0 is the only one with two Enemy2_11 from the top, one from each
    				// side.
    				if(randomWavePattern%7==0){
    				Log.d("count: ", "4"+waves);
   			       enemy3 = new Enemy3_11(enemySpriteA10Scaled, enemySpriteB10Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10, Screenwidth,
  					Screenhight,22, 2);
 			       enemy3.setBoomanimation(animation2);
 			       enemy3.hpe =210;enemy3.power = 36;enemys3.add(enemy3);
       			       enemy = new Enemy1_11(enemySpriteA7Scaled, enemySpriteB7Scaled,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth,
 					Screenhight,22, 2);
     			       enemy.setBoomanimation(animation2);
    			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
 			       enemy = new Enemy1_11(enemySpriteA8Scaled, enemySpriteB8Scaled,-Screenwidth/4-Screenwidth*1/7, Screenhight*1/10 + Screenhight*1/9, Screenwidth,
  					Screenhight,23);
    			       enemy.setBoomanimation(animation2);
 			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
    			       enemy = new Enemy1_11(enemySpriteA4Scaled, enemySpriteB4Scaled,-Screenwidth/4-Screenwidth*1/7, Screenhight*4/10, Screenwidth,
 						Screenhight,23);
     			       enemy.setBoomanimation(animation2);
     			       enemy.hpe =140;enemy.power = 36;enemys.add(enemy);
   			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,Screenwidth*5/4, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,8, 2);
     			       enemy2.setBoomanimation(animation2);
    			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
   			       enemy2 = new Enemy2_11(enemySpriteA11Scaled, enemySpriteB11Scaled,-Screenwidth/4, -Screenhight*1/10, Screenwidth,
 	    					Screenhight,9, 2);
   			       enemy2.setBoomanimation(animation2);
   			       enemy2.hpe =140;enemy2.power = 40;enemys2.add(enemy2);
 				}
    				// Steps to the next pattern: after pattern 6 the value reaches 7 and 7 % 7
    				// selects pattern 0.
    				randomWavePattern++; 
    				}    				
    			    else draw = false;
    				// Still inside the trigger block, so num1 grows only on a wave trigger that
    				// falls on a multiple of three seconds.
    				if(num%3==0&&!Pause_game){
					num1++;
				}
    				// num2 latches to 1 on the trigger that turned draw off, which lets the next
    				// check post what=9 in that same run.
    				if(!draw&&!Pause_game&&game.lose==0&&num2==0){
    					num2 = 1;
    				}
    				// Posts what=9 on each trigger tick after the sixth, as long as game.lose is 0
    				// and the game is not paused.
    				if(!draw&&!Pause_game&&game.lose==0&&num2==1){
 					Message msg1 = game.handler.obtainMessage();
					msg1.what = 9;
					game.handler.sendMessage(msg1);
    				}
    				}
    				// After six unpaused seconds, ship.start is set false on every tick.
    				if (num>=6&&!Pause_game) {
						ship.start=false;
					}
    				}
    			}
    		}, 0, 1000);	
        }
        // enemy fire
        t1.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {	
				// Same lock as Draw and Update, so shoot() never adds to a bullet list while a
				// frame walks it.
				synchronized (GamePanel26.this) {
				if(!Pause_game)
				{
			    // Each Enemy3_11 rolls 1 to 5 on every two-second tick: 1, 4 or 5 fire three
			    // shots, 2 fires eight yellow shots and 3 fires eight stars. Every case requires
			    // draw, a strictly on-screen position and a live enemy.
			    for (int i = 0; i < enemys3.size(); i++) {
			    	Random r1 = new Random();
				    int min1 = 1; //minimum value for the range
				    // Random is built per enemy, so each enemy rolls separately in the same tick.
				    int ran1 = r1.nextInt(5) + min1; 
			    if (i < enemys3.size() && enemys3.get(i) != null) {
					// The on-screen test is strict, so an enemy exactly at x = 0 or parked at
					// 30000 never fires.
					if (draw&&(ran1 == 1||ran1 ==4||ran1 ==5)
							&& enemys3.get(i).y > 0&& enemys3.get(i).y < Screenhight
							&& enemys3.get(i).x < Screenwidth
							&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
						enemys3.get(i).shoot(testoBullet2Scaled,
					    testoBullet1Scaled);
						// The side shots take offsets of height/60, e.g. 32 at height 1920, passed
						// negative for one side and positive for the other.
						enemys3.get(i).shoot(testoBullet1Scaled,
								testoBullet2Scaled,-Screenhight/60,-Screenhight/60);
						enemys3.get(i).shoot(testoBullet1Scaled,
								testoBullet2Scaled,Screenhight/60,-Screenhight/60);
						// Posts what=18 once per enemy that fires, so several shooters in one tick
						// post several messages, and only while game.sound is 0.
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
				    // Eight yellow shots with pattern arguments 1, 2, 7, 8 and 13 to 16; each pair
				    // swaps which bitmap goes first.
				    if (draw&&(ran1 == 2 )
							&& enemys3.get(i).y > 0&& enemys3.get(i).y < Screenhight
							&& enemys3.get(i).x < Screenwidth
							&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
						enemys3.get(i).shoot(yellowBullet1Scaled,
					    yellowBullet2Scaled,1);
						enemys3.get(i).shoot(yellowBullet2Scaled,
					    yellowBullet1Scaled,2);
						enemys3.get(i).shoot(yellowBullet1Scaled,
					    yellowBullet2Scaled,7);
						enemys3.get(i).shoot(yellowBullet2Scaled,
					    yellowBullet1Scaled,8);
						enemys3.get(i).shoot(yellowBullet1Scaled,
					    yellowBullet2Scaled,13);
						enemys3.get(i).shoot(yellowBullet2Scaled,
					    yellowBullet1Scaled,14);
						enemys3.get(i).shoot(yellowBullet1Scaled,
					    yellowBullet2Scaled,15);
						enemys3.get(i).shoot(yellowBullet2Scaled,
					    yellowBullet1Scaled,16);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
				    // Eight star shots with pattern arguments 3 to 6 and 9 to 12.
				    if (draw&&(ran1 == 3 )
							&& enemys3.get(i).y > 0&& enemys3.get(i).y < Screenhight
							&& enemys3.get(i).x < Screenwidth
							&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
						enemys3.get(i).shoot(starBullet1Scaled,
					    starBullet2Scaled,3);
						enemys3.get(i).shoot(starBullet2Scaled,
					    starBullet1Scaled,4);
						enemys3.get(i).shoot(starBullet1Scaled,
					    starBullet2Scaled,5);
						enemys3.get(i).shoot(starBullet2Scaled,
					    starBullet1Scaled,6);
						enemys3.get(i).shoot(starBullet1Scaled,
					    starBullet2Scaled,9);
						enemys3.get(i).shoot(starBullet2Scaled,
					    starBullet1Scaled,10);
						enemys3.get(i).shoot(starBullet1Scaled,
					    starBullet2Scaled,11);
						enemys3.get(i).shoot(starBullet2Scaled,
					    starBullet1Scaled,12);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
				}
			}
			// Each Enemy2_11 rolls 1 to 5: 1, 4 or 5 fire one purple shot, 2 fires three pinks
			// with patterns 15 to 17, and 3 fires five stars.
			for (int g = 0; g < enemys2.size(); g++) {
				Random r2 = new Random();
				int min1 = 1; // minimum value for the range
				int ran2 = r2.nextInt(5) + min1;            
				    if (g < enemys2.size() && enemys2.get(g) != null) {
					    // Three of the five rolls, or 60 percent, go to the single purple shot.
					    if (draw&&(ran2 == 1||ran2 == 4||ran2 == 5)
							    && enemys2.get(g).y > 0&& enemys2.get(g).y < Screenhight
							    && enemys2.get(g).x < Screenwidth
							    && enemys2.get(g).x > 0&&!enemys2.get(g).death) {
						    enemys2.get(g).shoot(purpleBullet1Scaled,
					        purpleBullet2Scaled);
							if(game.sound==0){
							Message msg1 = game.handler.obtainMessage();
							msg1.what = 18;
							game.handler.sendMessage(msg1);
							}
				        }
					    if (draw&&(ran2 == 2)
							    && enemys2.get(g).y > 0&& enemys2.get(g).y < Screenhight
							    && enemys2.get(g).x < Screenwidth
							    && enemys2.get(g).x > 0&&!enemys2.get(g).death) {
						    enemys2.get(g).shoot(pinkBullet1Scaled,
					        pinkBullet2Scaled,15);
						    enemys2.get(g).shoot(pinkBullet1Scaled,
					        pinkBullet2Scaled,16);
						    enemys2.get(g).shoot(pinkBullet1Scaled,
					        pinkBullet2Scaled,17);
							if(game.sound==0){
							Message msg1 = game.handler.obtainMessage();
							msg1.what = 18;
							game.handler.sendMessage(msg1);
							}
				        }
					    if (draw&&(ran2 == 3)
							    && enemys2.get(g).y > 0&& enemys2.get(g).y < Screenhight
							    && enemys2.get(g).x < Screenwidth
							    && enemys2.get(g).x > 0&&!enemys2.get(g).death) {
						    enemys2.get(g).shoot(starBullet4Scaled,
					        starBullet3Scaled,6);
						    enemys2.get(g).shoot(starBullet4Scaled,
					        starBullet3Scaled,7);
						    enemys2.get(g).shoot(starBullet4Scaled,
					        starBullet3Scaled,10);
						    enemys2.get(g).shoot(starBullet4Scaled,
					        starBullet3Scaled,11);
						    enemys2.get(g).shoot(starBullet4Scaled,
					        starBullet3Scaled,12);
							if(game.sound==0){
							Message msg1 = game.handler.obtainMessage();
							msg1.what = 18;
							game.handler.sendMessage(msg1);
							}
				         }
				     }
			    }
			        // Enemy1_11 rolls only 1 to 3, and its ad field chooses the volley. Example:
			        // ad 0 and roll 3 fires the wide yellow spread; ad 1 and roll 2 fires nine
			        // stars; ad 2 and roll 2 fires the three-star volley.
			        for (int h = 0; h < enemys.size(); h++) {  
			        	Random r3 = new Random();
						int min1 = 1; // minimum value for the range
						int ran3 = r3.nextInt(3) + min1;           
			if (h < enemys.size() && enemys.get(h) != null) {
					// Roll 1 fires one testo shot whatever ad holds.
					if (draw&&ran3 == 1
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death) {
						enemys.get(h).shoot(testoBullet2Scaled,
					    testoBullet1Scaled);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
					// ad 0 with roll 2 fires a yellow spread with side offsets of height/60, e.g.
					// 32 at height 1920.
					if (draw&&ran3 ==2
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death&&enemys.get(h).ad==0) {
						enemys.get(h).shoot(yellowBullet1Scaled,
					    yellowBullet2Scaled);
						enemys.get(h).shoot(yellowBullet1Scaled,
							    yellowBullet2Scaled,-Screenhight/60,-Screenhight/60);
						enemys.get(h).shoot(yellowBullet1Scaled,
							    yellowBullet2Scaled,Screenhight/60,-Screenhight/60);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
					// ad 0 with roll 3 spreads wider at height/50, e.g. 38 at height 1920.
					if (draw&&ran3 ==3 
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death&&enemys.get(h).ad==0) {
						enemys.get(h).shoot(yellowBullet2Scaled,
					    yellowBullet1Scaled);
						enemys.get(h).shoot(yellowBullet2Scaled,
							    yellowBullet1Scaled,-Screenhight/50,-Screenhight/50);
						enemys.get(h).shoot(yellowBullet2Scaled,
							    yellowBullet1Scaled,Screenhight/50,-Screenhight/50);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
					// ad exactly 1 with roll 2 fires nine stars with pattern arguments 1, 3, 4, 5,
					// 7, 9, 11, 13 and 15.
					if (draw&&ran3 == 2
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death&&enemys.get(h).ad==1) {
						enemys.get(h).shoot(starBullet1Scaled,
					    starBullet2Scaled,1);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,7);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,4);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,3);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,5);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,9);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,11);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,13);
						enemys.get(h).shoot(starBullet1Scaled,
							    starBullet2Scaled,15);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
					// ad above 0 with roll 3 fires testo shots with patterns 17, 22 and 23.
					if (draw&&ran3 ==3 
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death&&enemys.get(h).ad>0) {
						enemys.get(h).shoot(testoBullet1Scaled,
					    testoBullet2Scaled,17);
						enemys.get(h).shoot(testoBullet1Scaled,
							    testoBullet2Scaled,22);
						enemys.get(h).shoot(testoBullet1Scaled,
							    testoBullet2Scaled,23);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
					// ad above 1 with roll 2 fires three stars with patterns 17, 22 and 23.
					if (draw&&ran3 ==2 
							&& enemys.get(h).y > 0&& enemys.get(h).y < Screenhight
							&& enemys.get(h).x < Screenwidth
							&& enemys.get(h).x > 0&&!enemys.get(h).death&&enemys.get(h).ad>1) {
						enemys.get(h).shoot(starBullet4Scaled,
					    starBullet3Scaled,17);
						enemys.get(h).shoot(starBullet3Scaled,
							starBullet4Scaled,23);
						enemys.get(h).shoot(starBullet4Scaled,
							    starBullet3Scaled,22);
						if(game.sound==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
						}
					}
				  }
			   }
			}
				}
			}
		}, 0, 2000);	
        // shield blinking and boss burst fire
        t4.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Every 100 ms: shield blinking driven by game.count1, and the timed boss burst.
				synchronized (GamePanel26.this) {
				if(!Pause_game)
				{
			// Both counters advance only while unpaused, so blinking and the boss cycle freeze
			// during a pause.
			shieldTick++;
			bossTickCounter++;
			// With count1 at 3, tick multiples of 3 clear change and multiples of 6 set it again.
			// On tick 6 both run and change ends true. The result is 300 ms off and 300 ms on.
			if (game.count1 == 3) {
				if (shieldTick % 3 == 0) {
					for (int i = 0; i < shields.size(); i++) {
						if (shields.get(i).change) {
							shields.get(i).change = false;
						}
					}
				}
				if (shieldTick % 6 == 0) {
					for (int i = 0; i < shields.size(); i++) {
						if (!shields.get(i).change) {
							shields.get(i).change = true;
						}
					}
				}
			}
			// With count1 at 2, even ticks set change and multiples of 4 clear it afterwards, so
			// it runs 200 ms on and 200 ms off.
			if (game.count1 == 2) {
				for (int i = 0; i < shields.size(); i++) {
					if (shieldTick % 2 == 0) {
						if (!shields.get(i).change) {
							shields.get(i).change = true;
						}
					}
				}
				for (int i = 0; i < shields.size(); i++) {
					if (shieldTick % 4 == 0) {
						if (shields.get(i).change) {
							shields.get(i).change = false;
						}
					}
				}
			}
			// With count1 at 1, every tick clears change and even ticks set it again, so it
			// alternates every 100 ms. The blink speeds up as count1 counts down from 3.
			if (game.count1 == 1) {
				if (shieldTick % 1 == 0) {
					for (int i = 0; i < shields.size(); i++) {
						if (shields.get(i).change) {
							shields.get(i).change = false;
						}
					}
				}
				if (shieldTick % 2 == 0) {
					for (int i = 0; i < shields.size(); i++) {
						if (!shields.get(i).change) {
							shields.get(i).change = true;
						}
					}
				}
			}

			// Fires on counter values 1 to 5 of each 20-tick cycle: five shots in the first 500 ms
			// of every two seconds.
			if (bossTickCounter <= 5) {
				for (int i = 0; i < bosss.size(); i++) {
					bosss.get(i).shoot(testoBullet2Scaled, testoBullet1Scaled, 2.0f, 2.0f);
				}
			}
			// Resets on the 20th tick, so the next tick reads 1 and a new burst begins.
			if (bossTickCounter >= 20) {
				bossTickCounter = 0;
			}
			}
				}
			}
		}, 0, 100);	
        // boss fire patterns and power-up countdowns
        t3.scheduleAtFixedRate(new TimerTask() {
		@Override
		public void run() {
			// Runs once a second: boss volleys chosen by numb, then the game.count, count1 and
			// count2 countdowns.
			synchronized (GamePanel26.this) {
			if(!Pause_game)
			{
			// laps only counts down toward zero here; a wave trigger needs it at zero.
			if(laps>0)
		laps--;
			// numb picks the boss volley, and each second falls into exactly one of the four cases
			// below. Example: 1 and 2 purple, 3 and 4 stars, 5 pink, 6 yellow, 12 yellow, 15 pink,
			// 20 pink.
			numb++;
		    for(int i = 0; i < bosss.size() ; i++){
   				// The first clause always holds, so this fires the purple shot whenever numb is
   				// divisible by none of 3, 4, 5 and 6.
   				if(((numb%1==0||numb%2==0)&&numb%5!=0&&numb%6!=0&&numb%3!=0&&numb%4!=0)){
		    	bosss.get(i).shoot(purpleBullet2Scaled,
			    purpleBullet1Scaled,2.0f);
   		       		// abdcr becomes 1 when any boss dies, which silences every later boss sound.
   		       		if(game.sound==0&&abdcr==0){
					Message msg1 = game.handler.obtainMessage();
					msg1.what = 18;
					game.handler.sendMessage(msg1);
					}
   			}
				// Sixteen stars with pattern arguments 1 to 16 when numb is divisible by 3 or 4
				// but not by 5 or 6, e.g. 3, 4, 8, 9 and 16. 12 and 15 fall to the other cases.
				if((numb%3==0||numb%4==0)&&numb%5!=0&&numb%6!=0){
				bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,1);
			    bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,2);
				bosss.get(i).shoot(starBullet1Scaled,
				starBullet2Scaled,2,3);
			    bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,4);
			    bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,5);
			    bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,6);
			    bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,7);
			    bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,8);
				bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,9);
				bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,10);
			    bosss.get(i).shoot(starBullet1Scaled,
				starBullet2Scaled,2,11);
				bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,12);
				bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,13);
				bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,14);
				bosss.get(i).shoot(starBullet1Scaled,
			    starBullet2Scaled,2,15);
				bosss.get(i).shoot(starBullet2Scaled,
				starBullet1Scaled,2,16);
		    if(game.sound==0&&abdcr==0){
				Message msg1 = game.handler.obtainMessage();
				msg1.what = 18;
				game.handler.sendMessage(msg1);
		    }
		}
				// A single pink volley with its own sound code, what=19, when numb is divisible by
				// 5 but not 6.
				if((numb%5==0)&&numb%6!=0){
					bosss.get(i).shoot(pinkBullet1Scaled,
				    pinkBullet2Scaled,1,1,1,1);
				    if(game.sound==0&&abdcr==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 19;
						game.handler.sendMessage(msg1);
				    }
				}
				// Eight yellow shots when numb is divisible by 6; this case wins over the 3, 4 and
				// 5 cases.
				if((numb%6==0)){
					bosss.get(i).shoot(yellowBullet1Scaled,
				    yellowBullet2Scaled,2,3);
					bosss.get(i).shoot(yellowBullet2Scaled,
				    yellowBullet1Scaled,2,4);
					bosss.get(i).shoot(yellowBullet1Scaled,
				    yellowBullet2Scaled,2,5);
					bosss.get(i).shoot(yellowBullet2Scaled,
				    yellowBullet1Scaled,2,6);
					bosss.get(i).shoot(yellowBullet1Scaled,
					yellowBullet2Scaled,2,9);
					bosss.get(i).shoot(yellowBullet2Scaled,
				    yellowBullet1Scaled,2,10);
					bosss.get(i).shoot(yellowBullet1Scaled,
					yellowBullet2Scaled,2,11);
					bosss.get(i).shoot(yellowBullet2Scaled,
				    yellowBullet1Scaled,2,12);
				    if(game.sound==0&&abdcr==0){
						Message msg1 = game.handler.obtainMessage();
						msg1.what = 18;
						game.handler.sendMessage(msg1);
				    }
				}
		}
				}
				// The pause flag is read again, so a pause set during the volleys also stops the
				// countdowns.
				if(!Pause_game)
				{
			// game.count, count1 and count2 each drop by one per unpaused second and post what=11,
			// 13 and 17 while they are positive.
			if(game.count>0){
				game.count--;
				Message msg = game.handler.obtainMessage();
				msg.what = 11;
				game.handler.sendMessage(msg);
			}
			if(game.count1>0){
	 			game.count1--;
	 			Message msg = game.handler.obtainMessage();
	 			msg.what = 13;
	 			game.handler.sendMessage(msg);
	 		}
			// powerUpActive is set before the zero check below. Example: count2 at 3 gives 2
			// (active), then 1 (active), then 0 (inactive in that same tick).
			if (game.count2 > 0) {
				game.count2--;
	 			powerUpActive = 1;
				Message msg = game.handler.obtainMessage();
				msg.what = 17;
				game.handler.sendMessage(msg);
			}
			// Also clears the flag on the tick that took count2 from 1 to 0.
			if (game.count2 == 0)
				powerUpActive = 0;
				}
			}
		}
		}, 0, 1000);	
        // sprite frame toggling and player fire
 	t2.scheduleAtFixedRate(new TimerTask() {
		@Override
			public void run() {		
				// Every 100 ms: flips the change flag on the ship, live enemies, bosses and all
				// enemy bullets, then fires the player's pattern.
				synchronized (GamePanel26.this) {
				// Stops frame toggling and player fire once the ship is dead.
				if(!Pause_game&&!ship.death)
				{
				enemyFireTick++;
			   	   // x % 1 is always 0, so this clear runs on every tick and the even-tick block
			   	   // below sets the flags again. Flags are false after odd ticks and true after
			   	   // even ones, alternating every 100 ms.
			   	   if (enemyFireTick % 1 == 0){
					   ship.change = false;
					   for (int c = 0; c < enemys.size(); c++) {
			            if (enemys.get(c) != null&&!enemys.get(c).death)
			            	enemys.get(c).change = false;
			        }
			        for (int k = 0; k < enemys.size(); k++) {
			        	if (enemys.get(k) != null) {
				            // Enemy bullets are toggled even when their shooter is dead, because
				            // only the enemy's own flag checks death.
				            ArrayList projectilesE = enemys.get(k).getProjectiles();
				            for (int i = 0; i < projectilesE.size(); i++) {
				            	if (projectilesE.get(i) != null) {
				            		BulletE p = (BulletE) projectilesE.get(i);
				            	if(p!=null&&p.change)
				            		p.change = false;
				            	}
				            }
			            }
			           	}
					   for (int r = 0; r < enemys2.size(); r++) {
				        	if (enemys2.get(r) != null) {
					            ArrayList projectilesEE = enemys2.get(r).getProjectiles();
					            for (int i = 0; i < projectilesEE.size(); i++) {
					            	if (projectilesEE.get(i) != null) {
					            		BulletEE pe = (BulletEE) projectilesEE.get(i);
					            	if(pe!=null&&pe.change)
					            		pe.change = false;
					            	}
					            }
				            }
				           	}
					   for (int s = 0; s < enemys3.size(); s++) {
				        	if (enemys3.get(s) != null) {
					            ArrayList projectilesEEE = enemys3.get(s).getProjectiles();
					            for (int i = 0; i < projectilesEEE.size(); i++) {
					            	if (projectilesEEE.get(i) != null) {
					            		BulletE peeee = (BulletE) projectilesEEE.get(i);
					            	if(peeee!=null&&peeee.change)
					            		peeee.change = false;
					            	}
					            }
				            }
				           	}
					   // Bosses hold two bullet lists, BulletEE from getProjectilesE and BulletE
					   // from getProjectiles, and each is toggled.
					   for (int ff = 0; ff < bosss.size(); ff++) {
				        	if (bosss.get(ff) != null) {
								ArrayList projectilesBEE= bosss.get(ff).getProjectilesE();
					            for (int i = 0; i < bosss.get(ff).getProjectilesE().size(); i++) {
					            	if (projectilesBEE.get(i) != null) {
					            		BulletEE peee = (BulletEE) projectilesBEE.get(i);
					            	if(peee!=null&&peee.change)
					            		peee.change = false;
					            	}
					            }
				            }
				           	}
					   for (int ff = 0; ff < bosss.size(); ff++) {
				        	if (bosss.get(ff) != null) {
								ArrayList projectilesBEEE= bosss.get(ff).getProjectiles();
					            for (int i = 0; i < bosss.get(ff).getProjectiles().size(); i++) {
					            	if (projectilesBEEE.get(i) != null) {
					            		BulletE pee = (BulletE) projectilesBEEE.get(i);
					            	if(pee!=null&&pee.change)
					            		pee.change = false;
					            	}
					            }
				            }
				           	}
			            for (int d = 0; d < bosss.size(); d++) {
				            if (bosss.get(d) != null&&!bosss.get(d).death)
				            	bosss.get(d).change = false;
				        }
			            for (int b = 0; b < enemys2.size(); b++) {
				            if (enemys2.get(b) != null&&!enemys2.get(b).death)
				            	enemys2.get(b).change = false;
				        }
				        for (int m = 0; m < enemys3.size(); m++) {
				            if (enemys3.get(m) != null&&!enemys3.get(m).death)
				            	enemys3.get(m).change = false;
				        }
			   	         }
			   	   // Even ticks set every flag back to true.
			   	   if (enemyFireTick % 2 == 0){
				   ship.change = true;
				   for (int c = 0; c < enemys.size(); c++) {
		            if (enemys.get(c) != null&&!enemys.get(c).death)
		            	enemys.get(c).change = true;
		        }
		        for (int k = 0; k < enemys.size(); k++) {
		        	if (enemys.get(k) != null) {
			            ArrayList projectilesE = enemys.get(k).getProjectiles();
			            for (int i = 0; i < projectilesE.size(); i++) {
			            	if (projectilesE.get(i) != null) {
			            		BulletE p = (BulletE) projectilesE.get(i);
			            	if(p!=null&&!p.change)
			            		p.change = true;
			            	}
			            }
		            }
		           	}
				   for (int ff = 0; ff < bosss.size(); ff++) {
			        	if (bosss.get(ff) != null) {
							ArrayList projectilesBEE= bosss.get(ff).getProjectilesE();
				            for (int i = 0; i < bosss.get(ff).getProjectilesE().size(); i++) {
				            	if (projectilesBEE.get(i) != null) {
				            		BulletEE peee = (BulletEE) projectilesBEE.get(i);
				            	if(peee!=null&&!peee.change)
				            		peee.change = true;
				            	}
				            }
			            }
			           	}
				   for (int ff = 0; ff < bosss.size(); ff++) {
			        	if (bosss.get(ff) != null) {
							ArrayList projectilesBEEE= bosss.get(ff).getProjectiles();
				            for (int i = 0; i < bosss.get(ff).getProjectiles().size(); i++) {
				            	if (projectilesBEEE.get(i) != null) {
				            		BulletE pee = (BulletE) projectilesBEEE.get(i);
				            	if(pee!=null&&!pee.change)
				            		pee.change = true;
				            	}
				            }
			            }
			           	}
		        for (int r = 0; r < enemys2.size(); r++) {
		        	if (enemys2.get(r) != null) {
			            ArrayList projectilesEE = enemys2.get(r).getProjectiles();
			            for (int i = 0; i < projectilesEE.size(); i++) {
			            	if (projectilesEE.get(i) != null) {
			            		BulletEE pe = (BulletEE) projectilesEE.get(i);
			            	if(pe!=null&&!pe.change)
			            		pe.change = true;
			            	}
			            }
		            }
		           	}
		        for (int s = 0; s < enemys3.size(); s++) {
		        	if (enemys3.get(s) != null) {
			            ArrayList projectilesEEE = enemys3.get(s).getProjectiles();
			            for (int i = 0; i < projectilesEEE.size(); i++) {
			            	if (projectilesEEE.get(i) != null) {
			            		BulletE peeee = (BulletE) projectilesEEE.get(i);
			            	if(peeee!=null&&!peeee.change)
			            		peeee.change = true;
			            	}
			            }
		            }
		           	}
	            for (int d = 0; d < bosss.size(); d++) {
		            if (bosss.get(d) != null&&!bosss.get(d).death)
		            	bosss.get(d).change = true;
		        }
	            for (int b = 0; b < enemys2.size(); b++) {
		            if (enemys2.get(b) != null&&!enemys2.get(b).death)
		            	enemys2.get(b).change = true;
		        }
		        for (int m = 0; m < enemys3.size(); m++) {
		            if (enemys3.get(m) != null&&!enemys3.get(m).death)
		            	enemys3.get(m).change = true;
		        }
	   	         }
			    // Type 0 fires three shots every third tick (300 ms), or every tick with
			    // powerUpActive.
			    if(ship.b==0&&enemyFireTick%3==0&&powerUpActive==0){
			    ship.shoot(midPurpleBulletScaled, 3);
				ship.shoot(rightYellowBulletScaled, 1);
				ship.shoot(leftYellowBulletScaled, 2);}
			    if(ship.b==0&&enemyFireTick%1==0&&powerUpActive==1){
			    ship.shoot(midPurpleBulletScaled, 3);
				ship.shoot(rightYellowBulletScaled, 1);
				ship.shoot(leftYellowBulletScaled, 2);}
			    // Type 2 fires seven shots every fourth tick (400 ms), or every tick with
			    // powerUpActive.
			    if(ship.b==2&&enemyFireTick%4==0&&powerUpActive==0){
				ship.shoot(midPurpleBulletScaled, 0);
				ship.shoot(leftYellowBulletScaled, 6);
			    ship.shoot(rightYellowBulletScaled, 1);
				ship.shoot(leftPurpleBulletScaled, 2);
				ship.shoot(rightPurpleBulletScaled, 3);
				ship.shoot(leftYellowBulletScaled, 4);
			    ship.shoot(rightYellowBulletScaled, 5);}
			    if(ship.b==2&&enemyFireTick%1==0&&powerUpActive==1){
				ship.shoot(midPurpleBulletScaled, 0);
				ship.shoot(leftYellowBulletScaled, 6);
			    ship.shoot(rightYellowBulletScaled, 1);
				ship.shoot(leftPurpleBulletScaled, 2);
				ship.shoot(rightPurpleBulletScaled, 3);
				ship.shoot(leftYellowBulletScaled, 4);
			    ship.shoot(rightYellowBulletScaled, 5);}
			    // Type 1 fires five blue shots every fifth tick (500 ms), or every tick with
			    // powerUpActive.
			    if(ship.b==1&&enemyFireTick%5==0&&powerUpActive==0){
				ship.shoot(lanceBulletScaled, 5);
				ship.shoot(blueRapidScaled, 1);
				ship.shoot(blueLaserScaled, 2);
				ship.shoot(blueRapidScaled, 3);
				ship.shoot(blueLaserScaled, 4);}
			    if(ship.b==1&&enemyFireTick%1==0&&powerUpActive==1){
				ship.shoot(lanceBulletScaled, 5);
				ship.shoot(blueRapidScaled, 1);
				ship.shoot(blueLaserScaled, 2);
				ship.shoot(blueRapidScaled, 3);
				ship.shoot(blueLaserScaled, 4);}
			    }
			    }
			}
		 }, 0, 100);	
    } 

//  make touches control the game//////
      @Override
    public boolean onTouchEvent(MotionEvent event) {
    	  // Touch moves the ship only while unpaused and while the ship is strictly inside a
    	  // margin of one twentieth of each side. Example at 1080 by 1920: x between 54 and 1026,
    	  // y between 96 and 1824.
    	  if (!Pause_game&&ship.x>Screenwidth / 20 && ship.y>Screenhight / 20
            		&&ship.x < (Screenwidth-Screenwidth / 20)&&ship.y<(Screenhight-Screenhight / 20)) {  
			  // ACTION_DOWN sets the anchor, so a new drag never jumps the ship by the finger's
			  // distance from the last drag.
			  if (event.getAction() == MotionEvent.ACTION_DOWN) {
				  X = (int) event.getX();
				  Y = (int) event.getY(); 
				  touchHandled = true;
			  } 
			  // getAction() is compared unmasked, so these branches match single-pointer actions.
			  if (event.getAction() == MotionEvent.ACTION_MOVE) {
				  // A move counts only if the finger moved at least one pixel and less than the
				  // width minus the margin since the anchor.
				  if ( Math.abs((int) event.getX() - X) > 0
						  && Math.abs((int) event.getX() - X) < (Screenwidth-Screenwidth / 20)&&touchHandled) {	       
					  touchHandled = false;
					  // The ship moves by the finger's delta only if it stays inside the margin.
					  // Example: ship.x 500, anchor 300, finger 340 gives 540, allowed since 540 <
					  // 1026.
					  if((int) event.getX() - X>0&&ship.x+(int) event.getX() - X<(Screenwidth-Screenwidth / 20))
						  ship.x  = ship.x +(int) event.getX() - X;
					  if((int) event.getX() - X<0&&ship.x-Math.abs((int) event.getX() - X)>(Screenwidth / 20))
						  ship.x  = ship.x -Math.abs((int) event.getX() - X);
					  // The anchor moves to the finger even when the margin refused the step, so
					  // the refused distance is lost.
					  if (!touchHandled) {X = (int) event.getX();
					  touchHandled = true;
					  }
				  }
				  // The vertical axis repeats the same steps with the height margin.
				  if (Math.abs((int) event.getY() - Y) > 0
						  && Math.abs((int) event.getY() - Y) < (Screenhight-Screenhight / 20)&&touchHandled) {	       
					  touchHandled = false;
					  if((int) event.getY() - Y>0&&ship.y+(int) event.getY() - Y<(Screenhight-Screenhight / 20))
						  ship.y  = ship.y +(int) event.getY() - Y;
					  if((int) event.getY() - Y<0&&ship.y-Math.abs((int) event.getY() - Y)>(Screenhight / 20))
					  ship.y  = ship.y -Math.abs((int) event.getY() - Y);
					  if (!touchHandled) {Y = (int) event.getY();
					  touchHandled = true;
					  }
				  }
			  } 
			  if (event.getAction() == MotionEvent.ACTION_UP) {
			  }
     	 }
        // Returning true keeps the gesture, so Android keeps sending ACTION_MOVE and ACTION_UP to
        // this view.
        return true;            
    }


    //draw on the gamePanel. entire bitmaps are drawn
    synchronized void Draw(Canvas canvas){
    	// Skips drawing when no canvas is given. Draw order sets layering: background, coins,
    	// player shots, bombs, enemy and boss bullets, ship, enemies, bosses, then shields on top
    	// of all.
    	if(canvas!=null){
		    canvas .drawColor(Color.BLACK);
            //draw the background
            background.draw(canvas);
            // Coin drops and coins are handled only while draw is true, so after the last wave no
            // new coins appear and existing ones are not drawn.
            if(draw)
            {
            // drop coins for destroyed enemies
            for(int i=0;i<enemys.size();i++){
            	Enemy1_11 e = enemys.get(i);
            	// Each dead enemy rolls for coins once; take is set to 1 right after, so later
            	// frames skip it.
            	if(e!=null&&e.death&&e.take==0){
        		Log.d("coin-----: ", "coin-----"+waves);
    			Random rc = new Random();
                int min1 = 0;
                // nextInt(7) gives 0 to 6: 3 drops three coins, 2 drops two, 1 drops one, and 0,
                // 4, 5 or 6 drop none.
                coinRoll1 = rc.nextInt(7)+min1;
			if(coinRoll1==3){
				coin = new Coin26(coinSpriteScaled, e.xx,e.yy,this,2);
				coins.add(coin);
				coin = new Coin26(coinSpriteScaled, e.xx+Screenwidth/140,e.yy+Screenwidth/14,this,2);
				coins.add(coin);
				coin = new Coin26(coinSpriteScaled, e.xx-Screenwidth/14,e.yy+Screenwidth/140,this,2);
				coins.add(coin);
			}
			if(coinRoll1==2){
				coin = new Coin26(coinSpriteScaled, e.xx-Screenwidth/28,e.yy,this,2);
				coins.add(coin);
				coin = new Coin26(coinSpriteScaled, e.xx+Screenwidth/280,e.yy+Screenwidth/6,this,2);
				coins.add(coin);
			}	if(coinRoll1==1){
				coin = new Coin26(coinSpriteScaled, e.xx,e.yy,this,2);
				coins.add(coin);
			}
			// Runs for every dead enemy, even one that rolled no coin, so it is never rolled
			// again.
			e.take=1;
			}}
            for(int i=0;i<enemys2.size();i++){
            	Enemy2_11 e1 = enemys2.get(i);
            	if(e1!=null&&e1.death&&e1.take==0){
        		Log.d("coin-----: ", "coin-----"+waves);
    			Random rc1 = new Random();
                int min1 = 0;
                // nextInt(4) gives 0 to 3; only 1 drops coins, three of them, one roll in four.
                // Enemy3_11 drops no coins here.
                coinRoll2 =rc1.nextInt(4)+min1;
			if(coinRoll2==1){
				coin = new Coin26(coinSpriteScaled, e1.xx,e1.yy,this,2);
				coins.add(coin);
				coin = new Coin26(coinSpriteScaled, e1.xx+Screenwidth/14
						,e1.yy+Screenwidth/140,this,2);
				coins.add(coin);
				coin = new Coin26(coinSpriteScaled, e1.xx-Screenwidth/140,
						e1.yy+Screenwidth/14,this,2);
				coins.add(coin);
			}
			e1.take=1;
			}}
            // Coins are drawn, not updated, here; movement and pickup happen in Update.
            for(int i=0;i<coins.size();i++){
            	Coin26 e1 = coins.get(i);
            	if(e1!=null)
            		e1.draw(canvas);
            }
            }
            // A local list fetched from the ship that shadows the field of the same name for this
            // method.
            ArrayList projectiles= ship.getProjectiles();
            for(int i=0; i<projectiles.size();i++){
            	Bullet p = (Bullet)projectiles.get(i);
             	if(projectiles.get(i)!=null)
             		p.Draw(canvas);
             	}
            ArrayList bombs= ship.getBombs();
            for(int i=0; i<bombs.size();i++){
            	Bomb   bp = (Bomb)bombs.get(i);
             	if(bombs.get(i)!=null)
             		bp.Draw(canvas);
             	}
            // Every enemy's bullet list is drawn, dead enemies' included, so bullets still in
            // flight stay visible.
            for(int i=0; i<enemys.size();i++){
            	ArrayList projectilesE= enemys.get(i).getProjectiles();
                	for(int j =0; j<projectilesE.size();j++){
                 	BulletE pe = (BulletE)projectilesE.get(j);	
                 if(pe!=null)
                	 pe.Draw(canvas);
                	}
                }
            for(int i=0; i<enemys2.size();i++){
            	ArrayList projectilesEE= enemys2.get(i).getProjectiles();
                	for(int j =0; j<projectilesEE.size();j++){
                 	BulletEE pe1 = (BulletEE)projectilesEE.get(j);	
                 if(pe1!=null)
                	 pe1.Draw(canvas);
                	}
                }
            for(int i=0; i<enemys3.size();i++){
            	ArrayList projectilesEEE= enemys3.get(i).getProjectiles();
                	for(int j =0; j<projectilesEEE.size();j++){
                 	BulletE pe2 = (BulletE)projectilesEEE.get(j);	
                 if(pe2!=null)
                	 pe2.Draw(canvas);
                	}
            }
            // Bosses draw their BulletE list, then their BulletEE list.
            for(int i=0; i<bosss.size();i++){
            	ArrayList projectilesBEEE= bosss.get(i).getProjectiles();
                	for(int j =0; j<projectilesBEEE.size();j++){
                 	BulletE be2 = (BulletE)projectilesBEEE.get(j);	
                 if(be2!=null)
                	 be2.Draw(canvas);
                	}
            	ArrayList projectilesBEE= bosss.get(i).getProjectilesE();
                	for(int j =0; j<projectilesBEE.size();j++){
                 	BulletEE be1 = (BulletEE)projectilesBEE.get(j);
                 if(be1!=null)
                	 be1.Draw(canvas);
                	}
                }
            // The ship is drawn after all bullets, so it covers them.
            ship.Draw(canvas);
            for(int i=0; i<enemys.size();i++){
            	Enemy1_11 e = enemys.get(i);
            	if(e!=null)
             	e.Draw(canvas);  
             	}
            for(int i=0; i<enemys2.size();i++){
            	Enemy2_11 e1 = enemys2.get(i);
            	if(e1!=null)
            	e1.Draw(canvas);
             	}
            for(int i=0; i<enemys3.size();i++){
            	Enemy3_11 e2 = enemys3.get(i);
            	if(e2!=null){
             		Log.d("count: ", 
            				"waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
            	e2.Draw(canvas);
            	}
            }
            // Bosses are drawn without a null check, unlike the other lists.
            for(int i=0; i<bosss.size();i++){
            	Boss2 b = bosss.get(i);
             	b.Draw(canvas);  
             	}
            // Shields are drawn last, so they sit on top of the ship and enemies.
            ArrayList shields= ship.getShields();
            for(int i=0; i<shields.size();i++){
            	Shield sh= (Shield)shields.get(i);
             	if(shields.get(i)!=null)
             		sh.Draw(canvas);
             	}
    	}
    }

    // Update the game objects with the elapsed time
    synchronized void Update(float dt){
        //update the ship with the Current time
    	 ship.Update(dt);
    	// The ship updates even after death; every other object and all collisions freeze once
    	// ship.death is true.
    	if(!ship.death)
    	{
        //update the background with the current time
        background.Update(dt);
        if(draw)
        {
        }
        for(int i=0;i<enemys.size();i++){
        	Enemy1_11 e = enemys.get(i);
        	if(e!=null)
         	e.Update(dt);  
         	}
        for(int i=0;i<enemys2.size();i++){
        	Enemy2_11 e1 = enemys2.get(i);
        	if(e1!=null)
        	e1.Update(dt);
         	}
        for(int i=0;i<enemys3.size();i++){
        	Enemy3_11 e2 = enemys3.get(i);
        	if(e2!=null)
         	e2.Update(dt);  
         	}
        // Each shield updates, then is removed in the same pass whenever game.count1 has reached
        // zero.
        for(int i=0; i<shields.size();i++){
        	Shield s2= shields.get(i);
        	if(s2!=null)
         		s2.Update(dt);
        	if(game.count1 == 0)
       		shields.remove(i);
         	}
        for(int i=0; i<bosss.size();i++){
        	Boss2 e3 = bosss.get(i);
        	e3.Update(dt);
         	}
        // Copies the ship's four corner points once per frame; every bump test against the ship
        // reads points 0 to 3 of this copy.
        ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
        // game.health is the source of truth: hp is copied from it every frame, and each hit
        // lowers both by the same amount.
        ship.hp=game.health;
        // Boss BulletEE pass. A bullet whose death field is true is in play and is updated, tested
        // and maybe marked; a false value removes it from the list.
        for(int l=0; l<bosss.size();l++){
        projectilesBEE= bosss.get(l).getProjectilesE();
      	for(int i = 0; i<bosss.get(l).getProjectilesE().size();i++){
            if(projectilesBEE.get(i)!=null){
           	BulletEE be1 = (BulletEE)projectilesBEE.get(i);
           	be1.setBoomanimation(animation1);
         	// Here the shield test runs only for bullets in play; it marks up on the bullet and
         	// takes no health.
         	if(be1.death)
             {
         	    be1.Update(dt);
                    for(int ml=0; ml<shields.size();ml++){
            	        if(shields.get(ml)!=null){
            		    Shield shp = (Shield)shields.get(ml);
                        ArrayList<Point> shield_point = 
                        		new ArrayList<Point>(shp.GetArray());
                    	// bump gets the shield's four points in the same order as the ship's.
                    	if(be1.bump(shield_point.get(0),shield_point.get(1)
                        		,shield_point.get(2),shield_point.get(3))){
                    		be1.up =true;
                    	    }
            	}}
         	// A hit marks up and takes health in the same frame, and nothing here stops the same
         	// bullet from doing so on later frames.
         	if(be1.bump(ship_point.get(0),ship_point.get(1),
           			ship_point.get(2),ship_point.get(3)))
            {
            be1.up =true;
            // Boss BulletEE hits deal the boss's full power minus game.df, floored at 0.5.
            // Example: power 40 with df 10 deals 30; with df 50 the result -10 becomes 0.5.
            float damage = bosss.get(l).power-game.df;
  		    if(damage<=0.5f)
  			damage=0.5f;
  			// No damage while game.count1 is above zero, the same countdown that blinks the
  			// shields.
  			if(game.count1==0){	
            ship.hp= ship.hp-damage;
            game.health= game.health-damage;
			Message msg1 = game.handler.obtainMessage();
			msg1.what = 3;
			game.handler.sendMessage(msg1);
  			}
            // Runs on every hit, even one blocked by the countdown, and posts what=1 when hp is at
            // or below zero.
            if(ship.hp<=0)
              {
                  ship.death = true;
    		  Message msg = game.handler.obtainMessage();
    		  msg.what = 1;
    		  game.handler.sendMessage(msg);
              }
           }	
        }
         	else
             {
        		// Removes the entry at i; the loop goes on from i+1.
        		projectilesBEE.remove(i);
             }
        }
      }
          projectilesBEEE= bosss.get(l).getProjectiles();
        	for(int i = 0; i<bosss.get(l).getProjectiles().size();i++){
              if(projectilesBEEE.get(i)!=null){
             	BulletE be2 = (BulletE)projectilesBEEE.get(i);
                be2.setBoomanimation(animation1);
                // In the BulletE pass the shield test comes before the death check, so it also
                // runs for bullets about to be removed.
                for(int ml=0; ml<shields.size();ml++){
	              if(shields.get(ml)!=null){
        		  Shield shp = (Shield)shields.get(ml);
        			ArrayList<Point> shield_point = 
        	        new ArrayList<Point>(shp.GetArray());
            	if(be2.bump(shield_point.get(0),shield_point.get(1)
            		,shield_point.get(2),shield_point.get(3))){
            		be2.up =true;
            	}
                }
                }
             	// Same keep-while-death-is-true rule as the other bullet lists.
             	if(be2.death)
                 {
             	    be2.Update(dt);
               	if(be2.bump(ship_point.get(0),ship_point.get(1),
               			ship_point.get(2),ship_point.get(3)))
                {
                    be2.up =true;
                	// Boss BulletE hits deal half the boss power minus game.df, floored at 0.5.
                	float damage = bosss.get(l).power/2-game.df;
      		    if(damage<=0.5f)
      			damage=0.5f;
                    if(game.count1==0){	
                ship.hp= ship.hp-damage;
                game.health= game.health-damage;
 			Message msg1 = game.handler.obtainMessage();
 			msg1.what = 3;
 			game.handler.sendMessage(msg1);
                    }
                if(ship.hp<=0)
                  {
                    ship.death = true;
        		  Message msg = game.handler.obtainMessage();
        		  msg.what = 1;
        		  game.handler.sendMessage(msg);
                  }
               }	
              }
             	else
                 {
            		projectilesBEEE.remove(i);
                 }
            }
          }
        }
           // Enemy3_11 bullets: the shield test first, then an update and ship test for bullets in
           // play. Each hit deals half the shooter's power minus game.df, e.g. 36/2 - 10 = 8, or
           // 0.5 once df reaches 17.5.
           for(int k = 0; k<enemys3.size();k++){
           if(enemys3.get(k)!=null){
              projectilesEEE= enemys3.get(k).getProjectiles();
            	for(int i = 0; i<projectilesEEE.size();i++){
                  if(projectilesEEE.get(i)!=null){
                 	BulletE pe2 = (BulletE)projectilesEEE.get(i);
                    pe2.setBoomanimation(animation1);
    				       for(int ml=0; ml<shields.size();ml++){
           	if(shields.get(ml)!=null){
    		    Shield shp = (Shield)shields.get(ml);
    			ArrayList<Point> shield_point = 
        	        new ArrayList<Point>(shp.GetArray());
            	if(pe2.bump(shield_point.get(0),shield_point.get(1)
            		,shield_point.get(2),shield_point.get(3))){
            		pe2.up =true;
            	}
                }
                }
                    if(pe2.death)
                     {
                	    pe2.Update(dt);
                	if(pe2.bump(ship_point.get(0),ship_point.get(1),
                			ship_point.get(2),ship_point.get(3)))
                    {
                        pe2.up =true;
                    // Uses the power of the shooter at index k, so a dead enemy's bullets still
                    // carry its power.
                    float damage = enemys3.get(k).power/2-game.df;
          		    if(damage<=0.5f)
          			damage=0.5f;
                    	if(game.count1==0){	
                    ship.hp= ship.hp-damage;
                    game.health= game.health-damage;
     			       Message msg1 = game.handler.obtainMessage();
     			   	   msg1.what = 3;
     			       game.handler.sendMessage(msg1);
                    	}
                    if(ship.hp<=0)
                      {
                        ship.death = true;
            		  Message msg = game.handler.obtainMessage();
            		  msg.what = 1;
            		  game.handler.sendMessage(msg);
                      }
                   }	
                  }
                 	else
                     {
                    	// Clears the bitmap of the entry at i in the enemy's projectiles field
                    	// before the bullet is removed.
                    	enemys3.get(k).projectiles.get(i).bitmap  = null;
                		projectilesEEE.remove(i);
                     }
                }
              }
          }
           }
           // Enemy2_11 bullets follow the same steps; with power 40 and df 10 a hit deals 10.
           for(int k = 0; k<enemys2.size();k++){
           if(enemys2.get(k)!=null){
              projectilesEE= enemys2.get(k).getProjectiles();
            	for(int i = 0; i<projectilesEE.size();i++){
                  if(projectilesEE.get(i)!=null){
                 	BulletEE pe1 = (BulletEE)projectilesEE.get(i);
                    pe1.setBoomanimation(animation1);
    				       for(int ml=0; ml<shields.size();ml++){
           	if(shields.get(ml)!=null){
    		    Shield shp = (Shield)shields.get(ml);
    			ArrayList<Point> shield_point = 
        	        new ArrayList<Point>(shp.GetArray());
            	if(pe1.bump(shield_point.get(0),shield_point.get(1)
            		,shield_point.get(2),shield_point.get(3))){
            		pe1.up =true;
            	}
                }
                }
                    if(pe1.death)
                     {
                	    pe1.Update(dt);
                	if(pe1.bump(ship_point.get(0),ship_point.get(1),
                			ship_point.get(2),ship_point.get(3)))
                    {
                        pe1.up =true;
                    float damage = enemys2.get(k).power/2-game.df;
          		    if(damage<=0.5f)
          			damage=0.5f;
                    	if(game.count1==0){	
                    ship.hp= ship.hp-damage;
                    game.health= game.health-damage;
     			       Message msg1 = game.handler.obtainMessage();
     			   	   msg1.what = 3;
     			       game.handler.sendMessage(msg1);
                    	}
                    if(ship.hp<=0)
                      {
                        ship.death = true;
            		  Message msg = game.handler.obtainMessage();
            		  msg.what = 1;
            		  game.handler.sendMessage(msg);
                      }
                   }	
                  }
                 	else
                     {
                    	enemys2.get(k).projectiles.get(i).bitmap  = null;
                		projectilesEE.remove(i);
                     }
                }
              }
          }
           }
           // Enemy1_11 bullets follow the same steps without clearing the bitmap before removal.
           for(int k = 0; k<enemys.size();k++){
               if(enemys.get(k)!=null){
                  projectilesE= enemys.get(k).getProjectiles();
                	for(int i = 0; i<projectilesE.size();i++){
                      if(projectilesE.get(i)!=null){
                     	BulletE p = (BulletE)projectilesE.get(i);
                     	p.setBoomanimation(animation1);
    				       for(int ml=0; ml<shields.size();ml++){
               	if(shields.get(ml)!=null){
        		    Shield shp = (Shield)shields.get(ml);
        			ArrayList<Point> shield_point = 
            	        new ArrayList<Point>(shp.GetArray());
                	if(p.bump(shield_point.get(0),shield_point.get(1)
                		,shield_point.get(2),shield_point.get(3))){
                		p.up =true;
                	}
                    }
                    }
                        // A false death field removes the bullet, as in the other passes.
                        if(p.death)
                         {
                    	    p.Update(dt);
                    	if(p.bump(ship_point.get(0),ship_point.get(1),
                    			ship_point.get(2),ship_point.get(3)))
                        {
                            p.up =true;
                        float damage = enemys.get(k).power/2-game.df;
              		    if(damage<=0.5f)
              			damage=0.5f;
                        	if(game.count1==0){	
                        ship.hp= ship.hp-damage;
                        game.health= game.health-damage;
              			Message msg1 = game.handler.obtainMessage();
              			msg1.what = 3;
              			game.handler.sendMessage(msg1);
                        	}
                        if(ship.hp<=0)
                          {
                            ship.death = true;
                		  Message msg = game.handler.obtainMessage();
                		  msg.what = 1;
                		  game.handler.sendMessage(msg);
                          }
                       }	
                      }
                     	else
                         {
                        	projectilesE.remove(i);
                         }
                    }
                  }
              }
           }
              // Bombs: each one still in play updates, and once it reports up it damages every
              // enemy and boss inside the screen bounds.
              for(int i = 0; i<bombs.size();i++){
                  if(bombs.get(i)!=null){
                 	Bomb bp = (Bomb)bombs.get(i);
                	// The bomb gets the 16-entry large flash list every frame.
                	bp.setBoomanimation(animation4);
                 	if(bp.death)
                     {
                	    bp.Update(dt);
                	    // The area damage runs on every frame that up is true after the update,
                	    // not just the first.
                	    if(bp.up){
                	    	if(game.sound==0){
								Message msg1 = game.handler.obtainMessage();
								msg1.what = 21;
								game.handler.sendMessage(msg1);
								}
              		       // Bounds are inclusive here, and parked enemies at 30000 fall outside
              		       // them, so dead enemies take no more damage.
              		       for(int j = 0; j < enemys3.size(); j++){
                  		  if(	enemys3.get(j) != null &&
                  			 enemys3.get(j).y >= 0 && 
                  			 enemys3.get(j).x >= 0 && 
                  			 enemys3.get(j).y <= Screenhight && 
                  			 enemys3.get(j).x <= Screenwidth){
                  		       
                  	// 300 hp per bomb kills a fresh Enemy3_11: 210 - 300 = -90.
                  	enemys3.get(j).hpe= enemys3.get(j).hpe-300f;
					 if(enemys3.get(j).hpe<=0){
     		      	enemys3.get(j).death = true;
     		      	// Dead enemies stay in the list but are parked at 30000,30000, far off-screen,
     		      	// so the strict on-screen tests used for firing reject them.
     		      	enemys3.get(j).setX(30000);
   		        	enemys3.get(j).setY(30000);
     			       Message msg = game.handler.obtainMessage();
     			   	   msg.what = 7;
     			       game.handler.sendMessage(msg);
             		  } }
            		  }
            		       for(int j = 0; j < enemys2.size(); j++){
                  		  if(	enemys2.get(j) != null &&
                  			 enemys2.get(j).y >= 0 && 
                  			 enemys2.get(j).x >= 0 && 
                  			 enemys2.get(j).y <= Screenhight && 
                  			 enemys2.get(j).x <= Screenwidth){
                  		       
                  	enemys2.get(j).hpe= enemys2.get(j).hpe-200f;
					 if(enemys2.get(j).hpe<=0){
     		      	enemys2.get(j).death = true;
     		      	enemys2.get(j).setX(30000);
   		        	enemys2.get(j).setY(30000);
     			       Message msg = game.handler.obtainMessage();
     			   	   msg.what = 6;
     			       game.handler.sendMessage(msg);
             		  } }
            		  }
            		       for(int j = 0; j < enemys.size(); j++){
                  		  if(	enemys.get(j) != null &&
                  			 enemys.get(j).y >= 0 && 
                  			 enemys.get(j).x >= 0 && 
                  			 enemys.get(j).y <= Screenhight && 
                  			 enemys.get(j).x <= Screenwidth){
                  		       
                 	enemys.get(j).hpe= enemys.get(j).hpe-200f;
					 if(enemys.get(j).hpe<=0){
     		      	enemys.get(j).death = true;
     		      	enemys.get(j).setX(30000);
   		        	enemys.get(j).setY(30000);
     			       Message msg = game.handler.obtainMessage();
     			   	   msg.what = 8;
     			       game.handler.sendMessage(msg);
             		  } }
            		  }
                	      // Bosses take 800 per bomb frame and post what=14 for every hit.
                	      for(int j = 0; j < bosss.size(); j++){
                  		  if(	bosss.get(j) != null &&
                  			 bosss.get(j).y >= 0 && 
                  			 bosss.get(j).x >= 0 && 
                  			 bosss.get(j).y <= Screenhight && 
                  			 bosss.get(j).x <= Screenwidth){
                  	// A boss dies only once its hpe falls to zero or below, e.g. 1000 takes two
                  	// bomb frames.
                  	bosss.get(j).hpe= bosss.get(j).hpe-800f;
 		  			Message msg1 = game.handler.obtainMessage();
  		  			msg1.what = 14;
  		  			game.handler.sendMessage(msg1);
					 if(bosss.get(j).hpe<=0){
     		      	bosss.get(j).death = true;
     		      	bosss.get(j).setX(30000);
   		        	bosss.get(j).setY(30000);
						// abdcr is set to 1, which silences all later boss sound messages.
						abdcr=1;  
     			       Message msg = game.handler.obtainMessage();
     			   	   msg.what = 20;
               	       game.handler.sendMessage(msg);
                  		// The delayed what=12 is queued only if the game is unpaused when the boss
                  		// dies; View.postDelayed runs it on the UI thread about 3000 ms later.
                  		if(!Pause_game)
       		  			{
       		  			postDelayed(new Runnable() {
       		  			@Override
       		  			public void run() {
       				 			Message msg = game.handler.obtainMessage();
       				 			msg.what = 12;
       				 			game.handler.sendMessage(msg);
       		  			} }, 3000);
       		  			} 
             		  } }
            		  }
          	    }	
         	  }
         	else
             {
            	bombs.remove(i);
             }
            }
          }
        // Player bullets in play test bosses, then each Enemy3_11, Enemy2_11 and Enemy1_11, and
        // deal game.power to each one they overlap in the same frame.
        for(int k = 0; k<projectiles.size();k++){
            if(projectiles.get(k)!=null){
              	Bullet p = (Bullet)projectiles.get(k);
            	p.setBoomanimation(animation1);
             	if(p.death)
                 {
            	    p.Update(dt);
  	            	// Every boss hit posts what=14, even when the boss survives.
  	            	for(int i = 0; i < bosss.size(); i++){
  	                ArrayList<Point> enem_point4 = 
  	                		new ArrayList<Point>(bosss.get(i).GetArray());
                 	if(p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2),
                 			enem_point4.get(3))){
                 		p.up =true;
				       	// Example: game.power 70 kills a fresh 140 hp enemy on the second hit and
				       	// a 210 hp Enemy3_11 on the third.
				       	bosss.get(i).hpe= bosss.get(i).hpe-game.power;
 	  			Message msg1 = game.handler.obtainMessage();
  	  			msg1.what = 14;
  	  			game.handler.sendMessage(msg1);
 	        	if(bosss.get(i).hpe<=0){
    		      	bosss.get(i).death = true;
    		      	bosss.get(i).setX(30000);
  		        	bosss.get(i).setY(30000);
						abdcr=1;  
    			       Message msg = game.handler.obtainMessage();
    			   	   msg.what = 20;
             	       game.handler.sendMessage(msg);
                		if(!Pause_game)
		  	  			{
		  	  			postDelayed(new Runnable() {
		  	  			@Override
		  	  			public void run() {
				 			Message msg = game.handler.obtainMessage();
				 			msg.what = 12;
				 			game.handler.sendMessage(msg);
		  	  			} }, 3000);
		  	  			} 
            		  } }}
                 	// Parked dead enemies are still tested, at their 30000 position.
                 	for(int i = 0; i < enemys3.size(); i++){
                     ArrayList<Point> enem_point3 = 
                     		new ArrayList<Point>(enemys3.get(i).GetArray());
                    	if(p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),
                    			enem_point3.get(3))){
                    	p.up =true;
                		enemys3.get(i).hpe= enemys3.get(i).hpe-game.power;
			 			if(enemys3.get(i).hpe<=0){
 		      			enemys3.get(i).death = true;
 		      			enemys3.get(i).setX(30000);
 		      			enemys3.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 7;
 			       			game.handler.sendMessage(msg);
 		          		  } 
                    	    }
                		  }
                
                	for(int i = 0; i < enemys2.size(); i++){
                     ArrayList<Point> enem_point2 = 
                     		new ArrayList<Point>(enemys2.get(i).GetArray());
                    	if(p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),
                    			enem_point2.get(3))){
                    	p.up =true;
                	enemys2.get(i).hpe= enemys2.get(i).hpe-game.power;
		  	  			 if(enemys2.get(i).hpe<=0){
	     		      	enemys2.get(i).death = true;
	     		      	enemys2.get(i).setX(30000);
	     		      	enemys2.get(i).setY(30000);
		     			       Message msg = game.handler.obtainMessage();
		     			   	   msg.what = 6;
		     			       game.handler.sendMessage(msg);
	     		          		}  }
                			  }
                
                		// Enemy1_11 kills post what=8, Enemy2_11 kills what=6 and Enemy3_11 kills
                		// what=7, as in the bomb pass.
                		for(int i = 0; i < enemys.size(); i++){
	                     ArrayList<Point> enem_point1 = 
	                       		new ArrayList<Point>(enemys.get(i).GetArray());
	                      if(p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),
	                       	enem_point1.get(3))){
	                      	p.up =true;
	        	  	  	    enemys.get(i).hpe= enemys.get(i).hpe-game.power;
			 			if(enemys.get(i).hpe<=0){
 		      			enemys.get(i).death = true;
 		      			enemys.get(i).setX(30000);
 		      			enemys.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 8;
 			       			game.handler.sendMessage(msg);
 		          		  
                  	    }}	

                }
            }
         	else
            {
        		projectiles.remove(k);
            }
            
            }
          }
        // Coins use the opposite flag sense: death false means live and updated, true means
        // collected and removed on the next frame.
        for(int i = 0; i<coins.size();i++){
        	if(coins.get(i)!=null){
        		Coin26 e = coins.get(i);
            // A collected coin stays in the list one frame before it is removed.
            if(!e.death)
            {            	
    		   e.update(dt);
               if(e.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
               {
            	// Pickup marks the coin and posts what=0 once, because the next frame takes the
            	// removal branch.
            	e.death = true;
              Message msg = game.handler.obtainMessage();
		      msg.what = 0;
		      game.handler.sendMessage(msg);
             	}
            }
            else{
              coins.remove(i);
            }
            }
          }
        // Touching a boss costs 5 health every overlapping frame unless count1 is above zero,
        // posts what=4 and leaves the boss unharmed.
        for(int i = 0; i < bosss.size(); i++){
            ArrayList<Point> bosss_point = 
            		new ArrayList<Point>(bosss.get(i).GetArray());
        	if(ship.bump(bosss_point.get(0)
					,bosss_point.get(1)
					,bosss_point.get(2)
					,bosss_point.get(3))){
        		// The hp check sits inside the count1 block, so a blocked hit never posts what=1.
        		if(game.count1==0){
    			this.ship.hp= this.ship.hp-5f;
    			this.game.health= this.game.health-5f;
			     Message msg1 = game.handler.obtainMessage();
   			     msg1.what = 4;
    			 game.handler.sendMessage(msg1);
        		if(ship.hp<=0)
                {
     			this.ship.death = true;
       			Message msg = game.handler.obtainMessage();
       			msg.what = 1;
       			game.handler.sendMessage(msg);
                }
        	}}}
        // Ramming an Enemy3_11 with count1 at zero costs the ship 5 health and the enemy
        // game.power. Example: power 50 takes a fresh one from 210 down to -40 in five overlapping
        // frames.
        for(int i = 0; i < enemys3.size(); i++){
            ArrayList<Point> enem_point3 = 
            		new ArrayList<Point>(enemys3.get(i).GetArray());
        	if(this.ship.bump(enem_point3.get(0)
					,enem_point3.get(1)
					,enem_point3.get(2)
					,enem_point3.get(3))){
        		// Exactly one of this branch and the next applies per overlapping frame, because
        		// both repeat the same bump test with opposite count1 conditions.
        		if(game.count1==0){
    			this.ship.hp= this.ship.hp-5f;
    			this.game.health= this.game.health-5f;
			     Message msg1 = game.handler.obtainMessage();
   			     msg1.what = 4;
    			 game.handler.sendMessage(msg1);
      			// The enemy takes damage only after the ship's health and what=4 message in this
      			// branch.
      			enemys3.get(i).hpe= enemys3.get(i).hpe-game.power;
			 			if(enemys3.get(i).hpe<=0){
 		      			enemys3.get(i).death = true;
 		      			enemys3.get(i).setX(30000);
 		      			enemys3.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 7;
 			       			game.handler.sendMessage(msg);
 		          		  }
        	            
         		if(this.ship.hp<=0)
                {
     			this.ship.death = true;
       			Message msg = game.handler.obtainMessage();
       			msg.what = 1;
       			game.handler.sendMessage(msg);
                }
        	}}
        	// While count1 is above zero, ramming still damages the enemy and the ship takes
        	// nothing.
        	if(this.ship.bump(enem_point3.get(0)
					,enem_point3.get(1)
					,enem_point3.get(2)
					,enem_point3.get(3))){
        		// This branch has no hp check, since the ship loses nothing here.
        		if(game.count1!=0){
        			enemys3.get(i).hpe= enemys3.get(i).hpe-game.power;
			 			if(enemys3.get(i).hpe<=0){
 		      			enemys3.get(i).death = true;
 		      			enemys3.get(i).setX(30000);
 		      			enemys3.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 7;
 			       			game.handler.sendMessage(msg);
 		          		  }
                    
        	}}
		 }
        // Enemy2_11 contact follows the same two branches, with kills posting what=6.
        for(int i = 0; i < enemys2.size(); i++){
            ArrayList<Point> enem_point2 = 
            		new ArrayList<Point>(enemys2.get(i).GetArray());
        	if(this.ship.bump(enem_point2.get(0)
					,enem_point2.get(1)
					,enem_point2.get(2)
					,enem_point2.get(3))){
        		if(game.count1==0){
    			this.ship.hp= this.ship.hp-5f;
    			this.game.health= this.game.health-5f;
			     Message msg1 = game.handler.obtainMessage();
   			     msg1.what = 4;
    			 game.handler.sendMessage(msg1);
      			enemys2.get(i).hpe= enemys2.get(i).hpe-game.power;
	  	  			 if(enemys2.get(i).hpe<=0){
     		      	enemys2.get(i).death = true;
     		      	enemys2.get(i).setX(30000);
     		      	enemys2.get(i).setY(30000);
	     			       Message msg = game.handler.obtainMessage();
	     			   	   msg.what = 6;
	     			       game.handler.sendMessage(msg);
     		          		  } 
        		
         		if(this.ship.hp<=0)
                {
     			this.ship.death = true;
       			Message msg = game.handler.obtainMessage();
       			msg.what = 1;
       			game.handler.sendMessage(msg);
                }
        	}}
        	if(this.ship.bump(enem_point2.get(0)
					,enem_point2.get(1)
					,enem_point2.get(2)
					,enem_point2.get(3))){
        		if(game.count1!=0){
        			enemys2.get(i).hpe= enemys2.get(i).hpe-game.power;
	  	  			 if(enemys2.get(i).hpe<=0){
     		      	enemys2.get(i).death = true;
     		      	enemys2.get(i).setX(30000);
     		      	enemys2.get(i).setY(30000);
	     			       Message msg = game.handler.obtainMessage();
	     			   	   msg.what = 6;
	     			       game.handler.sendMessage(msg);
     		          		  } 
        	}}
		 }
        // Enemy1_11 contact follows the same two branches, with kills posting what=8.
        for(int i = 0; i < enemys.size(); i++){
            ArrayList<Point> enem_point1 = 
            		new ArrayList<Point>(enemys.get(i).GetArray());
        	if(this.ship.bump(enem_point1.get(0)
					,enem_point1.get(1)
					,enem_point1.get(2)
					,enem_point1.get(3))){
        		if(game.count1 == 0){
        			this.ship.hp= this.ship.hp-5f;
        			this.game.health= this.game.health-5f;
			     Message msg1 = game.handler.obtainMessage();
   			     msg1.what = 4;
    			 game.handler.sendMessage(msg1);
      			enemys.get(i).hpe= enemys.get(i).hpe-game.power;
			 			if(enemys.get(i).hpe<=0){
 		      			enemys.get(i).death = true;
 		      			enemys.get(i).setX(30000);
 		      			enemys.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 8;
 			       			game.handler.sendMessage(msg);
 		          		  }
                    
         		if(this.ship.hp<=0)
                {
     			this.ship.death = true;
       			Message msg = game.handler.obtainMessage();
       			msg.what = 1;
       			game.handler.sendMessage(msg);
                }
        	}}
        	// While count1 is above zero the ship passes through Enemy1_11 unharmed and hits it
        	// for game.power each frame.
        	if(this.ship.bump(enem_point1.get(0)
					,enem_point1.get(1)
					,enem_point1.get(2)
					,enem_point1.get(3))){
        		if(game.count1 != 0){
        			enemys.get(i).hpe= enemys.get(i).hpe-game.power;
			 			if(enemys.get(i).hpe<=0){
 		      			enemys.get(i).death = true;
 		      			enemys.get(i).setX(30000);
 		      			enemys.get(i).setY(30000);
 			       			Message msg = game.handler.obtainMessage();
 			       			msg.what = 8;
 			       			game.handler.sendMessage(msg);
 		          		  }
                    
        	}}
		 }
    	}
    }            
}
