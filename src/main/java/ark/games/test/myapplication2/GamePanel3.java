/*
 * Runs one level of a shooting game on an Android SurfaceView. The constructor scales every sprite
 * to the screen size, builds the player's ship from game.ship, and starts five java.util.Timer
 * tasks: spawning and wave control (t), enemy and boss fire (t1), sprite frame toggling and ship
 * fire (t2), countdowns (t3) and shield blinking (t4). Update moves everything, resolves bullet,
 * bomb, coin and contact hits, and sends each event to game.handler as a Message with an integer
 * what code; Draw paints the scene in layers. Update, Draw and the t, t1, t2 and t4 tasks all lock
 * this panel, so those timer threads never change the enemy, bullet or shield lists in the middle
 * of a frame; t3 takes no lock. The draw flag gates spawning, enemy fire and coin drops, and
 * Pause_game stops every timer counter.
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
 * Registers itself as its own SurfaceHolder.Callback in the constructor, so surfaceCreated can
 * start the MainThread3 once the drawing surface exists.
 */
public class GamePanel3 extends SurfaceView implements SurfaceHolder.Callback{

    public BarrierManager BM;
    /**
     * Read by every timer task, by onTouchEvent and before each delayed boss-kill message is
     * posted; while true, num, numb, abc, abc1, laps and the game countdowns stop advancing and
     * touches are ignored. This class never assigns it, so it keeps its default false unless other
     * code sets it.
     */
    public boolean Pause_game;
    public Boss1 boss;
    public Bullet bullet;
    public Coin3 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Scratch references that Update points at each boss's or enemy's bullet list during collision
     * checks; t2 declares locals with the same names that hide these fields inside its task.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    int screh;
    int screw;
    /**
     * Coins dropped by dead enemies: Draw creates and paints them, and Update moves them, marks
     * one dead when it touches the ship and removes dead ones in a later pass.
     */
    ArrayList<Coin3> coins = new ArrayList<>();
    /**
     * Filled only by the spawn timer. A killed enemy is not removed from its list but parked at
     * (30000, 30000), so these lists only grow during a level and every loop over them also visits
     * the dead.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by whatever ship.getShields() returns; Update removes entries
     * while game.count1 is 0, and t4 flips each entry's change flag to blink it.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Iterated by t1 for fire patterns, by t2 for frame toggling, and by Draw and Update; these
     * loops call into each boss without a null check, so the list must hold no null entries.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();
    /**
     * Counts every third run of the spawn timer; its new value picks which enemy group spawns,
     * e.g. num1 1 spawns one Enemy1_11 and num1 2 spawns four.
     */
    int num1 = 0;
    /**
     * Volley counter of t1, advanced every two seconds only while unpaused and while draw is true;
     * its divisibility by 3, 4, 5 and 6 selects each boss's pattern.
     */
    int numb = 0;
    /**
     * Zero until the spawn timer stores num1's value at the level's end condition; afterwards num1
     * reaching num2+1 clears draw and num2+2 sends message 9.
     */
    int num2 = 0;
    /**
     * Tick counter of t2 (every 100 ms): its parity toggles sprite frames, and multiples of 3, 4
     * or 5 fire the ship's guns depending on ship.b.
     */
    int abc = 0;
    /**
     * Tick counter of t4 (every 100 ms), used to blink the shields at a rate chosen by
     * game.count1.
     */
    int abc1 = 0;
    /**
     * Raised each time game.foes reaches 6 while game.call is 1; when it reaches 5 the spawn timer
     * clears draw.
     */
    int waves = 0;
    /**
     * The wave check in t runs only while this is 0; t3 lowers it by one per second whenever it is
     * positive.
     */
    int laps = 0;
    boolean bo = false;
    /**
     * Set to 1 on the first counted wave so ran4 is seeded from Random only once; later waves only
     * increment ran4.
     */
    int ad = 0;
    /**
     * Seeded to 1..7 on the first counted wave and then incremented on that wave and every later
     * one below five, so after the first wave it holds 2..8.
     */
    int ran4 = 0;
    /**
     * ran5 and ran6 keep the last coin-drop roll made in Draw: 0..6 for an Enemy1_11 kill and 0..3
     * for an Enemy2_11 kill.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * The unscaled source bitmaps such as abcd are recycled and set to null at the end of the
     * constructor once their scaled copies exist, so code that runs later must use the scaled
     * fields.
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
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Set to a quarter of the screen width in pixels, e.g. 270 on a 1080-pixel-wide screen.
     */
    public float ShipSpeed;

    /**
     * volatile so that a write made by one thread is visible to the others; created in the
     * constructor and started from surfaceCreated.
     */
    public volatile MainThread3 thread;
    public Background3 background;
    public Ship ship;
    public Game3 game;
    /**
     * While true, the spawn timer creates enemies, t1 fires enemy and boss bullets, and Draw rolls
     * coin drops and paints coins. The spawn timer clears it one num1 step after num2 is set, or
     * on the fifth counted wave, and nothing in this class sets it back to true.
     */
    boolean draw=true;

    /**
     * width and height must be the pixel size the view draws at: every sprite, spawn point, margin
     * and bounds test below is computed from them once, and surfaceChanged does not recompute
     * anything.
     */
    public GamePanel3(Context context, final Game3 game, int width, int height){
        super(context);
        // Assigned before anything else because every createScaledBitmap call below reads these
        // two fields.
        Screenwidth=width;
        Screenhight=height;

        abd01= BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Sizes multiply before dividing so integer arithmetic keeps the fraction: with width 1080
        // and height 1920, Screenwidth*3/12 is 270 and Screenhight*3/16 is 360, whereas 3/12
        // evaluated first would be 0 and the call would get a zero size.
        abde01= Bitmap.createScaledBitmap(abd01,Screenwidth*3/12,Screenhight*3/16,true);
        ad101= BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01= Bitmap.createScaledBitmap(ad101,Screenwidth*3/12,Screenhight*3/16,true);
        boss11= BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        boss21= Bitmap.createScaledBitmap(boss11,Screenwidth*1/2,Screenhight*1/4,true);
        abcd= BitmapFactory.decodeResource(getResources(), R.drawable.lava);
        // The lava image is stretched to exactly the screen size and becomes the Background3
        // sprite below.
        abcde= Bitmap.createScaledBitmap(abcd,Screenwidth,Screenhight,true);
        abda= BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea= Bitmap.createScaledBitmap(abda,Screenwidth*1/6,Screenhight*1/12,true);
        ada1= BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea= Bitmap.createScaledBitmap(ada1,Screenwidth*1/6,Screenhight*1/12,true);

        // Enemy sprites come in pairs (abdea with adea, abdea2 with adea2, up to abdea6 with
        // adea6); every spawn passes both members of one pair to the enemy, whose change flag t2
        // flips every 100 ms.
        abda2= BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2= Bitmap.createScaledBitmap(abda2,Screenwidth*1/8,Screenhight*1/12,true);
        ada2= BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2= Bitmap.createScaledBitmap(ada2,Screenwidth*1/8,Screenhight*1/12,true);
        abda3= BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3= Bitmap.createScaledBitmap(abda3,Screenwidth*1/6,Screenhight*1/12,true);
        ada3= BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3= Bitmap.createScaledBitmap(ada3,Screenwidth*1/6,Screenhight*1/12,true);
        abda4= BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4= Bitmap.createScaledBitmap(abda4,Screenwidth*1/7,Screenhight*1/14,true);
        ada4= BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4= Bitmap.createScaledBitmap(ada4,Screenwidth*1/7,Screenhight*1/14,true);
        abda5= BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5= Bitmap.createScaledBitmap(abda5,Screenwidth*1/7,Screenhight*1/14,true);
        ada5= BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5= Bitmap.createScaledBitmap(ada5,Screenwidth*1/7,Screenhight*1/14,true);
        abda6= BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        // Pair 6 is the largest enemy sprite, a fifth of the width by a tenth of the height, and
        // only Enemy2_11 spawns use it; Enemy1_11 spawns use pairs 1 to 5.
        abdea6= Bitmap.createScaledBitmap(abda6,Screenwidth*1/5,Screenhight*1/10,true);
        ada6= BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6= Bitmap.createScaledBitmap(ada6,Screenwidth*1/5,Screenhight*1/10,true);

        // Enemy bullet sprites, also in pairs: each two-sprite shoot call passes both, and the
        // boss's sixteen-shot ring swaps their order from one shot to the next.
        bu01=BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011= Bitmap.createScaledBitmap(bu01,Screenwidth*1/30,Screenhight *1/24,true);
        bu001=BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011= Bitmap.createScaledBitmap(bu001,Screenwidth*1/30,Screenhight *1/24,true);
        bu02=BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021= Bitmap.createScaledBitmap(bu02,Screenwidth*1/30,Screenhight *1/24,true);
        bu002=BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021= Bitmap.createScaledBitmap(bu002,Screenwidth*1/30,Screenhight *1/24,true);
        bu03=BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031= Bitmap.createScaledBitmap(bu03,Screenwidth*1/24,Screenhight *1/24,true);
        bu003=BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031= Bitmap.createScaledBitmap(bu003,Screenwidth*1/24,Screenhight *1/24,true);
        bu04=BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041= Bitmap.createScaledBitmap(bu04,Screenwidth*1/24,Screenhight *1/24,true);
        bu004=BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041= Bitmap.createScaledBitmap(bu004,Screenwidth*1/24,Screenhight *1/24,true);
        bu05=BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051= Bitmap.createScaledBitmap(bu05,Screenwidth*1/24,Screenhight *1/16,true);
        bu005=BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051= Bitmap.createScaledBitmap(bu005,Screenwidth*1/24,Screenhight *1/16,true);
        bu06=BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061= Bitmap.createScaledBitmap(bu06,Screenwidth*1/20,Screenhight *1/10,true);
        bu006=BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061= Bitmap.createScaledBitmap(bu006,Screenwidth*1/20,Screenhight *1/10,true);

        // Player bullet sprites: bu112 to bu119 are passed to ship.shoot by t2, with one set per
        // ship.b value.
        bu1=BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11= Bitmap.createScaledBitmap(bu1,Screenwidth*1/20,Screenhight *1/16,true);
        bu12=BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112= Bitmap.createScaledBitmap(bu12,Screenwidth*1/14,Screenhight *1/16,true);
        bu13=BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113= Bitmap.createScaledBitmap(bu13,Screenwidth*1/14,Screenhight *1/16,true);
        bu14=BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114= Bitmap.createScaledBitmap(bu14,Screenwidth*1/30,Screenhight *1/12,true);
        bu15=BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115= Bitmap.createScaledBitmap(bu15,Screenwidth*1/40,Screenhight *1/12,true);
        bu16=BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116= Bitmap.createScaledBitmap(bu16,Screenwidth*1/40,Screenhight *1/12,true);
        bu17=BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117= Bitmap.createScaledBitmap(bu17,Screenwidth*1/40,Screenhight *1/14,true);
        bu18=BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118= Bitmap.createScaledBitmap(bu18,Screenwidth*1/40,Screenhight *1/14,true);
        bu19=BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119= Bitmap.createScaledBitmap(bu19,Screenwidth*1/40,Screenhight *1/14,true);
        bu2=BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21= Bitmap.createScaledBitmap(bu2,Screenwidth*1/20,Screenhight *1/16,true);
        bu3=BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31= Bitmap.createScaledBitmap(bu3,Screenwidth*1/20,Screenhight *1/16,true);
        bu4=BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // bu41 is the coin sprite; Draw uses it for every Coin3, and t1 also passes it as the
        // bullet sprite of the Enemy3_11 sixteen-shot ring.
        bu41= Bitmap.createScaledBitmap(bu4,Screenwidth*1/40,Screenhight *1/32,true);

        lazer=BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1= Bitmap.createScaledBitmap(lazer,Screenwidth*1/17,Screenhight *1/14,true);
        single=BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1= Bitmap.createScaledBitmap(single,Screenwidth*1/17,Screenhight *1/14,true);
        split=BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1= Bitmap.createScaledBitmap(split,Screenwidth*1/17,Screenhight *1/14,true);

        // The holder calls surfaceCreated only after the view is attached to a window, which is
        // after this constructor returns, so thread is already set when that callback runs.
        getHolder().addCallback(this);
        this.game = game;
        // MainThread3 receives the holder and this panel; it is only started from surfaceCreated,
        // never here.
        thread = new MainThread3(getHolder(), this);

        // Background3 gets the full-screen lava copy and the width; the unscaled abcd is recycled
        // further down.
        background = new Background3(abcde,Screenwidth,this);


        //MAIN SHIP
        if (game.ship==0){ shipBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            shipAltBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled= Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            // The ship starts centred horizontally at nine tenths of the height, e.g. (540, 1728)
            // on a 1080 by 1920 screen, which lies inside the 1/20 margin that onTouchEvent
            // requires before it moves the ship.
            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            // ship.b records the chosen ship and later selects the gun pattern in t2: 0 fires
            // three bullets every 300 ms, 1 five every 500 ms, 2 seven every 400 ms.
            ship.b=0; }
        if (game.ship==1){ shipBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            shipAltBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled= Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=1;}
        if (game.ship==2){ shipBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            shipAltBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled= Bitmap.createScaledBitmap(shipAltBitmap,Screenwidth*1/6,Screenhight*1/8,true);
            ship = new Ship(shipBitmapScaled,shipAltBitmapScaled,Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=2;}

        // game.ship must be 0, 1 or 2: those three branches are the only assignments of ship, and
        // these getters dereference it at once. The bullet, bomb and shield lists come from the
        // ship, and Update and Draw iterate them.
        projectiles = ship.getProjectiles();
        bombs=ship.getBombs();
        shields=ship.getShields();

//---------------BOOM ANI-------------------------------------

        b1= BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        // explosion1..4 become animation for the ship, blue1..4 become animation1 given to every
        // bullet in Update, and boom1..4 become animation2 given to every spawned enemy.
        b01= Bitmap.createScaledBitmap(b1,Screenwidth*1/8,Screenhight *1/14,true);
        b2= BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02= Bitmap.createScaledBitmap(b2,Screenwidth*1/8,Screenhight *1/14,true);
        b3= BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03= Bitmap.createScaledBitmap(b3,Screenwidth*1/8,Screenhight *1/14,true);
        b4= BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04= Bitmap.createScaledBitmap(b4,Screenwidth*1/8,Screenhight *1/14,true);
        b11= BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011= Bitmap.createScaledBitmap(b11,Screenwidth*1/12,Screenhight *1/18,true);
        b21= BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021= Bitmap.createScaledBitmap(b21,Screenwidth*1/12,Screenhight *1/18,true);
        b31= BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031= Bitmap.createScaledBitmap(b31,Screenwidth*1/12,Screenhight *1/18,true);
        b41= BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041= Bitmap.createScaledBitmap(b41,Screenwidth*1/12,Screenhight *1/18,true);


        b12= BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012= Bitmap.createScaledBitmap(b12,Screenwidth*1/8,Screenhight *1/14,true);
        b22= BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022= Bitmap.createScaledBitmap(b22,Screenwidth*1/8,Screenhight *1/14,true);
        b32= BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032= Bitmap.createScaledBitmap(b32,Screenwidth*1/8,Screenhight *1/14,true);
        b42= BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042= Bitmap.createScaledBitmap(b42,Screenwidth*1/8,Screenhight *1/14,true);

        // blue1..4 are scaled a second time, to 7/10 of the width by a third of the height, for
        // the bomb animation; this must happen before b11..b41 are recycled below.
        b0012= Bitmap.createScaledBitmap(b11,Screenwidth*7/10,Screenhight /3,true);
        b0022= Bitmap.createScaledBitmap(b21,Screenwidth*7/10,Screenhight /3,true);
        b0032= Bitmap.createScaledBitmap(b31,Screenwidth*7/10,Screenhight /3,true);
        b0042= Bitmap.createScaledBitmap(b41,Screenwidth*7/10,Screenhight /3,true);
        // animation4 lists each large frame four times in a row, 16 entries in all, while
        // animation, animation1 and animation2 hold each frame once; Update gives animation4 to
        // every bomb.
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

        // Each of these three lists holds one entry per frame in playing order, as four separate
        // bitmaps scaled from explosion, blue and boom images.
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
        if(ad101 != null) {
            ad101.recycle();
            ad101 = null; }
        if(abd01 != null) {
            abd01.recycle();
            abd01 = null; }
        if(boss11 != null) {
            boss11.recycle();
            boss11 = null; }
        if(abcd != null) {
            abcd.recycle();
            abcd = null; }
        if(ada1 != null) {
            ada1.recycle();
            ada1 = null; }
        if(abda != null) {
            abda.recycle();
            abda = null; }
        if(ada2 != null) {
            ada2.recycle();
            ada2 = null; }
        if(abda2 != null) {
            abda2.recycle();
            abda2 = null; }
        if(ada3 != null) {
            ada3.recycle();
            ada3 = null; }
        if(abda3 != null) {
            abda3.recycle();
            abda3 = null; }
        if(ada4 != null) {
            ada4.recycle();
            ada4 = null; }
        if(abda4 != null) {
            abda4.recycle();
            abda4 = null; }
        if(ada5 != null) {
            ada5.recycle();
            ada5 = null; }
        if(abda5 != null) {
            abda5.recycle();
            abda5 = null; }
        if(ada6 != null) {
            ada6.recycle();
            ada6 = null; }
        if(abda6 != null) {
            abda6.recycle();
            abda6 = null; }

        if(bu001 != null) {
            bu001.recycle();
            bu001 = null; }
        if(bu01 != null) {
            bu01.recycle();
            bu01 = null; }
        if(bu002 != null) {
            bu002.recycle();
            bu002 = null; }
        if(bu02 != null) {
            bu02.recycle();
            bu02 = null; }
        if(bu03 != null) {
            bu03.recycle();
            bu03 = null; }
        if(bu003 != null) {
            bu003.recycle();
            bu003 = null; }
        if(bu004 != null) {
            bu004.recycle();
            bu004 = null; }
        if(bu04 != null) {
            bu04.recycle();
            bu04 = null; }
        if(bu05 != null) {
            bu05.recycle();
            bu05 = null; }
        if(bu005 != null) {
            bu005.recycle();
            bu005 = null; }
        if(bu06 != null) {
            bu06.recycle();
            bu06 = null; }
        if(bu006 != null) {
            bu006.recycle();
            bu006 = null; }

        if(bu1 != null) {
            bu1.recycle();
            bu1 = null; }
        if(bu12 != null) {
            bu12.recycle();
            bu12 = null; }

        if(bu13 != null) {
            bu13.recycle();
            bu13 = null; }
        if(bu14 != null) {
            bu14.recycle();
            bu14 = null; }
        if(bu15 != null) {
            bu15.recycle();
            bu15 = null; }
        if(bu16 != null) {
            bu16.recycle();
            bu16 = null; }
        if(bu17 != null) {
            bu17.recycle();
            bu17 = null; }

        if(bu18 != null) {
            bu18.recycle();
            bu18 = null; }
        if(bu19 != null) {
            bu19.recycle();
            bu19 = null; }

        if(bu2 != null) {
            bu2.recycle();
            bu2 = null; }
        if(bu4 != null) {
            bu4.recycle();
            bu4 = null; }

        if(bu3 != null) {
            bu3.recycle();
            bu3 = null; }

        if(shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null; }
        if(shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null; }

        // The explosion sources are released last because b11..b41 each fed two scaled copies
        // above, one for animation1 and one for animation4.
        if(b4 != null) {
            b4.recycle();
            b4 = null; }
        if(b3 != null) {
            b3.recycle();
            b3 = null; }
        if(b2 != null) {
            b2.recycle();
            b2 = null; }
        if(b1 != null) {
            b1.recycle();
            b1 = null; }

        if(b41 != null) {
            b41.recycle();
            b41 = null; }
        if(b31 != null) {
            b31.recycle();
            b31 = null; }
        if(b21 != null) {
            b21.recycle();
            b21 = null; }
        if(b11 != null) {
            b11.recycle();
            b11 = null; }
        if(b42 != null) {
            b42.recycle();
            b42 = null; }
        if(b32 != null) {
            b32.recycle();
            b32 = null; }
        if(b22 != null) {
            b22.recycle();
            b22 = null; }
        if(b12 != null) {
            b12.recycle();
            b12 = null; }

        // The ship gets the small explosion frames; enemies get animation2 when spawned, and
        // bullets and bombs get theirs on every Update.
        ship.setBoomanimation(animation);



        // make gamePanel focusable so it can handle events
        setFocusable(true);
        // A quarter of the screen width, e.g. 270.0 on a 1080-pixel-wide screen; it is kept as a
        // float.
        ShipSpeed = Screenwidth/4.0F;
        Screenwidth=Screenwidth;
        Screenhight=Screenhight;
        // Each Timer runs its tasks on its own single background thread, so a slow spawn or fire
        // pass does not delay the blinking or countdown timers; onDetachedFromWindow cancels all
        // five.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();

        // spawn schedule and wave control, once per second
        if (!Pause_game){
            // Pause_game still has its default false here, so this timer is always scheduled. It
            // runs at once and then every 1000 ms; with scheduleAtFixedRate, runs delayed by a
            // stalled thread are made up in quick succession.
            t.scheduleAtFixedRate(new TimerTask(){
                // Locks the panel so spawning cannot add to enemys or enemys2 while Update or Draw
                // is looping over them.
                public void run(){ synchronized (GamePanel3.this) {
                    if (!Pause_game){
                        // num counts seconds of unpaused play and becomes 1 on the first run at
                        // time 0.
                        num++;

                    }
                    // num1 rises on each run where num is a multiple of 3 (num 3, 6, 9 ...), so
                    // with no pauses num1 equals k when num is 3k, about every three seconds.
                    if (num%3==0&&!Pause_game ){
                        num1++;
                    }

                    if (num%15==0&&!Pause_game&&draw){
                    }
                    if (num%9==0&&!Pause_game&&draw){
                    }



                    // The spawn table runs only on the run where num1 rises; during the next two
                    // runs num%3 is not 0, so no group spawns twice. Odd num1 from 1 to 17 add one
                    // Enemy1_11, plus one Enemy2_11 at 3, 9 and 15; even num1 from 2 to 14 add
                    // four to six Enemy1_11; num1 16 and above add nothing.
                    if (num%3==0&&!Pause_game&&draw){
                        if (num1==1){
                            // Spawns begin off-screen: -Screenwidth*1/4 is left of the view and
                            // Screenhight*11/10 below it, e.g. (-270, 2112) on a 1080 by 1920
                            // screen. The trailing int arguments go to Enemy1_11 unchanged.
                            enemy = new Enemy1_11(abdea2, adea2,-Screenwidth*1/4, Screenhight*11/10,Screenwidth,Screenhight, 11,1);
                            enemy.setBoomanimation(animation2);
                            // hpe 20 means one bomb blast (50) or player hits adding up to 20 kill
                            // it; power 2 makes each of its bullets cost the ship 2/2 - game.df,
                            // at least 0.5.
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==3){
                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*11/10,Screenwidth,Screenhight, 10,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            // Enemy2_11 has double the health and power of Enemy1_11: hpe 40 and
                            // power 4, so each of its bullets costs 4/2 - game.df, at least 0.5,
                            // and one bomb blast still kills it.
                            enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=40;
                            enemy2.power=4;
                            enemys2.add(enemy2);
                        }

                        if (num1==5){
                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*1/10,Screenwidth,Screenhight, 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==7){
                            enemy = new Enemy1_11(abdea, adea,-Screenwidth*1/4, Screenhight*1/10,Screenwidth,Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==9){
                            enemy = new Enemy1_11(abdea2, adea2,Screenwidth*5/4, Screenhight*1/10,Screenwidth,Screenhight, 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(abdea6, adea6,-Screenwidth/4, -Screenhight*1/10,Screenwidth,Screenhight, 9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=40;
                            enemy2.power=4;
                            enemys2.add(enemy2);
                        }

                        if (num1==11){
                            enemy = new Enemy1_11(abdea, adea,-Screenwidth*1/4, Screenhight*1/10,Screenwidth,Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==13){
                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight, 12,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==15){
                            // -Screenwidth*1/4-Screenwidth*2/7 starts this enemy further out on
                            // the left: with width 1080 that is -270 - 308 = -578.
                            enemy = new Enemy1_11(abdea2, adea2,-Screenwidth*1/4-Screenwidth*2/7, Screenhight*1/10,Screenwidth,Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(abdea6, adea6,Screenwidth/2, -Screenhight*1/10,Screenwidth,Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=40;
                            enemy2.power=4;
                            enemys2.add(enemy2);
                        }

                        if (num1==17){
                            enemy = new Enemy1_11(abdea, adea,-Screenwidth*1/4, -Screenhight*1/10,Screenwidth,Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        // Group members start at staggered offsets in multiples of Screenwidth/7
                        // and Screenhight/9 so no two share a start point; e.g.
                        // Screenwidth*5/4+Screenwidth*1/7 is 1350 + 154 = 1504 with width 1080.
                        if (num1==2){
                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*11/10,Screenwidth,Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4, Screenhight*11/10,Screenwidth,Screenhight, 11,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea, adea,-Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10,Screenwidth,Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea2, adea2,Screenwidth*5/4+Screenwidth*1/7, -Screenhight*2/10,Screenwidth,Screenhight, 12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==4){
                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*11/10,Screenwidth,Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10,Screenwidth,Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            // Screenhight*9/10+Screenhight*1/9 is 1728 + 213 = 1941 on a
                            // 1920-pixel-tall screen, just below the bottom edge.
                            enemy = new Enemy1_11(abdea3, adea3,-Screenwidth/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9,Screenwidth,Screenhight, 7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4+Screenwidth*1/7, -Screenhight*2/10,Screenwidth,Screenhight, 12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==6){
                            enemy = new Enemy1_11(abdea4, adea4,-Screenwidth*1/4, Screenhight*2/10,Screenwidth,Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea4, adea4,-Screenwidth/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9,Screenwidth,Screenhight, 7,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea4, adea4,-Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10,Screenwidth,Screenhight, 9,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9,Screenwidth,Screenhight, 6);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10,Screenwidth,Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==8){
                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4, Screenhight*2/10,Screenwidth,Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4-Screenwidth*3/7, Screenhight*2/10,Screenwidth,Screenhight, 9,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea3, adea3,-Screenwidth/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9,Screenwidth,Screenhight, 7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea3, adea3,-Screenwidth/4-Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9,Screenwidth,Screenhight, 7,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==10){
                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea4, adea4,Screenwidth*5/4+Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9,Screenwidth,Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea3, adea3,Screenwidth*5/4+Screenwidth*5/7, Screenhight*9/10+Screenhight*5/9,Screenwidth,Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*4/7, Screenhight*2/10,Screenwidth,Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==12){
                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight, 12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*11/10,Screenwidth,Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,Screenwidth*5/4+Screenwidth*2/7, -Screenhight*3/10,Screenwidth,Screenhight, 12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea2, adea2,-Screenwidth*1/4, -Screenhight*1/10,Screenwidth,Screenhight, 13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4, Screenhight*11/10,Screenwidth,Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea2, adea2,-Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10,Screenwidth,Screenhight, 13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        if (num1==14){
                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4, Screenhight*11/10,Screenwidth,Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea5, adea5,-Screenwidth*1/4-Screenwidth*1/7, Screenhight*12/10,Screenwidth,Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4, Screenhight*11/10,Screenwidth,Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(abdea, adea,Screenwidth*5/4+Screenwidth*1/7, Screenhight*12/10,Screenwidth,Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=20;
                            enemy.power=2;
                            enemys.add(enemy);
                        }

                        // Records the end point once: the first spawn run where num1 is above 15
                        // while game.enemy2 is above 2 copies num1 into num2 (16 or more), and the
                        // num2==0 test stops it from moving later.
                        if (game.enemy2>2&&num1>15&&num2==0){

                            num2=num1;
                        }

                    }
                    // One num1 step after num2 is set, draw turns false, stopping spawning, enemy
                    // fire and coin drops; e.g. num2 16 ends spawning when num1 reaches 17, about
                    // three seconds later.
                    if (num1==num2+1&&!Pause_game&&num2>0){
                        draw=false;

                    }
                    if (num1==num2+2&&!Pause_game&&num2>0){
                    }

                    // Sends message 9 once num1 reaches num2+2 with draw already cleared, and only
                    // while game.lose is 0. The num2>0 test matters: without it num1 2 would equal
                    // 0+2 early in the level.
                    if (num1==num2+2&&!Pause_game&&game.lose==0&&!draw&&num2>0) {

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 9;

                        game.handler.sendMessage(msg1);
                    }

                    // A wave is counted when game.foes is 6 and game.call is 1 while laps is 0;
                    // both fields are reset to 0 here so the same condition is not counted again
                    // on the next run.
                    if (game.foes==6&&game.call==1&&laps==0){

                        game.foes=0;
                        game.call=0;
                        waves++;


                        // The first four counted waves only advance ran4; the fifth clears draw,
                        // which ends spawning and enemy fire as the num2 end point does.
                        if (waves<5){
                            if (ad==0){
                                Random r4 = new Random();
                                int min1 = 1;
                                // nextInt(7) returns 0..6, so adding 1 gives 1..7.
                                ran4 = r4.nextInt(7) + min1;

                                ad=1;
                            }



                            // Runs on every counted wave below five, including the one that just
                            // seeded ran4.
                            ran4++;
                        }
                        else {
                            // Reached when waves is 5 or more, so the fifth counted wave ends
                            // spawning for the rest of the level.
                            draw=false;
                        }
                    }
                    // From num 6 on, about the sixth unpaused second, ship.start is cleared on
                    // every run.
                    if (num>=6&&!Pause_game){
                        ship.start=false;
                    }



                }}
            }, 0, 1000);}

        // enemy and boss fire, every two seconds
        t1.scheduleAtFixedRate(new TimerTask(){
            // Every 2000 ms under the panel lock, each boss fires the pattern chosen by numb and
            // each on-screen, living enemy rolls a random pattern; when game.sound is 0 each
            // volley sends message 18 for a boss or 17 for an enemy.
            public void run(){ synchronized (GamePanel3.this) {
                if (!Pause_game&&draw){
                    // numb counts volleys, not seconds, so a pause or a cleared draw freezes the
                    // boss pattern cycle where it is.
                    numb++;

                    // Each boss follows the same numb value, so all bosses fire the same pattern
                    // in a given volley.
                    for (int i=0; i<bosss.size();i++){
                        // numb%1 is 0 for every int, so this case covers numbers divisible by none
                        // of 3, 4, 5 and 6 (1, 2, 7, 11, 13 ...) and fires one shot. With the
                        // three tests below exactly one case matches each numb: multiples of 6
                        // take the last, other multiples of 5 the third, other multiples of 3 or 4
                        // the second.
                        if ((numb%1==0||numb%2==0)&&numb%5!=0&&numb%6!=0&&numb%3!=0&&numb%4!=0) {

                            bosss.get(i).shoot(bu0061,bu061);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;

                                game.handler.sendMessage(msg1);
                            }
                        }

                        // Multiples of 3 or 4 that are not multiples of 5 or 6, e.g. 3, 4, 8, 9,
                        // 16, 21: sixteen shots with indices 1 to 16, alternating the order of the
                        // yellow pair.
                        if ((numb%3==0||numb%4==0)&&numb%5!=0&&numb%6!=0){
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;

                                game.handler.sendMessage(msg1);
                            }
                            // Each call passes a trailing index from 1 to 16 after the fixed 2;
                            // Boss1 receives them as separate shots, one per call.
                            bosss.get(i).shoot(bu021,bu0021,2,1);
                            bosss.get(i).shoot(bu0021,bu021,2,2);
                            bosss.get(i).shoot(bu021,bu0021,2,3);
                            bosss.get(i).shoot(bu0021,bu021,2,4);
                            bosss.get(i).shoot(bu021,bu0021,2,5);
                            bosss.get(i).shoot(bu0021,bu021,2,6);
                            bosss.get(i).shoot(bu021,bu0021,2,7);
                            bosss.get(i).shoot(bu0021,bu021,2,8);
                            bosss.get(i).shoot(bu021,bu0021,2,9);
                            bosss.get(i).shoot(bu0021,bu021,2,10);
                            bosss.get(i).shoot(bu021,bu0021,2,11);
                            bosss.get(i).shoot(bu0021,bu021,2,12);
                            bosss.get(i).shoot(bu021,bu0021,2,13);
                            bosss.get(i).shoot(bu0021,bu021,2,14);
                            bosss.get(i).shoot(bu021,bu0021,2,15);
                            bosss.get(i).shoot(bu0021,bu021,2,16);
                        }

                        // Multiples of 5 but not of 6, e.g. 5, 10, 15, 20, 25; 20 lands here
                        // rather than above because the previous case excludes multiples of 5.
                        if (numb%5==0&&numb%6!=0){
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;

                                game.handler.sendMessage(msg1);
                            }
                            bosss.get(i).shoot(bu031,bu0031,2);
                        }

                        // Multiples of 6, e.g. 6, 12, 18, 30; 30 lands here because the previous
                        // case excludes multiples of 6. It fires five shots with indices 1 to 5,
                        // each followed by 2 and 2.
                        if (numb%6==0){
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;

                                game.handler.sendMessage(msg1);
                            }
                            bosss.get(i).shoot(bu0031,bu031,2,1,2);
                            bosss.get(i).shoot(bu031,bu0031,2,2,2);
                            bosss.get(i).shoot(bu0031,bu031,2,3,2);
                            bosss.get(i).shoot(bu031,bu0031,2,4,2);
                            bosss.get(i).shoot(bu0031,bu031,2,5,2);

                        }


                    }


                    for (int i=0; i<enemys3.size();i++){
                        // A new Random per enemy rolls 1 to 5: 1, 4 or 5 (three chances in five)
                        // fires one bu21 shot, 2 fires a sixteen-shot ring of coin-sprite bullets
                        // with indices 1 to 16, and 3 fires five shots with indices 17 to 21.
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        // Only an enemy strictly inside the screen and not dead fires, so enemies
                        // still entering from off-screen hold fire, and dead ones parked at 30000
                        // fail both the bounds and the death test.
                        if ((ran1==1||ran1==4||ran1==5)&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight
                                &&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {

                            enemys3.get(i).shoot(bu21);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }  }

                        if (ran1==2&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight
                                &&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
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
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            } }

                        if (ran1==3&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight
                                &&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                            enemys3.get(i).shoot(bu21,17);
                            enemys3.get(i).shoot(bu21,18);
                            enemys3.get(i).shoot(bu21,19);
                            enemys3.get(i).shoot(bu21,20);
                            enemys3.get(i).shoot(bu21,21);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }  }


                    }

                    for (int i=0; i<enemys2.size();i++){
                        // Enemy2_11 rolls 1 to 5 the same way: 1, 4 or 5 fires one purple shot, 2
                        // three pink shots with indices 15 to 17, and 3 five star shots with
                        // indices 6, 7, 10, 11 and 12.
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if ((ran2==1||ran2==4||ran2==5)&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight
                                &&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {

                            enemys2.get(i).shoot(bu061,bu0061);

                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }  }

                        if (ran2==2&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight
                                &&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {
                            enemys2.get(i).shoot(bu051,bu0051,15);
                            enemys2.get(i).shoot(bu051,bu0051,16);
                            enemys2.get(i).shoot(bu051,bu0051,17);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            } }

                        if (ran2==3&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight
                                &&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {
                            enemys2.get(i).shoot(bu0041,bu041,6);
                            enemys2.get(i).shoot(bu0041,bu041,7);
                            enemys2.get(i).shoot(bu0041,bu041,10);
                            enemys2.get(i).shoot(bu0041,bu041,11);
                            enemys2.get(i).shoot(bu0041,bu041,12);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }  }


                    }

                    for (int i=0; i<enemys.size();i++){

                        // Enemy1_11 rolls only 1 to 3, and its ad field picks among the larger
                        // patterns: roll 1 fires one shot whatever ad is; roll 2 fires a three-way
                        // spread at ad 0, nine star shots at ad 1 and three shots at ad above 1;
                        // roll 3 fires a three-way spread at ad 0 and shots 17, 22 and 23 at ad
                        // above 0.
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (ran3==1&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death) {
                            enemys.get(i).shoot(bu0011,bu011);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }                    }
                        if (ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight
                                &&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0) {
                            enemys.get(i).shoot(bu021,bu0021);
                            // The two extra arguments give the side shots an offset of
                            // Screenhight/60, e.g. 32 pixels on a 1920-pixel-tall screen; roll 3
                            // below uses Screenhight/50, 38 pixels, for a wider spread.
                            enemys.get(i).shoot(bu021,bu0021,-Screenhight/60,-Screenhight/60);
                            enemys.get(i).shoot(bu021,bu0021,Screenhight/60,-Screenhight/60);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }                        }
                        if (ran3==3&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight
                                &&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0) {
                            enemys.get(i).shoot(bu0021,bu021);
                            enemys.get(i).shoot(bu0021,bu021,-Screenhight/50,-Screenhight/50);
                            enemys.get(i).shoot(bu0021,bu021,Screenhight/50,-Screenhight/50);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }                         }

                        if (ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight
                                &&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==1) {
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }
                            // Nine shots with indices 1, 3, 4, 5, 7, 9, 11, 13 and 15; the call
                            // order does not follow index order and each call is independent.
                            enemys.get(i).shoot(bu031,bu0031,1);
                            enemys.get(i).shoot(bu031,bu0031,7);
                            enemys.get(i).shoot(bu031,bu0031,4);
                            enemys.get(i).shoot(bu031,bu0031,3);
                            enemys.get(i).shoot(bu031,bu0031,5);
                            enemys.get(i).shoot(bu031,bu0031,9);
                            enemys.get(i).shoot(bu031,bu0031,11);
                            enemys.get(i).shoot(bu031,bu0031,13);
                            enemys.get(i).shoot(bu031,bu0031,15);
                        }

                        if (ran3==3&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight
                                &&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death
                                &&enemys.get(i).ad>0) {
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }
                            enemys.get(i).shoot(bu011,bu0011,17);
                            enemys.get(i).shoot(bu011,bu0011,22);
                            enemys.get(i).shoot(bu011,bu0011,23);
                        }
                        if (ran3==2&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight
                                &&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death
                                &&enemys.get(i).ad>1) {
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;

                                game.handler.sendMessage(msg1);
                            }
                            enemys.get(i).shoot(bu0041,bu041,17);
                            enemys.get(i).shoot(bu041,bu0041,23);
                            enemys.get(i).shoot(bu0041,bu041,22);
                        }


                    }

                }}}
        }, 0, 2000);


        // shield blinking while the shield timer runs out
        t4.scheduleAtFixedRate(new TimerTask(){
            // Every 100 ms under the panel lock, blinks the shields faster as game.count1 counts
            // down: each shield's change flag cycles every 600 ms at count1 3, 400 ms at 2 and 200
            // ms at 1; at 0 or above 3 the flags are left as they are.
            public void run(){ synchronized (GamePanel3.this) {
                if (!Pause_game){
                    abc1++;
                    if (game.count1==3){
                        // With count1 3, flags go false on multiples of 3 and true on multiples of
                        // 6; at abc1 6 both tests pass and the later one wins, so the flag is true
                        // at 6, 12 ... and false at 3, 9, 15 ....
                        if (abc1%3==0){
                            for (int i=0;i<shields.size();i++)
                                if (shields.get(i).change==true){shields.get(i).change=false;}}

                        if (abc1%6==0){
                            for (int i=0;i<shields.size();i++)
                                if (shields.get(i).change==false){shields.get(i).change=true;}}


                    }


                    if (game.count1==2){

                        // With count1 2, the true pass runs before the false pass, so abc1 4, 8
                        // ... end false, abc1 2, 6 ... end true, and odd ticks keep the last
                        // value.
                        for (int i=0;i<shields.size();i++) {

                            if (abc1%2==0 ){
                                if (shields.get(i).change==false){shields.get(i).change=true;}
                            }
                        }

                        for (int i=0 ;i<shields.size();i++){
                            if (abc1%4==0){
                                if (shields.get(i).change==true){shields.get(i).change=false;}
                            }

                        }



                    }

                    if (game.count1==1){
                        // abc1%1 is always 0, so every tick first sets false and even ticks then
                        // set true: odd ticks end false and even ticks true.
                        if (abc1%1==0){
                            for (int i=0;i<shields.size();i++)
                                if (shields.get(i).change==true){shields.get(i).change=false;}
                        }

                        if (abc1%2==0){
                            for (int i=0;i<shields.size();i++)
                                if (shields.get(i).change==false){shields.get(i).change=true;}}



                    }}}}
        }, 0, 100);

        // countdowns, once per second
        t3.scheduleAtFixedRate(new TimerTask(){
            // Runs every second without taking the panel lock, unlike the other four tasks. Each
            // positive counter drops by one and a message is sent, 11 after game.count and 13
            // after game.count1; a counter already at 0 sends nothing.
            public void run(){
                if (!Pause_game&&laps>0){
                    laps--;
                }


                if (!Pause_game){

                    if (game.count>0){
                        game.count--;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;

                        game.handler.sendMessage(msg);}
                    // game.count1 is the countdown the rest of the panel reads: while it is
                    // non-zero Update applies no bullet or contact damage to the ship and t4
                    // blinks the shields, and once it is 0 Update removes the shields.
                    if (game.count1>0){
                        game.count1--;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;

                        game.handler.sendMessage(msg);}
                }


            }
        }, 0, 1000);

        // sprite frame toggling and ship fire
        t2.scheduleAtFixedRate(new TimerTask(){
            // Every 100 ms under the panel lock, while unpaused and the ship is alive: abc
            // advances, change flags are set false and then set true on even ticks, so the ship,
            // living enemies and the bullets of enemys, enemys2 and the bosses show one frame on
            // odd ticks and the other on even ticks, 200 ms per cycle. enemys3 bullets are not
            // toggled. Then the ship fires by ship.b.
            public void run(){ synchronized (GamePanel3.this) {
                if (!Pause_game&&!ship.death){abc++;
                    // abc%1 is 0 for every int, so this clearing pass runs on every tick, before
                    // the even-tick pass below.
                    if (abc%1==0){
                        ship.change=false;
                        for (int j=0; j<enemys.size();j++){

                            if (enemys.get(j)!=null&&!enemys.get(j).death){
                                enemys.get(j).change=false;                            }
                        }

                        for (int j=0; j<enemys.size();j++){
                            if (enemys.get(j)!=null){
                                // This local list hides the field of the same name; its entries
                                // are cast to BulletE, so every element of an Enemy1_11 projectile
                                // list must be a BulletE or the cast throws.
                                ArrayList projectilesE=enemys.get(j).getProjectiles();
                                for (int i=0; i<enemys.get(j).getProjectiles().size();i++){

                                    if (projectilesE.get(i)!=null){
                                        BulletE p = (BulletE) projectilesE.get(i);

                                        if (p!=null&&p.change==true){
                                            p.change=false;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<enemys2.size();j++){
                            if (enemys2.get(j)!=null){
                                // Enemy2_11 bullets and a boss's getProjectilesE entries are cast
                                // to BulletEE, a boss's getProjectiles entries to BulletE; Draw
                                // and Update use the same pairing.
                                ArrayList projectilesEE=enemys2.get(j).getProjectiles();
                                for (int i=0; i<enemys2.get(j).getProjectiles().size();i++){

                                    if (projectilesEE.get(i)!=null){
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);

                                        if (pe!=null&&pe.change==true){
                                            pe.change=false;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<bosss.size();j++){
                            if (bosss.get(j)!=null){
                                ArrayList projectilesBEE=bosss.get(j).getProjectilesE();
                                for (int i=0; i<bosss.get(j).getProjectilesE().size();i++){

                                    if (projectilesBEE.get(i)!=null){
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);

                                        if (peee!=null&&peee.change==true){
                                            peee.change=false;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<bosss.size();j++){
                            if (bosss.get(j)!=null){
                                ArrayList projectilesBEEE=bosss.get(j).getProjectiles();
                                for (int i=0; i<bosss.get(j).getProjectiles().size();i++){

                                    if (projectilesBEEE.get(i)!=null){
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);

                                        if (pee!=null&&pee.change==true){
                                            pee.change=false;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<enemys2.size();j++){
                            if (enemys2.get(j)!=null&&!enemys2.get(j).death){
                                enemys2.get(j).change=false;                            }
                        }

                        for (int j=0; j<enemys3.size();j++){
                            if (enemys3.get(j)!=null&&!enemys3.get(j).death){
                                enemys3.get(j).change=false;                            }
                        }
                    }

                    // On even ticks everything cleared above is set back to true, so frames
                    // alternate every 100 ms.
                    if (abc%2==0){ship.change=true;
                        for (int j=0; j<enemys.size();j++){

                            if (enemys.get(j)!=null&&!enemys.get(j).death){
                                enemys.get(j).change=true;                            }
                        }

                        for (int j=0; j<enemys.size();j++){
                            if (enemys.get(j)!=null){
                                ArrayList projectilesE=enemys.get(j).getProjectiles();
                                for (int i=0; i<enemys.get(j).getProjectiles().size();i++){

                                    if (projectilesE.get(i)!=null){
                                        BulletE p = (BulletE) projectilesE.get(i);

                                        if (p!=null&&p.change==false){
                                            p.change=true;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<bosss.size();j++){
                            if (bosss.get(j)!=null){
                                ArrayList projectilesBEE=bosss.get(j).getProjectilesE();
                                for (int i=0; i<bosss.get(j).getProjectilesE().size();i++){

                                    if (projectilesBEE.get(i)!=null){
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);

                                        if (peee!=null&&peee.change==false){
                                            peee.change=true;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<bosss.size();j++){
                            if (bosss.get(j)!=null){
                                ArrayList projectilesBEEE=bosss.get(j).getProjectiles();
                                for (int i=0; i<bosss.get(j).getProjectiles().size();i++){

                                    if (projectilesBEEE.get(i)!=null){
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);

                                        if (pee!=null&&pee.change==false){
                                            pee.change=true;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<enemys2.size();j++){
                            if (enemys2.get(j)!=null){
                                ArrayList projectilesEE=enemys2.get(j).getProjectiles();
                                for (int i=0; i<enemys2.get(j).getProjectiles().size();i++){

                                    if (projectilesEE.get(i)!=null){
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);

                                        if (pe!=null&&pe.change==false){
                                            pe.change=true;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j=0; j<enemys2.size();j++){
                            if (enemys2.get(j)!=null&&!enemys2.get(j).death){
                                enemys2.get(j).change=true;                            }
                        }

                        for (int j=0; j<enemys3.size();j++){
                            if (enemys3.get(j)!=null&&!enemys3.get(j).death){
                                enemys3.get(j).change=true;                            }
                        }
                    }

                    // Ship type 0 fires three bullets every third tick (300 ms): bu119 with index
                    // 3, bu116 with 1 and bu115 with 2.
                    if (ship.b==0&&abc%3==0){
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);

                    }
                    // Ship type 2 fires seven bullets every fourth tick (400 ms), indices 0 to 6.
                    if (ship.b==2&&abc%4==0){
                        ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);

                    }
                    // Ship type 1 fires five bullets every fifth tick (500 ms), indices 1 to 5,
                    // with bu114 for index 5.
                    if (ship.b==1&&abc%5==0){
                        ship.shoot(bu114,5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);

                    }}

            }}
        }, 0, 100);
    }


    /**
     * Moves the ship by the finger's drag distance, not to where the finger is. ACTION_DOWN stores
     * the anchor X, Y; each ACTION_MOVE applies the change since the anchor on each axis and then
     * moves the anchor to the current point. Returning true for every event keeps the rest of the
     * gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!Pause_game){
            // Input is taken only while the ship lies strictly inside a margin of 1/20 of the
            // screen on every side, 54 of 1080 pixels across; the moves below accept only
            // positions strictly inside that margin.
            if (ship.x>Screenwidth/20 && ship.y>Screenhight/20 && ship.x< Screenwidth-Screenwidth/20 && ship.y<Screenhight-Screenhight/20 ){
                if ( event.getAction() == MotionEvent.ACTION_DOWN ) {

                    X=(int) event.getX();
                    Y=(int) event.getY();
                    ab=true;

                }
                // The zero test skips an axis the finger has not moved along; ab is cleared at the
                // start of each axis branch and set true again at its end, so it is true again
                // before the next axis or event.
                if (event.getAction()== MotionEvent.ACTION_MOVE){

                    // move the ship by the drag distance
                    if (Math.abs((int) event.getX()-X)>0&&Math.abs((int) event.getX()-X)<Screenwidth-Screenwidth/20&&ab) {
                        ab = false;

                        // A move is applied only if the new x stays inside the margin; otherwise
                        // the ship holds still but the anchor still advances, so that part of the
                        // drag is dropped. E.g. width 1080, ship.x 1000, drag +50: 1050 is not
                        // below 1026, so x stays 1000 and the next move is measured from the new
                        // finger position.
                        if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                            ship.x += (int) event.getX() - X;
                        }
                        if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                            ship.x -= Math.abs((int) event.getX() - X);
                        }

                        if (!ab) {
                            X = (int) event.getX();
                            ab = true;
                        }
                    }
                    // The vertical axis follows the same rule with Screenhight, e.g. a 96-pixel
                    // margin on a 1920-pixel-tall screen.
                    if (Math.abs((int) event.getY()-Y)>0&&Math.abs((int) event.getY()-Y)<Screenhight-Screenhight/20&&ab){
                        ab=false;

                        if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight -Screenhight / 20) {
                            ship.y += (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) >Screenhight / 20) {
                            ship.y -= Math.abs((int) event.getY() - Y);
                        }

                        if (!ab){
                            Y=(int) event.getY();
                            ab=true;
                        }

                    }


                }
                // Lifting the finger does nothing; the next ACTION_DOWN sets a fresh anchor, so
                // the ship never jumps to a new touch point.
                if ( event.getAction() == MotionEvent.ACTION_UP ) {


                }}}
        return true;
    }


    /**
     * Paints one frame under the panel lock, back to front: black fill, background, coins, ship
     * bullets, bombs, enemy and boss bullets, ship, enemies, bosses, and shields last so they
     * cover the ship. A null canvas draws nothing. Coin drops are rolled here as well, so they
     * happen at the rate Draw is called.
     */
    synchronized void  Draw(Canvas canvas){


        if (canvas != null){



            canvas.drawColor(Color.BLACK); // full screen clean
            background.draw(canvas);

            // Coin drops and coin painting happen only while draw is true; bullets, ships and
            // enemies are painted either way.
            if (draw){
                for (int i=0; i<enemys.size();i++){
                    Enemy1_11 e = enemys.get(i);

                    // A dead enemy with take 0 rolls once for coins and take becomes 1, so each
                    // kill drops at most one batch. ran5 is 0 to 6: 3 drops three coins, 2 two and
                    // 1 one, so a kill yields coins three times in seven.
                    if (e!=null&&e.death==true&&e.take==0){
                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc = new Random();
                        int min = 0;
                        ran5 = rc.nextInt(7) + min;
                        if (ran5==3){
                            // Coins start at e.xx and e.yy; by the time take is checked, a killed
                            // enemy's x and y have already been moved to 30000.
                            coin = new Coin3(bu41, e.xx, e.yy, this,2);
                            coins.add(coin);
                            // Offsets scale with the width: Screenwidth/140 and Screenwidth/14 are
                            // 7 and 77 pixels on a 1080-pixel-wide screen.
                            coin = new Coin3(bu41, e.xx +Screenwidth/140, e.yy +Screenwidth/14, this,2);
                            coins.add(coin);
                            coin = new Coin3(bu41, e.xx -Screenwidth/14, e.yy +Screenwidth/140, this,2);
                            coins.add(coin);}

                        if (ran5==2){
                            coin = new Coin3(bu41, e.xx -Screenwidth/28, e.yy, this,2);
                            coins.add(coin);
                            coin = new Coin3(bu41, e.xx +Screenwidth/280, e.yy +Screenwidth/6, this,2);
                            coins.add(coin);}

                        if (ran5==1){
                            coin = new Coin3(bu41, e.xx, e.yy, this,2);
                            coins.add(coin);
                        }


                        e.take=1;
                    }

                }




                for (int i=0; i<enemys2.size();i++){
                    Enemy2_11 e = enemys2.get(i);

                    // Enemy2_11 rolls 0 to 3 and drops three coins only on 1, one kill in four.
                    if (e!=null&&e.death==true&&e.take==0){

                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc = new Random();
                        int min = 0;
                        ran6 = rc.nextInt(4) + min;
                        if (ran6==1){
                            coin = new Coin3(bu41, e.xx, e.yy, this,2);
                            coins.add(coin);
                            coin = new Coin3(bu41, e.xx +Screenwidth/14, e.yy +Screenwidth/140, this,2);
                            coins.add(coin);
                            coin = new Coin3(bu41, e.xx -Screenwidth/140, e.yy +Screenwidth/14, this,2);
                            coins.add(coin);}





                        e.take=1;
                    }

                }
                // Coins are painted only while draw is true, but Update keeps moving and
                // collecting them either way.
                for (int i=0; i<coins.size();i++){
                    Coin3 e = coins.get(i);

                    if (e!=null){
                        e.draw(canvas);

                    }

                }
            }



            ArrayList projectiles = ship.getProjectiles();
            for (int i=0; i<projectiles.size();i++){
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i)!=null){
                    p.Draw(canvas);

                }
            }

            ArrayList bombs = ship.getBombs();
            for (int i=0; i<bombs.size();i++){
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i)!=null){
                    bp.Draw(canvas);

                }}

            for (int i=0;i<enemys.size();i++){
                ArrayList projectileseE=enemys.get(i).getProjectiles();
                for (int j=0;j<projectileseE.size();j++){
                    BulletE pe=(BulletE) projectileseE.get(j);
                    if (pe!=null) {
                        pe.Draw(canvas);
                    }
                }

            }

            for (int i=0;i<enemys2.size();i++){
                ArrayList projectileseEE=enemys2.get(i).getProjectiles();

                for (int j=0;j<projectileseEE.size();j++){
                    BulletEE pe=(BulletEE) projectileseEE.get(j);
                    if (pe!=null)
                        pe.Draw(canvas);

                }

            }



            for (int i=0;i<enemys3.size();i++){
                ArrayList projectileseEEE=enemys3.get(i).getProjectiles();
                for (int j=0;j<projectileseEEE.size();j++){
                    BulletE pe=(BulletE) projectileseEEE.get(j);
                    if (pe!=null)
                        pe.Draw(canvas);
                }
            }

            for (int i=0;i<bosss.size();i++){
                ArrayList projectileseBEEE=bosss.get(i).getProjectiles();
                for (int j=0;j<projectileseBEEE.size();j++){
                    BulletE be=(BulletE) projectileseBEEE.get(j);
                    if (be!=null)
                        be.Draw(canvas);
                }

                projectileseBEEE=bosss.get(i).getProjectilesE();
                for (int j=0;j<projectileseBEEE.size();j++){
                    BulletEE be=(BulletEE) projectileseBEEE.get(j);
                    if (be!=null)
                        be.Draw(canvas);
                }

            }



            // The ship is painted after every bullet, so bullets pass under it, and before enemies
            // and bosses, which cover it.
            ship.Draw(canvas);

            for (int i=0;i<enemys.size();i++){
                Enemy1_11 e = enemys.get(i);
                if (e!=null) {
                    e.Draw(canvas);
                }}


            for (int i=0;i<enemys2.size();i++){
                Enemy2_11 e = enemys2.get(i);
                if (e!=null) {
                    e.Draw(canvas);
                }}

            for (int i=0;i<enemys3.size();i++){
                Enemy3_11 e = enemys3.get(i);
                if (e!=null) {
                    // Writes the wave state to the log once per Enemy3_11 per frame.
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);

                    e.Draw(canvas);
                }}

            for (int i=0;i<bosss.size();i++){
                Boss1 b = bosss.get(i);

                // Bosses are drawn without a null check, which is why bosss must hold no null
                // entries.
                b.Draw(canvas);

            }

            // Shields are read from the ship again and painted last, on top of the ship and the
            // enemies.
            ArrayList shields = ship.getShields();
            for (int i=0; i<shields.size();i++){
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i)!=null){
                    sh.Draw(canvas);
                }
            }

        }

    }



    /**
     * Advances one step of dt under the panel lock: moves the ship and, if it is alive, the
     * background, enemies, shields and bosses; then resolves in order boss and enemy bullets
     * against shields and the ship, bombs against everything on screen, ship bullets against
     * bosses and enemies, coins against the ship, and body contact between the ship and bosses and
     * enemies.
     */
    synchronized void  Update(float dt) {



        // ship.Update runs even after the ship dies; everything below stops once ship.death is
        // set.
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);

            if (draw){
            }


            for (int i=0;i<enemys.size();i++){
                Enemy1_11 e = enemys.get(i);
                if (e!=null) {
                    e.Update(dt);

                }}

            for (int i=0;i<enemys2.size();i++){
                Enemy2_11 e = enemys2.get(i);
                if (e!=null) {
                    e.Update(dt);

                }}

            for (int i=0;i<enemys3.size();i++){
                Enemy3_11 e = enemys3.get(i);
                if (e!=null) {
                    e.Update(dt);

                }}

            for (int i=0;i<shields.size();i++){
                Shield s2 = shields.get(i);
                if (s2!=null)
                    s2.Update(dt);
                // Shields last only while game.count1 is non-zero; at 0 they are removed from the
                // list here, one by one as the loop reaches them.
                if (game.count1==0){
                    shields.remove(i);
                }



            }
            for (int i=0;i<bosss.size();i++){
                Boss1 e = bosss.get(i);

                e.Update(dt);}

            // Copies the ship's hit-box points once per frame; every bump test below passes the
            // first four of them, so GetArray must return at least four points.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());

            // game.health is the source of the ship's hp: it is copied in every frame, and each
            // hit below lowers both by the same amount so they stay equal.
            ship.hp= game.health;


            for (int j=0; j<bosss.size();j++){

                // The field projectilesBEE is pointed at each boss's getProjectilesE list in turn.
                projectilesBEE=bosss.get(j).getProjectilesE();
                for (int i=0; i<bosss.get(j).getProjectilesE().size();i++){
                    if (projectilesBEE.get(i)!=null){
                        BulletEE be1=(BulletEE)projectilesBEE.get(i);
                        // Every boss and enemy bullet is given animation1 here, on every frame.
                        be1.setBoomanimation(animation1);
                        // death true marks a bullet still in play: it is moved and tested; a
                        // bullet with death false is removed from its list in the else branch.
                        if (be1.death==true) {
                            be1.Update(dt);

                            for (int ml=0; ml < shields.size(); ml++) {
                                if (shields.get(ml)!= null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>();
                                    shield_point.addAll(shp.GetArray());
                                    // A shield hit only sets up; it costs no hp, and the ship test
                                    // below still runs for the same bullet.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2),shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }

                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2),ship_point.get(3))) {
                                be1.up = true;

                                // Boss getProjectilesE bullets hit for the boss's full power minus
                                // game.df, with a floor of 0.5: power 6 and df 2 give 4, while df
                                // 7 gives -1, which becomes 0.5.
                                float damage=(bosss.get(j).power-game.df);
                                if (damage<=0.5){damage=(float)0.5;}




                                // While game.count1 is above 0 the hit is absorbed: up is still
                                // set, but hp and health stay the same; message 3 is sent only
                                // with damage.
                                if (game.count1==0){
                                    ship.hp-=damage;
                                    game.health-=damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);}

                                // Checked on every ship hit, damaging or not; message 1 is sent on
                                // death, after which Update runs only ship.Update.
                                if(ship.hp<=0)
                                {

                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;

                                    game.handler.sendMessage(msg);

                                }

                            }


                        }
                        else { projectilesBEE.remove(i);}
                    }

                }



                // The boss's second list is read through the field projectilesBEEE and checked
                // with the same rules at half power.
                projectilesBEEE=bosss.get(j).getProjectiles();
                for (int i=0; i<bosss.get(j).getProjectiles().size();i++){
                    if (projectilesBEEE.get(i)!=null){
                        BulletE be2=(BulletE)projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);

                        // Unlike the getProjectilesE bullets above, these are tested against
                        // shields before the death check, so a finished bullet can still set up.
                        for (int ml=0; ml < shields.size(); ml++) {
                            if (shields.get(ml)!= null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>();
                                shield_point.addAll(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2),shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }

                        if (be2.death==true) {
                            be2.Update(dt);

                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2),ship_point.get(3))) {
                                be2.up = true;

                                // Boss getProjectiles bullets hit for half the power: power 6 and
                                // df 2 give 6/2 - 2 = 1.
                                float damage=bosss.get(j).power/2-game.df;
                                if (damage<=0.5){damage=(float)0.5;}

                                if (game.count1==0){
                                    ship.hp-=damage;
                                    game.health-=damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);}

                                if(ship.hp<=0)
                                {

                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;

                                    game.handler.sendMessage(msg);

                                }

                            }


                        }
                        else { projectilesBEEE.remove(i);}
                    }

                }



            }


            // Enemy3_11 bullets follow the same order as boss bullets: shields first, then, for a
            // live bullet, movement and the ship test.
            for (int j=0; j<enemys3.size();j++){
                if (enemys3.get(j)!=null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();

                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {

                        if (projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);

                            for (int ml=0; ml < shields.size(); ml++) {
                                if (shields.get(ml)!= null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>();
                                    shield_point.addAll(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2),shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }

                            if (pe2.death == true) {
                                pe2.Update(dt);

                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    // Enemy bullets hit for power/2 - game.df with a floor of 0.5;
                                    // e.g. an Enemy2_11 (power 4) with df 1 costs 1, and with df 3
                                    // costs 0.5.
                                    float damage=enemys3.get(j).power/2-game.df;
                                    if (damage<=0.5){damage=(float)0.5;}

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
                                // Clears the finished bullet's bitmap reference, reached through
                                // the enemy's projectiles field, before removing it from the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }

                    }
                }}




            // Enemy2_11 bullets are BulletEE and otherwise follow the Enemy3_11 rules above,
            // including clearing the bitmap before removal.
            for (int j=0; j<enemys2.size();j++){
                if (enemys2.get(j)!=null) {
                    projectilesEE = enemys2.get(j).getProjectiles();

                    for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {

                        if (projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);


                            for (int ml=0; ml < shields.size(); ml++) {
                                if (shields.get(ml)!= null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>();
                                    shield_point.addAll(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2),shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }

                            if (pe1.death == true) {
                                pe1.Update(dt);

                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    float damage=enemys2.get(j).power/2-game.df;
                                    if (damage<=0.5){damage=(float)0.5;}

                                    if (game.count1 == 0) {
                                        ship.hp -=damage;
                                        game.health -=damage;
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


                            } else {
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }
                        }

                    }}}

            // Enemy1_11 bullets follow the same rules; a finished one is removed without clearing
            // its bitmap.
            for (int j=0; j<enemys.size();j++){
                if (enemys.get(j)!=null) {
                    projectilesE=enemys.get(j).getProjectiles();
                    for (int i=0; i<enemys.get(j).getProjectiles().size();i++){

                        if (projectilesE.get(i)!=null){
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);


                            for (int ml=0; ml < shields.size(); ml++) {
                                if (shields.get(ml)!= null) {
                                    Shield shp = shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<>();
                                    shield_point.addAll(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2),shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }

                            if (p.death==true) {
                                p.Update(dt);

                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2),ship_point.get(3))) {
                                    p.up = true;

                                    float damage=enemys.get(j).power/2-game.df;
                                    if (damage<=0.5){damage=(float)0.5;}

                                    if (game.count1==0){
                                        ship.hp-=damage;
                                        game.health-=damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;

                                        game.handler.sendMessage(msg1);}

                                    if(ship.hp<=0)
                                    {

                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;

                                        game.handler.sendMessage(msg);

                                    }

                                }


                            }
                            else { projectilesE.remove(i);}
                        }

                    }
                }
            }





            // Bombs get animation4, the 16-entry list; a live bomb (death true) is updated and,
            // while its up flag is set, hits everything inside the screen bounds; a finished bomb
            // is removed.
            for (int i=0; i<bombs.size();i++){ if (bombs.get(i)!=null) {


                Bomb bp = (Bomb) bombs.get(i);
                bp.setBoomanimation(animation4);
                if (bp.death == true) {
                    bp.Update(dt);

                    // The 50-damage sweep below repeats on every Update while up stays true, so
                    // how many sweeps one bomb makes depends on how long Bomb keeps up set;
                    // message 21 is sent only when game.sound is 0.
                    if (bp.up == true) {
                        if (game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 21;

                            game.handler.sendMessage(msg1);}
                        // bomb damages everything on screen
                        for (int j2 = 0; j2 < enemys3.size(); j2++) {

                            // Bounds here are inclusive, 0 to the screen size, unlike the strict
                            // bounds used for firing; a dead enemy at 30000 is outside them and is
                            // not hit again. 50 damage kills an Enemy1_11 (hpe 20) or an Enemy2_11
                            // (hpe 40) outright.
                            if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {

                                enemys3.get(j2).hpe -= 50;
                                if (enemys3.get(j2).hpe<=0){

                                    enemys3.get(j2).death = true;
                                    // Parking the dead enemy at (30000, 30000) keeps it in its
                                    // list but out of every on-screen test; a kill sends message 7
                                    // for an Enemy3_11, 6 for an Enemy2_11 and 8 for an Enemy1_11.
                                    enemys3.get(j2).setX(30000);
                                    enemys3.get(j2).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;

                                    game.handler.sendMessage(msg);}

                            }


                        }

                        for (int j3 = 0; j3 < enemys2.size(); j3++) {
                            if (enemys2.get(j3) != null && enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {

                                enemys2.get(j3).hpe -= 50;
                                if (enemys2.get(j3).hpe<=0){

                                    enemys2.get(j3).death = true;
                                    enemys2.get(j3).setX(30000);
                                    enemys2.get(j3).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;

                                    game.handler.sendMessage(msg);}


                            }
                        }
                        for (int j4 = 0; j4 < enemys.size(); j4++) {
                            if (enemys.get(j4) != null && enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {

                                enemys.get(j4).hpe-= 50;
                                if (enemys.get(j4).hpe<=0){

                                    enemys.get(j4).death = true;
                                    enemys.get(j4).setX(30000);
                                    enemys.get(j4).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;

                                    game.handler.sendMessage(msg);}

                            }
                        }
                        // Bosses take the same 50 per sweep; a boss's hpe can stay positive across
                        // several sweeps, unlike the smaller enemies.
                        for (int j5 = 0; j5 < bosss.size(); j5++) {
                            if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {

                                bosss.get(j5).hpe-= 50;

                                // Every bomb hit on a boss sends message 14, before the kill
                                // check.
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;

                                game.handler.sendMessage(msg1);

                                if (bosss.get(j5).hpe<=0){

                                    bosss.get(j5).death = true;
                                    bosss.get(j5).setX(30000);
                                    bosss.get(j5).setY(30000);
                                    // abdcr is set to 1 whenever a boss dies, by bomb, bullet or
                                    // contact. Message 12 follows 3000 ms later via postDelayed,
                                    // which runs the Runnable on the view's UI thread; it is
                                    // posted only if the game is not paused at the moment of the
                                    // kill.
                                    abdcr=1;

                                    if (!Pause_game){
                                        this.postDelayed(new Runnable() {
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
            }}





            // A live ship bullet is tested against every boss, Enemy3_11, Enemy2_11 and Enemy1_11
            // in turn, and the loops do not stop at the first hit, so one bullet overlapping two
            // targets in a frame damages both; each hit subtracts game.power. A bullet with death
            // false is removed.
            for (int i=0; i<projectiles.size();i++){
                if (projectiles.get(i)!=null){
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);

                    if (p.death==true) {
                        p.Update(dt);

                        for (int j=0; j<bosss.size();j++){
                            ArrayList<Point> enem_point4 = new ArrayList<>();
                            enem_point4.addAll(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2),enem_point4.get(3))) {
                                p.up=true;
                                // E.g. a boss with hpe 100 and game.power 10 needs ten hits, and
                                // message 14 is sent on each one.
                                bosss.get(j).hpe=bosss.get(j).hpe-game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;

                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe<=0){

                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr=1;
                                    if (!Pause_game){
                                        this.postDelayed(new Runnable() {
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

                        for (int j=0; j<enemys3.size();j++){
                            ArrayList<Point> enem_point3 = new ArrayList<>();
                            enem_point3.addAll(enemys3.get(j).GetArray());
                            // Enemy3_11 bullet kills send message 7; unlike bosses, ordinary
                            // enemies send no message for a hit that does not kill.
                            if (p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))) {
                                p.up=true;
                                enemys3.get(j).hpe=enemys3.get(j).hpe-game.power;

                                if (enemys3.get(j).hpe<=0){

                                    enemys3.get(j).death = true;
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;

                                    game.handler.sendMessage(msg);
                                }
                            }
                        }

                        for (int j=0; j<enemys2.size();j++){
                            ArrayList<Point> enem_point2 = new ArrayList<>();
                            enem_point2.addAll(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))) {
                                p.up=true;
                                enemys2.get(j).hpe=enemys2.get(j).hpe-game.power;

                                if (enemys2.get(j).hpe<=0){

                                    enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;

                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j=0; j<enemys.size();j++){
                            ArrayList<Point> enem_point1 = new ArrayList<>();
                            enem_point1.addAll(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))) {
                                p.up=true;
                                enemys.get(j).hpe=enemys.get(j).hpe-game.power;
                                if (enemys.get(j).hpe<=0){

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


            // A live coin is moved and, on touching the ship, is marked dead and message 0 is
            // sent; the coin is removed in the else branch on a later Update.
            for (int i=0; i<coins.size();i++){
                if (coins.get(i)!=null){
                    Coin3 e = coins.get(i);
                    if (e.death==false) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                            e.death=true;

                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;

                            game.handler.sendMessage(msg);

                        }
                    }
                    else{
                        // Dead coins are removed here rather than when collected, so collection
                        // and removal happen on different passes.
                        coins.remove(i);
                    }
                }

            }

            // Body contact with a boss is tested every frame while they overlap: with count1 0 the
            // ship loses 5 hp (message 4) and the boss loses game.power (message 15). E.g. health
            // 30 survives five frames of overlap and reaches 0 on the sixth.
            for (int i=0;i<bosss.size();i++){
                ArrayList<Point> bosss_point = new ArrayList<>();
                bosss_point.addAll(bosss.get(i).GetArray());

                if (ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))&& game.count1==0) {

                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    bosss.get(i).hpe=bosss.get(i).hpe-game.power;

                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;

                    game.handler.sendMessage(msg2);

                    if (bosss.get(i).hpe<=0){

                        bosss.get(i).death = true;
                        bosss.get(i).setX(30000);
                        bosss.get(i).setY(30000);
                        abdcr=1;

                        if (!Pause_game){
                            this.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 12;

                                    game.handler.sendMessage(msg);
                                }
                            }, 3000);
                        }
                    }

                    if(ship.hp<=0)
                    {

                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }}

                // With count1 non-zero the boss still loses game.power and message 15 is sent, but
                // the ship takes nothing.
                if (ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))&& game.count1!=0){

                    bosss.get(i).hpe=bosss.get(i).hpe-game.power;

                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;

                    game.handler.sendMessage(msg2);

                    if (bosss.get(i).hpe<=0){

                        bosss.get(i).death = true;
                        bosss.get(i).setX(30000);
                        bosss.get(i).setY(30000);
                        abdcr=1;

                        if (!Pause_game){
                            this.postDelayed(new Runnable() {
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

            for (int i=0;i<enemys3.size();i++){
                ArrayList<Point> enem_point3 = new ArrayList<>();
                enem_point3.addAll(enemys3.get(i).GetArray());

                // Contact rules for Enemy3_11 match the boss: 5 off the ship when count1 is 0, and
                // game.power off the enemy either way. A kill sends message 7.
                if (ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))&& game.count1==0) {
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;
                    if (enemys3.get(i).hpe<=0){

                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;

                        game.handler.sendMessage(msg);
                    }

                    if(ship.hp<=0)
                    {

                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }}

                if (ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))&& game.count1!=0){



                    enemys3.get(i).hpe=enemys3.get(i).hpe-game.power;
                    if (enemys3.get(i).hpe<=0){

                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;

                        game.handler.sendMessage(msg);
                    }

                }
            }

            // Enemy2_11 contact follows the same rules with message 6 on a kill; e.g. game.power
            // 10 kills its 40 hpe after four frames of overlap, which cost the ship 20 hp if
            // count1 is 0.
            for (int i=0;i<enemys2.size();i++){
                ArrayList<Point> enem_point2 = new ArrayList<>();
                enem_point2.addAll(enemys2.get(i).GetArray());

                if (ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))&& game.count1==0) {
                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
                    if (enemys2.get(i).hpe<=0){

                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;

                        game.handler.sendMessage(msg);
                    }

                    if(ship.hp<=0)
                    {

                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }}

                if (ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))&& game.count1!=0){



                    enemys2.get(i).hpe=enemys2.get(i).hpe-game.power;
                    if (enemys2.get(i).hpe<=0){

                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;

                        game.handler.sendMessage(msg);
                    }

                }
            }

            for (int i=0;i<enemys.size();i++){
                ArrayList<Point> enem_point1 = new ArrayList<>();
                enem_point1.addAll(enemys.get(i).GetArray());

                // Enemy1_11 contact sends message 8 on a kill; with game.power 10 its 20 hpe lasts
                // two frames of overlap, costing the ship 10 hp if count1 is 0.
                if (ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))&& game.count1==0) {

                    ship.hp-=5;
                    game.health-=5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
                    if (enemys.get(i).hpe<=0){

                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 8;

                        game.handler.sendMessage(msg);
                    }

                    if(ship.hp<=0)
                    {

                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }}

                if (ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))&& game.count1!=0){



                    enemys.get(i).hpe=enemys.get(i).hpe-game.power;
                    if (enemys.get(i).hpe<=0){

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
     * Ignores size changes: every size was fixed in the constructor from its width and height
     * arguments.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    /**
     * Marks the thread running and starts it only if it is not alive, because a Thread object can
     * be started only once; if the thread is still alive when a new surface appears,
     * setRunning(true) alone keeps it going.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    /**
     * Leaves the thread and timers as they are; the timers are cancelled only when the view leaves
     * its window.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * Cancels all five timers when the view leaves its window; Timer.cancel drops every scheduled
     * run, though a task already running is allowed to finish.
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
     * Last finger position, used as the drag anchor; set on ACTION_DOWN and moved after each
     * ACTION_MOVE axis that changed.
     */
    int X = 0,Y=0;
    /**
     * Cleared and set again within each ACTION_MOVE axis branch, so it is true whenever a new axis
     * test begins.
     */
    boolean ab=true;



    /**
     * Seconds of unpaused play counted by the spawn timer; num1 advances on its multiples of 3.
     */
    int num=0;
    /**
     * Pixel size from the constructor; every sprite size, spawn point, touch margin and bounds
     * test is derived from these two values.
     */
    public int Screenwidth,Screenhight;
    int nump=0;


    /**
     * animation holds the ship's explosion frames, animation1 every bullet's, animation2 every
     * enemy's and animation4 every bomb's; all four are filled in the constructor.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    /**
     * Set to 1 each time a boss dies, whether by bomb, ship bullet or contact.
     */
    int abdcr;
    /**
     * One Timer per task, created and scheduled in the constructor and cancelled together in
     * onDetachedFromWindow.
     */
    Timer t, t1, t2, t3, t4;

}
