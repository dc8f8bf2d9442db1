/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor decodes every sprite,
 * scales it to a fraction of the screen size, builds the player's ship from game.ship and starts
 * five java.util.Timer tasks: one sends enemy waves, one fires enemy and boss volleys, one fires
 * the player's guns and flips animation frames, one blinks the shields, and one counts down laps,
 * game.count and game.count1. Update(dt) moves everything and resolves hits, and Draw(canvas)
 * paints the frame. Both lock the panel, as four of the timer tasks do. Results leave through
 * numbered messages on game.handler.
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
 * Every sprite, entity list and tick counter of the level is kept as a field, so the timer tasks,
 * the touch handler and the per-pass methods all work on the same objects. The panel instance
 * itself is the monitor that Draw, Update and the locked timer tasks synchronize on, so only one
 * of them touches the lists at a time.
 */
public class GamePanel6 extends SurfaceView implements SurfaceHolder.Callback {
    public BarrierManager BM;
    /**
     * Built in the constructor with this panel and its holder, and started from surfaceCreated.
     * Because the field is volatile, another thread that reads the reference sees the assigned
     * value without taking a lock.
     */
    public volatile MainThread6 thread;
    public Background6 background;
    public Ship ship;
    /**
     * Screen size in pixels, as passed to the constructor. Every sprite size, spawn position,
     * touch margin and on-screen test is a fraction or a multiple of these two values, so they
     * must be set before any bitmap is scaled.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * True while waves are still being sent. The spawn task sets it to false on the trigger that
     * follows the fourth wave, and nothing in this class sets it back. From then on the enemy
     * volleys stop, coins are no longer dropped or drawn, and the end-of-level message can go out.
     */
    boolean draw = true;
    /**
     * Shared game state. The panel reads ship, sound, lose, foes, call, count, count1, health, df
     * and power from it and reports each event as a numbered Message on game.handler. That work
     * then runs on the thread of the handler's Looper, not on the timer or game threads.
     */
    public Game6 game;
    /**
     * Read by every timer task, by the touch handler and by the boss-defeat delay. While it is
     * true, the counters, the spawning, the firing and the blinking all hold still. The field is
     * public, and this class never assigns it.
     */
    public boolean Pause_game;
    /**
     * Scratch references that the spawn task reuses while it builds each wave. The games loops
     * work on the lists, not on these fields, so overwriting them on the next spawn loses nothing.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public Bullet bullet;
    /**
     * Scratch reference reused while Draw drops coins. The coins list is what gets drawn, moved
     * and collected; this field only holds the most recent coin made.
     */
    public Coin6 coin;
    /**
     * Each sprite comes as a pair of fields. The Bitmap field holds the decoded resource only
     * until the constructor recycles it and sets it to null. The Scaled field holds the copy sized
     * for this screen, and that copy is what entities and shots draw.
     */
    Bitmap shieldBitmap;
    Bitmap shieldScaled;
    Bitmap shield1Bitmap;
    Bitmap shield1Scaled;
    Bitmap bossBitmap;
    Bitmap bossScaled;
    Bitmap shipFrame1Bitmap;
    Bitmap shipFrame1Scaled;
    Bitmap fighter1Bitmap;
    Bitmap fighter1Scaled;
    Bitmap fighter2Bitmap;
    Bitmap fighter2Scaled;
    Bitmap fighter3Bitmap;
    Bitmap fighter3Scaled;
    Bitmap fighter4Bitmap;
    Bitmap fighter4Scaled;
    Bitmap fighter5Bitmap;
    Bitmap fighter5Scaled;
    Bitmap fighter6Bitmap;
    Bitmap fighter6Scaled;
    Bitmap fighter7Bitmap;
    Bitmap fighter7Scaled;
    Bitmap fighter8Bitmap;
    Bitmap fighter8Scaled;
    Bitmap fighter9Bitmap;
    Bitmap fighter9Scaled;
    Bitmap fighter10Bitmap;
    Bitmap fighter10Scaled;
    Bitmap fighter11Bitmap;
    Bitmap fighter11Scaled;
    Bitmap fighter12Bitmap;
    Bitmap fighter12Scaled;
    Bitmap testBullet1Bitmap;
    Bitmap testBullet1Scaled;
    Bitmap testBullet2Bitmap;
    Bitmap testBullet2Scaled;
    Bitmap yellowBullet1Bitmap;
    Bitmap yellowBullet1Scaled;
    Bitmap yellowBullet2Bitmap;
    Bitmap yellowBullet2Scaled;
    Bitmap starBullet1Bitmap;
    Bitmap starBullet1Scaled;
    Bitmap starBullet2Bitmap;
    Bitmap starBullet2Scaled;
    Bitmap starBullet3Bitmap;
    Bitmap starBullet3Scaled;
    Bitmap starBullet4Bitmap;
    Bitmap starBullet4Scaled;
    Bitmap pinkBulletBitmap;
    Bitmap pinkBulletScaled;
    Bitmap pinkBullet1Bitmap;
    Bitmap pinkBullet1Scaled;
    Bitmap purpleBulletBitmap;
    Bitmap purpleBulletScaled;
    Bitmap purpleBullet1Bitmap;
    Bitmap purpleBullet1Scaled;
    Bitmap blueBulletBitmap;
    Bitmap blueBulletScaled;
    Bitmap blueSideLBitmap;
    Bitmap blueSideLScaled;
    Bitmap blueSideRBitmap;
    Bitmap blueSideRScaled;
    Bitmap lanceBitmap;
    Bitmap lanceScaled;
    Bitmap leftYellowBitmap;
    Bitmap leftYellowScaled;
    Bitmap rightYellowBitmap;
    Bitmap rightYellowScaled;
    Bitmap leftPurpleBitmap;
    Bitmap leftPurpleScaled;
    Bitmap rightPurpleBitmap;
    Bitmap rightPurpleScaled;
    Bitmap midPurpleBitmap;
    Bitmap midPurpleScaled;
    Bitmap enemyBulletBitmap;
    Bitmap enemyBulletScaled;
    Bitmap enemyBullet2Bitmap;
    Bitmap enemyBullet2Scaled;
    Bitmap coinBitmap;
    Bitmap coinScaled;
    Bitmap lazerBitmap;
    Bitmap lazerScaled;
    Bitmap singleBitmap;
    Bitmap singleScaled;
    Bitmap splitBitmap;
    Bitmap splitScaled;
    /**
     * Taken from the ship once in the constructor. Update walks this reference, while Draw asks
     * ship.getProjectiles() again on each call.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Scratch references. Update points them at the current enemy's or boss's projectile list
     * while it resolves that list's shots, and the shoot timer uses local variables with the same
     * names.
     */
    ArrayList enemy1Shots;
    ArrayList enemy2Shots;
    ArrayList enemy3Shots;
    ArrayList bossShots;
    ArrayList bossShotsE;
    public float ShipSpeed;
    /**
     * Coins dropped by destroyed ships. Draw creates and paints them, Update moves them and
     * collects them when they touch the ship, and a coin is removed on the pass after it is marked
     * dead.
     */
    ArrayList<Coin6> coins = new ArrayList<Coin6>();
    /**
     * One list per enemy kind. The spawn task adds to enemys and enemys2. Destroyed ships stay in
     * their lists with death set and their position moved to 30000, so the on-screen tests in the
     * volley and bomb code skip them.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * The empty list made here is replaced by ship.getShields() in the constructor. The shield
     * timer, Update and every bullet-versus-shield test work on the list the ship hands back.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Bosses fire on the two-second volley schedule and take damage from bombs, from the ship's
     * shots and from rams. Each hit posts message 14 or 15, and a kill posts message 12 after a
     * delay.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();
    /**
     * waveTicks rises only on a spawn trigger that lands on a multiple of three counted seconds.
     * bossTicks advances once per unpaused two-second volley tick and picks the boss pattern.
     */
    int waveTicks = 0;
    int bossTicks = 0;
    int paceTicks = 0;
    /**
     * endSent goes from 0 to 1 when draw first turns false, and this lets the end message be
     * posted in the same pass.
     */
    int endSent = 0;
    /**
     * shootTicks counts 100 ms ticks of the player's fire timer and shieldTicks counts 100 ms
     * ticks of the blink timer. Both advance only while their tasks are allowed to run.
     */
    int shootTicks = 0;
    int shieldTicks = 0;
    /**
     * waves counts every spawn trigger, including the fifth one, which spawns nothing and ends the
     * level. laps blocks new triggers while it is above 0, and the clock task lowers it by one
     * each unpaused second.
     */
    int waves = 0;
    int laps = 0;
    boolean bonusFlag = false;
    /**
     * enemyPattern marks that the first wave has rolled its starting layout. wavePattern is the
     * layout counter; it is taken modulo 7 to choose one of seven spawn layouts and is advanced
     * after each wave.
     */
    int enemyPattern = 0;
    int wavePattern = 0;
    /**
     * The last coin rolls for an Enemy1_11 kill and an Enemy2_11 kill. They are kept as fields but
     * are only read in the Draw pass that set them.
     */
    int coinRoll = 0;
    int coinRoll2 = 0;
    /**
     * These sequences are handed out with setBoomanimation. animation goes to the ship, animation2
     * to every spawned enemy, animation1 to every bullet in Update, and animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();//explosion frames
    ArrayList<Bitmap> animation1 = new ArrayList<>();//blue blast frames
    ArrayList<Bitmap> animation2 = new ArrayList<>();//boom frames
    ArrayList<Bitmap> animation4 = new ArrayList<>();//large blue blast frames
    Bitmap lavaBitmap =null;
    Bitmap lavaScaled = null;
    Bitmap shipFrame2Bitmap =null;
    Bitmap shipFrame2Scaled = null;
    Bitmap explosion1Bitmap = null;
    Bitmap explosion2Bitmap = null;
    Bitmap explosion3Bitmap = null;
    Bitmap explosion4Bitmap = null;
    Bitmap explosion1Scaled = null;
    Bitmap explosion2Scaled = null;
    Bitmap explosion3Scaled = null;
    Bitmap explosion4Scaled = null;
    Bitmap blueBlast1Bitmap =null;
    Bitmap blueBlast2Bitmap = null;
    Bitmap blueBlast3Bitmap = null;
    Bitmap blueBlast4Bitmap = null;
    Bitmap blueBlast1Scaled = null;
    Bitmap blueBlast2Scaled = null;
    Bitmap blueBlast3Scaled = null;
    Bitmap blueBlast4Scaled = null;
    Bitmap boom1Bitmap =null;
    Bitmap boom2Bitmap = null;
    Bitmap boom3Bitmap = null;
    Bitmap boom4Bitmap = null;
    Bitmap boom1Scaled = null;
    Bitmap boom2Scaled = null;
    Bitmap boom3Scaled = null;
    Bitmap boom4Scaled = null;
    /**
     * Large versions of the blue blast for the bomb burst, about seven tenths of the screen wide
     * and a third of it tall. They are scaled from the unscaled blue frames, so they must be made
     * before those frames are recycled.
     */
    Bitmap blueBlast1LargeBitmap=null;
    Bitmap blueBlast2LargeBitmap =null;
    Bitmap blueBlast3LargeBitmap =null;
    Bitmap blueBlast4LargeBitmap =null;
    /**
     * Builds the whole level up front, so all decoding and scaling runs on the calling thread
     * before the panel is shown. game must already hold ship, sound and handler. Both sizes must
     * be large enough that every fraction stays at least 1, because createScaledBitmap throws for
     * a width or height of 0: W/40 needs a width of at least 40 pixels, and H/32 needs a height of
     * at least 32.
     */
    public GamePanel6(Context context, final Game6 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth= Screenwidth1;
        Screenhight = Screenhight1;
        // Example at 1080x1920: 3*W/12 and 3*H/16 give a 270x360 shield. Integer division
        // truncates, so a size can be up to a pixel short of the exact fraction.
        shieldBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        shieldScaled = Bitmap.createScaledBitmap(shieldBitmap,3*Screenwidth/12,3*Screenhight/16,true);
        shield1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        shield1Scaled = Bitmap.createScaledBitmap(shield1Bitmap,3* Screenwidth/12,3*Screenhight/16,true);
        bossBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        // Half the width and a quarter of the height, so 540x480 at 1080x1920.
        bossScaled = Bitmap.createScaledBitmap(bossBitmap, Screenwidth/2, Screenhight/4, true);
        lavaBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.lava);
        // The lava backdrop is scaled to the full screen and passed to Background6 below, together
        // with the screen width.
        lavaScaled = Bitmap.createScaledBitmap(lavaBitmap,Screenwidth*1,Screenhight*1,true);
        fighter1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Fighter sprites are always passed to enemy constructors in fixed pairs: 1/2, 3/4, 5/6,
        // 7/8, 9/10 and 11/12. Pair 11/12 goes only to Enemy2_11 and the rest go to Enemy1_11. At
        // 1080x1920, W/6 by H/12 is 180x160.
        fighter1Scaled = Bitmap.createScaledBitmap(fighter1Bitmap, Screenwidth/6, Screenhight/12, true);
        fighter2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        fighter2Scaled = Bitmap.createScaledBitmap(fighter2Bitmap, Screenwidth/6, Screenhight/12, true);
        fighter3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        fighter3Scaled = Bitmap.createScaledBitmap(fighter3Bitmap, Screenwidth/8, Screenhight/12, true);
        fighter4Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        fighter4Scaled = Bitmap.createScaledBitmap(fighter4Bitmap, Screenwidth/8, Screenhight/12, true);
        fighter5Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        fighter5Scaled = Bitmap.createScaledBitmap(fighter5Bitmap, Screenwidth/6, Screenhight/12, true);
        fighter6Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        fighter6Scaled = Bitmap.createScaledBitmap(fighter6Bitmap,Screenwidth/6, Screenhight/12, true);
        fighter7Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        // Pairs 7/8 and 9/10 are slightly smaller, W/7 by H/14, which is 154x137 at 1080x1920.
        // Pair 11/12 is larger, at W/5 by H/10, or 216x192.
        fighter7Scaled = Bitmap.createScaledBitmap(fighter7Bitmap, Screenwidth/7, Screenhight/14, true);
        fighter8Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        fighter8Scaled = Bitmap.createScaledBitmap(fighter8Bitmap, Screenwidth/7, Screenhight/14 , true);
        fighter9Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        fighter9Scaled = Bitmap.createScaledBitmap(fighter9Bitmap, Screenwidth/7, Screenhight/14, true);
        fighter10Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        fighter10Scaled = Bitmap.createScaledBitmap(fighter10Bitmap, Screenwidth/7, Screenhight/14, true);
        fighter11Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        fighter11Scaled = Bitmap.createScaledBitmap(fighter11Bitmap, Screenwidth/5, Screenhight/10, true);
        fighter12Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        fighter12Scaled = Bitmap.createScaledBitmap(fighter12Bitmap, Screenwidth/5, Screenhight/10, true);
        testBullet1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        // Bullet sprites are also passed in pairs to the shoot calls below. At 1080x1920, W/30 by
        // H/24 gives 36x80 for the test and yellow shots, and W/24 gives 45 pixels of width for
        // the stars.
        testBullet1Scaled = Bitmap.createScaledBitmap(testBullet1Bitmap, Screenwidth/30, Screenhight/24, true);
        testBullet2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testBullet2Scaled = Bitmap.createScaledBitmap(testBullet2Bitmap, Screenwidth/30, Screenhight/24, true);
        yellowBullet1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellowBullet1Scaled = Bitmap.createScaledBitmap(yellowBullet1Bitmap, Screenwidth/30, Screenhight/24, true);
        yellowBullet2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellowBullet2Scaled = Bitmap.createScaledBitmap(yellowBullet2Bitmap, Screenwidth/30, Screenhight/24, true);
        starBullet1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        starBullet1Scaled = Bitmap.createScaledBitmap(starBullet1Bitmap, Screenwidth/24, Screenhight/24, true);
        starBullet2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        starBullet2Scaled = Bitmap.createScaledBitmap(starBullet2Bitmap, Screenwidth/24, Screenhight/24, true);
        starBullet3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        starBullet3Scaled = Bitmap.createScaledBitmap(starBullet3Bitmap, Screenwidth/24, Screenhight/24 , true);
        starBullet4Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        starBullet4Scaled = Bitmap.createScaledBitmap(starBullet4Bitmap, Screenwidth/24, Screenhight/24, true);
        pinkBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBulletScaled = Bitmap.createScaledBitmap(pinkBulletBitmap, Screenwidth/24, Screenhight/16, true);
        pinkBullet1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pinkBullet1Scaled = Bitmap.createScaledBitmap(pinkBullet1Bitmap, Screenwidth/24, Screenhight/16, true);
        purpleBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        // Purple boss shots are the largest enemy bullets here, at W/20 by H/10, or 54x192 at
        // 1080x1920.
        purpleBulletScaled = Bitmap.createScaledBitmap(purpleBulletBitmap, Screenwidth/20, Screenhight/10, true);
        purpleBullet1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purpleBullet1Scaled = Bitmap.createScaledBitmap(purpleBullet1Bitmap, Screenwidth/20, Screenhight/10, true);
        blueBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth/20, Screenhight/16, true);
        blueSideLBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueSideLScaled = Bitmap.createScaledBitmap(blueSideLBitmap, Screenwidth/14, Screenhight/16, true);
        blueSideRBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueSideRScaled = Bitmap.createScaledBitmap(blueSideRBitmap, Screenwidth/14, Screenhight/16, true);
        lanceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        // The player's own shot sprites. The lance and the blue side shots belong to one ship
        // choice, and the yellow and purple shots to the other two, following the ship.b branches
        // in the shoot timer.
        lanceScaled = Bitmap.createScaledBitmap(lanceBitmap, Screenwidth/30, Screenhight/12, true);
        leftYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowScaled = Bitmap.createScaledBitmap(leftYellowBitmap, Screenwidth/40, Screenhight/12, true);
        rightYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowScaled = Bitmap.createScaledBitmap(rightYellowBitmap, Screenwidth/40, Screenhight/12, true);
        leftPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleScaled = Bitmap.createScaledBitmap(leftPurpleBitmap, Screenwidth/40, Screenhight/14, true);
        rightPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleScaled = Bitmap.createScaledBitmap(rightPurpleBitmap, Screenwidth/40, Screenhight/14, true);
        midPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        midPurpleScaled = Bitmap.createScaledBitmap(midPurpleBitmap, Screenwidth/40, Screenhight/14, true);
        enemyBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        // Enemy3_11 fires these bullets. The second sprite is decoded and scaled here, but the
        // volley code in this class only passes the first one.
        enemyBulletScaled = Bitmap.createScaledBitmap(enemyBulletBitmap, Screenwidth/20, Screenhight/16, true);
        enemyBullet2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        enemyBullet2Scaled = Bitmap.createScaledBitmap(enemyBullet2Bitmap, Screenwidth/20, Screenhight/16, true);
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // Used both for dropped coins and for the sixteen projectiles an Enemy3_11 fires on a roll
        // of 2. At 1080x1920 it is 27x60.
        coinScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth/40, Screenhight/32, true);
        lazerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazerScaled = Bitmap.createScaledBitmap(lazerBitmap, Screenwidth/17, Screenhight/14, true);
        singleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        singleScaled = Bitmap.createScaledBitmap(singleBitmap, Screenwidth/17, Screenhight/14, true);
        splitBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        splitScaled = Bitmap.createScaledBitmap(splitBitmap, Screenwidth/17, Screenhight/14, true);

        // The surface callbacks are dispatched only once the view is attached and its surface
        // exists, which is after this constructor has assigned the thread that surfaceCreated
        // starts.
        getHolder().addCallback(this);

        this.game = game;
        // The thread receives the holder and this panel.
        thread = new MainThread6(getHolder(),this);


        // Gets the full-screen lava copy and the raw width argument, along with this panel.
        background = new Background6(lavaScaled,Screenwidth1,this);
        // game.ship picks one of three two-frame ship skins and the matching value of ship.b,
        // which the shoot timer reads to choose a volley. game.ship must be 0, 1 or 2: any other
        // value leaves ship null, and the ship.getProjectiles() call below then throws a
        // NullPointerException.
        if (game.ship==0){
            shipFrame1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi1);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1Bitmap,Screenwidth/6,Screenhight/8,true);
            shipFrame2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi2);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2Bitmap,Screenwidth/6,Screenhight/8,true);
            // The ship starts centred horizontally, one tenth of the height above the bottom edge:
            // at 1080x1920 that is x 540, y 1728. Its frames are W/6 by H/8, or 180x240.
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled,Screenwidth/2,9*Screenhight/10,Screenwidth,Screenhight);
            ship.b=0;
        }
        if (game.ship==1){
            shipFrame1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi3);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1Bitmap,Screenwidth/6,Screenhight/8,true);
            shipFrame2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi4);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2Bitmap,Screenwidth/6,Screenhight/8,true);
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled,Screenwidth/2,9*Screenhight/10,Screenwidth,Screenhight);
            ship.b=1;
        }
        if (game.ship==2){
            shipFrame1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi5);
            shipFrame1Scaled = Bitmap.createScaledBitmap(shipFrame1Bitmap,Screenwidth/6,Screenhight/8,true);
            shipFrame2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.shi6);
            shipFrame2Scaled = Bitmap.createScaledBitmap(shipFrame2Bitmap,Screenwidth/6,Screenhight/8,true);
            ship = new Ship(shipFrame1Scaled, shipFrame2Scaled,Screenwidth/2,9*Screenhight/10,Screenwidth,Screenhight);
            ship.b=2;
        }
        // These three lists are taken only after a ship exists, and they are taken once. Update
        // walks these references, while Draw fetches the lists from the ship again on each call.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        explosion1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion1);
        explosion1Scaled = Bitmap.createScaledBitmap(explosion1Bitmap,Screenwidth/8,Screenhight/14,true);
        explosion2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion2);
        explosion2Scaled = Bitmap.createScaledBitmap(explosion2Bitmap,Screenwidth/8,Screenhight/14,true);
        explosion3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion3);
        explosion3Scaled = Bitmap.createScaledBitmap(explosion3Bitmap,Screenwidth/8,Screenhight/14,true);
        explosion4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.explosion4);
        explosion4Scaled = Bitmap.createScaledBitmap(explosion4Bitmap,Screenwidth/8,Screenhight/14,true);

        blueBlast1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue1);
        blueBlast1Scaled = Bitmap.createScaledBitmap(blueBlast1Bitmap,Screenwidth/12,Screenhight/18,true);
        blueBlast2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue2);
        blueBlast2Scaled = Bitmap.createScaledBitmap(blueBlast2Bitmap,Screenwidth/12,Screenhight/18,true);
        blueBlast3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue3);
        blueBlast3Scaled = Bitmap.createScaledBitmap(blueBlast3Bitmap,Screenwidth/12,Screenhight/18,true);
        blueBlast4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blue4);
        blueBlast4Scaled = Bitmap.createScaledBitmap(blueBlast4Bitmap,Screenwidth/12,Screenhight/18,true);

        boom1Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom1);
        boom1Scaled = Bitmap.createScaledBitmap(boom1Bitmap,Screenwidth/8,Screenhight/14,true);
        boom2Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom2);
        boom2Scaled = Bitmap.createScaledBitmap(boom2Bitmap,Screenwidth/8,Screenhight/14,true);
        boom3Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom3);
        boom3Scaled = Bitmap.createScaledBitmap(boom3Bitmap,Screenwidth/8,Screenhight/14,true);
        boom4Bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.boom4);
        boom4Scaled = Bitmap.createScaledBitmap(boom4Bitmap,Screenwidth/8,Screenhight/14,true);

        // At 1080x1920 the large blast is 7*1080/10 by 1920/3, which is 756x640. It is scaled from
        // the same sources as the small blue blast, before those sources are recycled further
        // down.
        blueBlast1LargeBitmap = Bitmap.createScaledBitmap(blueBlast1Bitmap,7*Screenwidth/10,Screenhight/3,true);
        blueBlast2LargeBitmap = Bitmap.createScaledBitmap(blueBlast2Bitmap,7*Screenwidth/10,Screenhight/3,true);
        blueBlast3LargeBitmap = Bitmap.createScaledBitmap(blueBlast3Bitmap,7*Screenwidth/10,Screenhight/3,true);
        blueBlast4LargeBitmap = Bitmap.createScaledBitmap(blueBlast4Bitmap,7*Screenwidth/10,Screenhight/3,true);
        // Each large frame is added four times in a row, giving sixteen entries in all. Whatever
        // steps through the list therefore spends four entries on each bomb frame, where the three
        // small sequences use one entry per frame.
        animation4.add(blueBlast1LargeBitmap);
        animation4.add(blueBlast1LargeBitmap);
        animation4.add(blueBlast1LargeBitmap);
        animation4.add(blueBlast1LargeBitmap);
        animation4.add(blueBlast2LargeBitmap);
        animation4.add(blueBlast2LargeBitmap);
        animation4.add(blueBlast2LargeBitmap);
        animation4.add(blueBlast2LargeBitmap);
        animation4.add(blueBlast3LargeBitmap);
        animation4.add(blueBlast3LargeBitmap);
        animation4.add(blueBlast3LargeBitmap);
        animation4.add(blueBlast3LargeBitmap);
        animation4.add(blueBlast4LargeBitmap);
        animation4.add(blueBlast4LargeBitmap);
        animation4.add(blueBlast4LargeBitmap);
        animation4.add(blueBlast4LargeBitmap);

        animation.add(explosion1Scaled);
        animation.add(explosion2Scaled);
        animation.add(explosion3Scaled);
        animation.add(explosion4Scaled);

        animation1.add(blueBlast1Scaled);
        animation1.add(blueBlast2Scaled);
        animation1.add(blueBlast3Scaled);
        animation1.add(blueBlast4Scaled);

        animation2.add(boom1Scaled);
        animation2.add(boom2Scaled);
        animation2.add(boom3Scaled);
        animation2.add(boom4Scaled);

        // the unscaled sources are no longer needed
        if(shield1Bitmap != null){shield1Bitmap.recycle();shield1Bitmap = null;}
        // Bitmap.recycle frees the decoded pixels at once instead of waiting for garbage
        // collection, and a recycled bitmap can no longer be drawn. This is why each field is
        // nulled here and why every scaled copy, including the large blue blasts, is made before
        // this block.
        if(shieldBitmap != null){shieldBitmap.recycle();shieldBitmap = null;}
        if(bossBitmap != null){bossBitmap.recycle();bossBitmap = null;}
        if(lavaBitmap != null){lavaBitmap.recycle();lavaBitmap = null;}
        if(fighter2Bitmap != null){fighter2Bitmap.recycle();fighter2Bitmap = null;}
        if(fighter1Bitmap != null){fighter1Bitmap.recycle();fighter1Bitmap = null;}
        if(fighter4Bitmap != null){fighter4Bitmap.recycle();fighter4Bitmap = null;}
        if(fighter3Bitmap != null){fighter3Bitmap.recycle();fighter3Bitmap = null;}
        if(fighter6Bitmap != null){fighter6Bitmap.recycle();fighter6Bitmap = null;}
        if(fighter5Bitmap != null){fighter5Bitmap.recycle();fighter5Bitmap = null;}
        if(fighter8Bitmap != null){fighter8Bitmap.recycle();fighter8Bitmap = null;}
        if(fighter7Bitmap != null){fighter7Bitmap.recycle();fighter7Bitmap = null;}
        if(fighter10Bitmap != null){fighter10Bitmap.recycle();fighter10Bitmap = null;}
        if(fighter9Bitmap != null){fighter9Bitmap.recycle();fighter9Bitmap = null;}
        if(fighter12Bitmap != null){fighter12Bitmap.recycle();fighter12Bitmap = null;}
        if(fighter11Bitmap != null){fighter11Bitmap.recycle();fighter11Bitmap = null;}
        if(testBullet2Bitmap != null){testBullet2Bitmap.recycle();testBullet2Bitmap = null;}
        if(testBullet1Bitmap != null){testBullet1Bitmap.recycle();testBullet1Bitmap = null;}
        if(yellowBullet2Bitmap != null){yellowBullet2Bitmap.recycle();yellowBullet2Bitmap = null;}
        if(yellowBullet1Bitmap != null){yellowBullet1Bitmap.recycle();yellowBullet1Bitmap = null;}
        if(starBullet1Bitmap != null){starBullet1Bitmap.recycle();starBullet1Bitmap = null;}
        if(starBullet2Bitmap != null){starBullet2Bitmap.recycle();starBullet2Bitmap = null;}
        if(starBullet4Bitmap != null){starBullet4Bitmap.recycle();starBullet4Bitmap = null;}
        if(starBullet3Bitmap != null){starBullet3Bitmap.recycle();starBullet3Bitmap = null;}
        if(pinkBulletBitmap != null){pinkBulletBitmap.recycle();pinkBulletBitmap = null;}
        if(pinkBullet1Bitmap != null){pinkBullet1Bitmap.recycle();pinkBullet1Bitmap = null;}
        if(purpleBulletBitmap != null){purpleBulletBitmap.recycle();purpleBulletBitmap = null;}
        if(purpleBullet1Bitmap != null){purpleBullet1Bitmap.recycle();purpleBullet1Bitmap = null;}
        if(blueBulletBitmap != null){blueBulletBitmap.recycle();blueBulletBitmap = null;}
        if(blueSideLBitmap != null){blueSideLBitmap.recycle();blueSideLBitmap = null;}
        if(blueSideRBitmap != null){blueSideRBitmap.recycle();blueSideRBitmap = null;}
        if(lanceBitmap != null){lanceBitmap.recycle();lanceBitmap = null;}
        if(leftYellowBitmap != null){leftYellowBitmap.recycle();leftYellowBitmap = null;}
        if(rightYellowBitmap != null){rightYellowBitmap.recycle();rightYellowBitmap = null;}
        if(leftPurpleBitmap != null){leftPurpleBitmap.recycle();leftPurpleBitmap = null;}
        if(rightPurpleBitmap != null){rightPurpleBitmap.recycle();rightPurpleBitmap = null;}
        if(midPurpleBitmap != null){midPurpleBitmap.recycle();midPurpleBitmap = null;}
        if(enemyBulletBitmap != null){enemyBulletBitmap.recycle();enemyBulletBitmap = null;}
        if(coinBitmap != null){coinBitmap.recycle();coinBitmap = null;}
        if(enemyBullet2Bitmap != null){enemyBullet2Bitmap.recycle();enemyBullet2Bitmap = null;}
        if(shipFrame2Bitmap != null){shipFrame2Bitmap.recycle();shipFrame2Bitmap = null;}
        if(shipFrame1Bitmap != null){shipFrame1Bitmap.recycle();shipFrame1Bitmap = null;}
        if(explosion4Bitmap != null){explosion4Bitmap.recycle();explosion4Bitmap = null;}
        if(explosion3Bitmap != null){explosion3Bitmap.recycle();explosion3Bitmap = null;}
        if(explosion2Bitmap != null){explosion2Bitmap.recycle();explosion2Bitmap = null;}
        if(explosion1Bitmap != null){explosion1Bitmap.recycle();explosion1Bitmap = null;}
        if(blueBlast4Bitmap != null){blueBlast4Bitmap.recycle();blueBlast4Bitmap = null;}
        if(blueBlast3Bitmap != null){blueBlast3Bitmap.recycle();blueBlast3Bitmap = null;}
        if(blueBlast2Bitmap != null){blueBlast2Bitmap.recycle();blueBlast2Bitmap = null;}
        if(blueBlast1Bitmap != null){blueBlast1Bitmap.recycle();blueBlast1Bitmap = null;}
        if(boom4Bitmap != null){boom4Bitmap.recycle();boom4Bitmap = null;}
        if(boom3Bitmap != null){boom3Bitmap.recycle();boom3Bitmap = null;}
        if(boom2Bitmap != null){boom2Bitmap.recycle();boom2Bitmap = null;}
        if(boom1Bitmap != null){boom1Bitmap.recycle();boom1Bitmap = null;}

        // The ship gets the four explosion frames, while enemies get the boom frames and bullets
        // the blue blast frames.
        ship.setBoomanimation(animation);

        setFocusable(true);
        // A quarter of the screen width as a float, 270 at 1080 wide.
        ShipSpeed = Screenwidth/4.0f;
        this.Screenwidth =Screenwidth;
        this.Screenhight = Screenhight;
        // Five java.util.Timer objects, each running its tasks on its own background thread
        // instead of the UI thread. This is why most tasks lock the panel before they touch the
        // lists. All five are cancelled in onDetachedFromWindow.
        spawnTimer= new Timer();
        enemyShotTimer = new Timer();
        shootTimer = new Timer();
        clockTimer = new Timer();
        shieldTimer = new Timer();

        // Pause_game still holds its default false during construction, so the spawn task is
        // scheduled here. Its first run happens at once because the initial delay is 0.
        if(Pause_game==false) {
            // once a second: spawns the next wave when the previous one is cleared
            spawnTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Locking the panel makes this task wait while Update or Draw runs, so enemys
                    // and enemys2 never grow in the middle of a pass over them.
                    synchronized (GamePanel6.this) {
                    // The first run makes elapsedSeconds 1. The counter drives the waveTicks
                    // check, and from its sixth unpaused second on it also clears ship.start.
                    if(Pause_game==false){ elapsedSeconds++;}
                    // A wave is sent only when game.foes is 6, game.call is 1 and laps is 0. Both
                    // game fields are zeroed at once, so the same state can't trigger a second
                    // wave on the next tick.
                    if (game.foes==6&&game.call==1&&laps==0&&Pause_game==false) {
                        game.foes=0;
                        game.call=0;
                        waves++;
                        // Only the first four triggers spawn ships. The fifth trigger makes waves
                        // 5 and falls through to the else below, which turns draw off.
                        if (waves<5) {
                            // The first wave rolls a starting layout from 1 to 7 and sets
                            // enemyPattern so that later waves don't roll again; each later wave
                            // takes the next layout in order. For a roll of 5, waves one to four
                            // use layouts 5, 6, 0 and 1, since 7%7 is 0 and 8%7 is 1.
                            if (enemyPattern == 0) {
                                Random waveRandom = new Random();
                                int min = 1;
                                wavePattern = (waveRandom.nextInt(7) + min);
                                enemyPattern = 1;
                            }
                            if (waves>1) {
                            }

                        // Every one of the seven layouts adds exactly six ships, the same count
                        // the game.foes check waits for. Each ship starts outside the visible
                        // area. At 1080 wide, 5*W/4 is 1350 and -W/4 is -270, and adding W/7 gives
                        // 1504. Since only ships strictly inside the screen may fire, new ships
                        // hold their fire until they fly in.
                        if (wavePattern % 7 == 1) {

                            Log.d("count: ", "6" + waves);
                            // hpe and power are assigned after construction, so these values
                            // replace whatever the constructor set. Every Enemy1_11 here gets 20
                            // and 2.
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 20, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 21, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 16, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, 5 * Screenwidth / 4 + 3 * Screenwidth / 7, 9 * Screenhight / 10 + 3 * Screenhight / 9, Screenwidth, Screenhight, 14, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, -1 * Screenwidth / 4, 2 * Screenhight / 10, Screenwidth, Screenhight, 17);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        // Layout 2 comes at the ship from both sides: two ships start below the
                        // bottom edge, two at one fifth of the height and two above the top. The
                        // farthest one starts at 5*W/4 + 5*W/7, which is 1350 + 771 = 2121 at 1080
                        // wide.
                        if (wavePattern % 7 == 2) {
                            Log.d("count: ", "5" + waves);
                            enemy = new Enemy1_11(fighter5Scaled, fighter6Scaled, 5 * Screenwidth / 4 + 5 * Screenwidth / 7, 9 * Screenhight / 10 + 5 * Screenhight / 9, Screenwidth, Screenhight, 14, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, -Screenwidth / 4 - 1 * Screenwidth / 7, 9 * Screenhight / 10 + 1 * Screenhight / 9, Screenwidth, Screenhight, 15, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, -1 * Screenwidth / 4 - 2 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 17, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 16, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 20, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 21, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        // Layout 3 uses the fighter 3/4 pair on two of its ships. Two ships start
                        // at -3*H/10, which is -576 at 1920 tall, well above the top edge.
                        if (wavePattern % 7 == 3) {
                            Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 2 * Screenwidth / 7, -3 * Screenhight / 10, Screenwidth, Screenhight, 20);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter3Scaled, fighter4Scaled, -Screenwidth / 4 - 1 * Screenwidth / 7, 9 * Screenhight / 10 + 1 * Screenhight / 9, Screenwidth, Screenhight, 15);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 16, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 19);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter3Scaled, fighter4Scaled, -1 * Screenwidth / 4 - 2 * Screenwidth / 7, -3 * Screenhight / 10, Screenwidth, Screenhight, 21, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        // Layout 4 puts its leftmost ship at -W/4 - 5*W/7, which is -270 - 771 =
                        // -1041 at 1080 wide. That ship has the longest way to travel before it
                        // can fire.
                        if (wavePattern % 7 == 4) {
                            Log.d("count: ", "3" + waves);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 20);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 16, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter3Scaled, fighter4Scaled, -1 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 21, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter3Scaled, fighter4Scaled, -1 * Screenwidth / 4 - 5 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 17, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, 5 * Screenwidth / 4 + 3 * Screenwidth / 7, 9 * Screenhight / 10 + 3 * Screenhight / 9, Screenwidth, Screenhight, 14, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        // Layouts 5 and 6 mix the 1/2, 5/6, 7/8 and 9/10 pairs. Three of the
                        // constructor calls in these layouts pass one argument fewer than the
                        // rest.
                        if (wavePattern % 7 == 5) {
                            Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 19, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, 2 * Screenhight / 10, Screenwidth, Screenhight, 16, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter7Scaled, fighter8Scaled, 5 * Screenwidth / 4 + 3 * Screenwidth / 7, 9 * Screenhight / 10 + 3 * Screenhight / 9, Screenwidth, Screenhight, 14, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4 - 2 * Screenwidth / 7, -3 * Screenhight / 10, Screenwidth, Screenhight, 21, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter5Scaled, fighter6Scaled, -Screenwidth / 4 - 1 * Screenwidth / 7, 9 * Screenhight / 10 + 1 * Screenhight / 9, Screenwidth, Screenhight, 15);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        if (wavePattern % 7 == 6) {
                            Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4 - 2 * Screenwidth / 7, -3 * Screenhight / 10, Screenwidth, Screenhight, 21, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter5Scaled, fighter6Scaled, -Screenwidth / 4 - 1 * Screenwidth / 7, 9 * Screenhight / 10 + 1 * Screenhight / 9, Screenwidth, Screenhight, 15);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4 + 1 * Screenwidth / 7, -2 * Screenhight / 10, Screenwidth, Screenhight, 20, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 2 * Screenhight / 10, Screenwidth, Screenhight, 17);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 19);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                        }
                        // Layout 0 is the only mixed layout: three Enemy1_11 ships from the sides
                        // and below, and three Enemy2_11 ships from above.
                        if (wavePattern % 7 == 0) {
                            Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 19);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter9Scaled, fighter10Scaled, -1 * Screenwidth / 4, 2 * Screenhight / 10, Screenwidth, Screenhight, 17);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(fighter1Scaled, fighter2Scaled, 5 * Screenwidth / 4, 11 * Screenhight / 10, Screenwidth, Screenhight, 18, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power = 2;
                            enemys.add(enemy);
                            // Enemy2_11 ships get twice the hpe and twice the power of the
                            // Enemy1_11 spawns. Under the power/2 - game.df rule in Update, their
                            // shots cost 2 - game.df per hit against 1 - game.df, each floored at
                            // 0.5. One spawns at the centre, x 540 and y -192 at 1080x1920.
                            enemy2 = new Enemy2_11(fighter11Scaled, fighter12Scaled, Screenwidth / 2, -1 * Screenhight / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(fighter11Scaled, fighter12Scaled, 5 * Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(fighter11Scaled, fighter12Scaled, -Screenwidth / 4, -1 * Screenhight / 10, Screenwidth, Screenhight, 9, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power = 4;

                            enemys2.add(enemy2);
                        }

                        // Advancing the counter after spawning makes the next wave take the
                        // following layout. The counter is never reset, so the modulo keeps
                        // wrapping through the seven layouts.
                        wavePattern++;
                        }
                        else{draw=false;}
                        // This check sits inside the trigger block, so waveTicks rises only on
                        // seconds that both send or end a wave and fall on a multiple of three.
                        if (elapsedSeconds%3==0&&Pause_game==false) {
                            waveTicks++;
                        }
                        // Both checks run in sequence in the same pass. The first flips endSent
                        // from 0 to 1, and the second then posts message 9 at once, so the end
                        // notice goes out on the pass where draw turns false, provided game.lose
                        // is 0. Any later trigger that meets the same conditions posts it again.
                        if (draw==false&&Pause_game==false&&game.lose==0&&endSent==0) {
                            endSent=1;
                        }
                        if (draw==false&&Pause_game==false&&game.lose==0&&endSent==1){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what=9;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    // This check is outside the trigger block, so it runs every unpaused second.
                    // From the sixth counted second on, ship.start is set to false on each tick.
                    if (elapsedSeconds>= 6&&Pause_game==false) {
                        ship.start=false;
                    }
                    }
                }

            }, 0, 1000);
        }
        // every two seconds: boss and enemy fire patterns
        enemyShotTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel6.this) {
                // Volleys stop for good once draw is false and pause while Pause_game is true.
                // bossTicks only advances when both allow it, so a pause delays the next boss
                // pattern instead of skipping it.
                if(Pause_game==false&&draw){
                    bossTicks++;
                    for(int i=0;i<bosss.size();i++) {
                        // bossTicks%1 is always 0, so this pattern fires on ticks that are not
                        // divisible by 3, 4, 5 or 6. The four tests give each tick exactly one
                        // pattern: ticks 1, 2, 7, 11 and 13 fire this purple pair; 3, 4, 8, 9 and
                        // 16 fire the sixteen-shot yellow spread; 5, 10, 15, 20 and 25 fire the
                        // star shot; and multiples of 6 fire the five-shot star fan.
                        if ((bossTicks%1==0||bossTicks%2==0)&&bossTicks%5!=0&&bossTicks%6!=0&&bossTicks%3!=0&&bossTicks%4!=0){
                            bosss.get(i).shoot(purpleBullet1Scaled,purpleBulletScaled);
                            // Each volley posts message 18 only while game.sound is 0, and the
                            // shot itself fires either way. Enemy ship volleys post message 17
                            // instead.
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if ((bossTicks%3==0||bossTicks%4==0)&&bossTicks%5!=0&&bossTicks%6!=0) {
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                            // The sixteen calls differ only in their last index, 1 to 16, and
                            // alternate which yellow sprite comes first. Boss1.shoot decides what
                            // each index does.
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 1);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 2);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 3);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 4);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 5);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 6);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 7);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 8);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 9);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 10);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 11);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 12);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 13);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 14);
                            bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 15);
                            bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 16);
                        }
                        if ((bossTicks%5==0)&&bossTicks%6!=0) {
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2);
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if ((bossTicks%6==0)) {
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }

                            // Multiples of 6 are tested last and on their own. A tick such as 12
                            // or 30 gets only this fan, because every earlier test excludes
                            // multiples of 6.
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 1, 2);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 2, 2);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 3, 2);
                            bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2, 4, 2);
                            bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2, 5, 2);
                        }
                    }

                    // Each Enemy3_11 rolls 1 to 5 on every volley tick. Rolls of 1, 4 or 5 (three
                    // chances in five) fire one shot; a roll of 2 fires sixteen coin-sprite shots
                    // with indices 1 to 16; a roll of 3 fires five shots with indices 17 to 21. A
                    // ship may fire only if it isn't dead and sits strictly inside the screen,
                    // with 0 < x < W and 0 < y < H.
                    for(int i=0;i<enemys3.size();i++) {
                        Random shotRandom = new Random();
                        int min = 1, roll;
                        roll = (shotRandom.nextInt(5) + min);
                        if (i < enemys3.size() ) {
                            if (enemys3.get(i) != null) {
                                if ((roll == 1 || roll == 4 || roll == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    enemys3.get(i).shoot(enemyBulletScaled);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if ((roll == 2) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    enemys3.get(i).shoot(coinScaled, 1);
                                    enemys3.get(i).shoot(coinScaled, 2);
                                    enemys3.get(i).shoot(coinScaled, 3);
                                    enemys3.get(i).shoot(coinScaled, 4);
                                    enemys3.get(i).shoot(coinScaled, 5);
                                    enemys3.get(i).shoot(coinScaled, 6);
                                    enemys3.get(i).shoot(coinScaled, 7);
                                    enemys3.get(i).shoot(coinScaled, 8);
                                    enemys3.get(i).shoot(coinScaled, 9);
                                    enemys3.get(i).shoot(coinScaled, 10);
                                    enemys3.get(i).shoot(coinScaled, 11);
                                    enemys3.get(i).shoot(coinScaled, 12);
                                    enemys3.get(i).shoot(coinScaled, 13);
                                    enemys3.get(i).shoot(coinScaled, 14);
                                    enemys3.get(i).shoot(coinScaled, 15);
                                    enemys3.get(i).shoot(coinScaled, 16);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if ((roll == 3) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                    enemys3.get(i).shoot(enemyBulletScaled, 17);
                                    enemys3.get(i).shoot(enemyBulletScaled, 18);
                                    enemys3.get(i).shoot(enemyBulletScaled, 19);
                                    enemys3.get(i).shoot(enemyBulletScaled, 20);
                                    enemys3.get(i).shoot(enemyBulletScaled, 21);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            }
                        }
                    // Enemy2_11 ships use the same 1-to-5 roll and the same on-screen test. Rolls
                    // of 1, 4 or 5 fire a purple pair, a roll of 2 fires three pink shots with
                    // indices 15 to 17, and a roll of 3 fires five stars with indices 6, 7, 10, 11
                    // and 12.
                    for(int i=0;i<enemys2.size();i++) {
                        Random shotRandom = new Random();
                        int min = 1, roll;
                        roll = (shotRandom.nextInt(5) + min);
                        if (i < enemys2.size() ) {
                            if (enemys2.get(i) != null) {
                                if ((roll == 1 || roll == 4 || roll == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    enemys2.get(i).shoot(purpleBulletScaled, purpleBullet1Scaled);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if ((roll == 2) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 15);
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 16);
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 17);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if ((roll == 3) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 6);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 7);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 10);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 11);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 12);
                                    if (game.sound==0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }for(int i=0;i<enemys.size();i++) {
                        Random shotRandom = new Random();
                        int min = 1, roll;
                        roll = (shotRandom.nextInt(3) + min);
                        if (i < enemys.size() && enemys.get(i) != null) {
                            if (roll == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false) {
                                enemys.get(i).shoot(testBullet2Scaled, testBullet1Scaled);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (roll == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled);
                                // The extra pairs are (-H/60, -H/60) and (H/60, -H/60), or -32 and
                                // +32 with -32 at 1920 tall. Enemy1_11.shoot decides how the two
                                // side shots use them.
                                enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,Screenhight/60,-Screenhight/60);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (roll == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled);
                                // The roll-3 spread uses H/50 instead, which is 38 at 1920 tall
                                // because 38.4 truncates. This gives a slightly wider pair of side
                                // shots than roll 2 when Enemy1_11 uses the offsets that way.
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,Screenhight/50,-Screenhight/50);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (roll == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 1) {
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                                // Nine star shots with indices 1, 3, 4, 5, 7, 9, 11, 13 and 15,
                                // fired in the order written. The sound message is posted before
                                // these shots rather than after them.
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 1);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 7);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 4);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 3);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 5);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 9);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 11);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 13);
                                enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 15);
                            }
                            if ((roll == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 0) {
                                enemys.get(i).shoot(testBullet1Scaled, testBullet2Scaled, 17);
                                enemys.get(i).shoot(testBullet1Scaled, testBullet2Scaled, 22);
                                enemys.get(i).shoot(testBullet1Scaled, testBullet2Scaled, 23);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // For ad 2 or more this block replaces the nine-star burst, because
                            // that burst requires ad to equal exactly 1.
                            if ((roll == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad > 1) {
                                enemys.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 17);
                                enemys.get(i).shoot(starBullet3Scaled, starBullet4Scaled, 23);
                                enemys.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 22);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 17;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }


                }}}
        }, 0, 2000);

        // blinks the shields while the shield countdown runs out
        shieldTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel6.this) {
                if(Pause_game==false) {
                    shieldTicks++;
                    // The flag flips faster as game.count1 counts down. At 3 it is set false every
                    // third tick and true every sixth, so it holds each value for 300 ms. On tick
                    // 6 the %3 block sets false first and the %6 block then sets true, so the
                    // later block wins.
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
                    // At 2 the %4 loop runs after the %2 loop, so on multiples of 4 the flag ends
                    // up false: tick 2 true, tick 4 false, tick 6 true, tick 8 false. That is one
                    // flip every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 2 == 0) {
                                if (shields.get(i).change == false) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 4 == 0) {
                                if (shields.get(i).change == true) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // shieldTicks%1 is always 0, so at 1 every tick first clears the flag and even
                    // ticks set it again, which flips it every 100 ms. A count1 above 3, or 0,
                    // leaves the flags as they are.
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
        }, 0, 100);
        // Unlike the other four tasks, this one doesn't lock the panel. It only touches laps and
        // fields of game, once a second, and posts message 11 or 13 for each counter it lowers.
        // All three counters stop at 0 and never go negative.
        clockTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // While laps is above 0 the spawn trigger can't fire, so the next wave waits at
                // least that many unpaused seconds.
                if(Pause_game==false){if (laps>0){laps--;}}
                if(Pause_game==false){
                    if (game.count>0){
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what=11;
                        game.handler.sendMessage(msg);
                    }
                    // game.count1 is the countdown the rest of the panel reads for shields. While
                    // it is above 0, shots and rams don't hurt the ship and the shields blink;
                    // once it reaches 0, Update removes the shields.
                    if (game.count1>0){
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what=13;
                        game.handler.sendMessage(msg);
                    }
                }
            }
        }, 0, 1000);
        // toggles animation frames and fires the player's ship
        shootTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel6.this) {
                // None of this runs while the game is paused or once the ship is dead, so
                // shootTicks freezes and every animation flag keeps its last value.
                if (Pause_game==false&&ship.death==false) {
                    shootTicks++;
                    // shootTicks%1 is always 0, so every 100 ms tick first clears change on the
                    // ship, on living enemies and on every enemy and boss bullet, and the %2 block
                    // below sets it again on even ticks. Each flag is therefore true for one tick
                    // and false for the next. Enemy3_11 bullets are left out of both passes.
                    if (shootTicks % 1 == 0) {
                        ship.change = false;


                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                    if(enemys.get(j).death==false){ enemys.get(j).change=false;}
                                }
                            }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                // The casts require enemy1 lists to hold BulletE and enemy2 lists
                                // to hold BulletEE; an element of another type would throw a
                                // ClassCastException here.
                                ArrayList enemy1Shots = enemys.get(j).getProjectiles();

                                for (int i = 0; i < enemy1Shots.size(); i++) {
                                    if (enemy1Shots.get(i) != null) {
                                        final BulletE p = (BulletE) enemy1Shots.get(i);
                                        if (p != null) {
                                            if (p.change) {
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList enemy2Shots = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemy2Shots.size(); i++) {
                                    if (enemy2Shots.get(i) != null) {
                                        final BulletEE pe = (BulletEE) enemy2Shots.get(i);
                                        if (pe != null) {
                                            if (pe.change) {
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Bosses keep two lists of shots: getProjectilesE holds BulletEE and
                        // getProjectiles holds BulletE. Both are cleared here and set again on
                        // even ticks.
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList bossShotsE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (bossShotsE.get(i) != null) {
                                        final BulletEE pee = (BulletEE) bossShotsE.get(i);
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
                            if (bosss.get(j) != null) {
                                ArrayList bossShots = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (bossShots.get(i) != null) {
                                        final BulletE pee = (BulletE) bossShots.get(i);
                                        if (pee != null) {
                                            if (pee.change) {
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if(enemys2.get(j).death==false){ enemys2.get(j).change=false;}
                                }
                        }
                        for (int j = 0; j < enemys3.size(); j++){
                                if (enemys3.get(j) != null) {
                                    if(enemys3.get(j).death==false){ enemys3.get(j).change=false;}
                                }
                            }

                    }
                    // On even ticks this reverses the clearing done just above in the same run, so
                    // these objects read change as true between this tick and the next one.
                    if (shootTicks % 2 == 0) {
                        ship.change = true;
                        for (int j = 0; j < enemys.size(); j++){
                            if (enemys.get(j) != null) {
                                if(enemys.get(j).death==false){ enemys.get(j).change=true;}
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList enemy1Shots = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemy1Shots.size(); i++) {
                                    if (enemy1Shots.get(i) != null) {
                                        final BulletE p = (BulletE) enemy1Shots.get(i);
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
                            if (bosss.get(j) != null) {
                                ArrayList bossShotsE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (bossShotsE.get(i) != null) {
                                        final BulletEE pee = (BulletEE) bossShotsE.get(i);
                                        if (pee != null) {
                                            if (!pee.change) {
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList bossShots = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (bossShots.get(i) != null) {
                                        final BulletE pee = (BulletE) bossShots.get(i);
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
                            if (enemys2.get(j) != null) {
                                ArrayList enemy2Shots = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemy2Shots.size(); i++) {
                                    if (enemy2Shots.get(i) != null) {
                                        final BulletEE pe = (BulletEE) enemy2Shots.get(i);
                                        if (pe != null) {
                                            if (!pe.change) {
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if(enemys2.get(j).death==false){enemys2.get(j).change=true;}
                                }
                        }
                        for (int j = 0; j < enemys3.size(); j++){
                                if (enemys3.get(j) != null) {
                                    if(enemys3.get(j).death==false) { enemys3.get(j).change = true; }
                                }
                            }

                    }
                    // The firing rate depends on ship.b. A value of 0 fires three shots every
                    // third tick (300 ms), 2 fires seven shots every fourth tick (400 ms), and 1
                    // fires five shots every fifth tick (500 ms). The second argument is an index
                    // that Ship.shoot interprets.
                    if (ship.b == 0) {
                        if (shootTicks % 3 == 0) {
                            ship.shoot(midPurpleScaled, 3);
                            ship.shoot(rightYellowScaled, 1);
                            ship.shoot(leftYellowScaled, 2);
                        }
                    }
                    if (ship.b == 2) {
                        if (shootTicks % 4 == 0) {
                            ship.shoot(midPurpleScaled, 0);
                            ship.shoot(leftYellowScaled, 6);
                            ship.shoot(rightYellowScaled, 1);
                            ship.shoot(leftPurpleScaled, 2);
                            ship.shoot(rightPurpleScaled, 3);
                            ship.shoot(leftYellowScaled, 4);
                            ship.shoot(rightYellowScaled, 5);
                        }
                    }
                    if (ship.b == 1) {
                        if (shootTicks % 5 == 0) {
                            ship.shoot(lanceScaled, 5);
                            ship.shoot(blueSideRScaled, 1);
                            ship.shoot(blueSideLScaled, 2);
                            ship.shoot(blueSideRScaled, 3);
                            ship.shoot(blueSideLScaled, 4);
                        }
                    }

                }
                }
            }
        }, 0, 100);
    }
    /**
     * touchX and touchY are the reference point for relative drags. onTouchEvent moves the ship by
     * the distance from this point to the finger's new position and then moves the point there.
     */
    int touchX=0;
    int touchY=0;
    /**
     * Counts unpaused seconds of the spawn task. Its first run comes at once and makes the count
     * 1.
     */
    int elapsedSeconds= 0;
    /**
     * Set false at the start of each axis step and back to true at its end. Between steps it is
     * true, so neither axis blocks the other.
     */
    boolean touchAllowed =true;
    /**
     * Drags move the ship by the finger's change since the last event, one axis at a time. The
     * handler does nothing unless the ship sits strictly inside a margin of W/20 and H/20, which
     * at 1080x1920 is x 54 to 1026 and y 96 to 1824. Returning true keeps the view receiving the
     * rest of the gesture. This runs on the UI thread and doesn't take the panel lock.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Pause_game==false&& ship.x>Screenwidth/20&& ship.y>Screenhight/20&& ship.x<Screenwidth-Screenwidth/20&& ship.y<Screenhight-Screenhight/20) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                touchX = (int)event.getX();
                touchY = (int)event.getY();
                touchAllowed =true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Example: the finger goes down at x 500 and moves to 530. The delta of 30 is
                // above 0 and below W - W/20, so if ship.x + 30 is under 1026 the ship moves right
                // by 30. touchX becomes 530 either way, so a move blocked at the margin is dropped
                // rather than saved up.
                if (Math.abs((int) event.getX() - touchX) > 0&&Math.abs((int) event.getX() - touchX) < Screenwidth-Screenwidth/20&& touchAllowed  ) {
                    touchAllowed = false;
                    if ((int) event.getX() - touchX> 0 && ship.x + (int) event.getX() - touchX< (Screenwidth-Screenwidth/20)) {
                        ship.x += (int) event.getX() - touchX;
                    }if ((int) event.getX() - touchX< 0 &&  ship.x - Math.abs((int) event.getX() - touchX) > Screenwidth/20){
                        ship.x -= Math.abs((int) event.getX() - touchX);
                    }
                    if(!touchAllowed) {
                        touchX = (int) event.getX();
                        touchAllowed =true;
                    }
                }
                // The vertical step repeats the horizontal rules with H/20 margins. It runs after
                // the horizontal step within the same MOVE event.
                if (Math.abs((int) event.getY() - touchY) > 0 && Math.abs((int) event.getY() - touchY) < (Screenhight-Screenhight/20)  && touchAllowed) {
                    touchAllowed = false;
                    if ((int) event.getY() - (int) touchY > 0 && ship.y + (int) event.getY() - (int) touchY < (Screenhight-Screenhight/20)) {
                        ship.y += (int) event.getY() - touchY;
                    }if ((int) event.getY() - touchY < 0 &&ship.y - Math.abs((int) event.getY() - touchY) > Screenhight/20) {
                        ship.y -= Math.abs((int) event.getY() - touchY);
                    }
                    if(!touchAllowed) {
                        touchY = (int) event.getY();
                        touchAllowed =true;
                    }

                }
            }
            if(event.getAction() == MotionEvent.ACTION_UP){}

        }
        return true;
    }
    /**
     * Set to 1 when any boss's hpe reaches 0, whether by bomb, shot or ram. Nothing in this class
     * resets it.
     */
    int bossDefeated= 0;
    /**
     * Paints from back to front: black, background, coins, the ship's bullets and bombs, enemy and
     * boss bullets, the ship, enemies, bosses, and finally shields, so shields cover everything.
     * Being synchronized, it can't overlap Update or the locked timer tasks. A null canvas draws
     * nothing. Coin drops are created here, not in Update, and only while draw is true.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if (draw==true) {
                // drop coins once for every destroyed enemy
                for (int i = 0; i < enemys.size(); i++) {
                    final Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        if (e.death == true) {
                            // take records that this ship's drop has been rolled. Draw runs on
                            // every pass, so without the flag a dead ship would roll again each
                            // time.
                            if (e.take==0){
                                Log.d("coin-----: ", "coin-----" +waves);
                                Random coinRandom = new Random();
                                int min = 0;

                                // The roll runs from 0 to 6. A 3 drops three coins, a 2 drops two
                                // and a 1 drops one, while 0, 4, 5 or 6 drop none, so a kill pays
                                // nothing four times in seven. Coins are placed around e.xx and
                                // e.yy, and the vertical offsets also use Screenwidth; for example
                                // W/14 is 77 at 1080 wide.
                                coinRoll= (coinRandom.nextInt(7) + min);
                                if (coinRoll ==3){
                                coin = new Coin6(coinScaled, e.xx, e.yy, GamePanel6.this,2);
                                coins.add(coin);
                                coin = new Coin6(coinScaled, e.xx+Screenwidth/140, e.yy+Screenwidth/14, GamePanel6.this,2);
                                coins.add(coin);
                                coin = new Coin6(coinScaled, e.xx-Screenwidth/14, e.yy+Screenwidth/140, GamePanel6.this,2);
                                coins.add(coin);}
                                if (coinRoll ==2){
                                coin = new Coin6(coinScaled, e.xx-Screenwidth/28, e.yy, GamePanel6.this,2);
                                coins.add(coin);
                                coin = new Coin6(coinScaled, e.xx+Screenwidth/280, e.yy+Screenwidth/6, GamePanel6.this,2);
                                coins.add(coin);}
                                if (coinRoll ==1){
                                coin = new Coin6(coinScaled, e.xx, e.yy, GamePanel6.this,2);
                                coins.add(coin);}
                                e.take=1;
                            }
                        }
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    final Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death == true) {
                            if (e.take==0){
                                Log.d("coin-----: ", "coin-----" +waves);
                                Random coinRandom = new Random();
                                int min = 0;

                                // Enemy2_11 kills roll 0 to 3 and only a 1 drops coins, three of
                                // them, so one kill in four pays out.
                                coinRoll2= (coinRandom.nextInt(4) + min);
                                if (coinRoll2 ==1){
                                coin = new Coin6(coinScaled, e.xx, e.yy, GamePanel6.this,2);
                                coins.add(coin);
                                coin = new Coin6(coinScaled, e.xx+Screenwidth/14, e.yy+Screenwidth/140, GamePanel6.this,2);
                                coins.add(coin);
                                coin = new Coin6(coinScaled, e.xx-Screenwidth/140, e.yy+Screenwidth/14, GamePanel6.this,2);
                                coins.add(coin);}
                                e.take=1;
                            }
                        }
                    }
                }
                // Coins are drawn only while draw is true, although Update keeps moving and
                // collecting them after that.
                for (int i = 0; i < coins.size(); i++) {
                    final Coin6 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // The ship's lists are read again from its getters on each call, unlike Update, which
            // uses the references stored in the constructor.
            final ArrayList<Bullet> projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                final Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            final ArrayList<Bomb> bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                final Bomb bp = (Bomb) bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Enemy and boss bullets are drawn before the ships, so each ship covers shots that
            // overlap it. The casts require the same BulletE and BulletEE element types as the
            // shoot timer.
            for (int j = 0; j < enemys.size(); j++) {
                ArrayList enemy1Shots = enemys.get(j).getProjectiles();
                for (int i = 0; i < enemy1Shots.size(); i++) {
                    final BulletE pe = (BulletE) enemy1Shots.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int j = 0; j < enemys2.size(); j++) {
                ArrayList enemy2Shots = enemys2.get(j).getProjectiles();
                for (int i = 0; i < enemy2Shots.size(); i++) {
                    final BulletEE pe = (BulletEE) enemy2Shots.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int j = 0; j < enemys3.size(); j++) {
                ArrayList enemy3Shots = enemys3.get(j).getProjectiles();
                for (int i = 0; i < enemy3Shots.size(); i++) {
                    final BulletE pe = (BulletE) enemy3Shots.get(i);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            // Each boss draws its two shot lists, BulletE first and then BulletEE, so the BulletEE
            // shots land on top where the two overlap.
            for (int j = 0; j < bosss.size(); j++) {
                ArrayList bossShots = bosss.get(j).getProjectiles();
                for (int i = 0; i < bossShots.size(); i++) {
                    final BulletE be2 = (BulletE) bossShots.get(i);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList bossShotsE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bossShotsE.size(); i++) {
                    final BulletEE be1 = (BulletEE) bossShotsE.get(i);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }
            // The ship is drawn after all bullets but before enemies and bosses, so an enemy
            // overlapping the ship hides it.
            ship.Draw(canvas);

            for (int i = 0; i < enemys.size(); i++) {
                final Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                final Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                final Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }


            for (int i = 0; i < bosss.size(); i++) {
                final Boss1 b = bosss.get(i);
                b.Draw(canvas);
            }



            // Shields are read from the ship again and drawn last, so they sit over the ship and
            // every enemy.
            final ArrayList<Shield> shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                final Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }

        }

    }

    /**
     * Advances one step of dt and resolves every hit, in this order. First the ship moves. Then,
     * only while the ship is alive: background, enemies, shields and bosses; boss, Enemy3_11,
     * Enemy2_11 and Enemy1_11 bullets against shields and the ship; bombs; the ship's bullets
     * against every foe; coins; and rams. Holding the panel lock keeps the timer tasks from adding
     * ships or shots partway through.
     */
    synchronized void Update(float dt){
        ship.Update(dt);
        // Once ship.death is true, only ship.Update runs, so enemies, bullets and coins freeze
        // where they are.
        if (ship.death==false) {
            background.Update(dt);

            if (draw==true){
            }
            for (int i = 0; i < enemys.size(); i++) {
                final Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                final Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                final Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            // While game.count1 is 0, this loop removes shields as it visits them, so shields
            // exist only while the countdown runs.
            for (int i = 0; i < shields.size(); i++) {
                final Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }if (game.count1==0){
                shields.remove(i);}
            }
            for (int i = 0; i < bosss.size(); i++) {
                final Boss1 e = bosss.get(i);
                e.Update(dt);
            }

            // A copy of the ship's points, taken once per pass. Every bullet, coin and ram test
            // below reads entries 0 to 3, so GetArray must return at least four points.
            final ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // ship.hp is reset from game.health on each pass, and each hit below lowers both by
            // the same amount. The two stay equal within a pass, and game.health carries the value
            // from one pass to the next.
            ship.hp=game.health;
            for (int j = 0; j < bosss.size(); j++) {
                // A bullet stays in play while its death flag is true: it is updated and tested,
                // and once the flag turns false it is removed. For these boss shots the shield
                // test runs only on live bullets, whereas the other bullet loops test shields
                // before checking the flag.
                bossShotsE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (bossShotsE.get(i) != null) {
                        final BulletEE be1 = (BulletEE) bossShotsE.get(i);
                        be1.setBoomanimation(animation1);
                        if (be1.death == true) {
                            be1.Update(dt);
                            for (int ml= 0; ml< shields.size(); ml++){
                                if(shields.get(ml)!=null) {
                                    final Shield shp = (Shield) shields.get(ml);
                                    final ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    // Touching any shield only sets up on the bullet. The ship
                                    // test that follows still runs in the same pass.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }}
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be1.up=true;
                                // Boss BulletEE shots cost the boss's full power minus game.df,
                                // floored at 0.5, while the other bullet loops halve power first.
                                // With power 4 and game.df 1, a hit costs 3 here and 1 in the
                                // halved loops.
                                float damage= bosss.get(j).power-game.df;
                                if (damage<=0.5f){damage=0.5f;}

                                // Damage and message 3 apply only while game.count1 is 0.
                                // ship.death and message 1 follow once hp is at or below 0.
                                if (game.count1==0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp<=0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);

                                }
                            }
                        } else {
                            bossShotsE.remove(i);
                        }
                    }
                }
                // Boss BulletE shots halve the boss's power: with power 4 and game.df 0.5, a hit
                // costs 1.5.
                bossShots = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (bossShots.get(i) != null) {
                        final BulletE be2 = (BulletE) bossShots.get(i);
                        be2.setBoomanimation(animation1);
                        for (int ml= 0; ml< shields.size(); ml++){
                            if(shields.get(ml)!=null) {
                                final Shield shp = (Shield) shields.get(ml);
                                final ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }
                        if (be2.death == true) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be2.up=true;
                                float damage= bosss.get(j).power/2.0f-game.df;
                                if (damage<=0.5f){damage=0.5f;}

                                if (game.count1==0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                if (ship.hp<=0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);

                                }
                            }
                        } else {
                            bossShots.remove(i);
                        }
                    }
                }
            }
            // Same rules as the boss loops, with the owner's power halved: an Enemy3_11 shot with
            // power 2 and game.df 0 costs 1. Before a spent shot is removed, its bitmap reference
            // is cleared through the ship's public projectiles field.
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    enemy3Shots = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (enemy3Shots.get(i) != null) {
                            final BulletE pe2 = (BulletE) enemy3Shots.get(i);
                            pe2.setBoomanimation(animation1);
                            for (int ml= 0; ml< shields.size(); ml++){
                                if(shields.get(ml)!=null) {
                                    final Shield shp = (Shield) shields.get(ml);
                                    final ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }
                            if (pe2.death == true) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe2.up=true;
                                    float damage= enemys3.get(j).power/2.0f-game.df;
                                    if (damage<=0.5f){damage=0.5f;}

                                    if (game.count1==0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp<=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            } else {
                                enemys3.get(j).projectiles.get(i).bitmap=null;
                                enemy3Shots.remove(i);
                            }
                        }
                    }

                }
            }
            // Enemy2_11 ships spawn with power 4, so each hit from their shots costs 2 - game.df,
            // and never less than 0.5.
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    enemy2Shots = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < enemy2Shots.size(); i++) {
                        if (enemy2Shots.get(i) != null) {
                            final BulletEE pe1 = (BulletEE) enemy2Shots.get(i);
                            pe1.setBoomanimation(animation1);
                            for (int ml= 0; ml< shields.size(); ml++){
                                if(shields.get(ml)!=null) {
                                    final Shield shp = (Shield) shields.get(ml);
                                    final ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }
                            if (pe1.death == true) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe1.up=true;
                                    float damage= enemys2.get(j).power/2.0f-game.df;
                                    if (damage<=0.5f){damage=0.5f;}

                                    if (game.count1==0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp<=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            } else {
                                enemys2.get(j).projectiles.get(i).bitmap=null;
                                enemy2Shots.remove(i);
                            }
                        }
                    }
                }
            }
            // Enemy1_11 ships spawn with power 2, so each hit costs 1 - game.df, floored at 0.5.
            // With game.df at 0.5 or more, every hit costs exactly 0.5.
            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    enemy1Shots = enemys.get(j).getProjectiles();
                    for (int i = 0; i < enemy1Shots.size(); i++) {
                        if (enemy1Shots.get(i) != null) {
                            final BulletE p = (BulletE) enemy1Shots.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml= 0; ml< shields.size(); ml++){
                                if(shields.get(ml)!=null) {
                                    final Shield shp = (Shield) shields.get(ml);
                                    final ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p.death == true) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    p.up=true;
                                    float damage= enemys.get(j).power/2.0f-game.df;
                                    if (damage<=0.5f){damage=0.5f;}

                                    if (game.count1==0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp<=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);

                                    }
                                }
                            } else {
                                enemy1Shots.remove(i);
                            }
                        }
                    }
                }
            }
            // an exploding bomb damages everything on screen
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    final Bomb bp = (Bomb) bombs.get(i);
                    // Bombs get the sixteen-entry large blast. Like bullets, a bomb is kept while
                    // its death flag is true and removed once the flag turns false.
                    bp.setBoomanimation(animation4);
                    if (bp.death == true) {
                        bp.Update(dt);
                        // Each pass with bp.up true deals 50 hpe to every foe that isn't
                        // off-screen, so a 20-hpe Enemy1_11 or a 40-hpe Enemy2_11 falls to a
                        // single such pass. A foe exactly on an edge, at x 0 or x W, still counts
                        // as on-screen. Whether up stays true over several passes is up to Bomb.
                        if (bp.up){
                            if (game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // A kill follows the same steps in every loop: death is set, the
                            // position moves to 30000, and a message for that kind is posted, 7
                            // for Enemy3_11, 6 for Enemy2_11 and 8 for Enemy1_11. At 30000 the
                            // wreck fails every on-screen test, so later bombs and volleys skip
                            // it.
                            for (int m= 0; m< enemys3.size(); m++){
                                if(enemys3.get(m)!=null)
                                {
                                    if (enemys3.get(m).y<0||enemys3.get(m).x<0||enemys3.get(m).y>Screenhight||enemys3.get(m).x>Screenwidth){}
                                    else{
                                        final Enemy3_11 enemys3_ = (Enemy3_11) enemys3.get(m);
                                        enemys3_.hpe = enemys3_.hpe- 50;
                                        if (enemys3.get(m).hpe<=0){
                                            enemys3.get(m).death=true;
                                            enemys3.get(m).setX(30000);
                                            enemys3.get(m).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int m= 0; m< enemys2.size(); m++){
                                if(enemys2.get(m)!=null)
                                {
                                    if (enemys2.get(m).y<0||enemys2.get(m).x<0||enemys2.get(m).y>Screenhight||enemys2.get(m).x>Screenwidth){}
                                    else{
                                        final Enemy2_11 enemys2_ = (Enemy2_11) enemys2.get(m);
                                        enemys2_.hpe = enemys2_.hpe- 50;
                                        if (enemys2.get(m).hpe<=0){
                                            enemys2.get(m).death=true;
                                            enemys2.get(m).setX(30000);
                                            enemys2.get(m).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 6;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int m= 0; m< enemys.size(); m++){
                                if(enemys.get(m)!=null)
                                {
                                    if (enemys.get(m).y<0||enemys.get(m).x<0||enemys.get(m).y>Screenhight||enemys.get(m).x>Screenwidth){}
                                    else{
                                        final Enemy1_11 enemys_ = (Enemy1_11) enemys.get(m);
                                        enemys_.hpe = enemys_.hpe- 50;
                                        if (enemys.get(m).hpe<=0){
                                            enemys.get(m).death=true;
                                            enemys.get(m).setX(30000);
                                            enemys.get(m).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 8;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int m= 0; m<bosss.size(); m++){
                                if(bosss.get(m)!=null)
                                {
                                    if (bosss.get(m).y<0||bosss.get(m).x<0||bosss.get(m).y>Screenhight||bosss.get(m).x>Screenwidth){}
                                    else{
                                        final Boss1 bosss_ = (Boss1) bosss.get(m);
                                        // Each boss hit posts message 14 whether or not it kills.
                                        // A kill also sets bossDefeated and, unless the game is
                                        // paused, schedules message 12 for three seconds later.
                                        bosss_.hpe -= 50;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(m).hpe<=0){
                                            bosss.get(m).death=true;
                                            bosss.get(m).setX(30000);
                                            bosss.get(m).setY(30000);
                                            bossDefeated = 1;
                                            if(Pause_game==false) {
                                                // View.postDelayed runs the Runnable on the UI
                                                // thread after 3000 ms, outside the panel lock, so
                                                // message 12 reaches game.handler well after this
                                                // pass has finished.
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
            // A live shot is tested against every boss and every enemy in turn, with no early
            // exit, so one shot overlapping two ships damages both in the same pass. Each hit sets
            // up and takes game.power off hpe. With game.power 10, an Enemy1_11 (hpe 20) dies on
            // the second hit and an Enemy2_11 (hpe 40) on the fourth.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    final Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death==true) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            final ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up=true;
                                // Boss hits from shots post message 14, the same as bomb hits.
                                // Rams post message 15 instead.
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe<=0) {
                                    bosss.get(j).death=true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    bossDefeated = 1;
                                    if (Pause_game==false) {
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
                        // Dead enemies stay in the lists at 30000, so the shot is still tested
                        // against them each pass. Only a wreck whose points overlap the shot would
                        // take further hpe.
                        for (int j = 0; j < enemys3.size(); j++) {
                            final ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up=true;
                                final Enemy3_11 enemys3_ = (Enemy3_11) enemys3.get(j);
                                enemys3_.hpe = enemys3_.hpe- game.power;
                                if (enemys3.get(j).hpe<=0){
                                    enemys3.get(j).death=true;
                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j <enemys2.size(); j++) {
                            final ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up=true;
                                final Enemy2_11 enemys2_ = (Enemy2_11) enemys2.get(j);
                                enemys2_.hpe = enemys2_.hpe- game.power;
                                if (enemys2.get(j).hpe<=0){
                                    enemys2.get(j).death=true;
                                    enemys2.get(j).setX(30000);
                                    enemys2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j < enemys.size(); j++) {
                            final ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up=true;
                                final Enemy1_11 enemys_ = (Enemy1_11) enemys.get(j);
                                enemys_.hpe = enemys_.hpe- game.power;
                                if (enemys.get(j).hpe<=0){
                                    enemys.get(j).death=true;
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
            // A coin that touches the ship is marked dead and posts message 0. It is removed on
            // the next pass, so each coin is collected only once.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    final Coin6 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            e.death=true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    } else {
                        coins.remove(i);
                    }
                }
            }
            // ramming: the ship only takes damage while no shield is active
            for (int i = 0; i < bosss.size(); i++) {
                // Overlap is checked on every pass, so a ship held against a foe is hit again on
                // each pass. With game.count1 at 0, each pass costs the ship 5 hp and posts
                // message 4, while the foe loses game.power. Boss rams also post message 15.
                final ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                // The two ifs test opposite count1 conditions, so for a given boss at most one of
                // them runs per pass.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1==0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        bosss.get(i).hpe = bosss.get(i).hpe- game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what =15;
                        game.handler.sendMessage(msg2);

                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            bossDefeated = 1;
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
                }if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1!=0) {
                        bosss.get(i).hpe -= game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what =15;
                        game.handler.sendMessage(msg2);
                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            bossDefeated = 1;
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
            // Each ram by an Enemy3_11 costs the ship 5 hp. Starting from 20 health with no
            // countdown running, four passes of contact bring it to 0 and post message 1.
            for (int i = 0; i < enemys3.size(); i++) {
                final ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if(ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1==0){
                        ship.hp -= 5;
                        game.health -= 5;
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

                        }if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }

                }if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1!=0) {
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
            // Enemy2_11 rams follow the same rules. With game.power 10, a 40-hpe ship survives
            // three passes of contact and dies on the fourth, by which point the unshielded ship
            // has lost 20 hp.
            for (int i = 0; i < enemys2.size(); i++) {
                final ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if(ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1==0){
                        ship.hp -= 5;
                        game.health -= 5;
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
                        }if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }

                }if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1!=0) {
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
            // Enemy1_11 rams are tested last in the pass, so an Enemy1_11 killed earlier in the
            // same pass is already at 30000 when its overlap is checked.
            for (int i = 0; i < enemys.size(); i++) {
                final ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if(ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1==0){
                        ship.hp -= 5;
                        game.health -= 5;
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
                        }if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1!=0) {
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

    int screw;
    int screh;
    /**
     * A Java Thread can be started only once, so the isAlive check stops a second start while the
     * thread is still running. The run flag is set first, so the thread sees it as soon as it
     * starts.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if(!thread.isAlive()){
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
     * These fields are declared after the constructor but have no initializers, so the
     * constructor's assignments stand and come before every schedule call.
     */
    private Timer spawnTimer;
    private Timer enemyShotTimer;
    private Timer shootTimer;
    private Timer clockTimer;
    private Timer shieldTimer;

    /**
     * Timer.cancel drops all future runs of that timer's tasks and lets its thread end once any
     * running task finishes. A cancelled Timer can't take new tasks, so if this same view were
     * attached again, the waves, volleys, guns, blinking and clocks would stay stopped. The game
     * thread is not touched here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spawnTimer.cancel();
        enemyShotTimer.cancel();
        shootTimer.cancel();
        clockTimer.cancel();
        shieldTimer.cancel();
    }
}
