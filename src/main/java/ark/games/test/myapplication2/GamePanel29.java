/*
 * Runs one level of a shooter game on an Android SurfaceView. The constructor scales every sprite
 * to the screen size, builds the player ship and schedules five java.util.Timer tasks. Those tasks
 * spawn five waves of enemies, fire enemy, boss and player volleys, flip the shared change flags
 * and count down game counters. Update advances all objects each frame, resolves bullet, bomb,
 * coin and contact hits, and reports every score or health change to game.handler as a numbered
 * Message; Draw paints the state back to front. Every timer task locks the panel, which the
 * synchronized Draw and Update also lock, so these run one at a time. After the fifth wave the
 * draw flag turns false, wave spawning stops and a Boss3 is added.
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
 * The panel registers itself as its own surface callback in the constructor, so surfaceCreated can
 * start MainThread29 once a surface exists. All game state lives in package fields that are shared
 * by the timer threads, the touch handler and the synchronized Draw and Update methods.
 */
public class GamePanel29 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Declared volatile so that every thread sees the reference written by the constructor. It is
     * built with this panel and its holder, but it is only started in surfaceCreated.
     */
    public volatile MainThread29 thread;
    public Game29 game;
    public Background29 background;
    /**
     * Set in the constructor from game.ship. Its projectile, bomb and shield lists feed the fire
     * loops, Draw and Update.
     */
    public Ship ship;
    /**
     * Fetched once from the ship in the constructor. Update walks these lists, casts the entries
     * to Bullet and Bomb, and removes entries whose death flag is false.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Screen size in pixels, passed to the constructor. Every sprite size, spawn position, drag
     * border and on-screen test is a fraction of these two values. For example, on a 1080 by 1920
     * screen an enemy sized Screenwidth / 5 by Screenhight / 10 is 216 by 192 pixels.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * Tick counter for the 100 ms timer4. It runs from 1 to 20 and then resets, and the boss fires
     * its short burst only while the counter is 5 or less.
     */
    int dbcd = 0;
    /**
     * Set to 1 by timer2 while game.count2 is above zero, and back to 0 once it reaches zero.
     * timer1 uses it to switch the player's volley from every 3rd, 4th or 5th tick to every tick.
     */
    int bss = 0;
    public BarrierManager BM;
    /**
     * Read by every timer task and by onTouchEvent. While it is true, the counters hold still,
     * nothing spawns or fires, and dragging does not move the ship.
     */
    public boolean Pause_game;
    /**
     * True during the wave phase. The one-second timer sets it false when waves reaches 6. That
     * stops enemy fire in timer3 and coin drops and coin drawing in Draw, and it lets the boss be
     * spawned.
     */
    boolean draw = true;
    /**
     * Reference to the coin just built in Draw; the coins list is what Update and Draw iterate.
     */
    public Coin29 coin;
    ArrayList<Coin29> coins = new ArrayList<>();
    /**
     * Each single enemy field points to the enemy the wave spawner built last, while the matching
     * list holds them all. Dead enemies stay in their lists: they are flagged death and parked at
     * (30000, 30000), so the on-screen tests in the timers and the bomb code skip them.
     */
    public Enemy1_11 enemy;
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    public Enemy2_11 enemy2;
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    public Enemy3_11 enemy3;
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    public Bullet bullet;
    /**
     * Fields that Update reassigns to the current enemy's or boss's projectile list before walking
     * it. timer1 uses local variables of the same names instead.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    /**
     * Replaced in the constructor by the ship's shield list. timer4 flips each shield's change
     * flag, and Update updates shields and removes them while game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Filled by the one-second timer once draw is false. timer2 and timer4 make every entry fire,
     * and Update moves and hit-tests them.
     */
    ArrayList<Boss3> bosss = new ArrayList<>();
    public Boss3 boss;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    int num1 = 0;
    /**
     * Seconds counter for timer2. Which of 3, 4, 5 and 6 divide it decides the boss volley for
     * that second.
     */
    int numb = 0;
    int nump = 0;
    /**
     * Latch that makes the bo assignment happen once. It becomes 1 in the same step that sets bo.
     */
    int num2 = 0;
    /**
     * abc counts the 100 ms ticks of timer1, which drive the flag flips and player fire. abc1
     * counts the ticks of timer4, which drive the shield blink.
     */
    int abc = 0;
    int abc1 = 0;
    /**
     * Number of wave triggers so far. Values 1 to 5 spawn a formation; the trigger that makes it 6
     * ends the wave phase.
     */
    int waves = 0;
    /**
     * A new wave may start only while this is 0. timer2 lowers it by one each second while it is
     * positive.
     */
    int laps = 0;
    /**
     * Becomes true right after the boss is added, which stops the one-second timer from creating
     * more Boss3 objects.
     */
    boolean bo = false;
    /**
     * Stays 0 until the first wave draws the random starting formation into ran4. It is then 1, so
     * later waves step on from that value instead of rolling again.
     */
    int ad = 0;
    /**
     * Set to a quarter of the screen width in the constructor, 270 on a 1080-wide screen.
     */
    public float ShipSpeed;
    /**
     * ran4 mod 7 picks one of seven formations and grows by one after each wave. ran5 and ran6
     * hold the latest coin-drop rolls made in Draw.
     */
    int ran4=0;
    int ran5=0;
    int ran6=0;
    /**
     * Explosion frame lists handed to setBoomanimation. animation holds four small explosion
     * frames for the ship and animation1 the small blue frames for every bullet. animation2 holds
     * the boom frames for enemies, animation3 the big boom frames for the boss, and animation4 the
     * big blue frames for bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    /**
     * Each raw bitmap is decoded from a drawable, scaled into its scaled partner, and then
     * recycled and nulled at the end of the constructor. After construction only the scaled copies
     * are used.
     */
    Bitmap spaceBitmap = null;
    Bitmap scaledSpaceBitmap = null;
    Bitmap shipBitmapAlt = null;
    Bitmap scaledShipBitmapAlt = null;
    Bitmap explosionBitmap1 = null, explosionBitmap2 = null, explosionBitmap3 = null, explosionBitmap4 = null,
            scaledExplosionBitmap1 = null, scaledExplosionBitmap2 = null,
            scaledExplosionBitmap3 = null, scaledExplosionBitmap4 = null;
    Bitmap bigBoomBitmap1 = null,bigBoomBitmap2 = null,bigBoomBitmap3 = null,bigBoomBitmap4 = null;
    Bitmap blueBitmap1 = null, blueBitmap2 = null, blueBitmap3 = null, blueBitmap4 = null,
            scaledBlueBitmap1 = null, scaledBlueBitmap2 = null,
            scaledBlueBitmap3 = null, scaledBlueBitmap4 = null;
    Bitmap boomBitmap1 = null, boomBitmap2 = null, boomBitmap3 = null, boomBitmap4 = null,
            scaledBoomBitmap1 = null, scaledBoomBitmap2 = null,
            scaledBoomBitmap3 = null, scaledBoomBitmap4 = null;
    Bitmap bigBlueBitmap1 = null,bigBlueBitmap2 = null,bigBlueBitmap3 = null,bigBlueBitmap4 = null;
    Bitmap shipBitmap = null;
    Bitmap scaledShipBitmap = null;
    Bitmap sprite1 = null;
    Bitmap scaledSprite1 = null;
    Bitmap altSprite1 = null;
    Bitmap scaledAltSprite1 = null;
    Bitmap sprite2 = null;
    Bitmap scaledSprite2 = null;
    Bitmap altSprite2 = null;
    Bitmap scaledAltSprite2 = null;
    Bitmap sprite3 = null;
    Bitmap scaledSprite3 = null;
    Bitmap altSprite3 = null;
    Bitmap scaledAltSprite3 = null;
    /**
     * Drag anchor. onTouchEvent moves the ship by the finger's distance from this point and then
     * moves the anchor to the finger.
     */
    int touchX = 0;
    int touchY = 0;
    /**
     * Seconds counted by the one-second timer while not paused. Once it reaches 6, ship.start is
     * cleared on every tick.
     */
    int num = 0;
    /**
     * Gate for a drag step. Each step clears it and then sets it again within the same step, so
     * the vertical step can still run after the horizontal one.
     */
    boolean touchMoved = true;
    /**
     * Set to 1 when a boss is killed, by a bomb or a bullet. After that timer2 no longer posts its
     * volley messages.
     */
    int abdcr=0;
    Bitmap shieldBitmap;
    Bitmap scaledShieldBitmap;
    Bitmap shieldBitmapAlt;
    Bitmap scaledShieldBitmapAlt;
    Bitmap bossBitmap;
    Bitmap scaledBossBitmap;
    Bitmap bossBitmapAlt;
    Bitmap scaledBossBitmapAlt;
    Bitmap sprite4;
    Bitmap scaledSprite4;
    Bitmap altSprite4;
    Bitmap scaledAltSprite4;
    Bitmap sprite5;
    Bitmap scaledSprite5;
    Bitmap altSprite5;
    Bitmap scaledAltSprite5;
    Bitmap sprite6;
    Bitmap scaledSprite6;
    Bitmap altSprite6;
    Bitmap scaledAltSprite6;
    Bitmap sprite7;
    Bitmap scaledSprite7;
    Bitmap altSprite7;
    Bitmap scaledAltSprite7;
    Bitmap sprite8;
    Bitmap scaledSprite8;
    Bitmap altSprite8;
    Bitmap scaledAltSprite8;
    Bitmap sprite9;
    Bitmap scaledSprite9;
    Bitmap altSprite9;
    Bitmap scaledAltSprite9;
    Bitmap sprite10;
    Bitmap scaledSprite10;
    Bitmap altSprite10;
    Bitmap scaledAltSprite10;
    Bitmap sprite11;
    Bitmap scaledSprite11;
    Bitmap altSprite11;
    Bitmap scaledAltSprite11;
    Bitmap testoBitmap1;
    Bitmap scaledTestoBitmap1;
    Bitmap testoBitmap2;
    Bitmap scaledTestoBitmap2;
    Bitmap yellowBitmap1;
    Bitmap scaledYellowBitmap1;
    Bitmap yellowBitmap2;
    Bitmap scaledYellowBitmap2;
    Bitmap starBitmap1;
    Bitmap scaledStarBitmap1;
    Bitmap starBitmap2;
    Bitmap scaledStarBitmap2;
    Bitmap starBitmap3;
    Bitmap scaledStarBitmap3;
    Bitmap starBitmap4;
    Bitmap scaledStarBitmap4;
    Bitmap pinkBitmap1;
    Bitmap scaledPinkBitmap1;
    Bitmap pinkBitmap2;
    Bitmap scaledPinkBitmap2;
    Bitmap purpleBitmap1;
    Bitmap scaledPurpleBitmap1;
    Bitmap purpleBitmap2;
    Bitmap scaledPurpleBitmap2;
    Bitmap blueBulletBitmap;
    Bitmap scaledBlueBulletBitmap;
    Bitmap bluellBitmap;
    Bitmap scaledBluellBitmap;
    Bitmap bluerrBitmap;
    Bitmap scaledBluerrBitmap;
    Bitmap lanceBitmap;
    Bitmap scaledLanceBitmap;
    Bitmap leftYellowBitmap;
    Bitmap scaledLeftYellowBitmap;
    Bitmap rightYellowBitmap;
    Bitmap scaledRightYellowBitmap;
    Bitmap leftPurpleBitmap;
    Bitmap scaledLeftPurpleBitmap;
    Bitmap rightPurpleBitmap;
    Bitmap scaledRightPurpleBitmap;
    Bitmap middlePurpleBitmap;
    Bitmap scaledMiddlePurpleBitmap;
    Bitmap bulletEeBitmap;
    Bitmap scaledBulletEeBitmap;
    Bitmap bulletEeeBitmap;
    Bitmap scaledBulletEeeBitmap;
    Bitmap coinRawBitmap;
    Bitmap coinBitmap;
    Bitmap laserBitmap;
    Bitmap scaledLaserBitmap;
    Bitmap singleBitmap;
    Bitmap scaledSingleBitmap;
    Bitmap splitBitmap;
    Bitmap scaledSplitBitmap;
    /**
     * Five timers, all scheduled in the constructor and all cancelled in onDetachedFromWindow.
     * timer runs every 1 s (waves, boss spawn) and timer1 every 100 ms (flag flips, player fire).
     * timer2 runs every 1 s (boss volleys, countdowns), timer3 every 2 s (enemy fire) and timer4
     * every 100 ms (shield blink, boss burst).
     */
    private Timer timer, timer1, timer2, timer3, timer4;

    /**
     * Builds the whole level from the screen size and the Game29 settings, then starts the timers
     * with no delay. game must already hold the chosen ship type and a working handler, because
     * the timer tasks read game fields and post to game.handler from their first run.
     */
    public GamePanel29(Context context, Game29 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        shieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // The shield spans a quarter of the width and 3/16 of the height. Multiplying before
        // dividing keeps integer division from turning 3 / 12 into 0: on a 1080 by 1920 screen
        // this gives 270 by 360.
        scaledShieldBitmap = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        shieldBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        scaledShieldBitmapAlt = Bitmap.createScaledBitmap(shieldBitmapAlt, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        bossBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        // Both boss frames take a third of the width and a quarter of the height, 360 by 480 on a
        // 1080 by 1920 screen.
        scaledBossBitmap = Bitmap.createScaledBitmap(bossBitmap, Screenwidth / 3, Screenhight / 4, true);
        bossBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        scaledBossBitmapAlt = Bitmap.createScaledBitmap(bossBitmapAlt, Screenwidth / 3, Screenhight / 4, true);
        spaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        // The background is scaled to the full screen and handed to Background29 further down.
        scaledSpaceBitmap = Bitmap.createScaledBitmap(spaceBitmap, Screenwidth, Screenhight, true);
        // Each enemy look is a pair, spriteN and altSpriteN, scaled to the same size. Both bitmaps
        // of a pair are passed together to the enemy constructors in the wave spawner.
        sprite1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        scaledSprite1 = Bitmap.createScaledBitmap(sprite1, Screenwidth / 5, Screenhight / 10, true);
        altSprite1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        scaledAltSprite1 = Bitmap.createScaledBitmap(altSprite1, Screenwidth / 5, Screenhight / 10, true);
        sprite2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        scaledSprite2 = Bitmap.createScaledBitmap(sprite2, Screenwidth / 6, Screenhight / 9, true);
        altSprite2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        scaledAltSprite2 = Bitmap.createScaledBitmap(altSprite2, Screenwidth / 6, Screenhight / 9, true);
        sprite3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        scaledSprite3 = Bitmap.createScaledBitmap(sprite3, Screenwidth / 5, Screenhight / 10, true);
        altSprite3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        scaledAltSprite3 = Bitmap.createScaledBitmap(altSprite3, Screenwidth / 5, Screenhight / 10, true);
        sprite4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        scaledSprite4 = Bitmap.createScaledBitmap(sprite4, Screenwidth / 5, Screenhight / 10, true);
        altSprite4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        scaledAltSprite4 = Bitmap.createScaledBitmap(altSprite4, Screenwidth / 5, Screenhight / 10, true);
        sprite5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        scaledSprite5 = Bitmap.createScaledBitmap(sprite5, Screenwidth / 7, Screenhight / 14, true);
        altSprite5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        scaledAltSprite5 = Bitmap.createScaledBitmap(altSprite5, Screenwidth / 7, Screenhight / 14, true);
        sprite6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        scaledSprite6 = Bitmap.createScaledBitmap(sprite6, Screenwidth / 4, Screenhight / 8, true);
        altSprite6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        scaledAltSprite6 = Bitmap.createScaledBitmap(altSprite6, Screenwidth / 4, Screenhight / 8, true);
        sprite7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        scaledSprite7 = Bitmap.createScaledBitmap(sprite7, Screenwidth / 5, Screenhight / 10, true);
        altSprite7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        scaledAltSprite7 = Bitmap.createScaledBitmap(altSprite7, Screenwidth / 5, Screenhight / 10, true);
        sprite8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        scaledSprite8 = Bitmap.createScaledBitmap(sprite8, Screenwidth / 5, Screenhight / 10, true);
        altSprite8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        scaledAltSprite8 = Bitmap.createScaledBitmap(altSprite8, Screenwidth / 5, Screenhight / 10, true);
        sprite9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        scaledSprite9 = Bitmap.createScaledBitmap(sprite9, Screenwidth / 4, Screenhight / 8, true);
        altSprite9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        scaledAltSprite9 = Bitmap.createScaledBitmap(altSprite9, Screenwidth / 4, Screenhight / 8, true);
        sprite10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        scaledSprite10 = Bitmap.createScaledBitmap(sprite10, Screenwidth / 6, Screenhight / 6, true);
        altSprite10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        scaledAltSprite10 = Bitmap.createScaledBitmap(altSprite10, Screenwidth / 6, Screenhight / 6, true);
        sprite11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        scaledSprite11 = Bitmap.createScaledBitmap(sprite11, Screenwidth / 7, Screenhight / 7, true);
        altSprite11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        scaledAltSprite11 = Bitmap.createScaledBitmap(altSprite11, Screenwidth / 7, Screenhight / 7, true);
        // Bullet sprites are small fractions of the screen. For example, Screenwidth / 30 by
        // Screenhight / 24 is 36 by 80 pixels on a 1080 by 1920 screen.
        testoBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        scaledTestoBitmap1 = Bitmap.createScaledBitmap(testoBitmap1, Screenwidth / 30, Screenhight / 24, true);
        testoBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        scaledTestoBitmap2 = Bitmap.createScaledBitmap(testoBitmap2, Screenwidth / 30, Screenhight / 24, true);
        yellowBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        scaledYellowBitmap1 = Bitmap.createScaledBitmap(yellowBitmap1, Screenwidth / 30, Screenhight / 24, true);
        yellowBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        scaledYellowBitmap2 = Bitmap.createScaledBitmap(yellowBitmap2, Screenwidth / 30, Screenhight / 24, true);
        starBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        scaledStarBitmap1 = Bitmap.createScaledBitmap(starBitmap1, Screenwidth / 24, Screenhight / 24, true);
        starBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        scaledStarBitmap2 = Bitmap.createScaledBitmap(starBitmap2, Screenwidth / 24, Screenhight / 24, true);
        starBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        scaledStarBitmap3 = Bitmap.createScaledBitmap(starBitmap3, Screenwidth / 24, Screenhight / 24, true);
        starBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        scaledStarBitmap4 = Bitmap.createScaledBitmap(starBitmap4, Screenwidth / 24, Screenhight / 24, true);
        pinkBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        scaledPinkBitmap1 = Bitmap.createScaledBitmap(pinkBitmap1, Screenwidth / 24, Screenhight / 16, true);
        pinkBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        scaledPinkBitmap2 = Bitmap.createScaledBitmap(pinkBitmap2, Screenwidth / 24, Screenhight / 16, true);
        purpleBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        scaledPurpleBitmap1 = Bitmap.createScaledBitmap(purpleBitmap1, Screenwidth / 20, Screenhight / 10, true);
        purpleBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        scaledPurpleBitmap2 = Bitmap.createScaledBitmap(purpleBitmap2, Screenwidth / 20, Screenhight / 10, true);
        blueBulletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        scaledBlueBulletBitmap = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth / 20, Screenhight / 16, true);
        bluellBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        scaledBluellBitmap = Bitmap.createScaledBitmap(bluellBitmap, Screenwidth / 14, Screenhight / 16, true);
        bluerrBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        scaledBluerrBitmap = Bitmap.createScaledBitmap(bluerrBitmap, Screenwidth / 14, Screenhight / 16, true);
        lanceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        scaledLanceBitmap = Bitmap.createScaledBitmap(lanceBitmap, Screenwidth / 30, Screenhight / 12, true);
        leftYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        scaledLeftYellowBitmap = Bitmap.createScaledBitmap(leftYellowBitmap, Screenwidth / 40, Screenhight / 12, true);
        rightYellowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        scaledRightYellowBitmap = Bitmap.createScaledBitmap(rightYellowBitmap, Screenwidth / 40, Screenhight / 12, true);
        leftPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        scaledLeftPurpleBitmap = Bitmap.createScaledBitmap(leftPurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        rightPurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        scaledRightPurpleBitmap = Bitmap.createScaledBitmap(rightPurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        middlePurpleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        scaledMiddlePurpleBitmap = Bitmap.createScaledBitmap(middlePurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        bulletEeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        scaledBulletEeBitmap = Bitmap.createScaledBitmap(bulletEeBitmap, Screenwidth / 20, Screenhight / 16, true);
        bulletEeeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        scaledBulletEeeBitmap = Bitmap.createScaledBitmap(bulletEeeBitmap, Screenwidth / 20, Screenhight / 16, true);
        // The scaled coin keeps the name coinBitmap, and its source is coinRawBitmap, which is
        // recycled below with the other sources.
        coinRawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        coinBitmap = Bitmap.createScaledBitmap(coinRawBitmap, Screenwidth / 40, Screenhight / 32, true);
        laserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        scaledLaserBitmap = Bitmap.createScaledBitmap(laserBitmap, Screenwidth / 17, Screenhight / 14, true);
        singleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        scaledSingleBitmap = Bitmap.createScaledBitmap(singleBitmap, Screenwidth / 17, Screenhight / 14, true);
        splitBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        scaledSplitBitmap = Bitmap.createScaledBitmap(splitBitmap, Screenwidth / 17, Screenhight / 14, true);
        // Registers the surface callbacks, so surfaceCreated runs and starts the thread once the
        // surface is ready.
        getHolder().addCallback(this);
        this.game = game;
        // The thread is created here but not started; surfaceCreated starts it.
        thread = new MainThread29(getHolder(), this);
        background = new Background29(scaledSpaceBitmap, Screenwidth1, this);


        // Only game.ship values 0, 1 and 2 create a ship, and ship is dereferenced right after
        // these blocks, so game.ship must be one of them. ship.b stores the same value, and timer1
        // reads it back to choose the player's volley.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            scaledShipBitmap = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(scaledShipBitmap, scaledShipBitmapAlt, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            scaledShipBitmap = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(scaledShipBitmap, scaledShipBitmapAlt, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            scaledShipBitmap = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            scaledShipBitmapAlt = Bitmap.createScaledBitmap(shipBitmapAlt, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(scaledShipBitmap, scaledShipBitmapAlt, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // The projectile, bomb and shield lists are read from the ship once, here, and then used
        // by the timers and Update. Draw asks the ship for them again on every frame.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        explosionBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        scaledExplosionBitmap1 = Bitmap.createScaledBitmap(explosionBitmap1, Screenwidth / 8, Screenhight / 14, true);
        explosionBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        scaledExplosionBitmap2 = Bitmap.createScaledBitmap(explosionBitmap2, Screenwidth / 8, Screenhight / 14, true);
        explosionBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        scaledExplosionBitmap3 = Bitmap.createScaledBitmap(explosionBitmap3, Screenwidth / 8, Screenhight / 14, true);
        explosionBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        scaledExplosionBitmap4 = Bitmap.createScaledBitmap(explosionBitmap4, Screenwidth / 8, Screenhight / 14, true);
        blueBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        scaledBlueBitmap1 = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth / 12, Screenhight / 18, true);
        blueBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        scaledBlueBitmap2 = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth / 12, Screenhight / 18, true);
        blueBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        scaledBlueBitmap3 = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth / 12, Screenhight / 18, true);
        blueBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        scaledBlueBitmap4 = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth / 12, Screenhight / 18, true);
        boomBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        scaledBoomBitmap1 = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth / 8, Screenhight / 14, true);
        boomBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        scaledBoomBitmap2 = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth / 8, Screenhight / 14, true);
        boomBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        scaledBoomBitmap3 = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth / 8, Screenhight / 14, true);
        boomBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        scaledBoomBitmap4 = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth / 8, Screenhight / 14, true);
        // The big boom and big blue frames are scaled again from the boom and blue sources. This
        // has to happen before the recycle block below, which frees those sources.
        bigBoomBitmap1 = Bitmap.createScaledBitmap(boomBitmap1, Screenwidth / 3, Screenhight / 6, true);
        bigBoomBitmap2 = Bitmap.createScaledBitmap(boomBitmap2, Screenwidth / 3, Screenhight / 6, true);
        bigBoomBitmap3 = Bitmap.createScaledBitmap(boomBitmap3, Screenwidth / 3, Screenhight / 6, true);
        bigBoomBitmap4 = Bitmap.createScaledBitmap(boomBitmap4, Screenwidth / 3, Screenhight / 6, true);
        bigBlueBitmap1 = Bitmap.createScaledBitmap(blueBitmap1, Screenwidth * 7 / 10, Screenhight / 3, true);
        bigBlueBitmap2 = Bitmap.createScaledBitmap(blueBitmap2, Screenwidth * 7 / 10, Screenhight / 3, true);
        bigBlueBitmap3 = Bitmap.createScaledBitmap(blueBitmap3, Screenwidth * 7 / 10, Screenhight / 3, true);
        bigBlueBitmap4 = Bitmap.createScaledBitmap(blueBitmap4, Screenwidth * 7 / 10, Screenhight / 3, true);
        // Each big blue frame is added four times, giving 16 entries in which every image fills
        // four consecutive slots, unlike the four-entry lists below.
        animation4.add(bigBlueBitmap1);
        animation4.add(bigBlueBitmap1);
        animation4.add(bigBlueBitmap1);
        animation4.add(bigBlueBitmap1);
        animation4.add(bigBlueBitmap2);
        animation4.add(bigBlueBitmap2);
        animation4.add(bigBlueBitmap2);
        animation4.add(bigBlueBitmap2);
        animation4.add(bigBlueBitmap3);
        animation4.add(bigBlueBitmap3);
        animation4.add(bigBlueBitmap3);
        animation4.add(bigBlueBitmap3);
        animation4.add(bigBlueBitmap4);
        animation4.add(bigBlueBitmap4);
        animation4.add(bigBlueBitmap4);
        animation4.add(bigBlueBitmap4);
        animation.add(scaledExplosionBitmap1);
        animation.add(scaledExplosionBitmap2);
        animation.add(scaledExplosionBitmap3);
        animation.add(scaledExplosionBitmap4);
        animation1.add(scaledBlueBitmap1);
        animation1.add(scaledBlueBitmap2);
        animation1.add(scaledBlueBitmap3);
        animation1.add(scaledBlueBitmap4);
        animation2.add(scaledBoomBitmap1);
        animation2.add(scaledBoomBitmap2);
        animation2.add(scaledBoomBitmap3);
        animation2.add(scaledBoomBitmap4);
        animation3.add(bigBoomBitmap1);
        animation3.add(bigBoomBitmap2);
        animation3.add(bigBoomBitmap3);
        animation3.add(bigBoomBitmap4);


        // Frees every raw decoded bitmap now that its scaled copies exist. A recycled bitmap can
        // no longer be drawn or scaled, so any new scaled copy from one of these sources must be
        // created above this block.
        if (shieldBitmapAlt != null) {
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
        if (bossBitmap != null) {
            bossBitmap.recycle();
            bossBitmap = null;
        }
        if (bossBitmapAlt != null) {
            bossBitmapAlt.recycle();
            bossBitmapAlt = null;
        }
        if (spaceBitmap != null) {
            spaceBitmap.recycle();
            spaceBitmap = null;
        }
        if (altSprite1 != null) {
            altSprite1.recycle();
            altSprite1 = null;
        }
        if (sprite1 != null) {
            sprite1.recycle();
            sprite1 = null;
        }
        if (altSprite2 != null) {
            altSprite2.recycle();
            altSprite2 = null;
        }
        if (sprite2 != null) {
            sprite2.recycle();
            sprite2 = null;
        }
        if (altSprite3 != null) {
            altSprite3.recycle();
            altSprite3 = null;
        }
        if (sprite3 != null) {
            sprite3.recycle();
            sprite3 = null;
        }
        if (altSprite4 != null) {
            altSprite4.recycle();
            altSprite4 = null;
        }
        if (sprite4 != null) {
            sprite4.recycle();
            sprite4 = null;
        }
        if (altSprite5 != null) {
            altSprite5.recycle();
            altSprite5 = null;
        }
        if (sprite5 != null) {
            sprite5.recycle();
            sprite5 = null;
        }
        if (altSprite6 != null) {
            altSprite6.recycle();
            altSprite6 = null;
        }
        if (sprite6 != null) {
            sprite6.recycle();
            sprite6 = null;
        }
        if (altSprite7 != null) {
            altSprite7.recycle();
            altSprite7 = null;
        }
        if (sprite7 != null) {
            sprite7.recycle();
            sprite7 = null;
        }
        if (altSprite8 != null) {
            altSprite8.recycle();
            altSprite8 = null;
        }
        if (sprite8 != null) {
            sprite8.recycle();
            sprite8 = null;
        }
        if (altSprite9 != null) {
            altSprite9.recycle();
            altSprite9 = null;
        }
        if (sprite9 != null) {
            sprite9.recycle();
            sprite9 = null;
        }
        if (altSprite10 != null) {
            altSprite10.recycle();
            altSprite10 = null;
        }
        if (sprite10 != null) {
            sprite10.recycle();
            sprite10 = null;
        }
        if (altSprite11 != null) {
            altSprite11.recycle();
            altSprite11 = null;
        }
        if (sprite11 != null) {
            sprite11.recycle();
            sprite11 = null;
        }
        if (testoBitmap2 != null) {
            testoBitmap2.recycle();
            testoBitmap2 = null;
        }
        if (testoBitmap1 != null) {
            testoBitmap1.recycle();
            testoBitmap1 = null;
        }
        if (yellowBitmap2 != null) {
            yellowBitmap2.recycle();
            yellowBitmap2 = null;
        }
        if (yellowBitmap1 != null) {
            yellowBitmap1.recycle();
            yellowBitmap1 = null;
        }
        if (starBitmap1 != null) {
            starBitmap1.recycle();
            starBitmap1 = null;
        }
        if (starBitmap2 != null) {
            starBitmap2.recycle();
            starBitmap2 = null;
        }
        if (starBitmap3 != null) {
            starBitmap3.recycle();
            starBitmap3 = null;
        }
        if (starBitmap4 != null) {
            starBitmap4.recycle();
            starBitmap4 = null;
        }
        if (pinkBitmap1 != null) {
            pinkBitmap1.recycle();
            pinkBitmap1 = null;
        }
        if (pinkBitmap2 != null) {
            pinkBitmap2.recycle();
            pinkBitmap2 = null;
        }
        if (purpleBitmap1 != null) {
            purpleBitmap1.recycle();
            purpleBitmap1 = null;
        }
        if (purpleBitmap2 != null) {
            purpleBitmap2.recycle();
            purpleBitmap2 = null;
        }
        if (blueBulletBitmap != null) {
            blueBulletBitmap.recycle();
            blueBulletBitmap = null;
        }
        if (bluellBitmap != null) {
            bluellBitmap.recycle();
            bluellBitmap = null;
        }
        if (bluerrBitmap != null) {
            bluerrBitmap.recycle();
            bluerrBitmap = null;
        }
        if (lanceBitmap != null) {
            lanceBitmap.recycle();
            lanceBitmap = null;
        }
        if (leftYellowBitmap != null) {
            leftYellowBitmap.recycle();
            leftYellowBitmap = null;
        }
        if (rightYellowBitmap != null) {
            rightYellowBitmap.recycle();
            rightYellowBitmap = null;
        }
        if (leftPurpleBitmap != null) {
            leftPurpleBitmap.recycle();
            leftPurpleBitmap = null;
        }
        if (rightPurpleBitmap != null) {
            rightPurpleBitmap.recycle();
            rightPurpleBitmap = null;
        }
        if (middlePurpleBitmap != null) {
            middlePurpleBitmap.recycle();
            middlePurpleBitmap = null;
        }
        if (bulletEeBitmap != null) {
            bulletEeBitmap.recycle();
            bulletEeBitmap = null;
        }
        if (coinRawBitmap != null) {
            coinRawBitmap.recycle();
            coinRawBitmap = null;
        }
        if (bulletEeeBitmap != null) {
            bulletEeeBitmap.recycle();
            bulletEeeBitmap = null;
        }
        if (shipBitmapAlt != null) {
            shipBitmapAlt.recycle();
            shipBitmapAlt = null;
        }
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        if (explosionBitmap4 != null) {
            explosionBitmap4.recycle();
            explosionBitmap4 = null;
        }
        if (explosionBitmap3 != null) {
            explosionBitmap3.recycle();
            explosionBitmap3 = null;
        }
        if (explosionBitmap2 != null) {
            explosionBitmap2.recycle();
            explosionBitmap2 = null;
        }
        if (explosionBitmap1 != null) {
            explosionBitmap1.recycle();
            explosionBitmap1 = null;
        }
        if (blueBitmap4 != null) {
            blueBitmap4.recycle();
            blueBitmap4 = null;
        }
        if (blueBitmap3 != null) {
            blueBitmap3.recycle();
            blueBitmap3 = null;
        }
        if (blueBitmap2 != null) {
            blueBitmap2.recycle();
            blueBitmap2 = null;
        }
        if (blueBitmap1 != null) {
            blueBitmap1.recycle();
            blueBitmap1 = null;
        }
        if (boomBitmap4 != null) {
            boomBitmap4.recycle();
            boomBitmap4 = null;
        }
        if (boomBitmap3 != null) {
            boomBitmap3.recycle();
            boomBitmap3 = null;
        }
        if (boomBitmap2 != null) {
            boomBitmap2.recycle();
            boomBitmap2 = null;
        }
        if (boomBitmap1 != null) {
            boomBitmap1.recycle();
            boomBitmap1 = null;
        }


        // The ship gets the small explosion frames; enemies, bullets, bombs and the boss receive
        // their own lists later.
        ship.setBoomanimation(animation);


        setFocusable(true);
        // A quarter of the screen width: 270 for a 1080-pixel screen.
        ShipSpeed = Screenwidth/4f;
        Screenwidth1 = Screenwidth;
        Screenhight1 = Screenhight;

timer = new Timer();
        timer1 = new Timer();
        timer2 = new Timer();
        timer3 = new Timer();
        timer4 = new Timer();
          // Pause_game still holds its default false value here, so the one-second task is always
          // scheduled.
          if (!Pause_game) {
              // Runs every second: it counts time, starts the next wave when the trigger fields
              // allow it, and once the waves are over spawns the boss. Like every task here, it
              // holds the panel's lock for the whole run, so it never interleaves with Draw,
              // Update or another timer task.
              timer.scheduleAtFixedRate(new TimerTask() {
                  @Override
                  public void run() {
                      synchronized (GamePanel29.this) {
                      if (!Pause_game) {
                         num++;
                      }
                      // A wave starts only when game.foes is 6, game.call is 1 and laps is 0. Both
                      // game fields are reset to 0 here, so the next wave waits until something
                      // outside this method raises them again.
                      if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                          game.foes = 0;
                          game.call = 0;
                          waves++;
                          // Waves 1 to 5 spawn a formation. The trigger that brings waves to 6
                          // takes the else branch instead.
                          if (waves < 6) {
                              // On the first wave only, ran4 is drawn from 1 to 7 and ad latches.
                              // ran4 grows by one after each wave, so its value mod 7 walks
                              // through the formations in order. Starting from ran4 = 5, waves 1
                              // to 5 use formations 5, 6, 0, 1 and 2.
                              if(ad==0){
                                  Random rng4 = new Random();
                                  ran4 = rng4.nextInt(7) + 1;
                                  ad=1;
                              }
                              if(waves>1){

                              }
                              // Formation 1 adds two Enemy3_11, one Enemy2_11 and three Enemy1_11.
                              // Every formation adds six enemies, the same number the trigger
                              // compares game.foes with. Each enemy gets the boom frames and fixed
                              // stats right after construction: Enemy1_11 140 hp and power 36,
                              // Enemy2_11 140 hp and power 40, Enemy3_11 210 hp and power 36.
                              if (ran4 % 7 == 1) {
                                  Log.d("count: ", "6" + waves);
                                  // Screenwidth * 5 / 4 places the enemy a quarter of a screen
                                  // past the right edge, 1350 on a 1080-wide screen. Screenhight *
                                  // 4 / 10 places it at 40% of the height, 768 of 1920. Enemies
                                  // start off-screen like this, and timer3 lets them fire only
                                  // once their x and y lie strictly inside the screen.
                                  enemy3 = new Enemy3_11(scaledSprite10, scaledAltSprite10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy2 = new Enemy2_11(scaledSprite6, scaledAltSprite6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy3 = new Enemy3_11(scaledSprite9, scaledAltSprite9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite8, scaledAltSprite8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  // A negative x such as -Screenwidth / 4 (-270 on a 1080-wide
                                  // screen) starts this enemy beyond the left edge instead.
                                  enemy = new Enemy1_11(scaledSprite1, scaledAltSprite1, -Screenwidth *1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite2, scaledAltSprite2, -Screenwidth *1 / 4, Screenhight * 4/ 10, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                              }
                              // Formation 2 adds four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                              // Spacings such as Screenwidth * 5 / 7 (771 on a 1080 screen)
                              // stagger the entries, so they cross the edge one after another.
                              if (ran4 % 7 == 2) {
                                  Log.d("count: ", "5" + waves);
                                  enemy = new Enemy1_11(scaledSprite4, scaledAltSprite4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite1, scaledAltSprite1, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite2, scaledAltSprite2, -Screenwidth *1/ 4 - Screenwidth * 2/ 7, Screenhight * 4/ 10, Screenwidth, Screenhight, 23, 1);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy3 = new Enemy3_11(scaledSprite9, scaledAltSprite9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite8, scaledAltSprite8, -Screenwidth *1/ 4 - Screenwidth * 3/ 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, Screenwidth *5/ 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                              }
                              // Formation 3 adds two of each enemy type, alternating between both
                              // sides and the top. A y of -Screenhight / 10 starts the Enemy2_11
                              // above the top edge (-192 on a 1920 screen).
                              if (ran4 % 7 == 3) {
                                  Log.d("count: ", "4" + waves);
                                  enemy2 = new Enemy2_11(scaledSprite6, scaledAltSprite6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy3 = new Enemy3_11(scaledSprite10, scaledAltSprite10, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite1, scaledAltSprite1, -Screenwidth /4 - Screenwidth * 1 / 7, Screenhight * 3/ 10, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite2, scaledAltSprite2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, Screenwidth *5/ 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy3 = new Enemy3_11(scaledSprite9, scaledAltSprite9, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                              }
                              // Formation 4 adds four Enemy1_11, one Enemy2_11 and one Enemy3_11.
                              if (ran4 % 7 == 4) {
                                  Log.d("count: ", "3" + waves);
                                  enemy = new Enemy1_11(scaledSprite1, scaledAltSprite1, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy3 = new Enemy3_11(scaledSprite10, scaledAltSprite10, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite7, scaledAltSprite7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite8, scaledAltSprite8, -Screenwidth *1/ 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite3, scaledAltSprite3, Screenwidth * 5 / 4 + Screenwidth /7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                              }
                              // Formation 5 adds one Enemy2_11, four Enemy1_11 and one Enemy3_11.
                              // The added Screenhight / 9 (213 on a 1920 screen) lowers two of
                              // them below the usual rows.
                              if (ran4 % 7 == 5) {
                                  Log.d("count: ", "4" + waves);
                                  enemy2 = new Enemy2_11(scaledSprite6, scaledAltSprite6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy = new Enemy1_11(scaledSprite4, scaledAltSprite4, -Screenwidth /4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite1, scaledAltSprite1, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy3 = new Enemy3_11(scaledSprite9, scaledAltSprite9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10+ Screenhight * 1/ 9, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite2, scaledAltSprite2, -Screenwidth /4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite7, scaledAltSprite7, -Screenwidth /4 - Screenwidth * 1 / 7, Screenhight * 2/ 10+Screenhight * 1/ 9, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                              }
                              // Formation 6 adds four Enemy1_11, one Enemy3_11 and one Enemy2_11.
                              if (ran4 % 7 == 6) {
                                  Log.d("count: ", "4" + waves);
                                  enemy = new Enemy1_11(scaledSprite8, scaledAltSprite8, -Screenwidth /4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite3, scaledAltSprite3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite7, scaledAltSprite7, -Screenwidth /4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy3 = new Enemy3_11(scaledSprite9, scaledAltSprite9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy = new Enemy1_11(scaledSprite2, scaledAltSprite2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                              }
                              // Formation 0, reached when ran4 is a multiple of 7, adds one
                              // Enemy3_11, three Enemy1_11 and two Enemy2_11 that enter from the
                              // top at both sides.
                              if (ran4 % 7 == 0) {
                                  Log.d("count: ", "4" + waves);
                                  enemy3 = new Enemy3_11(scaledSprite10, scaledAltSprite10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy3.setBoomanimation(animation2);
                                  enemy3.hpe = 210;
                                  enemy3.power = 36;
                                  enemys3.add(enemy3);
                                  enemy = new Enemy1_11(scaledSprite7, scaledAltSprite7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite8, scaledAltSprite8, -Screenwidth /4 - Screenwidth * 1 / 7, Screenhight * 1 / 10+Screenhight * 1/ 9, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy = new Enemy1_11(scaledSprite4, scaledAltSprite4, -Screenwidth /4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                  enemy.setBoomanimation(animation2);
                                  enemy.hpe = 140;
                                  enemy.power = 36;
                                  enemys.add(enemy);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                                  enemy2 = new Enemy2_11(scaledSprite11, scaledAltSprite11, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                  enemy2.setBoomanimation(animation2);
                                  enemy2.hpe = 140;
                                  enemy2.power = 40;
                                  enemys2.add(enemy2);
                              }
                              // Moves on to the next formation for the following wave.
                              ran4++;
                          } else {
                              // The sixth trigger ends the wave phase: draw goes false and message
                              // 16 is posted. It sits inside the trigger, so it also needs foes 6,
                              // call 1 and laps 0.
                              draw = false;
                              Message msg1 = game.handler.obtainMessage();
                              msg1.what = 16;
                              game.handler.sendMessage(msg1);
                          }
                          if (num % 3 == 0 && !Pause_game) {
                              num1++;
                          }
                              // Adds the boss once the wave phase is over and bo is still false.
                              // It starts centred, 200 pixels above the top edge, with 7500 hp and
                              // power 20. With game.lose at 0, the block below sets bo in the same
                              // run, so only one Boss3 is created.
                              if (!draw && !Pause_game && !bo) {
                                  boss = new Boss3(scaledBossBitmap, scaledBossBitmapAlt, Screenwidth / 2, -200, Screenwidth, Screenhight, 4);
                                  boss.setBoomanimation(animation3);
                                  boss.hpe = 7500;
                                  boss.power = 20;
                                  bosss.add(boss);
                              }

                          // Sets bo and the num2 latch, but only while game.lose is 0.
                          if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                              bo = true;
                             num2=1;
                          }

                      }
                      // Once six unpaused seconds have passed, ship.start is cleared on this and
                      // every later tick.
                      if (num >= 6&&!Pause_game){
                          ship.start=false;
                      }
                      }
                  }

              }, 0, 1000);
          }
        // Every 2 s each enemy rolls a fresh random pattern. It may fire only during the wave
        // phase, while alive and while strictly inside the screen. Enemy3_11 and Enemy2_11 roll 1
        // to 5, so their basic volley (r 1, 4 or 5) comes three times in five, and r 2 and r 3
        // each pick a larger pattern.
        timer3.scheduleAtFixedRate(new TimerTask() {
            @Override

            public void run() {
                synchronized (GamePanel29.this) {
                if (!Pause_game) {
                    for (int j = 0; j < enemys3.size(); j++) {
                        Random rng = new Random();
                        int r = rng.nextInt(5) + 1;
                    if (j < enemys3.size()) {
                        if (enemys3.get(j) != null ) {
                            if (draw &&(r==1||r==4||r==5)&& enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0 &&
                                    !enemys3.get(j).death ) {
                                // Three shots from an Enemy3_11: one with the default arguments
                                // and two with the offsets ±Screenhight / 60 and -Screenhight /
                                // 60, which are ±32 and -32 on a 1920-high screen.
                                enemys3.get(j).shoot(scaledTestoBitmap2,scaledTestoBitmap1);
                                enemys3.get(j).shoot(scaledTestoBitmap1,scaledTestoBitmap2,-Screenhight / 60, -Screenhight / 60);
                                enemys3.get(j).shoot(scaledTestoBitmap1,scaledTestoBitmap2,Screenhight / 60, -Screenhight / 60);
                                // Message 18 follows a volley only when game.sound is 0. The same
                                // rule holds for every volley message in these tasks.
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (draw &&r==2&& enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0&&
                                    !enemys3.get(j).death ) {
                                // With r 2 an Enemy3_11 fires eight yellow bullets, with int
                                // arguments 1, 2, 7, 8, 13, 14, 15 and 16. The two bitmaps swap
                                // order on alternate calls.
                                enemys3.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,1);
                                enemys3.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,2);
                                enemys3.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,7);
                                enemys3.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,8);
                                enemys3.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,13);
                                enemys3.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,14);
                                enemys3.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,15);
                                enemys3.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,16);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }

                            }
                            if (draw &&r==3&&enemys3.get(j).y > 0 && enemys3.get(j).y < Screenhight && enemys3.get(j).x < Screenwidth && enemys3.get(j).x > 0&&
                                    !enemys3.get(j).death ) {
                                // With r 3 it fires eight star bullets with arguments 3 to 6 and 9
                                // to 12, the values the yellow volley leaves out.
                                enemys3.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,3);
                                enemys3.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,4);
                                enemys3.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,5);
                                enemys3.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,6);
                                enemys3.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,9);
                                enemys3.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,10);
                                enemys3.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,11);
                                enemys3.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,12);
                                if (game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    }
                    // Enemy2_11 uses the same 1-to-5 roll: one purple shot for r 1, 4 or 5, three
                    // pink shots (15, 16, 17) for r 2, and five stars (6, 7, 10, 11, 12) for r 3.
                    for (int j = 0; j < enemys2.size(); j++) {
                        Random rng = new Random();
                        int r= rng.nextInt(5)+ 1;
                        if (j < enemys2.size()) {
                            if (enemys2.get(j) != null ) {
                                if (draw &&(r==1||r==4||r==5) && enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0 &&
                                        !enemys2.get(j).death ){
                                    enemys2.get(j).shoot(scaledPurpleBitmap1, scaledPurpleBitmap2);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw &&r==2&&enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0&&
                                        !enemys2.get(j).death) {
                                    enemys2.get(j).shoot(scaledPinkBitmap1,scaledPinkBitmap2,15);
                                    enemys2.get(j).shoot(scaledPinkBitmap1,scaledPinkBitmap2,16);
                                    enemys2.get(j).shoot(scaledPinkBitmap1,scaledPinkBitmap2,17);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }
                                if (draw && r==3&&enemys2.get(j).y > 0 && enemys2.get(j).y < Screenhight && enemys2.get(j).x < Screenwidth && enemys2.get(j).x > 0&&
                                        !enemys2.get(j).death){
                                    enemys2.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,6);
                                    enemys2.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,7);
                                    enemys2.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,10);
                                    enemys2.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,11);
                                    enemys2.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // Enemy1_11 rolls only 1 to 3, and r 1 always gives one shot. For r 2 and r 3
                    // the branch also depends on the enemy's ad value. At 0 both give three-shot
                    // volleys; at 1, r 2 gives nine stars and r 3 three shots. Above 1, r 2 gives
                    // three stars and r 3 three shots. For example, ad 2 with r 2 fails the ad ==
                    // 1 test and fires at the ad > 1 branch.
                    for (int j = 0; j < enemys.size(); j++) {
                        Random rng = new Random();
                        int r= rng.nextInt(3)+ 1;
                        if (j < enemys.size()) {
                            if (enemys.get(j) != null ) {


                                if (draw && r==1&& enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0 &&
                                        !enemys.get(j).death) {
                                    enemys.get(j).shoot(scaledTestoBitmap2,scaledTestoBitmap1);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }

                                if (draw &&r==2&&enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0&&
                                        !enemys.get(j).death &&enemys.get(j).ad==0) {
                                    enemys.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2);
                                    enemys.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,-Screenhight / 60, -Screenhight / 60);
                                    enemys.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,Screenhight / 60, -Screenhight / 60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }

                                if (draw && r==3&&enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0&&
                                        !enemys.get(j).death &&enemys.get(j).ad==0) {
                                    enemys.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1);
                                    // Same three-shot shape as r 2 but with ±Screenhight / 50,
                                    // which is 38 on a 1920-high screen against 32 for / 60.
                                    enemys.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,-Screenhight / 50, -Screenhight / 50);
                                    enemys.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,Screenhight / 50, -Screenhight / 50);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }
                                if (draw && r==2&&enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0&&
                                        !enemys.get(j).death &&enemys.get(j).ad==1) {
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,1);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,7);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,4);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,3);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,5);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,9);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,11);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,13);
                                    enemys.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,15);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }
                                // ad > 0 covers both ad 1 and higher values, so every Enemy1_11
                                // with a nonzero ad fires these three shots on r 3.
                                if (draw && r==3&&enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0&&
                                        !enemys.get(j).death &&enemys.get(j).ad>0) {
                                    enemys.get(j).shoot(scaledTestoBitmap1,scaledTestoBitmap2,17);
                                    enemys.get(j).shoot(scaledTestoBitmap1,scaledTestoBitmap2,22);
                                    enemys.get(j).shoot(scaledTestoBitmap1,scaledTestoBitmap2,23);

                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }

                                }
                                if (draw &&r==2&& enemys.get(j).y > 0 && enemys.get(j).y < Screenhight && enemys.get(j).x < Screenwidth && enemys.get(j).x > 0&&
                                        !enemys.get(j).death &&enemys.get(j).ad>1) {
                                    enemys.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,17);
                                    enemys.get(j).shoot(scaledStarBitmap3,scaledStarBitmap4,23);
                                    enemys.get(j).shoot(scaledStarBitmap4,scaledStarBitmap3,22);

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
        // Every 100 ms it counts abc1 and dbcd, makes the shields' change flag blink at a rate set
        // by game.count1, and lets every boss fire a short burst.
        timer4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel29.this) {
                if (!Pause_game) {
            abc1++;
              dbcd++;
            // With count1 at 3 the flag is cleared on multiples of 3 and set on multiples of 6.
            // Multiples of 6 run both steps and the set comes last, so the flag is false at 3,
            // true at 6 and false at 9: it flips every 300 ms.
            if(game.count1==3){
                if (abc1 % 3 == 0) {
                    for(int j=0;j<shields.size();j++) {
                        if (shields.get(j).change) {
                            shields.get(j).change = false;
                        }
                    }
                }
                if (abc1 % 6 == 0) {
                    for(int j=0;j<shields.size();j++) {
                        if (!shields.get(j).change) {
                            shields.get(j).change = true;
                        }
                    }
                }
            }
                // With count1 at 2 the flag is set on even ticks and cleared on multiples of 4,
                // which run second. It is therefore true at 2, false at 4 and true at 6, flipping
                // every 200 ms.
                if(game.count1==2){
                    for(int j=0;j<shields.size();j++) {
                        if (abc1 % 2 == 0) {
                            if(!shields.get(j).change) {
                                shields.get(j).change = true;
                            }
                        }
                    }
                    for(int j=0;j<shields.size();j++) {
                        if (abc1 % 4 == 0) {
                            if (shields.get(j).change) {
                                shields.get(j).change = false;
                            }
                        }
                    }
                }
                // abc1 % 1 is always 0, so with count1 at 1 the flag is cleared on every tick and
                // set again on even ticks. It flips every 100 ms, so the blink speeds up as timer2
                // counts game.count1 down toward 0.
                if(game.count1 == 1){
                    if (abc1 % 1 == 0) {
                        for(int i=0;i<shields.size();i++) {
                            if (shields.get(i).change) {
                                shields.get(i).change = false;
                            }
                        }
                    }
                    if (abc1 % 2 == 0) {
                        for(int i=0;i<shields.size();i++) {
                            if (!shields.get(i).change) {
                                shields.get(i).change = true;
                            }
                        }
                    }
                }
            // dbcd is incremented before this test and reset only after the second test, so it
            // runs from 1 to 20. The boss fires on 1 to 5, five shots 100 ms apart, and then waits
            // until the reset at 20, which repeats the burst every 2 s.
            if(dbcd<=5) {
                for (int j = 0; j < bosss.size(); j++) {
                    bosss.get(j).shoot(scaledTestoBitmap2, scaledTestoBitmap1,2.0f,2.0f);
                }
            }
            if(dbcd>=20){
                dbcd=0;
            }
                }
                }
            }

        }, 0,100);
        // Every second it lowers laps, advances numb, fires one boss volley chosen by numb and
        // then counts the three game countdowns down.
        timer2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel29.this) {
                if (!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }
                    numb++;
                    for (int j = 0; j < bosss.size(); j++) {
                        // numb % 1 is always 0, so this holds when numb has no factor 3, 4, 5 or
                        // 6. With the three tests below, exactly one volley fires per boss each
                        // second. Multiples of 6 get the yellow volley, other multiples of 5 the
                        // pink one, other multiples of 3 or 4 the stars, and all others the purple
                        // shot. For example, 1 and 2 give purple, 3 and 4 stars, 5 pink, 6 yellow,
                        // and 15 and 20 pink.
                        if ((numb % 1 == 0||numb % 2 == 0)&&numb % 5!=0&&numb % 6!=0&&numb % 3!=0&&numb % 4!=0) {
                            bosss.get(j).shoot(scaledPurpleBitmap2, scaledPurpleBitmap1,2);
                            // Volley messages stop once abdcr is 1, that is, after a boss has been
                            // killed.
                            if (game.sound == 0&&abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                       if ((numb % 3 == 0||numb % 4 == 0)&&numb % 5!=0&&numb % 6!=0){
                           bosss.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,2,1);
                           bosss.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,2,2);
                           bosss.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,2,7);
                           bosss.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,2,8);
                           bosss.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,2,13);
                           bosss.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,2,14);
                           bosss.get(j).shoot(scaledStarBitmap1,scaledStarBitmap2,2,15);
                           bosss.get(j).shoot(scaledStarBitmap2,scaledStarBitmap1,2,16);
                           if (game.sound == 0&&abdcr==0) {
                               Message msg1 = game.handler.obtainMessage();
                               msg1.what = 18;
                               game.handler.sendMessage(msg1);
                           }
                       }
                        if (numb % 5 == 0&&numb % 6!=0) {
                            bosss.get(j).shoot(scaledPinkBitmap1, scaledPinkBitmap2,1,1,1,1);
                            if (game.sound == 0&&abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (numb % 6 == 0){
                            bosss.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,2,3);
                            bosss.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,2,4);
                            bosss.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,2,5);
                            bosss.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,2,6);
                            bosss.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,2,9);
                            bosss.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,2,10);
                            bosss.get(j).shoot(scaledYellowBitmap1,scaledYellowBitmap2,2,11);
                            bosss.get(j).shoot(scaledYellowBitmap2,scaledYellowBitmap1,2,12);
                            if (game.sound == 0&&abdcr==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }
                // Each positive countdown drops by one per second and posts its own message: 11
                // for count, 13 for count1 and 17 for count2. Ship damage and shield removal in
                // Update wait until game.count1 reaches 0.
                if (!Pause_game) {
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 > 0) {
                        game.count2--;

                         // bss turns 1 on each count2 tick, and the test below clears it on the
                         // tick that brings count2 to 0. For example, count2 = 3 keeps bss at 1
                         // from the first tick until the third, about two seconds.
                         bss=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if(game.count2==0){
                    bss=0;
                        }
                }
                }
            }

        }, 0,1000);


        // Every 100 ms, while not paused and the ship is alive, it flips the change flags of the
        // ship, the living enemies and bosses, and all enemy and boss bullets. It then fires the
        // player's volley.
        timer1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel29.this) {
                if (!Pause_game&&!ship.death) {
                    abc++;
                    // abc % 1 is always 0, so every tick first clears the flags, and the even-tick
                    // block below sets them again. After odd ticks the flags are false and after
                    // even ticks true, with every object in step.
                    if (abc % 1 == 0) {
                        ship.change = false;
                        for(int j=0;j<enemys.size();j++) {
						// Only living enemies and bosses have their flag flipped; bullets are
						// flipped whatever their state.
						if (enemys.get(j) != null&&!enemys.get(j).death) {
							enemys.get(j).change = false;
							}
                        }
                        for(int j=0;j<enemys.size();j++) {
                            if (enemys.get(j) != null) {
                                 // This local list hides the field of the same name. Every entry
                                 // must be a BulletE, or the cast throws a ClassCastException.
                                 ArrayList projectilesE = enemys.get(j).getProjectiles();
                                 for(int i=0;i<projectilesE.size();i++){
                                     if (projectilesE.get(i) != null) {
                                         BulletE b = (BulletE) projectilesE.get(i);
                                             if (b != null && b.change == true) {
                                                 b.change = false;
                                                }
                                             }
                                        }
                                     }
                        }
                        for(int j=0;j<enemys2.size();j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE b = (BulletEE) projectilesEE.get(i);
                                        if (b != null && b.change == true) {
                                            b.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j=0;j<enemys3.size();j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE b = (BulletE) projectilesEEE.get(i);
                                        if (b != null && b.change == true) {
                                            b.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        // A boss keeps two lists: getProjectilesE holds BulletEE entries and
                        // getProjectiles holds BulletE entries. The casts here, in Draw and in
                        // Update rely on that split.
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j) != null){
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                                    if(projectilesBEE.get(i) != null){
                                        BulletEE b2 = (BulletEE) projectilesBEE.get(i);
                                        if(b2 != null && b2.change == true){
                                            b2.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j=0;j<bosss.size();j++){
                            if(bosss.get(j) != null){
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                                    if(projectilesBEEE.get(i) != null){
                                        BulletE b3 = (BulletE) projectilesBEEE.get(i);
                                        if(b3 != null && b3.change == true){
                                            b3.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int i=0;i<bosss.size();i++){
                            if (bosss.get(i) != null&&!bosss.get(i).death) {
                                bosss.get(i).change=false;
                            }
                        }
                        for(int i=0;i<enemys2.size();i++){
                            if (enemys2.get(i) != null&&!enemys2.get(i).death) {
                                enemys2.get(i).change=false;
                            }
                        }
                        for(int i=0;i<enemys3.size();i++){
                            if (enemys3.get(i) != null&&!enemys3.get(i).death) {
                                enemys3.get(i).change=false;
                            }
                        }
                    }
                    // On even ticks the flags are set back to true, so they end up true after this
                    // block.
                    if (abc % 2 == 0) {
                        ship.change = true;
                        for(int j=0;j<enemys.size();j++) {
                            if (enemys.get(j) != null&&!enemys.get(j).death) {
                                enemys.get(j).change = true;
                            }
                        }
                        for(int j=0;j<enemys.size();j++) {
                            if (enemys.get(j) != null) {
                                 ArrayList projectilesE = enemys.get(j).getProjectiles();
                                  for(int i=0;i<projectilesE.size();i++){
                                      if (projectilesE.get(i) != null) {
                                          BulletE b = (BulletE) projectilesE.get(i);
                                           if (b != null && b.change == false) {
                                               b.change = true;
                                                }
                                            }
                                      }
                            }
                        }

                for(int j=0;j<bosss.size();j++){
                    if(bosss.get(j) != null){
                        ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                        for(int i=0;i<bosss.get(j).getProjectilesE().size();i++){
                            if(projectilesBEE.get(i) != null){
                                BulletEE b2 = (BulletEE) projectilesBEE.get(i);
                                if(b2 != null && b2.change == false){
                                    b2.change = true;
                                }
                            }
                        }
                    }
                }

                for(int j=0;j<bosss.size();j++){
                if(bosss.get(j) != null){
                    ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                    for(int i=0;i<bosss.get(j).getProjectiles().size();i++){
                        if(projectilesBEEE.get(i) != null){
                            BulletE b3 = (BulletE) projectilesBEEE.get(i);
                            if(b3 != null && b3.change == false){
                                b3.change = true;
                            }
                        }
                    }
                }
                }
                        for(int j=0;j<enemys2.size();j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE b = (BulletEE) projectilesEE.get(i);
                                        if (b != null && b.change == false) {
                                            b.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j=0;j<enemys3.size();j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE b = (BulletE) projectilesEEE.get(i);
                                        if (b != null && b.change == false) {
                                            b.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int i=0;i<bosss.size();i++){
                            if (bosss.get(i) != null&&!bosss.get(i).death) {
                                bosss.get(i).change=true;
                            }
                        }
                        for(int i=0;i<enemys2.size();i++){
                            if (enemys2.get(i) != null&&!enemys2.get(i).death) {
                                enemys2.get(i).change=true;
                            }
                        }
                        for(int i=0;i<enemys3.size();i++){
                            if (enemys3.get(i) != null&&!enemys3.get(i).death) {
                                enemys3.get(i).change=true;
                            }
                        }
                    }

                    // Player volleys by ship.b while bss is 0. Type 0 fires three bullets every
                    // 3rd tick, type 2 seven every 4th and type 1 five every 5th: 10, 17.5 and 10
                    // bullets per second.
                    if (ship.b==0&&abc % 3 == 0&&bss==0) {
                        ship.shoot(scaledMiddlePurpleBitmap,3);
                        ship.shoot(scaledRightYellowBitmap,1);
                        ship.shoot(scaledLeftYellowBitmap,2);
                    }
                    // abc % 1 is always 0, so with bss 1 each type fires on all ten ticks per
                    // second: 30, 70 and 50 bullets per second. The bss tests keep each pair of
                    // blocks from firing together.
                    if (ship.b==0&&abc % 1 == 0&&bss==1) {
                        ship.shoot(scaledMiddlePurpleBitmap,3);
                        ship.shoot(scaledRightYellowBitmap,1);
                        ship.shoot(scaledLeftYellowBitmap,2);
                    }
                    if (ship.b==2&&abc % 4 == 0&&bss==0) {
                        ship.shoot(scaledMiddlePurpleBitmap,0);
                        ship.shoot(scaledLeftYellowBitmap,6);
                        ship.shoot(scaledRightYellowBitmap,1);
                        ship.shoot(scaledLeftPurpleBitmap,2);
                        ship.shoot(scaledRightPurpleBitmap,3);
                        ship.shoot(scaledLeftYellowBitmap,4);
                        ship.shoot(scaledRightYellowBitmap,5);
                    }
                    if (ship.b==2&&abc % 1 == 0&&bss==1) {
                        ship.shoot(scaledMiddlePurpleBitmap,0);
                        ship.shoot(scaledLeftYellowBitmap,6);
                        ship.shoot(scaledRightYellowBitmap,1);
                        ship.shoot(scaledLeftPurpleBitmap,2);
                        ship.shoot(scaledRightPurpleBitmap,3);
                        ship.shoot(scaledLeftYellowBitmap,4);
                        ship.shoot(scaledRightYellowBitmap,5);
                    }
                    if (ship.b==1&&abc % 5 == 0&&bss==0) {
                        ship.shoot(scaledLanceBitmap,5);
                        ship.shoot(scaledBluerrBitmap,1);
                        ship.shoot(scaledBluellBitmap,2);
                        ship.shoot(scaledBluerrBitmap,3);
                        ship.shoot(scaledBluellBitmap,4);
                    }
                    if (ship.b==1&&abc % 1 == 0&&bss==1) {
                        ship.shoot(scaledLanceBitmap,5);
                        ship.shoot(scaledBluerrBitmap,1);
                        ship.shoot(scaledBluellBitmap,2);
                        ship.shoot(scaledBluerrBitmap,3);
                        ship.shoot(scaledBluellBitmap,4);
                    }
                }
                }
            }

        }, 0, 100);


    }

    /**
     * Drags the ship by the finger's movement, x first and then y, keeping it inside a border of a
     * twentieth of the screen. Input is ignored while paused or if the ship already lies outside
     * that border. The method always returns true, which keeps the view receiving the gesture's
     * later MOVE and UP events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game&&ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 &&ship.x < Screenwidth -Screenwidth / 20 &&ship.y < Screenhight -Screenhight / 20){
            // The anchor starts at the finger, so the first MOVE is measured from here rather than
            // from an earlier gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                touchMoved=true;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // A nonzero x delta smaller than the width minus the border is applied only if
                    // the new x stays inside the border. For example, on a 1080-wide screen with
                    // the anchor at 100, the finger at 130 and ship.x at 500, the delta is 30 and
                    // 530 < 1026. ship.x then becomes 530 and the anchor moves to 130.
                    if ((int) Math.abs((int) event.getX() - touchX) > 0 && (int) Math.abs((int) event.getX() - touchX) < Screenwidth - Screenwidth / 20&&touchMoved) {
                        touchMoved=false;
                        if ((int) event.getX() - touchX > 0 && ship.x + (int) event.getX() - touchX < Screenwidth - Screenwidth / 20)
                            ship.x += (int) event.getX() - touchX;
                        if ((int) event.getX() - touchX < 0 &&ship.x- (int) Math.abs((int) event.getX() - touchX) > Screenwidth / 20)
                            ship.x -= (int) Math.abs((int) event.getX() - touchX);
                        // touchMoved was cleared just above, so this always runs. The anchor
                        // follows the finger, and touchMoved is true again for the vertical check.
                        if(!touchMoved) {
                            touchX = (int) event.getX();
                            touchMoved = true;
                        }
                    }
                // Same rule for y with a border of Screenhight / 20, 96 on a 1920-high screen; it
                // runs within the same event after the x step.
                if ((int) Math.abs((int) event.getY() - touchY) > 0 && (int) Math.abs((int) event.getY() - touchY) < Screenhight - Screenhight / 20&&touchMoved)  {
                    touchMoved=false;
                    if ((int) event.getY() - touchY > 0 && ship.y+(int)event.getY() - touchY <  Screenhight - Screenhight / 20) {

                        ship.y += (int) event.getY() - touchY;
                    }
                    if ((int) event.getY() - touchY < 0 &&ship.y- (int) Math.abs((int) event.getY() - touchY) > Screenhight / 20)
                        ship.y -= (int)Math.abs((int) event.getY() - touchY);
                    if(!touchMoved) {
                        touchY = (int) event.getY();
                        touchMoved=true;
                    }
                }

            }

            if (event.getAction() == MotionEvent.ACTION_UP) {


            }

        }
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Marks the thread as running and starts it only if it is not alive. A Thread can be started
     * only once, so the check avoids an IllegalThreadStateException when a new surface appears
     * while the thread still runs.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {


        thread.setRunning(true);
        if (!thread.isAlive()) thread.start();


    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Cancels all five timers when the view leaves its window. A cancelled java.util.Timer cannot
     * be used again, so the timed game logic of this panel ends for good.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
        timer1.cancel();
        timer2.cancel();
        timer3.cancel();
        timer4.cancel();
    }

    /**
     * Paints one frame back to front, so later calls land on top: bullets lie under the ship,
     * enemies and bosses over it, and shields come last. It is synchronized on the panel, so
     * neither Update nor a timer task can change the lists while it iterates. It does nothing when
     * canvas is null.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);

            // Coin drops are rolled here, while drawing, and only in the wave phase. Each dead
            // Enemy1_11 or Enemy2_11 with take 0 rolls once, and take is then set to 1 whatever
            // the roll.
            if (draw) {
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        if (enemys.get(j).death&&enemys.get(j).take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rand = new Random();
                            // ran5 ranges from 0 to 6: 3 drops three coins, 2 drops two, 1 drops
                            // one, and 0, 4, 5 and 6 drop none, so a coin falls with chance 3 in
                            // 7. The offsets use Screenwidth for both axes; on a 1080 screen
                            // Screenwidth / 14 is 77 and Screenwidth / 140 is 7 pixels.
                            ran5 = rand.nextInt(7)+0;
                            if(ran5==3){
                                coin = new Coin29(coinBitmap, enemys.get(j).xx, enemys.get(j).yy, this,2);
                                coins.add(coin);
                                coin = new Coin29(coinBitmap, enemys.get(j).xx+Screenwidth/140, enemys.get(j).yy+Screenwidth/14, this,2);
                                coins.add(coin);
                                coin = new Coin29(coinBitmap, enemys.get(j).xx-Screenwidth/14, enemys.get(j).yy+Screenwidth/140, this,2);
                                coins.add(coin);
                            }
                            if(ran5==2){
                                coin = new Coin29(coinBitmap, enemys.get(j).xx-Screenwidth/28, enemys.get(j).yy, this,2);
                                coins.add(coin);
                                coin = new Coin29(coinBitmap, enemys.get(j).xx+Screenwidth/280, enemys.get(j).yy+Screenwidth/6, this,2);
                                coins.add(coin);
                            }
                            if(ran5==1){
                                coin = new Coin29(coinBitmap, enemys.get(j).xx, enemys.get(j).yy, this,2);
                                coins.add(coin);
                            }

                            enemys.get(j).take=1;
                        }
                    }
                }
                for (int j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        if (enemys2.get(j).death&&enemys2.get(j).take==0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rand = new Random();
                            // ran6 ranges from 0 to 3, and only 1 drops coins, giving three coins
                            // one time in four. Enemy3_11 never drops coins.
                            ran6 = rand.nextInt(4)+0;
                            if(ran6==1){
                                coin = new Coin29(coinBitmap, enemys2.get(j).xx, enemys2.get(j).yy, this,2);
                                coins.add(coin);
                                coin = new Coin29(coinBitmap, enemys2.get(j).xx+Screenwidth/14, enemys2.get(j).yy+Screenwidth/140, this,2);
                                coins.add(coin);
                                coin = new Coin29(coinBitmap, enemys2.get(j).xx-Screenwidth/140, enemys2.get(j).yy+Screenwidth/14, this,2);
                                coins.add(coin);
                            }
                            enemys2.get(j).take=1;
                        }
                    }
                }

                // Coins are drawn only while draw is true, although Update keeps moving them and
                // collecting them in the boss phase.
                for (int j = 0; j < coins.size(); j++) {
                    if (coins.get(j) != null) {
                        coins.get(j).draw(canvas);
                    }
                }
            }

            // The player's bullets and bombs are fetched from the ship again here, not taken from
            // the fields set in the constructor.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {
                Bullet b = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    b.Draw(canvas);
                }
            }
            ArrayList bombs = ship.getBombs();
            for (int j = 0; j < bombs.size(); j++) {
                Bomb c = (Bomb) bombs.get(j);
                if (bombs.get(j) != null) {
                    c.Draw(canvas);
                }
            }


            // Bullets of each enemy type come next, then both boss lists, the BulletE ones first
            // and the BulletEE ones second.
            for (int j = 0; j < enemys.size(); j++) {
                        ArrayList projectilesE = enemys.get(j).getProjectiles();
                        for (int i = 0; i < projectilesE.size(); i++) {
                            BulletE b = (BulletE) projectilesE.get(i);
                            if (b != null) {
                                b.Draw(canvas);
                            }
                        }
            }

            for (int j = 0; j < enemys2.size(); j++) {
                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                for (int i = 0; i < projectilesEE.size(); i++) {
                    BulletEE b = (BulletEE) projectilesEE.get(i);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }

            for (int j = 0; j < enemys3.size(); j++) {
                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                for (int i = 0; i < projectilesEEE.size(); i++) {
                    BulletE b = (BulletE) projectilesEEE.get(i);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }
            for (int j = 0; j < bosss.size(); j++) {
                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < projectilesBEEE.size(); i++) {
                    BulletE b = (BulletE) projectilesBEEE.get(i);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < projectilesBEE.size(); i++) {
                    BulletEE b = (BulletEE) projectilesBEE.get(i);
                    if (b != null) {
                        b.Draw(canvas);
                    }
                }
            }
            // The ship is drawn after every bullet, so all bullets pass under it.
            ship.Draw(canvas);

            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    enemys.get(j).Draw(canvas);
                }
            }
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    enemys2.get(j).Draw(canvas);
                }
            }
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                    enemys3.get(j).Draw(canvas);
                }
            }
            for (int j = 0; j < bosss.size(); j++) {
                    bosss.get(j).Draw(canvas);
            }
            // Shields are drawn last, on top of the ship and every enemy.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield b2 = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    b2.Draw(canvas);
                }
            }
          }
        }

    /**
     * Advances one frame by dt and resolves all collisions. The ship always updates, but
     * everything else, background included, updates only while the ship is alive. Health lives in
     * game.health: ship.hp is copied from it each frame, and every hit lowers both by the same
     * amount.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
                background.Update(dt);
                if (draw) {

                }
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        enemys.get(j).Update(dt);
                    }
                }
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    enemys2.get(j).Update(dt);

                }
            }
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    enemys3.get(j).Update(dt);

                }
            }
            // Shields are updated and, while game.count1 is 0, removed by index, so they last only
            // as long as the count1 countdown.
            for (int i = 0; i < shields.size(); i++) {
                Shield b2 = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    b2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int j = 0; j < bosss.size(); j++) {
                    bosss.get(j).Update(dt);
            }
            // A copy of the ship's first four hit points, taken after the movement updates above.
            // It is reused for every bullet and coin test in this frame.
            final ArrayList<Point> point7 = new ArrayList(ship.GetArray());
            // game.health is the value that persists, so hp starts each frame from it.
            ship.hp = game.health;
            for (int j = 0; j < bosss.size(); j++) {
                // Boss BulletEE shots with death true are advanced and tested; those with death
                // false are removed from the list. A shield touch only sets up, while a ship touch
                // also deals damage.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {

                        BulletEE b2 = (BulletEE) projectilesBEE.get(i);
                        b2.setBoomanimation(animation1);
                        if (b2.death){
                            b2.Update(dt);
                            for (int su = 0; su < shields.size(); su++) {
                            if (shields.get(su) != null) {
                                    Shield s = shields.get(su);
                                    final ArrayList<Point> point5 = new ArrayList(s.GetArray());

                                        if (b2.bump(point5.get(0), point5.get(1), point5.get(2), point5.get(3))) {
                                        b2.up = true;
                                        }
                                }
                            }
                         if (b2.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                               b2.up = true;
                                // The damage is the boss's power minus game.df, with a floor of
                                // 0.5. Power 20 with df 5 gives 15, and with df 30 it gives -10,
                                // which becomes 0.5.
                                float damage = (bosss.get(j).power) - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                              // Damage applies only while game.count1 is 0, and message 3 reports
                              // it. The hp test below still runs at any count1 value.
                              if (game.count1 == 0) {
                             ship.hp = ship.hp - damage;
                              game.health = game.health - damage;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 3;
                                game.handler.sendMessage(msg);
                            }
                            // Message 1 is posted when hp reaches 0 or below, and the ship's death
                            // flag stops most of Update on later frames.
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
            }
            // Boss BulletE shots deal half the boss's power: 20 / 2 - df, which is 10 with df 0.
            // Here the shield test runs for every entry, before the death check.
            for(int h=0;h<bosss.size();h++){
                projectilesBEEE = bosss.get(h).getProjectiles();
                for (int i = 0; i < bosss.get(h).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                         BulletE b3 = (BulletE) projectilesBEEE.get(i);
                        b3.setBoomanimation(animation1);
                        for (int su = 0; su < shields.size(); su++) {
                            if (shields.get(su) != null) {
                                Shield s = shields.get(su);
                                final ArrayList<Point> point5 = new ArrayList(s.GetArray());
                                    if (b3.bump(point5.get(0), point5.get(1), point5.get(2), point5.get(3))) {
                                     b3.up = true;
                                       }
                            }
                        }
                            if (b3.death){
                                b3.Update(dt);
                            if (b3.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                                b3.up = true;
                                float damage = (bosss.get(h).power / 2f) - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                           if (game.count1 == 0) {
                                ship.hp = ship.hp - damage;
                                   game.health = game.health - damage;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 3;
                                 game.handler.sendMessage(msg);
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


                // Enemy3_11 bullets follow the same scheme: half of power 36 is 18 before df.
                for (int j = 0; j < enemys3.size(); j++) {

                    if (enemys3.get(j) != null) {
                        projectilesEEE = enemys3.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEEE.size(); i++) {

                            if(projectilesEEE.get(i) != null){

                                BulletE b5 = (BulletE) projectilesEEE.get(i);
                                b5.setBoomanimation(animation1);
                                for (int su = 0; su < shields.size(); su++) {
                                    if (shields.get(su) != null) {
                                        Shield s = shields.get(su);
                                        final ArrayList<Point> point5 = new ArrayList(s.GetArray());

                                            if (b5.bump(point5.get(0), point5.get(1), point5.get(2), point5.get(3))) {
                                            b5.up = true;
                                        }
                                    }
                                }

                                if (b5.death){
                                    b5.Update(dt);
                                    if (b5.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                                        b5.up=true;
                                        float damage = (enemys3.get(j).power /2f) - game.df;
                                        if (damage <= 0.5f) {
                                            damage = 0.5f;
                                        }
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 3;
                                            game.handler.sendMessage(msg);
                                        }
                                        if (ship.hp <= 0) {
                                            ship.death = true;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 1;
                                            game.handler.sendMessage(msg);
                                        }
                                    }

                                    } else {
                                    // Before removing index i, this clears the bitmap of the entry
                                    // at the same index in the enemy's projectiles field.
                                    enemys3.get(j).projectiles.get(i).bitmap=null;
                                        projectilesEEE.remove(i);
                                }
                            }
                        }
                    }
                }
                // Enemy2_11 bullets deal half of power 40, which is 20 before df, and are cleared
                // and removed the same way.
                for (int j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEE.size(); i++) {

                            if(projectilesEE.get(i) != null){

                                BulletEE b5 = (BulletEE) projectilesEE.get(i);
                                b5.setBoomanimation(animation1);
                                for (int su = 0; su < shields.size(); su++) {
                                    if (shields.get(su) != null) {
                                        Shield s = shields.get(su);
                                        final ArrayList<Point> point5 = new ArrayList(s.GetArray());
                                            if (b5.bump(point5.get(0), point5.get(1), point5.get(2), point5.get(3))) {
                                            b5.up = true;
                                        }
                                    }
                                }

                                if (b5.death) {
                                    b5.Update(dt);
                                    if (b5.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                                        b5.up = true;
                                        float damage = (enemys2.get(j).power / 2f) - game.df;
                                        if (damage <= 0.5f) {
                                            damage = 0.5f;
                                        }
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 3;
                                            game.handler.sendMessage(msg);
                                        }
                                        if (ship.hp <= 0) {
                                            ship.death = true;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 1;
                                            game.handler.sendMessage(msg);
                                        }
                                    }

                                    } else {
                                    enemys2.get(j).projectiles.get(i).bitmap=null;
                                        projectilesEE.remove(i);
                                }
                            }
                        }
                    }
                }
                // Enemy1_11 bullets deal half of power 36, which is 18 before df. Removed entries
                // are dropped without clearing their bitmap.
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        projectilesE = enemys.get(j).getProjectiles();
                        for (int i = 0; i < projectilesE.size(); i++) {

                            if(projectilesE.get(i) != null){

                                BulletE b5 = (BulletE) projectilesE.get(i);
                                b5.setBoomanimation(animation1);
                                for (int su = 0; su < shields.size(); su++) {
                                    if (shields.get(su) != null) {
                                        Shield s = shields.get(su);
                                        final ArrayList<Point> point5 = new ArrayList(s.GetArray());
                                            if (b5.bump(point5.get(0), point5.get(1), point5.get(2), point5.get(3))) {
                                            b5.up = true;
                                        }
                                    }
                                }

                                if (b5.death) {
                                    b5.Update(dt);
                                    if (b5.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                                        b5.up = true;
                                        float damage = (enemys.get(j).power / 2f) - game.df;
                                        if (damage <= 0.5f) {
                                            damage = 0.5f;
                                        }
                                        if (game.count1 == 0) {
                                            ship.hp = ship.hp - damage;
                                            game.health = game.health - damage;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 3;
                                            game.handler.sendMessage(msg);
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
                // A bomb with death true is advanced, and once up is true it hurts every enemy and
                // boss whose position lies on the screen, edges included. It deals 300 to
                // Enemy3_11, 200 to Enemy2_11 and Enemy1_11, and 800 to a boss. Bombs with death
                // false are removed. One blast kills an Enemy3_11 (210 - 300 = -90); a boss at
                // 7500 needs ten.
                for (int j = 0; j < bombs.size(); j++) {
                    if (bombs.get(j) != null) {
                        Bomb c = (Bomb) bombs.get(j);
                        // Bombs get the 16-entry big blue list.
                        c.setBoomanimation(animation4);
                        if (c.death) {
                            c.Update(dt);
                            if (c.up) {
                                if(game.sound==0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }
                                // A kill sets death, moves the enemy to (30000, 30000) so every
                                // on-screen test skips it, and posts message 7 for Enemy3_11.
                                // Message 6 covers Enemy2_11 and message 8 Enemy1_11.
                                for (int h=0;h<enemys3.size();h++) {
                                    if (enemys3.get(h) != null&&enemys3.get(h).y >= 0 && enemys3.get(h).x >= 0 && enemys3.get(h).y <= Screenhight && enemys3.get(h).x <= Screenwidth) {
                                        enemys3.get(h).hpe = enemys3.get(h).hpe - 300f;
                                        if (enemys3.get(h).hpe <= 0) {
                                            enemys3.get(h).death = true;
                                            enemys3.get(h).setX(30000);
                                            enemys3.get(h).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                            }
                                        }
                                }
                                for (int h=0;h<enemys2.size();h++) {
                                    if (enemys2.get(h) != null&&enemys2.get(h).y >= 0 && enemys2.get(h).x >= 0 && enemys2.get(h).y <= Screenhight && enemys2.get(h).x <= Screenwidth) {
                                        enemys2.get(h).hpe = enemys2.get(h).hpe - 200f;
                                        if (enemys2.get(h).hpe <= 0) {
                                            enemys2.get(h).death = true;
                                            enemys2.get(h).setX(30000);
                                            enemys2.get(h).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 6;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                                for (int h=0;h<enemys.size();h++) {
                                      if (enemys.get(h) != null&&enemys.get(h).y >= 0 && enemys.get(h).x >= 0 && enemys.get(h).y <= Screenhight && enemys.get(h).x <= Screenwidth) {
                                          enemys.get(h).hpe = enemys.get(h).hpe - 200f;
                                         if (enemys.get(h).hpe <= 0) {
                                            enemys.get(h).death = true;
                                            enemys.get(h).setX(30000);
                                            enemys.get(h).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 8;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                  }
                                // Every boss hit posts message 14, whether or not it kills.
                                for (int h=0;h<bosss.size();h++) {
                                    if (bosss.get(h) != null&&bosss.get(h).y >= 0 && bosss.get(h).x >= 0 && bosss.get(h).y <= Screenhight && bosss.get(h).x <= Screenwidth) {
                                        bosss.get(h).hpe = bosss.get(h).hpe - 800f;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);

                                        if (bosss.get(h).hpe <= 0) {
                                            bosss.get(h).death = true;
                                            bosss.get(h).setX(30000);
                                            bosss.get(h).setY(30000);
                                            // A boss kill sets abdcr and posts message 20. Unless
                                            // the game is paused, it also posts message 12 three
                                            // seconds later through the view's own message queue.
                                            abdcr=1;

                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 20;
                                            game.handler.sendMessage(msg);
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
                                }
                            } else {
                            bombs.remove(j);
                        }
                    }
                }
                // Player bullets with death true are advanced and tested against every boss,
                // Enemy3_11, Enemy2_11 and Enemy1_11. Each hit sets up and removes game.power hp.
                // If game.power were 35, an Enemy1_11 would fall on the fourth hit, an Enemy3_11
                // on the sixth and the boss on the 215th.
                for (int i = 0; i < projectiles.size(); i++) {

                        if(projectiles.get(i) != null){
                            Bullet b = (Bullet) projectiles.get(i);
                            b.setBoomanimation(animation1);
                            if (b.death) {
                                b.Update(dt);
                             // The boss kill path matches the bomb one: flag, park at (30000,
                             // 30000), abdcr, message 20 and the delayed message 12.
                             for (int j = 0; j < bosss.size(); j++) {
                                 final ArrayList<Point> point3 = new ArrayList(bosss.get(j).GetArray());
                                  if (b.bump(point3.get(0), point3.get(1), point3.get(2), point3.get(3))) {
                                      b.up = true;
                                      bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                      Message msg1 = game.handler.obtainMessage();
                                      msg1.what = 14;
                                      game.handler.sendMessage(msg1);
                                      if (bosss.get(j).hpe <= 0) {
                                           bosss.get(j).death=true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            abdcr=1;
                                           Message msg = game.handler.obtainMessage();
                                            msg.what = 20;
                                           game.handler.sendMessage(msg);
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
                                 // Enemy kills by bullets post the same messages as bomb kills: 7,
                                 // 6 and 8.
                                 for (int j = 0; j < enemys3.size(); j++) {
                                final ArrayList<Point> point2 = new ArrayList(enemys3.get(j).GetArray());
                                if (b.bump(point2.get(0), point2.get(1), point2.get(2), point2.get(3))) {
                                   b.up=true;
                                   enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                                    if (enemys3.get(j).hpe <= 0) {
                                         enemys3.get(j).death=true;
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                         game.handler.sendMessage(msg);
                                         }
                                }
                               }
                                     for (int j = 0; j < enemys2.size(); j++) {
                                final ArrayList<Point> point2 = new ArrayList(enemys2.get(j).GetArray());
                                if (b.bump(point2.get(0), point2.get(1), point2.get(2), point2.get(3))) {
                                      b.up=true;
                                    enemys2.get(j).hpe = enemys2.get(j).hpe - game.power;
                                    if (enemys2.get(j).hpe <= 0) {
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
                                final ArrayList<Point> point2 = new ArrayList(enemys.get(j).GetArray());
                                if (b.bump(point2.get(0), point2.get(1), point2.get(2), point2.get(3))) {
                                      b.up=true;
                                    enemys.get(j).hpe = enemys.get(j).hpe - game.power;
                                    if (enemys.get(j).hpe <= 0) {
                                        enemys.get(j).death=true;
                                        enemys.get(j).setX(30000);
                                        enemys.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 8;
                                        game.handler.sendMessage(msg);
                                        }
                                }
                                }

                                }   else {
                                  projectiles.remove(i);
                            }

                        }
                    }

                // A live coin moves and is collected when it touches the ship's points, which
                // posts message 0. A collected coin is removed on a later frame, when the loop
                // finds its death flag set.
                for (int i = 0; i < coins.size(); i++) {

                    if(coins.get(i) != null){
                        Coin29 c = coins.get(i);
                        if(!c.death) {
                            c.update(dt);
                                if (c.bump(point7.get(0), point7.get(1), point7.get(2), point7.get(3))) {
                                    c.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 0;
                                    game.handler.sendMessage(msg);
                                }
                        }else {
                            coins.remove(i);
                        }

                }

                }

                // Touching a boss costs 5 hp on every frame of contact while game.count1 is 0 and
                // posts message 4. The boss itself takes no damage.
                for(int j=0;j<bosss.size();j++) {
                    final ArrayList<Point> point27 = new ArrayList(bosss.get(j).GetArray());
                    if (ship.bump(point27.get(0), point27.get(1), point27.get(2), point27.get(3))) {
                        if (game.count1 == 0) {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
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

            // Touching an enemy while count1 is 0 costs the ship 5 hp and the enemy game.power hp.
            // While count1 is above 0 only the enemy is hurt. The two ifs test opposite count1
            // values, so at most one of them applies per enemy per frame.
            for(int j=0;j<enemys3.size();j++) {
                final ArrayList<Point> point23 = new ArrayList(enemys3.get(j).GetArray());
                if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5f;
                        game.health = game.health - 5f;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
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
                // The branch for count1 above 0: the enemy loses game.power hp with no cost to the
                // ship, and a kill posts message 7.
                if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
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

                // The same contact rules for Enemy2_11, whose kill message is 6.
                for(int j=0;j<enemys2.size();j++) {
                    final ArrayList<Point> point23 = new ArrayList(enemys2.get(j).GetArray());
                    if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
                        if (game.count1 == 0) {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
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
                    if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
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

                // The same contact rules for Enemy1_11, whose kill message is 8.
                for(int j=0;j<enemys.size();j++) {
                    final ArrayList<Point> point23 = new ArrayList(enemys.get(j).GetArray());
                    if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
                        if (game.count1 == 0) {
                            ship.hp = ship.hp - 5f;
                            game.health = game.health - 5f;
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
                    if (ship.bump(point23.get(0), point23.get(1), point23.get(2), point23.get(3))) {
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
