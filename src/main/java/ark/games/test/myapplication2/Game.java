/*
 * Runs one stage as an Activity. onCreate reads the semicolon-separated save file, takes ship
 * stats from tables by map index, builds the game surface through the overridable buildPanel hook,
 * and lays a HUD of labels and buttons over it. The panel reports events as integer codes to a
 * main-looper Handler, and onPanelMessage turns them into HUD text, sounds, wave-gate counts and
 * the win or loss path. Every exit sets ended, calls stopPanel and then openMap, and a win first
 * raises the saved progress field. Pausing stops the loop thread, and resuming builds and starts a
 * new one through restartPanel.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


/**
 * Level host. The shared host logic lives here: save file, ship stats, wave gate, message codes,
 * HUD, win, loss, back and pause. Game itself hosts the unnumbered GamePanel (level 0), and each
 * GameN extends it, sets its level and only builds its own GamePanelN.
 */
public class Game extends Activity {
    /**
     * The map each level returns to, by map index: level 0, then 1-10, 11-22, 23-35, 36-40.
     */
    static final Class<?>[] MAPS = {Planet0.class, Planet.class, Planet2.class, Planet3.class, Planet4.class};
    /**
     * Ship stats by map index. Enemy power grows from 2 (level 1) to 60 (level 40) and enemy hpe
     * from 20 to 210, so health, shot power and defence grow with them: an enemy takes 2 to 6
     * shots and the ship survives roughly 5 to 30 hits in every group.
     */
    static final float[] HEALTH = {40, 30, 40, 80, 100};
    /**
     * Indexed like HEALTH by mapIndex(). For example, level 30 falls in index 3 and gets health
     * 80, power 40 and df 10.
     */
    static final float[] POWER = {25, 10, 25, 40, 50};
    static final float[] DF = {2, 0, 2, 10, 20};
    /**
     * Seconds set by the buttons: bomb cooldown, shield time (the panels blink it at 3, 2 and 1)
     * and rapid fire.
     */
    static final int BOMB_SECONDS = 10;
    static final int SHIELD_SECONDS = 3;
    static final int RAPID_SECONDS = 5;

    /**
     * Bound to the main looper, so every message reaches onPanelMessage on the UI thread, where
     * setting TextView text is allowed.
     */
    Handler handler;
    /**
     * Save field 1, parsed in onCreate and not read again here.
     */
    int ship;
    /**
     * Save field 21. The value 0 turns sound on: only then are the players created, and play()
     * also checks it.
     */
    int sound;
    /**
     * Starts from HEALTH and is shown by showHealth, which only reads it.
     */
    float health;
    float power;
    float df;
    /**
     * Bomb cooldown in seconds. The bomb button acts only while it is 0, and showCounts prints it
     * next to the label.
     */
    int count;
    /**
     * Shield seconds left. The shield button acts only at 0.
     */
    int count1;
    /**
     * Rapid-fire seconds left. Only the rapid button sets it.
     */
    int count2;
    /**
     * Kills toward the wave gate, capped at 6, the count that opens it.
     */
    int foes;
    /**
     * Set to 1 when the gate opens; nothing here clears it.
     */
    int call;
    /**
     * Set to 1 by message code 1 just before the level ends as lost.
     */
    int lose;
    /**
     * Counts message code 6.
     */
    int enemy2;
    /**
     * Only Game itself fills this. A subclass overrides buildPanel and stores its panel in its own
     * field, so here it stays null and every hook that reads it must be overridden too.
     */
    GamePanel panel;

    /**
     * The stage number N of GameN, 0 for Game.
     */
    int level;
    /**
     * Incremented by message code 0 and shown in coinText.
     */
    int coins;
    /**
     * True once the level is won, lost or left; every later message is ignored.
     */
    boolean ended;
    /**
     * Set only in onPause, so onResume rebuilds the loop only after a real pause, not on the first
     * resume after onCreate.
     */
    boolean stopped;
    /**
     * The panel as a plain SurfaceView. It is the lock for button actions on the ship and is cast
     * to SurfaceHolder.Callback in onResume.
     */
    SurfaceView view;
    TextView healthText, coinText, bossText, bombText, shieldText, rapidText;
    ImageView bombButton, shieldButton, rapidButton;
    Bitmap bombBitmap, shieldBitmap, shieldBitmap2;
    /**
     * Both stay null when sound is off. play() and onDestroy check for null.
     */
    MediaPlayer shotSound, blastSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The save must hold at least 22 fields, with numbers at 0, 1 and 21. Otherwise indexing
        // or parseInt throws and the activity fails to start.
        String[] fields = Board.readFromFile(this).split(";");
        ship = Integer.parseInt(fields[1]);
        sound = Integer.parseInt(fields[21]);
        // level is set by the subclass constructor, which runs before onCreate, so the stats match
        // the stage.
        health = HEALTH[mapIndex()];
        power = POWER[mapIndex()];
        df = DF[mapIndex()];
        // The counters start at zero, so every button is ready and no kills are counted.
        count = 0;
        count1 = 0;
        count2 = 0;
        lose = 0;
        enemy2 = 0;
        // Panels 1-5 spawn from their own timed schedule; their wave gate only counts waves and
        // ends the schedule at the fifth, so it stays shut there. Every other panel spawns each
        // wave at the gate, the first one as soon as it is open.
        if (opensWaves()) {
            // Starting at 6 puts the gate at its threshold, so it is open from the first frame.
            foes = 6;
            call = 1;
        }
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onPanelMessage(msg.what);
            }
        };
        if (sound == 0) {
            shotSound = MediaPlayer.create(this, R.raw.button);
            blastSound = MediaPlayer.create(this, R.raw.bomb_exploding);
        }

        // Screen size in pixels. Every bitmap and HUD box below is a fraction of it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widths = dm.widthPixels;
        int heights = dm.heightPixels;
        // For example, on 1080x1920 the bomb is 108x160 and each shield 270x360. The bitmaps are
        // scaled once and reused on every press.
        bombBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bluebullet), widths / 10, heights / 12, true);
        shieldBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shield), widths * 3 / 12, heights * 3 / 16, true);
        shieldBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shield1), widths * 3 / 12, heights * 3 / 16, true);

        // The panel is added to the layout first. RelativeLayout draws later children on top, so
        // the HUD stays over the game.
        view = buildPanel(widths, heights);
        RelativeLayout rl = new RelativeLayout(this);
        rl.addView(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Three top strips, each a third of the width: health at x 0, coins at one third, boss at
        // two thirds.
        healthText = hudText(rl, widths, heights, 0, 0);
        coinText = hudText(rl, widths, heights, widths / 3, 0);
        bossText = hudText(rl, widths, heights, widths * 2 / 3, 0);
        showHealth();
        coinText.setText("Coins: 0");

        // The bottom row sits at 11/12 of the height, each button with its label in the same box.
        bombButton = hudButton(rl, widths, heights, 0);
        bombText = hudText(rl, widths, heights, 0, heights * 11 / 12);
        bombButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the end the buttons do nothing. The shot runs inside synchronized(view) so
                // it does not overlap other code that holds the same lock.
                if (!ended && count == 0) {
                    synchronized (view) {
                        panelShip().shootBomb(bombBitmap);
                    }
                    // The cooldown starts only after the shot is made, and the label updates at
                    // once.
                    count = BOMB_SECONDS;
                    showCounts();
                }
            }
        });
        shieldButton = hudButton(rl, widths, heights, widths / 3);
        shieldText = hudText(rl, widths, heights, widths / 3, heights * 11 / 12);
        shieldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count1 is set before the shield call, so a second tap during the call finds it
                // non-zero.
                if (!ended && count1 == 0) {
                    count1 = SHIELD_SECONDS;
                    synchronized (view) {
                        panelShip().shootShield(shieldBitmap, shieldBitmap2);
                    }
                    showCounts();
                }
            }
        });
        // Only panels 11-40 read count2.
        if (level > 10) {
            rapidButton = hudButton(rl, widths, heights, widths * 2 / 3);
            rapidText = hudText(rl, widths, heights, widths * 2 / 3, heights * 11 / 12);
            rapidButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only count2 changes here. Whatever reads it does the firing.
                    if (!ended && count2 == 0) {
                        count2 = RAPID_SECONDS;
                        showCounts();
                    }
                }
            });
        }
        // Shows the plain labels, because every count is 0 at this point.
        showCounts();
        setContentView(rl);
    }

    /**
     * Hook for subclasses. It must create the panel, keep it where the other hooks can reach it,
     * and return it for the layout.
     */
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel(this, this, width, height);
        return panel;
    }

    Ship panelShip() {
        return panel.ship;
    }

    void pausePanel(boolean paused) {
        panel.Pause_game = paused;
    }

    void stopPanel() {
        panel.thread.setRunning(false);
    }

    /**
     * A stopped MainThread cannot start again, so the panel gets a new one for surfaceCreated to
     * start.
     */
    void restartPanel() {
        // The new thread is only created here. onResume starts it through surfaceCreated.
        panel.thread = new MainThread(panel.getHolder(), panel);
    }

    /**
     * Maps a level to its index in MAPS and the stat tables. Level 10 gives 1, 22 gives 2, 23
     * gives 3, and anything above 35 gives 4.
     */
    int mapIndex() {
        if (level == 0) return 0;
        if (level <= 10) return 1;
        if (level <= 22) return 2;
        if (level <= 35) return 3;
        return 4;
    }

    boolean opensWaves() {
        // False for levels 1 to 5, so their gate starts shut and stays that way.
        return level == 0 || level > 5;
    }

    /**
     * The panels' message codes. Messages come again on every frame of an overlap, so each
     * reaction only shows the current state, and after the end nothing is done.
     */
    void onPanelMessage(int what) {
        // Checked first, because the panel can keep posting after the end until its thread stops.
        if (ended) return;
        switch (what) {
            case 0:
                // One coin for each code 0 message.
                coins++;
                coinText.setText("Coins: " + coins);
                break;
            case 1:
                lose = 1;
                end(false);
                break;
            case 3:
            case 4:
                // Redraws the health field as it stands, so repeated messages are harmless.
                showHealth();
                break;
            case 6:
                // An Enemy2_11 kill is counted for panels 2-5, then as any kill.
                enemy2++;
            case 7:
            case 8:
                // The gate opens at exactly six kills, one wave.
                if (foes < 6) foes++;
                if (foes == 6 && opensWaves()) call = 1;
                break;
            case 9:
            case 12:
                // 9: the last wave is over (panels without a boss); 12: the boss is beaten.
                end(true);
                break;
            case 11:
            case 13:
                showCounts();
                break;
            case 14:
            case 15:
                bossText.setText("Boss hit");
                break;
            case 16:
                bossText.setText("Boss phase");
                break;
            case 17:
                // The same code plays a sound up to level 10 and only refreshes the counters after
                // that.
                if (level <= 10) play(shotSound);
                else showCounts();
                break;
            case 18:
            case 19:
                play(shotSound);
                break;
            case 20:
            case 21:
                play(blastSound);
                break;
        }
    }

    void end(boolean won) {
        // ended is set before anything else, so messages that arrive during the toast or the map
        // launch are ignored.
        ended = true;
        stopPanel();
        if (won) {
            String[] fields = Board.readFromFile(this).split(";");
            // Keeps the larger of the saved progress and this level. A saved 12 stays 12 after
            // clearing level 7, and becomes 13 after clearing level 13.
            fields[0] = String.valueOf(Math.max(Integer.parseInt(fields[0]), level));
            // Writes the whole record back with the other fields unchanged.
            Board.writeToFile(this, TextUtils.join(";", fields));
            Toast.makeText(this, "Stage cleared!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Your ship was destroyed", Toast.LENGTH_SHORT).show();
        }
        openMap();
    }

    void openMap() {
        // Opens the map that holds this level, then finishes, so back from the map does not return
        // to a stopped stage.
        Intent myIntent = new Intent(this, MAPS[mapIndex()]);
        startActivity(myIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving by back goes straight to the map without writing to the save.
        ended = true;
        stopPanel();
        openMap();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The panel is marked paused before its thread is told to stop.
        pausePanel(true);
        stopPanel();
        stopped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume and after an end, since the activity is already finishing.
        if (stopped && !ended) {
            stopped = false;
            restartPanel();
            pausePanel(false);
            // Starts the new loop now, in case the surface outlived the pause; a surface made
            // again later finds it alive. Until then it draws nothing (a null canvas).
            ((SurfaceHolder.Callback) view).surfaceCreated(view.getHolder());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players exist only when sound was on at start.
        if (shotSound != null) shotSound.release();
        if (blastSound != null) blastSound.release();
    }

    void play(MediaPlayer mp) {
        // A player that is still playing is left alone, so rapid repeats do not restart it.
        if (sound == 0 && mp != null && !mp.isPlaying()) {
            mp.start();
        }
    }

    void showHealth() {
        // Rounds up and never shows below zero: 12.3 shows 13, and -4 shows 0.
        healthText.setText("Health: " + (int) Math.ceil(Math.max(health, 0)));
    }

    void showCounts() {
        // A count of zero shows only the bare label, which tells the player the button is ready.
        bombText.setText(count > 0 ? "Bomb " + count : "Bomb");
        shieldText.setText(count1 > 0 ? "Shield " + count1 : "Shield");
        if (rapidText != null) {
            rapidText.setText(count2 > 0 ? "Rapid " + count2 : "Rapid fire");
        }
    }

    TextView hudText(RelativeLayout rl, int widths, int heights, int x, int y) {
        TextView txt = new TextView(this);
        txt.setTextColor(Color.WHITE);
        // Text size is width/24 pixels, so on 1080x1920 it is 45 px in a 360x160 box.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, widths / 24);
        txt.setGravity(Gravity.CENTER);
        rl.addView(txt, widths / 3, heights / 12);
        txt.setX(x);
        txt.setY(y);
        return txt;
    }

    /**
     * The button takes the same third-width by twelfth-height box as its label at the same x. The
     * label is added after it, so the label is drawn over the button.
     */
    ImageView hudButton(RelativeLayout rl, int widths, int heights, int x) {
        ImageView button = new ImageView(this);
        button.setImageResource(R.drawable.button2);
        button.setScaleType(ImageView.ScaleType.FIT_XY);
        button.setOnTouchListener(new TouchButton(button));
        rl.addView(button, widths / 3, heights / 12);
        button.setX(x);
        button.setY(heights * 11 / 12);
        return button;
    }
}
