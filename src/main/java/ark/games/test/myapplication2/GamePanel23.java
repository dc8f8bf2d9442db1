/*
 * Runs one level of a vertical shooter on an Android SurfaceView. The constructor loads every
 * sprite and scales it to a fraction of the given screen size. It builds the player ship and
 * starts five java.util.Timer tasks: these spawn enemy waves, fire enemy, boss and ship shots,
 * flip the shared change flags, and count down power-up timers. Update and Draw are synchronized,
 * and every timer task locks the same panel, so a tick never runs in the middle of an update or a
 * paint. Outcomes reach Game23 as integer-coded Messages on game.handler and as direct writes to
 * fields such as game.health, game.foes and game.call.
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
 * The panel registers itself as its own SurfaceHolder callback in the constructor. Because of
 * that, surfaceCreated is where the render thread gets started.
 */
public class GamePanel23 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Counts the 100 ms ticks of the boss-burst timer. Bosses shoot on counts 1 to 5, and the
     * count goes back to 0 at 20. The result is a five-shot burst every 20 ticks, or two seconds.
     */
    int bossShootTick = 0;
    /**
     * Holds 1 while game.count2 was still above zero after its per-second decrement, and 0
     * otherwise. While it is 1, the ship fires on every 100 ms tick instead of every third, fourth
     * or fifth tick.
     */
    int slowFlag = 0;
    /**
     * Starts true and stays true through four spawned waves. The wave timer sets it false when the
     * trigger fires again after the fourth wave. While it is false, the fire timer skips every
     * enemy shot, and Draw neither creates nor paints coins.
     */
    boolean draw = true;
    /**
     * Coins are created inside Draw when a killed enemy first shows up there. Update moves them
     * and removes them after pickup.
     */
    ArrayList<Coin23> coins = new ArrayList<>();
    /**
     * The wave timer adds enemies to these three lists, and nothing in this class removes them. A
     * killed enemy stays in its list, parked at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * After construction, this field refers to whatever list ship.getShields() returns. The empty
     * list created here is replaced before any timer task can read it.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    ArrayList<Boss2> bosss = new ArrayList<>();
    int num1 = 0;
    /**
     * Seconds counted by the per-second countdown timer. Its remainders modulo 3, 4, 5 and 6 pick
     * which boss volley fires on each tick.
     */
    int numb = 0;
    int nump = 0;
    /**
     * A latch that moves from 0 to 1 the first time the wave trigger fires with draw already false
     * and game.lose at 0. After that, message 9 is sent on each such trigger.
     */
    int num2 = 0;
    /**
     * Counts the 100 ms ticks of the ship timer, but only while the ship is alive. Odd counts set
     * every change flag false and even counts set them true. Multiples of 3, 4 or 5 time the
     * ship's normal volleys.
     */
    int shootTick = 0;
    /**
     * Counts the 100 ms ticks of the shield-flicker timer. The current game.count1 decides which
     * remainders set the shield change flags true and which set them false.
     */
    int shieldTick = 0;
    /**
     * Counts how many times the wave trigger has fired. Counts 1 to 4 spawn a pattern, and any
     * later count sets draw to false.
     */
    int waves = 0;
    /**
     * The wave trigger waits until this is zero. The per-second timer lowers it by one while it is
     * positive.
     */
    int laps = 0;
    int screh;
    int screw;
    boolean bossActive = false;
    /**
     * Set to 1 once waveRoll has been randomized, so the random starting pattern is chosen only on
     * the first wave.
     */
    int waveSeeded = 0;
    /**
     * Picks the spawn pattern through waveRoll % 7. It starts at a random value from 1 to 7 and
     * goes up by one per wave, so the patterns then follow in order and wrap around.
     */
    int waveRoll = 0;
    /**
     * Last drop roll for a killed Enemy1_11, from 0 to 6. A 3 drops three coins, a 2 drops two, a
     * 1 drops one, and anything else drops none.
     */
    int coinRoll = 0;
    /**
     * Last drop roll for a killed Enemy2_11, from 0 to 3. Only a 1 drops coins, three of them, so
     * the chance is one in four.
     */
    int coinRollAlt = 0;

    public Game23 game;
    /**
     * Declared volatile so that a reference assigned on the constructing thread is visible to
     * other threads without a lock.
     */
    public volatile MainThread23 thread;
    public Background23 background;
    public Ship ship;
    /**
     * Raw ArrayLists obtained from the ship. Their elements are cast to Bullet and Bomb wherever
     * they are used, so anything else placed in them would fail at that cast.
     */
    ArrayList projectiles, bombs;
    /**
     * Scratch references. Update reassigns them to each enemy's or boss's own bullet list while
     * that list is being processed.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    /**
     * Frame lists handed to sprites through setBoomanimation. animation, of explosion frames, goes
     * to the ship. animation1, of small blue frames, goes to every bullet. animation2, of boom
     * frames, goes to enemies. animation4, of large blue frames, goes to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    /**
     * Each drawable is decoded into a raw field and then copied at screen-relative size into its
     * Scaled partner. The constructor later recycles and nulls most raw fields, so after
     * construction only the scaled fields are meant to be drawn.
     */
    Bitmap backgroundRaw = null;
    Bitmap backgroundScaled = null;
    Bitmap shipImage2 = null;
    Bitmap shipImage2Scaled = null;
    /**
     * Raw explosion frames from the resources explosion1-4, blue1-4 and boom1-4. Each one is
     * scaled into one or two sizes before being recycled.
     */
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
    /**
     * The four-character names hold screen-scaled copies of those frames. The b0..2 fields are the
     * enlarged blue set, and b001 to b004 are the enlarged boom set.
     */
    Bitmap b01 = null;
    Bitmap b02 = null;
    Bitmap b03 = null;
    Bitmap b04 = null;
    Bitmap b001 = null;
    Bitmap b002 = null;
    Bitmap b003 = null;
    Bitmap b004 = null;
    Bitmap b11 = null;
    Bitmap b21 = null;
    Bitmap b31 = null;
    Bitmap b41 = null;
    Bitmap b011 = null;
    Bitmap b021 = null;
    Bitmap b031 = null;
    Bitmap b041 = null;
    Bitmap b12 = null;
    Bitmap b22 = null;
    Bitmap b32 = null;
    Bitmap b42 = null;
    Bitmap b012 = null;
    Bitmap b022 = null;
    Bitmap b032 = null;
    Bitmap b042 = null;
    Bitmap b0012 = null;
    Bitmap b0022 = null;
    Bitmap b0032 = null;
    Bitmap b0042 = null;
    Bitmap shipImage1 = null;
    Bitmap shipImage1Scaled = null;
    Bitmap spriteB1 = null;
    Bitmap spriteB1Scaled = null;
    Bitmap spriteA1 = null;
    Bitmap spriteA1Scaled = null;
    Bitmap spriteB2 = null;
    Bitmap spriteB2Scaled = null;
    Bitmap spriteA2 = null;
    Bitmap spriteA2Scaled = null;
    Bitmap spriteB3 = null;
    Bitmap spriteB3Scaled = null;
    Bitmap spriteA3 = null;
    Bitmap spriteA3Scaled = null;
    /**
     * Reference point of the current drag. A touch-down records it, and each applied move resets
     * it, so every move event is measured only from the previous one.
     */
    int X = 0;
    int Y = 0;
    /**
     * Seconds counted by the wave timer while unpaused. Once it reaches 6, ship.start is set false
     * on each tick.
     */
    int num = 0; //sec
    /**
     * Lowered to false while one axis of a move is applied and raised back before that block ends.
     * Each axis of a move event therefore finds it true.
     */
    boolean touchMoved = true; //controls

    /**
     * Set to 1 when a boss's hpe drops to zero or below. From then on, the per-second timer stops
     * sending its boss-volley messages, though any remaining boss entries still fire.
     */
    int bossKilled = 0; //boss status controls

    /**
     * Pixel size passed to the constructor. Every sprite size, spawn point, on-screen test and
     * touch margin is an integer fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    Bitmap shieldRaw1;
    Bitmap shieldScaled1;
    Bitmap shieldRaw2;
    Bitmap shieldScaled2;
    Bitmap bossRaw1;
    Bitmap bossScaled1;
    Bitmap bossRaw2;
    Bitmap bossScaled2;
    Bitmap spriteA4;
    Bitmap spriteA4Scaled;
    Bitmap spriteB4;
    Bitmap spriteB4Scaled;
    Bitmap spriteA5;
    Bitmap spriteA5Scaled;
    Bitmap spriteB5;
    Bitmap spriteB5Scaled;
    Bitmap spriteA6;
    Bitmap spriteA6Scaled;
    Bitmap spriteB6;
    Bitmap spriteB6Scaled;
    Bitmap spriteA7;
    Bitmap spriteA7Scaled;
    Bitmap spriteB7;
    Bitmap spriteB7Scaled;
    Bitmap spriteA8;
    Bitmap spriteA8Scaled;
    Bitmap spriteB8;
    Bitmap spriteB8Scaled;
    Bitmap spriteA9;
    Bitmap spriteA9Scaled;
    Bitmap spriteB9;
    Bitmap spriteB9Scaled;
    Bitmap spriteA10;
    Bitmap spriteA10Scaled;
    Bitmap spriteB10;
    Bitmap spriteB10Scaled;
    Bitmap spriteA11;
    Bitmap spriteA11Scaled;
    Bitmap spriteB11;
    Bitmap spriteB11Scaled;
    Bitmap testoBulletRaw1;
    Bitmap testoBulletScaled1;
    Bitmap testoBulletRaw2;
    Bitmap testoBulletScaled2;
    Bitmap yellowBulletRaw1;
    Bitmap yellowBulletScaled1;
    Bitmap yellowBulletRaw2;
    Bitmap yellowBulletScaled2;
    Bitmap starBulletRaw1;
    Bitmap starBulletScaled1;
    Bitmap starBulletRaw2;
    Bitmap starBulletScaled2;
    Bitmap starBulletRaw3;
    Bitmap starBulletScaled3;
    Bitmap starBulletRaw4;
    Bitmap starBulletScaled4;
    Bitmap pinkBulletRaw1;
    Bitmap pinkBulletScaled1;
    Bitmap pinkBulletRaw2;
    Bitmap pinkBulletScaled2;
    Bitmap purpleBulletRaw1;
    Bitmap purpleBulletScaled1;
    Bitmap purpleBulletRaw2;
    Bitmap purpleBulletScaled2;
    Bitmap blueBulletRaw;
    Bitmap blueBulletScaled;
    Bitmap blueLaserRaw1;
    Bitmap blueLaserScaled1;
    Bitmap blueLaserRaw2;
    Bitmap blueLaserScaled2;
    Bitmap lanceBulletRaw;
    Bitmap lanceBulletScaled;
    Bitmap leftYellowBulletRaw;
    Bitmap leftYellowBulletScaled;
    Bitmap rightYellowBulletRaw;
    Bitmap rightYellowBulletScaled;
    Bitmap leftPurpleBulletRaw;
    Bitmap leftPurpleBulletScaled;
    Bitmap rightPurpleBulletRaw;
    Bitmap rightPurpleBulletScaled;
    Bitmap midPurpleBulletRaw;
    Bitmap midPurpleBulletScaled;
    Bitmap eeBulletRaw;
    Bitmap eeBulletScaled;
    Bitmap eeeBulletRaw;
    Bitmap eeeBulletScaled;
    Bitmap coinRaw;
    Bitmap coinScaled;
    Bitmap laserRaw;
    Bitmap laserScaled;
    Bitmap simpleRaw;
    Bitmap simpleScaled;
    Bitmap multiRaw;
    Bitmap multiScaled;
    /**
     * Set to a quarter of the width, for example 270.0 on a 1080-wide screen. Nothing in this
     * class reads it after that.
     */
    public float ShipSpeed;
    /**
     * Checked at the start of each timer task and in onTouchEvent. It keeps its default of false
     * unless other code sets it, and while it is true those tasks and touch moves do nothing.
     */
    public boolean Pause_game;
    public Bullet bullet;
    public Coin23 coin;
    public BarrierManager BM;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    /**
     * Kept so that onDetachedFromWindow can cancel all five timers created in the constructor.
     */
    private Timer[] timers;

    /**
     * Decodes and scales every bitmap, builds the ship and its frame lists, recycles the raw
     * bitmaps, then schedules the five timers. width and height must be large enough for every
     * division to stay positive, because createScaledBitmap rejects a zero size. The smallest
     * sprites divide the width by 40 and the height by 32, so a width under 40 or a height under
     * 32 would fail.
     */
    public GamePanel23(Context context, Game23 game, int width, int height) {
        super(context);
        Screenwidth = width;
        Screenhight = height;
        // Both shield frames measure 3/12 of the width by 3/16 of the height. On a 1080 × 1920
        // screen that is 270 × 360.
        shieldRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        shieldScaled1 = Bitmap.createScaledBitmap(shieldRaw1, (Screenwidth * 3) / 12, (Screenhight * 3) / 16, true);
        shieldRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        shieldScaled2 = Bitmap.createScaledBitmap(shieldRaw2, (Screenwidth * 3) / 12, (Screenhight * 3) / 16, true);
        // Boss frames are two fifths of the width by a third of the height, for example 432 × 640
        // on 1080 × 1920.
        bossRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        bossScaled1 = Bitmap.createScaledBitmap(bossRaw1, (Screenwidth * 2) / 5, Screenhight / 3, true);
        bossRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        bossScaled2 = Bitmap.createScaledBitmap(bossRaw2, (Screenwidth * 2) / 5, Screenhight / 3, true);
        // The background is scaled to exactly the screen size and handed to Background23 below.
        backgroundRaw = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        backgroundScaled = Bitmap.createScaledBitmap(backgroundRaw, Screenwidth, Screenhight, true);
        // Enemy sprites come in A and B pairs, and both members of a pair get the same size. Pair
        // 1 is a fifth of the width by a tenth of the height, which is 216 × 192 on 1080 × 1920.
        // Other pairs range from W/7 to W/4 wide.
        spriteA1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        spriteA1Scaled = Bitmap.createScaledBitmap(spriteA1, Screenwidth / 5, Screenhight / 10, true);
        spriteB1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        spriteB1Scaled = Bitmap.createScaledBitmap(spriteB1, Screenwidth / 5, Screenhight / 10, true);
        spriteA2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        spriteA2Scaled = Bitmap.createScaledBitmap(spriteA2, Screenwidth / 6, Screenhight / 9, true);
        spriteB2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        spriteB2Scaled = Bitmap.createScaledBitmap(spriteB2, Screenwidth / 6, Screenhight / 9, true);
        spriteA3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        spriteA3Scaled = Bitmap.createScaledBitmap(spriteA3, Screenwidth / 5, Screenhight / 10, true);
        spriteB3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        spriteB3Scaled = Bitmap.createScaledBitmap(spriteB3, Screenwidth / 5, Screenhight / 10, true);
        spriteA4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        spriteA4Scaled = Bitmap.createScaledBitmap(spriteA4, Screenwidth / 5, Screenhight / 10, true);
        spriteB4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        spriteB4Scaled = Bitmap.createScaledBitmap(spriteB4, Screenwidth / 5, Screenhight / 10, true);
        spriteA5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        spriteA5Scaled = Bitmap.createScaledBitmap(spriteA5, Screenwidth / 7, Screenhight / 14, true);
        spriteB5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        spriteB5Scaled = Bitmap.createScaledBitmap(spriteB5, Screenwidth / 7, Screenhight / 14, true);
        spriteA6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        spriteA6Scaled = Bitmap.createScaledBitmap(spriteA6, Screenwidth / 4, Screenhight / 8, true);
        spriteB6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        spriteB6Scaled = Bitmap.createScaledBitmap(spriteB6, Screenwidth / 4, Screenhight / 8, true);
        spriteA7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        spriteA7Scaled = Bitmap.createScaledBitmap(spriteA7, Screenwidth / 5, Screenhight / 10, true);
        spriteB7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        spriteB7Scaled = Bitmap.createScaledBitmap(spriteB7, Screenwidth / 5, Screenhight / 10, true);
        spriteA8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        spriteA8Scaled = Bitmap.createScaledBitmap(spriteA8, Screenwidth / 5, Screenhight / 10, true);
        spriteB8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        spriteB8Scaled = Bitmap.createScaledBitmap(spriteB8, Screenwidth / 5, Screenhight / 10, true);
        spriteA9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        spriteA9Scaled = Bitmap.createScaledBitmap(spriteA9, Screenwidth / 4, Screenhight / 8, true);
        spriteB9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        spriteB9Scaled = Bitmap.createScaledBitmap(spriteB9, Screenwidth / 4, Screenhight / 8, true);
        spriteA10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        spriteA10Scaled = Bitmap.createScaledBitmap(spriteA10, Screenwidth / 6, Screenhight / 6, true);
        spriteB10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        spriteB10Scaled = Bitmap.createScaledBitmap(spriteB10, Screenwidth / 6, Screenhight / 6, true);
        spriteA11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        spriteA11Scaled = Bitmap.createScaledBitmap(spriteA11, Screenwidth / 7, Screenhight / 7, true);
        spriteB11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        spriteB11Scaled = Bitmap.createScaledBitmap(spriteB11, Screenwidth / 7, Screenhight / 7, true);
        // These are the enemy and boss bullet sprites. The testo and yellow shots are W/30 by
        // H/24, for example 36 × 80 on 1080 × 1920.
        testoBulletRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        testoBulletScaled1 = Bitmap.createScaledBitmap(testoBulletRaw1, Screenwidth / 30, Screenhight / 24, true);
        testoBulletRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        testoBulletScaled2 = Bitmap.createScaledBitmap(testoBulletRaw2, Screenwidth / 30, Screenhight / 24, true);
        yellowBulletRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        yellowBulletScaled1 = Bitmap.createScaledBitmap(yellowBulletRaw1, Screenwidth / 30, Screenhight / 24, true);
        yellowBulletRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        yellowBulletScaled2 = Bitmap.createScaledBitmap(yellowBulletRaw2, Screenwidth / 30, Screenhight / 24, true);
        starBulletRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        starBulletScaled1 = Bitmap.createScaledBitmap(starBulletRaw1, Screenwidth / 24, Screenhight / 24, true);
        starBulletRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        starBulletScaled2 = Bitmap.createScaledBitmap(starBulletRaw2, Screenwidth / 24, Screenhight / 24, true);
        starBulletRaw3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        starBulletScaled3 = Bitmap.createScaledBitmap(starBulletRaw3, Screenwidth / 24, Screenhight / 24, true);
        starBulletRaw4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        starBulletScaled4 = Bitmap.createScaledBitmap(starBulletRaw4, Screenwidth / 24, Screenhight / 24, true);
        pinkBulletRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        pinkBulletScaled1 = Bitmap.createScaledBitmap(pinkBulletRaw1, Screenwidth / 24, Screenhight / 16, true);
        pinkBulletRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        pinkBulletScaled2 = Bitmap.createScaledBitmap(pinkBulletRaw2, Screenwidth / 24, Screenhight / 16, true);
        purpleBulletRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        purpleBulletScaled1 = Bitmap.createScaledBitmap(purpleBulletRaw1, Screenwidth / 20, Screenhight / 10, true);
        purpleBulletRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        purpleBulletScaled2 = Bitmap.createScaledBitmap(purpleBulletRaw2, Screenwidth / 20, Screenhight / 10, true);
        blueBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBulletRaw, Screenwidth / 20, Screenhight / 16, true);
        blueLaserRaw1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        blueLaserScaled1 = Bitmap.createScaledBitmap(blueLaserRaw1, Screenwidth / 14, Screenhight / 16, true);
        blueLaserRaw2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        blueLaserScaled2 = Bitmap.createScaledBitmap(blueLaserRaw2, Screenwidth / 14, Screenhight / 16, true);
        lanceBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        lanceBulletScaled = Bitmap.createScaledBitmap(lanceBulletRaw, Screenwidth / 30, Screenhight / 12, true);

        // These thin sprites, W/40 wide, are the ones the ship-firing timer passes to ship.shoot
        // for ship types 0 and 2.
        leftYellowBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        leftYellowBulletScaled = Bitmap.createScaledBitmap(leftYellowBulletRaw, Screenwidth / 40, Screenhight / 12, true);
        rightYellowBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        rightYellowBulletScaled = Bitmap.createScaledBitmap(rightYellowBulletRaw, Screenwidth / 40, Screenhight / 12, true);
        leftPurpleBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        leftPurpleBulletScaled = Bitmap.createScaledBitmap(leftPurpleBulletRaw, Screenwidth / 40, Screenhight / 14, true);
        rightPurpleBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        rightPurpleBulletScaled = Bitmap.createScaledBitmap(rightPurpleBulletRaw, Screenwidth / 40, Screenhight / 14, true);
        midPurpleBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        midPurpleBulletScaled = Bitmap.createScaledBitmap(midPurpleBulletRaw, Screenwidth / 40, Screenhight / 14, true);


        eeBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        eeBulletScaled = Bitmap.createScaledBitmap(eeBulletRaw, Screenwidth / 20, Screenhight / 16, true);

        eeeBulletRaw = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        eeeBulletScaled = Bitmap.createScaledBitmap(eeeBulletRaw, Screenwidth / 20, Screenhight / 16, true);

        // Each coin is W/40 by H/32, which is 27 × 60 on a 1080 × 1920 screen.
        coinRaw = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinScaled = Bitmap.createScaledBitmap(coinRaw, Screenwidth / 40, Screenhight / 32, true);

        laserRaw = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        laserScaled = Bitmap.createScaledBitmap(laserRaw, Screenwidth / 17, Screenhight / 14, true);

        simpleRaw = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        simpleScaled = Bitmap.createScaledBitmap(simpleRaw, Screenwidth / 17, Screenhight / 14, true);

        multiRaw = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        multiScaled = Bitmap.createScaledBitmap(multiRaw, Screenwidth / 17, Screenhight / 14, true);

        // The callback is registered before the thread exists. surfaceCreated only reads the
        // thread field later, once the surface actually appears.
        getHolder().addCallback(this);

        this.game = game;
        // The render thread is created here with the holder and this panel, but it is not started.
        // surfaceCreated starts it.
        thread = new MainThread23(getHolder(), this);
        background = new Background23(backgroundScaled, Screenwidth, this);
        // game.ship selects the ship's sprite pair and ship.b, and the ship timer reads ship.b to
        // pick the volley shape and rate. game.ship must be 0, 1 or 2, because the lines after
        // this block dereference ship. The ship starts at half the width and nine tenths of the
        // height, for example (540, 1728).
        if (game.ship == 0) {
            shipImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipImage1Scaled = Bitmap.createScaledBitmap(shipImage1, Screenwidth / 6, Screenhight / 8, true);
            shipImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipImage2Scaled = Bitmap.createScaledBitmap(shipImage2, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipImage1Scaled, shipImage2Scaled, Screenwidth / 2, (Screenhight * 9) / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipImage1Scaled = Bitmap.createScaledBitmap(shipImage1, Screenwidth / 6, Screenhight / 8, true);
            shipImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipImage2Scaled = Bitmap.createScaledBitmap(shipImage2, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipImage1Scaled, shipImage2Scaled, Screenwidth / 2, (Screenhight * 9) / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipImage1Scaled = Bitmap.createScaledBitmap(shipImage1, Screenwidth / 6, Screenhight / 8, true);
            shipImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipImage2Scaled = Bitmap.createScaledBitmap(shipImage2, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipImage1Scaled, shipImage2Scaled, Screenwidth / 2, (Screenhight * 9) / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // These fields hold whatever the ship's getters return. Draw fetches the projectile, bomb
        // and shield lists again through the same getters every frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Explosion frames are an eighth of the width by a fourteenth of the height. They fill the
        // list given to the ship.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);

        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);

        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);

        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

        // Blue frames at W/12 by H/18 become the bullet-impact animation. The same raw frames are
        // enlarged further below for bombs.
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);

        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);

        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);

        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        // Boom frames at W/8 by H/14 become the enemy death animation, and they are also enlarged
        // into the third list.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);

        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);

        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);

        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);

        // The boom and blue raws are scaled a second time, larger, here: W/3 by H/6, and 7W/10 by
        // H/3. The raws must still be alive for this, which is why the recycle block comes after
        // these calls.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth / 3, Screenhight / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth / 3, Screenhight / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth / 3, Screenhight / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth / 3, Screenhight / 6, true);

        b0012 = Bitmap.createScaledBitmap(b11, (Screenwidth * 7) / 10, Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, (Screenwidth * 7) / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, (Screenwidth * 7) / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, (Screenwidth * 7) / 10, Screenhight / 3, true);

        // Each large blue frame is added four times in a row. The bomb animation therefore has 16
        // entries and shows each picture for four consecutive entries, where the other lists have
        // only four entries.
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

        // Each of these three lists holds its four frames once and in order.
        animation.add(b01);
        animation.add(b02);
        animation.add(b03);
        animation.add(b04);
        animation1.add(b011);
        animation1.add(b021);
        animation1.add(b031);
        animation1.add(b041);
        animation2.add(b012);
        animation2.add(b022);
        animation2.add(b032);
        animation2.add(b042);
        animation3.add(b001);
        animation3.add(b002);
        animation3.add(b003);
        animation3.add(b004);

        // With every scaled copy made, the raw bitmaps are recycled to release their pixel memory
        // and are set to null. The null checks skip any raw already freed. Any later use of a raw
        // field would find null instead of a recycled bitmap.
        if (shieldRaw2 != null) {
            shieldRaw2.recycle();
            shieldRaw2 = null;
        }
        if (shieldRaw1 != null) {
            shieldRaw1.recycle();
            shieldRaw1 = null;
        }
        if (bossRaw1 != null) {
            bossRaw1.recycle();
            bossRaw1 = null;
        }
        if (bossRaw2 != null) {
            bossRaw2.recycle();
            bossRaw2 = null;
        }
        if (backgroundRaw != null) {
            backgroundRaw.recycle();
            backgroundRaw = null;
        }
        if (spriteB1 != null) {
            spriteB1.recycle();
            spriteB1 = null;
        }
        if (spriteA1 != null) {
            spriteA1.recycle();
            spriteA1 = null;
        }
        if (spriteB2 != null) {
            spriteB2.recycle();
            spriteB2 = null;
        }
        if (spriteA2 != null) {
            spriteA2.recycle();
            spriteA2 = null;
        }
        if (spriteB3 != null) {
            spriteB3.recycle();
            spriteB3 = null;
        }
        if (spriteA3 != null) {
            spriteA3.recycle();
            spriteA3 = null;
        }
        if (spriteB4 != null) {
            spriteB4.recycle();
            spriteB4 = null;
        }
        if (spriteA4 != null) {
            spriteA4.recycle();
            spriteA4 = null;
        }
        if (spriteB5 != null) {
            spriteB5.recycle();
            spriteB5 = null;
        }
        if (spriteA5 != null) {
            spriteA5.recycle();
            spriteA5 = null;
        }
        if (spriteB6 != null) {
            spriteB6.recycle();
            spriteB6 = null;
        }
        if (spriteA6 != null) {
            spriteA6.recycle();
            spriteA6 = null;
        }
        if (spriteB7 != null) {
            spriteB7.recycle();
            spriteB7 = null;
        }
        if (spriteA7 != null) {
            spriteA7.recycle();
            spriteA7 = null;
        }
        if (spriteB8 != null) {
            spriteB8.recycle();
            spriteB8 = null;
        }
        if (spriteA8 != null) {
            spriteA8.recycle();
            spriteA8 = null;
        }
        if (spriteB9 != null) {
            spriteB9.recycle();
            spriteB9 = null;
        }
        if (spriteA9 != null) {
            spriteA9.recycle();
            spriteA9 = null;
        }
        if (spriteB10 != null) {
            spriteB10.recycle();
            spriteB10 = null;
        }
        if (spriteA10 != null) {
            spriteA10.recycle();
            spriteA10 = null;
        }
        if (spriteB11 != null) {
            spriteB11.recycle();
            spriteB11 = null;
        }
        if (spriteA11 != null) {
            spriteA11.recycle();
            spriteA11 = null;
        }
        if (testoBulletRaw2 != null) {
            testoBulletRaw2.recycle();
            testoBulletRaw2 = null;
        }
        if (testoBulletRaw1 != null) {
            testoBulletRaw1.recycle();
            testoBulletRaw1 = null;
        }
        if (yellowBulletRaw2 != null) {
            yellowBulletRaw2.recycle();
            yellowBulletRaw2 = null;
        }
        if (yellowBulletRaw1 != null) {
            yellowBulletRaw1.recycle();
            yellowBulletRaw1 = null;
        }
        if (starBulletRaw1 != null) {
            starBulletRaw1.recycle();
            starBulletRaw1 = null;
        }
        if (starBulletRaw2 != null) {
            starBulletRaw2.recycle();
            starBulletRaw2 = null;
        }
        if (starBulletRaw4 != null) {
            starBulletRaw4.recycle();
            starBulletRaw4 = null;
        }
        if (starBulletRaw3 != null) {
            starBulletRaw3.recycle();
            starBulletRaw3 = null;
        }
        if (pinkBulletRaw1 != null) {
            pinkBulletRaw1.recycle();
            pinkBulletRaw1 = null;
        }
        if (pinkBulletRaw2 != null) {
            pinkBulletRaw2.recycle();
            pinkBulletRaw2 = null;
        }
        if (purpleBulletRaw1 != null) {
            purpleBulletRaw1.recycle();
            purpleBulletRaw1 = null;
        }
        if (purpleBulletRaw2 != null) {
            purpleBulletRaw2.recycle();
            purpleBulletRaw2 = null;
        }
        if (blueBulletRaw != null) {
            blueBulletRaw.recycle();
            blueBulletRaw = null;
        }
        if (blueLaserRaw1 != null) {
            blueLaserRaw1.recycle();
            blueLaserRaw1 = null;
        }
        if (blueLaserRaw2 != null) {
            blueLaserRaw2.recycle();
            blueLaserRaw2 = null;
        }
        if (lanceBulletRaw != null) {
            lanceBulletRaw.recycle();
            lanceBulletRaw = null;
        }
        if (leftYellowBulletRaw != null) {
            leftYellowBulletRaw.recycle();
            leftYellowBulletRaw = null;
        }
        if (rightYellowBulletRaw != null) {
            rightYellowBulletRaw.recycle();
            rightYellowBulletRaw = null;
        }
        if (leftPurpleBulletRaw != null) {
            leftPurpleBulletRaw.recycle();
            leftPurpleBulletRaw = null;
        }
        if (rightPurpleBulletRaw != null) {
            rightPurpleBulletRaw.recycle();
            rightPurpleBulletRaw = null;
        }
        if (midPurpleBulletRaw != null) {
            midPurpleBulletRaw.recycle();
            midPurpleBulletRaw = null;
        }
        if (eeBulletRaw != null) {
            eeBulletRaw.recycle();
            eeBulletRaw = null;
        }
        if (coinRaw != null) {
            coinRaw.recycle();
            coinRaw = null;
        }
        if (eeeBulletRaw != null) {
            eeeBulletRaw.recycle();
            eeeBulletRaw = null;
        }
        if (shipImage2 != null) {
            shipImage2.recycle();
            shipImage2 = null;
        }
        if (shipImage1 != null) {
            shipImage1.recycle();
            shipImage1 = null;
        }
        if (b4 != null) {
            b4.recycle();
            b4 = null;
        }
        if (b3 != null) {
            b3.recycle();
            b3 = null;
        }
        if (b2 != null) {
            b2.recycle();
            b2 = null;
        }
        if (b1 != null) {
            b1.recycle();
            b1 = null;
        }
        if (b41 != null) {
            b41.recycle();
            b41 = null;
        }
        if (b31 != null) {
            b31.recycle();
            b31 = null;
        }
        if (b21 != null) {
            b21.recycle();
            b21 = null;
        }
        if (b11 != null) {
            b11.recycle();
            b11 = null;
        }
        if (b42 != null) {
            b42.recycle();
            b42 = null;
        }
        if (b32 != null) {
            b32.recycle();
            b32 = null;
        }
        if (b22 != null) {
            b22.recycle();
            b22 = null;
        }
        if (b12 != null) {
            b12.recycle();
            b12 = null;
        }
        // The ship receives the W/8 explosion frames. Enemies get theirs when the wave timer
        // spawns them.
        ship.setBoomanimation(animation);
        setFocusable(true);
        // A quarter of the width as a float, for example 270.0 for a width of 1080.
        ShipSpeed = Screenwidth / 4.0f;
        Screenwidth = Screenwidth;
        Screenhight = Screenhight;
        // Each java.util.Timer runs its tasks on its own background thread. That is why every task
        // below wraps its body in synchronized (GamePanel23.this), the same lock that Draw and
        // Update hold.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};
        // Pause_game still has its default value of false at this point, so the wave timer is
        // scheduled here along with the others.
        if (!Pause_game) {
            // Wave timer. It runs once per second with no initial delay, so its first run happens
            // right away.
            t.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    synchronized (GamePanel23.this) {
                    // num counts only unpaused seconds. The six-second check at the end of this
                    // task depends on it.
                    if (!Pause_game) {
                        num++;
                    }

                    // A new wave starts only when Game23 has set game.foes to 6 and game.call to
                    // 1, laps has counted down to zero, and the game is not paused. Each spawn
                    // pattern below adds six enemies in total.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {

                        // foes and call are cleared right away, so a single trigger spawns exactly
                        // one wave. The next wave waits until both values are raised again.
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // waves reaches 1 on the first trigger. Counts 1 to 4 spawn a pattern, and
                        // the next trigger takes the else branch and ends the run of waves.
                        if (waves < 5) {

                            // The Random is seeded only once. Later waves walk forward from the
                            // first roll instead of rolling again.
                            if (waveSeeded == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                // nextInt(7) returns 0 to 6, so adding 1 gives a starting roll
                                // from 1 to 7. That covers every remainder modulo 7, since 7
                                // itself maps to pattern 0.
                                waveRoll = r4.nextInt(7) + min1;
                                waveSeeded = 1;

                            }

                            if (waves > 1) {

                            }

                            // Pattern 1: two Enemy3_11 and three Enemy1_11 enter from the sides,
                            // and one Enemy2_11 drops in from above the top edge. Every spawn
                            // point lies off screen, so no enemy fires until it moves inside the
                            // visible area.
                            if (waveRoll % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // On a 1080 × 1920 screen this Enemy3_11 starts at (1350, 768), a
                                // quarter-screen past the right edge. Enemy3_11 gets hpe 210 and
                                // power 32. In this file, spawns left of the screen pass 23 and
                                // spawns to the right pass 22.
                                enemy3 = new Enemy3_11(spriteA10Scaled, spriteB10Scaled, (Screenwidth * 5) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 1);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                // Enemy2_11 starts at half the width and a tenth of the height
                                // above the top, for example (540, -192). It gets hpe 140 and
                                // power 36.
                                enemy2 = new Enemy2_11(spriteA6Scaled, spriteB6Scaled, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                // Offsets of W/7 (154 px at a width of 1080) space out enemies
                                // entering from the same side. This one starts at (1504, 960).
                                enemy3 = new Enemy3_11(spriteA9Scaled, spriteB9Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                // Adding 3W/7 puts this Enemy1_11 at x = 1350 + 462 = 1812 on a
                                // 1080 screen, farther right than the others.
                                enemy = new Enemy1_11(spriteA8Scaled, spriteB8Scaled, ((Screenwidth * 5) / 4) + (3 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                // A negative x such as -270 on a 1080 screen places the spawn off
                                // the left edge.
                                enemy = new Enemy1_11(spriteA1Scaled, spriteB1Scaled, -(Screenwidth * 1) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA2Scaled, spriteB2Scaled, -(Screenwidth * 1) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);


                            }

                            // Pattern 2 mixes enemies entering from the right and left with one
                            // Enemy2_11 from above. The right-most spawn is at 1350 + 771 = 2121
                            // on a 1080-wide screen.
                            if (waveRoll % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(spriteA4Scaled, spriteB4Scaled, ((Screenwidth * 5) / 4) + (5 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA1Scaled, spriteB1Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                // -W/4 - 2W/7 gives -270 - 308 = -578 on a 1080 screen, which
                                // delays this enemy's arrival from the left.
                                enemy = new Enemy1_11(spriteA2Scaled, spriteB2Scaled, -(Screenwidth * 1) / 4 - (2 * Screenwidth) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(spriteA9Scaled, spriteB9Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(spriteA8Scaled, spriteB8Scaled, -(Screenwidth * 1) / 4 - (3 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);


                            }

                            // Pattern 3 uses two Enemy2_11 dropping from above and two Enemy3_11,
                            // one entering from each side.
                            if (waveRoll % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(spriteA6Scaled, spriteB6Scaled, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(spriteA10Scaled, spriteB10Scaled, ((Screenwidth * 5) / 4) + (3 * Screenwidth) / 7, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                // -(Screenwidth / 4) - W/7 gives -270 - 154 = -424 on a 1080
                                // screen.
                                enemy = new Enemy1_11(spriteA1Scaled, spriteB1Scaled, -(Screenwidth / 4) - (1 * Screenwidth) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA2Scaled, spriteB2Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(spriteA9Scaled, spriteB9Scaled, -(Screenwidth / 4), (Screenhight * 5) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                            }

                            // Pattern 4 consists of four Enemy1_11, one Enemy2_11 and one
                            // Enemy3_11.
                            if (waveRoll % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(spriteA1Scaled, spriteB1Scaled, -(Screenwidth * 1) / 4, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy3 = new Enemy3_11(spriteA10Scaled, spriteB10Scaled, (Screenwidth * 5) / 4, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);


                                enemy = new Enemy1_11(spriteA7Scaled, spriteB7Scaled, -(Screenwidth * 1) / 4, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA8Scaled, spriteB8Scaled, -(Screenwidth * 1) / 4 - (2 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA3Scaled, spriteB3Scaled, (Screenwidth * 5) / 4 + Screenwidth / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);


                            }

                            // Pattern 5 staggers spawns vertically by H/9 (213 px on a 1920-high
                            // screen). The Enemy3_11 here, for example, starts at y = 960 + 213 =
                            // 1173.
                            if (waveRoll % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(spriteA6Scaled, spriteB6Scaled, Screenwidth / 2, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(spriteA4Scaled, spriteB4Scaled, -(Screenwidth / 4) - (3 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA1Scaled, spriteB1Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(spriteA9Scaled, spriteB9Scaled, ((Screenwidth * 5) / 4) + (3 * Screenwidth) / 7, ((Screenhight * 5) / 10) + (Screenhight * 1) / 9, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(spriteA2Scaled, spriteB2Scaled, -(Screenwidth / 4) - (3 * Screenwidth) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA7Scaled, spriteB7Scaled, -(Screenwidth / 4) - (1 * Screenwidth) / 7, (Screenhight * 2) / 10 + (Screenhight * 1) / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);


                            }

                            // Pattern 6 places Enemy1_11 at three heights, H/10, 2H/10 and 4H/10,
                            // along with one Enemy3_11 and one Enemy2_11.
                            if (waveRoll % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(spriteA8Scaled, spriteB8Scaled, -(Screenwidth / 4) - (3 * Screenwidth) / 7, (Screenhight * 3) / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA3Scaled, spriteB3Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA7Scaled, spriteB7Scaled, -(Screenwidth / 4) - (1 * Screenwidth) / 7, (Screenhight * 1) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy3 = new Enemy3_11(spriteA9Scaled, spriteB9Scaled, ((Screenwidth * 5) / 4) + (3 * Screenwidth) / 7, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(spriteA2Scaled, spriteB2Scaled, (Screenwidth * 5) / 4 + (1 * Screenwidth) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                            }

                            // Remainder 0 is pattern 7, reached from a starting roll of 7 or by
                            // counting up. It uses two Enemy2_11 from above, one to the right and
                            // one to the left of the screen.
                            if (waveRoll % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(spriteA10Scaled, spriteB10Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 5) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);

                                enemy = new Enemy1_11(spriteA7Scaled, spriteB7Scaled, ((Screenwidth * 5) / 4) + (1 * Screenwidth) / 7, (Screenhight * 2) / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA8Scaled, spriteB8Scaled, -(Screenwidth / 4) - (1 * Screenwidth) / 7, (Screenhight * 1) / 10 + (Screenhight * 1) / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(spriteA4Scaled, spriteB4Scaled, -(Screenwidth / 4) - (1 * Screenwidth) / 7, (Screenhight * 4) / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, (Screenwidth * 5) / 4, -(Screenhight * 1) / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(spriteA11Scaled, spriteB11Scaled, -(Screenwidth / 4), -(Screenhight * 1) / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);

                            }

                            // Advancing the roll makes the next trigger use the next pattern. For
                            // example, a starting roll of 6 gives patterns 6, 0, 1 and 2 for waves
                            // 1 to 4.
                            waveRoll++;
                        } else {
                            // On the trigger after the fourth wave, nothing spawns. Turning draw
                            // off stops enemy fire and coin drops, and the block just below sends
                            // message 9.
                            draw = false;

                        }


                        // Runs only inside a trigger. It counts the triggers that land on a second
                        // divisible by 3.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }

                        // The latch needs draw false, no pause and game.lose at 0, so a lost game
                        // never sends message 9 from here.
                        if (draw == false && !Pause_game && game.lose == 0) {
                            if (num2 == 0) {
                                num2 = 1;
                            }
                        }

                        // num2 was just set to 1 if needed, so message 9 goes out on the same
                        // trigger that first found draw false, and on each later trigger with the
                        // same conditions.
                        if (draw == false && !Pause_game && game.lose == 0) {
                            if (num2 == 1) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 9;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                    // From the sixth counted second on, ship.start is cleared on every tick,
                    // whether or not a wave trigger fired.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }

        // Enemy fire timer, every two seconds. Each live enemy makes one random roll per tick and
        // fires only while draw is true and its x and y lie strictly inside the screen, with 0 and
        // the full width or height excluded.
        t1.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel23.this) {
                if (!Pause_game) {
                    for (int i = 0; i < enemys3.size(); i++) {
                        // A fresh Random is made for every enemy on every tick. Each enemy's roll
                        // is separate, so a single tick can mix volley types.
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        // This repeats the loop bound on i and the null test on the element before
                        // the volley tests use it.
                        if (i >= 0 && i < enemys3.size()) {

                            if (enemys3.get(i) != null) {
                                if (draw) {
                                    // For Enemy3_11, rolls 1, 4 and 5 (three in five) fire the
                                    // testo volley: one plain shot and two shots given offsets of
                                    // ∓H/60 and -H/60. That is ∓32 and -32 on a 1920-high screen.
                                    if ((ran1 == 1 || ran1 == 4 || ran1 == 5)) {
                                        if ((enemys3.get(i).y > 0)) {
                                            if ((enemys3.get(i).y < Screenhight)) {
                                                if (enemys3.get(i).x < Screenwidth) {
                                                    if (enemys3.get(i).x > 0) {
                                                        if (!enemys3.get(i).death) {

                                                            enemys3.get(i).shoot(testoBulletScaled2, testoBulletScaled1);
                                                            enemys3.get(i).shoot(testoBulletScaled1, testoBulletScaled2, -Screenhight / 60, -Screenhight / 60);
                                                            enemys3.get(i).shoot(testoBulletScaled1, testoBulletScaled2, Screenhight / 60, -Screenhight / 60);
                                                            // Each volley is followed by message 18 on
                                                            // game.handler, but only while game.sound is 0.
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

                                if (draw) {
                                    // A roll of 2 (one in five) fires eight yellow shots, passing
                                    // pattern codes 1, 2, 7, 8, 13, 14, 15 and 16 to
                                    // Enemy3_11.shoot. Each pair alternates the order of the two
                                    // frames.
                                    if (ran1 == 2) {
                                        if ((enemys3.get(i).y > 0)) {
                                            if ((enemys3.get(i).y < Screenhight)) {
                                                if (enemys3.get(i).x < Screenwidth) {
                                                    if (enemys3.get(i).x > 0) {
                                                        if (!enemys3.get(i).death) {

                                                            enemys3.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 1);
                                                            enemys3.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 2);

                                                            enemys3.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 7);
                                                            enemys3.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 8);

                                                            enemys3.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 13);
                                                            enemys3.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 14);

                                                            enemys3.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 15);
                                                            enemys3.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 16);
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

                                if (draw) {
                                    // A roll of 3 fires eight star shots with codes 3, 4, 5, 6, 9,
                                    // 10, 11 and 12. So a roll of 2 and a roll of 3 use two codes
                                    // sets with no code in common.
                                    if (ran1 == 3) {
                                        if ((enemys3.get(i).y > 0)) {
                                            if ((enemys3.get(i).y < Screenhight)) {
                                                if (enemys3.get(i).x < Screenwidth) {
                                                    if (enemys3.get(i).x > 0) {
                                                        if (!enemys3.get(i).death) {

                                                            enemys3.get(i).shoot(starBulletScaled1, starBulletScaled2, 3);
                                                            enemys3.get(i).shoot(starBulletScaled2, starBulletScaled1, 4);

                                                            enemys3.get(i).shoot(starBulletScaled1, starBulletScaled2, 5);
                                                            enemys3.get(i).shoot(starBulletScaled2, starBulletScaled1, 6);

                                                            enemys3.get(i).shoot(starBulletScaled1, starBulletScaled2, 9);
                                                            enemys3.get(i).shoot(starBulletScaled2, starBulletScaled1, 10);

                                                            enemys3.get(i).shoot(starBulletScaled1, starBulletScaled2, 11);
                                                            enemys3.get(i).shoot(starBulletScaled2, starBulletScaled1, 12);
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
                            }
                        }
                    }

                    // Enemy2_11 uses the same five-way roll. Rolls 1, 4 and 5 fire one purple
                    // shot, 2 fires three pink shots, and 3 fires five star shots.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if (i >= 0 && i < enemys2.size()) {

                            if (enemys2.get(i) != null) {
                                if (draw) {
                                    if (ran2 == 1 || ran2 == 4 || ran2 == 5) {
                                        if (enemys2.get(i).y > 0) {
                                            if ((enemys2.get(i).y < Screenhight)) {
                                                if (enemys2.get(i).x < Screenwidth) {
                                                    if (enemys2.get(i).x > 0) {
                                                        if (!enemys2.get(i).death) {

                                                            enemys2.get(i).shoot(purpleBulletScaled1, purpleBulletScaled2);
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

                                if (draw) {
                                    if (ran2 == 2) {
                                        if (enemys2.get(i).y > 0) {
                                            if ((enemys2.get(i).y < Screenhight)) {
                                                if (enemys2.get(i).x < Screenwidth) {
                                                    if (enemys2.get(i).x > 0) {
                                                        if (!enemys2.get(i).death) {

                                                            // All three pink shots use frame 1 first. Only the
                                                            // pattern codes 15, 16 and 17 tell them apart.
                                                            enemys2.get(i).shoot(pinkBulletScaled1, pinkBulletScaled2, 15);
                                                            enemys2.get(i).shoot(pinkBulletScaled1, pinkBulletScaled2, 16);
                                                            enemys2.get(i).shoot(pinkBulletScaled1, pinkBulletScaled2, 17);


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

                                if (draw) {
                                    if (ran2 == 3) {
                                        if (enemys2.get(i).y > 0) {
                                            if ((enemys2.get(i).y < Screenhight)) {
                                                if (enemys2.get(i).x < Screenwidth) {
                                                    if (enemys2.get(i).x > 0) {
                                                        if (!enemys2.get(i).death) {

                                                            // Five star shots use codes 6, 7, 10, 11 and 12,
                                                            // always with star frame 4 first.
                                                            enemys2.get(i).shoot(starBulletScaled4, starBulletScaled3, 6);
                                                            enemys2.get(i).shoot(starBulletScaled4, starBulletScaled3, 7);


                                                            enemys2.get(i).shoot(starBulletScaled4, starBulletScaled3, 10);
                                                            enemys2.get(i).shoot(starBulletScaled4, starBulletScaled3, 11);

                                                            enemys2.get(i).shoot(starBulletScaled4, starBulletScaled3, 12);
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
                            }
                        }
                    }

                    // Enemy1_11 rolls from 1 to 3 instead, and its ad field decides which volley a
                    // roll fires. With ad 0, roll 2 and roll 3 fire yellow triples. With ad 1,
                    // roll 2 fires nine stars. With ad above 1, roll 2 fires a three-star volley.
                    // With ad above 0, roll 3 fires three testo shots. A roll of 1 fires a single
                    // testo shot whatever ad is.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (i >= 0 && i < enemys.size()) {

                            if (enemys.get(i) != null) {
                                if (draw) {
                                    if (ran3 == 1) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {
                                                        if (!enemys.get(i).death) {

                                                            enemys.get(i).shoot(testoBulletScaled2, testoBulletScaled1);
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

                                if (draw) {
                                    if (ran3 == 2) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {
                                                        if (!enemys.get(i).death) {

                                                            // With ad 0, the triple has side offsets of ±H/60,
                                                            // which is ±32 px on a 1920-high screen.
                                                            if (enemys.get(i).ad == 0) {
                                                                enemys.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2);
                                                                enemys.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, -Screenhight / 60, -Screenhight / 60);
                                                                enemys.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, Screenhight / 60, -Screenhight / 60);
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
                                }

                                if (draw) {
                                    if (ran3 == 3) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {


                                                        if (!enemys.get(i).death) {

                                                            // This triple spreads wider, with offsets of ±H/50
                                                            // (±38 px at height 1920), and swaps the yellow
                                                            // frame order.
                                                            if (enemys.get(i).ad == 0) {
                                                                enemys.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1);
                                                                enemys.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, -Screenhight / 50, -Screenhight / 50);
                                                                enemys.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, Screenhight / 50, -Screenhight / 50);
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
                                }

                                // This block tests the same roll of 2 as the block two above, but
                                // only an ad of exactly 1 gets past the inner test. So for any
                                // given enemy, at most one of the three roll-2 blocks fires.
                                if (draw) {
                                    if (ran3 == 2) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {


                                                        if (!enemys.get(i).death) {

                                                            // Nine star shots use codes 1, 3, 4, 5, 7, 9, 11, 13
                                                            // and 15.
                                                            if (enemys.get(i).ad == 1) {
                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 1);
                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 7);

                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 4);
                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 3);

                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 5);
                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 9);

                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 11);
                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 13);

                                                                enemys.get(i).shoot(starBulletScaled1, starBulletScaled2, 15);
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
                                }

                                if (draw) {
                                    if (ran3 == 3) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {


                                                        if (!enemys.get(i).death) {

                                                            // Any positive ad fires codes 17, 22 and 23 here.
                                                            // That includes ad 1, which takes the nine-star
                                                            // volley on a roll of 2.
                                                            if (enemys.get(i).ad > 0) {
                                                                enemys.get(i).shoot(testoBulletScaled1, testoBulletScaled2, 17);
                                                                enemys.get(i).shoot(testoBulletScaled1, testoBulletScaled2, 22);
                                                                enemys.get(i).shoot(testoBulletScaled1, testoBulletScaled2, 23);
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
                                }

                                if (draw) {
                                    if (ran3 == 2) {
                                        if ((enemys.get(i).y > 0)) {
                                            if ((enemys.get(i).y < Screenhight)) {
                                                if (enemys.get(i).x < Screenwidth) {
                                                    if (enemys.get(i).x > 0) {


                                                        if (!enemys.get(i).death) {

                                                            // The inner test admits only an ad of 2 or more. The
                                                            // frame order alternates on the middle shot, code
                                                            // 23.
                                                            if (enemys.get(i).ad > 1) {
                                                                enemys.get(i).shoot(starBulletScaled4, starBulletScaled3, 17);
                                                                enemys.get(i).shoot(starBulletScaled3, starBulletScaled4, 23);
                                                                enemys.get(i).shoot(starBulletScaled4, starBulletScaled3, 22);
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
                                }
                            }
                        }
                    }
                }
                }
            }
        }, 0, 2000);

        // Shield flicker and boss burst timer, every 100 ms. Both counters advance only while the
        // game is unpaused.
        t4.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel23.this) {
                if (!Pause_game) {
                    shieldTick++;
                    bossShootTick++;
                    // With count1 at 3, a tick divisible by 3 sets change false and a tick
                    // divisible by 6 sets it true. On tick 6 both run, and true wins because it is
                    // applied second. The flag therefore flips every 300 ms: false at 3, true at
                    // 6, false at 9.
                    if (game.count1 == 3) {
                        if (shieldTick % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true) {

                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false) {

                                    shields.get(i).change = true;
                                }
                            }
                        }

                    }
                    // With count1 at 2, even ticks set change true, and then multiples of 4 set it
                    // back to false. Ticks 2, 6 and 10 end true, while ticks 4 and 8 end false, so
                    // the flag flips every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (shields.get(i).change == false) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 4 == 0) {
                                if (shields.get(i).change == true) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // With count1 at 1, every tick sets change false, and then even ticks set it
                    // true. The flag flips every 100 ms. So the flicker speeds up as game.count1
                    // counts down.
                    if (game.count1 == 1) {
                        if (shieldTick % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true) {

                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTick % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false) {

                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }


                    // Each boss fires on counts 1 to 5, which gives five shots 100 ms apart.
                    if (bossShootTick <= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(testoBulletScaled2, testoBulletScaled1, 2.0f, 2.0f);
                        }
                    }
                    // The reset happens after the shooting test. The count runs 1 to 20, and the
                    // next burst starts when it climbs back to 1.
                    if (bossShootTick >= 20) {
                        bossShootTick = 0;
                    }
                }
                }
            }
        }, 0, 100);


        // Per-second timer. It lowers laps, drives the boss volley cycle through numb, and counts
        // down the three game.count power-up timers.
        t3.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel23.this) {
                if (!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }


                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // The outer remainder test passes for every numb, so the effective rule
                        // is: fire purple only when numb is divisible by none of 3, 4, 5 and 6.
                        // With numb from 1 to 12, that fires at 1, 2, 7 and 11.
                        if (numb % 1 == 0 || numb % 2 == 0) {
                            if (numb % 5 == 0 || numb % 6 == 0 || numb % 3 == 0 || numb % 4 == 0) {

                            } else {

                                bosss.get(i).shoot(purpleBulletScaled2, purpleBulletScaled1, 2.0f);
                                if (game.sound == 0 && bossKilled == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // A sixteen-shot star ring, codes 1 to 16, fires when numb is divisible by
                        // 3 or 4 but not by 5 or 6. For example it fires at 3, 4, 8 and 9, but not
                        // at 12 or 15.
                        if (numb % 3 == 0 || numb % 4 == 0) {
                            if (numb % 5 == 0 || numb % 6 == 0) {

                            } else {

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 1);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 2);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 3);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 4);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 5);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 6);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 7);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 8);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 9);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 10);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 11);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 12);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 13);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 14);

                                bosss.get(i).shoot(starBulletScaled1, starBulletScaled2, 2, 15);
                                bosss.get(i).shoot(starBulletScaled2, starBulletScaled1, 2, 16);
                                if (game.sound == 0 && bossKilled == 0) {


                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }
                        }
                        // The pink volley fires on multiples of 5 that are not multiples of 6,
                        // such as 5, 10, 15 and 25 but not 30. It sends message 19 where the other
                        // volleys send 18.
                        if (numb % 5 == 0 && numb % 6 != 0) {

                            bosss.get(i).shoot(pinkBulletScaled1, pinkBulletScaled2, 1, 1, 1, 1);
                            if (game.sound == 0 && bossKilled == 0) {


                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Every multiple of 6 fires eight yellow shots, codes 3, 4, 5, 6, 9, 10,
                        // 11 and 12. Since 12 is divisible by 6, numb = 12 fires only this volley.
                        if (numb % 6 == 0) {

                            bosss.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 2, 3);
                            bosss.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 2, 4);

                            bosss.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 2, 5);
                            bosss.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 2, 6);

                            bosss.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 2, 9);
                            bosss.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 2, 10);

                            bosss.get(i).shoot(yellowBulletScaled1, yellowBulletScaled2, 2, 11);
                            bosss.get(i).shoot(yellowBulletScaled2, yellowBulletScaled1, 2, 12);

                            if (game.sound == 0 && bossKilled == 0) {


                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }

                    }

                }
                // The pause is checked again because this block sits outside the first one. Each
                // counter that is still positive loses one per second and sends its own message:
                // 11, 13 or 17.
                if (!Pause_game) {
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }

                    // game.count1 is used as the invulnerability window. While it is positive,
                    // shields remain and Update applies no damage to the ship.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // slowFlag is raised while count2 is being counted down. The test below clears
                    // it in the same tick once count2 reaches 0. For count2 = 3 the flag is 1 for
                    // two ticks (3→2, 2→1) and drops back to 0 on the tick that reaches 0.
                    if (game.count2 > 0) {
                        game.count2--;
                        slowFlag = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 == 0) {
                        slowFlag = 0;

                    }
                }
                }
            }
        }, 0, 1000);

        // Ship timer, every 100 ms, and it runs only while the ship is alive. Each tick first
        // toggles every change flag, then fires the ship's volley when the tick count matches its
        // rate.
        t2.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (GamePanel23.this) {
                if (!Pause_game) {
                    if (!ship.death) {
                        shootTick++;
                        // The remainder test by 1 passes on every tick, so every change flag is
                        // set false first. The even-tick block below then sets them all true
                        // again. The net result is false on odd ticks and true on even ticks.
                        if (shootTick % 1 == 0) {
                            ship.change = false;

                            for (int i = 0; i < enemys.size(); i++) {
                                if (enemys.get(i) != null) {
                                    if (!enemys.get(i).death) {
                                        enemys.get(i).change = false;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys.size(); i++) {
                                if (enemys.get(i) != null) {
                                    // This reads each enemy's own bullet list. Enemy1_11 and
                                    // Enemy3_11 lists are cast to BulletE, while Enemy2_11 lists
                                    // and the boss's getProjectilesE list are cast to BulletEE.
                                    ArrayList projectilesE = enemys.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesE.size(); j++) {
                                        if (projectilesE.get(j) != null) {
                                            BulletE p = ((BulletE) projectilesE.get(j));
                                            if (p != null) {
                                                if (p.change) {
                                                    p.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys2.size(); i++) {
                                if (enemys2.get(i) != null) {
                                    ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesEE.size(); j++) {
                                        if (projectilesEE.get(j) != null) {
                                            BulletEE pe = ((BulletEE) projectilesEE.get(j));
                                            if (pe != null) {
                                                if (pe.change) {
                                                    pe.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys3.size(); i++) {
                                if (enemys3.get(i) != null) {
                                    ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesEEE.size(); j++) {
                                        if (projectilesEEE.get(j) != null) {
                                            BulletE peeee = ((BulletE) projectilesEEE.get(j));
                                            if (peeee != null) {
                                                if (peeee.change) {
                                                    peeee.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                    for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                        if (projectilesBEE.get(j) != null) {
                                            BulletEE peee = ((BulletEE) projectilesBEE.get(j));
                                            if (peee != null) {
                                                if (peee.change) {
                                                    peee.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                                    for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                        if (projectilesBEEE.get(j) != null) {
                                            BulletE pee = ((BulletE) projectilesBEEE.get(j));
                                            if (pee != null) {
                                                if (pee.change) {
                                                    pee.change = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    if (!bosss.get(i).death) {
                                        bosss.get(i).change = false;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys2.size(); i++) {
                                if (enemys2.get(i) != null) {
                                    if (!enemys2.get(i).death) {
                                        enemys2.get(i).change = false;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys3.size(); i++) {
                                if (enemys3.get(i) != null) {
                                    if (!enemys3.get(i).death) {
                                        enemys3.get(i).change = false;
                                    }
                                }
                            }
                        }
                        // On even ticks, every change flag is set back to true, covering the ship,
                        // live enemies, bosses and all of their bullets. So each flag holds for
                        // 100 ms at a time.
                        if (shootTick % 2 == 0) {
                            ship.change = true;

                            for (int i = 0; i < enemys.size(); i++) {
                                if (enemys.get(i) != null) {
                                    if (!enemys.get(i).death) {
                                        enemys.get(i).change = true;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys.size(); i++) {
                                if (enemys.get(i) != null) {
                                    ArrayList projectilesE = enemys.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesE.size(); j++) {
                                        if (projectilesE.get(j) != null) {
                                            BulletE p = ((BulletE) projectilesE.get(j));
                                            if (p != null) {
                                                if (!p.change) {
                                                    p.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                    for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                        if (projectilesBEE.get(j) != null) {
                                            BulletEE peee = ((BulletEE) projectilesBEE.get(j));
                                            if (peee != null) {
                                                if (!peee.change) {
                                                    peee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                                    for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                        if (projectilesBEEE.get(j) != null) {
                                            BulletE pee = ((BulletE) projectilesBEEE.get(j));
                                            if (pee != null) {
                                                if (!pee.change) {
                                                    pee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys2.size(); i++) {
                                if (enemys2.get(i) != null) {
                                    ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesEE.size(); j++) {
                                        if (projectilesEE.get(j) != null) {
                                            BulletEE pe = ((BulletEE) projectilesEE.get(j));
                                            if (pe != null) {
                                                if (!pe.change) {
                                                    pe.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys3.size(); i++) {
                                if (enemys3.get(i) != null) {
                                    ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesEEE.size(); j++) {
                                        if (projectilesEEE.get(j) != null) {
                                            BulletE peeee = ((BulletE) projectilesEEE.get(j));
                                            if (peeee != null) {
                                                if (!peeee.change) {
                                                    peeee.change = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < bosss.size(); i++) {
                                if (bosss.get(i) != null) {
                                    if (!bosss.get(i).death) {
                                        bosss.get(i).change = true;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys2.size(); i++) {
                                if (enemys2.get(i) != null) {
                                    if (!enemys2.get(i).death) {
                                        enemys2.get(i).change = true;
                                    }
                                }
                            }
                            for (int i = 0; i < enemys3.size(); i++) {
                                if (enemys3.get(i) != null) {
                                    if (!enemys3.get(i).death) {
                                        enemys3.get(i).change = true;
                                    }
                                }
                            }
                        }

                        // Ship type 0 fires a purple centre shot and two yellow side shots, codes
                        // 3, 1 and 2. It fires every third tick (300 ms), or every tick while
                        // slowFlag is 1.
                        if (ship.b == 0) {
                            if (shootTick % 3 == 0) {
                                if (slowFlag == 0) {
                                    ship.shoot(midPurpleBulletScaled, 3);

                                    ship.shoot(rightYellowBulletScaled, 1);
                                    ship.shoot(leftYellowBulletScaled, 2);
                                }
                            }
                            if (shootTick % 1 == 0) {
                                if (slowFlag == 1) {
                                    ship.shoot(midPurpleBulletScaled, 3);
                                    ship.shoot(rightYellowBulletScaled, 1);
                                    ship.shoot(leftYellowBulletScaled, 2);
                                }
                            }
                        }
                        // Ship type 2 fires seven shots, codes 0 to 6. It fires every fourth tick
                        // (400 ms) normally, or every tick while slowFlag is 1.
                        if (ship.b == 2) {
                            if (shootTick % 4 == 0) {
                                if (slowFlag == 0) {
                                    ship.shoot(midPurpleBulletScaled, 0);
                                    ship.shoot(leftYellowBulletScaled, 6);
                                    ship.shoot(rightYellowBulletScaled, 1);
                                    ship.shoot(leftPurpleBulletScaled, 2);
                                    ship.shoot(rightPurpleBulletScaled, 3);
                                    ship.shoot(leftYellowBulletScaled, 4);
                                    ship.shoot(rightYellowBulletScaled, 5);
                                }
                            }
                            if (shootTick % 1 == 0) {
                                if (slowFlag == 1) {
                                    ship.shoot(midPurpleBulletScaled, 0);
                                    ship.shoot(leftYellowBulletScaled, 6);
                                    ship.shoot(rightYellowBulletScaled, 1);
                                    ship.shoot(leftPurpleBulletScaled, 2);
                                    ship.shoot(rightPurpleBulletScaled, 3);
                                    ship.shoot(leftYellowBulletScaled, 4);
                                    ship.shoot(rightYellowBulletScaled, 5);
                                }
                            }
                        }
                        // Ship type 1 fires a lance with code 5 and four blue laser shots with
                        // codes 1 to 4. It fires every fifth tick (500 ms), or every tick while
                        // slowFlag is 1.
                        if (ship.b == 1) {
                            if (shootTick % 5 == 0) {
                                if (slowFlag == 0) {
                                    ship.shoot(lanceBulletScaled, 5);

                                    ship.shoot(blueLaserScaled2, 1);
                                    ship.shoot(blueLaserScaled1, 2);
                                    ship.shoot(blueLaserScaled2, 3);
                                    ship.shoot(blueLaserScaled1, 4);
                                }
                            }
                            if (shootTick % 1 == 0) {
                                if (slowFlag == 1) {
                                    ship.shoot(lanceBulletScaled, 5);
                                    ship.shoot(blueLaserScaled2, 1);
                                    ship.shoot(blueLaserScaled1, 2);
                                    ship.shoot(blueLaserScaled2, 3);
                                    ship.shoot(blueLaserScaled1, 4);
                                }
                            }
                        }



                    }
                }
                }
            }
        }, 0, 100);
    }

    /**
     * Raises the thread's running flag before the start call. The isAlive check avoids starting a
     * thread that is already running.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (thread.isAlive() == false) {
            thread.start();
        }
    }

    /**
     * Size changes are not handled. Every size and position comes from the width and height given
     * to the constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Stops all five timers when the view leaves its window. A cancelled java.util.Timer accepts
     * no new tasks, so this panel's timed behaviour cannot be resumed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer tm : timers) {
            tm.cancel();
        }
    }

    /**
     * Drags move the ship by the finger's change in position since the last event, not to the
     * finger's position. The whole method does nothing while the game is paused.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game) {
            // Moves are processed only while the ship lies strictly inside a margin of one
            // twentieth of each dimension. The updates below keep it inside that same box, so the
            // guard stays true for the next event.
            if (ship.x > Screenwidth / 20)
                if (ship.y > Screenhight / 20) {
                    if (ship.x < Screenwidth - Screenwidth / 20)
                        if (ship.y < Screenhight - Screenhight / 20) {
                            // A touch-down only records where the finger is. Nothing moves until
                            // the first move event.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                X = (int) event.getX();
                                Y = (int) event.getY();
                                touchMoved = true;
                            }
                            // Each axis is handled separately. A change is skipped when it is
                            // zero, or when it reaches the screen size less one margin.
                            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                                if (Math.abs((int) event.getX() - X) > 0) {
                                    if (Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20) {
                                        if (touchMoved) {
                                            touchMoved = false;

                                            if ((int) event.getX() - X > 0) //swipe right
                                            {
                                                // Moving right is allowed only when the result stays
                                                // left of the right margin. For example, at width
                                                // 1080 the margin is 54, so from x = 1000 a drag of
                                                // +30 applies but a drag of +30 from x = 1000 to
                                                // 1030 would be rejected.
                                                if (ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                                                    ship.x += (int) event.getX() - X;
                                                }
                                            }
                                            if ((int) event.getX() - X < 0) { //swipe left
                                                // Moving left requires the result to stay right of
                                                // the left margin (54 at width 1080). For example,
                                                // from x = 100 a drag of -40 gives 60 and is
                                                // applied, but a drag of -50 is not.
                                                if (ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                                                    ship.x -= Math.abs((int) event.getX() - X);
                                                }
                                            }
                                            // The reference X is moved to the current finger
                                            // position even when the bound check refused the move.
                                            // The next event therefore measures only new finger
                                            // motion.
                                            if (touchMoved == false) {
                                                X = (int) event.getX();
                                                touchMoved = true;
                                            }
                                        }
                                    }
                                }
                                // Vertical drags follow the same rules with the height margin, for
                                // example 96 px on a 1920-high screen.
                                if (Math.abs((int) event.getY() - Y) > 0) {
                                    if (Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20) {
                                        if (touchMoved) {
                                            touchMoved = false;

                                            if ((int) event.getY() - Y > 0) { //swipe down
                                                if (ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                                                    ship.y += (int) event.getY() - Y;
                                                }
                                            }
                                            if ((int) event.getY() - Y < 0) { //swipe up
                                                if (ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                                                    ship.y -= Math.abs((int) event.getY() - Y);
                                                }
                                            }
                                            if (touchMoved == false) {
                                                Y = (int) event.getY();
                                                touchMoved = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                            }
                        }
                }

        }

        // Returning true consumes the down event. Android then keeps delivering the move and up
        // events of the same gesture to this view.
        return true;
    }

    /**
     * Paints one frame in back-to-front order. The order is background, coins, shots, ship,
     * enemies, bosses, and shields on top. Coin drops are also created here, when a killed enemy
     * is first seen while draw is true. A null canvas skips the frame.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            // Coins are spawned and painted only while draw is true, so no coins drop or appear
            // once the waves have ended.
            if (draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        if (e.death) {
                            // take changes from 0 to 1 after the roll, so each killed enemy rolls
                            // for coins exactly once, however many frames it stays in the list.
                            if (e.take == 0) {
                                Log.d("coin-----: ", "coin-----" + waves);
                                Random rc = new Random();
                                int min1 = 0;
                                // nextInt(7) gives 0 to 6. A 3 drops three coins, a 2 drops two
                                // and a 1 drops one. The other four values, 0, 4, 5 and 6, drop
                                // nothing.
                                coinRoll = rc.nextInt(7) + min1;
                                if (coinRoll == 3) {
                                    coin = new Coin23(coinScaled, e.xx, e.yy, this, 2);//coin 3
                                    coins.add(coin);
                                    // Offsets are fractions of the width even on the y axis. On a
                                    // 1080-wide screen, W/140 is 7 and W/14 is 77, so this coin
                                    // lands 7 px right of and 77 px below the first one.
                                    coin = new Coin23(coinScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                    coins.add(coin);
                                    coin = new Coin23(coinScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                    coins.add(coin);
                                }
                                if (coinRoll == 2) {
                                    coin = new Coin23(coinScaled, e.xx - Screenwidth / 28, e.yy, this, 2);//coin 2
                                    coins.add(coin);
                                    coin = new Coin23(coinScaled, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                                    coins.add(coin);
                                }
                                if (coinRoll == 1) {
                                    coin = new Coin23(coinScaled, e.xx, e.yy, this, 2); //coin 1
                                    coins.add(coin);
                                }
                                e.take = 1;
                            }
                        }
                    }
                }
                // Enemy2_11 drops coins only on a roll of 1 from the values 0 to 3, and then drops
                // three. Enemy3_11 never drops coins in this method.
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if (e.death) {
                            if (e.take == 0) {
                                Log.d("coin-----: ", "coin-----" + waves);
                                Random rc = new Random();
                                int min1 = 0;
                                coinRollAlt = rc.nextInt(4) + min1;
                                if (coinRollAlt == 1) {
                                    coin = new Coin23(coinScaled, e.xx, e.yy, this, 2);//coin3
                                    coins.add(coin);
                                    coin = new Coin23(coinScaled, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                    coins.add(coin);
                                    coin = new Coin23(coinScaled, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                    coins.add(coin);
                                }
                                e.take = 1;

                            }
                        }
                    }
                }


                for (int i = 0; i < coins.size(); i++) {
                    Coin23 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            // Shots are painted before the ship and enemies, so the ships cover their own bullets.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet p = ((Bullet) projectiles.get(i));
                if (projectiles.get(i) != null) {
                    p.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (int i = 0; i < bombs.size(); i++) {
                Bomb bp = ((Bomb) bombs.get(i));
                if (bombs.get(i) != null) {
                    bp.Draw(canvas);
                }
            }
            // Each enemy's bullet list is drawn by casting its elements to the same types that the
            // ship timer uses: BulletE, BulletEE, BulletE.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectilesE.size(); j++) {
                    BulletE pe = ((BulletE) projectilesE.get(j));
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectilesEE.size(); j++) {
                    BulletEE pe = ((BulletEE) projectilesEE.get(j));
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectilesEEE.size(); j++) {
                    BulletE pe = ((BulletE) projectilesEEE.get(j));
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            // A boss owns two lists, getProjectiles with BulletE and getProjectilesE with
            // BulletEE, and both are painted here.
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectilesBEEE.size(); j++) {
                    BulletE be = ((BulletE) projectilesBEEE.get(j));
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectilesBEE.size(); j++) {
                    BulletEE be = ((BulletEE) projectilesBEE.get(j));
                    if (be != null) {
                        be.Draw(canvas);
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
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {

                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields are painted last so that they appear over everything else.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield sh = ((Shield) shields.get(i));
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    /**
     * Advances one step of deltaTime. The ship always updates, but everything else updates only
     * while the ship is alive. Collisions then follow in a fixed order: boss shots, enemy shots,
     * bombs, ship shots, coins and ship contact. Any hit that reduces the ship's hp to zero or
     * below sets ship.death and sends message 1.
     */
    synchronized void Update(float deltaTime) {
        // The ship updates even after it dies, while the rest of the scene stops moving.
        ship.Update(deltaTime);
        if (!ship.death) {
            background.Update(deltaTime);
            if (draw) {

            }
            for (int i = 0; i < enemys.size(); i++) {

                Enemy1_11 e = enemys.get(i);
                if (e != null) {

                    e.Update(deltaTime);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {

                Enemy2_11 e = enemys2.get(i);
                if (e != null) {

                    e.Update(deltaTime);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {

                Enemy3_11 e = enemys3.get(i);
                if (e != null) {

                    e.Update(deltaTime);
                }
            }
            // Every shield entry is updated. Once game.count1 has reached 0, entries are removed,
            // so shields disappear when the invulnerability countdown ends.
            for (int i = 0; i < shields.size(); i++) {

                Shield s2 = shields.get(i);
                if (s2 != null) {

                    s2.Update(deltaTime);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 e = bosss.get(i);
                e.Update(deltaTime);
            }
            // The ship's outline is taken once per step as four points, and every ship test below
            // uses them. GetArray must return at least four points.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // The ship's hp is reset to game.health every step, so the later subtractions from
            // both values keep them equal.
            ship.hp = game.health;
            for (int k = 0; k < bosss.size(); k++) {
                projectilesBEE = bosss.get(k).getProjectilesE();
                for (int i = 0; i < bosss.get(k).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be = ((BulletEE) projectilesBEE.get(i));
                        // The bullet's impact frames are set again on every step, so any bullet
                        // spawned since the last step receives animation1 before it can hit
                        // anything.
                        be.setBoomanimation(animation1);
                        // For bullets, death = true means the bullet is still in play. It is moved
                        // and tested only then, and a bullet whose flag has dropped to false is
                        // removed from its list.
                        if (be.death) {
                            be.Update(deltaTime);
                            // A shield only marks the bullet with up and causes no damage. For
                            // this BulletEE list, the shield test happens only while the bullet is
                            // still in play.
                            for (int mr = 0; mr < shields.size(); mr++) {
                                if (shields.get(mr) != null) {
                                    Shield shp = shields.get(mr);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be.up = true;
                                    }
                                }
                            }
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                // A boss BulletEE costs the boss's full power less game.df, with a
                                // minimum of 0.5. For example, a boss power of 20 with df 5 costs
                                // 15, and with df 25 it costs 0.5.
                                float damage = (bosss.get(k).power - game.df);
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage and message 3 apply only once game.count1 is 0. While
                                // count1 is positive, a hit still sets up but costs no health.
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
                            projectilesBEE.remove(i);
                        }
                    }
                }

                // Boss BulletE shots cost half of the boss's power, and the shield test runs
                // before the in-play test.
                projectilesBEEE = bosss.get(k).getProjectiles();
                for (int i = 0; i < bosss.get(k).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be = ((BulletE) projectilesBEEE.get(i));
                        be.setBoomanimation(animation1);
                        for (int mr = 0; mr < shields.size(); mr++) {
                            if (shields.get(mr) != null) {
                                Shield shp = shields.get(mr);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be.up = true;
                                }
                            }
                        }
                        if (be.death) {
                            be.Update(deltaTime);
                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                float damage = (bosss.get(k).power / 2 - game.df);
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

            // Enemy3_11 bullets cost power / 2 - game.df. With power 32 and df 10 that is 16 - 10
            // = 6, and with df 20 it is -4, which is clamped to 0.5.
            for (int k = 0; k < enemys3.size(); k++) {
                if (enemys3.get(k) != null) {
                    projectilesEEE = enemys3.get(k).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe = ((BulletE) projectilesEEE.get(i));
                            pe.setBoomanimation(animation1);
                            for (int mr = 0; mr < shields.size(); mr++) {

                                if (shields.get(mr) != null) {
                                    Shield shp = shields.get(mr);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(deltaTime);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = (enemys3.get(k).power / 2 - game.df);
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
                                // The bullet's bitmap reference is cleared before its entry is
                                // removed from the list.
                                enemys3.get(k).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy2_11 bullets use the same half-power rule. With power 36 that is 18 before
            // game.df is subtracted.
            for (int k = 0; k < enemys2.size(); k++) {
                if (enemys2.get(k) != null) {
                    projectilesEE = enemys2.get(k).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe = ((BulletEE) projectilesEE.get(i));
                            pe.setBoomanimation(animation1);
                            for (int mr = 0; mr < shields.size(); mr++) {

                                if (shields.get(mr) != null) {
                                    Shield shp = shields.get(mr);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(deltaTime);
                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage = (enemys2.get(k).power / 2 - game.df);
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
                                enemys2.get(k).projectiles.get(i).bitmap = null;
                                projectilesEE.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy1_11 bullets use the half-power rule with power 32, giving 16 before game.df. A
            // spent bullet is removed without clearing its bitmap.
            for (int k = 0; k < enemys.size(); k++) {
                if (enemys.get(k) != null) {
                    projectilesE = enemys.get(k).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = ((BulletE) projectilesE.get(i));
                            p.setBoomanimation(animation1);
                            for (int mr = 0; mr < shields.size(); mr++) {

                                if (shields.get(mr) != null) {
                                    Shield shp = shields.get(mr);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p.death) {
                                p.Update(deltaTime);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = (enemys.get(k).power / 2 - game.df);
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

            for (int k = 0; k < bombs.size(); k++) {
                if (bombs.get(k) != null) {
                    Bomb bp = ((Bomb) bombs.get(k));
                    // Bombs receive the 16-entry enlarged blue animation.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(deltaTime);
                        // While a bomb's up flag is set, every enemy and boss whose x and y lie
                        // inside the screen, edges included, takes a fixed amount of damage.
                        // Message 21 is sent first, but only while game.sound is 0.
                        if (bp.up) {

                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            for (int i = 0; i < enemys3.size(); i++) {

                                if (enemys3.get(i) != null) {
                                    if ((enemys3.get(i).y >= 0)) {
                                        if ((enemys3.get(i).x >= 0)) {
                                            if ((enemys3.get(i).y <= Screenhight)) {
                                                if (enemys3.get(i).x <= Screenwidth) {
                                                    // Removing 300 brings an Enemy3_11 from its spawn
                                                    // hpe of 210 to -90. So a full-health Enemy3_11 on
                                                    // screen dies from one bomb application.
                                                    enemys3.get(i).hpe = enemys3.get(i).hpe - 300;
                                                    if (enemys3.get(i).hpe <= 0) {
                                                        enemys3.get(i).death = true;
                                                        // A killed enemy is moved to (30000, 30000). Later
                                                        // bomb and fire tests then find it off screen, and
                                                        // it is never removed from its list.
                                                        enemys3.get(i).setX(30000);
                                                        enemys3.get(i).setY(30000);
                                                        Message msg = game.handler.obtainMessage();
                                                        msg.what = 7;
                                                        game.handler.sendMessage(msg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys2.size(); i++) {

                                if (enemys2.get(i) != null) {
                                    if ((enemys2.get(i).y >= 0)) {
                                        if ((enemys2.get(i).x >= 0)) {
                                            if ((enemys2.get(i).y <= Screenhight)) {
                                                if (enemys2.get(i).x <= Screenwidth) {
                                                    {
                                                        // Removing 200 is more than the 140 hpe that
                                                        // Enemy2_11 and Enemy1_11 start with, so either kind
                                                        // dies from one application.
                                                        enemys2.get(i).hpe = enemys2.get(i).hpe - 200;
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
                                        }
                                    }
                                }
                            }
                            for (int i = 0; i < enemys.size(); i++) {

                                if (enemys.get(i) != null) {
                                    if ((enemys.get(i).y >= 0)) {
                                        if ((enemys.get(i).x >= 0)) {
                                            if ((enemys.get(i).y <= Screenhight)) {
                                                if (enemys.get(i).x <= Screenwidth) {
                                                    {
                                                        enemys.get(i).hpe = enemys.get(i).hpe - 200;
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
                                }
                            }
                            // A boss loses 800 per application and message 14 is sent every time,
                            // whether or not the boss dies.
                            for (int i = 0; i < bosss.size(); i++) {

                                if (bosss.get(i) != null) {
                                    if ((bosss.get(i).y >= 0)) {
                                        if ((bosss.get(i).x >= 0)) {
                                            if ((bosss.get(i).y <= Screenhight)) {
                                                if (bosss.get(i).x <= Screenwidth) {
                                                    bosss.get(i).hpe = bosss.get(i).hpe - 800;
                                                    Message msg1 = game.handler.obtainMessage();
                                                    msg1.what = 14;
                                                    game.handler.sendMessage(msg1);
                                                    if (bosss.get(i).hpe <= 0) {
                                                        bosss.get(i).death = true;
                                                        bosss.get(i).setX(30000);
                                                        bosss.get(i).setY(30000);
                                                        // bossKilled is set to 1 before message 20. This
                                                        // silences the later boss-volley messages from the
                                                        // per-second timer.
                                                        bossKilled = 1;
                                                        Message msg = game.handler.obtainMessage();
                                                        msg.what = 20;
                                                        game.handler.sendMessage(msg);

                                                        if (!Pause_game) {
                                                            // postDelayed queues the Runnable for the view's UI
                                                            // thread, and message 12 goes out three seconds
                                                            // later. It is queued only if the game is not paused
                                                            // at the moment the boss dies.
                                                            this.postDelayed(new Runnable() {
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
                                }
                            }

                        }
                    } else {
                        bombs.remove(k);
                    }
                }
            }

            // Each ship bullet that is still in play is tested against bosses, then Enemy3_11,
            // Enemy2_11 and Enemy1_11. The tests do not stop at the first hit, so one bullet in
            // one step can damage several overlapping targets.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = ((Bullet) projectiles.get(i));

                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(deltaTime);
                        for (int k = 0; k < bosss.size(); k++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(k).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Boss and enemy hits subtract game.power. A boss hit also sends
                                // message 14, and enemy hits send a message only on a kill.
                                bosss.get(k).hpe = bosss.get(k).hpe - game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(k).hpe <= 0) {
                                    bosss.get(k).death = true;
                                    bosss.get(k).setX(30000);
                                    bosss.get(k).setY(30000);
                                    bossKilled = 1;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 20;
                                    game.handler.sendMessage(msg);

                                    if (!Pause_game) {
                                        this.postDelayed(new Runnable() {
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
                        for (int k = 0; k < enemys3.size(); k++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(k).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(k).hpe = enemys3.get(k).hpe - game.power;
                                if (enemys3.get(k).hpe <= 0) {
                                    enemys3.get(k).death = true;
                                    enemys3.get(k).setX(30000);
                                    enemys3.get(k).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int k = 0; k < enemys2.size(); k++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(k).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(k).hpe = enemys2.get(k).hpe - game.power;
                                if (enemys2.get(k).hpe <= 0) {
                                    enemys2.get(k).death = true;
                                    enemys2.get(k).setX(30000);
                                    enemys2.get(k).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        // For example, with game.power at 50 an Enemy1_11 goes 140 → 90 → 40 →
                        // -10. It dies on the third hit and message 8 is sent.
                        for (int k = 0; k < enemys.size(); k++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(k).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(k).hpe = enemys.get(k).hpe - game.power;
                                if (enemys.get(k).hpe <= 0) {
                                    enemys.get(k).death = true;
                                    enemys.get(k).setX(30000);
                                    enemys.get(k).setY(30000);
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

            // Coins use the opposite convention to bullets: death = false means the coin is still
            // live. A picked-up coin is marked and then removed on a later step.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin23 e = coins.get(i);
                    if (!e.death) {
                        e.update(deltaTime);
                        // Touching the ship's outline collects the coin and sends message 0.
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

            // Touching a boss costs the ship health but leaves the boss's hpe unchanged, unlike
            // touching an enemy below.
            for (int j = 0; j < bosss.size(); j++) {
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(j).GetArray());

                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        // Contact damage is a flat 5 off ship.hp and game.health; no handler
                        // message 3 is sent for it. Message 4 is sent instead.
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
            // Touching an Enemy3_11 while game.count1 is 0 costs the ship 5 and the enemy
            // game.power. The enemy can die from the contact.
            for (int j = 0; j < enemys3.size(); j++) {
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        // Contact damage to the enemy is applied before the ship's death check. A
                        // contact that kills both therefore sends message 7 before message 1.
                        enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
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

                }
                // The same contact test runs again for the invulnerable case. With game.count1
                // above 0 only the enemy takes game.power, so the enemy takes damage on contact
                // whatever count1 is.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 != 0) {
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
            }

            // Enemy2_11 contact follows the same two-branch rule and sends message 6 when the
            // enemy dies.
            for (int j = 0; j < enemys2.size(); j++) {
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;
                        if (enemys2.get(j).hpe <= 0) {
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

                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 != 0) {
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
            }

            // Enemy1_11 contact follows the same two-branch rule and sends message 8 when the
            // enemy dies. On every step that the outlines overlap, contact costs 5 while count1 is
            // 0, and the enemy loses game.power whatever count1 is.
            for (int j = 0; j < enemys.size(); j++) {
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;

                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        enemys.get(j).hpe = enemys.get(j).hpe - game.power;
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

                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 != 0) {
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
            }
        }
    }
}
