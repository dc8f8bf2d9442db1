/*
 * Runs one level of a shooting game on a SurfaceView. The constructor decodes every sprite, scales
 * it to a fraction of the screen size and builds the player ship from game.ship. It then schedules
 * five java.util.Timer tasks: one spawns enemy waves, one makes enemies fire, one drives the
 * shield blink and boss bursts, one runs the boss volleys and power-up countdowns, and one
 * alternates the change flags and fires the player's guns. Update(dt) moves everything and settles
 * every hit, pickup and collision, and Draw(canvas) paints the frame back to front; both lock the
 * panel, as every timer task does, so the shared lists and counters change on one thread at a
 * time. Results such as damage, kills, pickups and sounds leave the panel as Message objects sent
 * to game.handler, known here only by their what numbers.
 */
package ark.games.test.myapplication2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
 * Holds the whole level's state in package-visible and public fields that the timer tasks, Update,
 * Draw and the touch handler all read and write. It registers itself as its own SurfaceHolder
 * callback, so surface creation is what starts the game thread.
 */
public class GamePanel32 extends SurfaceView implements SurfaceHolder.Callback {

    public BarrierManager BM;
    /**
     * While true, every timer task skips its work, touch input is ignored and no delayed
     * boss-death message is posted; Update and Draw do not look at it. It starts false and nothing
     * in this class sets it, so pausing means writing this public field.
     */
    public boolean Pause_game;
    public Boss3 boss;
    public Bullet bullet;
    /**
     * coin, enemy, enemy2 and enemy3 only hold the object most recently created by the coin-drop
     * or wave-spawn code before it is added to its list; Update and Draw walk the lists, not these
     * fields.
     */
    public Coin32 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * In Update these take each boss's or enemy's projectile list in turn while it is scanned; the
     * flag timer declares locals of the same names, so it never touches these fields.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    int screh;
    int screw;
    /**
     * Tick counter of the 100 ms shield timer that times the boss's short bursts: it counts up
     * from 1, is reset to 0 when it reaches 20, and the boss fires only while it is 5 or less.
     */
    int dbcd = 0;
    /**
     * 1 while game.count2 is being counted down, 0 once it reaches 0; the boss timer writes it
     * once a second and the flag timer reads it to fire the player's guns on every 100 ms tick
     * instead of every third, fourth or fifth.
     */
    int bss = 0;
    /**
     * Starts true and turns false on the eighth wave trigger. While false, enemies stop firing, no
     * coins drop or get drawn, and later wave triggers may send message 9.
     */
    boolean draw = true;
    /**
     * Filled in Draw when a dead enemy rolls a drop, moved and tested in Update, and pruned there
     * once a coin's death flag is set.
     */
    ArrayList<Coin32> coins = new ArrayList<>();
    /**
     * Enemies by type. Nothing in this class removes entries: a killed enemy stays in its list
     * with death set and is parked at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Every entry is shot from by both boss timers, updated, drawn and hit-tested in Update; a
     * killed boss stays in the list but is parked at (30000, 30000).
     */
    ArrayList<Boss3> bosss = new ArrayList<>();
    /**
     * Incremented by the wave task only on a tick where a wave trigger fires and num is a multiple
     * of 3.
     */
    int num1 = 0;
    /**
     * Seconds counted by the boss timer while unpaused; whether it divides by 3, 4, 5 or 6 picks
     * the boss's volley for that second.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Latched from 0 to 1 on the first wave trigger after draw went false with game.lose at 0;
     * while it is 1, each such trigger sends message 9.
     */
    int num2 = 0;
    /**
     * Flag-timer tick count: its parity sets the change flags and its remainder by 3, 4 or 5 times
     * the player's shots.
     */
    int abc = 0;
    /**
     * Shield-timer tick count used only for the blink timing of the shields' change flags.
     */
    int abc1 = 0;
    /**
     * Number of wave triggers handled so far: triggers 1 to 7 each spawn a layout and the eighth
     * and later set draw to false.
     */
    int waves = 0;
    /**
     * Extra gate on the wave trigger, which fires only while this is 0; the boss timer lowers it
     * by 1 per second whenever it is positive.
     */
    int laps = 0;
    boolean bo = false;
    /**
     * 0 until the first wave trigger rolls ran4, then 1, so the random starting layout is chosen
     * once per panel.
     */
    int ad = 0;
    /**
     * Layout selector: rolled once in 1 to 7 and incremented after each wave, so ran4 % 7 walks
     * through all seven spawn layouts in order from a random start.
     */
    int ran4 = 0;
    /**
     * Latest coin-drop rolls for Enemy1_11 and Enemy2_11 kills; each is used only right after it
     * is rolled in Draw.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * Explosion frame lists handed to objects through setBoomanimation: animation goes to the
     * ship, animation1 to every projectile, animation2 to every spawned enemy and animation4 to
     * every bomb.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    /**
     * Most sprites come in pairs of fields: one holds the bitmap decoded from resources and the
     * other a copy scaled to a fraction of the screen. The constructor recycles and nulls the
     * decoded ones, so after construction only the scaled fields may be drawn.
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
    /**
     * Finger position the next drag step is measured from; set on ACTION_DOWN and moved to the
     * finger after each horizontal or vertical step.
     */
    int X = 0;
    int Y = 0;
    /**
     * Unpaused seconds counted by the wave task; from 6 on, that task writes false to ship.start
     * every second.
     */
    int num = 0;
    boolean ab = true;
    /**
     * Set to 1 when any boss's hpe falls to 0 or below; the boss timer then sends no further sound
     * messages for its volleys.
     */
    int abdcr = 0;
    /**
     * Surface size passed in by the caller; almost every sprite size, spawn point, bound and shot
     * offset in this class is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    Bitmap abd01;
    Bitmap abde01;
    Bitmap ad101;
    Bitmap ade01;
    Bitmap boss11;
    Bitmap boss21;
    Bitmap boss111;
    Bitmap boss211;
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
    Bitmap abda7;
    Bitmap abdea7;
    Bitmap ada7;
    Bitmap adea7;
    Bitmap abda8;
    Bitmap abdea8;
    Bitmap ada8;
    Bitmap adea8;
    Bitmap abda9;
    Bitmap abdea9;
    Bitmap ada9;
    Bitmap adea9;
    Bitmap abda10;
    Bitmap abdea10;
    Bitmap ada10;
    Bitmap adea10;
    Bitmap abda11;
    Bitmap abdea11;
    Bitmap ada11;
    Bitmap adea11;
    Bitmap abda12;
    Bitmap abdea12;
    Bitmap ada12;
    Bitmap adea12;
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
    /**
     * Shared game state: the timer tasks and Update read and write its public counters and health,
     * and every event leaves through its handler.
     */
    public Game32 game;
    /**
     * Built in the constructor around this panel's holder and started from surfaceCreated.
     */
    public volatile MainThread32 thread;
    /**
     * Built from the screen-sized space bitmap; Update moves it only while the ship is alive.
     */
    public Background32 background;
    public Ship ship;
    /**
     * Taken from the ship in the constructor; Update walks and removes from these fields, while
     * Draw asks the ship for its lists afresh each frame.
     */
    ArrayList projectiles;
    ArrayList bombs;
    public float ShipSpeed;
    /**
     * One background thread per timer; all five start in the constructor and are cancelled in
     * onDetachedFromWindow.
     */
    private Timer waveTimer;
    private Timer enemyShotTimer;
    private Timer flagTimer;
    private Timer bossTimer;
    private Timer shieldTimer;

    /**
     * Builds every bitmap, the ship and the game thread, then schedules the five timers with no
     * initial delay, so spawning and countdowns start at construction, before the surface exists.
     * Both size arguments must be large enough that every divided size is at least 1, down to
     * Screenwidth / 40 and Screenhight / 32, because createScaledBitmap rejects a zero width or
     * height; that means a width of at least 40 and a height of at least 32.
     */
    public GamePanel32(Context context, final Game32 game, int Screenwidth1, int Screenhight1) {
        super(context);

        // Stored first because every createScaledBitmap call below takes its size from these two
        // fields.
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        // shield
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // A quarter of the width by 3/16 of the height: 270 × 360 on a 1080 × 1920 screen. The
        // multiply happens before the integer divide, so 1080 * 3 / 12 gives exactly 270.
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);

        // boss
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        // A third of the width by a quarter of the height, 360 × 480 on 1080 × 1920.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 3, Screenhight / 4, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth / 3, Screenhight / 4, true);

        // background and enemies
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Each enemy look is a pair of equal-sized bitmaps, an abda-style source scaled into abdea
        // and an ada-style source scaled into adea, and both of a pair go to one enemy
        // constructor. Sizes differ per look, from a seventh of each dimension up to a quarter of
        // the width by an eighth of the height.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 5, Screenhight / 10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 5, Screenhight / 10, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 6, Screenhight / 9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 6, Screenhight / 9, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 5, Screenhight / 10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 5, Screenhight / 10, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth / 5, Screenhight / 10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth / 5, Screenhight / 10, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 4, Screenhight / 8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 4, Screenhight / 8, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth / 5, Screenhight / 10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth / 5, Screenhight / 10, true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth / 5, Screenhight / 10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth / 5, Screenhight / 10, true);
        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth / 4, Screenhight / 8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth / 4, Screenhight / 8, true);
        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth / 6, Screenhight / 6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth / 6, Screenhight / 6, true);
        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth / 7, Screenhight / 7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth / 7, Screenhight / 7, true);
        // This pair decodes the same two drawables as the boss sprites above, ship07 and ship08,
        // but scales them smaller, a sixth of the width by an eighth of the height.
        abda12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth / 6, Screenhight / 8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth / 6, Screenhight / 8, true);

        //shots
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Shot sprites, again in pairs that are passed together to shoot. On 1080 × 1920 the testo
        // and yellow shots come out 36 × 80 and the star shots 45 × 80.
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
        // Of the remaining shot sprites, bu112 to bu119 are what the flag timer passes to
        // ship.shoot for the player's guns.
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

        // items
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // A 40th of the width by a 32nd of the height, 27 × 60 on 1080 × 1920; every Coin32
        // created in Draw is given this one bitmap.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);

        // Registers surfaceCreated, surfaceChanged and surfaceDestroyed below; the game thread is
        // started only from surfaceCreated.
        getHolder().addCallback(this);

        // Inside the timer tasks, game resolves to the final constructor parameter rather than
        // this field; both name the same object.
        this.game = game;

        // Gets the holder and this panel but stays idle until surfaceCreated starts it.
        thread = new MainThread32(getHolder(), this);

        // Receives the screen-sized background and the raw width argument.
        background = new Background32(abcde, Screenwidth1, this);

        // player ship, chosen by game.ship
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            // ship.b records which of the three ships was built; the flag timer compares it to
            // choose the gun pattern and firing rate.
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

        // Fetched once and kept in fields for Update. The field shields loses its initial empty
        // list here and holds the ship's list from now on.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // explosions
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        // Four same-sized frames per effect: explosion frames at an eighth of the width by a
        // fourteenth of the height, blue frames at a twelfth by an eighteenth, and boom frames at
        // an eighth by a fourteenth.
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);

        // Large copies of the boom frames, a third of the width by a sixth of the height. They are
        // scaled from b12 to b42 before those sources are recycled below, and that order matters:
        // a recycled bitmap can no longer be scaled.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth / 3, Screenhight / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth / 3, Screenhight / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth / 3, Screenhight / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth / 3, Screenhight / 6, true);

        // Bomb-sized blue frames at 7/10 of the width by a third of the height, 756 × 640 on 1080
        // × 1920, scaled from b11 to b41 while those sources are still alive.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);

        // Sixteen entries: each of the four large blue frames is added four times in a row, unlike
        // the four-entry lists below.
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
        // animation, animation1, animation2 and animation3 each hold their four frames once, in
        // order.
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

        // The ship's sources are freed only after Ship was built with the scaled pair.
        if (shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }

        // b11 to b41 and b12 to b42 were each read twice above, once for the small frames and once
        // for the large ones, so they are freed last.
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

        // The ship gets its explosion frames once here; projectiles and bombs get theirs again on
        // every Update pass.
        ship.setBoomanimation(animation);

        setFocusable(true);

        // A quarter of the width as a float: 270.0 on a 1080-pixel screen. The cast before the
        // division keeps the fraction, so a 1081-pixel width gives 270.25.
        ShipSpeed = (float) Screenwidth / 4;
        // Writes the same values that were stored at the top of the constructor.
        this.Screenwidth = Screenwidth1;
        this.Screenhight = Screenhight1;

        // Each java.util.Timer runs its tasks on its own background thread. The five tasks below
        // share the same lists and counters with Update and Draw, so each holds the panel's lock.
        waveTimer = new Timer();
        enemyShotTimer = new Timer();
        flagTimer = new Timer();
        bossTimer = new Timer();
        shieldTimer = new Timer();

        // Pause_game still holds its default false here, so the wave task is always scheduled;
        // pausing works through the checks inside the task.
        if (Pause_game == false) {

            // spawns a new wave once the previous one is cleared
            waveTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    synchronized (GamePanel32.this) {

                    // Counts unpaused seconds; the count feeds the num % 3 gate on num1 and the
                    // num >= 6 check at the end of this task.
                    if (Pause_game == false) {
                        num++;
                    }

                    // A wave is due only when game.foes is exactly 6, game.call is 1 and laps is
                    // 0, while unpaused. Both game counters are reset to 0 here, so the next wave
                    // waits until they reach those values again. Each spawn layout below adds
                    // exactly six enemies. waves counts the triggers: the first seven spawn a
                    // layout and the eighth turns drawing off.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && Pause_game == false) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        if (waves < 8) {

                            // Rolled only on the first trigger: nextInt(7) + 1 gives 1 to 7. After
                            // that ran4 only grows by one per wave, so the layouts run in a fixed
                            // cycle from this random start; a start of 5 gives layouts 5, 6, 0, 1,
                            // 2, 3, 4 over the seven waves.
                            if (ad == 0) {
                                Random r = new Random();
                                int min = 1;
                                ran4 = r.nextInt(7) + min;
                                ad = 1;
                            }

                            if (waves > 1) {
                            }

                            // Layout 1: two Enemy3_11, one Enemy2_11 and three Enemy1_11. In every
                            // layout, Enemy3_11 gets hpe 210 and power 48, Enemy2_11 gets 140 and
                            // 50, and Enemy1_11 gets 140 and 48. Start x values such as
                            // Screenwidth * 5 / 4 (1350 on a 1080 screen) and -Screenwidth / 4
                            // (-270) lie beyond the right and left edges, and Enemy2_11 starts at
                            // -Screenhight / 10, above the top. The trailing integer arguments go
                            // to the constructors unchanged.
                            if (ran4 % 7 == 1) {

                                Log.d("count: ", "6" + waves);

                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                // Every spawned enemy gets animation2 as its explosion frames
                                // before it joins its list.
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                // Extra offsets in sevenths of the width stagger enemies entering
                                // from the same side: 1350 + 154 gives 1504 on a 1080 screen.
                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                // This call passes one integer fewer than most, so it uses another
                                // Enemy1_11 constructor overload; the same holds for the other
                                // six-argument calls below.
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                            } else if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);

                                // Layout 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                // Starts further out on the left: -270 - 308 gives -578 on a 1080
                                // screen.
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                            } else if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);

                                // Layout 3: two of each enemy type, the two Enemy2_11 dropping in
                                // from above.
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                            } else if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);

                                // Layout 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11,
                                // entering from both sides.
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                            } else if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);

                                // Layout 5: four Enemy1_11, one Enemy2_11 and one Enemy3_11.
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                // The y offset adds a ninth of the height: 960 + 213 gives 1173 on
                                // a 1920-pixel screen.
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea12, adea12, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                            } else if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);

                                // Layout 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                            } else if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);

                                // Layout 0, reached when ran4 is a multiple of 7: three Enemy1_11,
                                // one Enemy3_11 and two Enemy2_11, the second Enemy2_11 entering
                                // from the top-left instead of the top-right.
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea11, adea11, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                            }

                            // Without this step every wave would repeat the same layout; 7 % 7
                            // wraps to layout 0.
                            ran4 = ran4 + 1;

                        } else {
                            // Runs on the eighth and every later trigger.
                            draw = false;
                        }

                        if (num % 3 == 0 && Pause_game == false) {
                            num1++;
                        }

                        // Because the check below runs in the same pass, message 9 is sent on the
                        // very trigger that latches num2 and on every later trigger that meets the
                        // same conditions.
                        if (draw == false && Pause_game == false && game.lose == 0 && num2 == 0) {
                            num2 = 1;
                        }

                        if (draw == false && Pause_game == false && game.lose == 0 && num2 == 1) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }

                    // This sits outside the trigger block, so from the sixth unpaused second on it
                    // writes false to ship.start once a second.
                    if (num >= 6 && Pause_game == false) {
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }

        // enemies fire a random pattern while on screen
        enemyShotTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (GamePanel32.this) {

                if (Pause_game == false) {

                    // On each 2-second tick every Enemy3_11 rolls its own pattern: nextInt(5) + 1
                    // gives 1 to 5. A roll of 1, 4 or 5, three chances in five, fires a three-shot
                    // spread, while 2 and 3 each fire eight shots with different integer
                    // arguments. An enemy fires only while draw is true and it is alive, with x
                    // and y strictly inside the screen, so ships still coming in from off-screen
                    // spawn points hold fire.
                    for (int i = 0; i < enemys3.size(); i++) {

                        Random r = new Random();
                        int min = 1;
                        int ran = r.nextInt(5) + min;

                        if (i < enemys3.size() && enemys3.get(i) != null) {
                            if (draw && (ran == 1 || ran == 4 || ran == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                // The first shot uses the default arguments; the other two pass
                                // offsets of Screenhight / 60, 32 on a 1920-pixel screen, with the
                                // first offset's sign mirrored.
                                enemys3.get(i).shoot(bu0011, bu011);
                                enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                                enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                                // Sound message 18 goes out only while game.sound is 0, and once
                                // per volley rather than once per shot.
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                // The two bitmaps swap places on alternate calls, so neighbouring
                                // shots of one volley use opposite frames first.
                                enemys3.get(i).shoot(bu021, bu0021, 1);
                                enemys3.get(i).shoot(bu0021, bu021, 2);
                                enemys3.get(i).shoot(bu021, bu0021, 7);
                                enemys3.get(i).shoot(bu0021, bu021, 8);
                                enemys3.get(i).shoot(bu021, bu0021, 13);
                                enemys3.get(i).shoot(bu0021, bu021, 14);
                                enemys3.get(i).shoot(bu021, bu0021, 15);
                                enemys3.get(i).shoot(bu0021, bu021, 16);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bu031, bu0031, 3);
                                enemys3.get(i).shoot(bu0031, bu031, 4);
                                enemys3.get(i).shoot(bu031, bu0031, 5);
                                enemys3.get(i).shoot(bu0031, bu031, 6);
                                enemys3.get(i).shoot(bu031, bu0031, 9);
                                enemys3.get(i).shoot(bu0031, bu031, 10);
                                enemys3.get(i).shoot(bu031, bu0031, 11);
                                enemys3.get(i).shoot(bu0031, bu031, 12);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }

                    // Enemy2_11 uses the same 1-to-5 roll: rolls 1, 4 and 5 fire a wider
                    // three-shot spread with offsets of Screenhight / 30 (64 on 1920), and rolls 2
                    // and 3 each fire three shots with integer pattern arguments.
                    for (int i = 0; i < enemys2.size(); i++) {

                        Random r = new Random();
                        int min = 1;
                        int ran = r.nextInt(5) + min;

                        if (i < enemys2.size() && enemys2.get(i) != null) {
                            if (draw && (ran == 1 || ran == 4 || ran == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu061, bu0061);
                                enemys2.get(i).shoot(bu0061, bu061, -Screenhight / 30, -Screenhight / 30);
                                enemys2.get(i).shoot(bu0061, bu061, Screenhight / 30, -Screenhight / 30);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu051, bu0051, 15);
                                enemys2.get(i).shoot(bu051, bu0051, 16);
                                enemys2.get(i).shoot(bu051, bu0051, 17);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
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

                    // Enemy1_11 rolls only 1 to 3, and its volley also depends on its ad field. A
                    // roll of 1 always fires a single shot. With ad at 0, rolls 2 and 3 fire
                    // three-shot spreads with offsets of Screenhight / 60 and Screenhight / 50, 32
                    // and 38 on 1920.
                    for (int i = 0; i < enemys.size(); i++) {

                        Random r = new Random();
                        int min = 1;
                        int ran = r.nextInt(3) + min;

                        if (i < enemys.size() && enemys.get(i) != null) {
                            if (draw && ran == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                enemys.get(i).shoot(bu0011, bu011);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (draw && ran == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu0021, bu021);
                                enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // Only ad exactly 1 reaches this nine-shot volley on a roll of 2; the
                            // ad > 1 case below takes a roll of 2 for larger values instead.
                            if (draw && ran == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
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

                            // Any positive ad turns a roll of 3 into these three shots with
                            // pattern arguments 17, 22 and 23.
                            if (draw && ran == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                enemys.get(i).shoot(bu011, bu0011, 17);
                                enemys.get(i).shoot(bu011, bu0011, 22);
                                enemys.get(i).shoot(bu011, bu0011, 23);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // With ad above 1, a roll of 2 fires three shots instead of the nine
                            // that ad 1 gets.
                            if (draw && ran == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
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
        }, 0, 2000);

        // shield blink pattern and the boss's short bursts
        shieldTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (GamePanel32.this) {

                if (Pause_game == false) {
                    // Both counters advance every 100 ms while unpaused.
                    abc1++;
                    dbcd++;

                    // With game.count1 at 3, every third tick clears change and every sixth sets
                    // it. Tick 6 is a multiple of both and runs the clear first, so it ends true.
                    // Ticks 3, 6, 9 and 12 leave false, true, false, true, a flip every 300 ms.
                    if (game.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }

                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // With game.count1 at 2, even ticks set change and multiples of 4 then clear
                    // it: ticks 2, 4, 6 and 8 give true, false, true, false, a flip every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0 && !shields.get(i).change) {
                                shields.get(i).change = true;
                            }
                        }

                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0 && shields.get(i).change) {
                                shields.get(i).change = false;
                            }
                        }
                    }

                    // With game.count1 at 1, abc1 % 1 is always 0, so every tick clears change and
                    // even ticks set it again: false on odd ticks and true on even ones, a flip
                    // every 100 ms. The boss timer lowers count1 by one per second, so the blink
                    // speeds up from 300 to 200 to 100 ms as the count runs out.
                    if (game.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }

                        if (abc1 % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // dbcd runs from 1 to 20 and then back to 0, so in each 20-tick, 2-second
                    // cycle the boss fires on the first five ticks: five shots 100 ms apart, then
                    // 1.5 seconds of quiet.
                    if (dbcd <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(bu0011, bu011, 2.0F, 2.0F);
                        }
                    }

                    if (dbcd >= 20) {
                        dbcd = 0;
                    }
                }
                }
            }
        }, 0, 100);

        // boss attack cycle and power-up countdowns
        bossTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (GamePanel32.this) {

                if (Pause_game == false) {

                    // Counting laps down here is what lets the wave trigger, which waits for laps
                    // to be 0, fire again.
                    if (laps > 0) {
                        laps--;
                    }

                    numb++;

                    for (int i = 0; i < bosss.size(); i++) {

                        // The first test holds whenever numb is not divisible by 3, 4, 5 or 6,
                        // because numb % 1 is always 0. The four tests never overlap and together
                        // cover every value, so each boss fires exactly one volley per second.
                        // numb 1, 2, 7 and 11 give this single shot; 3, 4, 8 and 9 the eight-shot
                        // volley; 5, 10 and 25 the four-argument shot; multiples of 6 the last
                        // volley. numb 20, divisible by both 4 and 5, goes to the third.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                            bosss.get(i).shoot(bu0061, bu061, 2);
                            // Once abdcr is set by a boss kill, these volleys make no sound
                            // messages.
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }

                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu031, bu0031, 2, 1);
                            bosss.get(i).shoot(bu0031, bu031, 2, 2);
                            bosss.get(i).shoot(bu031, bu0031, 2, 7);
                            bosss.get(i).shoot(bu0031, bu031, 2, 8);
                            bosss.get(i).shoot(bu031, bu0031, 2, 13);
                            bosss.get(i).shoot(bu0031, bu031, 2, 14);
                            bosss.get(i).shoot(bu031, bu0031, 2, 15);
                            bosss.get(i).shoot(bu0031, bu031, 2, 16);
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }

                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }

                        if (numb % 6 == 0) {
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2, 4);
                            bosss.get(i).shoot(bu021, bu0021, 2, 5);
                            bosss.get(i).shoot(bu0021, bu021, 2, 6);
                            bosss.get(i).shoot(bu021, bu0021, 2, 9);
                            bosss.get(i).shoot(bu0021, bu021, 2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2, 11);
                            bosss.get(i).shoot(bu0021, bu021, 2, 12);
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }

                // The power-up counters tick down once a second apart from the boss, and each
                // decrement is followed by its own message: 11, 13 or 17.
                if (Pause_game == false) {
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
                    // With count2 at 3, the next three seconds leave 2, 1 and 0 and each sets bss
                    // to 1. On the tick that reaches 0 the check below returns bss to 0 at once,
                    // so fast fire lasts from the first decrement to that tick, about two seconds.
                    if (game.count2 > 0) {
                        game.count2--;
                        bss = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }

                    if (game.count2 == 0) {
                        bss = 0;
                    }
                }
                }
            }
        }, 0, 1000);

        // toggles sprite frames and fires the player's guns
        flagTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (GamePanel32.this) {
                // Skips while paused or once the ship is dead, so both the flag changes and the
                // player's shots stop.
                if (Pause_game == false && ship.death == false) {

                    abc++;

                    // abc % 1 is always 0, so this block runs on every tick. It clears change on
                    // the ship, on every live enemy and boss, and on every enemy and boss
                    // projectile, and on even ticks the block below sets them all again. The
                    // result is false on odd ticks and true on even ones, a flip every 100 ms.
                    if (abc % 1 == 0) {

                        ship.change = false;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && enemys.get(j).death == false) {
                                enemys.get(j).change = false;
                            }
                        }

                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                // The local list shadows the field of the same name. Each cast to
                                // BulletE or BulletEE must match what that list holds: a
                                // ClassCastException here is uncaught inside the TimerTask and
                                // ends this Timer for good.
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == true) {
                                            p.change = false;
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
                                        if (pe != null && pe.change == true) {
                                            pe.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null && peeee.change == true) {
                                            peeee.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        // Bosses keep two projectile lists: getProjectilesE holds BulletEE and
                        // getProjectiles holds BulletE, and both are toggled.
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null && peee.change == true) {
                                            peee.change = false;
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
                                        if (pee != null && pee.change == true) {
                                            pee.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        // Dead bosses and enemies are skipped, so they keep whatever change value
                        // they had when they died.
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && bosss.get(j).death == false) {
                                bosss.get(j).change = false;
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && enemys2.get(j).death == false) {
                                enemys2.get(j).change = false;
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && enemys3.get(j).death == false) {
                                enemys3.get(j).change = false;
                            }
                        }
                    }

                    if (abc % 2 == 0) {

                        ship.change = true;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && enemys.get(j).death == false) {
                                enemys.get(j).change = true;
                            }
                        }

                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == false) {
                                            p.change = true;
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
                                        if (peee != null && peee.change == false) {
                                            peee.change = true;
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
                                        if (pee != null && pee.change == false) {
                                            pee.change = true;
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
                                        if (pe != null && pe.change == false) {
                                            pe.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null && peeee.change == false) {
                                            peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && bosss.get(j).death == false) {
                                bosss.get(j).change = true;
                            }
                        }

                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && enemys2.get(j).death == false) {
                                enemys2.get(j).change = true;
                            }
                        }

                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && enemys3.get(j).death == false) {
                                enemys3.get(j).change = true;
                            }
                        }
                    }

                    // Player fire: ship 0 shoots three bullets every third tick (300 ms), ship 2
                    // fires seven every fourth tick (400 ms) and ship 1 fires five every fifth
                    // tick (500 ms). While bss is 1, each of them fires every tick instead, so
                    // ship 1 goes from 2 volleys a second to 10. The integer argument to shoot is
                    // passed through as given.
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
     * Moves the ship by the distance the finger is dragged, not to the finger itself, and always
     * returns true, so every touch event is consumed. Input counts only while unpaused and while
     * the ship lies strictly inside a margin of a twentieth of the screen on each side, 54 px
     * across and 96 px down on 1080 × 1920.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Pause_game == false && ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
            // A new touch only records where the finger is; the ship does not jump to it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // Horizontal step: the change from X is applied only if the result stays inside
                // the margin, and X then moves to the finger even when the ship did not. On a
                // 1080-wide screen, ship.x 1000 and a drag of +40 would reach 1040, past 1026, so
                // the ship stays put and the next change is measured from the new finger position.
                // ab is set false and straight back to true, so the vertical step below always
                // still runs.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && ab == true) {
                    ab = false;

                    if (((int) event.getX() - X) > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                        ship.x += (int) event.getX() - X;
                    }

                    if (((int) event.getX() - X) < 0 && ((ship.x - Math.abs((int) event.getX() - X)) > Screenwidth / 20)) {
                        ship.x -= Math.abs((int) event.getX() - X);
                    }

                    if (ab == false) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }

                // Same rule for y with the height margin; the two axes are handled independently
                // within one move event.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && ab == true) {
                    ab = false;

                    if (((int) event.getY() - Y) > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                        ship.y += (int) event.getY() - Y;
                    }

                    if (((int) event.getY() - Y) < 0 && ((ship.y - Math.abs((int) event.getY() - Y)) > Screenhight / 20)) {
                        ship.y -= Math.abs((int) event.getY() - Y);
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

        return true;
    }

    /**
     * Paints one frame while holding the panel's lock, so no timer task or Update can change the
     * lists during the frame; a null canvas draws nothing. Objects are painted back to front:
     * coins, player bullets, bombs, enemy and boss shots, the ship, the enemies, the bosses, and
     * the shields on top. Coin drops for newly dead enemies are also created here, so they happen
     * only while frames are drawn and draw is true.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            // Fills the canvas with a single color before the background is painted over it.
            canvas.drawColor(-16777216);
            background.draw(canvas);

            if (draw) {
                // killed enemies may drop coins
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take marks an enemy whose drop has been rolled, so each death rolls once.
                    // nextInt(7) gives 0 to 6: 3 drops three coins, 2 drops two, 1 drops one, and
                    // 0, 4, 5 and 6 drop none, each outcome with odds of 1 in 7.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min = 0;
                        ran5 = rc.nextInt(7) + min;

                        if (ran5 == 3) {
                            // The offsets are fractions of the width even along y: on a 1080
                            // screen Screenwidth / 14 is 77 pixels and Screenwidth / 140 is 7.
                            coin = new Coin32(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin32(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                            coin = new Coin32(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 2) {
                            // On a 1080 screen, Screenwidth / 28 is 38, Screenwidth / 280 is 3 and
                            // Screenwidth / 6 is 180 pixels.
                            coin = new Coin32(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin32(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 1) {
                            coin = new Coin32(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }

                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e1 = enemys2.get(i);
                    // Enemy2_11 rolls 0 to 3 and drops three coins only on 1, a 1 in 4 chance;
                    // Enemy3_11 and bosses get no drop here.
                    if (e1 != null && e1.death && e1.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc1 = new Random();
                        int min = 0;
                        ran6 = rc1.nextInt(4) + min;

                        if (ran6 == 1) {
                            coin = new Coin32(bu41, e1.xx, e1.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin32(bu41, e1.xx + Screenwidth / 14, e1.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                            coin = new Coin32(bu41, e1.xx - Screenwidth / 140, e1.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }
                        e1.take = 1;
                    }
                }

                // Coins are drawn only while draw is true, though Update keeps moving and testing
                // them either way.
                for (int i = 0; i < coins.size(); i++) {
                    Coin32 c = coins.get(i);
                    if (c != null) {
                        c.draw(canvas);
                    }
                }
            }

            // Asks the ship for its lists again instead of using the fields kept from the
            // constructor.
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

            // Each enemy's own projectile list is drawn; Enemy1_11 and Enemy3_11 lists hold
            // BulletE and Enemy2_11 lists hold BulletEE.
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
                    BulletEE pe1 = (BulletEE) projectileseEE.get(j);
                    if (pe1 != null) {
                        pe1.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe2 = (BulletE) projectileseEEE.get(j);
                    if (pe2 != null) {
                        pe2.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be2 = (BulletE) projectileseBEEE.get(j);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }

            // Drawn after every shot, so it covers them, and before the enemies, which cover it.
            ship.Draw(canvas);

            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Draw(canvas);
                }
            }

            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e2.Draw(canvas);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss3 b = bosss.get(i);
                b.Draw(canvas);
            }

            // This local shields comes straight from the ship and shadows the field; shields are
            // drawn last, over everything else.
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
     * Advances the level by dt and settles every collision while holding the panel's lock.
     * ship.Update always runs, but everything else freezes once ship.death is true. The order is:
     * move the background, enemies, shields and bosses; take the ship's points; settle boss shots,
     * then Enemy3_11, Enemy2_11 and Enemy1_11 shots; then bombs, player bullets and coins; and
     * finally body contact.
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
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Update(dt);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null) {
                    e2.Update(dt);
                }
            }
            // Each shield is updated and, while game.count1 is 0, removed as it is visited.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e3 = bosss.get(i);
                e3.Update(dt);
            }

            // The ship's first four points are copied once, and this one snapshot is used for
            // every hit test against the ship below.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is reloaded from game.health on every pass, and each hit below subtracts
            // from both, so the two stay equal.
            ship.hp = game.health;

            // boss projectiles against shields and the ship
            for (int j = 0; j < bosss.size(); j++) {
                // A projectile is kept while its death field is true and is removed once it is
                // false; the same rule holds for every projectile, bomb and bullet list below,
                // while coins use the opposite sense.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // The explosion frames are handed to the shot again on every pass.
                        be1.setBoomanimation(animation1);
                        if (be1.death) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // A shield contact sets up on the shot but deals no damage,
                                    // and it does not stop the ship test just below from running
                                    // in the same pass.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Shots from getProjectilesE deal the boss's full power minus
                                // game.df, never less than 0.5: a power of 40 with df 10 gives 30,
                                // while df 45 gives the 0.5 floor. Damage lands only while
                                // game.count1 is 0, but the death check below runs on every hit.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5F) {
                                    damage = 0.5F;
                                }
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Checked on every hit, so message 1 can be sent more than once if
                                // more shots land after hp reaches 0.
                                if (ship.hp <= 0.0F) {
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

                // These BulletE shots are tested against shields even while not live, and they
                // deal half the boss's power minus game.df.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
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
                                // Half power: a power of 40 with df 10 gives 10.
                                float damage = bosss.get(j).power / 2.0F - game.df;
                                if (damage <= 0.5F) {
                                    damage = 0.5F;
                                }
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp <= 0.0F) {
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
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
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
                                    // Enemy3_11 power is 48, so each hit deals 24 minus game.df:
                                    // df 4 gives 20, and df 30 gives the 0.5 floor.
                                    float damage = enemys3.get(j).power / 2.0F - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0.0F) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // The spent shot's bitmap reference is cleared before the shot
                                // leaves the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }

            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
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
                                    // Enemy2_11 power is 50, so each hit deals 25 minus game.df,
                                    // never less than 0.5.
                                    float damage = enemys2.get(j).power / 2.0F - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0.0F) {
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
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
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
                                    // Enemy1_11 power is 48, so each hit deals 24 minus game.df,
                                    // never less than 0.5.
                                    float damage = enemys.get(j).power / 2.0F - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0.0F) {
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

            // bombs damage everything on screen when they go off
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // Bombs get the 16-entry list of large blue frames, handed over again on every
                    // pass.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        // While a live bomb's up is true, every Update pass deals its damage again
                        // to each target inside the screen bounds, edges included: 300 to an
                        // Enemy3_11, 200 to the other enemies and 800 to a boss. Enemy hpe starts
                        // at 210 or 140, so one pass kills any enemy at full health. When
                        // game.sound is 0, message 21 is also sent on each such pass.
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    enemys3.get(j2).hpe -= 300.0F;
                                    if (enemys3.get(j2).hpe <= 0.0F) {
                                        enemys3.get(j2).death = true;
                                        // A dead target parked at (30000, 30000) falls outside
                                        // every on-screen test, so later bomb passes and the enemy
                                        // fire timer skip it.
                                        enemys3.get(j2).setX(30000);
                                        enemys3.get(j2).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j3 = 0; j3 < enemys2.size(); j3++) {
                                if (enemys2.get(j3) != null && enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {
                                    enemys2.get(j3).hpe -= 200.0F;
                                    if (enemys2.get(j3).hpe <= 0.0F) {
                                        enemys2.get(j3).death = true;
                                        enemys2.get(j3).setX(30000);
                                        enemys2.get(j3).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j4 = 0; j4 < enemys.size(); j4++) {
                                if (enemys.get(j4) != null && enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
                                    enemys.get(j4).hpe -= 200.0F;
                                    if (enemys.get(j4).hpe <= 0.0F) {
                                        enemys.get(j4).death = true;
                                        enemys.get(j4).setX(30000);
                                        enemys.get(j4).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j5 = 0; j5 < bosss.size(); j5++) {
                                if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                    // Message 14 is sent on every pass that damages a boss, not
                                    // only on a kill.
                                    bosss.get(j5).hpe -= 800.0F;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j5).hpe <= 0.0F) {
                                        bosss.get(j5).death = true;
                                        bosss.get(j5).setX(30000);
                                        bosss.get(j5).setY(30000);
                                        // A boss kill silences the boss timer's sounds through
                                        // abdcr and sends message 20. Unless the game is paused,
                                        // it also posts message 12 to game.handler after 3
                                        // seconds; postDelayed runs that Runnable on the view's UI
                                        // thread, outside the panel's lock.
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
                                            }, 3000L);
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

            // player bullets against the boss and enemies
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            // Every boss hit sends message 14, and only a kill runs the boss-death
                            // steps, the same ones the bomb code uses.
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0.0F) {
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
                                        }, 3000L);
                                    }
                                }
                            }
                        }
                        // Enemy kills send message 7 for Enemy3_11, 6 for Enemy2_11 and 8 for
                        // Enemy1_11, the same numbers the bomb code uses.
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(j).hpe -= game.power;
                                if (enemys3.get(j).hpe <= 0.0F) {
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
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe -= game.power;
                                if (enemys2.get(j).hpe <= 0.0F) {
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
                                enemys.get(j).hpe -= game.power;
                                if (enemys.get(j).hpe <= 0.0F) {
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

            // Coins work the opposite way from projectiles: they move while death is false. A
            // pickup sets death and sends message 0, and the coin leaves the list on the next pass
            // that visits it.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin32 e = coins.get(i);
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

            // ship ramming the boss and enemies
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                    ship.hp -= 5.0F;
                    game.health -= 5.0F;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    if (ship.hp <= 0.0F) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
            }

            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                // Enemy contact while game.count1 is 0 costs the ship 5 hp and the enemy
                // game.power. While count1 is nonzero the ship is unharmed, but the enemy still
                // loses game.power, once per pass in either case.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
                    ship.hp -= 5.0F;
                    game.health -= 5.0F;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys3.get(i).hpe -= game.power;
                    if (enemys3.get(i).hpe <= 0.0F) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0.0F) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {
                    enemys3.get(i).hpe -= game.power;
                    if (enemys3.get(i).hpe <= 0.0F) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                }
            }

            // Same contact rules for Enemy2_11, with kill message 6.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
                    ship.hp -= 5.0F;
                    game.health -= 5.0F;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe -= game.power;
                    if (enemys2.get(i).hpe <= 0.0F) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0.0F) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {
                    enemys2.get(i).hpe -= game.power;
                    if (enemys2.get(i).hpe <= 0.0F) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                }
            }

            // Same contact rules for Enemy1_11, with kill message 8.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
                    ship.hp -= 5.0F;
                    game.health -= 5.0F;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys.get(i).hpe -= game.power;
                    if (enemys.get(i).hpe <= 0.0F) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg = game.handler.obtainMessage();
                        msg.what = 8;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0.0F) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {
                    enemys.get(i).hpe -= game.power;
                    if (enemys.get(i).hpe <= 0.0F) {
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
     * Size changes are ignored; every size was fixed from the constructor's arguments.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    /**
     * Marks the thread as running, and starts it only if it is not alive yet, because calling
     * Thread.start on a thread that is already running throws IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    /**
     * Nothing happens here; the timers stop only in onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel drops their scheduled
     * runs and lets a task already running finish. The tasks are scheduled only in the
     * constructor, so attaching this panel again would not restart them.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveTimer.cancel();
        enemyShotTimer.cancel();
        flagTimer.cancel();
        bossTimer.cancel();
        shieldTimer.cancel();
    }
}
