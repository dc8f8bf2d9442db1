/*
 * Runs one level of a shooter game on an Android SurfaceView. The constructor decodes and scales
 * every sprite, builds the player's ship from game.ship and starts five java.util.Timer tasks.
 * Those tasks spawn seven enemy waves, make enemies and bosses fire, fire the ship's own pattern,
 * alternate animation flags, blink shields and count game counters down. A MainThread19 is built
 * with this panel and started once the surface exists, while the synchronized Update and Draw
 * move, collide and paint the shared lists. Outcomes leave the panel as numbered messages sent to
 * game.handler, and ship.hp and game.health are changed together.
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
 * Registers itself as the SurfaceHolder callback in the constructor, so surfaceCreated starts the
 * drawing thread, and onDetachedFromWindow cancels the timers. Game state lives in plain fields
 * that the timer tasks, Update, Draw and onTouchEvent read and write directly. Update, Draw and
 * four of the five timer tasks lock this panel's monitor, so those never run at the same time.
 */
public class GamePanel19 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Created in the constructor and started in surfaceCreated; volatile makes the reference
     * assigned in the constructor visible to any thread that later reads the field.
     */
    public volatile MainThread19 thread;
    public Background19 background;

    /**
     * Built in the constructor from game.ship; ship.b records the same choice, and the t2 task
     * reads it to pick the firing pattern and rate.
     */
    public Ship ship;
    public BarrierManager BM;
    /**
     * Read by every timer task and by onTouchEvent: while true, counters stop, nothing spawns,
     * fires or blinks, and touches are ignored. Update and Draw keep running; Update reads the
     * flag only before posting the delayed message after a boss dies.
     */
    public boolean Pause_game;
    /**
     * Scratch references: each spawn in the wave task reuses them for the enemy just built before
     * adding it to its list, and Draw reuses coin the same way.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Coin19 coin;
    public Boss2 boss;
    public Bullet bullet;
    int screw;
    int screh;
    /**
     * 1 while t3 is counting game.count2 down, 0 once it reaches zero; at 1 the t2 task fires the
     * ship's pattern on every 100 ms tick instead of every third, fourth or fifth.
     */
    int bss=0;
    /**
     * True until the wave task's eighth trigger; once false, enemies and bosses stop firing, no
     * coins drop or are drawn, and message 9 is sent on later triggers. Within this class nothing
     * sets it back to true.
     */
    boolean draw=true;

    /**
     * Live actors of each kind. This class never removes an enemy or boss: a killed one is flagged
     * dead and moved to (30000, 30000), so its index stays valid for the whole level and it fails
     * every on-screen test.
     */
    ArrayList<Coin19> coins = new ArrayList<>();
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    ArrayList<Shield> shields = new ArrayList<>();
    ArrayList<Boss2> bosss=new  ArrayList<>();

    public Game19 game;

    /**
     * Incremented on a wave trigger whose tick falls on a num that is a multiple of 3.
     */
    int num1 = 0;
    /**
     * Counts active t1 ticks (every 2 s, only while unpaused and draw is true); its remainders by
     * 3, 4, 5 and 6 choose each boss's volley.
     */
    int numb=0;
    int nump=0;
    /**
     * Goes from 0 to 1 the first time a wave trigger finds draw false with game.lose at 0; from
     * then on each such trigger sends message 9.
     */
    int num2=0;
    /**
     * t2 tick counter: its parity drives the change flags, and its remainders by 3, 4 and 5 set
     * how often the ship fires.
     */
    int abc=0;
    /**
     * t4 tick counter, one step per 100 ms, used only for the shield blink timing.
     */
    int abc1=0;
    /**
     * Wave triggers so far: values 1 to 7 spawn a layout, the eighth trigger clears draw instead.
     */
    int waves=0;
    /**
     * A wave can start only while this is 0; t3 lowers it by one each unpaused second.
     */
    int laps=0;
    boolean bo = false;
    /**
     * 0 until the first wave draws ran4, then 1, so later waves step ran4 instead of drawing a
     * fresh random value.
     */
    int ad = 0;

    /**
     * Layout selector: ran4 % 7 picks one of seven spawn layouts and ran4 grows by one per wave.
     * Seven consecutive values hit each remainder once, so waves 1 to 7 use every layout exactly
     * once in rotated order; a start of 6 gives layouts 6, 0, 1, 2, 3, 4, 5.
     */
    int ran4 = 0;
    /**
     * Last coin rolls made in Draw: ran5 in 0..6 for Enemy1_11 deaths, ran6 in 0..3 for Enemy2_11
     * deaths.
     */
    int ran5 = 0;
    int ran6 = 0;

    /**
     * Raw-typed lists. projectiles and bombs are taken from the ship in the constructor; the
     * others are reassigned in Update to each enemy's or boss's projectile list just before it is
     * scanned, which is why items are cast when read.
     */
    ArrayList projectiles;
    ArrayList bombs;
    ArrayList projectilesE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;

    /**
     * Explosion frame lists filled in the constructor: animation goes to the ship, animation1 to
     * every bullet, animation2 to every enemy, animation4 to bombs, and animation3 holds the large
     * boom frames.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();

    /**
     * The Bitmap fields come in pairs: one receives the decoded drawable, the other the copy
     * scaled to a fraction of the screen. The constructor recycles most of the unscaled ones and
     * sets them to null, so only the scaled copies may be drawn later.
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
    Bitmap b02 = null;
    Bitmap b03 = null;
    Bitmap b04 = null;

    Bitmap b001 = null;
    Bitmap b002 = null;
    Bitmap b003 = null;
    Bitmap b004 = null;

    Bitmap b11 = null;
    Bitmap b21 = null;
    Bitmap b31 = null;
    Bitmap b41 = null;

    Bitmap b011 = null;
    Bitmap b021 = null;
    Bitmap b031 = null;
    Bitmap b041 = null;

    Bitmap b12 = null;
    Bitmap b22 = null;
    Bitmap b32 = null;
    Bitmap b42 = null;

    Bitmap b012 = null;
    Bitmap b022 = null;
    Bitmap b032 = null;
    Bitmap b042 = null;

    Bitmap b0012 = null;
    Bitmap b0022 = null;
    Bitmap b0032 = null;
    Bitmap b0042 = null;


    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null;

    Bitmap ada1 = null;
    Bitmap adea = null;

    Bitmap abda = null;
    Bitmap abdea = null;

    Bitmap ada2 = null;
    Bitmap adea2 = null;

    Bitmap abda2 = null;
    Bitmap abdea2 = null;

    Bitmap ada3 = null;
    Bitmap adea3 = null;

    Bitmap abda3 = null;
    Bitmap abdea3 = null;

    Bitmap abd01;
    Bitmap abde01;
    Bitmap ad101;
    Bitmap ade01;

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
    Bitmap bu4;
    Bitmap bu41;

    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;

    /**
     * Drag anchor for onTouchEvent: set on ACTION_DOWN and moved to the finger after each
     * horizontal or vertical step.
     */
    int X = 0;
    int Y = 0;

    int num = 0;
    /**
     * Guard in onTouchEvent; each axis step sets it false and then back to true, so it is true
     * whenever a move event starts.
     */
    boolean ab = true;

    public float ShipSpeed;
    public int Screenwidth;
    public int Screenhight;
    /**
     * Set to 1 when a boss dies; t1 then stops sending the boss sound messages 19 and 18, while
     * ordinary enemies keep sending 18.
     */
    int abdcr=0;

    /**
     * One timer per task: t spawns waves every 1 s, t1 makes enemies and bosses fire every 2 s, t2
     * alternates flags and fires the ship every 100 ms, t3 counts game counters down every 1 s, t4
     * blinks shields every 100 ms.
     */
    private Timer t;
    private Timer t1;
    private Timer t2;
    private Timer t3;
    private Timer t4;

    /**
     * Screenwidth1 and Screenhight1 size every bitmap, so they must be large enough for each
     * fraction to stay above zero: Bitmap.createScaledBitmap throws IllegalArgumentException for a
     * zero width or height, which Screenwidth / 40 becomes on a screen narrower than 40 pixels.
     * game must also be non-null with ship set to 0, 1 or 2.
     */
    public GamePanel19(Context context, Game19 game,int Screenwidth1,int Screenhight1) {
        super(context);

        // Stored before any decoding because every scale below reads these fields.
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        // Shield frames at a quarter of the width by 3/16 of the height, e.g. 270 x 360 on a 1080
        // x 1920 screen; filter true smooths the resize.
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);

        // Boss sprites at a third of the width by a quarter of the height, 360 x 480 on 1080 x
        // 1920.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 3, Screenhight / 4, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth / 3, Screenhight / 4, true);

        // Full-screen background, passed to Background19 further down.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        // Enemy sprite pairs; every enemy constructor below receives one pair. Most are a fifth by
        // a tenth, 216 x 192 on 1080 x 1920; the abdea2 pair is a sixth by a ninth, abdea5 a
        // seventh by a fourteenth, and abdea9, used for every Enemy3_11, a quarter by an eighth.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 5, Screenhight / 10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 5, Screenhight / 10, true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 6, Screenhight / 9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 6, Screenhight / 9, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 5, Screenhight / 10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 5, Screenhight / 10, true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth / 5, Screenhight / 10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth / 5, Screenhight / 10, true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 5, Screenhight / 10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 5, Screenhight / 10, true);

        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth / 5, Screenhight / 10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth / 5, Screenhight / 10, true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth / 5, Screenhight / 10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth / 5, Screenhight / 10, true);

        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth / 4, Screenhight / 8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth / 4, Screenhight / 8, true);

        // Enemy bullet pairs; each shoot call in t1 passes both bitmaps of a pair, swapped in some
        // calls. They are small, e.g. Screenwidth / 30 by Screenhight / 24 is 36 x 80 on 1080 x
        // 1920.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth / 30, Screenhight / 24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth / 30, Screenhight / 24, true);

        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth / 30, Screenhight / 24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth / 30, Screenhight / 24, true);

        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth / 24, Screenhight / 24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth / 24, Screenhight / 24, true);

        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth / 24, Screenhight / 24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth / 24, Screenhight / 24, true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth / 24, Screenhight / 16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth / 24, Screenhight / 16, true);

        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth / 20, Screenhight / 10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth / 20, Screenhight / 10, true);

        // Player bullet sprites; ship.b decides which of them the t2 task fires.
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth / 20, Screenhight / 16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth / 14, Screenhight / 16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth / 14, Screenhight / 16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth / 30, Screenhight / 12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth / 40, Screenhight / 12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth / 40, Screenhight / 12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth / 40, Screenhight / 14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth / 40, Screenhight / 14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth / 40, Screenhight / 14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth / 20, Screenhight / 16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth / 20, Screenhight / 16, true);

        // Coin sprite, Screenwidth / 40 by Screenhight / 32, which is 27 x 60 on 1080 x 1920.
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);

        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);

        // Makes the surface callbacks, and so the thread start in surfaceCreated, arrive at this
        // panel.
        getHolder().addCallback(this);

        this.game = game;
        // MainThread19 receives the holder and this panel; it is created here but started only in
        // surfaceCreated.
        thread = new MainThread19(getHolder(), this);
        background = new Background19(abcde, Screenwidth1,this);

        // game.ship must be 0, 1 or 2: any other value leaves ship null, and ship.getProjectiles
        // below throws NullPointerException. Each of the three ships is a sixth of the width by an
        // eighth of the height and starts centred at nine tenths of the height, e.g. (540, 1728)
        // on 1080 x 1920.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }

        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }

        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }

        // Kept as fields so Update can scan and prune the ship's bullets, bombs and shields; the
        // ArrayList<Shield> made at the field declaration is replaced here by the ship's list.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Explosion sources, each scaled to several sizes: an eighth by a fourteenth for the ship
        // and enemies, a twelfth by an eighteenth for bullets, and the larger copies below for
        // animation3 and bombs.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);


        // These rescale b12..b42 and b11..b41 a second time, so those sources must still be alive
        // here; the recycling further down comes only after every scaled copy has been made.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth / 3, Screenhight / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth / 3, Screenhight / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth / 3, Screenhight / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth / 3, Screenhight / 6, true);

        // Bomb frames at 7/10 of the width by a third of the height, 756 x 640 on 1080 x 1920.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);

        // Each bomb frame is added four times, 16 entries in all, so anything that steps through
        // the list one entry at a time holds each frame for four steps.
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

        // Four-entry lists with one entry per frame, in frame order.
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

        // the unscaled source bitmaps are no longer needed once the scaled copies exist
        if (ad101 != null) {
            ad101.recycle();
            ad101 = null;
        }

        if (abd01 != null) {
            abd01.recycle();
            abd01 = null;
        }

        if (boss11 != null) {
            boss11.recycle();
            boss11 = null;
        }

        if (boss111 != null) {
            boss111.recycle();
            boss111 = null;
        }

        if (abcd != null) {
            abcd.recycle();
            abcd = null;
        }

        if (ada1 != null) {
            ada1.recycle();
            ada1 = null;
        }

        if (abda != null) {
            abda.recycle();
            abda = null;
        }

        if (ada2 != null) {
            ada2.recycle();
            ada2 = null;
        }

        if (abda2 != null) {
            abda2.recycle();
            abda2 = null;
        }

        if (ada3 != null) {
            ada3.recycle();
            ada3 = null;
        }

        if (abda3 != null) {
            abda3.recycle();
            abda3 = null;
        }

        if (ada4 != null) {
            ada4.recycle();
            ada4 = null;
        }

        if (abda4 != null) {
            abda4.recycle();
            abda4 = null;
        }

        if (ada5 != null) {
            ada5.recycle();
            ada5 = null;
        }

        if (abda5 != null) {
            abda5.recycle();
            abda5 = null;
        }

        if (ada6 != null) {
            ada6.recycle();
            ada6 = null;
        }

        if (abda6 != null) {
            abda6.recycle();
            abda6 = null;
        }

        if (ada7 != null) {
            ada7.recycle();
            ada7 = null;
        }

        if (abda7 != null) {
            abda7.recycle();
            abda7 = null;
        }

        if (ada8 != null) {
            ada8.recycle();
            ada8 = null;
        }

        if (abda8 != null) {
            abda8.recycle();
            abda8 = null;
        }

        if (ada9 != null) {
            ada9.recycle();
            ada9 = null;
        }

        if (abda9 != null) {
            abda9.recycle();
            abda9 = null;
        }


        if (bu001 != null) {
            bu001.recycle();
            bu001 = null;
        }

        if (bu01 != null) {
            bu01.recycle();
            bu01 = null;
        }

        if (bu002 != null) {
            bu002.recycle();
            bu002 = null;
        }

        if (bu02 != null) {
            bu02.recycle();
            bu02 = null;
        }

        if (bu03 != null) {
            bu03.recycle();
            bu03 = null;
        }

        if (bu003 != null) {
            bu003.recycle();
            bu003 = null;
        }

        if (bu004 != null) {
            bu004.recycle();
            bu004 = null;
        }

        if (bu04 != null) {
            bu04.recycle();
            bu04 = null;
        }

        if (bu05 != null) {
            bu05.recycle();
            bu05 = null;
        }

        if (bu005 != null) {
            bu005.recycle();
            bu005 = null;
        }

        if (bu06 != null) {
            bu06.recycle();
            bu06 = null;
        }

        if (bu006 != null) {
            bu006.recycle();
            bu006 = null;
        }

        if (bu1 != null) {
            bu1.recycle();
            bu1 = null;
        }

        if (bu12 != null) {
            bu12.recycle();
            bu12 = null;
        }

        if (bu13 != null) {
            bu13.recycle();
            bu13 = null;
        }

        if (bu14 != null) {
            bu14.recycle();
            bu14 = null;
        }

        if (bu15 != null) {
            bu15.recycle();
            bu15 = null;
        }

        if (bu16 != null) {
            bu16.recycle();
            bu16 = null;
        }

        if (bu17 != null) {
            bu17.recycle();
            bu17 = null;
        }

        if (bu18 != null) {
            bu18.recycle();
            bu18 = null;
        }

        if (bu19 != null) {
            bu19.recycle();
            bu19 = null;
        }

        if (bu2 != null) {
            bu2.recycle();
            bu2 = null;
        }

        if (bu4 != null) {
            bu4.recycle();
            bu4 = null;
        }

        if (bu3 != null) {
            bu3.recycle();
            bu3 = null;
        }

        // The ship was built from the scaled copies, so its unscaled sources can be recycled as
        // well.
        if (shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }

        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }

        if (b4 != null) {
            b4.recycle();
            b4 = null;
        }

        if (b3 != null) {
            b3.recycle();
            b3 = null;
        }

        if (b2 != null) {
            b2.recycle();
            b2 = null;
        }

        if (b1 != null) {
            b1.recycle();
            b1 = null;
        }

        if (b41 != null) {
            b41.recycle();
            b41 = null;
        }

        if (b31 != null) {
            b31.recycle();
            b31 = null;
        }

        if (b21 != null) {
            b21.recycle();
            b21 = null;
        }

        if (b11 != null) {
            b11.recycle();
            b11 = null;
        }

        if (b42 != null) {
            b42.recycle();
            b42 = null;
        }

        if (b32 != null) {
            b32.recycle();
            b32 = null;
        }

        if (b22 != null) {
            b22.recycle();
            b22 = null;
        }

        if (b12 != null) {
            b12.recycle();
            b12 = null;
        }

        // The ship's own explosion uses the eighth-by-fourteenth frames.
        ship.setBoomanimation(animation);
        setFocusable(true);

        // A quarter of the width as a float, e.g. 270.0 on a 1080-wide screen; the float literal
        // keeps the fraction.
        ShipSpeed = Screenwidth / 4.0F;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread. The five timers
        // therefore run alongside each other and alongside the thread that calls Update and Draw,
        // and they share the lists and counters of this class.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();


        // once per second: spawns the next wave when game.foes reaches 6 and game.call is set
        if(!Pause_game) {
            // Fixed-rate scheduling with delay 0 runs the first tick at once and later ticks at 1
            // s intervals measured from the start, with catch-up runs after a late one.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                        // Holds the panel's monitor, the same one that guards Update and Draw, so
                        // a wave is never added to the lists while a frame is being updated or
                        // drawn.
                        synchronized (GamePanel19.this) {
                    // num counts unpaused seconds only; the wave test below is gated by
                    // Pause_game too.
                    if(!Pause_game) {
                        // num counts only unpaused seconds, including seconds when no wave starts.
                        num++;
                    }

                    // All three game fields must line up, and the block resets foes and call to 0
                    // at once, so every further wave needs them set again by other code; a tick
                    // that finds them otherwise only counts. Each layout below spawns six enemies,
                    // the same number this test compares game.foes with.
                    if (game.foes == 6&&game.call==1&&laps==0&&!Pause_game) {
                        game.foes=0;
                        game.call=0;
                        // Triggers 1 to 7 spawn a layout; the eighth lands in the else branch and
                        // clears draw.
                        waves = waves + 1;
                        if (waves < 8) {
                            // Drawn once, on the first wave, in the range 1..7.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }


                            if (waves > 1) {

                            }

                            // Layout 1: three Enemy1_11, two Enemy2_11, one Enemy3_11. Right-side
                            // enemies start at Screenwidth * 5 / 4 or beyond, left-side ones at
                            // negative x and Enemy2_11 above the top at -Screenhight / 10, so
                            // every wave enters from off-screen: 1350, -270 and -192 on 1080 x
                            // 1920.
                            if (ran4 % 7 == 1) {

                                Log.d("count: ", "6"+waves);

                                // Every enemy gets the enemy explosion list animation2 and power
                                // 7; Enemy1_11 and Enemy2_11 start with hpe 70, Enemy3_11 with
                                // 140, so at a game.power of 35 they need two and four bullet
                                // hits.
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);


                                // Offsets in sevenths of the width push enemies sharing a lane
                                // further out so they arrive spaced apart: 1350 + 154 = 1504 on a
                                // 1080-wide screen.
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 140;
                                enemy3.power = 7;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight,23 );
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                            }

                            // Layout 2: four Enemy1_11, one Enemy3_11, one Enemy2_11.
                            if (ran4 % 7 == 2) {

                                Log.d("count: ", "5" + waves);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea2, adea2, -Screenwidth*1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth *1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 140;
                                enemy3.power = 7;
                                enemys3.add(enemy3);

                                enemy =new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                            }

                            // Layout 3: three Enemy1_11, two Enemy2_11, one Enemy3_11, the
                            // Enemy3_11 entering from the left.
                            if (ran4 % 7 == 3) {

                                Log.d("count: ", "4" + waves);

                                enemy2 = new Enemy2_11(abdea8, adea8, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy =new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight , 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 140;
                                enemy3.power = 7;
                                enemys3.add(enemy3);

                            }

                            // Layout 4: two Enemy2_11 first, then three Enemy1_11 and one
                            // Enemy3_11.
                            if (ran4 % 7 == 4) {

                                Log.d("count: ", "3" + waves);

                                enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=140;
                                enemy3.power=7;
                                enemys3.add(enemy3);

                            }

                            // Layout 5: two Enemy2_11, three Enemy1_11, one Enemy3_11; two of the
                            // y values add a ninth of the height to a fifth, 384 + 213 = 597 on
                            // 1920.
                            if (ran4 % 7 == 5) {

                                Log.d("count: ", "4" + waves);


                                enemy2 = new Enemy2_11(abdea4, adea4, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=140;
                                enemy3.power=7;
                                enemys3.add(enemy3);


                                enemy =new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy =new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight,23 );
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);


                            }

                            // Layout 6: four Enemy1_11, one Enemy3_11, one Enemy2_11.
                            if (ran4 % 7 == 6) {

                                Log.d("count: ", "4" + waves);

                                enemy =new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight,23 );
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9,  Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight *3 / 10 , Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=140;
                                enemy3.power=7;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy =new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                            }


                            // Layout 0: two Enemy1_11, one Enemy3_11, three Enemy2_11, the only
                            // layout with three from above.
                            if (ran4 % 7 == 0) {

                                Log.d("count: ", "4" + waves);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);


                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);


                                enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight , 23);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=140;
                                enemy3.power=7;
                                enemys3.add(enemy3);


                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea8, adea8, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                            }

                            // Advanced after the chosen layout has spawned, so the next wave takes
                            // the next remainder.
                            ran4 = ran4 + 1;
                        }else{
                            // Reached on the eighth trigger and any after it.
                            draw=false;
                        }

                        // Inside the wave block, so num1 counts only triggers that land on a
                        // multiple-of-3 value of num.
                        if(num % 3 == 0&&!Pause_game) {
                            num1++;
                        }

                        // The first trigger with draw false and game.lose 0 sets num2, and the
                        // test below then passes on that same tick, so message 9 goes out at once
                        // and again on every later trigger.
                        if(draw==false&&!Pause_game&&game.lose==0&&num2==0){
                            num2=1;
                        }

                        if(draw==false&&!Pause_game&&game.lose==0&&num2==1){
                            // Handler.sendMessage queues the message to game.handler's looper, so
                            // its handling runs on that thread, not this timer thread.
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }

                    }

                        // Outside the wave block: once six unpaused seconds have passed,
                        // ship.start is cleared on every tick.
                        if(num >= 6&&!Pause_game){
                            ship.start = false;
                        }
                        }
                    }
            }, 0, 1000);
        }
        // Enemy and boss fire every 2 s, under the panel's lock; nothing fires while paused or
        // after draw turns false, and numb counts only the ticks that pass that test.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel19.this) {
                if(!Pause_game&&draw) {
                    numb++;

                    // For each boss, numb selects exactly one volley per tick: the single shot
                    // when none of 3, 4, 5 or 6 divides numb (1, 2, 7, 11), the 16-shot set when 3
                    // or 4 divides but neither 5 nor 6 (3, 4, 8, 9), the pink shot when 5 divides
                    // but 6 does not (5, 10, 15, 20), and the 8-shot set when 6 divides (6, 12,
                    // 30).
                    for (int i = 0; i < bosss.size(); i++) {

                        if (numb % 1 == 0||numb % 2 == 0) {
                            if(numb % 5 != 0&&numb % 6 != 0&&numb % 3 != 0&&numb % 4 != 0) {
                                bosss.get(i).shoot(bu0061, bu061);

                                // Boss sound messages go only while game.sound is 0 and no boss
                                // has died (abdcr 0).
                                if (game.sound == 0&&abdcr==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }

                            }
                        }

                        if (numb % 3 == 0||numb % 4 == 0) {
                            if(numb % 5 != 0&&numb % 6 != 0) {
                                // The last argument runs 1 to 16 with the two bitmaps swapped on
                                // alternate calls; each call adds one bullet to the boss, and the
                                // 2 is passed unchanged every time.
                                bosss.get(i).shoot(bu031,bu0031,2, 1);
                                bosss.get(i).shoot(bu0031, bu031,2, 2);
                                bosss.get(i).shoot(bu031, bu0031,2, 3);
                                bosss.get(i).shoot(bu0031, bu031,2, 4);
                                bosss.get(i).shoot(bu031,bu0031,2, 5);
                                bosss.get(i).shoot(bu0031, bu031,2, 6);
                                bosss.get(i).shoot(bu031, bu0031,2, 7);
                                bosss.get(i).shoot(bu0031, bu031,2, 8);
                                bosss.get(i).shoot(bu031,bu0031,2, 9);
                                bosss.get(i).shoot(bu0031, bu031,2, 10);
                                bosss.get(i).shoot(bu031, bu0031,2, 11);
                                bosss.get(i).shoot(bu0031, bu031, 2, 12);
                                bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                bosss.get(i).shoot(bu0031, bu031, 2, 16);

                                if (game.sound == 0&&abdcr==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                        }

                        // 10, 20 and 15 land here but 30 does not, because 30 is a multiple of 6
                        // and goes to the next block.
                        if (numb % 5 == 0&&numb % 6 != 0) {
                            bosss.get(i).shoot(bu051,bu0051,2);

                            if (game.sound == 0&&abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }

                        }

                        if (numb % 6 == 0) {
                            // Indices 3 to 6 and 9 to 12, half of the 16 used by the volley above.
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2,4);
                            bosss.get(i).shoot(bu021, bu0021, 2,5);
                            bosss.get(i).shoot(bu0021, bu021,2, 6);
                            bosss.get(i).shoot(bu021, bu0021,2,9);
                            bosss.get(i).shoot(bu0021, bu021,2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2,11);
                            bosss.get(i).shoot(bu0021, bu021,2,12);

                            if (game.sound == 0&&abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }

                    // Each Enemy3_11 rolls its own ran1 in 1..5 on every tick: 1, 4 or 5, three
                    // chances in five, fires three shots, while 2 and 3 fire eight shots each.
                    // Only an enemy strictly inside the screen and not dead fires, so one still
                    // entering or parked at 30000 stays silent.
                    for (int i = 0; i < enemys3.size(); i++) {

                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;

                        if(i<enemys3.size()&&enemys3.get(i)!=null) {

                            if (draw&&(ran1 == 1||ran1 == 4 ||ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                                enemys3.get(i).shoot(bu0011, bu011);
                                // The side shots pass -Screenhight / 60 and +Screenhight / 60 as
                                // the first extra value and -Screenhight / 60 as the second, i.e.
                                // -32, 32 and -32 on a 1920-high screen.
                                enemys3.get(i).shoot(bu011, bu0011,-Screenhight/60,-Screenhight/60);
                                enemys3.get(i).shoot(bu011, bu0011,Screenhight/60,-Screenhight/60);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // Indices 1, 2, 7, 8 and 13 to 16; the roll of 3 below uses 3 to 6 and
                            // 9 to 12, so the two eight-shot sets together cover 1 to 16 once.
                            if (draw&&ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                                enemys3.get(i).shoot(bu021, bu0021,1);
                                enemys3.get(i).shoot(bu0021, bu021,2);
                                enemys3.get(i).shoot(bu021, bu0021,7);
                                enemys3.get(i).shoot(bu0021, bu021,8);
                                enemys3.get(i).shoot(bu021, bu0021,13);
                                enemys3.get(i).shoot(bu0021, bu021,14);
                                enemys3.get(i).shoot(bu021, bu0021,15);
                                enemys3.get(i).shoot(bu0021, bu021,16);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }


                            if (draw&&ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                                enemys3.get(i).shoot(bu031, bu0031,3);
                                enemys3.get(i).shoot(bu0031, bu031,4);
                                enemys3.get(i).shoot(bu031, bu0031,5);
                                enemys3.get(i).shoot(bu0031, bu031,6);
                                enemys3.get(i).shoot(bu031, bu0031,9);
                                enemys3.get(i).shoot(bu0031, bu031,10);
                                enemys3.get(i).shoot(bu031, bu0031,11);
                                enemys3.get(i).shoot(bu0031, bu031,12);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                        }
                    }

                    // Each Enemy2_11 rolls ran2 in 1..5: 1, 4 or 5 fires one purple shot, 2 fires
                    // indices 15 to 17, and 3 fires indices 6, 7, 10, 11 and 12, under the same
                    // on-screen and alive test.
                    for (int i = 0; i < enemys2.size(); i++) {

                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) +min1;

                        if(i<enemys2.size()&&enemys2.get(i)!=null) {

                            if (draw&&(ran2 == 1||ran2 == 4 ||ran2 == 5 )&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&&!enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu061, bu0061);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            if (draw&&ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&&!enemys2.get(i).death) {

                                enemys2.get(i).shoot(bu051, bu0051,15);
                                enemys2.get(i).shoot(bu051, bu0051,16);
                                enemys2.get(i).shoot(bu051, bu0051,17);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            if (draw&&ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&&!enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu0041,bu041,6);
                                enemys2.get(i).shoot(bu0041,bu041,7);
                                enemys2.get(i).shoot(bu0041,bu041,10);
                                enemys2.get(i).shoot(bu0041,bu041,11);
                                enemys2.get(i).shoot(bu0041,bu041,12);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                        }
                    }


                    // Each Enemy1_11 rolls ran3 in 1..3, and its own ad field decides what 2 and 3
                    // fire: ad 0 gives a three-shot spread on either, ad 1 gives nine shots on 2
                    // and three on 3, ad above 1 gives three shots on either. A roll of 1 fires
                    // the single shot whatever ad holds.
                    for (int i = 0; i < enemys.size(); i++) {

                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;

                        if(i<enemys.size()&&enemys.get(i)!=null) {

                            if (draw&&ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death) {
                                enemys.get(i).shoot(bu0011, bu011);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            if (draw&&ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(bu021, bu0021,Screenhight/60,-Screenhight/60);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }


                            if (draw&&ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu0021,bu021);
                                // Same spread shape as the roll of 2 but with Screenhight / 50
                                // offsets, 38 instead of 32 on a 1920-high screen.
                                enemys.get(i).shoot(bu0021,bu021,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(bu0021,bu021,Screenhight/50,-Screenhight/50);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            if (draw&&ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==1) {
                                enemys.get(i).shoot(bu031, bu0031,1);
                                enemys.get(i).shoot(bu031, bu0031,7);
                                enemys.get(i).shoot(bu031, bu0031,4);
                                enemys.get(i).shoot(bu031, bu0031,3);
                                enemys.get(i).shoot(bu031, bu0031,5);
                                enemys.get(i).shoot(bu031, bu0031,9);
                                enemys.get(i).shoot(bu031, bu0031, 11);
                                enemys.get(i).shoot(bu031, bu0031, 13);
                                enemys.get(i).shoot(bu031, bu0031,15);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // ad > 0 also covers ad 1, so an ad-1 enemy rolling 3 fires indices
                            // 17, 22 and 23.
                            if (draw&&ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad>0) {
                                enemys.get(i).shoot(bu011,bu0011,17);
                                enemys.get(i).shoot(bu011,bu0011,22);
                                enemys.get(i).shoot(bu011,bu0011,23);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            // Only ad values of 2 and up reach this block; ad 1 rolling 2 took the
                            // nine-shot block above instead.
                            if (draw&&ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad>1) {
                                enemys.get(i).shoot(bu0041,bu041,17);
                                enemys.get(i).shoot(bu041,bu0041,23);
                                enemys.get(i).shoot(bu0041,bu041,22);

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
        },0,2000);

        // Shield blink every 100 ms under the panel's lock while game.count1 is 3, 2 or 1; at 0
        // nothing changes here and Update drops the shields.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel19.this) {
                if(!Pause_game) {
                    abc1++;
                    // count1 3: multiples of 3 set change false, then multiples of 6 set it true,
                    // so abc1 6 and 12 end true and 3 and 9 end false, one flip every 300 ms.
                    if(game.count1==3) {
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }

                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }

                    }

                    // count1 2: even ticks set change true, then multiples of 4 set it false, so 2
                    // and 6 end true and 4 and 8 false, one flip every 200 ms.
                    if(game.count1==2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }

                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }

                    // count1 1: abc1 % 1 is 0 on every tick, so each tick clears the flag and even
                    // ticks set it again, one flip every 100 ms; the blink speeds up as t3 counts
                    // count1 toward 0.
                    if(game.count1==1) {
                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }

                        if (abc1 % 2 == 0) {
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
        },0,100);


        // Runs once per second without taking the panel's lock; it changes laps, bss and the game
        // counters and posts one message for each counter it lowers.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                if(!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }
                }

                if(!Pause_game) {
                    // game.count, count1 and count2 each drop by one per unpaused second while
                    // above zero, sending 11, 13 and 17. count1 at 3 reaches 0 after three ticks,
                    // which ends the shield blink, removes shields in Update and lets damage
                    // through again.
                    if (game.count > 0) {
                        game.count = game.count - 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }

                    if (game.count1 > 0) {
                        game.count1 = game.count1 - 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }

                    if (game.count2 > 0) {
                        game.count2 = game.count2 - 1;
                        // bss follows count2: set to 1 on each decrement and back to 0 on the tick
                        // that reaches 0, so count2 = 3 gives about two seconds of bss = 1.
                        bss=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }

                    if (game.count2 == 0) {
                        bss=0;
                    }
                }
            }
        },0,1000);

        // Every 100 ms under the panel's lock, while unpaused and the ship is alive: alternates
        // the change flags of the ship, enemies, bosses and all their bullets, then fires the
        // ship's pattern.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel19.this) {

                if(!Pause_game) {

                    if (!ship.death) {

                        abc = abc + 1;

                        // abc % 1 is 0 on every tick, so this block clears the flags each time and
                        // the next block sets them again on even ticks: every flag ends true on
                        // even abc and false on odd, one flip per 100 ms.
                        if (abc % 1 == 0) {

                            ship.change = false;

                            for(int j=0;j<enemys.size();j++) {

                                // Dead enemies keep their last change value, while their bullets
                                // are flipped regardless.
                                if(enemys.get(j)!=null&&!enemys.get(j).death) {
                                    enemys.get(j).change=false;
                                }
                            }

                            // A BulletE list for Enemy1_11; Enemy2_11 lists hold BulletEE and
                            // Enemy3_11 lists BulletE, matching the casts in Update.
                            for(int j=0;j<enemys.size();j++) {
                                if (enemys.get(j) != null) {
                                    ArrayList projectilesE = enemys.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesE.size(); i++) {
                                        if (projectilesE.get(i) != null) {
                                            BulletE p = (BulletE) projectilesE.get(i);
                                            if (p != null && p.change) {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<enemys2.size();j++) {
                                if (enemys2.get(j) != null) {
                                    ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesEE.size(); i++) {
                                        if (projectilesEE.get(i) != null) {
                                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                                            if (pe != null && pe.change) {
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<enemys3.size();j++) {
                                if (enemys3.get(j) != null) {
                                    ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesEEE.size(); i++) {
                                        if (projectilesEEE.get(i) != null) {
                                            BulletE peeee = (BulletE) projectilesEEE.get(i);
                                            if (peeee != null && peeee.change) {
                                                peeee.change = false;
                                            }
                                        }
                                    }
                                }
                            }

                            // Bosses carry two lists: getProjectilesE holds BulletEE and
                            // getProjectiles holds BulletE.
                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null) {
                                    ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                    for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                        if (projectilesBEE.get(i) != null) {
                                            BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                            if (peee != null && peee.change) {
                                                peee.change = false;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null) {
                                    ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                    for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                        if (projectilesBEEE.get(i) != null) {
                                            BulletE pee = (BulletE) projectilesBEEE.get(i);
                                            if (pee != null && pee.change) {
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }
                            }


                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null&&!bosss.get(j).death) {
                                    bosss.get(j).change=false;
                                }
                            }

                            for(int j=0;j<enemys2.size();j++) {
                                if(enemys2.get(j)!=null&&!enemys2.get(j).death) {
                                    enemys2.get(j).change=false;
                                }
                            }


                            for(int j=0;j<enemys3.size();j++) {
                                if(enemys3.get(j)!=null&&!enemys3.get(j).death) {
                                    enemys3.get(j).change=false;
                                }
                            }


                        }

                        // Even ticks turn every flag cleared above back on, in the same list
                        // order.
                        if (abc % 2 == 0) {

                            ship.change = true;


                            for(int j=0;j<enemys.size();j++) {

                                if(enemys.get(j)!=null&&!enemys.get(j).death) {
                                    enemys.get(j).change=true;
                                }
                            }

                            for(int j=0;j<enemys.size();j++) {
                                if (enemys.get(j) != null) {
                                    ArrayList projectilesE = enemys.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesE.size(); i++) {
                                        if (projectilesE.get(i) != null) {
                                            BulletE p = (BulletE) projectilesE.get(i);
                                            if (p != null && !p.change) {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null) {
                                    ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                    for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                        if (projectilesBEE.get(i) != null) {
                                            BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                            if (peee != null && !peee.change) {
                                                peee.change = true;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null) {
                                    ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                    for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                        if (projectilesBEEE.get(i) != null) {
                                            BulletE pee = (BulletE) projectilesBEEE.get(i);
                                            if (pee != null && !pee.change) {
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int j=0;j<enemys2.size();j++) {
                                if (enemys2.get(j) != null) {
                                    ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesEE.size(); i++) {
                                        if (projectilesEE.get(i) != null) {
                                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                                            if (pe != null && !pe.change) {
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }
                            }


                            for(int j=0;j<enemys3.size();j++) {
                                if (enemys3.get(j) != null) {
                                    ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesEEE.size(); i++) {
                                        if (projectilesEEE.get(i) != null) {
                                            BulletE peeee = (BulletE) projectilesEEE.get(i);
                                            if (peeee != null && !peeee.change) {
                                                peeee.change = true;
                                            }
                                        }
                                    }
                                }
                            }


                           for(int j=0;j<bosss.size();j++) {
                               if (bosss.get(j) != null&&!bosss.get(j).death) {
                                   bosss.get(j).change=true;
                               }
                           }

                           for(int j=0;j<enemys2.size();j++) {
                               if(enemys2.get(j)!=null&&!enemys2.get(j).death) {
                                   enemys2.get(j).change=true;
                               }
                           }

                           for(int j=0;j<enemys3.size();j++) {
                               if(enemys3.get(j)!=null&&!enemys3.get(j).death) {
                                   enemys3.get(j).change=true;
                               }
                           }

                        }


                        // ship.b 0 fires three bullets every third tick (300 ms), 2 fires seven
                        // every fourth (400 ms), 1 fires five every fifth (500 ms). With bss at 1
                        // each fires on every tick, e.g. ship 0 goes from 10 to 30 bullets a
                        // second.
                        if(ship.b==0) {

                            if (abc % 3 == 0&&bss==0) {
                                ship.shoot(bu119,3);
                                ship.shoot(bu116,1);
                                ship.shoot(bu115,2);
                            }

                            if (abc % 1 == 0&&bss==1) {
                                ship.shoot(bu119,3);
                                ship.shoot(bu116,1);
                                ship.shoot(bu115,2);
                            }
                        }

                        // The seven calls use indices 0 to 6 with the middle bullet at 0, the side
                        // bitmaps at 1 to 6.
                        if(ship.b==2){

                            if (abc % 4 == 0&&bss==0) {
                                ship.shoot(bu119,0);
                                ship.shoot(bu115,6);
                                ship.shoot(bu116,1);
                                ship.shoot(bu117,2);
                                ship.shoot(bu118,3);
                                ship.shoot(bu115,4);
                                ship.shoot(bu116,5);
                            }

                            if (abc % 1 == 0&&bss==1) {
                                ship.shoot(bu119,0);
                                ship.shoot(bu115,6);
                                ship.shoot(bu116,1);
                                ship.shoot(bu117,2);
                                ship.shoot(bu118,3);
                                ship.shoot(bu115,4);
                                ship.shoot(bu116,5);
                            }
                        }

                        // Five calls, indices 1 to 5, the lance bitmap at 5.
                        if(ship.b==1) {

                            if (abc % 5 == 0&&bss==0) {
                                ship.shoot(bu114,5);
                                ship.shoot(bu113,1);
                                ship.shoot(bu112,2);
                                ship.shoot(bu113,3);
                                ship.shoot(bu112,4);
                            }

                            if (abc % 1 == 0&&bss==1) {
                                ship.shoot(bu114,5);
                                ship.shoot(bu113,1);
                                ship.shoot(bu112,2);
                                ship.shoot(bu113,3);
                                ship.shoot(bu112,4);
                            }
                        }
                    }
                }
                }
            }
        },0,100);

    }


    /**
     * Sizes come from the constructor arguments, so a changed surface size is not picked up here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Marks the thread running and starts it only if it is not already alive, so a second
     * surfaceCreated while it runs does not call start twice.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if(!thread.isAlive())
        thread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Cancelling stops the five timer threads; a cancelled Timer takes no new tasks, so this panel
     * cannot run its timers again.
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

    /**
     * Relative drag: the ship moves by the finger's change since the last anchor, not to the
     * finger's position. Nothing moves while paused, or while the ship is within a twentieth of
     * the width or height of any screen edge.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game) {
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    ab = true;
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // Horizontal step: the change is applied only if the ship stays more than
                    // Screenwidth / 20 inside both edges. ship.x 500, anchor 300, finger 340 moves
                    // it to 540 on a 1080-wide screen, allowed because 540 < 1026. The anchor
                    // takes the finger's x even when the move is refused, so that part of the drag
                    // is dropped, not applied later.
                    if (Math.abs(((int) event.getX()) - X) > 0 && Math.abs(((int) event.getX()) - X) < Screenwidth - Screenwidth / 20) {
                        if (ab) {
                            ab = false;

                            if (((int) event.getX()) - X > 0 && ship.x + ((int) event.getX()) - X < Screenwidth - Screenwidth / 20) {
                                ship.x += ((int) event.getX()) - X;
                            }

                            if (((int) event.getX()) - X < 0 && ship.x - Math.abs(((int) event.getX()) - X) > Screenwidth / 20) {
                                ship.x -= Math.abs(((int) event.getX()) - X);
                            }
                            if (!ab) {
                                X = (int) event.getX();
                                ab = true;
                            }
                        }
                    }

                    // Vertical step, same rules with Screenhight / 20 margins; it runs on the same
                    // event as the horizontal one, so a diagonal drag moves both axes.
                    if (Math.abs(((int) event.getY()) - Y) > 0 && Math.abs(((int) event.getY()) - Y) < Screenhight - Screenhight / 20) {
                        if (ab) {
                            ab = false;

                            if (((int) event.getY()) - Y > 0 && ship.y + ((int) event.getY()) - Y < Screenhight - Screenhight / 20) {
                                ship.y += ((int) event.getY()) - Y;
                            }

                            if (((int) event.getY()) - Y < 0 && ship.y - Math.abs(((int) event.getY()) - Y) > Screenhight / 20) {
                                ship.y -= Math.abs(((int) event.getY()) - Y);
                            }
                            if (!ab) {
                                Y = (int) event.getY();
                                ab = true;
                            }
                        }
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }

            }
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }


    /**
     * Synchronized on the panel like Update and four timer tasks, so no wave or volley changes the
     * lists mid-frame. Paints back to front: background, coins, ship bullets, bombs, enemy and
     * boss bullets, ship, enemies, bosses, shields.
     */
    synchronized void Draw(Canvas canvas){

        if(canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if(draw) {
                for(int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);

                    // Coins drop here, on the first Draw that sees a dead enemy whose take is 0;
                    // setting take to 1 keeps it to one drop per enemy.
                    if(e!=null&&e.death&&e.take==0){
                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // ran5 in 0..6: 3 gives three coins, 2 gives two, 1 gives one, anything
                        // else none, so three rolls in seven drop something.
                        ran5 = rc.nextInt(7) + min1;

                        if(ran5==3) {

                            coin = new Coin19(bu41, e.xx, e.yy, this,2);
                            coins.add(coin);

                            // Offsets come from the width on both axes: Screenwidth / 140 is 7 and
                            // Screenwidth / 14 is 77 on a 1080-wide screen.
                            coin = new Coin19(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);

                            coin = new Coin19(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);
                        }

                        if(ran5==2) {
                            coin = new Coin19(bu41, e.xx- Screenwidth / 28, e.yy , this,2);
                            coins.add(coin);

                            coin = new Coin19(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this,2);
                            coins.add(coin);
                        }

                        if(ran5==1) {
                            coin = new Coin19(bu41, e.xx, e.yy , this,2);
                            coins.add(coin);
                        }

                        e.take=1;
                    }
                }

                for(int i = 0; i < enemys2.size(); i++) {

                    Enemy2_11 e = enemys2.get(i);
                    if(e!=null&&e.death&&e.take==0) {
                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // ran6 in 0..3: only 1 drops coins, three of them, one chance in four;
                        // Enemy3_11 deaths drop no coins.
                        ran6 = rc.nextInt(4) + min1;
                        if(ran6==1) {
                            coin = new Coin19(bu41, e.xx , e.yy , this,2);
                            coins.add(coin);

                            coin = new Coin19(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);

                            coin = new Coin19(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);

                        }
                        e.take=1;
                    }
                }


                // Coins are drawn only while draw is true, though Update keeps moving and
                // collecting them.
                for(int i=0;i<coins.size();i++){
                    Coin19 e=coins.get(i);
                    if (e!=null){
                        e.draw(canvas);
                    }
                }
            }
                // Bullets, bombs, enemies and bosses are drawn whatever draw holds.
                ArrayList <Bullet> projectiles = ship.getProjectiles();
                for (int i = 0; i < projectiles.size(); i++) {
                    Bullet p = projectiles.get(i);
                    if (projectiles.get(i) != null)
                        p.Draw(canvas);
                }
                ArrayList <Bomb> bombs = ship.getBombs();
                for (int i = 0; i < bombs.size(); i++) {
                    Bomb bp = bombs.get(i);
                    if (bombs.get(i) != null)
                        bp.Draw(canvas);
                }
                for(int i=0;i<enemys.size();i++){
                    ArrayList <BulletE> projectileseE = enemys.get(i).getProjectiles();
                    for (int j = 0; j < projectileseE.size(); j++) {
                        BulletE pe = projectileseE.get(j);
                        if (pe != null)
                            pe.Draw(canvas);
                    }
                }
                for(int i=0;i<enemys2.size();i++){
                    ArrayList <BulletEE> projectileseEE = enemys2.get(i).getProjectiles();
                    for (int j = 0; j < projectileseEE.size(); j++) {
                        BulletEE pe = projectileseEE.get(j);
                        if (pe != null)
                            pe.Draw(canvas);
                    }
                }
                for(int i=0;i<enemys3.size();i++){
                    ArrayList <BulletE> projectileseEEE = enemys3.get(i).getProjectiles();
                    for (int j = 0; j < projectileseEEE.size(); j++) {
                        BulletE pe = projectileseEEE.get(j);
                        if (pe != null)
                            pe.Draw(canvas);
                    }
                }
                for(int i=0;i<bosss.size();i++){
                    ArrayList <BulletE> projectileseBEEE = bosss.get(i).getProjectiles();
                    for(int j=0;j<projectileseBEEE.size();j++){
                        BulletE be2= projectileseBEEE.get(j);
                        if (be2!=null)
                            be2.Draw(canvas);
                    }
                    ArrayList <BulletEE>projectileseBEE=bosss.get(i).getProjectilesE();
                    for(int j=0;j<projectileseBEE.size();j++){
                        BulletEE be1= projectileseBEE.get(j);
                        if (be1!=null)
                            be1.Draw(canvas);
                    }
                }
                // The ship is drawn after all bullets, so it covers them, and before enemies,
                // which cover it.
                ship.Draw(canvas);
                for(int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if(e!=null)
                        e.Draw(canvas);
                }
                for(int i = 0; i < enemys2.size();i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null)
                        e.Draw(canvas);
                }
                for(int i=0;i<enemys3.size();i++){
                    Enemy3_11 e= enemys3.get(i);
                    if (e!=null) {
                        Log.d("count: ", "waves :" + waves+" laps :"+ laps+ " call :" +game.call + " foes :"+game.foes);
                        e.Draw(canvas);
                    }
                }
                for (int i = 0; i < bosss.size(); i++) {
                    Boss2 b = bosss.get(i);
                    b.Draw(canvas);
                }
                // Shields are drawn last, on top of everything else.
                ArrayList <Shield> shields = ship.getShields();
                for (int i = 0; i < shields.size(); i++) {
                    Shield sh = shields.get(i);
                    if (shields.get(i) != null)
                        sh.Draw(canvas);
                }
            }
    }


    /**
     * Steps the ship, then, only while it is alive, moves everything, tests enemy bullets against
     * shields and the ship, bombs and ship bullets against enemies and bosses, coin pickups and
     * body contacts. Ship damage applies only while game.count1 is 0 and is subtracted from both
     * ship.hp and game.health.
     */
    synchronized void Update(float dt){
        // Runs even after death; everything below stops once ship.death is set.
        ship.Update(dt);
        if (!ship.death) {
            // The background moves only while the ship is alive.
            background.Update(dt);
            if(draw) {}
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if(e!=null)
                    e.Update(dt);
            }
            for(int i = 0; i < enemys2.size();i++){
                Enemy2_11 e = enemys2.get(i);
                if(e != null)
                    e.Update(dt);
            }
            for(int i = 0;i<enemys3.size();i++){
                Enemy3_11 e = enemys3.get(i);
                if (e != null)
                    e.Update(dt);
            }
            // Shields are updated, then removed as soon as game.count1 is 0.
            for(int i = 0;i<shields.size();i++){
                Shield s2 = shields.get(i);
                if(s2 != null)
                    s2.Update(dt);

                if(game.count1==0){
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 e = bosss.get(i);
                e.Update(dt);
            }

            // The ship's four corner points are read once and reused for every test against the
            // ship in this call.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // Reloaded from game.health on every call, so a health change made elsewhere takes
            // effect here.
            ship.hp=game.health;

            for (int j = 0; j < bosss.size(); j++) {

                // A projectile whose death flag is true is updated and tested; one whose flag is
                // false is removed from its owner's list.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Every enemy and boss bullet uses the small explosion frames of
                        // animation1.
                        be1.setBoomanimation(animation1);
                        if (be1.death) {

                            be1.Update(dt);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // Touching any shield sets the bullet's up flag; the ship test
                                    // below still runs for the same bullet.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }

                            }

                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // getProjectilesE bullets hit for the boss's power minus game.df,
                                // getProjectiles bullets below for half of it; either is raised to
                                // 0.5 if lower, e.g. power 7 with df 10 gives -3, which becomes
                                // 0.5.
                                float damage=bosss.get(j).power-game.df;
                                if(damage<=0.5){
                                    damage=0.5f;
                                }
                                // While count1 is above 0 the hit still sets up but costs no
                                // health; message 3 follows each hit that does.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;

                                    game.health = game.health - damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }

                                // The hit that brings hp to 0 or below sets ship.death and sends
                                // message 1; from the next call, Update runs only ship.Update.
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

                for(int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);

                        // For this list the shield test runs before the death check, so a bullet
                        // with a false flag is still tested against shields before it is removed.
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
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
                                float damage=bosss.get(j).power/2-game.df;
                                if(damage<=0.5){
                                    damage=0.5f;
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

            // Enemy3_11, Enemy2_11 and Enemy1_11 bullets follow the same steps: shield test, then
            // update and ship test for live ones, removal for the rest.
            for(int j=0;j<enemys3.size();j++) {
                if(enemys3.get(j)!=null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for(int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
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
                                    // Ordinary enemy bullets hit for half the shooter's power
                                    // minus game.df, raised to 0.5 if lower.
                                    float damage=enemys3.get(j).power/2-game.df;
                                    if(damage<=0.5){
                                        damage=0.5f;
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

                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }

            for(int j=0;j<enemys2.size();j++) {
                if(enemys2.get(j)!=null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for(int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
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
                                    // Same damage rule for Enemy2_11 bullets.
                                    float damage=enemys2.get(j).power/2-game.df;
                                    if(damage<=0.5){
                                        damage=0.5f;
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

            for(int j=0;j<enemys.size();j++) {
                if(enemys.get(j)!=null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for(int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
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
                                    // Same damage rule for Enemy1_11 bullets.
                                    float damage=enemys.get(j).power/2-game.df;
                                    if(damage<=0.5){
                                        damage=0.5f;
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


            // A live bomb whose up flag is set damages every enemy and boss inside the screen,
            // edges included, on each Update call that finds it so: 300 to each Enemy3_11, 130 to
            // the others. Enemies parked at 30000 fall outside the test.
            for (int i = 0; i < bombs.size(); i++) {
                if(bombs.get(i) != null) {

                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);

                    if(bp.death) {

                        bp.Update(dt);

                        if(bp.up) {

                            // Message 21 is sent only while game.sound is 0.
                            if(game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                            for (int j2 = 0; j2 < enemys3.size(); j2++) {

                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    // At their starting hpe, a 140 Enemy3_11 and a 70 Enemy1_11 or
                                    // Enemy2_11 both die from one bomb hit.
                                    enemys3.get(j2).hpe = enemys3.get(j2).hpe - 300;

                                    if (enemys3.get(j2).hpe <= 0) {
                                        enemys3.get(j2).death = true;

                                        // killed enemies are moved far off-screen
                                        enemys3.get(j2).setX(30000);
                                        enemys3.get(j2).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }

                            for (int j3 = 0; j3 < enemys2.size(); j3++) {

                                if (enemys2.get(j3) != null && enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {
                                    enemys2.get(j3).hpe = enemys2.get(j3).hpe - 130;

                                    if (enemys2.get(j3).hpe <= 0) {
                                        enemys2.get(j3).death = true;

                                        enemys2.get(j3).setX(30000);
                                        enemys2.get(j3).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }


                            for (int j4 = 0; j4 < enemys.size(); j4++) {

                                if (enemys.get(j4) != null && enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
                                    enemys.get(j4).hpe = enemys.get(j4).hpe - 130;

                                    if (enemys.get(j4).hpe <= 0) {
                                        enemys.get(j4).death = true;

                                        enemys.get(j4).setX(30000);
                                        enemys.get(j4).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }

                            for (int j5 = 0; j5 < bosss.size(); j5++) {

                                if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                    // Every bomb hit on a boss sends 14, whether or not it kills.
                                    bosss.get(j5).hpe = bosss.get(j5).hpe - 130;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);

                                    if (bosss.get(j5).hpe <= 0) {
                                        bosss.get(j5).death = true;

                                        bosss.get(j5).setX(30000);
                                        bosss.get(j5).setY(30000);
                                        // Silences the boss sound messages in t1 from now on.
                                        abdcr=1;

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 20;
                                        game.handler.sendMessage(msg);

                                        if(!Pause_game) {
                                            // View.postDelayed runs the Runnable on the UI thread
                                            // after 3 s, so message 12 follows the boss death
                                            // message 20; it is queued only if the game is not
                                            // paused at the moment of death.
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
                    }else{
                        bombs.remove(i);
                    }
                }
            }

            // Each live ship bullet is tested against every boss and enemy and costs each one it
            // overlaps game.power, so one bullet can hurt several targets in the same call; up
            // marks it as having hit.
            for (int i = 0; i < projectiles.size(); i++) {
                if(projectiles.get(i) != null) {

                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);

                    if(p.death) {

                        p.Update(dt);


                        for(int j = 0; j < bosss.size(); j++) {
                                ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                                if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                    p.up = true;

                                    // Bosses send 14 on every hit; enemies send only a death
                                    // message: 7 for Enemy3_11, 6 for Enemy2_11, 8 for Enemy1_11.
                                    bosss.get(j).hpe = bosss.get(j).hpe - game.power;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);

                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;

                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);

                                        abdcr=1;

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 20;
                                        game.handler.sendMessage(msg);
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

                        for (int j=0;j<enemys3.size();j++){

                                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                                if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                    p.up = true;

                                    enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;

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

                        for(int j=0;j<enemys2.size();j++){

                                ArrayList<Point> enem_point2=new ArrayList<>(enemys2.get(j).GetArray());
                                if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                    p.up=true;
                                    enemys2.get(j).hpe=enemys2.get(j).hpe-game.power;

                                    if(enemys2.get(j).hpe<=0){
                                        enemys2.get(j).death=true;
                                        enemys2.get(j).setX(30000);
                                        enemys2.get(j).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                        }

                        for (int j = 0; j < enemys.size(); j++) {

                                ArrayList<Point> enem_point1=new ArrayList<>(enemys.get(j).GetArray());
                                if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                    p.up=true;
                                    enemys.get(j).hpe=enemys.get(j).hpe-game.power;
                                    if(enemys.get(j).hpe<=0){
                                        enemys.get(j).death=true;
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

            // Coins move until collected; touching the ship sets death and sends message 0, and
            // the next Update call removes the coin.
            for(int i=0;i<coins.size();i++) {
                if (coins.get(i) != null) {
                    Coin19 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);

                        if(e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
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


            // Body contact with a boss costs the ship 5 on each Update call while the shapes
            // overlap, only while count1 is 0; the boss takes nothing.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());

                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {

                        ship.hp = ship.hp - 5;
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

            // Contact with an enemy: while count1 is 0 the ship loses 5 and the enemy loses
            // game.power; while count1 is above 0 only the enemy loses game.power. It repeats
            // every call while they overlap, so at a game.power of 35 a 70-hpe enemy dies on the
            // second call.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 == 0) {

                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;


                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys3.get(i).hpe = enemys3.get(i).hpe-game.power;

                        if (enemys3.get(i).hpe<=0) {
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

                    if (game.count1 != 0) {
                        enemys3.get(i).hpe = enemys3.get(i).hpe-game.power;

                        if (enemys3.get(i).hpe<=0) {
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


            // Same contact rules for Enemy2_11, with death message 6.
            for (int i = 0; i < enemys2.size(); i++) {

                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))){
                    if (game.count1 == 0) {

                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys2.get(i).hpe = enemys2.get(i).hpe-game.power;
                        if (enemys2.get(i).hpe<=0) {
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

                    if (game.count1 != 0) {
                        enemys2.get(i).hpe = enemys2.get(i).hpe-game.power;
                        if (enemys2.get(i).hpe<=0) {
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

            // Same contact rules for Enemy1_11, with death message 8.
            for(int i=0;i<enemys.size();i++){
                ArrayList <Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());

                if(ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)))
                {

                    if(game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys.get(i).hpe = enemys.get(i).hpe - game.power;
                        if(enemys.get(i).hpe<=0) {
                            enemys.get(i).death = true;

                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);

                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);

                        }

                        if (ship.hp <= 0) {

                            ship.death=true;

                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);

                        }
                    }
                    if(game.count1!=0){
                        enemys.get(i).hpe=enemys.get(i).hpe-game.power;
                        if(enemys.get(i).hpe<=0) {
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
}
