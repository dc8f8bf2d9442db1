/*
 * Runs one playable stage of a vertical shooter on an Android SurfaceView. The constructor decodes
 * every sprite and scales it to the screen, builds the player Ship from game.ship, and starts five
 * java.util.Timer tasks: one spawns enemy formations, one fires enemy and boss volleys, one
 * flickers shields, one fires the player's guns, and one counts down power-up timers. A
 * MainThread17 is given the surface holder and this panel and is started once the surface exists;
 * Update(dt) moves things and resolves collisions, and Draw(canvas) renders a frame. Four of the
 * timer tasks, Update and Draw all synchronize on this panel, so their bodies do not interleave;
 * the countdown task and onTouchEvent run without that lock. Hits, kills, coin pickups, sounds and
 * the end of the stage are reported as numbered Message objects to game.handler, while game fields
 * such as health, power, df and the count timers feed back into the rules.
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
 * The constructor registers the panel as its own SurfaceHolder callback, so surfaceCreated is what
 * starts the render thread. Most game state is package-private fields changed from the timer
 * threads, from Update and Draw, and from touch input. The object's monitor is the lock that four
 * timer tasks, Update and Draw share, so new code that touches the entity lists from another
 * thread should take the same lock.
 */
public class GamePanel17 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Volatile, so the reference written in the constructor is visible to whichever thread reads
     * it later. surfaceCreated calls setRunning(true) and starts the thread only if it is not
     * already alive.
     */
    public volatile MainThread17 thread;
    public Ship ship;
    public BarrierManager BM;
    /**
     * Coins dropped by destroyed enemies. Draw appends to this list the first time it sees an
     * enemy dead. Update moves each coin, collects it when it touches the ship, and removes it one
     * frame after its death flag is set.
     */
    ArrayList<Coin17> coins = new ArrayList<Coin17>();
    /**
     * Formation enemies, one list per class. The wave task appends six enemies per formation,
     * spread over enemys and enemys2; in this class enemys3 and bosss are only read, updated,
     * drawn and collided. A killed entry is not removed: it stays in its list with death set,
     * parked at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * The constructor replaces this empty list with the one returned by ship.getShields(). The
     * shield timer and Update then walk that list.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    ArrayList<Boss2> bosss = new ArrayList<Boss2>();
    /**
     * projectiles and bombs hold the ship's lists, taken once in the constructor. The four enemy
     * and boss fields below are scratch references that Update points at each enemy's list in turn
     * before scanning it. They are raw ArrayLists, so every read casts to Bullet, BulletE,
     * BulletEE or Bomb.
     */
    ArrayList projectiles;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList bombs;
    public Bullet bullet;
    /**
     * coin, enemy and enemy2 are reassigned every time a coin drops or a formation spawns. Each
     * new object is added to its list at once, and only the lists are iterated afterwards, so
     * these fields just hold the last object built.
     */
    public Coin17 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    /**
     * Set in the constructor to a quarter of the screen width as a float, for example 270.0 on a
     * 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    int num1 = 0;
    /**
     * Counts the two-second volleys of the enemy fire task, advancing only while unpaused and
     * while draw is true. Its remainders modulo 3, 4, 5 and 6 pick which boss pattern fires, so
     * only that task should advance it.
     */
    int numb = 0;
    int pendingCount = 0;
    /**
     * Latch for message 9. The wave task moves it from 0 to 1 the first time draw is false, and
     * the next test then matches in the same pass, so the message is sent in that same second.
     */
    int num2 = 0;
    /**
     * Counts the 100 ms ticks of the firing task, advancing only while unpaused and while the ship
     * is alive. Odd and even ticks flip the change flags, and its remainders modulo 3, 4 and 5 set
     * how often the player fires.
     */
    int shootTick = 0;
    /**
     * Counts the 100 ms ticks of the shield task while unpaused. Which remainder of this counter
     * flips the shield flags is chosen by game.count1.
     */
    int shieldTick = 0;
    /**
     * Number of formation triggers so far. Triggers 1 to 6 each spawn a formation; the seventh
     * spawns nothing and sets draw to false.
     */
    int waves = 0;
    /**
     * Extra hold on wave triggers: the wave task spawns only while this is 0, and the countdown
     * task lowers a positive value by one per unpaused second. No code in this class raises it.
     */
    int laps = 0;
    boolean flagBo = false;
    /**
     * Set to 1 once waveRandom has its random start, so the random pick happens only on the first
     * trigger.
     */
    int waveSpawnDone = 0;
    /**
     * Formation selector: waveRandom % 7 chooses one of seven fixed formations. It goes up by one
     * after each spawn, so the formations follow in cyclic order.
     */
    int waveRandom = 0;
    /**
     * Scratch roll for coin drops: 0 to 6 for an Enemy1_11 here, and 0 to 3 for an Enemy2_11 in
     * the next field. Both are overwritten on every new death.
     */
    int coinRandom = 0;
    int coinRandom2 = 0;
    /**
     * Not assigned in this class, so it holds false until outside code sets it. Touch steering and
     * every timer task check it. Update and Draw keep running regardless; Update consults it only
     * before posting the delayed message after a boss kill.
     */
    public boolean Pause_game;
    /**
     * Screen size in pixels as passed to the constructor. Almost every sprite size, spawn point,
     * margin and on-screen test is a fraction of these two values.
     */
    public int Screenwidth;
    public int Screenhight;
    /**
     * 1 while game.count2 is counting down and 0 otherwise. The countdown task writes it, and the
     * firing task reads it to switch every ship type to one volley per 100 ms tick.
     */
    int rapidFireState = 0;
    /**
     * Starts true. The wave task sets it false on the trigger after the sixth formation. While it
     * is false enemies stop firing, Draw stops dropping and drawing coins, and message 9 is sent.
     */
    boolean draw = true;
    /**
     * Explosion frame lists handed to entities. animation goes to the ship. animation1 goes to
     * every player bullet and every enemy and boss projectile on each Update. animation2 goes to
     * each spawned enemy, and animation4 to bombs. animation3 holds the large boom frames.
     */
    ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();
    int screw;
    int screh;
    Bitmap spaceBitmap = null;//bg
    Bitmap spaceScaled = null;//bg
    Bitmap shipAltBitmap = null;//ship
    Bitmap shipAltScaled = null;//ship
    Bitmap explosion1Bitmap = null;//ship
    Bitmap explosion2Bitmap = null;//ship
    Bitmap explosion3Bitmap = null;//ship
    Bitmap explosion4Bitmap = null;//ship
    Bitmap explosion1Scaled = null;//ship
    Bitmap explosion2Scaled = null;//ship
    Bitmap explosion3Scaled = null;//ship
    Bitmap explosion4Scaled = null;//ship
    Bitmap boomLargeBitmap = null;
    Bitmap boomLarge2Bitmap = null;
    Bitmap boomLarge3Bitmap = null;
    Bitmap boomLarge4Bitmap = null;
    Bitmap blue1Bitmap = null;
    Bitmap blue2Bitmap = null;
    Bitmap blue3Bitmap = null;
    Bitmap blue4Bitmap = null;
    Bitmap blue1Scaled = null;
    Bitmap blue2Scaled = null;
    Bitmap blue3Scaled = null;
    Bitmap blue4Scaled = null;
    Bitmap boom1Bitmap = null;
    Bitmap boom2Bitmap = null;
    Bitmap boom3Bitmap = null;
    Bitmap boom4Bitmap = null;
    Bitmap boom1Scaled = null;
    Bitmap boom2Scaled = null;
    Bitmap boom3Scaled = null;
    Bitmap boom4Scaled = null;
    Bitmap blueLargeScaled = null;
    Bitmap blueLarge2Scaled = null;
    Bitmap blueLarge3Scaled = null;
    Bitmap blueLarge4Scaled = null;
    Bitmap shipBitmap = null;//ship
    Bitmap shipScaled = null;//ship
    Bitmap enemy002Bitmap = null;//enemy
    Bitmap enemy002Scaled = null;//enemy
    Bitmap enemy001Bitmap = null;//enemy
    Bitmap enemy001Scaled = null;//enemy
    Bitmap enemy0013Bitmap = null;//enemy
    Bitmap enemy0013Scaled = null;//enemy
    Bitmap enemy0014Bitmap = null;//enemy
    Bitmap enemy0014Scaled = null;//enemy
    Bitmap enemy0015Bitmap = null;//enemy
    Bitmap enemy0015Scaled = null;//enemy
    Bitmap enemy0016Bitmap = null;//enemy
    Bitmap enemy0016Scaled = null;//enemy
    /**
     * Last touch position in whole pixels. ACTION_DOWN sets both values, and each horizontal or
     * vertical step in ACTION_MOVE re-anchors its own axis. As a result the ship follows the
     * finger's changes in position rather than jumping to the finger.
     */
    int X = 0;
    int Y = 0;
    /**
     * Unpaused seconds counted by the wave task. From 6 on it clears ship.start, and its multiples
     * of 3 gate num1.
     */
    int tick = 0;
    /**
     * Guard for the move steps. Each step sets it false and restores it to true before leaving, so
     * it is true whenever a step begins.
     */
    boolean canMove = true;
    /**
     * Five java.util.Timer objects, each running one fixed-rate task scheduled in the constructor
     * on its own thread. Their tasks can therefore run at the same time as each other and as the
     * render thread. All five are cancelled in onDetachedFromWindow.
     */
    private Timer time1, timeee, timee, time, timeBullet;
    /**
     * Set to 1 when a bomb or a bullet brings a boss's hpe to 0 or below. From then on the boss
     * fire task posts no sound messages; nothing in this class sets it back to 0.
     */
    int bossDown = 0;
    public Background17 background;
    /**
     * The owning Game17. This panel reads its ship, power, df, health, sound, lose, count timers,
     * foes and call. It writes health, the three count timers, foes and call, and it posts every
     * event to game.handler.
     */
    public Game17 game;
    /**
     * Each drawable is decoded into a ...Bitmap field and resized into the matching ...Scaled
     * field. The constructor recycles and nulls most of the ...Bitmap sources once scaling is
     * done, so only the ...Scaled fields should be drawn afterwards.
     */
    Bitmap shieldBitmap, shieldScaled, shield1Bitmap, shield1Scaled, bossBitmap, bossScaled, boss2Bitmap, boss2Scaled, enemy0011Bitmap, enemy0011Scaled,
            enemy0012Bitmap, enemy0012Scaled, enemy009Bitmap, enemy009Scaled, enemy0010Bitmap, enemy0010Scaled, enemy03Bitmap, enemy03Scaled,
            enemy04Bitmap, enemy04Scaled, enemy21Bitmap, enemy21Scaled, enemy22Bitmap, enemy22Scaled, enemy23Bitmap, enemy23Scaled,
            enemy24Bitmap, enemy24Scaled, testBulletBitmap, testBulletScaled, testBullet2Bitmap, testBullet2Scaled, yellowBulletBitmap,
            yellowBulletScaled, yellowBullet2Bitmap, yellowBullet2Scaled, starBulletBitmap, starBulletScaled, starBullet2Bitmap, starBullet2Scaled,
            starBullet3Bitmap, starBullet3Scaled, starBullet4Bitmap, starBullet4Scaled, pinkBulletBitmap, pinkBulletScaled, pinkBullet2Bitmap,
            pinkBullet2Scaled, purpleBulletBitmap, purpleBulletScaled, purpleBullet2Bitmap, purpleBullet2Scaled, blueBulletBitmap, blueBulletScaled,
            blueLaserScaled, blueRightScaled, lanceScaled, leftYellowScaled, rightYellowScaled, leftPurpleScaled, rightPurpleScaled, midPurpleScaled,
            blueLaserBitmap, blueRightBitmap, lanceBitmap, leftYellowBitmap, rightYellowBitmap, leftPurpleBitmap, rightPurpleBitmap, midPurpleBitmap,
            bulletEBitmap, bulletEScaled, bulletEEBitmap, bulletEEScaled, coinBitmap, coinScaled,  lazerBitmap, lazerScaled, simpleBitmap, simpleScaled
            , multiBitmap, multiScaled;

    /**
     * Steers the ship by relative drag: the ship moves by the change in the finger's position, one
     * axis at a time. A step that would cross the margin of one twentieth of the screen is dropped
     * rather than clamped. Runs on the UI thread without taking the panel lock, and always returns
     * true so the view keeps receiving the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Pause_game == false) {
            // Steering happens only while the ship is strictly inside the margin band. On a 1080
            // by 1920 screen that means 54 < x < 1026 and 96 < y < 1824. The start point (540,
            // 1728) is inside, and the step rules below keep the ship inside.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
                // Resetting canMove on a press means every new gesture starts with steering
                // enabled, and the anchor becomes the press point.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按住
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    canMove = true;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {//拖动
                    // A horizontal step needs a nonzero change smaller than the width minus the
                    // margin, 1026 pixels at width 1080. This filters out a jump from a stale
                    // anchor across most of the screen.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth / 20 && canMove) {//判断X移动距离
                        canMove = false;
                        // Rightward step: applied only if the new x stays left of the right
                        // margin. At width 1080, x = 1000 with a 20-pixel drag gives 1020 < 1026
                        // and is accepted; a 30-pixel drag would reach 1030 and is dropped
                        // entirely.
                        if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20)
                            ship.x += (int) event.getX() - X;
                        // Leftward step, the mirror rule: x = 100 with a 40-pixel drag left
                        // becomes 60 > 54 and is accepted, while a 50-pixel drag would leave 50
                        // and moves nothing.
                        if ((int) event.getX() - X < 0 && ship.x - Math.abs(((int) event.getX() - X)) > Screenwidth / 20)
                            ship.x -= Math.abs((int) event.getX() - X);
                        // Always true here, because canMove was just cleared. The anchor moves to
                        // the finger even when the step was dropped, so the rejected distance is
                        // not retried on the next event.
                        if (!canMove) {
                            X = (int) event.getX();
                            canMove = true;
                        }
                    }
                    // Vertical step under the same rules, measured against the height. It runs in
                    // the same event after the horizontal step, so a diagonal drag moves both
                    // axes.
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < Screenhight - Screenhight / 20 && canMove) {//判断Y移动距离
                        canMove = false;
                        // A downward step must stop short of the bottom margin, 1824 on a
                        // 1920-pixel screen; the upward step below mirrors it against 96.
                        if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20)
                            ship.y += (int) event.getY() - Y;
                        if ((int) event.getY() - Y < 0 && ship.y - Math.abs(((int) event.getY() - Y)) > Screenhight / 20)
                            ship.y -= Math.abs((int) event.getY() - Y);
                        if (!canMove) {
                            Y = (int) event.getY();
                            canMove = true;
                        }
                    }
                }
                // ACTION_UP is accepted but changes nothing; the next ACTION_DOWN resets the
                // anchor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
            }
        }
        return true;
    }

    /**
     * Builds every resource up front, in an order later steps depend on. Sprites are scaled before
     * their sources are recycled. The ship must exist before its lists are aliased and its
     * explosion frames set. The timers start last, so their first runs, which happen with no
     * delay, see a complete panel.
     */
    public GamePanel17(Context context, Game17 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        // Each sprite is decoded at resource size and resized to a fraction of the screen with
        // filtering on. The divisions are integer: the shield becomes 1080*3/12 = 270 by 1920*3/16
        // = 360 pixels on a 1080 by 1920 screen.
        shieldBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shield);
        shieldScaled = Bitmap.createScaledBitmap(shieldBitmap, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        shield1Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shield1);
        shield1Scaled = Bitmap.createScaledBitmap(shield1Bitmap, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        bossBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship09);
        bossScaled = Bitmap.createScaledBitmap(bossBitmap, Screenwidth / 3, Screenhight / 4, true);
        boss2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship010);
        boss2Scaled = Bitmap.createScaledBitmap(boss2Bitmap, Screenwidth / 3, Screenhight / 4, true);
        //bg
        spaceBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.space);
        // The background is scaled to the full screen and handed to Background17 below.
        spaceScaled = Bitmap.createScaledBitmap(spaceBitmap, Screenwidth, Screenhight, true);

        //enemy

        enemy001Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship001);
        // Formation enemies take a fifth of the width and a tenth of the height, 216 by 192 pixels
        // on a 1080 by 1920 screen; the 0013 to 0016 and 009/0010 art below uses smaller
        // fractions.
        enemy001Scaled = Bitmap.createScaledBitmap(enemy001Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy002Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship002);
        enemy002Scaled = Bitmap.createScaledBitmap(enemy002Bitmap, Screenwidth / 5, Screenhight / 10, true);

        enemy0013Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0013);
        enemy0013Scaled = Bitmap.createScaledBitmap(enemy0013Bitmap, Screenwidth / 6, Screenhight / 9, true);
        enemy0014Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0014);
        enemy0014Scaled = Bitmap.createScaledBitmap(enemy0014Bitmap, Screenwidth / 6, Screenhight / 9, true);
        enemy0015Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0015);
        enemy0015Scaled = Bitmap.createScaledBitmap(enemy0015Bitmap, Screenwidth / 6, Screenhight / 12, true);
        enemy0016Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0016);
        enemy0016Scaled = Bitmap.createScaledBitmap(enemy0016Bitmap, Screenwidth / 6, Screenhight / 12, true);

        enemy0011Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0011);
        enemy0011Scaled = Bitmap.createScaledBitmap(enemy0011Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy0012Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0012);
        enemy0012Scaled = Bitmap.createScaledBitmap(enemy0012Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy009Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship009);
        enemy009Scaled = Bitmap.createScaledBitmap(enemy009Bitmap, Screenwidth / 7, Screenhight / 14, true);
        enemy0010Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship0010);
        enemy0010Scaled = Bitmap.createScaledBitmap(enemy0010Bitmap, Screenwidth / 7, Screenhight / 14, true);

        enemy03Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship03);
        enemy03Scaled = Bitmap.createScaledBitmap(enemy03Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy04Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship04);
        enemy04Scaled = Bitmap.createScaledBitmap(enemy04Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy21Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship21);
        enemy21Scaled = Bitmap.createScaledBitmap(enemy21Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy22Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship22);
        enemy22Scaled = Bitmap.createScaledBitmap(enemy22Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy23Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship23);
        enemy23Scaled = Bitmap.createScaledBitmap(enemy23Bitmap, Screenwidth / 5, Screenhight / 10, true);
        enemy24Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ship24);
        enemy24Scaled = Bitmap.createScaledBitmap(enemy24Bitmap, Screenwidth / 5, Screenhight / 10, true);

        testBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.testo1);
        // Bullet sprites are a few percent of the screen; the testo art becomes 1080/30 = 36 by
        // 1920/24 = 80 pixels.
        testBulletScaled = Bitmap.createScaledBitmap(testBulletBitmap, Screenwidth / 30, Screenhight / 24, true);
        testBullet2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.testo2);
        testBullet2Scaled = Bitmap.createScaledBitmap(testBullet2Bitmap, Screenwidth / 30, Screenhight / 24, true);
        yellowBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.yellow1);
        yellowBulletScaled = Bitmap.createScaledBitmap(yellowBulletBitmap, Screenwidth / 30, Screenhight / 24, true);
        yellowBullet2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.yellow2);
        yellowBullet2Scaled = Bitmap.createScaledBitmap(yellowBullet2Bitmap, Screenwidth / 30, Screenhight / 24, true);
        starBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.star1);
        starBulletScaled = Bitmap.createScaledBitmap(starBulletBitmap, Screenwidth / 24, Screenhight / 24, true);
        starBullet2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.star2);
        starBullet2Scaled = Bitmap.createScaledBitmap(starBullet2Bitmap, Screenwidth / 24, Screenhight / 24, true);
        starBullet3Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.star3);
        starBullet3Scaled = Bitmap.createScaledBitmap(starBullet3Bitmap, Screenwidth / 24, Screenhight / 24, true);
        starBullet4Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.star4);
        starBullet4Scaled = Bitmap.createScaledBitmap(starBullet4Bitmap, Screenwidth / 24, Screenhight / 24, true);
        pinkBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pink);
        pinkBulletScaled = Bitmap.createScaledBitmap(pinkBulletBitmap, Screenwidth / 24, Screenhight / 16, true);

        pinkBullet2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pink1);
        pinkBullet2Scaled = Bitmap.createScaledBitmap(pinkBullet2Bitmap, Screenwidth / 24, Screenhight / 16, true);
        purpleBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.purple);
        purpleBulletScaled = Bitmap.createScaledBitmap(purpleBulletBitmap, Screenwidth / 20, Screenhight / 10, true);
        purpleBullet2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.purple1);
        purpleBullet2Scaled = Bitmap.createScaledBitmap(purpleBullet2Bitmap, Screenwidth / 20, Screenhight / 10, true);
        blueBulletBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluebullet);
        blueBulletScaled = Bitmap.createScaledBitmap(blueBulletBitmap, Screenwidth / 20, Screenhight / 16, true);
        blueLaserBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluell);
        blueLaserScaled = Bitmap.createScaledBitmap(blueLaserBitmap, Screenwidth / 14, Screenhight / 16, true);
        blueRightBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bluerr);
        blueRightScaled = Bitmap.createScaledBitmap(blueRightBitmap, Screenwidth / 14, Screenhight / 16, true);
        lanceBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.lance);
        lanceScaled = Bitmap.createScaledBitmap(lanceBitmap, Screenwidth / 30, Screenhight / 12, true);
        leftYellowBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.leftyellow);
        leftYellowScaled = Bitmap.createScaledBitmap(leftYellowBitmap, Screenwidth / 40, Screenhight / 12, true);
        rightYellowBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.rightyellow);
        rightYellowScaled = Bitmap.createScaledBitmap(rightYellowBitmap, Screenwidth / 40, Screenhight / 12, true);
        leftPurpleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.leftpurple);
        leftPurpleScaled = Bitmap.createScaledBitmap(leftPurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        rightPurpleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.rightpurple);
        rightPurpleScaled = Bitmap.createScaledBitmap(rightPurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        midPurpleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.midlepurple);
        midPurpleScaled = Bitmap.createScaledBitmap(midPurpleBitmap, Screenwidth / 40, Screenhight / 14, true);
        bulletEBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulletee);
        bulletEScaled = Bitmap.createScaledBitmap(bulletEBitmap, Screenwidth / 20, Screenhight / 16, true);
        bulletEEBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulleteee);
        bulletEEScaled = Bitmap.createScaledBitmap(bulletEEBitmap, Screenwidth / 20, Screenhight / 16, true);
        coinBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.coin);
        // The coin is the smallest sprite, at width/40 by height/32, so the screen must be at
        // least 40 by 32 pixels. Below that a scaled dimension becomes 0, and
        // Bitmap.createScaledBitmap rejects it with an IllegalArgumentException.
        coinScaled = Bitmap.createScaledBitmap(coinBitmap, Screenwidth / 40, Screenhight / 32, true);
        lazerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.lazer);
        lazerScaled = Bitmap.createScaledBitmap(lazerBitmap, Screenwidth / 17, Screenhight / 14, true);
        simpleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.simple);
        simpleScaled = Bitmap.createScaledBitmap(simpleBitmap, Screenwidth / 17, Screenhight / 14, true);
        multiBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.multi);
        multiScaled = Bitmap.createScaledBitmap(multiBitmap, Screenwidth / 17, Screenhight / 14, true);
        //addCallback
        getHolder().addCallback(this);
        this.game = game;//game变量

        //new MainThread
       /* 新建一个线程，该线程可以用于周期性地更新游戏的状态，并在画布上进行绘制。
        使用 volatile 关键字可以保证多个线程对该变量的访问会立即可见，从而更好地用于线程同步。 */
        thread = new MainThread17(getHolder(), this);

        //new ship
        background = new Background17(spaceScaled, Screenwidth1, this);
        // Picks a pair of ship sprites from game.ship. game.ship must be 0, 1 or 2: any other
        // value leaves ship null, and the getProjectiles call after the three branches throws a
        // NullPointerException.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi1);
            shipScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi2);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            // Every ship starts centred horizontally, nine tenths of the way down: (540, 1728) on
            // a 1080 by 1920 screen.
            ship = new Ship(shipScaled, shipAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            // The firing task branches on ship.b to pick the volley shape and rate, so it gets the
            // same index as game.ship.
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi3);
            shipScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi4);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipScaled, shipAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi5);
            shipScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.shi6);
            shipAltScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);
            ship = new Ship(shipScaled, shipAltScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        //追加list
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        //ship
        explosion1Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion1);
        // Ship explosion frames, one eighth of the width by one fourteenth of the height; below
        // they become the ship's boom animation.
        explosion1Scaled = Bitmap.createScaledBitmap(explosion1Bitmap, Screenwidth / 8, Screenhight / 14, true);
        explosion2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion2);
        explosion2Scaled = Bitmap.createScaledBitmap(explosion2Bitmap, Screenwidth / 8, Screenhight / 14, true);
        explosion3Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion3);
        explosion3Scaled = Bitmap.createScaledBitmap(explosion3Bitmap, Screenwidth / 8, Screenhight / 14, true);
        explosion4Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.explosion4);
        explosion4Scaled = Bitmap.createScaledBitmap(explosion4Bitmap, Screenwidth / 8, Screenhight / 14, true);

        // Small blue burst frames, used as the hit animation for every bullet.
        blue1Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue1);
        blue1Scaled = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth / 12, Screenhight / 18, true);
        blue2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue2);
        blue2Scaled = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth / 12, Screenhight / 18, true);
        blue3Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue3);
        blue3Scaled = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth / 12, Screenhight / 18, true);
        blue4Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.blue4);
        blue4Scaled = Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth / 12, Screenhight / 18, true);

        boom1Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom1);
        boom1Scaled = Bitmap.createScaledBitmap(boom1Bitmap, Screenwidth / 8, Screenhight / 14, true);
        boom2Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom2);
        boom2Scaled = Bitmap.createScaledBitmap(boom2Bitmap, Screenwidth / 8, Screenhight / 14, true);
        boom3Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom3);
        boom3Scaled = Bitmap.createScaledBitmap(boom3Bitmap, Screenwidth / 8, Screenhight / 14, true);
        boom4Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom4);
        boom4Scaled = Bitmap.createScaledBitmap(boom4Bitmap, Screenwidth / 8, Screenhight / 14, true);

        // The large boom frames are built from the boom sources, so these four calls must stay
        // above the point where those sources are recycled.
        boomLargeBitmap = Bitmap.createScaledBitmap(boom1Bitmap, Screenwidth / 3, Screenhight / 6, true);
        boomLarge2Bitmap = Bitmap.createScaledBitmap(boom2Bitmap, Screenwidth / 3, Screenhight / 6, true);
        boomLarge3Bitmap = Bitmap.createScaledBitmap(boom3Bitmap, Screenwidth / 3, Screenhight / 6, true);
        boomLarge4Bitmap = Bitmap.createScaledBitmap(boom4Bitmap, Screenwidth / 3, Screenhight / 6, true);

        // Bomb blast frames, seven tenths of the width by a third of the height, also built from
        // the blue sources before those are recycled.
        blueLargeScaled = Bitmap.createScaledBitmap(blue1Bitmap, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueLarge2Scaled = Bitmap.createScaledBitmap(blue2Bitmap, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueLarge3Scaled = Bitmap.createScaledBitmap(blue3Bitmap, Screenwidth * 7 / 10, Screenhight / 3, true);
        blueLarge4Scaled = Bitmap.createScaledBitmap(blue4Bitmap, Screenwidth * 7 / 10, Screenhight / 3, true);

        // animation4 holds 16 entries: each of the four large blue frames four times in a row. A
        // consumer that steps one entry at a time therefore shows each image for four steps.
        animation4.add(blueLargeScaled);
        animation4.add(blueLargeScaled);
        animation4.add(blueLargeScaled);
        animation4.add(blueLargeScaled);
        animation4.add(blueLarge2Scaled);
        animation4.add(blueLarge2Scaled);
        animation4.add(blueLarge2Scaled);
        animation4.add(blueLarge2Scaled);
        animation4.add(blueLarge3Scaled);
        animation4.add(blueLarge3Scaled);
        animation4.add(blueLarge3Scaled);
        animation4.add(blueLarge3Scaled);
        animation4.add(blueLarge4Scaled);
        animation4.add(blueLarge4Scaled);
        animation4.add(blueLarge4Scaled);
        animation4.add(blueLarge4Scaled);

        // The other frame lists hold one entry per image, four in each: animation for the ship,
        // animation1 for projectiles, animation2 for formation enemies and animation3 for large
        // booms.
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

        animation3.add(boomLargeBitmap);
        animation3.add(boomLarge2Bitmap);
        animation3.add(boomLarge3Bitmap);
        animation3.add(boomLarge4Bitmap);

        // From here the decoded sources are recycled and nulled to free their pixel memory, so
        // nothing below may read a ...Bitmap source. Every scaled copy made from them already
        // exists at this point. The null checks make each block harmless if a source was never
        // assigned.
        if (shield1Bitmap != null) {
            shield1Bitmap.recycle();
            shield1Bitmap = null;
        }
        if (shieldBitmap != null) {
            shieldBitmap.recycle();
            shieldBitmap = null;
        }
        if (bossBitmap != null) {
            bossBitmap.recycle();
            bossBitmap = null;
        }
        if (boss2Bitmap != null) {
            boss2Bitmap.recycle();
            boss2Bitmap = null;
        }
        if (spaceBitmap != null) {
            spaceBitmap.recycle();
            spaceBitmap = null;
        }
        if (enemy002Bitmap != null) {
            enemy002Bitmap.recycle();
            enemy002Bitmap = null;
        }
        if (enemy001Bitmap != null) {
            enemy001Bitmap.recycle();
            enemy001Bitmap = null;
        }
        if (enemy0014Bitmap != null) {
            enemy0014Bitmap.recycle();
            enemy0014Bitmap = null;
        }
        if (enemy0013Bitmap != null) {
            enemy0013Bitmap.recycle();
            enemy0013Bitmap = null;
        }
        if (enemy0016Bitmap != null) {
            enemy0016Bitmap.recycle();
            enemy0016Bitmap = null;
        }
        if (enemy0015Bitmap != null) {
            enemy0015Bitmap.recycle();
            enemy0015Bitmap = null;
        }if (enemy0012Bitmap != null) {
            enemy0012Bitmap.recycle();
            enemy0012Bitmap = null;
        }
        if (enemy0011Bitmap != null) {
            enemy0011Bitmap.recycle();
            enemy0011Bitmap = null;
        }
        if (enemy0010Bitmap != null) {
            enemy0010Bitmap.recycle();
            enemy0010Bitmap = null;
        }
        if (enemy009Bitmap != null) {
            enemy009Bitmap.recycle();
            enemy009Bitmap = null;
        }
        if (enemy04Bitmap != null) {
            enemy04Bitmap.recycle();
            enemy04Bitmap = null;
        }
        if (enemy03Bitmap != null) {
            enemy03Bitmap.recycle();
            enemy03Bitmap = null;
        }
        if (enemy22Bitmap != null) {
            enemy22Bitmap.recycle();
            enemy22Bitmap = null;
        }
        if (enemy21Bitmap != null) {
            enemy21Bitmap.recycle();
            enemy21Bitmap = null;
        }
        if (enemy24Bitmap != null) {
            enemy24Bitmap.recycle();
            enemy24Bitmap = null;
        }
        if (enemy23Bitmap != null) {
            enemy23Bitmap.recycle();
            enemy23Bitmap = null;
        }
        if (testBullet2Bitmap != null) {
            testBullet2Bitmap.recycle();
            testBullet2Bitmap = null;
        }
        if (testBulletBitmap != null) {
            testBulletBitmap.recycle();
            testBulletBitmap = null;
        }
        if (yellowBullet2Bitmap != null) {
            yellowBullet2Bitmap.recycle();
            yellowBullet2Bitmap = null;
        }
        if (yellowBulletBitmap != null) {
            yellowBulletBitmap.recycle();
            yellowBulletBitmap = null;
        }
        if (starBulletBitmap != null) {
            starBulletBitmap.recycle();
            starBulletBitmap = null;
        }
        if (starBullet4Bitmap != null) {
            starBullet4Bitmap.recycle();
            starBullet4Bitmap = null;
        }if (starBullet2Bitmap != null) {
            starBullet2Bitmap.recycle();
            starBullet2Bitmap = null;
        }
        if (starBullet3Bitmap != null) {
            starBullet3Bitmap.recycle();
            starBullet3Bitmap = null;
        }
        if (pinkBulletBitmap != null) {
            pinkBulletBitmap.recycle();
            pinkBulletBitmap = null;
        }

        if (pinkBullet2Bitmap != null) {
            pinkBullet2Bitmap.recycle();
            pinkBullet2Bitmap = null;
        }
        if (purpleBulletBitmap != null) {
            purpleBulletBitmap.recycle();
            purpleBulletBitmap = null;
        }
        if (purpleBullet2Bitmap != null) {
            purpleBullet2Bitmap.recycle();
            purpleBullet2Bitmap = null;
        }if (blueBulletBitmap != null) {
            blueBulletBitmap.recycle();
            blueBulletBitmap = null;
        }
        if (blueLaserBitmap != null) {
            blueLaserBitmap.recycle();
            blueLaserBitmap = null;
        }
        if (blueRightBitmap != null) {
            blueRightBitmap.recycle();
            blueRightBitmap = null;
        }if (lanceBitmap != null) {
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
        }if (rightPurpleBitmap != null) {
            rightPurpleBitmap.recycle();
            rightPurpleBitmap = null;
        }
        if (midPurpleBitmap != null) {
            midPurpleBitmap.recycle();
            midPurpleBitmap = null;
        }if (bulletEBitmap != null) {
            bulletEBitmap.recycle();
            bulletEBitmap = null;
        }
        if (coinBitmap != null) {
            coinBitmap.recycle();
            coinBitmap = null;
        }if (bulletEEBitmap != null) {
            bulletEEBitmap.recycle();
            bulletEEBitmap = null;
        }
        if (shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
        }
        if (explosion4Bitmap != null) {
            explosion4Bitmap.recycle();
            explosion4Bitmap = null;
        }if (explosion3Bitmap != null) {
            explosion3Bitmap.recycle();
            explosion3Bitmap = null;
        }if (explosion2Bitmap != null) {
            explosion2Bitmap.recycle();
            explosion2Bitmap = null;
        }if (explosion1Bitmap != null) {
            explosion1Bitmap.recycle();
            explosion1Bitmap = null;
        }if (blue4Bitmap != null) {
            blue4Bitmap.recycle();
            blue4Bitmap = null;
        }if (blue3Bitmap != null) {
            blue3Bitmap.recycle();
            blue3Bitmap = null;
        }if (blue2Bitmap != null) {
            blue2Bitmap.recycle();
            blue2Bitmap = null;
        }if (blue1Bitmap != null) {
            blue1Bitmap.recycle();
            blue1Bitmap = null;
        }if (boom4Bitmap != null) {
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
        // Needs the animation list filled above; the ship gets the small explosion frames.
        ship.setBoomanimation(animation);
        setFocusable(true);//焦点

        // A quarter of the width as a float, for example 270.0 at width 1080.
        ShipSpeed = Screenwidth / 4.0F;
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        //定时器
        time1 = new Timer();//enemy波数
        timeee = new Timer();//Enemy射击时间
        timee = new Timer();//shield切换
        time = new Timer();//倒计时
        timeBullet = new Timer();//射击时间
        //设置波数
        if (Pause_game == false) {
            // Wave task, once per second with no initial delay. It counts unpaused seconds. On a
            // second when game.foes is 6, game.call is 1, laps is 0 and the game is unpaused, it
            // spawns the next formation, or ends the stage after the sixth.
            time1.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel17.this) {
                    if (Pause_game == false) {
                        // tick counts only unpaused seconds. The wave trigger test below waits
                        // for an unpaused second too.
                        tick++;
                    }
                    //波数更新

                    if (game.foes == 6 && game.call == 1 && laps == 0 && Pause_game == false) {

                        // Both trigger inputs are reset together, so the next formation waits
                        // until game.foes is 6 again and game.call is 1 again. Every formation
                        // below adds exactly six enemies.
                        game.foes = 0;
                        game.call = 0;
                        waves++;

                        // Waves 1 to 6 spawn; the seventh trigger falls through to the else
                        // branch.
                        if (waves < 7) {
                            // The random start is drawn only on the first trigger; later waves
                            // continue from it.
                            if (waveSpawnDone == 0) {
                                Random rand1 = new Random();
                                // nextInt(7) + 1 gives 1 to 7, and 7 % 7 is 0, so any of the seven
                                // formation branches can open the stage.
                                waveRandom = rand1.nextInt(7) + 1;//这边决定第一波什么怪
                                waveSpawnDone = 1;
                            }
                            if (waves > 1) {
                            }
                            // Formation 1: four Enemy1_11 entering from beyond the right and left
                            // edges, and two Enemy2_11 starting a tenth of the height above the
                            // top. The x values are fractions of the width: at width 1080, 5/4 is
                            // 1350 and 5/4 plus 3/7 is 1812.
                            if ((waveRandom % 7) == 1) {
                                // The tag is fixed, and the message joins a digit with the wave
                                // number, so wave 2 of this formation logs 62.
                                Log.d("count: ", "6" + waves);
                                enemy = new Enemy1_11(enemy21Scaled, enemy22Scaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                // Every formation enemy gets hpe 70 and power 7 and shares
                                // animation2 for its explosion. A single bomb blast of 130 kills
                                // it.
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemy21Scaled, enemy22Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy001Scaled, enemy002Scaled, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(enemy03Scaled, enemy04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                            }
                            // Formation 2: five Enemy1_11 staggered by sevenths of the width
                            // outside both edges, plus one Enemy2_11 above the top right.
                            if ((waveRandom % 7) == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(enemy0011Scaled, enemy0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy001Scaled, enemy002Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy0013Scaled, enemy0014Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy03Scaled, enemy04Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemy21Scaled, enemy22Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                            }
                            // Formation 3: two Enemy2_11 from above, and four Enemy1_11 from the
                            // sides in rows at 2, 3 and 4 tenths of the height.
                            if ((waveRandom % 7) == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(enemy23Scaled, enemy24Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(enemy0011Scaled, enemy0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy0015Scaled, enemy0016Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy0013Scaled, enemy0014Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemy03Scaled, enemy04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, -Screenwidth / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                            }
                            // Formation 4: two Enemy2_11 from above, then four Enemy1_11, two from
                            // each side.
                            if ((waveRandom % 7) == 4) {
                                Log.d("count: ", "3" + waves);

                                enemy2 = new Enemy2_11(enemy0015Scaled, enemy0016Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemy001Scaled, enemy002Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(enemy0011Scaled, enemy0012Scaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy21Scaled, enemy22Scaled, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy21Scaled, enemy22Scaled, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                            }
                            // Formation 5: two Enemy2_11 and four Enemy1_11. Two of the rows are
                            // lowered by an extra ninth of the height, 213 pixels at height 1920.
                            if ((waveRandom % 7) == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(enemy0011Scaled, enemy0012Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemy03Scaled, enemy04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(enemy0015Scaled, enemy0016Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy0013Scaled, enemy0014Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                            }
                            // Formation 6: five Enemy1_11 from both sides and one Enemy2_11 from
                            // above.
                            if ((waveRandom % 7) == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(enemy23Scaled, enemy24Scaled, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy0013Scaled, enemy0014Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy21Scaled, enemy22Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(enemy001Scaled, enemy002Scaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemy0015Scaled, enemy0016Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(enemy0011Scaled, enemy0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                            }
                            // Formation 0, reached only when waveRandom is 7, since waveRandom
                            // runs from 1 up to at most 12 over six waves. It holds three
                            // Enemy1_11 and three Enemy2_11, one of them starting off the top-left
                            // corner.
                            if ((waveRandom % 7) == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(enemy0013Scaled, enemy0014Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy0011Scaled, enemy0012Scaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(enemy001Scaled, enemy002Scaled, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 70;
                                enemy.power = 7;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(enemy21Scaled, enemy22Scaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemy03Scaled, enemy04Scaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(enemy23Scaled, enemy24Scaled, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 70;
                                enemy2.power = 7;
                                enemys2.add(enemy2);
                            }

                            // Adding one gives a cyclic order: a start of 5 yields formations 5,
                            // 6, 0, 1, 2 and 3 for waves 1 to 6.
                            waveRandom++;
                        } else {
                            // On the seventh trigger no enemies spawn and draw becomes false. That
                            // stops enemy fire and coin handling and enables message 9 below.
                            draw = false;
                        }
                        // num1 moves only on trigger seconds whose tick is a multiple of 3.
                        if (tick % 3 == 0 && Pause_game == false) {
                            num1++;
                        }
                        //通关
                        if (draw == false && Pause_game == false && game.lose == 0 && num2 == 0) {
                            // Both tests run in the same pass, so the first time draw is false
                            // num2 becomes 1 and message 9 is sent at once; any later trigger
                            // sends it again. Neither test passes while game.lose is nonzero.
                            num2 = 1;
                        }
                        if (draw == false && Pause_game == false && game.lose == 0 && num2 == 1) {
                            Message msg = game.handler.obtainMessage();
                            msg.what = 9;
                            game.handler.sendMessage(msg);

                        }
                    }
                    // From the sixth unpaused second on, this clears ship.start every second,
                    // whether or not a wave triggered.
                    if (tick >= 6 && Pause_game == false)
                        ship.start = false;
                    }
                }
            }, 0, 1000);//初始没延迟，之后间隔1s
        }
        //enemy子弹
        timeee.scheduleAtFixedRate(new TimerTask() {
            // Enemy fire task, every 2 s with no initial delay, acting only while unpaused and
            // while draw is true. It advances numb and fires one boss pattern chosen from numb.
            // Each on-screen, living enemy then rolls for a volley, and each volley posts a sound
            // message when game.sound is 0.
            @Override
            public void run() {
                synchronized (GamePanel17.this) {
                if (Pause_game == false && draw == true) {
                    // numb advances only under the pause and draw test, so after a pause the boss
                    // patterns resume where they stopped.
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        // Pattern A, one purple shot. The first test is always true, so this fires
                        // when numb is divisible by none of 3, 4, 5 and 6: for example 1, 2, 7,
                        // 11, 13 or 14.
                        if ((numb % 1 == 0 || numb % 2 == 0) && numb%5!=0 && numb%6!=0 && numb%3!=0 && numb%4!=0) {
                               bosss.get(i).shoot(purpleBullet2Scaled,purpleBulletScaled);
                            // This pattern posts message 19 and the others post 18; all of them
                            // stay silent once bossDown is 1.
                            if (game.sound==0 && bossDown==0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 19;
                                game.handler.sendMessage(msg);
                            }
                        }
                        // Pattern B, sixteen calls with arguments 1 to 16 and alternating sprite
                        // order, for numb divisible by 3 or 4 but not by 5 or 6, such as 3, 4, 8,
                        // 9 and 16. 12 goes to pattern D, and 15 and 20 go to pattern C. Across
                        // the four tests, exactly one pattern fires per volley.
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb%5!=0 && numb%6!=0 ) {
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,1);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,2);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,3);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,4);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,5);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,6);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,7);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,8);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,9);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,10);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,11);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,12);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,13);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,14);
                            bosss.get(i).shoot(starBulletScaled,starBullet2Scaled,2,15);
                            bosss.get(i).shoot(starBullet2Scaled,starBulletScaled,2,16);
                            if (game.sound==0 && bossDown==0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }if (numb % 5 == 0 && numb%6!=0) {
                            // Pattern C, one call with argument 2, for numb divisible by 5 but not
                            // by 6: 5, 10, 15, 20, 25. 30 is left to pattern D.
                            bosss.get(i).shoot(pinkBulletScaled,pinkBullet2Scaled,2);
                            if (game.sound==0 && bossDown==0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        } if (numb % 6 == 0) {
                            // Pattern D, eight calls with arguments 3 to 6 and 9 to 12, on every
                            // multiple of 6: 6, 12, 18, 24, 30.
                            bosss.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,2,3);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,2,4);
                            bosss.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,2,5);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,2,6);
                            bosss.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,2,9);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,2,10);
                            bosss.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,2,11);
                            bosss.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,2,12);
                            if (game.sound==0 && bossDown==0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }

                    // Enemy3_11 volleys. Each enemy gets a fresh roll from 1 to 5. A roll of 1, 4
                    // or 5 (three chances in five) fires one bulletE shot. A roll of 2 fires
                    // sixteen shots with coin art and arguments 1 to 16, and a roll of 3 fires
                    // five bulletE shots with arguments 17 to 21.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random rand1 = new Random();
                        int roll = rand1.nextInt(5) + 1;

                        if (i < enemys3.size() && enemys3.get(i) != null && draw == true) {
                            // Each branch fires only if the enemy lies strictly inside the screen
                            // and is not dead. A killed enemy parked at (30000, 30000) therefore
                            // never fires.
                            if ((roll == 1 || roll == 4 || roll == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                enemys3.get(i).shoot(bulletEScaled);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        if (i < enemys3.size() && enemys3.get(i) != null && draw == true) {
                            if (roll == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                                // The coin sprite is reused here as bullet art.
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
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }if (i < enemys3.size() && enemys3.get(i) != null && draw == true) {
                        if (roll == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && enemys3.get(i).death == false) {
                            enemys3.get(i).shoot(bulletEScaled,17);
                            enemys3.get(i).shoot(bulletEScaled,18);
                            enemys3.get(i).shoot(bulletEScaled,19);
                            enemys3.get(i).shoot(bulletEScaled,20);
                            enemys3.get(i).shoot(bulletEScaled,21);
                            if (game.sound == 0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }
                    }
                    // Enemy2_11 volleys use the same 1-to-5 roll and on-screen test. A roll of 1,
                    // 4 or 5 fires one purple shot. A roll of 2 fires three pink shots with
                    // arguments 15, 16 and 17, and a roll of 3 fires five star shots with
                    // arguments 6, 7, 10, 11 and 12.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random rand1 = new Random();
                        int roll = rand1.nextInt(5) + 1;

                        if (i < enemys2.size() && enemys2.get(i) != null && draw == true) {
                            if ((roll == 1 || roll == 4 || roll == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                                enemys2.get(i).shoot(purpleBulletScaled,purpleBullet2Scaled);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }if (i < enemys2.size() && enemys2.get(i) != null && draw == true) {
                        if (roll == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                            enemys2.get(i).shoot(pinkBulletScaled,pinkBullet2Scaled,15);
                            enemys2.get(i).shoot(pinkBulletScaled,pinkBullet2Scaled,16);
                            enemys2.get(i).shoot(pinkBulletScaled,pinkBullet2Scaled,17);
                            if (game.sound == 0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 18;
                                game.handler.sendMessage(msg);
                            }
                        }
                    }if (i < enemys2.size() && enemys2.get(i) != null && draw == true) {
                    if (roll == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && enemys2.get(i).death == false) {
                        enemys2.get(i).shoot(starBullet4Scaled,starBullet3Scaled,6);
                        enemys2.get(i).shoot(starBullet4Scaled,starBullet3Scaled,7);
                        enemys2.get(i).shoot(starBullet4Scaled,starBullet3Scaled,10);
                        enemys2.get(i).shoot(starBullet4Scaled,starBullet3Scaled,11);
                        enemys2.get(i).shoot(starBullet4Scaled,starBullet3Scaled,12);
                        if (game.sound == 0) {
                            Message msg = game.handler.obtainMessage();
                            msg.what = 18;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                }
                    // Enemy1_11 volleys roll 1 to 3, and the result also depends on the enemy's ad
                    // value. Roll 1 fires one test shot for any ad. Roll 2 fires a yellow spread
                    // if ad is 0, nine star shots if ad is 1, and three star shots if ad is above
                    // 1. Roll 3 fires a wider yellow spread if ad is 0 and three test shots if ad
                    // is above 0.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random rand1 = new Random();
                        int roll = rand1.nextInt(3) + 1;

                        if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            if (roll == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false) {
                                enemys.get(i).shoot(testBullet2Scaled,testBulletScaled);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            if (roll == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled);
                                // The side shots get extra arguments of plus or minus a sixtieth
                                // of the height, each paired with minus a sixtieth: 32 pixels at
                                // height 1920.
                                enemys.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(yellowBulletScaled,yellowBullet2Scaled,Screenhight/60,-Screenhight/60);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            if (roll == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 0) {
                                enemys.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled);
                                // The same spread using a fiftieth of the height: 38 pixels at
                                // height 1920 after integer division.
                                enemys.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(yellowBullet2Scaled,yellowBulletScaled,Screenhight/50,-Screenhight/50);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.
                                            what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }

                        if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            // ad exactly 1: nine star shots with arguments 1, 7, 4, 3, 5, 9, 11,
                            // 13 and 15.
                            if (roll == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad == 1) {
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,1);
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,7);

                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,4);
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,3);

                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,5);
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,9);

                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,11);
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,13);
                                enemys.get(i).shoot(starBulletScaled,starBullet2Scaled,15);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            if (roll == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad>0) {
                                enemys.get(i).shoot(testBulletScaled,testBullet2Scaled,17);
                                enemys.get(i).shoot(testBulletScaled,testBullet2Scaled,22);
                                enemys.get(i).shoot(testBulletScaled,testBullet2Scaled,23);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        } if (i < enemys.size() && enemys.get(i) != null && draw == true) {
                            // ad above 1: three star shots with arguments 17, 23 and 22, the
                            // middle one with its sprite order swapped.
                            if (roll == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && enemys.get(i).death == false && enemys.get(i).ad>1) {
                                enemys.get(i).shoot(starBullet4Scaled,starBullet3Scaled,17);
                                enemys.get(i).shoot(starBullet3Scaled,starBullet4Scaled,23);
                                enemys.get(i).shoot(starBullet4Scaled,starBullet3Scaled,22);
                                if (game.sound == 0) {
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 18;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                    }

                }
                }
            }
        }, 0, 2000);
        //shield颜色切换
        timee.scheduleAtFixedRate(new TimerTask() {
            // Shield flicker task, every 100 ms. It acts only while game.count1 is 3, 2 or 1,
            // toggling every shield's change flag faster as count1 runs down. Any other value
            // leaves the flags as they are.
            @Override
            public void run() {
                synchronized (GamePanel17.this) {
                if (Pause_game == false) {
                    shieldTick++;
                    // count1 at 3: ticks divisible by 3 clear the flag, and multiples of 6 clear
                    // it then set it. It reads false at 3, true at 6 and false at 9, so it flips
                    // every 300 ms.
                    if (game.count1 == 3) {
                        if (shieldTick % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change)
                                    shields.get(i).change = false;
                            }
                        }
                        if (shieldTick % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // count1 at 2: even ticks set the flag and multiples of 4 then clear it. That
                    // gives true at 2, false at 4 and true at 6, a flip every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (!shields.get(i).change)
                                    shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 4 == 0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    if (game.count1 == 1) {
                        // count1 at 1: the first test is always true, so every tick clears the
                        // flag and even ticks set it again, a flip every 100 ms.
                        if (shieldTick % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change)
                                    shields.get(i).change = false;
                            }
                        }
                        if (shieldTick % 2 == 0) {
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
        }, 0, 100);
        //射击间隔
        timeBullet.scheduleAtFixedRate(new TimerTask() {
            // Firing task, every 100 ms while unpaused and while the ship is alive. Each tick
            // first clears the change flag on the ship, living enemies, bosses and their
            // projectiles, and even ticks set those flags again, so they alternate tick by tick.
            // The ship then fires if the tick matches its rate.
            @Override
            public void run() {
                synchronized (GamePanel17.this) {
                if (Pause_game == false && ship.death == false) {
                    shootTick++;
                    // Always true, so every tick starts from the cleared state.
                    if (shootTick % 1 == 0) {
                        ship.change = false;
                        // Only living Enemy1_11 are cleared here, and the even-tick loop below
                        // also skips dead ones, so a dead enemy's flag stays where it was.
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && enemys.get(i).death == false) {
                                enemys.get(i).change = false;
                            }
                        }
                        // Projectile flags are cleared for every non-null enemy, dead or alive, so
                        // bullets from a killed enemy keep alternating. Enemy3_11 projectiles are
                        // left alone in both halves.
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE =
                                        enemys.get(i).getProjectiles();
                                for (int j = 0; j <
                                        projectilesE.size(); j++) {
                                    if (projectilesE.get(j) !=
                                            null) {
                                        BulletE p = (BulletE)
                                                projectilesE.get(j);
                                        if (p != null && p.change == true) {

                                            p.change = false;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null) {
                                ArrayList projectilesEE =
                                        enemys2.get(i).getProjectiles();
                                for (int j = 0; j <
                                        projectilesEE.size(); j++) {
                                    if (projectilesEE.get(j)
                                            != null) {
                                        BulletEE pe =
                                                (BulletEE) projectilesEE.get(j);
                                        if (pe != null && pe.change == true) {

                                            pe.change = false;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE =
                                        bosss.get(i).getProjectilesE();
                                for (int j = 0; j <
                                        bosss.get(i).getProjectilesE().size(); j++) {
                                    if (projectilesBEE.get(j)
                                            != null) {
                                        BulletEE pbee =
                                                (BulletEE) projectilesBEE.get(j);
                                        if (pbee != null && pbee.change == true) {

                                            pbee.change = false;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE =
                                        bosss.get(i).getProjectiles();
                                for (int j = 0; j <
                                        bosss.get(i).getProjectiles().size(); j++) {
                                    if (projectilesBEEE.get(j)
                                            != null) {
                                        BulletE p =
                                                (BulletE) projectilesBEEE.get(j);
                                        if (p != null && p.change == true) {

                                            p.change = false;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && !bosss.get(i).death) {
                                bosss.get(i).change = false;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && !enemys2.get(i).death) {
                                enemys2.get(i).change = false;
                            }
                        } for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && !enemys3.get(i).death) {
                                enemys3.get(i).change = false;
                            }
                        }
                    }
                    // Even ticks set every flag cleared above, so each flag is false for one 100
                    // ms tick and true for the next.
                    if (shootTick % 2 == 0) {
                        ship.change = true;
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null && !enemys.get(i).death) {
                                enemys.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys.size(); i++) {
                            if (enemys.get(i) != null) {
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if (projectilesE.get(j) != null) {
                                        BulletE p = (BulletE) projectilesE.get(j);
                                        if (p != null && p.change == false) {

                                            p.change = true;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEE =
                                        bosss.get(i).getProjectilesE();
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if (projectilesBEE.get(j) != null) {
                                        BulletEE pbee = (BulletEE) projectilesBEE.get(j);
                                        if (pbee != null && pbee.change ==
                                                false) {
                                            pbee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null) {
                                ArrayList projectilesBEEE =
                                        bosss.get(i).getProjectiles();
                                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                    if (projectilesBEEE.get(j) != null) {
                                        BulletE p =
                                                (BulletE) projectilesBEEE.get(j);
                                        if (p != null && p.change == false) {
                                            p.change = true;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null) {
                                ArrayList projectilesEE =
                                        enemys2.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEE.size(); j++) {
                                    if (projectilesEE.get(j) != null) {
                                        BulletEE pe =
                                                (BulletEE) projectilesEE.get(j);
                                        if (pe != null && pe.change == false) {

                                            pe.change = true;

                                        }
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i) != null && !bosss.get(i).death) {
                                bosss.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < enemys2.size(); i++) {
                            if (enemys2.get(i) != null && !enemys2.get(i).death) {
                                enemys2.get(i).change = true;
                                ;
                            }
                        } for (int i = 0; i < enemys3.size(); i++) {
                            if (enemys3.get(i) != null && !enemys3.get(i).death) {
                                enemys3.get(i).change = true;
                            }
                        }
                    }
                    //ship射击
                    if (ship.b == 0 && shootTick % 3 == 0 && rapidFireState == 0) {
                        // ship.b 0: three shots (middle purple, right and left yellow) every 3
                        // ticks, which is every 300 ms, or every tick while rapidFireState is 1.
                        ship.shoot(midPurpleScaled, 3);
                        ship.shoot(rightYellowScaled, 1);
                        ship.shoot(leftYellowScaled, 2);
                    }if (ship.b == 0 && shootTick % 1 == 0 && rapidFireState == 1) {
                        ship.shoot(midPurpleScaled, 3);
                        ship.shoot(rightYellowScaled, 1);
                        ship.shoot(leftYellowScaled, 2);
                    }if (ship.b == 2 && shootTick % 4 == 0 && rapidFireState == 0) {
                        // ship.b 2: seven shots every 4 ticks (400 ms), or every tick during rapid
                        // fire.
                        ship.shoot(midPurpleScaled, 0);
                        ship.shoot(leftYellowScaled, 6);
                        ship.shoot(rightYellowScaled, 1);
                        ship.shoot(leftPurpleScaled, 2);
                        ship.shoot(rightPurpleScaled, 3);
                        ship.shoot(leftYellowScaled, 4);
                        ship.shoot(rightYellowScaled, 5);
                    } if (ship.b == 2 && shootTick % 1 == 0 && rapidFireState == 1) {
                        ship.shoot(midPurpleScaled, 0);
                        ship.shoot(leftYellowScaled, 6);
                        ship.shoot(rightYellowScaled, 1);
                        ship.shoot(leftPurpleScaled, 2);
                        ship.shoot(rightPurpleScaled, 3);
                        ship.shoot(leftYellowScaled, 4);
                        ship.shoot(rightYellowScaled, 5);
                    }
                    // ship.b 1: five blue shots every 5 ticks (500 ms), or every tick during rapid
                    // fire.
                    if (ship.b == 1 && shootTick % 5 == 0 && rapidFireState ==
                            0) {
                        ship.shoot(lanceScaled, 5);
                        ship.shoot(blueRightScaled, 1);
                        ship.shoot(blueLaserScaled, 2);
                        ship.shoot(blueRightScaled, 3);
                        ship.shoot(blueLaserScaled, 4);
                    } if (ship.b == 1 && shootTick % 1 == 0 && rapidFireState ==1) {
                        ship.shoot(lanceScaled, 5);
                        ship.shoot(blueRightScaled, 1);
                        ship.shoot(blueLaserScaled, 2);
                        ship.shoot(blueRightScaled, 3);
                        ship.shoot(blueLaserScaled, 4);
                    }
                }
                }
            }
        }, 0, 100);
        // Countdown task, once per second with no initial delay; unlike the others it does not
        // synchronize on the panel. While unpaused it lowers laps and the three game countdowns by
        // one each, down to 0. It posts messages 11, 13 and 17 for count, count1 and count2, and
        // mirrors count2 into rapidFireState.
        time.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // laps counts down only here; while it is positive, wave triggers are held back.
                if (Pause_game == false && laps>0){
                    laps--;
                }
                if (Pause_game == false) {
                    if (game.count > 0) {
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // count1 is the countdown whose nonzero value blocks damage in Update and
                    // drives the shield flicker. It reaches 0 here, and Update then removes the
                    // shields.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // rapidFireState is set to 1 and then set back to 0 in the same pass if this
                    // decrement reached 0. So count2 = 3 gives rapid fire after the first and
                    // second seconds and ends it on the third, about two seconds in all.
                    if (game.count2 > 0) {
                        game.count2--;
                        rapidFireState=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 == 0) {
                        rapidFireState=0;
                    }
                }
            }
        }, 0, 1000);

    }

    /**
     * Renders one frame on the given canvas; a null canvas draws nothing. Holds the panel lock, so
     * timers and Update cannot change the lists mid-frame. Layers go background, coins, ship
     * bullets, bombs, enemy and boss bullets, ship, enemies, bosses, then shields on top. Coin
     * drops for newly dead enemies also happen here, so they occur only while frames are drawn and
     * draw is true.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);//防残影
            background.draw(canvas);//背景动画
            if (draw == true) {

                // 敌人死亡时掉落金币
                for (int i = 0; i < enemys.size(); i++) {
                    // take goes from 0 to 1 on the first frame an Enemy1_11 is seen dead, so each
                    // enemy drops coins at most once even though dead enemies stay in the list.
                    Enemy1_11 e = enemys.get(i);
                    if (e != null && e.death) {
                        if (e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rand1 = new Random();
                            // A roll of 0 to 6: 3 drops three coins, 2 drops two, 1 drops one, and
                            // 0, 4, 5 or 6 drop none, so three rolls in seven give coins.
                            coinRandom = rand1.nextInt(7);

                            if (coinRandom == 3) {
                                coin = new Coin17(coinScaled, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                // Offsets are fractions of the width even along y: at width 1080,
                                // Screenwidth/140 is 7 pixels and Screenwidth/14 is 77.
                                coin = new Coin17(coinScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);
                                coin = new Coin17(coinScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);

                            }if (coinRandom == 2) {
                                coin = new Coin17(coinScaled, e.xx - Screenwidth / 28, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin17(coinScaled, e.xx +Screenwidth / 280, e.yy +Screenwidth / 6, this, 2);
                                coins.add(coin);

                            }if (coinRandom == 1) {
                                coin = new Coin17(coinScaled, e.xx , e.yy , this, 2);
                                coins.add(coin);

                            }
                            e.take=1;
                        }

                    }
                }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 f = enemys2.get(i);
                    if (f != null && f.death) {
                        if (f.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rand2 = new Random();
                            // An Enemy2_11 drops three coins only on a roll of 1 out of 0 to 3,
                            // one chance in four; take limits it to once per enemy, as above.
                            coinRandom2 = rand2.nextInt(4);

                            if (coinRandom2 == 1) {
                                coin = new Coin17(coinScaled, f.xx, f.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin17(coinScaled, f.xx + Screenwidth / 14, f.yy + Screenwidth / 140, this, 2);
                                coins.add(coin);
                                coin = new Coin17(coinScaled, f.xx - Screenwidth / 140, f.yy + Screenwidth / 14, this, 2);
                                coins.add(coin);

                            }
                            f.take=1;
                        }

                    }
                }
                // Coins are drawn only while draw is true, so they disappear from the screen when
                // the stage ends.
                for (int i = 0; i < coins.size(); i++) {
                    Coin17 b = coins.get(i);
                    if (b != null) {
                        b.draw(canvas);
                    }

                }
            }
            // Reads the ship's lists again rather than the cached fields, and draws bullets before
            // the ship and enemies so those sprites cover them.
            ArrayList projectiles = ship.getProjectiles();
            for (int i = 0; i < projectiles.size(); i++) {//bullet
                Bullet b = (Bullet) projectiles.get(i);
                if (projectiles.get(i) != null) {
                    b.Draw(canvas);
                }

            }
            ArrayList bombs = ship.getBombs();
            for (int j = 0; j < bombs.size(); j++) {
                Bomb a = (Bomb) bombs.get(j);
                if (bombs.get(j) != null) {
                    a.Draw(canvas);
                }

            }

            //enemy子弹
            for (int i = 0; i < enemys.size(); i++) {
                // Bullet lists are drawn for every enemy in the lists, including dead ones, so
                // shots already fired stay visible after their shooter dies.
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                {
                    for (int j = 0; j < projectilesE.size(); j++) {
                        BulletE pe = (BulletE) projectilesE.get(j);
                        if ((BulletE) projectilesE.get(j) != null) {
                            pe.Draw(canvas);
                        }

                    }

                }
            }
            //enemy2子弹
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                {
                    for (int j = 0; j < projectilesEE.size(); j++) {
                        BulletEE pe = (BulletEE) projectilesEE.get(j);
                        if ((BulletEE) projectilesEE.get(j) != null) {
                            pe.Draw(canvas);
                        }

                    }

                }
            }
            //enemy3子弹
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                {
                    for (int j = 0; j < projectilesEEE.size(); j++) {
                        BulletE pe = (BulletE) projectilesEEE.get(j);
                        if ((BulletE) projectilesEEE.get(j) != null) {
                            pe.Draw(canvas);
                        }

                    }

                }
            }
            //boss子弹
            for (int i = 0; i < bosss.size(); i++) {
                ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                {
                    for (int j = 0; j < projectilesBEEE.size(); j++) {
                        BulletE bBEEE = (BulletE) projectilesBEEE.get(j);
                        if (bBEEE != null) {
                            bBEEE.Draw(canvas);
                        }
                    }
                }
                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                {
                    for (int j = 0; j < projectilesBEE.size(); j++) {
                        BulletEE bBEE = (BulletEE) projectilesBEE.get(j);
                        if (bBEE != null) {
                            bBEE.Draw(canvas);
                        }

                    }

                }

            }
            ship.Draw(canvas);
            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 b = enemys.get(i);
                if (b != null) {
                    b.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 b = enemys2.get(i);
                if (b != null) {
                    b.Draw(canvas);
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 b = enemys3.get(i);
                if (b != null) {
                    // Writes one debug line per Enemy3_11 per frame with waves, laps, game.call
                    // and game.foes.
                    Log.d("count: ", "waves :" + waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);

                    b.Draw(canvas);
                }
            }
            // Entries in bosss must be non-null, because this loop and Update call them directly.
            for (int i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);

            }
            // Shields are drawn last so they overlay the ship and everything else.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield s = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    s.Draw(canvas);
                }
            }
        }
    }

    /**
     * Advances one frame by dt under the panel lock. Collisions run in this order: enemy and boss
     * bullets against shields and the ship, then bombs, then ship bullets against enemies, then
     * coins, then body contact.
     */
    synchronized void Update(float dt) {
        // Only this call keeps running once ship.death is set; everything below, including all
        // collisions, is skipped while the ship is dead.
        ship.Update(dt);
        if (ship.death == false) {
            background.Update(dt);
            if (draw == true) {

            }

            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 b = enemys.get(i);
                if (b != null) {
                    b.Update(dt);
                }

            }
            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 b = enemys2.get(i);
                if (b != null) {
                    b.Update(dt);
                }

            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 b = enemys3.get(i);
                if (b != null) {
                    b.Update(dt);
                }

            }
            // Shields update each frame and are removed once game.count1 reaches 0, the same
            // countdown that blocks damage while it is nonzero.
            for (int i = 0; i < shields.size(); i++) {
                Shield b = shields.get(i);
                if (b != null) {
                    b.Update(dt);
                }if (game.count1 == 0) {
                    shields.remove(i);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss2 b = bosss.get(i);
                b.Update(dt);
            }

            // Takes a copy of the ship's points after the ship has moved. Every ship hit test
            // below uses the first four points of this copy.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health holds the real value: it is copied into ship.hp every frame, and both
            // are lowered together on each hit. A change made to game.health elsewhere takes
            // effect on the next frame.
            ship.hp = game.health;
            //boss子弹碰撞
            for (int i = 0; i < bosss.size(); i++) {
                // Boss projectiles from getProjectilesE. A projectile stays while its death flag
                // is true, moving and testing for hits; once the flag is false it is removed.
                projectilesBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                    if (projectilesBEE.get(j) != null) {
                        BulletEE bee = (BulletEE) projectilesBEE.get(j);
                        bee.setBoomanimation(animation1);
                        if (bee.death) {
                            bee.Update(dt);//坐标变更
                            for (int k = 0; k < shields.size(); k++) {
                                if (shields.get(k) != null) {
                                    Shield hield = shields.get(k);
                                    ArrayList<Point> shield_point0 = new ArrayList<Point>(hield.GetArray());
                                    // Touching a shield only sets up; it does not skip the ship
                                    // test that follows, which game.count1 gates instead. For this
                                    // list the shield test happens after the move, while the other
                                    // lists test shields before it.
                                    if (bee.bump(shield_point0.get(0), shield_point0.get(1), shield_point0.get(2), shield_point0.get(3))) {
                                        bee.up = true;
                                    }
                                }
                            }
                            if (bee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                bee.up = true;
                                // Full boss power minus game.df, never below 0.5. With power 10
                                // and df 3 a hit costs 7; whenever power minus df is 0.5 or less,
                                // a hit costs exactly 0.5.
                                float damage = bosss.get(i).power - game.df;//敌人伤害减防御
                                if (damage <= 0.5)
                                    damage = (float) 0.5;
                                // Health drops only while game.count1 is 0; during that countdown,
                                // hits still set up but cost nothing. Message 3 reports the hit.
                                if (game.count1 == 0) {
                                    ship.hp = ship.hp - damage;
                                    game.health = game.health - damage;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 3;
                                    game.handler.sendMessage(msg);
                                }
                                // Message 1 is posted when hp is 0 or below after this hit;
                                // ship.death then halts collision work in Update and stops the
                                // firing task.
                                if (ship.hp <= 0) {
                                    ship.death = true;
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 1;
                                    game.handler.sendMessage(msg);
                                }

                            }

                        } else {
                            projectilesBEE.remove(j);//移走这个点
                        }
                    }
                }
                // Second boss list, cast to BulletE. The same flow applies, but a hit costs half
                // the boss power.
                projectilesBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                    if (projectilesBEEE.get(j) != null) {
                        BulletE bee = (BulletE) projectilesBEEE.get(j);
                        bee.setBoomanimation(animation1);

                        for (int k = 0; k < shields.size(); k++) {
                            if (shields.get(k) != null) {
                                Shield hield = shields.get(k);
                                ArrayList<Point> shield_point0 = new ArrayList<Point>(hield.GetArray());
                                if (bee.bump(shield_point0.get(0), shield_point0.get(1), shield_point0.get(2), shield_point0.get(3))) {
                                    bee.up = true;
                                }
                            }
                        }
                        if (bee.death) {
                            bee.Update(dt);//坐标变更
                            if (bee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                bee.up = true;
                                // Half the power before subtracting df: power 20 with df 4 costs 6
                                // per hit, still with the 0.5 floor.
                                float damage = bosss.get(i).power / 2 - game.df;//敌人伤害减防御
                                if (damage <= 0.5)
                                    damage = (float) 0.5;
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
                            projectilesBEEE.remove(j);//移走这个点
                        }
                    }
                }
            }

            //enemy3子弹碰撞
            for (int i = 0; i < enemys3.size(); i++) {
                if (enemys3.get(i) != null) {
                    // Enemy3_11 bullets cost half the shooter's power per hit; shields are tested
                    // before the move.
                    projectilesEEE = enemys3.get(i).getProjectiles();
                    for (int j = 0; j < enemys3.get(i).getProjectiles().size(); j++) {

                        if (projectilesEEE.get(j) != null) {
                            BulletE eee = (BulletE) projectilesEEE.get(j);
                            eee.setBoomanimation(animation1);
                            for (int k = 0; k < shields.size(); k++) {
                                if (shields.get(k) != null) {
                                    Shield hield = shields.get(k);
                                    ArrayList<Point> shield_point0 = new ArrayList<Point>(hield.GetArray());
                                    if (eee.bump(shield_point0.get(0), shield_point0.get(1), shield_point0.get(2), shield_point0.get(3))) {
                                        eee.up = true;
                                    }
                                }
                            }
                            if (eee.death) {
                                eee.Update(dt);//坐标变更
                                if (eee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    eee.up = true;
                                    float damage = enemys3.get(i).power / 2 - game.df;//敌人伤害减防御
                                    if (damage <= 0.5)
                                        damage = (float) 0.5;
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
                                // The finished bullet's bitmap reference is cleared before it
                                // leaves the list.
                                enemys3.get(i).projectiles.get(j).bitmap = null;
                                projectilesEEE.remove(j);//移走这个点
                            }
                        }
                    }
                }
            }
            //enemy2子弹碰撞
            for (int i = 0; i < enemys2.size(); i++) {
                if (enemys2.get(i) != null) {
                    // Enemy2_11 bullets follow the same rules. Every formation Enemy2_11 has power
                    // 7, so a hit costs half of 7 minus df, with the 0.5 floor.
                    projectilesEE = enemys2.get(i).getProjectiles();
                    for (int j = 0; j < projectilesEE.size(); j++) {

                        if (projectilesEE.get(j) != null) {
                            BulletEE ee = (BulletEE) projectilesEE.get(j);
                            ee.setBoomanimation(animation1);
                            for (int k = 0; k < shields.size(); k++) {
                                if (shields.get(k) != null) {
                                    Shield hield = shields.get(k);
                                    ArrayList<Point> shield_point0 = new ArrayList<Point>(hield.GetArray());
                                    if (ee.bump(shield_point0.get(0), shield_point0.get(1), shield_point0.get(2), shield_point0.get(3))) {
                                        ee.up = true;
                                    }
                                }
                            }
                            if (ee.death) {
                                ee.Update(dt);//坐标变更
                                if (ee.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    ee.up = true;
                                    float damage = enemys2.get(i).power / 2 - game.df;//敌人伤害减防御
                                    if (damage <= 0.5)
                                        damage = (float) 0.5;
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

                                enemys2.get(i).projectiles.get(j).bitmap = null;
                                projectilesEE.remove(j);//移走这个点
                            }
                        }
                    }

                }
            }
            //enemy子弹碰撞

            for (int i = 0; i < enemys.size(); i++) {
                if (enemys.get(i) != null) {
                    // Enemy1_11 bullets follow the same rules; their shooters also carry power 7.
                    projectilesE = enemys.get(i).getProjectiles();
                    for (int j = 0; j < projectilesE.size(); j++) {
                        if (projectilesE.get(j) != null) {
                            BulletE p = (BulletE) projectilesE.get(j);
                            p.setBoomanimation(animation1);
                            for (int k = 0; k < shields.size(); k++) {
                                if (shields.get(k) != null) {
                                    Shield hield = shields.get(k);
                                    ArrayList<Point> shield_point0 = new ArrayList<Point>(hield.GetArray());
                                    if (p.bump(shield_point0.get(0), shield_point0.get(1), shield_point0.get(2), shield_point0.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p.death) {
                                p.Update(dt);//坐标变更
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = enemys.get(i).power / 2 - game.df;//敌人伤害减防御
                                    if (damage <= 0.5)
                                        damage = (float) 0.5;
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

                                projectilesE.remove(j);//移走这个点
                            }
                        }
                    }

                }
            }
            // 炸弹：爆炸时对屏幕内所有敌人造成伤害
            for (int i = 0; i < bombs.size(); i++) {
                // A bomb lives while its death flag is true. On each Update in which its up flag
                // is set, every enemy and boss whose x and y lie inside the screen, edges
                // included, loses 130 hpe. When game.sound is 0, message 21 is posted first.
                if (bombs.get(i) != null) {
                    Bomb p = (Bomb) bombs.get(i);
                    p.setBoomanimation(animation4);
                    if (p.death) {
                        p.Update(dt);
                        if (p.up) {
                            if (game.sound==0) {
                                Message msg = game.handler.obtainMessage();
                                msg.what = 21;
                                game.handler.sendMessage(msg);
                            }
                            for (int q = 0; q < enemys3.size(); q++) {
                                if (enemys3.get(q) != null) {
                                    if (enemys3.get(q).y >= 0 && enemys3.get(q).x >= 0 && enemys3.get(q).y <= Screenhight && enemys3.get(q).x <= Screenwidth) {
                                        // Formation enemies have 70 hpe, so one blast takes them
                                        // to -60 and kills them.
                                        enemys3.get(q).hpe = enemys3.get(q).hpe - 130;
                                        if (enemys3.get(q).hpe <= 0) {

                                            enemys3.get(q).death = true;
                                            // Dead enemies are parked at (30000, 30000), far
                                            // outside the screen, so later blasts and the
                                            // on-screen firing checks skip them while they remain
                                            // in the list.
                                            enemys3.get(q).setX(30000);
                                            enemys3.get(q).setY(30000);
                                            // Kill messages differ by class: 7 for Enemy3_11, 6
                                            // for Enemy2_11 and 8 for Enemy1_11.
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int w = 0; w < enemys2.size(); w++) {
                                if (enemys2.get(w) != null) {
                                    if (enemys2.get(w).y >= 0 && enemys2.get(w).x >= 0 && enemys2.get(w).y <= Screenhight && enemys2.get(w).x <= Screenwidth) {
                                        enemys2.get(w).hpe = enemys2.get(w).hpe - 130;
                                        if (enemys2.get(w).hpe <= 0) {

                                            enemys2.get(w).death = true;
                                            enemys2.get(w).setX(30000);
                                            enemys2.get(w).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 6;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int e = 0; e < enemys.size(); e++) {
                                if (enemys.get(e) != null) {
                                    if (enemys.get(e).y >= 0 && enemys.get(e).x >= 0 && enemys.get(e).y <= Screenhight && enemys.get(e).x <= Screenwidth) {
                                        enemys.get(e).hpe = enemys.get(e).hpe - 130;
                                        if (enemys.get(e).hpe <= 0) {

                                            enemys.get(e).death = true;
                                            enemys.get(e).setX(30000);
                                            enemys.get(e).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 8;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                            for (int r = 0; r < bosss.size(); r++) {
                                if (bosss.get(r) != null) {
                                    if (bosss.get(r).y >= 0 && bosss.get(r).x >= 0 && bosss.get(r).y <= Screenhight && bosss.get(r).x <= Screenwidth) {
                                        // A boss posts message 14 for every blast that reaches it,
                                        // and message 20 when the blast kills it.
                                        bosss.get(r).hpe = bosss.get(r).hpe - 130;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 14;
                                        game.handler.sendMessage(msg);
                                        if (bosss.get(r).hpe <= 0) {
                                            bosss.get(r).death = true;
                                            bosss.get(r).setX(30000);
                                            bosss.get(r).setY(30000);
                                            // From now on bossDown stops the boss fire task from
                                            // posting sound messages.
                                            bossDown=1;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 20;
                                            game.handler.sendMessage(msg1);
                                            if (Pause_game == false) {
                                                // After a boss kill, message 12 is posted from the
                                                // UI thread 3 s later, but only if the game was
                                                // unpaused at the moment of the kill; pausing
                                                // afterwards does not cancel it.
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
                        bombs.remove(i);//移走这个点
                    }
                }
            }

            // Player bullets: each live bullet moves, then is tested against every boss,
            // Enemy3_11, Enemy2_11 and Enemy1_11, in that order. There is no break after a hit, so
            // a bullet overlapping two targets in one frame damages both.
            for (int i = 0; i < projectiles.size(); i++) {//bullet
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);

                        for (int ba = 0; ba < bosss.size(); ba++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(ba).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each hit subtracts game.power: with power 20, a 70-hpe enemy
                                // drops to 50, 30 and 10 and dies on the fourth hit at -10.
                                bosss.get(ba).hpe = bosss.get(ba).hpe - game.power;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 14;
                                game.handler.sendMessage(msg);
                                if (bosss.get(ba).hpe <= 0) {
                                    bosss.get(ba).death = true;
                                    bosss.get(ba).setX(30000);
                                    bosss.get(ba).setY(30000);
                                    bossDown=1;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 20;
                                    game.handler.sendMessage(msg1);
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
                        for (int n = 0; n < enemys3.size(); n++) {
                            ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(n).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(n).hpe = enemys3.get(n).hpe - game.power;
                                if (enemys3.get(n).hpe <= 0) {
                                    enemys3.get(n).death = true;
                                    enemys3.get(n).setX(30000);
                                    enemys3.get(n).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int m = 0; m < enemys2.size(); m++) {
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(m).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(m).hpe = enemys2.get(m).hpe - game.power;
                                if (enemys2.get(m).hpe <= 0) {
                                    enemys2.get(m).death = true;
                                    enemys2.get(m).setX(30000);
                                    enemys2.get(m).setY(30000);
                                    Message msg = game.handler.obtainMessage();
                                    msg.what = 6;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int l = 0; l < enemys.size(); l++) {
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(l).GetArray());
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
                    } else {
                        projectiles.remove(i);
                    }
                }
            }
            // Coins use the opposite flag sense from bullets. A coin moves while death is false,
            // sets death and posts message 0 when it touches the ship, and is removed on the next
            // frame.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin17 p = coins.get(i);
                    if (!p.death) {
                        p.update(dt);
                        if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            p.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 0;
                            game.handler.sendMessage(msg);
                        }
                    } else {
                        coins.remove(i);
                    }
                }
            }
            // Touching a boss costs the ship 5 hp for every frame of overlap, and only while
            // game.count1 is 0; the boss takes no damage.
            for (int i = 0; i < bosss.size(); i++) {

                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 4;
                        game.handler.sendMessage(msg);
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 1;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
            }
            // Touching a formation enemy: while count1 is 0 the ship loses 5 and the enemy loses
            // game.power for every frame they overlap. While count1 is nonzero only the enemy is
            // damaged. The two tests below exclude each other on count1, so one contact never
            // takes both paths.
            for (int i = 0; i < enemys3.size(); i++) {

                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 4;
                        game.handler.sendMessage(msg);
                        enemys3.get(i).hpe = enemys3.get(i).hpe - game.power;
                        if (enemys3.get(i).hpe <= 0) {
                            enemys3.get(i).death = true;
                            enemys3.get(i).setX(30000);
                            enemys3.get(i).setY(30000);
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 7;
                            game.handler.sendMessage(msg1);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg2 = game.handler.obtainMessage();
                            msg2.what = 1;
                            game.handler.sendMessage(msg2);
                        }
                    }
                }
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if (game.count1 != 0) {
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
            }
            // The same contact rules apply to Enemy2_11, with message 6 on a kill.
            for (int i = 0; i < enemys2.size(); i++) {

                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 4;
                        game.handler.sendMessage(msg);
                        enemys2.get(i).hpe = enemys2.get(i).hpe - game.power;
                        if (enemys2.get(i).hpe <= 0) {
                            enemys2.get(i).death = true;
                            enemys2.get(i).setX(30000);
                            enemys2.get(i).setY(30000);
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 6;
                            game.handler.sendMessage(msg1);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg2 = game.handler.obtainMessage();
                            msg2.what = 1;
                            game.handler.sendMessage(msg2);
                        }
                    }
                }
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if (game.count1 != 0) {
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
            }
            // The same contact rules apply to Enemy1_11, with message 8 on a kill.
            for (int i = 0; i < enemys.size(); i++) {

                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp = ship.hp - 5;
                        game.health = game.health - 5;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 4;
                        game.handler.sendMessage(msg);
                        enemys.get(i).hpe = enemys.get(i).hpe - game.power;
                        if (enemys.get(i).hpe <= 0) {
                            enemys.get(i).death = true;
                            enemys.get(i).setX(30000);
                            enemys.get(i).setY(30000);
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 8;
                            game.handler.sendMessage(msg1);
                        }
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg2 = game.handler.obtainMessage();
                            msg2.what = 1;
                            game.handler.sendMessage(msg2);
                        }
                    }
                }
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if (game.count1 != 0) {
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

    /**
     * Starts the render thread when the surface becomes available; the isAlive check prevents a
     * second start while it is still running.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        if (!thread.isAlive()) {
            thread.start();
        }

    }

    /**
     * Left empty; the render thread's running flag is not changed here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Size changes are ignored; every sprite keeps the size computed from the constructor's screen
     * dimensions.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Cancels all five timers when the view leaves the window. Timer.cancel discards scheduled
     * runs but lets a task that is already running finish, so one last body can still execute
     * after this returns.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        time1.cancel();
        timeee.cancel();
        timee.cancel();
        time.cancel();
        timeBullet.cancel();
    }


}
