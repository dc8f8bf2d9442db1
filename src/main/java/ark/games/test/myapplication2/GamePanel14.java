/*
 * Runs one play screen of a shooting game on a SurfaceView. The constructor decodes every image,
 * scales it to fractions of the given screen size, builds the player's ship from game.ship and
 * starts five timers. Those timers spawn enemy waves, make enemies and bosses fire, toggle shield
 * and sprite flags, count down game.count, count1 and count2, and fire the ship's volleys.
 * Update(dt) moves everything, resolves hits and damage and removes spent objects, while
 * Draw(canvas) paints them back to front. Both methods are synchronized on the panel, as are four
 * of the timer tasks, and game events go to game.handler as numbered messages.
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
 * Registers itself as its own SurfaceHolder callback in the constructor, so surfaceCreated can
 * start the game thread once Android has made the drawing surface. surfaceChanged and
 * surfaceDestroyed do nothing.
 */
public class GamePanel14 extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Created in the constructor with this panel's holder and the panel itself. It is started only
     * from surfaceCreated, and only when it is not already alive.
     */
    public volatile MainThread14 thread;
    public Background14 background;
    public Ship ship;
    public BarrierManager BM;
    public Game14 game;
    /**
     * Set once in the constructor to a quarter of the screen width, for example 1080 / 4.0f =
     * 270.0 on a 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    /**
     * Checked by every timer task, by onTouchEvent and before Update posts the delayed boss
     * message. While it is true, the timers skip their counters, spawning, firing and shield
     * toggling, and touches are ignored. Draw never tests it. The constructor reads it once to
     * decide whether to schedule the one-second wave timer.
     */
    public boolean Pause_game;
    public Coin14 coin;
    public Bullet bullet;
    /**
     * enemy, enemy2 and coin are scratch references. Each new object is built into one of them and
     * then added to its list, so after a spawn they point at the last object added. Update and
     * Draw walk the lists, not these fields.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    /**
     * t3 sets this to 1 on each second in which it counts game.count2 down, and back to 0 once
     * count2 is 0. While it is 1, t2 fires on every 100 ms tick instead of every third, fourth or
     * fifth tick.
     */
    int slowMotionFlag = 0;//1 while the ship fires on every tick
    private final ArrayList<Timer> timers = new ArrayList<Timer>();//timers cancelled when the panel is detached
    /**
     * Goes false on the wave trigger that follows the seventh wave, when waves reaches 8. From
     * then on t1 stops all enemy and boss fire, Draw stops rolling coin drops and stops drawing
     * coins, and the wave timer may send message 9.
     */
    boolean draw = true;//flag to spawn characters
    /**
     * Coins enter this list only in Draw, when a dead enemy's drop roll succeeds. They leave it in
     * Update on a pass after the ship has touched them.
     */
    ArrayList<Coin14> coins = new ArrayList<Coin14>();
    /**
     * enemys and enemys2 are filled by the wave timer, six enemies per wave across the two lists.
     * Dead enemies are not removed. Instead they are parked far off-screen at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by whatever ship.getShields() returns. t4 flips each shield's
     * change flag through this field, and Update removes shields from it while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    /**
     * Every boss in this list fires from t1 every two seconds. In Update each one is hit by player
     * bullets, bombs and contact with the ship, and its hpe falling to 0 or below sets abdcr.
     */
    ArrayList<Boss1> bosss = new ArrayList<Boss1>();
    /**
     * Advances only on ticks of the one-second timer that meet the wave trigger and on which num
     * is a multiple of 3.
     */
    int num1 = 0;
    /**
     * Rises by one every two seconds while the game is unpaused and draw is true. Whether it is
     * divisible by 3, 4, 5 or 6 decides which boss volleys fire on that tick.
     */
    int numb = 0;//boss fire tick counter
    int nump = 0;
    /**
     * A latch that goes from 0 to 1 the first time the wave trigger runs with draw false and
     * game.lose 0. The same tick, and every later trigger, then sends message 9.
     */
    int num2 = 0;
    /**
     * Advances every 100 ms in t2 while the game is unpaused and the ship is alive. Odd values
     * leave every change flag false and even values set them true. Its remainder by 3, 4 or 5 sets
     * how often the ship fires.
     */
    int shipTickCounter = 0;//ship tick counter
    /**
     * Advances every 100 ms in t4. While game.count1 is 1, 2 or 3, its remainders decide when the
     * shields' change flags flip.
     */
    int shieldTickCounter = 0;//shield tick counter
    /**
     * Incremented on each wave trigger before the count check. Triggers 1 to 7 therefore spawn
     * waves, the eighth (waves 8) turns draw off, and later triggers keep raising it.
     */
    int waves = 0;//flag that keeps track of waves numbers
    /**
     * The wave trigger requires this to be 0. t3 lowers it by one each unpaused second until it
     * reaches 0.
     */
    int laps = 0;//flag that counts time in between waves
    boolean boolFlag = false;
    /**
     * Lets the random starting pattern be rolled only on the first wave. After that wavePattern is
     * just incremented.
     */
    int waveSpawnFlag = 0;//set once the first wave pattern is rolled
    /**
     * First set to a random value from 1 to 7, then incremented after every wave. The block that
     * runs is chosen by wavePattern % 7, so the patterns cycle: a first roll of 6 gives patterns
     * 6, 0, 1, 2, 3, 4 and 5 over the seven waves.
     */
    int wavePattern = 0;//flag used to spawn enemy patterns
    /**
     * Rolled from 0 to 6 for each dead Enemy1_11. A 3 drops three coins, a 2 drops two, a 1 drops
     * one, and 0 or 4 to 6 drop none, so each case has a one-in-seven chance.
     */
    int coinRoll1 = 0;//used to spawn coins1
    /**
     * Rolled from 0 to 3 for each dead Enemy2_11. Only a 1 drops coins, three of them, which is a
     * one-in-four chance.
     */
    int coinRoll2 = 0;//used to spawn coins2
    /**
     * projectilesBEE, projectilesBEEE, projectilesEEE, projectilesEE and projectilesE are raw
     * lists. Update reassigns them to the projectile list of the enemy or boss it is working on,
     * so no value carries over between frames.
     */
    ArrayList projectilesBEE;//enemy bullets
    ArrayList projectilesBEEE;//enemy bullets
    ArrayList projectilesE;//enemy bullets
    ArrayList projectilesEE;//enemy bullets
    ArrayList projectilesEEE;//enemy bullets
    /**
     * Taken from ship.getProjectiles() once in the constructor. Update walks this field, while
     * Draw fetches the list from the ship again on every frame; bombs are handled the same way.
     */
    ArrayList projectiles;//player bullets
    ArrayList bombs;//ship bombs
    /**
     * Four frames, explosion1 to explosion4, each 1/8 by 1/14 of the screen. The constructor hands
     * this list to the ship.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();//ship explosion animation
    /**
     * Four small blue frames. Update sets this list on every enemy and boss bullet, each frame,
     * before that bullet is updated.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();//small bullet explosion animation
    /**
     * Sixteen entries: each of the four large blue frames is added four times in a row. Stepping
     * through the list one entry at a time therefore holds each image for four steps. Update sets
     * this list on every bomb.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();//large bomb explosion animation
    /**
     * Four frames, boom1 to boom4. The wave timer gives this list to every enemy it spawns.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();//large enemy explosion
    /**
     * The constructor recycles and nulls each raw decoded bitmap in this block once its scaled
     * copy exists. After construction only the scaled fields are drawn.
     */
    Bitmap abcd = null;//background
    Bitmap abcde = null;//background
    Bitmap shipBitmapB = null;//shipB
    Bitmap scaledShipBitmapB = null;//scaledShipB
    Bitmap b1 = null;//explosion
    Bitmap b2 = null;//explosion
    Bitmap b3 = null;//explosion
    Bitmap b4 = null;//explosion
    Bitmap b01 = null;//explosion
    Bitmap b02 = null;//explosion
    Bitmap b03 = null;//explosion
    Bitmap b04 = null;//explosion
    Bitmap b11 = null;//explosion
    Bitmap b21 = null;//explosion
    Bitmap b31 = null;//explosion
    Bitmap b41 = null;//explosion
    Bitmap b011 = null;//explosion
    Bitmap b021 = null;//explosion
    Bitmap b031 = null;//explosion
    Bitmap b041 = null;//explosion
    Bitmap b12 = null;//explosion
    Bitmap b22 = null;//explosion
    Bitmap b32 = null;//explosion
    Bitmap b42 = null;//explosion
    Bitmap b012 = null;//explosion
    Bitmap b022 = null;//explosion
    Bitmap b032 = null;//explosion
    Bitmap b042 = null;//explosion
    Bitmap b0012 = null;//explosion4
    Bitmap b0022 = null;//explosion4
    Bitmap b0032 = null;//explosion4
    Bitmap b0042 = null;//explosion4
    Bitmap shipBitmapA = null;//shipA
    Bitmap shipBitmapScaled = null;//scaledShipA
    Bitmap shipBitmap002 =null;
    /**
     * The abdea/adea pairs, with suffixes 2 to 8, are the two images passed to each enemy
     * constructor. They are scaled from the ship001 to ship24 drawables to between 1/8 and 1/5 of
     * the screen width and between 1/14 and 1/10 of its height.
     */
    Bitmap adea = null;
    Bitmap abda = null;
    Bitmap abdea = null;
    Bitmap shipBitmap0014 =null;
    Bitmap adea2 = null;
    Bitmap abda2 = null;
    Bitmap abdea2 = null;
    Bitmap shipBitmap0016 =null;
    Bitmap adea3 = null;
    Bitmap abda3 = null;
    Bitmap abdea3 = null;
    /**
     * The point a drag is measured from. ACTION_DOWN sets it, and it moves to the current finger
     * position after each applied axis step.
     */
    int touchStartX = 0;
    int touchStartY = 0;
    /**
     * Counts unpaused ticks of the one-second timer. ship.start is cleared once it reaches 6, and
     * ticks where it is a multiple of 3 can advance num1.
     */
    int num = 0;//time counter
    boolean dragAxisFree = true;//flag used to restrict ship drag controls
    /**
     * Set to 1 whenever a boss's hpe drops to 0 or below, whether by a bomb, a player bullet or
     * contact. Nothing in this class resets it.
     */
    int abdcr = 0;//set once the boss is destroyed
    int screh;
    int screw;
    /**
     * Taken from the constructor arguments. Every bitmap size, spawn position, touch margin and
     * damage offset in this class is a fraction of these two values; the examples here assume 1080
     * by 1920.
     */
    public int Screenwidth;
    public int Screenhight;
    Bitmap scaledShieldBitmap1;
    Bitmap abde01;
    Bitmap boss11;
    Bitmap boss21;
    Bitmap abda4;
    Bitmap abdea4;
    Bitmap shipBitmap0012;
    Bitmap adea4;
    Bitmap abda5;
    Bitmap abdea5;
    Bitmap shipBitmap0010;
    Bitmap adea5;
    Bitmap abda6;
    Bitmap abdea6;
    Bitmap shipBitmap04;
    Bitmap adea6;
    Bitmap abda7;
    Bitmap abdea7;
    Bitmap shipBitmap22;
    Bitmap adea7;
    Bitmap abda8;
    Bitmap abdea8;
    Bitmap shipBitmap24;
    Bitmap adea8;
    Bitmap shieldBitmap;
    Bitmap shieldBitmap1;
    Bitmap testoBitmap1;
    Bitmap scaledTestoBitmap1;
    Bitmap testoBitmap2;
    Bitmap scaledTestoBitmap2;
    Bitmap yellowBitmap1;
    Bitmap scaledYellowBitmap1;
    Bitmap yellowBitmap2;
    Bitmap scaledYellowBitmap2;
    Bitmap starBitmap1;
    Bitmap scaledStarBitmap1;
    Bitmap starBitmap2;
    Bitmap scaledStarBitmap2;
    Bitmap starBitmap3;
    Bitmap scaledStarBitmap3;
    Bitmap starBitmap4;
    Bitmap scaledStarBitmap4;
    Bitmap pinkBitmap1;
    Bitmap scaledPinkBitmap1;
    Bitmap purpleBitmap1;
    Bitmap scaledPurpleBitmap1;
    Bitmap pinkBitmap;
    Bitmap scaledPinkBitmap;
    Bitmap purpleBitmap;
    Bitmap scaledPurpleBitmap;
    Bitmap blueBulletBitmap;
    Bitmap scaledBlueBulletBitmap;
    /**
     * Player shot images. The t2 volleys pass them to ship.shoot together with a per-shot index.
     */
    Bitmap scaledBlueLaserBitmap;
    Bitmap scaledBlueRoundBitmap;
    Bitmap scaledLanceBitmap;
    Bitmap scaledLeftYellowBitmap;
    Bitmap scaledRightYellowBitmap;
    Bitmap scaledLeftPurpleBitmap;
    Bitmap scaledRightPurpleBitmap;
    Bitmap scaledMidPurpleBitmap;
    Bitmap blueLaserBitmap;
    Bitmap blueRoundBitmap;
    Bitmap lanceBitmap;
    Bitmap leftYellowBitmap;
    Bitmap rightYellowBitmap;
    Bitmap leftPurpleBitmap;
    Bitmap rightPurpleBitmap;
    Bitmap midPurpleBitmap;
    /**
     * Bee bullet images. Enemy3_11 uses scaledBeeBulletBitmap for its single shot and its
     * five-shot spread.
     */
    Bitmap beeBulletBitmap;
    Bitmap scaledBeeBulletBitmap;
    Bitmap beeBulletBitmap2;
    Bitmap scaledBeeBulletBitmap2;
    /**
     * Used both for dropped coins and as the projectile image of an Enemy3_11's 16-shot ring.
     */
    Bitmap coinBitmap;
    Bitmap scaledCoinBitmap;
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * game.ship must be 0, 1 or 2. Any other value leaves ship null, and the ship.getProjectiles()
     * call below then throws a NullPointerException. The steps run in order: decode and scale
     * every image, register the callback, create the thread and background, build the ship, fill
     * the explosion lists, recycle the raw images, then create and schedule the five timers. Each
     * timer has delay 0, so its first run comes immediately, possibly before the surface exists.
     */
    public GamePanel14(Context context, final Game14 game, int Screenwidth1, int Screenhight1)
    {
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;

        // Screenwidth*3/12 multiplies before it divides in int arithmetic. A 1080 by 1920 screen
        // therefore gives a 270 by 360 shield image.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth *3/12, Screenhight*3/16, true);
        shieldBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        scaledShieldBitmap1 = Bitmap.createScaledBitmap(shieldBitmap1, Screenwidth *3/12, Screenhight*3/16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // The boss image is half the screen width and a quarter of its height, 540 by 480 on 1080
        // by 1920.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/4, true);
        abcd = BitmapFactory.decodeResource(getResources(),R.drawable.space);
        // The space image is scaled to exactly the screen size and handed to Background14 below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        // Each enemy sprite is decoded and scaled at once. The decoded original is kept only until
        // the recycle block. 1080/6 by 1920/12 gives 180 by 160 here.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/6, Screenhight/12, true);
        shipBitmap002 = BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(shipBitmap002, Screenwidth/6, Screenhight/12, true);
        abda2 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/8, Screenhight/12, true);
        shipBitmap0014 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(shipBitmap0014, Screenwidth/8, Screenhight/12, true);
        abda3 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/6, Screenhight/12, true);
        shipBitmap0016 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(shipBitmap0016, Screenwidth/6, Screenhight/12, true);
        abda4 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/7, Screenhight/14, true);
        shipBitmap0012 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(shipBitmap0012, Screenwidth/7, Screenhight/14, true);
        abda5 = BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        shipBitmap0010 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(shipBitmap0010, Screenwidth/7, Screenhight/14, true);
        abda6 = BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/5, Screenhight/10, true);
        shipBitmap04= BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(shipBitmap04, Screenwidth/5, Screenhight/10, true);
        abda7 = BitmapFactory.decodeResource(getResources(),R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        shipBitmap22= BitmapFactory.decodeResource(getResources(),R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(shipBitmap22, Screenwidth/5, Screenhight/10, true);
        abda8 = BitmapFactory.decodeResource(getResources(),R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        shipBitmap24= BitmapFactory.decodeResource(getResources(),R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(shipBitmap24, Screenwidth/5, Screenhight/10, true);
        testoBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet images are 1/30 by 1/24 of the screen, 36 by 80 pixels on 1080 by 1920.
        // Integer division truncates, so a 1000-pixel height gives 41, not 41.67.
        scaledTestoBitmap1 = Bitmap.createScaledBitmap(testoBitmap1, Screenwidth /30,Screenhight/24, true);
        testoBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        scaledTestoBitmap2 = Bitmap.createScaledBitmap(testoBitmap2, Screenwidth /30, Screenhight/24, true);
        yellowBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        scaledYellowBitmap1 = Bitmap.createScaledBitmap(yellowBitmap1, Screenwidth /30,Screenhight/24 , true);
        yellowBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        scaledYellowBitmap2 = Bitmap.createScaledBitmap(yellowBitmap2, Screenwidth /30, Screenhight/24, true);
        starBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        // Star shots are 1/24 by 1/24 of the screen, 45 by 80 pixels on 1080 by 1920, so they are
        // not square on a tall screen.
        scaledStarBitmap1 = Bitmap.createScaledBitmap(starBitmap1, Screenwidth /24,Screenhight/24 , true);
        starBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        scaledStarBitmap2 = Bitmap.createScaledBitmap(starBitmap2, Screenwidth /24, Screenhight/24, true);
        starBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        scaledStarBitmap3 = Bitmap.createScaledBitmap(starBitmap3, Screenwidth /24,Screenhight/24 , true);
        starBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        scaledStarBitmap4 = Bitmap.createScaledBitmap(starBitmap4, Screenwidth /24, Screenhight/24, true);
        pinkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        scaledPinkBitmap = Bitmap.createScaledBitmap(pinkBitmap, Screenwidth /24,Screenhight/16 , true);
        pinkBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        scaledPinkBitmap1 = Bitmap.createScaledBitmap(pinkBitmap1, Screenwidth /24, Screenhight/16, true);
        purpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        // Purple boss and enemy shots are 1/20 by 1/10 of the screen, 54 by 192 on 1080 by 1920,
        // larger than the other enemy bullets.
        scaledPurpleBitmap = Bitmap.createScaledBitmap(purpleBitmap, Screenwidth /20,Screenhight/10 , true);
        purpleBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        scaledPurpleBitmap1 = Bitmap.createScaledBitmap(purpleBitmap1, Screenwidth /20, Screenhight/10, true);
        blueBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        scaledBlueBulletBitmap = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth /20,Screenhight/16 , true);
        blueLaserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        scaledBlueLaserBitmap = Bitmap.createScaledBitmap(blueLaserBitmap, Screenwidth /14, Screenhight/16, true);
        blueRoundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        scaledBlueRoundBitmap = Bitmap.createScaledBitmap(blueRoundBitmap, Screenwidth /14,Screenhight/16 , true);
        lanceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        scaledLanceBitmap = Bitmap.createScaledBitmap(lanceBitmap, Screenwidth /30, Screenhight/12, true);
        leftYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        // The ship's side shots are narrow strips: 1/40 of the width by 1/12 of the height, 27 by
        // 160 pixels on 1080 by 1920.
        scaledLeftYellowBitmap = Bitmap.createScaledBitmap(leftYellowBitmap, Screenwidth /40,Screenhight/12 , true);
        rightYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        scaledRightYellowBitmap = Bitmap.createScaledBitmap(rightYellowBitmap, Screenwidth /40, Screenhight/12, true);
        leftPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        scaledLeftPurpleBitmap = Bitmap.createScaledBitmap(leftPurpleBitmap, Screenwidth /40,Screenhight/14 , true);
        rightPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        scaledRightPurpleBitmap = Bitmap.createScaledBitmap(rightPurpleBitmap, Screenwidth /40, Screenhight/14, true);
        midPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        scaledMidPurpleBitmap = Bitmap.createScaledBitmap(midPurpleBitmap, Screenwidth /40, Screenhight/14, true);
        beeBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        scaledBeeBulletBitmap = Bitmap.createScaledBitmap(beeBulletBitmap, Screenwidth /20, Screenhight/16, true);
        beeBulletBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        scaledBeeBulletBitmap2 = Bitmap.createScaledBitmap(beeBulletBitmap2, Screenwidth /20,Screenhight/16, true);
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // Coins are 1/40 by 1/32 of the screen, 27 by 60 pixels on 1080 by 1920.
        scaledCoinBitmap = Bitmap.createScaledBitmap(coinBitmap, Screenwidth /40,Screenhight/32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        // These three images are scaled to 1/17 by 1/14 of the screen, 63 by 137 on 1080 by 1920,
        // and their raw sources are not in the recycle block below.
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14, true);

        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14, true);

        // Registering here lets surfaceCreated start the game thread once Android has created the
        // surface.
        getHolder().addCallback(this);//to track when our surface is created/destroyed etc

        this.game = game;
        //create MainThread object
        thread = new MainThread14(getHolder(),this);

        // Background14 receives the full-screen image, the screen width and this panel. Update
        // advances it only while the ship is alive, and Draw paints it right after the black fill.
        background = new Background14(abcde,Screenwidth1, this);


        // Exactly one of the three branches runs, for game.ship 0, 1 or 2. Each one scales a pair
        // of ship images to 1/6 by 1/8 of the screen and places the ship at half the width and
        // nine tenths of the height, for example (540, 1728) on 1080 by 1920.
        if (game.ship==0) {
            shipBitmapA = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmapA, Screenwidth/6, Screenhight/8, true);
            shipBitmapB = BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            scaledShipBitmapB = Bitmap.createScaledBitmap(shipBitmapB, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled,scaledShipBitmapB, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            // ship.b gets the same value as game.ship. t2 tests it to pick the ship's volley, so
            // the two must agree.
            ship.b = 0;
        }

        if (game.ship==1) {
            shipBitmapA = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmapA, Screenwidth/6, Screenhight/8, true);
            shipBitmapB = BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            scaledShipBitmapB = Bitmap.createScaledBitmap(shipBitmapB, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled,scaledShipBitmapB, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 1;
        }

        if (game.ship==2) {
            shipBitmapA = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmapA, Screenwidth/6, Screenhight/8, true);
            shipBitmapB = BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            scaledShipBitmapB = Bitmap.createScaledBitmap(shipBitmapB, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled,scaledShipBitmapB, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // These three fields take whatever the ship's getters return. t4 and Update work on
        // shields through this field, so it has to be assigned before the timers are scheduled
        // below.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        //======== loading =============

        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        // Explosion frames are 1/8 by 1/14 of the screen, and the small blue set below is 1/12 by
        // 1/18.
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14, true);
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth/12, Screenhight/18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth/12, Screenhight/18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth/12, Screenhight/18, true);
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth/8, Screenhight/14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth/8, Screenhight/14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth/8, Screenhight/14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth/8, Screenhight/14, true);
        // The bomb's large frames are scaled again from the raw blue images, so b11 to b41 must
        // not be recycled before this point. (Screenwidth*7)/10 gives a width of 756 on a 1080
        // screen, and the height is a third of the screen.
        b0012 = Bitmap.createScaledBitmap(b11, (Screenwidth*7)/10, Screenhight/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, (Screenwidth*7)/10, Screenhight/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, (Screenwidth*7)/10,Screenhight/3, true);
        b0042 = Bitmap.createScaledBitmap(b41, (Screenwidth*7)/10, Screenhight/3, true);

        animation4.add(b0012);
        animation4.add(b0012);
        animation4.add(b0012);
        animation4.add(b0012);
        animation4.add(b0022);
        animation4.add(b0022);
        animation4.add(b0022);
        animation4.add(b0022);
        animation4.add(b0032);
        animation4.add(b0032);
        animation4.add(b0032);
        animation4.add(b0032);
        animation4.add(b0042);
        animation4.add(b0042);
        animation4.add(b0042);
        animation4.add(b0042);

        animation.add(b01);
        animation.add(b02);
        animation.add(b03);
        animation.add(b04);

        animation1.add(b011);
        animation1.add(b021);
        animation1.add(b031);
        animation1.add(b041);

        animation2.add(b012);
        animation2.add(b022);
        animation2.add(b032);
        animation2.add(b042);

        // Recycling runs only after every scaled copy has been made, because createScaledBitmap
        // reads its source. Each field is nulled afterwards so its null check shows the bitmap is
        // gone.
        if (shieldBitmap1 != null) { shieldBitmap1.recycle(); shieldBitmap1 = null;}
        if (shieldBitmap != null) { shieldBitmap.recycle(); shieldBitmap = null;}
        if (boss11 != null) { boss11.recycle(); boss11 = null;}
        if (abcd != null) { abcd.recycle(); abcd = null;}
        if (shipBitmap002 != null) { shipBitmap002.recycle(); shipBitmap002 = null;}
        if (abda != null) { abda.recycle(); abda = null;}
        if (shipBitmap0014 != null) { shipBitmap0014.recycle(); shipBitmap0014 = null;}
        if (abda2 != null) { abda2.recycle(); abda2 = null;}
        if (shipBitmap0016 != null) { shipBitmap0016.recycle(); shipBitmap0016 = null;}
        if (abda3 != null) { abda3.recycle(); abda3 = null;}
        if (shipBitmap0012 != null) { shipBitmap0012.recycle(); shipBitmap0012 = null;}
        if (abda4 != null) { abda4.recycle(); abda4 = null;}
        if (shipBitmap0010 != null) { shipBitmap0010.recycle(); shipBitmap0010 = null;}
        if (abda5 != null) { abda5.recycle(); abda5 = null;}
        if (shipBitmap04 != null) { shipBitmap04.recycle(); shipBitmap04 = null;}
        if (abda6 != null) { abda6.recycle(); abda6 = null;}
        if (shipBitmap22 != null) { shipBitmap22.recycle(); shipBitmap22 = null;}
        if (abda7 != null) { abda7.recycle(); abda7 = null;}
        if (shipBitmap24 != null) { shipBitmap24.recycle(); shipBitmap24 = null;}
        if (abda8 != null) { abda8.recycle(); abda8 = null;}
        if (testoBitmap2 != null) { testoBitmap2.recycle(); testoBitmap2 = null;}
        if (testoBitmap1 != null) { testoBitmap1.recycle(); testoBitmap1 = null;}
        if (yellowBitmap2 != null) { yellowBitmap2.recycle(); yellowBitmap2 = null;}
        if (yellowBitmap1 != null) { yellowBitmap1.recycle(); yellowBitmap1 = null;}
        if (starBitmap1 != null) { starBitmap1.recycle(); starBitmap1 = null;}
        if (starBitmap2 != null) { starBitmap2.recycle(); starBitmap2 = null;}
        if (starBitmap4 != null) { starBitmap4.recycle(); starBitmap4 = null;}
        if (starBitmap3 != null) { starBitmap3.recycle(); starBitmap3 = null;}
        if (pinkBitmap != null) { pinkBitmap.recycle(); pinkBitmap = null;}
        if (pinkBitmap1 != null) { pinkBitmap1.recycle(); pinkBitmap1 = null;}
        if (purpleBitmap != null) { purpleBitmap.recycle(); purpleBitmap = null;}
        if (purpleBitmap1 != null) { purpleBitmap1.recycle(); purpleBitmap1 = null;}
        if (blueBulletBitmap != null) { blueBulletBitmap.recycle(); blueBulletBitmap = null;}
        if (blueLaserBitmap != null) { blueLaserBitmap.recycle(); blueLaserBitmap = null;}
        if (blueRoundBitmap != null) { blueRoundBitmap.recycle(); blueRoundBitmap = null;}
        if (lanceBitmap != null) { lanceBitmap.recycle(); lanceBitmap = null;}
        if (leftYellowBitmap != null) { leftYellowBitmap.recycle(); leftYellowBitmap = null;}
        if (rightYellowBitmap != null) { rightYellowBitmap.recycle(); rightYellowBitmap = null;}
        if (leftPurpleBitmap != null) { leftPurpleBitmap.recycle(); leftPurpleBitmap = null;}
        if (rightPurpleBitmap != null) { rightPurpleBitmap.recycle(); rightPurpleBitmap = null;}
        if (midPurpleBitmap != null) { midPurpleBitmap.recycle(); midPurpleBitmap = null;}
        if (beeBulletBitmap != null) { beeBulletBitmap.recycle(); beeBulletBitmap = null;}
        if (coinBitmap != null) { coinBitmap.recycle(); coinBitmap = null;}
        if (beeBulletBitmap2 != null) { beeBulletBitmap2.recycle(); beeBulletBitmap2 = null;}
        // The chosen ship's raw images are recycled only now, after Ship has been given their
        // scaled copies.
        if (shipBitmapB != null) { shipBitmapB.recycle(); shipBitmapB = null;}
        if (shipBitmapA != null) { shipBitmapA.recycle(); shipBitmapA = null;}
        if (b4 != null) { b4.recycle(); b4 = null;}
        if (b3 != null) { b3.recycle(); b3 = null;}
        if (b2 != null) { b2.recycle(); b2 = null;}
        if (b1 != null) { b1.recycle(); b1 = null;}
        if (b41 != null) { b41.recycle(); b41 = null;}
        if (b31 != null) { b31.recycle(); b31 = null;}
        if (b21 != null) { b21.recycle(); b21 = null;}
        if (b11 != null) { b11.recycle(); b11 = null;}
        if (b42 != null) { b42.recycle(); b42 = null;}
        if (b32 != null) { b32.recycle(); b32 = null;}
        if (b22 != null) { b22.recycle(); b22 = null;}
        if (b12 != null) { b12.recycle(); b12 = null;}

        // The four-frame explosion list is filled above before it is handed to the ship.
        ship.setBoomanimation(animation);


        //======================
        setFocusable(true);
        ShipSpeed = Screenwidth / 4.0f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        // Each java.util.Timer owns one background thread. The five tasks therefore run
        // concurrently with each other and with the game thread. t, t1, t2 and t4 take the panel's
        // lock; t3 does not.
        Timer t = new Timer();//timer 1 sec
        Timer t1 = new Timer();//timer 2 sec
        Timer t2 = new Timer();//timer 0.1
        Timer t3 = new Timer();//timer 1 sec
        Timer t4 = new Timer();//timer 0.1
        // Collected so that onDetachedFromWindow can cancel all five timers.
        timers.add(t); timers.add(t1); timers.add(t2); timers.add(t3); timers.add(t4);
        // Only the one-second wave timer depends on the pause flag at construction. The other four
        // are always scheduled and test the flag on every run instead.
        if (!Pause_game)
        {
            // Runs every second from time 0. It counts unpaused seconds in num, spawns a wave when
            // the trigger conditions hold, signals the end once the waves run out, and clears
            // ship.start after six ticks.
            t.scheduleAtFixedRate(new TimerTask()
            {
                @Override
                public void run()
                {
                    // Takes the same lock as Draw and Update, so enemies are never added to the
                    // lists while a frame is walking them.
                    synchronized (GamePanel14.this) {
                    if(!Pause_game) {
                        num++;
                    }
                    // A wave spawns only when game.foes is 6, game.call is 1 and laps is 0, with
                    // the game unpaused. foes and call are reset to 0 here, so the same state
                    // cannot trigger another wave a second later.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        if (waves < 8) {

                            // nextInt(7) + 1 gives a value from 1 to 7. waveSpawnFlag limits this
                            // roll to the first wave.
                            if (waveSpawnFlag ==0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                int max1 = 7;
                                wavePattern = r4.nextInt(max1 - min1 + 1) + min1;
                                waveSpawnFlag =1;
                            }

                            if (waves>1) {
                            }

                            // Exactly one of the seven blocks matches wavePattern % 7. Each adds
                            // six enemies split between enemys and enemys2, all with hpe 60 and
                            // power 5. Enemy1_11 spawns start off-screen, either at x 5/4 of the
                            // width or beyond on the right, or at a negative x on the left.
                            // Enemy2_11 spawns start above the top, at y -Screenhight/10.
                            if (wavePattern%7 ==1)
                            {
                                Log.d("count: ", "6"+waves);
                                // On 1080 by 1920 this enemy starts at (1350, 384). Some Enemy1_11
                                // spawns pass eight arguments and others seven, which selects
                                // different constructors of that class.
                                enemy = new Enemy1_11(abdea7,adea7, Screenwidth*5/4, Screenhight*2/10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea7,adea7, (Screenwidth/2), -((Screenhight*1)/10),Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                // Offsets such as Screenwidth*1/7 stagger the starting points:
                                // 1350 + 154 = 1504 on a 1080-wide screen.
                                enemy = new Enemy1_11(abdea8,adea8, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*3/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8,adea8, (Screenwidth*5/4)+(Screenwidth*3/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea,adea, -(Screenwidth/4), Screenhight*2/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea6,adea6, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                            }
                            if (wavePattern%7 ==2)
                            {
                                Log.d("count: ", "5"+waves);
                                enemy = new Enemy1_11(abdea4,adea4, (Screenwidth*5/4)+(Screenwidth*5/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                // Left-side starts are negative, for example -270 - 154 = -424 on
                                // a 1080-wide screen.
                                enemy = new Enemy1_11(abdea,adea, -(Screenwidth/4)-(Screenwidth*1/7), Screenhight*3/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2,adea2, -(Screenwidth*1/4)-(Screenwidth*2/7), Screenhight*4/10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea6,adea6, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8,adea8, -(Screenwidth*1/4)-(Screenwidth*3/7), Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea7,adea7, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                            }
                            if (wavePattern%7 ==3)
                            {

                                Log.d("count: ", "4"+waves);
                                enemy2 = new Enemy2_11(abdea8,adea8, (Screenwidth/2), -((Screenhight*1)/10),Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4,adea4, (Screenwidth*5/4)+(Screenwidth*3/7), Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3,adea3, -(Screenwidth/4)-(Screenwidth*1/7), Screenhight*3/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2,adea2, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea6,adea6, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea8,adea8, -(Screenwidth/4), Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                            }
                            if (wavePattern%7 ==4)
                            {
                                Log.d("count: ", "3"+waves);
                                enemy2 = new Enemy2_11(abdea3,adea3, (Screenwidth/2), -((Screenhight*1)/10),Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea,adea, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4,adea4, (Screenwidth*5/4), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7,adea7, -(Screenwidth*1/4), Screenhight*4/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8,adea8, -(Screenwidth*1/4)-(Screenwidth*2/7), Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7,adea7, (Screenwidth*5/4)+(Screenwidth/7), Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                            }
                            if (wavePattern%7 ==5)
                            {
                                Log.d("count: ", "4"+waves);
                                enemy2 = new Enemy2_11(abdea4,adea4, (Screenwidth/2), -((Screenhight*1)/10),Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea6,adea6, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea3,adea3, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                // Screenhight*2/10 + Screenhight*1/9 gives 384 + 213 = 597 on a
                                // 1920-tall screen.
                                enemy = new Enemy1_11(abdea8,adea8, (Screenwidth*5/4)+(Screenwidth*3/7), Screenhight*2/10+ Screenhight*1/9, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8,adea8, -(Screenwidth/4)-(Screenwidth*3/7), Screenhight*4/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2,adea2, -(Screenwidth/4)-(Screenwidth*1/7), Screenhight*2/10+ Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                            }
                            if (wavePattern%7 ==6)
                            {
                                Log.d("count: ", "4"+waves);
                                enemy = new Enemy1_11(abdea8,adea8, -(Screenwidth/4)-(Screenwidth*3/7), Screenhight*3/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2,adea2, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7,adea7, -(Screenwidth/4)-(Screenwidth*1/7), Screenhight*1/10+ Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);enemy = new Enemy1_11(abdea,adea, (Screenwidth*5/4)+(Screenwidth*3/7), Screenhight*3/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea3,adea3, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4,adea4, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*4/10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);
                            }
                            if (wavePattern%7 ==0)
                            {
                                Log.d("count: ", "4"+waves);
                                enemy = new Enemy1_11(abdea2,adea2, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4,adea4, (Screenwidth*5/4)+(Screenwidth*1/7), Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea,adea, -(Screenwidth/4)-(Screenwidth*1/7), Screenhight*1/10+ Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60.0f;
                                enemy.power = 5.0f;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea7,adea7, (Screenwidth/2), -((Screenhight*1)/10),Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea6,adea6, (Screenwidth*5/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea8,adea8, -(Screenwidth/4), -((Screenhight*1)/10),Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60.0f;
                                enemy2.power = 5.0f;
                                enemys2.add(enemy2);
                            }
                            // Incremented after the spawn, so the next trigger uses the next
                            // pattern in the cycle.
                            wavePattern++;
                        }
                        else
                        {
                            // Reached on the trigger that makes waves 8, and on every trigger
                            // after that.
                            draw = false;
                        }

                        // This test and the two below it sit inside the wave-trigger block, so
                        // they run only on ticks where the trigger conditions held.
                        if (num % 3==0 && !Pause_game) { num1++; }
                        // On the first trigger with draw false, the latch goes to 1. The next test
                        // then sends message 9 on the same tick, and every later trigger sends it
                        // again.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) { num2=1; }
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    // num reaches 6 on the sixth unpaused tick, five seconds after the first run
                    // at time 0. ship.start is cleared from then on.
                    if (num>=6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }

        // Runs every two seconds from time 0, while the game is unpaused and draw is true. Each
        // boss fires a pattern chosen by numb, and each living enemy fully on screen in the three
        // lists fires one randomly chosen pattern.
        t1.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run() {
                synchronized (GamePanel14.this) {
                if (!Pause_game) {
                    if (draw) {
                        numb++;
                        for (int t = 0; t < bosss.size(); t++)
                        {
                            // Together with the inner test, this fires the boss's purple shot only
                            // when numb is divisible by none of 3, 4, 5 and 6, for example numb 1,
                            // 2, 7 or 11.
                            if (numb % 1 == 0 || numb % 2 == 0 )
                            {
                                if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 &&  numb % 4 != 0 ) {
                                    bosss.get(t).shoot(scaledPurpleBitmap1, scaledPurpleBitmap);
                                    // Message 19 is sent only while game.sound is 0, once per
                                    // volley rather than once per shot.
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            // The 16-shot yellow ring fires when numb is divisible by 3 or by 4
                            // but by neither 5 nor 6, for example 3, 4, 8 or 9. Numbers 12 and 15
                            // are excluded.
                            if (numb % 3 == 0 || numb % 4 == 0 ) {
                                if (numb % 5 != 0 && numb % 6 != 0) {
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 1);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 2);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 3);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 4);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 5);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 6);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 7);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 8);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 9);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 10);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 11);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 12);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 13);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 14);
                                    bosss.get(t).shoot(scaledYellowBitmap1, scaledYellowBitmap2, 2, 15);
                                    bosss.get(t).shoot(scaledYellowBitmap2, scaledYellowBitmap1, 2, 16);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            // The two-image star shot fires on multiples of 5 that are not
                            // multiples of 6, for example 5, 10 or 25. Numb 30 skips it.
                            if (numb % 5 == 0) {
                                if (numb % 6 != 0) {
                                    bosss.get(t).shoot(scaledStarBitmap1, scaledStarBitmap2, 2);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            // Every multiple of 6 fires the five-star spread. The blocks above all
                            // exclude multiples of 6, so numb 30 fires only this volley.
                            if (numb % 6 == 0) {
                                bosss.get(t).shoot(scaledStarBitmap2, scaledStarBitmap1, 2, 1, 2);
                                bosss.get(t).shoot(scaledStarBitmap1, scaledStarBitmap2, 2, 2, 2);
                                bosss.get(t).shoot(scaledStarBitmap2, scaledStarBitmap1, 2, 3, 2);
                                bosss.get(t).shoot(scaledStarBitmap1, scaledStarBitmap2, 2, 4, 2);
                                bosss.get(t).shoot(scaledStarBitmap2, scaledStarBitmap1, 2, 5, 2);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // ran1 runs from 1 to 5. Each Enemy3_11 therefore fires a single bee shot
                        // with chance 3/5, a 16-shot ring of coin images with chance 1/5, and a
                        // five-shot bee spread with chance 1/5. An enemy fires only while strictly
                        // inside the screen and not dead. Spawns still off-screen and dead enemies
                        // parked at 30000 stay silent.
                        for (int tt = 0; tt < enemys3.size(); tt++) {
                            int ran1 = 0;
                            Random r1 = new Random();
                            int min1 = 1;
                            int max1 = 5;
                            ran1 = r1.nextInt(max1 - min1 + 1) + min1;
                            if (tt < enemys3.size() && enemys3.get(tt) != null) {
                                if (ran1 == 1 || ran1 == 4  || ran1 == 5 ) {
                                    if (enemys3.get(tt).y > 0 && enemys3.get(tt).y < Screenhight && enemys3.get(tt).x< Screenwidth && enemys3.get(tt).x > 0 && !enemys3.get(tt).death) {
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran1 == 2) {
                                    if (enemys3.get(tt).y > 0 && enemys3.get(tt).y < Screenhight && enemys3.get(tt).x< Screenwidth && enemys3.get(tt).x > 0 && !enemys3.get(tt).death) {
                                        enemys3.get(tt).shoot(scaledCoinBitmap,1);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,2);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,3);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,4);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,5);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,6);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,7);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,8);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,9);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,10);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,11);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,12);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,13);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,14);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,15);
                                        enemys3.get(tt).shoot(scaledCoinBitmap,16);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran1 == 3) {
                                    if (enemys3.get(tt).y > 0 && enemys3.get(tt).y < Screenhight && enemys3.get(tt).x< Screenwidth && enemys3.get(tt).x > 0 && !enemys3.get(tt).death) {
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap,17);
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap,18);
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap,19);
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap,20);
                                        enemys3.get(tt).shoot(scaledBeeBulletBitmap,21);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                        }
                        // The same rules apply to Enemy2_11. A roll of 1, 4 or 5 fires one purple
                        // shot, 2 fires three pink shots and 3 fires five star shots.
                        for (int ttt = 0; ttt < enemys2.size(); ttt++) {
                            int ran2 = 0;
                            Random r2 = new Random();
                            int min1 = 1;
                            int max1 = 5;
                            ran2 = r2.nextInt(max1 - min1 + 1) + min1;
                            if (ttt < enemys2.size() && enemys2.get(ttt) != null) {
                                if (ran2 == 1 || ran2 == 4  || ran2 == 5 ) {
                                    if (enemys2.get(ttt).y > 0 && enemys2.get(ttt).y < Screenhight && enemys2.get(ttt).x< Screenwidth && enemys2.get(ttt).x > 0 && !enemys2.get(ttt).death) {
                                        enemys2.get(ttt).shoot(scaledPurpleBitmap,scaledPurpleBitmap1);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran2 == 2) {
                                    if (enemys2.get(ttt).y > 0 && enemys2.get(ttt).y < Screenhight && enemys2.get(ttt).x< Screenwidth && enemys2.get(ttt).x > 0 && !enemys2.get(ttt).death) {
                                        enemys2.get(ttt).shoot(scaledPinkBitmap, scaledPinkBitmap1, 15);
                                        enemys2.get(ttt).shoot(scaledPinkBitmap, scaledPinkBitmap1, 16);
                                        enemys2.get(ttt).shoot(scaledPinkBitmap, scaledPinkBitmap1, 17);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran2 == 3) {
                                    if (enemys2.get(ttt).y > 0 && enemys2.get(ttt).y < Screenhight && enemys2.get(ttt).x< Screenwidth && enemys2.get(ttt).x > 0 && !enemys2.get(ttt).death) {
                                        enemys2.get(ttt).shoot(scaledStarBitmap4, scaledStarBitmap3,6);
                                        enemys2.get(ttt).shoot(scaledStarBitmap4, scaledStarBitmap3,7);
                                        enemys2.get(ttt).shoot(scaledStarBitmap4, scaledStarBitmap3,10);
                                        enemys2.get(ttt).shoot(scaledStarBitmap4, scaledStarBitmap3,11);
                                        enemys2.get(ttt).shoot(scaledStarBitmap4, scaledStarBitmap3,12);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                        }
                        // ran3 runs from 1 to 3, and 1 fires one shot from any enemy. For 2 and 3
                        // the enemy's ad value also picks the pattern. With ad 0, a 2 or a 3 fires
                        // three yellow shots whose offsets are Screenhight/60 (32 on 1920) or
                        // Screenhight/50 (38). With ad 1, a 2 fires nine stars. With ad above 0, a
                        // 3 fires three testo shots. With ad above 1, a 2 fires three stars.
                        for (int tttt = 0; tttt < enemys.size(); tttt++) {
                            int ran3 = 0;
                            Random r3 = new Random();
                            int min1 = 1;
                            int max1 = 3;
                            ran3 = r3.nextInt(max1 - min1 + 1) + min1;
                            if (tttt < enemys.size() && enemys.get(tttt) != null) {
                                if (ran3 == 1) {
                                    if (enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x< Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death ) {
                                        enemys.get(tttt).shoot(scaledTestoBitmap2, scaledTestoBitmap1);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran3 == 2  && enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x< Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death && enemys.get(tttt).ad == 0 ) {
                                    enemys.get(tttt).shoot(scaledYellowBitmap1, scaledYellowBitmap2);
                                    enemys.get(tttt).shoot(scaledYellowBitmap1, scaledYellowBitmap2,-Screenhight/60,-Screenhight/60);
                                    enemys.get(tttt).shoot(scaledYellowBitmap1, scaledYellowBitmap2, Screenhight/60,-Screenhight/60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (ran3 == 3  && enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x< Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death && enemys.get(tttt).ad == 0 ) {
                                    enemys.get(tttt).shoot(scaledYellowBitmap2, scaledYellowBitmap1);
                                    enemys.get(tttt).shoot(scaledYellowBitmap2, scaledYellowBitmap1,-Screenhight/50,-Screenhight/50);
                                    enemys.get(tttt).shoot(scaledYellowBitmap2, scaledYellowBitmap1, Screenhight/50,-Screenhight/50);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (ran3 == 2 && enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x< Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death && enemys.get(tttt).ad == 1) {
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,1);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,7);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,4);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,3);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,5);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,9);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,11);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,13);
                                    enemys.get(tttt).shoot(scaledStarBitmap1, scaledStarBitmap2,15);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // Example: an enemy with ad 2 and ran3 2 fires only the three-star
                                // block below, because neither the ad 0 nor the ad 1 test matches.
                                // With ad 1 and ran3 3, only this three-shot block fires.
                                if (ran3 == 3 && enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x < Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death && enemys.get(tttt).ad > 0) {
                                    enemys.get(tttt).shoot(scaledTestoBitmap1, scaledTestoBitmap2,17);
                                    enemys.get(tttt).shoot(scaledTestoBitmap1, scaledTestoBitmap2,22);
                                    enemys.get(tttt).shoot(scaledTestoBitmap1, scaledTestoBitmap2,23);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (ran3 == 2 && enemys.get(tttt).y > 0 && enemys.get(tttt).y < Screenhight && enemys.get(tttt).x< Screenwidth && enemys.get(tttt).x > 0 && !enemys.get(tttt).death && enemys.get(tttt).ad > 1) {
                                    enemys.get(tttt).shoot(scaledStarBitmap4,scaledStarBitmap3,17);
                                    enemys.get(tttt).shoot(scaledStarBitmap3,scaledStarBitmap4,23);
                                    enemys.get(tttt).shoot(scaledStarBitmap4,scaledStarBitmap3,22);
                                    if (game.sound == 0) {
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
            }
        }, 0, 2000);

        // Runs every 100 ms. While game.count1 is 1 to 3, it flips every shield's change flag,
        // faster as count1 falls. With count1 at 3, multiples of 3 clear the flag and multiples of
        // 6 set it again, so it changes every 300 ms. With 2, even ticks set it and multiples of 4
        // clear it, every 200 ms. With 1, every tick clears it and even ticks set it, every 100
        // ms. At 0 this task changes nothing.
        t4.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run() {
                synchronized (GamePanel14.this) {
                if (!Pause_game) {
                    shieldTickCounter++;

                    if (game.count1 == 3) {
                        if (shieldTickCounter % 3 == 0) { for (int a = 0; a < shields.size(); a++)
                        {
                            if (shields.get(a).change) { shields.get(a).change = false;
                            }
                        } }
                        if (shieldTickCounter % 6 == 0) {
                            for (int c = 0; c < shields.size(); c++) {
                                if (!shields.get(c).change) {
                                    shields.get(c).change = true;
                                }}
                        }
                    }

                    if (game.count1 == 2) {

                        for (int a = 0; a < shields.size(); a++) {
                            if (shieldTickCounter % 2 == 0) {
                                if (!shields.get(a).change) {
                                    shields.get(a).change = true;
                                }}}
                        for (int b = 0; b < shields.size(); b++) {
                            if (shieldTickCounter % 4 == 0) {
                                if (shields.get(b).change) {
                                    shields.get(b).change = false;
                                }}}

                    }

                    if (game.count1 == 1) {
                        if (shieldTickCounter % 1 == 0) {
                            for (int a = 0; a < shields.size(); a++) {
                                if (shields.get(a).change) {
                                    shields.get(a).change = false;
                                }}}
                        if (shieldTickCounter % 2 == 0) {
                            for (int c = 0; c < shields.size(); c++) {
                                if (!shields.get(c).change) {
                                    shields.get(c).change = true;
                                }}}
                    }

                }
                }
            }
        }, 0, 100);

        // Runs every second from time 0. It counts laps and the three game counters down by one,
        // each only while it is above 0. Each decrement of count, count1 or count2 sends message
        // 11, 13 or 17 in turn.
        t3.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run() {
                if (!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }
                }
                if (!Pause_game) {
                    // game.count is read nowhere else in this class. This task only lowers it and
                    // reports each step.
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // count1 also gates damage and shield removal in Update and sets t4's toggling
                    // rate, so all three slow down and then stop as it falls one per second.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // While count2 counts down, slowMotionFlag is 1. On the tick that takes count2
                    // to 0, the flag is set and then cleared by the next test. Starting from 3,
                    // the ticks leave 2 and then 1 with the flag on, then 0 with it off, so fast
                    // fire lasts two seconds.
                    if (game.count2 > 0) {
                        game.count2--;
                        slowMotionFlag = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 == 0) { slowMotionFlag = 0;}
                }

            }
        }, 0, 1000);

        // Runs every 100 ms while the game is unpaused and the ship is alive. It toggles the
        // change flags of the ship, the living enemies, and the Enemy1_11, Enemy2_11 and boss
        // bullets, then fires the ship's volley.
        t2.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run() {
                synchronized (GamePanel14.this) {
                if (!Pause_game && !ship.death) {
                    shipTickCounter++;

                // This block runs on every tick and clears every flag. The even-tick block below
                // sets them again, so each flag is true after even ticks and false after odd ones:
                // tick 7 leaves it false, and tick 8 clears it and then sets it true.
                if (shipTickCounter % 1 == 0) {

                    ship.change = false;
                    // Dead enemies are skipped, so they keep whatever change value they had when
                    // they died.
                    for (int x = 0; x< enemys.size(); x++) {
                        if(enemys.get(x)!= null && !enemys.get(x).death){
                            enemys.get(x).change = false;}

                    }

                    for (int y=0; y< enemys.size(); y++) {
                        if(enemys.get(y)!= null) {
                            ArrayList projectilesE = enemys.get(y).getProjectiles();

                            for (int df=0; df< projectilesE.size(); df++) { if(projectilesE.get(df)!= null) {
                                BulletE p = (BulletE) projectilesE.get(df);
                                if( p!= null && p.change ) { p.change = false; } } } } }
                    for (int x2= 0; x2< enemys2.size(); x2++) {
                        if(enemys2.get(x2)!= null) {
                            ArrayList projectilesEE = enemys2.get(x2).getProjectiles();

                            for (int df2=0; df2< projectilesEE.size(); df2++) { if(projectilesEE.get(df2)!= null) {
                                BulletEE pe = (BulletEE) projectilesEE.get(df2);
                                if( pe!= null && pe.change ) { pe.change = false; } } } } }
                    for (int x3= 0; x3< bosss.size(); x3++) {
                        if(bosss.get(x3)!= null) {
                            ArrayList projectilesBEE = bosss.get(x3).getProjectilesE();

                            for (int df3=0; df3< bosss.get(x3).getProjectilesE().size(); df3++) { if(projectilesBEE.get(df3)!= null) {
                                BulletEE peee = (BulletEE) projectilesBEE.get(df3);
                                if( peee!= null && peee.change ) { peee.change = false; } } } } }
                    for (int x4= 0; x4< bosss.size(); x4++) {
                        if(bosss.get(x4)!= null) {
                            ArrayList projectilesBEEE = bosss.get(x4).getProjectiles();

                            for (int df5=0; df5< bosss.get(x4).getProjectiles().size(); df5++) { if(projectilesBEEE.get(df5)!= null) {
                                BulletE pee = (BulletE) projectilesBEEE.get(df5);
                                if( pee!= null && pee.change ) { pee.change = false; } } } } }

                    for (int x3= 0; x3< enemys2.size(); x3++) {
                        if(enemys2.get(x3)!= null && !enemys2.get(x3).death){
                            enemys2.get(x3).change = false;}

                    }

                    for (int x4= 0; x4< enemys3.size(); x4++) {
                        if(enemys3.get(x4)!= null && !enemys3.get(x4).death){
                            enemys3.get(x4).change = false;}
                    }

                }

                // On even ticks (2, 4, 6 and so on), this sets back every flag cleared above, for
                // the ship, the living enemies and the bullets.
                if (shipTickCounter % 2 == 0) {


                    ship.change = true;
                    for (int x5= 0; x5< enemys.size(); x5++) {
                        if(enemys.get(x5)!= null && !enemys.get(x5).death){
                            enemys.get(x5).change = true;}}

                    for (int y5=0; y5< enemys.size(); y5++) {
                        if(enemys.get(y5)!= null) {
                            ArrayList projectilesE = enemys.get(y5).getProjectiles();
                            for (int df6=0; df6< projectilesE.size(); df6++) { if(projectilesE.get(df6)!= null) {
                                BulletE p = (BulletE) projectilesE.get(df6);
                                if( p!= null && !p.change ) { p.change = true; } }   } } }
                    for (int x7= 0; x7< bosss.size(); x7++) {
                        if(bosss.get(x7)!= null) {
                            ArrayList projectilesBEE = bosss.get(x7).getProjectilesE();

                            for (int df7=0; df7< bosss.get(x7).getProjectilesE().size(); df7++) { if(projectilesBEE.get(df7)!= null) {
                                BulletEE peee = (BulletEE) projectilesBEE.get(df7);
                                if( peee!= null && !peee.change ) { peee.change = true; } } } } }
                    for (int x6= 0; x6< bosss.size(); x6++) {
                        if(bosss.get(x6)!= null) {
                            ArrayList projectilesBEEE = bosss.get(x6).getProjectiles();

                            for (int df9=0; df9< bosss.get(x6).getProjectiles().size(); df9++) { if(projectilesBEEE.get(df9)!= null) {
                                BulletE pee = (BulletE) projectilesBEEE.get(df9);
                                if( pee!= null && !pee.change ) { pee.change = true; } } } } }
                    for (int y6=0; y6< enemys2.size(); y6++) {
                        if(enemys2.get(y6)!= null) {
                            ArrayList projectilesEE = enemys2.get(y6).getProjectiles();
                            for (int df8=0; df8< projectilesEE.size(); df8++) { if(projectilesEE.get(df8)!= null) {
                                BulletEE pe = (BulletEE) projectilesEE.get(df8);
                                if( pe!= null && !pe.change ) { pe.change = true; } }   } } }

                    for (int x9= 0; x9< enemys2.size(); x9++) {
                        if(enemys2.get(x9)!= null && !enemys2.get(x9).death){
                            enemys2.get(x9).change = true;}

                    }

                    for (int x10= 0; x10< enemys3.size(); x10++) {
                        if(enemys3.get(x10)!= null && !enemys3.get(x10).death){
                            enemys3.get(x10).change = true;}
                    }

                }
                //==============




                if (ship.b ==0 && shipTickCounter % 3 == 0 && slowMotionFlag==0) {
                    // The ship's fire rate depends on ship.b. Value 0 fires three shots every
                    // third tick (300 ms), value 2 fires seven every fourth tick (400 ms), and
                    // value 1 fires five every fifth tick (500 ms). With slowMotionFlag at 1, each
                    // of them fires on every tick instead, so value 2 goes from 7 shots per 400 ms
                    // to 28.
                    ship.shoot(scaledMidPurpleBitmap,3);
                    ship.shoot(scaledRightYellowBitmap,1);
                    ship.shoot(scaledLeftYellowBitmap,2);
                }
                if (ship.b ==0 && shipTickCounter % 1 == 0 && slowMotionFlag==1) {
                    ship.shoot(scaledMidPurpleBitmap,3);
                    ship.shoot(scaledRightYellowBitmap,1);
                    ship.shoot(scaledLeftYellowBitmap,2);
                }

                if (ship.b ==2 && shipTickCounter % 4 == 0 && slowMotionFlag==0) {
                    ship.shoot(scaledMidPurpleBitmap,0);
                    ship.shoot(scaledLeftYellowBitmap,6);
                    ship.shoot(scaledRightYellowBitmap,1);
                    ship.shoot(scaledLeftPurpleBitmap,2);
                    ship.shoot(scaledRightPurpleBitmap,3);
                    ship.shoot(scaledLeftYellowBitmap,4);
                    ship.shoot(scaledRightYellowBitmap,5);
                }
                if (ship.b ==2 && shipTickCounter % 1 == 0 && slowMotionFlag==1) {
                    ship.shoot(scaledMidPurpleBitmap,0);
                    ship.shoot(scaledLeftYellowBitmap,6);
                    ship.shoot(scaledRightYellowBitmap,1);
                    ship.shoot(scaledLeftPurpleBitmap,2);
                    ship.shoot(scaledRightPurpleBitmap,3);
                    ship.shoot(scaledLeftYellowBitmap,4);
                    ship.shoot(scaledRightYellowBitmap,5);
                }

                if (ship.b ==1 && shipTickCounter % 5 == 0 && slowMotionFlag==0) {
                    ship.shoot(scaledLanceBitmap,5);
                    ship.shoot(scaledBlueRoundBitmap,1);
                    ship.shoot(scaledBlueLaserBitmap,2);
                    ship.shoot(scaledBlueRoundBitmap,3);
                    ship.shoot(scaledBlueLaserBitmap,4);
                }
                if (ship.b ==1 && shipTickCounter % 1 == 0 && slowMotionFlag==1) {
                    ship.shoot(scaledLanceBitmap,5);
                    ship.shoot(scaledBlueRoundBitmap,1);
                    ship.shoot(scaledBlueLaserBitmap,2);
                    ship.shoot(scaledBlueRoundBitmap,3);
                    ship.shoot(scaledBlueLaserBitmap,4);
                }

                }



                }
            }
        }, 0, 100);

    }


    /**
     * Drags the ship by the finger's movement. Input is ignored while paused, and also unless the
     * ship lies strictly inside a margin of 1/20 of the screen on every side (54 and 96 pixels on
     * 1080 by 1920). Every event returns true, so the whole gesture keeps arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!Pause_game && ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x < (Screenwidth-Screenwidth/20) && ship.y < (Screenhight-Screenhight/20))
        {

            if(event.getAction()==MotionEvent.ACTION_DOWN){
                // ACTION_DOWN anchors the drag at the touch point and frees both axes.
                touchStartX = (int)event.getX(); touchStartY = (int)event.getY(); dragAxisFree = true;

            }

            if(event.getAction()==MotionEvent.ACTION_MOVE){
                // Horizontal step: dx is the movement since the anchor. It is applied only if it
                // keeps ship.x strictly inside the margin, and the anchor moves to the current x
                // either way. Example: ship.x 540, anchor 500 and finger at 530 give ship.x 570
                // and a new anchor of 530. The vertical step on this line does the same for y.
                // dragAxisFree is cleared and restored inside each step, so both axes are handled
                // on one event.
                if (Math.abs((int)event.getX() - touchStartX) > 0 && Math.abs((int)event.getX() - touchStartX) < (Screenwidth-Screenwidth/20) && dragAxisFree) {
                    dragAxisFree = false;
                    if ((int)event.getX() - touchStartX  > 0 && ship.x + (int)event.getX() - touchStartX  < (Screenwidth-Screenwidth/20)) {
                        ship.x+=((int)event.getX() - touchStartX );
                    }
                    if ((int)event.getX() - touchStartX  < 0 && (ship.x) - Math.abs((int)event.getX() - touchStartX ) > Screenwidth/20) {
                        ship.x-=(Math.abs((int)event.getX() - touchStartX ));
                    }
                    if (!dragAxisFree) { touchStartX = (int)event.getX(); dragAxisFree = true; } } if (Math.abs((int)event.getY() - touchStartY) > 0 && Math.abs((int)event.getY() - touchStartY) < (Screenhight-Screenhight/20) && dragAxisFree) { dragAxisFree = false; if ((int)event.getY() - touchStartY  > 0 && ship.y + (int)event.getY() - touchStartY  < (Screenhight-Screenhight/20)) { ship.y+=((int)event.getY() - touchStartY ); } if ((int)event.getY() - touchStartY  < 0 && (ship.y) - Math.abs((int)event.getY() - touchStartY ) > Screenhight/20) { ship.y-=(Math.abs((int)event.getY() - touchStartY )); } if (!dragAxisFree) { touchStartY = (int)event.getY(); dragAxisFree = true; } } } if (event.getAction()==MotionEvent.ACTION_UP) { }

        }

        return true;

    }

    /**
     * Paints one frame and does nothing if the canvas is null. The drawing order sets the
     * layering: black fill, background, coins, player bullets, bombs, enemy and boss bullets, the
     * ship, enemies, bosses, and finally shields on top. While draw is true it also rolls coin
     * drops for newly dead enemies, so drops are created here rather than in Update.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null)
        {
            // The black fill clears the previous frame before the background is painted.
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            if (draw) {
                for (int ab = 0; ab < enemys.size(); ab++) {
                    Enemy1_11 e = enemys.get(ab);
                    // take records that this death has been rolled. It is set to 1 whatever the
                    // roll, so each dead enemy gets exactly one chance at a drop.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        int max1 = 6;
                        coinRoll1 = rc.nextInt(max1 - min1 + 1) + min1;
                        if (coinRoll1 ==3) {
                        coin = new Coin14(scaledCoinBitmap, e.xx, e.yy, this, 2);
                        // Places three coins around e.xx, e.yy. The offsets use Screenwidth on
                        // both axes, for example 1080/14 = 77 and 1080/140 = 7, so the second coin
                        // sits 7 to the right and 77 down.
                        coins.add(coin); coin = new Coin14(scaledCoinBitmap, e.xx +Screenwidth/140 , e.yy +Screenwidth/14, this, 2); coins.add(coin);
                        coin = new Coin14(scaledCoinBitmap, e.xx -Screenwidth/14, e.yy+Screenwidth/140, this, 2);
                        coins.add(coin);
                        }
                        if (coinRoll1 ==2) {
                            coin = new Coin14(scaledCoinBitmap, e.xx -Screenwidth/28, e.yy, this, 2);
                            coins.add(coin); coin = new Coin14(scaledCoinBitmap, e.xx +Screenwidth/280 , e.yy +Screenwidth/6, this, 2); coins.add(coin);

                        }
                        if (coinRoll1 ==1) {
                            coin = new Coin14(scaledCoinBitmap, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        e.take =1; }}

                for (int xb = 0; xb < enemys2.size(); xb++) {
                    Enemy2_11 e = enemys2.get(xb);
                    if (e != null && e.death&& e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        int max1 = 3;
                        coinRoll2 = rc.nextInt(max1 - min1 + 1) + min1;
                        if (coinRoll2 ==1) {
                            coin = new Coin14(scaledCoinBitmap, e.xx, e.yy, this, 2);
                            coins.add(coin); coin = new Coin14(scaledCoinBitmap, e.xx +Screenwidth/14 , e.yy +Screenwidth/140, this, 2); coins.add(coin);
                            coin = new Coin14(scaledCoinBitmap, e.xx -Screenwidth/140, e.yy +Screenwidth/14, this, 2);
                            coins.add(coin);
                        }
                        e.take =1; }}


                // Coins are drawn only while draw is true, though Update keeps moving and
                // collecting them.
                for (int bc = 0; bc < coins.size(); bc++) {
                    Coin14 e = coins.get(bc);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // Player bullets and bombs are fetched from the ship on every frame, and null slots
            // are skipped.
            ArrayList projectiles = ship.getProjectiles();
            for (int z = 0; z < projectiles.size(); z++) {
                Bullet p = (Bullet) projectiles.get(z);
                if (projectiles.get(z) != null) {
                    p.Draw(canvas);
                }}

            ArrayList bombs = ship.getBombs();
            for (int z2 = 0; z2 < bombs.size(); z2++) {
                Bomb bp = (Bomb) bombs.get(z2);
                if (bombs.get(z2) != null) {
                    bp.Draw(canvas);
                }}

            for (int c=0; c< enemys.size(); c++) {
                ArrayList projectilesE = enemys.get(c).getProjectiles();
                for (int h=0; h< projectilesE.size(); h++) {
                    BulletE pe = (BulletE) projectilesE.get(h); if (pe != null) { pe.Draw(canvas); }
                } }

            for (int w=0; w< enemys2.size(); w++) {
                ArrayList projectilesEE = enemys2.get(w).getProjectiles();
                for (int q=0; q< projectilesEE.size(); q++) {
                    BulletEE pe = (BulletEE) projectilesEE.get(q); if (pe != null) { pe.Draw(canvas); }
                } }

            for (int ww=0; ww< enemys3.size(); ww++) {
                ArrayList projectilesEEE = enemys3.get(ww).getProjectiles();
                for (int qq=0; qq< projectilesEEE.size(); qq++) {
                    BulletE pe = (BulletE) projectilesEEE.get(qq); if (pe != null) { pe.Draw(canvas); }
                } }

            for (int ww1=0; ww1< bosss.size(); ww1++) {
                ArrayList projectilesBEEE = bosss.get(ww1).getProjectiles();
                for (int qq2=0; qq2< projectilesBEEE.size(); qq2++) {
                    BulletE be = (BulletE) projectilesBEEE.get(qq2); if (be != null) { be.Draw(canvas); }
                }
                ArrayList projectilesBEE = bosss.get(ww1).getProjectilesE();
                for (int qq3=0; qq3< projectilesBEE.size(); qq3++) {
                    BulletEE be = (BulletEE) projectilesBEE.get(qq3); if (be != null) { be.Draw(canvas); }
                } }

            // Drawn after all bullets so shots pass under the ship, and before the enemies so they
            // overlap it.
            ship.Draw(canvas);

            for (int ha = 0; ha < enemys.size(); ha++) {
                Enemy1_11 e = enemys.get(ha);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int ab = 0; ab < enemys2.size(); ab++) {
                Enemy2_11 e = enemys2.get(ab);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int ac = 0; ac < enemys3.size(); ac++) {
                Enemy3_11 e = enemys3.get(ac);
                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }

            for (int bd = 0; bd < bosss.size(); bd++) {
                Boss1 b = bosss.get(bd);
                    b.Draw(canvas);
            }

            ArrayList shields = ship.getShields();
            for (int zz = 0; zz < shields.size(); zz++) {
                Shield sh = (Shield) shields.get(zz);
                if (shields.get(zz) != null) {
                    sh.Draw(canvas);
                }}

        }
    }



    /**
     * Advances the game by dt. The ship is always updated, but everything else, collisions
     * included, runs only while the ship is alive, so a destroyed ship freezes the field. Each
     * pass moves the background, enemies, shields and bosses. It then tests enemy and boss bullets
     * against shields and the ship, applies bombs, tests ship bullets against every target,
     * collects coins, and last handles body contact.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);

            if (draw) {

            }
            for (int ha = 0; ha < enemys.size(); ha++) {
                Enemy1_11 e = enemys.get(ha);
                if (e != null) {
                    e.Update(dt);
                }}

            for (int ab = 0; ab < enemys2.size(); ab++) {
                Enemy2_11 e = enemys2.get(ab);
                if (e != null) {
                    e.Update(dt);
                }

            }

            for (int ac = 0; ac < enemys3.size(); ac++) {
                Enemy3_11 e = enemys3.get(ac);
                if (e != null) {
                    e.Update(dt);
                }
            }



            // Each shield is updated and then, while game.count1 is 0, removed, even on the same
            // pass that just updated it.
            for (int zz = 0; zz < shields.size(); zz++) {
                Shield s2 = (Shield) shields.get(zz);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if( game.count1 ==0) { shields.remove(zz); }
            }

            // All movers are updated before any collision test, so every hit this frame uses the
            // new positions.
            for (int bd = 0; bd < bosss.size(); bd++) {
                Boss1 e = bosss.get(bd);
                e.Update(dt);
            }

            // The ship's outline is read once per frame into a new list. Its first four points
            // feed every bump test below, so bullets, coins and contacts all see the same ship
            // position.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health is the value that counts. ship.hp is overwritten from it each frame, and
            // every hit below subtracts from both.
            ship.hp = game.health;

            for (int ddd = 0; ddd < bosss.size(); ddd++) {
                projectilesBEE = bosss.get(ddd).getProjectilesE();
            // For the boss's BulletEE list, a true death flag means the bullet is still in play:
            // it is updated and tested. A false flag removes it. Shield contact is tested only for
            // bullets still in play.
            for (int olv2 = 0; olv2 < bosss.get(ddd).getProjectilesE().size(); olv2++) { if (projectilesBEE.get(olv2) != null) {
                BulletEE be1 = (BulletEE) projectilesBEE.get(olv2);
                be1.setBoomanimation(animation1);
                if (be1.death) {
                    be1.Update(dt);

                    for (int ml3 = 0; ml3 < shields.size(); ml3++) {
                        if (shields.get(ml3) != null) {
                            Shield shp = (Shield) shields.get(ml3);
                            ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                            if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                be1.up = true;
                            }
                        }
                    }



                    if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                        be1.up = true;

                        // Damage is the boss's power minus game.df, never below 0.5: power 5 with
                        // df 2 gives 3, and df 6 gives 0.5. It is subtracted, and message 3 sent,
                        // only while game.count1 is 0. The bullet is marked up on any contact with
                        // the ship.
                        float damage = bosss.get(ddd).power - game.df;
                        if (damage <= 0.5f) { damage = 0.5f; }
                        if (game.count1 == 0){ ship.hp = ship.hp - damage; game.health = game.health - damage; Message msg1 = game.handler.obtainMessage(); msg1.what = 3; game.handler.sendMessage(msg1); }

                        // Once hp is 0 or below, the ship is marked dead and message 1 is sent.
                        // From the next Update on, only the ship itself is updated.
                        if (ship.hp <= 0) {
                            ship.death = true;

                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                else {

                    projectilesBEE.remove(olv2);
                }
            }}
                // The boss's BulletE list is tested against shields before the in-play check. Its
                // bullets hit the ship for half the boss's power minus game.df, so power 5 with df
                // 2 gives 2.5 - 2 = 0.5.
                projectilesBEEE = bosss.get(ddd).getProjectiles();
                for (int olv3 = 0; olv3 < bosss.get(ddd).getProjectiles().size(); olv3++) { if (projectilesBEEE.get(olv3) != null) {
                    BulletE be2 = (BulletE) projectilesBEEE.get(olv3);
                    be2.setBoomanimation(animation1);
                    for (int ml5 = 0; ml5 < shields.size(); ml5++) {
                        if (shields.get(ml5) != null) {
                            Shield shp = (Shield) shields.get(ml5);
                            ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                            if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                be2.up = true;
                            }
                        }
                    }
                    if (be2.death) {
                        be2.Update(dt);

                        if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            be2.up = true;

                            float damage = (bosss.get(ddd).power/2) - game.df;
                            if (damage <= 0.5f) { damage = 0.5f; }
                            if (game.count1 == 0){ ship.hp = ship.hp - damage; game.health = game.health - damage; Message msg1 = game.handler.obtainMessage(); msg1.what = 3; game.handler.sendMessage(msg1); }

                            if (ship.hp <= 0) {
                                ship.death = true;

                                Message msg = game.handler.obtainMessage();
                                msg.what = 1;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                    else {

                        projectilesBEEE.remove(olv3);
                    }
            }}}



            // Enemy3_11 bullets follow the same rules, with damage based on half that enemy's
            // power. A spent bullet has its bitmap field cleared before it is removed.
            for (int kh=0; kh< enemys3.size(); kh++) {
                if(enemys3.get(kh)!= null) {
                    projectilesEEE = enemys3.get(kh).getProjectiles();
                    for (int olv2=0; olv2< enemys3.get(kh).getProjectiles().size(); olv2++) { if(projectilesEEE.get(olv2)!= null) {
                        BulletE pe2 = (BulletE) projectilesEEE.get(olv2);
                        pe2.setBoomanimation(animation1);
                        for (int ml3 = 0; ml3 < shields.size(); ml3++) {
                            if (shields.get(ml3) != null) {
                                Shield shp = (Shield) shields.get(ml3);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe2.up = true;
                                }
                            }
                        }
                        if (pe2.death) {
                            pe2.Update(dt);

                            if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe2.up = true;

                                // Wave enemies have power 5, so damage is 2.5 minus game.df, with
                                // a floor of 0.5.
                                float damage = (enemys3.get(kh).power/2) - game.df;
                                if (damage <= 0.5f) { damage = 0.5f; }
                                if (game.count1 == 0){ ship.hp = ship.hp - damage; game.health = game.health - damage; Message msg1 = game.handler.obtainMessage(); msg1.what = 3; game.handler.sendMessage(msg1); }

                                if (ship.hp <= 0) {
                                    ship.death = true;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }


                        }
                        else {

                            enemys3.get(kh).projectiles.get(olv2).bitmap = null;
                            projectilesEEE.remove(olv2);
                        }
                    }}}}

            // Enemy2_11 bullets are handled the same way, with damage of half that enemy's power
            // minus game.df.
            for (int kh1=0; kh1< enemys2.size(); kh1++) {
                if(enemys2.get(kh1)!= null) {
                    projectilesEE = enemys2.get(kh1).getProjectiles();
                    for (int olv=0; olv< projectilesEE.size(); olv++) { if(projectilesEE.get(olv)!= null) {
                        BulletEE pe1 = (BulletEE) projectilesEE.get(olv);
                        pe1.setBoomanimation(animation1);
                        for (int ml3 = 0; ml3 < shields.size(); ml3++) {
                            if (shields.get(ml3) != null) {
                                Shield shp = (Shield) shields.get(ml3);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe1.up = true;
                                }
                            }
                        }
                        if (pe1.death) {
                            pe1.Update(dt);

                            if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe1.up = true;

                                float damage = (enemys2.get(kh1).power/2) - game.df;
                                if (damage <= 0.5f) { damage = 0.5f; }
                                if (game.count1 == 0){ ship.hp = ship.hp - damage; game.health = game.health - damage; Message msg1 = game.handler.obtainMessage(); msg1.what = 3; game.handler.sendMessage(msg1); }

                                if (ship.hp <= 0) {
                                    ship.death = true;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }


                        }
                        else {

                            enemys2.get(kh1).projectiles.get(olv).bitmap = null;
                            projectilesEE.remove(olv);
                        }
                    }}}}



            // Enemy1_11 bullets are handled the same way, except that spent ones are removed
            // without their bitmap being cleared.
            for (int kh2=0; kh2< enemys.size(); kh2++) {
                if(enemys.get(kh2)!= null) {
                    projectilesE = enemys.get(kh2).getProjectiles();
                    for (int gg=0; gg< projectilesE.size(); gg++) { if(projectilesE.get(gg)!= null) {
                        BulletE p = (BulletE) projectilesE.get(gg);
                        p.setBoomanimation(animation1);

                        for (int ml3 = 0; ml3 < shields.size(); ml3++) {
                            if (shields.get(ml3) != null) {
                                Shield shp = (Shield) shields.get(ml3);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    p.up = true;
                                }
                            }
                        }

                        if (p.death) {
                            p.Update(dt);

                            if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                p.up = true;

                                float damage = (enemys.get(kh2).power/2) - game.df;
                                if (damage <= 0.5f) { damage = 0.5f; }
                                if (game.count1 == 0){ ship.hp = ship.hp - damage; game.health = game.health - damage; Message msg1 = game.handler.obtainMessage(); msg1.what = 3; game.handler.sendMessage(msg1); }

                                if (ship.hp <= 0) {
                                    ship.death = true;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }


                        }
                        else {

                            projectilesE.remove(gg);
                        }
                    }}}}

            // Bombs use the 16-frame large explosion. A bomb whose death flag is false is removed.
            // Otherwise it is updated, and on each Update where it reports up it sends message 21
            // (if game.sound is 0) and takes 130 hpe from every enemy and boss whose position lies
            // within the screen, edges included.
            for (int b2 = 0; b2 < bombs.size(); b2++) {
                if (bombs.get(b2) !=null) {
                Bomb bp = (Bomb) bombs.get(b2);
                bp.setBoomanimation(animation4);
                if (bp.death) {
                    bp.Update(dt);
                    if (bp.up) {

                        if (game.sound==0) {
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 21;
                        game.handler.sendMessage(msg1);
                        }

                        for (int b4 = 0; b4 < enemys3.size(); b4++) {
                            if (enemys3.get(b4) != null && enemys3.get(b4).y >=0 && enemys3.get(b4).x >=0 && enemys3.get(b4).y <= Screenhight && enemys3.get(b4).x <= Screenwidth) {

                                // A wave enemy starts with hpe 60, so one 130-point blast kills
                                // any enemy on screen: 60 - 130 = -70.
                                enemys3.get(b4).hpe = enemys3.get(b4).hpe - 130;
                                if (enemys3.get(b4).hpe <=0) {
                                    enemys3.get(b4).death = true;
                                    // Killed enemies stay in their lists but move to (30000,
                                    // 30000), outside every on-screen test, so they stop firing
                                    // and take no further bomb damage. The kill message is 7 for
                                    // Enemy3_11, 6 for Enemy2_11 and 8 for Enemy1_11, the same as
                                    // for bullets and contact.
                                    enemys3.get(b4).setX(30000);
                                    enemys3.get(b4).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);

                                }
                            }

                        }
                        for (int b3 = 0; b3 < enemys2.size(); b3++) {
                            if (enemys2.get(b3) != null && enemys2.get(b3).y >=0 && enemys2.get(b3).x >=0 && enemys2.get(b3).y <= Screenhight && enemys2.get(b3).x <= Screenwidth) {

                                enemys2.get(b3).hpe = enemys2.get(b3).hpe - 130;
                                if (enemys2.get(b3).hpe <=0) {
                                    enemys2.get(b3).death = true;
                                    enemys2.get(b3).setX(30000);
                                    enemys2.get(b3).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);

                                }
                            }

                        }
                        for (int bg = 0; bg < enemys.size(); bg++) {
                            if (enemys.get(bg) != null && enemys.get(bg).y >=0 && enemys.get(bg).x >=0 && enemys.get(bg).y <= Screenhight && enemys.get(bg).x <= Screenwidth) {

                                enemys.get(bg).hpe = enemys.get(bg).hpe - 130;
                                if (enemys.get(bg).hpe <=0) {
                                    enemys.get(bg).death = true;
                                    enemys.get(bg).setX(30000);
                                    enemys.get(bg).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);

                                }
                            }

                        }
                        for (int bg1 = 0; bg1 < bosss.size(); bg1++) {
                            if (bosss.get(bg1) != null && bosss.get(bg1).y >=0 && bosss.get(bg1).x >=0 && bosss.get(bg1).y <= Screenhight && bosss.get(bg1).x <= Screenwidth) {

                                // Each boss in bounds loses 130 hpe, and message 14 is sent even
                                // if it survives.
                                bosss.get(bg1).hpe = bosss.get(bg1).hpe - 130;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(bg1).hpe <=0) {
                                    bosss.get(bg1).death = true;
                                    bosss.get(bg1).setX(30000);
                                    bosss.get(bg1).setY(30000);
                                    // abdcr records the kill. Unless the game is paused,
                                    // postDelayed queues the Runnable on this view's UI thread,
                                    // where it sends message 12 three seconds later.
                                    abdcr=1;

                                    if(!Pause_game) {
                                        postDelayed(new Runnable() {
                                            public void run() {
                                                Message msg = game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);
                                            }
                                        }, 3000);
                                    }

                                }
                            }

                        }}}
                else {
                    bombs.remove(b2) ;}}
            }


                // Each player bullet still in play is tested against every boss, Enemy3_11,
                // Enemy2_11 and Enemy1_11. Every overlap takes game.power hpe and marks the bullet
                // up, so one bullet can damage several targets in the same frame. Boss hits also
                // send message 14. A bullet whose death flag is false is removed.
                for (int ac2 = 0; ac2 < projectiles.size(); ac2++) {
                    if (projectiles.get(ac2) != null) {
                        Bullet p = (Bullet) projectiles.get(ac2);
                        p.setBoomanimation(animation1);
                        if (p.death) {
                            p.Update(dt);

                            for (int ddd1 = 0; ddd1 < bosss.size(); ddd1++) {
                                ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(ddd1).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(ddd1).hpe = bosss.get(ddd1).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(ddd1).hpe <= 0) {
                                    bosss.get(ddd1).death = true;
                                    bosss.get(ddd1).setX(30000);
                                    bosss.get(ddd1).setY(30000);
                                    abdcr=1;

                                    if(!Pause_game) {
                                        postDelayed(new Runnable() {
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

                            for (int dddd2 = 0; dddd2 < enemys3.size(); dddd2++) {
                                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(dddd2).GetArray());
                                if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                    p.up = true;
                                    enemys3.get(dddd2).hpe = enemys3.get(dddd2).hpe - game.power;
                                    if (enemys3.get(dddd2).hpe <= 0) {
                                        enemys3.get(dddd2).death = true;
                                        enemys3.get(dddd2).setX(30000);
                                        enemys3.get(dddd2).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                        
                                    }
                                }
                            }
                            for (int dddd1 = 0; dddd1 < enemys2.size(); dddd1++) {
                                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(dddd1).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(dddd1).hpe = enemys2.get(dddd1).hpe - game.power;
                                if (enemys2.get(dddd1).hpe <= 0) {
                                    enemys2.get(dddd1).death = true;
                                    enemys2.get(dddd1).setX(30000);
                                    enemys2.get(dddd1).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);

                                }
                            }
                            }
                            for (int ddd = 0; ddd < enemys.size(); ddd++) {
                                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(ddd).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(ddd).hpe = enemys.get(ddd).hpe - game.power;
                                if (enemys.get(ddd).hpe <= 0) {
                                    enemys.get(ddd).death = true;
                                    enemys.get(ddd).setX(30000);
                                    enemys.get(ddd).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);

                                }
                            }
                            }
                        }

                        else {

                            projectiles.remove(ac2);
                        }
                    }

                }


            // Coins still in play (death false) are updated and tested against the ship. A touch
            // marks the coin and sends message 0, and the marked coin is removed on a later pass.
            for (int uu = 0; uu < coins.size(); uu++) {
                if (coins.get(uu) != null) {
                    Coin14 e = coins.get(uu);
                    if (!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    } else {
                        coins.remove(uu);
                    }
                }
            }
            // Contact with a boss or enemy is tested every frame the two overlap. While
            // game.count1 is 0, the ship loses 5, message 4 is sent and the target loses
            // game.power. While count1 is above 0, only the target takes damage. Boss contact also
            // sends message 15. Both bump tests use the same corners, and their count1 conditions
            // exclude each other, so only one branch acts per frame.
            for(int yg=0; yg< bosss.size(); yg++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(yg).GetArray());
            if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                if(game.count1 == 0){ship.hp = ship.hp - 5f; game.health = game.health - 5f;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);

                    bosss.get(yg).hpe = bosss.get(yg).hpe - game.power;
                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);

                    if (bosss.get(yg).hpe <= 0) {
                        bosss.get(yg).death = true;
                        bosss.get(yg).setX(30000);
                        bosss.get(yg).setY(30000);
                        abdcr=1;


                        if(!Pause_game) {
                            postDelayed(new Runnable() {
                                public void run() {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 12;
                                    game.handler.sendMessage(msg);
                                }
                            }, 3000);
                        }



                    }



                    if (ship.hp <= 0) {
                        ship.death = true;


                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }}}

            if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                if(game.count1 != 0){
                    bosss.get(yg).hpe = bosss.get(yg).hpe - game.power;
                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);

                    if (bosss.get(yg).hpe <= 0) {
                        bosss.get(yg).death = true;
                        bosss.get(yg).setX(30000);
                        bosss.get(yg).setY(30000);
                        abdcr=1;


                        if(!Pause_game) {
                            postDelayed(new Runnable() {
                                public void run() {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 12;
                                    game.handler.sendMessage(msg);
                                }
                            }, 3000);
                        }



                    }
                    }}}

            // Contact damage repeats on every frame the overlap lasts. With a game.power of 10,
            // staying on a 60-hpe enemy for six frames kills it, while the ship loses 5 per frame
            // as long as count1 is 0.
            for (int pl = 0; pl < enemys3.size(); pl++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(pl).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1 == 0){ship.hp = ship.hp - 5f; game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(pl).hpe = enemys3.get(pl).hpe - game.power;
                        if (enemys3.get(pl).hpe <= 0) {
                            enemys3.get(pl).death = true;
                            enemys3.get(pl).setX(30000);
                            enemys3.get(pl).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                            
                        }

                        if (ship.hp <= 0) {
                            ship.death = true;


                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }}}

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1 != 0){
                        enemys3.get(pl).hpe = enemys3.get(pl).hpe - game.power;
                        if (enemys3.get(pl).hpe <= 0) {
                            enemys3.get(pl).death = true;
                            enemys3.get(pl).setX(30000);
                            enemys3.get(pl).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                            
                        }
                    }}

            }
        for (int jp = 0; jp < enemys2.size(); jp++) {
            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(jp).GetArray());
            if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                if(game.count1 == 0){ship.hp = ship.hp - 5f; game.health = game.health - 5f;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(jp).hpe = enemys2.get(jp).hpe - game.power;
                    if (enemys2.get(jp).hpe <= 0) {
                        enemys2.get(jp).death = true;
                        enemys2.get(jp).setX(30000);
                        enemys2.get(jp).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                        
                    }

                    if (ship.hp <= 0) {
                        ship.death = true;


                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }}}

            if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                if(game.count1 != 0){
                    enemys2.get(jp).hpe = enemys2.get(jp).hpe - game.power;
                    if (enemys2.get(jp).hpe <= 0) {
                        enemys2.get(jp).death = true;
                        enemys2.get(jp).setX(30000);
                        enemys2.get(jp).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                        
                    }
                }}

        }
            for (int lm = 0; lm < enemys.size(); lm++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(lm).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1 == 0){ship.hp = ship.hp - 5f; game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(lm).hpe = enemys.get(lm).hpe - game.power;
                        if (enemys.get(lm).hpe <= 0) {
                            enemys.get(lm).death = true;
                            enemys.get(lm).setX(30000);
                            enemys.get(lm).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);
                            
                        }

                        if (ship.hp <= 0) {
                            ship.death = true;


                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }}}

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1 != 0){
                        enemys.get(lm).hpe = enemys.get(lm).hpe - game.power;
                        if (enemys.get(lm).hpe <= 0) {
                            enemys.get(lm).death = true;
                            enemys.get(lm).setX(30000);
                            enemys.get(lm).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);
                            
                        }
                    }}

            }

        }
    }

    /**
     * Cancels all five timers when the view leaves its window. A task that is already running
     * finishes its current run, and none runs after that.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer tm : timers) { tm.cancel(); }
    }
    /**
     * Size changes are not handled here. Every size and position in this class comes from the
     * constructor's width and height.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
    /**
     * Starts the game thread once the surface exists. The isAlive test avoids calling start() on a
     * thread that is already running, which Thread does not allow.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        //start SurfaceView
        thread.setRunning(true);
        if (thread.isAlive()) { }else { thread.start(); }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }
}
