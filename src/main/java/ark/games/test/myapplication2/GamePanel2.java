/*
 * Runs one level of a vertical shooter on an Android SurfaceView, with every sprite sized as a
 * fixed fraction of the screen size given to the constructor. The constructor decodes and scales
 * the bitmaps, builds the player ship from game.ship, and starts five java.util.Timer tasks. These
 * tasks script enemy spawns, fire enemy, boss and ship bullets, toggle the change flags of the
 * ship, enemies, bullets and shields, and count down game.count and game.count1. Update moves
 * everything and settles hits among bullets, shields, bombs, coins, the ship, enemies and bosses,
 * while Draw paints the scene back to front. Both methods synchronize on the panel, as four of the
 * timer tasks do, so the shared lists change under one lock. Every outcome goes out as a Message
 * code on game.handler; MainThread2 starts from surfaceCreated and the timers are cancelled in
 * onDetachedFromWindow.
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
 * The panel object itself is the monitor that Update, Draw and the locked timer tasks share. Any
 * new code that touches the enemy, bullet, shield or coin lists from another thread must also
 * synchronize on GamePanel2.this, or it can change a list while another thread is walking it.
 */
public class GamePanel2 extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Created in the constructor from this panel's holder and the panel itself, and started from
	 * surfaceCreated. The isAlive test there keeps a second surface creation from calling start
	 * again.
	 */
	public volatile MainThread2 thread;
	public Background2 background;
	public Coin2 coin;
	public Bullet bullet;
	public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
	/**
	 * Shared state with the host. The panel reads game.ship, sound, count, count1, df, power,
	 * health, enemy2, foes, call and lose, writes count, count1, health, foes and call, and
	 * reports every event by sending a Message with a what code through game.handler.
	 */
	public Game2 game;
	/**
	 * Gates enemy spawning in task t, enemy and boss firing in task t1, and coin drops and coin
	 * painting in Draw. It starts true and this class only ever sets it false: one spawn step
	 * after num2 is latched, or when waves reaches 5.
	 */
	boolean draw = true;
    public BarrierManager BM;
    public Ship ship;
    public Boss1 boss;
	/**
	 * Draw adds coins when it first sees a dead enemy, and Update removes a coin once its death
	 * flag is set. Both run under the panel lock.
	 */
	ArrayList<Coin2> coins = new ArrayList<Coin2>();
    /**
     * Only task t adds entries, to enemys and enemys2. No code here removes an enemy or boss from
     * any of these lists: a killed enemy stays in place with death set and its position moved, and
     * later loops still visit it.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Filled in the constructor from ship.getProjectiles() and ship.getBombs(). Update walks these
     * fields, while Draw asks the ship for its lists again on every frame.
     */
    ArrayList projectiles;
    /**
     * Replaced in the constructor by ship.getShields(). Task t4 drives each shield's change flag,
     * and Update updates the shields and tests bullets against them.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    ArrayList<Boss1> bosss = new ArrayList<Boss1>();
    ArrayList bombs;
    /**
     * Scratch fields that Update points at one enemy's or boss's bullet list at a time. Task t2
     * and Draw declare locals with the same names, so they leave these fields alone.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesBEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEEE;
    /**
     * Kept so onDetachedFromWindow can cancel all five. Each Timer keeps its own background thread
     * and keeps running its schedule until it is cancelled.
     */
    private Timer[] timers;
    /**
     * num1 is the spawn step of task t and advances once every three seconds. num2 stays 0 until
     * game.enemy2 is positive on a spawn tick, and then holds the num1 value seen at that moment.
     */
    int num1 = 0;
    int numb = 0;
    int nump = 0;
    int num2 = 0;
    /**
     * Counts 100 ms ticks of task t2. Its parity sets the change flags, and its remainder modulo
     * 3, 4 or 5 paces the ship's firing.
     */
    int touchCounter = 0;
    /**
     * Counts 100 ms ticks of task t4, and only while unpaused. The shield flag phases are computed
     * from its remainders.
     */
    int shieldTicks = 0;
    /**
     * waves counts the foe rounds closed in task t when game.foes reaches 6 with game.call at 1.
     * laps must be 0 for a round to close, and task t3 lowers it by one each second while it is
     * above 0.
     */
    int waves = 0;
    int laps = 0;
    boolean bombsEnabled = false;
    /**
     * Latches to 1 after randomWave4 gets its first random value. Later rounds then only add one
     * to randomWave4 instead of rolling it again.
     */
    int spawnPhase = 0;
    int randomWave4 = 0;
    /**
     * Last coin roll taken in Draw. randomCoinDrop holds the 0..6 roll for an Enemy1_11, and
     * randomCoinDrop2 holds the 0..3 roll for an Enemy2_11.
     */
    int randomCoinDrop = 0;
    int randomCoinDrop2 = 0;
    int screh;
    int screw;
    /**
     * Frame lists handed to sprites. animation gets the four explosion frames and goes to the
     * ship, animation1 gets the four small blue frames and goes to bullets, animation2 gets the
     * four boom frames and goes to each spawned enemy, and animation4 gets sixteen large blue
     * entries and goes to bombs.
     */
    ArrayList <Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList <Bitmap> animation4 = new ArrayList<Bitmap>();
    /**
     * Each decoded source bitmap is paired with a scaled copy. The constructor recycles and nulls
     * most sources once their copies exist, so after construction only the scaled fields hold
     * bitmaps that can still be drawn.
     */
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shi2Image = null;
    Bitmap shi2Scaled = null;
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
    Bitmap explosion1Scaled = null;
    Bitmap explosion2Scaled = null;
    Bitmap explosion3Scaled = null;
    Bitmap explosion4Scaled = null;
    Bitmap blue1Image = null;
    Bitmap blue2Image = null;
    Bitmap blue3Image = null;
    Bitmap blue4Image = null;
    Bitmap blue1Scaled = null;
    Bitmap blue2Scaled = null;
    Bitmap blue3Scaled = null;
    Bitmap blue4Scaled = null;
    Bitmap boom1Image = null;
    Bitmap boom2Image = null;
    Bitmap boom3Image = null;
    Bitmap boom4Image = null;
    Bitmap boom1Scaled = null;
    Bitmap boom2Scaled = null;
    Bitmap boom3Scaled = null;
    Bitmap boom4Scaled = null;
    Bitmap blue1LargeScaled = null;
    Bitmap blue2LargeScaled = null;
    Bitmap blue3LargeScaled = null;
    Bitmap blue4LargeScaled = null;
    Bitmap shi1Image = null;
    Bitmap shipBitmapScaled = null;
    Bitmap ship2Image = null;
    Bitmap adea = null;
    Bitmap abda = null;
    Bitmap abdea = null;
    Bitmap ship4Image = null;
    Bitmap adea2 = null;
    Bitmap abda2 = null;
    Bitmap abdea2 = null;
    Bitmap ship6Image = null;
    Bitmap adea3 = null;
    Bitmap abda3 = null;
    Bitmap abdea3 = null;
    /**
     * X and Y are the drag origin kept by onTouchEvent. num counts the one-second runs of task t
     * while unpaused.
     */
    int X = 0;
    int Y = 0;
    int num = 0;
    /**
     * Read by every timer task and by onTouchEvent. Draw never tests it, and Update tests it only
     * before posting the delayed what 12 message, so a paused panel still moves and paints
     * whatever the render thread asks for.
     */
    public boolean Pause_game;
    /**
     * Set false while one drag step is applied and back to true once the origin is moved, within
     * the same ACTION_MOVE event.
     */
    boolean canMove = true;
    int abdcr = 0;
    Bitmap shieldImage;
    Bitmap abde01;
    Bitmap shield1Image;
    Bitmap shield1Scaled;
    Bitmap boss11;
    Bitmap boss21;
    Bitmap abda4;
    Bitmap abdea4;
    Bitmap ship8Image;
    Bitmap adea4;
    Bitmap abda5;
    Bitmap abdea5;
    Bitmap ship10Image;
    Bitmap adea5;
    Bitmap abda6;
    Bitmap abdea6;
    Bitmap ship12Image;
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
    /**
     * A quarter of the screen width as a float, for example 270.0 on a 1080-wide screen.
     */
    public float ShipSpeed;
    /**
     * Screen size in pixels, assigned first thing in the constructor. Every sprite size, spawn
     * point, touch margin and on-screen test below derives from these two values.
     */
    public int Screenwidth, Screenhight;

    /**
     * Both sizes must be positive and large enough for every divisor used below.
     * Bitmap.createScaledBitmap rejects a width or height of 0, and width/40 becomes 0 on a screen
     * narrower than 40 pixels. game must have a non-null handler and a ship value of 0, 1 or 2
     * before the panel is built.
     */
    public GamePanel2(Context context, final Game2 game, int Screenwidth1, int Screenhight1) {
        super(context);
       // Must be assigned before any scaling below, which reads these fields rather than the
       // parameters.
       Screenwidth = Screenwidth1;
       Screenhight = Screenhight1;
        // BitmapFactory.decodeResource returns null when it cannot decode a resource. In that case
        // the createScaledBitmap call that follows throws, so every drawable named here must exist
        // and decode.
        shieldImage = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
       // Multiplying before dividing keeps more precision in integer arithmetic. On a 1080 by 1920
       // screen this gives 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
       abde01 =  Bitmap.createScaledBitmap(shieldImage, Screenwidth*3/12, Screenhight*3/16, true);

        shield1Image = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shield1Scaled =  Bitmap.createScaledBitmap(shield1Image, Screenwidth*3/12, Screenhight*3/16, true);

        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // Boss image at half the width by a quarter of the height, 540 by 480 on a 1080 by 1920
        // screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/4, true);

        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lava);
        // Scaled to fill the whole screen, then handed to Background2 further down.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Frame pairs for the small enemies. The abdeaN and adeaN copies of each pair share a size
        // and are always passed together to one Enemy1_11, for example 180 by 160 for width/6 by
        // height/12 on 1080 by 1920.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/6, Screenhight/12, true);

        ship2Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ship2Image, Screenwidth/6, Screenhight/12, true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        // This pair is narrower, at width/8, for example 135 by 160 on a 1080 by 1920 screen.
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/8, Screenhight/12, true);

        ship4Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ship4Image, Screenwidth/8, Screenhight/12, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/6, Screenhight/12, true);

        ship6Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ship6Image, Screenwidth/6, Screenhight/12, true);

     abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
     // The width/7 by height/14 pairs come to 154 by 137 on a 1080 by 1920 screen, since integer
     // division drops the fractions of 154.3 and 137.1.
     abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/7, Screenhight/14, true);

    ship8Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
     adea4 = Bitmap.createScaledBitmap(ship8Image, Screenwidth/7, Screenhight/14, true);

    abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
    abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);

   ship10Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
     adea5 = Bitmap.createScaledBitmap(ship10Image, Screenwidth/7, Screenhight/14, true);

    abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
    // The largest pair, at width/5 by height/10, for example 216 by 192. Only the Enemy2_11
    // spawned at step 15 uses it.
    abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/5, Screenhight/10, true);

     ship12Image = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
    adea6 = Bitmap.createScaledBitmap(ship12Image, Screenwidth/5, Screenhight/10, true);

        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
     // Enemy and boss bullets take two same-sized copies per shot, such as bu011 with bu0011 at
     // width/30 by height/24 (36 by 80 on 1080 by 1920). The ship's shots further down take a
     // single copy each.
     bu011 =    Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);

        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
     bu0011 =    Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);

     bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 =  Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);

 bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 =  Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);

     bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
      // The four star copies share width/24 by height/24, for example 45 by 80. Enemies, enemys2
      // and bosses pass them in both orders.
      bu031 =   Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);

    bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
     bu0031 =    Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);

     bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
    bu041 =    Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);

   bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
       bu0041 =     Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        // Pink copies at width/24 by height/16 for the three-shot enemys2 pattern. The purple
        // copies below, at width/20 by height/10, serve the single enemys2 shot and the boss's
        // single shot.
        bu051 =  Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);

        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
       bu0051 =      Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);

      bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 =  Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);

      bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
      bu0061 =  Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);

        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        // The remaining blue, lance, yellow and purple images, each made as a single scaled copy,
        // are the shot sprites task t2 passes to ship.shoot for the three ship variants.
        bu11 =  Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);

     bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
         bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);

          bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
          bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);

          bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
          bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);

       bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
         bu115 =   Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);

        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 =  Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);

       bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 =  Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);

       bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
bu118 =          Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);

        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 =  Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 =  Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);

         bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
          bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);

         bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
         // Coin image at width/40 by height/32, 27 by 60 on a 1080 by 1920 screen. Coin2 uses it,
         // and so does the sixteen-shot enemys3 pattern in task t1.
         bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32, true);

         lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
         lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth/17, Screenhight/14, true);

         single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
         single1 = Bitmap.createScaledBitmap(single, Screenwidth/17, Screenhight/14, true);

         split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
         split1 = Bitmap.createScaledBitmap(split, Screenwidth/17, Screenhight/14, true);


        // Registers this panel for surface callbacks. surfaceCreated starts thread, which is
        // assigned a few lines further down in this constructor.
        getHolder().addCallback(this);

        // Must be set before the timer tasks below are scheduled, since every task body reads game
        // fields when it runs.
        this.game = game;

        // Built here but not started; surfaceCreated starts it.
        thread = new MainThread2(getHolder(), this);

        // The background receives the full-screen lava copy and the width parameter as passed in.
        background = new Background2(abcde, Screenwidth1, this);
        // game.ship selects one of three image pairs. Every branch places the ship at (width/2,
        // height*9/10), which is (540, 1728) on 1080 by 1920, and sets ship.b to the same number.
        // If game.ship holds any other value, ship stays null and the getProjectiles call below
        // throws a NullPointerException.
        if(game.ship == 0) {
            shi1Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shi1Image, Screenwidth / 6, Screenhight / 8, true);

            shi2Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shi2Scaled = Bitmap.createScaledBitmap(shi2Image, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled,shi2Scaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if(game.ship == 1) {
            shi1Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shi1Image, Screenwidth / 6, Screenhight / 8, true);

            shi2Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
           shi2Scaled = Bitmap.createScaledBitmap(shi2Image, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled,shi2Scaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if(game.ship == 2) {
             shi1Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shi1Image, Screenwidth / 6, Screenhight / 8, true);

             shi2Image = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
           shi2Scaled = Bitmap.createScaledBitmap(shi2Image, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled,shi2Scaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }

            // These three calls need ship, so they must stay after the branches above.
            projectiles = ship.getProjectiles();
            bombs = ship.getBombs();
            shields = ship.getShields();

        // Explosion frames at width/8 by height/14, 135 by 137 on a 1080 by 1920 screen. The ship
        // receives them as its boom animation.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
         explosion1Scaled = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);

        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
       explosion2Scaled = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);

       b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
            explosion3Scaled = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);

        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
         explosion4Scaled = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

         blue1Image = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
         // Small blue frames at width/12 by height/18, 90 by 106 on a 1080 by 1920 screen. Update
         // attaches them to every bullet.
         blue1Scaled = Bitmap.createScaledBitmap(blue1Image, Screenwidth / 12, Screenhight / 18, true);

        blue2Image = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blue2Scaled = Bitmap.createScaledBitmap(blue2Image, Screenwidth / 12, Screenhight / 18, true);

      blue3Image = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
     blue3Scaled = Bitmap.createScaledBitmap(blue3Image, Screenwidth / 12, Screenhight / 18, true);

         blue4Image = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blue4Scaled = Bitmap.createScaledBitmap(blue4Image, Screenwidth / 12, Screenhight / 18, true);

         boom1Image = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
       boom1Scaled = Bitmap.createScaledBitmap(boom1Image, Screenwidth / 8, Screenhight / 14, true);

        boom2Image = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boom2Scaled = Bitmap.createScaledBitmap(boom2Image, Screenwidth / 8, Screenhight / 14, true);

         boom3Image = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boom3Scaled = Bitmap.createScaledBitmap(boom3Image, Screenwidth / 8, Screenhight / 14, true);

         boom4Image = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
       boom4Scaled = Bitmap.createScaledBitmap(boom4Image, Screenwidth / 8, Screenhight / 14, true);

       // Large copies are scaled from blue1Image through blue4Image, which must still be
       // unrecycled here, so these lines must stay above the recycle block. On a 1080 by 1920
       // screen each copy is 1080*7/10 = 756 by 640 pixels.
       blue1LargeScaled = Bitmap.createScaledBitmap(blue1Image, Screenwidth*7/10, Screenhight / 3, true);
       blue2LargeScaled = Bitmap.createScaledBitmap(blue2Image, Screenwidth*7/10, Screenhight / 3, true);
    blue3LargeScaled = Bitmap.createScaledBitmap(blue3Image, Screenwidth*7/10, Screenhight / 3, true);
      blue4LargeScaled = Bitmap.createScaledBitmap(blue4Image, Screenwidth*7/10, Screenhight / 3, true);




            // Each large frame is added four times, giving sixteen entries. A sprite that steps
            // one entry at a time therefore shows each image for four consecutive steps.
            animation4.add(blue1LargeScaled);
            animation4.add(blue1LargeScaled);
            animation4.add(blue1LargeScaled);
            animation4.add(blue1LargeScaled);
            animation4.add(blue2LargeScaled);
            animation4.add(blue2LargeScaled);
            animation4.add(blue2LargeScaled);
            animation4.add(blue2LargeScaled);
            animation4.add(blue3LargeScaled);
            animation4.add(blue3LargeScaled);
            animation4.add(blue3LargeScaled);
            animation4.add(blue3LargeScaled);
            animation4.add(blue4LargeScaled);
            animation4.add(blue4LargeScaled);
            animation4.add(blue4LargeScaled);
            animation4.add(blue4LargeScaled);
            // animation and animation2 hold each frame once, in order 1 to 4. animation2 goes to
            // every enemy spawned in task t.
            animation.add(explosion1Scaled);
            animation.add(explosion2Scaled);
            animation.add(explosion3Scaled);
            animation.add(explosion4Scaled);
            animation1.add(blue1Scaled);
            animation1.add(blue2Scaled);
            animation1.add(blue3Scaled);
            animation1.add(blue4Scaled);
            animation2.add(boom1Scaled);
            animation2.add(boom2Scaled);
            animation2.add(boom3Scaled);
            animation2.add(boom4Scaled);

        // Frees the full-size decoded sources once their scaled copies exist, and nulls each field
        // so no later code reaches a recycled bitmap. Drawing a recycled Bitmap throws. This block
        // must stay below every createScaledBitmap call that reads one of these sources.
        if (shield1Image!= null) {
            shield1Image.recycle();
            shield1Image = null;
        }
        if (shieldImage!= null) {
            shieldImage.recycle();
            shieldImage = null;
        }
            if (boss11!= null) {
                boss11.recycle();
                boss11 = null;
            }
        if (abcd!= null) {
            abcd.recycle();
            abcd = null;
        }
        if (ship2Image!= null) {
            ship2Image.recycle();
            ship2Image = null;
        }
        if (abda!= null) {
            abda.recycle();
            abda = null;
        }
        if (ship4Image!= null) {
            ship4Image.recycle();
            ship4Image = null;
        }
        if (abda2!= null) {
            abda2.recycle();
            abda2 = null;
        }
        if (ship6Image!= null) {
            ship6Image.recycle();
            ship6Image = null;
        }
        if (abda3!= null) {
            abda3.recycle();
            abda3 = null;
        }
        if (ship8Image!= null) {
            ship8Image.recycle();
            ship8Image = null;
        }
        if (abda4!= null) {
            abda4.recycle();
            abda4 = null;
        }
        if (ship10Image!= null) {
            ship10Image.recycle();
            ship10Image = null;
        }
        if (abda5!= null) {
            abda5.recycle();
            abda5 = null;
        }
        if (ship12Image!= null) {
            ship12Image.recycle();
            ship12Image = null;
        }
        if (abda6!= null) {
            abda6.recycle();
            abda6 = null;
        }
        if (bu001!= null) {
            bu001.recycle();
            bu001 = null;
        }
        if (bu01!= null) {
            bu01.recycle();
            bu01 = null;
        }
        if (bu002!= null) {
            bu002.recycle();
            bu002 = null;
        }
        if (bu02!= null) {
            bu02.recycle();
            bu02 = null;
        }
        if (bu03!= null) {
            bu03.recycle();
            bu03 = null;
        }
        if (bu003!= null) {
            bu003.recycle();
            bu003 = null;
        }
        if (bu004!= null) {
            bu004.recycle();
            bu004 = null;
        }
        if (bu04!= null) {
            bu04.recycle();
            bu04 = null;
        }
        if (bu05!= null) {
            bu05.recycle();
            bu05 = null;
        }
        if (bu005!= null) {
            bu005.recycle();
            bu005 = null;
        }
        if (bu06!= null) {
            bu06.recycle();
            bu06 = null;
        }
        if (bu006!= null) {
            bu006.recycle();
            bu006 = null;
        }
        if (bu1!= null) {
            bu1.recycle();
            bu1 = null;
        }
        if (bu12!= null) {
            bu12.recycle();
            bu12 = null;
        }
        if (bu13!= null) {
            bu13.recycle();
            bu13 = null;
        }
        if (bu14!= null) {
            bu14.recycle();
            bu14 = null;
        }
        if (bu15!= null) {
            bu15.recycle();
            bu15 = null;
        }
        if (bu16!= null) {
            bu16.recycle();
            bu16 = null;
        }
        if (bu17!= null) {
            bu17.recycle();
            bu17 = null;
        }
        if (bu18!= null) {
            bu18.recycle();
            bu18 = null;
        }
        if (bu19!= null) {
            bu19.recycle();
            bu19 = null;
        }
        if (bu2!= null) {
            bu2.recycle();
            bu2 = null;
        }
        if (bu4!= null) {
            bu4.recycle();
            bu4 = null;
        }
        if (bu3!= null) {
            bu3.recycle();
            bu3 = null;
        }
        // The ship sources are recycled only after the Ship has been built from their scaled
        // copies. In each ship branch both shi fields were reassigned, so this frees whichever
        // pair was decoded.
        if (shi2Image!= null) {
            shi2Image.recycle();
            shi2Image = null;
        }
        if (shi1Image!= null) {
            shi1Image.recycle();
            shi1Image = null;
        }
        if (b4!= null) {
            b4.recycle();
            b4 = null;
        }
        if (b3!= null) {
            b3.recycle();
            b3 = null;
        }
        if (b2!= null) {
            b2.recycle();
            b2 = null;
        }
        if (b1!= null) {
            b1.recycle();
            b1 = null;
        }
        if (blue4Image!= null) {
            blue4Image.recycle();
            blue4Image = null;
        }
        if (blue3Image!= null) {
            blue3Image.recycle();
            blue3Image = null;
        }
        if (blue2Image!= null) {
            blue2Image.recycle();
            blue2Image = null;
        }
        if (blue1Image!= null) {
            blue1Image.recycle();
            blue1Image = null;
        }
        if (boom4Image!= null) {
            boom4Image.recycle();
            boom4Image = null;
        }
        if (boom3Image!= null) {
            boom3Image.recycle();
            boom3Image = null;
        }
        if (boom2Image!= null) {
            boom2Image.recycle();
            boom2Image = null;
        }
        if (boom1Image!= null) {
            boom1Image.recycle();
            boom1Image = null;
        }

            // The ship gets the four explosion frames. Enemies get animation2 as they spawn, and
            // bullets and bombs get their lists in Update.
            ship.setBoomanimation(animation);

            setFocusable(true);
        // The float literal forces float division, so for example a 1000-wide screen yields 250.0.
        ShipSpeed = Screenwidth/4.0f;
            this.Screenwidth = Screenwidth;
            this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread, so the five tasks run
        // alongside each other. t, t1, t2 and t4 hold the panel's lock, as Update and Draw do.
        // Periods: t 1000 ms, t1 2000 ms, t2 100 ms, t3 1000 ms, t4 100 ms, all starting at delay 0.
        // scheduleAtFixedRate runs late executions back to back to catch up if a run is delayed.
        Timer t = new Timer();
        final Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        // Gathered in one array so onDetachedFromWindow can cancel them in a single loop.
        timers = new Timer[]{t, t1, t2, t3, t4};
            // Pause_game still holds its default false while the constructor runs, so task t is
            // scheduled here. Each run of the task checks the flag again.
            if(Pause_game==false)
            {
            // The first run makes num 1, and num1 advances when num is a multiple of 3. num1
            // therefore reaches 1 at num 3 and 2 at num 6, and reaches 15, the last scripted step,
            // at num 45, about 45 seconds in.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
            public void run() {
                synchronized (GamePanel2.this) {
                if(Pause_game==false) {
                    num++;
                }
                // num was just raised in the same run, so each multiple of 3 is seen exactly once
                // unless the game is paused between the two tests.
                if (num % 3 == 0 && Pause_game==false) {
                    num1++;
                }
                if (num % 15 == 0 && Pause_game==false && draw==true) {

                }
                if (num % 9 == 0 && Pause_game==false && draw==true) {

                }
                // This test passes on the same runs that advanced num1, so each step's branch runs
                // once. Steps 14 and above 15 match no branch and add nothing. With draw false, no
                // step spawns, though num1 still advances.
                if (num % 3 == 0 && Pause_game==false && draw==true) {

                    // Step 2 adds one enemy beyond each side edge, low at 11/10 of the height.
                    // Every Enemy1_11 in the script gets hpe 20 and power 2, so with game.power at
                    // 5 it takes four ship hits to kill one.
                    if(num1 == 2)
                    {
                        // The expression evaluates left to right as (-Screenwidth*1)/4, for
                        // example -270 on a 1080-wide screen, while Screenwidth*5/4 gives 1350.
                        // Spawns therefore start a quarter width outside either edge.
                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 11, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 10, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 4)
                    {
                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 1 / 10, Screenwidth, Screenhight, 8);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 6)
                    {
                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 1 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        // The second enemy starts a further 2/7 of the width out on the same row:
                        // -270 - 308 = -578 on a 1080-wide screen, since 2160/7 truncates to 308.
                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 8)
                    {
                        enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4, Screenhight * 1 / 10, Screenwidth, Screenhight, 8);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 10)
                    {
                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 1 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 12)
                    {
                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 12, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 13, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    // Odd steps are listed after the even ones. Each block tests a distinct num1
                    // value, so at most one runs per tick and the order of the blocks has no
                    // effect.
                    if(num1 == 1)
                    {
                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, Screenhight * 9 / 10, Screenwidth, Screenhight, 6);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 13, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1/ 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 12, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    // Step 3 lines up six enemies at 2/10 of the height. Three start left of the
                    // screen at -w/4, -w/4-w/7 and -w/4-2w/7, and three start right of it at 5w/4
                    // plus w/7, 3w/7 and 5w/7.
                    if(num1 == 3)
                    {
                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 9, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 8, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 8);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 8, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 5)
                    {
                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 10, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 9 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 7);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1/ 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 12, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 7)
                    {
                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 9);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 9, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        // Some spawn points lie below the screen, here 15/10 and 16/10 of the
                        // height, for example 2880 and 3072 on a 1920-high screen. The firing code
                        // in task t1 ignores these enemies until their y falls inside the screen.
                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 4 / 7, Screenhight * 15 / 10, Screenwidth, Screenhight, 10);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 16 / 10, Screenwidth, Screenhight, 10, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 9)
                    {
                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 10, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 9 / 10 + Screenhight * 3 / 9, Screenwidth, Screenhight, 6, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 9 / 10 + Screenhight * 5 / 9, Screenwidth, Screenhight, 6, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 16 / 10, Screenwidth, Screenhight, 10, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 11)
                    {
                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 12);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 12, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, Screenwidth * 5 / 4 + Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 12);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 13, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4 - Screenwidth * 1 / 7, -Screenhight * 2 / 10, Screenwidth, Screenhight, 13);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, -Screenhight * 3 / 10, Screenwidth, Screenhight, 13, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    if(num1 == 13)
                    {
                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 11);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea5, adea5, -Screenwidth * 1 / 4 - Screenwidth * 1 / 7, Screenhight * 12 / 10, Screenwidth, Screenhight, 11);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 9 / 10 + Screenhight * 3 / 9, Screenwidth, Screenhight, 7, 1);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);

                        enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 5 / 7, Screenhight * 9 / 10 + Screenhight * 5 / 9, Screenwidth, Screenhight, 7, 2);
                        enemy.setBoomanimation(animation2);
                        enemy.hpe = 20;
                        enemy.power = 2;
                        enemys.add(enemy);
                    }
                    // The only Enemy2_11 in the script, centred horizontally just above the top
                    // edge at -height/10. Its hpe 40 and power 4 are double those of the small
                    // enemies.
                    if(num1 == 15)
                    {
                        enemy2 = new Enemy2_11(abdea6,adea6,Screenwidth / 2,-Screenhight * 1 / 10,Screenwidth,Screenhight,7,2);
                        enemy2.setBoomanimation(animation2);
                        enemy2.hpe = 40;
                        enemy2.power = 4;
                        enemys2.add(enemy2);
                    }
                        // num2 latches the current num1 the first time game.enemy2 is positive on
                        // a spawn tick, and because num2 is then nonzero it never moves again. For
                        // example, num2 = 15 turns draw false at step 16 and sends what 9 at step
                        // 17.
                        if (game.enemy2 > 0 && num2 == 0) {
                            num2 = num1;
                        }
                    }
                // This test runs every second, but num1 changes only every third second, so it is
                // true for three runs in a row. Setting draw false each time has the same effect
                // as setting it once.
                if (num1 == (num2 + 1) && Pause_game==false&&num2>0)
                {
                    draw=false;
                }
                if(num1 == (num2+2) && Pause_game==false&&num2>0)
                {

                }
                // num1 holds num2+2 for three one-second runs, so while game.lose stays 0 what 9
                // is sent once on each of those runs.
                if (num1 == (num2+2) && draw==false && Pause_game==false && game.lose==0&&num2>0)
                {
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 9;
                    game.handler.sendMessage(msg1);
                }

                    // This block does not test Pause_game. It resets game.foes and game.call to 0
                    // so the next round starts counting from zero.
                    if (game.foes == 6 && game.call == 1 && laps == 0) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;

                        if (waves < 5) {
                            if (spawnPhase == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                int max1 = 7;
                                // nextInt(7) returns 0..6, and adding min1 shifts the roll to
                                // 1..7.
                                randomWave4 = r4.nextInt((max1 - min1) + 1) + min1;
                                spawnPhase = 1;
                            }
                            randomWave4++;
                        } else {
                            // The fifth completed round turns draw off, which also stops firing in
                            // task t1 and coin drops in Draw.
                            draw = false;
                        }
                    }
                    // From the sixth second on, every unpaused run clears ship.start again.
                    if (num >= 6 && Pause_game==false) {
                        ship.start = false;
                    }
                }
            }
        }, 0, 1000);
            }

                    // Every two seconds, while unpaused and while draw is true, numb advances and
                    // each boss and then each on-screen living enemy fires one pattern. A firing
                    // also sends what 18 for a boss or what 17 for an enemy, but only while
                    // game.sound is 0.
                    t1.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel2.this) {
                    if (Pause_game==false&&draw==true) {
                        numb++;
                        for (int i = 0; i < bosss.size(); i++) {
                            // The four boss tests split numb so exactly one pattern fires per run.
                            // numb divisible by none of 3, 4, 5 or 6 (1, 2, 7, 11) gives a single
                            // purple shot. Divisible by 3 or 4 but not 5 or 6 (3, 4, 8, 9, 16)
                            // gives the ring. Multiples of 5 but not 6 (5, 10, 15) give one star
                            // shot, and multiples of 6 give the star burst.
                            if ((numb % 1 == 0 || numb % 2 == 0)  && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                bosss.get(i).shoot(bu0061, bu061);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if ((numb % 3 == 0 || numb % 4 == 0 )&& numb % 5 != 0 && numb % 6 != 0) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                                // The ring fires sixteen shots with indices 1 to 16 and swaps the
                                // two yellow frames between neighbours. The numbers are passed to
                                // Boss1.shoot as given.
                                bosss.get(i).shoot(bu021, bu0021, 2, 1);
                                bosss.get(i).shoot(bu0021, bu021, 2, 2);
                                bosss.get(i).shoot(bu021, bu0021, 2, 3);
                                bosss.get(i).shoot(bu0021, bu021, 2, 4);
                                bosss.get(i).shoot(bu021, bu0021, 2, 5);
                                bosss.get(i).shoot(bu0021, bu021, 2, 6);
                                bosss.get(i).shoot(bu021, bu0021, 2, 7);
                                bosss.get(i).shoot(bu0021, bu021, 2, 8);
                                bosss.get(i).shoot(bu021, bu0021, 2, 9);
                                bosss.get(i).shoot(bu0021, bu021, 2, 10);
                                bosss.get(i).shoot(bu021, bu0021, 2, 11);
                                bosss.get(i).shoot(bu0021, bu021, 2, 12);
                                bosss.get(i).shoot(bu021, bu0021, 2, 13);
                                bosss.get(i).shoot(bu0021, bu021, 2, 14);
                                bosss.get(i).shoot(bu021, bu0021, 2, 15);
                                bosss.get(i).shoot(bu0021, bu021, 2, 16);
                            }
                            // numb 30 is a multiple of both 5 and 6, and the numb % 6 != 0 test
                            // sends it to the burst below instead.
                            if (numb % 5 == 0 && numb % 6 != 0) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                                bosss.get(i).shoot(bu031, bu0031, 2);
                            }
                            // Five star shots with indices 1 to 5, each also passing 2 twice, and
                            // alternating the frame order like the ring.
                            if (numb % 6 == 0) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                                bosss.get(i).shoot(bu0031, bu031, 2, 1, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 2, 2);
                                bosss.get(i).shoot(bu0031, bu031, 2, 3, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 4, 2);
                                bosss.get(i).shoot(bu0031, bu031, 2, 5, 2);
                            }
                        }

                        // Each enemys3 entry rolls 1..5 on a new Random. A roll of 1, 4 or 5
                        // (three chances in five) fires one bu21 shot, 2 fires sixteen coin-image
                        // shots with indices 1 to 16, and 3 fires five bu21 shots with indices 17
                        // to 21.
                        for (int i = 0; i < enemys3.size(); i++) {
                            Random r1 = new Random();
                            int min1 = 1;
                            int max1 = 5;
                            int randomWave1 = r1.nextInt((max1 - min1) + 1) + min1;
                            if (randomWave1 == 1 || randomWave1 == 4 || randomWave1 == 5) {
                                // Fires only from strictly inside the screen and only while not
                                // dead. On 1080 by 1920 that means x from 1 to 1079 and y from 1
                                // to 1919, so an enemy still at a spawn point such as x = -270
                                // stays silent.
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    enemys3.get(i).shoot(bu21);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if (randomWave1 == 2) {
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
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
                                }
                            }
                            if (randomWave1 == 3) {
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys3.get(i).shoot(bu21, 17);
                                    enemys3.get(i).shoot(bu21, 18);
                                    enemys3.get(i).shoot(bu21, 19);
                                    enemys3.get(i).shoot(bu21, 20);
                                    enemys3.get(i).shoot(bu21, 21);

                                }
                            }
                        }
                        // enemys2 uses the same 1..5 roll. A roll of 1, 4 or 5 fires one purple
                        // shot, 2 fires three pink shots with indices 15 to 17, and 3 fires five
                        // star shots with indices 6, 7, 10, 11 and 12.
                        for (int i = 0; i < enemys2.size(); i++){
                            Random r2 = new Random();
                            int min1 = 1;
                            int max1 = 5;
                            int randomWave2 = r2.nextInt((max1 - min1) + 1) + min1;
                            if (randomWave2 == 1 || randomWave2 == 4 || randomWave2 == 5) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys2.get(i).shoot(bu061, bu0061);
                                }
                            }
                            if (randomWave2 == 2) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys2.get(i).shoot(bu051, bu0051, 15);
                                    enemys2.get(i).shoot(bu051, bu0051, 16);
                                    enemys2.get(i).shoot(bu051, bu0051, 17);
                                }
                            }
                            if (randomWave2 == 3) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys2.get(i).shoot(bu0041, bu041, 6);
                                    enemys2.get(i).shoot(bu0041, bu041, 7);
                                    enemys2.get(i).shoot(bu0041, bu041, 10);
                                    enemys2.get(i).shoot(bu0041, bu041, 11);
                                    enemys2.get(i).shoot(bu0041, bu041, 12);
                                }
                            }
                        }
                        // Small enemies roll 1..3. Roll 1 fires one shot for any on-screen living
                        // enemy. Rolls 2 and 3 split on the enemy's ad field, and the later tests
                        // on ad are independent ifs, so one enemy can match more than one of them.
                        for (int i = 0; i < enemys.size(); i++) {
                            Random r3 = new Random();
                            int min1 = 1;
                            int max1 = 3;
                            int randomWave3 = r3.nextInt((max1 - min1) + 1) + min1;
                            if (randomWave3 == 1) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu0011, bu011);
                                }
                            }
                            if (randomWave3 == 2) {
                                // A roll of 2 with ad 0 fires a three-way yellow spread: one plain
                                // shot and two that pass ±height/60, which is (-1920)/60 = -32 and
                                // 32 on a 1920-high screen.
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu021, bu0021);
                                    enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                    enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                }
                            }
                            if (randomWave3 == 3) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu0021, bu021);
                                    // A roll of 3 uses the same spread with the frames swapped and
                                    // height/50 instead, ±38 on a 1920-high screen since 1920/50
                                    // truncates to 38.
                                    enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                    enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                }
                            }
                            if (randomWave3 == 2) {
                                // A roll of 2 with ad exactly 1 fires nine star shots. With ad
                                // above 1 the same roll matches the three-star block further down
                                // instead.
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 1) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu031, bu0031, 1);
                                    enemys.get(i).shoot(bu031, bu0031, 7);
                                    enemys.get(i).shoot(bu031, bu0031, 4);
                                    enemys.get(i).shoot(bu031, bu0031, 3);
                                    enemys.get(i).shoot(bu031, bu0031, 5);
                                    enemys.get(i).shoot(bu031, bu0031, 9);
                                    enemys.get(i).shoot(bu031, bu0031, 11);
                                    enemys.get(i).shoot(bu031, bu0031, 13);
                                    enemys.get(i).shoot(bu031, bu0031, 15);
                                }
                            }
                            if (randomWave3 == 3) {
                                // A roll of 3 with any ad above 0 fires three testo shots with
                                // indices 17, 22 and 23.
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 0) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu011, bu0011, 17);
                                    enemys.get(i).shoot(bu011, bu0011, 22);
                                    enemys.get(i).shoot(bu011, bu0011, 23);
                                }
                            }
                            if (randomWave3 == 2) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 1) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu0041, bu041, 17);
                                    enemys.get(i).shoot(bu041, bu0041, 23);
                                    enemys.get(i).shoot(bu0041, bu041, 22);
                                }
                            }

                        }
                    }
                }
                }
            }, 0, 2000);

            // Every 100 ms, while unpaused, sets each shield's change flag from game.count1. As
            // task t3 lowers count1 from 3 to 1, the flag flips faster, and at count1 0 no branch
            // here runs.
            t4.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                synchronized (GamePanel2.this) {
                if (Pause_game==false) {
                    shieldTicks++;
                    // At count1 3 the flag clears on ticks divisible by 3 and sets on ticks
                    // divisible by 6. A multiple of 6 runs both tests, clearing and then setting,
                    // so the flag is false after ticks 3, 9, 15 and true after 6, 12, 18: one flip
                    // every 300 ms.
                    if(game.count1 == 3) {
                        if (shieldTicks % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTicks % 6 == 0) {
                           for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // At count1 2 even ticks set the flag and multiples of 4 then clear it. The
                    // flag is true after ticks 2, 6, 10 and false after 4, 8, 12: one flip every
                    // 200 ms.
                    if(game.count1 == 2) {
                        {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shieldTicks % 2 == 0) {
                                    if (!shields.get(i).change) {shields.get(i).change = true;}
                             }
                        }
                            for (int i = 0; i < shields.size(); i++) {
                             if (shieldTicks % 4 == 0) {
                               if (shields.get(i).change) {shields.get(i).change = false;}
                            }
                        }
                    }
                    }
                    // At count1 1 every tick clears the flag and even ticks then set it again. It
                    // reads false after odd ticks and true after even ones, flipping every 100 ms.
                    if(game.count1 == 1) {
                        if (shieldTicks % 1 == 0) {
                           for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTicks % 2 == 0) {
                           for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }

                    }
                }
            }
            }
            }, 0, 100);

                // Once a second while unpaused, lowers laps, game.count and game.count1 by one
                // while each is above zero. It sends what 11 after a count change and what 13
                // after a count1 change. A count1 of 3 therefore passes through the three shield
                // phases of task t4 in about three seconds.
                t3.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {

                if (Pause_game==false&&laps>0) {
                    laps--;
                }
                if (Pause_game==false) {
                    // A count of 0 sends nothing, so the handler hears one message per second only
                    // while the count is still running down.
                    if(game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    if(game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                }
            }
        }, 0, 1000);
        // Every 100 ms, while unpaused and while the ship lives, the first block clears the change
        // flag on the ship, on living enemies of all three kinds, and on the bullets of enemys,
        // enemys2 and bosses. On even ticks the second block sets them all again, so every flag
        // reads false after an odd tick and true after an even one.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel2.this) {

                if (Pause_game==false&&ship.death == false)
                {
                    touchCounter++;
                    if (touchCounter%1==0)
                    {
                        ship.change = false;
                        for (int i = 0; i < enemys.size(); i++)
                        {
                            if (enemys.get(i) != null) {
                                if (enemys.get(i).death == false)
                                {
                                    enemys.get(i).change = false;
                                }
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++)
                        {
                            if (enemys.get(i) != null) {
                                // Local lists shadow the fields of the same name, so these loops
                                // leave Update's scratch fields untouched.
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int k = 0; k < enemys.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesE.get(k) != null) {
                                        BulletE p = (BulletE) projectilesE.get(k);
                                        if (p != null) {
                                            if (p.change==true)
                                            {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++)
                        {
                            if (enemys2.get(i) != null) {
                                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                                for (int k = 0; k < enemys2.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesEE.get(k) != null) {
                                        BulletEE p = (BulletEE) projectilesEE.get(k);
                                        if (p != null) {
                                            if (p.change==true)
                                            {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++)
                        {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int k = 0; k < bosss.get(i).getProjectilesE().size(); k++)
                                {
                                    if (projectilesBEE.get(k) != null) {
                                        BulletEE p = (BulletEE) projectilesBEE.get(k);
                                        if (p != null) {
                                            if (p.change==true)
                                            {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++)
                        {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                                for (int k = 0; k < bosss.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesBEEE.get(k) != null) {
                                        BulletE p = (BulletE) projectilesBEEE.get(k);
                                        if (p != null) {
                                            if (p.change==true)
                                            {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++)
                        {
                            if (enemys2.get(i) != null) {
                                if (enemys2.get(i).death == false)
                                {
                                    enemys2.get(i).change = false;
                                }
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++)
                        {
                            if (enemys3.get(i) != null) {
                                if (enemys3.get(i).death == false)
                                {
                                    enemys3.get(i).change = false;
                                }
                            }
                        }
                    }
                    // Runs after the clearing block in the same tick, so on even ticks the flags
                    // end true.
                    if (touchCounter%2==0)
                    {
                        ship.change = true;
                        for (int i = 0; i < enemys.size(); i++)
                        {
                            if (enemys.get(i) != null) {
                                if (enemys.get(i).death == false)
                                {
                                    enemys.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++)
                        {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int k = 0; k < enemys.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesE.get(k) != null) {
                                        BulletE p = (BulletE) projectilesE.get(k);
                                        if (p != null) {
                                            if (p.change==false)
                                            {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++)
                        {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int k = 0; k < bosss.get(i).getProjectilesE().size(); k++)
                                {
                                    if (projectilesBEE.get(k) != null) {
                                        BulletEE p = (BulletEE) projectilesBEE.get(k);
                                        if (p != null) {
                                            if (p.change==false)
                                            {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++)
                        {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                                for (int k = 0; k < bosss.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesBEEE.get(k) != null) {
                                        BulletE p = (BulletE) projectilesBEEE.get(k);
                                        if (p != null) {
                                            if (p.change==false)
                                            {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++)
                        {
                            if (enemys2.get(i) != null)
                            {
                                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                                for (int k = 0; k < enemys2.get(i).getProjectiles().size(); k++)
                                {
                                    if (projectilesEE.get(k) != null) {
                                        BulletEE p = (BulletEE) projectilesEE.get(k);
                                        if (p != null) {
                                            if (p.change==false)
                                            {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++)
                        {
                            if (enemys2.get(i) != null) {
                                if (enemys2.get(i).death == false)
                                {
                                    enemys2.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < enemys3.size(); i++)
                        {
                            if (enemys3.get(i) != null) {
                                if (enemys3.get(i).death == false)
                                {
                                    enemys3.get(i).change = true;
                                }
                            }
                        }
                    }
                    // The firing pattern follows ship.b. Value 0 fires three shots every third
                    // tick (300 ms), 2 fires seven shots every fourth tick (400 ms), and 1 fires
                    // five shots every fifth tick (500 ms). The second argument goes to Ship.shoot
                    // as given.
                    if (ship.b==0) {
                        if (touchCounter % 3 == 0) {
                            ship.shoot(bu119, 3);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu115, 2);
                        }
                    }
                    if (ship.b==2) {
                        if (touchCounter % 4 == 0) {
                            ship.shoot(bu119, 0);
                            ship.shoot(bu115, 6);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu117, 2);
                            ship.shoot(bu118, 3);
                            ship.shoot(bu115, 4);
                            ship.shoot(bu116, 5);
                        }
                    }
                    if (ship.b==1) {
                        if (touchCounter % 5 == 0) {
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
        }, 0,100);
    }

    /**
     * Moves the ship by the drag distance since the last recorded touch point. Input counts only
     * while unpaused and while the ship lies more than 1/20 of the screen from every edge, and the
     * method returns true for every event, so touches never pass to other views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Pause_game==false&& ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // ACTION_DOWN sets the drag origin that the next ACTION_MOVE measures from.
                X = (int) event.getX();
                Y = (int) event.getY();
                canMove = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A horizontal step applies only if it keeps ship.x strictly between the 1/20
                // margins, 54 and 1026 on a 1080-wide screen. Whether or not it applies, X then
                // moves to the current touch, so each move event counts only new distance and a
                // blocked step is dropped rather than saved up.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20) {
                    if (canMove==true)
                    {
                        canMove=false;
                        if ((int) event.getX() - X > 0&& ship.x + ((int) event.getX() - X) < Screenwidth - Screenwidth / 20) {
                            ship.x += (int) event.getX() - X;
                        }
                        if ((int) event.getX() - X < 0&& ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                            ship.x -= Math.abs((int) event.getX() - X);
                        }
                        if (canMove==false)
                        {
                            X = (int) event.getX();
                            canMove=true;
                        }
                    }
                }
                // The vertical step mirrors the horizontal one with height margins, 96 and 1824 on
                // a 1920-high screen. A zero difference on an axis skips that axis and leaves its
                // origin where it was.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20) {
                    if (canMove==true)
                    {
                        canMove=false;
                        if ((int) event.getY() - Y > 0&& ship.y + ((int) event.getY() - Y) < Screenhight - Screenhight / 20) {
                            ship.y += (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0&& ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                            ship.y -= Math.abs((int) event.getY() - Y);
                        }
                        if (canMove==false)
                        {
                            Y = (int) event.getY();
                            canMove=true;
                        }
                    }
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP)
            {

            }
        }
        return true;
    }

    /**
     * Paints one frame under the panel lock, back to front: black fill, background, coin drops and
     * coins while draw is true, then the ship's bullets and bombs, enemy and boss bullets, the
     * ship, enemies, bosses and last the shields. Anything drawn later covers what was drawn
     * earlier.
     */
    synchronized void Draw(Canvas canvas) {
        // A null canvas skips the whole frame, including the coin rolls below.
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if (draw==true) {

                // Coins are rolled here, once per dead enemy. take becomes 1 after the first roll,
                // so the same enemy never drops twice. With draw false no roll happens, and such
                // enemies keep take at 0 in case draw returns.
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        if (e.death==true&&e.take==0) {
                            Log.d("coin-----: ", "coin-----"+waves);
                            Random rc = new Random();
                            int min1 = 0;
                            int max1 = 6;
                             // The roll is 0..6. A 3 drops three coins, a 2 drops two, a 1 drops
                             // one, and 0, 4, 5 or 6 drop none, so any coin at all comes 3 times
                             // in 7.
                             randomCoinDrop = rc.nextInt((max1 - min1) + 1) + min1;
                            if (randomCoinDrop==3)
                            {
                                coin = new Coin2(bu41,e.xx,e.yy,GamePanel2.this,2);
                                coins.add(coin);
                                // Both offsets are fractions of the width. On a 1080-wide screen
                                // the second coin sits 7 right of and 77 below e.xx, e.yy, and the
                                // third 77 left and 7 below.
                                coin = new Coin2(bu41,e.xx+Screenwidth/140,e.yy+Screenwidth/14,GamePanel2.this,2);
                                coins.add(coin);
                                coin = new Coin2(bu41,e.xx-Screenwidth/14,e.yy+Screenwidth/140,GamePanel2.this,2);
                                coins.add(coin);
                            }
                            if (randomCoinDrop==2)
                            {
                                coin = new Coin2(bu41,e.xx-Screenwidth/28,e.yy,GamePanel2.this,2);
                                coins.add(coin);
                                coin = new Coin2(bu41,e.xx+Screenwidth/280,e.yy+Screenwidth/6,GamePanel2.this,2);
                                coins.add(coin);
                            }
                            if (randomCoinDrop==1)
                            {
                                coin = new Coin2(bu41,e.xx,e.yy,GamePanel2.this,2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                // Enemy2_11 rolls 0..3 and drops three coins only on a 1, a chance of 1 in 4.
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death==true&&e.take==0) {
                            Log.d("coin-----: ", "coin-----"+waves);
                            Random rc = new Random();
                            int min1 = 0;
                            int max1 = 3;
                            randomCoinDrop2 = rc.nextInt((max1 - min1) + 1) + min1;
                            if (randomCoinDrop2==1)
                            {
                                coin = new Coin2(bu41,e.xx,e.yy,GamePanel2.this,2);
                                coins.add(coin);
                                coin = new Coin2(bu41,e.xx+Screenwidth/14,e.yy+Screenwidth/140,GamePanel2.this,2);
                                coins.add(coin);
                                coin = new Coin2(bu41,e.xx-Screenwidth/140,e.yy+Screenwidth/14,GamePanel2.this,2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                            }
                        }

                // Coins are painted only while draw is true, though Update keeps moving them and
                // still collects them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin2 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }

            }

            // Taken from the ship on every frame rather than from the fields set in the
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

            // Enemy bullets are painted for every enemy in the list, dead ones included, so a dead
            // enemy's last shots stay on screen until Update drops them.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int p = 0; p < projectilesE.size(); p++) {
                    BulletE pe = (BulletE) projectilesE.get(p);
                    if (pe != null) {

                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int p = 0; p < projectilesEE.size(); p++) {
                    BulletEE pe = (BulletEE) projectilesEE.get(p);
                    if (pe != null) {

                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int p = 0; p < projectilesEEE.size(); p++) {
                    BulletE pe = (BulletE) projectilesEEE.get(p);
                    if (pe != null) {

                        pe.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int p = 0; p < projectilesBEEE.size(); p++) {
                    BulletE pe = (BulletE) projectilesBEEE.get(p);
                    if (pe != null) {

                        pe.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int p = 0; p < projectilesBEE.size(); p++) {
                    BulletEE pe = (BulletEE) projectilesBEE.get(p);
                    if (pe != null) {

                        pe.Draw(canvas);
                    }
                }
            }

            // The ship goes over all bullets and under the enemies, bosses and shields painted
            // after it.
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
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }

            }
            for (int i = 0; i < bosss.size(); i++) {
                    Boss1 b = bosss.get(i);
                    b.Draw(canvas);
            }


            // A local list from ship.getShields() that shadows the field. Shields are painted
            // last, on top of everything else.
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
     * Advances the scene by dt and settles every hit under the panel lock, so it never runs at the
     * same time as Draw or the locked timer tasks. ship.Update always runs. Everything else runs
     * only while ship.death is false, so a dead ship freezes the rest of the scene.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (ship.death == false) {
        background.Update(dt);
            if (draw==true){

            }
        for (int i = 0; i < this.enemys.size(); i++) {
            Enemy1_11 e = (Enemy1_11) this.enemys.get(i);
            if (e != null) {
                e.Update(dt);
            }
        }
            for (int i = 0; i < this.enemys2.size(); i++) {
                Enemy2_11 e = (Enemy2_11) this.enemys2.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < this.enemys3.size(); i++) {
                Enemy3_11 e = (Enemy3_11) this.enemys3.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }

            // Each shield is updated, and while game.count1 is 0 it is removed from the list in
            // the same pass.
            for (int i = 0; i < this.shields.size(); i++) {
                Shield s = (Shield) this.shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                if (game.count1==0) {
                    this.shields.remove(i);
                }
            }
            for (int i = 0; i < this.bosss.size(); i++) {
                Boss1 e = (Boss1) this.bosss.get(i);
                e.Update(dt);
            }

        // The ship's four points are copied once per frame and reused for every bullet, coin and
        // body test below. bump takes exactly four points, so GetArray must return at least four.
        ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // ship.hp is reset from game.health on every frame, and every hit below lowers both by
            // the same amount, so game.health is the value that lasts.
            ship.hp = game.health;

            // Boss bullets from getProjectilesE with death true are updated and tested. Those with
            // death false are removed from the boss's own list.
            for (int ma = 0; ma < this.bosss.size(); ma++) {
                projectilesBEE = bosss.get(ma).getProjectilesE();
                for (int ma1 = 0; ma1 < bosss.get(ma).getProjectilesE().size(); ma1++) {
                    if (projectilesBEE.get(ma1) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(ma1);
                        // The small blue frames are attached again on every frame, so a newly
                        // fired bullet has them before its first update here.
                        be1.setBoomanimation(animation1);
                        if (be1.death == true) {
                            be1.Update(dt);
                            for (int ml = 0; ml < this.shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // Touching any shield sets up, just as a hit on the ship does,
                                    // but a shield contact costs no health.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                        be1.up = true;
                                    }
                                }
                            }
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Damage is the shooter's power minus game.df, raised to at least
                                // 0.5. A boss with power 6 and df 2 deals 4, while df 7 gives -1,
                                // which becomes 0.5. These getProjectilesE bullets use full power,
                                // while every other enemy bullet below uses power/2.
                                float damage = bosss.get(ma).power - game.df;
                                if (damage <= 0.5)
                                    damage = 0.5f;
                                // Health falls only while game.count1 is 0. While count1 is above
                                // zero a hit sets up but costs nothing, and the hp test below then
                                // sees an unchanged value.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Runs on every hit, so what 1 goes out for each hit that finds hp
                                // at or below 0.
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }

                            }
                        } else {
                            projectilesBEE.remove(ma1);
                        }
                    }
                }

                // The getProjectiles bullets are tested against shields before the death check, so
                // a bullet about to be removed can still set up on a shield this frame.
                projectilesBEEE = bosss.get(ma).getProjectiles();
                for (int ma1 = 0; ma1 < bosss.get(ma).getProjectiles().size(); ma1++) {
                    if (projectilesBEEE.get(ma1) != null) {

                        BulletE be2 = (BulletE) projectilesBEEE.get(ma1);
                        be2.setBoomanimation(animation1);

                        for (int ml = 0; ml < this.shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                    be2.up = true;
                                }
                            }
                        }

                        if (be2.death == true) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;
                                // Half the boss's power before game.df. For example, power 6 and
                                // df 2 deal 6/2 - 2 = 1.
                                float damage = bosss.get(ma).power/2 - game.df;
                                if (damage <= 0.5)
                                    damage = 0.5f;
                                if (game.count1 == 0) {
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
                            projectilesBEEE.remove(ma1);
                        }
                    }
                }
            }

            // Same pass for enemys3 bullets. A bullet being removed first has its bitmap field
            // cleared through the enemy's projectiles list.
            for (int ma = 0; ma < this.enemys3.size(); ma++) {
                if (this.enemys3.get(ma) != null) {
                    projectilesEEE = enemys3.get(ma).getProjectiles();

                    for (int ma1 = 0; ma1 < enemys3.get(ma).getProjectiles().size(); ma1++) {
                        if (projectilesEEE.get(ma1) != null) {

                            BulletE pe2 = (BulletE) projectilesEEE.get(ma1);
                            pe2.setBoomanimation(animation1);

                            for (int ml = 0; ml < this.shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                    pe2.up = true;
                                }
                            }
                           }

                            if (pe2.death == true) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    float damage = enemys3.get(ma).power/2 - game.df;
                                    if (damage <= 0.5)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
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
                                enemys3.get(ma).projectiles.get(ma1).bitmap = null;
                                projectilesEEE.remove(ma1);
                            }
                        }
                    }
                }
            }
            // Same pass for enemys2 bullets. With the Enemy2_11 power of 4 and df 0, each hit
            // deals 4/2 = 2.
            for (int ma = 0; ma < this.enemys2.size(); ma++) {
                if (this.enemys2.get(ma) != null) {
                    projectilesEE = enemys2.get(ma).getProjectiles();

                    for (int ma1 = 0; ma1 < enemys2.get(ma).getProjectiles().size(); ma1++) {
                        if (projectilesEE.get(ma1) != null) {

                            BulletEE pe1 = (BulletEE) projectilesEE.get(ma1);
                            pe1.setBoomanimation(animation1);

                            for (int ml = 0; ml < this.shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                    pe1.up = true;
                                }
                            }
                           }

                            if (pe1.death == true) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    float damage = enemys2.get(ma).power/2 - game.df;
                                    if (damage <= 0.5)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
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
                                enemys2.get(ma).projectiles.get(ma1).bitmap = null;
                                projectilesEE.remove(ma1);
                            }
                        }
                    }
                }
            }

            // Same pass for the small enemies' bullets. Their power of 2 gives 2/2 = 1 before df,
            // so any df of 0.5 or more drops the damage to the 0.5 floor.
            for (int ma = 0; ma < this.enemys.size(); ma++) {
                if (this.enemys.get(ma) != null) {
                    projectilesE = enemys.get(ma).getProjectiles();
                    for (int ma1 = 0; ma1 < this.enemys.get(ma).getProjectiles().size(); ma1++) {
                        if (projectilesE.get(ma1) != null) {

                            BulletE p = (BulletE) projectilesE.get(ma1);
                            p.setBoomanimation(animation1);

                            for (int ml = 0; ml < this.shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                    p.up = true;
                                }
                            }
                           }


                            if (p.death == true) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = enemys.get(ma).power/2 - game.df;
                                    if (damage <= 0.5)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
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
                                projectilesE.remove(ma1);
                            }
                        }
                    }
                }
            }

            // Each live bomb is updated, and if its up flag is set it takes 50 hpe from every
            // enemy and boss whose position lies within the screen, edges included. One blast
            // kills a small enemy (hpe 20) outright and takes the Enemy2_11 from 40 to -10.
            for (int ma = 0; ma < this.bombs.size(); ma++) {
                if (bombs.get(ma) != null) {

                    Bomb bp = (Bomb) bombs.get(ma);
                    // Bombs get the sixteen-entry list of large blue frames, attached again on
                    // every frame.
                    bp.setBoomanimation(animation4);

                    if (bp.death == true) {
                        bp.Update(dt);
                        // This test runs on every frame the flag stays set, so the 50 damage and
                        // what 21 repeat for as long as up remains true.
                        if(bp.up)
                        {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int ml = 0; ml < enemys3.size(); ml++) {
                                if (enemys3.get(ml) != null) {

                                    if (enemys3.get(ml).y >= 0 && enemys3.get(ml).x >= 0 && enemys3.get(ml).y <= Screenhight && enemys3.get(ml).x <= Screenwidth)
                                    {
                                        // A kill sets death, moves the enemy to (30000, 30000) and
                                        // sends the kind's kill code: 7 for enemys3, 6 for
                                        // enemys2, 8 for enemys. The enemy stays in its list, and
                                        // Draw's coin roll finds it later through death and take.
                                        enemys3.get(ml).hpe = enemys3.get(ml).hpe-50;
                                        if (enemys3.get(ml).hpe <= 0) {
                                            enemys3.get(ml).death = true;
                                            enemys3.get(ml).setX(30000);
                                            enemys3.get(ml).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int ml1 = 0; ml1 < enemys2.size(); ml1++) {
                                if (enemys2.get(ml1) != null) {

                                    if (enemys2.get(ml1).y >= 0 && enemys2.get(ml1).x >= 0 && enemys2.get(ml1).y <= Screenhight && enemys2.get(ml1).x <= Screenwidth)
                                    {
                                        enemys2.get(ml1).hpe = enemys2.get(ml1).hpe-50;
                                        if (enemys2.get(ml1).hpe <= 0) {
                                            enemys2.get(ml1).death = true;
                                            enemys2.get(ml1).setX(30000);
                                            enemys2.get(ml1).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 6;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int ml2 = 0; ml2 < enemys.size(); ml2++) {
                                if (enemys.get(ml2) != null) {

                                    if (enemys.get(ml2).y >= 0 && enemys.get(ml2).x >= 0 && enemys.get(ml2).y <= Screenhight && enemys.get(ml2).x <= Screenwidth)
                                    {
                                        enemys.get(ml2).hpe = enemys.get(ml2).hpe-50;
                                        if (enemys.get(ml2).hpe <= 0) {
                                            enemys.get(ml2).death = true;
                                            enemys.get(ml2).setX(30000);
                                            enemys.get(ml2).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 8;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int ml3 = 0; ml3 < bosss.size(); ml3++) {
                                if (bosss.get(ml3) != null) {

                                    if (bosss.get(ml3).y >= 0 && bosss.get(ml3).x >= 0 && bosss.get(ml3).y <= Screenhight && bosss.get(ml3).x <= Screenwidth)
                                    {
                                        // A boss sends what 14 on every blast that reaches it, and
                                        // a kill code only through the delayed message below.
                                        bosss.get(ml3).hpe = bosss.get(ml3).hpe-50;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(ml3).hpe <= 0) {
                                            bosss.get(ml3).death = true;
                                            bosss.get(ml3).setX(30000);
                                            bosss.get(ml3).setY(30000);
                                            abdcr = 1;
                                            if (Pause_game == false) {
                                                // View.postDelayed runs the Runnable on the UI
                                                // thread about 3000 ms later, so what 12 arrives
                                                // three seconds after the killing blow. Pause_game
                                                // is checked now, not when the Runnable runs.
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
                        bombs.remove(ma);
                    }
                }
            }

            // Each live ship bullet is tested against every boss, then enemys3, enemys2 and
            // enemys, and each overlap subtracts game.power. The loops go on after a hit, so one
            // bullet can damage several targets in the same frame.
            for (int i = 0; i < this.projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death == true) {

                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>((bosss.get(j).GetArray()));
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {

                                p.up = true;
                                // Each hit on a boss sends what 14. A boss at 100 hpe hit with
                                // game.power 10 reaches 0 on the tenth hit, which sets death and
                                // posts the delayed what 12.
                                bosss.get(j).hpe = bosss.get(j).hpe-game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    if (Pause_game == false) {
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
                        // Enemy kills from bullets send the same codes as bomb kills: 7, 6 and 8
                        // for the three lists in turn.
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>((enemys3.get(j).GetArray()));
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {

                                p.up = true;
                                enemys3.get(j).hpe = enemys3.get(j).hpe-game.power;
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
                            ArrayList<Point> enem_point2 = new ArrayList<>((enemys2.get(j).GetArray()));
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {

                                p.up = true;
                                enemys2.get(j).hpe = enemys2.get(j).hpe-game.power;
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
                            ArrayList<Point> enem_point1 = new ArrayList<>((enemys.get(j).GetArray()));
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {

                                p.up = true;
                                enemys.get(j).hpe = enemys.get(j).hpe-game.power;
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
            // A coin with death false moves, and touching the ship sets its death and sends what
            // 0. The coin leaves the list on a later frame, when this loop finds death set.
            for (int i = 0; i < this.coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin2 e = (Coin2) coins.get(i);
                    if (e.death==false) {
                        e.update(dt);

                            if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                e.death = true;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 0;
                                game.handler.sendMessage(msg);

                            }
                        }
                        else {
                             this.coins.remove(i);
                        }
                    }
                }


            for (int j = 0; j < this.bosss.size(); j++) {
                ArrayList<Point> bosss_point = new ArrayList<>((bosss.get(j).GetArray()));
                // Ramming while count1 is 0 costs the ship 5 health and the boss game.power, and
                // sends what 4 and what 15. While count1 is above 0, only the boss is hurt. The
                // two count1 tests exclude each other, so one branch runs per frame, and it
                // repeats on every frame the two overlap.
                if ((ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) && game.count1 == 0) {
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);

                    bosss.get(j).hpe = bosss.get(j).hpe-game.power;
                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);
                    if (bosss.get(j).hpe <= 0) {
                        bosss.get(j).death = true;
                        bosss.get(j).setX(30000);
                        bosss.get(j).setY(30000);
                        abdcr = 1;
                        if (Pause_game == false) {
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

                    if (ship.hp <= 0) {
                        ship.death = true;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 1;
                        game.handler.sendMessage(msg);
                    }
                } if ((ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) && game.count1 != 0) {
                    bosss.get(j).hpe = bosss.get(j).hpe-game.power;
                    Message msg2 = game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);
                    if (bosss.get(j).hpe <= 0) {
                        bosss.get(j).death = true;
                        bosss.get(j).setX(30000);
                        bosss.get(j).setY(30000);
                        abdcr = 1;
                        if (Pause_game == false) {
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

                // Same two-branch ram rule as the bosses, using each kind's own kill code and
                // sending no hit message for the enemy. While count1 is 0 the ship loses 5 on
                // every frame of contact, so a ship with 20 health dies after four such frames.
                for (int j = 0; j < this.enemys3.size(); j++) {
                    ArrayList<Point> enem_point3 = new ArrayList<>((enemys3.get(j).GetArray()));
                    if ((ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) && game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys3.get(j).hpe = enemys3.get(j).hpe-game.power;
                        if (enemys3.get(j).hpe <= 0) {
                            enemys3.get(j).death = true;
                            enemys3.get(j).setX(30000);
                            enemys3.get(j).setY(30000);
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
                 // While count1 is above zero a ram only hurts the enemy, by game.power per
                 // overlapping frame.
                 if ((ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) && game.count1 != 0) {
                        enemys3.get(j).hpe = enemys3.get(j).hpe-game.power;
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
                // enemys2 rams use kill code 6. With hpe 40 and game.power 10, four frames of
                // contact kill it.
                for (int j = 0; j < this.enemys2.size(); j++) {
                    ArrayList<Point> enem_point2 = new ArrayList<>((enemys2.get(j).GetArray()));
                    if ((ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) && game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys2.get(j).hpe = enemys2.get(j).hpe-game.power;
                        if (enemys2.get(j).hpe<= 0) {
                            enemys2.get(j).death = true;
                            enemys2.get(j).setX(30000);
                            enemys2.get(j).setY(30000);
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
                  if ((ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) && game.count1 != 0) {
                        enemys2.get(j).hpe = enemys2.get(j).hpe-game.power;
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
                // Small enemies have hpe 20, so with game.power 10 two frames of contact kill one,
                // and each frame sends what 4 while count1 is 0.
                for (int j = 0; j < this.enemys.size(); j++) {
                    ArrayList<Point> enem_point1 = new ArrayList<>((enemys.get(j).GetArray()));
                    if ((ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) && game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        enemys.get(j).hpe = enemys.get(j).hpe-game.power;
                        if (enemys.get(j).hpe <= 0) {
                            enemys.get(j).death = true;
                            enemys.get(j).setX(30000);
                            enemys.get(j).setY(30000);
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
                  if ((ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) && game.count1 != 0) {
                        enemys.get(j).hpe = enemys.get(j).hpe-game.power;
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
        }

    /**
     * Size changes are ignored, so every sprite keeps the size computed in the constructor from
     * the width and height passed there.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * setRunning is called on each surface creation. start is called only while the thread is not
     * alive, because a Java Thread can be started only once and a second start throws
     * IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (thread.isAlive() == false)
            thread.start();
    }

    /**
     * Nothing stops here when the surface goes away. The timers are cancelled only when the view
     * leaves its window.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Timer.cancel drops each timer's future runs and ends its thread, letting a run already in
     * progress finish. Tasks are scheduled only in the constructor, so once the timers are
     * cancelled this panel cannot run them again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

    }
