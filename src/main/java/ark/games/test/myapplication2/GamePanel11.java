/*
 * Runs one level of a shooting game on an Android SurfaceView. The constructor decodes every
 * sprite, scales it to a fraction of the screen size and builds the player's ship. It then starts
 * five java.util.Timer tasks: one spawns six-enemy waves, one fires enemy and boss patterns, one
 * blinks shields, one counts down power-up counters and one toggles animation flags and makes the
 * ship shoot. Update(dt) moves everything and resolves bullet, bomb, coin and ramming collisions,
 * and Draw(canvas) paints the frame in a fixed layer order. Update, Draw and four of the timer
 * tasks lock this panel, and every outcome reaches the Game11 object only as a Message code posted
 * to game.handler.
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
 * Registers itself as its own SurfaceHolder callback in the constructor, so surface lifecycle
 * events arrive in surfaceCreated, surfaceChanged and surfaceDestroyed below. Being a SurfaceView,
 * it is drawn through a canvas handed to Draw rather than through onDraw.
 */
public class GamePanel11 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Set to 1 by the one-second countdown task while game.count2 is still being counted down, and
     * back to 0 in the tick where game.count2 reaches 0. While it is 1, the 100 ms task fires the
     * ship's volley on every tick instead of every third, fourth or fifth tick.
     */
    int powerUpActive = 0;
    /**
     * Working references that Update reassigns to the current boss's or enemy's projectile list
     * before walking it. The 100 ms task declares locals with the same names, so it never touches
     * these fields.
     */
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesEEE;
    int screh;
    int screw;
    /**
     * Stays true through the six spawned waves. The wave task clears it when a seventh wave would
     * start. With it false, the two-second task stops all enemy and boss fire, and Draw stops both
     * coin drops and coin drawing. The wave task then begins posting message 9.
     */
    boolean draw = true;
    /**
     * Created in the constructor from this panel's holder and started only in surfaceCreated.
     * Marked volatile so that every thread reading the field sees the reference written by the
     * constructor.
     */
    public volatile MainThread11 thread;
    public Background11 background;
    public Ship ship;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Boss1 boss;
    public Bullet bullet;
    /**
     * Declared but never assigned in this class; it is left as it stands.
     */
    public BarrierManager BM;
    public Coin11 coin;
    /**
     * Coins dropped by dead enemies in Draw. Update moves each coin and tests it against the ship,
     * then removes it in a later frame once its death flag is set.
     */
    ArrayList<Coin11> coins = new ArrayList<>();
    /**
     * Live enemies of each kind. The wave task appends to enemys and enemys2 under the panel lock.
     * Dead enemies are not removed from these lists: they are flagged dead and parked at (30000,
     * 30000), which keeps them outside every on-screen and collision test.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Replaced in the constructor by what ship.getShields() returns. Update steps every entry and
     * removes entries while game.count1 is 0; the blink task flips their change flags.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Every boss in this list fires in the two-second task, is updated and drawn each frame, and
     * takes damage from bullets, bombs and ramming. Its death schedules message 12 three seconds
     * later.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();
    /**
     * num1 is incremented on every wave-task tick where num is a multiple of 3. numb counts
     * two-second firing ticks and selects the boss pattern. num2 latches to 1 once the waves are
     * over, after which message 9 is posted.
     */
    int num1 = 0;
    int numb = 0;
    int nump = 0;
    int num2 = 0;
    /**
     * Tick counters for the 100 ms shooting task and the 100 ms shield-blink task. Each counts
     * only unpaused ticks, and the modulo tests below read them to pace volleys and blinking.
     */
    int shootTicks = 0;
    int shieldTicks = 0;
    /**
     * waves counts spawned waves, starting at 1. laps is counted down once a second by the
     * countdown task and must be 0 before the next wave can spawn.
     */
    int waves = 0;
    int laps = 0;
    boolean bossStarted = false;
    /**
     * formationChosen latches to 1 after the first random roll, so formationRoll is drawn only
     * once per panel. Later waves step it by 1.
     */
    int formationChosen = 0;
    int formationRoll = 0;
    /**
     * coinRoll holds the last drop roll for an Enemy1_11 (0 to 6) and coinRoll2 the last roll for
     * an Enemy2_11 (0 to 3). Both are set in Draw when a dead enemy is first seen.
     */
    int coinRoll = 0;
    int coinRoll2 = 0;
    /**
     * animation becomes the ship's boom frames, animation1 is handed to every bullet each frame in
     * Update, animation2 is given to each spawned enemy, and animation4 goes to bombs. Each list
     * holds already-scaled bitmaps that outlive the constructor.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    ArrayList<Bitmap> animation4 = new ArrayList<>();
    ArrayList<Bitmap> animation2 = new ArrayList<>();
    /**
     * abcd is the decoded background, recycled once abcde, its copy stretched to the full screen,
     * exists. abcde is passed to Background11.
     */
    Bitmap abcd = null;
    Bitmap abcde = null;
    /**
     * The ship's second sprite. The decoded original is recycled after the Ship is built; only the
     * scaled copy stays referenced.
     */
    Bitmap shipAltBitmap = null;
    Bitmap shipAltBitmapScaled = null;



    /**
     * Four groups of four animation frames. The b1 to b4, b11 to b41 and b12 to b42 originals are
     * temporary decodes. The b0x, b0x1 and b0x2 fields are their scaled copies, which fill
     * animation, animation1 and animation2.
     */
    Bitmap b1 = null;
    Bitmap b2 = null;
    Bitmap b3 = null;
    Bitmap b4 = null;
    Bitmap b01 = null;
    Bitmap b02 = null;
    Bitmap b03 = null;
    Bitmap b04 = null;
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

    /**
     * Large copies of the blue frames, each 7/10 of the screen wide and 1/3 tall. They fill
     * animation4 for bombs.
     */
    Bitmap b0012 = null;
    Bitmap b0022 = null;
    Bitmap b0032 = null;
    Bitmap b0042 = null;

    /**
     * Decoded originals and the scaled copies given to Ship; which resources they come from
     * depends on game.ship.
     */
    Bitmap shipBitmap = null;
    Bitmap shipBitmapScaled = null;
    /**
     * Originals (ada, abda) are recycled and nulled in the constructor. The scaled pairs (abdea
     * and adea with the same suffix) are what the wave task passes to every Enemy1_11 and
     * Enemy2_11 constructor.
     */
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
     * Anchor of the current drag. It is set on ACTION_DOWN and moved to the latest finger position
     * after every ACTION_MOVE step, so each step applies only the change since the previous event.
     */
    int touchX = 0;
    int touchY = 0;
    int num = 0;
    /**
     * Checked by every timer task, by onTouchEvent and before scheduling the delayed boss message.
     * It is public and never assigned in this class.
     */
    public boolean Pause_game;
    /**
     * Cleared and restored inside each axis block of onTouchEvent, so it is true again before the
     * next block; both axes are handled in the same move event.
     */
    boolean dragAxisFree = true;
    public Game11 game;
    /**
     * Set to 1 whenever a boss's hpe drops to zero or below, whether by bomb, bullet or ramming.
     */
    int abdcr = 0;


    /**
     * Set in the constructor to a quarter of the screen width as a float, for example 270.0 on a
     * 1080-pixel-wide screen.
     */
    public float ShipSpeed;
    /**
     * Screen size from the constructor. Every sprite size, spawn point, touch margin and on-screen
     * test in this class is a fraction of these two values.
     */
    public  int Screenwidth;
    public  int Screenhight;


    /**
     * Shield sprites, each scaled to 3/12 of the width and 3/16 of the height; their decoded
     * originals are recycled right after scaling.
     */
    Bitmap abd01;
    Bitmap abde01;
    Bitmap ad101;
    Bitmap ade01;
    /**
     * boss21 is the boss sprite scaled to half the width and a quarter of the height.
     */
    Bitmap boss11;
    Bitmap boss21;
    /**
     * Enemy sprite pairs for suffixes 4 to 6. Pairs 4 and 5 are 1/7 of the width by 1/14 of the
     * height; pair 6 is 1/5 by 1/10.
     */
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

    /**
     * Enemy bullet sprites come in pairs such as bu011 and bu0011. Every shoot call passes both,
     * sometimes swapped, so keep each pair the same size when resizing.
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

    /**
     * Sprites for the player's volleys (bu112 to bu119) plus bu21 and bu31. The shooting task
     * picks which ones a volley uses from ship.b.
     */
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

    /**
     * bu21 is the single-shot and five-way sprite for enemys3. bu41 serves both as the coin sprite
     * and as the enemys3 sixteen-way burst.
     */
    Bitmap bu2;
    Bitmap bu21;


    Bitmap bu3;
    Bitmap bu31;

    Bitmap bu4;
    Bitmap bu41;
    /**
     * Scaled to 1/17 of the width by 1/14 of the height; their decoded originals are recycled in
     * the constructor.
     */
    Bitmap lazer;
    Bitmap lazer1;
    Bitmap single;
    Bitmap single1;
    Bitmap split;
    Bitmap split1;
    /**
     * Hold what ship.getProjectiles() and ship.getBombs() return. Update iterates these fields,
     * while Draw asks the ship for its lists again every frame.
     */
    ArrayList projectiles;
    ArrayList bombs;
    /**
     * Each Timer runs its tasks on its own background thread. Their tasks therefore run alongside
     * each other and alongside whichever thread calls Update and Draw. onDetachedFromWindow
     * cancels all five together.
     */
    Timer t;
    Timer t1;
    Timer t2;
    Timer t3;
    Timer t4;


    /**
     * Builds every asset from Screenwidth1 by Screenhight1 rather than from the view's measured
     * size, so the caller must pass the real drawing size. game.ship must be 0, 1 or 2 for a Ship
     * to exist by the time its lists are read.
     */
    public GamePanel11(Context context, Game11 game, int Screenwidth1, int Screenhight1)
    {
        super(context);
        // Stored first because every createScaledBitmap below divides these fields.
        this.Screenwidth =Screenwidth1;
        this.Screenhight =Screenhight1;

        // Each sprite follows the same pattern: decode at resource size, scale to a fraction of
        // the screen, then recycle and null the original so only the scaled copy stays in memory.
        // On a 1080 by 1920 screen the shield becomes 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
        // Multiplying before dividing keeps integer precision.
        abd01=BitmapFactory.decodeResource(getResources(),R.drawable.shield);
        abde01= Bitmap.createScaledBitmap(abd01, Screenwidth*3/12, Screenhight*3/16,true);
        ad101=BitmapFactory.decodeResource(getResources(),R.drawable.shield1);
        ade01= Bitmap.createScaledBitmap(ad101, Screenwidth*3/12, Screenhight*3/16,true);
        // Recycling waits until createScaledBitmap has returned. Scaling a bitmap that is already
        // recycled fails, so the recycle must never move above the scale call.
        if(ad101!=null){
            ad101.recycle();}
            ad101=null;

        if(abd01!=null){
            abd01.recycle();}
            abd01=null;


        // Decoded and scaled here; boss11 is recycled only after the background has been built.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss10);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 2, Screenhight / 4, true);



        // The background is stretched to exactly Screenwidth by Screenhight and handed to
        // Background11 further down.
        abcd=BitmapFactory.decodeResource(getResources(),R.drawable.space);
        abcde= Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight,true);

        if(abcd!=null){
            abcd.recycle();}
        abcd=null;

        if(boss11!=null){
            boss11.recycle();}
        boss11=null;

        // First enemy sprite pair, 1/6 of the width by 1/12 of the height, for example 180 by 160
        // on a 1080 by 1920 screen.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 6, Screenhight / 12, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 6, Screenhight / 12, true);
        if(ada1!=null){
            ada1.recycle();}
        ada1=null;

        if(abda!=null){
            abda.recycle();}
        abda=null;
        // Pair 2 is narrower, at 1/8 of the width (135 pixels on a 1080-wide screen); pair 3
        // returns to 1/6.
        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 8, Screenhight / 12, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 8, Screenhight / 12, true);
        if(ada2!=null){
            ada2.recycle();}
            ada2=null;

        if(abda2!=null){
            abda2.recycle();}
            abda2=null;

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 6, Screenhight / 12, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 6, Screenhight / 12, true);
        if(ada3!=null){
            ada3.recycle();}
            ada3=null;

        if(abda3!=null){
            abda3.recycle();}
            abda3=null;


        // Pairs 4 and 5 are 1/7 by 1/14, for example 154 by 137 pixels on a 1080 by 1920 screen,
        // using integer division.
        abda4= BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4= Bitmap.createScaledBitmap(abda4,Screenwidth/7, Screenhight/14,true);
        ada4= BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4= Bitmap.createScaledBitmap(ada4,Screenwidth/7, Screenhight/14,true);
        if(ada4!=null){
            ada4.recycle();}
        ada4=null;

        if(abda4!=null){
            abda4.recycle();}
        abda4=null;




        abda5= BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5= Bitmap.createScaledBitmap(abda5,Screenwidth/7, Screenhight/14,true);
        ada5= BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5= Bitmap.createScaledBitmap(ada5,Screenwidth/7, Screenhight/14,true);

        if(ada5!=null){
            ada5.recycle();}
        ada5=null;

        if(abda5!=null){
            abda5.recycle();}
        abda5=null;



        // Pair 6 is the largest enemy sprite, at 1/5 by 1/10 (216 by 192 on a 1080 by 1920
        // screen).
        abda6= BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6= Bitmap.createScaledBitmap(abda6,Screenwidth/5, Screenhight/10,true);
        ada6= BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6= Bitmap.createScaledBitmap(ada6,Screenwidth/5, Screenhight/10,true);

        if(ada6!=null){
            ada6.recycle();}
        ada6=null;

        if(abda6!=null){
            abda6.recycle();}
        abda6=null;

        // Small enemy bullets at 1/30 by 1/24 of the screen, for example 36 by 80 pixels.
        bu01=BitmapFactory.decodeResource(getResources(),R.drawable.testo1);
        bu011= Bitmap.createScaledBitmap(bu01,Screenwidth/30, Screenhight/24,true);
        if(bu01!=null){
        bu01.recycle();}
            bu01=null;

        bu001=BitmapFactory.decodeResource(getResources(),R.drawable.testo2);
        bu0011= Bitmap.createScaledBitmap(bu001,Screenwidth/30, Screenhight/24,true);
        if(bu001!=null){
            bu001.recycle();}
            bu001=null;

        bu02=BitmapFactory.decodeResource(getResources(),R.drawable.yellow1);
        bu021= Bitmap.createScaledBitmap(bu02,Screenwidth/30, Screenhight/24,true);

        if(bu02!=null){
            bu02.recycle();}
            bu02=null;

        bu002=BitmapFactory.decodeResource(getResources(),R.drawable.yellow2);
        bu0021= Bitmap.createScaledBitmap(bu002,Screenwidth/30, Screenhight/24,true);
        if(bu002!=null){
            bu002.recycle();}
            bu002=null;

        // Star bullets are square-ish at 1/24 by 1/24 (45 by 80 on a 1080 by 1920 screen). Bosses
        // and Enemy1_11 fire them in their spread patterns.
        bu03=BitmapFactory.decodeResource(getResources(),R.drawable.star1);
        bu031= Bitmap.createScaledBitmap(bu03,Screenwidth/24, Screenhight/24,true);
        if(bu03!=null){
            bu03.recycle();}
            bu03=null;

        bu003=BitmapFactory.decodeResource(getResources(),R.drawable.star2);
        bu0031= Bitmap.createScaledBitmap(bu003,Screenwidth/24, Screenhight/24,true);
        if(bu003!=null){
            bu003.recycle();}
            bu003=null;

        bu04=BitmapFactory.decodeResource(getResources(),R.drawable.star3);
        bu041= Bitmap.createScaledBitmap(bu04,Screenwidth/24, Screenhight/24,true);
        if(bu04!=null){
            bu04.recycle();}
            bu04=null;

        bu004=BitmapFactory.decodeResource(getResources(),R.drawable.star4);
        bu0041= Bitmap.createScaledBitmap(bu004,Screenwidth/24, Screenhight/24,true);

        if(bu004!=null){
            bu004.recycle();}
            bu004=null;

        // Pink bullets are 1/24 by 1/16; purple ones, which bosses and Enemy2_11 fire as single
        // shots, are larger at 1/20 by 1/10.
        bu05=BitmapFactory.decodeResource(getResources(),R.drawable.pink);
        bu051= Bitmap.createScaledBitmap(bu05,Screenwidth/24, Screenhight/16,true);
        if(bu05!=null){
            bu05.recycle();}
            bu05=null;

        bu005=BitmapFactory.decodeResource(getResources(),R.drawable.pink1);
        bu0051= Bitmap.createScaledBitmap(bu005,Screenwidth/24, Screenhight/16,true);
        if(bu005!=null){
            bu005.recycle();}
            bu005=null;

        bu06=BitmapFactory.decodeResource(getResources(),R.drawable.purple);
        bu061= Bitmap.createScaledBitmap(bu06,Screenwidth/20, Screenhight/10,true);
        if(bu06!=null){
            bu06.recycle();}
            bu06=null;

        bu006=BitmapFactory.decodeResource(getResources(),R.drawable.purple1);
        bu0061= Bitmap.createScaledBitmap(bu006,Screenwidth/20, Screenhight/10,true);
        if(bu006!=null){
            bu006.recycle();}
            bu006=null;

        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth / 20, Screenhight / 16, true);
        if(bu11!=null){
            bu11.recycle();}
            bu11=null;

          // Sprites for the player's ship volleys. bu112 and bu113 are 1/14 wide, the lance is
          // 1/30 by 1/12, and the left, right and middle side shots are 1/40 wide.
          bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
         bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth / 14, Screenhight / 16, true);
        if(bu12!=null){
            bu12.recycle();}
            bu12=null;

        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth / 14, Screenhight / 16, true);
        if(bu13!=null){
        bu13.recycle();}
        bu13=null;

        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth / 30, Screenhight /12 , true);
        if(bu14!=null){
            bu14.recycle();}
            bu14=null;

        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth /40, Screenhight / 12, true);
        if(bu15!=null){
            bu15.recycle();}
            bu15=null;

        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth /40, Screenhight / 12, true);
        if(bu16!=null){
            bu16.recycle();}
            bu16=null;

         bu17= BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
         bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth/40, Screenhight /14, true);
        if(bu17!=null){
            bu17.recycle();}
            bu17=null;

          bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth /40, Screenhight / 14, true);
        if(bu18!=null){
            bu18.recycle();}
            bu18=null;

        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth /40, Screenhight /14, true);

        if(bu19!=null){
            bu19.recycle();}
            bu19=null;


         // bu21 is kept for enemys3 shots; bu31 is scaled to the same 1/20 by 1/16.
         bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth /20, Screenhight /16, true);
        if(bu2!=null){
            bu2.recycle();}
            bu2=null;

        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth / 20, Screenhight / 16, true);

        if(bu3!=null){
            bu3.recycle();}
            bu3=null;


        // Coin sprite, 1/40 by 1/32 of the screen (27 by 60 on a 1080 by 1920 screen).
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth /40, Screenhight /32, true);
        if(bu4!=null){
            bu4.recycle();}
            bu4=null;

        // Three more 1/17 by 1/14 sprites, each scaled and then its original recycled.
        lazer=BitmapFactory.decodeResource(getResources(),R.drawable.lazer);
        lazer1= Bitmap.createScaledBitmap(lazer,Screenwidth/17, Screenhight/14,true);

        if(lazer!=null){
            lazer.recycle();}
            lazer=null;


        single=BitmapFactory.decodeResource(getResources(),R.drawable.simple);
        single1= Bitmap.createScaledBitmap(single,Screenwidth/17, Screenhight/14,true);
        if(single!=null){
            single.recycle();}
        single=null;

        split=BitmapFactory.decodeResource(getResources(),R.drawable.multi);
        split1= Bitmap.createScaledBitmap(split,Screenwidth/17, Screenhight/14,true);
        if(split!=null){
            split.recycle();}
            split=null;

        // Registered before the thread exists, so surfaceCreated cannot be delivered before the
        // constructor has built everything.
        getHolder().addCallback(this);

        this.game = game;
        // The thread is created here but started only in surfaceCreated, once the surface exists.
        thread = new MainThread11(getHolder(), this);
        // Gets the full-screen background bitmap and this panel.
        background = new Background11(abcde, Screenwidth1, this);

        // game.ship picks one of three sprite pairs. Each pair is scaled to 1/6 by 1/8 of the
        // screen, and the ship starts centred near the bottom: (540, 1728) on a 1080 by 1920
        // screen. ship.b records the choice, and the 100 ms task reads it to pick the firing
        // pattern and rate.
        if(game.ship==0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if(game.ship==1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }

        if(game.ship==2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6, Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6, Screenhight / 8, true);

            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2, Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // Runs after all three branches. Only the branch that matched left non-null originals, and
        // these are recycled now that the Ship holds the scaled copies.
        if(shipAltBitmap!=null){
        shipAltBitmap.recycle();}
        shipAltBitmap=null;
        if(shipBitmap!=null){
        shipBitmap.recycle();}
        shipBitmap=null;
        // The Ship must exist here; the three lists read from it drive player bullets, bombs and
        // shields throughout Update and the blink task.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();


        // Explosion frames at 1/8 by 1/14; they become the ship's boom animation. Their originals
        // are recycled once all four are scaled.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8, Screenhight / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8, Screenhight / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8, Screenhight / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8, Screenhight / 14, true);
        if(b4!=null){
        b4.recycle();}
        b4=null;
        if(b3!=null){
        b3.recycle();}
        b3=null;
        if(b2!=null){
        b2.recycle();}
        b2=null;
        if(b1!=null){
        b1.recycle();}
        b1=null;


        // The blue originals are deliberately not recycled yet, because they are scaled a second
        // time for the large bomb frames below.
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12, Screenhight / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12, Screenhight / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12, Screenhight / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12, Screenhight / 18, true);

        // Boom frames at 1/8 by 1/14 form animation2, which every spawned enemy receives.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8, Screenhight / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8, Screenhight / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8, Screenhight / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8, Screenhight / 14, true);

        if(b42!=null){
        b42.recycle();}
            b42=null;
        if(b32!=null){
        b32.recycle();}
            b32=null;
        if(b22!=null){
        b22.recycle();}
            b22=null;
        if(b12!=null){
        b12.recycle();}
            b12=null;

        // Second scaling from the same blue originals: 7/10 of the width by 1/3 of the height, for
        // example 756 by 640. The originals are recycled only after this, so this block must stay
        // between the two blue-frame steps.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10, Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10, Screenhight / 3, true);
        if(b41!=null){
            b41.recycle();}
            b41=null;
        if(b31!=null){
            b31.recycle();}
            b31=null;
        if(b21!=null){
            b21.recycle();}
            b21=null;
        if(b11!=null){
            b11.recycle();}
            b11=null;

        // Each large frame is added four times, giving 16 entries that reference only 4 bitmaps.
        // Anything that walks the list entry by entry therefore shows each frame for four
        // consecutive entries.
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

        // Small explosion frames become the ship's boom animation; animation1 and animation2 are
        // handed out later in Update and at spawn.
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


        ship.setBoomanimation(animation);


        setFocusable(true);
        // Float division, so narrow screens keep the fraction: 1080 / 4.0 = 270.0.
        ShipSpeed=((float) Screenwidth)/4.0f;

        this.Screenwidth =Screenwidth;
        this.Screenhight =Screenhight;

        // All five timers are created before any scheduling, so onDetachedFromWindow can cancel
        // every one even if the wave timer is not scheduled.
        t = new Timer();
        t1 = new Timer();
        t2 = new Timer();
        t3 = new Timer();
        t4 = new Timer();
        // Pause_game is read once here, so the wave task is either scheduled at construction or
        // never; the other timers are scheduled unconditionally.
        if (!Pause_game) {


            // once per second: spawns the next enemy wave when the previous one is done
            t.scheduleAtFixedRate(new TimerTask() {

                // Bounds for the first formation roll: nextInt(7) + 1 gives 1 to 7.
                int min = 1;
                int max = 7;


                @Override
                public void run() {
                    // Locks the panel, the same monitor as the synchronized Update and Draw. New
                    // enemies are therefore never appended to enemys or enemys2 while a frame is
                    // iterating them.
                    synchronized (GamePanel11.this) {
                    // num counts unpaused seconds since the panel was built; the ship.start check
                    // at the end reads it.
                    if (!Pause_game) {
                        num++;
                    }

                    // A wave spawns only when game.foes equals 6, game.call equals 1 and laps is
                    // 0. Both game fields are reset to 0 right away, so the next wave waits until
                    // they are raised again outside this task. waves is incremented before the
                    // range check.
                    if (game.foes == 6 && game.call == 1 && laps == 0 && !Pause_game) {
                        game.foes=0;
                        game.call=0;
                        waves += 1;

                        // After the increment, waves 1 to 6 spawn. The seventh pass through the
                        // gate falls to the else branch and ends the level by clearing draw.
                        if (waves < 7) {


                            // The random roll happens only for the first wave. Later waves step
                            // formationRoll by one (after the switch below), so formations cycle
                            // in order modulo 7. For example, a first roll of 5 gives formations
                            // 5, 6, 0, 1, 2, 3 for waves 1 to 6.
                            if (formationChosen == 0) {
                                Random r4 = new Random();
                                formationRoll = r4.nextInt((max - min) + 1) + min;
                                formationChosen = 1;
                            }
                            if (waves > 1) {

                            }
                            // Formation 1: four Enemy1_11 entering from beyond the right edge (x =
                            // Screenwidth*5/4 or further) or the left edge (x = -Screenwidth/4),
                            // and two Enemy2_11 starting above the top (y = -Screenhight/10). As
                            // in every formation, each enemy gets hpe 50, power 4 and the
                            // animation2 frames, and the formation spawns exactly six enemies.
                            if (formationRoll % 7 == 1) {
                                Log.d("count: ", "6" + waves);
                                // Off-screen start: on a 1080 by 1920 screen x = 1350, beyond the
                                // right edge, and y = 384. The two-second task's strict on-screen
                                // test keeps it from firing until it moves inside.
                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea, adea, (Screenwidth / 2), -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                // Offsets in sevenths of the width space out the same entry point:
                                // 1350 + 1080/7 = 1350 + 154 = 1504 on a 1080-wide screen.
                                enemy = new Enemy1_11(abdea, adea, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 3 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4) + ((Screenwidth * 3) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth * 1) / 4, (Screenhight * 2 / 10), Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);


                            }
                            // Formation 2: five Enemy1_11 staggered beyond both side edges by
                            // multiples of Screenwidth/7 and one Enemy2_11 above the top-right.
                            // The left-side offsets subtract, for example -270 - 308 = -578 for
                            // the 2/7 step on a 1080-wide screen.
                            if (formationRoll % 7 == 2) {
                                Log.d("count: ", "5" + waves);
                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4) + ((Screenwidth * 5) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 3 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth * 1) / 4 - ((Screenwidth * 2) / 7), (Screenhight * 4 / 10), Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea6, adea6, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, (-Screenwidth * 1) / 4 - ((Screenwidth * 3) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea2, adea2, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                            }

                            // Formation 3: two Enemy2_11 from above (one centred, one at 5/4 of
                            // the width) and four Enemy1_11 from both sides at heights between
                            // 2/10 and 4/10 of the screen.
                            if (formationRoll % 7 == 3) {
                                Log.d("count: ", "4" + waves);

                                enemy2 = new Enemy2_11(abdea, adea, (Screenwidth / 2), -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4) + ((Screenwidth * 3) / 7), (Screenhight * 4 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 3 / 10), Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth / 4), (Screenhight * 2 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);


                            }

                            // Formation 4: two Enemy2_11 from above and four Enemy1_11, two from
                            // each side, at heights of 2/10 and 4/10 of the screen.
                            if (formationRoll % 7 == 4) {
                                Log.d("count: ", "3" + waves);

                                enemy2 = new Enemy2_11(abdea3, adea3, (Screenwidth / 2), -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea, adea, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea4, adea4, (-Screenwidth * 1) / 4, (Screenhight * 4 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, -(Screenwidth * 1) / 4 - ((Screenwidth * 2) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea2, adea2, (Screenwidth * 5 / 4) + ((Screenwidth) / 7), (Screenhight * 4 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);


                            }
                            // Formation 5: two Enemy2_11 from above and four Enemy1_11. Two of
                            // them are lowered by an extra Screenhight/9 (213 pixels on a
                            // 1920-high screen) so the pairs do not overlap.
                            if (formationRoll % 7 == 5) {
                                Log.d("count: ", "4" + waves);

                                enemy2 = new Enemy2_11(abdea4, adea4, (Screenwidth / 2), -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);


                                enemy = new Enemy1_11(abdea3, adea3, (Screenwidth * 5 / 4) + ((Screenwidth) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(abdea3, adea3, (Screenwidth * 5 / 4) + ((Screenwidth * 3) / 7), (Screenhight * 2 / 10) + ((Screenhight * 1) / 9), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea3, adea3, (-Screenwidth / 4) - ((Screenwidth * 3) / 7), (Screenhight * 4 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 2 / 10) + ((Screenhight * 1) / 9), Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);


                            }
                            // Formation 6: five Enemy1_11 from both sides and one Enemy2_11 from
                            // above at 5/4 of the width.
                            if (formationRoll % 7 == 6) {
                                Log.d("count: ", "4" + waves);

                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth / 4) - ((Screenwidth * 3) / 7), (Screenhight * 3 / 10), Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 1 / 10) + ((Screenhight * 1) / 9), Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, (Screenwidth * 5 / 4) + ((Screenwidth * 3) / 7), (Screenhight * 3 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea3, adea3, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 4 / 10), Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);


                            }
                            // Formation 0, reached when the roll is a multiple of 7: three
                            // Enemy1_11 and three Enemy2_11. The first enemy starts below the
                            // bottom edge at y = Screenhight*11/10, and one Enemy2_11 starts above
                            // the top-left corner.
                            if (formationRoll % 7 == 0) {
                                Log.d("count: ", "4" + waves);

                                enemy = new Enemy1_11(abdea2, adea2, (-Screenwidth * 1) / 4, (Screenhight * 11 / 10), Screenwidth, Screenhight, 19);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea4, adea4, (Screenwidth * 5 / 4) + ((Screenwidth * 1) / 7), (Screenhight * 2 / 10), Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(abdea, adea, (-Screenwidth / 4) - ((Screenwidth * 1) / 7), (Screenhight * 1 / 10) + ((Screenhight * 1) / 9), Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(abdea2, adea2, (Screenwidth / 2), -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea6, adea6, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(abdea, adea, (-Screenwidth / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);


                            }
                            // Steps the roll so the next wave uses the following formation;
                            // formationChosen keeps it from being redrawn.
                            formationRoll += 1;
                        } else {
                            // Reached when waves becomes 7, after six waves have spawned.
                            draw = false;

                        }
                        // num1 advances on every third unpaused second.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }
                        // The first tick after the waves end latches num2 to 1. The next check
                        // then fires in the same tick and on every later tick, posting message 9
                        // each second while the game is unpaused and game.lose is 0.
                        if (!draw && !Pause_game && game.lose==0 && num2==0){
                            num2++;
                        }
                        if (!draw && !Pause_game && game.lose==0 && num2==1){
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);

                        }
                    }
                    // The task runs first at delay 0 with num becoming 1, so num reaches 6 on the
                    // sixth run, about five seconds after construction; ship.start is then cleared
                    // on every later run.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }
            }, 0L, 1000);
        }
        // every two seconds: bosses and enemies on screen fire a random pattern
        t1.scheduleAtFixedRate(new TimerTask() {



            @Override
            public void run() {
                // Takes the panel lock, so shooting never adds projectiles while Update is walking
                // or removing them.
                synchronized (GamePanel11.this) {
                // Nothing fires while paused or after the waves end (draw false). numb counts only
                // the ticks that get past this check.
                if (!Pause_game && draw) {
                    numb++;

                    for (int i = 0; i < bosss.size(); i++) {
                        // numb % 1 is always 0, so this pattern fires when numb is divisible by
                        // none of 3, 4, 5 or 6, for example 1, 2, 7, 11. Divisible by 3 or 4 but
                        // not 5 or 6 (3, 4, 8, 9) gives the sixteen-shot ring. Divisible by 5 but
                        // not 6 (5, 10, 20) gives the single star shot. Divisible by 6 (6, 12, 30)
                        // gives the five-star fan. Exactly one pattern runs per tick.
                        if ((numb % 1 == 0 || numb % 2 == 0 ) && numb % 5 != 0 && numb % 6 != 0 && numb%3!=0&&numb%4!=0) {
                            bosss.get(i).shoot(bu0061, bu061);

                            // The sound message is posted only when game.sound is 0, and once per
                            // pattern rather than once per bullet.
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if ((numb % 3 == 0 || numb % 4 == 0) && numb % 5 != 0 && numb % 6 != 0) {

                            // Sixteen calls with indexes 1 to 16. The two bitmaps of the pair swap
                            // on every call.
                            bosss.get(i).shoot(bu021, bu0021, 2, 1);
                            bosss.get(i).shoot(bu0021, bu021, 2, 2);
                            bosss.get(i).shoot(bu021, bu0021, 2, 3);
                            bosss.get(i).shoot(bu0021, bu021, 2, 4);
                            bosss.get(i).shoot(bu021, bu0021, 2, 5);
                            bosss.get(i).shoot(bu0021, bu021, 2, 6);
                            bosss.get(i).shoot(bu021, bu0021, 2, 7);
                            bosss.get(i).shoot(bu0021, bu021, 2, 8);
                            bosss.get(i).shoot(bu021, bu0021, 2, 9);
                            bosss.get(i).shoot(bu0021, bu021, 2, 10);
                            bosss.get(i).shoot(bu021, bu0021, 2, 11);
                            bosss.get(i).shoot(bu0021, bu021, 2, 12);
                            bosss.get(i).shoot(bu021, bu0021, 2, 13);
                            bosss.get(i).shoot(bu0021, bu021, 2, 14);
                            bosss.get(i).shoot(bu021, bu0021, 2, 15);
                            bosss.get(i).shoot(bu0021, bu021, 2, 16);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }

                        }
                        if (numb % 5 == 0 && numb % 6 !=0) {
                            bosss.get(i).shoot(bu031, bu0031, 2);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                        if (numb % 6 == 0) {
                            // Five star shots with indexes 1 to 5 and a trailing 2, again
                            // alternating the pair.
                            bosss.get(i).shoot(bu0031, bu031, 2, 1, 2);
                            bosss.get(i).shoot(bu031, bu0031, 2, 2, 2);
                            bosss.get(i).shoot(bu0031, bu031, 2, 3, 2);
                            bosss.get(i).shoot(bu031, bu0031, 2, 4, 2);
                            bosss.get(i).shoot(bu0031, bu031, 2, 5, 2);
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 19;
                                game.handler.sendMessage(msg1);
                            }
                        }
                    }

                    // A new Random is made for every enemy on every tick, giving 1 to 5. Values 1,
                    // 4 and 5 (3 in 5) fire a single bu21 shot, 2 fires a sixteen-way bu41 burst,
                    // and 3 fires a five-shot bu21 spread.
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min = 1;
                        int max = 5;
                        int ran1 = r1.nextInt((max - min) + 1) + min;


                        if (i < enemys3.size()) {

                            if (enemys3.get(i) != null) {

                                // The strict bounds mean an enemy fires only while fully inside
                                // the screen edges. Enemies still entering from off-screen or
                                // parked at 30000 after death, plus any with death set, stay
                                // silent.
                                if ((ran1 == 1||ran1 == 4||ran1 == 5)  && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0 && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu21);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                if (ran1 == 2 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0  && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu41, 1);
                                    enemys3.get(i).shoot(bu41, 2);
                                    enemys3.get(i).shoot(bu41, 3);
                                    enemys3.get(i).shoot(bu41, 4);
                                    enemys3.get(i).shoot(bu41, 5);
                                    enemys3.get(i).shoot(bu41, 6);
                                    enemys3.get(i).shoot(bu41, 7);
                                    enemys3.get(i).shoot(bu41, 8);
                                    enemys3.get(i).shoot(bu41, 9);
                                    enemys3.get(i).shoot(bu41, 10);
                                    enemys3.get(i).shoot(bu41, 11);
                                    enemys3.get(i).shoot(bu41, 12);
                                    enemys3.get(i).shoot(bu41, 13);
                                    enemys3.get(i).shoot(bu41, 14);
                                    enemys3.get(i).shoot(bu41, 15);
                                    enemys3.get(i).shoot(bu41, 16);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                if (ran1 == 3 && enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0  && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu21, 17);
                                    enemys3.get(i).shoot(bu21, 18);
                                    enemys3.get(i).shoot(bu21, 19);
                                    enemys3.get(i).shoot(bu21, 20);
                                    enemys3.get(i).shoot(bu21, 21);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                    // Same roll of 1 to 5 for Enemy2_11. Values 1, 4 and 5 fire one purple shot, 2
                    // fires three pink shots with indexes 15 to 17, and 3 fires five star shots
                    // with indexes 6, 7, 10, 11 and 12.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min = 1;
                        int max = 5;
                        int ran2 = r2.nextInt((max - min) + 1) + min;

                        if (i < enemys2.size()) {

                            if (enemys2.get(i) != null) {

                                if ((ran2 == 1||ran2 == 4||ran2 == 5) && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu061, bu0061);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                if (ran2 == 2 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu051, bu0051, 15);
                                    enemys2.get(i).shoot(bu051, bu0051, 16);
                                    enemys2.get(i).shoot(bu051, bu0051, 17);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                if (ran2 == 3 && enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0 && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu0041, bu041, 6);
                                    enemys2.get(i).shoot(bu0041, bu041, 7);
                                    enemys2.get(i).shoot(bu0041, bu041, 10);
                                    enemys2.get(i).shoot(bu0041, bu041, 11);
                                    enemys2.get(i).shoot(bu0041, bu041, 12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }

                    // Enemy1_11 rolls 1 to 3, and the pattern also depends on its ad value. With
                    // ad 0, 2 and 3 each fire three yellow shots. With ad 1, 2 fires a nine-shot
                    // star fan and 3 fires three bu011 shots. With ad of 2 or more, 2 fires three
                    // bu041 shots and 3 fires three bu011 shots. A roll of 1 always fires one
                    // shot.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min = 1;
                        int max = 3;
                        int ran3 = r3.nextInt((max - min) + 1) + min;
                        if (i < enemys.size()) {

                            if (enemys.get(i) != null) {

                                if (ran3 == 1  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death) {
                                    enemys.get(i).shoot(bu0011, bu011);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (ran3 == 2  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {

                                    enemys.get(i).shoot(bu021, bu0021);
                                    // The two extra arguments are -Screenhight/60 and
                                    // -Screenhight/60, then +Screenhight/60 and -Screenhight/60:
                                    // -32 and +32 against -32 on a 1920-high screen. The ran3 == 3
                                    // branch uses /50, which gives 38.
                                    enemys.get(i).shoot(bu021, bu0021, -Screenhight / 60, -Screenhight / 60);
                                    enemys.get(i).shoot(bu021, bu0021, Screenhight / 60, -Screenhight / 60);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                if (ran3 == 3  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 0) {

                                    enemys.get(i).shoot(bu0021, bu021);
                                    enemys.get(i).shoot(bu0021, bu021, -Screenhight / 50, -Screenhight / 50);
                                    enemys.get(i).shoot(bu0021, bu021, Screenhight / 50, -Screenhight / 50);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                // With ad exactly 1, the nine star shots use indexes 1, 7, 4, 3,
                                // 5, 9, 11, 13 and 15.
                                if (ran3 == 2 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad == 1) {
                                    enemys.get(i).shoot(bu031, bu0031, 1);
                                    enemys.get(i).shoot(bu031, bu0031, 7);
                                    enemys.get(i).shoot(bu031, bu0031, 4);
                                    enemys.get(i).shoot(bu031, bu0031, 3);
                                    enemys.get(i).shoot(bu031, bu0031, 5);
                                    enemys.get(i).shoot(bu031, bu0031, 9);
                                    enemys.get(i).shoot(bu031, bu0031, 11);
                                    enemys.get(i).shoot(bu031, bu0031, 13);
                                    enemys.get(i).shoot(bu031, bu0031, 15);

                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // ad > 0 covers both ad 1 and higher values, so any non-zero ad
                                // rolling 3 fires this three-shot pattern with indexes 17, 22 and
                                // 23.
                                if (ran3 == 3 && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 0) {

                                    enemys.get(i).shoot(bu011, bu0011, 17);
                                    enemys.get(i).shoot(bu011, bu0011, 22);
                                    enemys.get(i).shoot(bu011, bu0011, 23);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                                // Only ad values above 1 reach this; the middle call swaps the
                                // bitmap order.
                                if (ran3 == 2  && enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0 && !enemys.get(i).death && enemys.get(i).ad > 1) {

                                    enemys.get(i).shoot(bu0041, bu041, 17);
                                    enemys.get(i).shoot(bu041, bu0041, 23);
                                    enemys.get(i).shoot(bu0041, bu041, 22);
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
        }, 0L, 2000);

        // blinks the shields while the shield countdown runs out
        t4.scheduleAtFixedRate(new TimerTask() {


            @Override
            public void run() {
                // Locked like the other tasks, so the flags never change while Draw renders the
                // shields.
                synchronized (GamePanel11.this) {
                if (!Pause_game) {
                    // shieldTicks counts 100 ms ticks and the blink speed depends on game.count1,
                    // which the countdown task lowers each second from 3 toward 0.
                    shieldTicks++;
                    // With game.count1 at 3, tick 3 sets change false and tick 6 sets it false and
                    // then true in the same run, so the flag flips every 300 ms (a 600 ms cycle).
                    if (game.count1 == 3) {


                        if (shieldTicks % 3 == 0) {

                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (shieldTicks % 6 == 0) {

                            for (int i = 0; i < shields.size(); i++) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // With game.count1 at 2, even ticks set change true. Multiples of 4 then set
                    // it false in the same run, so it is true on ticks 2, 6, 10 and false on 4, 8:
                    // a 400 ms cycle.
                    if (game.count1 == 2) {

                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;

                                }
                            }
                        }

                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTicks % 4 == 0) {

                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                    }
                    // With game.count1 at 1, every tick sets change false (x % 1 is always 0) and
                    // even ticks set it back to true, so the flag alternates every 100 ms, the
                    // fastest blink.
                    if (game.count1 == 1) {
                        if (shieldTicks % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
                            }
                        }

                        if (shieldTicks % 2 == 0) {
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
        }, 0L, 100);

        // once per second: counts down the power-up timers
        t3.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // Takes no panel lock and touches only laps, powerUpActive and the counters on
                // game.
                if(!Pause_game) {
                    // laps stops at 0, and the wave task requires 0 before spawning.
                    if (laps > 0 ) {
                        laps--;

                    }
                    if (!Pause_game) {
                        // Each decrement of game.count posts message 11, so the handler sees one
                        // message per second until the counter reaches 0.
                        if (game.count > 0) {
                            game.count--;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 11;
                            game.handler.sendMessage(msg);
                        }

                        // game.count1 also gates damage in Update (no damage while it is above 0)
                        // and chooses the blink speed in the blink task; each decrement posts
                        // message 13.
                        if (game.count1 > 0) {
                            game.count1--;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 13;
                            game.handler.sendMessage(msg);
                        }
                        // Example: with game.count2 at 2, the first tick leaves 1 and
                        // powerUpActive 1. The second tick decrements to 0 and sets powerUpActive
                        // to 1, then the check below resets it to 0 in the same tick. Rapid fire
                        // therefore lasts about count2 - 1 seconds.
                        if (game.count2 > 0) {
                            game.count2--;
                            powerUpActive = 1;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 17;
                            game.handler.sendMessage(msg);
                        }
                        if(game.count2 == 0)
                        {
                            powerUpActive = 0;
                        }

                    }
                }
            }
        }, 0L, 1000);

        // every 100 ms: toggles animation frames and lets the player's ship fire
        t2.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // Holds the panel lock, so ship.shoot appends never race Update's walk over the
                // ship's projectile list.
                synchronized (GamePanel11.this) {
                // The task stops animating and shooting entirely once the ship is dead.
                if (!Pause_game && !ship.death) {
                    shootTicks++;

                    // x % 1 is always 0, so every tick first clears the change flags on the ship,
                    // enemies and their projectiles. The even-tick block below then sets them
                    // again, so flags are false on odd ticks and true on even ones, flipping every
                    // 100 ms.
                    if (shootTicks % 1 == 0) {

                        ship.change=false;

                        // Dead enemies keep whatever change value they had when they died.
                        for (int j= 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if(!enemys.get(j).death){
                                    enemys.get(j).change=false;
                                }
                            }
                        }
                        for (int j= 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p!= null) {
                                            if(p.change){
                                                p.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for (int j= 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if(pe.change){
                                                pe.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for (int j= 0; j < bosss.size(); j++){
                            if (bosss.get(j) != null) {
                                // Bosses keep two projectile lists: getProjectilesE holds BulletEE
                                // and getProjectiles holds BulletE, so each list is cast to its
                                // own type.
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();


                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if(peee.change){
                                                peee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for(int j= 0; j < bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();


                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if(pee.change){
                                                pee.change = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for(int j= 0; j < enemys2.size(); j++){
                            if(enemys2.get(j)!=null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = false;

                                }
                            }
                        }
                        for(int j= 0; j < enemys3.size(); j++) {
                            if(enemys3.get(j)!=null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = false;

                                }
                            }
                        }
                    }

                    if (shootTicks % 2 == 0) {

                        ship.change=true;
                        for (int j= 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                if(!enemys.get(j).death) {
                                    enemys.get(j).change = true;
                                }
                            }
                        }

                        for (int j= 0; j < enemys.size(); j++) {
                            if (enemys.get(j) != null) {
                                ArrayList projectilesE = enemys.get(j).getProjectiles();
                                for (int i = 0; i < projectilesE.size(); i++) {
                                    if (projectilesE.get(i) != null) {
                                        BulletE p = (BulletE) projectilesE.get(i);
                                        if (p!= null) {
                                            if(!p.change) {
                                                p.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for (int j= 0; j < bosss.size(); j++){
                            if (bosss.get(j) != null) {
                                ArrayList projectilesBEE = bosss.get(j).getProjectilesE();


                                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                                    if (projectilesBEE.get(i) != null) {
                                        BulletEE peee = (BulletEE) projectilesBEE.get(i);
                                        if (peee != null) {
                                            if(!peee.change){
                                                peee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        for(int j= 0; j < bosss.size(); j++){
                            if(bosss.get(j)!=null) {
                                ArrayList projectilesBEEE = bosss.get(j).getProjectiles();


                                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                                    if (projectilesBEEE.get(i) != null) {
                                        BulletE pee = (BulletE) projectilesBEEE.get(i);
                                        if (pee != null) {
                                            if(!pee.change){
                                                pee.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for (int j= 0; j < enemys2.size(); j++) {
                            if (enemys2.get(j) != null) {
                                ArrayList projectilesEE = enemys2.get(j).getProjectiles();
                                for (int i = 0; i < projectilesEE.size(); i++) {
                                    if (projectilesEE.get(i) != null) {
                                        BulletEE pe = (BulletEE) projectilesEE.get(i);
                                        if (pe != null) {
                                            if(!pe.change){
                                                pe.change = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        for(int j= 0; j < enemys2.size(); j++){
                            if(enemys2.get(j)!=null) {
                                if (!enemys2.get(j).death) {
                                    enemys2.get(j).change = true;

                                }
                            }
                        }
                        for(int j= 0; j < enemys3.size(); j++) {
                            if(enemys3.get(j)!=null) {
                                if (!enemys3.get(j).death) {
                                    enemys3.get(j).change = true;

                                }
                            }
                        }
                    }


                    // ship.b, set in the constructor from game.ship, picks the volley. Ship 0
                    // fires three shots every 3rd tick (300 ms), ship 2 fires seven every 4th tick
                    // (400 ms), and ship 1 fires five every 5th tick (500 ms). While powerUpActive
                    // is 1 each fires on every tick, for example 30 instead of 10 bullets a second
                    // for ship 0.
                    if (ship.b== 0 && shootTicks % 3 == 0  && powerUpActive == 0) {

                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);

                    }
                    if (ship.b== 0 && shootTicks % 1 == 0  && powerUpActive == 1) {

                        ship.shoot(bu119, 3);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu115, 2);

                    }
                    if (ship.b== 2 && shootTicks % 4 == 0  && powerUpActive == 0) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);

                    }
                    if (ship.b== 2 && shootTicks % 1 == 0  && powerUpActive == 1) {
                        ship.shoot(bu119, 0);
                        ship.shoot(bu115, 6);
                        ship.shoot(bu116, 1);
                        ship.shoot(bu117, 2);
                        ship.shoot(bu118, 3);
                        ship.shoot(bu115, 4);
                        ship.shoot(bu116, 5);

                    }
                    if (ship.b== 1 && shootTicks % 5 == 0  && powerUpActive == 0) {

                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);


                    }
                    if (ship.b== 1 && shootTicks % 1 == 0  && powerUpActive == 1) {

                        ship.shoot(bu114, 5);
                        ship.shoot(bu113, 1);
                        ship.shoot(bu112, 2);
                        ship.shoot(bu113, 3);
                        ship.shoot(bu112, 4);


                    }
                }
                }
            }
        }, 0L, 100);


    }


    /**
     * Moves the ship directly from finger deltas instead of jumping to the touch point. It always
     * returns true so the view keeps receiving the rest of the gesture after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game) {
            // Touches are handled only while the ship is inside a margin of 1/20 of the screen on
            // every side, 54 pixels on a 1080-wide screen. The moves below never take it past that
            // margin.
            if (ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 && ship.x < Screenwidth - (Screenwidth / 20) && ship.y < Screenhight - (Screenhight / 20)) {
                // ACTION_DOWN only records the anchor; the ship does not move until the finger
                // does.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    dragAxisFree = true;

                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {


                    // Example on a 1080-wide screen with ship.x 500: dragging from x 300 to 340
                    // gives a delta of 40, so ship.x becomes 540 and the anchor moves to 340. With
                    // ship.x 1000, 1040 is not below 1026, so the ship stays put. The anchor still
                    // moves, so that motion is discarded rather than saved up.
                    if (Math.abs((int) event.getX() - touchX) > 0 && Math.abs((int) event.getX() - touchX) < Screenwidth - (Screenwidth / 20) && dragAxisFree) {
                        dragAxisFree = false;
                        if (((int) event.getX() - touchX) > 0 && ship.x + ((int) event.getX() - touchX) < Screenwidth - (Screenwidth / 20)) {
                            ship.x += ((int) event.getX() - touchX);
                        }
                        if (((int) event.getX() - touchX) < 0 && ship.x - Math.abs((int) event.getX() - touchX) > Screenwidth / 20) {
                            ship.x -= Math.abs((int) event.getX() - touchX);
                        }
                        if (!dragAxisFree) {
                            touchX = (int) event.getX();
                            dragAxisFree = true;
                        }


                    }
                    // The vertical axis follows the same rules against the 1/20 height margin, 96
                    // pixels on a 1920-high screen.
                    if (Math.abs((int) event.getY() - touchY) > 0 && Math.abs((int) event.getY() - touchY) < Screenhight - (Screenhight / 20) && dragAxisFree) {
                        dragAxisFree = false;
                        if (((int) event.getY() - touchY) > 0 && ship.y + ((int) event.getY() - touchY) < Screenhight - (Screenhight / 20)) {
                            ship.y += ((int) event.getY() - touchY);
                        }
                        if (((int) event.getY() - touchY) < 0 && ship.y - Math.abs((int) event.getY() - touchY) > Screenhight / 20) {
                            ship.y -= Math.abs((int) event.getY() - touchY);
                        }

                        if (!dragAxisFree) {
                            touchY = (int) event.getY();
                            dragAxisFree = true;
                        }


                    }


                }
                if (event.getAction() == MotionEvent.ACTION_UP) {

                }
            }
        }


        return true;


    }


    /**
     * Synchronized on the panel like Update and the timer tasks, so it sees a consistent set of
     * lists. It does nothing when the canvas is null.
     */
    synchronized void Draw(Canvas canvas) {
       if (canvas != null) {
            // The frame is filled black before the background is drawn over it.
            canvas.drawColor(Color.BLACK);
           background.draw(canvas);

            if (draw) {
                for(int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null) {
                        // take latches to 1 after the first roll, so each dead enemy can drop
                        // coins only once, even though Draw visits it every frame. Drops are
                        // rolled here in Draw rather than in Update.
                        if(e.death && e.take == 0){
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min = 0;
                            int max = 6;
                            // The roll is 0 to 6: 3 drops three coins, 2 drops two, 1 drops one,
                            // and 0, 4, 5 or 6 drop none (4 in 7). Offsets use Screenwidth for
                            // both axes, for example 1080/140 = 7 and 1080/14 = 77 pixels.
                            coinRoll = rc.nextInt((max - min) + 1) + min;
                            if (coinRoll == 3) {
                                coin = new Coin11(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                // The drop point is e.xx, e.yy, which may differ from the enemy's
                                // parked x and y of 30000.
                                coin = new Coin11(bu41, e.xx + ((Screenwidth) / 140), e.yy + ((Screenwidth) / 14), this, 2);
                                coins.add(coin);
                                coin = new Coin11(bu41, e.xx - ((Screenwidth) / 14), e.yy + ((Screenwidth) / 140), this, 2);
                                coins.add(coin);
                            }
                            if (coinRoll == 2) {
                                coin = new Coin11(bu41, e.xx - ((Screenwidth) / 28), e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin11(bu41, e.xx + ((Screenwidth) / 280), e.yy + ((Screenwidth) / 6), this, 2);
                                coins.add(coin);
                            }
                            if (coinRoll == 1) {
                                coin = new Coin11(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                for(int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null) {
                        if(e.death && e.take == 0){
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min = 0;
                            int max = 3;
                            // Enemy2_11 drops rolls 0 to 3, and only 1 drops coins (three of
                            // them), a 1-in-4 chance.
                            coinRoll2 = rc.nextInt((max - min) + 1) + min;
                            if (coinRoll2 == 1) {
                                coin = new Coin11(bu41, e.xx, e.yy, this, 2);
                                coins.add(coin);
                                coin = new Coin11(bu41, e.xx + ((Screenwidth) / 14), e.yy + ((Screenwidth) / 140), this, 2);
                                coins.add(coin);
                                coin = new Coin11(bu41, e.xx - ((Screenwidth) / 140), e.yy + ((Screenwidth) / 14), this, 2);
                                coins.add(coin);
                            }
                            e.take = 1;
                        }
                    }
                }
                // Coins are drawn only while draw is true, so leftover coins disappear from view
                // once the waves end.
                for(int i = 0; i < coins.size(); i++) {
                    Coin11 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }
            // Layer order: player bullets, bombs and all enemy and boss bullets are drawn first,
            // then the ship, the enemies and bosses, and finally the shields. Later layers cover
            // earlier ones.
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
            for (int i= 0; i < enemys.size(); i++){
                ArrayList projectileseE = enemys.get(i).getProjectiles();

                for (int j = 0; j < projectileseE.size(); j++) {
                    BulletE pe = (BulletE) projectileseE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }

            for(int i= 0; i < enemys2.size(); i++) {
                ArrayList projectileseEE = enemys2.get(i).getProjectiles();

                for (int j = 0; j < projectileseEE.size(); j++) {
                    BulletEE  pe = (BulletEE) projectileseEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i= 0; i < enemys3.size(); i++) {
                ArrayList projectileseEEE = enemys3.get(i).getProjectiles();

                for (int j = 0; j < projectileseEEE.size(); j++) {
                    BulletE pe = (BulletE) projectileseEEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            for(int i= 0; i < bosss.size(); i++) {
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
            // Drawn after every bullet, so bullets pass under the ship.
            ship.Draw(canvas);

            for(int i = 0; i < enemys.size(); i++){
               Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for(int i = 0; i < enemys2.size(); i++) {
               Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Draw(canvas);
                }
            }
            for(int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    // Logs the wave state for every enemys3 entry on every frame.
                    Log.d("count: ", "waves :" + waves + " laps :" + laps + " call :" + game.call + " foes :" + game.foes );
                    e.Draw(canvas);
                }
            }
            for(int i = 0; i < bosss.size(); i++) {
                Boss1 b = bosss.get(i);
                b.Draw(canvas);

            }
            // Shields come last so they cover the ship and any bullets touching it.
            ArrayList shields = ship.getShields();
            for(int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);
                }
            }
        }
    }

    /**
     * ship.Update runs even after the ship dies; everything else runs only while it is alive, so
     * enemies, bullets and coins stop moving once ship.death is set.
     */
    synchronized void Update(float dt) {
        ship.Update(dt);
        if(!ship.death) {

            background.Update(dt);
            if(draw) {
            }
            for(int i = 0; i < enemys.size(); i++){
                Enemy1_11 e = enemys.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for(int i = 0; i < enemys2.size(); i++) {
                Enemy2_11 e = enemys2.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            for(int i = 0; i < enemys3.size(); i++) {
                Enemy3_11 e = enemys3.get(i);
                if (e != null) {
                    e.Update(dt);
                }
            }
            // Every shield is stepped each frame. While game.count1 is 0, the entry at i is
            // removed in the same pass.
            for(int i = 0; i < shields.size(); i++) {
                Shield s = shields.get(i);
                if (s != null) {
                    s.Update(dt);
                }
                if(game.count1==0){
                    shields.remove(i);
                }
            }
            for(int i = 0; i < bosss.size(); i++) {
                Boss1 e = bosss.get(i);
                e.Update(dt);
            }

            // The ship's four corner points are copied once per frame, and every bump test below
            // reads indexes 0 to 3, so GetArray must return at least four points.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // game.health is the value kept across frames; ship.hp is overwritten from it here.
            // Each hit below lowers both by the same amount so they stay equal within the frame.
            ship.hp = game.health;



            // Boss BulletEE shots come first. Any bullet whose death flag is set is moved and
            // tested; once the flag is clear, the bullet is removed from the list.
            for(int j= 0; j < bosss.size(); j++){
                projectilesBEE = bosss.get(j).getProjectilesE();

                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {

                        BulletEE  be1 = (BulletEE) projectilesBEE.get(i);
                        // The same hit animation list is handed to every bullet on every frame,
                        // including bullets spawned since the last frame.
                        be1.setBoomanimation(animation1);

                        if (be1.death) {
                            be1.Update(dt);
                            for(int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());

                                    // Touching any shield marks the bullet with up = true but
                                    // costs no health.
                                    if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be1.up = true;

                                    }
                                }
                            }
                            if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be1.up = true;

                                // Damage is the boss's power minus game.df, floored at 0.5. With
                                // power 4, df 1 gives 3.0, and df 4 or more gives 0.5.
                                float damage = bosss.get(j).power - game.df;
                                if(damage<=0.5f){damage=0.5f;}
                                // No health is lost while game.count1 is above 0; the bullet is
                                // still marked as having hit.
                                if(game.count1==0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);
                                }

                                // The death check sits outside the count1 gate, so message 1 is
                                // posted whenever hp is at or below 0 after a hit.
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

                // Boss BulletE shots do half damage: power / 2.0f minus game.df, for example 4 /
                // 2.0 - 1 = 1.0. They are tested against shields before the death check.
                projectilesBEEE = bosss.get(j).getProjectiles();

                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {

                        BulletE be2 = (BulletE) projectilesBEEE.get(i);
                        be2.setBoomanimation(animation1);
                        for(int ml = 0; ml < shields.size(); ml++) {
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

                                float damage = (bosss.get(j).power/2.0f) - game.df;
                                if(damage<=0.5f){damage=0.5f;}

                                if(game.count1==0) {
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

            // enemys3 bullets follow the same flow as the boss BulletE shots: shield test, then
            // move and test against the ship, with half-power damage.
            for(int j= 0; j < enemys3.size(); j++){
                if (enemys3.get(j) != null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (projectilesEEE.get(i) != null) {

                            BulletE pe2 = (BulletE) projectilesEEE.get(i);
                            pe2.setBoomanimation(animation1);
                            for(int ml = 0; ml < shields.size(); ml++) {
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

                                    float damage = (enemys3.get(j).power/2.0f) - game.df;
                                    if(damage<=0.5f){damage=0.5f;}
                                    if(game.count1==0) {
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
                                // The bullet's bitmap reference is dropped before the bullet is
                                // removed from the list.
                                enemys3.get(j).projectiles.get(i).bitmap=null;
                                projectilesEEE.remove(i);

                            }
                        }
                    }
                }
            }

                // Enemy2_11 bullets: shield test first, then move and ship test. Damage is power/2
                // - game.df, floored at 0.5: with power 4 and df 0 that is 2.
                for(int j= 0; j < enemys2.size(); j++){
                    if (enemys2.get(j) != null) {
                        projectilesEE = enemys2.get(j).getProjectiles();
                        for (int i = 0; i < projectilesEE.size(); i++) {
                            if (projectilesEE.get(i) != null) {

                                BulletEE pe1 = (BulletEE) projectilesEE.get(i);
                                pe1.setBoomanimation(animation1);
                                for(int ml = 0; ml < shields.size(); ml++) {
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

                                        float damage = (enemys2.get(j).power/2) - game.df;
                                        if(damage<=0.5f){damage=0.5f;}
                                        if(game.count1==0) {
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
                                    enemys2.get(j).projectiles.get(i).bitmap=null;
                                    projectilesEE.remove(i);

                                }
                            }
                        }
                    }
                }

                // Enemy1_11 bullets use the same shield test, ship test and damage floor as
                // Enemy2_11 bullets.
                for(int j= 0; j < enemys.size(); j++){
                    if (enemys.get(j) != null) {
                        projectilesE = enemys.get(j).getProjectiles();


                        for (int i = 0; i < projectilesE.size(); i++) {
                            if (projectilesE.get(i) != null) {

                                BulletE p = (BulletE) projectilesE.get(i);
                                p.setBoomanimation(animation1);
                                for(int ml = 0; ml < shields.size(); ml++) {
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

                                        float damage = (enemys.get(j).power/2) - game.df;
                                        if(damage<=0.5f){damage=0.5f;}
                                        if(game.count1==0) {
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

            // Each bomb gets the 16-entry large-blast animation. A bomb whose death flag is set is
            // updated; otherwise it is removed.
            for (int i = 0; i < bombs.size(); i++) {
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        // an exploding bomb damages everything on screen
                        if(bp.up){
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                            // The blast hits every enemy whose position lies inside the screen,
                            // edges included. Parked enemies at 30000 are skipped, so an enemy
                            // already killed posts no second kill message. With hpe 50, one blast
                            // leaves 50 - 130 = -80, so any spawned enemy on screen dies.
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null) {
                                    if (enemys3.get(j).y >= 0 && enemys3.get(j).x >= 0 && enemys3.get(j).y <=Screenhight && enemys3.get(j).x <=Screenwidth) {
                                        enemys3.get(j).hpe -= 130;
                                        if (enemys3.get(j).hpe <= 0) {
                                            enemys3.get(j).death = true;
                                            // Killed enemies are parked at (30000, 30000) instead
                                            // of being removed from their list, which keeps every
                                            // index in these loops stable.
                                            enemys3.get(j).setX(30000);
                                            enemys3.get(j).setY(30000);
                                            Message msg = game.handler.obtainMessage();
                                            msg.what = 7;
                                            game.handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }


                        for(int j= 0; j < enemys2.size(); j++){
                            if (enemys2.get(j) != null) {
                                if (enemys2.get(j).y >= 0 && enemys2.get(j).x >= 0 && enemys2.get(j).y <=Screenhight && enemys2.get(j).x <=Screenwidth) {
                                    enemys2.get(j).hpe -= 130;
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
                        for (int j = 0; j < enemys.size(); j++) {
                        if (enemys.get(j) != null) {
                            if (enemys.get(j).y >= 0 && enemys.get(j).x >= 0&& enemys.get(j).y <=Screenhight && enemys.get(j).x <=Screenwidth) {
                                enemys.get(j).hpe -= 130;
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


                        // Every bomb hit on a boss posts message 14, whether or not it kills. A
                        // kill also sets abdcr and, if unpaused, posts a Runnable to the view's
                        // UI-thread queue that sends message 12 three seconds later.
                        for(int j= 0; j < bosss.size(); j++) {
                            if (bosss.get(j) != null) {
                                if (bosss.get(j).y >= 0 && bosss.get(j).x >= 0 && bosss.get(j).y <=Screenhight && bosss.get(j).x <=Screenwidth) {
                                    bosss.get(j).hpe -= 130;

                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        abdcr = 1;
                                        if (!Pause_game) {
                                            postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                Message msg = game.handler.obtainMessage();
                                                                msg.what = 12;
                                                                game.handler.sendMessage(msg);
                                                            }
                                                        }
                                                    , 3000);

                                        }
                                    }

                                }
                            }
                        }
                    }
                    }else {
                        bombs.remove(i);

                    }
                }
            }

            // Each active player bullet is tested against bosses, enemys3, enemys2 and enemys in
            // that order, losing game.power hpe per hit. There is no break, so a bullet
            // overlapping two enemies damages both in the same frame.
            for (int i = 0; i < projectiles.size(); i++) {
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);

                        // A boss hit posts message 14 on every hit. A kill schedules message 12
                        // after 3000 ms unless the game is paused at that moment.
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                bosss.get(j).hpe -= game.power;

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr = 1;
                                    if (!Pause_game) {
                                        postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            Message msg = game.handler.obtainMessage();
                                                            msg.what = 12;
                                                            game.handler.sendMessage(msg);
                                                        }
                                                    }
                                                , 3000);

                                    }
                                }

                            }
                        }


                            for (int j = 0; j < enemys3.size(); j++) {
                                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(j).GetArray());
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
                            ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(j).GetArray());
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
                            ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(j).GetArray());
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

            // A coin that touches the ship gets its death flag set and posts message 0. The dead
            // coin is removed on a later frame when this loop reaches it again.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin11 e = coins.get(i);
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

            // Ramming. With game.count1 at 0, the ship loses 5 health and posts message 4, and the
            // boss loses game.power and posts message 15. With count1 above 0 the second test
            // below damages only the boss. The two count1 conditions exclude each other, so
            // exactly one branch acts per contact.
            for(int i = 0; i < bosss.size(); i++){
                ArrayList<Point> bosss_point = new ArrayList<Point>(bosss.get(i).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))) {
                    if(game.count1==0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what = 4;
                        game.handler.sendMessage(msg1);

                        bosss.get(i).hpe -= game.power;
                        Message msg2 = game.handler.obtainMessage();
                        msg2.what = 15;
                        game.handler.sendMessage(msg2);

                        if (bosss.get(i).hpe <= 0) {
                            bosss.get(i).death = true;
                            bosss.get(i).setX(30000);
                            bosss.get(i).setY(30000);
                            abdcr = 1;
                            if (!Pause_game) {
                                postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            }
                                        , 3000);

                            }
                        }

                        // Only the unshielded branch can kill the ship; the shielded branch below
                        // never touches hp.
                        if (ship.hp <= 0) {
                            ship.death = true;
                            Message msg = game.handler.obtainMessage();
                            msg.what = 1;
                            game.handler.sendMessage(msg);
                        }
                    }
                }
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
                            if (!Pause_game) {
                                postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message msg = game.handler.obtainMessage();
                                                    msg.what = 12;
                                                    game.handler.sendMessage(msg);
                                                }
                                            }
                                        , 3000);

                            }
                        }

                    }
                }
            }
            // Ramming an enemys3 entry works like ramming a boss: 5 health lost when unshielded,
            // game.power taken from the enemy either way, and message 7 on a kill.
            for(int i = 0; i < enemys3.size(); i++){
                ArrayList<Point> enem_point3 = new ArrayList<Point>(enemys3.get(i).GetArray());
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
            // Ramming an Enemy2_11 follows the same rules, with message 6 on a kill.
            for(int i = 0; i < enemys2.size(); i++) {
                ArrayList<Point> enem_point2 = new ArrayList<Point>(enemys2.get(i).GetArray());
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
            // Ramming an Enemy1_11 follows the same rules, with message 8 on a kill.
            for(int i = 0; i < enemys.size(); i++) {
                ArrayList<Point> enem_point1 = new ArrayList<Point>(enemys.get(i).GetArray());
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
     * setRunning(true) comes before start, so the loop sees the flag set from its first pass. The
     * isAlive check avoids calling start on a thread already running when the surface is created
     * again, since starting a running Thread throws IllegalThreadStateException.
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
     * Format and size changes are ignored; all sizes were fixed from the constructor arguments.
     */
    @Override
    public void surfaceChanged( SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Cancels all five timers so their background threads stop running game tasks after the view
     * leaves the window. A cancelled Timer accepts no new tasks, so rescheduling requires a new
     * panel.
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
