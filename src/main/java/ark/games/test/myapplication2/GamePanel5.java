/*
 * Runs a shooter stage on an Android SurfaceView. The constructor decodes every sprite and scales
 * it to fractions of the screen size, builds the player Ship chosen by game.ship, creates a
 * MainThread5 for the surface, and schedules five java.util.Timer tasks. The one-second task t
 * spawns scripted enemy groups and later the boss, t1 makes enemies and the boss fire every two
 * seconds, t2 alternates sprite frames and fires the ship every 100 ms, t4 flickers shields, and
 * t3 counts down game.count and game.count1. Update(dt) moves everything and resolves hits between
 * shots, bombs, shields, the ship and enemies, and Draw(canvas) paints it all; both are
 * synchronized on the panel, as are the t, t1, t2 and t4 bodies. Every event reaches the Game5
 * object as a numbered message on game.handler, touch drags move the ship, and detaching the view
 * cancels the timers.
 */
package ark.games.test.myapplication2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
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
 * Registered as its own SurfaceHolder callback in the constructor. Of the three callbacks, only
 * surfaceCreated does any work: it starts the MainThread5 built in the constructor, while
 * surfaceChanged and surfaceDestroyed are empty.
 */
public class GamePanel5 extends SurfaceView implements SurfaceHolder.Callback {

    static MediaPlayer mp1, mp2;

    /**
     * Set once in the constructor to a quarter of the screen width as a float, for example 270.0
     * on a 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    public Ship ship;
    /**
     * Scratch references reused by every spawn and every coin drop. Each new Coin5, enemy or boss
     * is assigned here, configured and then added to its list, so the field only points at the
     * most recent object and the lists are what hold the sprites.
     */
    public Coin5 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public Bullet bullet;

    public BarrierManager BM;
    /**
     * Raw lists. projectiles and bombs take the ship's lists in the constructor and are walked
     * directly by Update. The projectilesE-style fields are overwritten in Update with the current
     * enemy's or boss's list just before that list is scanned, so nothing in them is needed from
     * one frame to the next.
     */
    ArrayList projectiles , bombs ,projectilesE ,projectilesEE , projectilesEEE ,projectilesBEE ,projectilesBEEE;
    /**
     * Created in the constructor with this panel's holder and started by surfaceCreated; being
     * volatile, any reassignment of the reference is visible to other threads without taking a
     * lock.
     */
    public volatile MainThread5 thread;
    public Background5 background;
    public Game5 game;
    /**
     * Five separate java.util.Timer objects, each running its tasks on its own background thread:
     * t every 1000 ms, t1 every 2000 ms, t2 and t4 every 100 ms, and t3 every 1000 ms, all first
     * firing with no delay.
     */
    private Timer t, t1, t2, t3, t4;

    /**
     * Checked by every timer task and by onTouchEvent. While it is true, the counters num, numb,
     * abc and abc1 stop advancing, no group spawns, nothing fires, and touches are ignored. Update
     * and Draw do not read it.
     */
    public boolean Pause_game;

    /**
     * True while the scripted waves run. Once it is false, no new groups spawn, enemies stop
     * firing, coin drops stop, and coins are no longer drawn; the first timer also spawns the boss
     * on the first tick that finds it false while bo is still false. It is cleared when num1
     * reaches num2 + 1 or when the fifth wave is counted.
     */
    boolean draw = true;
    /**
     * Screen size in pixels as passed in; every sprite size, spawn point, drag margin and bounds
     * check in the class is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Coins dropped in Draw by destroyed enemies; Update moves them, removes collected ones and
     * reports each pickup.
     */
    ArrayList<Coin5> coins = new ArrayList<>();

    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Overwritten in the constructor with the list from ship.getShields(), so the shields that
     * Update moves and tests against are the ship's own and this empty initial list is discarded.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Receives the boss when it spawns; because bo is only ever set to true, at most one Boss1 is
     * added.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();

    /**
     * Advances on each one-second tick of t on which num is a multiple of 3, so it reaches k after
     * about 3k seconds of unpaused play (num 3 gives 1, num 6 gives 2). It keeps counting even
     * after draw turns false, but spawns then stop.
     */
    int num1 = 0;
    /**
     * Two-second tick count for t1; its remainders by 3, 4, 5 and 6 pick which boss attack pattern
     * fires on each tick.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Stays 0 until the boss stage is armed, then holds the num1 value at the moment of arming.
     * The first timer compares num1 with num2 + 1 to end the waves and with num2 + 2 to lock out
     * the boss spawn; the num2 > 0 tests keep both comparisons off before arming.
     */
    int num2 = 0;
    /**
     * Tick count of t2, one per 100 ms while unpaused and the ship lives; its parity flips sprite
     * frames and its remainders pace the ship's own fire.
     */
    int abc = 0;
    /**
     * Tick count of t4, one per 100 ms while unpaused; its remainders by 1, 2, 3, 4 and 6 time the
     * shield frame flips.
     */
    int abc1 = 0;
    /**
     * Number of waves counted by the first timer from game.foes and game.call; the fifth one sets
     * draw false.
     */
    int waves = 0;
    /**
     * Decremented once a second by t3 while it is above zero, and it must be 0 for a wave to be
     * counted.
     */
    int laps = 0;
    /**
     * Guards the boss spawn. It is set when the boss is added and also forced true from num1 ==
     * num2 + 2 onward, and nothing sets it back to false.
     */
    boolean bo = false;
    /**
     * ad makes the random start of ran4 happen once; ran5 and ran6 keep the most recent coin-drop
     * rolls made in Draw.
     */
    int screw , screh,ad = 0,ran4 = 0,ran5 = 0,ran6 = 0;
    /**
     * Explosion frame lists, each handed to sprites through setBoomanimation: animation to the
     * ship, animation1 to every projectile including the ship's bullets, animation2 to each
     * spawned enemy, animation3 to the boss, and animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();

    /**
     * Bitmaps come in pairs: a full-size decode from resources and a copy scaled to a fraction of
     * the screen. The constructor recycles and nulls most of the full-size decodes once their
     * scaled copies exist, so sprites must be given the scaled fields.
     */
    Bitmap abcd = null, abcde = null,shipAltBitmap = null , shipAltBitmapScaled = null,b1 = null,b2 = null,b3 = null,b4 = null,b01 = null,b02 = null,b03 = null,b04 = null,b001 = null,b002 = null,b003 = null,b004 = null;

    Bitmap b11 = null,b21 = null,b31 = null,b41 = null,b011 = null,b021 = null,b031 = null,b041 = null;
    Bitmap b12 = null,b22 = null,b32 = null,b42 = null,b012 = null,b022 = null,b032 = null,b042 = null;
    Bitmap b0012 = null,b0022 = null,b0032 = null,b0042 = null;

    Bitmap  shipBitmap = null,shipBitmapScaled = null,ada1 = null, adea = null,abda = null,abdea = null,ada2 = null, adea2 = null,abda2 = null,abdea2 = null,
            ada3 = null, adea3 = null,abda3 = null,abdea3 = null;
    /**
     * Screen position of the previous touch sample. onTouchEvent moves the ship by the difference
     * between the current sample and these values, then stores the current sample here.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    /**
     * Set to false while a drag step is being applied and back to true before that step's block
     * ends, so it is true whenever a new event arrives.
     */
    boolean ab = true;
    /**
     * Becomes 1 when the boss is destroyed, by a bomb or by a bullet. After that, t1 no longer
     * requests sounds for boss shots; ordinary enemy shot sounds depend on game.sound alone.
     */
    int abdcr = 0;

    //BITMAPS FOR SPRITES
    Bitmap abd01,abde01,ad101,ade01,boss11,boss21,boss111,boss211,
            abda4,abdea4,ada4,adea4,abda5,abdea5,ada5,adea5,abda6,abdea6,
            ada6,adea6,bu01,bu011,bu001,bu0011,bu02,bu021,bu002,bu0021,
            bu03,bu031,bu003,bu0031,bu04,bu041,bu004,bu0041,bu05,bu051,bu005,bu0051,
            bu06,bu061,bu006,bu0061,bu1,bu11,bu12,bu112,bu13,bu113,bu14,bu114,bu15,bu115,bu16,bu116,
            bu17,bu117,bu18,bu118,bu19,bu119,bu2,bu21,bu3,bu31,bu4,bu41,lazer,lazer1,single,single1,split,split1;




    /**
     * Needs the screen size in pixels before anything can be scaled, so every size below is a
     * fraction of Screenwidth1 and Screenhight1. The order matters: decode, scale, build the
     * sprites and frame lists, recycle the decodes, then schedule the timers. The timers run
     * immediately and use the ship and the lists, so those must already exist.
     */
    public GamePanel5(Context context,Game5 game,int Screenwidth1,int Screenhight1) {

        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        // Integer arithmetic multiplies before it divides: a 1080 by 1920 screen gives 1080*3/12 =
        // 270 by 1920*3/16 = 360 pixels. Every createScaledBitmap call here passes true, which
        // enables bilinear filtering when scaling.
        abde01 = Bitmap.createScaledBitmap(abd01,Screenwidth *3/12,Screenhight *3/16,true);
        ad101 = BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101,Screenwidth *3/12,Screenhight *3/16,true);

        boss11 = BitmapFactory.decodeResource(getResources(),R.drawable.ship01);
        // Boss frames are a third of the width by a sixth of the height, 360 by 320 on a 1080 by
        // 1920 screen. The boss explosion frames built later use the same size, so the blast
        // covers the boss.
        boss21 = Bitmap.createScaledBitmap(boss11,Screenwidth /3,Screenhight /6,true);
        boss111 = BitmapFactory.decodeResource(getResources(),R.drawable.ship02);
        boss211 = Bitmap.createScaledBitmap(boss111,Screenwidth /3,Screenhight /6,true);

        abcd = BitmapFactory.decodeResource(getResources(),R.drawable.lava);
        // The background image fills the whole screen at exactly Screenwidth by Screenhight.
        abcde = Bitmap.createScaledBitmap(abcd,Screenwidth,Screenhight,true);

        abda = BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        // Each enemy look is a pair of same-size images passed together to an enemy constructor.
        // This pair is a sixth of the width by a twelfth of the height, 180 by 160 on a 1080 by
        // 1920 screen; later pairs use eighths, sevenths and fifths.
        abdea = Bitmap.createScaledBitmap(abda,Screenwidth/6,Screenhight/12,true);
        ada1 = BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1,Screenwidth/6,Screenhight/12,true);

        abda2 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2,Screenwidth/8,Screenhight/12,true);
        ada2 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2,Screenwidth/8,Screenhight/12,true);

        abda3 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3,Screenwidth/6,Screenhight/12,true);
        ada3 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3,Screenwidth/6,Screenhight/12,true);

        abda4 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4,Screenwidth/7,Screenhight/14,true);
        ada4 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4,Screenwidth/7,Screenhight/14,true);

        abda5 = BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5,Screenwidth/7,Screenhight/14,true);
        ada5 = BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5,Screenwidth/7,Screenhight/14,true);

        abda6 = BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        // The largest enemy pair, a fifth by a tenth of the screen (216 by 192 on 1080 by 1920);
        // only Enemy2_11 spawns are given it.
        abdea6 = Bitmap.createScaledBitmap(abda6,Screenwidth/5,Screenhight/10,true);
        ada6 = BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6,Screenwidth/5,Screenhight/10,true);

        bu01 = BitmapFactory.decodeResource(getResources(),R.drawable.testo1);
        // Projectile images, also in pairs handed to shoot together. This first pair is 1080/30 by
        // 1920/24, that is 36 by 80 pixels, on a 1080 by 1920 screen.
        bu011 = Bitmap.createScaledBitmap(bu01,Screenwidth/30,Screenhight/24,true);
        bu001 = BitmapFactory.decodeResource(getResources(),R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001,Screenwidth/30,Screenhight/24,true);

        bu02 = BitmapFactory.decodeResource(getResources(),R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02,Screenwidth/30,Screenhight/24,true);
        bu002 = BitmapFactory.decodeResource(getResources(),R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002,Screenwidth/30,Screenhight/24,true);

        bu03 = BitmapFactory.decodeResource(getResources(),R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03,Screenwidth/24,Screenhight/24,true);
        bu003 = BitmapFactory.decodeResource(getResources(),R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003,Screenwidth/24,Screenhight/24,true);
        bu04 = BitmapFactory.decodeResource(getResources(),R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04,Screenwidth/24,Screenhight/24,true);
        bu004 = BitmapFactory.decodeResource(getResources(),R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004,Screenwidth/24,Screenhight/24,true);

        bu05 = BitmapFactory.decodeResource(getResources(),R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05,Screenwidth/24,Screenhight/16,true);
        bu005 = BitmapFactory.decodeResource(getResources(),R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005,Screenwidth/24,Screenhight/16,true);

        bu06 = BitmapFactory.decodeResource(getResources(),R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06,Screenwidth/20,Screenhight/10,true);
        bu006 = BitmapFactory.decodeResource(getResources(),R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006,Screenwidth/20,Screenhight/10,true);

        bu1 = BitmapFactory.decodeResource(getResources(),R.drawable.bluebullet);
        // The ship's own shot images; t2 fires from bu112 through bu119 depending on ship.b.
        bu11 = Bitmap.createScaledBitmap(bu1,Screenwidth/20,Screenhight/16,true);
        bu12 = BitmapFactory.decodeResource(getResources(),R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12,Screenwidth/14,Screenhight/16,true);
        bu13 = BitmapFactory.decodeResource(getResources(),R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13,Screenwidth/14,Screenhight/16,true);
        bu14 = BitmapFactory.decodeResource(getResources(),R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14,Screenwidth/30,Screenhight/12,true);
        bu15 = BitmapFactory.decodeResource(getResources(),R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15,Screenwidth/40,Screenhight/12,true);
        bu16 = BitmapFactory.decodeResource(getResources(),R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16,Screenwidth/40,Screenhight/12,true);
        bu17 = BitmapFactory.decodeResource(getResources(),R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17,Screenwidth/40,Screenhight/14,true);
        bu18 = BitmapFactory.decodeResource(getResources(),R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18,Screenwidth/40,Screenhight/14,true);
        bu19 = BitmapFactory.decodeResource(getResources(),R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19,Screenwidth/40,Screenhight/14,true);



        bu2 = BitmapFactory.decodeResource(getResources(),R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2,Screenwidth/20,Screenhight/16,true);
        bu3 = BitmapFactory.decodeResource(getResources(),R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3,Screenwidth/20,Screenhight/16,true);
        bu4 = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        // Coin image, 27 by 60 on a 1080 by 1920 screen. It also serves as the shot image for the
        // sixteen-way enemys3 burst in t1.
        bu41 = Bitmap.createScaledBitmap(bu4,Screenwidth/40,Screenhight/32,true);

        lazer = BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer,Screenwidth/17,Screenhight/14,true);
        single = BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single,Screenwidth/17,Screenhight/14,true);
        split = BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split,Screenwidth/17,Screenhight/14,true);

        // Registration has to happen before the surface exists; without this callback
        // surfaceCreated is never called and the MainThread5 is never started.
        getHolder().addCallback(this);

        this.game = game;
        thread = new MainThread5(getHolder(),this);
        // The background receives the full-screen lava image, the screen width and this panel.
        background = new Background5(abcde,Screenwidth1,this);

        // game.ship selects one of three ship image pairs. All are a sixth by an eighth of the
        // screen and start centred at 90 percent of the height (540, 1728 on 1080 by 1920). Any
        // value other than 0, 1 or 2 leaves ship null, and the getProjectiles call below then
        // throws NullPointerException.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth/6,Screenhight/8,true);

            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            // ship.b records the choice; t2 reads it to pick the firing rate and the set of shots.
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth/6,Screenhight/8,true);

            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth/6,Screenhight/8,true);

            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 2;
        }

        // These three fields keep the list objects the ship returned here, and Update iterates
        // them directly. Draw, in contrast, fetches the lists from the ship again on every frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Small explosion frames, an eighth by a fourteenth of the screen, collected into the
        // ship's explosion list.
        b1 = BitmapFactory.decodeResource(getResources(),R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1,Screenwidth/8,Screenhight/14,true);
        b2 = BitmapFactory.decodeResource(getResources(),R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2,Screenwidth/8,Screenhight/14,true);
        b3 = BitmapFactory.decodeResource(getResources(),R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3,Screenwidth/8,Screenhight/14,true);
        b4 = BitmapFactory.decodeResource(getResources(),R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4,Screenwidth/8,Screenhight/14,true);

        b11 = BitmapFactory.decodeResource(getResources(),R.drawable.blue1);
        // Blue frames at a twelfth by an eighteenth of the screen make up animation1, the hit
        // frames given to every projectile.
        b011 = Bitmap.createScaledBitmap(b11,Screenwidth/12,Screenhight/18,true);
        b21 = BitmapFactory.decodeResource(getResources(),R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21,Screenwidth/12,Screenhight/18,true);
        b31 = BitmapFactory.decodeResource(getResources(),R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31,Screenwidth/12,Screenhight/18,true);
        b41 = BitmapFactory.decodeResource(getResources(),R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41,Screenwidth/12,Screenhight/18,true);

        b12 = BitmapFactory.decodeResource(getResources(),R.drawable.boom1);
        // Boom frames at the small size go into animation2, the explosion given to each spawned
        // enemy.
        b012 = Bitmap.createScaledBitmap(b12,Screenwidth/8,Screenhight/14,true);
        b22 = BitmapFactory.decodeResource(getResources(),R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22,Screenwidth/8,Screenhight/14,true);
        b32 = BitmapFactory.decodeResource(getResources(),R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32,Screenwidth/8,Screenhight/14,true);
        b42 = BitmapFactory.decodeResource(getResources(),R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42,Screenwidth/8,Screenhight/14,true);



        // The boom decodes are scaled a second time, to boss size, for animation3. This has to
        // come before the recycle block, because a recycled source bitmap can no longer be scaled.
        b001 = Bitmap.createScaledBitmap(b12,Screenwidth/3,Screenhight/6,true);
        b002 = Bitmap.createScaledBitmap(b22,Screenwidth/3,Screenhight/6,true);
        b003 = Bitmap.createScaledBitmap(b32,Screenwidth/3,Screenhight/6,true);
        b004 = Bitmap.createScaledBitmap(b42,Screenwidth/3,Screenhight/6,true);

        // The blue decodes are scaled again to seven tenths by a third of the screen (756 by 640
        // on 1080 by 1920); these are the large frames used for bomb blasts.
        b0012 = Bitmap.createScaledBitmap(b11,Screenwidth*7/10,Screenhight/3,true);
        b0022 = Bitmap.createScaledBitmap(b21,Screenwidth*7/10,Screenhight/3,true);
        b0032 = Bitmap.createScaledBitmap(b31,Screenwidth*7/10,Screenhight/3,true);
        b0042 = Bitmap.createScaledBitmap(b41,Screenwidth*7/10,Screenhight/3,true);

        // Each of the four large frames is added four times in a row, so the list holds 16 entries
        // and each image fills four consecutive slots.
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


        // Frees the pixel memory of the full-size decodes now that every scaled copy exists. Each
        // check skips a null field, and nulling afterwards keeps later code from touching a
        // recycled bitmap. Any new scaled copy must be created above this block; for example, b12
        // feeds both b012 and b001, so it may only be recycled after both exist.
        if(ad101 != null) {
            ad101.recycle();
            ad101 = null;
        }
        if(abd01 != null) {
            abd01.recycle();
            abd01 = null;
        }
        if(boss11 != null) {
            boss11.recycle();
            boss11 = null;
        }
        if(boss111 != null) {
            boss111.recycle();
            boss111 = null;
        }
        if(abcd != null) {
            abcd.recycle();
            abcd = null;
        }
        if(ada1 != null) {
            ada1.recycle();
            ada1 = null;
        }
        if(abda != null) {
            abda.recycle();
            abda = null;
        }
        if(ada2 != null) {
            ada2.recycle();
            ada2 = null;
        }
        if(abda2 != null) {
            abda2.recycle();
            abda2 = null;
        }
        if(ada3 != null) {
            ada3.recycle();
            ada3 = null;
        }
        if(abda3 != null) {
            abda3.recycle();
            abda3 = null;
        }
        if(ada4 != null) {
            ada4.recycle();
            ada4 = null;
        }
        if(abda4 != null) {
            abda4.recycle();
            abda4 = null;
        }
        if(ada5 != null) {
            ada5.recycle();
            ada5 = null;
        }
        if(abda5 != null) {
            abda5.recycle();
            abda5 = null;
        }
        if(ada6 != null) {
            ada6.recycle();
            ada6 = null;
        }
        if(abda6 != null) {
            abda6.recycle();
            abda6 = null;
        }
        if(bu001 != null) {
            bu001.recycle();
            bu001 = null;
        }
        if(bu01 != null) {
            bu01.recycle();
            bu01 = null;
        }
        if(bu002 != null) {
            bu002.recycle();
            bu002 = null;
        }
        if(bu02 != null) {
            bu02.recycle();
            bu02 = null;
        }
        if(bu03 != null) {
            bu03.recycle();
            bu03 = null;
        }
        if(bu003 != null) {
            bu003.recycle();
            bu003 = null;
        }
        if(bu004 != null) {
            bu004.recycle();
            bu004 = null;
        }
        if(bu04 != null) {
            bu04.recycle();
            bu04 = null;
        }
        if(bu05 != null) {
            bu05.recycle();
            bu05 = null;
        }
        if(bu005 != null) {
            bu005.recycle();
            bu005 = null;
        }
        if(bu06 != null) {
            bu06.recycle();
            bu06 = null;
        }
        if(bu006 != null) {
            bu006.recycle();
            bu006 = null;
        }
        if(bu1 != null) {
            bu1.recycle();
            bu1 = null;
        }
        if(bu12 != null) {
            bu12.recycle();
            bu12 = null;
        }
        if(bu13 != null) {
            bu13.recycle();
            bu13 = null;
        }
        if(bu14 != null) {
            bu14.recycle();
            bu14 = null;
        }
        if(bu15 != null) {
            bu15.recycle();
            bu15 = null;
        }
        if(bu16 != null) {
            bu16.recycle();
            bu16 = null;
        }
        if(bu17 != null) {
            bu17.recycle();
            bu17 = null;
        }
        if(bu18 != null) {
            bu18.recycle();
            bu18 = null;
        }
        if(bu19 != null) {
            bu19.recycle();
            bu19 = null;
        }
        if(bu2 != null) {
            bu2.recycle();
            bu2 = null;
        }
        if(bu4 != null) {
            bu4.recycle();
            bu4 = null;
        }
        if(bu3 != null) {
            bu3.recycle();
            bu3 = null;
        }
        // The unscaled ship images are released too; the Ship was given only the scaled pair.
        if(shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if(shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        if(b4 != null) {
            b4.recycle();
            b4 = null;
        }
        if(b3 != null) {
            b3.recycle();
            b3 = null;
        }
        if(b2 != null) {
            b2.recycle();
            b2 = null;
        }
        if(b1 != null) {
            b1.recycle();
            b1 = null;
        }
        if(b41 != null) {
            b41.recycle();
            b41 = null;
        }
        if(b31 != null) {
            b31.recycle();
            b31 = null;
        }
        if(b21 != null) {
            b21.recycle();
            b21 = null;
        }
        if(b11 != null) {
            b11.recycle();
            b11 = null;
        }
        if(b42 != null) {
            b42.recycle();
            b42 = null;
        }
        if(b32 != null) {
            b32.recycle();
            b32 = null;
        }
        if(b22 != null) {
            b22.recycle();
            b22 = null;
        }
        if(b12 != null) {
            b12.recycle();
            b12 = null;
        }

        // Hands the small four-frame explosion list to the ship.
        ship.setBoomanimation(animation);

        setFocusable(true);
        ShipSpeed = (float)Screenwidth /4f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // All five timers are created before any is scheduled. Tasks on different timers can run
        // at the same moment, so the t, t1, t2 and t4 bodies synchronize on the panel, the same
        // lock that Update and Draw hold.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();


        // Pause_game still has its default value of false at this point, so the wave timer is
        // always scheduled.
        if(!Pause_game) {
            // Wave script: runs every second from construction onward. It advances num and num1,
            // spawns the enemy groups, arms and starts the boss stage, counts waves and clears
            // ship.start.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Holds the panel lock for the whole tick, so spawning into the enemy lists
                    // never interleaves with Update or Draw walking those lists.
                    synchronized (GamePanel5.this) {
                    if(!Pause_game) {
                        // num counts unpaused seconds; every other counter in this task derives
                        // from it.
                        GamePanel5.this.num++;
                    }
                    // CODE FOR ENEMIES
                    if (num%3 == 0 && !Pause_game){
                        GamePanel5.this.num1++;
                    }

                    if (num%15 == 0 && !Pause_game && draw){

                    }

                    if (num%9 == 0 && !Pause_game && draw){

                    }

                    // Runs on the same ticks that advance num1, so each value from 1 to 17
                    // triggers its group once, three seconds apart, provided draw is true. Type 1
                    // enemies get 20 hit points and power 2; type 2 enemies get 40 and 4. Start
                    // points lie outside the screen: on 1080 by 1920, Screenwidth*5/4 is 1350,
                    // -Screenwidth*1/4 is -270 and -Screenhight/10 is -192. The trailing integers
                    // go to the enemy constructors unchanged.
                    if (num%3 == 0 && !Pause_game && draw) {
                        if(num1 == 1) {
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4,-Screenhight *1/10,Screenwidth,Screenhight,12,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,-Screenhight *1/10,Screenwidth,Screenhight,13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        // Two Enemy2_11 start from the top corners, and two Enemy1_11 start below
                        // the screen at Screenhight*11/10, which is 2112 on a 1920-high screen.
                        if(num1 == 3) {
                            enemy2 = new Enemy2_11(abdea6,adea6,-Screenwidth/4,-Screenhight *1/10,Screenwidth,Screenhight,9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(abdea,adea,-Screenwidth *1/4,Screenhight *11/10,Screenwidth,Screenhight,11,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,Screenhight *11/10,Screenwidth,Screenhight,10,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth *5/4,-Screenhight *1/10,Screenwidth,Screenhight,8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                        if(num1 == 5) {
                            enemy = new Enemy1_11(abdea2,adea2,Screenwidth *5/4,Screenhight *1/10,Screenwidth,Screenhight,8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth/2,-Screenhight *1/10,Screenwidth,Screenhight,7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                        if(num1 == 7) {
                            enemy = new Enemy1_11(abdea2,adea2,-Screenwidth *1/4,Screenhight *1/10,Screenwidth,Screenhight,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,Screenwidth *5/4,Screenhight *1/10,Screenwidth,Screenhight,8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 9) {
                            enemy = new Enemy1_11(abdea2,adea2,Screenwidth *5/4,Screenhight *1/10,Screenwidth,Screenhight,8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6,adea6,-Screenwidth/4,-Screenhight *1/10,Screenwidth,Screenhight,9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                        if(num1 == 11) {
                            enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth *5/4,-Screenhight *1/10,Screenwidth,Screenhight,8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(abdea6,adea6,-Screenwidth/4,-Screenhight *1/10,Screenwidth,Screenhight,9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                        if(num1 == 13) {
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,-Screenhight *1/10,Screenwidth,Screenhight,12,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 15) {
                            // Subtracting a further 2/7 of the width places this enemy farther
                            // left: -270 - 308 = -578 on a 1080-wide screen, compared with -270
                            // for the others on that side.
                            enemy = new Enemy1_11(abdea,adea,-Screenwidth *1/4 - Screenwidth*2/7,Screenhight *1/10,Screenwidth,Screenhight,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth/2,-Screenhight *1/10,Screenwidth,Screenhight,7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                        if(num1 == 17) {
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,-Screenhight *1/10,Screenwidth,Screenhight,13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        // The even steps follow the odd ones in the code, but only one num1 value
                        // matches per tick, so the order of these blocks does not change which
                        // group spawns.
                        if(num1 == 2) {
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,Screenhight *11/10,Screenwidth,Screenhight,11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4 - Screenwidth*1/7,Screenhight *12/10,Screenwidth,Screenhight,11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,Screenhight *2/10,Screenwidth,Screenhight,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,-Screenwidth *1/4 - Screenwidth*5/7,Screenhight *2/10,Screenwidth,Screenhight,9,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 4) {
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,Screenhight *11/10,Screenwidth,Screenhight,10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4 - Screenwidth*2/7,-Screenhight *3/10,Screenwidth,Screenhight,13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            // Starts below and to the left of the screen: y = 1728 + 213 = 1941 on
                            // a 1920-high screen, just past the bottom edge.
                            enemy = new Enemy1_11(abdea3,adea3,-Screenwidth/4 - Screenwidth*1/7,Screenhight *9/10 + Screenhight*1/9,Screenwidth,Screenhight,7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4 + Screenwidth *1/7,-Screenhight *2/10,Screenwidth,Screenhight,12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 6) {
                            // Four Enemy1_11 enter from the right, staggered by sevenths of the
                            // width: the first starts at x = 1350 + 154 = 1504 on a 1080-wide
                            // screen.
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth *1/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4,adea4,Screenwidth *5/4 + Screenwidth*3/7,Screenhight *9/10 + Screenhight*3/9,Screenwidth,Screenhight,6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea3,adea3,Screenwidth *5/4 + Screenwidth*5/7,Screenhight *9/10 + Screenhight*5/9,Screenwidth,Screenhight,6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth*4/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 8) {
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,Screenhight *11/10,Screenwidth,Screenhight,10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,Screenhight *11/10,Screenwidth,Screenhight,11,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea,adea,-Screenwidth *1/4 - Screenwidth*2/7,-Screenhight *3/10,Screenwidth,Screenhight,13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,Screenwidth *5/4 + Screenwidth *1/7,-Screenhight *2/10,Screenwidth,Screenhight,12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 10) {
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4,-Screenhight *1/10,Screenwidth,Screenhight,12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,Screenhight *11/10,Screenwidth,Screenhight,10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4 + Screenwidth *1/7,Screenhight *12/10,Screenwidth,Screenhight,10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,-Screenwidth *1/4,-Screenhight *1/10,Screenwidth,Screenhight,13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth *1/4,Screenhight *11/10,Screenwidth,Screenhight,11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,-Screenwidth *1/4 - Screenwidth*2/7,-Screenhight *3/10,Screenwidth,Screenhight,13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 12) {
                            enemy = new Enemy1_11(abdea,adea,Screenwidth *5/4,Screenhight *11/10,Screenwidth,Screenhight,10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth*2/7,-Screenhight *3/10,Screenwidth,Screenhight,12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2,adea2,-Screenwidth/4 - Screenwidth*1/7,Screenhight *9/10 + Screenhight*1/9,Screenwidth,Screenhight,7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,-Screenwidth/4 - Screenwidth*5/7,Screenhight *9/10 + Screenhight*3/9,Screenwidth,Screenhight,7,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 14) {
                            enemy = new Enemy1_11(abdea4,adea4,-Screenwidth *1/4,Screenhight *2/10,Screenwidth,Screenhight,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4,adea4,-Screenwidth/4 - Screenwidth*1/7,Screenhight *9/10 + Screenhight*1/9,Screenwidth,Screenhight,7,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4,adea4,-Screenwidth *1/4 - Screenwidth*2/7,Screenhight *2/10,Screenwidth,Screenhight,9,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth *1/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth*3/7,Screenhight *9/10 + Screenhight*3/9,Screenwidth,Screenhight,6);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth*5/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        if(num1 == 16) {
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth *1/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4,adea4,Screenwidth *5/4 + Screenwidth*3/7,Screenhight *9/10 + Screenhight*3/9,Screenwidth,Screenhight,6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea3,adea3,Screenwidth *5/4 + Screenwidth*5/7,Screenhight *9/10 + Screenhight*5/9,Screenwidth,Screenhight,6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5,adea5,Screenwidth *5/4 + Screenwidth*4/7,Screenhight *2/10,Screenwidth,Screenhight,8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }

                        // Arms the boss stage once. After step 17, if game.enemy2 exceeds 6 and
                        // num2 is still 0, num2 stores the current num1 (for example 18). Because
                        // num2 is then non-zero, the condition cannot fire again. The check sits
                        // inside the spawn block, so it runs only on ticks where num1 has just
                        // advanced and draw is true.
                        if(game.enemy2 > 6 && num1 > 17 && num2 == 0) {
                            num2 = num1;
                        }

                    }


                    if (!Pause_game && draw){
                        if (num<=5){

                        }
                        if (num<=15 && num>=10){

                        }
                        if (num<=25 && num>=20){

                        }
                        if (num<=65 && num>=60){

                        }
                        if (num<=75 && num>=70){

                        }
                        if (num<=85 && num>=80){

                        }
                    }

                    // One step after arming (num1 == num2 + 1), the waves end: draw goes false and
                    // message 16 is sent. num1 keeps that value for three one-second ticks, so the
                    // message is sent on each of those ticks that is unpaused.
                    if (num1 == num2 + 1 && !Pause_game && num2 > 0) {
                        draw = false;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 16;
                        game.handler.sendMessage(msg1);
                    }

                    // Spawns the boss the first time draw is found false, whether that came from
                    // arming or from the fifth wave. Its start y of -200 is a fixed pixel offset
                    // above the top edge and is not scaled to the screen. With 1500 hit points it
                    // takes 30 bomb blasts of 50, or 150 bullets at game.power 10.
                    if (draw == false && !Pause_game && bo == false) {
                        boss = new Boss1(boss21,boss211,Screenwidth/2,-200,Screenwidth,Screenhight,4);
                        boss.setBoomanimation(animation3);
                        boss.hpe = 1500;
                        boss.power = 6;
                        bosss.add(boss);
                        bo = true;
                    }

                    // From two steps after arming onward, bo is set true on every tick, which
                    // blocks any further boss spawn.
                    if (num1 == num2 + 2 && !Pause_game && num2 > 0) {
                        bo = true;
                    }

                    // Counts a finished wave when game.foes reaches 6 while game.call is 1 and
                    // laps is 0, then resets both values so the next wave is counted fresh. Below
                    // five waves, only the counters change. The fifth wave sets draw false, and
                    // the boss then spawns on the following tick, because the spawn check runs
                    // earlier in the tick than this one.
                    if (game.foes == 6 && game.call == 1 && laps == 0) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        if (waves < 5) {
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt((7)) + min1;
                                ad = 1;
                            }
                            ran4++;
                        } else {
                            draw = false;
                        }
                    }

                    // After six unpaused seconds, ship.start is cleared on every tick.
                    if (num >=6 && !Pause_game){
                        ship.start = false;
                    }
                    }
                }//end of run
            },0,1000);
        }

        // Enemy and boss fire, every two seconds. Enemies shoot only while draw is true, they are
        // alive, and their x and y lie strictly inside the screen. Boss fire depends only on numb.
        // A shot may also send message 17 or 18 when game.sound is 0.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel5.this) {
                if (!Pause_game) {

                    numb++;

                    for (int l =0;l < bosss.size();l++) {
                        // Exactly one boss pattern fires per tick, chosen by numb. Multiples of 6
                        // take the last branch, other multiples of 5 the third, other multiples of
                        // 3 or 4 the second, and every remaining value this one, since numb % 1 is
                        // always 0. So numb 1, 2, 7, 11 and 13 give this single shot, the only
                        // pattern that requests message 18.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0
                                && numb % 3 != 0 && numb % 4 != 0) {
                            bosss.get(l).shoot(bu0061,bu061);
                            if(game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Sixteen shots numbered 1 to 16, alternating which image of the yellow
                        // pair is passed first. This pattern fires for numb 3, 4, 8, 9, 16 and 21,
                        // but never for multiples of 5 or 6 (12 and 20 go to other branches).
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                            bosss.get(l).shoot(bu021,bu0021,2,1);
                            bosss.get(l).shoot(bu0021,bu021,2,2);
                            bosss.get(l).shoot(bu021,bu0021,2,3);
                            bosss.get(l).shoot(bu0021,bu021,2,4);
                            bosss.get(l).shoot(bu021,bu0021,2,5);
                            bosss.get(l).shoot(bu0021,bu021,2,6);
                            bosss.get(l).shoot(bu021,bu0021,2,7);
                            bosss.get(l).shoot(bu0021,bu021,2,8);
                            bosss.get(l).shoot(bu021,bu0021,2,9);
                            bosss.get(l).shoot(bu0021,bu021,2,10);
                            bosss.get(l).shoot(bu021,bu0021,2,11);
                            bosss.get(l).shoot(bu0021,bu021,2,12);
                            bosss.get(l).shoot(bu021,bu0021,2,13);
                            bosss.get(l).shoot(bu0021,bu021,2,14);
                            bosss.get(l).shoot(bu021,bu0021,2,15);
                            bosss.get(l).shoot(bu0021,bu021,2,16);
                            if(game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Fires for numb 5, 10, 15, 20 and 25, but skips 30 and any other multiple
                        // of 6.
                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(l).shoot(bu031,bu0031,2);
                            if(game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Every sixth tick, that is every 12 seconds, the boss fires five star
                        // shots numbered 1 to 5.
                        if (numb % 6 == 0) {
                            if(game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                            bosss.get(l).shoot(bu0031,bu031,2,1,2);
                            bosss.get(l).shoot(bu031,bu0031,2,2,2);
                            bosss.get(l).shoot(bu0031,bu031,2,3,2);
                            bosss.get(l).shoot(bu031,bu0031,2,4,2);
                            bosss.get(l).shoot(bu0031,bu031,2,5,2);
                        }
                    }

                    for (int i = 0; i < enemys3.size(); i++) {


                        // A fresh Random for each enemy rolls 1 to 5. A roll of 1, 4 or 5 (three
                        // chances in five) fires one shot, 2 fires a sixteen-way burst using the
                        // coin image, and 3 fires five shots numbered 17 to 21. The on-screen test
                        // uses strict bounds, so an enemy exactly on an edge does not fire.
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt((5)) + min1;
                        if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight
                                && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                            enemys3.get(i).shoot(bu21);
                            // Enemy shot sounds check only game.sound; abdcr applies to boss shots
                            // alone.
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight
                                && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                            enemys3.get(i).shoot(bu41,1);
                            enemys3.get(i).shoot(bu41,2);
                            enemys3.get(i).shoot(bu41,3);
                            enemys3.get(i).shoot(bu41,4);
                            enemys3.get(i).shoot(bu41,5);
                            enemys3.get(i).shoot(bu41,6);
                            enemys3.get(i).shoot(bu41,7);
                            enemys3.get(i).shoot(bu41,8);
                            enemys3.get(i).shoot(bu41,9);
                            enemys3.get(i).shoot(bu41,10);
                            enemys3.get(i).shoot(bu41,11);
                            enemys3.get(i).shoot(bu41,12);
                            enemys3.get(i).shoot(bu41,13);
                            enemys3.get(i).shoot(bu41,14);
                            enemys3.get(i).shoot(bu41,15);
                            enemys3.get(i).shoot(bu41,16);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight
                                && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                            enemys3.get(i).shoot(bu21,17);
                            enemys3.get(i).shoot(bu21,18);
                            enemys3.get(i).shoot(bu21,19);
                            enemys3.get(i).shoot(bu21,20);
                            enemys3.get(i).shoot(bu21,21);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                    for (int j = 0; j < enemys2.size(); j++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt((5)) + min1;
                        // The same 1 to 5 roll for Enemy2_11: three chances in five of one purple
                        // pair, one in five of three pink shots numbered 15 to 17, and one in five
                        // of five star shots numbered 6, 7, 10, 11 and 12.
                        if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight
                                && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {
                            enemys2.get(j).shoot(bu061,bu0061);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran2 == 2 && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight
                                && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {
                            enemys2.get(j).shoot(bu051,bu0051,15);
                            enemys2.get(j).shoot(bu051,bu0051,16);
                            enemys2.get(j).shoot(bu051,bu0051,17);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran2 == 3 && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight
                                && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {
                            enemys2.get(j).shoot(bu0041,bu041,6);
                            enemys2.get(j).shoot(bu0041,bu041,7);
                            enemys2.get(j).shoot(bu0041,bu041,10);
                            enemys2.get(j).shoot(bu0041,bu041,11);
                            enemys2.get(j).shoot(bu0041,bu041,12);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }

                    for (int k = 0; k < enemys.size(); k++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        // Enemy1_11 rolls 1 to 3, and its own ad field decides what each roll
                        // does. With ad 0, a roll of 2 or 3 fires a three-shot spread. With ad 1,
                        // a 2 fires nine star shots. With ad above 0, a 3 fires shots 17, 22 and
                        // 23. With ad above 1, a 2 fires three star shots. A roll of 1 fires one
                        // shot whatever ad is.
                        int ran3 = r3.nextInt((3)) + min1;
                        if (draw && ran3 == 1 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death) {
                            enemys.get(k).shoot(bu0011,bu011);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran3 == 2 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death && enemys.get(k).ad == 0) {
                            enemys.get(k).shoot(bu021,bu0021);
                            // The side shots pass -Screenhight/60, -Screenhight/60 and
                            // Screenhight/60, -Screenhight/60, which is ±32 and -32 on a 1920-high
                            // screen; the roll-3 spread below uses Screenhight/50, about 38.
                            enemys.get(k).shoot(bu021,bu0021,-Screenhight/60,-Screenhight/60);
                            enemys.get(k).shoot(bu021,bu0021,Screenhight/60,-Screenhight/60);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran3 == 3 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death && enemys.get(k).ad == 0) {
                            enemys.get(k).shoot(bu0021,bu021);
                            enemys.get(k).shoot(bu0021,bu021,-Screenhight/50,-Screenhight/50);
                            enemys.get(k).shoot(bu0021,bu021,Screenhight/50,-Screenhight/50);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran3 == 2 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death && enemys.get(k).ad == 1) {
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                            enemys.get(k).shoot(bu031,bu0031,1);
                            enemys.get(k).shoot(bu031,bu0031,7);
                            enemys.get(k).shoot(bu031,bu0031,4);
                            enemys.get(k).shoot(bu031,bu0031,3);
                            enemys.get(k).shoot(bu031,bu0031,5);
                            enemys.get(k).shoot(bu031,bu0031,9);
                            enemys.get(k).shoot(bu031,bu0031,11);
                            enemys.get(k).shoot(bu031,bu0031,13);
                            enemys.get(k).shoot(bu031,bu0031,15);
                        }
                        if (draw && ran3 == 3 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death && enemys.get(k).ad > 0) {
                            enemys.get(k).shoot(bu011,bu0011,17);
                            enemys.get(k).shoot(bu011,bu0011,22);
                            enemys.get(k).shoot(bu011,bu0011,23);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (draw && ran3 == 2 && enemys.get(k).y > 0 && enemys.get(k).y < Screenhight
                                && enemys.get(k).x < Screenwidth && enemys.get(k).x > 0 && !enemys.get(k).death && enemys.get(k).ad > 1) {
                            enemys.get(k).shoot(bu0041,bu041,17);
                            enemys.get(k).shoot(bu041,bu0041,23);
                            enemys.get(k).shoot(bu0041,bu041,22);
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }
                }
            }
        },0,2000);


        // Shield frame flicker every 100 ms, getting faster as game.count1 counts down. At 3,
        // shields turn false on multiples of 3 and true on multiples of 6 (both run at 6, leaving
        // true), a 600 ms cycle. At 2, even ticks turn them true and multiples of 4 turn them back
        // to false, a 400 ms cycle. At 1, every tick turns them false and even ticks turn them
        // true again, a 200 ms cycle.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel5.this) {

                if (!Pause_game) {

                    abc1++;
                    if(game.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if(shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if(!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    if(game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if(abc1 % 2 == 0 && !shields.get(i).change) {
                                shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if(abc1 % 4 == 0 && shields.get(i).change) {
                                shields.get(i).change = false;
                            }
                        }
                    }
                    if(game.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if(shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (abc1 % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if(!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                }
                }
            }
        },0,100);


        // Countdown timer, once a second, run without the panel lock; it only touches laps and the
        // two Game5 counters. Each decrement of game.count sends message 11, and each decrement of
        // game.count1 sends message 13.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                if (!Pause_game && laps > 0) {
                    laps--;
                }
                if (!Pause_game) {
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // game.count1 matters elsewhere too: while it is above zero the ship takes no
                    // damage from shots or contact and shields persist, it sets the t4 flicker
                    // rate, and once it reaches zero Update removes the shields.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }


                }
            }
        },0,1000);


        // Sprite frame timer, every 100 ms; it does nothing while the game is paused or once the
        // ship is dead. Each tick clears the change flag on the ship, on living enemies and the
        // boss, and on enemy and boss projectiles. Even ticks set the flag again, so it is true
        // after even ticks and false after odd ones.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel5.this) {
                // Because of the ship.death test, frame flips and the ship's own fire both stop
                // once the ship dies.
                if (!Pause_game && !ship.death) {

                    abc++;

                    // Any int modulo 1 is 0, so this block runs on every tick. The even-tick block
                    // below then sets the flags back, which is why the net effect alternates.
                    if (abc%1 == 0) {
                        ship.change = false;

                        for (int j = 0; j < enemys.size(); j++) {
                            if(enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = false;
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if(enemys.get(j) != null) {
                                // Enemy1_11 projectiles are cast to BulletE and Enemy2_11
                                // projectiles to BulletEE, the same types Update and Draw use for
                                // those lists. A boss's getProjectiles list holds BulletE, and its
                                // getProjectilesE list holds BulletEE.
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if(projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if(p != null && p.change) {
                                            p.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if(enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if(projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe != null && pe.change) {
                                            pe.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if(projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee != null && peee.change) {
                                            peee.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if(projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee != null && pee.change) {
                                            pee.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        // Dead enemies and a dead boss are skipped, so they keep whatever change
                        // value they had when they died.
                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null && !bosss.get(j).death) {
                                bosss.get(j).change = false;
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if(enemys2.get(j) != null && !enemys2.get(j).death) {
                                enemys2.get(j).change = false;
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if(enemys3.get(j) != null && !enemys3.get(j).death) {
                                enemys3.get(j).change = false;
                            }
                        }
                    }//end of change skin

                    if (abc%2 == 0) {
                        ship.change = true;

                        for (int j = 0; j < enemys.size(); j++) {
                            if(enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = true;
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if(enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if(projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if(p != null && !p.change) {
                                            p.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if(projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee != null && !peee.change) {
                                            peee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if(projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee != null && !pee.change) {
                                            pee.change = true;
                                        }
                                    }
                                }
                            }
                        }


                        for (int j = 0; j < enemys2.size(); j++) {
                            if(enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if(projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe != null && !pe.change) {
                                            pe.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if(bosss.get(j) != null && !bosss.get(j).death) {
                                bosss.get(j).change = true;
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if(enemys2.get(j) != null && !enemys2.get(j).death) {
                                enemys2.get(j).change = true;
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if(enemys3.get(j) != null && !enemys3.get(j).death) {
                                enemys3.get(j).change = true;
                            }
                        }
                    }//end of change skin

                    // The ship fires on its own at a rate set by ship.b. Ship 0 fires three shots
                    // every third tick (300 ms), ship 2 fires seven shots every fourth tick (400
                    // ms), and ship 1 fires five shots every fifth tick (500 ms). The second
                    // argument is passed to shoot as given.
                    if(ship.b == 0) {
                        if (abc%3 == 0) {
                            ship.shoot(bu119,3);
                            ship.shoot(bu116,1);
                            ship.shoot(bu115,2);
                        }
                    }
                    if(ship.b == 2) {
                        if (abc%4 == 0) {
                            ship.shoot(bu119,0);
                            ship.shoot(bu115,6);
                            ship.shoot(bu116,1);
                            ship.shoot(bu117,2);
                            ship.shoot(bu118,3);
                            ship.shoot(bu115,4);
                            ship.shoot(bu116,5);
                        }
                    }
                    if(ship.b == 1) {
                        if (abc%5 == 0) {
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
        },0,100);
    }

    /**
     * Marks the loop as running before starting it. The isAlive check keeps a live thread from
     * being started a second time, which Thread.start rejects with IllegalThreadStateException.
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
     * Cancels all five timers when the view leaves its window. A cancelled Timer accepts no new
     * tasks, and only the constructor schedules them, so this panel's schedule cannot resume
     * afterwards.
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
     * Drags the ship by how far the finger moves, not to where the finger is. Touches count only
     * while the ship sits inside a margin of one twentieth of the screen on every side, and each
     * step is applied only if it keeps the ship inside that margin. Returning true makes the view
     * consume the gesture, so its move events keep arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!Pause_game && ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x < (Screenwidth - Screenwidth/20) && ship.y < (Screenhight - Screenhight/20)) {
            // ACTION_DOWN only records the start point, so the ship does not jump to where the
            // finger lands.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Horizontal step: with X at 500, a move to 530 and ship.x at 400, the ship goes
                // to 430, provided that stays below Screenwidth - Screenwidth/20 (1026 on a
                // 1080-wide screen). X is then reset to 530 even if the step was refused at the
                // margin, so refused movement is discarded rather than saved up.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < (Screenwidth - Screenwidth/20) && ab) {
                    ab = false;
                    if((int) event.getX() - X > 0 && ship.x +(int) event.getX() - X < Screenwidth - Screenwidth/20 ) {
                        ship.x +=(int) event.getX() - X;
                    }
                    if((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth/20 ) {
                        ship.x -= Math.abs((int) event.getX() - X);
                    }
                    if (!ab) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }

                // The vertical step mirrors the horizontal one, using Y and the height margin. ab
                // is already back to true after the horizontal block, so both axes can move on the
                // same event.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < (Screenhight - Screenhight/20) && ab) {
                    ab = false;
                    if((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight/20 ) {
                        ship.y += (int) event.getY() - Y;
                    }
                    if((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight/20 ) {
                        ship.y -= Math.abs((int) event.getY() - Y);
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
     * Paints back to front while holding the panel lock: black fill, background, coins, the ship's
     * bullets and bombs, enemy and boss bullets, the ship, the enemies, the boss, and finally the
     * shields, so they sit on top. A null canvas skips everything.
     */
    synchronized void Draw(Canvas canvas) {

        if (canvas != null) {

            canvas.drawColor(Color.BLACK);
            background.draw(canvas);


            // Coin drops are decided here, during drawing, and only while draw is true. Each
            // destroyed enemy whose take is 0 gets one roll, and take then becomes 1, so it never
            // rolls again.
            if (draw) {

                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if(e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        // Enemy1_11 rolls 0 to 6: a 3 drops three coins, a 2 drops two, a 1 drops
                        // one, and 0, 4, 5 or 6 drop nothing, so a drop happens three times in
                        // seven. Offsets are fractions of the width even on the y axis: on a
                        // 1080-wide screen, Screenwidth/(10*14) is 7 and Screenwidth/14 is 77.
                        Random rc = new Random();
                        int min1 = 0;
                        ran5 = rc.nextInt((7)) + min1;
                        if (ran5 == 3) {
                            coin = new Coin5(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin5(bu41, e.xx + Screenwidth / (10 * 14), e.yy + (Screenwidth / 14), this, 2);
                            coins.add(coin);
                            coin = new Coin5(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / (10 * 14), this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 2) {
                            coin = new Coin5(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin5(bu41, e.xx + Screenwidth / (10 * 28), e.yy + (Screenwidth / 6), this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 1) {
                            coin = new Coin5(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }

                        e.take = 1;
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if(e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        // Enemy2_11 rolls 0 to 3, and only a 1 drops anything (three coins), so a
                        // drop happens one time in four.
                        Random rc = new Random();
                        int min1 = 0;
                        ran6 = rc.nextInt((4)) + min1;
                        if (ran6 == 1) {
                            coin = new Coin5(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin5(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / (10 * 14), this, 2);
                            coins.add(coin);
                            coin = new Coin5(bu41, e.xx - Screenwidth / (10 * 14), e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                // Coins are drawn only during the waves, but Update keeps moving and collecting
                // them after draw turns false.
                for (int i1 = 0; i1 < coins.size(); i1++) {
                    Coin5 e = coins.get(i1);
                    if(e != null ) {
                        e.draw(canvas);
                    }
                }
            }

            // Draw asks the ship for its lists again each frame. The null test comes after the
            // cast, which a null element passes without error.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if(projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if(bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }

            for (int i = 0; i < (enemys.size()); i++) {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectilesE.size(); j++) {
                    BulletE pe = (BulletE) projectilesE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < (enemys2.size()); i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectilesEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectilesEE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < (enemys3.size()); i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectilesEEE.size(); j++) {
                    BulletE pe = (BulletE) projectilesEEE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < (bosss.size()); i++) {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectilesBEEE.size(); j++) {
                    BulletE be = (BulletE) projectilesBEEE.get(j);
                    if(be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectilesBEE.size(); j++) {
                    BulletEE be = (BulletEE) projectilesBEE.get(j);
                    if(be != null) {
                        be.Draw(canvas);
                    }
                }
            }


            // The ship is drawn after all the bullets and before the enemies and boss, so enemies
            // appear over it.
            ship.Draw(canvas);


            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if(e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if(e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if(e != null) {
                    Log.d("count: ","waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss1 b = bosss.get(i);
                b.Draw(canvas);
            }




            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if(shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    /**
     * Advances one frame by dt while holding the panel lock. Everything except ship.Update runs
     * only while the ship is alive: sprite and shield movement first, then enemy and boss shots
     * against shields and the ship, then bombs, then the ship's bullets against enemies and the
     * boss, then coins, and finally body contact. Damage is subtracted from both ship.hp and
     * game.health.
     */
    synchronized void Update(float dt) {

        // Runs before the death check, so the ship keeps updating after it dies while nothing else
        // does.
        ship.Update(dt);

        if (!ship.death) {

            background.Update(dt);

            if(draw) {

            }


            for (int i = 0; i < (enemys.size()); i++) {
                Enemy1_11 e = enemys.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < (enemys2.size()); i++) {
                Enemy2_11 e = enemys2.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < (enemys3.size()); i++) {
                Enemy3_11 e = enemys3.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }

            // Shields persist only while game.count1 is above zero. Once it reaches 0, each shield
            // the loop visits is removed, and from then on fewer shots are stopped.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = (Shield) shields.get(i);
                if(s2 != null) {
                    s2.Update(dt);
                }
                if(game.count1 == 0) {
                    shields.remove(i);
                }
            }

            for (int i = 0; i < (bosss.size()); i++) {
                Boss1 e = bosss.get(i);
                e.Update(dt);
            }

            // The ship's four outline points from GetArray are copied once per frame and reused by
            // every test against the ship below. bump takes exactly four points, so GetArray has
            // to supply at least four.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());

            // game.health holds the hit points: ship.hp is refreshed from it at the start of each
            // frame, and every hit below subtracts from both, so the two stay equal within a
            // frame.
            ship.hp = game.health;

            for (int j = 0; j < bosss.size(); j++) {
                // projectilesBEE is reassigned to each boss's list in turn; here the field is used
                // only as a loop variable.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if(projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Assigned on every frame, so each projectile has the hit frames wherever
                        // it was created.
                        be1.setBoomanimation(animation1);
                        // A projectile is updated and tested while its death flag is true; once
                        // the flag is false, it is removed from its list. The same rule applies to
                        // every projectile and bomb list in this method.
                        if (be1.death) {
                            be1.Update(dt);
                            for(int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // A shield contact sets up on the shot, the same flag a ship
                                    // hit sets, but deals no damage.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }


                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Full boss power minus the defence game.df, floored at 0.5. Power
                                // 6 with df 2 gives 4; with df 6 it gives 0, which is raised to
                                // 0.5, so every hit costs something.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // No damage is dealt and no message 3 is sent while game.count1 is
                                // above zero, but the death check below still runs.
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // At zero or less, the ship is marked dead and message 1 is sent;
                                // from the next frame, only ship.Update runs.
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

                // Shots in the boss's second list use half its power, 3 for power 6, before the
                // same defence and 0.5 floor; here the shield test runs before the death check
                // instead of inside it.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if(projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                        for(int ml = 0; ml < shields.size(); ml++) {
                            if(shields.get(ml) != null) {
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
                                float damage = bosss.get(j).power/2 - game.df;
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
                        } else {
                            projectilesBEEE.remove(i);
                        }
                    }
                }

            }

            for (int j = 0; j < enemys3.size(); j++) {
                if(enemys3.get(j) != null ) {
                    projectilesEEE = enemys3.get(j).getProjectiles();

                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if(projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);

                            for(int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml) != null) {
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
                                    // Enemy shots deal half the shooter's power: Enemy1_11 power 2
                                    // gives 1 and Enemy2_11 power 4 gives 2, before defence and
                                    // the 0.5 floor.
                                    float damage = enemys3.get(j).power/2 - game.df;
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
                            } else {
                                // The shot's bitmap reference is cleared before the shot leaves
                                // the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }

                        }

                    }

                }
            }


            for (int j = 0; j < enemys2.size(); j++) {
                if(enemys2.get(j) != null ) {
                    projectilesEE = enemys2.get(j).getProjectiles();

                    for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                        if(projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);

                            for(int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml) != null) {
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
                                    float damage = enemys2.get(j).power/2 - game.df;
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
                            } else {
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }

                        }

                    }

                }
            }


            for (int j = 0; j < enemys.size(); j++) {
                if(enemys.get(j) != null ) {
                    projectilesE = enemys.get(j).getProjectiles();

                    for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                        if(projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);

                            for(int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml) != null) {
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
                                    float damage = enemys.get(j).power/2 - game.df;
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
                            } else {
                                projectilesE.remove(i);
                            }

                        }

                    }

                }
            }

            // A live bomb whose up flag is set hits every enemy and the boss whose x and y lie
            // within 0 and the screen size inclusive, for 50 hit points each time this runs. That
            // destroys a 20- or 40-point enemy at once, while the 1500-point boss needs 30 hits.
            // Message 21 requests the blast sound when game.sound is 0.
            for (int i = 0; i < bombs.size(); i++) {
                if(bombs.get(i) != null) {
                    final Bomb bp = (Bomb) bombs.get(i);
                    // Bombs receive the large 16-entry blast frames on every frame.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            if(game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j2 =0; j2 < enemys3.size();j2++) {
                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0
                                        && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    enemys3.get(j2).hpe = enemys3.get(j2).hpe - 50;
                                    if (enemys3.get(j2).hpe <= 0) {
                                        // A kill marks the enemy dead, moves it to 30000, 30000,
                                        // outside the bounds that enemy firing and bomb hits
                                        // require, and sends message 7; Enemy2_11 kills send 6 and
                                        // Enemy1_11 kills send 8.
                                        enemys3.get(j2).death = true;
                                        enemys3.get(j2).setX(30000);
                                        enemys3.get(j2).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j3 =0; j3 < enemys2.size();j3++) {
                                if (enemys2.get(j3) != null && enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0
                                        && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {
                                    enemys2.get(j3).hpe = enemys2.get(j3).hpe - 50;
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
                            for (int j4 =0; j4 < enemys.size();j4++) {
                                if (enemys.get(j4) != null && enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0
                                        && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
                                    enemys.get(j4).hpe = enemys.get(j4).hpe - 50;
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
                            // Each bomb hit on the boss sends message 14, whether or not it kills.
                            for (int j5 =0; j5 < bosss.size();j5++) {
                                if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0
                                        && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                    bosss.get(j5).hpe = bosss.get(j5).hpe - 50;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j5).hpe <= 0) {
                                        bosss.get(j5).death = true;
                                        bosss.get(j5).setX(30000);
                                        bosss.get(j5).setY(30000);
                                        // The boss's death sets abdcr to 1 and sends message 20;
                                        // unless the game is paused, it also posts message 12 to
                                        // go out three seconds later.
                                        abdcr = 1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);
                                        if (!Pause_game) {
                                            // View.postDelayed runs the Runnable on the view's UI
                                            // thread, so message 12 is sent from there rather than
                                            // from the game loop.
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

            // Each live player bullet is tested against the boss, then enemys3, enemys2 and
            // enemys, and every contact costs the target game.power hit points. The loops do not
            // stop at a hit, so a bullet overlapping two targets in one frame damages both.
            for (int i = 0; i < projectiles.size(); i++) {
                if(projectiles.get(i) != null) {
                    final Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for(int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // With game.power 10, the boss falls after 150 hits; each hit
                                // sends message 14.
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
                                    if (!Pause_game) {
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
                        for(int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2), enem_point3.get(3))) {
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
                        for(int j = 0; j < enemys2.size(); j++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2), enem_point2.get(3))) {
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
                        for(int j = 0; j < enemys.size(); j++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2), enem_point1.get(3))) {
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
                        projectiles.remove(i);
                    }
                }
            }

            // Unlike projectiles, a coin is live while its death flag is false. A live coin moves,
            // and on touching the ship it is marked collected and message 0 is sent; the next
            // frame removes it.
            for (int i =0; i < coins.size();i++) {
                if(coins.get(i) != null) {
                    Coin5 e = coins.get(i);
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



            // Touching a body costs the ship a flat 5 health and sends message 4, but only while
            // count1 is 0.
            for(int i = 0; i < bosss.size(); i++) {
                // The boss takes no damage from contact, unlike the enemies below.
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))
                        && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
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

            // Ramming: the two tests below have opposite game.count1 conditions, so exactly one
            // applies to each overlap. Either way, the enemy loses game.power; only when count1 is
            // 0 does the ship also lose 5 and message 4 go out. An overlap lasting several frames
            // repeats this each frame, so with game.power 5 a 20-point enemy dies on the fourth
            // frame, having cost 20 health.
            for(int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))
                        && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
                    if (enemys3.get(i).hpe <= 0) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg3 = game.handler.obtainMessage();
                        msg3.what = 7;
                        game.handler.sendMessage(msg3);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }

                // With count1 above zero, the ship rams without harm: the enemy still loses
                // game.power, and a kill still sends message 7.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))
                        && game.count1 != 0) {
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

            for(int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))
                        && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
                    if (enemys2.get(i).hpe <= 0) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg3 = game.handler.obtainMessage();
                        msg3.what = 6;
                        game.handler.sendMessage(msg3);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))
                        && game.count1 != 0) {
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

            for(int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))
                        && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys.get(i).hpe = enemys.get(i).hpe - game.power;
                    if (enemys.get(i).hpe <= 0) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg3 = game.handler.obtainMessage();
                        msg3.what = 8;
                        game.handler.sendMessage(msg3);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))
                        && game.count1 != 0) {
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
        }//end of if ship death

    }//end of update

}
