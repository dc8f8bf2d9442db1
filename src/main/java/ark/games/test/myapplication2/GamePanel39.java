/*
 * Runs the play screen on a SurfaceView. The constructor scales every sprite to the screen size,
 * builds the ship chosen by the Game39 object, and schedules five timers: one spawns enemy waves,
 * and the others fire enemy, boss and player shots, flip sprite frames, blink shields and count
 * down the game's counters. Update moves all units and resolves hits, damage, bombs and coin
 * pickups, and Draw paints the frame. The timers, Update and Draw share the unit and bullet lists
 * and take this panel's lock. Results go to the Game39 handler as numbered messages, and touch
 * drags move the ship.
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
 * The panel is its own SurfaceHolder.Callback. The constructor registers it with
 * getHolder().addCallback, so surfaceCreated runs when the drawing surface exists, and that method
 * starts the thread.
 */
public class GamePanel39 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Built in the constructor from this panel's holder and the panel itself. surfaceCreated marks
     * it running and starts it only if it is not alive yet. The volatile keyword makes the
     * reference written in the constructor visible to other threads that read it.
     */
    public volatile MainThread39 thread;
    public Background39 background;
    /**
     * Assigned in the constructor only when game.ship is 0, 1 or 2. The constructor, the timers,
     * Update, Draw and onTouchEvent all dereference it, so another ship value leaves the panel
     * without a ship.
     */
    public Ship ship;
    /**
     * Boss phase switch read by the 100 ms and 1000 ms boss code. It is 0 while bosses use their
     * opening patterns. The 100 ms timer sets it to 1 once any boss has hpe at or below 4000, and
     * nothing in this class sets it back to 0, so the later phase holds for the rest of the
     * panel's life.
     */
    int stopss=0;
    /**
     * Tick counter of the 100 ms timer. It is raised before that timer's checks and reset to 0
     * once it reaches 20, so the checks see values 1 to 20 in each two-second cycle. The boss
     * rapid-fire windows are defined as ranges of this value.
     */
    int dbcd=0;
    /**
     * Player fire-rate switch. The 1000 ms timer sets it to 1 on each second that decrements
     * game.count2, and back to 0 when count2 is 0. While it is 1, the 100 ms timer fires the
     * ship's pattern on every tick instead of every third, fourth or fifth tick.
     */
    int bss=0;
    /**
     * Starts true and turns false when the wave timer passes its eighth wave. While it is false,
     * enemies stop firing, dead enemies drop no coins, coins are not drawn, and the wave timer can
     * send the end-of-waves message.
     */
    boolean draw = true;
    /**
     * Draw appends a coin here when it first sees an enemy dead. Update moves each live coin,
     * tests it against the ship, and removes it once its death flag is set.
     */
    ArrayList<Coin39> coins = new ArrayList<>();
    /**
     * Only the wave timer adds units to these three lists, and nothing in this class removes them.
     * A killed unit stays in its list with its death flag set and is moved to 30000, 30000. That
     * position fails every on-screen test in the fire and bomb code.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * The constructor replaces this list with the one returned by ship.getShields(). The 100 ms
     * timer flips each shield's change flag, and Update updates shields and drops them while
     * game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * The boss code in both timers, Update and Draw call methods on each entry without a null
     * check, so a null must never be added to this list.
     */
    ArrayList<Boss3> bosss = new ArrayList<>();
    /**
     * Raised on a qualifying wave-timer run when num is a multiple of 3.
     */
    int num1 = 0;
    /**
     * Seconds counter of the 1000 ms boss timer. Its remainders modulo 3, 4, 5 and 6 choose which
     * single attack a boss makes in the opening phase.
     */
    int numb= 0;
    int nump= 0;
    /**
     * Latch for the end-of-waves message. It goes from 0 to 1 the first time the wave timer sees
     * draw false while game.lose is 0, and nothing sets it back.
     */
    int num2 = 0;
    /**
     * Tick counter of the 100 ms player-fire timer. Its parity flips the sprite frames, and its
     * remainders set each ship's normal fire interval.
     */
    int abc = 0;
    /**
     * Tick counter of the 100 ms timer, read modulo 1, 2, 3, 4 and 6 to time shield blinking.
     */
    int abc1 = 0;
    /**
     * Counts the wave timer's qualifying runs. Runs 1 to 8 each spawn a formation, and any later
     * qualifying run sets draw to false.
     */
    int waves = 0;
    /**
     * Decremented once per second by the boss timer while it is above 0. A wave can spawn only
     * while it is 0.
     */
    int laps = 0;
    public Game39 game;
    /**
     * Scratch references that Update points at the bullet list of whichever unit it is processing.
     */
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    int screh;
    int screw;
    boolean bo = false;
    /**
     * Starts at 0 and is set to 1 after the first wave picks a random starting formation. Later
     * waves then continue from ran4 in sequence instead of rolling again.
     */
    int ad = 0;
    /**
     * Formation selector. The first wave sets it to a random value from 1 to 7, and each wave
     * raises it by one. ran4 % 7 picks one of seven formations, so after the random start the
     * formations follow a fixed cyclic order.
     */
    int ran4 = 0;
    /**
     * Coin roll for a dead Enemy1_11 (0 to 6), and below it the roll for a dead Enemy2_11 (0 to
     * 3). Draw sets both.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * Frame lists filled in the constructor. The ship receives animation, each spawned enemy
     * receives animation2, and Update sets animation1 on bullets and animation4 on bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    /**
     * Set in the constructor from the ship's lists, and walked and trimmed by Update. Draw asks
     * the ship for its lists again on each frame.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Bitmaps come in pairs of a decoded source and its scaled copy. The constructor recycles each
     * source and sets it to null once the scaled copies exist, so only the scaled member of a pair
     * may be drawn later.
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
     * Base point of the current drag. DOWN sets it to the touch point, and each MOVE step moves it
     * to the latest point, so the ship moves by the finger's change in position.
     */
    int X = 0;
    int Y = 0;
    /**
     * Unpaused seconds counted by the wave timer. From 6 on, every unpaused run of that timer sets
     * ship.start to false.
     */
    int num = 0;
    boolean ab = true;
    /**
     * Set to 1 when Update kills a boss. The boss sound messages in both boss timers require it to
     * be 0.
     */
    int abdcr = 0;

    /**
     * Takes a Game39 object and the screen size. Each sprite is scaled to an integer fraction of
     * that size: a width of 1080 makes enemy ships 1080/5 = 216 px wide and bullets 1080/30 = 36
     * px wide. Both values must therefore be large enough that no fraction rounds to 0, since
     * createScaledBitmap rejects a zero size. Only after all sprites are loaded does the
     * constructor build the ship and frame lists, recycle the sources and schedule the timers.
     */
    public GamePanel39(Context context, Game39 atual,int Screenwidth1,int Screenhight1) {
        super(context);
        // The size fields are set first because every scaling call below reads them, not the
        // parameters.
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;

        // Shield frames are scaled to a quarter of the width by 3/16 of the height. Boss frames
        // are scaled to half the width by a third of the height.
        abd01 = BitmapFactory.decodeResource(this.getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth*3/12, Screenhight*3/16, true);
        ad101 = BitmapFactory.decodeResource(this.getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth*3/12, Screenhight*3/16, true);
        boss11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boss5);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/3, true);
        boss111 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boss6);
        boss211 = Bitmap.createScaledBitmap(boss111,Screenwidth/2, Screenhight/3, true);
        // The backdrop is scaled to the full screen and handed to Background39 below.
        abcd = BitmapFactory.decodeResource(this.getResources(), R.drawable.lavacold);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        // Enemy sprite pairs. Each abdeaN and adeaN pair is passed together to one enemy
        // constructor in the wave timer. Pairs 2 and 10 to 12 use their own fractions, from W/7 by
        // H/14 up to W/4 by H/8, and the rest use W/5 by H/10.
        abda = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/5, Screenhight/10, true);
        ada1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/5, Screenhight/10, true);
        abda2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/6, Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/6, Screenhight/9, true);
        abda3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/5, Screenhight/10, true);
        ada3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/5, Screenhight/10, true);
        abda4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/5, Screenhight/10, true);
        ada4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/5, Screenhight/10, true);
        abda5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7, Screenhight/14, true);
        abda6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/4, Screenhight/8, true);
        ada6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/4, Screenhight/8, true);
        abda7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth/5, Screenhight/10, true);
        abda8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth/5, Screenhight/10, true);
        abda9 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth/4, Screenhight/8, true);
        ada9 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth/4, Screenhight/8, true);
        abda10 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth/6, Screenhight/6, true);
        ada10 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth/6, Screenhight/6, true);
        abda11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth/7, Screenhight/7, true);
        ada11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth/7, Screenhight/7, true);
        abda12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth/6, Screenhight/8, true);
        ada12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth/6, Screenhight/8, true);

        // Enemy bullet frame pairs. Within a pair both frames share a size, and the fire code
        // passes them to shoot in either order. On a 1080 by 1920 screen the first pairs are 36 by
        // 80 px.
        bu01 = BitmapFactory.decodeResource(this.getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);
        bu001 = BitmapFactory.decodeResource(this.getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);

        bu02 = BitmapFactory.decodeResource(this.getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);
        bu002 = BitmapFactory.decodeResource(this.getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);

        bu03 = BitmapFactory.decodeResource(this.getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);
        bu003 = BitmapFactory.decodeResource(this.getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);
        bu04 = BitmapFactory.decodeResource(this.getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);
        bu004 = BitmapFactory.decodeResource(this.getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);

        bu05 = BitmapFactory.decodeResource(this.getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);
        bu005 = BitmapFactory.decodeResource(this.getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);

        bu06 = BitmapFactory.decodeResource(this.getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);
        bu006 = BitmapFactory.decodeResource(this.getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);

        // Player bullet sprites. The 100 ms fire code uses the lance, the blue left and right
        // sprites, and the yellow and purple side and middle sprites with ship-specific pattern
        // numbers.
        bu1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);
        bu12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);
        bu13 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);
        bu14 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);
        bu15 = BitmapFactory.decodeResource(this.getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);
        bu16 = BitmapFactory.decodeResource(this.getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);
        bu17 = BitmapFactory.decodeResource(this.getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);
        bu18 = BitmapFactory.decodeResource(this.getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);
        bu19 = BitmapFactory.decodeResource(this.getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);
        bu2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);
        bu3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);
        // Coin sprite, W/40 by H/32, used for every Coin39 that Draw creates. The three icons
        // below share a W/17 by H/14 size.
        bu4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32, true);
        lazer = BitmapFactory.decodeResource(this.getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14, true);
        single = BitmapFactory.decodeResource(this.getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14, true);
        split = BitmapFactory.decodeResource(this.getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14, true);


        // The callback must be registered before the surface appears so that surfaceCreated
        // reaches this panel and starts the thread.
        getHolder().addCallback(this);
        game = atual;
        // The thread is handed this panel and its holder.
        thread = new MainThread39(getHolder(), this);
        // The background gets the full-screen backdrop, the original width parameter and the
        // panel.
        background = new Background39(abcde, Screenwidth1,this);
        // game.ship picks the ship's sprite pair, and the same value is stored in ship.b, which
        // the 100 ms timer reads to pick the fire pattern. Every ship is W/6 by H/8 and starts at
        // half the width and nine tenths of the height. On a 1080 by 1920 screen that gives a 180
        // by 240 sprite at 540, 1728.
        if (atual.ship == 0)
        {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 0;
        }
        if (atual.ship == 1)
        {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 1;
        }
        if (atual.ship == 2)
        {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 2;
        }

        // From here on the code dereferences ship, so game.ship must have matched one of the three
        // cases. These list fields are read from the ship once here.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();


        // Small explosion frames at W/8 by H/14, handed to the ship below.
        b1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14, true);
        b2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14, true);
        b3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14, true);
        b4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14, true);

        // Blue frames at W/12 by H/18, set on bullets by Update.
        b11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18, true);
        b21 = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth/12, Screenhight/18, true);
        b31 = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth/12, Screenhight/18, true);
        b41 = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth/12, Screenhight/18, true);

        // Boom frames at W/8 by H/14, set on every spawned enemy.
        b12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth/8, Screenhight/14, true);
        b22 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth/8, Screenhight/14, true);
        b32 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth/8, Screenhight/14, true);
        b42 = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth/8, Screenhight/14, true);

        // Larger copies of the boom frames, W/3 by H/6, scaled from the same sources as the small
        // set. They must be created before those sources are recycled below.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth/3, Screenhight/6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth/3, Screenhight/6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth/3, Screenhight/6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth/3, Screenhight/6, true);

        // Bomb frames at 7/10 of the width by a third of the height, scaled again from the blue
        // sources. The blue sources are therefore recycled only after this line.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3, true);

        // Each of the four bomb images fills four consecutive entries, 16 in all, so each image
        // occupies four steps of the list.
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
        // The other lists hold one entry per image, four entries each.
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

        // The unscaled source bitmaps are no longer needed once the scaled copies exist
        if (ad101 != null)
        {
            // Each block recycles one source and sets its field to null, so no reference to a
            // recycled bitmap remains in the panel. The null test skips a field that holds
            // nothing.
            ad101.recycle();
            ad101 = null;
        }
        if (abd01 != null)
        {
            abd01.recycle();
            abd01 = null;
        }
        if (boss11 != null)
        {
            boss11.recycle();
            boss11 = null;
        }
        if (boss111 != null)
        {
            boss111.recycle();
            boss111 = null;
        }
        if (abcd != null)
        {
            abcd.recycle();
            abcd = null;
        }
        if (ada1 != null)
        {
            ada1.recycle();
            ada1 = null;
        }
        if (abda != null)
        {
            abda.recycle();
            abda = null;
        }

        if (ada2 != null)
        {
            ada2.recycle();
            ada2 = null;
        }
        if (abda2 != null)
        {
            abda2.recycle();
            abda2 = null;
        }
        if (ada3 != null)
        {
            ada3.recycle();
            ada3 = null;
        }
        if (abda3 != null)
        {
            abda3.recycle();
            abda3 = null;
        }
        if (ada4 != null)
        {
            ada4.recycle();
            ada4 = null;
        }
        if (abda4 != null)
        {
            abda4.recycle();
            abda4 = null;
        }
        if (ada5 != null)
        {
            ada5.recycle();
            ada5 = null;
        }
        if (abda5 != null)
        {
            abda5.recycle();
            abda5 = null;
        }
        if (ada6 != null)
        {
            ada6.recycle();
            ada6 = null;
        }
        if (abda6 != null)
        {
            abda6.recycle();
            abda6 = null;
        }
        if (ada7 != null)
        {
            ada7.recycle();
            ada7 = null;
        }
        if (abda7 != null)
        {
            abda7.recycle();
            abda7 = null;
        }
        if (ada8 != null)
        {
            ada8.recycle();
            ada8 = null;
        }
        if (abda8 != null)
        {
            abda8.recycle();
            abda8 = null;
        }
        if (ada9 != null)
        {
            ada9.recycle();
            ada9 = null;
        }
        if (abda9 != null)
        {
            abda9.recycle();
            abda9 = null;
        }
        if (ada10 != null)
        {
            ada10.recycle();
            ada10 = null;
        }
        if (abda10 != null)
        {
            abda10.recycle();
            abda10 = null;
        }
        if (ada11 != null)
        {
            ada11.recycle();
            ada11 = null;
        }
        if (abda11 != null)
        {
            abda11.recycle();
            abda11 = null;
        }
        if (ada12 != null)
        {
            ada12.recycle();
            ada12 = null;
        }
        if (abda12 != null)
        {
            abda12.recycle();
            abda12 = null;
        }

        if (bu001 != null)
        {
            bu001.recycle();
            bu001 = null;
        }
        if (bu01 != null)
        {
            bu01.recycle();
            bu01 = null;
        }

        if (bu002 != null)
        {
            bu002.recycle();
            bu002 = null;
        }
        if (bu02 != null)
        {
            bu02.recycle();
            bu02 = null;
        }

        if (bu03 != null)
        {
            bu03.recycle();
            bu03 = null;
        }
        if (bu003 != null)
        {
            bu003.recycle();
            bu003 = null;
        }
        if (bu004 != null)
        {
            bu004.recycle();
            bu004 = null;
        }
        if (bu04 != null)
        {
            bu04.recycle();
            bu04 = null;
        }
        if (bu05 != null)
        {
            bu05.recycle();
            bu05 = null;
        }
        if (bu005 != null)
        {
            bu005.recycle();
            bu005 = null;
        }
        if (bu06 != null)
        {
            bu06.recycle();
            bu06 = null;
        }
        if (bu006 != null)
        {
            bu006.recycle();
            bu006 = null;
        }
        if (bu1 != null)
        {
            bu1.recycle();
            bu1 = null;
        }
        if (bu12 != null)
        {
            bu12.recycle();
            bu12 = null;
        }
        if (bu13 != null)
        {
            bu13.recycle();
            bu13 = null;
        }
        if (bu14 != null)
        {
            bu14.recycle();
            bu14 = null;
        }
        if (bu15 != null)
        {
            bu15.recycle();
            bu15 = null;
        }
        if (bu16 != null)
        {
            bu16.recycle();
            bu16 = null;
        }
        if (bu17 != null)
        {
            bu17.recycle();
            bu17 = null;
        }
        if (bu18 != null)
        {
            bu18.recycle();
            bu18 = null;
        }
        if (bu19 != null)
        {
            bu19.recycle();
            bu19 = null;
        }
        if (bu2 != null)
        {
            bu2.recycle();
            bu2 = null;
        }
        if (bu4 != null)
        {
            bu4.recycle();
            bu4 = null;
        }
        if (bu3 != null)
        {
            bu3.recycle();
            bu3 = null;
        }
        // Only the scaled ship images remain, and the Ship already holds them.
        if (shipAltBitmap != null)
        {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if (shipBitmap != null)
        {
            shipBitmap.recycle();
            shipBitmap = null;
        }


        // The explosion, blue and boom sources are recycled last. Both the small and the large
        // frame sets above were scaled from them, so these blocks must stay after every
        // createScaledBitmap call that reads b11 to b42.
        if (b4 != null)
        {
            b4.recycle();
            b4 = null;
        }
        if (b3 != null)
        {
            b3.recycle();
            b3 = null;
        }
        if (b2 != null)
        {
            b2.recycle();
            b2 = null;
        }
        if (b1 != null)
        {
            b1.recycle();
            b1 = null;
        }
        if (b41 != null)
        {
            b41.recycle();
            b41 = null;
        }
        if (b31 != null)
        {
            b31.recycle();
            b31 = null;
        }
        if (b21 != null)
        {
            b21.recycle();
            b21 = null;
        }
        if (b11 != null)
        {
            b11.recycle();
            b11 = null;
        }
        if (b42 != null)
        {
            b42.recycle();
            b42 = null;
        }
        if (b32 != null)
        {
            b32.recycle();
            b32 = null;
        }
        if (b22 != null)
        {
            b22.recycle();
            b22 = null;
        }
        if (b12 != null)
        {
            b12.recycle();
            b12 = null;
        }


        // The ship receives the small explosion frames.
        ship.setBoomanimation(animation);

        setFocusable(true);
        // ShipSpeed is a quarter of the width as a float, for example 270.0 when the width is
        // 1080.
        ShipSpeed=Screenwidth/4.0f;
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;

        // java.util.Timer runs each timer's tasks on its own background thread. These five tasks
        // therefore run on separate threads, and each takes the panel's lock so that it never
        // overlaps the calls to Update and Draw. The
        // periods are: t every 1000 ms, t1 every 2000 ms, t3 every 1000 ms, and t2 and t4 every
        // 100 ms. With scheduleAtFixedRate, a run that falls behind is followed by quick catch-up
        // runs.
        Timer t = new Timer();
        // Every timer is added to timers so that onDetachedFromWindow can cancel all five of them.
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers.add(t);
        timers.add(t1);
        timers.add(t2);
        timers.add(t3);
        timers.add(t4);
        // Only the wave timer is guarded by Pause_game, which as a boolean field starts false. The
        // other four timers are scheduled unconditionally.
        if (!Pause_game) {
            // Spawns a new wave once the previous one is cleared
            t.scheduleAtFixedRate(new TimerTask() {

                // Once per second this counts play time and spawns the next six-unit formation
                // when the game's counters allow it. After the eighth wave it ends the waves and
                // reports that to the handler, and from the sixth second on it sets ship.start to
                // false.
                public void run() {
                    synchronized (GamePanel39.this) {
                    // num advances only while unpaused, so the six-second limit below counts play
                    // time.
                    if (!Pause_game) {

                        num++;
                    }
                    // A wave spawns only when game.foes is 6, game.call is 1, laps is 0 and the
                    // game is not paused. foes and call are cleared at once so the next second
                    // cannot spawn again on the same values. Every formation below adds exactly
                    // six units.
                    if (atual.foes == 6 && atual.call == 1 && laps == 0 && !Pause_game) {
                        atual.foes = 0;
                        atual.call = 0;
                        waves++;
                        // waves was raised before this test, so runs 1 to 8 spawn formations and
                        // the ninth qualifying run takes the else branch.
                        if (waves < 9) {

                            // Only the first wave draws a start. nextInt(7) + 1 yields 1 to 7.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {

                            }
                            // ran4 % 7 selects the formation, and the seven blocks test the
                            // remainders 1 to 6 and 0. With a start of ran4 = 5, the eight waves
                            // use formations 5, 6, 0, 1, 2, 3, 4 and 5, because ran4 rises by one
                            // after each spawn.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Units start outside the screen. An x of 5/4 of the width is
                                // right of it, -1/4 is left of it, and a y of -H/10 is above it.
                                // On a 1080 by 1920 screen these are 1350, -270 and -192. Across
                                // all seven formations, Enemy1_11 and Enemy3_11 units placed right
                                // of the screen pass 22 and those placed left pass 23. Enemy2_11
                                // units pass 7, 8 or 9 for an x of W/2, 5/4 W or -W/4.
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth*5/4, Screenhight*4/10,Screenwidth,Screenhight,22,1);
                                enemy3.setBoomanimation(animation2);
                                // Enemy3_11 units get hpe 210 and power 54, Enemy2_11 units 140
                                // and 60, and Enemy1_11 units 140 and 54. Each player hit
                                // subtracts game.power from hpe, and each bullet that reaches the
                                // ship deals half of power minus game.df.
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth/2, -Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);

                                // Extra sevenths of the width stagger units on the same side so
                                // they start at different x values. On width 1080, 1350 + 1080/7
                                // gives 1350 + 154 = 1504.
                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth*5/4+Screenwidth*3/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth*1/4, Screenhight*2/10,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea6, adea6, -Screenwidth*1/4, Screenhight*4/10,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea9, adea9, Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*4/10,Screenwidth,Screenhight,23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth*1/4-Screenwidth*3/7, Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                            }
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth/2, -Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea12, adea12, -Screenwidth/4-Screenwidth*1/7, Screenhight*3/10,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea10, adea10, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth/4, Screenhight*5/10,Screenwidth,Screenhight,23,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                            }
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth*1/4, Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea9, adea9, Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth*5/4, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth*1/4, Screenhight*4/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth*5/4+Screenwidth/7, Screenhight*4/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight*1/10,Screenwidth,Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth/4-Screenwidth*3/7, Screenhight*2/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10+Screenhight*1/9,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth/4-Screenwidth*3/7, Screenhight*4/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth/4-Screenwidth*1/7, Screenhight*2/10+Screenhight*1/9,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth/4-Screenwidth*3/7, Screenhight*3/10,Screenwidth,Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea2, adea2, Screenwidth*5/4+Screenwidth*3/7, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea6, adea6, Screenwidth*5/4+Screenwidth*1/7, Screenhight*4/10,Screenwidth,Screenhight,22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth*5/4+Screenwidth*1/7, Screenhight*5/10,Screenwidth,Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe=210;
                                enemy3.power=54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10,Screenwidth,Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10+Screenhight*1/9,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea9, adea9, -Screenwidth/4-Screenwidth*1/7, Screenhight*4/10,Screenwidth,Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe=140;
                                enemy.power=54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth*5/4, -Screenhight*1/10,Screenwidth,Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea12, adea12, -Screenwidth/4, -Screenhight*1/10,Screenwidth,Screenhight,9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe=140;
                                enemy2.power=60;
                                enemys2.add(enemy2);
                            }
                            // Raising ran4 here makes the next qualifying run use the next
                            // formation in the cycle.
                            ran4++;
                        } else {
                            // From here on enemy fire, coin drops and coin drawing stop.
                            draw = false;
                        }

                        // This check sits inside the spawn branch, so num1 advances only on
                        // qualifying runs that fall on a multiple of 3 seconds.
                        if (num % 3 == 0) {
                            if (!Pause_game) {
                                num1++;
                            }
                        }
                        // num2 latches to 1 on the first qualifying run that sees draw false while
                        // game.lose is 0.
                        if (draw == false) {
                            if (!Pause_game) {
                                if (atual.lose==0) {
                                    if (num2 == 0) {
                                        num2 = 1;
                                    }
                                }
                            }
                        }

                        if (draw == false) {
                            if (!Pause_game) {
                                if (atual.lose==0) {

                                    // Message 9 goes out on each qualifying run once num2 is 1.
                                    // The first one is sent in the same run that set draw false,
                                    // since num2 was latched just above.
                                    if (num2 == 1) {
                                        Message msg1 = atual.handler.obtainMessage();
                                        msg1.what = 9;
                                        atual.handler.sendMessage(msg1);

                                    }

                                }
                            }
                        }
                    }
                    // This check is outside the spawn branch. After six counted seconds every
                    // unpaused run sets ship.start to false.
                    if (num >= 6) {
                        if (!Pause_game) {
                            ship.start = false;
                        }
                    }

                    }
                }
            }, 0, 1000);
        }

        // Enemy fire patterns
        t1.scheduleAtFixedRate(new TimerTask() {

            // Every two seconds each enemy may fire one random volley. The on-screen test is
            // strict: x and y must be above 0 and below the screen size. Units still off screen
            // from their spawn point, and dead units parked at 30000, do not fire. Nothing fires
            // once draw is false.
            public void run() {
                synchronized (GamePanel39.this) {
                if (!Pause_game) {

                    int i;
                    // Enemy3_11 rolls 1 to 5. Rolls 1, 4 and 5, three chances in five, fire three
                    // shots. Roll 2 fires eight yellow shots and roll 3 fires eight star shots.
                    for (i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1, ran1;
                        ran1 = r1.nextInt(5) + min1;

                        if (i < enemys3.size()) {
                            if (enemys3.get(i) != null) {
                                if (draw == true) {
                                    if (ran1 == 1 || ran1 == 4 || ran1 == 5) {
                                        if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x>0) {

                                            if (!enemys3.get(i).death)
                                            {
                                                // The two extra shots pass offsets of -H/60 or H/60
                                                // with -H/60, which is -32 or 32 with -32 on height
                                                // 1920.
                                                enemys3.get(i).shoot(bu0011, bu011);
                                                enemys3.get(i).shoot(bu011, bu0011, -Screenhight/60, -Screenhight/60);
                                                enemys3.get(i).shoot(bu011, bu0011, Screenhight/60, -Screenhight/60);
                                                // Each volley posts message 18 only while game.sound
                                                // is 0, one message per unit that fires.
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }

                                            }
                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran1 == 2) {
                                        if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x>0) {
                                            if (!enemys3.get(i).death)
                                            {
                                                enemys3.get(i).shoot(bu021, bu0021, 1);
                                                enemys3.get(i).shoot(bu0021, bu021, 2);
                                                enemys3.get(i).shoot(bu021, bu0021, 7);
                                                enemys3.get(i).shoot(bu0021, bu021, 8);
                                                enemys3.get(i).shoot(bu021, bu0021, 13);
                                                enemys3.get(i).shoot(bu0021, bu021, 14);
                                                enemys3.get(i).shoot(bu021, bu0021, 15);
                                                enemys3.get(i).shoot(bu0021, bu021, 16);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }
                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran1 == 3) {
                                        if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x>0) {
                                            if (!enemys3.get(i).death)
                                            {
                                                enemys3.get(i).shoot(bu031, bu0031, 3);
                                                enemys3.get(i).shoot(bu0031, bu031, 4);
                                                enemys3.get(i).shoot(bu031, bu0031, 5);
                                                enemys3.get(i).shoot(bu0031, bu031, 6);
                                                enemys3.get(i).shoot(bu031, bu0031, 9);
                                                enemys3.get(i).shoot(bu0031, bu031, 10);
                                                enemys3.get(i).shoot(bu031, bu0031, 11);
                                                enemys3.get(i).shoot(bu0031, bu031, 12);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Enemy2_11 rolls 1 to 5. Rolls 1, 4 and 5 fire a purple triple. Roll 2 fires
                    // three pink shots and roll 3 fires three shots of the fourth star sprite.
                    for (i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1, ran2;
                        ran2 = r2.nextInt(5) + min1;

                        if (i < enemys2.size()) {
                            if (enemys2.get(i) != null) {

                                if (draw == true) {
                                    if (ran2 == 1 || ran2 == 4 || ran2 == 5) {
                                        if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x>0) {

                                            if (!enemys2.get(i).death)
                                            {

                                                enemys2.get(i).shoot(bu061, bu0061);
                                                // This triple uses offsets of H/30, which is 64 px
                                                // on height 1920, twice those of the Enemy3_11
                                                // triple.
                                                enemys2.get(i).shoot(bu0061, bu061, -Screenhight/30, -Screenhight/30);
                                                enemys2.get(i).shoot(bu0061, bu061, Screenhight/30, -Screenhight/30);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }


                                if (draw == true) {
                                    if (ran2 == 2) {
                                        if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x>0) {

                                            if (!enemys2.get(i).death)
                                            {

                                                enemys2.get(i).shoot(bu051, bu0051, 15);
                                                enemys2.get(i).shoot(bu051, bu0051, 16);
                                                enemys2.get(i).shoot(bu051, bu0051, 17);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }


                                if (draw == true) {
                                    if (ran2 == 3) {
                                        if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x>0) {

                                            if (!enemys2.get(i).death)
                                            {

                                                enemys2.get(i).shoot(bu0041, bu041, 10);
                                                enemys2.get(i).shoot(bu0041, bu041, 11);
                                                enemys2.get(i).shoot(bu0041, bu041, 12);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }


                            }
                        }

                    }
                    // Enemy1_11 rolls 1 to 3. Roll 1 fires one shot for any ad value. Rolls 2 and
                    // 3 also depend on the unit's ad: with ad 0 either roll fires a yellow triple.
                    // With ad 1, roll 2 fires nine star shots and roll 3 fires three shots. With
                    // ad above 1, roll 2 fires three star4 shots and roll 3 fires three shots.
                    for (i = 0; i < enemys.size(); i++) {


                        Random r3 = new Random();
                        int min1 = 1, ran3;
                        ran3 = r3.nextInt(3) + min1;

                        if (i < enemys.size()) {
                            if (enemys.get(i) != null) {

                                if (draw == true) {
                                    if (ran3 == 1) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            if (!enemys.get(i).death)
                                            {

                                                enemys.get(i).shoot(bu0011, bu011);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran3 == 2) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            if (!enemys.get(i).death && enemys.get(i).ad == 0)
                                            {

                                                enemys.get(i).shoot(bu021, bu0021);
                                                enemys.get(i).shoot(bu021, bu0021, -Screenhight/60, -Screenhight/60);
                                                enemys.get(i).shoot(bu021, bu0021, Screenhight/60, -Screenhight/60);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran3 == 3) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            if (!enemys.get(i).death && enemys.get(i).ad == 0)
                                            {

                                                enemys.get(i).shoot(bu0021, bu021);
                                                // This triple spreads by H/50 instead of H/60, 38 px
                                                // instead of 32 on height 1920.
                                                enemys.get(i).shoot(bu0021, bu021, -Screenhight/50, -Screenhight/50);
                                                enemys.get(i).shoot(bu0021, bu021, Screenhight/50, -Screenhight/50);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran3 == 2) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            // The same roll of 2 is checked again here with ad
                                            // equal to 1. The ad tests make the roll-2 blocks
                                            // exclusive, so a unit fires at most one of them per
                                            // run.
                                            if (!enemys.get(i).death && enemys.get(i).ad == 1)
                                            {
                                                enemys.get(i).shoot(bu031, bu0031, 1);
                                                enemys.get(i).shoot(bu031, bu0031, 7);
                                                enemys.get(i).shoot(bu031, bu0031, 4);
                                                enemys.get(i).shoot(bu031, bu0031, 3);
                                                enemys.get(i).shoot(bu031, bu0031, 5);
                                                enemys.get(i).shoot(bu031, bu0031, 9);
                                                enemys.get(i).shoot(bu031, bu0031, 11);
                                                enemys.get(i).shoot(bu031, bu0031, 13);
                                                enemys.get(i).shoot(bu031, bu0031, 15);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran3 == 3) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            if (!enemys.get(i).death && enemys.get(i).ad > 0)
                                            {
                                                enemys.get(i).shoot(bu011, bu0011, 17);
                                                enemys.get(i).shoot(bu011, bu0011, 22);
                                                enemys.get(i).shoot(bu011, bu0011, 23);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                                if (draw == true) {
                                    if (ran3 == 2) {
                                        if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x>0) {

                                            if (!enemys.get(i).death && enemys.get(i).ad > 1)
                                            {
                                                enemys.get(i).shoot(bu0041, bu041, 17);
                                                enemys.get(i).shoot(bu041, bu0041, 23);
                                                enemys.get(i).shoot(bu0041, bu041, 22);
                                                if (atual.sound == 0) {
                                                    Message msg1 = atual.handler.obtainMessage();
                                                    msg1.what = 18;
                                                    atual.handler.sendMessage(msg1);
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }

                    }
                }
                }
            }

        }, 0, 2000);


        // Shield blinking and boss fast-fire phases
        t4.scheduleAtFixedRate(new TimerTask() {

            // Every 100 ms, while unpaused, this blinks the shields at a rate set by game.count1
            // and runs the boss rapid-fire windows keyed on dbcd. The boss part changes boss
            // power, which Update reads for damage.
            public void run() {
                synchronized (GamePanel39.this) {
                if (!Pause_game) {

                    // Both counters advance only while unpaused, so a pause freezes the blink and
                    // fire timing.
                    abc1++;
                    dbcd++;
                    // With count1 at 3, flags go false on multiples of 3 and true on multiples of
                    // 6. A multiple of 6 runs both, false then true, so the flag changes every 300
                    // ms: false at 3, true at 6, false at 9, true at 12.
                    if (atual.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            int i;
                            for (i = 0; i < shields.size(); i++) {

                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }

                            }
                        }
                        if (abc1 % 6 == 0) {
                            int i;
                            for (i = 0; i < shields.size(); i++) {

                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }

                            }
                        }
                    }
                    // With count1 at 2, even ticks set true and then multiples of 4 set false. The
                    // result is true at 2, false at 4 and true at 6, a change every 200 ms.
                    if (atual.count1 == 2) {

                        int i;
                        for (i = 0; i < shields.size(); i++) {

                            if (abc1 % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (i = 0; i < shields.size(); i++) {

                            if (abc1 % 4 == 0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }

                        }
                    }
                    // With count1 at 1, every tick sets false and even ticks set true again, a
                    // change every 100 ms. Blinking thus speeds up as the 1000 ms timer counts
                    // count1 down from 3 to 1. Any other value leaves the flags alone.
                    if (atual.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            int i;
                            for (i = 0; i < shields.size(); i++) {

                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }

                            }
                        }
                        if (abc1 % 2 == 0) {
                            int i;
                            for (i = 0; i < shields.size(); i++) {

                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }

                            }
                        }
                    }
                    // Opening phase: on ticks with dbcd from 1 to 5, the first half second of each
                    // two-second cycle, each boss with hpe above 4000 fires. The first boss found
                    // at or below 4000 sets stopss and its own stops to 1.
                    if (stopss==0) {

                        if (dbcd <= 5) {
                            int i;
                            for (i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i).hpe > 4000) {
                                    bosss.get(i).shoot(bu0011, bu011, 2f, 2f);
                                }

                                if (bosss.get(i).hpe <= 4000) {
                                    stopss = 1;
                                    bosss.get(i).stops = 1;
                                }
                            }
                        }
                    }
                    // Later phase: on ticks 1 to 15 each boss gets power 30 and fires the
                    // three-float overload. On tick 19 power becomes 60 and one purple shot
                    // follows, with message 19 when game.sound and abdcr are 0 and game.lose is 0.
                    // Ticks 16 to 18 and 20 are quiet.
                    if (stopss==1) {
                        if (dbcd <= 15) {
                            int i;
                            for (i = 0; i < bosss.size(); i++) {
                                bosss.get(i).power=30;
                                bosss.get(i).shoot(bu0011, bu011, 2f, 2f, 2f);
                            }

                        }

                        if (dbcd == 19) {
                            int i;
                            for (i = 0; i < bosss.size(); i++) {
                                bosss.get(i).power=60;
                                bosss.get(i).shoot(bu0061, bu061, 2, 2f);
                                if (atual.sound == 0 && abdcr==0) {
                                    if (atual.lose==0) {
                                        Message msg1 = atual.handler.obtainMessage();
                                        msg1.what = 19;
                                        atual.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // The reset comes after the checks, so tick 20 is seen once and the next run
                    // sees 1. The cycle is 20 ticks, or two seconds.
                    if (dbcd >= 20) {
                        dbcd = 0;
                    }
                }
                }
            }
        }, 0, 100);

        // Boss attack cycle and power-up countdowns
        t3.scheduleAtFixedRate(new TimerTask() {

            // Every second this counts laps down, runs the bosses' opening attack cycle from numb,
            // and counts down the game's three counters. Each step reports to the handler.
            public void run() {
                synchronized (GamePanel39.this) {

                if (!Pause_game) {

                    // laps only counts down here, and the wave timer waits for it to reach 0.
                    if (laps > 0) {
                        laps--;
                    }
                    numb++;
                    int i;
                    for (i = 0; i < bosss.size(); i++) {

                        // The attacks below run only while stopss is 0. After the 100 ms timer
                        // switches it, this loop fires nothing and numb keeps counting.
                        if (stopss==0) {
                            // The outer test passes for any numb, and the inner test fires purple
                            // only when numb is divisible by none of 3, 4, 5 and 6. Across the
                            // four blocks, numb 1 to 12 gives one attack per second: purple at 1,
                            // 2, 7 and 11; star at 3, 4, 8 and 9; pink at 5 and 10; yellow at 6
                            // and 12.
                            if (numb % 1 == 0 || numb % 2 == 0) {
                                if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {

                                    bosss.get(i).shoot(bu0061, bu061, 2);
                                    if (atual.sound == 0 && abdcr==0) {
                                        if (atual.lose==0) {
                                            Message msg1 = atual.handler.obtainMessage();
                                            msg1.what = 19;
                                            atual.handler.sendMessage(msg1);
                                        }
                                    }

                                }
                            }
                            // Eight star shots fire when numb divides by 3 or 4 but by neither 5
                            // nor 6. For example 15 and 20 go to the pink block instead and 12
                            // goes to yellow.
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
                                    if (atual.sound == 0 && abdcr==0) {
                                        if (atual.lose==0) {
                                            Message msg1 = atual.handler.obtainMessage();
                                            msg1.what = 18;
                                            atual.handler.sendMessage(msg1);
                                        }
                                    }

                                }
                            }
                            // Pink fires when numb divides by 5 but not by 6. Thirty is divisible
                            // by both and goes to the yellow block.
                            if (numb % 5 == 0 && numb % 6 != 0) {
                                bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                                if (atual.sound == 0 && abdcr==0) {
                                    if (atual.lose==0) {
                                        Message msg1 = atual.handler.obtainMessage();
                                        msg1.what = 19;
                                        atual.handler.sendMessage(msg1);
                                    }
                                }

                            }
                            // Any multiple of 6 fires eight yellow shots, and the blocks above
                            // exclude it.
                            if (numb % 6 == 0) {
                                bosss.get(i).shoot(bu021, bu0021, 2, 3);
                                bosss.get(i).shoot(bu0021, bu021, 2, 4);
                                bosss.get(i).shoot(bu021, bu0021, 2, 5);
                                bosss.get(i).shoot(bu0021, bu021, 2, 6);
                                bosss.get(i).shoot(bu021, bu0021, 2, 9);
                                bosss.get(i).shoot(bu0021, bu021, 2, 10);
                                bosss.get(i).shoot(bu021, bu0021, 2, 11);
                                bosss.get(i).shoot(bu0021, bu021, 2, 12);
                                if (atual.sound == 0 && abdcr==0) {
                                    if (atual.lose==0) {
                                        Message msg1 = atual.handler.obtainMessage();
                                        msg1.what = 18;
                                        atual.handler.sendMessage(msg1);
                                    }
                                }
                            }

                        }
                    }


                }

                if (!Pause_game) {

                    // Each counter above 0 loses one per second and is reported: count with 11,
                    // count1 with 13 and count2 with 17. count1 also drives shield blinking and
                    // damage immunity.
                    if (atual.count > 0) {
                        atual.count--;
                        Message msg = atual.handler.obtainMessage();
                        msg.what = 11;
                        atual.handler.sendMessage(msg);
                    }
                    if (atual.count1 > 0) {
                        atual.count1--;
                        Message msg = atual.handler.obtainMessage();
                        msg.what = 13;
                        atual.handler.sendMessage(msg);
                    }
                    // On the run that takes count2 from 1 to 0, bss is set to 1 and then back to 0
                    // just below. With count2 starting at 3, runs 3→2 and 2→1 leave bss at 1, and
                    // run 1→0 ends the fast fire after about two seconds.
                    if (atual.count2 > 0) {
                        atual.count2--;
                        bss=1;
                        Message msg = atual.handler.obtainMessage();
                        msg.what = 17;
                        atual.handler.sendMessage(msg);
                    }
                    if (atual.count2 == 0) {
                        bss=0;
                    }

                }
                }
            }
        }, 0, 1000);

        // Sprite frame toggling and player fire
        t2.scheduleAtFixedRate(new TimerTask() {

            // Every 100 ms, while unpaused and the ship is alive, this flips the frame flag of the
            // ship, living units, bosses and every enemy and boss bullet, then fires the ship's
            // pattern.
            public void run() {
                synchronized (GamePanel39.this) {

                if (!Pause_game && ship.death==false) {

                    abc++;
                    // abc % 1 is 0 for any abc, so every run first clears the flags, and even runs
                    // set them again further down. The flags end up true after even runs and false
                    // after odd runs, alternating every 100 ms. Dead units keep their last flag,
                    // while bullets flip regardless of state.
                    if (abc % 1 == 0) {
                        ship.change = false;
                        int j;
                        for (j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = false;
                                }
                            }
                        }
                        for (j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                // Enemy1_11 and Enemy3_11 bullets are cast to BulletE and
                                // Enemy2_11 bullets to BulletEE. A boss's getProjectilesE holds
                                // BulletEE and its getProjectiles holds BulletE. Putting any other
                                // type in these lists would fail these casts.
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                int i;

                                for (i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null) {
                                            if (p.change) {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (pe.change) {
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (peeee.change) {
                                                peeee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Boss bullets are flipped in both lists, with the size read from the boss
                        // each loop pass.
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                int i;
                                for (i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (peee.change) {
                                                peee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (pee.change) {
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = false;
                                }
                            }
                        }
                        for (j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = false;
                                }
                            }
                        }
                        for (j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = false;
                                }
                            }
                        }
                    }
                    // Second half of the alternation: even ticks set the same flags back to true.
                    if (abc % 2 == 0) {
                        ship.change = true;
                        int j;
                        for (j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = true;
                                }
                            }
                        }
                        for (j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                int i;

                                for (i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null) {
                                            if (!p.change) {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                int i;
                                for (i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (!peee.change) {
                                                peee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (!pee.change) {
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (!pe.change) {
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                int i;
                                for (i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (!peeee.change) {
                                                peeee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = true;
                                }
                            }
                        }
                        for (j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = true;
                                }
                            }
                        }
                        for (j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = true;
                                }
                            }
                        }
                    }

                    // When ship.b is 0, three shots fire every third tick, 300 ms apart, or every
                    // tick while bss is 1. The two blocks need opposite bss values, so one run
                    // fires at most one volley.
                    if (ship.b == 0) {
                        if (abc % 3 == 0) {
                            if (bss == 0) {
                                ship.shoot(bu119, 3);
                                ship.shoot(bu116, 1);
                                ship.shoot(bu115, 2);
                            }
                        }
                        if (abc % 1 == 0) {
                            if (bss == 1) {
                                ship.shoot(bu119, 3);
                                ship.shoot(bu116, 1);
                                ship.shoot(bu115, 2);
                            }
                        }
                    }
                    // When ship.b is 2, seven shots fire every fourth tick, 400 ms apart, or every
                    // tick while bss is 1.
                    if (ship.b == 2) {
                        if (abc % 4 == 0) {
                            if (bss == 0) {
                                ship.shoot(bu119, 0);
                                ship.shoot(bu115, 6);
                                ship.shoot(bu116, 1);
                                ship.shoot(bu117, 2);
                                ship.shoot(bu118, 3);
                                ship.shoot(bu115, 4);
                                ship.shoot(bu116, 5);
                            }
                        }
                        if (abc % 1 == 0) {
                            if (bss == 1) {
                                ship.shoot(bu119, 0);
                                ship.shoot(bu115, 6);
                                ship.shoot(bu116, 1);
                                ship.shoot(bu117, 2);
                                ship.shoot(bu118, 3);
                                ship.shoot(bu115, 4);
                                ship.shoot(bu116, 5);
                            }
                        }
                    }
                    // When ship.b is 1, five shots fire every fifth tick, 500 ms apart, or every
                    // tick while bss is 1.
                    if (ship.b == 1) {
                        if (abc % 5 == 0) {
                            if (bss == 0) {
                                ship.shoot(bu114, 5);
                                ship.shoot(bu113, 1);
                                ship.shoot(bu112, 2);
                                ship.shoot(bu113, 3);
                                ship.shoot(bu112, 4);
                            }
                        }
                        if (abc % 1 == 0) {
                            if (bss == 1) {
                                ship.shoot(bu114, 5);
                                ship.shoot(bu113, 1);
                                ship.shoot(bu112, 2);
                                ship.shoot(bu113, 3);
                                ship.shoot(bu112, 4);
                            }
                        }
                    }

                }
                }
            }
        }, 0, 100);

    }



    /**
     * Screen size from the constructor. Sprite sizes, spawn points, on-screen tests and touch
     * margins are all derived from it.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Source and scaled pairs for shields, bosses and enemies. The constructor recycles the source
     * of each pair and sets it to null.
     */
    Bitmap abd01 = null;
    Bitmap abde01 = null;
    Bitmap ad101 = null;
    Bitmap ade01 = null;
    Bitmap boss11 = null;
    Bitmap boss21 = null;
    Bitmap boss111 = null;
    Bitmap boss211 = null;


    Bitmap abda4 = null;
    Bitmap abdea4 = null;
    Bitmap ada4 = null;
    Bitmap adea4 = null;
    Bitmap abda5 = null;
    Bitmap abdea5 = null;
    Bitmap ada5 = null;
    Bitmap adea5 = null;
    Bitmap abda6 = null;
    Bitmap abdea6 = null;
    Bitmap ada6 = null;
    Bitmap adea6 = null;
    Bitmap abda7 = null;
    Bitmap abdea7 = null;
    Bitmap ada7 = null;
    Bitmap adea7 = null;
    Bitmap abda8 = null;
    Bitmap abdea8 = null;
    Bitmap ada8 = null;
    Bitmap adea8 = null;
    Bitmap abda9 = null;
    Bitmap abdea9 = null;
    Bitmap ada9 = null;
    Bitmap adea9 = null;
    Bitmap abda10 = null;
    Bitmap abdea10 = null;
    Bitmap ada10 = null;
    Bitmap adea10 = null;
    Bitmap abda11 = null;
    Bitmap abdea11 = null;
    Bitmap ada11 = null;
    Bitmap adea11 = null;
    Bitmap abda12 = null;
    Bitmap abdea12 = null;
    Bitmap ada12 = null;
    Bitmap adea12 = null;

    Bitmap bu001 = null;
    Bitmap bu01 = null;
    Bitmap bu0011 = null;
    Bitmap bu011 = null;
    Bitmap bu002 = null;
    Bitmap bu02 = null;
    Bitmap bu0021 = null;
    Bitmap bu021 = null;
    Bitmap bu03 = null;
    Bitmap bu003 = null;
    Bitmap bu031 = null;
    Bitmap bu0031 = null;
    Bitmap bu004 = null;
    Bitmap bu04 = null;
    Bitmap bu041 = null;
    Bitmap bu0041 = null;
    Bitmap bu05 = null;
    Bitmap bu005 = null;
    Bitmap bu051 = null;
    Bitmap bu0051 = null;
    Bitmap bu06 = null;
    Bitmap bu006 = null;
    Bitmap bu061 = null;
    Bitmap bu0061 = null;

    Bitmap bu1 = null;
    Bitmap bu11 = null;
    Bitmap bu12 = null;
    Bitmap bu112 = null;
    Bitmap bu13 = null;
    Bitmap bu113 = null;
    Bitmap bu14 = null;
    Bitmap bu114 = null;
    Bitmap bu15 = null;
    Bitmap bu115 = null;
    Bitmap bu16 = null;
    Bitmap bu116 = null;
    Bitmap bu17 = null;
    Bitmap bu117 = null;
    Bitmap bu18 = null;
    Bitmap bu118 = null;
    Bitmap bu19 = null;
    Bitmap bu119 = null;
    Bitmap bu2 = null;
    Bitmap bu21 = null;
    Bitmap bu3 = null;
    Bitmap bu31 = null;
    Bitmap bu4 = null;
    Bitmap bu41 = null;
    Bitmap lazer = null;
    Bitmap lazer1 = null;
    Bitmap single = null;
    Bitmap single1 = null;
    Bitmap split = null;
    Bitmap split1 = null;
    public float ShipSpeed;
    /**
     * Read by the timers and onTouchEvent, but never set in this class. While it is true the
     * timers skip their work and touches are consumed without effect.
     */
    public boolean Pause_game;
    /**
     * The wave timer points these at the unit it has just built, and the lists hold every unit.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Points at the most recent coin Draw created.
     */
    public Coin39 coin;
    public Boss3 boss;
    public Bullet bullet;

    public BarrierManager BM;

    /**
     * Holds the five timers so onDetachedFromWindow can cancel them.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();

    /**
     * Moves the ship by the finger's drag delta, not to the finger's position. A touch is handled
     * only while the ship sits strictly inside a margin of W/20 and H/20. Each move step below is
     * checked against the same margin, so a step the code applies leaves the ship inside it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // While paused, the event is consumed and nothing moves.
        if (Pause_game)
            return true;
        if (ship.x>Screenwidth/20 && ship.y>Screenhight/20
                && ship.x<Screenwidth-Screenwidth/20 && ship.y<Screenhight-Screenhight/20) {
            // DOWN sets the base point that the following MOVE deltas are measured from.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // Horizontal step: dx is the current x minus X. The step applies only if the ship
                // stays inside the margin. On width 1080 the margin is 54, so a ship at 1000
                // dragged +40 would reach 1040, which is not below 1026, and it stays put.
                if (Math.abs(((int) event.getX() - X)) > 0 && Math.abs(((int) event.getX() - X)) < Screenwidth-Screenwidth/20) {

                    if (ab == true) {
                        ab = false;
                        if (((int) event.getX() - X) > 0 && ship.x + ((int) event.getX() - X) < Screenwidth-Screenwidth/20) {
                            ship.x += (int) event.getX() - X;
                        }
                        if (((int) event.getX() - X) < 0 && ship.x - Math.abs(((int) event.getX() - X)) > Screenwidth/20) {
                            ship.x -= Math.abs(((int) event.getX() - X));
                        }

                        // ab was cleared just above, so this block runs on every step. X moves to
                        // the current x even when the step was refused, which drops a refused
                        // delta instead of saving it for later.
                        if (!ab) {
                            X = (int) event.getX();
                            ab = true;
                        }
                    }
                }
                // Vertical step, with the same rules applied to Y and the height margin.
                if (Math.abs(((int) event.getY() - Y)) > 0 && Math.abs(((int) event.getY() - Y)) < Screenhight-Screenhight/20) {

                    if (ab == true) {
                        ab = false;
                        if (((int) event.getY() - Y) > 0 && ship.y + ((int) event.getY() - Y) < Screenhight-Screenhight/20) {
                            ship.y += (int) event.getY() - Y;
                        }
                        if (((int) event.getY() - Y) < 0 && ship.y - Math.abs(((int) event.getY() - Y)) > Screenhight/20) {
                            ship.y -= Math.abs(((int) event.getY() - Y));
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
        // Returning true consumes every event, which keeps MOVE events coming to this view after a
        // DOWN.
        return true;
    }

    /**
     * Marks the thread running and starts it only if it is not alive, since Thread.start throws on
     * a thread that is already running.
     */
    public void surfaceCreated(SurfaceHolder holder) {

        thread.setRunning(true);
        if(!thread.isAlive()) {
            thread.start();
        }

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Cancels all five timers when the view leaves its window. A task that is already running
     * finishes, and no later runs start.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer tm : timers) {
            tm.cancel();
        }
    }

    /**
     * Paints one frame under the panel's lock, from bottom to top: black fill, background, coins,
     * player bullets, bombs, enemy and boss bullets, the ship, enemies, bosses and finally
     * shields. A null canvas draws nothing. Coin drops are created here as well, so they depend on
     * frames being drawn.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {

            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            if (draw ==  true) {
                int i;
                // Dead enemies drop coins once
                for (i = 0; i <enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        // take starts at 0 and is set to 1 after the roll, so later frames skip
                        // that enemy.
                        if (e.death == true && e.take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);

                            Random rc = new Random();
                            int min1 = 0;
                            // Enemy1_11 roll from 0 to 6: a 3 drops three coins, a 2 drops two, a
                            // 1 drops one, and 0, 4, 5 or 6 drop none. Coins appear three times in
                            // seven.
                            ran5 = rc.nextInt(7) + min1;
                            if (ran5 == 3) {
                                coin = new Coin39(bu41, e.xx, e.yy, this,2);
                                coins.add(coin);
                                // The offsets are fractions of the width even on y. On width 1120,
                                // W/140 = 8 and W/14 = 80, so the coins sit at (xx, yy), (xx+8,
                                // yy+80) and (xx-80, yy+8).
                                coin = new Coin39(bu41, e.xx+Screenwidth/140, e.yy+Screenwidth/14, this,2);
                                coins.add(coin);
                                coin = new Coin39(bu41, e.xx-Screenwidth/14, e.yy+Screenwidth/140, this,2);
                                coins.add(coin);
                            }
                            if (ran5 == 2) {
                                coin = new Coin39(bu41, e.xx-Screenwidth/28, e.yy, this,2);
                                coins.add(coin);
                                coin = new Coin39(bu41, e.xx+Screenwidth/280, e.yy+Screenwidth/6, this,2);
                                coins.add(coin);
                            }
                            if (ran5 == 1) {
                                coin = new Coin39(bu41, e.xx, e.yy, this,2);
                                coins.add(coin);
                            }
                            e.take=1;
                        }
                    }
                }
                for (i = 0; i <enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death == true && e.take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);

                            Random rc = new Random();
                            int min1 = 0;
                            // Enemy2_11 roll from 0 to 3: only a 1 drops coins, three of them, so
                            // one time in four.
                            ran6 = rc.nextInt(4) + min1;
                            if (ran6 == 1) {
                                coin = new Coin39(bu41, e.xx, e.yy, this,2);
                                coins.add(coin);
                                coin = new Coin39(bu41, e.xx+Screenwidth/14, e.yy+Screenwidth/140, this,2);
                                coins.add(coin);
                                coin = new Coin39(bu41, e.xx-Screenwidth/140, e.yy+Screenwidth/14, this,2);
                                coins.add(coin);
                            }
                            e.take=1;
                        }
                    }
                }

                // Coins are drawn only while draw is true, which is also the only time they are
                // created.
                for (i = 0; i<coins.size(); i++)
                {
                    Coin39 e = coins.get(i);
                    if(e!=null) {
                        e.draw(canvas);
                    }
                }
            }
            // The player's lists are fetched from the ship each frame, not taken from the fields.
            ArrayList projectiles = ship.getProjectiles();
            int i;
            for (i = 0; i<projectiles.size(); i++)
            {
                Bullet p = (Bullet)projectiles.get(i);
                if(projectiles.get(i)!=null)
                {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (i = 0; i<bombs.size(); i++)
            {
                Bomb bp = (Bomb)bombs.get(i);
                if(bombs.get(i)!=null)
                {
                    bp.Draw(canvas);
                }
            }

            int j;
            for (j = 0; j<enemys.size(); j++) {

                // Unit lists are read without a null check before their bullets are fetched, so
                // those lists must not hold nulls.
                ArrayList projectilesE = enemys.get(j).getProjectiles();

                for (i = 0; i < projectilesE.size(); i++) {
                    BulletE pe = (BulletE) projectilesE.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for (j = 0; j<enemys2.size(); j++) {
                ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                for (i = 0; i < projectilesEE.size(); i++) {
                    BulletEE pe = (BulletEE) projectilesEE.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (j = 0; j<enemys3.size(); j++) {
                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();

                for (i = 0; i < projectilesEEE.size(); i++) {
                    BulletE pe = (BulletE) projectilesEEE.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (j = 0; j<bosss.size(); j++) {

                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                for (i = 0; i < projectilesBEEE.size(); i++) {
                    BulletE be = (BulletE) projectilesBEEE.get(i);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                for (i = 0; i < projectilesBEE.size(); i++) {
                    BulletEE be = (BulletEE) projectilesBEE.get(i);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
            }

            // The ship is drawn after all bullets and before the units and shields. Bullets
            // therefore pass under it, while enemies, bosses and shields cover it.
            ship.Draw(canvas);

            for (i = 0; i<enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if(e!=null) {
                    e.Draw(canvas);
                }
            }

            for (i = 0; i<enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if(e!=null) {
                    e.Draw(canvas);
                }
            }
            for (i = 0; i<enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if(e!=null) {
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);

                    e.Draw(canvas);
                }
            }

            // Bosses are drawn without a null check.
            for (i = 0; i<bosss.size(); i++) {
                Boss3 b = bosss.get(i);
                b.Draw(canvas);

            }

            // Shields are drawn last, on top of everything else.
            ArrayList shields = ship.getShields();
            for (i = 0; i<shields.size(); i++) {
                Shield sh = (Shield)shields.get(i);
                if(shields.get(i)!=null) {
                    sh.Draw(canvas);
                }
            }

        }
    }

    /**
     * Advances one frame of dt under the panel's lock. The ship always updates, but everything
     * else is frozen once ship.death is true. The order is: background and units move; shields
     * update or drop; enemy and boss bullets hit shields and the ship; bombs detonate; player
     * bullets hit units; coins are collected; and body contact with bosses and enemies is applied
     * last.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);

        if (!ship.death) {
            background.Update(dt);

            if (draw == true) {
            }
            int i;

            for (i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);

                }
            }

            for (i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Update(dt);

                }
            }
            for (i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    e.Update(dt);

                }
            }

            // Each shield updates, and while game.count1 is 0 the entry at the current index is
            // removed, so shields last only while that counter runs.
            for (i = 0; i < shields.size(); i++) {
                Shield s = shields.get(i);
                if (s != null) {
                    s.Update(dt);

                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }

            for (i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);
                e.Update(dt);

            }
            // bump is given the first four points of ship.GetArray(), here and in every hit test
            // below.
            ArrayList<Point> ship_point = new ArrayList<Point>();
            ship_point.addAll(ship.GetArray());
            // game.health is the value that lasts between frames, since ship.hp is overwritten
            // from it here every frame. Each hit below subtracts from both so that they agree
            // until the next copy.
            ship.hp = game.health;
            // Enemy and boss bullets against shields and the ship
            {
                int j;
                for (j = 0; j < bosss.size(); j++) {


                    // Boss getProjectilesE bullets with the death flag set update, test every
                    // shield (setting up on contact), then test the ship. Bullets with the flag
                    // clear are removed. Unlike the other lists, the shield test here runs only
                    // for bullets with the flag set.
                    projectilesBEE = bosss.get(j).getProjectilesE();
                    for (i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                        if (projectilesBEE.get(i) != null) {
                            BulletEE be = (BulletEE) projectilesBEE.get(i);

                            be.setBoomanimation(animation1);
                            if (be.death) {
                                be.Update(dt);
                                int ml;
                                for (ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        ArrayList<Point> shield_point = new ArrayList<Point>();
                                        shield_point.addAll(shp.GetArray());

                                        if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                            be.up = true;

                                        }

                                    }
                                }

                                if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be.up = true;
                                    // These bullets deal the boss's full power minus game.df,
                                    // floored at 0.5. Power 60 with df 10 gives 50, and df 70
                                    // gives 0.5.
                                    float damage=bosss.get(j).power-game.df;
                                    if(damage<=0.5f)
                                    {
                                        damage=0.5f;
                                    }
                                    // Damage and message 3 apply only while game.count1 is 0. A
                                    // hit during the count still sets up but costs no health.
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    // Death is checked whether or not damage was taken this frame,
                                    // and message 1 reports it.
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


                    // For boss getProjectiles bullets, shields are tested for any bullet first.
                    // Bullets with the death flag set then update and test the ship.
                    projectilesBEEE = bosss.get(j).getProjectiles();
                    for (i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                        if (projectilesBEEE.get(i) != null) {
                            BulletE be = (BulletE) projectilesBEEE.get(i);
                            be.setBoomanimation(animation1);
                            {
                                int ml;
                                for (ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        ArrayList<Point> shield_point = new ArrayList<Point>();
                                        shield_point.addAll(shp.GetArray());

                                        if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                            be.up = true;
                                        }

                                    }
                                }
                            }
                            if (be.death) {
                                be.Update(dt);
                                if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be.up = true;
                                    // These deal half the boss's power minus df, floored at 0.5.
                                    // In the later phase power is 30, so df 5 gives 15 - 5 = 10.
                                    float damage=bosss.get(j).power/2-game.df;
                                    if(damage<=0.5f)
                                    {
                                        damage=0.5f;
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


                // Enemy3_11 bullets follow the same order: shield test first, then update and ship
                // test for bullets with the flag set.
                for (j = 0; j < enemys3.size(); j++) {
                    if (enemys3.get(j) != null) {
                        projectilesEEE = enemys3.get(j).getProjectiles();
                        for (i = 0; i < projectilesEEE.size(); i++) {
                            if (projectilesEEE.get(i) != null) {
                                BulletE pe = (BulletE) projectilesEEE.get(i);
                                pe.setBoomanimation(animation1);
                                {
                                    int ml;
                                    for (ml = 0; ml < shields.size(); ml++) {
                                        if (shields.get(ml) != null) {
                                            Shield shp = shields.get(ml);
                                            ArrayList<Point> shield_point = new ArrayList<Point>();
                                            shield_point.addAll(shp.GetArray());

                                            if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                                pe.up = true;

                                            }

                                        }
                                    }
                                }
                                if (pe.death) {
                                    pe.Update(dt);
                                    if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                        pe.up = true;
                                        // Half power minus df: power 54 with df 7 gives 27 - 7 =
                                        // 20.
                                        float damage=enemys3.get(j).power/2-game.df;
                                        if(damage<=0.5f)
                                        {
                                            damage=0.5f;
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
                                    // The bullet's bitmap reference is cleared before the bullet
                                    // is removed.
                                    enemys3.get(j).projectiles.get(i).bitmap = null;
                                    projectilesEEE.remove(i);
                                }
                            }
                        }
                    }
                }

                // Enemy2_11 bullets follow the same order as above.
                for (j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (i = 0; i < projectilesEE.size(); i++) {
                            if (projectilesEE.get(i) != null) {
                                BulletEE pe = (BulletEE) projectilesEE.get(i);
                                pe.setBoomanimation(animation1);
                                {
                                    int ml;
                                    for (ml = 0; ml < shields.size(); ml++) {
                                        if (shields.get(ml) != null) {
                                            Shield shp = shields.get(ml);
                                            ArrayList<Point> shield_point = new ArrayList<Point>();
                                            shield_point.addAll(shp.GetArray());

                                            if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                                pe.up = true;

                                            }

                                        }
                                    }
                                }
                                if (pe.death) {
                                    pe.Update(dt);
                                    if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                        pe.up = true;
                                        // Power 60 halves to 30 before df is subtracted.
                                        float damage=enemys2.get(j).power/2-game.df;
                                        if(damage<=0.5f)
                                        {
                                            damage=0.5f;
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
                // Enemy1_11 bullets follow the same order. Removal here does not clear the bitmap
                // field first.
                for (j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {

                        projectilesE = enemys.get(j).getProjectiles();
                        for (i = 0; i < projectilesE.size(); i++) {
                            if (projectilesE.get(i) != null) {

                                BulletE p = (BulletE) projectilesE.get(i);
                                p.setBoomanimation(animation1);
                                {
                                    int ml;
                                    for (ml = 0; ml < shields.size(); ml++) {
                                        if (shields.get(ml) != null) {
                                            Shield shp = shields.get(ml);
                                            ArrayList<Point> shield_point = new ArrayList<Point>();
                                            shield_point.addAll(shp.GetArray());

                                            if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                                p.up = true;

                                            }

                                        }
                                    }
                                }
                                if (p.death) {
                                    p.Update(dt);

                                    if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {

                                        p.up = true;

                                        // Power 54 gives 27 before df, the same as Enemy3_11.
                                        float damage=enemys.get(j).power/2-game.df;
                                        if(damage<=0.5f)
                                        {
                                            damage=0.5f;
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
            }








            // Live bombs update with the large bomb frames, and bombs with the death flag clear
            // are removed. Once a bomb's up flag is true it strikes every unit inside the screen.
            // It reports 21 while game.sound is 0.
            for (i = 0; i < bombs.size(); i++) {

                if (bombs.get(i) != null) {

                    Bomb bp = (Bomb) bombs.get(i);

                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up == true) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }


                            int j;

                            // A detonated bomb damages everything on screen; dead units are moved off screen
                            for (j = 0; j < enemys3.size(); j++) {

                                // Damage per blast is 300 for Enemy3_11, 200 for Enemy2_11 and
                                // Enemy1_11, and 800 for bosses. Killed units are flagged, moved
                                // to 30000, 30000 and reported with 7, 6 or 8.
                                if (enemys3.get(j) != null) {

                                    // The bounds are inclusive, so a unit exactly at 0 or at the
                                    // screen edge is hit, while parked dead units at 30000 are
                                    // not. An Enemy3_11 at full hpe 210 dies from one blast: 210 -
                                    // 300 = -90.
                                    if (enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth ) {
                                        enemys3.get(j).hpe = enemys3.get(j).hpe - 300;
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
                            }
                            for (j = 0; j < enemys2.size(); j++) {

                                if (enemys2.get(j) != null) {

                                    if (enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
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
                            }
                            for (j = 0; j < enemys.size(); j++) {

                                if (enemys.get(j) != null) {

                                    if (enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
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
                            }
                            for (j = 0; j < bosss.size(); j++) {

                                if (bosss.get(j) != null) {

                                    // Every boss in bounds triggers message 14 on each blast. A
                                    // kill adds message 20 and schedules message 12.
                                    if (bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                        bosss.get(j).hpe = bosss.get(j).hpe - 800;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            // abdcr set to 1 silences boss shot sounds in both
                                            // boss timers from now on.
                                            abdcr=1;
                                            Message msg2 = game.handler.obtainMessage();
                                            msg2.what = 20;
                                            game.handler.sendMessage(msg2);
                                            if (!Pause_game) {
                                                // postDelayed runs the Runnable on the view's UI
                                                // thread after 3000 ms. The pause check happens only
                                                // at the moment of the kill.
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
                    } else {
                        bombs.remove(i);
                    }
                }
            }


            // Live player bullets update and test every boss, Enemy3_11, Enemy2_11 and Enemy1_11,
            // in that order. Every unit the bullet overlaps loses game.power. A power of 70 kills
            // an Enemy1_11 (hpe 140) in two hits and an Enemy3_11 (hpe 210) in three. Bullets with
            // the death flag clear are removed.
            for (i = 0; i < projectiles.size(); i++) {

                if (projectiles.get(i) != null) {

                    Bullet p = (Bullet) projectiles.get(i);

                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        int j;
                        for (j = 0; j < bosss.size(); j++) {

                            ArrayList<Point> enem_point = new ArrayList<Point>();
                            enem_point.addAll(bosss.get(j).GetArray());
                            if (p.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                                p.up = true;
                                // A boss hit triggers message 14, the same as a bomb hit. A kill
                                // follows the same path as the bomb code: flag set, position moved
                                // to 30000, abdcr set, message 20, and message 12 three seconds
                                // later.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr=1;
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

                        for (j = 0; j < enemys3.size(); j++) {

                            ArrayList<Point> enem_point = new ArrayList<Point>();
                            enem_point.addAll(enemys3.get(j).GetArray());
                            if (p.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                                p.up = true;
                                // Killed units are parked at 30000, 30000 and reported with 7, 6
                                // or 8, the same codes the bomb path uses.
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
                        {

                            for (j = 0; j < enemys2.size(); j++) {

                                ArrayList<Point> enem_point = new ArrayList<Point>();
                                enem_point.addAll(enemys2.get(j).GetArray());
                                if (p.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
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

                            for (j = 0; j < enemys.size(); j++) {

                                ArrayList<Point> enem_point = new ArrayList<Point>();
                                enem_point.addAll(enemys.get(j).GetArray());
                                if (p.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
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
                    } else {
                        projectiles.remove(i);
                    }
                }
            }

            // A live coin moves and, on touching the ship, has its death flag set and message 0
            // sent. On a later frame its flag is seen and it is removed from the list.
            for (i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin39  e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }else{
                        coins.remove(i);
                    }
                }
            }





            for (i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>();
                bosss_point.addAll(bosss.get(i).GetArray());
                // While game.count1 is 0, each frame of contact with a boss costs 5 and sends
                // message 4. The boss takes no damage from contact.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        // Contact damage is taken from both ship.hp and game.health.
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
            }

            for (i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point = new ArrayList<Point>();
                enem_point.addAll(enemys3.get(i).GetArray());
                // Enemy3_11 contact: with count1 at 0 the ship loses 5 and the unit loses
                // game.power. When count1 is not 0, only the unit is hurt.
                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(i).hpe -= game.power;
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
                }

                // The second test needs count1 to be non-zero, so only one of the two blocks runs.
                // Either way the unit loses game.power for each frame of contact.
                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {
                        enemys3.get(i).hpe -= game.power;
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

            for (i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point = new ArrayList<Point>();
                enem_point.addAll(enemys2.get(i).GetArray());
                // Enemy2_11 contact follows the same two exclusive tests, reporting 4 for the ship
                // and 6 for a kill.
                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(i).hpe -= game.power;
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
                }

                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {

                        enemys2.get(i).hpe -= game.power;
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



            for (i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point = new ArrayList<Point>();
                enem_point.addAll(enemys.get(i).GetArray());
                // Enemy1_11 contact follows the same two exclusive tests, reporting 4 for the ship
                // and 8 for a kill.
                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(i).hpe -= game.power;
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
                }

                if (ship.bump(enem_point.get(0), enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {

                        enemys.get(i).hpe -= game.power;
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

}
