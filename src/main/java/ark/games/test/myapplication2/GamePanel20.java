/*
 * Holds the whole state of one stage of a shooting game as a SurfaceView: the player ship, three
 * enemy lists, bosses, coins, shields and their bullets, plus every sprite, which the constructor
 * scales once to the screen size. Work is split across threads. MainThread20 is created with this
 * panel and started from surfaceCreated, while five java.util.Timer tasks spawn waves, make
 * enemies and bosses fire, flip the change flags of sprites and shields, count down the game's
 * counters and fire the player's guns. Draw and Update are synchronized on the panel, and four of
 * the timer tasks lock the same monitor, so those tasks and the two frame methods never run at the
 * same time. Update moves everything, resolves bullet, bomb, coin and body contacts with
 * four-point bump tests, and reports hits, kills and pickups by sending numbered Message objects
 * to game.handler, while onTouchEvent drags the ship inside a margin of one twentieth of the
 * screen.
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
 * Registers itself as its own SurfaceHolder.Callback in the constructor, so surfaceCreated,
 * surfaceChanged and surfaceDestroyed below receive the lifecycle of this view's surface.
 */
public class GamePanel20 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Declared volatile so the reference assigned in the constructor is visible to other threads
     * without locking; surfaceCreated marks it running and starts it only when it is not already
     * alive.
     */
    public volatile MainThread20 thread;
    /**
     * Built over the full-screen space bitmap; Draw paints it right after clearing to black, and
     * Update advances it only while ship.death is false.
     */
    public Background20 background;
    /**
     * One of three sprite pairs chosen by game.ship in the constructor. Its projectiles, bombs and
     * shields lists are fetched through getters, its death flag stops Update and the t2 task, and
     * onTouchEvent moves its x and y directly.
     */
    public Ship ship;
    /**
     * Scratch references used while the t task builds a wave: each new enemy is assigned here,
     * configured, then added to enemys, enemys2 or enemys3. Draw, Update and the fire timers reach
     * enemies through those lists, not through these fields.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Scratch reference reused by Draw when it drops coins; each Coin20 created there is added to
     * coins, which Update walks.
     */
    public Coin20 coin;
    public BarrierManager BM;
    public Bullet bullet;
    public Boss2 boss;
    /**
     * Read by the timer tasks, onTouchEvent and the boss-kill code: while it is true they skip
     * their work, so counters, waves, firing and flag flips stop together. Draw and Update do not
     * check it.
     */
    public boolean Pause_game;
    /**
     * Set in the constructor to a quarter of the screen width as a float.
     */
    public float ShipSpeed;
    /**
     * projectiles and bombs are bound in the constructor to the lists the ship's getters return.
     * Update walks these fields and removes entries whose death flag is false, while Draw calls
     * the getters again.
     */
    ArrayList projectiles;
    /**
     * projectilesE, projectilesEE, projectilesEEE, projectilesBEE and projectilesBEEE are rebound
     * in Update to one enemy's or boss's bullet list at a time while that list is scanned. The t2
     * task declares locals with the same names, which shadow these fields inside it.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList bombs;
    public Game20 game;
    /**
     * Screen size passed to the constructor; nearly every bitmap size, spawn position, on-screen
     * test and touch margin in this class is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * 0 or 1, written by the t3 task from game.count2 and read by the t2 task: with 1, ship.shoot
     * runs on every 100 ms tick instead of every third, fourth or fifth tick.
     */
    int powerUpActive = 0;
    /**
     * Starts true and becomes false when the wave counter passes 8. While false, enemies and
     * bosses stop firing, Draw skips coin drops and coin drawing, and the t task sends what = 9
     * each time its wave gate opens.
     */
    boolean draw = true;

    /**
     * Coins dropped by dead enemies in Draw; Update moves the ones whose death flag is false, sets
     * death on contact with the ship, and removes entries with death set on a later pass.
     */
    ArrayList<Coin20> coins = new ArrayList<Coin20>();
    /**
     * Enemies stay in these lists after they die: the kill code sets death and moves them to
     * (30000, 30000), so the on-screen tests in the fire timer and the bomb code skip them while
     * the bullets they already fired are still updated and drawn.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by the list ship.getShields returns. Enemy bullets that bump a
     * shield get up set to true without costing the ship anything; Update removes entries while
     * game.count1 is 0, and the t4 task flips their change flags while game.count1 is 1, 2 or 3.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    /**
     * Each boss carries two bullet lists: getProjectiles holds BulletE objects and getProjectilesE
     * holds BulletEE objects. The casts in the t2 task, Draw and Update rely on that split.
     */
    ArrayList<Boss2> bosses = new ArrayList<Boss2>();

    /**
     * num counts unpaused one-second ticks of t, num1 counts wave-gate passes that land on a
     * multiple of three, numb counts two-second ticks of t1 while draw is true, num2 latches to 1
     * once the waves run out, and shipTickCounter and shieldTickCounter count the 100 ms ticks of
     * t2 and t4, whose remainders decide which ticks act.
     */
    int num1 = 0, numb = 0, nump = 0, num = 0, num2 = 0, shipTickCounter = 0, shieldTickCounter = 0, screh, screw;
    /**
     * waves counts how many times the wave gate in t has opened; laps is counted down by one per
     * second in t3 and must be 0 for the gate to open.
     */
    int waves = 0, laps = 0;
    boolean flagBo = false;
    /**
     * waveStarted turns 1 after the first wave so waveRandomA is rolled only once; waveRandomA
     * then grows by one per wave and its remainder mod 7 picks the pattern. coinRandomA and
     * coinRandomB hold the most recent coin-drop rolls made in Draw.
     */
    int waveStarted = 0, waveRandomA = 0,  coinRandomA = 0, coinRandomB = 0;
    /**
     * Becomes 1 when a boss's hpe falls to 0 or below; from then on the boss fire code in t1 stops
     * sending its sound messages.
     */
    int bossDefeated = 0;

    //Bitmap


    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    /**
     * animation holds the four explosion frames given to the ship, animation1 the small blue
     * frames set on bullets in Update, animation2 the small boom frames given to each spawned
     * enemy, animation3 the wide boom frames, and animation4 sixteen wide blue entries set on
     * bombs.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();


    /**
     * Fields ending in Raw hold a resource decoded at full size only until the constructor has
     * scaled it; they are then recycled and set to null, and the scaled fields are the ones drawn.
     */
    Bitmap spaceRaw = null, spaceBitmap = null;
    Bitmap shipAltBitmapRaw = null, shipAltBitmap = null, shieldRaw1, shieldBitmap1, shieldRaw2, shieldBitmap2, boss1Raw, boss1Bitmap, boss2Raw, boss2Bitmap;
    Bitmap explosionRaw1 = null, explosionRaw2 = null, explosionRaw3 = null, explosionRaw4 = null;
    Bitmap explosionScaled1 = null, explosionScaled2 = null, explosionScaled3 = null, explosionScaled4 = null;
    Bitmap boomWide1 = null, boomWide2 = null, boomWide3 = null, boomWide4 = null;
    Bitmap blueRaw1 = null, blueRaw2 = null, blueRaw3 = null, blueRaw4 = null;
    Bitmap blueScaled1 = null, blueScaled2 = null, blueScaled3 = null, blueScaled4 = null;
    Bitmap boomRaw1 = null, boomRaw2 = null, boomRaw3 = null, boomRaw4 = null;
    Bitmap boomScaled1 = null, boomScaled2 = null, boomScaled3 = null, boomScaled4 = null;
    Bitmap blueWide1 = null, blueWide2 = null, blueWide3 = null, blueWide4 = null;
    Bitmap shipBitmapRaw = null, shipBitmap = null;
    Bitmap spriteAltRaw = null, spriteAltBitmap = null, spriteRaw = null, spriteBitmap = null;
    Bitmap sprite2AltRaw = null, sprite2AltBitmap = null, sprite2Raw = null, sprite2Bitmap = null;
    Bitmap sprite3AltRaw = null, sprite3AltBitmap = null, sprite3Raw = null, sprite3Bitmap = null;
    Bitmap sprite4AltRaw = null, sprite4AltBitmap = null, sprite4Raw = null, sprite4Bitmap = null;
    /**
     * abdaN and adaN are decoded inputs that the constructor recycles; abdeaN and adeaN are their
     * scaled copies, passed as enemy bitmap pairs when waves are built.
     */
    Bitmap abda5, abdea5, ada5, adea5, abda6, abdea6, ada6, adea6, abda7, abdea7, ada7, adea7, abda8, abdea8, ada8, adea8;
    Bitmap abda9, abdea9, ada9, adea9, abda10, abdea10, ada10, adea10;
    Bitmap testo1Raw, testo1Bitmap, testo2Raw, testo2Bitmap, yellow1Raw, yellow1Bitmap, yellow2Raw, yellow2Bitmap;
    Bitmap star1Raw, star1Bitmap, star2Raw, star2Bitmap, star3Raw, star3Bitmap, star4Raw, star4Bitmap;
    Bitmap pinkRaw, pinkBitmap, pink1Raw, pink1Bitmap;
    Bitmap purpleRaw, purpleBitmap, purple1Raw, purple1Bitmap;
    Bitmap blueBulletRaw, blueBulletBitmap, blueLlRaw, blueLlBitmap, blueRrRaw, blueRrBitmap, lanceRaw, lanceBitmap;
    Bitmap leftYellowRaw, leftYellowBitmap, rightYellowRaw, rightYellowBitmap;
    Bitmap leftPurpleRaw, leftPurpleBitmap, rightPurpleRaw, rightPurpleBitmap, midlePurpleRaw, midlePurpleBitmap;
    /**
     * coinBitmap is the image every Coin20 created in Draw is built with.
     */
    Bitmap bulletEeRaw, bulletEeBitmap, bulletEeeRaw, bulletEeeBitmap, coinRaw, coinBitmap;
    Bitmap lazerRaw, lazerBitmap;
    Bitmap singleRaw, singleBitmap;
    Bitmap splitRaw, splitBitmap;
    //touch
    int touchStartX =0;
    /**
     * Finger position used as the origin of the next ACTION_MOVE step. It is set on ACTION_DOWN
     * and moved to the current event after each processed horizontal or vertical step, so each
     * move applies only the change since the previous event.
     */
    int touchStartY = 0;

    /**
     * Cleared at the start of each processed step and set back before that step ends, so it is
     * true again by the time the vertical step is checked.
     */
    boolean touchMoveAllowed = true;

    /**
     * t spawns waves every 1000 ms, t1 makes enemies and bosses fire every 2000 ms, t2 flips
     * change flags and fires the player's guns every 100 ms, t3 counts down game counters every
     * 1000 ms, and t4 flips shield change flags every 100 ms. Each java.util.Timer runs its task
     * on its own background thread.
     */
    Timer t, t1, t2, t3, t4;

    /**
     * Decodes each sprite resource and scales it to a fraction of the screen, picks the player's
     * ship pair from game.ship, builds the animation lists, recycles the full-size decodes and
     * then schedules the timer tasks. The loop thread is created here but started only from
     * surfaceCreated.
     */
    public GamePanel20(Context context, Game20 game, int screenWidth, int screenHight) {
        super(context);
        this.Screenwidth= screenWidth;
        this.Screenhight = screenHight;
        // Sizes are integer pixel fractions that round down; on a 1080 × 1920 screen each shield
        // bitmap is 1080 * 3 / 12 = 270 by 1920 * 3 / 16 = 360.
        shieldRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldBitmap1 = Bitmap.createScaledBitmap(shieldRaw1, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        shieldRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldBitmap2 = Bitmap.createScaledBitmap(shieldRaw2, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        boss1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        // Boss sprites take a third of the width and a quarter of the height, 360 × 480 on a 1080
        // × 1920 screen.
        boss1Bitmap = Bitmap.createScaledBitmap(boss1Raw, Screenwidth / 3, Screenhight / 4, true);
        boss2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        boss2Bitmap = Bitmap.createScaledBitmap(boss2Raw, Screenwidth / 3, Screenhight / 4, true);
        spaceRaw = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // Scaled to exactly the screen size and handed to Background20 below.
        spaceBitmap = Bitmap.createScaledBitmap(spaceRaw, Screenwidth, Screenhight, true);
        // Each enemy look is a pair of equal-sized bitmaps decoded from two resources; the wave
        // code passes both to one enemy constructor. These pairs are a fifth of the width by a
        // tenth of the height, 216 × 192 on a 1080 × 1920 screen.
        spriteRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        spriteBitmap = Bitmap.createScaledBitmap(spriteRaw, Screenwidth / 5, Screenhight / 10, true);
        spriteAltRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        spriteAltBitmap = Bitmap.createScaledBitmap(spriteAltRaw, Screenwidth / 5, Screenhight / 10, true);
        // This pair is a sixth by a ninth, 180 × 213 on 1080 × 1920, because 1920 / 9 rounds down
        // to 213.
        sprite2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        sprite2Bitmap = Bitmap.createScaledBitmap(sprite2Raw, Screenwidth / 6, Screenhight / 9, true);
        sprite2AltRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        sprite2AltBitmap = Bitmap.createScaledBitmap(sprite2AltRaw, Screenwidth / 6, Screenhight / 9, true);
        sprite3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        sprite3Bitmap = Bitmap.createScaledBitmap(sprite3Raw, Screenwidth / 5, Screenhight / 10, true);
        sprite3AltRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        sprite3AltBitmap = Bitmap.createScaledBitmap(sprite3AltRaw, Screenwidth / 5, Screenhight / 10, true);
        sprite4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        sprite4Bitmap = Bitmap.createScaledBitmap(sprite4Raw, Screenwidth / 5, Screenhight / 10, true);
        sprite4AltRaw = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        sprite4AltBitmap = Bitmap.createScaledBitmap(sprite4AltRaw, Screenwidth / 5, Screenhight / 10, true);
        // Smaller pair at a seventh by a fourteenth: 1080 / 7 rounds down to 154 and 1920 / 14 to
        // 137.
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 5, Screenhight / 10, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 5, Screenhight / 10, true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth / 5, Screenhight / 10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth / 5, Screenhight / 10, true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth / 5, Screenhight / 10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth / 5, Screenhight / 10, true);
        // A quarter by an eighth, 270 × 240 on 1080 × 1920; the wave code passes this pair only to
        // Enemy3_11.
        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth / 4, Screenhight / 8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth / 4, Screenhight / 8, true);
        // The same two resources as the boss bitmaps are decoded a second time here and scaled to
        // a sixth by a sixth, 180 × 320 on 1080 × 1920; the wave code passes this pair only to
        // Enemy3_11.
        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth / 6, Screenhight / 6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth / 6, Screenhight / 6, true);
        // Enemy bullet sprites in pairs at a thirtieth by a twenty-fourth, 36 × 80 on 1080 × 1920;
        // the enemy and boss shoot calls here pass two images from these pairs together.
        testo1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        testo1Bitmap = Bitmap.createScaledBitmap(testo1Raw, Screenwidth / 30, Screenhight / 24, true);
        testo2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testo2Bitmap = Bitmap.createScaledBitmap(testo2Raw, Screenwidth / 30, Screenhight / 24, true);
        yellow1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellow1Bitmap = Bitmap.createScaledBitmap(yellow1Raw, Screenwidth / 30, Screenhight / 24, true);
        yellow2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellow2Bitmap = Bitmap.createScaledBitmap(yellow2Raw, Screenwidth / 30, Screenhight / 24, true);
        star1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        star1Bitmap = Bitmap.createScaledBitmap(star1Raw, Screenwidth / 24, Screenhight / 24, true);
        star2Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        star2Bitmap = Bitmap.createScaledBitmap(star2Raw, Screenwidth / 24, Screenhight / 24, true);
        star3Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        star3Bitmap = Bitmap.createScaledBitmap(star3Raw, Screenwidth / 24, Screenhight / 24, true);
        star4Raw = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        star4Bitmap = Bitmap.createScaledBitmap(star4Raw, Screenwidth / 24, Screenhight / 24, true);
        pinkRaw = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBitmap = Bitmap.createScaledBitmap(pinkRaw, Screenwidth / 24, Screenhight / 16, true);
        pink1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pink1Bitmap = Bitmap.createScaledBitmap(pink1Raw, Screenwidth / 24, Screenhight / 16, true);
        purpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purpleBitmap = Bitmap.createScaledBitmap(purpleRaw, Screenwidth / 20, Screenhight / 10, true);
        purple1Raw = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purple1Bitmap = Bitmap.createScaledBitmap(purple1Raw, Screenwidth / 20, Screenhight / 10, true);
        // Player bullet sprites; the t2 task picks which of them ship.shoot receives according to
        // ship.b.
        blueBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletBitmap = Bitmap.createScaledBitmap(blueBulletRaw, Screenwidth / 20, Screenhight / 16, true);
        blueLlRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLlBitmap = Bitmap.createScaledBitmap(blueLlRaw, Screenwidth / 14, Screenhight / 16, true);
        blueRrRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueRrBitmap = Bitmap.createScaledBitmap(blueRrRaw, Screenwidth / 14, Screenhight / 16, true);
        lanceRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        lanceBitmap = Bitmap.createScaledBitmap(lanceRaw, Screenwidth / 30, Screenhight / 12, true);
        leftYellowRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowBitmap = Bitmap.createScaledBitmap(leftYellowRaw, Screenwidth / 40, Screenhight / 12, true);
        rightYellowRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowBitmap = Bitmap.createScaledBitmap(rightYellowRaw, Screenwidth / 40, Screenhight / 12, true);
        leftPurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleBitmap = Bitmap.createScaledBitmap(leftPurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        rightPurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleBitmap = Bitmap.createScaledBitmap(rightPurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        midlePurpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        midlePurpleBitmap = Bitmap.createScaledBitmap(midlePurpleRaw, Screenwidth / 40, Screenhight / 14, true);
        bulletEeRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bulletEeBitmap = Bitmap.createScaledBitmap(bulletEeRaw, Screenwidth / 20, Screenhight / 16, true);
        bulletEeeRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bulletEeeBitmap = Bitmap.createScaledBitmap(bulletEeeRaw, Screenwidth / 20, Screenhight / 16, true);
        // Coin image at a fortieth by a thirty-second, 27 × 60 on a 1080 × 1920 screen.
        coinRaw = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinBitmap = Bitmap.createScaledBitmap(coinRaw, Screenwidth / 40, Screenhight / 32, true);
        lazerRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazerBitmap = Bitmap.createScaledBitmap(lazerRaw, Screenwidth / 17, Screenhight / 14, true);
        singleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        singleBitmap = Bitmap.createScaledBitmap(singleRaw, Screenwidth / 17, Screenhight / 14, true);
        splitRaw = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        splitBitmap = Bitmap.createScaledBitmap(splitRaw, Screenwidth / 17, Screenhight / 14, true);

        // The callback must be registered before a surface exists, because surfaceCreated is where
        // the loop thread gets started.
        getHolder().addCallback(this);
        this.game = game;
        // MainThread20 is given the holder and this panel; creating it does not start it.
        thread = new MainThread20(getHolder(), this);
        // Background20 takes the full-screen space bitmap and the constructor's width argument.
        background = new Background20(spaceBitmap, screenWidth, this);

        // game.ship must be 0, 1 or 2: those are the only values that assign ship, and the getter
        // calls after these blocks dereference it.
        if (game.ship == 0) {
            shipBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            // The player's pair is a sixth by an eighth, 180 × 240 on 1080 × 1920, whichever ship
            // is chosen.
            shipBitmap = Bitmap.createScaledBitmap(shipBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmap = Bitmap.createScaledBitmap(shipAltBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            // Starts centred horizontally at nine tenths of the height, (540, 1728) on 1080 ×
            // 1920, which lies inside the one-twentieth margin onTouchEvent requires before it
            // moves the ship.
            ship = new Ship(shipBitmap, shipAltBitmap, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            // ship.b copies the game.ship choice; the t2 task reads it to pick how often and with
            // which sprites ship.shoot is called.
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmap = Bitmap.createScaledBitmap(shipBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmap = Bitmap.createScaledBitmap(shipAltBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmap, shipAltBitmap, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmap = Bitmap.createScaledBitmap(shipBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmapRaw = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmap = Bitmap.createScaledBitmap(shipAltBitmapRaw, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipBitmap, shipAltBitmap, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // Bound once here; Update later walks these fields, so the ship has to exist before this
        // point.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Explosion frames for the ship, an eighth by a fourteenth, 135 × 137 on 1080 × 1920.
        explosionRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        explosionScaled1 = Bitmap.createScaledBitmap(explosionRaw1, Screenwidth / 8, Screenhight / 14, true);

        explosionRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        explosionScaled2 = Bitmap.createScaledBitmap(explosionRaw2, Screenwidth / 8, Screenhight / 14, true);

        explosionRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        explosionScaled3 = Bitmap.createScaledBitmap(explosionRaw3, Screenwidth / 8, Screenhight / 14, true);

        explosionRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        explosionScaled4 = Bitmap.createScaledBitmap(explosionRaw4, Screenwidth / 8, Screenhight / 14, true);

        // Small blue frames, a twelfth by an eighteenth (90 × 106 on 1080 × 1920), later set on
        // enemy and player bullets in Update.
        blueRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        blueScaled1 = Bitmap.createScaledBitmap(blueRaw1, Screenwidth / 12, Screenhight / 18, true);

        blueRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        blueScaled2 = Bitmap.createScaledBitmap(blueRaw2, Screenwidth / 12, Screenhight / 18, true);

        blueRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        blueScaled3 = Bitmap.createScaledBitmap(blueRaw3, Screenwidth / 12, Screenhight / 18, true);

        blueRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        blueScaled4 = Bitmap.createScaledBitmap(blueRaw4, Screenwidth / 12, Screenhight / 18, true);

        // Small boom frames for enemies, the same 135 × 137 size as the explosion frames on 1080 ×
        // 1920.
        boomRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        boomScaled1 = Bitmap.createScaledBitmap(boomRaw1, Screenwidth / 8, Screenhight / 14, true);

        boomRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        boomScaled2 = Bitmap.createScaledBitmap(boomRaw2, Screenwidth / 8, Screenhight / 14, true);

        boomRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        boomScaled3 = Bitmap.createScaledBitmap(boomRaw3, Screenwidth / 8, Screenhight / 14, true);

        boomRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        boomScaled4 = Bitmap.createScaledBitmap(boomRaw4, Screenwidth / 8, Screenhight / 14, true);

        // Wide boom frames reuse boomRaw1 to boomRaw4, so they must be scaled before those decodes
        // are recycled below; a third by a sixth gives 360 × 320 on 1080 × 1920.
        boomWide1 = Bitmap.createScaledBitmap(boomRaw1, Screenwidth / 3, Screenhight / 6, true);
        boomWide2 = Bitmap.createScaledBitmap(boomRaw2, Screenwidth / 3, Screenhight / 6, true);
        boomWide3 = Bitmap.createScaledBitmap(boomRaw3, Screenwidth / 3, Screenhight / 6, true);
        boomWide4 = Bitmap.createScaledBitmap(boomRaw4, Screenwidth / 3, Screenhight / 6, true);

        // Wide blue frames for bombs, seven tenths of the width by a third of the height, 756 ×
        // 640 on 1080 × 1920, again scaled from the raw decodes before they are recycled.
        blueWide1 = Bitmap.createScaledBitmap(blueRaw1, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueWide2 = Bitmap.createScaledBitmap(blueRaw2, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueWide3 = Bitmap.createScaledBitmap(blueRaw3, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueWide4 = Bitmap.createScaledBitmap(blueRaw4, Screenwidth * 7 / 10, Screenhight / 3, true);

        // Each wide blue frame is added four times in a row, so animation4 has sixteen entries and
        // each image fills four consecutive entries, while the other animation lists hold four
        // single entries.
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
        animation.add(explosionScaled1);
        animation.add(explosionScaled2);
        animation.add(explosionScaled3);
        animation.add(explosionScaled4);
        animation1.add(blueScaled1);
        animation1.add(blueScaled2);
        animation1.add(blueScaled3);
        animation1.add(blueScaled4);
        animation2.add(boomScaled1);
        animation2.add(boomScaled2);
        animation2.add(boomScaled3);
        animation2.add(boomScaled4);
        animation3.add(boomWide1);
        animation3.add(boomWide2);
        animation3.add(boomWide3);
        animation3.add(boomWide4);

        // Once every scaled copy exists, each full-size decode is recycled and nulled to free its
        // pixels, and the null checks skip a field that holds no bitmap. Moving a
        // createScaledBitmap call below the recycle of its source would scale a recycled bitmap.
        if (shieldRaw2 != null) {
            shieldRaw2.recycle();
            shieldRaw2 = null;
        }
        if (shieldRaw1 != null) {
            shieldRaw1.recycle();
            shieldRaw1 = null;
        }

        if (boss1Raw != null) {
            boss1Raw.recycle();
            boss1Raw = null;
        }
        if (boss2Raw != null) {
            boss2Raw.recycle();
            boss2Raw = null;
        }
        if (spaceRaw != null) {
            spaceRaw.recycle();
            spaceRaw = null;
        }
        if (spriteAltRaw != null) {
            spriteAltRaw.recycle();
            spriteAltRaw = null;
        }
        if (spriteRaw != null) {
            spriteRaw.recycle();
            spriteRaw = null;
        }
        if (sprite2AltRaw != null) {
            sprite2AltRaw.recycle();
            sprite2AltRaw = null;
        }
        if (sprite2Raw != null) {
            sprite2Raw.recycle();
            sprite2Raw = null;
        }
        if (sprite3AltRaw != null) {
            sprite3AltRaw.recycle();
            sprite3AltRaw = null;
        }
        if (sprite3Raw != null) {
            sprite3Raw.recycle();
            sprite3Raw = null;
        }
        if (sprite4AltRaw != null) {
            sprite4AltRaw.recycle();
            sprite4AltRaw = null;
        }
        if (sprite4Raw != null) {
            sprite4Raw.recycle();
            sprite4Raw = null;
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
        if (star4Raw != null) {
            star4Raw.recycle();
            star4Raw = null;
        }
        if (star3Raw != null) {
            star3Raw.recycle();
            star3Raw = null;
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
        if (midlePurpleRaw != null) {
            midlePurpleRaw.recycle();
            midlePurpleRaw = null;
        }
        if (bulletEeRaw != null) {
            bulletEeRaw.recycle();
            bulletEeRaw = null;
        }
        if (coinRaw != null) {
            coinRaw.recycle();
            coinRaw = null;
        }
        if (bulletEeeRaw != null) {
            bulletEeeRaw.recycle();
            bulletEeeRaw = null;
        }
        // Only the chosen ship's two decodes exist, held in these shared fields by whichever
        // game.ship block ran.
        if (shipAltBitmapRaw != null) {
            shipAltBitmapRaw.recycle();
            shipAltBitmapRaw = null;
        }
        if (shipBitmapRaw != null) {
            shipBitmapRaw.recycle();
            shipBitmapRaw = null;
        }
        // The explosion, blue and boom decodes are recycled last, after both their small and their
        // wide copies have been made.
        if (explosionRaw4 != null) {
            explosionRaw4.recycle();
            explosionRaw4 = null;
        }
        if (explosionRaw3 != null) {
            explosionRaw3.recycle();
            explosionRaw3 = null;
        }
        if (explosionRaw2 != null) {
            explosionRaw2.recycle();
            explosionRaw2 = null;
        }
        if (explosionRaw1 != null) {
            explosionRaw1.recycle();
            explosionRaw1 = null;
        }
        if (blueRaw4 != null) {
            blueRaw4.recycle();
            blueRaw4 = null;
        }
        if (blueRaw3 != null) {
            blueRaw3.recycle();
            blueRaw3 = null;
        }
        if (blueRaw2 != null) {
            blueRaw2.recycle();
            blueRaw2 = null;
        }
        if (blueRaw1 != null) {
            blueRaw1.recycle();
            blueRaw1 = null;
        }
        if (boomRaw4 != null) {
            boomRaw4.recycle();
            boomRaw4 = null;
        }
        if (boomRaw3 != null) {
            boomRaw3.recycle();
            boomRaw3 = null;
        }
        if (boomRaw2 != null) {
            boomRaw2.recycle();
            boomRaw2 = null;
        }
        if (boomRaw1 != null) {
            boomRaw1.recycle();
            boomRaw1 = null;
        }
        // The ship receives the four explosion frames.
        ship.setBoomanimation(animation);

        // Lets the view take focus.
        setFocusable(true);
        // A quarter of the width as a float, 270.0 on a 1080-pixel-wide screen.
        ShipSpeed = Screenwidth / 4.0f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;





        // Each Timer starts its own background thread when it is created; the tasks are attached
        // below.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        //Set the schedule function


            if (!Pause_game) {
                // Runs from 0 ms with a 1000 ms period. Pause_game is still false during
                // construction, so the enclosing check lets this schedule through. Each tick
                // counts time and, when the wave gate opens, builds the next wave.
                t.scheduleAtFixedRate(new TimerTask() {

                                          @Override
                                          public void run() {
                                              // Locks the panel, the monitor Draw and Update also
                                              // hold, so a wave is added to the enemy lists while
                                              // neither of them is running.
                                              synchronized (GamePanel20.this) {
                                              //Called each time when 1000 milliseconds (1 second) (the period parameter)
                                              if(!Pause_game)
                                              {
                                                  // num rises only on unpaused ticks, so the six-tick
                                                  // check at the end measures unpaused time.
                                                  num++;
                                              }
                                              // The gate opens when game.foes equals 6, game.call
                                              // equals 1, laps is 0 and the game is not paused.
                                              // Each of the seven patterns below creates six
                                              // enemies, the same count the gate compares
                                              // game.foes against.
                                              if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                                                  // Both fields are zeroed together, so the gate stays
                                                  // shut until they read 6 and 1 again.
                                                  game.foes = 0;
                                                  game.call = 0;
                                                  // waves is raised before the limit check, so gate
                                                  // passes 1 to 8 build waves and the ninth pass takes
                                                  // the else branch.
                                                  waves++;
                                                  if (waves < 9) {
                                                      // The first wave rolls waveRandomA in 1 to 7 with
                                                      // nextInt(7) + 1; waveStarted keeps later waves from
                                                      // rolling again, so the patterns follow one another
                                                      // in a fixed cycle from that random start.
                                                      if (waveStarted == 0) {
                                                          Random r1 = new Random();
                                                          int min = 1;
                                                          waveRandomA = r1.nextInt(7) + min;

                                                          waveStarted = 1;
                                                      }
                                                      if (waves > 1) {
                                                      }
                                                      // waveRandomA % 7 picks one of seven patterns.
                                                      // Remainder 1 builds two Enemy3_11, two Enemy2_11
                                                      // and two Enemy1_11; on 1080 × 1920 the first
                                                      // Enemy3_11 starts at x = 1080 * 5 / 4 = 1350, right
                                                      // of the screen, and y = 384.
                                                      if (waveRandomA % 7 == 1) {
                                                          Log.d("count: ", "6" + waves);
                                                          enemy3 = new Enemy3_11(abdea10, adea10, (Screenwidth * 5) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 1);
                                                          enemy3.setBoomanimation(animation2);
                                                          // Enemy3_11 instances get hpe 140 and the others hpe
                                                          // 70, all with power 7; these values feed the damage
                                                          // sums in Update.
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          // A y of minus a tenth of the height, -192 on 1080 ×
                                                          // 1920, places this Enemy2_11 above the top edge at
                                                          // the horizontal centre.
                                                          enemy2 = new Enemy2_11(abdea7, adea7, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          // Offsets in sevenths of the width spread a group
                                                          // off screen: 1350 + 1080 / 7 gives 1350 + 154 =
                                                          // 1504 on a 1080-wide screen.
                                                          enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(abdea8, adea8, ((Screenwidth * 5) / 4) + (Screenwidth * 3) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          // x = -Screenwidth / 4, -270 on a 1080-wide screen,
                                                          // starts this enemy left of the screen; this call
                                                          // passes one fewer trailing argument than its
                                                          // neighbours.
                                                          enemy = new Enemy1_11(spriteBitmap, spriteAltBitmap, -(Screenwidth * 1) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                      }
                                                      // Remainder 2 builds three Enemy1_11, two Enemy3_11
                                                      // and one Enemy2_11, split between the left and
                                                      // right sides.
                                                      if (waveRandomA % 7 == 2) {
                                                          Log.d("count: ", "5" + waves);
                                                          // 1350 + 1080 * 5 / 7 is 1350 + 771 = 2121 on a
                                                          // 1080-wide screen, the farthest right start used by
                                                          // these patterns.
                                                          enemy = new Enemy1_11(sprite4Bitmap, sprite4AltBitmap, ((Screenwidth * 5) / 4) + (Screenwidth * 5) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;

                                                          enemys.add(enemy);
                                                          // -Screenwidth / 4 - Screenwidth / 7 is -270 - 154 =
                                                          // -424 on a 1080-wide screen.
                                                          enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth / 4 - (Screenwidth * 1) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(sprite2Bitmap, sprite2AltBitmap, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 1);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy2 = new Enemy2_11(abdea7, adea7, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                      }
                                                      // Remainder 3 builds two Enemy2_11, two Enemy3_11
                                                      // and two Enemy1_11.
                                                      if (waveRandomA % 7 == 3) {
                                                          Log.d("count: ", "4" + waves);
                                                          enemy2 = new Enemy2_11(abdea8, adea8, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          // 1350 + 1080 * 3 / 7 is 1350 + 462 = 1812, and y =
                                                          // 1920 * 4 / 10 = 768 on 1080 × 1920.
                                                          enemy3 = new Enemy3_11(abdea10, adea10, ((Screenwidth * 5) / 4) + (Screenwidth * 3) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(sprite3Bitmap, sprite3AltBitmap, -Screenwidth / 4 - (Screenwidth * 1) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy = new Enemy1_11(sprite2Bitmap, sprite2AltBitmap, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                      }
                                                      // Remainder 4 builds two Enemy2_11, two Enemy3_11
                                                      // and two Enemy1_11.
                                                      if (waveRandomA % 7 == 4) {
                                                          Log.d("count: ", "3" + waves);
                                                          enemy2 = new Enemy2_11(sprite3Bitmap, sprite3AltBitmap, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy2 = new Enemy2_11(spriteBitmap, spriteAltBitmap, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy3 = new Enemy3_11(abdea10, adea10, (Screenwidth * 5) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + Screenwidth / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);

                                                      }
                                                      // Remainder 5 builds two Enemy2_11, two Enemy3_11
                                                      // and two Enemy1_11.
                                                      if (waveRandomA % 7 == 5) {
                                                          Log.d("count: ", "4" + waves);
                                                          enemy2 = new Enemy2_11(sprite4Bitmap, sprite4AltBitmap, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy3 = new Enemy3_11(abdea10, adea10, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          // y = 1920 * 2 / 10 + 1920 / 9 gives 384 + 213 = 597
                                                          // on a 1920-high screen, a row just under its
                                                          // partner.
                                                          enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + (Screenwidth * 3) / 7, ((Screenhight * 2) / 10) + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - (Screenwidth * 1) / 7, ((Screenhight * 2) / 10) + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);

                                                      }
                                                      // Remainder 6 builds three Enemy1_11, two Enemy3_11
                                                      // and one Enemy2_11.
                                                      if (waveRandomA % 7 == 6) {
                                                          Log.d("count: ", "4" + waves);
                                                          enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - (Screenwidth * 3) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy = new Enemy1_11(sprite2Bitmap, sprite2AltBitmap, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - (Screenwidth * 1) / 7, (Screenhight * 1) / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy3 = new Enemy3_11(abdea9, adea9, ((Screenwidth * 5) / 4) + (Screenwidth * 3) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy2 = new Enemy2_11(sprite3Bitmap, sprite3AltBitmap, ((Screenwidth * 5) / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy3 = new Enemy3_11(abdea10, adea10, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 1);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);

                                                      }
                                                      // Remainder 0, reached when waveRandomA is 7, 14 and
                                                      // so on, builds two Enemy3_11, one Enemy1_11 and
                                                      // three Enemy2_11.
                                                      if (waveRandomA % 7 == 0) {
                                                          Log.d("count: ", "4" + waves);
                                                          enemy3 = new Enemy3_11(abdea10, adea10, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy = new Enemy1_11(abdea7, adea7, ((Screenwidth * 5) / 4) + (Screenwidth * 1) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                                          enemy.setBoomanimation(animation2);
                                                          enemy.hpe = 70;
                                                          enemy.power = 7;
                                                          enemys.add(enemy);
                                                          enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4 - (Screenwidth * 1) / 7, (Screenhight * 1) / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                                          enemy3.setBoomanimation(animation2);
                                                          enemy3.hpe = 140;
                                                          enemy3.power = 7;
                                                          enemys3.add(enemy3);
                                                          enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);
                                                          // This Enemy2_11 starts left of and above the
                                                          // screen, (-270, -192) on 1080 × 1920.
                                                          enemy2 = new Enemy2_11(abdea8, adea8, -Screenwidth / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 9, 2);
                                                          enemy2.setBoomanimation(animation2);
                                                          enemy2.hpe = 70;
                                                          enemy2.power = 7;
                                                          enemys2.add(enemy2);

                                                      }
                                                      // Advancing by one makes the next wave take the next
                                                      // remainder: a first roll of 6 gives remainders 6,
                                                      // 0, 1, 2, 3, 4, 5, 6 across the eight waves.
                                                      waveRandomA++;
                                                  } else {
                                                      // Reached on the ninth gate pass; clearing draw
                                                      // stops enemy fire, coin drops and coin drawing.
                                                      draw = false;
                                                  }
                                                  // num1 rises only on gate passes whose tick count
                                                  // num is a multiple of three.
                                                  if (num % 3 == 0) {
                                                      if(!Pause_game)
                                                      {
                                                          num1++;
                                                      }

                                                  }
                                                  // From the pass that clears draw onward, each gate
                                                  // pass sends what = 9 to game.handler as long as the
                                                  // game is not paused and game.lose is 0; num2
                                                  // latches to 1 on the first such pass and stays 1.
                                                  if (!draw) {
                                                      if(!Pause_game&&game.lose==0)
                                                      {
                                                          if (num2 == 0) {
                                                              num2 = 1;
                                                          }
                                                          if (num2 == 1) {
                                                              Message msg1 = game.handler.obtainMessage();
                                                              msg1.what = 9;
                                                              game.handler.sendMessage(msg1);
                                                          }
                                                      }
                                                  }
                                              }
                                              // After six unpaused ticks, about six seconds,
                                              // ship.start is cleared, and it is cleared again on
                                              // each later unpaused tick.
                                              if (num >= 6) {
                                                  if(!Pause_game)
                                                  {
                                                      ship.start = false;
                                                  }
                                              }
                                              }
                                          }


                                      }

                        , 0, 1000);

            }


        //Set the schedule function

        t1.scheduleAtFixedRate(new TimerTask() {

                                   // Runs from 0 ms every 2000 ms. While draw is true, each
                                   // unpaused tick raises numb, lets bosses fire by numb's
                                   // remainders and lets on-screen enemies fire by a fresh random
                                   // roll.
                                   @Override
                                   public void run() {
                                       // Locks the panel so the shoot calls run while Draw and
                                       // Update are not running.
                                       synchronized (GamePanel20.this) {
                                       if (!Pause_game) {
                                           if (draw) {
                                               // numb only advances while not paused and while draw
                                               // is true, so the boss pattern sequence resumes
                                               // where it stopped.
                                               numb++;

                                               for (int j = 0; j < bosses.size(); j++) {
                                                   // numb % 1 is 0 for every value, so this pattern
                                                   // fires when numb is not a multiple of 3, 4, 5 or 6:
                                                   // ticks 1, 2, 7, 11 and 13 fire purple, while 3, 4,
                                                   // 8 and 9 take the star branch, 5, 10 and 20 the
                                                   // pink branch, and 6, 12 and 18 the yellow branch.
                                                   if ((numb % 1 == 0 || numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {

                                                       bosses.get(j).shoot(purple1Bitmap, purpleBitmap);
                                                       // Boss sound messages go out only when game.sound is
                                                       // 0 and no boss has been defeated; what = 19 follows
                                                       // the purple shot and what = 18 follows the other
                                                       // boss patterns.
                                                       if(game.sound==0&&bossDefeated==0)
                                                       {
                                                           Message msg1 = game.handler.obtainMessage();
                                                           msg1.what = 19;
                                                           game.handler.sendMessage(msg1);
                                                       }
                                                   }
                                                   if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                                                       // Sixteen calls pass 1 to 16 as the last argument,
                                                       // swapping the order of the two star images on each
                                                       // call.
                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 1);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 2);
                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 3);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 4);

                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 5);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 6);
                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 7);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 8);

                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 9);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 10);
                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 11);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 12);

                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 13);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 14);
                                                       bosses.get(j).shoot(star1Bitmap, star2Bitmap, 2, 15);
                                                       bosses.get(j).shoot(star2Bitmap, star1Bitmap, 2, 16);
                                                       if(game.sound==0&&bossDefeated==0)
                                                       {
                                                           Message msg1 = game.handler.obtainMessage();
                                                           msg1.what = 18;
                                                           game.handler.sendMessage(msg1);
                                                       }

                                                   }
                                                   // Fires when numb is a multiple of 5 but not of 6,
                                                   // for example 5, 10, 15, 20 and 25; 30 goes to the
                                                   // yellow branch instead.
                                                   if (numb % 5 == 0 && numb % 6 != 0) {
                                                       bosses.get(j).shoot(pinkBitmap, pink1Bitmap, 2);
                                                       if(game.sound==0&&bossDefeated==0)
                                                       {
                                                           Message msg1 = game.handler.obtainMessage();
                                                           msg1.what = 18;
                                                           game.handler.sendMessage(msg1);
                                                       }

                                                   }
                                                   // Multiples of 6 fire eight yellow shots with last
                                                   // arguments 3 to 6 and 9 to 12; such ticks are
                                                   // excluded from the other three boss patterns.
                                                   if (numb % 6 == 0) {
                                                       bosses.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 2, 3);
                                                       bosses.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 2, 4);
                                                       bosses.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 2, 5);
                                                       bosses.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 2, 6);

                                                       bosses.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 2, 9);
                                                       bosses.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 2, 10);
                                                       bosses.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 2, 11);
                                                       bosses.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 2, 12);

                                                       if(game.sound==0&&bossDefeated==0)
                                                       {
                                                           Message msg1 = game.handler.obtainMessage();
                                                           msg1.what = 18;
                                                           game.handler.sendMessage(msg1);
                                                       }

                                                   }
                                               }


                                               // Enemy3_11 enemies fire on a roll of nextInt(5) +
                                               // 1, from 1 to 5, made separately for each enemy on
                                               // each tick: 1, 4 and 5 give a three-shot burst, 2
                                               // and 3 give eight shots. A burst needs the enemy
                                               // alive and strictly inside the screen.
                                               for (int j = 0; j < enemys3.size(); j++) {
                                                   Random r = new Random();
                                                   int min = 1;
                                                   int ran = r.nextInt(5) + min;
                                                   if (j < enemys3.size()) {
                                                       if (enemys3.get(j) != null) {
                                                           if (draw) {
                                                               // The strict bounds 0 < x < Screenwidth and 0 < y <
                                                               // Screenhight skip enemies still off screen after
                                                               // spawning and killed ones parked at (30000, 30000).
                                                               if ((ran == 1 || ran == 4 || ran == 5) && enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0 && !enemys3.get(j).death) {
                                                                   enemys3.get(j).shoot(testo2Bitmap, testo1Bitmap);
                                                                   // The first shot uses the two-bitmap form; the two
                                                                   // extra calls pass (-32, -32) and (32, -32) on a
                                                                   // 1920-high screen, a sixtieth of the height.
                                                                   enemys3.get(j).shoot(testo1Bitmap, testo2Bitmap, -Screenhight / 60, -Screenhight / 60);
                                                                   enemys3.get(j).shoot(testo1Bitmap, testo2Bitmap, Screenhight / 60, -Screenhight / 60);
                                                                   // what = 18 is sent after each burst when game.sound
                                                                   // is 0; unlike the boss branch this does not depend
                                                                   // on bossDefeated.
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                               // A roll of 2 fires eight shots with last arguments
                                                               // 1, 2, 7, 8 and 13 to 16; the roll of 3 below fires
                                                               // eight with 3 to 6 and 9 to 12.
                                                               if (draw && ran == 2 && enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0 && !enemys3.get(j).death) {

                                                                   enemys3.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 1);
                                                                   enemys3.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 2);

                                                                   enemys3.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 7);
                                                                   enemys3.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 8);

                                                                   enemys3.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 13);
                                                                   enemys3.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 14);

                                                                   enemys3.get(j).shoot(yellow1Bitmap, yellow2Bitmap, 15);
                                                                   enemys3.get(j).shoot(yellow2Bitmap, yellow1Bitmap, 16);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                               if (draw && ran == 3 && enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0 && !enemys3.get(j).death) {
                                                                   enemys3.get(j).shoot(star1Bitmap, star2Bitmap, 3);
                                                                   enemys3.get(j).shoot(star2Bitmap, star1Bitmap, 4);

                                                                   enemys3.get(j).shoot(star1Bitmap, star2Bitmap, 5);
                                                                   enemys3.get(j).shoot(star2Bitmap, star1Bitmap, 6);

                                                                   enemys3.get(j).shoot(star1Bitmap, star2Bitmap, 9);
                                                                   enemys3.get(j).shoot(star2Bitmap, star1Bitmap, 10);

                                                                   enemys3.get(j).shoot(star1Bitmap, star2Bitmap, 11);
                                                                   enemys3.get(j).shoot(star2Bitmap, star1Bitmap, 12);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                           }
                                                       }
                                                   }

                                               }
                                               // Enemy2_11 enemies use the same 1 to 5 roll and the
                                               // same alive and on-screen test: 1, 4 or 5 fires one
                                               // purple shot, 2 fires three pink shots with 15, 16
                                               // and 17, and 3 fires five star shots with 6, 7, 10,
                                               // 11 and 12.
                                               for (int j = 0; j < enemys2.size(); j++) {
                                                   Random r = new Random();
                                                   int min = 1;
                                                   int ran = r.nextInt(5) + min;
                                                   if (j < enemys2.size()) {
                                                       if (enemys2.get(j) != null) {
                                                           if (draw) {
                                                               if ((ran == 1 || ran == 4 || ran == 5) && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {
                                                                   enemys2.get(j).shoot(purpleBitmap, purple1Bitmap);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                               if (draw && ran == 2 && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {

                                                                   enemys2.get(j).shoot(pinkBitmap, pink1Bitmap, 15);

                                                                   enemys2.get(j).shoot(pinkBitmap, pink1Bitmap, 16);

                                                                   enemys2.get(j).shoot(pinkBitmap, pink1Bitmap, 17);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }
                                                               }
                                                               if (draw && ran == 3 && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 && !enemys2.get(j).death) {

                                                                   enemys2.get(j).shoot(star4Bitmap, star3Bitmap, 6);
                                                                   enemys2.get(j).shoot(star4Bitmap, star3Bitmap, 7);
                                                                   enemys2.get(j).shoot(star4Bitmap, star3Bitmap, 10);
                                                                   enemys2.get(j).shoot(star4Bitmap, star3Bitmap, 11);
                                                                   enemys2.get(j).shoot(star4Bitmap, star3Bitmap, 12);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }
                                                               }
                                                           }
                                                       }
                                                   }

                                               }

                                               // Enemy1_11 enemies roll nextInt(3) + 1, from 1 to
                                               // 3, and the branch also depends on their ad value.
                                               // A roll of 1 fires one shot whatever ad is; with ad
                                               // 0, rolls 2 and 3 fire three-shot spreads; with ad
                                               // 1 a roll of 2 fires nine stars, with ad 2 or more
                                               // it fires three stars, and a roll of 3 with ad
                                               // above 0 fires three shots with 17, 22 and 23.
                                               for (int j = 0; j < enemys.size(); j++) {
                                                   Random r = new Random();
                                                   int min = 1;
                                                   int ran = r.nextInt(3) + min;
                                                   if (j < enemys.size()) {
                                                       if (enemys.get(j) != null) {
                                                           if (draw) {
                                                               if (ran == 1 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death) {
                                                                   enemys.get(j).shoot(testo2Bitmap, testo1Bitmap);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                               // For an alive, on-screen Enemy1_11 with ad 0, each
                                                               // of the three rolls fires: 1 the single shot, 2
                                                               // this spread, 3 the next one.
                                                               if (draw && ran == 2 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death && enemys.get(j).ad == 0) {
                                                                   enemys.get(j).shoot(yellow1Bitmap, yellow2Bitmap);
                                                                   enemys.get(j).shoot(yellow1Bitmap, yellow2Bitmap, -Screenhight / 60, -Screenhight / 60);
                                                                   enemys.get(j).shoot(yellow1Bitmap, yellow2Bitmap, Screenhight / 60, -Screenhight / 60);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }
                                                               }
                                                               if (draw && ran == 3 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death && enemys.get(j).ad == 0) {
                                                                   enemys.get(j).shoot(yellow2Bitmap, yellow1Bitmap);
                                                                   // A fiftieth of the height is 38 on a 1920-high
                                                                   // screen, against 32 for the sixtieth used by the
                                                                   // roll of 2.
                                                                   enemys.get(j).shoot(yellow2Bitmap, yellow1Bitmap, -Screenhight / 50, -Screenhight / 50);
                                                                   enemys.get(j).shoot(yellow2Bitmap, yellow1Bitmap, Screenhight / 50, -Screenhight / 50);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }
                                                               }
                                                               // For an Enemy1_11 with ad 1 and a roll of 2, only
                                                               // this nine-shot branch matches.
                                                               if (draw && ran == 2 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death && enemys.get(j).ad == 1) {
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 1);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 7);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 4);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 3);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 5);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 9);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 11);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 13);
                                                                   enemys.get(j).shoot(star1Bitmap, star2Bitmap, 15);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }

                                                               }
                                                               // A roll of 3 with ad 1 or more lands here; ad 0
                                                               // took the yellow spread above instead.
                                                               if (draw && ran == 3 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death && enemys.get(j).ad > 0) {
                                                                   enemys.get(j).shoot(testo1Bitmap, testo2Bitmap, 17);

                                                                   enemys.get(j).shoot(testo1Bitmap, testo2Bitmap, 22);

                                                                   enemys.get(j).shoot(testo1Bitmap, testo2Bitmap, 23);
                                                                   if(game.sound==0)
                                                                   {
                                                                       Message msg1 = game.handler.obtainMessage();
                                                                       msg1.what = 18;
                                                                       game.handler.sendMessage(msg1);
                                                                   }
                                                               }
                                                               // With ad 2 or more and a roll of 2, this branch
                                                               // matches and the nine-shot branch does not, since
                                                               // that one needs ad to equal 1.
                                                               if (draw && ran == 2 && enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 && !enemys.get(j).death && enemys.get(j).ad > 1) {
                                                                   enemys.get(j).shoot(star4Bitmap, star3Bitmap, 17);

                                                                   enemys.get(j).shoot(star3Bitmap, star4Bitmap, 23);

                                                                   enemys.get(j).shoot(star4Bitmap, star3Bitmap, 22);
                                                                   if(game.sound==0)
                                                                   {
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
                                       }
                                   }

                               }

                , 0, 2000);

        //Set the schedule function

        t4.scheduleAtFixedRate(new TimerTask() {

                                   // Runs every 100 ms. While game.count1 is 3, 2 or 1 it toggles
                                   // the change flag of every shield, faster as game.count1 falls;
                                   // at 0 or above 3 no flag changes.
                                   @Override
                                   public void run() {
                                       // Holds the panel lock because Update removes shields from
                                       // the same list.
                                       synchronized (GamePanel20.this) {
                                       if (!Pause_game) {
                                           // shieldTickCounter only advances while not paused.
                                           shieldTickCounter++;

                                           if (game.count1 == 3 ) {

                                               // With game.count1 at 3, ticks divisible by 3 clear
                                               // the flag and ticks divisible by 6 set it again
                                               // after the clear, so ticks 3, 6, 9, 12 give false,
                                               // true, false, true: one flip every 300 ms.
                                               if (shieldTickCounter % 3 == 0) {
                                                   for (int i = 0; i < shields.size(); i++) {
                                                       if (shields.get(i).change) {
                                                           shields.get(i).change = false;
                                                       }
                                                   }
                                               }
                                               if (shieldTickCounter % 6 == 0) {
                                                   for (int i = 0; i < shields.size(); i++) {
                                                       if (!shields.get(i).change) {
                                                           shields.get(i).change = true;
                                                       }
                                                   }
                                               }

                                           }
                                           if (game.count1 == 2) {

                                               // With game.count1 at 2, even ticks set the flag and
                                               // multiples of 4 then clear it, because the clearing
                                               // loop runs second: ticks 2, 4, 6, 8 give true,
                                               // false, true, false, one flip every 200 ms.
                                               for (int i = 0; i < shields.size(); i++) {
                                                   if (shieldTickCounter % 2 == 0&&!shields.get(i).change) {
                                                       shields.get(i).change = true;
                                                   }
                                               }
                                               for (int i = 0; i < shields.size(); i++) {
                                                 if (shieldTickCounter % 4 == 0 &&shields.get(i).change) {
                                                   shields.get(i).change = false;
                                               }
                                               }


                                           }
                                           if (game.count1 == 1) {
                                               // shieldTickCounter % 1 is 0 on every tick, so with
                                               // game.count1 at 1 the flag is cleared each tick and
                                               // set again on even ticks: false on odd ticks, true
                                               // on even ones, a flip every 100 ms.
                                               if (shieldTickCounter % 1 == 0) {
                                                   for (int i = 0; i < shields.size(); i++) {
                                                       if (shields.get(i).change) {
                                                           shields.get(i).change = false;
                                                       }
                                                   }
                                               }

                                               if (shieldTickCounter % 2 == 0) {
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

                               }

                , 0, 100);

        //Set the schedule function

        t3.scheduleAtFixedRate(new TimerTask() {

                                   // Runs every 1000 ms without taking the panel lock, unlike the
                                   // other four tasks. It counts laps and the game's count, count1
                                   // and count2 fields down toward 0, sending one message for each
                                   // game field it lowers.
                                   @Override
                                   public void run() {
                                       //Called each time when 1000 milliseconds (1 second) (the period parameter)

                                           if (!Pause_game){
                                               // laps stops at 0, and the wave gate in t opens only
                                               // at 0.
                                               if (laps > 0) {
                                                   laps--;
                                               }
                                           }
                                           if(!Pause_game)
                                           {
                                               // Each decrement is paired with a message: what = 11
                                               // for game.count, what = 13 for game.count1 and what
                                               // = 17 for game.count2.
                                               if (game.count > 0) {
                                                   game.count--;
                                                   Message msg = game.handler.obtainMessage();
                                                   msg.what = 11;
                                                   game.handler.sendMessage(msg);
                                               }
                                               // Lowering game.count1 moves the t4 task through its
                                               // 3, 2 and 1 rates and, on reaching 0, lets Update
                                               // apply damage to the ship again and remove shields.
                                               if (game.count1 > 0) {
                                                   game.count1--;
                                                   Message msg = game.handler.obtainMessage();
                                                   msg.what = 13;
                                                   game.handler.sendMessage(msg);
                                               }
                                               // With count2 at 3, the next three ticks leave it at
                                               // 2, 1 and 0 and powerUpActive at 1, 1 and 0: on the
                                               // tick that lowers it to 0, the check below resets
                                               // powerUpActive straight away.
                                               if (game.count2 > 0) {
                                                   game.count2--;
                                                   powerUpActive = 1;
                                                   Message msg = game.handler.obtainMessage();
                                                   msg.what = 17;
                                                   game.handler.sendMessage(msg);
                                               }
                                               if (game.count2 == 0) {
                                                   powerUpActive = 0;
                                               }
                                           }

                                   }
                                   }
                ,0 ,1000);

        //Set the schedule function

        t2.scheduleAtFixedRate(new TimerTask() {

                                          // Runs every 100 ms while not paused and while the ship
                                          // is alive: flips the change flag of the ship, living
                                          // enemies and bosses and every enemy and boss bullet,
                                          // then fires the player's guns at a rate set by ship.b
                                          // and powerUpActive.
                                          @Override
                                          public void run() {
                                              // Shares the panel lock with Draw and Update, which
                                              // walk the same enemy, boss and bullet lists this
                                              // task reads.
                                              synchronized (GamePanel20.this) {
                                              if (!Pause_game&&!ship.death) {
                                                  // Once ship.death is true nothing here runs, so
                                                  // every flag keeps its last value.
                                                  shipTickCounter++;

                                                  // shipTickCounter % 1 is 0 on every tick, so all
                                                  // these flags are cleared each tick; the even-tick
                                                  // block below then sets them again, giving false
                                                  // after odd ticks and true after even ones.
                                                  if (shipTickCounter % 1 == 0) {
                                                      ship.change = false;
                                                      for (int j = 0; j < enemys.size(); j++) {
                                                          // Dead enemies keep their flag unchanged; only
                                                          // living ones are flipped, while bullets are flipped
                                                          // whether or not their owner is alive.
                                                          if (enemys.get(j) != null && !enemys.get(j).death) {
                                                              enemys.get(j).change = false;


                                                          }
                                                      }
                                                      for (int j = 0; j < enemys.size(); j++) {
                                                          if (enemys.get(j) != null) {
                                                              // The casts must match what each list holds:
                                                              // Enemy1_11 and Enemy3_11 lists and a boss's
                                                              // getProjectiles are read as BulletE, Enemy2_11
                                                              // lists and a boss's getProjectilesE as BulletEE,
                                                              // the same casts Draw and Update make.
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
                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null) {
                                                              ArrayList projectilesBEE = bosses.get(j).getProjectilesE();
                                                              for (int i = 0; i < bosses.get(j).getProjectilesE().size(); i++) {
                                                                  if (projectilesBEE.get(i) != null) {
                                                                      BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                                                      if (peee != null && peee.change) {
                                                                          peee.change = false;
                                                                      }
                                                                  }

                                                              }
                                                          }
                                                      }
                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null) {
                                                              ArrayList projectilesBEEE = bosses.get(j).getProjectiles();
                                                              for (int i = 0; i < bosses.get(j).getProjectiles().size(); i++) {
                                                                  if (projectilesBEEE.get(i) != null) {
                                                                      BulletE pee = (BulletE) projectilesBEEE.get(i);
                                                                      if (pee != null && pee.change) {
                                                                          pee.change = false;
                                                                      }
                                                                  }

                                                              }
                                                          }
                                                      }
                                                      // Bosses with death set keep their flag, as with the
                                                      // enemies.
                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null && !bosses.get(j).death) {
                                                              bosses.get(j).change = false;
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
                                                  // Even ticks set all the flags back to true after
                                                  // the clearing pass above on the same tick: tick 4
                                                  // clears and then sets, tick 5 only clears.
                                                  if (shipTickCounter % 2 == 0) {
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

                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null) {
                                                              ArrayList projectilesBEE = bosses.get(j).getProjectilesE();
                                                              for (int i = 0; i < bosses.get(j).getProjectilesE().size(); i++) {
                                                                  if (projectilesBEE.get(i) != null) {
                                                                      BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                                                      if (peee != null && !peee.change) {
                                                                          peee.change = true;
                                                                      }
                                                                  }

                                                              }
                                                          }
                                                      }
                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null) {
                                                              ArrayList projectilesBEEE = bosses.get(j).getProjectiles();
                                                              for (int i = 0; i < bosses.get(j).getProjectiles().size(); i++) {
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
                                                      for (int j = 0; j < bosses.size(); j++) {
                                                          if (bosses.get(j) != null && !bosses.get(j).death) {
                                                              bosses.get(j).change = true;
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

                                                  // With ship.b 0, three shots go out every third tick
                                                  // (300 ms) while powerUpActive is 0.
                                                  if (ship.b == 0 && shipTickCounter % 3 == 0&&powerUpActive==0) {
                                                      ship.shoot(midlePurpleBitmap, 3);
                                                      ship.shoot(rightYellowBitmap, 1);
                                                      ship.shoot(leftYellowBitmap, 2);

                                                  }
                                                  // The same three shots every tick, 100 ms apart,
                                                  // while powerUpActive is 1.
                                                  if (ship.b == 0 && shipTickCounter % 1 == 0&&powerUpActive==1) {
                                                      ship.shoot(midlePurpleBitmap, 3);
                                                      ship.shoot(rightYellowBitmap, 1);
                                                      ship.shoot(leftYellowBitmap, 2);

                                                  }
                                                  // With ship.b 2, seven shots go out every fourth
                                                  // tick (400 ms); the second argument runs 0 to 6,
                                                  // one value per call.
                                                  if (ship.b == 2 && shipTickCounter % 4 == 0&&powerUpActive==0) {
                                                      ship.shoot(midlePurpleBitmap, 0);
                                                      ship.shoot(leftYellowBitmap, 6);
                                                      ship.shoot(rightYellowBitmap, 1);
                                                      ship.shoot(leftPurpleBitmap, 2);
                                                      ship.shoot(rightPurpleBitmap, 3);
                                                      ship.shoot(leftYellowBitmap, 4);
                                                      ship.shoot(rightYellowBitmap, 5);

                                                  }
                                                  // The same seven shots every tick while
                                                  // powerUpActive is 1.
                                                  if (ship.b == 2 && shipTickCounter % 1 == 0&&powerUpActive==1) {
                                                      ship.shoot(midlePurpleBitmap, 0);
                                                      ship.shoot(leftYellowBitmap, 6);
                                                      ship.shoot(rightYellowBitmap, 1);
                                                      ship.shoot(leftPurpleBitmap, 2);
                                                      ship.shoot(rightPurpleBitmap, 3);
                                                      ship.shoot(leftYellowBitmap, 4);
                                                      ship.shoot(rightYellowBitmap, 5);

                                                  }
                                                  // With ship.b 1, five shots go out every fifth tick
                                                  // (500 ms).
                                                  if (ship.b == 1 && shipTickCounter % 5 == 0&&powerUpActive==0) {
                                                      ship.shoot(lanceBitmap, 5);
                                                      ship.shoot(blueRrBitmap, 1);
                                                      ship.shoot(blueLlBitmap, 2);
                                                      ship.shoot(blueRrBitmap, 3);
                                                      ship.shoot(blueLlBitmap, 4);

                                                  }
                                                  // The same five shots every tick while powerUpActive
                                                  // is 1.
                                                  if (ship.b == 1 && shipTickCounter % 1 == 0&&powerUpActive==1) {
                                                      ship.shoot(lanceBitmap, 5);
                                                      ship.shoot(blueRrBitmap, 1);
                                                      ship.shoot(blueLlBitmap, 2);
                                                      ship.shoot(blueRrBitmap, 3);
                                                      ship.shoot(blueLlBitmap, 4);

                                                  }

                                              }
                                              }
                                          }}
                ,0,100);

    }

    /**
     * Moves the ship by the finger's movement between successive events; a step is applied only
     * when the ship would stay strictly inside a margin of a twentieth of the width and height.
     * Returns true for every event, paused or not, so the view keeps receiving the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game){
            // Touch handling runs only while the ship is strictly inside that margin; steps
            // applied here keep it inside, and the constructor's start point lies inside it.
            if (ship.x>Screenwidth / 20&&ship.y>Screenhight / 20&&ship.x<Screenwidth-Screenwidth / 20&&ship.y<Screenhight-Screenhight / 20) {

                // ACTION_DOWN stores the finger position as the origin for the first move.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = (int) event.getX();
                    touchStartY = (int) event.getY();
                    // touchMoveAllowed is reset with the origin so a new gesture can move straight
                    // away.
                    touchMoveAllowed = true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // The horizontal step needs a nonzero change smaller than the width minus the
                    // margin, 1026 on a 1080-wide screen.
                    if (Math.abs(((int) event.getX() - touchStartX)) > 0 && Math.abs(((int) event.getX() - touchStartX)) < Screenwidth - Screenwidth / 20&& touchMoveAllowed) {
                        // Cleared here and restored at the end of this step; the restore runs
                        // whether or not the ship moved.
                        touchMoveAllowed = false;
                        if ((int) event.getX() - touchStartX > 0) {
                            // A step that would cross the margin is dropped whole rather than
                            // clamped: with ship.x at 1000 on a 1080-wide screen, a +40 step would
                            // give 1040, which is not below 1026, so the ship stays put.
                            if (ship.x + (int) event.getX() - touchStartX < Screenwidth - Screenwidth / 20) {
                                ship.x += (int) event.getX() - touchStartX;
                            }
                        }
                        if ((int) event.getX() - touchStartX < 0) {
                            // Leftward steps must leave ship.x above Screenwidth / 20, 54 on a
                            // 1080-wide screen.
                            if (ship.x -Math.abs( (int) event.getX() - touchStartX) > Screenwidth / 20) {
                                ship.x -= Math.abs((int) event.getX() - touchStartX);
                            }
                        }
                        // The origin moves to the current position even when the step was dropped,
                        // so the dropped distance is not applied on a later event.
                        if (!touchMoveAllowed) {
                            touchStartX = (int) event.getX();
                            touchMoveAllowed = true;
                        }
                    }
                    // The vertical step follows the same rules with heights; touchMoveAllowed is
                    // true again here because the horizontal step restored it.
                    if (Math.abs(((int) event.getY() - touchStartY)) > 0 && Math.abs(((int) event.getY() - touchStartY)) < Screenhight - Screenhight / 20 && touchMoveAllowed) {
                        touchMoveAllowed = false;
                        if ((int) event.getY() - touchStartY > 0) {
                            if (ship.y + (int) event.getY() - touchStartY < Screenhight - Screenhight / 20) {
                                ship.y += (int) event.getY() - touchStartY;
                            }
                        }
                        if ((int) event.getY() - touchStartY < 0) {
                            // Upward steps must leave ship.y above Screenhight / 20, 96 on a
                            // 1920-high screen.
                            if (ship.y - Math.abs((int) event.getY() - touchStartY) >Screenhight / 20) {
                                ship.y -= Math.abs((int) event.getY() - touchStartY);
                            }
                        }
                        if (!touchMoveAllowed) {
                            touchStartY = (int) event.getY();
                            touchMoveAllowed = true;
                        }
                    }
                }
                // Lifting the finger changes nothing; the next ACTION_DOWN sets a fresh origin.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
            }



        }
        // The event counts as consumed whatever the state, so the view keeps getting the rest of
        // the gesture.
        return true;
    }


    /**
     * Paints one frame back to front: background, coins, player bullets and bombs, enemy and boss
     * bullets, ship, enemies, bosses, shields. It also decides coin drops for newly dead enemies,
     * so drops happen only on frames that get drawn.
     */
    synchronized void Draw(Canvas canvas) {
        // A null canvas skips the whole frame.
        if (canvas != null) {
            // Clearing to black first means any area the background leaves uncovered shows black
            // rather than the previous frame.
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // Coin drops and coin drawing happen only while draw is true; after the waves end,
            // coins are no longer shown.
            if (draw){
            for (int i = 0; i < enemys.size(); i++) {
                 Enemy1_11 e = enemys.get(i);
                 if (e != null) {
                     // take marks an enemy whose drop has been decided, so one death rolls coins
                     // once however many frames the dead enemy stays in the list.
                     if (e.death && e.take == 0) {
                         Log.d("coin-----: ", "coin-----" + waves);
                         Random rc = new Random();
                         int min = 0;
                         // nextInt(7) yields 0 to 6: 3 drops three coins, 2 drops two, 1 drops
                         // one, and 0, 4, 5 or 6 drop none, so an Enemy1_11 drops something with
                         // probability 3 in 7.
                         coinRandomA = rc.nextInt(7) + min;
                         if (coinRandomA == 3) {
                             coin = new Coin20(coinBitmap, e.xx, e.yy, this, 2);
                             coins.add(coin);
                             // Coins are placed around the enemy's xx and yy, offset by fractions
                             // of the width, also for the vertical offset: on a 1080-wide screen
                             // Screenwidth / 140 is 7 and Screenwidth / 14 is 77.
                             coin = new Coin20(coinBitmap, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                             coins.add(coin);
                             coin = new Coin20(coinBitmap, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                             coins.add(coin);
                         }
                         if (coinRandomA == 2) {
                             // On a 1080-wide screen Screenwidth / 28 is 38, Screenwidth / 280 is
                             // 3 and Screenwidth / 6 is 180.
                             coin = new Coin20(coinBitmap, e.xx - Screenwidth / 28, e.yy, this, 2);
                             coins.add(coin);
                             coin = new Coin20(coinBitmap, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                             coins.add(coin);
                         }
                         if (coinRandomA == 1) {
                             coin = new Coin20(coinBitmap, e.xx, e.yy, this, 2);
                             coins.add(coin);
                         }
                         // Set whether or not any coin was created, so a roll of 0 still ends the
                         // drop for that enemy.
                         e.take = 1;
                     }
                 }
            }
            // Enemy2_11 rolls nextInt(4), 0 to 3, and only 1 drops coins, three at once: a 1 in 4
            // chance. Dead Enemy3_11 enemies drop nothing here.
            for (int i = 0; i < enemys2.size(); i++) {
                 Enemy2_11 e = enemys2.get(i);
                 if (e != null) {
                     if (e.death && e.take == 0) {
                         Log.d("coin-----: ", "coin-----" + waves);
                         Random rc = new Random();
                         int min = 0;
                         coinRandomB = rc.nextInt(4) + min;
                         if (coinRandomB == 1) {
                             coin = new Coin20(coinBitmap, e.xx, e.yy, this, 2);
                             coins.add(coin);
                             coin = new Coin20(coinBitmap, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                             coins.add(coin);
                             coin = new Coin20(coinBitmap, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                             coins.add(coin);
                         }
                         e.take = 1;
                     }
                 }
            }
                for (int i = 0; i < coins.size(); i++) {
                Coin20 e = coins.get(i);
                if (e != null) {
                    e.draw(canvas);
                }
            }
        }
            // Local lists come from the ship's getters and shadow the fields of the same names.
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
            // Bullets of every enemy are drawn, including enemies that have died, so shots already
            // fired stay visible.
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
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            // Each boss draws both of its bullet lists, BulletE first and BulletEE on top.
            for (int i = 0; i < bosses.size(); i++) {
                ArrayList projectileseBEEE = bosses.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosses.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
                    }
                }
            }

            // The ship is drawn after all bullets and before the enemies, so enemies overlap it,
            // and the shields drawn last sit on top of everything.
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
            for (int i = 0; i < enemys3.size(); i++){
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    // This log line runs once for each non-null Enemy3_11 on each frame.
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call+ " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            // Elements of bosses are used without a null test here and in Update, so the list must
            // hold no null entries.
            for (int i = 0; i < bosses.size(); i++) {
                Boss2 b = bosses.get(i);
                b.Draw(canvas);
            }
            // Shields are fetched again from the ship and drawn last, over the ship and enemies.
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
     * Advances every object by dt and resolves contacts in a fixed order: boss, Enemy3_11,
     * Enemy2_11 and Enemy1_11 bullets against shields and the ship, then bombs, player bullets,
     * coins, and last the ship's body against boss and enemy bodies. When ship.hp reaches 0 or
     * below it sets ship.death and sends what = 1.
     */
    synchronized void Update(float dt) {
        // The ship updates even after death; everything after this is skipped once ship.death is
        // true.
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {
            }
            // Enemies are updated whether alive or dead, so killed ones parked at (30000, 30000)
            // still receive Update calls.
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

            // Shields update each frame before bullets test against them.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                // Shields are dropped from the list while game.count1 is 0, after their Update for
                // this frame.
                if (game.count1 == 0) {
                    shields.remove(i);
                }

            }
            for (int i = 0; i < bosses.size(); i++) {
                Boss2 e3 = bosses.get(i);
                e3.Update(dt);

            }


            // The ship's four outline points are copied once per frame and reused for every bump
            // test against the ship below; bump takes the four points as separate arguments.
            ArrayList<Point> ship_point = new ArrayList(ship.GetArray());

            // ship.hp is reloaded from game.health at the start of every Update. Bullet hits and
            // the 5-point body collisions below lower both values.
            ship.hp = game.health;

            // Boss bullets from getProjectilesE are BulletEE: those whose death flag is true are
            // updated and tested, the rest are removed from the list.
            for (int j = 0; j < bosses.size(); j++) {
                projectilesBEE = bosses.get(j).getProjectilesE();
                for (int i = 0; i < bosses.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        // The animation is set on the bullet every frame, before its death flag is
                        // checked.
                        be1.setBoomanimation(animation1);
                        if (be1 != null && be1.death) {
                            be1.Update(dt);
                            // Bumping a shield only sets up to true; the ship test below still
                            // runs for the same bullet.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            // A hit sets up on the bullet and applies damage only while
                            // game.count1 is 0.
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Full boss power minus game.df, raised to at least 0.5: power 4
                                // with df 5 gives -1, which becomes 0.5. The BulletE bullets below
                                // use half the power instead.
                                float damage = bosses.get(j).power - (float) game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage and what = 3 happen only while game.count1 is 0; the
                                // death check below runs either way.
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }
                                // ship.hp at 0 or below sets ship.death and sends what = 1; later
                                // Update calls then stop right after ship.Update.
                                if (ship.hp <= 0) {

                                    ship.death = true;

                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);

                                }

                            }
                        } else {
                            // A bullet whose death flag is false is removed here.
                            projectilesBEE.remove(i);
                        }

                    }

                }

                // Boss BulletE bullets are tested against shields before their death flag is
                // checked, unlike the BulletEE list above.
                projectilesBEEE = bosses.get(j).getProjectiles();
                for (int i = 0; i < bosses.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);

                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }
                        if (be2 != null && be2.death) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;
                                // Half the boss power minus game.df, at least 0.5: power 10 and df
                                // 3 give 2.
                                float damage = bosses.get(j).power / 2 - (float) game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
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


            // Enemy3_11 bullets follow the same steps with half the enemy's power; enemies built
            // by the wave code have power 7.
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }
                            if (pe2 != null && pe2.death) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    float damage = enemys3.get(j).power / 2 - (float) game.df;
                                    if (damage <= 0.5f) {
                                        // A df at or above half the power still costs 0.5 per hit
                                        // because of this floor.
                                        damage = 0.5f;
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
                                // Before removal, the bitmap field of entry i in the enemy's
                                // projectiles field is set to null.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }

                        }
                    }
                }
            }
            // Enemy2_11 bullets are BulletEE and follow the same shield test, half-power damage
            // and removal steps.
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }
                            if (pe1 != null && pe1.death) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    float damage = enemys2.get(j).power / 2 - (float) game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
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
            // Enemy1_11 bullets are BulletE and follow the same shield test, half-power damage and
            // removal steps.
            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = (ArrayList<Point>) new ArrayList(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p != null && p.death) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = enemys.get(j).power / 2 - (float) game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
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

            // Bombs with death true are updated and, while their up is true, hit every on-screen
            // enemy and boss; bombs with death false are removed.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // Bombs get the sixteen-entry wide blue animation.
                    bp.setBoomanimation(animation4);
                    if (bp != null && bp.death) {
                        bp.Update(dt);

                        // The damage below repeats on each Update in which this bomb's up is true,
                        // and what = 21 is sent on each such Update when game.sound is 0.
                        if (bp.up) {
                            if(game.sound==0)
                            {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }


                            for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                // Inclusive bounds 0 ≤ x ≤ Screenwidth and 0 ≤ y ≤ Screenhight;
                                // dead enemies parked at 30000 fail them and take no further
                                // damage.
                                if (enemys3.get(j2) != null && enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                    // Enemy3_11 loses 300 per bomb pass, more than its starting
                                    // hpe of 140, so one pass kills a fresh one; Enemy2_11,
                                    // Enemy1_11 and bosses lose 130, more than the 70 a fresh
                                    // Enemy1_11 or Enemy2_11 starts with.
                                    enemys3.get(j2).hpe -= 300;

                                    if (enemys3.get(j2).hpe <= 0) {
                                        enemys3.get(j2).death = true;
                                        // A killed enemy is parked at (30000, 30000) rather than
                                        // removed from its list; what = 7, 6 and 8 report
                                        // Enemy3_11, Enemy2_11 and Enemy1_11 kills.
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
                                        enemys2.get(j3).hpe -= 130;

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
                                        enemys.get(j4).hpe -= 130;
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
                                // Each bomb pass on an on-screen boss lowers hpe by 130 and sends
                                // what = 14; the kill check sits inside the on-screen test.
                                for (int j5 = 0; j5 < bosses.size(); j5++) {
                                    if (bosses.get(j5) != null && bosses.get(j5).y >= 0 && bosses.get(j5).x >= 0 && bosses.get(j5).y <= Screenhight && bosses.get(j5).x <= Screenwidth) {
                                        bosses.get(j5).hpe -= 130;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);


                                    if (bosses.get(j5).hpe <= 0) {
                                        bosses.get(j5).death = true;
                                        bosses.get(j5).setX(30000);
                                        bosses.get(j5).setY(30000);
                                        // bossDefeated silences later boss sound messages in t1;
                                        // what = 20 is sent at once, and what = 12 three seconds
                                        // later if the game was not paused at the kill.
                                        bossDefeated=1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);
                                        if(!Pause_game)
                                        {
                                            // View.postDelayed runs the Runnable on the UI thread
                                            // after 3000 ms; the Runnable does not check
                                            // Pause_game when it runs.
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
                        bombs.remove(i);
                    }
                }


            }
            // Player bullets with death true are updated and tested against bosses, Enemy3_11,
            // Enemy2_11 and Enemy1_11 in that order; the loops do not stop at a hit, so a bullet
            // overlapping two targets in one frame lowers both by game.power. Bullets with death
            // false are removed.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p != null && p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosses.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList(bosses.get(j).GetArray());

                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each hit costs a boss game.power and sends what = 14; the kill
                                // branch matches the bomb one.
                                bosses.get(j).hpe -= game.power;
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
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);
                                            }
                                        }, 3000);
                                    }


                                }
                            }
                        }
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                // Hits on enemies send no message until hpe falls to 0 or below.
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
                            ArrayList<Point> enem_point2 = new ArrayList(enemys2.get(j).GetArray());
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
                            ArrayList<Point> enem_point1 = new ArrayList(enemys.get(j).GetArray());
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

            // Coins read death the other way from bullets: false means the coin is still updated
            // and can be collected, true means it is removed on a later pass.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin20 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        // Collecting sets death and sends what = 0; the coin stays in the list
                        // until the next Update removes it.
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
            // Each Update in which the ship and a boss overlap costs 5 while game.count1 is 0 and
            // sends what = 4.
            for (int i = 0; i < bosses.size(); i++) {
                ArrayList<Point> bosses_point = new ArrayList(bosses.get(i).GetArray());
                if (ship.bump(bosses_point.get(0), bosses_point.get(1), bosses_point.get(2), bosses_point.get(3))) {
                    // Contact with a boss lowers ship.hp and game.health; the boss is unharmed.
                    // Contact with enemies below also costs the enemy game.power.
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
            // Enemy3_11 contact: while game.count1 is 0 the ship loses 5 and the enemy loses
            // game.power. With game.power 20, a fresh Enemy3_11 at hpe 140 dies on the seventh
            // overlapping frame.
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList<Point> enem_point3 = new ArrayList(enemys3.get(i).GetArray());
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
                // With game.count1 not 0, overlap still costs the enemy game.power each Update but
                // leaves the ship untouched.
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
            // Enemy2_11 contact follows the same two-case rule; at game.power 20 a fresh one at
            // hpe 70 is left at 10 after three overlapping frames and dies on the fourth.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList(enemys2.get(i).GetArray());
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

        // Enemy1_11 contact uses the same rules, with what = 8 on a kill; this loop is still
        // inside the ship.death check.
        for (int i = 0; i < enemys.size(); i++) {
            ArrayList<Point> enem_point1 = new ArrayList(enemys.get(i).GetArray());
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

    /**
     * Marks the loop thread running and starts it only if it is not alive, since a Thread object
     * can be started once.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if(!thread.isAlive())
        {
            thread.start();
        }
    }

    /**
     * Nothing reacts to a new width or height; the bitmaps keep the sizes computed from the
     * constructor's screen size.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Nothing happens when the surface goes away; the timers are cancelled in
     * onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Cancels the five timers when the view leaves its window; Timer.cancel discards scheduled
     * runs, and a run already in progress finishes.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        t.cancel();
        t1.cancel();
        t2.cancel();
        t3.cancel();
        t4.cancel();
    }
}
