/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor decodes every sprite,
 * scales it to a fraction of the screen size, builds the player's ship from game.ship and starts
 * five java.util.Timer schedules. One one-second task spawns six-enemy waves from seven fixed
 * layouts. A two-second task makes bosses and on-screen enemies fire, two 100 ms tasks flip
 * two-frame animation flags, blink shields and fire the ship, and a second one-second task counts
 * down the game's counters. Update(dt) moves every object and settles hits between bullets, bombs,
 * coins, shields, enemies, bosses and the ship, and Draw(canvas) paints them in a fixed order;
 * both share the panel's monitor with all timer tasks except the countdown. The panel writes game
 * fields such as health, foes and call, and reports events to game.handler as Message objects with
 * numeric what codes.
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
 * Holds all level state in package-visible fields shared by the touch handler, the five timer
 * threads and the per-frame methods. Touch events arrive on the UI thread and timer tasks on their
 * own Timer threads. Every piece of code that walks the enemy, bullet or shield lists either is a
 * synchronized method or runs inside synchronized(GamePanel15.this), so only one of them touches
 * the lists at a time.
 */
public class GamePanel15 extends SurfaceView implements SurfaceHolder.Callback
{
    public BarrierManager BM;
    /**
     * When true, the timer tasks skip their work, onTouchEvent ignores input and a boss kill
     * schedules no delayed message 12. Draw and Update do not read it.
     */
    public boolean Pause_game;
    /**
     * All five timers, kept so onDetachedFromWindow can cancel each one; a Timer's thread keeps
     * running its tasks until it is cancelled.
     */
    private Timer[] timers;
    int screh;
    int screw;
    /**
     * Counts 100 ms ticks of the ship timer while the ship is alive. Odd values leave the
     * two-frame change flags false and even values set them true, while the remainder by 3, 4 or 5
     * paces the ship's normal fire rate.
     */
    int shipTicks=0;
    /**
     * Counts 100 ms ticks of the shield timer while unpaused; its remainders by 1, 2, 3, 4 and 6
     * time the shield blink for each count1 value.
     */
    int shieldTicks=0;
    /**
     * Number of wave triggers so far. A trigger that raises it to 1 through 8 spawns a layout; one
     * that raises it to 9 or more sets draw to false instead.
     */
    int waves=0;
    /**
     * Wave spawning waits while this is above 0; the countdown task lowers it by one each unpaused
     * second until it reaches 0.
     */
    int laps=0;
    boolean boolFlagBo=false;
    public float ShipSpeed;
    /**
     * Stays 0 until the first wave. That wave picks a random starting layout and sets this to 1,
     * so the random pick happens once.
     */
    int spawnMode=0;
    /**
     * Starts at a random 1..7 and grows by one after every wave; the layout is chosen by
     * wavePattern % 7, so waves walk through the seven layouts in order. A start of 5 gives
     * layouts 5, 6, 0, 1, 2, 3, 4, 5 for waves one to eight.
     */
    int wavePattern=0;
    /**
     * Last coin-drop roll made in Draw: A for a dead Enemy1_11 (range 0..6), B for a dead
     * Enemy2_11 (range 0..3).
     */
    int coinRollA=0;
    int coinRollB=0;
    /**
     * Scaled shield images. The decoded sources shieldBitmap and shieldBitmapAlt are recycled and
     * nulled at the end of the constructor, so only abde01 and scaledShieldBitmapAlt hold pixels
     * afterwards.
     */
    Bitmap shieldBitmap,abde01,shieldBitmapAlt,scaledShieldBitmapAlt;
    /**
     * Scratch references that Update points at one enemy's or boss's bullet list at a time; each
     * is reassigned before it is read.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    /**
     * Enemy frames. Each abdeaN is the scaled first frame and adeaN the scaled second frame,
     * passed in that order to the enemy constructors. The full-size decodes abdaN and adaN are
     * recycled once scaling is done.
     */
    Bitmap boss11,boss21,abda4,abdea4,ada4,adea4,abda5,abdea5,ada5,adea5,
            abda6,abdea6,ada6,adea6,abda7,abdea7,ada7,adea7,abda8,abdea8,ada8,adea8;
    /**
     * Bullet images in pairs: the shorter name holds the full-size decode, which is recycled, and
     * the longer name holds the small scaled copy that the shoot calls receive.
     */
    Bitmap bu01,bu011,bu001,bu0011,bu02,bu021,bu002,bu0021,bu03,bu031,bu003,bu0031,bu04,bu041,bu004,bu0041,bu05,bu051,bu005,bu0051 ;
    Bitmap bu1,bu11,bu12,bu112,bu13,bu113,bu14,bu114,bu15,bu115,bu16,bu116,bu17,bu117,bu18,bu118,bu19,bu119,bu2,bu21,bu3,bu31,bu4,bu41,bu06,bu061,bu006,bu0061;
    /**
     * Advances only on wave triggers that land on a second divisible by 3.
     */
    int num1=0;
    /**
     * Counts unpaused two-second fire ticks while draw is true; its divisibility by 3, 4, 5 and 6
     * picks each boss's pattern.
     */
    int numb=0;
    int nump=0;
    /**
     * Latch that becomes 1 on the first wave trigger after the eighth wave and lets message 9 be
     * posted from then on.
     */
    int num2=0;
    ArrayList<Coin15> coins = new ArrayList<>();
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    ArrayList<Shield> shields = new ArrayList<>();
    ArrayList<Boss1> bosss = new ArrayList<>();
    /**
     * volatile so the reference written in the constructor is seen by other threads; the thread
     * object is created once and started in surfaceCreated.
     */
    public volatile MainThread15 thread;
    public Background15 background;
    public Ship ship;
    public Game15 game;
    /**
     * Scratch holders for the most recently created enemy; the enemys, enemys2 and enemys3 lists
     * keep every spawned object.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;public Enemy3_11 enemy3;
    public Boss1 boss;
    public Coin15 coin;
    public Bullet bullet;
    /**
     * The ship's projectile and bomb lists, fetched once in the constructor. Update walks these
     * fields, while Draw asks the ship for its lists again each frame.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Explosion frame lists. animation goes to the ship, animation1 to every bullet on each
     * Update, and animation2 to each spawned enemy. animation4 goes to bombs and holds four large
     * frames, each repeated four times.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shipBitmapAlt = null;
    Bitmap scaledShipBitmapAlt = null;
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
    Bitmap b01 = null;
    Bitmap b02 = null;
    Bitmap b03 = null;
    Bitmap b04 = null;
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
    Bitmap shipBitmap=null;
    Bitmap shipBitmapScaled=null;
    Bitmap ada1=null;
    Bitmap adea =null;
    Bitmap abda=null;
    Bitmap abdea=null;
    Bitmap ada2=null;
    Bitmap adea2 =null;
    Bitmap abda2=null;
    Bitmap abdea2=null;Bitmap ada3=null;
    Bitmap adea3 =null;
    Bitmap abda3=null;
    Bitmap abdea3=null;
    /**
     * Anchor of the current drag; after each checked step it moves to the finger, so each move is
     * measured from the last position.
     */
    int touchStartX=0;
    int touchStartY=0;
    int num=0;
    /**
     * Gates one step of each axis per move event. It is cleared and restored inside the same
     * branch, so it is true again whenever the next branch starts.
     */
    boolean touchReady=true;
    /**
     * Set to 1 whenever a boss's hit points reach 0 in Update.
     */
    int abdcr=0;
    /**
     * Screen size from the constructor. Every sprite size, spawn point, on-screen test and drag
     * limit is a fraction of these.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Three images decoded and scaled to 1/17 of the width by 1/14 of the height, e.g. 63 by 137
     * on a 1080 by 1920 screen.
     */
    Bitmap lazer,lazer1,single,single1,split,split1;
    /**
     * Builds all sprites and the ship, then starts the timers with zero delay, so the timers tick
     * before surfaceCreated starts the frame thread. The game object must already carry ship,
     * sound, handler and the counters, because the constructor and the timer tasks read them.
     */
    public GamePanel15(Context context,Game15 game,int Screenwidth1,int Screenhight1)
    {
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        // Each sprite is decoded at full size and then scaled in proportion to the screen. On a
        // 1080 by 1920 screen the shield becomes 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth*3/12, Screenhight*3/16, true);
        shieldBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        scaledShieldBitmapAlt = Bitmap.createScaledBitmap(shieldBitmapAlt, Screenwidth*3/12, Screenhight*3/16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // The boss takes half the width and a quarter of the height (540 by 480 on 1080 by 1920);
        // the background below is scaled to fill the screen exactly.
        boss21 = Bitmap.createScaledBitmap(boss11, (Screenwidth/2), Screenhight/4, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy frame sizes vary by pair: pairs 1 to 3 are 1/6 of the width by 1/12 or 1/9 of the
        // height, pairs 4 and 5 are 1/7 by 1/14, and pairs 6 to 8 are 1/5 by 1/10. This pair is
        // 180 by 160 on 1080 by 1920.
        abdea = Bitmap.createScaledBitmap(abda, (Screenwidth/6), Screenhight/12, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, (Screenwidth/6), Screenhight/12, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, (Screenwidth/6), Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, (Screenwidth/6), Screenhight/9, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, (Screenwidth/6), Screenhight/12, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, (Screenwidth/6), Screenhight/12, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, (Screenwidth/7), Screenhight/14, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, (Screenwidth/7), Screenhight/14, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, (Screenwidth/7), Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, (Screenwidth/7), Screenhight/14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, (Screenwidth/5), Screenhight/10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, (Screenwidth/5), Screenhight/10, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, (Screenwidth/5), Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, (Screenwidth/5), Screenhight/10, true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, (Screenwidth/5), Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, (Screenwidth/5), Screenhight/10, true);
        // Enemy bullet images are 1/40 to 1/20 of the width wide; this pair is 1080/30 = 36 by
        // 1920/24 = 80 pixels.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, (Screenwidth/30), Screenhight/24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, (Screenwidth/30), Screenhight/24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, (Screenwidth/30), Screenhight/24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, (Screenwidth/30), Screenhight/24, true);
        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, (Screenwidth/24), Screenhight/24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, (Screenwidth/24), Screenhight/24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, (Screenwidth/24), Screenhight/24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, (Screenwidth/24), Screenhight/24, true);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, (Screenwidth/24), Screenhight/16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, (Screenwidth/24), Screenhight/16, true);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, (Screenwidth/20), Screenhight/10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, (Screenwidth/20), Screenhight/10, true);
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, (Screenwidth/20), Screenhight/16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, (Screenwidth/14), Screenhight/16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, (Screenwidth/14), Screenhight/16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, (Screenwidth/30), Screenhight/12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, (Screenwidth/40), Screenhight/12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, (Screenwidth/40), Screenhight/12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, (Screenwidth/40), Screenhight/14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, (Screenwidth/40), Screenhight/14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, (Screenwidth/40), Screenhight/14, true);
        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, (Screenwidth/20), Screenhight/16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, (Screenwidth/20), Screenhight/16, true);
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // The image scaled into bu41 (1080/40 = 27 by 1920/32 = 60) is used both for coins in Draw
        // and for Enemy3_11's sixteen shoot calls.
        bu41 = Bitmap.createScaledBitmap(bu4, (Screenwidth/40),Screenhight/32 , true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, (Screenwidth/17), Screenhight/14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, (Screenwidth/17), Screenhight/14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, (Screenwidth/17), Screenhight/14, true);
        // Registers the panel for surface callbacks, so surfaceCreated can start the frame thread
        // once the surface exists.
        getHolder().addCallback(this);
        this.game=game;
        // The thread gets the holder and the panel but is started only in surfaceCreated.
        thread=new MainThread15(getHolder(), this);
        background = new Background15(abcde,Screenwidth1,this);
        // game.ship picks one of three ship image pairs and sets ship.b to match; ship.b later
        // selects the firing pattern in the ship timer. For any value other than 0, 1 or 2, ship
        // stays null and the getProjectiles call below throws a NullPointerException.
        if(game.ship==0){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth/6), Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, (Screenwidth/6), Screenhight/8, true);
            // The ship starts centred at half the width and 9/10 of the height (x 540, y 1728 on
            // 1080 by 1920) and is given the screen size.
            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=0;
        }
        if(game.ship==1){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth/6), Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, (Screenwidth/6), Screenhight/8, true);
            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=1;
        }
        if(game.ship==2){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth/6), Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, (Screenwidth/6), Screenhight/8, true);
            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=2;
        }
        // These are fetched after the ship exists. Update walks projectiles and bombs, and the
        // shield timer and the collision tests use shields.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields=ship.getShields();
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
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
        // Large blast frames are scaled from the blue sources to 7/10 of the width by 1/3 of the
        // height (756 by 640 on 1080 by 1920). This must run before those sources are recycled
        // below.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3, true);
        // Each of the four blast frames is added four times, giving 16 entries in which every
        // image fills four consecutive slots.
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3, true); animation4.add(b0012);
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
        // The other three lists hold each of their four frames once: small explosions for the
        // ship, blue frames for bullets and boom frames for enemies.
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
        // Releases the full-size decodes now that every scaled copy exists and nulls each field.
        // If any of these blocks moved above a createScaledBitmap call that reads the same source,
        // the scaler would be handed a recycled bitmap.
        if (shieldBitmapAlt != null) {
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;}
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;}
        if (boss11 != null) {
            boss11.recycle();
            boss11 = null;}
        if (abcd != null) {
            abcd.recycle();
            abcd = null;}
        if (ada1 != null) {
            ada1.recycle();
            ada1 = null;}
        if (abda != null) {
            abda.recycle();
            abda = null;}
        if (ada2 != null) {
            ada2.recycle();
            ada2 = null;}
        if (abda2 != null) {
            abda2.recycle();
            abda2 = null;}
        if (ada3 != null) {
            ada3.recycle();
            ada3 = null;}
        if (abda3 != null) {
            abda3.recycle();
            abda3 = null;}
        if (ada4 != null) {
            ada4.recycle();
            ada4 = null;}
        if (abda4 != null) {
            abda4.recycle();
            abda4 = null;}
        if (ada5 != null) {
            ada5.recycle();
            ada5 = null;}
        if (abda5 != null) {
            abda5.recycle();
            abda5 = null;}
        if (ada6 != null) {
            ada6.recycle();
            ada6 = null;}
        if (abda6 != null) {
            abda6.recycle();
            abda6 = null;}
        if (ada7 != null) {
            ada7.recycle();
            ada7 = null;}
        if (abda7 != null) {
            abda7.recycle();
            abda7 = null;}
        if (ada8 != null) {
            ada8.recycle();
            ada8 = null;}
        if (abda8 != null) {
            abda8.recycle();
            abda8 = null;}
        if (bu001 != null) {
            bu001.recycle();
            bu001 = null;}
        if (bu01 != null) {
            bu01.recycle();
            bu01 = null;}
        if (bu002 != null) {
            bu002.recycle();
            bu002 = null;}
        if (bu02 != null) {
            bu02.recycle();
            bu02 = null;}
        if (bu03!= null) {
            bu03.recycle();
            bu03 = null;}
        if (bu003 != null) {
            bu003.recycle();
            bu003 = null;}
        if (bu004 != null) {
            bu004.recycle();
            bu004 = null;}
        if (bu04 != null) {
            bu04.recycle();
            bu04 = null;}
        if (bu05 != null) {
            bu05.recycle();
            bu05 = null;}
        if (bu005 != null) {
            bu005.recycle();
            bu005 = null;}
        if (bu06 != null) {
            bu06.recycle();
            bu06 = null;}
        if (bu006 != null) {
            bu006.recycle();
            bu006 = null;}
        if (bu1 != null) {
            bu1.recycle();
            bu1 = null;}
        if (bu12 != null) {
            bu12.recycle();
            bu12= null;}
        if (bu13 != null) {
            bu13.recycle();
            bu13= null;}
        if (bu14 != null) {
            bu14.recycle();
            bu14= null;}
        if (bu15 != null) {
            bu15.recycle();
            bu15= null;}
        if (bu16 != null) {
            bu16.recycle();
            bu16= null;}
        if (bu17 != null) {
            bu17.recycle();
            bu17= null;}
        if (bu18 != null) {
            bu18.recycle();
            bu18= null;}
        if (bu19 != null) {
            bu19.recycle();
            bu19= null;}
        if (bu2 != null) {
            bu2.recycle();
            bu2 = null;}
        if (bu4 != null) {
            bu4.recycle();
            bu4 = null;}
        if (bu3 != null) {
            bu3.recycle();
            bu3 = null;}
        if (shipBitmapAlt != null) {
            shipBitmapAlt.recycle();
            shipBitmapAlt = null;}
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;}
        if (b4 != null) {
            b4.recycle();
            b4 = null;}
        if (b3 != null) {
            b3.recycle();
            b3 = null;}
        if (b2 != null) {
            b2.recycle();
            b2 = null;}
        if (b1 != null) {
            b1.recycle();
            b1 = null;}
        if (b41 != null) {
            b41.recycle();
            b41 = null;}
        if (b31 != null) {
            b31.recycle();
            b31 = null;}
        if (b21 != null) {
            b21.recycle();
            b21 = null;}
        if (b11 != null) {
            b11.recycle();
            b11 = null;}
        if (b42 != null) {
            b42.recycle();
            b42 = null;}
        if (b32 != null) {
            b32.recycle();
            b32 = null;}
        if (b22 != null) {
            b22.recycle();
            b22 = null;}
        if (b12 != null) {
            b12.recycle();
            b12 = null;}
        // The ship gets the four small explosion frames.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // A quarter of the width: 270 on a 1080-wide screen.
        ShipSpeed= (float) Screenwidth/4;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread. Tasks on different
        // timers can therefore overlap with each other and with Draw and Update, and the
        // synchronized blocks make them take turns on the panel's monitor.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};
        // Pause_game still holds its default false during construction, so this schedule is always
        // made.
        if(!Pause_game){
            // Wave task, every 1000 ms. It counts unpaused seconds in num, spawns the next wave
            // when game.foes is 6 and game.call is 1, and ends the wave phase after eight waves.
            t.scheduleAtFixedRate(
                    new TimerTask() {
                        public void run() {
                            synchronized (GamePanel15.this) {
                            if(!Pause_game)
                            {num++;
                            }

                            // A wave starts only when game.foes is 6, game.call is 1 and laps is
                            // 0. Both game fields are reset to 0 here, so the next wave waits
                            // until they are set again; every layout below adds exactly six
                            // enemies.
                            if(game.foes==6&&game.call==1&&laps==0&&!Pause_game){
                                game.foes=0;
                                game.call=0;
                                waves++;
                                // Triggers 1 to 8 spawn a layout. On the ninth, the else branch
                                // turns draw off, which stops coin drops and all enemy and boss
                                // fire in the two-second task.
                                if(waves<9){
                                    // nextInt(7)+1 gives 1..7, so only the first layout is random;
                                    // the following ones come from the increment after each wave.
                                    if(spawnMode==0){
                                        Random r4 = new Random();
                                        int ran3 = r4.nextInt(7)+1; wavePattern = ran3; spawnMode=1;
                                    }
                                    if(waves>1){
                                    }
                                    // Layout 1: four Enemy1_11 and two Enemy2_11. Spawn points lie
                                    // off screen: x at 5/4 of the width is right of the edge (1350
                                    // on 1080), a negative x is left of it, and y at -1/10 of the
                                    // height is above the top. Every enemy gets 60 hit points,
                                    // power 5 and the boom frames.
                                    if(wavePattern%7 == 1)
                                    {
                                        Log.d("count: ", 6+""+waves);
                                        enemy = new Enemy1_11(abdea7,adea7,Screenwidth*5/4,Screenhight*2/10,Screenwidth,Screenhight,22,1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea7,adea7,Screenwidth/2,-Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea8,adea8,Screenwidth*5/4+Screenwidth*1/7,Screenhight*3/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea8,adea8,Screenwidth*5/4+Screenwidth*3/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea,adea,-Screenwidth*1/4,Screenhight*2/10,Screenwidth,Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                    }

                                    // Layout 2: five Enemy1_11 staggered in x by sevenths of the
                                    // width (1080*5/7 = 771 beyond the right spawn line for the
                                    // first), plus one Enemy2_11 above the right edge.
                                    if(wavePattern%7  == 2)
                                    {
                                        Log.d("count: ", 5+""+waves);
                                        enemy = new Enemy1_11(abdea4,adea4,Screenwidth*5/4+Screenwidth*5/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea,adea,-Screenwidth/4-Screenwidth*1/7,Screenhight*3/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2,adea2,-Screenwidth*1/4-Screenwidth*2/7,Screenhight*4/10,Screenwidth,Screenhight,23,1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea6,adea6,Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea8,adea8,-Screenwidth*1/4-Screenwidth*3/7,Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea7,adea7,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                    }

                                    // Layout 3: two Enemy2_11, one centred at half the width, and
                                    // four Enemy1_11 at 2/10, 3/10 and 4/10 of the height.
                                    if(wavePattern%7  == 3)
                                    {
                                        Log.d("count: ", 4+""+waves);
                                        enemy2 = new Enemy2_11(abdea8,adea8,Screenwidth/2,-Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea4,adea4,Screenwidth*5/4+Screenwidth*3/7,Screenhight*4/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea3,adea3,-Screenwidth/4-Screenwidth*1/7,Screenhight*3/10,Screenwidth,Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2,adea2,Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea8,adea8,-Screenwidth/4,Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                    }

                                    // Layout 4: two Enemy2_11 above the top and four Enemy1_11
                                    // entering from both sides.
                                    if(wavePattern%7  == 4)
                                    {
                                        Log.d("count: ", 3+""+waves);
                                        enemy2 = new Enemy2_11(abdea3,adea3,Screenwidth/2,-Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea,adea,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea4,adea4,Screenwidth*5/4,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea7,adea7,-Screenwidth*1/4,Screenhight*4/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea8,adea8,-Screenwidth*1/4-Screenwidth*2/7,Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea7,adea7,Screenwidth*5/4+Screenwidth/7,Screenhight*4/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                    }

                                    // Layout 5: two Enemy2_11 and four Enemy1_11, two of them
                                    // lowered by an extra ninth of the height (1920/9 = 213).
                                    if(wavePattern%7  == 5)
                                    {
                                        Log.d("count: ", 4+""+waves);
                                        enemy2 = new Enemy2_11(abdea4,adea4,Screenwidth/2,-Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea3,adea3,Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea8,adea8,Screenwidth*5/4+Screenwidth*3/7,Screenhight*2/10+Screenhight*1/9,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea8,adea8,-Screenwidth/4-Screenwidth*3/7,Screenhight*4/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2,adea2,-Screenwidth/4-Screenwidth*1/7,Screenhight*2/10+Screenhight*1/9,Screenwidth,Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                    }

                                    // Layout 6: five Enemy1_11 from both sides and one Enemy2_11
                                    // above the right edge.
                                    if(wavePattern%7  == 6)
                                    {
                                        Log.d("count: ", 4+""+waves);
                                        enemy = new Enemy1_11(abdea8,adea8,-Screenwidth/4-Screenwidth*3/7,Screenhight*3/10,Screenwidth,Screenhight,23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea2,adea2,Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea7,adea7,-Screenwidth/4-Screenwidth*1/7,Screenhight*1/10+Screenhight*1/9,Screenwidth,Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea,adea,Screenwidth*5/4+Screenwidth*3/7,Screenhight*3/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea3,adea3,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy = new Enemy1_11(abdea4,adea4,Screenwidth*5/4+Screenwidth*1/7,Screenhight*4/10,Screenwidth,Screenhight,22,1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                    }

                                    // wavePattern % 7 is 0 when the counter is a multiple of 7.
                                    // This layout has three Enemy1_11 and three Enemy2_11, the
                                    // last entering above the left edge.
                                    if(wavePattern%7  == 0)
                                    {
                                        Log.d("count: ", 4+""+waves);
                                        enemy = new Enemy1_11(abdea2,adea2,Screenwidth*5/4+Screenwidth*1/7,Screenhight*4/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea4,adea4,Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy = new Enemy1_11(abdea,adea,-Screenwidth/4-Screenwidth*1/7,Screenhight*1/10+Screenhight*1/9,Screenwidth,Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=60;
                                        enemy.power=5;
                                        enemys.add(enemy);
                                        enemy2 = new Enemy2_11(abdea7,adea7,Screenwidth/2,-Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth*5/4,-Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                        enemy2 = new Enemy2_11(abdea8,adea8,-Screenwidth/4,-Screenhight*1/10,Screenwidth,Screenhight,9,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=60;
                                        enemy2.power=5;
                                        enemys2.add(enemy2);
                                    }
                                    // Advances the layout for the next wave; the counter only
                                    // grows, and the modulo keeps it cycling through the seven
                                    // cases.
                                    wavePattern++;
                                }
                                else {
                                    // draw is never set back to true in this class, so the wave
                                    // phase ends for good here.
                                    draw=false;
                                }
                                // num1 only advances inside this wave branch, on triggers that
                                // fall on a second divisible by 3.
                                if(num%3==0&&!Pause_game){num1++;}
                                // The first trigger after the waves end sets num2 to 1. The next
                                // test in the same pass already sees 1, so message 9 is posted at
                                // once, and again on any later trigger while game.lose is 0.
                                if(!draw&&!Pause_game&&(game.lose==0)&&num2==0){
                                    num2=1;}
                                if(!draw&&!Pause_game&&(game.lose==0)&&num2==1){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);}
                            }
                            // From the sixth unpaused second on, ship.start is cleared on every
                            // tick, whether or not a wave spawned.
                            if(num>=6&&!Pause_game){ship.start=false;
                            }
                            }
                        }
                    }, 0, 1000);}
        // Fire task, every 2000 ms. While unpaused and draw is true, each boss fires one pattern
        // chosen by numb, and each alive, on-screen enemy rolls a random pattern. When game.sound
        // is 0, sound requests go out as message 19 for boss fire and 18 for enemy fire.
        t1.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        synchronized (GamePanel15.this) {
                        if(!Pause_game&&draw) {
                            numb++;
                            for (int i = 0; i < bosss.size(); i++) {
                                // numb % 1 is always 0, so this block runs when numb is divisible
                                // by none of 3, 4, 5 and 6. The four blocks are exclusive and
                                // together cover every value: 1, 2, 7 and 11 run this one; 3, 4, 8
                                // and 9 the sixteen-call block; 5, 10, 15 and 20 the single star
                                // shot; 6 and 12 the five-call block.
                                if((numb%1==0||numb%2==0)&&numb%5!=0&&numb%6!=0&&numb%3!=0&&numb%4!=0){
                                    bosss.get(i).shoot(bu0061,bu061);
                                    if(game.sound==0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);}}
                                // Sixteen shoot calls with indices 1 to 16, alternating which of
                                // the two images is passed first.
                                if((numb%3==0||numb%4==0)&&numb%5!=0&&numb%6!=0){
                                    bosss.get(i).shoot(bu021,bu0021, 2, 1);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 2);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 3);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 4);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 5);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 6);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 7);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 8);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 9);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 10);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 11);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 12);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 13);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 14);
                                    bosss.get(i).shoot(bu021,bu0021, 2, 15);
                                    bosss.get(i).shoot(bu0021,bu021, 2, 16);
                                    if(game.sound==0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);}}
                                // Multiples of 5 that are not multiples of 6 fire one shot with
                                // the star images.
                                if(numb%5==0&&numb%6!=0){
                                    bosss.get(i).shoot(bu031,bu0031, 2);
                                    if(game.sound==0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);}}
                                // Multiples of 6 always land here, including 30 and 60, which are
                                // also multiples of 5.
                                if(numb%6==0){
                                    bosss.get(i).shoot(bu0031,bu031, 2, 1, 2);
                                    bosss.get(i).shoot(bu031,bu0031, 2, 2, 2);
                                    bosss.get(i).shoot(bu0031,bu031, 2, 3, 2);
                                    bosss.get(i).shoot(bu031,bu0031, 2, 4, 2);
                                    bosss.get(i).shoot(bu0031,bu031, 2, 5, 2);
                                    if(game.sound==0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);}}
                            }
                            // A new Random per enemy rolls 1..5. Rolls 1, 4 and 5 (three chances
                            // in five) fire one shot, 2 fires sixteen shots with the bu41 image,
                            // and 3 fires five shots with indices 17 to 21. Only an alive enemy
                            // strictly inside the screen (0 < x < width, 0 < y < height) fires, so
                            // enemies at off-screen spawn points or parked at 30000 stay silent.
                            for (int i = 0; i < enemys3.size(); i++) {
                                Random r1 = new Random();
                                int ran1 = r1.nextInt(5)+1;
                                if(i<enemys3.size() && enemys3.get(i)!=null  ) {
                                    if((ran1==1||ran1==4||ran1==5)&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bu21);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }

                                    if(ran1==2&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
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
                                        enemys3.get(i).shoot(bu41, 16);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran1==3&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bu21,17);
                                        enemys3.get(i).shoot(bu21,18);
                                        enemys3.get(i).shoot(bu21,19);
                                        enemys3.get(i).shoot(bu21,20);
                                        enemys3.get(i).shoot(bu21, 21);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                }
                            }

                            // Enemy2_11 uses the same 1..5 roll and on-screen test. Rolls 1, 4 and
                            // 5 fire one shot with the purple pair, 2 fires three pink shots with
                            // indices 15 to 17, and 3 fires five star shots with indices 6, 7, 10,
                            // 11 and 12.
                            for (int i = 0; i < enemys2.size(); i++) {
                                Random r2 = new Random();
                                int ran2 = r2.nextInt(5)+1;
                                if(i<enemys2.size() && enemys2.get(i)!=null  ) {
                                    if((ran2==1||ran2==4||ran2==5)&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&& enemys2.get(i).x>0&&!enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu061,bu0061);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}

                                    }
                                    if(ran2==2&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&& enemys2.get(i).x>0&&!enemys2.get(i).death) {

                                        enemys2.get(i).shoot(bu051,bu0051, 15);
                                        enemys2.get(i).shoot(bu051,bu0051, 16);
                                        enemys2.get(i).shoot(bu051,bu0051, 17);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran2==3&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&& enemys2.get(i).x>0&&!enemys2.get(i).death) {

                                        enemys2.get(i).shoot(bu0041,bu041, 6);
                                        enemys2.get(i).shoot(bu0041,bu041, 7);
                                        enemys2.get(i).shoot(bu0041,bu041, 10);
                                        enemys2.get(i).shoot(bu0041,bu041, 11);
                                        enemys2.get(i).shoot(bu0041,bu041, 12);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                }
                            }

                            // Enemy1_11 rolls 1..3 and its ad field picks the pattern. Roll 1
                            // fires one shot for any ad. With ad 0, rolls 2 and 3 each fire three
                            // shots. With ad 1, roll 2 fires nine star shots. With ad 2 or more,
                            // roll 2 fires three star shots with indices 17, 23 and 22. For any ad
                            // above 0, roll 3 fires three shots with indices 17, 22 and 23.
                            for (int i = 0; i < enemys.size(); i++) {
                                Random r3 = new Random();
                                int ran3 = r3.nextInt(3)+1;
                                if(i<enemys.size() && enemys.get(i)!=null  ) {
                                    if(ran3==1&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&& enemys.get(i).x>0&&!enemys.get(i).death) {
                                        enemys.get(i).shoot(bu0011,bu011);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }if(ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&
                                            enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0) {
                                        // The side shots pass -Screenhight/60 or +Screenhight/60
                                        // together with -Screenhight/60, i.e. -32 or 32 with -32
                                        // on a 1920 height. The roll-3 block below divides by 50
                                        // instead, giving 38 after integer division.
                                        enemys.get(i).shoot(bu021,bu0021);
                                        enemys.get(i).shoot(bu021,bu0021,-Screenhight/60,-Screenhight/60);
                                        enemys.get(i).shoot(bu021,bu0021,Screenhight/60,-Screenhight/60);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran3==3&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&
                                            enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0)  {
                                        enemys.get(i).shoot(bu0021, bu021);
                                        enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                        enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&
                                            enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==1){

                                        enemys.get(i).shoot(bu031, bu0031, 1);
                                        enemys.get(i).shoot(bu031, bu0031, 7);
                                        enemys.get(i).shoot(bu031, bu0031, 4);
                                        enemys.get(i).shoot(bu031, bu0031, 3);
                                        enemys.get(i).shoot(bu031, bu0031, 5);
                                        enemys.get(i).shoot(bu031, bu0031, 9);
                                        enemys.get(i).shoot(bu031, bu0031, 11);
                                        enemys.get(i).shoot(bu031, bu0031, 13);
                                        enemys.get(i).shoot(bu031, bu0031, 15);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran3==3&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&
                                            enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad>0){
                                        enemys.get(i).shoot(bu011,bu0011, 17);
                                        enemys.get(i).shoot(bu011,bu0011, 22);
                                        enemys.get(i).shoot(bu011,bu0011, 23);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                    if(ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&
                                            enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad>1){
                                        enemys.get(i).shoot(bu0041,bu041, 17);
                                        enemys.get(i).shoot(bu041,bu0041, 23);
                                        enemys.get(i).shoot(bu0041,bu041, 22);
                                        if(game.sound==0){
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);}
                                    }
                                }
                            }
                        }
                        }
                    }
                }, 0, 2000);
        // Shield blink task, every 100 ms. While count1 is 1 to 3 it toggles each shield's change
        // flag, faster as count1 falls. At 3 the flag goes false on ticks 3, 9, 15 and true on 6,
        // 12 (300 ms per state). At 2 it goes true on 2, 6 and false on 4, 8 (200 ms). At 1 it is
        // cleared every tick and set on even ticks (100 ms). Any other count1 leaves the flags
        // alone.
        t4.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        synchronized (GamePanel15.this) {
                        if(!Pause_game){
                            shieldTicks++;
                            // On multiples of 6 both tests pass and the later one wins, so the
                            // flag ends true.
                            if(game.count1==3){
                                if(shieldTicks%3==0){
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change==true){ shields.get(i).change=false;
                                        }
                                    }
                                }
                                if(shieldTicks%6==0){
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change==false){ shields.get(i).change=true;
                                        }
                                    }
                                }
                            }
                            if(game.count1==2){
                                for (int i = 0; i < shields.size(); i++) {
                                    if(shieldTicks%2==0){
                                        if(shields.get(i).change==false){ shields.get(i).change=true;
                                        }}
                                }for (int i = 0; i < shields.size(); i++) {
                                    if(shieldTicks%4==0){
                                        if(shields.get(i).change==true){ shields.get(i).change=false;
                                        }}
                                }}
                            if(game.count1==1){
                                if(shieldTicks%1==0){
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change==true){ shields.get(i).change=false;
                                        }
                                    }
                                }
                                if(shieldTicks%2==0){
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change==false){ shields.get(i).change=true;
                                        }
                                    }
                                }
                            }}
                        }
                    }
                }, 0, 100);
        // Countdown task, every 1000 ms, not synchronized on the panel. Each unpaused second it
        // lowers laps and the game's count, count1 and count2 by one while each is positive; the
        // game counters post messages 11, 13 and 17 on every step, including the step that reaches
        // 0.
        t3.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        if(!Pause_game&&laps>0){
                            laps--;}
                        if(!Pause_game)
                        {
                            if(game.count>0)
                            {game.count--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 11;
                                game.handler.sendMessage(msg);}
                            if(game.count1>0){game.count1--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 13;
                                game.handler.sendMessage(msg);}
                            // rapidFire is set on each step of count2 and cleared in the same pass
                            // once count2 reaches 0. Starting from 2, the first run leaves 1 with
                            // rapidFire 1 and the next leaves 0 with rapidFire 0, so a value of n
                            // gives rapid fire for about n-1 seconds.
                            if(game.count2>0){game.count2--;
                                rapidFire=1;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);}
                            if(game.count2==0){rapidFire=0;}
                        }
                    }
                }, 0, 1000);
        // Ship and animation task, every 100 ms while unpaused and the ship is alive. It drives
        // the two-frame change flags of the ship, the enemies and every enemy and boss bullet,
        // then fires the ship's pattern for its ship.b.
        t2.scheduleAtFixedRate(

                new TimerTask() {
                    public void run() {
                        synchronized (GamePanel15.this) {
                        if(!Pause_game){
                            if(!ship.death){
                                shipTicks++;
                                // shipTicks % 1 is always 0, so every tick first clears all flags,
                                // and even ticks set them again below. The flags are false after
                                // odd ticks and true after even ones, switching every 100 ms. Dead
                                // enemies keep their last flag, while bullets flip regardless.
                                if(shipTicks%1 ==0){
                                    ship.change=false;
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if(enemys.get(j)!=null&&!enemys.get(j).death){enemys.get(j).change=false;}}
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if(enemys.get(j)!=null){
                                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesE.size(); i++) {
                                                if(projectilesE.get(i)!=null){
                                                    BulletE p = (BulletE) projectilesE.get(i);
                                                    if(p!=null&&p.change==true){ p.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if(enemys2.get(j)!=null){
                                            ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesEE.size(); i++) {
                                                if(projectilesEE.get(i)!=null){
                                                    BulletEE eep = (BulletEE) projectilesEE.get(i);
                                                    if(eep!=null&&eep.change==true){ eep.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Boss bullets live in two lists: getProjectilesE holds
                                    // BulletEE and getProjectiles holds BulletE. The casts here
                                    // match the ones in Draw and Update.
                                    for (int j = 0; j < bosss.size(); j++) {
                                        if(bosss.get(j)!=null){
                                            ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                            for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                                if(projectilesBEE.get(i)!=null){
                                                    BulletEE bep = (BulletEE) projectilesBEE.get(i);
                                                    if(bep!=null&&bep.change==true){ bep.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < bosss.size(); j++) {
                                        if(bosss.get(j)!=null){
                                            ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                            for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                                if(projectilesBEEE.get(i)!=null){
                                                    BulletE bep = (BulletE) projectilesBEEE.get(i);
                                                    if(bep!=null&&bep.change==true){ bep.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if(enemys2.get(j)!=null&&!enemys2.get(j).death){enemys2.get(j).change=false;}}
                                    for (int j = 0; j < enemys3.size(); j++) {
                                        if(enemys3.get(j)!=null&&!enemys3.get(j).death){enemys3.get(j).change=false;}}}
                                if(shipTicks%2 ==0){

                                    ship.change=true;
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if(enemys.get(j)!=null&&!enemys.get(j).death){enemys.get(j).change=true;}}
                                    for (int j = 0; j < enemys.size(); j++) {
                                        if(enemys.get(j)!=null){
                                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesE.size(); i++) {
                                                if(projectilesE.get(i)!=null){
                                                    BulletE p = (BulletE) projectilesE.get(i);
                                                    if(p!=null&&p.change==false){ p.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < bosss.size(); j++) {
                                        if(bosss.get(j)!=null){
                                            ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                            for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                                if(projectilesBEE.get(i)!=null){
                                                    BulletEE bep = (BulletEE) projectilesBEE.get(i);
                                                    if(bep!=null&&bep.change==false){ bep.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < bosss.size(); j++) {
                                        if(bosss.get(j)!=null){
                                            ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                            for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                                if(projectilesBEEE.get(i)!=null){
                                                    BulletE bep = (BulletE) projectilesBEEE.get(i);
                                                    if(bep!=null&&bep.change==false){ bep.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if(enemys2.get(j)!=null){
                                            ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                            for (int i = 0; i < projectilesEE.size(); i++) {
                                                if(projectilesEE.get(i)!=null){
                                                    BulletEE eep = (BulletEE) projectilesEE.get(i);
                                                    if(eep!=null&&eep.change==false){ eep.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    for (int j = 0; j < enemys2.size(); j++) {
                                        if(enemys2.get(j)!=null&&!enemys2.get(j).death){enemys2.get(j).change=true;}}
                                    for (int j = 0; j < enemys3.size(); j++) {
                                        if(enemys3.get(j)!=null&&!enemys3.get(j).death){enemys3.get(j).change=true;}}
                                }
                                // Fire rate by ship.b with rapidFire 0: b 0 fires three bullets
                                // every 3rd tick (300 ms), b 2 fires seven every 4th tick (400
                                // ms), and b 1 fires five every 5th tick (500 ms). With rapidFire
                                // 1 each pattern fires on every tick. The rapidFire tests keep the
                                // normal and rapid blocks from both firing on one tick.
                                if(ship.b==0&&shipTicks % 3 ==0&&rapidFire==0){
                                    ship.shoot(bu119,3);
                                    ship.shoot(bu116,1);
                                    ship.shoot(bu115,2);}

                                if(ship.b==0&&shipTicks % 1 ==0&&rapidFire==1)
                                {ship.shoot(bu119,3);
                                    ship.shoot(bu116,1);
                                    ship.shoot(bu115,2);}
                                if(ship.b==2&&shipTicks % 4 ==0&&rapidFire==0)
                                {ship.shoot(bu119,0);
                                    ship.shoot(bu115,6);
                                    ship.shoot(bu116,1);
                                    ship.shoot(bu117,2);
                                    ship.shoot(bu118,3);
                                    ship.shoot(bu115,4);
                                    ship.shoot(bu116,5);}
                                if(ship.b==2&&shipTicks % 1 ==0&&rapidFire==1)
                                {ship.shoot(bu119,0);
                                    ship.shoot(bu115,6);
                                    ship.shoot(bu116,1);
                                    ship.shoot(bu117,2);
                                    ship.shoot(bu118,3);
                                    ship.shoot(bu115,4);
                                    ship.shoot(bu116,5);}
                                if(ship.b==1&&shipTicks % 5 ==0&&rapidFire==0)
                                {ship.shoot(bu114,5);
                                    ship.shoot(bu113,1);
                                    ship.shoot(bu112,2);
                                    ship.shoot(bu113,3);
                                    ship.shoot(bu112,4);}

                                if(ship.b==1&&shipTicks % 1 ==0&&rapidFire==1)
                                {ship.shoot(bu114, 5);
                                    ship.shoot(bu113,1);
                                    ship.shoot(bu112,2);
                                    ship.shoot(bu113,3);
                                    ship.shoot(bu112,4);}

                            }}
                        }
                    }
                }, 0, 100);
    }

    /**
     * Moves the ship by the finger's relative motion instead of jumping to the touch point. Input
     * counts only while unpaused and while the ship lies strictly inside a border of 1/20 of the
     * width and height (54 and 96 pixels on 1080 by 1920). Every event is consumed by returning
     * true, which keeps move events arriving after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    { if(!Pause_game){
        if(ship.x>Screenwidth/20&&ship.y>Screenhight/20&&ship.x<(Screenwidth-Screenwidth/20)&&ship.y<(Screenhight-Screenhight/20)){
            // The press only records the anchor; the ship does not move on ACTION_DOWN itself.
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                touchStartX=(int) event.getX();
                touchStartY=(int) event.getY();
                touchReady=true;
            }
            if(event.getAction()==MotionEvent.ACTION_MOVE){
                // The x step is the distance from the anchor and is ignored when it is zero or at
                // least the width minus the border. A step that would cross the border is dropped,
                // not clamped. Example on 1080: ship.x 540, anchor 300 and finger 350 move the
                // ship to 590. With ship.x 1000 a step of 40 would reach 1040, past 1026, so the
                // ship stays put.
                if(Math.abs((int) event.getX()-touchStartX)>0&&Math.abs((int) event.getX()-touchStartX)<(Screenwidth-Screenwidth/20)&&touchReady){
                    touchReady=false;
                    if((int) event.getX()-touchStartX>0&&ship.x+(int) event.getX()-touchStartX<Screenwidth-Screenwidth/20){
                        ship.x+=(int) event.getX()-touchStartX;
                    }
                    if((int) event.getX()-touchStartX<0&&ship.x-Math.abs((int) event.getX()-touchStartX)>Screenwidth/20){
                        ship.x-=Math.abs((int) event.getX()-touchStartX);
                    }
                    // The anchor follows the finger after every checked step, applied or not, so
                    // the next move is measured from the latest position and a drag is not counted
                    // twice.
                    if(touchReady==false){
                        touchStartX=(int) event.getX();
                        touchReady=true;
                    }
                }
                // The y axis uses the same rule with the height: on 1920 the ship's y stays
                // strictly between 96 and 1824.
                if(Math.abs((int) event.getY()-touchStartY)>0&&Math.abs((int) event.getY()-touchStartY)<(Screenhight-Screenhight/20)&&touchReady){
                    touchReady=false;
                    if((int) event.getY()-touchStartY>0&&ship.y+(int) event.getY()-touchStartY<Screenhight-Screenhight/20){
                        ship.y+=(int) event.getY()-touchStartY;
                    }
                    if((int) event.getY()-touchStartY<0&&ship.y-Math.abs((int) event.getY()-touchStartY)>Screenhight/20){
                        ship.y-=Math.abs((int) event.getY()-touchStartY);
                    }
                    if(touchReady==false){
                        touchStartY=(int) event.getY();
                        touchReady=true;
                    }
                }
            }
            if(event.getAction()==MotionEvent.ACTION_UP){
            }
        }}
        return true;
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

    }
    /**
     * Sets the run flag and starts the frame thread when the surface appears. A Thread may be
     * started only once, and the isAlive test skips the call while the thread is already running.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        thread.setRunning(true);
        if(!thread.isAlive()){
            thread.start();}
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {

    }
    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel stops future runs,
     * while a task that is already running finishes.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        for (Timer timer : timers)
        {
            timer.cancel();
        }
    }
    /**
     * True during the eight waves; the wave task sets it false for good. While false, Draw skips
     * coin drops and coin drawing, and the fire task skips all enemy and boss shots.
     */
    boolean draw=true;
    /**
     * Paints one frame from back to front: black fill, background, coins, the ship's bullets and
     * bombs, enemy and boss bullets, the ship, enemies, bosses and shields last. It also creates
     * coin drops, so coins for a kill appear on the first Draw after Update sets the death flag.
     * Being synchronized, it never runs while a timer task or Update holds the panel.
     */
    synchronized void Draw(Canvas canvas)
    {
        // A null canvas draws nothing.
        if(canvas!= null){
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if(draw){ for(int i=0;i<enemys.size();i++){
                Enemy1_11 e=enemys.get(i);
                // take marks an enemy whose drop has been rolled, so each dead enemy rolls once.
                // The roll 0..6 gives three coins on 3, two on 2, one on 1 and none on 0, 4, 5 or
                // 6: four chances in seven of nothing.
                if(e!=null && e.death==true && e.take==0){  Log.d("coin-----: ", "coin-----" + waves);
                    Random rc = new Random();
                    coinRollA = rc.nextInt(7)+0;
                    if(coinRollA==3){
                        // Coins are placed at xx and yy, since x and y become 30000 when Update
                        // kills an enemy. On a 1080 width the offsets are 1080/140 = 7 and 1080/14
                        // = 77 pixels; the y offsets are also taken from the width.
                        coin = new Coin15(bu41, e.xx, e.yy,this,2); coins.add(coin);
                        coin = new Coin15(bu41, e.xx+Screenwidth/140, e.yy+Screenwidth/14,this,2); coins.add(coin);
                        coin = new Coin15(bu41, e.xx-Screenwidth/14, e.yy+Screenwidth/140,this,2); coins.add(coin);}
                    if(coinRollA==2){
                        coin = new Coin15(bu41, e.xx-Screenwidth/28, e.yy,this,2);
                        coins.add(coin); coin = new Coin15(bu41, e.xx+Screenwidth/280, e.yy+Screenwidth/6,this,2); coins.add(coin);}
                    if(coinRollA==1){
                        coin = new Coin15(bu41, e.xx, e.yy,this,2); coins.add(coin);}
                    e.take=1;
                }
            }
                for(int i=0;i<enemys2.size();i++){
                    Enemy2_11 e=enemys2.get(i);
                    // Enemy2_11 rolls 0..3, and only a 1 drops coins, three of them: one chance in
                    // four.
                    if(e!=null && e.death==true && e.take==0){  Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        coinRollB = rc.nextInt(4)+0;
                        if(coinRollB==1){
                            coin = new Coin15(bu41, e.xx, e.yy,this,2); coins.add(coin);
                            coin = new Coin15(bu41, e.xx+Screenwidth/14, e.yy+Screenwidth/140,this,2); coins.add(coin);
                            coin = new Coin15(bu41, e.xx-Screenwidth/140, e.yy+Screenwidth/14,this,2); coins.add(coin);
                        }
                        e.take=1;
                    }
                }
                for(int i=0;i<coins.size();i++){
                    Coin15 e=coins.get(i);
                    if(e!=null) {
                        e.draw(canvas);
                    }
                }
            }
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p =(Bullet) projectiles.get(i);
                if(projectiles.get(i)!=null )
                {

                     p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp =(Bomb) bombs.get(i);
                if(bombs.get(i)!=null )
                {

                    bp.Draw(canvas);
                }
            }
            for(int i=0;i<enemys.size();i++){
                ArrayList projectileseE= enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe =(BulletE) projectileseE.get(j);
                    if(pe!=null )
                    {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i=0;i<enemys2.size();i++){
                ArrayList projectileseEE= enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE pe =(BulletEE) projectileseEE.get(j);
                    if(pe!=null )
                    {

                        pe.Draw(canvas);
                    }
                }
            } for(int i=0;i<enemys3.size();i++){
                ArrayList projectileseEEE= enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe =(BulletE) projectileseEEE.get(j);
                    if(pe!=null )
                    {

                        pe.Draw(canvas);
                    }
                }
            }

            // Each boss draws both of its bullet lists: BulletE from getProjectiles and BulletEE
            // from getProjectilesE.
            for(int i=0;i<bosss.size();i++){
                ArrayList projectileseBEEE= bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be2 =(BulletE) projectileseBEEE.get(j);
                    if(be2!=null )
                    {
                        be2.Draw(canvas);
                    }
                }

                ArrayList projectileseBEE= bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be =(BulletEE) projectileseBEE.get(j);
                    if(be!=null ) {

                        be.Draw(canvas);
                    }}
            }

            // The ship is drawn after all bullets, so bullets pass under it, and shields are drawn
            // last so they cover it.
            ship.Draw(canvas);
            for(int i=0;i<enemys.size();i++){
                Enemy1_11 e=enemys.get(i);
                if(e!=null){
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<enemys2.size();i++){
                Enemy2_11 e=enemys2.get(i);
                if(e!=null){
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<enemys3.size();i++){
                Enemy3_11 e=enemys3.get(i);
                if(e!=null){
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<bosss.size();i++){ Boss1 b=bosss.get(i);
                b.Draw(canvas);
            }
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) { Shield sh =(Shield) shields.get(i);
                if( shields.get(i)!=null )
                {
                    sh.Draw(canvas);
                }
            }
        }

    }
    /**
     * 0 or 1. The countdown task sets it from count2, and the ship timer reads it to fire on every
     * 100 ms tick.
     */
    int rapidFire=0;
    /**
     * Advances one frame by dt and settles every collision. The order is movers, shield expiry,
     * the ship's hit box, boss bullets, then Enemy3_11, Enemy2_11 and Enemy1_11 bullets, bombs,
     * player bullets, coins, and finally ship contact with bosses and enemies. Kills report 7 for
     * Enemy3_11, 6 for Enemy2_11 and 8 for Enemy1_11 whatever the cause. A bullet hit on the ship
     * posts 3, a ram 4, ship death 1 and a coin pickup 0.
     */
    synchronized void Update(float dt)
    {
        // The ship is updated even after death, while everything below runs only while it lives.
        ship.Update(dt);
        if(!ship.death)
        {background.Update(dt);
            if(draw){


            }
            for(int i=0;i<enemys.size();i++){
                Enemy1_11 e=enemys.get(i);
                if(e!=null){
                    e.Update(dt);
                }}
            for(int i=0;i<enemys2.size();i++){
                Enemy2_11 e=enemys2.get(i);
                if(e!=null ){
                    e.Update(dt);
                }}
            for(int i=0;i<enemys3.size();i++){
                Enemy3_11 e=enemys3.get(i);
                if(e!=null){
                    e.Update(dt);
                }}
            // Shields are updated, and once count1 is 0 they are removed as the loop walks the
            // list. count1 being 0 is also the condition that lets hits damage the ship again.
            for(int i=0;i<shields.size();i++){
                Shield s2=shields.get(i);
                if(s2!=null){
                    s2.Update(dt);
                }
                if(this.game.count1==0){
                    shields.remove(i);
                }
            }
            for(int i=0;i<bosss.size();i++){
                Boss1 e=bosss.get(i);
                e.Update(dt);
            }
            // The ship's GetArray must supply at least four points. They are copied once per frame
            // and passed as the four corners to every bump test against the ship.
            ArrayList<Point> ship_point=new ArrayList<Point>(ship.GetArray());
            // ship.hp is overwritten from game.health each frame, and every hit below lowers both,
            // so the death test within the frame sees the new value.
            ship.hp=this.game.health;

            for(int j=0;j<bosss.size();j++){
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if(projectilesBEE.get(i)!=null ){
                        BulletEE be1 =(BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);
                        // Here death true means the bullet is still in play, so it is updated and
                        // tested; when false, the bullet is removed from the list.
                        if(be1.death){
                            be1.Update(dt);
                            // A shield overlap only sets up; the bullet still goes on to the ship
                            // test below in the same frame.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml)!=null ){
                                    Shield shp=(Shield) shields.get(ml);
                                    ArrayList<Point> shield_point=new ArrayList<Point>(shp.GetArray());
                                    if(be1.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))) {
                                        be1.up=true;
                                    }

                                }}
                            if(be1.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                            {
                                be1.up=true;
                                // Damage is power minus game.df with a floor of 0.5: power 10 and
                                // df 3 give 7, and df 12 gives -2, which becomes 0.5. It is
                                // applied, with message 3, only when count1 is 0; otherwise the
                                // bullet is still marked up but the ship loses nothing.
                                float damage= bosss.get(j).power-this.game.df;
                                if(damage<=0.5f){
                                    damage=0.5f;}
                                if(this.game.count1==0){
                                    ship.hp-=damage;
                                    this.game.health-=damage;
                                    Message msg1 = this.game.handler.obtainMessage();
                                    msg1.what = 3;
                                    this.game.handler.sendMessage(msg1);}
                                // The death test runs even when no damage was applied, and any hit
                                // that finds hp at or below 0 posts message 1.
                                if(ship.hp<=0){ship.death=true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else{
                            projectilesBEE.remove(i);
                        }
                    }
                }
                // BulletE from a boss deals half power: power/2.0f - df, so power 10 and df 3 give
                // 2, still floored at 0.5. Unlike the list above, the shield test here runs before
                // the in-play check.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if(projectilesBEEE.get(i)!=null ){
                        BulletE be2 =(BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if(shields.get(ml)!=null ){
                                Shield shp=(Shield) shields.get(ml);
                                ArrayList<Point> shield_point=new ArrayList<Point>(shp.GetArray());
                                if(be2.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))) {
                                    be2.up=true;
                                }
                            }}                        if(be2.death){
                            be2.Update(dt);
                            if(be2.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                            {
                                be2.up=true;
                                float damage= (bosss.get(j).power/2.0f-this.game.df);
                                if(damage<=0.5f){
                                    damage=0.5f;}
                                if(this.game.count1==0){
                                    ship.hp-=damage;
                                    this.game.health-=damage;
                                    Message msg1 = this.game.handler.obtainMessage();
                                    msg1.what = 3;
                                    this.game.handler.sendMessage(msg1);}
                                if(ship.hp<=0){ship.death=true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else{
                            projectilesBEEE.remove(i);
                        }
                    }
                }
            }

            // Enemy3_11 bullets follow the same shield, ship and floor rules, with damage power/2
            // - df.
            for(int j=0;j<enemys3.size();j++){
                if(enemys3.get(j)!=null ){ projectilesEEE= enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if(projectilesEEE.get(i)!=null ){
                            BulletE pe2=(BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml)!=null ){
                                    Shield shp=(Shield) shields.get(ml);
                                    ArrayList<Point> shield_point=new ArrayList<Point>(shp.GetArray());
                                    if(pe2.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))) {
                                        pe2.up=true;
                                    }
                                }}
                            if(pe2.death){
                                pe2.Update(dt);
                                if(pe2.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                                {
                                    pe2.up=true;
                                    // With an integer power this division truncates: power 5 gives
                                    // 2, and with df 1 the damage is 1.
                                    float damage= (enemys3.get(j).power/2-this.game.df);
                                    if(damage<=0.5f){
                                        damage=0.5f;}
                                    if(this.game.count1==0){
                                        ship.hp-=damage;
                                        this.game.health-=damage;
                                        Message msg1 = this.game.handler.obtainMessage();
                                        msg1.what = 3;
                                        this.game.handler.sendMessage(msg1);}
                                    if(ship.hp<=0){ship.death=true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }

                                }
                            }
                            else{enemys3.get(j).projectiles.get(i).bitmap=null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }
            // Enemy2_11 bullets are BulletEE but follow the same shield, ship and damage rules as
            // Enemy3_11's.
            for(int j=0;j<enemys2.size();j++){
                if(enemys2.get(j)!=null ){ projectilesEE= enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if(projectilesEE.get(i)!=null ){
                            BulletEE pe1 =(BulletEE) projectilesEE.get(i);

                            pe1.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml)!=null ){
                                    Shield shp=(Shield) shields.get(ml);
                                    ArrayList<Point> shield_point=new ArrayList<Point>(shp.GetArray());
                                    if(pe1.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))) {
                                        pe1.up=true;
                                    }
                                }}

                            if(pe1.death){
                                pe1.Update(dt);
                                if(pe1.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                                {
                                    pe1.up=true;
                                    float damage= (enemys2.get(j).power/2-this.game.df);
                                    if(damage<=0.5f){
                                        damage=0.5f;}
                                    if(this.game.count1==0){
                                        ship.hp-=damage;
                                        this.game.health-=damage;
                                        Message msg1 = this.game.handler.obtainMessage();
                                        msg1.what = 3;
                                        this.game.handler.sendMessage(msg1);}
                                    if(ship.hp<=0){ship.death=true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }

                                }
                            }
                            else{enemys2.get(j).projectiles.get(i).bitmap=null;
                                projectilesEE.remove(i);
                            }
                        }
                    }
                }}
            // Enemy1_11 bullets follow the same rules and are removed without clearing their
            // bitmap.
            for(int j=0;j<enemys.size();j++){
                if(enemys.get(j)!=null ){ projectilesE= enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if(projectilesE.get(i)!=null ){
                            BulletE p =(BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if(shields.get(ml)!=null ){
                                    Shield shp=(Shield) shields.get(ml);
                                    ArrayList<Point> shield_point=new ArrayList<Point>(shp.GetArray());
                                    if(p.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))) {
                                        p.up=true;
                                    }
                                }}
                            if(p.death){
                                p.Update(dt);
                                if(p.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                                {
                                    p.up=true;
                                    float damage=(enemys.get(j).power/2-this.game.df);
                                    if(damage<=0.5f){
                                        damage=0.5f;}
                                    if(this.game.count1==0){
                                        ship.hp-=damage;
                                        this.game.health-=damage;
                                        Message msg1 = this.game.handler.obtainMessage();
                                        msg1.what = 3;
                                        this.game.handler.sendMessage(msg1);}
                                    if(ship.hp<=0){ship.death=true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }

                                }
                            }
                            else{
                                projectilesE.remove(i);
                            }
                        }
                    }
                }}
            // Bombs: an in-play bomb is updated. While its up flag is set, it requests sound 21
            // and takes 130 hit points from every enemy and boss whose x and y lie on screen,
            // bounds included. Enemies already moved to 30000 fail that test, so a dead enemy is
            // not counted twice.
            for (int i = 0; i < bombs.size(); i++) {
                if(bombs.get(i)!=null )
                { Bomb bp =(Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if(bp.death){
                        bp.Update(dt);
                        if(bp.up){
                            if(game.sound==0){
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);}
                            for(int j=0;j<enemys3.size();j++){
                                if(enemys3.get(j)!=null ){
                                    if(enemys3.get(j).y>=0&&enemys3.get(j).x>=0&&enemys3.get(j).y<=Screenhight&&enemys3.get(j).x<=Screenwidth){ enemys3.get(j).hpe-=130;
                                        if(enemys3.get(j).hpe<=0){enemys3.get(j).death=true;    enemys3.get(j).setX(30000);enemys3.get(j).setY(30000);
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 7;
                                            game.handler.sendMessage(msg1);}}
                                }
                            }
                            for(int j=0;j<enemys2.size();j++){

                                if(enemys2.get(j)!=null  ){
                                    if(enemys2.get(j).y>=0&&enemys2.get(j).x>=0&&enemys2.get(j).y<=Screenhight&&enemys2.get(j).x<=Screenwidth){ enemys2.get(j).hpe-=130;  if(enemys2.get(j).hpe<=0){   enemys2.get(j).death=true;
                                        enemys2.get(j).setX(30000);enemys2.get(j).setY(30000);
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 6;
                                        game.handler.sendMessage(msg1);}}}}
                            for(int j=0;j<enemys.size();j++){
                                if(enemys.get(j)!=null ){
                                    if(enemys.get(j).y>=0&&enemys.get(j).x>=0&&enemys.get(j).y<=Screenhight&&enemys.get(j).x<=Screenwidth){ enemys.get(j).hpe-=130; if(enemys.get(j).hpe<=0){ enemys.get(j).death=true;
                                        enemys.get(j).setX(30000);enemys.get(j).setY(30000);Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 8;
                                        game.handler.sendMessage(msg1);}}}}
                            // A boss hit always posts 14. A kill sets abdcr and parks the boss at
                            // 30000, and if unpaused, View.postDelayed posts message 12 from the
                            // UI thread 3000 ms later.
                            for(int j=0;j<bosss.size();j++){
                                if(bosss.get(j)!=null ){
                                    if(bosss.get(j).y>=0&&bosss.get(j).x>=0&&bosss.get(j).y<=Screenhight&&bosss.get(j).x<=Screenwidth){ bosss.get(j).hpe-=130;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what =14;
                                        game.handler.sendMessage(msg1);
                                        if(bosss.get(j).hpe<=0){bosss.get(j).death=true;
                                            bosss.get(j).setX(30000);bosss.get(j).setY(30000);abdcr=1;
                                            if(!Pause_game){
                                                postDelayed(new Runnable() {
                                                    public void run() { Message msg = game.handler.obtainMessage();
                                                        msg.what = 12;
                                                        game.handler.sendMessage(msg);
                                                    }},3000);
                                            }
                                        }}}}
                        }}
                    else{
                        bombs.remove(i);
                    }
                }
            } for (int i = 0; i < projectiles.size(); i++) {
                // Player bullets: each in-play bullet is tested against every boss and enemy and
                // subtracts game.power from each one it overlaps. The loops do not stop at the
                // first hit, so one bullet over two enemies damages both in the same frame.
                if(projectiles.get(i)!=null )
                {   Bullet p =(Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);

                    if(p.death){
                        p.Update(dt);
                        for(int j=0;j<bosss.size();j++){
                            ArrayList<Point> enem_point4=new ArrayList<Point>(bosss.get(j).GetArray());
                            if(p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2),enem_point4.get(3)))
                            {
                                p.up=true;
                                bosss.get(j).hpe-=this.game.power;  Message msg1 = game.handler.obtainMessage();
                                msg1.what =14;
                                game.handler.sendMessage(msg1);
                                if(  bosss.get(j).hpe<=0){
                                    bosss.get(j).death=true;
                                    bosss.get(j).setX(30000);bosss.get(j).setY(30000);abdcr=1;
                                    if(!Pause_game){
                                        postDelayed(new Runnable() {
                                            public void run() { Message msg = game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);
                                            }},3000);
                                    }
                                }

                            }

                        }
                        for(int j=0;j<enemys3.size();j++){
                            ArrayList<Point> enem_point3=new ArrayList<Point>(enemys3.get(j).GetArray());
                            if(p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3)))
                            {
                                p.up=true;
                                enemys3.get(j).hpe-=this.game.power;
                                if(enemys3.get(j).hpe<=0){
                                    enemys3.get(j).death=true;
                                    enemys3.get(j).setX(30000);enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for(int j=0;j<enemys2.size();j++){
                            ArrayList<Point> enem_point2=new ArrayList<Point>(enemys2.get(j).GetArray());
                            if(p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3)))
                            {
                                p.up=true;
                                enemys2.get(j).hpe-=this.game.power;
                                if(  enemys2.get(j).hpe<=0){
                                    enemys2.get(j).death=true;
                                    enemys2.get(j).setX(30000);enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }}
                        // A wave enemy with 60 hit points dies after ceil(60 / game.power) hits,
                        // e.g. three hits at power 20, or one bomb at 130.
                        for(int j=0;j<enemys.size();j++){
                            ArrayList<Point> enem_point1=new ArrayList<Point>(enemys.get(j).GetArray());
                            if(p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3)))
                            {
                                p.up=true;
                                enemys.get(j).hpe-=this.game.power;

                                if(enemys.get(j).hpe<=0){
                                    enemys.get(j).death=true;
                                    enemys.get(j).setX(30000);enemys.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }
                            }}

                    }
                    else{
                        projectiles.remove(i);
                    }
                }}
            // A live coin is updated, and when it overlaps the ship it is marked dead and message
            // 0 is posted; dead coins are removed from the list on a later frame.
            for(int i=0;i<coins.size();i++){
                if(coins.get(i)!=null){Coin15 e=coins.get(i);
                    if(!e.death){
                        e.update(dt);
                        if(e.bump(ship_point.get(0), ship_point.get(1),ship_point.get(2),ship_point.get(3)))
                        {
                            e.death=true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);

                        }}
                    else{
                        coins.remove(i);
                    }
                }
            }
            // The boss's four GetArray points are copied once per boss and reused by both contact
            // tests below.
            for(int i=0;i<bosss.size();i++){
                ArrayList<Point> bosss_point=new ArrayList<Point>(bosss.get(i).GetArray());
                // Ramming a boss with count1 at 0 takes 5 health and posts message 4. The
                // boss loses game.power and message 15 is posted in both branches. This repeats on
                // every frame the two overlap.
                if(ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))&&this.game.count1==0)
                {ship.hp-=5; this.game.health-=5;     Message msg1 = this.game.handler.obtainMessage();
                    msg1.what = 4;
                    this.game.handler.sendMessage(msg1);
                    bosss.get(i).hpe-=this.game.power;  Message msg2 = this.game.handler.obtainMessage();
                    msg2.what =15;
                    this.game.handler.sendMessage(msg2);
                    if(  bosss.get(i).hpe<=0){
                        bosss.get(i).death=true;
                        bosss.get(i).setX(30000);bosss.get(i).setY(30000);abdcr=1;
                        if(!Pause_game){
                            postDelayed(new Runnable() {
                                public void run() { Message msg = game.handler.obtainMessage();
                                    msg.what = 12;
                                    game.handler.sendMessage(msg);
                                }},3000);
                        }
                    }
                    if(ship.hp<=0){ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg); }
                }if(ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))&&this.game.count1!=0)
            {
                bosss.get(i).hpe-=this.game.power;  Message msg2 = this.game.handler.obtainMessage();
                msg2.what =15;
                this.game.handler.sendMessage(msg2);
                if(  bosss.get(i).hpe<=0){
                    bosss.get(i).death=true;
                    bosss.get(i).setX(30000);bosss.get(i).setY(30000);abdcr=1;
                    if(!Pause_game){
                        postDelayed(new Runnable() {
                            public void run() { Message msg = game.handler.obtainMessage();
                                msg.what = 12;
                                game.handler.sendMessage(msg);
                            }},3000);
                    }
                }
            }
            }
            // Contact with an enemy works the same way: 5 health only when count1 is 0,
            // game.power off the enemy either way, on every frame of overlap.
            for(int i=0;i<enemys3.size();i++){
                // Ramming costs 5 health per overlapping frame, so from 20 health four such frames
                // with count1 at 0 end the ship.
                ArrayList<Point> enem_point3=new ArrayList<Point>(enemys3.get(i).GetArray());
                if(ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))&&this.game.count1==0)
                {ship.hp-=5; this.game.health-=5;     Message msg1 = this.game.handler.obtainMessage();
                    msg1.what = 4;
                    this.game.handler.sendMessage(msg1);
                    enemys3.get(i).hpe-=this.game.power;
                    if(  enemys3.get(i).hpe<=0){
                        enemys3.get(i).death=true;
                        enemys3.get(i).setX(30000);enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){ship.death=true; Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg); }
                }
                if(ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))&&this.game.count1!=0)
                {
                    enemys3.get(i).hpe-=this.game.power;
                    if(enemys3.get(i).hpe<=0){
                        enemys3.get(i).death=true;
                        enemys3.get(i).setX(30000);enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                }
            }
            // Same contact rules for Enemy2_11, with a kill reported as message 6.
            for(int i=0;i<enemys2.size();i++){
                ArrayList<Point> enem_point2=new ArrayList<Point>(enemys2.get(i).GetArray());
                if(ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))&&this.game.count1==0)
                {ship.hp-=5; this.game.health-=5;     Message msg1 = this.game.handler.obtainMessage(); msg1.what = 4;
                    this.game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe-=this.game.power;
                    if(  enemys2.get(i).hpe<=0){
                        enemys2.get(i).death=true;
                        enemys2.get(i).setX(30000);enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage(); msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){ship.death=true;    Message msg = game.handler.obtainMessage(); msg.what = 1;
                        game.handler.sendMessage(msg);}
                }

                if(ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))&&this.game.count1!=0)
                {
                    enemys2.get(i).hpe-=this.game.power;
                    if(  enemys2.get(i).hpe<=0){
                        enemys2.get(i).death=true;
                        enemys2.get(i).setX(30000);enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                }
            }
            // Same contact rules for Enemy1_11, with message 8; a 60-hit-point wave enemy rammed
            // at power 30 dies on the second overlapping frame.
            for(int i=0;i<enemys.size();i++){
                ArrayList<Point> enem_point1=new ArrayList<Point>(enemys.get(i).GetArray());

                if(ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))&&this.game.count1==0)
                {ship.hp-=5; this.game.health-=5;    Message msg1 = this.game.handler.obtainMessage();  msg1.what = 4;
                    this.game.handler.sendMessage(msg1);
                    enemys.get(i).hpe-=this.game.power;
                    if(enemys.get(i).hpe<=0){

                        enemys.get(i).death=true;
                        enemys.get(i).setX(30000);enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 8;
                        game.handler.sendMessage(msg);
                    }
                    if(ship.hp<=0){ship.death=true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if(ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))&&this.game.count1!=0)
                {
                    enemys.get(i).hpe-=this.game.power;
                    if(enemys.get(i).hpe<=0){
                        enemys.get(i).death=true;
                        enemys.get(i).setX(30000);enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 8;
                        game.handler.sendMessage(msg);
                    }
                }

            }


         }}
}
