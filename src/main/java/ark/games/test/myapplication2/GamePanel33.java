/*
 * Runs one stage of a shooting game on a SurfaceView. The constructor decodes every image and
 * scales it to fractions of the screen size, builds the player's ship from game.ship, and starts
 * five repeating timers. Those timers spawn eight waves of six enemies, make enemies and bosses
 * fire, count down the game's power-up counters and flip animation flags. Update moves everything
 * and resolves hits between shots, bombs, coins, shields and ships, and Draw paints one frame.
 * Touch drags move the ship. All state lives in fields shared by these threads under the panel's
 * own lock, and results reach the Game33 object through its fields and numbered handler messages.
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
 * Owns the whole stage. Bitmaps, entity lists and counters are fields read and written by the
 * timer tasks, by Update and Draw, and by touch handling. Update and Draw are synchronized methods
 * and each timer task locks GamePanel33.this, so they take turns on one monitor. Any new code that
 * changes these lists from another thread needs that same monitor to stay ordered with them.
 */
public class GamePanel33 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Created in the constructor with this panel's holder and the panel itself, and only started
     * in surfaceCreated. Declared volatile, so a new reference written by one thread is seen by
     * the others.
     */
    public volatile MainThread33 thread;
    /**
     * Counts the shield timer's 100 ms ticks. Bosses fire their short burst while it is 1 to 5,
     * and it wraps to 0 on reaching 20, so a burst of five shots repeats every two seconds.
     */
    int bossShotTick=0;
    /**
     * Is 1 while the boss timer is counting game.count2 down and 0 otherwise. While it is 1 the
     * move timer makes the ship fire on every 100 ms tick instead of every third, fourth or fifth
     * tick.
     */
    int boostActive=0;
    public Background33 background;
    /**
     * Every timer task reads this flag, as do onTouchEvent, the constructor before it schedules
     * the count timer, and the code that posts the delayed boss-defeat message. Update and Draw in
     * this class do not test it.
     */
    public boolean Pause_game;//声明游戏暂停变量
    public Bullet  bullet;
    public Ship ship;
    public BarrierManager BM;
    public Boss3 boss;
    /**
     * Hold the most recently created coin and enemy of each kind. The count timer reassigns the
     * enemy fields while spawning and Draw reassigns coin while dropping, so these are working
     * variables; the lists below hold the live set.
     */
    public Coin33 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Stays true while waves are still being spawned; the count timer sets it false when the wave
     * number reaches 9. While it is false, enemies stop firing, Draw neither drops nor paints
     * coins, and later wave triggers post the finish message.
     */
    boolean draw = true;
    /**
     * Scratch references that Update points at each boss's two bullet lists in turn while checking
     * hits; they never hold a list of their own.
     */
    ArrayList bossEnemyBullets;
    ArrayList bossBullets;
    /**
     * Coins dropped by destroyed enemies. Draw adds them, and Update moves them, tests them
     * against the ship and removes those whose death flag is set.
     */
    ArrayList<Coin33> coins = new ArrayList<Coin33>();
    /**
     * Each list grows by the enemies of that kind in each wave the count timer spawns. Nothing in
     * this class removes an entry, so a destroyed enemy stays listed with death set and its
     * position moved to 30000, 30000.
     */
    ArrayList<Enemy1_11> enemies1 = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemies2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemies3 = new ArrayList<Enemy3_11>();
    /**
     * These are replaced in the constructor by the ship's own lists, so Update and Draw work on
     * the same objects the ship adds its shots, bombs and shields to. The empty list created for
     * shields is dropped at that point.
     */
    ArrayList projectiles;
    ArrayList bombs;
    ArrayList<Shield> shields =  new ArrayList<Shield>();
    /**
     * Bosses that Update moves and tests for hits, Draw paints, and the shield and boss timers
     * make fire. The list starts empty.
     */
    ArrayList<Boss3> bosses = new ArrayList<Boss3>();
    /**
     * Scratch references that Update points at each enemy's bullet list in turn while it checks
     * hits.
     */
    ArrayList enemy1Bullets;
    ArrayList enemy2Bullets;
    ArrayList enemy3Bullets;
    /**
     * Counted up inside the wave branch of the count timer on seconds that are multiples of 3.
     */
    int pulseCount = 0;
    int bossShotCount=0;
    int nump = 0;
    int cachedWidth;
    int cachedHeight;
    /**
     * Set to 1 the first time the finish branch runs and never reset in this class. From then on
     * the finish message is posted on every pass through that branch.
     */
    int finishedFlag=0;
    /**
     * Counts the move timer's 100 ms ticks while the ship is alive. Its remainders by 2, 3, 4 and
     * 5 decide when the change flags flip and how often the ship fires.
     */
    int frameTick = 0;
    /**
     * Counts the shield timer's 100 ms ticks while the game is not paused. Its remainders decide
     * when each shield's change flag flips.
     */
    int shieldTick = 0;
    /**
     * Counts the wave triggers handled so far. Triggers 1 to 8 spawn a formation, and the ninth
     * ends spawning.
     */
    int waves = 0;
    /**
     * Holds off spawning: the count timer starts a wave only while laps is 0, and the boss timer
     * lowers it by one each second while it is positive.
     */
    int laps = 0;
    boolean unusedFlag=false;
    /**
     * patternChosen makes the random starting formation be drawn only once. patternIndex then goes
     * up by one per wave, and its remainder by 7 picks the formation.
     */
    int patternChosen=0;
    int patternIndex=0;
    /**
     * The last drop rolls, kept in fields by Draw: coinRollA is 0 to 6 for first-kind enemies and
     * coinRollB is 0 to 3 for second-kind enemies.
     */
    int coinRollA = 0;
    int coinRollB = 0;
    /**
     * Explosion frame lists handed out through setBoomanimation: animation goes to the ship,
     * animation1 to every bullet, animation2 to every enemy and animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    /**
     * Each field ending in Raw holds its resource decoded at its own size and exists only until
     * the scaled copy beside it is made. The constructor recycles and nulls every raw field it
     * uses, so only the scaled fields are usable after construction.
     */
    Bitmap spaceRaw = null;
    Bitmap spaceImage = null;
    Bitmap ship2Raw = null;
    Bitmap ship2Image = null;
    Bitmap explosion1Raw = null;
    Bitmap explosion2Raw = null;
    Bitmap explosion3Raw = null;
    Bitmap explosion4Raw = null;
    Bitmap explosion1 = null;
    Bitmap explosion2 = null;
    Bitmap explosion3 = null;
    Bitmap explosion4 = null;
    Bitmap boom1Wide = null;
    Bitmap boom2Wide = null;
    Bitmap boom3Wide = null;
    Bitmap boom4Wide = null;
    Bitmap blue1Raw = null;
    Bitmap blue2Raw = null;
    Bitmap blue3Raw = null;
    Bitmap blue4Raw = null;
    Bitmap blue1 = null;
    Bitmap blue2 = null;
    Bitmap blue3 = null;
    Bitmap blue4 = null;
    Bitmap boom1Raw = null;
    Bitmap boom2Raw = null;
    Bitmap boom3Raw = null;
    Bitmap boom4Raw = null;
    Bitmap boom1 = null;
    Bitmap boom2 = null;
    Bitmap boom3 = null;
    Bitmap boom4 = null;
    Bitmap blue1Wide = null;
    Bitmap blue2Wide = null;
    Bitmap blue3Wide = null;
    Bitmap blue4Wide = null;
    Bitmap spriteA1Raw=null;
    Bitmap spriteA1=null;
    Bitmap spriteB1Raw=null;
    Bitmap spriteB1=null;
    Bitmap spriteA2Raw=null;
    Bitmap spriteA2=null;
    Bitmap spriteB2Raw=null;
    Bitmap spriteB2=null;
    Bitmap spriteA3Raw=null;
    Bitmap spriteA3=null;
    Bitmap spriteB3Raw=null;
    Bitmap spriteB3=null;
    Bitmap shipRaw = null;
    Bitmap shipImage = null;
    Bitmap spriteA4Raw=null;
    Bitmap spriteA4=null;
    Bitmap spriteB4Raw=null;
    Bitmap spriteB4=null;
    /**
     * Finger position at the last down event or handled move. Each move shifts the ship by the
     * finger's distance from this point and then moves this point to the finger.
     */
    int touchX = 0;
    int touchY = 0;
    /**
     * Seconds counted by the count timer while the game is not paused. From second 6 on, the same
     * timer clears the ship's start flag on every run.
     */
    int elapsedSeconds = 0;//声明经过的时间为整型变量
    /**
     * Guards each axis step in a move event. Each step sets it false and puts it back to true
     * within the same call, so both axes can run on one event.
     */
    boolean touchReady = true;//声明onTouchEvent变量为布尔类型变量
    /**
     * Set to 1 when any boss's hpe drops to 0 or below. After that the boss timer posts no firing
     * sound messages.
     */
    int bossDefeated=0;
    /**
     * Screen size passed in by the caller. Every bitmap size, spawn position, touch margin and
     * on-screen test is worked out as a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    Bitmap shieldRaw;
    Bitmap shieldImage;
    Bitmap shield1Raw;
    Bitmap shield1Image;
    Bitmap bossRaw;
    Bitmap bossImage;
    Bitmap boss2Raw;
    Bitmap boss2Image;
    Bitmap spriteA5Raw=null;
    Bitmap spriteA5=null;
    Bitmap spriteB5Raw=null;
    Bitmap spriteB5=null;
    Bitmap spriteA6Raw=null;
    Bitmap spriteA6=null;
    Bitmap spriteB6Raw=null;
    Bitmap spriteB6=null;
    Bitmap spriteA7Raw=null;
    Bitmap spriteA7=null;
    Bitmap spriteB7Raw=null;
    Bitmap spriteB7=null;
    Bitmap spriteA8Raw=null;
    Bitmap spriteA8=null;
    Bitmap spriteB8Raw=null;
    Bitmap spriteB8=null;
    Bitmap spriteA9Raw=null;
    Bitmap spriteA9=null;
    Bitmap spriteB9Raw=null;
    Bitmap spriteB9=null;
    Bitmap spriteA10Raw=null;
    Bitmap spriteA10=null;
    Bitmap spriteB10Raw=null;
    Bitmap spriteB10=null;
    Bitmap spriteA11Raw=null;
    Bitmap spriteA11=null;
    Bitmap spriteB11Raw=null;
    Bitmap spriteB11=null;
    Bitmap spriteA12Raw=null;
    Bitmap spriteA12=null;
    Bitmap spriteB12Raw=null;
    Bitmap spriteB12=null;
    Bitmap testo1Raw = null;
    Bitmap testo1 = null;
    Bitmap testo2Raw = null;
    Bitmap testo2 = null;
    Bitmap yellow1Raw = null;
    Bitmap yellow1 = null;
    Bitmap yellow2Raw = null;
    Bitmap yellow2 = null;
    Bitmap star1Raw = null;
    Bitmap star1 = null;
    Bitmap star2Raw = null;
    Bitmap star2 = null;
    Bitmap star3Raw = null;
    Bitmap star3 = null;
    Bitmap star4Raw = null;
    Bitmap star4 = null;
    Bitmap pinkRaw = null;
    Bitmap pink = null;
    Bitmap pink1Raw = null;
    Bitmap pink1 = null;
    Bitmap purpleRaw = null;
    Bitmap purple = null;
    Bitmap purple1Raw = null;
    Bitmap purple1 = null;
    Bitmap blueBulletRaw = null;
    Bitmap blueBullet = null;
    Bitmap blueLlRaw = null;
    Bitmap blueLl = null;
    Bitmap blueRrRaw = null;
    Bitmap blueRr = null;
    Bitmap lanceRaw = null;
    Bitmap lance = null;
    Bitmap leftYellowRaw = null;
    Bitmap leftYellow = null;
    Bitmap rightYellowRaw = null;
    Bitmap rightYellow = null;
    Bitmap leftPurpleRaw = null;
    Bitmap leftPurple = null;
    Bitmap rightPurpleRaw = null;
    Bitmap rightPurple = null;
    Bitmap midPurpleRaw = null;
    Bitmap midPurple = null;
    Bitmap bulleteeRaw = null;
    Bitmap bulletee = null;
    Bitmap bulleteeeRaw = null;
    Bitmap bulleteee = null;
    Bitmap coinRaw = null;
    Bitmap coinImage = null;
    Bitmap lazerRaw=null;
    Bitmap lazer=null;
    Bitmap singleRaw=null;
    Bitmap single=null;
    Bitmap splitRaw=null;
    Bitmap split=null;
    /**
     * Shared game state that this panel reads and changes: health, power, df, sound, lose, foes,
     * call, ship, the count, count1 and count2 countdowns, and the handler that receives every
     * message sent from here.
     */
    public Game33 game;

    /**
     * A quarter of the screen width as a float, set once in the constructor.
     */
    public float ShipSpeed;
    /**
     * Five timers, each with its own background thread. All are created and scheduled in the
     * constructor and cancelled together in onDetachedFromWindow.
     */
    private Timer countTimer;
    private Timer moveEnemyTimer;
    private Timer spawnEnemyTimer;
    private Timer bossTimer;
    private Timer shieldTimer;

    /**
     * Builds everything before the surface exists. All bitmaps are scaled to fractions of
     * Screenwidth1 and Screenhight1, and the ship is chosen from game.ship, which must be 0, 1 or
     * 2 because only those values create the ship the later lines use. The five timers start at
     * once with no delay, so timer work begins before surfaceCreated starts the frame thread.
     */
    public GamePanel33(Context context, Game33 game, int Screenwidth1, int Screenhight1) {
        super(context);

        this.Screenwidth = Screenwidth1;
        this.Screenhight = Screenhight1;

        // Shield images take a quarter of the width and three sixteenths of the height, which is
        // 270 by 360 on a 1080 by 1920 screen.
        shieldRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldImage = Bitmap.createScaledBitmap(shieldRaw,Screenwidth *3/12, Screenhight *3/16, true);
        shield1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shield1Image = Bitmap.createScaledBitmap(shield1Raw,Screenwidth *3/12, Screenhight *3/16, true);

        // Both boss images are a third of the width by a quarter of the height, which is 360 by
        // 480 on a 1080 by 1920 screen.
        bossRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        bossImage = Bitmap.createScaledBitmap(bossRaw,Screenwidth /3, Screenhight /4, true);
        boss2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        boss2Image = Bitmap.createScaledBitmap(boss2Raw,Screenwidth /3, Screenhight /4, true);

        // The background image is scaled to exactly the screen size and handed to Background33
        // below.
        spaceRaw = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        spaceImage = Bitmap.createScaledBitmap(spaceRaw,Screenwidth, Screenhight, true);


        // Enemy sprites come in A and B pairs, and each enemy constructor gets one matching pair.
        // Sizes differ by pair: width/5 by height/10 gives 216 by 192 on a 1080 by 1920 screen,
        // while pair 5 at width/7 by height/14 gives 154 by 137.
        spriteA1Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship001);
        spriteA1=Bitmap.createScaledBitmap(spriteA1Raw,Screenwidth/5,Screenhight/10,true);
        spriteB1Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship002);
        spriteB1=Bitmap.createScaledBitmap(spriteB1Raw,Screenwidth/5,Screenhight/10,true);
        spriteA2Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship0013);
        spriteA2=Bitmap.createScaledBitmap(spriteA2Raw,Screenwidth/6,Screenhight/9,true);
        spriteB2Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship0014);
        spriteB2=Bitmap.createScaledBitmap(spriteB2Raw,Screenwidth/6,Screenhight/9,true);
        spriteA3Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship0015);
        spriteA3=Bitmap.createScaledBitmap(spriteA3Raw,Screenwidth/5,Screenhight/10,true);
        spriteB3Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship0016);
        spriteB3=Bitmap.createScaledBitmap(spriteB3Raw,Screenwidth/5,Screenhight/10,true);
        spriteA4Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship0011);
        spriteA4=Bitmap.createScaledBitmap(spriteA4Raw,Screenwidth/5,Screenhight/10,true);
        spriteB4Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship0012);
        spriteB4=Bitmap.createScaledBitmap(spriteB4Raw,Screenwidth/5,Screenhight/10,true);
        spriteA5Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship009);
        spriteA5=Bitmap.createScaledBitmap(spriteA5Raw,Screenwidth/7,Screenhight/14,true);
        spriteB5Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship0010);
        spriteB5=Bitmap.createScaledBitmap(spriteB5Raw,Screenwidth/7,Screenhight/14,true);
        spriteA6Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship03);
        spriteA6=Bitmap.createScaledBitmap(spriteA6Raw,Screenwidth/4,Screenhight/8,true);
        spriteB6Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship04);
        spriteB6=Bitmap.createScaledBitmap(spriteB6Raw,Screenwidth/4,Screenhight/8,true);
        spriteA7Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship21);
        spriteA7=Bitmap.createScaledBitmap(spriteA7Raw,Screenwidth/5,Screenhight/10,true);
        spriteB7Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship22);
        spriteB7=Bitmap.createScaledBitmap(spriteB7Raw,Screenwidth/5,Screenhight/10,true);
        spriteA8Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship23);
        spriteA8=Bitmap.createScaledBitmap(spriteA8Raw,Screenwidth/5,Screenhight/10,true);
        spriteB8Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship24);
        spriteB8=Bitmap.createScaledBitmap(spriteB8Raw,Screenwidth/5,Screenhight/10,true);
        spriteA9Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship02);
        spriteA9=Bitmap.createScaledBitmap(spriteA9Raw,Screenwidth/4,Screenhight/8,true);
        spriteB9Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship01);
        spriteB9=Bitmap.createScaledBitmap(spriteB9Raw,Screenwidth/4,Screenhight/8,true);
        spriteA10Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship09);
        spriteA10=Bitmap.createScaledBitmap(spriteA10Raw,Screenwidth/6,Screenhight/6,true);
        spriteB10Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship010);
        spriteB10=Bitmap.createScaledBitmap(spriteB10Raw,Screenwidth/6,Screenhight/6,true);
        spriteA11Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship06);
        spriteA11=Bitmap.createScaledBitmap(spriteA11Raw,Screenwidth/7,Screenhight/7,true);
        spriteB11Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship05);
        spriteB11=Bitmap.createScaledBitmap(spriteB11Raw,Screenwidth/7,Screenhight/7,true);
        spriteA12Raw= BitmapFactory.decodeResource(getResources(),R.drawable.ship07);
        spriteA12=Bitmap.createScaledBitmap(spriteA12Raw,Screenwidth/6,Screenhight/8,true);
        spriteB12Raw=BitmapFactory.decodeResource(getResources(),R.drawable.ship08);
        spriteB12=Bitmap.createScaledBitmap(spriteB12Raw,Screenwidth/6,Screenhight/8,true);

        // Bullet images are small fractions of the screen. testo and yellow use width/30 by
        // height/24, which is 36 by 80 on a 1080 by 1920 screen, and the stars use width/24 by
        // height/24, which is 45 by 80.
        testo1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        testo1 = Bitmap.createScaledBitmap(testo1Raw, Screenwidth / 30, Screenhight / 24, true);
        testo2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testo2 = Bitmap.createScaledBitmap(testo2Raw, Screenwidth / 30, Screenhight / 24, true);
        yellow1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellow1 = Bitmap.createScaledBitmap(yellow1Raw, Screenwidth / 30, Screenhight / 24, true);
        yellow2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellow2 = Bitmap.createScaledBitmap(yellow2Raw, Screenwidth / 30, Screenhight / 24, true);
        star1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        star1 = Bitmap.createScaledBitmap(star1Raw, Screenwidth / 24, Screenhight / 24, true);
        star2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        star2 = Bitmap.createScaledBitmap(star2Raw, Screenwidth / 24, Screenhight / 24, true);
        star3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        star3 = Bitmap.createScaledBitmap(star3Raw, Screenwidth / 24, Screenhight / 24, true);
        star4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        star4 = Bitmap.createScaledBitmap(star4Raw, Screenwidth / 24, Screenhight / 24, true);
        pinkRaw = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pink = Bitmap.createScaledBitmap(pinkRaw, Screenwidth / 24, Screenhight / 16, true);
        pink1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pink1 = Bitmap.createScaledBitmap(pink1Raw, Screenwidth / 24, Screenhight / 16, true);
        purpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purple = Bitmap.createScaledBitmap(purpleRaw, Screenwidth / 20, Screenhight / 10, true);
        purple1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purple1 = Bitmap.createScaledBitmap(purple1Raw, Screenwidth / 20, Screenhight / 10, true);
        blueBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBullet = Bitmap.createScaledBitmap(blueBulletRaw, Screenwidth / 20, Screenhight / 16, true);
        blueLlRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLl = Bitmap.createScaledBitmap(blueLlRaw, Screenwidth / 14, Screenhight / 16, true);
        blueRrRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueRr = Bitmap.createScaledBitmap(blueRrRaw, Screenwidth / 14, Screenhight / 16, true);
        lanceRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        lance = Bitmap.createScaledBitmap(lanceRaw, Screenwidth / 30, Screenhight / 12, true);
        leftYellowRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellow = Bitmap.createScaledBitmap(leftYellowRaw, Screenwidth / 40, Screenhight / 12, true);
        rightYellowRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellow = Bitmap.createScaledBitmap(rightYellowRaw, Screenwidth / 40, Screenhight / 12, true);
        leftPurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurple = Bitmap.createScaledBitmap(leftPurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        rightPurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurple = Bitmap.createScaledBitmap(rightPurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        midPurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        midPurple = Bitmap.createScaledBitmap(midPurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        bulleteeRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulletee = Bitmap.createScaledBitmap(bulleteeRaw, Screenwidth / 20, Screenhight / 16, true);
        bulleteeeRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulleteee = Bitmap.createScaledBitmap(bulleteeeRaw, Screenwidth / 20, Screenhight / 16, true);
        // The coin image is width/40 by height/32, which is 27 by 60 on a 1080 by 1920 screen.
        coinRaw = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinImage = Bitmap.createScaledBitmap(coinRaw, Screenwidth / 40, Screenhight / 32, true);
        lazerRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer = Bitmap.createScaledBitmap(lazerRaw, Screenwidth / 17, Screenhight / 14, true);
        singleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single = Bitmap.createScaledBitmap(singleRaw, Screenwidth / 17, Screenhight / 14, true);
        splitRaw = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split = Bitmap.createScaledBitmap(splitRaw, Screenwidth / 17, Screenhight / 14, true);

        // Registers this panel for the holder's callbacks. Without it surfaceCreated is never
        // called and the frame thread is never started.
        getHolder().addCallback(this);

        this.game = game;
        // The thread receives the holder and this panel. Constructing it does not start it;
        // surfaceCreated does that.
        thread = new MainThread33(getHolder(), this);

        // The background gets the full-screen image, the width and this panel.
        background = new Background33(spaceImage, Screenwidth1,this);

        // Each of the three values loads a different pair of ship images and records the choice in
        // ship.b. The move timer reads ship.b to pick the firing pattern and rate.
        if(game.ship==0)
        {
            shipRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipImage = Bitmap.createScaledBitmap(shipRaw, Screenwidth / 6, Screenhight / 8, true);
            ship2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            ship2Image = Bitmap.createScaledBitmap(ship2Raw, Screenwidth / 6, Screenhight / 8, true);
            // The ship starts centred horizontally at nine tenths of the height. On a 1080 by 1920
            // screen that is 540, 1728, and the ship images are 180 by 240.
            ship = new Ship(shipImage,ship2Image,Screenwidth / 2, Screenhight * 9/ 10,Screenwidth,Screenhight);
            ship.b=0;
        }
        if(game.ship==1)
        {
            shipRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipImage = Bitmap.createScaledBitmap(shipRaw, Screenwidth / 6, Screenhight / 8, true);
            ship2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            ship2Image = Bitmap.createScaledBitmap(ship2Raw, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipImage,ship2Image,Screenwidth / 2, Screenhight * 9/ 10,Screenwidth,Screenhight);
            ship.b=1;
        }
        if(game.ship==2)
        {
            shipRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipImage = Bitmap.createScaledBitmap(shipRaw, Screenwidth / 6, Screenhight / 8, true);
            ship2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            ship2Image = Bitmap.createScaledBitmap(ship2Raw, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipImage,ship2Image,Screenwidth / 2, Screenhight * 9/ 10,Screenwidth,Screenhight);
            ship.b=2;
        }

        // These lists belong to the ship. Keeping references to them lets Update's hit tests see
        // every shot, bomb and shield the ship adds, without any copying.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields= ship.getShields();

        // Explosion and boom frames are width/8 by height/14, which is 135 by 137 on a 1080 by
        // 1920 screen. Blue frames are width/12 by height/18, which is 90 by 106.
        explosion1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosion1 = Bitmap.createScaledBitmap(explosion1Raw, Screenwidth / 8, Screenhight / 14, true);
        explosion2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosion2 = Bitmap.createScaledBitmap(explosion2Raw, Screenwidth / 8, Screenhight / 14, true);
        explosion3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosion3 = Bitmap.createScaledBitmap(explosion3Raw, Screenwidth / 8, Screenhight / 14, true);
        explosion4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosion4 = Bitmap.createScaledBitmap(explosion4Raw, Screenwidth / 8, Screenhight / 14, true);
        blue1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blue1 = Bitmap.createScaledBitmap(blue1Raw, Screenwidth / 12, Screenhight / 18, true);
        blue2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blue2 = Bitmap.createScaledBitmap(blue2Raw, Screenwidth / 12, Screenhight / 18, true);
        blue3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blue3 = Bitmap.createScaledBitmap(blue3Raw, Screenwidth / 12, Screenhight / 18, true);
        blue4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blue4 = Bitmap.createScaledBitmap(blue4Raw, Screenwidth / 12, Screenhight / 18, true);
        boom1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boom1 = Bitmap.createScaledBitmap(boom1Raw, Screenwidth / 8, Screenhight / 14, true);
        boom2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boom2 = Bitmap.createScaledBitmap(boom2Raw, Screenwidth / 8, Screenhight / 14, true);
        boom3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boom3 = Bitmap.createScaledBitmap(boom3Raw, Screenwidth / 8, Screenhight / 14, true);
        boom4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boom4 = Bitmap.createScaledBitmap(boom4Raw, Screenwidth / 8, Screenhight / 14, true);
        // The wide versions are scaled from the same raw images as the frames above, so they must
        // be made before those raws are recycled further down. On a 1080 by 1920 screen the wide
        // boom frames are 360 by 320 and the wide blue frames 756 by 640.
        boom1Wide = Bitmap.createScaledBitmap(boom1Raw, Screenwidth / 3, Screenhight / 6, true);
        boom2Wide = Bitmap.createScaledBitmap(boom2Raw, Screenwidth / 3, Screenhight / 6, true);
        boom3Wide = Bitmap.createScaledBitmap(boom3Raw, Screenwidth / 3, Screenhight / 6, true);
        boom4Wide = Bitmap.createScaledBitmap(boom4Raw, Screenwidth / 3, Screenhight / 6, true);
        blue1Wide = Bitmap.createScaledBitmap(blue1Raw, Screenwidth * 7 / 10, Screenhight / 3, true);
        blue2Wide = Bitmap.createScaledBitmap(blue2Raw, Screenwidth * 7 / 10, Screenhight / 3, true);
        blue3Wide = Bitmap.createScaledBitmap(blue3Raw, Screenwidth * 7 / 10, Screenhight / 3, true);
        blue4Wide = Bitmap.createScaledBitmap(blue4Raw, Screenwidth * 7 / 10, Screenhight / 3, true);

        // animation4 holds each wide blue frame four times in a row, sixteen entries in all.
        // Stepping it one entry at a time therefore shows each picture for four steps.
        animation4.add(blue1Wide);
        animation4.add(blue1Wide);
        animation4.add(blue1Wide);
        animation4.add(blue1Wide);
        animation4.add(blue2Wide);
        animation4.add(blue2Wide);
        animation4.add(blue2Wide);
        animation4.add(blue2Wide);
        animation4.add(blue3Wide);
        animation4.add(blue3Wide);
        animation4.add(blue3Wide);
        animation4.add(blue3Wide);
        animation4.add(blue4Wide);
        animation4.add(blue4Wide);
        animation4.add(blue4Wide);
        animation4.add(blue4Wide);
        // The other frame lists hold four entries each, one per picture, in order 1 to 4.
        animation.add(explosion1);
        animation.add(explosion2);
        animation.add(explosion3);
        animation.add(explosion4);
        animation1.add(blue1);
        animation1.add(blue2);
        animation1.add(blue3);
        animation1.add(blue4);
        animation2.add(boom1);
        animation2.add(boom2);
        animation2.add(boom3);
        animation2.add(boom4);
        animation3.add(boom1Wide);
        animation3.add(boom2Wide);
        animation3.add(boom3Wide);
        animation3.add(boom4Wide);

        // Each raw bitmap is recycled to free its pixel memory now that its scaled copy exists. A
        // recycled bitmap can no longer be drawn or scaled, so any new createScaledBitmap call
        // that reads a raw field must come before this block. Setting each field to null drops the
        // last reference held here.
        if (shield1Raw != null) {
            shield1Raw.recycle();
            shield1Raw = null;
        }
        if (shieldRaw != null) {
            shieldRaw.recycle();
            shieldRaw = null;
        }

        if (bossRaw != null) {
            bossRaw.recycle();
            bossRaw = null;
        }

        if (boss2Raw != null) {
            boss2Raw.recycle();
            boss2Raw = null;
        }

        if (spaceRaw != null) {
            spaceRaw.recycle();
            spaceRaw = null;
        }

        if (spriteB1Raw != null) {
            spriteB1Raw.recycle();
            spriteB1Raw = null;
        }
        if (spriteA1Raw != null) {
            spriteA1Raw.recycle();
            spriteA1Raw = null;
        }
        if (spriteB2Raw != null) {
            spriteB2Raw.recycle();
            spriteB2Raw = null;
        }
        if (spriteA2Raw != null) {
            spriteA2Raw.recycle();
            spriteA2Raw = null;
        }
        if (spriteB3Raw != null) {
            spriteB3Raw.recycle();
            spriteB3Raw = null;
        }
        if (spriteA3Raw != null) {
            spriteA3Raw.recycle();
            spriteA3Raw = null;
        }
        if (spriteB4Raw != null) {
            spriteB4Raw.recycle();
            spriteB4Raw = null;
        }
        if (spriteA4Raw != null) {
            spriteA4Raw.recycle();
            spriteA4Raw = null;
        }
        if (spriteB5Raw != null) {
            spriteB5Raw.recycle();
            spriteB5Raw = null;
        }
        if (spriteA5Raw != null) {
            spriteA5Raw.recycle();
            spriteA5Raw = null;
        }
        if (spriteB6Raw != null) {
            spriteB6Raw.recycle();
            spriteB6Raw = null;
        }
        if (spriteA6Raw != null) {
            spriteA6Raw.recycle();
            spriteA6Raw = null;
        }
        if (spriteB7Raw != null) {
            spriteB7Raw.recycle();
            spriteB7Raw = null;
        }
        if (spriteA7Raw != null) {
            spriteA7Raw.recycle();
            spriteA7Raw = null;
        }
        if (spriteB8Raw != null) {
            spriteB8Raw.recycle();
            spriteB8Raw = null;
        }
        if (spriteA8Raw != null) {
            spriteA8Raw.recycle();
            spriteA8Raw = null;
        }
        if (spriteB9Raw != null) {
            spriteB9Raw.recycle();
            spriteB9Raw = null;
        }
        if (spriteA9Raw != null) {
            spriteA9Raw.recycle();
            spriteA9Raw = null;
        }
        if (spriteB10Raw != null) {
            spriteB10Raw.recycle();
            spriteB10Raw = null;
        }
        if (spriteA10Raw != null) {
            spriteA10Raw.recycle();
            spriteA10Raw = null;
        }
        if (spriteB11Raw != null) {
            spriteB11Raw.recycle();
            spriteB11Raw = null;
        }
        if (spriteA11Raw != null) {
            spriteA11Raw.recycle();
            spriteA11Raw = null;
        }
        if (spriteB12Raw != null) {
            spriteB12Raw.recycle();
            spriteB12Raw = null;
        }
        if (spriteA12Raw != null) {
            spriteA12Raw.recycle();
            spriteA12Raw = null;
        }
        if (testo2Raw != null) {
            testo2Raw.recycle();
            testo2Raw = null;
        }

        if (testo1Raw != null) {
            testo1Raw.recycle();
            testo1Raw = null;
        }

        if (yellow2Raw != null) {
            yellow2Raw.recycle();
            yellow2Raw = null;
        }

        if (yellow1Raw != null) {
            yellow1Raw.recycle();
            yellow1Raw = null;
        }

        if (star1Raw != null) {
            star1Raw.recycle();
            star1Raw = null;
        }

        if (star2Raw != null) {
            star2Raw.recycle();
            star2Raw = null;
        }

        if (star3Raw != null) {
            star3Raw.recycle();
            star3Raw = null;
        }

        if (star4Raw != null) {
            star4Raw.recycle();
            star4Raw = null;
        }

        if (pinkRaw != null) {
            pinkRaw.recycle();
            pinkRaw = null;
        }

        if (pink1Raw != null) {
            pink1Raw.recycle();
            pink1Raw = null;
        }

        if (purpleRaw != null) {
            purpleRaw.recycle();
            purpleRaw = null;
        }

        if (purple1Raw != null) {
            purple1Raw.recycle();
            purple1Raw = null;
        }

        if (blueBulletRaw != null) {
            blueBulletRaw.recycle();
            blueBulletRaw = null;
        }

        if (blueLlRaw != null) {
            blueLlRaw.recycle();
            blueLlRaw = null;
        }

        if (blueRrRaw != null) {
            blueRrRaw.recycle();
            blueRrRaw = null;
        }

        if (lanceRaw != null) {
            lanceRaw.recycle();
            lanceRaw = null;
        }

        if (leftYellowRaw != null) {
            leftYellowRaw.recycle();
            leftYellowRaw = null;
        }

        if (rightYellowRaw != null) {
            rightYellowRaw.recycle();
            rightYellowRaw = null;
        }

        if (leftPurpleRaw != null) {
            leftPurpleRaw.recycle();
            leftPurpleRaw = null;
        }
        if (rightPurpleRaw != null) {
            rightPurpleRaw.recycle();
            rightPurpleRaw = null;
        }

        if (midPurpleRaw != null) {
            midPurpleRaw.recycle();
            midPurpleRaw = null;
        }

        if (bulleteeRaw != null) {
            bulleteeRaw.recycle();
            bulleteeRaw = null;
        }

        if (coinRaw != null) {
            coinRaw.recycle();
            coinRaw = null;
        }

        if (bulleteeeRaw != null) {
            bulleteeeRaw.recycle();
            bulleteeeRaw = null;
        }

        // The two ship raws were decoded in whichever ship branch ran, and they are recycled here
        // with the rest.
        if (ship2Raw != null) {
            ship2Raw.recycle();
            ship2Raw = null;
        }

        if (shipRaw != null) {
            shipRaw.recycle();
            shipRaw = null;
        }

        if (explosion4Raw != null) {
            explosion4Raw.recycle();
            explosion4Raw = null;
        }
        if (explosion3Raw != null) {
            explosion3Raw.recycle();
            explosion3Raw = null;
        }
        if (explosion2Raw != null) {
            explosion2Raw.recycle();
            explosion2Raw = null;
        }
        if (explosion1Raw != null) {
            explosion1Raw.recycle();
            explosion1Raw = null;
        }
        if (blue4Raw != null) {
            blue4Raw.recycle();
            blue4Raw = null;
        }

        if (blue3Raw != null) {
            blue3Raw.recycle();
            blue3Raw = null;
        }
        if (blue2Raw != null) {
            blue2Raw.recycle();
            blue2Raw = null;
        }
        if (blue1Raw != null) {
            blue1Raw.recycle();
            blue1Raw = null;
        }
        if (boom4Raw != null) {
            boom4Raw.recycle();
            boom4Raw = null;
        }
        if (boom3Raw != null) {
            boom3Raw.recycle();
            boom3Raw = null;
        }
        if (boom2Raw != null) {
            boom2Raw.recycle();
            boom2Raw = null;
        }
        if (boom1Raw != null) {
            boom1Raw.recycle();
            boom1Raw = null;
        }

        // The ship receives the four explosion frames.
        ship.setBoomanimation(animation);

        setFocusable(true);//可获取焦点
        // On a 1080 wide screen this gives 270.0. Nothing else in this class changes it.
        ShipSpeed = Screenwidth  / 4.0F;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread. These five tasks
        // therefore run alongside touch handling, but each holds the panel's lock, as Update and
        // Draw do, while reading and changing the same lists and counters. Each task starts at
        // once and repeats at a fixed rate, so delayed runs are caught up.
        countTimer = new Timer();

        moveEnemyTimer = new Timer();

        spawnEnemyTimer = new Timer();
        bossTimer = new Timer();
        shieldTimer = new Timer();

        // Pause_game is still false here because nothing earlier in the constructor assigns it, so
        // this check lets the count timer be scheduled.
        if(!Pause_game){//判断游戏是否暂停
        // Runs every second. It adds to elapsedSeconds, starts the next wave when the game signals
        // one, ends spawning after wave 8, and clears the ship's start flag from second 6 on.
        countTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel33.this) {
                if(!Pause_game){//判断游戏是否暂停
                elapsedSeconds++;
                }
                // A wave starts only when game.foes is 6, game.call is 1, laps is 0 and the game
                // is not paused. This class only ever resets foes and call, so each new wave waits
                // until both have been set again.
                if(game.foes==6 && game.call==1&&laps==0 && !Pause_game)
                {
                    // Both are cleared in the same step, so one signal produces exactly one wave,
                    // even though the check repeats every second.
                    game.foes=0;
                    game.call=0;
                    waves=waves+1;
                    // Waves 1 to 8 each spawn a formation; the ninth trigger takes the else branch
                    // instead.
                    if(waves<9)
                    {
                        // The first wave draws a random start from 1 to 7 (nextInt(7) plus 1), and
                        // patternChosen stops later waves from drawing again.
                        if(patternChosen==0)
                        {
                            Random DM = new Random();
                            patternIndex = DM.nextInt(7) + 1;
                            patternChosen=1;
                        }
                        if(waves>1)
                        {
                        }
                        // Each formation branch adds exactly six enemies, the same number the
                        // trigger waits for in game.foes. patternIndex is only read inside the
                        // branches, so one branch runs per wave. Pattern 1 has two third-kind, one
                        // second-kind and three first-kind enemies.
                        if(patternIndex%7==1)
                        {
                            Log.d("count: ", "6"+waves);
                            // Spawns begin off screen. An x of width*5/4 is right of the screen
                            // (1350 on a 1080 wide screen), and a negative x such as -width/4
                            // (-270) is left of it. Third-kind enemies get 210 hit points and
                            // first-kind 140. Power is 48 for both kinds and goes into bullet
                            // damage in Update.
                            enemy3=new Enemy3_11(spriteA10, spriteB10, Screenwidth * 5 / 4,Screenhight*4/10, Screenwidth, Screenhight, 22,1);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            // This second-kind enemy starts centred and above the top edge, at y =
                            // -192 on a 1920 high screen, with 140 hit points and power 50.
                            enemy2=new Enemy2_11(spriteA6, spriteB6, Screenwidth / 2,-Screenhight*1/10, Screenwidth, Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            // Extra spacing is added in sevenths of the width. For example, 5/4
                            // plus 1/7 of 1080 is 1350 + 154 = 1504, and 5/4 plus 3/7 is 1350 +
                            // 462 = 1812.
                            enemy3=new Enemy3_11(spriteA12, spriteB12, Screenwidth * 5 / 4+Screenwidth*1/7,Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA8, spriteB8, Screenwidth * 5 / 4+Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA1, spriteB1, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA2, spriteB2, -Screenwidth*1/4, Screenhight*4/10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                        }
                        // Pattern 2 has four first-kind, one third-kind and one second-kind enemy.
                        // On a 1080 wide screen their x values run from -732 on the left to 2121
                        // on the right.
                        if(patternIndex%7==2)
                        {
                            Log.d("count: ", "5"+waves);
                            enemy=new Enemy1_11(spriteA4, spriteB4, Screenwidth * 5 / 4+Screenwidth*5/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA12, spriteB12, Screenwidth *5/4+Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA2, spriteB2, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*4/10, Screenwidth, Screenhight, 23,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy3=new Enemy3_11(spriteA9, spriteB9, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA8, spriteB8, -Screenwidth*1/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, Screenwidth * 5 / 4,-Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                        }
                        // Pattern 3 has two enemies of each kind. The second-kind pair starts
                        // above the top edge, one at the centre and one at width*5/4.
                        if(patternIndex%7==3)
                        {
                            Log.d("count: ", "4"+waves);
                            enemy2=new Enemy2_11(spriteA6, spriteB6, Screenwidth / 2,-Screenhight*1/10, Screenwidth, Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy3=new Enemy3_11(spriteA12, spriteB12, Screenwidth * 5 / 4+Screenwidth*3/7,Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA1, spriteB1, -Screenwidth/4-Screenwidth*1/7, Screenhight*3/10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA2, spriteB2, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, Screenwidth * 5 / 4,-Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy3=new Enemy3_11(spriteA9, spriteB9, -Screenwidth/4, Screenhight*5/10, Screenwidth, Screenhight, 23,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                        }
                        // Pattern 4 has four first-kind, one second-kind and one third-kind enemy,
                        // split between the left and right sides.
                        if(patternIndex%7==4)
                        {
                            Log.d("count: ", "3"+waves);
                            enemy=new Enemy1_11(spriteA1, spriteB1, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, Screenwidth * 5 / 4,-Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy3=new Enemy3_11(spriteA10, spriteB10, Screenwidth * 5 / 4,Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA7, spriteB7, -Screenwidth*1/4, Screenhight*4/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA8, spriteB8, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA3, spriteB3, Screenwidth * 5 / 4+Screenwidth/7, Screenhight*4/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                        }
                        // Pattern 5 has four first-kind, one second-kind and one third-kind enemy.
                        // Two y values add height/9, which is 213 on a 1920 high screen, to shift
                        // them off the standard rows.
                        if(patternIndex%7==5)
                        {
                            Log.d("count: ", "4"+waves);
                            enemy2=new Enemy2_11(spriteA6, spriteB6, Screenwidth / 2,-Screenhight*1/10, Screenwidth, Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy=new Enemy1_11(spriteA4, spriteB4, -Screenwidth/4-Screenwidth*3/7, Screenhight*2/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA1, spriteB1, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy3=new Enemy3_11(spriteA9, spriteB9, Screenwidth * 5 / 4+Screenwidth*3/7,Screenhight*5/10+Screenhight*1/9, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA12, spriteB12, -Screenwidth/4-Screenwidth*3/7, Screenhight*4/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA7, spriteB7, -Screenwidth/4-Screenwidth*1/7, Screenhight*2/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                        }
                        // Pattern 6 has four first-kind, one third-kind and one second-kind enemy.
                        if(patternIndex%7==6)
                        {
                            Log.d("count: ", "4"+waves);
                            enemy=new Enemy1_11(spriteA8, spriteB8, -Screenwidth/4-Screenwidth*3/7, Screenhight*3/10, Screenwidth, Screenhight, 23,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA3, spriteB3, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA7, spriteB7, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy3=new Enemy3_11(spriteA9, spriteB9, Screenwidth * 5 / 4+Screenwidth*3/7,Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, Screenwidth * 5 / 4,-Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy=new Enemy1_11(spriteA2, spriteB2, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 22,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                        }
                        // Pattern 0 runs when the index is a multiple of 7. It has three
                        // first-kind, one third-kind and two second-kind enemies, and the
                        // second-kind pair starts above the top at both sides.
                        if(patternIndex%7==0)
                        {
                            Log.d("count: ", "4"+waves);
                            enemy3=new Enemy3_11(spriteA10, spriteB10, Screenwidth * 5 / 4+Screenwidth*1/7,Screenhight*5/10, Screenwidth, Screenhight, 22,2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe=210;
                            enemy3.power=48;
                            enemies3.add(enemy3);
                            enemy=new Enemy1_11(spriteA7, spriteB7, Screenwidth * 5 / 4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 22,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA8, spriteB8, -Screenwidth/4-Screenwidth*1/7, Screenhight*1/10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy=new Enemy1_11(spriteA4, spriteB4, -Screenwidth/4-Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe=140;
                            enemy.power=48;
                            enemies1.add(enemy);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, Screenwidth * 5 / 4,-Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                            enemy2=new Enemy2_11(spriteA11, spriteB11, -Screenwidth/4,-Screenhight*1/10, Screenwidth, Screenhight, 9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe=140;
                            enemy2.power=50;
                            enemies2.add(enemy2);
                        }
                        // Adding one after the branch makes waves cycle through all seven
                        // formations from the random start. With a start of 3, waves 1 to 8 use
                        // patterns 3, 4, 5, 6, 0, 1, 2 and 3.
                        patternIndex++;
                    }
                    else
                    {
                        // Reached on the ninth trigger. Enemy fire and coin drops stop from here.
                        draw=false;
                    }
                    // Tested only inside the trigger branch, so pulseCount grows only on trigger
                    // seconds that are multiples of 3.
                    if(elapsedSeconds %3 ==0&&(!Pause_game)) {
                        pulseCount++;
                    }
                    // Once spawning has ended and while game.lose is 0, every pass through the
                    // trigger branch that is not paused posts message 9. That starts with the
                    // ninth trigger itself, since draw was cleared just above.
                    if(!draw)
                    {
                        if(!Pause_game)
                        {
                            if(game.lose==0)
                            {
                                if(finishedFlag==0)
                                {
                                    finishedFlag=1;
                                }
                                if(finishedFlag==1)
                                {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 9;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                }
                // This check is outside the trigger branch, so from second 6 on it clears
                // ship.start on every unpaused run without waiting for a wave.
                if( elapsedSeconds>=6&&(!Pause_game) ){
                    ship.start = false ;
                }
                }
            }
        }, 0,1000);
        }
        // Every two seconds each enemy that is alive and on screen gets one random roll to fire a
        // volley. After each volley, message 18 is posted when game.sound is 0. Nothing fires once
        // draw is false.
        spawnEnemyTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel33.this) {
                if(!Pause_game)
                {
                    for(int i=0;i<enemies3.size();i++)
                    {
                        // A new Random is made for each enemy on each run. nextInt(5) plus 1 gives
                        // 1 to 5. Because 1, 4 and 5 share the first volley, it comes up three
                        // times in five, while 2 and 3 each come up once in five.
                        Random DM = new Random();
                        int direction = DM.nextInt(5) + 1;
                        if(i<enemies3.size())
                        {
                            if(enemies3.get(i)!=null)
                            {
                                // Fires only while x and y lie strictly inside the screen, 0 < x <
                                // width and 0 < y < height. Enemies still entering from off screen
                                // stay silent, as do destroyed ones, which are both flagged and
                                // parked at 30000.
                                if (draw&&(direction == 1 || direction == 4 || direction == 5)&& enemies3.get(i).y > 0 && enemies3.get(i).y < Screenhight && enemies3.get(i).x < Screenwidth && enemies3.get(i).x > 0&&!enemies3.get(i).death) {
                                    // Three shots: one with the plain shoot call and two that also
                                    // pass -height/60 or height/60 together with -height/60, which
                                    // is -32 or 32 with -32 on a 1920 high screen.
                                    enemies3.get(i).shoot(testo2, testo1);
                                    enemies3.get(i).shoot(testo1, testo2,-Screenhight/60,-Screenhight/60);
                                    enemies3.get(i).shoot(testo1, testo2,Screenhight/60,-Screenhight/60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if(draw&&(direction==2)&& enemies3.get(i).y > 0 && enemies3.get(i).y < Screenhight && enemies3.get(i).x < Screenwidth && enemies3.get(i).x > 0&&!enemies3.get(i).death)
                                {
                                    // Eight yellow shots that alternate the two images, passing
                                    // the integers 1, 2, 7, 8, 13, 14, 15 and 16.
                                    enemies3.get(i).shoot(yellow1, yellow2,1);
                                    enemies3.get(i).shoot(yellow2, yellow1,2);
                                    enemies3.get(i).shoot(yellow1, yellow2,7);
                                    enemies3.get(i).shoot(yellow2, yellow1,8);
                                    enemies3.get(i).shoot(yellow1, yellow2,13);
                                    enemies3.get(i).shoot(yellow2, yellow1,14);
                                    enemies3.get(i).shoot(yellow1, yellow2,15);
                                    enemies3.get(i).shoot(yellow2, yellow1,16);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if(draw&&(direction==3)&& enemies3.get(i).y > 0 && enemies3.get(i).y < Screenhight && enemies3.get(i).x < Screenwidth && enemies3.get(i).x > 0&&!enemies3.get(i).death)
                                {
                                    // Eight star shots passing 3 to 6 and 9 to 12, which are
                                    // exactly the values from 1 to 16 that the yellow volley does
                                    // not use.
                                    enemies3.get(i).shoot(star1, star2,3);
                                    enemies3.get(i).shoot(star2, star1,4);
                                    enemies3.get(i).shoot(star1, star2,5);
                                    enemies3.get(i).shoot(star2, star1,6);
                                    enemies3.get(i).shoot(star1, star2,9);
                                    enemies3.get(i).shoot(star2, star1,10);
                                    enemies3.get(i).shoot(star1, star2,11);
                                    enemies3.get(i).shoot(star2, star1,12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // Second-kind enemies roll the same 1 to 5 with the same three-in-five split
                    // and fire purple, pink or star volleys. Their extra arguments use height/30,
                    // which is 64 on a 1920 high screen.
                    for(int i=0;i<enemies2.size();i++)
                    {
                        Random DM = new Random();
                        int direction = DM.nextInt(5) + 1;
                        if(i<enemies2.size())
                        {
                            if(enemies2.get(i)!=null)
                            {
                                if (draw&&(direction == 1|| direction == 4 || direction == 5)&& enemies2.get(i).y > 0 && enemies2.get(i).y < Screenhight && enemies2.get(i).x < Screenwidth && enemies2.get(i).x > 0&&!enemies2.get(i).death) {
                                    enemies2.get(i).shoot(purple, purple1);
                                    enemies2.get(i).shoot(purple1, purple,-Screenhight/30,-Screenhight/30);
                                    enemies2.get(i).shoot(purple1, purple,Screenhight/30,-Screenhight/30);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if(draw&&(direction==2)&& enemies2.get(i).y > 0 && enemies2.get(i).y < Screenhight && enemies2.get(i).x < Screenwidth && enemies2.get(i).x > 0&&!enemies2.get(i).death)
                                {
                                    // Three pink shots passing 15, 16 and 17.
                                    enemies2.get(i).shoot(pink, pink1,15);
                                    enemies2.get(i).shoot(pink, pink1,16);
                                    enemies2.get(i).shoot(pink, pink1,17);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if(draw&&(direction==3)&& enemies2.get(i).y > 0 && enemies2.get(i).y < Screenhight && enemies2.get(i).x < Screenwidth && enemies2.get(i).x > 0&&!enemies2.get(i).death)
                                {
                                    enemies2.get(i).shoot(star4, star3,10);
                                    enemies2.get(i).shoot(star4, star3,11);
                                    enemies2.get(i).shoot(star4, star3,12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // First-kind enemies roll only 1 to 3, and their ad field decides which block
                    // below can run. For any roll and ad value, at most one of the six blocks
                    // matches.
                    for(int i=0;i<enemies1.size();i++)
                    {
                        Random DM = new Random();
                        int direction = DM.nextInt(3) + 1;
                        if(i<enemies1.size())
                        {
                            if(enemies1.get(i)!=null)
                            {
                                // A roll of 1 fires one shot whatever ad holds.
                                if (draw&&(direction == 1)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death) {
                                    enemies1.get(i).shoot(testo2, testo1);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 2 with ad 0 fires three yellow shots, using height/60
                                // (32 on a 1920 high screen) as the extra arguments.
                                if (draw&&(direction == 2)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death&&enemies1.get(i).ad==0) {
                                    enemies1.get(i).shoot(yellow1, yellow2);
                                    enemies1.get(i).shoot(yellow1, yellow2,-Screenhight/60,-Screenhight/60);
                                    enemies1.get(i).shoot(yellow1, yellow2,Screenhight/60,-Screenhight/60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 3 with ad 0 fires the same shots with the images
                                // swapped, using height/50 (38 on a 1920 high screen).
                                if(draw&&(direction==3)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death&&enemies1.get(i).ad==0)
                                {
                                    enemies1.get(i).shoot(yellow2, yellow1);
                                    enemies1.get(i).shoot(yellow2, yellow1,-Screenhight/50,-Screenhight/50);
                                    enemies1.get(i).shoot(yellow2, yellow1,Screenhight/50,-Screenhight/50);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 2 with ad exactly 1 fires nine star shots.
                                if (draw&&(direction == 2)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death&&enemies1.get(i).ad==1) {
                                    enemies1.get(i).shoot(star1, star2,1);
                                    enemies1.get(i).shoot(star1, star2,7);
                                    enemies1.get(i).shoot(star1, star2,4);
                                    enemies1.get(i).shoot(star1, star2,3);
                                    enemies1.get(i).shoot(star1, star2,5);
                                    enemies1.get(i).shoot(star1, star2,9);
                                    enemies1.get(i).shoot(star1, star2,11);
                                    enemies1.get(i).shoot(star1, star2,13);
                                    enemies1.get(i).shoot(star1, star2,15);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 3 with ad above 0 fires three testo shots passing 17,
                                // 22 and 23.
                                if(draw&&(direction==3)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death&&enemies1.get(i).ad>0)
                                {
                                    enemies1.get(i).shoot(testo1, testo2,17);
                                    enemies1.get(i).shoot(testo1, testo2,22);
                                    enemies1.get(i).shoot(testo1, testo2,23);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // A roll of 2 with ad above 1 fires three star shots. An enemy
                                // with ad 2 therefore gets this volley instead of the nine-shot
                                // one.
                                if(draw&&(direction==2)&& enemies1.get(i).y > 0 && enemies1.get(i).y < Screenhight && enemies1.get(i).x < Screenwidth && enemies1.get(i).x > 0&&!enemies1.get(i).death&&enemies1.get(i).ad>1)
                                {
                                    enemies1.get(i).shoot(star4, star3,17);
                                    enemies1.get(i).shoot(star3, star4,23);
                                    enemies1.get(i).shoot(star4, star3,22);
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
            }
        }, 0,2000);

        // Runs every 100 ms. It advances shieldTick and bossShotTick, flips each shield's change
        // flag at a speed set by game.count1, and fires the boss bursts.
        shieldTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel33.this) {
                if(!Pause_game)
                {
                    shieldTick++;
                    bossShotTick++;

                    // With count1 at 3, the flag goes false on multiples of 3 and true on
                    // multiples of 6. At tick 6 both run, false first and then true, so it ends
                    // true. The flag therefore changes every 300 ms.
                    if (game.count1 == 3) {
                        if(shieldTick%3==0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if(shieldTick%6==0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // With count1 at 2, even ticks set the flag true and then multiples of 4 set
                    // it false. Tick 2 ends true, tick 4 false and tick 6 true, so the flag
                    // changes every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if(shieldTick%2==0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if(shieldTick%4==0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // With count1 at 1, every tick sets the flag false, since any int mod 1 is 0,
                    // and even ticks set it back to true, so it changes every 100 ms. The boss
                    // timer lowers count1 by one a second, so shields blink faster until count1
                    // reaches 0 and Update removes them.
                    if (game.count1 == 1) {
                        if(shieldTick%1==0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if(shieldTick%2==0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // Ticks 1 to 5 after each wrap fire one shot per boss, 100 ms apart, and ticks
                    // 6 to 19 stay quiet. Tick 20 resets the count to 0 without firing, so the
                    // burst repeats every 2 seconds.
                    if(bossShotTick<=5)
                    {

                        for(int i=0;i<bosses.size();i++) {
                            bosses.get(i).shoot(testo2, testo1,2.0F,2.0F);
                        }
                    }
                    if(bossShotTick>=20)
                    {
                        bossShotTick=0;
                    }
                }
                }
            }
        }, 0, 100);

        // Runs every second while not paused. It lowers laps, fires one boss volley per boss
        // chosen by bossShotCount, and counts down game.count, count1 and count2.
        bossTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel33.this) {
                if(!Pause_game)
                {
                    if (laps > 0) {
                        laps--;
                    }
                    // Counts every unpaused run, with or without bosses. The four tests below sort
                    // each count into exactly one of four volley types, so each boss fires one
                    // volley type per second.
                    bossShotCount++;

                    for (int i = 0; i < bosses.size(); i++) {
                        // The outer test is true for every count, since any int mod 1 is 0, so
                        // only the inner test decides. Counts not divisible by 3, 4, 5 or 6 fire
                        // one purple shot; examples are 1, 2, 7, 11 and 13.
                        if (bossShotCount % 1 == 0||bossShotCount % 2 == 0) {
                            if(bossShotCount % 5 != 0&&bossShotCount % 6 != 0&&bossShotCount % 3 != 0&&bossShotCount % 4 != 0) {
                                bosses.get(i).shoot(purple1, purple,2);
                                if(game.sound==0&&bossDefeated==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Multiples of 3 or 4 that are not multiples of 5 or 6 fire an eight-star
                        // ring, for example 3, 4, 8, 9 and 16. The count 12 goes to the yellow
                        // ring instead.
                        if (bossShotCount % 3 == 0 || bossShotCount % 4 == 0 ) {
                            if(bossShotCount % 5 != 0&&bossShotCount % 6 != 0) {
                                bosses.get(i).shoot(star1, star2,2,1);
                                bosses.get(i).shoot(star2, star1,2,2);
                                bosses.get(i).shoot(star1, star2,2,7);
                                bosses.get(i).shoot(star2, star1,2,8);
                                bosses.get(i).shoot(star1, star2,2,13);
                                bosses.get(i).shoot(star2, star1,2,14);
                                bosses.get(i).shoot(star1, star2,2,15);
                                bosses.get(i).shoot(star2, star1,2,16);
                                if(game.sound==0&&bossDefeated==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }

                        // Multiples of 5 that are not multiples of 6 fire the pink shot, so 5, 10,
                        // 15, 20 and 25 do and 30 does not.
                        if (bossShotCount % 5 == 0&&bossShotCount % 6 != 0) {
                            bosses.get(i).shoot(pink, pink1,1,1,1,1);
                            if(game.sound==0&&bossDefeated==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Every multiple of 6 fires the yellow ring, including 12 and 30, which
                        // the earlier tests exclude. Sound messages in all four volleys go out
                        // only while game.sound is 0 and bossDefeated is still 0.
                        if (bossShotCount % 6 == 0) {
                            bosses.get(i).shoot(yellow1, yellow2,2,3);
                            bosses.get(i).shoot(yellow2, yellow1,2,4);
                            bosses.get(i).shoot(yellow1, yellow2,2,5);
                            bosses.get(i).shoot(yellow2, yellow1,2,6);
                            bosses.get(i).shoot(yellow1, yellow2,2,9);
                            bosses.get(i).shoot(yellow2, yellow1,2,10);
                            bosses.get(i).shoot(yellow1, yellow2,2,11);
                            bosses.get(i).shoot(yellow2, yellow1,2,12);
                            if(game.sound==0&&bossDefeated==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }

                    }
                }
                // Each countdown loses one per run while it is positive and posts its own message
                // (11, 13 or 17) each time, so a value of n lasts about n seconds.
                if(!Pause_game)
                {
                    if (game.count > 0) {
                        game.count = game.count - 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count1 > 0) {
                        game.count1 = game.count1 - 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // boostActive follows count2. With count2 at 3, two runs lower it to 2 and
                    // then 1 with boost on. The run that lowers it to 0 sets boost on and then off
                    // again in the next test, so faster fire lasts about two seconds.
                    if (game.count2 > 0) {
                        game.count2 = game.count2 - 1;
                        boostActive=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 == 0) {
                        boostActive=0;
                    }
                }
                }
            }
        }, 0, 1000);

        // Runs every 100 ms while the game is not paused and the ship lives. It sets change to
        // false on every tick and to true on even ticks for the ship, living enemies, living
        // bosses and every enemy and boss bullet, so these flags alternate tick by tick. It then
        // fires the ship's weapons at a rate set by ship.b and boostActive.
        moveEnemyTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel33.this) {
                if(!Pause_game)
                {
                    // When the ship is dead, frameTick stops, the flags freeze and the ship stops
                    // firing.
                    if (!ship.death )
                    {
                        frameTick=frameTick+1;
                        // This test is always true, so this half clears the flags on every tick.
                        // The even-tick block below sets them again, which leaves them true after
                        // even ticks and false after odd ones.
                        if (frameTick % 1 == 0)
                        {
                            ship.change=false;
                            for(int i=0;i<enemies1.size();i++)
                            {
                                if(enemies1.get(i)!=null)
                                {
                                    if(!enemies1.get(i).death) {
                                        enemies1.get(i).change=false;
                                    }
                                }
                            }
                            for(int i=0;i<enemies1.size();i++)
                            {
                                if(enemies1.get(i)!=null)
                                {
                                    // First- and third-kind enemy bullets and a boss's
                                    // getProjectiles list are cast to BulletE, while second-kind
                                    // enemy bullets and a boss's getProjectilesE list are cast to
                                    // BulletEE. Draw and Update use the same casts, so a list
                                    // holding any other type would throw ClassCastException in all
                                    // three places.
                                    ArrayList enemy1Bullets = enemies1.get(i).getProjectiles();
                                    for (int j = 0; j < enemy1Bullets.size(); j++)
                                    {
                                        if(enemy1Bullets.get(j)!=null)
                                        {
                                            BulletE enemy1Bullet = (BulletE) enemy1Bullets.get(j);
                                            if (enemy1Bullet != null && enemy1Bullet.change) {
                                                enemy1Bullet.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                            for(int i=0;i<enemies2.size();i++)
                            {
                                if(enemies2.get(i)!=null)
                                {
                                    ArrayList enemy2Bullets = enemies2.get(i).getProjectiles();
                                    for (int j = 0; j < enemy2Bullets.size(); j++)
                                    {
                                        if(enemy2Bullets.get(j)!=null)
                                        {
                                            BulletEE enemy2Bullet = (BulletEE) enemy2Bullets.get(j);
                                            if (enemy2Bullet != null && enemy2Bullet.change) {
                                                enemy2Bullet.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                            for(int i=0;i<enemies3.size();i++)
                            {
                                if(enemies3.get(i)!=null)
                                {
                                    ArrayList enemy3Bullets = enemies3.get(i).getProjectiles();
                                    for (int j = 0; j < enemy3Bullets.size(); j++)
                                    {
                                        if(enemy3Bullets.get(j)!=null)
                                        {
                                            BulletE enemy3Bullet = (BulletE) enemy3Bullets.get(j);
                                            if (enemy3Bullet != null && enemy3Bullet.change) {
                                                enemy3Bullet.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++)
                            {
                                if(bosses.get(x)!=null)
                                {
                                    ArrayList bossEnemyBullets=bosses.get(x).getProjectilesE();
                                    for (int y = 0; y < bosses.get(x).getProjectilesE().size(); y++)
                                    {
                                        if(bossEnemyBullets.get(y)!=null)
                                        {
                                            BulletEE bossEnemyBullet = (BulletEE) bossEnemyBullets.get(y);
                                            if (bossEnemyBullet != null && bossEnemyBullet.change) {
                                                bossEnemyBullet.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++)
                            {
                                if(bosses.get(x)!=null)
                                {
                                    ArrayList bossBullets=bosses.get(x).getProjectiles();
                                    for (int y = 0; y < bosses.get(x).getProjectiles().size(); y++)
                                    {
                                        if(bossBullets.get(y)!=null)
                                        {
                                            BulletE bossBullet = (BulletE) bossBullets.get(y);
                                            if (bossBullet != null && bossBullet.change) {
                                                bossBullet.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++) {
                                if (bosses.get(x) != null && !bosses.get(x).death) {
                                    bosses.get(x).change = false;
                                }
                            }
                            for (int x = 0; x < enemies2.size(); x++) {
                                if (enemies2.get(x) != null && !enemies2.get(x).death) {
                                    enemies2.get(x).change = false;
                                }
                            }
                            for (int x = 0; x < enemies3.size(); x++) {
                                if (enemies3.get(x) != null && !enemies3.get(x).death) {
                                    enemies3.get(x).change = false;
                                }
                            }
                        }
                        // Even ticks set the same flags back to true, so over each 200 ms every
                        // flag is false for one tick and true for the next.
                        if (frameTick % 2 == 0) {
                            ship.change=true;
                            for(int i=0;i<enemies1.size();i++)
                            {
                                if(enemies1.get(i)!=null)
                                {
                                    if(!enemies1.get(i).death) {
                                        enemies1.get(i).change=true;
                                    }
                                }
                            }
                            for(int i=0;i<enemies1.size();i++)
                            {
                                if(enemies1.get(i)!=null)
                                {
                                    ArrayList enemy1Bullets = enemies1.get(i).getProjectiles();
                                    for (int j = 0; j < enemy1Bullets.size(); j++)
                                    {
                                        if(enemy1Bullets.get(j)!=null)
                                        {
                                            BulletE enemy1Bullet = (BulletE) enemy1Bullets.get(j);
                                            if (enemy1Bullet != null && !enemy1Bullet.change) {
                                                enemy1Bullet.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++)
                            {
                                if(bosses.get(x)!=null)
                                {
                                    ArrayList bossEnemyBullets=bosses.get(x).getProjectilesE();
                                    for (int y = 0; y < bosses.get(x).getProjectilesE().size(); y++)
                                    {
                                        if(bossEnemyBullets.get(y)!=null)
                                        {
                                            BulletEE bossEnemyBullet = (BulletEE) bossEnemyBullets.get(y);
                                            if (bossEnemyBullet != null && !bossEnemyBullet.change) {
                                                bossEnemyBullet.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++)
                            {
                                if(bosses.get(x)!=null)
                                {
                                    ArrayList bossBullets=bosses.get(x).getProjectiles();
                                    for (int y = 0; y < bosses.get(x).getProjectiles().size(); y++)
                                    {
                                        if(bossBullets.get(y)!=null)
                                        {
                                            BulletE bossBullet = (BulletE) bossBullets.get(y);
                                            if (bossBullet != null && !bossBullet.change) {
                                                bossBullet.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                            for(int i=0;i<enemies2.size();i++)
                            {
                                if(enemies2.get(i)!=null)
                                {
                                    ArrayList enemy2Bullets = enemies2.get(i).getProjectiles();
                                    for (int j = 0; j < enemy2Bullets.size(); j++)
                                    {
                                        if(enemy2Bullets.get(j)!=null)
                                        {
                                            BulletEE enemy2Bullet = (BulletEE) enemy2Bullets.get(j);
                                            if (enemy2Bullet != null && !enemy2Bullet.change) {
                                                enemy2Bullet.change = true;
                                            }
                                        }
                                    }
                                }
                            }

                            for(int i=0;i<enemies3.size();i++)
                            {
                                if(enemies3.get(i)!=null)
                                {
                                    ArrayList enemy3Bullets = enemies3.get(i).getProjectiles();
                                    for (int j = 0; j < enemy3Bullets.size(); j++)
                                    {
                                        if(enemy3Bullets.get(j)!=null)
                                        {
                                            BulletE enemy3Bullet = (BulletE) enemy3Bullets.get(j);
                                            if (enemy3Bullet != null && !enemy3Bullet.change) {
                                                enemy3Bullet.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                            for (int x = 0; x < bosses.size(); x++) {
                                if (bosses.get(x) != null && !bosses.get(x).death) {
                                    bosses.get(x).change = true;
                                }
                            }
                            for (int x = 0; x < enemies2.size(); x++) {
                                if (enemies2.get(x) != null && !enemies2.get(x).death) {
                                    enemies2.get(x).change = true;
                                }
                            }
                            for (int x = 0; x < enemies3.size(); x++) {
                                if (enemies3.get(x) != null && !enemies3.get(x).death) {
                                    enemies3.get(x).change = true;
                                }
                            }
                        }
                        // With ship.b at 0 and no boost, three shots go out every third tick,
                        // which is every 300 ms.
                        if(ship.b==0 && frameTick % 3 == 0&&boostActive==0) {
                            ship.shoot(midPurple,3);
                            ship.shoot(rightYellow,1);
                            ship.shoot(leftYellow,2);
                        }

                        // With boost on, the same three shots fire on every tick, which is every
                        // 100 ms.
                        if(ship.b==0 && frameTick % 1 == 0&&boostActive==1) {
                            ship.shoot(midPurple,3);
                            ship.shoot(rightYellow,1);
                            ship.shoot(leftYellow,2);
                        }
                        // With ship.b at 2, seven shots fire every fourth tick (400 ms), or on
                        // every tick with boost.
                        if (ship.b==2&&frameTick % 4 == 0&&boostActive==0 ) {
                            ship.shoot(midPurple,0);
                            ship.shoot(leftYellow,6);
                            ship.shoot(rightYellow,1);
                            ship.shoot(leftPurple,2);
                            ship.shoot(rightPurple,3);
                            ship.shoot(leftYellow,4);
                            ship.shoot(rightYellow,5);
                        }
                        if (ship.b==2&&frameTick % 1 == 0&&boostActive==1 ) {
                            ship.shoot(midPurple,0);
                            ship.shoot(leftYellow,6);
                            ship.shoot(rightYellow,1);
                            ship.shoot(leftPurple,2);
                            ship.shoot(rightPurple,3);
                            ship.shoot(leftYellow,4);
                            ship.shoot(rightYellow,5);
                        }
                        // With ship.b at 1, five shots fire every fifth tick (500 ms), or on every
                        // tick with boost.
                        if(ship.b==1 && frameTick % 5 == 0&&boostActive==0) {
                            ship.shoot(lance,5);
                            ship.shoot(blueRr,1);
                            ship.shoot(blueLl,2);
                            ship.shoot(blueRr,3);
                            ship.shoot(blueLl,4);

                        }
                        if(ship.b==1 && frameTick % 1 == 0&&boostActive==1) {
                            ship.shoot(lance,5);
                            ship.shoot(blueRr,1);
                            ship.shoot(blueLl,2);
                            ship.shoot(blueRr,3);
                            ship.shoot(blueLl,4);

                        }
                    }
                }
                }
            }
        }, 0, 100);

    }
    /**
     * Moves the ship by finger drags. Each move event shifts it by the finger's change since the
     * last handled position, one axis at a time, and drops any step that would leave the margin of
     * a twentieth of the screen. It always returns true, so the view keeps receiving the rest of
     * each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){//屏幕点击事件，手指与屏幕接触
        if(!Pause_game){//判断游戏是否暂停
        // Touches are ignored unless the ship is strictly inside the margin. On a 1080 by 1920
        // screen, x must be between 54 and 1026 and y between 96 and 1824, and the steps below
        // never move it out of those bounds.
        if (ship.x> Screenwidth / 20&&ship.y>Screenhight/20&&ship.x<Screenwidth- Screenwidth / 20&&ship.y<Screenhight-Screenhight/20) {
            //获取手指触屏事件
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//判断是否为点击事件（手指是否有与屏幕接触）
                // A down event only records the baseline; the ship does not jump to the finger.
                touchX = (int) event.getX();//获取手指触碰屏幕时的X坐标
                touchY = (int) event.getY();//获取手指触碰屏幕时的Y坐标
                touchReady = true;//布尔变量touchReady等于true
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {//判断触屏事件是否为滑动
                // The horizontal step runs when the finger moved in x at all, by less than width
                // minus the margin (1026 on a 1080 wide screen).
                if(Math.abs((int) event.getX() - touchX)>0&&(Math.abs((int) event.getX() - touchX)<Screenwidth-Screenwidth / 20)&&touchReady){
                    //如果手指X的位置有变化且小于屏幕宽度减去边距,并且touchReady为true
                    touchReady = false;//touchReady=false
                    // Moving right by 30 from ship.x 400 gives 430, applied only while the result
                    // stays below width minus the margin. Moving left subtracts the distance and
                    // needs the result to stay above the margin. A step that would cross a bound
                    // is dropped whole rather than cut short.
                    if((int) event.getX() - touchX>0&&ship.x+(int) event.getX() - touchX<Screenwidth-Screenwidth / 20){//如果手指位置的X坐标减去触碰屏幕时的X坐标大于0
                        ship.x = ship.x+(int) event.getX() - touchX;//小飞机的X坐标=小飞机的X坐标+（手指位置的X坐标减去触碰屏幕时的X坐标）
                    }
                    else if((int) event.getX() - touchX<0&&ship.x-Math.abs((int) event.getX() - touchX)>Screenwidth / 20){//否则如果手指位置的X坐标减去触碰屏幕时的X坐标小于0
                        ship.x = ship.x-Math.abs((int) event.getX() - touchX);//小飞机的X坐标=小飞机的X坐标-（手指位置的X坐标与触碰屏幕时的X坐标之差的绝对值）
                    }
                    // The baseline moves to the finger even when the step was dropped, so a finger
                    // held past a bound does not build up distance for later.
                    if(touchReady==false){//如果touchReady为false
                        touchX = (int) event.getX();//触碰屏幕时的X坐标=手指触屏事件时的X坐标
                        touchReady = true;//touchReady为true

                    }
                }
                // The vertical step follows the same rules, using the height and its margin of
                // height/20.
                if(Math.abs((int) event.getY() - touchY)>0&&(Math.abs((int) event.getY() - touchY)<Screenhight-Screenhight/20)&&touchReady==true){
                    touchReady = false;//手指上下移动
                    if((int) event.getY() - touchY>0&&ship.y+(int) event.getY() - touchY<Screenhight-Screenhight/20) {
                        ship.y = ship.y + (int) event.getY() - touchY;
                    }
                    else if((int) event.getY() - touchY<0&&ship.y-Math.abs((int) event.getY() - touchY)>Screenhight/20) {
                        ship.y = ship.y - Math.abs((int) event.getY() - touchY);
                    }
                    if(touchReady==false){
                        touchY = (int) event.getY();
                        touchReady = true;
                    }
                }

            }

            if(event.getAction() == MotionEvent.ACTION_UP){
                //手指松开

            }
        }
        }
        return true;//返回一个true（true表示屏幕点击事件有效）
    }

    /**
     * Paints one frame onto the given canvas while holding the panel's lock, so no timer task can
     * change the lists in the middle of a frame; a null canvas draws nothing. The drawing order
     * sets the stacking: background, coins, ship shots and bombs, enemy and boss bullets, the
     * ship, enemies, bosses, and shields on top. Coin drops are also created here, the first time
     * a destroyed enemy is seen.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            // The whole canvas is filled with one constant colour first, then the background is
            // drawn over it.
            canvas.drawColor(-16777216);
            background.draw(canvas);
                    // Coin drops and coin painting happen only while draw is true. After spawning
                    // ends, no new coins appear and existing ones are not painted, though Update
                    // still moves them.
                    if(draw)
                    {
                        for (int i = 0; i < enemies1.size(); i++) {
                            Enemy1_11 enemy1 = enemies1.get(i);
                            if (enemy1 != null) {
                                // take records that this enemy's drop roll has run, so each
                                // destroyed enemy rolls only once.
                                if (enemy1.death && enemy1.take == 0) {
                                    Log.d("coin-----: ", "coin-----" + waves);
                                    Random coins1 = new Random();
                                    // nextInt(7) gives 0 to 6. A 3 drops three coins, a 2 drops
                                    // two and a 1 drops one, each with a chance of one in seven,
                                    // while 0, 4, 5 and 6 drop none.
                                    coinRollA = coins1.nextInt(7) + 0;
                                    if (coinRollA == 3) {
                                        // Drop positions start from xx and yy and use fractions of
                                        // the width even for y offsets. On a 1080 wide screen,
                                        // width/14 is 77 and width/140 is 7.
                                        coin = new Coin33(coinImage, enemy1.xx, enemy1.yy, this, 2);
                                        coins.add(coin);
                                        coin = new Coin33(coinImage, enemy1.xx + Screenwidth / 140, enemy1.yy + Screenwidth / 14, this, 2);
                                        coins.add(coin);
                                        coin = new Coin33(coinImage, enemy1.xx - Screenwidth / 14, enemy1.yy+ Screenwidth / 140, this, 2);
                                        coins.add(coin);
                                    }
                                    if (coinRollA == 2) {
                                        // Two coins: one width/28 (38) to the left, and one
                                        // width/280 (3) to the right and width/6 (180) lower.
                                        coin = new Coin33(coinImage, enemy1.xx - Screenwidth / 28, enemy1.yy, this, 2);
                                        coins.add(coin);
                                        coin = new Coin33(coinImage, enemy1.xx + Screenwidth / 280, enemy1.yy + Screenwidth / 6, this, 2);
                                        coins.add(coin);
                                    }
                                    if (coinRollA == 1) {
                                        coin=new Coin33(coinImage,enemy1.xx,enemy1.yy, this,2);
                                        coins.add(coin);
                                    }
                                    enemy1.take = 1;
                                }
                            }
                        }
                        for (int i = 0; i < enemies2.size(); i++) {
                            Enemy2_11 enemy2 = enemies2.get(i);
                            if (enemy2 != null) {
                                if (enemy2.death && enemy2.take == 0) {
                                    Log.d("coin-----: ", "coin-----" + waves);
                                    Random coins2 = new Random();
                                    // Second-kind enemies roll 0 to 3, and only a 1 drops coins
                                    // (three of them), so a drop comes one time in four.
                                    coinRollB = coins2.nextInt(4) + 0;
                                    if (coinRollB == 1) {
                                        coin = new Coin33(coinImage, enemy2.xx, enemy2.yy, this, 2);
                                        coins.add(coin);
                                        coin = new Coin33(coinImage, enemy2.xx + Screenwidth / 14, enemy2.yy + Screenwidth / 140, this, 2);
                                        coins.add(coin);
                                        coin = new Coin33(coinImage, enemy2.xx - Screenwidth / 140, enemy2.yy + Screenwidth / 14, this, 2);
                                        coins.add(coin);
                                    }
                                    enemy2.take = 1;
                                }
                            }
                        }
                        for (int i = 0; i < coins.size(); i++) {
                            Coin33 coin = coins.get(i);
                            if (coin != null) {
                                coin.draw(canvas);
                            }
                        }
                    }
                    // Ship shots and bombs are read from the ship each frame and drawn before
                    // enemy bullets, so enemy bullets appear on top of them.
                    ArrayList projectiles = ship.getProjectiles();
                    for (int i = 0; i < projectiles.size(); i++) {
                        Bullet bullet = (Bullet) projectiles.get(i);
                        if (projectiles.get(i) != null) {
                            bullet.Draw(canvas);
                        }
                    }
                    ArrayList bombs = ship.getBombs();
                    for (int i = 0; i < bombs.size(); i++) {
                        Bomb bomb = (Bomb) bombs.get(i);
                        if (bombs.get(i) != null) {
                            bomb.Draw(canvas);
                        }
                    }
                    // Bullet lists are drawn for every listed enemy, alive or destroyed, so shots
                    // fired before a kill stay visible.
                    for (int i = 0; i < enemies1.size(); i++) {
                        ArrayList enemy1Bullets = enemies1.get(i).getProjectiles();
                        for (int j = 0; j < enemy1Bullets.size(); j++) {
                            BulletE enemy1Bullet = (BulletE) enemy1Bullets.get(j);
                            if (enemy1Bullet != null) {
                                enemy1Bullet.Draw(canvas);
                            }
                        }
                    }
                    for (int i = 0; i < enemies2.size(); i++) {
                        ArrayList enemy2Bullets = enemies2.get(i).getProjectiles();
                        for (int j = 0; j < enemy2Bullets.size(); j++) {
                            BulletEE enemy2Bullet = (BulletEE) enemy2Bullets.get(j);
                            if (enemy2Bullet != null) {
                                enemy2Bullet.Draw(canvas);
                            }
                        }
                    }
                    for (int i = 0; i < enemies3.size(); i++) {
                        ArrayList enemy3Bullets = enemies3.get(i).getProjectiles();
                        for (int j = 0; j < enemy3Bullets.size(); j++) {
                            BulletE enemy3Bullet = (BulletE) enemy3Bullets.get(j);
                            if (enemy3Bullet != null) {
                                enemy3Bullet.Draw(canvas);
                            }
                        }
                    }
                    for (int i = 0; i < bosses.size(); i++) {
                        ArrayList bossBullets =bosses.get(i).getProjectiles();
                        for (int j = 0; j < bossBullets.size(); j++) {
                            BulletE bossBullet = (BulletE) bossBullets.get(j);
                            if (bossBullet != null) {
                                bossBullet.Draw(canvas);
                            }
                        }
                        ArrayList bossEnemyBullets=bosses.get(i).getProjectilesE();
                        for (int j = 0; j < bossEnemyBullets.size(); j++) {
                            BulletEE bossEnemyBullet = (BulletEE) bossEnemyBullets.get(j);
                            if (bossEnemyBullet != null) {
                                bossEnemyBullet.Draw(canvas);
                            }
                        }
                    }
                    // The ship is painted after all bullets and before enemies, so bullets pass
                    // under it and enemies overlap it.
                    ship.Draw(canvas);
                    for (int i = 0; i < enemies1.size(); i++) {
                        Enemy1_11 enemy1 = enemies1.get(i);
                        if (enemy1 != null) {
                            enemy1.Draw(canvas);
                        }
                    }
                    for (int i = 0; i < enemies2.size(); i++) {
                        Enemy2_11 enemy2 = enemies2.get(i);
                        if (enemy2 != null) {
                            enemy2.Draw(canvas);
                        }
                    }
                    for (int i = 0; i < enemies3.size(); i++) {
                        Enemy3_11 enemy3 = enemies3.get(i);
                        if (enemy3 != null) {
                            // Logs the wave counters once for every third-kind enemy drawn, on
                            // every frame.
                            Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                            enemy3.Draw(canvas);
                        }
                    }
                    for (int i = 0; i < bosses.size(); i++) {
                        Boss3  boss= bosses.get(i);
                        boss.Draw(canvas);
                    }

                    // Shields come last, so they cover everything else.
                    ArrayList shields = ship.getShields();
                    for (int i = 0; i < shields.size(); i++) {
                        Shield shield = (Shield) shields.get(i);
                        if (shields.get(i) != null) {
                            shield.Draw(canvas);
                        }
                    }

                }
    }


    /**
     * Advances the game by spf while holding the panel's lock. It always updates the ship, and
     * only while the ship lives does it move everything else. It then resolves, in this order,
     * boss bullets, enemy bullets, bombs, ship shots, coins and body contact with the ship. Damage
     * to the ship applies only while game.count1 is 0, and every such hit lowers ship.hp and
     * game.health by the same amount.
     */
    synchronized void Update(float spf){
        // The ship updates even after its death; the rest of the step is skipped then, so nothing
        // else moves or collides.
        ship.Update(spf);

        if(!ship.death)
        {
            background.Update(spf);
            if(draw)
            {
            }
            for (int i=0;i<enemies1.size();i++)
            {
                Enemy1_11  enemy1= enemies1.get(i);
                if(enemy1!=null)
                {
                    enemy1.Update(spf);
                }
            }
            for (int i=0;i<enemies2.size();i++)
            {
                Enemy2_11  enemy2= enemies2.get(i);
                if(enemy2!=null)
                {
                    enemy2.Update(spf);
                }
            }
            for (int i=0;i<enemies3.size();i++)
            {
                Enemy3_11  enemy3= enemies3.get(i);
                if(enemy3!=null)
                {
                    enemy3.Update(spf);
                }
            }
            // Shields update each step, and while game.count1 is 0 they are removed, so they last
            // until count1's countdown runs out.
            for(int i = 0 ; i < shields.size(); i++){
                Shield shield = (Shield)shields.get(i);
                if(shield !=null){
                    shield.Update(spf);
                }
                if(game.count1==0){
                    shields.remove(i);
                }
            }
            for (int i=0;i<bosses.size();i++)
            {
                Boss3 boss= bosses.get(i);
                boss.Update(spf);
            }
            // The ship's first four points are copied once and reused as the corners in every hit
            // test this step. Right after that, ship.hp is reloaded from game.health, so any
            // change to health made elsewhere counts before damage is applied.
            ArrayList<Point> shipPoints = new ArrayList<Point>(ship.GetArray());
            //向每个实例化战舰的对象赋值要进行碰撞检测的战舰坐标

            ship.hp=game.health;

            // For each boss, bullets from getProjectilesE deal the boss's full power minus
            // game.df, and bullets from getProjectiles deal half its power minus game.df.
            for (int i = 0; i < bosses.size(); i++) {
                bossEnemyBullets=bosses.get(i).getProjectilesE();
                for (int j = 0; j < bosses.get(i).getProjectilesE().size(); j++) {
                    BulletEE bossEnemyBullet;
                    if (bossEnemyBullets.get(j) != null) {
                        bossEnemyBullet = (BulletEE) bossEnemyBullets.get(j);
                        // Each bullet is given the small blue frames again on every step.
                        bossEnemyBullet.setBoomanimation(animation1);

                        // A bullet whose death flag is true is still in play, so it is moved and
                        // tested. One whose flag is false is removed from its list instead.
                        if (bossEnemyBullet.death) {
                            bossEnemyBullet.Update(spf);
                            for (int x = 0; x < shields.size(); x++) {
                                if (shields.get(x) != null) {
                                    Shield shield = shields.get(x);
                                    ArrayList<Point> shieldPoints = new ArrayList<Point>(shield.GetArray());

                                    // Touching any shield sets up on the bullet, and the test
                                    // against the ship below runs in the same step.
                                    if (bossEnemyBullet.bump(shieldPoints.get(0), shieldPoints.get(1), shieldPoints.get(2), shieldPoints.get(3))) {
                                        bossEnemyBullet.up = true;
                                    }
                                }
                            }
                            if (bossEnemyBullet.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                                bossEnemyBullet.up = true;
                                // Damage is power minus game.df, raised to 0.5 if lower. Power 48
                                // and df 10 give 38, while df 60 would give -12, which becomes
                                // 0.5.
                                float damage = bosses.get(i).power -game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // While count1 is above 0 the hit costs no health and sends no
                                // message, though up has already been set.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health =game.health- damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);

                                }
                                // When hp is 0 or below, the ship is marked dead and message 1 is
                                // posted. This test also runs for hits absorbed while count1 is
                                // above 0.
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else {
                            bossEnemyBullets.remove(j);
                        }
                    }
                }

                bossBullets=bosses.get(i).getProjectiles();
                for (int j = 0; j < bosses.get(i).getProjectiles().size(); j++) {
                    BulletE bossBullet;
                    if (bossBullets.get(j) != null) {
                        bossBullet = (BulletE) bossBullets.get(j);
                        bossBullet.setBoomanimation(animation1);

                        for (int x = 0; x < shields.size(); x++) {
                            if (shields.get(x) != null) {
                                Shield shield = shields.get(x);
                                ArrayList<Point> shieldPoints = new ArrayList<Point>(shield.GetArray());

                                if (bossBullet.bump(shieldPoints.get(0), shieldPoints.get(1), shieldPoints.get(2), shieldPoints.get(3))) {
                                    bossBullet.up = true;
                                }
                            }
                        }

                        if (bossBullet.death) {
                            bossBullet.Update(spf);
                            if (bossBullet.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                                bossBullet.up = true;
                                // Half power is used here: with power 48 and df 10, damage is 48 /
                                // 2 - 10 = 14.
                                float damage = bosses.get(i).power /2 -game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health =game.health- damage;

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
                        }
                        else {
                            bossBullets.remove(j);
                        }
                    }
                }
            }

            // Each enemy kind's bullets go through the same steps and deal half the firing enemy's
            // power minus df. Bullets of destroyed enemies are still handled, because destroyed
            // enemies stay in the lists.
            for (int i = 0; i < enemies3.size(); i++) {
                if(enemies3.get(i)!=null) {
                    enemy3Bullets = enemies3.get(i).getProjectiles();
                    for (int j = 0; j < enemy3Bullets.size(); j++) {
                        BulletE enemy3Bullet;
                        if (enemy3Bullets.get(j) != null) {
                            enemy3Bullet = (BulletE) enemy3Bullets.get(j);
                            enemy3Bullet.setBoomanimation(animation1);
                            for (int x = 0; x < shields.size(); x++) {
                                if (shields.get(x) != null) {
                                    Shield shield = shields.get(x);
                                    ArrayList<Point> shieldPoints = new ArrayList<Point>(shield.GetArray());

                                    if (enemy3Bullet.bump(shieldPoints.get(0), shieldPoints.get(1), shieldPoints.get(2), shieldPoints.get(3))) {
                                        enemy3Bullet.up = true;
                                    }
                                }
                            }

                            if (enemy3Bullet.death) {
                                enemy3Bullet.Update(spf);
                                if (enemy3Bullet.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                                    enemy3Bullet.up = true;
                                    float damage = enemies3.get(i).power /2 -game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health =game.health- damage;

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
                            }
                            else {
                                enemies3.get(i).projectiles.get(j).bitmap = null;

                                enemy3Bullets.remove(j);
                            }
                        }
                    }

                }
            }
            // Second-kind enemy bullets are BulletEE and follow the same rules.
            for (int i = 0; i < enemies2.size(); i++) {
                if(enemies2.get(i)!=null) {
                    enemy2Bullets = enemies2.get(i).getProjectiles();
                    for (int j = 0; j < enemy2Bullets.size(); j++) {
                        BulletEE enemy2Bullet;
                        if (enemy2Bullets.get(j) != null) {
                            enemy2Bullet = (BulletEE) enemy2Bullets.get(j);
                            enemy2Bullet.setBoomanimation(animation1);
                            for (int x = 0; x < shields.size(); x++) {
                                if (shields.get(x) != null) {
                                    Shield shield = shields.get(x);
                                    ArrayList<Point> shieldPoints = new ArrayList<Point>(shield.GetArray());

                                    if (enemy2Bullet.bump(shieldPoints.get(0), shieldPoints.get(1), shieldPoints.get(2), shieldPoints.get(3))) {
                                        enemy2Bullet.up = true;
                                    }
                                }
                            }
                            if (enemy2Bullet.death) {
                                enemy2Bullet.Update(spf);
                                if (enemy2Bullet.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                                    enemy2Bullet.up = true;
                                    float damage = enemies2.get(i).power /2 -game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health =game.health- damage;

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
                                enemies2.get(i).projectiles.get(j).bitmap = null;

                                enemy2Bullets.remove(j);
                            }
                        }
                    }


                }

            }
            // First-kind enemy bullets follow the same rules, but their bitmap is not cleared
            // before removal.
            for (int i = 0; i < enemies1.size(); i++) {
                if(enemies1.get(i)!=null)
                {
                    enemy1Bullets = enemies1.get(i).getProjectiles();
                    for (int j = 0; j < enemy1Bullets.size(); j++) {
                        BulletE enemy1Bullet;
                        if (enemy1Bullets.get(j) != null) {
                            enemy1Bullet= (BulletE) enemy1Bullets.get(j);
                            enemy1Bullet.setBoomanimation(animation1);
                            for (int x = 0; x < shields.size(); x++) {
                                if(shields.get(x)!=null)
                                {
                                    Shield shield = shields.get(x);
                                    ArrayList<Point> shieldPoints = new ArrayList<Point>(shield.GetArray());

                                    if(enemy1Bullet.bump(shieldPoints.get(0),shieldPoints.get(1),shieldPoints.get(2),shieldPoints.get(3)))
                                    {
                                        enemy1Bullet.up = true;
                                    }
                                }
                            }

                            if (enemy1Bullet.death) {
                                enemy1Bullet.Update(spf);
                                if (enemy1Bullet.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                                    enemy1Bullet.up = true;
                                    float damage = enemies1.get(i).power /2 -game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0) {
                                        ship.hp = ship.hp - damage;
                                        game.health =game.health- damage;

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
                                }}
                            else {
                                enemy1Bullets.remove(j);


                            }
                        }
                    }
                }
            }
            //实现炮弹与碰撞点碰撞检测功能，若触发效果
            for(int k = 0; k < bombs.size(); k++){
                // Bombs get the sixteen-entry wide blue frames. While a live bomb's up flag is
                // set, every enemy and boss whose x and y lie on screen, edges included, loses a
                // fixed amount of hpe. This test looks only at positions, not shapes.
                if (bombs.get(k) != null) {
                    Bomb bomb = (Bomb) bombs.get(k);
                    bomb.setBoomanimation(animation4);
                    if (bomb.death) {
                        bomb.Update(spf);
                        if (bomb.up) {
                            // Message 21 is posted on each step in which the bomb's up flag is
                            // set, but only while game.sound is 0.
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int i = 0; i < enemies3.size(); i++) {
                                if (enemies3.get(i)!=null) {
                                    if((enemies3.get(i).y>=0&&enemies3.get(i).x>=0)&&(enemies3.get(i).y<=Screenhight&&enemies3.get(i).x<=Screenwidth))
                                    {
                                        // Third-kind enemies lose 300 and the other two kinds 200.
                                        // A kill sets death and parks the enemy at 30000, 30000,
                                        // outside every on-screen test in this class, then posts
                                        // that kind's message: 7, 6 or 8.
                                        enemies3.get(i).hpe = enemies3.get(i).hpe - 300;
                                        if (enemies3.get(i).hpe<= 0) {
                                            enemies3.get(i).death=true;
                                            enemies3.get(i).setX(30000);
                                            enemies3.get(i).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemies2.size(); i++) {
                                if (enemies2.get(i)!=null) {
                                    if((enemies2.get(i).y>=0&&enemies2.get(i).x>=0)&&(enemies2.get(i).y<=Screenhight&&enemies2.get(i).x<=Screenwidth))
                                    {
                                        enemies2.get(i).hpe = enemies2.get(i).hpe - 200;
                                        if (enemies2.get(i).hpe<= 0) {
                                            enemies2.get(i).death=true;
                                            enemies2.get(i).setX(30000);
                                            enemies2.get(i).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 6;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemies1.size(); i++) {
                                if (enemies1.get(i)!=null) {
                                    if((enemies1.get(i).y>=0&&enemies1.get(i).x>=0)&&(enemies1.get(i).y<=Screenhight&&enemies1.get(i).x<=Screenwidth))
                                    {
                                        enemies1.get(i).hpe = enemies1.get(i).hpe - 200;
                                        if (enemies1.get(i).hpe <= 0) {
                                            enemies1.get(i).death=true;
                                            enemies1.get(i).setX(30000);
                                            enemies1.get(i).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 8;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosses.size(); i++) {
                                if (bosses.get(i)!=null) {
                                    if((bosses.get(i).y>=0&&bosses.get(i).x>=0)&&(bosses.get(i).y<=Screenhight&&bosses.get(i).x<=Screenwidth))
                                    {
                                        // Bosses lose 800 per bomb step, and message 14 goes out
                                        // on every such hit, whether it kills or not.
                                        bosses.get(i).hpe = bosses.get(i).hpe - 800;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        // A boss kill sets bossDefeated and posts message 20.
                                        // Unless the game is paused, it also posts message 12
                                        // three seconds later through the view's own message
                                        // queue, so that send runs on the UI thread after this
                                        // lock has been released.
                                        if (bosses.get(i).hpe <= 0) {
                                            bosses.get(i).death = true;
                                            bosses.get(i).setX(30000);
                                            bosses.get(i).setY(30000);
                                            bossDefeated=1;
                                            Message msg2 = game.handler.obtainMessage();
                                            msg2.what = 20;
                                            game.handler.sendMessage(msg2);
                                            if(!Pause_game)
                                            {
                                                postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Message msg = game.handler.obtainMessage();
                                                        msg.what=12;
                                                        game.handler.sendMessage(msg);
                                                    }
                                                }, 3000);//3秒后执行
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // Bombs whose death flag is false are removed.
                        bombs.remove(k);
                    }
                }
            }

            // Each live ship shot is tested against every boss and enemy. A hit sets up and
            // subtracts game.power from that target's hpe, and the loops do not stop at the first
            // hit, so one shot can damage several overlapping targets in the same step.
            for (int i = 0; i < projectiles.size(); i++) {
                if(projectiles.get(i)!=null)
                {
                    Bullet bullet = (Bullet)projectiles.get(i);
                    bullet.setBoomanimation(animation1);
                    if (bullet.death) {
                        bullet.Update(spf);
                        for (int j = 0; j < bosses.size(); j++) {
                            ArrayList<Point> bossPoints = new ArrayList<Point>(bosses.get(j).GetArray());
                            if(bullet.bump(bossPoints.get(0),bossPoints.get(1),bossPoints.get(2),bossPoints.get(3)))
                            {
                                bullet.up = true;
                                // A boss hit posts message 14 every time, and its kill path
                                // matches the bomb's, including the delayed message.
                                bosses.get(j).hpe = bosses.get(j).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosses.get(j).hpe <= 0) {
                                    bosses.get(j).death = true;
                                    bosses.get(j).setX(30000);
                                    bosses.get(j).setY(30000);
                                    bossDefeated=1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what = 20;
                                    game.handler.sendMessage(msg2);
                                    if(!Pause_game)
                                    {
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message msg = game.handler.obtainMessage();
                                                msg.what=12;
                                                game.handler.sendMessage(msg);
                                            }
                                        }, 3000);//3秒后执行
                                    }

                                }
                            }
                        }
                        for (int j = 0; j < enemies3.size(); j++) {
                            ArrayList<Point> enemy3Points = new ArrayList<Point>(enemies3.get(j).GetArray());
                            if(bullet.bump(enemy3Points.get(0),enemy3Points.get(1),enemy3Points.get(2),enemy3Points.get(3)))
                            {
                                bullet.up = true;
                                // For example, a third-kind enemy with 210 hpe and game.power 70
                                // drops to 140, then 70, then 0, and dies on the third hit.
                                enemies3.get(j).hpe = enemies3.get(j).hpe - game.power;

                                if (enemies3.get(j).hpe <= 0) {
                                    enemies3.get(j).death = true;
                                    enemies3.get(j).setX(30000);
                                    enemies3.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }

                            }
                        }
                        for (int j = 0; j < enemies2.size(); j++) {
                            ArrayList<Point> enemy2Points = new ArrayList<Point>(enemies2.get(j).GetArray());
                            if(bullet.bump(enemy2Points.get(0),enemy2Points.get(1),enemy2Points.get(2),enemy2Points.get(3)))
                            {
                                bullet.up = true;
                                // Second- and first-kind enemies start at 140, so with power 70
                                // two hits kill them.
                                enemies2.get(j).hpe = enemies2.get(j).hpe - game.power;

                                if (enemies2.get(j).hpe <= 0) {
                                    enemies2.get(j).death = true;
                                    enemies2.get(j).setX(30000);
                                    enemies2.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j = 0; j < enemies1.size(); j++) {
                            ArrayList<Point> enemy1Points = new ArrayList<Point>(enemies1.get(j).GetArray());
                            if(bullet.bump(enemy1Points.get(0),enemy1Points.get(1),enemy1Points.get(2),enemy1Points.get(3)))
                            {
                                bullet.up = true;
                                enemies1.get(j).hpe = enemies1.get(j).hpe - game.power;

                                if (enemies1.get(j).hpe <= 0) {
                                    enemies1.get(j).death = true;
                                    enemies1.get(j).setX(30000);
                                    enemies1.get(j).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }

                            }
                        }
                    }
                    else {
                        // Shots whose death flag is false are removed from the ship's list.
                        projectiles.remove(i);
                    }
                }
            }

            // A coin whose death flag is false moves, and on touching the ship it is marked dead
            // and posts message 0. A coin already marked dead is removed, so a collected coin
            // leaves the list one step after pickup.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin33 coin = coins.get(i);
                    if (!coin.death) {
                        coin.update(spf);
                        if (coin.bump(shipPoints.get(0), shipPoints.get(1), shipPoints.get(2), shipPoints.get(3))) {
                            coin.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    }
                    else {
                        coins.remove(i);

                    }
                }
            }

            // Body contact with a boss costs the ship 5 for every step of overlap while count1 is
            // 0, and posts message 4; the boss takes no damage.
            for (int i = 0; i < bosses.size(); i++) {
                ArrayList<Point> bossPoints = new ArrayList<Point>(bosses.get(i).GetArray());
                if (ship.bump(bossPoints.get(0), bossPoints.get(1), bossPoints.get(2), bossPoints.get(3))) {
                    if (game.count1 == 0) {
                        {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 4;
                            game.handler.sendMessage(msg1);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }

                }
            }
            // Body contact with an enemy costs that enemy game.power for every step of overlap,
            // shield or not. The ship loses 5 per step only while count1 is 0, and only then is
            // its death checked.
            for (int i = 0; i < enemies3.size(); i++) {
                ArrayList<Point> enemy3Points = new ArrayList<Point>(enemies3.get(i).GetArray());
                if (ship.bump(enemy3Points.get(0), enemy3Points.get(1), enemy3Points.get(2), enemy3Points.get(3))) {
                    if (game.count1 == 0) {
                        {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 4;
                            game.handler.sendMessage(msg1);
                        }
                        enemies3.get(i).hpe = enemies3.get(i).hpe - game.power;
                        if (enemies3.get(i).hpe <= 0) {
                            enemies3.get(i).death=true;
                            enemies3.get(i).setX(30000);
                            enemies3.get(i).setY(30000);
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
                    else {
                        // While count1 is above 0, contact hurts only the enemy.
                        enemies3.get(i).hpe = enemies3.get(i).hpe - game.power;
                        if (enemies3.get(i).hpe <= 0) {
                            enemies3.get(i).death=true;
                            enemies3.get(i).setX(30000);
                            enemies3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }
            // Second-kind enemies follow the same contact rules and post message 6 on a kill.
            for (int i = 0; i < enemies2.size(); i++) {
                ArrayList<Point> enemy2Points = new ArrayList<Point>(enemies2.get(i).GetArray());
                if (ship.bump(enemy2Points.get(0), enemy2Points.get(1), enemy2Points.get(2), enemy2Points.get(3))) {
                    if (game.count1 == 0) {
                        {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 4;
                            game.handler.sendMessage(msg1);
                        }
                        enemies2.get(i).hpe = enemies2.get(i).hpe - game.power;
                        if (enemies2.get(i).hpe <= 0) {
                            enemies2.get(i).death=true;
                            enemies2.get(i).setX(30000);
                            enemies2.get(i).setY(30000);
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
                    else {
                        enemies2.get(i).hpe = enemies2.get(i).hpe - game.power;
                        if (enemies2.get(i).hpe <= 0) {
                            enemies2.get(i).death=true;
                            enemies2.get(i).setX(30000);
                            enemies2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
            }
            // First-kind enemies follow the same contact rules and post message 8 on a kill.
            for (int i = 0; i < enemies1.size(); i++) {
                ArrayList<Point> enemy1Points = new ArrayList<Point>(enemies1.get(i).GetArray());
                if (ship.bump(enemy1Points.get(0), enemy1Points.get(1), enemy1Points.get(2), enemy1Points.get(3))) {
                    if (game.count1 == 0) {
                        {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 4;
                            game.handler.sendMessage(msg1);
                        }
                        enemies1.get(i).hpe = enemies1.get(i).hpe - game.power;
                        if (enemies1.get(i).hpe <= 0) {
                            enemies1.get(i).death=true;
                            enemies1.get(i).setX(30000);
                            enemies1.get(i).setY(30000);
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
                    else {
                        enemies1.get(i).hpe = enemies1.get(i).hpe - game.power;
                        if (enemies1.get(i).hpe <= 0) {
                            enemies1.get(i).death=true;
                            enemies1.get(i).setX(30000);
                            enemies1.get(i).setY(30000);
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
     * Called once the surface exists. It marks the thread as running and starts it only if it is
     * not already alive, because calling Thread.start on a thread that has already been started
     * throws.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder){
        //当surface被创建时该方法被回调
        thread.setRunning(true);
        if(thread.isAlive() == false) {
            thread.start();
        }
    }
    /**
     * Size changes are ignored, so every bitmap and position keeps the size given to the
     * constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder,int arg1,int arg2,int arg3){

    }
    /**
     * Nothing is stopped when the surface goes away; the timers are cancelled only in
     * onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder){
    }

    /**
     * Cancels all five timers when the view leaves its window. A task running at that moment
     * finishes first, each timer's thread then ends, and a cancelled timer cannot be scheduled
     * again, so timer work resumes only with a new panel.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        countTimer.cancel();
        moveEnemyTimer.cancel();
        spawnEnemyTimer.cancel();
        bossTimer.cancel();
        shieldTimer.cancel();
    }
}
