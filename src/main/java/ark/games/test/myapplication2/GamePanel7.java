/*
 * Runs one level of a vertical shooter on an Android SurfaceView. The constructor decodes every
 * sprite and scales it to a fraction of the screen size passed in, builds the player ship from
 * game.ship, and starts five java.util.Timer tasks. Those tasks spawn enemy waves, fire enemy and
 * boss volleys, blink shields, count down timers, and toggle sprite frames while firing the ship's
 * guns. Update and Draw are synchronized on the panel, the same monitor four of the timer tasks
 * take, so those tasks never change the enemy and bullet lists in the middle of a pass. Results
 * reach Game7 through integer codes sent to game.handler and through its shared fields such as
 * health, count1, foes and call.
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
 * Main game panel
 */
public class GamePanel7 extends SurfaceView implements SurfaceHolder.Callback {

    //Set up official threads and custom Classes
    public Game7 game;
    /**
     * Created in the constructor with this panel and its holder, but started only from
     * surfaceCreated. It is volatile, so a write to it is visible to every thread that later reads
     * the field.
     */
    public volatile MainThread7 thread;
    /**
     * Player ship. The constructor builds it only for game.ship values 0, 1 and 2, and every later
     * method uses it without a null check, so game.ship must be one of those three.
     */
    public Ship ship;
    /**
     * Full-screen backdrop built from the lava sprite. Update advances it only while the ship is
     * alive, and Draw paints it right after clearing the canvas to black.
     */
    public Background7 background;
    public BarrierManager BM;
    /**
     * Read by all five timer tasks, by onTouchEvent and before posting a boss-kill message. While
     * it is true, those tasks neither advance their counters nor spawn, fire or count down, and
     * drags are ignored. Update and Draw do not consult it.
     */
    public boolean Pause_game;
    /**
     * Set once to a quarter of the screen width, for example 270f on a screen 1080 pixels wide.
     */
    public float ShipSpeed;
    //Set up Constructor variance for given parameters from Engine
    public int Screenwidth;
    public int Screenhight;
    int screh;
    int screw;
    //Set up naming for Classes for specific contents, and Arraylists, project___ most of the time refers to "Bullet#" and "Bomb"
    Bitmap b1 = null;
    Bitmap b2 = null;
    /**
     * Finger position of the last touch event that onTouchEvent used. Each accepted move is
     * measured from here, and then this point is moved to the new finger position.
     */
    int X = 0, Y = 0;
    Bitmap b3 = null;
    Bitmap b4 = null;

    /**
     * Explosion frames scaled to one eighth of the width by one fourteenth of the height, 135 by
     * 137 on a 1080 by 1920 screen. They form the list handed to the ship.
     */
    Bitmap b01 = null;
    Bitmap b02 = null;
    Bitmap b03 = null;
    Bitmap b04 = null;
    /**
     * Unscaled blue frames. Each is scaled twice, once into the small impact frames and once into
     * the large bomb frames, so both createScaledBitmap calls must run before these are recycled.
     */
    Bitmap b11 = null;
    Bitmap b21 = null;
    Bitmap b31 = null;
    Bitmap b41 = null;
    /**
     * Blue impact frames at width/12 by height/18, 90 by 106 on 1080 by 1920. They are collected
     * in animation1, which Update attaches to every enemy, boss and ship bullet.
     */
    Bitmap b011 = null;
    Bitmap b021 = null;
    Bitmap b031 = null;
    Bitmap b041 = null;
    /**
     * Unscaled boom frames. They are scaled into the matching b0…2 fields below and then recycled.
     */
    Bitmap b12 = null;
    Bitmap b22 = null;
    Bitmap b32 = null;
    Bitmap b42 = null;
    /**
     * Boom frames at width/8 by height/14, collected in animation2. Every enemy the wave task
     * spawns receives this list through setBoomanimation.
     */
    Bitmap b012 = null;
    Bitmap b022 = null;
    Bitmap b032 = null;
    Bitmap b042 = null;
    /**
     * Large blue frames at 7/10 of the width by 1/3 of the height, 756 by 640 on 1080 by 1920.
     * They are repeated into animation4, which Update attaches to every bomb.
     */
    Bitmap b0012 = null;
    Bitmap b0022 = null;
    Bitmap b0032 = null;
    Bitmap b0042 = null;

    /**
     * Holds whatever ship.getProjectiles() returned during construction. Update walks this
     * reference, while Draw asks the ship again on each frame.
     */
    ArrayList projectiles;
    /**
     * Scratch references that Update reassigns to each enemy's or boss's bullet list in turn. The
     * frame task and Draw declare locals with the same names that shadow these fields.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;

    /**
     * Bomb list taken from the ship in the constructor. Update walks it and removes each bomb
     * whose death flag is false.
     */
    ArrayList bombs;
    public Bullet bullet;
    /**
     * Coins dropped by destroyed enemies. Draw appends them the first time it sees a dead enemy;
     * Update moves them, collects them on contact with the ship and removes collected ones on a
     * later pass. The coin field only holds the last coin created.
     */
    ArrayList<Coin7> coins = new ArrayList<Coin7>();
    public Coin7 coin;

    /**
     * First enemy type; the wave task appends them in groups for each wave. Dead enemies are not
     * taken out of the list: they are parked at (30000, 30000) with death set, so every loop keeps
     * visiting them.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    public Enemy1_11 enemy;

    /**
     * Second enemy type, with 40 health and power 4. The wave task adds three of them, and only in
     * the formation chosen when ran4 % 7 is 0.
     */
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    public Enemy2_11 enemy2;

    /**
     * Third enemy type. Its members are updated, drawn, fired from and collision-tested like the
     * other lists, and their bullets are handled as BulletE.
     */
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    public Enemy3_11 enemy3;

    /**
     * Replaced in the constructor by the ship's own shield list. The blink task flips each
     * shield's change flag, and Update removes entries once game.count1 reaches 0. While count1 is
     * above 0, bullets and contact cost the ship nothing.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();

    /**
     * Bosses. Each fires on the two-second schedule and is drawn after the enemies. When its hpe
     * falls to 0 or below, it is parked at (30000, 30000) and code 12 is sent three seconds later.
     */
    ArrayList<Boss1> bosss = new ArrayList<Boss1>();
    public Boss1 boss;
    //-----------------------------------------------------
    boolean draw = true;
    /**
     * Tick counters shared by the timer tasks. num counts unpaused seconds of the wave task, numb
     * counts firing runs, abc counts frame-task ticks and abc1 counts shield-task ticks. waves
     * counts wave-gate openings, laps is a countdown that blocks spawning until it reaches 0, and
     * num2 latches the code 9 message.
     */
    int num = 0, num1 = 0, numb = 0, nump = 0, num2 = 0, abc = 0, abc1 = 0, waves = 0, laps = 0;
    boolean bo = false;
    /**
     * Latch so that ran4 is seeded from Random only on the first wave; after that, ran4 only
     * increases.
     */
    int ad = 0;
    /**
     * Formation selector. It is seeded in 1..7 and then incremented after each wave, so ran4 % 7
     * steps through the seven formations in order from a random starting point.
     */
    int ran4 = 0;
    /**
     * Latest random rolls for coin drops from a dead first-type or second-type enemy. They are
     * kept as fields but read only within the pass that sets them.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * Frame lists: animation for the ship, animation1 for bullet impacts, animation2 for enemies
     * and animation4 for bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();

    //-----------------------------------------------------
    //Set up Bitmap objects for incoming bitmap png source files found in project setting
    Bitmap abcd = null, abcde = null, shipAltBitmap = null, shipAltBitmapScaled = null, shipBitmap = null, shipBitmapScaled = null, ada1 = null, adea = null, abda = null, abdea = null,
            ada2 = null, adea2 = null, abda2 = null, abdea2 = null, ada3 = null, adea3 = null, abda3 = null, abdea3 = null,
            ada4 = null, adea4 = null, abda4 = null, abdea4 = null, ada5 = null, adea5 = null, abda5 = null, abdea5 = null,
            ada6 = null, adea6 = null, abda6 = null, abdea6 = null, bu01 = null, bu011 = null, bu001 = null, bu0011 = null, bu02 = null, bu021 = null,
            bu002 = null, bu0021 = null, bu03 = null, bu031 = null, bu003 = null, bu0031 = null, bu04 = null, bu041 = null, bu004 = null, bu0041 = null,
            bu05 = null, bu051 = null, bu005 = null, bu0051 = null, bu06 = null, bu061 = null, bu006 = null, bu0061 = null, bu1 = null, bu11 = null,
            bu12 = null, bu112 = null, bu13 = null, bu113 = null, bu14 = null, bu114 = null, bu15 = null, bu115 = null, bu16 = null, bu116 = null,
            bu17 = null, bu117 = null, bu18 = null, bu118 = null, bu19 = null, bu119 = null, bu2 = null, bu21 = null, bu3 = null, bu31 = null,
            bu4 = null, bu41 = null, abd01 = null, abde01 = null, ad101 = null, ade01 = null, boss11 = null, boss21 = null;
    Bitmap lazer, lazer1, single, single1, split, split1;
    /**
     * All five timers, kept so that onDetachedFromWindow can cancel each of them.
     */
    private Timer[] timers;
    /**
     * Set to 1 whenever a boss's hpe drops to 0 or below.
     */
    int abdcr = 0;
    /**
     * Gate flag for onTouchEvent. It is set on ACTION_DOWN, cleared while one axis of a move is
     * applied and set again right after, so it is true whenever a move event arrives.
     */
    boolean ab = true;

    /**
     * x and y are the screen width and height in pixels. All loading, scaling and timer scheduling
     * happens here up front, so the wave and firing tasks start at delay 0 even before the surface
     * exists.
     */
    public GamePanel7(Context context, Game7 game, int x, int y) {
        super(context);

        Screenwidth = x;
        Screenhight = y;
        // Each sprite is decoded at its resource size and then scaled to a screen fraction. The
        // shield, for example, becomes 1080*3/12 = 270 by 1920*3/16 = 360 pixels on a 1080 by 1920
        // screen; integer division drops any remainder.
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // Boss sprite at half the width by a quarter of the height, 540 by 480 on 1080 by 1920.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 2, Screenhight / 4, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lava);
        // Backdrop scaled to exactly the screen size, so the background covers the whole canvas.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy sprites come in pairs (abdeaN with adeaN) that are always passed together to one
        // enemy constructor. This pair is width/6 by height/12, which is 180 by 160 on 1080 by
        // 1920.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 6, Screenhight / 12, true);//enemy ships
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 6, Screenhight / 12, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 8, Screenhight / 12, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 8, Screenhight / 12, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 6, Screenhight / 12, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 6, Screenhight / 12, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth / 7, Screenhight / 14, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth / 7, Screenhight / 14, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 5, Screenhight / 10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 5, Screenhight / 10, true);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet sprites, also in pairs that are passed together to shoot. These are
        // width/30 by height/24, which is 36 by 80 on 1080 by 1920.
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
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        // Ship bullet sprites; the frame task picks among bu112 through bu119 according to ship.b.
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
        // Coin sprite at width/40 by height/32, 27 by 60 on 1080 by 1920. Every Coin7 shares this
        // one bitmap.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);
        // adding the callback (this) to the surface holder to intercept events
        getHolder().addCallback(this);
        this.game = game;
        //create the game loop thread
        thread = new MainThread7(getHolder(), this);

        // The background also receives this panel, together with the scaled lava bitmap and the
        // screen width.
        background = new Background7(abcde, Screenwidth, this);
        //create the main character
        if (game.ship == 0) {
            // The three branches differ only in the sprite pair. Each ship starts centred
            // horizontally at 9/10 of the height, for example (540, 1728) on 1080 by 1920, and is
            // told the screen size. A game.ship value outside 0..2 leaves ship null, and the first
            // statement after the branches dereferences it.
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            // ship.b is set to the same index as game.ship; the frame task reads it to choose the
            // firing pattern.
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
        //--------------------------------------------------
        projectiles = ship.getProjectiles();
        // The panel keeps the ship's bullet, bomb and shield lists under its own fields. Replacing
        // the shields field discards the empty list created at its declaration.
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Explosion frames for the ship, each width/8 by height/14.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);
        //-----------------------------------------------------------------------------------
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        // Small blue impact frames, each width/12 by height/18.
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        // Boom frames for enemies, each width/8 by height/14.
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);
        // large bomb blast frames
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true);
        // These reuse the unscaled blue sources b11 to b41 a second time, which is why those
        // sources are recycled only further down.
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);
        // Each large frame is added four times in a row, so animation4 holds 16 entries, and
        // whatever steps through it shows every frame for four consecutive steps.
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
        // The four explosion frames, handed to the ship near the end of the constructor.
        animation.add(b01);
        animation.add(b02);
        animation.add(b03);
        animation.add(b04);
        // Impact frames, attached again to every enemy, boss and ship bullet on each Update pass.
        animation1.add(b011);
        animation1.add(b021);
        animation1.add(b031);
        animation1.add(b041);
        // Boom frames, attached to each enemy when the wave task spawns it.
        animation2.add(b012);
        animation2.add(b022);
        animation2.add(b032);
        animation2.add(b042);
        // free the unscaled source bitmaps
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
        // The ship sources are recycled too, after the Ship has been built from their scaled
        // copies.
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
        // The ship receives the four-frame explosion list.
        ship.setBoomanimation(animation);
        // make Classes focusable so it can handle events
        setFocusable(true);
        // set ship speed
        ShipSpeed = Screenwidth / 4.0f;
        //set up  point of initial numbers  according to incoming values Screenwidth and ScreenHeight
        Screenwidth = x;
        Screenhight = y;

        // Five independent Timer threads: t spawns waves, t1 fires enemies and bosses, t2 toggles
        // frames and fires the ship, t3 counts down, and t4 blinks the shields.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};
        // Pause_game still holds its default false at this point, so the wave task is always
        // scheduled.
        if (!Pause_game) {

            // spawns the enemy waves
            t.scheduleAtFixedRate(
                    new TimerTask() {
                        // Runs once a second from construction on. Because it is scheduled at a
                        // fixed rate, a late run is followed by catch-up runs.
                        public void run() {
                            // Takes the panel's monitor, the same one Update and Draw hold, so
                            // enemy lists are never appended to while a frame is being updated or
                            // drawn.
                            synchronized (GamePanel7.this) {
                            if (!Pause_game) {
                                // num counts only unpaused seconds; it drives the ship.start
                                // switch at the bottom of this task.
                                num++;

                            }
                            // A wave starts only when game.foes is 6, game.call is 1, laps is 0
                            // and the game is not paused. foes and call are reset to 0 at once, so
                            // the next wave waits until both are set to those values again outside
                            // this class. Every later step in this block, including message 9,
                            // happens only on passes that open this gate.
                            if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                                game.foes = 0;
                                game.call = 0;

                                // waves counts gate openings. Openings 1 to 4 each spawn a wave,
                                // and the fifth and later ones set draw false. For example, waves
                                // = 4 spawns the last wave, and waves = 5 ends spawning.
                                waves++;

                                if (waves < 5) {
                                    // ran4 is seeded once in the range 1..7, because nextInt(7)
                                    // gives 0..6 and 1 is added.
                                    if (ad == 0) {
                                        Random r4 = new Random();
                                        int min = 1;
                                        ran4 = r4.nextInt(7) + min;
                                        ad = 1;
                                    }
                                    if (waves > 1) {

                                    }
                                    // Picks one of seven fixed formations by ran4 % 7. Starting
                                    // from ran4 = 6, the four waves use formations 6, 0, 1 and 2,
                                    // since 7 % 7 = 0. Every formation spawns six ships at points
                                    // outside the view, such as x = 5/4 of the width (1350 on
                                    // 1080), x = -1/4 of the width (-270) or y = 11/10 of the
                                    // height (2112 on 1920).
                                    if (ran4 % 7 == 1) {
                                        Log.d("count: ", "6" + waves);
                                        // Enemy1_11 takes the two frame bitmaps, the start point
                                        // and the screen size, followed by one or two integers
                                        // that are passed through unchanged. Health and power are
                                        // set on the object after it is constructed.
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                                        enemy.setBoomanimation(animation2);
                                        // Every first-type enemy starts with 20 health and power
                                        // 2. Each of its bullets then costs the ship 2 / 2 -
                                        // game.df, floored at 0.5: that is 1 with df 0 and 0.5
                                        // with df 1 or more. A bomb's 50 destroys it in one pass.
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 21, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                    }
                                    // Formation 2: three ships from the right and three from the
                                    // left, two of them starting above the view.
                                    if (ran4 % 7 == 2) {
                                        Log.d("count: ", "5" + waves);
                                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 20, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 21, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                    }
                                    // Formation 3 mixes entries from below the view, from above it
                                    // and from both sides.
                                    if (ran4 % 7 == 3) {
                                        Log.d("count: ", "4" + waves);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 20);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                    }
                                    // Formation 4: four ships from the right, one of them above
                                    // and one below the view, and two from the left, one of them
                                    // above.
                                    if (ran4 % 7 == 4) {
                                        Log.d("count: ", "3" + waves);
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 20);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 21, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);


                                    }
                                    // Formation 5: three ships from the right and three from the
                                    // left, two of them starting below the view.
                                    if (ran4 % 7 == 5) {
                                        Log.d("count: ", "4" + waves);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                    }
                                    // Formation 6: two ships from the right and four from the
                                    // left, one of which starts below and one above the view.
                                    if (ran4 % 7 == 6) {
                                        Log.d("count: ", "4" + waves);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 20, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 17);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                    }
                                    // Formation 0 is the only one with second-type ships. It
                                    // spawns three first-type ships, two from the left and one
                                    // from the right, then three Enemy2_11 starting above the view
                                    // at the centre and at both sides.
                                    if (ran4 % 7 == 0) {
                                        Log.d("count: ", "4" + waves);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 17);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe = 20f;
                                        enemy.power = 2f;
                                        enemys.add(enemy);
                                        // A second-type ship's bullets cost 4 / 2 - game.df = 2 -
                                        // df, floored at 0.5. A bomb takes 50 off its 40 health,
                                        // so one bomb pass destroys it too.
                                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe = 40f;
                                        enemy2.power = 4f;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe = 40f;
                                        enemy2.power = 4f;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea6, adea6, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe = 40f;
                                        enemy2.power = 4f;
                                        enemys2.add(enemy2);
                                    }
                                    // Advancing ran4 makes the next wave use the next formation in
                                    // the cycle.
                                    ran4++;
                                } else {
                                    // Once four waves have started, the fifth gate opening ends
                                    // spawning and switches off firing, coin drops and coin
                                    // drawing.
                                    draw = false;
                                }
                                // num1 is stepped only on gate openings that fall on a multiple of
                                // three seconds.
                                if (num % 3 == 0 && !Pause_game) {
                                    num1++;
                                }

                                // num2 latches on the first gate opening after the waves are done
                                // while game.lose is 0. The next test then passes in the same run,
                                // so message 9 goes out on that opening and on every later one
                                // while lose stays 0.
                                if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                                    num2 = 1;
                                }
                                if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // After six unpaused seconds, ship.start is set false, and it is set
                            // false again on every later run.
                            if (num >= 6) {
                                if (!Pause_game) {
                                    ship.start = false;
                                }
                            }
                            }
                        }
                    },
                    0,
                    1000
            );
        }
        // enemy and boss shooting
        t1.scheduleAtFixedRate(
                new TimerTask() {
                    // Fires every two seconds. Nothing happens while paused or after draw turns
                    // false, and numb advances only on firing runs, so the boss schedule below
                    // counts those runs only.
                    public void run() {
                        synchronized (GamePanel7.this) {
                        if (!Pause_game) {
                            if (draw) {
                                numb++;
                                // Each boss fires exactly one of four volleys per run, chosen by
                                // numb. A: a purple two-bitmap shot when numb is divisible by none
                                // of 3, 4, 5 and 6. B: sixteen yellow shots when divisible by 3 or
                                // 4 but by neither 5 nor 6. C: one star shot when divisible by 5
                                // but not 6. D: five star shots when divisible by 6. numb 1 to 12
                                // gives A, A, B, B, C, D, A, B, B, C, A, D.
                                for (int i = 0; i < bosss.size(); i++) {
                                    // numb % 1 is 0 for every numb, so only the inner test decides
                                    // this branch.
                                    if (numb % 1 == 0 || numb % 2 == 0) {//boss
                                        if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                            bosss.get(i).shoot(bu0061, bu061);
                                            // Code 18 is sent only while game.sound is 0; the same
                                            // test guards every firing message in this task.
                                            if (game.sound == 0) {
                                                Message msg1 = game.handler.obtainMessage();
                                                msg1.what = 18;
                                                game.handler.sendMessage(msg1);
                                            }
                                        }

                                    }
                                    if (numb % 3 == 0 || numb % 4 == 0) {//boss
                                        if (numb % 5 != 0 && numb % 6 != 0) {
                                            if (game.sound == 0) {
                                                Message msg1 = game.handler.obtainMessage();
                                                msg1.what = 18;
                                                game.handler.sendMessage(msg1);
                                            }
                                            // The last integer, 1 through 16, distinguishes each
                                            // shot of the volley, and the two bitmaps swap order
                                            // on alternate calls.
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
                                        }


                                    }
                                    if (numb % 5 == 0) {//boss
                                        if (numb % 6 != 0) {
                                            bosss.get(i).shoot(bu031, bu0031, 2);
                                            if (game.sound == 0) {
                                                Message msg1 = game.handler.obtainMessage();
                                                msg1.what = 18;
                                                game.handler.sendMessage(msg1);
                                            }
                                        }
                                    }
                                    if (numb % 6 == 0) {//boss
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                        // Five calls with indices 1 to 5 and the extra trailing 2;
                                        // the bitmaps alternate as in the sixteen-shot volley.
                                        bosss.get(i).shoot(bu0031, bu031, 2, 1, 2);
                                        bosss.get(i).shoot(bu031, bu0031, 2, 2, 2);
                                        bosss.get(i).shoot(bu0031, bu031, 2, 3, 2);
                                        bosss.get(i).shoot(bu031, bu0031, 2, 4, 2);
                                        bosss.get(i).shoot(bu0031, bu031, 2, 5, 2);

                                    }
                                }
                                // Each third-type enemy rolls 1..5 on every run. A roll of 1, 4 or
                                // 5 (three chances in five) fires one shot, 2 fires sixteen
                                // coin-sprite shots, and 3 fires five shots. An enemy fires only
                                // while strictly inside the screen with death false, so a
                                // destroyed one parked at (30000, 30000) stays silent.
                                for (int i = 0; i < enemys3.size(); i++) {
                                    Random r1 = new Random();
                                    int min = 1;
                                    int ran1 = r1.nextInt(5) + min;
                                    if (i < enemys3.size() && enemys3.get(i) != null) {
                                        if (ran1 == 1 || ran1 == 4 || ran1 == 5) {
                                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) {
                                                if (enemys3.get(i).death == false) {
                                                    enemys3.get(i).shoot(bu21);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                        if (ran1 == 2) {
                                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) {
                                                if (enemys3.get(i).death == false) {
                                                    // Sixteen calls with indices 1 to 16, all using the
                                                    // coin sprite.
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
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                        if (ran1 == 3) {
                                            if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) {
                                                if (enemys3.get(i).death == false) {
                                                    // Indices 17 to 21, all with bu21.
                                                    enemys3.get(i).shoot(bu21, 17);
                                                    enemys3.get(i).shoot(bu21, 18);
                                                    enemys3.get(i).shoot(bu21, 19);
                                                    enemys3.get(i).shoot(bu21, 20);
                                                    enemys3.get(i).shoot(bu21, 21);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                // Second-type enemies use the same 1..5 roll. Three chances in
                                // five give a paired purple shot, one gives a three-shot burst
                                // with indices 15 to 17, and one gives five star shots with
                                // indices 6, 7, 10, 11 and 12. Again, an enemy fires only while on
                                // screen and alive.
                                for (int i = 0; i < enemys2.size(); i++) {
                                    Random r2 = new Random();
                                    int min = 1;
                                    int ran2 = r2.nextInt(5) + min;
                                    if (i < enemys2.size() && enemys2.get(i) != null) {
                                        if (ran2 == 1 || ran2 == 4 || ran2 == 5) {
                                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) {
                                                if (enemys2.get(i).death == false) {
                                                    // The paired shot takes the two purple bitmaps in
                                                    // the opposite order from the boss's single shot.
                                                    enemys2.get(i).shoot(bu061, bu0061);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }

                                        }
                                        if (ran2 == 2) {
                                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) {
                                                if (enemys2.get(i).death == false) {
                                                    enemys2.get(i).shoot(bu051, bu0051, 15);
                                                    enemys2.get(i).shoot(bu051, bu0051, 16);
                                                    enemys2.get(i).shoot(bu051, bu0051, 17);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                        if (ran2 == 3) {
                                            if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) {
                                                if (enemys2.get(i).death == false) {
                                                    // Indices 8 and 9 are skipped in this burst.
                                                    enemys2.get(i).shoot(bu0041, bu041, 6);
                                                    enemys2.get(i).shoot(bu0041, bu041, 7);
                                                    enemys2.get(i).shoot(bu0041, bu041, 10);
                                                    enemys2.get(i).shoot(bu0041, bu041, 11);
                                                    enemys2.get(i).shoot(bu0041, bu041, 12);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                // First-type enemies roll 1..3, and the volley also depends on the
                                // enemy's ad value. A roll of 1 fires a paired shot whatever ad
                                // holds. A roll of 2 fires a three-shot spread when ad is 0, nine
                                // star shots when ad is 1 and three star shots when ad exceeds 1.
                                // A roll of 3 fires a wider three-shot spread when ad is 0 and
                                // three blue shots when ad is above 0.
                                for (int i = 0; i < enemys.size(); i++) {
                                    Random r3 = new Random();
                                    int min = 1;
                                    int ran3 = r3.nextInt(3) + min;
                                    if (i < enemys.size() && enemys.get(i) != null) {
                                        if (ran3 == 1) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                if (enemys.get(i).death == false) {
                                                    enemys.get(i).shoot(bu0011, bu011);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }

                                        }
                                        if (ran3 == 2) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                // This spread requires ad 0; other values fall
                                                // through to the later branches.
                                                if (enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                                    enemys.get(i).shoot(bu021, bu0021);
                                                    // The two side shots get (-height/60, -height/60)
                                                    // and (height/60, -height/60), which is (-32, -32)
                                                    // and (32, -32) on a 1920-pixel-tall screen.
                                                    enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                                    enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }
                                        }
                                        if (ran3 == 3) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                if (enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                                    enemys.get(i).shoot(bu0021, bu021);
                                                    // The wider spread uses height/50, giving (-38, -38)
                                                    // and (38, -38) on 1920 pixels after integer
                                                    // division.
                                                    enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                                    enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }

                                        }
                                        // The branches for ad 1 and ad above 1 come after the ad 0
                                        // ones. Their tests exclude one another for each roll, so
                                        // each enemy fires at most one volley per run.
                                        if (ran3 == 2) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                if (enemys.get(i).death == false && enemys.get(i).ad == 1) {
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                    // Nine star shots with indices 1, 3, 4, 5, 7, 9, 11,
                                                    // 13 and 15; here the sound message is sent before
                                                    // firing.
                                                    enemys.get(i).shoot(bu031, bu0031, 1);
                                                    enemys.get(i).shoot(bu031, bu0031, 7);
                                                    enemys.get(i).shoot(bu031, bu0031, 4);
                                                    enemys.get(i).shoot(bu031, bu0031, 3);
                                                    enemys.get(i).shoot(bu031, bu0031, 5);
                                                    enemys.get(i).shoot(bu031, bu0031, 9);
                                                    enemys.get(i).shoot(bu031, bu0031, 11);
                                                    enemys.get(i).shoot(bu031, bu0031, 13);
                                                    enemys.get(i).shoot(bu031, bu0031, 15);
                                                }
                                            }
                                        }
                                        if (ran3 == 3) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                if (enemys.get(i).death == false && enemys.get(i).ad > 0) {

                                                    // Indices 17, 22 and 23, with the blue pair in the
                                                    // reverse order of the single shot.
                                                    enemys.get(i).shoot(bu011, bu0011, 17);
                                                    enemys.get(i).shoot(bu011, bu0011, 22);
                                                    enemys.get(i).shoot(bu011, bu0011, 23);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
                                                        game.handler.sendMessage(msg1);
                                                    }
                                                }
                                            }

                                        }
                                        if (ran3 == 2) {
                                            if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) {
                                                if (enemys.get(i).death == false && enemys.get(i).ad > 1) {
                                                    // The middle shot swaps the bitmap order of the
                                                    // other two.
                                                    enemys.get(i).shoot(bu0041, bu041, 17);
                                                    enemys.get(i).shoot(bu041, bu0041, 23);
                                                    enemys.get(i).shoot(bu0041, bu041, 22);
                                                    if (game.sound == 0) {
                                                        Message msg1 = game.handler.obtainMessage();
                                                        msg1.what = 17;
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
                    }
                },
                0,
                2000
        );
        // shield blinking
        t4.scheduleAtFixedRate(
                new TimerTask() {
                    // Runs every 100 ms and blinks the shields faster as game.count1 counts down.
                    // With count1 at 3, every third tick clears change and every sixth sets it, so
                    // ticks 3, 6, 9 and 12 give false, true, false, true: a flip every 300 ms.
                    // With 2, even ticks set it and multiples of four then clear it, a flip every
                    // 200 ms. With 1, a flip every 100 ms.
                    public void run() {
                        synchronized (GamePanel7.this) {
                        if (!Pause_game) {
                            abc1++;
                            if (game.count1 == 3) {
                                if (abc1 % 3 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == true) {
                                            shields.get(i).change = false;
                                        }
                                    }
                                }
                                if (abc1 % 6 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == false) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                            }
                            // count1 2: on a multiple of four the flag is first set and then
                            // cleared in the same tick, so it ends false.
                            if (game.count1 == 2) {
                                for (int i = 0; i < shields.size(); i++) {
                                    if (abc1 % 2 == 0) {
                                        if (shields.get(i).change == false) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                                for (int i = 0; i < shields.size(); i++) {
                                    if (abc1 % 4 == 0) {
                                        if (shields.get(i).change == true) {
                                            shields.get(i).change = false;
                                        }
                                    }
                                }

                            }
                            // count1 1: each tick clears the flag and even ticks set it again, so
                            // odd ticks end false and even ticks end true.
                            if (game.count1 == 1) {
                                // abc1 % 1 is 0 on every tick, so this clearing runs each time.
                                if (abc1 % 1 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == true) {
                                            shields.get(i).change = false;
                                        }
                                    }

                                }
                                if (abc1 % 2 == 0) {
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
                100
        );
        // countdowns
        t3.scheduleAtFixedRate(
                new TimerTask() {
                    // Counts down once a second; unlike the other four tasks, it does not take the
                    // panel's monitor. laps, game.count and game.count1 each stop at 0. Every
                    // decrement of count sends code 11, and every decrement of count1 sends code
                    // 13.
                    public void run() {
                        // laps only ever counts down here; nothing in this class raises it above
                        // 0.
                        if (!Pause_game && laps > 0) {
                            laps--;
                        }
                        if (!Pause_game) {
                            // While count1 stays above 0, Update applies no bullet or contact
                            // damage to the ship, and once count1 reaches 0, Update drops the
                            // shields.
                            if (game.count > 0) {
                                game.count--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 11;
                                game.handler.sendMessage(msg);
                            }
                            if (game.count1 > 0) {
                                game.count1--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 13;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                },
                0,
                1000
        );
        // sprite frame toggling and ship shooting
        t2.scheduleAtFixedRate(
                new TimerTask() {
                    // Runs every 100 ms while unpaused and while the ship is alive. abc % 1 is 0
                    // on every tick, so each tick first sets change false on the ship, the live
                    // enemies and the bullets of first-type enemies, second-type enemies and
                    // bosses. Even ticks then set them all back to true, so the flag ends false on
                    // odd ticks and true on even ones. Third-type enemy bullets are not touched.
                    public void run() {
                        synchronized (GamePanel7.this) {
                        if (!Pause_game) {
                            // While the ship is dead, abc stops, frames stop toggling and the ship
                            // stops firing.
                            if (!ship.death) {
                                abc++;
                                if (abc % 1 == 0) {

                                    ship.change = false;//ship
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if (enemys.get(j) != null) {
                                            if (!enemys.get(j).death) {
                                                enemys.get(j).change = false;//enemy1
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if (enemys.get(j) != null) {
                                            // This local shadows the field with the same name.
                                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesE.size(); i++) {
                                                if (projectilesE.get(i) != null) {
                                                    BulletE p = (BulletE) projectilesE.get(i);
                                                    if (p != null) {
                                                        if (p.change) {
                                                            p.change = false;
                                                        }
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
                                                    if (pe != null) {
                                                        if (pe.change) {
                                                            pe.change = false;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // Bosses have two lists: getProjectilesE holds BulletEE and
                                    // getProjectiles holds BulletE, and each is cast accordingly.
                                    for (int j = 0; j < bosss.size(); j++) {
                                        if (bosss.get(j) != null) {
                                            ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                            for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                                if (projectilesBEE.get(i) != null) {
                                                    BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                                    if (peee != null) {
                                                        if (peee.change) {
                                                            peee.change = false;
                                                        }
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
                                                    if (pee != null) {
                                                        if (pee.change) {
                                                            pee.change = false;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if (enemys2.get(j) != null) {
                                            if (!enemys2.get(j).death) {
                                                enemys2.get(j).change = false;//enemy2
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys3.size(); j++) {
                                        if (enemys3.get(j) != null) {
                                            if (!enemys3.get(j).death) {
                                                enemys3.get(j).change = false;//enemy3

                                            }
                                        }
                                    }
                                }
                                // Even ticks restore true, so on those ticks every flag ends the
                                // tick true.
                                if (abc % 2 == 0) {
                                    ship.change = true;
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if (enemys.get(j) != null) {
                                            if (!enemys.get(j).death) {
                                                enemys.get(j).change = true;
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if (enemys.get(j) != null) {
                                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesE.size(); i++) {
                                                if (projectilesE.get(i) != null) {
                                                    BulletE p = (BulletE) projectilesE.get(i);
                                                    if (p != null) {
                                                        if (!p.change) {
                                                            p.change = true;
                                                        }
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
                                                    if (peee != null) {
                                                        if (!peee.change) {
                                                            peee.change = true;
                                                        }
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
                                                    if (pee != null) {
                                                        if (!pee.change) {
                                                            pee.change = true;
                                                        }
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
                                                    if (pe != null) {
                                                        if (!pe.change) {
                                                            pe.change = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if (enemys2.get(j) != null) {
                                            if (!enemys2.get(j).death) {
                                                enemys2.get(j).change = true;
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys3.size(); j++) {
                                        if (enemys3.get(j) != null) {
                                            if (!enemys3.get(j).death) {
                                                enemys3.get(j).change = true;

                                            }
                                        }
                                    }
                                }
                                // The ship fires according to ship.b. Value 0 sends three shots
                                // every third tick (300 ms), 2 sends seven shots every fourth tick
                                // (400 ms), and 1 sends five shots every fifth tick (500 ms). The
                                // integer distinguishes each shot and the bitmap gives its sprite.
                                if (ship.b == 0) {
                                    if (abc % 3 == 0) {
                                        ship.shoot(bu119, 3);
                                        ship.shoot(bu116, 1);
                                        ship.shoot(bu115, 2);
                                    }
                                }
                                if (ship.b == 2) {
                                    if (abc % 4 == 0) {
                                        // Index 0 with bu119, then six side shots alternating the
                                        // yellow and purple side sprites.
                                        ship.shoot(bu119, 0);
                                        ship.shoot(bu115, 6);
                                        ship.shoot(bu116, 1);
                                        ship.shoot(bu117, 2);
                                        ship.shoot(bu118, 3);
                                        ship.shoot(bu115, 4);
                                        ship.shoot(bu116, 5);
                                    }
                                }
                                if (ship.b == 1) {
                                    if (abc % 5 == 0) {
                                        // The lance sprite with index 5, then four blue side
                                        // shots.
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

                    }

                },
                0,
                100
        );
    }

    //make sure main character follows finger only
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag moves the ship by the finger's displacement rather than placing the ship under
        // the finger. Moves are applied only while the ship lies strictly inside a margin of 1/20
        // of the screen on each side, and each axis is accepted only if the result stays inside
        // that margin.
        if (!Pause_game) {
            // On a 1080 by 1920 screen the margin is 54 by 96 pixels, so the ship must satisfy 54
            // < x < 1026 and 96 < y < 1824.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
                // ACTION_DOWN only records the finger as the reference point; no movement happens
                // on it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    ab = true;
                }
                // Each move event is handled in two independent halves, x first and then y, both
                // measured from the stored reference.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Example: X = 300, the finger is now at 340 and ship.x = 500. The change of
                    // 40 is positive and 540 < 1026, so ship.x becomes 540 and X becomes 340. The
                    // next event is measured from 340, so each event adds only its own step.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && ab) {
                        ab = false;
                        // A move that would carry the ship past the margin is skipped, but X is
                        // still reset below, so the skipped distance is not carried to the next
                        // event.
                        if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                            ship.x = ship.x + (int) event.getX() - X;
                        }
                        // Leftward moves use the absolute value: the ship moves left by that
                        // distance if it stays right of the left margin.
                        if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                            ship.x = ship.x - Math.abs((int) event.getX() - X);
                        }
                        if (ab == false) {
                            X = (int) event.getX();
                            ab = true;
                        }
                    }
                    // The vertical half works the same way against the height margin.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && ab) {
                        ab = false;
                        if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                            ship.y = ship.y + (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                            ship.y = ship.y - Math.abs((int) event.getY() - Y);
                        }
                        if (ab == false) {
                            Y = (int) event.getY();
                            ab = true;
                        }
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
            }
        }
        // Returning true consumes every event, which keeps ACTION_MOVE events arriving after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Paints one frame under the panel's monitor, from back to front: background, coins, the
     * ship's bullets and bombs, every enemy and boss bullet, then the ship, the enemies, the
     * bosses and finally the shields. A null canvas draws nothing.
     */
    synchronized void Draw(Canvas canvas) {

        if (canvas != null) {
            // Clears the previous frame before the background is painted.
            canvas.drawColor(Color.BLACK);

            background.draw(canvas);

            // Coin drops are decided here, during drawing, and only while draw is true. Each dead
            // enemy whose take is 0 is rolled once and then marked with take = 1, so it never
            // drops coins again.
            if (draw) {

                // drop coins from destroyed enemies
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min = 0;
                            // ran5 is 0..6: a roll of 3 drops three coins, 2 drops two, 1 drops
                            // one, and 0, 4, 5 or 6 drop none, giving three chances in seven of
                            // any coin. Offsets are fractions of the width, for example
                            // Screenwidth/14 = 77 on a 1080-pixel-wide screen.
                            ran5 = rc.nextInt(7) + min;
                            if (ran5 == 3) {
                                coin = new Coin7(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin7(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin7(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 2) {
                                coin = new Coin7(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin7(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 1) {
                                coin = new Coin7(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            // take = 1 marks the enemy as handled even when the roll dropped
                            // nothing.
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
                            int min = 0;
                            // ran6 is 0..3, and only 1 drops coins, three of them: one chance in
                            // four.
                            ran6 = rc.nextInt(4) + min;
                            if (ran6 == 1) {
                                coin = new Coin7(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin7(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin7(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }

                // Coins are drawn only while draw is true, even though Update keeps moving them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin7 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            //    Bullet class inhand
            ArrayList projectiles = ship.getProjectiles();
            // This local shadows the field, and the list comes fresh from the ship each frame. The
            // cast happens before the null test, which only guards the Draw call.
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            //Bomb class used here
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }

            //Enemy1's bullet
            for (int i = 0; i < enemys.size(); i++) {
                // First-type and third-type enemies hold BulletE lists, while second-type enemies
                // hold BulletEE lists.
                ArrayList projectileseE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            //Enemy2's bullet
            for (int i = 0; i < enemys2.size(); i++) {

                ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            //Enemy3's bullet
            for (int i = 0; i < enemys3.size(); i++) {

                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            //boss's bullets
            for (int i = 0; i < bosss.size(); i++) {

                // A boss's BulletE list is drawn before its BulletEE list.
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

            //    ship   object

            ship.Draw(canvas);
            //enemy 1    object
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            //enemy 2 object
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            //enemy 3
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    // Logs the wave counters on every frame, once for each third-type enemy.
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            //boss
            for (int i = 0; i < bosss.size(); i++) {
                Boss1 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields are drawn last, so they cover the ship and everything else.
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
     * Advances one step of dt under the panel's monitor. Every step after the ship's own update,
     * including all damage, runs only while the ship is alive, in this order: background, enemies,
     * shields, bosses, boss bullets, enemy bullets, bombs, ship bullets, coins, then body contact.
     * Bullets, bombs and coins are removed from their lists when their flag says so; enemies and
     * bosses are only parked off-screen.
     */
    synchronized void Update(float dt) {
        // ship.Update runs even after the ship's death, unlike every later step.
        ship.Update(dt);
        if (ship.death == false) {
            background.Update(dt);
            if (draw) {
            }

            // Enemies update whether or not they are dead; dead ones sit at (30000, 30000).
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
            // Shields are updated first. Once game.count1 reaches 0, each visited entry is removed
            // within the same loop.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {

                Boss1 e = bosss.get(i);
                e.Update(dt);
            }
            // The four points from ship.GetArray are copied once per pass and used for every bump
            // test against the ship.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is overwritten from game.health at the start of every collision pass, so
            // game.health is the value that carries damage from one frame to the next. The bullet
            // hits and body collisions below lower both.
            ship.hp = game.health;
            // Boss BulletEE list: a bullet whose death flag is true is updated and tested, and one
            // whose flag is false is removed. Only kept bullets are tested against the shields
            // here, and a shield overlap sets the bullet's up flag without costing any health.
            for (int j = 0; j < bosss.size(); j++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be = (BulletEE) projectilesBEE.get(i);
                        // Impact frames are attached on every pass, not only once per bullet.
                        be.setBoomanimation(animation1);
                        if (be.death) {
                            be.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // Every shield is tested; a bullet overlapping any of them is
                                    // flagged.
                                    if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be.up = true;
                                    }
                                }
                            }
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                // A BulletEE from a boss costs power - game.df, never less than
                                // 0.5. For a boss with power 4, that is 3 with df 1 and 0.5 with
                                // df 4.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage lands only while game.count1 is 0. With count1 above 0,
                                // the bullet still hits and is flagged, but health is unchanged.
                                // Each hit that lands sends code 3.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }

                                // The death test reads ship.hp, which mirrors game.health.
                                // Reaching 0 or below marks the ship dead and sends code 1, and
                                // from the next pass on Update runs only ship.Update.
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
                // Boss BulletE list: shields are tested before the death flag, and the damage is
                // half the boss's power minus df, floored at 0.5. For example, power 4 with df 1
                // gives 1.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be = (BulletE) projectilesBEEE.get(i);
                        be.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be.up = true;
                                }
                            }
                        }
                        if (be.death) {
                            be.Update(dt);
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                float damage = bosss.get(j).power / 2.0f - game.df;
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
            // Third-type enemy bullets: the same shield test, then damage of half the enemy's
            // power minus df, floored at 0.5.
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();

                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe = (BulletE) projectilesEEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys3.get(j).power / 2.0f - game.df;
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
                                // The bullet's bitmap is cleared before its entry leaves the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }
            // Second-type enemy bullets are handled like the third type; with power 4 and df 0,
            // each hit costs 2.
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();

                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys2.get(j).power / 2.0f - game.df;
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
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }
                        }
                    }
                }
            }
            // First-type enemy bullets are handled the same way.
            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();

                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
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
                                    // With power 2, each hit costs 1 at df 0 and 0.5 at any df of
                                    // 1 or more.
                                    float damage = enemys.get(j).power / 2.0f - game.df;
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
            //Bomb
            for (int i = 0; i < bombs.size(); i++) {
                // A bomb with death true is updated. On each Update pass in which bp.up is true,
                // it sends code 21 (when sound is on) and takes 50 health from every enemy and
                // boss whose x and y lie within the screen, bounds included. A bomb with death
                // false is removed.
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // The 16-entry large-blast list is attached on every pass.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                            //Bomb and Enemy3
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null) {
                                    // Enemies parked at (30000, 30000) fail this test, so a
                                    // destroyed enemy is not hit again. For example, a first-type
                                    // enemy at 20 health drops to -30 and dies on the first pass,
                                    // and a second-type one at 40 drops to -10.
                                    if (enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {

                                        enemys3.get(j).hpe = enemys3.get(j).hpe - 50f;
                                        if (enemys3.get(j).hpe <= 0) {
                                            enemys3.get(j).death = true;
                                            enemys3.get(j).setX(30000);
                                            enemys3.get(j).setY(30000);
                                            // Kill codes: 7 for third-type, 6 for second-type and
                                            // 8 for first-type enemies.
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }


                                    }
                                }
                            }
                            //Bomb and Enemy2
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if (enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {

                                        enemys2.get(j).hpe = enemys2.get(j).hpe - 50f;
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
                            //Bomb and Enemy1
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null) {
                                    if (enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {

                                        enemys.get(j).hpe = enemys.get(j).hpe - 50f;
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
                            //Bomb and boss
                            for (int j = 0; j < bosss.size(); j++) {
                                if (bosss.get(j) != null) {
                                    if (bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                        // Every boss caught in the blast sends code 14, whether or
                                        // not it dies.
                                        bosss.get(j).hpe = bosss.get(j).hpe - 50f;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            // A destroyed boss is parked and abdcr is set to 1.
                                            // Unless the game is paused, code 12 is sent three
                                            // seconds later from a Runnable that View.postDelayed
                                            // runs on the UI thread.
                                            abdcr = 1;
                                            if (!Pause_game) {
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
                            }


                        }

                    } else {
                        // Bombs whose death flag is false leave the list here.
                        bombs.remove(i);
                    }


                }

            }
            //Detect the collision of bullets launched from the ship
            for (int i = 0; i < projectiles.size(); i++) {
                // Ship bullets: each kept bullet is updated and tested against every boss, then
                // every third-type, second-type and first-type enemy. Every overlap takes
                // game.power from that target and sets the bullet's up flag, so one bullet can
                // damage several targets in the same pass.
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            // Each target's four points from GetArray are copied and passed to
                            // bump.
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());//boss
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each boss hit sends code 14; a kill follows the same parking and
                                // delayed code 12 as the bomb path.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    if (!Pause_game) {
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
                        for (int j = 0; j < enemys3.size(); j++) {//enemy3
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                // With game.power 5, a third-type enemy at 20 health would die on
                                // the fourth hit: 15, 10, 5, 0.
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
                        for (int j = 0; j < enemys2.size(); j++) {//enemy2
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;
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
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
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
                    } else {
                        // Ship bullets whose death flag is false are removed.
                        projectiles.remove(i);
                    }
                }
            }
            //used to collect items
            for (int i = 0; i < coins.size(); i++) {
                // Coins use the flag the other way round: death false means the coin is still in
                // play. A live coin is updated and, on touching the ship, is marked collected and
                // code 0 is sent; it is removed on a later pass.
                if (coins.get(i) != null) {
                    Coin7 e = coins.get(i);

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

            // Body contact with a boss, tested with ship.bump. While game.count1 is 0, each
            // overlapping pass costs the ship 5 and takes game.power from the boss with code 15.
            // The second test covers count1 above 0, where only the boss is hurt, so ramming still
            // does damage while the shields last.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        // Both ship.hp and game.health are lowered here, and message 4 is sent.
                        ship.hp = ship.hp - 5f;
                        game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        // Ramming takes game.power from the boss, just as a ship bullet would.
                        bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if (!Pause_game) {
                                postDelayed(new Runnable() {

                                    public void run() {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 12;
                                        game.handler.sendMessage(msg);

                                    }


                                }, 3000);
                            }
                        }
                        // The ship's death check sits inside the count1 == 0 branch, so contact
                        // never kills the ship while count1 is above 0.
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                // The two tests split on count1, so exactly one of them applies on any overlapping
                // pass.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 != 0) {
                        bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if (!Pause_game) {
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


            }
            // Third-type body contact follows the same rule as for bosses, without the boss
            // messages, and a kill sends code 7. For example, three passes of overlap with count1
            // at 0 cost the ship 15 health.
            for (int i = 0; i < enemys3.size(); i++) {//enemy3
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5f;
                        game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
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
                }
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 != 0) {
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


            }
            // Second-type body contact follows the same rule; kills send code 6.
            for (int i = 0; i < enemys2.size(); i++) {//enemy2
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5f;
                        game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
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
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 != 0) {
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


            }
            // First-type body contact follows the same rule; kills send code 8.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5f;
                        game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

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
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 != 0) {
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
    }

    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel discards any scheduled
     * runs and lets a run already in progress finish.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

    /**
     * The new width and height are ignored; sizes stay as given to the constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    //classic game loop thread
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Marks the loop as running and starts the thread only if it is not alive, since start may
        // be called only once on a Java thread.
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
