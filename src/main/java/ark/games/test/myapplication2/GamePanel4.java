/*
 * Runs one shooter level on a SurfaceView. The constructor decodes and scales its bitmaps, builds
 * the ship picked by game.ship, and schedules five timers. Those timers script enemy arrivals,
 * fire enemy, boss and ship shots, flip change flags, and count down game.count and game.count1.
 * Update advances every object and settles hits among ship, bullets, bombs, coins, enemies and
 * bosses, while Draw paints them in a fixed layer order. Both are synchronized on the panel, the
 * same monitor four of the five timer tasks hold, so a frame never overlaps their list edits.
 * Results reach Game4 only as Message codes sent to game.handler.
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
 * The panel is its own SurfaceHolder callback, so surface creation starts the render thread. Game
 * state is kept in fields that the anonymous timer tasks, Update and Draw read and write directly.
 */
public class GamePanel4 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Scratch slot for the Coin4 most recently dropped in Draw; the live coins are kept in coins.
     */
    public Coin4 coin;

    /**
     * Built in the constructor with this panel and its holder, and started only in surfaceCreated.
     */
    public volatile MainThread4 thread;
    /**
     * Built from the full-screen lava bitmap; Update advances it and Draw paints it right after
     * the black fill.
     */
    public Background4 background;
    /**
     * Created by exactly one of the three game.ship branches in the constructor, and stays null if
     * game.ship is none of 0, 1 or 2.
     */
    public Ship ship;
    /**
     * The ship's bullet list, fetched once in the constructor; Update walks and prunes this
     * reference, while Draw asks the ship for the list again each frame.
     */
    ArrayList projectiles;
    /**
     * The ship's bomb list, also fetched once; Update prunes bombs whose death flag is false.
     */
    ArrayList bombs;


    public Bullet bullet;


    /**
     * Coins dropped by dead enemies in Draw; Update moves them, tests them against the ship and
     * removes dead ones.
     */
    ArrayList <Coin4> coins = new ArrayList<>();

    /**
     * Scratch reference the spawn script reuses while building each Enemy1_11; the live ones are
     * kept in enemys.
     */
    public Enemy1_11 enemy;
    /**
     * Scratch reference for each Enemy2_11 being built in the spawn script.
     */
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public BarrierManager BM;
    /**
     * Scratch references that Update points at each enemy's or boss's bullet list in turn before
     * walking it.
     */
    ArrayList projectilesE ;
    ArrayList projectilesEE ;
    ArrayList projectilesEEE ;
    ArrayList projectilesBEE ;
    ArrayList projectilesBEEE ;
    /**
     * Live Enemy1_11 objects, added by the spawn step of timer t; nothing here removes them, so a
     * killed enemy stays in the list with death set, parked at 30000.
     */
    ArrayList <Enemy1_11> enemys = new ArrayList<>();
    /**
     * Live Enemy2_11 objects, kept the same way as enemys.
     */
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    /**
     * Enemy3_11 objects; t1 fires them, t2 flips their change flags, Update hit-tests them and
     * Draw paints them.
     */
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by the ship's own shield list, so the timers and Update act on
     * the shields the ship holds.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Bosses: t1 fires them, t2 flips their bullets' flags, Update hit-tests them and Draw paints
     * them; a killed boss stays in the list at 30000.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();

    /**
     * Checked by every timer task, by the touch handler and by boss-kill message scheduling. While
     * it is true, counters stop, nothing spawns or fires and touches are ignored, but Update
     * itself keeps running.
     */
    public boolean Pause_game;

    public Game4 game;

    /**
     * True while the level is still spawning. It goes false three seconds after num2 is latched,
     * or on the fifth wave, which stops spawns, enemy and boss fire, coin drops and coin drawing;
     * nothing here sets it back.
     */
    boolean draw = true;

    /**
     * Spawn step counter of timer t, raised every third unpaused second.
     */
    int num1=0;
    /**
     * Tick counter of t1, raised only while unpaused and draw is true; its divisors pick each boss
     * volley.
     */
    int numb  =0;
    int nump  =0;
    /**
     * num1 value latched when the spawn script is over; 0 means not yet latched, and the level-end
     * checks require it to be above 0.
     */
    int num2  =0;
    /**
     * Tick counter of t2, raised only while unpaused and the ship lives.
     */
    int abc  =0;
    /**
     * Tick counter of t4, raised only while unpaused.
     */
    int abc1  =0;
    /**
     * Count of advanced waves; when it reaches 5, draw is cleared.
     */
    int waves = 0;
    /**
     * Counted down by t3 once a second; a wave can only advance while it is 0.
     */
    int laps  =0;
    boolean bo = false;

    /**
     * Becomes 1 once ran4 has its random start, so the start is rolled only once.
     */
    int ad = 0;
    /**
     * Random value that starts at 1 to 7 and is raised by one on each wave below 5.
     */
    int ran4 = 0;
    /**
     * Coin roll for a dead Enemy1_11 in Draw, from 0 to 6.
     */
    int ran5 = 0;
    /**
     * Coin roll for a dead Enemy2_11 in Draw, from 0 to 3.
     */
    int ran6 = 0;

    /**
     * Four explosion frames given to the ship.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    /**
     * Four blue frames that Update gives to every enemy, boss and ship bullet it checks.
     */
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    /**
     * Four boom frames given to each spawned enemy.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    /**
     * Sixteen large blue frames, four copies of each image, given to each bomb.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<>();

    /**
     * Full-size decodes here (abcd, b1 to b4, b11 to b41, b12 to b42, shipAltBitmap) are recycled
     * in the constructor once their scaled copies exist. The scaled copies feed the background,
     * the ship and the four animation lists.
     */
    Bitmap abcd = null,abcde = null ,shipAltBitmap = null,shipAltBitmapScaled = null ,
            b1 = null,b2 = null ,b3 = null ,b4 = null ,
            b01 = null,b02 = null ,b03 = null ,b04 = null,
            b11= null, b21= null, b31= null, b41= null
                    ,b011= null, b021= null, b031= null, b041 = null,
            b12= null, b22= null, b32= null, b42= null,
            b012= null, b022= null, b032= null, b042= null,
            b0012= null, b0022= null, b0032= null, b0042= null;

    /**
     * shipBitmap is the chosen ship's full-size image and is recycled after scaling. Each ada/abda
     * field holds a full-size enemy image, and the matching adea/abdea field holds its scaled
     * copy.
     */
    Bitmap shipBitmap = null,shipBitmapScaled = null ,
            ada1 = null,adea = null ,
            abda = null,abdea = null ,
            ada2 = null,adea2 = null ,
            abda2 = null,abdea2 = null ,
            ada3 = null,adea3 = null ,
            abda3 = null,abdea3 = null;

    /**
     * Last touch x in view pixels; each ACTION_MOVE measures its horizontal delta from it.
     */
    int X=0;
    /**
     * Last touch y, the reference for the vertical delta.
     */
    int Y=0;
    /**
     * Seconds counter of timer t, raised only while unpaused; the spawn step and the ship.start
     * check read it.
     */
    int num = 0;
    /**
     * Gate that onTouchEvent clears and restores inside each axis step of a move.
     */
    boolean ab = true;
    /**
     * A quarter of the screen width, set once in the constructor.
     */
    public float ShipSpeed;
    int screw;
    int screh;
    /**
     * Screen size in pixels as passed in; every sprite size, spawn point and on-screen test is
     * derived from it.
     */
    public int Screenwidth,Screenhight;
    /**
     * Set to 1 whenever a boss is killed, by a bomb, a bullet or contact.
     */
    int abdcr = 0;
    /**
     * Created in the constructor, each running its own background thread, and cancelled together
     * in onDetachedFromWindow.
     */
    Timer t, t1, t2, t3, t4;

    /**
     * Loads every bitmap, builds the ship, frees the full-size decodes, and then schedules the
     * five timers. It needs game.ship to be 0, 1 or 2 and a game whose handler is ready, since the
     * timers start sending messages at once.
     */
    public GamePanel4(Context context, Game4 game, int Screenwidth1, int Screenhight1) {
        super(context);

        // Screen size is stored first because every createScaledBitmap call below divides it. On a
        // 1080x1920 screen, a Screenwidth/6 by Screenhight/12 sprite is 180x160 pixels, with
        // integer division dropping any remainder.
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        // Each asset is decoded at full size into one field and scaled into a second; only the
        // scaled one is kept, and the full-size one is recycled near the end of the constructor.
        // The shield art becomes 270x360 on 1080x1920 (3/12 and 3/16 of the sides).
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);

        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12, Screenhight * 3 / 16, true);

        // Boss art is scaled to half the width and a quarter of the height, 540x480 on 1080x1920.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth/2, Screenhight/4, true);




        // The lava image is scaled to the full screen and handed to Background4 below.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.lava);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);
        // Enemy art comes in pairs (abdea/adea, abdea2/adea2 and so on up to 6), and each pair is
        // passed together to one enemy constructor in the spawn script of timer t.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth/6, Screenhight/12, true);

        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth/6, Screenhight/12, true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth/8, Screenhight/12, true);

        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth/8, Screenhight/12, true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth/6, Screenhight/12, true);

        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth/6, Screenhight/12, true);
        // Pairs 4 and 5 are 1/7 by 1/14 of the screen, 154x137 on 1080x1920, smaller than the 1/6
        // by 1/12 pairs above.
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth/7, Screenhight/14, true);

        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth/7, Screenhight/14, true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth/7, Screenhight/14, true);

        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth/7, Screenhight/14, true);

        // Pair 6 is the largest enemy art, 1/5 by 1/10 (216x192), and every Enemy2_11 spawn uses
        // it.
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth/5, Screenhight/10, true);

        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth/5, Screenhight/10, true);
        // The bu...1 / bu...11 images are enemy and boss shots; t1 passes them two at a time to
        // the shoot overloads, swapping their order for different volleys.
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
        // The blue, lance, yellow and purple shot images scaled from here on are the ship's
        // weapons; t2 picks among bu112 to bu119 by ship type.
        bu1 = BitmapFactory.decodeResource(getResources(),R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap( bu1, Screenwidth/20, Screenhight/16, true);

        bu12 = BitmapFactory.decodeResource(getResources(),R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap( bu12, Screenwidth/14, Screenhight/16, true);

        bu13 = BitmapFactory.decodeResource(getResources(),R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap( bu13, Screenwidth/14, Screenhight/16, true);

        bu14 = BitmapFactory.decodeResource(getResources(),R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap( bu14, Screenwidth/30, Screenhight/12, true);
        bu15 = BitmapFactory.decodeResource(getResources(),R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap( bu15, Screenwidth/40, Screenhight/12, true);

        bu16 = BitmapFactory.decodeResource(getResources(),R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap( bu16, Screenwidth/40, Screenhight/12, true);

        bu17 = BitmapFactory.decodeResource(getResources(),R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap( bu17, Screenwidth/40, Screenhight/14, true);

        bu18 = BitmapFactory.decodeResource(getResources(),R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap( bu18, Screenwidth/40, Screenhight/14, true);

        bu19 = BitmapFactory.decodeResource(getResources(),R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap( bu19, Screenwidth/40, Screenhight/14, true);

        bu2 = BitmapFactory.decodeResource(getResources(),R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap( bu2, Screenwidth/20, Screenhight/16, true);

        bu3 = BitmapFactory.decodeResource(getResources(),R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap( bu3, Screenwidth/20, Screenhight/16, true);

        // The coin image is 1/40 by 1/32 of the screen (27x60 on 1080x1920). Every Coin4 and the
        // sixteen-shot volley of Enemy3_11 share it.
        bu4 = BitmapFactory.decodeResource(getResources(),R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap( bu4, Screenwidth/40, Screenhight/32, true);

        lazer = BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap( lazer, Screenwidth/17, Screenhight/14, true);

        single = BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        single1 = Bitmap.createScaledBitmap( single, Screenwidth/17, Screenhight/14, true);

        split = BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        split1 = Bitmap.createScaledBitmap( split, Screenwidth/17, Screenhight/14, true);

        // Registers this panel for surface events, so surfaceCreated starts the thread created
        // just below.
        getHolder().addCallback(this);

        this.game = game;
        thread = new MainThread4(getHolder(), this);
        // The background gets the full-screen lava bitmap, the width and this panel.
        background = new Background4(abcde, Screenwidth1,this);


        // game.ship selects one of three ship looks, each a pair of images at 1/6 by 1/8 of the
        // screen. Every branch places the ship at half the width and 9/10 of the height (540, 1728
        // on 1080x1920) and copies the choice into ship.b, which t2 reads to pick the firing
        // pattern.
        if(game.ship ==0) {

            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);

            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 0;
        }
        if(game.ship ==1) {

            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);

            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 1;
        }
        if(game.ship ==2) {

            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth/6, Screenhight/8, true);

            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth/6, Screenhight/8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b = 2;
        }
        // A ship must exist here; if game.ship matched no branch, this call throws a
        // NullPointerException.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        // Replaces the empty list made at declaration with the ship's list, so t4's flag flipping
        // and Update's shield removal work on the ship's shields.
        shields = ship.getShields();



        // Four explosion frames at 1/8 by 1/14 of the screen (135x137 on 1080x1920) become
        // animation, the ship's death sequence.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);

        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);

        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);

        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);

        // Blue frames at 1/12 by 1/18 become animation1, the hit animation of every bullet in
        // Update.
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);

        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);

        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);

        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        // Boom frames at 1/8 by 1/14 become animation2, given to each enemy the spawn script
        // creates.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);

        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);

        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);

        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);

        // The raw blue images are scaled a second time, to 7/10 by 1/3 of the screen (756x640),
        // for the bomb blast. These calls must run before the recycling block below frees b11 to
        // b41.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth *7/10, Screenhight/3, true);

        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth *7/10, Screenhight/3, true);

        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth *7/10, Screenhight/3, true);

        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth *7/10, Screenhight/3, true);



        // Each large frame is added four times in a row, 16 entries in all, so each image stays up
        // for four steps of whatever walks the list.
        animation4.add(b0012);animation4.add(b0012);animation4.add(b0012);
        animation4.add(b0012);animation4.add(b0022);animation4.add(b0022);
        animation4.add(b0022);animation4.add(b0022);animation4.add(b0032);
        animation4.add(b0032);animation4.add(b0032);animation4.add(b0032);
        animation4.add(b0042);animation4.add(b0042);animation4.add(b0042);animation4.add(b0042);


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

        // Frees the full-size decodes once all scaled copies exist, and nulls each field. Only the
        // scaled bitmaps stay referenced by fields, lists and sprites.
        if(ad101 !=null){ad101.recycle(); ad101 = null;}
        if(abd01 !=null){abd01.recycle(); abd01 = null;}
        if(boss11 !=null){boss11.recycle(); boss11 = null;}
        if(abcd !=null){abcd.recycle(); abcd = null;}
        if(ada1 !=null){ada1.recycle(); ada1 = null;}
        if(abda !=null){abda.recycle(); abda = null;}
        if(ada2 !=null){ada2.recycle(); ada2 = null;}
        if(abda2 !=null){abda2.recycle(); abda2 = null;}
        if(ada3 !=null){ada3.recycle(); ada3 = null;}
        if(abda3 !=null){abda3.recycle(); abda3 = null;}
        if(ada4 !=null){ada4.recycle(); ada4 = null;}
        if(abda4 !=null){abda4.recycle(); abda4 = null;}
        if(ada5 !=null){ada5.recycle(); ada5 = null;}
        if(abda5 !=null){abda5.recycle(); abda5 = null;}
        if(ada6 !=null){ada6.recycle(); ada6 = null;}
        if(abda6 !=null){abda6.recycle(); abda6 = null;}
        if(bu001 !=null){bu001.recycle(); bu001 = null;}
        if(bu01 !=null){bu01.recycle(); bu01 = null;}
        if(bu002 !=null){bu002.recycle(); bu002 = null;}
        if(bu02 !=null){bu02.recycle(); bu02 = null;}
        if(bu03 !=null){bu03.recycle(); bu03 = null;}
        if(bu003 !=null){bu003.recycle(); bu003 = null;}
        if(bu004 !=null){bu004.recycle(); bu004 = null;}
        if(bu04 !=null){bu04.recycle(); bu04 = null;}
        if(bu05 !=null){bu05.recycle(); bu05 = null;}
        if(bu005 !=null){bu005.recycle(); bu005 = null;}
        if(bu06 !=null){bu06.recycle(); bu06 = null;}
        if(bu006 !=null){bu006.recycle(); bu006 = null;}
        if(bu1 !=null){bu1.recycle(); bu1 = null;}
        if(bu12 !=null){bu12.recycle(); bu12 = null;}
        if(bu13 !=null){bu13.recycle(); bu13 = null;}
        if(bu14 !=null){bu14.recycle(); bu14 = null;}
        if(bu15 !=null){bu15.recycle(); bu15 = null;}
        if(bu16 !=null){bu16.recycle(); bu16 = null;}
        if(bu17 !=null){bu17.recycle(); bu17 = null;}
        if(bu18 !=null){bu18.recycle(); bu18 = null;}
        if(bu19 !=null){bu19.recycle(); bu19 = null;}
        if(bu2 !=null){bu2.recycle(); bu2 = null;}
        if(bu4 !=null){bu4.recycle(); bu4 = null;}
        if(bu3 !=null){bu3.recycle(); bu3 = null;}
        if(shipAltBitmap !=null){shipAltBitmap.recycle(); shipAltBitmap = null;}
        if(shipBitmap !=null){shipBitmap.recycle(); shipBitmap = null;}
        if(b4 !=null){b4.recycle(); b4 = null;}
        if(b3 !=null){b3.recycle(); b3 = null;}
        if(b2 !=null){b2.recycle(); b2 = null;}
        if(b1 !=null){b1.recycle(); b1 = null;}
        if(b41 !=null){b41.recycle(); b41 = null;}
        if(b31 !=null){b31.recycle(); b31 = null;}
        if(b21 !=null){b21.recycle(); b21 = null;}
        if(b11 !=null){b11.recycle(); b11 = null;}
        if(b42 !=null){b42.recycle(); b42 = null;}
        if(b32 !=null){b32.recycle(); b32 = null;}
        if(b22 !=null){b22.recycle(); b22 = null;}
        if(b12 !=null){b12.recycle(); b12 = null;}




        // The ship gets the four-frame explosion sequence built above.
        ship.setBoomanimation(animation);


        setFocusable(true);


        // A float quarter of the width, 270.0 on a 1080-wide screen.
        ShipSpeed = Screenwidth/4.0f;

        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        // t spawns and tracks waves every second, and t1 fires enemies and bosses every 2 s. t4
        // flips shield flags every 100 ms, t3 counts down every second, and t2 flips sprite flags
        // and fires the ship every 100 ms.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        // Pause_game still has its default false here, so t is scheduled. Pausing works through
        // the checks inside each task instead.
        if(!Pause_game) {
            // Fixed rate of 1000 ms with no initial delay, so the first tick runs at once and
            // makes num 1.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Holds the panel's monitor for the whole tick, so enemy lists do not change
                    // while the synchronized Update or Draw is walking them.
                    synchronized (GamePanel4.this) {

                    if (!Pause_game) {
                        num++;
                    }

                    // num1 rises once every three seconds, at num 3, 6, 9 and so on, and it keeps
                    // rising after draw goes false.
                    if(num%3==0&&!Pause_game){
                        num1++;
                    }
                    if(num%15==0&&!Pause_game && draw ) {
                    }
                    if(num%9==0&&!Pause_game && draw ) {
                    }

                    // Spawn step: it runs in the same tick that raised num1, so each num1 value
                    // brings in its group once, at second 3 × num1. For example, num 6 makes num1
                    // 2 and adds four Enemy1_11. Steps are written with odd values first (1 to
                    // 17), then even ones (2 to 16).
                    if((num%3==0&&!Pause_game) && draw){
                        if( num1 == 1  ) {

                            // Every enemy starts off-screen. On 1080x1920, -Screenwidth*1/4 is
                            // -270 and Screenhight*11/10 is 2112, left of and below the view, and
                            // the next spawn mirrors it at Screenwidth*5/4 = 1350. The remaining
                            // numbers are passed unchanged to the enemy constructor.
                            enemy = new Enemy1_11(abdea, adea, -Screenwidth*1/4, Screenhight*11/10, Screenwidth, Screenhight, 11,1);
                            enemy.setBoomanimation(animation2);
                            // Every Enemy1_11 gets hpe 20 and power 2. Update halves power for its
                            // bullets and subtracts game.df, flooring the result at 0.5.
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, Screenhight*11/10, Screenwidth, Screenhight, 10,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 3  ) {

                            // Every Enemy2_11 uses pair 6 with hpe 40 and power 4, twice an
                            // Enemy1_11. Both of these start above the top edge at
                            // -Screenhight/10, which is -192.
                            enemy2 = new Enemy2_11(abdea6, adea6, -Screenwidth/4, -Screenhight*1/10, Screenwidth, Screenhight, 9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);

                        }
                        // Mixed steps add to both lists; each list is fired by its own loop in t1
                        // and tested by its own loops in Update.
                        if( num1 == 5  ) {

                            enemy = new Enemy1_11(abdea2, adea2, Screenwidth*5/4, Screenhight*1/10, Screenwidth, Screenhight, 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);

                        }
                        if( num1 == 7  ) {

                            enemy = new Enemy1_11(abdea2, adea2, -Screenwidth*1/4, Screenhight*1/10, Screenwidth, Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 9  ) {

                            enemy = new Enemy1_11(abdea2, adea2, Screenwidth*5/4, Screenhight*1/10, Screenwidth, Screenhight, 8);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6, adea6, -Screenwidth/4, -Screenhight*1/10, Screenwidth, Screenhight, 9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);

                        }
                        if( num1 == 11  ) {

                            enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 8,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);
                            enemy2 = new Enemy2_11(abdea6, adea6, -Screenwidth/4, -Screenhight*1/10, Screenwidth, Screenhight, 9,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);

                        }
                        if( num1 == 13  ) {

                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 12,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);


                        }
                        if( num1 == 15  ) {

                            enemy = new Enemy1_11(abdea, adea, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*1/10, Screenwidth, Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -Screenhight*1/10, Screenwidth, Screenhight, 7,2);
                            enemy2.setBoomanimation(animation2);
                            enemy2.hpe = 40;
                            enemy2.power =4;
                            enemys2.add(enemy2);

                        }
                        if( num1 == 17  ) {

                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4, -Screenhight*1/10, Screenwidth, Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        // Even steps bring larger groups, with start points spread by multiples of
                        // Screenwidth/7 (154 on a 1080-wide screen) or by extra height so that
                        // they do not coincide.
                        if( num1 == 2  ) {

                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4, Screenhight*11/10, Screenwidth, Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4-Screenwidth*1/7, Screenhight*12/10, Screenwidth, Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, Screenhight*11/10, Screenwidth, Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4+Screenwidth*1/7, Screenhight*12/10, Screenwidth, Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        // The largest group: six Enemy1_11 placed beyond all four corners. The
                        // farthest start is -270 - 308 = -578 across and -576 down on 1080x1920.
                        if( num1 == 4  ) {

                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4, -Screenhight*1/10, Screenwidth, Screenhight, 12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, Screenhight*11/10, Screenwidth, Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*2/7, -Screenhight*3/10, Screenwidth, Screenhight, 12);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2, adea2, -Screenwidth*1/4, -Screenhight*1/10, Screenwidth, Screenhight, 13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4, Screenhight*11/10, Screenwidth, Screenhight, 11);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2, adea2, -Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10, Screenwidth, Screenhight, 13,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 6  ) {

                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, Screenhight*11/10, Screenwidth, Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4, Screenhight*11/10, Screenwidth, Screenhight, 11,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, -Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10, Screenwidth, Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2, adea2, Screenwidth*5/4+Screenwidth*1/7, -Screenhight*2/10, Screenwidth, Screenhight, 12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 8  ) {

                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4, Screenhight*11/10, Screenwidth, Screenhight, 10,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4-Screenwidth*2/7, -Screenhight*3/10, Screenwidth, Screenhight, 13,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            // Screenhight*9/10+Screenhight*1/9 is 1728 + 213 = 1941, just below a
                            // 1920-high screen.
                            enemy = new Enemy1_11(abdea3, adea3, -Screenwidth*1/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9, Screenwidth, Screenhight, 7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea, adea, Screenwidth*5/4+Screenwidth*1/7, -Screenhight*2/10, Screenwidth, Screenhight, 12,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 10  ) {

                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            // These starts reach further right, up to 1350 + 771 = 2121 across,
                            // and further down, up to 1728 + 1066 = 2794 on 1080x1920.
                            enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4+Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9, Screenwidth, Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea3, adea3, Screenwidth*5/4+Screenwidth*5/7, Screenhight*9/10+Screenhight*5/9, Screenwidth, Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*4/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 12  ) {

                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2, adea2, -Screenwidth*1/4-Screenwidth*5/7, Screenhight*2/10, Screenwidth, Screenhight, 9,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea2, adea2, -Screenwidth/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9, Screenwidth, Screenhight, 7);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, -Screenwidth/4-Screenwidth*5/7, Screenhight*9/10+Screenhight*3/9, Screenwidth, Screenhight, 7,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 14  ) {

                            enemy = new Enemy1_11(abdea4, adea4, -Screenwidth*1/4, Screenhight*2/10, Screenwidth, Screenhight, 9);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4, adea4, -Screenwidth/4-Screenwidth*1/7, Screenhight*9/10+Screenhight*1/9, Screenwidth, Screenhight, 7,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4, adea4, -Screenwidth*1/4-Screenwidth*2/7, Screenhight*2/10, Screenwidth, Screenhight, 9,1);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9, Screenwidth, Screenhight, 6);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*5/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        if( num1 == 16  ) {

                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*1/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea4, adea4, Screenwidth*5/4+Screenwidth*3/7, Screenhight*9/10+Screenhight*3/9, Screenwidth, Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea3, adea3, Screenwidth*5/4+Screenwidth*5/7, Screenhight*9/10+Screenhight*5/9, Screenwidth, Screenhight, 6,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);
                            enemy = new Enemy1_11(abdea5, adea5, Screenwidth*5/4+Screenwidth*4/7, Screenhight*2/10, Screenwidth, Screenhight, 8,2);
                            enemy.setBoomanimation(animation2);
                            enemy.hpe = 20;
                            enemy.power =2;
                            enemys.add(enemy);

                        }
                        // End-of-script latch: num2 takes the current num1 once num1 is past 17
                        // and game.enemy2 is above 6. It is set only while still 0, so the first
                        // qualifying tick fixes it.
                        if(game.enemy2 >6 ){

                            if(num1 > 17 && num2 == 0){

                                num2 = num1;

                            }

                        }

                    }
                    // This check runs on every tick, not just every third. Three seconds after the
                    // latch, num1 equals num2 + 1 and draw goes false; with num2 at 18, that
                    // happens at num1 19, which is num 57.
                    if((num1 == num2 + 1) && !Pause_game && num2 >0){

                        draw = false;

                    }

                    if((num1 == num2 + 2) && !Pause_game && num2 >0){
                    }

                    // At num1 == num2 + 2, message 9 is sent if game.lose is 0. num1 holds that
                    // value for three ticks, so the message goes out on each of them while
                    // game.lose stays 0.
                    if((num1 == num2 + 2) && !draw && !Pause_game && game.lose == 0 &&  num2 >0){
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 9;
                        game.handler.sendMessage(msg1);
                    }

                    // Wave advance: game.foes at 6, game.call at 1 and laps at 0. Both game
                    // counters are reset to 0 so the next wave must reach them again, and waves
                    // grows by one.
                    if(((game.foes == 6 && game.call == 1 && laps == 0))){

                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        if(waves < 5) {
                            // ran4 gets its random start only once, guarded by ad. If nextInt(7)
                            // returns 3, ran4 is 4, the +1 below makes it 5, and waves 2 to 4
                            // raise it to 6, 7 and 8.
                            if(ad==0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            ran4 = ran4+1;
                        }else{
                            // From the fifth wave on, draw goes false, ending spawns, fire and
                            // coin drops, as the num2 path does.
                            draw = false;
                        }
                    }
                    // Six unpaused seconds in, ship.start is cleared, and it is cleared again on
                    // every later tick.
                    if(num>=6 &&!Pause_game){
                        ship.start = false;

                    }

                    }
                }
            }, 0, 1000);
        }

            // Enemy and boss fire every 2 s with no initial delay. Nothing fires while paused or
            // after draw goes false, and numb advances only when firing is allowed, so the boss
            // pattern resumes where it stopped.
            t1.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (GamePanel4.this) {
                    if(!Pause_game && draw) {
                        numb++;
                        // Each boss picks one volley from numb, and the four tests never overlap.
                        // A numb not divisible by 3, 4, 5 or 6 gives a purple shot; by 3 or 4 but
                        // not 5 or 6, a sixteen-shot ring; by 5 but not 6, one star shot; by 6,
                        // five star shots. So numb 1 to 6 give purple, purple, ring, ring, star,
                        // burst.
                        for(int i =0; i<bosss.size();i++){
                            // numb % 1 == 0 holds for every integer, so the first half of this
                            // test is always true, and only the four divisor checks decide.
                            if((numb % 1 == 0 || numb % 2 == 0 )&& numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 &&  numb % 4 != 0){
                                bosss.get(i).shoot(bu0061,bu061);
                                // The shot sound message 18 goes out only when game.sound is 0;
                                // other values skip the message but not the shot.
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Each of the sixteen calls passes its index 1 to 16 to Boss1.shoot,
                            // and the two yellow images swap order on alternate calls.
                            if((numb % 3 == 0 || numb % 4 == 0 )&& numb % 5 != 0 && numb % 6 != 0){
                                bosss.get(i).shoot(bu021,bu0021,2,1);
                                bosss.get(i).shoot(bu0021,bu021,2,2);
                                bosss.get(i).shoot(bu021,bu0021,2,3);
                                bosss.get(i).shoot(bu0021,bu021,2,4);
                                bosss.get(i).shoot(bu021,bu0021,2,5);
                                bosss.get(i).shoot(bu0021,bu021,2,6);
                                bosss.get(i).shoot(bu021,bu0021,2,7);
                                bosss.get(i).shoot(bu0021,bu021,2,8);
                                bosss.get(i).shoot(bu021,bu0021,2,9);
                                bosss.get(i).shoot(bu0021,bu021,2,10);
                                bosss.get(i).shoot(bu021,bu0021,2,11);
                                bosss.get(i).shoot(bu0021,bu021,2,12);
                                bosss.get(i).shoot(bu021,bu0021,2,13);
                                bosss.get(i).shoot(bu0021,bu021,2,14);
                                bosss.get(i).shoot(bu021,bu0021,2,15);
                                bosss.get(i).shoot(bu0021,bu021,2,16);
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }

                            if(numb % 5 == 0 && numb % 6 != 0){
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                                bosss.get(i).shoot(bu031,bu0031,2);
                            }

                            // numb 6, 12, 18 and so on give five star shots, indexed 1 to 5.
                            if(numb % 6 == 0 ){
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                                bosss.get(i).shoot(bu0031,bu031,2,1,2);
                                bosss.get(i).shoot(bu031,bu0031,2,2,2);
                                bosss.get(i).shoot(bu0031,bu031,2,3,2);
                                bosss.get(i).shoot(bu031,bu0031,2,4,2);
                                bosss.get(i).shoot(bu0031,bu031,2,5,2);
                            }

                        }
                        // Each Enemy3_11 rolls a fresh 1 to 5 every 2 s: 1, 4 or 5 (three in five)
                        // gives one shot, 2 gives sixteen coin-image shots, 3 gives five shots. A
                        // shot needs the enemy strictly inside the screen and alive, so enemies
                        // still entering or parked at 30000 stay silent.
                        for(int i =0; i<enemys3.size();i++){
                            Random r1 = new Random();
                            int min1 = 1;
                            int ran1 = r1.nextInt(5) + min1;
                            if(ran1 ==1 || ran1 ==4 || ran1 ==5 ) {
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu21);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran1 ==2 ) {
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu41,1);
                                    enemys3.get(i).shoot(bu41,2);
                                    enemys3.get(i).shoot(bu41,3);
                                    enemys3.get(i).shoot(bu41,4);
                                    enemys3.get(i).shoot(bu41,5);
                                    enemys3.get(i).shoot(bu41,6);
                                    enemys3.get(i).shoot(bu41,7);
                                    enemys3.get(i).shoot(bu41,8);
                                    enemys3.get(i).shoot(bu41,9);
                                    enemys3.get(i).shoot(bu41,10);
                                    enemys3.get(i).shoot(bu41,11);
                                    enemys3.get(i).shoot(bu41,12);
                                    enemys3.get(i).shoot(bu41,13);
                                    enemys3.get(i).shoot(bu41,14);
                                    enemys3.get(i).shoot(bu41,15);
                                    enemys3.get(i).shoot(bu41,16);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran1 ==3 ) {
                                if (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu21,17);
                                    enemys3.get(i).shoot(bu21,18);
                                    enemys3.get(i).shoot(bu21,19);
                                    enemys3.get(i).shoot(bu21,20);
                                    enemys3.get(i).shoot(bu21,21);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                        // Enemy2_11 uses the same 1 to 5 roll and on-screen test. Three in five
                        // give one purple shot, 2 gives three pink shots, 3 gives five star shots.
                        for(int i =0; i<enemys2.size();i++){
                            Random r2 = new Random();
                            int min1 = 1;
                            int ran2 = r2.nextInt(5) + min1;
                            if(ran2 ==1 || ran2 ==4 || ran2 ==5 ) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu061,bu0061);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran2 ==2 ) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu051,bu0051,15);
                                    enemys2.get(i).shoot(bu051,bu0051,16);
                                    enemys2.get(i).shoot(bu051,bu0051,17);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran2 ==3 ) {
                                if (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu0041,bu041,6);
                                    enemys2.get(i).shoot(bu0041,bu041,7);
                                    enemys2.get(i).shoot(bu0041,bu041,10);
                                    enemys2.get(i).shoot(bu0041,bu041,11);
                                    enemys2.get(i).shoot(bu0041,bu041,12);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                        // Enemy1_11 rolls 1 to 3, and its ad value also selects the pattern. With
                        // ad 0, rolls 2 and 3 are three-shot spreads; with ad 1, roll 2 is nine
                        // star shots; above 1, roll 2 is three star shots. Any ad above 0 makes
                        // roll 3 three shots, and roll 1 is a single shot whatever ad is.
                        for(int i =0; i<enemys.size();i++){
                            Random r3 = new Random();
                            int min1 = 1;
                            int ran3 = r3.nextInt(3) + min1;
                            if(ran3 ==1 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                    enemys.get(i).shoot(bu0011,bu011);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran3 ==2 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu021,bu0021);
                                    // The two side shots pass offsets of (-32, -32) and (32, -32)
                                    // on a 1920-high screen, from Screenhight/60. The roll-3
                                    // spread below uses Screenhight/50, which is 38.
                                    enemys.get(i).shoot(bu021,bu0021,-Screenhight/60,-Screenhight/60);
                                    enemys.get(i).shoot(bu021,bu0021,Screenhight/60,-Screenhight/60);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }


                                }
                            }
                            if(ran3 ==3 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu0021,bu021);
                                    enemys.get(i).shoot(bu0021,bu021,-Screenhight/50,-Screenhight/50);
                                    enemys.get(i).shoot(bu0021,bu021,Screenhight/50,-Screenhight/50);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            // Roll 2 for an enemy whose ad is 1. The three roll-2 branches test ad
                            // 0, ad 1 and ad above 1, so at most one of them fires.
                            if(ran3 ==2 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                    enemys.get(i).shoot(bu031,bu0031,1);
                                    enemys.get(i).shoot(bu031,bu0031,7);
                                    enemys.get(i).shoot(bu031,bu0031,4);
                                    enemys.get(i).shoot(bu031,bu0031,3);
                                    enemys.get(i).shoot(bu031,bu0031,5);
                                    enemys.get(i).shoot(bu031,bu0031,9);
                                    enemys.get(i).shoot(bu031,bu0031,11);
                                    enemys.get(i).shoot(bu031,bu0031,13);
                                    enemys.get(i).shoot(bu031,bu0031,15);
                                }
                            }
                            // Roll 3 for any ad above 0. Together with the ad 0 branch above, each
                            // enemy fires at most one roll-3 pattern.
                            if(ran3 ==3 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {
                                    enemys.get(i).shoot(bu011,bu0011,17);
                                    enemys.get(i).shoot(bu011,bu0011,22);
                                    enemys.get(i).shoot(bu011,bu0011,23);
                                    if(game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 17;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                            if(ran3 ==2 ) {
                                if (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {
                                    enemys.get(i).shoot(bu0041,bu041,17);
                                    enemys.get(i).shoot(bu041,bu0041,23);
                                    enemys.get(i).shoot(bu0041,bu041,22);
                                    if(game.sound == 0) {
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
            }, 0, 2000);
        // Shield flags every 100 ms with no delay. abc1 counts unpaused ticks, and game.count1,
        // which t3 lowers once a second, sets how often each shield's change flag flips.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel4.this) {
                if(!Pause_game) {

                    abc1++;

                    if(game.count1 == 3) {

                        // With count1 3, multiples of 3 set false and multiples of 6 then set
                        // true, the true write coming second. So abc1 3, 6, 9, 12 give false,
                        // true, false, true: one flip every 300 ms.
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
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
                    // With count1 2, even ticks set true and multiples of 4 then set false. So
                    // abc1 2, 4, 6, 8 give true, false, true, false: one flip every 200 ms.
                    if(game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0 && !shields.get(i).change) {
                                shields.get(i).change = true;
                            }
                        }

                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0 && shields.get(i).change) {
                                shields.get(i).change = false;
                            }
                        }
                    }
                    // With count1 1, every tick sets false and even ticks then set true, a flip
                    // every 100 ms. Flips speed up as count1 runs down, and with count1 at 0 or
                    // above 3 no flag is touched.
                    if(game.count1 == 1) {

                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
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
                }
                }
            }
        }, 0, 100);
        // Countdown every second; unlike the other four tasks, it does not lock the panel. laps,
        // game.count and game.count1 each drop by one until they reach 0.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                if (!Pause_game) {
                    if (laps > 0) {
                        laps--;
                    }
                }

                if (!Pause_game) {
                    // Message 11 goes out on each drop of game.count, and message 13 on each drop
                    // of game.count1.
                    if(game.count > 0){
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // While game.count1 is above 0, Update applies no damage to the ship and keeps
                    // shields. Once it reaches 0, Update removes shields on its next pass and hits
                    // hurt again.
                    if(game.count1 > 0){
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                }


            }}, 0, 1000);
        // Every 100 ms, while unpaused and the ship lives, abc counts up. Each tick flips change
        // flags on the ship, on live enemies and on enemy and boss bullets, then fires the ship's
        // weapon on its own period.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel4.this) {
                if (!Pause_game){
                    if(!ship.death) {
                    abc++;
                    // abc % 1 is 0 for every value, so each tick first clears the flags. On even
                    // ticks the block below sets them back, leaving them false on odd ticks and
                    // true on even ones.
                    if(abc%1 == 0){
                        ship.change = false;

                        // Dead enemies are skipped and keep whatever change value they had when
                        // they died.
                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                                if(!enemys.get(j).death) {
                                    enemys.get(j).change = false;
                                }
                            }
                        }


                        // Each bullet list is cast to the same type that Update and Draw use for
                        // it: BulletE for Enemy1_11 and boss straight shots, BulletEE for
                        // Enemy2_11 and boss spread shots.
                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){

                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if(p!=null){
                                            if(p.change){
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null){

                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe!=null){
                                            if(pe.change){
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){

                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee!=null){
                                            if(peee.change){
                                                peee.change = false;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){

                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee!=null){
                                            if(pee.change){
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null){
                                if(!enemys2.get(j).death) {
                                    enemys2.get(j).change = false;
                                }
                            }
                        }



                        // Enemy3_11 bodies are flipped here, but their bullet lists are not.
                        for(int j = 0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null){
                                if(!enemys3.get(j).death) {
                                    enemys3.get(j).change = false;
                                }
                            }
                        }
                    }
                    // Even ticks set every flag cleared above back to true, one 100 ms tick later.
                    if(abc%2 == 0){
                        ship.change = true;

                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                                if(!enemys.get(j).death) {
                                    enemys.get(j).change = true;
                                }
                            }
                        }


                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){

                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if(p!=null){
                                            if(!p.change){
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){

                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee!=null){
                                            if(!peee.change){
                                                peee.change = true;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null){

                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee!=null){
                                            if(!pee.change){
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null){

                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe!=null){
                                            if(!pe.change){
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null){
                                if(!enemys2.get(j).death) {
                                    enemys2.get(j).change = true;
                                }
                            }
                        }



                        for(int j = 0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null){
                                if(!enemys3.get(j).death) {
                                    enemys3.get(j).change = true;
                                }
                            }
                        }

                    }
                        // Ship fire depends on ship.b, set from game.ship. Type 0 fires three
                        // shots every 3 ticks (300 ms), type 2 seven shots every 4 ticks (400 ms),
                        // type 1 five shots every 5 ticks (500 ms). The second argument of each
                        // call goes unchanged to Ship.shoot.
                        if (ship.b == 0 && abc % 3 == 0) {
                            ship.shoot(bu119, 3);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu115, 2);
                        }

                        if (ship.b == 2 && abc % 4 == 0) {
                            ship.shoot(bu119, 0);
                            ship.shoot(bu115, 6);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu117, 2);
                            ship.shoot(bu118, 3);
                            ship.shoot(bu115, 4);
                            ship.shoot(bu116, 5);
                        }

                        if (ship.b == 1 && abc % 5 == 0) {
                            ship.shoot(bu114, 5);
                            ship.shoot(bu113, 1);
                            ship.shoot(bu112, 2);
                            ship.shoot(bu113, 3);
                            ship.shoot(bu112, 4);
                        }
                }

                }
                }
            }
        }, 0, 100);
    }

    /**
     * Relative drag control: the ship moves by how far the finger moved since the last event, not
     * to the finger's position. Each axis keeps a margin of one twentieth of the screen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(!Pause_game) {
            // Touches are handled only while the ship is strictly inside that margin, which is 54
            // < x < 1026 and 96 < y < 1824 on 1080x1920. The per-axis checks below keep it there,
            // so it stays controllable.
            if(ship.x> Screenwidth/20 && ship.y> Screenhight/20 && ship.x < (Screenwidth-Screenwidth/20) && ship.y <(Screenhight-Screenhight/20)) {
                // ACTION_DOWN only records the reference point, so a new touch never makes the
                // ship jump.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    X = (int) event.getX();
                    Y = (int) event.getY();
                    ab = true;

                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // ab is cleared on entry and set back before this branch ends, so the y step
                    // below still runs on the same event. A delta as large as the usable width is
                    // dropped.
                    if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < (Screenwidth-Screenwidth/20) && ab) {
                        ab = false;
                        // Example: X is 500, the finger is now at 530 and ship.x is 400; the delta
                        // of 30 is added, giving 430, as long as the result stays below width
                        // minus 54.
                        if ((int) event.getX() - X > 0 && (ship.x + (int) event.getX() - X) < (Screenwidth-Screenwidth/20)) {
                            ship.x += (int) event.getX() - X;
                        }
                        if ((int) event.getX() - X < 0 && ship.x - Math.abs((int) event.getX() - X) > Screenwidth/20) {
                            ship.x -= Math.abs((int) event.getX() - X);
                        }
                        // The reference moves to the finger even when the step was refused at the
                        // margin, so a refused drag does not build up into a later jump.
                        if (!ab) {
                            X = (int) event.getX();
                            ab = true;
                        }

                    }
                    // Same rule on the vertical axis, against the height and its one-twentieth
                    // margin (96 on a 1920-high screen).
                    if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY() - Y) < (Screenhight-Screenhight/20) && ab) {
                        ab = false;
                        if ((int) event.getY() - Y > 0 && (ship.y + (int) event.getY() - Y) < (Screenhight-Screenhight/20)) {
                            ship.y += (int) event.getY() - Y;
                        }
                        if ((int) event.getY() - Y < 0 && ship.y - Math.abs((int) event.getY() - Y) > Screenhight/20) {
                            ship.y -= Math.abs((int) event.getY() - Y);
                        }
                        if (!ab) {
                            Y = (int) event.getY();
                            ab = true;
                        }
                    }


                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
            }
        }
        // Returns true for every event, including while paused, so the panel keeps receiving the
        // whole gesture.
        return true;
    }


    /**
     * Paints one frame, synchronized on the panel so timer tasks cannot add enemies or bullets
     * mid-frame; a null canvas draws nothing.
     */
    synchronized void Draw(Canvas canvas) {

        if (canvas != null) {
            // Black fill first, then the background, so nothing from the previous frame shows
            // through.
            canvas.drawColor(Color.BLACK);

            background.draw(canvas);

            // Coin drops and coin drawing happen only while draw is true. After that, coins are no
            // longer painted, though Update still moves them.
            if(draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);

                    if (e != null) {
                        // Each dead Enemy1_11 is rolled for coins once, since take goes to 1 right
                        // after. nextInt(7) gives 0 to 6: 3 drops three coins, 2 drops two, 1
                        // drops one, and 0, 4, 5 or 6 drop none, which is 3 chances in 7 of any
                        // coin.
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min1 = 0;
                            ran5 = rc.nextInt(7) + min1;
                            if(ran5 == 3) {
                                coin = new Coin4(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                // Every offset comes from Screenwidth, even on y. On a 1080-wide
                                // screen, Screenwidth/14 is 77 and Screenwidth/140 is 7.
                                coin = new Coin4(bu41, e.xx+Screenwidth/140, e.yy+Screenwidth/14, this, 2);
                                coins.add(coin);
                                coin = new Coin4(bu41, e.xx-Screenwidth/14, e.yy+Screenwidth/140, this, 2);
                                coins.add(coin);
                            }
                            if(ran5 == 2) {
                                coin = new Coin4(bu41, e.xx-Screenwidth/28, e.yy, this, 2);
                                coins.add(coin);
                                // Screenwidth/6 is 180 and Screenwidth/280 is 3 on a 1080-wide
                                // screen.
                                coin = new Coin4(bu41, e.xx+Screenwidth/280, e.yy+Screenwidth/6, this, 2);
                                coins.add(coin);
                            }
                            if(ran5 == 1) {
                                coin = new Coin4(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }


                    }

                }

                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);

                    if (e != null) {
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min1 = 0;
                            // Enemy2_11 drops coins only on a roll of 1 out of 0 to 3, one chance
                            // in four, but then drops three.
                            ran6 = rc.nextInt(4) + min1;
                            if(ran6 == 1) {
                                coin = new Coin4(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin4(bu41, e.xx+Screenwidth/14, e.yy+Screenwidth/140, this, 2);
                                coins.add(coin);
                                coin = new Coin4(bu41, e.xx-Screenwidth/140, e.yy+Screenwidth/14, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }


                    }

                }
                // Dead coins are still painted here until Update removes them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin4 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // Layers are fixed: ship bullets and bombs, then enemy and boss bullets, then the
            // ship, enemies and bosses, with shields last on top.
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

            for(int i = 0;i<enemys.size();i++){
                ArrayList projectileseE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i = 0;i<enemys2.size();i++){
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i = 0;i<enemys3.size();i++){
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i = 0;i<bosss.size();i++){
                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be2 = (BulletE) projectileseBEEE.get(j);
                    if (be2 != null) {
                        be2.Draw(canvas);
                    }
                }
                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE be1 = (BulletEE) projectileseBEE.get(j);
                    if (be1 != null) {
                        be1.Draw(canvas);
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

                    // Logs the wave counters once per Enemy3_11 per frame.
                    Log.d("count: ", "waves :" + waves + " laps :" +laps+ " call :" + game.call + " foes :" + game.foes  );
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i <bosss.size();i++){
                Boss1 b = bosss.get(i);
                b.Draw(canvas);
            }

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
     * Advances the frame by dt and resolves every collision, synchronized like Draw. The ship
     * updates even when dead, but everything else, including all hit tests and pruning, runs only
     * while it lives.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {
            }

            // Enemies are updated even after death; a killed one sits at 30000.
            for(int i = 0; i < enemys.size(); i++){
                Enemy1_11 e = enemys.get(i);
                if(e != null){
                    e.Update(dt);
                }
            }
            for(int i = 0; i < enemys2.size(); i++){
                Enemy2_11 e = enemys2.get(i);
                if(e != null){
                    e.Update(dt);
                }
            }
            for(int i = 0; i < enemys3.size(); i++){
                Enemy3_11 e = enemys3.get(i);
                if(e != null){
                    e.Update(dt);
                }
            }
            // Each shield updates, and once game.count1 is 0 the shield just updated is removed
            // from the ship's list.
            for(int i = 0; i < shields.size(); i++){
                Shield s2 = shields.get(i);
                if(s2 != null){
                    s2.Update(dt);
                }
                if(game.count1 == 0){
                    shields.remove(i);
                }

            }
            for(int i = 0; i < bosss.size(); i++){
                Boss1 e = bosss.get(i);
                e.Update(dt);
            }

            // Copies the ship's hit-box points once per frame, and every bullet, coin and body
            // test below reuses the copy. GetArray must therefore return at least four points.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // game.health is taken as the ship's hp at the start of each frame, and each hit below
            // lowers both by the same amount.
            ship.hp = game.health;
                // Boss spread bullets (BulletEE). In these loops a true death flag keeps a bullet
                // in play, so it is updated and tested; a false one is removed from the list.
                for(int j = 0;j<bosss.size();j++){
                    projectilesBEE = bosss.get(j).getProjectilesE();
                    for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                        if (projectilesBEE.get(i) != null) {
                            BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                            be1.setBoomanimation(animation1);
                            if (be1.death) {
                                be1.Update(dt);
                                for (int ml = 0; ml < shields.size(); ml++) {
                                    if (shields.get(ml) != null) {
                                        Shield shp = shields.get(ml);
                                        ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                        // A shield touch only sets up on the bullet, and the
                                        // bullet is still tested against the ship below.
                                        if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {

                                            be1.up = true;

                                        }
                                    }
                                }
                                if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    be1.up = true;
                                    // Damage is the boss's full power minus game.df, at least 0.5.
                                    // Power 6 with df 2 gives 4; with df 6 it gives 0, raised to
                                    // 0.5.
                                    float damage = bosss.get(j).power - game.df;
                                    if(damage <= 0.5f){
                                        damage = 0.5f;
                                    }
                                    // Damage lands only while game.count1 is 0, and message 3
                                    // reports it. The hp check below runs either way.
                                    if(game.count1==0){
                                        ship.hp -=  damage;
                                        game.health -=  damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    // Reaching 0 sets ship.death, which from the next frame skips
                                    // everything in Update but ship.Update and stops t2; message 1
                                    // reports it.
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

                    // Boss straight bullets (BulletE) deal half the boss power minus game.df, so
                    // power 6 with df 1 gives 2. Here the shield test runs before the death check,
                    // not after.
                    projectilesBEEE = bosss.get(j).getProjectiles();
                    for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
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
                                if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    be2.up = true;

                                    float damage = bosss.get(j).power / 2.0f - game.df;
                                    if(damage <= 0.5f){
                                        damage = 0.5f;
                                    }

                                    if(game.count1==0){
                                        ship.hp -=  damage;
                                        game.health -=  damage;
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

            // Enemy3_11 bullets deal power/2.0f minus game.df, floored at 0.5, with the same
            // shield, damage and death steps as the boss loops.
            for(int j = 0;j<enemys3.size();j++){
                if(enemys3.get(j)!=null){
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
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
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe2.up = true;

                                    float damage = enemys3.get(j).power/2.0f - game.df;
                                    if(damage <= 0.5f){
                                        damage = 0.5f;
                                    }

                                    if(game.count1==0){
                                        ship.hp -=  damage;
                                        game.health -=  damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if(ship.hp <= 0) {
                                        ship.death = true;
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // Clears the bitmap reference of the bullet being dropped, through
                                // the enemy's projectiles field, before removing it from the list.
                                enemys3.get(j).projectiles.get(i).bitmap=null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy2_11 bullets (BulletEE) follow the same shield, damage and pruning steps.
            for(int j = 0;j<enemys2.size();j++){
                if(enemys2.get(j)!=null){
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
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
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    pe1.up = true;

                                    // Enemy2_11 power 4 gives 4/2 = 2 before game.df; df 1 leaves
                                    // 1, and df 1.5 or more hits the 0.5 floor.
                                    float damage = enemys2.get(j).power/2 - game.df;
                                    if(damage <= 0.5f){
                                        damage = 0.5f;
                                    }

                                    if(game.count1==0){
                                        ship.hp -=  damage;
                                        game.health -=  damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if(ship.hp <= 0) {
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

            for(int j = 0;j<enemys.size();j++){
                if(enemys.get(j)!=null){
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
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
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
                                    p.up = true;

                                    // Enemy1_11 power 2 gives 2/2 = 1 before game.df; df 0.5 or
                                    // more leaves the 0.5 floor.
                                    float damage = enemys.get(j).power/2 - game.df;
                                    if(damage <= 0.5f){
                                        damage = 0.5f;
                                    }

                                    if(game.count1==0){
                                        ship.hp -=  damage;
                                        game.health -=  damage;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if(ship.hp <= 0) {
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
            // A live bomb with up set hits every enemy and boss whose x and y lie within the
            // screen, edges included, for 50 hpe each. Anything outside, including those parked at
            // 30000, is untouched.
            for (int i = 0; i < bombs.size(); i++) {
                    if(bombs.get(i)!=null){
                    Bomb bp = (Bomb) bombs.get(i);

                    // Bombs get the sixteen-entry large blast animation.
                    bp.setBoomanimation(animation4);

                    if (bp.death) {
                            bp.Update(dt);
                            // Message 21 goes out only when game.sound is 0; the blast damage
                            // below happens either way.
                            if (bp.up) {
                                if(game.sound == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 21;
                                    game.handler.sendMessage(msg1);
                                }
                                for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                    if (enemys3.get(j2) != null) {
                                        if (enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {
                                            // 50 exceeds the starting hpe of an Enemy1_11 (20) and
                                            // an Enemy2_11 (40), so one blast kills any fresh one
                                            // of those on screen; 40 - 50 = -10.
                                            enemys3.get(j2).hpe -= 50;
                                            if (enemys3.get(j2).hpe <= 0) {
                                                enemys3.get(j2).death = true;
                                                // A killed enemy is moved to 30000, 30000, outside
                                                // every on-screen test, so it stops firing and takes
                                                // no further blast damage. Messages 7, 6 and 8
                                                // report kills of Enemy3_11, Enemy2_11 and
                                                // Enemy1_11.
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
                                            enemys2.get(j3).hpe -= 50;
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
                                            enemys.get(j4).hpe -= 50;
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
                                            // Bosses send message 14 on every blast hit, not only
                                            // on the kill.
                                            bosss.get(j5).hpe -= 50;
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 14;
                                            game.handler.sendMessage(msg1);

                                            if (bosss.get(j5).hpe <= 0) {
                                                bosss.get(j5).death = true;
                                                bosss.get(j5).setX(30000);
                                                bosss.get(j5).setY(30000);
                                                // Every boss kill sets abdcr and posts message 12
                                                // 3000 ms later through View.postDelayed, which runs
                                                // the Runnable on the UI thread. The post is made
                                                // only if the game is not paused at the moment of
                                                // the kill.
                                                abdcr = 1;
                                                if(!Pause_game){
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
                            // Bombs whose death flag is false leave the ship's list.
                            bombs.remove(i);
                        }
                    }
                }

            // A live player bullet is tested against every boss and enemy, and each hit sets up
            // and takes game.power from the target. With game.power 10, an Enemy1_11 (hpe 20) dies
            // after two hits and an Enemy2_11 (40) after four.
            for (int i = 0; i < projectiles.size(); i++) {
                if(projectiles.get(i)!=null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Bosses also send message 14 on each bullet hit.
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);

                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    if(!Pause_game){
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
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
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
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j).GetArray());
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
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j).GetArray());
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
                        // Bullets whose death flag is false leave the ship's list.
                        projectiles.remove(i);
                    }
                }
            }
            // Coins move each frame until one touches the ship's hit box, which marks it dead and
            // sends message 0. A dead coin is removed on a later pass, so each coin sends the
            // message once.
            for(int i =0;i<coins.size();i++){
                if(coins.get(i)!=null) {
                    Coin4 e = coins.get(i);
                    if(!e.death) {
                        e.update(dt);
                        if(e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))){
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
            // Body contact with a boss is checked every frame while the two overlap, so contact
            // hurts again on each frame. With game.count1 at 0 both sides lose points; while
            // count1 is above 0 only the boss does.
            for (int i = 0; i < bosss.size(); i++) {

                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());

                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1==0) {

                        // This lowers both ship.hp and game.health by 5.
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        // The boss loses game.power on each frame of contact, and message 15 is
                        // sent each time.
                        bosss.get(i).hpe -= game.power;

                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);

                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if(!Pause_game){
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
                        // Ship death from contact uses the same flag and message 1 as bullet hits.
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
                // A second test of the same overlap with the opposite count1 condition, so exactly
                // one of the two blocks acts in a frame.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1!=0) {
                        bosss.get(i).hpe -= game.power;

                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);

                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if(!Pause_game){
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
            // Enemy3_11 contact: while count1 is 0, the ship loses 5 and the enemy loses
            // game.power on each frame; while count1 is above 0, only the enemy is hurt. A kill
            // sends message 7.
            for (int i = 0; i < enemys3.size(); i++) {

              ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(i).GetArray());

                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1==0) {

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
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1!=0) {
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
            // Enemy2_11 contact follows the same rules, and a kill sends message 6.
            for (int i = 0; i < enemys2.size(); i++) {

                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(i).GetArray());

                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                    if(game.count1==0) {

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
                    if(game.count1!=0) {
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
            // Enemy1_11 contact: with game.power 5, four frames of contact with an unshielded ship
            // cost the ship 20 and bring the enemy's hpe from 20 to 0, killing it and sending
            // message 8.
            for (int i = 0; i < enemys.size(); i++) {

               ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(i).GetArray());

                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                    if(game.count1==0) {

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
                    if(game.count1!=0) {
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
     * Size changes are not acted on; every sprite size was fixed in the constructor from the size
     * passed in.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Marks the thread as running and starts it only if it is not alive yet, since Thread.start on
     * a thread that is already running throws IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        thread.setRunning(true);
        if(!thread.isAlive()){
            thread.start();
        }

    }

    /**
     * Nothing is done here; the timers are stopped in onDetachedFromWindow instead.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * Cancels all five timers when the view leaves its window. Timer.cancel lets a task already
     * running finish but runs no further ones, and a cancelled Timer cannot be scheduled again.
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
    /**
     * Bitmap pairs filled by the constructor above; Java allows fields to be declared after the
     * code that uses them. The unscaled member of each pair (abd01, ad101, boss11, abda4, ada4 and
     * so on) is recycled and nulled at the end of the constructor.
     */
    Bitmap abd01, abde01, ad101, ade01, boss11, boss21, abda4, abdea4;
    Bitmap ada4;

    Bitmap adea4;
    Bitmap abda5;
    Bitmap abdea5;
    Bitmap ada5;

    Bitmap adea5;
    Bitmap abda6;

    Bitmap abdea6;
    Bitmap ada6;

    Bitmap adea6;
    /**
     * bu01 through bu19 hold full-size shot decodes and are recycled once scaled; the longer names
     * beside them (bu011, bu0011, bu112 and so on) hold the scaled shots that t1 and t2 fire.
     */
    Bitmap bu01;

    Bitmap bu011;
    Bitmap bu001;

    Bitmap bu0011;
    Bitmap bu02;

    Bitmap bu021;
    Bitmap bu002;

    Bitmap bu0021;
    Bitmap bu03;

    Bitmap bu031;
    Bitmap bu003;

    Bitmap bu0031;
    Bitmap bu04;

    Bitmap bu041;
    Bitmap bu004;

    Bitmap bu0041;
    Bitmap bu05;

    Bitmap bu051;
    Bitmap bu005;

    Bitmap bu0051;
    Bitmap bu06;

    Bitmap bu061;
    Bitmap bu006;

    Bitmap bu0061;
    Bitmap bu1;

    Bitmap bu11;
    Bitmap bu12;

    Bitmap bu112;
    Bitmap bu13;

    Bitmap bu113;
    Bitmap bu14;

    Bitmap bu114;
    Bitmap bu15;

    Bitmap bu115;
    Bitmap bu16;

    Bitmap bu116;
    Bitmap bu17;

    Bitmap bu117;
    Bitmap bu18;

    Bitmap bu118;
    Bitmap bu19;

    Bitmap bu119;
    Bitmap bu2;

    Bitmap bu21;
    Bitmap bu3;

    Bitmap bu31;
    Bitmap bu4;

    Bitmap bu41;
    /**
     * The lazer, single and split images are decoded and scaled in the constructor at 1/17 by 1/14
     * of the screen, 63x137 on 1080x1920.
     */
    Bitmap lazer;

    Bitmap lazer1;
    Bitmap single;

    Bitmap single1;
    Bitmap split;

    Bitmap split1;

}
