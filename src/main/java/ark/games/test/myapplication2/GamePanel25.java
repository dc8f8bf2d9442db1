/*
 * Runs one level of a vertical shooter on a SurfaceView. The constructor decodes every sprite and
 * scales it to a fraction of the screen size, builds the player Ship from game.ship, and starts
 * five java.util.Timer tasks. Those tasks spawn waves of six foes, make enemies and bosses fire,
 * count down the power-up counters, flip animation flags and fire the ship's guns. Update moves
 * everything and runs every hit test between bullets, bombs, coins, shields, the ship, enemies and
 * bosses, and Draw paints the same lists back to front. Every timer task locks the panel object,
 * and Update and Draw are synchronized methods on it, so list changes from the timer threads never
 * overlap a frame. Outcomes reach the rest of the game only as numbered Message objects sent to
 * game.handler and as writes to shared Game25 fields such as health, count1 and foes.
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
 * A SurfaceView that is also its own SurfaceHolder.Callback, so surfaceCreated is where the render
 * thread starts. All game state lives in package-private fields shared by the timer tasks, Update,
 * Draw and onTouchEvent, which is why each of them takes the same monitor before it touches the
 * lists.
 */
public class GamePanel25 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Render thread built in the constructor from this view's holder, after the callback is
     * registered. surfaceCreated sets it running and starts it only if it is not already alive.
     * The field is volatile, so the reference written in the constructor is visible to the other
     * threads that read it.
     */
    public volatile MainThread25 thread;
    /**
     * Scrolling backdrop built from the full-screen space image abcde. Update advances it only
     * while the ship is alive, so it stops moving once the ship dies.
     */
    public Background25 background;
    /**
     * Player ship, chosen in the constructor by game.ship. The lists returned by its getters are
     * stored in projectiles, bombs and shields, and Update and the t2 task work on those lists
     * directly.
     */
    public Ship ship;
    /**
     * Temporary reference to the last coin built in Draw. The coins list is what Update and Draw
     * actually walk.
     */
    public Coin25 coin;
    /**
     * Last enemy of each type built by the wave task. Each new enemy goes into its list at once,
     * so these fields only serve as temporaries during a spawn.
     */
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss2 boss;
    public Bullet bullet;
    /**
     * While true, every timer task skips its work and touch drags are ignored, but the timers keep
     * ticking. Update reads it only to decide whether to post the delayed message after a boss
     * dies, so frames still advance while it is set.
     */
    public boolean Pause_game;
    /**
     * Shared Game25 instance read and written from the timer threads and the frame methods. It
     * supplies health, power, df, the counters count, count1 and count2, the wave flags foes and
     * call, lose and sound, and the handler that receives every message sent from this panel.
     */
    public Game25 game;
    /**
     * Tick counter of the 100 ms task t4. Bosses fire their short burst while it is 1 to 5, and it
     * resets to 0 on reaching 20. Each boss therefore fires five shots 100 ms apart in every
     * two-second cycle.
     */
    int dbcd = 0;
    /**
     * Rapid-fire flag. t3 sets it to 1 while game.count2 counts down and back to 0 when
     * game.count2 reaches 0. While it is 1, t2 fires the ship's volley on every 100 ms tick
     * instead of every third, fourth or fifth tick.
     */
    int bss = 0;
    /**
     * True while waves remain. The wave task sets it false from the seventh trigger on. While it
     * is false, enemies stop firing, dead enemies drop no coins, coins are not painted, and the
     * wave task sends message 9.
     */
    boolean draw = true;
    /**
     * The ship's bullet list, taken from ship.getProjectiles(). Update casts each entry to Bullet,
     * tests it against bosses and enemies, and removes spent bullets from this list.
     */
    ArrayList projectiles;
    /**
     * Dropped coins. Draw adds to this list when an enemy dies, and Update moves the coins,
     * collects them and removes collected ones.
     */
    ArrayList<Coin25> coins = new ArrayList<>();
    /**
     * Enemy lists grow with each wave. Dead enemies are never removed in this code: they stay in
     * the lists with death set, parked at (30000, 30000).
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * The ship's bomb list from ship.getBombs(). Update and Draw cast each entry to Bomb.
     */
    ArrayList bombs;
    /**
     * Starts as an empty list, but the constructor replaces it with ship.getShields(). Update
     * removes entries while game.count1 is 0, and t4 toggles each entry's change flag while
     * game.count1 is between 1 and 3.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Scratch references that Update points at the projectile list of whichever enemy or boss it
     * is processing. They carry no state from one frame to the next.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    /**
     * Boss2 instances. Each boss fires into two lists: getProjectiles holds BulletE and
     * getProjectilesE holds BulletEE. Update and Draw read this list without null checks, so a
     * null must never be added.
     */
    ArrayList<Boss2> bosss = new ArrayList<>();
    public BarrierManager BM;
    int num1 = 0;
    int numb = 0;
    int nump = 0;
    int num2 = 0;
    /**
     * Tick counter of the 100 ms task t2. Odd values leave every change flag false and even values
     * leave them true. Its remainder by 3, 4 or 5 sets the ship's normal fire rate.
     */
    int abc = 0;
    /**
     * Tick counter of the 100 ms task t4. Together with game.count1 it makes the shields blink
     * faster as the shield timer runs out.
     */
    int abc1 = 0;
    /**
     * Number of wave triggers seen so far. Triggers 1 to 6 each spawn a layout, and the seventh
     * trigger ends spawning by clearing draw.
     */
    int waves = 0;
    /**
     * Cooldown in seconds, counted down by t3. The wave task acts only while it is 0.
     */
    int laps = 0;
    boolean bo = false;
    int screw;
    int screh;
    /**
     * 0 until the first wave picks a random starting layout, then 1, so later waves continue in
     * sequence from ran4 instead of drawing again.
     */
    int ad = 0;
    /**
     * Layout index. ran4 % 7 selects one of seven spawn layouts, and ran4 is incremented after
     * each wave. Starting from ran4 = 5, waves 1 to 6 use layouts 5, 6, 0, 1, 2 and 3, so no
     * layout repeats within the six waves.
     */
    int ran4 = 0;
    /**
     * Random draws for coin drops in Draw: ran5 is 0 to 6 for Enemy1_11 deaths and ran6 is 0 to 3
     * for Enemy2_11 deaths.
     */
    int ran5 = 0;
    int ran6 = 0;
    /**
     * Explosion frame lists built in the constructor. animation goes to the ship, animation1 to
     * every bullet in Update, animation2 to each spawned enemy, and animation4 to bombs.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    ArrayList<Bitmap> animation3 = new ArrayList<>();
    Bitmap abcd = null;
    Bitmap abcde = null;
    Bitmap shipAltBitmap = null;
    Bitmap shipAltBitmapScaled = null;
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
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
    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null;
    Bitmap ada1 = null;
    Bitmap adea = null;
    Bitmap abda = null;
    Bitmap abdea = null;
    Bitmap ada2 = null;
    Bitmap adea2 = null;
    Bitmap abda2 = null;
    Bitmap abdea2 = null;
    Bitmap ada3 = null;
    Bitmap adea3 = null;
    Bitmap abda3 = null;
    Bitmap abdea3 = null;
    /**
     * Origin of the next drag delta. It is updated after every applied step, so the ship follows
     * each small finger motion rather than the total length of the drag.
     */
    int X = 0;
    int Y = 0;
    /**
     * Seconds counted by the wave task while not paused. Once it reaches 6, the task clears
     * ship.start on every tick.
     */
    int num = 0;
    /**
     * Gate for the horizontal and vertical drag steps in onTouchEvent. Each step clears it while
     * moving the ship and sets it again before the next step is tested.
     */
    boolean ab = true;
    /**
     * Set to 1 once a boss is killed. From then on, t3 no longer sends the boss firing messages 18
     * and 19.
     */
    int abdcr = 0;
    public int Screenwidth;
    public int Screenhight;
    /**
     * A quarter of the screen width as a float, for example 270.0 on a screen 1080 pixels wide.
     */
    public float ShipSpeed ;
    /**
     * Five independent timers, each with its own thread. t checks for a wave every second, t1
     * makes enemies fire every two seconds, t2 animates and fires the ship every 100 ms, t3 runs
     * boss patterns and countdowns every second, and t4 blinks shields and fires boss bursts every
     * 100 ms.
     */
    private Timer t, t1, t2, t3, t4;

    /**
     * Takes the screen size in pixels, and every sprite size below is an integer fraction of it.
     * On a 1080 by 1920 screen, the ship becomes 180 by 240 pixels and a fifth-by-tenth enemy 216
     * by 192. game must already hold the chosen ship index, because the ship is built here and its
     * lists are read right away.
     */
    public GamePanel25(Context context, Game25 game, int Screenwidth1, int Screenhight1) {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;
        // Each resource is decoded once and scaled. The unscaled source is recycled later in the
        // constructor, so after construction only the scaled copy in the paired field is usable.
        // Shields here are three twelfths of the width by three sixteenths of the height, 270 by
        // 360 on a 1080 by 1920 screen.
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01,Screenwidth *3/12 ,Screenhight *3/16 ,true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101,Screenwidth *3/12 ,Screenhight *3/16 ,true);
        // Boss sprites are two fifths of the screen width by a third of its height, 432 by 640 on
        // a 1080 by 1920 screen.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss3);
        boss21 = Bitmap.createScaledBitmap(boss11,Screenwidth *2/5,Screenhight /3,true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss4);
        boss211 = Bitmap.createScaledBitmap(boss111,Screenwidth *2/5,Screenhight /3,true);
        // The space backdrop is scaled to exactly the screen size and passed to Background25.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd,Screenwidth,Screenhight,true);
        // Enemy sprites come in pairs, abdeaN and adeaN, and each enemy is built with both images
        // of one pair. Sizes vary by pair, from a seventh to a quarter of the screen width.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda,Screenwidth /5,Screenhight /10,true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1,Screenwidth /5,Screenhight /10,true);
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2,Screenwidth /6,Screenhight /9,true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2,Screenwidth /6,Screenhight /9,true);
        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3,Screenwidth /5,Screenhight /10,true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3,Screenwidth /5,Screenhight /10,true);
        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4,Screenwidth /5,Screenhight /10,true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4,Screenwidth /5,Screenhight /10,true);
        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5,Screenwidth /7,Screenhight /14,true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5,Screenwidth /7,Screenhight /14,true);
        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6,Screenwidth /4,Screenhight /8,true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6,Screenwidth /4,Screenhight /8,true);
        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7,Screenwidth /5,Screenhight /10,true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7,Screenwidth /5,Screenhight /10,true);
        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8,Screenwidth /5,Screenhight /10,true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8,Screenwidth /5,Screenhight /10,true);
        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9,Screenwidth /4,Screenhight /8,true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9,Screenwidth /4,Screenhight /8,true);
        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10,Screenwidth /6,Screenhight /6,true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10,Screenwidth /6,Screenhight /6,true);
        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11,Screenwidth /7,Screenhight /7,true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11,Screenwidth /7,Screenhight /7,true);
        // Enemy and boss bullet sprites also come in pairs, such as bu011 and bu0011, and shoot
        // receives both images. Screenwidth / 30 is 36 pixels on a screen 1080 pixels wide.
        bu01 = BitmapFactory.decodeResource(getResources(), R.drawable.testo1);
        bu011 = Bitmap.createScaledBitmap(bu01, Screenwidth / 30, Screenhight / 24, true);
        bu001 = BitmapFactory.decodeResource(getResources(), R.drawable.testo2);
        bu0011 = Bitmap.createScaledBitmap(bu001, Screenwidth / 30, Screenhight / 24, true);
        bu02 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow1);
        bu021 = Bitmap.createScaledBitmap(bu02, Screenwidth / 30, Screenhight / 24, true);
        bu002 = BitmapFactory.decodeResource(getResources(), R.drawable.yellow2);
        bu0021 = Bitmap.createScaledBitmap(bu002, Screenwidth / 30, Screenhight / 24, true);
        bu03 = BitmapFactory.decodeResource(getResources(), R.drawable.star1);
        bu031 = Bitmap.createScaledBitmap(bu03, Screenwidth / 24, Screenhight / 24, true);
        bu003 = BitmapFactory.decodeResource(getResources(), R.drawable.star2);
        bu0031 = Bitmap.createScaledBitmap(bu003, Screenwidth / 24, Screenhight / 24, true);
        bu04 = BitmapFactory.decodeResource(getResources(), R.drawable.star3);
        bu041 = Bitmap.createScaledBitmap(bu04, Screenwidth / 24, Screenhight / 24, true);
        bu004 = BitmapFactory.decodeResource(getResources(), R.drawable.star4);
        bu0041 = Bitmap.createScaledBitmap(bu004, Screenwidth / 24, Screenhight / 24, true);
        bu05 = BitmapFactory.decodeResource(getResources(), R.drawable.pink);
        bu051 = Bitmap.createScaledBitmap(bu05, Screenwidth / 24, Screenhight / 16, true);
        bu005 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
        bu0051 = Bitmap.createScaledBitmap(bu005, Screenwidth / 24, Screenhight / 16, true);
        bu06 = BitmapFactory.decodeResource(getResources(), R.drawable.purple);
        bu061 = Bitmap.createScaledBitmap(bu06, Screenwidth / 20, Screenhight / 10, true);
        bu006 = BitmapFactory.decodeResource(getResources(), R.drawable.purple1);
        bu0061 = Bitmap.createScaledBitmap(bu006, Screenwidth / 20, Screenhight / 10, true);
        // Player bullet sprites. bu112 to bu119 are the images t2 passes to ship.shoot, and bu11,
        // bu21 and bu31 are scaled here as well.
        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1,Screenwidth /20,Screenhight /16,true);
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12,Screenwidth /14,Screenhight /16,true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13,Screenwidth /14,Screenhight /16,true);
        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14,Screenwidth /30,Screenhight /12,true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15,Screenwidth /40,Screenhight /12,true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16,Screenwidth /40,Screenhight /12,true);
        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17,Screenwidth /40,Screenhight /14,true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18,Screenwidth /40,Screenhight /14,true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19,Screenwidth /40,Screenhight /14,true);
        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2,Screenwidth /20,Screenhight /16,true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3,Screenwidth /20,Screenhight /16,true);
        // The coin sprite bu41 is a fortieth of the width by a thirty-second of the height, and
        // every Coin25 dropped in Draw uses it.
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4,Screenwidth /40,Screenhight /32,true);
        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);
        // Registers this view for the surface lifecycle callbacks. The thread is built on the next
        // lines, so it exists before surfaceCreated can start it.
        getHolder().addCallback(this);
        this.game = game;
        thread = new MainThread25(getHolder(), this);
        background = new Background25(abcde, Screenwidth1, this);
        // game.ship picks one of three sprite pairs and is copied into ship.b, which later selects
        // the firing pattern in t2. It must be 0, 1 or 2: otherwise ship stays null and the next
        // line that reads it throws a NullPointerException. The ship starts centered at nine
        // tenths of the height, inside the margin of one twentieth that onTouchEvent requires.
        if(game.ship == 0){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth  /6 , Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth  /6 , Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if(game.ship == 1){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth  /6 , Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth  /6 , Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if(game.ship == 2){
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth  /6 , Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth  /6 , Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // These three fields take the lists returned by the ship's getters, so Update and the
        // timer tasks can walk them directly. This step must come after the ship is built.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();
        // Four-frame explosion sets. explosion1 to explosion4 are an eighth by a fourteenth of the
        // screen, blue1 to blue4 a twelfth by an eighteenth, and boom1 to boom4 an eighth by a
        // fourteenth.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight/ 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight/ 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight/ 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight/ 14, true);
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11,Screenwidth /12,Screenhight/18,true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21,Screenwidth /12,Screenhight/18,true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31,Screenwidth /12,Screenhight/18,true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41,Screenwidth /12,Screenhight/18,true);
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12,Screenwidth /8,Screenhight/14,true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22,Screenwidth /8,Screenhight/14,true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32,Screenwidth /8,Screenhight/14,true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42,Screenwidth /8,Screenhight/14,true);
        // The boom and blue sources are scaled a second time before they are recycled. The b00N
        // frames are a third by a sixth of the screen, and the b00N2 frames are seven tenths of
        // the width by a third of the height.
        b001 = Bitmap.createScaledBitmap(b12,Screenwidth /3,Screenhight/6,true);
        b002 = Bitmap.createScaledBitmap(b22,Screenwidth /3,Screenhight/6,true);
        b003 = Bitmap.createScaledBitmap(b32,Screenwidth /3,Screenhight/6,true);
        b004 = Bitmap.createScaledBitmap(b42,Screenwidth /3,Screenhight/6,true);
        b0012 = Bitmap.createScaledBitmap(b11,Screenwidth *7/10,Screenhight/3,true);
        b0022 = Bitmap.createScaledBitmap(b21,Screenwidth *7/10,Screenhight/3,true);
        b0032 = Bitmap.createScaledBitmap(b31,Screenwidth *7/10,Screenhight/3,true);
        b0042 = Bitmap.createScaledBitmap(b41,Screenwidth *7/10,Screenhight/3,true);
        // animation4 holds 16 entries: each of the four large blue frames four times in a row.
        // Stepping through it one entry at a time therefore shows each image for four steps.
        // Update gives this list to every bomb.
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
        // animation is built from the explosion frames and is handed to the ship.
        animation.add(b01);
        animation.add(b02);
        animation.add(b03);
        animation.add(b04);
        // animation1 is built from the small blue frames. Update assigns it to every enemy, boss
        // and player bullet on every frame.
        animation1.add(b011);
        animation1.add(b021);
        animation1.add(b031);
        animation1.add(b041);
        // animation2 is built from the boom frames and is given to each enemy the wave task
        // spawns.
        animation2.add(b012);
        animation2.add(b022);
        animation2.add(b032);
        animation2.add(b042);
        // animation3 is built from the large boom frames.
        animation3.add(b001);
        animation3.add(b002);
        animation3.add(b003);
        animation3.add(b004);
        // Recycling frees the pixel memory of the unscaled sources, and nulling each field keeps
        // later code from reaching a recycled bitmap through it. The null checks stop a field that
        // was already cleared from being recycled a second time.
        if(ad101!=null){ad101.recycle(); ad101 = null;}
        if(abd01!=null){abd01.recycle(); abd01 = null;}
        if(boss11!=null){boss11.recycle(); boss11 = null;}
        if(boss111!=null){boss111.recycle(); boss111 = null;}
        if(abcd!=null){abcd.recycle(); abcd = null;}
        if(ada1!=null){ada1.recycle(); ada1 = null;}
        if(abda!=null){abda.recycle(); abda = null;}
        if(ada2!=null){ada2.recycle(); ada2 = null;}
        if(abda2!=null){abda2.recycle(); abda2 = null;}
        if(ada3!=null){ada3.recycle(); ada3 = null;}
        if(abda3!=null){abda3.recycle(); abda3 = null;}
        if(ada4!=null){ada4.recycle(); ada4 = null;}
        if(abda4!=null){abda4.recycle(); abda4 = null;}
        if(ada5!=null){ada5.recycle(); ada5 = null;}
        if(abda5!=null){abda5.recycle(); abda5 = null;}
        if(ada6!=null){ada6.recycle(); ada6 = null;}
        if(abda6!=null){abda6.recycle(); abda6 = null;}
        if(ada7!=null){ada7.recycle(); ada7 = null;}
        if(abda7!=null){abda7.recycle(); abda7 = null;}
        if(ada8!=null){ada8.recycle(); ada8 = null;}
        if(abda8!=null){abda8.recycle(); abda8 = null;}
        if(ada9!=null){ada9.recycle(); ada9 = null;}
        if(abda9!=null){abda9.recycle(); abda9 = null;}
        if(ada10!=null){ada10.recycle(); ada10 = null;}
        if(abda10!=null){abda10.recycle(); abda10 = null;}
        if(ada11!=null){ada11.recycle(); ada11 = null;}
        if(abda11!=null){abda11.recycle(); abda11 = null;}
        if(bu001!=null){bu001.recycle(); bu001 = null;}
        if(bu01!=null){bu01.recycle(); bu01 = null;}
        if(bu002!=null){bu002.recycle(); bu002 = null;}
        if(bu02!=null){bu02.recycle(); bu02 = null;}
        if(bu03!=null){bu03.recycle(); bu03 = null;}
        if(bu003!=null){bu003.recycle(); bu003 = null;}
        if(bu004!=null){bu004.recycle(); bu004 = null;}
        if(bu04!=null){bu04.recycle(); bu04 = null;}
        if(bu05!=null){bu05.recycle(); bu05 = null;}
        if(bu005!=null){bu005.recycle(); bu005 = null;}
        if(bu06!=null){bu06.recycle(); bu06 = null;}
        if(bu006!=null){bu006.recycle(); bu006 = null;}
        if(bu1!=null){bu1.recycle(); bu1 = null;}
        if(bu12!=null){bu12.recycle(); bu12 = null;}
        if(bu13!=null){bu13.recycle(); bu13 = null;}
        if(bu14!=null){bu14.recycle(); bu14 = null;}
        if(bu15!=null){bu15.recycle(); bu15 = null;}
        if(bu16!=null){bu16.recycle(); bu16 = null;}
        if(bu17!=null){bu17.recycle(); bu17 = null;}
        if(bu18!=null){bu18.recycle(); bu18 = null;}
        if(bu19!=null){bu19.recycle(); bu19 = null;}
        if(bu2!=null){bu2.recycle(); bu2 = null;}
        if(bu4!=null){bu4.recycle(); bu4 = null;}
        if(bu3!=null){bu3.recycle(); bu3 = null;}
        // The ship sources are recycled only now, after the Ship was built from their scaled
        // copies.
        if(shipAltBitmap!=null){shipAltBitmap.recycle(); shipAltBitmap = null;}
        if(shipBitmap!=null){shipBitmap.recycle(); shipBitmap = null;}
        if(b4!=null){b4.recycle(); b4 = null;}
        if(b3!=null){b3.recycle(); b3 = null;}
        if(b2!=null){b2.recycle(); b2 = null;}
        if(b1!=null){b1.recycle(); b1 = null;}
        if(b41!=null){b41.recycle(); b41 = null;}
        if(b31!=null){b31.recycle(); b31 = null;}
        if(b21!=null){b21.recycle(); b21 = null;}
        if(b11!=null){b11.recycle(); b11 = null;}
        if(b42!=null){b42.recycle(); b42 = null;}
        if(b32!=null){b32.recycle(); b32 = null;}
        if(b22!=null){b22.recycle(); b22 = null;}
        if(b12!=null){b12.recycle(); b12 = null;}
        // The ship gets the explosion frames that are an eighth of the width by a fourteenth of
        // the height.
        ship.setBoomanimation(animation);
        setFocusable(true);
        ShipSpeed = Screenwidth/4.0f;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        // Timers are created and started here in the constructor, not when the surface appears, so
        // they begin ticking as soon as the panel exists.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        // Pause_game is still false at this point, so the wave timer is always scheduled. It runs
        // at once and then every 1000 ms.
        if(!Pause_game) {
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Locks the panel, so a wave spawn never interleaves with the synchronized
                    // Update or Draw, or with another timer task.
                    synchronized (GamePanel25.this) {
                    if(!Pause_game) {
                        num++;
                    }
                    // A wave triggers only when game.foes has reached 6, game.call is 1 and the
                    // laps cooldown is 0. Both game counters are reset first, so one trigger
                    // spawns exactly one wave. Every layout below adds six enemies, which matches
                    // the threshold of six.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game){
                        game.foes = 0;
                        game.call = 0;
                        waves++;
                        // Triggers 1 to 6 spawn a layout. From the seventh trigger on, the else
                        // branch clears draw, which stops enemy fire and coin drops.
                        if(waves < 7) {
                            // Only the first wave draws a random start. nextInt(7) + 1 gives 1 to
                            // 7, so any of the seven layouts can open the level.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {
                            }

                            // Layout 1: two Enemy3_11 and one Enemy1_11 from the right, one
                            // Enemy2_11 from above, and two Enemy1_11 from the left. Screenwidth *
                            // 5 / 4 lies a quarter width past the right edge and -Screenwidth / 4
                            // a quarter width past the left. t1 requires 0 < x < Screenwidth, so
                            // these enemies cannot fire until they move on screen.
                            if (ran4 % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Enemy3_11 gets 210 hpe and the other types 140, so with
                                // game.power 35 they take six and four hits. Power is 32, or 36
                                // for Enemy2_11, and enemy bullets deal half of it less game.df.
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,22,1);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power =32;
                                enemys3.add(enemy3);
                                // An Enemy2_11 enters from above at the horizontal center;
                                // -(Screenhight / 10) is -192 on a screen 1920 pixels high.
                                // Enemy2_11 spawns pass 7, 8 or 9 as the seventh argument, where
                                // spawns from the sides pass 22 or 23.
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2, -(Screenhight * 1 / 10), Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power =36;
                                enemys2.add(enemy2);
                                // Offsets in sevenths stagger the entry. On a screen 1080 pixels
                                // wide, 1080 * 5 / 4 + 1080 * 1 / 7 is 1350 + 154 = 1504, so this
                                // enemy starts behind the one placed at 1350.
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power =32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                // Spawns from the right pass 22 and spawns from the left pass 23.
                                // Some calls add a last argument of 1 or 2 and some omit it; these
                                // values are only passed through to the constructors.
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power =32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power =32;
                                enemys.add(enemy);
                            }
                            // Layout 2: four Enemy1_11 split between both sides, one Enemy3_11
                            // from the right and one Enemy2_11 from above the right edge.
                            if (ran4 % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7, Screenhight * 2/ 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -(Screenhight *  1/ 10), Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                            }
                            // Layout 3: two Enemy2_11 from above, one at the center and one past
                            // the right edge, plus an Enemy3_11 and an Enemy1_11 on each side.
                            if (ran4 % 7 == 3) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6,  Screenwidth/2, -(Screenhight *  1/ 10), Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -(Screenhight *  1/ 10), Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4, Screenhight * 5 / 10, Screenwidth, Screenhight,23,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                            }
                            // Layout 4: three Enemy1_11 from the left and one from the right, one
                            // Enemy3_11 from the right and one Enemy2_11 from above the right
                            // edge.
                            if (ran4 % 7 == 4) {
                                Log.d("count: ", "3" + waves);
                                enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -(Screenhight *  1/ 10), Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                            }
                            // Layout 5: one Enemy2_11 from above the center, three Enemy1_11 from
                            // the left, and one Enemy1_11 and one Enemy3_11 from the right.
                            if (ran4 % 7 == 5) {
                                Log.d("count: ", "4" + waves);
                                enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth/2, -(Screenhight *  1/ 10), Screenwidth, Screenhight,7,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                // Heights mix tenths and ninths. Screenhight * 5 / 10 +
                                // Screenhight * 1 / 9 is 960 + 213 = 1173 on a screen 1920 pixels
                                // high.
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10+ Screenhight*1/9, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea2, adea2, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 2 / 10+ Screenhight*1/9, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                            }
                            // Layout 6: two Enemy1_11 from the left, two from the right, one
                            // Enemy3_11 from the right and one Enemy2_11 from above the right
                            // edge.
                            if (ran4 % 7 == 6) {
                                Log.d("count: ", "4" + waves);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight,23,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -(Screenhight *  1/ 10), Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,22,1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                            }
                            // Layout 0, reached when ran4 is a multiple of 7: one Enemy3_11 and
                            // one Enemy1_11 from the right, two Enemy1_11 from the left, and two
                            // Enemy2_11.
                            if (ran4 % 7 == 0) {
                                Log.d("count: ", "4" + waves);
                                enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 5 / 10, Screenwidth, Screenhight,22,2);
                                enemy3.setBoomanimation(animation2);
                                enemy3.hpe = 210;
                                enemy3.power = 32;
                                enemys3.add(enemy3);
                                enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight,22,2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 1/ 10+Screenhight*1/9, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight,23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 140;
                                enemy.power = 32;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4, -(Screenhight *  1/ 10), Screenwidth, Screenhight,8,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                                // The only layout with two Enemy2_11. They enter above the screen,
                                // one past the right edge and one past the left.
                                enemy2 = new Enemy2_11(abdea11, adea11, -(Screenwidth /4), -(Screenhight * 1/ 10), Screenwidth, Screenhight,9,2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 140;
                                enemy2.power = 36;
                                enemys2.add(enemy2);
                            }
                            // Moves on to the next layout for the following wave; % 7 wraps it
                            // around.
                            ran4++;
                        }else{
                            // Reached on the seventh and every later trigger.
                            draw = false;
                        }
                        // num1 rises when num is a multiple of 3, but it is counted only on ticks
                        // that trigger a wave.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }
                        // These two checks run in order on the same tick. The first moves num2
                        // from 0 to 1 once draw is false and game.lose is 0, and the second then
                        // sends message 9 at once. On each later trigger num2 is already 1, so
                        // message 9 is sent again every time.
                        if(!draw && !Pause_game && game.lose == 0 && num2 == 0){
                            num2 = 1;
                        }
                        if(!draw && !Pause_game && game.lose == 0 && num2 == 1){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    // After six counted seconds, the ship's start flag is cleared. This check runs
                    // on every tick, inside the lock.
                    if (!Pause_game&&num >= 6){
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }
        // Enemy fire, every 2000 ms. Each enemy gets its own random roll and fires only if draw is
        // true, its death flag is false, and it lies strictly inside the screen on both axes.
        t1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel25.this) {
                if(!Pause_game){
                    // Enemy3_11 rolls 1 to 5. A roll of 1, 4 or 5 (three chances in five) fires a
                    // three-shot spread; a roll of 2 or 3 fires one of two eight-shot patterns,
                    // chosen by shoot's numeric argument.
                    for(int i = 0;i<enemys3.size();i++){
                        Random r1 = new Random();
                        int min1 = 1;
                        int ran1 = r1.nextInt(5) + min1;
                        // The size test repeats the loop bound, and the null test skips empty
                        // slots.
                        if(i < enemys3.size() && enemys3.get(i) != null){
                            if(draw && (ran1 == 1||ran1 == 4||ran1 == 5)&& enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&& enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0 && enemys3.get(i).death == false ){
                                enemys3.get(i).shoot(bu0011,bu011);
                                // The two extra shots pass a first offset of minus and plus
                                // Screenhight / 60, which is 32 on a screen 1920 pixels high, with
                                // -Screenhight / 60 as the second value.
                                enemys3.get(i).shoot(bu011,bu0011,-Screenhight/60,-Screenhight/60);
                                enemys3.get(i).shoot(bu011,bu0011,Screenhight/60,-Screenhight/60);
                                // Message 18 goes to game.handler only when game.sound is 0, once
                                // for each enemy that fires on this tick.
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A roll of 2 fires eight shots from the yellow pair with pattern
                            // arguments 1, 2, 7, 8 and 13 to 16. The order of the two images
                            // alternates from one shot to the next.
                            if(draw && ran1 ==2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&& enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0  && enemys3.get(i).death == false){
                                enemys3.get(i).shoot(bu021,bu0021,1);
                                enemys3.get(i).shoot(bu0021,bu021,2);
                                enemys3.get(i).shoot(bu021,bu0021,7);
                                enemys3.get(i).shoot(bu0021,bu021,8);
                                enemys3.get(i).shoot(bu021,bu0021,13);
                                enemys3.get(i).shoot(bu0021,bu021,14);
                                enemys3.get(i).shoot(bu021,bu0021,15);
                                enemys3.get(i).shoot(bu0021,bu021,16);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // A roll of 3 fires the remaining eight pattern arguments, 3 to 6 and
                            // 9 to 12, using the star pair.
                            if(draw && ran1 == 3&& enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight&& enemys3.get(i).x < Screenwidth&& enemys3.get(i).x > 0  && enemys3.get(i).death == false){
                                enemys3.get(i).shoot(bu031,bu0031,3);
                                enemys3.get(i).shoot(bu0031,bu031,4);
                                enemys3.get(i).shoot(bu031,bu0031,5);
                                enemys3.get(i).shoot(bu0031,bu031,6);
                                enemys3.get(i).shoot(bu031,bu0031,9);
                                enemys3.get(i).shoot(bu0031,bu031,10);
                                enemys3.get(i).shoot(bu031,bu0031,11);
                                enemys3.get(i).shoot(bu0031,bu031,12);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Enemy2_11 rolls 1 to 5. A roll of 1, 4 or 5 fires one purple shot, 2 fires
                    // three pink shots, and 3 fires five star shots.
                    for(int i = 0;i<enemys2.size();i++){
                        Random r2= new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if(i < enemys2.size() && enemys2.get(i) != null) {
                            if(draw && (ran2 == 1||ran2 == 4||ran2 == 5)&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&& enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0  && enemys2.get(i).death == false ){
                                enemys2.get(i).shoot(bu061, bu0061);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if(draw && ran2 == 2&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&& enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0  && enemys2.get(i).death == false ){
                                enemys2.get(i).shoot(bu051, bu0051,15);
                                enemys2.get(i).shoot(bu051, bu0051,16);
                                enemys2.get(i).shoot(bu051, bu0051,17);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if(draw && ran2 == 3&& enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight&& enemys2.get(i).x < Screenwidth&& enemys2.get(i).x > 0  && enemys2.get(i).death == false ){
                                enemys2.get(i).shoot(bu0041, bu041,6);
                                enemys2.get(i).shoot(bu0041, bu041,7);
                                enemys2.get(i).shoot(bu0041, bu041,10);
                                enemys2.get(i).shoot(bu0041, bu041,11);
                                enemys2.get(i).shoot(bu0041, bu041,12);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                    }
                    // Enemy1_11 rolls 1 to 3, and its ad field chooses the pattern. A roll of 1
                    // fires one shot whatever ad is. With ad 0, rolls 2 and 3 fire spreads offset
                    // by Screenhight / 60 and Screenhight / 50. With ad 1, a 2 fires nine shots
                    // and a 3 fires three. With ad above 1, both 2 and 3 fire three-shot patterns.
                    for(int i = 0;i<enemys.size();i++){
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if(i < enemys.size() && enemys.get(i) != null) {
                            if(draw && ran3 == 1&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false) {
                                enemys.get(i).shoot(bu0011, bu011);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if(draw && ran3 == 2&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false && enemys.get(i).ad == 0){
                                enemys.get(i).shoot(bu021,bu0021);
                                enemys.get(i).shoot(bu021,bu0021,-Screenhight/60,-Screenhight/60);
                                enemys.get(i).shoot(bu021,bu0021,Screenhight/60,-Screenhight/60);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            if(draw && ran3 == 3&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false  && enemys.get(i).ad == 0){
                                enemys.get(i).shoot(bu0021,bu021);
                                enemys.get(i).shoot(bu0021,bu021,-Screenhight/50,-Screenhight/50);
                                enemys.get(i).shoot(bu0021,bu021,Screenhight/50,-Screenhight/50);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // ad exactly 1 with a roll of 2 fires nine star shots, with the odd
                            // pattern arguments 1 to 15 except 9...
                            if(draw && ran3 ==2&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false && enemys.get(i).ad == 1){
                                enemys.get(i).shoot(bu031,bu0031,1);
                                enemys.get(i).shoot(bu031,bu0031,7);
                                enemys.get(i).shoot(bu031,bu0031,4);
                                enemys.get(i).shoot(bu031,bu0031,3);
                                enemys.get(i).shoot(bu031,bu0031,5);
                                enemys.get(i).shoot(bu031,bu0031,9);
                                enemys.get(i).shoot(bu031,bu0031,11);
                                enemys.get(i).shoot(bu031,bu0031,13);
                                enemys.get(i).shoot(bu031,bu0031,15);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // Any ad above 0 with a roll of 3 fires this three-shot pattern, so ad
                            // 1 and ad 2 share it.
                            if(draw &&ran3 ==3&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false && enemys.get(i).ad >0){
                                enemys.get(i).shoot(bu011, bu0011,17);
                                enemys.get(i).shoot(bu011, bu0011,22);
                                enemys.get(i).shoot(bu011, bu0011,23);
                                if (game.sound==0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                            // ad above 1 with a roll of 2. For ad 1 this test fails and the
                            // nine-shot block above fires instead.
                            if(draw &&ran3 ==2&& enemys.get(i).y > 0 && enemys.get(i).y < Screenhight&& enemys.get(i).x < Screenwidth&& enemys.get(i).x > 0  && enemys.get(i).death == false && enemys.get(i).ad > 1){
                                enemys.get(i).shoot(bu0041, bu041,17);
                                enemys.get(i).shoot(bu041, bu0041,23);
                                enemys.get(i).shoot(bu0041, bu041,22);
                                if (game.sound==0) {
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
        // Every 100 ms: toggles the shields' change flags at a rate tied to game.count1, and fires
        // each boss's short burst.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel25.this) {
                if(!Pause_game){
                    abc1++;
                    dbcd++;
                    // With game.count1 at 3, ticks divisible by 3 clear the flags, and ticks
                    // divisible by 6 clear them and then set them. So abc1 3 leaves them false, 6
                    // true, 9 false and 12 true: a flip every 300 ms. For game.count1 values other
                    // than 1, 2 or 3, the flags are left unchanged.
                    if(game.count1 == 3){
                        if(abc1 % 3 == 0){
                            for(int i = 0;i<shields.size();i++){
                                if(shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if(abc1 % 6 == 0){
                            for(int i = 0;i<shields.size();i++){
                                if(!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // At 2, even ticks set the flags and multiples of 4 then clear them. So abc1 2
                    // leaves them true, 4 false, 6 true and 8 false: a flip every 200 ms.
                    if(game.count1 == 2){
                        for(int i = 0;i<shields.size();i++){
                            if(abc1%2==0){
                                if(!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                        for(int i = 0;i<shields.size();i++){
                            if(abc1%4==0){
                                if(shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // At 1, every tick clears the flags, because any int % 1 is 0, and even ticks
                    // set them again. They flip every 100 ms, the fastest blink before the shield
                    // ends.
                    if(game.count1 == 1){
                        if(abc1%1==0){
                            for(int i = 0;i<shields.size();i++){
                                if(shields.get(i).change){
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if(abc1%2==0){

                            for(int i = 0;i<shields.size();i++){
                                if(!shields.get(i).change){
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // dbcd climbs from 1 to 20 and starts over, so bosses fire only during the
                    // first five ticks of each two-second cycle.
                    if(dbcd<=5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            bosss.get(i).shoot(bu0011, bu011, 2.0f, 2.0f);
                        }
                    }
                    if(dbcd >= 20) {
                        dbcd = 0;
                    }
                }
                }
            }
        }, 0, 100);
        // Every second: counts down laps, runs the boss firing cycle on numb, then decrements the
        // game's three power-up counters and notifies game.handler for each one that changes.
        t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel25.this) {
                if(!Pause_game){
                    if(laps > 0){
                        laps--;
                    }
                    // numb counts seconds. Whether it divides by 3, 4, 5 or 6 chooses exactly one
                    // pattern per boss each second.
                    numb++;
                    for(int i = 0; i<bosss.size();i++) {
                        // This outer test always holds, because any int % 1 is 0, so only the
                        // inner test matters. The single shot fires on seconds not divisible by 3,
                        // 4, 5 or 6, such as 1, 2, 7 and 11.
                        if (numb % 1 == 0 || numb % 2 == 0) {
                            if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0) {
                                bosss.get(i).shoot(bu0061, bu061, 2.0f);
                                if (game.sound == 0 && abdcr == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // The sixteen-shot ring fires on multiples of 3 or 4 that are not
                        // multiples of 5 or 6: 3, 4, 8, 9 and 16 qualify, but 12, 15 and 20 do
                        // not.
                        if (numb % 3 == 0 || numb % 4 == 0) {
                            if (numb % 5 != 0 && numb % 6 != 0) {
                                bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                bosss.get(i).shoot(bu031, bu0031, 2, 3);
                                bosss.get(i).shoot(bu0031, bu031, 2, 4);
                                bosss.get(i).shoot(bu031, bu0031, 2, 5);
                                bosss.get(i).shoot(bu0031, bu031, 2, 6);
                                bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                bosss.get(i).shoot(bu0031, bu031, 2, 8);
                                bosss.get(i).shoot(bu031, bu0031, 2, 9);
                                bosss.get(i).shoot(bu0031, bu031, 2, 10);
                                bosss.get(i).shoot(bu031, bu0031, 2, 11);
                                bosss.get(i).shoot(bu0031, bu031, 2, 12);
                                bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                bosss.get(i).shoot(bu0031, bu031, 2, 16);
                                if (game.sound == 0 && abdcr == 0) {
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 18;
                                    game.handler.sendMessage(msg1);
                                }
                            }
                        }
                        // Multiples of 5 that are not multiples of 6 fire this pattern and send
                        // message 19 instead of 18. 5, 10, 15 and 20 qualify, but 30 does not.
                        if (numb % 5 == 0 && numb % 6 != 0) {
                            bosss.get(i).shoot(bu051, bu0051, 1, 1,1,1);
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        // Multiples of 6 fire an eight-shot pattern, and every test above excludes
                        // 6. Each second therefore picks one pattern: the multiple-of-6 test
                        // first, then 5, then 3 or 4, and otherwise the single shot.
                        if (numb % 6 == 0) {
                            bosss.get(i).shoot(bu021, bu0021,2, 3);
                            bosss.get(i).shoot(bu0021, bu021,2, 4);
                            bosss.get(i).shoot(bu021, bu0021,2, 5);
                            bosss.get(i).shoot(bu0021, bu021,2, 6);
                            bosss.get(i).shoot(bu021, bu0021,2, 9);
                            bosss.get(i).shoot(bu0021, bu021,2, 10);
                            bosss.get(i).shoot(bu021, bu0021,2, 11);
                            bosss.get(i).shoot(bu0021, bu021,2, 12);
                            if (game.sound == 0 && abdcr == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 18;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }
                }
                // Runs even when there are no bosses. Each counter above 0 drops by one per second
                // and sends its own message to game.handler: 11, 13 or 17.
                if(!Pause_game){
                    if(game.count>0){
                        game.count--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 11;
                        game.handler.sendMessage(msg);
                    }
                    // game.count1 is the shield timer. Update applies hits to the ship only when
                    // it is 0 and removes shields then, and t4 blinks the shields faster as it
                    // falls from 3 to 1.
                    if(game.count1>0){
                        game.count1--;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 13;
                        game.handler.sendMessage(msg);
                    }
                    // While game.count2 counts down, bss is 1. On the tick it reaches 0, bss is
                    // set to 1 and then reset to 0 by the check below. Starting from 3, rapid fire
                    // lasts from the first tick to the third, which is two seconds.
                    if(game.count2>0){
                        game.count2--;
                        bss = 1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if(game.count2 == 0){
                        bss = 0;
                    }
                }
                }
            }
        }, 0, 1000);
        // Every 100 ms while not paused and the ship is alive: flips the change flags of the ship,
        // living enemies, living bosses and every enemy and boss bullet, then fires the ship's
        // volley.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (GamePanel25.this) {
                if(!Pause_game&&!ship.death){
                    abc++;
                    // This test always holds, so every tick first clears all the flags. On even
                    // ticks the block below sets them again, so the flags are false after odd
                    // ticks and true after even ones.
                    if(abc%1==0){
                    ship.change=false;
                        for(int i = 0;i<enemys.size();i++){
                            if(enemys.get(i)!=null&&!enemys.get(i).death) {
                                enemys.get(i).change = false;
                            }
                        }
                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                            // Each cast must match what its owner stores: BulletE for Enemy1_11,
                            // Enemy3_11 and Boss2.getProjectiles, and BulletEE for Enemy2_11 and
                            // Boss2.getProjectilesE. A mismatch throws ClassCastException, and an
                            // uncaught exception ends this Timer's thread.
                            ArrayList projectilesE = enemys.get(j).getProjectiles();
                            for(int i = 0; i<projectilesE.size(); i++){
                                if(projectilesE.get(i) != null){
                                    BulletE p = (BulletE) projectilesE.get(i);
                                    if(p!=null&&p.change){
                                        p.change = false;
                                    }
                                }
                            }
                            }
                        }
                        // Enemy2_11 bullets are BulletEE, unlike the Enemy1_11 and Enemy3_11
                        // lists.
                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe!=null&&pe.change){
                                            pe.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if(peeee!=null&&peeee.change){
                                            peeee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                // The loop bound reads the boss's list size again on every pass.
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee!=null&&peee.change){
                                            peee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee!=null&&pee.change){
                                            pee.change = false;
                                        }
                                    }
                                }
                            }
                        }
                        // Flags of dead enemies and bosses are left as they were, while bullets
                        // are toggled whether or not their owner is alive.
                        for(int i = 0; i<bosss.size();i++) {
                            if (bosss.get(i)!=null&&!bosss.get(i).death) {
                                bosss.get(i).change = false;
                            }
                        }
                        for(int i = 0;i<enemys2.size();i++){
                            if(enemys2.get(i)!=null&&!enemys2.get(i).death) {
                                enemys2.get(i).change = false;
                            }
                        }
                        for(int i = 0;i<enemys3.size();i++){
                            if(enemys3.get(i)!=null&&!enemys3.get(i).death) {
                                enemys3.get(i).change = false;
                            }
                        }
                    }
                    // Even ticks set every flag back to true, walking the same objects as the
                    // clearing block above.
                    if(abc%2==0){
                        ship.change = true;
                        for(int i = 0;i<enemys.size();i++){
                            if(enemys.get(i)!=null&&!enemys.get(i).death) {
                                enemys.get(i).change = true;
                            }
                        }
                        for(int j = 0;j<enemys.size();j++){
                            if(enemys.get(j)!=null){
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for(int i = 0; i<projectilesE.size(); i++){
                                    if(projectilesE.get(i) != null){
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if(p!=null&&!p.change){
                                            p.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();
                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if(peee!=null&&!peee.change){
                                            peee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<bosss.size();j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();
                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if(pee!=null&&!pee.change){
                                            pee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<enemys2.size();j++){
                            if(enemys2.get(j)!=null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if(pe!=null&&!pe.change){
                                            pe.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int j = 0;j<enemys3.size();j++){
                            if(enemys3.get(j)!=null) {
                                ArrayList projectilesEEE = enemys3.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEEE.size(); i++) {
                                    if (projectilesEEE.get(i) != null) {
                                        BulletE peeee = (BulletE) projectilesEEE.get(i);
                                        if(peeee!=null&&!peeee.change){
                                            peeee.change = true;
                                        }
                                    }
                                }
                            }
                        }
                        for(int i = 0; i<bosss.size();i++) {
                            if (bosss.get(i)!=null&&!bosss.get(i).death) {
                                bosss.get(i).change = true;
                            }
                        }
                        for(int i = 0;i<enemys2.size();i++){
                            if(enemys2.get(i)!=null&&!enemys2.get(i).death) {
                                enemys2.get(i).change = true;
                            }
                        }
                        for(int i = 0;i<enemys3.size();i++){
                            if(enemys3.get(i)!=null&&!enemys3.get(i).death) {
                                enemys3.get(i).change = true;
                            }
                        }
                    }
                    // ship.b picks the volley and bss the pace. Ship 0 fires three shots every 300
                    // ms, ship 2 seven shots every 400 ms, and ship 1 five shots every 500 ms;
                    // with bss 1, each fires on every tick. Each pair of blocks tests bss == 0 or
                    // bss == 1, so only one of the pair runs.
                    if(ship.b == 0 && abc % 3 == 0 && bss == 0) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);
                    }
                    if(ship.b == 0 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu119,3);
                        ship.shoot(bu116,1);
                        ship.shoot(bu115,2);
                    }
                    // Ship 2 at the normal pace: abc % 4, one seven-shot volley every 400 ms.
                    if(ship.b == 2 && abc % 4 == 0 && bss == 0) {
                        ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);
                    }
                    if(ship.b == 2 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu119,0);
                        ship.shoot(bu115,6);
                        ship.shoot(bu116,1);
                        ship.shoot(bu117,2);
                        ship.shoot(bu118,3);
                        ship.shoot(bu115,4);
                        ship.shoot(bu116,5);
                    }
                    // Ship 1 at the normal pace: abc % 5, one five-shot volley every 500 ms.
                    if(ship.b == 1 && abc % 5 == 0 && bss == 0) {
                        ship.shoot(bu114,5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);
                    }
                    if(ship.b == 1 && abc % 1 == 0 && bss == 1) {
                        ship.shoot(bu114,5);
                        ship.shoot(bu113,1);
                        ship.shoot(bu112,2);
                        ship.shoot(bu113,3);
                        ship.shoot(bu112,4);
                    }
                }
                }
            }
        }, 0, 100);
    }
    /**
     * Moves the ship by the finger's motion since the last applied step, never to the finger's
     * absolute position. It acts only while the ship is more than a twentieth of the screen away
     * from every edge.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a 1080 by 1920 screen the margin is 54 by 96 pixels. The move checks below keep the
        // ship strictly inside it, so this test keeps passing during normal play.
        if(!Pause_game&&ship.x > Screenwidth/20&&ship.y > Screenhight/20&&ship.x < Screenwidth - Screenwidth/20&&ship.y < Screenhight - Screenhight/20) {
            // A new touch only records the origin, so the ship does not jump to the finger.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            // MOVE is handled as a horizontal step and then a vertical step, each measured against
            // the last applied origin.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The horizontal step applies when the finger moved sideways by less than the
                // screen width minus the margin. A move that would cross the margin is dropped,
                // not clamped: with the ship at x 1000 on a 1080-pixel screen and a 40-pixel move
                // right, 1040 is not below 1026, so x stays at 1000.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX() - X) < Screenwidth - Screenwidth/20 && ab) {
                    ab = false;
                    // Moves right only if the new x stays below the right margin.
                    if((int) event.getX() - X>0&& ship.x + (int) event.getX() - X < Screenwidth - Screenwidth/20) {
                        ship.x += (int) event.getX() - X;
                    }
                    // Moves left only if the new x stays above Screenwidth / 20.
                    if((int) event.getX() - X<0&& ship.x - Math.abs((int) event.getX() - X) >Screenwidth/20) {
                        ship.x -= Math.abs((int) event.getX() - X);
                    }
                    // ab is always false here, so the origin is reset to the finger even when the
                    // move was dropped. ab is then set true, which lets the vertical step run on
                    // the same event.
                    if(!ab) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }
                // The vertical step follows the same rules with the height margin, for example 96
                // to 1824 on a screen 1920 pixels high.
                if (Math.abs((int)event.getY() -  Y) > 0 && Math.abs((int)event.getY() -  Y) <Screenhight - Screenhight/20 && ab) {
                    ab = false;
                    if((int)event.getY() -  Y>0&& ship.y + (int)event.getY() -  Y < Screenhight - Screenhight/20) {
                        ship.y += (int)event.getY() -  Y;
                    }
                    if((int)event.getY() -  Y<0&& ship.y - Math.abs((int)event.getY() -  Y) > Screenhight/20) {
                        ship.y -= Math.abs((int)event.getY() -  Y);
                    }
                    if(!ab) {
                        Y = (int)event.getY();
                        ab = true;
                    }
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
            }
        }
        // Returning true consumes the touch, so the later MOVE events of the gesture keep arriving
        // after DOWN.
        return true;
    }
    /**
     * Bitmap fields declared after the methods. The raw shield, boss, enemy and bullet sources are
     * recycled and nulled in the constructor, while scaled copies such as abde01, boss21 and each
     * abdeaN and adeaN stay for the life of the panel.
     */
    Bitmap abd01;
    Bitmap abde01;
    Bitmap ad101;
    Bitmap ade01;
    Bitmap boss11;
    Bitmap boss21;
    Bitmap boss111;
    Bitmap boss211;
    Bitmap abda4;
    Bitmap abdea4;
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
    Bitmap abda7;
    Bitmap abdea7;
    Bitmap ada7;
    Bitmap adea7;
    Bitmap abda8;
    Bitmap abdea8;
    Bitmap ada8;
    Bitmap adea8;
    Bitmap abda9;
    Bitmap abdea9;
    Bitmap ada9;
    Bitmap adea9;
    Bitmap abda10;
    Bitmap abdea10;
    Bitmap ada10;
    Bitmap adea10;
    Bitmap abda11;
    Bitmap abdea11;
    Bitmap ada11;
    Bitmap adea11;
    /**
     * Bullet sprite pairs. Fields such as bu01 and bu001 hold decoded sources that are recycled in
     * the constructor; bu011, bu0011 and the other scaled fields hold the images passed to shoot.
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
     * lazer, single and split keep their decoded sources next to the scaled lazer1, single1 and
     * split1.
     */
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * Advances one frame by dt and resolves all collisions. The ship always updates, but
     * everything else runs only while it is alive, so the scene freezes once ship.death is set.
     * Being synchronized on the panel, it never runs at the same time as a timer task.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if (!ship.death) {
            background.Update(dt);
            if (draw) {
            }
            // Enemies, shields and bosses move before any hit test, so collisions use this frame's
            // positions.
            for (int i = 0;i < enemys.size();i++) {
                Enemy1_11 e =  enemys.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0;i < enemys2.size();i++) {
                Enemy2_11 e =  enemys2.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }
            for (int i = 0;i < enemys3.size();i++) {
                Enemy3_11 e =  enemys3.get(i);
                if(e != null) {
                    e.Update(dt);
                }
            }
            // Each shield updates, and while game.count1 is 0 the entry at index i is then removed
            // from the list.
            for  (int i = 0; i < shields.size(); i++) {
                Shield s2 = shields.get(i);
                if(s2 != null){
                    s2.Update(dt);
                }
                if(game.count1 == 0){
                    shields.remove(i);
                }
            }
            // Boss entries are used without a null check.
            for (int i = 0;i < bosss.size();i++) {
                Boss2 e =  bosss.get(i);
                    e.Update(dt);
            }
            // The ship's hit box is copied once per frame and reused for every bullet and coin
            // test below. GetArray must return at least four points, because bump is given indices
            // 0 to 3.
            ArrayList<Point>ship_point=new ArrayList<>(ship.GetArray());
            // ship.hp is reset to game.health every frame, so the game's value wins and each hit
            // below lowers both together.
            ship.hp = game.health;
            // Boss bullets come from two lists. BulletEE bullets from getProjectilesE deal the
            // boss's full power less game.df, and BulletE bullets from getProjectiles deal half of
            // it.
            for(int j = 0;j < bosss.size();j++) {
                projectilesBEE = bosss.get(j).getProjectilesE();
                for(int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be1 = (BulletEE) projectilesBEE.get(i);
                        be1.setBoomanimation(animation1);
                        // For bullets, a death flag of true is the live state. Live bullets are
                        // moved and tested, and a bullet whose flag is false is removed from its
                        // list. In this list the shield test runs only for live bullets.
                        if (be1.death == true) {
                            be1.Update(dt);
                            for (int ml  = 0; ml < shields.size();ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    // Touching a shield only sets the bullet's up flag; it takes
                                    // no health.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;
                                    }
                                }
                            }
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;
                                // Damage is never below 0.5. With power 40 and game.df 10 a hit
                                // costs 30, and with game.df 45 it is raised to the 0.5 floor.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Health drops only while game.count1 is 0. The hp check after it
                                // runs either way and sends message 1 whenever hp is at or below
                                // 0.
                                if(game.count1 == 0) {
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
                // The boss's BulletE bullets are tested against shields whether or not they are
                // live.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for(int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                        for (int ml  = 0; ml < shields.size();ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                if (be2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be2.up = true;
                                }
                            }
                        }
                        if (be2.death == true) {
                            be2.Update(dt);
                            if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be2.up = true;
                                // Half power: boss power 40 less game.df 10 gives 10 per hit.
                                float damage = bosss.get(j).power/2 - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                if(game.count1 == 0) {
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
            // Enemy3_11 bullets: the shield test runs for every bullet, live or not, before the
            // live check.
            for (int j = 0;j < enemys3.size();j++) {
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);
                            for (int ml  = 0; ml < shields.size();ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (pe2.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe2.up = true;
                                    }
                                }
                            }
                            if (pe2.death == true) {
                                pe2.Update(dt);
                                if (pe2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe2.up = true;
                                    // With power 32 and game.df 6, a hit costs 32 / 2 - 6 = 10. A
                                    // game.df of 16 gives 0, which is raised to 0.5.
                                    float damage = enemys3.get(j).power/2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if(game.count1 == 0) {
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
                                // The bitmap reference of the entry at i in the enemy's
                                // projectiles field is cleared before the bullet is removed from
                                // the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy2_11 bullets are BulletEE and are handled like the Enemy3_11 loop; power 36
            // gives 18 - game.df per hit.
            for (int j = 0;j < enemys2.size();j++) {
                if (enemys2.get(j) != null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                            pe1.setBoomanimation(animation1);
                            for (int ml  = 0; ml < shields.size();ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (pe1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe1.up = true;
                                    }
                                }
                            }
                            if (pe1.death == true) {
                                pe1.Update(dt);
                                if (pe1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe1.up = true;
                                    float damage = enemys2.get(j).power/2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if(game.count1 == 0) {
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
            // Enemy1_11 bullets with power 32, so each hit costs 16 - game.df, with the same 0.5
            // floor.
            for (int j = 0;j < enemys.size();j++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml  = 0; ml < shields.size();ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;
                                    }
                                }
                            }
                            if (p.death == true) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;
                                    float damage = enemys.get(j).power/2 - game.df;
                                    if (damage <= 0.5f) {
                                        damage = 0.5f;
                                    }
                                    if(game.count1 == 0) {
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
            // While a bomb is live (death true) it updates, and on every pass where its up flag is
            // true it damages every enemy and boss inside the screen rectangle.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // The bomb gets the 16-entry large blue animation.
                    bp.setBoomanimation(animation4);
                    if (bp.death == true) {
                        bp.Update(dt);
                        if (bp.up == true) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // Only enemies with 0 <= x <= Screenwidth and 0 <= y <= Screenhight
                            // are hit, so unspawned enemies off screen are skipped, and so are
                            // killed ones parked at 30000 on screens smaller than that. One pass
                            // takes 300 from an Enemy3_11 and 200 from the other types, so a fresh
                            // 210-hpe or 140-hpe enemy dies in one pass.
                            for (int j = 0;j < enemys3.size();j++) {
                                if (enemys3.get(j) != null && enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight && enemys3.get(j).x <= Screenwidth) {
                                    enemys3.get(j).hpe = enemys3.get(j).hpe - 300;
                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // A kill sets death, parks the enemy at (30000, 30000) and
                                        // sends message 7 for Enemy3_11, 6 for Enemy2_11 and 8 for
                                        // Enemy1_11.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg = game.handler.obtainMessage();
                                        msg.what = 7;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j = 0;j < enemys2.size();j++) {
                                if (enemys2.get(j) != null && enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight && enemys2.get(j).x <= Screenwidth) {
                                    enemys2.get(j).hpe = enemys2.get(j).hpe - 200;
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
                            for (int j = 0;j < enemys.size();j++) {
                                if (enemys.get(j) != null && enemys.get(j).y >= 0 && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight && enemys.get(j).x <= Screenwidth) {
                                    enemys.get(j).hpe = enemys.get(j).hpe - 200;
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
                            for (int j = 0;j < bosss.size();j++) {
                                if (bosss.get(j) != null && bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight && bosss.get(j).x <= Screenwidth) {
                                    // Bosses take 800 per pass, and message 14 is sent for every
                                    // hit, whether or not it kills.
                                    bosss.get(j).hpe -= 800;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        // On a boss kill, abdcr silences the boss firing messages
                                        // and message 20 is sent at once. Unless the game is
                                        // paused, message 12 follows 3000 ms later through
                                        // postDelayed on this view's queue.
                                        abdcr = 1;
                                        Message msg2 = game.handler.obtainMessage();
                                        msg2.what = 20;
                                        game.handler.sendMessage(msg2);
                                        if(!Pause_game) {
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
            // Player bullets. A live bullet is tested against every boss and then every enemy of
            // each type, and takes game.power off each one it touches. The loops carry on after up
            // is set, so within one frame a bullet can damage more than one target.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death == true) {
                        p.Update(dt);
                        // The boss and enemy lists are read here without null checks.
                        for (int j = 0;j < bosss.size();j++) {
                            ArrayList<Point> enem_point4=new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0),enem_point4.get(1),enem_point4.get(2),enem_point4.get(3))){
                                p.up=true;
                                // Each touching bullet subtracts game.power and sends message 14
                                // at once.
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe<=0){
                                    bosss.get(j).death=true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what = 20;
                                    game.handler.sendMessage(msg2);
                                    if(!Pause_game) {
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
                        // Enemy hits follow the boss case but send no message 14; a kill sends 7,
                        // 6 or 8 by type.
                        for (int j = 0;j < enemys3.size();j++) {
                            ArrayList<Point>enem_point3=new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))){
                                p.up=true;
                                enemys3.get(j).hpe -= game.power;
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
                            for (int j = 0;j < enemys2.size();j++) {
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
                        for (int j = 0;j < enemys.size();j++) {
                            ArrayList<Point>enem_point1=new ArrayList<>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))){
                                p.up=true;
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
            // Coins. A coin with death false moves and is collected when it touches the ship,
            // which sets death and sends message 0. A collected coin is removed on the next frame.
            for (int i = 0;i < coins.size();i++) {
                if(coins.get(i) != null) {
                    Coin25 e =  coins.get(i);
                    if(e.death == false) {
                        e.update(dt);
                        if(e.bump(ship_point.get(0),ship_point.get(1),ship_point.get(2),ship_point.get(3))){
                            e.death = true;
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
            // Touching a boss never lowers the boss's hpe, and while game.count1 is running it has
            // no effect at all.
            for (int i = 0;i < bosss.size(); i++) {
                ArrayList<Point>bosss_point=new ArrayList<>(bosss.get(i).GetArray());
                if(ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2),bosss_point.get(3))){
                    if(game.count1 == 0) {
                        // Contact lowers ship.hp and game.health by 5 for each frame of overlap,
                        // and sends message 4.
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
            // Ship-to-enemy contact, checked on every frame of overlap. With game.count1 at 0, the
            // ship loses 5, message 4 is sent and the enemy loses game.power. With game.power 35,
            // a 140-hpe Enemy1_11 dies after four frames of contact.
            for (int i = 0;i < enemys3.size();i++) {
                ArrayList<Point>enem_point3=new ArrayList<>(enemys3.get(i).GetArray());
                if(ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2),enem_point3.get(3))){
                    if(game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);
                        // Ramming hurts the enemy too, and a kill follows the same park-and-notify
                        // steps as a bullet kill.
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
                // The same bump test runs again for the shielded case, where only the enemy is
                // damaged. The two branches exclude each other through game.count1.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                    if(game.count1 != 0) {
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
            // Enemy2_11 contact follows the same two branches and sends message 6 on a kill.
            for (int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point>enem_point2=new ArrayList<>(enemys2.get(i).GetArray());
                if(ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))){
                    if(game.count1 == 0) {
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
                if(ship.bump(enem_point2.get(0),enem_point2.get(1),enem_point2.get(2),enem_point2.get(3))) {
                    if(game.count1 != 0) {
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
            // Enemy1_11 contact follows the same two branches and sends message 8 on a kill.
            for (int i = 0; i < enemys.size(); i++) {
                ArrayList<Point>enem_point1=new ArrayList<>(enemys.get(i).GetArray());
                if(ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))){
                    if(game.count1 == 0) {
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
                if(ship.bump(enem_point1.get(0),enem_point1.get(1),enem_point1.get(2),enem_point1.get(3))) {
                    if(game.count1 != 0) {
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
     * Paints one frame back to front: black fill, background, coins, ship bullets, bombs, enemy
     * and boss bullets, the ship, enemies, bosses, and shields last, so shields cover everything.
     * It also creates coin drops for newly dead enemies, so it changes the coins list and must
     * hold the same lock as Update.
     */
    synchronized void Draw(Canvas canvas) {
        if (canvas != null) {
            // With a null canvas, nothing is drawn and no coins are spawned.
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // While draw is false, no coin drops are rolled and existing coins are not painted,
            // though Update still moves and collects them.
            if(draw) {
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    // take marks an Enemy1_11 whose drop has already been rolled, so each death
                    // gets one roll. nextInt(7) gives 0 to 6: a 3 drops three coins, a 2 drops
                    // two, a 1 drops one, and 0, 4, 5 or 6 drop none. Coins are placed around e.xx
                    // and e.yy.
                    if (e != null && e.death == true && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran5 = rc.nextInt(7) + min1;
                        if (ran5 == 3) {
                            coin = new Coin25(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            // Offsets use Screenwidth on both axes. On a screen 1080 pixels wide,
                            // Screenwidth / 14 is 77 and Screenwidth / 140 is 7.
                            coin = new Coin25(bu41, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                            coin = new Coin25(bu41, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 2) {
                            coin = new Coin25(bu41, e.xx - Screenwidth / 28, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin25(bu41, e.xx + Screenwidth / 280, e.yy + Screenwidth / 6, this, 2);
                            coins.add(coin);
                        }
                        if (ran5 == 1) {
                            coin = new Coin25(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                // Enemy2_11 deaths roll nextInt(4), and only a 1 drops coins (three of them), so
                // one death in four pays out. Enemy3_11 deaths are not rolled here.
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null && e.death == true && e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        ran6 = rc.nextInt(4) + min1;
                        if (ran6 == 1) {
                            coin = new Coin25(bu41, e.xx, e.yy, this, 2);
                            coins.add(coin);
                            coin = new Coin25(bu41,  e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this, 2);
                            coins.add(coin);
                            coin = new Coin25(bu41,  e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this, 2);
                            coins.add(coin);
                        }
                        e.take = 1;
                    }
                }
                for (int i = 0; i < coins.size(); i++) {
                    Coin25 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // These locals shadow the fields of the same names and read the ship's lists again.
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
            // Enemy bullets are drawn for every enemy, dead or alive, so shots already fired stay
            // visible after their shooter dies.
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
                    BulletEE pe1 = (BulletEE) projectileseEE.get(j);
                    if (pe1 != null) {
                        pe1.Draw(canvas);
                    }
                }
            }
            for (int i = 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe2 = (BulletE) projectileseEEE.get(j);
                    if (pe2 != null) {
                        pe2.Draw(canvas);
                    }
                }
            }
            // Each boss's BulletE bullets are painted before its BulletEE bullets.
            for (int i = 0; i < bosss.size(); i++) {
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
            // The ship is drawn after every bullet, so it covers them, and enemies are drawn over
            // the ship.
            ship.Draw(canvas);
            for (int i = 0;i < enemys.size();i++) {
                Enemy1_11 e =  enemys.get(i);
                if(e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0;i < enemys2.size();i++) {
                Enemy2_11 e =  enemys2.get(i);
                if(e != null) {
                    e.Draw(canvas);
                }
            }
            for (int i = 0;i < enemys3.size();i++) {
                Enemy3_11 e =  enemys3.get(i);
                if(e != null) {
                    // Logs the wave state once for every Enemy3_11 on every frame.
                    Log.d("count: ", "waves :" + waves + " laps :" + laps+ " call :" + game.call+ " foes :" + game.foes);
                    e.Draw(canvas);

                }
            }
            // Bosses are drawn without a null check.
            for (int i = 0;i < bosss.size();i++) {
                Boss2 b = bosss.get(i);
                b.Draw(canvas);
            }
            // Shields come from ship.getShields() and are drawn last.
            ArrayList shields = ship.getShields();
            for (int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield)shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }
    /**
     * Starts the render thread when the surface exists. The isAlive test avoids calling start on a
     * thread that is already running, which would throw IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //start thread for game
        thread.setRunning(true);
        if(thread.isAlive()){
        }
        else {
            thread.start();
        }
    }
    /**
     * Size changes are ignored, because every sprite size was fixed from the screen size given to
     * the constructor.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
    /**
     * Nothing is stopped here; the timers are cancelled only in onDetachedFromWindow.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
    /**
     * Cancels all five timers when the view leaves the window. A cancelled Timer cannot schedule
     * tasks again, so a panel that has been detached never ticks again.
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
