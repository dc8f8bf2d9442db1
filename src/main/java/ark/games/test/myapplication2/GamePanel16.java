/*
 * Runs one shooter stage on a SurfaceView. The constructor decodes and scales every sprite, builds
 * the player ship chosen by game.ship, and starts five java.util.Timer tasks: wave and boss
 * spawning, enemy and boss volleys every 2 s, player fire and frame-flag flipping every 100 ms,
 * shield flag toggling, and one-second countdowns of game.count, count1 and count2. Update(dt)
 * moves everything and resolves hits among bullets, bombs, coins, shields, enemies and the ship,
 * while Draw(canvas) paints the frame and drops coins from newly killed enemies. Update, Draw and
 * four of the timer tasks lock the panel because they share the same lists. Results reach the
 * activity as numbered game.handler messages.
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
 * Implements SurfaceHolder.Callback so that creation of the drawing surface starts the game
 * thread; the constructor registers the panel through getHolder().addCallback(this). The panel
 * object itself is the monitor shared by Update, Draw and the synchronized timer tasks, so any new
 * code that touches the enemy, boss, bullet or shield lists from another thread should lock it
 * too.
 */
public class GamePanel16 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Player ship, built in the constructor from game.ship. Its b field (0, 1 or 2) selects the
     * weapon pattern fired by the 100 ms timer, its hp is reloaded from game.health at the start
     * of every collision pass in Update, and ship.death stops both Update's world step and the 100
     * ms timer.
     */
    public Ship ship;
    /**
     * Raw lists. projectiles and bombs hold the lists returned by ship.getProjectiles() and
     * ship.getBombs() in the constructor, and Update walks those references. The other five are
     * overwritten inside Update with whichever enemy's or boss's bullet list is being scanned at
     * that moment, so they carry no meaning between frames.
     */
    ArrayList projectiles,projectilesE, projectilesEE, projectilesBEE, projectilesBEEE,projectilesEEE, bombs;
    public Background16 background;
    /**
     * Game loop thread, created in the constructor with this panel and the surface holder;
     * surfaceCreated switches its running flag on and starts it if it is not alive yet.
     */
    public volatile MainThread16 thread;
    public Game16 game;
    /**
     * While true, the timer tasks stop their counters, spawning, firing, flag flipping and
     * countdowns, touch input is ignored, and the three-second message after a boss death is not
     * scheduled. Update itself does not read this flag.
     */
    public boolean Pause_game;
    /**
     * Set to 1 by the one-second timer on every second in which game.count2 was still positive and
     * reset to 0 once count2 is 0. At 1 the player's weapon fires on every 100 ms tick instead of
     * every 3rd, 4th or 5th tick.
     */
    int slowMode = 0;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    public Coin16 coin;
    public Bullet bullet;
    /**
     * True during the wave phase. The wave task sets it false on the ninth wave trigger, which
     * also spawns the boss; from then on the regular enemies stop firing and Draw neither spawns
     * nor paints coins.
     */
    boolean draw = true;
    /**
     * Coins dropped by dead enemies. Draw adds to it, Update moves coins, tests them against the
     * ship and removes the collected ones.
     */
    ArrayList<Coin16> coins = new ArrayList<>();
    /**
     * Wave enemies live in these three lists and are never removed from them; a killed enemy stays
     * in its list with death set and its position parked at 30000,30000.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by ship.getShields(), so Update, Draw and the shield timer all
     * work on the ship's own list; Update removes shields while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Holds the Boss2 created when the waves run out; the bossPending flag keeps the wave task
     * from adding a second one once game.lose was 0 at that moment.
     */
    ArrayList<Boss2> bosss = new ArrayList<>();
    public BarrierManager BM;
    /**
     * num1 advances in the one-second task when num is a multiple of 3, but only in ticks that
     * pass the wave trigger test.
     */
    int num1 = 0;
    /**
     * Counts unpaused 2 s ticks of the fire task; its remainders modulo 3, 4, 5 and 6 pick the
     * boss volley.
     */
    int numb = 0;
    int nump = 0;
    /**
     * One-shot guard: the first boss-phase tick with game.lose equal to 0 sets it to 1 together
     * with bossPending.
     */
    int num2 = 0;
    /**
     * Counts unpaused 100 ms ticks while the ship lives. Its parity alternates the change flags of
     * all sprites, and its remainder modulo 3, 4 or 5 spaces out the player's shots.
     */
    int shipTickCount = 0;
    /**
     * Counts unpaused 100 ms ticks of the shield timer; its remainders set how fast shield flags
     * flip for each value of game.count1.
     */
    int shieldTickCount = 0;
    int screw, screh;
    /**
     * Incremented each time the wave trigger fires. Values 1 to 8 spawn a layout; 9 and above
     * switch to the boss phase.
     */
    int waves = 0;
    /**
     * The wave trigger only fires while laps is 0; the one-second timer lowers it by one whenever
     * it is positive.
     */
    int laps = 0;
    /**
     * Once true, the boss phase never creates another Boss2.
     */
    boolean bossPending = false;
    /**
     * 0 until the first wave picks the random starting layout, then 1 so later waves continue the
     * sequence instead of rolling again.
     */
    int enemyPatternSet = 0;
    /**
     * Layout counter: wavePattern % 7 picks one of seven spawn layouts and it is incremented after
     * each wave, so the layouts cycle in a fixed order from a random start.
     */
    int wavePattern = 0;
    /**
     * Last coin rolls from Draw, for Enemy1_11 deaths (0 to 6) and Enemy2_11 deaths (0 to 3).
     */
    int coinRollOne = 0;
    int coinRollTwo = 0;
    /**
     * Explosion frame lists handed to sprites through setBoomanimation: animation goes to the
     * ship, animation1 to every bullet, animation2 to wave enemies, animation3 to the boss and
     * animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();

    /**
     * Each resource is decoded into a plain field and scaled into a matching Scaled field. The
     * constructor recycles and nulls the plain decodes in its release block after every copy
     * derived from them exists; the rest of the class draws only scaled or large copies.
     */
    Bitmap spaceBitmap=null;
    Bitmap spaceBitmapScaled=null;
    Bitmap shipAltBitmap=null;
    Bitmap shipAltBitmapScaled=null;
    Bitmap explosionBitmap1=null;
    Bitmap explosionBitmap2=null;
    Bitmap explosionBitmap3=null;
    Bitmap explosionBitmap4=null;
    Bitmap explosionBitmap1Scaled=null;
    Bitmap explosionBitmap2Scaled=null;
    Bitmap explosionBitmap3Scaled=null;
    Bitmap explosionBitmap4Scaled=null;
    Bitmap boomLargeBitmap1=null;
    Bitmap boomLargeBitmap2=null;
    Bitmap boomLargeBitmap3=null;
    Bitmap boomLargeBitmap4=null;
    Bitmap blueBitmap1=null;
    Bitmap blueBitmap2=null;
    Bitmap blueBitmap3=null;
    Bitmap blueBitmap4=null;
    Bitmap blueBitmap1Scaled=null;
    Bitmap blueBitmap2Scaled=null;
    Bitmap blueBitmap3Scaled=null;
    Bitmap blueBitmap4Scaled=null;
    Bitmap boomBitmap1=null;
    Bitmap boomBitmap2=null;
    Bitmap boomBitmap3=null;
    Bitmap boomBitmap4=null;
    Bitmap boomBitmap1Scaled=null;
    Bitmap boomBitmap2Scaled=null;
    Bitmap boomBitmap3Scaled=null;
    Bitmap boomBitmap4Scaled=null;
    Bitmap blueLargeBitmap1=null;
    Bitmap blueLargeBitmap2=null;
    Bitmap blueLargeBitmap3=null;
    Bitmap blueLargeBitmap4=null;
    Bitmap shipBitmap=null;
    Bitmap shipBitmapScaled=null;
    Bitmap enemyFrameB1 = null;
    Bitmap enemyFrameB1Scaled=null;
    Bitmap enemyFrameA1=null;
    Bitmap enemyFrameA1Scaled=null;
    Bitmap enemyFrameA2=null;
    Bitmap enemyFrameA2Scaled=null;
    Bitmap enemyFrameB2=null;
    Bitmap enemyFrameB2Scaled=null;
    Bitmap enemyFrameA3=null;
    Bitmap enemyFrameA3Scaled=null;
    Bitmap enemyFrameB3=null;
    Bitmap enemyFrameB3Scaled=null;
    /**
     * Anchor of the current drag in screen pixels, reset on finger down and moved after every
     * processed move step.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    /**
     * Set false while one drag step is applied and back to true right after, so by the end of each
     * move branch it is always true again.
     */
    boolean gestureLock = true;
    /**
     * Set to a quarter of the screen width in the constructor; nothing in this class reads it
     * afterwards.
     */
    public float ShipSpeed;
    /**
     * Screen size passed to the constructor; every sprite size, spawn position, margin and
     * on-screen test is an integer fraction of these two values.
     */
    public int Screenwidth,Screenhight;
    /**
     * Set to 1 when a boss dies; from then on the boss volleys no longer send sound messages 18
     * and 19.
     */
    int bossDeadFlag = 0;
    /**
     * The five game timers, cancelled when the panel leaves its window.
     */
    Timer t, t1, t2, t3, t4;

    /**
     * Sprite fields decoded and scaled in the constructor; the plain ones without the Scaled
     * suffix are released there once their copies exist.
     */
    Bitmap shieldBitmap,shieldBitmapScaled,shield1Bitmap,shield1BitmapScaled,bossBitmap,bossBitmapScaled,
            boss2Bitmap, boss2BitmapScaled, enemyFrameA4, enemyFrameA4Scaled, enemyFrameB4, enemyFrameB4Scaled,
            enemyFrameA5, enemyFrameA5Scaled, enemyFrameB5, enemyFrameB5Scaled, enemyFrameA6,enemyFrameA6Scaled,
            enemyFrameB6,enemyFrameB6Scaled,enemyFrameA7,enemyFrameA7Scaled,enemyFrameB7,enemyFrameB7Scaled,enemyFrameA8,enemyFrameA8Scaled,
            enemyFrameB8,enemyFrameB8Scaled,testBullet1, testBullet1Scaled, testBullet2,testBullet2Scaled,yellowBullet1, yellowBullet1Scaled,
            yellowBullet2, yellowBullet2Scaled,starBullet1,starBullet1Scaled,starBullet2,starBullet2Scaled,starBullet3,starBullet3Scaled,
            starBullet4,starBullet4Scaled,pinkBullet1,pinkBullet1Scaled,pinkBullet2, pinkBullet2Scaled,purpleBullet1, purpleBullet1Scaled,
            purpleBullet2,purpleBullet2Scaled, blueBullet,blueBulletScaled,blueLeftBullet,blueLeftBulletScaled,
            blueRightBullet,blueRightBulletScaled, lanceBullet, lanceBulletScaled,leftYellowBullet,leftYellowBulletScaled,rightYellowBullet,rightYellowBulletScaled,leftPurpleBullet,leftPurpleBulletScaled,
            rightPurpleBullet,rightPurpleBulletScaled,midPurpleBullet,midPurpleBulletScaled,bulletTypeE,bulletTypeEScaled,bulletTypeEE,bulletTypeEEScaled,coinBitmap,coinBitmapScaled,laserBitmap,laserBitmapScaled,simpleBitmap,simpleBitmapScaled,multiBitmap,multiBitmapScaled;


    /**
     * Requires game.ship to be 0, 1 or 2 and game.handler to exist before the first timer tick.
     * Sizes below use integer arithmetic with the multiplication first, so on a 1080×1920 screen
     * Screenwidth/6 by Screenhight/12 gives 180×160 and Screenwidth*3/12 gives 3240/12 = 270.
     */
    public GamePanel16(Context context, Game16 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        // Both shield sprites are a quarter of the width and 3/16 of the height, 270×360 on a
        // 1080×1920 screen.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldBitmapScaled = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth*3/12, Screenhight*3/16, true);
        shield1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shield1BitmapScaled = Bitmap.createScaledBitmap(shield1Bitmap, Screenwidth*3/12, Screenhight*3/16, true);
        // Boss frames are a third of the width and a quarter of the height, 360×480 on 1080×1920;
        // the background covers the full screen.
        bossBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship09);
        bossBitmapScaled = Bitmap.createScaledBitmap(bossBitmap, Screenwidth/3, Screenhight/4, true);
        boss2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        boss2BitmapScaled = Bitmap.createScaledBitmap(boss2Bitmap, Screenwidth/3, Screenhight/4, true);
        spaceBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.space);
        spaceBitmapScaled = Bitmap.createScaledBitmap(spaceBitmap, Screenwidth, Screenhight, true);
        // Enemy sprites come in A/B frame pairs that are always passed together to one enemy
        // constructor. Pairs 1 and 3 are Screenwidth/6 by Screenhight/12 (180×160); pair 2 is
        // taller at Screenhight/9 (180×213).
        enemyFrameA1 = BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        enemyFrameA1Scaled = Bitmap.createScaledBitmap(enemyFrameA1, Screenwidth/6, Screenhight/12, true);
        enemyFrameB1 = BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        enemyFrameB1Scaled = Bitmap.createScaledBitmap(enemyFrameB1, Screenwidth/6, Screenhight/12, true);
        enemyFrameA2 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        enemyFrameA2Scaled = Bitmap.createScaledBitmap(enemyFrameA2, Screenwidth/6, Screenhight/9, true);
        enemyFrameB2 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        enemyFrameB2Scaled = Bitmap.createScaledBitmap(enemyFrameB2, Screenwidth/6, Screenhight/9, true);
        enemyFrameA3 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        enemyFrameA3Scaled = Bitmap.createScaledBitmap(enemyFrameA3, Screenwidth/6, Screenhight/12, true);
        enemyFrameB3 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        enemyFrameB3Scaled = Bitmap.createScaledBitmap(enemyFrameB3, Screenwidth/6, Screenhight/12, true);

        // Pairs 4, 6, 7 and 8 are a fifth of the width by a tenth of the height (216×192 on
        // 1080×1920); pair 5 is smaller at Screenwidth/7 by Screenhight/14 (154×137).
        enemyFrameA4 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        enemyFrameA4Scaled = Bitmap.createScaledBitmap(enemyFrameA4, Screenwidth/5, Screenhight/10, true);
        enemyFrameB4 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        enemyFrameB4Scaled = Bitmap.createScaledBitmap(enemyFrameB4, Screenwidth/5, Screenhight/10, true);
        enemyFrameA5 = BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        enemyFrameA5Scaled = Bitmap.createScaledBitmap(enemyFrameA5, Screenwidth/7, Screenhight/14, true);
        enemyFrameB5 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        enemyFrameB5Scaled = Bitmap.createScaledBitmap(enemyFrameB5, Screenwidth/7, Screenhight/14, true);
        enemyFrameA6 = BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        enemyFrameA6Scaled = Bitmap.createScaledBitmap(enemyFrameA6, Screenwidth/5, Screenhight/10, true);
        enemyFrameB6 = BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        enemyFrameB6Scaled = Bitmap.createScaledBitmap(enemyFrameB6, Screenwidth/5, Screenhight/10, true);
        enemyFrameA7 = BitmapFactory.decodeResource(getResources(),R.drawable.ship21);
        enemyFrameA7Scaled = Bitmap.createScaledBitmap(enemyFrameA7, Screenwidth/5, Screenhight/10, true);
        enemyFrameB7 = BitmapFactory.decodeResource(getResources(),R.drawable.ship22);
        enemyFrameB7Scaled = Bitmap.createScaledBitmap(enemyFrameB7, Screenwidth/5, Screenhight/10, true);
        enemyFrameA8 = BitmapFactory.decodeResource(getResources(),R.drawable.ship23);
        enemyFrameA8Scaled = Bitmap.createScaledBitmap(enemyFrameA8, Screenwidth/5, Screenhight/10, true);
        enemyFrameB8 = BitmapFactory.decodeResource(getResources(),R.drawable.ship24);
        enemyFrameB8Scaled = Bitmap.createScaledBitmap(enemyFrameB8, Screenwidth/5, Screenhight/10, true);


        // Bullet sprites, mostly in two-frame pairs. For example Screenwidth/30 by Screenhight/24
        // gives 36×80 on 1080×1920, and the purple boss bullets at Screenwidth/20 by
        // Screenhight/10 are 54×192.
        testBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        testBullet1Scaled = Bitmap.createScaledBitmap(testBullet1, Screenwidth/30, Screenhight/24, true);
        testBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testBullet2Scaled = Bitmap.createScaledBitmap(testBullet2, Screenwidth/30, Screenhight/24, true);
        yellowBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellowBullet1Scaled = Bitmap.createScaledBitmap(yellowBullet1, Screenwidth/30, Screenhight/24, true);
        yellowBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellowBullet2Scaled = Bitmap.createScaledBitmap(yellowBullet2, Screenwidth/30, Screenhight/24, true);
        starBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        starBullet1Scaled = Bitmap.createScaledBitmap(starBullet1, Screenwidth/24, Screenhight/24, true);
        starBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        starBullet2Scaled = Bitmap.createScaledBitmap(starBullet2, Screenwidth/24, Screenhight/24, true);
        starBullet3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        starBullet3Scaled = Bitmap.createScaledBitmap(starBullet3, Screenwidth/24, Screenhight/24, true);
        starBullet4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        starBullet4Scaled = Bitmap.createScaledBitmap(starBullet4, Screenwidth/24, Screenhight/24, true);
        pinkBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBullet1Scaled = Bitmap.createScaledBitmap(pinkBullet1, Screenwidth/24, Screenhight/16, true);
        pinkBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pinkBullet2Scaled = Bitmap.createScaledBitmap(pinkBullet2, Screenwidth/24, Screenhight/16, true);
        purpleBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purpleBullet1Scaled = Bitmap.createScaledBitmap(purpleBullet1, Screenwidth/20, Screenhight/10, true);
        purpleBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purpleBullet2Scaled = Bitmap.createScaledBitmap(purpleBullet2, Screenwidth/20, Screenhight/10, true);
        blueBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBullet, Screenwidth/20, Screenhight/16, true);
        blueLeftBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLeftBulletScaled = Bitmap.createScaledBitmap(blueLeftBullet, Screenwidth/14, Screenhight/16, true);
        blueRightBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueRightBulletScaled = Bitmap.createScaledBitmap(blueRightBullet, Screenwidth/14, Screenhight/16, true);
        lanceBullet = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        lanceBulletScaled = Bitmap.createScaledBitmap(lanceBullet, Screenwidth/30, Screenhight/12, true);
        leftYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowBulletScaled = Bitmap.createScaledBitmap(leftYellowBullet, Screenwidth/40, Screenhight/12, true);
        rightYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowBulletScaled = Bitmap.createScaledBitmap(rightYellowBullet, Screenwidth/40, Screenhight/12, true);
        leftPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleBulletScaled = Bitmap.createScaledBitmap(leftPurpleBullet, Screenwidth/40, Screenhight/14, true);
        rightPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleBulletScaled = Bitmap.createScaledBitmap(rightPurpleBullet, Screenwidth/40, Screenhight/14, true);
        midPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        midPurpleBulletScaled = Bitmap.createScaledBitmap(midPurpleBullet, Screenwidth/40, Screenhight/14, true);
        bulletTypeE = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulletTypeEScaled = Bitmap.createScaledBitmap(bulletTypeE, Screenwidth/20, Screenhight/16, true);
        bulletTypeEE = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulletTypeEEScaled = Bitmap.createScaledBitmap(bulletTypeEE, Screenwidth/20, Screenhight/16, true);
        // Coin sprite, Screenwidth/40 by Screenhight/32 (27×60 on 1080×1920); the star-pattern
        // enemy volley also uses it as a bullet image.
        coinBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth/40, Screenhight/32, true);
        // Three more Screenwidth/17 by Screenhight/14 sprites (63×137 on 1080×1920).
        laserBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        laserBitmapScaled = Bitmap.createScaledBitmap(laserBitmap, Screenwidth/17, Screenhight/14, true);
        simpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        simpleBitmapScaled = Bitmap.createScaledBitmap(simpleBitmap, Screenwidth/17, Screenhight/14, true);
        multiBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        multiBitmapScaled = Bitmap.createScaledBitmap(multiBitmap, Screenwidth/17, Screenhight/14, true);



        // The callback only fires once the view is attached and its surface exists, which is after
        // this constructor returns, so thread below is always assigned before surfaceCreated uses
        // it.
        getHolder().addCallback(this);
        this.game = game;
        thread = new MainThread16(getHolder(), this);
        // The scrolling background receives the full-screen space bitmap, the width and this
        // panel; Update advances it only while the ship lives.
        background = new Background16(spaceBitmapScaled, Screenwidth1, this);

        // game.ship picks one of three sprite pairs; every variant is Screenwidth/6 by
        // Screenhight/8 and starts at (Screenwidth/2, Screenhight*9/10), which is (540, 1728) on
        // 1080×1920. For any other value ship stays null and ship.getProjectiles() below throws a
        // NullPointerException.
        if(game.ship == 0){
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            // The variant number is copied into ship.b, which the 100 ms timer reads to choose
            // between the three weapon patterns.
            ship.b = 0;
        }
        if(game.ship == 1){
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if(game.ship == 2){
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }

        // These fields keep the ship's own lists, so Update and the shield timer see every bullet,
        // bomb and shield the ship adds without fetching them again.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Small explosion, blue and boom frames are all an eighth of the width by a fourteenth of
        // the height (135×137 on 1080×1920), except the blue ones at Screenwidth/12 by
        // Screenhight/18 (90×106).
        explosionBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosionBitmap1Scaled = Bitmap.createScaledBitmap(explosionBitmap1, Screenwidth/8, Screenhight/14, true);
        explosionBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosionBitmap2Scaled = Bitmap.createScaledBitmap(explosionBitmap2, Screenwidth/8, Screenhight/14, true);
        explosionBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosionBitmap3Scaled = Bitmap.createScaledBitmap(explosionBitmap3, Screenwidth/8, Screenhight/14, true);
        explosionBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosionBitmap4Scaled = Bitmap.createScaledBitmap(explosionBitmap4, Screenwidth/8, Screenhight/14, true);
        blueBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blueBitmap1Scaled = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth/12, Screenhight/18, true);
        blueBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blueBitmap2Scaled = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth/12, Screenhight/18, true);
        blueBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blueBitmap3Scaled = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth/12, Screenhight/18, true);
        blueBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blueBitmap4Scaled = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth/12, Screenhight/18, true);
        boomBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boomBitmap1Scaled = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth/8, Screenhight/14, true);
        boomBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boomBitmap2Scaled = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth/8, Screenhight/14, true);
        boomBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boomBitmap3Scaled = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth/8, Screenhight/14, true);
        boomBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boomBitmap4Scaled = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth/8, Screenhight/14, true);
        // Large copies are scaled from the unscaled decodes, so these lines must run before the
        // release block recycles boomBitmap1 to 4 and blueBitmap1 to 4. Large boom frames are
        // 360×320 and large blue frames 756×640 on a 1080×1920 screen.
        boomLargeBitmap1 = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth/3, Screenhight/6, true);
        boomLargeBitmap2 = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth/3, Screenhight/6, true);
        boomLargeBitmap3 = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth/3, Screenhight/6, true);
        boomLargeBitmap4 = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth/3, Screenhight/6, true);
        blueLargeBitmap1 = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth*7/10, Screenhight/3, true);
        blueLargeBitmap2 = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth*7/10, Screenhight/3, true);
        blueLargeBitmap3 = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth*7/10, Screenhight/3, true);
        blueLargeBitmap4 = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth*7/10, Screenhight/3, true);

        // Bomb animation: each large blue frame is added four times, so the list has 16 entries
        // and a consumer stepping one entry at a time holds each frame four steps instead of one.
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);

        // Ship explosion frames, attached to the ship after the release block.
        animation.add(explosionBitmap1Scaled);
        animation.add(explosionBitmap2Scaled);
        animation.add(explosionBitmap3Scaled);
        animation.add(explosionBitmap4Scaled);

        // Blue hit frames; Update attaches this list to every enemy, boss and player bullet it
        // processes.
        animation1.add(blueBitmap1Scaled);
        animation1.add(blueBitmap2Scaled);
        animation1.add(blueBitmap3Scaled);
        animation1.add(blueBitmap4Scaled);

        // Small boom frames given to every wave enemy the spawn task creates.
        animation2.add(boomBitmap1Scaled);
        animation2.add(boomBitmap2Scaled);
        animation2.add(boomBitmap3Scaled);
        animation2.add(boomBitmap4Scaled);

        // Large boom frames given to the boss.
        animation3.add(boomLargeBitmap1);
        animation3.add(boomLargeBitmap2);
        animation3.add(boomLargeBitmap3);
        animation3.add(boomLargeBitmap4);

        // Frees the pixel memory of the unscaled decodes now that every scaled and large copy has
        // been made. Each field is nulled after recycle so a later use fails on null rather than
        // on a recycled bitmap; moving any createScaledBitmap call below this block would read an
        // already recycled source.
        if(shield1Bitmap != null) {
            shield1Bitmap.recycle();
            shield1Bitmap = null;
        }
        if(shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
        if(bossBitmap != null) {
            bossBitmap.recycle();
            bossBitmap = null;
        }
        if(boss2Bitmap != null) {
            boss2Bitmap.recycle();
            boss2Bitmap = null;
        }
        if(spaceBitmap != null) {
            spaceBitmap.recycle();
            spaceBitmap = null;
        }
        if(enemyFrameB1 != null) {
            enemyFrameB1.recycle();
            enemyFrameB1 = null;
        }
        if(enemyFrameA1 != null) {
            enemyFrameA1.recycle();
            enemyFrameA1 = null;
        }
        if(enemyFrameB2 != null) {
            enemyFrameB2.recycle();
            enemyFrameB2 = null;
        }
        if(enemyFrameA2 != null) {
            enemyFrameA2.recycle();
            enemyFrameA2 = null;
        }
        if(enemyFrameB3 != null) {
            enemyFrameB3.recycle();
            enemyFrameB3 = null;
        }
        if(enemyFrameA3 != null) {
            enemyFrameA3.recycle();
            enemyFrameA3 = null;
        }
        if(enemyFrameB4 != null) {
            enemyFrameB4.recycle();
            enemyFrameB4 = null;
        }
        if(enemyFrameA4 != null) {
            enemyFrameA4.recycle();
            enemyFrameA4 = null;
        }
        if(enemyFrameB5 != null) {
            enemyFrameB5.recycle();
            enemyFrameB5 = null;
        }
        if(enemyFrameA5 != null) {
            enemyFrameA5.recycle();
            enemyFrameA5 = null;
        }
        if(enemyFrameB6 != null) {
            enemyFrameB6.recycle();
            enemyFrameB6 = null;
        }
        if(enemyFrameA6 != null) {
            enemyFrameA6.recycle();
            enemyFrameA6 = null;
        }
        if(enemyFrameB7 != null) {
            enemyFrameB7.recycle();
            enemyFrameB7 = null;
        }
        if(enemyFrameA7 != null) {
            enemyFrameA7.recycle();
            enemyFrameA7 = null;
        }
        if(enemyFrameB8 != null) {
            enemyFrameB8.recycle();
            enemyFrameB8 = null;
        }
        if(enemyFrameA8 != null) {
            enemyFrameA8.recycle();
            enemyFrameA8 = null;
        }
        if(testBullet2 != null) {
            testBullet2.recycle();
            testBullet2 = null;
        }
        if(testBullet1 != null) {
            testBullet1.recycle();
            testBullet1 = null;
        }
        if(yellowBullet2 != null) {
            yellowBullet2.recycle();
            yellowBullet2 = null;
        }
        if(yellowBullet1 != null) {
            yellowBullet1.recycle();
            yellowBullet1 = null;
        }
        if(starBullet1 != null) {
            starBullet1.recycle();
            starBullet1 = null;
        }
        if(starBullet2 != null) {
            starBullet2.recycle();
            starBullet2 = null;
        }
        if(starBullet4 != null) {
            starBullet4.recycle();
            starBullet4 = null;
        }
        if(starBullet3 != null) {
            starBullet3.recycle();
            starBullet3 = null;
        }
        if(pinkBullet1 != null) {
            pinkBullet1.recycle();
            pinkBullet1 = null;
        }
        if(pinkBullet2 != null) {
            pinkBullet2.recycle();
            pinkBullet2 = null;
        }
        if(purpleBullet1 != null) {
            purpleBullet1.recycle();
            purpleBullet1 = null;
        }
        if(purpleBullet2 != null) {
            purpleBullet2.recycle();
            purpleBullet2 = null;
        }
        if(blueBullet != null) {
            blueBullet.recycle();
            blueBullet = null;
        }
        if(blueLeftBullet != null) {
            blueLeftBullet.recycle();
            blueLeftBullet = null;
        }
        if(blueRightBullet != null) {
            blueRightBullet.recycle();
            blueRightBullet = null;
        }
        if(lanceBullet != null) {
            lanceBullet.recycle();
            lanceBullet = null;
        }
        if(leftYellowBullet != null) {
            leftYellowBullet.recycle();
            leftYellowBullet = null;
        }
        if(rightYellowBullet != null) {
            rightYellowBullet.recycle();
            rightYellowBullet = null;
        }
        if(leftPurpleBullet != null) {
            leftPurpleBullet.recycle();
            leftPurpleBullet = null;
        }
        if(rightPurpleBullet != null) {
            rightPurpleBullet.recycle();
            rightPurpleBullet = null;
        }
        if(midPurpleBullet != null) {
            midPurpleBullet.recycle();
            midPurpleBullet = null;
        }
        if(bulletTypeE != null) {
            bulletTypeE.recycle();
            bulletTypeE = null;
        }
        if(coinBitmap != null) {
            coinBitmap.recycle();
            coinBitmap = null;
        }
        if(bulletTypeEE != null) {
            bulletTypeEE.recycle();
            bulletTypeEE = null;
        }
        if(shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if(shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        if(explosionBitmap4 != null) {
            explosionBitmap4.recycle();
            explosionBitmap4 = null;
        }
        if(explosionBitmap3 != null) {
            explosionBitmap3.recycle();
            explosionBitmap3 = null;
        }
        if(explosionBitmap2 != null) {
            explosionBitmap2.recycle();
            explosionBitmap2 = null;
        }
        if(explosionBitmap1 != null) {
            explosionBitmap1.recycle();
            explosionBitmap1 = null;
        }
        if(blueBitmap4 != null) {
            blueBitmap4.recycle();
            blueBitmap4 = null;
        }
        if(blueBitmap3 != null) {
            blueBitmap3.recycle();
            blueBitmap3 = null;
        }
        if(blueBitmap2 != null) {
            blueBitmap2.recycle();
            blueBitmap2 = null;
        }
        if(blueBitmap1 != null) {
            blueBitmap1.recycle();
            blueBitmap1 = null;
        }
        if(boomBitmap4 != null) {
            boomBitmap4.recycle();
            boomBitmap4 = null;
        }
        if(boomBitmap3 != null) {
            boomBitmap3.recycle();
            boomBitmap3 = null;
        }
        if(boomBitmap2 != null) {
            boomBitmap2.recycle();
            boomBitmap2 = null;
        }
        if(boomBitmap1 != null) {
            boomBitmap1.recycle();
            boomBitmap1 = null;
        }
        // Attached only after the release block, which does not touch the explosion Scaled copies
        // that this list holds.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // A quarter of the screen width as a float, 270.0 on a 1080-pixel-wide screen.
        ShipSpeed = Screenwidth / 4.0f;

        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread, so the five tasks
        // below run concurrently with each other and with the game thread; that is why most of
        // them lock the panel.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();

        // Pause_game still has its default false here, so the wave task is always scheduled.
        if(!Pause_game) {
            // Wave and boss task, every 1000 ms starting now. Besides spawning it counts unpaused
            // seconds in num and, from the sixth such second on, clears ship.start on every tick.
            t.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    synchronized (GamePanel16.this) {
                    if (!Pause_game) {
                        num++;
                    }
                    // A wave starts only when game.foes has reached 6, the number of enemies every
                    // layout below creates, game.call is 1, laps is 0 and the game runs. Both game
                    // fields are reset to 0 at once, so the next wave waits until they are set
                    // again.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // waves is incremented before this test, so triggers 1 to 8 spawn a layout
                        // and the ninth and any later trigger fall into the boss branch.
                        if (waves < 9) {
                            // The starting layout is drawn once from 1 to 7. For example a draw of
                            // 5 gives wavePattern 5 to 12 over the eight waves, so the layouts
                            // used are 5, 6, 0, 1, 2, 3, 4, 5.
                            if (enemyPatternSet == 0) {
                                Random patternRandom = new Random();
                                int min1 = 1;
                                wavePattern = patternRandom.nextInt(7) + min1;
                                enemyPatternSet = 1;
                            }
                            if(waves > 1) {
                            }
                            // Layout 1: four Enemy1_11 and two Enemy2_11. An x of Screenwidth*5/4
                            // (1350 on 1080) lies right of the screen, -Screenwidth/4 (-270) left
                            // of it, and y -Screenhight/10 (-192 on 1920) above it, so every enemy
                            // spawns off screen and cannot fire until it passes the strict
                            // on-screen test in the fire task.
                            if (wavePattern % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Every spawned enemy gets the small boom frames, 60 hit points
                                // and power 5. Power feeds bullet damage in Update as power/2 -
                                // game.df, floored at 0.5; 60 hit points mean a single bomb hit of
                                // 130 kills it.
                                enemy = new Enemy1_11(enemyFrameA7Scaled, enemyFrameB7Scaled, Screenwidth*5/4, Screenhight*2/10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA7Scaled, enemyFrameB7Scaled, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                // Extra multiples of Screenwidth/7 stagger the entries: 1350 + 154
                                // = 1504 on a 1080-pixel screen, so this enemy arrives after the
                                // first one from the right.
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled, Screenwidth*5/4+Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA1Scaled, enemyFrameB1Scaled, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA6Scaled, enemyFrameB6Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                            }
                            // Layout 2: five Enemy1_11 and one Enemy2_11. The left-side group sits
                            // at -Screenwidth/4 minus 1, 2 or 3 sevenths of the width, which is
                            // -424, -578 and -732 on a 1080-pixel screen.
                            if (wavePattern % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA1Scaled, enemyFrameB1Scaled,-Screenwidth/4-Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA2Scaled, enemyFrameB2Scaled,-Screenwidth*1/4-Screenwidth*2/7, Screenhight*4/10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA6Scaled, enemyFrameB6Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled,-Screenwidth*1/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA7Scaled, enemyFrameB7Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);

                            }
                            // Layout 3: two Enemy2_11 from above and four Enemy1_11 split between
                            // the two sides.
                            if (wavePattern % 7 == 3) {
                                Log.d("count: ", "4" + waves);

                                enemy2 = new Enemy2_11(enemyFrameA8Scaled, enemyFrameB8Scaled, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth*5/4+Screenwidth*3/7, Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA3Scaled, enemyFrameB3Scaled, -Screenwidth/4-Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA2Scaled, enemyFrameB2Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA6Scaled, enemyFrameB6Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled,-Screenwidth/4, Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                            }
                            // Layout 4: two Enemy2_11 from above and four Enemy1_11, two from each
                            // side.
                            if (wavePattern % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy2 = new Enemy2_11(enemyFrameA3Scaled, enemyFrameB3Scaled, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemyFrameA1Scaled, enemyFrameB1Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth*5/4, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA7Scaled, enemyFrameB7Scaled, -Screenwidth*1/4, Screenhight*4/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA7Scaled, enemyFrameB7Scaled, Screenwidth*5/4+Screenwidth/7, Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                            }
                            // Layout 5: two Enemy2_11 and four Enemy1_11. Rows at Screenhight*2/10
                            // + Screenhight/9 give y = 384 + 213 = 597 on a 1920-pixel screen.
                            if (wavePattern % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemyFrameA6Scaled, enemyFrameB6Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemyFrameA3Scaled, enemyFrameB3Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled, Screenwidth*5/4+Screenwidth*3/7, Screenhight*2/10+Screenhight*1/9, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled, -Screenwidth/4-Screenwidth*3/7, Screenhight*4/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA2Scaled, enemyFrameB2Scaled, -Screenwidth/4-Screenwidth*1/7, Screenhight*2/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                            }
                            // Layout 6: five Enemy1_11 and one Enemy2_11.
                            if (wavePattern%7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(enemyFrameA8Scaled, enemyFrameB8Scaled,-Screenwidth/4-Screenwidth*3/7, Screenhight*3/10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA2Scaled, enemyFrameB2Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA7Scaled, enemyFrameB7Scaled, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA1Scaled, enemyFrameB1Scaled, Screenwidth*5/4+Screenwidth*3/7, Screenhight*3/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA3Scaled, enemyFrameB3Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                            }
                            // Layout 0, reached when wavePattern is a multiple of 7: three
                            // Enemy1_11 and three Enemy2_11, including the only Enemy2_11 that
                            // starts left of the screen.
                            if (wavePattern % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(enemyFrameA2Scaled, enemyFrameB2Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA4Scaled, enemyFrameB4Scaled, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemyFrameA1Scaled, enemyFrameB1Scaled, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60f;
                                enemy.power = 5f;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemyFrameA7Scaled, enemyFrameB7Scaled, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemyFrameA6Scaled, enemyFrameB6Scaled, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemyFrameA8Scaled, enemyFrameB8Scaled,-Screenwidth/4, -Screenhight*1/10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60f;
                                enemy2.power = 5f;
                                enemys2.add(enemy2);
                            }
                            // Advancing after every wave makes the next wave use the next layout
                            // in the cycle.
                            wavePattern++;
                        } else {
                          draw = false;
                          Message msg1 = game.handler.obtainMessage();
                          msg1.what = 16;
                          game.handler.sendMessage(msg1);
                        }
                        // Only counts seconds that passed the wave trigger test.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }
                        // Spawned centred horizontally at a fixed y of -200 pixels, above the
                        // screen, with 5500 hit points and power 20: eleven bomb hits of 500 kill
                        // it, and its bullets do 20 or 10 minus game.df.
                        if (!draw && !Pause_game) {
                            if (!bossPending) {
                                boss = new Boss2(bossBitmapScaled, boss2BitmapScaled, Screenwidth / 2, -200, Screenwidth, Screenhight, 4);
                                boss.setBoomanimation(animation3);
                                boss.hpe = 5500f;
                                boss.power = 20f;
                                bosss.add(boss);
                            }
                        }
                        // bossPending is only latched when game.lose is 0 on that tick; otherwise
                        // the next boss-phase trigger can create another boss.
                        if (!draw && !Pause_game && game.lose == 0) {
                            if (num2 == 0) {
                                bossPending = true;
                                num2 = 1;
                            }
                        }
                    }

                    // Runs on every tick, not only on wave triggers, once six unpaused seconds
                    // have passed.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }

        // Fire task, every 2000 ms. numb counts unpaused ticks and each boss fires exactly one of
        // four volleys per tick; then each on-screen, living wave enemy fires a randomly chosen
        // pattern, and wave enemies fire only while draw is true.
        t1.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel16.this) {
                if (!Pause_game) {
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // numb % 1 == 0 holds for every integer, so this volley fires when numb is
                        // not a multiple of 3, 4, 5 or 6, for example 1, 2, 7, 11 or 13. The four
                        // volley tests are disjoint and together cover every numb.
                        if((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                            bosss.get(i).shoot(purpleBullet2Scaled, purpleBullet1Scaled);
                            // Sound messages are sent only when game.sound is 0 and no boss has
                            // died yet.
                            if(game.sound == 0) {
                                if(bossDeadFlag == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Multiples of 3 or 4 that are not multiples of 5 or 6, such as 3, 4, 8, 9
                        // and 16: sixteen star shots indexed 1 to 16 with alternating frame order.
                        if((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 1);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 2);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 3);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 4);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 5);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 6);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 7);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 8);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 9);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 10);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 11);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 12);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 13);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 14);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 15);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 16);
                            if(game.sound == 0) {
                                if(bossDeadFlag == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Multiples of 5 that are not multiples of 6, such as 5, 10, 15, 20 and
                        // 25: one three-argument pink shot. A value like 15 lands here, not in the
                        // star volley, because it is divisible by 5.
                        if(numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(pinkBullet1Scaled,pinkBullet2Scaled, 2);
                            if(game.sound == 0) {
                                if(bossDeadFlag == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Multiples of 6, such as 6, 12 and 60: eight yellow shots with indices 3
                        // to 6 and 9 to 12.
                        if (numb % 6 == 0) {
                            bosss.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,2,3);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBullet1Scaled,2,4);
                            bosss.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,2,5);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBullet1Scaled,2,6);

                            bosss.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,2,9);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBullet1Scaled,2,10);
                            bosss.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,2,11);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBullet1Scaled,2,12);
                            if(game.sound == 0) {
                                if(bossDeadFlag == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Each enemy rolls 1 to 5 and may fire only while draw is true, it is alive,
                    // and strictly inside the screen (0 < x < Screenwidth and 0 < y <
                    // Screenhight), so freshly spawned enemies stay silent until they enter.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random random1 = new Random();
                        int min1 = 1;
                        int shotRoll1 = random1.nextInt(5) + min1;
                        if ( i < enemys3.size() && enemys3.get(i) != null){
                            // Rolls 1, 4 and 5, three chances in five, give a single shot.
                            if (draw && (shotRoll1 == 1 || shotRoll1 == 4 || shotRoll1 == 5)
                                    && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth
                                    && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bulletTypeEScaled);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 2 fires sixteen shots with indices 1 to 16 using the coin
                            // sprite as the bullet image.
                            if (draw && shotRoll1 == 2
                                    && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth
                                    && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(coinBitmapScaled, 1);
                                enemys3.get(i).shoot(coinBitmapScaled, 2);
                                enemys3.get(i).shoot(coinBitmapScaled, 3);
                                enemys3.get(i).shoot(coinBitmapScaled, 4);
                                enemys3.get(i).shoot(coinBitmapScaled, 5);
                                enemys3.get(i).shoot(coinBitmapScaled, 6);
                                enemys3.get(i).shoot(coinBitmapScaled, 7);
                                enemys3.get(i).shoot(coinBitmapScaled, 8);
                                enemys3.get(i).shoot(coinBitmapScaled, 9);
                                enemys3.get(i).shoot(coinBitmapScaled, 10);
                                enemys3.get(i).shoot(coinBitmapScaled, 11);
                                enemys3.get(i).shoot(coinBitmapScaled, 12);
                                enemys3.get(i).shoot(coinBitmapScaled, 13);
                                enemys3.get(i).shoot(coinBitmapScaled, 14);
                                enemys3.get(i).shoot(coinBitmapScaled, 15);
                                enemys3.get(i).shoot(coinBitmapScaled, 16);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 3 fires five shots with indices 17 to 21.
                            if (draw && shotRoll1 == 3
                                    && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth
                                    && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bulletTypeEScaled, 17);
                                enemys3.get(i).shoot(bulletTypeEScaled, 18);
                                enemys3.get(i).shoot(bulletTypeEScaled, 19);
                                enemys3.get(i).shoot(bulletTypeEScaled, 20);
                                enemys3.get(i).shoot(bulletTypeEScaled, 21);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Enemy2_11 uses the same 1-to-5 roll and on-screen test: rolls 1, 4 and 5
                    // give a purple shot, 2 gives three pink shots, 3 gives five star shots.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random random2 = new Random();
                        int min1 = 1;
                        int shotRoll2 = random2.nextInt(5) + min1;
                        if ( i < enemys2.size() && enemys2.get(i) != null){
                            if (draw && (shotRoll2 == 1 || shotRoll2 == 4 || shotRoll2 == 5)
                                    && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth
                                    && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(purpleBullet1Scaled, purpleBullet2Scaled);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Three pink shots with indices 15, 16 and 17.
                            if (draw && shotRoll2 == 2
                                    && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth
                                    && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(pinkBullet1Scaled,pinkBullet2Scaled,15);
                                enemys2.get(i).shoot(pinkBullet1Scaled,pinkBullet2Scaled,16);
                                enemys2.get(i).shoot(pinkBullet1Scaled,pinkBullet2Scaled,17);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Five star shots with indices 6, 7, 10, 11 and 12.
                            if (draw && shotRoll2 == 3
                                    && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth
                                    && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 6);
                                enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 7);
                                enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 10);
                                enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 11);
                                enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 12);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Enemy1_11 rolls 1 to 3 and its ad field picks the pattern. Roll 1 fires one
                    // shot whatever ad is; for ad 0 rolls 2 and 3 give yellow spreads; for ad 1
                    // roll 2 gives nine stars; for ad 2 or more roll 2 gives three stars; for any
                    // positive ad roll 3 gives three test shots. The tests are disjoint, so each
                    // enemy fires at most one pattern per tick.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random random3 = new Random();
                        int min1 = 1;
                        int shotRoll3 = random3.nextInt(3) + min1;
                        if (i < enemys.size() && enemys.get(i) != null){
                            // The single shot is the only pattern that does not check ad.
                            if (draw && shotRoll3 == 1
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death ){
                                enemys.get(i).shoot(testBullet2Scaled, testBullet1Scaled);
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Three yellow shots: one plain and two with offsets (-Screenhight/60,
                            // -Screenhight/60) and (Screenhight/60, -Screenhight/60), which are
                            // (-32, -32) and (32, -32) on a 1920-pixel screen.
                            if (draw && shotRoll3 == 2
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0 ) {
                                enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled);
                                enemys.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(yellowBullet1Scaled,yellowBullet2Scaled,Screenhight/60,-Screenhight/60);
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Same spread with swapped frames and a wider offset of
                            // Screenhight/50, 38 pixels on 1920.
                            if (draw && shotRoll3 == 3
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0 ) {
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled);
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, Screenhight/50,-Screenhight/50);
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Requires ad to be exactly 1, so an enemy with ad 2 or more takes the
                            // three-star block below instead of this nine-shot one.
                            if (draw && shotRoll3 == 2
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1 ){
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,1);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,7);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,4);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,3);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,5);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,9);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,11);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,13);
                                enemys.get(i).shoot(starBullet1Scaled,starBullet2Scaled,15);
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Any positive ad takes this three-shot pattern on roll 3.
                            if (draw && shotRoll3 == 3
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0 ){
                                enemys.get(i).shoot(testBullet1Scaled,testBullet2Scaled,17);
                                enemys.get(i).shoot(testBullet1Scaled,testBullet2Scaled,22);
                                enemys.get(i).shoot(testBullet1Scaled,testBullet2Scaled,23);
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Three star shots with indices 17, 23 and 22.
                            if (draw && shotRoll3 == 2
                                    && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth
                                    && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1 ) {
                                enemys.get(i).shoot( starBullet4Scaled, starBullet3Scaled,17);
                                enemys.get(i).shoot( starBullet3Scaled, starBullet4Scaled,23);
                                enemys.get(i).shoot( starBullet4Scaled, starBullet3Scaled,22);
                                if(game.sound == 0){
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


        // Shield flag task, every 100 ms. While game.count1 is 1, 2 or 3 it flips every shield's
        // change flag, faster as count1 falls; at 0 or above 3 it leaves them alone.
        t4.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        synchronized (GamePanel16.this) {
                        if(!Pause_game) {
                            shieldTickCount++;
                            // count1 3: multiples of 3 clear the flag and multiples of 6 set it.
                            // At tick 6 both run, false then true, so the flag reads false after
                            // ticks 3 and 9 and true after 6 and 12: one flip every 300 ms.
                            if(game.count1 == 3) {
                                if (shieldTickCount % 3 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change) {
                                            shields.get(i).change = false;
                                        }
                                    }
                                }
                                if (shieldTickCount % 6 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (!shields.get(i).change) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                            }
                            // count1 2: even ticks set the flag and multiples of 4 clear it after
                            // that, so tick 2 gives true, tick 4 false, tick 6 true: one flip
                            // every 200 ms.
                            if(game.count1 == 2) {
                                for (int i = 0; i < shields.size(); i++) {
                                    if (shieldTickCount % 2 == 0 && !shields.get(i).change) {
                                        shields.get(i).change = true;
                                    }
                                }
                                for (int i = 0; i < shields.size(); i++) {
                                    if (shieldTickCount % 4 == 0 && shields.get(i).change) {
                                        shields.get(i).change = false;
                                    }
                                }
                            }

                            // count1 1: shieldTickCount % 1 is always 0, so every tick clears the
                            // flag and even ticks set it again, one flip every 100 ms.
                            if(game.count1 == 1) {
                                if (shieldTickCount % 1 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change) {
                                            shields.get(i).change = false;
                                        }
                                    }
                                }
                                if (shieldTickCount % 2 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (!shields.get(i).change) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }
                }, 0, 100);


        // One-second countdown task. It does not lock the panel, so its writes to slowMode and the
        // game counters can land in the middle of an Update or timer tick.
        t3.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Counts laps down to 0, at which point the wave trigger may fire again.
                if (!Pause_game && laps > 0) {
                    laps--;
                }
                if(!Pause_game) {
                 // game.count drops by one per unpaused second, and message 11 reports each step.
                 if(game.count > 0) {
                     game.count--;
                     Message msg = game.handler.obtainMessage();
                     msg.what = 11;
                     game.handler.sendMessage(msg);
                 }
                 // game.count1 drops by one per second with message 13. While it is positive the
                 // ship takes no damage in Update and shields blink; at 0 Update removes the
                 // shields.
                 if(game.count1 > 0) {
                     game.count1--;
                     Message msg = game.handler.obtainMessage();
                     msg.what = 13;
                     game.handler.sendMessage(msg);
                 }
                 // While game.count2 is positive each second lowers it, turns on the fast fire
                 // rate and sends message 17.
                 if(game.count2 > 0) {
                     game.count2--;
                     slowMode = 1;
                     Message msg = game.handler.obtainMessage();
                     msg.what = 17;
                     game.handler.sendMessage(msg);
                 }
                 // Checked after the decrement, so on the second where count2 goes from 1 to 0
                 // slowMode is set to 1 and straight back to 0 in the same tick.
                 if(game.count2 == 0) {
                     slowMode = 0;
                 }
             }
            }
        }, 0, 1000);


        // Player fire and frame task, every 100 ms. It runs only while the game is unpaused and
        // the ship alive, so a dead ship freezes every change flag and stops firing.
        t2.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel16.this) {
                if (!Pause_game && !ship.death) {
                    shipTickCount++;
                    // shipTickCount % 1 is always 0, so every tick clears the change flag of the
                    // ship, every live enemy and boss, and every enemy and boss bullet; the
                    // even-tick block below sets them again, so all flags read false after odd
                    // ticks and true after even ticks, flipping in step every 100 ms.
                    if (shipTickCount % 1 == 0 ) {
                        ship.change = false;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && !enemys.get(i).death) {
                                enemys.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                // This local list shadows the field of the same name and lives
                                // only for this loop.
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if (projectilesE.get(j) != null) {
                                        BulletE p = (BulletE) projectilesE.get(j);
                                        if (p != null) {
                                            if (p.change) {
                                                p.change = false;
                                            }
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
                                        BulletEE pe = (BulletEE) projectilesEE.get(j);
                                        if (pe != null) {
                                            if (pe.change) {
                                                pe.change = false;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // Boss bullets sit in two lists: getProjectilesE() holds BulletEE and
                        // getProjectiles() holds BulletE, and the casts depend on that split.
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if (projectilesBEE.get(j) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(j);
                                        if (peee != null) {
                                            if (peee.change) {
                                                peee.change = false;
                                            }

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
                                        BulletE pee = (BulletE) projectilesBEEE.get(j);
                                        if (pee != null) {
                                            if (pee.change) {
                                                pee.change = false;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && !bosss.get(i).death) {
                                bosss.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && !enemys2.get(i).death) {
                                enemys2.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && !enemys3.get(i).death) {
                                enemys3.get(i).change = false;
                            }
                        }
                    }

                    // Even ticks undo the clearing above, so the same flags end this tick true.
                    if (shipTickCount % 2 == 0) {
                        ship.change = true;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && !enemys.get(i).death) {
                                enemys.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if (projectilesE.get(j) != null) {
                                        BulletE p = (BulletE) projectilesE.get(j);
                                        if (p != null) {
                                            if (!p.change) {
                                                p.change = true;
                                            }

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
                                        BulletEE peee = (BulletEE) projectilesBEE.get(j);
                                        if (peee != null) {
                                            if (!peee.change) {
                                                peee.change = true;
                                            }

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
                                        BulletE pee = (BulletE) projectilesBEEE.get(j);
                                        if (pee != null) {
                                            if (!pee.change) {
                                                pee.change = true;
                                            }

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
                                        BulletEE pe = (BulletEE) projectilesEE.get(j);
                                        if (pe != null) {
                                            if (!pe.change) {
                                                pe.change = true;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && !bosss.get(i).death) {
                                bosss.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && !enemys2.get(i).death) {
                                enemys2.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && !enemys3.get(i).death) {
                                enemys3.get(i).change = true;
                            }
                        }
                    }
                    // Ship 0 fires three shots, middle purple and the two yellow sides, every
                    // third tick (300 ms) normally, or on every tick while slowMode is 1.
                    if (ship.b == 0 && shipTickCount % 3 == 0  && slowMode == 0) {
                        ship.shoot(midPurpleBulletScaled, 3);
                        ship.shoot(rightYellowBulletScaled, 1);
                        ship.shoot(leftYellowBulletScaled, 2);
                    }
                    if (ship.b == 0 && shipTickCount % 1 == 0  && slowMode == 1) {
                        ship.shoot(midPurpleBulletScaled, 3);
                        ship.shoot(rightYellowBulletScaled, 1);
                        ship.shoot(leftYellowBulletScaled, 2);
                    }
                    // Ship 2 fires seven shots every fourth tick (400 ms), or on every tick while
                    // slowMode is 1.
                    if (ship.b == 2 && shipTickCount % 4 == 0  && slowMode == 0) {
                        ship.shoot(midPurpleBulletScaled, 0);
                        ship.shoot(leftYellowBulletScaled, 6);
                        ship.shoot(rightYellowBulletScaled, 1);
                        ship.shoot(leftPurpleBulletScaled, 2);
                        ship.shoot(rightPurpleBulletScaled, 3);
                        ship.shoot(leftYellowBulletScaled, 4);
                        ship.shoot(rightYellowBulletScaled, 5);
                    }
                    if (ship.b == 2 && shipTickCount % 1 == 0  && slowMode == 1) {
                        ship.shoot(midPurpleBulletScaled, 0);
                        ship.shoot(leftYellowBulletScaled, 6);
                        ship.shoot(rightYellowBulletScaled, 1);
                        ship.shoot(leftPurpleBulletScaled, 2);
                        ship.shoot(rightPurpleBulletScaled, 3);
                        ship.shoot(leftYellowBulletScaled, 4);
                        ship.shoot(rightYellowBulletScaled, 5);
                    }
                    // Ship 1 fires a lance and four blue side shots every fifth tick (500 ms), or
                    // on every tick while slowMode is 1.
                    if (ship.b == 1 && shipTickCount % 5 == 0 && slowMode == 0) {
                        ship.shoot(lanceBulletScaled, 5);
                        ship.shoot(blueRightBulletScaled, 1);
                        ship.shoot(blueLeftBulletScaled, 2);
                        ship.shoot(blueRightBulletScaled, 3);
                        ship.shoot(blueLeftBulletScaled, 4);
                    }
                    if (ship.b == 1 && shipTickCount % 1 == 0 && slowMode == 1) {
                        ship.shoot(lanceBulletScaled, 5);
                        ship.shoot(blueRightBulletScaled, 1);
                        ship.shoot(blueLeftBulletScaled, 2);
                        ship.shoot(blueRightBulletScaled, 3);
                        ship.shoot(blueLeftBulletScaled, 4);
                    }
                }
                }
            }
        }, 0, 100);
    }

    /**
     * Moves the ship by relative drag: each move event shifts it by the finger's travel since the
     * last anchor, not to the finger position. It runs on the UI thread without the panel lock and
     * returns true for every event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
            // Input is ignored while paused and while the ship is outside the inner box that is
            // Screenwidth/20 and Screenhight/20 from each edge, 54 and 96 pixels on 1080×1920; the
            // move checks below keep the ship strictly inside that box.
            if(!Pause_game) {
                if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20) {
                    if( ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
                        // Finger down only records the anchor; the ship does not jump to the touch
                        // point.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) { //for finger down on screen
                            X = (int) event.getX();
                            Y = (int) event.getY();
                            gestureLock = true;
                        }
                        // A move is handled as a horizontal step and then a vertical step, each
                        // against its own anchor coordinate.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) { // for if finger is still down on screen
                            if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && gestureLock) {
                                gestureLock = false;
                                // Rightward step, applied only if the result stays left of
                                // Screenwidth - Screenwidth/20. Example on 1080 wide: anchor 500,
                                // finger at 530, ship at 600 moves to 630; a ship at 1010 would
                                // reach 1040, past 1026, and stays put.
                                if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20 ) { // X is the last touch position
                                    ship.x = ship.x + (int) event.getX() - X;
                                }
                                // Leftward step, applied only if the result stays right of
                                // Screenwidth/20.
                                if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                                    ship.x = ship.x - Math.abs((int) event.getX() - X);
                                }
                                // Re-anchors even when the step was refused at the edge, so the
                                // finger's travel beyond the margin is dropped instead of being
                                // applied later.
                                if (!gestureLock) {
                                    X = (int) event.getX();
                                    gestureLock = true;
                                }
                            }
                            // Same logic vertically, bounded by Screenhight/20 and Screenhight -
                            // Screenhight/20.
                            if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && gestureLock) {
                                gestureLock = false;
                                if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20 ) {
                                    ship.y = ship.y + (int) event.getY() - Y;
                                }
                                if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                                    ship.y = ship.y - Math.abs((int) event.getY() - Y);
                                }
                                if (!gestureLock) {
                                    Y = (int) event.getY();
                                    gestureLock = true;
                                }
                            }
                        }
                        // Lifting the finger needs no work because the next finger down sets a new
                        // anchor.
                        if (event.getAction() == MotionEvent.ACTION_UP) { // for finger removed from screen
                        }
                    }
                }
            }
            // Returning true claims the whole gesture; without it on ACTION_DOWN the view would
            // not receive the following move events.
            return true;
    }

    /**
     * Paints one frame under the panel lock, so it never overlaps Update or the locked timer
     * tasks. It also creates coin drops for enemies that have died since the last frame.
     */
    synchronized void Draw(Canvas canvas) {
        // A null canvas, which SurfaceHolder.lockCanvas can return when the surface is not ready,
        // draws nothing.
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Coins are created and painted only in the wave phase; once draw is false, kills no
            // longer drop coins, though Update still moves and collects the coins already present.
            if(draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take 0 marks a dead enemy whose drop has not been rolled; setting it to 1
                    // afterwards makes every enemy roll exactly once.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random coinRandom1 = new Random();
                        int min1 = 0;
                        // Rolls 0 to 6: 3 gives three coins, 2 gives two, 1 gives one, and 0, 4, 5
                        // or 6 give none, so four rolls in seven drop nothing.
                        coinRollOne = coinRandom1.nextInt(7) + min1;
                        if(coinRollOne == 3) {
                            coin = new Coin16(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            // Offsets are fractions of the width on both axes: Screenwidth/140 and
                            // Screenwidth/14 are 7 and 77 pixels on a 1080-pixel screen.
                            coin = new Coin16(coinBitmapScaled, e.xx +Screenwidth/140, e.yy +Screenwidth/14, this, 2);
                            coins.add(coin);
                            coin = new Coin16(coinBitmapScaled, e.xx -Screenwidth/14, e.yy +Screenwidth/140, this, 2);
                            coins.add(coin);
                        }
                        if(coinRollOne == 2) {
                            coin = new Coin16(coinBitmapScaled, e.xx-Screenwidth/28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin16(coinBitmapScaled, e.xx +Screenwidth/280, e.yy+Screenwidth/6, this, 2);
                            coins.add(coin);
                        }
                        if(coinRollOne == 1) {
                            coin = new Coin16(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        // Set whatever the roll was, including rolls that dropped nothing.
                        e.take = 1;

                    }
                }
                // Enemy2_11 drops use a 0-to-3 roll where only 1 yields coins, three of them, so
                // three deaths in four drop nothing.
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random coinRandom2 = new Random();
                        int min1 = 0;
                        coinRollTwo = coinRandom2.nextInt(4) + min1;
                        if(coinRollTwo == 1) {
                            coin = new Coin16(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin16(coinBitmapScaled, e.xx+Screenwidth/14, e.yy+Screenwidth/140, this, 2);
                            coins.add(coin);
                            coin = new Coin16(coinBitmapScaled, e.xx-Screenwidth/140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }

                        e.take = 1;
                    }
                }
                // Coins are painted right after the background so every other sprite covers them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin16 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // Paint order sets the layering: player bullets and bombs, then enemy and boss
            // bullets, the ship, enemies, bosses, and shields last on top.
            ArrayList projectiles = ship.getProjectiles(); //draws bullets
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p;
                p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp;
                bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Enemy bullets are painted before the ship and enemies, so ships cover bullets that
            // overlap them.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList projectileseE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            // Each boss paints both of its bullet lists, BulletE first and BulletEE on top.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be = (BulletEE) projectileseBEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
            }

            // Dead enemies are still drawn, which is harmless because their positions were parked
            // at 30000,30000.
            ship.Draw(canvas);
            for (int i = 0; i < enemys.size(); i++) { // draws enemies
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) { // draws enemies
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) { // draws enemies
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < bosss.size(); i++) { // draws bosses
                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }

            // Shields are fetched from the ship again and drawn above everything else.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield sh;
                sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    /**
     * Advances the world by dt under the panel lock. The ship always updates, but once ship.death
     * is set nothing else moves and no hits are tested. The order is sprite updates, enemy and
     * boss bullets against shields and ship, bombs, player bullets, coins, then body contact.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if(!ship.death) {
            background.Update(dt);
            if (draw) {
            }
            // Each wave enemy updates itself, dead ones included.
            for (int i = 0; i < enemys.size(); i++) { // for enemy ship updates
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) { // for enemy ship updates
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) { // for enemy ship updates
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            // While game.count1 is 0 shields are removed as the loop reaches them; while it is
            // positive they are updated and kept.
            for (int i = 0; i < shields.size(); i++) { // for shield updates
                Shield s2 = shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) { // for boss updates
                Boss2 e = bosss.get(i);
                e.Update(dt);
            }
            // The ship's four corner points are copied once and every hit test of this frame uses
            // this copy, so the ship's later position changes only count next frame.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // Reloading hp from game.health each frame makes changes to the shared health show up
            // here; every damage step below subtracts the same amount from both values.
            ship.hp = game.health;

            // For bullets the death flag means active: a true flag keeps the bullet and updates
            // it, a false one removes it. Touching any shield only sets up, with no damage;
            // touching the ship also sets up and deals damage.
            for (int i = 0; i < bosss.size(); i++) {
                projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                    if (projectilesBEE.get(j) != null) {
                        BulletEE be = (BulletEE) projectilesBEE.get(j);
                        be.setBoomanimation(animation1);
                        if (be.death) {
                            be.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be.up = true;
                                    }
                                }
                            }
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                // Boss BulletEE damage is the full boss power minus game.df: with
                                // power 20 and df 3 the ship loses 17.
                                float damage = bosss.get(i).power - game.df;
                                // Damage never drops below 0.5, so with df 25 a hit still costs
                                // half a point.
                                if(damage <= .5){
                                    damage = (float) .5;
                                }
                                // Health is lowered only while game.count1 is 0, which makes the
                                // ship immune for as long as the shield countdown runs.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;// taking away ship health
                                    game.health = game.health - damage;// setting new corner bar to the same number
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Tested after every hit, including hits taken while shielded, so
                                // a ship already at or below zero is flagged dead here.
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }

                        } else {
                            // Inactive bullets are dropped from the boss's list.
                            projectilesBEE.remove(j);
                        }
                    }
                }
                // Boss BulletE shots do half the boss power minus df, 10 - df for power 20. Unlike
                // the BulletEE pass above, the shield test here runs before the active check.
                projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                    if (projectilesBEEE.get(j) != null) {
                        BulletE be = (BulletE) projectilesBEEE.get(j);
                        be.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be.up = true;
                                }
                            }
                        }
                        if (be.death) {
                            be.Update(dt);
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                float damage = bosss.get(i).power/2 - game.df;
                                if(damage <= .5){
                                    damage = (float) .5;
                                }
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;// taking away ship health
                                    game.health = game.health - damage;// setting new corner bar to the same number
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

                        } else {
                            projectilesBEEE.remove(j);
                        }
                    }
                }
            }
            // Same pass for Enemy3_11 bullets. Damage is power/2 - df computed in float, so with
            // power 5 it is 2.5 - df: df 1 gives 1.5 and df 2 or more hits the 0.5 floor.
            for (int k = 0; k < enemys3.size(); k++) {
                if (enemys3.get(k) != null) {
                    projectilesEEE = enemys3.get(k).getProjectiles();
                    for (int j = 0; j < enemys3.get(k).getProjectiles().size(); j++) {
                        if (projectilesEEE.get(j) != null) {
                            BulletE pe = (BulletE) projectilesEEE.get(j);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys3.get(k).power / 2 - game.df;
                                    if(damage <= .5){
                                        damage = (float) .5;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;// taking away ship health
                                        game.health = game.health - damage;// setting new corner bar to the same number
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
                            } else {
                                // The bullet's bitmap reference is cleared before the bullet
                                // leaves the list.
                                enemys3.get(k).projectiles.get(j).bitmap = null;
                                projectilesEEE.remove(j);
                            }
                        }
                    }
                }
            }
            // Same pass for Enemy2_11 bullets, with the same power/2 - df damage.
            for (int k = 0; k < enemys2.size(); k++) {
                if (enemys2.get(k) != null) {
                    projectilesEE = enemys2.get(k).getProjectiles();
                    for (int j = 0; j < projectilesEE.size(); j++) {
                        if (projectilesEE.get(j) != null) {
                            BulletEE pe = (BulletEE) projectilesEE.get(j);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys2.get(k).power / 2 - game.df;
                                    if(damage <= .5){
                                        damage = (float) .5;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;// taking away ship health
                                        game.health = game.health - damage;// setting new corner bar to the same number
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
                            } else {
                                enemys2.get(k).projectiles.get(j).bitmap = null;
                                projectilesEE.remove(j);
                            }
                        }
                    }
                }
            }
            // Same pass for Enemy1_11 bullets, with the same power/2 - df damage.
            for (int k = 0; k < enemys.size(); k++) {
                if (enemys.get(k) != null) {
                    projectilesE = enemys.get(k).getProjectiles();
                    for (int j = 0; j < projectilesE.size(); j++) {
                        if (projectilesE.get(j) != null) {
                            BulletE p = (BulletE) projectilesE.get(j);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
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
                                    float damage = enemys.get(k).power / 2 - game.df;
                                    if(damage <= .5){
                                        damage = (float) .5;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;// taking away ship health
                                        game.health = game.health - damage;// setting new corner bar to the same number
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
                            } else {
                                projectilesE.remove(j);
                            }
                        }
                    }
                }
            }


            // Bombs use the same active-flag rule as bullets. While a bomb's up flag is set, every
            // frame it hits every target inside the screen with inclusive bounds: 130 to wave
            // enemies, enough to kill a 60-point enemy at once, and 500 to the boss.
            for (int i = 0; i < bombs.size(); i++) { // for ship bombs
                Bomb bp;
                if (bombs.get(i) != null) {
                    bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // Each enemy list reports kills with its own message: 7 for Enemy3_11,
                            // 6 for Enemy2_11, 8 for Enemy1_11.
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null) {
                                    if ((enemys3.get(j).y >= 0) && (enemys3.get(j).x >= 0) && (enemys3.get(j).y <= Screenhight) && (enemys3.get(j).x <= Screenwidth)) { // only enemies on screen are hit
                                        enemys3.get(j).hpe = enemys3.get(j).hpe - 130;
                                        if (enemys3.get(j).hpe <= 0) {
                                            enemys3.get(j).death = true;
                                            // A killed enemy is parked at 30000,30000, far outside
                                            // any screen-sized coordinate, so later hit tests and
                                            // on-screen checks no longer reach it.
                                            enemys3.get(j).setX(30000);
                                            enemys3.get(j).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }

                                    }
                                }
                            }
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if ((enemys2.get(j).y >= 0) && (enemys2.get(j).x >= 0) && (enemys2.get(j).y <= Screenhight) && (enemys2.get(j).x <= Screenwidth)) { // only enemies on screen are hit
                                        enemys2.get(j).hpe = enemys2.get(j).hpe - 130;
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
                            }
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null) {
                                    if ((enemys.get(j).y >= 0) && (enemys.get(j).x >= 0) && (enemys.get(j).y <= Screenhight) && (enemys.get(j).x <= Screenwidth)) { // only enemies on screen are hit
                                        enemys.get(j).hpe = enemys.get(j).hpe - 130;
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
                            }
                            // Every bomb hit on a boss sends message 14; a 5500-point boss dies on
                            // the eleventh hit.
                            for (int j = 0; j < bosss.size(); j++) {
                                if (bosss.get(j) != null) {
                                    if ((bosss.get(j).y >= 0) && (bosss.get(j).x >= 0) && (bosss.get(j).y <= Screenhight) && (bosss.get(j).x <= Screenwidth)) { // only bosses on screen are hit
                                        bosss.get(j).hpe = bosss.get(j).hpe - 500;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            // The flag silences further boss firing sounds;
                                            // message 20 reports the death at once.
                                            bossDeadFlag = 1;
                                            Message msg2 = game.handler.obtainMessage();
                                            msg2.what = 20;
                                            game.handler.sendMessage(msg2);
                                            if(!Pause_game) {
                                                // View.postDelayed queues message 12 three seconds
                                                // later on the UI thread; it is only queued if the
                                                // game is unpaused at the moment of death.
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
                        }
                    } else {
                        // Inactive bombs are removed from the ship's list.
                        bombs.remove(i);
                    }
                }
            }


            // Player bullets use the same active-flag rule. A bullet is tested against every boss
            // and enemy in turn without stopping at the first hit, so one bullet can damage
            // several overlapping targets in a frame, each losing game.power.
            for (int i = 0; i < projectiles.size(); i++) { // for ship bullets
                Bullet p;
                if (projectiles.get(i) != null) {
                    p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        // Each boss hit sends message 14; a kill parks the boss, sets
                        // bossDeadFlag, sends 20 and queues 12 after three seconds, as for bombs.
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;// taking away enemy health
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    bossDeadFlag = 1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what = 20;
                                    game.handler.sendMessage(msg2);
                                    if(!Pause_game) {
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
                        // Dead enemies stay in the lists but their parked position keeps them out
                        // of reach of bullets.
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;// taking away enemy health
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
                                enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;// taking away enemy health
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
                                enemys.get(j).hpe = enemys.get(j).hpe - game.power;// taking away enemy health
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
                    } else {
                        projectiles.remove(i);
                    }
                }
            }

            // Coins use the opposite convention to bullets: a false death flag means the coin is
            // live and moving, and a true one gets it removed.
            for (int i = 0; i < coins.size(); i++) { // for coins
                if (coins.get(i) != null) {
                    Coin16 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        // Collecting sets the coin's flag and sends message 0; the coin disappears
                        // from the list on a later pass.
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) { // if coin is touching ship
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    } else {
                        coins.remove(i);
                    }
                }
            }
            // Touching a boss costs the ship 5 health per frame while game.count1 is 0 and sends
            // message 4; the boss itself takes no damage from contact.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) { // if boss is touching ship
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;// taking away ship health
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }
            // Ramming an enemy costs the ship 5 per frame and the enemy game.power while
            // game.count1 is 0.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) { // if enemy is touching ship
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;// taking away ship health
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;// taking away enemy health
                        if (enemys3.get(i).hpe <= 0) {
                            enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                // While game.count1 is positive the contact hurts only the enemy. The two count1
                // tests are complementary, so exactly one of the two blocks applies per contact
                // per frame.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) { // if enemy is touching ship
                    if (game.count1 != 0) {
                        enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;// taking away enemy health
                        if (enemys3.get(i).hpe <= 0) {
                            enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }
            // Same contact rules for Enemy2_11, reporting kills with message 6.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) { // if enemy is touching ship
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;// taking away ship health
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;// taking away enemy health
                        if (enemys2.get(i).hpe <= 0) {
                            enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) { // if enemy is touching ship
                    if (game.count1 != 0) {
                        enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;// taking away enemy health
                        if (enemys2.get(i).hpe <= 0) {
                            enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }



            // Same contact rules for Enemy1_11, reporting kills with message 8.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) { // if enemy is touching ship
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;// taking away ship health
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(i).hpe = enemys.get(i).hpe - game.power;// taking away enemy health
                        if (enemys.get(i).hpe <= 0) {
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) { // if enemy is touching ship
                    if (game.count1 != 0) {
                        enemys.get(i).hpe = enemys.get(i).hpe - game.power;// taking away enemy health
                        if (enemys.get(i).hpe <= 0) {
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }
        }
    }





    /**
     * Called when the drawing surface exists. The running flag is set before start so the loop
     * sees it from its first iteration, and the isAlive test keeps a thread that is still running
     * from being started again when the surface is recreated.
     */
    public void surfaceCreated(SurfaceHolder holder) { // starts the game thread
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Does nothing; the game thread is left as it is, and the timers are stopped when the view
     * leaves its window.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Timer.cancel discards every scheduled task and lets a task already running finish; a
     * cancelled Timer cannot schedule again, so after this the panel has no working timers until a
     * new panel is built.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        t.cancel();
        t1.cancel();
        t2.cancel();
        t3.cancel();
        t4.cancel();
    }
}
