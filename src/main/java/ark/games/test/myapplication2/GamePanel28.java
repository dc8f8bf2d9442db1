/*
 * Runs one level of a shooting game on an Android SurfaceView. The constructor decodes every
 * sprite, scales it to a fraction of the screen, frees the decoded originals, builds the player's
 * ship from game.ship and starts five java.util.Timer tasks. Those tasks open enemy waves once a
 * second, make enemies and bosses fire, blink sprites, count down counters held in Game28 and fire
 * the player's guns. Update moves everything and settles hits, Draw paints each frame and
 * onTouchEvent drags the ship. All of them share the enemy, boss, bullet and coin lists, and they
 * report events by sending numbered Message objects to game.handler.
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

public class GamePanel28 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Gets the full-screen space bitmap and the screen width. Update advances it only while the
     * ship is alive, and Draw paints it right after clearing to black, beneath everything else.
     */
    public Background28 background;
    /**
     * Built in the constructor with this panel's holder and the panel itself, but started only in
     * surfaceCreated, once the surface has been created.
     */
    public volatile MainThread28 thread;
    /**
     * Built from one of three sprite pairs picked by game.ship (0, 1 or 2), and ship.b keeps that
     * choice so the t2 task can pick the matching volley. Any other value of game.ship leaves this
     * null, and the constructor then fails at the first call on it.
     */
    public Ship ship;
    /**
     * Scratch references to the enemy of each kind that a wave pattern created most recently. The
     * lists below are what Update, Draw and the timers walk.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Scratch reference to the last coin made in Draw; the coins list holds all of them.
     */
    public Coin28 coin;
    /**
     * Source of the shared counters this class reads and writes (foes, call, count, count1,
     * count2, health, power, df, sound, lose and ship) and of the handler that receives every
     * event Message.
     */
    public Game28 game;
    public BarrierManager BM;
    /**
     * Taken from the ship in the constructor. Update walks it each frame to move the player's
     * bullets and test them against every enemy and boss.
     */
    ArrayList projectiles;
    /**
     * Set in Update to the bullet list of the boss or enemy being walked at that moment. The t2
     * task declares locals with the same names, and those hide these fields inside it.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    /**
     * The ship's bomb list, taken in the constructor; Update runs each bomb's blast from it.
     */
    ArrayList bombs;
    public Bullet bullet;
    int screw;
    int screh;
    public float ShipSpeed;
    /**
     * Counts t4 ticks of 100 ms and wraps. When it reaches 20 it is reset to 0 after that tick's
     * check, so the next tick reads 1 again. Bosses fire their burst while it is 5 or less, which
     * is 5 ticks out of every 20: half a second in every two.
     */
    int dbcd = 0;
    /**
     * 1 while game.count2 was still counting down at the last t3 tick, else 0. In t2 it switches
     * the ship's volley from its normal spacing to every 100 ms tick.
     */
    int bss = 0;
    /**
     * True until the wave gate opens for the eighth time. Once it is false, t1 stops all enemy
     * fire, Draw stops making and painting coins, and gate openings send message 9.
     */
    boolean draw = true;
    public Boss2 boss;
    /**
     * Coins dropped by destroyed enemies. Draw adds them, and Update moves them, collects them on
     * contact with the ship and removes the collected ones.
     */
    ArrayList<Coin28> coins = new ArrayList<Coin28>();
    /**
     * Enemies of each kind, filled by the wave patterns. This class only adds to these lists. A
     * destroyed enemy stays in its list with death set and is moved to 30000, 30000, which is
     * outside every on-screen test.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by the ship's shield list. Update removes shields while
     * game.count1 is 0, t4 blinks them, and any enemy or boss bullet that touches one is marked
     * with up.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    /**
     * Bosses, read by t3 and t4 for their fire, by t2 for blinking and by Update and Draw. Update,
     * Draw and t3 call methods on each entry without a null check, so the list must not hold
     * nulls.
     */
    ArrayList<Boss2> bosss = new ArrayList<Boss2>();
    int num1 = 0;
    /**
     * Counts unpaused t3 seconds. Its remainders by 3, 4, 5 and 6 choose which pattern each boss
     * fires in that second.
     */
    int numb = 0;
    /**
     * Every timer task and onTouchEvent check this first. While it is true no timer counter moves,
     * nothing spawns or fires, and touches are ignored. Update and Draw do not look at it, except
     * that a boss kill posts its delayed message only when the game is not paused.
     */
    public boolean Pause_game;
    int nump = 0;
    /**
     * Latch set on the first gate opening after the waves have run out; the same tick then sends
     * message 9.
     */
    int num2 = 0;
    /**
     * Counts t2 ticks of 100 ms while the game runs and the ship lives. Its parity drives the
     * blinking and its remainders space the ship's volleys.
     */
    int abc = 0;
    /**
     * Counts t4 ticks of 100 ms; its remainders set how fast the shields blink for each value of
     * game.count1.
     */
    int abc1 = 0;
    /**
     * Number of times the wave gate has opened. Openings 1 to 7 spawn a wave, and any later
     * opening clears draw instead.
     */
    int waves = 0;
    /**
     * t3 lowers it by one each second while it is positive, and the gate opens only at 0, so a
     * positive value holds off the next wave for that many seconds.
     */
    int laps = 0;
    boolean bo = false;
    /**
     * Latch that makes ran4 get drawn at random only on the first wave; later waves step on from
     * there.
     */
    int ad = 0;
    /**
     * Wave pattern number. It starts at a random value from 1 to 7 and goes up by one after each
     * wave, and the pattern used is ran4 % 7. Starting at 5, the seven waves use patterns 5, 6, 0,
     * 1, 2, 3 and 4, so each pattern appears once.
     */
    int ran4 = 0;
    /**
     * Random rolls in Draw that decide how many coins a destroyed Enemy1_11 (ran5) or Enemy2_11
     * (ran6) drops.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * Frame lists handed to setBoomanimation. animation holds the four explosion frames and goes
     * to the ship. animation1 holds the four small blue frames and is given to every bullet on
     * every frame. animation2 holds the four boom frames and goes to each enemy. animation4 goes
     * to each bomb.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    /**
     * Each sprite exists as a decoded resource and as a copy scaled to the screen. Most decoded
     * originals are recycled and set to null at the end of the constructor, so later code must use
     * only the scaled copies. Most sprites come in pairs, two pictures of one object passed
     * together to the same constructor or shoot call.
     */
    Bitmap abcd, abcde, shipBitmap, shipBitmapScaled, shipAltBitmap, shipAltBitmapScaled, b1, b2, b3, b4, b01, b02, b03, b04, b001, b002, b003, b004, b11, b21, b31, b41, b011, b021, b031, b041,
            b12, b22, b32, b42, b012, b022, b032, b042, b0012, b0022, b0032, b0042, abda, abdea, ada1, adea, abda3, abdea3, ada3, adea3, abda2, abdea2, ada2, adea2,
            abda4, abdea4, ada4, adea4, abda5, abdea5, ada5, adea5, abda6, abdea6, ada6, adea6, abda7, abdea7, ada7, adea7, abda8, abdea8, ada8, adea8,
            abda9, abdea9, ada9, adea9, abda10, abdea10, ada10, adea10, abda11, abdea11, ada11, adea11,
            bu01, bu011, bu001, bu0011, bu02, bu021, bu002, bu0021, bu03, bu031, bu003, bu0031, bu04, bu041, bu004, bu0041,
            bu05, bu051, bu005, bu0051, bu06, bu061, bu006, bu0061, bu1, bu11, bu12, bu112, bu13, bu113, bu14, bu114, bu15, bu115,
            bu16, bu116, bu17, bu117, bu18, bu118, bu19, bu119, bu2, bu21, bu3, bu31, bu4, bu41,
            abd01, abde01, ad101, ade01, boss11, boss21, boss111, boss211, lazer1, lazer, single, single1, split, split1;
    /**
     * X and Y hold the touch position the ship was last moved from; num counts unpaused seconds in
     * the t task.
     */
    int X = 0, Y = 0, num = 0;
    /**
     * Cleared and set again inside each move step of onTouchEvent, so it is true whenever a new
     * touch event arrives.
     */
    boolean ab = true;
    /**
     * Set to 1 once any boss's hpe falls to 0 or below; t3 then stops sending the boss firing
     * sound messages.
     */
    int abdcr = 0;
    /**
     * Screen size in pixels. Every sprite size, spawn point, touch margin and on-screen test is a
     * fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * The five timers, kept so that onDetachedFromWindow can cancel each of them.
     */
    private Timer[] timers;

    /**
     * Builds the whole level before the surface exists. Every sprite is sized from Screenwidth1
     * and Screenhight1 with integer arithmetic that multiplies before it divides: on a 1080 by
     * 1920 screen the shield is 1080 * 3 / 12 = 270 by 1920 * 3 / 16 = 360 pixels. It ends by
     * scheduling the five timer tasks, which start ticking at once.
     */
    public GamePanel28(Context context, Game28 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        // Boss pictures take two fifths of the width and a third of the height, 432 by 640 on a
        // 1080 by 1920 screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth * 2 / 5, Screenhight / 3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth * 2 / 5, Screenhight / 3, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The background is scaled to exactly the screen size, so one copy covers the whole
        // canvas.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        // Enemy sprites come in pairs of the same size, and each enemy constructor receives both
        // pictures of a pair. Most pairs are a fifth of the width by a tenth of the height. abdea6
        // and abdea9 are a quarter by an eighth, abdea10 a sixth by a sixth (180 by 320 on 1080 by
        // 1920), abdea11 a seventh by a seventh, and abdea2 and abdea5 are smaller.
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 6, Screenhight / 9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 6, Screenhight / 9, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 5, Screenhight / 10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 5, Screenhight / 10, true);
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
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet pictures, also in pairs. At a thirtieth of the width by a twenty-fourth of
        // the height, this one is 36 by 80 pixels on a 1080 by 1920 screen.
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
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth / 20, Screenhight / 16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        // bu112 to bu119 are single pictures that t2 passes to ship.shoot for the player's
        // volleys, each with a numeric code.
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
        // bu41 is the coin picture: a fortieth of the width by a thirty-second of the height, 27
        // by 60 on a 1080 by 1920 screen.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);
        // Registers this panel for the surface callbacks, so surfaceCreated can start the thread
        // once the surface exists.
        getHolder().addCallback(this);
        this.game = game;
        // The thread gets the holder and the panel here but is not started; surfaceCreated starts
        // it.
        thread = new MainThread28(getHolder(), this);
        background = new Background28(abcde, Screenwidth1, this);
        // game.ship picks the ship's picture pair. All three pairs are a sixth of the width by an
        // eighth of the height, and the ship starts at the horizontal middle, nine tenths of the
        // way down. ship.b records the choice for t2's volleys.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth,
                    Screenhight);
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth,
                    Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth,
                    Screenhight);
            ship.b = 2;
        }
        // The panel keeps the lists the ship returns for its bullets, bombs and shields, and
        // Update and the timers walk them; Draw asks the ship for them again each frame. These
        // calls need ship to be set, so they must come after the choice above.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Explosion frames, each an eighth of the width by a fourteenth of the height for the
        // small sets and a twelfth by an eighteenth for the blue set.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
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
        // Larger second copies scaled from b12 to b42 and from b11 to b41: a third by a sixth (360
        // by 320 on 1080 by 1920), and seven tenths by a third (756 by 640). They must be made
        // before those sources are recycled further down.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth * 1 / 3, Screenhight * 1 / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth * 1 / 3, Screenhight * 1 / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth * 1 / 3, Screenhight * 1 / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth * 1 / 3, Screenhight * 1 / 6, true);
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight * 1 / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight * 1 / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight * 1 / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight * 1 / 3, true);
        // animation4 holds the four large blue frames, each added four times in a row, sixteen
        // entries in all. Update gives it to each bomb.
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
        // animation, animation1 and animation2 each hold their four frames once, in order;
        // animation3 holds the four large boom copies.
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
        // Frees the pixel memory of each decoded original now that its scaled copy exists, and
        // sets the field to null so the check skips it if it is reached again. A recycled Android
        // bitmap can no longer be drawn or scaled, so any new sprite has to be scaled before this
        // point.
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


        // The ship explodes with the four small explosion frames.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // A quarter of the screen width as a float: 270.0 on a 1080-pixel-wide screen.
        ShipSpeed = Screenwidth / 4.0F;

        Screenwidth = Screenwidth;
        Screenhight = Screenhight;
        // Each java.util.Timer runs its tasks on its own background thread. The five tasks below
        // therefore run alongside one another and alongside the caller of Update and Draw. They
        // share the same ArrayLists and int counters, and take them under the panel's lock, as
        // Update and Draw do.
        final Timer[] t = new Timer[]{new Timer()};
        final Timer[] t1 = new Timer[]{new Timer()};
        final Timer[] t2 = new Timer[]{new Timer()};
        final Timer[] t3 = new Timer[]{new Timer()};
        final Timer[] t4 = new Timer[]{new Timer()};
        // A Timer's background thread keeps running tasks until the timer is cancelled, so all
        // five are collected here for onDetachedFromWindow.
        timers = new Timer[]{t[0], t1[0], t2[0], t3[0], t4[0]};


        // Pause_game still has its default value of false while the constructor runs, so this
        // timer is always scheduled.
        if (!Pause_game) {
            // Ticks every second, with the first run at once. It counts seconds, runs the wave
            // gate and, from the sixth second on, clears ship.start.
            t[0].scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel28.this) {
                    if (!Pause_game) {
                        // Counts only unpaused seconds, so the six-second mark below does not
                        // include paused time.
                        num++;
                    }
                    // This is the wave gate. It opens once game.foes has reached 6 and game.call
                    // is 1 while laps is 0. It clears foes and call at once, so the next
                    // one-second tick stays shut until both are set again. Like num++ above,
                    // this check is held back by Pause_game.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        // The first opening makes waves 1; the eighth makes it 8 and falls to the
                        // else branch.
                        waves++;
                        if (waves < 8) {
                            // nextInt(7) returns 0 to 6, so ran4 starts between 1 and 7. Setting
                            // ad to 1 keeps later waves from drawing again.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {

                            }
                            // Each of the seven patterns adds six enemies, the same number the
                            // gate waits for in game.foes. Spawn points lie off screen: x of
                            // Screenwidth * 5 / 4 plus some sevenths is to the right, x of
                            // -Screenwidth / 4 minus some sevenths is to the left, and each
                            // Enemy2_11 starts a tenth of the height above the top. In every
                            // pattern, Enemy1_11 and Enemy3_11 started to the right get 22 and
                            // those started to the left get 23.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", 6 + "" + waves);
                                // On a 1080-wide screen this Enemy3_11 starts at x 1350, past the
                                // right edge. t1 only lets enemies fire strictly inside the
                                // screen, so it stays silent until it moves in.
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                // Enemies explode with the four boom frames of animation2.
                                enemy3.setBoomanimation(animation2);
                                // Each Enemy3_11 in every pattern starts with hpe 210 and power
                                // 36, each Enemy2_11 with 140 and 40, and each Enemy1_11 with 140
                                // and 36.
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                // Enemy2_11 enters from above at half the width: x 540 and y -192
                                // on a 1080 by 1920 screen.
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8,
                                        Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                // This Enemy1_11 gets seven arguments, without the trailing 1 or 2
                                // that most others receive.
                                enemy = new Enemy1_11(abdea, adea,
                                        -Screenwidth * 1 / 4,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,
                                        -Screenwidth * 1 / 4,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", 5 + "" + waves);
                                enemy = new Enemy1_11(abdea4, adea4,
                                        Screenwidth * 5 / 4 + Screenwidth * 5 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,
                                        -Screenwidth * 1 / 4 - Screenwidth * 2 / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8,
                                        -Screenwidth * 1 / 4 - Screenwidth * 3 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                            }
                            // Patterns 1 and 3 are the only ones with two Enemy3_11. Pattern 3
                            // sends one from each side, and also sends two Enemy2_11 from above,
                            // using codes 7 and 8.
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", 4 + "" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10,
                                        Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea, adea,
                                        -Screenwidth / 4 - Screenwidth * 1 / 7,
                                        Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9,
                                        -Screenwidth / 4,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                            }
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", 3 + "" + waves);
                                enemy = new Enemy1_11(abdea, adea,
                                        -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth,
                                        Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,
                                        -Screenwidth * 1 / 4 - Screenwidth * 2 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3,
                                        Screenwidth * 5 / 4 + Screenwidth / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", 4 + "" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4,
                                        -Screenwidth / 4 - Screenwidth * 3 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9,
                                        Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                        Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth,
                                        Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea2, adea2,
                                        -Screenwidth / 4 - Screenwidth * 3 / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7,
                                        -Screenwidth / 4 - Screenwidth * 1 / 7,
                                        Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth,
                                        Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", 4 + "" + waves);
                                enemy = new Enemy1_11(abdea8, adea8,
                                        -Screenwidth / 4 - Screenwidth * 3 / 7,
                                        Screenhight * 3 / 10, Screenwidth,
                                        Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7,
                                        -Screenwidth / 4 - Screenwidth * 1 / 7,
                                        Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9,
                                        Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                        Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea2, adea2,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                            }
                            // Pattern 0, used when ran4 is a multiple of 7, sends two Enemy2_11
                            // from above: one at five quarters of the width with code 8 and one at
                            // minus a quarter with code 9.
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", 4 + "" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 5 / 10, Screenwidth,
                                        Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 36;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7,
                                        Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                        Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8,
                                        -Screenwidth / 4 - Screenwidth * 1 / 7,
                                        Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth,
                                        Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4,
                                        -Screenwidth / 4 - Screenwidth * 1 / 7,
                                        Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 36;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea11, adea11, -Screenwidth / 4,
                                        -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 40;
                                enemys2.add(enemy2);
                            }

                            // Steps to the next pattern for the next wave; ran4 keeps growing, and
                            // % 7 brings it back to 0 after 6.
                            ran4++;
                        } else {
                            // The eighth opening spawns nothing and clears draw instead, which
                            // stops enemy fire and coin drops for the rest of the level.
                            draw = false;
                        }
                        // This check and the two below sit inside the gate block, so they run only
                        // on a tick where the gate opened. num1 goes up when that tick's num is a
                        // multiple of 3.
                        if (num % 3 == 0 && !Pause_game) {

                            num1++;

                        }
                        // The first check latches num2 to 1 and the second sends message 9 in the
                        // same tick. Any later opening with draw false and game.lose still 0 sends
                        // it again.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                            num2 = 1;
                        }
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {

                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }

                    // From the sixth unpaused second on, ship.start is set to false on every tick.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }

            }, 0, 1000);
        }
        // Every two seconds, each enemy that is alive and strictly inside the screen on both axes
        // rolls at random which volley to fire. Nothing fires once draw is false. Each volley is
        // followed by message 18 when game.sound is 0.
        t1[0].scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel28.this) {
                if (!Pause_game) {
                    int i;
                    for (i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1;
                        // nextInt(5) + 1 gives 1 to 5. Rolls of 1, 4 and 5, three chances in five,
                        // give a three-shot spread; 2 and 3 each give eight shots, with different
                        // codes and pictures.
                        int ran1 = r1.nextInt(5) + min1;
                        if (i < enemys3.size() && enemys3.get(i) != null) {
                            if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y
                                    > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x <
                                    Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bu0011, bu011);
                                // The extra arguments are -Screenhight / 60 and Screenhight / -60,
                                // both -32 on a 1920-high screen; the next call passes 32 and -32.
                                // So the spread is one plain shot plus two shots that differ only
                                // in the sign of the first value.
                                enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, Screenhight
                                        / -60);
                                enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, Screenhight /
                                        -60);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y <
                                    Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i)
                                    .x > 0 && !enemys3.get(i).death) {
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
                            if (draw && ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y <
                                    Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i)
                                    .x > 0 && !enemys3.get(i).death) {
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
                    for (i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        // Enemy2_11 uses the same 1 to 5 roll: 1, 4 or 5 fires one shot, 2 fires
                        // three and 3 fires five.
                        int ran2 = r2.nextInt(5) + min1;
                        if (i < enemys2.size() && enemys2.get(i) != null) {
                            if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y
                                    > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x <
                                    Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu061, bu0061);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y <
                                    Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i)
                                    .x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu051, bu0051, 15);
                                enemys2.get(i).shoot(bu051, bu0051, 16);
                                enemys2.get(i).shoot(bu051, bu0051, 17);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y <
                                    Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i)
                                    .x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bu0041, bu041, 6);
                                enemys2.get(i).shoot(bu0041, bu041, 7);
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
                    for (i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        // Enemy1_11 rolls 1 to 3, and its own ad field picks the volley. A roll of
                        // 1 is a single shot whatever ad is. With ad 0, rolls 2 and 3 give spreads
                        // of ±Screenhight / 60 and ±Screenhight / 50 (±32 and ±38 on a 1920-high
                        // screen). With ad 1, roll 2 gives nine shots and roll 3 three shots. With
                        // ad above 1, rolls 2 and 3 each give three shots.
                        int ran3 = r3.nextInt(3) + min1;
                        if (i < enemys.size() && enemys.get(i) != null) {
                            if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death) {
                                enemys.get(i).shoot(bu0011, bu011);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu021, bu0021);
                                enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, Screenhight
                                        / -60);
                                enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, Screenhight /
                                        -60);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bu0021, bu021);
                                enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, Screenhight
                                        / -50);
                                enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, Screenhight /
                                        -50);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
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
                            if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                enemys.get(i).shoot(bu011, bu0011, 17);
                                enemys.get(i).shoot(bu011, bu0011, 22);
                                enemys.get(i).shoot(bu011, bu0011, 23);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y <
                                    Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x
                                    > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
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
        // Every 100 ms this task blinks the shields at a rate set by game.count1 and fires the
        // boss burst on the first five ticks of every twenty.
        t4[0].scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel28.this) {
                if (!Pause_game) {
                    abc1++;
                    dbcd++;
                    // With count1 at 3, change is cleared on multiples of 3 and set on multiples
                    // of 6, and the set comes second. Ticks 3, 6, 9 and 12 leave it false, true,
                    // false, true: one flip every 300 ms.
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
                    // With count1 at 2, even ticks set change and multiples of 4 then clear it.
                    // Ticks 2, 4, 6 and 8 leave it true, false, true, false: one flip every 200
                    // ms.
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
                    // With count1 at 1, every tick clears change and even ticks set it again, so
                    // it flips on each 100 ms tick. As t3 counts count1 down, the shields blink
                    // faster.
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
                    // Each boss fires its 2.0F, 2.0F burst on ticks where dbcd is 1 to 5. This
                    // burst sends no sound message.
                    if (dbcd <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(bu0011, bu011, 2.0F, 2.0F);
                        }
                    }

                    // Checked after the burst, so the tick that reaches 20 does not fire and the
                    // next one starts again at 1.
                    if (dbcd >= 20) {
                        dbcd = 0;
                    }
                }
                }
            }
        }, 0, 100);
        // Every second this task counts laps down, fires each boss's pattern for that second, then
        // counts down game.count, count1 and count2.
        t3[0].scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel28.this) {
                if (!Pause_game) {
                    // Holds off the wave gate: the gate opens only once this has fallen to 0.
                    if (laps > 0) {
                        laps--;
                    }
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // numb % 1 == 0 holds for any numb, so the first pattern fires when none
                        // of 3, 4, 5 or 6 divides numb. The second fires when 3 or 4 divides it
                        // but neither 5 nor 6 does, the third when 5 divides it but 6 does not,
                        // and the fourth when 6 does. The four cases cover every numb without
                        // overlap, so each boss fires exactly one pattern per second: numb 1 to 12
                        // give first, first, second, second, third, fourth, first, second, second,
                        // third, first, fourth.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                            bosss.get(i).shoot(bu0061, bu061, 2.0F);
                            // Sound messages are sent only while game.sound is 0 and no boss has
                            // been destroyed. The third pattern sends 19 and the others send 18.
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();

                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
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
                }

                // Each counter above 0 drops by one and sends its message: 11, 13 or 17. count2
                // also drives bss. With count2 at 3, the next ticks leave it at 2 and then 1 with
                // bss at 1, then at 0 with bss reset to 0 in that same tick, so rapid fire lasts
                // about two seconds.
                if (!Pause_game) {
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // count1 is shield time. While it is above 0, Update keeps the shields and
                    // takes no hp from the ship, and t4 blinks the shields faster as it falls.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }

                    if (game.count2 > 0) {
                        game.count2--;
                        bss = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    // Also clears bss when count2 was 0 all along.
                    if (game.count2 == 0) {
                        bss = 0;
                    }
                }
            }
        }, 0, 1000);
        // Every 100 ms, while the game is unpaused and the ship lives, this task flips the change
        // flag on the ship, living enemies, bosses and all their bullets, then fires the ship's
        // guns.
        t2[0].scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel28.this) {
                // When the ship is destroyed this whole task stops: the ship no longer fires, and
                // every change flag keeps its last value.
                if (!Pause_game && !ship.death) {
                    abc++;
                    // abc % 1 == 0 holds on every tick, so each tick first clears change and even
                    // ticks then set it back. change is therefore false after odd ticks and true
                    // after even ones. Enemies and bosses with death set are skipped, but bullets
                    // are flipped whatever their state.
                    if (abc % 1 == 0) {
                        ship.change = false;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = false;
                            }

                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change) {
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
                                        if (pe != null && pe.change) {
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
                                        if (peeee != null && peeee.change) {
                                            peeee.change = false;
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
                                        if (peee != null && peee.change) {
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
                                        if (pee != null && pee.change) {
                                            pee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && !bosss.get(j).death) {
                                bosss.get(j).change = false;
                            }

                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && !enemys2.get(j).death) {

                                enemys2.get(j).change = false;
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && !enemys3.get(j).death) {

                                enemys3.get(j).change = false;
                            }
                        }
                    }
                    // The set pass runs after the clear pass, so on even ticks the final value is
                    // true.
                    if (abc % 2 == 0) {
                        ship.change = true;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = true;
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && !p.change) {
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
                                        if (peee != null && !peee.change) {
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
                                        if (pee != null && !pee.change) {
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
                                        if (pe != null && !pe.change) {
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
                                        if (peeee != null && !peeee.change) {
                                            peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null && !bosss.get(j).death) {
                                bosss.get(j).change = true;
                            }

                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null && !enemys2.get(j).death) {
                                enemys2.get(j).change = true;
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null && !enemys3.get(j).death) {
                                enemys3.get(j).change = true;
                            }
                        }
                    }
                    // The ship's volley depends on ship.b and bss. With bss 0, ship 0 fires three
                    // shots every third tick (300 ms), ship 2 fires seven shots every fourth (400
                    // ms) and ship 1 fires five every fifth (500 ms). With bss 1, each fires its
                    // volley on every tick. The two branches for each ship need different bss
                    // values, so one tick fires a ship's volley at most once.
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
     * Drags the ship by the finger's movement rather than putting it under the finger. It returns
     * true for every event, so this view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game) {
            // Movement is allowed only while the ship lies strictly inside a margin of a twentieth
            // of the screen on each side: 54 and 96 pixels on a 1080 by 1920 screen. Each step
            // below only moves the ship to a point that stays inside it.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth -
                    Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
                // A press only records where the finger is; it moves nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    ab = true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // A horizontal step is the change in the finger's x since the recorded X. It
                    // is applied only if the ship stays inside the margin, and X is then set to
                    // the finger's x in either case, so a step refused at the edge is dropped, not
                    // saved. With ship.x at 540 and X at 500, a move to x 530 puts the ship at 570
                    // and X at 530.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) <
                            (Screenwidth - Screenwidth / 20) && ab) {
                        ab = false;
                        if (((int) event.getX() - X) > 0) {
                            if (ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                                ship.x += (int) event.getX() - X;
                            }
                        }
                        if (((int) event.getX() - X) < 0) {
                            if (ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                                ship.x -= Math.abs((int) event.getX() - X);
                            }
                        }
                        // ab was cleared just above, so this always runs and leaves ab true for
                        // the vertical step that follows.
                        if (!ab) {
                            X = (int) event.getX();
                            ab = true;
                        }
                    }
                    // The vertical step works the same way, using Y and the screen height.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) <
                            (Screenhight - Screenhight / 20) && ab) {
                        ab = false;
                        if (((int) event.getY() - Y) > 0) {
                            if (ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                                ship.y += (int) event.getY() - Y;
                            }
                        }
                        if (((int) event.getY() - Y) < 0) {
                            if (ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                                ship.y -= Math.abs((int) event.getY() - Y);
                            }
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
        }
        return true;
    }

    /**
     * Sets the running flag before starting, and calls start only if the thread is not alive, so a
     * surface created again while the thread still runs does not start it a second time.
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

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel drops a timer's
     * scheduled tasks and lets its thread end, so no task keeps changing the game after the view
     * is gone; a task already running finishes its current run.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer tm : timers) {
            tm.cancel();
        }
    }


    /**
     * Paints one frame while holding the panel's lock, so no timer task can add enemies or bullets
     * in the middle of painting. Layers go from back to front: black, background, coins, player
     * bullets and bombs, enemy and boss bullets, the ship, enemies, bosses and finally shields. A
     * null canvas paints nothing.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if (draw) {
                int i;
                for (i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        // Coins are made here rather than in Update. A destroyed Enemy1_11 whose
                        // take is still 0 rolls once, and take becomes 1 so it does not roll
                        // again. nextInt(7) gives 0 to 6: 3 drops three coins, 2 drops two and 1
                        // drops one, each with a chance of 1 in 7; 0, 4, 5 and 6 drop none.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min1 = 0;
                            ran5 = rc.nextInt((7)) + min1;
                            if (ran5 == 3) {
                                coin = new Coin28(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                // Coins start from the enemy's xx and yy, and the offsets use the
                                // screen width even for y: on a 1080-wide screen, Screenwidth /
                                // 140 is 7 and Screenwidth / 14 is 77 pixels.
                                coin = new Coin28(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin28(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                            }
                            if (ran5 == 2) {
                                coin = new Coin28(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin28(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                                coins.add(coin);

                            }
                            if (ran5 == 1) {
                                coin = new Coin28(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                for (i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        // A destroyed Enemy2_11 rolls nextInt(4), 0 to 3, and only 1 drops coins,
                        // three of them: one chance in four. Draw makes no coins for Enemy3_11 or
                        // bosses.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min1 = 0;
                            ran6 = rc.nextInt((4)) + min1;
                            if (ran6 == 1) {
                                coin = new Coin28(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin28(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin28(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                // Coins are painted only while draw is true, so any coins still on the list
                // disappear from view once the waves end.
                for (i = 0; i < coins.size(); i++) {
                    Coin28 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // Player bullets and bombs are fetched from the ship again for this frame and are
            // painted whether or not draw is set.
            ArrayList projectiles = ship.getProjectiles();
            int i;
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
                ArrayList projectileseE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (i = 0; i < enemys2.size(); i++) {
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (i = 0; i < bosss.size(); i++) {
                int j;
                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
                for (j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be = (BulletEE) projectileseBEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
            }
            // The ship is painted over all bullets but under enemies, bosses and shields.
            ship.Draw(canvas);
            for (i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            for (i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields are painted last, on top of everything else.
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
     * Advances one frame while holding the panel's lock. The ship always updates; everything else,
     * including all hits and damage, happens only while the ship is alive. Order: background and
     * sprites move, shields expire, enemy and boss bullets hit shields and the ship, bombs blast,
     * player bullets hit enemies, coins are collected, and last, bodies touching the ship trade
     * damage.
     */
    synchronized void Update(float dt) {
        // Runs before the death check, so the ship itself still updates after it has been
        // destroyed.
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {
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
            for (i = 0; i < shields.size(); i++) {
                Shield s = shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                // Shields last only while game.count1 is above 0; once t3 has counted it to 0,
                // each frame removes them from the list the ship also returned.
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (i = 0; i < bosss.size(); i++) {
                Boss2 e = bosss.get(i);
                e.Update(dt);

            }
            // The ship's four corner points are copied once per frame, before any hit, and every
            // bump test below uses this same copy.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health is the value that counts. ship.hp is reset to it each frame, and every
            // hit below lowers both by the same amount, so they stay equal within the frame.
            ship.hp = game.health;
            int j;
            for (j = 0; j < bosss.size(); j++) {
                // Boss bullets from getProjectilesE. In these bullet loops, a bullet whose death
                // flag is true is still in play and is moved and tested, while one whose flag is
                // false is taken out of its owner's list. A hit only marks the bullet with up.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE pe = (BulletEE) projectilesBEE.get(i);
                        pe.setBoomanimation(animation1);
                        if (pe.death) {
                            pe.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // A shield hit only marks the bullet with up. It takes no hp
                                    // and does not stop the ship test that follows.
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe.up = true;
                                // A getProjectilesE bullet does the boss's full power minus
                                // game.df, with a floor of 0.5. Every other bullet in Update does
                                // half its owner's power minus game.df, with the same floor: an
                                // Enemy1_11 with power 36 and game.df 10 does 18 - 10 = 8, and
                                // with game.df 20 it would do -2, which is raised to 0.5.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = .5f;
                                }
                                // While game.count1 is above 0, a hit takes no hp and sends no
                                // message 3.
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // This check runs whatever count1 is. Once ship.hp is 0 or less it
                                // sets death, which from the next frame stops everything in Update
                                // except ship.Update, stops t2, and sends message 1.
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
                // The boss's getProjectiles bullets, at half power. Here, and for the enemy
                // bullets below, the shield test runs before the death flag is looked at.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE pe = (BulletE) projectilesBEEE.get(i);
                        pe.setBoomanimation(animation1);
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    pe.up = true;
                                }
                            }
                        }
                        if (pe.death) {
                            pe.Update(dt);
                            if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                pe.up = true;
                                float damage = bosss.get(j).power / 2 - game.df;
                                if (damage <= 0.5f) {
                                    damage = .5f;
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
            // Enemy3_11 bullets do half of 36, that is 18, minus game.df.
            for (j = 0; j < enemys3.size(); j++) {
                Enemy3_11 e3 = enemys3.get(j);
                if (e3 != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe = (BulletE) projectilesEEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys3.get(j).power / 2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = .5f;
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
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }

                }
            }
            // Enemy2_11 bullets do half of 40, that is 20, minus game.df.
            for (j = 0; j < enemys2.size(); j++) {
                Enemy2_11 e2 = enemys2.get(j);
                if (e2 != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = enemys2.get(j).power / 2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = .5f;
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
            // Enemy1_11 bullets do 18 minus game.df, like Enemy3_11 bullets.
            for (j = 0; j < enemys.size(); j++) {
                Enemy1_11 e1 = enemys.get(j);
                if (e1 != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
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
                                    float damage = enemys.get(j).power / 2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = .5f;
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


            // A bomb whose death flag is true is updated, and on any frame where its up flag is
            // set its blast runs: message 21 when sound is on, then hp loss for every enemy and
            // boss inside the screen, edges included. A bomb with death false is removed.
            for (i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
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
                            for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    // Blast damage is fixed rather than game.power: 300 to each
                                    // Enemy3_11, 200 to each Enemy1_11 and Enemy2_11, and 800 to
                                    // each boss. Any enemy still at its wave hpe dies at once,
                                    // Enemy3_11 going from 210 to -90. A killed enemy moves to
                                    // 30000, 30000, outside the bounds tested here, so a blast on
                                    // a later frame neither hits it nor sends its message again.
                                    enemys3.get(j2).hpe -= 300;
                                    if (enemys3.get(j2).hpe <= 0) {
                                        enemys3.get(j2).death = true;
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
                                    enemys2.get(j3).hpe -= 200;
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
                            for (int j4 = 0; j4 < enemys.size(); j4++) {
                                if (enemys.get(j4) != null && enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
                                    enemys.get(j4).hpe -= 200;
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
                            for (int j5 = 0; j5 < bosss.size(); j5++) {
                                if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                    // A boss that is hit sends message 14 whether or not it dies.
                                    // A kill sends 20 and sets abdcr, which silences further boss
                                    // firing sounds in t3.
                                    bosss.get(j5).hpe -= 800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j5).hpe <= 0) {
                                        bosss.get(j5).death = true;
                                        bosss.get(j5).setX(30000);
                                        bosss.get(j5).setY(30000);
                                        abdcr = 1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);
                                        // Unless the game is paused at that moment, message 12 is
                                        // posted to run on the UI thread three seconds after the
                                        // kill.
                                        if (!Pause_game) {
                                            postDelayed(new java.lang.Runnable() {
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
            // Each player bullet in play is tested against every boss and enemy in turn, and the
            // loops do not stop at the first hit, so one bullet can hurt several targets in the
            // same frame. Each hit takes game.power: with game.power 50, a fresh Enemy1_11 goes
            // 140, 90, 40, -10 and dies on the third hit. Bullets with death false are removed.
            for (i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // A boss hit by a bullet follows the same rules as a boss caught
                                // in a bomb blast: message 14 every time, and 20, abdcr and the
                                // delayed 12 on a kill.
                                bosss.get(j).hpe -= game.power;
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
                                        postDelayed(new java.lang.Runnable() {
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
                        // Kills send message 7 for Enemy3_11, 6 for Enemy2_11 and 8 for Enemy1_11,
                        // here and in the blast and contact code.
                        for (j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(j).hpe -= game.power;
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
                        for (j = 0; j < enemys2.size(); j++) {
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(j).hpe -= game.power;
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
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(j).hpe -= game.power;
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
            // Coins use the death flag the opposite way from bullets. A coin with death false is
            // in play, moved and tested against the ship; touching it sets death and sends message
            // 0, and the next frame removes it.
            for (i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin28 e = coins.get(i);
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
            // Body contact with a boss takes 5 off ship.hp and game.health and sends message 4 on
            // every frame of overlap, but only while game.count1 is 0.
            for (i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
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
            // Body contact with an enemy: while game.count1 is 0 the ship loses 5, message 4 is
            // sent and the enemy loses game.power; while count1 is above 0, the second test only
            // damages the enemy. Either way the enemy loses game.power on every frame of overlap,
            // so with game.power 50 a fresh Enemy3_11 at 210 dies on the fifth frame.
            for (i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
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
                // Runs on the same overlap as the test above, but only while shield time is
                // active, so the enemy still loses game.power while the ship takes no damage.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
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
            // Enemy2_11 contact follows the same two rules, with message 6 on a kill.
            for (i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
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
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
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
            // Enemy1_11 contact follows the same two rules, with message 8 on a kill.
            for (i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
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
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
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
