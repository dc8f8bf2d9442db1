/*
 * Runs a shooter stage on an Android SurfaceView. The constructor scales every sprite to the
 * screen size, builds the player's ship from game.ship and starts five java.util.Timer tasks. One
 * task spawns seven six-foe waves and then a boss, one makes visible foes fire, and two drive the
 * boss's volleys, shield blinking and bonus countdowns. The last flips sprite frames and fires the
 * player's guns. Update moves every object and settles bullet, bomb, coin and ramming hits, Draw
 * paints the same lists back to front, and both are synchronized on the panel so they share every
 * list and counter with the tasks.
 */
package ark.games.test.myapplication2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
 * The panel registers itself as its own SurfaceHolder.Callback in the constructor, so
 * surfaceCreated is what starts the game thread and onDetachedFromWindow is where the five timers
 * stop. Touch input moves the ship directly through onTouchEvent, which edits ship.x and ship.y on
 * the UI thread.
 */
public class GamePanel35 extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Created once in the constructor with this panel's holder and the panel itself, and started
     * only by surfaceCreated. Being volatile, a new reference written on one thread is seen by the
     * other threads that read the field.
     */
    public volatile MainThread35 thread;
    public Background35 background;
    public Ship ship;
    public BarrierManager BM;
    public Boss3 boss;
    public Bullet bullet;
    public Coin35 coin;
    public Enemy1_11 enemy;
    public Enemy2_11 enemy2;
    public Enemy3_11 enemy3;
    /**
     * Raw lists used as working slots. projectiles and bombs are taken from the ship in the
     * constructor and walked by Update. projectilesE, projectilesEE, projectilesEEE,
     * projectilesBEE and projectilesBEEE are pointed at one foe's or one boss's bullet list at the
     * start of each collision pass. Their elements are cast to Bullet, BulletE, BulletEE or Bomb
     * wherever they are read.
     */
    ArrayList projectiles, projectilesE, projectilesEE, projectilesEEE, projectilesBEEE, projectilesBEE, bombs;
    public Game35 game;
    /**
     * The five timers built in the constructor, kept in one array so onDetachedFromWindow can
     * cancel every one of them.
     */
    private Timer[] timers;
    /**
     * Screen size in pixels from the constructor. Every sprite size, spawn point, on-screen test
     * and touch margin below is a fraction of these two values, computed with integer division.
     */
    public int Screenwidth, Screenhight;
    int screh;
    int screw;
    /**
     * Read at the top of each timer task and in onTouchEvent. Nothing in this class assigns it, so
     * it stays false unless it is set from outside. While it is true the tasks skip their work but
     * keep ticking, so num, numb, laps and the game countdowns all stand still and resume where
     * they stopped.
     */
    public boolean Pause_game;
    /**
     * Boss phase latch. It starts at 0, and the 100 ms task sets it to 1 the first time it sees a
     * boss at or below 4000 hpe; nothing in this class sets it back. At 0 the one-second task runs
     * the boss's rotating patterns. At 1 those stop and the 100 ms task's second-phase volleys
     * take over.
     */
    int stopss=0;
    /**
     * Tick counter of the 100 ms task. It is incremented before it is tested and reset to 0 once
     * it reaches 20, so the tested values run from 1 to 20 and each cycle lasts two seconds.
     */
    int dbcd=0;
    /**
     * Rapid-fire flag for the player's guns. The one-second task keeps it at 1 while game.count2
     * is still counting down and sets it to 0 once count2 is 0. While it is 1, the 100 ms task
     * fires every run instead of every third, fourth or fifth run.
     */
    int bss = 0;

    /**
     * Everything here runs once, on the thread that builds the panel. It decodes each drawable and
     * scales it to a fraction of the screen, then builds the animation lists and the ship,
     * recycles the decoded originals and schedules the timers. The field initializers, such as the
     * animation and enemy lists, run before this body even though they are declared below it,
     * which is why they can be filled here. game.ship must be 0, 1 or 2; any other value leaves
     * ship null, and ship.getProjectiles() then throws a NullPointerException.
     */
    public GamePanel35(final Context context, final Game35 game, int Screenwidth1, int Screenhight1)
    {
        super(context);
        Screenwidth = Screenwidth1;
        Screenhight = Screenhight1;

        // Each sprite follows the same two steps: decode the drawable at full size into one field,
        // then keep a scaled copy in a second field. On a 1080 by 1920 screen this pair comes out
        // 1080 * 3 / 12 = 270 wide and 1920 * 3 / 16 = 360 high. The multiplication happens before
        // the division, so the fraction is not lost to an early truncation.
        abd01 = BitmapFactory.decodeResource(getResources(), R.drawable.shield);
        abde01 = Bitmap.createScaledBitmap(abd01, Screenwidth * 3 / 12,
                Screenhight * 3 / 16, true);
        ad101 = BitmapFactory.decodeResource(getResources(), R.drawable.shield1);
        ade01 = Bitmap.createScaledBitmap(ad101, Screenwidth * 3 / 12,
                Screenhight * 3 / 16, true);

        // Both boss frames are half the screen wide and a third high, 540 by 640 on a 1080 by 1920
        // screen. boss21 and boss211 are the pair handed to Boss3 when the wave task creates the
        // boss.
        boss11 = BitmapFactory.decodeResource(getResources(), R.drawable.boss5);
        boss21 = Bitmap.createScaledBitmap(boss11, Screenwidth / 2,
                Screenhight / 3, true);
        boss111 = BitmapFactory.decodeResource(getResources(), R.drawable.boss6);
        boss211 = Bitmap.createScaledBitmap(boss111, Screenwidth / 2,
                Screenhight / 3, true);




        // The background is scaled to exactly the screen size. abcde is the copy given to
        // Background35 further down; abcd, the decoded original, is recycled later with the
        // others.
        abcd = BitmapFactory.decodeResource(getResources(), R.drawable.space);
        abcde = Bitmap.createScaledBitmap(abcd, Screenwidth, Screenhight, true);

        // Enemy sprites come in numbered pairs, abdeaN and adeaN, passed together to a foe's
        // constructor as its two images. Sizes differ per pair: pair 5 is a seventh wide and a
        // fourteenth high, pair 11 a seventh square, pairs 6 and 9 a quarter by an eighth, and
        // pair 10 a sixth square.
        abda = BitmapFactory.decodeResource(getResources(), R.drawable.ship001);
        abdea = Bitmap.createScaledBitmap(abda, Screenwidth / 5, Screenhight / 10, true);
        ada1 = BitmapFactory.decodeResource(getResources(), R.drawable.ship002);
        adea = Bitmap.createScaledBitmap(ada1, Screenwidth / 5, Screenhight / 10, true);


        abda2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0013);
        abdea2 = Bitmap.createScaledBitmap(abda2, Screenwidth / 6, Screenhight / 9, true);
        ada2 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0014);
        adea2 = Bitmap.createScaledBitmap(ada2, Screenwidth / 6, Screenhight / 9, true);

        abda3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0015);
        abdea3 = Bitmap.createScaledBitmap(abda3, Screenwidth / 5, Screenhight / 10, true);
        ada3 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0016);
        adea3 = Bitmap.createScaledBitmap(ada3, Screenwidth / 5, Screenhight / 10, true);

        abda4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0011);
        abdea4 = Bitmap.createScaledBitmap(abda4, Screenwidth / 5, Screenhight / 10, true);
        ada4 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0012);
        adea4 = Bitmap.createScaledBitmap(ada4, Screenwidth / 5, Screenhight / 10, true);

        abda5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship009);
        abdea5 = Bitmap.createScaledBitmap(abda5, Screenwidth / 7, Screenhight / 14, true);
        ada5 = BitmapFactory.decodeResource(getResources(), R.drawable.ship0010);
        adea5 = Bitmap.createScaledBitmap(ada5, Screenwidth / 7, Screenhight / 14, true);

        abda6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship03);
        abdea6 = Bitmap.createScaledBitmap(abda6, Screenwidth / 4, Screenhight / 8, true);
        ada6 = BitmapFactory.decodeResource(getResources(), R.drawable.ship04);
        adea6 = Bitmap.createScaledBitmap(ada6, Screenwidth / 4, Screenhight / 8, true);


        abda7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship21);
        abdea7 = Bitmap.createScaledBitmap(abda7, Screenwidth / 5, Screenhight / 10, true);
        ada7 = BitmapFactory.decodeResource(getResources(), R.drawable.ship22);
        adea7 = Bitmap.createScaledBitmap(ada7, Screenwidth / 5, Screenhight / 10, true);

        abda8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship23);
        abdea8 = Bitmap.createScaledBitmap(abda8, Screenwidth / 5, Screenhight / 10, true);
        ada8 = BitmapFactory.decodeResource(getResources(), R.drawable.ship24);
        adea8 = Bitmap.createScaledBitmap(ada8, Screenwidth / 5, Screenhight / 10, true);


        abda9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship02);
        abdea9 = Bitmap.createScaledBitmap(abda9, Screenwidth / 4, Screenhight / 8, true);
        ada9 = BitmapFactory.decodeResource(getResources(), R.drawable.ship01);
        adea9 = Bitmap.createScaledBitmap(ada9, Screenwidth / 4, Screenhight / 8, true);


        abda10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship09);
        abdea10 = Bitmap.createScaledBitmap(abda10, Screenwidth / 6, Screenhight / 6, true);
        ada10 = BitmapFactory.decodeResource(getResources(), R.drawable.ship010);
        adea10 = Bitmap.createScaledBitmap(ada10, Screenwidth / 6, Screenhight / 6, true);

        abda11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship06);
        abdea11 = Bitmap.createScaledBitmap(abda11, Screenwidth / 7, Screenhight / 7, true);
        ada11 = BitmapFactory.decodeResource(getResources(), R.drawable.ship05);
        adea11 = Bitmap.createScaledBitmap(ada11, Screenwidth / 7, Screenhight / 7, true);

        abda12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship07);
        abdea12 = Bitmap.createScaledBitmap(abda12, Screenwidth / 6, Screenhight / 8, true);
        ada12 = BitmapFactory.decodeResource(getResources(), R.drawable.ship08);
        adea12 = Bitmap.createScaledBitmap(ada12, Screenwidth / 6, Screenhight / 8, true);


        // Enemy and boss bullet sprites, also in pairs. The firing tasks pass each pair in both
        // orders, for example (bu011, bu0011) in one call and (bu0011, bu011) in the next. Most
        // are a thirtieth or a twenty-fourth of the screen wide, 36 or 45 pixels on a 1080-wide
        // screen.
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

        bu1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet);
        bu11 = Bitmap.createScaledBitmap(bu1, Screenwidth / 20, Screenhight / 16, true);
        // Player bullet sprites, chosen per ship type in the 100 ms firing task: type 1 fires
        // bu112, bu113 and bu114, type 0 fires bu115, bu116 and bu119, and type 2 fires bu115 to
        // bu119.
        bu12 = BitmapFactory.decodeResource(getResources(), R.drawable.bluell);
        bu112 = Bitmap.createScaledBitmap(bu12, Screenwidth / 14, Screenhight / 16, true);
        bu13 = BitmapFactory.decodeResource(getResources(), R.drawable.bluerr);
        bu113 = Bitmap.createScaledBitmap(bu13, Screenwidth / 14, Screenhight / 16, true);

        bu14 = BitmapFactory.decodeResource(getResources(), R.drawable.lance);
        bu114 = Bitmap.createScaledBitmap(bu14, Screenwidth / 30, Screenhight / 12, true);
        bu15 = BitmapFactory.decodeResource(getResources(), R.drawable.leftyellow);
        bu115 = Bitmap.createScaledBitmap(bu15, Screenwidth / 40, Screenhight / 12, true);
        bu16 = BitmapFactory.decodeResource(getResources(), R.drawable.rightyellow);
        bu116 = Bitmap.createScaledBitmap(bu16, Screenwidth / 40, Screenhight / 12, true);

        bu17 = BitmapFactory.decodeResource(getResources(), R.drawable.leftpurple);
        bu117 = Bitmap.createScaledBitmap(bu17, Screenwidth / 40, Screenhight / 14, true);
        bu18 = BitmapFactory.decodeResource(getResources(), R.drawable.rightpurple);
        bu118 = Bitmap.createScaledBitmap(bu18, Screenwidth / 40, Screenhight / 14, true);
        bu19 = BitmapFactory.decodeResource(getResources(), R.drawable.midlepurple);
        bu119 = Bitmap.createScaledBitmap(bu19, Screenwidth / 40, Screenhight / 14, true);

        bu2 = BitmapFactory.decodeResource(getResources(), R.drawable.bulletee);
        bu21 = Bitmap.createScaledBitmap(bu2, Screenwidth / 20, Screenhight / 16, true);
        bu3 = BitmapFactory.decodeResource(getResources(), R.drawable.bulleteee);
        bu31 = Bitmap.createScaledBitmap(bu3, Screenwidth / 20, Screenhight / 16, true);
        bu4 = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        // At a fortieth of the width and a thirty-second of the height, bu41 is the smallest image
        // built here. Bitmap.createScaledBitmap rejects a width or height of 0, so Screenwidth
        // must be at least 40 and Screenhight at least 32, or the constructor throws before the
        // panel exists.
        bu41 = Bitmap.createScaledBitmap(bu4, Screenwidth / 40, Screenhight / 32, true);

        lazer = BitmapFactory.decodeResource(getResources(), R.drawable.lazer);
        lazer1 = Bitmap.createScaledBitmap(lazer, Screenwidth / 17, Screenhight / 14, true);
        single = BitmapFactory.decodeResource(getResources(), R.drawable.simple);
        single1 = Bitmap.createScaledBitmap(single, Screenwidth / 17, Screenhight / 14, true);
        split = BitmapFactory.decodeResource(getResources(), R.drawable.multi);
        split1 = Bitmap.createScaledBitmap(split, Screenwidth / 17, Screenhight / 14, true);

        // Registers this panel for the surface callbacks. surfaceCreated then starts thread, which
        // is created on the next line and so exists before that callback can arrive.
        getHolder().addCallback(this);
        this.game = game;
        // The thread receives the same SurfaceHolder whose callback was just registered, plus a
        // reference to this panel. It is not started here.
        thread = new MainThread35(getHolder(), this);
        // Background35 gets the full-screen scaled image, the screen width and this panel. Update
        // advances it only while the ship is alive.
        background = new Background35(GamePanel35.this.abcde, Screenwidth1, this);
        // game.ship picks one of three sprite pairs, each a sixth of the screen wide and an eighth
        // high. ship.b records the choice so the 100 ms task can pick that ship's fire pattern and
        // rate. The ship starts centred at nine tenths of the height, (540, 1728) on a 1080 by
        // 1920 screen, which lies inside the band onTouchEvent requires.
        if (game.ship == 0) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi1);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi2);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2,
                    Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 0;
        }
        if (game.ship == 1) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi3);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi4);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2,
                    Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 1;
        }
        if (game.ship == 2) {
            shipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi5);
            shipBitmapScaled = Bitmap.createScaledBitmap(shipBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            shipAltBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shi6);
            shipAltBitmapScaled = Bitmap.createScaledBitmap(shipAltBitmap, Screenwidth / 6,
                    Screenhight / 8, true);
            ship = new Ship(shipBitmapScaled, shipAltBitmapScaled, Screenwidth / 2,
                    Screenhight * 9 / 10, Screenwidth, Screenhight);
            ship.b = 2;
        }
        // The panel keeps the lists the ship returns. Update walks and removes from the bullet and
        // bomb lists. The shields list also replaces the empty list the field was initialized
        // with; the 100 ms task blinks its entries and Update drops them.
        projectiles = ship.getProjectiles();
        bombs = ship.getBombs();
        shields = ship.getShields();

        // Four small explosion frames for the ship, an eighth of the screen wide and a fourteenth
        // high. They are gathered into animation and handed to ship.setBoomanimation further down.
        b1 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion1);
        b01 = Bitmap.createScaledBitmap(b1, Screenwidth / 8,
                Screenhight / 14, true);
        b2 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion2);
        b02 = Bitmap.createScaledBitmap(b2, Screenwidth / 8,
                Screenhight / 14, true);
        b3 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion3);
        b03 = Bitmap.createScaledBitmap(b3, Screenwidth / 8,
                Screenhight / 14, true);
        b4 = BitmapFactory.decodeResource(getResources(), R.drawable.explosion4);
        b04 = Bitmap.createScaledBitmap(b4, Screenwidth / 8,
                Screenhight / 14, true);

        // The blue frames are scaled twice. Here they become a twelfth by an eighteenth for
        // animation1, which every enemy and boss bullet receives in Update. Further down they
        // become seven tenths by a third for the bomb animation. Both scalings read b11 to b41, so
        // those originals can only be recycled after the second one.
        b11 = BitmapFactory.decodeResource(getResources(), R.drawable.blue1);
        b011 = Bitmap.createScaledBitmap(b11, Screenwidth / 12,
                Screenhight / 18, true);
        b21 = BitmapFactory.decodeResource(getResources(), R.drawable.blue2);
        b021 = Bitmap.createScaledBitmap(b21, Screenwidth / 12,
                Screenhight / 18, true);
        b31 = BitmapFactory.decodeResource(getResources(), R.drawable.blue3);
        b031 = Bitmap.createScaledBitmap(b31, Screenwidth / 12,
                Screenhight / 18, true);
        b41 = BitmapFactory.decodeResource(getResources(), R.drawable.blue4);
        b041 = Bitmap.createScaledBitmap(b41, Screenwidth / 12,
                Screenhight / 18, true);

        // The boom frames likewise feed two sizes: an eighth by a fourteenth here for animation2,
        // which every regular foe receives, and a third by a sixth below for animation3, which the
        // boss receives.
        b12 = BitmapFactory.decodeResource(getResources(), R.drawable.boom1);
        b012 = Bitmap.createScaledBitmap(b12, Screenwidth / 8,
                Screenhight / 14, true);
        b22 = BitmapFactory.decodeResource(getResources(), R.drawable.boom2);
        b022 = Bitmap.createScaledBitmap(b22, Screenwidth / 8,
                Screenhight / 14, true);
        b32 = BitmapFactory.decodeResource(getResources(), R.drawable.boom3);
        b032 = Bitmap.createScaledBitmap(b32, Screenwidth / 8,
                Screenhight / 14, true);
        b42 = BitmapFactory.decodeResource(getResources(), R.drawable.boom4);
        b042 = Bitmap.createScaledBitmap(b42, Screenwidth / 8,
                Screenhight / 14, true);

        b001 = Bitmap.createScaledBitmap(b12, Screenwidth / 3,
                Screenhight / 6, true);
        b002 = Bitmap.createScaledBitmap(b22, Screenwidth / 3,
                Screenhight / 6, true);
        b003 = Bitmap.createScaledBitmap(b32, Screenwidth / 3,
                Screenhight / 6, true);
        b004 = Bitmap.createScaledBitmap(b42, Screenwidth / 3,
                Screenhight / 6, true);

        // The bomb frames are large: 1080 * 7 / 10 = 756 wide and 1920 / 3 = 640 high on a 1080 by
        // 1920 screen.
        b0012 = Bitmap.createScaledBitmap(b11, Screenwidth * 7 / 10,
                Screenhight / 3, true);
        b0022 = Bitmap.createScaledBitmap(b21, Screenwidth * 7 / 10,
                Screenhight / 3, true);
        b0032 = Bitmap.createScaledBitmap(b31, Screenwidth * 7 / 10,
                Screenhight / 3, true);
        b0042 = Bitmap.createScaledBitmap(b41, Screenwidth * 7 / 10,
                Screenhight / 3, true);

        // Each of the four bomb frames is added four times in a row. animation4 therefore holds 16
        // entries: four copies of b0012, then four of b0022, four of b0032 and four of b0042.
        // Anything that steps through the list one entry at a time shows each image for four
        // steps.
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

        // animation, animation1, animation2 and animation3 each hold their four frames once, in
        // numeric order.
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

        // the unscaled source bitmaps are no longer needed
        if (ad101 != null) {
            // recycle frees each decoded original's pixel memory at once instead of waiting for
            // garbage collection. Setting the field to null afterwards means the recycled object
            // can no longer be reached through that field. The null test makes each block do
            // nothing for a field that is already null.
            ad101.recycle();
            ad101 = null;
        }
        if (abd01 != null) {
            abd01.recycle();
            abd01= null;
        }

        if (boss11 != null) {
            boss11.recycle();
            boss11= null;
        }
        if (boss111 != null) {
            boss111.recycle();
            boss111 = null;
        }

        if (abcd != null) {
            abcd.recycle();
            abcd = null;
        }
        if (ada1 != null) {
            ada1.recycle();
            ada1 = null;
        }
        if (abda != null) {
            abda.recycle();
            abda = null;
        }

        if (ada2 != null) {
            ada2.recycle();
            ada2 = null;
        }
        if (abda2 != null) {
            abda2.recycle();
            abda2 = null;
        }
        if (ada3 != null) {
            ada3.recycle();
            ada3 = null;
        }
        if (abda3 != null) {
            abda3.recycle();
            abda3 = null;
        }
        if (ada4 != null) {
            ada4.recycle();
            ada4 = null;
        }
        if (abda4 != null) {
            abda4.recycle();
            abda4 = null;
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

        if (ada11 != null) {
            ada11.recycle();
            ada11 = null;
        }
        if (abda11 != null) {
            abda11.recycle();
            abda11 = null;
        }
        if (ada12 != null) {
            ada12.recycle();
            ada12 = null;
        }
        if (abda12 != null) {
            abda12.recycle();
            abda12 = null;
        }

        if (bu001 != null) {
            bu001.recycle();
            bu001 = null;
        }
        if (bu01 != null) {
            bu01.recycle();
            bu01 = null;
        }

        if (bu002 != null) {
            bu002.recycle();
            bu002 = null;
        }
        if (bu02 != null) {
            bu02.recycle();
            bu02 = null;
        }
        if (bu03 != null) {
            bu03.recycle();
            bu03 = null;
        }
        if (bu003 != null) {
            bu003.recycle();
            bu003 = null;
        }
        if (bu004 != null) {
            bu004.recycle();
            bu004 = null;
        }
        if (bu04 != null) {
            bu04.recycle();
            bu04 = null;
        }

        if (bu05 != null) {
            bu05.recycle();
            bu05 = null;
        }
        if (bu005 != null) {
            bu005.recycle();
            bu005 = null;
        }
        if (bu06 != null) {
            bu06.recycle();
            bu06 = null;
        }
        if (bu006 != null) {
            bu006.recycle();
            bu006 = null;
        }

        if (bu1 != null) {
            bu1.recycle();
            bu1= null;
        }
        if (bu12 != null) {
            bu12.recycle();
            bu12 = null;
        }
        if (bu13 != null) {
            bu13.recycle();
            bu13 = null;
        }
        if (bu14 != null) {
            bu14.recycle();
            bu14= null;
        }

        if (bu15 != null) {
            bu15.recycle();
            bu15 = null;
        }
        if (bu16 != null) {
            bu16.recycle();
            bu16 = null;
        }

        if (bu17 != null) {
            bu17.recycle();
            bu17 = null;
        }
        if (bu18 != null) {
            bu18.recycle();
            bu18 = null;
        }
        if (bu19 != null) {
            bu19.recycle();
            bu19 = null;
        }

        if (bu2 != null) {
            bu2.recycle();
            bu2 = null;
        }

        if (bu4 != null) {
            bu4.recycle();
            bu4= null;
        }
        if (bu3 != null) {
            bu3.recycle();
            bu3 = null;
        }
        // shipBitmap and shipAltBitmap hold whichever pair the game.ship branch decoded. Their
        // scaled copies stay in the shipBitmapScaled fields and with the Ship object.
        if (shipAltBitmap != null) {
            shipAltBitmap.recycle();
            shipAltBitmap = null;
        }
        if (shipBitmap != null) {
            shipBitmap.recycle();
            shipBitmap = null;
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

        // The blue and boom originals are recycled only here, after both of their scaled sizes
        // have been made above. Moving any of these blocks before those createScaledBitmap calls
        // would make the calls fail on a recycled bitmap.
        if (b41 != null) {
            b41.recycle();
            b41= null;
        }
        if (b31!= null) {
            b31.recycle();
            b31 = null;
        }
        if (b21 != null) {
            b21.recycle();
            b21= null;
        }
        if (b11 != null) {
            b11.recycle();
            b11 = null;
        }

        if (b42!= null) {
            b42.recycle();
            b42 = null;
        }
        if (b32!= null) {
            b32.recycle();
            b32 = null;
        }
        if (b22!= null) {
            b22.recycle();
            b22= null;
        }
        if (b12 != null) {
            b12.recycle();
            b12 = null;
        }

        // The ship gets the small explosion frames. Regular foes receive animation2 and the boss
        // animation3 when the wave task creates them.
        ship.setBoomanimation(animation);
        // Lets the view take focus; touch handling itself lives in onTouchEvent.
        setFocusable(true);

        // A quarter of the screen width as a float, e.g. 1080 / 4 = 270.0. The cast comes before
        // the division, so an odd width keeps its fraction: 1081 / 4 = 270.25.
        ShipSpeed = (float) Screenwidth / 4;
        this.Screenwidth = Screenwidth;
        this.Screenhight = Screenhight;
        // One timer per task, each with its own thread, so runs of one task never queue behind
        // another task's runs on the same timer. The tasks are still serialised with each other,
        // and with Update and Draw, by the panel's lock.
        Timer t = new Timer();
        Timer t1 = new Timer();
        Timer t2 = new Timer();
        Timer t3 = new Timer();
        Timer t4 = new Timer();
        // Pause_game cannot be true yet, since nothing before this point sets it. The wave task
        // below is therefore always scheduled, and pausing takes effect inside each run instead.
        timers = new Timer[]{t, t1, t2, t3, t4};
        // once a second: spawns the next wave, then the boss after the last wave
        if (!Pause_game) {
            // java.util.Timer runs each task on that timer's own background thread, not on
            // MainThread35 or the UI thread. These five tasks therefore take the panel's lock, as
            // Update and Draw do, and request UI work only by sending game.handler messages.
            t.scheduleAtFixedRate(new TimerTask() {
                // The first run is immediate and later runs follow once a second at a fixed rate.
                // Each run adds a second to num, may start a wave or the boss, and finally checks
                // whether the ship's start time is over.
                @Override
                public void run() {
                    synchronized (GamePanel35.this) {
                    // num counts unpaused runs since construction. The ship.start check at the end
                    // of this task and the num1 step both read it.
                    if (!Pause_game) {
                        num++;
                    }
                    // The wave gate opens only when game.foes is 6, game.call is 1, laps is 0 and
                    // the game is not paused. game.foes and game.call are written outside this
                    // class. The gate resets both to 0 as it passes, so the same values cannot
                    // open it twice.
                    if ( game.foes== 6 && game.call==1 && laps==0 && !Pause_game) {
                        game.foes = 0;
                        game.call = 0;
                        // waves counts gate passes. Passes 1 to 7 each spawn one layout. The pass
                        // that brings it to 8 takes the else branch and starts the boss in the
                        // same run.
                        waves++;
                        if (waves < 8) {
                            // The starting layout is drawn at random only once, guarded by ad.
                            // After that, ran4 just steps by one per wave.
                            if (ad == 0) {
                                Random r4 = new Random();
                                int min1 = 1;
                                // nextInt(7) gives 0 to 6, so ran4 starts between 1 and 7. Since
                                // it is only ever incremented, the seven layouts below appear in a
                                // fixed cycle from that random start. Starting at 5, waves 1 to 7
                                // use layouts 5, 6, 0 (ran4 = 7), 1, 2, 3 and 4, each exactly
                                // once.
                                ran4 = r4.nextInt(7) + min1;
                                ad = 1;
                            }
                            if (waves > 1) {
                            }
                                // Layout ran4 % 7 == 1: three Enemy1_11, two Enemy3_11 and one
                                // Enemy2_11. Every layout below adds exactly six foes across the
                                // three lists, and each foe gets animation2 and fixed stats: 140
                                // hpe for Enemy1_11 and Enemy2_11, 210 for Enemy3_11, power 48,
                                // and power 50 for every Enemy2_11. Only one layout matches per
                                // wave, because ran4 % 7 has a single value.
                                if (ran4 % 7 == 1) {
                                    Log.d("count: ", "6" + waves);
                                    // Spawn points lie outside the screen: Screenwidth * 5 / 4 is
                                    // right of the right edge, negative x is left of the left
                                    // edge, and negative y is above the top. This one starts at
                                    // (1350, 768) on a 1080 by 1920 screen. Across all layouts,
                                    // Enemy1_11 and Enemy3_11 starting on the right are built with
                                    // 22 and those starting on the left with 23.
                                    enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power =  48 ;
                                    enemys3.add(enemy3);

                                    // Enemy2_11 always starts a tenth of the screen above the top,
                                    // at y = -192 on a 1920-high screen. Its number follows its x:
                                    // 7 from the centre at Screenwidth / 2, 8 from Screenwidth * 5
                                    // / 4, and 9 from -Screenwidth / 4.
                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth / 2,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe =  140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);

                                    // Offsets in sevenths of the width space out foes that start
                                    // on the same side. Screenwidth * 5 / 4 + Screenwidth * 1 / 7
                                    // is 1350 + 154 = 1504 on a 1080-wide screen.
                                    enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power =  48;
                                    enemys3.add(enemy3);

                                    // The foe constructors come with seven or eight arguments.
                                    // Where the eighth is given it is 1 or 2, and this layout uses
                                    // both.
                                    enemy = new Enemy1_11(abdea8, adea8, Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    // Java integer division truncates toward zero, also for
                                    // negative values. -Screenwidth * 1 / 4 is -270 for a width of
                                    // 1080 and also -270 for 1081, where -1081 / 4 = -270.25 is
                                    // truncated.
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea2, adea2, -Screenwidth * 1 / 4,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =140;
                                    enemy.power = 48;
                                    enemys.add(enemy);
                                }


                                // Layout 2: four Enemy1_11, one Enemy3_11 and one Enemy2_11. Three
                                // start on the right, two on the left, and the Enemy2_11 starts
                                // above the top at Screenwidth * 5 / 4.
                                if (ran4 % 7 == 2) {
                                    Log.d("count: ", "5" + waves);
                                    enemy = new Enemy1_11(abdea4, adea4, Screenwidth * 5 / 4 + Screenwidth * 5 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea10, adea10, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 23,1);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe =  210;
                                    enemy3.power = 48;
                                    enemys3.add(enemy3);

                                    enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 3 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe =  140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);
                                }
                                // Layout 3: two of each type. Two start on the right, two on the
                                // left, and both Enemy2_11 start above the top, one centred and
                                // one at Screenwidth * 5 / 4.
                                if (ran4 % 7 == 3) {
                                    Log.d("count: ", "4" + waves);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);

                                    enemy3 = new Enemy3_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power = 48;
                                    enemys3.add(enemy3);

                                    enemy = new Enemy1_11(abdea10, adea10, -Screenwidth / 4 - Screenwidth * 1 / 7,
                                            Screenhight * 3 / 10, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea2, adea2, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);

                                    enemy3 = new Enemy3_11(abdea9, adea9, -Screenwidth / 4,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power =  48;
                                    enemys3.add(enemy3);
                                }


                                // Layout 4: four Enemy1_11, one Enemy2_11 and one Enemy3_11. Three
                                // start on the left, two on the right and one above the top.
                                if (ran4 % 7 == 4) {
                                    Log.d("count: ", "3" + waves);
                                    enemy = new Enemy1_11(abdea, adea, -Screenwidth * 1 / 4, Screenhight * 2 / 10,
                                            Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe =  140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);

                                    enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power = 48;
                                    enemys3.add(enemy3);

                                    enemy = new Enemy1_11(abdea7, adea7, -Screenwidth * 1 / 4 ,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea8, adea8, -Screenwidth * 1 / 4 - Screenwidth * 2 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth / 7,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);
                                }
                                // Layout 5: four Enemy1_11, one Enemy3_11 and a centred Enemy2_11.
                                // Three start on the left and two on the right. Two of them are
                                // shifted down by an extra ninth of the height, 213 pixels on a
                                // 1920-high screen.
                                if (ran4 % 7 == 5) {
                                    Log.d("count: ", "4" + waves);
                                    enemy2 = new Enemy2_11(abdea6, adea6, Screenwidth / 2,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 7,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 140;
                                    enemy2.power = 50;
                                    enemys2.add(enemy2);

                                    enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea, adea, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                            Screenhight * 5 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe =210;
                                    enemy3.power =  48;
                                    enemys3.add(enemy3);

                                    enemy = new Enemy1_11(abdea12, adea12, -Screenwidth / 4 - Screenwidth * 3 / 7,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7,
                                            Screenhight * 2 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe= 140;
                                    enemy.power =  48;
                                    enemys.add(enemy);
                                }
                                // Layout 6: four Enemy1_11, one Enemy3_11 and one Enemy2_11. Three
                                // start on the right, two on the left and one above the top.
                                if (ran4 % 7 == 6) {
                                    Log.d("count: ", "4" + waves);
                                    enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 3 / 7,
                                            Screenhight * 3 / 10, Screenwidth, Screenhight, 23,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power =  48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea3, adea3, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power =  48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea7, adea7, -Screenwidth / 4 - Screenwidth * 1 / 7,
                                            Screenhight * 1 / 10, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);

                                    enemy3 = new Enemy3_11(abdea9, adea9, Screenwidth * 5 / 4 + Screenwidth * 3 / 7,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe =  210;
                                    enemy3.power = 48;
                                    enemys3.add(enemy3);

                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 140;
                                    enemy2.power =  50;
                                    enemys2.add(enemy2);

                                    enemy = new Enemy1_11(abdea12, adea12, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 4 / 10, Screenwidth, Screenhight, 22,1);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe =  140;
                                    enemy.power = 48;
                                    enemys.add(enemy);
                                }
                                // Layout 0, reached when ran4 is a multiple of 7: three Enemy1_11,
                                // two Enemy2_11 and one Enemy3_11. This is the only layout whose
                                // second Enemy2_11 starts above the top left, built with 9.
                                if (ran4 % 7 == 0) {
                                    Log.d("count: ", "4" + waves);
                                    enemy3 = new Enemy3_11(abdea10, adea10, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 5 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy3.setBoomanimation(animation2);
                                    enemy3.hpe = 210;
                                    enemy3.power =  48;
                                    enemys3.add(enemy3);

                                    enemy = new Enemy1_11(abdea7, adea7, Screenwidth * 5 / 4 + Screenwidth * 1 / 7,
                                            Screenhight * 2 / 10, Screenwidth, Screenhight, 22,2);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power =  48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea8, adea8, -Screenwidth / 4 - Screenwidth * 1 / 7,
                                            Screenhight * 1 / 10 + Screenhight * 1 / 9, Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power =  48;
                                    enemys.add(enemy);

                                    enemy = new Enemy1_11(abdea4, adea4, -Screenwidth / 4 - Screenwidth * 1 / 7,
                                            Screenhight * 4 / 10 , Screenwidth, Screenhight, 23);
                                    enemy.setBoomanimation(animation2);
                                    enemy.hpe = 140;
                                    enemy.power =  48;
                                    enemys.add(enemy);

                                    enemy2 = new Enemy2_11(abdea11, adea11, Screenwidth * 5 / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 8,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe = 140;
                                    enemy2.power =  50;
                                    enemys2.add(enemy2);

                                    enemy2 = new Enemy2_11(abdea12, adea12, -Screenwidth / 4,
                                            -Screenhight * 1 / 10, Screenwidth, Screenhight, 9,2);
                                    enemy2.setBoomanimation(animation2);
                                    enemy2.hpe =  140;
                                    enemy2.power =  50;
                                    enemys2.add(enemy2);
                                }
                            // Stepping ran4 here, after the spawns, is what moves the cycle on.
                            // With a start of 7, the next wave gets 8 % 7 = 1.
                            ran4++;
                        } else {
                            // The pass that brings waves to 8 lands here. draw turning false stops
                            // foe fire in the two-second task and coin drops and coin drawing in
                            // Draw. It is also what lets the boss blocks just below run in this
                            // same pass.
                            draw = false;
                            Message msg1 = game.handler.obtainMessage();
                            msg1.what = 16;
                            game.handler.sendMessage(msg1);
                        }
                        // num1 steps only on gate passes that happen in a run where num is a
                        // multiple of 3.
                        if (num % 3 == 0 && !Pause_game) {
                            num1++;
                        }
                        // This runs only inside the gate, so the boss is created in the same run
                        // that sets draw to false. It starts centred and 200 pixels above the top,
                        // a fixed pixel offset rather than a screen fraction. bo then keeps a
                        // later gate pass from building a second boss.
                        if (!draw && !Pause_game) {
                            if (!bo) {
                                boss = new Boss3(boss21, boss211, Screenwidth / 2, -200, Screenwidth, Screenhight, 4);
                                boss.setBoomanimation(animation3);
                                // The boss starts at 9500 hpe. The bullet and bomb code in Update
                                // subtracts from it, and the 100 ms task switches to second-phase
                                // volleys at or below 4000, so the first phase covers the first
                                // 5500 points of damage.
                                boss.hpe = 9500;
                                boss.power= 30;
                                bosss.add(boss);
                            }
                        }

                        // bo is latched only while game.lose is 0, and num2 keeps this block from
                        // running a second time.
                        if (!draw && !Pause_game) {
                            if (game.lose == 0 && num2 == 0) {
                                bo = true;
                                num2 = 1;
                            }
                        }

                    }
                    // Checked on every unpaused run, gate or not. num reaches 6 on the sixth
                    // unpaused run, about five seconds after construction since the first run is
                    // immediate. ship.start is set false again on every later run, because num
                    // only grows.
                    if (num >= 6 && !Pause_game) {
                        ship.start = false;
                    }
                    }
                }
            }, 0, 1000);
        }

        // every two seconds: visible enemies fire a random pattern
        t1.scheduleAtFixedRate(new TimerTask() {
            // Each run walks the three foe lists in turn and makes a fresh random roll for each
            // foe. A foe fires only if draw is still true, its x and y lie strictly inside the
            // screen, and its death flag is false. Every volley that fires also asks game.handler
            // for a sound, but only while game.sound is 0.
            @Override
            public void run() {
                synchronized (GamePanel35.this) {
                if (!Pause_game) {
                    for (int i = 0; i < enemys3.size(); i++) {
                        Random r1 = new Random();
                        int min1 = 1;
                        // nextInt(5) + 1 gives 1 to 5. Rolls 1, 4 and 5 (three in five) pick the
                        // three-bullet spread, and rolls 2 and 3 (one in five each) pick the two
                        // eight-bullet patterns.
                        int ran1 = r1.nextInt(5) + min1;
                        if (i < enemys3.size()) {
                            if (enemys3.get(i) != null) {
                                // The bounds are strict, so a foe exactly on an edge, or still at
                                // its off-screen spawn point, does not fire.
                                if (draw && (ran1 == 1 || ran1 == 4 || ran1 == 5) && (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu0011, bu011);
                                    // The side bullets take an offset pair of Screenhight / 60 in
                                    // each direction, e.g. -32 and 32 on a 1920-high screen.
                                    // Integer division truncates, so a height of 1900 gives 31.
                                    enemys3.get(i).shoot(bu011, bu0011,
                                            -Screenhight / 60, -Screenhight / 60);
                                    enemys3.get(i).shoot(bu011, bu0011,
                                            Screenhight / 60, -Screenhight / 60);
                                    // The sound request is made per firing foe, so several foes
                                    // firing in one run send several requests.
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // The two eight-bullet patterns use separate pattern numbers: 1,
                                // 2, 7, 8 and 13 to 16 here, and 3 to 6 and 9 to 12 below. The
                                // sprite pair is swapped between neighbouring calls.
                                if (draw && (ran1 == 2) && (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu021, bu0021, 1);
                                    enemys3.get(i).shoot(bu0021, bu021, 2);
                                    enemys3.get(i).shoot(bu021, bu0021, 7);
                                    enemys3.get(i).shoot(bu0021, bu021, 8);
                                    enemys3.get(i).shoot(bu021, bu0021, 13);
                                    enemys3.get(i).shoot(bu0021, bu021, 14);
                                    enemys3.get(i).shoot(bu021, bu0021, 15);
                                    enemys3.get(i).shoot(bu0021, bu021, 16);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran1 == 3) && (enemys3.get(i).y > 0 && enemys3.get(i).y < Screenhight && enemys3.get(i).x < Screenwidth && enemys3.get(i).x > 0) && !enemys3.get(i).death) {
                                    enemys3.get(i).shoot(bu031, bu0031, 3);
                                    enemys3.get(i).shoot(bu0031, bu031, 4);
                                    enemys3.get(i).shoot(bu031, bu0031, 5);
                                    enemys3.get(i).shoot(bu0031, bu031, 6);
                                    enemys3.get(i).shoot(bu031, bu0031, 9);
                                    enemys3.get(i).shoot(bu0031, bu031, 10);
                                    enemys3.get(i).shoot(bu031, bu0031, 11);
                                    enemys3.get(i).shoot(bu0031, bu031, 12);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }

                            }
                        }
                    }
                    // Enemy2_11 rolls the same 1 to 5. Three in five fire the purple spread, whose
                    // Screenhight / 30 offsets (64 on a 1920-high screen) are twice those of the
                    // Enemy3_11 spread. Roll 2 fires three pink bullets with patterns 15 to 17,
                    // and roll 3 fires three with patterns 10 to 12.
                    for (int i = 0; i < enemys2.size(); i++) {
                        Random r2 = new Random();
                        int min1 = 1;
                        int ran2 = r2.nextInt(5) + min1;
                        if (i < enemys2.size()) {
                            if (enemys2.get(i) != null) {
                                if (draw && (ran2 == 1 || ran2 == 4 || ran2 == 5) && (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu061, bu0061);
                                    enemys2.get(i).shoot(bu0061, bu061,
                                            -Screenhight / 30, -Screenhight / 30);
                                    enemys2.get(i).shoot(bu0061, bu061,
                                            Screenhight / 30, -Screenhight / 30);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran2 == 2) && (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) && !enemys2.get(i).death) {
                                    enemys2.get(i).shoot(bu051, bu0051, 15);
                                    enemys2.get(i).shoot(bu051, bu0051, 16);
                                    enemys2.get(i).shoot(bu051, bu0051, 17);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran2 == 3) && (enemys2.get(i).y > 0 && enemys2.get(i).y < Screenhight && enemys2.get(i).x < Screenwidth && enemys2.get(i).x > 0) && !enemys2.get(i).death) {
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
                    // Enemy1_11 rolls only 1 to 3, and what it fires also depends on the foe's own
                    // ad field, which is separate from the panel's ad. Roll 1 always fires one
                    // bullet. For rolls 2 and 3, the branches below are keyed on ad being 0, 1 or
                    // higher.
                    for (int i = 0; i < enemys.size(); i++) {
                        Random r3 = new Random();
                        int min1 = 1;
                        int ran3 = r3.nextInt(3) + min1;
                        if (i < enemys.size()) {
                            if (enemys.get(i) != null) {
                                if (draw && (ran3 == 1) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death) {
                                    // Roll 1: a single bullet with no offset, whatever the foe's
                                    // ad.
                                    enemys.get(i).shoot(bu0011, bu011);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // With ad 0, roll 2 fires a three-bullet spread offset by
                                // Screenhight / 60, and roll 3 fires one with the sprites reversed
                                // and offset by Screenhight / 50. That is 32 versus 38 pixels on a
                                // 1920-high screen.
                                if (draw && (ran3 == 2) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death
                                        && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu021, bu0021);
                                    enemys.get(i).shoot(bu021, bu0021,
                                            -Screenhight / 60, -Screenhight / 60);
                                    enemys.get(i).shoot(bu021, bu0021,
                                            Screenhight / 60, -Screenhight / 60);


                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                if (draw && (ran3 == 3) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death
                                        && enemys.get(i).ad == 0) {
                                    enemys.get(i).shoot(bu0021, bu021);

                                    enemys.get(i).shoot(bu0021, bu021,
                                            -Screenhight / 50, -Screenhight / 50);
                                    enemys.get(i).shoot(bu0021, bu021,
                                            Screenhight / 50, -Screenhight / 50);


                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // Roll 2 with ad exactly 1 fires nine bullets, with patterns 1, 3,
                                // 4, 5, 7, 9, 11, 13 and 15.
                                if (draw && (ran3 == 2) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death
                                        && enemys.get(i).ad == 1) {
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
                                // Roll 3 with any ad above 0 fires three bullets with patterns 17,
                                // 22 and 23. Together with the ad 0 branch, each ad of 0 or more
                                // gets exactly one volley on roll 3.
                                if (draw && (ran3 == 3) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death
                                        && enemys.get(i).ad > 0) {
                                    enemys.get(i).shoot(bu011, bu0011, 17);
                                    enemys.get(i).shoot(bu011, bu0011, 22);
                                    enemys.get(i).shoot(bu011, bu0011, 23);
                                    if (game.sound == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                                // Roll 2 with ad above 1 fires three bullets with patterns 17, 23
                                // and 22. With the ad 0 and ad 1 branches above, roll 2 also gives
                                // exactly one volley for each ad of 0 or more.
                                if (draw && (ran3 == 2) && (enemys.get(i).y > 0 && enemys.get(i).y < Screenhight && enemys.get(i).x < Screenwidth && enemys.get(i).x > 0) && !enemys.get(i).death
                                        && enemys.get(i).ad > 1) {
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
        }, 0, 2000);

        // every 100 ms: shield blinking and the boss's fast attack cycle
        t4.scheduleAtFixedRate(new TimerTask() {
            // Each run adds one to abc1 and dbcd before testing them, so the first run sees 1. The
            // shield part blinks every shield by toggling its change flag at a rate set by
            // game.count1, which the one-second task counts down. The boss part does nothing until
            // a boss is in bosss.
            @Override
            public void run() {
                synchronized (GamePanel35.this) {
                if (!Pause_game) {
                    abc1++;
                    dbcd++;
                    // With count1 at 3, multiples of 3 clear change and multiples of 6 set it
                    // again in the same run, since 6 is also a multiple of 3. abc1 = 3 ends false,
                    // 6 true, 9 false and 12 true: one flip every 300 ms.
                    if (game.count1 == 3) {
                        if (abc1 % 3 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (abc1 % 6 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }
                    // With count1 at 2, even abc1 sets change and multiples of 4 then clear it.
                    // abc1 = 2 ends true, 4 false, 6 true and 8 false: one flip every 200 ms.
                    if (game.count1 == 2) {
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 2 == 0) {
                                if (shields.get(i).change == false)
                                    shields.get(i).change = true;
                            }
                        }
                        for (int i = 0; i < shields.size(); i++) {
                            if (abc1 % 4 == 0) {
                                if (shields.get(i).change == true)
                                    shields.get(i).change = false;
                            }
                        }
                    }
                    // With count1 at 1, abc1 % 1 is always 0, so every run clears change and even
                    // runs set it again straight after. Odd runs end false and even runs true, one
                    // flip every 100 ms, the fastest of the three as the countdown nears 0.
                    if (game.count1 == 1) {
                        if (abc1 % 1 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == true) {
                                    shields.get(i).change = false;
                                }
                            }
                        }
                        if (abc1 % 2 == 0) {
                            for (int i = 0; i < shields.size(); i++) {
                                if (shields.get(i).change == false) {
                                    shields.get(i).change = true;
                                }
                            }
                        }
                    }

                    // First phase. In runs 1 to 5 of each 20-run cycle, every boss still above
                    // 4000 hpe fires the four-argument volley, five volleys per two seconds. The
                    // hpe test happens only in those runs, so the switch to the second phase can
                    // come up to 1.5 seconds after the damage that crossed 4000.
                    if (stopss ==0 && dbcd<= 5) {
                        for (int i = 0; i < bosss.size(); i++) {
                            if (bosss.get(i).hpe>4000) {
                                bosss.get(i).shoot(bu0011, bu011, 2.0F, 2.0F);
                            }
                            // Once any boss is at or below 4000, stopss latches to 1 for the whole
                            // panel and the boss's own stops field is set too. The one-second task
                            // also checks stopss, so its patterns end at the same moment.
                            if (bosss.get(i).hpe<=4000) {
                                stopss=1;
                                bosss.get(i).stops=1;
                            }
                        }
                    }
                    if (stopss ==1 ) {
                        // Second phase. Runs 1 to 15 of each cycle fire the five-argument volley
                        // at power 30, runs 16 to 18 are quiet, and run 19 fires one heavier shot
                        // at power 60. Run 20 is quiet and restarts the cycle.
                        if (dbcd<=15) {
                            for (int i = 0; i < bosss.size(); i++) {
                                // power is read by Update when a boss bullet hits the ship, not
                                // when the bullet is fired, so a hit's damage follows whichever
                                // value is current at that moment. With df 10, a bullet from the
                                // boss's getProjectiles list does 30 / 2 - 10 = 5 at power 30, but
                                // 60 / 2 - 10 = 20 at power 60.
                                bosss.get(i).power = 30;
                                bosss.get(i).shoot(bu0011, bu011, 2.0F, 2.0F, 2.0F);
                            }
                        }
                        // Only run 19 of the cycle fires this shot and raises power to 60. Power
                        // stays at 60 through run 20 and drops back to 30 on run 1 of the next
                        // cycle.
                        if  (dbcd==19) {
                            for (int i = 0; i < bosss.size(); i++) {
                                bosss.get(i).power = 60;
                                bosss.get(i).shoot(bu0061, bu061, 2, 2.0F);
                                // abdcr turns 1 when the boss dies, after which the boss's sound
                                // requests stop. game.lose must also be 0.
                                if (game.sound == 0 && abdcr==0) {
                                    if (game.lose == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }

                    // The reset comes after the tests, so the value 20 is seen once. The next run
                    // brings dbcd back to 1.
                    if (dbcd >= 20) {
                        dbcd=0;
                    }
                }
                }
            }
        }, 0, 100);

        // once a second: boss attack patterns and the bonus countdowns
        t3.scheduleAtFixedRate(new TimerTask() {
            // Runs once a second. While stopss is 0, each boss fires exactly one pattern per run,
            // chosen from numb so the four tests below never overlap. A multiple of 6 takes the
            // last block; otherwise a multiple of 5 takes the third, a multiple of 3 or 4 the
            // second, and anything else the first.
            @Override
            public void run() {
                synchronized (GamePanel35.this) {
                if (!Pause_game) {
                    // laps holds the wave gate shut. Counting it down here means a laps of n
                    // delays the next wave by about n seconds, and it does not move while paused.
                    if (laps > 0) {
                        laps--;
                    }
                    // numb counts unpaused runs; the first run makes it 1.
                    numb++;
                    for (int i = 0; i < bosss.size(); i++) {
                        if (stopss ==0) {
                            // numb % 1 is always 0, so the outer test is always true and only the
                            // inner one decides. numb = 1 to 12 give the first, first, second,
                            // second, third, fourth, first, second, second, third, first and
                            // fourth block.
                            if (numb % 1 == 0 || numb % 2 == 0) {
                                if (numb % 5 != 0 && numb % 6 != 0 && numb % 3 != 0 && numb % 4 != 0){
                                    bosss.get(i).shoot(bu0061, bu061, 2);
                                    if (game.sound == 0 && abdcr==0) {
                                        if (game.lose == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 19;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                            // The eight-bullet volley with patterns 1, 2, 7, 8 and 13 to 16. numb
                            // 15 and 20 also pass the 3 or 4 test, but they go to the third block
                            // instead because they are multiples of 5.
                            if (numb % 3 == 0 || numb % 4 == 0) {
                                if (numb % 5 != 0 && numb % 6 != 0) {
                                    bosss.get(i).shoot(bu031, bu0031, 2, 1);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 2);
                                    bosss.get(i).shoot(bu031, bu0031, 2, 7);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 8);
                                    bosss.get(i).shoot(bu031, bu0031, 2, 13);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 14);
                                    bosss.get(i).shoot(bu031, bu0031, 2, 15);
                                    bosss.get(i).shoot(bu0031, bu031, 2, 16);
                                    if (game.sound == 0 && abdcr==0) {
                                        if (game.lose == 0) {
                                            Message msg1 = game.handler.obtainMessage();
                                            msg1.what = 18;
                                            game.handler.sendMessage(msg1);
                                        }
                                    }
                                }
                            }
                            // Multiples of 5 that are not multiples of 6, e.g. 5, 10, 15, 20 and
                            // 25 but not 30.
                            if (numb % 5 == 0 && numb % 6 != 0) {
                                bosss.get(i).shoot(bu051, bu0051, 1, 1, 1, 1);
                                if (game.sound == 0 && abdcr==0) {
                                    if (game.lose == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 19;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }

                            // Every multiple of 6, including those also divisible by 3, 4 or 5
                            // such as 12 or 30, gets this eight-bullet volley with patterns 3 to 6
                            // and 9 to 12.
                            if (numb % 6 == 0) {
                                bosss.get(i).shoot(bu021, bu0021, 2, 3);
                                bosss.get(i).shoot(bu0021, bu021, 2, 4);
                                bosss.get(i).shoot(bu021, bu0021, 2, 5);
                                bosss.get(i).shoot(bu0021, bu021, 2, 6);
                                bosss.get(i).shoot(bu021, bu0021, 2, 9);
                                bosss.get(i).shoot(bu0021, bu021, 2, 10);
                                bosss.get(i).shoot(bu021, bu0021, 2, 11);
                                bosss.get(i).shoot(bu0021, bu021, 2, 12);
                                if (game.sound == 0 && abdcr==0) {
                                    if (game.lose == 0) {
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 18;
                                        game.handler.sendMessage(msg1);
                                    }
                                }
                            }
                        }
                    }
                }
                // The bonus countdowns run every unpaused second, whether or not a boss exists.
                // Each positive counter drops by one and sends its own message. A counter at 0
                // stops moving and sends nothing.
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
                    // bss follows count2 under the lock, so the other tasks only see its value at
                    // the end of a run. With count2 = 3, the runs that leave 2 and 1 set bss to 1,
                    // and the run that leaves 0 sets it to 1 and back to 0 at once. Rapid fire
                    // therefore lasts count2 - 1 seconds, and a count2 of 1 gives none.
                    if (game.count2 > 0) {
                        game.count2--;
                        bss=1;
                        Message msg = game.handler.obtainMessage();
                        msg.what = 17;
                        game.handler.sendMessage(msg);
                    }
                    if (game.count2 == 0) {
                        bss=0;
                    }
                }
                }
            }
        }, 0, 1000);

        // every 100 ms: sprite frame toggling and the player's shots
        t2.scheduleAtFixedRate(new TimerTask() {
            // Works only while unpaused and while the ship is alive, so a dead ship freezes both
            // the frame flipping and the player's fire. abc is incremented first, so the first run
            // sees 1.
            @Override
            public void run() {
                synchronized (GamePanel35.this) {
                if (!Pause_game) {
                    if (!ship.death) {
                        abc++;
                        // abc % 1 is always 0, so this block clears every change flag on each run:
                        // the ship's, each live foe's and boss's, and every foe and boss bullet's.
                        // The block below sets them all again on even runs. The flags therefore
                        // end false after odd runs and true after even ones, alternating every 100
                        // ms.
                        if (abc % 1 == 0) {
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
                                    // This local projectilesE hides the field of the same name.
                                    // The flag loops here leave the fields as Update last set
                                    // them.
                                    ArrayList projectilesE = enemys.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesE.size(); j++) {
                                        if (projectilesE.get(j) != null) {
                                            BulletE p = (BulletE) projectilesE.get(j);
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
                                    // Enemy2_11 bullets are cast to BulletEE and Enemy1_11 and
                                    // Enemy3_11 bullets to BulletE, the same split Update uses.
                                    // The boss has one list of each kind.
                                    ArrayList projectilesEE = enemys2.get(i).getProjectiles();
                                    for (int j = 0; j < projectilesEE.size(); j++) {
                                        if (projectilesEE.get(j) != null) {
                                            BulletEE pe = (BulletEE) projectilesEE.get(j);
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
                                            BulletE peeee = (BulletE) projectilesEEE.get(j);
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
                                            BulletEE peee = (BulletEE) projectilesBEE.get(j);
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
                                            BulletE pee = (BulletE) projectilesBEEE.get(j);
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
                        // Even runs set the same flags back to true, and again only foes and
                        // bosses whose death flag is false are changed.
                        if (abc % 2 == 0) {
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
                                            BulletE p = (BulletE) projectilesE.get(j);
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
                                            BulletEE peeee = (BulletEE) projectilesBEE.get(j);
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
                                    ArrayList projectilesBEEE = bosss.get(i).getProjectiles();
                                    for (int j = 0; j < bosss.get(i).getProjectiles().size(); j++) {
                                        if (projectilesBEEE.get(j) != null) {
                                            BulletE pee = (BulletE) projectilesBEEE.get(j);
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
                                            BulletEE pe = (BulletEE) projectilesEE.get(j);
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
                                            BulletE peeee = (BulletE) projectilesEEE.get(j);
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

                        // Fire rate per ship type. Type 0 fires three bullets every third run (300
                        // ms), type 2 fires seven every fourth run (400 ms), and type 1 fires five
                        // every fifth run (500 ms).
                        if (ship.b == 0 && abc % 3 == 0 && bss == 0) {
                            ship.shoot(bu119, 3);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu115, 2);
                        }
                        // With bss at 1, abc % 1 is always 0, so type 0 fires every run. That
                        // raises its rate from about 3.3 volleys a second to 10.
                        if (ship.b == 0 && abc % 1 == 0 && bss == 1) {
                            ship.shoot(bu119, 3);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu115, 2);
                        }
                        // Type 2's seven bullets use each of the second arguments 0 to 6 once.
                        if (ship.b == 2 && abc % 4 == 0 && bss == 0 ) {
                            ship.shoot(bu119, 0);
                            ship.shoot(bu115, 6);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu117, 2);
                            ship.shoot(bu118, 3);
                            ship.shoot(bu115, 4);
                            ship.shoot(bu116, 5);
                        }
                        if (ship.b == 2 && abc % 1 == 0 && bss == 1 ) {
                            ship.shoot(bu119, 0);
                            ship.shoot(bu115, 6);
                            ship.shoot(bu116, 1);
                            ship.shoot(bu117, 2);
                            ship.shoot(bu118, 3);
                            ship.shoot(bu115, 4);
                            ship.shoot(bu116, 5);
                        }
                        // Type 1 fires five bullets with second arguments 1 to 5. With bss at 1 it
                        // fires every run, which takes it from 2 volleys a second to 10.
                        if (ship.b == 1 && abc % 5 == 0 && bss == 0) {
                            ship.shoot(bu114, 5);
                            ship.shoot(bu113, 1);
                            ship.shoot(bu112, 2);
                            ship.shoot(bu113, 3);
                            ship.shoot(bu112, 4);
                        }
                        if (ship.b == 1 && abc % 1 == 0 && bss == 1  ) {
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
     * Set once in the constructor to a quarter of the screen width as a float.
     */
    public float ShipSpeed;
    /**
     * Gate for the two drag branches of onTouchEvent. Each branch sets it false and back to true
     * before it ends, so it is true whenever a branch is entered.
     */
    boolean ab = true;
    /**
     * X and Y are the last touch point that onTouchEvent measures drags from. num, num1 and num2
     * belong to the wave task, numb to the boss-pattern task, abc to the frame and fire task, abc1
     * to the shield blink task, and waves and laps to the wave gate.
     */
    int X = 0, Y = 0, num = 0, num1 = 0, numb = 0, nump = 0, num2 = 0, abc = 0, abc1 = 0, waves = 0, laps = 0;
    /**
     * Most bitmaps are paired, with one name holding the decoded drawable and the next its
     * screen-scaled copy, e.g. bu01 and bu011. Each decoded original that the constructor recycles
     * is null afterwards. The animations, the ship, the foes and the bullets are given the scaled
     * copies.
     */
    Bitmap abd01,abde01, ad101,ade01, abcd, abcde, shipBitmap, shipBitmapScaled, shipAltBitmap, shipAltBitmapScaled, b1, b01, b2, b02, b3, b03, b4, b04, b11, b011, b21, b021, b31, b031, b41, b041, bu01,
            bu011, bu001, bu0011, bu02, bu021, bu002, bu0021, bu03, bu031, bu003, bu0031, bu04, bu041, bu004, bu0041, bu05, bu051, bu005, bu0051, bu06, bu061, bu006, bu0061, bu1, bu11, bu12, bu112,
            bu13, bu113, bu14, bu114, bu15, bu115, bu16, bu116, bu17,bu117, bu18, bu118, bu19,bu119,bu2, bu21,bu3, bu31, bu4, bu41,
            b12,b22,b32,b42,b0012, b012,b0022, b022,b0032, b032,b0042, b042, b001,b002,b003,b004,
            lazer, lazer1, single, single1, split, split1,boss11, boss111, boss21, boss211;
/**
 * Ship explosion frames, four entries.
 */
ArrayList<Bitmap> animation = new ArrayList<Bitmap>();
/**
 * Blue frames, set on every foe and boss bullet in each Update pass.
 */
ArrayList<Bitmap> animation1 = new ArrayList<Bitmap>();
    /**
     * Bomb frames: 16 entries, four copies each of four large images.
     */
    ArrayList<Bitmap> animation4 = new ArrayList<Bitmap>();
    /**
     * Regular foe frames, given to each foe when the wave task spawns it.
     */
    ArrayList<Bitmap> animation2 = new ArrayList<Bitmap>();
    /**
     * Boss frames, a third of the screen wide and a sixth high.
     */
    ArrayList<Bitmap> animation3 = new ArrayList<Bitmap>();

    /**
     * Foe sprite fields by number. abdaN and adaN are decoded and then recycled in the
     * constructor, while abdeaN and adeaN are the scaled images a spawned foe receives. The
     * unnumbered abda, abdea, ada1 and adea are the first such set.
     */
    Bitmap abda2, abdea2, ada2, adea2,  abdea, abda;
    Bitmap abda3, abdea3, ada3, adea3,  adea, ada1;
    Bitmap abda4, abdea4, ada4, adea4;
    Bitmap abda5, abdea5, ada5, adea5;
Bitmap abda6, abdea6, ada6, adea6;
    Bitmap abda7, abdea7, ada7, adea7;
    Bitmap abda8, abdea8, ada8, adea8;
    Bitmap abda9, abdea9, ada9, adea9;
    Bitmap abda10, abdea10, ada10, adea10;
    Bitmap abda11, abdea11, ada11, adea11;
    Bitmap abda12, abdea12, ada12, adea12;

    /**
     * ran4 selects the wave layout. ran5 and ran6 are the coin rolls Draw makes for Enemy1_11 and
     * Enemy2_11 kills.
     */
    int ran4 = 0, ran5 = 0,ran6=0;
    /**
     * The foes of each type. Nothing in this class removes an entry: a killed foe keeps its slot
     * with death set after setX(30000) and setY(30000), and Update, Draw and the timers keep
     * walking it.
     */
    ArrayList<Enemy1_11> enemys = new ArrayList<>();
    ArrayList<Enemy2_11> enemys2 = new ArrayList<>();
    ArrayList<Enemy3_11> enemys3 = new ArrayList<>();
    /**
     * Coins dropped by killed foes. Draw adds to this list, and Update drops a coin once its death
     * flag is set.
     */
    ArrayList<Coin35> coins = new ArrayList<>();
    /**
     * Replaced in the constructor by the list the ship returns.
     */
    ArrayList<Shield> shields = new ArrayList<>();
    /**
     * Holds the boss once the wave task creates it; nothing in this class removes it.
     */
    ArrayList<Boss3> bosss = new ArrayList<>();
    /**
     * True during the wave phase. The wave task sets it false in the run that creates the boss,
     * and nothing in this class sets it back. With it false, foe fire, coin drops and coin drawing
     * stop.
     */
    boolean draw = true;
/**
 * Set once the boss has been created while game.lose was 0, so no second boss is built.
 */
boolean bo=false;
    /**
     * 0 until the wave task draws the first layout, then 1.
     */
    int ad = 0;
    /**
     * Becomes 1 when a boss dies, from a bomb or from a bullet. The boss sound requests in both
     * boss tasks need it to be 0.
     */
    int abdcr = 0;

    /**
     * Relative drag: each move shifts the ship by how far the finger moved since the last recorded
     * point, not to the finger itself, so a drag anywhere on the screen steers it. Input is
     * ignored while paused and whenever the ship is not strictly inside a margin of a twentieth of
     * the screen on every side. That margin is 54 pixels left and right and 96 top and bottom on
     * 1080 by 1920.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!Pause_game && ship.x > Screenwidth / 20 && ship.y > Screenhight / 20 &&
                ship.x < Screenwidth - Screenwidth / 20 && ship.y < Screenhight - Screenhight / 20) {
            // Action 0 is MotionEvent.ACTION_DOWN: the touch point becomes the anchor for the
            // moves that follow.
            if (event.getAction() == 0) {
                X = (int) event.getX();
                Y = (int) event.getY();
                ab = true;
            }
            // Action 2 is MotionEvent.ACTION_MOVE.
            if (event.getAction() == 2) {

                // A horizontal step applies only if it is non-zero and shorter than the width
                // minus the margin, 1026 pixels on a 1080-wide screen.
                if (Math.abs((int) event.getX() - X) > 0 && Math.abs((int) event.getX()
                        - X) < Screenwidth - Screenwidth / 20 && ab) {
                    ab = false;

                    // The ship moves only if the new x stays inside the margin; otherwise the
                    // whole step is dropped rather than clamped to the edge. With x at 1000 on a
                    // 1080-wide screen, a step of 20 gives 1020 < 1026 and is taken, while a step
                    // of 30 gives 1030 and is not.
                    if ((int) event.getX() - X > 0 && ship.x + (int) event.getX() - X <
                            Screenwidth - Screenwidth / 20) {
                        ship.x += (int) event.getX() - X;
                    }
                    if ((int) event.getX() - X < 0 && ship.x - Math.abs(
                            (int) event.getX() - X) > Screenwidth / 20) {
                        ship.x -= Math.abs((int) event.getX() - X);
                    }


                    // The anchor moves to the finger even when the step was dropped, so a refused
                    // step is lost instead of being added to the next one.
                    if (ab == false) {
                        X = (int) event.getX();
                        ab = true;
                    }
                }

                // The vertical axis is handled the same way against Screenhight, with a 96-pixel
                // margin on a 1920-high screen. x and y are therefore moved or refused
                // independently.
                if (Math.abs((int) event.getY() - Y) > 0 && Math.abs((int) event.getY()
                        - Y) < Screenhight - Screenhight / 20 && ab) {
                    ab = false;
                    if ((int) event.getY() - Y > 0 && ship.y + (int) event.getY() - Y <
                            Screenhight - Screenhight / 20) {
                        ship.y += (int) event.getY() - Y;
                    }
                    if ((int) event.getY() - Y < 0 && ship.y - Math.abs(
                            (int) event.getY() - Y) > Screenhight / 20) {
                        ship.y -= Math.abs((int) event.getY() - Y);
                    }

                    if (ab == false) {
                        Y = (int) event.getY();
                        ab = true;
                    }
                }

            }
            // Action 1 is MotionEvent.ACTION_UP. Lifting the finger changes nothing; the next
            // ACTION_DOWN sets a new anchor.
            if (event.getAction() == 1) {
            }
        }
        // Returning true for every event, ignored ones included, claims the gesture, so the view
        // keeps receiving the move events that follow a down.
        return true;
    }

    /**
     * Paints one frame back to front onto the canvas it is given and does nothing for a null
     * canvas. It also hands out coins: under the same lock as Update, each foe that has died since
     * the last frame gets its coin roll here, once.
     */
    synchronized void Draw(Canvas canvas)
    {
        if (canvas != null) {
            // Opaque black first, so nothing from the previous frame survives where the background
            // image does not paint.
            canvas.drawColor(0xFF000000);
            background.draw(canvas);
            // Coins are rolled and drawn only while draw is true. Once the boss phase starts, no
            // new coins appear and existing ones are no longer drawn, though Update still moves
            // and collects them.
            if (draw) {
//coins
                for (int i = 0; i < enemys.size(); i++) {
                    Enemy1_11 e = enemys.get(i);
                    if (e != null)
                        if (e.death && e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                                Random rc = new Random();
                                int min1 = 0;
                                // nextInt(7) gives 0 to 6. A 3 drops three coins, a 2 drops two
                                // and a 1 drops one, while 0, 4, 5 and 6 drop none, so four in
                                // seven Enemy1_11 kills give nothing.
                                ran5 = rc.nextInt(7) + min1;
                                if (ran5 == 3) {
                                    // Coins are placed around the foe's xx and yy, with offsets
                                    // taken from Screenwidth on both axes. On a 1080-wide screen
                                    // the second coin sits 7 right and 77 down, and the third 77
                                    // left and 7 down.
                                    coin = new Coin35(bu41, e.xx, e.yy, this,2);
                                    coins.add(coin);
                                    coin = new Coin35(bu41, e.xx + Screenwidth / 140,
                                            e.yy + Screenwidth / 14, this,2);
                                    coins.add(coin);
                                    coin = new Coin35(bu41, e.xx - Screenwidth / 14,
                                            e.yy + Screenwidth / 140, this,2);
                                    coins.add(coin);
                                }
                                if (ran5 == 2) {
                                    // The two-coin drop places one coin 38 left of the foe and the
                                    // other 3 right and 180 down, on a 1080-wide screen.
                                    coin = new Coin35(bu41, e.xx - Screenwidth / 28, e.yy, this,2);
                                    coins.add(coin);
                                    coin = new Coin35(bu41, e.xx + Screenwidth / 280,
                                            e.yy + Screenwidth / 6, this,2);
                                    coins.add(coin);

                                }
                                if (ran5 == 1) {
                                    coin = new Coin35(bu41, e.xx, e.yy, this,2);
                                    coins.add(coin);

                                }
                            e.take=1;
                            }
                        }
                for (int i = 0; i < enemys2.size(); i++) {
                    Enemy2_11 e = enemys2.get(i);
                    if (e != null)
                        if (e.death &&  e.take == 0) {
                            Log.d("coin-----: ", "coin-----" + waves);
                            Random rc = new Random();
                            int min1 = 0;
                            // Enemy2_11 kills roll 0 to 3 and drop three coins only on a 1, one in
                            // four. Enemy3_11 kills drop no coins.
                            ran6 = rc.nextInt(4) + min1;
                            if (ran6 == 1) {
                                coin = new Coin35(bu41, e.xx, e.yy, this,2);
                                coins.add(coin);
                                coin = new Coin35(bu41, e.xx + Screenwidth / 14,
                                        e.yy + Screenwidth / 140, this,2);
                                coins.add(coin);
                                coin = new Coin35(bu41, e.xx - Screenwidth / 140,
                                        e.yy + Screenwidth / 14, this,2);
                                coins.add(coin);
                            }
                            e.take=1;

                        }
                }
                // Coins are drawn before every bullet, ship and foe, so all of these cover them.
                for (int i = 0; i < coins.size(); i++) {
                    Coin35 e = coins.get(i);
                    if (e != null) {
                        e.draw(canvas);
                    }
                }
            }

            // Draw order sets layering: player bullets and bombs, then foe and boss bullets, then
            // the ship, the foes and the boss, with the shields last on top of everything.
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
            for (int i = 0; i < bosss.size(); i++) {

                ArrayList projectileseBEEE = bosss.get(i).getProjectiles();
                for (int j = 0; j < projectileseBEEE.size(); j++) {
                    BulletE be = (BulletE) projectileseBEEE.get(j);
                    if (be != null) {
                        be.Draw(canvas);
                    }
                }

                ArrayList projectileseBEE = bosss.get(i).getProjectilesE();
                for (int j = 0; j < projectileseBEE.size(); j++) {
                    BulletEE pe = (BulletEE) projectileseBEE.get(j);
                    if (pe != null) {
                        pe.Draw(canvas);
                    }
                }
            }
            // The ship is drawn after every bullet, so bullets pass under it and the foes are
            // drawn over it.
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
                    Log.d("count: ", "waves :" + waves + " laps :" + laps +
                            " call :" + game.call + " foes :" + game.foes);
                    e.Draw(canvas);
                }
            }

            for (int i = 0; i < bosss.size(); i++) {
                Boss3 b=bosss.get(i);

                b.Draw(canvas);

            }
            // Shields are fetched from the ship again here and drawn last, over the ship and the
            // foes.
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
     * Advances the world by dt and settles every collision in a fixed order: movement, then foe
     * and boss bullets against shields and the ship, then bombs, player bullets, coins and finally
     * ramming. Apart from game.health, it changes nothing outside the panel and instead sends
     * game.handler a message for each hit, kill and death.
     */
    synchronized void Update(float dt) {
        // The ship is updated even after death, while everything below waits on ship.death being
        // false, so a dead ship freezes the rest of the scene.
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
            // Shields are updated each frame, and one is dropped in every pass while game.count1
            // is 0. Since the one-second task counts count1 down, shields last until that
            // countdown ends.
            for (int i = 0; i < shields.size(); i++) {
                Shield s2 = (Shield) shields.get(i);
                if (s2 != null) {
                    s2.Update(dt);
                }
                if (game.count1 == 0) {
                    shields.remove(i);
                }
            }
            for (int i = 0; i < bosss.size(); i++) {
                Boss3 e = bosss.get(i);
                e.Update(dt);
            }

            // A copy of the ship's collision points; only the first four are passed to each bump
            // test below.
            ArrayList<Point> ship_point = new ArrayList<Point>(ship.GetArray());
            // hp is overwritten from game.health every frame, and each hit below lowers both by
            // the same amount, so game.health is the value that carries over from frame to frame.
            ship.hp=game.health;

            // enemy bullets against shields and the ship
            for (int j=0;j<bosss.size();j++) {
                // Boss bullets come in two lists. getProjectilesE holds BulletEE shots that do the
                // boss's full power, and getProjectiles holds BulletE shots that do half.
                projectilesBEE = bosss.get(j).getProjectilesE();
                for (int i = 0; i < bosss.get(j).getProjectilesE().size(); i++) {
                    if (projectilesBEE.get(i) != null) {
                        BulletEE be = (BulletEE) projectilesBEE.get(i);
                        be.setBoomanimation(animation1);
                        // A live bullet is one whose death flag is true: true means update and
                        // test it, false means drop it. For this list the shield test runs only on
                        // live bullets.
                        if (be.death) {
                            be.Update(dt);
                            // Hitting a shield only sets up and does no damage; the ship test
                            // below still runs for the same bullet.
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {

                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (be.bump(shield_point.get(0),
                                            shield_point.get(1), shield_point.get(2),
                                            shield_point.get(3))) {
                                        be.up = true;

                                    }
                                }
                            }
                            if (be.bump(ship_point.get(0),
                                    ship_point.get(1), ship_point.get(2),
                                    ship_point.get(3))) {
                                be.up = true;
                                // Damage is the boss's current power minus game.df, never below
                                // 0.5. Power 60 with df 10 gives 50, while df 70 gives -10, which
                                // is raised to 0.5.
                                float damage = bosss.get(j).power - game.df;
                                if (damage <= 0.5f) {
                                    damage = 0.5f;
                                }
                                // Damage lands only while game.count1 is 0, which is also when
                                // Update drops the shields. The death test below runs either way.
                                if (game.count1 == 0) {
                                    ship.hp -= damage;
                                    game.health -= damage;
                                    Message msg1 = game.handler.obtainMessage();
                                    msg1.what = 3;
                                    game.handler.sendMessage(msg1);

                                }
                                // ship.death stops most of Update, and the frame and fire task,
                                // from their next run on.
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

                // The boss's BulletE list is handled like the foes' lists: shield test first, then
                // the live check, at half the boss's power.
                projectilesBEEE = bosss.get(j).getProjectiles();
                for (int i = 0; i < bosss.get(j).getProjectiles().size(); i++) {
                    if (projectilesBEEE.get(i) != null) {
                        BulletE be = (BulletE) projectilesBEEE.get(i);
                        be.setBoomanimation(animation1);

                        // Unlike the BulletEE loop above, the shield test here runs before the
                        // live check, so a bullet whose death flag is already false is still
                        // tested against the shields in the pass that drops it.
                        for (int ml = 0; ml < shields.size(); ml++) {
                            if (shields.get(ml) != null) {

                                Shield shp = (Shield) shields.get(ml);
                                ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                if (be.bump(shield_point.get(0),
                                        shield_point.get(1), shield_point.get(2),
                                        shield_point.get(3))) {
                                    be.up = true;

                                }
                            }
                        }
                        if (be.death) {
                            be.Update(dt);
                            if (be.bump(ship_point.get(0),
                                    ship_point.get(1), ship_point.get(2),
                                    ship_point.get(3))) {

                                be.up = true;
                                // Half power for these: with df 10 that is 30 / 2 - 10 = 5 at
                                // power 30 and 60 / 2 - 10 = 20 at power 60.
                                float damage = bosss.get(j).power / 2 - game.df;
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

            // Enemy3_11 bullets, handled like the boss's BulletE list: shield test first, then the
            // ship test at half the foe's power, 48 / 2 - 10 = 14 with df 10.
            for (int j=0;j<enemys3.size();j++) {
                if (enemys3.get(j) !=null) {
                    projectilesEEE = enemys3.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEEE.size(); i++) {
                        if (projectilesEEE.get(i) != null) {
                            BulletE pe = (BulletE) projectilesEEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {

                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0),
                                            shield_point.get(1), shield_point.get(2),
                                            shield_point.get(3))) {
                                        pe.up = true;

                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2),
                                        ship_point.get(3))) {

                                    pe.up = true;
                                    float damage = enemys3.get(j).power / 2 - game.df;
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
                                // Clears the bitmap reference of the bullet at index i of the
                                // foe's projectiles field, then drops index i from the list
                                // getProjectiles returned.
                                enemys3.get(j).projectiles.get(i).bitmap = null;
                                projectilesEEE.remove(i);
                            }
                        }
                    }
                }
            }
            // Enemy2_11 bullets follow the same steps. Power 50 gives 50 / 2 - df, which is 15
            // with df 10.
            for (int j=0;j<enemys2.size();j++) {
                if (enemys2.get(j) !=null) {
                    projectilesEE = enemys2.get(j).getProjectiles();
                    for (int i = 0; i < projectilesEE.size(); i++) {
                        if (projectilesEE.get(i) != null) {
                            BulletEE pe = (BulletEE) projectilesEE.get(i);
                            pe.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {

                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (pe.bump(shield_point.get(0),
                                            shield_point.get(1), shield_point.get(2),
                                            shield_point.get(3))) {
                                        pe.up = true;

                                    }
                                }
                            }
                            if (pe.death) {
                                pe.Update(dt);
                                if (pe.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2),
                                        ship_point.get(3))) {

                                    pe.up = true;
                                    float damage = enemys2.get(j).power / 2 - game.df;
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
            // Enemy1_11 bullets follow the same steps without clearing the bitmap. Power 48 gives
            // 14 with df 10.
            for (int j=0;j<enemys.size();j++) {
                if (enemys.get(j) != null) {
                    projectilesE = enemys.get(j).getProjectiles();
                    for (int i = 0; i < projectilesE.size(); i++) {
                        if (projectilesE.get(i) != null) {
                            BulletE p = (BulletE) projectilesE.get(i);
                            p.setBoomanimation(animation1);
                            for (int ml = 0; ml < shields.size(); ml++) {
                                if (shields.get(ml) != null) {

                                    Shield shp = (Shield) shields.get(ml);
                                    ArrayList<Point> shield_point = new ArrayList<Point>(shp.GetArray());
                                    if (p.bump(shield_point.get(0),
                                            shield_point.get(1), shield_point.get(2),
                                            shield_point.get(3))) {
                                        p.up = true;

                                    }
                                }
                            }
                            if (p.death) {
                                p.Update(dt);
                                if (p.bump(ship_point.get(0),
                                        ship_point.get(1), ship_point.get(2),
                                        ship_point.get(3))) {
                                    p.up = true;
                                    float damage = enemys.get(j).power / 2 - game.df;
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
            // an exploding bomb damages everything on screen
            for (int i = 0; i < bombs.size(); i++) {
                // A bomb whose death flag is true is live. It is updated first, and every Update
                // in which its up flag is true applies the blast once more.
                if (bombs.get(i) != null) {
                    Bomb bp = (Bomb) bombs.get(i);
                    // The 16-entry bomb frame list is set on every bomb in every frame.
                    bp.setBoomanimation(animation4);
                    if (bp.death) {
                        bp.Update(dt);
                        // A blast also asks for a sound when game.sound is 0, once for each frame
                        // the blast is applied.
                        if (bp.up) {
                            if (game.sound == 0) {
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 21;
                                game.handler.sendMessage(msg1);
                            }
                            // Here a target counts as on screen with inclusive bounds, unlike the
                            // strict bounds used for foe fire. One application takes 300 from an
                            // Enemy3_11 and 200 from the other two types. That kills any regular
                            // foe still at its starting 210 or 140 hpe.
                            for (int j = 0; j < enemys3.size(); j++) {
                                if (enemys3.get(j) != null) {
                                    if (enemys3.get(j).y >= 0
                                            && enemys3.get(j).x >= 0 && enemys3.get(j).y <= Screenhight
                                            && enemys3.get(j).x <= Screenwidth) {
                                        enemys3.get(j).hpe -= 300;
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
                            for (int j = 0; j < enemys2.size(); j++) {
                                if (enemys2.get(j) != null) {
                                    if (enemys2.get(j).y >= 0
                                            && enemys2.get(j).x >= 0 && enemys2.get(j).y <= Screenhight
                                            && enemys2.get(j).x <= Screenwidth) {
                                        enemys2.get(j).hpe -= 200;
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
                                    if (enemys.get(j).y >= 0
                                            && enemys.get(j).x >= 0 && enemys.get(j).y <= Screenhight
                                            && enemys.get(j).x <= Screenwidth) {
                                        enemys.get(j).hpe -= 200;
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
                            // The boss loses 800 per application, and the hit message goes out
                            // whether or not it dies. From 9500, twelve applications reach -100.
                            for (int j = 0; j < bosss.size(); j++) {
                                if (bosss.get(j)!= null) {
                                    if (bosss.get(j).y >= 0
                                            && bosss.get(j).x >= 0 && bosss.get(j).y <= Screenhight
                                            && bosss.get(j).x <= Screenwidth) {
                                        bosss.get(j).hpe -= 800;
                                        Message msg1 = game.handler.obtainMessage();
                                        msg1.what = 14;
                                        game.handler.sendMessage(msg1);
                                        if (bosss.get(j).hpe <= 0) {
                                            bosss.get(j).death = true;
                                            bosss.get(j).setX(30000);
                                            bosss.get(j).setY(30000);
                                            // abdcr silences the boss sound requests in the timer
                                            // tasks from here on.
                                            abdcr=1;
                                            Message msg2 = game.handler.obtainMessage();
                                            msg2.what = 20;
                                            game.handler.sendMessage(msg2);

                                            if (!Pause_game) {
                                                Runnable r = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Message msg = game.handler.obtainMessage();
                                                        msg.what = 12;
                                                        game.handler.sendMessage(msg);
                                                    }
                                                };
                                                // View.postDelayed runs the runnable on the UI
                                                // thread about three seconds later. It is queued
                                                // only if the game is not paused at the moment of
                                                // the kill.
                                                postDelayed(r, 3000);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // A bomb whose death flag has turned false is dropped.
                        bombs.remove(i);
                    }
                }
            }
            // player bullets against the boss and enemies
            for (int i = 0; i < projectiles.size(); i++) {
                // Each live bullet is tested against every boss and every foe in turn, and a hit
                // does not end the tests, so one bullet can damage several overlapping targets in
                // the same frame.
                if (projectiles.get(i) != null) {
                   Bullet p = (Bullet) projectiles.get(i);
                   p.setBoomanimation(animation1);
                    if (p.death) {
                        p.Update(dt);
                        for (int j = 0; j < bosss.size(); j++) {
                            ArrayList<Point> enem_point4 = new
                                    ArrayList<Point>(bosss.get(j).GetArray());
                            if (p.bump(enem_point4.get(0), enem_point4.get(1),
                                    enem_point4.get(2), enem_point4.get(3))) {
                                p.up = true;
                                // Each hit subtracts game.power. At a power of 35 the boss needs
                                // 272 hits, since 271 take it only to 15.
                                bosss.get(j).hpe -= game.power;
                                Message msg1 = game.handler.obtainMessage();
                                msg1.what = 14;
                                game.handler.sendMessage(msg1);
                                // Same boss-death steps as the bomb path: death, setX and setY to
                                // 30000, abdcr, the kill message and the delayed runnable.
                                if (bosss.get(j).hpe <= 0) {
                                    bosss.get(j).death = true;
                                    bosss.get(j).setX(30000);
                                    bosss.get(j).setY(30000);
                                    abdcr=1;
                                    Message msg2 = game.handler.obtainMessage();
                                    msg2.what = 20;
                                    game.handler.sendMessage(msg2);
                                    if (!Pause_game) {
                                        Runnable r = new Runnable() {
                                            @Override
                                            public void run() {
                                                Message msg = game.handler.obtainMessage();
                                                msg.what = 12;
                                                game.handler.sendMessage(msg);
                                            }
                                        };
                                        postDelayed(r, 3000);
                                    }
                                }
                            }
                        }
                        // Against foes a hit likewise subtracts game.power. At 35, an Enemy1_11 or
                        // Enemy2_11 needs 4 hits for its 140 hpe and an Enemy3_11 needs 6 for 210.
                        // Kills send 7, 6 or 8 depending on the type.
                        for (int j = 0; j < enemys3.size(); j++) {
                            ArrayList<Point> enem_point3 = new
                                    ArrayList<Point>(enemys3.get(j).GetArray());
                            if (p.bump(enem_point3.get(0), enem_point3.get(1),
                                    enem_point3.get(2), enem_point3.get(3))) {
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
                            ArrayList<Point> enem_point2 = new
                                    ArrayList<Point>(enemys2.get(j).GetArray());
                            if (p.bump(enem_point2.get(0), enem_point2.get(1),
                                    enem_point2.get(2), enem_point2.get(3))) {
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
                            ArrayList<Point> enem_point1 = new
                                    ArrayList<Point>(enemys.get(j).GetArray());
                            if (p.bump(enem_point1.get(0), enem_point1.get(1),
                                    enem_point1.get(2), enem_point1.get(3))) {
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
            // Coins are updated and tested only while their death flag is false. Touching the ship
            // flags a coin and sends one message, and a flagged coin is dropped on a later pass.
            for (int i = 0; i < coins.size(); i++) {
                if (coins.get(i) != null) {
                    Coin35 e = coins.get(i);
                    if (!e.death) {
                        e.update(dt);
                        if (e.bump(ship_point.get(0), ship_point.get(1),
                                ship_point.get(2), ship_point.get(3))) {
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
            // ship colliding with the boss or enemies
            for (int j = 0; j < bosss.size(); j++) {
                // Touching the boss costs 5 hp for each frame of overlap while game.count1 is 0
                // and does the boss no harm. While count1 is not 0, touching it does nothing.
                ArrayList<Point> bosss_point = new
                        ArrayList<Point>(bosss.get(j).GetArray());
                if (ship.bump(bosss_point.get(0), bosss_point.get(1),
                        bosss_point.get(2), bosss_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what =4;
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

            // Against foes the two tests are split by game.count1. At 0, the ship loses 5 and the
            // foe loses game.power; otherwise only the foe is hurt. Either way the damage repeats
            // every frame the two overlap.
            for (int j = 0; j < enemys3.size(); j++) {
                ArrayList<Point> enem_point = new
                        ArrayList<Point>(enemys3.get(j).GetArray());
                if (ship.bump(enem_point.get(0), enem_point.get(1),
                        enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what =4;
                        game.handler.sendMessage(msg1);
                        enemys3.get(j).hpe -=game.power;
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
                // This second test applies while count1 is not 0. It costs the foe game.power per
                // frame of contact and sends the kill message once its hpe is at or below 0.
                if (ship.bump(enem_point.get(0),
                        enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {
                        enemys3.get(j).hpe -=game.power;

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
            // Enemy2_11 ramming follows the same rules; its kills send 6.
            for (int j = 0; j < enemys2.size(); j++) {
                ArrayList<Point> enem_point = new
                        ArrayList<Point>(enemys2.get(j).GetArray());
                if (ship.bump(enem_point.get(0),
                        enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what =4;
                        game.handler.sendMessage(msg1);
                        enemys2.get(j).hpe -=game.power;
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
                if (ship.bump(enem_point.get(0),
                        enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {
                        enemys2.get(j).hpe -=game.power;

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
            // Enemy1_11 ramming follows the same rules; its kills send 8.
            for (int j = 0; j < enemys.size(); j++) {
                ArrayList<Point> enem_point = new
                        ArrayList<Point>(enemys.get(j).GetArray());
                if (ship.bump(enem_point.get(0),
                        enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 == 0) {
                        ship.hp -= 5;
                        game.health -= 5;
                        Message msg1 = game.handler.obtainMessage();
                        msg1.what =4;
                        game.handler.sendMessage(msg1);
                        enemys.get(j).hpe -=game.power;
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
                if (ship.bump(enem_point.get(0),
                        enem_point.get(1), enem_point.get(2), enem_point.get(3))) {
                    if (game.count1 != 0) {
                        enemys.get(j).hpe -=game.power;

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

    /**
     * The panel keeps the size it was constructed with; a new surface size is not picked up here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    /**
     * Called when the surface exists and can be drawn on.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        thread.setRunning(true);
        // isAlive skips start for a thread that is already running, since a Thread may be started
        // only once.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    /**
     * Nothing is stopped when the surface goes away; the timers keep running until the view is
     * detached from its window.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }

    /**
     * Stops the five timer tasks when the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Timer.cancel discards each timer's future runs and lets its thread end, while a run
        // already in progress finishes first.
        for (Timer timer : timers) {
            timer.cancel();
        }
    }
}
