/*
 * Runs one stage of a shooting game on an Android SurfaceView. The constructor decodes and scales
 * every sprite to the screen size, builds the player's ship from game.ship, and starts five
 * java.util.Timer tasks. Those tasks release enemy formations, make enemies and bosses fire, count
 * down game timers and fire the ship's guns. Update moves the ship, enemies, bullets, bombs,
 * shields and coins by a time step and settles every collision, and Draw paints the scene back to
 * front. The tasks, Update and Draw all lock this panel, so they never overlap. Results leave only
 * through numbered Message codes sent to game.handler and through direct writes to Game22 fields
 * such as health, count, count1 and count2.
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
 * Implements SurfaceHolder.Callback and registers itself on its own holder in the constructor, so
 * surfaceCreated is where the MainThread22 gets started. Background22 and Coin22 both receive this
 * panel in their constructors. Almost all state is package-private or public fields shared between
 * the timer threads and Update and Draw. The intrinsic lock of this object is the one point of
 * mutual exclusion between them.
 */
public class GamePanel22 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Counts t4's 100 ms ticks from 1 up to 20 and is then reset to 0, so it cycles every 2
     * seconds. Each boss fires an extra shot on every tick where the count is 5 or less, which is
     * the first half second of each cycle.
     */
    int shieldTicks = 0;
    /**
     * Built in the constructor from game.ship and left null if game.ship is not 0, 1 or 2. Update,
     * Draw, onTouchEvent and t2 all read it without a null check.
     */
    public Ship ship;
    public Bullet bullet;
    /**
     * Scratch references. Each spawn overwrites one of them just before adding the new object to
     * its list, so each holds only the most recently created enemy, boss or coin.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Coin22 coin;
    public Boss2 boss;
    public BarrierManager BM;
    /**
     * The Game22 this stage belongs to. The panel reads its fields ship, sound, power, df, foes,
     * call, lose, count, count1 and count2, and writes health and the counters back. Every other
     * outside effect goes through game.handler messages.
     */
    public Game22 game;
    public Background22 background;
    /**
     * Built in the constructor from the surface holder and this panel, and started in
     * surfaceCreated. Being volatile, a reference written on one thread is seen by all others.
     */
    public volatile MainThread22 thread;
    /**
     * Holds t, t1, t2, t3 and t4 in that order so onDetachedFromWindow can cancel all five in one
     * loop.
     */
    private Timer[] timers;
    /**
     * Incremented by t4 every 100 ms while unpaused. Its remainders modulo 2, 3, 4 and 6 decide
     * when each shield's change flag is set or cleared.
     */
    int tickCounter1 = 0;
    /**
     * Is 1 only while game.count2 is still above 0 after t3's decrement, and 0 otherwise. t2 reads
     * it to fire the ship's guns on every tick instead of every third, fourth or fifth.
     */
    int rapidFire = 0;

    /**
     * Starts true and is set false by the wave timer on the first gated pass after six waves.
     * While true, enemies fire, dead enemies drop coins and coins are painted. Once false,
     * together with bossFlag, it permits the boss spawn.
     */
    boolean draw = true;
    /**
     * Coins spawned in Draw from dead enemies. Update moves them, marks one dead when it touches
     * the ship, and removes it on a later pass.
     */
    ArrayList <Coin22> coins = new ArrayList<Coin22>();
    /**
     * One list per enemy kind; this class only ever appends to them. A killed enemy is flagged
     * with death and parked at (30000, 30000) rather than removed. Every loop over these lists
     * therefore also visits dead enemies.
     */
    ArrayList <Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList <Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList <Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by whatever ship.getShields() returns. t4 toggles each entry's
     * change flag, and Update removes entries while game.count1 is 0.
     */
    ArrayList <Shield> shields = new ArrayList<Shield>();
    /**
     * Filled by the wave timer once the six waves are over. t3 and t4 make every boss in it fire,
     * and Update tests it against the ship's bullets, bombs and hull.
     */
    ArrayList <Boss2> bosss = new ArrayList<Boss2>();
    /**
     * Raised by one on each gated wave pass whose num is a multiple of 3.
     */
    int num1 = 0;
    /**
     * t3's own second counter. Its divisibility by 3, 4, 5 and 6 picks which of four boss volleys
     * fires each second.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Flips from 0 to 1 the first time bossFlag is set, so that assignment happens at most once.
     */
    int num2 = 0;

    /**
     * Read by every timer task, by onTouchEvent and by the boss-kill code. While true, the tasks
     * skip their work but stay scheduled, so they resume at once when it clears.
     */
    public boolean Pause_game;
    /**
     * t2's tick counter, raised every 100 ms only while unpaused and the ship is alive. Its
     * remainders give the change-flag blinking and the ship's firing cadence.
     */
    int tickCounter = 0;
    /**
     * Number of gated passes of the wave timer. Passes 1 to 6 each spawn a formation, and from 7
     * on the stage switches to the boss.
     */
    int waves = 0;
    /**
     * Counted down by one per second in t3 and never below 0. The wave timer only releases a
     * formation while it is 0.
     */
    int laps = 0;
    /**
     * Once true, no further bosses are added by the wave timer.
     */
    boolean bossFlag = false;
    /**
     * 0 until the first wave rolls the random starting formation, then 1, so the roll happens once
     * per panel.
     */
    int enemyVariant = 0;
    /**
     * Holds the formation number for the next wave. Only waveRoll % 7 is used, and it grows by one
     * after each wave.
     */
    int waveRoll = 0;
    /**
     * A quarter of the screen width as a float, for example 270.0 on a 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    /**
     * Last coin-drop rolls, for Enemy1_11 and Enemy2_11 kills respectively. They are kept only
     * between the roll and the test that follows it in Draw.
     */
    int coinRoll = 0;
    int coinRollSecond = 0;
    /**
     * Frame lists handed to setBoomanimation. animation goes to the ship, animation1 to every
     * bullet, animation2 to every enemy, animation3 to the boss and animation4 to bombs. The lists
     * share the scaled bitmaps built in the constructor rather than copies.
     */
    ArrayList <Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation3 = new ArrayList<Bitmap>();
    /**
     * For most bitmap pairs in this class, the first is the decoded resource, recycled and nulled
     * at the end of the constructor. The second is the screen-scaled copy that stays in use for
     * the life of the panel.
     */
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shipBitmapAlt = null;
    Bitmap scaledShipBitmapAlt = null;
    Bitmap explosionBitmap1 = null;
    Bitmap explosionBitmap2 = null;
    Bitmap explosionBitmap3 = null;
    Bitmap explosionBitmap4 = null;
    Bitmap scaledExplosionBitmap1 = null;
    Bitmap scaledExplosionBitmap2 = null;
    Bitmap scaledExplosionBitmap3 = null;
    Bitmap scaledExplosionBitmap4 = null;
    Bitmap b001 = null; Bitmap b002 = null; Bitmap b003 = null; Bitmap b004 = null;
    Bitmap b11 = null;  Bitmap b21 = null;  Bitmap b31 = null; Bitmap b41 = null;
    Bitmap b011 = null; Bitmap b021 = null; Bitmap b031 = null; Bitmap b041 = null;
    Bitmap b12 = null;  Bitmap b22 = null;  Bitmap b32 = null; Bitmap b42 = null;
    Bitmap b012 = null; Bitmap b022 = null; Bitmap b032 = null; Bitmap b042 = null;
    Bitmap b0012 = null; Bitmap b0022 = null; Bitmap b0032 = null; Bitmap b0042 = null;
    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null; Bitmap ada1 = null; Bitmap adea = null; Bitmap abda = null; Bitmap abdea = null;
    Bitmap ada2 = null; Bitmap adea2 = null;Bitmap abda2 = null; Bitmap abdea2 = null;
    Bitmap ada3 = null; Bitmap adea3 = null;Bitmap abda3 = null; Bitmap abdea3 = null;
     /**
      * Finger position last recorded by onTouchEvent. Each move measures its step from here and
      * then moves it to the current point.
      */
     int X = 0;
   int Y = 0;
    /**
     * Raised once per unpaused second by the wave timer. From 6 on, the timer clears ship.start on
     * every tick.
     */
    int num = 0;
    int screh;
    int screw;

    /**
     * Screen size in pixels given to the constructor. Every sprite size, spawn point, margin and
     * on-screen test is a fraction of these, computed with int division that drops remainders.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Set false before each axis step and back to true right after it. Each axis of a move
     * therefore always finds it true when checked.
     */
    boolean touchMoved = true;
    /**
     * Raw lists taken from the ship once in the constructor. Their elements are cast to Bullet and
     * Bomb wherever they are read.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Set to 1 when a boss dies. From then on, t3's boss volleys send no messages.
     */
    int abdcr = 0;

    /**
     * Scratch fields that Update points at each enemy's or boss's bullet list in turn. Draw and t2
     * use locals of the same names instead.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    /**
     * Shield, boss, enemy, bullet and pickup sprites. As with the fields above, the unscaled
     * member of each pair is recycled before the constructor returns.
     */
    Bitmap abd01,  abde01, ad101, ade01,boss11, boss21, boss111, boss211;
    Bitmap abda4, abdea4, ada4, adea4, abda5, abdea5, ada5, adea5;
    Bitmap abda6, abdea6, ada6, adea6, abda7, abdea7, ada7, adea7;
    Bitmap abda8, abdea8, ada8, adea8, abda9, abdea9, ada9, adea9;
    Bitmap abda10, abdea10, ada10, adea10, abda11, abdea11, ada11, adea11;
    Bitmap bu01, bu011, bu001, bu0011, bu02, bu021, bu002, bu0021;
    Bitmap bu03, bu031, bu003, bu0031, bu04, bu041, bu004, bu0041;
    Bitmap bu05, bu051, bu005, bu0051, bu06, bu061, bu006, bu0061;
    Bitmap bu1, bu11, bu12, bu112, bu13, bu113, bu14, bu114, bu15, bu115;
    Bitmap bu16, bu116, bu17, bu117, bu18, bu118, bu19, bu119;
    Bitmap bu2, bu21, bu3, bu31, bu4, bu41;
    Bitmap lazer, lazer1, single, single1, split, split1;
    /**
     * Stores the screen size, decodes and scales every sprite, registers for surface callbacks,
     * and builds the render thread, background and ship. It then assembles the frame lists,
     * recycles unscaled sources and schedules the five timers. game.ship must be 0, 1 or 2,
     * because ship is used right after the choice. The screen must be big enough that every
     * fraction, down to Screenwidth/40, stays above 0, because createScaledBitmap throws for a
     * zero size.
     */
    public GamePanel22(Context context, Game22 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Multiplying before dividing keeps the fraction. With Screenwidth 1080 and Screenhight
        // 1920 the shield is 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth*3/12, Screenhight*3/16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth*3/12, Screenhight*3/16, true);

        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        // Both boss frames get the same size, 2/5 of the width by a third of the height, for
        // example 432 by 640 on 1080 by 1920.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth*2/5, Screenhight/3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth*2/5, Screenhight/3, true);

        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The background is scaled to exactly the screen size and passed to Background22 further
        // down.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy sprites come in pairs, and each pair is later given together to one enemy
        // constructor, so both images share one size. Screenwidth/5 by Screenhight/10 is 216 by
        // 192 on a 1080 by 1920 screen.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/5, Screenhight/10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/5, Screenhight/10, true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/6, Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/6, Screenhight/9, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/5, Screenhight/10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/5, Screenhight/10, true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/5, Screenhight/10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/5, Screenhight/10, true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7, Screenhight/14, true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/5, Screenhight/10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/5, Screenhight/10, true);

        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth/5, Screenhight/10, true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth/5, Screenhight/10, true);

        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        // This pair is larger, a quarter of the width by an eighth of the height (270 by 240 on
        // 1080 by 1920), and is used only for Enemy3_11 spawns.
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth/4, Screenhight/8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth/4, Screenhight/8, true);

        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth/6, Screenhight/6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth/6, Screenhight/6, true);

        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth/7, Screenhight/7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth/7, Screenhight/7, true);

        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Bullet images are also pairs, handed to shoot together. Screenwidth/30 by Screenhight/24
        // is 36 by 80 on 1080 by 1920.
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);

        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);

        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);

        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);

        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);

        // bu11, bu112, bu113 and the bu114 to bu119 group come in several sizes. Of these, only
        // bu112 to bu119 are passed to ship.shoot in t2.
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);

        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);

        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // The coin sprite is the smallest image, Screenwidth/40 by Screenhight/32, for example 27
        // by 60.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32, true);

        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14, true);



        // Registers this panel for its own surface lifecycle, so surfaceCreated below runs once
        // the drawing surface exists.
        getHolder().addCallback(this);

       this.game = game;

            // The thread is only constructed here. It is started in surfaceCreated, after the ship
            // and timers set up below exist.
            thread = new MainThread22(getHolder(), this);
            background = new Background22(abcde, Screenwidth1, this);

            // game.ship picks one of three sprite pairs. Every choice gets the same size,
            // Screenwidth/6 by Screenhight/8, and the same start point: half the width at nine
            // tenths of the height, (540, 1728) on 1080 by 1920. ship.b keeps the same number, and
            // t2 uses it to pick the firing pattern.
            if (game.ship == 0) {
                shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
               shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
                shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
                scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);

                ship = new Ship(shipBitmapScaled, scaledShipBitmapAlt, (Screenwidth / 2), (Screenhight * 9 / 10), Screenwidth, Screenhight);
                ship.b = 0;
            }
            if (game.ship == 1) {
                shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
                shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
                shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
                scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);

                ship = new Ship(shipBitmapScaled, scaledShipBitmapAlt, (Screenwidth / 2), (Screenhight * 9 / 10), Screenwidth, Screenhight);
                ship.b = 1;
            }
            if (game.ship == 2) {
                shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
                shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
                shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
                scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);
                ship = new Ship(shipBitmapScaled, scaledShipBitmapAlt, (Screenwidth / 2), (Screenhight * 9 / 10), Screenwidth, Screenhight);
                ship.b = 2;
            }

           // Keeps the ship's bullet, bomb and shield lists in fields for Update. This needs ship
           // to have been built by one of the three branches above.
           projectiles = ship.getProjectiles();
            bombs = ship.getBombs();
            shields = ship.getShields();
           // The explosion frames get the enemy blast size, Screenwidth/8 by Screenhight/14, and
           // become the ship's animation below.
           explosionBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
             scaledExplosionBitmap1 = Bitmap.createScaledBitmap(explosionBitmap1, Screenwidth / 8, Screenhight / 14, true);
         explosionBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
         scaledExplosionBitmap2 = Bitmap.createScaledBitmap(explosionBitmap2, Screenwidth/8, Screenhight/14, true);
           explosionBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
          scaledExplosionBitmap3 = Bitmap.createScaledBitmap(explosionBitmap3, Screenwidth / 8, Screenhight / 14, true);
              explosionBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
               scaledExplosionBitmap4 = Bitmap.createScaledBitmap(explosionBitmap4, Screenwidth / 8, Screenhight / 14, true);

            // Blue frames at Screenwidth/12 by Screenhight/18 (90 by 106 on 1080 by 1920) form
            // animation1. Update assigns it to every bullet on every frame.
            b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
           b011 = Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18, true);

            b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
            b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);

            b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
            b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);

            b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
            b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

           // These boom frames, at the explosion size, form animation2, the frames given to every
           // spawned enemy.
           b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
          b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);

            b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
            b022 = Bitmap.createScaledBitmap(b22, Screenwidth/ 8, Screenhight/ 14, true);

            b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
            b032 = Bitmap.createScaledBitmap(b32, Screenwidth/ 8, Screenhight/ 14, true);

            b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
            b042 = Bitmap.createScaledBitmap(b42, Screenwidth/ 8, Screenhight/ 14, true);

            // The same boom sources are scaled again, now to a third of the width by a sixth of
            // the height, for the boss's animation3. This block and the next must come before the
            // recycle calls below, which free b11 to b42.
            b001 = Bitmap.createScaledBitmap(b12, Screenwidth/ 3, Screenhight/ 6, true);
            b002 = Bitmap.createScaledBitmap(b22, Screenwidth/ 3, Screenhight/ 6, true);
            b003 = Bitmap.createScaledBitmap(b32, Screenwidth/ 3, Screenhight/ 6, true);
            b004 = Bitmap.createScaledBitmap(b42, Screenwidth/ 3, Screenhight/ 6, true);

            // The blue sources are scaled to 7/10 of the width by a third of the height for the
            // bomb frames, for example 756 by 640.
            b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight*1/3, true);
            b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight*1/3, true);
            b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight*1/3, true);
            b0042 = Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight*1/3, true);

        // Each bomb frame is added four times, so animation4 has 16 entries. Stepping through it
        // one entry at a time shows each image for four steps in a row.
        animation4.add(b0012); animation4.add(b0012); animation4.add(b0012); animation4.add(b0012);
            animation4.add(b0022); animation4.add(b0022); animation4.add(b0022); animation4.add(b0022);
            animation4.add(b0032); animation4.add(b0032); animation4.add(b0032); animation4.add(b0032);
            animation4.add(b0042); animation4.add(b0042); animation4.add(b0042); animation4.add(b0042);
            // animation, animation1, animation2 and animation3 each hold four distinct frames in
            // the order 1 to 4.
            animation.add(scaledExplosionBitmap1); animation.add(scaledExplosionBitmap2); animation.add(scaledExplosionBitmap3); animation.add(scaledExplosionBitmap4);
           animation1.add(b011); animation1.add(b021); animation1.add(b031); animation1.add(b041);
           animation2.add(b012); animation2.add(b022); animation2.add(b032); animation2.add(b042);
        animation3.add(b001); animation3.add(b002); animation3.add(b003); animation3.add(b004);

        // Frees the decoded, unscaled sources now that their scaled copies exist, and nulls each
        // field so the recycled bitmap is no longer reachable through it. Any new scaling from one
        // of these sources must be placed above this point.
        if(ad101!=null) {ad101.recycle();  ad101=null;}
        if(abd01!=null) {abd01.recycle();  abd01=null;}
        if(boss11!=null) {boss11.recycle();  boss11=null;}
        if(boss111!=null) {boss111.recycle();  boss111=null;}
        if(abcd!=null) {abcd.recycle();  abcd=null;}
        if(ada1!=null) {ada1.recycle();  ada1=null;}
        if(abda!=null) {abda.recycle();  abda=null;}
        if(ada2!=null) {ada2.recycle();  ada2=null;}
        if(abda2!=null) {abda2.recycle();  abda2=null;}
        if(ada3!=null) {ada3.recycle();  ada3=null;}
        if(abda3!=null) {abda3.recycle(); abda3=null;}
        if(ada4!=null) {ada4.recycle(); ada4=null;}
        if(abda4!=null) {abda4.recycle();  abda4=null;}
        if(ada5!=null) {ada5.recycle(); ada5=null;}
        if(abda5!=null) {abda5.recycle();  abda5=null;}
        if(ada6!=null) {ada6.recycle(); ada6=null;}
        if(abda6!=null) {abda6.recycle();  abda6=null;}
        if(ada7!=null) {ada7.recycle(); ada7=null;}
        if(abda7!=null) {abda7.recycle();  abda7=null;}
        if(ada8!=null) {ada8.recycle(); ada8=null;}
        if(abda8!=null) {abda8.recycle();  abda8=null;}
        if(ada9!=null) {ada9.recycle(); ada9=null;}
        if(abda9!=null){ abda9.recycle();  abda9=null;}
        if(ada10!=null) {ada10.recycle(); ada10=null;}
        if(abda10!=null) {abda10.recycle();  abda10=null;}
        if(ada11!=null) {ada11.recycle(); ada11=null;}
        if(abda11!=null) {abda11.recycle();  abda11=null;}

        if(bu001!=null) {bu001.recycle();  bu001=null;}
        if(bu01!=null) {bu01.recycle();  bu01=null;}
        if(bu002!=null) {bu002.recycle();  bu002=null;}
        if(bu02!=null) {bu02.recycle();  bu02=null;}
        if(bu03!=null) {bu03.recycle();  bu03=null;}
        if(bu003!=null) {bu003.recycle();  bu003=null;}
        if(bu004!=null) {bu004.recycle();  bu004=null;}
        if(bu04!=null) {bu04.recycle();  bu04=null;}
        if(bu05!=null) {bu05.recycle();  bu05=null;}
        if(bu005!=null) {bu005.recycle();  bu005=null;}
        if(bu06!=null) {bu06.recycle();  bu06=null;}
        if(bu006!=null) {bu006.recycle();  bu006=null;}
        if(bu1!=null) {bu1.recycle(); bu1=null;}
        if(bu12!=null) {bu12.recycle();  bu12=null;}
        if(bu13!=null) {bu13.recycle();  bu13=null;}
        if(bu14!=null) {bu14.recycle();  bu14=null;}
        if(bu15!=null) {bu15.recycle();  bu15=null;}
        if(bu16!=null) {bu16.recycle();  bu16=null;}
        if(bu17!=null) {bu17.recycle(); bu17=null;}
        if(bu18!=null) {bu18.recycle(); bu18=null;}
        if(bu19!=null) {bu19.recycle(); bu19=null;}
        if(bu2!=null) {bu2.recycle();  bu2=null;}
        if(bu4!=null) {bu4.recycle();  bu4=null;}
        if(bu3!=null) {bu3.recycle(); bu3=null;}
        // The unscaled ship images are freed last; the ship already holds the scaled pair.
        if(shipBitmapAlt!=null) {shipBitmapAlt.recycle(); shipBitmapAlt=null;}
        if(shipBitmap!=null) {shipBitmap.recycle();  shipBitmap=null;}
        if(explosionBitmap4!=null) {explosionBitmap4.recycle(); explosionBitmap4=null;}
        if(explosionBitmap3!=null) {explosionBitmap3.recycle(); explosionBitmap3=null;}
        if(explosionBitmap2!=null) {explosionBitmap2.recycle();  explosionBitmap2=null;}
        if(explosionBitmap1!=null) {explosionBitmap1.recycle();  explosionBitmap1=null;}
        if(b41!=null) {b41.recycle(); b41=null;}
        if(b31!=null) {b31.recycle();  b31=null;}
        if(b21!=null) {b21.recycle();  b21=null;}
        if(b11!=null) {b11.recycle();  b11=null;}
        if(b42!=null) {b42.recycle();  b42=null;}
        if(b32!=null) {b32.recycle();  b32=null;}
        if(b22!=null) {b22.recycle();  b22=null;}
        if(b12!=null) {b12.recycle();  b12=null;}

        // The ship gets the four small explosion frames.
        ship.setBoomanimation(animation);



        setFocusable(true);



        // Float division keeps the fraction.
        ShipSpeed = Screenwidth / 4.0f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer has its own background thread, so the five tasks below run on five
        // threads. They are kept from running at once only by the lock each task takes on this
        // panel.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};

           // Pause_game is tested once here, at construction. Pausing later is handled inside each
           // task, which checks the flag on every run.
           if(!Pause_game) {
               // Runs every 1000 ms from now at a fixed rate. It counts unpaused seconds in num
               // and releases the next formation when game.foes is 6 and game.call is 1. After six
               // formations it switches the stage to the boss, and after six seconds it clears
               // ship.start.
               t.scheduleAtFixedRate(new TimerTask() {
                   @Override
                   public void run() {
                       // Same monitor as the synchronized Draw and Update. While this task runs,
                       // no frame can iterate the enemy lists it appends to, and the reverse.
                       synchronized (GamePanel22.this) {
                       if(!Pause_game)
                       {num++;}

                       // The gate for the next wave: game.foes must be exactly 6, game.call 1 and
                       // laps 0. Both game fields are reset to 0 here, so the gate stays shut
                       // until something sets them again. waves counts each pass through it.
                       if (game.foes==6 && game.call==1 && laps==0 && !Pause_game) {
                           game.foes=0;
                           game.call=0;
                           waves++;



                           // Six formations are released, on passes 1 to 6. The pass that makes
                           // waves 7, and every gated pass after it, takes the else branch
                           // instead.
                           if(waves<7) {
                               // Only the first wave rolls: nextInt(7) + 1 gives a start in 1 to
                               // 7, and setting enemyVariant to 1 stops later rolls. A fresh
                               // Random is made for the single roll.
                               if (enemyVariant==0){
                                   Random r4 = new Random();
                                   waveRoll =r4.nextInt((7 - 1) + 1) + 1;
                                   enemyVariant = 1;
                               }

                               if(waves>1)
                               {
                               }
                               // Exactly one of the seven blocks runs per wave, chosen by waveRoll
                               // % 7. Every formation spawns six enemies whose hpe totals 980: 210
                               // per Enemy3_11 and 140 per Enemy1_11 or Enemy2_11. Spawn x at 5/4
                               // of the width or more, x below 0, or y below 0 all start off
                               // screen. For example, 1350 or -270 on a 1080-wide screen; the
                               // firing timer ignores such enemies until they come inside.
                               if (waveRoll%7==1) {
                                   Log.d("count: ", "6" +  waves );
                                   // Every enemy follows the same order: construct, give it
                                   // animation2, then set hpe and power. Here, two Enemy3_11, two
                                   // Enemy2_11 and two Enemy1_11.
                                   enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5/4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight * 1/ 10, Screenwidth, Screenhight, 7, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5/4 + Screenwidth * 3/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);
                               }
                               // Three Enemy1_11, two Enemy3_11 and one Enemy2_11. Several start
                               // left of the screen at -Screenwidth/4 less a multiple of
                               // Screenwidth/7, for example -270 - 154 = -424 on a 1080-wide
                               // screen.
                               if (waveRoll%7==2) {
                                   Log.d("count: ", "5" + waves);
                                   enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5/4 + Screenwidth * 5/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth / 4- Screenwidth * 1/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4- Screenwidth * 2/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4- Screenwidth * 3/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);
                               }
                               // Two each of Enemy2_11, Enemy3_11 and Enemy1_11, split between the
                               // right edge, the left edge and above the top.
                               if (waveRoll%7==3) {
                                   Log.d("count: ", "4" + waves);
                                   enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5/4 + Screenwidth * 3/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4- Screenwidth * 1/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy2 = new Enemy2_11(abdea11, adea11,  Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);
                               }
                               // Two of each kind again. Both Enemy2_11 start one tenth of the
                               // height above the top, at the middle and at 5/4 of the width.
                               if (waveRoll%7==4) {
                                   Log.d("count: ", "3" + waves);
                                   enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5/4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4- Screenwidth * 2/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy3 = new Enemy3_11(abdea9, adea9,  Screenwidth * 5/4  + Screenwidth/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);
                               }
                               // Two of each kind, with two rows offset by Screenhight/9, which is
                               // 213 pixels on a 1920-high screen.
                               if (waveRoll%7==5) {
                                   Log.d("count: ", "4" + waves);
                                   enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5/4 + Screenwidth *1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5/4 + Screenwidth * 3/7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4- Screenwidth * 3/7, Screenhight * 4/10, Screenwidth, Screenhight, 23, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4- Screenwidth*1/7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);
                               }
                               // Three Enemy1_11, two Enemy3_11 and one Enemy2_11.
                               if (waveRoll%7==6) {
                                   Log.d("count: ", "4" + waves);
                                   enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4- Screenwidth * 3/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4- Screenwidth * 1/7, Screenhight * 1 / 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5/4 + Screenwidth * 3/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy2 = new Enemy2_11(abdea11, adea11,  Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy3 = new Enemy3_11(abdea10, adea10,  Screenwidth * 5/4 + Screenwidth/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);
                               }
                               // Reached when waveRoll is a multiple of 7, so a roll of 7 starts
                               // here. Two Enemy3_11, one Enemy1_11 and three Enemy2_11.
                               if (waveRoll%7==0) {
                                   Log.d("count: ", "4" + waves);
                                   enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5/4 + Screenwidth * 1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                   enemy.setBoomanimation(animation2);
                                   enemy.hpe = 140;
                                   enemy.power = 14;
                                   enemys.add(enemy);

                                   enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4- Screenwidth * 1/7, Screenhight * 1 / 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                   enemy3.setBoomanimation(animation2);
                                   enemy3.hpe = 210;
                                   enemy3.power = 14;
                                   enemys3.add(enemy3);

                                   enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy2 = new Enemy2_11(abdea11, adea11,  Screenwidth * 5/4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);

                                   enemy2 = new Enemy2_11(abdea11, adea11,  -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                   enemy2.setBoomanimation(animation2);
                                   enemy2.hpe = 140;
                                   enemy2.power = 16;
                                   enemys2.add(enemy2);
                               }
                               // Stepping waveRoll makes the waves walk through the formations in
                               // order from the random start. A start of 5 gives formations 5, 6,
                               // 0, 1, 2 and 3 for waves 1 to 6.
                               waveRoll++;

                           }else {
                               // From the seventh gated pass on, draw goes false: enemy fire, coin
                               // drops and coin drawing stop. Message code 16 is sent to
                               // game.handler on this and every later gated pass.
                               draw = false;
                               Message msg1 = game.handler.obtainMessage();
                               msg1.what = 16;
                               game.handler.sendMessage(msg1);
                           }

                           if(num%3==0&&!Pause_game) {num1+=1;}
                           // The boss starts centred, 200 pixels above the top, with hpe 7500,
                           // power 20 and animation3. It is added on each gated pass after the
                           // waves while bossFlag is false. The check just below sets bossFlag in
                           // the same pass only when game.lose is 0.
                           if(!draw&&!Pause_game && !bossFlag) {
                               boss = new Boss2(boss21,boss211, Screenwidth/2, -200, Screenwidth, Screenhight, 4);
                               boss.setBoomanimation(animation3);
                               boss.hpe = 7500;
                               boss.power = 20;
                               bosss.add(boss);
                           }
                           // num2 turns this into a one-time switch. Once bossFlag is true, no
                           // further boss is added.
                           if(!draw&&!Pause_game&&game.lose==0 && num2==0) {bossFlag = true; num2 = 1;}
                       }

                       // Runs on every unpaused tick once six such seconds have passed, not only
                       // on gated passes.
                       if(num>=6&&!Pause_game)
                       {ship.start = false;}}}}, 0, 1000);}


        // Every 2000 ms, each enemy rolls a random volley. Only enemies that are alive, while draw
        // is true, and inside the open rectangle 0 < x < Screenwidth, 0 < y < Screenhight may
        // fire. That rectangle excludes the spawn points and the (30000, 30000) spot where killed
        // enemies are parked. Code 18 follows each volley when game.sound is 0.
        t1.scheduleAtFixedRate(new TimerTask() {
           @Override
           public void run() {
               synchronized (GamePanel22.this) {
               if(!Pause_game) {
                   for (int i = 0; i < enemys3.size(); i++) {
                       Random r1 = new Random();
                       // nextInt(5) + 1 gives 1 to 5. Rolls 1, 4 and 5 (three chances in five)
                       // fire a three-bullet spread. Roll 2 fires eight bullets with shoot codes
                       // 1, 2, 7, 8 and 13 to 16, and roll 3 eight with codes 3 to 6 and 9 to 12.
                       int ran1 = r1.nextInt((5 - 1) + 1) + 1;
                       if (i < enemys3.size() && enemys3.get(i) != null) {
                           if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                               enemys3.get(i).shoot(bu0011, bu011);
                               // The side shots pass plus and minus Screenhight/60 as the first
                               // extra argument and minus Screenhight/60 as the second; that is 32
                               // on a 1920-high screen.
                               enemys3.get(i).shoot(bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                               enemys3.get(i).shoot(bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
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
                           if (draw && ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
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
                   for (int i = 0; i < enemys2.size(); i++) {
                       Random r2 = new Random();
                       // For Enemy2_11, rolls 1, 4 and 5 fire one bullet. Roll 2 fires three with
                       // codes 15, 16 and 17, and roll 3 fires five with codes 6, 7, 10, 11 and
                       // 12.
                       int ran2 = r2.nextInt((5 - 1) + 1) + 1;
                       if (i < enemys2.size() && enemys2.get(i) != null) {
                           if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                               enemys2.get(i).shoot(bu061, bu0061);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                               enemys2.get(i).shoot(bu051, bu0051, 15);
                               enemys2.get(i).shoot(bu051, bu0051, 16);
                               enemys2.get(i).shoot(bu051, bu0051, 17);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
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
                   for (int i = 0; i < enemys.size(); i++) {
                       Random r3 = new Random();
                       // Enemy1_11 rolls only 1 to 3, and its ad value also matters. Roll 1 always
                       // fires one bullet. With ad 0, rolls 2 and 3 fire three-bullet spreads.
                       // With ad 1, roll 2 fires nine bullets and roll 3 the 17, 22, 23 set. With
                       // ad above 1, roll 2 fires the 17, 23, 22 set and roll 3 the 17, 22, 23
                       // set. With ad below 0, only roll 1 fires.
                       int ran3 = r3.nextInt((3 - 1) + 1) + 1;
                       if (i < enemys.size() && enemys.get(i) != null) {
                           if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                               enemys.get(i).shoot(bu0011, bu011);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                               enemys.get(i).shoot(bu021, bu0021);
                               enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                               enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                               enemys.get(i).shoot(bu0021, bu021);
                               // This spread passes Screenhight/50 (38 on 1920), while the roll-2
                               // spread passes Screenhight/60.
                               enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                               enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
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
                           if (draw && ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                               enemys.get(i).shoot(bu011, bu0011, 17);
                               enemys.get(i).shoot(bu011, bu0011, 22);
                               enemys.get(i).shoot(bu011, bu0011, 23);
                               if (game.sound == 0) {
                                   Message msg1 = game.handler.obtainMessage();
                                   msg1.what = 18;
                                   game.handler.sendMessage(msg1);
                               }
                           }
                           if (draw && ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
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

        // Every 100 ms, makes the shields' change flag blink at a speed set by game.count1. It
        // also lets every boss fire a short burst at the start of each 2-second shieldTicks cycle.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel22.this) {
                if(!Pause_game) {
                    tickCounter1++;
                    shieldTicks++;
                    // With count1 at 3, change goes false on multiples of 3 and true on multiples
                    // of 6. The true step runs second, so tick 6 ends true. The flag is false at
                    // ticks 3, 9 and 15 and true at 6, 12 and 18, flipping every 300 ms.
                    if (game.count1 == 3) {

                       if (tickCounter1% 3 == 0) {

                                for (int i = 0; i < shields.size(); i++) {

                                    if (shields.get(i).change) {
                                        shields.get(i).change = false;
                                    }
                                }
                          }


                        if (tickCounter1% 6== 0) {

                            for (int i = 0; i < shields.size(); i++) {

                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // With count1 at 2, the first loop sets true on even ticks and the second then
                    // clears on multiples of 4. The result is true at 2, 6 and 10 and false at 4,
                    // 8 and 12, flipping every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if ( tickCounter1% 2 == 0 && !shields.get(i).change) {
                                shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (tickCounter1% 4 == 0&& shields.get(i).change) {
                                shields.get(i).change = false;
                            }
                        }
                    }
                    // With count1 at 1: every int is divisible by 1, so change is cleared on every
                    // tick and set again on even ticks, flipping every 100 ms. The blink speeds up
                    // as t3 counts count1 down. At 0 none of these blocks run, and Update removes
                    // the shields.
                    if (game.count1 == 1) {

                        if (tickCounter1% 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {

                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }


                        if (tickCounter1% 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {

                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // Every boss fires on the five ticks where shieldTicks is 1 to 5, passing 2.0f
                    // twice. This runs whether draw is true or not.
                    if(shieldTicks<=5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(bu0011, bu011, 2.0f, 2.0f);
                        }
                    }
                    // Resetting at 20 rather than 0 gives a 20-tick cycle. The next tick raises
                    // the count to 1 and starts a new burst.
                    if(shieldTicks>= 20) {
                        shieldTicks=0;
                    }
                }

                }
            }
        }, 0, 100);


        // Every 1000 ms: counts laps down, steps numb and fires the boss volley numb selects. It
        // then decrements game.count, game.count1 and game.count2 while above 0, sending codes 11,
        // 13 and 17 for each decrement.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel22.this) {
                if(!Pause_game) {
                    if (laps > 0) {
                        laps -= 1;
                    }
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // numb % 1 is 0 for every int, so this volley fires whenever numb is not
                        // divisible by 3, 4, 5 or 6. With the three tests below, exactly one
                        // volley runs per second. For numb 1 to 12 that is: single, single,
                        // 16-shot, 16-shot, code-1 shot, 8-shot, single, 16-shot, 16-shot, code-1
                        // shot, single, 8-shot.
                        if ((numb % 1 == 0 || numb % 2 == 0) && (numb % 3 != 0 && numb % 4 != 0)
                                && numb % 5 != 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu0061, bu061, 2.0f);
                            // Once abdcr is 1 after a boss kill, volleys still fire but send no
                            // message.
                            if (game.sound == 0 && abdcr==0 ) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Multiples of 3 or 4 that are not multiples of 5 or 6, such as 3, 4, 8, 9
                        // and 16. It fires sixteen bullets with codes 1 to 16, alternating the two
                        // star images.
                        if ((numb % 3 == 0 || numb % 4 == 0) && (numb % 5 != 0 && numb % 6 != 0)) {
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
                        // Multiples of 5 that are not multiples of 6, such as 5, 10 and 25 but not
                        // 30. This one sends code 19 instead of 18.
                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu051, bu0051, 1, 1,1,1);
                            if (game.sound == 0 && abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Multiples of 6, such as 6, 12 and 30. It fires eight bullets with codes
                        // 3 to 6 and 9 to 12.
                        if (numb % 6 == 0) {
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
                }
               // game.count and game.count1 only count down here, once per second. The stage
               // learns of each step through codes 11 and 13. count1 reaching 0 re-enables ship
               // damage and removes shields in Update.
               if(!Pause_game) {
                   if (game.count > 0) {
                       game.count -= 1;
                       Message msg = game.handler.obtainMessage();
                       msg.what = 11;
                       game.handler.sendMessage(msg);
                   }
                   if (game.count1 > 0) {
                       game.count1 -= 1;
                       Message msg = game.handler.obtainMessage();
                       msg.what = 13;
                       game.handler.sendMessage(msg);
                   }
                   // rapidFire follows count2 after the decrement. From 3, it is 1 after the ticks
                   // that leave 2 and 1. On the tick that leaves 0 it is set to 1 and at once back
                   // to 0 below, so rapid fire lasts two seconds.
                   if (game.count2 > 0) {
                       game.count2 -= 1;
                       rapidFire = 1;
                       Message msg = game.handler.obtainMessage();
                       msg.what = 17;
                       game.handler.sendMessage(msg);
                   }
                   if (game.count2 == 0) {
                       rapidFire = 0;
                   }
               }
                }
            }
        }, 0, 1000);

        // Every 100 ms, while unpaused and the ship is alive, flips the change flag on the ship,
        // on living enemies and bosses, and on all enemy and boss bullets. It then fires the
        // ship's guns on a cadence set by ship.b and rapidFire.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel22.this) {
                // A dead ship stops both the flag flipping and the player's firing. tickCounter
                // also stops advancing.
                if(!Pause_game&&!ship.death) {
                    tickCounter++;
                       BulletE p;
                    BulletEE pe;BulletEE peee;BulletE pee;
                    BulletE peeee;
                    // tickCounter % 1 is 0 on every tick, so every flag is cleared each tick and
                    // the even-tick block below sets it again. The net effect is false on odd
                    // ticks and true on even ones, each held for 100 ms. Dead enemies and bosses
                    // are skipped, so their flag keeps the value it had when they died.
                    if(tickCounter%1==0) {
                        ship.change = false;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j)!=null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = false;
                                }
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j)!=null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i)!=null) {
                                        p = (BulletE) projectilesE.get(i);
                                        if (p!= null) {
                                            if (p.change) {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j)!=null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i)!=null) {
                                        pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (pe.change) {
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j)!=null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i)!=null) {
                                        peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (peeee.change) {
                                                peeee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i)!=null) {
                                        peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (peee.change) {
                                                peee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i)!=null) {
                                        pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (pee.change) {
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = false;
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j)!=null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = false;
                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j)!=null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = false;
                                }
                            }
                        }


                    }
                    // Sets the same objects back to true. Both blocks assign constants, so the
                    // order the lists are visited in does not change the result.
                    if(tickCounter%2==0) {
                        ship.change = true;
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j)!=null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = true;
                                }
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j)!=null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i)!=null) {
                                        p = (BulletE) projectilesE.get(i);
                                        if (p != null) {
                                            if (!p.change) {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i)!=null) {
                                        peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (!peee.change) {
                                                peee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i)!=null) {
                                        pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (!pee.change) {
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j)!=null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i)!=null) {
                                        pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (!pe.change) {
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j)!=null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i)!=null) {
                                        peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (!peeee.change) {
                                                peeee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j)!=null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = true;
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j)!=null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = true;
                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j)!=null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = true;
                                }
                            }
                        }


                    }
                    // ship.b 0 fires three bullets every third tick (300 ms), ship.b 2 fires seven
                    // every fourth tick (400 ms), and ship.b 1 fires five every fifth tick (500
                    // ms). While rapidFire is 1, each fires on every tick (100 ms). rapidFire is
                    // only ever 0 or 1, so at most one test of each pair passes.
                    if(ship.b==0&&tickCounter % 3 == 0&&rapidFire==0) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);
                    }
                    if(ship.b==0&&tickCounter % 1 == 0&&rapidFire==1) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);
                    }
                    if(ship.b==2 && tickCounter % 4 == 0 &&rapidFire==0) {
                            ship.shoot(bu119,0);
                            ship.shoot(bu115,6);
                            ship.shoot(bu116,1);
                            ship.shoot(bu117,2);
                            ship.shoot(bu118,3);
                            ship.shoot(bu115,4);
                            ship.shoot(bu116,5);
                    }
                    if(ship.b==2&&tickCounter % 1 == 0&&rapidFire==1) {
                            ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);
                     }

                    if(ship.b==1&& tickCounter % 5 == 0&&rapidFire==0) {
                            ship.shoot(bu114,5);
                            ship.shoot(bu113,1);
                            ship.shoot(bu112,2);
                            ship.shoot(bu113,3);
                            ship.shoot(bu112,4);
                    }
                    if(ship.b==1&&tickCounter % 1 == 0&&rapidFire==1) {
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
     * Drags the ship by the finger's relative motion rather than jumping to the touch point.
     * ACTION_DOWN records the start. Each ACTION_MOVE shifts the ship by the change since the last
     * recorded point and then records the new point. Always returning true keeps the gesture's
     * later events coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game)  {
            // Touches are ignored unless the ship is strictly inside a margin of 1/20 of each
            // dimension, for example 54 < x < 1026 and 96 < y < 1824 on 1080 by 1920. The move
            // checks below only allow steps that keep the ship inside it.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
                // Recording the start point on ACTION_DOWN keeps a new drag from adding the gap
                // since the previous gesture's last point.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    touchMoved = true;

                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // A horizontal step counts only when it is non-zero and shorter than
                    // Screenwidth - Screenwidth/20. For example, a jump of 1026 pixels or more on
                    // a 1080-wide screen is ignored.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && touchMoved) {
                        touchMoved = false;
                        // The ship moves only if the result stays inside the margin, otherwise
                        // that step is dropped. With ship.x 1000 on a 1080-wide screen, a +40 step
                        // would give 1040, which is not below 1026, so the ship stays where it is.
                        if (((int) event.getX() - X > 0) && ship.x + ((int) event.getX() - X) < Screenwidth - Screenwidth / 20) {
                            ship.x += ((int) event.getX() - X);
                        }
                        if (((int) event.getX() - X < 0) && (ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20)) {
                            ship.x -= Math.abs((int) event.getX() - X);
                        }
                        // touchMoved is always false at this point. X therefore catches up with
                        // the finger whether or not the ship moved, and the flag is set back to
                        // true before the vertical check reads it.
                        if (!touchMoved) {
                            X = (int) event.getX();
                            touchMoved = true;
                        }
                    }
                    // Vertical steps follow the same rules, using Screenhight and Y.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && touchMoved) {
                        touchMoved = false;
                        if (((int) event.getY() - Y > 0) && ship.y + ((int) event.getY() - Y) < Screenhight - Screenhight / 20) {
                            ship.y += ((int) event.getY() - Y);
                        }
                        if (((int) event.getY() - Y < 0) && (ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20)) {
                            ship.y -= Math.abs((int) event.getY() - Y);
                        }
                        if (!touchMoved) {
                            Y = (int) event.getY();
                            touchMoved = true;
                        }

                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
            }
        }
        // Returning true also for paused events and for events outside the margin means the view
        // consumes every touch.
        return true;
    }


    /**
     * Paints one frame back to front: black, background, coins, the ship's bullets and bombs,
     * enemy and boss bullets, the ship, enemies, bosses, and finally shields on top. It also
     * spawns coins for newly dead enemies, so drops happen only when Draw runs while draw is true.
     * A null canvas skips all of it.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            // Coin drops and coin painting both depend on draw.
            if (draw) {
                // Drop coins for destroyed enemies
                for(int i=0; i<enemys.size();i++)
                {
                    Enemy1_11 e = enemys.get(i);
                    if(e!=null) {

                        // take marks an enemy whose drop has been rolled, so each dead Enemy1_11
                        // rolls exactly once.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc  = new Random();
                            // nextInt(7) gives 0 to 6. A 3 drops three coins, 2 drops two, 1 drops
                            // one, and 0, 4, 5 and 6 drop none, so 3 kills in 7 drop something.
                            // The offsets use Screenwidth even for y, for example 1080/140 = 7 and
                            // 1080/14 = 77 pixels.
                            coinRoll = rc.nextInt(7) + 0;
                            if(coinRoll==3) {
                                coin = new Coin22(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin22(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin22(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                            }
                            if(coinRoll==2) {
                                coin = new Coin22(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin22(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                                coins.add(coin);
                            }
                            if(coinRoll==1) {
                                coin = new Coin22(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                for(int i=0; i<enemys2.size();i++)
                {
                    Enemy2_11 e = enemys2.get(i);
                    if(e!=null) {

                        // Enemy2_11 rolls nextInt(4), and only 1 drops coins: three of them, one
                        // chance in four. Enemy3_11 kills get no roll here.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc  = new Random();
                            coinRollSecond = rc.nextInt(4) + 0;
                            if(coinRollSecond==1) {
                                coin = new Coin22(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin22(bu41, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin22(bu41, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                for(int i=0; i<coins.size();i++)
                {
                    Coin22 e = coins.get(i);
                    if(e!=null) {
                        e.draw(canvas);

                    }
                }
            }
            // Re-fetches the ship's lists each frame. A null element casts without error and is
            // then skipped by the check that follows.
            ArrayList projectiles=ship.getProjectiles();
            for(int i=0; i<projectiles.size();i++)
            {
                Bullet p = (Bullet)projectiles.get(i);
                if(projectiles.get(i)!=null)
                {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs=ship.getBombs();
            for(int i=0; i<bombs.size();i++)
            {
                Bomb bp = (Bomb)bombs.get(i);
                if(bombs.get(i)!=null)
                {
                    bp.Draw(canvas);
                }
            }
            // Each enemy entry must be non-null here, since getProjectiles is called on it before
            // anything else.
            for(int i=0; i<enemys.size();i++)
            {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for(int j=0; j<projectilesE.size();j++)
                {
                    BulletE pe = (BulletE)projectilesE.get(j);
                    if(pe!=null)
                    {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i=0; i<enemys2.size();i++)
            {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for(int j=0; j<projectilesEE.size();j++)
                {
                    BulletEE pe = (BulletEE)projectilesEE.get(j);
                    if(pe!=null)
                    {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i=0; i<enemys3.size();i++)
            {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for(int j=0; j<projectilesEEE.size();j++)
                {
                    BulletE pe = (BulletE)projectilesEEE.get(j);
                    if(pe!=null)
                    {
                        pe.Draw(canvas);
                    }
                }
            }
            // Each boss keeps two bullet lists, getProjectiles holding BulletE and getProjectilesE
            // holding BulletEE, and both are painted.
            for(int i=0; i<bosss.size();i++)
            {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for(int j=0; j<projectilesBEEE.size();j++)
                {
                    BulletE be2 = (BulletE)projectilesBEEE.get(j);

                    if(be2 != null)
                    {
                        be2.Draw(canvas);
                   }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for(int j=0; j<projectilesBEE.size();j++)
                {
                    BulletEE be1 = (BulletEE)projectilesBEE.get(j);

                    if(be1 != null)
                    {
                        be1.Draw(canvas);
                    }
                }
            }

            // The ship is painted after every bullet, so it covers them; enemies and bosses then
            // cover the ship.
            ship.Draw(canvas);
            // Draw enemies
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
                    Log.d("count: ", "waves :" + waves + " laps :" + laps+" call :" + game.call +" foes :" + game.foes);
                    e.Draw(canvas);

                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);

            }
            // Shields come last, so they cover the ship and enemies.
            ArrayList shields=ship.getShields();
            for(int i=0; i<shields.size();i++)
            {
                Shield sh = (Shield)shields.get(i);
                if(shields.get(i)!=null)
                {
                    sh.Draw(canvas);
                }

            }
        }
    }

    /**
     * Advances the game by dt. The ship always moves; everything else only while the ship is
     * alive. Per frame the order is: background and actors, shield timeout, boss bullets, enemy
     * bullets, bombs, player bullets, coins, then body contact. Enemy bullets are tested against
     * the ship after their own Update call.
     */
    synchronized void Update( float dt) {
        ship.Update(dt);

        // Once ship.death is set, nothing else moves, collides or is removed, and t2 stops its
        // firing too.
        if (!ship.death) {
            background.Update(dt);
            if(draw){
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
            // Shields update each frame and are removed while game.count1 is 0, a value t3 reaches
            // by counting down once per second.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);

                }
                if( game.count1==0)
                {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 e = bosss.get(i);
                 e.Update(dt);

            }

        // Copies the four points from ship.GetArray() once per frame. Every bullet, coin and
        // contact test below reuses them, reading indexes 0 to 3.
        ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
        // ship.hp is reloaded from game.health each frame, and every hit below lowers both by the
        // same amount, so the two stay equal.
        this.ship.hp = game.health;
            // Boss projectiles
            for (int j = 0; j < bosss.size(); j++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i)!=null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Bullet frames are assigned on every pass, so each bullet ends up with
                        // animation1 whichever list it sits in.
                        be1.setBoomanimation(animation1);
                        // A bullet whose death is true is moved and tested. One whose death is
                        // false is removed from its list in the else branch.
                        if (be1.death) {
                            be1.Update(dt);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // A shield overlap only sets up; it costs no health. The ship
                                    // test below still runs for the same bullet.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }

                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // A boss BulletEE hits for the boss's full power minus game.df,
                                // but at least 0.5. With power 20 and game.df 5 that is 15. With
                                // game.df 25 it is -5, raised to 0.5.
                                float damage =  bosss.get(j).power - game.df;
                                if(damage <=0.5f){damage = 0.5f;}
                                // Damage and code 3 apply only while game.count1 is 0, so hits
                                // during the count1 countdown cost no health.
                                if(game.count1==0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Sets ship.death, which halts the rest of Update from the next
                                // frame and stops t2's firing. Code 1 is sent with it.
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
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i)!=null) {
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
                                // A boss BulletE hits for half the boss's power: 20/2 = 10, minus
                                // game.df, and still at least 0.5.
                                float damage = bosss.get(j).power/2 - game.df;
                                if(damage <=0.5f){damage = 0.5f;}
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
                            projectilesBEEE.remove(i);
                        }
                    }

                }
            }


        for (int j = 0; j < enemys3.size(); j++) {
            if (enemys3.get(j) != null) {
                projectilesEEE = enemys3.get(j).getProjectiles();
                for(int i=0; i<projectilesEEE.size();i++)
                {
                    if (projectilesEEE.get(i)!=null) {
                        BulletE pe2 = (BulletE) projectilesEEE.get(i);
                        pe2.setBoomanimation(animation1);

                        // For enemy bullets the shield test runs before the death check, so it
                        // applies to every bullet in the list on this pass.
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
                                // Enemy bullets hit for half the shooter's power. An Enemy3_11
                                // with power 14 gives 14/2 = 7 minus game.df, and at least 0.5.
                                float damage =  enemys3.get(j).power/2 - game.df;
                                if(damage <=0.5f){damage = 0.5f;}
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
                            // The bullet's bitmap reference is cleared before it is removed from
                            // its list.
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
                    for(int i=0; i<projectilesEE.size();i++)
                    {
                        if (projectilesEE.get(i)!=null) {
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
                                    // Enemy2_11 power is 16, so its bullets hit for 8 minus
                                    // game.df, at least 0.5.
                                    float damage =  enemys2.get(j).power/2 - game.df;
                                    if(damage <=0.5f){damage = 0.5f;}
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
                    for(int i=0; i<projectilesE.size();i++)
                    {
                        if (projectilesE.get(i)!=null) {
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
                                    // Enemy1_11 power is 14, so its bullets hit for 7 minus
                                    // game.df, at least 0.5.
                                    float damage =  enemys.get(j).power/2 - game.df;
                                    if(damage <=0.5f){damage = 0.5f;}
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
                /////////////Bombs
                for(int i=0; i<bombs.size();i++) {
                    // Bombs come from the ship's raw list and are given animation4 on every frame.
                    if (bombs.get(i) != null) {
                        Bomb bp = (Bomb) bombs.get(i);
                        bp.setBoomanimation(animation4);
                        if (bp.death) {
                            bp.Update(dt);

                            // While a bomb with death true has up set, every enemy and boss within
                            // the closed screen rectangle takes damage on this frame. That is 300
                            // for Enemy3_11, 200 for Enemy1_11 and Enemy2_11, and 800 for bosses.
                            // One pass kills any freshly spawned enemy (210 or 140 hpe). A
                            // 7500-hpe boss needs ten: nine leave 7500 - 7200 = 300.
                            if (bp.up) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }

                                for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                    if (enemys3.get(j2) != null) {
                                        // These bounds include the edges, unlike the firing
                                        // timer's. The (30000, 30000) parking spot keeps killed
                                        // enemies out of range.
                                        if (enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                            enemys3.get(j2).hpe = enemys3.get(j2).hpe - 300;
                                            if (enemys3.get(j2).hpe <= 0) {
                                                // A kill sets death, parks the enemy at (30000,
                                                // 30000) and sends code 7. Enemy2_11 kills send 6
                                                // and Enemy1_11 kills send 8.
                                                enemys3.get(j2).death = true;
                                                enemys3.get(j2).setX(30000);
                                                enemys3.get(j2).setY(30000);
                                                Message msg = game.handler.obtainMessage();
                                                msg.what = 7;
                                                game.handler.sendMessage(msg);

                                            }
                                        }
                                    }
                                }
                                for (int j3 = 0; j3 < enemys2.size(); j3++) {

                                    if (enemys2.get(j3) != null) {
                                        if (enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {
                                            enemys2.get(j3).hpe = enemys2.get(j3).hpe - 200;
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
                                }
                                for (int j4 = 0; j4 < enemys.size(); j4++) {

                                    if (enemys.get(j4) != null) {
                                        if (enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
                                            enemys.get(j4).hpe = enemys.get(j4).hpe - 200;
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
                                }
                                for (int j5 = 0; j5 < bosss.size(); j5++) {

                                    if (bosss.get(j5) != null) {
                                        if (bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                            // Code 14 goes out on every boss hit, before the kill
                                            // test.
                                            bosss.get(j5).hpe = bosss.get(j5).hpe - 800;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 14;
                                            game.handler.sendMessage(msg1);
                                            if (bosss.get(j5).hpe <= 0) {
                                                bosss.get(j5).death = true;
                                                bosss.get(j5).setX(30000);
                                                bosss.get(j5).setY(30000);
                                                // On a boss kill, abdcr = 1 silences t3's boss
                                                // messages and code 20 is sent at once.
                                                // View.postDelayed then sends code 12 from the UI
                                                // thread 3000 ms later. It is scheduled only if the
                                                // game is unpaused at that moment.
                                                abdcr = 1;
                                                Message msg2 = game.handler.obtainMessage();
                                                msg2.what = 20;
                                                game.handler.sendMessage(msg2);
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

                        } else {
                            // A bomb whose death is false leaves the list without being updated
                            // again.
                            bombs.remove(i);

                        }
                    }
                }

                /////////////Bullets
                for(int i=0; i<projectiles.size();i++)
                {
                    if (projectiles.get(i) != null) {
                        Bullet p = (Bullet) projectiles.get(i);
                        p.setBoomanimation(animation1);
                        // Each player bullet whose death is true moves and is then tested against
                        // every boss and enemy. A single bullet can hit several targets in one
                        // frame, each losing game.power. With game.power 35, an Enemy1_11 needs 4
                        // hits, an Enemy3_11 6, and the boss 215, since 7500/35 is about 214.3.
                        if (p.death) {
                            p.Update(dt);

                            for (int j = 0; j < bosss.size(); j++) {
                                ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                                if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                    p.up = true;
                                    // Boss hits send code 14 every time. Enemy hits send a code
                                    // only on the kill.
                                    bosss.get(j).hpe = bosss.get(j).hpe - game.power;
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
                            for (int j = 0; j < enemys3.size(); j++) {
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
                            for (int j = 0; j < enemys2.size(); j++) {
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
                            for (int j = 0; j < enemys.size(); j++) {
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

                        } else {
                            // Player bullets whose death is false are removed without any test.
                            projectiles.remove(i);

                        }
                    }
                }
        // A coin that overlaps the ship is marked dead and code 0 is sent. The dead coin is
        // removed on a later pass through this loop.
        for (int i = 0; i < coins.size(); i++) {
            if (coins.get(i) != null) {
                Coin22 e = coins.get(i);
                if (!e.death) {
                    e.update(dt);

                    if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2),
                            ship_point.get(3))) {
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
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                // While count1 is 0, boss contact takes 5 health on every frame of overlap
                // and leaves the boss's hpe unchanged.
                if (this.ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1==0) {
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
            }
            // Contact with an enemy always costs the enemy game.power for each frame of overlap.
            // While count1 is 0 it also costs the ship 5 health and sends code 4. t3 needs the
            // same lock to change count1, so exactly one of the two bump branches applies. With
            // game.power 35, an Enemy3_11 pressed against the ship dies after 6 frames, costing 30
            // health.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (this.ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1==0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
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
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (this.ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1!=0) {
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
            }
            // Same contact rules for Enemy2_11, with code 6 on a kill.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1==0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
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

                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1!=0) {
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
            }
            // Same contact rules for Enemy1_11, with code 8 on a kill.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1==0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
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

                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1!=0) {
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
    }



    /**
     * Size changes are not handled. Sizes, margins and sprites stay as computed in the
     * constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Marks the thread as running and starts it when the surface appears. The isAlive check keeps
     * start from being called on a running thread, which Thread.start would reject with
     * IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);

        if (!thread.isAlive()) {
            // Start the thread if it's not already running
            thread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel drops future runs but
     * lets a task already running finish, so one last tick can still send messages.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }


}
