/*
 * Runs one level of a vertical shooter on an Android SurfaceView. The constructor decodes every
 * sprite and scales it to a fraction of the given screen size, then builds the player Ship from
 * game.ship. It also starts five java.util.Timer tasks: one spawns waves, one makes enemies fire,
 * one flips sprite frames and fires the player's weapon, one blinks shields and runs the boss
 * phases, and one counts down the Game37 timers. Update(dt) moves objects and resolves every hit,
 * and Draw(canvas) paints a frame; the MainThread37 built here with this panel is started in
 * surfaceCreated. Every timer body, Update and Draw lock on the panel, so spawning, firing and hit
 * tests never interleave, while onTouchEvent writes ship.x and ship.y without that lock. Results
 * reach the activity only as Message codes sent through game.handler, and shared values such as
 * game.health, game.count1, game.power and game.df are read or changed on each hit.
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
 * Registers itself as its own SurfaceHolder callback in the constructor, so surfaceCreated is
 * where the render thread is started. The panel object is also the single monitor that the timer
 * tasks, Draw and Update synchronize on.
 */
public class GamePanel37 extends SurfaceView implements SurfaceHolder.Callback{

    public BarrierManager BM;
    /**
     * Tested at the top of every timer body and in onTouchEvent; while true, ticks, spawning,
     * firing, countdowns and touch movement all stand still. Update and Draw do not test it
     * themselves. It is public and is not assigned anywhere in this class.
     */
    public boolean Pause_game;
    /**
     * Created once in the constructor from this panel's holder and started from surfaceCreated;
     * being volatile, a reference written by one thread is seen by any other thread that reads the
     * field.
     */
    public volatile MainThread37 thread;
    public Background37 background;
    /**
     * Scratch references reused while a spawn layout or a coin drop is being built; the live
     * objects are the ones added to the lists below, and these fields only point at the most
     * recently made one.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Coin37 coin;
    public Bullet bullet;
    public Ship ship;
    public Boss3 boss;
    /**
     * Scratch references that Update points at the projectile list it is currently scanning; they
     * are reassigned for each enemy or boss and carry nothing from one frame to the next.
     */
    ArrayList bossProjectilesE;
    ArrayList bossProjectiles;
    ArrayList enemy1Projectiles;
    ArrayList enemy2Projectiles;
    ArrayList enemy3Projectiles;
    int screh;
    int screw;
    /**
     * Boss phase switch: 0 while phase one runs and set to 1 once any boss is seen at 4000 hpe or
     * less. Nothing in this class sets it back to 0, so phase two lasts for the rest of the
     * panel's life.
     */
    int stopss = 0;
    /**
     * Counts 100 ms steps of timerShields from 1 up to 20 and then resets to 0, giving a
     * two-second cycle; phase one fires in steps 1 to 5, phase two in steps 1 to 15 and again in
     * step 19.
     */
    int bossPhaseTick = 0;

    /**
     * 1 while game.count2 is still counting down and 0 once it reaches 0; while it is 1,
     * timerShipShots fires on every 100 ms tick instead of every third, fourth or fifth one.
     */
    int rapidFire = 0;
    /**
     * Starts true and becomes false on the seventh wave trigger. Once it is false, enemies stop
     * firing, dead enemies no longer drop coins, coins are no longer drawn and the spawn timer
     * sends the level-end message.
     */
    boolean draw = true;
    /**
     * Live coins; a coin whose death flag has turned true (picked up) is taken out by Update on a
     * later frame.
     */
    ArrayList <Coin37> coins = new ArrayList<>();
    /**
     * The three enemy lists only grow, when a wave is spawned; a killed enemy stays in its list,
     * marked dead and moved to 30000, 30000, and keeps being updated and drawn.
     */
    ArrayList <Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by whatever ship.getShields() returns; Update drops entries from
     * it while game.count1 is 0, and timerShields toggles each entry's change flag.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Scanned by timerShields, timerBossShots, timerShipShots, Draw and Update; Draw and Update
     * call each entry without a null check, so the list must not hold nulls.
     */
    ArrayList<Boss3> bosss = new ArrayList<>();

    int fireTick = 0;
    int bossTick = 0;
    int pointTick = 0;
    /**
     * Set to 1 by the first spawn-timer trigger that finds draw false; from then on, in the same
     * run and on every later trigger, the level-end message 9 is sent.
     */
    int endFlag = 0;
    int shipTick = 0;
    int shieldTick = 0;
    /**
     * Number of wave triggers seen so far; triggers 1 to 6 spawn a layout and the seventh sets
     * draw to false instead.
     */
    int waves = 0;
    /**
     * The wave trigger waits while this is above 0, and timerBossShots lowers it by one each
     * second. The constructor leaves it at 0.
     */
    int laps = 0;
    boolean flagBo = false;
    /**
     * Makes the random starting layout be rolled only on the first wave trigger; later waves step
     * on from it.
     */
    int waveSpawned = 0;
    /**
     * Current layout number. Its value mod 7 picks one of seven spawn layouts, and it grows by one
     * after each spawn, so the waves walk through the layouts in order from a random start.
     */
    int wavePattern = 0;
    /**
     * Last coin-drop roll: 0 to 6 for an Enemy1_11 death, 0 to 3 (in coinRoll2) for an Enemy2_11
     * death. Each roll is used only for the death that produced it.
     */
    int coinRoll = 0;
    int coinRoll2 = 0;
    /**
     * Four explosion frames handed to the ship once through setBoomanimation.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    /**
     * Four blue impact frames given to every enemy, boss and player projectile on each Update
     * pass.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    /**
     * Sixteen-entry list built from the four blueWide frames, each repeated four times in a row;
     * Update hands it to every bomb.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    /**
     * Four boom frames given to every enemy as it is spawned.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    /**
     * Every sprite below is kept twice, as a full-size decode and as a Scaled (or Wide) copy. The
     * constructor recycles the full-size decodes and nulls their fields, so only the Scaled and
     * Wide fields may be used once construction is done.
     */
    Bitmap lavaBitmap = null;
    Bitmap lavaBitmapScaled = null;
    Bitmap shipBitmapAlt = null;
    Bitmap shipBitmapAltScaled = null;

    Bitmap explosion1 = null;
    Bitmap explosion2 = null;
    Bitmap explosion3 = null;
    Bitmap explosion4 = null;
    Bitmap explosion1Scaled = null;
    Bitmap explosion2Scaled = null;
    Bitmap explosion3Scaled = null;
    Bitmap explosion4Scaled = null;

    Bitmap boomWide1 = null;
    Bitmap boomWide2 = null;
    Bitmap boomWide3 = null;
    Bitmap boomWide4 = null;

    Bitmap blue1 = null;
    Bitmap blue2 = null;
    Bitmap blue3 = null;
    Bitmap blue4 = null;
    Bitmap blue1Scaled = null;
    Bitmap blue2Scaled = null;
    Bitmap blue3Scaled = null;
    Bitmap blue4Scaled = null;

    Bitmap boom1 = null;
    Bitmap boom2 = null;
    Bitmap boom3 = null;
    Bitmap boom4 = null;
    Bitmap boom1Scaled = null;
    Bitmap boom2Scaled = null;
    Bitmap boom3Scaled = null;
    Bitmap boom4Scaled = null;

    Bitmap blueWide1 = null;
    Bitmap blueWide2 = null;
    Bitmap blueWide3 = null;
    Bitmap blueWide4 = null;
    /**
     * Player sprite pair picked by game.ship and scaled to a sixth of the width by an eighth of
     * the height, 180 by 240 pixels on a 1080 by 1920 screen.
     */
    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null;

    Bitmap ship1Alt = null;
    Bitmap ship1AltScaled = null;
    Bitmap ship1 = null;
    Bitmap ship1Scaled = null;

    Bitmap ship2 = null;
    Bitmap ship2Scaled = null;
    Bitmap ship2Alt = null;
    Bitmap ship2AltScaled = null;

    Bitmap ship3 = null;
    Bitmap ship3Scaled = null;
    Bitmap ship3Alt = null;
    Bitmap ship3AltScaled = null;

    Bitmap ship4 = null;
    Bitmap ship4Scaled = null;
    Bitmap ship4Alt = null;
    Bitmap ship4AltScaled = null;

    Bitmap ship5 = null;
    Bitmap ship5Scaled = null;
    Bitmap ship5Alt = null;
    Bitmap ship5AltScaled = null;

    Bitmap ship6 = null;
    Bitmap ship6Scaled = null;
    Bitmap ship6Alt = null;
    Bitmap ship6AltScaled = null;

    Bitmap ship7 = null;
    Bitmap ship7Scaled = null;
    Bitmap ship7Alt = null;
    Bitmap ship7AltScaled = null;

    Bitmap ship8 = null;
    Bitmap ship8Scaled = null;
    Bitmap ship8Alt = null;
    Bitmap ship8AltScaled = null;

    Bitmap ship9 = null;
    Bitmap ship9Scaled = null;
    Bitmap ship9Alt = null;
    Bitmap ship9AltScaled = null;

    Bitmap ship10 = null;
    Bitmap ship10Scaled = null;
    Bitmap ship10Alt = null;
    Bitmap ship10AltScaled = null;

    Bitmap ship11 = null;
    Bitmap ship11Scaled = null;
    Bitmap ship11Alt = null;
    Bitmap ship11AltScaled = null;

    Bitmap ship12 = null;
    Bitmap ship12Scaled = null;
    Bitmap ship12Alt = null;
    Bitmap ship12AltScaled = null;

    /**
     * Drag anchor: onTouchEvent moves the ship by the distance from this point to the newest
     * finger position and then moves the anchor there, so the ship follows the drag rather than
     * jumping to the finger.
     */
    int touchX = 0;
    int touchY = 0;
    /**
     * Seconds counted by the spawn timer while not paused; once it reaches 6, ship.start is
     * cleared on every later run.
     */
    int tick = 0;
    /**
     * Cleared and then at once set true again within each move step, so it is already true
     * whenever the next event arrives.
     */
    boolean touchReady = true;
    /**
     * Set to 1 when any boss reaches 0 hpe; from then on boss fire no longer sends its sound
     * messages 18 and 19.
     */
    int bossKilled = 0;
    /**
     * Screen size passed to the constructor; every sprite size, spawn point, movement bound and
     * shot offset in this class is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    Bitmap shieldBitmap;
    Bitmap shieldBitmapScaled;
    Bitmap shieldBitmapAlt;
    Bitmap shieldBitmapAltScaled;
    Bitmap bossBitmap5;
    Bitmap bossBitmap5Scaled;
    Bitmap bossBitmap6;
    Bitmap bossBitmap6Scaled;
    Bitmap bulletBitmap01;
    Bitmap bulletBitmap01Scaled;
    Bitmap bulletBitmap001;
    Bitmap bulletBitmap001Scaled;
    Bitmap bulletBitmap02;
    Bitmap bulletBitmap02Scaled;
    Bitmap bulletBitmap002;
    Bitmap bulletBitmap002Scaled;
    Bitmap bulletBitmap03;
    Bitmap bulletBitmap03Scaled;
    Bitmap bulletBitmap003;
    Bitmap bulletBitmap003Scaled;
    Bitmap bulletBitmap04;
    Bitmap bulletBitmap04Scaled;
    Bitmap bulletBitmap004;
    Bitmap bulletBitmap004Scaled;
    Bitmap bulletBitmap05;
    Bitmap bulletBitmap05Scaled;
    Bitmap bulletBitmap005;
    Bitmap bulletBitmap005Scaled;
    Bitmap bulletBitmap06;
    Bitmap bulletBitmap06Scaled;
    Bitmap bulletBitmap006;
    Bitmap bulletBitmap006Scaled;
    Bitmap bulletBitmap1;
    Bitmap bulletBitmap1Scaled;
    Bitmap bulletBitmap12;
    Bitmap bulletBitmap12Scaled;
    Bitmap bulletBitmap13;
    Bitmap bulletBitmap13Scaled;
    Bitmap bulletBitmap14;
    Bitmap bulletBitmap14Scaled;
    Bitmap bulletBitmap15;
    Bitmap bulletBitmap15Scaled;
    Bitmap bulletBitmap16;
    Bitmap bulletBitmap16Scaled;
    Bitmap bulletBitmap17;
    Bitmap bulletBitmap17Scaled;
    Bitmap bulletBitmap18;
    Bitmap bulletBitmap18Scaled;
    Bitmap bulletBitmap19;
    Bitmap bulletBitmap19Scaled;
    Bitmap bulletBitmap2;
    Bitmap bulletBitmap2Scaled;
    Bitmap bulletBitmap3;
    Bitmap bulletBitmap3Scaled;
    Bitmap coinBitmap;
    Bitmap coinBitmapScaled;
    Bitmap laserBitmap;
    Bitmap laserBitmapScaled;
    Bitmap singleBitmap;
    Bitmap singleBitmapScaled;
    Bitmap splitBitmap;
    Bitmap splitBitmapScaled;
    /**
     * Activity-side state shared with this panel: the foes and call counters for the wave trigger,
     * the count, count1 and count2 countdowns, health, power, df, sound, lose, ship, and the
     * handler that receives every message code sent here.
     */
    public Game37 game;
    /**
     * Taken from the ship in the constructor and scanned by Update for hits; Draw asks the ship
     * for its lists again every frame instead of using these fields.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Five separate timers, so each task runs on its own background thread, alongside the render
     * thread and the UI thread; each task takes the panel lock before it touches game state. All
     * five are cancelled in onDetachedFromWindow.
     */
    private Timer timerSpawn;
    private Timer timerEnemyShots;
    private Timer timerShipShots;
    private Timer timerBossShots;
    private Timer timerShields;
    /**
     * Screenwidth1 and Screenhight1 set every size used later. game must already carry a ship
     * choice of 0, 1 or 2, because the player ship is built from it and used straight away. All
     * decoding and scaling runs on the calling thread before any timer is started.
     */
    public GamePanel37(Context context, Game37 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        // Each sprite is decoded at its packed size and then scaled with filtering to a share of
        // the screen; on a 1080 by 1920 screen the shield becomes 1080*3/12 = 270 by 1920*3/16 =
        // 360 pixels, and the boss 540 by 640.
        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldBitmapScaled = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth*3/12, Screenhight*3/16, true);
        shieldBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldBitmapAltScaled = Bitmap.createScaledBitmap(shieldBitmapAlt, Screenwidth*3/12, Screenhight*3/16, true);
        bossBitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.boss5);
        bossBitmap5Scaled = Bitmap.createScaledBitmap(bossBitmap5, Screenwidth/2, Screenhight/3, true);
        bossBitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.boss6);
        bossBitmap6Scaled = Bitmap.createScaledBitmap(bossBitmap6, Screenwidth/2, Screenhight/3, true);


        lavaBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lavacold );

        // The background is scaled to exactly the full screen and passed to Background37 together
        // with the screen width.
        lavaBitmapScaled = Bitmap.createScaledBitmap(lavaBitmap, Screenwidth, Screenhight, true);

        // Twelve enemy sprite pairs, each a main frame and an Alt frame of equal size, and every
        // enemy gets both frames of one pair. Sizes differ between pairs; for example, ship5 is
        // 1080/7 = 154 by 1920/14 = 137 pixels on a 1080 by 1920 screen.
        ship1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        ship1Scaled = Bitmap.createScaledBitmap(ship1, Screenwidth / 5, Screenhight / 10, true);
        ship1Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        ship1AltScaled = Bitmap.createScaledBitmap(ship1Alt, Screenwidth / 5, Screenhight / 10, true);

        ship2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        ship2Scaled = Bitmap.createScaledBitmap(ship2, Screenwidth / 6, Screenhight / 9, true);
        ship2Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        ship2AltScaled = Bitmap.createScaledBitmap(ship2Alt, Screenwidth / 6, Screenhight /9, true);

        ship3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        ship3Scaled = Bitmap.createScaledBitmap(ship3, Screenwidth / 5, Screenhight / 10, true);
        ship3Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        ship3AltScaled = Bitmap.createScaledBitmap(ship3Alt, Screenwidth / 5, Screenhight / 10, true);

        ship4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        ship4Scaled = Bitmap.createScaledBitmap(ship4, Screenwidth / 5, Screenhight / 10, true);
        ship4Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        ship4AltScaled = Bitmap.createScaledBitmap(ship4Alt, Screenwidth / 5, Screenhight / 10, true);

        ship5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        ship5Scaled = Bitmap.createScaledBitmap(ship5, Screenwidth / 7, Screenhight / 14, true);
        ship5Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        ship5AltScaled = Bitmap.createScaledBitmap(ship5Alt, Screenwidth / 7, Screenhight / 14, true);

        ship6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        ship6Scaled = Bitmap.createScaledBitmap(ship6, Screenwidth / 4, Screenhight / 8, true);
        ship6Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        ship6AltScaled = Bitmap.createScaledBitmap(ship6Alt, Screenwidth / 4, Screenhight / 8, true);

        ship7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        ship7Scaled = Bitmap.createScaledBitmap(ship7, Screenwidth / 5, Screenhight / 10, true);
        ship7Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        ship7AltScaled = Bitmap.createScaledBitmap(ship7Alt, Screenwidth / 5, Screenhight / 10, true);

        ship8= BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        ship8Scaled = Bitmap.createScaledBitmap(ship8, Screenwidth / 5, Screenhight / 10, true);
        ship8Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        ship8AltScaled = Bitmap.createScaledBitmap(ship8Alt, Screenwidth / 5, Screenhight / 10, true);

        ship9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        ship9Scaled = Bitmap.createScaledBitmap(ship9, Screenwidth / 4, Screenhight / 8, true);
        ship9Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        ship9AltScaled = Bitmap.createScaledBitmap(ship9Alt, Screenwidth / 4, Screenhight / 8, true);

        ship10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        ship10Scaled = Bitmap.createScaledBitmap(ship10, Screenwidth / 6, Screenhight / 6, true);
        ship10Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        ship10AltScaled = Bitmap.createScaledBitmap(ship10Alt, Screenwidth / 6, Screenhight /6, true);

        ship11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        ship11Scaled = Bitmap.createScaledBitmap(ship11, Screenwidth / 7, Screenhight / 7, true);
        ship11Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        ship11AltScaled = Bitmap.createScaledBitmap(ship11Alt, Screenwidth / 7, Screenhight / 7, true);

        ship12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        ship12Scaled = Bitmap.createScaledBitmap(ship12, Screenwidth / 6, Screenhight / 8, true);
        ship12Alt = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        ship12AltScaled = Bitmap.createScaledBitmap(ship12Alt, Screenwidth / 6, Screenhight / 8, true);

        // Enemy and boss shot frames, also kept in pairs; each shoot call below passes both frames
        // of a pair, sometimes in swapped order. The testo pair comes out at 1080/30 = 36 by
        // 1920/24 = 80 pixels on a 1080 by 1920 screen.
        bulletBitmap01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bulletBitmap01Scaled = Bitmap.createScaledBitmap(bulletBitmap01, Screenwidth/30, Screenhight/24, true);
        bulletBitmap001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bulletBitmap001Scaled = Bitmap.createScaledBitmap(bulletBitmap001, Screenwidth/30, Screenhight/24, true);
        bulletBitmap02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bulletBitmap02Scaled = Bitmap.createScaledBitmap(bulletBitmap02, Screenwidth/30, Screenhight/24, true);
        bulletBitmap002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bulletBitmap002Scaled = Bitmap.createScaledBitmap(bulletBitmap002, Screenwidth/30, Screenhight/24, true);
        bulletBitmap03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bulletBitmap03Scaled = Bitmap.createScaledBitmap(bulletBitmap03, Screenwidth/24, Screenhight/24, true);
        bulletBitmap003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bulletBitmap003Scaled = Bitmap.createScaledBitmap(bulletBitmap003, Screenwidth/24, Screenhight/24, true);
        bulletBitmap04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bulletBitmap04Scaled = Bitmap.createScaledBitmap(bulletBitmap04, Screenwidth/24, Screenhight/24, true);
        bulletBitmap004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bulletBitmap004Scaled = Bitmap.createScaledBitmap(bulletBitmap004, Screenwidth/24, Screenhight/24, true);
        bulletBitmap05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bulletBitmap05Scaled = Bitmap.createScaledBitmap(bulletBitmap05, Screenwidth/24, Screenhight/16, true);
        bulletBitmap005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bulletBitmap005Scaled = Bitmap.createScaledBitmap(bulletBitmap005, Screenwidth/24, Screenhight/16, true);
        bulletBitmap06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bulletBitmap06Scaled = Bitmap.createScaledBitmap(bulletBitmap06, Screenwidth/20, Screenhight/10, true);
        bulletBitmap006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bulletBitmap006Scaled = Bitmap.createScaledBitmap(bulletBitmap006, Screenwidth/20, Screenhight/10, true);
        // Player shot sprites; which of them are fired, and how often, depends on ship.b in
        // timerShipShots.
        bulletBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet );
        bulletBitmap1Scaled = Bitmap.createScaledBitmap(bulletBitmap1, Screenwidth/20, Screenhight/16, true);
        bulletBitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell );
        bulletBitmap12Scaled = Bitmap.createScaledBitmap(bulletBitmap12, Screenwidth/14, Screenhight/16, true);
        bulletBitmap13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bulletBitmap13Scaled = Bitmap.createScaledBitmap(bulletBitmap13, Screenwidth/14, Screenhight/16, true);
        bulletBitmap14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance );
        bulletBitmap14Scaled = Bitmap.createScaledBitmap(bulletBitmap14, Screenwidth/30, Screenhight/12, true);
        bulletBitmap15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow );
        bulletBitmap15Scaled = Bitmap.createScaledBitmap(bulletBitmap15, Screenwidth/40, Screenhight/12, true);
        bulletBitmap16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow );
        bulletBitmap16Scaled = Bitmap.createScaledBitmap(bulletBitmap16, Screenwidth/40, Screenhight/12, true);
        bulletBitmap17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple );
        bulletBitmap17Scaled = Bitmap.createScaledBitmap(bulletBitmap17, Screenwidth/40, Screenhight/14, true);
        bulletBitmap18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple );
        bulletBitmap18Scaled = Bitmap.createScaledBitmap(bulletBitmap18, Screenwidth/40, Screenhight/14, true);
        bulletBitmap19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple );
        bulletBitmap19Scaled = Bitmap.createScaledBitmap(bulletBitmap19, Screenwidth/40, Screenhight/14, true);

        bulletBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulletBitmap2Scaled = Bitmap.createScaledBitmap(bulletBitmap2, Screenwidth/20, Screenhight/16, true);
        bulletBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulletBitmap3Scaled = Bitmap.createScaledBitmap(bulletBitmap3, Screenwidth/20, Screenhight/16, true);

        // Coin sprite, 27 by 60 pixels on a 1080 by 1920 screen; every dropped coin shares this
        // one scaled bitmap.
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth/40, Screenhight/32, true);

        laserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        laserBitmapScaled = Bitmap.createScaledBitmap(laserBitmap, Screenwidth/17, Screenhight/14, true);
        singleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        singleBitmapScaled = Bitmap.createScaledBitmap(singleBitmap, Screenwidth/17, Screenhight/14, true);
        splitBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        splitBitmapScaled = Bitmap.createScaledBitmap(splitBitmap, Screenwidth/17, Screenhight/14, true);

        // Registering the callback is what later brings surfaceCreated, which starts the thread;
        // the thread is built a few lines further on, still inside this constructor, so it exists
        // before any surface callback can run.
        getHolder().addCallback(this);

        this.game = game;
        thread = new MainThread37(getHolder(), this);
        // Background37 receives the full-screen lava image, the screen width and this panel.
        background = new Background37(lavaBitmapScaled, Screenwidth1, this);

        // game.ship picks the player sprite pair and is copied into ship.b, which timerShipShots
        // later reads to choose the firing pattern. A value other than 0, 1 or 2 leaves ship null,
        // and the getProjectiles call below then fails. The ship starts centred at 9/10 of the
        // height, 540 by 1728 on a 1080 by 1920 screen.
        if (game.ship == 0){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1 );
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2 );
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled,  shipBitmapAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);

            ship.b = 0;
        }
        if (game.ship == 1){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3 );
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4 );
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipBitmapAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);

            ship.b = 1;
        }
        if (game.ship == 2){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5 );
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6 );
            shipBitmapAltScaled = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipBitmapAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // Update scans these fields every frame, while Draw calls ship.getProjectiles() and
        // getBombs() anew; shots are hit-tested only if these calls hand back the lists the ship
        // keeps adding to.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Explosion and boom frames are 1/8 of the width by 1/14 of the height, 135 by 137 pixels
        // on a 1080 by 1920 screen; blue impact frames are 1/12 by 1/18, 90 by 106.
        explosion1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosion1Scaled = Bitmap.createScaledBitmap(explosion1, Screenwidth/8, Screenhight/14, true);
        explosion2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosion2Scaled = Bitmap.createScaledBitmap(explosion2, Screenwidth/8, Screenhight/14, true);
        explosion3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosion3Scaled = Bitmap.createScaledBitmap(explosion3, Screenwidth/8, Screenhight/14, true);
        explosion4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosion4Scaled = Bitmap.createScaledBitmap(explosion4, Screenwidth/8, Screenhight/14, true);

        blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blue1Scaled = Bitmap.createScaledBitmap(blue1, Screenwidth/12, Screenhight/18, true);
        blue2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blue2Scaled = Bitmap.createScaledBitmap(blue2, Screenwidth/12, Screenhight/18, true);
        blue3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blue3Scaled = Bitmap.createScaledBitmap(blue3, Screenwidth/12, Screenhight/18, true);
        blue4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blue4Scaled = Bitmap.createScaledBitmap(blue4, Screenwidth/12, Screenhight/18, true);

        boom1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boom1Scaled = Bitmap.createScaledBitmap(boom1, Screenwidth/8, Screenhight/14, true);
        boom2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boom2Scaled = Bitmap.createScaledBitmap(boom2, Screenwidth/8, Screenhight/14, true);
        boom3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boom3Scaled = Bitmap.createScaledBitmap(boom3, Screenwidth/8, Screenhight/14, true);
        boom4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boom4Scaled = Bitmap.createScaledBitmap(boom4, Screenwidth/8, Screenhight/14, true);

        // The Wide frames are scaled from the full-size boom and blue decodes, so they must be
        // built before those decodes are recycled below. On 1080 by 1920, boomWide is 360 by 320
        // pixels and blueWide 756 by 640.
        boomWide1 = Bitmap.createScaledBitmap(boom1, Screenwidth/3, Screenhight/6, true);
        boomWide2 = Bitmap.createScaledBitmap(boom2, Screenwidth/3, Screenhight/6, true);
        boomWide3 = Bitmap.createScaledBitmap(boom3, Screenwidth/3, Screenhight/6, true);
        boomWide4 = Bitmap.createScaledBitmap(boom4, Screenwidth/3, Screenhight/6, true);

        blueWide1 = Bitmap.createScaledBitmap(blue1, Screenwidth*7/10, Screenhight/3, true);
        blueWide2 = Bitmap.createScaledBitmap(blue2, Screenwidth*7/10, Screenhight/3, true);
        blueWide3 = Bitmap.createScaledBitmap(blue3, Screenwidth*7/10, Screenhight/3, true);
        blueWide4 = Bitmap.createScaledBitmap(blue4, Screenwidth*7/10, Screenhight/3, true);

        // Each blueWide frame goes in four times in a row, giving 16 entries in the order
        // 1,1,1,1,2,2,2,2 and so on; bombs receive this list in Update.
        animation4.add(blueWide1);
        animation4.add(blueWide1);
        animation4.add(blueWide1);
        animation4.add(blueWide1);
        animation4.add(blueWide2);
        animation4.add(blueWide2);
        animation4.add(blueWide2);
        animation4.add(blueWide2);
        animation4.add(blueWide3);
        animation4.add(blueWide3);
        animation4.add(blueWide3);
        animation4.add(blueWide3);
        animation4.add(blueWide4);
        animation4.add(blueWide4);
        animation4.add(blueWide4);
        animation4.add(blueWide4);

        // Each of these lists holds the four frames of one effect in order from first to last.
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

        animation3.add(boomWide1);
        animation3.add(boomWide2);
        animation3.add(boomWide3);
        animation3.add(boomWide4);

        // The full-size decodes are no longer needed once their scaled copies exist; recycling
        // frees their pixel memory at once, and nulling each field stops any later use. Only the
        // full-size decodes are recycled here, and the Scaled and Wide copies stay in use.
        if (shieldBitmapAlt != null) {
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;
        }

        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }

        if (bossBitmap5 != null) {
            bossBitmap5.recycle();
            bossBitmap5 = null;
        }

        if (bossBitmap6 != null) {
            bossBitmap6.recycle();
            bossBitmap6 = null;
        }



        if (lavaBitmap != null) {
            lavaBitmap.recycle();
            lavaBitmap = null;
        }

        if (ship1Alt != null) {
            ship1Alt.recycle();
            ship1Alt = null;
        }

        if (ship1 != null) {
            ship1.recycle();
            ship1 = null;
        }

        if (ship2Alt != null) {
            ship2Alt.recycle();
            ship2Alt = null;
        }

        if (ship2 != null) {
            ship2.recycle();
            ship2 = null;
        }

        if (ship3Alt != null) {
            ship3Alt.recycle();
            ship3Alt = null;
        }

        if (ship3 != null) {
            ship3.recycle();
            ship3 = null;
        }
        if (ship4Alt != null) {
            ship4Alt.recycle();
            ship4Alt = null;
        }

        if (ship4 != null) {
            ship4.recycle();
            ship4 = null;
        }
        if (ship5Alt != null) {
            ship5Alt.recycle();
            ship5Alt = null;
        }

        if (ship5 != null) {
            ship5.recycle();
            ship5 = null;
        }

        if (ship6Alt != null) {
            ship6Alt.recycle();
            ship6Alt = null;
        }

        if (ship6 != null) {
            ship6.recycle();
            ship6 = null;
        }
        if (ship7Alt != null) {
            ship7Alt.recycle();
            ship7Alt = null;
        }

        if (ship7 != null) {
            ship7.recycle();
            ship7 = null;
        }
        if (ship8Alt != null) {
            ship8Alt.recycle();
            ship8Alt = null;
        }

        if (ship8 != null) {
            ship8.recycle();
            ship8 = null;
        }

        if (ship9Alt != null) {
            ship9Alt.recycle();
            ship9Alt = null;
        }

        if (ship9 != null) {
            ship9.recycle();
            ship9 = null;
        }
        if (ship10Alt != null) {
            ship10Alt.recycle();
            ship10Alt = null;
        }

        if (ship10 != null) {
            ship10.recycle();
            ship10 = null;
        }

        if (ship11Alt != null) {
            ship11Alt.recycle();
            ship11Alt = null;
        }

        if (ship11 != null) {
            ship11.recycle();
            ship11 = null;
        }
        if (ship12Alt != null) {
            ship12Alt.recycle();
            ship12Alt = null;
        }

        if (ship12 != null) {
            ship12.recycle();
            ship12 = null;
        }

        if (bulletBitmap001 != null) {
            bulletBitmap001.recycle();
            bulletBitmap001 = null;
        }

        if (bulletBitmap01 != null) {
            bulletBitmap01.recycle();
            bulletBitmap01 = null;
        }

        if (bulletBitmap002 != null) {
            bulletBitmap002.recycle();
            bulletBitmap002 = null;
        }

        if (bulletBitmap02 != null) {
            bulletBitmap02.recycle();
            bulletBitmap02 = null;
        }

        if (bulletBitmap03 != null) {
            bulletBitmap03.recycle();
            bulletBitmap03 = null;
        }

        if (bulletBitmap003 != null) {
            bulletBitmap003.recycle();
            bulletBitmap003 = null;
        }

        if (bulletBitmap004 != null) {
            bulletBitmap004.recycle();
            bulletBitmap004 = null;
        }

        if (bulletBitmap04 != null) {
            bulletBitmap04.recycle();
            bulletBitmap04 = null;
        }

        if (bulletBitmap05 != null) {
            bulletBitmap05.recycle();
            bulletBitmap05 = null;
        }

        if (bulletBitmap005 != null) {
            bulletBitmap005.recycle();
            bulletBitmap005 = null;
        }

        if (bulletBitmap06 != null) {
            bulletBitmap06.recycle();
            bulletBitmap06 = null;
        }

        if (bulletBitmap006 != null) {
            bulletBitmap006.recycle();
            bulletBitmap006 = null;
        }

        if (bulletBitmap1 != null) {
            bulletBitmap1.recycle();
            bulletBitmap1 = null;
        }

        if (bulletBitmap12 != null) {
            bulletBitmap12.recycle();
            bulletBitmap12 = null;
        }

        if (bulletBitmap13 != null) {
            bulletBitmap13.recycle();
            bulletBitmap13 = null;
        }

        if (bulletBitmap14 != null) {
            bulletBitmap14.recycle();
            bulletBitmap14 = null;
        }

        if (bulletBitmap15 != null) {
            bulletBitmap15.recycle();
            bulletBitmap15 = null;
        }

        if (bulletBitmap16 != null) {
            bulletBitmap16.recycle();
            bulletBitmap16 = null;
        }

        if (bulletBitmap17 != null) {
            bulletBitmap17.recycle();
            bulletBitmap17 = null;
        }

        if (bulletBitmap18 != null) {
            bulletBitmap18.recycle();
            bulletBitmap18 = null;
        }

        if (bulletBitmap19 != null) {
            bulletBitmap19.recycle();
            bulletBitmap19 = null;
        }


        if (bulletBitmap2 != null) {
            bulletBitmap2.recycle();
            bulletBitmap2 = null;
        }

        if (coinBitmap != null) {
            coinBitmap.recycle();
            coinBitmap = null;
        }

        if (bulletBitmap3 != null) {
            bulletBitmap3.recycle();
            bulletBitmap3 = null;
        }

        // The player's full-size pair is freed only after the Ship has been built from its scaled
        // copies.
        if (shipBitmapAlt != null) {
            shipBitmapAlt.recycle();
            shipBitmapAlt = null;
        }

        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }

        if (explosion4 != null) {
            explosion4.recycle();
            explosion4 = null;
        }

        if (explosion3 != null) {
            explosion3.recycle();
            explosion3 = null;
        }

        if (explosion2 != null) {
            explosion2.recycle();
            explosion2 = null;
        }

        if (explosion1 != null) {
            explosion1.recycle();
            explosion1 = null;
        }

        if (blue4 != null) {
            blue4.recycle();
            blue4 = null;
        }

        if (blue3 != null) {
            blue3.recycle();
            blue3 = null;
        }

        if (blue2 != null) {
            blue2.recycle();
            blue2 = null;
        }

        if (blue1 != null) {
            blue1.recycle();
            blue1 = null;
        }

        if (boom4 != null) {
            boom4.recycle();
            boom4 = null;
        }

        if (boom3 != null) {
            boom3.recycle();
            boom3 = null;
        }

        if (boom2 != null) {
            boom2.recycle();
            boom2 = null;
        }

        if (boom1 != null) {
            boom1.recycle();
            boom1 = null;
        }


        // The ship gets the explosion frames after they have been scaled, and the full-size
        // explosion decodes have just been recycled.
        ship.setBoomanimation(animation);
        setFocusable(true);

        // ShipSpeed is a quarter of the screen width as a float, 270.0 for a width of 1080.
        ShipSpeed = (float)Screenwidth / (float)4.0;
        Screenwidth = Screenwidth;
        Screenhight = Screenhight;
        // Each Timer owns its own thread, so the tasks below run in parallel with one another,
        // with the render loop and with the UI thread; only the synchronized blocks on
        // GamePanel37.this keep them from overlapping.
        timerSpawn = new Timer();
        timerEnemyShots = new Timer();
        timerShipShots = new Timer();
        timerBossShots = new Timer();
        timerShields = new Timer();
        // Pause_game has no initializer and is not set earlier in this constructor, so it is false
        // here and the spawn timer gets scheduled; the other four timers are scheduled with no
        // such test.
        if (!Pause_game){
        // Spawn timer, run once a second with the first run at once: counts tick, runs the wave
        // trigger, and after six unpaused runs keeps clearing ship.start.
        timerSpawn.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Holding the panel lock means a spawn never lands in the middle of a Draw or
                // Update pass that is walking the same lists.
                synchronized (GamePanel37.this) {
                // tick and the wave trigger below are gated on Pause_game here, and the end
                // checks inside the trigger test Pause_game themselves.
                if (!Pause_game) {
                    tick++;
                }

                    // The trigger needs game.foes at exactly 6, game.call at 1, laps at 0 and no
                    // pause. Both game counters are zeroed at once, so one trigger cannot fire on
                    // two runs in a row; the next trigger has to wait until game sets them again.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {

                    game.foes = 0;
                    game.call = 0;

                    // waves counts triggers: runs 1 to 6 spawn a layout, and the seventh goes to
                    // the else branch that ends the level.
                    waves++;

                    if (waves < 7) {


                        // The first layout is random: nextInt(7) + 1 gives 1 to 7, rolled only on
                        // the first trigger.
                        if (waveSpawned == 0) {
                            Random r4 = new Random();
                            int min1 = 1;
                            wavePattern = r4.nextInt(7) + min1;
                            waveSpawned = 1;
                        }

                        if (waves > 1) {
                        }
                        // Exactly one of the seven mod-7 tests matches each trigger. Example: a
                        // first roll of 6 gives layouts 6, 0 (7 % 7), 1, 2, 3 and 4 for waves 1 to
                        // 6. Every layout adds six enemies in all: Enemy1_11 with hpe 140 and
                        // power 54, Enemy2_11 with 140 and 60, and Enemy3_11 with 210 and 54.
                        if (wavePattern % 7 == 1) {
                            Log.d("count: ", "6" + waves);
                            // Spawn points lie off screen so enemies fly in: x = Screenwidth*5/4
                            // is a quarter width past the right edge (1350 on a 1080 screen),
                            // -Screenwidth/4 a quarter width past the left (-270), and Enemy2_11
                            // starts at y = -Screenhight/10, above the top. The extra n/7 widths
                            // stagger entries; for example, 1350 + 1080/7 gives 1504.
                            enemy3 = new Enemy3_11(ship10Scaled, ship10AltScaled, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                            // Each enemy gets the boom frames, its hpe and its power right after
                            // it is built; power is read again in Update whenever one of its shots
                            // hits the ship.
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy2 = new Enemy2_11(ship11Scaled, ship11AltScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                            enemy3 = new Enemy3_11(ship12Scaled, ship12AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship8Scaled, ship8AltScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship7Scaled, ship7AltScaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship6Scaled, ship6AltScaled, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);
                        }


                        // Layout 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11, staggered on
                        // both sides.
                        if (wavePattern % 7 == 2) {
                            Log.d("count: ", "5" + waves);
                            enemy = new Enemy1_11(ship4Scaled, ship4AltScaled, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship9Scaled, ship9AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship4Scaled, ship4AltScaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy3 = new Enemy3_11(ship3Scaled, ship3AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship2Scaled, ship2AltScaled, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(ship1Scaled, ship1AltScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                        }


                        // Layout 3: two of each enemy type, one of each pair from the left side or
                        // the top and one from the right.
                        if (wavePattern % 7 == 3) {
                            Log.d("count: ", "4" + waves);
                            enemy2 = new Enemy2_11(ship11Scaled, ship11AltScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);


                            enemy3 = new Enemy3_11(ship12Scaled, ship12AltScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship12Scaled, ship12AltScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship10Scaled, ship10AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(ship11Scaled, ship11AltScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                            enemy3 = new Enemy3_11(ship10Scaled, ship10AltScaled, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);
                        }


                        // Layout 4: four Enemy1_11 in two columns, one left and one right, plus
                        // one Enemy2_11 and one Enemy3_11.
                        if (wavePattern % 7 == 4) {
                            Log.d("count: ", "3" + waves);
                            enemy = new Enemy1_11(ship8Scaled, ship8AltScaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(ship9Scaled, ship9AltScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                            enemy3 = new Enemy3_11(ship9Scaled, ship9AltScaled, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship7Scaled, ship7AltScaled, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship8Scaled, ship8AltScaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship7Scaled, ship7AltScaled, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);
                        }


                        // Layout 5: four Enemy1_11, one Enemy2_11 from the top centre and one
                        // Enemy3_11 set a ninth of the height lower than in the other layouts.
                        if (wavePattern % 7 == 5) {
                            Log.d("count: ", "4" + waves);
                            enemy2 = new Enemy2_11(ship6Scaled, ship6AltScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);


                            enemy = new Enemy1_11(ship4Scaled, ship4AltScaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship4Scaled, ship4AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy3 = new Enemy3_11(ship3Scaled, ship3AltScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship3Scaled, ship3AltScaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship7Scaled, ship7AltScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);
                        }


                        // Layout 6: four Enemy1_11 on three heights, one Enemy3_11 and one
                        // Enemy2_11 from the top right.
                        if (wavePattern % 7 == 6) {
                            Log.d("count: ", "4" + waves);
                            enemy = new Enemy1_11(ship1Scaled, ship1AltScaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship1Scaled, ship1AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship2Scaled, ship2AltScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy3 = new Enemy3_11(ship2Scaled, ship2AltScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy2 = new Enemy2_11(ship6Scaled, ship6AltScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                            enemy = new Enemy1_11(ship6Scaled, ship6AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);
                        }

                        // Layout 0 (wavePattern a multiple of 7): three Enemy1_11, one Enemy3_11
                        // and the only two Enemy2_11 pair, one from the top right and one from the
                        // top left.
                        if (wavePattern % 7 == 0) {
                            Log.d("count: ", "4" + waves);

                            enemy3 = new Enemy3_11(ship10Scaled, ship10AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy3.setBoomanimation(animation2);
                            enemy3.hpe = 210;
                            enemy3.power = 54;
                            enemys3.add(enemy3);

                            enemy = new Enemy1_11(ship7Scaled, ship7AltScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship8Scaled, ship8AltScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy = new Enemy1_11(ship9Scaled, ship9AltScaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 140;
                            enemy.power = 54;
                            enemys.add(enemy);

                            enemy2 = new Enemy2_11(ship11Scaled, ship11AltScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(ship12Scaled, ship12AltScaled, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 140;
                            enemy2.power = 60;
                            enemys2.add(enemy2);
                        }

                        // Advancing after the spawn means the next trigger uses the next layout;
                        // wavePattern keeps growing, and only its remainder mod 7 matters.
                        wavePattern++;


                    } else {

                        // Seventh trigger: nothing spawns, and draw goes false, which the end
                        // checks below pick up in this same run.
                        draw = false;
                    }

                    if (tick % 3 == 0 && !Pause_game) {
                        fireTick++;
                    }

                    // These checks sit inside the trigger's if, so they run only on runs where a
                    // trigger fired. With endFlag still 0, the first test sets it to 1 and the
                    // second then sends message 9 in the same run; both need game.lose to be 0.
                    if (draw == false && !Pause_game && game.lose == 0 && endFlag == 0) {
                        endFlag = 1;
                    }
                    if (draw == false && !Pause_game && game.lose == 0 && endFlag == 1) {
                        // obtainMessage ties each Message to game.handler, and sendMessage queues
                        // it for that handler's thread, so the activity reacts later and never
                        // inside this lock.
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 9;
                        game.handler.sendMessage(msg1);
                    }


                }

                // Outside the trigger: once six unpaused runs have counted tick up to 6 (about
                // five seconds in, since the first run is immediate), ship.start is cleared on
                // every run.
                if (tick >= 6 && !Pause_game) {
                    ship.start = false;

                }
                }
            }
        }, 0, 1000);

        }

        // Enemy fire, every two seconds from the start: each living, on-screen enemy rolls a new
        // number and fires at most one volley. Enemies outside 0 < x < Screenwidth and 0 < y <
        // Screenhight never fire, which also covers the 30000 position given to dead ones.
        timerEnemyShots.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel37.this) {
                // A pause skips the whole run; runs that were missed are not made up later, so
                // enemies fire again only at the next two-second mark.
                if (!Pause_game) {

                    // Enemy3_11 rolls 1 to 5: 1, 4 or 5 (three chances in five) fire a three-shot
                    // spread, 2 fires the eight-shot set 1, 2, 7, 8 and 13 to 16, and 3 fires the
                    // set 3 to 6 and 9 to 12.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        // Repeats the loop bound test and skips null slots before any field is
                        // read.
                        if (i < enemys3.size() && enemys3.get(i) != null) {


                            if (draw == true && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                    enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bulletBitmap001Scaled, bulletBitmap01Scaled);
                                // The side shots' offsets scale with height: Screenhight / 60 is
                                // 32 on a 1920-pixel screen, so the two extra shots get (-32, -32)
                                // and (32, -32).
                                enemys3.get(i).shoot(bulletBitmap01Scaled, bulletBitmap001Scaled, -Screenhight / 60, -Screenhight / 60);
                                enemys3.get(i).shoot(bulletBitmap01Scaled, bulletBitmap001Scaled, Screenhight / 60, -Screenhight / 60);
                                // Message 18 is sent once per volley, not once per shot, and only
                                // when game.sound is 0.
                                if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 2 fires eight shots that alternate which frame of the yellow
                            // pair comes first.
                            if (draw == true && (ran1 == 2) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                    enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 1);
                                enemys3.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 2);
                                enemys3.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 7);
                                enemys3.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 8);
                                enemys3.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 13);
                                enemys3.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 14);
                                enemys3.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 15);
                                enemys3.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 16);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 3 fires the other eight numbered shots with the star pair, so
                            // rolls 2 and 3 together cover shot numbers 1 to 16.
                            if (draw == true && (ran1 == 3) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight &&
                                    enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                enemys3.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 3);
                                enemys3.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 4);
                                enemys3.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 5);
                                enemys3.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 6);
                                enemys3.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 9);
                                enemys3.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 10);
                                enemys3.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 11);
                                enemys3.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 12);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }


                    }
                    // Enemy2_11 uses the same 1-to-5 roll: 1, 4 or 5 fire a three-shot spread with
                    // twice the Enemy3 offset, and 2 and 3 fire three numbered shots each.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if (i < enemys2.size() && enemys2.get(i) != null) {
                            // The spread offset is Screenhight / 30, 64 on a 1920-pixel screen,
                            // with the purple pair.
                            if (draw == true && (ran2 == 1 || ran2 == 4 || ran2 == 5)
                                    && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                    enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bulletBitmap06Scaled, bulletBitmap006Scaled);
                                enemys2.get(i).shoot(bulletBitmap006Scaled, bulletBitmap06Scaled, -Screenhight / 30, -Screenhight / 30);
                                enemys2.get(i).shoot(bulletBitmap006Scaled, bulletBitmap06Scaled, Screenhight / 30, -Screenhight / 30);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 2 fires shots 15 to 17 with the pink pair.
                            if (draw == true && ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                    enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bulletBitmap05Scaled, bulletBitmap005Scaled, 15);
                                enemys2.get(i).shoot(bulletBitmap05Scaled, bulletBitmap005Scaled, 16);
                                enemys2.get(i).shoot(bulletBitmap05Scaled, bulletBitmap005Scaled, 17);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 3 fires shots 10 to 12 with the star pair in swapped order.
                            if (draw == true && ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight &&
                                    enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                enemys2.get(i).shoot(bulletBitmap004Scaled, bulletBitmap04Scaled, 10);
                                enemys2.get(i).shoot(bulletBitmap004Scaled, bulletBitmap04Scaled, 11);
                                enemys2.get(i).shoot(bulletBitmap004Scaled, bulletBitmap04Scaled, 12);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }

                            }
                        }

                    }


                    // Enemy1_11 rolls only 1 to 3, and its ad value changes what 2 and 3 mean: 1
                    // always fires one shot; with ad 0, 2 and 3 fire spreads; with ad 1, 2 fires
                    // nine shots and 3 fires 17, 22 and 23; with ad 2 or more, 2 fires 17, 23 and
                    // 22 and 3 fires 17, 22 and 23.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (i < enemys.size() && enemys.get(i) != null) {
                            // Roll 1 fires one default shot, whatever ad is.
                            if (draw == true && (ran3 == 1) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                enemys.get(i).shoot(bulletBitmap001Scaled, bulletBitmap01Scaled);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // ad 0 with roll 2: a spread of Screenhight/60, 32 pixels on a 1920
                            // screen; roll 3 below uses Screenhight/50, 38 pixels.
                            if (draw == true && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&
                                    enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled);
                                enemys.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, -Screenhight / 60, -Screenhight / 60);
                                enemys.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, Screenhight / 60, -Screenhight / 60);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw == true && (ran3 == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&
                                    enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled);
                                enemys.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, -Screenhight / 50, -Screenhight / 50);
                                enemys.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, Screenhight / 50, -Screenhight / 50);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // The ad tests never overlap for the same roll (0, 1 and above 1 for
                            // roll 2; 0 and above 0 for roll 3), so each enemy fires at most one
                            // volley per run.
                            if (draw == true && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&
                                    enemys.get(i).ad == 1) {
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 1);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 7);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 4);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 3);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 5);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 9);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 11);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 13);
                                enemys.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 15);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 3 with any ad above 0 fires the 17, 22, 23 set with the testo
                            // pair.
                            if (draw == true && (ran3 == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&
                                    enemys.get(i).ad > 0) {
                                enemys.get(i).shoot(bulletBitmap01Scaled, bulletBitmap001Scaled, 17);
                                enemys.get(i).shoot(bulletBitmap01Scaled, bulletBitmap001Scaled, 22);
                                enemys.get(i).shoot(bulletBitmap01Scaled, bulletBitmap001Scaled, 23);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Roll 2 with ad above 1 fires the same three numbers with the star
                            // pair, in the order 17, 23, 22.
                            if (draw == true && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight &&
                                    enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&
                                    enemys.get(i).ad > 1) {
                                enemys.get(i).shoot(bulletBitmap004Scaled, bulletBitmap04Scaled, 17);
                                enemys.get(i).shoot(bulletBitmap04Scaled, bulletBitmap004Scaled, 23);
                                enemys.get(i).shoot(bulletBitmap004Scaled, bulletBitmap04Scaled, 22);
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


        // Every 100 ms: advances shieldTick and bossPhaseTick, makes shield sprites blink faster
        // as game.count1 runs down from 3 to 1, and drives both boss fire phases.
        timerShields.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel37.this) {

                // Both counters stop while paused, so a pause also holds the boss phase cycle
                // where it is.
                if (!Pause_game) {
                    shieldTick++;
                    bossPhaseTick++;
                    // count1 at 3: multiples of 3 set change false and multiples of 6 set it back
                    // true (6 passes both tests, and true comes last). The flag is true after
                    // ticks 6, 12 and so on and false after 3, 9 and so on, one flip every 300 ms.
                    if (game.count1 == 3){
                        if (shieldTick % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // count1 at 2: even ticks set true, then multiples of 4 set false, so the flag
                    // is true after 2, 6, 10 and false after 4, 8, 12, one flip every 200 ms.
                    if (game.count1 == 2){
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 4 == 0) {
                                if (shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // count1 at 1: every tick first sets false (x % 1 is always 0), then even
                    // ticks set true, so the flag flips every 100 ms.
                    if (game.count1 == 1){
                        if (shieldTick % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // Phase one: in steps 1 to 5 of each two-second cycle, each boss above 4000
                    // hpe fires. A boss at or below 4000 sets stopss and its own stops to 1,
                    // ending phase one for the whole panel. Since this test only runs in steps 1
                    // to 5, the switch can come up to about 1.5 s after the hpe drop; for example,
                    // a drop at step 6 waits 15 steps.
                    if (stopss == 0 && bossPhaseTick <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i).hpe > 4000) {
                                bosss.get(i).shoot(bulletBitmap001Scaled, bulletBitmap01Scaled, 2.0F, 2.0F);
                            }

                            if (bosss.get(i).hpe <= 4000) {
                                stopss = 1;

                                bosss.get(i).stops = 1;
                            }
                        }
                    }
                    // Phase two: power is set to 30 and each boss fires on steps 1 to 15, then
                    // power goes to 60 for one different volley on step 19; steps 16 to 18 and 20
                    // are quiet. Update reads boss power when a hit lands, so these values also
                    // decide how hard shots already in flight hit.
                    if (stopss == 1) {
                        if (bossPhaseTick <= 15) {
                            for (int i = 0; i < bosss.size(); i++) {
                                bosss.get(i).power = 30;
                                bosss.get(i).shoot(bulletBitmap001Scaled, bulletBitmap01Scaled, 2.0F, 2.0F, 2.0F);

                            }
                        }

                        // Step 19 comes once per cycle, so this volley fires every two seconds.
                        if (bossPhaseTick == 19) {
                            for (int i = 0; i < bosss.size(); i++) {
                                bosss.get(i).power = 60;
                                bosss.get(i).shoot(bulletBitmap006Scaled, bulletBitmap06Scaled, 2, 2.0F);
                                // Message 19 is sent only while no boss has been killed and
                                // game.lose is 0, besides game.sound being 0.
                                if (game.sound == 0 && bossKilled == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Resetting at 20 makes the cycle twenty 100 ms steps; the next run counts
                    // from 1 again.
                    if (bossPhaseTick >= 20) {
                        bossPhaseTick = 0;
                    }
                }
                }
            }
        }, 0, 100);

        // Every second: lowers laps, fires the phase-one boss pattern keyed on bossTick, and steps
        // the three Game37 countdowns.
        timerBossShots.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel37.this) {

                if (!Pause_game) {
                    // laps is the only gate on the wave trigger that this class counts down; the
                    // trigger needs it back at 0.
                    if (laps > 0) {
                        laps--;

                    }
                    bossTick++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // Fires only in phase one (stopss 0); after the switch this timer leaves
                        // boss fire to timerShields.
                        if (stopss == 0) {

                            // bossTick % 1 == 0 is always true, so this branch needs bossTick
                            // divisible by none of 3, 4, 5 and 6. With the next three tests,
                            // exactly one volley fires per second: multiples of 6 take the last
                            // branch, other multiples of 5 the third, other multiples of 3 or 4
                            // the second, and the rest this one. Example: 1 and 2 land here, 3 and
                            // 4 in the second, 5 in the third and 6 in the last; 12 and 30 go to %
                            // 6, while 15 and 20 go to % 5.
                            if ((bossTick % 1 == 0 || bossTick % 2 == 0) && bossTick % 5 != 0 && bossTick % 6 != 0 && bossTick % 3 != 0 && bossTick % 4 != 0) {
                                bosss.get(i).shoot(bulletBitmap006Scaled, bulletBitmap06Scaled, 2);
                                if (game.sound == 0 && bossKilled == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Eight shots with the star pair, numbered 1, 2, 7, 8 and 13 to 16;
                            // the leading 2 is passed unchanged to every call.
                            if ((bossTick % 3 == 0 || bossTick % 4 == 0) && bossTick % 5 != 0 && bossTick % 6 != 0) {
                                bosss.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 2, 1);
                                bosss.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 2, 2);
                                bosss.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 2, 7);
                                bosss.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 2, 8);
                                bosss.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 2, 13);
                                bosss.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 2, 14);
                                bosss.get(i).shoot(bulletBitmap03Scaled, bulletBitmap003Scaled, 2, 15);
                                bosss.get(i).shoot(bulletBitmap003Scaled, bulletBitmap03Scaled, 2, 16);
                                if (game.sound == 0 && bossKilled == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A single six-argument shot with the pink pair.
                            if (bossTick % 5 == 0 && bossTick % 6 != 0) {
                                bosss.get(i).shoot(bulletBitmap05Scaled, bulletBitmap005Scaled, 1, 1, 1, 1);
                                if (game.sound == 0 && bossKilled == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Eight shots with the yellow pair numbered 3 to 6 and 9 to 12, the
                            // numbers the second branch leaves out.
                            if (bossTick % 6 == 0) {
                                bosss.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 2, 3);
                                bosss.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 2, 4);
                                bosss.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 2, 5);
                                bosss.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 2, 6);
                                bosss.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 2, 9);
                                bosss.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 2, 10);
                                bosss.get(i).shoot(bulletBitmap02Scaled, bulletBitmap002Scaled, 2, 11);
                                bosss.get(i).shoot(bulletBitmap002Scaled, bulletBitmap02Scaled, 2, 12);
                                if (game.sound == 0 && bossKilled == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;

                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }

                }
                // The countdowns run once a second in either boss phase, and each decrement sends
                // its own message code.
                if (!Pause_game) {
                    // game.count sends message 11 on every step down, the last one being the step
                    // to 0.
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }


                    // count1 is the shield clock: while it is above 0 the ship takes no hit damage
                    // in Update, ramming hurts only the enemy, and timerShields blinks the
                    // shields. Once it is 0, Update removes them.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }

                    // rapidFire trails count2 by a second: from count2 = 3 the runs leave it at 1,
                    // then 1, and then the run that takes count2 to 0 sets 1 and clears it at
                    // once, so fast fire lasts about two seconds.
                    if (game.count2 > 0) {
                        game.count2--;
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

        // Every 100 ms while the ship is alive: flips the change flag on the ship, living enemies,
        // bosses and every enemy and boss shot, then fires the player's weapon for its ship.b
        // value. A dead ship stops both the flipping and the firing.
        timerShipShots.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel37.this) {
                if (!Pause_game) {
                    // shipTick only advances while the ship lives, so fire timing picks up where
                    // it left off.
                    if (!ship.death) {
                        shipTick++;
                        // shipTick % 1 is always 0, so this block runs every tick and clears every
                        // change flag; the next block sets them true again on even ticks. The
                        // result is flags that are false after odd ticks and true after even ones,
                        // one flip every 100 ms.
                        if (shipTick % 1 == 0) {
                            ship.change = false;
                            for (int k = 0; k < enemys.size(); k++) {
                                if (enemys.get(k) != null) {
                                    if (!enemys.get(k).death) {

                                        enemys.get(k).change = false;

                                    }
                                }
                            }
                            for (int k1 = 0; k1 < enemys.size(); k1++) {
                                if (enemys.get(k1) != null) {
                                    // The local list hides the field of the same name; it is
                                    // whatever getProjectiles returns for this enemy right now.
                                    ArrayList enemy1Projectiles = enemys.get(k1).getProjectiles();
                                    for (int i = 0; i < enemy1Projectiles.size(); i++) {

                                        if (enemy1Projectiles.get(i) != null) {
                                            BulletE p = (BulletE) enemy1Projectiles.get(i);
                                            if (p != null) {
                                                if (p.change) {
                                                    p.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k2 = 0; k2 < enemys2.size(); k2++) {
                                if (enemys2.get(k2) != null) {
                                    ArrayList enemy2Projectiles = enemys2.get(k2).getProjectiles();
                                    for (int i = 0; i < enemy2Projectiles.size(); i++) {
                                        if (enemy2Projectiles.get(i) != null) {
                                            BulletEE pe = (BulletEE) enemy2Projectiles.get(i);
                                            if (pe != null) {
                                                if (pe.change) {
                                                    pe.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k3 = 0; k3 < enemys3.size(); k3++) {
                                if (enemys3.get(k3) != null) {
                                    ArrayList enemy3Projectiles = enemys3.get(k3).getProjectiles();
                                    for (int i = 0; i < enemy3Projectiles.size(); i++) {
                                        if (enemy3Projectiles.get(i) != null) {
                                            BulletE peeee = (BulletE) enemy3Projectiles.get(i);
                                            if (peeee != null) {
                                                if (peeee.change) {
                                                    peeee.change = false;

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Bosses keep two shot lists: getProjectilesE is cast to BulletEE and
                            // getProjectiles to BulletE, here and in Draw and Update, so each list
                            // may hold only its own type.
                            for (int k3 = 0; k3 < bosss.size(); k3++) {
                                if (bosss.get(k3) != null) {
                                    ArrayList bossProjectilesE = bosss.get(k3).getProjectilesE();
                                    for (int i = 0; i < bosss.get(k3).getProjectilesE().size(); i++) {
                                        if (bossProjectilesE.get(i) != null) {
                                            BulletEE peee = (BulletEE) bossProjectilesE.get(i);
                                            if (peee != null) {
                                                if (peee.change) {
                                                    peee.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k4 = 0; k4 < bosss.size(); k4++) {
                                if (bosss.get(k4) != null) {
                                    ArrayList bossProjectiles = bosss.get(k4).getProjectiles();
                                    for (int i = 0; i < bosss.get(k4).getProjectiles().size(); i++) {
                                        if (bossProjectiles.get(i) != null) {
                                            BulletE pee = (BulletE) bossProjectiles.get(i);
                                            if (pee != null) {
                                                if (pee.change) {
                                                    pee.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Dead bosses and enemies keep whatever flag they had, since only
                            // living ones are flipped.
                            for (int k3 = 0; k3 < bosss.size(); k3++) {
                                if (bosss.get(k3) != null) {
                                    if (!bosss.get(k3).death) {
                                        if (bosss.get(k3).change) {
                                            bosss.get(k3).change = false;
                                        }
                                    }
                                }
                            }
                            for (int k5 = 0; k5 < enemys2.size(); k5++) {
                                if (enemys2.get(k5) != null) {
                                    if (!enemys2.get(k5).death) {
                                        if (enemys2.get(k5).change) {
                                            enemys2.get(k5).change = false;
                                        }
                                    }
                                }
                            }
                            for (int k6 = 0; k6 < enemys3.size(); k6++) {
                                if (enemys3.get(k6) != null) {
                                    if (!enemys3.get(k6).death) {
                                        if (enemys3.get(k6).change) {
                                            enemys3.get(k6).change = false;
                                        }
                                    }
                                }
                            }


                        }
                        // Even ticks set the flags back to true, undoing the clear above, so they
                        // stay true until the next tick.
                        if (shipTick % 2 == 0) {
                            ship.change = true;


                            for (int k = 0; k < enemys.size(); k++) {
                                if (enemys.get(k) != null) {
                                    if (!enemys.get(k).death) {

                                        enemys.get(k).change = true;

                                    }
                                }
                            }
                            for (int k1 = 0; k1 < enemys.size(); k1++) {
                                if (enemys.get(k1) != null) {
                                    ArrayList enemy1Projectiles = enemys.get(k1).getProjectiles();
                                    for (int i = 0; i < enemy1Projectiles.size(); i++) {

                                        if (enemy1Projectiles.get(i) != null) {
                                            BulletE p = (BulletE) enemy1Projectiles.get(i);
                                            if (p != null) {
                                                if (!p.change) {
                                                    p.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k3 = 0; k3 < bosss.size(); k3++) {
                                if (bosss.get(k3) != null) {
                                    ArrayList bossProjectilesE = bosss.get(k3).getProjectilesE();
                                    for (int i = 0; i < bosss.get(k3).getProjectilesE().size(); i++) {
                                        if (bossProjectilesE.get(i) != null) {
                                            BulletEE peee = (BulletEE) bossProjectilesE.get(i);
                                            if (peee != null) {
                                                if (!peee.change) {
                                                    peee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k4 = 0; k4 < bosss.size(); k4++) {
                                if (bosss.get(k4) != null) {
                                    ArrayList bossProjectiles = bosss.get(k4).getProjectiles();
                                    for (int i = 0; i < bosss.get(k4).getProjectiles().size(); i++) {
                                        if (bossProjectiles.get(i) != null) {
                                            BulletE pee = (BulletE) bossProjectiles.get(i);
                                            if (pee != null) {
                                                if (!pee.change) {
                                                    pee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k2 = 0; k2 < enemys2.size(); k2++) {
                                if (enemys2.get(k2) != null) {
                                    ArrayList enemy2Projectiles = enemys2.get(k2).getProjectiles();
                                    for (int i = 0; i < enemy2Projectiles.size(); i++) {
                                        if (enemy2Projectiles.get(i) != null) {
                                            BulletEE pe = (BulletEE) enemy2Projectiles.get(i);
                                            if (pe != null) {
                                                if (!pe.change) {
                                                    pe.change = true;
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            for (int k3 = 0; k3 < enemys3.size(); k3++) {
                                if (enemys3.get(k3) != null) {
                                    ArrayList enemy3Projectiles = enemys3.get(k3).getProjectiles();
                                    for (int i = 0; i < enemy3Projectiles.size(); i++) {
                                        if (enemy3Projectiles.get(i) != null) {
                                            BulletE peeee = (BulletE) enemy3Projectiles.get(i);
                                            if (peeee != null) {
                                                if (!peeee.change) {
                                                    peeee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int k3 = 0; k3 < bosss.size(); k3++) {
                                if (bosss.get(k3) != null) {
                                    if (!bosss.get(k3).death) {
                                        if (!bosss.get(k3).change) {
                                            bosss.get(k3).change = true;
                                        }
                                    }
                                }
                            }
                            for (int k5 = 0; k5 < enemys2.size(); k5++) {
                                if (enemys2.get(k5) != null) {
                                    if (!enemys2.get(k5).death) {
                                        if (!enemys2.get(k5).change) {
                                            enemys2.get(k5).change = true;
                                        }
                                    }
                                }
                            }
                            for (int k6 = 0; k6 < enemys3.size(); k6++) {
                                if (enemys3.get(k6) != null) {
                                    if (!enemys3.get(k6).death) {
                                        if (!enemys3.get(k6).change) {
                                            enemys3.get(k6).change = true;
                                        }
                                    }
                                }
                            }

                        }

                        // Fire rates by ship.b: 0 fires three shots every 3 ticks (300 ms), 2
                        // fires seven every 4 ticks (400 ms), and 1 fires five every 5 ticks (500
                        // ms). With rapidFire at 1, each fires on every 100 ms tick, so ship.b 2
                        // goes from 17.5 to 70 shots a second. The number given with each sprite
                        // is passed to ship.shoot unchanged.
                        if (ship.b == 0 && shipTick % 3 == 0 && rapidFire == 0) {
                            ship.shoot(bulletBitmap19Scaled, 3);
                            ship.shoot(bulletBitmap16Scaled, 1);
                            ship.shoot(bulletBitmap15Scaled, 2);
                        }

                        if (ship.b == 0 && shipTick % 1 == 0 && rapidFire == 1) {
                            ship.shoot(bulletBitmap19Scaled, 3);
                            ship.shoot(bulletBitmap16Scaled, 1);
                            ship.shoot(bulletBitmap15Scaled, 2);
                        }
                        // ship.b 2 uses all five side sprites plus the middle one, with numbers 0
                        // to 6.
                        if (ship.b == 2 && shipTick % 4 == 0 && rapidFire == 0) {
                            ship.shoot(bulletBitmap19Scaled, 0);
                            ship.shoot(bulletBitmap15Scaled, 6);
                            ship.shoot(bulletBitmap16Scaled, 1);
                            ship.shoot(bulletBitmap17Scaled, 2);
                            ship.shoot(bulletBitmap18Scaled, 3);
                            ship.shoot(bulletBitmap15Scaled, 4);
                            ship.shoot(bulletBitmap16Scaled, 5);
                        }
                        if (ship.b == 2 && shipTick % 1 == 0 && rapidFire == 1) {
                            ship.shoot(bulletBitmap19Scaled, 0);
                            ship.shoot(bulletBitmap15Scaled, 6);
                            ship.shoot(bulletBitmap16Scaled, 1);
                            ship.shoot(bulletBitmap17Scaled, 2);
                            ship.shoot(bulletBitmap18Scaled, 3);
                            ship.shoot(bulletBitmap15Scaled, 4);
                            ship.shoot(bulletBitmap16Scaled, 5);
                        }
                        // ship.b 1 fires the lance sprite and two pairs of blue side sprites.
                        if (ship.b == 1 && shipTick % 5 == 0 && rapidFire == 0) {
                            ship.shoot(bulletBitmap14Scaled, 5);
                            ship.shoot(bulletBitmap13Scaled, 1);
                            ship.shoot(bulletBitmap12Scaled, 2);
                            ship.shoot(bulletBitmap13Scaled, 3);
                            ship.shoot(bulletBitmap12Scaled, 4);
                        }
                        if (ship.b == 1 && shipTick % 1 == 0 && rapidFire == 1) {
                            ship.shoot(bulletBitmap14Scaled, 5);
                            ship.shoot(bulletBitmap13Scaled, 1);
                            ship.shoot(bulletBitmap12Scaled, 2);
                            ship.shoot(bulletBitmap13Scaled, 3);
                            ship.shoot(bulletBitmap12Scaled, 4);
                        }

                    }
                }
                }
            }
        }, 0, 100);
    }

    /**
     * Drag-to-move: the ship moves by the distance the finger has moved since the last event, not
     * to the finger. This runs on the UI thread without the panel lock and writes ship.x and
     * ship.y directly.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){

        if (!Pause_game) {

            // Touch is ignored unless the ship is strictly inside a margin of 1/20 of the screen
            // on every side, 54 and 96 pixels on 1080 by 1920. The steps below only accept moves
            // that end strictly inside that band, and the start point of 540 by 1728 lies inside
            // it, so the ship stays movable.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 &&
                    ship.x < (Screenwidth - Screenwidth / 20) && ship.y < (Screenhight - Screenhight / 20)) {

                // Down only sets the anchor, so a new touch never makes the ship jump.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    touchX = (int) event.getX();
                    touchY = (int) event.getY();

                    touchReady = true;
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // Horizontal step: the distance must be nonzero and under the width minus the
                    // margin. Example on a width of 1080: with ship.x at 500 and the anchor at
                    // 300, a finger at 340 moves the ship to 540. With ship.x at 1000, the same 40
                    // would give 1040, which is not below 1026, so the ship stays put, but the
                    // anchor still moves to 340.
                    if (Math.abs((int) event.getX() - touchX) > 0 && Math.abs((int) event.getX() - touchX) < (Screenwidth - Screenwidth / 20)
                            && touchReady) {

                        touchReady = false;

                        // The right and left cases each check that the new position stays inside
                        // the band before moving; a move that would cross is dropped whole, not
                        // clamped to the edge.
                        if (((int) event.getX() - touchX) > 0 && (ship.x + (int) event.getX() - touchX) < (Screenwidth - Screenwidth / 20))
                            ship.x += ((int) event.getX() - touchX);
                        if (((int) event.getX() - touchX) < 0 && (ship.x - Math.abs((int) event.getX() - touchX)) > Screenwidth / 20)
                            ship.x -= Math.abs((int) event.getX() - touchX);

                        // touchReady was just cleared, so this always runs: the anchor moves to
                        // the finger, and the flag is restored before the vertical step, which
                        // needs it true.
                        if (!touchReady) {

                            touchX = (int) event.getX();
                            touchReady = true;
                        }
                    }

                    // The vertical step uses the same logic with the height margin; both axes can
                    // move in one event.
                    if (Math.abs((int) event.getY() - touchY) > 0 && Math.abs((int) event.getY() - touchY) < (Screenhight - Screenhight / 20)
                            && touchReady) {

                        touchReady = false;

                        if (((int) event.getY() - touchY) > 0 && (ship.y + (int) event.getY() - touchY) < (Screenhight - Screenhight / 20))
                            ship.y += ((int) event.getY() - touchY);
                        if (((int) event.getY() - touchY) < 0 && (ship.y - Math.abs((int) event.getY() - touchY)) > Screenhight / 20)
                            ship.y -= Math.abs((int) event.getY() - touchY);

                        if (!touchReady) {

                            touchY = (int) event.getY();
                            touchReady = true;
                        }
                    }

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
            }
        }

        // Returning true claims the whole gesture, so move and up events keep arriving after down,
        // even while touches are being ignored.
        return true;
    }

    /**
     * Paints one frame from back to front under the panel lock, so no timer can add to or remove
     * from the lists while they are walked. It also rolls coin drops for newly dead enemies, so
     * drops only happen on frames that Draw is called for.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {

            canvas.drawColor(Color.BLACK);

            // Black is painted first, so any area the background does not cover stays black rather
            // than showing the last frame.
            background.draw(canvas);


            // Coin drops and coins are handled only while draw is true; after the final wave, dead
            // enemies drop nothing and existing coins are not drawn.
            if (draw == true) {

                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);

                    // take marks that this death has been rolled, so each dead enemy drops at most
                    // once. Enemy1_11 rolls 0 to 6: 3 gives three coins, 2 gives two, 1 gives one,
                    // and 0 or 4 to 6 give none, which averages 6/7 of a coin per death.
                    if (e != null && e.death && e.take == 0) {

                        Log.d("coin-----: ", "coin-----" + waves);

                        Random rc = new Random();
                        int min1 = 0;
                        coinRoll = rc.nextInt(7) + min1;

                        if (coinRoll == 3) {
                            coin = new Coin37(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            // Coin offsets are all fractions of Screenwidth, even in y: on a 1080
                            // width the second coin lands 1080/140 = 7 pixels right of and 1080/14
                            // = 77 pixels below the first.
                            coin = new Coin37(coinBitmapScaled, (e.xx + Screenwidth / 140), (e.yy + Screenwidth / 14), this, 2);
                            coins.add(coin);
                            coin = new Coin37(coinBitmapScaled, (e.xx - Screenwidth / 14), (e.yy + Screenwidth / 140), this, 2);
                            coins.add(coin);

                        }
                        if (coinRoll == 2) {
                            coin = new Coin37(coinBitmapScaled, (e.xx - Screenwidth / 28), e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin37(coinBitmapScaled, (e.xx + Screenwidth / 280), (e.yy + Screenwidth / 6), this, 2);
                            coins.add(coin);
                        }
                        if (coinRoll == 1) {
                            coin = new Coin37(coinBitmapScaled, (e.xx), e.yy, this, 2);
                            coins.add(coin);
                        }

                        // Set whether or not a coin dropped, so a losing roll is never tried
                        // again.
                        e.take = 1;
                    }
                }

                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);


                    // Enemy2_11 rolls 0 to 3 and drops three coins only on 1, so one death in four
                    // pays out, 3/4 of a coin on average.
                    if (e != null && e.death && e.take == 0) {

                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        coinRoll2 = rc.nextInt(4) + min1;

                        if (coinRoll2 == 1) {
                            coin = new Coin37(coinBitmapScaled, (e.xx), e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin37(coinBitmapScaled, (e.xx + Screenwidth / 14), (e.yy + Screenwidth / 140), this, 2);
                            coins.add(coin);
                            coin = new Coin37(coinBitmapScaled, (e.xx - Screenwidth / 140), (e.yy + Screenwidth / 14), this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }

                // Collected coins that have not yet been removed are still drawn here until Update
                // drops them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin37 e = coins.get(i);

                    if (e != null) {
                        e.draw(canvas);

                    }
                }


            }

            // Shots, bombs and enemy shots are drawn before the ships, and shields last, so each
            // later layer covers the earlier ones.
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

            // Enemy shot lists are drawn for dead enemies too, since a dead enemy's shots keep
            // flying until they leave play.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList enemy1Shots = enemys.get(i).getProjectiles();
                for (int j = 0; j < enemy1Shots.size(); j++) {
                    BulletE pe = (BulletE) enemy1Shots.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList enemy2Shots = enemys2.get(i).getProjectiles();
                for (int j = 0; j < enemy2Shots.size(); j++) {
                    BulletEE pe1 = (BulletEE) enemy2Shots.get(j);
                    if (pe1 != null) {
                        pe1.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList enemy3Shots = enemys3.get(i).getProjectiles();
                for (int j = 0; j < enemy3Shots.size(); j++) {
                    BulletE pe2 = (BulletE) enemy3Shots.get(j);
                    if (pe2 != null) {
                        pe2.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList bossShots = bosss.get(i).getProjectiles();
                for (int j = 0; j < bossShots.size(); j++) {
                    BulletE be2 = (BulletE) bossShots.get(j);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList bossShotsE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < bossShotsE.size(); j++) {
                    BulletEE be1 = (BulletEE) bossShotsE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }

            // The player is drawn after all shots and before the enemies, so an overlapping enemy
            // covers it.
            ship.Draw(canvas);
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);

                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e1 = enemys2.get(i);

                if (e1 != null) {
                    e1.Draw(canvas);
                }
            }

            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);

                if (e2 != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e2.Draw(canvas);
                }
            }

            // Bosses are drawn with no null check and whether dead or not; a dead boss sits at
            // 30000, 30000.
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 b = bosss.get(i);

                b.Draw(canvas);

            }


            // Fetched from the ship again, hiding the field of the same name.
            ArrayList shields = ship.getShields();

            for (int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    public float ShipSpeed;

    /**
     * Advances one frame by dt. The ship always updates, but everything else, every hit test
     * included, runs only while ship.death is false, so the level freezes once the player dies.
     * Per frame the order is movement, boss shots, enemy shots, bombs, player shots, coins and
     * then body contact.
     */
    synchronized void Update(float dt) {

        // Runs before the death check, so the ship's own update keeps going after it dies.
        ship.Update(dt);

        if (ship.death == false) {

            background.Update(dt);

            if (draw == true) {


            }
            for (int i = 0; i < enemys.size(); i++) {

                Enemy1_11 e = enemys.get(i);

                if (e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {

                Enemy2_11 e1 = enemys2.get(i);

                if (e1 != null) {
                    e1.Update(dt);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {

                Enemy3_11 e2 = enemys3.get(i);

                if (e2 != null) {
                    e2.Update(dt);
                }
            }

            // Shields are updated each frame and removed once game.count1 is 0.
            for (int i = 0; i < shields.size(); i++) {

                Shield s2 = (Shield) shields.get(i);

                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0){
                    shields.remove(i);
                }
            }


            // Every boss is updated, dead ones included; they sit at 30000, 30000.
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e3 = bosss.get(i);
                e3.Update(dt);
            }


            // The ship's four points from GetArray are copied once per frame and reused for every
            // hit test below, each bump taking all four.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health is where the ship's health lives: it is copied into ship.hp each frame,
            // and every hit below lowers both, so the two agree within the frame.
            ship.hp = game.health;

            // Each boss's BulletEE list is handled first, then its BulletE list.
            for (int j  = 0; j < bosss.size(); j++){
                bossProjectilesE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {

                    if (bossProjectilesE.get(i) != null) {

                        BulletEE be1 = (BulletEE) bossProjectilesE.get(i);
                        // The impact frames are set every frame, so shots made since the last
                        // frame also get them.
                        be1.setBoomanimation(animation1);


                        // For shots, a true death flag means still in play: those are moved and
                        // tested, and any shot whose flag is false is taken out of its list.
                        if (be1.death) {
                            be1.Update(dt);
                            // A boss BulletEE is tested against each shield only after it has
                            // moved this frame.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }

                            }

                            // Hitting the ship sets up on the shot whether or not damage applies.
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;

                                // Damage is the shooter's power less game.df, but at least 0.5; a
                                // boss BulletEE uses full power and every BulletE half. Example:
                                // boss power 60 with df 10 gives 50 for a BulletEE and 60/2 - 10 =
                                // 20 for a BulletE, while an Enemy1_11 at power 54 with df 30
                                // gives 27 - 30 = -3, raised to 0.5.
                                float damage = (bosss.get(j).power) - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // While count1 is above 0, a hit costs no health; message 3 marks
                                // each hit that did cost health.
                                if (game.count1 == 0){
                                    ship.hp -= damage;
                                    game.health -= damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);
                                }
                                // Death sends message 1; from the next frame on, Update skips all
                                // hit tests.
                                if (ship.hp <= 0) {

                                    ship.death = true;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else {
                            bossProjectilesE.remove(i);
                        }
                    }
                }
                // A boss's BulletE shots deal half its current power, so a phase-two boss at power
                // 30 deals 15 less df per hit.
                bossProjectiles = bosss.get(j).getProjectiles();

                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {

                    if (bossProjectiles.get(i) != null) {

                        BulletE be2 = (BulletE) bossProjectiles.get(i);
                        be2.setBoomanimation(animation1);


                        // Unlike its BulletEE, a boss BulletE is tested against shields before its
                        // death flag is checked.
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = (Shield) shields.get(ml);

                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }

                        }

                        if (be2.death) {
                            be2.Update(dt);

                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;

                                float damage = (bosss.get(j).power / 2) - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                if (game.count1 == 0){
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
                        }
                        else {
                            bossProjectiles.remove(i);

                        }
                    }
                }
            }

            // Enemy3_11 shots are tested against shields first and then, if still in play, moved
            // and tested against the ship at half their owner's power.
            for (int i1 = 0; i1 < enemys3.size(); i1++) {
                if (enemys3.get(i1) != null) {
                    enemy3Projectiles = enemys3.get(i1).getProjectiles();

                    for (int i = 0; i < enemy3Projectiles.size(); i++) {

                        if (enemy3Projectiles.get(i) != null) {

                            BulletE pe2 = (BulletE) enemy3Projectiles.get(i);
                            pe2.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }

                            }
                            if (pe2.death) {
                                pe2.Update(dt);

                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;

                                    // Damage uses the power of the enemy that owns this list, read
                                    // when the hit lands; at power 54 that is 27 less df.
                                    float damage = (enemys3.get(i1).power / 2) - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0){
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
                                // The shot's bitmap reference is cleared before the entry is
                                // removed from the list.
                                enemys3.get(i1).projectiles.get(i).bitmap = null;
                                enemy3Projectiles.remove(i);
                            }
                        }
                    }
                }
            }
            // Enemy2_11 shots are BulletEE but still deal half their owner's power; at power 60
            // that is 30 less df.
            for (int i1 = 0; i1 < enemys2.size(); i1++) {

                if (enemys2.get(i1) != null) {
                    enemy2Projectiles = enemys2.get(i1).getProjectiles();

                    for (int i = 0; i < enemy2Projectiles.size(); i++) {

                        if (enemy2Projectiles.get(i) != null) {

                            BulletEE pe1 = (BulletEE) enemy2Projectiles.get(i);
                            pe1.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }

                            }

                            if (pe1.death) {
                                pe1.Update(dt);

                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;

                                    float damage = (enemys2.get(i1).power / 2) - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0){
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
                                enemys2.get(i1).projectiles.get(i).bitmap = null;
                                enemy2Projectiles.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy1_11 shots follow the same steps as the other enemy lists, at half their
            // owner's power.
            for (int i1 = 0; i1 < enemys.size(); i1++) {
                if (enemys.get(i1) != null) {
                    enemy1Projectiles = enemys.get(i1).getProjectiles();

                    for (int i = 0; i < enemy1Projectiles.size(); i++) {

                        if (enemy1Projectiles.get(i) != null) {

                            BulletE p = (BulletE) enemy1Projectiles.get(i);
                            p.setBoomanimation(animation1);

                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);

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

                                    float damage = (enemys.get(i1).power / 2) - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if (game.count1 == 0){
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
                                enemy1Projectiles.remove(i);
                            }
                        }
                    }
                }
            }

            // Bombs whose death flag is true are updated, and while a bomb's up is true, every
            // on-screen enemy and boss loses a fixed amount: Enemy3_11 300, Enemy2_11 and
            // Enemy1_11 200, and bosses 800. This happens on every Update in which up is true, and
            // message 21 goes out each time when game.sound is 0.
            for (int i = 0; i < bombs.size(); i++) {

                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);

                    // Bombs whose death flag is false are removed in the else branch at the end.
                    if (bp.death) {

                        bp.Update(dt);

                        // A single such pass kills any on-screen Enemy1_11 or Enemy2_11 at the
                        // spawned 140 hpe; an Enemy3_11 at 210 is also killed by its 300.
                        if (bp.up) {
                            if (game.sound == 0 ) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 21;

                            game.handler.sendMessage(msg1);
                            }
                            for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                // On screen here includes the edges (0 <= x <= Screenwidth). A
                                // killed enemy is moved to 30000, far past any screen, so later
                                // bombs, firing checks and hit boxes pass it by.
                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    enemys3.get(j2).hpe -= 300;




                                    if (enemys3.get(j2).hpe <= 0) {

                                        enemys3.get(j2).death = true;
                                        // Each kill sends the type's own code: 7 for Enemy3_11, 6
                                        // for Enemy2_11 and 8 for Enemy1_11; the shot and ram
                                        // kills below use the same codes.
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
                            // Every bomb pass that reaches a boss sends message 14, whether or not
                            // it kills.
                            for (int j5 = 0; j5 < bosss.size(); j5++) {
                                if (bosss.get(j5) != null && bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                    bosss.get(j5).hpe -= 800;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;

                                    game.handler.sendMessage(msg1);


                                    // A boss kill sets bossKilled, sends message 20 and, unless
                                    // paused, sends message 12 three seconds later.
                                    if (bosss.get(j5).hpe <= 0) {

                                        bosss.get(j5).death = true;
                                        bosss.get(j5).setX(30000);
                                        bosss.get(j5).setY(30000);

                                        bossKilled = 1;

                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;

                                        game.handler.sendMessage(msg2);

                                        if (!Pause_game) {
                                            // postDelayed runs the Runnable on the UI thread after
                                            // the delay, outside the panel lock, so message 12 is
                                            // sent even if the game has been paused in the
                                            // meantime.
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
                    } else {
                        // Spent bombs, with death false, leave the list here.
                        bombs.remove(i);
                    }
                }
            }




            // Each player shot still in play is tested against bosses, then Enemy3_11, Enemy2_11
            // and Enemy1_11, and hits every target it overlaps this frame, since no loop stops
            // after a hit. Each hit subtracts game.power. Example: power 50 against a 140-hpe
            // Enemy1_11 leaves 90, then 40, then -10, so the third hit kills.
            for (int i = 0; i < projectiles.size(); i++) {

                if (projectiles.get(i) != null) {

                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);

                    if (p.death) {

                        p.Update(dt);

                        for (int j = 0; j < bosss.size(); j++) {
                            // Dead targets at 30000, 30000 are still tested, but their hit boxes
                            // are far from any shot on screen.
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());

                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {

                                p.up = true;
                                // Message 14 goes out on every shot that hits a boss.
                                bosss.get(j).hpe -= game.power;



                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;

                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe <= 0) {

                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);

                                    bossKilled = 1;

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
                        // Killed enemies are marked dead and moved at once, so the same shot
                        // cannot kill them twice.
                        for (int j3 = 0; j3 < enemys3.size(); j3++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j3).GetArray());

                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {

                                p.up = true;
                                enemys3.get(j3).hpe -= game.power;




                                if (enemys3.get(j3).hpe <= 0) {

                                    enemys3.get(j3).death = true;
                                    enemys3.get(j3).setX(30000);
                                    enemys3.get(j3).setY(30000);


                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j2 = 0; j2 < enemys2.size(); j2++) {
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j2).GetArray());

                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {

                                p.up = true;
                                enemys2.get(j2).hpe -= game.power;


                                if (enemys2.get(j2).hpe <= 0) {

                                    enemys2.get(j2).death = true;
                                    enemys2.get(j2).setX(30000);
                                    enemys2.get(j2).setY(30000);


                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int j1 = 0; j1 < enemys.size(); j1++) {
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j1).GetArray());

                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {

                                p.up = true;
                                enemys.get(j1).hpe -= game.power;

                                if (enemys.get(j1).hpe <= 0) {

                                    enemys.get(j1).death = true;
                                    enemys.get(j1).setX(30000);
                                    enemys.get(j1).setY(30000);


                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 8;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }

                    } else {
                        // Spent shots leave the list here.
                        projectiles.remove(i);
                    }
                }
            }
            // Coins use the reverse sense to shots: death false means still falling, true means
            // picked up, and a picked-up coin is removed on a later frame.
            for (int i = 0; i < coins.size(); i++) {

                if (coins.get(i) != null) {
                    Coin37 e = coins.get(i);

                    if (e.death == false) {
                        e.update(dt);

                        // Pickup sends message 0 once, because the coin's death flag is set at
                        // once and it is not tested again.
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

            // Body contact while count1 is 0 costs 5 health per frame of overlap and sends message
            // 4; touching a boss never hurts the boss.
            for (int j = 0; j < bosss.size(); j++) {
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(j).GetArray());

                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                    // Contact damage lowers both ship.hp and game.health.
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

            // Ramming an Enemy3_11 always takes game.power off it; only when count1 is 0 does the
            // ship also lose 5.
            for (int j3 = 0; j3 < enemys3.size(); j3++) {
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j3).GetArray());

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys3.get(j3).hpe -= game.power;


                    if (enemys3.get(j3).hpe <= 0) {

                        enemys3.get(j3).death = true;
                        enemys3.get(j3).setX(30000);
                        enemys3.get(j3).setY(30000);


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

                // Shielded ram: the enemy takes game.power and the ship takes nothing.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {

                    enemys3.get(j3).hpe -= game.power;


                    if (enemys3.get(j3).hpe <= 0) {

                        enemys3.get(j3).death = true;
                        enemys3.get(j3).setX(30000);
                        enemys3.get(j3).setY(30000);


                        Message msg = game.handler.obtainMessage();
                        msg.what = 7;
                        game.handler.sendMessage(msg);
                    }

                }
            }
            // Enemy2_11 contact follows the same rules, with kill message 6.
            for (int j2 = 0; j2 < enemys2.size(); j2++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j2).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys2.get(j2).hpe -= game.power;


                    if (enemys2.get(j2).hpe <= 0) {

                        enemys2.get(j2).death = true;
                        enemys2.get(j2).setX(30000);
                        enemys2.get(j2).setY(30000);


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

                    enemys2.get(j2).hpe -= game.power;


                    if (enemys2.get(j2).hpe <= 0) {

                        enemys2.get(j2).death = true;
                        enemys2.get(j2).setX(30000);
                        enemys2.get(j2).setY(30000);


                        Message msg = game.handler.obtainMessage();
                        msg.what = 6;
                        game.handler.sendMessage(msg);
                    }

                }
            }
            // Enemy1_11 contact follows the same rules, with kill message 8; overlap lasting
            // several frames repeats both the damage and the messages on each frame.
            for (int j = 0; j < enemys.size(); j++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;

                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys.get(j).hpe -= game.power;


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

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {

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
        }
    }

    /**
     * Cancelling keeps the five timers from scheduling any further runs, and a cancelled Timer
     * cannot take new tasks, so this panel's timed logic cannot restart after detaching and a new
     * panel has to be built.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timerSpawn.cancel();
        timerEnemyShots.cancel();
        timerShipShots.cancel();
        timerBossShots.cancel();
        timerShields.cancel();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * The running flag is set before start is called; start is skipped when the thread is already
     * alive, so a second surfaceCreated while it runs does not call start twice.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // начинаем цикл
        thread.setRunning(true);
        if (thread.isAlive() == false) {
            thread.start();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
