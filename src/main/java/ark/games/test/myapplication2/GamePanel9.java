/*
 * Runs one level of a shooter game on a SurfaceView: the constructor decodes every sprite, scales
 * it to fractions of the screen size, builds the player ship chosen by game.ship and schedules
 * five java.util.Timer tasks. Those tasks launch enemy waves, fire enemy and boss volleys, blink
 * shields, count down game.count and game.count1, alternate animation flags and fire the player's
 * guns. Update(dt) moves everything and resolves bullet, bomb, coin and ramming contacts, and
 * Draw(canvas) paints the layers back to front. Four of the tasks lock the panel, the same monitor
 * the synchronized Update and Draw hold, so the enemy, bullet, shield and coin lists are not
 * changed in the middle of a pass. Results reach the rest of the game only through fields on game
 * and numbered Message objects sent to game.handler, while touch input drags the ship and
 * detaching the view cancels the timers.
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

public class GamePanel9 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Full-size shield drawable, kept only long enough to build abde01 at Screenwidth*3/12 by
     * Screenhight*3/16; the constructor recycles it and sets it to null, so only the scaled copy
     * may be drawn after construction.
     */
    Bitmap shieldBitmap;
    Bitmap abde01;
    Bitmap shield1Bitmap;
    Bitmap shield1BitmapScaled;
    /**
     * Full-size source of boss21, which is half the screen wide and a quarter of it high (540 x
     * 480 on a 1080 x 1920 screen); recycled and nulled once boss21 exists.
     */
    Bitmap boss11;
    Bitmap boss21;
    /**
     * Pause flag tested at the start of each timer task and in onTouchEvent, so setting it halts
     * spawning, fire, shield blinking, countdowns and dragging without cancelling any Timer.
     * Update and Draw do not test it, apart from Update's check before posting the delayed message
     * 12 after a boss kill.
     */
    public boolean Pause_game;
    /**
     * Shared game state and message sink: the timers and Update read and change its counters
     * (foes, call, count, count1, health, lose, sound, power, df) and report each event as a
     * numbered Message on game.handler.
     */
    public Game9 game ;
    /**
     * Created in the constructor but started only by surfaceCreated; volatile, so a reference
     * written on one thread is seen by the other threads that read it.
     */
    public volatile MainThread9 thread;
    public Background9 background;
    public Ship ship;
    public Bullet bullet;
    /**
     * Scratch references: the spawn task assigns each new enemy here, sets its frames, hpe and
     * power, then adds it to its list, and Draw does the same with coin; after that only the lists
     * are iterated.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public Coin9 coin;
    /**
     * True while waves are still being launched; the spawn task clears it on the trigger after the
     * fifth wave. While false, t1 fires no enemy or boss shots and Draw neither drops nor draws
     * coins, though enemies, bullets and the ship are still drawn and updated.
     */
    boolean draw = true;
    /**
     * Coins dropped in Draw by killed enemies; Update moves each one, marks it death when the ship
     * touches it and removes marked ones on a later pass.
     */
    ArrayList<Coin9> coins = new ArrayList<>();
    /**
     * One list per enemy class. Update and Draw never remove from them: a killed enemy keeps its
     * slot with death set and position (30000, 30000), so size() counts every enemy spawned, not
     * the living ones.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by ship.getShields(); Update advances each entry and removes
     * entries whenever game.count1 is 0, and t4 flips their change flags.
     */
    ArrayList<Shield>  shields = new ArrayList<>();
    ArrayList<Boss1>  bosss = new ArrayList<>();
    /**
     * Raw lists, so every read casts to the element type. projectiles and bombs are taken from the
     * ship once in the constructor, while the E variants are reassigned in Update to each enemy's
     * or boss's list just before it is scanned, so between updates they hold whichever list was
     * scanned last.
     */
    ArrayList projectiles;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList bombs;
    int num1=0;
    /**
     * Count of t1 ticks taken while unpaused and while draw is true, advanced before the boss
     * loop; its remainders by 3, 4, 5 and 6 choose each boss's volley.
     */
    int numb=0;
    int nump=0;
    /**
     * 0 until the spawn task first finds draw false with game.lose at 0, then 1 for good; it gates
     * message 9.
     */
    int num2=0;
    /**
     * Tick count for t2 (ticks 100 ms apart), advanced only while unpaused and the ship is alive;
     * its parity drives every change flag, and its remainder by 3, 4 or 5 times the ship's
     * volleys.
     */
    int shootTicks = 0;
    /**
     * Tick count for t4 (ticks 100 ms apart), advanced only while unpaused; its remainders set how
     * fast the shields blink.
     */
    int shieldTicks =0;
    int screw;
    int screh;
    /**
     * Waves launched so far, raised on each spawn trigger; values 1 to 5 spawn a wave, and the
     * trigger that makes it 6 ends spawning instead.
     */
    int waves = 0;
    /**
     * Blocks the spawn trigger while above 0; t3 takes one off each unpaused second, so a value of
     * n holds the next wave back for at least n seconds.
     */
    int laps = 0;
    boolean boolFlag = false;
    public BarrierManager BM;
    /**
     * 0 until the first wave rolls spawnRoll, then 1, so the roll happens once per panel.
     */
    int spawnPattern = 0;
    /**
     * Rolled to 1..7 before the first wave and raised by one after each wave, so the five waves
     * take consecutive values of spawnRoll % 7 and visit five different patterns in order.
     */
    int spawnRoll = 0;
    /**
     * Per-kill rolls made in Draw: coinRoll in 0..6 for Enemy1_11 and coinRoll2 in 0..3 for
     * Enemy2_11; each is read only in the pass that sets it.
     */
    int coinRoll = 0;
    int coinRoll2 = 0;
    /**
     * Frame lists handed to setBoomanimation: animation (explosion1 to 4) goes to the ship,
     * animation1 (blue1 to 4, 90 x 106 on 1080 x 1920) to every bullet on each Update, animation2
     * (boom1 to 4) to each spawned enemy, and animation4 (16 large blue entries) to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap playerShipAltBitmap =null;
    Bitmap playerShipAltBitmapScaled = null;
    Bitmap explosion1Bitmap = null;
    Bitmap explosion2Bitmap = null;
    Bitmap explosion3Bitmap = null;
    Bitmap explosion4Bitmap = null;
    Bitmap explosion1BitmapScaled = null;
    Bitmap explosion2BitmapScaled = null;
    Bitmap explosion3BitmapScaled = null;
    Bitmap explosion4BitmapScaled = null;
    Bitmap blue1Bitmap = null;
    Bitmap blue2Bitmap = null;
    Bitmap blue3Bitmap = null;
    Bitmap blue4Bitmap = null;
    Bitmap blue1BitmapScaled = null;
    Bitmap blue2BitmapScaled = null;
    Bitmap blue3BitmapScaled = null;
    Bitmap blue4BitmapScaled = null;
    Bitmap boom1Bitmap = null;
    Bitmap boom2Bitmap = null;
    Bitmap boom3Bitmap = null;
    Bitmap boom4Bitmap = null;
    Bitmap boom1BitmapScaled = null;
    Bitmap boom2BitmapScaled = null;
    Bitmap boom3BitmapScaled = null;
    Bitmap boom4BitmapScaled = null;
    Bitmap b0012 = null;
    Bitmap b0022 = null;
    Bitmap b0032 = null;
    Bitmap b0042 = null;
    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null;
    Bitmap ship002Bitmap = null;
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
    Bitmap blueBulletBitmap;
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
    Bitmap bulletBitmap;
    Bitmap bulletBitmapScaled;
    Bitmap bullet2Bitmap;
    Bitmap bullet2BitmapScaled;
    Bitmap coinBitmap;
    Bitmap coinBitmapScaled;
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * Finger position last used by onTouchEvent: seeded on ACTION_DOWN and moved to the event
     * position after each handled move, so each move shifts the ship by the change since the
     * previous event.
     */
    int touchX=0;
    int touchY=0;
    int num=0;
    /**
     * Guards the two move blocks in onTouchEvent; each block clears it and sets it back before
     * leaving, so it is true between events.
     */
    boolean moved = true;
    /**
     * Set to 1 whenever a boss's hpe falls to 0 or below, whether through a bomb, a ship bullet or
     * ramming.
     */
    int abdcr = 0;
    /**
     * Screen size from the constructor; every sprite size, spawn point, touch margin and on-screen
     * check is an integer fraction of these, e.g. the touch margin Screenwidth/20 is 54 on a
     * 1080-wide screen.
     */
    public int Screenwidth;
    public int Screenhight;
    public float ShipSpeed;
    /**
     * All five Timers, kept so onDetachedFromWindow can cancel them; final, so the list object
     * itself is never swapped out.
     */
    private final ArrayList<Timer> timers = new ArrayList<>();

    /**
     * Order matters: the timers are created last and scheduled with no initial delay, so their
     * first runs start almost at once on their own threads, and every bitmap, list and the ship
     * must exist before that. game must be non-null, and game.ship must be 0, 1 or 2, or ship
     * stays null and ship.getProjectiles() throws a NullPointerException.
     */
    public GamePanel9(Context context, Game9 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Each sprite follows the same two steps: decode the drawable at full size, then keep a
        // filtered copy scaled to a fraction of the screen. With 1080 x 1920, Screenwidth*3/12 by
        // Screenhight*3/16 gives a 270 x 360 shield, and integer division rounds each size down.
        abde01 = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth *3/12, Screenhight * 3/16, true);
        shield1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shield1BitmapScaled = Bitmap.createScaledBitmap(shield1Bitmap, Screenwidth *3/12, Screenhight * 3/16, true);
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth *1/2, Screenhight / 4, true);
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lava);
        // Background scaled to the full screen and handed below to Background9 together with the
        // width and the panel itself.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Each abdea/adea pair (and each abdeaN/adeaN pair below) goes together into one enemy
        // constructor as its two sprites. Sizes on 1080 x 1920: abdea and abdea3 180 x 160, abdea2
        // 135 x 160, abdea4 and abdea5 154 x 137, abdea6 216 x 192.
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth /6, Screenhight /12, true);
        ship002Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ship002Bitmap, Screenwidth /6, Screenhight /12, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth /8, Screenhight /12, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth /8, Screenhight /12, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth /6, Screenhight /12, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth /6, Screenhight /12, true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth /7, Screenhight /14, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth /7, Screenhight /14, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth /7, Screenhight /14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth /7, Screenhight /14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth /5, Screenhight /10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth /5, Screenhight /10, true);
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Enemy bullet sprites come in pairs passed together to shoot, often swapped between
        // volleys: testo and yellow are 36 x 80, star 45 x 80, pink 45 x 120 and purple 54 x 192
        // on 1080 x 1920.
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth /30, Screenhight / 24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth /30, Screenhight / 24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth /30, Screenhight / 24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth /30, Screenhight / 24, true);
        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth /24, Screenhight / 24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth /24, Screenhight / 24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth /24, Screenhight / 24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth /24, Screenhight / 24, true);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth /24, Screenhight / 16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth /24, Screenhight / 16, true);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth /20, Screenhight / 10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth /20, Screenhight / 10, true);
        blueBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth /20, Screenhight /16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        // bu112 to bu119 are the player ship's bullets, fired from t2 according to ship.b; the
        // left and right yellow and purple sprites are Screenwidth/40 wide, 27 pixels on a
        // 1080-wide screen.
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth /14, Screenhight /16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth /14, Screenhight /16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth /30, Screenhight /12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth /40, Screenhight /12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth /40, Screenhight /12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth /40, Screenhight /14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth /40, Screenhight /14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth /40, Screenhight /14, true);

        bulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        // bulletBitmapScaled (54 x 120 on 1080 x 1920) is the sprite for the single-shot and
        // five-shot fire of Enemy3_11.
        bulletBitmapScaled = Bitmap.createScaledBitmap(bulletBitmap, Screenwidth /20, Screenhight /16, true);
        bullet2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bullet2BitmapScaled = Bitmap.createScaledBitmap(bullet2Bitmap, Screenwidth /20, Screenhight /16, true);
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // 27 x 60 on 1080 x 1920; used both for dropped coins and as the bullet sprite of the
        // sixteen-shot ring of Enemy3_11.
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth /40, Screenhight /32, true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        // Scaled to Screenwidth/17 by Screenhight/14 (63 x 137 on 1080 x 1920); their sources
        // lazer, single and split are left out of the recycle blocks below and stay allocated.
        lazer1 =  Bitmap.createScaledBitmap(lazer, Screenwidth /17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 =  Bitmap.createScaledBitmap(single, Screenwidth /17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 =  Bitmap.createScaledBitmap(split, Screenwidth /17, Screenhight / 14, true);
        // Registers this panel for surface callbacks so surfaceCreated can start the thread;
        // MainThread9 receives the same holder.
        getHolder().addCallback(this);

        this.game = game;
        // Created here but not started: surfaceCreated starts it once a surface exists.
        thread = new MainThread9(getHolder(), this);
        background = new Background9(abcde, Screenwidth1, this);
        // The three branches differ only in their drawables and the value stored in ship.b: each
        // ship is Screenwidth/6 by Screenhight/8 (180 x 240) and starts at Screenwidth/2,
        // Screenhight*9/10 (540, 1728) on 1080 x 1920. t2 reads ship.b to choose the volley.
        if(game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth  /6, Screenhight / 8, true);
            playerShipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            playerShipAltBitmapScaled = Bitmap.createScaledBitmap(playerShipAltBitmap,  Screenwidth /6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, playerShipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if(game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,  Screenwidth /6, Screenhight / 8, true);
            playerShipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            playerShipAltBitmapScaled = Bitmap.createScaledBitmap(playerShipAltBitmap,  Screenwidth /6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, playerShipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 1;
        }

        if(game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,  Screenwidth /6, Screenhight / 8, true);
            playerShipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            playerShipAltBitmapScaled = Bitmap.createScaledBitmap(playerShipAltBitmap,  Screenwidth /6, Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, playerShipAltBitmapScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // Taken after the ship exists; Update scans these fields on each pass, while Draw asks the
        // ship for its lists again every frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        explosion1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        // The four explosion frames and the four boom frames are all Screenwidth/8 by
        // Screenhight/14, 135 x 137 on 1080 x 1920.
        explosion1BitmapScaled = Bitmap.createScaledBitmap(explosion1Bitmap, Screenwidth /8, Screenhight / 14, true);
        explosion2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosion2BitmapScaled = Bitmap.createScaledBitmap(explosion2Bitmap, Screenwidth /8, Screenhight / 14, true);
        explosion3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosion3BitmapScaled = Bitmap.createScaledBitmap(explosion3Bitmap, Screenwidth /8, Screenhight / 14, true);
        explosion4Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosion4BitmapScaled = Bitmap.createScaledBitmap(explosion4Bitmap, Screenwidth /8, Screenhight / 14, true);
        blue1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blue1BitmapScaled = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth /12, Screenhight / 18, true);
        blue2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blue2BitmapScaled = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth /12, Screenhight / 18, true);
        blue3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blue3BitmapScaled = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth /12, Screenhight / 18, true);
        blue4Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blue4BitmapScaled = Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth /12, Screenhight / 18, true);
        boom1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boom1BitmapScaled = Bitmap.createScaledBitmap(boom1Bitmap, Screenwidth /8, Screenhight / 14, true);
        boom2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boom2BitmapScaled = Bitmap.createScaledBitmap(boom2Bitmap, Screenwidth /8, Screenhight / 14, true);
        boom3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boom3BitmapScaled = Bitmap.createScaledBitmap(boom3Bitmap, Screenwidth /8, Screenhight / 14, true);
        boom4Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boom4BitmapScaled = Bitmap.createScaledBitmap(boom4Bitmap, Screenwidth /8, Screenhight / 14, true);
        // The bomb frames are built from blue1Bitmap to blue4Bitmap here, before those sources are
        // recycled below; at Screenwidth*7/10 by Screenhight/3 they are 756 x 640 on 1080 x 1920.
        b0012 = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth *7/10, Screenhight /3, true);
        b0022 = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth *7/10, Screenhight /3, true);
        b0032 = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth *7/10, Screenhight /3, true);
        b0042= Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth *7/10, Screenhight /3, true);
        // Each of the four bomb frames is added four times in a row, so anything stepping through
        // the 16 entries one at a time holds each frame for four steps.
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
        // Frame order within each four-frame list is the play order, frame 1 first through frame
        // 4.
        animation.add(explosion1BitmapScaled);
        animation.add(explosion2BitmapScaled);
        animation.add(explosion3BitmapScaled);
        animation.add(explosion4BitmapScaled);
        animation1.add(blue1BitmapScaled);
        animation1.add(blue2BitmapScaled);
        animation1.add(blue3BitmapScaled);
        animation1.add(blue4BitmapScaled);
        animation2.add(boom1BitmapScaled);
        animation2.add(boom2BitmapScaled);
        animation2.add(boom3BitmapScaled);
        animation2.add(boom4BitmapScaled);
        // the unscaled sources are no longer needed
        if (shield1Bitmap != null) {
            // Each block frees a source whose scaled copy was made above and then nulls the field;
            // drawing a recycled Bitmap throws, so a block may only come after the last use of its
            // source, and the null check lets a field that is already null pass through.
            shield1Bitmap.recycle();
            shield1Bitmap = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
        if (boss11 != null) {
            boss11.recycle();
            boss11 = null;
        }
        if (abcd != null) {
            abcd.recycle();
            abcd = null;
        }
        if (ship002Bitmap != null) {
            ship002Bitmap.recycle();
            ship002Bitmap = null;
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
        if (blueBulletBitmap != null) {
            blueBulletBitmap.recycle();
            blueBulletBitmap = null;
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
        if (bulletBitmap != null) {
            bulletBitmap.recycle();
            bulletBitmap = null;
        }
        if (coinBitmap != null) {
            coinBitmap.recycle();
            coinBitmap = null;
        }
        if (bullet2Bitmap != null) {
            bullet2Bitmap.recycle();
            bullet2Bitmap = null;
        }
        // playerShipAltBitmap and shipBitmap hold whichever ship branch ran; the Ship received
        // only the scaled copies, so these sources can go.
        if (playerShipAltBitmap != null) {
            playerShipAltBitmap.recycle();
            playerShipAltBitmap = null;
        }
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        if (explosion4Bitmap != null) {
            explosion4Bitmap.recycle();
            explosion4Bitmap = null;
        }
        if (explosion3Bitmap != null) {
            explosion3Bitmap.recycle();
            explosion3Bitmap = null;
        }
        if (explosion2Bitmap != null) {
            explosion2Bitmap.recycle();
            explosion2Bitmap = null;
        }
        if (explosion1Bitmap != null) {
            explosion1Bitmap.recycle();
            explosion1Bitmap = null;
        }
        // blue1Bitmap to blue4Bitmap feed both the small frames of animation1 and the bomb frames,
        // so they are freed only after both scaled sets exist.
        if (blue4Bitmap != null) {
            blue4Bitmap.recycle();
            blue4Bitmap = null;
        }
        if (blue3Bitmap != null) {
            blue3Bitmap.recycle();
            blue3Bitmap = null;
        }
        if (blue2Bitmap != null) {
            blue2Bitmap.recycle();
            blue2Bitmap = null;
        }
        if (blue1Bitmap != null) {
            blue1Bitmap.recycle();
            blue1Bitmap = null;
        }
        if (boom4Bitmap != null) {
            boom4Bitmap.recycle();
            boom4Bitmap = null;
        }
        if (boom3Bitmap != null) {
            boom3Bitmap.recycle();
            boom3Bitmap = null;
        }
        if (boom2Bitmap != null) {
            boom2Bitmap.recycle();
            boom2Bitmap = null;
        }
        if (boom1Bitmap != null) {
            boom1Bitmap.recycle();
            boom1Bitmap = null;
        }
        // The ship gets the explosion frames; every enemy gets animation2 as it spawns, and every
        // bullet gets animation1 during Update.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // A quarter of the screen width, 270.0 on a 1080-wide screen; the division is done in
        // floating point before the cast.
        ShipSpeed = (float) (Screenwidth/4.0);
        Screenwidth=Screenwidth;
        Screenhight=Screenhight;
        // Each java.util.Timer runs its tasks on its own background thread, so the five tasks run
        // concurrently with each other and with whatever thread calls Update and Draw.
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
        // Pause_game is tested once here, at construction; after that each run of the task checks
        // the flag itself.
        if(!Pause_game) {
            // once per second: spawn the next wave when the game asks for it
            t.scheduleAtFixedRate(
                    new TimerTask() {
                        // Each second: counts unpaused seconds in num, and when game reports foes
                        // 6 and call 1 with laps at 0, resets both to 0 and either launches the
                        // next wave or, after the fifth, clears draw and sends message 9. Once num
                        // reaches 6 it also sets ship.start to false on every run.
                        public void run() {
                            // Locks the same monitor as the synchronized Update and Draw, so new
                            // enemies are never added during a pass over the lists.
                            synchronized (GamePanel9.this) {
                            if(!Pause_game) {
                                num++;

                            }
                            // game.foes and game.call are both reset here, so one trigger launches
                            // exactly one wave, and the next one waits until both read 6 and 1
                            // again.
                            if (game.foes == 6 && game.call == 1 && laps==0 && !Pause_game) {
                                game.foes = 0;
                                game.call = 0;
                               waves++;
                                // Waves 1 to 5 spawn; on the sixth trigger waves is 6 and the else
                                // branch clears draw instead.
                                if(waves<6) {
                                // Rolls once: nextInt(7) + 1 is 1..7, and spawnPattern then blocks
                                // another roll. Worked: a roll of 5 gives patterns 5, 6, 0, 1, 2
                                // for waves 1 to 5, because spawnRoll rises by one after each
                                // wave.
                                if (spawnPattern == 0) {
                                    Random r4 = new Random();
                                    int min1 = 1;
                                    spawnRoll = r4.nextInt(7) + min1;
                                    spawnPattern = 1;
                                }
                                if(waves>1) {
                                }
                                // Every pattern adds exactly six enemies, all starting outside the
                                // screen (x beyond Screenwidth or below 0, or y below 0 or past
                                // Screenhight), so t1's fire checks skip them until they move in.
                                // Pattern 1: four Enemy1_11 at x = Screenwidth*5/4, plus 1/7 and
                                // plus 3/7 of the width (1350, 1504, 1812 on a 1080-wide screen)
                                // and at -Screenwidth/4 (-270), and two Enemy2_11 at y =
                                // -Screenhight/10 (-192).
                                if (spawnRoll % 7 == 1) {
                                    Log.d("count: ", "6"+waves);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,1);
                                    enemy.setBoomanimation(animation2);
                                    // Every pattern sets hpe 50 and power 4, so one bomb blast
                                    // (50) kills any spawned enemy outright, and an enemy bullet
                                    // costs 4/2 - game.df, e.g. 2 with df 0, and never less than
                                    // 0.5.
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea, adea, Screenwidth / 2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4+Screenwidth*3/7, Screenhight * 2/10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                }
                                // Pattern 2: five Enemy1_11, two from the right at 2121 and 1504
                                // and three from the left at -424, -578 and -732 (1080 wide), plus
                                // one Enemy2_11 above the top at x 1350.
                                if (spawnRoll % 7 == 2) {
                                    Log.d("count: ", "5"+waves);

                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4+Screenwidth*5/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4-Screenwidth*1/7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4-Screenwidth*2/7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,1);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea6, adea6, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea3, adea3, -Screenwidth * 1 / 4-Screenwidth*3/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea2, adea2, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                }
                                // Pattern 3: two Enemy2_11 above the top at x 540 and 1350, and
                                // four Enemy1_11, two from each side, at heights between 2/10 and
                                // 4/10 of the screen.
                                if (spawnRoll % 7 == 3) {
                                    Log.d("count: ", "4"+waves);
                                    enemy2 = new Enemy2_11(abdea, adea, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4+Screenwidth*3/7, Screenhight * 4/10, Screenwidth, Screenhight,22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea3, adea3, -Screenwidth /4-Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight,23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth /4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                }
                                // Pattern 4: two Enemy2_11 above the top, then four Enemy1_11, two
                                // from the right at 1350 and 1504 and two from the left at -270
                                // and -578.
                                if (spawnRoll % 7 == 4) {
                                    Log.d("count: ", "3"+waves);
                                    enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea3, adea3, -Screenwidth * 1 / 4-Screenwidth*2/7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                }
                                // Pattern 5: two Enemy2_11 above the top and four Enemy1_11, two
                                // on each side; two of them start at Screenhight*2/10 +
                                // Screenhight/9, that is 384 + 213 = 597 on a 1920-high screen.
                                if (spawnRoll % 7 == 5) {
                                    Log.d("count: ", "4"+waves);
                                    enemy2 = new Enemy2_11(abdea4, adea4, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea3, adea3, -Screenwidth * 1 / 4-Screenwidth*3/7, Screenhight * 4/10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4-Screenwidth*1/7, Screenhight * 2 / 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                }
                                // Pattern 6: five Enemy1_11, three entering from the right and two
                                // from the left, plus one Enemy2_11 above the top at x 1350.
                                if (spawnRoll % 7 == 6) {
                                    Log.d("count: ", "4"+waves);
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth *1/4-Screenwidth*3/7, Screenhight*3/10, Screenwidth, Screenhight,23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4-Screenwidth*1/7, Screenhight * 1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4+Screenwidth*3/7, Screenhight*3/10, Screenwidth, Screenhight,22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea3, adea3, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                }
                                // Pattern 0 (spawnRoll 7, 14 and so on): three Enemy1_11, one
                                // starting below the bottom at y = Screenhight*11/10 (2112 on a
                                // 1920-high screen), and three Enemy2_11 above the top at x 540,
                                // 1350 and -270.
                                if (spawnRoll % 7 == 0) {
                                    Log.d("count: ", "4"+waves);
                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4-Screenwidth*1/7, Screenhight * 1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 50;
                                    enemy.power = 4;
                                    enemys.add(enemy);
                                    enemy2 = new Enemy2_11(abdea2, adea2, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight,7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                    enemy2 = new Enemy2_11(abdea, adea, -Screenwidth / 4, -Screenhight*1/10, Screenwidth, Screenhight,9,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 50;
                                    enemy2.power = 4;
                                    enemys2.add(enemy2);
                                }

                                // Advances the pattern for the next wave; the value is only read
                                // mod 7, so growth past 7 wraps around the patterns.
                                spawnRoll++;
                                } else {
                                    // Clears draw on the first trigger that finds waves at 6 or
                                    // more.
                                    draw = false;
                                }
                                // num1 rises on a trigger only when num is a multiple of 3, e.g. a
                                // trigger landing in the ninth unpaused second.
                                if(num%3==0 && !Pause_game) {
                                    num1++;

                                }
                                // On the first end-of-waves trigger with game.lose at 0, num2
                                // becomes 1 and the check below passes in the same run, so message
                                // 9 goes out on that trigger and again on any later trigger while
                                // draw stays false.
                                if (!draw&&!Pause_game&&game.lose==0&&num2==0) {
                                    num2=1;

                                }
                                if (!draw&&!Pause_game&&game.lose==0&&num2==1) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Sits outside the trigger: from the sixth unpaused second on, every
                            // run sets ship.start to false, and num only rises while unpaused.
                            if(num>=6&&!Pause_game) {

                                ship.start=false;
                            }
                            }                        }
                    },
                    0,
                    1000);
        }
        // every two seconds: boss and enemy fire
        t1.scheduleAtFixedRate(
                new TimerTask() {
                    // Every 2 s under the panel lock: each boss fires exactly one of four volleys
                    // chosen by numb, and each living on-screen enemy fires a randomly chosen
                    // pattern; each volley sends message 18 (boss) or 17 (enemy) when game.sound
                    // is 0.
                    public void run() {
                        synchronized (GamePanel9.this) {
                        if(!Pause_game&&draw) {
                            numb++;
                            for(int i = 0; i<bosss.size();i++) {
                                    // numb % 1 == 0 holds for any numb, so this volley fires when
                                    // numb is divisible by none of 3, 4, 5 and 6. With the three
                                    // checks below the cases are disjoint and cover every numb: 1,
                                    // 2, 7 and 11 fire here, 3, 4, 8 and 9 the sixteen-shot ring,
                                    // 5, 10, 15 and 20 the single three-argument shot, and
                                    // multiples of 6 (including 30) the five-shot fan.
                                    if ((numb % 1 == 0|| numb % 2 == 0)&&numb % 5 != 0&&numb % 6 != 0&& numb % 3!=0&& numb % 4!=0) {
                                        bosss.get(i).shoot( bu0061, bu061);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }

                                    }
                                // Sixteen shots that alternate the two yellow sprites; the last
                                // argument runs from 1 to 16 and is passed on to Boss1.shoot.
                                if((numb % 3 == 0|| numb % 4 == 0)&&numb % 5 != 0&&numb % 6 != 0) {
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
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
                                if (numb % 5 == 0&&numb % 6 != 0) {
                                    bosss.get(i).shoot(bu031, bu0031, 2);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // Checked last; a multiple of 6 never passes any of the three
                                // tests above.
                                if(numb % 6 == 0) {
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
                            // For each Enemy3_11 strictly inside the screen (x between 0 and
                            // Screenwidth, y between 0 and Screenhight) and not dead, ran1 in 1..5
                            // picks the fire: 1, 4 or 5 (three chances in five) one
                            // bulletBitmapScaled shot, 2 a sixteen-shot ring using the coin
                            // sprite, 3 a five-shot burst with arguments 17 to 21.
                            for(int i = 0; i<enemys3.size();i++) {
                                Random r1 = new Random();
                                int min1 = 1;
                                int ran1 = r1.nextInt(5) + min1;
                                // Skips null slots; a new Random per enemy per tick supplies the
                                // roll.
                                if(i<enemys3.size() && enemys3.get(i) != null) {
                                    if ((ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bulletBitmapScaled);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(coinBitmapScaled, 1);
                                        enemys3.get(i).shoot(coinBitmapScaled, 2);
                                        enemys3.get(i).shoot(coinBitmapScaled, 3);
                                        enemys3.get(i).shoot(coinBitmapScaled, 4);
                                        enemys3.get(i).shoot(coinBitmapScaled, 5);
                                        enemys3.get(i).shoot(coinBitmapScaled, 6);
                                        enemys3.get(i).shoot(coinBitmapScaled, 7);
                                        enemys3.get(i).shoot(coinBitmapScaled, 8);
                                        enemys3.get(i).shoot(coinBitmapScaled, 9);
                                        enemys3.get(i).shoot(coinBitmapScaled, 10);
                                        enemys3.get(i).shoot(coinBitmapScaled, 11);
                                        enemys3.get(i).shoot(coinBitmapScaled, 12);
                                        enemys3.get(i).shoot(coinBitmapScaled, 13);
                                        enemys3.get(i).shoot(coinBitmapScaled, 14);
                                        enemys3.get(i).shoot(coinBitmapScaled, 15);
                                        enemys3.get(i).shoot(coinBitmapScaled, 16);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                        enemys3.get(i).shoot(bulletBitmapScaled, 17);
                                        enemys3.get(i).shoot(bulletBitmapScaled, 18);
                                        enemys3.get(i).shoot(bulletBitmapScaled, 19);
                                        enemys3.get(i).shoot(bulletBitmapScaled, 20);
                                        enemys3.get(i).shoot(bulletBitmapScaled, 21);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                            // Enemy2_11 fire uses the same 1..5 split: a single purple shot three
                            // times in five, three pink shots on a 2 and five star shots on a 3,
                            // each only while the enemy is strictly on screen and alive.
                            for(int i = 0; i<enemys2.size();i++) {
                                Random r2 = new Random();
                                int min1 = 1;
                                int ran2 = r2.nextInt(5) + min1;
                                if(i<enemys2.size() && enemys2.get(i) != null) {
                                    if ((ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu061, bu0061);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu051, bu0051, 15);
                                        enemys2.get(i).shoot(bu051, bu0051, 16);
                                        enemys2.get(i).shoot(bu051, bu0051, 17);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                        enemys2.get(i).shoot(bu0041, bu041, 6);
                                        enemys2.get(i).shoot(bu0041, bu041, 7);
                                        enemys2.get(i).shoot(bu0041, bu041, 10);
                                        enemys2.get(i).shoot(bu0041, bu041, 11);
                                        enemys2.get(i).shoot(bu0041, bu041, 12);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                            // Enemy1_11 rolls ran3 in 1..3 and branches on ad: on a 1 any such
                            // enemy fires one testo shot; with ad 0, a 2 or a 3 gives three yellow
                            // shots; with ad 1, a 2 gives nine star shots; with ad above 1, a 2
                            // gives three star shots; and with any ad above 0, a 3 gives three
                            // testo shots.
                            for(int i = 0; i<enemys.size();i++) {
                                Random r3 = new Random();
                                int min1 = 1;
                                int ran3 = r3.nextInt(3) + min1;
                                if(i<enemys.size()  && enemys.get(i) != null) {
                                    if (ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                        enemys.get(i).shoot(bu0011, bu011);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                        enemys.get(i).shoot(bu021, bu0021);
                                        // The side shots take offsets of -Screenhight/60 and
                                        // +Screenhight/60 with -Screenhight/60, 32 px on a
                                        // 1920-high screen; the ran3 3 branch below uses
                                        // Screenhight/50, which is 38 px after integer division.
                                        enemys.get(i).shoot(bu021, bu0021, -Screenhight/60, -Screenhight/60);
                                        enemys.get(i).shoot(bu021, bu0021, Screenhight/60, -Screenhight/60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                }
                                    }
                                    if (ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                        enemys.get(i).shoot(bu0021, bu021);
                                        enemys.get(i).shoot(bu0021, bu021, -Screenhight/50, -Screenhight/50);
                                        enemys.get(i).shoot(bu0021, bu021, Screenhight/50, -Screenhight/50);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&& enemys.get(i).ad == 1) {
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
                                    if (ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&& enemys.get(i).ad>0) {
                                        enemys.get(i).shoot(bu011, bu0011, 17);
                                        enemys.get(i).shoot(bu011, bu0011, 22);
                                        enemys.get(i).shoot(bu011, bu0011, 23);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                    if (ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&& enemys.get(i).ad>1) {
                                        enemys.get(i).shoot(bu0041, bu041,17);
                                        enemys.get(i).shoot(bu041, bu0041, 23);
                                        enemys.get(i).shoot(bu0041, bu041,22);
                                        if (game.sound == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 17;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }

                        }
                        }
                    }
                },
                0,
                2000);
        // shields blink faster as the shield countdown runs out
        t4.scheduleAtFixedRate(
                new TimerTask() {
                    // Every 100 ms under the panel lock: while game.count1 is 3, 2 or 1, flips
                    // each shield's change flag at a rate that speeds up as count1 falls; at any
                    // other value it leaves the flags alone.
                    public void run() {
                        synchronized (GamePanel9.this) {
                        if(!Pause_game) {
                            shieldTicks++;
                            // count1 3: ticks divisible by 3 clear the flag and ticks divisible by
                            // 6 then set it, so ticks 3, 6, 9 and 12 leave false, true, false,
                            // true: one flip every 300 ms.
                            if (game.count1 == 3) {
                                if (shieldTicks % 3 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == true) {
                                            shields.get(i).change = false;
                                        }
                                    }

                                }
                                if (shieldTicks % 6 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == false) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                            }
                            // count1 2: even ticks set the flag and multiples of 4 then clear it,
                            // so ticks 2, 4, 6 and 8 leave true, false, true, false: one flip
                            // every 200 ms.
                            if(game.count1==2) {
                                for (int i = 0; i < shields.size(); i++) {
                                        if (shieldTicks % 2 == 0) {
                                            if(shields.get(i).change==false) {
                                                shields.get(i).change = true;
                                            }
                                        }
                                }
                                for (int i = 0; i < shields.size(); i++) {
                                        if (shieldTicks % 4 == 0) {
                                            if(shields.get(i).change == true) {
                                                shields.get(i).change = false;
                                            }
                                        }
                                }

                            }
                            // count1 1: every tick clears the flag, since any number mod 1 is 0,
                            // and even ticks set it again, so it alternates on each tick: one flip
                            // every 100 ms.
                            if (game.count1 == 1) {
                                if (shieldTicks % 1 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == true) {
                                            shields.get(i).change = false;
                                        }
                                    }

                                }
                                if (shieldTicks % 2 == 0) {
                                    for (int i = 0; i < shields.size(); i++) {
                                        if (shields.get(i).change == false) {
                                            shields.get(i).change = true;
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }
                },
                0,
                100);
        // once per second: count down laps and the game's timers
        t3.scheduleAtFixedRate(
                new TimerTask() {
                    // Every second and without taking the panel lock, unlike the other tasks:
                    // lowers laps, game.count and game.count1 by one while each is above 0,
                    // sending message 11 or 13 for each step of count and count1.
                    public void run() {
                        if(!Pause_game) {
                            if(laps>0) {
                                laps--;
                            }

                        }
                        if(!Pause_game) {
                            if (game.count > 0) {
                                game.count--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 11;
                                game.handler.sendMessage(msg);
                            }
                            // Since count1 drops by one per second, each of t4's three blink
                            // speeds lasts about a second, and once it reaches 0 Update applies
                            // damage again and removes shields.
                            if (game.count1 > 0) {
                                game.count1--;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 13;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                },
                0,
                1000);
        // toggles the animation frame of ships and bullets, and fires the player's ship
        t2.scheduleAtFixedRate(
                new TimerTask() {
                    // Every 100 ms under the panel lock, skipped while paused or once ship.death
                    // is set: flips the change flag of the ship, the living enemies and the enemy
                    // and boss bullets, then fires the ship's volley for its ship.b.
                    public void run() {
                        synchronized (GamePanel9.this) {
                        if(!Pause_game&&!ship.death) {
                        shootTicks++;
                        // Any number mod 1 is 0, so this clearing pass runs on every tick; on even
                        // ticks the pass below sets the flags back, so they read false after odd
                        // ticks and true after even ones, a 200 ms cycle.
                        if(shootTicks%1==0) {
                            ship.change = false;
                            for (int j = 0; j < enemys.size(); j++) {
                                // Dead enemies are skipped, so each keeps whatever change value it
                                // had when it was killed.
                                if (enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = false;}
                            }
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null) {
                                    // Raw list: the cast expects every entry in an Enemy1_11's
                                    // projectiles to be a BulletE, matching the casts in Draw and
                                    // Update; any other type throws ClassCastException.
                                    ArrayList projectilesE = enemys.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesE.size(); i++) {
                                        if (projectilesE.get(i) != null) {
                                            BulletE p = (BulletE) projectilesE.get(i);
                                            if (p != null) {
                                            if (p.change == true) {
                                                p.change = false;
                                            }}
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
                                            if (pe != null) {
                                            if (pe.change == true) {
                                                pe.change = false;
                                            }}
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
                                            if (peee != null) {
                                            if (peee.change == true) {
                                                peee.change = false;
                                            }}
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
                                            if (pee != null) {
                                            if (pee.change == true) {
                                                pee.change = false;
                                            }}
                                        }
                                    }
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
                        // Even ticks: the same lists as above are set back to true; bullets of
                        // Enemy3_11 take part in neither pass.
                        if (shootTicks % 2 == 0) {
                            ship.change = true;
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null && !enemys.get(j).death) {
                                enemys.get(j).change = true;}
                            }
                            for (int j = 0; j < enemys.size(); j++) {
                                if (enemys.get(j) != null) {
                                    ArrayList projectilesE = enemys.get(j).getProjectiles();
                                    for (int i = 0; i < projectilesE.size(); i++) {
                                        if (projectilesE.get(i) != null) {
                                            BulletE p = (BulletE) projectilesE.get(i);
                                            if (p != null) {
                                            if (p.change == false) {
                                                p.change = true;
                                            }}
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
                                            if (peee != null) {
                                            if (peee.change == false) {
                                                peee.change = true;
                                            }}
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
                                            if (pee != null) {
                                            if (pee.change == false) {
                                                pee.change = true;
                                            }}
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
                                            if (pe != null) {
                                            if (pe.change == false) {
                                                pe.change = true;
                                            }}
                                        }
                                    }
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

                        // Volley timing by ship.b: 0 fires three shots every third tick (300 ms),
                        // 2 fires seven shots every fourth tick (400 ms), 1 fires five shots every
                        // fifth tick (500 ms); the second argument of ship.shoot differs for each
                        // shot.
                        if (ship.b == 0 && shootTicks % 3 == 0) {
                            ship.shoot(bu119, 3);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu115, 2);
                        }
                        if (ship.b == 2 && shootTicks % 4 == 0) {
                            ship.shoot(bu119, 0);
                            ship.shoot(bu115, 6);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu117, 2);
                            ship.shoot(bu118, 3);
                            ship.shoot(bu115, 4);
                            ship.shoot(bu116, 5);
                        }
                        if (ship.b == 1 && shootTicks % 5 == 0) {
                            ship.shoot(bu114, 5);
                            ship.shoot(bu113, 1);
                            ship.shoot(bu112, 2);
                            ship.shoot(bu113, 3);
                            ship.shoot(bu112, 4);
                        }

                        }
                        }
                    }
                },
                0,
                100);
    }
    /**
     * Moves the ship by the finger's relative motion, held inside a margin of Screenwidth/20 and
     * Screenhight/20 from each edge; it always returns true, so the view keeps receiving the later
     * events of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Touches are ignored while paused or while the ship sits on or outside the margin band
        // (54 and 96 px on 1080 x 1920); the move checks keep the ship strictly inside, so a ship
        // that starts inside stays draggable.
        if(!Pause_game&&ship.x > Screenwidth/20&&ship.y > Screenhight /20&&ship.x < Screenwidth - Screenwidth/20&&ship.y < Screenhight - Screenhight/20){
            // DOWN only records the start point; the ship does not jump to the finger.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
              touchX = (int) event.getX();
              touchY = (int) event.getY();
                moved = true;
      }
          if (event.getAction() == MotionEvent.ACTION_MOVE) {
              // Horizontal step: dx must be nonzero and below Screenwidth - Screenwidth/20 (1026).
              // Worked: ship.x 500, touchX 300 and event x 340 give dx 40 and ship.x 540; with
              // ship.x 1000 the new 1040 is not below 1026, so the ship stays where it is and
              // those 40 px are lost.
              if(Math.abs((int) event.getX() - touchX) > 0&& Math.abs((int) event.getX() - touchX) < Screenwidth - Screenwidth/20&&moved) {
                  moved = false;
                  if ((int) event.getX() - touchX > 0 && ship.x + (int) event.getX() - touchX < Screenwidth - Screenwidth / 20) {
                      ship.x += (int) event.getX() - touchX;
                  }
                  if ((int) event.getX() - touchX < 0 && ship.x - Math.abs((int) event.getX() - touchX) > Screenwidth / 20) {
                      ship.x -= Math.abs((int) event.getX() - touchX);
                  }
                  // moved was cleared just above, so this always runs: touchX takes the new x even
                  // when the margin blocked the step, and moved is true again so the vertical
                  // block can run on the same event.
                  if(!moved) {
                      touchX = (int) event.getX();
                      moved = true;
                  }
              }
              // Vertical step under the same rules on Screenhight: dy must be nonzero and below
              // 1824 on a 1920-high screen, and the ship's y stays strictly between 96 and 1824.
              if(Math.abs((int) event.getY() - touchY) >0&& Math.abs((int) event.getY() - touchY) < Screenhight- Screenhight/20&&moved) {
              moved = false;
              if ((int) event.getY() - touchY > 0 && ship.y + (int) event.getY() - touchY < Screenhight-Screenhight/20) {
                  ship.y += (int) event.getY() - touchY;
              }
              if ((int) event.getY() - touchY < 0 && ship.y - Math.abs((int) event.getY() - touchY) > Screenhight /20) {
                  ship.y -= Math.abs((int) event.getY() - touchY);
              }
                  if(!moved) {
                      touchY = (int) event.getY();
                      moved = true;
                  }

          }
          }
            // UP needs no work: the next DOWN reseeds touchX and touchY.
            if (event.getAction() == MotionEvent.ACTION_UP) {
  }
        }
        return true;
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * A Thread may be started only once, so the isAlive check skips start when the loop is already
     * running; setRunning(true) is called before that either way.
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

    /**
     * Cancels all five Timers so their threads end with the view. Timer.cancel lets a task that is
     * running finish but drops the scheduled ones, and a cancelled Timer accepts no new tasks, so
     * attaching this panel again does not restart them.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }
    /**
     * Paints one frame under the panel lock, back to front: black, background, coin drops and
     * coins (only while draw is true), ship bullets, bombs, enemy and boss bullets, the ship,
     * enemies, bosses and finally shields, so later layers cover earlier ones. A null canvas draws
     * nothing.
     */
    synchronized void Draw(Canvas canvas) {
        if(canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Only while waves are still running; after the last wave, coins stop being drawn and
            // kills no longer drop any.
            if (draw) {
            // killed enemies may drop coins, once each
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                // Kills whose take is still 0 are rolled and then get take 1, so each kill is
                // rolled exactly once; the drop happens here in Draw, not in Update, so coins
                // appear only on frames drawn while draw is true.
                if (e != null && e.death == true && e.take == 0) {
                    Log.d("coin-----: ", "coin-----"+waves);
                    Random rc = new Random();
                    int min1 = 0;
                    // coinRoll is 0..6: a 3 drops three coins, a 2 two, a 1 one, and 0, 4, 5 or 6
                    // none, so a kill yields 6/7 of a coin on average. Offsets use fractions of
                    // Screenwidth: /14 is 77 px and /140 is 7 px on a 1080-wide screen.
                    coinRoll = rc.nextInt(7 - min1) + min1;
                    if (coinRoll == 3) {
                            coin = new Coin9(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        coin = new Coin9(coinBitmapScaled, e.xx + Screenwidth/140, e.yy + Screenwidth/14, this, 2);
                        coins.add(coin);
                        coin = new Coin9(coinBitmapScaled, e.xx - Screenwidth/14, e.yy + Screenwidth/140, this, 2);
                        coins.add(coin);
                    }
                    if (coinRoll == 2) {
                        coin = new Coin9(coinBitmapScaled, e.xx-Screenwidth/28, e.yy, this, 2);
                        coins.add(coin);
                        coin = new Coin9(coinBitmapScaled, e.xx+Screenwidth/280, e.yy+Screenwidth/6, this, 2);
                        coins.add(coin);
                    }
                        if (coinRoll == 1) {
                                coin = new Coin9(coinBitmapScaled, e.xx, e.yy, this, 2);
                                coins.add(coin);
                        }
                    e.take=1;
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null && e.death == true && e.take == 0) {
                    Log.d("coin-----: ", "coin-----"+waves);
                    Random rc = new Random();
                    int min1 = 0;
                    // coinRoll2 is 0..3 and only a 1 drops coins (three of them), so one Enemy2_11
                    // kill in four pays out.
                    coinRoll2 = rc.nextInt(4 - min1) + min1;
                    if (coinRoll2 == 1) {
                        coin = new Coin9(coinBitmapScaled, e.xx, e.yy, this, 2);
                        coins.add(coin);
                        coin = new Coin9(coinBitmapScaled, e.xx+Screenwidth/14, e.yy+Screenwidth/140, this, 2);
                        coins.add(coin);
                        coin = new Coin9(coinBitmapScaled, e.xx-Screenwidth/140, e.yy+Screenwidth/14, this, 2);
                        coins.add(coin);

                    }
                    e.take=1;
                }
            }
                for (int i = 0; i < coins.size(); i++) {
                    Coin9 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            // Ship bullets are cast before the null check; casting null is allowed in Java, so a
            // null slot is simply skipped.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }

            ArrayList bombs = ship.getBombs();
            for (int i = 0; i <  bombs.size(); i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Enemy and boss bullets are drawn even when draw is false, so shots already fired
            // stay visible after the last wave.
            for(int i = 0; i < enemys.size(); i++) {
                    ArrayList projectileseE = enemys.get(i) .getProjectiles();
                    for (int j = 0; j < projectileseE.size(); j++) {
                        BulletE pe = (BulletE) projectileseE.get(j);
                        if (pe != null) {
                            pe.Draw(canvas);
                        }
                    }
                }
                for(int i = 0; i < enemys2.size(); i++) {
                    ArrayList projectileseEE = enemys2.get(i) .getProjectiles();
                    for (int j = 0; j < projectileseEE.size(); j++) {
                        BulletEE pe = (BulletEE) projectileseEE.get(j);
                        if (pe != null) {
                            pe.Draw(canvas);
                        }
                    }
                }
                for(int i = 0; i < enemys3.size(); i++) {
                    ArrayList projectileseEEE = enemys3.get(i) .getProjectiles();
                    for (int j = 0; j < projectileseEEE.size(); j++) {
                        BulletE pe = (BulletE) projectileseEEE.get(j);
                        if (pe != null) {
                            pe.Draw(canvas);
                        }
                    }
                }
                // Each boss has two lists: getProjectiles holds BulletE and getProjectilesE holds
                // BulletEE, matching the casts in t2 and Update.
                for(int i = 0; i < bosss.size(); i++) {
                    ArrayList projectileseBEEE = bosss.get(i) .getProjectiles();
                    for (int j = 0; j < projectileseBEEE.size(); j++) {
                        BulletE be2 = (BulletE) projectileseBEEE.get(j);
                        if (be2 != null) {
                            be2.Draw(canvas);
                        }
                    }
                    ArrayList projectileseBEE = bosss.get(i) .getProjectilesE();
                    for (int j = 0; j < projectileseBEE.size(); j++) {
                        BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                        if (be1 != null) {
                            be1.Draw(canvas);
                        }
                    }
                }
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
                            Enemy3_11  e = enemys3.get(i);
                            if (e != null) {
                                Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                                e.Draw(canvas);
                            }
                        }
                        // No null check here, unlike the other loops, so bosss must not hold null
                        // entries.
                        for (int i = 0; i < bosss.size(); i++) {
                            Boss1 b = bosss .get(i);
                            b.Draw(canvas);
                        }

                // Shields are drawn last, over the ship and the enemies, from a fresh
                // ship.getShields() call rather than the field.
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
     * Advances one step of dt under the panel lock, in a fixed order: enemies, shields, bosses,
     * enemy and boss bullets against shields and the ship, bombs, ship bullets, coins, then
     * ramming. Hits lower hpe or health and are reported to game.handler, and dead bullets, bombs
     * and coins are removed.
     */
    synchronized void Update(float dt) {
        // ship.Update runs even after the ship's death; everything below is skipped from then on.
        ship.Update(dt);
        // Everything else, the background included, freezes once the ship is dead.
        if(ship.death==false) {
            background.Update(dt);
            if (draw) {
            }
                int ml = 0;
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
                for (int i = 0; i < shields.size(); i++) {
                    Shield s2 = (Shield) shields.get(i);
                    if (s2 != null) {
                        s2.Update(dt);
                    }
                    // While game.count1 is 0, each entry is removed after its update. remove(i)
                    // shifts later shields down while i still rises, so with three shields this
                    // pass removes the first and third, and the next Update removes the second.
                    if (game.count1 == 0) {
                        shields.remove(i);
                    }
                }
                // No null check: bosss must not hold null entries.
                for (int i = 0; i < bosss.size(); i++) {
                    Boss1 e = bosss.get(i);
                    e.Update(dt);
                }
                // Snapshot of the ship's points, taken once before the bullet and coin checks;
                // GetArray must give at least four points, because index 3 is read.
                ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
                // Copies game.health into ship.hp on each Update, so a change made to game.health
                // elsewhere takes effect; every hit below lowers both by the same amount, keeping
                // them equal.
                ship.hp = game.health;
                // enemy bullets: blocked by shields, damage the ship unless the shield timer runs
                for (int j = 0; j < bosss.size(); j++) {

                    // Reassigns the field to this boss's BulletEE list; the loop bound calls
                    // getProjectilesE again on every iteration.
                    projectilesBEE = bosss.get(j).getProjectilesE();
                    for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                        if (projectilesBEE.get(i) != null) {
                            BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                            be1.setBoomanimation(animation1);
                            // Only entries whose death flag is true are advanced and tested; any
                            // other non-null entry is removed in the else branch. Here the shield
                            // test follows be1.Update, while the loops below test shields before
                            // checking the flag.
                            if (be1.death == true) {
                                be1.Update(dt);
                                for (ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = (Shield) shields.get(ml);
                                        ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                        // A shield contact sets be1.up but does not skip the ship
                                        // test below.
                                        if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                            be1.up = true;
                                        }
                                    }
                                }

                                if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be1.up = true;
                                    // Bullets from this list cost the boss's full power minus
                                    // game.df, floored at 0.5; worked: power 4 with df 1 gives 3,
                                    // with df 4 gives 0.5. The BulletE list below halves power
                                    // first.
                                    float damage = bosss.get(j).power - game.df;
                                    if (damage <= 0.5) {
                                        damage = (float) 0.5;
                                    }
                                    // Damage and message 3 apply only while count1 is 0, but the
                                    // death check below runs on every hit.
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    // A hit with hp at or below 0 sets death and sends message 1;
                                    // from the next call Update skips everything but ship.Update,
                                    // and t2 skips its work.
                                    if (ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // Removing at i shifts the rest down while i still rises, so the
                                // entry that slides into slot i is scanned on the next Update.
                                projectilesBEE.remove(i);
                            }
                        }
                    }

                    projectilesBEEE = bosss.get(j).getProjectiles();
                    for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                        if (projectilesBEEE.get(i) != null) {
                            BulletE be2 = (BulletE) projectilesBEEE.get(i);
                            be2.setBoomanimation(animation1);
                            for (ml = 0; ml < shields.size(); ml++) {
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
                                    // Half the boss's power minus df: with power 4 and df 0 this
                                    // is 2, and with df 2 the 0.5 floor applies.
                                    float damage = bosss.get(j).power / 2 - game.df;
                                    if (damage <= 0.5) {
                                        damage = (float) 0.5;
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

                // Enemy3_11 bullets follow the same order as the boss BulletE list: shield test
                // first, then update and ship test for the live entries.
                for (int j = 0; j < enemys3.size(); j++) {
                    if (enemys3.get(j) != null) {
                        projectilesEEE = enemys3.get(j).getProjectiles();
                        for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                            if (projectilesEEE.get(i) != null) {
                                BulletE pe2 = (BulletE) projectilesEEE.get(i);
                                pe2.setBoomanimation(animation1);
                                for (ml = 0; ml < shields.size(); ml++) {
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
                                        float damage = enemys3.get(j).power / 2 - game.df;
                                        if (damage <= 0.5) {
                                            damage = (float) 0.5;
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
                                    // The dead bullet's bitmap field is cleared through the
                                    // enemy's projectiles field before the entry is removed from
                                    // the list read through getProjectiles.
                                    enemys3.get(j).projectiles.get(i).bitmap = null;
                                    projectilesEEE.remove(i);
                                }
                            }
                        }
                    }
                }
                // Enemy2_11 bullets are BulletEE; the flow matches the loop above, with damage
                // power/2 - df floored at 0.5.
                for (int j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEE.size(); i++) {
                            if (projectilesEE.get(i) != null) {
                                BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                                pe1.setBoomanimation(animation1);
                                for (ml = 0; ml < shields.size(); ml++) {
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
                                        float damage = enemys2.get(j).power / 2 - game.df;
                                        if (damage <= 0.5) {
                                            damage = (float) 0.5;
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
                // Enemy1_11 bullets are BulletE; with the spawn value power 4 and df 0 each hit
                // costs 2, so 10 health lasts five hits while count1 is 0.
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        projectilesE = enemys.get(j).getProjectiles();
                        for (int i = 0; i < projectilesE.size(); i++) {
                            if (projectilesE.get(i) != null) {
                                BulletE p = (BulletE) projectilesE.get(i);
                                p.setBoomanimation(animation1);
                                for (ml = 0; ml < shields.size(); ml++) {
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
                                        float damage = enemys.get(j).power / 2 - game.df;
                                        if (damage <= 0.5) {
                                            damage = (float) 0.5;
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

                // an exploding bomb hits everything on screen
                for (int i = 0; i < bombs.size(); i++) {
                    // Each bomb is given the 16-entry animation4 on every pass before it is
                    // updated.
                    if (bombs.get(i) != null) {
                        Bomb bp = (Bomb) bombs.get(i);
                        bp.setBoomanimation(animation4);
                        if (bp.death == true) {
                            bp.Update(dt);

                            // This blast runs on every Update in which the bomb's death and up
                            // flags are both true, each time taking 50 hpe from every target whose
                            // x and y lie in 0..Screenwidth and 0..Screenhight inclusive, so a
                            // spawned enemy at hpe 50 dies on the first pass.
                            if (bp.up == true) {
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }
                                for (int j = 0; j < enemys3.size(); j++) {
                                    // Kills report message 7 for Enemy3_11, 6 for Enemy2_11 and 8
                                    // for Enemy1_11, as in the bullet and ramming code below.
                                    if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                        enemys3.get(j).hpe -= 50;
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
                                    if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                        enemys2.get(j).hpe -= 50;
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
                                    if (enemys.get(j) != null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
                                        enemys.get(j).hpe -= 50;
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
                                for (int j = 0; j < bosss.size(); j++) {
                                    if (bosss.get(j) != null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                        // Bosses send message 14 on every blast that reaches them,
                                        // whether killed or not.
                                        bosss.get(j).hpe -= 50;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        // A boss kill sets death, moves the boss to (30000,
                                        // 30000), sets abdcr and, unless paused at that moment,
                                        // uses View.postDelayed to run a Runnable on the UI thread
                                        // 3000 ms later that sends message 12.
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            abdcr = 1;
                                            if(!Pause_game) {
                                                postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Message msg = game.handler.obtainMessage();
                                                                    msg.what = 12;
                                                                    game.handler.sendMessage(msg);
                                                                }
                                                            },
                                                        3000);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Bombs whose death flag is false are removed here.
                            bombs.remove(i);
                        }
                    }
                }
                // Ship bullets come from the field projectiles, taken from the ship in the
                // constructor.
                for (int i = 0; i < projectiles.size(); i++) {
                    if (projectiles.get(i) != null) {
                        Bullet p = (Bullet) projectiles.get(i);
                        p.setBoomanimation(animation1);
                        if (p.death == true) {
                            p.Update(dt);
                            // A bullet is tested against every boss and enemy in turn and the
                            // loops do not stop at the first hit, so one bullet that overlaps two
                            // targets damages both in the same Update. Each hit costs game.power:
                            // with power 10, an enemy at hpe 50 falls on the fifth hit.
                            for (int j = 0; j < bosss.size(); j++) {
                                ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                                if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                    p.up = true;
                                    // Boss hits also send message 14, whether or not the boss
                                    // dies.
                                    bosss.get(j).hpe -= game.power;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        abdcr = 1;
                                        if(!Pause_game) {
                                            postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Message msg = game.handler.obtainMessage();
                                                                msg.what = 12;
                                                                game.handler.sendMessage(msg);
                                                            }
                                                        },
                                                    3000);
                                        }

                                    }
                                }
                            }
                            for (int j = 0; j < enemys3.size(); j++) {
                                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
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
                            for (int j = 0; j < enemys2.size(); j++) {
                                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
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
                            for (int j = 0; j < enemys.size(); j++) {
                                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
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
                            // Bullets whose death flag is false are removed.
                            projectiles.remove(i);
                        }
                    }
                }
                // A coin the ship touches is marked death and sends message 0 at once, so it
                // cannot be collected twice; the marked coin is removed on a later Update.
                for (int i = 0; i < coins.size(); i++) {
                    if (coins.get(i) != null) {
                        Coin9 e = coins.get(i);
                        if (e.death == false) {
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

                // ramming: both sides take damage, the ship only without an active shield timer
                for (int i = 0; i < bosss.size(); i++) {
                    ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                    // Ramming is applied on every Update in which the two overlap, not once per
                    // contact. Only while count1 is 0 does the ship lose 5 health and
                    // message 4 go out. The target takes game.power either way, and the two checks
                    // split on count1 so exactly one runs per overlap.
                    if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        bosss.get(i).hpe -= game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        // Boss kills by ramming post the same delayed message 12 as bomb and
                        // bullet kills.
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if(!Pause_game) {
                                postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            },
                                        3000);
                            }

                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                    if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 != 0) {
                        bosss.get(i).hpe -= game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if(!Pause_game) {
                                postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            },
                                        3000);
                            }
                        }
                    }
                }
                // Same rules as the boss loop above, but a kill sends message 7 and posts nothing
                // delayed. Worked: with game.power 10 and count1 at 0, a spawned enemy at hpe 50
                // that overlaps the ship for five Updates dies, and the ship loses 25.
                for (int i = 0; i < enemys3.size(); i++) {
                    ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                    if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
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
                    if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {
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
                // Ramming Enemy2_11 follows the same flow, and a kill sends message 6.
                for (int i = 0; i < enemys2.size(); i++) {
                    ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                    if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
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
                    if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {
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
                // Ramming Enemy1_11 follows the same flow, and a kill sends message 8; this loop
                // is the last step of Update.
                for (int i = 0; i < enemys.size(); i++) {
                    ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                    if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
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
                    if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {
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
