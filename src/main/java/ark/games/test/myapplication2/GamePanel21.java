/*
 * Runs one stage of a vertical shooter on a SurfaceView. The constructor decodes every sprite and
 * scales it to fractions of the panel size, then builds the ship chosen by game.ship. It also
 * starts five java.util.Timer tasks: one spawns waves, one makes enemies and bosses fire, one
 * cycles shield flags, one counts down fields kept on game, and one cycles change flags and fires
 * the player's guns. Update(dt) moves every entity and resolves hits between shots, bombs, coins,
 * the ship, enemies and bosses, and Draw(canvas) paints them back to front. Update, Draw and four
 * of the five timer tasks lock the panel itself, so the shared lists are never walked by two of
 * them at once; the once-a-second countdown task takes no lock. Outcomes reach the host as
 * numbered messages posted to game.handler and as direct writes to fields of game such as health
 * and count.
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

public class GamePanel21 extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Created in the constructor with this panel's holder and the panel itself; surfaceCreated
	 * sets it running and starts it only while it is not yet alive.
	 */
	public volatile MainThread21 thread;
	public Game21 game;
	public Background21 background;
	public Ship ship;
	public BarrierManager BM;
	/**
	 * enemy, enemy2 and enemy3 are scratch references: each spawn overwrites one of them before
	 * the new object is added to its list, so afterwards they only point at the most recently
	 * spawned enemy of that type.
	 */
	public Enemy1_11 enemy;
	public Enemy2_11 enemy2;
	public Enemy3_11 enemy3;
	/**
	 * Scratch reference reused by Draw for each coin it drops; the coins list is what keeps the
	 * coins.
	 */
	public Coin21 coin;
	public Boss2 boss;
	public Bullet bullet;
	/**
	 * Read by every timer task, the touch handler and the delayed boss-kill message. No line in
	 * this class assigns it, so it keeps its default false until code outside the panel changes
	 * it.
	 */
	public boolean Pause_game;
	/**
	 * Taken from the ship once in the constructor and walked in Update to test player shots and
	 * bombs. Draw does not use these fields and fetches the ship's lists again through the
	 * getters.
	 */
	ArrayList projectiles;
	ArrayList bombs;		
	/**
	 * Scratch slots that Update reuses to hold the bullet list of the enemy or boss being checked.
	 * The timer5 task declares locals with the same names instead, so it never touches these
	 * fields.
	 */
	ArrayList projectilesE;
	ArrayList projectilesEE;
	ArrayList projectilesEEE;
	ArrayList projectilesBEE;
	ArrayList projectilesBEEE;
	/**
	 * Panel size in pixels as passed to the constructor. Every sprite size, spawn point, touch
	 * margin and shot offset in this class is an integer fraction of these two values, and
	 * surfaceChanged never updates them.
	 */
	public int Screenwidth;
	public int Screenhight;
	int screw;
	int screh;
	/**
	 * Set to 1 on any once-a-second tick in which game.count2 was still above zero, and back to 0
	 * once count2 reaches zero. While it is 1, timer5 fires the ship's pattern on every 100 ms
	 * tick instead of every third, fourth or fifth tick.
	 */
	int powerUpActive = 0;
	/**
	 * Stays true through the eight waves. The wave timer sets it false on the pass that would
	 * start a ninth wave. From then on enemy and boss fire stops, coins are neither dropped nor
	 * drawn, and the end message can be posted.
	 */
	boolean draw = true;
	/**
	 * Live entity lists. Update, Draw and the locked timer tasks only touch them while holding
	 * this panel's monitor. Dead enemies are never removed here; they stay in their lists, parked
	 * at 30000, 30000.
	 */
	ArrayList <Coin21>coins = new ArrayList<Coin21>();
	ArrayList <Enemy1_11>enemys = new ArrayList<Enemy1_11>();
	ArrayList <Enemy2_11>enemys2 = new ArrayList<Enemy2_11>();
	ArrayList <Enemy3_11>enemys3 = new ArrayList<Enemy3_11>();
	ArrayList <Shield>shields = new ArrayList<Shield>();
	/**
	 * No line in this class adds to this list, so every boss loop runs over whatever outside code
	 * puts in it and does nothing while it is empty.
	 */
	ArrayList <Boss2>bosss = new ArrayList<Boss2>();
	int spawnTicks = 0;
	/**
	 * Counts two-second ticks of timer2 while the stage runs. Whether it divides by 3, 4, 5 or 6
	 * picks the boss volley.
	 */
	int bossTicks = 0;
	int pumpCount = 0;
	/**
	 * Starts at 0 and becomes 1 the first time draw is false with game.lose still 0. Message 9 is
	 * posted only while it is 1.
	 */
	int endSequence = 0;
	/**
	 * Counts 100 ms ticks of timer5. Its parity drives the change flags, and its divisibility by
	 * 3, 4 or 5 sets the ship's fire rate.
	 */
	int shootTicks = 0;
	/**
	 * Counts 100 ms ticks of timer6. Together with game.count1 it decides how often the shield
	 * change flags flip.
	 */
	int shieldTicks = 0;
	/**
	 * Number of wave passes so far. Passes 1 to 8 spawn six enemies each, and the pass that brings
	 * it to 9 ends the stage instead.
	 */
	int waves = 0;
	/**
	 * A wave only spawns while this is 0. timer4 lowers it by one each second while it is above 0,
	 * and no line in this class raises it.
	 */
	int laps = 0;
	boolean gameFlag = false;
	/**
	 * Guards the one random pick of waveType, so only the first wave's layout is random and every
	 * later one follows from it.
	 */
	int waveSpawnSet = 0;
	/**
	 * Picked once from 1 to 7 and then raised by one after every wave. waveType % 7 selects one of
	 * seven layouts, so the stage walks the layouts in a fixed cycle from a random start.
	 */
	int waveType = 0;
	/**
	 * Hold the latest drop rolls in Draw: 0 to 6 for a dead Enemy1_11 and 0 to 3 for a dead
	 * Enemy2_11.
	 */
	int coinRoll = 0;
	int coinRollSmall = 0;
	/**
	 * Frame lists handed out through setBoomanimation: animation goes to the ship, animation1 to
	 * every bullet, animation2 to every enemy and animation4 to every bomb.
	 */
	ArrayList<Bitmap> animation = new ArrayList<Bitmap>();  
	ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>(); 
	ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();   
	ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();   
	ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();   
	/**
	 * Each pair holds a decoded resource and a copy scaled to a fraction of the panel. The
	 * constructor recycles and nulls each decoded source once all its scaled copies exist. After
	 * that, the usable pixels live in the Scaled fields, coinBitmap, the boomLarge and blueLarge
	 * frames, and the laser, single and split pairs.
	 */
	Bitmap shieldImage;
	Bitmap shieldImageScaled;
	Bitmap shieldImageAlt;
	Bitmap shieldImageAltScaled;
	Bitmap bossImage;
	Bitmap bossImageScaled;
	Bitmap bossImageAlt;
	Bitmap bossImageAltScaled;
	Bitmap spaceImage = null;
	Bitmap spaceImageScaled = null;
	Bitmap shipBitmapAlt = null;
	Bitmap shipBitmapAltScaled = null;
	Bitmap explosionRaw1 = null;
	Bitmap explosionRaw2 = null;
	Bitmap explosionRaw3 = null;
	Bitmap explosionRaw4 = null;
	Bitmap explosionScaled1 = null;
	Bitmap explosionScaled2 = null;
	Bitmap explosionScaled3 = null;
	Bitmap explosionScaled4 = null;
	Bitmap boomLarge1 = null;
	Bitmap boomLarge2 = null;
	Bitmap boomLarge3 = null;
	Bitmap boomLarge4 = null;
	Bitmap blueBomb1 = null;
	Bitmap blueBomb2 = null;
	Bitmap blueBomb3 = null;
	Bitmap blueBomb4 = null;
	Bitmap blueBomb1Scaled = null;
	Bitmap blueBomb2Scaled = null;
	Bitmap blueBomb3Scaled = null;
	Bitmap blueBomb4Scaled = null;
	Bitmap boomBomb1 = null;
	Bitmap boomBomb2 = null;
	Bitmap boomBomb3 = null;
	Bitmap boomBomb4 = null;
	Bitmap boomBomb1Scaled = null;
	Bitmap boomBomb2Scaled = null;
	Bitmap boomBomb3Scaled = null;
	Bitmap boomBomb4Scaled = null;
	Bitmap blueLarge1 = null;
	Bitmap blueLarge2 = null;
	Bitmap blueLarge3 = null;
	Bitmap blueLarge4 = null;	
	Bitmap shipBitmap = null;
	Bitmap shipBitmapScaled = null;
	Bitmap enemyImage1 = null;
	Bitmap enemyImage1Scaled = null;
	Bitmap enemyImageAlt1 = null;
	Bitmap enemyImageAlt1Scaled = null;
	Bitmap enemyImage2 = null;
	Bitmap enemyImage2Scaled = null;
	Bitmap enemyImageAlt2 = null;
	Bitmap enemyImageAlt2Scaled = null;
	Bitmap enemyImage3 = null;
	Bitmap enemyImage3Scaled = null;
	Bitmap enemyImageAlt3 = null;
	Bitmap enemyImageAlt3Scaled = null;
	Bitmap enemyImage4 = null;
	Bitmap enemyImage4Scaled = null;
	Bitmap enemyImageAlt4 = null;
	Bitmap enemyImageAlt4Scaled = null;	
	Bitmap enemyImage5 = null;
	Bitmap enemyImage5Scaled = null;
	Bitmap enemyImageAlt5 = null;
	Bitmap enemyImageAlt5Scaled = null;		
	Bitmap enemyImage6 = null;
	Bitmap enemyImage6Scaled = null;
	Bitmap enemyImageAlt6 = null;
	Bitmap enemyImageAlt6Scaled = null;
	Bitmap enemyImage7 = null;
	Bitmap enemyImage7Scaled = null;
	Bitmap enemyImageAlt7 = null;
	Bitmap enemyImageAlt7Scaled = null;
	Bitmap enemyImage8 = null;
	Bitmap enemyImage8Scaled = null;
	Bitmap enemyImageAlt8 = null;
	Bitmap enemyImageAlt8Scaled = null;			
	Bitmap enemyImage9 = null;
	Bitmap enemyImage9Scaled = null;
	Bitmap enemyImageAlt9 = null;
	Bitmap enemyImageAlt9Scaled = null;
	Bitmap enemyImage10 = null;
	Bitmap enemyImage10Scaled = null;
	Bitmap enemyImageAlt10 = null;
	Bitmap enemyImageAlt10Scaled = null;
	Bitmap enemyImage11 = null;
	Bitmap enemyImage11Scaled = null;
	Bitmap enemyImageAlt11 = null;
	Bitmap enemyImageAlt11Scaled = null;
	Bitmap bulletTesto1;
	Bitmap bulletTesto1Scaled;
	Bitmap bulletTesto2;
	Bitmap bulletTesto2Scaled;
	Bitmap bulletYellow1;
	Bitmap bulletYellow1Scaled;
	Bitmap bulletYellow2;
	Bitmap bulletYellow2Scaled;	
	Bitmap bulletStar1;
	Bitmap bulletStar1Scaled;
	Bitmap bulletStar2;
	Bitmap bulletStar2Scaled;	
	Bitmap bulletStar3;
	Bitmap bulletStar3Scaled;
	Bitmap bulletStar4;
	Bitmap bulletStar4Scaled;
	Bitmap bulletPink;
	Bitmap bulletPinkScaled;		
	Bitmap bulletPink1;
	Bitmap bulletPink1Scaled;
	Bitmap bulletPurple;
	Bitmap bulletPurpleScaled;
	Bitmap bulletPurple1;
	Bitmap bulletPurple1Scaled;   
	Bitmap bulletBlue;			
	Bitmap bulletBlueScaled;
	Bitmap bulletBlueL;			
	Bitmap bulletBlueLScaled;
	Bitmap bulletBlueR;			
	Bitmap bulletBlueRScaled;
	Bitmap bulletLance;
	Bitmap bulletLanceScaled;
	Bitmap bulletLeftYellow;
	Bitmap bulletLeftYellowScaled;
	Bitmap bulletRightYellow;
	Bitmap bulletRightYellowScaled;
	Bitmap bulletLeftPurple;
	Bitmap bulletLeftPurpleScaled;
	Bitmap bulletRightPurple;
	Bitmap bulletRightPurpleScaled;	
	Bitmap bulletMiddlePurple;
	Bitmap bulletMiddlePurpleScaled;
	Bitmap bulletE;
	Bitmap bulletEScaled;
	Bitmap bulletEE;
	Bitmap bulletEEScaled;	
	Bitmap coinSource;
	Bitmap coinBitmap;
	Bitmap laserBitmap;
	Bitmap laserBitmapScaled;
	Bitmap singleBitmap;
	Bitmap singleBitmapScaled;
	Bitmap splitBitmap;
	Bitmap splitBitmapScaled;
	/**
	 * Last finger position seen by onTouchEvent. Each move shifts the ship by the change from this
	 * point and then resets it, so the ship follows the drag delta rather than jumping to the
	 * finger.
	 */
	int touchX = 0;
	int touchY = 0;
	/**
	 * Seconds counted by the wave timer while unpaused. Once it reaches 6, ship.start is forced
	 * false on every later tick.
	 */
	int elapsedSeconds = 0;
	/**
	 * Cleared and set again within the same block of onTouchEvent, so it is true whenever an event
	 * arrives, and both the horizontal and vertical parts of a move run.
	 */
	boolean moveAllowed = true;
	/**
	 * Becomes 1 as soon as any boss's hpe drops to zero. From then on boss volleys no longer post
	 * their messages.
	 */
	int bossKilled = 0;

	/**
	 * A quarter of the panel width, for example 270.0 on a 1080-wide panel; no code in this class
	 * reads it.
	 */
	public float ShipSpeed;
	/**
	 * Each java.util.Timer runs its tasks on its own background thread, so these five tasks run
	 * beside the frame thread and the UI thread. onDetachedFromWindow cancels all five.
	 */
	private Timer timer;
	private Timer timer2;
	private Timer timer4;
	private Timer timer5;
	private Timer timer6;

	/**
	 * Builds everything before the surface exists: scaled sprites, the background, the chosen
	 * ship, its frame lists and five repeating timers. All timers start with zero delay, so the
	 * countdowns and the ship's fire begin as soon as the constructor returns, even before
	 * surfaceCreated starts the frame thread.
	 */
	public GamePanel21(Context context, Game21 game,int screenWidth, int screenhight) 
	{
		super(context);
		Screenwidth = screenWidth;
		Screenhight = screenhight;
		// Shield sprites take 3/12 of the width and 3/16 of the height, which is 270 by 360 pixels
		// on a 1080 by 1920 panel.
		shieldImage = BitmapFactory.decodeResource(getResources(), R.drawable.shield);	
		shieldImageScaled = Bitmap.createScaledBitmap(shieldImage, (Screenwidth*3)/12,(Screenhight*3)/16, true); 	
		shieldImageAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);	
		shieldImageAltScaled = Bitmap.createScaledBitmap(shieldImageAlt, (Screenwidth*3)/12,(Screenhight*3)/16, true); 	
		bossImage = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);	
		bossImageScaled = Bitmap.createScaledBitmap(bossImage, (Screenwidth)/3,(Screenhight)/4, true);     
		bossImageAlt = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);	
		bossImageAltScaled = Bitmap.createScaledBitmap(bossImageAlt, (Screenwidth)/3,(Screenhight)/4, true);   
		// The backdrop is scaled to exactly the panel size and handed to Background21 below. After
		// that, the decoded source is no longer needed and is recycled.
		spaceImage = BitmapFactory.decodeResource(getResources(), R.drawable.space);	
		spaceImageScaled = Bitmap.createScaledBitmap(spaceImage, Screenwidth,Screenhight, true);     
		// Enemy sprites come in normal and Alt pairs sharing one size per type. Screenwidth/5 by
		// Screenhight/10 is 216 by 192 on a 1080 by 1920 panel, and integer division drops any
		// remainder.
		enemyImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
		enemyImage1Scaled = Bitmap.createScaledBitmap(enemyImage1, Screenwidth/5,(Screenhight)/10, true);	
		enemyImageAlt1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);	
		enemyImageAlt1Scaled = Bitmap.createScaledBitmap(enemyImageAlt1,Screenwidth/5,(Screenhight)/10 , true); 	
		enemyImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
		enemyImage2Scaled = Bitmap.createScaledBitmap(enemyImage2, Screenwidth/6,(Screenhight)/9, true);	
		enemyImageAlt2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);	
		enemyImageAlt2Scaled = Bitmap.createScaledBitmap(enemyImageAlt2,Screenwidth/6,(Screenhight)/9 , true); 		
		enemyImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
		enemyImage3Scaled = Bitmap.createScaledBitmap(enemyImage3, Screenwidth/5,(Screenhight)/10, true);		
		enemyImageAlt3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);	
		enemyImageAlt3Scaled = Bitmap.createScaledBitmap(enemyImageAlt3,Screenwidth/5,(Screenhight)/10 , true);     
		enemyImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
		enemyImage4Scaled = Bitmap.createScaledBitmap(enemyImage4, Screenwidth/5,(Screenhight)/10, true);
		enemyImageAlt4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);	
		enemyImageAlt4Scaled = Bitmap.createScaledBitmap(enemyImageAlt4,Screenwidth/5,(Screenhight)/10, true);  
		enemyImage5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
		enemyImage5Scaled = Bitmap.createScaledBitmap(enemyImage5, Screenwidth/7,(Screenhight)/14, true);
		enemyImageAlt5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);	
		enemyImageAlt5Scaled = Bitmap.createScaledBitmap(enemyImageAlt5, Screenwidth/7,(Screenhight)/14, true);    
		enemyImage6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
		enemyImage6Scaled = Bitmap.createScaledBitmap(enemyImage6, Screenwidth/5,(Screenhight)/10, true);
		enemyImageAlt6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);	
		enemyImageAlt6Scaled = Bitmap.createScaledBitmap(enemyImageAlt6, Screenwidth/5,(Screenhight)/10, true);  
		enemyImage7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
		enemyImage7Scaled = Bitmap.createScaledBitmap(enemyImage7, Screenwidth/5,(Screenhight)/10, true);
		enemyImageAlt7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);	
		enemyImageAlt7Scaled = Bitmap.createScaledBitmap(enemyImageAlt7, Screenwidth/5,(Screenhight)/10, true);    
		enemyImage8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
		enemyImage8Scaled = Bitmap.createScaledBitmap(enemyImage8, Screenwidth/5,(Screenhight)/10, true);
		enemyImageAlt8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);	
		enemyImageAlt8Scaled = Bitmap.createScaledBitmap(enemyImageAlt8, Screenwidth/5,(Screenhight)/10, true);     
		enemyImage9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
		enemyImage9Scaled = Bitmap.createScaledBitmap(enemyImage9, Screenwidth/4,(Screenhight)/8, true);
		enemyImageAlt9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);	
		enemyImageAlt9Scaled = Bitmap.createScaledBitmap(enemyImageAlt9, Screenwidth/4,(Screenhight)/8, true);  
		// Uses the same two drawables as the boss images, scaled to a sixth of each side, which is
		// 180 by 320 on a 1080 by 1920 panel.
		enemyImage10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
		enemyImage10Scaled = Bitmap.createScaledBitmap(enemyImage10,Screenwidth/6,(Screenhight)/6, true);
		enemyImageAlt10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);	
		enemyImageAlt10Scaled = Bitmap.createScaledBitmap(enemyImageAlt10, Screenwidth/6,(Screenhight)/6, true);    
		enemyImage11= BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
		enemyImage11Scaled = Bitmap.createScaledBitmap(enemyImage11, Screenwidth/7,(Screenhight)/7, true);
		enemyImageAlt11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);	
		enemyImageAlt11Scaled = Bitmap.createScaledBitmap(enemyImageAlt11,Screenwidth/7,(Screenhight)/7, true);     
		// Enemy bullet sprites are small slices of the panel. The testo and yellow shots are 1/30
		// wide by 1/24 tall, which is 36 by 80 on a 1080 by 1920 panel.
		bulletTesto1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);	
		bulletTesto1Scaled = Bitmap.createScaledBitmap(bulletTesto1, Screenwidth/30, (Screenhight)/24, true);     
		bulletTesto2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);	
		bulletTesto2Scaled = Bitmap.createScaledBitmap(bulletTesto2, Screenwidth/30, (Screenhight)/24, true);     	
		bulletYellow1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);	
		bulletYellow1Scaled = Bitmap.createScaledBitmap(bulletYellow1, Screenwidth/30, (Screenhight)/24, true);     
		bulletYellow2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);	
		bulletYellow2Scaled = Bitmap.createScaledBitmap(bulletYellow2, Screenwidth/30, (Screenhight)/24, true);   
		bulletStar1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
		bulletStar1Scaled = Bitmap.createScaledBitmap(bulletStar1, Screenwidth/24, (Screenhight)/24, true);   
		bulletStar2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);	
		bulletStar2Scaled = Bitmap.createScaledBitmap(bulletStar2, Screenwidth/24, (Screenhight)/24, true);     	
		bulletStar3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);	
		bulletStar3Scaled = Bitmap.createScaledBitmap(bulletStar3, Screenwidth/24, (Screenhight)/24, true);     
		bulletStar4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);	
		bulletStar4Scaled = Bitmap.createScaledBitmap(bulletStar4, Screenwidth/24, (Screenhight)/24, true);     		
		bulletPink = BitmapFactory.decodeResource(getResources(), R.drawable.pink);		
		bulletPinkScaled = Bitmap.createScaledBitmap(bulletPink, Screenwidth/24, (Screenhight)/16, true);     
		bulletPink1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);	
		bulletPink1Scaled = Bitmap.createScaledBitmap(bulletPink1, Screenwidth/24, (Screenhight)/16, true);     
		bulletPurple = BitmapFactory.decodeResource(getResources(), R.drawable.purple);	
		bulletPurpleScaled = Bitmap.createScaledBitmap(bulletPurple, Screenwidth/20, (Screenhight)/10, true);    
		bulletPurple1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
		bulletPurple1Scaled = Bitmap.createScaledBitmap(bulletPurple1, Screenwidth/20, (Screenhight)/10, true);         		    	    	
		bulletBlue = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
		bulletBlueScaled = Bitmap.createScaledBitmap(bulletBlue, Screenwidth/20,(Screenhight)/16, true); 	
		bulletBlueL = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
		bulletBlueLScaled = Bitmap.createScaledBitmap(bulletBlueL, Screenwidth/14,(Screenhight)/16, true); 	
		bulletBlueR = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
		bulletBlueRScaled = Bitmap.createScaledBitmap(bulletBlueR, Screenwidth/14,(Screenhight)/16, true); 	
		bulletLance= BitmapFactory.decodeResource(getResources(), R.drawable.lance);
		bulletLanceScaled = Bitmap.createScaledBitmap(bulletLance,Screenwidth/30,(Screenhight)/12, true);   
		bulletLeftYellow = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
		bulletLeftYellowScaled = Bitmap.createScaledBitmap(bulletLeftYellow,Screenwidth/40,(Screenhight)/12, true);   	
		bulletRightYellow = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
		bulletRightYellowScaled = Bitmap.createScaledBitmap(bulletRightYellow, Screenwidth/40,(Screenhight)/12, true);   					
		bulletLeftPurple = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
		bulletLeftPurpleScaled = Bitmap.createScaledBitmap(bulletLeftPurple, Screenwidth/40,(Screenhight)/14, true);
		bulletRightPurple = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
		bulletRightPurpleScaled = Bitmap.createScaledBitmap(bulletRightPurple,Screenwidth/40,(Screenhight)/14, true);   					
		bulletMiddlePurple = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
		bulletMiddlePurpleScaled = Bitmap.createScaledBitmap(bulletMiddlePurple,Screenwidth/40,(Screenhight)/14, true);  
		bulletE = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
		bulletEScaled = Bitmap.createScaledBitmap(bulletE,Screenwidth/20,(Screenhight)/16, true);  
		bulletEE = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
		bulletEEScaled = Bitmap.createScaledBitmap(bulletEE,Screenwidth/20,(Screenhight)/16, true);		
		// The coin sprite is 1/40 by 1/32 of the panel, which is 27 by 60 on 1080 by 1920. Every
		// dropped coin shares this one bitmap.
		coinSource = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
		coinBitmap = Bitmap.createScaledBitmap(coinSource, Screenwidth/40,(Screenhight)/32, true);	
		laserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
		laserBitmapScaled = Bitmap.createScaledBitmap(laserBitmap, Screenwidth/17,(Screenhight)/14, true);   	
		singleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
		singleBitmapScaled = Bitmap.createScaledBitmap(singleBitmap, Screenwidth/17,(Screenhight)/14, true);   			
		splitBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
		splitBitmapScaled = Bitmap.createScaledBitmap(splitBitmap, Screenwidth/17,(Screenhight)/14, true);   		
		// Registers this panel for surface callbacks so surfaceCreated can start the thread. The
		// thread is built right after with the same holder.
		getHolder().addCallback(this);
		this.game = game;
		thread = new MainThread21(getHolder(), this);
		// The background gets the full-size backdrop and the width, plus this panel.
		background = new Background21(spaceImageScaled,screenWidth,this);

		// game.ship picks one of three ship sprite pairs, and ship.b is set to the same number so
		// timer5 can choose the matching shot pattern. game.ship must be 0, 1 or 2, because the
		// lines after these blocks use ship without a check.
		if(game.ship ==0) {
			shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
			shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6,(Screenhight)/8, true);
			shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);	
			shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6,(Screenhight)/8, true);  
			// The ship starts centred near the bottom: Screenwidth/2 and Screenhight*9/10 place it
			// at 540, 1728 on a 1080 by 1920 panel.
			ship = new Ship( shipBitmapScaled,shipBitmapAltScaled, Screenwidth/2,(Screenhight) *9/10, Screenwidth, Screenhight);
			ship.b = 0;
		}
		if(game.ship ==1) {
			shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
			shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6,(Screenhight)/8, true);
			shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);	
			shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6,(Screenhight)/8, true);  
			ship = new Ship( shipBitmapScaled,shipBitmapAltScaled, Screenwidth/2,(Screenhight) *9/10, Screenwidth, Screenhight);
			ship.b = 1;
		}
		if(game.ship ==2) {
			shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
			shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6,(Screenhight)/8, true);
			shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);	
			shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6,(Screenhight)/8, true);  
			ship = new Ship( shipBitmapScaled,shipBitmapAltScaled, Screenwidth/2,(Screenhight) *9/10, Screenwidth, Screenhight);
			ship.b = 2;
		}
		// Taken once from the ship; Update walks projectiles and bombs every frame, and the
		// shields list is what timer6 and the collision checks iterate.
		projectiles =  ship.getProjectiles();
		bombs =  ship.getBombs();
		shields = ship.getShields();
		// Explosion frames at 1/8 by 1/14 of the panel feed the ship's animation list.
		explosionRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);	
		explosionScaled1 = Bitmap.createScaledBitmap(explosionRaw1, Screenwidth/8,(Screenhight)/14, true);
		explosionRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);	
		explosionScaled2 = Bitmap.createScaledBitmap(explosionRaw2, Screenwidth/8,(Screenhight)/14, true);
		explosionRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);	
		explosionScaled3 = Bitmap.createScaledBitmap(explosionRaw3, Screenwidth/8,(Screenhight)/14, true);
		explosionRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);	
		explosionScaled4 = Bitmap.createScaledBitmap(explosionRaw4, Screenwidth/8,(Screenhight)/14, true);
		blueBomb1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);	
		blueBomb1Scaled = Bitmap.createScaledBitmap(blueBomb1, Screenwidth/12,(Screenhight)/18, true);	
		blueBomb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);	
		blueBomb2Scaled = Bitmap.createScaledBitmap(blueBomb2, Screenwidth/12,(Screenhight)/18, true);	
		blueBomb3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);	
		blueBomb3Scaled = Bitmap.createScaledBitmap(blueBomb3, Screenwidth/12,(Screenhight)/18, true);	
		blueBomb4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);	
		blueBomb4Scaled = Bitmap.createScaledBitmap(blueBomb4, Screenwidth/12,(Screenhight)/18, true);	
		boomBomb1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);	
		boomBomb1Scaled = Bitmap.createScaledBitmap(boomBomb1, Screenwidth/8,(Screenhight)/14, true);
		boomBomb2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);	
		boomBomb2Scaled = Bitmap.createScaledBitmap(boomBomb2, Screenwidth/8,(Screenhight)/14, true);
		boomBomb3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);	
		boomBomb3Scaled = Bitmap.createScaledBitmap(boomBomb3, Screenwidth/8,(Screenhight)/14, true);
		boomBomb4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);	
		boomBomb4Scaled = Bitmap.createScaledBitmap(boomBomb4, Screenwidth/8,(Screenhight)/14, true);
		// These larger frames are scaled from the raw boom and blue bomb bitmaps. They must be
		// made before the recycle block below frees those raw bitmaps.
		boomLarge1 = Bitmap.createScaledBitmap(boomBomb1, Screenwidth/3,(Screenhight)/6, true);
		boomLarge2 = Bitmap.createScaledBitmap(boomBomb2, Screenwidth/3,(Screenhight)/6, true);
		boomLarge3 = Bitmap.createScaledBitmap(boomBomb3, Screenwidth/3,(Screenhight)/6, true);
		boomLarge4 = Bitmap.createScaledBitmap(boomBomb4, Screenwidth/3,(Screenhight)/6, true);
		blueLarge1 = Bitmap.createScaledBitmap(blueBomb1, Screenwidth*7/10,(Screenhight)/3, true);
		blueLarge2 = Bitmap.createScaledBitmap(blueBomb2, Screenwidth*7/10,(Screenhight)/3, true);
		blueLarge3 = Bitmap.createScaledBitmap(blueBomb3, Screenwidth*7/10,(Screenhight)/3, true);
		blueLarge4 = Bitmap.createScaledBitmap(blueBomb4, Screenwidth*7/10,(Screenhight)/3, true);
		// Each large blue frame is added four times, so this list holds 16 entries with every
		// frame in four consecutive slots; the other lists hold each frame once.
		animation4.add(blueLarge1);
		animation4.add(blueLarge1);
		animation4.add(blueLarge1);
		animation4.add(blueLarge1);
		animation4.add(blueLarge2);
		animation4.add(blueLarge2);
		animation4.add(blueLarge2);
		animation4.add(blueLarge2);
		animation4.add(blueLarge3);
		animation4.add(blueLarge3);
		animation4.add(blueLarge3);
		animation4.add(blueLarge3);
		animation4.add(blueLarge4);
		animation4.add(blueLarge4);
		animation4.add(blueLarge4);
		animation4.add(blueLarge4);
		// Four explosion frames, later handed to the ship as its animation.
		animation.add(explosionScaled1);
		animation.add(explosionScaled2);
		animation.add(explosionScaled3);
		animation.add(explosionScaled4);	
		// Four small blue frames, handed to every enemy and boss bullet in Update.
		animation1.add(blueBomb1Scaled);
		animation1.add(blueBomb2Scaled);
		animation1.add(blueBomb3Scaled);
		animation1.add(blueBomb4Scaled);
		// Four boom frames, handed to every enemy as it is spawned.
		animation2.add(boomBomb1Scaled);
		animation2.add(boomBomb2Scaled);
		animation2.add(boomBomb3Scaled);
		animation2.add(boomBomb4Scaled);
		animation3.add(boomLarge1);
		animation3.add(boomLarge2);
		animation3.add(boomLarge3);
		animation3.add(boomLarge4);
		// Frees the native pixels of each decoded source now that its scaled copies exist, then
		// nulls the field so the freed bitmap is no longer reachable through it.
		if (shieldImageAlt  != null)
		{
			shieldImageAlt .recycle();
			shieldImageAlt  = null;
		}
		if (shieldImage != null)
		{
			shieldImage.recycle();
			shieldImage = null;
		}
		if (bossImage != null)
		{
			bossImage.recycle();
			bossImage = null;
		}
		if (bossImageAlt != null)
		{
			bossImageAlt.recycle();
			bossImageAlt = null;
		}
		if (spaceImage != null)
		{
			spaceImage.recycle();
			spaceImage = null;
		}
		if (enemyImageAlt1 != null)
		{
			enemyImageAlt1.recycle();
			enemyImageAlt1 = null;
		}
		if (enemyImage1 != null)
		{
			enemyImage1.recycle();
			enemyImage1 = null;
		}
		if (enemyImageAlt2 != null)
		{
			enemyImageAlt2.recycle();
			enemyImageAlt2 = null;
		}
		if (enemyImage2 != null)
		{
			enemyImage2.recycle();
			enemyImage2 = null;
		}
		if (enemyImageAlt3 != null)
		{
			enemyImageAlt3.recycle();
			enemyImageAlt3 = null;
		}
		if (enemyImage3 != null)
		{
			enemyImage3.recycle();
			enemyImage3 = null;
		}
		if (enemyImageAlt4 != null)
		{
			enemyImageAlt4.recycle();
			enemyImageAlt4 = null;
		}
		if (enemyImage4 != null)
		{
			enemyImage4.recycle();
			enemyImage4 = null;
		}
		if (enemyImageAlt5 != null)
		{
			enemyImageAlt5.recycle();
			enemyImageAlt5 = null;
		}
		if (enemyImage5 != null)
		{
			enemyImage5.recycle();
			enemyImage5 = null;
		}
		if (enemyImageAlt6 != null)
		{
			enemyImageAlt6.recycle();
			enemyImageAlt6 = null;
		}
		if (enemyImage6 != null)
		{
			enemyImage6.recycle();
			enemyImage6 = null;
		}
		if (enemyImageAlt7 != null)
		{
			enemyImageAlt7.recycle();
			enemyImageAlt7 = null;
		}
		if (enemyImage7 != null)
		{
			enemyImage7.recycle();
			enemyImage7 = null;
		}
		if (enemyImageAlt8 != null)
		{
			enemyImageAlt8.recycle();
			enemyImageAlt8 = null;
		}
		if (enemyImage8 != null)
		{
			enemyImage8.recycle();
			enemyImage8 = null;
		}
		if (enemyImageAlt9 != null)
		{
			enemyImageAlt9.recycle();
			enemyImageAlt9 = null;
		}
		if (enemyImage9 != null)
		{
			enemyImage9.recycle();
			enemyImage9 = null;
		}
		if (enemyImageAlt10 != null)
		{
			enemyImageAlt10.recycle();
			enemyImageAlt10 = null;
		}
		if (enemyImage10 != null)
		{
			enemyImage10.recycle();
			enemyImage10 = null;
		}
		if (enemyImageAlt11 != null)
		{
			enemyImageAlt11.recycle();
			enemyImageAlt11 = null;
		}
		if (enemyImage11 != null)
		{
			enemyImage11.recycle();
			enemyImage11 = null;
		}
		if (bulletTesto2 != null)
		{
			bulletTesto2.recycle();
			bulletTesto2 = null;
		}	
		if (bulletTesto1 != null)
		{
			bulletTesto1.recycle();
			bulletTesto1 = null;
		}
		if (bulletYellow2 != null)
		{
			bulletYellow2.recycle();
			bulletYellow2 = null;
		}	
		if (bulletYellow1 != null)
		{
			bulletYellow1.recycle();
			bulletYellow1 = null;
		}				
		if (bulletStar1 != null)
		{
			bulletStar1.recycle();
			bulletStar1 = null;
		}
		if (bulletStar2 != null)
		{
			bulletStar2.recycle();
			bulletStar2 = null;
		}	
		if (bulletStar4 != null)
		{
			bulletStar4.recycle();
			bulletStar4 = null;
		}
		if (bulletStar3 != null)
		{
			bulletStar3.recycle();
			bulletStar3 = null;
		}			
		if (bulletPink != null)
		{
			bulletPink.recycle();
			bulletPink = null;
		}
		if (bulletPink1 != null)
		{
			bulletPink1.recycle();
			bulletPink1 = null;
		}			
		if (bulletPurple != null)
		{
			bulletPurple.recycle();
			bulletPurple = null;
		}
		if (bulletPurple1 != null)
		{
			bulletPurple1.recycle();
			bulletPurple1 = null;
		}			
		if (bulletBlue != null)
		{
			bulletBlue.recycle();
			bulletBlue = null;
		}	
		if (bulletBlueL != null)
		{
			bulletBlueL.recycle();
			bulletBlueL = null;
		}	
		if (bulletBlueR != null)
		{
			bulletBlueR.recycle();
			bulletBlueR = null;
		}	
		if (bulletLance != null)
		{
			bulletLance.recycle();
			bulletLance = null;
		}	
		if (bulletLeftYellow != null)
		{
			bulletLeftYellow.recycle();
			bulletLeftYellow = null;
		}	
		if (bulletRightYellow != null)
		{
			bulletRightYellow.recycle();
			bulletRightYellow = null;
		}	
		if (bulletLeftPurple != null)
		{
			bulletLeftPurple.recycle();
			bulletLeftPurple = null;
		}	
		if (bulletRightPurple != null)
		{
			bulletRightPurple.recycle();
			bulletRightPurple = null;
		}	
		if (bulletMiddlePurple != null)
		{
			bulletMiddlePurple.recycle();
			bulletMiddlePurple = null;
		}	
		if (bulletE != null)
		{
			bulletE.recycle();
			bulletE = null;
		}	
		if (coinSource != null)
		{
			coinSource.recycle();
			coinSource = null;
		}	
		if (bulletEE != null)
		{
			bulletEE.recycle();
			bulletEE = null;
		}	
		if (shipBitmapAlt != null)
		{
			shipBitmapAlt.recycle();
			shipBitmapAlt = null;
		}
		if (shipBitmap != null)
		{
			shipBitmap.recycle();
			shipBitmap = null;
		}
		if (explosionRaw4 != null)
		{
			explosionRaw4.recycle();
			explosionRaw4 = null;
		}
		if (explosionRaw3 != null)
		{
			explosionRaw3.recycle();
			explosionRaw3 = null;
		}
		if (explosionRaw2 != null)
		{
			explosionRaw2.recycle();
			explosionRaw2 = null;
		}
		if (explosionRaw1 != null)
		{
			explosionRaw1.recycle();
			explosionRaw1 = null;
		}
		if (blueBomb4 != null)
		{
			blueBomb4.recycle();
			blueBomb4 = null;
		}
		if (blueBomb3 != null)
		{
			blueBomb3.recycle();
			blueBomb3 = null;
		}
		if (blueBomb2 != null)
		{
			blueBomb2.recycle();
			blueBomb2 = null;
		}
		if (blueBomb1 != null)
		{
			blueBomb1.recycle();
			blueBomb1 = null;
		}
		if (boomBomb4 != null)
		{
			boomBomb4.recycle();
			boomBomb4 = null;
		}
		if (boomBomb3 != null)
		{
			boomBomb3.recycle();
			boomBomb3 = null;
		}
		if (boomBomb2 != null)
		{
			boomBomb2.recycle();
			boomBomb2 = null;
		}
		if (boomBomb1 != null)
		{
			boomBomb1.recycle();
			boomBomb1 = null;
		}
		// Gives the ship its explosion frames.
		ship.setBoomanimation(animation);
		setFocusable(true);
		ShipSpeed = Screenwidth/4.0f;
		Screenwidth = Screenwidth;
		Screenhight = Screenhight;


		// All five timers are created before any is scheduled, so the scheduling below never meets
		// a null timer.
		timer = new Timer();
		timer2 = new Timer();
		timer4 = new Timer();
		timer5 = new Timer();
		timer6 = new Timer();
                /*
                    ------------------timers start here ------------------------
                 */
		if( Pause_game == false) {
			// Runs once a second. It counts elapsed time, spawns the next wave when the gate
			// opens, ends the stage after the eighth wave, and from the sixth second keeps
			// ship.start false. Pause_game still holds its default false here, so this task is
			// always scheduled, and later pauses are handled inside it.
			timer.scheduleAtFixedRate(new TimerTask() {
						@Override
						public void run() {
							// Takes the same monitor as Update and Draw, so enemies are never
							// appended while a frame walks the lists.
							synchronized (GamePanel21.this) {
							if (Pause_game == false) {
								elapsedSeconds++;
							}
							// A new wave starts only when game.foes has reached 6, game.call is 1,
							// laps is 0 and the game is not paused. Both game fields are reset to
							// 0 here, so each later wave needs them set again by code outside this
							// task.
							if (game.foes == 6 && game.call == 1 && laps == 0 && Pause_game == false) {
								game.foes = 0;
								game.call = 0;
								waves = waves + 1;

								// waves was just raised, so the passes that make it 1 through 8
								// spawn a layout. The pass that makes it 9 turns draw false
								// instead.
								if (waves < 9) {
									if (waveSpawnSet == 0) {
										// nextInt(7) + 1 gives 1 to 7. For example, a 5 makes wave
										// 1 use layout 5, wave 2 layout 6, wave 3 layout 0
										// (waveType 7) and wave 4 layout 1 (waveType 8).
										Random rand = new Random();
										int minValue = 1;
										waveType = rand.nextInt(7) + minValue;

										waveSpawnSet = 1;
									}
									if (waves > 1) {
									}
									// Layout 1 adds two of each enemy type. Every layout adds
									// exactly six enemies. Spawn points lie outside the panel:
									// Screenwidth*5/4 is 1350 on a 1080-wide panel, past the right
									// edge; negative x is left of the panel and negative y above
									// it.
									if (waveType % 7 == 1) {
										Log.d("count: ", "6" + waves);
										// Enemy3_11 gets hpe 15*10*1.4 = 210, while Enemy1_11 and
										// Enemy2_11 get 140, so a single bomb hit (300 or 200)
										// ends any of them. power, 14 or 16, is what Update turns
										// into damage when their shots hit the ship.
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 1);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy2 = new Enemy2_11(enemyImage6Scaled, enemyImageAlt6Scaled, (Screenwidth / 2), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 7, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										// Extra Screenwidth*k/7 terms stagger entries that share a
										// side. For example, 1080*1/7 is 154, placing this one at
										// 1504.
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 3 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage8Scaled, enemyImageAlt8Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 3 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										// This Enemy1_11 uses the constructor without the last
										// integer argument that the other spawns pass.
										enemy = new Enemy1_11(enemyImage1Scaled, enemyImageAlt1Scaled, (-(Screenwidth * 1 / 4)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 23);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
									}
									// Layout 2 adds three Enemy1_11, two Enemy3_11 and one
									// Enemy2_11. Most of them enter from the left at increasing
									// offsets.
									if (waveType % 7 == 2) {
										Log.d("count: ", "5" + waves);
										enemy = new Enemy1_11(enemyImage4Scaled, enemyImageAlt4Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 5 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, ((-(Screenwidth / 4)) - ((Screenwidth * 1 / 7))), ((Screenhight * 3 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage2Scaled, enemyImageAlt2Scaled, (-(Screenwidth * 1 / 4) - (Screenwidth * 2 / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 23, 1);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage8Scaled, enemyImageAlt8Scaled, (-(Screenwidth * 1 / 4) - (Screenwidth * 3 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
									}
									// Layout 3 adds two of each type, with Enemy2_11 dropping in
									// from above at the centre and right.
									if (waveType % 7 == 3) {
										Log.d("count: ", "4" + waves);

										enemy2 = new Enemy2_11(enemyImage6Scaled, enemyImageAlt6Scaled, (Screenwidth / 2), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 7, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 3 / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage1Scaled, enemyImageAlt1Scaled, (-(Screenwidth / 4) - (Screenwidth * 1 / 7)), ((Screenhight * 3 / 10)), Screenwidth, Screenhight, 23);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy = new Enemy1_11(enemyImage2Scaled, enemyImageAlt2Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (-(Screenwidth / 4)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
									}
									// Layout 4 adds two of each type, with one pair of Enemy1_11
									// coming from the left at heights 4/10 and 2/10.
									if (waveType % 7 == 4) {
										Log.d("count: ", "3" + waves);

										enemy2 = new Enemy2_11(enemyImage6Scaled, enemyImageAlt6Scaled, (Screenwidth / 2), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 7, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage7Scaled, enemyImageAlt7Scaled, (-(Screenwidth * 1 / 4)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy = new Enemy1_11(enemyImage8Scaled, enemyImageAlt8Scaled, (-(Screenwidth * 1 / 4) - (Screenwidth * 2 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (Screenwidth * 5 / 4) + ((Screenwidth / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
									}
									// Layout 5 adds two of each type.
									if (waveType % 7 == 5) {
										Log.d("count: ", "4" + waves);
										enemy2 = new Enemy2_11(enemyImage6Scaled, enemyImageAlt6Scaled, (Screenwidth / 2), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 7, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										// Rows can also sit between the tenths: Screenhight*2/10 +
										// Screenhight/9 is 384 + 213 = 597 on a 1920-tall panel.
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 3 / 7)), ((Screenhight * 2 / 10) + (Screenhight * 1 / 9)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage8Scaled, enemyImageAlt8Scaled, (-(Screenwidth / 4) - (Screenwidth * 3 / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy = new Enemy1_11(enemyImage7Scaled, enemyImageAlt7Scaled, (-(Screenwidth / 4) - (Screenwidth * 1 / 7)), ((Screenhight * 2 / 10) + (Screenhight * 1 / 9)), Screenwidth, Screenhight, 23);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
									}
									// Layout 6 adds three Enemy1_11, two Enemy3_11 and one
									// Enemy2_11.
									if (waveType % 7 == 6) {
										Log.d("count: ", "4" + waves);
										enemy = new Enemy1_11(enemyImage8Scaled, enemyImageAlt8Scaled, (-(Screenwidth / 4) - (Screenwidth * 3 / 7)), ((Screenhight * 3 / 10)), Screenwidth, Screenhight, 23, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy = new Enemy1_11(enemyImage3Scaled, enemyImageAlt3Scaled, (Screenwidth * 5 / 4) + (Screenwidth * 1 / 7), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy = new Enemy1_11(enemyImage7Scaled, enemyImageAlt7Scaled, (-(Screenwidth / 4) - (Screenwidth * 1 / 7)), ((Screenhight * 1 / 10) + (Screenhight * 1 / 9)), Screenwidth, Screenhight, 23);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 3 / 7)), ((Screenhight * 3 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 22, 1);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
									}
									// Layout 0 is reached when waveType is a multiple of 7. It
									// adds three Enemy2_11, two Enemy3_11 and one Enemy1_11.
									if (waveType % 7 == 0) {
										Log.d("count: ", "4" + waves);
										enemy3 = new Enemy3_11(enemyImage10Scaled, enemyImageAlt10Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 4 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy = new Enemy1_11(enemyImage7Scaled, enemyImageAlt7Scaled, (Screenwidth * 5 / 4) + ((Screenwidth * 1 / 7)), ((Screenhight * 2 / 10)), Screenwidth, Screenhight, 22, 2);
										enemy.setBoomanimation(animation2);
										enemy.hpe = 10 * 10 * 1.4f;
										enemy.power = 14;
										enemys.add(enemy);
										enemy3 = new Enemy3_11(enemyImage9Scaled, enemyImageAlt9Scaled, (-(Screenwidth / 4) - (Screenwidth * 1 / 7)), ((Screenhight * 1 / 10) + (Screenhight * 1 / 9)), Screenwidth, Screenhight, 23);
										enemy3.setBoomanimation(animation2);
										enemy3.hpe = 15 * 10 * 1.4f;
										enemy3.power = 14;
										enemys3.add(enemy3);
										enemy2 = new Enemy2_11(enemyImage6Scaled, enemyImageAlt6Scaled, (Screenwidth / 2), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 7, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (Screenwidth * 5 / 4), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 8, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
										enemy2 = new Enemy2_11(enemyImage11Scaled, enemyImageAlt11Scaled, (-(Screenwidth / 4)), (-(Screenhight * 1 / 10)), Screenwidth, Screenhight, 9, 2);
										enemy2.setBoomanimation(animation2);
										enemy2.hpe = (10 * 10 * 1.4f);
										enemy2.power = 16;
										enemys2.add(enemy2);
									}
									// Raising waveType after each wave moves the next wave to the
									// following layout. The value is never wrapped and is only
									// ever read modulo 7.
									waveType = waveType + 1;
								} else {
									// Reached on the pass where waves becomes 9. This stops enemy
									// and boss fire and coin drops, and allows the end message
									// below.
									draw = false;
								}

								// Raised only on wave passes that fall on a multiple of three
								// counted seconds.
								if (elapsedSeconds % 3 == 0 && Pause_game == false) {
									spawnTicks = spawnTicks + 1;
								}


								// Both checks run in the same pass, so as long as game.lose is 0,
								// message 9 goes out on the very tick that draw turns false. Later
								// passes post it again whenever the wave gate opens.
								if (draw == false && Pause_game == false && game.lose == 0 && endSequence == 0) {
									endSequence = 1;
								}

								if (draw == false && Pause_game == false && game.lose == 0 && endSequence == 1) {
									final Message msg = game.handler.obtainMessage();
									msg.what = 9;
									game.handler.sendMessage(msg);
								}

							}
							// Sits outside the wave gate, so ship.start is forced false every
							// second from the sixth counted second on.
							if (elapsedSeconds >= 6 && Pause_game == false) {
								ship.start = false;
							}
							}
						}
					},
					0, 1000);
		}
		// Runs every two seconds while unpaused and before the stage ends. Each boss fires a
		// volley chosen by bossTicks, and each Enemy3_11, Enemy2_11 and Enemy1_11 that is alive
		// and inside the panel may fire one chosen by a dice roll. When game.sound is 0, volleys
		// also post message 18, or 19 for the plain boss shot.
		timer2.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						synchronized (GamePanel21.this) {
						if (Pause_game == false && draw == true) {
							// The tick is raised once per pass, before the boss loop. All bosses
							// therefore see the same value and fire the same pattern together.
							bossTicks = bossTicks + 1;
							for (int j = 0; j < bosss.size(); j++) {
								// bossTicks % 1 is always 0, so only the inner checks decide this
								// branch. The purple shot fires only on ticks not divisible by 3,
								// 4, 5 or 6, such as 1, 2, 7 and 11.
								if (bossTicks % 1 == 0 || bossTicks % 2 == 0) {
									if (bossTicks % 5 != 0 && bossTicks % 6 != 0) {
										if (bossTicks % 3 != 0 && bossTicks % 4 != 0) {
											bosss.get(j).shoot(bulletPurple1Scaled, bulletPurpleScaled);
											if(game.sound == 0 && bossKilled == 0) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 19;
												game.handler.sendMessage(msg);
											}
										}
									}
								}
								// Ticks divisible by 3 or 4 but not by 5 or 6, such as 3, 4, 8, 9
								// and 16, fire sixteen star shots with indices 1 to 16,
								// alternating the two star sprites.
								if (bossTicks % 3 == 0 || bossTicks % 4 == 0) {
									if (bossTicks % 5 != 0 && bossTicks % 6 != 0) {
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 1);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 2);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 3);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 4);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 5);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 6);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 7);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 8);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 9);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 10);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 11);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 12);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 13);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 14);
										bosss.get(j).shoot(bulletStar1Scaled, bulletStar2Scaled, 2, 15);
										bosss.get(j).shoot(bulletStar2Scaled, bulletStar1Scaled, 2, 16);

										if(game.sound == 0 && bossKilled == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
								}
								// Multiples of 5 that are not multiples of 6, such as 5, 10, 15
								// and 20, fire the pink shot. Tick 15 skips the star burst because
								// it is a multiple of 5.
								if (bossTicks % 5 == 0) {
									if (bossTicks % 6 != 0) {
										bosss.get(j).shoot(bulletPinkScaled, bulletPink1Scaled, 2);

										if(game.sound == 0 && bossKilled == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
								}
								// Multiples of 6 fire eight yellow shots with indices 3 to 6 and 9
								// to 12. Every other branch excludes multiples of 6, so ticks 6,
								// 12, 18 and 30 fire only this volley.
								if (bossTicks % 6 == 0) {
									bosss.get(j).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 2, 3);
									bosss.get(j).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 2, 4);
									bosss.get(j).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 2, 5);
									bosss.get(j).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 2, 6);
									bosss.get(j).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 2, 9);
									bosss.get(j).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 2, 10);
									bosss.get(j).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 2, 11);
									bosss.get(j).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 2, 12);
									if(game.sound == 0 && bossKilled == 0) {
										final Message msg = game.handler.obtainMessage();
										msg.what = 18;
										game.handler.sendMessage(msg);
									}
								}
							}
							// A fresh roll of 1 to 5 for each enemy picks its volley: 1, 4 or 5
							// (three chances in five) fires a triple, 2 fires eight yellow shots
							// and 3 fires eight star shots. Only enemies with death false that lie
							// strictly inside the panel fire, so enemies still waiting off-screen
							// or parked at 30000 stay silent.
							for (int l = 0; l < enemys3.size(); l++) {
								Random rand = new Random();
								int minValue = 1;
								int roll = rand.nextInt(5) + minValue;
								// Skips empty slots; the list is only read here, so its size holds
								// for the whole loop.
								if (l < enemys3.size() && enemys3.get(l) != null) {
									if (draw == true) {
										if ((roll == 1 || roll == 4 || roll == 5) && enemys3.get(l).y > 0 && enemys3.get(l).y < Screenhight && enemys3.get(l).x < Screenwidth && enemys3.get(l).x > 0 && enemys3.get(l).death == false) {
											enemys3.get(l).shoot(bulletTesto2Scaled, bulletTesto1Scaled);
											// The side shots get a first offset of minus or plus
											// Screenhight/60 and a second offset of minus
											// Screenhight/60; on a 1920-tall panel that is 32
											// pixels.
											enemys3.get(l).shoot(bulletTesto1Scaled, bulletTesto2Scaled, -Screenhight / 60, -Screenhight / 60);
											enemys3.get(l).shoot(bulletTesto1Scaled, bulletTesto2Scaled, Screenhight / 60, -Screenhight / 60);
											if(game.sound == 0 ) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
										if (draw == true && roll == 2 && enemys3.get(l).y > 0 && enemys3.get(l).y < Screenhight && enemys3.get(l).x < Screenwidth && enemys3.get(l).x > 0 && enemys3.get(l).death == false) {
											enemys3.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 1);
											enemys3.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 2);
											enemys3.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 7);
											enemys3.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 8);
											enemys3.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 13);
											enemys3.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 14);
											enemys3.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, 15);
											enemys3.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, 16);
											if(game.sound == 0) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
										if (draw == true && roll == 3 && enemys3.get(l).y > 0 && enemys3.get(l).y < Screenhight && enemys3.get(l).x < Screenwidth && enemys3.get(l).x > 0 && enemys3.get(l).death == false) {
											enemys3.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 3);
											enemys3.get(l).shoot(bulletStar2Scaled, bulletStar1Scaled, 4);
											enemys3.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 5);
											enemys3.get(l).shoot(bulletStar2Scaled, bulletStar1Scaled, 6);
											enemys3.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 9);
											enemys3.get(l).shoot(bulletStar2Scaled, bulletStar1Scaled, 10);
											enemys3.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 11);
											enemys3.get(l).shoot(bulletStar2Scaled, bulletStar1Scaled, 12);
											if(game.sound == 0 ) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
									}
								}
							}
							// Enemy2_11 rolls 1 to 5 the same way: 1, 4 or 5 fires one purple
							// shot, 2 fires three pink shots with indices 15 to 17, and 3 fires
							// five star shots.
							for (int l = 0; l < enemys2.size(); l++) {
								Random rand = new Random();
								int minValue = 1;
								int roll = rand.nextInt(5) + minValue;
								if (l < enemys2.size() && enemys2.get(l) != null) {
									if (draw == true) {
										if ((roll == 1 || roll == 4 || roll == 5) && enemys2.get(l).y > 0 && enemys2.get(l).y < Screenhight && enemys2.get(l).x < Screenwidth && enemys2.get(l).x > 0 && enemys2.get(l).death == false) {
											enemys2.get(l).shoot(bulletPurpleScaled, bulletPurple1Scaled);
											if(game.sound == 0 ) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
										if (draw == true && roll == 2 && enemys2.get(l).y > 0 && enemys2.get(l).y < Screenhight && enemys2.get(l).x < Screenwidth && enemys2.get(l).x > 0 && enemys2.get(l).death == false) {
											enemys2.get(l).shoot(bulletPinkScaled, bulletPink1Scaled, 15);
											enemys2.get(l).shoot(bulletPinkScaled, bulletPink1Scaled, 16);
											enemys2.get(l).shoot(bulletPinkScaled, bulletPink1Scaled, 17);
											if(game.sound == 0) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
										if (draw == true && roll == 3 && enemys2.get(l).y > 0 && enemys2.get(l).y < Screenhight && enemys2.get(l).x < Screenwidth && enemys2.get(l).x > 0 && enemys2.get(l).death == false) {
											enemys2.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 6);
											enemys2.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 7);
											enemys2.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 10);
											enemys2.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 11);
											enemys2.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 12);
											if(game.sound == 0) {
												final Message msg = game.handler.obtainMessage();
												msg.what = 18;
												game.handler.sendMessage(msg);
											}
										}
									}
								}
							}
							// Enemy1_11 rolls only 1 to 3. Roll 1 fires a single shot whatever ad
							// is. Rolls 2 and 3 branch on ad: ad 0 gets a yellow triple; on roll
							// 2, ad 1 gets nine star shots and ad above 1 gets three star shots;
							// on roll 3, any ad above 0 gets three testo shots.
							for (int l = 0; l < enemys.size(); l++) {
								Random rand = new Random();
								int minValue = 1;
								int roll = rand.nextInt(3) + minValue;
								if (l < enemys.size() && enemys.get(l) != null) {
									if (draw == true && roll == 1 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false) {
										enemys.get(l).shoot(bulletTesto2Scaled, bulletTesto1Scaled);
										if(game.sound == 0 ) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
									// The two ad 0 triples differ only in spread. Roll 2 uses
									// Screenhight/60 and roll 3 uses Screenhight/50, which is 32
									// against 38 pixels on a 1920-tall panel.
									if (draw == true && roll == 2 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false && enemys.get(l).ad == 0) {
										enemys.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled);
										enemys.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, -Screenhight / 60, -Screenhight / 60);
										enemys.get(l).shoot(bulletYellow1Scaled, bulletYellow2Scaled, Screenhight / 60, -Screenhight / 60);
										if(game.sound == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
									if (draw == true && roll == 3 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false && enemys.get(l).ad == 0) {
										enemys.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled);
										enemys.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, -Screenhight / 50, -Screenhight / 50);
										enemys.get(l).shoot(bulletYellow2Scaled, bulletYellow1Scaled, Screenhight / 50, -Screenhight / 50);
										if(game.sound == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
									if (draw == true && roll == 2 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false && enemys.get(l).ad == 1) {
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 1);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 7);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 4);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 3);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 5);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 9);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 11);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 13);
										enemys.get(l).shoot(bulletStar1Scaled, bulletStar2Scaled, 15);
										if(game.sound == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
									if (draw == true && roll == 3 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false && enemys.get(l).ad > 0) {
										enemys.get(l).shoot(bulletTesto1Scaled, bulletTesto2Scaled, 17);
										enemys.get(l).shoot(bulletTesto1Scaled, bulletTesto2Scaled, 22);
										enemys.get(l).shoot(bulletTesto1Scaled, bulletTesto2Scaled, 23);
										if(game.sound == 0 ) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
									if (draw == true && roll == 2 && enemys.get(l).y > 0 && enemys.get(l).y < Screenhight && enemys.get(l).x < Screenwidth && enemys.get(l).x > 0 && enemys.get(l).death == false && enemys.get(l).ad > 1) {
										enemys.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 17);
										enemys.get(l).shoot(bulletStar3Scaled, bulletStar4Scaled, 23);
										enemys.get(l).shoot(bulletStar4Scaled, bulletStar3Scaled, 22);
										if(game.sound == 0) {
											final Message msg = game.handler.obtainMessage();
											msg.what = 18;
											game.handler.sendMessage(msg);
										}
									}
								}
							}
						}
						}
					}
				},
				0,
				2000);
		// Every 100 ms while unpaused, flips the change flag of every shield. The flip rate
		// depends on game.count1, and values outside 1 to 3 leave the flags alone.
		timer6.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						synchronized (GamePanel21.this) {
						if (Pause_game == false) {
							shieldTicks = shieldTicks + 1;
							// With count1 at 3, ticks 3, 9 and 15 clear the flag, and ticks 6, 12
							// and 18 clear and then set it, so the flag changes every 300 ms.
							if (game.count1 == 3) {
								if (shieldTicks % 3 == 0) {
									for (int i = 0; i < shields.size(); i++) {
										if (shields.get(i).change == true) {
											shields.get(i).change = false;
										}
									}
								}
								if (shieldTicks % 6 == 0) {
									for (int i = 0; i < shields.size(); i++) {
										if (shields.get(i).change == false) {
											shields.get(i).change = true;
										}
									}
								}
							}
							// With count1 at 2, even ticks set the flag and multiples of 4 clear
							// it again in the second loop. Ticks 2 and 6 leave it true and ticks 4
							// and 8 leave it false, a change every 200 ms.
							if (game.count1 == 2) {
								for (int i = 0; i < shields.size(); i++) {
									if (shieldTicks % 2 == 0) {
										if (shields.get(i).change == false) {
											shields.get(i).change = true;
										}
									}
								}
								for (int i = 0; i < shields.size(); i++) {
									if (shieldTicks % 4 == 0) {
										if (shields.get(i).change == true) {
											shields.get(i).change = false;
										}
									}
								}
							}
							// With count1 at 1, shieldTicks % 1 is always 0, so every tick clears
							// the flag and even ticks set it back. The flag is false after odd
							// ticks and true after even ones, a change every 100 ms.
							if (game.count1 == 1) {
								if (shieldTicks % 1 == 0) {
									for (int i = 0; i < shields.size(); i++) {
										if (shields.get(i).change == true) {
											shields.get(i).change = false;
										}
									}
								}
								if (shieldTicks % 2 == 0) {
									for (int i = 0; i < shields.size(); i++) {
										if (shields.get(i).change == false) {
											shields.get(i).change = true;
										}
									}
								}
							}
						}
						}
					}
				},
				0,
				100);

		// Once a second, without taking the panel lock, counts down laps and the three game
		// countdowns. It posts 11, 13 or 17 for each countdown that was above zero this tick.
		timer4.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						// Keeps laps from going below zero, so the wave gate reopens as soon as
						// laps reaches 0.
						if (Pause_game == false && laps > 0) {
							laps = laps - 1;
						}
						if (Pause_game == false) {
							if (game.count > 0) {
								game.count = game.count - 1;
								final Message msg = game.handler.obtainMessage();
								msg.what = 11;
								game.handler.sendMessage(msg);
							}
							// count1 reaching 0 is what lets hits lower health again in Update and
							// what makes Update drop the shields.
							if (game.count1 > 0) {
								game.count1 = game.count1 - 1;
								final Message msg = game.handler.obtainMessage();
								msg.what = 13;
								game.handler.sendMessage(msg);
							}
							// count2 is lowered before it is compared with 0, so a count2 of 2
							// gives exactly one second of powered fire. The tick that takes it
							// from 1 to 0 sets powerUpActive to 1 and then straight back to 0.
							if (game.count2 > 0) {
								game.count2 = game.count2 - 1;
								powerUpActive = 1;
								final Message msg = game.handler.obtainMessage();
								msg.what = 17;
								game.handler.sendMessage(msg);
							}
							if (game.count2 == 0) {
								powerUpActive = 0;
							}
						}
					}
				},
				0,
				1000);
		// Every 100 ms while unpaused and the ship is alive: first the change flags of the ship,
		// living enemies, living bosses and all their shots are cleared, then set again on even
		// ticks. After that the ship fires its pattern if the tick matches the rate for ship.b.
		timer5.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						synchronized (GamePanel21.this) {
						if (Pause_game == false && ship.death == false) {
							shootTicks = shootTicks + 1;
							// shootTicks % 1 is always 0, so every tick starts by clearing the
							// flags. The even-tick block below sets them again, leaving them false
							// after odd ticks and true after even ones, a flip every 100 ms.
							if (shootTicks % 1 == 0) {
								ship.change = false;
								for (int i = 0; i < enemys.size(); i++) {
									if (enemys.get(i) != null && enemys.get(i).death == false) {
										enemys.get(i).change = false;
									}
								}
								for (int i = 0; i < enemys.size(); i++) {
									if (enemys.get(i) != null) {
										// A local list that shadows the field of the same name, so
										// this task never overwrites the scratch fields used by
										// Update.
										ArrayList projectilesE = enemys.get(i).getProjectiles();
										for (int j = 0; j < projectilesE.size(); j++) {
											if (projectilesE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesE.get(j);
												if (bullet != null && bullet.change == true) {
													bullet.change = false;
												}
											}
										}
									}
								}
								for (int i = 0; i < enemys2.size(); i++) {
									if (enemys2.get(i) != null) {
										ArrayList projectilesEE = enemys2.get(i).getProjectiles();
										for (int j = 0; j < projectilesEE.size(); j++) {
											if (projectilesEE.get(j) != null) {
												BulletEE bullet = (BulletEE) projectilesEE.get(j);
												if (bullet != null && bullet.change == true) {
													bullet.change = false;
												}
											}
										}
									}
								}
								for (int i = 0; i < enemys3.size(); i++) {
									if (enemys3.get(i) != null) {
										ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
										for (int j = 0; j < projectilesEEE.size(); j++) {
											if (projectilesEEE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesEEE.get(j);
												if (bullet != null && bullet.change == true) {
													bullet.change = false;
												}
											}
										}
									}
								}
								// Bosses keep two shot lists, getProjectilesE holding BulletEE and
								// getProjectiles holding BulletE. Both are cycled here and again
								// in the even-tick block.
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null) {
										ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
										for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
											if (projectilesBEE.get(j) != null) {
												BulletEE bullet = (BulletEE) projectilesBEE.get(j);
												if (bullet != null && bullet.change == true) {
													bullet.change = false;
												}
											}
										}
									}
								}
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null) {
										ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
										for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
											if (projectilesBEEE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesBEEE.get(j);
												if (bullet != null && bullet.change == true) {
													bullet.change = false;
												}
											}
										}
									}
								}
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null && bosss.get(i).death == false) {
										bosss.get(i).change = false;
									}
								}
								for (int i = 0; i < enemys2.size(); i++) {
									if (enemys2.get(i) != null && enemys2.get(i).death == false) {
										enemys2.get(i).change = false;
									}
								}
								for (int i = 0; i < enemys3.size(); i++) {
									if (enemys3.get(i) != null && enemys3.get(i).death == false) {
										enemys3.get(i).change = false;
									}
								}
							}
							// Sets true every flag that was just cleared, but only on even ticks.
							if (shootTicks % 2 == 0) {
								ship.change = true;
								for (int i = 0; i < enemys.size(); i++) {
									if (enemys.get(i) != null && enemys.get(i).death == false) {
										enemys.get(i).change = true;
									}
								}
								for (int i = 0; i < enemys.size(); i++) {
									if (enemys.get(i) != null) {
										ArrayList projectilesE = enemys.get(i).getProjectiles();
										for (int j = 0; j < projectilesE.size(); j++) {
											if (projectilesE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesE.get(j);
												if (bullet != null && bullet.change == false) {
													bullet.change = true;
												}
											}
										}
									}
								}
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null) {
										ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
										for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
											if (projectilesBEE.get(j) != null) {
												BulletEE bullet = (BulletEE) projectilesBEE.get(j);
												if (bullet != null && bullet.change == false) {
													bullet.change = true;
												}
											}
										}
									}
								}
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null) {
										ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
										for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
											if (projectilesBEEE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesBEEE.get(j);
												if (bullet != null && bullet.change == false) {
													bullet.change = true;
												}
											}
										}
									}
								}
								for (int i = 0; i < enemys2.size(); i++) {
									if (enemys2.get(i) != null) {
										ArrayList projectilesEE = enemys2.get(i).getProjectiles();
										for (int j = 0; j < projectilesEE.size(); j++) {
											if (projectilesEE.get(j) != null) {
												BulletEE bullet = (BulletEE) projectilesEE.get(j);
												if (bullet != null && bullet.change == false) {
													bullet.change = true;
												}
											}
										}
									}
								}
								for (int i = 0; i < enemys3.size(); i++) {
									if (enemys3.get(i) != null) {
										ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
										for (int j = 0; j < projectilesEEE.size(); j++) {
											if (projectilesEEE.get(j) != null) {
												BulletE bullet = (BulletE) projectilesEEE.get(j);
												if (bullet != null && bullet.change == false) {
													bullet.change = true;
												}
											}
										}
									}
								}
								for (int i = 0; i < bosss.size(); i++) {
									if (bosss.get(i) != null && bosss.get(i).death == false) {
										bosss.get(i).change = true;
									}
								}
								for (int i = 0; i < enemys2.size(); i++) {
									if (enemys2.get(i) != null && enemys2.get(i).death == false) {
										enemys2.get(i).change = true;
									}
								}
								for (int i = 0; i < enemys3.size(); i++) {
									if (enemys3.get(i) != null && enemys3.get(i).death == false) {
										enemys3.get(i).change = true;
									}
								}
							}
							// Ship style 0 fires three shots (middle, right, left) every third
							// tick, which is every 300 ms, or every tick while powerUpActive is 1.
							if (ship.b == 0) {
								if (shootTicks % 3 == 0 && powerUpActive == 0) {
									ship.shoot(bulletMiddlePurpleScaled, 3);
									ship.shoot(bulletRightYellowScaled, 1);
									ship.shoot(bulletLeftYellowScaled, 2);
								}
								if (shootTicks % 1 == 0 && powerUpActive == 1) {
									ship.shoot(bulletMiddlePurpleScaled, 3);
									ship.shoot(bulletRightYellowScaled, 1);
									ship.shoot(bulletLeftYellowScaled, 2);
								}
							}
							// Style 2 fires seven shots every fourth tick, which is every 400 ms,
							// or every 100 ms while powered.
							if (ship.b == 2) {
								if (shootTicks % 4 == 0 && powerUpActive == 0) {
									ship.shoot(bulletMiddlePurpleScaled, 0);
									ship.shoot(bulletLeftYellowScaled, 6);
									ship.shoot(bulletRightYellowScaled, 1);
									ship.shoot(bulletLeftPurpleScaled, 2);
									ship.shoot(bulletRightPurpleScaled, 3);
									ship.shoot(bulletLeftYellowScaled, 4);
									ship.shoot(bulletRightYellowScaled, 5);
								}
								if (shootTicks % 1 == 0 && powerUpActive == 1) {
									ship.shoot(bulletMiddlePurpleScaled, 0);
									ship.shoot(bulletLeftYellowScaled, 6);
									ship.shoot(bulletRightYellowScaled, 1);
									ship.shoot(bulletLeftPurpleScaled, 2);
									ship.shoot(bulletRightPurpleScaled, 3);
									ship.shoot(bulletLeftYellowScaled, 4);
									ship.shoot(bulletRightYellowScaled, 5);
								}
							}
							// Style 1 fires a lance plus four blue side shots every fifth tick,
							// which is every 500 ms, or every 100 ms while powered.
							if (ship.b == 1) {
								if (shootTicks % 5 == 0 && powerUpActive == 0) {
									ship.shoot(bulletLanceScaled, 5);
									ship.shoot(bulletBlueRScaled, 1);
									ship.shoot(bulletBlueLScaled, 2);
									ship.shoot(bulletBlueRScaled, 3);
									ship.shoot(bulletBlueLScaled, 4);
								}
								if (shootTicks % 1 == 0 && powerUpActive == 1) {
									ship.shoot(bulletLanceScaled, 5);
									ship.shoot(bulletBlueRScaled, 1);
									ship.shoot(bulletBlueLScaled, 2);
									ship.shoot(bulletBlueRScaled, 3);
									ship.shoot(bulletBlueLScaled, 4);
								}
							}
						}
						}
					}
				},
				0,
				100);
	}

	/**
	 * Turns a finger drag into ship movement. Nothing happens while paused or while the ship is
	 * not strictly inside a margin of one twentieth of the panel on every side.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On a 1080 by 1920 panel the margin is 54 by 96, so the ship must satisfy 54 < x < 1026
		// and 96 < y < 1824 for any event to count.
		if( Pause_game == false && ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x < Screenwidth - Screenwidth/20 && ship.y  < Screenhight - Screenhight/20 ) {
			// A new touch only records the starting point; it does not move the ship.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
				moveAllowed = true;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// The horizontal part runs when the finger moved sideways by at least one pixel
				// and by less than the width minus the margin. The step is applied only if the
				// ship stays inside the margin, and then touchX moves to the finger either way.
				if (moveAllowed == true && Math.abs((int)event.getX()- touchX)>0 && Math.abs((int)event.getX()- touchX) < Screenwidth - Screenwidth/20  ) {
					moveAllowed = false;
					// For example, with ship.x at 1000 and a drag of +40, 1040 is not below 1026,
					// so x stays at 1000; the same drag from 500 moves the ship to 540.
					if((int)event.getX()- touchX>0 && ship.x +(int)event.getX()- touchX < Screenwidth - Screenwidth/20 ) {
						ship.x =ship.x + (int)event.getX()- touchX;
					}
					if( (int)event.getX()- touchX <0  && ship.x - Math.abs((int)event.getX()- touchX ) > Screenwidth/20 ) {
						ship.x = ship.x -Math.abs((int)event.getX()- touchX);
					}
					if (moveAllowed == false){
						touchX = (int)event.getX();
						moveAllowed = true;
					}
				}
				// The vertical part repeats the same rule with touchY and the height margin. It is
				// checked independently, so a diagonal drag moves both axes in one event.
				if (moveAllowed == true && Math.abs((int)event.getY()- touchY)>0 && Math.abs((int)event.getY()- touchY)< Screenhight - Screenhight/20   )  {
					moveAllowed = false;
					if((int)event.getY()- touchY>0 && ship.y +(int)event.getY()- touchY < Screenhight - Screenhight/20   ) {
						ship.y =ship.y + (int)event.getY()- touchY;
					}
					if( (int)event.getY()- touchY <0  && ship.y - Math.abs((int)event.getY()- touchY ) > Screenhight/20  ) {
						ship.y = ship.y -Math.abs((int)event.getY()- touchY);
					}
					if (moveAllowed == false){
						touchY = (int)event.getY();
						moveAllowed = true;
					}
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {

			}
		}
		// Returns true for every event, paused or not, so the panel keeps receiving the whole
		// gesture.
		return true;
	}
	/**
	 * Paints one frame and shares the panel lock with Update and the timer tasks. Call order sets
	 * stacking: black fill, background, coins, player shots and bombs, enemy and boss shots, the
	 * ship, enemies, bosses, and shields last on top. Drops for newly dead enemies are rolled
	 * here, before the coins are painted.
	 */
	synchronized void Draw(Canvas canvas)
	{
		if (canvas != null)
		{
			canvas.drawColor(Color.BLACK);
			background.draw(canvas);
			// Coin drops and coin drawing happen only while draw is true. After the eighth wave,
			// coins already in the list stay in it but are no longer painted.
			if (draw == true) {
				for (int h = 0; h < enemys.size(); h++) {
					Enemy1_11 item = enemys.get(h);
					// take marks an enemy whose drop has been rolled. Setting it to 1 below makes
					// each dead enemy roll exactly once, even though dead enemies stay in the
					// list.
					if (item != null && item.death == true && item.take == 0) {
						Log.d("coin-----: ", "coin-----" + waves);
						Random rand = new Random();
						int minValue = 0;
						// A roll of 0 to 6 gives three coins on 3, two on 2, one on 1 and none on
						// 0, 4, 5 or 6. That averages six coins per seven kills.
						coinRoll = rand.nextInt(7) + minValue;
						if (coinRoll == 3) {
							coin = new Coin21(coinBitmap, item.xx, item.yy, this, 2);
							coins.add(coin);
							// Offsets use Screenwidth on both axes. On a 1080-wide panel,
							// Screenwidth/14 is 77 and Screenwidth/140 is 7, so the three coins
							// land in a small cluster around the enemy's xx, yy.
							coin = new Coin21(coinBitmap, (item.xx + (Screenwidth / 140)), (item.yy + Screenwidth / 14), this, 2);
							coins.add(coin);
							coin = new Coin21(coinBitmap, (item.xx - (Screenwidth / 14)), (item.yy + Screenwidth / 140), this, 2);
							coins.add(coin);
						}
						if (coinRoll == 2) {
							coin = new Coin21(coinBitmap, (item.xx - (Screenwidth / 28)), item.yy, this, 2);
							coins.add(coin);
							coin = new Coin21(coinBitmap, (item.xx + (Screenwidth / 280)), (item.yy + Screenwidth / 6), this, 2);
							coins.add(coin);
						}
						if (coinRoll == 1) {
							coin = new Coin21(coinBitmap, item.xx, item.yy, this, 2);
							coins.add(coin);
						}
						item.take = 1;
					}
				}
				for (int i = 0; i < enemys2.size(); i++) {
					Enemy2_11 item = enemys2.get(i);
					if (item != null && item.death == true && item.take == 0) {
						Log.d("coin-----: ", "coin-----" + waves);
						Random rand = new Random();
						int minValue = 0;
						// Enemy2_11 rolls 0 to 3 and drops three coins only on 1, one chance in
						// four. Enemy3_11 and bosses drop no coins here.
						coinRollSmall = rand.nextInt(4) + minValue;
						if (coinRollSmall == 1) {
							coin = new Coin21(coinBitmap, item.xx, item.yy, this, 2);
							coins.add(coin);
							coin = new Coin21(coinBitmap, (item.xx + (Screenwidth / 14)), (item.yy + Screenwidth / 140), this, 2);
							coins.add(coin);
							coin = new Coin21(coinBitmap, (item.xx - Screenwidth / 140), (item.yy + Screenwidth / 14), this, 2);
							coins.add(coin);
						}
						item.take = 1;
					}
				}
				for (int h = 0; h < coins.size(); h++) {
					Coin21 item = coins.get(h);
					if (item != null) {
						item.draw(canvas);
					}
				}
			}
			// The ship's lists are fetched again through the getters rather than through the
			// fields set in the constructor.
			ArrayList projectiles = ship.getProjectiles();
			for (int i = 0; i < projectiles.size(); i++)
			{
				Bullet item = (Bullet) projectiles.get(i);
				if(projectiles.get(i) != null) {
					item.Draw(canvas);
				}
			}
			ArrayList bombs = ship.getBombs();
			for (int i = 0; i < bombs.size(); i++)
			{
				Bomb item = (Bomb) bombs.get(i);
				if(bombs.get(i) != null) {
					item.Draw(canvas);
				}
			}
			// Each enemy's own shot list is painted before any enemy sprite, so ships are drawn
			// over bullets.
			for (int l = 0; l < enemys.size(); l++)
			{
				ArrayList projectilesE =  enemys.get(l).getProjectiles();
				for (int k = 0; k < projectilesE.size(); k++) {
					BulletE item = (BulletE) projectilesE.get(k);
					if (item != null) {
						item.Draw(canvas);
					}
				}
			}
			for (int l = 0; l < enemys2.size(); l++)
			{
				ArrayList projectilesEE =  enemys2.get(l).getProjectiles();
				for (int k = 0; k < projectilesEE.size(); k++) {
					BulletEE item = (BulletEE) projectilesEE.get(k);
					if (item != null) {
						item.Draw(canvas);
					}
				}
			}
			for (int l = 0; l < enemys3.size(); l++)
			{
				ArrayList projectilesEEE =  enemys3.get(l).getProjectiles();
				for (int k = 0; k < projectilesEEE.size(); k++) {
					BulletE item = (BulletE) projectilesEEE.get(k);
					if (item != null) {
						item.Draw(canvas);
					}
				}
			}
			for (int l = 0; l < bosss.size(); l++)
			{
				ArrayList projectilesBEEE =  bosss.get(l).getProjectiles();
				for (int k = 0; k < projectilesBEEE.size(); k++) {
					BulletE item = (BulletE) projectilesBEEE.get(k);
					if (item != null) {
						item.Draw(canvas);
					}
				}
				ArrayList projectilesBEE =  bosss.get(l).getProjectilesE();
				for (int k = 0; k < projectilesBEE.size(); k++) {
					BulletEE item = (BulletEE) projectilesBEE.get(k);
					if (item != null) {
						item.Draw(canvas);
					}
				}
			}
			// The ship is painted after every shot and before the enemies.
			ship.Draw(canvas);
			for (int i = 0; i < enemys.size(); i++)
			{
				Enemy1_11 item = (Enemy1_11) enemys.get(i);
				if(item != null) {
					item.Draw(canvas);
				}
			}
			for (int i = 0; i < enemys2.size(); i++)
			{
				Enemy2_11 item = (Enemy2_11) enemys2.get(i);
				if(item != null) {
					item.Draw(canvas);
				}
			}
			for (int i = 0; i < enemys3.size(); i++)
			{
				Enemy3_11 item = (Enemy3_11) enemys3.get(i);
				if(item != null) {
					// Writes one debug line per Enemy3_11 per frame with the wave counters and the
					// two game fields that gate the next wave.
					Log.d("count: ", "waves :" +waves + " laps :" +laps + " call :" +game.call + " foes :" +game.foes );
					item.Draw(canvas);
				}
			}
			// Bosses are painted after all enemies.
			for (int j = 0; j < bosss.size(); j++)
			{
				Boss2 item = (Boss2) bosss.get(j);
				item.Draw(canvas);
			}

			// Shields come from the ship and are painted last, over everything else.
			ArrayList shields = ship.getShields();
			for (int i = 0; i < shields.size(); i++)
			{
				Shield item = (Shield) shields.get(i);
				if(shields.get(i) != null) {
					item.Draw(canvas);
				}
			}
		}
	}

	/**
	 * Advances the world by dt and resolves every hit. Only ship.Update runs once ship.death is
	 * true, so a dead ship freezes enemies, shots and coins where they are.
	 */
	synchronized void Update(float dt) {
		ship.Update(dt);
		if (ship.death == false ) {
				background.Update(dt);
				if (draw == true) {
				}
				for (int i = 0; i < enemys.size(); i++) {
					Enemy1_11 item = enemys.get(i);
					if (item != null) {
						item.Update(dt);
					}
				}
				for (int i = 0; i < enemys2.size(); i++) {
					Enemy2_11 item = enemys2.get(i);
					if (item != null) {
						item.Update(dt);
					}
				}
				for (int i = 0; i < enemys3.size(); i++) {
					Enemy3_11 item = enemys3.get(i);
					if (item != null) {
						item.Update(dt);
					}
				}
				// Each shield is updated, and while game.count1 is 0 the shield at that index is
				// removed right after.
				for (int i = 0; i < shields.size(); i++) {
					Shield item = (Shield) shields.get(i);
					if (item != null) {
						item.Update(dt);
					}
					if (game.count1 == 0) {
						shields.remove(i);
					}
				}



				// Bosses are updated before the hit checks, so this frame's tests use their new
				// positions.
				for (int j1 = 0; j1 < bosss.size(); j1++) {
					Boss2 item = (Boss2) bosss.get(j1);
					item.Update(dt);
				}
				// A copy of the ship's point list is taken once per frame. Its first four Points
				// are what every bump test against the ship below receives.
				ArrayList shipPointer = new ArrayList(ship.GetArray());

				// ship.hp is reloaded from game.health each frame, and every hit below lowers both
				// by the same amount, so they stay equal.
				ship.hp = game.health;
				// Each boss's BulletEE shots: a shot whose death flag is true is updated and
				// tested, and one whose flag is false is removed from the list.
				for (int j1 = 0; j1 < bosss.size(); j1++) {
					projectilesBEE = bosss.get(j1).getProjectilesE();

					for (int i = 0; i < bosss.get(j1).getProjectilesE().size(); i++) {

						if (projectilesBEE.get(i) != null) {
							BulletEE item = (BulletEE) projectilesBEE.get(i);
							final BulletEE sBossBullet = item;
							sBossBullet.setBoomanimation(animation1);
							if (sBossBullet.death == true) {
								sBossBullet.Update(dt);
								for (int s = 0; s < shields.size(); s++) {
									if (shields.get(s) != null) {
										Shield item1 = (Shield) shields.get(s);
										ArrayList shieldpointer = new ArrayList(item1.GetArray());
										// Touching any shield sets up on the shot. The ship test
										// below still runs on its own.
										if (sBossBullet.bump((Point) shieldpointer.get(0), (Point) shieldpointer.get(1), (Point) shieldpointer.get(2), (Point) shieldpointer.get(3))) {
											sBossBullet.up = true;
										}
									}
								}
								if (sBossBullet.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
									sBossBullet.up = true;
									// A boss BulletEE deals the boss's power minus game.df, with a
									// floor of 0.5. For example, power 16 and df 4 give 12, while
									// df 20 gives 0.5.
									float damage = bosss.get(j1).power - game.df;
									if (damage <= 0.5f) {
										damage = (float) 0.5;
									}
									// Health only drops while game.count1 is 0, and message 3
									// follows each applied hit.
									if (game.count1 == 0) {
										ship.hp = ship.hp - damage;
										game.health = game.health - damage;
										final Message msg = game.handler.obtainMessage();
										msg.what = 3;
										game.handler.sendMessage(msg);
									}
									// The death check runs after every touch, damage or not. It
									// sets ship.death, which halts the rest of Update from the
									// next call on, and posts message 1.
									if (ship.hp <= (float) 0) {
										ship.death = true;
										final Message msg = game.handler.obtainMessage();
										msg.what = 1;
										game.handler.sendMessage(msg);
									}
								}
							} else {
								projectilesBEE.remove(i);
							}
						}
					}

					// Boss BulletE shots run the shield test before the death check, so shots due
					// for removal are still tested against shields.
					projectilesBEEE = bosss.get(j1).getProjectiles();
					for (int i = 0; i < bosss.get(j1).getProjectiles().size(); i++) {
						if (projectilesBEEE.get(i) != null) {
							BulletE item = (BulletE) projectilesBEEE.get(i);
							final BulletE sBossBullet = item;
							sBossBullet.setBoomanimation(animation1);
							for (int s = 0; s < shields.size(); s++) {
								if (shields.get(s) != null) {
									Shield item1 = (Shield) shields.get(s);
									ArrayList shieldpointer = new ArrayList(item1.GetArray());
									if (sBossBullet.bump((Point) shieldpointer.get(0), (Point) shieldpointer.get(1), (Point) shieldpointer.get(2), (Point) shieldpointer.get(3))) {
										sBossBullet.up = true;
									}
								}
							}
							if (sBossBullet.death == true) {
								sBossBullet.Update(dt);
								if (sBossBullet.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
									sBossBullet.up = true;
									// These shots deal half the boss's power minus df. For
									// example, 16/2.0 = 8 minus a df of 3 gives 5, floored at 0.5.
									float damage = bosss.get(j1).power / 2.0f - game.df;
									if (damage <= 0.5f) {
										damage = (float) 0.5;
									}
									if (game.count1 == 0) {
										ship.hp = ship.hp - damage;
										game.health = game.health - damage;
										final Message msg = game.handler.obtainMessage();
										msg.what = 3;
										game.handler.sendMessage(msg);
									}
									if (ship.hp <= (float) 0) {
										ship.death = true;
										final Message msg = game.handler.obtainMessage();
										msg.what = 1;
										game.handler.sendMessage(msg);
									}
								}
							} else {
								projectilesBEEE.remove(i);
							}
						}
					}
				}

				// Enemy3_11 shots follow the same rule: shield test, then update and ship test for
				// shots whose death flag is true, removal for the rest.
				for (int j1 = 0; j1 < enemys3.size(); j1++) {
					if (enemys3.get(j1) != null) {
						projectilesEEE = enemys3.get(j1).getProjectiles();
						for (int i = 0; i < projectilesEEE.size(); i++) {

							if (projectilesEEE.get(i) != null) {
								BulletE item = (BulletE) projectilesEEE.get(i);
								final BulletE sEnemyBullet = item;
								sEnemyBullet.setBoomanimation(animation1);
								for (int s = 0; s < shields.size(); s++) {
									if (shields.get(s) != null) {
										Shield item1 = (Shield) shields.get(s);
										ArrayList shieldpointer = new ArrayList(item1.GetArray());
										if (sEnemyBullet.bump((Point) shieldpointer.get(0), (Point) shieldpointer.get(1), (Point) shieldpointer.get(2), (Point) shieldpointer.get(3))) {
											sEnemyBullet.up = true;
										}
									}
								}
								if (sEnemyBullet.death == true) {
									sEnemyBullet.Update(dt);
									if (sEnemyBullet.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
										sEnemyBullet.up = true;
										// Half the enemy's power is cast to float and df is
										// subtracted. Power 14 gives 7, so a df of 3 deals 4 and a
										// df of 7 drops to the 0.5 floor.
										float damage = (float) (enemys3.get(j1).power / 2) - game.df;
										if (damage <= 0.5f) {
											damage = (float) 0.5;
										}
										if (game.count1 == 0) {
											ship.hp = ship.hp - damage;
											game.health = game.health - damage;
											final Message msg = game.handler.obtainMessage();
											msg.what = 3;
											game.handler.sendMessage(msg);
										}
										if (ship.hp <= (float) 0) {
											ship.death = true;
											final Message msg = game.handler.obtainMessage();
											msg.what = 1;
											game.handler.sendMessage(msg);
										}
									}
								} else {
									// Clears the shot's bitmap field through the enemy's
									// projectiles list before the same index is removed from the
									// local reference.
									enemys3.get(j1).projectiles.get(i).bitmap = null;
									projectilesEEE.remove(i);
								}
							}
						}
					}
				}
				for (int j1 = 0; j1 < enemys2.size(); j1++) {
					if (enemys2.get(j1) != null) {
						projectilesEE = enemys2.get(j1).getProjectiles();
						for (int i = 0; i < projectilesEE.size(); i++) {

							if (projectilesEE.get(i) != null) {
								BulletEE item = (BulletEE) projectilesEE.get(i);
								final BulletEE sEnemyBullet = item;
								sEnemyBullet.setBoomanimation(animation1);
								for (int s = 0; s < shields.size(); s++) {
									if (shields.get(s) != null) {
										Shield item1 = (Shield) shields.get(s);
										ArrayList shieldpointer = new ArrayList(item1.GetArray());
										if (sEnemyBullet.bump((Point) shieldpointer.get(0), (Point) shieldpointer.get(1), (Point) shieldpointer.get(2), (Point) shieldpointer.get(3))) {
											sEnemyBullet.up = true;
										}
									}
								}
								if (sEnemyBullet.death == true) {
									sEnemyBullet.Update(dt);
									if (sEnemyBullet.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
										sEnemyBullet.up = true;
										float damage = (float) (enemys2.get(j1).power / 2) - game.df;
										if (damage <= 0.5f) {
											damage = (float) 0.5;
										}
										if (game.count1 == 0) {
											ship.hp = ship.hp - damage;
											game.health = game.health - damage;
											final Message msg = game.handler.obtainMessage();
											msg.what = 3;
											game.handler.sendMessage(msg);
										}
										if (ship.hp <= (float) 0) {
											ship.death = true;
											final Message msg = game.handler.obtainMessage();
											msg.what = 1;
											game.handler.sendMessage(msg);
										}
									}
								} else {
									enemys2.get(j1).projectiles.get(i).bitmap = null;
									projectilesEE.remove(i);
								}
							}
						}
					}
				}
			// Enemy1_11 shots use the same half-power damage rule as the other enemy types.
			for (int j1 = 0; j1 < enemys.size(); j1++) {
					if (enemys.get(j1) != null) {
						projectilesE = enemys.get(j1).getProjectiles();
						for (int i = 0; i < projectilesE.size(); i++) {

							if (projectilesE.get(i) != null) {

								BulletE item = (BulletE) projectilesE.get(i);
								final BulletE sEnemyBullet = item;
								sEnemyBullet.setBoomanimation(animation1);
								for (int s = 0; s < shields.size(); s++) {
									if (shields.get(s) != null) {
										Shield item1 = (Shield) shields.get(s);
										ArrayList shieldpointer = new ArrayList(item1.GetArray());
										if (sEnemyBullet.bump((Point) shieldpointer.get(0), (Point) shieldpointer.get(1), (Point) shieldpointer.get(2), (Point) shieldpointer.get(3))) {
											sEnemyBullet.up = true;
										}
									}
								}
								if (sEnemyBullet.death == true) {
									sEnemyBullet.Update(dt);
									if (sEnemyBullet.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
										sEnemyBullet.up = true;
										float damage = (float) (enemys.get(j1).power / 2) - game.df;
										if (damage <= 0.5f) {
											damage = (float) 0.5;
										}
										if (game.count1 == 0) {
											ship.hp = ship.hp - damage;
											game.health = game.health - damage;
											final Message msg = game.handler.obtainMessage();
											msg.what = 3;
											game.handler.sendMessage(msg);
										}
										if (ship.hp <= (float) 0) {
											ship.death = true;
											final Message msg = game.handler.obtainMessage();
											msg.what = 1;
											game.handler.sendMessage(msg);
										}
									}
								} else {
									projectilesE.remove(i);
								}
							}
						}
					}
				}
				// Bombs whose death flag is true are updated. Once one reports up, it damages
				// targets across the whole panel rather than only those it touches.
				for (int i = 0; i < bombs.size(); i++) {
					if (bombs.get(i) != null) {
						Bomb item = (Bomb) bombs.get(i);
						final Bomb sBomb = item;
						// Gives each bomb the 16-entry large blue animation.
						sBomb.setBoomanimation(animation4);
						if (sBomb.death == true) {
							sBomb.Update(dt);
							// A triggered bomb posts 21 when game.sound is 0, then hits every
							// enemy and boss whose x and y lie within the panel, edges included.
							if (sBomb.up == true) {
								if (game.sound == 0) {
									final Message msg = game.handler.obtainMessage();
									msg.what = 21;
									game.handler.sendMessage(msg);
								}

								for (int l = 0; l < enemys3.size(); l++) {
									if (enemys3.get(l) != null && enemys3.get(l).y >= 0 && enemys3.get(l).x >= 0 && enemys3.get(l).y <= Screenhight && enemys3.get(l).x <= Screenwidth) {
										// Enemy3_11 loses 300 to a bomb and the others lose 200.
										// Fresh enemies have 210 or 140, so an untouched enemy on
										// screen dies from one bomb.
										enemys3.get(l).hpe = enemys3.get(l).hpe - 300;
										if (enemys3.get(l).hpe <= 0.0f) {
											enemys3.get(l).death = true;
											// A dead enemy is parked at 30000, 30000, far outside
											// any panel. From then on it fails every on-screen
											// test in the fire and bomb loops, and message 7 is
											// posted.
											enemys3.get(l).setX(30000);
											enemys3.get(l).setY(30000);
											final Message msg = game.handler.obtainMessage();
											msg.what = 7;
											game.handler.sendMessage(msg);
										}
									}
								}
								// Enemy2_11 bomb kills post 6, Enemy1_11 kills post 8.
								for (int l = 0; l < enemys2.size(); l++) {
									if (enemys2.get(l) != null && enemys2.get(l).y >= 0 && enemys2.get(l).x >= 0 && enemys2.get(l).y <= Screenhight && enemys2.get(l).x <= Screenwidth) {
										enemys2.get(l).hpe = enemys2.get(l).hpe - 200;
										if (enemys2.get(l).hpe <= 0.0f) {
											enemys2.get(l).death = true;
											enemys2.get(l).setX(30000);
											enemys2.get(l).setY(30000);
											final Message msg = game.handler.obtainMessage();
											msg.what = 6;
											game.handler.sendMessage(msg);
										}
									}
								}
								for (int l = 0; l < enemys.size(); l++) {
									if (enemys.get(l) != null && enemys.get(l).y >= 0 && enemys.get(l).x >= 0 && enemys.get(l).y <= Screenhight && enemys.get(l).x <= Screenwidth) {
										enemys.get(l).hpe = enemys.get(l).hpe - 200;
										if (enemys.get(l).hpe <= 0.0f) {
											enemys.get(l).death = true;
											enemys.get(l).setX(30000);
											enemys.get(l).setY(30000);
											final Message msg = game.handler.obtainMessage();
											msg.what = 8;
											game.handler.sendMessage(msg);
										}
									}
								}
								// Bosses lose 200 per bomb and post 14 on every hit. At zero or
								// below the boss is parked, bossKilled is set and 20 is posted.
								for (int l = 0; l < bosss.size(); l++) {
									if (bosss.get(l) != null && bosss.get(l).y >= 0 && bosss.get(l).x >= 0 && bosss.get(l).y <= Screenhight && bosss.get(l).x <= Screenwidth) {
										bosss.get(l).hpe = bosss.get(l).hpe - 200;
										final Message msg = game.handler.obtainMessage();
										msg.what = 14;
										game.handler.sendMessage(msg);
										if (bosss.get(l).hpe <= 0.0f) {
											bosss.get(l).death = true;
											bosss.get(l).setX(30000);
											bosss.get(l).setY(30000);
											bossKilled = 1;
											final Message msg2 = game.handler.obtainMessage();
											msg2.what = 20;
											game.handler.sendMessage(msg2);
											if(Pause_game == false) {
												// View.postDelayed runs the runnable on the UI
												// thread three seconds later, posting 12. It is only
												// scheduled if the game is not paused at the moment
												// of the kill.
												postDelayed(new Runnable() {
													@Override
													public void run() {
														final Message msg = game.handler.obtainMessage();
														msg.what = 12;
														game.handler.sendMessage(msg);
													}
												}, 3000);
											}
										}
									}
								}

							}
						} else {
							bombs.remove(i);
						}
					}
				}
				// Each live player shot is tested against every boss, Enemy3_11, Enemy2_11 and
				// Enemy1_11, in that order. It deals game.power to every target it touches, so one
				// shot can damage several overlapping targets in the same frame.
				for (int i = 0; i < projectiles.size(); i++) {
					if (projectiles.get(i) != null) {
						Bullet item = (Bullet) projectiles.get(i);
						final Bullet sBullet = item;
						// Player shots get the same small blue frames as enemy shots.
						sBullet.setBoomanimation(animation1);
						if (sBullet.death) {
							sBullet.Update(dt);
							for (int l = 0; l < bosss.size(); l++) {
								ArrayList bossPointer = new ArrayList(bosss.get(l).GetArray());
								if (sBullet.bump((Point) bossPointer.get(0), (Point) bossPointer.get(1), (Point) bossPointer.get(2), (Point) bossPointer.get(3))) {
									sBullet.up = true;
									// Boss hits from shots post 14 each time, and a kill follows
									// the same path as a bomb kill, including the delayed 12.
									bosss.get(l).hpe = bosss.get(l).hpe - (game.power);
									final Message msg2 = game.handler.obtainMessage();
									msg2.what = 14;
									game.handler.sendMessage(msg2);
									if (bosss.get(l).hpe <= 0.0f) {
										bosss.get(l).death = true;
										bosss.get(l).setX(30000);
										bosss.get(l).setY(30000);
										bossKilled = 1;
										final Message msg = game.handler.obtainMessage();
										msg.what = 20;
										game.handler.sendMessage(msg);
										if(Pause_game == false) {
											postDelayed(new Runnable() {
												@Override
												public void run() {
													final Message msg = game.handler.obtainMessage();
													msg.what = 12;
													game.handler.sendMessage(msg);
												}
											}, 3000);
										}
									}
								}
							}
							for (int l = 0; l < enemys3.size(); l++) {
								ArrayList enemyPointer3 = new ArrayList(enemys3.get(l).GetArray());
								if (sBullet.bump((Point) enemyPointer3.get(0), (Point) enemyPointer3.get(1), (Point) enemyPointer3.get(2), (Point) enemyPointer3.get(3))) {
									sBullet.up = true;
									enemys3.get(l).hpe = enemys3.get(l).hpe - game.power;
									if (enemys3.get(l).hpe <= 0.0f) {
										enemys3.get(l).death = true;
										enemys3.get(l).setX(30000);
										enemys3.get(l).setY(30000);
										final Message msg = game.handler.obtainMessage();
										msg.what = 7;
										game.handler.sendMessage(msg);
									}
								}
							}
							for (int l = 0; l < enemys2.size(); l++) {
								ArrayList enemyPointer2 = new ArrayList(enemys2.get(l).GetArray());
								if (sBullet.bump((Point) enemyPointer2.get(0), (Point) enemyPointer2.get(1), (Point) enemyPointer2.get(2), (Point) enemyPointer2.get(3))) {
									sBullet.up = true;
									enemys2.get(l).hpe = enemys2.get(l).hpe - game.power;
									if (enemys2.get(l).hpe <= 0.0f) {
										enemys2.get(l).death = true;
										enemys2.get(l).setX(30000);
										enemys2.get(l).setY(30000);
										final Message msg = game.handler.obtainMessage();
										msg.what = 6;
										game.handler.sendMessage(msg);
									}
								}
							}
							for (int l = 0; l < enemys.size(); l++) {
								ArrayList enemyPointer1 = new ArrayList(enemys.get(l).GetArray());
								if (sBullet.bump((Point) enemyPointer1.get(0), (Point) enemyPointer1.get(1), (Point) enemyPointer1.get(2), (Point) enemyPointer1.get(3))) {
									sBullet.up = true;
									enemys.get(l).hpe = enemys.get(l).hpe - game.power;
									if (enemys.get(l).hpe <= 0.0f) {
										enemys.get(l).death = true;
										enemys.get(l).setX(30000);
										enemys.get(l).setY(30000);
										final Message msg = game.handler.obtainMessage();
										msg.what = 8;
										game.handler.sendMessage(msg);
									}
								}
							}
						} else {
							projectiles.remove(i);
						}
					}
				}
				// Coins use the opposite flag sense to shots: a coin whose death is false is
				// updated and tested, and one whose death is true is removed.
				for (int i = 0; i < coins.size(); i++) {
					if (coins.get(i) != null) {
						Coin21 item = (Coin21) coins.get(i);
						// A collected coin is marked dead here and removed on a later frame when
						// its index comes up again.
						if (!item.death) {
							item.update(dt);
							// Posts message 0 once per collected coin.
							if (item.bump((Point) shipPointer.get(0), (Point) shipPointer.get(1), (Point) shipPointer.get(2), (Point) shipPointer.get(3))) {
								item.death = true;
								final Message msg = game.handler.obtainMessage();
								msg.what = 0;
								game.handler.sendMessage(msg);
							}
						} else {
							coins.remove(i);
						}
					}
				}
				// While the ship overlaps a boss and count1 is 0, every frame of overlap costs 5
				// health and posts 4. The boss takes no damage from contact.
				for (int l = 0; l < bosss.size(); l++) {
					ArrayList enemyPointer = new ArrayList(bosss.get(l).GetArray());

					if (ship.bump((Point) enemyPointer.get(0), (Point) enemyPointer.get(1), (Point) enemyPointer.get(2), (Point) enemyPointer.get(3)) && game.count1 == 0) {
						ship.hp = ship.hp - 5.0f;
						game.health = game.health - 5.0f;
						final Message msg2 = game.handler.obtainMessage();
						msg2.what = 4;
						game.handler.sendMessage(msg2);
						if (ship.hp <= (float) 0) {
							ship.death = true;
							final Message msg = game.handler.obtainMessage();
							msg.what = 1;
							game.handler.sendMessage(msg);
						}
					}
				}
				// Ramming an Enemy3_11 while count1 is 0 costs the ship 5 and the enemy game.power
				// on every frame of overlap. An enemy that dies is parked like a shot-down one.
				for (int l = 0; l < enemys3.size(); l++) {
					ArrayList enemyPointer3 = new ArrayList(enemys3.get(l).GetArray());
					if (ship.bump((Point) enemyPointer3.get(0), (Point) enemyPointer3.get(1), (Point) enemyPointer3.get(2), (Point) enemyPointer3.get(3)) && game.count1 == 0) {
						ship.hp = ship.hp - 5.0f;
						game.health = game.health - 5.0f;
						final Message msg2 = game.handler.obtainMessage();
						msg2.what = 4;
						game.handler.sendMessage(msg2);
						enemys3.get(l).hpe = enemys3.get(l).hpe - game.power;
						if (enemys3.get(l).hpe <= 0.0f) {
							enemys3.get(l).death = true;
							enemys3.get(l).setX(30000);
							enemys3.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 7;
							game.handler.sendMessage(msg);
						}
						if (ship.hp <= (float) 0) {
							ship.death = true;
							final Message msg = game.handler.obtainMessage();
							msg.what = 1;
							game.handler.sendMessage(msg);
						}
					}
					// While count1 is nonzero the ship takes nothing from contact, but the enemy
					// still loses game.power for each frame of overlap.
					if (ship.bump((Point) enemyPointer3.get(0), (Point) enemyPointer3.get(1), (Point) enemyPointer3.get(2), (Point) enemyPointer3.get(3)) && game.count1 != 0) {
						enemys3.get(l).hpe = enemys3.get(l).hpe - game.power;
						if (enemys3.get(l).hpe <= 0.0f) {
							enemys3.get(l).death = true;
							enemys3.get(l).setX(30000);
							enemys3.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 7;
							game.handler.sendMessage(msg);
						}
					}
				}
				for (int l = 0; l < enemys2.size(); l++) {
					ArrayList enemyPointer2 = new ArrayList(enemys2.get(l).GetArray());
					if (ship.bump((Point) enemyPointer2.get(0), (Point) enemyPointer2.get(1), (Point) enemyPointer2.get(2), (Point) enemyPointer2.get(3)) && game.count1 == 0) {
						ship.hp = ship.hp - 5.0f;
						game.health = game.health - 5.0f;
						final Message msg2 = game.handler.obtainMessage();
						msg2.what = 4;
						game.handler.sendMessage(msg2);
						enemys2.get(l).hpe = enemys2.get(l).hpe - game.power;
						if (enemys2.get(l).hpe <= 0.0f) {
							enemys2.get(l).death = true;
							enemys2.get(l).setX(30000);
							enemys2.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 6;
							game.handler.sendMessage(msg);
						}
						if (ship.hp <= (float) 0) {
							ship.death = true;
							final Message msg = game.handler.obtainMessage();
							msg.what = 1;
							game.handler.sendMessage(msg);
						}
					}
					if (ship.bump((Point) enemyPointer2.get(0), (Point) enemyPointer2.get(1), (Point) enemyPointer2.get(2), (Point) enemyPointer2.get(3)) && game.count1 != 0) {
						enemys2.get(l).hpe = enemys2.get(l).hpe - game.power;
						if (enemys2.get(l).hpe <= 0.0f) {
							enemys2.get(l).death = true;
							enemys2.get(l).setX(30000);
							enemys2.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 6;
							game.handler.sendMessage(msg);
						}
					}
				}
				for (int l = 0; l < enemys.size(); l++) {
					ArrayList enemyPointer1 = new ArrayList(enemys.get(l).GetArray());
					if (ship.bump((Point) enemyPointer1.get(0), (Point) enemyPointer1.get(1), (Point) enemyPointer1.get(2), (Point) enemyPointer1.get(3)) && game.count1 == 0) {
						ship.hp = ship.hp - 5.0f;
						game.health = game.health - 5.0f;
						final Message msg2 = game.handler.obtainMessage();
						msg2.what = 4;
						game.handler.sendMessage(msg2);
						enemys.get(l).hpe = enemys.get(l).hpe - game.power;
						if (enemys.get(l).hpe <= 0.0f) {
							enemys.get(l).death = true;
							enemys.get(l).setX(30000);
							enemys.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 8;
							game.handler.sendMessage(msg);
						}
						if (ship.hp <= (float) 0) {
							ship.death = true;
							final Message msg = game.handler.obtainMessage();
							msg.what = 1;
							game.handler.sendMessage(msg);
						}
					}
					if (ship.bump((Point) enemyPointer1.get(0), (Point) enemyPointer1.get(1), (Point) enemyPointer1.get(2), (Point) enemyPointer1.get(3)) && game.count1 != 0) {
						enemys.get(l).hpe = enemys.get(l).hpe - game.power;
						if (enemys.get(l).hpe <= 0.0f) {
							enemys.get(l).death = true;
							enemys.get(l).setX(30000);
							enemys.get(l).setY(30000);
							final Message msg = game.handler.obtainMessage();
							msg.what = 8;
							game.handler.sendMessage(msg);
						}
					}
				}

		}

		}

	/**
	 * Cancels the five timers when the view leaves its window. Timer.cancel stops later runs and
	 * lets a task already running finish, and nothing in this class schedules them again.
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		timer.cancel();
		timer2.cancel();
		timer4.cancel();
		timer5.cancel();
		timer6.cancel();
	}
	/**
	 * Size changes are ignored, so sprite sizes and margins stay those computed from the
	 * constructor's width and height.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{

	}
	/**
	 * Marks the thread as running and starts it only if it is not alive, since a Java thread can
	 * be started once.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		thread.setRunning(true);
		// A second surfaceCreated while the thread is still alive only sets the running flag
		// again.
		if (!thread.isAlive())
		{
			thread.start();
		}
	}
	/**
	 * Leaves the thread and the timers untouched; the timers stop only in onDetachedFromWindow.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}
}
