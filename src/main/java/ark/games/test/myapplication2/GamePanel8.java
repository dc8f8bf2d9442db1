/*
 * Runs one level of a scrolling shooter on a SurfaceView. The constructor decodes every sprite,
 * scales it to fractions of the screen, builds the player's ship from game.ship and starts five
 * java.util.Timer tasks. Those tasks spawn six-ship waves, choose enemy and boss volleys, blink
 * shields, count down game.count, game.count1 and laps, flip animation frames and fire the ship's
 * guns. Update moves entities and settles hits, damage and pickups, and Draw paints them. Update,
 * Draw and most timer tasks lock the panel, and results reach Game8 as numbered Messages on
 * game.handler.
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

public class GamePanel8 extends SurfaceView implements SurfaceHolder.Callback
{

    public BarrierManager BM;
    /**
     * While true, the timer tasks skip their work and touches are ignored. Update reads it only
     * before posting the delayed boss-death message, and Draw does not read it at all.
     */
    public boolean Pause_game;
    /**
     * Each sprite is a Raw/Scaled pair: Raw is the decoded drawable and Scaled is a copy sized to
     * a fraction of the screen. The constructor recycles and nulls every Raw field once its scaled
     * copies exist, so after construction only the Scaled fields may be drawn.
     */
    Bitmap shieldRaw;
    Bitmap shieldScaled;
    Bitmap shield1Raw;
    Bitmap shield1Scaled;
    Bitmap boss1Raw;
    Bitmap boss1Scaled;
    Bitmap ship0011Raw;
    Bitmap ship0011Scaled;
    Bitmap ship0012Raw;
    Bitmap ship0012Scaled;
    Bitmap ship009Raw;
    Bitmap ship009Scaled;
    Bitmap ship0010Raw;
    Bitmap ship0010Scaled;
    Bitmap ship03Raw;
    Bitmap ship03Scaled;
    Bitmap ship04Raw;
    Bitmap ship04Scaled;
    Bitmap ship0015Raw;
    Bitmap ship0015Scaled;
    Bitmap ship0016Raw;
    Bitmap ship0016Scaled;
    Bitmap testo1Raw;
    Bitmap testo1Scaled;
    Bitmap testo2Raw;
    Bitmap testo2Scaled;
    Bitmap yellow1Raw;
    Bitmap yellow1Scaled;
    Bitmap yellow2Raw;
    Bitmap yellow2Scaled;
    Bitmap star1Raw;
    Bitmap star1Scaled;
    Bitmap star2Raw;
    Bitmap star2Scaled;
    Bitmap star3Raw;
    Bitmap star3Scaled;
    Bitmap star4Raw;
    Bitmap star4Scaled;
    Bitmap pink1Raw;
    Bitmap pink1Scaled;
    Bitmap purple1Raw;
    Bitmap purple1Scaled;
    Bitmap pinkRaw;
    Bitmap pinkScaled;
    Bitmap purpleRaw;
    Bitmap purpleScaled;
    Bitmap blueBulletRaw;
    Bitmap blueBulletScaled;
    Bitmap blueLRaw;
    Bitmap blueRRaw;
    Bitmap lanceRaw;
    Bitmap leftYellowRaw;
    Bitmap rightYellowRaw;
    Bitmap leftPurpleRaw;
    Bitmap rightPurpleRaw;
    Bitmap midlePurpleRaw;
    Bitmap bulleteeRaw;
    Bitmap bulleteeeRaw;
    Bitmap coinRaw;
    Bitmap blueLScaled;
    Bitmap blueRScaled;
    Bitmap lanceScaled;
    Bitmap leftYellowScaled;
    Bitmap rightYellowScaled;
    Bitmap leftPurpleScaled;
    Bitmap rightPurpleScaled;
    Bitmap midlePurpleScaled;
    Bitmap bulleteeScaled;
    Bitmap bulleteeeScaled;
    Bitmap coinScaled;
    /**
     * These three drawables are kept both as decoded and as scaled to one seventeenth of the width
     * by one fourteenth of the height. Unlike the Raw fields, the constructor does not recycle
     * them.
     */
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * True while waves remain. When the wave gate opens a fifth time it becomes false. That stops
     * enemy and boss fire in the two-second task, stops coin drops and coin drawing in Draw, and
     * lets the spawn task send message 9.
     */
    boolean draw = true;

    /**
     * Panel size in pixels, as passed to the constructor. Every sprite size, spawn point, touch
     * margin and on-screen test is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    public Game8 game;
    /**
     * Created in the constructor with this panel's holder and the panel itself. It is started only
     * in surfaceCreated.
     */
    public volatile MainThread8 thread;
    public Background8  background;
    public Ship ship;
    /**
     * Hold the lists returned by ship.getProjectiles() and ship.getBombs(). Update removes spent
     * entries through these references, while Draw reads the lists through the same getters.
     */
    ArrayList projectiles;
    ArrayList bombs;

    /**
     * Scratch references, reassigned inside Update's loops to the projectile list of the enemy or
     * boss being processed. They carry nothing from one frame to the next.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;


    ArrayList projectilesBEE;

    ArrayList projectilesBEEE;
    ArrayList projectilesEEE;
    /**
     * Coins dropped by destroyed enemies. Draw adds them, and Update moves them, awards them on
     * contact with the ship and removes collected ones.
     */
    ArrayList<Coin8> coins = new ArrayList<>();

    /**
     * Live enemies by type. The spawn task adds to enemys and enemys2, the fire task reads every
     * list, and Update and Draw walk them. A dead enemy stays in its list and is parked far off
     * screen instead of being removed.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by whatever ship.getShields() returns. From then on the blink
     * task, Update and Draw all work on that list.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    ArrayList<Boss1> bosss = new ArrayList<>();
    int screh;
    int screw;
    /**
     * Construction references reused while a wave is built. Each ship is added to its list
     * straight after creation, so these only point at the most recent ship of their type.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public Bullet bullet;
    public Coin8 coin;
    /**
     * num counts unpaused seconds in the spawn task and lets ship.start drop after six. num1
     * advances only when a wave gate opens on a second divisible by three. num2 latches to 1 once
     * all waves are spawned.
     */
    int num1 = 0;
    /**
     * Two-second tick count of the fire task while it is active. Its divisibility chooses each
     * boss volley.
     */
    int numb = 0;
    int num  = 0;
    int nump  = 0;
    int num2  = 0;
    /**
     * shipTicks counts 100 ms steps of the frame task and sets the frame toggle and gun cadence.
     * shieldTicks counts 100 ms steps of the blink task.
     */
    int shipTicks = 0;
    int shieldTicks = 0;
    /**
     * waves counts wave-gate openings. laps is a seconds countdown lowered by the countdown task,
     * and the spawn gate stays shut until it is zero.
     */
    int waves = 0;
    int laps = 0;
    /**
     * Set in the constructor to a quarter of the width, for example 270.0 on a 1080 px panel.
     */
    public float ShipSpeed;
    boolean unusedFlag = false;
    /**
     * Kept so onDetachedFromWindow can cancel all five timers. Each java.util.Timer keeps a
     * background thread until it is cancelled.
     */
    private Timer[] timers;
    /**
     * Stays 0 until the first wave. At that point the spawn task rolls waveRoll once and sets this
     * to 1, so later waves never reroll.
     */
    int enemyVariant = 0;
    /**
     * Wave pattern selector. It is rolled once to 1..7 and then incremented after each wave, so
     * the pattern is waveRoll % 7 and the four waves run consecutively. For example, a first roll
     * of 6 gives patterns 6, 0, 1, 2.
     */
    int waveRoll = 0;
    /**
     * Per-kill random draws that Draw uses to decide how many coins an Enemy1_11 (0..6) or an
     * Enemy2_11 (0..3) drops.
     */
    int coinRoll = 0;
    int coinRollSmall = 0;
    /**
     * Set on touch-down, then cleared and restored inside each axis step of a move. Within one
     * move event the horizontal step runs first, and the vertical step still finds it true.
     */
    boolean touchMoved = true;
    /**
     * Set to 1 whenever a boss's hpe reaches zero in Update; this class never resets it.
     */
    int bossDownFlag = 0;
    /**
     * Frame lists handed to entities. animation holds the four explosion frames for the player's
     * ship, animation1 the four small blue frames given to every bullet, animation2 the four boom
     * frames for enemies, and animation4 the large blue frames for bombs.
     */
    ArrayList<Bitmap> animation =new ArrayList<>();
    ArrayList<Bitmap> animation1 =new ArrayList<>();
    ArrayList<Bitmap> animation2 =new ArrayList<>();
    ArrayList<Bitmap> animation4 =new ArrayList<>();
    Bitmap boomRaw1 = null;
    Bitmap boomRaw2 = null;
    Bitmap boomRaw3 = null;
    Bitmap boomRaw4 = null;
    Bitmap boomScaled1 = null;
    Bitmap boomScaled2 = null;
    Bitmap boomScaled3 = null;
    Bitmap boomScaled4 = null;
    Bitmap blueLargeScaled1=null;
    Bitmap blueLargeScaled2=null;
    Bitmap blueLargeScaled3=null;
    Bitmap blueLargeScaled4=null;

    Bitmap explosionScaled1 = null;
    Bitmap explosionScaled2 = null;
    Bitmap explosionScaled3 = null;
    Bitmap explosionScaled4 = null;
    Bitmap blueScaled1 = null;
    Bitmap blueScaled2 = null;
    Bitmap blueScaled3 = null;
    Bitmap blueScaled4 = null;
    Bitmap explosionRaw1 = null;
    Bitmap explosionRaw2 = null;
    Bitmap explosionRaw3 = null;
    Bitmap explosionRaw4 = null;
    Bitmap blueRaw4 = null;
    Bitmap blueRaw3 = null;
    Bitmap blueRaw2 = null;

    Bitmap lavaRaw = null;
    Bitmap lavaScaled = null;

    Bitmap blueRaw1 = null;
    Bitmap shipAltRaw = null;
    Bitmap shipAltScaled = null;
    Bitmap shipRaw = null;
    Bitmap shipScaled = null;

    Bitmap ship002Raw = null;
    Bitmap ship002Scaled = null;
    Bitmap ship001Raw = null;
    Bitmap ship001Scaled = null;

    Bitmap ship0014Raw = null;
    Bitmap ship0014Scaled = null;
    Bitmap ship0013Raw = null;
    Bitmap ship0013Scaled = null;





    /**
     * Last touch coordinates. onTouchEvent moves the ship by the finger's distance from these and
     * then advances them, so dragging is relative rather than a jump to the touch point.
     */
    int X = 0;
    int Y = 0;

    /**
     * Prepares everything before the surface exists: sprites, background, player ship and timers.
     * The timers are scheduled here with no initial delay, so the first spawn and countdown ticks
     * can run before surfaceCreated starts the render thread.
     */
    public GamePanel8(final Context context,Game8 game,int Screenwidth1,int Screenhight1)
    {
        super(context);
        this.Screenwidth = Screenwidth1;
        this.Screenhight = Screenhight1;
        // Every drawable is first decoded at its resource size and then scaled with filtering on.
        // Raw and scaled copies coexist until the recycle block below, so peak memory during
        // construction includes every raw bitmap.
        shieldRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        // Sizes are integer fractions of the screen. On 1080 x 1920 a shield is 1080*3/12 = 270 by
        // 1920*3/16 = 360 pixels, and the boss is 540 by 480.
        shieldScaled = Bitmap.createScaledBitmap(shieldRaw, Screenwidth*3/12, Screenhight*3/16, true);
        shield1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        shield1Scaled = Bitmap.createScaledBitmap(shield1Raw, Screenwidth*3/12, Screenhight*3/16, true);
        boss1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.boss10);
        boss1Scaled = Bitmap.createScaledBitmap(boss1Raw, Screenwidth/2, Screenhight/4, true);
        lavaRaw = BitmapFactory.decodeResource(getResources(),R.drawable.lava);
        lavaScaled = Bitmap.createScaledBitmap(lavaRaw, Screenwidth, Screenhight, true);
        ship001Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        ship001Scaled = Bitmap.createScaledBitmap(ship001Raw, Screenwidth/6, Screenhight/12, true);
        ship002Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        ship002Scaled = Bitmap.createScaledBitmap(ship002Raw, Screenwidth/6, Screenhight/12, true);
        ship0013Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        ship0013Scaled = Bitmap.createScaledBitmap(ship0013Raw, Screenwidth/8, Screenhight/12, true);
        ship0014Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        ship0014Scaled = Bitmap.createScaledBitmap(ship0014Raw, Screenwidth/8, Screenhight/12, true);
        ship0015Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        ship0015Scaled = Bitmap.createScaledBitmap(ship0015Raw, Screenwidth/6, Screenhight/12, true);
        ship0016Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        ship0016Scaled = Bitmap.createScaledBitmap(ship0016Raw, Screenwidth/6, Screenhight/12, true);
        ship0011Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        // Enemy hull sprites come in pairs that are always passed together to one enemy
        // constructor. Each pair shares one size, here a seventh of the width by a fourteenth of
        // the height.
        ship0011Scaled = Bitmap.createScaledBitmap(ship0011Raw, Screenwidth/7, Screenhight/14, true);
        ship0012Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        ship0012Scaled = Bitmap.createScaledBitmap(ship0012Raw, Screenwidth/7, Screenhight/14, true);
        ship009Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        ship009Scaled = Bitmap.createScaledBitmap(ship009Raw, Screenwidth/7, Screenhight/14, true);
        ship0010Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        ship0010Scaled = Bitmap.createScaledBitmap(ship0010Raw, Screenwidth/7, Screenhight/14, true);
        ship03Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        ship03Scaled = Bitmap.createScaledBitmap(ship03Raw, Screenwidth/5, Screenhight/10, true);
        ship04Raw = BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        ship04Scaled = Bitmap.createScaledBitmap(ship04Raw, Screenwidth/5, Screenhight/10, true);
        testo1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.testo1);
        // Bullet sprites are small fractions of the screen: the testo and yellow frames are
        // Screenwidth/30 by Screenhight/24, which is 36 by 80 on a 1080 x 1920 panel.
        testo1Scaled = Bitmap.createScaledBitmap(testo1Raw, Screenwidth/30, Screenhight/24, true);
        testo2Raw = BitmapFactory.decodeResource(getResources(),R.drawable.testo2);
        testo2Scaled = Bitmap.createScaledBitmap(testo2Raw, Screenwidth/30, Screenhight/24, true);
        yellow1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.yellow1);
        yellow1Scaled = Bitmap.createScaledBitmap(yellow1Raw, Screenwidth/30, Screenhight/24, true);
        yellow2Raw = BitmapFactory.decodeResource(getResources(),R.drawable.yellow2);
        yellow2Scaled = Bitmap.createScaledBitmap(yellow2Raw, Screenwidth/30, Screenhight/24, true);
        star1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.star1);
        star1Scaled = Bitmap.createScaledBitmap(star1Raw, Screenwidth/24, Screenhight/24, true);
        star2Raw = BitmapFactory.decodeResource(getResources(),R.drawable.star2);
        star2Scaled = Bitmap.createScaledBitmap(star2Raw, Screenwidth/24, Screenhight/24, true);
        star3Raw = BitmapFactory.decodeResource(getResources(),R.drawable.star3);
        star3Scaled = Bitmap.createScaledBitmap(star3Raw, Screenwidth/24, Screenhight/24, true);
        star4Raw = BitmapFactory.decodeResource(getResources(),R.drawable.star4);
        star4Scaled = Bitmap.createScaledBitmap(star4Raw, Screenwidth/24, Screenhight/24, true);
        pinkRaw = BitmapFactory.decodeResource(getResources(),R.drawable.pink);
        pinkScaled = Bitmap.createScaledBitmap(pinkRaw, Screenwidth/24, Screenhight/16, true);
        pink1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.pink1);
        pink1Scaled = Bitmap.createScaledBitmap(pink1Raw, Screenwidth/24, Screenhight/16, true);
        purpleRaw = BitmapFactory.decodeResource(getResources(),R.drawable.purple);
        purpleScaled = Bitmap.createScaledBitmap(purpleRaw, Screenwidth/20, Screenhight/10, true);
        purple1Raw = BitmapFactory.decodeResource(getResources(),R.drawable.purple1);
        purple1Scaled = Bitmap.createScaledBitmap(purple1Raw, Screenwidth/20, Screenhight/10, true);
        blueBulletRaw = BitmapFactory.decodeResource(getResources(),R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBulletRaw, Screenwidth/20, Screenhight/16, true);
        blueLRaw = BitmapFactory.decodeResource(getResources(),R.drawable.bluell);
        blueLScaled = Bitmap.createScaledBitmap(blueLRaw,Screenwidth/14, Screenhight/16, true);
        blueRRaw = BitmapFactory.decodeResource(getResources(),R.drawable.bluerr);
        blueRScaled = Bitmap.createScaledBitmap(blueRRaw, Screenwidth/14, Screenhight/16, true);
        lanceRaw = BitmapFactory.decodeResource(getResources(),R.drawable.lance);
        lanceScaled = Bitmap.createScaledBitmap(lanceRaw, Screenwidth/30, Screenhight/12, true);
        leftYellowRaw = BitmapFactory.decodeResource(getResources(),R.drawable.leftyellow);
        leftYellowScaled = Bitmap.createScaledBitmap(leftYellowRaw, Screenwidth/40, Screenhight/12, true);
        rightYellowRaw = BitmapFactory.decodeResource(getResources(),R.drawable.rightyellow);
        rightYellowScaled = Bitmap.createScaledBitmap(rightYellowRaw, Screenwidth/40, Screenhight/12, true);
        leftPurpleRaw = BitmapFactory.decodeResource(getResources(),R.drawable.leftpurple);
        leftPurpleScaled = Bitmap.createScaledBitmap(leftPurpleRaw, Screenwidth/40, Screenhight/14, true);
        rightPurpleRaw = BitmapFactory.decodeResource(getResources(),R.drawable.rightpurple);
        rightPurpleScaled = Bitmap.createScaledBitmap(rightPurpleRaw, Screenwidth/40, Screenhight/14, true);
        midlePurpleRaw = BitmapFactory.decodeResource(getResources(),R.drawable.midlepurple);
        midlePurpleScaled = Bitmap.createScaledBitmap(midlePurpleRaw, Screenwidth/40, Screenhight/14, true);
        bulleteeRaw = BitmapFactory.decodeResource(getResources(),R.drawable.bulletee);
        bulleteeScaled = Bitmap.createScaledBitmap(bulleteeRaw, Screenwidth/20, Screenhight/16, true);
        bulleteeeRaw = BitmapFactory.decodeResource(getResources(),R.drawable.bulleteee);
        bulleteeeScaled = Bitmap.createScaledBitmap(bulleteeeRaw, Screenwidth/20, Screenhight/16, true);
        coinRaw = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        // The coin is the smallest sprite, Screenwidth/40 by Screenhight/32, or 27 by 60 at 1080 x
        // 1920. The same bitmap is also what Enemy3_11 ships fire in their ring volley.
        coinScaled = Bitmap.createScaledBitmap(coinRaw, Screenwidth/40, Screenhight/32, true);

        lazer = BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        lazer1   = Bitmap.createScaledBitmap(lazer,Screenwidth/17, Screenhight/14, true);
        single = BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        single1   = Bitmap.createScaledBitmap(single,Screenwidth/17, Screenhight/14, true);
        split = BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        split1   = Bitmap.createScaledBitmap(split,Screenwidth/17, Screenhight/14, true);


        // Registering the callback is what makes surfaceCreated run, and surfaceCreated is where
        // the render thread starts.
        getHolder().addCallback(this);
        this.game = game;
        // Created but not started. surfaceCreated starts it once there is a surface to draw on.
        thread = new MainThread8(getHolder(),this);
        background = new Background8(lavaScaled,Screenwidth1, this);

        // game.ship picks one of three sprite pairs and is copied into ship.b, which the frame
        // task reads to choose a gun pattern. Any value other than 0, 1 or 2 leaves ship null, and
        // the getProjectiles call below then throws a NullPointerException.
        if(game.ship == 0) {
            shipRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipScaled = Bitmap.createScaledBitmap(shipRaw, Screenwidth/6, Screenhight/8, true);
            shipAltRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltRaw, Screenwidth/6, Screenhight/8, true);
            // The ship starts centred horizontally at nine tenths of the height. That is inside
            // the one-twentieth margin onTouchEvent requires before it will move the ship.
            ship = new Ship(shipScaled,shipAltScaled , Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if(game.ship == 1) {
            shipRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipScaled = Bitmap.createScaledBitmap(shipRaw, Screenwidth/6, Screenhight/8, true);
            shipAltRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltRaw, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipScaled,shipAltScaled , Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if(game.ship == 2) {
            shipRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipScaled = Bitmap.createScaledBitmap(shipRaw, Screenwidth/6, Screenhight/8, true);
            shipAltRaw = BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltRaw, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipScaled,shipAltScaled , Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }

        // These lines must follow the ship's creation, because the panel's lists are taken from
        // the ship rather than built here.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        explosionRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosionScaled1 = Bitmap.createScaledBitmap(explosionRaw1, Screenwidth/8, Screenhight/14, true);
        explosionRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosionScaled2 = Bitmap.createScaledBitmap(explosionRaw2, Screenwidth/8, Screenhight/14, true);
        explosionRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosionScaled3 = Bitmap.createScaledBitmap(explosionRaw3, Screenwidth/8, Screenhight/14, true);
        explosionRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosionScaled4 = Bitmap.createScaledBitmap(explosionRaw4, Screenwidth/8, Screenhight/14, true);
        blueRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blueScaled1 = Bitmap.createScaledBitmap(blueRaw1, Screenwidth/12, Screenhight/18, true);
        blueRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blueScaled2 = Bitmap.createScaledBitmap(blueRaw2, Screenwidth/12, Screenhight/18, true);
        blueRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blueScaled3 = Bitmap.createScaledBitmap(blueRaw3, Screenwidth/12, Screenhight/18, true);
        blueRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blueScaled4 = Bitmap.createScaledBitmap(blueRaw4, Screenwidth/12, Screenhight/18, true);
        boomRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boomScaled1 = Bitmap.createScaledBitmap(boomRaw1, Screenwidth/8, Screenhight/14, true);
        boomRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boomScaled2 = Bitmap.createScaledBitmap(boomRaw2, Screenwidth/8, Screenhight/14, true);
        boomRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boomScaled3 = Bitmap.createScaledBitmap(boomRaw3, Screenwidth/8, Screenhight/14, true);
        boomRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boomScaled4 = Bitmap.createScaledBitmap(boomRaw4, Screenwidth/8, Screenhight/14, true);

        // The large bomb frames are scaled from the same blueRaw sources as the small ones, so
        // they must be built before those sources are recycled below. Each is 7/10 of the width by
        // 1/3 of the height.
        blueLargeScaled1 = Bitmap.createScaledBitmap(blueRaw1, Screenwidth*7/10, Screenhight/3, true);
        blueLargeScaled2 = Bitmap.createScaledBitmap(blueRaw2, Screenwidth*7/10, Screenhight/3, true);
        blueLargeScaled3 = Bitmap.createScaledBitmap(blueRaw3, Screenwidth*7/10, Screenhight/3, true);
        blueLargeScaled4 = Bitmap.createScaledBitmap(blueRaw4, Screenwidth*7/10, Screenhight/3, true);
        // Adding each frame four times makes a sixteen-entry list, so the bomb animation stays
        // four steps on each frame.
        animation4.add(blueLargeScaled1);
        animation4.add(blueLargeScaled1);
        animation4.add(blueLargeScaled1);
        animation4.add(blueLargeScaled1);
        animation4.add(blueLargeScaled2);
        animation4.add(blueLargeScaled2);
        animation4.add(blueLargeScaled2);
        animation4.add(blueLargeScaled2);
        animation4.add(blueLargeScaled3);
        animation4.add(blueLargeScaled3);
        animation4.add(blueLargeScaled3);
        animation4.add(blueLargeScaled3);
        animation4.add(blueLargeScaled4);
        animation4.add(blueLargeScaled4);
        animation4.add(blueLargeScaled4);
        animation4.add(blueLargeScaled4);

        // The explosion, small blue and boom lists get one entry per frame, unlike the repeated
        // bomb list.
        animation.add(explosionScaled1);
        animation.add(explosionScaled2);
        animation.add(explosionScaled3);
        animation.add(explosionScaled4);
        animation1.add(blueScaled1);
        animation1.add(blueScaled2);
        animation1.add(blueScaled3);
        animation1.add(blueScaled4);
        animation2.add(boomScaled1);
        animation2.add(boomScaled2);
        animation2.add(boomScaled3);
        animation2.add(boomScaled4);
        // The unscaled sources are no longer needed once the scaled copies exist
        if (shield1Raw       !=null){shield1Raw.recycle();   shield1Raw=null;}
        if (shieldRaw       !=null){shieldRaw.recycle();   shieldRaw=null;}
        if (boss1Raw        !=null){boss1Raw.recycle();   boss1Raw=null;}
        if (lavaRaw         !=null){lavaRaw.recycle();   lavaRaw=null;}
        if (ship002Raw         !=null){ship002Raw.recycle();   ship002Raw=null;}
        if (ship001Raw         !=null){ship001Raw.recycle();   ship001Raw=null;}
        if (ship0014Raw         !=null){ship0014Raw.recycle();   ship0014Raw=null;}
        if (ship0013Raw        !=null){ship0013Raw.recycle();   ship0013Raw=null;}
        if (ship0016Raw         !=null){ship0016Raw.recycle();   ship0016Raw=null;}
        if (ship0015Raw         !=null){ship0015Raw.recycle();   ship0015Raw=null;}
        if (ship0012Raw         !=null){ship0012Raw.recycle();   ship0012Raw=null;}
        if (ship0011Raw         !=null){ship0011Raw.recycle();   ship0011Raw=null;}
        if (ship0010Raw         !=null){ship0010Raw.recycle();   ship0010Raw=null;}
        if (ship009Raw         !=null){ship009Raw.recycle();   ship009Raw=null;}
        if (ship04Raw         !=null){ship04Raw.recycle();   ship04Raw=null;}
        if (ship03Raw         !=null){ship03Raw.recycle();   ship03Raw=null;}
        if (testo2Raw         !=null){testo2Raw.recycle();   testo2Raw=null;}
        if (testo1Raw         !=null){testo1Raw.recycle();   testo1Raw=null;}
        if (yellow2Raw         !=null){yellow2Raw.recycle();   yellow2Raw=null;}
        if (yellow1Raw         !=null){yellow1Raw.recycle();   yellow1Raw=null;}
        if (star1Raw         !=null){star1Raw.recycle();   star1Raw=null;}
        if (star2Raw         !=null){star2Raw.recycle();   star2Raw=null;}
        if (star4Raw         !=null){star4Raw.recycle();   star4Raw=null;}
        if (star3Raw         !=null){star3Raw.recycle();   star3Raw=null;}
        if (pinkRaw         !=null){pinkRaw.recycle();   pinkRaw=null;}
        if (pink1Raw         !=null){pink1Raw.recycle();   pink1Raw=null;}
        if (purpleRaw         !=null){purpleRaw.recycle();   purpleRaw=null;}
        if (purple1Raw         !=null){purple1Raw.recycle();   purple1Raw=null;}
        if (blueBulletRaw         !=null){blueBulletRaw.recycle();   blueBulletRaw=null;}
        if (blueLRaw       !=null){blueLRaw.recycle();   blueLRaw=null;}
        if (blueRRaw       !=null){blueRRaw.recycle();   blueRRaw=null;}
        if (lanceRaw       !=null){lanceRaw.recycle();   lanceRaw=null;}
        if (leftYellowRaw  !=null){leftYellowRaw.recycle();   leftYellowRaw=null;}
        if (rightYellowRaw  !=null){rightYellowRaw.recycle();   rightYellowRaw=null;}
        if (leftPurpleRaw  !=null){leftPurpleRaw.recycle();   leftPurpleRaw=null;}
        if (rightPurpleRaw  !=null){rightPurpleRaw.recycle();   rightPurpleRaw=null;}
        if (midlePurpleRaw  !=null){midlePurpleRaw.recycle();   midlePurpleRaw=null;}
        if (bulleteeRaw      !=null){bulleteeRaw.recycle();   bulleteeRaw=null;}
        if (coinRaw       !=null){coinRaw.recycle();   coinRaw=null;}
        if (bulleteeeRaw      !=null){bulleteeeRaw.recycle();   bulleteeeRaw=null;}
        if (shipAltRaw        !=null){shipAltRaw.recycle();   shipAltRaw=null;}
        // The ship's Raw pair is recycled too, because Ship received only the scaled copies.
        if (shipRaw           !=null){shipRaw.recycle();    shipRaw=null;}
        if (explosionRaw4           !=null){explosionRaw4.recycle();   explosionRaw4=null;}
        if (explosionRaw3           !=null){explosionRaw3.recycle();   explosionRaw3=null;}
        if (explosionRaw2           !=null){explosionRaw2.recycle();   explosionRaw2=null;}
        if (explosionRaw1           !=null){explosionRaw1.recycle();   explosionRaw1=null;}
        if (blueRaw4                !=null){blueRaw4.recycle();   blueRaw4=null;}
        if (blueRaw3                !=null){blueRaw3.recycle();   blueRaw3=null;}
        if (blueRaw2                !=null){blueRaw2.recycle();   blueRaw2=null;}
        if (blueRaw1                !=null){blueRaw1.recycle();   blueRaw1=null;}
        if (boomRaw4           !=null){boomRaw4.recycle();   boomRaw4=null;}
        if (boomRaw3           !=null){boomRaw3.recycle();   boomRaw3=null;}
        if (boomRaw2           !=null){boomRaw2.recycle();   boomRaw2=null;}
        if (boomRaw1                !=null){boomRaw1.recycle();   boomRaw1=null;}
        // The ship gets the explosion frames. Enemies receive animation2 as they spawn, and
        // bullets get animation1 inside Update.
        ship.setBoomanimation(animation);

        setFocusable(true);
        // A quarter of the width, for example 270.0 on a 1080 px panel.
        ShipSpeed =Screenwidth/4.f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each timer runs its task on its own thread. Every task below that touches shared lists
        // therefore locks GamePanel8.this, the same monitor Update and Draw hold.
        Timer t = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        Timer t5 = new Timer();
        timers = new Timer[]{t, t2, t3, t4, t5};


        // Spawns the next enemy wave once per second when the previous one is cleared
        if(!Pause_game) {

            // Fixed rate, period 1000 ms, with no initial delay, so the first check runs right
            // after scheduling. The wave gate opens only when game.foes is 6, game.call is 1, laps
            // is 0 and play is unpaused. Both game fields are zeroed at once, so one opening
            // spawns exactly one wave.
            t.scheduleAtFixedRate(
                    new TimerTask() {

                        // The whole spawn step runs under the panel lock, so Update and Draw never
                        // see a half-built wave.
                        public void run() { synchronized (GamePanel8.this) {
                            // num only advances while unpaused, and the wave gate below waits for
                            // the game to be unpaused too.
                            if(!Pause_game) {
                                num++;
                            }
                            if (game.foes == 6&&game.call == 1&& laps==0&&!Pause_game){ game.foes  = 0;game.call  = 0;waves++;
                                // Waves 1 to 4 spawn ships. On the fifth opening waves reaches 5,
                                // no ships are added, and draw is switched off instead.
                                if (waves<5) {
                                    // Only the first wave rolls. nextInt(7) + 1 yields 1..7, so
                                    // any residue of waveRoll % 7 can be the starting pattern.
                                    if (enemyVariant == 0){Random rand = new Random(); waveRoll = rand.nextInt((7)) + 1;enemyVariant= 1;}
                                    if ( waves >1){}
                                    // Pattern 1: four Enemy1_11 and two Enemy2_11. Every pattern
                                    // below also adds exactly six ships, matching the six the gate
                                    // waits for in game.foes, and each ship gets the boom frames,
                                    // hpe 40 and power 4. Spawn points lie off screen:
                                    // Screenwidth*5/4 is 1350 on a 1080 px panel, and a negative y
                                    // starts above the top edge.
                                    if(waveRoll%7 == 1) {  Log.d("count: ", "6" + waves);  enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4; enemys.add(enemy);  enemy2 = new Enemy2_11(ship001Scaled, ship002Scaled, Screenwidth / 2, -Screenhight * 1 / 10,  Screenwidth, Screenhight, 7, 2);  enemy2.setBoomanimation(animation2); enemy2.hpe = 40; enemy2.power = 4; enemys2.add(enemy2); enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy); enemy = new Enemy1_11(ship009Scaled, ship0010Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40; enemy.power = 4; enemys.add(enemy); enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23); enemy.setBoomanimation(animation2); enemy.hpe = 40; enemy.power = 4; enemys.add(enemy); enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);  enemy2.setBoomanimation(animation2); enemy2.hpe = 40; enemy2.power = 4; enemys2.add(enemy2); }
                                    // Pattern 2: five Enemy1_11 and one Enemy2_11. Offsets in
                                    // sevenths of the width push ships further out; on a 1080 px
                                    // panel the first starts at 1350 + 771 = 2121 px.
                                    if(waveRoll%7 == 2) {  Log.d("count: ", "5" + waves); enemy = new Enemy1_11(ship009Scaled, ship0010Scaled, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40; enemy.power = 4; enemys.add(enemy);   enemy = new Enemy1_11(ship001Scaled, ship002Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);  enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1); enemy.setBoomanimation(animation2); enemy.hpe = 40; enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2);  enemy.hpe = 40; enemy.power = 4;  enemys.add(enemy); enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 20, 1);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);  enemy2.setBoomanimation(animation2);  enemy2.hpe = 40;  enemy2.power = 4;  enemys2.add(enemy2); }
                                    // Pattern 3: four Enemy1_11 and two Enemy2_11. Some Enemy1_11
                                    // here use the seven-argument constructor, without the
                                    // trailing int the others pass.
                                    if(waveRoll%7 == 3) {  Log.d("count: ", "4" + waves); enemy2 = new Enemy2_11(ship0013Scaled, ship0014Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2); enemy2.setBoomanimation(animation2); enemy2.hpe = 40;  enemy2.power = 4;  enemys2.add(enemy2); enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 20);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40; enemy.power = 4; enemys.add(enemy); enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2); enemy2.setBoomanimation(animation2); enemy2.hpe = 40; enemy2.power = 4; enemys2.add(enemy2);  enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 2); enemy.setBoomanimation(animation2);  enemy.hpe = 40; enemy.power = 4;  enemys.add(enemy); }
                                    // Pattern 4: two Enemy2_11 entering above the top edge, and
                                    // four Enemy1_11 starting beyond both side edges.
                                    if(waveRoll%7 == 4) {  Log.d("count: ", "3" + waves); enemy2 = new Enemy2_11(ship0015Scaled, ship0016Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2); enemy2.setBoomanimation(animation2); enemy2.hpe = 40; enemy2.power = 4;  enemys2.add(enemy2);  enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2); enemy2.setBoomanimation(animation2);enemy2.hpe = 40; enemy2.power = 4; enemys2.add(enemy2); enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy); enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 21, 2);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy); enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4; enemys.add(enemy); }
                                    // Pattern 5: two Enemy2_11 and four Enemy1_11. Two of the
                                    // Enemy1_11 start Screenhight/9 below the usual row, at
                                    // 1920*2/10 + 1920/9 = 384 + 213 = 597 px on a 1920 px panel.
                                    if(waveRoll%7 == 5) {  Log.d("count: ", "4" + waves); enemy2 = new Enemy2_11(ship0011Scaled, ship0012Scaled, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);  enemy2.setBoomanimation(animation2);  enemy2.hpe = 40; enemy2.power = 4; enemys2.add(enemy2); enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2); enemy2.setBoomanimation(animation2); enemy2.hpe = 40;  enemy2.power = 4; enemys2.add(enemy2);  enemy = new Enemy1_11(ship009Scaled, ship0010Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4; enemys.add(enemy);  enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 +Screenhight *1 / 9, Screenwidth, Screenhight, 22, 2);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 1);  enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 +Screenhight *1 / 9, Screenwidth, Screenhight, 23);  enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy); }
                                    // Pattern 6: five Enemy1_11 and one Enemy2_11. Two of the
                                    // Enemy1_11 start below the bottom edge at Screenhight*11/10.
                                    if(waveRoll%7 == 6) {  Log.d("count: ", "4" + waves); enemy = new Enemy1_11(ship001Scaled, ship002Scaled, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy); enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 21, 1);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship001Scaled, ship002Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 20, 2); enemy.setBoomanimation(animation2); enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy2 = new Enemy2_11(ship0015Scaled, ship0016Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2); enemy2.setBoomanimation(animation2); enemy2.hpe = 40;  enemy2.power = 4; enemys2.add(enemy2); enemy = new Enemy1_11(ship0015Scaled, ship0016Scaled, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4; enemys.add(enemy); }
                                    // Pattern 0 is reached whenever the roll plus its increments
                                    // lands on a multiple of seven. It adds three Enemy1_11 and
                                    // three Enemy2_11.
                                    if(waveRoll%7 == 0) {  Log.d("count: ", "4" + waves);  enemy = new Enemy1_11(ship0013Scaled, ship0014Scaled, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship0011Scaled, ship0012Scaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 17);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy = new Enemy1_11(ship001Scaled, ship002Scaled, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 18, 2);  enemy.setBoomanimation(animation2);  enemy.hpe = 40;  enemy.power = 4;  enemys.add(enemy);  enemy2 = new Enemy2_11(ship0013Scaled, ship0014Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);  enemy2.setBoomanimation(animation2);  enemy2.hpe = 40;  enemy2.power = 4;  enemys2.add(enemy2); enemy2 = new Enemy2_11(ship03Scaled, ship04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);  enemy2.setBoomanimation(animation2);  enemy2.hpe = 40;  enemy2.power = 4;  enemys2.add(enemy2);  enemy2 = new Enemy2_11(ship001Scaled, ship002Scaled, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);  enemy2.setBoomanimation(animation2);  enemy2.hpe = 40;  enemy2.power = 4;  enemys2.add(enemy2); }
                                    // Incrementing after each wave walks the seven patterns in
                                    // order, wrapping from 6 to 0.
                                    waveRoll++;
                                }else{

                                    draw = false;
                                }
                                // This is evaluated only when a gate opens, so num1 counts
                                // openings that fall on a second divisible by three, not seconds.
                                if (num %3 ==0 && !Pause_game)
                                    num1++;
                                // num2 is set once and never cleared in this class. From the fifth
                                // opening on, message 9 is sent on that opening and on every later
                                // one while game.lose is 0.
                                if (!draw&& !Pause_game&& game.lose ==0&& num2 ==0) num2 = 1;
                                // The message is obtained from game.handler, so it is handled on
                                // that handler's thread rather than on this timer thread.
                                if (!draw&& !Pause_game && game.lose ==0&&num2 == 1){ Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);}


                            }
                            // This runs every second, whether or not the gate opened. From the
                            // sixth counted second on, ship.start is kept false.
                            if(num >= 6&&!Pause_game) ship.start = false;
                            }


                        }

                    }, 0, 1 * 1000);}
            // Enemy and boss fire every two seconds
            t2.scheduleAtFixedRate(
                    new TimerTask() {

                        // Runs only while unpaused and while waves remain. numb advances once per
                        // active tick, so a pause delays the volley sequence but does not skip
                        // steps in it.
                        public void run() { synchronized (GamePanel8.this) {
                            if(!Pause_game&&draw){
                                numb++;
                                // numb is shared, so every boss fires the same volley on a given
                                // tick.
                                for (int i = 0; i < bosss.size(); i++) {
                                    // The four boss conditions split the tick numbers so that
                                    // exactly one volley fires per boss per tick. This one (numb %
                                    // 1 is always 0) needs numb divisible by none of 3, 4, 5 or 6;
                                    // ticks 1, 2, 7 and 11 fire the purple pair.
                                    if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                        bosss.get(i).shoot(purple1Scaled, purpleScaled);
                                        if(game.sound ==0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    // Divisible by 3 or 4 but not by 5 or 6, for example 3, 4, 8,
                                    // 9, 16: sixteen yellow shots numbered 1 to 16, with the frame
                                    // order alternating between odd and even numbers.
                                    if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6!= 0  ) {
                                        if(game.sound ==0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 1);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 2);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 3);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 4);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 5);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 6);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 7);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 8);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 9);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 10);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 11);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 12);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 13);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 14);
                                        bosss.get(i).shoot(yellow1Scaled, yellow2Scaled, 2, 15);
                                        bosss.get(i).shoot(yellow2Scaled, yellow1Scaled, 2, 16);
                                    }
                                    // Divisible by 5 but not by 6, for example 5, 10, 20, 25: a
                                    // single star shot.
                                    if (numb % 5 == 0 && numb % 6 != 0) {
                                        bosss.get(i).shoot(star1Scaled, star2Scaled, 2);
                                        if(game.sound ==0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    // Every sixth tick, including 30, which is also divisible by
                                    // 5: five star shots numbered 1 to 5. Each volley asks for
                                    // sound 18 once, whether it does so before or after the shots.
                                    if (numb % 6 == 0 ) {
                                        if(game.sound ==0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                        bosss.get(i).shoot(star2Scaled, star1Scaled, 2, 1, 2);
                                        bosss.get(i).shoot(star1Scaled, star2Scaled, 2, 2, 2);
                                        bosss.get(i).shoot(star2Scaled, star1Scaled, 2, 3, 2);
                                        bosss.get(i).shoot(star1Scaled, star2Scaled, 2, 4, 2);
                                        bosss.get(i).shoot(star2Scaled, star1Scaled, 2, 5, 2);

                                    }
                                }

                                for (int i = 0; i < enemys3.size(); i++) {

                                    // Each Enemy3_11 draws n from 1..5 on every tick. Three ticks
                                    // in five give one shot, one in five a sixteen-way ring using
                                    // the coin bitmap, and one in five five shots numbered 17 to
                                    // 21. Every branch needs the ship strictly inside the screen
                                    // and alive, so parked and still-entering ships stay silent.
                                    Random number = new Random();
                                    int n = number.nextInt((5)) +1;
                                    if (i < enemys3.size())
                                        if (enemys3.get(i) != null){
                                            if ((n == 1||n == 4 || n == 5)  && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x> 0 && !enemys3.get(i).death) {
                                                enemys3.get(i).shoot(bulleteeScaled);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }
                                            if ((n == 2) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x> 0 && !enemys3.get(i).death) {
                                                enemys3.get(i).shoot(coinScaled, 1);
                                                enemys3.get(i).shoot(coinScaled, 2);
                                                enemys3.get(i).shoot(coinScaled, 3);
                                                enemys3.get(i).shoot(coinScaled, 4);
                                                enemys3.get(i).shoot(coinScaled, 5);
                                                enemys3.get(i).shoot(coinScaled, 6);
                                                enemys3.get(i).shoot(coinScaled, 7);
                                                enemys3.get(i).shoot(coinScaled, 8);
                                                enemys3.get(i).shoot(coinScaled, 9);
                                                enemys3.get(i).shoot(coinScaled, 10);
                                                enemys3.get(i).shoot(coinScaled, 11);
                                                enemys3.get(i).shoot(coinScaled, 12);
                                                enemys3.get(i).shoot(coinScaled, 13);
                                                enemys3.get(i).shoot(coinScaled, 14);
                                                enemys3.get(i).shoot(coinScaled, 15);
                                                enemys3.get(i).shoot(coinScaled, 16);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }

                                            if ((n == 3)&& enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x> 0 && !enemys3.get(i).death) {
                                                enemys3.get(i).shoot(bulleteeScaled,17);
                                                enemys3.get(i).shoot(bulleteeScaled,18);
                                                enemys3.get(i).shoot(bulleteeScaled,19);
                                                enemys3.get(i).shoot(bulleteeScaled,20);
                                                enemys3.get(i).shoot(bulleteeScaled,21);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }

                                        }

                                }

                                // Enemy2_11 ships use the same draw and on-screen test. An n of 1,
                                // 4 or 5 fires the purple pair, 2 fires three pink shots numbered
                                // 15 to 17, and 3 fires five star shots numbered 6, 7, 10, 11 and
                                // 12.
                                for (int i = 0; i < enemys2.size(); i++) {

                                    Random number = new Random();
                                    int n = number.nextInt((5)) +1;
                                    if (i < enemys2.size())
                                        if (enemys2.get(i) != null){
                                            if ((n == 1||n == 4 || n == 5)  && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x> 0 && !enemys2.get(i).death) {
                                                enemys2.get(i).shoot(purpleScaled, purple1Scaled);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }
                                            if ((n == 2) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x> 0 && !enemys2.get(i).death) {
                                                enemys2.get(i).shoot(pinkScaled, pink1Scaled,15);
                                                enemys2.get(i).shoot(pinkScaled, pink1Scaled,16);
                                                enemys2.get(i).shoot(pinkScaled, pink1Scaled,17);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);

                                                }
                                            }

                                            if ((n == 3)&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x> 0 && !enemys2.get(i).death) {
                                                enemys2.get(i).shoot(star4Scaled, star3Scaled,6);
                                                enemys2.get(i).shoot(star4Scaled, star3Scaled,7);
                                                enemys2.get(i).shoot(star4Scaled, star3Scaled,10);
                                                enemys2.get(i).shoot(star4Scaled, star3Scaled,11);
                                                enemys2.get(i).shoot(star4Scaled, star3Scaled,12);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }

                                        }

                                }

                                // Enemy1_11 ships draw n from 1..3, and the branch also depends on
                                // their ad value. An n of 1 fires one testo pair whatever ad is;
                                // with ad 0, n of 2 or 3 fires three yellow shots.
                                for (int i = 0; i < enemys.size(); i++) {

                                    Random number = new Random();
                                    int n = number.nextInt((3)) + 1;
                                    if (i < enemys.size())
                                        if (enemys.get(i) != null) {
                                            if ((n == 1) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                                enemys.get(i).shoot(testo2Scaled, testo1Scaled);
                                                if (game.sound == 0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }
                                            if ((n == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                                enemys.get(i).shoot(yellow1Scaled, yellow2Scaled);
                                                // The two extra shots pass minus and plus
                                                // Screenhight/60 as the first value and
                                                // -Screenhight/60 as the second. On a 1920 px panel
                                                // that is -32 or 32 with -32, against ±38 for the n
                                                // 3 branch, where 1920/50 rounds down to 38.
                                                enemys.get(i).shoot(yellow1Scaled, yellow2Scaled, -Screenhight / 60, -Screenhight / 60);
                                                enemys.get(i).shoot(yellow1Scaled, yellow2Scaled, Screenhight / 60, -Screenhight / 60);
                                                if (game.sound == 0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }


                                            if ((n == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                                enemys.get(i).shoot(yellow2Scaled, yellow1Scaled);
                                                enemys.get(i).shoot(yellow2Scaled, yellow1Scaled, -Screenhight / 50, -Screenhight / 50);
                                                enemys.get(i).shoot(yellow2Scaled, yellow1Scaled, Screenhight / 50, -Screenhight / 50);
                                                if (game.sound == 0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }

                                            // With ad exactly 1, an n of 2 fires nine star shots.
                                            // An ad above 1 skips this branch and takes the later
                                            // n 2 branch instead.
                                            if ((n == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
                                                if (game.sound == 0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 1);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 7);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 4);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 3);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 5);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 9);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 11);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 13);
                                                enemys.get(i).shoot(star1Scaled, star2Scaled, 15);
                                            }

                                            // Any ad above 0 with n of 3 fires three testo shots
                                            // numbered 17, 22 and 23.
                                            if ((n == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                                enemys.get(i).shoot(testo1Scaled, testo2Scaled, 17);
                                                enemys.get(i).shoot(testo1Scaled, testo2Scaled, 22);
                                                enemys.get(i).shoot(testo1Scaled, testo2Scaled, 23);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }
                                            // An ad above 1 with n of 2 fires three star shots
                                            // numbered 17, 23 and 22; the middle shot swaps the
                                            // frame order.
                                            if ((n == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x> 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
                                                enemys.get(i).shoot(star4Scaled, star3Scaled,17);
                                                enemys.get(i).shoot(star3Scaled, star4Scaled,23);
                                                enemys.get(i).shoot(star4Scaled, star3Scaled,22);
                                                if(game.sound ==0) {
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 17;
                                                    game.handler.sendMessage(msg1);
                                                }
                                            }

                                        }

                                }
                            }
                        }}

                    }, 0, 2000);

            // Blinks the shield while the shield countdown runs out
            t3.scheduleAtFixedRate(
                    new TimerTask() {

                        // Runs every 100 ms. How fast the shields blink depends on game.count1: at
                        // 3 they flip every 300 ms, at 2 every 200 ms, and at 1 every 100 ms. At
                        // any other value, change is left alone.
                        public void run() {synchronized (GamePanel8.this) {if(!Pause_game) {
                            shieldTicks++;

                            // Ticks divisible by 3 set change false, and ticks divisible by 6 then
                            // set it true. Tick 3 ends false, 6 true, 9 false, 12 true.
                            if(game.count1 ==3){
                                if (shieldTicks%3 == 0)
                                {

                                    for (int i = 0; i <  shields.size(); i++) {
                                        if( shields.get(i).change) shields.get(i).change = false;
                                    }
                                }
                                if (shieldTicks%6 == 0) {
                                    for (int i = 0; i <  shields.size(); i++) {
                                        if(! shields.get(i).change) shields.get(i).change = true;
                                    }

                                }
                            }
                            // Even ticks set change true, and multiples of 4, handled afterwards,
                            // set it false. Tick 2 ends true, 4 false, 6 true.
                            if(game.count1 ==2) {

                                for (int i = 0; i <  shields.size(); i++) {
                                    if(shieldTicks %2 == 0)
                                        if(! shields.get(i).change) shields.get(i).change = true;
                                }
                                for (int i = 0; i <  shields.size(); i++) {
                                    if(shieldTicks %4== 0)
                                        if( shields.get(i).change) shields.get(i).change = false;
                                }
                            }
                            // shieldTicks % 1 is always 0, so every tick first sets change false
                            // and even ticks then set it true. Odd ticks end false and even ticks
                            // end true.
                            if(game.count1 ==1) {
                                if (shieldTicks%1 == 0)
                                {

                                    for (int i = 0; i <  shields.size(); i++) {
                                        if( shields.get(i).change) shields.get(i).change = false;
                                    }
                                }
                                if (shieldTicks%2 == 0)
                                {

                                    for (int i = 0; i <  shields.size(); i++) {
                                        if(! shields.get(i).change) shields.get(i).change = true;
                                    }
                                }




                            }}}
                        }

                    }, 0, 100);

            // Counts down the wave pause and the power-up timers once per second
            t4.scheduleAtFixedRate(
                    new TimerTask() {

                        // Unlike the other tasks, this one takes no lock. Each unpaused second it
                        // lowers laps toward zero, and lowers game.count and game.count1 by one
                        // while they are positive, sending message 11 or 13 after each decrement.
                        public void run() {
                            if(!Pause_game) {
                                // laps only decreases here, and it stops at zero. The spawn gate
                                // opens only when it is zero.
                                if (laps>0)
                                laps--;
                            }
                            if(!Pause_game) {
                                if (game.count > 0) {
                                    game.count--;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 11;
                                    game.handler.sendMessage(msg);
                                }
                                // count1 reaching 0 is what makes Update apply damage again and
                                // remove the shields.
                                if (game.count1 > 0) {
                                    game.count1--;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 13;
                                    game.handler.sendMessage(msg);
                                }
                            }


                        }

                    }, 0, 1 * 1000);

            // Toggles sprite frames and fires the player's guns
            t5.scheduleAtFixedRate(
                    new TimerTask() {

                        // Runs every 100 ms while unpaused and while the ship is alive. A change
                        // flag is toggled on the ship, on living enemies and on bullets of enemys,
                        // enemys2 and bosses: all are set false each tick and set back to true on
                        // even ticks.
                        public void run() {synchronized (GamePanel8.this) {if(!Pause_game&&!ship.death) {
                            shipTicks++;

                            // shipTicks % 1 is always 0, so this reset block runs on every tick.
                            if(shipTicks%1==0)
                            {
                                ship.change =false;
                                for (int j = 0; j < enemys.size(); j++) {

                                    if (enemys.get(j) != null) {
                                        // Dead enemies keep whatever value they had; only living
                                        // ones are toggled.
                                        if(!enemys.get(j).death)
                                    enemys.get(j).change=false;
                                    }
                                }

                                for (int j = 0; j < enemys.size(); j++) {
                                    if(enemys.get(j) !=null){
                                        ArrayList projectilesE = enemys.get(j).getProjectiles();

                                        for (int i = 0; i <projectilesE.size(); i++) {

                                            if(projectilesE.get(i) !=null){
                                                BulletE p = (BulletE) projectilesE.get(i);

                                                if (p !=null&&p.change) p.change =false;
                                            }
                                        }
                                    }

                                }
                                for (int j = 0; j < enemys2.size(); j++) {
                                    if(enemys2.get(j) !=null){
                                        ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                                        for (int i = 0; i <projectilesEE.size(); i++) {

                                            if(projectilesEE.get(i) !=null){
                                                BulletEE pe = (BulletEE) projectilesEE.get(i);

                                                if (pe !=null&&pe.change) pe.change =false;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j < bosss.size(); j++) {
                                    if(bosss.get(j) !=null){
                                        ArrayList projectilesBEE = bosss.get(j).getProjectilesE();

                                        for (int i = 0; i <bosss.get(j).getProjectilesE().size(); i++) {

                                            if(projectilesBEE.get(i) !=null){
                                                BulletEE peee = (BulletEE) projectilesBEE.get(i);

                                                if(peee !=null&&peee.change) peee.change =false;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j < bosss.size(); j++) {
                                    if(bosss.get(j) !=null){
                                        ArrayList projectilesBEEE = bosss.get(j).getProjectiles();

                                        for (int i = 0; i <bosss.get(j).getProjectiles().size(); i++) {

                                            if(projectilesBEEE.get(i) !=null){
                                                BulletE pee = (BulletE) projectilesBEEE.get(i);

                                                if(pee !=null&&pee.change) pee.change =false;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j <  enemys2.size(); j++) {

                                    if(enemys2.get(j) !=null){if(! enemys2.get(j).death)
                                    enemys2.get(j).change=false;}
                                }
                                // Enemy3_11 ships are toggled here, but this task never touches
                                // their bullets.
                                for (int i = 0; i <  enemys3.size(); i++) {

                                    if(enemys3.get(i) !=null){if(! enemys3.get(i).death)
                                    enemys3.get(i).change=false;}
                                }
                            }
                            // On even ticks the flags go back to true right after the reset. Tick
                            // 8 ends true and tick 9 ends false.
                            if(shipTicks%2==0)
                            {
                                ship.change =true;
                                for (int j = 0; j < enemys.size(); j++) {

                                    if (enemys.get(j) !=null ){
                                        if(!enemys.get(j).death)
                                    enemys.get(j).change =true;}
                                }
                                for (int j = 0; j < enemys.size(); j++) {
                                    if(enemys.get(j) !=null){
                                        ArrayList projectilesE = enemys.get(j).getProjectiles();

                                        for (int i = 0; i <projectilesE.size(); i++) {

                                            if(projectilesE.get(i) !=null){
                                                BulletE p = (BulletE) projectilesE.get(i);

                                                if (p !=null&&!p.change) p.change =true;
                                            }
                                        }
                                    }

                                }
                                for (int j = 0; j < bosss.size(); j++) {
                                    if(bosss.get(j) !=null){
                                        ArrayList projectilesBEE = bosss.get(j).getProjectilesE();

                                        for (int i = 0; i <bosss.get(j).getProjectilesE().size(); i++) {

                                            if(projectilesBEE.get(i) !=null){
                                                BulletEE peee = (BulletEE) projectilesBEE.get(i);

                                                if(peee !=null&&!peee.change) peee.change =true;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j < bosss.size(); j++) {
                                    if(bosss.get(j) !=null){
                                        ArrayList projectilesBEEE = bosss.get(j).getProjectiles();

                                        for (int i = 0; i <bosss.get(j).getProjectiles().size(); i++) {

                                            if(projectilesBEEE.get(i) !=null){
                                                BulletE pee = (BulletE) projectilesBEEE.get(i);

                                                if(pee !=null&&!pee.change) pee.change =true;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j < enemys2.size(); j++) {
                                    if(enemys2.get(j) !=null){
                                        ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                                        for (int i = 0; i <projectilesEE.size(); i++) {

                                            if(projectilesEE.get(i) !=null){
                                                BulletEE pe = (BulletEE) projectilesEE.get(i);

                                                if (pe !=null&&!pe.change) pe.change =true;
                                            }
                                        }
                                    }

                                }

                                for (int j = 0; j <  enemys2.size(); j++) if(enemys2.get(j) !=null){ if(! enemys2.get(j).death)
                                enemys2.get(j).change=true;}

                                for (int i = 0; i <  enemys3.size(); i++){   if(enemys3.get(i) !=null){ if(! enemys3.get(i).death)
                                enemys3.get(i).change=true;}}
                            }
                            // The guns follow ship.b as set in the constructor. 0 fires three
                            // shots every 3 ticks (300 ms), 2 fires seven shots every 4 ticks (400
                            // ms), and 1 fires five shots every 5 ticks (500 ms). The integer
                            // after each bitmap is passed to Ship.shoot unchanged.
                            if(ship.b==0)
                            if(shipTicks%3==0) {

                                ship.shoot(midlePurpleScaled,3);
                                ship.shoot(rightYellowScaled,1);
                                ship.shoot(leftYellowScaled,2);
                            }
                            if(ship.b==2)
                            if(shipTicks%4==0) {

                                ship.shoot(midlePurpleScaled,0);
                                ship.shoot(leftYellowScaled,6);
                                ship.shoot(rightYellowScaled,1);
                                ship.shoot(leftPurpleScaled,2);
                                ship.shoot(rightPurpleScaled,3);
                                ship.shoot(leftYellowScaled,4);
                                ship.shoot(rightYellowScaled,5);

                            }
                            if(ship.b==1)

                            if(shipTicks%5==0) {

                                ship.shoot(lanceScaled,5);
                                ship.shoot(blueRScaled,1);
                                ship.shoot(blueLScaled,2);
                                ship.shoot(blueRScaled,3);
                                ship.shoot(blueLScaled,4);
                            }



                        }

                    }}

                    }, 0, 1 * 100);

    }

    /**
     * Drags the ship by the finger's movement and consumes every event by returning true. Nothing
     * happens unless the ship already sits strictly inside a margin of one twentieth of each
     * dimension. The move checks keep it inside that margin, so this gate does not shut itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
            if(!Pause_game)
            {
                // On 1080 x 1920, the ship must satisfy 54 < x < 1026 and 96 < y < 1824 for any
                // touch to count.
                if (ship.x > Screenwidth / 20  && ship.y > Screenhight / 20  && ship.x < Screenwidth - Screenwidth / 20  && ship.y < Screenhight - Screenhight / 20) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN)

                    {
                        // The touch-down point becomes the reference for the next move.
                        X = (int) event.getX();
                        Y = (int) event.getY();
                        touchMoved = true;
                    }

                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Horizontal step, with dx = event x - X. On a 1080 px panel, a ship at
                        // 500 dragged from 300 to 340 moves to 540. A step that would reach 1026
                        // or more on the right, or 54 or less on the left, is dropped, but X still
                        // follows the finger.
                        if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && touchMoved) {
                            touchMoved = false;
                            if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20)
                                ship.x = ship.x + (int) event.getX() - X;
                            if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20)
                                ship.x = ship.x - Math.abs((int) event.getX() - X);

                            // touchMoved was cleared just above, so this always runs. X follows
                            // the finger even when the ship's step was refused at a margin.
                            if (!touchMoved) {
                                X = (int) event.getX();
                                touchMoved = true;
                            }
                        }
                        // Vertical step, with the same rules applied to Screenhight. touchMoved
                        // was restored after the horizontal step, so this block still runs in the
                        // same event.
                        if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && touchMoved) {
                            touchMoved = false;
                            if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20)
                                ship.y = ship.y + (int) event.getY() - Y;
                            if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20)
                                ship.y = ship.y - Math.abs((int) event.getY() - Y);

                            if (!touchMoved) {
                                Y = (int) event.getY();
                                touchMoved = true;
                            }
                        }


                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {


                    }
                }
            }
        return true;
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder){}

    /**
     * Cancels the five timers when the view leaves its window. A cancelled java.util.Timer cannot
     * accept new tasks, so the timers do not restart if the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) timer.cancel();
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // setRunning comes before start. The isAlive check keeps a repeated surfaceCreated from
        // calling start on the thread while it is still running.
        thread.setRunning(true);

        if(!thread.isAlive())
        thread.start();

    }
    /**
     * Locks the panel so the timer tasks cannot add ships or shots mid-frame. Painting goes back
     * to front: background, coins, player bullets and bombs, enemy and boss bullets, the ship,
     * enemies, bosses, and finally shields on top. A null canvas paints nothing.
     */
    synchronized void Draw(Canvas canvas)
    {

        if(canvas != null)
        {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
         // Coin drops are decided here rather than in Update. coinRoll draws 0..6: 3 gives three
         // coins, 2 gives two, 1 gives one, and 0, 4, 5 or 6 give none.
         if (draw)
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 enemy1 = enemys.get(i);
                if (enemy1 != null)
                    if (enemy1.death)
                        if (enemy1.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);

                            Random number = new Random();
                            coinRoll = number.nextInt((7));
                            if(coinRoll==3) {
                                coin = new Coin8(coinScaled, enemy1.xx, enemy1.yy, this, 2);
                                coins.add(coin);
                                // Offsets on both axes are fractions of the width. On a 1080 px
                                // panel the second coin lands 7 px right of and 77 px below the
                                // enemy's xx, yy, and the third lands 77 px left of and 7 px below
                                // it.
                                coin = new Coin8(coinScaled, enemy1.xx + Screenwidth / 140, enemy1.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin8(coinScaled, enemy1.xx - Screenwidth / 14, enemy1.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                            }
                            if(coinRoll==2) {
                                coin = new Coin8(coinScaled, enemy1.xx - Screenwidth / 28, enemy1.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin8(coinScaled, enemy1.xx + Screenwidth / 280, enemy1.yy + Screenwidth / 6, this, 2);
                                coins.add(coin);
                            }
                            if(coinRoll==1) {
                                coin = new Coin8(coinScaled, enemy1.xx, enemy1.yy, this, 2);
                                coins.add(coin);
                            }


                            // take becomes 1 even when the roll drops nothing, so each kill gets
                            // exactly one roll.
                            enemy1.take = 1;

                        }
            }
          if (draw)
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 enemy2 = enemys2.get(i);
                if (enemy2 != null)
                    if (enemy2.death)
                        if (enemy2.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random number = new Random();
                            // Enemy2_11 kills draw 0..3, and only a 1 drops coins, three of them,
                            // so one kill in four pays out.
                            coinRollSmall = number.nextInt((4));
                            if (coinRollSmall == 1) {
                                coin = new Coin8(coinScaled, enemy2.xx, enemy2.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin8(coinScaled, enemy2.xx + Screenwidth / 14, enemy2.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin8(coinScaled, enemy2.xx - Screenwidth / 140, enemy2.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                            }


                            enemy2.take = 1;

                        }
            }
          // Coins are drawn only while waves remain, although Update keeps moving and collecting
          // them.
          if (draw)
            for (int i = 0; i < coins.size(); i++) {
                Coin8 coi = (Coin8) coins.get(i);
                if (coi != null) {
                    coi.draw(canvas);
                }
            }



            // Player bullets and bombs are drawn every frame, even after the last wave.
            ArrayList pr = ship.getProjectiles();
            for (int i = 0; i < pr.size(); i++) {
                Bullet b = (Bullet) pr.get(i);
                if (pr.get(i) != null) {
                    b.Draw(canvas);
                }
            }
            ArrayList bo = ship.getBombs();
            for (int i = 0; i < bo.size(); i++) {
                Bomb b = (Bomb) bo.get(i);
                if (bo.get(i) != null) {
                    b.Draw(canvas);
                }
            }

            for (int i = 0; i < enemys.size(); i++) {
                ArrayList en = enemys.get(i).getProjectiles();
                for (int j = 0; j < en.size(); j++) {
                    BulletE b = (BulletE) en.get(j);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList en = enemys2.get(i).getProjectiles();
                for (int j = 0; j < en.size(); j++) {
                    BulletEE b = (BulletEE) en.get(j);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList en = enemys3.get(i).getProjectiles();
                for (int j = 0; j < en.size(); j++) {
                    BulletE b = (BulletE) en.get(j);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }
            // Boss bullets come from two lists, getProjectiles and getProjectilesE, and each list
            // is drawn as its own bullet type.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList en = bosss.get(i).getProjectiles();
                for (int j = 0; j < en.size(); j++) {
                    BulletE b = (BulletE) en.get(j);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
                ArrayList enn = bosss.get(i).getProjectilesE();
                for (int j = 0; j < enn.size(); j++) {
                    BulletEE b = (BulletEE) enn.get(j);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }

            // The ship is drawn after every bullet, so it covers shots that overlap it; enemies
            // and bosses are drawn over the ship.
            ship.Draw(canvas);


                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 enemy1 = enemys.get(i);
                    if (enemy1 != null) {
                        enemy1.Draw(canvas);
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 enemy2 = enemys2.get(i);
                    if (enemy2 != null) {
                        enemy2.Draw(canvas);
                    }
                }

                for (int i = 0; i < enemys3.size(); i++) {
                    Enemy3_11 enemy3 = enemys3.get(i);
                    if (enemy3 != null) {
                        Log.d("count: ", "waves :"+waves +" laps :"  + laps+" call :"  + game.call+" foes :"  + game.foes);
                        enemy3.Draw(canvas);
                    }
                }


                // Bosses are drawn whether or not they are dead. A dead boss has already been
                // moved to 30000, 30000.
                for (int i = 0; i < bosss.size(); i++) {
                    Boss1 bo2 = bosss.get(i);


                    bo2.Draw(canvas);
                }


            // Shields are read through ship.getShields() and drawn last, above every other sprite.
            ArrayList shi = ship.getShields();
            for (int i = 0; i < shi.size(); i++) {
                Shield sh2 = (Shield) shi.get(i);

                if (shi.get(i) != null) {

                    sh2.Draw(canvas);
                }
            }

        }
    }



    /**
     * Advances one frame by dt under the panel lock. ship.Update always runs, but everything else,
     * all damage included, runs only while the ship lives. The order is: move entities and
     * shields, resolve boss, Enemy3_11, Enemy2_11 and Enemy1_11 bullets, then bombs, player
     * bullets, coins, and finally body contact.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {
            }
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 enemy1 = enemys.get(i);
                if (enemy1 != null) {
                    enemy1.Update(dt);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 enemy2 = enemys2.get(i);
                if (enemy2 != null) {
                    enemy2.Update(dt);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 enemy3 = enemys3.get(i);
                if (enemy3 != null) {
                    enemy3.Update(dt);
                }
            }


            // Each shield is updated. While game.count1 is 0, the entry at the current index is
            // taken out of the list.
            for (int i = 0; i < shields.size(); i++) {
                Shield shield = shields.get(i);
                if (shield != null) {
                    shield.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);

                }

            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss1 bo = bosss.get(i);


                bo.Update(dt);

            }
            // The ship's first four points are copied once per frame after its own Update. Every
            // ship hit test below reuses this copy.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is reset from game.health every frame, and each hit lowers both, so
            // game.health is what carries over between frames.
            ship.hp = game.health;
            // The loop bound calls getProjectilesE again on each step, so a removal shortens the
            // loop immediately.
            for (int j = 0; j < bosss.size(); j++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if(projectilesBEE.get(i) !=null){
                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                        peee.setBoomanimation(animation1);
                        // For bullets, a true death flag means the bullet is still in play: it is
                        // updated and tested. A false flag removes it from the list.
                        if (peee.death) {
                            peee.Update(dt);
                            // Touching a shield only sets up on the bullet. No health changes, and
                            // the bullet is still tested against the ship afterwards.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (peee.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3)))
                                        peee.up = true;

                                }
                            }
                            if (peee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                peee.up = true;

                                // getProjectilesE bullets hit for the boss's full power minus
                                // game.df, never less than 0.5. Power 4 with df 1 costs 3; power 4
                                // with df 5 costs 0.5.
                                float damagem1 = bosss.get(j).power - game.df;
                                if (damagem1 <= 0.5f) damagem1 = 0.5f;
                                // While game.count1 is above 0, a hit is still marked on the
                                // bullet but costs no health and sends no message.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damagem1;
                                    game.health = game.health - damagem1;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Because the ship.death check at the top of Update skips this
                                // whole block from the next frame on, message 1 goes out only
                                // once.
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

                // Bullets from the boss's getProjectiles list differ in two ways. They are tested
                // against shields before the liveness check, and they cost half the boss's power,
                // so power 4 with df 1 costs 1.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if(projectilesBEEE.get(i) !=null){
                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                        pee.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (pee.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3)))
                                    pee.up = true;

                            }
                        }
                        if (pee.death) {
                            pee.Update(dt);
                            if (pee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pee.up = true;
                                float damagem2 = bosss.get(j).power / 2 - game.df;
                                if (damagem2 <= 0.5) damagem2 = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damagem2;
                                    game.health = game.health - damagem2;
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
            // Enemy3_11 bullets follow the same rules at half power. A spent bullet has its bitmap
            // reference cleared through the enemy's projectiles field before it is removed.
            for (int j = 0; j < enemys3.size(); j++) if(enemys3.get(j) !=null){
                projectilesEEE = enemys3.get(j).getProjectiles();
                for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {

                    if(projectilesEEE.get(i) !=null){
                        BulletE peee = (BulletE) projectilesEEE.get(i);
                        peee.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (peee.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3)))
                                    peee.up = true;

                            }
                        }

                        if (peee.death) {
                            peee.Update(dt);
                            if (peee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                peee.up = true;
                                float damagem2 = enemys3.get(j).power / 2 - game.df;
                                if (damagem2 <= 0.5) damagem2 = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damagem2;
                                    game.health = game.health - damagem2;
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
                            enemys3.get(j).projectiles.get(i).bitmap=null;
                            projectilesEEE.remove(i);
                        }
                    }

                }
            }
            // Enemy2_11 bullets get the same shield test, half-power damage and bitmap clearing on
            // removal.
            for (int j = 0; j < enemys2.size(); j++) if(enemys2.get(j) !=null){
                projectilesEE = enemys2.get(j).getProjectiles();
                for (int i = 0; i < projectilesEE.size(); i++) {

                    if(projectilesEE.get(i) !=null){
                        BulletEE e2 = (BulletEE) projectilesEE.get(i);
                        e2.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (e2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    e2.up = true;
                                }

                            }

                        }

                        if (e2.death) {
                            e2.Update(dt);
                            if (e2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                e2.up = true;
                                float damagem2 = enemys2.get(j).power / 2 - game.df;
                                if (damagem2 <= 0.5) damagem2 = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damagem2;
                                    game.health = game.health - damagem2;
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
                            enemys2.get(j).projectiles.get(i).bitmap=null;
                            projectilesEE.remove(i);

                        }
                    }
                }
            }
            // Enemy1_11 bullets follow the same rules at half power. Spent ones are removed
            // without clearing their bitmap.
            for (int j = 0; j < enemys.size(); j++) if(enemys.get(j) !=null) {
                projectilesE = enemys.get(j).getProjectiles();
                for (int i = 0; i < projectilesE.size(); i++) {

                    if(projectilesE.get(i) !=null){
                        BulletE e1 = (BulletE) projectilesE.get(i);
                        e1.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (e1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3)))
                                    e1.up = true;
                            }
                        }

                        if (e1.death) {
                            e1.Update(dt);
                            if (e1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                e1.up = true;
                                float damagem1 = enemys.get(j).power / 2 - game.df;
                                if (damagem1 <= 0.5f) damagem1 = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damagem1;
                                    game.health = game.health - damagem1;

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

            // Bombs follow the bullets' death-flag convention. On each Update in which a live bomb
            // has up set, it asks for sound 21 and takes 50 hpe from every enemy and boss whose x
            // and y lie within the screen, edges included. No hit test is involved.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb e = (Bomb) bombs.get(i);
                    e.setBoomanimation(animation4);

                    // A bomb with a false death flag is removed without further effect.
                    if (e.death) {
                        e.Update(dt);
                        if (e.up) {
                            if(game.sound ==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null)
                                    if (enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                        enemys3.get(j).hpe = enemys3.get(j).hpe - 50;
                                        // A kill marks the enemy dead and parks it at 30000,
                                        // 30000, which puts it outside every on-screen test in
                                        // this class. Messages 7, 6 and 8 are sent for Enemy3_11,
                                        // Enemy2_11 and Enemy1_11 kills respectively.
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
                                if (enemys2.get(j) != null)
                                    if (enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                        enemys2.get(j).hpe = enemys2.get(j).hpe - 50;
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
                                if (enemys.get(j) != null)
                                    if (enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
                                        enemys.get(j).hpe = enemys.get(j).hpe - 50;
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
                                if (bosss.get(j) != null)
                                    if (bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                        // A boss sends message 14 on every bomb hit, not only the
                                        // fatal one.
                                        bosss.get(j).hpe = bosss.get(j).hpe - 50;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            bossDownFlag = 1;
                                            // On a boss kill, message 12 is posted to the view's
                                            // queue for three seconds later, unless the game is
                                            // paused at that moment. The Runnable runs on the UI
                                            // thread, outside the panel lock.
                                            if(!Pause_game)
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what =12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            }, 3000);
                                        }
                                    }
                            }

                        }
                    } else {
                        bombs.remove(i);
                    }

                }

            }


            // Each live player bullet is updated, then tested against every boss, Enemy3_11,
            // Enemy2_11 and Enemy1_11, in that order. A hit sets up and takes game.power from hpe,
            // but the loops continue, so one bullet can damage several overlapping targets in the
            // same frame.
            for (int i = 0; i < projectiles.size(); i++) {

                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet)projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if(p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2),enem_point4.get(3))) {
                                p.up=true;
                                // Each boss hit also sends message 14, whether or not it kills.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    bossDownFlag = 1;
                                    if(!Pause_game)
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message msg = game.handler.obtainMessage();
                                                msg.what =12;
                                                game.handler.sendMessage(msg);
                                            }
                                        }, 3000);
                                }
                            }
                        }
                        // Enemy hits here send no message of their own; a message goes out only on
                        // a kill.
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))) {p.up=true;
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
                        for (int j = 0; j < enemys2.size(); j++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))) {p.up=true;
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
                            if (p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))) {p.up=true;
                                enemys.get(j).hpe = enemys.get(j).hpe - game.power;
                                if (enemys.get(j).hpe<= 0) {
                                    enemys.get(j).death = true;
                                    enemys.get(j).setX(30000);
                                    enemys.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }

                }else
                        projectiles.remove(i);
                }
            }


            // Coins use the opposite convention from bullets: a false death flag means the coin
            // can still be collected. Touching the ship sets death and sends message 0 once, and
            // the coin is removed on a later frame.
            for (int i = 0; i < coins.size(); i++) {


                if (coins.get(i) != null) {
                    Coin8 block1 = (Coin8) coins.get(i);
                    if (!block1.death) {
                        // A coin moves only while it can be collected. After pickup it is removed
                        // instead of updated.
                        block1.update(dt);

                        if (block1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            block1.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);

                        }
                    } else {
                        coins.remove(i);

                    }
                }

            }


            // Body contact with a boss. With game.count1 at 0, the ship loses 5 health (message 4)
            // and the boss loses game.power (message 15). Nothing here limits contact to once, so
            // every Update call that reports overlap repeats it: ten overlapping frames cost 50
            // health.
            for (int i = 0; i < bosss.size(); i++) {

                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());


                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)))
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5.f;
                        game.health = game.health - 5.f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        // A boss death here follows the same parking, bossDownFlag and delayed
                        // message 12 as kills by bombs or bullets.
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            bossDownFlag = 1;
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
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }

                    }
                // The shielded case repeats the bump test and damages only the boss. game.count1
                // being zero or not decides which of the two branches applies.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)))
                    if (game.count1 != 0) {
                        bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            bossDownFlag = 1;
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
            // Enemy3_11 contact mirrors the boss case, except that a kill sends message 7
            // immediately instead of a delayed message.
            for (int i = 0; i < enemys3.size(); i++) {


                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3)))if (game.count1 == 0) {
                    ship.hp = ship.hp - 5.f;
                    game.health = game.health - 5.f;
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
                if (ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3)))if (game.count1 != 0) {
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
            // Enemy2_11 contact follows the same two branches, and kills send message 6.
            for (int i = 0; i < enemys2.size(); i++) {


                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3)))if (game.count1 == 0) {
                    ship.hp = ship.hp - 5.f;
                    game.health = game.health - 5.f;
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
                if (ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3)))if (game.count1 != 0) {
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

            // Enemy1_11 contact follows the same two branches, and kills send message 8. Parked
            // dead enemies stay in the list and are still tested here.
            for (int i = 0; i < enemys.size(); i++) {

                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3)))if (game.count1 == 0) {
                    ship.hp = ship.hp - 5.f;
                    game.health = game.health - 5.f;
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
                if (ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3)))if (game.count1 != 0) {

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
