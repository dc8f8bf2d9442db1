/*
 * Runs one shooter stage on a SurfaceView. The constructor decodes every sprite, scales it to a
 * fraction of the screen size, builds the touch-driven ship from game.ship and starts five
 * java.util.Timer tasks. Those tasks spawn seven waves of six enemies, make on-screen enemies and
 * bosses fire, count down game.count, count1 and count2, toggle change flags on ships, enemies,
 * bullets and shields, and fire the ship's shots. Update(dt) moves everything and resolves bullet,
 * bomb, coin and contact hits, and Draw(canvas) paints back to front. Events leave the panel only
 * as Message objects posted to game.handler, and onDetachedFromWindow cancels the timers.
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
 * Game surface for this stage. State here is written from five java.util.Timer tasks, each running
 * on its own background thread, from onTouchEvent on the UI thread, and from MainThread18. The
 * timer tasks that touch the lists, Update and Draw hold this panel's lock; other accesses are not
 * synchronized in this class.
 */
public class GamePanel18 extends SurfaceView implements SurfaceHolder.Callback{
    /**
     * Created in the constructor around this panel's holder but started only from surfaceCreated;
     * volatile makes a reassigned reference visible to other threads without locking.
     */
    public volatile MainThread18 thread;
    /**
     * Built in the constructor from the full-screen bitmap; Update advances it only while the ship
     * is alive, and Draw paints it right after the black fill on every frame.
     */
    public Background18 background;
    /**
     * Created in the constructor from the sprite pair chosen by game.ship; Update reloads its hp
     * from game.health each frame, and t2 reads its b value to pick a firing pattern.
     */
    public Ship ship;
    public float ShipSpeed;
    /**
     * bss is written only by t3: 1 while game.count2 is still above 0 after its decrement, 0 once
     * it reaches 0. t2 reads it to fire the ship's pattern on every 100 ms tick instead of every
     * third, fourth or fifth tick.
     */
    int screw,screh,bss=0;
    /**
     * Raw lists, cast element by element where used. projectiles and bombs come from the ship in
     * the constructor; the five projectilesE-style fields are scratch references that Update
     * points at each enemy's or boss's projectile list in turn. t2 declares locals with the same
     * names, so its loops leave these fields alone.
     */
    ArrayList projectiles,bombs,projectilesE,projectilesEE,projectilesEEE,projectilesBEE,projectilesBEEE;
    public Game18 game;
    /**
     * Read by every timer task and by onTouchEvent; while it is true they skip counting, spawning,
     * firing and touch movement. Update and Draw do not read it, apart from the boss-kill delay in
     * Update.
     */
    public boolean Pause_game;
    /**
     * coin, enemy and enemy2 only hold the most recently created object; the coins, enemys and
     * enemys2 lists hold every one of them.
     */
    public Coin18 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    public BarrierManager BM;
    public Bullet bullet;
    /**
     * Starts true and is cleared by t once the wave counter reaches 8. While it is false, t1 stops
     * all enemy and boss firing and Draw rolls no coin drops and paints no coins; bullets,
     * enemies, bosses and the ship are still drawn.
     */
    boolean draw=true;
    /**
     * t appends to enemys and enemys2 and Draw appends to coins; Update removes collected coins.
     * No code in this class removes an enemy: a killed one stays in its list at (30000, 30000), so
     * every loop over these lists also meets dead entries.
     */
    ArrayList<Coin18> coins=new ArrayList<Coin18>();
    ArrayList<Enemy1_11> enemys =new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 =new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 =new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by the ship's shield list; t4 toggles each entry's change flag
     * and Update removes entries while game.count1 is 0.
     */
    ArrayList<Shield> shields=new ArrayList<Shield>();
    ArrayList<Boss2> bosss=new ArrayList<Boss2>();
    /**
     * numb counts t1's two-second ticks and picks the boss firing pattern; num1 advances only on
     * wave triggers that fall on a multiple of three of num.
     */
    int num1=0,numb=0,nump=0;
    /**
     * abc and abc1 are the 100 ms tick counts of t2 and t4. waves counts how often t's wave
     * trigger has fired: 1 to 7 spawn a pattern, 8 and above end spawning. laps is only counted
     * down by t3, and t spawns only while it is 0.
     */
    int num2=0,abc=0,abc1=0,waves=0,laps=0;
    boolean bo=false;
    /**
     * 0 until the first wave, when t picks a random starting pattern and sets it to 1, so that
     * pick happens once per panel.
     */
    int ad=0;
    /**
     * ran4 is the wave pattern cursor, read modulo 7 and incremented after each spawned wave. ran5
     * and ran6 hold the last coin-drop rolls made in Draw for kills in enemys and enemys2.
     */
    int ran4=0,ran5=0,ran6=0;
    /**
     * Frame lists filled in the constructor: animation goes to the ship, animation1 to every
     * bullet in Update, animation2 to each spawned enemy and animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    Bitmap abcd=null,abcde=null,shipAltBitmap=null,shipAltBitmapScaled=null,b1=null,b2=null,b3=null,b4=null,b01=null,b02=null,b03=null,b04=null,b001=null,b002=null,b003=null,b004=null,
            b11=null,b21=null,b31=null,b41=null,b011=null,b021=null,b031=null,b041=null,
            b12=null,b22=null,b32=null,b42=null,b012=null,b022=null,b032=null,b042=null,b0012=null,b0022=null,b0032=null,b0042=null;
    Bitmap shipBitmap=null,shipBitmapScaled=null,ada1=null,adea=null,abda=null,abdea=null,ada2=null,adea2=null,abda2=null,abdea2=null,
            ada3=null,adea3=null,abda3=null,abdea3=null;
    /**
     * X and Y hold the finger position that onTouchEvent last measured a drag from; num counts t's
     * one-second ticks and decides when ship.start is cleared.
     */
    int X=0,Y=0,num=0;
    boolean ab=true;
    /**
     * 0 until a boss is killed by a bomb or a ship bullet in Update, then 1; t1 posts its boss
     * firing messages 18 and 19 only while it is 0, while ordinary enemy fire messages ignore it.
     */
    int abdcr=0;
    /**
     * Screen size passed to the constructor; every sprite size, spawn position, on-screen test and
     * touch margin in this class is a fraction of these two values.
     */
    public int Screenwidth,Screenhight;
    Bitmap abd01,abde01,ad101,ade01,boss11,boss21,boss111,boss211,abda4,abdea4,ada4,adea4,
            abda5,abdea5,ada5,adea5,abda6,abdea6,ada6,adea6,abda7,abdea7,ada7,adea7,
            abda8,abdea8,ada8,adea8,bu01,bu011,bu001,bu0011,bu02,bu021,bu002,bu0021,bu03,bu031,bu003,bu0031,
            bu04,bu041,bu004,bu0041,bu05,bu051,bu005,bu0051,bu06,bu061,bu006,bu0061;
    Bitmap bu1,bu11,bu12,bu112,bu13,bu113,bu14,bu114,bu15,bu115,bu16,bu116,
            bu17,bu117,bu18,bu118,bu19,bu119,bu2,bu21,bu3,bu31,bu4,bu41;
    Bitmap lazer,lazer1,single,single1,split,split1;
    /**
     * Five java.util.Timer objects, each with its own background thread: t runs waves every
     * second, t1 enemy fire every two seconds, t2 ship fire and change flags every 100 ms, t3
     * countdowns every second and t4 shield flags every 100 ms.
     */
    Timer t,t1,t2,t3,t4;
    /**
     * Builds all panel state and schedules the timers before the surface exists, each with a 0 ms
     * first delay, so the tasks can run before surfaceCreated starts the thread. Sizes are integer
     * fractions down to width/40 and height/32, and createScaledBitmap rejects a zero dimension,
     * so the screen must be at least 40 pixels wide and 32 high.
     */
    public GamePanel18(Context context1, Game18 game1, int Screenwidth1, int Screenhight1) {
        super(context1);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // The shield sprite is a quarter of the screen wide and three sixteenths high; on a 1080
        // by 1920 screen that is 270 by 360 pixels.
        abde01 = Bitmap.createScaledBitmap(abd01, (Screenwidth * 3) / 12, (Screenhight * 3) / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, (Screenwidth * 3) / 12, (Screenhight * 3) / 16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        // Boss sprites take a third of the width and a quarter of the height: 360 by 480 on a 1080
        // by 1920 screen.
        boss21 = Bitmap.createScaledBitmap(boss11, (Screenwidth) / 3, (Screenhight) / 4, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        boss211 = Bitmap.createScaledBitmap(boss111, (Screenwidth) / 3, (Screenhight) / 4, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The background image is stretched to exactly the screen size and handed to Background18
        // below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy sprites come in pairs (abdea/adea, abdea2/adea2 and so on) that t passes together
        // to each enemy constructor; most are a fifth of the width by a tenth of the height, the 2
        // pair a sixth by a ninth and the 5 pair a seventh by a fourteenth.
        abdea = Bitmap.createScaledBitmap(abda, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, (Screenwidth) / 5, (Screenhight) / 10, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, (Screenwidth) / 6, (Screenhight) / 9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, (Screenwidth) / 6, (Screenhight) / 9, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, (Screenwidth) / 5, (Screenhight) / 10, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, (Screenwidth) / 5, (Screenhight) / 10, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, (Screenwidth) / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, (Screenwidth) / 7, Screenhight / 14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, (Screenwidth) / 5, (Screenhight) / 10, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, (Screenwidth) / 5, (Screenhight) / 10, true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, (Screenwidth) / 5, (Screenhight) / 10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, (Screenwidth) / 5, (Screenhight) / 10, true);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy and boss bullet sprites, also in pairs that t1 passes together to shoot, sized
        // between a thirtieth and a twentieth of the width.
        bu011 = Bitmap.createScaledBitmap(bu01, (Screenwidth) / 30, (Screenhight) / 24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, (Screenwidth) / 30, (Screenhight) / 24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, (Screenwidth) / 30, (Screenhight) / 24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, (Screenwidth) / 30, (Screenhight) / 24, true);
        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, (Screenwidth) / 24, (Screenhight) / 24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, (Screenwidth) / 24, (Screenhight) / 24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, (Screenwidth) / 24, (Screenhight) / 24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, (Screenwidth) / 24, (Screenhight) / 24, true);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, (Screenwidth) / 24, (Screenhight) / 16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, (Screenwidth) / 24, (Screenhight) / 16, true);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, (Screenwidth) / 20, (Screenhight) / 10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, (Screenwidth) / 20, (Screenhight) / 10, true);
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        // Ship bullet sprites; which of bu112 to bu119 t2 fires depends on ship.b.
        bu11 = Bitmap.createScaledBitmap(bu1, (Screenwidth) / 20, (Screenhight) / 16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, (Screenwidth) / 14, (Screenhight) / 16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, (Screenwidth) / 14, (Screenhight) / 16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, (Screenwidth) / 30, (Screenhight) / 12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, (Screenwidth) / 40, (Screenhight) / 12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, (Screenwidth) / 40, (Screenhight) / 12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, (Screenwidth) / 40, (Screenhight) / 14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, (Screenwidth) / 40, (Screenhight) / 14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, (Screenwidth) / 40, (Screenhight) / 14, true);
        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, (Screenwidth) / 20, (Screenhight) / 16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, (Screenwidth) / 20, (Screenhight) / 16, true);
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // Coin sprite, a fortieth of the width by a thirty-second of the height; Draw drops it for
        // kills and t1 also uses it for the sixteen-shot burst of enemys3.
        bu41 = Bitmap.createScaledBitmap(bu4, (Screenwidth) / 40, (Screenhight) / 32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, (Screenwidth) / 17, (Screenhight) / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, (Screenwidth) / 17, (Screenhight) / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, (Screenwidth) / 17, (Screenhight) / 14, true);


    // Registers this panel for surface lifecycle callbacks, so surfaceCreated can start the thread
    // built on the next line.
    getHolder().addCallback(this);
    game=game1;
    thread = new MainThread18(getHolder(), this);
    background = new Background18(abcde, Screenwidth1,this);
        // game.ship picks one of three sprite pairs and sets ship.b to the same number, which t2
        // tests to choose the firing pattern. Any other value leaves ship null, and the
        // getProjectiles call below then throws NullPointerException, so game.ship must be 0, 1 or
        // 2.
        if (game.ship == 0) {
        shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
        shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
        shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        // The ship starts centred horizontally at nine tenths of the height: (540, 1728) on a 1080
        // by 1920 screen.
        ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
        ship.b = 0;
    }
        if (game.ship == 1) {
        shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
        shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
        shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
        ship.b = 1;
    }
        if (game.ship == 2) {
        shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
        shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
        shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, (Screenwidth) / 6, (Screenhight) / 8, true);
        ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
        ship.b=2;
    }
    // The ship's projectile, bomb and shield lists are fetched once here; Update walks and trims
    // these fields, while Draw fetches them again from the ship each frame.
    projectiles = ship.getProjectiles();
    bombs = ship.getBombs();
        shields=ship.getShields();
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, (Screenwidth) / 8, (Screenhight) / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, (Screenwidth) / 8, (Screenhight) / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, (Screenwidth) / 8, (Screenhight) / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, (Screenwidth) / 8, (Screenhight) / 14, true);
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, (Screenwidth) / 12, (Screenhight) / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, (Screenwidth) / 12, (Screenhight) / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, (Screenwidth) / 12, (Screenhight) / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, (Screenwidth) / 12, (Screenhight) / 18, true);
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, (Screenwidth) / 8, (Screenhight) / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, (Screenwidth) / 8, (Screenhight) / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, (Screenwidth) / 8, (Screenhight) / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, (Screenwidth) / 8, (Screenhight) / 14, true);
        // The boom frames are scaled a second time at a third of the width for animation3, and the
        // blue frames at seven tenths of the width by a third of the height for the bomb frames;
        // both must happen before the sources are recycled below, because a recycled bitmap cannot
        // be scaled.
        b001 = Bitmap.createScaledBitmap(b12, (Screenwidth) / 3, (Screenhight) / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, (Screenwidth) / 3, (Screenhight) / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, (Screenwidth) / 3, (Screenhight) / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, (Screenwidth) / 3, (Screenhight) / 6, true);
        b0012 = Bitmap.createScaledBitmap(b11, (Screenwidth*7) / 10, (Screenhight) / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, (Screenwidth*7) / 10, (Screenhight) / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, (Screenwidth*7) / 10, (Screenhight) / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, (Screenwidth*7) / 10, (Screenhight) / 3, true);
        // animation4 holds each large blue frame four times in a row, sixteen entries in all, in
        // order 1 to 4.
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
        // animation, animation1 and animation2 each hold four frames in order 1 to 4.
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

        // Each source bitmap checked below is recycled and nulled to release its pixel memory once
        // its scaled copy exists; after this only the scaled fields may be drawn, since drawing a
        // recycled Bitmap throws.
        if(ad101!=null)
        {
            ad101.recycle();
            ad101=null;
        }
        if(abd01!=null)
        {
            abd01.recycle();
            abd01=null;
        }
        if(boss11!=null)
        {
            boss11.recycle();
            boss11=null;
        }
        if(boss111!=null)
        {
            boss111.recycle();
            boss111=null;
        }
        if(abcd!=null)
        {
            abcd.recycle();
            abcd=null;
        }
        if(ada1!=null)
        {
            ada1.recycle();
            ada1=null;
        }
        if(abda!=null){
            abda.recycle();
            abda=null;
        }
        if(ada2!=null)
        {
            ada2.recycle();
            ada2=null;
        }
        if(abda2!=null)
        {
            abda2.recycle();
            abda2=null;
        }
        if(ada3!=null)
        {
            ada3.recycle();
            ada3=null;
        }
        if(abda3!=null)
        {
            abda3.recycle();
            abda3=null;
        }
        if(ada4!=null)
        {
            ada4.recycle();
            ada4=null;
        }
        if(abda4!=null)
        {
            abda4.recycle();
            abda4=null;
        }
        if(ada5!=null)
        {
            ada5.recycle();
            ada5=null;
        }
        if(abda5!=null)
        {
            abda5.recycle();
            abda5=null;
        }
        if(ada6!=null)
        {
            ada6.recycle();
            ada6=null;
        }
        if(abda6!=null)
        {
            abda6.recycle();
            abda6=null;
        }
        if(ada7!=null)
        {
            ada7.recycle();
            ada7=null;
        }
        if(abda7!=null)
        {
            abda7.recycle();
            abda7=null;
        }
        if(ada8!=null)
        {
            ada8.recycle();
            ada8=null;
        }
        if(abda8!=null)
        {
            abda8.recycle();
            abda8=null;
        }
        if(bu001!=null)
        {
            bu001.recycle();
            bu001=null;
        }
        if(bu01!=null)
        {
            bu01.recycle();
            bu01=null;
        }
        if(bu002!=null)
        {
            bu002.recycle();
            bu002=null;
        }
        if(bu02!=null)
        {
            bu02.recycle();
            bu02=null;
        }
        if(bu03!=null)
        {
            bu03.recycle();
            bu03=null;
        }
        if(bu003!=null)
        {
            bu003.recycle();
            bu003=null;
        }
        if(bu004!=null)
        {
            bu004.recycle();
            bu004=null;
        }
        if(bu04!=null)
        {
            bu04.recycle();
            bu04=null;
        }
        if(bu05!=null)
        {
            bu05.recycle();
            bu05=null;
        }
        if(bu005!=null)
        {
            bu005.recycle();
            bu005=null;
        }
        if(bu06!=null)
        {
            bu06.recycle();
            bu06=null;
        }
        if(bu006!=null)
        {
            bu006.recycle();
            bu006=null;
        }
        if(bu1!=null)
        {
            bu1.recycle();
            bu1=null;
        }
        if(bu12!=null)
        {
            bu12.recycle();
            bu12=null;
        }
        if(bu13!=null)
        {
            bu13.recycle();
            bu13=null;
        }
        if(bu14!=null)
        {
            bu14.recycle();
            bu14=null;
        }
        if(bu15!=null)
        {
            bu15.recycle();
            bu15=null;
        }
        if(bu16!=null)
        {
            bu16.recycle();
            bu16=null;
        }
        if(bu17!=null)
        {
            bu17.recycle();
            bu17=null;
        }
        if(bu18!=null)
        {
            bu18.recycle();
            bu18=null;
        }
        if(bu19!=null)
        {
            bu19.recycle();
            bu19=null;
        }
        if(bu2!=null)
        {
            bu2.recycle();
            bu2=null;
        }
        if(bu4!=null)
        {
            bu4.recycle();
            bu4=null;
        }
        if(bu3!=null)
        {
            bu3.recycle();
            bu3=null;
        }
        if(shipAltBitmap!=null)
        {
            shipAltBitmap.recycle();
            shipAltBitmap=null;
        }
        if(shipBitmap!=null){
            shipBitmap.recycle();
            shipBitmap=null;
        }
        if(b4!=null){
            b4.recycle();
            b4=null;
        }
        if(b3!=null){
            b3.recycle();
            b3=null;
        }
        if(b2!=null){
            b2.recycle();
            b2=null;
        }
        if(b1!=null){
            b1.recycle();
            b1=null;
        }
        if(b41!=null){
            b41.recycle();
            b41=null;
        }
        if(b31!=null){
            b31.recycle();
            b31=null;
        }
        if(b21!=null){
            b21.recycle();
            b21=null;
        }
        if(b11!=null){
            b11.recycle();
            b11=null;
        }
        if(b42!=null){
            b42.recycle();
            b42=null;
        }
        if(b32!=null){
            b32.recycle();
            b32=null;
        }
        if(b22!=null){
            b22.recycle();
            b22=null;
        }
        if(b12!=null){
            b12.recycle();
            b12=null;
        }
    // The ship gets the four small explosion frames.
    ship.setBoomanimation(animation);
    setFocusable(true);
    ShipSpeed = Screenwidth / 4.0f;

    Screenwidth=Screenwidth1;Screenhight=Screenhight1;

        // All five timers are created together; only t's scheduling sits inside the Pause_game
        // check, and no code in this constructor assigns Pause_game before it, so it still holds
        // its default false there.
        t = new Timer();t1 = new Timer();t2 = new Timer();t3 = new Timer();
        t4 = new Timer();
        if(!Pause_game) {
            // Wave timer, every 1000 ms under the panel lock, so a spawn never interleaves with
            // Update or Draw iterating the enemy lists.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() { synchronized (GamePanel18.this) {
                    // num counts every unpaused tick, whether or not a wave triggers.
                    if(!Pause_game) {num++;}
                    // A wave spawns only when game.foes is 6, game.call is 1 and laps is 0; foes
                    // and call are reset to 0 at once, so one trigger spawns at most one wave and
                    // the next needs both values set again.
                    if(game.foes==6&& game.call==1&&laps==0&&!Pause_game){
                        game.foes=0;
                        game.call=0;
                        waves=waves+1;
                        if(waves<8 ){
                            if(ad==0){
                                Random r4=new Random();
                                int min1=1;
                                // ran4 starts between 1 and 7. Because it rises by one per wave,
                                // waves 1 to 7 use seven consecutive values and so each residue
                                // modulo 7, each pattern, exactly once; starting at 5, the
                                // residues are 5, 6, 0, 1, 2, 3, 4.
                                ran4=r4.nextInt(7)+min1;
                                ad=1;
                            }
                            if(waves>1){
                            }
                            // Each of the seven patterns adds exactly six enemies across enemys
                            // and enemys2, the number the trigger compares game.foes with. Every
                            // Enemy1_11 placed right of the screen gets 22 as its seventh argument
                            // and every one placed left of it 23; each Enemy2_11 gets 7, 8 or 9
                            // for a start at the middle, right or left.
                            if(ran4%7==1){
                                Log.d("count: ","6"+waves);
                                // Spawn positions lie outside the screen: Screenwidth*5/4 is right
                                // of it and -Screenwidth/4 left of it, 1350 and -270 on a
                                // 1080-wide screen, and Enemy2_11 starts at -Screenhight/10 above
                                // the top. t1 lets an enemy fire only once it is strictly inside
                                // the screen.
                                enemy = new Enemy1_11(abdea7, adea7,Screenwidth*5/4, Screenhight * 2 / 10, Screenwidth,Screenhight,22,1);
                                enemy.setBoomanimation(animation2);
                                // With hpe 70 one bomb frame (130) kills, and game.power decides
                                // how many bullets do. power 7 feeds Update's per-bullet damage of
                                // power/2 minus game.df, never below 0.5.
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea8, adea8,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 3 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,Screenwidth*5/4+Screenwidth*3/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                            }
                            if(ran4%7==2){
                                Log.d("count: ","5"+waves);
                                enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4+Screenwidth*5/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth /4-Screenwidth*1/7, Screenhight * 3 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4-Screenwidth*2/7, Screenhight * 4 / 10, Screenwidth,Screenhight,23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea6, adea6,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,-Screenwidth * 1 / 4-Screenwidth*3/7, Screenhight * 2 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea7, adea7,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                            }
                            if(ran4%7==3){
                                Log.d("count: ","4"+waves);
                                enemy2 = new Enemy2_11(abdea8, adea8, Screenwidth / 2, -Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4+Screenwidth*3/7, Screenhight * 4 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth *1/4-Screenwidth*1/7, Screenhight * 3 / 10, Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea8, adea8,-Screenwidth/4, Screenhight * 2 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);

                            }
                            if(ran4%7==4){
                                Log.d("count: ","3"+waves);
                                enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth / 2, -Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea, adea,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,-Screenwidth*1/4-Screenwidth*2/7, Screenhight * 2 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7,Screenwidth*5/4+Screenwidth/7, Screenhight * 4 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                            }
                            if(ran4%7==5){
                                Log.d("count: ","4"+waves);
                                enemy2 = new Enemy2_11(abdea4, adea4, Screenwidth / 2, -Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea3, adea3,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,Screenwidth*5/4+Screenwidth*3/7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,-Screenwidth*1/4-Screenwidth*3/7, Screenhight * 4 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,-Screenwidth*1/4-Screenwidth*1/7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                            }
                            if(ran4%7==6){
                                Log.d("count: ","4"+waves);
                                enemy = new Enemy1_11(abdea8, adea8,-Screenwidth*1/4-Screenwidth*3/7, Screenhight * 3 / 10, Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7,-Screenwidth*1/4-Screenwidth*1/7, Screenhight * 1 / 10+Screenhight*1/9, Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4+Screenwidth*3/7, Screenhight * 3 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea3, adea3,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 4 / 10, Screenwidth,Screenhight,22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                            }
                            if(ran4%7==0){
                                Log.d("count: ","4"+waves);
                                enemy = new Enemy1_11(abdea2, adea2,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 4 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea,-Screenwidth * 1 / 4-Screenwidth*1/7, Screenhight * 1 / 10+Screenhight*1/9, Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=70;
                                enemy.power=7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth*5/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea8, adea8,-Screenwidth/4, -Screenhight * 1 / 10,Screenwidth,Screenhight,9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=70;
                                enemy2.power=7;
                                enemys2.add(enemy2);
                            }
                            // Advances the cursor after spawning so the next wave takes the next
                            // residue modulo 7.
                            ran4++;
                        }
                        else {draw=false;
                        }
                        // Runs only inside a triggered block, so num1 counts triggers falling on a
                        // multiple of three of num, not every third second.
                        if(num%3==0 && !Pause_game)
                        { num1 =num1+1; }

                        // Reached in the tick where waves becomes 8 and the else branch above
                        // cleared draw: num2 goes from 0 to 1 here, and the next check posts
                        // message 9 in that same tick. Any later trigger posts message 9 again
                        // while game.lose is 0, since num2 stays 1.
                        if(!draw&&!Pause_game&&game.lose==0&&num2==0) {
                            num2=num2+1;
                            }
                        if(!draw&&!Pause_game&&game.lose==0&& num2==1){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                         }
                        }
                        // num is 6 on the sixth run, five seconds after scheduling because the
                        // first run is immediate; from then on ship.start is cleared on every
                        // unpaused tick.
                        if(num>=6 &&!Pause_game) {ship.start=false;}
                }}
            }, 0, 1000);}



        // Enemy fire timer, every 2000 ms under the panel lock; nothing fires while paused or
        // after draw has been cleared.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run(){ synchronized (GamePanel18.this) {
                if(!Pause_game && draw) {
                    numb = numb + 1;
                    // Each tick runs exactly one boss pattern chosen by numb: a multiple of 6
                    // gives the eight-shot bu021 volley, else a multiple of 5 the bu051 shot, else
                    // a multiple of 3 or 4 the sixteen-shot bu031 volley, else the bu0061 shot.
                    // For numb 1 to 6 that is bu0061, bu0061, sixteen, sixteen, bu051, eight.
                    for(int i=0;i<bosss.size();i++){
                        // numb%1 is 0 for every numb, so only the inner test decides this branch.
                        if(numb%1==0 || numb%2==0){
                            if(numb%5!=0 && numb%6!=0 && numb%3!=0 && numb%4!=0) {
                                bosss.get(i).shoot(bu0061, bu061);
                                // Boss sound requests go out only while game.sound is 0 and no
                                // boss has died (abdcr 0); this pattern posts 19, the other boss
                                // patterns post 18.
                                if (game.sound == 0 && abdcr==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                        }
                        if(numb%3==0 || numb%4==0){
                            if(numb%5!=0&&numb%6!=0) {
                                // Sixteen calls with the two bitmaps swapping order each time and
                                // the last argument running 1 to 16; Boss2.shoot interprets each
                                // index.
                                bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 3);
                                bosss.get(i).shoot(bu0031, bu031, 2, 4);
                                bosss.get(i).shoot(bu031, bu0031, 2, 5);
                                bosss.get(i).shoot(bu0031, bu031, 2, 6);
                                bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                bosss.get(i).shoot(bu0031, bu031, 2, 8);
                                bosss.get(i).shoot(bu031, bu0031, 2, 9);
                                bosss.get(i).shoot(bu0031, bu031, 2, 10);
                                bosss.get(i).shoot(bu031, bu0031, 2, 11);
                                bosss.get(i).shoot(bu0031, bu031, 2, 12);
                                bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                bosss.get(i).shoot(bu0031, bu031, 2, 16);
                                if (game.sound == 0 && abdcr==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        if(numb%5==0) {
                            if(numb%6!=0) {
                                bosss.get(i).shoot(bu051, bu0051, 2);
                                if (game.sound == 0 && abdcr==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        if(numb%6==0){
                            // Eight indices, 3 to 6 and 9 to 12, taken from the same range as the
                            // sixteen-shot volley.
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2, 4);
                            bosss.get(i).shoot(bu021, bu0021, 2, 5);
                            bosss.get(i).shoot(bu0021, bu021, 2, 6);
                            bosss.get(i).shoot(bu021, bu0021, 2, 9);
                            bosss.get(i).shoot(bu0021, bu021, 2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2, 11);
                            bosss.get(i).shoot(bu0021, bu021, 2, 12);
                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }

                    }
                    // Every enemys3 entry rolls 1 to 5 each tick, with a new Random per enemy, and
                    // fires only when strictly inside the screen and not dead: 1, 4 or 5, three
                    // chances in five, give one bu21 shot.
                    for(int i=0;i<enemys3.size();i++){
                        Random r1=new Random();
                        int min1=1;
                        int ran1=r1.nextInt(5)+min1;
                        if(i<enemys3.size()) {
                            if (enemys3.get(i) != null) {
                                if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu21);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 2 fires sixteen coin-sprite shots with indices 1 to
                                // 16, and only then is a single message 18 posted for the whole
                                // burst.
                                if (draw && ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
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
                                // A roll of 3 fires five bu21 shots with indices 17 to 21.
                                if (draw && ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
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
                // enemys2 uses the same 1-to-5 roll and on-screen test: 1, 4 or 5 fires one
                // bu061/bu0061 shot.
                for(int i=0;i<enemys2.size();i++){
                    Random r2=new Random();
                    int min1=1;
                    int ran2=r2.nextInt(5)+min1;
                    if(i<enemys2.size()) {
                        if (enemys2.get(i) != null) {
                            if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu061, bu0061);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A roll of 2 fires the bu051 pair at indices 15, 16 and 17.
                            if (draw && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu051, bu0051,15);
                                enemys2.get(i).shoot(bu051, bu0051,16);
                                enemys2.get(i).shoot(bu051, bu0051,17);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A roll of 3 fires five bu0041 shots at indices 6, 7, 10, 11 and 12.
                            if (draw && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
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
                }
                // enemys rolls 1 to 3 under the same on-screen test, and a roll of 1 always gives
                // one bu0011 shot; what 2 and 3 fire depends on the enemy's ad value, and a
                // negative ad fires only on a roll of 1.
                for(int i=0;i<enemys.size();i++){
                    Random r3=new Random();
                    int min1=1;
                    int ran3=r3.nextInt(3)+min1;
                    if(i<enemys.size()) {
                        if (enemys.get(i) != null) {
                            if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                enemys.get(i).shoot(bu0011, bu011);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // With ad 0, rolls 2 and 3 each give a three-shot spread: one plain
                            // shot plus two whose extra arguments are ±Screenhight/60 and
                            // -Screenhight/60, 32 pixels on a 1920-high screen; roll 3 uses
                            // Screenhight/50, 38 pixels, instead.
                            if (draw&& ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(bu021, bu0021,Screenhight/60,-Screenhight/60);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu0021, bu021);
                                enemys.get(i).shoot(bu0021, bu021,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(bu0021, bu021,Screenhight/50,-Screenhight/50);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // With ad exactly 1, a roll of 2 fires nine bu031 shots at
                            // odd-numbered and index 4 positions.
                            if (draw&& ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad==1) {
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
                            // With ad 1 or more, a roll of 3 fires bu011 shots at indices 17, 22
                            // and 23.
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad>0) {
                                enemys.get(i).shoot(bu011, bu0011,17);
                                enemys.get(i).shoot(bu011, bu0011,22);
                                enemys.get(i).shoot(bu011, bu0011,23);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // With ad 2 or more, a roll of 2 fires the bu041 pair at indices 17,
                            // 23 and 22 instead of the nine-shot burst.
                            if (draw&& ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad>1) {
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
            }}
    }, 0, 2000);
        // Shield flag timer, every 100 ms under the panel lock; the lower game.count1 gets, the
        // faster every shield's change flag alternates, and at 0 or above 3 the flags are left
        // alone.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() { synchronized (GamePanel18.this) {
                if(!Pause_game) {
                    abc1 = abc1 + 1;
                    // At 3 the flag is cleared on multiples of 3 of abc1 and set on multiples of
                    // 6, where the later set wins: false at 3, 4, 5, true at 6, 7, 8, flipping
                    // every 300 ms.
                    if (game.count1 == 3) {
                        if(abc1%3==0)
                        { for(int i=0;i<shields.size();i++) {
                                if(shields.get(i).change) {shields.get(i).change=false;}
                            }
                        }
                        if(abc1%6==0)
                        { for(int i=0;i<shields.size();i++) {
                            if(!shields.get(i).change) {shields.get(i).change=true;}
                        }
                        }
                    }
                    // At 2 the flag is set on even ticks and cleared again on multiples of 4: true
                    // at 2 and 3, false at 4 and 5, flipping every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if(abc1%2==0) {if(!shields.get(i).change) {shields.get(i).change = true;}
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if(abc1%4==0) {if(shields.get(i).change) {shields.get(i).change = false;} }
                        }
                    }
                    // At 1 the flag is cleared on every tick and set again on even ones, so it is
                    // false after odd ticks and true after even ones, flipping every 100 ms.
                    if (game.count1 == 1) {
                        if(abc1%1==0)
                        { for(int i=0;i<shields.size();i++) {
                            if(shields.get(i).change) {shields.get(i).change=false;}
                        }
                        }
                        if(abc1%2==0)
                        { for(int i=0;i<shields.size();i++) {
                            if(!shields.get(i).change) {shields.get(i).change=true;}
                        }
                        }
                    }
                }
            }}
        }, 0, 100);
        // Countdown timer, every 1000 ms, running without the panel lock.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run(){
                // laps loses 1 per second until 0; t's wave trigger requires it to be 0.
                if(!Pause_game&&laps>0){
                    laps=laps-1;}

                if (!Pause_game) {
                    // game.count loses 1 per second while above 0, each step posting message 11.
                    if (game.count > 0){
                        game.count = game.count - 1;
                        Message msg = game.handler.obtainMessage();
                         msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // While count1 is above 0, Update applies no bullet or contact damage to the
                    // ship and removes no shield, and t4 toggles shield flags; each step down
                    // posts message 13.
                    if (game.count1 > 0){
                        game.count1 = game.count1 - 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // Starting from count2 3: after one tick it is 2 and bss 1, after two ticks 1
                    // and bss 1, after three 0, where bss is set to 1 and straight back to 0 by
                    // the next check. Every-tick firing in t2 so lasts count2 minus 1 seconds.
                    if(game.count2>0){
                        game.count2 = game.count2 - 1;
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
        }, 0, 1000);

        // Ship fire and change flag timer, every 100 ms under the panel lock; it does nothing
        // while paused or once ship.death is set.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run(){ synchronized (GamePanel18.this) {

                if(!Pause_game&&!ship.death) {
                    abc=abc+1;
                    // abc%1 is 0 for every abc, so each tick clears the change flag of the ship,
                    // each live enemy and boss and every bullet of enemys, enemys2 and bosses; the
                    // abc%2 block sets them again on even ticks. Flags read true after even ticks
                    // and false after odd ones, while a dead unit keeps the value it had.
                    if(abc%1==0){
                        ship.change=false;
                        for(int j=0;j<enemys.size();j++){
                            if(enemys.get(j)!=null&&!enemys.get(j).death) { enemys.get(j).change=false;}
                        }
                        for(int j=0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                                // This local shadows the field of the same name, as do the other
                                // list locals in this task, so Update's scratch fields are not
                                // touched here.
                                ArrayList projectilesE=enemys.get(j).getProjectiles();
                                for(int i=0;i<projectilesE.size();i++){
                                    if(projectilesE.get(i)!=null){
                                        BulletE p=(BulletE)projectilesE.get(i);
                                        if(p!=null&&p.change) {p.change=false;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<enemys2.size();j++) {
                            if(enemys2.get(j)!=null){
                                ArrayList projectilesEE=enemys2.get(j).getProjectiles();
                                for(int i=0;i<projectilesEE.size();i++){
                                    if(projectilesEE.get(i)!=null){
                                        BulletEE pe=(BulletEE)projectilesEE.get(i);
                                        if(pe!=null&& pe.change){pe.change=false;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){
                                ArrayList projectilesBEE=bosss.get(j).getProjectilesE();
                                for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                                    if(projectilesBEE.get(i)!=null){
                                        BulletEE peee=(BulletEE)projectilesBEE.get(i);
                                        if(peee!=null&&peee.change){peee.change=false;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null && pee.change) {pee.change=false; }
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null &&!bosss.get(j).death) { bosss.get(j).change=false;}
                        }
                        for(int j=0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null&&!enemys2.get(j).death) {enemys2.get(j).change=false ; }
                        }
                        for(int j=0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null&&!enemys3.get(j).death) {enemys3.get(j).change=false; }
                        }
                    }
                    // Even ticks set every flag cleared above back to true, in the same order of
                    // lists.
                    if(abc%2==0){
                        ship.change=true;
                        for(int j=0;j<enemys.size();j++){
                            if(enemys.get(j)!=null&&!enemys.get(j).death) { enemys.get(j).change=true;}
                        }
                        for(int j=0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                                ArrayList projectilesE=enemys.get(j).getProjectiles();
                                for(int i=0;i<projectilesE.size();i++){
                                    if(projectilesE.get(i)!=null){
                                        BulletE p=(BulletE)projectilesE.get(i);
                                        if(p!=null&&!p.change) {p.change=true;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){
                                ArrayList projectilesBEE=bosss.get(j).getProjectilesE();
                                for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                                    if(projectilesBEE.get(i)!=null){
                                        BulletEE peee=(BulletEE)projectilesBEE.get(i);
                                        if(peee!=null&&!peee.change){peee.change=true;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null && !pee.change) { pee.change=true;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<enemys2.size();j++) {
                            if(enemys2.get(j)!=null){
                                ArrayList projectilesEE=enemys2.get(j).getProjectiles();
                                for(int i=0;i<projectilesEE.size();i++){
                                    if(projectilesEE.get(i)!=null){
                                        BulletEE pe=(BulletEE)projectilesEE.get(i);
                                        if(pe!=null&&!pe.change){pe.change=true;}
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j)!=null &&!bosss.get(j).death) {bosss.get(j).change=true ;}
                        }
                        for(int j=0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null&&!enemys2.get(j).death) {enemys2.get(j).change=true;}
                        }
                        for(int j=0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null&&!enemys3.get(j).death) {enemys3.get(j).change=true;}
                        }
                    }
                    // Firing cadence by ship.b: 0 fires three shots every third tick (300 ms), 2
                    // fires seven every fourth (400 ms), 1 fires five every fifth (500 ms); while
                    // bss is 1 each fires on every tick. abc is 1 on the first run, so ship 0's
                    // first normal volley comes on the third tick.
                    if(ship.b==0 && abc%3==0 && bss==0) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);
                    }
                    if(ship.b==0 && abc%1==0 && bss==1) {
                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);
                    }
                    if(ship.b==2 && abc%4==0 && bss==0) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }
                    if(ship.b==2 && abc%1==0 && bss==1) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }
                    if (ship.b==1&&abc % 5 == 0 && bss==0) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);
                    }
                    if (ship.b==1&&abc % 1 == 0 && bss==1) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);
                    }
                }
            }}
        }, 0, 100);

}


    /**
     * Moves the ship by the finger's relative drag, not to the finger's position, and consumes
     * every event by returning true. Nothing happens, not even recording a new ACTION_DOWN, unless
     * the ship lies strictly inside a margin of a twentieth of the screen on every side.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game&&ship.x>Screenwidth/20 &&ship.y>Screenhight/20 &&ship.x<Screenwidth- Screenwidth/20&& ship.y<Screenhight-Screenhight/20) {
            // The press position becomes the reference that each move is measured from.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A horizontal step is applied only if it keeps the ship strictly inside the
                // margin: with width 1080 the margin is 54, so from ship.x 500 a drag from 300 to
                // 340 moves it to 540, while a step reaching 1026 or more is dropped.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && ab) {
                    ab = false;
                    if (((int) event.getX() - X) > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                        ship.x = ship.x + (int) event.getX() - X;
                    }
                    if (((int) event.getX() - X) < 0 && ship.x - Math.abs(((int) event.getX() - X)) > Screenwidth / 20) {
                        ship.x = ship.x - Math.abs(((int) event.getX() - X));
                    }
                    // X moves to the finger whether or not the step was applied, so a dropped step
                    // is never made up later.
                    if (!ab) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }
                // The vertical step follows the same rule with Screenhight, a 96-pixel margin on a
                // 1920-high screen, and is tested separately, so one move event can shift both
                // axes.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && ab) {
                    ab = false;
                    if (((int) event.getY() - Y) > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                        ship.y = ship.y + (int) event.getY() - Y;
                    }
                    if (((int) event.getY() - Y) < 0 && ship.y - Math.abs(((int) event.getY() - Y)) > Screenhight / 20) {
                        ship.y = ship.y - Math.abs(((int) event.getY() - Y));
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
     * Starts the panel's thread when the surface becomes available; the timers are already running
     * by then.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        thread.setRunning(true);
        // Thread.start may be called only once per thread, so the isAlive guard keeps a second
        // surfaceCreated from starting a thread that is still running; setRunning(true) is set
        // before start so the value is in place when the thread begins.
        if(!thread.isAlive()) thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Timer.cancel discards each timer's pending runs and lets a task already running finish;
        // a cancelled Timer cannot schedule again, so these timers end with the first detach.
        t.cancel();t1.cancel();t2.cancel();t3.cancel();t4.cancel();
    }
    /**
     * Paints one frame back to front under the panel lock: black fill, background, coins, ship
     * bullets, bombs, enemy and boss bullets, the ship, enemies, bosses and finally shields, so
     * shields appear over everything else. A null canvas draws nothing.
     */
    synchronized void Draw(Canvas canvas)
    {

        if(canvas!=null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if(draw) {
                for(int i=0;i<enemys.size();i++){
                    Enemy1_11 e=enemys.get(i);
                    if(e!=null) {
                        // Coin drops are rolled here, once per killed enemy: take is set to 1
                        // after the roll, so later frames skip it. Drops are only rolled while
                        // draw is true.
                        if (e.death && e.take==0) {
                            Log.d("coin-----: ","coin-----"+waves);
                            Random rc=new Random();
                            int min1=0;
                            // nextInt(7) gives 0 to 6: 3 drops three coins, 2 drops two, 1 drops
                            // one, and 0, 4, 5 or 6 drop nothing, a four-in-seven chance of no
                            // coin. Offsets on both axes are fractions of Screenwidth, e.g.
                            // 1080/14 = 77 pixels.
                            ran5=rc.nextInt(7)+min1;
                            if(ran5==3)
                            { coin=new Coin18(bu41,e.xx,e.yy,this,2); coins.add(coin);
                                coin=new Coin18(bu41,e.xx+Screenwidth/140,e.yy+Screenwidth/14,this,2); coins.add(coin);
                                coin=new Coin18(bu41,e.xx-Screenwidth/14,e.yy+Screenwidth/140,this,2); coins.add(coin);
                            }
                            if(ran5==2)
                            { coin=new Coin18(bu41,e.xx-Screenwidth/28,e.yy,this,2); coins.add(coin);
                                coin=new Coin18(bu41,e.xx+Screenwidth/280,e.yy+Screenwidth/6,this,2); coins.add(coin);
                            }
                            if(ran5==1)
                            { coin=new Coin18(bu41,e.xx,e.yy,this,2); coins.add(coin);
                            }
                            e.take=1; }
                    }
                }
                for(int i=0;i<enemys2.size();i++) {
                    Enemy2_11 e=enemys2.get(i);
                    if(e!=null ) {
                        if (e.death && e.take==0) {
                            Log.d("coin-----: ","coin-----"+waves);
                            Random rc=new Random();
                            int min1=0;
                            // enemys2 kills roll 0 to 3 and only 1 drops coins, three of them, a
                            // one-in-four chance.
                            ran6=rc.nextInt(4)+min1;
                            if(ran6==1)
                            { coin=new Coin18(bu41,e.xx,e.yy,this,2); coins.add(coin);
                                coin=new Coin18(bu41,e.xx+Screenwidth/14,e.yy+Screenwidth/140,this,2); coins.add(coin);
                                coin=new Coin18(bu41,e.xx-Screenwidth/140,e.yy+Screenwidth/14,this,2); coins.add(coin);
                            }
                            e.take=1; }
                    }
                }
                // Coins are painted only while draw is true, though Update keeps moving and
                // collecting them either way.
                for(int i=0;i<coins.size();i++){
                    Coin18 e=coins.get(i);
                    if(e!=null) {
                        e.draw(canvas);
                    }
                }
            }

        // Ship bullets and bombs are drawn whether or not draw is set.
        ArrayList projectiles=ship.getProjectiles();
        for(int i=0;i<projectiles.size();i++) {
            Bullet p = (Bullet) projectiles.get(i);
            if (projectiles.get(i) != null) {
                p.Draw(canvas);
            }
        }
        ArrayList bombs=ship.getBombs();
        for(int i=0;i<bombs.size();i++) {
            Bomb bp = (Bomb) bombs.get(i);
            if (bombs.get(i) != null) {
                bp.Draw(canvas);
            }
        }
            for(int i=0;i<enemys.size();i++) {
                ArrayList projectileseE=enemys.get(i).getProjectiles();
                for(int j=0;j<projectileseE.size();j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe!=null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i=0;i<enemys2.size();i++) {
                ArrayList projectileseEE=enemys2.get(i).getProjectiles();
                for(int j=0;j<projectileseEE.size();j++) {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe!=null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i=0;i<enemys3.size();i++) {
                ArrayList projectileseEEE=enemys3.get(i).getProjectiles();
                for(int j=0;j<projectileseEEE.size();j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe!=null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i=0;i<bosss.size();i++) {
                ArrayList projectileseBEEE=bosss.get(i).getProjectiles();
                for(int j=0;j<projectileseBEEE.size();j++) {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if (be!=null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE=bosss.get(i).getProjectilesE();
                for(int j=0;j<projectileseBEE.size();j++) {
                    BulletEE be = (BulletEE) projectileseBEE.get(j);
                    if (be!=null) {
                        be.Draw(canvas);
                    }
                }
            }
            // The ship is drawn after all bullets, so it sits above them.
            ship.Draw(canvas);
            for(int i=0;i<enemys.size();i++) {
                Enemy1_11 e=enemys.get(i);
                if (e!=null) {
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<enemys2.size();i++) {
                Enemy2_11 e=enemys2.get(i);
                if (e!=null) {
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<enemys3.size();i++) {
                Enemy3_11 e=enemys3.get(i);
                if (e!=null) {
                    Log.d("count: ","waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }
            for(int i=0;i<bosss.size();i++) {
                Boss2 b=bosss.get(i);
                    b.Draw(canvas);
            }
            // Shields are fetched again from the ship rather than read from the shields field.
            ArrayList shields=ship.getShields();
            for(int i=0;i<shields.size();i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }
    /**
     * Advances one frame under the panel lock. ship.Update always runs; everything else runs only
     * while the ship is alive, in this order: background, enemies, shields, bosses, enemy and boss
     * bullets against shields and ship, bombs, ship bullets against all units, coins, and body
     * contact. Each hit on the ship lowers both ship.hp and game.health.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if(!ship.death) {
            background.Update(dt);
            if(draw) {
            }
            for(int i=0;i<enemys.size();i++) {
                Enemy1_11 e=enemys.get(i);
                if (e!=null) {
                    e.Update(dt);
                }
            }
            for(int i=0;i<enemys2.size();i++) {
                Enemy2_11 e=enemys2.get(i);
                if (e!=null) {
                    e.Update(dt);
                }
            }
            for(int i=0;i<enemys3.size();i++) {
                Enemy3_11 e=enemys3.get(i);
                if (e!=null) {
                    e.Update(dt);
                }
            }
            // Shields advance each frame; when game.count1 is 0 the entry at i is removed right
            // after its update.
            for(int i=0;i<shields.size();i++) {
                Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for(int i=0;i<bosss.size();i++) {
                Boss2 e=bosss.get(i);
                e.Update(dt);
            }

            // The four points from GetArray are taken once per frame, after ship.Update, and
            // reused for every ship hit test below.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // ship.hp is reloaded from game.health every frame, so game.health is the value that
            // carries over between frames; each hit below lowers both.
            ship.hp=game.health;
            for(int j=0;j<bosss.size();j++) {
                // Boss bullets come from two lists: getProjectilesE holds BulletEE shots and
                // getProjectiles BulletE shots, and the second pays half the boss's power.
                projectilesBEE=bosss.get(j).getProjectilesE();
                for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                    if(projectilesBEE.get(i)!=null){
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);
                        // A bullet whose death flag is true is advanced and tested; one whose flag
                        // is false is removed from the list. In this loop the shield test happens
                        // only for flagged bullets, whereas the other bullet loops test shields
                        // first.
                        if (be1.death) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // Touching any shield sets up on the bullet but costs the ship
                                    // nothing; the ship test below still runs for the same bullet.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Damage is the boss's power minus game.df, never below 0.5: with
                                // power 7 and game.df 10, the result -3 is raised to 0.5.
                                float damage=bosss.get(j).power-game.df;
                                if(damage<=0.5f){damage=0.5f;}
                                // While game.count1 is above 0 the hit costs nothing, yet up is
                                // still set and the death check below still runs against the
                                // current hp.
                                if(game.count1==0) {
                                ship.hp = ship.hp - damage;
                                game.health =game.health-damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Once ship.death is set, t2 stops and Update skips everything but
                                // ship.Update from the next frame on; message 1 is posted for the
                                // hit that brings hp to 0 or below.
                                if (ship.hp <= 0) {
                                    ship.death = true;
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
                // BulletE shots from a boss test shields first, then, if still flagged, move and
                // hit the ship for half the boss's power minus game.df, floored at 0.5.
                projectilesBEEE=bosss.get(j).getProjectiles();
                for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                    if(projectilesBEEE.get(i)!=null){
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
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
                                if(damage<=0.5f){damage=0.5f;}
                                if(game.count1==0) {
                                    ship.hp = ship.hp - damage;
                                    game.health =game.health-damage;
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
                        else{
                            projectilesBEEE.remove(i);
                        }
                    }
                }
            }
            // enemys3, enemys2 and enemys bullets follow the same steps: shield test first, then,
            // if still flagged, Update and a ship hit worth half the shooter's power minus
            // game.df, floored at 0.5; unflagged bullets are removed.
            for(int j=0;j<enemys3.size();j++) {
                if(enemys3.get(j) !=null) {
                    projectilesEEE=enemys3.get(j).getProjectiles();
                    for(int i=0;i<enemys3.get(j).getProjectiles().size();i++){
                        if(projectilesEEE.get(i)!=null){
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }
                            if (pe2.death) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    float damage=enemys3.get(j).power/2-game.df;
                                    if(damage<=0.5f){damage=0.5f;}
                                    if(game.count1==0) {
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
                                // Before removal, the bitmap of entry i in the enemy's projectiles
                                // field is set to null, then entry i is removed from the list
                                // getProjectiles returned.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }
            // enemys2 bullets are BulletEE objects but follow the same shield, ship and removal
            // steps as enemys3's.
            for(int j=0;j<enemys2.size();j++) {
                if(enemys2.get(j) !=null) {
                    projectilesEE=enemys2.get(j).getProjectiles();
                    for(int i=0;i<projectilesEE.size();i++){
                        if(projectilesEE.get(i)!=null){
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }
                            if (pe1.death) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    float damage=enemys2.get(j).power/2-game.df;
                                    if(damage<=0.5f){damage=0.5f;}
                                    if(game.count1==0) {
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
                                // Same clearing of entry i's bitmap as for enemys3 before the
                                // entry is removed.
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }
                        }
                    }
                }
            }
            // enemys bullets follow the same steps, without clearing the bitmap before removal.
            for(int j=0;j<enemys.size();j++) {
                if(enemys.get(j) !=null) {
                    projectilesE=enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if(projectilesE.get(i)!=null){
                            BulletE p = (BulletE) projectilesE.get(i);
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
                                    float damage=enemys.get(j).power/2-game.df;
                                    if(damage<=0.5f){damage=0.5f;}
                                    if(game.count1==0) {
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
            // Bombs use the sixteen-entry animation4 and the same flag rule as bullets. Damage
            // below is applied on each frame where up is set, and only to units within [0,
            // Screenwidth] by [0, Screenhight] inclusive; a killed unit moves to (30000, 30000),
            // which fails that test for any screen under 30000 pixels, so it is not damaged again.
            for(int i=0;i<bombs.size();i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if(bp.up)
                        {
                            // Message 21 is posted on each frame where up is set, only while
                            // game.sound is 0.
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // a detonated bomb damages every enemy currently on screen
                            for(int j=0;j<enemys3.size();j++) {
                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                        // enemys3 units lose 300 per bomb frame, the other kinds
                                        // 130: a 70 hpe enemy drops to -60 and dies on the first.
                                        enemys3.get(j).hpe = enemys3.get(j).hpe- 300;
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
                            // enemys2 kills post 6 and enemys kills post 8, the same codes as
                            // their bullet and contact kills.
                            for(int j=0;j<enemys2.size();j++) {
                                if (enemys2.get(j) != null&&enemys2.get(j).y>=0&&enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                        enemys2.get(j).hpe =enemys2.get(j).hpe- 130;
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
                            for(int j=0;j<enemys.size();j++) {
                                if (enemys.get(j) != null&&enemys.get(j).y>=0&&enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
                                        enemys.get(j).hpe =enemys.get(j).hpe- 130;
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
                            for(int j=0;j<bosss.size();j++) {
                                if (bosss.get(j) != null&&bosss.get(j).y>=0&&bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                    // Bosses also post message 14 on every bomb frame that reaches
                                    // them, before the kill check.
                                    bosss.get(j).hpe=bosss.get(j).hpe-130;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if(bosss.get(j).hpe<=0){
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        // A boss kill sets abdcr to 1, silencing t1's boss fire
                                        // messages, posts 20 and, unless paused, queues message 12
                                        // for three seconds later through View.postDelayed, which
                                        // runs the Runnable on the UI thread.
                                        abdcr = 1;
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
                        }
                    }
                    else {
                        bombs.remove(i);
                    }
                }
            }
            // Ship bullets follow the same flag rule. A flagged bullet is tested against every
            // boss, enemys3, enemys2 and enemys entry in that order and keeps testing after a hit,
            // so one bullet can damage several units in one frame; each hit subtracts game.power.
            for(int i=0;i<projectiles.size();i++){
            if (projectiles.get(i) != null) {
                Bullet p = (Bullet) projectiles.get(i);
                p.setBoomanimation(animation1);
                if (p.death) {
                    p.Update(dt);
                    for(int j=0;j<bosss.size();j++){
                        ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                        if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                            p.up = true;
                            // Every boss hit posts 14, the killing hit included; the kill itself
                            // follows the same steps as a bomb kill.
                            bosss.get(j).hpe=bosss.get(j).hpe-game.power;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 14;
                            game.handler.sendMessage(msg1);
                           if(bosss.get(j).hpe<=0){
                               bosss.get(j).death = true;
                               bosss.get(j).setX(30000);
                               bosss.get(j).setY(30000);
                               abdcr = 1;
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
                    // Dead units stay in their lists at (30000, 30000), so they are still
                    // bump-tested here; enemys3 kills post 7.
                    for(int j=0;j<enemys3.size();j++){
                        ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                        if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                            p.up = true;
                            enemys3.get(j).hpe=enemys3.get(j).hpe-game.power;
                            if(enemys3.get(j).hpe<=0){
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
                        ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                        if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                            p.up = true;
                            enemys2.get(j).hpe=enemys2.get(j).hpe-game.power;
                            if(enemys2.get(j).hpe<=0){
                                enemys2.get(j).death = true;
                                enemys2.get(j).setX(30000);
                                enemys2.get(j).setY(30000);
                                Message msg = game.handler.obtainMessage();
                                msg.what = 6;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                    for(int j=0;j<enemys.size();j++){
                        ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                        if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                            p.up = true;
                            // At hpe 70 and game.power 25 an enemy goes 45, 20, -5 and dies on the
                            // third hit, posting 8.
                            enemys.get(j).hpe=enemys.get(j).hpe-game.power;
                            if(enemys.get(j).hpe<=0){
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
                else{
                    projectiles.remove(i);
                }
            }
        }
            // Uncollected coins, with death false, move each frame; a coin touching the ship is
            // flagged and posts message 0.
            for(int i=0;i<coins.size();i++){
                if(coins.get(i)!=null) {
                    Coin18 e=coins.get(i);
                    if(!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death=true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }
                    else{
                        // A flagged coin is removed on the frame after it was collected, so it
                        // gets one more Draw pass first.
                        coins.remove(i);
                    }
                }
            }
            // Boss contact costs 5 health for every frame of overlap while count1 is 0. The boss
            // takes no damage from contact.
            for(int i=0;i<bosss.size();i++) {
                    ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                    if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))&&game.count1==0) {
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
            // Contact with an enemys3 unit: while game.count1 is 0 the ship loses 5 and the unit
            // loses game.power, and a kill posts 7; both repeat on every frame of overlap.
            for(int i=0;i<enemys3.size();i++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))&&game.count1==0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;
                    if(enemys3.get(i).hpe<=0){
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
                // While game.count1 is above 0, contact damages only the unit, by game.power per
                // frame.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))&&game.count1!=0) {
                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;
                    if(enemys3.get(i).hpe<=0){
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                }
            }
            // enemys2 contact follows the same two cases, posting 4 for the ship hit and 6 for a
            // kill; a 70 hpe unit held in contact at game.power 25 dies on the third frame.
            for(int i=0;i<enemys2.size();i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))&&game.count1==0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
                    if(enemys2.get(i).hpe<=0){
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
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))&&game.count1!=0) {
                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
                    if(enemys2.get(i).hpe<=0){
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                }
            }
            // The last contact pass, for enemys; it posts 8 on a kill, as the bullet and bomb
            // kills of enemys do.
            for(int i=0;i<enemys.size();i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))&&game.count1==0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
                    if(enemys.get(i).hpe<=0){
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
                // As above, while game.count1 is above 0 only the enemy loses game.power on
                // contact.
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))&&game.count1!=0) {
                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
                    if(enemys.get(i).hpe<=0){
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
