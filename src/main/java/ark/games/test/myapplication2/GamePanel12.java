/*
 * Runs a vertical shooter on an Android SurfaceView. The constructor scales every sprite to a
 * fraction of the screen size, builds the player ship and schedules five java.util.Timer tasks.
 * Those tasks spawn enemy waves, make enemies and bosses fire, fire the ship's guns, flip sprite
 * frames and count down game's counters. Update moves everything, resolves bullet, bomb, coin and
 * body collisions, and reports events to game.handler as message codes. Draw paints the same lists
 * back to front. Draw, Update and four of the timer tasks lock the panel, so they never
 * interleave; the countdown task and touch handling take no lock.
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
 * SurfaceHolder.Callback is implemented so that surfaceCreated can start the loop thread once a
 * drawing surface exists; the other two callbacks are left empty.
 */
public class GamePanel12 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Holds 1 while game.count2 stays positive after the countdown task's latest tick, otherwise
     * 0; the 100 ms firing task reads it to make every ship type fire its volley on every tick
     * instead of every few ticks.
     */
    int doubleFire=0;
    /**
     * Starts true and is set false by the wave task on the tick that would begin a seventh wave;
     * nothing in this file sets it back. While it is false the two-second firing task does nothing
     * and Draw stops spawning and painting coins.
     */
    boolean draw=true;
    /**
     * Created in the constructor but started only from surfaceCreated; volatile, so a reference
     * written on one thread is visible to the other threads that read it.
     */
    public volatile MainThread12 thread;
    public Background12 background;
    public Ship ship;
    /**
     * Coins dropped by destroyed enemies: Draw appends to this list, Update moves them and removes
     * a coin on a pass after the one that collected it.
     */
    ArrayList<Coin12>coins=new ArrayList<>();
    /**
     * This list and enemys2 are filled by the wave task; nothing in this file removes entries, so
     * a destroyed enemy stays in its list with death set, parked at (30000, 30000).
     */
    ArrayList<Enemy1_11>enemys=new ArrayList<>();
    ArrayList<Enemy2_11>enemys2=new ArrayList<>();
    ArrayList<Enemy3_11>enemys3=new ArrayList<>();
    /**
     * The empty list created here is replaced in the constructor by the ship's own shield list,
     * which the shield task and Update then work on.
     */
    ArrayList<Shield>shields=new ArrayList<>();
    /**
     * Bosses are updated, drawn, made to fire and collided with here; this file never removes one,
     * it only sets death and parks it at (30000, 30000).
     */
    ArrayList<Boss1>bosss=new ArrayList<>();
    public Enemy3_11 enemy3;
    public Enemy1_11 enemy;
    /**
     * Incremented by the wave task when num is a multiple of three, but only during a tick that
     * processes a wave.
     */
    int num1=0;
    public Boss1 boss;
    public BarrierManager BM;
    /**
     * Set once in the constructor from ship.getProjectiles(); Update iterates this reference,
     * while Draw asks the ship for its list again every frame.
     */
    ArrayList projectiles;
    /**
     * This field and the four below are scratch references that Update points at each enemy's or
     * boss's projectile list in turn; the 100 ms firing task declares locals with the same names,
     * so it leaves these fields alone.
     */
    ArrayList projectilesE;
    ArrayList projectilesEE;
    ArrayList projectilesBEE;
    ArrayList projectilesBEEE;
    ArrayList projectilesEEE;

    public Coin12 coin;
    public Enemy2_11 enemy2;
    /**
     * Tick counter of the two-second firing task, advanced only while unpaused and while draw is
     * true; its divisibility by 3, 4, 5 and 6 picks each boss's firing pattern.
     */
    int numb=0,nump=0;
    int num2=0;
    /**
     * The ship's bomb list, taken in the constructor; Update damages every on-screen enemy and
     * boss for each live bomb whose up flag is set.
     */
    ArrayList bombs;
    public Bullet bullet;
    public Game12 game;
    /**
     * shootTick is advanced by the 100 ms firing task only while unpaused and while the ship is
     * alive; shieldTick is advanced by the 100 ms shield task while unpaused. Their remainders
     * drive frame flips, fire rates and shield blinking.
     */
    int shootTick=0,shieldTick=0;
    /**
     * waves counts the waves started, and wave 6 is the last to spawn. laps is lowered once a
     * second by the countdown task and must be 0 before the wave task will start another wave.
     */
    int waves=0,laps=0;
    boolean bossFlag=false;
    /**
     * patternSet becomes 1 after waveRoll gets its random start in 1..7. From then on waveRoll
     * advances by one per wave, and waveRoll % 7 picks the formation.
     */
    int patternSet=0,waveRoll=0;
    /**
     * Hold the latest coin-drop rolls made in Draw: 0..6 for an Enemy1_11 death and 0..3 for an
     * Enemy2_11 death.
     */
    int coinRoll=0,coinRoll2=0;
    /**
     * Four scaled explosion frames, handed to the ship as its destruction animation.
     */
    ArrayList<Bitmap>animation=new ArrayList<>();
    /**
     * Four small blue frames; Update attaches them to every ship and enemy projectile on each
     * pass.
     */
    ArrayList<Bitmap>animation1=new ArrayList<>();
    /**
     * Sixteen frames for bombs: each of the four large blue images is added four times in a row,
     * so every image is held for four animation steps.
     */
    ArrayList<Bitmap>animation4=new ArrayList<>();
    /**
     * Four boom frames, attached to each enemy as the wave task spawns it.
     */
    ArrayList<Bitmap>animation2=new ArrayList<>();
    int screh,screw;
    /**
     * Volatile, so a pause written on one thread is seen by the timer threads and the UI thread;
     * every timer task, touch handling and the boss-death delayed message check it.
     */
    public volatile boolean Pause_game;
    /**
     * Keeps the five timers so that onDetachedFromWindow can cancel them; each java.util.Timer
     * runs its tasks one after another on its own background thread.
     */
    private Timer[] timers;
    /**
     * Raw and scaled sprites. After scaling, the constructor recycles and nulls each raw bitmap it
     * frees, so code that runs after the constructor has to use the Scaled variants.
     */
    Bitmap spaceBitmap=null,spaceBitmapScaled=null, shipBitmapAlt=null,shipBitmapAltScaled=null,explosionBitmap1=null,explosionBitmap2=null,explosionBitmap3=null,explosionBitmap4=null,
            explosionBitmapScaled1=null,explosionBitmapScaled2=null,explosionBitmapScaled3=null,explosionBitmapScaled4=null,blueBitmap1=null,blueBitmap2=null,blueBitmap3=null,blueBitmap4=null,
            blueBitmapScaled1=null,blueBitmapScaled2=null,blueBitmapScaled3=null,blueBitmapScaled4=null,boomBitmap1=null,boomBitmap2=null,boomBitmap3=null,boomBitmap4=null,
            boomBitmapScaled1=null,boomBitmapScaled2=null,boomBitmapScaled3=null,boomBitmapScaled4=null,blueLargeBitmap1=null,blueLargeBitmap2=null,blueLargeBitmap3=null,
            blueLargeBitmap4=null,shipBitmap=null,shipBitmapScaled=null,ship002Bitmap=null,ship002BitmapScaled=null,ship001Bitmap=null,ship001BitmapScaled=null, ship0013Bitmap = null, ship0013BitmapScaled = null, ship0014Bitmap = null, ship0014BitmapScaled = null,
            ship0015Bitmap = null, ship0015BitmapScaled = null, ship0016Bitmap = null, ship0016BitmapScaled = null;
    /**
     * touchStartX and touchStartY hold the finger position that the next ACTION_MOVE is measured
     * from; num counts unpaused seconds in the wave task.
     */
    int touchStartX = 0, touchStartY = 0,num=0;
    /**
     * Guard for the two move blocks in onTouchEvent. Each block clears it and then sets it again
     * before leaving, so it is true whenever a block starts.
     */
    boolean touchMoved = true;
    /**
     * Set to 1 whenever a boss's hpe reaches 0, on any of the three paths that can kill one:
     * bombs, player shots and body contact.
     */
    int abdcr=0;
    /**
     * Set in the constructor to a quarter of the screen width, e.g. 1080 / 4.0F = 270.0.
     */
    public float ShipSpeed;
    public int Screenwidth;
    public int Screenhight;
    /**
     * More raw and scaled sprite pairs: enemy hulls, boss and shield images, and every bullet,
     * coin and power-up sprite. The timer tasks and Update choose among the Scaled ones to set
     * each shot's look.
     */
    Bitmap shieldBitmap,shieldBitmapScaled,shieldBitmapAlt,shieldBitmapAltScaled,bossBitmap,bossBitmapScaled,ship0011Bitmap,
            ship0011BitmapScaled,ship0012Bitmap,
            ship0012BitmapScaled,ship009Bitmap,ship009BitmapScaled,ship0010Bitmap,ship0010BitmapScaled,ship03Bitmap,ship03BitmapScaled,
            ship04Bitmap,ship04BitmapScaled,ship21Bitmap,ship21BitmapScaled,ship22Bitmap,ship22BitmapScaled,ship23Bitmap,ship23BitmapScaled,
            ship24Bitmap,ship24BitmapScaled,testoBitmap1,testoBitmapScaled1,testoBitmap2,testoBitmapScaled2,yellowBitmap1,yellowBitmapScaled1,
            yellowBitmap2,yellowBitmapScaled2,starBitmap1,starBitmapScaled1,starBitmap2,starBitmapScaled2,starBitmap3,starBitmapScaled3,starBitmap4,
            starBitmapScaled4,pinkBitmap1,pinkBitmapScaled1,pinkBitmap2,pinkBitmapScaled2,purpleBitmap1,purpleBitmapScaled1,purpleBitmap2,purpleBitmapScaled2,
            bulletBlueBitmap,bulletBlueBitmapScaled,bluellBitmap,bluellBitmapScaled,bluerrBitmap,bluerrBitmapScaled,lanceBitmap,lanceBitmapScaled,leftYellowBitmap,
            leftYellowBitmapScaled,rightYellowBitmap,rightYellowBitmapScaled,leftPurpleBitmap,leftPurpleBitmapScaled,rightPurpleBitmap,rightPurpleBitmapScaled, midlePurpleBitmap,
            midlePurpleBitmapScaled,bulletEeBitmap,bulletEeBitmapScaled,bulletEeeBitmap,bulletEeeBitmapScaled,coinBitmap,coinBitmapScaled,lazerBitmap,lazerBitmapScaled,
            singleBitmap,singleBitmapScaled,splitBitmap,splitBitmapScaled;

    /**
     * Needs the screen size first, because every sprite is scaled to a fraction of it, and needs
     * game for its ship choice, counters and handler. The steps run in this order: decode and
     * scale, register the surface callback, create the thread and background, build the ship,
     * build the animations, recycle the raw bitmaps, then schedule the timers.
     */
    public GamePanel12(Context context, Game12 game,int Screenwidth1,int Screenhight1) {
        super(context);

        // Stored before any scaling, since every createScaledBitmap call below reads these two
        // fields.
        Screenwidth=Screenwidth1;
        Screenhight=Screenhight1;
        shieldBitmap= BitmapFactory.decodeResource(this.getResources(),R.drawable.shield);
        // Multiplying before dividing keeps integer precision: on a 1080 x 1920 screen the shield
        // becomes 1080*3/12 = 270 by 1920*3/16 = 360 pixels.
        shieldBitmapScaled= Bitmap.createScaledBitmap(shieldBitmap,Screenwidth*3/12,Screenhight*3/16,true);
       shieldBitmapAlt= BitmapFactory.decodeResource(this.getResources(),R.drawable.shield1);
       shieldBitmapAltScaled= Bitmap.createScaledBitmap(shieldBitmapAlt,Screenwidth*3/12,Screenhight*3/16,true);


        bossBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.boss10);
        // The boss sprite is half the screen wide and a quarter tall, e.g. 540 x 480 on 1080 x
        // 1920.
        bossBitmapScaled=Bitmap.createScaledBitmap(bossBitmap,Screenwidth/2,Screenhight/4,true);

        spaceBitmap= BitmapFactory.decodeResource(this.getResources(),R.drawable.space);
        // Scaled to the full screen size and then handed to Background12 below.
        spaceBitmapScaled=Bitmap.createScaledBitmap(spaceBitmap,Screenwidth,Screenhight,true);


        ship001Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship001);
        // Enemy hull frames come in pairs (ship001/ship002, ship0013/ship0014 and so on), and each
        // pair is passed to an enemy constructor in the wave task. This pair is a sixth of the
        // width by a twelfth of the height, e.g. 180 x 160.
        ship001BitmapScaled=Bitmap.createScaledBitmap(ship001Bitmap,Screenwidth/6,Screenhight/12,true);


        ship002Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship002);
        ship002BitmapScaled=Bitmap.createScaledBitmap(ship002Bitmap,Screenwidth/6,Screenhight/12,true);


        ship0013Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0013);
        // ship0013 and ship0014 are narrower than the other twelfth-height hulls, an eighth of the
        // width, e.g. 135 instead of 180 pixels on a 1080-wide screen.
        ship0013BitmapScaled=Bitmap.createScaledBitmap(ship0013Bitmap,Screenwidth/8,Screenhight/12,true);


        ship0014Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0014);
        ship0014BitmapScaled=Bitmap.createScaledBitmap(ship0014Bitmap,Screenwidth/8,Screenhight/12,true);


        ship0015Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0015);
        ship0015BitmapScaled=Bitmap.createScaledBitmap(ship0015Bitmap,Screenwidth/6,Screenhight/12,true);


        ship0016Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0016);
        ship0016BitmapScaled=Bitmap.createScaledBitmap(ship0016Bitmap,Screenwidth/6,Screenhight/12,true);

        ship0011Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0011);
        // The ship0011 to ship0010 hulls use a seventh of the width by a fourteenth of the height,
        // e.g. 154 x 137 on 1080 x 1920.
        ship0011BitmapScaled=Bitmap.createScaledBitmap(ship0011Bitmap,Screenwidth/7,Screenhight/14,true);

        ship0012Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0012);
        ship0012BitmapScaled=Bitmap.createScaledBitmap(ship0012Bitmap,Screenwidth/7,Screenhight/14,true);

        ship009Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship009);
        ship009BitmapScaled=Bitmap.createScaledBitmap(ship009Bitmap,Screenwidth/7,Screenhight/14,true);

        ship0010Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship0010);
        ship0010BitmapScaled=Bitmap.createScaledBitmap(ship0010Bitmap,Screenwidth/7,Screenhight/14,true);

        ship03Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship03);
        // ship03, ship04 and ship21 to ship24 are the largest enemy hulls, a fifth by a tenth of
        // the screen, e.g. 216 x 192.
        ship03BitmapScaled=Bitmap.createScaledBitmap(ship03Bitmap,Screenwidth/5,Screenhight/10,true);

        ship04Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship04);
        ship04BitmapScaled=Bitmap.createScaledBitmap(ship04Bitmap,Screenwidth/5,Screenhight/10,true);

        ship21Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship21);
        ship21BitmapScaled=Bitmap.createScaledBitmap(ship21Bitmap,Screenwidth/5,Screenhight/10,true);

        ship22Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship22);
        ship22BitmapScaled=Bitmap.createScaledBitmap(ship22Bitmap,Screenwidth/5,Screenhight/10,true);

        ship23Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship23);
        ship23BitmapScaled=Bitmap.createScaledBitmap(ship23Bitmap,Screenwidth/5,Screenhight/10,true);

        ship24Bitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.ship24);
        ship24BitmapScaled=Bitmap.createScaledBitmap(ship24Bitmap,Screenwidth/5,Screenhight/10,true);

        testoBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.testo1);
        // Enemy and boss shot sprites start here and are small: testo and yellow are 1080/30 = 36
        // by 1920/24 = 80 pixels. Most of them are passed to shoot calls in pairs.
        testoBitmapScaled1=Bitmap.createScaledBitmap(testoBitmap1,Screenwidth/30,Screenhight/24,true);

        testoBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.testo2);
        testoBitmapScaled2=Bitmap.createScaledBitmap(testoBitmap2,Screenwidth/30,Screenhight/24,true);

        yellowBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.yellow1);
        yellowBitmapScaled1=Bitmap.createScaledBitmap(yellowBitmap1,Screenwidth/30,Screenhight/24,true);

        yellowBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.yellow2);
        yellowBitmapScaled2=Bitmap.createScaledBitmap(yellowBitmap2,Screenwidth/30,Screenhight/24,true);

        starBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.star1);
        starBitmapScaled1=Bitmap.createScaledBitmap(starBitmap1,Screenwidth/24,Screenhight/24,true);

        starBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.star2);
        starBitmapScaled2=Bitmap.createScaledBitmap(starBitmap2,Screenwidth/24,Screenhight/24,true);

        starBitmap3=BitmapFactory.decodeResource(this.getResources(),R.drawable.star3);
        starBitmapScaled3=Bitmap.createScaledBitmap(starBitmap3,Screenwidth/24,Screenhight/24,true);

        starBitmap4=BitmapFactory.decodeResource(this.getResources(),R.drawable.star4);
        starBitmapScaled4=Bitmap.createScaledBitmap(starBitmap4,Screenwidth/24,Screenhight/24,true);

        pinkBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.pink);
        pinkBitmapScaled1=Bitmap.createScaledBitmap(pinkBitmap1,Screenwidth/24,Screenhight/16,true);

        pinkBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.pink1);
        pinkBitmapScaled2=Bitmap.createScaledBitmap(pinkBitmap2,Screenwidth/24,Screenhight/16,true);

        purpleBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.purple);
        // The purple shot used by Enemy2_11 and by bosses is taller than the others, a twentieth
        // by a tenth of the screen, e.g. 54 x 192.
        purpleBitmapScaled1=Bitmap.createScaledBitmap(purpleBitmap1,Screenwidth/20,Screenhight/10,true);

        purpleBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.purple1);
        purpleBitmapScaled2=Bitmap.createScaledBitmap(purpleBitmap2,Screenwidth/20,Screenhight/10,true);

        bulletBlueBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.bluebullet);
        bulletBlueBitmapScaled=Bitmap.createScaledBitmap(bulletBlueBitmap,Screenwidth/20,Screenhight/16,true);


        bluellBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.bluell);
        bluellBitmapScaled=Bitmap.createScaledBitmap(bluellBitmap,Screenwidth/14,Screenhight/16,true);

        bluerrBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.bluerr);
        bluerrBitmapScaled=Bitmap.createScaledBitmap(bluerrBitmap,Screenwidth/14,Screenhight/16,true);

        lanceBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.lance);
        lanceBitmapScaled=Bitmap.createScaledBitmap(lanceBitmap,Screenwidth/30,Screenhight/12,true);

        leftYellowBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.leftyellow);
        // Player shot sprites: leftYellow, rightYellow and the three purple ones are a fortieth of
        // the width, e.g. 27 pixels, and the 100 ms firing task chooses among them by ship type.
        leftYellowBitmapScaled=Bitmap.createScaledBitmap(leftYellowBitmap,Screenwidth/40,Screenhight/12,true);

        rightYellowBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.rightyellow);
        rightYellowBitmapScaled=Bitmap.createScaledBitmap(rightYellowBitmap,Screenwidth/40,Screenhight/12,true);

        leftPurpleBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.leftpurple);
        leftPurpleBitmapScaled=Bitmap.createScaledBitmap(leftPurpleBitmap,Screenwidth/40,Screenhight/14,true);

        rightPurpleBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.rightpurple);
        rightPurpleBitmapScaled=Bitmap.createScaledBitmap(rightPurpleBitmap,Screenwidth/40,Screenhight/14,true);

        midlePurpleBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.midlepurple);
        midlePurpleBitmapScaled=Bitmap.createScaledBitmap(midlePurpleBitmap,Screenwidth/40,Screenhight/14,true);

        bulletEeBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.bulletee);
        bulletEeBitmapScaled=Bitmap.createScaledBitmap(bulletEeBitmap,Screenwidth/20,Screenhight/16,true);

        bulletEeeBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.bulleteee);
        bulletEeeBitmapScaled=Bitmap.createScaledBitmap(bulletEeeBitmap,Screenwidth/20,Screenhight/16,true);

        coinBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.coin);
        // The coin sprite is also used for the sixteen-shot Enemy3_11 volley in the two-second
        // firing task; it is a fortieth by a thirty-second of the screen, e.g. 27 x 60.
        coinBitmapScaled=Bitmap.createScaledBitmap(coinBitmap,Screenwidth/40,Screenhight/32,true);

        lazerBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.lazer);
        lazerBitmapScaled=Bitmap.createScaledBitmap(lazerBitmap,Screenwidth/17,Screenhight/14,true);

        singleBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.simple);
        singleBitmapScaled=Bitmap.createScaledBitmap(singleBitmap,Screenwidth/17,Screenhight/14,true);

        splitBitmap=BitmapFactory.decodeResource(this.getResources(),R.drawable.multi);
        splitBitmapScaled=Bitmap.createScaledBitmap(splitBitmap,Screenwidth/17,Screenhight/14,true);
        // add the callback to the surfaceholder to intercept events
        getHolder().addCallback( this);



        // game must be set before the timers below are scheduled, because each timer's first run
        // happens at once and reads game's fields and handler.
        this.game=game;

        // create the GameLoop
        thread = new MainThread12(getHolder(), this);
        // The background gets the full-screen space image, the screen width and the panel; the
        // loop thread built just above waits for surfaceCreated before it starts.
        background=new Background12(spaceBitmapScaled,Screenwidth1,this);
        // game.ship chooses one of three sprite pairs for the player, and the same number is
        // stored in ship.b, which later picks that ship's volley in the 100 ms firing task.
        if(game.ship==0) {
            shipBitmap= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi1);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi2);
            shipBitmapAltScaled=Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);

            // The ship starts centred horizontally at nine tenths of the screen height, e.g. (540,
            // 1728) on 1080 x 1920, with both frames a sixth by an eighth of the screen.
            ship = new Ship(shipBitmapScaled, shipBitmapAltScaled,  Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=0;
        }
        if(game.ship==1) {
            shipBitmap= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi3);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi4);
            shipBitmapAltScaled=Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship = new Ship(shipBitmapScaled, shipBitmapAltScaled,  Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=1;
        }
        if(game.ship==2) {
            shipBitmap= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi5);
            shipBitmapScaled= Bitmap.createScaledBitmap(shipBitmap,Screenwidth/6,Screenhight/8,true);

            shipBitmapAlt= BitmapFactory.decodeResource(this.getResources(),R.drawable.shi6);
            shipBitmapAltScaled=Bitmap.createScaledBitmap(shipBitmapAlt,Screenwidth/6,Screenhight/8,true);
            ship = new Ship(shipBitmapScaled, shipBitmapAltScaled,  Screenwidth/2, Screenhight*9/10,Screenwidth,Screenhight);
            ship.b=2;
        }
        // Captured once: Update iterates these three fields on every pass, and the shield task
        // toggles entries of shields.
        projectiles=ship.getProjectiles();
        bombs=ship.getBombs();
        shields=ship.getShields();

        explosionBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion1);
        // Explosion frames are an eighth by a fourteenth of the screen, e.g. 135 x 137, the same
        // size as the boom frames below.
        explosionBitmapScaled1=Bitmap.createScaledBitmap(explosionBitmap1,Screenwidth/8,Screenhight/14,true);
        explosionBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion2);
        explosionBitmapScaled2=Bitmap.createScaledBitmap(explosionBitmap2,Screenwidth/8,Screenhight/14,true);
        explosionBitmap3=BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion3);
        explosionBitmapScaled3=Bitmap.createScaledBitmap(explosionBitmap3,Screenwidth/8,Screenhight/14,true);
        explosionBitmap4=BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion4);
        explosionBitmapScaled4=Bitmap.createScaledBitmap(explosionBitmap4,Screenwidth/8,Screenhight/14,true);

        blueBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.blue1);
        // Small blue frames are a twelfth by an eighteenth of the screen, e.g. 90 x 106, and
        // become animation1, the hit animation for projectiles.
        blueBitmapScaled1=Bitmap.createScaledBitmap(blueBitmap1,Screenwidth/12,Screenhight/18,true);
        blueBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.blue2);
        blueBitmapScaled2=Bitmap.createScaledBitmap(blueBitmap2,Screenwidth/12,Screenhight/18,true);
        blueBitmap3=BitmapFactory.decodeResource(this.getResources(),R.drawable.blue3);
        blueBitmapScaled3=Bitmap.createScaledBitmap(blueBitmap3,Screenwidth/12,Screenhight/18,true);
        blueBitmap4=BitmapFactory.decodeResource(this.getResources(),R.drawable.blue4);
        blueBitmapScaled4=Bitmap.createScaledBitmap(blueBitmap4,Screenwidth/12,Screenhight/18,true);

        boomBitmap1=BitmapFactory.decodeResource(this.getResources(),R.drawable.boom1);
        boomBitmapScaled1=Bitmap.createScaledBitmap(boomBitmap1,Screenwidth/8,Screenhight/14,true);
        boomBitmap2=BitmapFactory.decodeResource(this.getResources(),R.drawable.boom2);
        boomBitmapScaled2=Bitmap.createScaledBitmap(boomBitmap2,Screenwidth/8,Screenhight/14,true);
        boomBitmap3=BitmapFactory.decodeResource(this.getResources(),R.drawable.boom3);
        boomBitmapScaled3=Bitmap.createScaledBitmap(boomBitmap3,Screenwidth/8,Screenhight/14,true);
        boomBitmap4=BitmapFactory.decodeResource(this.getResources(),R.drawable.boom4);
        boomBitmapScaled4=Bitmap.createScaledBitmap(boomBitmap4,Screenwidth/8,Screenhight/14,true);


        // The large blue frames are scaled from the raw blue bitmaps, so these four lines must
        // stay ahead of the recycling below. They cover seven tenths by a third of the screen,
        // e.g. 756 x 640.
        blueLargeBitmap1=Bitmap.createScaledBitmap(blueBitmap1,Screenwidth*7/10,Screenhight/3,true);
        blueLargeBitmap2=Bitmap.createScaledBitmap(blueBitmap2,Screenwidth*7/10,Screenhight/3,true);
        blueLargeBitmap3=Bitmap.createScaledBitmap(blueBitmap3,Screenwidth*7/10,Screenhight/3,true);
        blueLargeBitmap4=Bitmap.createScaledBitmap(blueBitmap4,Screenwidth*7/10,Screenhight/3,true);

        // Repeating each frame four times stretches the bomb animation to sixteen steps without
        // decoding extra bitmaps.
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap1);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap2);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap3);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);
        animation4.add(blueLargeBitmap4);

        animation.add(explosionBitmapScaled1);
        animation.add(explosionBitmapScaled2);
        animation.add(explosionBitmapScaled3);
        animation.add(explosionBitmapScaled4);

        animation1.add(blueBitmapScaled1);
        animation1.add(blueBitmapScaled2);
        animation1.add(blueBitmapScaled3);
        animation1.add(blueBitmapScaled4);

        animation2.add(boomBitmapScaled1);
        animation2.add(boomBitmapScaled2);
        animation2.add(boomBitmapScaled3);
        animation2.add(boomBitmapScaled4);

        // From here on, each raw bitmap whose scaled copy already exists is recycled to free its
        // pixel memory and then nulled. A recycled bitmap can no longer be drawn or scaled, so no
        // later code may read these raw fields.
        if (shieldBitmapAlt != null) {
            //Free variable
            shieldBitmapAlt.recycle();
            shieldBitmapAlt = null;

        }
        if (shieldBitmap != null) {
            //Free variable
            shieldBitmap.recycle();
            shieldBitmap = null;

        }
        if (bossBitmap != null) {
            //Free variable
            bossBitmap.recycle();
            bossBitmap = null;

        }

        //////////////////////////Destroying instances

        if (spaceBitmap != null) {
            //Free variable
            spaceBitmap.recycle();
            spaceBitmap = null;

        }
        if (ship002Bitmap != null) {
            //Free variable
            ship002Bitmap.recycle();
            ship002Bitmap = null;

        }
        if (ship001Bitmap != null) {
            ship001Bitmap.recycle();
            ship001Bitmap = null;

        }
        if (ship0014Bitmap != null) {
            //Free variable
            ship0014Bitmap.recycle();
            ship0014Bitmap = null;

        }
        if (ship0013Bitmap != null) {
            ship0013Bitmap.recycle();
            ship0013Bitmap = null;

        }
        if (ship0016Bitmap != null) {
            //Free variable
            ship0016Bitmap.recycle();
            ship0016Bitmap = null;

        }
        if (ship0015Bitmap != null) {
            ship0015Bitmap.recycle();
            ship0015Bitmap = null;

        }
        if (ship0012Bitmap != null) {
            //Free variable
            ship0012Bitmap.recycle();
            ship0012Bitmap = null;

        }
        if (ship0011Bitmap != null) {
            ship0011Bitmap.recycle();
            ship0011Bitmap = null;

        }
        if (ship0010Bitmap != null) {
            //Free variable
            ship0010Bitmap.recycle();
            ship0010Bitmap = null;

        }
        if (ship009Bitmap != null) {
            ship009Bitmap.recycle();
            ship009Bitmap = null;

        }
        if (ship04Bitmap != null) {
            //Free variable
            ship04Bitmap.recycle();
            ship04Bitmap = null;

        }
        if (ship03Bitmap != null) {
            ship03Bitmap.recycle();
            ship03Bitmap = null;

        }
        if (ship22Bitmap != null) {
            //Free variable
            ship22Bitmap.recycle();
            ship22Bitmap = null;

        }
        if (ship21Bitmap != null) {
            ship21Bitmap.recycle();
            ship21Bitmap = null;

        }
        if (ship24Bitmap != null) {
            //Free variable
            ship24Bitmap.recycle();
            ship24Bitmap = null;

        }
        if (ship23Bitmap != null) {
            ship23Bitmap.recycle();
            ship23Bitmap = null;

        }
        if (testoBitmap2 != null) {
            //Free variable
            testoBitmap2.recycle();
            testoBitmap2 = null;

        }
        if (testoBitmap1 != null) {
            testoBitmap1.recycle();
            testoBitmap1 = null;

        }
        if (yellowBitmap2 != null) {
            //Free variable
            yellowBitmap2.recycle();
            yellowBitmap2 = null;

        }
        if (yellowBitmap1 != null) {
            yellowBitmap1.recycle();
            yellowBitmap1 = null;

        }
        if (starBitmap1 != null) {
            //Free variable
            starBitmap1.recycle();
            starBitmap1 = null;

        }
        if (starBitmap2 != null) {
            starBitmap2.recycle();
            starBitmap2 = null;

        }
        if (starBitmap4 != null) {
            //Free variable
            starBitmap4.recycle();
            starBitmap4 = null;

        }
        if (starBitmap3 != null) {
            starBitmap3.recycle();
            starBitmap3 = null;

        }
        if (pinkBitmap1 != null) {
            //Free variable
            pinkBitmap1.recycle();
            pinkBitmap1 = null;

        }
        if (pinkBitmap2 != null) {
            pinkBitmap2.recycle();
            pinkBitmap2 = null;

        }
        if (purpleBitmap1 != null) {
            //Free variable
            purpleBitmap1.recycle();
            purpleBitmap1 = null;

        }
        if (purpleBitmap2 != null) {
            purpleBitmap2.recycle();
            purpleBitmap2 = null;

        }
        if (bulletBlueBitmap != null) {
            //Free variable
            bulletBlueBitmap.recycle();
            bulletBlueBitmap = null;

        }
        if (bluellBitmap != null) {
            bluellBitmap.recycle();
            bluellBitmap = null;

        }
        if (bluerrBitmap != null) {
            //Free variable
            bluerrBitmap.recycle();
            bluerrBitmap = null;

        }
        if (lanceBitmap != null) {
            lanceBitmap.recycle();
            lanceBitmap = null;

        }
        if (leftYellowBitmap != null) {
            //Free variable
            leftYellowBitmap.recycle();
            leftYellowBitmap = null;

        }
        if (rightYellowBitmap != null) {
            rightYellowBitmap.recycle();
            rightYellowBitmap = null;

        }
        if (leftPurpleBitmap != null) {
            //Free variable
            leftPurpleBitmap.recycle();
            leftPurpleBitmap = null;

        }
        if (rightPurpleBitmap != null) {
            rightPurpleBitmap.recycle();
            rightPurpleBitmap = null;

        }
        if (midlePurpleBitmap != null) {
            //Free variable
            midlePurpleBitmap.recycle();
            midlePurpleBitmap = null;

        }
        if (bulletEeBitmap != null) {
            bulletEeBitmap.recycle();
            bulletEeBitmap = null;

        }
        if (coinBitmap != null) {
            coinBitmap.recycle();
            coinBitmap = null;

        }

        if (bulletEeeBitmap != null) {
            bulletEeeBitmap.recycle();
            bulletEeeBitmap = null;

        }
        // The player's raw frames are freed as well; the Ship built above was given only the
        // scaled copies.
        if (shipBitmapAlt != null) {
            shipBitmapAlt.recycle();
            shipBitmapAlt = null;

        }
        if (shipBitmap != null) {
            //Free variable
            shipBitmap.recycle();
            shipBitmap = null;

        }
        if (explosionBitmap4 != null) {
            //Free variable
            explosionBitmap4.recycle();
            explosionBitmap4 = null;

        }
        if (explosionBitmap3 != null) {
            explosionBitmap3.recycle();
            explosionBitmap3 = null;

        }
        if (explosionBitmap2 != null) {
            //Free variable
            explosionBitmap2.recycle();
            explosionBitmap2 = null;

        }
        if (explosionBitmap1 != null) {
            //Free variable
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
            //Free variable
            blueBitmap2.recycle();
            blueBitmap2 = null;

        }
        if (blueBitmap1 != null) {
            //Free variable
            blueBitmap1.recycle();
            blueBitmap1 = null;

        }
        if (boomBitmap4 != null) {
            //Free variable
            boomBitmap4.recycle();
            boomBitmap4 = null;

        }
        if (boomBitmap3 != null) {
            //Free variable
            boomBitmap3.recycle();
            boomBitmap3 = null;

        }
        if (boomBitmap2 != null) {
            //Free variable
            boomBitmap2.recycle();
            boomBitmap2 = null;

        }
        if (boomBitmap1 != null) {
            //Free variable
            boomBitmap1.recycle();
            boomBitmap1 = null;

        }



        // The ship's destruction animation uses the four explosion frames.
        ship.setBoomanimation(animation);
        // make gamePanel focusable so it can handle events
        setFocusable(true);

        // e.g. 1080 / 4.0F = 270.0 for a 1080-pixel-wide screen.
        ShipSpeed=Screenwidth/4.0F;
        this.Screenwidth=Screenwidth;
        this.Screenhight=Screenhight;

        // Five separate timers, each with its own thread, so a slow task in one schedule does not
        // delay the others. The four tasks that synchronize on the panel still wait for each other
        // and for Draw and Update.
        Timer t=new Timer();
        Timer t1= new Timer();
        Timer t2= new Timer();
        Timer t3= new Timer();
        Timer t4= new Timer();
        timers = new Timer[]{t, t1, t2, t3, t4};
        // Pause_game still holds its default false at this point, so the wave timer is scheduled
        // like the others.
        if(!Pause_game) {

            // Wave task, run every 1000 ms starting now. It counts unpaused seconds. When
            // game.foes is 6, game.call is 1 and laps is 0, it spawns the next formation. After
            // six waves it switches draw off and sends message 9.
            t.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() { synchronized (GamePanel12.this) {
                    // num counts seconds only while unpaused, so the six-second check at the end
                    // of this task ignores paused time.
                    if(!Pause_game)num++;
                    // All four conditions must hold in the same tick. Resetting foes and call
                    // straight away means the next wave waits until game sets them again.
                    if (game.foes == 6 && game.call == 1&&laps==0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;

                        // waves is incremented before the check, so waves 1 to 6 spawn a formation
                        // and the tick that reaches 7 turns draw off instead.
                        waves++;
                        if (waves < 7) {

                            // The random start is chosen only on the first wave; later waves step
                            // forward from it.
                            if (patternSet == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                // nextInt(7) + 1 gives 1..7. If it is 5, waves one to six use
                                // waveRoll 5, 6, 7, 8, 9, 10, whose remainders mod 7 pick
                                // formations 5, 6, 0, 1, 2, 3.
                                waveRoll = r4.nextInt(7) + min1;
                                patternSet = 1;

                            }
                            if(waves>1){}
                            // Each of the seven formation blocks adds six enemies in total:
                            // Enemy1_11 enter from beyond the side edges and Enemy2_11 from above
                            // the top. Every one gets 50 hpe, power 4 and the boom frames.
                            if (waveRoll % 7 == 1) {
                                Log.d("count: ", "6" + waves);

                                // Screenwidth * 5 / 4 starts this enemy off the right edge, e.g. x
                                // = 1350 on a 1080-wide screen, at a fifth of the height, y = 384.
                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                // y = -Screenhight / 10 places Enemy2_11 spawns above the top
                                // edge, e.g. -192; x = Screenwidth / 2 centres this one.
                                enemy2 = new Enemy2_11(ship21BitmapScaled, ship22BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);



                                // Adding Screenwidth * 1 / 7 staggers followers along the entry
                                // line, e.g. 1350 + 154 = 1504, so they arrive one after another.
                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, Screenwidth * 5 / 4 + Screenwidth*1 / 7, Screenhight * 3 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                // A negative x starts an enemy beyond the left edge, e.g. -270;
                                // this constructor call takes one argument fewer than the
                                // right-side spawns.
                                enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -(Screenwidth * 1 / 4), Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                            }
                            // Formation 2: five Enemy1_11 coming from both sides at staggered
                            // heights, and one Enemy2_11 starting above and right of the screen.
                            if (waveRoll % 7 == 2) {
                                Log.d("count: ", "5" + waves);


                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 5 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -(Screenwidth / 4 + Screenwidth * 1 / 7), Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -(Screenwidth * 1 / 4 + Screenwidth * 2 / 7), Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);


                                enemy = new Enemy1_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -(Screenwidth * 1 / 4 + Screenwidth * 3 / 7), Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(ship21BitmapScaled, ship22BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                            }
                            // Formation 3: two Enemy2_11 from above, one centred and one beyond
                            // the right edge, plus four Enemy1_11, two from each side.
                            if (waveRoll % 7 == 3) {
                                Log.d("count: ", "4" + waves);


                                enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth  / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, -(Screenwidth / 4 + Screenwidth * 1 / 7), Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, -(Screenwidth / 4), Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                            }
                            // Formation 4: two Enemy2_11 from above and four Enemy1_11, two from
                            // each side.
                            if (waveRoll % 7 == 4) {
                                Log.d("count: ", "3" + waves);


                                enemy2 = new Enemy2_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy2 = new Enemy2_11(ship001BitmapScaled, ship002BitmapScaled, (Screenwidth * 5 / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship21BitmapScaled, ship22BitmapScaled, -(Screenwidth * 1 / 4), Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, -(Screenwidth * 1 / 4 + Screenwidth * 2 / 7), Screenhight * 2 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                            }
                            // Formation 5: two Enemy2_11 from above and four Enemy1_11. Some y
                            // values add Screenhight / 9 (213 on a 1920-high screen) to put rows
                            // between the usual tenths.
                            if (waveRoll % 7 == 5) {
                                Log.d("count: ", "4" + waves);

                                enemy2 = new Enemy2_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy = new Enemy1_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 2 / 10 + Screenhight*1/9, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship23BitmapScaled, ship24BitmapScaled, -(Screenwidth / 4 + Screenwidth * 3 / 7), Screenhight * 4 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -(Screenwidth / 4 + Screenwidth * 1 / 7), Screenhight * 2 / 10 + Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                            }
                            // Formation 6: five Enemy1_11, three from the right and two from the
                            // left, plus one Enemy2_11 above the right edge.
                            if (waveRoll % 7 == 6) {
                                Log.d("count: ", "4" + waves);


                                enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -(Screenwidth / 4 + Screenwidth * 3 / 7), Screenhight * 3 / 10, Screenwidth, Screenhight, 23, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship21BitmapScaled, ship22BitmapScaled, -(Screenwidth / 4+Screenwidth*1/7), Screenhight *1/ 10+Screenhight*1/9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                                enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 3 / 7, Screenhight * 3/ 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(ship0015BitmapScaled, ship0016BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 4 / 10, Screenwidth, Screenhight, 22, 1);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);

                            }
                            // Formation for remainder 0: three Enemy1_11 and three Enemy2_11.
                            if (waveRoll % 7 == 0) {
                                Log.d("count: ", "4" + waves);

                                // y = Screenhight * 11 / 10 starts this enemy below the bottom
                                // edge, e.g. 2112 on a 1920-high screen.
                                enemy = new Enemy1_11(ship0013BitmapScaled, ship0014BitmapScaled, -(Screenwidth * 1 / 4), Screenhight * 11 / 10, Screenwidth, Screenhight, 19);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship0011BitmapScaled, ship0012BitmapScaled, Screenwidth * 5 / 4 + Screenwidth * 1 / 7, Screenhight * 2 / 10, Screenwidth, Screenhight, 22, 2);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy = new Enemy1_11(ship001BitmapScaled, ship002BitmapScaled, -(Screenwidth / 4 + Screenwidth * 1 / 7), Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                enemy.setBoomanimation(animation2);
                                enemy.hpe = 50;
                                enemy.power = 4;
                                enemys.add(enemy);
                                enemy2 = new Enemy2_11(ship21BitmapScaled, ship22BitmapScaled, Screenwidth / 2, -Screenhight * 1 / 10, Screenwidth, Screenhight, 7, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                enemy2 = new Enemy2_11(ship03BitmapScaled, ship04BitmapScaled, Screenwidth * 5 / 4, -Screenhight * 1 / 10, Screenwidth, Screenhight, 8, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);
                                // The third Enemy2_11 starts above the top and beyond the left
                                // edge, at (-270, -192) on 1080 x 1920.
                                enemy2 = new Enemy2_11(ship23BitmapScaled, ship24BitmapScaled, -(Screenwidth / 4), -Screenhight * 1 / 10, Screenwidth, Screenhight, 9, 2);
                                enemy2.setBoomanimation(animation2);
                                enemy2.hpe = 50;
                                enemy2.power = 4;
                                enemys2.add(enemy2);

                            }


                            // Advancing after spawning makes the next wave use the next formation
                            // in the cycle.
                            waveRoll++;
                        }else{
                            // Reached on the tick that would start wave 7; from then on the
                            // two-second firing task and the coin logic in Draw stay idle.
                            draw=false;
                        }

                        // Runs only inside a tick that processes a wave, so num1 counts such ticks
                        // whose num is a multiple of three, not every third second.
                        if(num%3==0&&!Pause_game)num1++;
                        // num2 is raised to 1 the first time draw is off while game.lose is 0. The
                        // next check then passes in the same tick, so message 9 goes out at once,
                        // and again on any later tick that meets the outer conditions.
                        if(!draw&&!Pause_game&&game.lose==0&&num2==0) {
                            num2 = 1;
                        }
                        if(!draw&&!Pause_game&&game.lose==0&&num2==1) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 9;
                            game.handler.sendMessage(msg1);
                        }
                    }
                    // After six unpaused seconds the ship's start flag is cleared. This check sits
                    // outside the wave condition, so it runs on every tick.
                    if (num>=6&&!Pause_game)ship.start=false;


                } } // end function
            }, 0, 1000);

        }
            // Enemy firing task, run every 2000 ms. Only while unpaused and while draw is true,
            // each boss fires according to numb's remainders, and each living enemy on screen
            // rolls a random volley. A sound message goes to game.handler when game.sound is 0.
            t1.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() { synchronized (GamePanel12.this) {
                    // Both checks are made inside the lock, so a pause or the end of the waves
                    // stops all boss and enemy fire from the next tick on.
                    if(!Pause_game&&draw) {

        // numb becomes 1 on the first unpaused tick with draw on.
        numb++;
        for (int i=0;i<bosss.size();i++)
        {
            // numb % 1 == 0 holds for every integer, so this branch fires exactly when numb is
            // divisible by none of 3, 4, 5 and 6, e.g. 1, 2, 7, 11, 13: one purple shot.
            if (((numb % 1 == 0) || (numb % 2 == 0))&&(numb % 5 != 0)&&(numb % 6 != 0)&&(numb % 3 != 0)&&(numb % 4 != 0))
            {
                bosss.get(i).shoot(purpleBitmapScaled2, purpleBitmapScaled1);
                if(game.sound==0) {
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 19;
                    game.handler.sendMessage(msg1);
                }
            }


            // Numbers divisible by 3 or 4 but not by 5 or 6, e.g. 3, 4, 8, 9, 16, give sixteen
            // shots indexed 1 to 16 with alternating yellow frames. Together with the branches on
            // either side, every numb selects exactly one boss pattern.
            if (((numb % 3 == 0) || (numb % 4 == 0))&&(numb % 5 != 0)&&(numb % 6 != 0))
            {


                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 1);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 2);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 3);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 4);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 5);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 6);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 7);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 8);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 9);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 10);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 11);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 12);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 13);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 14);
                bosss.get(i).shoot(yellowBitmapScaled1, yellowBitmapScaled2, 2, 15);
                bosss.get(i).shoot(yellowBitmapScaled2, yellowBitmapScaled1, 2, 16);
                if(game.sound==0) {
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 19;
                    game.handler.sendMessage(msg1);
                }


            }


            // Multiples of 5 that are not multiples of 6, e.g. 5, 10, 25, give one star shot; 30
            // goes to the next branch instead.
            if ((numb % 5 == 0)&&(numb % 6 != 0)) {

                bosss.get(i).shoot(starBitmapScaled1, starBitmapScaled2, 2);
                if(game.sound==0) {
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 19;
                    game.handler.sendMessage(msg1);
                }
            }

            // Every multiple of 6 gives five star shots with indexes 1 to 5; e.g. numb 12 fires
            // only this pattern.
            if (numb % 6 == 0) {
                bosss.get(i).shoot(starBitmapScaled2, starBitmapScaled1, 2, 1, 2);
                bosss.get(i).shoot(starBitmapScaled1, starBitmapScaled2, 2, 2, 2);
                bosss.get(i).shoot(starBitmapScaled2, starBitmapScaled1, 2, 3, 2);
                bosss.get(i).shoot(starBitmapScaled1, starBitmapScaled2, 2, 4, 2);
                bosss.get(i).shoot(starBitmapScaled2, starBitmapScaled1, 2, 5, 2);
                if(game.sound==0) {
                    Message msg1 = game.handler.obtainMessage();
                    msg1.what = 19;
                    game.handler.sendMessage(msg1);
                }

            }

        }

        // Each Enemy3_11 gets its own roll from a new Random. A roll of 1, 4 or 5 (three chances
        // in five) fires one shot, 2 fires sixteen coin-sprite shots indexed 1 to 16, and 3 fires
        // five shots indexed 17 to 21.
        for (int i=0;i<enemys3.size();i++) {
            Random r=new Random();
            int min1=1;
            int ran1=r.nextInt(5)+min1;
            if(i<enemys3.size()) {

                if(enemys3.get(i)!=null) {
                    // Shots are fired only from strictly inside the screen and only while the
                    // enemy is alive, so enemies still entering and wrecks parked at (30000,
                    // 30000) stay silent.
                    if (((ran1 == 1) || (ran1 == 4) || (ran1 == 5))&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(bulletEeBitmapScaled);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }

                if(enemys3.get(i)!=null) {
                    if ((ran1 == 2)&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(coinBitmapScaled,1);
                        enemys3.get(i).shoot(coinBitmapScaled,2);
                        enemys3.get(i).shoot(coinBitmapScaled,3);
                        enemys3.get(i).shoot(coinBitmapScaled,4);
                        enemys3.get(i).shoot(coinBitmapScaled,5);
                        enemys3.get(i).shoot(coinBitmapScaled,6);
                        enemys3.get(i).shoot(coinBitmapScaled,7);
                        enemys3.get(i).shoot(coinBitmapScaled,8);
                        enemys3.get(i).shoot(coinBitmapScaled,9);
                        enemys3.get(i).shoot(coinBitmapScaled,10);
                        enemys3.get(i).shoot(coinBitmapScaled,11);
                        enemys3.get(i).shoot(coinBitmapScaled,12);
                        enemys3.get(i).shoot(coinBitmapScaled,13);
                        enemys3.get(i).shoot(coinBitmapScaled,14);
                        enemys3.get(i).shoot(coinBitmapScaled,15);
                        enemys3.get(i).shoot(coinBitmapScaled,16);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }

                if(enemys3.get(i)!=null) {
                    if ((ran1 == 3)&&enemys3.get(i).y>0&&enemys3.get(i).y<Screenhight&&enemys3.get(i).x<Screenwidth&&enemys3.get(i).x>0&&!enemys3.get(i).death) {
                        enemys3.get(i).shoot(bulletEeBitmapScaled,17);
                        enemys3.get(i).shoot(bulletEeBitmapScaled,18);
                        enemys3.get(i).shoot(bulletEeBitmapScaled,19);
                        enemys3.get(i).shoot(bulletEeBitmapScaled,20);
                        enemys3.get(i).shoot(bulletEeBitmapScaled,21);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
            }


        }
        // Enemy2_11 uses the same 1..5 roll. 1, 4 or 5 fires one purple shot, 2 fires three pink
        // shots indexed 15 to 17, and 3 fires five star shots indexed 6, 7, 10, 11 and 12.
        for (int i=0;i<enemys2.size();i++) {
            Random r=new Random();
            int min1=1;
            int ran1=r.nextInt(5)+min1;
            if(i<enemys2.size()) {

                if(enemys2.get(i)!=null) {
                    if (((ran1 == 1) || (ran1 == 4) || (ran1 == 5))&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(purpleBitmapScaled1, purpleBitmapScaled2);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }

                if(enemys2.get(i)!=null) {
                    if ((ran1 == 2)&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,15);
                        enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,16);
                        enemys2.get(i).shoot(pinkBitmapScaled1,pinkBitmapScaled2,17);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }

                if(enemys2.get(i)!=null) {
                    if ((ran1 == 3)&&enemys2.get(i).y>0&&enemys2.get(i).y<Screenhight&&enemys2.get(i).x<Screenwidth&&enemys2.get(i).x>0&&!enemys2.get(i).death) {
                        enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,6);
                        enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,7);
                        enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,10);
                        enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,11);
                        enemys2.get(i).shoot(starBitmapScaled4,starBitmapScaled3,12);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
            }


        }
        // Enemy1_11 rolls 1..3, and its ad value selects the volley. Roll 1 fires one shot
        // whatever ad is. With ad 0, rolls 2 and 3 fire three yellow shots. With ad 1, roll 2
        // fires nine star shots. Any positive ad with roll 3 fires three testo shots. ad above 1
        // with roll 2 fires three star shots.
        for (int i=0;i<enemys.size();i++) {
            Random r=new Random();
            int min1=1;
            int ran=r.nextInt(3)+min1;
            if(i<enemys.size()){
                if (enemys.get(i)!=null)
                {
                    if((ran==1)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death)
                    {enemys.get(i).shoot(testoBitmapScaled2,testoBitmapScaled1);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
                if (enemys.get(i)!=null)
                {
                    if((ran==2)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0)
                    {

                        enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2);
                        // The two extra shots take side offsets of minus and plus Screenhight /
                        // 60, each with a second offset of minus the same amount, e.g. ±32 and -32
                        // on a 1920-high screen.
                        enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,-Screenhight/60,-Screenhight/60);
                        enemys.get(i).shoot(yellowBitmapScaled1,yellowBitmapScaled2,Screenhight/60,-Screenhight/60);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
                if (enemys.get(i)!=null)
                {
                    if((ran==3)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==0)
                    {enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1);
                        // The same three-shot volley with Screenhight / 50 offsets, e.g. ±38 and
                        // -38.
                        enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,-Screenhight/50,-Screenhight/50);
                        enemys.get(i).shoot(yellowBitmapScaled2,yellowBitmapScaled1,Screenhight/50,-Screenhight/50);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
                if (enemys.get(i)!=null)
                {
                    // Only ad exactly 1 reaches this nine-shot star volley on a roll of 2.
                    if((ran==2)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad==1)
                    {enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,1);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,7);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,4);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,3);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,5);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,9);

                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,11);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,13);
                        enemys.get(i).shoot(starBitmapScaled1,starBitmapScaled2,15);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
                if (enemys.get(i)!=null)
                {
                    if((ran==3)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad>0)
                    {
                        enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,17);
                        enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,22);
                        enemys.get(i).shoot(testoBitmapScaled1,testoBitmapScaled2,23);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
                if (enemys.get(i)!=null)
                {
                    // Reached only when ad is above 1; for ad exactly 1 a roll of 2 is handled by
                    // the nine-shot branch above.
                    if((ran==2)&&enemys.get(i).y>0&&enemys.get(i).y<Screenhight&&enemys.get(i).x<Screenwidth&&enemys.get(i).x>0&&!enemys.get(i).death&&enemys.get(i).ad>1)
                    {
                        enemys.get(i).shoot(starBitmapScaled4,starBitmapScaled3,17);
                        enemys.get(i).shoot(starBitmapScaled3,starBitmapScaled4,23);
                        enemys.get(i).shoot(starBitmapScaled4,starBitmapScaled3,22);
                        if(game.sound==0) {
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 18;
                            game.handler.sendMessage(msg1);
                        }
                    }
                }
            }


        }}}}},0,2000);
        // Shield task, run every 100 ms while unpaused. It flips each shield's change flag at a
        // rate set by game.count1. The countdown task lowers count1 once a second, so the blinking
        // speeds up as count1 runs out.
        t4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() { synchronized (GamePanel12.this) {
                if(!Pause_game) {
                    shieldTick++;
                    // With count1 at 3, ticks that are multiples of 3 clear the flag and multiples
                    // of 6 then set it, because the set comes second. Tick 3 gives false, 6 true,
                    // 9 false, 12 true: a 600 ms cycle.
                    if (game.count1 == 3) {
                        if (shieldTick % 3 == 0) {

                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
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
                    // With count1 at 2, even ticks set the flag and multiples of 4 then clear it.
                    // Tick 2 gives true, 4 false, 6 true, 8 false: a 400 ms cycle.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (shieldTick % 2 == 0) {
                                if (!shields.get(i).change) {
                                    shields.get(i).change = true;
                                }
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
                    // With count1 at 1, every tick clears the flag and even ticks set it again, so
                    // it is false after odd ticks and true after even ones: a 200 ms cycle.
                    if (game.count1 == 1) {

                        if (shieldTick % 1 == 0) {

                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change) {
                                    shields.get(i).change = false;
                                }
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
            } } // end function
        }, 0, 100);

          // Countdown task, run every 1000 ms. While unpaused it lowers laps and each of game's
          // three counters by one, sending message 11, 13 or 17 for each counter it lowers. Unlike
          // the other four tasks it does not synchronize on the panel.
          t3.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(!Pause_game&&laps>0)laps--;
                if(!Pause_game){
                if(game.count>0) {
                    game.count--;
                    Message msg= game.handler.obtainMessage();
                    msg.what=11;
                    game.handler.sendMessage(msg);
                }
                if(game.count1>0) {
                    game.count1--;
                    Message msg= game.handler.obtainMessage();
                    msg.what=13;
                    game.handler.sendMessage(msg);
                }
                // doubleFire is 1 while count2 stays positive. With count2 at 3, the first tick
                // leaves 2 and the second leaves 1. The third reaches 0, sets doubleFire to 1, and
                // the check below then resets it to 0.
                if(game.count2>0) {
                    game.count2--;
                    doubleFire=1;
                    Message msg= game.handler.obtainMessage();
                    msg.what=17;
                    game.handler.sendMessage(msg);          }
                // Checked after the decrement, so doubleFire is cleared on the same tick that
                // count2 reaches 0.
                if(game.count2==0) {

                    doubleFire=0;
                }
                }

            }
        }, 0, 1000);

        // Firing and frame task, run every 100 ms. While unpaused and while the ship is alive, it
        // alternates the change flag on the ship, on living enemies and on enemy and boss
        // projectiles. It then fires the ship's volley at the rate set by ship.b and doubleFire.
        t2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() { synchronized (GamePanel12.this) {
                // While paused or after the ship dies, no player shots are fired and no frames are
                // flipped.
                if(!Pause_game&&!ship.death) {
                    shootTick++;
                    // shootTick % 1 is always 0, so every tick first clears the flags. On even
                    // ticks the block below sets them again, leaving them false after odd ticks
                    // and true after even ones.
                    if(shootTick%1==0) {
                        ship.change=false;
                        for (int i=0;i<enemys.size();i++) {
                            if(enemys.get(i)!=null&&!enemys.get(i).death) {
                                enemys.get(i).change=false;
                            }
                        }
                        for (int i=0;i<enemys.size();i++) {


                            if(enemys.get(i)!=null) {
                                // This local shadows the field of the same name, so the field used
                                // by Update is not changed here.
                                ArrayList projectilesE = enemys.get(i).getProjectiles();
                                for (int j = 0; j < projectilesE.size(); j++) {
                                    if(projectilesE.get(j)!=null) {
                                        BulletE p=(BulletE)projectilesE.get(j);
                                        if(p!=null&&p.change)p.change=false;
                                    }

                                }}

                        }
                        for (int i=0;i<enemys2.size();i++) {


                            if(enemys2.get(i)!=null) {
                                ArrayList projectilesEE= enemys2.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEE.size(); j++) {
                                    if(projectilesEE.get(j)!=null) {
                                        BulletEE p=(BulletEE)projectilesEE.get(j);
                                        if(p!=null&&p.change)p.change=false;
                                    }

                                }}

                        }
                        for (int i=0;i<bosss.size();i++) {


                            if(bosss.get(i)!=null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if(projectilesBEE.get(j)!=null) {
                                        BulletEE p=(BulletEE)projectilesBEE.get(j);
                                        if(p!=null&&p.change)p.change=false;
                                    }

                                }}

                        }
                        for (int i=0;i<bosss.size();i++) {


                            if(bosss.get(i)!=null) {
                                ArrayList projectilesBEEE= bosss.get(i).getProjectiles();
                                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                    if(projectilesBEEE.get(j)!=null) {
                                        BulletE p=(BulletE)projectilesBEEE.get(j);
                                        if(p!=null&&p.change)p.change=false;
                                    }

                                }}

                        }
                        for (int i=0;i<enemys2.size();i++) {
                            if(enemys2.get(i)!=null&&!enemys2.get(i).death)
                            enemys2.get(i).change=false;

                        }
                        for (int i=0;i<enemys3.size();i++) {
                            if(enemys3.get(i)!=null&&!enemys3.get(i).death)
                                enemys3.get(i).change=false;

                        }
                    }
                    // Even ticks set the flags back. Enemies must still be alive to be flipped;
                    // projectiles are flipped whatever their state.
                    if(shootTick%2==0) {
                        ship.change=true;
                        for (int i=0;i<enemys.size();i++) {
                            if(enemys.get(i)!=null&&!enemys.get(i).death) {
                                enemys.get(i).change=true;
                            }
                        }
                        for (int i=0;i<enemys.size();i++) {


                          if(enemys.get(i)!=null) {
                              ArrayList projectilesE = enemys.get(i).getProjectiles();
                              for (int j = 0; j < projectilesE.size(); j++) {
                                  if(projectilesE.get(j)!=null) {
                                      BulletE p=(BulletE)projectilesE.get(j);
                                      if(p!=null&&!p.change)p.change=true;
                                  }

                              }}

                        }
                        for (int i=0;i<bosss.size();i++) {


                            if(bosss.get(i)!=null) {
                                ArrayList projectilesBEE = bosss.get(i).getProjectilesE();
                                for (int j = 0; j < bosss.get(i).getProjectilesE().size(); j++) {
                                    if(projectilesBEE.get(j)!=null) {
                                        BulletEE p=(BulletEE)projectilesBEE.get(j);
                                        if(p!=null&&!p.change)p.change=true;
                                    }

                                }}

                        }
                        for (int i=0;i<bosss.size();i++) {


                            if(bosss.get(i)!=null) {
                                ArrayList projectilesBEEE= bosss.get(i).getProjectiles();
                                for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                    if(projectilesBEEE.get(j)!=null) {
                                        BulletE p=(BulletE)projectilesBEEE.get(j);
                                        if(p!=null&&!p.change)p.change=true;
                                    }

                                }}

                        }
                        for (int i=0;i<enemys2.size();i++) {


                            if(enemys2.get(i)!=null) {
                                ArrayList projectilesEE= enemys2.get(i).getProjectiles();
                                for (int j = 0; j < projectilesEE.size(); j++) {
                                    if(projectilesEE.get(j)!=null) {
                                        BulletEE p=(BulletEE)projectilesEE.get(j);
                                        if(p!=null&&!p.change)p.change=true;
                                    }

                                }}

                        }

                        for (int i=0;i<enemys2.size();i++) {
                          if(enemys2.get(i)!=null&&!enemys2.get(i).death)
                            enemys2.get(i).change=true;

                        }
                        for (int i=0;i<enemys3.size();i++) {
                            if(enemys3.get(i)!=null&&!enemys3.get(i).death)
                                enemys3.get(i).change=true;

                        }

                    }
                    // Ship type 0 fires three shots every third tick (300 ms), or on every tick
                    // while doubleFire is 1.
                    if(ship.b==0) {

                        if (shootTick % 3 == 0&&doubleFire==0) {
                            ship.shoot(midlePurpleBitmapScaled,3);
                            ship.shoot(rightYellowBitmapScaled,1);
                            ship.shoot(leftYellowBitmapScaled,2);




                        }
                        if (shootTick % 1 == 0&&doubleFire==1) {
                                ship.shoot(midlePurpleBitmapScaled,3);
                                ship.shoot(rightYellowBitmapScaled,1);
                                ship.shoot(leftYellowBitmapScaled,2);




                        }}
                    // Ship type 2 fires seven shots every fourth tick (400 ms), or on every tick
                    // while doubleFire is 1.
                    if(ship.b==2) {
                        if (shootTick % 4 == 0&&doubleFire==0) {
                            ship.shoot(midlePurpleBitmapScaled,0);
                            ship.shoot(leftYellowBitmapScaled,6);
                            ship.shoot(rightYellowBitmapScaled,1);
                            ship.shoot(leftPurpleBitmapScaled,2);
                            ship.shoot(rightPurpleBitmapScaled,3);
                            ship.shoot(leftYellowBitmapScaled,4);
                            ship.shoot(rightYellowBitmapScaled,5);




                        }
                        if (shootTick % 1 == 0&&doubleFire==1) {
                                ship.shoot(midlePurpleBitmapScaled,0);
                                ship.shoot(leftYellowBitmapScaled,6);
                                ship.shoot(rightYellowBitmapScaled,1);
                                ship.shoot(leftPurpleBitmapScaled,2);
                                ship.shoot(rightPurpleBitmapScaled,3);
                                ship.shoot(leftYellowBitmapScaled,4);
                                ship.shoot(rightYellowBitmapScaled,5);




                        }}
                    // Ship type 1 fires five shots every fifth tick (500 ms), or on every tick
                    // while doubleFire is 1. With doubleFire 0 and shootTick 12, types 0 and 2
                    // fire and type 1 does not.
                    if(ship.b==1) {
                        if (shootTick % 5 == 0&&doubleFire==0) {
                            ship.shoot(lanceBitmapScaled,5);
                            ship.shoot(bluerrBitmapScaled,1);
                            ship.shoot(bluellBitmapScaled,2);
                            ship.shoot(bluerrBitmapScaled,3);
                            ship.shoot(bluellBitmapScaled,4);
                        }
                        if (shootTick % 1 == 0&&doubleFire==1) {



                                ship.shoot(lanceBitmapScaled,5);
                                ship.shoot(bluerrBitmapScaled,1);
                                ship.shoot(bluellBitmapScaled,2);
                                ship.shoot(bluerrBitmapScaled,3);
                                ship.shoot(bluellBitmapScaled,4);

                        }}
                }
            }}
        }, 0,100);

    }

    /**
     * Drag to move: the ship moves by the finger's change since the last event instead of jumping
     * to the finger. Touch events arrive on the UI thread, and this method writes ship.x and
     * ship.y directly without locking the panel. It always returns true, so the view keeps
     * receiving the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!Pause_game)
        {
        // Input is used only while the ship is strictly inside a margin of a twentieth of the
        // screen on every side, e.g. 54 < x < 1026 and 96 < y < 1824 on 1080 x 1920.
        if (ship.x>(Screenwidth/20) && ship.y>(Screenhight/20) &&ship.x<(Screenwidth-Screenwidth/20)&&ship.y<(Screenhight-Screenhight/20)) {
            // ACTION_DOWN only records where the finger landed; the ship does not move.
            if (event.getAction() == event.ACTION_DOWN) {
                touchStartX = (int) event.getX();
                touchStartY = (int) event.getY();
                touchMoved = true;
            }
            if (event.getAction() == event.ACTION_MOVE) {
                // A horizontal change is applied only if it is nonzero and smaller than the width
                // minus the margin.
                if (Math.abs((int) event.getX() - touchStartX) > 0 && Math.abs((int) event.getX() - touchStartX) < (Screenwidth-Screenwidth/20) && touchMoved) {
                    touchMoved = false;
                    // A move right is made only when the new x stays below the right margin, so
                    // the ship stops instead of crossing it. For example, x 1000 with a +40 drag
                    // would give 1040, which is not below 1026, so the move is skipped.
                    if ((int) event.getX() - touchStartX > 0 && (ship.x + ((int) event.getX() - touchStartX)) < (Screenwidth-Screenwidth/20)) {



                        ship.x = ship.x + ((int) event.getX() - touchStartX);
                    }
                    if ((int) event.getX() - touchStartX < 0 && (ship.x - Math.abs(((int) event.getX() - touchStartX))) > (Screenwidth/20)) {

                        ship.x = ship.x - Math.abs(((int) event.getX() - touchStartX));
                    }
                    // The start point is reset even when the move was refused, so a drag pushing
                    // against an edge is used up instead of building up.
                    if (!touchMoved) {
                        touchStartX = (int) event.getX();
                        touchMoved = true;
                    }
                }
                // Vertical movement follows the horizontal rules, using the height margin.
                if (Math.abs((int) event.getY() - touchStartY) > 0 && Math.abs((int) event.getY() - touchStartY) < (Screenhight-Screenhight/20) && touchMoved) {
                    touchMoved = false;
                    if ((int) event.getY() - touchStartY > 0&& (ship.y + ((int) event.getY() - touchStartY)) < (Screenhight-Screenhight/20)) {

                        ship.y = ship.y + ((int) event.getY() - touchStartY);
                    }
                    if ((int) event.getY() - touchStartY < 0 && (ship.y - Math.abs(((int) event.getY() - touchStartY))) > (Screenhight/20)) {
                        ship.y = ship.y - Math.abs(((int) event.getY() - touchStartY));
                    }
                    if (!touchMoved) {
                        touchStartY = (int) event.getY();
                        touchMoved = true;
                    }

                }


            }
            if (event.getAction() == event.ACTION_UP) {

            }
        }}
        return true;
    }

    /**
     * Paints one frame while holding the panel's monitor, so no synchronized timer task and no
     * Update can change the lists mid-frame. Layers go back to front: background, coins, player
     * shots and bombs, enemy and boss shots, the ship, enemies, bosses, and shields on top.
     */
    synchronized void Draw(Canvas canvas){
        // A null canvas is skipped and nothing is painted.
        if (canvas != null) {
        // draw a black background to the surfaceView
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            // While draw is true, newly dead enemies may drop coins and coins are painted. After
            // the last wave neither happens, but everything else is still drawn.
            if(draw) {
                int i;

                for ( i = 0; i < enemys.size(); i++) {

                    Enemy1_11 e = enemys.get(i);

                    // take marks an enemy whose drop has already been rolled, so each death rolls
                    // once even though the dead enemy stays in the list.
                    if (e != null&&e.death&&e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // nextInt(7) gives 0..6. A 3 drops three coins, a 2 drops two, a 1 drops
                        // one, and 0, 4, 5 or 6 drop none, so three deaths in seven drop
                        // something.
                        coinRoll = rc.nextInt(7) + min1;
                        if (coinRoll == 3) {
                            coin = new Coin12(coinBitmapScaled, e.xx, e.yy, this,2);
                            coins.add(coin);
                            // Coins are offset from e.xx, e.yy by fractions of the screen width,
                            // e.g. 1080 / 140 = 7 and 1080 / 14 = 77 pixels.
                            coin = new Coin12(coinBitmapScaled, e.xx + Screenwidth / 140, e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);
                            coin = new Coin12(coinBitmapScaled, e.xx - Screenwidth / 14, e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);

                        }
                        if (coinRoll == 2) {
                            coin = new Coin12(coinBitmapScaled, (e.xx - Screenwidth/28), e.yy, this,2);
                            coins.add(coin);
                            coin = new Coin12(coinBitmapScaled, (e.xx + Screenwidth/280), e.yy + Screenwidth/6, this,2);
                            coins.add(coin);
                        }
                        if (coinRoll == 1) {
                            coin = new Coin12(coinBitmapScaled, e.xx, e.yy, this,2);
                            coins.add(coin);
                        }



                        // Set whether or not a coin dropped, so a roll that dropped nothing is not
                        // retried next frame.
                        e.take = 1;
                    }
                }
                for ( i = 0; i < enemys2.size(); i++) {

                    Enemy2_11 e = enemys2.get(i);

                    if (e != null&&e.death&&e.take == 0) {
                        Log.d("coin-----: ", "coin-----" + waves);
                        Random rc = new Random();
                        int min1 = 0;
                        // nextInt(4) gives 0..3, and only 1 drops coins, three of them, so one
                        // Enemy2_11 death in four pays out.
                        coinRoll2 = rc.nextInt(4) + min1;

                        if (coinRoll2 == 1) {
                            coin = new Coin12(coinBitmapScaled, e.xx, e.yy, this,2);
                            coins.add(coin);
                            coin = new Coin12(coinBitmapScaled, e.xx + Screenwidth / 14, e.yy + Screenwidth / 140, this,2);
                            coins.add(coin);
                            coin = new Coin12(coinBitmapScaled, e.xx - Screenwidth / 140, e.yy + Screenwidth / 14, this,2);
                            coins.add(coin);

                        }


                        e.take = 1;
                    }
                }


                // Coins with their death flag set are still painted until Update removes them.
                for (i = 0; i < coins.size(); i++) {
                    Coin12 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }

                }
            }

            // Player lists are fetched from the ship each frame, and null entries are skipped.
            ArrayList projectiles= ship.getProjectiles();
            for (int  i=0; i<projectiles.size();i++) {
                Bullet p=(Bullet)projectiles.get(i);
                if( projectiles.get(i)!=null) p.Draw(canvas);
            }

            ArrayList bombs= ship.getBombs();
            for (int  i=0; i<bombs.size();i++) {
                Bomb bp=(Bomb)bombs.get(i);
                if(bombs.get(i)!=null)  bp.Draw(canvas);
            }

            // Enemy shot lists are read through every enemy, dead ones included, so shots already
            // in flight keep being drawn.
            for (int i=0; i<enemys.size();i++) {
                ArrayList projectilesE = enemys.get(i).getProjectiles();
                for (int j = 0; j < projectilesE.size(); j++) {
                    BulletE pe=(BulletE)projectilesE.get(j);
                    if (pe != null)  pe.Draw(canvas);
                }
            }
            for (int i=0; i<enemys2.size();i++) {
                ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                for (int j = 0; j < projectilesEE.size(); j++) {
                    BulletEE pe=(BulletEE)projectilesEE.get(j);
                    if (pe != null)  pe.Draw(canvas);
                }
            }
            for (int i=0; i<enemys3.size();i++) {
                ArrayList projectilesEEE = enemys3.get(i).getProjectiles();
                for (int j = 0; j < projectilesEEE.size(); j++) {
                    BulletE pe=(BulletE)projectilesEEE.get(j);
                    if (pe != null)  pe.Draw(canvas);
                }
            }
            for (int i=0; i<bosss.size();i++) {
                ArrayList projectilesBEEE= bosss.get(i).getProjectiles();
                for (int j = 0; j < projectilesBEEE.size(); j++) {
                    BulletE be=(BulletE)projectilesBEEE.get(j);
                    if (be != null)  be.Draw(canvas);
                }
                ArrayList projectilesBEE= bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectilesBEE.size(); j++) {
                    BulletEE be1=(BulletEE)projectilesBEE.get(j);
                    if (be1 != null)  be1.Draw(canvas);
                }
            }


            // Drawn after every projectile and before the enemies, so the ship covers shots and
            // enemies overlap the ship.
            ship.Draw(canvas);



            for (int i = 0; i < enemys.size(); i++) {

             Enemy1_11 e = enemys.get(i);

                if (e != null)
                    e.Draw(canvas);
            }
            for (int i = 0; i < enemys2.size(); i++) {

                Enemy2_11 e = enemys2.get(i);

                if (e != null)
                    e.Draw(canvas);
            }
            for (int i = 0; i < enemys3.size(); i++) {

                Enemy3_11 e = enemys3.get(i);

                if (e != null) {
                    Log.d("count: ", "waves :" + waves + " laps :" + laps+" call :"+ game.call+" foes :"+ game.foes);
                    e.Draw(canvas);
                }
            }
            for (int i=0;i<bosss.size();i++){
                Boss1 b=bosss.get(i);

                    b.Draw(canvas);
            }
            // Shields are drawn last, so they sit over everything else.
            ArrayList shields=ship.getShields();
            for (int  i=0; i<shields.size();i++) {

                Shield sh=(Shield)shields.get(i);
                if(shields.get(i)!=null) sh.Draw(canvas);
            }

        }}

    /**
     * Advances one step of dt and resolves every collision while holding the panel's monitor. The
     * ship always updates, and the rest runs only while it is alive. Order: background, enemies,
     * shields, bosses, then boss, Enemy3_11, Enemy2_11 and Enemy1_11 shots against shields and
     * ship, bombs, player shots, coins, and finally body contact with bosses and enemies.
     */
    synchronized void Update(float dt){
       ship.Update(dt);
       // Once ship.death is set, everything but the ship freezes, so no further damage or messages
       // are produced.
       if(!ship.death) {
           background.Update(dt);
           if(draw) {}

        for (int i = 0; i < enemys.size(); i++) {

                Enemy1_11 e = enemys.get(i);

                if (e != null)
                    e.Update(dt);
            }
            for (int i = 0; i < enemys2.size(); i++) {

                Enemy2_11 e = enemys2.get(i);

                if (e != null)
                    e.Update(dt);
            }
            for (int i = 0; i < enemys3.size(); i++) {

                Enemy3_11 e = enemys3.get(i);

                if (e != null)
                    e.Update(dt);
            }



        // Shields are updated on each pass and dropped once game.count1 has counted down to 0. The
        // same counter also blocks damage to the ship below.
        for (int i=0; i<shields.size();i++) {

                Shield s2=(Shield)shields.get(i);
                if(s2!=null) s2.Update(dt);
                if(game.count1==0)shields.remove(i);
            }


        for (int i = 0; i < bosss.size(); i++) {
                Boss1 e = bosss.get(i);
                e.Update(dt);
            }
        // The ship's four points are read once, after the ship has moved, and reused for every
        // ship collision in this pass.
        ArrayList<Point> ship_point=new ArrayList<>(ship.GetArray());
        // ship.hp is reset from game.health on each pass, and both are lowered together on every
        // hit, so they agree when the hp checks run.
        ship.hp=game.health;
        // Each boss has two projectile lists: getProjectilesE holds BulletEE shots that deal full
        // power, and getProjectiles holds BulletE shots that deal half.
        for (int j=0;j<bosss.size();j++){
            projectilesBEE= bosss.get(j).getProjectilesE();
            for (int i=0; i<bosss.get(j).getProjectilesE().size();i++) {
                if(projectilesBEE.get(i)!=null) {

                    BulletEE be1=(BulletEE)projectilesBEE.get(i);
                    // The hit animation is attached again on every pass; animation1 holds the
                    // small blue frames.
                    be1.setBoomanimation(animation1);


                    // Only projectiles whose death flag is true are advanced and tested; one found
                    // with it false is removed from the list.
                    if (be1.death) {
                        be1.Update(dt);

                        for (int ml = 0; ml < shields.size(); ml++) {


                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                // Touching any shield sets the shot's up flag; the ship test below
                                // still runs for the same shot.
                                if (be1.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be1.up = true;

                                }
                            }
                        }






                        if (be1.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                            be1.up = true;

                            // Damage is the boss's power minus game.df, floored at 0.5. Power 6
                            // with df 2 costs 4, while df 7 would give -1 and is raised to 0.5.
                            float damage=(bosss.get(j).power-game.df);
                            if(damage<=.5F)damage=.5F;


                            // While game.count1 is above 0, a hit costs nothing and sends no
                            // message; the hp check below still runs.
                            if(game.count1==0) {

                                ship.hp-=damage;
                                game.health-=damage;

                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 3;
                                game.handler.sendMessage(msg1);
                            }


                            // At 0 or below, the ship is flagged dead and message 1 is sent. The
                            // rest of this pass still runs, and later passes stop at the
                            // ship.death check.
                            if (ship.hp <=0) {
                                ship.death=true;
                                Message msg= game.handler.obtainMessage();
                                msg.what=1;
                                game.handler.sendMessage(msg);
                            }
                        }
                    } else {

                          // A removal shifts later entries down one index while i still advances.
                          projectilesBEE.remove(i);
                    }
                }
            }
            // For this BulletE list, every live entry is tested against shields before the death
            // check, and ship hits use half the power: power 6 with df 1 gives 6 / 2 - 1 = 2.
            projectilesBEEE= bosss.get(j).getProjectiles();
            for (int i=0; i<bosss.get(j).getProjectiles().size();i++) {
                if(projectilesBEEE.get(i)!=null) {

                    BulletE be2=(BulletE)projectilesBEEE.get(i);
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
                    if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {

                        be2.up = true;
                           float damage=(bosss.get(j).power/2-game.df);
                           if(damage<=.5F)damage=.5F;

                           if(game.count1==0) {
                               ship.hp-=damage;
                               game.health-=damage;

                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 3;
                            game.handler.sendMessage(msg1);
                        }
                           if (ship.hp <=0) {
                               ship.death=true;
                               Message msg= game.handler.obtainMessage();
                               msg.what=1;
                               game.handler.sendMessage(msg);
                           }

                    }
                    } else {
                       projectilesBEEE.remove(i);
                   }
                }}
        }
        // Enemy3_11 shots follow the same shield, ship and half-power damage rules.
        for (int j=0;j<enemys3.size();j++){
                if(enemys3.get(j)!=null) {
                    projectilesEEE= enemys3.get(j).getProjectiles();
                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (projectilesEEE.get(i) != null) {

                            BulletE be2 = (BulletE) projectilesEEE.get(i);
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
                                if (be2.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    be2.up = true;

                                    float damage=(enemys3.get(j).power/2-game.df);
                                    if(damage<=.5F)damage=.5F;

                                    if(game.count1==0) {

                                        ship.hp-=damage;
                                        game.health-=damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (ship.hp <=0) {
                                        ship.death=true;
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=1;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            } else {
                                // The removed shot's bitmap reference is cleared before it leaves
                                // the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
        }
        // Enemy2_11 shots use the same rules, e.g. power 4 with df 1 gives 4 / 2 - 1 = 1 per hit.
        for (int j=0;j<enemys2.size();j++){
                if(enemys2.get(j)!=null) {
                    projectilesEE= enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {

                            BulletEE pe=(BulletEE)projectilesEE.get(i);
                            pe.setBoomanimation(animation1);


                            for (int ml = 0; ml < shields.size(); ml++) {


                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<>(shp.GetArray());

                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;

                                    }
                                }
                            }


                      if (pe.death) {
                                pe.Update(dt);

                    if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;
                                    float damage=(enemys2.get(j).power/2-game.df);
                                    if(damage<=.5F)damage=.5F;

                                    if(game.count1==0) {
                                        ship.hp-=damage;
                                        game.health-=damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (ship.hp <=0) {
                                        ship.death=true;
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=1;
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
        // Enemy1_11 shots use the same rules; with power 4, any df of 1.5 or more lands on the 0.5
        // floor.
        for (int j=0;j<enemys.size();j++){
                if(enemys.get(j)!=null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {

                            BulletE p=(BulletE)projectilesE.get(i);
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

                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;

                                    float damage=(enemys.get(j).power/2-game.df);
                                    if(damage<=.5F)damage=.5F;

                                    if(game.count1==0) {
                                        ship.hp-=damage;
                                        game.health-=damage;

                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 3;
                                        game.handler.sendMessage(msg1);
                                    }

                                    if (ship.hp <=0) {
                                        ship.death=true;
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=1;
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
        // Bombs: a live bomb is advanced and, while its up flag is set, deals 130 to every enemy
        // and boss inside the screen bounds, edges included. This repeats on every pass that up
        // stays set.
        for (int i=0;i<bombs.size();i++){
                if(bombs.get(i)!=null) {
                    Bomb bp=(Bomb) bombs.get(i);

                    // Bombs use the sixteen large blue frames.
                    bp.setBoomanimation(animation4);

                    if (bp.death) {
                        bp.Update(dt);

                        // The sound message 21 is sent only when game.sound is 0, before any
                        // damage is dealt.
                        if (bp.up) {


                            if(game.sound==0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }

                            for (int j=0;j<enemys3.size();j++){
                                if(enemys3.get(j)!=null&&enemys3.get(j).y>=0&&enemys3.get(j).x>=0&&enemys3.get(j).y<=Screenhight&&enemys3.get(j).x<=Screenwidth) {
                                    // An enemy spawned with 50 hpe drops to -80 and dies from a
                                    // single bomb.
                                    enemys3.get(j).hpe -= 130;
                                    if (enemys3.get(j).hpe <= 0) {
                                        enemys3.get(j).death = true;
                                        // Parking the wreck at (30000, 30000) puts it outside the
                                        // screen-bounds tests used by bombs and by firing, so it
                                        // is not hit or counted again.
                                        enemys3.get(j).setX(30000);
                                        enemys3.get(j).setY(30000);
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=7;
                                        game.handler.sendMessage(msg);
                                    }
                                }

                            }
                            for (int j=0;j<enemys2.size();j++){
                                if(enemys2.get(j)!=null&&enemys2.get(j).y>=0&&enemys2.get(j).x>=0&&enemys2.get(j).y<=Screenhight&&enemys2.get(j).x<=Screenwidth) {
                                    enemys2.get(j).hpe -= 130;
                                    if (enemys2.get(j).hpe <= 0) {
                                        enemys2.get(j).death = true;
                                        enemys2.get(j).setX(30000);
                                        enemys2.get(j).setY(30000);
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=6;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }
                            for (int j=0;j<enemys.size();j++) {
                                if(enemys.get(j)!=null&&enemys.get(j).y>=0&&enemys.get(j).x>=0&&enemys.get(j).y<=Screenhight&&enemys.get(j).x<=Screenwidth) {
                                    enemys.get(j).hpe -= 130;
                                    if (enemys.get(j).hpe <= 0) {
                                        enemys.get(j).death = true;
                                        enemys.get(j).setX(30000);
                                        enemys.get(j).setY(30000);
                                        Message msg= game.handler.obtainMessage();
                                        msg.what=8;
                                        game.handler.sendMessage(msg);
                                    }
                                }
                            }

                            // Bosses take the same 130, and message 14 is sent on every bomb hit,
                            // before the death check.
                            for (int j=0;j<bosss.size();j++) {
                                if(bosss.get(j)!=null&&bosss.get(j).y>=0&&bosss.get(j).x>=0&&bosss.get(j).y<=Screenhight&&bosss.get(j).x<=Screenwidth) {
                                    bosss.get(j).hpe -= 130;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 14;
                                    game.handler.sendMessage(msg1);
                                    // A boss with hpe 300 survives two bomb passes (170, then 40)
                                    // and dies on the third (-90).
                                    if (bosss.get(j).hpe <= 0) {
                                        bosss.get(j).death = true;
                                        bosss.get(j).setX(30000);
                                        bosss.get(j).setY(30000);
                                        abdcr=1;
                                        if(!Pause_game) {
                                            // postDelayed runs the Runnable on the view's UI
                                            // thread after 3000 ms. Pause is checked only at this
                                            // moment, so pausing during the delay does not stop
                                            // message 12.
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
         // Player shots: a live shot is advanced and tested against every boss, Enemy3_11,
         // Enemy2_11 and Enemy1_11. The loops keep going after a hit, so one shot can damage
         // several targets in the same pass.
         for (int  j=0; j<projectiles.size();j++) {
                if(projectiles.get(j)!=null) {
                    Bullet p=(Bullet)projectiles.get(j);

                    p.setBoomanimation(animation1);


                    if (p.death) {
                        p.Update(dt);
                        for (int k0=0;k0<bosss.size();k0++) {
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(k0).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each hit subtracts game.power: with power 20, an hpe of 50 goes
                                // to 30, 10 and then -10, dying on the third hit.
                                bosss.get(k0).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                if (bosss.get(k0).hpe <= 0) {
                                    bosss.get(k0).death = true;
                                    bosss.get(k0).setX(30000);
                                    bosss.get(k0).setY(30000);
                                    abdcr=1;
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
                        for (int k=0;k<enemys3.size();k++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(k).GetArray());

                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up = true;
                                enemys3.get(k).hpe -= game.power;
                                if (enemys3.get(k).hpe <= 0) {
                                    enemys3.get(k).death = true;
                                    enemys3.get(k).setX(30000);
                                    enemys3.get(k).setY(30000);
                                    Message msg= game.handler.obtainMessage();
                                    msg.what=7;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                        for (int k=0;k<enemys2.size();k++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(k).GetArray());

                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up = true;
                                enemys2.get(k).hpe -= game.power;
                                if (enemys2.get(k).hpe <= 0) {
                                    enemys2.get(k).death = true;
                                    enemys2.get(k).setX(30000);
                                    enemys2.get(k).setY(30000);
                                    Message msg= game.handler.obtainMessage();
                                    msg.what=6;
                                    game.handler.sendMessage(msg);

                                }
                            }
                        }
                        for (int k=0;k<enemys.size();k++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(k).GetArray());

                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up = true;
                                enemys.get(k).hpe -= game.power;
                                if (enemys.get(k).hpe <= 0) {
                                    enemys.get(k).death = true;
                                    enemys.get(k).setX(30000);
                                    enemys.get(k).setY(30000);
                                    Message msg= game.handler.obtainMessage();
                                    msg.what=8;
                                    game.handler.sendMessage(msg);
                                }
                            }
                        }
                    } else {
                        projectiles.remove(j);
                    }

                }
            }
        // Coins: a live coin moves and is collected on touching the ship, which sends message 0; a
        // collected coin is removed on a later pass.
        for (int i=0; i<coins.size();i++) {

                if(coins.get(i)!=null) {
                    Coin12 e=coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {

                            e.death = true;
                            Message msg= game.handler.obtainMessage();
                            msg.what=0;
                            game.handler.sendMessage(msg);
                        }
                    }else{
                        // Only coins already marked collected are removed, so the collecting pass
                        // leaves the coin in the list for Draw.
                        coins.remove(i);
                    }
                }

            }
        // Body contact: while game.count1 is 0, touching a boss costs the ship 5 and sends message
        // 4. In both branches the boss loses game.power and message 15 is sent. This repeats on
        // every pass that the two overlap.
        for (int i=0;i<bosss.size();i++) {
            ArrayList<Point> bosss_point= new ArrayList<>(bosss.get(i).GetArray());
            if (this.ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3))&&game.count1==0) {

                // The fixed 5 is taken from both ship.hp and game.health, with no game.df
                // reduction and no 0.5 floor.
                ship.hp -= 5;
                game.health -= 5;
                Message msg1= game.handler.obtainMessage();
                msg1.what=4;
                game.handler.sendMessage(msg1);

                bosss.get(i).hpe -= game.power;
                Message msg2= game.handler.obtainMessage();
                msg2.what=15;
                game.handler.sendMessage(msg2);

                if (bosss.get(i).hpe <= 0) {
                    bosss.get(i).death = true;
                    bosss.get(i).setX(30000);
                    bosss.get(i).setY(30000);
                    abdcr=1;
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
                if (ship.hp <= 0) {
                    ship.death=true;
                    Message msg= game.handler.obtainMessage();
                    msg.what=1;
                    game.handler.sendMessage(msg);
                }
            }
            // With count1 above 0, only the boss is damaged.
            if (this.ship.bump(bosss_point.get(0),bosss_point.get(1),bosss_point.get(2), bosss_point.get(3))&&game.count1!=0) {
                bosss.get(i).hpe -= game.power;
                Message msg2= game.handler.obtainMessage();
                msg2.what=15;
                game.handler.sendMessage(msg2);

                if (bosss.get(i).hpe <= 0) {
                    bosss.get(i).death = true;
                    bosss.get(i).setX(30000);
                    bosss.get(i).setY(30000);
                    abdcr=1;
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
        // Enemy3_11 contact follows the boss rules, without the boss's extra message.
        for (int i=0;i<enemys3.size();i++) {
                ArrayList<Point> enem_point3= new ArrayList<>(enemys3.get(i).GetArray());
                if (this.ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))&&game.count1==0) {

                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1= game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);

                    enemys3.get(i).hpe -= game.power;
                    if (enemys3.get(i).hpe <= 0) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                    Message msg= game.handler.obtainMessage();
                    msg.what=7;
                    game.handler.sendMessage(msg);
                }
                    if (ship.hp <= 0) {
                        ship.death=true;
                        Message msg= game.handler.obtainMessage();
                        msg.what=1;
                        game.handler.sendMessage(msg);
                    }
            }
                if (this.ship.bump(enem_point3.get(0),enem_point3.get(1),enem_point3.get(2), enem_point3.get(3))&&game.count1!=0) {
                    enemys3.get(i).hpe -= game.power;
                    if (enemys3.get(i).hpe <= 0) {
                        enemys3.get(i).death = true;
                        enemys3.get(i).setX(30000);
                        enemys3.get(i).setY(30000);
                        Message msg= game.handler.obtainMessage();
                        msg.what=7;
                        game.handler.sendMessage(msg);
                    }
                }
            }
        // Enemy2_11 contact follows the same two branches.
        for (int i=0;i<enemys2.size();i++) {
                ArrayList<Point> enem_point2= new ArrayList<>(enemys2.get(i).GetArray());
                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))&&game.count1== 0) {

                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1= game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);


                    enemys2.get(i).hpe -= game.power;
                    if (enemys2.get(i).hpe <= 0) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                    Message msg= game.handler.obtainMessage();
                    msg.what=6;
                    game.handler.sendMessage(msg);


                }
                    if (ship.hp <= 0) {
                        ship.death=true;
                        Message msg= game.handler.obtainMessage();
                        msg.what=1;
                        game.handler.sendMessage(msg);
                }
            }
                if (this.ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))&&game.count1!= 0) {
                    enemys2.get(i).hpe -= game.power;
                    if (enemys2.get(i).hpe <= 0) {
                        enemys2.get(i).death = true;
                        enemys2.get(i).setX(30000);
                        enemys2.get(i).setY(30000);
                        Message msg= game.handler.obtainMessage();
                        msg.what=6;
                        game.handler.sendMessage(msg);


                    }
                }

        }
        // Enemy1_11 contact follows the same rules. With game.power 20, a 50-hpe enemy survives
        // two overlapping passes and dies on the third.
        for (int i =0;i<enemys.size();i++) {
                ArrayList<Point> enem_point1= new ArrayList<>(enemys.get(i).GetArray());
                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))&&game.count1== 0) {

                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1= game.handler.obtainMessage();
                    msg1.what=4;
                    game.handler.sendMessage(msg1);

                    enemys.get(i).hpe -= game.power;
                    if (enemys.get(i).hpe <= 0f) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                    Message msg= game.handler.obtainMessage();
                    msg.what=8;
                    game.handler.sendMessage(msg);
                    }
                    if (ship.hp <= 0) {
                        ship.death=true;
                        Message msg2= game.handler.obtainMessage();
                        msg2.what=1;
                        game.handler.sendMessage(msg2);
                    }
                }
                if (this.ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))&&game.count1!= 0) {
                    enemys.get(i).hpe -= game.power;
                    if (enemys.get(i).hpe <= 0) {
                        enemys.get(i).death = true;
                        enemys.get(i).setX(30000);
                        enemys.get(i).setY(30000);
                        Message msg= game.handler.obtainMessage();
                        msg.what=8;
                        game.handler.sendMessage(msg);


                    }
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    /**
     * Starts the loop once the surface exists. The isAlive check stops a repeated callback from
     * calling start() on a running thread, which Thread.start rejects with
     * IllegalThreadStateException.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        thread.setRunning(true);
        if(!thread.isAlive()) {
            thread.start();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * Stops all five timers when the view leaves its window. Timer.cancel discards pending runs
     * but lets a run already in progress finish.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Timer timer : timers) {
            timer.cancel();
        }
    }

}
