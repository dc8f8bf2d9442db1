/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor decodes the sprites,
 * scales them to fractions of the screen size and builds the player ship from game.ship. It then
 * starts five java.util.Timer tasks: one spawns waves, one fires enemy shots, one fires boss shots
 * and counts down Game24 counters, one blinks shields and fires the boss's aimed burst, and one
 * blinks sprites and fires the ship. Update and Draw are synchronized on the panel, as are the
 * timer bodies, so these never run at the same time. Touch drags move the ship, and game events
 * reach the UI as numbered messages on game.handler.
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
 * The level state lives in package-visible fields so that the timer tasks, Update, Draw and
 * onTouchEvent can read and change it directly. The SurfaceHolder.Callback methods tie the
 * MainThread24 created in the constructor to the surface's life.
 */
public class GamePanel24 extends SurfaceView  implements SurfaceHolder.Callback {

    public BarrierManager BM;
    public Coin24 coin;
    /**
     * Counts 100 ms ticks for the boss's aimed burst. The boss fires while the counter is 1 to 5,
     * and the counter wraps to 0 on reaching 20, so the burst repeats every 2 seconds.
     */
    int dbcd=0;
    public Boss2 boss;
    public Bullet bullet;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    int screh,screw;
    /**
     * Is 1 while game.count2 is above zero and 0 once it is zero; the one-second timer sets it.
     * While it is 1, the ship-fire timer fires on every 100 ms tick instead of every third, fourth
     * or fifth tick.
     */
    int bss=0;
    /**
     * Stays true until the sixth wave trigger. Once it is false, Draw no longer creates coin drops
     * or draws coins, and the enemy-fire timer's conditions all fail, so enemies stop shooting.
     */
    boolean draw=true;
    /**
     * Coins are created in Draw when an enemy is first seen dead. Update moves them and tests them
     * against the ship, and removes them once their death flag is set.
     */
    ArrayList<Coin24> coins=new ArrayList<Coin24>();
    /**
     * The wave timer appends to the three enemy lists. Update marks killed enemies and moves them
     * to (30000, 30000), and does not remove them from the lists.
     */
    ArrayList<Enemy1_11> enemys=new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2=new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3=new ArrayList<Enemy3_11>();
    public boolean Pause_game;
    /**
     * Replaced in the constructor by the list returned from ship.getShields(), so the blink timer
     * and Update work on the shields the ship holds.
     */
    ArrayList<Shield> shields=new ArrayList<Shield>();
    /**
     * Every Boss2 in this list is read by the two boss-fire timers, the sprite-blink timer,
     * Update's collision loops and Draw.
     */
    ArrayList<Boss2> bosss=new ArrayList<Boss2>();
    /**
     * num and numb count one-second ticks (num drives the wave timer, numb the boss patterns). abc
     * and abc1 count 100 ms ticks for ship fire and shield blink. waves counts wave triggers, and
     * laps is a countdown that must reach 0 before a wave can start. num2 latches to 1 once the
     * level end is reached.
     */
    int num1=0,numb=0,nump=0,num2=0,abc=0,abc1=0,waves=0,laps=0;
    boolean bo=false;
    /**
     * ad latches to 1 after ran4 is drawn once. ran4 then picks the spawn pattern by ran4 % 7 and
     * steps by one each wave. ran5 and ran6 hold the last coin-drop rolls for the two enemy kinds.
     */
    int ad=0,ran4=0,ran5=0,ran6=0;
    /**
     * Declared volatile so that a thread reading the field sees the MainThread24 assigned in the
     * constructor.
     */
    public volatile MainThread24 thread;
    public Background24 background;
    /**
     * Explosion frame lists, filled in the constructor. animation goes to the ship, animation1 to
     * every bullet each frame, animation2 to every spawned enemy and animation4 to bombs.
     * animation3 holds the four large boom frames.
     */
    ArrayList <Bitmap> animation=new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation1=new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation4=new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2=new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3=new ArrayList<Bitmap>();
    /**
     * Raw-typed references that Update reassigns to each owner's projectile list in turn while it
     * scans them. They keep no state between frames.
     */
    ArrayList projectilesEE,projectilesE,projectilesBEE,projectilesEEE,projectilesBEEE;
     /**
      * Each sprite comes in a pair: a bitmap decoded at resource size and a scaled copy used for
      * drawing. The constructor recycles most decoded sources and sets them to null once their
      * scaled copies exist.
      */
     Bitmap abcd = null,abcde=null,shipAltBitmap=null,shipAltBitmapScaled=null,b1=null,b2=null,b3=null,b4=null
             ,b01=null,b02=null,b03=null,b04=null,b001=null,b002=null,b003=null,b004=null
             ,b11=null,b21=null,b31=null,b41=null,b011=null,b021=null,b031=null,b041=null
             ,b12=null,b22=null,b32=null,b42=null,b012=null,b022=null,
             b032=null,b042=null,b0012=null,b0022=null,b0032=null,b0042=null;
     Bitmap shipBitmap = null,shipBitmapScaled=null,ada1=null,adea=null,abda=null,abdea=null,ada2=null,adea2=null,abda2=null,abdea2=null,
    ada3=null,adea3=null,abda3=null,abdea3=null;

    /**
     * X and Y hold the finger position from the last handled touch event, and moves are measured
     * from them. ab is a latch that each move branch clears and sets again, so the horizontal and
     * vertical branches both run on one event.
     */
    int X=0,Y=0,num=0;
    boolean ab=true;
    /**
     * Set to 1 when any boss's hpe drops to zero or below. After that, the one-second boss timer
     * sends no more shot-sound messages.
     */
    int abdcr=0;
    /**
     * The screen size in pixels, as passed to the constructor. Every sprite size, spawn position,
     * on-screen test and drag limit is a fraction of these two values.
     */
    public  int Screenwidth,Screenhight;
    Bitmap abd01,abde01,ad101,ade01,boss11,boss21,boss111,boss211;
    Bitmap abda4,abdea4,ada4,adea4,abda5,abdea5,ada5,adea5,abda6,abdea6,ada6,adea6,
            abda7,abdea7,ada7,adea7,abda8,abdea8,ada8,adea8,abda9,abdea9,ada9,adea9,
            abda10,abdea10,ada10,adea10,abda11,abdea11,ada11,adea11;
    Bitmap bu01,bu011,bu001,bu0011,bu02,bu021,bu002,bu0021,bu03,bu031,bu003,bu0031,
            bu04,bu041,bu004,bu0041,bu05,bu051,bu005,bu0051,bu06,bu061,bu006,bu0061;
    Bitmap bu1,bu11,bu12,bu112,bu13,bu113,bu14,bu114,bu15,bu115,bu16,bu116,bu17,bu117,
            bu18,bu118,bu19,bu119,bu2,bu21,bu3,bu31,bu4,bu41;
    Bitmap lazer,lazer1,single,single1,split,split1;
    public Game24 game;
    public  Ship ship;
    /**
     * The ship's own projectile and bomb lists, fetched once in the constructor. Update walks them
     * each frame and Draw fetches them again from the ship.
     */
    ArrayList projectiles,bombs;
    /**
     * Set to a quarter of the screen width; with a width of 1080 it is 270.0f.
     */
    public  float ShipSpeed;
    /**
     * The five timers are collected here so onDetachedFromWindow can cancel all of them. A Timer
     * thread keeps running its tasks until cancelled, even after the view leaves the window.
     */
    private final ArrayList<Timer> timers = new ArrayList<Timer>();

    /**
     * The bitmaps, the ship and MainThread24 are all built before the five timers are scheduled at
     * the end. That order matters because each timer has zero initial delay, and its first run
     * reads the scaled bitmaps, the ship and game at once.
     */
    public GamePanel24(Context context, final Game24 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;

           // Each sprite is decoded at resource size, then scaled to a fraction of the screen so
           // that sizes follow the device. With a 1080x1920 screen the shields become 3*1080/12 =
           // 270 by 3*1920/16 = 360 pixels. The multiplication happens before the integer
           // division, so the result is truncated only once.
           abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, 3*Screenwidth / 12, 3*Screenhight / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, 3*Screenwidth / 12, 3*Screenhight / 16, true);

        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        // The two boss sprites share one size: 2*1080/5 = 432 by 1920/3 = 640 on a 1080x1920
        // screen.
        boss21 = Bitmap.createScaledBitmap(boss11, 2*Screenwidth / 5, Screenhight / 3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        boss211 = Bitmap.createScaledBitmap(boss111, 2*Screenwidth / 5, Screenhight / 3, true);

        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The space backdrop is scaled to exactly the screen size and passed to Background24
        // below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        // The enemy ship sprites come in pairs: an abdea bitmap and an adea bitmap of the same
        // size. Each spawn passes both to the enemy constructor, and the blink timer toggles the
        // enemy's change flag every 100 ms.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/5, Screenhight/10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/5, Screenhight/10, true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/6, Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/6,Screenhight/9, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3= Bitmap.createScaledBitmap(abda3, Screenwidth/5, Screenhight/10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/5,Screenhight/10, true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4= Bitmap.createScaledBitmap(abda4, Screenwidth/5, Screenhight/10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/5,Screenhight/10, true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        // The smaller pair, used by Enemy2_11 spawns, is 1080/7 = 154 by 1920/14 = 137 pixels on a
        // 1080x1920 screen.
        abdea5= Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7,Screenhight/14, true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6= Bitmap.createScaledBitmap(abda6, Screenwidth/4, Screenhight/8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/4,Screenhight/8, true);

        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7= Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth/5,Screenhight/10, true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8= Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth/5,Screenhight/10, true);

        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9= Bitmap.createScaledBitmap(abda9, Screenwidth/4, Screenhight/8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth/4,Screenhight/8, true);

        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        // The abdea10 pair is square in proportion to the screen, 1080/6 = 180 by 1920/6 = 320 on
        // a 1080x1920 screen, and is used only by Enemy3_11 spawns.
        abdea10= Bitmap.createScaledBitmap(abda10, Screenwidth/6, Screenhight/6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth/6,Screenhight/6, true);

        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11= Bitmap.createScaledBitmap(abda11, Screenwidth/7, Screenhight/7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11= Bitmap.createScaledBitmap(ada11, Screenwidth/7, Screenhight/7, true);

// Enemy and boss bullet sprites also come in pairs and are passed to shoot in either order. On a
// 1080x1920 screen this pair is 1080/30 = 36 by 1920/24 = 80 pixels.
bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
bu011= Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);
bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
bu0011= Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);

bu02= BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
bu021= Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);
bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
bu0021= Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);

// The four star frames are scaled to 1080/24 = 45 by 1920/24 = 80 on a 1080x1920 screen, and are
// used by the eight- and sixteen-way spreads.
bu03= BitmapFactory.decodeResource(getResources(), R.drawable.star1);
bu031= Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);
bu003= BitmapFactory.decodeResource(getResources(), R.drawable.star2);
bu0031= Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);
bu04= BitmapFactory.decodeResource(getResources(), R.drawable.star3);
bu041= Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);
bu004= BitmapFactory.decodeResource(getResources(), R.drawable.star4);
bu0041= Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);

bu05= BitmapFactory.decodeResource(getResources(), R.drawable.pink);
bu051= Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);
bu005= BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
bu0051= Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);

bu06= BitmapFactory.decodeResource(getResources(), R.drawable.purple);
bu061= Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);
bu006= BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
bu0061= Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);

// bu119 and the single-bitmap images from here to bu41 are the ship's own shots and the coin. The
// ship-fire timer passes one bitmap per shot, together with an index telling shoot which direction
// to use.
bu1= BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
bu11= Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);

bu12= BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
bu112= Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);

bu13= BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
bu113= Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);

bu14= BitmapFactory.decodeResource(getResources(), R.drawable.lance);
bu114= Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);

bu15= BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
bu115= Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);

bu16= BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
bu116= Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);

bu17= BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
bu117= Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);

bu18= BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
bu118= Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);

bu19= BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
bu119= Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);

bu2= BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
bu21= Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);

bu3= BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
bu31= Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);

// The coin is the smallest sprite: 1080/40 = 27 by 1920/32 = 60 pixels. If a screen is narrower
// than 40 pixels, the width becomes 0, and createScaledBitmap throws IllegalArgumentException for
// a zero size.
bu4= BitmapFactory.decodeResource(getResources(), R.drawable.coin);
bu41= Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32, true);


// These three images are 1080/17 = 63 by 1920/14 = 137 on a 1080x1920 screen, truncated by integer
// division.
lazer= BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
lazer1= Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14, true);

single= BitmapFactory.decodeResource(getResources(), R.drawable.simple);
single1= Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14, true);

split= BitmapFactory.decodeResource(getResources(), R.drawable.multi);
split1= Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14, true);

        // Registering the callback before the thread exists is enough, because surfaceCreated runs
        // later, from the UI thread, after the constructor has set thread.
        getHolder().addCallback(this);
        this.game=game;
        thread = new MainThread24(getHolder(), this);
        // Background24 receives the screen-sized backdrop, the width and this panel; Update
        // advances it and Draw paints it first in each frame.
        background=new Background24(abcde,Screenwidth1,this);
            // game.ship selects one of three sprite pairs and sets ship.b, which picks the firing
            // pattern in the ship-fire timer. The ship starts centred at x = Screenwidth/2 and y =
            // 9/10 of the height, e.g. (540, 1728) on a 1080x1920 screen. Any other value leaves
            // ship null, and ship.getProjectiles() below then throws NullPointerException.
            if(game.ship==0) {
                shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
                shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
                shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
                shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
                ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
                ship.b=0;
            }
            if(game.ship==1) {
                shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
                shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b=1;
        }if(game.ship==2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b=2;
        }

        // Holds the ship's lists rather than new ones, so bullets the ship creates in shoot show
        // up in Update's collision scans.
        projectiles=ship.getProjectiles();
        bombs=ship.getBombs();
        shields=ship.getShields();

        // Four explosion frames at 1080/8 = 135 by 1920/14 = 137 pixels form animation, which is
        // given to the ship.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01=Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14, true);
        b2=BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 =Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 =Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 =Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14, true);

        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011=Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18, true);
        b21=BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 =Bitmap.createScaledBitmap(b21, Screenwidth/12, Screenhight/18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 =Bitmap.createScaledBitmap(b31, Screenwidth/12, Screenhight/18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 =Bitmap.createScaledBitmap(b41, Screenwidth/12, Screenhight/18, true);

        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012=Bitmap.createScaledBitmap(b12, Screenwidth/8, Screenhight/14, true);
        b22=BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 =Bitmap.createScaledBitmap(b22, Screenwidth/8, Screenhight/14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 =Bitmap.createScaledBitmap(b32, Screenwidth/8, Screenhight/14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 =Bitmap.createScaledBitmap(b42, Screenwidth/8, Screenhight/14, true);

        // These larger boom frames (360 by 320 on a 1080x1920 screen) are scaled from b12..b42.
        // They, and the burst frames below scaled from b11..b41, must be created before those
        // sources are recycled further down, because a recycled bitmap cannot be scaled.
        b001 =Bitmap.createScaledBitmap(b12, Screenwidth/3, Screenhight/6, true);//burst
        b002 =Bitmap.createScaledBitmap(b22, Screenwidth/3, Screenhight/6, true);
        b003 =Bitmap.createScaledBitmap(b32, Screenwidth/3, Screenhight/6, true);
        b004 =Bitmap.createScaledBitmap(b42, Screenwidth/3, Screenhight/6, true);

        // The bomb burst frames are scaled to 7/10 of the width by a third of the height: 756 by
        // 640 on a 1080x1920 screen.
        b0012 =Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3, true);//burst
        b0022 =Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3, true);
        b0032 =Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3, true);
        b0042 =Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3, true);




        // animation4 holds 16 entries: the four burst frames in order, each repeated four times.
        // Its contents are given to every bomb each frame in Update.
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



        // animation1 (four blue frames at 1080/12 = 90 by 1920/18 = 106) goes to bullets,
        // animation2 (boom frames at 135 by 137) goes to enemies, and animation3 holds the 360 by
        // 320 boom frames.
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

        // From here on, the decoded source bitmaps whose scaled copies now exist are recycled and
        // set to null, releasing their pixel memory. Only the scaled copies are drawn. The null
        // checks make each release run at most once.
        if(ad101 != null) {
            ad101.recycle();
            ad101= null;
        }
        if(abd01!= null) {
            abd01.recycle();
            abd01= null;
        }
        if(boss11!= null) {
            boss11.recycle();
            boss11= null;
        }
        if(boss111!= null) {
            boss111.recycle();
            boss111= null;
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
        if(abda5!= null) {
            abda5.recycle();
            abda5 = null;
        }
        if(ada6!= null) {
            ada6.recycle();
            ada6 = null;
        }
        if(abda6!= null) {
            abda6.recycle();
            abda6 = null;
        }
        if(ada7!= null) {
            ada7.recycle();
            ada7 = null;
        }
        if(abda7 != null) {
            abda7.recycle();
            abda7 = null;
        }
        if(ada8 != null) {
            ada8.recycle();
            ada8 = null;
        }
        if(abda8 != null) {
            abda8.recycle();
            abda8= null;
        }
        if(ada9!= null) {
            ada9.recycle();
            ada9= null;
        }
        if(abda9!= null) {
            abda9.recycle();
            abda9= null;
        }
        if(ada10!= null) {
            ada10.recycle();
            ada10= null;
        }
        if(abda10!= null) {
            abda10.recycle();
            abda10= null;
        }
        if(ada11!= null) {
            ada11.recycle();
            ada11= null;
        }
        if(abda11!= null) {
            abda11.recycle();
            abda11= null;
        }

        if(bu001!= null) {
            bu001.recycle();
            bu001= null;
        }
        if(bu01!= null) {
            bu01.recycle();
            bu01= null;
        }
        if(bu002!= null) {
            bu002.recycle();
            bu002= null;
        }
        if(bu02!= null) {
            bu02.recycle();
            bu02= null;
        }
        if(bu03!= null) {
            bu03.recycle();
            bu03= null;
        }
        if(bu003!= null) {
            bu003.recycle();
            bu003= null;
        }
        if(bu004!= null) {
            bu004.recycle();
            bu004= null;
        }
        if(bu04!= null) {
            bu04.recycle();
            bu04= null;
        }
        if(bu05!= null) {
            bu05.recycle();
            bu05= null;
        }
        if(bu005!= null) {
            bu005.recycle();
            bu005= null;
        }
        if(bu06!= null) {
            bu06.recycle();
            bu06= null;
        }
        if(bu006!= null) {
            bu006.recycle();
            bu006= null;
        }
        if(bu1!= null) {
            bu1.recycle();
            bu1= null;
        }
        if(bu12!= null) {
            bu12.recycle();
            bu12= null;
        }
        if(bu13!= null) {
            bu13.recycle();
            bu13= null;
        }
        if(bu14!= null) {
            bu14.recycle();
            bu14= null;
        }
        if(bu15!= null) {
            bu15.recycle();
            bu15= null;
        }
        if(bu16!= null) {
            bu16.recycle();
            bu16= null;
        }
        if(bu17!= null) {
            bu17.recycle();
            bu17= null;
        }
        if(bu18!= null) {
            bu18.recycle();
            bu18= null;
        }
        if(bu19!= null) {
            bu19.recycle();
            bu19= null;
        }
        if(bu2!= null) {
            bu2.recycle();
            bu2= null;
        }
        if(bu4!= null) {
            bu4.recycle();
            bu4= null;
        }
        if(bu3!= null) {
            bu3.recycle();
            bu3= null;
        }
        // shipBitmap and shipAltBitmap were decoded in the ship branch. The ship holds the scaled shipBitmapScaled and shipAltBitmapScaled, not
        // these sources.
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
            b11= null;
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

        // The ship receives the small explosion frames only after they are built, and before any
        // timer can mark it dead.
        ship.setBoomanimation(animation);
        setFocusable(true);
        ShipSpeed = Screenwidth / 4.0f;
        // Repeats the assignments made at the top of the constructor with the same parameter
        // values, so both fields stay unchanged.
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread. The five tasks below
        // therefore run concurrently with each other, with MainThread24 and with touch handling.
        // They share the same lists and counters, under the panel's lock, as Update and Draw do.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        // The list keeps a reference to each timer; cancelling it later stops the tasks scheduled
        // below.
        timers.add(t); timers.add(t1); timers.add(t2); timers.add(t3); timers.add(t4);
        // Pause_game has not been assigned at this point, so it still holds false and the wave
        // timer is scheduled.
        if(!Pause_game) {
            // The wave timer runs once per second from the first moment. It counts seconds, starts
            // a new wave when Game24 asks for one, ends the level after five waves, and releases
            // the ship's start flag after six seconds.
            t.scheduleAtFixedRate(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Every timer body takes the panel's monitor, the same one that Update
                            // and Draw lock through their synchronized modifier. So a spawn never
                            // interleaves with a frame walking the enemy lists.
                            synchronized (GamePanel24.this) {

                            if (!Pause_game) {
                                // num counts the seconds the game has not been paused.
                                num++;
                            }
                            // A wave starts only when game.foes is 6, game.call is 1 and laps is
                            // 0. Resetting foes and call to 0 means one request spawns at most one
                            // wave, until Game24 sets them again. The counter steps up before the
                            // test, so triggers 1 to 5 spawn waves, while trigger 6 sets draw to
                            // false.
                            if (game.foes==6&&game.call==1&&laps==0&&!Pause_game) {
                                game.foes=0;
                                game.call=0;
                                waves++;
                                if(waves<6) {
                                    // The starting pattern is drawn once per panel. nextInt(7) + 1
                                    // gives 1 to 7, and ad = 1 keeps it from being drawn again.
                                    if(ad==0) {
                                        Random r4 = new Random(); int ran2=1;int max1=7;
                                       ran4 = r4.nextInt(max1) + ran2;
                                        ad=1;
                                    }
                                    if(waves>1){
                                    }
                                    // Each residue of ran4 % 7 spawns a fixed formation. Enemy1_11
                                    // and Enemy2_11 get hpe 140, Enemy3_11 gets hpe 210, and every
                                    // new enemy receives animation2. Since ran4 steps by one after
                                    // each wave, a first draw of 5 gives patterns 5, 6, 0, 1, 2
                                    // for waves 1 to 5.
                                    if(ran4%7==1) {
                                        Log.d("count: ", "6" + waves);
                                        // Spawn points are off screen, so enemies enter from
                                        // outside. With a width of 1080, Screenwidth*5/4 = 1350
                                        // lies past the right edge and -Screenwidth/4 = -270 past
                                        // the left. -Screenhight/10 is above the top. Adding
                                        // Screenwidth*1/7 = 154 staggers ships on the same side,
                                        // e.g. 1350 + 154 = 1504.
                                        enemy3=new Enemy3_11(abdea10,adea10,Screenwidth*5/4,Screenhight*4/10, Screenwidth, Screenhight,22,1);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);


                                        // Enemy2_11 spawns at the horizontal centre, one tenth of
                                        // the height above the screen, e.g. (540, -192) on a
                                        // 1080x1920 screen.
                                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);


                                        enemy3=new Enemy3_11(abdea9,adea9,Screenwidth*5/4+Screenwidth*1/7,Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy = new Enemy1_11(abdea8, adea8, Screenwidth*5/4+Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);



                                    }


                                    if(ran4%7==2) {
                                        Log.d("count: ", "5" + waves);

                                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                        enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        // Subtracting Screenwidth*2/7 moves this ship further left
                                        // than the -Screenwidth/4 group, so it reaches the screen
                                        // later: -270 - 308 = -578 on a width of 1080.
                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4-Screenwidth*2/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy3=new Enemy3_11(abdea9,adea9,Screenwidth*5/4+Screenwidth*1/7,Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth*1/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                    }

                                    if(ran4%7==3) {
                                        Log.d("count: ", "4" + waves);

                                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                        enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth*5/4+Screenwidth*3/7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);


                                        enemy = new Enemy1_11(abdea, adea, -Screenwidth/ 4-Screenwidth*1/7, Screenhight* 3 / 10, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea2, adea2, Screenwidth*5/4+Screenwidth*1/7, Screenhight* 2 / 10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                        enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth/4, Screenhight*5/10, Screenwidth, Screenhight, 23,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                    }

                                    if(ran4%7==4) {
                                        Log.d("count: ", "3" + waves);

                                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                        enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth*5/4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4-Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth*5 / 4+Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                    }

                                    if(ran4%7==5) {
                                        Log.d("count: ", "4" + waves);

                                        enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4-Screenwidth*3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea, adea, Screenwidth*5 / 4+Screenwidth*1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);


                                        enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth*5/4+Screenwidth*3/7, Screenhight * 5 / 10+Screenhight*1/9, Screenwidth, Screenhight,22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth/ 4-Screenwidth*3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth/ 4-Screenwidth*1 / 7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                    }

                                    if(ran4%7==6) {
                                        Log.d("count: ", "4" + waves);

                                        enemy = new Enemy1_11(abdea8, adea8, -Screenwidth/ 4-Screenwidth*3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea7, adea7, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10, Screenwidth, Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth*5/4+Screenwidth*3/7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);


                                        enemy = new Enemy1_11(abdea2, adea2, Screenwidth*5/4+Screenwidth*1/7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,1);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                    }

                                    if(ran4%7==0) {
                                        Log.d("count: ", "4" + waves);

                                        enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth*5/4+Screenwidth*1/7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                        enemy3.setBoomanimation(animation2);
                                        enemy3.hpe=210;enemy3.power=32;
                                        enemys3.add(enemy3);

                                        enemy = new Enemy1_11(abdea7, adea7, Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea8, adea8,-Screenwidth/4-Screenwidth*1/7, Screenhight*1/10+Screenhight*1/9, Screenwidth, Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth/4-Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight,23);
                                        enemy.setBoomanimation(animation2);
                                        enemy.hpe=140;enemy.power=32;
                                        enemys.add(enemy);

                                        enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);

                                        enemy2 = new Enemy2_11(abdea11, adea11, -Screenwidth/4, -Screenhight*1/10, Screenwidth, Screenhight, 9,2);
                                        enemy2.setBoomanimation(animation2);
                                        enemy2.hpe=140;enemy2.power=36;
                                        enemys2.add(enemy2);
                                    }
                                    // Advancing ran4 after each wave steps through the seven
                                    // patterns in order, wrapping from 6 to 0 via the modulus.
                                    ran4++;
                                }
                                else{
                                    // The sixth trigger lands here, since waves is now 6 or more.
                                    // Clearing draw stops enemy fire and coin drops from this
                                    // point.
                                    draw=false;
                                }

                                // num1 grows only on a wave-trigger second that is also a multiple
                                // of three in num.
                                if((num%3==0)  && !Pause_game) {
                                    num1++;
                                }
                                // num2 latches to 1 on the first trigger after draw turns false
                                // while game.lose is 0. The next test then passes in the same
                                // tick, so message 9 goes out at once, and again on each later
                                // trigger.
                                if(draw==false &&!Pause_game&&game.lose==0&& num2==0 ) {
                                    num2=1;
                                }
                                if(draw==false &&!Pause_game&&game.lose==0&& num2==1 ) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // Six unpaused seconds after start, ship.start is cleared; the ship
                            // itself reads that flag.
                            if(num>=6  && !Pause_game){
                                ship.start=false;
                            }


                            }
                        }
                    },
                    0,                           //initial delay
                    1000);
        }

                // Every 2 seconds, each enemy on screen rolls its own random pattern. Each shoot
                // call adds bullets to that enemy's projectile list, which Update later tests
                // against shields and the ship. With game.sound equal to 0, each volley also sends
                // message 18.
                t1.scheduleAtFixedRate(      //enemy shoot
                new TimerTask() {
                    @Override
                public void run() {
                    synchronized (GamePanel24.this) {
                    if(!Pause_game) {
                        // Rolls ran1 from 1 to 5 for each Enemy3_11. Rolls of 1, 4 or 5 (three in
                        // five) fire a three-shot fan, a roll of 2 fires eight yellow shots, and a
                        // roll of 3 fires eight star shots. The index passed to shoot picks each
                        // shot's direction inside Enemy3_11.
                        for (int i = 0; i < enemys3.size(); i++) {
                            Random r1 = new Random();
                            int max1 = 5;
                            int ran1 = r1.nextInt(max1) + 1;
                            // The size is read again before get(i).
                            if (i < enemys3.size() && enemys3.get(i) != null) {
                                // An enemy fires only while draw is true, it is alive, and its
                                // position is strictly inside the screen. Enemies still entering
                                // from off screen, and dead ones parked at (30000, 30000), both
                                // fail the x and y tests.
                                if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&& !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu0011, bu011);
                                    // The extra pair of arguments sets the side shots' offsets,
                                    // ±Screenhight/60 and -Screenhight/60, e.g. ±32 and -32 on a
                                    // height of 1920, which spreads the three bullets into a fan.
                                    enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                                    enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }if (draw &&(ran1 == 2) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&& !enemys3.get(i).death) {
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
                                // Star volleys use indices 3 to 6 and 9 to 12, while the yellow
                                // volley above uses 1, 2, 7, 8 and 13 to 16, so the two patterns
                                // aim in different directions.
                                if (draw &&(ran1 == 3) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0&& !enemys3.get(i).death) {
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

                            // Rolls ran2 from 1 to 5 for each Enemy2_11. Rolls of 1, 4 or 5 fire
                            // one purple shot, a roll of 2 fires three pink shots (indices 15 to
                            // 17), and a roll of 3 fires five star shots (indices 6, 7, 10, 11 and
                            // 12).
                            for (int i = 0; i < enemys2.size(); i++) {
                            Random r2 = new Random();
                            int max1 = 5;final int min1 = 1;
                            int ran2 = r2.nextInt(max1) + min1;
                            if (i < enemys2.size() && enemys2.get(i) != null) {
                                if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&& !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu061, bu0061);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&& !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu051, bu0051,15);
                                    enemys2.get(i).shoot(bu051, bu0051,16);
                                    enemys2.get(i).shoot(bu051, bu0051,17);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }if (draw && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0&& !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu0041, bu041,6);
                                    enemys2.get(i).shoot(bu0041, bu041,7);
                                    enemys2.get(i).shoot(bu0041, bu041,10);
                                    enemys2.get(i).shoot(bu0041, bu041,11);
                                    enemys2.get(i).shoot(bu0041, bu041,12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }

                            // Rolls ran3 from 1 to 3 for each Enemy1_11, and the enemy's ad field
                            // chooses the volley. A roll of 1 always fires one shot. When ad is 0,
                            // rolls 2 and 3 fire three-shot fans of different widths. When ad is
                            // 1, a roll of 2 fires nine stars. When ad is above 0, a roll of 3
                            // fires three blue shots. When ad is above 1, a roll of 2 fires three
                            // stars.
                            for (int i = 0; i < enemys.size(); i++) {
                            Random r3 = new Random();
                            int max1 = 3;final int min1 = 1;
                            int ran3 = r3.nextInt(max1) + min1;
                            if (i < enemys.size() && enemys.get(i) != null) {
                                if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0&& !enemys.get(i).death) {
                                    enemys.get(i).shoot(bu0011, bu011);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==0) {
                                    enemys.get(i).shoot(bu021, bu0021);
                                    enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                    enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==0) {
                                    enemys.get(i).shoot(bu0021, bu021);
                                    // This fan uses Screenhight/50 in place of /60, so its side
                                    // shots are offset further: 38 against 32 pixels on a height
                                    // of 1920.
                                    enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                    enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==1) {
                                    enemys.get(i).shoot(bu031, bu0031,1);
                                    enemys.get(i).shoot(bu031, bu0031,7);
                                    enemys.get(i).shoot(bu031, bu0031,4);
                                    enemys.get(i).shoot(bu031, bu0031,3);
                                    enemys.get(i).shoot(bu031, bu0031,5);

                                    enemys.get(i).shoot(bu031, bu0031,9);
                                    enemys.get(i).shoot(bu031, bu0031,11);
                                    enemys.get(i).shoot(bu031, bu0031,13);
                                    enemys.get(i).shoot(bu031, bu0031,15);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // For ad values of 1 and up, a roll of 3 fires indices 17, 22 and
                                // 23. For ad of 2 or more, a roll of 2 fires the same indices with
                                // star bitmaps, in the block below.
                                if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&&enemys.get(i).ad>0) {
                                    enemys.get(i).shoot(bu011, bu0011,17);
                                    enemys.get(i).shoot(bu011, bu0011,22);
                                    enemys.get(i).shoot(bu011, bu0011,23);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&&enemys.get(i).ad>1) {
                                    enemys.get(i).shoot(bu0041, bu041,17);
                                    enemys.get(i).shoot(bu041, bu0041,23);
                                    enemys.get(i).shoot(bu0041, bu041,22);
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
            }, 0,                           //initial delay
            2000);
      // Every 100 ms, this task blinks the shields while game.count1 is 1, 2 or 3, and fires the
      // boss's aimed burst during the first half second of each 2-second cycle kept by dbcd.
      t4.scheduleAtFixedRate(      //shield blinking and boss shoot
                new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (GamePanel24.this) {

                        if(!Pause_game) {
                            abc1++;
                            dbcd++;
                            // At count1 3, shields switch change to false on multiples of 3 in
                            // abc1, and back to true on multiples of 6. At abc1 = 6 both tests
                            // pass, so the false step runs first and the true step overrides it.
                            if( game.count1 == 3){
                                if(abc1%3==0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change){
                                            shields.get(i).change=false;
                                        }
                                    }
                                }
                                if(abc1%6==0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(!shields.get(i).change){
                                            shields.get(i).change=true;
                                        }
                                    }
                                }
                            }
                            // At count1 2, shields turn change to true on even ticks and back to
                            // false on multiples of 4, so the change flag flips every 200 ms,
                            // twice as fast as at count1 3.
                            if(game.count1 == 2){
                                for (int i = 0; i < shields.size(); i++) {   if(abc1%2==0) {
                                    if (!shields.get(i).change) {
                                        shields.get(i).change = true;
                                    }
                                }}
                                for (int i = 0; i < shields.size(); i++) {   if(abc1%4==0) {
                                    if (shields.get(i).change) {
                                        shields.get(i).change = false;
                                    }
                                } }
                            }
                            // abc1 % 1 is 0 for any value, so at count1 1 every tick sets change
                            // to false and even ticks set it back to true, flipping it every 100
                            // ms. The blink speeds up as count1 counts down.
                            if(game.count1 == 1){
                                if(abc1%1==0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(shields.get(i).change){
                                            shields.get(i).change=false;
                                        }
                                    }
                                }
                                if(abc1%2==0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if(!shields.get(i).change){
                                            shields.get(i).change=true;
                                        }
                                    }
                                }
                            }
                                // dbcd is advanced before this test, so it is 1 to 5 on five
                                // consecutive ticks and each boss fires one aimed shot per tick.
                                // The reset at 20 then restarts the cycle: 20 ticks of 100 ms make
                                // 2 seconds.
                                if(dbcd<=5) {
                    for (int i = 0; i < bosss.size(); i++) {

                        bosss.get(i).shoot(bu0011, bu011, (float) 2, (float) (2));
                    }
            }
                                if(dbcd>=20){
                                        dbcd=0;
                                        }
                            }
                        }
                        }
                    }
                  ,0,                           //initial delay
    100);

        // Once per second, numb selects the boss volley, laps counts down, and game.count, count1
        // and count2 each drop by one while positive. Each drop sends message 11, 13 or 17
        // respectively. Because count1 counts seconds here, it sets how long the shields last and
        // the ship takes no damage.
        t3.scheduleAtFixedRate(      //boss shoot
                new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (GamePanel24.this) {
                        if(!Pause_game) {
                            // laps never goes below 0, and the wave timer starts a wave only when
                            // laps is 0.
                            if(laps>0)laps--;
                            numb++;

                            for (int i = 0; i < bosss.size(); i++) {
                                // numb % 1 is 0 for any value, so this volley fires whenever numb
                                // is not a multiple of 3, 4, 5 or 6. Tracing numb from 1: 1 and 2
                                // give one purple shot, 3 and 4 sixteen stars, 5 pink, 6 eight
                                // yellow, 7 one purple, 8 and 9 stars, 10 pink, and 12 eight
                                // yellow, since a multiple of 6 skips the star test.
                                if((numb%1==0 ||numb%2==0) && numb%5!=0 && numb%6!=0 && numb%3!=0 && numb%4!=0) {

                                    bosss.get(i).shoot(bu0061, bu061, (float) 2);
                                    // Sounds stop for boss volleys once abdcr is 1, that is, after
                                    // a boss has been killed.
                                    if (game.sound == 0&&abdcr==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if((numb%3==0  ||numb%4==0)&& numb%5!=0 && numb%6!=0) {
                                    bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                    bosss.get(i).shoot(bu031, bu0031, 2,3);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 4);

                                    bosss.get(i).shoot(bu031, bu0031, 2, 5);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 6);
                                    bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 8);

                                    bosss.get(i).shoot(bu031, bu0031, 2, 9);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 10);
                                    bosss.get(i).shoot(bu031, bu0031, 2,11);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 12);

                                    bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                    bosss.get(i).shoot(bu031, bu0031, 2,15);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 16);
                                    if (game.sound == 0&&abdcr==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A multiple of 5 fires the pink pattern, with message 19 instead
                                // of 18, unless it is also a multiple of 6. At numb 30, for
                                // example, the yellow volley is the only one of the four that
                                // fires.
                                if((numb%5==0) && numb%6!=0) {
                                    bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                                    if (game.sound == 0&&abdcr==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if(numb%6==0){
                                    bosss.get(i).shoot(bu021, bu0021,2,3);
                                    bosss.get(i).shoot(bu0021, bu021,2,4);
                                    bosss.get(i).shoot(bu021, bu0021,2,5);
                                    bosss.get(i).shoot(bu0021, bu021,2,6);

                                    bosss.get(i).shoot(bu021, bu0021,2,9);
                                    bosss.get(i).shoot(bu0021, bu021,2,10);
                                    bosss.get(i).shoot(bu021, bu0021,2,11);
                                    bosss.get(i).shoot(bu0021, bu021,2,12);
                                    if (game.sound == 0&&abdcr==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                            }
                        }

                        // These countdowns run inside the same lock as the volleys. They change
                        // only while the game is not paused, so pausing freezes the shield and
                        // rapid-fire time left.
                        if(!Pause_game) {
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
                            // bss mirrors whether count2 is still running. With count2 at 3, the
                            // next three seconds keep bss at 1; the tick that brings it to 0 still
                            // sets bss to 1, and the following tick, finding it 0, clears bss.
                            if (game.count2 > 0) {
                                game.count2--;
                                bss=1;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }if (game.count2 == 0) {
                                bss=0;

                            }
                        }
                        }
                        }
                    }
                    ,0,                           //initial delay
                    1000);


        // Every 100 ms while the ship is alive, this task flips the change flag on the ship, the
        // living enemies, the bosses and every enemy and boss bullet, then fires the ship's shots.
        // All of that stops while paused or once ship.death is set.
        t2.scheduleAtFixedRate(      //ship shoot,and changes to show characters
                new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (GamePanel24.this) {
                        if(!Pause_game&&!ship.death) {
                            abc++;
                            // abc % 1 is 0 for any value, so each tick first sets every change
                            // flag to false. On even ticks, the block below sets them back to
                            // true, so the flags alternate each 100 ms. Dead enemies and bosses
                            // are skipped and keep their last value, while bullets are flipped
                            // regardless.
                            if(abc%1==0) {

                                ship.change=false;
                                for (int j = 0; j < enemys.size(); j++) {
                                    if (enemys.get(j) != null&&!enemys.get(j).death) {
                                        enemys.get(j).change=false;
                                    }
                                }
                                for (int j = 0; j < enemys.size(); j++) {
                                    if (enemys.get(j) != null) {
                                        // The cast requires every Enemy1_11 and Enemy3_11
                                        // projectile to be a BulletE and every Enemy2_11
                                        // projectile to be a BulletEE. For bosses, getProjectilesE
                                        // must hold BulletEE and getProjectiles BulletE, matching
                                        // the casts in Update and Draw.
                                        ArrayList projectilesE = enemys.get(j).getProjectiles();
                                        for (int i = 0; i < projectilesE.size(); i++) {
                                            if(projectilesE.get(i)!=null) {
                                                BulletE p = (BulletE) projectilesE.get(i);
                                                if(p!=null){
                                                    if(p.change){
                                                        p.change=false;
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
                                            if(projectilesEE.get(i)!=null) {
                                                BulletEE pe = (BulletEE) projectilesEE.get(i);
                                                if(pe!=null){
                                                    if(pe.change){
                                                        pe.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int j = 0; j < enemys3.size(); j++) {
                                    if (enemys3.get(j) != null) {
                                        ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                        for (int i = 0; i < projectilesEEE.size(); i++) {
                                            if(projectilesEEE.get(i)!=null) {
                                                BulletE peeee = (BulletE) projectilesEEE.get(i);
                                                if(peeee!=null){
                                                    if(peeee.change){
                                                        peeee.change=false;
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
                                            if(projectilesBEE.get(i)!=null) {
                                                BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                                if(peee!=null){
                                                    if(peee.change){
                                                        peee.change=false;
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
                                            if(projectilesBEEE.get(i)!=null) {
                                                BulletE pee = (BulletE) projectilesBEEE.get(i);
                                                if(pee!=null){
                                                    if(pee.change){
                                                        pee.change=false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int j = 0; j < bosss.size(); j++) {
                                    if (bosss.get(j) != null&&!bosss.get(j).death) {
                                        bosss.get(j).change=false;
                                    }
                                }

                                for (int j = 0; j < enemys2.size(); j++) {
                                    if (enemys2.get(j) != null&&!enemys2.get(j).death) {
                                        enemys2.get(j).change=false;
                                    }
                                }

                                for (int j = 0; j < enemys3.size(); j++) {
                                    if (enemys3.get(j) != null&&!enemys3.get(j).death) {
                                        enemys3.get(j).change=false;
                                    }
                                }
                            }


                            // In this even-tick pass, bullets of Enemy1_11, bosses, Enemy2_11 and
                            // Enemy3_11 are set back to true, and so are the living enemies and
                            // bosses.
                            if(abc%2==0) {

                                ship.change=true;
                                for (int j = 0; j < enemys.size(); j++) {
                                    if (enemys.get(j) != null&&!enemys.get(j).death) {
                                        enemys.get(j).change=true;
                                    }
                                }
                                for (int j = 0; j < enemys.size(); j++) {
                                    if (enemys.get(j) != null) {
                                        ArrayList projectilesE = enemys.get(j).getProjectiles();
                                        for (int i = 0; i < projectilesE.size(); i++) {
                                            if(projectilesE.get(i)!=null) {
                                                BulletE p = (BulletE) projectilesE.get(i);
                                                if(p!=null){
                                                    if(!p.change){
                                                        p.change=true;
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
                                            if(projectilesBEE.get(i)!=null) {
                                                BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                                if(peee!=null){
                                                    if(!peee.change){
                                                        peee.change=true;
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
                                            if(projectilesBEEE.get(i)!=null) {
                                                BulletE pee = (BulletE) projectilesBEEE.get(i);
                                                if(pee!=null){
                                                    if(!pee.change){
                                                        pee.change=true;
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
                                            if(projectilesEE.get(i)!=null) {
                                                BulletEE pe = (BulletEE) projectilesEE.get(i);
                                                if(pe!=null){
                                                    if(!pe.change){
                                                        pe.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int j = 0; j < enemys3.size(); j++) {
                                    if (enemys3.get(j) != null) {
                                        ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                        for (int i = 0; i < projectilesEEE.size(); i++) {
                                            if(projectilesEEE.get(i)!=null) {
                                                BulletE peeee = (BulletE) projectilesEEE.get(i);
                                                if(peeee!=null){
                                                    if(!peeee.change){
                                                        peeee.change=true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int j = 0; j < bosss.size(); j++) {
                                    if (bosss.get(j) != null&&!bosss.get(j).death) {
                                        bosss.get(j).change=true;
                                    }
                                }

                                for (int j = 0; j < enemys2.size(); j++) {
                                    if (enemys2.get(j) != null&&!enemys2.get(j).death) {
                                        enemys2.get(j).change=true;
                                    }
                                }

                                for (int j = 0; j < enemys3.size(); j++) {
                                    if (enemys3.get(j) != null&&!enemys3.get(j).death) {
                                        enemys3.get(j).change=true;
                                    }
                                }

                            }

                            // With ship.b 0, the ship fires three shots (indices 3, 1, 2) every
                            // third tick, or 300 ms. While bss is 1, abc % 1 always matches, so it
                            // fires every 100 ms tick.
                            if (ship.b==0 && abc%3==0 && bss==0) {
                                ship.shoot(bu119,3);
                                ship.shoot(bu116,1);
                                ship.shoot(bu115,2);
                            }
                            if (ship.b==0 && abc%1==0 && bss==1) {
                                ship.shoot(bu119,3);
                                ship.shoot(bu116,1);
                                ship.shoot(bu115,2);
                            }
                            // With ship.b 2, the ship fires seven shots every fourth tick, or
                            // every tick while bss is 1. The index picks each shot's direction
                            // inside Ship.shoot, and each shot's bitmap is passed alongside it.
                            if (ship.b==2 && abc%4==0 && bss==0) {
                                ship.shoot(bu119,0);
                                ship.shoot(bu115,6);
                                ship.shoot(bu116,1);
                                ship.shoot(bu117,2);
                                ship.shoot(bu118,3);
                                ship.shoot(bu115,4);
                                ship.shoot(bu116,5);

                            }
                            if (ship.b==2 && abc%1==0 && bss==1) {
                                ship.shoot(bu119,0);
                                ship.shoot(bu115,6);
                                ship.shoot(bu116,1);
                                ship.shoot(bu117,2);
                                ship.shoot(bu118,3);
                                ship.shoot(bu115,4);
                                ship.shoot(bu116,5);

                            }

                            // With ship.b 1, the ship fires five shots every fifth tick, 500 ms
                            // apart, or every tick while bss is 1.
                            if (ship.b==1 && abc%5==0 && bss==0) {
                                ship.shoot(bu114,5);
                                ship.shoot(bu113,1);
                                ship.shoot(bu112,2);
                                ship.shoot(bu113,3);
                                ship.shoot(bu112,4);
                            }
                            if (ship.b==1 && abc%1==0 && bss==1) {
                                ship.shoot(bu114,5);
                                ship.shoot(bu113,1);
                                ship.shoot(bu112,2);
                                ship.shoot(bu113,3);
                                ship.shoot(bu112,4);
                            }
                        }
                        }
                    }


                },0,                           //initial delay
                100);

    }
    /**
     * Moves the ship by how far the finger has travelled since the last handled event. It works
     * only while the game is not paused and the ship lies inside a margin of one twentieth of the
     * screen on each side. It returns true for every event, so the panel keeps receiving the move
     * events of a gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game && (ship.x > Screenwidth / 20) && (ship.y > Screenhight / 20) && (ship.x < Screenwidth-Screenwidth / 20) && (ship.y < Screenhight - Screenhight / 20))
        {
            // ACTION_DOWN only records the finger position and moves nothing, so touching anywhere
            // does not jump the ship to the finger.
            if (event.getAction() == MotionEvent.ACTION_DOWN){
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A move is applied only when the horizontal distance is above zero and below the
                // width minus the margin. With a width of 1080, the limit is 1080 - 54 = 1026
                // pixels.
                if (Math.abs((int) event.getX() - X) > 0 &&  Math.abs((int) event.getX() - X) < ( Screenwidth-Screenwidth / 20)) {

                    if (ab) {
                        ab = false;
                        // The ship moves right only if the new x stays below the right margin, so
                        // with a width of 1080, x must stay under 1026. A step that would cross it
                        // is dropped entirely rather than clamped.
                        if ((int) event.getX() - X > 0) {    //forward
                            if ((ship.x + (int) event.getX()) - X < Screenwidth-Screenwidth / 20)
                                ship.x += (int) event.getX() - X;
                        }
                        // Leftward steps are applied only if x stays above Screenwidth/20. With a
                        // width of 1080, a ship at x = 100 dragged 60 pixels left would reach 40,
                        // which is below 54, so the step is ignored.
                        if ((int) event.getX() - X < 0) {
                            if ((ship.x - Math.abs((int) event.getX() - X)) > Screenwidth/ 20) {  //Backward
                                ship.x -= Math.abs((int) event.getX() - X);

                            }
                        }
                        // Because ab was just cleared, this always runs. It updates X to the
                        // current finger position, so the next move is measured from here, and
                        // sets ab again so the vertical branch below runs on the same event.
                        if (!ab) {
                            X = (int) event.getX();
                            ab = true;
                        }
                    }
                }
                // The vertical move follows the same rules with the height. On a height of 1920
                // the margin is 96, and y must stay between 96 and 1824.
                if (Math.abs((int) event.getY() - Y) > 0 &&  Math.abs((int) event.getY() - Y) < ( Screenhight-Screenhight / 20)) {

                    if (ab) {
                        ab = false;
                        if ((int) event.getY() - Y > 0) {    //forward
                            if ((ship.y + (int) event.getY()) - Y < Screenhight -Screenhight/ 20)
                                ship.y += (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0) {
                            if ((ship.y - Math.abs((int) event.getY() - Y)) > Screenhight / 20) {  //Backward
                                ship.y -= Math.abs((int) event.getY() - Y);

                            }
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
        return true;
    }
    /**
     * Paints one frame, in order: black fill, background, coins, the ship's bullets and bombs,
     * enemy and boss bullets, the ship, enemies, bosses and finally shields, so later items cover
     * earlier ones. Drawing happens only when the canvas is non-null. The synchronized modifier
     * makes Draw wait for any timer task or Update holding the panel lock.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);

            background.draw(canvas);

            // Coin drops are rolled here the first time Draw sees a dead enemy, and take = 1 marks
            // that enemy so it drops at most once. While draw is false, no drops are rolled and
            // coins are not drawn.
            if(draw==true) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        if (e.death && e.take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min = 0;
                            int max = 7;
                            // ran5 is 0 to 6. A roll of 3 drops three coins, 2 drops two, 1 drops
                            // one, and 0, 4, 5 or 6 drop none, so an Enemy1_11 drops something
                            // three times in seven. The offsets use Screenwidth on both axes, e.g.
                            // +1080/14 = 77 pixels down for the second coin.
                            ran5 = rc.nextInt(max) + min;
                            if (ran5 == 3) {
                                coin = new Coin24(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                // Each coin is placed relative to the enemy's xx and yy fields,
                                // and each is built with this panel and the value 2.
                                coin = new Coin24(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin24(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 2) {
                                coin = new Coin24(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin24(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 1) {
                                coin = new Coin24(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            e.take=1;
                        }
                    }
                }

                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death && e.take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min = 0;
                            // For Enemy2_11, ran6 is 0 to 3, and only a roll of 1 drops coins
                            // (three of them), so one kill in four pays.
                            int max = 4;
                            ran6 = rc.nextInt(max) + min;
                            if (ran6 == 1) {
                                coin = new Coin24(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin24(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin24(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                            }
                            e.take=1;
                        }
                    }
                }


                for (int i = 0; i < coins.size(); i++) {
                    Coin24 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // The ship's lists are fetched again rather than using the projectiles and bombs
            // fields, and each bullet is drawn only if its slot is non-null.
            ArrayList projectiles=ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs =ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Enemy bullets are drawn for every enemy, dead or alive, so shots already in flight
            // stay visible after their shooter is killed.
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
                    BulletEE pe = (BulletEE)projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE)projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            // Each boss owns two lists: BulletE shots from getProjectiles and BulletEE shots from
            // getProjectilesE. Both are drawn here.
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
            // The ship is drawn after all bullets, so it covers them, and before enemies and
            // shields.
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
                    // Logs the wave state once for each Enemy3_11 in each frame.
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields are drawn last, over the ship and enemies.
            ArrayList shields2=ship.getShields();
            for (int i = 0; i < shields2.size(); i++) {
                Shield sh = (Shield) shields2.get(i);
                if (shields2.get(i) != null) {
                    sh.Draw(canvas);
                }
            }


        }

    }

    /**
     * Advances the frame by dt and resolves hits between bullets, bombs, coins, shields, enemies
     * and the ship. Only ship.Update runs once the ship is dead; everything else is inside the
     * alive test. Damage to the ship applies only while game.count1 is 0, and each kill is
     * reported to game.handler.
     */
    synchronized void Update(float dt) {

        // The ship is updated before the death test, so its own animation keeps running after it
        // dies.
        ship.Update(dt);
            if(!ship.death) {
                background.Update(dt);
                if (draw == true ) {

                }

                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = (Enemy1_11) enemys.get(i);
                    if (e != null) {
                        e.Update(dt);
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = (Enemy2_11) enemys2.get(i);
                    if (e != null) {
                        e.Update(dt);
                    }
                }
                for (int i = 0; i < enemys3.size(); i++) {
                    Enemy3_11 e = (Enemy3_11) enemys3.get(i);
                    if (e != null) {
                        e.Update(dt);
                    }
                }

                // Shields are advanced each frame. When game.count1 has counted down to 0, they
                // are taken out of the ship's shield list.
                for (int i = 0; i < shields.size(); i++) {
                    Shield s = (Shield) shields.get(i);
                    if (s != null) {
                        s.Update(dt);
                    }
                    if (game.count1 == 0) {
                        shields.remove(i);
                    }
                }

                // Unlike the enemy loops, this one does not skip null entries, so every slot in
                // bosss must hold a Boss2.
                for (int i = 0; i < bosss.size(); i++) {
                    Boss2 e = (Boss2) bosss.get(i);
                        e.Update(dt);

                }
                // Each GetArray result is copied into a new list, and its first four points are
                // passed to bump as the four corners of the hit box. Every GetArray used here must
                // return at least four points.
                ArrayList<Point> enem_point4 = new ArrayList<Point>();
                ArrayList<Point> enem_point3 = new ArrayList<Point>();
                ArrayList<Point> enem_point2 = new ArrayList<Point>();
                ArrayList<Point> enem_point1 = new ArrayList<Point>();
                ArrayList<Point> shield_point = new ArrayList<Point>();
                ArrayList<Point> bosss_point = new ArrayList<Point>();
                ArrayList<Point> ship_point;
                ship_point = new ArrayList<Point>(ship.GetArray());
                // ship.hp is reset from game.health at the start of each frame's hit tests, so
                // damage taken here is written to both values to carry across frames.
                ship.hp=game.health;
                // Boss BulletEE shots are scanned first. A bullet with its death flag set is
                // updated, tested against each shield and then the ship, and marked with up = true
                // on a hit. A bullet with the flag clear is removed from its list.
                for (int j = 0; j < bosss.size(); j++) {
                    if (bosss.get(j) != null) {
                        projectilesBEE = bosss.get(j).getProjectilesE();
                        for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                            if (projectilesBEE.get(i) != null) {
                                BulletEE be=(BulletEE) projectilesBEE.get(i);
                                be.setBoomanimation(animation1);
                                if (be.death) {
                                    be.Update(dt);
                                    for (int ml = 0; ml < shields.size(); ml++) {
                                        if (shields.get(ml) != null) {
                                            Shield shp = shields.get(ml);
                                            shield_point = new ArrayList<Point>(shp.GetArray());

                                            // A shield hit sets up but does not stop the ship test
                                            // below, so a bullet over both a shield and the ship
                                            // can still damage the ship.
                                            if(be.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))){
                                                be.up=true;
                                            }

                                        }
                                    }
                                    if(be.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))) {
                                        be.up=true;
                                        // A boss's BulletEE deals its full power minus game.df,
                                        // with a floor of 0.5. For example, power 20 and df 8 give
                                        // 12, while df 25 gives -5, which is raised to 0.5.
                                        float damage = bosss.get(j).power - game.df;
                                        if (damage <= 0.5f)
                                            damage = 0.5f;
                                        // While count1 is above 0 (shield time), hits set up but
                                        // cost no health and send no message 3.
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        // Death is checked even on a shielded hit, but hp only
                                        // drops while count1 is 0. Message 1 goes out each time a
                                        // hit finds hp at or below zero.
                                        if (ship.hp <= 0) {//dead
                                            ship.death = true;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 1;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                else
                                    projectilesBEE.remove(i);

                            }
                        }
                    }
                }

                // Boss BulletE shots are tested against shields before their death flag is
                // checked, and deal half the boss's power minus game.df, floored at 0.5.
                for (int j = 0; j < bosss.size(); j++) {
                    if (bosss.get(j) != null) {
                        projectilesBEEE = bosss.get(j).getProjectiles();
                        for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                            if (projectilesBEEE.get(i) != null) {
                                BulletE be=(BulletE) projectilesBEEE.get(i);
                                be.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        shield_point = new ArrayList<Point>(shp.GetArray());

                                        if(be.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))){
                                            be.up=true;
                                        }

                                    }
                                }
                                if (be.death) {
                                    be.Update(dt);

                                    if(be.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))) {
                                        be.up=true;
                                        // bosss.get(j).power / 2 halves the boss power before df
                                        // is subtracted.
                                        float damage = (bosss.get(j).power / 2) - game.df;
                                        if (damage <= 0.5f)
                                            damage = 0.5f;
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <= 0) {//dead
                                            ship.death = true;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 1;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                                else
                                    projectilesBEEE.remove(i);

                            }
                        }
                    }
                }

                // Enemy3_11 bullets deal half the enemy's power. Every spawn sets power to 32,
                // which gives 16 before df: with df 10 that is 6, and with df 20 it is -4, which
                // is raised to 0.5.
                for (int j = 0; j < enemys3.size(); j++) {
                    if (enemys3.get(j) != null) {
                        projectilesEEE = enemys3.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEEE.size(); i++) {
                            if (projectilesEEE.get(i) != null) {
                                BulletE pe = (BulletE) projectilesEEE.get(i);
                                pe.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        shield_point = new ArrayList<Point>(shp.GetArray());

                                        if(pe.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))){
                                            pe.up=true;
                                        }

                                    }
                                }

                                if (pe.death) {
                                    pe.Update(dt);
                                    if(pe.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))) {
                                        pe.up=true;
                                        float damage = (enemys3.get(j).power / 2) - game.df;
                                        if (damage <= 0.5f)
                                            damage = 0.5f;
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <= 0) {//dead
                                            ship.death = true;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 1;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                } else{
                                    // Before removal, the bitmap field of the projectile at index
                                    // i is set to null. This works because projectilesEEE is the
                                    // list that getProjectiles just returned for this enemy.
                                    enemys3.get(j).projectiles.get(i).bitmap=null;
                                    projectilesEEE.remove(i);}
                            }

                        }
                    }
                }

                // Enemy2_11 bullets follow the same steps. Power 36 from the spawns gives 36 / 2 =
                // 18 before game.df.
                for (int j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEE.size(); i++) {
                            if (projectilesEE.get(i) != null) {
                                BulletEE pe = (BulletEE) projectilesEE.get(i);
                                pe.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        shield_point = new ArrayList<Point>(shp.GetArray());

                                        if(pe.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))){
                                            pe.up=true;
                                        }

                                    }
                                }

                                if (pe.death) {
                                    pe.Update(dt);
                                    if(pe.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))) {
                                        pe.up=true;
                                        float damage = (enemys2.get(j).power / 2) - game.df;
                                        if (damage <= 0.5f)
                                            damage = 0.5f;
                                       if(game.count1==0) {
                                           ship.hp = ship.hp - damage;
                                           game.health = game.health - damage;
                                           Message msg1 = game.handler.obtainMessage();
                                           msg1.what = 3;
                                           game.handler.sendMessage(msg1);
                                       }
                                        if (ship.hp <= 0) {//dead
                                            ship.death = true;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 1;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                } else
                                {
                                    enemys2.get(j).projectiles.get(i).bitmap=null;
                                    projectilesEE.remove(i);
                                }
                            }

                        }
                    }
                }
                // Enemy1_11 bullets follow the same steps with power 32, giving 16 before game.df.
                // Unlike the two loops above, their bitmap field is not cleared before removal.
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        projectilesE = enemys.get(j).getProjectiles();
                        for (int i = 0; i < projectilesE.size(); i++) {
                            if (projectilesE.get(i) != null) {
                                BulletE p = (BulletE) projectilesE.get(i);
                                p.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        shield_point = new ArrayList<Point>(shp.GetArray());

                                        if(p.bump(shield_point.get(0),shield_point.get(1),shield_point.get(2),shield_point.get(3))){
                                            p.up=true;
                                        }

                                    }
                                }

                                if (p.death) {
                                    p.Update(dt);
                                    if(p.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))) {
                                        p.up=true;
                                        float damage = (enemys.get(j).power / 2) - game.df;
                                        if (damage <= 0.5f)
                                            damage = 0.5f;
                                        if(game.count1==0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <= 0) {//dead
                                            ship.death = true;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 1;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                } else
                                {

                                    projectilesE.remove(i);
                                }
                            }

                        }
                    }
                }
                // A bomb with its death flag set is updated each frame, and while its up flag is
                // set, it damages every enemy and boss whose position lies inside the screen,
                // edges included. Message 21 is sent when game.sound is 0. A bomb with the flag
                // clear is removed.
                for (int i = 0; i < bombs.size(); i++)
                {
                    Bomb bp = (Bomb) bombs.get(i);
                    if (bombs.get(i) != null) {
                        bp.setBoomanimation(animation4);
                        if (bp.death) {
                            bp.Update(dt);
                            if (bp.up) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }
                                // A bomb removes 300 hp from an Enemy3_11, 200 from an Enemy2_11
                                // or Enemy1_11, and 800 from a boss. Spawned at 210 and 140 hp,
                                // any enemy on screen dies from one bomb pass.
                                for (int j = 0; j < enemys3.size(); j++)
                                {
                                    Enemy3_11 e = (Enemy3_11) enemys3.get(j);
                                    if (e != null && e.y >= 0 && e.x >= 0
                                            && e.y <= Screenhight && e.x <= Screenwidth) {
                                        e.hpe = e.hpe - 300f;
                                        if (enemys3.get(j).hpe <= 0) {

                                            enemys3.get(j).death = true;
                                            // Killed enemies are moved to (30000, 30000) instead
                                            // of being removed. That is far outside any screen, so
                                            // the shooting and bomb bounds tests exclude them,
                                            // while Draw still shows their death animation.
                                            // Message 7, 6 or 8 reports the kill for Enemy3_11,
                                            // Enemy2_11 or Enemy1_11 respectively.
                                            enemys3.get(j).setX(30000);
                                            enemys3.get(j).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                                for (int j = 0; j < enemys2.size(); j++)
                                {
                                    Enemy2_11 e = (Enemy2_11) enemys2.get(j);
                                    if (e != null && e.y >= 0 && e.x >= 0
                                            && e.y <= Screenhight && e.x <= Screenwidth) {
                                        e.hpe = e.hpe - 200f;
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
                                for (int j = 0; j < enemys.size(); j++)
                                {
                                    Enemy1_11 e = (Enemy1_11) enemys.get(j);
                                    if (e != null && e.y >= 0 && e.x >= 0
                                            && e.y <= Screenhight && e.x <= Screenwidth) {
                                        e.hpe = e.hpe - 200f;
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
                                for (int j = 0; j < bosss.size(); j++)
                                {
                                    Boss2 e = (Boss2) bosss.get(j);
                                    if (e != null && e.y >= 0 && e.x >= 0 && e.y <= Screenhight && e.x <= Screenwidth){
                                        // Every bomb pass over an on-screen boss sends message 14,
                                        // whether or not the boss dies.
                                        e.hpe=e.hpe-800f;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            // A boss kill sets abdcr so boss volleys go quiet,
                                            // sends message 20, and, if not paused, posts message
                                            // 12 three seconds later. postDelayed runs the
                                            // Runnable on the view's UI thread, outside the panel
                                            // lock.
                                            abdcr=1;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 20;
                                            game.handler.sendMessage(msg);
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
                        } else{
                            bombs.remove(i);
                        }
                    }
                }

                // The ship's bullets with their death flag set are updated and tested against each
                // boss, Enemy3_11, Enemy2_11 and Enemy1_11. Each hit subtracts game.power and sets
                // up. A bullet with the flag clear is removed.
                for (int i = 0; i < projectiles.size(); i++) {
                    if (projectiles.get(i) != null) {
                        Bullet p = (Bullet) projectiles.get(i);
                        p.setBoomanimation(animation1);
                        if (p.death) {
                            p.Update(dt);
                            // A bullet is tested against every target in turn and is not stopped
                            // after its first hit, so in one frame a bullet over two overlapping
                            // enemies damages both.
                            for (int j = 0; j < bosss.size(); j++) {
                                enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                                if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                    p.up=true;
                                    // Each boss hit sends message 14. A boss with hpe at or below
                                    // zero is handled the same way as a bomb kill, including the
                                    // delayed message 12.
                                    bosss.get(j).hpe=bosss.get(j).hpe-game.power;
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
                            // With hpe 210, an Enemy3_11 dies after hits whose game.power adds up
                            // to 210 or more, e.g. 5 hits at a power of 42.
                            for (int j = 0; j < enemys3.size(); j++) {
                                enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                                if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                    p.up=true;
                                    enemys3.get(j).hpe = enemys3.get(j).hpe - (game.power );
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
                                enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                                if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                    p.up=true;
                                    enemys2.get(j).hpe = enemys2.get(j).hpe - (game.power );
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
                                enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                                if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                    p.up = true;
                                    enemys.get(j).hpe = enemys.get(j).hpe - (game.power );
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


            // Coins whose death flag is clear are moved and tested against the ship. A touching
            // coin sets its death flag and sends message 0, then is removed on a later frame when
            // the else branch sees the flag.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin24 e = coins.get(i);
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


            // Touching a boss costs the ship 5 hp in each frame of contact while count1 is 0, and
            // sends message 4. The boss takes no damage from the contact.
            for (int i = 0; i < bosss.size(); i++) {
                bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1==0) {
                        // game.health drops too, so the loss lasts past this frame.
                        ship.hp =ship.hp-5;
                        game.health =game.health-5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        if (ship.hp <= 0) {//dead
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }

            // Touching an Enemy3_11 while count1 is 0 costs the ship 5 hp per frame and costs the
            // enemy game.power.
            for (int i = 0; i < enemys3.size(); i++) {
                enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1==0) {
                        ship.hp =ship.hp-5;
                        game.health =game.health-5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(i).hpe = enemys3.get(i).hpe - (game.power );
                        if (enemys3.get(i).hpe <= 0) {

                            enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {//dead
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                    // While count1 is above 0, the ship takes no damage but the enemy still loses
                    // game.power, so a shielded ship destroys what it rams. The two tests cover
                    // opposite count1 cases, so each frame of contact charges the enemy once.
                    if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                        if (game.count1 != 0) {
                            enemys3.get(i).hpe = enemys3.get(i).hpe - (game.power);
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

            // Enemy2_11 contacts use the same two-part rule: 5 hp to the ship only while count1 is
            // 0, and game.power to the enemy in each case. A kill sends message 6.
            for (int i = 0; i < enemys2.size(); i++) {
                enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1==0) {
                        ship.hp =ship.hp-5;
                        game.health =game.health-5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(i).hpe = enemys2.get(i).hpe - (game.power );
                        if (enemys2.get(i).hpe <= 0) {

                            enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {//dead
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1 !=0) {
                        enemys2.get(i).hpe = enemys2.get(i).hpe - (game.power );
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

            // Enemy1_11 contacts use the same rule, and a kill sends message 8.
            for (int i = 0; i < enemys.size(); i++) {
                enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1==0) {
                        ship.hp =ship.hp-5;
                        game.health =game.health-5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(i).hpe = enemys.get(i).hpe - (game.power );
                        if (enemys.get(i).hpe <= 0) {
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);
                        }
                        if (ship.hp <= 0) {//dead
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1 !=0) {
                        enemys.get(i).hpe = enemys.get(i).hpe - (game.power );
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
     * Runs when the view leaves its window. Cancelling each Timer discards its scheduled runs, so
     * no task fires after this, although a task already running may still finish.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

    /**
     * The size given here is not used; every size comes from the screen dimensions passed to the
     * constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Marks the render thread as running and starts it the first time the surface appears.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    		thread.setRunning(true);
            // Thread.start may be called at most once, and a second call throws
            // IllegalThreadStateException. The isAlive test keeps a thread that is still running
            // from being started again when the surface is recreated.
            if(thread.isAlive() != true) {

                thread.start();
            }

    }

    /**
     * Nothing is done here. The timers are cancelled in onDetachedFromWindow, and the running flag
     * set in surfaceCreated is left unchanged.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
