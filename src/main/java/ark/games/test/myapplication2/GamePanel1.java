/*
 * Runs one shooter level on an Android SurfaceView. The constructor decodes every sprite, scales
 * it to fractions of the screen, builds the ship chosen by game.ship, and starts five
 * java.util.Timer tasks: a one-second spawn schedule, enemy and boss fire every two seconds, a 100
 * ms animation and ship-fire tick, a 100 ms shield blink, and a one-second countdown. Update(dt)
 * moves everything and settles hits, and Draw(canvas) paints a frame. Both are synchronized on the
 * panel, as are all the tasks except the countdown, so spawns and shots never land mid-frame.
 * State is shared through public fields of the panel and of game, and each event goes to
 * game.handler as a numbered Message.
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

public class GamePanel1 extends SurfaceView implements SurfaceHolder.Callback{
    /**
     * Screen size in pixels, as passed to the constructor. Every sprite size, spawn point, touch
     * margin and on-screen test below is a fraction of these two values.
     */
    public  int Screenwidth;
    public  int Screenhight;
    /**
     * Set in the constructor to a quarter of the screen width as a float, for example 270.0 on a
     * screen 1080 pixels wide.
     */
    public float ShipSpeed;
    /**
     * Frame thread, created in the constructor with the surface holder and this panel, and started
     * only from surfaceCreated. It is declared volatile, so a new reference written by one thread
     * is seen by the others.
     */
    public volatile MainThread1 thread;
    public Background1 background;
    public Ship ship;
    public Bullet bullet;
    public Boss1 boss;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Coin coin;
    public Game1 game;
    /**
     * Pause flag, read by every timer task, by the touch handler and by the boss-kill callbacks.
     * While it is true the counters stop, nothing spawns or fires, touches do not move the ship,
     * and no delayed boss message is posted.
     */
    public boolean Pause_game;
    /**
     * Level-active flag. It starts true, and the spawn task clears it when num1 reaches 16 or on
     * the fifth wave. Once it is false, no group spawns, the two-second task stops all enemy and
     * boss fire, and Draw neither creates nor paints coins.
     */
    boolean draw = true ;
    /**
     * Coins dropped by destroyed enemies. Draw creates them, and Update moves them, collects them
     * when they touch the ship, and removes the dead ones.
     */
    ArrayList<Coin> coins = new ArrayList<Coin>();
    /**
     * Live enemy lists, one per kind. Nothing in this class removes an enemy. A destroyed one is
     * marked with death and moved with setX and setY, so its remaining bullets are still reached
     * through it for updates and drawing.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    ArrayList<Shield> shields = new ArrayList<Shield>();
    ArrayList<Boss1> bosss = new ArrayList<Boss1>();
    /**
     * Raw bullet lists. projectiles is the ship's bullet list, fetched in the constructor. The
     * other five are reassigned in Update to the list of whichever enemy or boss is being scanned.
     */
    ArrayList projectiles;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesBEE;


    /**
     * The ship's bomb list, fetched once in the constructor and scanned each frame in Update.
     */
    ArrayList bombs;
    public BarrierManager BM;
    /**
     * Spawn step counter. It goes up by one on every third run of the one-second spawn task, and
     * the spawn table keys on its value.
     */
    int num1 = 0  ;
    /**
     * Run count of the two-second firing task. It advances only while the level is active and
     * unpaused, and it picks the boss attack pattern.
     */
    int numb = 0 ;
    int nump = 0 ;
    /**
     * Run counts of the two 100 ms tasks. shipTicks drives the animation toggle and the ship's
     * fire rate; shieldTicks drives the shield blink.
     */
    int shipTicks=0;
    int shieldTicks=0;
    int screh;
    int screw;
    /**
     * Counted when game reports six foes with call set and laps is zero. The fifth such event ends
     * the level by clearing draw.
     */
    int waves=0;
    /**
     * Counted down by one each second by the countdown task. The wave check waits until it is
     * zero.
     */
    int laps = 0;
    boolean bonusFlag = false;
    /**
     * Latch so that waveRoll is drawn at random only once per panel. Later waves step waveRoll by
     * one instead.
     */
    int randomRolled = 0;
    int waveRoll=0;
    /**
     * Last coin-drop rolls made in Draw: coinRoll for Enemy1_11 kills, in 0..6, and coinRoll2 for
     * Enemy2_11 kills, in 0..3.
     */
    int coinRoll=0;
    int coinRoll2=0;
    /**
     * Frame lists. animation holds the four explosion frames given to the ship, animation1 the
     * small blue frames given to every bullet in Update, animation2 the boom frames given to each
     * spawned Enemy1_11, and animation4 the sixteen-entry large blue sequence given to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    /**
     * Each sprite comes as a pair: the decoded resource and a copy scaled to the screen. The
     * constructor recycles and nulls most of the decoded ones once their scaled copies exist, so
     * the Scaled and Large fields are the ones drawn with afterwards.
     */
    Bitmap lavaBitmap = null;
    Bitmap lavaBitmapScaled = null;
    Bitmap shipFrame1 = null;
    Bitmap shipFrame1Scaled = null;
    Bitmap shieldBitmap;
    Bitmap shieldBitmapScaled;
    Bitmap shieldBitmap2;
    Bitmap shieldBitmap2Scaled;
    Bitmap explosion1Bitmap;
    Bitmap explosion2Bitmap;
    Bitmap explosion3Bitmap;
    Bitmap explosion4Bitmap;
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
    /**
     * Bomb-sized copies of the four blue frames, 70 percent of the width by a third of the height,
     * for example 756 by 640 on a 1080x1920 screen.
     */
    Bitmap blue1BitmapLarge = null;
    Bitmap blue2BitmapLarge = null;
    Bitmap blue3BitmapLarge = null;
    Bitmap blue4BitmapLarge = null;
    Bitmap bossBitmap;
    Bitmap bossBitmapScaled;
    Bitmap shipFrame2 = null;
    Bitmap shipFrame2Scaled = null;
    Bitmap ship001Bitmap = null;
    Bitmap ship001BitmapScaled = null;
    Bitmap ship002Bitmap = null;
    Bitmap ship002BitmapScaled = null;
    Bitmap ship0013Bitmap = null;
    Bitmap ship0013BitmapScaled = null;
    Bitmap ship0014Bitmap = null;
    Bitmap ship0014BitmapScaled = null;
    Bitmap ship0015Bitmap = null;
    Bitmap ship0015BitmapScaled = null;
    Bitmap ship0016Bitmap = null;
    Bitmap ship0016BitmapScaled = null;
    Bitmap ship0011Bitmap;
    Bitmap ship0011BitmapScaled;
    Bitmap ship0012Bitmap;
    Bitmap ship0012BitmapScaled;
    Bitmap ship009Bitmap;
    Bitmap ship009BitmapScaled;
    Bitmap ship0010Bitmap;
    Bitmap ship0010BitmapScaled;
    /**
     * Set to 1 whenever a boss's hit points reach zero, whether by a bullet, a bomb or body
     * contact.
     */
    int bossDefeated = 0;
    Bitmap testo1Bitmap;
    Bitmap testo1BitmapScaled;
    Bitmap testo2Bitmap;
    Bitmap testo2BitmapScaled;
    Bitmap ship03Bitmap;
    Bitmap ship03BitmapScaled;
    Bitmap ship04Bitmap;
    Bitmap ship04BitmapScaled;
    Bitmap yellow1Bitmap;
    Bitmap yellow1BitmapScaled;
    Bitmap yellow2Bitmap;
    Bitmap yellow2BitmapScaled;
    Bitmap star1Bitmap;
    Bitmap star1BitmapScaled;
    Bitmap star2Bitmap;
    Bitmap star2BitmapScaled;
    Bitmap star3Bitmap;
    Bitmap star3BitmapScaled;
    Bitmap star4Bitmap;
    Bitmap star4BitmapScaled;
    Bitmap pinkBitmap;
    Bitmap pinkBitmapScaled;
    Bitmap pink1Bitmap;
    Bitmap pink1BitmapScaled;
    Bitmap purpleBitmap;
    Bitmap purpleBitmapScaled;
    Bitmap purple1Bitmap;
    Bitmap purple1BitmapScaled;
    Bitmap blueBulletBitmap;
    Bitmap blueBulletBitmapScaled;
    Bitmap blueLlBitmap;
    Bitmap blueLlBitmapScaled;
    Bitmap blueRrBitmap;
    Bitmap blueRrBitmapScaled;
    Bitmap lanceBitmap;
    Bitmap lanceBitmapScaled;
    Bitmap leftYellowBitmap;
    Bitmap leftYellowBitmapScaled;
    Bitmap rightYellowBitmap;
    Bitmap rightYellowBitmapScaled;
    Bitmap leftPurpleBitmap;
    Bitmap leftPurpleBitmapScaled;
    Bitmap rightPurpleBitmap;
    Bitmap rightPurpleBitmapScaled;
    Bitmap midlePurpleBitmap;
    Bitmap midlePurpleBitmapScaled;
    Bitmap enemyBulletBitmap;
    Bitmap enemyBulletBitmapScaled;
    Bitmap enemyBulletBitmap2;
    Bitmap enemyBulletBitmap2Scaled;
    Bitmap coinBitmap;
    Bitmap coinBitmapScaled;
    Bitmap lazerBitmap;
    Bitmap lazerBitmapScaled;
    Bitmap singleBitmap;
    Bitmap singleBitmapScaled;
    Bitmap splitBitmap;
    Bitmap splitBitmapScaled;
    /**
     * Touch position at the last ACTION_DOWN or at the last applied move. Each move is measured
     * from this point.
     */
    int X;
    int Y;
    /**
     * Run count of the one-second spawn task. num1 steps on multiples of 3, and ship.start is
     * cleared from run 6 on.
     */
    int num = 0 ;
    /**
     * Gate for applying a move. onTouchEvent clears it while it applies one axis and sets it again
     * at once, so both axes are handled in the same event.
     */
    boolean ab = true;
    /**
     * The five timers started in the constructor, kept so that onDetachedFromWindow can cancel
     * them all.
     */
    private Timer[] gameTimers;
    /**
     * Builds the level: it loads every sprite, picks the ship, makes the frame thread and the
     * background, and starts the timer tasks. game.ship must be 0, 1 or 2; otherwise ship stays
     * null and its first use throws NullPointerException. The screen sizes must be at least 40
     * wide and 32 high, because Bitmap.createScaledBitmap rejects a zero width or height and the
     * smallest fractions used are width/40 and height/32.
     */
    public GamePanel1(final Context context, Game1 game, int Screenwidth1  , int Screenhight1){
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        // Each resource is decoded once at full size, and a copy scaled to a fraction of the
        // screen is kept.
        shieldBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        // The shield is a quarter of the width by 3/16 of the height, for example 270 by 360 on a
        // 1080x1920 screen. Integer division truncates each side.
        shieldBitmapScaled = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth*3/12, Screenhight*3/16, true);
        shieldBitmap2 = BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        shieldBitmap2Scaled = Bitmap.createScaledBitmap(shieldBitmap2, Screenwidth*3/12, Screenhight*3/16, true);
        bossBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boss10);
        // The boss is half the width by a quarter of the height, 540 by 480 on 1080x1920.
        bossBitmapScaled = Bitmap.createScaledBitmap(bossBitmap, Screenwidth/2, Screenhight/4, true);
        lavaBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lava);
        // The lava backdrop fills the whole screen, and this scaled copy is handed to Background1
        // below.
        lavaBitmapScaled = Bitmap.createScaledBitmap(lavaBitmap, Screenwidth, Screenhight, true);
        ship001Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        // Enemy sprites come in two frames. The spawn table uses the pairs 001/002, 0013/0014,
        // 0015/0016, 0011/0012 and 009/0010, each at its own fraction; this pair is 180 by 160 on
        // 1080x1920.
        ship001BitmapScaled = Bitmap.createScaledBitmap(ship001Bitmap, Screenwidth/6, Screenhight/12, true);
        ship002Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        ship002BitmapScaled = Bitmap.createScaledBitmap(ship002Bitmap, Screenwidth/6, Screenhight/12, true);
        ship0013Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        // The 0013/0014 pair is narrower, an eighth of the width, 135 by 160 on 1080x1920.
        ship0013BitmapScaled = Bitmap.createScaledBitmap(ship0013Bitmap, Screenwidth/8, Screenhight/12, true);
        ship0014Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        ship0014BitmapScaled = Bitmap.createScaledBitmap(ship0014Bitmap, Screenwidth/8, Screenhight/12, true);
        ship0015Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        ship0015BitmapScaled = Bitmap.createScaledBitmap(ship0015Bitmap, Screenwidth/6, Screenhight/12, true);
        ship0016Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        ship0016BitmapScaled = Bitmap.createScaledBitmap(ship0016Bitmap, Screenwidth/6, Screenhight/12, true);
        ship0011Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        // A seventh of the width by a fourteenth of the height, 154 by 137 on 1080x1920, for the
        // 0011/0012 and 009/0010 pairs used by most groups.
        ship0011BitmapScaled = Bitmap.createScaledBitmap(ship0011Bitmap, Screenwidth/7, Screenhight/14, true);
        ship0012Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        ship0012BitmapScaled = Bitmap.createScaledBitmap(ship0012Bitmap, Screenwidth/7, Screenhight/14, true);
        ship009Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        ship009BitmapScaled = Bitmap.createScaledBitmap(ship009Bitmap, Screenwidth/7, Screenhight/14, true);
        ship0010Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        ship0010BitmapScaled = Bitmap.createScaledBitmap(ship0010Bitmap, Screenwidth/7, Screenhight/14, true);
        ship03Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        ship03BitmapScaled = Bitmap.createScaledBitmap(ship03Bitmap, Screenwidth/5, Screenhight/10, true);
        ship04Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        ship04BitmapScaled = Bitmap.createScaledBitmap(ship04Bitmap, Screenwidth/5, Screenhight/10, true);
        testo1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.testo1);
        // Bullet sprites are small slices of the screen. A thirtieth of the width by a
        // twenty-fourth of the height gives 36 by 80 on 1080x1920.
        testo1BitmapScaled = Bitmap.createScaledBitmap(testo1Bitmap, Screenwidth/30, Screenhight/24, true);
        testo2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.testo2);
        testo2BitmapScaled = Bitmap.createScaledBitmap(testo2Bitmap, Screenwidth/30, Screenhight/24, true);
        yellow1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.yellow1);
        yellow1BitmapScaled = Bitmap.createScaledBitmap(yellow1Bitmap, Screenwidth/30, Screenhight/24, true);
        yellow2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.yellow2);
        yellow2BitmapScaled = Bitmap.createScaledBitmap(yellow2Bitmap, Screenwidth/30, Screenhight/24, true);
        star1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.star1);
        star1BitmapScaled = Bitmap.createScaledBitmap(star1Bitmap, Screenwidth/24, Screenhight/24, true);
        star2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.star2);
        star2BitmapScaled = Bitmap.createScaledBitmap(star2Bitmap, Screenwidth/24, Screenhight/24, true);
        star3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.star3);
        star3BitmapScaled = Bitmap.createScaledBitmap(star3Bitmap, Screenwidth/24, Screenhight/24, true);
        star4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.star4);
        star4BitmapScaled = Bitmap.createScaledBitmap(star4Bitmap, Screenwidth/24, Screenhight/24, true);
        pinkBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.pink);
        pinkBitmapScaled = Bitmap.createScaledBitmap(pinkBitmap, Screenwidth/36, Screenhight/24, true);
        pink1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.pink1);
        pink1BitmapScaled = Bitmap.createScaledBitmap(pink1Bitmap, Screenwidth/36, Screenhight/24, true);
        purpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.purple);
        // Purple bullets are taller, a fifteenth of the height, 36 by 128.
        purpleBitmapScaled = Bitmap.createScaledBitmap(purpleBitmap, Screenwidth/30, Screenhight/15, true);
        purple1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.purple1);
        purple1BitmapScaled = Bitmap.createScaledBitmap(purple1Bitmap, Screenwidth/30, Screenhight/15, true);
        blueBulletBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluebullet);
        blueBulletBitmapScaled = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth/20, Screenhight/16, true);
        blueLlBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluell);
        blueLlBitmapScaled = Bitmap.createScaledBitmap(blueLlBitmap, Screenwidth/14, Screenhight/16, true);
        blueRrBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluerr);
        blueRrBitmapScaled = Bitmap.createScaledBitmap(blueRrBitmap, Screenwidth/14, Screenhight/16, true);
        lanceBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lance);
        // The lance used by ship type 1 is 36 by 160 on 1080x1920.
        lanceBitmapScaled = Bitmap.createScaledBitmap(lanceBitmap, Screenwidth/30, Screenhight/12, true);
        leftYellowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.leftyellow);
        leftYellowBitmapScaled = Bitmap.createScaledBitmap(leftYellowBitmap, Screenwidth/40, Screenhight/12, true);
        rightYellowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.rightyellow);
        rightYellowBitmapScaled = Bitmap.createScaledBitmap(rightYellowBitmap, Screenwidth/40, Screenhight/12, true);
        leftPurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.leftpurple);
        leftPurpleBitmapScaled = Bitmap.createScaledBitmap(leftPurpleBitmap, Screenwidth/40, Screenhight/14, true);
        rightPurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.rightpurple);
        rightPurpleBitmapScaled = Bitmap.createScaledBitmap(rightPurpleBitmap, Screenwidth/40, Screenhight/14, true);
        midlePurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.midlepurple);
        midlePurpleBitmapScaled = Bitmap.createScaledBitmap(midlePurpleBitmap, Screenwidth/40, Screenhight/14, true);
        // The middle purple bolt is scaled a second time, to a tenth of the height. This later
        // copy is the one the field keeps, 27 by 192 on 1080x1920.
        midlePurpleBitmapScaled = Bitmap.createScaledBitmap(midlePurpleBitmap, Screenwidth/40, Screenhight/10, true);
        enemyBulletBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bulletee);
        enemyBulletBitmapScaled = Bitmap.createScaledBitmap(enemyBulletBitmap, Screenwidth/20, Screenhight/16, true);
        enemyBulletBitmap2 = BitmapFactory.decodeResource(getResources(),R.drawable.bulleteee);
        enemyBulletBitmap2Scaled = Bitmap.createScaledBitmap(enemyBulletBitmap2, Screenwidth/20, Screenhight/16, true);
        coinBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        // Coin sprite, 27 by 60 on 1080x1920. Enemy3_11 also fires this sprite as a sixteen-way
        // ring.
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth/40, Screenhight/32, true);
        lazerBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        lazerBitmapScaled = Bitmap.createScaledBitmap(lazerBitmap, Screenwidth/17, Screenhight/14, true);
        singleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        singleBitmapScaled = Bitmap.createScaledBitmap(singleBitmap, Screenwidth/17, Screenhight/14, true);
        splitBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        splitBitmapScaled = Bitmap.createScaledBitmap(splitBitmap, Screenwidth/17, Screenhight/14, true);


        // Registers for surface callbacks, so surfaceCreated can start the frame thread once the
        // surface exists.
        getHolder().addCallback(this);
        this.game = game;
        // The thread receives the holder and this panel, but it is started only in surfaceCreated.
        thread = new MainThread1(getHolder(), this);
        // The background gets the full-screen lava image and the width as passed in.
        background = new Background1(lavaBitmapScaled,Screenwidth1, this);


        // Player ship choice from game.ship. The values 0, 1 and 2 each pick a sprite pair, and
        // the same value goes into ship.b, which sets the fire pattern in the 100 ms task.
        if (game.ship == 0){
            shipFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1, Screenwidth/6, Screenhight/8, true);
            shipFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2, Screenwidth/6, Screenhight/8, true);
            // The ship starts centred horizontally at nine tenths of the height, for example (540,
            // 1728), sized a sixth by an eighth of the screen.
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 0;

        }
        if (game.ship == 1){
            shipFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1, Screenwidth/6, Screenhight/8, true);
            shipFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 1;

        }
        if (game.ship == 2){
            shipFrame1 = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1, Screenwidth/6, Screenhight/8, true);
            shipFrame2 = BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled, Screenwidth/2, Screenhight*9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }

        // These lists are fetched once here. Update uses the fields each frame, while Draw fetches
        // the lists from ship again.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();



        // Explosion and boom frames are an eighth of the width by a fourteenth of the height, 135
        // by 137 on 1080x1920.
        explosion1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion1);
        explosion1BitmapScaled = Bitmap.createScaledBitmap(explosion1Bitmap, Screenwidth/8, Screenhight/14, true);
        explosion2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion2);
        explosion2BitmapScaled = Bitmap.createScaledBitmap(explosion2Bitmap, Screenwidth/8, Screenhight/14, true);
        explosion3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion3);
        explosion3BitmapScaled = Bitmap.createScaledBitmap(explosion3Bitmap, Screenwidth/8, Screenhight/14, true);
        explosion4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion4);
        explosion4BitmapScaled = Bitmap.createScaledBitmap(explosion4Bitmap, Screenwidth/8, Screenhight/14, true);
        blue1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue1);
        // Small blue hit frames, 90 by 106 on 1080x1920, used for every bullet's hit animation.
        blue1BitmapScaled = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth/12, Screenhight/18, true);
        blue2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue2);
        blue2BitmapScaled = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth/12, Screenhight/18, true);
        blue3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue3);
        blue3BitmapScaled = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth/12, Screenhight/18, true);
        blue4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue4);
        blue4BitmapScaled = Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth/12, Screenhight/18, true);
        boom1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom1);
        boom1BitmapScaled = Bitmap.createScaledBitmap(boom1Bitmap, Screenwidth/8, Screenhight/14, true);
        boom2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom2);
        boom2BitmapScaled = Bitmap.createScaledBitmap(boom2Bitmap, Screenwidth/8, Screenhight/14, true);
        boom3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom3);
        boom3BitmapScaled = Bitmap.createScaledBitmap(boom3Bitmap, Screenwidth/8, Screenhight/14, true);
        boom4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom4);
        boom4BitmapScaled = Bitmap.createScaledBitmap(boom4Bitmap, Screenwidth/8, Screenhight/14, true);
        // The large blue frames are scaled from the same originals as the small ones, so they must
        // be made before those originals are recycled below.
        blue1BitmapLarge = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth*7/10, Screenhight/3, true);
        blue2BitmapLarge = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth*7/10, Screenhight/3, true);
        blue3BitmapLarge = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth*7/10, Screenhight/3, true);
        blue4BitmapLarge = Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth*7/10, Screenhight/3, true);

        // Each large frame is added four times in a row. Stepping through the sixteen entries one
        // at a time therefore shows each image for four steps.
        animation4.add(blue1BitmapLarge);
        animation4.add(blue1BitmapLarge);
        animation4.add(blue1BitmapLarge);
        animation4.add(blue1BitmapLarge);
        animation4.add(blue2BitmapLarge);
        animation4.add(blue2BitmapLarge);
        animation4.add(blue2BitmapLarge);
        animation4.add(blue2BitmapLarge);
        animation4.add(blue3BitmapLarge);
        animation4.add(blue3BitmapLarge);
        animation4.add(blue3BitmapLarge);
        animation4.add(blue3BitmapLarge);
        animation4.add(blue4BitmapLarge);
        animation4.add(blue4BitmapLarge);
        animation4.add(blue4BitmapLarge);
        animation4.add(blue4BitmapLarge);



        // Four frames each, in order. animation goes to the ship, animation1 to bullets and
        // animation2 to Enemy1_11 ships.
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


        // The decoded originals are freed now that every scaled copy exists. Each field is set to
        // null after recycle, so no recycled bitmap stays reachable through it. The scaled, large
        // and frame-list bitmaps are not touched.
        if (shieldBitmap2!= null) {
            shieldBitmap2.recycle();
            shieldBitmap2 = null;}
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }if (bossBitmap != null){
            bossBitmap.recycle();
            bossBitmap = null;
        }if (lavaBitmap != null){
            lavaBitmap.recycle();
            lavaBitmap = null;
        }if (ship002Bitmap != null) {
            ship002Bitmap.recycle();
            ship002Bitmap = null;
        }if (ship001Bitmap != null){
            ship001Bitmap.recycle();
            ship001Bitmap = null;
        }if (ship0014Bitmap != null){
            ship0014Bitmap.recycle();
            ship0014Bitmap = null;
        }if (ship0013Bitmap != null){
            ship0013Bitmap.recycle();
            ship0013Bitmap = null;
        }if (ship0016Bitmap != null){
            ship0016Bitmap.recycle();
            ship0016Bitmap = null;
        }if (ship0015Bitmap != null){
            ship0015Bitmap.recycle();
            ship0015Bitmap = null;
        }if (ship0012Bitmap != null){
            ship0012Bitmap.recycle();
            ship0012Bitmap = null;
        }if (ship0011Bitmap != null){
            ship0011Bitmap.recycle();
            ship0011Bitmap = null;
        }if (ship0010Bitmap != null){
            ship0010Bitmap.recycle();
            ship0010Bitmap = null;
        }if (ship009Bitmap != null){
            ship009Bitmap.recycle();
            ship009Bitmap = null;
        }if (ship04Bitmap !=  null){
            ship04Bitmap.recycle();
            ship04Bitmap = null;
        }if (ship03Bitmap !=  null){
            ship03Bitmap.recycle();
            ship03Bitmap = null;
        }if (testo2Bitmap!= null){
            testo2Bitmap.recycle();
            testo2Bitmap = null;
        }if (testo1Bitmap !=  null){
            testo1Bitmap.recycle();
            testo1Bitmap = null;
        }if (yellow2Bitmap!= null){
            yellow2Bitmap.recycle();
            yellow2Bitmap = null;
        }if (yellow1Bitmap != null){
            yellow1Bitmap.recycle();
            yellow1Bitmap = null;
        }if (star1Bitmap !=  null){
            star1Bitmap.recycle();
            star1Bitmap = null;
        }if (star2Bitmap!= null){
            star2Bitmap.recycle();
            star2Bitmap = null;
        }if (star4Bitmap != null){
            star4Bitmap.recycle();
            star4Bitmap = null;
        }if (star3Bitmap != null){
            star3Bitmap.recycle();
            star3Bitmap = null;
        }if (pinkBitmap !=  null){
            pinkBitmap.recycle();
            pinkBitmap = null;
        }if (pink1Bitmap != null){
            pink1Bitmap.recycle();
            pink1Bitmap = null;
        }if (purpleBitmap !=  null){
            purpleBitmap.recycle();
            purpleBitmap = null;
        }if (purple1Bitmap != null){
            purple1Bitmap.recycle();
            purple1Bitmap = null;
        }if (blueBulletBitmap !=  null){
            blueBulletBitmap.recycle();
            blueBulletBitmap = null;
        }if (blueLlBitmap != null){
            blueLlBitmap.recycle();
            blueLlBitmap = null;
        }if (blueRrBitmap!= null){
            blueRrBitmap.recycle();
            blueRrBitmap = null;
        }if (lanceBitmap!= null){
            lanceBitmap.recycle();
            lanceBitmap = null;
        }if (leftYellowBitmap !=  null){
            leftYellowBitmap.recycle();
            leftYellowBitmap = null;
        }if (rightYellowBitmap != null){
            rightYellowBitmap.recycle();
            rightYellowBitmap = null;
        }if (leftPurpleBitmap !=  null){
            leftPurpleBitmap.recycle();
            leftPurpleBitmap = null;
        }if (rightPurpleBitmap != null){
            rightPurpleBitmap.recycle();
            rightPurpleBitmap = null;
        }if (midlePurpleBitmap!= null){
            midlePurpleBitmap.recycle();
            midlePurpleBitmap = null  ;
        }if (enemyBulletBitmap!= null){
            enemyBulletBitmap.recycle();
            enemyBulletBitmap = null ;
        }if (coinBitmap!= null){
            coinBitmap.recycle();
            coinBitmap = null;
        }if (enemyBulletBitmap2!= null){
            enemyBulletBitmap2.recycle();
            enemyBulletBitmap2 = null;
        }if (shipFrame2 != null){
            shipFrame2.recycle();
            shipFrame2 = null;
        }if (shipFrame1 != null){
            shipFrame1.recycle();
            shipFrame1 = null;
        }if (explosion4Bitmap != null){
            explosion4Bitmap.recycle();
            explosion4Bitmap = null;
        }if (explosion3Bitmap != null){
            explosion3Bitmap.recycle();
            explosion3Bitmap = null;
        }if (explosion2Bitmap != null){
            explosion2Bitmap.recycle();
            explosion2Bitmap = null;
        }if (explosion1Bitmap != null){
            explosion1Bitmap.recycle();
            explosion1Bitmap = null;
        }if (blue4Bitmap != null){
            blue4Bitmap.recycle();
            blue4Bitmap = null;
        }if (blue3Bitmap != null){
            blue3Bitmap.recycle();
            blue3Bitmap = null;
        }if (blue2Bitmap!= null){
            blue2Bitmap.recycle();
            blue2Bitmap = null;
        }if (blue1Bitmap != null){
            blue1Bitmap.recycle();
            blue1Bitmap = null;
        }if (boom4Bitmap!= null){
            boom4Bitmap.recycle();
            boom4Bitmap = null;
        }if (boom3Bitmap!= null){
            boom3Bitmap.recycle();
            boom3Bitmap = null;
        }if (boom2Bitmap != null){
            boom2Bitmap.recycle();
            boom2Bitmap = null;
        }if (boom1Bitmap != null){
            boom1Bitmap.recycle();
            boom1Bitmap = null;
        }

        // The ship gets the four-frame explosion list built above.
        ship.setBoomanimation(animation);


        // Lets the view take focus.
        setFocusable(true);
        // A float quarter of the width, for example 270.0 on a screen 1080 pixels wide.
        ShipSpeed = Screenwidth/4.0f;
        Screenwidth = Screenwidth;
        Screenhight = Screenhight;


        // Five timers, each running its tasks on its own background thread. t spawns every second;
        // t1 fires enemies every 2 s; t2 and t4 tick every 100 ms for animation, ship fire and
        // shield blink; t3 counts down every second.
        final Timer t = new Timer();
        final Timer t1 = new Timer();
        final Timer t2 = new Timer();
        final Timer t3 = new Timer();
        final Timer t4 = new Timer();
        gameTimers = new Timer[]{t, t1, t2, t3, t4};



        // This check is made once, at construction. Later pauses are handled by the checks inside
        // the task.
        if (Pause_game == false) {
            t.scheduleAtFixedRate(new TimerTask() {
                // Each run holds the panel lock, the same one taken by Draw and Update, so a spawn
                // never lands in the middle of a frame.
                public void run() { synchronized (GamePanel1.this) {
                    if (Pause_game == false) {
                        // num advances only while the game is unpaused, so a pause freezes the
                        // whole spawn schedule.
                        num++;
                    }if (num % 3 == 0&& Pause_game == false) {
                        // Runs on every third run, about every 3 s. The first run is immediate, so
                        // num1 reaches 1 at num 3, about 2 s in, and reaches value k at num 3k.
                        num1++;

                    }if (num % 15 == 0 && Pause_game == false&& draw) {


                    }
                    if (num % 9 == 0 && Pause_game == false && draw){


                    }

                    // This is the same test as the num1 step plus draw, so each num1 value spawns
                    // its group at most once, in the run that set it. The values 2, 15 and 16 have
                    // no group.
                    if (num % 3 == 0 &&  Pause_game == false && draw){
                        if (num1 == 4){
                            // Each group is built the same way: a sprite pair, a start point
                            // outside the visible area, the screen size, and path values passed to
                            // Enemy1_11 as given; then boom frames, 20 hit points and power 2.
                            // Here one ship enters at (1350, 192) on 1080x1920.
                            enemy = new Enemy1_11(ship001BitmapScaled,ship002BitmapScaled , Screenwidth*5/4,Screenhight*1/10, Screenwidth , Screenhight,8 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 6){
                            // A pair below the screen, one on each side: x -270 and x 1350, both
                            // at y 2112 on 1080x1920.
                            enemy = new Enemy1_11(ship0013BitmapScaled,ship0014BitmapScaled , -Screenwidth*1/4,Screenhight*11/10, Screenwidth , Screenhight,11 ,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship001BitmapScaled,ship002BitmapScaled , Screenwidth*5/4,Screenhight*11/10, Screenwidth , Screenhight,10 ,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 8) {
                            // A single ship off the left edge at (-270, 192).
                            enemy = new Enemy1_11(ship001BitmapScaled,ship002BitmapScaled , -Screenwidth*1/4,Screenhight*1/10, Screenwidth , Screenhight,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 10) {
                            // A pair above the screen, one on each side: (1350, -192) and (-270,
                            // -192) on 1080x1920.
                            enemy = new Enemy1_11(ship001BitmapScaled,ship002BitmapScaled , Screenwidth*5/4,-Screenhight*1/10, Screenwidth , Screenhight , 12 ,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship001BitmapScaled,ship002BitmapScaled , -Screenwidth*1/4,-Screenhight*1/10, Screenwidth , Screenhight , 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);
                        }if (num1 == 12) {
                            // Single ships off the left edge here and off the right edge at num1
                            // 14, both at a tenth of the height.
                            enemy = new Enemy1_11(ship0013BitmapScaled,ship0014BitmapScaled , -Screenwidth*1/4,Screenhight*1/10, Screenwidth , Screenhight , 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 14) {
                            enemy = new Enemy1_11(ship0013BitmapScaled,ship0014BitmapScaled , Screenwidth*5/4,Screenhight*1/10, Screenwidth , Screenhight , 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 1) {
                            // Three ships in a diagonal line off the right edge, at x 1350, 1504
                            // and 1658 and y 1728, 1941 and 2154 on 1080x1920. Each is a seventh
                            // of the width and a ninth of the height further out.
                            enemy = new Enemy1_11(ship0011BitmapScaled,ship0012BitmapScaled , Screenwidth*5/4,Screenhight*9/10, Screenwidth , Screenhight , 6);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship0011BitmapScaled,ship0012BitmapScaled , Screenwidth*5/4 + Screenwidth*1/7,Screenhight*9/10 + Screenhight*1/9, Screenwidth , Screenhight , 6 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship0011BitmapScaled,ship0012BitmapScaled , Screenwidth*5/4 + Screenwidth*2/7,Screenhight*9/10 + Screenhight*2/9, Screenwidth , Screenhight , 6 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 3) {
                            // Five ships in a row right of the screen at y 384. Their x values run
                            // 1504, 1658, 1812, 1967 and 2121 on 1080x1920.
                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*1/7,Screenhight*2/10, Screenwidth , Screenhight , 8,2 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*2/7,Screenhight*2/10, Screenwidth , Screenhight , 8 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*3/7,Screenhight*2/10, Screenwidth , Screenhight , 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*4/7,Screenhight*2/10, Screenwidth , Screenhight , 8 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*5/7,Screenhight*2/10, Screenwidth , Screenhight , 8 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 5) {
                            // Mirror of the num1 1 group, entering from the left at x -270, -424
                            // and -578 with the same y steps.
                            enemy = new Enemy1_11(ship0015BitmapScaled,ship0016BitmapScaled , -Screenwidth/4,Screenhight*9/10, Screenwidth , Screenhight,7 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship0015BitmapScaled,ship0016BitmapScaled , -Screenwidth/4-Screenwidth*1/7,Screenhight*9/10 + Screenhight*1/9, Screenwidth , Screenhight ,7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship0015BitmapScaled,ship0016BitmapScaled , -Screenwidth/4-Screenwidth*2/7,Screenhight*9/10 + Screenhight*2/9, Screenwidth , Screenhight , 7 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);
                        } if (num1 == 7) {
                            // Four ships in a row off the left edge at y 384, with x -270, -424,
                            // -578 and -732 on 1080x1920.
                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4,Screenhight*2/10, Screenwidth , Screenhight ,9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*1/7,Screenhight*2/10, Screenwidth , Screenhight ,9 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*2/7,Screenhight*2/10, Screenwidth , Screenhight ,9 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*3/7,Screenhight*2/10, Screenwidth , Screenhight, 9 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);
                        }if (num1 == 9) {
                            // Four ships below and right of the screen, each further out: (1350,
                            // 2112), (1812, 2688), (1967, 2880) and (2121, 3072) on 1080x1920.
                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4,Screenhight*11/10, Screenwidth , Screenhight ,10 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*3/7,Screenhight*14/10, Screenwidth , Screenhight,10 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*4/7,Screenhight*15/10, Screenwidth , Screenhight , 10);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*5/7,Screenhight*16/10, Screenwidth , Screenhight , 10 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                        }if (num1 == 11) {
                            // Two columns of three above the screen, the right side first. On each
                            // side y runs -192, -384 and -576.
                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4,-Screenhight*1/10, Screenwidth , Screenhight, 12 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*1/7,-Screenhight*2/10, Screenwidth , Screenhight , 12 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , Screenwidth*5/4+Screenwidth*2/7,-Screenhight*3/10, Screenwidth , Screenhight , 12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4,-Screenhight*1/10, Screenwidth , Screenhight , 13 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*1/7,-Screenhight*2/10, Screenwidth , Screenhight ,13 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*2/7,-Screenhight*3/10, Screenwidth , Screenhight ,13 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);
                        }if (num1 == 13) {
                            // Four ships below and left of the screen, each a seventh of the width
                            // further left and a tenth of the height lower, from (-270, 2112) to
                            // (-732, 2688).
                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4,Screenhight*11/10, Screenwidth , Screenhight , 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*1/7,Screenhight*12/10, Screenwidth , Screenhight , 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*2/7,Screenhight*13/10, Screenwidth , Screenhight ,11 ,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship009BitmapScaled,ship0010BitmapScaled , -Screenwidth*1/4-Screenwidth*3/7,Screenhight*14/10, Screenwidth , Screenhight, 11 );
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20f;
                            enemy.power = 2f;
                            enemys.add(enemy);
                        }
                    }
                    // At num1 16, on run 48 (about 47 s in), draw goes false, which ends spawning
                    // and enemy fire.
                    if (num1 == 16&&  Pause_game ==false){
                        draw = false;
                    }if (num1 == 16&&  Pause_game ==false){

                    }
                    // num1 stays 17 for three runs (num 51 to 53), so message code 9 is sent on
                    // each of those runs while game.lose is 0.
                    if (num1 == 17 &&   draw == false && Pause_game ==false && game.lose ==0){
                        Message msg=game.handler.obtainMessage();
                        msg.what = 9;
                        game.handler.sendMessage(msg);


                    }if (game.foes == 6 && game.call == 1 && laps == 0 ){
                        // Wave bookkeeping. When game reports six foes with call set and laps is
                        // zero, both game counters are reset and waves goes up by one.
                        game.foes = 0;
                        game.call = 0;
                            waves ++;
                        // Waves one to four only log the current roll; the fifth wave clears draw.
                        if (waves < 5) {
                            // The first qualifying wave draws waveRoll in 1..7, and randomRolled
                            // keeps it from being drawn again.
                            if (randomRolled == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                waveRoll = r4.nextInt(7) + min1;
                                randomRolled = 1;
                            }
                            // The seven branches differ only in their log text. Because waveRoll
                            // goes up by one per wave, successive waves walk the residues mod 7;
                            // for example, a roll of 6 logs the residues 6, 0, 1 and 2 for waves
                            // one to four.
                            if (waveRoll % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                            }
                            if (waveRoll % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                            }
                            if (waveRoll % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                            }
                            if (waveRoll % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                            }
                            if (waveRoll % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                            }
                            if (waveRoll % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                            }
                            if (waveRoll % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                            }
                            waveRoll++;
                        }else{
                            draw = false;

                        }
                    }
                    // From run 6 on, about 5 s in, ship.start is cleared every second while the
                    // game is unpaused.
                    if (num >= 6 &&  Pause_game ==false)  {
                        ship.start = false;

                    }
                }}}, 0, 1000);
        }





        // Firing task, run every 2 s under the panel lock, for bosses and for all three enemy
        // kinds. When game.sound is 0, each volley also requests sound code 18 for bosses or 17
        // for enemies.
        t1.scheduleAtFixedRate(new TimerTask() {
            public void run() { synchronized (GamePanel1.this) {
                // numb moves only while the game is unpaused and active, so each boss resumes its
                // pattern cycle where it stopped.
                if (    Pause_game ==false&& draw){
                    numb++;

                    // Each boss fires one of four patterns per tick, chosen from numb. A multiple
                    // of 6 gives five stars; otherwise a multiple of 5 gives one star pair;
                    // otherwise a multiple of 3 or 4 gives a sixteen-shot yellow ring; otherwise a
                    // purple single. For any numb, exactly one of the four tests below is true.
                    for (int i = 0 ; i < bosss.size()  ; i ++){
                        // numb % 1 is 0 for every int, so this reduces to numb not being a
                        // multiple of 3, 4, 5 or 6, for example numb 1, 2, 7 or 11.
                        if ((numb % 1 == 0 || numb % 2 == 0
                        ) && numb % 5 !=0 && numb %6 !=0&& numb % 3 !=0&& numb % 4 !=0) {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                            bosss.get(i).shoot(purple1BitmapScaled , purpleBitmapScaled);

                        }
                        // Multiples of 3 or 4 that are not multiples of 5 or 6, for example 3, 4,
                        // 8 and 9. Twelve falls to the six case, and 15 and 20 fall to the five
                        // case.
                        if ( (numb % 3 == 0 || numb % 4 == 0 ) && numb % 5 !=0 && numb %6 !=0) {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                            // Sixteen shots with indices 1 to 16, alternating which yellow frame
                            // comes first. The index and the 2 are passed to Boss1.shoot as they
                            // stand.
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,1);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,2);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,3);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,4);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,5);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,6);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,7);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,8);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,9);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,10);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,11);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,12);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,13);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,14);
                            bosss.get(i).shoot(yellow1BitmapScaled , yellow2BitmapScaled,2 ,15);
                            bosss.get(i).shoot(yellow2BitmapScaled , yellow1BitmapScaled,2 ,16);
                        }
                        // Multiples of 5 but not of 6, for example 5, 10 and 20. Thirty falls to
                        // the next test.
                        if (    numb % 5 == 0&& numb %6 !=0)    {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                            bosss.get(i).shoot(star1BitmapScaled, star2BitmapScaled, 2);
                        }
                        // Every sixth tick, about every 12 s, five star shots with indices 1 to 5,
                        // again alternating frame order.
                        if (    numb % 6 == 0)    {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                            bosss.get(i).shoot(star2BitmapScaled, star1BitmapScaled, 2 , 1 ,2);
                            bosss.get(i).shoot(star1BitmapScaled, star2BitmapScaled, 2 , 2 ,2);
                            bosss.get(i).shoot(star2BitmapScaled, star1BitmapScaled, 2 , 3 ,2);
                            bosss.get(i).shoot(star1BitmapScaled, star2BitmapScaled, 2 , 4 ,2);
                            bosss.get(i).shoot(star2BitmapScaled, star1BitmapScaled, 2 , 5 ,2);
                        }  }

                    // Each Enemy3_11 rolls its own ran1 in 1..5 each tick. A roll of 1, 4 or 5
                    // (three chances in five) gives a single shot, 2 gives a sixteen-way
                    // coin-sprite ring, and 3 gives a five-shot burst.
                    for (int i = 0 ; i < enemys3.size()  ; i ++){
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5)+min1;
                        // An enemy fires only while it is strictly inside the screen on both axes
                        // and its death flag is false, so ships waiting off-screen at their spawn
                        // points hold fire.
                        if ((ran1 == 1 || ran1 == 4 || ran1 == 5)&& enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0 && !enemys3.get(i).death    )  {
                            enemys3.get(i).shoot(enemyBulletBitmapScaled);
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                        }if (ran1 == 2 &&   enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0 && !enemys3.get(i).death)  {
                            // The sound request goes out before the ring, but after the shot in
                            // the single-shot branch. Both run in the same tick under the lock.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            // Sixteen shots with direction indices 1 to 16, using the coin sprite
                            // as the bullet image.
                            enemys3.get(i).shoot(coinBitmapScaled,1);
                            enemys3.get(i).shoot(coinBitmapScaled,2);
                            enemys3.get(i).shoot(coinBitmapScaled,3);
                            enemys3.get(i).shoot(coinBitmapScaled,4);
                            enemys3.get(i).shoot(coinBitmapScaled,5);
                            enemys3.get(i).shoot(coinBitmapScaled,6);
                            enemys3.get(i).shoot(coinBitmapScaled,7);
                            enemys3.get(i).shoot(coinBitmapScaled,8);
                            enemys3.get(i).shoot(coinBitmapScaled,9);
                            enemys3.get(i).shoot(coinBitmapScaled,10);
                            enemys3.get(i).shoot(coinBitmapScaled,11);
                            enemys3.get(i).shoot(coinBitmapScaled,12);
                            enemys3.get(i).shoot(coinBitmapScaled,13);
                            enemys3.get(i).shoot(coinBitmapScaled,14);
                            enemys3.get(i).shoot(coinBitmapScaled,15);
                            enemys3.get(i).shoot(coinBitmapScaled,16);
                        }if (ran1 == 3  && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0 && !enemys3.get(i).death )  {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            // Five shots with indices 17 to 21, using the enemy bullet sprite.
                            enemys3.get(i).shoot(enemyBulletBitmapScaled , 17);
                            enemys3.get(i).shoot(enemyBulletBitmapScaled , 18);
                            enemys3.get(i).shoot(enemyBulletBitmapScaled , 19);
                            enemys3.get(i).shoot(enemyBulletBitmapScaled , 20);
                            enemys3.get(i).shoot(enemyBulletBitmapScaled , 21);
                        }
                    }

                    // Enemy2_11 uses the same 1..5 roll and bounds test. A roll of 1, 4 or 5 gives
                    // one purple shot, 2 gives three pink shots (indices 15 to 17), and 3 gives
                    // five star shots (indices 6, 7, 10, 11 and 12).
                    for (int i = 0 ; i < enemys2.size()  ; i ++){
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5)+min1;
                        if ((ran2 == 1 || ran2 == 4 || ran2 == 5)&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0 && !enemys2.get(i).death    )  {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys2.get(i).shoot(purpleBitmapScaled,purple1BitmapScaled);
                        }if (ran2 == 2 &&   enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0 && !enemys2.get(i).death)  {

                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys2.get(i).shoot(pinkBitmapScaled,pink1BitmapScaled,15);
                            enemys2.get(i).shoot(pinkBitmapScaled,pink1BitmapScaled,16);
                            enemys2.get(i).shoot(pinkBitmapScaled,pink1BitmapScaled,17);
                        }if (ran2 == 3  && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0 && !enemys2.get(i).death )  {
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys2.get(i).shoot(star4BitmapScaled,star3BitmapScaled,6);
                            enemys2.get(i).shoot(star4BitmapScaled,star3BitmapScaled,7);
                            enemys2.get(i).shoot(star4BitmapScaled,star3BitmapScaled,10);
                            enemys2.get(i).shoot(star4BitmapScaled,star3BitmapScaled,11);
                            enemys2.get(i).shoot(star4BitmapScaled,star3BitmapScaled,12);
                        }
                    }

                    // Enemy1_11 rolls ran3 in 1..3, and its ad value picks among six branches,
                    // some of which can fire in the same tick.
                    for (int i = 0 ; i < enemys.size()  ; i ++){
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3)+min1;
                        // Case table, each branch with the on-screen and alive test. ran3 1 gives
                        // one testo shot for any ad. ran3 2 gives a yellow triple for ad 0, nine
                        // stars for ad 1, and three stars for ad above 1. ran3 3 gives a yellow
                        // triple for ad 0 and three testo shots for any ad above 0.
                        if (ran3 == 1  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death )  {
                            enemys.get(i).shoot(testo2BitmapScaled,testo1BitmapScaled);
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                        }if (ran3 == 2 &&   enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0)  {
                            // ad 0 with ran3 2: a straight shot plus two shots given extra
                            // offsets. On a 1920-high screen, Screenhight/60 is 32.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys.get(i).shoot(yellow1BitmapScaled,yellow2BitmapScaled);
                            enemys.get(i).shoot(yellow1BitmapScaled,yellow2BitmapScaled,-Screenhight/60,-Screenhight/60);
                            enemys.get(i).shoot(yellow1BitmapScaled,yellow2BitmapScaled,Screenhight/60,-Screenhight/60);
                        }if (ran3 == 3  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0)   {
                            // ad 0 with ran3 3: the same triple with the frames swapped and
                            // offsets of Screenhight/50, 38 on a 1920-high screen.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys.get(i).shoot(yellow2BitmapScaled,yellow1BitmapScaled);
                            enemys.get(i).shoot(yellow2BitmapScaled,yellow1BitmapScaled,-Screenhight/50,-Screenhight/50);
                            enemys.get(i).shoot(yellow2BitmapScaled,yellow1BitmapScaled,Screenhight/50,-Screenhight/50);

                        }if (ran3 == 2 &&   enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1)  {

                            // ad exactly 1 with ran3 2: nine star shots with the indices listed.
                            // An ad of 2 or more goes to the three-star branch below instead.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,1);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,7);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,4);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,3);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,5);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,9);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,11);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,13);
                            enemys.get(i).shoot(star1BitmapScaled,star2BitmapScaled,15);
                        }if (ran3 == 3  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0)  {

                            // ad above 0 with ran3 3: testo shots with indices 17, 22 and 23.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys.get(i).shoot(testo1BitmapScaled,testo2BitmapScaled ,17);
                            enemys.get(i).shoot(testo1BitmapScaled,testo2BitmapScaled ,22);
                            enemys.get(i).shoot(testo1BitmapScaled,testo2BitmapScaled ,23);
                        }if (ran3 == 2 &&   enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1)  {

                            // ad above 1 with ran3 2: three star shots with indices 17, 23 and 22;
                            // the middle one has its frame order flipped.
                            if (game.sound == 0){
                                Message msg=game.handler.obtainMessage();
                                msg.what = 17;
                                game.handler.sendMessage(msg);
                            }
                            enemys.get(i).shoot(star4BitmapScaled,star3BitmapScaled ,17);
                            enemys.get(i).shoot(star3BitmapScaled,star4BitmapScaled ,23);
                            enemys.get(i).shoot(star4BitmapScaled,star3BitmapScaled ,22);
                        }

                    }
                }
            }}}, 0, 2000);


        // Shield blink task, run every 100 ms under the panel lock. While count1 is 3, 2 or 1, it
        // flips each shield's change flag, faster as count1 falls.
        t4.scheduleAtFixedRate(new TimerTask() {
            public void run() { synchronized (GamePanel1.this) {
                if (     Pause_game ==false ) {
                    shieldTicks++;
                    // count1 3: flags go false on ticks divisible by 3 and true on ticks divisible
                    // by 6, so they flip every 300 ms. On tick 6 the false pass runs first, and
                    // true wins.
                    if (game.count1 == 3) {
                        if (shieldTicks%3== 0) {
                            for (int i = 0 ; i < shields.size()  ; i ++){
                                if (shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTicks%6== 0) {
                            for (int i = 0 ; i < shields.size()  ; i ++){
                                if (!shields.get(i).change){
                                    shields.get(i).change = true ;
                                }
                            }
                        }
                    }
                // count1 2: even ticks set the flags true, then multiples of 4 set them false.
                // Tick 2 ends true, tick 4 false and tick 6 true, a flip every 200 ms.
                if (game.count1 == 2 ){
                    for (int i = 0 ; i < shields.size()  ; i ++) {
                        if (shieldTicks % 2 == 0&& !shields.get(i).change){
                            shields.get(i).change = true ;
                        }
                    }
                    for (int i = 0 ; i < shields.size()  ; i ++) {
                        if (shieldTicks % 4 == 0&& shields.get(i).change) {
                            shields.get(i).change = false;
                        }
                    }
                }
                // count1 1: shieldTicks % 1 is 0 for every int, so each tick sets the flags false
                // and even ticks set them back to true, a flip every 100 ms.
                if (game.count1 == 1){
                    if (shieldTicks%1== 0){
                        for (int i = 0 ; i < shields.size()  ; i ++){
                            if (shields.get(i).change){
                                shields.get(i).change = false;
                            }
                        }
                    }
                    if (shieldTicks%2== 0) {
                        for (int i = 0 ; i < shields.size()  ; i ++){
                            if (!shields.get(i).change){
                                shields.get(i).change = true ;
                            }
                        }
                    }
                }
            }}}}, 0, 100);

        // Countdown task, run every second. Unlike the other four tasks, it runs without the panel
        // lock. Each counter above zero drops by one, and each step of count or count1 is reported
        // to game.handler with code 11 or 13. A count1 of 3 therefore reaches 0 on the third tick
        // after it is set.
        t3.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                if (     Pause_game ==false&& laps > 0) {
                    laps--;

                }
                if (     Pause_game ==false){
                    if (game.count > 0) {
                        game.count--;
                        Message msg=game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg=game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                }
            }}, 0, 1000);

        // Animation and ship-fire task, run every 100 ms under the panel lock. It stops while the
        // game is paused and once the ship is dead.
        t2.scheduleAtFixedRate(new TimerTask() {
            public void run() { synchronized (GamePanel1.this) {
                if (Pause_game == false && ship.death == false ) {
                    shipTicks++;
                    // shipTicks % 1 is 0 for every int, so every tick first clears change on the
                    // ship, on live enemies, and on the bullets of Enemy1_11, Enemy2_11 and
                    // bosses; the even-tick block sets them back. The flags end false after odd
                    // ticks and true after even ones.
                    if (shipTicks%1== 0) {
                        ship.change = false;
                        for (int j = 0 ; j < enemys.size()  ; j ++) {
                            if (enemys.get(j) != null && enemys.get(j).death == false) {
                                enemys.get(j).change = false;
                            }
                        }
                        // Bullets are toggled whether or not their owner is dead, so a destroyed
                        // enemy's remaining shots keep animating.
                        for (int j = 0 ; j < enemys.size()  ; j ++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == true) {
                                            p.change = false;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j = 0 ; j < enemys2.size()  ; j ++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null && pe.change == true) {
                                            pe.change = false;
                                        }

                                    }
                                }
                            }
                        }
                        // Bosses keep two bullet lists, getProjectilesE holding BulletEE and
                        // getProjectiles holding BulletE, and both are toggled.
                        for (int j = 0 ; j < bosss.size()  ; j ++) {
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
                        for (int j = 0 ; j < bosss.size()  ; j ++) {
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
                        for (int j = 0 ; j < enemys2.size()  ; j ++) {
                            if (enemys2.get(j) != null && enemys2.get(j).death == false ) {
                                enemys2.get(j).change = false;
                            }
                        }
                        for (int j = 0 ; j < enemys3.size()  ; j ++) {
                            if (enemys3.get(j) != null&& enemys3.get(j).death == false) {
                                enemys3.get(j).change = false;
                            }
                        }
                    }

                    // Even ticks: the same objects get change set to true. The order differs from
                    // the clearing pass, which does not change the result.
                    if (shipTicks%2== 0) {
                        ship.change = true;
                        for (int j = 0 ; j < enemys.size()  ; j ++) {
                            if (enemys.get(j) != null && enemys.get(j).death == false) {
                                enemys.get(j).change = true;
                            }
                        }
                        for (int j = 0 ; j < enemys.size()  ; j ++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == false) {
                                            p.change = true;
                                        }

                                    }
                                }
                            }
                        }

                        for (int j = 0 ; j < bosss.size()  ; j ++) {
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
                        for (int j = 0 ; j < bosss.size()  ; j ++) {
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
                        for (int j = 0 ; j < enemys2.size()  ; j ++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null && pe.change == false) {
                                            pe.change = true;
                                        }

                                    }
                                }
                            }
                        }
                        for (int j = 0 ; j < enemys2.size()  ; j ++) {
                            if (enemys2.get(j) != null && enemys2.get(j).death == false) {
                                enemys2.get(j).change = true;
                            }
                        }
                        for (int j = 0 ; j < enemys3.size()  ; j ++) {
                            if (enemys3.get(j) != null && enemys3.get(j).death == false) {
                                enemys3.get(j).change = true;
                            }
                        }
                    }
                    // Ship fire by ship.b. Type 0 fires three bolts every third tick (300 ms),
                    // type 2 fires seven every fourth tick (400 ms), and type 1 fires five every
                    // fifth tick (500 ms). The second argument is passed to Ship.shoot as given.
                    if (ship.b == 0&&  shipTicks%3== 0) {

                        ship.shoot(midlePurpleBitmapScaled, 3);
                        ship.shoot(rightYellowBitmapScaled, 1);
                        ship.shoot(leftYellowBitmapScaled, 2);

                    }if (ship.b == 2&&  shipTicks%4== 0) {

                        // Type 2 mixes yellow and purple bolts with indices 0 to 6.
                        ship.shoot(midlePurpleBitmapScaled, 0);
                        ship.shoot(leftYellowBitmapScaled, 6);
                        ship.shoot(rightYellowBitmapScaled, 1);
                        ship.shoot(leftPurpleBitmapScaled, 2);
                        ship.shoot(rightPurpleBitmapScaled, 3);
                        ship.shoot(leftYellowBitmapScaled, 4);
                        ship.shoot(rightYellowBitmapScaled, 5);
                    }if (ship.b == 1&&  shipTicks%5== 0) {
                        // Type 1 fires the lance with index 5 plus four blue side bolts with
                        // indices 1 to 4.
                        ship.shoot(lanceBitmapScaled, 5);
                        ship.shoot(blueRrBitmapScaled, 1);
                        ship.shoot(blueLlBitmapScaled, 2);
                        ship.shoot(blueRrBitmapScaled, 3);
                        ship.shoot(blueLlBitmapScaled, 4);


                    }
                }}}}, 0, 100);
    }


    /**
     * Drags the ship by the finger's movement rather than to the finger's position. Input is
     * ignored unless the game is unpaused and the ship is strictly inside a margin of a twentieth
     * of the screen on every side. Each move shifts the ship by the change since the last applied
     * point, and every event is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (Pause_game == false && ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x < Screenwidth - Screenwidth/20 &&
                ship.y < Screenhight - Screenhight/20) {
            // A press records the start point for the next move.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // X step: applied when the finger moved sideways by less than the width minus the
                // margin. On a 1080-wide screen the margin is 54. With ship.x 500, X 300 and the
                // finger at 340, dx is 40 and 540 is below 1026, so ship.x becomes 540 and X
                // becomes 340.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && ab) {
                    ab = false;
                    // The ship moves right only if the result stays left of the width minus the
                    // margin. A move that would cross that line is dropped, not clamped.
                    if (((int) event.getX() - X) > 0 && ship.x + ((int) event.getX() - X) < Screenwidth - Screenwidth / 20) {
                        ship.x += ((int) event.getX() - X);
                    }
                    // The ship moves left only if the result stays right of the margin, which
                    // keeps the entry test above passing on the next event.
                    if (((int) event.getX() - X) < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                        ship.x -= Math.abs((int) event.getX() - X);
                    }
                    // ab was just cleared, so this always runs: the base point advances and ab is
                    // set again, letting the Y step run in the same event.
                    if (ab == false) {
                        X = (int) event.getX();
                        ab = true;
                    }

                }
                // Same rule on the Y axis against the height; the margin is 96 on a 1920-high
                // screen.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && ab) {
                    ab = false;
                    if (((int) event.getY() - Y) > 0 && ship.y + ((int) event.getY() - Y) < Screenhight - Screenhight / 20) {
                        ship.y += ((int) event.getY() - Y);
                    }
                    if (((int) event.getY() - Y) < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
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
        // Returning true on every path keeps this view receiving the rest of each gesture.
        return true;
    }

    /**
     * Starts the frame thread once the surface exists. The isAlive test keeps a later call from
     * starting a running thread a second time, which would throw IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        thread.setRunning(true);
        if(thread.isAlive() == false) {
            thread.start();

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
   }

    /**
     * Cancels all five timers when the view leaves its window, which stops spawning, firing,
     * animation toggles and countdowns.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : gameTimers) {
            timer.cancel();
        }
    }
    /**
     * Paints one frame under the panel lock and does nothing for a null canvas. It is also where
     * coins are created: each destroyed Enemy1_11 and Enemy2_11 rolls its drop once, and then take
     * is set to 1 so the roll is not repeated.
     */
    synchronized void Draw(Canvas canvas) {
    if (canvas != null){
        // A black clear comes first, then the background, then the layers in order, each covering
        // the ones before it: coins, ship bullets, bombs, enemy bullets, boss bullets, ship,
        // enemies, bosses and shields.
        canvas.drawColor(Color.BLACK);

        background.draw(canvas);
        if (draw) {
            for (int i = 0 ; i < enemys.size()  ; i ++) {
                Enemy1_11 e = enemys.get(i);
                // A destroyed Enemy1_11 with take 0 rolls once for coins around its xx, yy point.
                if (e != null && e.death == true&& e.take == 0) {

                        Log.d("coin-----: ","coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // coinRoll is in 0..6. A roll of 3 drops three coins, 2 drops two, 1 drops
                        // one, and 0, 4, 5 or 6 drop none, so three rolls in seven give coins.
                        coinRoll = rc.nextInt(7) + min1;
                    if (coinRoll == 3) {
                        coin = new Coin(coinBitmapScaled, e.xx, e.yy, this, 2);
                        coins.add(coin);
                        // The offsets use the width for both axes. On a screen 1080 wide, 1080/140
                        // is 7 and 1080/14 is 77, so the coins land at (xx, yy), (xx+7, yy+77) and
                        // (xx-77, yy+7).
                        coin = new Coin(coinBitmapScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                        coins.add(coin);
                        coin = new Coin(coinBitmapScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                        coins.add(coin);
                    }if (coinRoll == 2) {

                        // Two coins, at (xx-38, yy) and (xx+3, yy+180) on a screen 1080 wide.
                        coin = new Coin(coinBitmapScaled, e.xx - Screenwidth / 28, e.yy, this, 2);
                        coins.add(coin);
                        coin = new Coin(coinBitmapScaled, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                        coins.add(coin);

                    }
                    if (coinRoll == 1) {
                        coin = new Coin(coinBitmapScaled, e.xx, e.yy, this, 2);
                        coins.add(coin);
                    }
                    // The drop is marked done whether or not any coin was made.
                    e.take = 1;
                    }
                }            for (int i = 0 ; i < enemys2.size()  ; i ++) {
            Enemy2_11 e1 = enemys2.get(i);
            // Enemy2_11 rolls coinRoll2 in 0..3, and only a roll of 1 drops coins, three of them;
            // that is a one-in-four chance.
            if (e1 != null && e1.death == true && e1.take == 0) {
                Log.d("coin-----: ","coin-----" + waves);
                Random rc = new Random();
                int min1 = 0;
                coinRoll2 = rc.nextInt(4) + min1;
                if (coinRoll2 == 1) {
                    coin = new Coin(coinBitmapScaled, e1.xx, e1.yy, this, 2);
                    coins.add(coin);
                    coin = new Coin(coinBitmapScaled, e1.xx+Screenwidth / 14, e1.yy + Screenwidth / 140, this, 2);
                    coins.add(coin);
                    coin = new Coin(coinBitmapScaled, e1.xx - Screenwidth / 140, e1.yy + Screenwidth / 14, this, 2);
                    coins.add(coin);
                }
                e1.take = 1;
            }
        }

            // Coins are drawn only while draw is true, but Update still moves and collects them
            // after that.
            for (int i = 0; i < coins.size(); i++) {
                Coin e1 = coins.get(i);
                if (e1 != null  ){
                    e1.draw(canvas);
                }
            }
        }
        // These lists are fetched from the ship each frame rather than taken from the
        // constructor's fields.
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

        // Enemy bullets are drawn for every enemy, dead or alive, so shots fired before a kill
        // stay visible.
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
        } for (int i = 0; i < bosss.size(); i++) {
            // Each boss draws its BulletE list first, then its BulletEE list.
            ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
            for (int j = 0; j < projectileseBEEE.size(); j++) {
                BulletE be2 = (BulletE) projectileseBEEE.get(j);
                if (be2 != null) {
                    be2.Draw(canvas);
                }
            }ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
            for (int j = 0; j < projectileseBEE.size(); j++) {
                BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                if (be1 != null) {
                    be1.Draw(canvas);
                }
            }
        }
        // The ship is painted after all bullets and before the enemies.
        ship.Draw(canvas);

        for (int i = 0 ; i < enemys.size()  ; i ++) {
            Enemy1_11 e = enemys.get(i);
            if (e != null ) {
                e.Draw(canvas);
                }

        }
        for (int i = 0 ; i < enemys2.size()  ; i ++) {
            Enemy2_11 e1 = enemys2.get(i);
            if (e1 != null ){
                e1.Draw(canvas);
            }
        }
        for (int i = 0 ; i < enemys3.size()  ; i ++) {
            Enemy3_11 e2 = enemys3.get(i);
            if (e2 != null){
                // Logs waves, laps, call and foes once for each Enemy3_11 on each frame.
                Log.d("count: ","waves :" + waves
                +" laps :" + laps
                +" call :" + game.call
                +" foes :" + game.foes);
                e2.Draw(canvas);
            }
        } for (int i = 0 ; i < bosss.size()  ; i ++) {

            Boss1 b = bosss.get(i);

                b.Draw(canvas);

        }

        // Shields are painted last, over everything else.
        ArrayList shields = ship.getShields();
        for (int i = 0 ; i < shields.size()  ; i ++){
            Shield sh = (Shield) shields.get(i);
            if (shields.get(i) != null) {sh.Draw(canvas);}
        }

    }
    }


    /**
     * Advances one frame by dt under the panel lock. The ship is updated first, and the rest runs
     * only while it is alive. The rest moves enemies, shields and bosses, then settles enemy
     * bullets against shields and the ship, bombs and ship bullets against enemies and bosses,
     * coins against the ship, and body contact, sending a numbered message to game.handler for
     * each result.
     */
    synchronized void Update(float dt) {

        ship.Update(dt);

        if (ship.death == false) {
            // The background scrolls only while the ship is alive, so a dead ship freezes the
            // scene.
            background.Update(dt);
            if (draw) {
            }
            for (int i = 0 ; i < enemys.size()  ; i ++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null ) {
                    e.Update(dt);
                }
            }
            for (int i = 0 ; i < enemys2.size()  ; i ++) {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null) {
                    e1.Update(dt);
                }
            }
            for (int i = 0 ; i < enemys3.size()  ; i ++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null){
                    e2.Update(dt);
                }
            }
            // Shields update each frame. Once count1 is 0, shields are removed from the list
            // during this pass.
            for (int i = 0 ; i < shields.size()  ; i ++) {
                Shield s2 = (Shield) shields.get(i);
                if (s2 != null ){
                    s2.Update(dt);
                }
                if (game.count1 == 0){
                   shields.remove(i);
                }
            }
            for (int i = 0 ; i < bosss.size()  ; i ++) {
                Boss1 e3 = bosss.get(i);
                    e3.Update(dt);
            }
            // The Point list from ship.GetArray is copied once per frame, and its first four
            // entries are passed to every bump test against the ship below.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // hp is reloaded from game.health each frame, so game.health is the value that
            // persists. Each hit below subtracts from both, which keeps them equal within the
            // frame.
            ship.hp = game.health;

            // Boss BulletEE shots. A bullet stays in play while its death flag is true and is then
            // updated and tested; when the flag is false, the bullet is removed from the list.
            for (int j = 0 ; j < bosss.size()  ; j ++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {

                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Every enemy bullet gets the small blue hit frames, set again on each
                        // frame.
                        be1.setBoomanimation(animation1);
                        if (be1.death) {
                            be1.Update(dt);
                            // Touching a shield only sets up on the bullet; it does no damage.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            // A hit on the ship sets up and costs the boss's power minus game.df,
                            // floored at 0.5. Power 4 with df 1 costs 3, and with df 5 it costs
                            // 0.5.
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be1.up = true;
                                    float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // While count1 is above 0, the hit still marks the bullet but
                                // takes no health. Otherwise both health values drop and code 3 is
                                // sent.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // At hp 0 or below, the ship dies and code 1 is sent. The next
                                // Update then runs only ship.Update, and the 100 ms task stops.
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
                // Boss BulletE shots. These are tested against shields before the death check, and
                // they cost half the boss's power minus df, again at least 0.5.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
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
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;

                                // For example, power 6 and df 1 give 6/2 - 1 = 2 per hit.
                                float damage = bosss.get(j).power/2 - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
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
                            projectilesBEEE.remove(i);
                        }
                    }
                }
            }


            // Enemy3_11 bullets follow the same rule as boss BulletE shots: half the owner's power
            // minus df, floored at 0.5.
            for (int j = 0 ; j < enemys3.size()  ; j ++) {
                if (enemys3.get(j) != null ) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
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
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    // With power 2, as the spawn table sets it, 2/2 - df is 1 for
                                    // df 0 and falls to the 0.5 floor from df 0.5 upward.
                                    float damage = enemys3.get(j).power / 2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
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
                                // The bullet's bitmap reference is cleared before its entry is
                                // removed from the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }


            // Enemy2_11 bullets, BulletEE, under the same shield, damage and death rules.
            for (int j = 0 ; j < enemys2.size()  ; j ++) {
                if (enemys2.get(j) != null ) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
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
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    // The same half-power rule as above, using this enemy's own
                                    // power.
                                    float damage = enemys2.get(j).power/2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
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
                                // As with Enemy3_11, the bitmap reference is cleared before the
                                // entry is removed.
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }
                        }
                    }
                }
            }


            // Enemy1_11 bullets under the same rules. Each unshielded hit costs 1 - df, floored at
            // 0.5, for the power of 2 set at spawn.
            for (int j = 0 ; j < enemys.size()  ; j ++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                        if (projectilesE.get(i) != null) {

                            BulletE p = (BulletE) projectilesE.get(i);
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

                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                     p.up = true;
                                    float damage = enemys.get(j).power/2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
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
                                // Spent bullets leave the list here.
                                projectilesE.remove(i);
                            }
                        }
                    }
                }
            }


            // Ship bombs use the sixteen-entry large blue sequence. While a bomb is in play (death
            // true) and its up flag is set, it hits every on-screen enemy and boss for 50, on each
            // frame that up stays set.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        // Sound code 21 is requested once per such frame when game.sound is 0.
                        if (bp.up == true){
                            if (game.sound == 0){
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                        for (int j = 0  ; j < enemys3.size()  ; j ++){

                            // On screen here means x and y between 0 and the screen size, with the
                            // edges included.
                            if (enemys3.get(j)!=null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 &&
                            enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth ) {
                                // An enemy with the 20 hit points set at spawn dies on the first
                                // bomb frame: 20 - 50 = -30.
                                enemys3.get(j).hpe = enemys3.get(j).hpe - 50;

                                if (enemys3.get(j).hpe <= 0) {
                                    enemys3.get(j).death = true;
                                    // A killed enemy is marked dead and moved with setX(30000) and
                                    // setY(30000) instead of being removed. Codes 7, 6 and 8
                                    // report Enemy3_11, Enemy2_11 and Enemy1_11 kills.
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0  ; j < enemys2.size()  ; j ++){
                            if (enemys2.get(j)!=null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0  &&
                                    enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth ) {
                                enemys2.get(j).hpe = enemys2.get(j).hpe - 50;

                                if (enemys2.get(j).hpe <= 0) {
                                    enemys2.get(j).death = true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;
                                        game.handler.sendMessage(msg);
                                }
                            }
                        } for (int j = 0  ; j < enemys.size()  ; j ++){
                            // The same bomb hit for Enemy1_11, reported with code 8 on a kill.
                            if (enemys.get(j)!=null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0  &&
                                    enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth ) {


                                enemys.get(j).hpe = enemys.get(j).hpe - 50;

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
                        // Bosses also report each bomb hit with code 14, whether or not it kills.
                        for (int j = 0  ; j < bosss.size()  ; j ++){
                            if (bosss.get(j)!=null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 &&
                                    bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                bosss.get(j).hpe = bosss.get(j).hpe - 50;
                                Message msg1=game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    // On a boss kill, bossDefeated is set and, if the game is not
                                    // paused, code 12 is posted to game.handler 3 s later through
                                    // View.postDelayed.
                                    bossDefeated = 1;
                                    if (Pause_game == false){
                                        postDelayed(new Runnable() {
                                            public void run() {
                                                Message msg=game.handler.obtainMessage();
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
                        // Finished bombs leave the list.
                        bombs.remove(i);
                    }
                }
            }

            // Ship bullets. While in play, each one is updated and tested against every boss and
            // enemy. Each target it overlaps loses game.power and sets up, and all overlapping
            // targets in the same frame are hit.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {

                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {

                        p.Update(dt);


                        for (int j = 0 ; j < bosss.size()  ; j ++) {

                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true ;
                                // Boss hits also send code 14, and the kill path matches the bomb
                                // one, including the delayed code 12.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                Message msg1=game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    bossDefeated = 1;
                                    if (Pause_game == false){
                                        postDelayed(new Runnable() {
                                            public void run() {
                                                Message msg=game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);

                                            }
                                        }, 3000);
                                    }
                                }
                            }
                        }
                        // Enemy kills use the same codes as bombs. For example, a game.power of 8
                        // takes a 20-point ship to 12, then 4, then -4, killing it on the third
                        // hit.
                        for (int j = 0 ; j < enemys3.size()  ; j ++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true ;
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
                        for (int j = 0 ; j < enemys2.size()  ; j ++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true ;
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

                        for (int j = 0 ; j < enemys.size()  ; j ++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true ;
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


                    } else { projectiles.remove(i);}
                }
            }

            // Coins. A live coin moves and, when it touches the ship, is marked dead and sends
            // code 0. A dead coin is removed on the next frame.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null  ){
                    Coin e = coins.get(i);
                    if (!e.death){
                        e.update(dt);
                        if (e.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3) )){
                            e.death = true;
                            Message msg=game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }else { coins.remove(i);}
                }
            }
            // Body contact with a boss. With count1 at 0, the ship loses 5 (code 4) and the boss
            // loses game.power (code 15), and either side can die here.
            for (int i = 0 ; i < bosss.size()  ; i ++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                    // Both ship.hp and game.health drop here. The hit repeats on every frame the
                    // two overlap.
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;
                    game.handler.sendMessage(msg1);
                    bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                    Message msg2=game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);
                    if (bosss.get(i).hpe <= 0) {
                      bosss.get(i).death = true;
                      bosss.get(i).setX(30000);
                      bosss.get(i).setY(30000);
                      bossDefeated = 1;
                      if (Pause_game == false){
                          postDelayed(new Runnable() {
                              public void run() {
                                  Message msg=game.handler.obtainMessage();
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
                }}
                // While count1 is above 0, contact only hurts the boss, still sending code 15 on
                // each overlapping frame.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 != 0) {
                    bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                    Message msg2=game.handler.obtainMessage();
                    msg2.what = 15;
                    game.handler.sendMessage(msg2);
                    if (bosss.get(i).hpe <= 0) {
                        bosss.get(i).death = true;
                        bosss.get(i).setX(30000);
                        bosss.get(i).setY(30000);
                        bossDefeated = 1;
                        if (Pause_game == false){
                            postDelayed(new Runnable() {
                                public void run() {
                                    Message msg=game.handler.obtainMessage();
                                    msg.what = 12;
                                    game.handler.sendMessage(msg);

                                }
                            }, 3000);
                        }
                    }
                }
            }
            // Contact with an Enemy3_11: the ship loses 5 with code 4 when count1 is 0, and the
            // enemy loses game.power either way.
            for (int i = 0 ; i < enemys3.size()  ; i ++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0 ) {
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
                    }}
                // Shielded contact: only the enemy is hurt, with code 7 on a kill.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0 ) {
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
            // The same contact rule for Enemy2_11, with kills reported as code 6.
            for (int i = 0 ; i < enemys2.size()  ; i ++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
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
                    }}
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {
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
            // The same for Enemy1_11, with code 8. With health 30, six unshielded frames of
            // overlap take it to 0, and the ship dies.
            for (int i = 0 ; i < enemys.size()  ; i ++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0 ) {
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
                    }}

                // Shielded contact with an Enemy1_11 costs the ship nothing but still removes
                // game.power from the enemy.
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {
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
