/*
 * Runs one level of a shooter game on a SurfaceView. The constructor decodes and scales every
 * sprite from the screen size passed in, builds the player's ship from game.ship, and starts five
 * java.util.Timer tasks. Those tasks spawn enemy waves, fire enemy, boss and player volleys, count
 * down game counters and flip sprite frame flags. Update advances all objects and resolves hits,
 * and Draw paints them. The tasks, Update and Draw all lock the panel and share the enemy lists,
 * counters and flags, and they report health, kills, sounds and level events to game.handler as
 * numbered messages.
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
 * Implements SurfaceHolder.Callback so surfaceCreated can start the render thread; the panel
 * registers itself as that callback in the constructor through getHolder().addCallback(this).
 */
public class GamePanel38 extends SurfaceView
        implements SurfaceHolder.Callback {
    /**
     * stopss picks the boss firing phase: 0 while the bosses checked in the burst window still
     * have hpe above 4000, and 1 once one of them is found at 4000 or below, for every boss.
     * Nothing here sets it back to 0. dbcd counts 100 ms ticks of timer t4 and wraps after 20, so
     * each phase repeats every two seconds.
     */
    int stopss=0,dbcd=0;
    /**
     * bss is 1 while game.count2 is still above 0 after its once-a-second decrement, and 0
     * otherwise. Timer t2 fires the ship's pattern on every 100 ms tick while it is 1, instead of
     * every third, fourth or fifth tick.
     */
    int bss=0;
    /**
     * Goes false on the eighth wave trigger and stays false. From then on t1 stops all enemy
     * volleys, Draw stops creating and painting coins, and the wave task begins sending message 9.
     */
    boolean draw=true;
    /**
     * Created once in the constructor with this panel's holder and started by surfaceCreated;
     * volatile makes the reference visible across threads without taking the panel lock.
     */
    public volatile MainThread38 thread;
    public Background38 background;
    public Ship ship;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Coin38 coin;
    public Bullet bullet;
    public BarrierManager BM;
    /**
     * Each timer task, onTouchEvent and the boss-kill paths in Update read this. While it is true,
     * counters stop advancing, nothing fires, touch input is ignored, and the delayed level
     * message is not posted.
     */
    public boolean Pause_game;
    /**
     * Screen size in pixels as passed to the constructor. Most sprite sizes, spawn points, touch
     * margins and on-screen tests below are fractions of these two values, computed with integer
     * division.
     */
    public int Screenwidth,Screenhight;
    /**
     * Coins dropped by destroyed enemies. Draw adds them, Update moves them and checks for pickup,
     * and Update removes an entry once its death flag is set.
     */
    ArrayList<Coin38> coins=new ArrayList<Coin38>();
    /**
     * One list for each of the three enemy kinds. The wave task appends six enemies per wave
     * across these lists. A destroyed enemy keeps its slot, with death set and its position moved
     * to 30000, 30000.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by the list that ship.getShields() returns. Timer t4 flips each
     * shield's change flag, and Update removes shields while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    /**
     * Bosses are handled like enemies in hit, bomb, draw and update code, but their shots come
     * from two lists: getProjectiles holds BulletE and getProjectilesE holds BulletEE.
     */
    ArrayList<Boss3> bosss = new ArrayList<Boss3>();
    /**
     * Counts wave triggers that happen when num is a multiple of 3.
     */
    int num1 = 0;
    /**
     * Seconds counted by timer t3 while the game is not paused. The divisibility of this count
     * picks which single boss pattern fires each second.
     */
    int numb=0;
    int nump=0;
    /**
     * Starts at 0 and is set to 1 on the first wave trigger that finds draw false. From then on,
     * each trigger with draw false sends message 9.
     */
    int num2 = 0;
    /**
     * abc counts t2 ticks and sets the pace of both the frame flag flip and the ship's fire rate.
     * abc1 counts t4 ticks and sets the pace of the shield flag flip.
     */
    int abc=0,abc1=0;
    /**
     * waves counts wave triggers. While laps is above 0 no wave is triggered, and timer t3 lowers
     * it by one each second.
     */
    int waves=0,laps=0;
    boolean bo=false;
    /**
     * Set to 1 once ran4 has its random start, so the random draw happens only on the first wave.
     */
    int ad=0;
    /**
     * ran4 selects the wave formation by its value mod 7. ran5 and ran6 hold the last coin-drop
     * rolls for Enemy1_11 and Enemy2_11.
     */
    int ran4=0,ran5=0,ran6=0;

    int screw,screh;
    /**
     * Explosion frame lists. animation is handed to the ship, animation1 to every enemy, boss and
     * player bullet, animation2 to every spawned enemy, and animation4 to bombs. animation3 holds
     * the boom frames at one third of the width.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4= new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2= new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3= new ArrayList<Bitmap>();
    /**
     * Decoded sources and their scaled copies. At the end of the constructor each source that is
     * still held is recycled and set to null, once all scaled copies have been made.
     */
    Bitmap abcd= null,abcde= null,shipAltBitmap= null,shipAltBitmapScaled= null,b1= null,b2= null,
            b3= null,b4= null,b01= null,b02= null,b03= null,b04= null,b001= null,b002= null,b003= null,b004= null
            ,b0012= null,b0022= null,b0032= null,b0042= null,
            b11= null,b21= null,b31= null,b41= null,b011= null,b021= null,b031= null,b041= null,
            b12= null,b22= null,b32= null,b42= null,b012= null,b022= null,b032= null,b042= null;
    /**
     * Ship and enemy sprite sources and scaled pairs. Each abdeaN is used together with the
     * matching adeaN when an enemy is created in the wave task.
     */
    Bitmap shipBitmap= null,shipBitmapScaled= null,ada1= null,adea= null,abda= null,abdea= null,
            ada2= null,adea2= null,abda2= null,abdea2= null,ada3= null,adea3= null,
            abda3= null,abdea3= null;
    /**
     * X and Y hold the finger position that the next drag step is measured from. num counts
     * seconds of timer t while the game is not paused.
     */
    int X=0,Y=0,num = 0;
    /**
     * Gate used by onTouchEvent's move handling. It is cleared while one axis is applied and set
     * again right after, so it is true at the start of each axis block.
     */
    boolean ab=true;
    /**
     * Set to 1 when a boss is destroyed. From then on, boss firing sounds from t3 and t4 are no
     * longer requested.
     */
    int abdcr=0;

    Bitmap abd01,abde01, ad101, ade01,boss11,boss21,boss111,boss211,
            abda4,abdea4,ada4,adea4,abda5,abdea5,ada5,adea5,
            abda6,abdea6,ada6,adea6,abda7,abdea7,ada7,adea7,
            abda8,abdea8,ada8,adea8,abda9,abdea9,ada9,adea9,
            abda10,abdea10,ada10,adea10,abda11,abdea11,ada11,adea11,
            abda12,abdea12,ada12,adea12;
    Bitmap bu01,bu011,bu001,bu0011,bu02,bu021,bu002,bu0021,bu03,bu031,bu003,bu0031;
    Bitmap bu04,bu041,bu004,bu0041,bu05,bu051,bu005,bu0051,bu06,bu061,bu006,bu0061
            ,bu1,bu11,bu12,bu112,bu13,bu113,bu14,bu114,bu15,bu115,bu16,bu116,bu17,bu117
            ,bu18,bu118,bu19,bu119,bu2,bu21,bu3,bu31,bu4,bu41,
            lazer,lazer1,single,single1,split,split1;
    /**
     * Raw lists that hold either the ship's lists or one owner's shot list at a time. Update
     * reassigns projectilesE, EE, EEE, BEE and BEEE to whichever list its loop is walking.
     */
    ArrayList projectiles;
    ArrayList bombs;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;

    public Boss3 boss;
    /**
     * Set to a quarter of the screen width.
     */
    public float ShipSpeed;
    public Game38 game;
    /**
     * Holds the five timers so onDetachedFromWindow can cancel them all.
     */
    private final ArrayList<Timer> timers = new ArrayList<Timer>();

    /**
     * Takes the screen size as arguments instead of measuring the view, because every bitmap is
     * scaled before the view is laid out. On a 1080 by 1920 screen the shield sprites come out 270
     * by 360, the boss sprites 540 by 640 and the background exactly 1080 by 1920.
     */
    public GamePanel38 (Context context, Game38 game,int Screenwidth1,int Screenhight1){
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        // Each pair decodes a resource at full size and keeps a copy scaled to a fraction of the
        // screen. Integer division rounds each size down, so Screenwidth1*3/12 on a 1080 wide
        // screen gives 270.
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth1*3/12,
                Screenhight1*3/16,true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth1*3/12,
                Screenhight1*3/16,true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss5);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth1/2,
                Screenhight1/3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss6);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth1/2,
                Screenhight1/3, true);
        // The background is scaled to the whole screen and handed to Background38 below along with
        // the width.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lavacold);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth1,
                Screenhight1, true);
        // Enemy sprite pairs range from W/7 to W/4 in width. On a 1080 by 1920 screen, W/5 by H/10
        // gives 216 by 192, W/7 by H/14 gives 154 by 137, and W/4 by H/8 gives 270 by 240.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth1/5
                ,Screenhight1/10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth1/5
                ,Screenhight1/10, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth1/6
                ,Screenhight1/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth1/6
                ,Screenhight1/9, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth1/5
                ,Screenhight1/10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth1/5
                ,Screenhight1/10, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth1/5
                ,Screenhight1/10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth1/5
                ,Screenhight1/10, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth1/7
                ,Screenhight1/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth1/7
                ,Screenhight1/14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth1/4
                ,Screenhight1/8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth1/4
                ,Screenhight1/8, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth1/5
                ,Screenhight1/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth1/5
                ,Screenhight1/10, true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth1/5
                ,Screenhight1/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth1/5
                ,Screenhight1/10, true);
        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth1/4
                ,Screenhight1/8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth1/4
                ,Screenhight1/8, true);
        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth1/6
                ,Screenhight1/6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth1/6
                ,Screenhight1/6, true);
        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth1/7
                ,Screenhight1/7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth1/7
                ,Screenhight1/7, true);
        abda12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth1/6
                ,Screenhight1/8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth1/6
                ,Screenhight1/8, true);

        // Enemy and boss bullet sprites, always passed to shoot as a pair. The testo and yellow
        // images are W/30 by H/24, which is 36 by 80 on a 1080 by 1920 screen.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth1/30
                ,Screenhight1/24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth1/30
                ,Screenhight1/24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth1/30
                ,Screenhight1/24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth1/30
                ,Screenhight1/24, true);

        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth1/24
                ,Screenhight1/24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth1/24
                ,Screenhight1/24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth1/24
                ,Screenhight1/24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth1/24
                ,Screenhight1/24, true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth1/24
                ,Screenhight1/16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth1/24
                ,Screenhight1/16, true);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth1/20
                ,Screenhight1/10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth1/20
                ,Screenhight1/10, true);


        // Player bullet sprites used by timer t2. bu11, bu21 and bu31 are W/20 by H/16, bu112 and
        // bu113 are W/14 wide, and bu114 to bu119 are narrow strips W/30 or W/40 wide, 27 px at
        // 1080.
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth1/20
                ,Screenhight1/16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth1/14
                ,Screenhight1/16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth1/14
                ,Screenhight1/16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth1/30
                ,Screenhight1/12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth1/40
                ,Screenhight1/12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth1/40
                ,Screenhight1/12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth1/40
                ,Screenhight1/14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth1/40
                ,Screenhight1/14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth1/40
                ,Screenhight1/14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth1/20
                ,Screenhight1/16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth1/20
                ,Screenhight1/16, true);
        // Coin sprite for every Coin38 created in Draw; W/40 by H/32 gives 27 by 60 on a 1080 by
        // 1920 screen.
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth1/40
                ,Screenhight1/32, true);
        //lazer
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        // W/17 by H/14 rounds down to 63 by 137 on a 1080 by 1920 screen.
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth1/17
                ,Screenhight1/14, true);
        //Picture 2
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth1/17
                ,Screenhight1/14, true);
        //Picture 3
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth1/17
                ,Screenhight1/14, true);
        // Registers the panel for surface callbacks. The thread created just below already exists
        // by the time surfaceCreated can run, because the surface is created only after the view
        // is attached to a window.
        getHolder().addCallback(this);

        this.game=game;

        // The thread gets this panel's holder and the panel itself.
        thread = new MainThread38(getHolder(), this);
        background = new Background38(abcde,Screenwidth1,this);
        // game.ship must be 0, 1 or 2. Each branch builds a 180 by 240 ship (on 1080 by 1920) from
        // its own pair of drawables, centred horizontally nine tenths down, and copies the choice
        // into ship.b for timer t2 to read. Any other value leaves ship null, so the
        // getProjectiles call below throws a NullPointerException.
        if (game.ship==0){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            ship = new Ship(shipBitmapScaled,
                    shipAltBitmapScaled, Screenwidth1/2,Screenhight1*9/10,Screenwidth1,Screenhight1);
            ship.b=0;
        }
        if (game.ship==1){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            ship = new Ship(shipBitmapScaled,
                    shipAltBitmapScaled, Screenwidth1/2,Screenhight1*9/10,Screenwidth1,Screenhight1);
            ship.b=1;
        }
        if (game.ship==2){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth1/6
                    ,
                    Screenhight1/8,true);
            ship = new Ship(shipBitmapScaled,
                    shipAltBitmapScaled, Screenwidth1/2,Screenhight1*9/10,Screenwidth1,Screenhight1);
            ship.b=2;
        }
        // projectiles, bombs and shields keep the lists returned here, and Update walks these
        // fields. Draw asks the ship again for its projectiles, bombs and shields every frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields=ship.getShields();


        // Explosion frames. The explosion images are W/8 by H/14 (135 by 137 at 1080 by 1920), the
        // blue images W/12 by H/18 (90 by 106), and the boom images W/8 by H/14.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth1/8
                ,Screenhight1/14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth1/8
                ,Screenhight1/14, true);

        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth1/8
                ,Screenhight1/14, true);
        b4= BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth1/8
                ,Screenhight1/14, true);
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth1/12
                ,Screenhight1/18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth1/12
                ,Screenhight1/18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth1/12
                ,Screenhight1/18, true);
        b41= BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth1/12
                ,Screenhight1/18, true);

        b12= BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth1/8
                ,Screenhight1/14, true);
        b22= BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth1/8
                ,Screenhight1/14, true);
        b32= BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth1/8
                ,Screenhight1/14, true);
        b42= BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth1/8
                ,Screenhight1/14, true);

        // Larger copies made from the same boom and blue sources, 360 by 320 and 756 by 640 on a
        // 1080 by 1920 screen. They must be made before the recycle block below, which destroys
        // those sources.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth1/3
                ,Screenhight1/6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth1/3
                ,Screenhight1/6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth1/3
                ,Screenhight1/6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth1/3
                ,Screenhight1/6, true);

        // 7W/10 by H/3 is 756 by 640 on a 1080 by 1920 screen; these frames end up in the bomb
        // animation.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth1*7/10
                ,Screenhight1/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth1*7/10
                ,Screenhight1/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth1*7/10
                ,Screenhight1/3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth1*7/10
                ,Screenhight1/3, true);

        // Each of the four large frames is added four times in a row, 16 entries in all, so
        // anything stepping through the list one entry at a time stays on each image for four
        // steps.
        animation4.add(b0012);animation4.add(b0012);animation4.add(b0012);animation4.add(b0012);
        animation4.add(b0022);animation4.add(b0022);animation4.add(b0022);animation4.add(b0022);
        animation4.add(b0032);animation4.add(b0032);animation4.add(b0032);animation4.add(b0032);
        animation4.add(b0042);animation4.add(b0042);animation4.add(b0042);animation4.add(b0042);

        // Four frames each, in order. animation3 receives the W/3 boom frames.
        animation.add(b01);animation.add(b02);animation.add(b03);animation.add(b04);
        animation1.add(b011);animation1.add(b021);animation1.add(b031);animation1.add(b041);
        animation2.add(b012);animation2.add(b022);animation2.add(b032);animation2.add(b042);
        animation3.add(b001);animation3.add(b002);animation3.add(b003);animation3.add(b004);


        // Recycling frees the pixel memory of the full-size sources, which are no longer needed
        // once scaled. Nulling each field keeps later code from drawing a recycled bitmap, which
        // Android rejects with an exception. The null checks let each release run whatever was
        // decoded; for example, only one of the ship branches loads shipBitmap.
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
        if (ada10 != null) {
            ada10.recycle();
            ada10 = null;
        }
        if (abda10 != null) {
            abda10.recycle();
            abda10 = null;
        }
        if (ada11 != null) {
            ada11.recycle();
            ada11 = null;
        }
        if (abda11 != null) {
            abda11.recycle();
            abda11 = null;
        }
        if (ada12 != null) {
            ada12.recycle();
            ada12 = null;
        }
        if (abda12 != null) {
            abda12.recycle();
            abda12 = null;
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

        // The ship gets the W/8 explosion frames; enemies get animation2 when they spawn.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // 270.0 on a 1080 wide screen.
        ShipSpeed = Screenwidth / 4f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread, so these tasks take
        // the panel's lock, as Draw and Update do. All five are scheduled with delay 0, so
        // they start during construction, before the surface exists.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        // Each timer is added to the list before being scheduled, so cancelling the list in
        // onDetachedFromWindow reaches every task.
        timers.add(t); timers.add(t1); timers.add(t2); timers.add(t3); timers.add(t4);
        // Pause_game still holds its default false here, so this test passes during construction
        // and t is scheduled like the other four.
        if (!Pause_game){
            // Timer t fires every 1000 ms from time 0. scheduleAtFixedRate keeps the average rate,
            // so a late run is followed by quicker ones. It counts seconds in num, starts a
            // formation when game.foes is 6, game.call is 1 and laps is 0, and after the seventh
            // wave switches draw off.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                  synchronized (GamePanel38.this) {
                    if (!Pause_game){
                        num++;
                    }
                    //Send the waves here
                    if (game.foes == 6 && game.call == 1&&laps==0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        // waves is raised before the test, so triggers one to seven each spawn a
                        // formation and the eighth takes the else branch.
                        waves++;
                        if (waves<8){
                            // ran4 gets a random start from 1 to 7 only once; ran4++ after each
                            // wave then steps through the seven residues mod 7. A start of 5 gives
                            // formations 5, 6, 0, 1, 2, 3, 4 over waves one to seven, so each
                            // formation appears exactly once per level.
                            if (ad==0){
                                Random r4 = new Random();
                                int min1=1;
                                ran4 = r4.nextInt(7) + min1;
                                ad=1;
                            }

                            if (waves>1){
                            }
                            // Formation 1: two Enemy3_11 and three Enemy1_11 placed beyond the
                            // right edge (x from 5W/4, 1350 at 1080) or the left edge (x = -W/4,
                            // -270), plus one Enemy2_11 above the screen at x W/2 and y -H/10.
                            // Enemy3_11 start at hpe 210 and the others at 140. Enemy2_11 get
                            // power 60 and the rest 54.
                            if ((ran4%7)==1){
                                Log.d("count: ", "6" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);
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
                            // Formation 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11. Extra
                            // offsets in steps of W/7 push starting points further out; at 1080
                            // wide, 5W/4 + 5W/7 is 1350 + 771 = 2121.
                            if ((ran4%7)==2){
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);
                            }
                            // Formation 3: two each of Enemy2_11, Enemy3_11 and Enemy1_11, split
                            // between the top, the right side and the left side.
                            if ((ran4%7)==3){
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea12, adea12, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);
                            }
                            // Formation 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11. Three
                            // of the Enemy1_11 start beyond the left edge at -W/4 or further out.
                            if ((ran4%7)==4){
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea9, adea9, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                            }
                            // Formation 5: four Enemy1_11, one Enemy2_11 above centre and one
                            // Enemy3_11. Some starting heights add H/9, 213 px on a 1920 tall
                            // screen, to separate otherwise aligned rows.
                            if ((ran4%7)==5){
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight / 9, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                            }
                            // Formation 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11,
                            // alternating between left and right starting sides.
                            if ((ran4%7)==6){
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea6, adea6, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);
                            }
                            // Formation for ran4 % 7 == 0: one Enemy3_11, three Enemy1_11 and two
                            // Enemy2_11, with the two Enemy2_11 starting above the screen at x
                            // 5W/4 and -W/4.
                            if ((ran4)%7==0){
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 54;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea9, adea9, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 54;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea12, adea12, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 60;
                                enemys2.add(enemy2);
                            }
                            // Moves the rotation on to the next formation for the next wave.
                            ran4++;
                        }
                        else {
                            // Eighth trigger: no formation is spawned, and draw turns false for
                            // good.
                            draw=false;
                        }
                        // Evaluated only inside a wave trigger, so num1 counts triggers whose
                        // second count happens to be a multiple of 3.
                        if (num % 3 == 0&&!Pause_game) {
                            num1++;

                        }

                        // num2 turns 1 here and the next test sees it at once, so the same trigger
                        // that first finds draw false already sends message 9, as does every later
                        // trigger with game.lose at 0.
                        if (!draw&&!Pause_game&&game.lose==0&&num2==0) {
                            num2=1;
                        }
                        if (!draw&&!Pause_game&&game.lose==0&&num2==1) {
                            // The message is taken from game.handler's pool and sent to that
                            // handler; what it does there is up to the handler.
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }

                    }
                    // The first run is at time 0 and sets num to 1, so num reaches 6 about five
                    // seconds after construction. From then on every tick sets ship.start to
                    // false.
                    if (num >= 6&&!Pause_game) {
                        ship.start = false;
                    }
                  }

                }

            }, 0, 1000);

        }

        // Timer t1 fires every 2000 ms. While draw is true, each enemy that is alive and strictly
        // inside the screen rolls a random number that picks one volley. The panel only chooses
        // the bitmaps and the numeric arguments; the shot objects come from each enemy's shoot
        // method.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel38.this) {
                if (!Pause_game){
                    // For Enemy3_11, ran1 runs from 1 to 5. Values 1, 4 and 5 (three chances in
                    // five) fire the three-shot spread, while 2 and 3 each fire an eight-shot set
                    // with different argument codes.
                    for (int i=0;i<enemys3.size();i++){
                        Random r1 = new Random();
                        int min1=1;
                        int ran1 = r1.nextInt(5) + min1;
                    if (i<enemys3.size()&&enemys3.get(i)!=null) {
                    // The on-screen test is strict, 0 < x < Screenwidth and 0 < y < Screenhight.
                    // Enemies still waiting beyond an edge and destroyed enemies moved to 30000
                    // therefore do not fire.
                    if (draw&&(ran1==1||ran1==4||ran1==5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&& enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(bu0011, bu011);
                        // The two side shots pass (-H/60, -H/60) and (H/60, -H/60) as extra
                        // arguments, which is -32 and 32 with -32 on a 1920 tall screen.
                        enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                        enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                        // At most one message 18 per volley, and only while game.sound is 0.
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        // Each call passes a different integer code with the bitmap pair. The
                        // bitmaps alternate order between calls, so the two images swap roles from
                        // shot to shot.
                        if (draw&&ran1==2&&enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&&  enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(bu021, bu0021, 1);
                        enemys3.get(i).shoot(bu0021, bu021, 2);
                        enemys3.get(i).shoot(bu021, bu0021, 7);
                        enemys3.get(i).shoot(bu0021, bu021, 8);
                        enemys3.get(i).shoot(bu021, bu0021, 13);
                        enemys3.get(i).shoot(bu0021, bu021, 14);
                        enemys3.get(i).shoot(bu021, bu0021, 15);
                        enemys3.get(i).shoot(bu0021, bu021, 16);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran1==3&&enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&&  enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(bu031, bu0031, 3);
                        enemys3.get(i).shoot(bu0031, bu031, 4);
                        enemys3.get(i).shoot(bu031, bu0031, 5);
                        enemys3.get(i).shoot(bu0031, bu031, 6);
                        enemys3.get(i).shoot(bu031, bu0031, 9);
                        enemys3.get(i).shoot(bu0031, bu031, 10);
                        enemys3.get(i).shoot(bu031, bu0031, 11);
                        enemys3.get(i).shoot(bu0031, bu031, 12);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    }
                    }
                    // Enemy2_11 use the same 1-to-5 roll: three chances in five for the three-shot
                    // spread and one each for the two three-code volleys.
                    for (int i=0;i<enemys2.size();i++){
                        Random r2 = new Random();
                        int min1=1;
                        int ran2 = r2.nextInt(5) + min1;
                    if (i<enemys2.size ()&&enemys2.get(i)!=null) {
                    if (draw&&(ran2==1||ran2==4||ran2==5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&& enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(bu061, bu0061);
                        // The spread here uses Screenhight/30, which is 64 px on a 1920 tall
                        // screen, twice the Enemy3_11 offset.
                        enemys2.get(i).shoot(bu0061, bu061, -Screenhight / 30, -Screenhight / 30);
                        enemys2.get(i).shoot(bu0061, bu061, Screenhight / 30, -Screenhight / 30);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran2==2&&enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&&  enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(bu051, bu0051, 15);
                        enemys2.get(i).shoot(bu051, bu0051, 16);
                        enemys2.get(i).shoot(bu051, bu0051, 17);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran2==3&&enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&& enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(bu0041, bu041, 10);
                        enemys2.get(i).shoot(bu0041, bu041, 11);
                        enemys2.get(i).shoot(bu0041, bu041, 12);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    }
                    }
                    // Enemy1_11 roll 1 to 3, and the volley also depends on the enemy's ad value.
                    // At ad 0, roll 2 and roll 3 give two different three-shot spreads. At ad 1,
                    // roll 2 gives nine coded shots and roll 3 gives codes 17, 22 and 23. At ad 2
                    // or more, roll 2 gives a second 17/22/23 set and roll 3 the same three codes.
                    // Roll 1 fires one shot at any ad.
                    for (int i=0;i<enemys.size();i++){
                        Random r3 = new Random();
                        int min1=1;
                        int ran3 = r3.nextInt(3) + min1;
                    if (i<enemys.size ()&&enemys.get(i)!=null) {
                    if (draw&&ran3==1&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death) {
                        enemys.get(i).shoot(bu0011, bu011);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran3==2&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&&  enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==0) {

                        enemys.get(i).shoot(bu021, bu0021);
                        enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                        enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran3==3&&enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&&  enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==0) {

                        enemys.get(i).shoot(bu0021, bu021);
                        // Offsets of Screenhight/50, 38 px on a 1920 tall screen, are slightly
                        // wider than the /60 spread used for roll 2.
                        enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                        enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran3==2&&enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&&  enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad==1) {
                        enemys.get(i).shoot(bu031, bu0031, 1);
                        enemys.get(i).shoot(bu031, bu0031, 7);
                        enemys.get(i).shoot(bu031, bu0031, 4);
                        enemys.get(i).shoot(bu031, bu0031, 3);
                        enemys.get(i).shoot(bu031, bu0031, 5);
                        enemys.get(i).shoot(bu031, bu0031, 9);
                        enemys.get(i).shoot(bu031, bu0031, 11);
                        enemys.get(i).shoot(bu031, bu0031, 13);
                        enemys.get(i).shoot(bu031, bu0031, 15);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran3==3&&enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&&  enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad>0) {
                        enemys.get(i).shoot(bu011, bu0011, 17);
                        enemys.get(i).shoot(bu011, bu0011, 22);
                        enemys.get(i).shoot(bu011, bu0011, 23);
                        if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                        if (draw&&ran3==2&&enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&&  enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0&&!enemys.get(i).death&&enemys.get(i).ad>1) {
                        enemys.get(i).shoot(bu0041, bu041, 17);
                        enemys.get(i).shoot(bu041, bu0041, 23);
                        enemys.get(i).shoot(bu0041, bu041, 22);
                        if (game.sound == 0 ) {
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

        // Timer t4 fires every 100 ms. It flips the shields' change flags at a rate set by
        // game.count1, and it drives the two boss firing phases by counting dbcd through a
        // two-second cycle.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel38.this) {
                if (!Pause_game){
                    abc1++;
                    dbcd++;
                    // With count1 at 3, every third tick clears the flag and every sixth tick sets
                    // it again after that clear. From tick 6 the flag is true until tick 9 clears
                    // it, then false until tick 12, so it alternates every 300 ms.
                    if (game.count1 == 3){
                        if (abc1%3==0){
                            for (int i=0;i<shields.size();i++){
                                if (shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (abc1%6==0){
                            for (int i=0;i<shields.size();i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // With count1 at 2, even ticks set the flag and multiples of 4 then clear it.
                    // It is true after ticks 2, 6 and 10 and false after 4, 8 and 12, so it
                    // alternates every 200 ms.
                    if (game.count1 == 2){
                        for (int i=0;i<shields.size();i++)
                            if (abc1%2==0&&!shields.get(i).change){
                                shields.get(i).change = true;
                            }
                        for (int i=0;i<shields.size();i++)
                            if (abc1%4==0&&shields.get(i).change){
                                shields.get(i).change = false;
                            }
                    }

                    // With count1 at 1, abc1 % 1 is 0 on every tick, so the flag is cleared each
                    // tick and set again on even ticks. It alternates every 100 ms. As t3 counts
                    // count1 down from 3 to 1, the alternation speeds up from 300 to 200 to 100
                    // ms.
                    if (game.count1 == 1){
                        for (int i=0;i<shields.size();i++)
                        if (abc1%1==0){
                            if (shields.get(i).change){
                                shields.get(i).change = false;
                            }
                        }
                        for (int i=0;i<shields.size();i++)
                            if (abc1%2==0){
                            if (!shields.get(i).change){
                                shields.get(i).change = true;
                            }
                        }
                    }
                    // Phase 0: dbcd takes the values 1 to 20 in each cycle, so bosses with hpe
                    // above 4000 fire on ticks 1 to 5 (five shots in half a second) and then rest
                    // for 1.5 s. The 4000 test sits in the same window, so the switch to phase 1
                    // is seen within two seconds of hpe dropping.
                    if (stopss==0&&dbcd<=5){
                        for (int i=0;i<bosss.size();i++) {
                            if (bosss.get(i).hpe>4000) {
                                bosss.get(i).shoot(bu0011, bu011,2f,2f);
                            }
                            if (bosss.get(i).hpe<=4000){
                                stopss=1;
                                bosss.get(i).stops=1;
                            }
                        }
                    }
                    // Phase 1: on ticks 1 to 15 power is set to 30 and the five-argument shot
                    // fires; on tick 19 power is set to 60 and a larger shot fires, with one
                    // message 19 per boss. Update reads power when a shot lands, so a 30-power
                    // shot that hits after tick 19 deals damage based on 60.
                    if (stopss==1){
                        if (dbcd<=15){
                            for (int i=0;i<bosss.size();i++) {
                                bosss.get(i).power=(float) (30);
                            bosss.get(i).shoot(bu0011, bu011,2f,2f,2f);
                        }}
                        if (dbcd==19){
                            for (int i=0;i<bosss.size();i++) {
                                bosss.get(i).power=(float) (60);
                                bosss.get(i).shoot(bu0061, bu061,2,2f);
                            // Once abdcr is 1 from a boss kill, or while game.lose is not 0, no
                            // sound message is sent here.
                            if (game.sound == 0 && abdcr == 0&& game.lose == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }}}}

                    // dbcd is raised before every test and reset only after them, so the tests see
                    // 1 to 20, and the tick that reaches 20 fires nothing and starts the next
                    // cycle at 0.
                    if (dbcd>=20){
                        dbcd=0;
                    }
                }
              }
            }

        }, 0, 100);

        // Timer t3 fires every 1000 ms. It lowers laps, advances numb and fires one boss pattern
        // per second while stopss is 0. It then counts down game.count, game.count1 and
        // game.count2, sending a message for each one that was above 0.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel38.this) {
                if (!Pause_game){
                    // laps only falls here and only while positive, so it never drops below 0
                    // through this task.
                    if (laps>0){
                        laps--;
                    }
                    numb++;
                    for (int i=0;i<bosss.size();i++) {
                        if (stopss==0) {
                            // numb % 1 == 0 holds for every value, so this branch fires when numb
                            // is divisible by none of 3, 4, 5 or 6. The four tests give each numb
                            // exactly one pattern: multiples of 6 take the last, other multiples
                            // of 5 the third, other multiples of 3 or 4 the second, and the rest
                            // this one. For 1 to 12 that is 1, 2, 7, 11 here; 3, 4, 8, 9 second;
                            // 5, 10 third; 6, 12 last.
                            if ((numb%1==0 ||numb%2==0)&&numb%5!=0&&numb%6!=0&&numb%3!=0&&numb%4!=0) {
                                bosss.get(i).shoot(bu0061, bu061,2);
                                if (game.sound == 0 && abdcr == 0&& game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Eight coded shots in one second, with the bitmap pair swapped
                            // between calls; sound message 18.
                            if ((numb%3==0||numb%4==0)&&numb%5!=0&&numb%6!=0) {
                                bosss.get(i).shoot(bu031, bu0031,2,1);
                                bosss.get(i).shoot(bu0031, bu031,2,2);
                                bosss.get(i).shoot(bu031, bu0031,2,7);
                                bosss.get(i).shoot(bu0031, bu031,2,8);
                                bosss.get(i).shoot(bu031, bu0031,2,13);
                                bosss.get(i).shoot(bu0031, bu031,2,14);
                                bosss.get(i).shoot(bu031, bu0031,2,15);
                                bosss.get(i).shoot(bu0031, bu031,2,16);
                                if (game.sound == 0 && abdcr == 0&& game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Hits on multiples of 5 that are not multiples of 6, such as 5, 10,
                            // 15, 20 and 25 but not 30.
                            if (numb%5==0&&numb%6!=0) {
                                bosss.get(i).shoot(bu051, bu0051,1,1,1,1);
                                if (game.sound == 0 && abdcr == 0&& game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Multiples of 6 always land here, even 12 and 30, which also match
                            // the second or third test's first part.
                            if ( numb%6==0) {
                                bosss.get(i).shoot(bu021, bu0021,2,3);
                                bosss.get(i).shoot(bu0021, bu021,2,4);
                                bosss.get(i).shoot(bu021, bu0021,2,5);
                                bosss.get(i).shoot(bu0021, bu021,2,6);
                                bosss.get(i).shoot(bu021, bu0021,2,9);
                                bosss.get(i).shoot(bu0021, bu021,2,10);
                                bosss.get(i).shoot(bu021, bu0021,2,11);
                                bosss.get(i).shoot(bu0021, bu021,2,12);
                                if (game.sound == 0 && abdcr == 0&& game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                }
                // Each count above 0 drops by one per second with its own message: 11 for count,
                // 13 for count1 and 17 for count2. count1 also gates ship damage in Update and
                // sets the shield flip rate in t4.
                if (!Pause_game){
                    if (game.count>0){
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count1>0){
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // bss stays 1 only while count2 is above 0 after the decrement. Starting from
                    // 3, the next ticks leave 2, 1 and 0 and give bss 1, 1 and 0, so fast fire
                    // lasts two seconds.
                    if (game.count2>0){
                        game.count2--;
                        bss=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2==0){
                        bss=0;
                    }
                }
              }
            }

        }, 0, 1000);

        // Timer t2 fires every 100 ms while the game is unpaused and the ship is alive. It flips
        // the change flag on the ship, on each live enemy and boss, and on every enemy and boss
        // shot, then fires the ship's own pattern.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel38.this) {
                if (!Pause_game&&!ship.death){
                    abc++;
                    // abc % 1 is 0 on every tick, so every flag is first set to false, and on even
                    // ticks the next block sets it back to true. The flags therefore end true
                    // after even ticks and false after odd ones, flipping every 100 ms.
                    if (abc%1==0) {
                        ship.change=false;
                        // Destroyed enemies keep their own flag unchanged, but their shots are
                        // still flipped, because the shot lists are walked without a death test.
                        for (int j=0;j<enemys.size();j++){
                            if (enemys.get(j) != null&&!enemys.get(j).death) {
                                enemys.get(j).change = false;
                            }
                        }
                        for (int j=0;j<enemys.size();j++){
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {

                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p!=null&&p.change){
                                            p.change=false;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<enemys2.size();j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {

                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe!=null&&pe.change){
                                            pe.change=false;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<enemys3.size();j++){
                            if (enemys3.get(j) != null) {

                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee!=null&&peeee.change){
                                            peeee.change=false;
                                        }

                                    }
                                }
                            }
                        }
                        // getProjectilesE is cast to BulletEE and getProjectiles to BulletE,
                        // matching the casts used in Draw and Update.
                        for (int j=0;j<bosss.size();j++){
                            if (bosss.get(j) != null) {

                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee!=null&&peee.change){
                                            peee.change=false;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<bosss.size();j++){
                            if (bosss.get(j) != null) {

                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee!=null&&pee.change){
                                            pee.change=false;
                                        }

                                    }
                                }
                            }
                        }
                        for (int i=0;i<bosss.size();i++){
                            if (bosss.get(i)!=null&&!bosss.get(i).death)
                                bosss.get(i).change=false;
                        }
                        for (int i=0;i<enemys2.size();i++){
                            if (enemys2.get(i)!=null&&!enemys2.get(i).death)
                                enemys2.get(i).change=false;
                        }
                        for (int i=0;i<enemys3.size();i++){
                            if (enemys3.get(i)!=null&&!enemys3.get(i).death)
                                enemys3.get(i).change=false;
                        }
                    }
                    if (abc%2==0) {
                        ship.change=true;
                        for (int j=0;j<enemys.size();j++){
                            if (enemys.get(j) != null&&!enemys.get(j).death) {
                                enemys.get(j).change = true;
                            }
                        }
                        for (int j=0;j<enemys.size();j++){
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {

                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p!=null&&!p.change){
                                            p.change=true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<bosss.size();j++){
                            if (bosss.get(j) != null) {

                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee!=null&&!peee.change){
                                            peee.change=true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<bosss.size();j++){
                            if (bosss.get(j) != null) {

                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee!=null&&!pee.change){
                                            pee.change=true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<enemys2.size();j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {

                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe!=null&&!pe.change){
                                            pe.change=true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j=0;j<enemys3.size();j++){
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {

                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee!=null&&!peeee.change){
                                            peeee.change=true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int i=0;i<bosss.size();i++){
                            if (bosss.get(i)!=null&&!bosss.get(i).death)
                                bosss.get(i).change=true;
                        }
                        for (int i=0;i<enemys2.size();i++){
                            if (enemys2.get(i)!=null&&!enemys2.get(i).death)
                                enemys2.get(i).change=true;
                        }
                        for (int i=0;i<enemys3.size();i++){
                            if (enemys3.get(i)!=null&&!enemys3.get(i).death)
                                enemys3.get(i).change=true;
                        }
                    }

                    // ship.b holds the game.ship choice from the constructor. With bss 0, choice 0
                    // fires three shots every third tick (300 ms), choice 2 fires seven every
                    // fourth tick (400 ms) and choice 1 fires five every fifth tick (500 ms). With
                    // bss 1, each choice fires on every 100 ms tick.
                    if (ship.b==0&&abc % 3 == 0&&bss==0) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);

                    }
                    if (ship.b==0&&abc % 1 == 0&&bss==1) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);

                    }
                    if (ship.b==2&&abc % 4 == 0&&bss==0) {
                        ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);
                    }
                    if (ship.b==2&&abc % 1 == 0&&bss==1) {
                        ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);
                    }
                    if (ship.b==1&&abc % 5 == 0&&bss==0) {
                        ship.shoot(bu114,5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);

                    }
                    if (ship.b==1&&abc % 1 == 0&&bss==1) {
                        ship.shoot(bu114,5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);

                    }



                }
              }
            }

        }, 0, 100);

    }

    /**
     * Moves the ship by the finger's travel since the last handled event, not to the touch point.
     * Returns true for every event, paused or not, so the view keeps receiving the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Input counts only when the game is unpaused and the ship lies strictly inside a margin
        // of one twentieth of each dimension, 54 by 96 px on 1080 by 1920. The moves below land
        // only strictly inside the same margins, so dragging by itself keeps this test passing.
        if (!Pause_game && ship.x > Screenwidth / 20 && ship.y
                > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20
                && ship.y < Screenhight - Screenhight / 20){
            // DOWN only records the reference point; the ship does not jump to the finger.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }

            if(event.getAction() == MotionEvent.ACTION_MOVE){
                // The x step must be nonzero and smaller than the width minus the margin, 1026 px
                // on a 1080 wide screen.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX()
                        - X) < Screenwidth - Screenwidth / 20 &&
                        ab){
                    ab = false;
                    // The ship moves only if its new x stays inside the margins, but X is reset to
                    // the finger either way, so a refused step is dropped, not saved. Example:
                    // with ship.x 500, X 600 and the finger at 630, ship.x becomes 530 and X
                    // becomes 630.
                    if ((int) event.getX() - X > 0 && ship.x + (int) event.getX()
                            - X < Screenwidth - Screenwidth / 20){
                        ship.x = ship.x + (int) event.getX() - X;
                    }
                    if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX()
                            - X) > Screenwidth / 20){
                        ship.x = ship.x - Math.abs((int) event.getX() - X);
                    }
                    if (!ab){
                        X = (int) event.getX();
                        ab = true;
                    }
                }
                // Same rules on the y axis with the Screenhight margins, 96 px each on a 1920 tall
                // screen.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY()
                        - Y) < Screenhight - Screenhight / 20 &&
                        ab){
                    ab = false;
                    if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY()
                            - Y < Screenhight - Screenhight / 20){
                        ship.y = ship.y + (int) event.getY() - Y;
                    }
                    if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY()
                            - Y) > Screenhight / 20){
                        ship.y = ship.y - Math.abs((int) event.getY() - Y);
                    }
                    if (!ab){
                        Y = (int) event.getY();
                        ab = true;
                    }
                }
            }

            if(event.getAction() == MotionEvent.ACTION_UP){

            }
        }
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The running flag is set before start so it is already in place when the thread begins. The
     * isAlive check avoids calling Thread.start on a running thread, which throws
     * IllegalThreadStateException, when the surface is created a second time.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Timer.cancel discards every scheduled run and ends each timer's thread once any task already
     * running returns. After this, no wave, firing, countdown or frame flip task runs again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

    /**
     * Paints one frame back to front: black, background, coins, all shots, the ship, the enemies,
     * the bosses, and the shields last so they cover the ship. It locks the panel, so the timer
     * tasks cannot add enemies or shots while a list is being walked. It also creates coins for
     * newly destroyed enemies, so coins appear only on frames that are drawn.
     */
    synchronized void Draw(Canvas canvas) {

        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Coin creation and coin painting both sit inside this test, so once draw is false,
            // enemies destroyed after that drop nothing.
            if (draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);

                    // take goes from 0 to 1 right after the roll, so each destroyed Enemy1_11
                    // rolls exactly once. ran5 runs from 0 to 6: a 3 drops three coins, a 2 drops
                    // two, a 1 drops one and any other value drops none, for an average of
                    // (3+2+1)/7, about 0.86 coins per kill.
                    if (e != null && e.death
                            && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran5 = rc.nextInt(7) + min1;
                        if (ran5 == 3) {
                            // Coins start at the enemy's xx and yy. The offsets use Screenwidth on
                            // both axes, so on a 1080 wide screen the second coin sits 7 px right
                            // and 77 px down.
                            coin = new Coin38(bu41, e.xx,
                                    e.yy, this,2);
                            coins.add(coin);

                            coin = new Coin38(bu41, e.xx + Screenwidth / 140,
                                    e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);

                            coin = new Coin38(bu41, e.xx - Screenwidth / 14, e.yy
                                    + Screenwidth / 140, this,2);
                            coins.add(coin);

                        }
                        if (ran5 == 2) {
                            coin = new Coin38(bu41, e.xx - Screenwidth / 28,
                                    e.yy, this,2);
                            coins.add(coin);

                            coin = new Coin38(bu41, e.xx + Screenwidth / 280,
                                    e.yy + Screenwidth / 6, this,2);
                            coins.add(coin);

                        }
                        if (ran5 == 1) {
                            coin = new Coin38(bu41, e.xx, e.yy,
                                    this,2);
                            coins.add(coin);

                        }
                        e.take = 1;
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);

                    // ran6 runs from 0 to 3, so one Enemy2_11 kill in four drops three coins and
                    // the rest drop none. Enemy3_11 and bosses get no coin roll here.
                    if (e != null && e.death
                            && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran6 = rc.nextInt(4) + min1;
                        if (ran6 == 1) {
                            coin = new Coin38(bu41, e.xx,
                                    e.yy, this,2);
                            coins.add(coin);

                            coin = new Coin38(bu41, e.xx + Screenwidth / 14,
                                    e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);

                            coin = new Coin38(bu41, e.xx - Screenwidth / 140, e.yy
                                    + Screenwidth / 14, this,2);
                            coins.add(coin);

                        }
                        e.take = 1;
                    }
                }
                // Painted inside the draw test as well, so coins still on screen vanish from view
                // once draw turns false.
                for (int i = 0; i < coins.size(); i++) {
                    Coin38 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            // Shots are painted before the ship and the enemies, so ships appear on top of
            // overlapping shots.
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

                if (bombs.get(i) != null){
                    bp.Draw(canvas);
                }
            }

            for (int i=0;i<enemys.size();i++) {

                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectilesE.size(); j++) {


                    BulletE pe = (BulletE) projectilesE.get(j);

                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i=0;i<enemys2.size();i++) {

                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectilesEE.size(); j++) {


                    BulletEE pe = (BulletEE) projectilesEE.get(j);

                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i=0;i<enemys3.size();i++) {

                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectilesEEE.size(); j++) {


                    BulletE pe = (BulletE) projectilesEEE.get(j);

                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i=0;i<bosss.size();i++) {

                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectilesBEEE.size(); j++) {


                    BulletE pe = (BulletE) projectilesBEEE.get(j);

                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectilesBEE.size(); j++) {


                    BulletEE pe = (BulletEE) projectilesBEE.get(j);

                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            // The ship is painted after every shot but before the enemies and bosses, which cover
            // it where they overlap.
            ship.Draw(canvas);

            for (int i=0;i<enemys.size();i++){
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int i=0;i<enemys2.size();i++){
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int i=0;i<enemys3.size();i++){
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }

            for (int i=0;i<bosss.size();i++){

                Boss3 b = bosss.get(i);
                b.Draw(canvas);

            }

            // Shields come last and are fetched again from the ship, so they appear over the ship
            // and everything else.
            ArrayList shields= ship.getShields();
            for (int i=0;i<shields.size();i++) {

                Shield sh = (Shield) shields.get(i);

                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }



    /**
     * Advances one frame by dt, then resolves hits in a fixed order: boss shots, enemy shots,
     * bombs, player shots, coins, and finally ship contact with bosses and enemies. Only
     * ship.Update runs once the ship is dead. It locks the panel like Draw and the timer tasks, so
     * no shot or enemy is added while a list is being walked.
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
            // Each shield is moved. While game.count1 is 0, the shield entry at index i is removed
            // after its update.
            for (int i=0;i<shields.size();i++) {

                Shield s2 = (Shield) shields.get(i);

                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1==0){
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);

                    e.Update(dt);

            }

            // The ship's four points are copied once, after ship.Update, and every hit test in
            // this frame uses this copy.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health is the value that persists; ship.hp is refreshed from it each frame, and
            // every hit below lowers both by the same amount, so the ship.hp <= 0 tests match
            // game.health.
            ship.hp = game.health;
            for (int j = 0;j < bosss.size(); j++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                // A shot whose death flag is true is advanced and tested, and one whose flag is
                // false is removed from the boss's list. Each visit also hands the shot animation1
                // as its explosion frames.
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {

                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);

                        if (be1.death) {
                            be1.Update(dt);

                            for (int ml=0;ml<shields.size();ml++){
                                if (shields.get(ml)!=null){

                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // A shield overlap sets the shot's up flag; the shield itself
                                    // takes no damage here.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1),
                                            shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }

                            if (be1.bump(ship_point.get(0),
                                    ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be1.up = true;
                                // A boss BulletEE deals the boss's current power minus game.df,
                                // but never less than 0.5: power 60 with df 10 gives 50, and power
                                // 30 with df 35 gives 0.5. Damage and message 3 apply only while
                                // game.count1 is 0, but the death test below runs either way.
                                float damage = (bosss.get(j).power - game.df);
                                if (damage<=0.5f){
                                    damage=0.5f;
                                }
                                if (game.count1 == 0){
                                    ship.hp = ship.hp - damage;
                                    game.health =game.health - damage;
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

                        else {
                            projectilesBEE.remove(i);
                        }

                    }
                }
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {

                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);

                        for (int ml=0;ml<shields.size();ml++){
                            if (shields.get(ml)!=null){

                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1),
                                        shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }

                        if (be2.death) {
                            be2.Update(dt);

                            if (be2.bump(ship_point.get(0),
                                    ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be2.up = true;
                               // A boss BulletE deals half the boss's current power minus game.df,
                               // at least 0.5; power 60 with df 10 gives 20.
                               float damage=(bosss.get(j).power /2) - game.df;
                                if (damage<=0.5f){
                                    damage=0.5f;
                                }
                                if (game.count1 == 0){
                                    ship.hp = ship.hp - damage;
                                    game.health =game.health - damage;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 3;
                                game.handler.sendMessage(msg1);}

                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }

                        }

                        else {
                            projectilesBEEE.remove(i);
                        }

                    }
                }
            }

            // Enemy shots follow the boss pattern: live shots are tested against each shield and
            // the ship, and spent shots are removed from their owner's list.
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {

                        if (projectilesEEE.get(i) != null) {

                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);

                            for (int ml=0;ml<shields.size();ml++){
                                if (shields.get(ml)!=null){

                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1),
                                            shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }

                            if (pe2.death) {
                                pe2.Update(dt);

                                if (pe2.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe2.up = true;
                                    // Every Enemy3_11 spawns with power 54, so a hit deals 27
                                    // minus game.df, with a floor of 0.5.
                                    float damage=(enemys3.get(j).power /2) - game.df;
                                    if (damage<=0.5f){
                                        damage=0.5f;
                                    }
                                    if (game.count1 == 0){
                                        ship.hp = ship.hp - damage;
                                        game.health =game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);}

                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            }

                            else {
                                enemys3.get(j).projectiles.get(i).bitmap=null;
                                projectilesEEE.remove(i);
                            }

                        }
                    }
                }
            }
            // Enemy2_11 shots are BulletEE objects and are handled the same way as Enemy3_11
            // shots.
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {

                        if (projectilesEE.get(i) != null) {

                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);

                            for (int ml=0;ml<shields.size();ml++){
                                if (shields.get(ml)!=null){

                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1),
                                            shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }

                            if (pe1.death) {
                                pe1.Update(dt);

                                if (pe1.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe1.up = true;
                                    // Enemy2_11 spawn with power 60, so a hit deals 30 minus
                                    // game.df, at least 0.5.
                                    float damage=(enemys2.get(j).power /2)- game.df;
                                    if (damage<=0.5f){
                                        damage=0.5f;
                                    }
                                    if (game.count1 == 0){
                                        ship.hp = ship.hp - damage;
                                        game.health =game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);}

                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            }

                            else {
                                enemys2.get(j).projectiles.get(i).bitmap=null;
                                projectilesEE.remove(i);
                            }

                        }
                    }
                }
            }
            // Enemy1_11 shots are BulletE objects, handled like Enemy3_11 shots.
            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {

                        if (projectilesE.get(i) != null) {

                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);

                            for (int ml=0;ml<shields.size();ml++){
                                if (shields.get(ml)!=null){

                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1),
                                            shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }

                            if (p.death) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    p.up = true;
                                    // Enemy1_11 spawn with power 54, so a hit deals 27 minus
                                    // game.df, at least 0.5.
                                    float damage=(enemys.get(j).power /2)- game.df;
                                    if (damage<=0.5f){
                                        damage=0.5f;
                                    }
                                    if (game.count1 == 0){
                                    ship.hp = ship.hp - damage;
                                game.health =game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);}

                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            }

                            else {
                                projectilesE.remove(i);
                            }

                        }
                    }
                }
            }

            // A bomb with its death flag true is advanced. On each frame where its up flag is
            // true, it hits every enemy and boss whose x and y lie within the screen, edges
            // included, with no overlap test. Enemy3_11 lose 300, the other enemies 200 and bosses
            // 800. Bombs with the flag false are removed.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i)!=null) {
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
                            for (int j=0;j<enemys3.size();j++){
                                if (enemys3.get(j)!=null&&enemys3.get(j).y >= 0
                                        &&enemys3.get(j).x >= 0&&enemys3.get(j).y <= Screenhight
                                        &&enemys3.get(j).x <= Screenwidth) {
                                enemys3.get(j).hpe=enemys3.get(j).hpe-300;
                                if (enemys3.get(j).hpe<= 0){
                                    enemys3.get(j).death = true;
                                    // For any screen under 30000 px, moving a destroyed enemy to
                                    // 30000, 30000 puts it outside every bounds test used for
                                    // firing, bombing and coin drops.
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }}
                            for (int j=0;j<enemys2.size();j++){
                                if (enemys2.get(j)!=null&&enemys2.get(j).y >= 0
                                        &&enemys2.get(j).x >= 0&&enemys2.get(j).y <= Screenhight
                                        &&enemys2.get(j).x <= Screenwidth) {
                                    enemys2.get(j).hpe=enemys2.get(j).hpe-200;
                                if (enemys2.get(j).hpe<= 0){
                                    enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }

                            }}
                            for (int j=0;j<enemys.size();j++){
                                if (enemys.get(j)!=null&&enemys.get(j).y >= 0
                                        &&enemys.get(j).x >= 0&&enemys.get(j).y <= Screenhight
                                        &&enemys.get(j).x <= Screenwidth) {
                                enemys.get(j).hpe=enemys.get(j).hpe-200;
                                if (enemys.get(j).hpe<= 0){
                                    enemys.get(j).death = true;
                                    enemys.get(j).setX(30000);
                                    enemys.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }
                            }}
                            for (int j=0;j<bosss.size();j++){
                                if (bosss.get(j)!=null&&bosss.get(j).y >= 0
                                        &&bosss.get(j).x >= 0&&bosss.get(j).y <= Screenhight
                                        &&bosss.get(j).x <= Screenwidth) {
                                    // Message 14 goes out on every bomb frame that reaches a boss,
                                    // whether or not the boss dies.
                                    bosss.get(j).hpe=bosss.get(j).hpe-800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        // abdcr turns 1 and mutes later boss sound requests.
                                        // Message 12 is sent through View.postDelayed, so it runs
                                        // on the UI thread three seconds later. It is posted only
                                        // if the game is not paused when the boss dies.
                                        abdcr=1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what=20;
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

                        }
                    } else {
                        bombs.remove(i);
                    }
                }
            }
            // Each live player bullet is tested against every boss, then every Enemy3_11,
            // Enemy2_11 and Enemy1_11, and each overlap subtracts game.power. If game.power were
            // 70, an Enemy1_11 or Enemy2_11 (hpe 140) would fall to two hits and an Enemy3_11 (hpe
            // 210) to three.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i)!=null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0),
                                    enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Message 14 follows every bullet hit on a boss, not only the
                                // killing one.
                                bosss.get(j).hpe=bosss.get(j).hpe-game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr=1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what=20;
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
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0),
                                    enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(j).hpe=enemys3.get(j).hpe-game.power;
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
                            if (p.bump(enem_point2.get(0),
                                    enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe=enemys2.get(j).hpe-game.power;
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
                            if (p.bump(enem_point1.get(0),
                                    enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(j).hpe=enemys.get(j).hpe-game.power;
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
            // A coin with death false is moved, and when it overlaps the ship it is marked taken
            // and message 0 is sent. The next frame finds death true and removes it, so each coin
            // reports a pickup at most once.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin38 e = coins.get(i);

                    if (!e.death){
                        e.update(dt);
                        if (e.bump(ship_point.get(0),
                                ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }}
                    else {
                        coins.remove(i);
                    }
                }
            }

            // Contact with a boss only harms the ship; unlike the enemy loops below, the boss
            // loses no hpe.
            for (int i=0;i<bosss.size();i++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                // Ship-to-boss contact costs 5 ship.hp and game.health on every frame of overlap
                // while game.count1 is 0.
                if (ship.bump(bosss_point.get(0),
                        bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))&& game.count1 == 0) {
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
            // Contact with an Enemy3_11 while game.count1 is 0 costs the ship 5 and the enemy
            // game.power. Both costs repeat on every overlapping frame, so with game.power 70 an
            // Enemy3_11 at hpe 210 is destroyed on the third frame.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0),
                        enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);

                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;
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
                // While game.count1 is nonzero the ship loses nothing on contact, but the enemy
                // still loses game.power on every overlapping frame.
                if (ship.bump(enem_point3.get(0),
                        enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {
                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;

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
            // Same contact rules for Enemy2_11: at hpe 140 and game.power 70, two overlapping
            // frames destroy it and send message 6.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0),
                        enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);

                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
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

                if (ship.bump(enem_point2.get(0),
                        enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {
                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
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
            // Same contact rules for Enemy1_11, with message 8 on the kill.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0),
                        enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);

                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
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
                if (ship.bump(enem_point1.get(0),
                        enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {
                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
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
