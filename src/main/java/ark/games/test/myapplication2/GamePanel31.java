/*
 * Runs one stage of a scrolling shooter on a SurfaceView. The constructor scales every sprite to
 * fractions of the screen, builds the player ship chosen by game.ship, and starts five fixed-rate
 * Timer tasks. Those tasks spawn six-enemy waves, fire enemy, boss and ship volleys, blink shields
 * and count down game counters. Update moves objects, resolves bullet, bomb, coin and contact
 * hits, and reports each event to game.handler as a numbered Message. Draw paints the same lists
 * in layer order. The timer tasks, Update and Draw all lock this panel, so the shared lists and
 * counters change under one lock.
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

public class GamePanel31 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Loop thread, built in the constructor from this panel's holder and the panel itself, and
     * started from surfaceCreated. Marked volatile, so a thread reading the field sees the
     * assigned instance.
     */
    public volatile MainThread31 thread;
    public Background31 background;
    /**
     * Player ship, built in the constructor from one of three sprite pairs. The explosion frames
     * are attached and touch drags move it; Update copies game.health into its hp every pass.
     */
    public Ship ship;
    public Bullet bullet;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Not assigned or read anywhere in this class.
     */
    public BarrierManager BM;
    public Boss3 boss;
    /**
     * Raw lists. projectiles and bombs are taken from the ship once in the constructor and then
     * walked by Update. The E, EE, EEE, BEE and BEEE fields are reassigned in Update to the
     * enemy's or boss's current list before each inner loop, so between passes they hold only the
     * last list scanned.
     */
    ArrayList projectiles;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList bombs;
    /**
     * Set to a quarter of the screen width in the constructor, for example 270 when the width is
     * 1080; the touch code in this class moves the ship by finger delta and never reads it.
     */
    public float ShipSpeed;
    public Game31 game;
    int screw;
    int screh;
    /**
     * Tick counter of the 100 ms shield/boss task. Bosses fire while it is 1 to 5, and it returns
     * to 0 when it reaches 20. That gives one five-shot burst per 20 ticks, which is two seconds.
     */
    int dbcd = 0;
    /**
     * Set to 1 by the one-second task while game.count2 is above zero, and to 0 once it reaches
     * zero. While it is 1, the ship-fire task shoots on every 100 ms tick instead of every 3rd,
     * 4th or 5th tick.
     */
    int bss = 0;
    /**
     * True through the first six waves. The wave task sets it false when a seventh wave would
     * begin. That stops enemy fire, coin drops and coin drawing, and opens the branch that sends
     * message 9.
     */
    boolean draw = true;
    /**
     * Per-kind object lists that Update, Draw and the timer tasks all walk under the panel lock.
     * Dead enemies are never removed from them. A kill sets death and parks the enemy at (30000,
     * 30000), so the on-screen bounds checks in the fire and bomb code skip it from then on.
     */
    ArrayList<Coin31> coins = new ArrayList<>();
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Walked by every boss loop in this class, but nothing in this class adds to it, so those
     * loops run only for bosses added through the package-visible field.
     */
    ArrayList<Boss3> bosss = new ArrayList<>();
    public Coin31 coin;
    /**
     * num1 is raised only inside the wave gate when num is a multiple of 3. numb is the one-second
     * boss-pattern counter. num2 latches to 1 the first time the end-of-waves branch runs.
     */
    int num1 = 0;
    int numb = 0;
    int nump = 0;
    int num2 = 0;
    /**
     * abc counts 100 ms ship-fire ticks and sets the fire cadence and the change-flag flip. abc1
     * counts 100 ms shield ticks and sets the blink rate.
     */
    int abc = 0;
    int abc1 = 0;
    /**
     * waves counts accepted wave triggers; the first six spawn a pattern and the seventh ends
     * spawning. The one-second task counts laps down toward zero, and the wave gate opens only at
     * zero.
     */
    int waves = 0, laps = 0;
    /**
     * Read by every timer task, the touch handler and the boss-death callbacks. While it is true
     * the tasks keep being scheduled but skip their work; Update and Draw do not read it.
     */
    public boolean Pause_game;
    boolean bo = false;
    /**
     * ad becomes 1 once the first wave draws ran4, so the random starting pattern is chosen only
     * once. ran5 and ran6 hold the last coin-drop rolls for Enemy1_11 and Enemy2_11 kills.
     */
    int ad = 0;
    int ran4 = 0;
    int ran5 = 0;
    int ran6 = 0;

    /**
     * Frame lists handed to sprites through setBoomanimation. animation goes to the ship,
     * animation1 to every enemy and boss bullet each Update pass, animation2 to every spawned
     * enemy, and animation4 to bombs. animation3 holds the large boom frames.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    /**
     * Each sprite has a decoded source field and a scaled field. The constructor recycles and
     * nulls most sources right after scaling, so from then on only the scaled fields hold usable
     * bitmaps.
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
    Bitmap abd01, abde01, ad101, ade01;
    Bitmap boss11, boss21, boss111, boss211;
    Bitmap abdea4, abda4, ada4, adea4;
    Bitmap abdea5, abda5, ada5, adea5;
    Bitmap abdea6, abda6, ada6, adea6;
    Bitmap abdea7, abda7, ada7, adea7;
    Bitmap abdea8, abda8, ada8, adea8;
    Bitmap abdea9, abda9, ada9, adea9;
    Bitmap abdea10, abda10, ada10, adea10;
    Bitmap abdea11, abda11, ada11, adea11;
    Bitmap abdea12, abda12, ada12, adea12;
    Bitmap bu01, bu011, bu001, bu0011;
    Bitmap bu02, bu021, bu002, bu0021;
    Bitmap bu03, bu031, bu003, bu0031;
    Bitmap bu04, bu041, bu004, bu0041;
    Bitmap bu05, bu051, bu005, bu0051;
    Bitmap bu06, bu061, bu006, bu0061;
    Bitmap bu1, bu11, bu12, bu112, bu13, bu113, bu14, bu114, bu15, bu115, bu16, bu116, bu17, bu117, bu18, bu118, bu19, bu119, bu2, bu21, bu3, bu31, bu4, bu41;
    Bitmap lazer, lazer1, single, single1, split, split1;
    /**
     * X and Y hold the last finger position that onTouchEvent turned into a ship move. ab is set
     * false and back to true inside the same move branch.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    boolean ab = true;
    /**
     * Screen size passed to the constructor; every sprite size, spawn point, bounds check and
     * touch margin is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * 0 until any boss dies, then 1; while it is 1, the boss task sends none of its messages 18
     * and 19.
     */
    int abdcr = 0;
    /**
     * Five independent timers, one per task, so one task's period never delays another's. All five
     * are cancelled together in onDetachedFromWindow.
     */
    private Timer t, t1, t2, t3, t4;

    /**
     * Every size below is a fraction of the passed screen size. With 1080x1920, shields become
     * 270x360, bosses 360x480, most enemies 216x192, enemy bullets 36x80 and the coin 27x60. All
     * five timers are scheduled here with zero delay, before surfaceCreated starts the loop
     * thread.
     */
    public GamePanel31(Context context, Game31 game, int Screenwidth1, int Screenhight1) {

        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Integer math multiplies before dividing, so 1080 * 3 / 12 gives exactly 270; dividing
        // first would give 1080 / 12 * 3, the same here but not for widths that 12 does not
        // divide.
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        // Boss sprite pair at one third of the width and one quarter of the height, for example
        // 360x480 on a 1080x1920 screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 3, Screenhight / 4, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth / 3, Screenhight / 4, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // Background scaled to the full screen so Background31 can draw it edge to edge.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy sprites come in pairs of equal size: the abdea* image and the matching adea* image
        // are passed together to each enemy constructor. Sizes vary by pair, for example /5 by /10
        // gives 216x192 and /7 by /14 gives 154x137.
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
        abda12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth / 6, Screenhight / 8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth / 6, Screenhight / 8, true);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet pairs, each two images of one size; the fire tasks pass both images of a
        // pair to shoot, in either order.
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
        // Player bullet sprites. The side pieces (bu112/bu113, bu115/bu116, bu117/bu118) share a
        // size with their partner so mirrored shots line up.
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
        // Coin sprite, 1/40 by 1/32 of the screen; every Coin31 created in Draw uses it.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        // These three pairs are scaled but their sources are not recycled with the rest.
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);
        // Registers this panel for surface callbacks; without it surfaceCreated never runs and the
        // loop thread is never started.
        getHolder().addCallback(this);
        this.game = game;
        // Created here but started only in surfaceCreated, once the surface exists.
        thread = new MainThread31(getHolder(), this);
        background = new Background31(abcde, Screenwidth1, this);
        // Picks the ship's sprite pair from game.ship and stores the same index in ship.b, where
        // the ship-fire task reads it to choose a pattern. Every ship starts at half the width and
        // 9/10 of the height, which is (540, 1728) on a 1080x1920 screen.
        if (game.ship == 0) {  //宣告 Ship Object
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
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

        // ship is non-null here only when game.ship was 0, 1 or 2; any other value leaves it null,
        // and this call then throws NullPointerException.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Small explosion frames at 1/8 by 1/14 of the screen. The same boom and blue sources are
        // scaled again below, so none of them may be recycled before the large copies are made.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);   // Ship Boom 爆炸效果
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
        // Same boom images as b012..b042 at 1/3 by 1/6 of the screen (360x320 at 1080x1920); these
        // fill animation3.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth / 3, Screenhight / 6, true); //爆炸效果
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth / 3, Screenhight / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth / 3, Screenhight / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth / 3, Screenhight / 6, true);
        // Bomb frames at 7/10 of the width by 1/3 of the height (756x640 at 1080x1920), scaled
        // from the blue sources that also produce the bullet-burst frames.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true); //炸彈
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);
        // Each bomb frame is added four times in a row, giving 16 entries, so the bomb holds every
        // image for four frame steps.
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
        // Four-step explosion given to the ship through setBoomanimation.
        animation.add(b01);   //爆炸效果
        animation.add(b02);
        animation.add(b03);
        animation.add(b04);
        // Bullet burst frames; Update hands this list to every enemy and boss bullet on each pass.
        animation1.add(b011);  //子彈消失
        animation1.add(b021);
        animation1.add(b031);
        animation1.add(b041);
        // Enemy explosion frames; each enemy created by the wave task gets this list.
        animation2.add(b012);
        animation2.add(b022);
        animation2.add(b032);
        animation2.add(b042);
        animation3.add(b001);
        animation3.add(b002);
        animation3.add(b003);
        animation3.add(b004);
        // Recycling frees each full-size decode once its scaled copy exists. The block has to come
        // after the last createScaledBitmap call that reads a source, since b11..b42 each feed two
        // sizes. Each field is nulled so a later read cannot reach a recycled bitmap.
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
        // The ship sources were set in only one branch above; the null checks keep this block
        // working whichever branch ran.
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
        // Gives the ship its four-frame explosion; the set of frames never changes after this
        // call.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // The two self-assignments below leave both fields unchanged.
        ShipSpeed = Screenwidth / 4.0f;
        Screenwidth = Screenwidth;
        Screenhight = Screenhight;
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        // Pause_game still holds its default false at this point, so the wave task is always
        // scheduled.
        if (!Pause_game)
            t.scheduleAtFixedRate(new TimerTask() {  //enemy
                // Runs once a second under the panel lock and spawns the next wave when the game's
                // counters allow it.
                public void run() {
                    synchronized (GamePanel31.this) {
                    // num grows once per unpaused second; once it reaches 6, about six seconds in,
                    // each later tick clears ship.start.
                    if (!Pause_game)
                        num++;
                    // A wave starts only when game.foes is 6, game.call is 1 and laps is 0. foes
                    // and call are reset to 0 at once, so the next wave waits until both are
                    // raised again.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // The first six accepted triggers spawn a wave. The seventh, where waves
                        // becomes 7, skips spawning and sets draw false instead.
                        if (waves < 7) {
                            // Runs only on the first wave: nextInt(7) + 1 gives a start value from
                            // 1 to 7, and ad = 1 keeps it from being redrawn.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {
                            }


                            // ran4 % 7 selects one of seven fixed patterns, each adding exactly
                            // six enemies. ran4 grows by one after every wave, so the patterns
                            // repeat in order. For example, a start of 5 gives patterns 5, 6, 0,
                            // 1, 2, 3 for waves one to six.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Right-side spawns start past the right edge at 5/4 of the width,
                                // plus n/7 of the width to stagger them, and pass 22. Left-side
                                // spawns start at -1/4 of the width or further and pass 23.
                                // Enemy2_11 spawns at half or 5/4 of the width, above the top at
                                // -1/10 of the height, and passes 7, 8 or 9.
                                enemy3 = new Enemy3_11(abdea10, adea10, (Screenwidth * 5) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 1);
                                enemy3.setBoomanimation(animation2);
                                // Enemy3_11 starts with 210 hp and each other enemy with 140. A
                                // bomb removes 300 or 200, so one bomb kills any enemy it reaches
                                // on screen.
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth / 2), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea12, adea12, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, ((Screenwidth * 5) / 4) + ((Screenwidth * 3) / 7), (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                // Some spawns use the constructor overload without the final
                                // argument.
                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth * 1) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth * 1) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, ((Screenwidth * 5) / 4) + ((Screenwidth * 5) / 7), (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea12, adea12, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth * 1) / 4 - (Screenwidth * 2) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, (-Screenwidth * 1) / 4 - (Screenwidth * 3) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                            }
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth / 2), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea12, adea12, ((Screenwidth * 5) / 4) + ((Screenwidth * 3) / 7), (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth / 4) - (Screenwidth * 1) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9, (-Screenwidth / 4), (Screenhight * 5) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                            }
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth * 1) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, (Screenwidth * 5) / 4, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, (-Screenwidth * 1) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, (-Screenwidth * 1) / 4 - (Screenwidth * 2) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, ((Screenwidth * 5) / 4) + (Screenwidth / 7), (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth / 2), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4, (-Screenwidth / 4) - (Screenwidth * 3) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + ((Screenwidth * 3) / 7), ((Screenhight * 5) / 10) + ((Screenhight * 1) / 9), Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea12, adea12, (-Screenwidth / 4) - (Screenwidth * 3) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, (-Screenwidth / 4) - (Screenwidth * 1) / 7, (Screenhight * 2) / 10 + (Screenhight * 1) / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, (-Screenwidth / 4) - (Screenwidth * 3) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, (-Screenwidth / 4) - (Screenwidth * 1) / 7, (Screenhight * 1) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + ((Screenwidth * 3) / 7), (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea2, adea2, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, ((Screenwidth * 5) / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 1) / 10 + (Screenhight * 1) / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 4) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea11, adea11, (-Screenwidth / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                            }
                            // Advancing after every spawn is what cycles the patterns; without it
                            // each wave would repeat the first one.
                            ran4 = ran4 + 1;
                        } else draw = false;
                        if (num % 3 == 0 && !Pause_game)
                            num1++;
                        // num2 latches to 1 on the first trigger after the waves are used up; the
                        // next check then sends message 9 on that same trigger.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                            num2 = 1;
                        }


                        // Sent on each accepted trigger after the waves end, and only while
                        // unpaused with game.lose at 0.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {
                            final Message msg1 = game.handler.obtainMessage();

                            msg1.what = 9;


                            game.handler.sendMessage(msg1);
                        }
                    }
                    // Checked outside the wave gate, so it runs on every unpaused tick once num
                    // reaches 6.
                    if (num >= 6 && !Pause_game)
                        ship.start = false;
                    }
                }
            }, 0, 1000);
        // Every two seconds, under the panel lock, each enemy independently rolls a random volley.
        // An enemy fires only while draw is true, it is alive, and it is strictly inside the
        // screen, so parked dead enemies at 30000 never shoot.
        t1.scheduleAtFixedRate(new TimerTask() {  //enemy攻擊
            public void run() {
                synchronized (GamePanel31.this) {
                if (!Pause_game) {
                    // A fresh roll per Enemy3_11: nextInt(5) + 1 gives 1 to 5, and 1, 4 or 5
                    // (three chances in five) picks the triple shot.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        // The size is checked again inside the loop before get(i) is called.
                        if (i < enemys3.size() && enemys3.get(i) != null) {
                            if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                enemys3.get(i).shoot(bu0011, bu011);
                                // Side shots are offset by plus and minus 1/60 of the height in
                                // both directions, for example 32 pixels on a 1920-pixel screen.
                                enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                                enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                                // One message 18 per firing enemy, and only when game.sound is 0.
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A roll of 2 fires eight shots with direction codes 1, 2, 7, 8 and 13
                            // to 16, alternating the order of the sprite pair. A roll of 3 fires
                            // the other eight codes: 3 to 6 and 9 to 12.
                            if (draw && ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                enemys3.get(i).shoot(bu021, bu0021, 1);
                                enemys3.get(i).shoot(bu0021, bu021, 2);
                                enemys3.get(i).shoot(bu021, bu0021, 7);
                                enemys3.get(i).shoot(bu0021, bu021, 8);
                                enemys3.get(i).shoot(bu021, bu0021, 13);
                                enemys3.get(i).shoot(bu0021, bu021, 14);
                                enemys3.get(i).shoot(bu021, bu0021, 15);
                                enemys3.get(i).shoot(bu0021, bu021, 16);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                enemys3.get(i).shoot(bu031, bu0031, 3);
                                enemys3.get(i).shoot(bu0031, bu031, 4);
                                enemys3.get(i).shoot(bu031, bu0031, 5);
                                enemys3.get(i).shoot(bu0031, bu031, 6);
                                enemys3.get(i).shoot(bu031, bu0031, 9);
                                enemys3.get(i).shoot(bu0031, bu031, 10);
                                enemys3.get(i).shoot(bu031, bu0031, 11);
                                enemys3.get(i).shoot(bu0031, bu031, 12);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                    }

                    // Enemy2_11 uses the same 1-to-5 roll. Its triple shot spreads twice as wide,
                    // 1/30 of the height (64 pixels at 1920), and its rolls of 2 and 3 fire three
                    // coded shots each.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if (i < enemys2.size() && enemys2.get(i) != null) {
                            if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                enemys2.get(i).shoot(bu061, bu0061);
                                enemys2.get(i).shoot(bu0061, bu061, -Screenhight / 30, -Screenhight / 30);
                                enemys2.get(i).shoot(bu0061, bu061, Screenhight / 30, -Screenhight / 30);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                enemys2.get(i).shoot(bu051, bu0051, 15);
                                enemys2.get(i).shoot(bu051, bu0051, 16);
                                enemys2.get(i).shoot(bu051, bu0051, 17);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                enemys2.get(i).shoot(bu0041, bu041, 10);
                                enemys2.get(i).shoot(bu0041, bu041, 11);
                                enemys2.get(i).shoot(bu0041, bu041, 12);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                    }

                    // Enemy1_11 rolls 1 to 3 and also branches on its ad value. A roll of 1 fires
                    // a single shot at any ad. With ad 0, a 2 fires a triple shot spread by H/60
                    // and a 3 one spread by H/50. With ad 1, a 2 fires nine coded shots and a 3
                    // three coded shots. With ad 2 or more, a 2 and a 3 each fire three coded
                    // shots.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (i < enemys.size() && enemys.get(i) != null) {
                            if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false) {
                                enemys.get(i).shoot(bu0011, bu011);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu0021, bu021);
                                enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // For ad equal to 1 only; the ad-above-1 case of a roll of 2 is
                            // handled separately below.
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 1) {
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
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Uses ad > 0, so it covers both ad 1 and every higher ad.
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 0) {
                                enemys.get(i).shoot(bu011, bu0011, 17);
                                enemys.get(i).shoot(bu011, bu0011, 22);
                                enemys.get(i).shoot(bu011, bu0011, 23);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 1) {
                                enemys.get(i).shoot(bu0041, bu041, 17);
                                enemys.get(i).shoot(bu041, bu0041, 23);
                                enemys.get(i).shoot(bu0041, bu041, 22);
                                if (game.sound == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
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
        // Every 100 ms, under the panel lock, this task blinks shields while game.count1 counts
        // down and fires the boss burst.
        t4.scheduleAtFixedRate(new TimerTask() {  //shield blink, boss burst
            public void run() {
                synchronized (GamePanel31.this) {
                if (!Pause_game) {
                    abc1++;
                    dbcd++;
                    // With count1 at 3, flags are cleared on multiples of 3 and set on multiples
                    // of 6. At tick 6 the clear runs first and the set second, so the sequence is
                    // off at 3, on at 6, off at 9, on at 12: one toggle every 300 ms.
                    if (game.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                    }
                    // With count1 at 2, the set loop runs on even ticks and then the clear loop on
                    // multiples of 4. That gives on at 2, off at 4, on at 6, off at 8: one toggle
                    // every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                    }
                    // abc1 % 1 is 0 for every value, so this clears the flags on every tick, and
                    // even ticks set them again. The flag therefore alternates every 100 ms, the
                    // fastest blink before Update removes the shields at count1 0.
                    if (game.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                        if (abc1 % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                    }
                    // dbcd rises once per tick, so each boss fires on five straight ticks out of
                    // every 20. The float-argument overload of shoot is used here.
                    if (dbcd <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(bu0011, bu011, 2.0f, 2.0f);
                        }
                    }
                    // The reset to 0 makes the next tick 1, which restarts the five-shot window.
                    if (dbcd >= 20) {
                        dbcd = 0;
                    }
                }
                }
            }
        }, 0, 100);
        // Once a second, under the panel lock, this task lowers laps, runs the boss fire pattern
        // and counts down three game counters, sending a message for each step.
        t3.scheduleAtFixedRate(new TimerTask() {  //Boss
            public void run() {
                synchronized (GamePanel31.this) {
                if (!Pause_game) {
                    // laps is only counted down here, so a nonzero laps holds the wave gate shut
                    // for that many seconds.
                    if (laps > 0)
                        laps--;
                    numb++;

                    // numb % 1 is always 0, so the outer test always passes. The numb value then
                    // picks the volley: A (not divisible by 3, 4, 5 or 6), B (by 3 or 4, but not 5
                    // or 6), C (by 5, not 6), D (by 6). For 1 to 12: A A B B C D A B B C A D.
                    for (int i = 0; i < bosss.size(); i++) {
                        if (numb % 1 == 0 || numb % 2 == 0) {
                            if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                bosss.get(i).shoot(bu0061, bu061, 2);
                                if (game.sound == 0 && abdcr == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Pattern B: eight shots with codes 1, 2, 7, 8 and 13 to 16, each passing
                        // 2 as the first argument.
                        if (numb % 3 == 0 || numb % 4 == 0) {
                            if (numb % 5 != 0 && numb % 6 != 0) {
                                bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                bosss.get(i).shoot(bu0031, bu031, 2, 8);
                                bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                bosss.get(i).shoot(bu0031, bu031, 2, 16);
                                if (game.sound == 0 && abdcr == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Pattern C: one shot through the six-argument overload of shoot.
                        if (numb % 5 == 0) {
                            if (numb % 6 != 0) {
                                bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                                if (game.sound == 0 && abdcr == 0) {
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Pattern D: eight shots with codes 3 to 6 and 9 to 12, the eight that
                        // pattern B leaves out.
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
                                final Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }

                // Each counter below drops by one per unpaused second and sends its own message
                // with each step; nothing happens while it is at 0.
                if (!Pause_game)
                    if (game.count > 0) {
                        game.count--;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                // As count1 falls from 3 to 1, the shield task blinks faster. At 0, Update removes
                // the shields, and hits and contacts damage the ship again.
                if (!Pause_game)
                    if (game.count1 > 0) {
                        game.count1--;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                // Worked through with count2 at 3: it drops to 2 and 1 with bss at 1. On the step
                // that takes it to 0, bss is set to 1 and then cleared by the next check in the
                // same tick. That gives about two seconds of rapid fire.
                if (!Pause_game)
                    if (game.count2 > 0) {
                        game.count2--;
                        bss = 1;
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                if (!Pause_game)
                    if (game.count2 == 0) {
                        bss = 0;
                    }
                }
            }

        }, 0, 1000);
        // Every 100 ms, under the panel lock, while the ship is alive and the game unpaused, this
        // task flips the change flag on the ship, enemies, bosses and their bullets, then fires
        // the ship's pattern.
        t2.scheduleAtFixedRate(new TimerTask() {  //Ship攻擊
            public void run() {
                synchronized (GamePanel31.this) {
                if (!Pause_game && ship.death == false) {
                    abc++;
                    // abc % 1 is always 0, so every tick first clears all the change flags, and
                    // even ticks then set them again. The flags end up false after odd ticks and
                    // true after even ticks.
                    if (abc % 1 == 0) {
                        ship.change = false;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && enemys.get(i).death == false) {
                                enemys.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                // This local list shadows the field of the same name, so the field
                                // is left unchanged here.
                                ArrayList projectilesE = (ArrayList) enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if (projectilesE.get(j) != null) {
                                        BulletE p = (BulletE) projectilesE.get(j);
                                        if (p != null && p.change == true) {
                                            p.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null) {
                                ArrayList projectilesEE = (ArrayList) enemys2.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEE.size(); j++) {
                                    if (projectilesEE.get(j) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(j);
                                        if (pe != null && pe.change == true) {
                                            pe.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null) {
                                ArrayList projectilesEEE = (ArrayList) enemys3.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEEE.size(); j++) {
                                    if (projectilesEEE.get(j) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(j);
                                        if (peeee != null && peeee.change == true) {
                                            peeee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = (ArrayList) bosss.get(i).getProjectilesE();
                                // The boss's list getter is called again on every loop test, and
                                // projectilesBEE is the result of the earlier call.
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if (projectilesBEE.get(j) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(j);
                                        if (peee != null && peee.change == true) {
                                            peee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE = (ArrayList) bosss.get(i).getProjectiles();
                                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                    if (projectilesBEEE.get(j) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(j);
                                        if (pee != null && pee.change == true) {
                                            pee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && bosss.get(i).death == false) {
                                bosss.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && enemys2.get(i).death == false) {
                                enemys2.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && enemys3.get(i).death == false) {
                                enemys3.get(i).change = false;
                            }
                        }
                    }
                    if (abc % 2 == 0) {
                        ship.change = true;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && enemys.get(i).death == false) {
                                enemys.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = (ArrayList) enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if (projectilesE.get(j) != null) {
                                        BulletE p = (BulletE) projectilesE.get(j);
                                        if (p != null && p.change == false) {
                                            p.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = (ArrayList) bosss.get(i).getProjectilesE();
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if (projectilesBEE.get(j) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(j);
                                        if (peee != null && peee.change == false) {
                                            peee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE = (ArrayList) bosss.get(i).getProjectiles();
                                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                    if (projectilesBEEE.get(j) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(j);
                                        if (pee != null && pee.change == false) {
                                            pee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null) {
                                ArrayList projectilesEE = (ArrayList) enemys2.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEE.size(); j++) {
                                    if (projectilesEE.get(j) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(j);
                                        if (pe != null && pe.change == false) {
                                            pe.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null) {
                                ArrayList projectilesEEE = (ArrayList) enemys3.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEEE.size(); j++) {
                                    if (projectilesEEE.get(j) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(j);
                                        if (peeee != null && peeee.change == false) {
                                            peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && bosss.get(i).death == false) {
                                bosss.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && enemys2.get(i).death == false) {
                                enemys2.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && enemys3.get(i).death == false) {
                                enemys3.get(i).change = true;
                            }
                        }

                    }
                    // Fire rate by ship index when bss is 0: index 0 fires three shots every 3rd
                    // tick (300 ms), index 2 seven shots every 4th tick (400 ms), index 1 five
                    // shots every 5th tick (500 ms). With bss at 1, each index fires its same
                    // pattern every tick.
                    if (ship.b == 0 && abc % 3 == 0 && bss == 0) {

                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);
                    }
                    // abc % 1 is always 0, so this fires on every tick while bss is 1.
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
     * Drags the ship by the finger's movement. Presses are read only while the game is unpaused
     * and the ship sits inside a margin of 1/20 of the screen on each side. The clamps below keep
     * every move strictly inside that margin, so the check keeps passing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Pause_game == false && ship.x > (Screenwidth / 20) && ship.y > (Screenhight / 20) && ship.x < (Screenwidth - (Screenwidth / 20)) && ship.y < (Screenhight - (Screenhight / 20))) {
            // A press stores the finger's start point, so the first move measures from where the
            // finger came down, not from the ship.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The x delta must be nonzero and smaller than the screen minus the margin. For
                // example: finger at 300, X at 260, ship.x at 500 on a 1080 screen. The delta is
                // 40, ship.x becomes 540, and X becomes 300 for the next event.
                if (((Math.abs((int) event.getX() - X) > 0) && (Math.abs((int) event.getX() - X) < (Screenwidth - (Screenwidth / 20)) && ab == true))) {
                    ab = false;
                    // A move that would take the ship to the right margin (1026 at 1080 wide) or
                    // past it is dropped, and the ship keeps its old x.
                    if (((int) event.getX() - X > 0) && (ship.x + (int) event.getX() - X < (Screenwidth - (Screenwidth / 20))))
                        ship.x = ship.x + (int) event.getX() - X;
                    if (((int) event.getX() - X < 0) && (ship.x - Math.abs((int) event.getX() - X) > (Screenwidth / 20)))
                        ship.x = ship.x - Math.abs((int) event.getX() - X);
                    // ab is false at this point, so X is always refreshed and ab is back to true
                    // before the y block checks it.
                    if (ab == false) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }


                // Same delta logic for y, with the 1/20 margin taken from the height (96 pixels at
                // 1920).
                if (((Math.abs((int) event.getY() - Y) > 0) && (Math.abs((int) event.getY() - Y) < (Screenhight - (Screenhight / 20)) && ab == true))) {
                    ab = false;
                    if (((int) event.getY() - Y > 0) && (ship.y + (int) event.getY() - Y < (Screenhight - (Screenhight / 20))))
                        ship.y = ship.y + (int) event.getY() - Y;
                    if (((int) event.getY() - Y < 0) && (ship.y - Math.abs((int) event.getY() - Y) > (Screenhight / 20)))
                        ship.y = ship.y - Math.abs((int) event.getY() - Y);
                    if (ab == false) {
                        Y = (int) event.getY();
                        ab = true;
                    }
                }

            }
            // Lifting the finger changes nothing; the next press sets a new start point.
            if (event.getAction() == MotionEvent.ACTION_UP) {


            }
        }
        // Returns true for every event, including paused and out-of-margin ones, so the view keeps
        // receiving the whole gesture.
        return true;
    }

    /**
     * Paints one frame under the panel lock. Later calls cover earlier ones: background, coins,
     * ship bullets, bombs, enemy and boss bullets, ship, enemies, bosses, then shields on top. It
     * also rolls coin drops for newly dead enemies while draw is true.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Coin rolls and coin drawing happen only while waves remain; after draw turns false,
            // existing coins are still updated by Update but not drawn.
            if (draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take 0 with death true means the kill has not been rolled yet. The roll is
                    // nextInt(7), from 0 to 6: a 3 drops three coins, a 2 drops two, a 1 drops
                    // one, and 0, 4, 5 or 6 drop none.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran5 = rc.nextInt(7) + min1;
                        if (ran5 == 3) {
                            coin = new Coin31(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            // Offsets for both axes are fractions of the screen width, for example
                            // Screenwidth / 14 = 77 pixels at 1080 wide.
                            coin = new Coin31(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                            coin = new Coin31(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 2) {
                            coin = new Coin31(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin31(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 1) {
                            coin = new Coin31(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        // Marking take stops the same kill from being rolled again on the next
                        // frame.
                        e.take = 1;
                    }
                }
                // Enemy2_11 rolls nextInt(4), from 0 to 3, and only a 1 drops three coins.
                // Enemy3_11 kills are never rolled.
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran6 = rc.nextInt(4) + min1;
                        if (ran6 == 1) {
                            coin = new Coin31(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin31(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                            coin = new Coin31(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                for (int i = 0; i < coins.size(); i++) {
                    Coin31 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // The ship's list getters are read fresh here, while Update uses the lists stored from
            // the constructor.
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
            // Dead enemies are still walked, so bullets they fired before dying keep being drawn.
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
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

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
            // The ship is drawn after every bullet, so bullets pass under it.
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
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            // Unlike the other lists, bosses are drawn with no null check.
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields come last so they cover the ship and enemies.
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
     * Advances one step of dt under the panel lock. The ship always updates; everything else,
     * including all hit tests, runs only while the ship is alive, which freezes the scene once
     * ship.death is set.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (ship.death == false) {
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
            // Shields are updated, and all of them are removed once game.count1 reaches 0, which
            // ends the shield phase the one-second task counted down.
            for (int i = 0; i < shields.size(); i++) {
                Shield s = shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);
                e.Update(dt);
            }

            // Copies the four points from ship.GetArray; every bump test below passes the first
            // four to describe the ship.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // The ship's hp is refreshed from game.health each pass, so changes the game makes to
            // health reach the ship before any damage below.
            ship.hp = game.health;

            // Boss bullets from getProjectilesE. The frames are reattached on each pass. A bullet
            // stays in the list while its death flag is true and is removed once that flag is
            // false.
            for (int j = 0; j < bosss.size(); j++) {
                Shield shp;
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);
                        if (be1.death == true) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // A shield hit only sets up and does no damage, but the ship
                                    // check that follows still runs for the same bullet.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            // A ship hit sets up. Damage is the boss's full power minus game.df,
                            // with a floor of 0.5. It is taken from both ship.hp and game.health
                            // only while game.count1 is 0, and message 3 goes with it.
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f)
                                    damage = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;

                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Checked on every hit, even while count1 blocks damage, so a hit
                                // at count1 above zero cannot kill a ship whose hp is still
                                // positive.
                                if (ship.hp <= 0) {
                                    ship.death = true;

                                    final Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        } else {
                            projectilesBEE.remove(i);
                        }
                    }
                }
                // BulletE boss shots test the shields before the death check, while the other boss
                // list tests them only for bullets still in play.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }
                        if (be2.death == true) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;
                                // BulletE boss shots do half the boss's power. For example, with
                                // power 60 and df 10 they deal 60/2 - 10 = 20.
                                float damage = (bosss.get(j).power) / 2 - game.df;
                                if (damage <= 0.5f)
                                    damage = 0.5f;
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp <= 0) {
                                    ship.death = true;

                                    final Message msg = game.handler.obtainMessage();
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
            // Enemy3_11 bullets. With power 48 set at spawn, a hit deals 48/2 - game.df: df 10
            // gives 14, and df 30 gives -6, raised to the 0.5 floor.
            for (int j = 0; j < enemys3.size(); j++) {
                Shield shp;
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe = (BulletE) projectilesEEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death == true) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = (enemys3.get(j).power) / 2 - game.df;
                                    if (damage <= 0.5f)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        final Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0) {
                                        ship.death = true;

                                        final Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // The bullet's bitmap is cleared before the bullet leaves the
                                // list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }
            // Enemy2_11 bullets follow the same rules, using that enemy's power of 50 set at
            // spawn: 25 - df, floored at 0.5.
            for (int j = 0; j < enemys2.size(); j++) {
                Shield shp;
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death == true) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = (enemys2.get(j).power) / 2 - game.df;
                                    if (damage <= 0.5f)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        final Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0) {
                                        ship.death = true;

                                        final Message msg = game.handler.obtainMessage();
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
            // Enemy1_11 bullets, same rules with power 48. Finished bullets are removed without
            // clearing their bitmap.
            for (int j = 0; j < enemys.size(); j++) {
                Shield shp;
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p.death == true) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = (enemys.get(j).power) / 2 - game.df;
                                    if (damage <= 0.5f)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        final Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <= 0) {
                                        ship.death = true;

                                        final Message msg = game.handler.obtainMessage();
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
            // Bombs stay in the list while their death flag is true. Each pass in which a bomb's
            // up is true hits every enemy and boss inside the screen, edges included: 300 hp off
            // Enemy3_11, 200 off the other enemies, 800 off bosses.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death == true) {
                        bp.Update(dt);
                        // Message 21 is sent only when game.sound is 0.
                        if (bp.up == true) {

                            if (game.sound == 0) {
                                final Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                    enemys3.get(j).hpe = enemys3.get(j).hpe - 300;
                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // A killed enemy is moved to (30000, 30000), far off
                                        // screen, which takes it out of every later bounds check
                                        // and overlap test without removing it from its list.
                                        enemys3.get(j).setX(30000);//enemy3 remove
                                        enemys3.get(j).setY(30000);
                                        final Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {

                                    enemys2.get(j).hpe = enemys2.get(j).hpe - 200;
                                    if (enemys2.get(j).hpe <= 0) {
                                        enemys2.get(j).death = true;
                                        enemys2.get(j).setX(30000);
                                        enemys2.get(j).setY(30000);
                                        final Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {

                                    enemys.get(j).hpe = enemys.get(j).hpe - 200;
                                    if (enemys.get(j).hpe <= 0) {
                                        enemys.get(j).death = true;
                                        enemys.get(j).setX(30000);
                                        enemys.get(j).setY(30000);  //enemy 1 remove
                                        final Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            // Every boss hit sends message 14, whether or not the hit kills it.
                            for (int j = 0; j < bosss.size(); j++) {
                                if (bosss.get(j) != null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                    bosss.get(j).hpe = bosss.get(j).hpe - 800;
                                    final Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);  //boss remove
                                        bosss.get(j).setY(30000);
                                        // Setting abdcr silences the boss task's messages 18 and
                                        // 19 from here on.
                                        abdcr = 1;
                                        final Message msg3 = game.handler.obtainMessage();
                                        msg3.what = 20;
                                        game.handler.sendMessage(msg3);
                                        // View.postDelayed runs the runnable on the UI thread
                                        // about 3000 ms later. It then sends message 12 without
                                        // taking the panel lock, and is skipped entirely if the
                                        // game was paused at the moment of the kill.
                                        if (Pause_game == false)
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    final Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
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
            // Each live ship bullet is tested against every boss and enemy with no early exit, so
            // one bullet can damage several overlapping targets in the same pass. Each hit removes
            // game.power from hpe.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death == true) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            // Parked dead enemies are still tested here; at (30000, 30000) they
                            // cannot overlap an on-screen bullet.
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                final Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);//boss remove
                                    bosss.get(j).setY(30000);
                                    final Message msg3 = game.handler.obtainMessage();
                                    abdcr = 1;
                                    msg3.what = 20;
                                    game.handler.sendMessage(msg3);
                                    if (Pause_game == false)
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                final Message msg = game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);

                                            }
                                        }, 3000);
                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                // For example, with game.power 50, an Enemy3_11 at 210 hp falls to
                                // 160, 110, 60, 10 and dies on the fifth hit.
                                enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                                if (enemys3.get(j).hpe <= 0) {
                                    enemys3.get(j).death = true;
                                    enemys3.get(j).setX(30000);//enemy remove
                                    enemys3.get(j).setY(30000);
                                    final Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;
                                if (enemys2.get(j).hpe <= 0) {
                                    enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);//enemy remove
                                    enemys2.get(j).setY(30000);

                                    final Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(j).hpe = enemys.get(j).hpe - game.power;
                                if (enemys.get(j).hpe <= 0) {
                                    enemys.get(j).death = true;
                                    enemys.get(j).setX(30000);//enemy remove
                                    enemys.get(j).setY(30000);
                                    final Message msg = game.handler.obtainMessage();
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
            //Coin31
            for (int i = 0; i < coins.size(); i++) {
                // A coin moves while its death flag is false. Touching the ship sets the flag and
                // sends message 0, and the next pass removes it, so each coin is counted once.
                if (coins.get(i) != null) {
                    Coin31 e = coins.get(i);

                    if (e.death == false) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {  //coin withs ship
                            e.death = true;
                            final Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);

                        }
                    } else {
                        coins.remove(i); //removes coin from arrayList
                    }
                }

            }
            //Ship bump
            for (int i = 0; i < bosss.size(); i++) {
                // Contact with a boss costs 5 health on every pass the two overlap, and only while
                // count1 is 0. The boss itself takes no damage.
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    final Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    if (ship.hp <= 0) {
                        ship.death = true;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }

                }
            }
            // Contact with an enemy damages the enemy by game.power on every overlapping pass.
            // While count1 is 0 the ship also loses 5 and message 4 is sent. For example,
            // game.power 50 against a 140-hp Enemy1_11 leaves 90, then 40, then a kill on the
            // third pass.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    final Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
                    if (enemys3.get(i).hpe <= 0) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);//enemy remove
                        enemys3.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                // While count1 is nonzero, contact damages only the enemy, so a shielded ship can
                // ram enemies with no cost.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {
                    enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
                    if (enemys3.get(i).hpe <= 0) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);//enemy remove
                        enemys3.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }
                }

            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    final Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
                    if (enemys2.get(i).hpe <= 0) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);//enemy remove
                        enemys2.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {

                    enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
                    if (enemys2.get(i).hpe <= 0) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);//enemy remove
                        enemys2.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }
                }

            }
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    final Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    enemys.get(i).hpe = enemys.get(i).hpe - game.power;
                    if (enemys.get(i).hpe <= 0) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);//enemy remove
                        enemys.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 8;
                        game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0) {
                        ship.death = true;

                        final Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {

                    enemys.get(i).hpe = enemys.get(i).hpe - game.power;
                    if (enemys.get(i).hpe <= 0) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);//enemy remove
                        enemys.get(i).setY(30000);
                        final Message msg = game.handler.obtainMessage();
                        msg.what = 8;
                        game.handler.sendMessage(msg);
                    }
                }

            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops each timer's tasks from firing again. A cancelled Timer cannot take new
        // tasks, so this panel has no timers if it is attached again.
        t.cancel();
        t1.cancel();
        t2.cancel();
        t3.cancel();
        t4.cancel();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Sets the running flag before start, so the thread sees it from its first step. The
        // isAlive check stops start from being called on a thread that is still running.
        thread.setRunning(true);
        if (thread.isAlive() == false)
            thread.start();
    }

    /**
     * Does nothing here: the loop thread is not stopped, and the timers keep running until
     * onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
