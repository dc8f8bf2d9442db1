/*
 * Hosts a vertical shooter on an Android SurfaceView. The constructor scales every sprite to
 * fractions of the screen size, builds the ship and starts five java.util.Timer tasks that spawn
 * enemy waves and then a boss, make enemies and the ship fire, flash shields, and count down game
 * counters. Update moves every object and resolves bullet, bomb and body collisions, reporting
 * hits, kills and the ship's death to game.handler as Message codes. Draw and Update are
 * synchronized on the panel, and four timer tasks lock the same object, so those ticks never
 * interleave with them. Touch drags move the ship.
 */
package ark.games.test.myapplication2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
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
 * Implements SurfaceHolder.Callback so the surface lifecycle reaches this view; the constructor
 * registers it with getHolder().addCallback(this), and surfaceCreated is where the game thread is
 * started.
 */
public class GamePanel extends SurfaceView implements SurfaceHolder.Callback {

    public BarrierManager BM;
    /**
     * Read by the wave, boss-fire, countdown and ship-fire timer tasks and before each delayed
     * boss-kill message; while true those tasks skip their work. The shield task does not read it.
     * Nothing in this class assigns it, so it keeps its default of false unless outside code
     * writes it.
     */
    public boolean Pause_game;
    public Background background;
    public Ship ship;
    public Enemy1_11 enemy;
    public Boss1 boss;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    public Bullet bullet;
    Bitmap explosionFrame1, explosionFrame2, explosionFrame3, explosionFrame4;
    /**
     * Raw lists, so each element read from them is cast at the point of use to Bullet, Bomb,
     * BulletE or BulletEE; a cast that does not match what the shooter put in the list throws
     * ClassCastException. The per-shooter lists are reassigned inside Update for each boss or
     * enemy in turn.
     */
    ArrayList projectiles, bombs,enemy1Bullets,enemy2Bullets,enemy3Bullets, bossBullets, bossEnemyBullets;

    /**
     * Stays true while waves are being spawned. The wave task sets it to false on the fifth
     * qualifying tick, and from then on the same task spawns the boss and clears the enemy lists
     * instead of spawning waves.
     */
    boolean draw = true;

    /**
     * This starting empty list is replaced in the constructor by the list from ship.getShields(),
     * so the timers and Update iterate the ship's list.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * One list per enemy type, each drawn, updated, fired and collision-tested by index. A kill
     * does not remove an enemy from its list; it is flagged dead and moved to 30000,30000, so
     * indexes stay stable while the timers and Update walk the lists.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Filled by the wave task once the wave count passes four; every boss in it shoots on the
     * three-second fire timer and is tested against bombs, ship bullets and the ship body.
     */
    ArrayList<Boss1> bosss = new ArrayList<>();
    public Coin coin;
    int screw;
    int screh;

    int num1=0;
    int numb=0;
    int nump=0;
    /**
     * Advanced every 100 ms by the ship-fire task, but only while the game runs and the ship
     * lives; its remainders pick the sprite frame flag and the ship's firing rate.
     */
    int shipShotTicks=0;
    /**
     * Advanced every 100 ms by the shield task whether or not the game is paused; its remainder
     * against 1, 2, 3, 4 or 6 sets how fast shield frames flip.
     */
    int shieldTicks=0;
    /**
     * Number of waves the wave task has accepted; values 1 to 4 each spawn a pattern, and reaching
     * 5 switches the game to the boss stage.
     */
    int waves=0;
    /**
     * Counted down by one each second by the countdown task while it is above zero; the wave guard
     * only spawns when it is zero.
     */
    int laps=0;
    /**
     * Set after the boss-stage clearing block runs; both the boss spawn and the clearing block
     * check it, so neither repeats on later ticks.
     */
    boolean enemiesCleared = false;
    /**
     * waveRolled marks that the random starting pattern has been drawn; waveRoll holds that
     * pattern number and is incremented after each wave so later waves cycle through the six
     * patterns.
     */
    int waveRolled=0;
    int waveRoll=0;


    /**
     * The four explosion frames in order; the same list object is handed to the ship, every enemy,
     * the boss and every bullet and bomb via setBoomanimation.
     */
    ArrayList<Bitmap> animation = new ArrayList<>();
    ArrayList<Bitmap> animation1 = new ArrayList<>();
    /**
     * X and Y hold the touch point the last ship move was measured from; ACTION_DOWN sets both and
     * each applied drag step moves them to the new finger position.
     */
    int X=0;
    int Y=0;
    /**
     * Tick counter for the wave task; it only advances while not paused, and its remainders by 3
     * and 9 and its threshold of 6 drive the lower blocks of that task.
     */
    int num=0;
    /**
     * Lowered while a drag step is being applied and raised again at its end, so the horizontal
     * step finishing leaves the vertical check free to run in the same event.
     */
    boolean touchMoving=true;



    /**
     * Set to 1 wherever a boss's hpe reaches zero, whether by bomb, ship bullet or ramming.
     */
    int bossDefeated = 0;



    /**
     * Screen size passed to the constructor; every sprite size, spawn position, firing band and
     * touch margin in this class is derived from these two values.
     */
    public int Screenwidth;
    public int Screenhight;

    /**
     * Each pair keeps the decoded drawable and a copy scaled once in the constructor to a fraction
     * of the screen; only the scaled copies are handed to sprites.
     */
    Bitmap bossSource,bossScaled;
    Bitmap lavaSource,lavaScaled;
    Bitmap ship02Source,ship02Scaled;
    Bitmap ship01Source,ship01Scaled;
    Bitmap enemy01Source,enemy01Scaled;
    Bitmap enemy02Source,enemy02Scaled;
    Bitmap enemy03Source,enemy03Scaled;
    Bitmap enemy04Source,enemy04Scaled;
    Bitmap enemy05Source,enemy05Scaled;
    Bitmap enemy06Source,enemy06Scaled;
    Bitmap enemy07Source,enemy07Scaled;
    Bitmap enemy08Source,enemy08Scaled;
    Bitmap enemy09Source,enemy09Scaled;
    Bitmap enemy10Source,enemy10Scaled;


    Bitmap bulletSource1,bulletScaled1;
    Bitmap bulletSource2,bulletScaled2;
    Bitmap bulletSource3,bulletScaled3;
    Bitmap coinSource,coinScaled;
    Bitmap lazerSource,lazerScaled;
    Bitmap simpleSource,simpleScaled;
    Bitmap multiSource,multiScaled;


    public Game game;




    /**
     * Set to a quarter of the screen width, so a 1080-pixel-wide screen gives 270.0.
     */
    public float ShipSpeed;
    /**
     * Built in the constructor from the holder and this panel, and started from surfaceCreated.
     */
    public volatile MainThread thread;
    /**
     * Holds the five timers so onDetachedFromWindow can cancel them all.
     */
    private Timer[] timers;

    /**
     * Scales sprites to the given screen size, builds the game thread, background and ship,
     * collects the ship's bullet, bomb and shield lists, and schedules the five timer tasks.
     * Timers start running here, before the surface exists; the first wave tick is delayed three
     * seconds.
     */
    public GamePanel(Context context, Game game, int screw, int screh) {
        super(context);

        Screenwidth = screw;
        Screenhight = screh;

        // Sizes are integer fractions of the screen: on 1080x1920 the boss becomes 540x480 and the
        // full-screen lava background 1080x1920.
        bossSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.boss10);
        bossScaled = Bitmap.createScaledBitmap(bossSource,(Screenwidth /2),(Screenhight /4),true);

        lavaSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.lava);
        lavaScaled = Bitmap.createScaledBitmap(lavaSource,(Screenwidth),(Screenhight),true);

        // Both ship frames are a sixth of the width by an eighth of the height, 180x240 on
        // 1080x1920.
        ship02Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship02);
        ship02Scaled = Bitmap.createScaledBitmap(ship02Source,(Screenwidth /6),(Screenhight /8),true);

        ship01Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship01);
        ship01Scaled = Bitmap.createScaledBitmap(ship01Source,(Screenwidth /6),(Screenhight /8),true);

        // The enemy sprites reuse the ship drawables at other sizes: a fifth of the width by a
        // seventh of the height here, 216x274 on 1080x1920 after integer division.
        enemy01Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship01);
        enemy01Scaled = Bitmap.createScaledBitmap(enemy01Source,(Screenwidth /5),(Screenhight /7),true);

        enemy02Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship02);
        enemy02Scaled = Bitmap.createScaledBitmap(enemy02Source,(Screenwidth /5),(Screenhight /7),true);

        enemy03Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship03);
        enemy03Scaled = Bitmap.createScaledBitmap(enemy03Source,(Screenwidth /5),(Screenhight /8),true);

        enemy04Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship04);
        enemy04Scaled = Bitmap.createScaledBitmap(enemy04Source,(Screenwidth /5),(Screenhight /8),true);

        enemy05Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship05);
        enemy05Scaled = Bitmap.createScaledBitmap(enemy05Source,(Screenwidth /9),(Screenhight /8),true);

        enemy06Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship06);
        enemy06Scaled = Bitmap.createScaledBitmap(enemy06Source,(Screenwidth/9),(Screenhight /8),true);

        enemy07Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship07);
        enemy07Scaled = Bitmap.createScaledBitmap(enemy07Source,(Screenwidth/4),(Screenhight /7),true);

        enemy08Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship08);
        enemy08Scaled = Bitmap.createScaledBitmap(enemy08Source,(Screenwidth/4),(Screenhight /7),true);

        enemy09Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship09);
        enemy09Scaled = Bitmap.createScaledBitmap(enemy09Source,(Screenwidth/6),(Screenhight /6),true);

        enemy10Source = BitmapFactory.decodeResource(this.getResources(),R.drawable.ship010);
        enemy10Scaled = Bitmap.createScaledBitmap(enemy10Source,(Screenwidth/6),(Screenhight /6),true);

        // Bullet and coin sprites are a twentieth of the width by a sixteenth of the height,
        // 54x120 on 1080x1920.
        bulletSource1 = BitmapFactory.decodeResource(this.getResources(),R.drawable.bullete);
        bulletScaled1 = Bitmap.createScaledBitmap(bulletSource1,(Screenwidth/20),(Screenhight /16),true);

        bulletSource2 = BitmapFactory.decodeResource(this.getResources(),R.drawable.bulletee);
        bulletScaled2 = Bitmap.createScaledBitmap(bulletSource2,(Screenwidth/20),(Screenhight /16),true);

        bulletSource3 = BitmapFactory.decodeResource(this.getResources(),R.drawable.bulleteee);
        bulletScaled3 = Bitmap.createScaledBitmap(bulletSource3,(Screenwidth/20),(Screenhight /16),true);

        coinSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.coin);
        coinScaled = Bitmap.createScaledBitmap(coinSource,(Screenwidth/20),(Screenhight /16),true);

        lazerSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.lazer);
        lazerScaled = Bitmap.createScaledBitmap(lazerSource,(Screenwidth/17),(Screenhight /14),true);

        simpleSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.simple);
        simpleScaled = Bitmap.createScaledBitmap(simpleSource,(Screenwidth/17),(Screenhight /14),true);

        multiSource = BitmapFactory.decodeResource(this.getResources(),R.drawable.multi);
        multiScaled = Bitmap.createScaledBitmap(multiSource,(Screenwidth/17),(Screenhight /14),true);






        // Registering the callback is what makes surfaceCreated run and start the game thread once
        // the surface exists.
        getHolder().addCallback(this);

        this.game = game;
        thread = new MainThread(getHolder(),this);
        // The lava bitmap scaled to the full screen is the background image.
        background = new Background(lavaScaled,screw,this);
        // Places the ship centred horizontally at nine tenths of the height; on 1080x1920 that is
        // (540, 1728), inside the 100-pixel margin onTouchEvent requires before it moves the ship.
        if(game.ship == 0)
            ship = new Ship(ship02Scaled,ship01Scaled,(Screenwidth/2),(Screenhight*9/10),Screenwidth,Screenhight);

        if(game.ship == 1)
            ship = new Ship(ship02Scaled,ship01Scaled,(Screenwidth/2),(Screenhight*9/10),Screenwidth,Screenhight);

        if(game.ship == 2)
            ship = new Ship(ship02Scaled,ship01Scaled,(Screenwidth/2),(Screenhight*9/10),Screenwidth,Screenhight);


        // The ship's bullet and bomb lists are cached here and walked by Update each frame, where
        // spent entries are removed.
        projectiles = ship.getProjectiles();

        bombs = ship.getBombs();

        // The timers and Update work through this field, so shield frame flips and removal act on
        // the list the ship returns.
        shields = ship.getShields();




        // The explosion frames are decoded at their drawable size, unlike the other sprites.
        explosionFrame1 = BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion1);
        explosionFrame2 = BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion2);
        explosionFrame3 = BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion3);
        explosionFrame4 = BitmapFactory.decodeResource(this.getResources(),R.drawable.explosion4);

        animation.add(explosionFrame1);
        animation.add(explosionFrame2);
        animation.add(explosionFrame3);
        animation.add(explosionFrame4);

        // The ship gets the shared four-frame list, and the second setter gets animation1, which
        // this class leaves empty.
        ship.setBoomanimation(animation);
        ship.setBoomanimation1(animation1);



        // Lets the view take focus.
        setFocusable(true);
        ShipSpeed = screw/4f;

        Screenwidth = Screenwidth;
        Screenhight = Screenhight;

        // Each java.util.Timer runs its tasks on its own background thread, separate from the UI
        // thread and from the game thread, which is why most tasks lock the panel.
        Timer watchTimer = new Timer();
        Timer watchTimer1 = new Timer();
        Timer watchTimer2 = new Timer();
        Timer watchTimer3 = new Timer();
        Timer watchTimer4 = new Timer();
        // Stored so all five timers can be cancelled together when the view leaves its window.
        timers = new Timer[]{watchTimer, watchTimer1, watchTimer2, watchTimer3, watchTimer4};


        // Pause_game still holds its default false here, so the wave task is always scheduled:
        // first after 3000 ms, then every 1000 ms. With fixed-rate scheduling, runs delayed by a
        // long tick are caught up back to back.
        if (!Pause_game)
        watchTimer.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run(){
                // Locks the same monitor as the synchronized Draw and Update, so the wave and boss
                // changes below never land in the middle of a frame.
                synchronized (GamePanel.this) {

                    // num only advances while not paused, so the tick-based blocks below hold
                    // their place during a pause.
                    if (!Pause_game) {
                        num++;


                    }



                // spawn the next wave once the previous one is finished
                if (game.call == 1 && game.foes==6 && (laps)==0 && !Pause_game) {

                    // Both values are reset before spawning so the guard cannot match again until
                    // game.call is 1 and game.foes is 6 again.
                    game.call = 0;
                    game.foes=0;

                    waves++;

                    // waves is raised first, so values 1 to 4 spawn a pattern and the fifth
                    // accepted tick falls through to the boss stage.
                    if (waves < 5) {
                        // The pattern is drawn only for the first wave; later waves start from the
                        // previous roll plus one.
                        if (waveRolled==0) {
                            Random rand = new Random();

                            // nextInt(6) gives 0 to 5, so waveRoll starts between 1 and 6.
                            waveRoll = rand.nextInt(6) + 1;
                            waveRolled=1;
                        }

                        // The remainder picks one of six patterns. A first roll of 4 gives
                        // patterns 4, 5, 0 and 1 for waves 1 to 4, because waveRoll goes 4, 5, 6,
                        // 7 and 6 % 6 is 0.
                        if ((waveRoll % 6) == 1 ) {
                            Log.d("count: ","6"+waves);
                            // Each pattern adds exactly six enemies, the count the spawn guard
                            // compares game.foes with. Every Enemy3_11 gets hpe 70 and power 4;
                            // power halved, minus game.df, is the damage its bullets deal the
                            // ship.
                            enemy3 = new Enemy3_11(enemy01Scaled,enemy02Scaled, -100, 0, Screenwidth, Screenhight, 2 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy07Scaled,enemy08Scaled, (Screenwidth /3), -10, Screenwidth, Screenhight, 7 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy09Scaled,enemy10Scaled, (Screenwidth /6), 0, Screenwidth, Screenhight, 8 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled, (Screenwidth * 7 / 12), -10, Screenwidth, Screenhight,9 );
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy07Scaled,enemy08Scaled, (Screenwidth) * 3 / 4, 0, Screenwidth, Screenhight, 2);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);


                            // Every Enemy2_11 gets hpe 60 and power 6, so its bullets deal 3 minus
                            // game.df per hit, with a floor of 0.5.
                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, 400, -300, Screenwidth, Screenhight, 4,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);



                        }
                        // Remainder 2 adds four Enemy3_11 and two Enemy2_11.
                        if ((waveRoll % 6) ==2) {
                            Log.d("count: ","5"+waves);
                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled, (Screenwidth /2), -10, Screenwidth, Screenhight, 2 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, (Screenwidth) * 3 / 4, -200, Screenwidth, Screenhight, 5);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, 400, -300, Screenwidth, Screenhight, 4,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);


                            enemy3 = new Enemy3_11(enemy07Scaled, enemy08Scaled, (Screenwidth / 6), 0, Screenwidth, Screenhight, 8 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);


                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled, (Screenwidth * 7 / 12), -10, Screenwidth, Screenhight, 9 );
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy01Scaled,enemy02Scaled , (Screenwidth / 2), 0, Screenwidth, Screenhight, 2);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                        }
                        // Remainder 3 adds three Enemy3_11 and three Enemy2_11, the three
                        // Enemy2_11 starting 400 pixels above the top edge.
                        if ((waveRoll  % 6 )== 3) {
                            Log.d("count: ","4"+waves);

                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled, (Screenwidth /2), 0, Screenwidth, Screenhight, 2 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy3 = new Enemy3_11(enemy07Scaled,enemy08Scaled, (Screenwidth /3), -10, Screenwidth, Screenhight, 7 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, (Screenwidth) * 3 / 4, -400, Screenwidth, Screenhight, 5);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, (Screenwidth) * 4 /5, -400, Screenwidth, Screenhight, 4);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy05Scaled,enemy06Scaled, 100, -400, Screenwidth, Screenhight, 5,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy3 = new Enemy3_11(enemy09Scaled,enemy10Scaled, (Screenwidth /2), 0, Screenwidth, Screenhight, 2);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                        }
                        // Remainder 4 adds three Enemy3_11 and three Enemy2_11.
                        if ((waveRoll  % 6)== 4) {
                            Log.d("count: ","3"+waves);

                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled, (Screenwidth / 3), -10, Screenwidth, Screenhight, 7 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled, (Screenwidth / 6), 0, Screenwidth, Screenhight, 8 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);


                            enemy3 = new Enemy3_11(enemy07Scaled, enemy08Scaled, (Screenwidth) * 7 / 12, 0, Screenwidth, Screenhight, 9 );
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy2 = new Enemy2_11(enemy05Scaled,enemy06Scaled, (Screenwidth) * 3 / 4, -200, Screenwidth, Screenhight, 5);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy05Scaled,enemy06Scaled, (Screenwidth /2), -200, Screenwidth, Screenhight, 4,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, 100, -400, Screenwidth, Screenhight, 5,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);



                        }
                        // Remainder 5 adds three Enemy3_11 and three Enemy2_11.
                        if ((waveRoll  % 6)== 5) {
                            Log.d("count: ","2"+waves);

                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled, (Screenwidth/2), 0, Screenwidth, Screenhight, 2 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled, (Screenwidth / 3), -10, Screenwidth, Screenhight, 7 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, (Screenwidth) * 3 / 4, -200, Screenwidth, Screenhight, 5);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, 400, -200, Screenwidth, Screenhight, 4,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);

                            enemy2 = new Enemy2_11(enemy03Scaled,enemy04Scaled, 100, -400, Screenwidth, Screenhight, 5,  1);
                            enemy2.setBoomanimation(animation);
                            enemy2.hpe=60;
                            enemy2.power=6;
                            enemys2.add(enemy2);



                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled, (Screenwidth) * 7 / 12, 0, Screenwidth, Screenhight, 9);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);



                        }
                        // Remainder 0, reached from a roll of 6 or by incrementing past a multiple
                        // of 6, adds six Enemy3_11 and no Enemy2_11.
                        if ((waveRoll  % 6)== 0) {
                            Log.d("count: ","1"+waves);

                            enemy3 = new Enemy3_11(enemy07Scaled, enemy08Scaled,(Screenwidth /2), 0, Screenwidth, Screenhight, 2 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);




                            enemy3 = new Enemy3_11(enemy07Scaled, enemy08Scaled, (Screenwidth / 3), -10, Screenwidth, Screenhight, 7 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy09Scaled, enemy10Scaled,(Screenwidth / 6), 0, Screenwidth, Screenhight, 8 , 1);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled,(Screenwidth) * 7 / 12, -10, Screenwidth, Screenhight, 9 );
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);

                            enemy3 = new Enemy3_11(enemy01Scaled, enemy02Scaled, (Screenwidth /2), 0, Screenwidth, Screenhight, 2);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);





                            enemy3 = new Enemy3_11(enemy09Scaled,enemy10Scaled, (Screenwidth /2), 0, Screenwidth, Screenhight, 4);
                            enemy3.setBoomanimation(animation);
                            enemy3.hpe=70;
                            enemy3.power=4;
                            enemys3.add(enemy3);




                        }
                        // Moving the roll on by one makes the next wave use the next pattern in
                        // the cycle.
                        waveRoll ++;

                    } else {
                        // Reached on the fifth accepted spawn tick; clearing draw switches on the
                        // boss spawn and enemy clearing blocks below in this same run.
                        draw=false;


                    }

                }


                // With one tick per second, num1 advances every third second of unpaused play.
                if ((num % 3) == 0 && !Pause_game) {
                    num1++;



                }


                if ((num % 9) == 0 && !Pause_game) {
                    Random rand = new Random();

                    int randomNumber = rand.nextInt(4) + 1;

                    Random rand1 = new Random();

                    int randomNumber1 = rand1.nextInt(3) + 1;




                    }



                // num reaches 6 on the sixth unpaused tick, about eight seconds after construction
                // (three seconds' delay plus five more ticks), and from then on ship.start is held
                // false.
                if (num >= 6 && !Pause_game) {
                    ship.start = false;
                }



                // Adds a boss centred horizontally, 200 pixels above the screen, with hpe 3500 and
                // power 6. At 50 per bomb hit that is 70 hits; at 25 per ship bullet it is 140.
                if (draw == false && !Pause_game && !enemiesCleared) {



                    boss = new Boss1(bossScaled,(Screenwidth/2),(-200),Screenwidth,Screenhight,4);
                    boss.setBoomanimation(animation);
                    boss.hpe=3500;
                    boss.power=6;
                    bosss.add(boss);

                }

                // Runs in the same tick as the boss spawn; once it sets enemiesCleared neither
                // block runs again, so a single boss is added when game.lose is 0.
                if (draw==false && !Pause_game && game.lose==0 && !enemiesCleared) {

                    for (int e=0;e<enemys.size();e++){
                        enemys.remove(e);
                    }

                    for (int e=0;e<enemys2.size();e++){
                        enemys2.remove(e);
                    }

                    for (int e=0;e<enemys3.size();e++){
                        enemys3.remove(e);
                    }
                    enemiesCleared = true;


                }






            }
            }
        },3000,1000);

        // The fire task runs at once and then every 3000 ms; every shot below is gated by the
        // pause check inside the lock.
        watchTimer1.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run() {
                synchronized (GamePanel.this) {
                if (!Pause_game) {
                    // numb counts unpaused fire ticks, and the boss patterns below are chosen from
                    // its remainders.
                    numb++;

                // A boss fires every pattern whose condition matches the current numb, so more
                // than one pattern can go off in a single tick.
                for (int i = 0; i < bosss.size(); i++) {
                    if ((numb % 1)==0 ||
                            ((numb % 2) == 0 && (numb % 5) != 0 && (numb % 6) != 0 && (numb % 3) != 0 && (numb % 4) != 0)) {
                        bosss.get(i).shoot(bulletScaled2);
                    }

                    // The sixteen-shot spread fires when numb is a multiple of 3 or 4 but of
                    // neither 5 nor 6: numb 3, 4 and 8 qualify, while 12 (a multiple of 6) and 15
                    // (a multiple of 5) do not.
                    if (((numb % 3) == 0 || (numb % 4) == 0) && (numb % 5) != 0 && (numb % 6) != 0) {
                        bosss.get(i).shoot(bulletScaled2, 2, 1);
                        bosss.get(i).shoot(bulletScaled2, 2, 2);
                        bosss.get(i).shoot(bulletScaled2, 2, 3);
                        bosss.get(i).shoot(bulletScaled2, 2, 4);
                        bosss.get(i).shoot(bulletScaled2, 2, 5);
                        bosss.get(i).shoot(bulletScaled2, 2, 6);
                        bosss.get(i).shoot(bulletScaled2, 2, 7);
                        bosss.get(i).shoot(bulletScaled2, 2, 8);
                        bosss.get(i).shoot(bulletScaled2, 2, 9);
                        bosss.get(i).shoot(bulletScaled2, 2, 10);
                        bosss.get(i).shoot(bulletScaled2, 2, 11);
                        bosss.get(i).shoot(bulletScaled2, 2, 12);
                        bosss.get(i).shoot(bulletScaled2, 2, 13);
                        bosss.get(i).shoot(bulletScaled2, 2, 14);
                        bosss.get(i).shoot(bulletScaled2, 2, 15);
                        bosss.get(i).shoot(bulletScaled2, 2, 16);

                    }


                    // The single bulletScaled3 shot fires on multiples of 5 that are not multiples
                    // of 6, so 5 and 10 qualify but 30 does not.
                    if ((numb % 5) == 0 && (numb % 6) != 0) {

                        bosss.get(i).shoot(bulletScaled3, 2);
                    }

                    // Every sixth tick the boss fires five bulletScaled3 shots with index 1 to 5
                    // and a trailing argument of 2.
                    if ((numb % 6) == 0) {
                        bosss.get(i).shoot(bulletScaled3, 2,1,2);
                        bosss.get(i).shoot(bulletScaled3, 2,2,2);
                        bosss.get(i).shoot(bulletScaled3, 2,3,2);
                        bosss.get(i).shoot(bulletScaled3, 2,4,2);
                        bosss.get(i).shoot(bulletScaled3, 2,5,2);

                    }



                }
                //enemy3
                for (int i = 0; i < enemys3.size(); i++) {
                    // Each Enemy3_11 rolls 1 to 5 on each tick: 1, 4 or 5 (three chances in five)
                    // fires one bulletScaled2 shot, 2 fires sixteen coin-bitmap shots, and 3 fires
                    // five shots with index 17 to 21.
                    Random rand3 = new Random();
                    int ran1 = rand3.nextInt(5) + 1;
                    // Shots need a live enemy strictly inside the middle band of the screen,
                    // between a tenth and nine tenths on both axes; on 1080x1920 that is x in
                    // (108, 972) and y in (192, 1728). Enemies still entering from above or parked
                    // at 30000 after death fail this test.
                    if ((ran1 == 1 || ran1 == 4 || ran1 == 5) &&
                            enemys3.get(i).y > (Screenhight / 10) &&
                            enemys3.get(i).y < (Screenhight * 9 / 10) &&
                            enemys3.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys3.get(i).x > (Screenwidth / 10) && !enemys3.get(i).death) {
                        enemys3.get(i).shoot(bulletScaled2);
                    }

                    if (ran1 == 2 &&
                            enemys3.get(i).y > (Screenhight / 10) &&
                            enemys3.get(i).y < (Screenhight * 9 / 10) &&
                            enemys3.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys3.get(i).x > (Screenwidth / 10) && !enemys3.get(i).death) {
                        // Sixteen calls with index 1 to 16 fire a full set of coin-bitmap bullets
                        // at once.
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
                    }

                    if (ran1 == 3 &&
                            enemys3.get(i).y > (Screenhight / 10) &&
                            enemys3.get(i).y < (Screenhight * 9 / 10) &&
                            enemys3.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys3.get(i).x > (Screenwidth / 10) && !enemys3.get(i).death) {
                        enemys3.get(i).shoot(bulletScaled2, 17);
                        enemys3.get(i).shoot(bulletScaled2, 18);
                        enemys3.get(i).shoot(bulletScaled2, 19);
                        enemys3.get(i).shoot(bulletScaled2, 20);
                        enemys3.get(i).shoot(bulletScaled2, 21);


                    }
                }

                //enemys2
                for (int i = 0; i < enemys2.size(); i++) {
                    // Each Enemy2_11 rolls 1 to 5: 1, 4 or 5 fires one bulletScaled3 shot, 2 fires
                    // five shots with index 1 to 5, and 3 fires nine shots with index 6 to 14, all
                    // under the same middle-band and alive test.
                    Random rand2 = new Random();
                    int ran2 = rand2.nextInt(5) + 1;
                    if ((ran2 == 1 ||ran2 == 4 ||ran2 == 5 ) &&
                            enemys2.get(i).y > (Screenhight / 10) &&
                            enemys2.get(i).y < (Screenhight * 9 / 10) &&
                            enemys2.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys2.get(i).x > (Screenwidth / 10) && !enemys2.get(i).death) {
                        enemys2.get(i).shoot(bulletScaled3);
                    }
                    if (ran2 == 2 &&
                            enemys2.get(i).y > (Screenhight / 10) &&
                            enemys2.get(i).y < (Screenhight * 9 / 10) &&
                            enemys2.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys2.get(i).x > (Screenwidth / 10) && !enemys2.get(i).death) {
                        enemys2.get(i).shoot(bulletScaled3, 1);
                        enemys2.get(i).shoot(bulletScaled3, 2);
                        enemys2.get(i).shoot(bulletScaled3, 3);
                        enemys2.get(i).shoot(bulletScaled3, 4);
                        enemys2.get(i).shoot(bulletScaled3, 5);
                    }

                    if (ran2 == 3 &&
                            enemys2.get(i).y > (Screenhight / 10) &&
                            enemys2.get(i).y < (Screenhight * 9 / 10) &&
                            enemys2.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys2.get(i).x > (Screenwidth / 10) && !enemys2.get(i).death) {
                        enemys2.get(i).shoot(bulletScaled3, 6);
                        enemys2.get(i).shoot(bulletScaled3, 7);
                        enemys2.get(i).shoot(bulletScaled3, 8);
                        enemys2.get(i).shoot(bulletScaled3, 9);
                        enemys2.get(i).shoot(bulletScaled3, 10);
                        enemys2.get(i).shoot(bulletScaled3, 11);
                        enemys2.get(i).shoot(bulletScaled3, 12);
                        enemys2.get(i).shoot(bulletScaled3, 13);
                        enemys2.get(i).shoot(bulletScaled3, 14);
                    }

                }
                //enemys
                for (int i = 0; i < enemys.size(); i++) {
                    // Each Enemy1_11 rolls 1 to 3 with bulletScaled1: 1 fires one shot, 2 fires
                    // nine shots with indexes 1 to 5, 9, 10, 13 and 14, and 3 fires five shots
                    // with index 17 to 21.
                    Random rand1 = new Random();
                    int ran3 = rand1.nextInt(3) + 1;
                    if ((ran3 == 1 ) &&
                            enemys.get(i).y > (Screenhight / 10) &&
                            enemys.get(i).y < (Screenhight * 9 / 10) &&
                            enemys.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys.get(i).x > (Screenwidth / 10) && !enemys.get(i).death) {
                        enemys.get(i).shoot(bulletScaled1);
                    }
                    if (ran3 == 2 &&
                            enemys.get(i).y > (Screenhight / 10) &&
                            enemys.get(i).y < (Screenhight * 9 / 10) &&
                            enemys.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys.get(i).x > (Screenwidth / 10) && !enemys.get(i).death) {
                        enemys.get(i).shoot(bulletScaled1, 1);
                        enemys.get(i).shoot(bulletScaled1, 2);
                        enemys.get(i).shoot(bulletScaled1, 3);
                        enemys.get(i).shoot(bulletScaled1, 4);
                        enemys.get(i).shoot(bulletScaled1, 5);
                        enemys.get(i).shoot(bulletScaled1, 9);
                        enemys.get(i).shoot(bulletScaled1, 10);
                        enemys.get(i).shoot(bulletScaled1, 13);
                        enemys.get(i).shoot(bulletScaled1, 14);
                    }
                    if (ran3 == 3 &&
                            enemys.get(i).y > (Screenhight / 10) &&
                            enemys.get(i).y < (Screenhight * 9 / 10) &&
                            enemys.get(i).x < (Screenwidth * 9 / 10) &&
                            enemys.get(i).x > (Screenwidth / 10) && !enemys.get(i).death) {
                        enemys.get(i).shoot(bulletScaled1, 17);
                        enemys.get(i).shoot(bulletScaled1, 18);
                        enemys.get(i).shoot(bulletScaled1, 19);
                        enemys.get(i).shoot(bulletScaled1, 20);
                        enemys.get(i).shoot(bulletScaled1, 21);

                    }


                }
                }
                }
            }

        },0,3000);


        // The shield task runs every 100 ms under the panel lock and flips each shield's change
        // flag at a pace set by game.count1, which the countdown task lowers by one each second.
        watchTimer2.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run() {
                synchronized (GamePanel.this) {

                // This counter is not gated by Pause_game, so shield frames keep flipping while
                // the game is paused.
                shieldTicks ++;
                // At count1 3 the flags go false on ticks 3, 9, 15 and true on ticks 6, 12, 18; on
                // tick 6 both steps run and true is applied last, so the frame flips every 300 ms.
                if (game.count1 ==3) {


                        if ((shieldTicks % 3) == 0 ) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change==true) {
                                    shields.get(i).change= false;
                                }
                            }
                        }
                        if ((shieldTicks % 6) == 0 ) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change==false) {
                                    shields.get(i).change= true;
                                }
                            }
                        }
                    }
                // At count1 2 even ticks set the flag true and multiples of 4 then set it false
                // again, so tick 2 ends true, tick 4 false and tick 6 true: a flip every 200 ms.
                if (game.count1 ==2) {


                    for (int i = 0; i < shields.size(); i++) {

                        if (((shieldTicks % 2) == 0 ) && shields.get(i).change==false ) {
                            shields.get(i).change = true;
                        }

                    }
                    for (int i = 0; i < shields.size(); i++) {
                        if (((shieldTicks % 4) == 0 ) && shields.get(i).change==true ) {
                            shields.get(i).change= false;
                        }
                    }
                }
               // At count1 1 each tick first sets false and even ticks then set true, so odd ticks
               // end false and even ticks true: a flip every 100 ms. The flashing speeds up as
               // count1 runs down toward 0, when Update removes the shields.
               if (game.count1 ==1) {


                        if ((shieldTicks % 1) == 0 ) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change==true) {
                                    shields.get(i).change= false;
                                }
                            }
                        }
                        if ((shieldTicks % 2) == 0 ) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change==false) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                }
                }

        },0,100);



        // The countdown task runs every 1000 ms from the start and, unlike the other four tasks,
        // does not take the panel lock.
        watchTimer3.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run() {

                if (!Pause_game) {
                    // laps is counted down to zero and never below it; the wave guard waits for
                    // zero.
                    if ((laps)>0 ) {
                        laps--;
                    }
                }
               if (!Pause_game) {
                   // Each second game.count is lowered by one and message code 11 is sent to
                   // game.handler, so from 10 the handler gets ten messages over ten seconds and
                   // none once the count reaches 0.
                   if (game.count > 0) {
                       game.count = game.count - 1;

                       Message msg = game.handler.obtainMessage();
                       msg.what = 11;
                       game.handler.sendMessage(msg);
                   }


                   // game.count1 is lowered the same way with message code 13. While it is above
                   // zero, ramming an enemy does not hurt the ship; from 3 it reaches 0 after
                   // three seconds, and then Update removes the shields.
                   if (game.count1 > 0) {
                       game.count1--;
                       Message msg3 = game.handler.obtainMessage();
                       msg3.what = 13;
                       game.handler.sendMessage(msg3);
                   }
               }

            }

        },0,1000);

       // The ship-fire task runs every 100 ms under the panel lock and does nothing while paused
       // or once the ship is dead.
       watchTimer4.scheduleAtFixedRate(new TimerTask(){

            @Override
            public void run() {
                synchronized (GamePanel.this) {

               if (!Pause_game  && !ship.death) {

                    shipShotTicks++;

                    if ((shipShotTicks % 1) == 0 ) {
                        // Clears the change flag on the ship and on every live enemy; the
                        // even-tick block below sets it again, so the flag alternates each 100 ms
                        // tick, false on odd ticks and true on even ones.
                        ship.change = false;

                        for (int t = 0; t < enemys.size(); t++) {
                            if ((enemys.get(t) != null) &&  (!enemys.get(t).death )){
                                enemys.get(t).change = false;
                            }
                        }

                        for (int t = 0; t < enemys2.size(); t++) {
                            if ((enemys2.get(t) != null) &&  (!enemys2.get(t).death )){
                                enemys2.get(t).change = false;
                            }
                        }

                        for (int t = 0; t < enemys3.size(); t++) {
                            if ((enemys3.get(t) != null) &&  (!enemys3.get(t).death )){
                                enemys3.get(t).change = false;
                            }
                        }
                    }

                   // Sets the flag back on the ship and live enemies on even ticks, completing the
                   // two-tick frame cycle.
                   if ((shipShotTicks % 2) == 0 ) {
                       ship.change = true;

                       for (int t = 0; t < enemys.size(); t++) {
                           if ((enemys.get(t) != null) &&  (!enemys.get(t).death )){
                               enemys.get(t).change = true;
                           }
                       }

                       for (int t = 0; t < enemys2.size(); t++) {
                           if ((enemys2.get(t) != null) &&  (!enemys2.get(t).death )){
                               enemys2.get(t).change = true;
                           }
                       }

                       for (int t = 0; t < enemys3.size(); t++) {
                           if ((enemys3.get(t) != null) &&  (!enemys3.get(t).death )){
                               enemys3.get(t).change = true;
                           }
                       }
                   }




                    // ship.b selects the firing rate: 0 fires one bulletScaled1 shot every third
                    // tick (every 300 ms), 2 fires one every tick (every 100 ms), and 1 fires five
                    // shots with index 0 to 4 every fifth tick (every 500 ms).
                    if (ship.b == 0 ) {
                        if ((shipShotTicks % 3) == 0 ) {
                            ship.shoot(bulletScaled1);
                        }
                    }
                   if (ship.b == 2 ) {
                       if ((shipShotTicks % 1) == 0 ) {
                           ship.shoot(bulletScaled1);
                       }
                   }
                    if (ship.b == 1 ) {
                        if ((shipShotTicks % 5) == 0) {
                            ship.shoot(bulletScaled1, 0);
                            ship.shoot(bulletScaled1, 1);
                            ship.shoot(bulletScaled1, 2);
                            ship.shoot(bulletScaled1, 3);
                            ship.shoot(bulletScaled1, 4);

                        }
                    }


                }
                }

            }

        },0,100);



    }

    /**
     * Moves the ship by the finger's travel since the last anchor, in separate horizontal and
     * vertical steps, keeping it more than 100 pixels from every screen edge. It returns true for
     * every event so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent (MotionEvent event){

        // Touch is ignored unless the ship is already strictly inside the 100-pixel margin; every
        // step below keeps it strictly inside, so once true this stays true.
        if (ship.x > 100 && ship.y > 100 && ship.x<(Screenwidth -100) && ship.y < Screenhight-100) {
            // A new touch only records the anchor point; the ship does not move until the finger
            // moves.
            if(event.getAction() == MotionEvent.ACTION_DOWN ) {
                X = (int) event.getX();
                Y = (int) event.getY();
                touchMoving=true;
            }

            if(event.getAction()==MotionEvent.ACTION_MOVE ) {

                // dx is the finger's horizontal travel since the anchor. With X 500, finger at 530
                // and ship.x 400 on a 1080 screen, dx is 30 and 430 is under 980, so ship.x
                // becomes 430 and X becomes 530.
                if (Math.abs((int) event.getX() - X)>0 && Math.abs((int) event.getX() - X)<(Screenwidth -100) && touchMoving) {
                    touchMoving=false;
                    if (((int) event.getX() - X)>0 && ship.x + ((int) event.getX() - X)<(Screenwidth -100) ) {
                        ship.x = ship.x + ((int) event.getX() - X);
                    }

                    // A leftward step is applied only if the ship stays above 100; with ship.x 120
                    // and dx of -30 the result 90 fails, so the ship stays put.
                    if (((int) event.getX() - X)<0 && (ship.x - Math.abs((int) event.getX() - X))>100 ) {
                        ship.x = ship.x - Math.abs((int) event.getX() - X);
                    }

                    // The anchor moves to the finger even when the step was refused at the margin,
                    // so travel pushed against an edge is dropped rather than stored.
                    if (!touchMoving) {
                        X = (int) event.getX();
                        touchMoving = true;

                    }
                }

                // The vertical step repeats the horizontal logic with Y and the height, bounded by
                // 100 and Screenhight - 100.
                if (Math.abs((int) event.getY() - Y)>0 && Math.abs((int) event.getY() - Y)<Screenhight -100 && touchMoving) {
                    touchMoving=false;
                    if (((int) event.getY() - Y)>0 && ship.y + ((int) event.getY() - Y)<Screenhight -100) {
                        ship.y = ship.y + ((int) event.getY() - Y);
                    }

                    if (((int) event.getY() - Y)<0 && ship.y - Math.abs((int) event.getY() - Y)>100 ) {
                        ship.y = ship.y - Math.abs((int) event.getY() - Y);
                    }

                    if (!touchMoving) {
                        Y = (int) event.getY();
                        touchMoving = true;
                    }
                }
            }

            if(event.getAction()==MotionEvent.ACTION_UP ){

            }

        }

        return true;
    }

    /**
     * Paints one frame: black fill, background, ship, enemies, bosses, ship bullets, bombs and
     * shields, then enemy and boss bullets. Later draws land on top of earlier ones, so bullets
     * cover every sprite. It does nothing for a null canvas.
     */
    synchronized void Draw(Canvas canvas){
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            background.draw(canvas);
            if (draw) {
            }


            // The ship is drawn after the background and before the enemies, so overlapping
            // enemies cover it.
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
                    // Writes the wave, laps, call and foes values to the log once for each
                    // non-null Enemy3_11 on every frame.
                    Log.d("count: ", "waves :" + waves+" laps :"+laps+" call :"+game.call+" foes :"+game.foes);
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss1 b = bosss.get(i);
                b.Draw(canvas);

            }


            // This local list shadows the field and is fetched from the ship again for this frame.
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

            ArrayList shields = ship.getShields();

            for (int i = 0; i < shields.size(); i++) {
                Shield sh = (Shield) shields.get(i);
                if (shields.get(i) != null) {
                    sh.Draw(canvas);

                }
            }


            for (int i = 0; i < enemys.size(); i++) {



                // Enemy1_11 and Enemy3_11 bullets are cast to BulletE, Enemy2_11 bullets to
                // BulletEE; each cast must match what that enemy's shoot adds to its list.
                ArrayList enemy1Bullets = enemys.get(i).getProjectiles();

                for (int j = 0; j < enemy1Bullets.size(); j++) {
                    BulletE pe = (BulletE) enemy1Bullets.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }

            }

            for (int i = 0; i < enemys2.size(); i++) {


               ArrayList enemy2Bullets = enemys2.get(i).getProjectiles();

               for (int j = 0; j < enemy2Bullets.size(); j++) {
                   BulletEE pe = (BulletEE) enemy2Bullets.get(j);
                   if (pe != null) {
                       pe.Draw(canvas);
                   }
               }

            }


            for (int i = 0; i < enemys3.size(); i++) {


                ArrayList enemy3Bullets = enemys3.get(i).getProjectiles();

                for (int j = 0; j < enemy3Bullets.size(); j++) {
                    BulletE pe = (BulletE) enemy3Bullets.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }

            }



            for (int i = 0; i < bosss.size(); i++) {


                ArrayList bossBullets = bosss.get(i).getProjectiles();


                for (int j = 0; j < bossBullets.size(); j++) {
                    BulletE be = (BulletE) bossBullets.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }

                // A boss keeps two lists: getProjectiles holds BulletE shots and getProjectilesE
                // holds BulletEE shots, and both are drawn here.
                ArrayList bossEnemyBullets = bosss.get(i).getProjectilesE();

                for (int j = 0; j < bossEnemyBullets.size(); j++) {
                    BulletEE be = (BulletEE) bossEnemyBullets.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }

            }







        }
    }

    /**
     * Advances one step by dt and resolves the collisions it causes. After the ship's own update
     * everything else runs only while the ship is alive, so the scene freezes once the ship dies.
     * Order: movement, boss bullets, enemy bullets, bombs, ship bullets, then body contact.
     */
    synchronized void Update( float dt){


        // Runs before the death check, so the ship keeps updating after its death flag is set.
        ship.Update(dt);
        if (!ship.death) {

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


            // Updates each shield, and once game.count1 has reached 0 removes shields from the
            // list during the same pass.
            for( int i=0;i<shields.size();i++){
                Shield s2=shields.get(i);
                if(s2!=null){
                    s2.Update(dt);
                }

                if(game.count1==0){
                    shields.remove(i);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss1 e = bosss.get(i);


                e.Update(dt);

            }



            // One snapshot of the ship's four corner points is used for every bullet test in this
            // frame; the points are passed to bump in index order 0 to 3.
            ArrayList<Point> ship_point = new ArrayList<>(ship.GetArray());
            // The ship's hp is reset to game.health each frame, and every hit below lowers both by
            // the same amount to keep them equal.
            ship.hp = game.health;


            //Boss bullets collision

            for (int j = 0; j < bosss.size(); j++) {

                // For these BulletEE shots a true death flag marks a bullet that is still updated
                // and tested; any with a false flag are removed from the list in the else branch.
                bossEnemyBullets = bosss.get(j).getProjectilesE();

                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (bossEnemyBullets.get(i) != null) {
                        BulletEE be = (BulletEE) bossEnemyBullets.get(i);
                        be.setBoomanimation(animation);
                        if (be.death == true) {
                            be.Update(dt);

                            // A shield hit only sets be.up; the ship test below still runs for the
                            // same bullet.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        be.up = true;


                                    }
                                }
                            }

                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;
                                // Full boss power less game.df, with a floor of 0.5: power 6 with
                                // df 2 gives 4, and df 7 gives -1, which becomes 0.5.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0) {
                                    damage = 0.5f;
                                }
                                ship.hp -= damage;
                                game.health -= damage;
                                // Message code 3 goes to game.handler after every bullet hit on
                                // the ship.
                                Message msg1 = game.handler.obtainMessage();

                                msg1.what = 3;

                                game.handler.sendMessage(msg1);

                                // When hp drops to zero or below, the ship is flagged dead, an
                                // explosion sound is played with game as the Context, and message
                                // code 1 is sent.
                                if (ship.hp <= 0) {

                                    ship.death = true;




                                    MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                                    t.start();

                                    Message msg = game.handler.obtainMessage();

                                    msg.what = 1;

                                    game.handler.sendMessage(msg);

                                }


                            }
                        } else {
                            // A bullet whose death flag is false is dropped from the boss's list.
                            bossEnemyBullets.remove(i);
                        }
                    }
                }

                // For the boss's BulletE shots the shield test runs before the death-flag check,
                // so spent bullets are still tested against shields.
                bossBullets = bosss.get(j).getProjectiles();

                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (bossBullets.get(i) != null) {
                        BulletE be = (BulletE) bossBullets.get(i);
                        be.setBoomanimation(animation);

                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {
                                Shield shp = shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                if (be.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                    be.up = true;
                                }
                            }
                        }

                        if (be.death) {
                            be.Update(dt);

                            if (be.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                be.up = true;

                                // These shots deal half the boss power: 6 / 2 is 3, less game.df 1
                                // gives 2 per hit.
                                float damage = (bosss.get(j).power / 2) - game.df;
                                if (damage <= 0) {
                                    damage = 0.5f;
                                }
                                ship.hp -= damage;
                                game.health -= damage;
                                Message msg1 = game.handler.obtainMessage();

                                msg1.what = 3;

                                game.handler.sendMessage(msg1);

                                if (ship.hp <= 0) {

                                    ship.death = true;




                                    MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                                    t.start();

                                    Message msg = game.handler.obtainMessage();

                                    msg.what = 1;

                                    game.handler.sendMessage(msg);

                                }


                            }
                        } else {
                            bossBullets.remove(i);
                        }
                    }
                }
            }






            // Enemy3_11 bullets go through the same shield, ship-hit and removal steps as the
            // boss's BulletE shots.
            for (int j = 0; j < enemys3.size(); j++) {
                if (enemys3.get(j) != null) {
                    enemy3Bullets = enemys3.get(j).getProjectiles();

                    for (int i = 0; i < enemys3.get(j).getProjectiles().size(); i++) {
                        if (enemy3Bullets.get(i) != null) {
                            BulletE pe = (BulletE) enemy3Bullets.get(i);
                            pe.setBoomanimation(animation);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;
                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);

                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;

                                    // Half of Enemy3_11 power 4 is 2; with game.df 0 each hit
                                    // costs 2, with df 2 the result 0 is raised to 0.5.
                                    float damage = (enemys3.get(j).power / 2) - game.df;
                                    if (damage <= 0) {
                                        damage = 0.5f;
                                    }
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);

                                    if (ship.hp <= 0) {

                                       ship.death = true;




                                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                                        t.start();

                                        Message msg = game.handler.obtainMessage();

                                        msg.what = 1;

                                        game.handler.sendMessage(msg);

                                    }


                                }
                            } else {
                                // The spent bullet's bitmap reference is cleared before the bullet
                                // is removed from the list.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                enemy3Bullets.remove(i);
                            }
                        }
                    }
                }
            }

            // Enemy2_11 bullets are BulletEE and follow the same steps as those of Enemy3_11.
            for (int j = 0; j < enemys2.size(); j++) {
                if (enemys2.get(j) != null) {
                    enemy2Bullets = enemys2.get(j).getProjectiles();

                    for (int i = 0; i < enemys2.get(j).getProjectiles().size(); i++) {
                        if (enemy2Bullets.get(i) != null) {
                            BulletEE pe = (BulletEE) enemy2Bullets.get(i);
                            pe.setBoomanimation(animation);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (pe.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        pe.up = true;


                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);

                                if (pe.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    pe.up = true;

                                    // Half of Enemy2_11 power 6 is 3, so with game.df 1 each hit
                                    // costs 2.
                                    float damage = (enemys2.get(j).power / 2) - game.df;
                                    if (damage <= 0) {
                                        damage = 0.5f;
                                    }
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);

                                    if (ship.hp <= 0) {

                                        ship.death = true;




                                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                                        t.start();

                                        Message msg = game.handler.obtainMessage();

                                        msg.what = 1;

                                        game.handler.sendMessage(msg);

                                    }


                                }
                            } else {
                                enemys2.get(j).projectiles.get(i).bitmap = null;
                                enemy2Bullets.remove(i);
                            }
                        }
                    }
                }
            }


            // Enemy1_11 bullets are BulletE and are removed without clearing their bitmap.
            for (int j = 0; j < enemys.size(); j++) {
                if (enemys.get(j) != null) {
                    enemy1Bullets = enemys.get(j).getProjectiles();

                    for (int i = 0; i < enemys.get(j).getProjectiles().size(); i++) {
                        if (enemy1Bullets.get(i) != null) {
                            BulletE p = (BulletE) enemy1Bullets.get(i);
                            p.setBoomanimation(animation);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {
                                    Shield shp = shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList(shp.GetArray());
                                    if (p.bump(shield_point.get(0), shield_point.get(1), shield_point.get(2), shield_point.get(3))) {
                                        p.up = true;


                                    }
                                }
                            }
                            if (p.death) {
                                p.Update(dt);

                                if (p.bump(ship_point.get(0), ship_point.get(1), ship_point.get(2), ship_point.get(3))) {
                                    p.up = true;

                                    float damage = (enemys.get(j).power / 2) - game.df;
                                    if (damage <= 0) {
                                        damage = 0.5f;
                                    }
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 3;

                                    game.handler.sendMessage(msg1);

                                    if (ship.hp <= 0) {

                                        ship.death = true;




                                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                                        t.start();

                                        Message msg = game.handler.obtainMessage();

                                        msg.what = 1;

                                        game.handler.sendMessage(msg);

                                    }


                                }
                            } else {
                                enemy1Bullets.remove(i);
                            }
                        }
                    }
                }
            }


            //Bombs collision
            for (int i = 0; i < bombs.size(); i++) {
                // Bombs whose death flag is false are removed; active ones are updated and, on
                // each pass in which their up flag is true, damage every enemy and boss on screen.
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    bp.setBoomanimation(animation);
                    if (bp.death == true) {
                        bp.Update(dt);
                        // The blast reaches every enemy and boss whose position lies on the
                        // screen, edges included, whatever the bomb's own position.
                        if (bp.up == true) {

                            //Enemies collision
                            for (int j2 = 0; j2 < enemys3.size(); j2++) {
                                if (enemys3.get(j2) != null) {
                                    if (enemys3.get(j2).y >= 0 && enemys3.get(j2).x >= 0 && enemys3.get(j2).y <= Screenhight && enemys3.get(j2).x <= Screenwidth) {

                                        // Each pass takes 50 hpe, so an Enemy3_11 at 70 falls to
                                        // 20 and then to -30 on the next pass, which kills it.
                                        enemys3.get(j2).hpe = enemys3.get(j2).hpe - 50;
                                        if (enemys3.get(j2).hpe <= 0) {
                                            enemys3.get(j2).death = true;




                                            // Moving a killed enemy to 30000,30000 takes it out of
                                            // this on-screen test and the firing band, so it is
                                            // not counted again.
                                            enemys3.get(j2).setX(30000);
                                            enemys3.get(j2).setY(30000);




                                            // A killed Enemy3_11 sends message code 7; Enemy2_11
                                            // sends 6 and Enemy1_11 sends 8, the same codes the
                                            // bullet and ramming kills use.
                                            Message msg1 = game.handler.obtainMessage();

                                            msg1.what = 7;

                                            game.handler.sendMessage(msg1);

                                        }
                                    }
                                }
                            }
                            for (int j3 = 0; j3 < enemys2.size(); j3++) {
                                if (enemys2.get(j3) != null) {
                                    if (enemys2.get(j3).y >= 0 && enemys2.get(j3).x >= 0 && enemys2.get(j3).y <= Screenhight && enemys2.get(j3).x <= Screenwidth) {

                                        // Enemy2_11 starts at 60, so two bomb passes (60, 10, -40)
                                        // kill it.
                                        enemys2.get(j3).hpe = enemys2.get(j3).hpe - 50;
                                        if (enemys2.get(j3).hpe <= 0) {
                                            enemys2.get(j3).death = true;




                                            enemys2.get(j3).setX(30000);
                                            enemys2.get(j3).setY(30000);




                                            Message msg1 = game.handler.obtainMessage();

                                            msg1.what = 6;

                                            game.handler.sendMessage(msg1);

                                        }
                                    }
                                }
                            }
                            for (int j4 = 0; j4 < enemys.size(); j4++) {
                                if (enemys.get(j4) != null) {
                                    if (enemys.get(j4).y >= 0 && enemys.get(j4).x >= 0 && enemys.get(j4).y <= Screenhight && enemys.get(j4).x <= Screenwidth) {

                                        enemys.get(j4).hpe = enemys.get(j4).hpe - 50;
                                        if (enemys.get(j4).hpe <= 0) {
                                            enemys.get(j4).death = true;




                                            enemys.get(j4).setX(30000);
                                            enemys.get(j4).setY(30000);




                                            Message msg1 = game.handler.obtainMessage();

                                            msg1.what = 8;

                                            game.handler.sendMessage(msg1);

                                        }
                                    }
                                }
                            }

                            //Bosss collision
                            for (int j5 = 0; j5 < bosss.size(); j5++) {
                                if (bosss.get(j5) != null) {
                                    // The boss takes the same 50 per pass; from 3500 that is 70
                                    // passes.
                                    if (bosss.get(j5).y >= 0 && bosss.get(j5).x >= 0 && bosss.get(j5).y <= Screenhight && bosss.get(j5).x <= Screenwidth) {


                                        bosss.get(j5).hpe = bosss.get(j5).hpe - 50;
                                        if (bosss.get(j5).hpe <= 0) {
                                            bosss.get(j5).death = true;


                                            bosss.get(j5).setX(30000);
                                            bosss.get(j5).setY(30000);

                                            // The boss is parked off screen and flagged, and code
                                            // 12 is sent later rather than at once.
                                            bossDefeated = 1;



                                            if (!Pause_game) {
                                                // postDelayed runs the message send on the UI thread
                                                // 3000 ms later; it is only scheduled when the game
                                                // is not paused at the moment of the kill.
                                                postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Message msg1 = game.handler.obtainMessage();

                                                        msg1.what = 12;

                                                        game.handler.sendMessage(msg1);

                                                    }
                                                }, 3000);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A bomb whose death flag is false is dropped from the ship's list.
                        bombs.remove(i);
                    }
                }
            }


                            /*

                            ship bullets collision

                             */


            for (int i = 0; i < projectiles.size(); i++) {
                // Each active ship bullet is tested against the boss and every enemy type; a hit
                // sets its up flag and subtracts game.power from the target.
                if (projectiles.get(i) != null) {
                    Bullet p = (Bullet) projectiles.get(i);
                    p.setBoomanimation(animation);
                    if (p.death == true) {
                        p.Update(dt);
                        for (int j=0; j < bosss.size(); j++) {
                            // The boss outline is taken fresh for each bullet, so a boss parked at
                            // 30000 after death no longer overlaps on-screen bullets.
                            ArrayList<Point> enem_point4 = new ArrayList<>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1), enem_point4.get(2), enem_point4.get(3))) {
                                p.up= true;

                                // Each hit removes game.power: with power 25 the 3500-hpe boss
                                // needs 140 hits.
                                bosss.get(j).hpe = bosss.get(j).hpe - game.power;
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;


                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);




                                    bossDefeated = 1;



                                    if (!Pause_game) {
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Message msg1 = game.handler.obtainMessage();

                                                msg1.what = 12;

                                                game.handler.sendMessage(msg1);

                                            }
                                        }, 3000);
                                    }

                                }
                            }

                        }

                        for (int j=0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3))) {
                                p.up= true;
                                // With game.power 25 an Enemy3_11 goes 70, 45, 20, -5, so the
                                // third hit kills it and sends code 7.
                                enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                                if (enemys3.get(j).hpe <= 0) {
                                    enemys3.get(j).death = true;


                                    enemys3.get(j).setX(30000);
                                    enemys3.get(j).setY(30000);




                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 7;

                                    game.handler.sendMessage(msg1);

                                }
                            }

                        }


                        for (int j2=0; j2 < enemys2.size(); j2++) {
                            ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(j2).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3))) {
                                p.up= true;
                                // With game.power 25 an Enemy2_11 goes 60, 35, 10, -15 and dies on
                                // the third hit, sending code 6.
                                enemys2.get(j2).hpe = enemys2.get(j2).hpe - game.power;
                                if (enemys2.get(j2).hpe <= 0) {
                                    enemys2.get(j2).death = true;


                                    enemys2.get(j2).setX(30000);
                                    enemys2.get(j2).setY(30000);




                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 6;

                                    game.handler.sendMessage(msg1);

                                }
                            }


                        }



                        for (int j3=0; j3 < enemys.size(); j3++) {
                            ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(j3).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3))) {
                                p.up= true;
                                // An Enemy1_11 kill sends code 8.
                                enemys.get(j3).hpe = enemys.get(j3).hpe - game.power;
                                if (enemys.get(j3).hpe <= 0) {
                                    enemys.get(j3).death = true;


                                    enemys.get(j3).setX(30000);
                                    enemys.get(j3).setY(30000);




                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 8;

                                    game.handler.sendMessage(msg1);

                                }
                            }


                        }


                    }
                    else {
                        // A ship bullet whose death flag is false is dropped from the list.
                        projectiles.remove(i);
                    }
                }
            }


                            /*

                            ships collision

                             */


                            /*

                            bosss

                             */



            for (int i = 0; i < bosss.size(); i++) {
                // Ship-to-body contact is checked for the boss, then each enemy type, on every
                // frame while they overlap, so contact lasting 10 frames costs 10 times the
                // damage.
                ArrayList<Point> bosss_point = new ArrayList<>(bosss.get(i).GetArray());


                //boss
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();

                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                    if (bosss.get(i).hpe <= 0) {
                        bosss.get(i).death = true;


                        bosss.get(i).setX(30000);
                        bosss.get(i).setY(30000);




                        bossDefeated = 1;



                        if (!Pause_game) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 12;

                                    game.handler.sendMessage(msg1);

                                }
                            }, 3000);
                        }

                    }

                    if (ship.hp <= 0) {

                        ship.death = true;




                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                        t.start();

                        Message msg = game.handler.obtainMessage();

                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }

                }

                // While game.count1 is above zero, contact only damages the boss; the ship loses
                // nothing.
                if (ship.bump(bosss_point.get(0), bosss_point.get(1), bosss_point.get(2), bosss_point.get(3)) && game.count1 != 0) {
                    bosss.get(i).hpe = bosss.get(i).hpe - game.power;
                    if (bosss.get(i).hpe <= 0) {
                        bosss.get(i).death = true;


                        bosss.get(i).setX(30000);
                        bosss.get(i).setY(30000);

                        bossDefeated = 1;



                        if (!Pause_game) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Message msg1 = game.handler.obtainMessage();

                                    msg1.what = 12;

                                    game.handler.sendMessage(msg1);

                                }
                            }, 3000);
                        }

                    }

                }
            }

                            /*

                            enemys3

                            */

            for (int j=0; j < enemys3.size(); j++) {
                // Same contact rules for each Enemy3_11, with code 7 sent on a kill.
                ArrayList<Point> enem_point3 = new ArrayList<>(enemys3.get(j).GetArray());

                //enemy3
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();

                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                    if (enemys3.get(j).hpe <= 0) {
                        enemys3.get(j).death = true;


                        enemys3.get(j).setX(30000);
                        enemys3.get(j).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 7;

                        game.handler.sendMessage(msg2);

                    }
                    if (ship.hp <= 0) {

                        ship.death = true;




                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                        t.start();

                        Message msg = game.handler.obtainMessage();

                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }

                }
                // During the shield countdown a ramming Enemy3_11 loses game.power and the ship is
                // untouched.
                if (ship.bump(enem_point3.get(0), enem_point3.get(1), enem_point3.get(2), enem_point3.get(3)) && game.count1 != 0) {

                    enemys3.get(j).hpe = enemys3.get(j).hpe - game.power;
                    if (enemys3.get(j).hpe <= 0) {
                        enemys3.get(j).death = true;


                        enemys3.get(j).setX(30000);
                        enemys3.get(j).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 7;

                        game.handler.sendMessage(msg2);

                    }
                }


            }

                            /*

                            enemys2

                            */

            for (int k=0; k < enemys2.size(); k++) {
                // Same contact rules for each Enemy2_11, with code 6 sent on a kill.
                ArrayList<Point> enem_point2 = new ArrayList<>(enemys2.get(k).GetArray());

                //enemy2
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();

                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys2.get(k).hpe = enemys2.get(k).hpe - game.power;
                    if (enemys2.get(k).hpe <= 0) {
                        enemys2.get(k).death = true;


                        enemys2.get(k).setX(30000);
                        enemys2.get(k).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 6;

                        game.handler.sendMessage(msg2);

                    }
                    if (ship.hp <= 0) {

                        ship.death = true;




                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                        t.start();

                        Message msg = game.handler.obtainMessage();

                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }

                }
                // During the shield countdown a ramming Enemy2_11 loses game.power and the ship is
                // untouched.
                if (ship.bump(enem_point2.get(0), enem_point2.get(1), enem_point2.get(2), enem_point2.get(3)) && game.count1 != 0) {

                    enemys2.get(k).hpe = enemys2.get(k).hpe - game.power;
                    if (enemys2.get(k).hpe <= 0) {
                        enemys2.get(k).death = true;


                        enemys2.get(k).setX(30000);
                        enemys2.get(k).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 6;

                        game.handler.sendMessage(msg2);

                    }
                }


            }

                            /*

                            enemys1

                             */

            for (int l=0; l < enemys.size(); l++) {
                // Same contact rules for each Enemy1_11, with code 8 sent on a kill.
                ArrayList<Point> enem_point1 = new ArrayList<>(enemys.get(l).GetArray());

                //enemy1
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 == 0) {
                    ship.hp -= 5;
                    game.health -= 5;
                    Message msg1 = game.handler.obtainMessage();

                    msg1.what = 4;

                    game.handler.sendMessage(msg1);

                    enemys.get(l).hpe = enemys.get(l).hpe - game.power;
                    if (enemys.get(l).hpe <= 0) {
                        enemys.get(l).death = true;


                        enemys.get(l).setX(30000);
                        enemys.get(l).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 8;

                        game.handler.sendMessage(msg2);

                    }
                    if (ship.hp <= 0) {

                        ship.death = true;




                        MediaPlayer t = MediaPlayer.create(game, R.raw.bomb_exploding);
                        t.start();

                        Message msg = game.handler.obtainMessage();

                        msg.what = 1;

                        game.handler.sendMessage(msg);

                    }

                }
                // During the shield countdown a ramming Enemy1_11 loses game.power and the ship is
                // untouched.
                if (ship.bump(enem_point1.get(0), enem_point1.get(1), enem_point1.get(2), enem_point1.get(3)) && game.count1 != 0) {

                    enemys.get(l).hpe = enemys.get(l).hpe - game.power;
                    if (enemys.get(l).hpe <= 0) {
                        enemys.get(l).death = true;


                        enemys.get(l).setX(30000);
                        enemys.get(l).setY(30000);




                        Message msg2 = game.handler.obtainMessage();

                        msg2.what = 8;

                        game.handler.sendMessage(msg2);

                    }
                }


            }


        }

        }




    /**
     * Stops all five timer tasks when the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Timer.cancel lets a task that is running finish and prevents any later run of that
        // timer.
        for (Timer t : timers) {
            t.cancel();
        }
    }

    /**
     * Starts the game thread once the surface exists, after calling setRunning(true) on it.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread.setRunning(true);
        // A Thread can only be started once; start on an already-running thread throws
        // IllegalThreadStateException, which the isAlive check avoids.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    /**
     * Sprite sizes were fixed in the constructor from the passed dimensions, so a surface size
     * change here does not rescale them.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
