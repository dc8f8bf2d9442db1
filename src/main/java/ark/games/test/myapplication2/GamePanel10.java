/*
 * Runs one shooter level on a SurfaceView. The constructor decodes every sprite, scales it to a
 * fraction of the screen size and builds the player's ship from game.ship. It then schedules five
 * java.util.Timer tasks: one spawns six enemy waves and then a boss, one fires enemy and boss
 * volleys every two seconds, one blinks shields, one counts down game counters and one fires the
 * ship's guns. Update advances every object, resolves bullet, bomb, coin and body collisions, and
 * reports hits, kills, pickups and losses by posting Message codes to game.handler, while Draw
 * paints the frame back to front. Update, Draw and four of the five timer tasks synchronize on the
 * panel, so their reads and writes of the shared enemy, boss, projectile, bomb, shield and coin
 * lists don't interleave.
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
 * Registers itself as its own SurfaceHolder callback in the constructor, so the surface lifecycle
 * methods at the bottom of the class are what start the render thread.
 */
public class GamePanel10 extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * True while the six waves are still being spawned. The wave task sets it false on the trigger
     * after the sixth wave. From then on enemies stop firing in the volley task and Draw stops
     * spawning and drawing coins, and that same trigger spawns the boss.
     */
    boolean draw=true;
    /**
     * Each timer runs a single task created in the constructor: t every 1000 ms for waves, t2
     * every 2000 ms for enemy and boss volleys, t3 every 100 ms for shield blinking, t4 every 1000
     * ms for countdowns and t6 every 100 ms for the ship's fire and sprite-frame toggling. Each
     * Timer runs its task on its own background thread, which is why most tasks take the panel's
     * lock.
     */
    Timer t, t2, t3, t4, t6;
    /**
     * Pickups dropped by killed enemies. Draw adds them and Update moves them. Update marks one as
     * death when it touches the ship and removes it on the following Update.
     */
    ArrayList<Coin10> coins = new ArrayList<>();
    /**
     * Regular enemies, which the wave task adds together with enemys2, six per wave in total.
     * Their hpe, power and boom frames are set before they are added. Killed ones stay in the
     * list, parked far off-screen.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    /**
     * Enemies that every wave pattern creates a tenth of the screen height above the top edge. In
     * the volley task they fire purple, pink or star shots.
     */
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    /**
     * Updated, fired from, collided with and drawn like the other enemy lists. The volley task
     * rolls a random pattern for each element every two seconds.
     */
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * The empty list made here is replaced in the constructor by whatever ship.getShields()
     * returns, so shield objects come from the ship. Update removes entries while game.count1 is
     * 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Raw list taken from ship.getBombs(). Update and Draw cast each element to Bomb.
     */
    ArrayList bombs;
    /**
     * Holds the boss, which the wave task adds after the sixth wave. Update, Draw, the volley task
     * and the fire task all walk this list.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();
    /**
     * These five raw lists are scratch references. Update points them at the projectile list of
     * the boss or enemy being checked, then walks and prunes that list through them. The ship-fire
     * task declares locals of the same names, which shadow them.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    /**
     * Built in the constructor around this panel's holder and started in surfaceCreated. Being
     * volatile, a write of the field from one thread is seen by the others.
     */
    public volatile MainThread10 thread;
    public Background10 background;
    public Ship  ship;
    public Bullet  bullet;
    public BarrierManager  BM;
    public Game10 game;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1  boss;
    public Coin10 coin;
    /**
     * The ship's bullet list, taken from ship.getProjectiles(). Update casts its elements to
     * Bullet and removes those no longer flagged death.
     */
    ArrayList projectiles  ;
    /**
     * Set to a quarter of the screen width as a float, e.g. 270.0 on a 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    /**
     * Counts wave triggers that land on an elapsed-second count divisible by 3.
     */
    int pulseA=0;
    /**
     * Counts two-second volley ticks while unpaused. Its divisibility by 3, 4, 5 and 6 picks the
     * boss pattern for each tick.
     */
    int bossTick=0;
    int pulseB=0;
    /**
     * Latch for the boss block in the wave task. It is set together with bossSpawnReady, so that
     * block runs only once.
     */
    int bossSpawnDone=0;
    /**
     * Counts 100 ms ship-fire ticks. Its parity drives the sprite-frame toggle, and multiples of
     * 3, 4 or 5 pace the guns of each ship type.
     */
    int shipShootTick=0;
    /**
     * Counts 100 ms shield ticks. The blink rate is read from it modulo 1 to 6.
     */
    int shieldTick=0;
    /**
     * Number of wave triggers so far. Triggers 1 to 6 spawn a formation; from the seventh on, the
     * wave task ends the waves and brings the boss.
     */
    int waves=0;
    /**
     * Must be 0 for a wave to trigger. The countdown task lowers it by 1 each second until it
     * reaches 0.
     */
    int laps=0;
    int screh;
    int screw;
    /**
     * When true, the timer tasks and onTouchEvent skip their game work. Update and Draw do not
     * test it.
     */
    public boolean  Pause_game;
    /**
     * Set once the boss exists, so later wave triggers don't add another boss.
     */
    boolean  bossSpawnReady=false;
    /**
     * Latch so that waveRandomA is rolled only on the first wave.
     */
    int enemy3PatternSet=0;
    /**
     * Formation selector. It is rolled once in 1 to 7 and incremented after every wave, so
     * waveRandomA % 7 walks through the seven formations in order from a random start.
     */
    int waveRandomA=0;
    /**
     * Last coin roll for an Enemy1_11 kill in Draw, from 0 to 6.
     */
    int coinRandomA=0;
    /**
     * Last coin roll for an Enemy2_11 kill in Draw, from 0 to 3.
     */
    int coinRandomB=0;
    /**
     * Four scaled explosion frames, given to the ship as its boom animation.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    /**
     * Four scaled blue frames. Update assigns this list to every enemy and boss bullet on every
     * frame.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    /**
     * Four boom frames, given to each wave enemy.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    /**
     * Four large boom frames, given to the boss.
     */
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    /**
     * Sixteen entries for bombs. Each wide blue frame is added four times in a row, so each frame
     * fills four consecutive entries.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<>();

    /**
     * In each Bitmap pair of this block, the plain field holds the decoded resource and the Scaled
     * field holds a copy sized from the screen. The constructor recycles and nulls the plain
     * halves at its end, so only the Scaled fields may be drawn afterwards.
     */
    Bitmap lavaBitmap =null;
    Bitmap lavaBitmapScaled =null;
    Bitmap shipBitmapAlt =null;
    Bitmap shipBitmapAltScaled =null;
    Bitmap explosionBitmap1 =null;
    Bitmap explosionBitmap2 =null;
    Bitmap explosionBitmap3 =null;
    Bitmap explosionBitmap4 =null;
    /**
     * Built from the unscaled boom frames at a third of the width and a sixth of the height, e.g.
     * 360×320 on 1080×1920, and used as the boss's boom frames.
     */
    Bitmap explosionBigBitmap1 =null;
    Bitmap explosionBigBitmap2 =null;
    Bitmap explosionBigBitmap3 =null;
    Bitmap explosionBigBitmap4 =null;
    Bitmap explosionBitmapScaled1 =null;
    Bitmap explosionBitmapScaled2 =null;
    Bitmap explosionBitmapScaled3 =null;
    Bitmap explosionBitmapScaled4 =null;

    Bitmap blueBitmapScaled1 =null;
    Bitmap blueBitmapScaled2 =null;
    Bitmap blueBitmapScaled3 =null;
    Bitmap blueBitmapScaled4 =null;
    Bitmap boomBitmapScaled1 =null;
    Bitmap boomBitmapScaled2 =null;
    Bitmap boomBitmapScaled3 =null;
    Bitmap boomBitmapScaled4 =null;
    Bitmap blueBitmap1 =null;
    Bitmap blueBitmap2 =null;
    Bitmap blueBitmap3 =null;
    Bitmap blueBitmap4 =null;
    Bitmap boomBitmap1 =null;
    Bitmap boomBitmap2 =null;
    Bitmap boomBitmap3 =null;
    Bitmap boomBitmap4 =null;
    /**
     * Built from the unscaled blue frames at 7/10 of the width and a third of the height, e.g.
     * 756×640 on 1080×1920, for the bomb animation.
     */
    Bitmap blueWideBitmap1 =null;
    Bitmap blueWideBitmap2 =null;
    Bitmap blueWideBitmap3 =null;
    Bitmap blueWideBitmap4 =null;
    /**
     * The player's hull frames. The constructor decodes them from one of three drawable pairs,
     * chosen by game.ship.
     */
    Bitmap shipBitmap =null;
    Bitmap shipBitmapScaled =null;

    Bitmap ship002Bitmap =null;
    Bitmap ship001BitmapScaled =null;
    Bitmap ship001Bitmap =null;
    Bitmap ship002BitmapScaled =null;

    Bitmap ship0014Bitmap =null;
    Bitmap ship0014BitmapScaled =null;
    Bitmap ship0013Bitmap =null;
    Bitmap ship0013BitmapScaled =null;

    Bitmap ship0016Bitmap =null;
    Bitmap ship0016BitmapScaled =null;
    Bitmap ship0015Bitmap =null;
    Bitmap ship0015BitmapScaled =null;

    /**
     * Finger position at the last drag step. onTouchEvent moves the ship by the difference from it
     * and then resets it, so each move event applies only its own delta.
     */
    int  touchStartX = 0;
    int  touchStartY = 0;
    /**
     * Seconds counted by the wave task while unpaused. From 6 on, that task clears ship.start each
     * second.
     */
    int elapsedSeconds=0;
    /**
     * Set to 1 when the boss's hpe drops to 0. Boss volley sounds are posted only while it is 0.
     */
    int bossDying=0;
    /**
     * Cleared and set again inside each drag branch of ACTION_MOVE. It is therefore true when each
     * branch ends, so the X and Y branches can both run on one event.
     */
    boolean  touchReady=true;

    Bitmap shieldBitmap;
    Bitmap shieldBitmapScaled;

    Bitmap shieldBitmapAlt;
    Bitmap shieldBitmapAltScaled;

    Bitmap bossBitmap;
    Bitmap bossBitmapScaled;

    Bitmap boss2Bitmap;
    Bitmap boss2BitmapScaled;

    Bitmap ship0011Bitmap;
    Bitmap ship0011BitmapScaled;

    Bitmap ship0012Bitmap;
    Bitmap ship0012BitmapScaled;

    Bitmap ship009Bitmap;
    Bitmap ship009BitmapScaled;

    Bitmap ship0010Bitmap;
    Bitmap ship0010BitmapScaled;

    Bitmap ship03Bitmap;
    Bitmap ship03BitmapScaled;

    Bitmap ship04Bitmap;
    Bitmap ship04BitmapScaled;

    Bitmap testoBitmap1;
    Bitmap testoBitmapScaled1;

    Bitmap testoBitmap2;
    Bitmap testoBitmapScaled2;

    Bitmap yellowBitmap1;
    Bitmap yellowBitmapScaled1;

    Bitmap yellowBitmap2;
    Bitmap yellowBitmapScaled2;

    Bitmap starBitmap1;
    Bitmap starBitmapScaled1;

    Bitmap starBitmap2;
    Bitmap starBitmapScaled2;

    Bitmap starBitmap4;
    Bitmap starBitmapScaled4;

    Bitmap pinkBitmap1;
    Bitmap pinkBitmapScaled1;

    Bitmap pinkBitmap2;
    Bitmap pinkBitmapScaled2;

    Bitmap purpleBitmap1;
    Bitmap purpleBitmapScaled1;

    Bitmap purpleBitmap2;
    Bitmap purpleBitmapScaled2;

    Bitmap starBitmap3;
    Bitmap starBitmapScaled3;

    /**
     * Shot sprites. The ship-fire task passes the lance, blue side, yellow side and purple sprites
     * to ship.shoot, picking the set by ship.b.
     */
    Bitmap blueBulletBitmap = null;
    Bitmap blueBulletBitmapScaled = null;
    Bitmap blueLeftBitmapScaled = null;
    Bitmap blueRightBitmapScaled = null;
    Bitmap lanceBitmapScaled = null;
    Bitmap leftYellowBitmapScaled = null;
    Bitmap rightYellowBitmapScaled=null;
    Bitmap leftPurpleBitmapScaled=null;
    Bitmap rightPurpleBitmapScaled=null;
    Bitmap midPurpleBitmapScaled=null;

    Bitmap blueLeftBitmap = null;
    Bitmap blueRightBitmap = null;
    Bitmap lanceBitmap=null;
    Bitmap leftYellowBitmap = null;
    Bitmap rightYellowBitmap=null;
    Bitmap leftPurpleBitmap=null;
    Bitmap rightPurpleBitmap=null;
    Bitmap midPurpleBitmap=null;


    /**
     * Enemy shot sprites. The bulletee sprite is used for Enemy3_11 volleys. The coin sprite
     * serves both as the pickup and as Enemy3_11's sixteen-shot ring.
     */
    Bitmap bulleteeBitmap=null;
    Bitmap bulleteeBitmapScaled=null;
    Bitmap bulleteeeBitmap=null;
    Bitmap bulleteeeBitmapScaled=null;
    Bitmap coinBitmap=null;
    Bitmap coinBitmapScaled=null;
    /**
     * Decoded from three drawables and scaled in the constructor to 1/17 × 1/14 of the screen.
     */
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * Screen size handed in by the caller. Every sprite size and spawn position in this class is
     * an integer fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Sets the whole level up in a fixed order: scale sprites, register the holder callback, build
     * the thread, background and ship, take the ship's lists, build the animation lists, recycle
     * the decoded sources, and finally create and schedule the timers. The order matters. The
     * large bomb and boss frames are scaled from decoded frames before those are recycled. The
     * timers start last because their first runs happen at once and read the ship and the lists.
     */
    public GamePanel10(Context context, Game10 game, int Screenwidth1, int Screenhight1) {
        super(context);

        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        // Each decode-then-scale pair below uses integer arithmetic on the screen size.
        // Multiplication comes before division, so 3/12 of 1080 is computed as 3240/12 = 270, not
        // as 0.
        shieldBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        // Shield sprite, e.g. 270×360 on a 1080×1920 screen.
        shieldBitmapScaled = Bitmap.createScaledBitmap(shieldBitmap,Screenwidth*3/12,Screenhight*3/16,true);

        shieldBitmapAlt= BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        shieldBitmapAltScaled = Bitmap.createScaledBitmap(shieldBitmapAlt,Screenwidth*3/12,Screenhight*3/16,true);

        bossBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.boss01);
        // Boss frames at half of each screen dimension, e.g. 540×960 on 1080×1920.
        bossBitmapScaled = Bitmap.createScaledBitmap(bossBitmap,Screenwidth/2,Screenhight/2,true);

        boss2Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.boss2);
        boss2BitmapScaled = Bitmap.createScaledBitmap(boss2Bitmap,Screenwidth/2,Screenhight/2,true);

        lavaBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.lava);
        // Background that fills the screen exactly. Background10 receives this scaled copy.
        lavaBitmapScaled = Bitmap.createScaledBitmap(lavaBitmap,Screenwidth,Screenhight,true);

        ship001Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        // Enemy hull pairs come in several sizes. This one and ship0015/ship0016 are 1/6 × 1/12,
        // i.e. 180×160 on 1080×1920. ship0013/ship0014 are 1/8 × 1/12. ship0011, ship0012, ship009
        // and ship0010 are 1/7 × 1/14. ship03 and ship04 are 1/5 × 1/10.
        ship001BitmapScaled = Bitmap.createScaledBitmap(ship001Bitmap,Screenwidth/6,Screenhight/12,true);

        ship002Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        ship002BitmapScaled = Bitmap.createScaledBitmap(ship002Bitmap,Screenwidth/6,Screenhight/12,true);

        ship0013Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        ship0013BitmapScaled = Bitmap.createScaledBitmap(ship0013Bitmap,Screenwidth/8,Screenhight/12,true);

        ship0014Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        ship0014BitmapScaled = Bitmap.createScaledBitmap(ship0014Bitmap,Screenwidth/8,Screenhight/12,true);

        ship0015Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        ship0015BitmapScaled = Bitmap.createScaledBitmap(ship0015Bitmap,Screenwidth/6,Screenhight/12,true);

        ship0016Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        ship0016BitmapScaled = Bitmap.createScaledBitmap(ship0016Bitmap,Screenwidth/6,Screenhight/12,true);

        ship0011Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        ship0011BitmapScaled = Bitmap.createScaledBitmap(ship0011Bitmap,Screenwidth/7,Screenhight/14,true);

        ship0012Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        ship0012BitmapScaled = Bitmap.createScaledBitmap(ship0012Bitmap,Screenwidth/7,Screenhight/14,true);

        ship009Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        ship009BitmapScaled = Bitmap.createScaledBitmap(ship009Bitmap,Screenwidth/7,Screenhight/14,true);

        ship0010Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        ship0010BitmapScaled = Bitmap.createScaledBitmap(ship0010Bitmap,Screenwidth/7,Screenhight/14,true);

        ship03Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        ship03BitmapScaled = Bitmap.createScaledBitmap(ship03Bitmap,Screenwidth/5,Screenhight/10,true);

        ship04Bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        ship04BitmapScaled = Bitmap.createScaledBitmap(ship04Bitmap,Screenwidth/5,Screenhight/10,true);

        testoBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.testo1);
        // Small enemy shot frames at 1/30 × 1/24 of the screen, e.g. 36×80. Enemy1_11 fires them.
        testoBitmapScaled1 = Bitmap.createScaledBitmap(testoBitmap1,Screenwidth/30,Screenhight/24,true);

        testoBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.testo2);
        testoBitmapScaled2 = Bitmap.createScaledBitmap(testoBitmap2,Screenwidth/30,Screenhight/24,true);

        yellowBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.yellow1);
        yellowBitmapScaled1 = Bitmap.createScaledBitmap(yellowBitmap1,Screenwidth/30,Screenhight/24,true);

        yellowBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.yellow2);
        yellowBitmapScaled2 = Bitmap.createScaledBitmap(yellowBitmap2,Screenwidth/30,Screenhight/24,true);

        starBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.star1);
        // Star shot frames at 1/24 of each dimension, e.g. 45×80. The boss and all three enemy
        // kinds use them in some pattern.
        starBitmapScaled1 = Bitmap.createScaledBitmap(starBitmap1,Screenwidth/24,Screenhight/24,true);

        starBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.star2);
        starBitmapScaled2 = Bitmap.createScaledBitmap(starBitmap2,Screenwidth/24,Screenhight/24,true);

        starBitmap3= BitmapFactory.decodeResource(getResources(),R.drawable.star3);
        starBitmapScaled3 = Bitmap.createScaledBitmap(starBitmap3,Screenwidth/24,Screenhight/24,true);

        starBitmap4= BitmapFactory.decodeResource(getResources(),R.drawable.star4);
        starBitmapScaled4 = Bitmap.createScaledBitmap(starBitmap4,Screenwidth/24,Screenhight/24,true);

        pinkBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.pink);
        // Pink shot frames, 45×120 on 1080×1920. Enemy2_11 fires them.
        pinkBitmapScaled1 = Bitmap.createScaledBitmap(pinkBitmap1,Screenwidth/24,Screenhight/16,true);

        pinkBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.pink1);
        pinkBitmapScaled2 = Bitmap.createScaledBitmap(pinkBitmap2,Screenwidth/24,Screenhight/16,true);

        purpleBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.purple);
        // Purple shot frames at 1/20 × 1/10, e.g. 54×192. The boss and Enemy2_11 fire them.
        purpleBitmapScaled1 = Bitmap.createScaledBitmap(purpleBitmap1,Screenwidth/20,Screenhight/10,true);

        purpleBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.purple1);
        purpleBitmapScaled2 = Bitmap.createScaledBitmap(purpleBitmap2,Screenwidth/20,Screenhight/10,true);

        blueBulletBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluebullet);
        // Sized 1/20 × 1/16 of the screen, e.g. 54×120.
        blueBulletBitmapScaled = Bitmap.createScaledBitmap(blueBulletBitmap,Screenwidth/20,Screenhight/16,true);

        blueLeftBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluell);
        // Side shots at 1/14 × 1/16. 1080/14 truncates to 77, giving 77×120.
        blueLeftBitmapScaled = Bitmap.createScaledBitmap(blueLeftBitmap,Screenwidth/14,Screenhight/16,true);

        blueRightBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bluerr);
        blueRightBitmapScaled = Bitmap.createScaledBitmap(blueRightBitmap,Screenwidth/14,Screenhight/16,true);


        lanceBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lance);
        // Lance shot, 36×160 on 1080×1920. Ship type 1 fires it down the middle of its volley.
        lanceBitmapScaled = Bitmap.createScaledBitmap(lanceBitmap,Screenwidth/30,Screenhight/12,true);


        leftYellowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.leftyellow);
        // Thin side shots at 1/40 × 1/12, e.g. 27×160. Ship types 0 and 2 fire them.
        leftYellowBitmapScaled = Bitmap.createScaledBitmap(leftYellowBitmap,Screenwidth/40,Screenhight/12,true);

        rightYellowBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.rightyellow);
        rightYellowBitmapScaled = Bitmap.createScaledBitmap(rightYellowBitmap,Screenwidth/40,Screenhight/12,true);

        leftPurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.leftpurple);
        // Purple side and middle shots at 1/40 × 1/14. 1920/14 truncates to 137, giving 27×137.
        leftPurpleBitmapScaled = Bitmap.createScaledBitmap(leftPurpleBitmap,Screenwidth/40,Screenhight/14,true);

        rightPurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.rightpurple);
        rightPurpleBitmapScaled = Bitmap.createScaledBitmap(rightPurpleBitmap,Screenwidth/40,Screenhight/14,true);

        midPurpleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.midlepurple);
        midPurpleBitmapScaled = Bitmap.createScaledBitmap(midPurpleBitmap,Screenwidth/40,Screenhight/14,true);


        bulleteeBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bulletee);
        // Enemy3_11 shot sprite, 54×120 on 1080×1920.
        bulleteeBitmapScaled = Bitmap.createScaledBitmap(bulleteeBitmap,Screenwidth/20,Screenhight/16,true);


        bulleteeeBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bulleteee);
        bulleteeeBitmapScaled = Bitmap.createScaledBitmap(bulleteeeBitmap,Screenwidth/20,Screenhight/16,true);


        coinBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        // Coin sprite at 1/40 × 1/32, e.g. 27×60. It is also Enemy3_11's ring shot.
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap,Screenwidth/40,Screenhight/32,true);



        lazer= BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        // 1/17 × 1/14 of the screen truncates to 63×137 on 1080×1920.
        lazer1 = Bitmap.createScaledBitmap(lazer,Screenwidth/17,Screenhight/14,true);


        single= BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single,Screenwidth/17,Screenhight/14,true);

        split= BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split,Screenwidth/17,Screenhight/14,true);


        // Makes this panel's surfaceCreated, surfaceChanged and surfaceDestroyed run for its
        // surface. surfaceCreated is what starts the thread.
        getHolder().addCallback(this);


        // Kept for the whole level. The ship choice, health, power, df, counters and the handler
        // that receives every Message all come from it.
        this.game=game;

        // The thread gets the holder and this panel. It is started later, in surfaceCreated, not
        // here.
        thread = new MainThread10(getHolder(), this);
        // The background gets the scaled lava frame and the raw width argument.
        background  = new Background10(lavaBitmapScaled,Screenwidth1,this);
        // game.ship must be 0, 1 or 2, since these three branches are the only places ship is
        // built before it is used below. ship.b keeps the choice for the fire task, which picks
        // the shot set and rate from it.
        if(game.ship==0){
            shipBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            // The ship starts centred horizontally at nine tenths of the height, e.g. at (540,
            // 1728) on 1080×1920, with frames sized 180×240.
            ship = new Ship( shipBitmapScaled ,shipBitmapAltScaled,Screenwidth / 2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=0;
        }
        if(game.ship==1){
            shipBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship = new Ship( shipBitmapScaled ,shipBitmapAltScaled,Screenwidth / 2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=1;
        }
        if(game.ship==2){
            shipBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship = new Ship( shipBitmapScaled ,shipBitmapAltScaled,Screenwidth / 2,Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=2;
        }
        // The panel keeps whatever lists the ship returns, so Update, Draw and the blink task walk
        // them through these fields.
        projectiles = ship.getProjectiles() ;
        bombs= ship.getBombs() ;
        shields =  ship.getShields();

        explosionBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.explosion1);
        explosionBitmapScaled1 = Bitmap.createScaledBitmap(explosionBitmap1,Screenwidth/8,Screenhight/14,true);

        explosionBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.explosion2);
        explosionBitmapScaled2 = Bitmap.createScaledBitmap(explosionBitmap2,Screenwidth/8,Screenhight/14,true);

        explosionBitmap3= BitmapFactory.decodeResource(getResources(),R.drawable.explosion3);
        explosionBitmapScaled3 = Bitmap.createScaledBitmap(explosionBitmap3,Screenwidth/8,Screenhight/14,true);

        explosionBitmap4= BitmapFactory.decodeResource(getResources(),R.drawable.explosion4);
        explosionBitmapScaled4 = Bitmap.createScaledBitmap(explosionBitmap4,Screenwidth/8,Screenhight/14,true);

        blueBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.blue1);
        blueBitmapScaled1 = Bitmap.createScaledBitmap(blueBitmap1,Screenwidth/12,Screenhight/18,true);

        blueBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.blue2);
        blueBitmapScaled2 = Bitmap.createScaledBitmap(blueBitmap2,Screenwidth/12,Screenhight/18,true);

        blueBitmap3= BitmapFactory.decodeResource(getResources(),R.drawable.blue3);
        blueBitmapScaled3 = Bitmap.createScaledBitmap(blueBitmap3,Screenwidth/12,Screenhight/18,true);

        blueBitmap4= BitmapFactory.decodeResource(getResources(),R.drawable.blue4);
        blueBitmapScaled4 = Bitmap.createScaledBitmap(blueBitmap4,Screenwidth/12,Screenhight/18,true);

        boomBitmap1= BitmapFactory.decodeResource(getResources(),R.drawable.boom1);
        boomBitmapScaled1 = Bitmap.createScaledBitmap(boomBitmap1,Screenwidth/8,Screenhight/14,true);

        boomBitmap2= BitmapFactory.decodeResource(getResources(),R.drawable.boom2);
        boomBitmapScaled2 = Bitmap.createScaledBitmap(boomBitmap2,Screenwidth/8,Screenhight/14,true);

        boomBitmap3= BitmapFactory.decodeResource(getResources(),R.drawable.boom3);
        boomBitmapScaled3 = Bitmap.createScaledBitmap(boomBitmap3,Screenwidth/8,Screenhight/14,true);

        boomBitmap4= BitmapFactory.decodeResource(getResources(),R.drawable.boom4);
        boomBitmapScaled4 = Bitmap.createScaledBitmap(boomBitmap4,Screenwidth/8,Screenhight/14,true);

        // Must run before the boom frames are recycled below, because these larger frames are
        // scaled from the decoded originals, not from the small copies.
        explosionBigBitmap1  = Bitmap.createScaledBitmap(boomBitmap1,Screenwidth/3,Screenhight/6,true);

        explosionBigBitmap2  = Bitmap.createScaledBitmap(boomBitmap2,Screenwidth/3,Screenhight/6,true);

        explosionBigBitmap3  = Bitmap.createScaledBitmap(boomBitmap3,Screenwidth/3,Screenhight/6,true);

        explosionBigBitmap4  = Bitmap.createScaledBitmap(boomBitmap4,Screenwidth/3,Screenhight/6,true);

        // Same constraint: these are scaled from the decoded blue frames before those are
        // recycled.
        blueWideBitmap1  = Bitmap.createScaledBitmap(blueBitmap1,Screenwidth*7/10,Screenhight/3,true);

        blueWideBitmap2  = Bitmap.createScaledBitmap(blueBitmap2,Screenwidth*7/10,Screenhight/3,true);

        blueWideBitmap3  = Bitmap.createScaledBitmap(blueBitmap3,Screenwidth*7/10,Screenhight/3,true);

        blueWideBitmap4  = Bitmap.createScaledBitmap(blueBitmap4,Screenwidth*7/10,Screenhight/3,true);


        // Each wide frame is added four times in a row, giving a sixteen-entry list for bombs.
        animation4.add(blueWideBitmap1);
        animation4.add(blueWideBitmap1);
        animation4.add(blueWideBitmap1);
        animation4.add(blueWideBitmap1);
        animation4.add(blueWideBitmap2);
        animation4.add(blueWideBitmap2);
        animation4.add(blueWideBitmap2);
        animation4.add(blueWideBitmap2);
        animation4.add(blueWideBitmap3);
        animation4.add(blueWideBitmap3);
        animation4.add(blueWideBitmap3);
        animation4.add(blueWideBitmap3);
        animation4.add(blueWideBitmap4);
        animation4.add(blueWideBitmap4);
        animation4.add(blueWideBitmap4);
        animation4.add(blueWideBitmap4);
        // The other four lists take each frame once, in order 1 to 4.
        animation.add(explosionBitmapScaled1);
        animation.add(explosionBitmapScaled2);
        animation.add(explosionBitmapScaled3);
        animation.add(explosionBitmapScaled4);
        animation1.add( blueBitmapScaled1);
        animation1.add(blueBitmapScaled2);
        animation1.add(blueBitmapScaled3);
        animation1.add(blueBitmapScaled4);
        animation2.add(boomBitmapScaled1);
        animation2.add(boomBitmapScaled2);
        animation2.add(boomBitmapScaled3);
        animation2.add(boomBitmapScaled4);
        animation3.add(explosionBigBitmap1);
        animation3.add(explosionBigBitmap2);
        animation3.add(explosionBigBitmap3);
        animation3.add(explosionBigBitmap4);


        // The unscaled sources are no longer needed once the scaled copies exist
        if(shieldBitmapAlt != null){
            shieldBitmapAlt.recycle();
            shieldBitmapAlt=null;
        }
        if(shieldBitmap != null){
            shieldBitmap.recycle();
            shieldBitmap=null;
        }
        if(bossBitmap != null){
            bossBitmap.recycle();
            bossBitmap=null;
        }
        if(boss2Bitmap != null){
            boss2Bitmap.recycle();
            boss2Bitmap=null;
        }
        if(lavaBitmap != null){
            lavaBitmap.recycle();
            lavaBitmap=null;
        }
        if(ship002Bitmap != null){
            ship002Bitmap.recycle();
            ship002Bitmap=null;
        }
        if(ship001Bitmap != null){
            ship001Bitmap.recycle();
            ship001Bitmap=null;
        }

        if(ship0014Bitmap != null){
            ship0014Bitmap.recycle();
            ship0014Bitmap=null;
        }
        if(ship0013Bitmap != null){
            ship0013Bitmap.recycle();
            ship0013Bitmap=null;
        }

        if(ship0016Bitmap != null){
            ship0016Bitmap.recycle();
            ship0016Bitmap=null;
        }
        if(ship0015Bitmap != null){
            ship0015Bitmap.recycle();
            ship0015Bitmap=null;
        }
        if(ship0012Bitmap != null){
            ship0012Bitmap.recycle();
            ship0012Bitmap=null;
        }
        if(ship0011Bitmap != null){
            ship0011Bitmap.recycle();
            ship0011Bitmap=null;
        }
        if(ship0010Bitmap != null){
            ship0010Bitmap.recycle();
            ship0010Bitmap=null;
        }
        if(ship009Bitmap != null){
            ship009Bitmap.recycle();
            ship009Bitmap=null;
        }
        if(ship04Bitmap != null){
            ship04Bitmap.recycle();
            ship04Bitmap=null;
        }
        if(ship03Bitmap != null){
            ship03Bitmap.recycle();
            ship03Bitmap=null;
        }
        if(testoBitmap2 != null){
            testoBitmap2.recycle();
            testoBitmap2=null;
        }
        if(testoBitmap1 != null){
            testoBitmap1.recycle();
            testoBitmap1=null;
        }
        if(yellowBitmap2 != null){
            yellowBitmap2.recycle();
            yellowBitmap2=null;
        }
        if(yellowBitmap1 != null){
            yellowBitmap1.recycle();
            yellowBitmap1=null;
        }
        if(starBitmap1 != null){
            starBitmap1.recycle();
            starBitmap1=null;
        }
        if(starBitmap2 != null){
            starBitmap2.recycle();
            starBitmap2=null;
        }
        if(starBitmap4 != null){
            starBitmap4.recycle();
            starBitmap4=null;
        }
        if(starBitmap3 != null){
            starBitmap3.recycle();
            starBitmap3=null;
        }
        if(pinkBitmap1 != null){
            pinkBitmap1.recycle();
            pinkBitmap1=null;
        }
        if(pinkBitmap2 != null){
            pinkBitmap2.recycle();
            pinkBitmap2=null;
        }
        if(purpleBitmap1 != null){
            purpleBitmap1.recycle();
            purpleBitmap1=null;
        }
        if(purpleBitmap2 != null){
            purpleBitmap2.recycle();
            purpleBitmap2=null;
        }
        if(blueBulletBitmap != null){
            blueBulletBitmap.recycle();
            blueBulletBitmap=null;
        }
        if(blueLeftBitmap != null){
            blueLeftBitmap.recycle();
            blueLeftBitmap=null;
        }
        if(blueRightBitmap != null){
            blueRightBitmap.recycle();
            blueRightBitmap=null;
        }
        if(lanceBitmap != null){
            lanceBitmap.recycle();
            lanceBitmap=null;
        }
        if(leftYellowBitmap != null){
            leftYellowBitmap.recycle();
            leftYellowBitmap=null;
        }
        if(rightYellowBitmap != null){
            rightYellowBitmap.recycle();
            rightYellowBitmap=null;
        }
        if(leftPurpleBitmap != null){
            leftPurpleBitmap.recycle();
            leftPurpleBitmap=null;
        }
        if(rightPurpleBitmap != null){
            rightPurpleBitmap.recycle();
            rightPurpleBitmap=null;
        }
        if(midPurpleBitmap != null){
            midPurpleBitmap.recycle();
            midPurpleBitmap=null;
        }
        if(bulleteeBitmap != null){
            bulleteeBitmap.recycle();
            bulleteeBitmap=null;
        }
        if(coinBitmap != null){
            coinBitmap.recycle();
            coinBitmap=null;
        }
        if(bulleteeeBitmap != null){
            bulleteeeBitmap.recycle();
            bulleteeeBitmap=null;
        }
        // shipBitmap and shipBitmapAlt hold whichever pair the game.ship branch decoded. The Ship
        // already holds the scaled copies.
        if(shipBitmapAlt != null){
            shipBitmapAlt.recycle();
            shipBitmapAlt=null;
        }
        if(shipBitmap != null){
            shipBitmap.recycle();
            shipBitmap=null;
        }
        if(explosionBitmap4 != null){
            explosionBitmap4.recycle();
            explosionBitmap4=null;
        }
        if(explosionBitmap3 != null){
            explosionBitmap3.recycle();
            explosionBitmap3=null;
        }
        if(explosionBitmap2 != null){
            explosionBitmap2.recycle();
            explosionBitmap2=null;
        }
        if(explosionBitmap1 != null){
            explosionBitmap1.recycle();
            explosionBitmap1=null;
        }
        if(blueBitmap4 != null){
            blueBitmap4.recycle();
            blueBitmap4=null;
        }
        if(blueBitmap3 != null){
            blueBitmap3.recycle();
            blueBitmap3=null;
        }
        if(blueBitmap2 != null){
            blueBitmap2.recycle();
            blueBitmap2=null;
        }
        if(blueBitmap1 != null){
            blueBitmap1.recycle();
            blueBitmap1=null;
        }
        if(boomBitmap4 != null){
            boomBitmap4.recycle();
            boomBitmap4=null;
        }
        if(boomBitmap3 != null){
            boomBitmap3.recycle();
            boomBitmap3=null;
        }
        if(boomBitmap2 != null){
            boomBitmap2.recycle();
            boomBitmap2=null;
        }
        if(boomBitmap1 != null){
            boomBitmap1.recycle();
            boomBitmap1=null;
        }





        // The ship uses the small explosion frames, while enemies get the boom frames and the boss
        // the large ones.
        ship.setBoomanimation(animation) ;


        setFocusable(true);
        // A quarter of the screen width, e.g. 270.0 for 1080 pixels.
        ShipSpeed=Screenwidth/4F;
        Screenwidth=Screenwidth;
        Screenhight=Screenhight;
        // Created after the ship and lists exist, since each task's first run comes with no delay.
        t = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        t6 = new Timer();

        // Pause_game still has its default value false here, so the wave task is always scheduled.
        if (!Pause_game) {
            // Wave task, run once a second. It waits until game.foes is 6 and game.call is 1 while
            // laps is 0, then clears both game fields and handles the trigger. Triggers 1 to 6
            // each add one six-enemy formation. The seventh and later triggers end the waves, and
            // the seventh normally also adds the boss.
            TimerTask tt2 = new TimerTask() {
                @Override
                public void run() {
                // Holds the panel's lock while it edits the enemy and boss lists, so Update and
                // Draw never see a formation half added.
                synchronized (GamePanel10.this) {


                    // Counts only unpaused seconds.
                    if(!Pause_game){
                        elapsedSeconds++;
                    }


                    // Both game fields are cleared as soon as a trigger is taken, so the next wave
                    // waits until the game sets them to 6 and 1 again.
                    if(game.foes==6 && game.call==1 && laps==0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;

                        // Incremented before the test, so the first trigger gives waves = 1 and
                        // the seventh gives 7, which takes the else branch.
                        waves++;
                        if (waves < 7) {
                            // Runs on the first wave only.
                            if (enemy3PatternSet == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                int max1 = 7;
                                // nextInt(7) gives 0 to 6, so the starting pattern is 1 to 7.
                                waveRandomA = r4.nextInt(max1) + min1;


                                enemy3PatternSet = 1;
                            }

                         if (waves > 1) {
                        }

                         // Exactly one of the seven blocks below matches, since waveRandomA only
                         // changes after them. Each block adds six enemies with hpe 50, power 4
                         // and the boom frames. Enemy1_11 start beyond the left or right edge in
                         // the upper part of the screen, except one in pattern 0. Right-hand x
                         // values stack 5/4 of the width with sevenths of it, e.g. 1350, 1504 or
                         // 1812 on a 1080-wide screen.
                         if (waveRandomA % 7 == 1) {
                             Log.d("count: ", "6" + waves);
                            // The integers after the screen size go to the Enemy1_11 constructor
                            // as given. Some calls pass one of them and some pass two.
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                            enemy.setBoomanimation(animation2);
                            // Every wave enemy gets hpe 50 and power 4. One bomb blast (50 damage)
                            // kills it, and each of its bullets costs the ship 4/2 minus game.df,
                            // with a floor of 0.5.
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            // Enemy2_11 at mid-width, a tenth of the height above the top edge,
                            // e.g. (540, -192) on 1080×1920.
                            enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                            // Pattern 2: five Enemy1_11 spread over both sides, plus one
                            // Enemy2_11.
                            if (waveRandomA % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }

                            // Pattern 3: four Enemy1_11 and two Enemy2_11.
                            if (waveRandomA % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                            enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -Screenwidth / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                        }

                            // Pattern 4: two Enemy2_11 first, then four Enemy1_11.
                            if (waveRandomA % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                            enemy2 = new Enemy2_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                        }
                            // Pattern 5: two Enemy2_11 and four Enemy1_11. Two of the Enemy1_11
                            // are lowered by a ninth of the height, e.g. 384 + 213 = 597 on a
                            // 1920-high screen.
                            if (waveRandomA % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                            enemy2 = new Enemy2_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                        }
                            // Pattern 6: five Enemy1_11 and one Enemy2_11.
                            if (waveRandomA % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                        }

                            // Pattern 0, reached when waveRandomA is a multiple of 7: three
                            // Enemy1_11 and three Enemy2_11.
                            if (waveRandomA % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                            // This Enemy1_11 starts left of the screen and below its bottom edge,
                            // at (-270, 2112) on 1080×1920, and its trailing argument is 19.
                            enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -Screenwidth * 1 / 4, Screenhight * 11 / 10, Screenwidth, Screenhight, 19);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);

                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 50;
                            enemy.power = 4;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 50;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                        }
                            // Moves the next wave on to the following pattern. For example, a
                            // start of 5 gives patterns 5, 6, 0, 1, 2, 3 for waves 1 to 6.
                            waveRandomA++;
                    }
                        else {
                            // Reached on the seventh trigger and on each later one. Turning draw
                            // off also stops enemy fire and coin drops, and what=16 is posted on
                            // each such trigger.
                            draw=false;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 16;
                            game.handler.sendMessage(msg1);
                        }
                        // Sits inside the trigger block, so it counts only triggers that land on a
                        // multiple of 3 seconds.
                        if(elapsedSeconds % 3 ==0
                                && !Pause_game){
                            pulseA++;

                        }

                        // Runs in the same call that turned draw off and ahead of the latch below,
                        // so the boss is added on the seventh trigger.
                        if(draw==false
                                && !Pause_game) {
                            if(!bossSpawnReady) {
                                // The boss enters at mid-width, 200 pixels above the top, with hpe
                                // 2500 and power 10. It takes 50 bomb blasts or 2500/game.power
                                // bullet hits to kill it. Its bullets cost the ship 10 or 10/2,
                                // minus game.df, with a floor of 0.5.
                                boss = new Boss1(bossBitmapScaled, boss2BitmapScaled, Screenwidth / 2, -200, Screenwidth, Screenhight, 4);
                                boss.setBoomanimation(animation3);
                                boss.hpe = 2500;
                                boss.power = 10;
                                bosss.add(boss);
                            }

                        }

                        // Closes the boss block above for good. If game.lose is not 0 at that
                        // moment, the latch stays open and a later trigger adds another boss.
                        if(draw==false
                                && !Pause_game
                                && game.lose==0
                        && bossSpawnDone==0) {

                            bossSpawnReady=true;
                            bossSpawnDone=1;
                        }



                    }

                    // Sits outside the trigger block, so once six unpaused seconds have passed,
                    // ship.start is cleared every second.
                    if(elapsedSeconds>=6 && !Pause_game){
                    ship.start=false;
                }
                }
                }
            };
            // Fixed-rate scheduling keeps the one-second cadence even if a run finishes late.
            t.scheduleAtFixedRate(tt2, 0, 1000);
        }

        // Volley task, run every two seconds. The boss fires one pattern chosen by bossTick. Then
        // each enemy in the three lists rolls a random pattern and fires it if it is alive, fully
        // inside the screen and the waves are still running. Each volley posts a sound message
        // when game.sound is 0.
        TimerTask tt3 = new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel10.this) {


                // The whole task, including the tick count, is skipped while paused.
                if(!Pause_game){
                bossTick++;
                for(int i=0;i<bosss.size();i++){

                    // The outer test holds on every tick, so the inner one decides. Ticks with no
                    // factor 3, 4, 5 or 6, such as 1, 2, 7, 11 and 13, fire the purple shot.
                    // Together with the three tests below, this splits the ticks so that each tick
                    // fires exactly one boss pattern.
                    if(bossTick%1==0 || bossTick%2==0){
                    if(bossTick%5!=0
                            && bossTick%6!=0
                            && bossTick%3!=0
                            && bossTick%4!=0) {
                        bosss.get(i).shoot(purpleBitmapScaled2, purpleBitmapScaled1, 2.0F, 2, 2);
                        // Boss sounds stop once bossDying is set.
                        if(game.sound==0
                        && bossDying==0){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    }

                    // Ticks divisible by 3 or 4 but not by 5 or 6, such as 3, 4, 8, 9, 16 and 21,
                    // fire sixteen yellow shots with arguments 1 to 16, swapping the frame order
                    // on each shot.
                    if((bossTick%3==0 || bossTick%4==0)
                    && bossTick%5!=0
                    && bossTick%6!=0){
                        if(game.sound==0
                        && bossDying==0){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 17;
                            game.handler.sendMessage(msg1);
                        }
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,1);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,2);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,3);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,4);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,5);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,6);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,7);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,8);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,9);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,10);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,11);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,12);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,13);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,14);
                        bosss.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,2,15);
                        bosss.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,2,16);
                    }

                    // Ticks divisible by 5 but not by 6, such as 5, 10, 15 and 20, fire a single
                    // star shot.
                    if(bossTick%5==0
                    && bossTick%6!=0){
                        bosss.get(i).shoot(starBitmapScaled1,starBitmapScaled2,2);
                        if(game.sound==0
                        && bossDying==0){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 17;
                            game.handler.sendMessage(msg1);
                        }
                    }

                    // Every sixth tick, i.e. every 12 seconds, fires eight star shots with
                    // arguments 1, 2, 7, 8 and 13 to 16.
                    if(bossTick%6==0){
                        if(game.sound==0
                        && bossDying==0){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 17;
                            game.handler.sendMessage(msg1);
                        }
                        bosss.get(i).shoot(starBitmapScaled1,starBitmapScaled2,2,1);
                        bosss.get(i).shoot(starBitmapScaled2,starBitmapScaled1,2,2);
                        bosss.get(i).shoot(starBitmapScaled1,starBitmapScaled2,2,7);
                        bosss.get(i).shoot(starBitmapScaled2,starBitmapScaled1,2,8);
                        bosss.get(i).shoot(starBitmapScaled1,starBitmapScaled2,2,13);
                        bosss.get(i).shoot(starBitmapScaled2,starBitmapScaled1,2,14);
                        bosss.get(i).shoot(starBitmapScaled1,starBitmapScaled2,2,15);
                        bosss.get(i).shoot(starBitmapScaled2,starBitmapScaled1,2,16);

                    }
                }

                // A new Random is made per enemy. nextInt(5)+1 gives 1 to 5, so the single shot
                // has a 3-in-5 chance, the sixteen-shot coin ring 1 in 5, and the five-shot set
                // with arguments 17 to 21 1 in 5.
                for(int i=0;i<enemys3.size();i++) {
                    Random r1 = new Random();
                    int min1 = 1;
                    int max1 = 5;
                    int ran1 = r1.nextInt(max1) + min1;

                        if(i<enemys3.size() && enemys3.get(i)!=null) {
                            // Every branch requires draw, strict on-screen bounds and a live
                            // enemy, so enemies parked at 30000 after being killed never fire.
                            if (draw &&(ran1 == 1 || ran1 == 4 || ran1 == 5)
                                    && enemys3.get(i).y>0
                                    && enemys3.get(i).y<Screenhight
                                    && enemys3.get(i).x<Screenwidth
                                    && enemys3.get(i).x>0
                            && !enemys3.get(i).death) {


                                    enemys3.get(i).shoot(bulleteeBitmapScaled);

                                if(game.sound==0 ){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                            }
                            if (draw&& ran1 == 2
                                    && enemys3.get(i).y>0
                                    && enemys3.get(i).y<Screenhight
                                    && enemys3.get(i).x<Screenwidth
                                    && enemys3.get(i).x>0
                            && !enemys3.get(i).death) {


                                    // Sixteen shots with the coin sprite and arguments 1 to 16.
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

                                    if(game.sound==0 ){

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }


                            }

                        if (draw && ran1 == 3
                                && enemys3.get(i).y>0
                                && enemys3.get(i).y<Screenhight
                                && enemys3.get(i).x<Screenwidth
                                && enemys3.get(i).x>0
                        && !enemys3.get(i).death) {


                                // Five shots with arguments 17 to 21.
                                enemys3.get(i).shoot(bulleteeBitmapScaled,17);
                                enemys3.get(i).shoot(bulleteeBitmapScaled,18);
                                enemys3.get(i).shoot(bulleteeBitmapScaled,19);
                                enemys3.get(i).shoot(bulleteeBitmapScaled,20);
                                enemys3.get(i).shoot(bulleteeBitmapScaled,21);



                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }

                    }
                }

                // Enemy2_11 also rolls 1 to 5. A roll of 1, 4 or 5 fires one purple shot, 2 fires
                // pink shots 15 to 17, and 3 fires star shots 6, 7, 10, 11 and 12.
                for(int i=0;i<enemys2.size();i++){
                    Random r2 = new Random();
                    int min1 = 1;
                    int max1 = 5;
                    int ran2= r2.nextInt(max1)+min1;
                    if(i<enemys2.size() && enemys2.get(i)!=null) {
                        if (draw && (ran2 == 1|| ran2 == 4 || ran2 == 5)
                                && enemys2.get(i).y>0
                                && enemys2.get(i).y<Screenhight
                                && enemys2.get(i).x<Screenwidth
                                && enemys2.get(i).x>0
                        && !enemys2.get(i).death) {


                                enemys2.get(i).shoot(purpleBitmapScaled1,purpleBitmapScaled2);
                                if(game.sound==0 ){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }


                        }
                        if (draw&& ran2 == 2
                                && enemys2.get(i).y>0
                                && enemys2.get(i).y<Screenhight
                                && enemys2.get(i).x<Screenwidth
                                && enemys2.get(i).x>0
                        && !enemys2.get(i).death) {


                                enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,15);
                                enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,16);
                                enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,17);
                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }

                        if (draw&& ran2 == 3
                                && enemys2.get(i).y>0
                                && enemys2.get(i).y<Screenhight
                                && enemys2.get(i).x<Screenwidth
                                && enemys2.get(i).x>0
                        && !enemys2.get(i).death) {


                                enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,6);
                                enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,7);
                                enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,10);
                                enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,11);
                                enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,12);
                                if(game.sound==0 ){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }
                    }
                }

                // Enemy1_11 rolls 1 to 3, and what it fires also depends on its ad field. A roll
                // of 1 fires one small shot whatever ad is. A roll of 2 fires three yellow shots
                // when ad is 0, nine star shots when ad is 1, and three star shots when ad is
                // above 1. A roll of 3 fires three yellow shots when ad is 0, and three small
                // shots 17, 22 and 23 when ad is above 0.
                for(int i=0;i<enemys.size();i++){
                    Random r3 = new Random();
                    int min1 = 1;
                    int max1 = 3;
                    int ran3= r3.nextInt(max1)+min1;
                    if(i<enemys.size() && enemys.get(i)!=null) {
                        if (draw &&(ran3 == 1)  && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death) {


                                enemys.get(i).shoot(testoBitmapScaled2,testoBitmapScaled1);
                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }
                        if (draw &&(ran3 == 2) && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death
                        && enemys.get(i).ad==0) {


                                enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2);
                                // The two extra shots pass (-32, -32) and (32, -32) on a 1920-high
                                // screen, i.e. plus or minus a sixtieth of the height.
                                enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,Screenhight/60,-Screenhight/60);
                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }
                        if (draw &&(ran3 == 3) && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death
                        && enemys.get(i).ad==0) {


                                enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1);
                                // Same shape with a fiftieth of the height, which truncates to 38
                                // on a 1920-high screen: (-38, -38) and (38, -38).
                                enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,Screenhight/50,-Screenhight/50);
                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }
                        if (draw &&(ran3 == 2) && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death
                        && enemys.get(i).ad==1) {
                            if(game.sound==0){

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 17;
                                game.handler.sendMessage(msg1);
                            }


                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,1);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,7);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,4);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,3);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,5);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,9);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,11);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,13);
                                enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,15);

                        }
                        if (draw &&(ran3 == 3) && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death
                        && enemys.get(i).ad>0) {


                                enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,17);
                                enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,22);
                                enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,23);
                                if(game.sound==0){

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }

                        }
                        if (draw &&(ran3 == 2) && enemys.get(i).y>0
                                && enemys.get(i).y<Screenhight
                                && enemys.get(i).x<Screenwidth
                                && enemys.get(i).x>0
                        && !enemys.get(i).death
                        && enemys.get(i).ad>1) {


                                enemys.get(i).shoot(starBitmapScaled4,starBitmapScaled3,17);
                                enemys.get(i).shoot(starBitmapScaled3,starBitmapScaled4,23);
                                enemys.get(i).shoot(starBitmapScaled4,starBitmapScaled3,22);
                                if(game.sound==0){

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
        };
        // The first volley fires at once, so the boss and any enemies present shoot as soon as the
        // level starts.
        t2.scheduleAtFixedRate(tt3, 0, 2000);

        // Shield blink task, run every 100 ms. The rate follows game.count1, which the countdown
        // task lowers once a second. At 3 the flag flips every 300 ms, at 2 every 200 ms and at 1
        // every 100 ms; at 0 nothing is done here.
        TimerTask tt5 = new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel10.this) {
                if(!Pause_game) {
                    shieldTick++;
                    // Both tests run on tick 6, false first and then true. So the flag is false
                    // from ticks 3, 9 and 15, and true from ticks 6, 12 and 18.
                    if(game.count1==3) {
                        if (shieldTick % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                        if (shieldTick % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                    }

                    // On tick 4 the set-true loop runs before the set-false loop. So ticks 2, 6
                    // and 10 end true, and ticks 4, 8 and 12 end false.
                    if(game.count1==2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 4 == 0) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                    }
                    // The first test is true on every tick, so odd ticks end false and even ticks
                    // end true.
                    if(game.count1==1) {
                        if (shieldTick % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                        if (shieldTick % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                    }
                }
                }
            }
        };
        t3.scheduleAtFixedRate(tt5, 0, 100);
        // Countdown task, run once a second without the panel's lock. laps falls to 0. game.count
        // and game.count1 each lose 1 while above 0, posting what=11 and what=13 to game.handler
        // respectively.
        TimerTask tt6 = new TimerTask() {
            @Override
            public void run() {
                // laps stops at 0, and wave triggers wait until it gets there.
                if(!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }
                }
                if(!Pause_game) {
                if(game.count>0){
                    game.count--;
                    Message msg = game.handler.obtainMessage();
                    msg.what = 11;
                    game.handler.sendMessage(msg);
                }
                    // While game.count1 is above 0, Update applies no damage to the ship and the
                    // blink task sets the shield flicker rate from it.
                    if(game.count1>0){
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }

                }
            }
        };
        t4.scheduleAtFixedRate(tt6, 0, 1000);
        // Ship fire task, run every 100 ms. It alternates the change flag of the ship, live
        // enemies, the boss and their bullets between ticks, then fires the ship's volley for its
        // type. It stops once the ship is dead.
        TimerTask tt7 = new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel10.this) {
                if (!Pause_game && !ship.death) {
                    shipShootTick++;
                    // This test is always true, so every tick first clears all change flags. The
                    // even-tick block then sets them again, so they are false after odd ticks and
                    // true after even ones, flipping every 100 ms.
                    if (shipShootTick % 1 == 0) {
                        ship.change = false;
                        for(int i=0;i<enemys.size();i++){
                            if(enemys.get(i)!=null && !enemys.get(i).death)
                            enemys.get(i).change = false;
                        }
                        // Enemy1_11 and boss getProjectiles lists are cast to BulletE here, and
                        // Enemy2_11 and boss getProjectilesE lists to BulletEE, matching the casts
                        // in Update and Draw.
                        for(int h=0;h<enemys.size();h++){
                            if(enemys.get(h)!=null) {
                                ArrayList projectilesE = enemys.get(h).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {

                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == true)
                                            p.change = false;
                                    }
                                }
                            }
                        }
                        for(int h=0;h<enemys2.size();h++) {
                            if (enemys2.get(h) != null) {
                                ArrayList projectilesEE = enemys2.get(h).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {

                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null && pe.change == true)
                                            pe.change = false;
                                    }
                                }
                            }
                        }
                        for(int h=0;h<bosss.size();h++) {
                            if (bosss.get(h) != null){
                                ArrayList projectilesBEE = bosss.get(h).getProjectilesE();
                                for (int i = 0; i < bosss.get(h).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {

                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null && peee.change == true)
                                            peee.change = false;
                                    }
                                }
                            }
                            }
                        for(int h=0;h<bosss.size();h++) {
                            if (bosss.get(h) != null){
                                ArrayList projectilesBEEE = bosss.get(h).getProjectiles();
                                for (int i = 0; i < bosss.get(h).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {

                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null && pee.change == true)
                                            pee.change = false;
                                    }
                                }
                            }
                        }
                        for(int i=0;i<bosss.size();i++){
                            if(bosss.get(i)!=null && !bosss.get(i).death)
                                bosss.get(i).change = false;

                        }
                        for(int i=0;i<enemys2.size();i++){
                            if(enemys2.get(i)!=null && !enemys2.get(i).death)
                                enemys2.get(i).change = false;

                        }
                        for(int i=0;i<enemys3.size();i++){
                            if(enemys3.get(i)!=null && !enemys3.get(i).death)
                                enemys3.get(i).change = false;

                        }
                    }

                    // Even ticks set every flag back to true.
                    if (shipShootTick % 2 == 0) {
                        ship.change = true;
                        for(int i=0;i<enemys.size();i++){
                            if(enemys.get(i)!=null && !enemys.get(i).death)
                                enemys.get(i).change = true;
                        }
                        for(int h=0;h<enemys.size();h++){
                            if(enemys.get(h)!=null) {
                                ArrayList projectilesE = enemys.get(h).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {

                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null && p.change == false)
                                            p.change = true;
                                    }
                                }
                            }
                        }
                        for(int h=0;h<bosss.size();h++) {
                            if (bosss.get(h) != null){
                                ArrayList projectilesBEE = bosss.get(h).getProjectilesE();
                                for (int i = 0; i < bosss.get(h).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {

                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null && peee.change == false)
                                            peee.change = true;
                                    }
                                }
                            }
                        }
                        for(int h=0;h<bosss.size();h++) {
                            if (bosss.get(h) != null){
                                ArrayList projectilesBEEE = bosss.get(h).getProjectiles();
                                for (int i = 0; i < bosss.get(h).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {

                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null && pee.change == false)
                                            pee.change = true;
                                    }
                                }
                            }
                        }
                        for(int h=0;h<enemys2.size();h++) {
                            if (enemys2.get(h) != null) {
                                ArrayList projectilesEE = enemys2.get(h).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {

                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null && pe.change == false)
                                            pe.change = true;
                                    }
                                }
                            }
                        }
                        for(int i=0;i<bosss.size();i++){
                            if(bosss.get(i)!=null && !bosss.get(i).death)
                                bosss.get(i).change = true;
                        }
                        for(int i=0;i<enemys2.size();i++){
                            if(enemys2.get(i)!=null && !enemys2.get(i).death)
                                enemys2.get(i).change = true;
                        }
                        for(int i=0;i<enemys3.size();i++){
                            if(enemys3.get(i)!=null && !enemys3.get(i).death)
                                enemys3.get(i).change = true;
                        }
                    }
                    // Ship type 0 fires three shots every third tick, i.e. every 300 ms.
                    if(ship.b==0 && (shipShootTick % 3 == 0)) {
                        ship.shoot(midPurpleBitmapScaled,3);
                        ship.shoot(rightYellowBitmapScaled,1);
                        ship.shoot(leftYellowBitmapScaled,2);
                    }
                    // Ship type 2 fires seven shots every fourth tick, i.e. every 400 ms.
                    if(ship.b==2 && (shipShootTick % 4 == 0)){
                        ship.shoot(midPurpleBitmapScaled,0);
                        ship.shoot(leftYellowBitmapScaled,6);
                        ship.shoot(rightYellowBitmapScaled,1);
                        ship.shoot(leftPurpleBitmapScaled,2);
                        ship.shoot(rightPurpleBitmapScaled,3);
                        ship.shoot(leftYellowBitmapScaled,4);
                        ship.shoot(rightYellowBitmapScaled,5);
                    }
                    // Ship type 1 fires five shots every fifth tick, i.e. every 500 ms.
                    if(ship.b==1 && (shipShootTick % 5 == 0)){
                        ship.shoot(lanceBitmapScaled,5);
                        ship.shoot(blueRightBitmapScaled,1);
                        ship.shoot(blueLeftBitmapScaled,2);
                        ship.shoot(blueRightBitmapScaled,3);
                        ship.shoot(blueLeftBitmapScaled,4);
                    }
                }
                }
            }
        };
        t6.scheduleAtFixedRate(tt7, 0, 100);



    }

    /**
     * Drags the ship by the finger's movement rather than jumping it to the finger. Moves are
     * taken only while the ship is inside a margin of a twentieth of the screen on every side, and
     * only if the result stays inside that margin. The event is always reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // On 1080×1920 the ship's x must lie strictly between 54 and 1026, and y strictly between
        // 96 and 1824. Right at the border no drag is taken at all.
        if (!Pause_game) {
            if (ship.x >Screenwidth/20
                    && ship.y >Screenhight/20
                    && ship.x <Screenwidth-Screenwidth/20
                    && ship.y <Screenhight-Screenhight/20) {


                // Touch-down only records the origin, so the ship doesn't jump to where the finger
                // lands.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = (int) event.getX();
                    touchStartY = (int) event.getY();
                    touchReady=true;

                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // The horizontal delta must be non-zero and smaller than the width minus the
                    // margin. If the step would take the ship past the margin it is refused, yet
                    // the origin still moves to the finger. For example, ship.x 1000 with a +40
                    // step would give 1040, which is over 1026, so the ship stays put and those 40
                    // pixels are lost.
                    if(Math.abs((int) event.getX() - touchStartX)>0 && Math.abs((int) event.getX() - touchStartX)<Screenwidth-Screenwidth/20 && touchReady==true) {
                        touchReady=false;
                        if(((int) event.getX() - touchStartX)>0
                                && (ship.x + ((int) event.getX() - touchStartX) <Screenwidth-Screenwidth/20))
                            ship.x += (int) event.getX() - touchStartX;
                        if(((int) event.getX() - touchStartX)<0
                                && (ship.x - Math.abs((int) event.getX() - touchStartX)>Screenwidth/20))
                            ship.x -= Math.abs((int) event.getX() - touchStartX);
                        if (touchReady==false) {
                            touchStartX = (int) event.getX();
                            touchReady=true;
                        }
                    }
                    // Same rules vertically, using the height margin.
                    if(Math.abs((int) event.getY() - touchStartY)>0 && Math.abs((int) event.getY() - touchStartY)<Screenhight-Screenhight/20 && touchReady==true) {
                        touchReady=false;
                        if(((int) event.getY() - touchStartY)>0  && (ship.y + ((int) event.getY() - touchStartY)<Screenhight-Screenhight/20))
                            ship.y += (int) event.getY() - touchStartY;
                        if(((int) event.getY() - touchStartY)<0
                                && (ship.y - Math.abs((int) event.getY() - touchStartY)>Screenhight/20))
                            ship.y -= Math.abs((int) event.getY() - touchStartY);
                        if (touchReady==false) {
                            touchStartY = (int) event.getY();
                            touchReady=true;
                        }

                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
            }
        }
        // Returning true claims the gesture, so the move events that follow are delivered here.
        return true;
    }

    /**
     * Per-frame step, run under the panel's lock like the timer tasks. The ship is always updated;
     * everything else runs only while the ship is alive. The order is: move the background,
     * enemies, shields and boss; test enemy and boss bullets against shields and ship; apply
     * bombs; test player bullets against the boss and enemies; collect coins; finally test body
     * contact between the ship and each boss or enemy. dt is passed to each object's Update
     * unchanged.
     */
    synchronized void Update(float dt){

        ship.Update( dt);
        if(!ship.death) {
            background.Update(dt);
            if(draw==true) {
            }


            for(int p=0;p<enemys.size();p++){
                Enemy1_11 e = enemys.get(p);
                if(e!=null) {
                    e.Update(dt);
                }
            }


            for(int p=0;p<enemys2.size();p++) {
                Enemy2_11 e1 = enemys2.get(p);
                if(e1!=null) {
                    e1.Update(dt);
                }

            }

            for(int p=0;p<enemys3.size();p++) {
                Enemy3_11 e2 = enemys3.get(p);
                if(e2!=null) {
                    e2.Update(dt);
                }

            }

            // Shields are updated, and entries are removed while game.count1 is 0.
            for(int p=0;p<shields.size();p++) {
                Shield s2 = shields.get(p);
                if(s2!=null) {
                    s2.Update(dt);
                }
                if (game.count1==0){
                    shields.remove(p);
                }

            }

            // Each boss is advanced before any bullet test uses its position this frame.
            for(int p=0;p<bosss.size();p++){
                Boss1 e3 = bosss.get(p);


                e3.Update(dt);


            }

            // The ship's first four GetArray points are copied once here and reused for every bump
            // test against the ship in this frame.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray()) ;


            // game.health is the source of truth. It is copied onto ship.hp each frame, and both
            // are lowered together on every hit.
            ship.hp = game.health;

            // Boss bullets come in two lists. getProjectilesE holds BulletEE that cost the full
            // boss power; getProjectiles holds BulletE that cost half.
            for(int h=0;h<bosss.size();h++) {

                projectilesBEE = bosss.get(h).getProjectilesE();
                for (int i = 0; i < bosss.get(h).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {

                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Every bullet gets the blue frames on every frame, before it is tested.
                        be1.setBoomanimation(animation1);
                        // A bullet with death true is still in play here: it is moved and tested.
                        // Any other bullet is removed from the list.
                        if (be1.death) {
                            be1.Update(dt);
                            // Shield contact sets up on the bullet and costs no health. The ship
                            // test below still runs.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }

                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Damage is the boss power minus game.df, with a floor of 0.5. For
                                // example 10 - 3 = 7, while a df of 12 gives -2, which is raised
                                // to 0.5.
                                float damage = bosss.get(h).power - game.df;
                                if (damage <= 0.5F) {
                                    damage = 0.5F;
                                }
                                // While game.count1 is above 0 the hit costs nothing, but up is
                                // still set on the bullet.
                                if (game.count1 == 0) {


                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // Checked on every ship hit, even when no damage was taken. It
                                // sets ship.death, which skips most of Update from the next frame,
                                // and posts what=1.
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
                // Half-power boss bullets. Unlike the list above, these are tested against shields
                // before their death flag is checked.
                projectilesBEEE = bosss.get(h).getProjectiles();
                for (int i = 0; i < bosss.get(h).getProjectiles().size(); i++) {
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
                                // Half the boss power minus game.df, with a floor of 0.5: 10/2 - 3
                                // = 2.
                                float damage = bosss.get(h).power / 2 - game.df;
                                if (damage <= 0.5F) {
                                    damage = 0.5F;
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




            // Enemy3_11 bullets follow the same order, shields first and then the ship, and cost
            // half the enemy's power.
            for(int h=0;h<enemys3.size();h++) {
                if(enemys3.get(h)!=null) {

                    projectilesEEE = enemys3.get(h).getProjectiles();
                    for (int i = 0; i < enemys3.get(h).getProjectiles().size(); i++) {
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
                                    float damage = enemys3.get(h).power / 2 - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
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
                                // The bullet's bitmap field is cleared before the bullet leaves
                                // the list.
                                enemys3.get(h).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);

                            }
                        }


                    }
                }
            }

            // Enemy2_11 bullets are BulletEE and follow the same rules at half the enemy's power.
            // A wave enemy's power 4 gives 2 minus game.df.
            for(int h=0;h<enemys2.size();h++) {
                if(enemys2.get(h)!=null) {

                    projectilesEE = enemys2.get(h).getProjectiles();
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
                                    float damage = enemys2.get(h).power / 2 - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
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
                                enemys2.get(h).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);

                            }
                        }


                    }
                }
            }


            // Enemy1_11 bullets are BulletE, with the same rules and half-power damage.
            for(int h=0;h<enemys.size();h++) {
                if(enemys.get(h)!=null) {

                    projectilesE = enemys.get(h).getProjectiles();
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
                                    float damage = enemys.get(h).power / 2 - game.df;
                                    if (damage <= 0.5F) {
                                        damage = 0.5F;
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
                                projectilesE.remove(i);

                            }
                        }


                    }
                }
            }


            // Bombs in play (death true) are updated. Once a bomb's up flag is set, it deals 50 to
            // every boss and enemy whose position lies within the screen, edges included, and
            // posts what=21 when game.sound is 0. Bombs not in play are removed.
            for(int i=0;i<bombs.size();i++){



                if(bombs.get(i)!=null){
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    // As with bullets, death true means the bomb is still active.
                    if(bp.death){

                        bp.Update(dt);
                        // up is read right after bp.Update, so a blast takes effect in the same
                        // frame the bomb raises it.
                        if (bp.up) {

                            if(game.sound==0){

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for(int l=0;l<enemys3.size();l++) {
                                if (enemys3.get(l) != null && enemys3.get(l).y >= 0
                                        && enemys3.get(l).x >= 0
                                        && enemys3.get(l).y <= Screenhight
                                        && enemys3.get(l).x <= Screenwidth){
                                    // A wave enemy's 50 hpe falls to 0 after one blast, which
                                    // counts as a kill.
                                    enemys3.get(l).hpe = enemys3.get(l).hpe - 50;
                                    if (enemys3.get(l).hpe <= 0) {
                                        enemys3.get(l).death = true;
                                        // Kills are parked at (30000, 30000), outside every
                                        // on-screen test, so they stop firing and stop taking bomb
                                        // damage. They stay in the list, so Draw can still roll
                                        // their coin drop once.
                                        enemys3.get(l).setX(30000);
                                        enemys3.get(l).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;

                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }

                            for(int l=0;l<enemys2.size();l++) {
                                if (enemys2.get(l) != null && enemys2.get(l).y >=0
                                        && enemys2.get(l).x >=0
                                        && enemys2.get(l).y <=Screenhight
                                        && enemys2.get(l).x <=Screenwidth){
                                    enemys2.get(l).hpe = enemys2.get(l).hpe - 50;
                                    if (enemys2.get(l).hpe <= 0) {
                                        enemys2.get(l).death = true;
                                        enemys2.get(l).setX(30000);
                                        enemys2.get(l).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 6;

                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }
                            for(int l=0;l<enemys.size();l++) {
                                if (enemys.get(l) != null && enemys.get(l).y >=0
                                        && enemys.get(l).x >=0
                                        && enemys.get(l).y <=Screenhight
                                        && enemys.get(l).x <=Screenwidth) {
                                    enemys.get(l).hpe = enemys.get(l).hpe - 50;
                                    if (enemys.get(l).hpe <= 0) {
                                        enemys.get(l).death = true;
                                        enemys.get(l).setX(30000);
                                        enemys.get(l).setY(30000);

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;

                                        game.handler.sendMessage(msg);

                                    }
                                }
                            }
                            // Each blast posts what=14 for the boss whether or not it dies. Its
                            // 2500 hpe takes 50 blasts.
                            for(int l=0;l<bosss.size();l++) {
                                if (bosss.get(l) != null && bosss.get(l).y >= 0
                                        && bosss.get(l).x >= 0
                                        && bosss.get(l).y <= Screenhight
                                        && bosss.get(l).x <= Screenwidth){
                                    bosss.get(l).hpe = bosss.get(l).hpe - 50;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(l).hpe <= 0) {
                                        bosss.get(l).death = true;
                                        bosss.get(l).setX(30000);
                                        bosss.get(l).setY(30000);



                                        // Stops further boss volley sounds.
                                        bossDying=1;

                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 20;

                                        game.handler.sendMessage(msg);
                                        if(!Pause_game){
                                            // Posts what=12 three seconds later through the view's
                                            // message queue, unless the game is paused at this
                                            // moment.
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            }, 3000);}

                                    }
                                }
                            }
                        }

                    }else{
                        // Removed once its death flag is false.
                        bombs.remove(i);

                    }
                }


            }


            // Player bullets in play are moved and tested against every boss and enemy. Each hit
            // sets up on the bullet and takes game.power from the target. The loops don't stop at
            // the first hit, so one bullet can damage every target it overlaps in the same frame.
            for(int i=0;i<projectiles.size();i++){

                if(projectiles.get(i)!=null){
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if(p.death){
                        p.Update(dt);
                        // The boss is tested first. A kill parks it, sets bossDying, posts what=20
                        // and schedules what=12 three seconds later, the same as the bomb path.
                        for(int l=0;l<bosss.size();l++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(l).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Every bullet hit on the boss posts what=14. With game.power 10,
                                // the 2500 hpe boss falls on the 250th hit.
                                bosss.get(l).hpe = bosss.get(l).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(l).hpe <= 0) {
                                    bosss.get(l).death = true;
                                    bosss.get(l).setX(30000);
                                    bosss.get(l).setY(30000);



                                    bossDying=1;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 20;

                                    game.handler.sendMessage(msg);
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
                        // Enemies are tested in the order Enemy3_11, Enemy2_11, Enemy1_11. Kills
                        // post what=7, 6 and 8 respectively, the same codes the bomb path uses.
                        for(int l=0;l<enemys3.size();l++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(l).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(l).hpe = enemys3.get(l).hpe - game.power;
                                if (enemys3.get(l).hpe <= 0) {
                                    enemys3.get(l).death =true;
                                    enemys3.get(l).setX(30000);
                                    enemys3.get(l).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;

                                    game.handler.sendMessage(msg);

                                }

                            }
                        }



                        for(int l=0;l<enemys2.size();l++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(l).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(l).hpe = enemys2.get(l).hpe - game.power;
                                if (enemys2.get(l).hpe <= 0) {
                                    enemys2.get(l).death = true;
                                    enemys2.get(l).setX(30000);
                                    enemys2.get(l).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;

                                    game.handler.sendMessage(msg);

                                }
                            }
                        }
                        // With game.power 10, a wave enemy of 50 hpe dies on the fifth hit.
                        for(int l=0;l<enemys.size();l++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(l).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(l).hpe = enemys.get(l).hpe - game.power;
                                if (enemys.get(l).hpe <= 0) {
                                    enemys.get(l).death = true;
                                    enemys.get(l).setX(30000);
                                    enemys.get(l).setY(30000);

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;

                                    game.handler.sendMessage(msg);

                                }
                            }
                        }


                    }else {
                        // Removed once its death flag is false.
                        projectiles.remove(i);
                    }
                }

            }

            // Coins use the opposite convention: death true means collected. A live coin is moved,
            // and when it touches the ship it is marked and reported with what=0; the next Update
            // removes it.
            for(int c=0;c<coins.size();c++) {
                if (coins.get(c) != null){

                    Coin10 e = coins.get(c);

                    if(!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }else{
                        coins.remove(c);
                    }
                }
            }


            // Touching the boss costs 5 health on each Update call for as long as the bodies
            // overlap and game.count1 is 0, posting what=4 each time. The boss takes no damage
            // from contact.
            for (int i=0; i< bosss.size(); i++) {

                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if(ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1==0){
                        ship.hp= ship.hp - 5;
                        game.health= game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        if(ship.hp <= 0){
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }



            // Touching an Enemy3_11 hurts both sides. With game.count1 at 0, the ship loses 5 and
            // the enemy loses game.power. With game.count1 above 0, only the enemy is hurt. The
            // two tests use opposite count1 conditions, so exactly one applies per overlap.
            for (int i=0; i< enemys3.size(); i++) {

                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if(ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1==0){
                        ship.hp= ship.hp - 5;
                        game.health= game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        // Contact damage to the enemy repeats on every frame of overlap. For
                        // example, 50 hpe at game.power 10 lasts 5 frames.
                        enemys3.get(i).hpe= enemys3.get(i).hpe - game.power;
                        if(enemys3.get(i).hpe <= 0){
                            enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);


                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;

                            game.handler.sendMessage(msg);
                        }
                        if(ship.hp <= 0){
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                // Shielded case: while game.count1 is above 0, contact damages only the enemy.
                if(ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1!=0){
                        enemys3.get(i).hpe= enemys3.get(i).hpe - game.power;
                        if(enemys3.get(i).hpe <= 0){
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



            // Same two-case contact rule for Enemy2_11, with kill code 6.
            for (int i=0; i< enemys2.size(); i++) {

                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if(ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1==0){
                        ship.hp= ship.hp - 5;
                        game.health= game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(i).hpe= enemys2.get(i).hpe - game.power;
                        if(enemys2.get(i).hpe <= 0){
                            enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);

                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;

                            game.handler.sendMessage(msg);
                        }
                        if(ship.hp <= 0){
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if(ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1!=0){
                        enemys2.get(i).hpe= enemys2.get(i).hpe - game.power;
                        if(enemys2.get(i).hpe <= 0){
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


            // Same two-case contact rule for Enemy1_11, with kill code 8.
            for (int i=0; i< enemys.size(); i++) {

                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if(ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1==0){
                        ship.hp= ship.hp - 5;
                        game.health= game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(i).hpe= enemys.get(i).hpe - game.power;
                        if(enemys.get(i).hpe <= 0){
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);

                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;

                            game.handler.sendMessage(msg);
                        }
                        if(ship.hp <= 0){
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                if(ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1!=0){
                        enemys.get(i).hpe= enemys.get(i).hpe - game.power;
                        if(enemys.get(i).hpe <= 0){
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
     * Paints one frame back to front under the panel's lock. The order is: black fill, background,
     * then (while waves run) coin drops and coins, then player bullets, bombs, enemy and boss
     * bullets, the ship, enemies, boss, and finally shields on top. Coin drops are rolled here, in
     * Draw, the first time a killed enemy is seen.
     */
    synchronized void Draw(Canvas canvas){
        // A null canvas skips the whole frame.
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            if(draw) {

                // Each killed Enemy1_11 rolls once. take is set to 1 after the roll, whatever the
                // roll gives.
                for (int p = 0; p < enemys.size(); p++) {
                    Enemy1_11 e = enemys.get(p);
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc = new Random();
                        int min1 = 0;
                        int max1 = 7;
                        // nextInt(7) gives 0 to 6. A roll of 3 drops three coins, 2 drops two and
                        // 1 drops one, while 0, 4, 5 and 6 drop nothing. So a kill yields coins 3
                        // times in 7.
                        coinRandomA = rc.nextInt(max1) + min1;
                        if (coinRandomA == 3) {
                            coin = new Coin10(coinBitmapScaled, e.xx, e.yy, this,2);
                            coins.add(coin);
                            // Offsets are fractions of the width on both axes. On a 1080-wide
                            // screen 1080/140 = 7 and 1080/14 = 77, placing coins at (xx, yy),
                            // (xx+7, yy+77) and (xx-77, yy+7).
                            coin = new Coin10(coinBitmapScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);
                            coin = new Coin10(coinBitmapScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);
                        }
                        // 1080/28 = 38, 1080/280 = 3 and 1080/6 = 180, so the coins land at
                        // (xx-38, yy) and (xx+3, yy+180).
                        if (coinRandomA == 2) {
                            coin = new Coin10(coinBitmapScaled, e.xx - Screenwidth / 28, e.yy, this,2);
                            coins.add(coin);
                            coin = new Coin10(coinBitmapScaled, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this,2);
                            coins.add(coin);
                        }

                        if (coinRandomA == 1) {
                            coin = new Coin10(coinBitmapScaled, e.xx, e.yy, this,2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }


                // Enemy2_11 kills roll nextInt(4), i.e. 0 to 3. Only a 1 drops coins, three of
                // them, so one kill in four drops on average.
                for (int p = 0; p < enemys2.size(); p++) {
                    Enemy2_11 e1 = enemys2.get(p);
                    if (e1 != null && e1.death && e1.take == 0) {
                        Log.d("coin-----: ", "coin-----"+waves);
                        Random rc1 = new Random();
                        int min1 = 0;
                        int max1 = 4;
                        coinRandomB = rc1.nextInt(max1) + min1;
                        if (coinRandomB == 1) {
                            coin = new Coin10(coinBitmapScaled, e1.xx, e1.yy, this,2);
                            coins.add(coin);
                            coin = new Coin10(coinBitmapScaled, e1.xx + Screenwidth / 14, e1.yy + Screenwidth / 140, this,2);
                            coins.add(coin);
                            coin = new Coin10(coinBitmapScaled, e1.xx - Screenwidth / 140, e1.yy + Screenwidth / 14, this,2);
                            coins.add(coin);
                        }
                        // Marks the roll as done, so the same kill never drops twice.
                        e1.take = 1;
                    }
                }



                // Coins are drawn only while draw is true, though Update keeps moving and
                // collecting them afterwards.
                for (int c = 0; c < coins.size(); c++) {
                    Coin10 e = coins.get(c);
                    if (e != null) {
                        e.draw(canvas);

                    }
                }
            }

            // Fresh local lists from the ship, shadowing the fields of the same names.
            ArrayList projectiles = ship.getProjectiles() ;
            for(int i=0;i<projectiles.size();i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            // Bombs are drawn over the player's bullets.
            ArrayList bombs = ship.getBombs() ;
            for(int i=0;i<bombs.size();i++) {
                Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }

            // Each enemy list's bullets are drawn with the same casts that Update uses.
            for(int h=0;h<enemys.size();h++){
                ArrayList projectileseE = enemys.get(h).getProjectiles();
                for(int j=0;j<projectileseE.size();j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int h=0;h<enemys2.size();h++){
                ArrayList projectileseEE = enemys2.get(h).getProjectiles();
                for(int j=0;j<projectileseEE.size();j++) {
                    BulletEE pe1 = (BulletEE) projectileseEE.get(j);
                    if (pe1 != null) {
                        pe1.Draw(canvas);
                    }
                }
            }
            for(int h=0;h<enemys3.size();h++){
                ArrayList projectileseEEE = enemys3.get(h).getProjectiles();
                for(int j=0;j<projectileseEEE.size();j++) {
                    BulletE pe2 = (BulletE) projectileseEEE.get(j);
                    if (pe2 != null) {
                        pe2.Draw(canvas);
                    }
                }
            }
            // For each boss, the half-power BulletE list is drawn before the BulletEE list.
            for(int h=0;h<bosss.size();h++){
                ArrayList projectileseBEEE = bosss.get(h).getProjectiles();
                for(int j=0;j<projectileseBEEE.size();j++) {
                    BulletE be2 = (BulletE) projectileseBEEE.get(j);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosss.get(h).getProjectilesE();
                for(int j=0;j<projectileseBEE.size();j++) {
                    BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }



            // The ship is drawn over all bullets and bombs but under the enemies, boss and
            // shields.
            ship.Draw(canvas);



                // Enemies are drawn whether or not the waves are still running.
                for (int p = 0; p < enemys.size(); p++) {
                    Enemy1_11 e = enemys.get(p);
                    if (e != null) {
                        e.Draw(canvas);
                    }
                }





                for (int p = 0; p < enemys2.size(); p++) {
                    Enemy2_11 e1 = enemys2.get(p);
                    if (e1 != null) {
                        e1.Draw(canvas);
                    }

                }


                for (int p = 0; p < enemys3.size(); p++) {
                    Enemy3_11 e2 = enemys3.get(p);
                    if (e2 != null) {
                        Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                        e2.Draw(canvas);
                    }
                }



            // The boss is drawn after the enemies, so it covers them where they overlap.
            for(int k=0; k<bosss.size(); k++){
                Boss1 b = bosss.get(k);
                b.Draw(canvas);}


            // Shields are drawn last, over everything else.
            ArrayList shields = ship.getShields() ;
            for(int i=0;i<shields.size();i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);

                }
            }
        }

    }
    /**
     * Cancelling each Timer drops its future runs; a task that is already running finishes first.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        t.cancel();
        t2.cancel();
        t3.cancel();
        t4.cancel();
        t6.cancel();
    }

    /**
     * Sprite sizes come from the constructor's arguments, so a change in surface size is not acted
     * on here.
     */
    @Override
    public void surfaceChanged (SurfaceHolder holder,int format,int width,int height){
    }

    @Override

    public void surfaceCreated(SurfaceHolder holder) {
        // Marks the thread as running before it is started.
        thread.setRunning(true);
        // Thread.start may be called only once per thread, so this guard skips it when the thread
        // is still alive from an earlier surfaceCreated.
        if (!thread.isAlive()){
            thread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
