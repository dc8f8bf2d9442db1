/*
 * Runs one level of a touch-controlled shooter on an Android SurfaceView. The constructor scales
 * every sprite to fractions of the screen, builds the ship chosen by game.ship and starts five
 * timers. The timers spawn waves, fire enemy, boss and player volleys, blink shields and count
 * down game's counters. Update moves objects and settles hits, kills and coin pickups, while Draw
 * adds coin drops and paints the scene. Every timer task locks the same panel monitor as these two
 * synchronized methods. onTouchEvent drags the ship, and all outcomes reach game as numbered
 * messages on game.handler.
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
 * Keeps the whole level's state in package-visible fields shared by the timer threads, the frame
 * methods and the touch handler; the timer tasks take the panel lock before touching the enemy,
 * bullet, coin and shield lists.
 */
public class GamePanel30 extends SurfaceView implements SurfaceHolder.Callback {
    public BarrierManager BM;
    /**
     * Created in the constructor with this panel's holder and this panel, and started at most
     * once, from surfaceCreated; volatile makes the reference visible to other threads without
     * locking.
     */
    public  volatile MainThread30 thread;
    /**
     * Built from the full-screen space image; Update advances it only while the ship is alive, and
     * Draw paints it right after the black fill, beneath everything else.
     */
    public  Background30 background;
    /**
     * Created by one of the three game.ship branches in the constructor; the timers, Update, Draw
     * and onTouchEvent all dereference it, so it must exist before the first timer run.
     */
    public  Ship ship;
    public  Bullet bullet;
    /**
     * Scratch reference to the coin most recently created in Draw; the coins list is what keeps
     * them.
     */
    public Coin30 coin;
    int screh;
    int screw;
    /**
     * True while waves remain. The wave timer sets it false on the sixth wave trigger; after that,
     * enemy fire stops (boss fire does not check it), Draw no longer creates or paints coins, and
     * the wave timer starts sending message 9.
     */
    boolean draw=true;
    /**
     * Filled in Draw when a killed enemy rolls a drop, then advanced and tested against the ship
     * in Update; a collected coin gets death true and is removed on a later Update pass.
     */
    ArrayList<Coin30> coins = new ArrayList<Coin30>();
    /**
     * Enemies are appended only by the wave timer, and no code here removes them. A killed one
     * keeps its slot with death true and its position moved to 30000, where the bounds tests for
     * firing and bombs exclude it.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * The initial empty list is replaced in the constructor by the one ship.getShields() returns.
     * The shield timer flips each entry's change flag, bullets touching an entry get their up flag
     * set, and Update drops entries while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    /**
     * Boss firing in two timers, boss bullet and contact tests in Update, and boss drawing in Draw
     * all iterate over every entry here.
     */
    ArrayList<Boss3> bosss = new ArrayList<Boss3>();
    /**
     * Taken from ship.getProjectiles() in the constructor. Update walks this field, while Draw
     * asks the ship for its list again each frame through a local of the same name.
     */
    ArrayList projectiles;
    /**
     * Taken from ship.getBombs() in the constructor and walked in Update, where every entry is
     * cast to Bomb.
     */
    ArrayList bombs;
    /**
     * These five are scratch references that Update reassigns to the list of the boss or enemy
     * being processed; the same names appear as locals inside changeTimer, which shadow them
     * there.
     */
    ArrayList bossShots;
    ArrayList bossEnemyShots;
    ArrayList enemy1Shots;
    ArrayList enemy2Shots;
    ArrayList enemy3Shots;
    int waveTick =0;
    /**
     * Counts bossFireTimer runs while unpaused, one per second; which of 3, 4, 5 and 6 divides it
     * picks that second's boss volley.
     */
    int bossTick =0;
    int pumpTick=0;
    /**
     * 0 until the level is won. The first wave-timer run with draw false sets it to 1, and from
     * then message 9 is sent each second while the game is unpaused and game.lose is 0.
     */
    int waveEnded=0;
    /**
     * Counts 100 ms changeTimer runs made while unpaused and with the ship alive; its parity sets
     * the change flags, and its divisibility by 3, 4 or 5 paces the player's normal fire.
     */
    int shotTick =0;
    /**
     * Counts 100 ms shield-timer runs while unpaused; it is tested modulo 2, 3, 4 and 6 for the
     * shield blink timing.
     */
    int shieldTick =0;
    /**
     * Wave triggers so far. Values 1 to 5 spawn a layout; the sixth trigger spawns nothing and
     * clears draw instead.
     */
    int waves=0;
    /**
     * A new wave starts only while laps is 0; bossFireTimer lowers it by one each unpaused second
     * while it is positive.
     */
    int laps=0;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    boolean unusedFlag=false;
    public Boss3 boss;
    /**
     * 0 until the first wave picks a random starting layout, then 1, so the random pick happens
     * once per panel.
     */
    int enemyVariant=0;
    /**
     * Advanced every 100 ms along with the shield tick and reset to 0 after reaching 20, giving a
     * two-second cycle; bosses fire in the shield timer while it is 5 or less.
     */
    int bossCycle=0;
    /**
     * waveRoll%7 chooses one of seven spawn layouts. It starts at a random 1..7 and rises by one
     * after each wave, so layouts follow each other in cyclic order from a random start.
     */
    int waveRoll=0;
    /**
     * Random 0..6, rolled once per killed Enemy1_11 in Draw to decide how many coins drop.
     */
    int coinRoll=0;
    /**
     * Random 0..3, rolled once per killed Enemy2_11 in Draw; only a roll of 1 drops coins.
     */
    int coinRoll2=0;
    /**
     * Follows whether game.count2 was above 0 at the last bossFireTimer run. While it is 1,
     * changeTimer fires the player's pattern on every 100 ms tick instead of every 3rd, 4th or
     * 5th.
     */
    int rapidFire=0;
    // list of explosion sprites
    ArrayList<Bitmap> explosionFrames  = new ArrayList();
    /**
     * Frame lists are filled once in the constructor and handed to sprites through
     * setBoomanimation: explosionFrames to the ship, boomFrames to every spawned enemy,
     * blueBlastFrames to bullets and bigBlueFrames to bombs.
     */
    ArrayList<Bitmap> blueBlastFrames  = new ArrayList();
    ArrayList<Bitmap> bigBlueFrames  = new ArrayList();
    ArrayList<Bitmap> boomFrames  = new ArrayList();
    ArrayList<Bitmap> bigBoomFrames  = new ArrayList();
    /**
     * The shared Game30 object. This panel reads ship, sound, power, df, health, lose, foes, call
     * and the count fields from it, writes several of them back, and sends it every event as a
     * numbered message on game.handler.
     */
    public Game30 game;
    /**
     * Screen size in pixels as passed to the constructor; sprite sizes, spawn points, firing and
     * bomb bounds, and touch margins all derive from these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Each image below comes as a decoded bitmap and a scaled copy. The constructor recycles the
     * decoded bitmaps and sets them to null once every scaled copy exists, so only the scaled
     * fields may be drawn afterwards.
     */
    Bitmap spaceBitmap = null;
    Bitmap spaceScaled = null;
    Bitmap shipBitmapAlt = null;
    Bitmap shipScaledAlt = null;

    // explosion animation assets
    Bitmap explosionBitmap1=null;
    Bitmap explosionBitmap2=null;
    Bitmap explosionBitmap3=null;
    Bitmap explosionBitmap4=null;
    Bitmap explosionScaled1=null;
    Bitmap explosionScaled2=null;
    Bitmap explosionScaled3=null;
    Bitmap explosionScaled4=null;
    Bitmap bigBoomScaled1=null;
    Bitmap bigBoomScaled2=null;
    Bitmap bigBoomScaled3=null;
    Bitmap bigBoomScaled4=null;
    Bitmap blueBlastBitmap1=null;
    Bitmap blueBlastBitmap2=null;
    Bitmap blueBlastBitmap3=null;
    Bitmap blueBlastBitmap4=null;
    Bitmap blueBlastScaled1=null;
    Bitmap blueBlastScaled2=null;
    Bitmap blueBlastScaled3=null;
    Bitmap blueBlastScaled4=null;
    Bitmap boomBitmap1=null;
    Bitmap boomBitmap2=null;
    Bitmap boomBitmap3=null;
    Bitmap boomBitmap4=null;
    Bitmap boomScaled1=null;
    Bitmap boomScaled2=null;
    Bitmap boomScaled3=null;
    Bitmap boomScaled4=null;
    Bitmap bigBlueScaled1=null;
    Bitmap bigBlueScaled2=null;
    Bitmap bigBlueScaled3=null;
    Bitmap bigBlueScaled4=null;
    // charater asset and variables
    Bitmap shipBitmap1 = null;
    Bitmap shipScaled1 = null;
    Bitmap shipSpriteAlt1 = null;
    Bitmap shipSpriteScaledAlt1 = null;
    Bitmap shipSprite1 = null;
    Bitmap shipSpriteScaled1 = null;
    Bitmap shipSpriteAlt2 = null;
    Bitmap shipSpriteScaledAlt2 = null;
    Bitmap shipSprite2 = null;
    Bitmap shipSpriteScaled2 = null;
    Bitmap shipSpriteAlt3 = null;
    Bitmap shipSpriteScaledAlt3 = null;
    Bitmap shipSprite3 = null;
    Bitmap shipSpriteScaled3 = null;
    Bitmap shipSpriteAlt4;
    Bitmap shipSprite4;
    Bitmap shipSpriteScaled4;
    Bitmap shipSpriteScaledAlt4;
    Bitmap shipSpriteAlt5;
    Bitmap shipSpriteScaled5;
    Bitmap shipSprite5;
    Bitmap shipSpriteScaledAlt5;
    Bitmap shipSpriteAlt6;
    Bitmap shipSpriteScaled6;
    Bitmap shipSprite6;
    Bitmap shipSpriteScaledAlt6;
    Bitmap shipSpriteAlt7;
    Bitmap shipSpriteScaled7;
    Bitmap shipSprite7;
    Bitmap shipSpriteScaledAlt7;
    Bitmap shipSpriteAlt8;
    Bitmap shipSpriteScaled8;
    Bitmap shipSprite8;
    Bitmap shipSpriteScaledAlt8;
    Bitmap shipSpriteAlt9;
    Bitmap shipSpriteScaled9;
    Bitmap shipSprite9;
    Bitmap shipSpriteScaledAlt9;
    Bitmap shipSpriteAlt10;
    Bitmap shipSpriteScaled10;
    Bitmap shipSprite10;
    Bitmap shipSpriteScaledAlt10;
    Bitmap shipSpriteAlt11;
    Bitmap shipSpriteScaled11;
    Bitmap shipSprite11;
    Bitmap shipSpriteScaledAlt11;
    Bitmap shipSpriteAlt12;
    Bitmap shipSpriteScaled12;
    Bitmap shipSprite12;
    Bitmap shipSpriteScaledAlt12;
    // bullet asset
    Bitmap textBullet1;
    Bitmap textBulletScaled1;
    Bitmap textBullet2;
    Bitmap textBulletScaled2;
    Bitmap yellowBullet1;
    Bitmap yellowBulletScaled1;
    Bitmap yellowBullet2;
    Bitmap yellowBulletScaled2;
    Bitmap starBullet1;
    Bitmap starBulletScaled1;
    Bitmap starBullet2;
    Bitmap starBulletScaled2;
    Bitmap starBullet3;
    Bitmap starBulletScaled3;
    Bitmap starBullet4;
    Bitmap starBulletScaled4;
    Bitmap pinkBullet1;
    Bitmap pinkBulletScaled1;
    Bitmap pinkBullet2;
    Bitmap pinkBulletScaled2;
    Bitmap purpleBullet1;
    Bitmap purpleBulletScaled1;
    Bitmap purpleBullet2;
    Bitmap purpleBulletScaled2;
    Bitmap blueBullet;
    Bitmap blueBulletScaled;
    Bitmap blueLeftBullet;
    Bitmap blueRightBullet;
    Bitmap lanceBullet;
    Bitmap leftYellowBullet;
    Bitmap rightYellowBullet;
    Bitmap leftPurpleBullet;
    Bitmap rightPurpleBullet;
    Bitmap middlePurpleBullet;
    Bitmap blueLeftBulletScaled;
    Bitmap blueRightBulletScaled;
    Bitmap lanceBulletScaled;
    Bitmap leftYellowBulletScaled;
    Bitmap rightYellowBulletScaled;
    Bitmap leftPurpleBulletScaled;
    Bitmap rightPurpleBulletScaled;
    Bitmap middlePurpleBulletScaled;
    Bitmap shieldBitmap;
    Bitmap shieldScaled;
    Bitmap shieldBitmapAlt;
    Bitmap shieldScaledAlt;
    Bitmap bulletEBitmap;
    Bitmap bulletEBitmapScaled;
    Bitmap bulletEEBitmap;
    Bitmap bulletEEBitmapScaled;
    Bitmap bossBitmap1;
    Bitmap bossScaled1;
    Bitmap bossBitmap2;
    Bitmap bossScaled2;
    Bitmap coinBitmap;
    Bitmap coinBitmapScaled;
    Bitmap lazerBitmap;
    Bitmap lazerScaled;
    Bitmap singleBitmap;
    Bitmap singleScaled;
    Bitmap splitBitmap;
    Bitmap splitScaled;
    /**
     * Set to a quarter of the screen width as a float, e.g. 270.0 for a screen 1080 pixels wide.
     */
    public  float ShipSpeed;
    /**
     * Holds the five timers created in the constructor so that onDetachedFromWindow can cancel
     * every one of them.
     */
    private Timer[] panelTimers;
    // game panel constructor
    // sets all the variables
    public GamePanel30(Context context,Game30 game,int Screenwidth1,int Screenhight1) {
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        // asset initializations+scaling
        shieldBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Sizes are integer fractions of the screen, evaluated left to right: Screenwidth*3/12 on
        // a 1080 wide screen is 3240/12 = 270, and Screenhight*3/16 on a 1920 tall one is 5760/16
        // = 360.
        shieldScaled     = Bitmap.createScaledBitmap(shieldBitmap,Screenwidth*3/12,Screenhight*3/16  ,true);
        shieldBitmapAlt  = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldScaledAlt  = Bitmap.createScaledBitmap(shieldBitmapAlt,Screenwidth*3/12,Screenhight*3/16  ,true);
        // Boss images are scaled to a third of the width and a quarter of the height, e.g. 360 by
        // 480 on a 1080 by 1920 screen.
        bossBitmap1  = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        bossScaled1= Bitmap.createScaledBitmap(bossBitmap1,Screenwidth/3,Screenhight/4,true);
        bossBitmap2  = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        bossScaled2= Bitmap.createScaledBitmap(bossBitmap2,Screenwidth/3,Screenhight/4,true);
        spaceBitmap  = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The backdrop is scaled to exactly the screen size and later handed to Background30.
        spaceScaled  = Bitmap.createScaledBitmap(spaceBitmap,Screenwidth,Screenhight  ,true);
        // Twelve enemy image pairs follow, each a main image and an Alt image scaled to the same
        // size; the wave layouts pass a pair together to each enemy constructor.
        shipSprite1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        shipSpriteScaled1 = Bitmap.createScaledBitmap(shipSprite1,Screenwidth/5,Screenhight/10,true);
        shipSpriteAlt1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        shipSpriteScaledAlt1 = Bitmap.createScaledBitmap(shipSpriteAlt1,Screenwidth/5,Screenhight/10,true);
        shipSprite2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        shipSpriteScaled2 = Bitmap.createScaledBitmap(shipSprite2,Screenwidth/6,Screenhight/9,true);
        shipSpriteAlt2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        shipSpriteScaledAlt2 = Bitmap.createScaledBitmap(shipSpriteAlt2,Screenwidth/6,Screenhight/9,true);
        shipSprite3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        shipSpriteScaled3 = Bitmap.createScaledBitmap(shipSprite3,Screenwidth/5,Screenhight/10,true);
        shipSpriteAlt3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        shipSpriteScaledAlt3 = Bitmap.createScaledBitmap(shipSpriteAlt3,Screenwidth/5,Screenhight/10,true);
        shipSprite4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        shipSpriteScaled4 = Bitmap.createScaledBitmap(shipSprite4,Screenwidth/5,Screenhight/10,true);
        shipSpriteAlt4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        shipSpriteScaledAlt4 = Bitmap.createScaledBitmap(shipSpriteAlt4,Screenwidth/5,Screenhight/10,true);
        shipSprite5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        // Pair 5 is the smallest, at a seventh of the width and a fourteenth of the height, e.g.
        // 154 by 137 on 1080 by 1920.
        shipSpriteScaled5 = Bitmap.createScaledBitmap(shipSprite5,Screenwidth/7,Screenhight/14,true);
        shipSpriteAlt5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        shipSpriteScaledAlt5 = Bitmap.createScaledBitmap(shipSpriteAlt5,Screenwidth/7,Screenhight/14,true);
        shipSprite6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        shipSpriteScaled6 = Bitmap.createScaledBitmap(shipSprite6,Screenwidth/4,Screenhight/8,true);
        shipSpriteAlt6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        shipSpriteScaledAlt6 = Bitmap.createScaledBitmap(shipSpriteAlt6,Screenwidth/4,Screenhight/8,true);
        shipSprite7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        shipSpriteScaled7 = Bitmap.createScaledBitmap(shipSprite7,Screenwidth/5,Screenhight/10,true);
        shipSpriteAlt7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        shipSpriteScaledAlt7 = Bitmap.createScaledBitmap(shipSpriteAlt7,Screenwidth/5,Screenhight/10,true);
        shipSprite8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        shipSpriteScaled8 = Bitmap.createScaledBitmap(shipSprite8,Screenwidth/5,Screenhight/10,true);
        shipSpriteAlt8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        shipSpriteScaledAlt8 = Bitmap.createScaledBitmap(shipSpriteAlt8,Screenwidth/5,Screenhight/10,true);
        shipSprite9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        shipSpriteScaled9 = Bitmap.createScaledBitmap(shipSprite9,Screenwidth/4,Screenhight/8,true);
        shipSpriteAlt9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        shipSpriteScaledAlt9 = Bitmap.createScaledBitmap(shipSpriteAlt9,Screenwidth/4,Screenhight/8,true);
        shipSprite10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        // Pair 10 uses a sixth of both dimensions, e.g. 180 by 320 on 1080 by 1920; the Enemy3_11
        // spawns in layouts 1, 4 and 0 use it.
        shipSpriteScaled10 = Bitmap.createScaledBitmap(shipSprite10,Screenwidth/6,Screenhight/6,true);
        shipSpriteAlt10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        shipSpriteScaledAlt10 = Bitmap.createScaledBitmap(shipSpriteAlt10,Screenwidth/6,Screenhight/6,true);
        shipSprite11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        shipSpriteScaled11 = Bitmap.createScaledBitmap(shipSprite11,Screenwidth/7,Screenhight/7,true);
        shipSpriteAlt11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        shipSpriteScaledAlt11 = Bitmap.createScaledBitmap(shipSpriteAlt11,Screenwidth/7,Screenhight/7,true);
        shipSprite12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        shipSpriteScaled12 = Bitmap.createScaledBitmap(shipSprite12,Screenwidth/6,Screenhight/8,true);
        shipSpriteAlt12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        shipSpriteScaledAlt12 = Bitmap.createScaledBitmap(shipSpriteAlt12,Screenwidth/6,Screenhight/8,true);
        // Bullet images are small fractions of the screen; a thirtieth by a twenty-fourth, for
        // example, is 36 by 80 on 1080 by 1920. Enemy and boss shoot calls receive them in pairs,
        // often with the two swapped on alternate calls.
        textBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        textBulletScaled1 = Bitmap.createScaledBitmap(textBullet1,Screenwidth/30,Screenhight/24,true);
        textBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        textBulletScaled2 = Bitmap.createScaledBitmap(textBullet2,Screenwidth/30,Screenhight/24,true);
        yellowBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellowBulletScaled1 = Bitmap.createScaledBitmap(yellowBullet1,Screenwidth/30,Screenhight/24,true);
        yellowBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellowBulletScaled2 = Bitmap.createScaledBitmap(yellowBullet2,Screenwidth/30,Screenhight/24,true);
        starBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        starBulletScaled1 = Bitmap.createScaledBitmap(starBullet1,Screenwidth/24,Screenhight/24,true);
        starBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        starBulletScaled2 = Bitmap.createScaledBitmap(starBullet2,Screenwidth/24,Screenhight/24,true);
        starBullet3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        starBulletScaled3 = Bitmap.createScaledBitmap(starBullet3,Screenwidth/24,Screenhight/24,true);
        starBullet4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        starBulletScaled4 = Bitmap.createScaledBitmap(starBullet4,Screenwidth/24,Screenhight/24,true);
        pinkBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBulletScaled1 = Bitmap.createScaledBitmap(pinkBullet1,Screenwidth/24,Screenhight/16,true);
        pinkBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pinkBulletScaled2 = Bitmap.createScaledBitmap(pinkBullet2,Screenwidth/24,Screenhight/16,true);
        purpleBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purpleBulletScaled1 = Bitmap.createScaledBitmap(purpleBullet1,Screenwidth/20,Screenhight/10,true);
        purpleBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purpleBulletScaled2 = Bitmap.createScaledBitmap(purpleBullet2,Screenwidth/20,Screenhight/10,true);
        blueBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBullet,Screenwidth/20,Screenhight/16,true);
        // The player's bullet images follow; the changeTimer volleys choose among the blue, lance,
        // yellow and purple ones according to ship.b.
        blueLeftBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLeftBulletScaled= Bitmap.createScaledBitmap(blueLeftBullet,Screenwidth/14,Screenhight/16,true);
        blueRightBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueRightBulletScaled= Bitmap.createScaledBitmap(blueRightBullet,Screenwidth/14,Screenhight/16,true);
        lanceBullet = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        lanceBulletScaled= Bitmap.createScaledBitmap(lanceBullet,Screenwidth/30,Screenhight/12,true);
        leftYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowBulletScaled= Bitmap.createScaledBitmap(leftYellowBullet,Screenwidth/40,Screenhight/12,true);
        rightYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowBulletScaled= Bitmap.createScaledBitmap(rightYellowBullet,Screenwidth/40,Screenhight/12,true);
        leftPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleBulletScaled= Bitmap.createScaledBitmap(leftPurpleBullet,Screenwidth/40,Screenhight/14,true);
        rightPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleBulletScaled= Bitmap.createScaledBitmap(rightPurpleBullet,Screenwidth/40,Screenhight/14,true);
        middlePurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        middlePurpleBulletScaled= Bitmap.createScaledBitmap(middlePurpleBullet,Screenwidth/40,Screenhight/14,true);
        // bulletEBitmapScaled and bulletEEBitmapScaled are a twentieth by a sixteenth of the
        // screen, e.g. 54 by 120 on 1080 by 1920.
        bulletEBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulletEBitmapScaled     = Bitmap.createScaledBitmap(bulletEBitmap,Screenwidth/20,Screenhight/16,true);
        bulletEEBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulletEEBitmapScaled     = Bitmap.createScaledBitmap(bulletEEBitmap,Screenwidth/20,Screenhight/16,true);
        // Coins are a fortieth of the width by a thirty-second of the height, e.g. 27 by 60 on
        // 1080 by 1920.
        coinBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinBitmapScaled     = Bitmap.createScaledBitmap(coinBitmap,Screenwidth/40,Screenhight/32,true);
        lazerBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazerScaled     = Bitmap.createScaledBitmap(lazerBitmap,Screenwidth/17,Screenhight/14,true);
        singleBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        singleScaled     = Bitmap.createScaledBitmap(singleBitmap,Screenwidth/17,Screenhight/14,true);
        splitBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        splitScaled     = Bitmap.createScaledBitmap(splitBitmap,Screenwidth/17,Screenhight/14,true);
        // Registers this panel for the surface's lifecycle callbacks, which is how surfaceCreated
        // gets called to start the thread.
        getHolder().addCallback(this);
        // game is stored before the thread, background and ship are built, and before the branches
        // below read game.ship.
        this.game = game;
        thread   = new MainThread30(getHolder(),this);
        // Receives the scaled backdrop, the width passed in, and this panel.
        background = new Background30(spaceScaled,Screenwidth1,this);
        // game.ship picks one of three ship image pairs, and each branch sets ship.b to the same
        // number, which changeTimer reads to choose the firing pattern. Any value other than 0, 1
        // or 2 leaves ship null, and the getProjectiles call below then throws
        // NullPointerException.
        if (game.ship==0){
            shipBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipScaled1     = Bitmap.createScaledBitmap(shipBitmap1,Screenwidth/6,Screenhight/8,true);
            shipBitmapAlt  = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipScaledAlt  = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            // The ship starts centred horizontally at nine tenths of the height, e.g. (540, 1728)
            // on 1080 by 1920, with images a sixth by an eighth of the screen.
            ship     = new Ship(shipScaled1,shipScaledAlt,Screenwidth/2,Screenhight*9/10,Screenwidth1,Screenhight1);
            ship.b=0;
        }
        if (game.ship==1){
            shipBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipScaled1     = Bitmap.createScaledBitmap(shipBitmap1,Screenwidth/6,Screenhight/8,true);
            shipBitmapAlt  = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipScaledAlt  = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship     = new Ship(shipScaled1,shipScaledAlt,Screenwidth/2,Screenhight*9/10,Screenwidth1,Screenhight1);
            ship.b=1;

        }
        if (game.ship==2){
            shipBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipScaled1     = Bitmap.createScaledBitmap(shipBitmap1,Screenwidth/6,Screenhight/8,true);
            shipBitmapAlt  = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipScaledAlt  = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship     = new Ship(shipScaled1,shipScaledAlt,Screenwidth/2,Screenhight*9/10,Screenwidth1,Screenhight1);
            ship.b=2;

        }
        // The panel keeps the projectile, bomb and shield lists the ship hands out, and Update and
        // the shield timer work through them.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields=ship.getShields();
        // assign explosion sprite to asset
        explosionBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosionScaled1     = Bitmap.createScaledBitmap(explosionBitmap1,Screenwidth/8,Screenhight/14,true);
        explosionBitmap2     = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosionScaled2     = Bitmap.createScaledBitmap(explosionBitmap2,Screenwidth/8,Screenhight/14,true);
        explosionBitmap3     = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosionScaled3     = Bitmap.createScaledBitmap(explosionBitmap3,Screenwidth/8,Screenhight/14,true);
        explosionBitmap4     = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosionScaled4     = Bitmap.createScaledBitmap(explosionBitmap4,Screenwidth/8,Screenhight/14,true);
        blueBlastBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blueBlastScaled1     = Bitmap.createScaledBitmap(blueBlastBitmap1,Screenwidth/12,Screenhight/18,true);
        blueBlastBitmap2     = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blueBlastScaled2     = Bitmap.createScaledBitmap(blueBlastBitmap2,Screenwidth/12,Screenhight/18,true);
        blueBlastBitmap3     = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blueBlastScaled3     = Bitmap.createScaledBitmap(blueBlastBitmap3,Screenwidth/12,Screenhight/18,true);
        blueBlastBitmap4     = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blueBlastScaled4     = Bitmap.createScaledBitmap(blueBlastBitmap4,Screenwidth/12,Screenhight/18,true);
        boomBitmap1     = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boomScaled1     = Bitmap.createScaledBitmap(boomBitmap1,Screenwidth/8,Screenhight/14,true);
        boomBitmap2     = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boomScaled2     = Bitmap.createScaledBitmap(boomBitmap2,Screenwidth/8,Screenhight/14,true);
        boomBitmap3     = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boomScaled3     = Bitmap.createScaledBitmap(boomBitmap3,Screenwidth/8,Screenhight/14,true);
        boomBitmap4     = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boomScaled4     = Bitmap.createScaledBitmap(boomBitmap4,Screenwidth/8,Screenhight/14,true);
        // The large boom frames rescale the same decoded boom bitmaps to a third by a sixth of the
        // screen, so those bitmaps may be recycled only after both sizes are made.
        bigBoomScaled1     = Bitmap.createScaledBitmap(boomBitmap1,Screenwidth/3,Screenhight/6,true);
        bigBoomScaled2     = Bitmap.createScaledBitmap(boomBitmap2,Screenwidth/3,Screenhight/6,true);
        bigBoomScaled3     = Bitmap.createScaledBitmap(boomBitmap3,Screenwidth/3,Screenhight/6,true);
        bigBoomScaled4     = Bitmap.createScaledBitmap(boomBitmap4,Screenwidth/3,Screenhight/6,true);
        // The big blue frames rescale the decoded blue blast bitmaps to seven tenths of the width
        // by a third of the height, e.g. 756 by 640 on 1080 by 1920.
        bigBlueScaled1     = Bitmap.createScaledBitmap(blueBlastBitmap1,Screenwidth*7/10,Screenhight/3,true);
        bigBlueScaled2     = Bitmap.createScaledBitmap(blueBlastBitmap2,Screenwidth*7/10,Screenhight/3,true);
        bigBlueScaled3     = Bitmap.createScaledBitmap(blueBlastBitmap3,Screenwidth*7/10,Screenhight/3,true);
        bigBlueScaled4     = Bitmap.createScaledBitmap(blueBlastBitmap4,Screenwidth*7/10,Screenhight/3,true);
        // add explosion sprites to list (load frames into list)
        bigBlueFrames.add(bigBlueScaled1);
        bigBlueFrames.add(bigBlueScaled1);
        bigBlueFrames.add(bigBlueScaled1);
        bigBlueFrames.add(bigBlueScaled1);
        bigBlueFrames.add(bigBlueScaled2);
        bigBlueFrames.add(bigBlueScaled2);
        bigBlueFrames.add(bigBlueScaled2);
        bigBlueFrames.add(bigBlueScaled2);
        bigBlueFrames.add(bigBlueScaled3);
        bigBlueFrames.add(bigBlueScaled3);
        bigBlueFrames.add(bigBlueScaled3);
        bigBlueFrames.add(bigBlueScaled3);
        bigBlueFrames.add(bigBlueScaled4);
        bigBlueFrames.add(bigBlueScaled4);
        bigBlueFrames.add(bigBlueScaled4);
        bigBlueFrames.add(bigBlueScaled4);
        explosionFrames.add(explosionScaled1);
        explosionFrames.add(explosionScaled2);
        explosionFrames.add(explosionScaled3);
        explosionFrames.add(explosionScaled4);
        blueBlastFrames.add(blueBlastScaled1);
        blueBlastFrames.add(blueBlastScaled2);
        blueBlastFrames.add(blueBlastScaled3);
        blueBlastFrames.add(blueBlastScaled4);
        boomFrames.add(boomScaled1);
        boomFrames.add(boomScaled2);
        boomFrames.add(boomScaled3);
        boomFrames.add(boomScaled4);
        bigBoomFrames.add(bigBoomScaled1);
        bigBoomFrames.add(bigBoomScaled2);
        bigBoomFrames.add(bigBoomScaled3);
        bigBoomFrames.add(bigBoomScaled4);

        // Every decoded bitmap is recycled once all its scaled copies exist, releasing its pixel
        // memory, and its field is set to null. Drawing a recycled bitmap throws, so these fields
        // must not be used after this point. The null checks keep this block from failing on a
        // field that is already null.
        if (shieldBitmapAlt != null){shieldBitmapAlt.recycle(); shieldBitmapAlt=null;}
        if (shieldBitmap != null) {shieldBitmap.recycle(); shieldBitmap=null;}
        if (bossBitmap1 != null){bossBitmap1.recycle(); bossBitmap1=null;}
        if (bossBitmap2 != null) {bossBitmap2.recycle(); bossBitmap2=null;}
        if (spaceBitmap != null) {spaceBitmap.recycle(); spaceBitmap=null;}
        if (shipSpriteAlt1 != null) {shipSpriteAlt1.recycle(); shipSpriteAlt1=null;}
        if (shipSprite1 != null) {shipSprite1.recycle(); shipSprite1=null;}
        if (shipSpriteAlt2 != null) {shipSpriteAlt2.recycle(); shipSpriteAlt2=null;}
        if (shipSprite2 != null) {shipSprite2.recycle(); shipSprite2=null;}
        if (shipSpriteAlt3 != null) {shipSpriteAlt3.recycle(); shipSpriteAlt3=null;}
        if (shipSprite3 != null) {shipSprite3.recycle(); shipSprite3=null;}
        if (shipSpriteAlt4 != null) {shipSpriteAlt4.recycle(); shipSpriteAlt4=null;}
        if (shipSprite4 != null) {shipSprite4.recycle(); shipSprite4=null;}
        if (shipSpriteAlt5 != null) {shipSpriteAlt5.recycle(); shipSpriteAlt5=null;}
        if (shipSprite5 != null) {shipSprite5.recycle(); shipSprite5=null;}
        if (shipSpriteAlt6 != null) {shipSpriteAlt6.recycle(); shipSpriteAlt6=null;}
        if (shipSprite6 != null) {shipSprite6.recycle(); shipSprite6=null;}
        if (shipSpriteAlt7 != null) {shipSpriteAlt7.recycle(); shipSpriteAlt7=null;}
        if (shipSprite7 != null) {shipSprite7.recycle(); shipSprite7=null;}
        if (shipSpriteAlt8 != null) {shipSpriteAlt8.recycle(); shipSpriteAlt8=null;}
        if (shipSprite8 != null) {shipSprite8.recycle(); shipSprite8=null;}
        if (shipSpriteAlt9 != null) {shipSpriteAlt9.recycle(); shipSpriteAlt9=null;}
        if (shipSprite9 != null) {shipSprite9.recycle(); shipSprite9=null;}
        if (shipSpriteAlt10 != null) {shipSpriteAlt10.recycle(); shipSpriteAlt10=null;}
        if (shipSprite10 != null) {shipSprite10.recycle(); shipSprite10=null;}
        if (shipSpriteAlt11 != null) {shipSpriteAlt11.recycle(); shipSpriteAlt11=null;}
        if (shipSprite11 != null) {shipSprite11.recycle(); shipSprite11=null;}
        if (shipSpriteAlt12 != null) {shipSpriteAlt12.recycle(); shipSpriteAlt12=null;}
        if (shipSprite12 != null) {shipSprite12.recycle(); shipSprite12=null;}
        if (textBullet2 != null) {textBullet2.recycle(); textBullet2=null;}
        if (textBullet1 != null) {textBullet1.recycle(); textBullet1=null;}
        if (yellowBullet2 != null) {yellowBullet2.recycle(); yellowBullet2=null;}
        if (yellowBullet1 != null) {yellowBullet1.recycle(); yellowBullet1=null;}
        if (starBullet1 != null) {starBullet1.recycle(); starBullet1=null;}
        if (starBullet2 != null) {starBullet2.recycle(); starBullet2=null;}
        if (starBullet4 != null) {starBullet4.recycle(); starBullet4=null;}
        if (starBullet3 != null) {starBullet3.recycle(); starBullet3=null;}
        if (pinkBullet1 != null) {pinkBullet1.recycle(); pinkBullet1=null;}
        if (pinkBullet2 != null) {pinkBullet2.recycle(); pinkBullet2=null;}
        if (purpleBullet1 != null) {purpleBullet1.recycle(); purpleBullet1=null;}
        if (purpleBullet2 != null) {purpleBullet2.recycle(); purpleBullet2=null;}
        if (blueBullet != null) {blueBullet.recycle(); blueBullet=null;}
        if (blueLeftBullet != null) {blueLeftBullet.recycle(); blueLeftBullet=null;}
        if (blueRightBullet != null) {blueRightBullet.recycle(); blueRightBullet=null;}
        if (lanceBullet != null) {lanceBullet.recycle(); lanceBullet=null;}
        if (leftYellowBullet != null) {leftYellowBullet.recycle(); leftYellowBullet=null;}
        if (rightYellowBullet != null) {rightYellowBullet.recycle(); rightYellowBullet=null;}
        if (leftPurpleBullet != null) {leftPurpleBullet.recycle(); leftPurpleBullet=null;}
        if (rightPurpleBullet != null) {rightPurpleBullet.recycle(); rightPurpleBullet=null;}
        if (middlePurpleBullet != null) {middlePurpleBullet.recycle(); middlePurpleBullet=null;}
        if (bulletEBitmap != null) {bulletEBitmap.recycle(); bulletEBitmap=null;}
        if (coinBitmap != null) {coinBitmap.recycle(); coinBitmap=null;}
        if (bulletEEBitmap != null) {bulletEEBitmap.recycle(); bulletEEBitmap=null;}
        // The ship image bitmaps are recycled too, because the Ship object was given the scaled
        // copies.
        if (shipBitmapAlt != null) {shipBitmapAlt.recycle(); shipBitmapAlt=null;}
        if (shipBitmap1 != null) {shipBitmap1.recycle(); shipBitmap1=null;}
        if (explosionBitmap4 != null) {explosionBitmap4.recycle(); explosionBitmap4=null;}
        if (explosionBitmap3 != null) {explosionBitmap3.recycle(); explosionBitmap3=null;}
        if (explosionBitmap2 != null) {explosionBitmap2.recycle(); explosionBitmap2=null;}
        if (explosionBitmap1 != null) {explosionBitmap1.recycle(); explosionBitmap1=null;}
        if (blueBlastBitmap4 != null) {blueBlastBitmap4.recycle(); blueBlastBitmap4=null;}
        if (blueBlastBitmap3 != null) {blueBlastBitmap3.recycle(); blueBlastBitmap3=null;}
        if (blueBlastBitmap2 != null) {blueBlastBitmap2.recycle(); blueBlastBitmap2=null;}
        if (blueBlastBitmap1 != null) {blueBlastBitmap1.recycle(); blueBlastBitmap1=null;}

        if (boomBitmap4 != null) {boomBitmap4.recycle(); boomBitmap4=null;}
        if (boomBitmap3 != null) {boomBitmap3.recycle(); boomBitmap3=null;}
        if (boomBitmap2 != null) {boomBitmap2.recycle(); boomBitmap2=null;}
        if (boomBitmap1 != null) {boomBitmap1.recycle(); boomBitmap1=null;}

        // Gives the ship the four-frame explosion list.
        ship.setBoomanimation(explosionFrames);
        setFocusable(true);
        ShipSpeed=this.Screenwidth/4.0f;
        this.Screenwidth =Screenwidth1;
        this.Screenhight =Screenhight1;

        // Five timers, each with its own background thread. Every task body locks
        // GamePanel30.this, the same monitor as the synchronized Draw and Update, so no task runs
        // in the middle of a frame and no two tasks overlap.
        final Timer waveTimer = new Timer();
        final Timer enemyFireTimer= new Timer();
        final Timer changeTimer= new Timer();
        final Timer bossFireTimer= new Timer();
        final Timer shieldTimer= new Timer();
        panelTimers = new Timer[]{waveTimer, enemyFireTimer, changeTimer, bossFireTimer, shieldTimer};

        // Pause_game is declared further down, but its initializer runs before this constructor
        // body, so it is still false here and the wave timer is always scheduled; only the pause
        // checks inside the tasks take effect later.
        if(this.Pause_game==false){

            // Runs at once and then every 1000 ms: counts unpaused seconds, starts the next wave
            // when game signals it, and reports the level as won after the last wave.
            waveTimer.scheduleAtFixedRate(new TimerTask()
            {

                public void run()
                {
                    synchronized (GamePanel30.this) {
                    if(Pause_game==false){
                        // tick advances only while unpaused, so it counts playing seconds.
                        tick+=1;
                    }

                    // starts the next wave once game.foes reaches 6 and game.call is set
                    if (game.foes==6&& game.call==1&& laps==0&&Pause_game==false){
                        // foes and call are reset first, so the trigger fires once and the next
                        // wave waits until game sets both again.
                        game.foes=0;
                        game.call=0;
                        waves+=1;
                        // Waves 1 to 5 spawn a layout. When waves reaches 6, the else branch
                        // clears draw, which ends enemy fire and coin drops and leads to message
                        // 9.
                        if(waves<6){
                            // The first wave alone draws a starting layout, since nextInt(7)+1
                            // gives 1..7. A roll of 6, for example, gives layouts 6, 0, 1, 2 and 3
                            // to waves 1 to 5, because waveRoll rises by one after each wave.
                            if(enemyVariant==0){
                                Random r4 = new Random();
                                waveRoll = r4.nextInt(7) + 1;
                                enemyVariant=1;
                            }
                            if(waves>1){
                            }
                            // Layout 1: three Enemy1_11, two Enemy3_11 and one Enemy2_11. Each of
                            // the seven layouts adds exactly six enemies. Spawn x values beyond
                            // the right edge or below 0, and y values below 0, place enemies off
                            // screen (Screenwidth*5/4 is 1350 on a 1080 pixel screen), so they
                            // cannot fire until they move inside.
                            if(waveRoll%7==1){
                                Log.d("count: ","6"+waves);
                                // Every spawn sets the same stats whatever the layout: Enemy3_11
                                // gets hpe 210 and power 48, Enemy1_11 gets 140 and 48, Enemy2_11
                                // gets 140 and 50, and each receives boomFrames.
                                enemy3 = new Enemy3_11(shipSpriteScaled10, shipSpriteScaledAlt10, Screenwidth *5/ 4, Screenhight*4/10, Screenwidth, Screenhight,22,1);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                // Enemy2_11 spawns at -Screenhight/10, above the top edge, e.g.
                                // -192 on a screen 1920 tall.
                                enemy2 = new Enemy2_11(shipSpriteScaled6, shipSpriteScaledAlt6, Screenwidth / 2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                // Added fractions such as Screenwidth*1/7 stagger spawns on the
                                // same side, e.g. 1350 + 154 = 1504 on a screen 1080 wide.
                                enemy3 = new Enemy3_11(shipSpriteScaled12, shipSpriteScaledAlt12, Screenwidth *5/4+Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled8, shipSpriteScaledAlt8, Screenwidth *5/ 4+Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                // Some Enemy1_11 spawns use the seven-argument constructor,
                                // without the last integer the other spawns pass.
                                enemy = new Enemy1_11(shipSpriteScaled1, shipSpriteScaledAlt1, -Screenwidth*1/4, Screenhight * 2/10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled2, shipSpriteScaledAlt2, -Screenwidth*1/4, Screenhight * 4/10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                            }
                            // Layout 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                            if(waveRoll%7==2){
                                Log.d("count: ","5"+waves);
                                enemy = new Enemy1_11(shipSpriteScaled4, shipSpriteScaledAlt4, Screenwidth*5 / 4 + Screenwidth*5 / 7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled12, shipSpriteScaledAlt12, Screenwidth *5/ 4 + Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled2, shipSpriteScaledAlt2, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*4/10, Screenwidth, Screenhight, 23,1);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(shipSpriteScaled9, shipSpriteScaledAlt9, Screenwidth *5/ 4+Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled8, shipSpriteScaledAlt8, -Screenwidth*1/4-Screenwidth*3/7, Screenhight * 2/10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, Screenwidth*5/4 , -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                            }
                            // Layout 3: two each of Enemy1_11, Enemy2_11 and Enemy3_11; layouts 3
                            // and 0 are the only ones with two Enemy2_11.
                            if(waveRoll%7==3){
                                Log.d("count: ","4"+waves);
                                enemy2 = new Enemy2_11(shipSpriteScaled6, shipSpriteScaledAlt6, Screenwidth / 2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(shipSpriteScaled12, shipSpriteScaledAlt12, Screenwidth *5/ 4 + Screenwidth*3/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled1, shipSpriteScaledAlt1, -Screenwidth/4-Screenwidth*1/7, Screenhight * 3/10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled2, shipSpriteScaledAlt2, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, Screenwidth*5/4 , -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(shipSpriteScaled9, shipSpriteScaledAlt9, -Screenwidth/4, Screenhight * 5/10, Screenwidth, Screenhight,23,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                            }
                            // Layout 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11.
                            if(waveRoll%7==4){
                                Log.d("count: ","3"+waves);
                                enemy = new Enemy1_11(shipSpriteScaled1, shipSpriteScaledAlt1, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, Screenwidth*5/4 , -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(shipSpriteScaled10, shipSpriteScaledAlt10, Screenwidth *5/4, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled7, shipSpriteScaledAlt7, -Screenwidth*1/4, Screenhight * 4/10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled8, shipSpriteScaledAlt8, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled3, shipSpriteScaledAlt3, Screenwidth *5/4 + Screenwidth / 7, Screenhight*4/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                            }
                            // Layout 5: four Enemy1_11, one Enemy2_11 and one Enemy3_11, two of
                            // them placed lower by an extra ninth of the height (213 pixels on a
                            // screen 1920 tall).
                            if(waveRoll%7==5){
                                Log.d("count: ","4"+waves);
                                enemy2 = new Enemy2_11(shipSpriteScaled6, shipSpriteScaledAlt6, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(shipSpriteScaled4, shipSpriteScaledAlt4, -Screenwidth/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled1, shipSpriteScaledAlt1, Screenwidth *5/ 4 + Screenwidth*1 / 7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(shipSpriteScaled9, shipSpriteScaledAlt9, Screenwidth *5/ 4 + Screenwidth*3/7, Screenhight*5/10+Screenhight*1/9, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled12, shipSpriteScaledAlt12, -Screenwidth/4-Screenwidth*3/7, Screenhight * 4/10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled7, shipSpriteScaledAlt7, -Screenwidth/4-Screenwidth*1/7, Screenhight * 2/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                            }
                            // Layout 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                            if(waveRoll%7==6){
                                Log.d("count: ","4"+waves);
                                enemy = new Enemy1_11(shipSpriteScaled8, shipSpriteScaledAlt8, -Screenwidth/4-Screenwidth*3/7, Screenhight * 3/10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled3, shipSpriteScaledAlt3, Screenwidth *5/ 4 + Screenwidth*1 / 7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled7, shipSpriteScaledAlt7, -Screenwidth/4-Screenwidth*1/7, Screenhight * 1/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(shipSpriteScaled9, shipSpriteScaledAlt9, Screenwidth *5 / 4 + Screenwidth*3/7, Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, Screenwidth*5/4 , -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(shipSpriteScaled2, shipSpriteScaledAlt2, Screenwidth *5/ 4 + Screenwidth*1 / 7, Screenhight*4/10, Screenwidth, Screenhight, 22,1);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                            }
                            // Layout 0, reached when waveRoll is a multiple of 7: three Enemy1_11,
                            // two Enemy2_11 and one Enemy3_11.
                            if(waveRoll%7==0){
                                Log.d("count: ","4"+waves);
                                enemy3 = new Enemy3_11(shipSpriteScaled10, shipSpriteScaledAlt10, Screenwidth *5/4+Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(boomFrames);
                                enemy3.hpe=210f;
                                enemy3.power=48f;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(shipSpriteScaled7, shipSpriteScaledAlt7, Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10 , Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled8, shipSpriteScaledAlt8, -Screenwidth/4-Screenwidth*1/7, Screenhight * 1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(shipSpriteScaled4, shipSpriteScaledAlt4, -Screenwidth/4-Screenwidth*1/7, Screenhight * 4/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(boomFrames);
                                enemy.hpe=140f;
                                enemy.power=48f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, Screenwidth*5/4 , -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                                // This second Enemy2_11 enters from the left at -Screenwidth/4,
                                // e.g. -270 on a screen 1080 wide, while the other one comes from
                                // the right.
                                enemy2 = new Enemy2_11(shipSpriteScaled11, shipSpriteScaledAlt11, -Screenwidth/4 , -Screenhight*1/10, Screenwidth, Screenhight,9,2);
                                enemy2.setBoomanimation(boomFrames);
                                enemy2.hpe=140f;
                                enemy2.power=50f;
                                enemys2.add(enemy2);
                            }
                            // Advancing waveRoll here, after the layout has spawned, is what moves
                            // the next wave to the next layout.
                            waveRoll+=1;
                        }else{
                            // Reached on the sixth trigger: nothing spawns, and draw goes false
                            // for good, since nothing in this class sets it true again.
                            draw=false;
                        }
                        if (tick%3==0 && Pause_game==false){
                            waveTick++;
                        }
                        //displays wave win
                        if (!draw && Pause_game==false && game.lose== 0 && waveEnded==0 ){
                            // The two checks run in order within the same run, so message 9 goes
                            // out in the very second that draw turns false, and again on each
                            // later run while the game is unpaused and game.lose stays 0.
                            waveEnded=1;
                        }
                        if (!draw && Pause_game==false && game.lose== 0 && waveEnded==1){
                            Message msg = game.handler.obtainMessage();
                            msg.what = 9;
                            game.handler.sendMessage(msg);
                        }

                    }
                    // tick counts only unpaused seconds, so a pause during the first six seconds
                    // delays this.
                    if (tick>=6&&Pause_game==false){
                        // ends the ship's start phase after six ticks
                        ship.start=false;

                    }
                    }
                }
            }, 0, 1000);
        }
        // Every 2000 ms while unpaused and while draw is true, each living enemy strictly inside
        // the screen rolls a volley. Enemies still off screen after spawning, or moved to 30000
        // when killed, fail the bounds test and stay silent.
        enemyFireTimer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                synchronized (GamePanel30.this) {
                if(Pause_game==false){
                    // Each Enemy3_11 gets a fresh roll: nextInt(5)+1 gives 1..5. A 1, 4 or 5
                    // (three chances in five) fires a three-bullet spread, a 2 fires eight
                    // bullets, and a 3 fires eight star bullets.
                    for(int i=0;i< enemys3.size();i++){
                        Random r = new Random();
                        int ran = r.nextInt(5) + 1;

                        if(i<  enemys3.size()&&enemys3.get(i)!=null &&  draw==true && (ran == 1||ran == 4||ran == 5)&&enemys3.get(i).y>0 &&enemys3.get(i).y<Screenhight &&enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0&& enemys3.get(i).death==false){
                            enemys3.get(i).shoot(textBulletScaled2,textBulletScaled1);
                            // This four-argument call passes -Screenhight/60 twice, e.g. -32 on a
                            // screen 1920 tall; the next call passes +Screenhight/60 and
                            // -Screenhight/60 for the other side.
                            enemys3.get(i).shoot(textBulletScaled1,textBulletScaled2,-Screenhight/60,-Screenhight/60);
                            enemys3.get(i).shoot(textBulletScaled1,textBulletScaled2,Screenhight/60,-Screenhight/60);
                            // Message 18 goes out once per volley, and only when game.sound is 0;
                            // any other game.sound value skips the message but not the shots.
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }

                        if(i<  enemys3.size()&& enemys3.get(i)!=null && draw==true && ran == 2 && enemys3.get(i).y>0 &&enemys3.get(i).y<Screenhight && enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0 && enemys3.get(i).death==false){
                            // Each call passes a different integer, here 1, 2, 7, 8, 13, 14, 15
                            // and 16, and swaps the two images on alternate calls.
                            enemys3.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,1);
                            enemys3.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,2);
                            enemys3.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,7);
                            enemys3.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,8);
                            enemys3.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,13);
                            enemys3.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,14);
                            enemys3.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,15);
                            enemys3.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,16);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        if(i<  enemys3.size()&& enemys3.get(i)!=null && draw==true && ran == 3&&enemys3.get(i).y>0 &&enemys3.get(i).y<Screenhight && enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0 && enemys3.get(i).death==false ){
                            // The star volley uses 3, 4, 5, 6, 9, 10, 11 and 12, which are the
                            // integers from 1 to 16 that the yellow volley leaves out.
                            enemys3.get(i).shoot(starBulletScaled1,starBulletScaled2,3);
                            enemys3.get(i).shoot(starBulletScaled2,starBulletScaled1,4);
                            enemys3.get(i).shoot(starBulletScaled1,starBulletScaled2,5);
                            enemys3.get(i).shoot(starBulletScaled2,starBulletScaled1,6);
                            enemys3.get(i).shoot(starBulletScaled1,starBulletScaled2,9);
                            enemys3.get(i).shoot(starBulletScaled2,starBulletScaled1,10);
                            enemys3.get(i).shoot(starBulletScaled1,starBulletScaled2,11);
                            enemys3.get(i).shoot(starBulletScaled2,starBulletScaled1,12);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                    // Enemy2_11 uses the same 1..5 roll. A 1, 4 or 5 fires three purple bullets
                    // with offsets of Screenhight/30 (64 on a screen 1920 tall), a 2 fires three
                    // pink bullets, and a 3 fires three star bullets.
                    for(int i=0;i< enemys2.size();i++){
                        Random r = new Random();
                        int ran = r.nextInt(5) + 1;
                        if(i<  enemys2.size() && enemys2.get(i)!=null && draw==true && (ran == 1||ran == 4||ran == 5)&&enemys2.get(i).y>0 &&enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0 && enemys2.get(i).death==false)
                        {enemys2.get(i).shoot(purpleBulletScaled1,purpleBulletScaled2);
                            enemys2.get(i).shoot(purpleBulletScaled2,purpleBulletScaled1,-Screenhight/30,-Screenhight/30);
                            enemys2.get(i).shoot(purpleBulletScaled2,purpleBulletScaled1,Screenhight/30,-Screenhight/30);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        if(i<  enemys2.size() && enemys2.get(i)!=null && draw==true && ran == 2&&enemys2.get(i).y>0 &&enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0 && enemys2.get(i).death==false )
                        {enemys2.get(i).shoot(pinkBulletScaled1,pinkBulletScaled2,15);
                            enemys2.get(i).shoot(pinkBulletScaled1,pinkBulletScaled2,16);
                            enemys2.get(i).shoot(pinkBulletScaled1,pinkBulletScaled2,17);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        if(i<  enemys2.size() && enemys2.get(i)!=null && draw==true && ran == 3&&enemys2.get(i).y>0 &&enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0 && enemys2.get(i).death==false ){
                            enemys2.get(i).shoot(starBulletScaled4,starBulletScaled3,10);
                            enemys2.get(i).shoot(starBulletScaled4,starBulletScaled3,11);
                            enemys2.get(i).shoot(starBulletScaled4,starBulletScaled3,12);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }

                    }
                    // Enemy1_11 rolls 1..3. A roll of 1 fires one bullet whatever its ad value;
                    // what a 2 or a 3 fires depends on ad, as the conditions below test it.
                    for(int i=0;i< enemys.size();i++){
                        Random r = new Random();
                        int ran = r.nextInt(3) + 1;
                        if(i <  enemys.size() && enemys.get(i)!=null  && draw==true && ran == 1&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false  ){
                            enemys.get(i).shoot(textBulletScaled2,textBulletScaled1);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        // With ad 0, a 2 fires a spread offset by Screenhight/60 and a 3 fires one
                        // offset by Screenhight/50, e.g. 32 and 38 pixels on a screen 1920 tall.
                        if(i <  enemys.size() && enemys.get(i)!=null  && draw==true && ran == 2&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false && enemys.get(i).ad==0 ){
                            enemys.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2);
                            enemys.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,-Screenhight/60,-Screenhight/60);
                            enemys.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,Screenhight/60,-Screenhight/60);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        if(i <  enemys.size() && enemys.get(i)!=null  && draw==true && ran == 3&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false && enemys.get(i).ad==0){
                            enemys.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1);
                            enemys.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,-Screenhight/50,-Screenhight/50);
                            enemys.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,Screenhight/50,-Screenhight/50);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        // With ad exactly 1, a 2 fires nine star bullets. With ad above 1, a 2
                        // falls to the three-bullet branch further down instead. With any ad above
                        // 0, a 3 fires the three bullets of the next branch.
                        if(i <  enemys.size() && enemys.get(i)!=null  && draw==true && ran == 2&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false && enemys.get(i).ad==1 ){
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,1);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,7);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,4);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,3);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,5);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,9);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,11);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,13);
                            enemys.get(i).shoot(starBulletScaled1,starBulletScaled2,15);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                        if(i <  enemys.size() && enemys.get(i)!=null  && draw==true && ran == 3&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false && enemys.get(i).ad>0 ){
                            enemys.get(i).shoot(textBulletScaled1,textBulletScaled2,17);
                            enemys.get(i).shoot(textBulletScaled1,textBulletScaled2,22);
                            enemys.get(i).shoot(textBulletScaled1,textBulletScaled2,23);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);

                            }
                        }
                        if(i<  enemys.size() && enemys.get(i)!=null && draw==true && ran == 2&&enemys.get(i).y>0 &&enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && enemys.get(i).death==false && enemys.get(i).ad>1 )
                        {enemys.get(i).shoot(starBulletScaled4,starBulletScaled3,17);
                            enemys.get(i).shoot(starBulletScaled3,starBulletScaled4,23);
                            enemys.get(i).shoot(starBulletScaled4,starBulletScaled3,22);
                            if (game.sound==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }}
                    }
                }

                }
            }
        }, 0, 2000);

        // Every 100 ms while unpaused: advances the shield and boss counters, blinks the shields
        // according to game.count1, and lets bosses fire in short bursts.
        shieldTimer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                synchronized (GamePanel30.this) {
                if(Pause_game==false){
                    shieldTick++;
                    bossCycle++;
                    // shield blink rate depends on the remaining shield time
                    if (game.count1==3){
                        if (shieldTick%3==0){
                            for(int i=0; i<shields.size(); i++){
                                if(shields.get(i).change)
                                    shields.get(i).change=false;
                            }
                        }
                        if (shieldTick%6==0){
                            for(int i=0; i<shields.size(); i++){
                                if(shields.get(i).change==false)
                                    shields.get(i).change=true;
                            }
                        }
                    }
                    // With count1 at 2, even ticks set change and multiples of 4 then clear it,
                    // because the clear loop runs second. So tick 2 sets, 4 clears and 6 sets: a
                    // toggle every 200 ms.
                    if (game.count1==2){
                        for(int i=0; i<shields.size(); i++){
                            if(shieldTick%2==0 && shields.get(i).change==false)
                                shields.get(i).change=true;
                        }
                        for(int i=0; i<shields.size(); i++){
                            if(shieldTick%4==0 && shields.get(i).change)
                                shields.get(i).change=false;
                        }
                    }
                    // With count1 at 1, shieldTick%1 is always 0, so every tick clears change and
                    // even ticks set it back. This gives a toggle every 100 ms, the fastest blink
                    // before the shields are removed at 0.
                    if (game.count1==1){
                        if (shieldTick%1==0){
                            for(int i=0; i<shields.size(); i++){
                                if(shields.get(i).change)
                                    shields.get(i).change=false;
                            }
                        }
                        if (shieldTick%2==0){
                            for(int i=0; i<shields.size(); i++){
                                if(shields.get(i).change==false)
                                    shields.get(i).change=true;
                            }
                        }
                    }
                    // bosses fire during the first ticks of every 20-tick cycle
                    if (bossCycle<=5){
                        for(int i=0; i<bosss.size(); i++){
                            // On each burst tick, every boss fires one bullet through the float
                            // overload of shoot.
                            bosss.get(i).shoot(textBulletScaled2,textBulletScaled1,2.0f,2.0f);
                        }
                    }
                    if (bossCycle>=20){
                        bossCycle=0;
                    }
                }
                }
            }
        }, 0, 100);

        // Every 1000 ms: counts laps down, fires one boss volley chosen by bossTick, and counts
        // down game.count, count1 and count2, with a message for each.
        bossFireTimer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                synchronized (GamePanel30.this) {
                if(Pause_game==false){
                    // laps counts down to 0 here; the wave timer waits for 0 before starting a
                    // wave.
                    if(laps>0)
                        laps--;
                    bossTick++;
                    for(int i=0;i< bosss.size();i++){
                        // The four boss volley conditions place every bossTick in exactly one
                        // branch: a multiple of 6 takes the last, otherwise a multiple of 5 the
                        // third, otherwise a multiple of 3 or 4 the second, and anything else this
                        // one. Ticks 1 and 2 fire here, 3 and 4 the stars, 5 the pink shot, 6 the
                        // yellow ring, and 7 here again.
                        if(((bossTick%1==0||bossTick%2==0))&&bossTick%5!=0&&bossTick%6!=0   && bossTick%3!=0 && bossTick%4!=0 ){
                            bosss.get(i).shoot(purpleBulletScaled2,purpleBulletScaled1,2);
                            // Boss fire sounds are requested only while game.sound and abdcr are
                            // both 0; abdcr becomes 1 once a boss is killed in Update.
                            if(game.sound==0&&abdcr==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 19;
                                game.handler.sendMessage(msg);
                            }}
                        // E.g. ticks 3, 4, 8, 9 and 16: eight star bullets, alternating the two
                        // images.
                        if((bossTick%3==0||bossTick%4==0)&&bossTick%5!=0&&bossTick%6!=0) {
                            bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2,1);
                            bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2,2);
                            bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2,7);
                            bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2,8);
                            bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2,13);
                            bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2,14);
                            bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2,15);
                            bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2,16);
                            if(game.sound==0&&abdcr==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }}
                        // E.g. ticks 5, 10, 20 and 25, but not 30: a single pink shot through the
                        // six-argument overload.
                        if(bossTick%5==0&&bossTick%6!=0 ){
                            bosss.get(i).shoot(pinkBulletScaled1,pinkBulletScaled2,1,1,1,1);
                            if(game.sound==0&&abdcr==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 19;
                                game.handler.sendMessage(msg);
                            }

                        }
                        // E.g. ticks 6, 12 and 18: eight yellow bullets, using the integers the
                        // star volley leaves out.
                        if(bossTick%6==0  ){
                            bosss.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,2,3);
                            bosss.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,2,4);
                            bosss.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,2,5);
                            bosss.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,2,6);
                            bosss.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,2,9);
                            bosss.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,2,10);
                            bosss.get(i).shoot(yellowBulletScaled1,yellowBulletScaled2,2,11);
                            bosss.get(i).shoot(yellowBulletScaled2,yellowBulletScaled1,2,12);
                            if(game.sound==0&&abdcr==0){
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }

                        }
                    }

                }
                // The countdowns run only while unpaused. Each positive counter drops by one per
                // second and sends its message: 11 for count, 13 for count1 and 17 for count2.
                // When count1 reaches 0, Update lets damage through and removes the shields.
                if(Pause_game==false){
                    if (game.count>0){
                        game.count-=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what=11;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count1>0){
                        game.count1-=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what=13;
                        game.handler.sendMessage(msg);
                    }
                    // rapidFire follows count2 within the same run. For example, count2 at 1 drops
                    // to 0, sets rapidFire to 1, and the check below sets it back to 0 straight
                    // away.
                    if (game.count2>0){
                        game.count2-=1;
                        rapidFire=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what=17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2==0){
                        rapidFire=0;

                    }}
                }
            }
        }, 0, 1000);

        // Every 100 ms while unpaused and the ship is alive: flips the change flags on the ship,
        // the enemies, the bosses and all their bullets, then fires the player's volley at the
        // rate set by ship.b and rapidFire.
        changeTimer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                synchronized (GamePanel30.this) {
                if(!Pause_game&&ship.death==false){
                    shotTick++;
                    // shotTick%1 is always 0, so every tick first clears change on the ship, on
                    // living enemies and bosses, and on all enemy and boss bullets. Even ticks
                    // then set it back, leaving it false after odd ticks and true after even ones.
                    if (shotTick%1==0){
                        ship.change=false;

                        for(int j =0;  j< enemys.size(); j++){
                            if(enemys.get(j)!= null && enemys.get(j).death==false){
                                enemys.get(j).change=false;
                            }
                        }
                        for(int j =0;  j< enemys.size(); j++) {
                            if(enemys.get(j)!=null){
                                // Enemy1_11, Enemy3_11 and boss getProjectiles lists are cast to
                                // BulletE, and Enemy2_11 and boss getProjectilesE lists to
                                // BulletEE. Any other type in these lists throws
                                // ClassCastException here and in Update and Draw.
                                ArrayList enemy1Shots = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemy1Shots.size(); i++) {
                                    if (enemy1Shots.get(i) != null) {
                                        BulletE p = (BulletE)
                                                enemy1Shots.get(i);
                                        if (p != null && p.change)
                                            p.change = false;
                                    }
                                }}
                        }
                        for(int j =0;  j< enemys2.size(); j++) {
                            if(enemys2.get(j)!=null){
                                ArrayList enemy2Shots = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemy2Shots.size(); i++) {
                                    if (enemy2Shots.get(i) != null) {
                                        BulletEE pe = (BulletEE)
                                                enemy2Shots.get(i);
                                        if (pe != null && pe.change)
                                            pe.change = false;
                                    }
                                }}
                        }
                        for(int j =0;  j< enemys3.size(); j++){
                            if(enemys3.get(j)!=null){
                                ArrayList enemy3Shots = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < enemy3Shots.size(); i++) {
                                    if (enemy3Shots.get(i) != null) {
                                        BulletE peeee = (BulletE)
                                                enemy3Shots.get(i);
                                        if (peeee != null && peeee.change)
                                            peeee.change = false;
                                    }
                                }}
                        }
                        for(int j =0;  j< bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList bossEnemyShots = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (bossEnemyShots.get(i) != null) {
                                        BulletEE peee = (BulletEE)
                                                bossEnemyShots.get(i);
                                        if (peee != null && peee.change)
                                            peee.change = false;
                                    }
                                }}
                        }
                        for(int j =0;  j< bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList bossShots = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (bossShots.get(i) != null) {
                                        BulletE pee = (BulletE)
                                                bossShots.get(i);
                                        if (pee != null && pee.change)
                                            pee.change = false;
                                    }
                                }}
                        }
                        for(int j =0; j<  bosss.size(); j++){
                            if(bosss.get(j)!=null && bosss.get(j).death==false){
                                bosss.get(j).change=false;
                            }
                        }
                        for(int j =0;  j< enemys2.size(); j++){
                            if(enemys2.get(j)!= null && enemys2.get(j).death==false){
                                enemys2.get(j).change=false;
                            }
                        }
                        for(int j =0;  j< enemys3.size(); j++){
                            if(enemys3.get(j)!= null && enemys3.get(j).death==false){
                                enemys3.get(j).change=false;
                            }
                        }
                    }
                    // The set pass runs after the clear pass within the same tick, so an even tick
                    // ends with every change flag true.
                    if (shotTick%2==0){
                        ship.change=true;
                        for(int j =0;  j< enemys.size(); j++){
                            if(enemys.get(j)!= null && enemys.get(j).death==false){
                                enemys.get(j).change=true;
                            }
                        }
                        for(int j =0;  j< enemys.size(); j++){
                            if(enemys.get(j)!=null){
                                ArrayList enemy1Shots = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemy1Shots.size(); i++) {
                                    if (enemy1Shots.get(i) != null) {
                                        BulletE p = (BulletE) enemy1Shots.get(i);
                                        if (p != null && p.change==false)
                                            p.change = true;
                                    }
                                }}
                        }
                        for(int j =0;  j< bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList bossEnemyShots = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (bossEnemyShots.get(i) != null) {
                                        BulletEE peee = (BulletEE)
                                                bossEnemyShots.get(i);
                                        if (peee != null && peee.change==false)
                                            peee.change = true;
                                    }
                                }}
                        }
                        for(int j =0;  j< bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList bossShots = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (bossShots.get(i) != null) {
                                        BulletE pee = (BulletE) bossShots.get(i);
                                        if (pee != null && pee.change==false)
                                            pee.change = true;
                                    }
                                }}
                        }
                        for(int j =0;  j< enemys2.size(); j++){
                            if(enemys2.get(j)!=null) {
                                ArrayList enemy2Shots = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemy2Shots.size(); i++) {
                                    if (enemy2Shots.get(i) != null) {
                                        BulletEE pe = (BulletEE)
                                                enemy2Shots.get(i);
                                        if (pe != null && pe.change==false)
                                            pe.change = true;
                                    }
                                }}
                        }
                        for(int j =0;  j< enemys3.size(); j++){
                            if(enemys3.get(j)!=null) {
                                ArrayList enemy3Shots = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < enemy3Shots.size(); i++) {
                                    if (enemy3Shots.get(i) != null) {
                                        BulletE peeee = (BulletE)
                                                enemy3Shots.get(i);
                                        if (peeee != null && peeee.change==false)
                                            peeee.change = true;
                                    }
                                }}
                        }
                        for(int j =0; j<  bosss.size(); j++){
                            if(bosss.get(j)!=null && bosss.get(j).death==false){
                                bosss.get(j).change=true;
                            }
                        }
                        for(int j =0;  j< enemys2.size(); j++){
                            if(enemys2.get(j)!= null && enemys2.get(j).death==false){
                                enemys2.get(j).change=true;
                            }
                        }
                        for(int j =0;  j< enemys3.size(); j++){
                            if(enemys3.get(j)!= null && enemys3.get(j).death==false){
                                enemys3.get(j).change=true;
                            }
                        }
                    }
                    // Normal fire: ship.b 0 fires every 3rd tick (300 ms), ship.b 2 every 4th (400
                    // ms) and ship.b 1 every 5th (500 ms). With rapidFire at 1, each pattern fires
                    // on every tick instead.
                    if(ship.b==0 && shotTick%3==0&&rapidFire==0){
                        ship.shoot(middlePurpleBulletScaled,3);
                        ship.shoot(rightYellowBulletScaled,1);
                        ship.shoot(leftYellowBulletScaled,2);
                    }
                    // shotTick%1 is always 0, so rapid fire shoots on every 100 ms run.
                    if(ship.b==0 && shotTick%1==0&&rapidFire==1){
                        ship.shoot(middlePurpleBulletScaled,3);
                        ship.shoot(rightYellowBulletScaled,1);
                        ship.shoot(leftYellowBulletScaled,2);
                    }

                    // ship.b 2 sends seven bullets per volley, ship.b 1 five and ship.b 0 three;
                    // the last integer passed to shoot differs for each bullet in a volley.
                    if(ship.b==2 && shotTick%4==0&&rapidFire==0){
                        ship.shoot(middlePurpleBulletScaled,0);
                        ship.shoot(leftYellowBulletScaled,6);
                        ship.shoot(rightYellowBulletScaled,1);
                        ship.shoot(leftPurpleBulletScaled,2);
                        ship.shoot(rightPurpleBulletScaled,3);
                        ship.shoot(leftYellowBulletScaled,4);
                        ship.shoot(rightYellowBulletScaled,5);
                    }
                    if(ship.b==2 && shotTick%1==0&&rapidFire==1){
                        ship.shoot(middlePurpleBulletScaled,0);
                        ship.shoot(leftYellowBulletScaled,6);
                        ship.shoot(rightYellowBulletScaled,1);
                        ship.shoot(leftPurpleBulletScaled,2);
                        ship.shoot(rightPurpleBulletScaled,3);
                        ship.shoot(leftYellowBulletScaled,4);
                        ship.shoot(rightYellowBulletScaled,5);
                    }
                    if(ship.b==1 && shotTick%5==0&&rapidFire==0){
                        ship.shoot(lanceBulletScaled,5);
                        ship.shoot(blueRightBulletScaled,1);
                        ship.shoot(blueLeftBulletScaled,2);
                        ship.shoot(blueRightBulletScaled,3);
                        ship.shoot(blueLeftBulletScaled,4);
                    }if(ship.b==1 && shotTick%1==0&&rapidFire==1){
                        ship.shoot(lanceBulletScaled,5);
                        ship.shoot(blueRightBulletScaled,1);
                        ship.shoot(blueLeftBulletScaled,2);
                        ship.shoot(blueRightBulletScaled,3);
                        ship.shoot(blueLeftBulletScaled,4);
                    }
                }
                }
            }
        }, 0, 100);

    }

    /**
     * Size changes are not acted on; all sizes come from the constructor arguments.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Marks the thread as running and starts it when the surface appears.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        // A Thread can be started only once. The isAlive check keeps a surface that is created
        // again from calling start on a thread that is still running.
        if(thread.isAlive()==false)
            thread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Cancelling the timers when the view leaves its window stops all five tasks from running
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer t : panelTimers) {
            // cancel prevents further runs, but a run already in progress still finishes.
            t.cancel();
        }
    }
    /**
     * Public pause flag set from outside this class. Every timer task and onTouchEvent check it;
     * Update and Draw run regardless and read it only before posting the delayed message 12.
     */
    public boolean Pause_game=false;
    /**
     * Finger position at the last ACTION_DOWN or applied move; each MOVE step is measured from it.
     */
    int touchX = 0, touchY=0;
    /**
     * Unpaused seconds counted by the wave timer; the ship's start phase ends at 6.
     */
    int tick=0;
    /**
     * Cleared and restored within each MOVE step, so it is always true between events.
     */
    boolean moveAllowed=true;
    /**
     * 0 until a boss's hpe reaches 0 in Update, then 1; from then on, bossFireTimer no longer
     * requests boss fire sounds.
     */
    int abdcr=0;
    /**
     * Drags the ship by the finger's relative motion. It returns true for every event, including
     * ACTION_DOWN, so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Input counts only while unpaused and with the ship strictly inside a margin of a
        // twentieth of the screen on each side, e.g. 54 < x < 1026 and 96 < y < 1824 on 1080 by
        // 1920.
        if (!Pause_game && ship.x> this.Screenwidth /20&&ship.y> this.Screenhight /20&&ship.x< (this.Screenwidth -this.Screenwidth /20)&&ship.y<(this.Screenhight -this.Screenhight /20)){
            // ACTION_DOWN only records the anchor, so the ship does not jump to the finger.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                moveAllowed=true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE ){
                // Each MOVE shifts the ship by the travel since the anchor, then moves the anchor
                // to the finger. For example, with ship.x 500, touchX 300 and event x 340, the
                // delta is 40 and 540 < 1026, so ship.x becomes 540 and touchX 340. A step that
                // would cross the margin is dropped, but the anchor still moves.
                if (Math.abs((int) event.getX() - touchX)>0 && Math.abs((int) event.getX() - touchX)<this.Screenwidth -this.Screenwidth /20
                        && moveAllowed){
                    moveAllowed=false;
                    // go rightwards
                    if ((int) event.getX() - touchX>0 &&  ship.x + (int) event.getX() - touchX <this.Screenwidth -this.Screenwidth /20)
                        ship.x+=((int) event.getX() - touchX);

                    // go leftwards
                    if ((int) event.getX() - touchX<0 && ship.x - Math.abs((int) event.getX() - touchX)> this.Screenwidth /20)
                        ship.x-=Math.abs((int) event.getX() - touchX);
                    // moveAllowed was just set false, so this always runs: the anchor updates and
                    // the flag is restored before the vertical check reads it.
                    if (moveAllowed==false){
                        touchX=(int) event.getX();
                        moveAllowed=true;
                    }
                }

                // The vertical step follows the same rule with the height margin. A drag from y
                // 1000 to 940 with ship.y 1500, for example, gives 1440, since 1440 > 96.
                if (Math.abs((int) event.getY() - touchY)>0 && Math.abs((int) event.getY() - touchY)< this.Screenhight -this.Screenhight /20
                        && moveAllowed){
                    moveAllowed=false;
                    // go down
                    if ((int) event.getY() - touchY>0 &&  ship.y + (int) event.getY() - touchY <this.Screenhight -this.Screenhight /20)
                        ship.y+=((int) event.getY() - touchY);

                    // go up
                    if ((int) event.getY() - touchY<0 && ship.y - Math.abs((int) event.getY() - touchY)> this.Screenhight /20)
                        ship.y-=Math.abs((int) event.getY() - touchY);
                    if (moveAllowed==false){
                        touchY=(int) event.getY();
                        moveAllowed=true;
                    }
                }
            }
            //end movement code
            if (event.getAction() == MotionEvent.ACTION_UP){

            }
        }
        return true;

    }
    /**
     * Paints one frame under the panel lock. Killed enemies also roll their coin drops here,
     * during the drawing pass. Later draws cover earlier ones: background, coins, player bullets
     * and bombs, enemy and boss bullets, ship, enemies, bosses, and finally shields on top.
     */
    synchronized void Draw(Canvas canvas ){
        // A null canvas skips the whole frame, coin drops included.
        if (canvas !=null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Once draw is false, no new coins drop and existing coins are no longer painted.
            if(draw){
                for(int i=0; i<enemys.size(); i++){
                    Enemy1_11 e = enemys.get(i);
                    // take 0 marks a kill whose drop has not been rolled yet. Setting it to 1
                    // afterwards, with or without a coin, makes each kill roll exactly once.
                    if(e != null && e.death==true && e.take==0){
                        Log.d("coin-----: ","coin-----"+waves);
                        Random rc = new Random();
                        // nextInt(7) gives 0..6: a 3 drops three coins, a 2 drops two, a 1 drops
                        // one, and 0, 4, 5 or 6 drop nothing. On average, three kills in seven
                        // drop something.
                        coinRoll=rc.nextInt(7)+0;
                        if(coinRoll==3){
                            coin = new Coin30(coinBitmapScaled,e.xx,e.yy,this,2);
                            coins.add(coin);
                            // Offsets use the width on both axes, e.g. Screenwidth/140 is 7 and
                            // Screenwidth/14 is 77 on a screen 1080 wide.
                            coin = new Coin30(coinBitmapScaled,e.xx+Screenwidth/140,e.yy+Screenwidth/14,this,2);
                            coins.add(coin);
                            coin = new Coin30(coinBitmapScaled,e.xx-Screenwidth/14,e.yy+Screenwidth/140,this,2);
                            coins.add(coin);
                        }if(coinRoll==2){
                            coin = new Coin30(coinBitmapScaled,e.xx -Screenwidth/28,e.yy,this,2);
                            coins.add(coin);
                            coin = new Coin30(coinBitmapScaled,e.xx+Screenwidth/280 ,e.yy+Screenwidth/6,this,2);
                            coins.add(coin);
                        }if(coinRoll==1){
                            coin = new Coin30(coinBitmapScaled,e.xx ,e.yy,this,2);
                            coins.add(coin);
                        }e.take=1;
                    }
                }
                for(int i=0; i<enemys2.size(); i++){
                    Enemy2_11 e = enemys2.get(i);
                    if(e != null && e.death==true && e.take==0){
                        Log.d("coin-----: ","coin-----"+waves);
                        Random rc = new Random();
                        // Enemy2_11 kills drop three coins when the 0..3 roll is 1, which is one
                        // time in four; Enemy3_11 kills are not checked for drops here.
                        coinRoll2=rc.nextInt(4)+0;
                        if(coinRoll2==1){
                            coin = new Coin30(coinBitmapScaled,e.xx,e.yy,this,2);
                            coins.add(coin);
                            coin = new Coin30(coinBitmapScaled,e.xx+Screenwidth/14 ,e.yy+Screenwidth/140,this,2);
                            coins.add(coin);
                            coin = new Coin30(coinBitmapScaled,e.xx-Screenwidth/140 ,e.yy+Screenwidth/14,this,2);
                            coins.add(coin);
                        }
                        e.take=1;
                    }
                }



                for(int i=0; i<coins.size();i++){
                    Coin30 e= coins.get(i);
                    if(e!=null){
                        e.draw(canvas);
                    }}
            }
            // For Projectiles
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null)
                    p.Draw(canvas);
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null)
                    bp.Draw(canvas);
            }
            for(int i =0; i<   enemys.size(); i++){
                ArrayList projectileseE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++){
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if(pe !=null)
                        pe.Draw(canvas);
                }
            }
            for(int i =0; i<   enemys2.size(); i++){
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++){
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if(pe !=null)
                        pe.Draw(canvas);
                }
            }
            for(int i =0; i<   enemys3.size(); i++){
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++){
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if(pe !=null)
                        pe.Draw(canvas);
                }
            }
            for(int i =0; i<   bosss.size(); i++){
                ArrayList projectileseBEEE= bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++){
                    BulletE be = (BulletE)projectileseBEEE.get(j);
                    if(be !=null   )
                        be.Draw(canvas);
                }
                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++){
                    BulletEE be = (BulletEE) projectileseBEE.get(j);
                    if(be !=null )
                        be.Draw(canvas);
                }
            }
            // The ship is painted after all bullets, so it covers them, and before enemies and
            // bosses, which cover it.
            ship.Draw(canvas);
            for(int i =0; i<   enemys.size(); i++){
                Enemy1_11 e = (Enemy1_11) enemys.get(i);
                if (e !=null){
                    e.Draw(canvas);
                }
            }
            for(int i =0; i<   enemys2.size(); i++){
                Enemy2_11 e = (Enemy2_11) enemys2.get(i);
                if (e !=null){
                    e.Draw(canvas);
                }
            }
            for(int i =0; i<   enemys3.size(); i++){
                Enemy3_11 e = (Enemy3_11) enemys3.get(i);
                if (e !=null){
                    Log.d("count: ","waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }
            for(int i =0; i<   bosss.size(); i++){
                Boss3 b = (Boss3) bosss.get(i);

                b.Draw(canvas);
            }
            // Shields are fetched from the ship again and painted last, above everything else.
            ArrayList shields =ship.getShields();
            for (int i = 0; i <shields.size(); i++) {
                Shield sh = (Shield)
                        shields.get(i);
                if (shields.get(i) != null)
                    sh.Draw(canvas);
            }
        }

    }
    /**
     * Advances one step of dt and settles every hit under the panel lock. The ship updates on
     * every call, but everything else updates only while the ship is alive, so after death nothing
     * else moves or collides.
     */
    synchronized void Update(float dt){
        ship.Update(dt);

        if(ship.death==false){
            background.Update(dt);
            if (draw){

            }
            for(int i =0; i<   enemys.size(); i++){
                Enemy1_11 e = (Enemy1_11) enemys.get(i);
                if (e !=null){
                    e.Update(dt);
                }}
            for(int i =0; i<   enemys2.size(); i++){
                Enemy2_11 e = (Enemy2_11) enemys2.get(i);
                if (e !=null){
                    e.Update(dt);
                }}
            for(int i =0; i<   enemys3.size(); i++){
                Enemy3_11 e = (Enemy3_11) enemys3.get(i);
                if (e !=null){
                    e.Update(dt);
                }}
            // Shields are advanced and, while game.count1 is 0, removed, which ends them once the
            // countdown in bossFireTimer runs out.
            for(int i =0; i<   shields.size(); i++){
                Shield s2 = (Shield) shields.get(i);
                if (s2 !=null){
                    s2.Update(dt);
                }
                if(game.count1==0){

                    shields.remove(i);
                }
            }

            for(int i =0; i<   bosss.size(); i++){
                Boss3 e = (Boss3) bosss.get(i);
                e.Update(dt);}
            // The ship's four GetArray points are fetched once, after the ship moves, and reused
            // by every bump test below.
            ArrayList<Point> ship_point  = new ArrayList<Point>(ship.GetArray());
            // ship.hp is reloaded from game.health on each call, so game.health carries health
            // across frames; every hit lowers both together.
            ship.hp=game.health;
            for(int j =0; j< bosss.size(); j++) {
                bossEnemyShots = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (bossEnemyShots.get(i) != null) {
                        BulletEE be1 = (BulletEE)
                                bossEnemyShots.get(i);
                        // Each pass reassigns blueBlastFrames to every bullet before testing it.
                        be1.setBoomanimation(blueBlastFrames);
                        // Bullets whose death flag is true are moved and tested, and a false flag
                        // removes the bullet from its list. getProjectilesE bullets deal the full
                        // boss power minus game.df; getProjectiles bullets deal half of it.
                        if (be1.death) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // Shield contact sets the bullet's up flag and deals no
                                    // damage; the ship test below is a separate check.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }}
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Damage is floored at 0.5. For example, power 48 with game.df 10
                                // gives 38, while game.df 50 gives -2 and so 0.5.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage lands only while game.count1 is 0; the death check after
                                // it runs either way, on the current hp.
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Setting ship.death stops the rest of Update and the changeTimer
                                // work on later runs; message 1 is sent on each hit that finds hp
                                // at 0 or below.
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }}
                        } else {
                            bossEnemyShots.remove(i);
                        }
                    }
                }
                bossShots = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (bossShots.get(i) != null) {
                        BulletE be2 = (BulletE)
                                bossShots.get(i);
                        be2.setBoomanimation(blueBlastFrames);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }}
                        if (be2.death) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;
                                // Half power here: 48/2 - 10 gives 14 with game.df at 10.
                                float damage = bosss.get(j).power / 2 - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }} }
                        else {
                            bossShots.remove(i);
                        }}
                }
            }
            // Enemy3_11 bullets follow the same steps as the boss ones: shield contact first, then
            // movement and the ship test at half the enemy's power for bullets with death true.
            // All others are removed.
            for(int j =0; j<  enemys3.size(); j++){
                if(enemys3.get(j)!=null) {
                    enemy3Shots = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemy3Shots.size(); i++) {
                        if (enemy3Shots.get(i) != null) {
                            BulletE pe2 = (BulletE)
                                    enemy3Shots.get(i);
                            pe2.setBoomanimation(blueBlastFrames);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }}
                            if(pe2.death){
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    float damage = enemys3.get(j).power / 2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }}}else {
                                enemys3.get(j).projectiles.get(i).bitmap=null;
                                enemy3Shots.remove(i);}
                        }
                    }
                }
            }
            // Enemy2_11 bullets, cast to BulletEE, take the same path at half of power 50, i.e. 25
            // minus game.df.
            for(int j =0; j<  enemys2.size(); j++){if(enemys2.get(j)!=null) {
                enemy2Shots = enemys2.get(j).getProjectiles();
                for (int i = 0; i < enemy2Shots.size(); i++) {
                    if (enemy2Shots.get(i) != null) {
                        BulletEE pe1 = (BulletEE)
                                enemy2Shots.get(i);
                        pe1.setBoomanimation(blueBlastFrames);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe1.up = true;
                                }
                            }}
                        if(pe1.death){
                            pe1.Update(dt);
                            if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe1.up = true;
                                float damage= enemys2.get(j).power/2-game.df;
                                if (damage<=0.5f){
                                    damage=0.5f;
                                }
                                if(game.count1==0){
                                    ship.hp-=damage;
                                    game.health-=damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what=3;
                                    game.handler.sendMessage(msg1);
                                }
                                if(ship.hp<=0){
                                    ship.death=true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }

                            }
                        } else {
                            enemys2.get(j).projectiles.get(i).bitmap=null;
                            enemy2Shots.remove(i);
                        }
                    }
                }}
            }
            // Enemy1_11 bullets take the same path at half of power 48.
            for(int j =0; j<  enemys.size(); j++){if(enemys.get(j)!=null) {
                enemy1Shots = enemys.get(j).getProjectiles();
                for (int i = 0; i < enemy1Shots.size(); i++) {
                    if (enemy1Shots.get(i) != null) {
                        BulletE p = (BulletE)
                                enemy1Shots.get(i);
                        p.setBoomanimation(blueBlastFrames);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    p.up = true;
                                }
                            }}
                        if(p.death){
                            p.Update(dt);
                            if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                p.up = true;
                                float damage = enemys.get(j).power / 2 - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else{

                            enemy1Shots.remove(i);
                        }
                    }
                }}
            }
            // Bombs with death true are moved. While a bomb's up flag is true, it requests sound
            // 21 when game.sound is 0 and damages every enemy and boss whose position lies on the
            // screen, edges included. Bombs with death false are removed.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {

                    Bomb bp = (Bomb)
                            bombs.get(i);
                    bp.setBoomanimation(bigBlueFrames);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                            for (int j = 0; j < enemys3.size(); j++) {
                                if ((enemys3.get(j) != null) && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {

                                    // 300 against a spawn hpe of 210 means one blast kills a fresh
                                    // Enemy3_11; the 200 below does the same to the 140 hpe of a
                                    // fresh Enemy1_11 or Enemy2_11.
                                    enemys3.get(j).hpe -= 300;

                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // A killed enemy keeps its list slot but moves to (30000,
                                        // 30000), outside the bounds used by enemy fire and bombs.
                                        // The kill messages are 7 for Enemy3_11, 6 for Enemy2_11
                                        // and 8 for Enemy1_11.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0; j < enemys2.size(); j++) {
                                if ((enemys2.get(j) != null) && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {

                                    enemys2.get(j).hpe -= 200;

                                    if (enemys2.get(j).hpe <= 0) {
                                        enemys2.get(j).death = true;
                                        enemys2.get(j).setX(30000);
                                        enemys2.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0; j < enemys.size(); j++) {
                                if ((enemys.get(j) != null) && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {

                                    enemys.get(j).hpe -= 200;

                                    if (enemys.get(j).hpe <= 0) {
                                        enemys.get(j).death = true;
                                        enemys.get(j).setX(30000);
                                        enemys.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }

                            for (int j = 0; j < bosss.size(); j++) {
                                if ((bosss.get(j) != null) && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {

                                    // Bosses lose 800 per blast and send message 14 on every
                                    // blast, whether or not it kills them.
                                    bosss.get(j).hpe -= 800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        // Setting abdcr stops boss fire sound requests; message 20
                                        // reports the boss kill.
                                        abdcr = 1;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 20;
                                        game.handler.sendMessage(msg);
                                        if (Pause_game == false) {
                                            // postDelayed runs the Runnable on the UI thread 3000
                                            // ms later, sending message 12. It is posted only if
                                            // the game is unpaused at the kill, and pausing
                                            // afterwards does not cancel it.
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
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
            // Each player bullet with death true moves and is tested against every boss and enemy.
            // A hit does not end the search, so one bullet can damage several overlapping targets
            // in one pass, and each hit subtracts game.power.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet)
                            projectiles.get(i);
                    p.setBoomanimation(blueBlastFrames);
                    if (p.death) {
                        p.Update(dt);


                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 20;
                                    game.handler.sendMessage(msg);
                                    if (Pause_game == false) {
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message msg = game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);
                                            }
                                        }, 3000);
                                    }
                                }


                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                // With game.power 50, for example, a 140 hpe enemy dies on the
                                // third hit (140, 90, 40, -10), and a 210 hpe Enemy3_11 dies on
                                // the fifth.
                                enemys3.get(j).hpe -= game.power;
                                if (enemys3.get(j).hpe <= 0) {
                                    enemys3.get(j).death = true;
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }

                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe -= game.power;


                                if (enemys2.get(j).hpe <= 0) {
                                    enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(j).hpe -= game.power;
                                if (enemys.get(j).hpe <= 0) {
                                    enemys.get(j).death = true;
                                    enemys.get(j).setX(30000);
                                    enemys.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }}

                        }

                    } else {
                        // Player bullets with death false leave the list here.
                        projectiles.remove(i);
                    }
                }
            }
            // Coins with death false move and are picked up on contact with the ship, which sends
            // message 0 and sets death; picked-up coins are removed on a later pass.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin30 e = coins.get(i);
                    if(e.death==false){

                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }else
                        coins.remove(i);
                }}
            // Touching a boss with count1 at 0 costs ship.hp and game.health 5 on every Update
            // that the overlap lasts, and sends message 4.
            for(int i =0; i<   bosss.size(); i++){
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (this.ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3) ) && game.count1==0){
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);
                    // The death check sits inside the hit branch, so it runs only after a damaging
                    // contact.
                    if(ship.hp<=0){
                        ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);}
                }}

            // Contact with an Enemy3_11 costs it game.power on every Update while the overlap
            // lasts. While game.count1 is 0, the ship also loses 5 and message 4 is sent;
            // otherwise the second branch applies and the ship is unharmed. The two conditions
            // exclude each other, so exactly one runs per overlap.
            for(int i =0; i<   enemys3.size(); i++){
                ArrayList<Point> enem_point = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (this.ship.bump(enem_point.get(0),enem_point.get(1),enem_point.get(2),enem_point.get(3) ) && game.count1==0){
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);
                    // Ramming damage uses the same game.power as bullets; at 50 per call, a fresh
                    // 210 hpe Enemy3_11 dies on the fifth overlapping call.
                    enemys3.get(i).hpe-=game.power;
                    if (enemys3.get(i).hpe<=0){
                        enemys3.get(i).death=true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=7;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){
                        ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (this.ship.bump(enem_point.get(0),enem_point.get(1),enem_point.get(2),enem_point.get(3) ) && game.count1!=0){
                    enemys3.get(i).hpe-=game.power;
                    if (enemys3.get(i).hpe<=0){
                        enemys3.get(i).death=true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=7;
                        game.handler.sendMessage(msg);
                    }}
            }
            // Enemy2_11 contact follows the same two branches and reports kills with message 6.
            for(int i =0; i<   enemys2.size(); i++){
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (this.ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3) ) && game.count1==0){
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe-=game.power;
                    if (enemys2.get(i).hpe<=0){
                        enemys2.get(i).death=true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=6;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){
                        ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (this.ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3) ) && game.count1!=0){
                    enemys2.get(i).hpe-=game.power;
                    if (enemys2.get(i).hpe<=0){
                        enemys2.get(i).death=true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=6;
                        game.handler.sendMessage(msg);
                    }}
            }
            // Enemy1_11 contact follows the same two branches and reports kills with message 8.
            for(int i =0; i<   enemys.size(); i++){
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (this.ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3) ) && game.count1==0){
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);
                    enemys.get(i).hpe-=game.power;
                    if (enemys.get(i).hpe<=0){
                        enemys.get(i).death=true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=8;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){
                        ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (this.ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3) ) && game.count1!=0){
                    enemys.get(i).hpe-=game.power;
                    if (enemys.get(i).hpe<=0){
                        enemys.get(i).death=true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what=8;
                        game.handler.sendMessage(msg);
                    }}
            }
        }

    }
}
