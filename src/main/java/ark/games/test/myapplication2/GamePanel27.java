/*
 * Runs one play session of a vertical shooter on a SurfaceView. The constructor decodes every
 * sprite, scales it to fractions of the given screen size, builds the player's Ship from game.ship
 * and starts five Timers. Those timer tasks spawn enemy waves, make enemies and bosses fire, blink
 * shields, fire the ship's guns and count down counters held in Game27. Update(dt) moves
 * everything, resolves hits and removes spent projectiles and coins, while Draw(canvas) paints the
 * frame and rolls coin drops for killed enemies. Update, Draw and every timer body lock the panel
 * itself, so their work on the shared lists never interleaves. Besides changing Game27 fields
 * directly, the panel reports events as numeric Message codes sent to game.handler.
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

public class GamePanel27 extends SurfaceView implements SurfaceHolder.Callback  {

    public BarrierManager BM;
    /**
     * This flag is only read in this class, never written. While it is true the timer tasks skip
     * their work and touch drags are ignored, but Update and Draw do not test it, so anything
     * already on screen keeps moving if Update is still being called.
     */
    public boolean Pause_game;
    /**
     * These hold the screen size in pixels as passed to the constructor. Nearly every sprite size,
     * spawn point, on-screen test and drag margin below is an integer fraction of these two
     * values, so they must be set before any bitmap is scaled.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * The field is volatile, so a newly assigned thread object is visible to other threads.
     * surfaceCreated starts it, and it receives the holder and this panel when it is built.
     */
    public volatile MainThread27 thread;
    public Background27 background;
    public Ship ship;
    public Bullet bullet;
    public Coin27 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    /**
     * This counts the 100 ms t4 ticks. Bosses fire a burst while it is 1 to 5, and it wraps to 0
     * on reaching 20, so each 2-second cycle has five consecutive burst ticks followed by fifteen
     * quiet ones.
     */
    int bossFireTicks = 0;
    int screw;
    int screh;
    /**
     * t3 sets this to 1 while game.count2 is positive and to 0 once it reaches 0. t2 reads it to
     * fire on every 100 ms tick instead of every 3rd, 4th or 5th.
     */
    int rapidFire = 0;
    /**
     * This keeps all five Timers so that onDetachedFromWindow can cancel them. A java.util.Timer's
     * thread keeps running until cancel is called, even after the view is gone.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();

    /**
     * These raw ArrayLists are taken from the ship's getters in the constructor. Update iterates
     * the fields, while Draw asks the ship again; both cast each element to Bullet or Bomb.
     */
    ArrayList projectiles;
    ArrayList bombs;

    /**
     * These are scratch references that Update reassigns, for each boss, to its getProjectilesE()
     * and getProjectiles() lists. t2 and Draw use locals with the same names instead.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;

    /**
     * Update sets these scratch references, one per enemy kind, to each enemy's projectile list in
     * turn. The value left after a frame is only the last enemy's list.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    /**
     * This starts true. It turns false when a wave trigger finds waves at 7 or more. While it is
     * false, t1 stops enemy fire, Draw stops rolling and painting coins, and t sends message code
     * 9 on each further trigger.
     */
    boolean draw = true;

    /**
     * Draw creates these coins when enemies die. Update moves them, tests them against the ship
     * and removes those whose death flag is set.
     */
    ArrayList<Coin27> coins = new ArrayList<>();
    /**
     * There is one list per enemy kind, and t appends to them. Killed enemies stay in their list,
     * flagged dead and parked at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * The constructor replaces this list with the one the ship returns. t4 flips each entry's
     * change flag to blink it, and Update removes entries while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * The boss list is iterated by t3, t4, t2, Update and Draw. Bosses that die are flagged and
     * parked off-screen, not removed.
     */
    ArrayList<Boss2 > bosss = new ArrayList<>();

    /**
     * t increments this on a wave trigger whose num value is a multiple of 3.
     */
    int num1 = 0;
    /**
     * This is t3's one-second tick count. Its divisibility by 3, 4, 5 and 6 picks which boss
     * volley fires that second.
     */
    int numb = 0;
    int nump = 0;
    /**
     * This is a latch that stays 0 until the first wave trigger after draw turned false. Once it
     * is 1, every trigger sends code 9 while game.lose is 0.
     */
    int num2 = 0;
    /**
     * This is t2's 100 ms tick. Its parity drives the two-frame sprite flips, and its divisibility
     * picks each ship's normal fire rate.
     */
    int shipFireTick = 0;
    /**
     * This is t4's 100 ms tick. Whether it is a multiple of 1, 2, 3, 4 or 6 decides when the
     * shield change flags flip, depending on game.count1.
     */
    int shieldTick = 0;
    /**
     * This counts wave triggers so far. Triggers 1 to 6 spawn a layout; from the 7th on, nothing
     * spawns and draw turns false.
     */
    int waves = 0;
    /**
     * t3 lowers this by one each second while it is positive. The wave trigger in t only fires
     * when it is 0.
     */
    int laps = 0;
    boolean bo = false;
    /**
     * This becomes 1 after the first spawn rolls wavePattern, so the random roll happens only once
     * per panel. Later waves step on from that start.
     */
    int enemyPatternSet = 0;
    /**
     * This is the layout index. Its value mod 7 selects one of seven spawn layouts, and it is
     * incremented after each spawn. Six waves therefore walk six consecutive layouts from a random
     * start.
     */
    int wavePattern = 0;
    /**
     * These hold the last coin roll made in Draw: 0 to 6 for an Enemy1_11 death and 0 to 3 for an
     * Enemy2_11 death.
     */
    int coinRollA = 0;
    int coinRollB = 0;

    /**
     * This is a four-frame explosion at width/8 by height/14 (135 by 137 on a 1080 by 1920
     * screen), handed to the ship.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    /**
     * This is a blue four-frame sequence at width/12 by height/18. Update attaches it to every
     * enemy, boss and ship projectile on every frame.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    /**
     * This list has sixteen entries: each large blue frame appears four times in a row. It is set
     * on every bomb during Update.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    /**
     * These are the boom frames at width/8 by height/14, given to every enemy that t spawns.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    /**
     * These are the same boom frames scaled larger, to width/3 by height/6 (360 by 320 on 1080 by
     * 1920).
     */
    ArrayList<Bitmap> animation3 = new ArrayList<>();

    /**
     * This is the full-size space image. It is recycled once its screen-sized copy abcde exists;
     * abcde is what the background draws.
     */
    Bitmap abcd = null;
    Bitmap abcde=null;

    /**
     * These hold the raw and scaled second ship image. The raw one is recycled at the end of the
     * constructor, after scaling.
     */
    Bitmap shipBitmapAlt = null;
    Bitmap scaledShipBitmapAlt = null;

    /**
     * These hold raw explosion images and their scaled copies. The raws are recycled only at the
     * end of the constructor, because several of them feed two scaled copies each.
     */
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

    Bitmap shipBitmap=null;
    Bitmap shipBitmapScaled = null;
    /**
     * These are enemy sprite pairs. Each raw decode (ada, abda and their numbered forms) is scaled
     * once into the matching adea or abdea field and then recycled. Spawns pass the two scaled
     * images together to the enemy constructors.
     */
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

    /**
     * This is the last touch position, used as the drag anchor. ACTION_DOWN sets both coordinates,
     * and each drag step moves the anchor to the finger's current position.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    /**
     * This gate is cleared while a drag step is applied and set again right after, so it is true
     * whenever a new touch event arrives.
     */
    boolean moveReady = true;
    /**
     * Update sets this to 1 when a boss dies. From then on t3 stops sending its boss-fire sound
     * messages.
     */
    int abdcr = 0;

    /**
     * These hold the raw shield image and its width*3/12 by height*3/16 copy, which is 270 by 360
     * on a 1080 by 1920 screen.
     */
    Bitmap shieldBitmap;
    Bitmap abde01 ;

    Bitmap shieldBitmapAlt;
    Bitmap scaledShieldBitmapAlt;

    /**
     * These hold the raw boss images and their width*2/5 by height/3 copies, which are 432 by 640
     * on 1080 by 1920.
     */
    Bitmap boss11;
    Bitmap boss21;

    Bitmap boss111;
    Bitmap boss211;

    Bitmap abda4 =null;
    Bitmap abdea4= null;
    Bitmap ada4 = null;
    Bitmap adea4 = null;

    Bitmap abda5 =null;
    Bitmap abdea5= null;
    Bitmap ada5 = null;
    Bitmap adea5 = null;

    Bitmap abda6 =null;
    Bitmap abdea6= null;
    Bitmap ada6 = null;
    Bitmap adea6 = null;

    Bitmap abda7 =null;
    Bitmap abdea7= null;
    Bitmap ada7 = null;
    Bitmap adea7 = null;

    Bitmap abda8 =null;
    Bitmap abdea8= null;
    Bitmap ada8 = null;
    Bitmap adea8 = null;

    Bitmap abda9 =null;
    Bitmap abdea9= null;
    Bitmap ada9 = null;
    Bitmap adea9 = null;

    Bitmap abda10 =null;
    Bitmap abdea10= null;
    Bitmap ada10 = null;
    Bitmap adea10 = null;

    Bitmap abda11 =null;
    Bitmap abdea11= null;
    Bitmap ada11 = null;
    Bitmap adea11 = null;

    /**
     * These are bullet bitmaps, each a raw decode with a scaled sibling. The shoot calls always
     * pass two scaled images, often the same pair in swapped order on alternate calls.
     */
    Bitmap bu01 = null;
    Bitmap bu011=null;
    Bitmap bu001=null;
    Bitmap bu0011=null;
    Bitmap bu02= null;
    Bitmap bu021=null;
    Bitmap bu002=null;
    Bitmap bu0021=null;
    Bitmap bu03= null;
    Bitmap bu031=null;
    Bitmap bu003=null;
    Bitmap bu0031=null;
    Bitmap bu04= null;
    Bitmap bu041=null;
    Bitmap bu004=null;
    Bitmap bu0041=null;
    Bitmap bu05= null;
    Bitmap bu051=null;
    Bitmap bu005=null;
    Bitmap bu0051=null;
    Bitmap bu06= null;
    Bitmap bu061=null;
    Bitmap bu006=null;
    Bitmap bu0061=null;

    Bitmap bu1=null;
    Bitmap bu11=null;
    Bitmap bu12=null;
    Bitmap bu112=null;
    Bitmap bu13=null;
    Bitmap bu113=null;
    Bitmap bu14=null;
    Bitmap bu114=null;
    Bitmap bu15=null;
    Bitmap bu115=null;
    Bitmap bu16=null;
    Bitmap bu116=null;
    Bitmap bu17=null;
    Bitmap bu117=null;
    Bitmap bu18=null;
    Bitmap bu118=null;
    Bitmap bu19=null;
    Bitmap bu119=null;

    Bitmap bu2=null;
    Bitmap bu21=null;
    Bitmap bu3=null;
    Bitmap bu31=null;
    Bitmap bu4=null;
    Bitmap bu41=null;
    Bitmap lazer= null;
    Bitmap lazer1= null;
    Bitmap single= null;
    Bitmap single1= null;
    Bitmap split= null;
    Bitmap split1= null;

    /**
     * This is the Game27 object whose counters (health, count, count1, count2, foes, call, sound,
     * power) the panel reads and writes, and whose handler receives every message.
     */
    public Game27 game;

    /**
     * The constructor sets this from the screen width.
     */
    public float ShipSpeed;


    /**
     * The constructor builds all game state, in this order: it decodes and scales sprites,
     * registers the surface callback, builds the thread, background and Ship, fills the animation
     * lists, recycles the raw decodes and starts the Timers. Each raw bitmap is recycled only
     * after every scaled copy taken from it. ship must exist before its projectile, bomb and
     * shield lists are read. Both screen sizes must be large enough that every fraction stays
     * positive, because createScaledBitmap rejects a zero width or height; width/40, for example,
     * is 0 below 40 px.
     */
    public GamePanel27(Context context,Game27 game,int Screenwidth1,int Screenhight1) {

        super(context);

        // The sizes are stored before any decoding, because every scaled size below reads these
        // fields rather than the parameters.
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;

        // Each sprite is decoded at resource size and then scaled once; on 1080 by 1920 the
        // shields come out at 270 by 360.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth * 3/12, Screenhight * 3/16, true);

        shieldBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        scaledShieldBitmapAlt = Bitmap.createScaledBitmap(shieldBitmapAlt, Screenwidth * 3/12, Screenhight * 3/16, true);

        // The boss images are scaled to 432 by 640 on a 1080 by 1920 screen, two fifths of the
        // width and a third of the height.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth*2/5, Screenhight /3, true);

        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth*2/5, Screenhight /3, true);

        // The background copy is exactly screen-sized, so Background27 can tile or scroll it
        // without rescaling.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight,true);

        // Enemy sprite sizes vary by pair. On 1080 by 1920, width/5 by height/10 gives 216 by 192,
        // width/7 by height/14 gives 154 by 137, and width/4 by height/8 gives 270 by 240.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda,Screenwidth/5, Screenhight/10,true);

        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1,Screenwidth/5, Screenhight/10,true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2,Screenwidth/6, Screenhight/9,true);

        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2,Screenwidth/6, Screenhight/9,true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3,Screenwidth/5, Screenhight/10,true);

        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3,Screenwidth/5, Screenhight/10,true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4,Screenwidth/5, Screenhight/10,true);

        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4,Screenwidth/5, Screenhight/10,true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5,Screenwidth/7, Screenhight/14,true);

        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5,Screenwidth/7, Screenhight/14,true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6,Screenwidth/4, Screenhight/8,true);

        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6,Screenwidth/4, Screenhight/8,true);

        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7,Screenwidth/5, Screenhight/10,true);

        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7,Screenwidth/5, Screenhight/10,true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8,Screenwidth/5, Screenhight/10,true);

        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8,Screenwidth/5, Screenhight/10,true);

        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9,Screenwidth/4, Screenhight/8,true);

        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9,Screenwidth/4, Screenhight/8,true);

        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10,Screenwidth/6, Screenhight/6,true);

        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10,Screenwidth/6, Screenhight/6,true);

        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11,Screenwidth/7, Screenhight/7,true);

        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11,Screenwidth/7, Screenhight/7,true);

        // The enemy bullet pairs are width/30 by height/24 (36 by 80 on 1080 by 1920), except the
        // star pairs at 45 by 80 and the larger pink and purple ones.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24,true);

        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth/30,Screenhight/24,true);

        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24,true);

        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth/30,Screenhight/24,true);

        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03,Screenwidth/24, Screenhight/24,true);

        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth/24,Screenhight/24,true);

        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04,Screenwidth/24, Screenhight/24,true);

        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth/24,Screenhight/24,true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16,true);

        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth/24,Screenhight/16,true);

        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10,true);

        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth/20,Screenhight/10,true);

        // The ship's own bullets run from width/14 by height/16 (77 by 120) down to width/40 by
        // height/14 (27 by 137).
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16,true);

        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14,Screenhight/16,true);

        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16,true);

        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12,true);

        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth/40,Screenhight/12,true);

        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12,true);

        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth/40,Screenhight/14,true);

        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth/40,Screenhight/14,true);

        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth/40,Screenhight/14,true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16,true);

        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16,true);

        // The coin image is width/40 by height/32, which is 27 by 60 on 1080 by 1920.
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32,true);

        // These three icons are width/17 by height/14, which is 63 by 137 on 1080 by 1920 after
        // integer division.
        lazer= BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1= Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14,true);

        single= BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1= Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14,true);

        split= BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1= Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14,true);

        //add a callback to this class
        getHolder().addCallback(this);

        // game must be assigned before the ship block below reads game.ship.
        this.game=game;

        //initialze Main thread

        thread = new MainThread27(getHolder(),this);

        //initialze Background

        background= new Background27(abcde, Screenwidth1,this);

        // game.ship=  0 1 or 2


        if (game.ship== 0){

            // Each of the three ship choices decodes two images and scales both to width/6 by
            // height/8 (180 by 240 on 1080 by 1920). It then places the ship at the horizontal
            // centre, nine tenths of the way down, at (540, 1728) on that screen.
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8,true);

            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8,true);

            //initialze Ship

            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            // The value stored here is what t2 compares against 0, 1 and 2 to pick a firing
            // pattern.
            ship.b=0;}

        if (game.ship== 1){

            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8,true);

            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8,true);

            //initialze Ship

            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=1;}



        // Only 0, 1 and 2 build a Ship. The lines after these blocks dereference ship, so
        // game.ship must hold one of those three values.
        if (game.ship== 2){

            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8,true);

            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8,true);

            //initialze Ship

            ship=new Ship(shipBitmapScaled,scaledShipBitmapAlt,Screenwidth/2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=2;}


        // These fields hold whatever the ship's getters return. Update walks them, while Draw and
        // the shield loops in t4 and Update use the same lists through ship or these fields.
        projectiles = ship.getProjectiles();
        bombs= ship.getBombs();
        shields= ship.getShields();

        // animated boom bitmaps

        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        // The first explosion set is scaled to width/8 by height/14; the blue set below is scaled
        // to width/12 by height/18.
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14,true);

        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14,true);

        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14,true);

        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14,true);

        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18,true);

        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth/12, Screenhight/18,true);

        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth/12, Screenhight/18,true);

        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth/12, Screenhight/18,true);

        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth/8, Screenhight/14,true);

        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth/8, Screenhight/14,true);

        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth/8, Screenhight/14,true);

        b42= BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth/8, Screenhight/14,true);

        // The boom raws b12 to b42 are scaled a second time here, to width/3 by height/6, so they
        // must not be recycled before these lines.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth/3, Screenhight/6,true);

        b002 = Bitmap.createScaledBitmap(b22, Screenwidth/3, Screenhight/6,true);

        b003 = Bitmap.createScaledBitmap(b32, Screenwidth/3, Screenhight/6,true);

        b004= Bitmap.createScaledBitmap(b42, Screenwidth/3, Screenhight/6,true);

        // The blue raws are scaled a second time to width*7/10 by height/3, which is 756 by 640 on
        // 1080 by 1920, for the bomb animation.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3,true);

        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3,true);

        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3,true);

        b0042= Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3,true);

        // Each large frame is added four times in a row. A consumer that steps one entry at a time
        // therefore shows each image for four steps, sixteen entries in all.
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

        // Each of the other lists holds four distinct frames in order, from the first to the
        // fourth image of its set.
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

        // Raw decodes are recycled now that every scaled copy exists, which releases their pixel
        // memory. Each raw is null-checked and then set to null, so no field is left pointing at a
        // recycled bitmap.
        if(shieldBitmapAlt!=null) {
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;
        }
        if(shieldBitmap!=null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
        if(boss11!=null) {
            boss11.recycle();
            boss11 = null;
        }
        if(boss111!=null) {
            boss111.recycle();
            boss111 = null;
        }
        if(abcd!=null) {
            abcd.recycle();
            abcd = null;
        }


        if(ada1!=null) {
            ada1.recycle();
            ada1 = null;
        }
        if(abda!=null) {
            abda.recycle();
            abda = null;
        }

        if(ada2!=null) {
            ada2.recycle();
            ada2 = null;
        }
        if(abda2!=null) {
            abda2.recycle();
            abda2 = null;
        }
        if(ada3!=null) {
            ada3.recycle();
            ada3 = null;
        }
        if(abda3!=null) {
            abda3.recycle();
            abda3 = null;
        }
        if(ada4!=null) {
            ada4.recycle();
            ada4 = null;
        }
        if(abda4!=null) {
            abda4.recycle();
            abda4 = null;
        }
        if(ada5!=null) {
            ada5.recycle();
            ada5 = null;
        }
        if(abda5!=null) {
            abda5.recycle();
            abda5 = null;
        }
        if(ada6!=null) {
            ada6.recycle();
            ada6 = null;
        }
        if(abda6!=null) {
            abda6.recycle();
            abda6 = null;
        }
        if(ada7!=null) {
            ada7.recycle();
            ada7 = null;
        }
        if(abda7!=null) {
            abda7.recycle();
            abda7 = null;
        }
        if(ada8!=null) {
            ada8.recycle();
            ada8 = null;
        }
        if(abda8!=null) {
            abda8.recycle();
            abda8 = null;
        }
        if(ada9!=null) {
            ada9.recycle();
            ada9 = null;
        }
        if(abda9!=null) {
            abda9.recycle();
            abda9 = null;
        }
        if(ada10!=null) {
            ada10.recycle();
            ada10 = null;
        }
        if(abda10!=null) {
            abda10.recycle();
            abda10 = null;
        }
        if(ada11!=null) {
            ada11.recycle();
            ada11 = null;
        }
        if(abda11!=null) {
            abda11.recycle();
            abda11 = null;
        }

        if(bu001!=null) {
            bu001.recycle();
            bu001 = null;
        }
        if(bu01!=null) {
            bu01.recycle();
            bu01 = null;
        }
        if(bu002!=null) {
            bu002.recycle();
            bu002 = null;
        }
        if(bu02!=null) {
            bu02.recycle();
            bu02 = null;
        }
        if(bu03!=null) {
            bu03.recycle();
            bu03 = null;
        }
        if(bu003!=null) {
            bu003.recycle();
            bu003 = null;
        }
        if(bu004!=null) {
            bu004.recycle();
            bu004 = null;
        }
        if(bu04!=null) {
            bu04.recycle();
            bu04 = null;
        }

        if(bu05!=null) {
            bu05.recycle();
            bu05 = null;
        }
        if(bu005!=null) {
            bu005.recycle();
            bu005 = null;
        }
        if(bu06!=null) {
            bu06.recycle();
            bu06 = null;
        }
        if(bu006!=null) {
            bu006.recycle();
            bu006 = null;
        }
        if(bu1!=null) {
            bu1.recycle();
            bu1 = null;
        }
        if(bu12!=null) {
            bu12.recycle();
            bu12 = null;
        }
        if(bu13!=null) {
            bu13.recycle();
            bu13 = null;
        }
        if(bu14!=null) {
            bu14.recycle();
            bu14 = null;
        }
        if(bu15!=null) {
            bu15.recycle();
            bu15 = null;
        }
        if(bu16!=null) {
            bu16.recycle();
            bu16 = null;
        }
        if(bu17!=null) {
            bu17.recycle();
            bu17 = null;
        }
        if(bu18!=null) {
            bu18.recycle();
            bu18 = null;
        }
        if(bu19!=null) {
            bu19.recycle();
            bu19 = null;
        }
        if(bu2!=null) {
            bu2.recycle();
            bu2 = null;
        }
        if(bu4!=null) {
            bu4.recycle();
            bu4 = null;
        }
        if(bu3!=null) {
            bu3.recycle();
            bu3 = null;
        }

        // The raw ship images are recycled whichever of the three ship choices ran.
        if(shipBitmapAlt!=null) {
            shipBitmapAlt.recycle();
            shipBitmapAlt = null;
        }
        if(shipBitmap!=null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        // The explosion raws are recycled last, because b12 to b42 and b11 to b41 each fed two
        // scaled copies above.
        if(b4!=null) {
            b4.recycle();
            b4 = null;
        }
        if(b3!=null) {
            b3.recycle();
            b3 = null;
        }
        if(b2!=null) {
            b2.recycle();
            b2 = null;
        }
        if(b1!=null) {
            b1.recycle();
            b1 = null;
        }
        if(b41!=null) {
            b41.recycle();
            b41 = null;
        }
        if(b31!=null) {
            b31.recycle();
            b31 = null;
        }
        if(b21!=null) {
            b21.recycle();
            b21 = null;
        }
        if(b11!=null) {
            b11.recycle();
            b11 = null;
        }
        if(b42!=null) {
            b42.recycle();
            b42 = null;
        }
        if(b32!=null) {
            b32.recycle();
            b32 = null;
        }
        if(b22!=null) {
            b22.recycle();
            b22 = null;
        }
        if(b12!=null) {
            b12.recycle();
            b12 = null;
        }
        // The ship receives the width/8 by height/14 explosion frames.
        ship.setBoomanimation(animation);

        setFocusable(true);

        // On a 1080 px wide screen this is 270.0.
        ShipSpeed = Screenwidth / 4.0F;

        this.Screenwidth=Screenwidth;
        this.Screenhight=Screenhight;

        // Five java.util.Timer threads drive the game alongside Update and Draw. t spawns waves
        // each second, t1 makes enemies fire every 2 s, t3 handles boss fire and the countdowns
        // each second, and t2 and t4 run every 100 ms for ship fire, sprite flips, shield blinking
        // and boss bursts. They read and change the same lists that Update and Draw walk. The
        // Timers are kept in timers and cancelled when the panel is detached from its window.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers.add(t);
        timers.add(t1);
        timers.add(t2);
        timers.add(t3);
        timers.add(t4);

        // Pause_game is read only once here, at construction. The wave timer is scheduled only if
        // the panel is not paused then; the other four timers are always scheduled.
        if (!Pause_game) {
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                  // Every timer task locks the panel, which is the same monitor that the
                  // synchronized Update and Draw use, so list changes made here never overlap a
                  // frame.
                  synchronized (GamePanel27.this) {

                    // scheduleAtFixedRate with delay 0 runs the task immediately, so num is 1 at
                    // about 0 s, 2 at about 1 s, and so on, while the game is unpaused.
                    if (!Pause_game) num++;

                    // A wave starts only when game.foes is exactly 6, game.call is 1 and laps is
                    // 0. Both game fields are reset to 0 here, so the same readings cannot trigger
                    // a second wave on the next second.
                    if (game.foes ==6 && game.call==1 && laps==0 && !Pause_game) {

                        game.foes = 0;
                        game.call = 0;
                        // The counter is raised before the check below, so the first trigger sees
                        // waves = 1 and the seventh sees 7, which falls to the else branch.
                        waves++;

                        if (waves<7) {


                            // nextInt(7) + 1 gives 1 to 7. A roll of 5, for example, makes waves 1
                            // to 6 use layouts 5, 6, 0, 1, 2 and 3, because the index is taken mod
                            // 7 and stepped after each wave.
                            if (enemyPatternSet==0) {
                                Random r4 = new Random();
                                int wave = r4.nextInt(7) + 1;
                                wavePattern = wave;
                                enemyPatternSet = 1;
                            }

                            if (waves>1) {
                            }

                            // Every layout adds six foes across the three lists, with a different
                            // mix and position for each. Spawn x values beyond the right edge
                            // (width*5/4 = 1350 on 1080 px, plus sevenths of the width) or
                            // negative (-width/4 = -270), and y = -height/10, start them
                            // off-screen. The trailing integers are passed unchanged to the enemy
                            // constructors.
                            if (wavePattern % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy3.setBoomanimation(animation2);
                                // Enemy3_11 gets 210 hit points and the other kinds 140. power
                                // feeds the damage formula in Update; enemy bullets use power/2,
                                // so 36 gives 18 before game.df is subtracted.
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                // Enemy2_11 always spawns at y = -height/10 (-192 on a 1920 px
                                // screen), above the top edge. The t1 on-screen test keeps it from
                                // firing until it has entered.
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }

                            // Layout 2 has four Enemy1_11, one Enemy3_11 and one Enemy2_11. The
                            // first x is width*5/4 + width*5/7, which is 1350 + 771 = 2121 on a
                            // 1080 px screen.
                            if (wavePattern % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                            }

                            // Layout 3 has two of each kind. The left-side spawns use -width/4 -
                            // width/7, which is -270 - 154 = -424 on 1080 px.
                            if (wavePattern % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                            }

                            // Layout 4 has four Enemy1_11, one Enemy2_11 and one Enemy3_11. Three
                            // of them start left of the screen and three to the right or above.
                            if (wavePattern % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }

                            // Layout 5 has four Enemy1_11, one Enemy2_11 and one Enemy3_11.
                            // Offsets such as height/9 (213 on 1920 px) stagger the rows.
                            if (wavePattern % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }

                            // Layout 6 has four Enemy1_11, one Enemy3_11 and one Enemy2_11, with
                            // the rows at tenths of the height.
                            if (wavePattern % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }

                            // Layout 0, reached when wavePattern is a multiple of 7, has three
                            // Enemy1_11, one Enemy3_11 and two Enemy2_11. The second Enemy2_11
                            // starts above the left side, at (-width/4, -height/10).
                            if (wavePattern % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea11, adea11, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                            }


                            // The index advances only after a spawn, so consecutive waves use
                            // consecutive layouts; the value 7 wraps to layout 0 through the mod.
                            wavePattern++;
                        }
                        else{
                            // The seventh trigger and every later one spawn nothing. draw turns
                            // false, which stops enemy fire and coin drops.
                            draw=false;

                        }

                        // This runs only on a trigger. With num = 9 at that moment num1 rises, but
                        // with num = 10 it does not.
                        if (num%3==0 && !Pause_game) {

                            num1=num1+1;

                        }

                        // Both checks run in the same call. The first trigger after draw turned
                        // false sets num2 and sends code 9 at once, and later triggers send code 9
                        // again while game.lose stays 0.
                        if (!draw && !Pause_game && game.lose==0 && num2==0) {num2=1;}

                        if (!draw && !Pause_game && game.lose==0 && num2==1)
                        {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }

                    }


                    // This sits outside the trigger block. num reaches 6 on the sixth unpaused
                    // run, about five seconds after scheduling, and from then on ship.start is
                    // cleared every second.
                    if (num>=6 && !Pause_game){

                        ship.start = false;
                    }
                  }
                }
            }, 0, 1000);

        }


        // Every 2 s, each enemy that is not dead, is strictly inside the screen and passes the
        // draw check rolls independently. The rolled branch fires a volley and, when game.sound is
        // 0, sends code 18.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel27.this) {


                if (!Pause_game) {


                    // nextInt(5) + 1 gives 1 to 5. A roll of 1, 4 or 5 (three chances in five)
                    // fires a three-shot spread. A roll of 2 or 3 fires an eight-shot volley, and
                    // the two rolls use different direction codes and bitmaps.
                    for (int i = 0; i < enemys3.size(); i++) {


                        Random r1 = new Random();
                        int ran1 = r1.nextInt(5) + 1;

                        // Requiring x and y strictly inside the screen means that enemies still
                        // entering from their off-screen spawn, and dead ones parked at 30000,
                        // never fire.
                        if (i < enemys3.size() && enemys3.get(i)!=null) {

                            if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y>0 && enemys3.get(i).y<Screenhight && enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0 && !enemys3.get(i).death )
                            {enemys3.get(i).shoot(bu0011, bu011);
                                // The side shots pass plus or minus height/60 and then -height/60
                                // as extra arguments to shoot, which is 32 px each on a 1920 px
                                // screen.
                                enemys3.get(i).shoot(bu011, bu0011, -Screenhight/60, -Screenhight/60);
                                enemys3.get(i).shoot(bu011, bu0011, Screenhight/60, -Screenhight/60);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }

                            if (draw && ran1 == 2 && enemys3.get(i).y>0 && enemys3.get(i).y<Screenhight && enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0 && !enemys3.get(i).death) {
                                // The integer after the bitmaps is a pattern code that
                                // Enemy3_11.shoot interprets. Each consecutive pair of calls swaps
                                // the two bitmaps.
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
                                } }
                            if (draw && ran1 == 3 && enemys3.get(i).y>0 && enemys3.get(i).y<Screenhight && enemys3.get(i).x<Screenwidth && enemys3.get(i).x>0 && !enemys3.get(i).death) {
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

                    // For Enemy2_11, a roll of 1, 4 or 5 fires one shot, a roll of 2 fires three
                    // shots with codes 15 to 17, and a roll of 3 fires five shots with codes 6, 7,
                    // 10, 11 and 12.
                    for (int i = 0; i < enemys2.size(); i++) {

                        Random r2 = new Random();
                        int ran2 = r2.nextInt(5) + 1;

                        if (i < enemys2.size() && enemys2.get(i)!=null) {

                            if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y>0 && enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0 && !enemys2.get(i).death) {

                                enemys2.get(i).shoot(bu061, bu0061);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }
                            if (draw && ran2 == 2 && enemys2.get(i).y>0 && enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0 && !enemys2.get(i).death) {

                                // All three shots use the same bitmap order, unlike the
                                // alternating pairs used by Enemy3_11.
                                enemys2.get(i).shoot(bu051, bu0051,15);
                                enemys2.get(i).shoot(bu051, bu0051,16);
                                enemys2.get(i).shoot(bu051, bu0051,17);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }
                            if (draw && ran2 == 3 && enemys2.get(i).y>0 && enemys2.get(i).y<Screenhight && enemys2.get(i).x<Screenwidth && enemys2.get(i).x>0&& !enemys2.get(i).death) {

                                enemys2.get(i).shoot(bu0041, bu041,6);
                                enemys2.get(i).shoot(bu0041, bu041,7);
                                enemys2.get(i).shoot(bu0041, bu041,10);
                                enemys2.get(i).shoot(bu0041, bu041,11);
                                enemys2.get(i).shoot(bu0041, bu041,12);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }

                        }

                    }

                    // Enemy1_11 rolls nextInt(3) + 1, giving 1 to 3. A roll of 1 fires a single
                    // shot whatever the ad value. Rolls 2 and 3 are split further by ad in the
                    // blocks below, and each of those ifs is tested on its own.
                    for (int i = 0; i < enemys.size(); i++) {

                        Random r3 = new Random();
                        int ran3 = r3.nextInt(3) + 1;

                        if (i < enemys.size() && enemys.get(i)!=null) {

                            if (draw && ran3 == 1 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && !enemys.get(i).death) {
                                enemys.get(i).shoot(bu0011, bu011);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }
                            // With ad at 0, a roll of 2 or 3 fires a three-shot spread. The roll-3
                            // spread uses offsets of height/50 (38 px on 1920) instead of
                            // height/60 (32 px).
                            if (draw && ran3 == 2 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && !enemys.get(i).death && enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(bu021, bu0021,Screenhight/60,-Screenhight/60);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }
                            if (draw && ran3 == 3 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0&& !enemys.get(i).death && enemys.get(i).ad==0) {
                                enemys.get(i).shoot(bu0021, bu021);
                                enemys.get(i).shoot(bu0021, bu021,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(bu0021, bu021,Screenhight/50,-Screenhight/50);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }


                            // With ad equal to 1, a roll of 2 fires nine shots here and a roll of
                            // 3 fires the three-shot block below. With ad above 1, a roll of 2
                            // fires only the last three-shot block and a roll of 3 fires the block
                            // below, because ad > 0 holds for both.
                            if (draw && ran3 == 2 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0 && !enemys.get(i).death && enemys.get(i).ad==1) {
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
                                } }
                            if (draw && ran3 == 3 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0&& !enemys.get(i).death && enemys.get(i).ad>0) {
                                enemys.get(i).shoot(bu011, bu0011,17);
                                enemys.get(i).shoot(bu011, bu0011,22);
                                enemys.get(i).shoot(bu011, bu0011,23);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }

                            if (draw && ran3 == 2 && enemys.get(i).y>0 && enemys.get(i).y<Screenhight && enemys.get(i).x<Screenwidth && enemys.get(i).x>0&& !enemys.get(i).death && enemys.get(i).ad>1) {

                                enemys.get(i).shoot(bu0041, bu041,17);
                                enemys.get(i).shoot(bu041, bu0041,23);
                                enemys.get(i).shoot(bu0041, bu041,22);

                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                } }

                        }

                    }
                }


              }
            }


        }, 0, 2000);


        // shield blinking and boss burst fire
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel27.this) {
                if (!Pause_game) {
                    // Both ticks advance only while the game is unpaused, so pausing freezes the
                    // shield blink phase and the boss burst cycle.
                    shieldTick++;
                    bossFireTicks++;

                    // When game.count1 is 3, tick 3 clears change, tick 6 clears and then sets it,
                    // tick 9 clears it and tick 12 sets it. The flag therefore alternates every
                    // 300 ms, a 600 ms blink.
                    if (game.count1 == 3) {

                        if (shieldTick % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // When game.count1 is 2, tick 2 sets change, tick 4 sets and then clears it,
                    // tick 6 sets it and tick 8 clears it. That is a 200 ms half-period and a 400
                    // ms blink.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 4 == 0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }

                    // When game.count1 is 1, every tick clears change and even ticks set it again,
                    // so the flag flips every 100 ms. The blink therefore speeds up as t3 counts
                    // count1 down, and any other count1 value leaves the flags untouched.
                    if (game.count1 == 1) {
                        if (shieldTick % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // Bosses fire on ticks 1 to 5 of each 20-tick cycle: five shots 100 ms apart,
                    // then 1.5 s of quiet.
                    if (bossFireTicks<=5) {
                        for (int j1 = 0; j1 < bosss.size(); j1++) {
                            bosss.get(j1).shoot(bu0011, bu011, 2.0F, 2.0F);
                        }
                    }
                    // The reset happens after the shot test, so the tick after 20 becomes 1 again
                    // and starts a new burst.
                    if (bossFireTicks>=20) {
                        bossFireTicks = 0;
                    }
                }
              }
            }
        }, 0, 100);

        //boss fire
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel27.this) {
                if (!Pause_game) {
                    // laps and numb change only while the game is unpaused, so a pause delays both
                    // the next wave and the volley sequence.
                    if (laps>0) {laps--;}
                    numb++;
                    for (int j1 = 0; j1 < bosss.size(); j1++){
                        // Exactly one volley fires per boss each second. A multiple of 6 gives the
                        // eight-shot volley. Otherwise a multiple of 5 gives the special shot.
                        // Otherwise a multiple of 3 or 4 gives sixteen shots, and anything else
                        // gives a single shot. For example, numb 1 and 2 give single shots, 3 and
                        // 4 give sixteen, 5 gives the special, 6 gives eight, 15 gives the special
                        // and 20 gives the special.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5!=0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0){
                            bosss.get(j1).shoot(bu0061, bu061, 2.0F);
                            // The fire sounds stop for good once abdcr is set by a boss death. The
                            // shots themselves still go out for bosses still in the list.
                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // These sixteen calls use pattern codes 1 to 16 in order and alternate the
                        // two star bitmaps.
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5!=0 && numb % 6 != 0 ) {
                            bosss.get(j1).shoot(bu031, bu0031, 2, 1);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 2);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 3);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 4);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 5);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 6);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 7);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 8);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 9);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 10);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 11);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 12);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 13);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 14);
                            bosss.get(j1).shoot(bu031, bu0031, 2, 15);
                            bosss.get(j1).shoot(bu0031, bu031, 2, 16);

                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }

                        }
                        // This single call passes four extra ones and sends code 19 instead of 18.
                        if (numb % 5==0 && numb % 6 != 0 ) {
                            bosss.get(j1).shoot(bu051, bu0051, 1, 1,1,1);

                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }

                        }
                        // The eight shots use codes 3 to 6 and 9 to 12, the same subset that the
                        // Enemy3_11 star volley uses.
                        if (numb % 6 == 0) {
                            bosss.get(j1).shoot(bu021, bu0021, 2, 3);
                            bosss.get(j1).shoot(bu0021, bu021, 2, 4);
                            bosss.get(j1).shoot(bu021, bu0021, 2, 5);
                            bosss.get(j1).shoot(bu0021, bu021, 2, 6);
                            bosss.get(j1).shoot(bu021, bu0021, 2, 9);
                            bosss.get(j1).shoot(bu0021, bu021, 2, 10);
                            bosss.get(j1).shoot(bu021, bu0021, 2, 11);
                            bosss.get(j1).shoot(bu0021, bu021, 2, 12);

                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }

                        }
                    }
                }
                // This block runs after the boss block in the same second. Each positive counter
                // loses one and is reported with its own code: 11 for count, 13 for count1 and 17
                // for count2. count1 reaching 0 is what makes Update apply damage and remove
                // shields.
                if (!Pause_game) {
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

                    if (game.count2 > 0) {
                        game.count2--;
                        rapidFire = 1;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }

                    // This is tested after the decrement, so the second that takes count2 from 1
                    // to 0 sets rapidFire to 1 and then straight back to 0.
                    if (game.count2 == 0) {
                        rapidFire = 0;
                    }

                }
              }
            }
        }, 0, 1000);

        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
              synchronized (GamePanel27.this) {

                // Nothing in this task runs while the game is paused or the ship is dead,
                // including the ship's own fire. The firing blocks at the end sit inside this if.
                if (!Pause_game && !ship.death) {


                shipFireTick++;

                // shipFireTick % 1 is 0 on every tick, so each tick first clears change on the
                // ship, on living enemies and bosses, and on every enemy and boss projectile. The
                // next block sets them again on even ticks. The flags are therefore true after
                // even ticks and false after odd ones, a 200 ms two-frame cycle.
                if (shipFireTick % 1 == 0) {
                    ship.change = false;

                    for (int j61 = 0; j61 < enemys.size(); j61++) {
                        if (enemys.get(j61) != null && !enemys.get(j61).death) {
                            enemys.get(j61).change = false;
                        }
                    }
                    // The casts follow the list owner. Enemy1_11, Enemy3_11 and boss
                    // getProjectiles lists are read as BulletE, and Enemy2_11 and boss
                    // getProjectilesE lists as BulletEE. An element of another type would throw
                    // ClassCastException and end this timer.
                    for (int j61 = 0; j61 < enemys.size(); j61++) {
                        if (enemys.get(j61) != null ) {
                            ArrayList projectilesE = enemys.get(j61).getProjectiles();
                            for (int i1 = 0; i1 < projectilesE.size(); i1++) {
                                if (projectilesE.get(i1) != null){
                                    BulletE p1 = (BulletE) projectilesE.get(i1);
                                    if (p1!=null && p1.change) {
                                        p1.change = false;
                                    }
                                }
                            }
                        }
                    }
                    for (int j6 = 0; j6 < enemys2.size(); j6++) {
                        if (enemys2.get(j6) != null ) {
                            ArrayList projectilesEE = enemys2.get(j6).getProjectiles();
                            for (int i1 = 0; i1 < projectilesEE.size(); i1++) {
                                if (projectilesEE.get(i1) != null){
                                    BulletEE pe1 = (BulletEE) projectilesEE.get(i1);
                                    if (pe1!=null && pe1.change) {
                                        pe1.change = false;
                                    }
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < enemys3.size(); j65++) {
                        if (enemys3.get(j65) != null ) {
                            ArrayList projectilesEEE = enemys3.get(j65).getProjectiles();
                            for (int i1 = 0; i1 < projectilesEEE.size(); i1++){
                                BulletE peee1 = (BulletE) projectilesEEE.get(i1);
                                if (peee1!=null && peee1.change) {
                                    peee1.change = false;
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < bosss.size(); j65++) {
                        if (bosss.get(j65) != null ) {
                            ArrayList projectilesBEE = bosss.get(j65).getProjectilesE();
                            for (int i2 = 0; i2 < bosss.get(j65).getProjectilesE().size(); i2++){
                                if (projectilesBEE.get(i2) != null) {
                                    BulletEE peeee1 = (BulletEE) projectilesBEE.get(i2);
                                    if (peeee1 != null && peeee1.change) {
                                        peeee1.change = false;
                                    }
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < bosss.size(); j65++) {
                        if (bosss.get(j65) != null ) {
                            ArrayList projectilesBEEE = bosss.get(j65).getProjectiles();
                            for (int i2 = 0; i2 < bosss.get(j65).getProjectiles().size(); i2++){
                                if (projectilesBEEE.get(i2) != null) {
                                    BulletE pee1 = (BulletE) projectilesBEEE.get(i2);
                                    if (pee1 != null && pee1.change) {
                                        pee1.change = false;
                                    }
                                }
                            }
                        }
                    }
                    for (int j62 = 0; j62 < bosss.size(); j62++) {
                        if (bosss.get(j62) != null && !bosss.get(j62).death) {
                            bosss.get(j62).change = false;
                        }
                    }
                    for (int j6 = 0; j6 < enemys2.size(); j6++) {
                        if (enemys2.get(j6) != null && !enemys2.get(j6).death) {
                            enemys2.get(j6).change = false;
                        }
                    }
                    for (int j65 = 0; j65 < enemys3.size(); j65++) {
                        if (enemys3.get(j65) != null  && !enemys3.get(j65).death) {
                            enemys3.get(j65).change = false;
                        }
                    }
                }
                // On even ticks the same objects get change set to true. Dead enemies and bosses
                // are skipped, so their flag keeps whatever value it last had.
                if (shipFireTick % 2 == 0) {
                    ship.change = true;

                    for (int j61 = 0; j61 < enemys.size(); j61++) {
                        if (enemys.get(j61) != null && !enemys.get(j61).death) {
                            enemys.get(j61).change = true;
                        }
                    }
                    for (int j61 = 0; j61 < enemys.size(); j61++) {
                        if (enemys.get(j61) != null ) {
                            ArrayList projectilesE = enemys.get(j61).getProjectiles();
                            for (int i1 = 0; i1 < projectilesE.size(); i1++) {
                                if (projectilesE.get(i1) != null){
                                    BulletE p1 = (BulletE) projectilesE.get(i1);
                                    if (p1!=null && !p1.change) {
                                        p1.change = true;
                                    }
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < bosss.size(); j65++) {
                        if (bosss.get(j65) != null ) {
                            ArrayList projectilesBEE = bosss.get(j65).getProjectilesE();
                            for (int i1 = 0; i1 < bosss.get(j65).getProjectilesE().size(); i1++){
                                if (projectilesBEE.get(i1) != null) {
                                    BulletEE peee1 = (BulletEE) projectilesBEE.get(i1);
                                    if (peee1 != null && !peee1.change) {
                                        peee1.change = true;
                                    }
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < bosss.size(); j65++) {
                        if (bosss.get(j65) != null ) {
                            ArrayList projectilesBEEE = bosss.get(j65).getProjectiles();
                            for (int i1 = 0; i1 < bosss.get(j65).getProjectiles().size(); i1++){
                                if (projectilesBEEE.get(i1) != null) {
                                    BulletE pee1 = (BulletE) projectilesBEEE.get(i1);
                                    if (pee1 != null && !pee1.change) {
                                        pee1.change = true;
                                    }
                                }
                            }
                        }
                    }
                    for (int j6 = 0; j6 < enemys2.size(); j6++) {
                        if (enemys2.get(j6) != null ) {
                            ArrayList projectilesEE = enemys2.get(j6).getProjectiles();
                            for (int i1 = 0; i1 < projectilesEE.size(); i1++) {
                                if (projectilesEE.get(i1) != null) {
                                    BulletEE pe1 = (BulletEE) projectilesEE.get(i1);
                                    if (pe1 != null && !pe1.change) {
                                        pe1.change = true;
                                    }
                                }
                            }
                        }
                    }
                    for (int j65 = 0; j65 < enemys3.size(); j65++) {
                        if (enemys3.get(j65) != null ) {
                            ArrayList projectilesEEE = enemys3.get(j65).getProjectiles();
                            for (int i1 = 0; i1 < projectilesEEE.size(); i1++){
                                if (projectilesEEE.get(i1) != null) {
                                    BulletE peeee1 = (BulletE) projectilesEEE.get(i1);
                                    if (peeee1 != null && !peeee1.change) {
                                        peeee1.change = true;
                                    }
                                }
                            }
                        }
                    }

                    for (int j62 = 0; j62 < bosss.size(); j62++) {
                        if (bosss.get(j62) != null && !bosss.get(j62).death) {
                            bosss.get(j62).change = true;
                        }
                    }
                    for (int j6 = 0; j6 < enemys2.size(); j6++) {
                        if (enemys2.get(j6) != null && !enemys2.get(j6).death) {
                            enemys2.get(j6).change = true;
                        }
                    }
                    for (int j65 = 0; j65 < enemys3.size(); j65++) {
                        if (enemys3.get(j65) != null  && !enemys3.get(j65).death) {
                            enemys3.get(j65).change = true;
                        }
                    }
                }

                // Normal fire depends on the ship choice: choice 0 fires three shots every 3rd
                // tick (300 ms), choice 2 fires seven every 4th (400 ms) and choice 1 fires five
                // every 5th (500 ms). While rapidFire is 1, each fires on every tick, and the
                // normal and rapid blocks are exclusive. The second argument is a shot pattern
                // code passed to Ship.shoot.
                if (ship.b==0 && shipFireTick % 3 == 0 && rapidFire==0) {
                    ship.shoot(bu119, 3);
                    ship.shoot(bu116, 1);
                    ship.shoot(bu115, 2);}

                // Rapid fire
                if (ship.b==0 && shipFireTick % 1 == 0  && rapidFire == 1) {
                    ship.shoot(bu119, 3);
                    ship.shoot(bu116, 1);
                    ship.shoot(bu115, 2);}

                if (ship.b==2 && shipFireTick % 4 == 0 && rapidFire==0) {

                    ship.shoot(bu119, 0);
                    ship.shoot(bu115, 6);
                    ship.shoot(bu116, 1);
                    ship.shoot(bu117, 2);
                    ship.shoot(bu118, 3);
                    ship.shoot(bu115, 4);
                    ship.shoot(bu116, 5);

                }

                if (ship.b==2 && shipFireTick % 1 == 0 && rapidFire == 1) {
                    ship.shoot(bu119, 0);
                    ship.shoot(bu115, 6);
                    ship.shoot(bu116, 1);
                    ship.shoot(bu117, 2);
                    ship.shoot(bu118, 3);
                    ship.shoot(bu115, 4);
                    ship.shoot(bu116, 5);
                }

                if (ship.b==1 && shipFireTick % 5 == 0 && rapidFire==0) {
                    ship.shoot(bu114, 5);
                    ship.shoot(bu113, 1);
                    ship.shoot(bu112, 2);
                    ship.shoot(bu113, 3);
                    ship.shoot(bu112, 4);
                }

                if (ship.b==1 && shipFireTick % 1 == 0 && rapidFire == 1) {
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
     * The handler moves the ship by the finger's displacement since the last event, one horizontal
     * and one vertical step per move event. It acts only while unpaused and while the ship is
     * strictly inside a margin of one twentieth of the screen on each side. It returns true in
     * every case.
     */
    @Override
    public boolean onTouchEvent (MotionEvent event){

        // On 1080 by 1920 the margins are 54 px and 96 px, so the ship must satisfy 54 < x < 1026
        // and 96 < y < 1824 before any event is handled.
        if (!Pause_game && ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x<Screenwidth-Screenwidth/20 && ship.y<Screenhight-Screenhight/20){ //Borders

            // A new touch only sets the anchor, so the ship never jumps to the finger; it follows
            // the finger's motion instead.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                moveReady = true;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE)

            {
                // horizontal drag
                if (Math.abs((int) event.getX() - X)>0 && Math.abs((int) event.getX() - X)<Screenwidth-Screenwidth/20 && moveReady) {moveReady=false;
                    // The delta is the current x minus the anchor. A step applies only if 0 < |dx|
                    // < width*19/20 and the moved ship stays strictly inside the margins. For
                    // example, on 1080 px with ship.x 500, anchor 300 and finger 340, dx is 40 and
                    // ship.x becomes 540. A step that would cross the margin leaves the ship where
                    // it is.
                    if ((int) event.getX() - X>0 && ship.x+((int) event.getX() - X)<Screenwidth-Screenwidth/20){ship.x = ship.x+((int) event.getX() - X);}
                    if ((int) event.getX() - X<0 && ship.x-Math.abs(((int) event.getX() - X))>Screenwidth/20){ship.x = ship.x-Math.abs(((int) event.getX() - X));}
                    // The anchor moves to the finger even when the step was refused, so the next
                    // delta is measured from here and refused distance is not carried over.
                    if (!moveReady){X=(int) event.getX(); moveReady=true;}
                }

                // vertical drag
                if (Math.abs((int) event.getY() - Y)>0 && Math.abs((int) event.getY() - Y)<Screenhight-Screenhight/20 && moveReady){moveReady=false;
                    // The vertical step works the same way with height margins. On 1920 px, with
                    // ship.y 1700, anchor 900 and finger 1000, dy is 100, which would reach 1800 <
                    // 1824, so the ship moves to 1800.
                    if ((int) event.getY() - Y>0 && ship.y+((int) event.getY() - Y)<Screenhight-Screenhight/20){ship.y = ship.y+((int) event.getY() - Y);}
                    if ((int) event.getY() - Y<0 && ship.y-Math.abs(((int) event.getY() - Y))>Screenhight/20){ship.y = ship.y-Math.abs(((int) event.getY() - Y));}
                    if (!moveReady){Y=(int) event.getY(); moveReady=true;}
                }
            }

            // Lifting the finger changes nothing. The next ACTION_DOWN sets a fresh anchor.
            if (event.getAction() == MotionEvent.ACTION_UP) {

            }

        }

        // Returning true, including for ignored events, keeps the rest of the gesture's MOVE and
        // UP events coming to this view.
        return true;
    }

    /**
     * Draw paints one frame in back-to-front order: black, background, coins, ship bullets, bombs,
     * enemy and boss bullets, ship, enemies, bosses, and shields last. It is synchronized on the
     * panel, so it never runs during Update or a timer task. A null canvas draws nothing. Coin
     * drops are also created here, the first time a dead enemy is seen.
     */
    synchronized void Draw(Canvas canvas) {

        if (canvas != null) {

            // The black fill clears the previous frame before the background is drawn over it.
            canvas.drawColor(Color.BLACK);

            background.draw(canvas);

            int i;

            // Coin rolls and coin painting happen only while draw is true. After the seventh wave
            // trigger, dead enemies drop nothing and existing coins are not shown.
            if (draw) {

                for (i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take marks an enemy whose drop has been rolled, so each death rolls once
                    // even though the dead enemy stays in the list and is visited every frame.
                    if (e != null && e.death && e.take == 0) {

                        Log.d("coin-----: ", "coin-----" + waves);

                        Random rc = new Random();
                        // Roll 3 drops three coins, roll 2 drops two, roll 1 drops one and rolls
                        // 0, 4, 5 and 6 drop none, an average of 6/7 of a coin. The offsets use
                        // Screenwidth on both axes: width/14 = 77, width/140 = 7 and width/6 = 180
                        // on 1080 px.
                        coinRollA = rc.nextInt(7);

                        if (coinRollA == 3) {

                            coin = new Coin27(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);

                            coin = new Coin27(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);

                            coin = new Coin27(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);

                        }

                        if (coinRollA == 2) {
                            coin = new Coin27(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);

                            coin = new Coin27(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                            coins.add(coin);
                        }

                        if (coinRollA == 1) {

                            coin = new Coin27(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }

                        e.take = 1;
                    }
                }

                for (i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e1 = enemys2.get(i);
                    if (e1 != null && e1.death && e1.take == 0) {

                        Log.d("coin-----: ", "coin-----" + waves);

                        Random rc = new Random();
                        // An Enemy2_11 death drops three coins only on a roll of 1 out of 0 to 3,
                        // one chance in four. Enemy3_11 deaths get no roll here.
                        coinRollB = rc.nextInt(4);

                        if (coinRollB == 1) {

                            coin = new Coin27(bu41, e1.xx, e1.yy, this, 2);
                            coins.add(coin);

                            coin = new Coin27(bu41, e1.xx + Screenwidth / 14, e1.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);

                            coin = new Coin27(bu41, e1.xx - Screenwidth / 140, e1.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);

                        }

                        e1.take = 1;
                    }
                }

                // Coins are painted before any bullet, so every projectile and ship covers them.
                for (i = 0; i < coins.size(); i++) {
                    Coin27 e1 = coins.get(i);
                    if (e1 != null) {
                        e1.draw(canvas);
                    }

                }

            }

            // The ship's projectiles and bombs are fetched from the ship again and drawn in list
            // order, under the enemies.
            ArrayList projectiles = ship.getProjectiles();
            for (i = 0; i < projectiles.size(); i++) {

                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }

            ArrayList bombs = ship.getBombs();

            for (i = 0; i < bombs.size(); i++) {

                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }


            for (i = 0; i < enemys.size(); i++) {

                ArrayList projectilesE = enemys.get(i).getProjectiles();

                for (int j = 0; j < projectilesE.size(); j++) {

                    BulletE pe = (BulletE) projectilesE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }


            }

            for (i = 0; i < enemys2.size(); i++) {

                ArrayList projectilesEE = enemys2.get(i).getProjectiles();

                for (int j = 0; j < projectilesEE.size(); j++) {

                    BulletEE pe1 = (BulletEE) projectilesEE.get(j);
                    if (pe1 != null) {
                        pe1.Draw(canvas);
                    }
                }
            }

            for (i = 0; i < enemys3.size(); i++) {

                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();

                for (int j = 0; j < projectilesEEE.size(); j++) {

                    BulletE pe2 = (BulletE) projectilesEEE.get(j);
                    if (pe2 != null) {
                        pe2.Draw(canvas);
                    }
                }
            }

            for (i = 0; i < bosss.size(); i++) {

                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectilesBEEE.size(); j++) {

                    BulletE be2 = (BulletE) projectilesBEEE.get(j);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }

                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectilesBEE.size(); j++) {

                    BulletEE be1 = (BulletEE) projectilesBEE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }

            // The ship is drawn after all bullets, so bullets pass underneath it, and before the
            // enemies, so enemies cover it.
            ship.Draw(canvas);

            for (i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Draw(canvas);
                }
            }

            for (i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {

                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e2.Draw(canvas);
                }
            }

            // Bosses are drawn after the other enemies, and Draw does not check them for null.
            for (i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }

            // Shields are drawn last, over everything else.
            ArrayList shields = ship.getShields();
            for (i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }

    }

    /**
     * Update advances one step of dt. The ship always updates. Everything else runs only while the
     * ship is alive: the background, enemies, shields and bosses move; enemy and boss bullets are
     * tested against shields and the ship; bombs and ship bullets against foes; coins against the
     * ship; and finally ship-body contact. It is synchronized on the panel, like Draw and the
     * timers.
     */
    synchronized void Update(float dt){

        // The ship updates even after death, whereas every other object freezes once ship.death is
        // set.
        ship.Update(dt);

        if (!ship.death) {

            background.Update(dt);

            int i;
            if (draw) {
            }

            for (i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }

            for (i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Update(dt);
                }
            }

            for (i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {
                    e2.Update(dt);
                }
            }

            // While game.count1 is 0, shields are removed after their update in the same pass.
            // While it is positive, the shields stay and keep blocking bullets.
            for (i = 0; i < shields.size(); i++) {

                Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }

                if(this.game.count1 == 0)
                    shields.remove(i);
            }

            for (i = 0; i < bosss.size(); i++) {
                Boss2 e3 = bosss.get(i);
                e3.Update(dt);
            }

            // The ship's four corner points are copied once for the whole collision pass. Indices
            // 0 to 3 go to every bump call below, so GetArray must return at least four points.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is reset to game.health before any hit. Every hit below then lowers both by
            // the same amount, so they stay equal.
            ship.hp = this.game.health;

            for (int j = 0; j < bosss.size(); j++) {

                int i1, j1;
                // For boss BulletEE shots, the shield and ship tests run only while death is true;
                // a false flag removes the entry. A shield hit only sets up, whereas a ship hit
                // costs the boss's full power.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (i1 = 0; i1 < bosss.get(j).getProjectilesE().size(); i1++) {

                    if (projectilesBEE.get(i1) != null){
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i1);
                        be1.setBoomanimation(animation1);
                        if (be1.death) {
                            be1.Update(dt);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }

                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //Enemy bullts against ship

                                be1.up = true;

                                // Damage is the power minus game.df, floored at 0.5. A power of 60
                                // with game.df 10 costs 50, while game.df 70 still costs 0.5, so
                                // no hit is ever free.
                                float damage = (bosss.get(j).power - game.df);

                                if (damage <= 0.5f) {damage = 0.5f;}

                                // Damage is applied and code 3 sent only while game.count1 is 0,
                                // so the shield countdown gives full protection.
                                if (this.game.count1 == 0) {
                                    this.ship.hp = this.ship.hp - damage;
                                    this.game.health = this.game.health - damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);

                                }

                                // hp at or below 0 sets ship.death and sends code 1. The next
                                // Update then skips everything but ship.Update.
                                if (this.ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);

                                }
                            }
                        }
                        else{
                            // An entry whose death flag is false is removed here. Its index is
                            // reused by the next element, and that element is processed on the
                            // next frame.
                            projectilesBEE.remove(i1);
                        }
                    }
                }



                // For boss BulletE shots, the shield test runs before the death check, so even a
                // spent shot can have up set. A ship hit costs half the boss power minus game.df.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (j1 = 0; j1 < bosss.get(j).getProjectiles().size(); j1++) {

                    if (projectilesBEEE.get(j1) != null){
                        BulletE be2 = (BulletE) projectilesBEEE.get(j1);
                        be2.setBoomanimation(animation1);


                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }

                        if (be2.death) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //Enemy bullets against ship

                                be2.up = true;

                                // Half power is used here. A power of 60 with game.df 10 costs 20.
                                float damage = (bosss.get(j).power/2 - game.df);

                                if (damage <= 0.5f) {damage = 0.5f;}

                                if (this.game.count1 == 0) {
                                    this.ship.hp = this.ship.hp - damage;
                                    this.game.health = this.game.health - damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }

                                if (this.ship.hp <= 0) {
                                    this.ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);

                                }
                            }
                        }
                        else{
                            projectilesBEEE.remove(j1);
                        }
                    }

                }

            }


            // Enemy3_11 bullets follow the same sequence: attach the animation, test against each
            // shield, then move and test against the ship while death is true.
            for (i = 0; i < enemys3.size(); i++) {

                if (enemys3.get(i) != null) {
                    int i1;

                    projectilesEEE = enemys3.get(i).getProjectiles();

                    for (i1 = 0; i1 < projectilesEEE.size(); i1++) {

                        if (projectilesEEE.get(i1) != null){
                            BulletE pe2 = (BulletE) projectilesEEE.get(i1);
                            pe2.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }

                            if (pe2.death) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //Enemy bullets against ship

                                    pe2.up = true;

                                    // Enemy bullets cost half the shooter's power minus game.df.
                                    // The spawned power of 36 gives 18, so with game.df 5 each hit
                                    // costs 13.
                                    float damage = (enemys3.get(i).power/2 - game.df );

                                    if (damage <= 0.5f) {damage = 0.5f;}

                                    if (this.game.count1 == 0) {
                                        this.ship.hp = this.ship.hp - damage;
                                        this.game.health = this.game.health - damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (this.ship.hp <= 0) {
                                        this.ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }
                            else{
                                // The spent bullet's bitmap reference is cleared through the
                                // enemy's projectiles field before index i1 is removed from the
                                // list that getProjectiles returned.
                                enemys3.get(i).projectiles.get(i1).bitmap = null;
                                projectilesEEE.remove(i1);
                            }
                        }


                    }

                }
            }

            // Enemy2_11 bullets are BulletEE and otherwise follow the Enemy3_11 sequence. Their
            // spawned power of 40 gives a base hit of 20 before game.df.
            for (i = 0; i < enemys2.size(); i++) {

                if (enemys2.get(i) != null) {
                    int i1;

                    projectilesEE = enemys2.get(i).getProjectiles();

                    for (i1 = 0; i1 < projectilesEE.size(); i1++) {

                        if (projectilesEE.get(i1) != null){

                            BulletEE pe1 = (BulletEE) projectilesEE.get(i1);
                            pe1.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }

                            if (pe1.death) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //Enemy bullets against ship

                                    pe1.up = true;
                                    // With power 40 and game.df 25 this would be -5, which the
                                    // floor raises to 0.5.
                                    float damage = (enemys2.get(i).power/2 - game.df);

                                    if (damage <= 0.5f) {damage = 0.5f;}

                                    if (this.game.count1 == 0) {
                                        this.ship.hp = this.ship.hp - damage;
                                        this.game.health = this.game.health - damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (this.ship.hp <= 0) {
                                        this.ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }
                            else{
                                enemys2.get(i).projectiles.get(i1).bitmap = null;
                                projectilesEE.remove(i1);
                            }
                        }
                    }
                }
            }

            // Enemy1_11 bullets follow the same sequence. A spent one is removed without clearing
            // its bitmap first.
            for (i = 0; i < enemys.size(); i++) {

                if (enemys.get(i) != null){

                    int i1;
                    projectilesE = enemys.get(i).getProjectiles();

                    for (i1 = 0; i1 < projectilesE.size(); i1++)
                    {
                        if (projectilesE.get(i1) != null)
                        {
                            BulletE p = (BulletE) projectilesE.get(i1);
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

                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //Enemy bullets against ship

                                    p.up = true;
                                    // The spawned power of 36 gives 18 before game.df, the same as
                                    // Enemy3_11.
                                    float damage = (enemys.get(i).power/2 - game.df );

                                    if (damage <= 0.5f) {damage = 0.5f;}

                                    if (this.game.count1 == 0) {
                                        this.ship.hp = this.ship.hp - damage;
                                        this.game.health = this.game.health - damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (this.ship.hp <= 0) {
                                        this.ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }
                            else

                            {projectilesE.remove(i1);}

                        }

                    }

                }

            }



            // A bomb is processed while death is true and removed once it is false. On every
            // Update in which up is true, it sends code 21 (when game.sound is 0) and damages
            // every foe whose position is inside the screen, edges included: 300 to Enemy3_11, 200
            // to the other enemies and 800 to bosses.
            for (i = 0; i < bombs.size(); i++) {

                if (bombs.get(i) != null){

                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);

                    if (bp.death) {

                        bp.Update(dt);

                        if (bp.up) {

                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1); //bomb exp
                            }

                            for (int j = 0; j < enemys3.size(); j++) {  //Bomb vs Enemy
                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {

                                    // One application kills a freshly spawned foe. 210 - 300 = -90
                                    // for Enemy3_11, and 140 - 200 = -60 for the others.
                                    enemys3.get(j).hpe = enemys3.get(j).hpe - 300;
                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // Parking at (30000, 30000) puts the foe outside every
                                        // on-screen test, so it stops firing and stops taking bomb
                                        // damage. It stays in its list, flagged dead. Kills send
                                        // code 7 for Enemy3_11, 6 for Enemy2_11 and 8 for
                                        // Enemy1_11.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }

                                }
                            }

                            for (int j = 0; j < enemys2.size(); j++) {  //Bomb vs Enemy
                                if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {

                                    enemys2.get(j).hpe = enemys2.get(j).hpe - 200;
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


                            for (int j = 0; j < enemys.size(); j++) {  //Bomb vs Enemy
                                if (enemys.get(j) != null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {

                                    enemys.get(j).hpe = enemys.get(j).hpe - 200;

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


                            for (int j = 0; j < bosss.size(); j++) {  //Bomb vs Enemy
                                if (bosss.get(j) != null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {

                                    // Every bomb application to a boss sends code 14, whether or
                                    // not the boss dies.
                                    bosss.get(j).hpe = bosss.get(j).hpe - 800;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);

                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);

                                        // Setting abdcr here makes t3 stop sending boss-fire sound
                                        // messages.
                                        abdcr=1;

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 20;
                                        game.handler.sendMessage(msg);
                                        if (!Pause_game) {
                                            // View.postDelayed runs the Runnable on the UI thread
                                            // about 3 s later, sending code 12. Pause_game is
                                            // checked now, when the boss dies, not when the
                                            // Runnable runs.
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
                    else
                    {bombs.remove(i);}
                }
            }


            // A ship bullet is processed while death is true and removed once it is false. A hit
            // sets up and subtracts game.power, but the loops go on, so one bullet overlapping two
            // foes damages both in the same frame.
            for (i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null)
                {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);

                    if (p.death) {
                        p.Update(dt);

                        for (int j1=0; j1<bosss.size(); j1++) {  //Bullet vs Enemy
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j1).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each hit takes game.power from the boss and sends code 14. A
                                // boss killed this way triggers the same abdcr, code 20 and
                                // delayed code 12 path as a bomb kill.
                                bosss.get(j1).hpe = bosss.get(j1).hpe - game.power;

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(j1).hpe <= 0) {
                                    bosss.get(j1).death = true;
                                    bosss.get(j1).setX(30000);
                                    bosss.get(j1).setY(30000);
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

                        for (int j = 0; j < enemys3.size(); j++) {  //Bullet vs Enemy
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

                        for (int j = 0; j < enemys2.size(); j++) {  //Bullet vs Enemy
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


                        for (int j = 0; j < enemys.size(); j++) {  //Bullet vs Enemy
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
                    }

                    else
                    {projectiles.remove(i);}
                }
            }

            // Coins use the opposite flag rule from projectiles. A false death flag keeps the coin
            // moving and testable; touching the ship sets death and sends code 0, and the next
            // Update removes the coin.
            for (i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null)
                {
                    Coin27 e = coins.get(i);

                    if (!e.death) {
                        e.update(dt);



                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {

                            e.death = true;

                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);

                        }
                    }
                    else{coins.remove(i);}
                }
            }

            // Touching a boss costs 5 on every Update while the two overlap and game.count1 is 0,
            // and sends code 4. The boss itself takes no damage from contact.
            for (i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if (this.ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {

                    if (this.game.count1 == 0) {
                        this.ship.hp = this.ship.hp - 5;
                        this.game.health = this.game.health - 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        if (this.ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);

                        }
                    }
                }
            }


            // Ramming an enemy while game.count1 is 0 costs the ship 5 and the enemy game.power,
            // repeated on every frame of overlap. With a game.power of 50, a 210-point Enemy3_11
            // dies on the fifth frame of contact.
            for (i = 0; i < enemys3.size(); i++) {

                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());

                if (this.ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && this.game.count1 == 0) {

                    this.ship.hp = this.ship.hp - 5;
                    this.game.health = this.game.health - 5;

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

                    if (this.ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }

                }


                // While game.count1 is positive, contact only damages the enemy. The ship loses
                // nothing and code 4 is not sent.
                if (this.ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && this.game.count1 != 0) {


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


            // Enemy2_11 contact uses the same two cases, with kill code 6.
            for (i = 0; i < enemys2.size(); i++) {

                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());

                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && this.game.count1 == 0) {

                    this.ship.hp = this.ship.hp - 5;
                    this.game.health = this.game.health - 5;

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

                    if (this.ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }

                }


                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && this.game.count1 != 0) {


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

            // Enemy1_11 contact uses the same two cases, with kill code 8.
            for (i = 0; i < enemys.size(); i++) {

                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());

                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && this.game.count1 == 0) {

                    this.ship.hp = this.ship.hp - 5;
                    this.game.health = this.game.health - 5;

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

                    if (this.ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }

                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && this.game.count1 != 0) {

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

    /**
     * setRunning(true) is called on every surface creation. The thread is started only if it is
     * not already alive.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        thread.setRunning(true);

        if (!thread.isAlive()) {

            thread.start();
        }

    }

    /**
     * Size changes are ignored. Every size in use stays as computed from the constructor's
     * arguments.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Nothing happens when the surface is destroyed. The timers are cancelled only from
     * onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Timer.cancel lets a task already running finish and prevents any further runs. A cancelled
     * Timer cannot be scheduled again, so reattaching this panel does not restart the timers.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }
}
