/*
 * Runs one shooter stage on a SurfaceView. The constructor decodes the sprites, scales them from
 * the screen size it is given, builds the ship chosen by game.ship and schedules five
 * java.util.Timer tasks. Those tasks spawn enemy waves and then a boss, fire enemy, boss and
 * player bullets, blink shields and sprite frames, and count down power-ups. Update moves
 * everything and settles hits, damage and coin pickups, and Draw paints each frame; both hold the
 * panel's monitor, which the timer tasks also take for their list work. Results leave only as
 * Message codes sent to game.handler, and drags on the screen move the ship.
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
 * Implements SurfaceHolder.Callback itself and is registered as its own callback in the
 * constructor, so surfaceCreated is where the drawing thread gets started.
 */
public class GamePanel40 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Created in the constructor with this panel's holder and started from surfaceCreated;
     * volatile makes the last assigned reference visible to reads from any thread.
     */
    public volatile MainThread40 thread;
    public Background40 background;
    public Ship ship;

    /**
     * Each timer task gates its work on this flag, and onTouchEvent ignores touches while it is
     * true; Update and Draw do not test it, apart from the delayed message sent after a boss dies.
     */
    public boolean Pause_game;

    /**
     * Shared game state read and written here: the wave counters foes and call, the countdowns
     * count, count1 and count2, health, df, power, sound, lose, the ship choice and the handler
     * that carries every outgoing Message.
     */
    public Game40 game;
    /**
     * Keeps all five timers together so onDetachedFromWindow can cancel each of them.
     */
    private Timer[] timers;

    /**
     * Set once from ship.getProjectiles() in the constructor; Update walks this reference, while
     * Draw fetches the ship's list again every frame.
     */
    ArrayList projectiles;
    /**
     * Set once from ship.getBombs(); Update walks it to run bombs and apply their area damage.
     */
    ArrayList bombs;
    /**
     * Scratch references: before walking a list, Update points one of these at the current enemy's
     * or boss's bullet list.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;

    /**
     * 0 during the boss's first phase and 1 once the t4 task sees a boss with hpe at 7000 or
     * below; at 1 the t3 patterns stop and the t4 phase-two patterns take over, and nothing in
     * this class sets it back to 0.
     */
    int stopss = 0; // for boss

    /**
     * Counts t4 ticks of 100 ms and wraps to 0 at 20, so one cycle lasts two seconds; which
     * stretch of the cycle it is in picks the boss's fire pattern.
     */
    int bossPhaseTicks = 0;
    /**
     * 1 while the t3 task is still counting game.count2 down and 0 once count2 reaches 0; at 1 the
     * t2 task fires the player's guns on every 100 ms tick instead of every third, fourth or
     * fifth.
     */
    int rapidFire = 0;

    public Bullet bullet;

    Bitmap lazer;
    Bitmap lazer1;

    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    int screw;
    int screh;

    /**
     * True while enemy waves run. The wave timer sets it to false when the wave count reaches 10,
     * which opens the boss spawn, stops all t1 enemy fire and makes Draw skip coin drops and coin
     * drawing.
     */
    boolean draw = true;

    /**
     * Coins dropped by killed enemies: Draw adds them, Update moves them, tests them against the
     * ship and removes them once collected.
     */
    ArrayList<Coin40> coins = new ArrayList<>();
    public Coin40 coin;

    /**
     * Enemy1_11 instances from every formation; killed ones are parked at (30000, 30000) through
     * setX and setY and stay in the list.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    public Enemy1_11 enemy;

    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    public Enemy2_11 enemy2;

    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    public Enemy3_11 enemy3;

    public BarrierManager BM;

    /**
     * Replaced in the constructor by the ship's own shield list; the t4 task toggles their change
     * flags and Update removes entries while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();

    /**
     * Boss4 instances, added by the wave timer after the waves end.
     */
    ArrayList<Boss4> bosss = new ArrayList<>();
    public Boss4 boss;

    /**
     * Advanced by the wave timer on ticks where num is a multiple of 3.
     */
    int num1 = 0;
    /**
     * Counts the t3 task's one-second ticks; its divisibility by 3, 4, 5 and 6 picks the boss's
     * phase-one pattern.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Latch that lets bossSpawned be set only once: it stays 0 until the first tick after the
     * waves end on which game.lose is 0.
     */
    int num2 = 0;

    /**
     * Counts t2 ticks, advanced only while the ship is alive; its parity flips sprite frames and
     * its remainder by 3, 4 or 5 sets the player's fire interval.
     */
    int frameCounter = 0;
    /**
     * Counts t4 ticks and is used only to time the shield blink.
     */
    int shieldTicks = 0;

    /**
     * Number of waves spawned so far; the qualifying tick that brings it to 10 ends the waves
     * instead of spawning one.
     */
    int waves = 0;
    /**
     * Must be 0 for a wave to spawn; the t3 task lowers it by one each second while it is
     * positive.
     */
    int laps = 0;
    /**
     * Set on the first tick on which the boss conditions hold together with game.lose at 0; once
     * it is true the wave timer adds no further boss.
     */
    boolean bossSpawned = false;
    /**
     * patternSet guards the one random choice of the first formation. After that, waveEnemyType
     * grows by one per wave and its remainder by 7 picks the formation, so the formations repeat
     * in a fixed order from a random start: a draw of 5 gives formations 5, 6, 0, 1, 2 for the
     * first five waves.
     */
    int patternSet = 0;
    int waveEnemyType = 0;
    /**
     * Last dice rolls made by Draw when an Enemy1_11 or an Enemy2_11 dies.
     */
    int coinRollOne = 0;
    int coinRollTwo = 0;

    /**
     * Four explosion frames, each an eighth of the width by a fourteenth of the height, handed to
     * the ship after the constructor has filled this list.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();

    /**
     * Four small blue frames that Update hands to every player, enemy and boss bullet on each
     * pass.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<>();

    /**
     * Four large blue frames, each added four times for sixteen entries, so every image fills four
     * consecutive positions; Update hands this list to every bomb.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<>();

    /**
     * Enemy explosion frames at an eighth of the width by a fourteenth of the height, set on every
     * enemy as it spawns.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<>();

    /**
     * The same boom images as animation2, scaled to a third of the width by a sixth of the height
     * and given to the boss.
     */
    ArrayList<Bitmap> animation3 = new ArrayList<>();

    /**
     * Most bitmaps below come in pairs: one field holds the decoded resource and is recycled and
     * set to null at the end of the constructor, and the other holds the screen-scaled copy that
     * the game actually draws.
     */
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shipAltBitmap = null;
    Bitmap shipAltBitmapScaled = null;
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;

    Bitmap b01 = null;
    Bitmap b02 =null;
    Bitmap b03 =null;
    Bitmap b04 =null;

    Bitmap b001 =null;
    Bitmap b002 =null;
    Bitmap b003 =null;
    Bitmap b004 =null;

    Bitmap b11;
    Bitmap b21;
    Bitmap b31;
    Bitmap b41;

    Bitmap b011 = null;
    Bitmap b021 =null;
    Bitmap b031 =null;
    Bitmap b041 =null;

    Bitmap b12 = null;
    Bitmap b22= null;
    Bitmap b32 = null;
    Bitmap b42 = null;

    Bitmap b012 = null;
    Bitmap b022 =null;
    Bitmap b032 =null;
    Bitmap b042 =null;


    Bitmap b0012 =null;
    Bitmap b0022 =null;
    Bitmap b0032 =null;
    Bitmap b0042 =null;

    /**
     * Decoded for the chosen ship and recycled once the Ship has been built from the scaled
     * copies.
     */
    Bitmap shipBitmap= null;
    Bitmap shipBitmapScaled= null;

    Bitmap ada1= null;
    Bitmap adea= null;

    Bitmap abda= null;
    Bitmap abdea= null;

    Bitmap ada2= null;
    Bitmap adea2= null;
    Bitmap abda2= null;
    Bitmap abdea2= null;
    Bitmap ada3= null;
    Bitmap adea3= null;
    Bitmap abda3= null;
    Bitmap abdea3= null;

    /**
     * Finger reference point: set on ACTION_DOWN and moved to the current finger position after
     * each move step, so every ACTION_MOVE is measured from the previous one.
     */
    int X =0;
    int Y= 0;
    /**
     * Seconds counted by the wave timer while it is not paused; at 6 or more the timer clears
     * ship.start.
     */
    int num =0;

    /**
     * Cleared while a move step is applied and set again as soon as the reference point is
     * updated, so both the X and the Y step can run within one touch event.
     */
    boolean moveLatch = true;
    /**
     * Set to 1 when a boss's hpe reaches 0; boss volleys send their sound messages only while it
     * is still 0.
     */
    int abdcr = 0;


    /**
     * Screen size given to the constructor; every sprite size, spawn point and bound in this class
     * is derived from it.
     */
    public int Screenwidth,Screenhight;

    Bitmap shieldBitmap;
    Bitmap shieldScaledAlt;

    Bitmap abde01;

    Bitmap shieldBitmapAlt;

    Bitmap boss11;

    Bitmap boss21;

    Bitmap boss111;

    Bitmap boss211;

    Bitmap abda4;
    Bitmap abdea4;
    Bitmap ada4;
    Bitmap adea4;

    Bitmap abda5;
    Bitmap abdea5;
    Bitmap ada5;
    Bitmap adea5;

    Bitmap abda6;
    Bitmap abdea6;
    Bitmap ada6;
    Bitmap adea6;

    Bitmap abda7;
    Bitmap abdea7;
    Bitmap ada7;
    Bitmap adea7;

    Bitmap abda8;
    Bitmap abdea8;
    Bitmap ada8;
    Bitmap adea8;

    Bitmap abda9;
    Bitmap abdea9;
    Bitmap ada9;
    Bitmap adea9;

    Bitmap abda10;
    Bitmap abdea10;
    Bitmap ada10;
    Bitmap adea10;

    Bitmap abda11;
    Bitmap abdea11;
    Bitmap ada11;
    Bitmap adea11;

    Bitmap abda12;
    Bitmap abdea12;
    Bitmap ada12;
    Bitmap adea12;

    Bitmap bu01;
    Bitmap bu011;

    Bitmap bu001;
    Bitmap bu0011;

    Bitmap bu02;
    Bitmap bu021;

    Bitmap bu002;
    Bitmap bu0021;

    Bitmap bu03;
    Bitmap bu031;

    Bitmap bu003;
    Bitmap bu0031;

    Bitmap bu04;
    Bitmap bu041;

    Bitmap bu004;
    Bitmap bu0041;

    Bitmap bu05;
    Bitmap bu051;

    Bitmap bu005;
    Bitmap bu0051;

    Bitmap bu06;
    Bitmap bu061;

    Bitmap bu006;
    Bitmap bu0061;


    Bitmap bu1;
    Bitmap bu11;
    Bitmap bu12;
    Bitmap bu112;
    Bitmap bu13;
    Bitmap bu113;
    Bitmap bu14;
    Bitmap bu114;
    Bitmap bu15;
    Bitmap bu115;
    Bitmap bu16;
    Bitmap bu116;
    Bitmap bu17;
    Bitmap bu117;
    Bitmap bu18;
    Bitmap bu118;
    Bitmap bu19;
    Bitmap bu119;
    Bitmap bu2;
    Bitmap bu21;
    Bitmap bu3;
    Bitmap bu31;
    Bitmap coinBitmap;
    Bitmap coinScaled;



    /**
     * A quarter of the screen width as a float; a width of 1080 gives 270.0f.
     */
    public float ShipSpeed;


    /**
     * Builds everything in a fixed order: sprites, the thread and background, the ship for
     * game.ship, the animation lists, recycling of the raw decodes and last the timers, which
     * start running as soon as they are scheduled. Screenwidth1 and Screenhight1 must be the final
     * surface size, because nothing here rescales later.
     */
    public GamePanel40(Context context, Game40 game, int Screenwidth1, int Screenhight1){
        super(context);

        Screenwidth =Screenwidth1;
        Screenhight =Screenhight1;
        // Integer arithmetic multiplies before it divides: on a 1080 by 1920 screen the shield is
        // 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth*3/12, Screenhight*3/16, true);
        shieldBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldScaledAlt = Bitmap.createScaledBitmap(shieldBitmapAlt, Screenwidth*3/12, Screenhight*3/16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss7);
        // Both boss frames are half the width by a third of the height, 540 by 640 on a 1080 by
        // 1920 screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss8);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth/2, Screenhight/3, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lavacold);
        // The background image is stretched to exactly the screen size and handed to Background40
        // below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Each enemy look is a pair of frames scaled to the same size, and the pair goes to an
        // enemy constructor together; width/5 by height/10 is 216 by 192 on a 1080 by 1920 screen,
        // and other pairs use quarters, sixths or sevenths.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/5, Screenhight/10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/5, Screenhight/10, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/6, Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/6, Screenhight/9, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/5, Screenhight/10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/5, Screenhight/10, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/5, Screenhight/10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/5, Screenhight/10, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7, Screenhight/14, true);
        abda6= BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/4, Screenhight/8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/4, Screenhight/8, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth/5, Screenhight/10, true);
        abda8= BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth/5, Screenhight/10, true);
        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth/4, Screenhight/8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth/4, Screenhight/8, true);
        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth/6, Screenhight/6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth/6, Screenhight/6, true);
        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth/7, Screenhight/7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth/7, Screenhight/7, true);
        abda12= BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth/6, Screenhight/8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth/6, Screenhight/8, true);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet sprites come as two colour frames of one size; the t1 volleys and the boss
        // patterns pass a pair in either order.
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);
        bu03= BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);
        bu04= BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);
        bu06= BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        // Player bullet sprites: bu112, bu113 and bu114 are fired by ship 1, while bu115 to bu119
        // are fired by ships 0 and 2.
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);
        bu14= BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114=  Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        // These are the smallest sizes: width/40 and height/32 need a width of at least 40 and a
        // height of at least 32 to stay above zero, and createScaledBitmap throws
        // IllegalArgumentException on a zero width or height.
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116= Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);
        bu17= BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117= Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 =  Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);
        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21= Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);
        bu3= BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31= Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);
        coinBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // The coin is width/40 by height/32, 27 by 60 on a 1080 by 1920 screen.
        coinScaled= Bitmap.createScaledBitmap(coinBitmap, Screenwidth/40, Screenhight/32, true);

        // Registering the callback is what lets surfaceCreated start the thread once the surface
        // exists.
        getHolder().addCallback(this);
        this.game = game;
        // The thread is only created here; surfaceCreated starts it.
        thread = new MainThread40(getHolder(),this);

        background = new Background40(abcde,Screenwidth1, this);


        // game.ship must be 0, 1 or 2. For any other value ship stays null, and the getProjectiles
        // call below throws a NullPointerException.
        if(game.ship == 0){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            // The ship starts centred horizontally at nine tenths of the height: (540, 1728) on a
            // 1080 by 1920 screen.
            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10, Screenwidth,Screenhight);

            // ship.b keeps the choice so the t2 task can pick this ship's fire pattern.
            ship.b = 0;
        }

        if(game.ship == 1){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10, Screenwidth,Screenhight);
            ship.b = 1;
        }

        if(game.ship == 2){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10, Screenwidth,Screenhight);
            ship.b = 2;
        }


        // Taken once, so the panel works on whatever lists the ship returned at this point; Draw
        // still calls the ship's getters each frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();


        // Ship explosion frames, an eighth of the width by a fourteenth of the height: 135 by 137
        // on a 1080 by 1920 screen.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14, true);

        // Blue frames for bullet hits, a twelfth of the width by an eighteenth of the height: 90
        // by 106 on a 1080 by 1920 screen.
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

        // These reuse the boom sources at a larger size, so they have to run before those sources
        // are recycled further down.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth/3, Screenhight/6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth/3, Screenhight/6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth/3, Screenhight/6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth/3, Screenhight/6, true);

        // Bomb frames come from the blue sources at seven tenths of the width by a third of the
        // height: 756 by 640 on a 1080 by 1920 screen.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3, true);


        // Adding each frame four times in a row keeps it on screen for four entries of the
        // sixteen-entry list.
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

        animation3.add(b001);
        animation3.add(b002);
        animation3.add(b003);
        animation3.add(b004);


        // the unscaled sources are no longer needed once the scaled copies exist
        if(shieldBitmapAlt!=null) {
            // The null checks let each release run without a decoded field present; nulling the
            // field afterwards keeps a recycled bitmap from being handed to a Canvas, which
            // refuses recycled bitmaps.
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;}

        if(shieldBitmap!=null) {
            shieldBitmap.recycle();
            shieldBitmap = null;}

        if(boss11!=null) {
            boss11.recycle();
            boss11 = null;}

        if(boss111!=null) {
            boss111.recycle();
            boss111 = null;}


        if(abcd!=null) {
            abcd.recycle();
            abcd = null;}
        if(ada1!=null) {
            ada1.recycle();
            ada1 = null;}
        if(abda!=null) {
            abda.recycle();
            abda = null;}
        if(ada2!=null) {
            ada2.recycle();
            ada2 = null;}
        if(abda2!=null) {
            abda2.recycle();
            abda2 = null;}
        if(ada3!=null) {
            ada3.recycle();
            ada3 = null;}
        if(abda3!=null) {
            abda3.recycle();
            abda3 = null;}

        if(ada4!=null) {
            ada4.recycle();
            ada4 = null;}
        if(abda4!=null) {
            abda4.recycle();
            abda4 = null;}

        if(ada5!=null) {
            ada5.recycle();
            ada5 = null;}
        if(abda5!=null) {
            abda5.recycle();
            abda5 = null;}

        if(ada6!=null) {
            ada6.recycle();
            ada6 = null;}
        if(abda6!=null) {
            abda6.recycle();
            abda6 = null;}

        if(ada7!=null) {
            ada7.recycle();
            ada7 = null;}
        if(abda7!=null) {
            abda7.recycle();
            abda7 = null;}

        if(ada8!=null) {
            ada8.recycle();
            ada8 = null;}
        if(abda8!=null) {
            abda8.recycle();
            abda8 = null;}

        if(ada9!=null) {
            ada9.recycle();
            ada9 = null;}

        if(abda9!=null) {
            abda9.recycle();
            abda9 = null;}

        if(ada10!=null) {
            ada10.recycle();
            ada10 = null;}
        if(abda10!=null) {
            abda10.recycle();
            abda10 = null;}

        if(ada11!=null) {
            ada11.recycle();
            ada11 = null;}
        if(abda11!=null) {
            abda11.recycle();
            abda11 = null;}

        if(ada12!=null) {
            ada12.recycle();
            ada12 = null;}
        if(abda12!=null) {
            abda12.recycle();
            abda12 = null;}

        if(bu001!=null) {
            bu001.recycle();
            bu001 = null;}

        if(bu01!=null) {
            bu01.recycle();
            bu01 = null;}

        if(bu002!=null) {
            bu002.recycle();
            bu002 = null;}

        if(bu02!=null) {
            bu02.recycle();
            bu02 = null;}

        if(bu03!=null) {
            bu03.recycle();
            bu03 = null;}

        if(bu003!=null) {
            bu003.recycle();
            bu003 = null;}

        if(bu004!=null) {
            bu004.recycle();
            bu004 = null;}

        if(bu04!=null) {
            bu04.recycle();
            bu04 = null;}

        if(bu05!=null) {
            bu05.recycle();
            bu05 = null;}

        if(bu005!=null) {
            bu005.recycle();
            bu005 = null;}

        if(bu06!=null) {
            bu06.recycle();
            bu06 = null;}

        if(bu006!=null) {
            bu006.recycle();
            bu006 = null;}

        if(bu1!=null) {
            bu1.recycle();
            bu1 = null;}

        if(bu12!=null) {
            bu12.recycle();
            bu12 = null;}

        if(bu13!=null) {
            bu13.recycle();
            bu13 = null;}

        if(bu14!=null) {
            bu14.recycle();
            bu14 = null;}

        if(bu15!=null) {
            bu15.recycle();
            bu15 = null;}

        if(bu16!=null) {
            bu16.recycle();
            bu16 = null;}

        if(bu17!=null) {
            bu17.recycle();
            bu17 = null;}

        if(bu18!=null) {
            bu18.recycle();
            bu18 = null;}

        if(bu19!=null) {
            bu19.recycle();
            bu19 = null;}

        if(bu2!=null) {
            bu2.recycle();
            bu2 = null;}

        if(coinBitmap!=null) {
            coinBitmap.recycle();
            coinBitmap = null;}

        if(bu3!=null) {
            bu3.recycle();
            bu3 = null;}

        if(shipAltBitmap!=null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;}

        // The Ship was built from the scaled copies above, so the raw ship images can go.
        if(shipBitmap!=null) {
            shipBitmap.recycle();
            shipBitmap = null;}

        if(b4!=null) {
            b4.recycle();
            b4 = null;}
        if(b3!=null) {
            b3.recycle();
            b3 = null;}
        if(b2!=null) {
            b2.recycle();
            b2 = null;}
        if(b1!=null) {
            b1.recycle();
            b1 = null;}
        if(b41!=null) {
            b41.recycle();
            b41 = null;}
        if(b31!=null) {
            b31.recycle();
            b31 = null;}
        if(b21!=null) {
            b21.recycle();
            b21 = null;}
        if(b11!=null) {
            b11.recycle();
            b11 = null;}

        if(b42!=null) {
            b42.recycle();
            b42 = null;}
        if(b32!=null) {
            b32.recycle();
            b32 = null;}
        if(b22!=null) {
            b22.recycle();
            b22 = null;}
        if(b12!=null) {
            b12.recycle();
            b12 = null;}


        // Needs animation already filled, which is why this comes after the frame lists are built.
        ship.setBoomanimation(animation);

        setFocusable(true);
        // 1080 / 4.0f gives 270.0f; the float literal keeps the fraction for widths not divisible
        // by 4.
        ShipSpeed = Screenwidth/4.0f;
        Screenwidth = Screenwidth;
        Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread. The five tasks below
        // change the enemy, bullet and shield lists under the panel's lock, as Update and Draw do.
        final Timer t = new Timer();
        // Each timer runs one task; all of them are scheduled below and kept in timers for
        // cancellation.
        final Timer t1= new Timer();
        final Timer t2= new Timer();
        final Timer t3= new Timer();
        final Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};


    // wave spawning and boss appearance, once per second
    if(!Pause_game){
        // Fixed-rate scheduling with no initial delay: the first run is immediate and later runs
        // follow every 1000 ms, catching up when one is late. Pause_game has not been set at this
        // point, so the wave timer is scheduled.
        t.scheduleAtFixedRate(new TimerTask(){
            @Override
            public void run() {
                // The panel's monitor is held while waves are spawned, so Update and Draw never
                // see an enemy list halfway through a change.
                synchronized (GamePanel40.this) {
                // num counts only unpaused seconds; the ship.start check at the end of this task
                // depends on it.
                if(!Pause_game)num = num +1;

                // A new wave needs game.foes at 6 and game.call at 1, both set outside this class,
                // and laps at 0; each formation below adds exactly six enemies across the three
                // lists.
                if(game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game){

                    // Both triggers are cleared before spawning, so one qualifying state produces
                    // exactly one wave.
                    game.foes = 0;
                    game.call = 0;
                    waves = waves + 1;


                    // waves is raised before this test, so waves 1 to 9 spawn formations, and the
                    // qualifying tick that brings it to 10 takes the else branch instead.
                    if(waves < 10){


                    // Runs only for the first wave; later waves take the next formation in order
                    // instead of drawing again.
                    if (patternSet == 0) {
                        Random r4 = new Random();
                        int min1 = 1;
                        // nextInt(7) + 1 gives 1 to 7; a value of 7 has remainder 0 and selects
                        // the last formation.
                        waveEnemyType = r4.nextInt(7) + min1;
                        patternSet = 1;

                    }


                    if(waves > 1){
                    }

                    // Formation 1. Spawn x of Screenwidth*5/4 starts right of the screen (1350 on
                    // a 1080 width), -Screenwidth/4 starts left of it (-270), and a y of
                    // -Screenhight/10 starts above it (-192 on a 1920 height). The trailing
                    // integers go to the enemy constructors unchanged.
                    if (waveEnemyType%7 == 1) {

                        Log.d("count: ", "6" + waves);

                        enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                        enemy3.setBoomanimation(animation2);
                        // Enemy3_11 gets 210 hit points and the others 140. Update turns power
                        // into damage as power / 2 minus game.df for their bullets.
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);


                        // An Enemy2_11 entering from above at the centre, x 540 and y -192 on a
                        // 1080 by 1920 screen.
                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        // Offsets in sevenths of the width stagger ships sharing a side: 1350 +
                        // 1080/7 = 1350 + 154 = 1504.
                        enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        // This enemy and the next start at x -270, left of the screen, at 20% and
                        // 40% of the height.
                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea6, adea6, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                    }

                    // Formation 2: 1080*5/7 = 5400/7 = 771 in integer division, so the first enemy
                    // starts at x 1350 + 771 = 2121.
                    if (waveEnemyType%7  == 2) {

                        Log.d("count: ", "5" + waves);

                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);


                        enemy = new Enemy1_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        // -270 - 1080*2/7 = -270 - 308 = -578, further left than the plain left
                        // entry point.
                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);


                        enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1  / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);


                        // Enemy2_11 entering from above at the right, at (1350, -192).
                        enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);
                    }

                    // Formation 3: two Enemy2_11 from above, two Enemy3_11 and two Enemy1_11 from
                    // the sides.
                    if (waveEnemyType%7  == 3) {

                        Log.d("count: ", "4" + waves);

                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        // -1080/4 - 1080/7 = -270 - 154 = -424.
                        enemy = new Enemy1_11(abdea12, adea12, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);
                    }

                    // Formation 4: four Enemy1_11, one Enemy2_11 from above and one Enemy3_11 from
                    // the right.
                    if (waveEnemyType%7 == 4) {

                        Log.d("count: ", "3" + waves);

                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy2 = new Enemy2_11(abdea9, adea9, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                    }


                    // Formation 5: one Enemy2_11, four Enemy1_11 and one Enemy3_11, some placed a
                    // ninth of the height lower.
                    if (waveEnemyType%7 == 5) {

                        Log.d("count: ", "4" + waves);

                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        // y is 1920*5/10 + 1920/9 = 960 + 213 = 1173.
                        enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);


                    }

                    // Formation 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                    if (waveEnemyType%7 == 6) {

                        Log.d("count: ", "4" + waves);

                        enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy3 = new Enemy3_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);


                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        enemy = new Enemy1_11(abdea6, adea6, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                    }

                    // Formation 0, reached when the remainder of waveEnemyType by 7 is 0, for
                    // example at 7 or 14.
                    if (waveEnemyType%7 == 0){

                        Log.d("count: ", "4" + waves);
                        enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                        enemy3.setBoomanimation(animation2);
                        enemy3.hpe = 210;
                        enemy3.power = 54;
                        enemys3.add(enemy3);

                        enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea9, adea9, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 140;
                        enemy.power = 54;
                        enemys.add(enemy);

                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                        // A second Enemy2_11 enters from above at the left, at (-270, -192).
                        enemy2 = new Enemy2_11(abdea12, adea12, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 140;
                        enemy2.power = 60;
                        enemys2.add(enemy2);

                    }


                    // Advancing after the spawn means the next qualifying tick takes the following
                    // formation.
                    waveEnemyType = waveEnemyType + 1;
                }else{
                    // Waves are over: clearing draw stops enemy fire and coin drops and lets the
                    // boss spawn below on this same tick.
                    draw = false;
                    // Message code 16 is sent once, on the tick that ends the waves.
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 16;
                    game.handler.sendMessage(msg1);

                }

                // num1 advances every third counted second while not paused.
                if (num%3 == 0){

                    if(!Pause_game)num1 = num1 + 1;
                }
                // (!draw) == true holds when draw is false. A boss is added on each tick that
                // finds the waves over and bossSpawned still false; the next block sets
                // bossSpawned on that same tick when game.lose is 0 and num2 is 0, which limits
                // the spawn to one boss.
                if( !draw == true && !Pause_game && bossSpawned != true){

                    // The boss starts at the centre, 200 pixels above the top edge, regardless of
                    // screen size.
                    boss = new Boss4(boss21, boss211, Screenwidth/2, -200, Screenwidth, Screenhight, 4);
                    boss.setBoomanimation(animation3);
                    // With 12500 hit points the phase switch at 7000 comes after 5500 damage: 110
                    // hits at a game.power of 50, or about seven bomb blasts of 800.
                    boss.hpe = 12500;
                    boss.power = 40.0f;
                    bosss.add(boss);
                }

                // num2 makes this a one-time latch; with game.lose non-zero neither flag is set.
                if( !draw == true && !Pause_game && game.lose == 0 && num2 == 0){

                    bossSpawned = true;

                    num2 = 1;
                }

                }

                // Runs outside the synchronized block. From the sixth counted second on, every
                // tick sets ship.start to false; the first run at time 0 counts 1, so this begins
                // about five seconds after scheduling if nothing is paused.
                if(num >= 6 && !Pause_game) ship.start = false;

                }
            }
        },0,1000);
    }

    // enemy fire, every two seconds
    t1.scheduleAtFixedRate(new TimerTask(){
        // Every 2000 ms each enemy may fire. An enemy fires only while draw is true and the panel
        // is not paused, when it is not dead and its x and y lie strictly between 0 and the screen
        // size.
        @Override
        public void run() {
            // Holding the panel's monitor keeps enemy bullet lists from growing while Update or
            // Draw walks them.
            synchronized (GamePanel40.this) {


            if(!Pause_game) {

                for (int i = 0; i < enemys3.size(); i++) {

                    // A new Random per enemy. ran1 runs from 1 to 5, so the three-shot spread (1,
                    // 4 or 5) has three chances in five and each eight-shot ring (2 or 3) has one
                    // in five.
                    Random r1 = new Random();
                    int min1 = 1;
                    int ran1 =  r1.nextInt(5) + min1;

                    // The size test repeats the loop bound; the null test skips empty slots.
                    if (i < enemys3.size() && enemys3.get(i) != null) {
                        // !draw == false parses as (!draw) == false, which holds exactly when draw
                        // is true.
                        if (!draw == false && (ran1 == 1 || ran1 == 4 || ran1 == 5)) {
                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu0011, bu011);
                                    // The two extra arguments are -Screenhight/60 and
                                    // -Screenhight/60, -32 and -32 on a 1920 height; the next call
                                    // uses +32 and -32.
                                    enemys3.get(i).shoot(bu011, bu0011, -Screenhight/60, -Screenhight/60);
                                    enemys3.get(i).shoot(bu011, bu0011, Screenhight/60, -Screenhight/60);

                                    // When game.sound is 0, each volley sends message code 18
                                    // once.
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                            }
                        }
                        if (!draw == false && ran1 == 2) {
                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    // Eight shots alternating the two yellow frames, each with a
                                    // different integer handed to Enemy3_11.shoot.
                                    enemys3.get(i).shoot(bu021, bu0021, 1);
                                    enemys3.get(i).shoot(bu0021, bu021, 2);
                                    enemys3.get(i).shoot(bu021, bu0021, 7);
                                    enemys3.get(i).shoot(bu0021, bu021, 8);
                                    enemys3.get(i).shoot(bu021, bu0021, 13);
                                    enemys3.get(i).shoot(bu0021, bu021, 14);
                                    enemys3.get(i).shoot(bu021, bu0021, 15);
                                    enemys3.get(i).shoot(bu0021, bu021, 16);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                            }
                        }

                        if (!draw == false && ran1 == 3) {
                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu031, bu0031, 3);
                                    enemys3.get(i).shoot(bu0031, bu031, 4);
                                    enemys3.get(i).shoot(bu031, bu0031, 5);
                                    enemys3.get(i).shoot(bu0031, bu031, 6);
                                    enemys3.get(i).shoot(bu031, bu0031, 9);
                                    enemys3.get(i).shoot(bu0031, bu031, 10);
                                    enemys3.get(i).shoot(bu031, bu0031, 11);
                                    enemys3.get(i).shoot(bu0031, bu031, 12);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                            }
                        }
                    }
                }

                for (int i = 0; i < enemys2.size(); i++) {

                    // Same odds for Enemy2_11: three chances in five for the spread and one in
                    // five for each three-shot volley.
                    Random r2 = new Random();
                    int min1 = 1;
                    int ran2 =  r2.nextInt(5) + min1;

                    if (i < enemys2.size() && enemys2.get(i) != null) {
                        if (!draw == false && (ran2 == 1 || ran2 == 4 || ran2 == 5)) {
                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu061, bu0061);
                                    // These spread arguments use Screenhight/30, ±64 on a 1920
                                    // height, twice the Enemy3_11 offsets.
                                    enemys2.get(i).shoot(bu0061, bu061, -Screenhight/30, -Screenhight/30);
                                    enemys2.get(i).shoot(bu0061, bu061, Screenhight/30, -Screenhight/30);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                            }
                        }
                        if (!draw == false && ran2 == 2) {
                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu051, bu0051, 15);
                                    enemys2.get(i).shoot(bu051, bu0051, 16);
                                    enemys2.get(i).shoot(bu051, bu0051, 17);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }


                        if (!draw == false && ran2== 3) {
                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu0041, bu041, 10);
                                    enemys2.get(i).shoot(bu0041, bu041, 11);
                                    enemys2.get(i).shoot(bu0041, bu041, 12);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                }


                for (int i = 0; i < enemys.size(); i++) {

                    // ran3 runs from 1 to 3. A 1 fires a single shot for any value of ad, while 2
                    // and 3 choose a volley by the enemy's ad field.
                    Random r3 = new Random();
                    int min1 = 1;
                    int ran3 =  r3.nextInt(3) + min1;

                    if (i < enemys.size() && enemys.get(i) != null) {
                        if (!draw == false && ran3 == 1) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                    enemys.get(i).shoot(bu0011, bu011);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // ad 0 with a roll of 2: a three-shot spread using offsets of
                        // ±Screenhight/60.
                        if (!draw == false && ran3 == 2) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu021, bu0021);
                                    enemys.get(i).shoot(bu021, bu0021, -Screenhight/60, -Screenhight/60);
                                    enemys.get(i).shoot(bu021, bu0021, Screenhight/60, -Screenhight/60);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // ad 0 with a roll of 3: the same spread shape, wider at Screenhight/50,
                        // ±38 on a 1920 height.
                        if (!draw == false && ran3 == 3) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu0021, bu021);
                                    enemys.get(i).shoot(bu0021, bu021, -Screenhight/50, -Screenhight/50);
                                    enemys.get(i).shoot(bu0021, bu021, Screenhight/50, -Screenhight/50);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // ad 1 with a roll of 2: a nine-shot burst. The ad 0 branch above cannot
                        // also match, so one enemy fires one volley per roll.
                        if (!draw == false && ran3 == 2) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
                                    enemys.get(i).shoot(bu031, bu0031, 1);
                                    enemys.get(i).shoot(bu031, bu0031, 7);
                                    enemys.get(i).shoot(bu031, bu0031, 4);
                                    enemys.get(i).shoot(bu031, bu0031, 3);
                                    enemys.get(i).shoot(bu031, bu0031, 5);
                                    enemys.get(i).shoot(bu031, bu0031, 9);
                                    enemys.get(i).shoot(bu031, bu0031, 11);
                                    enemys.get(i).shoot(bu031, bu0031, 13);
                                    enemys.get(i).shoot(bu031, bu0031, 15);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // ad of 1 or more with a roll of 3 gives three shots; an ad-2 enemy
                        // rolling 3 lands here, since the ad == 0 branch above fails.
                        if (!draw == false && ran3 == 3) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                    enemys.get(i).shoot(bu011, bu0011, 17);
                                    enemys.get(i).shoot(bu011, bu0011, 22);
                                    enemys.get(i).shoot(bu011, bu0011, 23);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // ad above 1 with a roll of 2: three shots with mixed frame order; an ad-1
                        // enemy rolling 2 takes the nine-shot branch instead.
                        if(!draw == false && ran3 == 2) {
                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
                                    enemys.get(i).shoot(bu0041, bu041, 17);
                                    enemys.get(i).shoot(bu041, bu0041, 23);
                                    enemys.get(i).shoot(bu0041, bu041, 22);
                                if(game.sound == 0) {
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
    },0,2000);


    // shield blinking and boss phase-two fire, every 100 ms
    t4.scheduleAtFixedRate(new TimerTask() {
        // Every 100 ms this blinks the shields faster as game.count1 counts down and drives the
        // boss's fire within each 20-tick cycle.
        @Override
        public void run() {
            synchronized (GamePanel40.this) {
            if(!Pause_game) {


                // Both counters advance only on unpaused ticks.
                shieldTicks = shieldTicks + 1;

                bossPhaseTicks = bossPhaseTicks + 1;


                // With count1 at 3 the shields turn off on multiples of 3 and on at multiples of
                // 6. On tick 6 both run in order, so the flag ends true.
                if (game.count1 == 3) {

                    if (shieldTicks % 3 == 0) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shields.get(i).change == true) shields.get(i).change = false;
                        }
                    }

                    if (shieldTicks % 6 == 0) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shields.get(i).change == false) shields.get(i).change = true;
                        }
                    }


                    }
                    // With count1 at 2 the flag turns on at even ticks and off at multiples of 4,
                    // giving on at 2, off at 4, on at 6 and off at 8.
                    if(game.count1 == 2){
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 2 == 0) {
                                if (shields.get(i).change != true) shields.get(i).change = true;
                            }
                        }

                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 4 == 0) {
                                if (shields.get(i).change != false) shields.get(i).change = false;
                            }
                        }
                    }

                    // With count1 at 1 every tick turns the flag off and even ticks turn it back
                    // on, so it alternates every 100 ms.
                    if(game.count1 == 1){
                        if (shieldTicks % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true) shields.get(i).change = false;
                            }
                        }

                        if (shieldTicks % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false) shields.get(i).change = true;
                            }
                        }
                    }


                // Phase one: for ticks 1 to 5 of each cycle, each boss above 7000 hit points fires
                // with the two float arguments 2.0f.
                if(stopss == 0 && bossPhaseTicks <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i).hpe > 7000) {
                                bosss.get(i).shoot(bu0011, bu011, 2.0f, 2.0f);
                            }

                            // The switch is only checked during ticks 1 to 5. A boss dropping to
                            // 6990 on tick 12 keeps its t3 phase-one patterns until tick 1 of the
                            // next cycle.
                            if (bosss.get(i).hpe <= 7000) {
                                stopss = 1;
                                bosss.get(i).stops = 1;
                            }
                        }

                }


                // Phase two: ticks 1 to 5, 6 to 10 and 11 to 15 call shoot with three, four and
                // five float arguments.
                if (stopss == 1) {
                    if(bossPhaseTicks <= 5){
                        for (int i = 0; i < bosss.size(); i++) {

                            // power is reset to 40 on every phase-two firing tick, undoing the 80
                            // set on tick 19.
                            bosss.get(i).power = 40;
                            bosss.get(i).shoot(bu0021, bu021, 2.0f, 2.0f, 2.0f);

                        }
                    }

                    if(bossPhaseTicks <= 10 && bossPhaseTicks > 5){
                        for (int i = 0; i < bosss.size(); i++) {

                            bosss.get(i).power = 40;
                            bosss.get(i).shoot(bu021, bu0021, 2.0f, 2.0f, 2.0f, 2.0f);
                        }
                    }


                    if(bossPhaseTicks <= 15 && bossPhaseTicks > 10){

                        for (int i = 0; i < bosss.size(); i++) {

                            bosss.get(i).power = 40;
                            bosss.get(i).shoot(bu0021, bu021, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f);
                        }
                    }


                    // On tick 19 power becomes 80, so boss bullets hitting the ship between tick
                    // 19 and the next firing tick use 80 in Update's damage formula.
                    if(bossPhaseTicks == 19){

                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).power = 80;
                            bosss.get(i).shoot(bu0061, bu061, 2, 2.0f);
                            // This sound message, code 19, is sent once per boss, and only while
                            // abdcr and game.lose are both 0.
                            if(game.sound == 0 && abdcr == 0 && game.lose ==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }

                // Wrapping at 20 gives a 2-second cycle at 100 ms per tick.
                if(bossPhaseTicks >= 20){
                    bossPhaseTicks = 0;
                }
                }

            }
        }
    },0,100);



    // boss phase-one fire and power-up countdowns, once per second
    t3.scheduleAtFixedRate(new TimerTask(){
        // Once per second: lowers laps, fires the boss's phase-one patterns while stopss is 0,
        // then steps the three power-up countdowns kept in game.
        @Override
        public void run() {
            synchronized (GamePanel40.this) {

            if(!Pause_game) {

                // laps stops at 0 and never goes negative.
                if (laps>0) laps = laps - 1;

                numb = numb + 1;

                for (int i = 0; i < bosss.size(); i++) {

                    if(stopss == 0) {

                        // numb % 1 is always 0, so only the inner test counts: a single shot fires
                        // when numb is divisible by none of 3, 4, 5 and 6, as at 1, 2, 7, 11 and
                        // 13.
                        if (numb % 1 == 0 || numb % 2 == 0) {
                            if(numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                bosss.get(i).shoot(bu0061, bu061, 2);
                                if (game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // The eight-shot star ring fires on multiples of 3 or 4 that are not
                        // multiples of 5 or 6: 3, 4, 8 and 9, but not 12, which goes to the
                        // multiple-of-6 pattern.
                        if (numb % 3 == 0 || numb % 4 == 0) {
                            if(numb % 5 != 0 && numb % 6 != 0){
                                bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                bosss.get(i).shoot(bu0031, bu031, 2, 8);
                                bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                bosss.get(i).shoot(bu0031, bu031, 2, 16);

                                if(game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // Multiples of 5 that are not multiples of 6, for example 5 and 10 but not
                        // 30.
                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                            if(game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }

                        // Every multiple of 6 fires the yellow eight-shot ring, including 12 and
                        // 30.
                        if (numb % 6 == 0) {
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2, 4);
                            bosss.get(i).shoot(bu021, bu0021, 2, 5);
                            bosss.get(i).shoot(bu0021, bu021, 2, 6);
                            bosss.get(i).shoot(bu021, bu0021, 2, 9);
                            bosss.get(i).shoot(bu0021, bu021, 2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2, 11);
                            bosss.get(i).shoot(bu0021, bu021, 2, 12);
                            if(game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }
            }



            // Runs under the lock on every unpaused second whether or not a boss exists.
            if(!Pause_game) {
                // game.count counts down once per second, sending message code 11 for each step.
                if(game.count > 0) {
                    game.count = game.count - 1;
                    Message msg = game.handler.obtainMessage();
                    msg.what = 11;
                    game.handler.sendMessage(msg);
                }

                // game.count1 sets the shield blink in t4; in Update, while it is above 0, hits do
                // not lower the ship's health and shields stay. Each step sends message code 13.
                if(game.count1 > 0) {
                    game.count1 = game.count1 - 1;
                    Message msg = game.handler.obtainMessage();
                    msg.what = 13;
                    game.handler.sendMessage(msg);
                }

                // With count2 at 3 the ticks go 3→2 and 2→1 with rapidFire 1, then 1→0 followed by
                // the reset below, so rapid fire covers two ticks.
                if(game.count2 > 0) {
                    game.count2 = game.count2 - 1;

                    rapidFire = 1;
                    Message msg = game.handler.obtainMessage();
                    msg.what = 17;
                    game.handler.sendMessage(msg);
                }

                if(game.count2 == 0) rapidFire = 0;

            }

            }
        }
    },0,1000);

    // sprite frame toggling and player fire, every 100 ms
    t2.scheduleAtFixedRate(new TimerTask(){
        // Every 100 ms while the ship is alive this flips the change flag on sprites and bullets,
        // then fires the player's guns at a rate set by ship.b and rapidFire.
        @Override
        public void run() {
            synchronized (GamePanel40.this) {
            if(!Pause_game) {

                // frameCounter freezes when the ship dies, which also stops the player's fire.
                if (!ship.death) {

                    frameCounter = frameCounter + 1;

                    // frameCounter % 1 is always 0, so every tick first sets all change flags
                    // false; on even ticks the next block sets them true in the same locked run,
                    // and the flags alternate every 100 ms.
                    if (frameCounter % 1 == 0) {
                        ship.change = false;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && !enemys.get(j).death)
                                enemys.get(j).change = false;
                        }

                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                // A local variable that hides the projectilesE field; the field is
                                // left unchanged.
                                ArrayList projectilesE = enemys.get(j).getProjectiles();

                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);


                                        if (p != null && p.change == true) {
                                            p.change = false;
                                        }
                                    }
                                }

                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);


                                        if (pe != null && pe.change == true) {
                                            pe.change = false;
                                        }
                                    }
                                }

                            }

                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();

                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);


                                        if (peeee != null && peeee.change == true) {
                                            peeee.change = false;
                                        }
                                    }
                                }

                            }

                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();

                                // The loop bound calls getProjectilesE() again on every step
                                // rather than using the local list.
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);


                                        if (peee != null && peee.change == true) {
                                            peee.change = false;
                                        }
                                    }
                                }
                            }

                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();

                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);


                                        if (pee != null && pee.change == true) {
                                            pee.change = false;
                                        }
                                    }
                                }
                            }

                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && !bosss.get(j).death)
                                bosss.get(j).change = false;
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && !enemys2.get(j).death)
                                enemys2.get(j).change = false;
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && !enemys3.get(j).death)
                                enemys3.get(j).change = false;
                        }
                    }

                    // Even ticks: ship, living enemies, the boss and all enemy and boss bullets
                    // end the tick with change true.
                    if (frameCounter % 2 == 0) {
                        ship.change = true;

                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && !enemys.get(j).death)
                                enemys.get(j).change = true;
                        }


                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();

                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);


                                        if (p != null && p.change == false) {
                                            p.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();

                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);


                                        if (peee != null && peee.change == false) {
                                            peee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();

                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);


                                        if (pee != null && pee.change == false) {
                                            pee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);


                                        if (pe != null && pe.change == false) {
                                            pe.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();

                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);


                                        if (peeee != null && peeee.change == false) {
                                            peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && !bosss.get(j).death)
                                bosss.get(j).change = true;
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && !enemys2.get(j).death)
                                enemys2.get(j).change = true;
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && !enemys3.get(j).death)
                                enemys3.get(j).change = true;
                        }
                    }


                    // Ship 0 fires three shots every third tick, each 300 ms.
                    if (ship.b == 0 && frameCounter % 3 == 0 && rapidFire == 0) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);
                    }

                    // With rapidFire at 1 the modulus 1 always passes, so the same three shots
                    // fire on every 100 ms tick.
                    if (ship.b == 0 && frameCounter % 1 == 0 && rapidFire == 1) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);
                    }


                    // Ship 2 fires seven shots every fourth tick, each 400 ms.
                    if (ship.b == 2 && frameCounter % 4 == 0 && rapidFire == 0) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }

                    if (ship.b == 2 && frameCounter % 1 == 0  && rapidFire == 1) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }

                    // Ship 1 fires five shots every fifth tick, each 500 ms.
                    if (ship.b == 1 && frameCounter % 5 == 0 && rapidFire == 0) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }

                    if (ship.b == 1 && frameCounter % 1 == 0 && rapidFire == 1) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }

                }


            }
            }
        }
    },0,100);
}

    /**
     * Moves the ship by how far the finger has moved since the last event, not to the finger's
     * position.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){

        if(!Pause_game){
            // Touches are ignored unless the ship lies strictly inside a margin of one twentieth
            // of the screen on each side: x between 54 and 1026 on a 1080 width.
            if(ship.x + 0 > Screenwidth/20 && ship.y + 0 > Screenhight/20 && ship.x -0< Screenwidth - Screenwidth/20 && ship.y -0< Screenhight - Screenhight/20) {

                // A new press only sets the reference point, so tapping elsewhere does not jump
                // the ship.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();

                    moveLatch = true;

                }


                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // A step is applied only when the finger moved at least one pixel and less
                    // than the screen minus one margin (1026 on a 1080 width).
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && moveLatch) {

                        moveLatch = false;

                        // Example: with X at 500 and the finger at 530, dx is 30 and ship.x goes
                        // from 540 to 570, provided 570 stays below 1026.
                        if ((int) event.getX() - X > 0 && ship.x + 0 + (((int) event.getX()) - X) < Screenwidth - Screenwidth / 20) {
                            ship.x = ship.x + 0 + ((((int) event.getX()) - X));
                        }
                        // Moves left only while the result stays above one margin.
                        if ((int) event.getX() - X < 0 && ship.x-0 - Math.abs(((int) event.getX()) - X) > Screenwidth/20) {
                            ship.x = ship.x-0 - Math.abs(((int) event.getX()) - X);
                        }

                        // The reference moves to the finger even when the step was refused at a
                        // margin, so that part of the drag is dropped instead of applied later.
                        if (!moveLatch) {
                            X = (int) event.getX();
                            moveLatch = true;
                        }

                    }


                    // The vertical step follows the same rules, using Screenhight and its margin.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && moveLatch) {

                        moveLatch = false;
                        if ((int) event.getY() - Y > 0 && ship.y + 0 + (((int) event.getY()) - Y) < Screenhight - Screenhight / 20) {
                            ship.y = ship.y + 0 + ((((int) event.getY()) - Y));
                        }
                        if ((int) event.getY() - Y < 0 && ship.y-0 - Math.abs(((int) event.getY()) - Y) > Screenhight/20) {
                            ship.y = ship.y-0 - Math.abs(((int) event.getY()) - Y);
                        }

                        if (!moveLatch) {
                            Y = (int) event.getY();
                            moveLatch = true;
                        }

                    }

                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
            }
        }

        // Returning true consumes every event, which keeps ACTION_MOVE events arriving after the
        // first press.
        return true;
    }


    /**
     * Paints one frame while holding the panel's monitor, so timer tasks cannot change the lists
     * mid-paint.
     */
    synchronized void Draw(Canvas canvas){

        // A null canvas paints nothing.
        if (canvas != null){

            // Black fills the canvas first, then the background covers it.
            canvas.drawColor (Color.BLACK);
            background.draw(canvas);

            // While draw is true, dead enemies drop coins here in Draw and coins are drawn; after
            // the waves end, neither happens.
            if(draw){

                for(int i = 0; i < enemys.size(); i ++) {

                    Enemy1_11 e = enemys.get(i);
                    // take works as a once-only mark: after a drop roll the enemy's take is set to
                    // 1, so each death is rolled once.
                    if (e != null && e.death && e.take == 0) {

                        Log.d("coin-----: ",""+"coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // Roll 0 to 6: a 3 drops three coins, a 2 drops two and a 1 drops one,
                        // each with one chance in seven; other rolls drop none.
                        coinRollOne = rc.nextInt(7) + min1;
                        if(coinRollOne == 3){
                            coin = new Coin40(coinScaled, e.xx, e.yy, GamePanel40.this, 2);
                            coins.add(coin);

                            // Coin offsets are fractions of the width even along y:
                            // Screenwidth/140 is 7 and Screenwidth/14 is 77 on a 1080 width.
                            coin = new Coin40(coinScaled, e.xx + Screenwidth/140, e.yy + Screenwidth/14, GamePanel40.this, 2);
                            coins.add(coin);

                            coin = new Coin40(coinScaled, e.xx - Screenwidth/14, e.yy + Screenwidth/140, GamePanel40.this, 2);
                            coins.add(coin);
                        }

                        if(coinRollOne == 2){
                            coin = new Coin40(coinScaled, e.xx - Screenwidth/28, e.yy, GamePanel40.this, 2);
                            coins.add(coin);

                            coin = new Coin40(coinScaled, e.xx + Screenwidth/280, e.yy + Screenwidth/6, GamePanel40.this, 2);
                            coins.add(coin);
                        }

                        if(coinRollOne == 1){
                            coin = new Coin40(coinScaled, e.xx, e.yy, GamePanel40.this, 2);
                            coins.add(coin);
                        }

                        e.take = 1;
                    }

                }

                for(int i = 0; i < enemys2.size(); i ++) {

                    Enemy2_11 e1 = enemys2.get(i);
                    // Enemy2_11 rolls 0 to 3 and drops three coins only on a 1, one chance in
                    // four; Enemy3_11 deaths drop none.
                    if (e1 != null && e1.death && e1.take == 0) {

                        Log.d("coin-----: ",""+"coin-----" + waves);
                        Random rc1 = new Random();
                        int min1 = 0;
                        coinRollTwo = rc1.nextInt(4) + min1;
                        if(coinRollTwo == 1){
                            coin = new Coin40(coinScaled, e1.xx, e1.yy, GamePanel40.this, 2);
                            coins.add(coin);

                            coin = new Coin40(coinScaled, e1.xx + Screenwidth/14, e1.yy + Screenwidth/140, GamePanel40.this, 2);
                            coins.add(coin);

                            coin = new Coin40(coinScaled, e1.xx - Screenwidth/140, e1.yy + Screenwidth/14, GamePanel40.this, 2);
                            coins.add(coin);
                        }

                        e1.take = 1;
                    }

                }


                // Coins are drawn before bullets and ships, so everything else paints over them.
                for(int i = 0; i < coins.size(); i ++) {

                    Coin40 e1 = coins.get(i);
                    if (e1 != null) {
                        e1.draw(canvas);
                    }

                }

            }


            // A local list fetched from the ship on each frame; it hides the projectiles field.
            ArrayList projectiles = ship.getProjectiles();


            for(int i = 0; i < projectiles.size(); i ++)
            {
                Bullet p = (Bullet)projectiles.get(i);
                if(projectiles.get(i) != null){
                    p.Draw(canvas);
                }

            }


            ArrayList bombs = ship.getBombs();


            for(int i = 0; i < bombs.size(); i ++)
            {
                Bomb bp = (Bomb) bombs.get(i);
                if(bombs.get(i) != null){
                    bp.Draw(canvas);
                }
            }

            // Enemy bullets are drawn before the ship and the enemies, so both cover their own
            // shots.
            for(int i = 0; i < enemys.size(); i ++)
            {
                ArrayList projectileseE = enemys.get(i).getProjectiles();


                for(int j = 0; j < projectileseE.size(); j ++)
                {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if(pe != null){
                        pe.Draw(canvas);
                    }

                }
            }

            for(int i = 0; i < enemys2.size(); i ++)
            {
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();


                for(int j = 0; j < projectileseEE.size(); j ++)
                {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if(pe != null){
                        pe.Draw(canvas);
                    }

                }
            }


            for(int i = 0; i < enemys3.size(); i ++)
            {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();


                for(int j = 0; j < projectileseEEE.size(); j ++)
                {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if(pe != null){
                        pe.Draw(canvas);
                    }

                }
            }

            // The boss owns two bullet lists, getProjectiles and getProjectilesE, and both are
            // drawn.
            for(int i = 0; i < bosss.size(); i ++)
            {
                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();


                for(int j = 0; j < projectileseBEEE.size(); j ++)
                {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if(be != null){
                        be.Draw(canvas);
                    }

                }

                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();


                for(int j = 0; j < projectileseBEE.size(); j ++)
                {
                    BulletEE be = (BulletEE) projectileseBEE.get(j);
                    if(be != null){
                        be.Draw(canvas);
                    }

                }
            }


            // The ship is drawn after all bullets and before the enemies and boss.
            ship.Draw(canvas);


            for(int i = 0; i < enemys.size(); i ++) {

                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }

            }

            for(int i = 0; i < enemys2.size(); i ++) {

                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Draw(canvas);
                }

            }

            for(int i = 0; i < enemys3.size(); i ++) {

                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {
                    // Logs waves, laps, game.call and game.foes for every Enemy3_11 drawn, on
                    // every frame.
                    Log.d("count: ", "waves :" + waves + " laps :" +laps +" call :" + game.call  + " foes :" + game.foes);
                    e2.Draw(canvas);
                }

            }

            for(int i = 0; i < bosss.size(); i ++) {

                Boss4 b = bosss.get(i);
                b.Draw(canvas);

            }


            // Shields are drawn last, over every other sprite.
            ArrayList shields = ship.getShields();


            for(int i = 0; i < shields.size(); i ++)
            {
                Shield sh = (Shield)shields.get(i);
                if(shields.get(i) != null){
                    sh.Draw(canvas);
                }

            }

        }
    }

    /**
     * Advances one step of dt while holding the panel's monitor: movement, hits on the ship,
     * bombs, the player's bullets, coins and body contact, in that order.
     */
    synchronized void Update(float dt){

        // The ship updates even after death; every other update below waits on it being alive.
        ship.Update(dt);


        if(!ship.death){

            background.Update(dt);


            if(draw){
            }


            for (int i=0; i<enemys.size();i++)
            {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }

            for (int i=0; i<enemys2.size();i++)
            {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Update(dt);
                }
            }

            for (int i=0; i<enemys3.size();i++)
            {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {
                    e2.Update(dt);
                }
            }

            // Shields only persist while game.count1 is above 0; when it is 0 they are updated and
            // removed on this pass.
            for (int i=0; i<shields.size();i++)
            {
                Shield s2 = shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }

                if(game.count1 == 0) shields.remove(i);
            }

            for (int i=0; i<bosss.size();i++)
            {
                Boss4 e3 = bosss.get(i);
                e3.Update(dt);
            }


            // The ship's four corner points are copied once and reused by every hit test in this
            // pass.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is reloaded from game.health every pass; each hit below subtracts from both
            // to keep them equal.
            ship.hp = game.health;


            // Boss bullets come first, from both of the boss's lists.
            for(int j = 0; j < bosss.size(); j ++) {
                projectilesBEE = bosss.get(j).getProjectilesE();


                for(int i = 0; i < bosss.get(j).getProjectilesE().size(); i ++) {
                    if(projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                            // Every bullet is given the blue hit frames on every pass.
                            be1.setBoomanimation(animation1);

                            // In these bullet classes an entry whose death is true is kept,
                            // updated and tested; an entry whose death is false is removed from
                            // its list.
                            if (be1.death) {
                                be1.Update(dt);

                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = (Shield) shields.get(ml);
                                        ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                        // A shield hit only sets up; the ship test below still
                                        // runs in the same pass.
                                        if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                            be1.up = true;
                                        }

                                    }

                                }


                                if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be1.up = true;

                                    // getProjectilesE bullets deal the boss's full power minus
                                    // game.df: with power 40 and df 15 a hit costs 25, and on the
                                    // power-80 tick it costs 65.
                                    float damage = bosss.get(j).power - game.df;
                                    if (damage <= 0.5f) {
                                        damage = (float) 0.5;
                                    }

                                    // While game.count1 is above 0 a hit still marks the bullet
                                    // but takes no health; message code 3 follows each hit that
                                    // does.
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    // Death is checked after every hit, whether or not health was
                                    // taken, and sends message code 1.
                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                projectilesBEE.remove(i);
                            }
                        }
                }


                projectilesBEEE = bosss.get(j).getProjectiles();


                // The bound calls getProjectiles() again on each step.
                for(int i = 0; i < bosss.get(j).getProjectiles().size(); i ++) {
                    if(projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                            be2.setBoomanimation(animation1);

                            // For this list the shield test runs before the death test, so even
                            // entries about to be removed are tested.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be2.up = true;
                                    }

                                }

                            }

                            if (be2.death) {
                                be2.Update(dt);


                                if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be2.up = true;

                                    // getProjectiles bullets deal half the boss's power: with
                                    // power 40 and df 15 a hit costs 20 - 15 = 5.
                                    float damage = (bosss.get(j).power / 2) - game.df;
                                    if (damage <= 0.5f) {
                                        damage = (float) 0.5;
                                    }

                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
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
                                projectilesBEEE.remove(i);
                            }
                        }
                }


            }

            // Enemy3_11 bullets follow the same pattern: shield test, then update and ship test,
            // or removal.
            for(int j = 0; j < enemys3.size(); j ++) {
                if(enemys3.get(j) != null){
                projectilesEEE = enemys3.get(j).getProjectiles();


                for(int i = 0; i < projectilesEEE.size(); i ++) {
                    if(projectilesEEE.get(i) != null) {
                        BulletE pe2 = (BulletE) projectilesEEE.get(i);
                        pe2.setBoomanimation(animation1);

                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe2.up = true;
                                }

                            }

                        }

                        if (pe2.death) {
                            pe2.Update(dt);


                            if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe2.up = true;

                                // power 54 halves to 27; with df 10 a hit costs 17, and with df 30
                                // the result -3 is raised to the 0.5 floor.
                                float damage = (enemys3.get(j).power / 2) - game.df;
                                if (damage <= 0.5f) {
                                    damage = (float) 0.5;
                                }

                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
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
                            // Clears bitmap on entry i of the enemy's projectiles field, then
                            // removes entry i from the list getProjectiles returned.
                            enemys3.get(j).projectiles.get(i).bitmap = null;
                            projectilesEEE.remove(i);
                        }
                    }
                }
            }


            }


            // Enemy2_11 bullets are handled the same way; their power of 60 halves to 30 per hit
            // before game.df.
            for(int j = 0; j < enemys2.size(); j ++) {
                if(enemys2.get(j) != null){
                projectilesEE = enemys2.get(j).getProjectiles();


                for(int i = 0; i < projectilesEE.size(); i ++) {
                    if(projectilesEE.get(i) != null) {
                        BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                        pe1.setBoomanimation(animation1);

                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe1.up = true;
                                }

                            }

                        }

                        if (pe1.death) {
                            pe1.Update(dt);


                            if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe1.up = true;

                                float damage = (enemys2.get(j).power / 2) - game.df;
                                if (damage <= 0.5f) {
                                    damage = (float) 0.5;
                                }


                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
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
                            enemys2.get(j).projectiles.get(i).bitmap = null;
                            projectilesEE.remove(i);
                        }
                    }
                }
            }


            }


            // Enemy1_11 bullets are handled the same way, at half of power 54, which is 27 per hit
            // before game.df.
            for(int j = 0; j < enemys.size(); j ++) {
                if(enemys.get(j) != null){
                projectilesE = enemys.get(j).getProjectiles();


                for(int i = 0; i < projectilesE.size(); i ++) {
                    if(projectilesE.get(i) != null) {
                        BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }

                                }

                            }

                            if (p.death) {
                                p.Update(dt);


                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;

                                    float damage = (enemys.get(j).power / 2) - game.df;
                                    if (damage <= 0.5f) {
                                        damage = (float) 0.5;
                                    }

                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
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
                                projectilesE.remove(i);
                            }
                        }
                }


            }
            }


            // Bombs get the large sixteen-entry frame list, then live bombs update and, once up is
            // set, damage everything on screen.
            for (int i=0; i<bombs.size();i++)
            {
                if(bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if(bp.death){
                        bp.Update(dt);
                        // Every target inside the screen takes area damage, bounds included;
                        // enemies on an edge count here, though the t1 fire check excludes them.
                        if (bp.up) {
                            if(game.sound == 0){
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // Enemy3_11 loses 300 per blast, so a fresh one at 210 dies from one
                            // blast.
                            for (int j=0; j<enemys3.size();j++)
                            {

                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {

                                        enemys3.get(j).hpe = enemys3.get(j).hpe - 300;

                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // A killed enemy stays in its list, parked at (30000,
                                        // 30000); its code is 7 here, 6 for Enemy2_11 and 8 for
                                        // Enemy1_11.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);}
                                    }
                                }


                            for (int j=0; j<enemys2.size();j++)
                            {

                                if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {

                                        // Enemy2_11 and Enemy1_11 lose 200 per blast, so a fresh
                                        // one at 140 dies from one blast.
                                        enemys2.get(j).hpe = enemys2.get(j).hpe - 200;

                                    if (enemys2.get(j).hpe <= 0) {
                                        enemys2.get(j).death = true;
                                        enemys2.get(j).setX(30000);
                                        enemys2.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);}
                                    }
                                }

                            for (int j=0; j<enemys.size();j++)
                            {
                                if (enemys.get(j) != null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {

                                    enemys.get(j).hpe = enemys.get(j).hpe - 200;
                                    if (enemys.get(j).hpe <= 0) {
                                        enemys.get(j).death = true;
                                        enemys.get(j).setX(30000);
                                        enemys.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);}
                                }
                            }


                            for (int j=0; j<bosss.size();j++)
                            {
                                if (bosss.get(j) != null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {

                                        // A boss in range loses 800 per blast and message code 14
                                        // is sent for each blast.
                                        bosss.get(j).hpe = bosss.get(j).hpe - 800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);

                                    if (bosss.get(j).hpe <= 0) {

                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);

                                        // abdcr at 1 silences further boss fire sounds; message
                                        // code 20 is sent on the kill.
                                        abdcr = 1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);


                                        if(!Pause_game){
                                        // View.postDelayed runs the runnable on the UI thread
                                        // about 3000 ms later. Pause_game is checked when it is
                                        // posted, not when it runs, and it sends message code 12.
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
                    else { bombs.remove(i);}
                }
            }


            // Each live player bullet is updated and then tested against the boss and all three
            // enemy types; it keeps testing after a hit, so one bullet can hurt several
            // overlapping targets in a pass.
            for (int i=0; i<projectiles.size();i++)
            {
                if(projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if(p.death) {
                        p.Update(dt);

                        for (int j=0; j<bosss.size();j++)
                        {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if(p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2), enem_point4.get(3))){
                                p.up = true;
                                // Each hit subtracts game.power and sends message code 14; at a
                                // power of 50 the boss's 12500 takes 250 hits.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what = 20;
                                    game.handler.sendMessage(msg2);


                                    if(!Pause_game){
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

                        // Enemy3_11 at 210 hit points takes six hits at a game.power of 35;
                        // Enemy1_11 and Enemy2_11 at 140 take four.
                        for (int j=0; j<enemys3.size();j++)
                        {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if(p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2), enem_point3.get(3))){
                                p.up = true;
                                enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                                if(enemys3.get(j).hpe <= 0)
                                {enemys3.get(j).death = true;
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);}
                            }
                        }

                        for (int j=0; j<enemys2.size();j++)
                        {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
                            if(p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2), enem_point2.get(3))){
                                p.up = true;
                                enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;
                                if(enemys2.get(j).hpe <= 0)
                                {enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);}
                            }
                        }

                        for (int j=0; j<enemys.size();j++)
                        {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
                            if(p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2), enem_point1.get(3))){
                                p.up = true;
                                enemys.get(j).hpe = enemys.get(j).hpe - game.power;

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
                    else {
                        projectiles.remove(i);
                    }
                }
            }


            // Coins use the opposite convention from bullets: death false means the coin is still
            // in play.
            for (int i=0; i<coins.size();i++)
            {
                if(coins.get(i) != null) {

                    Coin40 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);

                        // Touching the ship collects the coin and sends message code 0; it is
                        // removed on the next pass.
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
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

            // Body contact with the boss is tested against each boss's four corner points from
            // GetArray.
            for (int i=0; i<bosss.size();i++)
            {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if(ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2), bosss_point.get(3))

                        && game.count1 ==0){

                    // Contact lowers ship.hp and game.health by 5. The hit repeats on every Update
                    // while the two overlap.
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;game.handler.sendMessage(msg1);

                    if (ship.hp <= 0) {
                        ship.death = true;


                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
            }

            // Ramming an Enemy3_11 while count1 is 0 costs the ship 5 per pass and the enemy
            // game.power; ship hp 100 and enemy hpe 210 with power 35 become 95 and 175.
            for (int i=0; i<enemys3.size();i++)
            {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if(ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2), enem_point3.get(3))

                        && game.count1 == 0){

                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;game.handler.sendMessage(msg1);

                    // Message code 4 goes out for each contact pass, and the enemy loses
                    // game.power on every pass that overlaps.
                    enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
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

                // With count1 above 0 the ship takes nothing, but the enemy still loses game.power
                // on each pass of contact.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))

                        && game.count1 != 0){

                    enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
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

            // Enemy2_11 contact follows the same rules, with kill code 6.
            for (int i=0; i<enemys2.size();i++)
            {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if(ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2), enem_point2.get(3))

                        && game.count1 == 0){

                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;game.handler.sendMessage(msg1);

                    enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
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

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))

                        && game.count1 != 0){

                    enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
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

            // Enemy1_11 contact follows the same rules, with kill code 8.
            for (int i=0; i<enemys.size();i++)
            {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if(ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2), enem_point1.get(3))

                        && game.count1 == 0){

                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;game.handler.sendMessage(msg1);

                    enemys.get(i).hpe = enemys.get(i).hpe - game.power;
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

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))

                        && game.count1 != 0){

                    enemys.get(i).hpe = enemys.get(i).hpe - game.power;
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


    /**
     * Marks the thread as running, then starts it if it is not already alive; starting a Thread
     * that is already running would throw IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder){
        thread.setRunning(true);
        if(!thread.isAlive()){
            thread.start();
        }
    }


    /**
     * Size changes are ignored; sprites keep the sizes computed in the constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,int height)
    {

    }


    /**
     * Nothing happens here; the timers are cancelled only in onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder){
    }

    /**
     * Stops every timer when the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // Timer.cancel drops the timer's scheduled tasks and lets its thread end, and a cancelled
        // Timer accepts no new tasks, so the five tasks do not resume if the view is attached
        // again.
        for (Timer timer : timers){
            timer.cancel();
        }
    }
}
