/*
 * Runs one level of a wave-based shooting game on an Android SurfaceView. The constructor scales
 * every sprite to fractions of the screen size and builds the player ship chosen by game.ship. It
 * then schedules five java.util.Timer tasks: one spawns waves, one fires enemy and boss volleys,
 * one flips animation flags and fires player shots, one counts power-ups down, and one blinks the
 * shield. MainThread13, started in surfaceCreated, is handed this panel. Update and Draw are
 * synchronized on the panel, the same monitor four of the timer tasks lock. Outcomes reach Game13
 * only as numbered Message objects sent to game.handler.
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
 * Keeps all level state in fields shared by the constructor, the timer threads, the touch handler
 * and the game thread. The spawning, firing, animation and shield timers take the panel's lock
 * before touching the lists, and so do Draw and Update. The countdown timer t3 and onTouchEvent
 * read and write their fields without that lock.
 */
public class GamePanel13 extends SurfaceView implements SurfaceHolder.Callback {

    public BarrierManager BM;
    /**
     * t3 sets this to 1 while game.count2 is still counting down and back to 0 once count2 reaches
     * zero. t2 reads it to switch the player's fire from every third, fourth or fifth tick to
     * every tick.
     */
    int bss = 0;
    public Bullet bullet;
    public Coin13 coin;
    //enemy1
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    //boss1
    public Boss1 boss;
    /**
     * Read by every timer task, by the touch handler and before the delayed boss-kill message.
     * While it is true, counters stop advancing, nothing spawns or fires, and drags are ignored.
     */
    public boolean Pause_game;
    /**
     * The five timers made in the constructor, kept so onDetachedFromWindow can cancel each one.
     * Without that cancel, their threads keep running tasks after the view leaves the window.
     */
    private Timer[] timers;

    /**
     * Update points these fields at the projectile list of whichever enemy or boss it is
     * processing. Draw and t2 declare locals with the same names instead, so these fields matter
     * only inside Update.
     */
    ArrayList projectilesE;
    ArrayList projectilesBEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesEEE;
    ArrayList projectilesEE;
    /**
     * Taken from ship once in the constructor and walked by Update each frame to move player
     * bullets and bombs and test their hits. Draw fetches the lists from ship again rather than
     * using these fields.
     */
    ArrayList projectiles;
    ArrayList bombs;

    int screh;
    int screw;

    /**
     * True while waves are still being spawned. Timer t clears it on the first spawn trigger after
     * the sixth wave. From then on t1 stops enemy fire, Draw stops dropping and drawing coins, and
     * t can send message 9.
     */
    boolean draw = true;
    //coins
    ArrayList<Coin13> coins = new ArrayList<>();

    //enemy
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();

    //shield
    ArrayList<Shield> shields = new ArrayList<>();

    //boss
    ArrayList<Boss1> bosss = new ArrayList<>();

    //counters
    int num1 = 0;
    /**
     * Counts t1 ticks, one per two seconds while unpaused and draw is true. The boss volley chosen
     * on each tick depends on this count's remainders by 3, 4, 5 and 6.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Latch for the end-of-level message. It moves from 0 to 1 on the first trigger after the last
     * wave; message 9 then goes out on that trigger and on every later one while game.lose is 0.
     */
    int num2 = 0;
    /**
     * Tick counters of the two 100 ms timers. abc drives t2's flag flips and fire cadence; abc1
     * drives t4's shield blinking.
     */
    int abc = 0;
    int abc1 = 0;
    /**
     * Number of spawn triggers seen. Triggers 1 to 6 each add a formation, and the seventh ends
     * spawning by clearing draw.
     */
    int waves = 0;
    /**
     * Timer t spawns only while this is 0, and t3 lowers it by one per unpaused second, so a
     * positive value holds back the next wave by that many seconds.
     */
    int laps = 0;
    boolean bo = false;
    /**
     * 0 until the first wave picks ran4 at random, then 1, so later waves step ran4 instead of
     * drawing a new value.
     */
    int ad = 0;

    /**
     * ran4 holds the formation selector for timer t. ran5 and ran6 hold the coin-drop rolls Draw
     * makes for Enemy1_11 and Enemy2_11 kills.
     */
    int ran4 = 0;
    int ran5 = 0;
    int ran6;

    //animation-list
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();

    //bitmap
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shipAltBitmap = null;
    Bitmap shipAltBitmapScaled = null;
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
    Bitmap b01 = null, b02 = null, b03 = null, b04 = null;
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
    Bitmap b012 = null, b022 = null, b032 = null, b042 = null;

    Bitmap b0012 = null, b0022 = null, b0032 = null, b0042 = null;
    //ships
    Bitmap shipBitmap = null, shipBitmapScaled = null;
    Bitmap ada1 = null, adea = null;
    Bitmap abda = null, abdea = null;
    Bitmap ada2 = null, adea2 = null;
    Bitmap abda2 = null, abdea2 = null;
    Bitmap ada3 = null, adea3 = null;
    Bitmap abda3 = null, abdea3 = null;
    /**
     * Last touch position, used as the origin for the next drag delta. onTouchEvent sets both on
     * ACTION_DOWN and moves each to the finger's current position after every move step, whether
     * or not the ship moved.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    /**
     * Gate for the two move steps in onTouchEvent. Each step clears it and sets it again before
     * finishing, so it is true between events.
     */
    boolean ab = true;
    /**
     * Set to 1 whenever a boss's hpe drops to 0 or below, whether by a bomb, a player bullet or
     * ramming.
     */
    int abdcr = 0;
    //screen
    public int Screenwidth, Screenhight;

    Bitmap abd01, abde01;
    Bitmap ad101, ade01;
    Bitmap boss11, boss21;
    Bitmap abda4, abdea4;
    Bitmap ada4, adea4;
    Bitmap abda5, abdea5;
    Bitmap ada5, adea5;
    Bitmap abda6, abdea6;
    Bitmap ada6, adea6;
    Bitmap abda7, abdea7;
    Bitmap ada7, adea7;
    Bitmap abda8, abdea8;
    Bitmap ada8, adea8;

    Bitmap bu01, bu011, bu001, bu0011;
    Bitmap bu02, bu021, bu002, bu0021;
    Bitmap bu03, bu031, bu003, bu0031;
    Bitmap bu04, bu041, bu004, bu0041;
    Bitmap bu05, bu051, bu005, bu0051;
    Bitmap bu06, bu061, bu006, bu0061;

    Bitmap bu1, bu11, bu12, bu112, bu13, bu113, bu14, bu114, bu15, bu115, bu16, bu116, bu17,
            bu117, bu18, bu118, bu19, bu119;
    Bitmap bu2, bu21, bu3, bu31, bu4, bu41;

    //weapon-select
    Bitmap lazer, lazer1;
    Bitmap single, single1;
    Bitmap split, split1;


    /**
     * A quarter of the screen width as a float, e.g. 270.0 for a width of 1080. The 4.0F divisor
     * makes the division floating-point, so a width of 1081 gives 270.25 rather than 270.
     */
    public float ShipSpeed;
    //game-thread
    public volatile MainThread13 thread;

    //background
    public Background13 background;
    public Ship ship;
    public Game13 game;

    /**
     * Builds everything in a fixed order that later steps rely on: scaled sprites, thread and
     * background, the ship chosen by game.ship, the ship's lists, the animation lists, recycling
     * of the unscaled sources, and last the timers, whose tasks read all of the above. game.ship
     * must be 0, 1 or 2; any other value leaves ship null, and the getProjectiles call after the
     * ship branches throws NullPointerException. All sizes are integer fractions of the two screen
     * arguments, so 1080×1920 and 1081×1921 can yield identical sprites.
     */
    public GamePanel13(Context context, Game13 game, int Screenwidth1, int Screenhight1) {
        super(context);

        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // The shield sprite is a quarter of the width by 3/16 of the height. Multiplying before
        // dividing keeps integer precision: 1080 * 3 / 12 = 270 and 1920 * 3 / 16 = 360.
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);


        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);


        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // The boss sprite covers half the screen width and a quarter of its height, 540 by 480 on
        // a 1080×1920 screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 2, Screenhight / 4, true);

        //space
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // Scaled to the full screen; this is the only bitmap handed to Background13 below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        //e1
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Each enemy look comes as a pair of bitmaps, one abdea image and one adea image, scaled
        // alike and passed together to the Enemy1_11 or Enemy2_11 constructors in timer t. On a
        // 1080×1920 screen this pair is 180 by 160.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 6, Screenhight / 12, true);

        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 6, Screenhight / 12, true);
        //e2
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 8, Screenhight / 12, true);

        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 8, Screenhight / 12, true);
        //e3
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 6, Screenhight / 12, true);

        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 6, Screenhight / 12, true);
        //e4
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        // These pairs are a seventh of the width by a fourteenth of the height: 154 by 137 on
        // 1080×1920, the integer parts of 154.3 and 137.1.
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth / 7, Screenhight / 14, true);

        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth / 7, Screenhight / 14, true);
        //e5
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);

        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);
        //e6
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        // The last three looks are a fifth of the width by a tenth of the height, 216 by 192 on
        // 1080×1920.
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 5, Screenhight / 10, true);

        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 5, Screenhight / 10, true);
        //e7
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth / 5, Screenhight / 10, true);

        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth / 5, Screenhight / 10, true);
        //e8
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth / 5, Screenhight / 10, true);

        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth / 5, Screenhight / 10, true);

        //enemy bullets

        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet images come in pairs scaled alike, and t1 passes a pair's members to shoot
        // in either order for different volleys. Sizes run from a thirtieth of the width by a
        // twenty-fourth of the height (36 by 80 on 1080×1920) up to 54 by 192 for the bu061 pair.
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth / 30, Screenhight / 24, true);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth / 30, Screenhight / 24, true);

        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth / 30, Screenhight / 24, true);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth / 30, Screenhight / 24, true);

        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth / 24, Screenhight / 24, true);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth / 24, Screenhight / 24, true);

        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth / 24, Screenhight / 24, true);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth / 24, Screenhight / 24, true);

        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth / 24, Screenhight / 16, true);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth / 24, Screenhight / 16, true);

        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth / 20, Screenhight / 10, true);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth / 20, Screenhight / 10, true);

        //ship bullets
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        // Player bullet images; t2 passes them to ship.shoot according to ship.b. bu11 is 54 by
        // 120 on a 1080×1920 screen.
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

        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // bu41 serves both as the Coin13 image in Draw and as the projectile of the sixteen-call
        // Enemy3_11 volley in t1. On 1080×1920 it is 27 by 60 pixels.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);


        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);

        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);

        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);

        // Registering the callback lets surfaceCreated start the game thread once the surface
        // exists. The thread object is created right after, before any surface is available.
        getHolder().addCallback(this);
        this.game = game;

        thread = new MainThread13(getHolder(), this);

        // Background13 gets the full-screen space image, the original width argument and this
        // panel. Update advances it only while the ship is alive.
        background = new Background13(abcde, Screenwidth1, this);

        // Exactly one of the three branches runs for game.ship 0, 1 or 2, each with its own image
        // pair. All of them start the ship centred horizontally at nine tenths of the height, e.g.
        // (540, 1728) on 1080×1920.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);

            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            // The value stored in ship.b mirrors game.ship; t2 tests it to choose the player's
            // volley and fire cadence.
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


        // Read once here from the ship built above. Update walks these field references each
        // frame, while Draw calls the ship getters again.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();


        // Four explosion images, each an eighth of the width by a fourteenth of the height, become
        // the list the ship receives through setBoomanimation.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);

        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);

        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);

        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

        // b11 to b41 feed two scaled sets: the small b011–b041 here and the large b0012–b0042
        // frames further down. Both scalings must run before the recycling block below releases
        // b11–b41.
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);

        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);

        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);

        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        // The boom frames form animation2, the list every spawned enemy gets in timer t.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);

        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);

        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);

        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);


        // large blast frames for the bomb
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);

        // Each of the four large frames is added four times, sixteen entries in all. Stepping one
        // entry at a time therefore holds each image four times as long as the four-entry lists
        // below. Update hands this list to every bomb each frame.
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

        // animation goes to the ship, animation1 to every bullet in Update, and animation2 to
        // every enemy spawned in timer t.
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

        // free the unscaled source bitmaps
        if (ad101 != null) {
            ad101.recycle();
            ad101 = null;
        }

        // Only the scaled copies are kept. Every unscaled source is recycled and its field set to
        // null, so any new scaling from a source must be placed above this block, because
        // afterwards the source field is null.
        if (abd01 != null) {
            abd01.recycle();
            abd01 = null;
        }


        if (boss11 != null) {
            boss11.recycle();
            boss11 = null;
        }
        //space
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

        // The ship's unscaled images can be released because the Ship was built from the scaled
        // copies earlier in the constructor.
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


        // Gives the ship the four small explosion frames; enemies get animation2 instead when they
        // are spawned.
        ship.setBoomanimation(animation);
        setFocusable(true);

        // Example: a width of 800 gives a ShipSpeed of 200.0.
        ShipSpeed = Screenwidth / 4.0F;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        // Each Timer owns its own background thread, so the tasks below run concurrently with each
        // other and with the game thread. Four of them lock the panel to stay out of each other's
        // way and out of Draw and Update.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};

        // Pause_game still has its default false at this point in construction, so the wave timer
        // is scheduled every time.
        if (!this.Pause_game) {

            // spawns a new wave every second once the previous one is cleared
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Taking the panel's monitor keeps this tick from running while Update or Draw
                    // is iterating the enemy lists it adds to.
                    synchronized (GamePanel13.this) {
                    // num counts unpaused seconds since construction. The first run fires at once,
                    // so num is 1 immediately and reaches 6 about five seconds later.
                    if (!Pause_game) num++;


                    // A wave starts only when game.foes is 6, game.call is 1 and no laps delay
                    // remains. Both game fields are zeroed at once, so the same condition cannot
                    // start a second wave on the next tick; waves counts the triggers.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // Six waves are spawned, on triggers 1 to 6; the seventh trigger falls to
                        // the else branch and ends spawning.
                        if (waves < 7) {

                            // Guarded by ad, the random pick happens only on the first wave.
                            if (ad == 0) {

                                Random r4 = new Random();
                                int n = 7, min = 1;
                                // nextInt(7) + 1 yields 1 to 7, so ran4 % 7 can start at any of
                                // the seven formations, including 0 when ran4 is 7.
                                ran4 = r4.nextInt(n) + min;
                                ad = 1;
                            }
                            if (waves > 1) {
                            }
                            // Formation for remainder 1. Every formation adds six ships, split
                            // differently between enemys and enemys2; here four Enemy1_11 enter
                            // from beyond the side edges and two Enemy2_11 from above the top.
                            // Every spawned ship gets hpe 60, power 4 and animation2.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Spawn x of Screenwidth * 5 / 4 is a quarter screen past the
                                // right edge, 1350 on a 1080-wide screen. Negative x starts a ship
                                // past the left edge, and -Screenhight / 10 starts one above the
                                // top. Trailing integers go to the constructor as given; calls
                                // that omit the last one use a shorter overload.
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;


                                // The enemy field is reused for every construction, so adding to
                                // enemys right after each setup is what keeps each ship. The field
                                // itself ends up referring to the last one built.
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                // Offsets in sevenths of the width stagger ships in a line: 1350 +
                                // 154 = 1504 here and 1350 + 462 = 1812 for the next ship on a
                                // 1080-wide screen.
                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);


                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                            }
                            // Remainder 2: five Enemy1_11 at staggered distances beyond both sides
                            // and one Enemy2_11 from above.
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;


                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea6, adea6, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);


                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);


                            }
                            // Remainder 3: two Enemy2_11 from above and four Enemy1_11 from the
                            // sides, at heights of two, three and four tenths.
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);


                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);

                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);


                            }
                            // Remainder 4: two Enemy2_11 from above, one centred and one past the
                            // right edge, plus four Enemy1_11 from the sides.
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                            }

                            // Remainder 5: two Enemy2_11 and four Enemy1_11. Two of the side ships
                            // add a ninth of the height to their row, e.g. 384 + 213 = 597 on a
                            // 1920-high screen.
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea4, adea4, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);
                            }
                            // Remainder 6: five Enemy1_11 and a single Enemy2_11.
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);


                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                            }
                            // Remainder 0, reached when ran4 is a multiple of 7: three Enemy1_11
                            // and three Enemy2_11, the only formation with a third Enemy2_11,
                            // which enters past the left edge.
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 60;
                                enemy.power = 4;

                                enemys.add(enemy);


                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;


                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea8, adea8, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 60;
                                enemy2.power = 4;

                                enemys2.add(enemy2);

                            }
                            // Stepping ran4 by one gives the next wave the next formation,
                            // wrapping through the seven remainders. A first pick of 6 gives
                            // formations 6, 0, 1, 2, 3, 4 for waves 1 to 6.
                            ran4++;

                        } else {

                            // Seventh trigger: nothing spawns, and draw becomes false, which halts
                            // enemy fire and coin drawing.
                            draw = false;

                        }
                        // num1 grows only on spawn triggers that land on a second whose count is
                        // divisible by 3.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;

                        }
                        // The latch and the send below run in the same tick, so the first trigger
                        // after the last wave both sets num2 and sends message 9.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                            num2 = 1;

                        }
                        // Message 9 is sent from the timer thread through game.handler, so the
                        // handler's thread, not this one, acts on it. It goes out on each trigger
                        // while game.lose is 0.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {

                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);


                        }
                    }

                    // This sits outside the trigger check, so it runs on every unpaused second
                    // from num 6 onward and keeps setting ship.start to false.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }


                }

            }, 0, 1000);

        }

        // enemy and boss fire
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Fires only while unpaused and draw is true. The lock keeps shoot calls from
                // adding to projectile lists while Update is walking them.
                synchronized (GamePanel13.this) {
                if (!Pause_game && draw) {
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {

                        // numb % 1 == 0 holds for every int, so this single-call boss volley fires
                        // on ticks not divisible by 3, 4, 5 or 6, e.g. numb 1, 2, 7, 11. Ticks 3
                        // or 8 take the sixteen-call volley, 5 or 10 the bu031 shot, and 6 or 12
                        // the five-call volley. Tick 12 skips the sixteen-call volley because 12 %
                        // 6 is 0.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                            bosss.get(i).shoot(bu0061, bu061);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // The sixteen calls differ only in the last argument, 1 to 16, and
                        // alternate which image of the bu021/bu0021 pair comes first.
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu021, bu0021, 2, 1);
                            bosss.get(i).shoot(bu0021, bu021, 2, 2);
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2, 4);
                            bosss.get(i).shoot(bu021, bu0021, 2, 5);
                            bosss.get(i).shoot(bu0021, bu021, 2, 6);
                            bosss.get(i).shoot(bu021, bu0021, 2, 7);
                            bosss.get(i).shoot(bu0021, bu021, 2, 8);
                            bosss.get(i).shoot(bu021, bu0021, 2, 9);
                            bosss.get(i).shoot(bu0021, bu021, 2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2, 11);
                            bosss.get(i).shoot(bu0021, bu021, 2, 12);
                            bosss.get(i).shoot(bu021, bu0021, 2, 13);
                            bosss.get(i).shoot(bu0021, bu021, 2, 14);
                            bosss.get(i).shoot(bu021, bu0021, 2, 15);
                            bosss.get(i).shoot(bu0021, bu021, 2, 16);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu031, bu0031, 2);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Five calls with indices 1 to 5 and a trailing 2, alternating the order
                        // of the bu031/bu0031 pair.
                        if (numb % 6 == 0) {
                            bosss.get(i).shoot(bu0031, bu031, 2, 1, 2);
                            bosss.get(i).shoot(bu031, bu0031, 2, 2, 2);
                            bosss.get(i).shoot(bu0031, bu031, 2, 3, 2);
                            bosss.get(i).shoot(bu031, bu0031, 2, 4, 2);
                            bosss.get(i).shoot(bu0031, bu031, 2, 5, 2);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                    // Each Enemy3_11 rolls its own value from 1 to 5 on every tick. A roll of 1, 4
                    // or 5 (three chances in five) fires one bu21 shot, 2 fires sixteen bu41 shots
                    // indexed 1 to 16, and 3 fires five bu21 shots indexed 17 to 21.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int n = 5, min = 1;
                        int ran1 = r1.nextInt(n) + min;
                        if (i < enemys3.size()) {

                            if (enemys3.get(i) != null) {

                                if (ran1 == 1 || ran1 == 4 || ran1 == 5) {
                                    // Only a live ship strictly inside the screen fires, so a ship
                                    // still at its off-screen spawn point holds fire.
                                    if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bu21);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran1 == 2) {
                                    if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bu41, 1);
                                        enemys3.get(i).shoot(bu41, 2);
                                        enemys3.get(i).shoot(bu41, 3);
                                        enemys3.get(i).shoot(bu41, 4);
                                        enemys3.get(i).shoot(bu41, 5);
                                        enemys3.get(i).shoot(bu41, 6);
                                        enemys3.get(i).shoot(bu41, 7);
                                        enemys3.get(i).shoot(bu41, 8);
                                        enemys3.get(i).shoot(bu41, 9);
                                        enemys3.get(i).shoot(bu41, 10);
                                        enemys3.get(i).shoot(bu41, 11);
                                        enemys3.get(i).shoot(bu41, 12);
                                        enemys3.get(i).shoot(bu41, 13);
                                        enemys3.get(i).shoot(bu41, 14);
                                        enemys3.get(i).shoot(bu41, 15);
                                        enemys3.get(i).shoot(bu41, 16);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran1 == 3) {
                                    if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bu21, 17);
                                        enemys3.get(i).shoot(bu21, 18);
                                        enemys3.get(i).shoot(bu21, 19);
                                        enemys3.get(i).shoot(bu21, 20);
                                        enemys3.get(i).shoot(bu21, 21);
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
                    // Enemy2_11 uses the same 1-to-5 split: one paired shot, a three-call volley
                    // indexed 15 to 17, or five calls with indices 6, 7, 10, 11 and 12.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int n = 5, min = 1;
                        int ran2 = r2.nextInt(n) + min;
                        if (i < enemys2.size()) {

                            if (enemys2.get(i) != null) {

                                if (ran2 == 1 || ran2 == 4 || ran2 == 5) {
                                    if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu061, bu0061);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran2 == 2) {
                                    if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu051, bu0051, 15);
                                        enemys2.get(i).shoot(bu051, bu0051, 16);
                                        enemys2.get(i).shoot(bu051, bu0051, 17);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran2 == 3) {
                                    if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu0041, bu041, 6);
                                        enemys2.get(i).shoot(bu0041, bu041, 7);
                                        enemys2.get(i).shoot(bu0041, bu041, 10);
                                        enemys2.get(i).shoot(bu0041, bu041, 11);
                                        enemys2.get(i).shoot(bu0041, bu041, 12);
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

                    // Enemy1_11 rolls 1 to 3, and each ship's ad value picks among the volleys.
                    // Roll 1 fires one shot whatever ad is. Roll 2 fires the three-call volley
                    // when ad is 0, nine calls when ad is 1, and three bu0041/bu041 calls when ad
                    // exceeds 1. Roll 3 fires the second three-call volley when ad is 0 and three
                    // bu011 calls when ad is above 0. The ad conditions within a roll exclude each
                    // other, so a roll fires at most one volley.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int n = 3, min = 1;
                        int ran3 = r3.nextInt(n) + min;

                        if (i < enemys.size()) {

                            if (enemys.get(i) != null) {

                                if (ran3 == 1) {
                                    if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                        enemys.get(i).shoot(bu0011, bu011);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran3 == 2) {
                                    if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                        enemys.get(i).shoot(bu021, bu0021);
                                        // The two extra calls pass plus and minus Screenhight / 60
                                        // as the first offset and minus it as the second: 32
                                        // pixels on a 1920-high screen. The roll-3 volley below
                                        // uses Screenhight / 50, which is 38 after integer
                                        // division.
                                        enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                        enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran3 == 3) {
                                    if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                        enemys.get(i).shoot(bu0021, bu021);
                                        enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                        enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran3 == 2) {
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
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                if (ran3 == 3) {
                                    if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                        enemys.get(i).shoot(bu011, bu0011, 17);
                                        enemys.get(i).shoot(bu011, bu0011, 22);
                                        enemys.get(i).shoot(bu011, bu0011, 23);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }

                                if (ran3 == 2) {
                                    if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
                                        enemys.get(i).shoot(bu0041, bu041, 17);
                                        enemys.get(i).shoot(bu041, bu0041, 23);
                                        enemys.get(i).shoot(bu0041, bu041, 22);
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
            }
        }, 0, 2000);

        // shield blinking while the shield runs out
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs every 100 ms under the panel lock and acts only while game.count1 is 1 to
                // 3. It flips every shield's change flag faster as the count falls.
                synchronized (GamePanel13.this) {
                if (!Pause_game) {
                    abc1++;


                    // With count1 at 3, the flags go false on ticks divisible by 3 and true on
                    // ticks divisible by 6. A tick like 6 hits both and ends true because the true
                    // step runs second. The result is false at 3, true at 6 and false at 9, a 600
                    // ms cycle.
                    if (game.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            for (int o = 0; o < shields.size(); o++) {
                                if (shields.get(o).change) {
                                    shields.get(o).change = false;
                                }
                            }
                        }

                        if (abc1 % 6 == 0) {
                            for (int o = 0; o < shields.size(); o++) {
                                if (!shields.get(o).change) {
                                    shields.get(o).change = true;
                                }
                            }
                        }


                    }
                    // With count1 at 2, the flags go true on even ticks and then false on
                    // multiples of 4 in the second loop. So tick 2 ends true, 4 false and 6 true,
                    // a 400 ms cycle.
                    if (game.count1 == 2) {
                        for (int o = 0; o < shields.size(); o++) {
                            if (abc1 % 2 == 0) {
                                if (!shields.get(o).change) {
                                    shields.get(o).change = true;
                                }
                            }

                        }
                        for (int o = 0; o < shields.size(); o++) {
                            if (abc1 % 4 == 0) {
                                if (shields.get(o).change) {
                                    shields.get(o).change = false;
                                }
                            }

                        }
                    }
                    // With count1 at 1, every tick clears the flag (abc1 % 1 is always 0) and even
                    // ticks set it again, so the flag alternates every 100 ms.
                    if (game.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            for (int o = 0; o < shields.size(); o++) {
                                if (shields.get(o).change) {
                                    shields.get(o).change = false;
                                }
                            }
                        }
                        if (abc1 % 2 == 0) {
                            for (int o = 0; o < shields.size(); o++) {
                                if (!shields.get(o).change) {
                                    shields.get(o).change = true;
                                }
                            }
                        }

                    }
                }
            }
            }
        }, 0, 100);
        // per-second countdowns of the power-ups
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This task takes no lock. It changes only laps, bss and the game counters, and it
                // sends one handler message for each counter that was above zero.
                if (!Pause_game && laps > 0) {
                    laps--;
                }

                if (!Pause_game) {
                    // Each counter is lowered once per unpaused second and stops at 0. A count of
                    // 5 sends five messages numbered 11 over five seconds.
                    if (game.count > 0) {
                        game.count--;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }

                    // count1 is the shield time. While it is nonzero, Update applies no damage to
                    // the ship and t4 blinks the shields; once it reaches 0, Update removes the
                    // shields.
                    if (game.count1 > 0) {
                        game.count1--;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }

                    // While count2 is above 0, each second lowers it, sends message 17 and sets
                    // bss, which lets t2 fire on every tick.
                    if (game.count2 > 0) {
                        game.count2--;
                        bss = 1;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    // Checked after the decrement, so the tick that takes count2 from 1 to 0 sets
                    // bss to 1 and then straight back to 0.
                    if (game.count2 == 0) {
                        bss = 0;

                    }
                }
            }
        }, 0, 1000);


        // sprite frame toggling and player fire
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The toggling and firing run only while unpaused and the ship is alive. The lock
                // keeps ship.shoot from growing the projectile list while Update walks it.
                synchronized (GamePanel13.this) {
                if (!Pause_game && !ship.death) {
                    abc++;
                    // abc % 1 is 0 for every abc, so each tick first clears the change flag of the
                    // ship, the live enemies and the enemy and boss bullets; the even-tick block
                    // below then sets them again. Odd ticks end with the flags false and even
                    // ticks with them true, one flip per 100 ms.
                    if (abc % 1 == 0) {
                        ship.change = false;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && !enemys.get(i).death) {
                                enemys.get(i).change = false;
                            }
                        }

                        // Bullet flags are flipped even for dead enemies, since only a null enemy
                        // entry is skipped here.
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = enemys.get(i).getProjectiles();

                                for (int o = 0; o < projectilesE.size(); o++) {
                                    if (projectilesE.get(o) != null) {
                                        BulletE p = (BulletE) projectilesE.get(o);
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
                                for (int e = 0; e < projectilesEE.size(); e++) {
                                    if (projectilesEE.get(e) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(e);
                                        if (pe != null) {
                                            if (pe.change) {

                                                pe.change = false;

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int p = 0; p < bosss.get(i).getProjectilesE().size(); p++) {
                                    if (projectilesBEE.get(p) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(p);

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
                                for (int p = 0; p < bosss.get(i).getProjectiles().size(); p++) {
                                    if (projectilesBEEE.get(p) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(p);

                                        if (pee != null) {

                                            if (pee.change) {

                                                pee.change = false;

                                            }
                                        }
                                    }
                                }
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
                    if (abc % 2 == 0) {
                        ship.change = true;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && !enemys.get(i).death) {
                                enemys.get(i).change = true;
                            }
                        }

                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int o = 0; o < projectilesE.size(); o++) {
                                    if (projectilesE.get(o) != null) {
                                        BulletE p = (BulletE) projectilesE.get(o);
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
                                for (int p = 0; p < bosss.get(i).getProjectilesE().size(); p++) {
                                    if (projectilesBEE.get(p) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(p);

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
                                for (int p = 0; p < bosss.get(i).getProjectiles().size(); p++) {
                                    if (projectilesBEEE.get(p) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(p);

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
                                for (int e = 0; e < projectilesEE.size(); e++) {
                                    if (projectilesEE.get(e) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(e);
                                        if (pe != null) {
                                            if (!pe.change) {

                                                pe.change = true;

                                            }
                                        }
                                    }
                                }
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

                    // Player fire depends on ship.b and bss. With bss 0, value 0 makes three calls
                    // every third tick (300 ms), 2 makes seven calls every fourth tick (400 ms),
                    // and 1 makes five calls every fifth tick (500 ms). With bss 1, abc % 1 is
                    // always 0, so each of them fires on every tick.
                    if (ship.b == 0 && abc % 3 == 0 && bss == 0) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);

                        ship.shoot(bu115, 2);


                    }
                    if (ship.b == 0 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);

                        ship.shoot(bu115, 2);


                    }
                    if (ship.b == 2 && abc % 4 == 0 && bss == 0) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);

                    }
                    if (ship.b == 2 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);

                    }
                    if (ship.b == 1 && abc % 5 == 0 && bss == 0) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }
                    if (ship.b == 1 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }
                }

            }
            }
        }, 0, 100);
    }

    /**
     * Moves the ship by the finger's travel since the last event rather than to the finger's
     * position. Every event is consumed by returning true, including those ignored because the
     * game is paused or the ship is outside the margin box, a twentieth of the screen on each side
     * (x between 54 and 1026 exclusive on a 1080-wide screen).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Update positions only if the game is not paused.
        if (!Pause_game && ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {

            // A new touch only records the origin; the ship does not jump to the finger.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Horizontal step: a drag from X 300 to 340 with the ship at 500 moves the ship to
                // 540 and makes 340 the new origin. A step that would reach the margin is refused,
                // but the origin still moves, so the refused distance is dropped rather than
                // saved.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && ab) {
                    ab = false;
                    if (((int) event.getX() - X) > 0) {
                        if ((ship.x + ((int) event.getX() - X)) < Screenwidth - Screenwidth / 20) {
                            ship.x += ((int) event.getX() - X);
                        }
                    }
                    if (((int) event.getX() - X) < 0) {
                        if ((ship.x - Math.abs(((int) event.getX() - X))) > Screenwidth / 20) {
                            ship.x -= Math.abs(((int) event.getX() - X));
                        }
                    }
                    // ab was cleared at the start of this step, so the origin update here always
                    // runs.
                    if (!ab) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }
                // The vertical step mirrors the horizontal one, using the height and its twentieth
                // as the margin.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && ab) {
                    ab = false;
                    if (((int) event.getY() - Y) > 0) {
                        if ((ship.y + ((int) event.getY() - Y)) < Screenhight - Screenhight / 20) {
                            ship.y += ((int) event.getY() - Y);
                        }
                    }
                    if (((int) event.getY() - Y) < 0) {
                        if ((ship.y - Math.abs(((int) event.getY() - Y))) > Screenhight / 20) {
                            ship.y -= Math.abs(((int) event.getY() - Y));
                        }
                    }
                    if (!ab) {
                        Y = (int) event.getY();
                        ab = true;
                    }
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {

            }
        }
        return true;
    }

    /**
     * Starts the game thread only if it is not already alive. A Thread cannot be started twice, so
     * the isAlive check avoids an IllegalThreadStateException when the surface is created again
     * while the thread still runs.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {


    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Stops all five timers when the view leaves the window. Timer.cancel lets a task already
     * running finish but runs nothing further.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

    /**
     * Paints a frame from back to front: black fill, background, coins (while draw is true),
     * player bullets, bombs, enemy and boss bullets, the ship, enemies, bosses, and finally
     * shields on top. It also spawns coins, so drop rolls happen at frame rate as dead enemies are
     * found. A null canvas draws nothing.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if (draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        // take records that this dead ship has had its drop roll, so each kill is
                        // rolled once no matter how many frames pass.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);

                            Random rc = new Random();
                            int n = 7, min = 0;
                            ran5 = rc.nextInt(n) + min;
                            // ran5 is 0 to 6: 3 drops three coins, 2 drops two, 1 drops one, and
                            // 0, 4, 5 or 6 drop none. Each non-zero drop count has a one-in-seven
                            // chance. Offsets use width fractions on both axes, e.g. Screenwidth /
                            // 14 = 77 on a 1080-wide screen.
                            if (ran5 == 3) {
                                coin = new Coin13(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin13(bu41, e.xx + (Screenwidth / 140), e.yy + (Screenwidth / 14), this, 2);
                                coins.add(coin);
                                coin = new Coin13(bu41, e.xx - (Screenwidth / 14), e.yy + (Screenwidth / 140), this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 2) {
                                coin = new Coin13(bu41, e.xx - (Screenwidth / 28), e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin13(bu41, e.xx + (Screenwidth / 280), e.yy + (Screenwidth / 6), this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 1) {
                                coin = new Coin13(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);

                            }

                            e.take = 1;
                        }
                    }

                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);

                            Random rc = new Random();

                            // An Enemy2_11 kill rolls 0 to 3 and drops three coins only on a 1, a
                            // one-in-four chance.
                            int n = 4, min = 0;
                            ran6 = rc.nextInt(n) + min;
                            if (ran6 == 1) {
                                coin = new Coin13(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin13(bu41, e.xx + (Screenwidth / 14), e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin13(bu41, e.xx - (Screenwidth / 140), e.yy + (Screenwidth / 14), this, 2);
                                coins.add(coin);

                            }


                            e.take = 1;
                        }
                    }

                }

                for (int i = 0; i < coins.size(); i++) {
                    Coin13 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }

            }

            // Lists are fetched fresh from the ship here, and entries are drawn only when
            // non-null.
            ArrayList projectiles = ship.getProjectiles();

            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();

            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Enemy and boss bullets are drawn before the ship, so the ship sprite covers any
            // bullet overlapping it.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int o = 0; o < projectilesE.size(); o++) {
                    BulletE pe = (BulletE) projectilesE.get(o);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int o = 0; o < projectilesEE.size(); o++) {
                    BulletEE pe = (BulletEE) projectilesEE.get(o);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int o = 0; o < projectilesEEE.size(); o++) {
                    BulletE pe = (BulletE) projectilesEEE.get(o);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int o = 0; o < projectilesBEEE.size(); o++) {
                    BulletE be2 = (BulletE) projectilesBEEE.get(o);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int o = 0; o < projectilesBEE.size(); o++) {
                    BulletEE be1 = (BulletEE) projectilesBEE.get(o);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }


            ship.Draw(canvas);


            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {

                Boss1 b = bosss.get(i);

                b.Draw(canvas);

            }

            // Shields are painted last, so they sit over the ship and the enemies.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    /**
     * Advances the scene one step of dt. Ship, background, enemies, shields and bosses move first.
     * Then enemy and boss bullets are tested against shields and the ship, bombs and player
     * bullets against every enemy, coins against the ship, and last the ship's body against bosses
     * and enemies. Only ship.Update runs once the ship is dead. Damage and kills are reported
     * through game.handler messages.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {

            }
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }

            }

            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Update(dt);
                }

            }

            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    e.Update(dt);
                }


            }

            for (int i = 0; i < shields.size(); i++) {
                Shield s = shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                // Shields are removed from the list every frame while game.count1 is 0, so they
                // last only through the shield countdown.
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {

                Boss1 e = bosss.get(i);

                e.Update(dt);

            }

            // Each hit test uses four points from GetArray, indices 0 to 3. The ship's points are
            // read once here and reused by every test below.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // game.health holds the lasting value. It is copied into ship.hp here, and each hit
            // below subtracts the same amount from both, so the two agree until the next frame
            // copies again.
            ship.hp = game.health;

            for (int e = 0; e < bosss.size(); e++) {
                projectilesBEE = bosss.get(e).getProjectilesE();

                for (int i = 0; i < bosss.get(e).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);
                        // For every bullet list here, a true death flag keeps the bullet: it is
                        // moved and tested. A false flag removes the bullet from its list.
                        if (be1.death) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            // A bullet touching the ship gets up set whether or not damage
                            // applies.
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Bullets from getProjectilesE deal the boss's full power less
                                // game.df, floored at 0.5. Power 4 with df 1 deals 3; with df 4
                                // the result 0 is raised to 0.5. The other bullet lists use half
                                // of the shooter's power.
                                float damage = ((bosss.get(e).power) - game.df);
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage lands only while game.count1 is 0, outside the shield
                                // countdown, and message 3 follows each damaging hit.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // The death check runs on every hit, shielded or not. It sets
                                // ship.death and sends message 1, which limits Update to
                                // ship.Update from the next call on.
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

                // Bullets from getProjectiles are checked against shields before the death-flag
                // test, unlike the list above, and they deal half the boss's power.
                projectilesBEEE = bosss.get(e).getProjectiles();

                for (int i = 0; i < bosss.get(e).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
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

                                // Half power with the same floor: power 4 gives 2, and less df 1
                                // that is 1; a df of 2 or more floors at 0.5.
                                float damage = ((bosss.get(e).power / 2) - game.df);
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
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

            // Enemy3_11, Enemy2_11 and Enemy1_11 bullets follow the same pattern: shield contact
            // sets up, and a kept bullet moves and may hit the ship for half its owner's power.
            for (int e = 0; e < enemys3.size(); e++) {

                if (enemys3.get(e) != null) {
                    projectilesEEE = enemys3.get(e).getProjectiles();

                    for (int i = 0; i < enemys3.get(e).getProjectiles().size(); i++) {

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

                                    float damage = ((enemys3.get(e).power / 2) - game.df);
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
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

                                // Before removal, the bullet's bitmap field is set to null through
                                // the enemy's projectiles field.
                                enemys3.get(e).projectiles.get(i).bitmap = null;

                                projectilesEEE.remove(i);
                            }

                        }

                    }
                }

            }


            for (int e = 0; e < enemys2.size(); e++) {

                if (enemys2.get(e) != null) {
                    projectilesEE = enemys2.get(e).getProjectiles();

                    for (int i = 0; i < projectilesEE.size(); i++) {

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

                                    float damage = ((enemys2.get(e).power / 2) - game.df);
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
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

                                enemys2.get(e).projectiles.get(i).bitmap = null;

                                projectilesEE.remove(i);
                            }

                        }

                    }
                }

            }
            for (int e = 0; e < enemys.size(); e++) {

                if (enemys.get(e) != null) {
                    projectilesE = enemys.get(e).getProjectiles();

                    for (int i = 0; i < projectilesE.size(); i++) {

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

                                    float damage = ((enemys.get(e).power / 2) - game.df);
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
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

            // Bombs with a true death flag are moved. On a pass where bp.up is true, message 21
            // goes out if game.sound is 0, and every enemy and boss whose x and y lie within the
            // screen, edges included, loses 130 hpe. A spawned ship with 60 hpe drops to -70 and
            // dies from one such pass.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null) {
                                    // Kills are handled alike for all enemy types: death is set,
                                    // setX and setY get 30000, which is beyond the screen sizes
                                    // used here, and a per-type message is sent (7 for Enemy3_11,
                                    // 6 for Enemy2_11, 8 for Enemy1_11).
                                    if (enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                        enemys3.get(j).hpe -= 130;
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
                            }
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if (enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                        enemys2.get(j).hpe -= 130;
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
                                    if (enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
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

                            // Each boss on screen loses 130, and message 14 is sent on every such
                            // pass, not only on a kill.
                            for (int j = 0; j < bosss.size(); j++) {
                                if (bosss.get(j) != null) {
                                    if (bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                        bosss.get(j).hpe = bosss.get(j).hpe - 130;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);

                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            abdcr = 1;
                                            // A boss kill sets abdcr and, when the game is not
                                            // paused, posts message 12 to game.handler three
                                            // seconds later. It uses the view's postDelayed, which
                                            // runs the Runnable on the UI thread. A kill while
                                            // paused posts nothing.
                                            if (!Pause_game)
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
            // Player bullets with a true death flag move and are tested against bosses, Enemy3_11,
            // Enemy2_11 and Enemy1_11 in that order. Each hit subtracts game.power from the
            // target's hpe and sets up, but the bullet stays in the list this pass, so one bullet
            // overlapping two ships can damage both. With game.power 20, a 60-hpe enemy dies on
            // the third hit.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int e = 0; e < bosss.size(); e++) {

                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(e).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {

                                p.up = true;

                                // Message 14 goes out with every boss hit. The boss kill path is
                                // the same as the bomb's, including the delayed message 12.
                                bosss.get(e).hpe = bosss.get(e).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(e).hpe <= 0) {

                                    bosss.get(e).death = true;
                                    bosss.get(e).setX(30000);
                                    bosss.get(e).setY(30000);
                                    abdcr = 1;
                                    if (!Pause_game)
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
                        for (int e = 0; e < enemys3.size(); e++) {

                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(e).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {

                                p.up = true;

                                enemys3.get(e).hpe = enemys3.get(e).hpe - game.power;
                                if (enemys3.get(e).hpe <= 0) {

                                    enemys3.get(e).death = true;
                                    enemys3.get(e).setX(30000);
                                    enemys3.get(e).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int e = 0; e < enemys2.size(); e++) {

                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(e).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {

                                p.up = true;

                                enemys2.get(e).hpe = enemys2.get(e).hpe - game.power;
                                if (enemys2.get(e).hpe <= 0) {

                                    enemys2.get(e).death = true;
                                    enemys2.get(e).setX(30000);
                                    enemys2.get(e).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int e = 0; e < enemys.size(); e++) {

                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(e).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {

                                p.up = true;

                                enemys.get(e).hpe = enemys.get(e).hpe - game.power;
                                if (enemys.get(e).hpe <= 0) {

                                    enemys.get(e).death = true;
                                    enemys.get(e).setX(30000);
                                    enemys.get(e).setY(30000);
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
            // Coins use the reverse of the bullets' flag sense: a coin is updated while death is
            // false and removed once it is true. Touching the ship marks the coin dead and sends
            // message 0, so the coin is removed on the next frame.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin13 e = coins.get(i);

                    if (!e.death) {
                        e.update(dt);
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


            // Ramming: on each pass where ship.bump reports overlap with a boss and count1 is 0,
            // the ship loses a flat 5 hp (message 4) and the boss loses game.power (message 15).
            // The second check covers a running shield, where the boss still loses game.power and
            // the ship loses nothing. The two count1 conditions exclude each other, so each pass
            // applies one of them.
            for (int e = 0; e < bosss.size(); e++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(e).GetArray());

                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        bosss.get(e).hpe = bosss.get(e).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);

                        if (bosss.get(e).hpe <= 0) {

                            bosss.get(e).death = true;
                            bosss.get(e).setX(30000);
                            bosss.get(e).setY(30000);
                            abdcr = 1;
                            if (!Pause_game)
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 12;
                                        game.handler.sendMessage(msg);

                                    }
                                }, 3000);
                        }


                        // The death check sits only in the unshielded branch, since the shielded
                        // branch costs no hp.
                        if (ship.hp <= 0) {

                            ship.death = true;

                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }

                    }
                }
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 != 0) {

                        bosss.get(e).hpe = bosss.get(e).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(e).hpe <= 0) {

                            bosss.get(e).death = true;
                            bosss.get(e).setX(30000);
                            bosss.get(e).setY(30000);
                            abdcr = 1;
                            if (!Pause_game)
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


            // The same ramming rules apply to Enemy3_11, with message 7 on a kill.
            for (int e = 0; e < enemys3.size(); e++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(e).GetArray());

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(e).hpe = enemys3.get(e).hpe - game.power;
                        if (enemys3.get(e).hpe <= 0) {

                            enemys3.get(e).death = true;
                            enemys3.get(e).setX(30000);
                            enemys3.get(e).setY(30000);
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
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 != 0) {

                        enemys3.get(e).hpe = enemys3.get(e).hpe - game.power;
                        if (enemys3.get(e).hpe <= 0) {

                            enemys3.get(e).death = true;
                            enemys3.get(e).setX(30000);
                            enemys3.get(e).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                        }

                    }
                }

            }

            // Enemy2_11 rams follow the same rules and send message 6 on a kill.
            for (int e = 0; e < enemys2.size(); e++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(e).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(e).hpe = enemys2.get(e).hpe - game.power;
                        if (enemys2.get(e).hpe <= 0) {

                            enemys2.get(e).death = true;
                            enemys2.get(e).setX(30000);
                            enemys2.get(e).setY(30000);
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
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 != 0) {

                        enemys2.get(e).hpe = enemys2.get(e).hpe - game.power;
                        if (enemys2.get(e).hpe <= 0) {

                            enemys2.get(e).death = true;
                            enemys2.get(e).setX(30000);
                            enemys2.get(e).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);
                        }

                    }
                }

            }

            // Enemy1_11 rams send message 8 on a kill. With game.power 20, a spawned 60-hpe ship
            // survives two passes of contact and dies on the third.
            for (int e = 0; e < enemys.size(); e++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(e).GetArray());

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(e).hpe = enemys.get(e).hpe - game.power;
                        if (enemys.get(e).hpe <= 0) {

                            enemys.get(e).death = true;
                            enemys.get(e).setX(30000);
                            enemys.get(e).setY(30000);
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
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 != 0) {
                        enemys.get(e).hpe = enemys.get(e).hpe - game.power;
                        if (enemys.get(e).hpe <= 0) {

                            enemys.get(e).death = true;
                            enemys.get(e).setX(30000);
                            enemys.get(e).setY(30000);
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
