/*
 * Runs one stage of a vertical shooter on a SurfaceView: the player's ship is dragged by touch,
 * six scripted waves of six enemies each come in from off screen, and contacts between bullets,
 * bombs, coins, ships and shields become health changes and handler events. The timer tasks add
 * enemies and queue bullets into lists owned by the ship, enemies and bosses. Update then moves
 * everything, applies damage using game.power, game.df and game.count1, and removes spent objects,
 * and Draw paints the same lists back to front. Counters on the Game34 object (health, foes, call,
 * count, count1, count2, sound) are the link between this stage and the screen hosting it. The
 * constructor must finish before surfaceCreated starts the render thread, and onDetachedFromWindow
 * is the one place the timers are stopped.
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
 * Game surface for one stage: loads and scales every sprite once in the constructor, then starts
 * five java.util.Timer threads for spawning, enemy fire, shield blinking, boss fire with
 * countdowns, and ship fire. Update and Draw work on the same lists from the thread that calls
 * them; every thread takes the panel's lock first. Every outcome goes out through
 * game.handler as a numeric what code; the codes are read elsewhere, so keep each value as it is.
 */
public class GamePanel34 extends SurfaceView implements SurfaceHolder.Callback {


    /**
     * Host screen state used in both directions: the panel reads game.ship, sound, power, df,
     * lose, foes, call and the three countdowns, and it writes game.health, foes, call and the
     * countdowns. Because the timer threads and the render thread both touch these fields, any new
     * access to them belongs inside the panel's lock like the existing ones.
     */
    public Game34 game;

    /**
     * Render loop object, created in the constructor but started only from surfaceCreated. It is
     * volatile, so any thread that reads the field sees the instance that was assigned.
     */
    public volatile MainThread34 thread;

    /**
     * Backdrop built from the full-screen space bitmap. Draw paints it right after the black fill,
     * and Update advances it only while the ship is alive.
     */
    public Background34 background;

    /**
     * Player ship chosen by game.ship in the constructor. Its bullet, bomb and shield lists are
     * the ones the panel walks in Update and Draw, and its b field selects the firing pattern in
     * shipTimer.
     */
    public Ship ship;
    /**
     * The unscaled originals below are recycled and set to null at the end of the constructor, so
     * only the Scaled copies may be used after construction.
     */
    Bitmap shieldSprite,  shieldSpriteScaled;
    Bitmap shieldSpriteAlt,shieldSpriteAltScaled ;
    Bitmap bossSprite,  bossSpriteScaled;
    Bitmap bossSpriteAlt,bossSpriteAltScaled ;

    /**
     * Untyped list references. projectiles and bombs are taken from the ship once in the
     * constructor. Update reassigns the enemy and boss ones on every pass, so between passes they
     * point at whichever list was handled last.
     */
    ArrayList projectiles,bombs,projectilesE,projectilesEE,projectilesEEE,projectilesBEE,projectilesBEEE;

    public Bullet bullet;
    public Boss3 boss;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;

    public Coin34 coin;
    public int Screenwidth, Screenhight;

    /**
     * Holds 1 while the game.count2 countdown in bossTimer is running and 0 otherwise. shipTimer
     * reads it to fire on every 100 ms tick instead of every third, fourth or fifth tick.
     */
    int powerupActive = 0;

    public float ShipSpeed;
    /**
     * Stays true through six waves. The spawn task clears it when a seventh wave would begin.
     * While it is false, no regular enemy fires and no coins drop or draw, and every later pass of
     * the spawn gate sends what code 9 again.
     */
    boolean draw = true;

    /**
     * Set from outside the panel. Every timer task, touch handling and the delayed boss-kill
     * message skip their work while it is true, but Update and Draw run regardless, so objects
     * keep moving during a pause unless the caller also stops the render thread.
     */
    public boolean Pause_game;

    /**
     * Coins are created in Draw when an enemy dies, collected or pruned in Update, and drawn only
     * while draw is true.
     */
    ArrayList<Coin34> coins = new ArrayList();
    /**
     * One list per enemy class. Killed enemies are never removed; they stay in the list with death
     * set and are moved to (30000, 30000), so the loops below see them but every on-screen test
     * excludes them.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList();
    ArrayList<Enemy2_11> enemys2 = new ArrayList();
    ArrayList<Enemy3_11> enemys3 = new ArrayList();
    /**
     * Replaced by the ship's own shield list in the constructor, so this initial empty list is
     * never used.
     */
    ArrayList<Shield> shields = new ArrayList();
    /**
     * Bosses. Each boss here fires from both shieldTimer and bossTimer, is hit by bullets and
     * bombs in Update, and deals ram damage. Draw and Update read entries without a null check, so
     * null must never be added.
     */
    ArrayList<Boss3> bosss = new ArrayList();

    public BarrierManager BM;
int screw,screh;

    /**
     * Each java.util.Timer owns one background thread. All five are created and scheduled only in
     * the constructor and cancelled together in onDetachedFromWindow.
     */
    Timer spawnTimer, enemyShootTimer, shipTimer, bossTimer, shieldTimer;

    /**
     * shipTicks and shieldTicks count 100 ms ticks, and their remainders set blink and fire rates.
     * numb counts bossTimer seconds and selects the boss volley. num1 rises on gate passes that
     * fall on a multiple of three seconds, and num2 latches to 1 when the stage's end is first
     * seen.
     */
    int num1 = 0, numb = 0, nump = 0, num2 = 0,shipTicks = 0, shieldTicks = 0;

    /**
     * waves counts passes of the spawn gate; waves 1 to 6 spawn enemies and the seventh pass ends
     * the stage. The spawn gate also needs laps to be 0, and bossTimer counts any positive laps
     * down by one each second. bossShotTimer cycles from 1 to 20 in 100 ms steps.
     */
    int waves= 0,laps = 0,  bossShotTimer = 0;

    boolean bossActive = false;

    /**
     * waveRolled latches after the first random roll so that waveType is rolled once per panel and
     * then only incremented. coinRoll1 and coinRoll2 keep the last drop roll for each enemy class.
     */
    int waveRolled =0, waveType = 0, coinRoll1, coinRoll2;

    /**
     * Frame lists handed to sprites: animation goes to the ship, animation1 to every bullet in
     * Update, animation2 to every spawned enemy, and animation4 to bombs. animation3 holds the
     * four large boom frames.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();   //bomb
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();

    /**
     * Each decoded original below follows the same rule as the shield and boss sprites: it is
     * recycled once its scaled copies exist.
     */
    Bitmap spaceBitmap = null, spaceBitmapScaled = null, playerSpriteAlt = null, playerSpriteAltScaled = null;
    Bitmap explosionBitmap1 = null, explosionBitmap2 = null, explosionBitmap3 = null, explosionBitmap4 = null, explosionScaled1 = null, explosionScaled2 = null, explosionScaled3 = null, explosionScaled4 = null;
    Bitmap explosionLargeScaled1 = null, explosionLargeScaled2 = null, explosionLargeScaled3 = null, explosionLargeScaled4 = null;

    Bitmap blueBitmap1 = null, blueBitmap2 = null, blueBitmap3 = null, blueBitmap4 = null, blueScaled1 = null, blueScaled2 = null, blueScaled3 = null, blueScaled4 = null;
    Bitmap boomBitmap1 = null, boomBitmap2 = null, boomBitmap3 = null, boomBitmap4 = null, boomScaled1 = null, boomScaled2 = null, boomScaled3 = null, boomScaled4 = null;
    Bitmap blueHugeScaled1 = null, blueHugeScaled2 = null, blueHugeScaled3 = null, blueHugeScaled4 = null;
    Bitmap playerSprite = null, playerSpriteScaled = null;
    Bitmap enemySpriteAlt1 = null, enemySpriteAltScaled1 = null, enemySprite1 = null, enemySpriteScaled1 = null;

    Bitmap enemySpriteAlt2 = null, enemySpriteAltScaled2 = null, enemySprite2 = null, enemySpriteScaled2 = null;
    Bitmap enemySpriteAlt3 = null, enemySpriteAltScaled3 = null, enemySprite3 = null, enemySpriteScaled3 = null;
    Bitmap enemySpriteAlt4 = null, enemySpriteAltScaled4 = null, enemySprite4 = null, enemySpriteScaled4 = null;
    Bitmap enemySpriteAlt5 = null, enemySpriteAltScaled5 = null, enemySprite5 = null, enemySpriteScaled5 = null;
    Bitmap enemySpriteAlt6 = null, enemySpriteAltScaled6 = null, enemySprite6 = null, enemySpriteScaled6 = null;
    Bitmap enemySpriteAlt7 = null, enemySpriteAltScaled7 = null, enemySprite7 = null, enemySpriteScaled7 = null;
    Bitmap enemySpriteAlt8 = null, enemySpriteAltScaled8 = null, enemySprite8 = null, enemySpriteScaled8 = null;
    Bitmap enemySpriteAlt9 = null, enemySpriteAltScaled9 = null, enemySprite9 = null, enemySpriteScaled9 = null;
    Bitmap enemySpriteAlt10 = null, enemySpriteAltScaled10 = null, enemySprite10 = null, enemySpriteScaled10 = null;
    Bitmap enemySpriteAlt11 = null, enemySpriteAltScaled11 = null, enemySprite11 = null, enemySpriteScaled11 = null;
    Bitmap enemySpriteAlt12 = null, enemySpriteAltScaled12 = null, enemySprite12 = null, enemySpriteScaled12 = null;

    Bitmap testoBullet1 = null, testoBullet1Scaled = null, testoBullet2 = null, testoBullet2Scaled = null;
    Bitmap yellowBullet1 = null, yellowBullet1Scaled = null, yellowBullet2 = null, yellowBullet2Scaled = null;
    Bitmap starBullet1 = null, starBullet1Scaled = null, starBullet2 = null, starBullet2Scaled = null, starBullet3 = null, starBullet3Scaled = null, starBullet4 = null, starBullet4Scaled = null;
    Bitmap pinkBullet1 = null, pinkBullet1Scaled = null;
    Bitmap purpleBullet1 = null, purpleBullet1Scaled = null;
    Bitmap pinkBullet = null, pinkBulletScaled = null;
    Bitmap purpleBullet = null, purpleBulletScaled = null;
    Bitmap blueBullet = null, blueBulletScaled = null, blueLaser = null, blueLaserScaled = null, blueRound = null, blueRoundScaled = null;
    Bitmap lanceBullet = null, lanceBulletScaled = null;
    Bitmap leftYellowBullet = null, leftYellowBulletScaled = null, rightYellowBullet = null, rightYellowBulletScaled = null;
    Bitmap leftPurpleBullet = null, leftPurpleBulletScaled = null, rightPurpleBullet = null, rightPurpleBulletScaled = null, middlePurpleBullet = null, middlePurpleBulletScaled = null;
    Bitmap bulleteeBullet = null, bulleteeBulletScaled = null;
    Bitmap bulleteeeBullet = null, bulleteeeBulletScaled = null;
Bitmap laserSprite,laserSpriteScaled,simpleSprite,simpleSpriteScaled,multiSprite,multiSpriteScaled;
    Bitmap coinBitmap, coinBitmapScaled;

    /**
     * Last touch point in screen pixels. ACTION_DOWN sets it, and each applied move step resets
     * it, so moves are measured from the previous event and not from where the finger first
     * landed.
     */
    int X = 0, Y = 0;
    /**
     * Seconds counted by the spawn task while unpaused; once it reaches 6 the task clears
     * ship.start on every tick.
     */
    int num = 0;
    /**
     * Guards each axis step in onTouchEvent. Each step sets it to false and then back to true
     * within the same event, so it is true again when the next axis or event is checked.
     */
    boolean touchMoveFlag = true;

    /**
     * Set to 1 when any boss's hpe drops to 0 or below. From then on bossTimer sends no boss
     * firing sounds (codes 18 and 19), though surviving bosses still shoot.
     */
    int bossDefeated = 0;
    /**
     * Screenwidth1 and Screenhight1 are the pixel size every sprite is scaled to, and game1 must
     * already hold the chosen ship in game.ship. All sizes are integer fractions of the screen, so
     * on a 1080 by 1920 screen the shield is 1080*3/12 = 270 wide and 1920*3/16 = 360 tall, and
     * the boss is 360 by 480.
     */
    public GamePanel34(Context context, Game34 game1, int Screenwidth1, int Screenhight1) {
        super(context);
Screenwidth = Screenwidth1;
Screenhight = Screenhight1;

        shieldSprite  = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldSpriteScaled = Bitmap.createScaledBitmap(shieldSprite,Screenwidth*3/12,Screenhight*3/16,true);
        shieldSpriteAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldSpriteAltScaled = Bitmap.createScaledBitmap(shieldSpriteAlt,Screenwidth*3/12,Screenhight*3/16,true);
        bossSprite = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        bossSpriteScaled = Bitmap.createScaledBitmap(bossSprite,Screenwidth/3,Screenhight/4,true);
        bossSpriteAlt = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        bossSpriteAltScaled = Bitmap.createScaledBitmap(bossSpriteAlt,Screenwidth/3,Screenhight/4,true);
        spaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        spaceBitmapScaled = Bitmap.createScaledBitmap(spaceBitmap, Screenwidth, Screenhight, true);
        enemySprite1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Enemy sprites use several size fractions. For example, sprite 1 at Screenwidth/5 by
        // Screenhight/10 is 216 by 192 on 1080 by 1920, while sprite 5 at /7 and /14 is 154 by
        // 137.
        enemySpriteScaled1 = Bitmap.createScaledBitmap(enemySprite1, Screenwidth / 5, Screenhight/10, true);
        enemySpriteAlt1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        enemySpriteAltScaled1 = Bitmap.createScaledBitmap(enemySpriteAlt1, Screenwidth / 5, Screenhight/10, true);
        enemySprite2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        enemySpriteScaled2 = Bitmap.createScaledBitmap(enemySprite2, Screenwidth / 6, Screenhight/9, true);
        enemySpriteAlt2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        enemySpriteAltScaled2 = Bitmap.createScaledBitmap(enemySpriteAlt2, Screenwidth / 6, Screenhight/9, true);
        enemySprite3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        enemySpriteScaled3 = Bitmap.createScaledBitmap(enemySprite3, Screenwidth / 5, Screenhight/10, true);
        enemySpriteAlt3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        enemySpriteAltScaled3 = Bitmap.createScaledBitmap(enemySpriteAlt3, Screenwidth / 5, Screenhight/10, true);
        enemySprite4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        enemySpriteScaled4 = Bitmap.createScaledBitmap(enemySprite4, Screenwidth / 5, Screenhight/10, true);
        enemySpriteAlt4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        enemySpriteAltScaled4 = Bitmap.createScaledBitmap(enemySpriteAlt4, Screenwidth / 5, Screenhight/10, true);
        enemySprite5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        enemySpriteScaled5 = Bitmap.createScaledBitmap(enemySprite5, Screenwidth / 7, Screenhight/14, true);
        enemySpriteAlt5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        enemySpriteAltScaled5 = Bitmap.createScaledBitmap(enemySpriteAlt5, Screenwidth / 7, Screenhight/14, true);
        enemySprite6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        enemySpriteScaled6 = Bitmap.createScaledBitmap(enemySprite6, Screenwidth / 4, Screenhight/8, true);
        enemySpriteAlt6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        enemySpriteAltScaled6 = Bitmap.createScaledBitmap(enemySpriteAlt6, Screenwidth / 4, Screenhight/8, true);
        enemySprite7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        enemySpriteScaled7 = Bitmap.createScaledBitmap(enemySprite7, Screenwidth / 5, Screenhight/10, true);
        enemySpriteAlt7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        enemySpriteAltScaled7 = Bitmap.createScaledBitmap(enemySpriteAlt7, Screenwidth / 5, Screenhight/10, true);
        enemySprite8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        enemySpriteScaled8 = Bitmap.createScaledBitmap(enemySprite8, Screenwidth / 5, Screenhight/10, true);
        enemySpriteAlt8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        enemySpriteAltScaled8 = Bitmap.createScaledBitmap(enemySpriteAlt8, Screenwidth / 5, Screenhight/10, true);
        enemySprite9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        enemySpriteScaled9 = Bitmap.createScaledBitmap(enemySprite9, Screenwidth / 4, Screenhight/8, true);
        enemySpriteAlt9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        enemySpriteAltScaled9 = Bitmap.createScaledBitmap(enemySpriteAlt9, Screenwidth / 4, Screenhight/8, true);
        enemySprite10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        enemySpriteScaled10 = Bitmap.createScaledBitmap(enemySprite10, Screenwidth / 6, Screenhight/6, true);
        enemySpriteAlt10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        enemySpriteAltScaled10 = Bitmap.createScaledBitmap(enemySpriteAlt10, Screenwidth / 6, Screenhight/6, true);
        enemySprite11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        enemySpriteScaled11 = Bitmap.createScaledBitmap(enemySprite11, Screenwidth / 7, Screenhight/7, true);
        enemySpriteAlt11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        enemySpriteAltScaled11 = Bitmap.createScaledBitmap(enemySpriteAlt11, Screenwidth / 7, Screenhight/7, true);
        enemySprite12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        enemySpriteScaled12 = Bitmap.createScaledBitmap(enemySprite12, Screenwidth / 6, Screenhight/8, true);
        enemySpriteAlt12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        enemySpriteAltScaled12 = Bitmap.createScaledBitmap(enemySpriteAlt12, Screenwidth / 6, Screenhight/8, true);
testoBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
// Enemy bullets are small: testo and yellow are Screenwidth/30 by Screenhight/24, which is 36 by
// 80 on 1080 by 1920. Star bullets are 45 by 80, and purple bullets are the largest at 54 by 192.
testoBullet1Scaled = Bitmap.createScaledBitmap(testoBullet1, Screenwidth / 30, Screenhight/24, true);
        testoBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testoBullet2Scaled = Bitmap.createScaledBitmap(testoBullet2, Screenwidth / 30, Screenhight/24, true);
        yellowBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellowBullet1Scaled = Bitmap.createScaledBitmap(yellowBullet1, Screenwidth / 30, Screenhight/24, true);
        yellowBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellowBullet2Scaled = Bitmap.createScaledBitmap(yellowBullet2, Screenwidth / 30, Screenhight/24, true);

        starBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        starBullet1Scaled = Bitmap.createScaledBitmap(starBullet1, Screenwidth / 24, Screenhight/24, true);
        starBullet2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        starBullet2Scaled = Bitmap.createScaledBitmap(starBullet2, Screenwidth / 24, Screenhight/24, true);
        starBullet3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        starBullet3Scaled = Bitmap.createScaledBitmap(starBullet3, Screenwidth / 24, Screenhight/24, true);
        starBullet4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        starBullet4Scaled = Bitmap.createScaledBitmap(starBullet4, Screenwidth / 24, Screenhight/24, true);

        pinkBullet = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBulletScaled = Bitmap.createScaledBitmap(pinkBullet, Screenwidth / 24, Screenhight/16, true);
        pinkBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pinkBullet1Scaled = Bitmap.createScaledBitmap(pinkBullet1, Screenwidth / 24, Screenhight/16, true);

        purpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purpleBulletScaled = Bitmap.createScaledBitmap(purpleBullet, Screenwidth / 20, Screenhight/10, true);
        purpleBullet1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purpleBullet1Scaled = Bitmap.createScaledBitmap(purpleBullet1, Screenwidth / 20, Screenhight/10, true);

        blueBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBullet, Screenwidth / 20, Screenhight/16, true);
        blueLaser = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLaserScaled = Bitmap.createScaledBitmap(blueLaser, Screenwidth / 14, Screenhight/16, true);
        blueRound = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueRoundScaled = Bitmap.createScaledBitmap(blueRound, Screenwidth / 14, Screenhight/16, true);

        lanceBullet = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        // The lance, blue round and blue laser images are the ship-1 shots, and the yellow and
        // purple side pieces are shared by ships 0 and 2, as assigned in shipTimer.
        lanceBulletScaled = Bitmap.createScaledBitmap(lanceBullet, Screenwidth / 30, Screenhight/12, true);

        leftYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowBulletScaled = Bitmap.createScaledBitmap(leftYellowBullet, Screenwidth / 40, Screenhight/12, true);
        rightYellowBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowBulletScaled = Bitmap.createScaledBitmap(rightYellowBullet, Screenwidth / 40, Screenhight/12, true);

        leftPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleBulletScaled = Bitmap.createScaledBitmap(leftPurpleBullet, Screenwidth / 40, Screenhight/14, true);
        rightPurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleBulletScaled = Bitmap.createScaledBitmap(rightPurpleBullet, Screenwidth / 40, Screenhight/14, true);
        middlePurpleBullet = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        middlePurpleBulletScaled = Bitmap.createScaledBitmap(middlePurpleBullet, Screenwidth / 40, Screenhight/14, true);

        bulleteeBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulleteeBulletScaled = Bitmap.createScaledBitmap(bulleteeBullet, Screenwidth / 20, Screenhight/16, true);

        bulleteeeBullet = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulleteeeBulletScaled = Bitmap.createScaledBitmap(bulleteeeBullet, Screenwidth / 20, Screenhight/16, true);

        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // Coins are Screenwidth/40 by Screenhight/32, which is 27 by 60 on a 1080 by 1920 screen.
        coinBitmapScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth / 40, Screenhight/32, true);

laserSprite = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
// The lazer, simple and multi images are scaled to Screenwidth/17 by Screenhight/14 here and not
// referenced again in this class.
laserSpriteScaled = Bitmap.createScaledBitmap(laserSprite, Screenwidth / 17, Screenhight/14, true);


simpleSprite = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
simpleSpriteScaled = Bitmap.createScaledBitmap(simpleSprite, Screenwidth / 17, Screenhight/14, true);

multiSprite = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
multiSpriteScaled = Bitmap.createScaledBitmap(multiSprite, Screenwidth / 17, Screenhight/14, true);
        // Registering the callback before the thread field is set is enough, because
        // surfaceCreated can only run after the view is attached, by which time the constructor
        // has finished.
        getHolder().addCallback(this);
        game = game1;
        // The loop gets this panel so it can call Update and Draw. It does not run until
        // surfaceCreated starts it.
        thread = new MainThread34(getHolder(), this);

        // The background receives the already scaled full-screen space image, so its own drawing
        // needs no further scaling.
        background = new Background34(spaceBitmapScaled, Screenwidth1, this);
        // Only the values 0, 1 and 2 build a ship, and the lines after these branches call methods
        // on ship at once, so game.ship must hold one of them. All three ships start centred at
        // (Screenwidth/2, Screenhight*9/10), which is (540, 1728) on 1080 by 1920, and ship.b
        // records which firing pattern shipTimer uses.
        if (game.ship == 0) {
            playerSprite = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            playerSpriteScaled = Bitmap.createScaledBitmap(playerSprite, Screenwidth / 6, Screenhight/8, true);
            playerSpriteAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            playerSpriteAltScaled = Bitmap.createScaledBitmap(playerSpriteAlt, Screenwidth / 6, Screenhight/8, true);
            ship = new Ship(playerSpriteScaled,playerSpriteAltScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
ship.b = 0;
        }
        if (game.ship == 1) {
            playerSprite = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            playerSpriteScaled = Bitmap.createScaledBitmap(playerSprite, Screenwidth / 6, Screenhight/8, true);
            playerSpriteAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            playerSpriteAltScaled = Bitmap.createScaledBitmap(playerSpriteAlt, Screenwidth / 6, Screenhight/8, true);
            ship = new Ship(playerSpriteScaled,playerSpriteAltScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
ship.b = 1;
        }
        if (game.ship == 2) {
            playerSprite = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            playerSpriteScaled = Bitmap.createScaledBitmap(playerSprite, Screenwidth / 6, Screenhight/8, true);
            playerSpriteAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            playerSpriteAltScaled = Bitmap.createScaledBitmap(playerSpriteAlt, Screenwidth / 6, Screenhight/8, true);
            ship = new Ship(playerSpriteScaled,playerSpriteAltScaled, Screenwidth /2, Screenhight*9/10, Screenwidth, Screenhight);
ship.b = 2;
        }
// The panel keeps the ship's bullet and bomb lists for Update. Draw fetches the lists from the
// ship again on every frame.
projectiles = ship.getProjectiles();

        bombs = ship.getBombs();
        // From here on the shields field is the ship's list, which Update walks for shield
        // blocking and prunes once game.count1 is 0.
        shields = ship.getShields();

        explosionBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosionScaled1 = Bitmap.createScaledBitmap(explosionBitmap1, Screenwidth / 8, Screenhight/14, true);
        explosionBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosionScaled2 = Bitmap.createScaledBitmap(explosionBitmap2, Screenwidth / 8, Screenhight/14, true);
        explosionBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosionScaled3 = Bitmap.createScaledBitmap(explosionBitmap3, Screenwidth / 8, Screenhight/14, true);
        explosionBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosionScaled4 = Bitmap.createScaledBitmap(explosionBitmap4, Screenwidth / 8, Screenhight/14, true);


        blueBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blueScaled1 = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth / 12, Screenhight/18, true);
        blueBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blueScaled2 = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth / 12, Screenhight/18, true);
        blueBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blueScaled3 = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth / 12, Screenhight/18, true);
        blueBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blueScaled4 = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth / 12, Screenhight/18, true);

        boomBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boomScaled1 = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth / 8, Screenhight/14, true);
        boomBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boomScaled2 = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth / 8, Screenhight/14, true);
        boomBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boomScaled3 = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth / 8, Screenhight/14, true);
        boomBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boomScaled4 = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth / 8, Screenhight/14, true);


        // The large boom and huge blue frames are scaled from the same originals as the small
        // ones. They must be created before the recycle block below, or they would be scaled from
        // an already recycled bitmap.
        explosionLargeScaled1 = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth / 3, Screenhight/6, true);
        explosionLargeScaled2 = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth / 3, Screenhight/6, true);
        explosionLargeScaled3 = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth / 3, Screenhight/6, true);
        explosionLargeScaled4 = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth / 3, Screenhight/6, true);
        blueHugeScaled1 = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth*7/10, Screenhight/3, true);
        blueHugeScaled2 = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth*7/10, Screenhight/3, true);
        blueHugeScaled3 = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth*7/10, Screenhight/3, true);
        blueHugeScaled4 = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth*7/10, Screenhight/3, true);

        // Each of the four huge blue frames is added four times in a row, giving sixteen entries.
        // Whatever steps through the list therefore shows each image for four consecutive entries.
        animation4.add(blueHugeScaled1);
        animation4.add(blueHugeScaled1);
        animation4.add(blueHugeScaled1);
        animation4.add(blueHugeScaled1);
        animation4.add(blueHugeScaled2);
        animation4.add(blueHugeScaled2);
        animation4.add(blueHugeScaled2);
        animation4.add(blueHugeScaled2);
        animation4.add(blueHugeScaled3);
        animation4.add(blueHugeScaled3);
        animation4.add(blueHugeScaled3);
        animation4.add(blueHugeScaled3);
        animation4.add(blueHugeScaled4);
        animation4.add(blueHugeScaled4);
        animation4.add(blueHugeScaled4);
        animation4.add(blueHugeScaled4);

        // Four small explosion frames, which become the ship's own destruction animation through
        // setBoomanimation below.
        animation.add(explosionScaled1);
        animation.add(explosionScaled2);
        animation.add(explosionScaled3);
        animation.add(explosionScaled4);

        // Small blue frames that Update attaches to every ship and enemy bullet on each pass.
        animation1.add(blueScaled1);
        animation1.add(blueScaled2);
        animation1.add(blueScaled3);
        animation1.add(blueScaled4);

        // Boom frames given to every enemy created by the spawn task.
        animation2.add(boomScaled1);
        animation2.add(boomScaled2);
        animation2.add(boomScaled3);
        animation2.add(boomScaled4);

        animation3.add(explosionLargeScaled1);
        animation3.add(explosionLargeScaled2);
        animation3.add(explosionLargeScaled3);
        animation3.add(explosionLargeScaled4);

        // Releases every decoded original now that all scaled copies exist. Each is nulled so that
        // the null checks skip it if this code ever runs twice. None of these fields may be read
        // after this point.
        if(shieldSpriteAlt != null){
            shieldSpriteAlt.recycle();
            shieldSpriteAlt = null;}
        if(shieldSprite != null){
            shieldSprite.recycle();
            shieldSprite = null;}
        if(bossSprite != null){
            bossSprite.recycle();
            bossSprite = null;}
        if(bossSpriteAlt != null){
            bossSpriteAlt.recycle();
            bossSpriteAlt = null;}
        if(spaceBitmap != null){
            spaceBitmap.recycle();
            spaceBitmap = null;}
        if(enemySpriteAlt1 != null){
            enemySpriteAlt1.recycle();
            enemySpriteAlt1 = null;}
        if(enemySprite1 != null){
            enemySprite1.recycle();
            enemySprite1 = null;}
        if(enemySpriteAlt2 != null){
            enemySpriteAlt2.recycle();
            enemySpriteAlt2 = null;}
        if(enemySprite2 != null){
            enemySprite2.recycle();
            enemySprite2 = null;}
        if(enemySpriteAlt3 != null){
            enemySpriteAlt3.recycle();
            enemySpriteAlt3 = null;}
        if(enemySprite3 != null){
            enemySprite3.recycle();
            enemySprite3 = null;}
        if(enemySpriteAlt4 != null){
            enemySpriteAlt4.recycle();
            enemySpriteAlt4 = null;}
        if(enemySprite4 != null){
            enemySprite4.recycle();
            enemySprite4 = null;}
        if(enemySpriteAlt5 != null){
            enemySpriteAlt5.recycle();
            enemySpriteAlt5 = null;}
        if(enemySprite5 != null){
            enemySprite5.recycle();
            enemySprite5 = null;}
        if(enemySpriteAlt6 != null){
            enemySpriteAlt6.recycle();
            enemySpriteAlt6 = null;}
        if(enemySprite6 != null){
            enemySprite6.recycle();
            enemySprite6 = null;}
        if(enemySpriteAlt7 != null){
            enemySpriteAlt7.recycle();
            enemySpriteAlt7 = null;}
        if(enemySprite7 != null){
            enemySprite7.recycle();
            enemySprite7 = null;}
        if(enemySpriteAlt8 != null){
            enemySpriteAlt8.recycle();
            enemySpriteAlt8 = null;}
        if(enemySprite8 != null){
            enemySprite8.recycle();
            enemySprite8 = null;}
        if(enemySpriteAlt9 != null){
            enemySpriteAlt9.recycle();
            enemySpriteAlt9 = null;}
        if(enemySprite9 != null){
            enemySprite9.recycle();
            enemySprite9 = null;}
        if(enemySpriteAlt10 != null){
            enemySpriteAlt10.recycle();
            enemySpriteAlt10 = null;}
        if(enemySprite10 != null){
            enemySprite10.recycle();
            enemySprite10 = null;}
        if(enemySpriteAlt11 != null){
            enemySpriteAlt11.recycle();
            enemySpriteAlt11 = null;}
        if(enemySprite11 != null){
            enemySprite11.recycle();
            enemySprite11 = null;}
        if(enemySpriteAlt12 != null){
            enemySpriteAlt12.recycle();
            enemySpriteAlt12 = null;}
        if(enemySprite12 != null){
            enemySprite12.recycle();
            enemySprite12 = null;}
        if(testoBullet2 != null){
            testoBullet2.recycle();
            testoBullet2 = null;}
        if(testoBullet1 != null){
            testoBullet1.recycle();
            testoBullet1 = null;}
        if(yellowBullet2 != null){
            yellowBullet2.recycle();
            yellowBullet2 = null;}
        if(yellowBullet1 != null){
            yellowBullet1.recycle();
            yellowBullet1 = null;}
        if(starBullet1 != null){
            starBullet1.recycle();
            starBullet1 = null;}
        if(starBullet2 != null){
            starBullet2.recycle();
            starBullet2 = null;}
        if(starBullet3 != null){
            starBullet3.recycle();
            starBullet3 = null;}
        if(starBullet4 != null){
            starBullet4.recycle();
            starBullet4 = null;}
        if(pinkBullet != null){
            pinkBullet.recycle();
            pinkBullet = null;}
        if(pinkBullet1 != null){
            pinkBullet1.recycle();
            pinkBullet1 = null;}
        if(purpleBullet != null){
            purpleBullet.recycle();
            purpleBullet = null;}
        if(purpleBullet1 != null){
            purpleBullet1.recycle();
            purpleBullet1 = null;}
        if(blueBullet != null){
            blueBullet.recycle();
            blueBullet = null;}
        if(blueLaser != null){
            blueLaser.recycle();
            blueLaser = null;}
        if(blueRound != null){
            blueRound.recycle();
            blueRound = null;}
        if(lanceBullet != null){
            lanceBullet.recycle();
            lanceBullet = null;}
        if(leftYellowBullet != null){
            leftYellowBullet.recycle();
            leftYellowBullet = null;}
        if(rightYellowBullet != null){
            rightYellowBullet.recycle();
            rightYellowBullet = null;}
        if(leftPurpleBullet != null){
            leftPurpleBullet.recycle();
            leftPurpleBullet = null;}
        if(rightPurpleBullet != null){
            rightPurpleBullet.recycle();
            rightPurpleBullet = null;}
        if(middlePurpleBullet != null){
            middlePurpleBullet.recycle();
            middlePurpleBullet = null;}
        if(bulleteeBullet != null){
            bulleteeBullet.recycle();
            bulleteeBullet = null;}
        if(coinBitmap != null){
            coinBitmap.recycle();
            coinBitmap = null;}
        if(bulleteeeBullet != null){
            bulleteeeBullet.recycle();
            bulleteeeBullet = null;}
        if(playerSpriteAlt != null){
            playerSpriteAlt.recycle();
            playerSpriteAlt = null;}
        if(playerSprite != null){
            playerSprite.recycle();
            playerSprite = null;}
        if(explosionBitmap4 != null){
            explosionBitmap4.recycle();
            explosionBitmap4 = null;}
        if(explosionBitmap3 != null){
            explosionBitmap3.recycle();
            explosionBitmap3 = null;}
        if(explosionBitmap2 != null){
            explosionBitmap2.recycle();
            explosionBitmap2 = null;}
        if(explosionBitmap1 != null){
            explosionBitmap1.recycle();
            explosionBitmap1 = null;}
        if(blueBitmap4 != null){
            blueBitmap4.recycle();
            blueBitmap4 = null;}
        if(blueBitmap3 != null){
            blueBitmap3.recycle();
            blueBitmap3 = null;}
        if(blueBitmap2 != null){
            blueBitmap2.recycle();
            blueBitmap2 = null;}
        if(blueBitmap1 != null){
            blueBitmap1.recycle();
            blueBitmap1 = null;}
        if(boomBitmap4 != null){
            boomBitmap4.recycle();
            boomBitmap4 = null;}
        if(boomBitmap3 != null){
            boomBitmap3.recycle();
            boomBitmap3 = null;}
        if(boomBitmap2 != null){
            boomBitmap2.recycle();
            boomBitmap2 = null;}
        if(boomBitmap1 != null){
            boomBitmap1.recycle();
            boomBitmap1 = null;}
        // Called after the animation list is filled, so the ship receives all four frames.
        ship.setBoomanimation(animation);
        // Makes the view focusable so it can take focus; touch input is handled separately in
        // onTouchEvent.
        setFocusable(true);


// A quarter of the screen width as a float, for example 1080 / 4.0F = 270.0.
ShipSpeed = Screenwidth / 4.0F;
this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        spawnTimer = new Timer();
        enemyShootTimer = new Timer();
        shipTimer = new Timer();
        bossTimer = new Timer();
        shieldTimer = new Timer();
        // Pause_game still holds its default false here, so all five timers are always scheduled.
        // Pausing is honoured later by the checks inside each task.
        if(!Pause_game) {
            // Spawn and stage-progress task, run every 1000 ms starting at once. It has three
            // jobs: count seconds, open a new wave when the host signals one, and report the end
            // of the stage.
            spawnTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Holding the panel lock makes a whole wave appear between two frames, because
                    // Draw and Update take the same lock.
                    synchronized (GamePanel34.this) {
                    if (!Pause_game) {
                        num++;
                    }
                    // The gate opens only when game.foes is exactly 6, game.call is 1, laps is 0
                    // and the game is not paused. Every wave pattern below adds exactly six
                    // enemies, so a foes value of 6 matches one full wave.
                    if(game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        // Resetting both signals closes the gate again, so each host signal opens
                        // at most one wave.
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        if (waves < 7) {
                            // Rolls once per panel a start value from 1 to 7. The waveType++ after
                            // the patterns then steps through the seven patterns in order. For
                            // example, a roll of 5 gives patterns 5, 6, 0, 1, 2 and 3 for waves 1
                            // to 6, because 7 % 7 == 0 and 8 % 7 == 1.
                            if (waveRolled == 0) {
                                Random spawnRandom = new Random();
                                waveType = spawnRandom.nextInt(7) + 1;
                                waveRolled = 1;
                            }

                            if(waves>1){

                            }
                            // Pattern 1: three Enemy1_11, two Enemy3_11 and one Enemy2_11. Spawn x
                            // of Screenwidth*5/4 is 1350 on a 1080-wide screen, just past the
                            // right edge, and -Screenwidth/4 is -270, past the left edge. So each
                            // ship starts off screen and cannot fire until the on-screen checks in
                            // enemyShootTimer pass.
                            if (waveType % 7 == 1) {
                                // The tag's value is a pattern-specific digit followed by the wave
                                // number, so pattern 1 in wave 1 logs 61.
                                Log.d("count: ", 6+"" + waves);
                                enemy3 = new Enemy3_11(enemySpriteScaled10, enemySpriteAltScaled10, Screenwidth *5/ 4, Screenhight*4/10, Screenwidth, Screenhight,22,1);
                                enemy3.setBoomanimation(animation2);
                                // Enemy3_11 ships get 210 hpe and Enemy1_11 and Enemy2_11 ships
                                // get 140 in every pattern. Power is 48, or 50 for Enemy2_11, and
                                // this power, halved, is the base damage of their bullets in
                                // Update.
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);

                                // Enemy2_11 ships start above the top edge at -Screenhight/10,
                                // which is -192 on a 1920-tall screen.
                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                // The Screenwidth*1/7 offset, 154 pixels on a 1080-wide screen,
                                // staggers this ship behind the first one on the same side, at x =
                                // 1504.
                                enemy3 = new Enemy3_11(enemySpriteScaled12, enemySpriteAltScaled12, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, Screenwidth *5/ 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                // This constructor call leaves out the final argument that most
                                // other spawns pass; the spawn values otherwise follow the same
                                // hpe and power rule.
                                enemy = new Enemy1_11(enemySpriteScaled1, enemySpriteAltScaled1, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled2, enemySpriteAltScaled2, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }

                            // Pattern 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11. The
                            // first ship starts at 1350 + 771 = 2121 on a 1080-wide screen, and
                            // one on the left at -270 - 308 = -578, the farthest starts of any
                            // pattern.
                            if (waveType % 7 == 2) {
                                Log.d("count: ", 5+"" + waves);
                                enemy = new Enemy1_11(enemySpriteScaled4, enemySpriteAltScaled4, Screenwidth *5/ 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled12, enemySpriteAltScaled12, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled10, enemySpriteAltScaled10, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight*4/10, Screenwidth, Screenhight,23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(enemySpriteScaled9, enemySpriteAltScaled9, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                            }
                            // Pattern 3: two of each enemy class. Enemy2_11 ships enter from above
                            // at two different x values, 540 and 1350.
                            if (waveType % 7 == 3) {
                                Log.d("count: ", 4+"" + waves);
                                enemy2 = new Enemy2_11(enemySpriteScaled6, enemySpriteAltScaled6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(enemySpriteScaled12, enemySpriteAltScaled12, Screenwidth *5/ 4+ Screenwidth*3/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled10, enemySpriteAltScaled10, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled2, enemySpriteAltScaled2, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth *5/ 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(enemySpriteScaled9, enemySpriteAltScaled9, -Screenwidth / 4, Screenhight*5/10, Screenwidth, Screenhight,23,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                            }
                            // Pattern 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11. Three of
                            // them enter from the left, at x = -270 twice and at -578.
                            if (waveType % 7 == 4) {
                                Log.d("count: ", 3+"" + waves);
                                enemy = new Enemy1_11(enemySpriteScaled1, enemySpriteAltScaled1, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(enemySpriteScaled10, enemySpriteAltScaled10, Screenwidth *5/ 4, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled7, enemySpriteAltScaled7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemySpriteScaled3, enemySpriteAltScaled3, Screenwidth *5/ 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                            }
                            // Pattern 5: four Enemy1_11, one Enemy2_11 and one Enemy3_11. Two rows
                            // are nudged down by Screenhight/9, so the Enemy3_11 starts at y = 960
                            // + 213 = 1173 on a 1920-tall screen.
                            if (waveType % 7 == 5) {
                                Log.d("count: ", 4+"" + waves);
                                enemy2 = new Enemy2_11(enemySpriteScaled6, enemySpriteAltScaled6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled1, enemySpriteAltScaled1, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(enemySpriteScaled9, enemySpriteAltScaled9, Screenwidth *5/ 4+ Screenwidth*3/7, Screenhight*5/10+Screenhight*1/9, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled12, enemySpriteAltScaled12, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled7, enemySpriteAltScaled7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10+Screenhight * 1 / 9, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);


                            }
                            // Pattern 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11. The last
                            // Enemy1_11 passes 1 instead of 2 as its final argument.
                            if (waveType % 7 == 6) {
                                Log.d("count: ", 4+"" + waves);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled3, enemySpriteAltScaled3, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled7, enemySpriteAltScaled7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(enemySpriteScaled9, enemySpriteAltScaled9, Screenwidth *5/ 4+ Screenwidth*3/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth *5/ 4, -Screenhight*1/10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemySpriteScaled12, enemySpriteAltScaled12, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*4/10, Screenwidth, Screenhight,22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);


                            }
                            // Pattern 0, reached when waveType is a multiple of 7: three
                            // Enemy1_11, one Enemy3_11 and two Enemy2_11. It is the only pattern
                            // with an Enemy2_11 entering from the top-left at x = -270.
                            if (waveType % 7 == 0) {
                                Log.d("count: ", 4+"" + waves);
                                enemy3 = new Enemy3_11(enemySpriteScaled10, enemySpriteAltScaled10, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*5/10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;
                                enemy3.power = 48;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(enemySpriteScaled7, enemySpriteAltScaled7, Screenwidth *5/ 4+ Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled8, enemySpriteAltScaled8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemySpriteScaled4, enemySpriteAltScaled4, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;
                                enemy.power = 48;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemySpriteScaled11, enemySpriteAltScaled11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemySpriteScaled12, enemySpriteAltScaled12, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight,9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;
                                enemy2.power = 50;
                                enemys2.add(enemy2);
                            }
                            // Steps to the next pattern for the next wave.
                            waveType++;
                        } else {
                            // Waves 7 and later spawn nothing. Clearing draw stops enemy fire and
                            // coin drops and triggers the end message below.
                            draw = false;
                        }//waves

                        // Counts only on gate passes that happen when the second counter is a
                        // multiple of three.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }
                        // num2 latches to 1 the first time the stage is over while unpaused with
                        // game.lose at 0. The next check then sees num2 == 1 in the same tick, so
                        // code 9 is sent at once.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                            num2 = 1;
                        }
                        // Sends what code 9 on this pass and on every later gate pass while the
                        // stage stays finished and game.lose is 0.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    // Six unpaused seconds after the panel is built, ship.start is set to false,
                    // and it is set again on every later tick.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;

                    }

                    }
                }
            }, 0, 1000);



            // Regular enemy fire, run every 2000 ms. Each enemy that is alive and strictly on
            // screen rolls independently once per run to choose its volley. Enemies must be inside
            // the open range 0 to Screenwidth and 0 to Screenhight, so ships still entering from
            // off screen, and killed ships parked at 30000, never shoot.
            enemyShootTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel34.this) {
                    if(!Pause_game){
                        // Enemy3_11 ships roll 1 to 5. Rolls 1, 4 and 5 (three chances in five)
                        // fire a three-shot spread, roll 2 fires eight shots and roll 3 fires a
                        // different set of eight.
                        for (int i = 0; i <enemys3.size();i++) {
                            Random random1 = new Random();
                            int roll1 = random1.nextInt(5) + 1;
                            if (i < enemys3.size()&&enemys3.get(i) != null) {
                                if (draw && (roll1 == 1||roll1 == 4||roll1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 &&!enemys3.get(i).death) {
                                    // A spread of three: one shot with no offsets, then two with
                                    // offsets of minus and plus Screenhight/60 and a second offset
                                    // of -Screenhight/60, which is 32 pixels on a 1920-tall
                                    // screen.
                                    enemys3.get(i).shoot(testoBullet2Scaled, testoBullet1Scaled);

                                    enemys3.get(i).shoot(testoBullet1Scaled, testoBullet2Scaled,  -Screenhight/60, -Screenhight/60);
                                    enemys3.get(i).shoot(testoBullet1Scaled, testoBullet2Scaled,  Screenhight/60, -Screenhight/60);
                                    // What code 18 accompanies each volley only while game.sound
                                    // is 0; the volley itself is fired either way.
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // Roll 2 uses direction codes 1, 2, 7, 8, 13, 14, 15 and 16, while
                                // roll 3 uses 3, 4, 5, 6, 9, 10, 11 and 12. The two rolls share no
                                // codes, so the two eight-shot volleys never overlap.
                                if (draw && roll1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 &&!enemys3.get(i).death) {
                                    enemys3.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 1);
                                    enemys3.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2);
                                    enemys3.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,  7);
                                    enemys3.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,  8);
                                    enemys3.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,  13);
                                    enemys3.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,  14);
                                    enemys3.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,  15);
                                    enemys3.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,  16);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                if (draw && roll1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 &&!enemys3.get(i).death) {
                                    enemys3.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 3);
                                    enemys3.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 4);
                                    enemys3.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 5);
                                    enemys3.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 6);
                                    enemys3.get(i).shoot(starBullet1Scaled, starBullet2Scaled,  9);
                                    enemys3.get(i).shoot(starBullet2Scaled, starBullet1Scaled,  10);
                                    enemys3.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 11);
                                    enemys3.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 12);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                        // Enemy2_11 ships use the same 1-to-5 roll. The three-shot spread is
                        // wider, at Screenhight/30 (64 pixels on a 1920-tall screen), and rolls 2
                        // and 3 each fire three shots instead of eight.
                        for (int i = 0; i <enemys2.size();i++) {

                            Random random2 = new Random();
                            int roll2 = random2.nextInt(5) + 1;
                            if (i < enemys2.size()&&enemys2.get(i) != null) {
                                if (draw && (roll2 == 1||roll2 == 4||roll2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 &&!enemys2.get(i).death) {
                                    enemys2.get(i).shoot(purpleBulletScaled, purpleBullet1Scaled);


                                    enemys2.get(i).shoot(purpleBullet1Scaled, purpleBulletScaled,  -Screenhight/30, -Screenhight/30);
                                    enemys2.get(i).shoot(purpleBullet1Scaled, purpleBulletScaled,  Screenhight/30, -Screenhight/30);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // Roll 2 fires pink shots with direction codes 15, 16 and 17.
                                if (draw && roll2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 &&!enemys2.get(i).death) {
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 15);
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 16);
                                    enemys2.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 17);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // Roll 3 fires star shots with direction codes 10, 11 and 12.
                                if (draw && roll2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 &&!enemys2.get(i).death) {
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled,  10);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 11);
                                    enemys2.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 12);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }


                        }
                        // Enemy1_11 ships roll only 1 to 3, and the volley also depends on their
                        // ad field. Roll 1 always fires a single shot. With ad 0, roll 2 and roll
                        // 3 fire three-shot spreads at Screenhight/60 and Screenhight/50. With ad
                        // 1, roll 2 fires nine star shots and roll 3 fires three testo shots. With
                        // ad 2 or more, roll 2 fires three star shots and roll 3 fires three testo
                        // shots.
                        for (int i = 0; i <enemys.size();i++) {
                            Random random3 = new Random();
                            int roll3 = random3.nextInt(3) + 1;
                            if (i < enemys.size()&&enemys.get(i) != null) {
                                if (draw && roll3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death) {
                                    enemys.get(i).shoot(testoBullet2Scaled, testoBullet1Scaled);

                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // The ad == 0 spread. Its offsets are Screenhight/60, 32 pixels on
                                // a 1920-tall screen, while the roll-3 spread below uses
                                // Screenhight/50, 38 pixels, so it fans out slightly wider.
                                if (draw && roll3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death && enemys.get(i).ad ==0) {
                                    enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled);


                                    enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,  -Screenhight/60, -Screenhight/60);
                                    enemys.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,  Screenhight/60, -Screenhight/60);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                if (draw && roll3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death && enemys.get(i).ad ==0) {
                                    enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled);


                                    enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,  -Screenhight/50, -Screenhight/50);
                                    enemys.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,  Screenhight/50, -Screenhight/50);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                                // This branch needs ad to equal 1 exactly, so ships with ad 2 or
                                // more use the three-shot star branch further down instead of this
                                // nine-shot ring.
                                if (draw && roll3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death && enemys.get(i).ad ==1) {
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 1);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 7);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled,  4);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 3);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled,  5);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled,  9);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 11);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 13);
                                    enemys.get(i).shoot(starBullet1Scaled, starBullet2Scaled,  15);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // Taken for every ad above 0 on roll 3, with direction codes 17,
                                // 22 and 23.
                                if (draw && roll3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death && enemys.get(i).ad >0) {
                                    enemys.get(i).shoot(testoBullet1Scaled,  testoBullet2Scaled, 17);
                                    enemys.get(i).shoot(testoBullet1Scaled,  testoBullet2Scaled, 22);
                                    enemys.get(i).shoot(testoBullet1Scaled,  testoBullet2Scaled, 23);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                                // Taken only for ad above 1 on roll 2, with star shots along the
                                // same codes 17, 22 and 23 as the testo volley.
                                if (draw && roll3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 &&!enemys.get(i).death && enemys.get(i).ad >1) {
                                    enemys.get(i).shoot(starBullet4Scaled, starBullet3Scaled, 17);
                                    enemys.get(i).shoot(starBullet3Scaled, starBullet4Scaled,  23);
                                    enemys.get(i).shoot(starBullet4Scaled,  starBullet3Scaled, 22);
                                    if (game.sound == 0) {
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 18;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                    }//!pause
                    }
                }
            }, 0, 2000);


            // Runs every 100 ms and does two things: it blinks the shields while invulnerability
            // is ending, and it fires boss bursts. The blink speed is set by game.count1, which
            // bossTimer counts down once per second.
            shieldTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel34.this) {
                    if(!Pause_game) {

                        // Both counters advance only while unpaused, so a pause freezes the blink
                        // phase and the burst cycle.
                        shieldTicks++;
                        bossShotTimer++;
                        // With count1 at 3, ticks that are multiples of 3 clear change, and
                        // multiples of 6 set it again after the clear in the same tick. The flag
                        // therefore flips every 300 ms: false at tick 3, true at tick 6, false at
                        // tick 9. When count1 is above 3, no branch runs and the shields do not
                        // blink.
                        if (game.count1 == 3) {
                            if (shieldTicks % 3 == 0) {
                                for (int i = 0;i<shields.size(); i++) {
                                    if(shields.get(i).change){
                                        shields.get(i).change = false;}
                                }}
                            if (shieldTicks % 6 == 0) {
                                for (int i = 0;i<shields.size(); i++) {
                                    if(!shields.get(i).change){
                                        shields.get(i).change = true;  }
                                }}
                        }

                        // With count1 at 2, even ticks set change and multiples of 4 then clear
                        // it, so tick 2 ends true, tick 4 ends false and tick 6 ends true. The
                        // flag flips every 200 ms.
                        if (game.count1 == 2) {
                            for (int i = 0;i<shields.size(); i++) {
                                if (shieldTicks % 2 == 0&&!shields.get(i).change) {
                                    shields.get(i).change = true;} }

                            for (int i = 0;i<shields.size(); i++) {
                                if (shieldTicks % 4 == 0&&shields.get(i).change) {
                                    shields.get(i).change = false;}}
                        }

                        // With count1 at 1, every tick clears change and even ticks set it again.
                        // The flag flips on every 100 ms tick, the fastest blink, just before the
                        // shield ends.
                        if (game.count1 == 1) {
                            if (shieldTicks % 1 == 0) {
                                for (int i = 0;i<shields.size(); i++) {
                                    if(shields.get(i).change){
                                        shields.get(i).change = false;}
                                }}
                            if (shieldTicks % 2 == 0) {
                                for (int i = 0;i<shields.size(); i++) {
                                    if(!shields.get(i).change){
                                        shields.get(i).change = true;  }
                                }}
                        }
                        // Every boss fires one shot on ticks 1 to 5 of each 20-tick cycle, which
                        // is five shots in the first half second of every two seconds.
                        if (bossShotTimer <= 5) {
                            for (int i = 0; i < bosss.size(); i++) {
                                bosss.get(i).shoot(testoBullet2Scaled, testoBullet1Scaled, 2.0F, 2.0F);
                            }
                        }
                        // Resets at 20, so the next tick counts 1 again and the cycle stays 2000
                        // ms long.
                        if (bossShotTimer >= 20) {
                            bossShotTimer = 0;
                        }
                    }
                    }
                }
            }, 0, 100);


            // Runs every 1000 ms. It selects one boss volley per second from numb, then counts
            // down the host's three timers.
            bossTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel34.this) {
                    if (!Pause_game) {
                        // Counts any positive laps down by one per second. The spawn gate only
                        // opens once laps is back to 0.
                        if (laps > 0) {
                            laps--;
                        }
                        numb++;
                        for (int i = 0; i <bosss.size();i++) {

                            // The four conditions are exclusive and cover every numb. Multiples of
                            // 6 fire the yellow ring, other multiples of 5 fire the pink shot, and
                            // other multiples of 3 or 4 fire the star ring. Everything else fires
                            // the purple shot, because numb % 1 == 0 is always true. So seconds 1
                            // to 12 give purple, purple, star, star, pink, yellow, purple, star,
                            // star, pink, purple, yellow.
                            if ((numb % 1 == 0||numb % 2 == 0)&&numb % 5 != 0&&numb % 6 != 0&&numb % 3 != 0&&numb % 4 != 0) {
                                bosss.get(i).shoot(purpleBullet1Scaled, purpleBulletScaled,2);
                                // Boss firing sounds go out only while sound is on and no boss has
                                // been killed. Code 19 is used for the single-shot volleys and
                                // code 18 for the rings.
                                if (game.sound == 0&&bossDefeated == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // The eight-shot star ring uses the same direction codes as the
                            // Enemy3_11 roll-2 volley (1, 2, 7, 8, 13, 14, 15, 16), with 2 as the
                            // extra first argument.
                            if ((numb % 3 == 0||numb % 4 == 0)&&numb % 5 != 0&&numb % 6 != 0) {
                                bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2,1);
                                bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2,2);
                                bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2,7);
                                bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2,8);
                                bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2,13);
                                bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2,14);
                                bosss.get(i).shoot(starBullet1Scaled, starBullet2Scaled, 2,15);
                                bosss.get(i).shoot(starBullet2Scaled, starBullet1Scaled, 2,16);

                                if (game.sound == 0&&bossDefeated == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                            if (numb % 5 == 0&&numb % 6 != 0) {
                                bosss.get(i).shoot(pinkBulletScaled, pinkBullet1Scaled, 1,1,1,1);
                                if (game.sound == 0&&bossDefeated == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // The yellow ring takes the complementary codes 3, 4, 5, 6, 9, 10, 11
                            // and 12, so the star and yellow rings never share a direction.
                            if (numb % 6 == 0) {
                                bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2, 3);
                                bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2, 4);
                                bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2,5);
                                bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2,6);
                                bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled, 2,9);
                                bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled,2,10);
                                bosss.get(i).shoot(yellowBullet1Scaled, yellowBullet2Scaled,2,11);
                                bosss.get(i).shoot(yellowBullet2Scaled, yellowBullet1Scaled, 2,12);
                                if (game.sound == 0&&bossDefeated == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // The three host countdowns each lose one per unpaused second, each with its
                    // own what code: 11 for game.count, 13 for game.count1 and 17 for game.count2.
                    // A countdown that is already 0 sends nothing.
                    if (!Pause_game) {
                        if (game.count > 0) {
                            game.count--;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 11;
                            game.handler.sendMessage(msg);
                        }
                        // game.count1 above 0 means the ship is shielded. Update takes no health
                        // from any hit while it is non-zero, and the shield blink in shieldTimer
                        // depends on its last three values.
                        if (game.count1 > 0) {
                            game.count1--;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 13;
                            game.handler.sendMessage(msg);
                        }
                        // powerupActive follows game.count2. A count2 of 3 gives active, then
                        // active, then off at the third tick, because the tick that reaches 0 also
                        // clears the flag just below. So the fast fire lasts about two seconds.
                        if (game.count2 > 0) {
                            game.count2--;
                            powerupActive = 1;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 17;
                            game.handler.sendMessage(msg);
                        }
                        if(game.count2 == 0){
                            powerupActive = 0;
                        }
                    }
                    }
                }
            }, 0, 1000);

            // Runs every 100 ms. It drives the two-frame flicker of every ship and enemy bullet
            // and fires the player's guns. It stops completely once the ship dies.
            shipTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel34.this) {
                    if(!Pause_game&&!ship.death) {

                        // Odd ticks leave every change flag false. On even ticks the clear and
                        // then the set below both run, so the flags end true. Ship, living enemies
                        // and bosses, and all enemy and boss bullets therefore swap frames
                        // together every 100 ms.
                        shipTicks++;

                        //flash switch
                        if (shipTicks% 1 == 0){
                            ship.change = false;
                            // Dead enemies are skipped, so their change flag stays as it was when
                            // they died.
                            for(int j = 0; j < enemys.size(); j++){
                            if((enemys.get(j) != null)&&!enemys.get(j).death){
                                enemys.get(j).change = false;
                            }
                        }
                            // Every enemy's bullets are reset through the enemy's own list,
                            // including enemies already dead, so bullets in flight keep flickering
                            // after their shooter is gone.
                            for(int j = 0; j < enemys.size(); j++){ if(enemys.get(j) != null){
                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                            for(int i=0;i<projectilesE.size();i++){
                                if(projectilesE.get(i) != null) {
                                    BulletE p = (BulletE) projectilesE.get(i);
                                    if(p != null && p.change){p.change = false;}
                                }}}}

                            for(int j = 0; j < enemys2.size(); j++){ if(enemys2.get(j) != null){
                            ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                            for(int i=0;i<projectilesEE.size();i++){
                                if(projectilesEE.get(i) != null) {
                                    BulletEE pe = (BulletEE) projectilesEE.get(i);
                                    if(pe != null && pe.change){pe.change = false;}
                                }}}}

                            for(int j = 0; j < enemys3.size(); j++){ if(enemys3.get(j) != null){
                            ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                            for(int i=0;i<projectilesEEE.size();i++){
                                if(projectilesEEE.get(i) != null) {
                                    BulletE peeee = (BulletE) projectilesEEE.get(i);
                                    if(peeee != null && peeee.change){peeee.change = false;}
                                }}}}

                            // Bosses keep two bullet lists; getProjectilesE holds BulletEE shots
                            // and getProjectiles holds BulletE shots. Both are reset here and set
                            // again on even ticks.
                            for(int j = 0; j < bosss.size(); j++){ if(bosss.get(j) != null){
                            ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                            for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                                if(projectilesBEE.get(i) != null) {
                                    BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                    if(peee != null && peee.change){peee.change = false;}
                                }}}}

                            for(int j = 0; j < bosss.size(); j++){ if(bosss.get(j) != null){
                            ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                            for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                                if(projectilesBEEE.get(i) != null) {
                                    BulletE pee = (BulletE) projectilesBEEE.get(i);
                                    if(pee != null && pee.change){pee.change = false;}
                                }}}}

                            for(int j = 0; j < bosss.size(); j++){
                                if((bosss.get(j) != null)&&!bosss.get(j).death){
                                    bosss.get(j).change = false;
                                }
                            }
                            for(int j = 0; j < enemys2.size(); j++){
                                if((enemys2.get(j) != null)&&!enemys2.get(j).death){
                                    enemys2.get(j).change = false;
                                }
                            }
                            for(int j = 0; j < enemys3.size(); j++){
                                if((enemys3.get(j) != null)&&!enemys3.get(j).death){
                                    enemys3.get(j).change = false;
                                }
                            }

                        }
                        // Sets the same flags back to true on even ticks, finishing the 100 ms
                        // alternation started above.
                        if (shipTicks% 2 == 0){
                            ship.change = true;
                            for(int j = 0; j < enemys.size(); j++){
                            if((enemys.get(j) != null)&&!enemys.get(j).death){
                                enemys.get(j).change = true;
                            }
                        }

                            for(int j = 0; j < enemys.size(); j++){ if(enemys.get(j) != null){
                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                            for(int i=0;i<projectilesE.size();i++){
                                if(projectilesE.get(i) != null) {
                                    BulletE p = (BulletE) projectilesE.get(i);
                                    if(p != null && !p.change){p.change = true;}
                                }}}}

                            for(int j = 0; j < bosss.size(); j++){ if(bosss.get(j) != null){ ArrayList projectilesBEE = bosss.get(j).getProjectilesE();for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){if(projectilesBEE.get(i) != null) {BulletEE peee = (BulletEE) projectilesBEE.get(i);if(peee != null && !peee.change){peee.change = true;}}}}}

                            for(int j = 0; j < bosss.size(); j++){ if(bosss.get(j) != null){
                            ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                            for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                                if(projectilesBEEE.get(i) != null) {
                                    BulletE pee = (BulletE) projectilesBEEE.get(i);
                                    if(pee != null && !pee.change){pee.change = true;}
                                }}}}

                            for(int j = 0; j < enemys2.size(); j++){ if(enemys2.get(j) != null){
                            ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                            for(int i=0;i<projectilesEE.size();i++){
                                if(projectilesEE.get(i) != null) {
                                    BulletEE pe = (BulletEE) projectilesEE.get(i);
                                    if(pe != null && !pe.change){pe.change = true;}
                                }}}}

                            for(int j = 0; j < enemys3.size(); j++){ if(enemys3.get(j) != null){
                            ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                            for(int i=0;i<projectilesEEE.size();i++){
                                if(projectilesEEE.get(i) != null) {
                                    BulletE peeee = (BulletE) projectilesEEE.get(i);
                                    if(peeee != null && !peeee.change){peeee.change = true;}
                                }}}}

                            for(int j = 0; j < bosss.size(); j++){
                                if((bosss.get(j) != null)&&!bosss.get(j).death){
                                    bosss.get(j).change = true;
                                }
                            }
                            for(int j = 0; j < enemys2.size(); j++){
                                if((enemys2.get(j) != null)&&!enemys2.get(j).death){
                                    enemys2.get(j).change = true;
                                }
                            }
                            for(int j = 0; j < enemys3.size(); j++){
                                if((enemys3.get(j) != null)&&!enemys3.get(j).death){
                                    enemys3.get(j).change = true;
                                }
                            }

                        }

                        // Ship 0 fires three pieces: a purple centre shot and two yellow side
                        // shots. It fires every third tick (300 ms) normally and on every tick
                        // during the power-up.
                        if(ship.b == 0){

                            if (shipTicks %3 == 0&&powerupActive == 0) {
                                ship.shoot(middlePurpleBulletScaled,3);
                                ship.shoot(rightYellowBulletScaled,1);
                                ship.shoot(leftYellowBulletScaled,2);


                            }
                            if (shipTicks %1 == 0&&powerupActive == 1) {
                                ship.shoot(middlePurpleBulletScaled,3);
                                ship.shoot(rightYellowBulletScaled,1);
                                ship.shoot(leftYellowBulletScaled,2);


                            }
                        }

                        // Ship 2 fires seven pieces every fourth tick (400 ms), or every tick
                        // during the power-up. The slot numbers 0 to 6 given to shoot position
                        // each piece.
                        if(ship.b == 2){

                            if (shipTicks %4 == 0&&powerupActive == 0) {
                                ship.shoot(middlePurpleBulletScaled,0);
                                ship.shoot(leftYellowBulletScaled,6);
                                ship.shoot(rightYellowBulletScaled,1);
                                ship.shoot(leftPurpleBulletScaled,2);
                                ship.shoot(rightPurpleBulletScaled,3);
                                ship.shoot(leftYellowBulletScaled,4);
                                ship.shoot(rightYellowBulletScaled,5);
                            }
                            if (shipTicks %1 == 0&&powerupActive == 1) {
                                ship.shoot(middlePurpleBulletScaled,0);
                                ship.shoot(leftYellowBulletScaled,6);
                                ship.shoot(rightYellowBulletScaled,1);
                                ship.shoot(leftPurpleBulletScaled,2);
                                ship.shoot(rightPurpleBulletScaled,3);
                                ship.shoot(leftYellowBulletScaled,4);
                                ship.shoot(rightYellowBulletScaled,5);
                            }
                        }
                        // Ship 1 fires five pieces, a lance with blue rounds and lasers, every
                        // fifth tick (500 ms), or every tick during the power-up.
                        if(ship.b == 1){

                            if (shipTicks %5 == 0&&powerupActive == 0) {
                                ship.shoot(lanceBulletScaled,5);
                                ship.shoot(blueRoundScaled,1);
                                ship.shoot(blueLaserScaled,2);
                                ship.shoot(blueRoundScaled,3);
                                ship.shoot(blueLaserScaled,4);
                            }
                            if (shipTicks %1 == 0&&powerupActive == 1) {
                                ship.shoot(lanceBulletScaled,5);
                                ship.shoot(blueRoundScaled,1);
                                ship.shoot(blueLaserScaled,2);
                                ship.shoot(blueRoundScaled,3);
                                ship.shoot(blueLaserScaled,4);
                            }
                        }
                    }
                    }
                }
            }, 0, 100);

        }
    }

    /**
     * Moves the ship by the finger's change since the last event, one axis at a time. Each axis
     * step is applied only if the ship stays more than a twentieth of the screen from every edge.
     * Returning true claims the whole gesture, even while paused, so this view keeps receiving the
     * move events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game) {
            // Touches are handled only while the ship is strictly inside the margin of
            // Screenwidth/20 and Screenhight/20 (54 and 96 pixels on 1080 by 1920). The steps
            // below never move it out of that range.
            if(ship.x > Screenwidth/20 && ship.y > Screenhight/20 && ship.x < Screenwidth - Screenwidth/20 && ship.y < Screenhight -Screenhight/20) {
                // A new press only records the anchor; the ship does not jump to the finger.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    touchMoveFlag = true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // For example, with the anchor at X = 500 and the finger at 540, the ship
                    // moves right by 40 unless ship.x + 40 would reach 1080 - 54 = 1026. In either
                    // case the anchor then becomes 540, so a step refused at the edge is dropped,
                    // not saved for later.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && touchMoveFlag == true) {
                        touchMoveFlag = false;
                        if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                            ship.x += (int) event.getX() - X;
                        }
                        if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                            ship.x -= Math.abs((int) event.getX() - X);
                        }
                        // The anchor follows the finger after every x step, whether or not the
                        // ship moved, so each move event measures only its own change.
                        if (touchMoveFlag == false) {
                            X = (int) event.getX();
                            touchMoveFlag = true;
                        }
                    }
                    // The vertical step follows the same rules against Screenhight/20, and it runs
                    // in the same event because the x step has already set the flag back to true.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && touchMoveFlag == true) {
                        touchMoveFlag = false;
                        if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                            ship.y += (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                            ship.y -= Math.abs((int) event.getY() - Y);
                        }
                        if (touchMoveFlag == false) {
                            Y = (int) event.getY();
                            touchMoveFlag = true;
                        }
                    }
                }
                // Lifting the finger changes nothing. The ship stays where it is, and the next
                // press sets a new anchor.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
            }}
        return true;
    }


    /**
     * Paints one frame under the panel lock, in back-to-front order: background, coins, ship
     * bullets, bombs, enemy and boss bullets, the ship, enemies, bosses and finally shields. Coins
     * drop here and not in Update, so an enemy killed while draw is false drops nothing.
     */
    synchronized void Draw(Canvas canvas) {
        if(canvas!=null) {
            // The black fill clears the previous frame before the background is drawn.
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            if (draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take marks that the drop has been rolled, so each dead enemy rolls once no
                    // matter how many frames it stays in the list.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random coinRandom = new Random();
                        // nextInt(7) gives 0 to 6. Roll 3 drops three coins, roll 2 drops two and
                        // roll 1 drops one, so a dead Enemy1_11 drops nothing four times in seven.
                        // The drop point is the enemy's xx and yy fields, not its parked x and y.
                        coinRoll1 = coinRandom.nextInt(7);
                        if (coinRoll1 == 3) {
                            coin = new Coin34(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            // Both coin offsets are fractions of Screenwidth, even the vertical
                            // one. On a 1080-wide screen the second coin lands 7 right and 77
                            // below the first, and the third 77 left and 7 below.
                            coin = new Coin34(coinBitmapScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                            coin = new Coin34(coinBitmapScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                        }
                        if (coinRoll1 == 2) {
                            coin = new Coin34(coinBitmapScaled, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin34(coinBitmapScaled, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                            coins.add(coin);
                        }
                        if (coinRoll1 == 1) {
                            coin = new Coin34(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    // Dead Enemy2_11 ships roll nextInt(4) and drop three coins only on 1, a
                    // chance of one in four. Enemy3_11 ships drop no coins.
                    if (e != null && e.death && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random coinRandom = new Random();
                        coinRoll2 = coinRandom.nextInt(4);
                        if (coinRoll2 == 1) {
                            coin = new Coin34(coinBitmapScaled, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin34(coinBitmapScaled, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                            coin = new Coin34(coinBitmapScaled, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                // Only coins are drawn inside this block, so they vanish from the screen once the
                // stage is over, while Update may still collect them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin34 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            // Fetched from the ship each frame; this local list hides the field of the same name.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);}
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = (Bomb)
                        bombs.get(i);
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);}
            }
            // Enemy bullets are drawn for every enemy, dead or alive, so shots already fired stay
            // visible after their shooter dies.
            for(int i=0;i<enemys.size();i++){
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for(int j=0;j<projectilesE.size();j++){
                    BulletE pe = (BulletE) projectilesE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);}
                }}

            for(int i=0;i<enemys2.size();i++){
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for(int j=0;j<projectilesEE.size();j++){
                    BulletEE pe = (BulletEE) projectilesEE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);}
                }}

            for(int i=0;i<enemys3.size();i++){
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for(int j=0;j<projectilesEEE.size();j++){
                    BulletE pe = (BulletE) projectilesEEE.get(j);
                    if(pe != null) {
                        pe.Draw(canvas);}
                }}

            for(int i=0;i<bosss.size();i++){
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for(int j=0;j<projectilesBEEE.size();j++){
                    BulletE be2 = (BulletE) projectilesBEEE.get(j);
                    if(be2 != null) {
                        be2.Draw(canvas);}
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for(int j=0;j<projectilesBEE.size();j++){
                    BulletEE be1 = (BulletEE) projectilesBEE.get(j);
                    if(be1 != null) {
                        be1.Draw(canvas);}
                }}


            // The ship is drawn over all bullets, so a shot overlapping it is hidden beneath the
            // sprite.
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
                    // Logs the wave counters once per living Enemy3_11 on every frame.
                    Log.d("count: ", "waves :"+waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }

            // Bosses are drawn after the enemies, over them, with no null check.
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);
                e.Draw(canvas);
            }
            // Shields are drawn last, so they appear on top of the ship and enemies.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield s = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    s.Draw(canvas);}
            }
        }
    }

    /**
     * Advances one step of dt for every object, then resolves all contacts and sends the resulting
     * what codes. Everything after the ship's own update runs only while the ship is alive. Once a
     * hit sets ship.death, the next pass freezes the rest of the stage while the ship's update
     * still runs.
     */
    synchronized void Update(float dt) {

        ship.Update(dt);
        if(!ship.death){
            background.Update(dt);
            if (draw) {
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

            // Shields are updated while game.count1 is above 0. Once the host's countdown reaches
            // 0, they are removed from the ship's list here.
            for (int i = 0; i < shields.size(); i++) {
                Shield s = (Shield) shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);
                e.Update(dt);
            }
            // One copy of the ship's four corner points, taken after the ship's update, is shared
            // by every contact test in this pass.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // Copies the host's health into the ship first, so that each hit below lowers both
            // values by the same amount and the hp <= 0 test reflects game.health.
            ship.hp =game.health;

            // Each boss bullet list is walked the same way. A bullet whose death flag is true is
            // updated and tested; once death is false, it is removed from the list. After a
            // removal the index is not stepped back, so the bullet that moves into that slot waits
            // until the next pass.
            for(int j=0;j<bosss.size();j++){
                projectilesBEE = bosss.get(j).getProjectilesE();
                for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                    if(projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // Attaches the blue frames on every pass, so a bullet fired without them
                        // has them before it can hit anything.
                        be1.setBoomanimation(animation1);
                        if (be1.death) {
                            be1.Update(dt);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // A shield contact only sets up and takes no health. For this
                                    // boss list, shields are checked only while the bullet is
                                    // live; the other lists check them before the death test.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            if(be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be1.up = true;
                                // A shot from this list deals the boss's full power minus game.df,
                                // with a floor of 0.5. With power 48 and df 10 the hit costs 38,
                                // and with df 50 it would be -2, so it is raised to 0.5.
                                float damage=bosss.get(j).power-game.df;
if(damage <= 0.5f){damage=0.5f;}
                                // Health is taken only while game.count1 is 0, the unshielded
                                // state. What code 3 goes out only with an actual loss.
                                if(game.count1 == 0){
                                ship.hp = ship.hp - damage;
                                game.health= game.health - damage;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);}

                                // Checked on every hit, shielded or not. Setting ship.death stops
                                // this method's main block from the next pass, and what code 1
                                // goes out each time a hit in this pass finds hp at or below 0.
                                if (ship.hp <=0) {
                                ship.death = true;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 1;
                                game.handler.sendMessage(msg);
                            }
                        }}
                        else {projectilesBEE.remove(i);}
                    }}

                projectilesBEEE = bosss.get(j).getProjectiles();
                for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                    if(projectilesBEEE.get(i) != null) {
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
                            if(be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                be2.up = true;
                                // Shots from this list deal half the boss's power minus game.df,
                                // with the same 0.5 floor.
                                float damage=bosss.get(j).power/2-game.df;
                                if(damage <= 0.5f){damage=0.5f;}
                                if(game.count1 == 0){
                                    ship.hp = ship.hp - damage;
                                    game.health= game.health - damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);}
                                if (ship.hp <=0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        else {projectilesBEEE.remove(i);}
                    }
                }}

            // Enemy3_11 bullets deal half their shooter's power minus game.df. With power 48 that
            // is 48 / 2 = 24, and with df 10 each unshielded hit costs 14.
            for(int j=0;j<enemys3.size();j++){
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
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
                                if(pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe2.up = true;
                                    float damage=enemys3.get(j).power/2-game.df;
                                    if(damage <= 0.5f){damage=0.5f;}
                                    if(game.count1 == 0){
                                        ship.hp = ship.hp - damage;
                                        game.health= game.health - damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);}
                                    if (ship.hp <=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // The bitmap reference is cleared on the bullet in the enemy's own
                                // list before the same entry is removed through the alias.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);}
                        }
                    }
                }}
            // Enemy2_11 bullets follow the same rules. With power 50, half is 25, so with df 10
            // each unshielded hit costs 15.
            for(int j=0;j<enemys2.size();j++){
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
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

                                if(pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe1.up = true;
                                    float damage=enemys2.get(j).power/2-game.df;
                                    if(damage <= 0.5f){damage=0.5f;}
                                    if(game.count1 == 0){
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);}
                                    if (ship.hp <=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);}
                        }
                    }
                }}
            // Enemy1_11 bullets follow the same rules, except that they are removed without
            // clearing their bitmap first.
            for(int j=0;j<enemys.size();j++){
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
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
                                if(p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    p.up = true;
                                    float damage=enemys.get(j).power/2-game.df;
                                    if(damage <= 0.5f){damage=0.5f;}
                                    if(game.count1 == 0){
                                        ship.hp = ship.hp - damage;
                                        game.health = game.health - damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);}
                                    if (ship.hp <=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                projectilesE.remove(i);}
                        }
                    }
                }}
            // A bomb is updated while its death flag is true. Once its up flag is set, each pass
            // hits every target inside the screen, using bounds that include the edges.
            for (int i = 0; i <bombs.size();i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // The sixteen-entry huge blue list is attached on every pass.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        if (bp.up) {
                            // What code 21 is sent only while sound is on; the blast happens
                            // either way.
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                    // A bomb pass takes 300 from each Enemy3_11, enough for its
                                    // full 210. It takes 200 from the other enemy classes, which
                                    // have 140, and 800 from a boss, so one pass kills every
                                    // regular enemy on screen.
                                    enemys3.get(j).hpe -= 300;
                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // Killed ships are parked at (30000, 30000), far outside
                                        // every on-screen test in this class, so they stop firing
                                        // and are skipped by later bomb passes.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        // Kill codes differ by class: 7 for Enemy3_11, 6 for
                                        // Enemy2_11 and 8 for Enemy1_11, here and in the bullet
                                        // and ram checks below.
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                    enemys2.get(j).hpe -= 200;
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
                                    enemys.get(j).hpe -= 200;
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
                                    // Every bomb hit on a boss sends what code 14, whether or not
                                    // it kills.
                                    bosss.get(j).hpe -= 800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        // Marking the kill silences boss firing sounds in
                                        // bossTimer. What code 20 announces the kill at once.
                                        bossDefeated = 1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);
                                        if(!Pause_game){
                                            // If the game is not paused at the moment of the kill,
                                            // what code 12 is posted to the view's UI thread three
                                            // seconds later. A kill made while paused sends no
                                            // code 12.
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            },3000);}
                                    }
                                }
                            }

                        }
                    } else {
                        bombs.remove(i);
                    }
                }
            }
            // Player bullets are tested against every boss and enemy in one pass, with no break
            // after a hit. A single bullet can therefore damage several overlapping targets before
            // it is removed.
            for (int i = 0; i < projectiles.size(); i++) {if (projectiles.get(i) != null) {
                Bullet p = (Bullet) projectiles.get(i);
                p.setBoomanimation(animation1);
                if (p.death) {
                    p.Update(dt);
                    for (int j = 0; j < bosss.size(); j++) {
                        ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                        if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                            p.up = true;
                            // Each hit takes game.power from hpe. With power 70, for example, an
                            // Enemy1_11 or Enemy2_11 with 140 dies on the second hit and an
                            // Enemy3_11 with 210 on the third.
                            bosss.get(j).hpe -=  game.power;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 14;
                            game.handler.sendMessage(msg1);
                            if (bosss.get(j).hpe <= 0) {
                                bosss.get(j).death = true;
                                bosss.get(j).setX(30000);
                                bosss.get(j).setY(30000);
                                bossDefeated = 1;
                                Message msg2 = game.handler.obtainMessage();
                                msg2.what = 20;
                                game.handler.sendMessage(msg2);
                                if(!Pause_game){
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 12;
                                            game.handler.sendMessage(msg);
                                        }
                                    },3000);}
                            }

                        }
                    }
                    for (int j = 0; j < enemys3.size(); j++) {
                        ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                        if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                            p.up = true;
                            enemys3.get(j).hpe -=  game.power;
                            if(enemys3.get(j).hpe <=0){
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

                            enemys2.get(j).hpe -=  game.power;
                            if(enemys2.get(j).hpe <=0){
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

                            enemys.get(j).hpe -=  game.power;
                            if(enemys.get(j).hpe <=0){
                                enemys.get(j).death = true;
                                enemys.get(j).setX(30000);
                                enemys.get(j).setY(30000);
                                Message msg = game.handler.obtainMessage();
                                msg.what = 8;
                                game.handler.sendMessage(msg);
                            }

                        }
                    }
                }else{
                    // Removed once its death flag is false; the index is not stepped back after
                    // the removal.
                    projectiles.remove(i);
                }
            }
            }
            // A coin that touches the ship is marked and sends what code 0. It is removed on a
            // later pass, once its death flag is seen.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin34 e = coins.get(i);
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
            // Ramming a boss costs 5 health and sends what code 4 on every pass the shapes
            // overlap, but only while unshielded. The boss takes no damage from the contact.
            for(int i = 0; i<bosss.size();i++){
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());
                if(ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))){

                    if(game.count1 == 0){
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
                    }}}}
            // Ramming a regular enemy always takes game.power from that enemy. The ship loses 5
            // health, with what code 4, only when game.count1 is 0. While shielded, only the enemy
            // is hurt.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {

                    if(game.count1 == 0){
                    ship.hp = ship.hp - 5;
                    game.health = game.health - 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                    game.handler.sendMessage(msg1);
                        enemys3.get(i).hpe -=  game.power;
                        if(enemys3.get(i).hpe <= 0){enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);}
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }

                    // The shielded case damages the enemy without touching health. Because count1
                    // cannot change within this pass, exactly one of the two branches runs.
                    if(game.count1 != 0){

                        enemys3.get(i).hpe -=  game.power;
                        if(enemys3.get(i).hpe <= 0){enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 7;
                            game.handler.sendMessage(msg);}
                    }
                }

            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {

                    if(game.count1 == 0){
                    ship.hp -= 5;
                    game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                    game.handler.sendMessage(msg1);

                        enemys2.get(i).hpe -=  game.power;
                        if(enemys2.get(i).hpe <= 0){enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);}

                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }if(game.count1 != 0){
                        enemys2.get(i).hpe -=  game.power;
                        if(enemys2.get(i).hpe <= 0){enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 6;
                            game.handler.sendMessage(msg);}
                    }

                }

            }
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {

                    if(game.count1 == 0){
                    ship.hp -= 5;
                    game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                    game.handler.sendMessage(msg1);

                        enemys.get(i).hpe -=  game.power;
                        if(enemys.get(i).hpe <= 0){enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);}

                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }if(game.count1 != 0){
                        enemys.get(i).hpe -=  game.power;
                        if(enemys.get(i).hpe <= 0){
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg = game.handler.obtainMessage();
                            msg.what = 8;
                            game.handler.sendMessage(msg);}
                    }

                }

            }}

    }

    /**
     * Cancelling ends all five timer threads for good. A cancelled Timer accepts no new tasks, and
     * the timers are scheduled only in the constructor, so spawning, firing and countdowns stop
     * for the rest of this panel's life.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spawnTimer.cancel();
        enemyShootTimer.cancel();
        shipTimer.cancel();
        bossTimer.cancel();
        shieldTimer.cancel();
    }

    /**
     * Size changes are ignored; every sprite keeps the size computed from the constructor's screen
     * size.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Sets running before the start, so the loop sees the flag from its first iteration. The
     * isAlive check keeps a repeated callback from starting the same thread twice while it runs.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if(!thread.isAlive()) {
            thread.start();
        }
    }

    /**
     * Nothing is stopped here; the timers end only in onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
