/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor decodes every sprite and
 * scales it to fractions of the given screen size. It builds the player's ship from game.ship and
 * schedules five timers that spawn enemy waves, fire enemy and boss volleys, blink shields, count
 * down power-ups, flip animation frames and fire the player's guns. Update advances all objects,
 * resolves bullet, bomb, coin and body collisions and charges damage; Draw paints the scene back
 * to front; onTouchEvent drags the ship. The timer tasks, Update and Draw all lock the panel, and
 * outcomes go to game.handler as numbered messages.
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
 * Keeps all level state in fields that the anonymous timer tasks read and write directly. It
 * shares counters such as health, power, df, sound, lose, count, count1 and count2 with the Game36
 * object passed in. Enemies, coins and bullets live in lists. A killed enemy is flagged and moved
 * off screen rather than removed, so every loop over an enemy list also visits dead entries.
 */
public class GamePanel36 extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Created in the constructor but started only from surfaceCreated. It is volatile so that the
     * reference written here is visible to any other thread that reads the field.
     */
    public volatile MainThread36 thread;

    public Background36 background;
    public Ship ship;
    /**
     * Scratch reference that Draw reuses for each coin it creates; the coins list is what keeps
     * the coins alive between frames.
     */
    public Coin36 coin;
    /**
     * enemy, enemy2 and enemy3 are scratch references. The wave timer reuses them for each enemy
     * it builds before adding that enemy to its list, so afterwards they only point at the last
     * one created of each kind.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss3 boss;
    public Bullet bullet;
    /**
     * One java.util.Timer per periodic job: t spawns waves each second, t1 fires enemy volleys
     * every two seconds, t2 flips animation frames and fires the ship every 100 ms, t3 fires boss
     * volleys and counts down power-ups each second, and t4 blinks shields and fires the boss's
     * rapid shots every 100 ms. Each Timer runs its task on its own background thread, which is
     * why every task body locks the panel.
     */
    Timer t, t1, t2, t3, t4;

    /**
     * Read by every timer task and by onTouchEvent. While it is true the tasks keep being
     * scheduled but skip their bodies, so counters such as num, numb, abc, abc1 and dbcd stop
     * advancing and resume from the same value afterwards.
     */
    public boolean Pause_game;
    public BarrierManager BM;
    public Game36 game;
    /**
     * stopss latches to 1 once any boss drops to 4000 hp or less, which moves the boss to its
     * second fire phase in t4 and stops the t3 volleys. dbcd counts 100 ms ticks of t4 from 1 to
     * 20 and then wraps to 0. bss is 1 while game.count2 is counting down, and that makes the
     * player fire on every t2 tick.
     */
    int screw,stopss=0, dbcd = 0,bss = 0;
    /**
     * Starts true and is cleared by the wave timer once the wave count passes five. After that,
     * enemies no longer fire in t1, and Draw neither creates nor paints coins.
     */
    boolean draw = true;
    Bitmap single, single1, split, split1;
    Bitmap lazer, lazer1;
    /**
     * Untyped lists whose elements are cast on each use. projectiles and bombs are taken from the
     * ship in the constructor. The others are reassigned in Update to the projectile list of
     * whichever enemy or boss is being processed, so between frames they only hold the last list
     * examined.
     */
    ArrayList projectiles,bombs,projectilesE,projectilesEE,projectilesEEE, projectilesBEE, projectilesBEEE;
    /**
     * Filled by Draw when a killed enemy rolls a drop, and thinned by Update, which removes each
     * coin whose death flag is set; Update sets that flag when a coin touches the ship.
     */
    ArrayList<Coin36> coins = new ArrayList<Coin36>();
    /**
     * The wave timer appends six enemies per wave across these three lists. A killed enemy keeps
     * its slot with death set and its position moved to 30000, so index-based loops here must
     * tolerate dead entries.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<Enemy1_11>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<Enemy2_11>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<Enemy3_11>();
    /**
     * Replaced in the constructor by the list returned from ship.getShields(). t4 toggles each
     * entry's change flag so that it blinks, and Update removes entries whenever game.count1 is 0.
     */
    ArrayList<Shield> shields = new ArrayList<Shield>();
    ArrayList<Boss3> bosss = new ArrayList<Boss3>();
    /**
     * num counts unpaused wave-timer seconds. num1 advances on wave-trigger ticks that land on a
     * multiple of three. numb counts boss-timer seconds and selects the boss volley. num2 becomes
     * 1 when the waves are over. abc and abc1 count the 100 ms ticks of t2 and t4. waves counts
     * wave triggers, and laps must be 0 before a wave can start.
     */
    int num1=0,numb=0,nump=0,num2=0,abc=0,abc1=0,screh,waves=0,laps=0;
    boolean bo=false;
    /**
     * ad being 0 makes the wave timer roll ran4 once and then set ad to 1. ran4 selects each
     * wave's formation by ran4 % 7 and grows by one per wave. ran5 and ran6 keep the last
     * coin-drop rolls from Draw.
     */
    int ad=0,ran4 = 0,ran5 = 0, ran6 = 0;
    /**
     * Explosion frame lists handed to setBoomanimation: animation goes to the ship, animation2 to
     * every enemy, animation1 to every bullet and animation4 to every bomb.
     */
    ArrayList<Bitmap> animation = new ArrayList<>(), animation1 = new ArrayList<>(), animation4 = new ArrayList<>(), animation2 = new ArrayList<>(), animation3 = new ArrayList<>();

    /**
     * ShipSpeed is set to a quarter of the width. Screenwidth and Screenhight are the pixel size
     * passed in by the caller; every sprite size and spawn position below is a fraction of them,
     * so a Screenwidth/5 by Screenhight/10 sprite is 216 by 192 on a 1080 by 1920 screen.
     */
    public float ShipSpeed;
    public int Screenwidth;
    public int Screenhight;
    /**
     * Decoded resource bitmaps paired with their scaled copies. The constructor recycles each
     * decoded bitmap and sets it to null once its copy exists, so afterwards only the scaled
     * fields such as abdea, adea, b01, b0012 and shipBitmapScaled hold drawable images.
     */
    Bitmap abcd = null,abcde = null, shipAltBitmap = null, shipAltBitmapScaled = null, b1 = null, b2 = null, b3 = null, b4 = null,b01 = null, b02 = null, b03 = null, b04 = null,b001 = null, b002 = null, b003 = null, b004 = null, b11 = null, b21 = null, b31 = null, b41 = null,b011 = null, b021 = null, b031 = null, b041 = null,b12 = null, b22 = null, b32 = null, b42 = null,b012 = null, b022 = null, b032 = null, b042 = null,b0012 = null, b0022 = null, b0032 = null, b0042 = null, shipBitmap = null, shipBitmapScaled = null, ada1 = null, adea = null,abda = null, abdea = null,ada2 = null, adea2 = null,abda2 = null, abdea2 = null,ada3 = null, adea3 = null,abda3 = null, abdea3 = null;
    /**
     * X and Y hold the touch point that the next drag step is measured from. abdcr becomes 1 once
     * a boss is destroyed, and from then on the boss fire sounds are no longer requested.
     */
    int X=0,Y=0,num=0;
    boolean ab=true;
    int abdcr=0;
    /**
     * Scaled shield and boss images. abde01 and ade01 are each a quarter of the width by three
     * sixteenths of the height, and boss21 and boss211 are half the width by a third of the
     * height.
     */
    Bitmap abd01, abde01, ad101, ade01, boss11, boss21, boss111, boss211;
    /**
     * Enemy sprite pairs: each scaled abdeaN is always passed together with the matching adeaN to
     * one enemy constructor, and t2 flips that enemy's change flag every 100 ms.
     */
    Bitmap abda4, abdea4, ada4, adea4, abda5, abdea5, ada5, adea5, abda6, abdea6, ada6, adea6, abda7, abdea7, ada7, adea7, abda8, abdea8, ada8, adea8, abda9, abdea9, ada9, adea9, abda10, abdea10, ada10, adea10, abda11, abdea11, ada11, adea11, abda12, abdea12, ada12, adea12;
    /**
     * Enemy and boss bullet sprites. Each pair such as bu011 and bu0011 is passed to shoot
     * together, in either order.
     */
    Bitmap bu01, bu011, bu001, bu0011, bu02, bu021, bu002, bu0021, bu03, bu031, bu003, bu0031, bu04, bu041, bu004, bu0041, bu05, bu051, bu005, bu0051, bu06, bu061, bu006, bu0061;
    /**
     * Player bullet sprites used by the t2 fire patterns, plus bu21 and bu31, and bu41 for coins.
     */
    Bitmap bu1, bu11, bu12, bu112, bu13, bu113, bu14, bu114, bu15, bu115, bu16, bu116, bu17, bu117, bu18, bu118, bu19, bu119, bu2, bu21, bu3, bu31, bu4, bu41;

    /**
     * Does all decoding and scaling before the view has a surface, so the timers and Draw only
     * ever use prepared bitmaps. Bitmap.createScaledBitmap rejects a width or height of 0 or less.
     * The smallest targets here are Screenwidth/40 and Screenhight/32, so Screenwidth1 must be at
     * least 40 and Screenhight1 at least 32. game must already hold its handler and ship choice.
     */
    public GamePanel36(Context context, Game36 game, int Screenwidth1, int Screenhight1)
    {
        super(context);
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        // Shield sprites span three twelfths of the width and three sixteenths of the height, 270
        // by 360 on a 1080 by 1920 screen.
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);

        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss5);
        // Boss images are half the width by a third of the height, 540 by 640 on a 1080 by 1920
        // screen.
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss6);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth /2, Screenhight/3, true);

        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lavacold);
        // The background is scaled to exactly the screen size and handed to Background36 below.
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        // Each enemy pair has its own fraction. This pair is a fifth by a tenth (216 by 192 on
        // 1080 by 1920), pair 5 a seventh by a fourteenth (154 by 137), pair 10 a sixth by a sixth
        // (180 by 320).
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/5, Screenhight/10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/5, Screenhight/10, true);

        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/6, Screenhight/9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/6, Screenhight/9, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/5, Screenhight/10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/5, Screenhight/10, true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/5, Screenhight/10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/5, Screenhight/10, true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7, Screenhight/14, true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/4, Screenhight/8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/4, Screenhight/8, true);

        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth/5, Screenhight/10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth/5, Screenhight/10, true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth/5, Screenhight/10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth/5, Screenhight/10, true);

        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth/4, Screenhight/8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth/4, Screenhight/8, true);

        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth/6, Screenhight/6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth/6, Screenhight/6, true);

        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth/7, Screenhight/7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11= Bitmap.createScaledBitmap(ada11, Screenwidth/7, Screenhight/7, true);

        abda12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth/6, Screenhight/8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12= Bitmap.createScaledBitmap(ada12, Screenwidth/6, Screenhight/8, true);

        // Enemy bullet sprites are small: Screenwidth/30 by Screenhight/24 is 36 by 80 on 1080 by
        // 1920, while the purple pair below is 54 by 192.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth/30, Screenhight/24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth/30, Screenhight/24, true);

        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth/30, Screenhight/24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth/30, Screenhight/24, true);

        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth/24, Screenhight/24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth/24, Screenhight/24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth/24, Screenhight/24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth/24, Screenhight/24, true);

        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth/24, Screenhight/16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth/24, Screenhight/16, true);

        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth/20, Screenhight/10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth/20, Screenhight/10, true);

        // Player bullet sprites. The lance is a thirtieth by a twelfth (36 by 160 on 1080 by
        // 1920), and the side pieces are a fortieth wide (27 pixels).
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth/20, Screenhight/16, true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth/14, Screenhight/16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth/14, Screenhight/16, true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth/30, Screenhight/12, true);

        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth/40, Screenhight/12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth/40, Screenhight/12, true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117= Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight/14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118= Bitmap.createScaledBitmap(bu18, Screenwidth/40, Screenhight/14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119= Bitmap.createScaledBitmap(bu19, Screenwidth/40, Screenhight/14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth/20, Screenhight/16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth/20, Screenhight/16, true);
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // Coins are a fortieth of the width by a thirty-second of the height, 27 by 60 on a 1080
        // by 1920 screen.
        bu41= Bitmap.createScaledBitmap(bu4, Screenwidth/40, Screenhight/32, true);

        // surfaceCreated, surfaceChanged and surfaceDestroyed below are delivered through this
        // registration, and surfaceCreated is what starts the thread created next.
        getHolder().addCallback(this);

        this.game = game;

        // The thread is constructed with the holder and this panel but not started here;
        // surfaceCreated calls setRunning(true) and start.
        thread = new MainThread36(getHolder(), this);



        // Background36 gets the full-screen bitmap, the width and a back reference to the panel.
        background = new Background36(abcde, Screenwidth1,this);
        // game.ship must be 0, 1 or 2. Any other value leaves ship null, and the
        // ship.getProjectiles() call below then throws a NullPointerException. Every choice uses
        // the same size, a sixth by an eighth of the screen (180 by 240 on 1080 by 1920), and the
        // same start point at half the width and nine tenths of the height (540, 1728).
        if(game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9/10, Screenwidth, Screenhight);
            // ship.b repeats the chosen index; the t2 task reads it to pick which fire pattern and
            // rate the ship uses.
            ship.b = 0;
        }
        if(game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9/10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if(game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6,Screenhight/8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9/10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // Cached for Update. Draw asks the ship for these lists again on every frame instead of
        // using the fields.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Explosion frames for the ship at an eighth by a fourteenth (135 by 137 on 1080 by 1920),
        // followed by the blue bullet frames at a twelfth by an eighteenth (90 by 106).
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth/8, Screenhight/14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth/8, Screenhight/14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth/8, Screenhight/14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth/8, Screenhight/14, true);

        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth/12, Screenhight/18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth/12, Screenhight/18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth/12, Screenhight/18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth/12, Screenhight/18, true);

        // Boom frames for enemies, the same size as the ship's explosion frames.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth/8, Screenhight/14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth/8, Screenhight/14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth/8, Screenhight/14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth/8, Screenhight/14, true);

        // Larger copies made from the same boom sources (360 by 320 on 1080 by 1920). They must be
        // created before the recycling below, because a recycled bitmap can no longer be read.
        b001 = Bitmap.createScaledBitmap(b12, Screenwidth/3, Screenhight/6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth/3, Screenhight/6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth/3, Screenhight/6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth/3, Screenhight/6, true);

        // Bomb frames are the blue sources at seven tenths of the width by a third of the height,
        // 756 by 640 on 1080 by 1920. Like the copies above, they must be made while the sources
        // are still alive.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth*7/10, Screenhight/3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth*7/10, Screenhight/3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth*7/10, Screenhight/3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth*7/10, Screenhight/3, true);

        // From here on every decoded source is recycled and set to null now that its scaled copy
        // exists, which frees its pixel memory at once. Nulling the field means any later use
        // fails with a NullPointerException instead of touching a recycled bitmap.
        if(ad101!=null)
        {
            ad101. recycle();
            ad101= null;
        }
        if(abd01!=null)
        {
            abd01. recycle();
            abd01= null;
        }

        if(boss11!=null)
        {
            boss11. recycle();
            boss11= null;
        }
        if(boss111!=null)
        {
            boss111. recycle();
            boss111= null;
        }

        if(abcd!=null)
        {
            abcd.recycle();
            abcd = null;
        }
        if(ada1!=null)
        {
            ada1.recycle();
            ada1 = null;
        }
        if(abda!=null)
        {
            abda.recycle();
            abda = null;
        }
        if(ada2!=null)
        {
            ada2.recycle();
            ada2 = null;
        }
        if(abda2!=null)
        {
            abda2.recycle();
            abda2 = null;
        }
        if(ada3!=null)
        {
            ada3.recycle();
            ada3 = null;
        }
        if(abda3!=null)
        {
            abda3.recycle();
            abda3 = null;
        }
        if(ada4!=null)
        {
            ada4.recycle();
            ada4 = null;
        }
        if(abda4!=null)
        {
            abda4.recycle();
            abda4 = null;
        }
        if(ada5!=null)
        {
            ada5.recycle();
            ada5 = null;
        }
        if(abda5!=null)
        {
            abda5.recycle();
            abda5 = null;
        }
        if(ada6!=null)
        {
            ada6.recycle();
            ada6 = null;
        }
        if(abda6!=null)
        {
            abda6.recycle();
            abda6 = null;
        }
        if(ada7!=null)
        {
            ada7.recycle();
            ada7 = null;
        }
        if(abda7!=null)
        {
            abda7.recycle();
            abda7 = null;
        }
        if(ada8!=null)
        {
            ada8.recycle();
            ada8 = null;
        }
        if(abda8!=null)
        {
            abda8.recycle();
            abda8 = null;
        }
        if(ada9!=null)
        {
            ada9.recycle();
            ada9 = null;
        }
        if(abda9!=null)
        {
            abda9.recycle();
            abda9 = null;
        }
        if(ada10!=null)
        {
            ada10.recycle();
            ada10 = null;
        }
        if(abda10!=null)
        {
            abda10.recycle();
            abda10 = null;
        }
        if(ada11!=null)
        {
            ada11.recycle();
            ada11 = null;
        }
        if(abda11!=null)
        {
            abda11.recycle();
            abda11 = null;
        }
        if(ada12!=null)
        {
            ada12.recycle();
            ada12 = null;
        }
        if(abda12!=null)
        {
            abda12.recycle();
            abda12 = null;
        }

        if(bu001!=null)
        {
            bu001.recycle();
            bu001 = null;
        }
        if(bu01!=null)
        {
            bu01.recycle();
            bu01 = null;
        }
        if(bu002!=null)
        {
            bu002.recycle();
            bu002 = null;
        }
        if(bu02!=null)
        {
            bu02.recycle();
            bu02 = null;
        }
        if(bu03!=null)
        {
            bu03.recycle();
            bu03 = null;
        }
        if(bu003!=null)
        {
            bu003.recycle();
            bu003 = null;
        }
        if(bu004!=null)
        {
            bu004.recycle();
            bu004 = null;
        }
        if(bu04!=null)
        {
            bu04.recycle();
            bu04 = null;
        }
        if(bu05!=null)
        {
            bu05.recycle();
            bu05 = null;
        }
        if(bu005!=null)
        {
            bu005.recycle();
            bu005 = null;
        }
        if(bu06!=null)
        {
            bu06.recycle();
            bu06 = null;
        }
        if(bu006!=null)
        {
            bu006.recycle();
            bu006 = null;
        }
        if(bu1!=null)
        {
            bu1.recycle();
            bu1 = null;
        }
        if(bu12!=null)
        {
            bu12.recycle();
            bu12 = null;
        }
        if(bu13!=null)
        {
            bu13.recycle();
            bu13 = null;
        }
        if(bu14!=null)
        {
            bu14.recycle();
            bu14 = null;
        }
        if(bu15!=null)
        {
            bu15.recycle();
            bu15 = null;
        }
        if(bu16!=null)
        {
            bu16.recycle();
            bu16 = null;
        }
        if(bu17!=null)
        {
            bu17.recycle();
            bu17 = null;
        }
        if(bu18!=null)
        {
            bu18.recycle();
            bu18 = null;
        }
        if(bu19!=null)
        {
            bu19.recycle();
            bu19 = null;
        }
        if(bu2!=null)
        {
            bu2.recycle();
            bu2 = null;
        }
        if(bu4!=null)
        {
            bu4.recycle();
            bu4 = null;
        }
        if(bu3!=null)
        {
            bu3.recycle();
            bu3 = null;
        }

        // These hold the unscaled sprites of the chosen ship; the scaled pair stays in use by the
        // Ship object.
        if(shipAltBitmap!=null)
        {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if(shipBitmap!=null)
        {
            shipBitmap.recycle();
            shipBitmap = null;
        }

        if(b4!=null)
        {
            b4.recycle();
            b4 = null;
        }
        if(b3!=null)
        {
            b3.recycle();
            b3 = null;
        }
        if(b2!=null)
        {
            b2.recycle();
            b2 = null;
        }
        if(b1!=null)
        {
            b1.recycle();
            b1 = null;
        }

        if(b41!=null)
        {
            b41.recycle();
            b41 = null;
        }
        if(b31!=null)
        {
            b31.recycle();
            b31 = null;
        }
        if(b21!=null)
        {
            b21.recycle();
            b21 = null;
        }
        if(b11!=null)
        {
            b11.recycle();
            b11 = null;
        }

        if(b42!=null)
        {
            b42.recycle();
            b42 = null;
        }
        if(b32!=null)
        {
            b32.recycle();
            b32 = null;
        }
        if(b22!=null)
        {
            b22.recycle();
            b22 = null;
        }
        if(b12!=null)
        {
            b12.recycle();
            b12 = null;
        }

        // Sixteen entries, each blue frame four times in a row. Stepping one index at a time, a
        // bomb's explosion therefore shows each image for four steps and runs four times as long
        // as the four-entry lists.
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

        // Four-frame lists, one entry per image: ship explosion, blue bullet hit, enemy boom, and
        // the large boom copies.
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

        // The ship receives its explosion frames here; enemies get animation2 when they are
        // spawned, and bullets and bombs get theirs on every Update.
        ship.setBoomanimation(animation);


        // Lets the view take focus.
        setFocusable(true);

        // A quarter of the width, 270.0 on a 1080-pixel screen. The two assignments after it store
        // the same values the constructor already wrote at its start.
        ShipSpeed = Screenwidth / 4.0f;
        this.Screenwidth = Screenwidth1;
        this.Screenhight = Screenhight1;
        // All five timers start at once with no initial delay, so each task first runs as soon as
        // its timer thread picks it up.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        // Pause_game has not been assigned in this constructor, so it still holds its default
        // false and the spawner is scheduled.
        if(!Pause_game) {
            // wave spawner, ticks once per second
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Locks the panel, the same monitor held by the synchronized Draw and Update,
                    // so the enemy lists are not changed while a frame walks them.
                    synchronized (GamePanel36.this) {
                    if (!Pause_game)
                        num++;
                    // A wave starts only when game.foes is 6, game.call is 1 and laps is 0; both
                    // game fields are reset to 0 at once. This class never sets them to 6 and 1,
                    // so every wave, the first included, waits for the game object to do so. The
                    // num1, num2 and message 9 steps further down also sit inside this branch and
                    // run only on such trigger ticks.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // Only the first five triggers spawn a formation. The sixth makes waves 6
                        // and clears draw instead, and later triggers only keep incrementing
                        // waves.
                        if (waves < 6) {
                            // ran4 is rolled once, uniformly from 1 to 7, and from then on only
                            // incremented.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {
                            }
                            // Every formation builds exactly six enemies, the same number as the
                            // game.foes value that triggers the next wave. Enemy1_11 and Enemy2_11
                            // get hpe 140 and Enemy3_11 gets 210. power is 54, except 60 for
                            // Enemy2_11. Start arguments are screen fractions outside the visible
                            // area: on a 1080 by 1920 screen, Screenwidth*5/4 + Screenwidth*1/7 is
                            // 1350 + 154 = 1504 and -Screenwidth*1/4 is -270.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea6, adea6, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                            }
                            // Formation 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11. The
                            // leftmost start is -Screenwidth/4 - 3*Screenwidth/7, which is -270 -
                            // 462 = -732 on a 1080-pixel width.
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea, adea, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                            }
                            // Formation 3: two of each enemy kind.
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea12, adea12, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 23,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                            }
                            // Formation 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11.
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea9, adea9, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                            }
                            // Formation 5 offsets two starts by an extra ninth of the height, 213
                            // pixels on a 1920-pixel screen.
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea3, adea3, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                            }
                            // Formation 6: four Enemy1_11 and one each of the other kinds.
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea6, adea6, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                            }
                            // Formation 0 is reached when ran4 is a multiple of 7, for example a
                            // first roll of 7.
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe =210;enemy3.power =54;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea9, adea9, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe =140;enemy.power =54;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(abdea12, adea12, -Screenwidth / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe =140;enemy2.power =60;
                                enemys2.add(enemy2);
                            }
                            // The step of one per wave makes formations follow in a cycle from the
                            // random start. For example, ran4 = 6 gives formations 6, 0, 1, 2 and
                            // 3 for waves one to five, since 7, 8, 9 and 10 modulo 7 are 0 to 3.
                            ran4++;

                        } else draw = false;
                        // num is a second counter, so num1 only grows on trigger ticks that fall
                        // on a multiple of three seconds.
                        if (num % 3 == 0 && !Pause_game)
                            num1++;
                        // On the sixth trigger, with the game not lost, num2 becomes 1. The next
                        // check then posts message 9 on that same tick, and it is posted again on
                        // every later trigger while those conditions hold.
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 0) {
                            num2 = 1;
                        }
                        if (!draw && !Pause_game && game.lose == 0 && num2 == 1) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }

                    // After six unpaused ticks ship.start is cleared. The first tick runs right
                    // away, so this happens about five seconds after construction.
                    if (num >= 6&&!Pause_game) {
                        ship.start = false;
                    }

                    }
                }
            }, 0, 1000);
        }

        // enemy fire, every two seconds
        t1.scheduleAtFixedRate(new TimerTask(){
            @Override
            public void run(){
                // Same lock as the spawner, so enemy shots are added only between frames.
                synchronized (GamePanel36.this) {
                if(!Pause_game) {
                    int i;
                    // Every two seconds each Enemy3_11 that is alive and strictly inside the
                    // screen rolls 1 to 5. A roll of 1, 4 or 5 (three chances in five) fires a
                    // three-shot fan. A 2 fires eight yellow shots with codes 1, 2, 7, 8 and 13 to
                    // 16, and a 3 fires eight star shots with codes 3 to 6 and 9 to 12. Enemies
                    // still off screen or parked at 30000 after death never fire.
                    for (i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        if (i < enemys3.size()) {
                            if (enemys3.get(i) != null) {
                                if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot( bu0011, bu011);
                                    // The side shots of the fan are offset by plus and minus
                                    // Screenhight/60, which is 32 pixels on a 1920-pixel screen.
                                    enemys3.get(i).shoot( bu011, bu0011, -Screenhight / 60, -Screenhight / 60);
                                    enemys3.get(i).shoot(  bu011, bu0011, Screenhight / 60, -Screenhight / 60);
                                    // Sound request 18 is posted once per firing enemy, and only
                                    // when game.sound is 0, so three enemies firing on one tick
                                    // post three messages.
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran1 == 2) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot( bu021, bu0021, 1);
                                    enemys3.get(i).shoot(  bu0021, bu021, 2);
                                    enemys3.get(i).shoot(  bu021, bu0021, 7);
                                    enemys3.get(i).shoot( bu0021, bu021, 8);
                                    enemys3.get(i).shoot(  bu021, bu0021, 13);
                                    enemys3.get(i).shoot( bu0021, bu021, 14);
                                    enemys3.get(i).shoot( bu021, bu0021, 15);
                                    enemys3.get(i).shoot(  bu0021, bu021, 16);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran1 == 3) && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot( bu031, bu0031, 3);
                                    enemys3.get(i).shoot(  bu0031, bu031, 4);
                                    enemys3.get(i).shoot( bu031, bu0031, 5);
                                    enemys3.get(i).shoot( bu0031, bu031, 6);
                                    enemys3.get(i).shoot(  bu031, bu0031, 9);
                                    enemys3.get(i).shoot(  bu0031, bu031, 10);
                                    enemys3.get(i).shoot(  bu031, bu0031, 11);
                                    enemys3.get(i).shoot(  bu0031, bu031, 12);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // Enemy2_11 uses the same 1-to-5 roll. Its wide fan is offset by
                    // Screenhight/30 (64 pixels on 1920), a 2 fires pink codes 15 to 17, and a 3
                    // fires star codes 10 to 12.
                    for (i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if (i < enemys2.size()) {
                            if (enemys2.get(i) != null) {
                                if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot( bu061, bu0061);
                                    enemys2.get(i).shoot(  bu0061, bu061, -Screenhight / 30, -Screenhight / 30);
                                    enemys2.get(i).shoot(  bu0061, bu061, Screenhight / 30, -Screenhight / 30);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran2 == 2) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot( bu051, bu0051, 15);
                                    enemys2.get(i).shoot( bu051, bu0051, 16);
                                    enemys2.get(i).shoot(  bu051, bu0051, 17);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran2 == 3) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot( bu0041, bu041, 10);
                                    enemys2.get(i).shoot(  bu0041, bu041, 11);
                                    enemys2.get(i).shoot( bu0041, bu041, 12);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // Enemy1_11 rolls only 1 to 3, and the branch also depends on its ad value. A
                    // 1 always fires one shot. With ad 0, a 2 fires a fan offset by Screenhight/60
                    // and a 3 a fan offset by Screenhight/50 (38 pixels on 1920). With ad 1, a 2
                    // fires nine star shots and a 3 fires codes 17, 22 and 23. With ad 2 or more,
                    // a 2 fires codes 17, 23 and 22 and a 3 fires codes 17, 22 and 23.
                    for (i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (i < enemys.size()) {
                            if (enemys.get(i) != null) {
                                if (draw && ran3 == 1 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                    enemys.get(i).shoot( bu0011, bu011);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&&enemys.get(i).ad==0) {
                                    enemys.get(i).shoot( bu021, bu0021);
                                    enemys.get(i).shoot( bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                    enemys.get(i).shoot( bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&&enemys.get(i).ad==0) {
                                    enemys.get(i).shoot( bu0021, bu021);
                                    enemys.get(i).shoot( bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                    enemys.get(i).shoot( bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&enemys.get(i).ad==1) {
                                    enemys.get(i).shoot( bu031, bu0031, 1);
                                    enemys.get(i).shoot( bu031, bu0031, 7);
                                    enemys.get(i).shoot( bu031, bu0031, 4);
                                    enemys.get(i).shoot( bu031, bu0031, 3);
                                    enemys.get(i).shoot( bu031, bu0031, 5);
                                    enemys.get(i).shoot( bu031, bu0031, 9);
                                    enemys.get(i).shoot( bu031, bu0031, 11);
                                    enemys.get(i).shoot( bu031, bu0031, 13);
                                    enemys.get(i).shoot( bu031, bu0031, 15);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 3) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death&&enemys.get(i).ad>0) {
                                    enemys.get(i).shoot( bu011, bu0011, 17);
                                    enemys.get(i).shoot( bu011, bu0011, 22);
                                    enemys.get(i).shoot( bu011, bu0011, 23);
                                    if(game.sound == 0){
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 2) && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death &&enemys.get(i).ad>1) {
                                    enemys.get(i).shoot( bu0041, bu041, 17);
                                    enemys.get(i).shoot( bu041, bu0041, 23);
                                    enemys.get(i).shoot( bu0041, bu041, 22);
                                    if(game.sound == 0){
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
        }, 0, 2000);
        // shield blinking and boss fast fire, every 100 ms
        t4.scheduleAtFixedRate(new TimerTask(){
            @Override
            public void run(){
                synchronized (GamePanel36.this) {
                if(!Pause_game) {
                    // Both counters advance every 100 ms while unpaused. abc1 paces the shield
                    // blink, and dbcd paces the boss's rapid fire in a 20-tick cycle.
                    abc1++;
                    dbcd++;
                    // With three seconds of shield left, change is cleared on ticks divisible by 3
                    // and set again on ticks divisible by 6, where the set runs last. Ticks 3, 9
                    // and 15 clear it and 6, 12 and 18 set it, a 600 ms blink.
                    if (game.count1 == 3) {
                        if (abc1 % 3 == 0)
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // With two seconds left, even ticks set change and ticks divisible by 4 then
                    // clear it. Ticks 2, 6 and 10 leave it set and 4, 8 and 12 leave it clear, a
                    // 400 ms blink.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // With one second left, every tick clears change and even ticks set it again,
                    // so it alternates every 100 ms and the blink speeds up as count1 falls. When
                    // count1 is above 3 or at 0 the flags are left alone.
                    if (game.count1 == 1) {
                        if (abc1 % 1 == 0)
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        if (abc1 % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }


                    // Phase one of the rapid fire. During the first five ticks of each 20-tick
                    // cycle (dbcd 1 to 5, so 500 ms of every two seconds), each boss above 4000 hp
                    // fires the two-float shot.
                    if (stopss == 0 && dbcd <= 5) {
                    for (int i = 0; i < bosss.size(); i++) {
                        if (bosss.get(i).hpe > 4000)
                            bosss.get(i).shoot( bu0011, bu011, 2f, 2f);
                        // Any boss at 4000 hp or less latches stopss and sets its own stops flag.
                        // Nothing in this class clears them, so phase two lasts for the rest of
                        // the level.
                        if (bosss.get(i).hpe <= 4000) {
                            stopss = 1;
                            bosss.get(i).stops = 1;
                        }
                    }
                }
                // Phase two: dbcd 1 to 15 fire the three-float shot at power 30, ticks 16 to 18
                // are silent, and tick 19 fires one purple shot at power 60. The power change
                // matters because Update charges half of boss power per hit from these bullets.
                if (stopss == 1){
                    if (dbcd <=15) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).power =30;
                            bosss.get(i).shoot( bu0011, bu011, 2f, 2f, 2f);
                        }
                    }
                    if (dbcd == 19) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).power =60;
                            bosss.get(i).shoot( bu0061, bu061, 2, 2f);
                            // The heavy shot's sound request 19 is skipped once a boss has died
                            // (abdcr 1) or the game is lost.
                            if(game.sound == 0 && abdcr == 0 && game.lose == 0){
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }
                    // Wrapping at 20 makes the cycle 20 ticks long, about two seconds at 100 ms
                    // per tick.
                    if (dbcd >= 20) {
                        dbcd = 0;
                    }
            }
                }
        }
        }, 0, 100);
        // boss fire patterns and power-up countdowns, once per second
        t3.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run() {
                synchronized (GamePanel36.this) {
                if(!Pause_game) {
                    // laps only counts down here; the spawner waits for it to reach 0.
                    if (laps > 0)
                        laps--;
                    numb++;
                    // While stopss is 0, numb picks exactly one of four volleys each second,
                    // because the divisibility tests below cover every value once. Values not
                    // divisible by 3, 4, 5 or 6 (1, 2, 7, 11, 13) fire one purple shot. Multiples
                    // of 3 or 4 that are not multiples of 5 or 6 (3, 4, 8, 9, 16) fire eight star
                    // shots. Multiples of 5 but not 6 (5, 10, 20) fire the pink four-int shot.
                    // Multiples of 6 (6, 12, 30) fire eight yellow shots.
                    for (int i = 0; i < bosss.size(); i++) {
                        if (stopss == 0) {
                            // The first clause is true for every numb, so this test reduces to
                            // numb having none of 3, 4, 5 and 6 as a factor.
                            if ((numb % 1 == 0||numb % 2 == 0) && numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                bosss.get(i).shoot( bu0061, bu061, 2);
                                if (game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            // Ruling out multiples of 5 and 6 leaves 12, 15, 20 and 24 to the
                            // later patterns, so no second passes through two branches.
                            if ((numb % 3 == 0||numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {
                                bosss.get(i).shoot( bu031, bu0031, 2, 1);
                                bosss.get(i).shoot( bu0031, bu031, 2, 2);
                                bosss.get(i).shoot( bu031, bu0031, 2, 7);
                                bosss.get(i).shoot( bu0031, bu031, 2, 8);
                                bosss.get(i).shoot( bu031, bu0031, 2, 13);
                                bosss.get(i).shoot( bu0031, bu031, 2, 14);
                                bosss.get(i).shoot( bu031, bu0031, 2, 15);
                                bosss.get(i).shoot( bu0031, bu031, 2, 16);
                                if (game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if (numb % 5 == 0 && numb % 6 != 0) {
                                bosss.get(i).shoot( bu051, bu0051, 1,1,1,1);
                                if (game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 19;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if (numb % 6 == 0) {
                                bosss.get(i).shoot( bu021, bu0021, 2, 3);
                                bosss.get(i).shoot( bu0021, bu021, 2, 4);
                                bosss.get(i).shoot( bu021, bu0021, 2, 5);
                                bosss.get(i).shoot( bu0021, bu021, 2, 6);
                                bosss.get(i).shoot( bu021, bu0021, 2, 9);
                                bosss.get(i).shoot( bu0021, bu021, 2, 10);
                                bosss.get(i).shoot( bu021, bu0021, 2, 11);
                                bosss.get(i).shoot( bu0021, bu021, 2, 12);
                                if (game.sound == 0 && abdcr == 0 && game.lose == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                }
                // Countdowns run in a separate unpaused block, so they tick even when there is no
                // boss. Each decrement posts its own message code (11, 13 or 17) so the game can
                // update its display.
                if(!Pause_game){
                    if (game.count > 0) {
                        game.count--;

                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // count1 is the shield time. While it is above 0, Update charges no damage to
                    // the ship and t4 blinks the shields; at 0, Update removes the shields.
                    if (game.count1 > 0) {
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // While count2 is positive, bss is 1 and the ship fires every 100 ms. On the
                    // tick that takes count2 from 1 to 0, bss is set to 1 and then straight back
                    // to 0. A count2 of 3 therefore gives rapid fire for about the next two
                    // seconds.
                    if (game.count2 > 0) {
                        game.count2--;
                        bss = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }if (game.count2 == 0) {
                        bss = 0;
                    }
                }
                }
            }
        }, 0, 1000);
        // sprite animation frames and player fire, every 100 ms
        t2.scheduleAtFixedRate(new TimerTask()
        {
            public void run() {
            synchronized (GamePanel36.this) {
                // The body only runs while unpaused and while the ship is alive, so after death
                // both sprite flags and the player's fire stop advancing.
                if (!Pause_game && !ship.death) {
                    abc++;
                    // The first test is true on every tick, so all change flags are cleared each
                    // time and the even-tick block below sets them again. Every flag therefore
                    // alternates each 100 ms, which gives a two-frame animation with a 200 ms
                    // period. Dead enemies are skipped and keep their last value.
                    if (abc % 1 == 0) {

                        ship.change = false;
                        for(int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = false;
                                }
                            }
                        }
                        // Enemy1_11 and Enemy3_11 bullets are BulletE, while Enemy2_11 bullets and
                        // the boss's getProjectilesE list are BulletEE; each cast must match the
                        // list it reads.
                        for(int j = 0; j <enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null) {
                                            if (p.change)
                                                p.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j <enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (pe.change)
                                                pe.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j <enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (peeee.change)
                                                peeee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j <bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (peee.change)
                                                peee.change = false;
                                        }
                                    }
                                }
                            }
                        }

                        for(int j = 0; j <bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (pee.change)
                                                pee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = false;
                                }
                            }
                        }
                        for(int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = false;
                                }
                            }
                        }
                        for(int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = false;
                                }
                            }

                        }
                    }
                    // Even ticks set back every flag cleared above, in the same groups: ship,
                    // enemies, each projectile list and the bosses.
                    if (abc % 2 == 0) {
                        ship.change = true;
                        for(int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if (!enemys.get(j).death) {
                                    enemys.get(j).change = true;
                                }
                            }
                        }
                        for(int j = 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p != null) {
                                            if (!p.change)
                                                p.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for(int j = 0; j <bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if (!peee.change)
                                                peee.change = true;
                                        }
                                    }
                                }
                            }
                        }

                        for(int j = 0; j <bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if (!pee.change)
                                                pee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();

                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if (!pe.change)
                                                pe.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if (peeee != null) {
                                            if (!peeee.change)
                                                peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                if (!bosss.get(j).death) {
                                    bosss.get(j).change = true;
                                }
                            }
                        }
                        for(int j = 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = true;
                                }
                            }
                        }
                        for(int j = 0; j < enemys3.size(); j++) {
                            if (enemys3.get(j) != null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = true;
                                }
                            }
                        }
                    }
                    // Ship 0 fires codes 3, 1 and 2 every third tick (300 ms) normally, or every
                    // tick while bss is 1, about 3.3 against 10 volleys a second.
                    if (ship.b == 0&& abc % 3 == 0 && bss == 0) {
                        ship.shoot( bu119, 3);
                        ship.shoot( bu116, 1);
                        ship.shoot( bu115, 2);
                    }
                    if (ship.b == 0&& abc % 1 == 0 && bss == 1) {
                        ship.shoot( bu119, 3);
                        ship.shoot( bu116, 1);
                        ship.shoot( bu115, 2);
                    }

                    // Ship 2 fires seven shots, codes 0 to 6, every fourth tick (400 ms) normally,
                    // or every tick during rapid fire.
                    if(ship.b==2&& abc % 4 == 0 && bss == 0) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }
                    if(ship.b==2&& abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);
                    }
                    // Ship 1 fires five shots, the lance with code 5 and codes 1 to 4 from the
                    // side pieces, every fifth tick (500 ms) normally, or every tick during rapid
                    // fire.
                    if(ship.b==1&& abc % 5 == 0 && bss == 0) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }
                    if(ship.b==1&& abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);
                    }
                }

            }
            }

        }, 0, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Input is ignored while paused. The method still returns true, so the view keeps
        // receiving the rest of the gesture.
        if(!Pause_game) {
                // Dragging works only while the ship is strictly inside a margin of a twentieth of
                // the screen on every side, 54 by 96 pixels on a 1080 by 1920 screen. Moves below
                // never take it to or past that margin.
                if(ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20 ) {
                    // A new touch only records the start point; the ship moves by finger deltas,
                    // not to the finger's position.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        X = (int) event.getX();
                        Y = (int) event.getY();
                        ab = true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE)
                    {
                        // A horizontal step counts when the finger moved at least one pixel and
                        // less than the width minus the margin since the last recorded point.
                        if (Math.abs((int)event.getX() - X) > 0 && Math.abs((int)event.getX() - X) < Screenwidth - Screenwidth / 20 && ab) {
                            ab = false;

                            // The move is applied only if the result stays inside the margin. For
                            // example, with ship.x 1000 on a 1080-pixel width, a delta of 40 would
                            // give 1040, which is not below 1026, so the ship stays put.
                            if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X < Screenwidth - Screenwidth / 20) {
                                ship.x += (int) event.getX() - X;
                            }
                            if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth / 20) {
                                ship.x -= (Math.abs((int) event.getX() - X));
                            }
                            // X advances to the current finger position even when the move was
                            // refused, so the refused delta is dropped rather than carried into
                            // the next step.
                            if (!ab) {
                                X = (int) event.getX();
                                ab = true;
                            }
                        }

                        // The vertical step works the same way with the height margin. It runs in
                        // the same event after the horizontal one, because ab was set back to true
                        // above.
                        if (Math.abs((int)event.getY() - Y) > 0 && Math.abs((int)event.getY() - Y) < Screenhight - Screenhight / 20 && ab) {
                            ab = false;

                            if ((int) event.getY() - Y> 0 && ship.y + (int) event.getY() - Y < Screenhight - Screenhight / 20) {
                                ship.y += (int) event.getY() - Y;
                            }
                            if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight / 20) {
                                ship.y -= (Math.abs((int) event.getY() - Y));
                            }
                            if (!ab) {
                                Y = (int) event.getY();
                                ab = true;
                            }
                        }
                    }
                    // Lifting the finger needs no work: the next touch records fresh coordinates.
                    if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                    }


                }
            }
            return true;
    }

     /**
      * Holds the panel's lock for the whole frame, so the timer tasks cannot add enemies or shots
      * mid-paint. Later draws cover earlier ones. The order is background, coins, ship bullets,
      * bombs, enemy and boss bullets, ship, enemies, bosses and finally shields, which end up on
      * top.
      */
     synchronized void Draw(Canvas canvas)
    {
            // A null canvas means nothing can be painted, so the whole frame is skipped.
            if(canvas != null) {
                canvas.drawColor(Color.BLACK);
                background.draw(canvas);

                // Coin drops are rolled here rather than in Update, and only while waves remain.
                // An enemy killed after draw is cleared never drops anything.
                if(draw) {
                    int i;
                    for (i = 0; i < enemys.size(); i++) {
                        Enemy1_11 e = enemys.get(i);
                        if (e != null) {
                            // Each dead Enemy1_11 rolls 0 to 6 once. A 3 drops three coins, a 2
                            // drops two and a 1 drops one, while 0, 4, 5 and 6 drop none, which
                            // averages (3 + 2 + 1) / 7, about 0.86 coins per kill. The offsets are
                            // fractions of the width even on the second axis: on 1080 pixels,
                            // Screenwidth/14 is 77 and Screenwidth/140 is 7.
                            if (e.death) {
                                if (e.take == 0) {
                                    Log.d("coin-----: ", "coin-----" + waves);
                                    Random rc = new Random();
                                    int min1 = 0;
                                    ran5 = rc.nextInt(7) + min1;
                                    if (ran5 == 3) {
                                        coin = new Coin36(bu41, e.xx, e.yy, this,2);
                                        coins.add(coin);
                                        coin = new Coin36(bu41, e.xx + Screenwidth/140, e.yy + Screenwidth/14, this,2);
                                        coins.add(coin);
                                        coin = new Coin36(bu41, e.xx - Screenwidth/14, e.yy + Screenwidth/140, this,2);
                                        coins.add(coin);
                                    }
                                    if (ran5 == 2) {
                                        coin = new Coin36(bu41, e.xx - Screenwidth/28, e.yy, this,2);
                                        coins.add(coin);
                                        coin = new Coin36(bu41, e.xx + Screenwidth/280, e.yy + Screenwidth/6, this,2);
                                        coins.add(coin);
                                    }
                                    if (ran5 == 1) {
                                        coin = new Coin36(bu41, e.xx, e.yy, this,2);
                                        coins.add(coin);
                                    }
                                    // Marking take keeps the roll from repeating on later frames,
                                    // since dead enemies stay in the list.
                                    e.take = 1;
                                }
                            }
                        }
                    }
                    // Each dead Enemy2_11 rolls 0 to 3, and only a 1 drops coins (three at once).
                    // That is a one-in-four chance, or 0.75 coins per kill on average.
                    for (i = 0; i < enemys2.size(); i++) {
                        Enemy2_11 e = enemys2.get(i);
                        if (e != null)
                            if (e.death) {
                                if (e.take == 0) {
                                    Log.d("coin-----: ", "coin-----" + waves);
                                    Random rc = new Random();
                                    int min1 = 0;
                                    ran6 = rc.nextInt(4) + min1;
                                    if (ran6 == 1) {
                                        coin = new Coin36(bu41, e.xx, e.yy, this,2);
                                        coins.add(coin);
                                        coin = new Coin36(bu41, e.xx + Screenwidth/14, e.yy + Screenwidth/140, this,2);
                                        coins.add(coin);
                                        coin = new Coin36(bu41, e.xx - Screenwidth/140, e.yy + Screenwidth/14, this,2);
                                        coins.add(coin);
                                    }
                                    e.take = 1;
                                }
                            }
                    }
                    for (i = 0; i < coins.size(); i++) {
                        Coin36 e = coins.get(i);
                        if (e != null)
                            e.draw(canvas);
                    }
                }
                // The ship's lists are fetched again each frame rather than read from the cached
                // fields, and the cast to Bullet or Bomb assumes the ship stores only those types.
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
                // Enemy projectile lists are read without a null check on the enemy itself; only
                // the bullet entries are checked.
                for(int i = 0; i< enemys.size(); i++) {
                    ArrayList projectileseE = enemys.get(i).getProjectiles();
                    for (int j = 0; j < projectileseE.size(); j++) {
                        BulletE pe = (BulletE) projectileseE.get(j);
                        if(pe!=null)
                            pe.Draw(canvas);
                    }
                }
                for(int i = 0; i< enemys2.size(); i++) {
                    ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                    for (int j = 0; j <  projectileseEE.size(); j++) {
                        BulletEE pe = (BulletEE)  projectileseEE.get(j);
                        if(pe!=null)
                            pe.Draw(canvas);
                    }
                }
                for(int i = 0; i< enemys3.size(); i++) {
                    ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                    for (int j = 0; j <  projectileseEEE.size(); j++) {
                        BulletE pe = (BulletE)  projectileseEEE.get(j);
                        if(pe!=null)
                            pe.Draw(canvas);
                    }
                }

                // Each boss owns two lists, BulletE shots from getProjectiles and BulletEE shots
                // from getProjectilesE, and both are drawn.
                for(int i = 0; i< bosss.size(); i++) {
                    ArrayList projectileseBBB = bosss.get(i).getProjectiles();
                    for (int j = 0; j <  projectileseBBB.size(); j++) {
                        BulletE be1 = (BulletE)  projectileseBBB.get(j);
                        if(be1!=null)
                            be1.Draw(canvas);
                    }
                    projectileseBBB= bosss.get(i).getProjectilesE();
                    for (int j = 0; j <  projectileseBBB.size(); j++) {
                        BulletEE be2 = (BulletEE)  projectileseBBB.get(j);
                        if(be2!=null)
                            be2.Draw(canvas);
                    }
                }


                ship.Draw(canvas);

                for (int i = 0; i < enemys.size(); i++)
                {
                    Enemy1_11 e = enemys.get(i);
                    if(e != null)
                        e.Draw(canvas);
                }
                for (int i = 0; i < enemys2.size(); i++)
                {
                    Enemy2_11 e1 = enemys2.get(i);
                    if(e1 != null)
                        e1.Draw(canvas);
                }
                for (int i = 0; i < enemys3.size(); i++)
                {
                    Enemy3_11 e2 = enemys3.get(i);
                    if(e2 != null) {
                        // This log line runs once per Enemy3_11 per frame, dead ones included.
                        Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes);
                        e2.Draw(canvas);
                    }
                }

                for (int i = 0; i < bosss.size(); i++)
                {
                    Boss3 b = bosss.get(i);
                        b.Draw(canvas);
                }

                // The local list shadows the shields field; it is the ship's current list, painted
                // last so shields cover everything else.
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
     * Runs under the panel's lock. The ship always advances, but everything else, from background
     * and enemies to collisions and damage, freezes once ship.death is set.
     */
    synchronized void Update(float dt)
    {

        ship.Update(dt);
        if(!ship.death) {
            background.Update(dt);

            if(draw) {
            }

            for (int i = 0; i < enemys.size(); i++) {
                Enemy1_11 e = enemys.get(i);
                if (e != null)
                    e.Update(dt);
            }

            for (int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e1 = enemys2.get(i);
                if (e1 != null)
                    e1.Update(dt);
            }
            for (int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e2 = enemys3.get(i);
                if (e2 != null)
                    e2.Update(dt);
            }

            // Shields advance each frame and are removed whenever game.count1 is 0, that is, when
            // the shield countdown in t3 has run out.
            for (int i = 0; i < shields.size(); i++) {
                Shield s = (Shield) shields.get(i);
                if (s != null)
                    s.Update(dt);
                if (game.count1 == 0)
                    shields.remove(i);
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e3 = bosss.get(i);
                e3.Update(dt);
            }

            // The ship's outline is copied once per frame, and its first four points are passed to
            // every bump test against the ship below.
            ArrayList ship_point = new ArrayList<Point>(ship.GetArray());
            Shield shp = null;

                // Copies the shared health into the ship each frame, so hp starts every collision
                // pass equal to game.health, and both are lowered together on each hit.
                ship.hp = game.health;
                // Boss BulletEE shots: a shot whose death flag is true is advanced and tested, and
                // a shot whose flag is false is removed. Each test assigns animation1 first, so
                // the hit frames are in place before any hit.
                for (int j = 0; j < bosss.size(); j++) {
                    projectilesBEE = bosss.get(j).getProjectilesE();
                    for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {

                        if (projectilesBEE.get(i) != null) {
                            BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                            be1.setBoomanimation(animation1);
                            float damage=0;
                            if (be1.death) {
                                be1.Update(dt);
                                // A shield touch only sets up on the shot; the ship test that
                                // follows still runs for the same shot.
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        shp = (Shield) shields.get(ml);
                                        ArrayList shield_point = new ArrayList<Point>(shp.GetArray());
                                        if (be1.bump((Point) shield_point.get(0), (Point) shield_point.get(1), (Point) shield_point.get(2), (Point) shield_point.get(3))) {
                                            be1.up = true;

                                        }

                                    }
                                }

                                if (be1.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                    be1.up = true;
                                    // A full hit costs boss power minus game.df, never less than
                                    // 0.5. With power 60 and df 20 a hit costs 40, and with df 70
                                    // the raw value of -10 is raised to 0.5.
                                    damage = bosss.get(j).power - game.df;
                                    if(damage <= 0.5f)
                                        damage = 0.5f;
                                    // Damage and message 3 apply only while no shield time remains
                                    // (game.count1 is 0). The death check below still runs on
                                    // every hit.
                                    if (game.count1 == 0) {
                                        ship.hp -=damage;
                                        game.health -= damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            } else
                                projectilesBEE.remove(i);

                        }
                    }

                    // Boss BulletE shots test shields before the death flag and cost only half the
                    // boss power. In t4's phase two, power 30 gives 15 minus df per hit, and the
                    // heavy shot's power 60 gives 30 minus df.
                    projectilesBEEE = bosss.get(j).getProjectiles();
                    for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {

                        if (projectilesBEEE.get(i) != null) {
                            BulletE be2 = (BulletE) projectilesBEEE.get(i);
                            be2.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    shp = (Shield) shields.get(ml);
                                    ArrayList shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (be2.bump((Point) shield_point.get(0), (Point) shield_point.get(1), (Point) shield_point.get(2), (Point) shield_point.get(3))) {
                                        be2.up = true;
                                    }

                                }
                            }

                            if (be2.death) {
                                be2.Update(dt);
                                if (be2.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                    be2.up = true;
                                    float damage = bosss.get(j).power / 2.f - game.df;
                                    if(damage <= 0.5f)
                                        damage = 0.5f;
                                    if (game.count1 == 0) {
                                        ship.hp -= damage;
                                        game.health -= damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }
                                    if (ship.hp <=0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            } else
                                projectilesBEEE.remove(i);

                        }
                    }
                }


                // Enemy3_11 shots cost half of its power, 54 / 2 = 27 minus df. With df 10 that is
                // 17 per hit, still floored at 0.5.
                for (int j = 0; j < enemys3.size(); j++) {
                    if (enemys3.get(j) != null) {
                        projectilesEEE = enemys3.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEEE.size(); i++) {
                            if (projectilesEEE.get(i) != null) {
                                BulletE pe2 = (BulletE) projectilesEEE.get(i);
                                pe2.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        shp = (Shield) shields.get(ml);
                                        ArrayList shield_point = new ArrayList<Point>(shp.GetArray());
                                        if (pe2.bump((Point) shield_point.get(0), (Point) shield_point.get(1), (Point) shield_point.get(2), (Point) shield_point.get(3))) {
                                            pe2.up = true;
                                        }

                                    }
                                }

                                if (pe2.death) {
                                    pe2.Update(dt);
                                    if (pe2.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                        pe2.up = true;
                                        float damage = enemys3.get(j).power/2.f - game.df;
                                        if(damage <= 0.5f)
                                            damage = 0.5f;
                                        if (game.count1 == 0) {
                                            ship.hp -= damage;
                                            game.health -= damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <=0) {
                                            ship.death = true;
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 1;
                                            game.handler.sendMessage(msg);
                                        }
                                    }

                                } else {
                                    // The removed shot's bitmap reference is cleared before the
                                    // list drops it.
                                    enemys3.get(j).projectiles.get(i).bitmap = null;
                                    projectilesEEE.remove(i);
                                }
                            }
                        }
                    }
                }

                // Enemy2_11 shots cost 60 / 2 = 30 minus df per hit.
                for (int j = 0; j < enemys2.size(); j++) {
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEE.size(); i++) {
                            if (projectilesEE.get(i) != null) {
                                BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                                pe1.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        shp = (Shield) shields.get(ml);
                                        ArrayList shield_point = new ArrayList<Point>(shp.GetArray());
                                        if (pe1.bump((Point) shield_point.get(0), (Point) shield_point.get(1), (Point) shield_point.get(2), (Point) shield_point.get(3))) {
                                            pe1.up = true;
                                        }

                                    }
                                }

                                if (pe1.death) {
                                    pe1.Update(dt);
                                    if (pe1.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                        pe1.up = true;
                                        float damage = enemys2.get(j).power / 2.f - game.df;
                                        if(damage <= 0.5f)
                                            damage = 0.5f;
                                        if (game.count1 == 0) {
                                            ship.hp -= damage;
                                            game.health -= damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <=0) {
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

                // Enemy1_11 shots cost 54 / 2 = 27 minus df per hit, with the same 0.5 floor and
                // shield rule.
                for (int j = 0; j < enemys.size(); j++) {
                    if (enemys.get(j) != null) {
                        projectilesE = enemys.get(j).getProjectiles();
                        for (int i = 0; i < projectilesE.size(); i++) {
                            if (projectilesE.get(i) != null) {
                                BulletE p = (BulletE) projectilesE.get(i);
                                p.setBoomanimation(animation1);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        shp = (Shield) shields.get(ml);
                                        ArrayList shield_point = new ArrayList<Point>(shp.GetArray());
                                        if (p.bump((Point) shield_point.get(0), (Point) shield_point.get(1), (Point) shield_point.get(2), (Point) shield_point.get(3))) {
                                            p.up = true;
                                        }

                                    }
                                }
                                if (p.death) {
                                    p.Update(dt);
                                    if (p.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                        p.up = true;
                                        float damage = enemys.get(j).power/2.f - game.df;
                                        if(damage <= 0.5f)
                                            damage = 0.5f;
                                        if (game.count1 == 0) {
                                            ship.hp -= damage;
                                            game.health -= damage;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 3;
                                            game.handler.sendMessage(msg1);
                                        }
                                        if (ship.hp <=0) {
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
                // Bombs get the sixteen-entry blue animation. A bomb whose death flag is true is
                // advanced; one whose flag is false is removed.
                for (int i = 0; i < bombs.size(); i++) {
                    if (bombs.get(i) != null) {
                        Bomb bp = (Bomb) bombs.get(i);
                        bp.setBoomanimation(animation4);
                        if (bp.death) {
                            bp.Update(dt);
                            // While a bomb's up flag is set, it damages every enemy and boss whose
                            // position lies within the screen, edges included, on each Update that
                            // sees the flag. Enemies parked at 30000 after death fall outside
                            // these bounds on any screen smaller than 30000 pixels.
                            if (bp.up){
                                if(game.sound == 0){
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }
                                for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                    if (enemys3.get(j2) != null) {
                                        if (enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                            // Bomb damage is fixed, not taken from game.power: 300
                                            // against an Enemy3_11's 210 hpe and 200 against the
                                            // 140 of the other kinds, so one bomb step kills any
                                            // freshly spawned enemy.
                                            enemys3.get(j2).hpe -= 300;
                                            if (enemys3.get(j2).hpe <= 0) {
                                                enemys3.get(j2).death = true;
                                                // A killed enemy stays in its list but is moved to
                                                // 30000, 30000, out of every on-screen test and
                                                // every collision with the ship. Message 7, 6 or 8
                                                // reports the kind killed.
                                                enemys3.get(j2).setX(30000);
                                                enemys3.get(j2).setY(30000);
                                                Message msg = game.handler.obtainMessage();
                                                msg.what = 7;
                                                game.handler.sendMessage(msg);
                                            }
                                        }
                                    }
                                }
                                for (int j3 = 0; j3 < enemys2.size(); j3++) {
                                    if (enemys2.get(j3) != null) {
                                        if (enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {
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
                                }
                                for (int j4 = 0; j4 < enemys.size(); j4++) {
                                    if (enemys.get(j4) != null) {
                                        if (enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {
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
                                }
                                for (int j5 = 0; j5 < bosss.size(); j5++) {
                                    if (bosss.get(j5) != null) {
                                        if (bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {
                                            // Bosses lose 800 per bomb step, and message 14 is
                                            // posted on each step whether or not the boss dies.
                                            bosss.get(j5).hpe -= 800;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 14;
                                            game.handler.sendMessage(msg1);
                                            if (bosss.get(j5).hpe <= 0) {
                                                bosss.get(j5).death = true;
                                                bosss.get(j5).setX(30000);
                                                bosss.get(j5).setY(30000);
                                                // abdcr mutes the boss fire sounds from now on.
                                                // Message 20 reports the kill at once.
                                                abdcr = 1;
                                                Message msg2 = game.handler.obtainMessage();
                                                msg2.what = 20;
                                                game.handler.sendMessage(msg2);
                                                if (!Pause_game) {
                                                    // Message 12 follows three seconds later through
                                                    // View.postDelayed, which runs the Runnable on the
                                                    // UI thread. No message 12 is scheduled if the game
                                                    // was paused at the moment of the kill.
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
                        } else
                            bombs.remove(i);
                    }

                }

                // Each live player bullet is tested against every boss and enemy in the same
                // frame. Setting up does not end the loops, so targets that overlap the same
                // bullet all take game.power.
                for (int i = 0; i < projectiles.size(); i++) {
                    if (projectiles.get(i) != null) {
                        Bullet p = (Bullet) projectiles.get(i);
                        p.setBoomanimation(animation1);
                        if (p.death) {
                            p.Update(dt);
                            for (int j = 0; j < bosss.size(); j++) {
                                ArrayList enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                                if (p.bump((Point) enem_point4.get(0), (Point) enem_point4.get(1), (Point) enem_point4.get(2), (Point) enem_point4.get(3))) {
                                    p.up = true;
                                    // Every boss hit posts message 14. As hits bring hpe down to
                                    // 4000 or below, t4 switches the boss to its second fire
                                    // phase.
                                    bosss.get(j).hpe -= game.power;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        abdcr = 1;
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
                            // With game.power 70, for example, an Enemy3_11's 210 hpe needs three
                            // hits and the other kinds' 140 needs two.
                            for (int j = 0; j < enemys3.size(); j++) {
                                ArrayList enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
                                if (p.bump((Point) enem_point3.get(0), (Point) enem_point3.get(1), (Point) enem_point3.get(2), (Point) enem_point3.get(3))) {
                                    p.up = true;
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
                                ArrayList enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
                                if (p.bump((Point) enem_point2.get(0), (Point) enem_point2.get(1), (Point) enem_point2.get(2), (Point) enem_point2.get(3))) {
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
                                ArrayList enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
                                if (p.bump((Point) enem_point1.get(0), (Point) enem_point1.get(1), (Point) enem_point1.get(2), (Point) enem_point1.get(3))) {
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
                        } else{
                            projectiles.remove(i);
                        }
                    }
                }

                // Live coins advance, and touching the ship marks them and posts message 0. The
                // next Update pass removes them.
                for (int i = 0; i < coins.size(); i++) {
                    if (coins.get(i) != null) {
                        Coin36 e = coins.get(i);
                        if (!e.death) {
                            e.update(dt);
                            if (e.bump((Point) ship_point.get(0), (Point) ship_point.get(1), (Point) ship_point.get(2), (Point) ship_point.get(3))) {
                                e.death = true;
                                Message msg = game.handler.obtainMessage();
                                msg.what = 0;
                                game.handler.sendMessage(msg);
                            }
                        }else coins.remove(i);
                    }
                }

                // Ramming a boss costs the ship 5 on every Update while they overlap and no shield
                // time remains, for example 50 over ten frames. The boss itself takes no damage.
                for (int i = 0; i < bosss.size(); i++) {
                    ArrayList bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                    if (ship.bump((Point) bosss_point.get(0), (Point) bosss_point.get(1), (Point) bosss_point.get(2), (Point) bosss_point.get(3))&&game.count1 == 0) {
                        ship.hp -=5;
                        game.health -=5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        if (ship.hp <=0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }

                    }
                }
                // Ramming an Enemy3_11 without shield time costs the ship 5 and the enemy
                // game.power, on every frame of overlap.
                for (int i = 0; i < enemys3.size(); i++) {
                    ArrayList enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
                    if (ship.bump((Point) enem_point3.get(0), (Point) enem_point3.get(1), (Point) enem_point3.get(2), (Point) enem_point3.get(3))&&game.count1 == 0) {
                        ship.hp -=5;
                        game.health -=5;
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
                        if (ship.hp <=0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                    // With shield time running, a ram only damages the enemy, so it can be used as
                    // a weapon.
                    if (ship.bump((Point) enem_point3.get(0), (Point) enem_point3.get(1), (Point) enem_point3.get(2), (Point) enem_point3.get(3))&&game.count1 != 0) {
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
                // Same ram rules for Enemy2_11, with message 6 on a kill.
                for (int i = 0; i < enemys2.size(); i++) {
                    ArrayList enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
                    if (ship.bump((Point) enem_point2.get(0), (Point) enem_point2.get(1), (Point) enem_point2.get(2), (Point) enem_point2.get(3))&&game.count1 == 0) {
                        ship.hp -=5;
                        game.health -=5;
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
                        if (ship.hp <=0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                    if (ship.bump((Point) enem_point2.get(0), (Point) enem_point2.get(1), (Point) enem_point2.get(2), (Point) enem_point2.get(3))&&game.count1 != 0) {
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
                // Same ram rules for Enemy1_11, with message 8 on a kill.
                for (int i = 0; i < enemys.size(); i++) {
                    ArrayList enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
                    if (ship.bump((Point) enem_point1.get(0), (Point) enem_point1.get(1), (Point) enem_point1.get(2), (Point) enem_point1.get(3))&&game.count1 == 0) {
                        ship.hp -=5;
                        game.health -=5;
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
                        if (ship.hp <=0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                    if (ship.bump((Point) enem_point1.get(0), (Point) enem_point1.get(1), (Point) enem_point1.get(2), (Point) enem_point1.get(3))&&game.count1 != 0) {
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

    /**
     * Once the view leaves its window all five timers are cancelled; Timer.cancel lets a running
     * task finish but schedules no further runs. A cancelled Timer accepts no new tasks, and this
     * class never creates new ones, so spawning, enemy fire and countdowns do not resume for this
     * panel.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        t.cancel();
        t1.cancel();
        t2.cancel();
        t3.cancel();
        t4.cancel();
    }

    /**
     * Nothing to redo on a size change: every bitmap was scaled once from the constructor's
     * Screenwidth and Screenhight, not from the width and height passed here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    /**
     * Marks the thread as running and starts it unless it is already alive, since Thread.start
     * throws when called on a running thread.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
       thread.setRunning(true);
       if(!thread.isAlive())
        {
          thread.start();
        }
    }

    /**
     * No work is done here; the thread's running flag is not reset by this class.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { }
}
