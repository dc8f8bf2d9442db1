/*
 * Builds a scrolling map of stages 3-1 to 3-13 from a saved progress value and lets the player
 * open any stage that is unlocked. onCreate reads the semicolon-separated save file through
 * readFromFile and takes field 0 as the progress value x and field 21 as the sound flag. It then
 * lays out path markers and stage buttons whose images and label colours depend on how x compares
 * with each stage's threshold, from 22 for 3-1 up to 34 for 3-13. Touch and click listeners go
 * only on unlocked stages. A click plays a button sound, starts that stage's game activity, stops
 * the shared looping track and finishes this screen. onResume and onPause start and pause that
 * static track, and onBackPressed releases it before returning to Planet0.
 */
package ark.games.test.myapplication2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Activity for the third stage map. It is built entirely in code on top of the shop1 layout root,
 * and all the work happens once in onCreate, driven by the values read from the save file.
 */
public class Planet3 extends Activity {

    /**
     * Banner ad view. It is created and loaded at the end of onCreate and added to rl, the same
     * container that holds the path markers.
     */
    AdView mAdview;
    LinearLayout Rel_main_game1;
    RelativeLayout Rel_main_game;
    TextView txth, txtt;
    ScrollView scl;
    /**
     * Labels for stages 3-1 to 3-13, one per stage container. Each colour encodes the stage state:
     * grey while locked, white for the stage equal to x, and yellow for stages that x has passed.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12, txt13;
    MediaPlayer mp;
    /**
     * Static player for the short button sound. Each stage click replaces it with a newly created
     * player. The completion callback releases that player and sets the field back to null, so
     * once a sound has finished the field is null again.
     */
    static MediaPlayer mp4;
    Ship ship;
    TextView txtRC;
    /**
     * Static player for the looping background track. Because it is static it outlives a single
     * Planet3 instance, and onCreate only creates it when it is null. Leaving by a stage click or
     * by Back stops, releases and nulls it, but only if it is playing at that moment.
     */
    static MediaPlayer mpl;
    /**
     * Stage images for stages 3-1 to 3-13 in that order. They are fields rather than locals
     * because the touch listeners swap their backgrounds between stage and stage1 after onCreate
     * has returned.
     */
    ImageView ImageButton1, ImageButton2, ImageButton3, ImageButton4, ImageButton5, ImageButton6, ImageButton7, ImageButton8, ImageButton9, ImageButton10, ImageButton11, ImageButton12, ImageButton13;
    private Handler handler1 = new Handler();
    /**
     * Progress value from field 0 of the save file. Stage 3-n is unlocked when x >= 21 + n, so x =
     * 22 unlocks only 3-1 and x = 34 unlocks all thirteen stages. The same thresholds also light
     * the path markers.
     */
    int x = 0;
    /**
     * Sound flag from field 21 of the save file. Button sound, background music and the
     * onResume/onPause handling all run only when it equals 0.
     */
    int sound = 0;
    /**
     * Name of the app-private file that readFromFile opens with openFileInput; it holds the whole
     * save record.
     */
    private static final String FILENAME = "myFile.txt";
    /**
     * Log tag taken from MainActivity's class name, so read errors from this screen are logged
     * under that class's tag.
     */
    private static final String TAG = MainActivity.class.getName();

    /**
     * The lint suppression covers API-level warnings for calls such as setX, setY and setRotation
     * used throughout the layout code.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the content view is set and the rest
        // of the screen is built.
        super.onCreate(savedInstanceState);
        // The shop1 layout supplies the root RelativeLayout with id shop1, which receives the
        // scroll view built below.
        setContentView(R.layout.shop1);
        // readFromFile returns the whole file as one string, or an empty string if the file is
        // missing or unreadable.
        String textFromFileString = readFromFile();
        // The save record is one semicolon-separated string, and its fields are addressed by fixed
        // position.
        String[] splited = textFromFileString.split(";");
        // Field 21 is parsed before anything checks the record. The record must therefore hold at
        // least 22 fields with an integer in field 21 for onCreate to go on; splitting an empty
        // string gives a single-element array.
        sound = Integer.parseInt(splited[21]);
        // Field 0 is parsed only when it is not empty. If it is empty, x stays at 0, which leaves
        // every stage locked and every marker on fl0.
        if (!(null == splited[0]) && !splited[0].toString().isEmpty()) {
            int stage = Integer.parseInt(splited[0]);
            x = stage;
        }

        // Screen size in pixels. Every size and offset below is a fraction of these two values, so
        // the map scales with the display. The worked numbers in later comments assume widths =
        // 1080 and heights = 1920.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heights = dm.heightPixels;
        int widths = dm.widthPixels;
        Log.d("count: ", "creat");
        Rel_main_game = (RelativeLayout) findViewById(R.id.shop1);
        // The root gets the thi drawable as background, and the map is scrolled over it.
        Rel_main_game.setBackgroundResource(R.drawable.thi);
        // One typeface, loaded from the raider.ttf asset, is shared by all thirteen stage labels.
        Typeface Custom = Typeface.createFromAsset(getAssets(), "raider.ttf");
        // The scroll view holds the whole map. It is final because the Runnable posted near the
        // end of onCreate reads it. Its scroll bars are hidden in both directions.
        final ScrollView sv = new ScrollView(this);
        sv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sv.setVerticalScrollBarEnabled(false);
        sv.setHorizontalScrollBarEnabled(false);
        // rl is the canvas for the path markers. Each marker is added with a fixed size and then
        // moved with setX and setY. Later, ll (the stage column) and the ad banner are added on
        // top.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rl.setGravity(Gravity.CENTER);
        // rl is attached with the full screen width and heights * 3 / 32 as its height, which is
        // 180 px at 1920. Most marker coordinates set below lie far beyond that height.
        sv.addView(rl, widths, heights * 3 / 32);
        // ll stacks the stage containers and spacer views from top to bottom, 3-13 first and 3-1
        // last, followed by the downbar. Its offsets are applied per child further down.
        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ll.setOrientation(LinearLayout.VERTICAL);

        // Path markers start here. Each marker is an empty RelativeLayout with background fl once
        // x has reached its group's threshold and fl0 before. This first group uses threshold 34,
        // the same as stage 3-13, and later groups step down to 23. The two ifs are complementary,
        // so exactly one background is set.
        RelativeLayout RRRR1 = new RelativeLayout(this);
        if (x >= 34) {
            RRRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 34) {
            RRRR1.setBackgroundResource(R.drawable.fl0);
        }
        RRRR1.setGravity(Gravity.CENTER);
        // Rotation is in degrees around the view's centre. This group sits unrotated on a
        // horizontal line, while the groups below use angles that follow the direction of their
        // run.
        RRRR1.setRotation(0);
        // Each marker is widths / 18 by heights / 32, which is 60 by 60 px at 1080 by 1920.
        // addView sets the size, and setX/setY then move the marker, because RelativeLayout places
        // a child with no rules at its top-left corner.
        rl.addView(RRRR1, widths * 1 / 18, heights * 1 / 32);
        // The multiplication comes before the division so the fraction is not cut to zero: widths
        // * 36 / 80 gives 486 at width 1080, while 36 / 80 alone is 0 in integer arithmetic.
        RRRR1.setX(widths * 36 / 80);
        // heights * 115 / 320 puts this group at y = 690 for height 1920. All four markers share
        // this y and step to the left.
        RRRR1.setY(heights * 115 / 320);
        RelativeLayout RRRR2 = new RelativeLayout(this);
        if (x >= 34) {
            RRRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 34) {
            RRRR2.setBackgroundResource(R.drawable.fl0);
        }
        RRRR2.setGravity(Gravity.CENTER);
        RRRR2.setRotation(0);
        rl.addView(RRRR2, widths * 1 / 18, heights * 1 / 32);
        // 68 / 160 equals 34 / 80, one step of widths / 40 to the left of the first marker. At
        // width 1080 the four markers sit at 486, 459, 432 and 405 px.
        RRRR2.setX(widths * 68 / 160);
        RRRR2.setY(heights * 115 / 320);
        RelativeLayout RRRR3 = new RelativeLayout(this);
        if (x >= 34) {
            RRRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 34) {
            RRRR3.setBackgroundResource(R.drawable.fl0);
        }
        RRRR3.setGravity(Gravity.CENTER);
        RRRR3.setRotation(0);
        rl.addView(RRRR3, widths * 1 / 18, heights * 1 / 32);
        RRRR3.setX(widths * 64 / 160);
        RRRR3.setY(heights * 115 / 320);
        RelativeLayout RRRR4 = new RelativeLayout(this);
        if (x >= 34) {
            RRRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 34) {
            RRRR4.setBackgroundResource(R.drawable.fl0);
        }
        RRRR4.setGravity(Gravity.CENTER);
        RRRR4.setRotation(0);
        rl.addView(RRRR4, widths * 1 / 18, heights * 1 / 32);
        RRRR4.setX(widths * 60 / 160);
        RRRR4.setY(heights * 115 / 320);
        // This group has threshold 33, the same as stage 3-12. Its nine markers are rotated 320
        // degrees and run down and to the left: x drops by widths * 3 / 160 and y grows by heights
        // * 3 / 320 per marker.
        RelativeLayout R1RRR1 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR1.setGravity(Gravity.CENTER);
        R1RRR1.setRotation(320);
        rl.addView(R1RRR1, widths * 1 / 18, heights * 1 / 32);
        // The first marker sits at 1080 * 33 / 160 = 222 (222.75 truncated). Its y is 1920 * 118 /
        // 320 = 708.
        R1RRR1.setX(widths * 33 / 160);
        R1RRR1.setY(heights * 118 / 320);
        RelativeLayout R1RRR2 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR2.setGravity(Gravity.CENTER);
        R1RRR2.setRotation(320);
        rl.addView(R1RRR2, widths * 1 / 18, heights * 1 / 32);
        // The second marker sits at 1080 * 30 / 160 = 202 and 1920 * 121 / 320 = 726. Each step is
        // therefore about 20 px left and 18 px down.
        R1RRR2.setX(widths * 30 / 160);
        R1RRR2.setY(heights * 121 / 320);
        RelativeLayout R1RRR3 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR3.setGravity(Gravity.CENTER);
        R1RRR3.setRotation(320);
        rl.addView(R1RRR3, widths * 1 / 18, heights * 1 / 32);
        R1RRR3.setX(widths * 27 / 160);
        R1RRR3.setY(heights * 124 / 320);
        RelativeLayout R1RRR4 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR4.setGravity(Gravity.CENTER);
        R1RRR4.setRotation(320);
        rl.addView(R1RRR4, widths * 1 / 18, heights * 1 / 32);
        R1RRR4.setX(widths * 24 / 160);
        R1RRR4.setY(heights * 127 / 320);
        RelativeLayout R1RRR5 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR5.setGravity(Gravity.CENTER);
        R1RRR5.setRotation(320);
        rl.addView(R1RRR5, widths * 1 / 18, heights * 1 / 32);
        // The fifth marker lands at 1080 * 21 / 160 = 141 and 1920 * 130 / 320 = 780, halfway
        // along the run.
        R1RRR5.setX(widths * 21 / 160);
        R1RRR5.setY(heights * 130 / 320);

        RelativeLayout R1RRR6 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR6.setGravity(Gravity.CENTER);
        R1RRR6.setRotation(320);
        rl.addView(R1RRR6, widths * 1 / 18, heights * 1 / 32);
        R1RRR6.setX(widths * 18 / 160);
        R1RRR6.setY(heights * 133 / 320);
        RelativeLayout R1RRR7 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR7.setGravity(Gravity.CENTER);
        R1RRR7.setRotation(320);
        rl.addView(R1RRR7, widths * 1 / 18, heights * 1 / 32);
        R1RRR7.setX(widths * 15 / 160);
        R1RRR7.setY(heights * 136 / 320);
        RelativeLayout R1RRR8 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR8.setGravity(Gravity.CENTER);
        R1RRR8.setRotation(320);
        rl.addView(R1RRR8, widths * 1 / 18, heights * 1 / 32);
        R1RRR8.setX(widths * 12 / 160);
        R1RRR8.setY(heights * 139 / 320);
        RelativeLayout R1RRR9 = new RelativeLayout(this);
        if (x >= 33) {
            R1RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 33) {
            R1RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR9.setGravity(Gravity.CENTER);
        R1RRR9.setRotation(320);
        rl.addView(R1RRR9, widths * 1 / 18, heights * 1 / 32);
        // The last of the nine markers sits at 1080 * 9 / 160 = 60 and 1920 * 142 / 320 = 852.
        R1RRR9.setX(widths * 9 / 160);
        R1RRR9.setY(heights * 142 / 320);
        // This group has threshold 32, the same as stage 3-11. Its twenty markers are rotated 250
        // degrees and run down and to the right. The x fractions switch to a /320 scale and grow
        // by 3 / 320 per marker, while y grows by 4 / 320.
        RelativeLayout R2RRR1 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR1.setGravity(Gravity.CENTER);
        R2RRR1.setRotation(250);
        rl.addView(R2RRR1, widths * 1 / 18, heights * 1 / 32);
        // The start is 1080 * 18 / 320 = 60 (60.75 truncated) and 1920 * 173 / 320 = 1038, so this
        // group begins a little lower than where the previous one ended.
        R2RRR1.setX(widths * 18 / 320);
        R2RRR1.setY(heights * 173 / 320);
        RelativeLayout R2RRR2 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR2.setGravity(Gravity.CENTER);
        R2RRR2.setRotation(250);
        rl.addView(R2RRR2, widths * 1 / 18, heights * 1 / 32);
        // 1080 * 21 / 320 = 70 and 1920 * 177 / 320 = 1062, so each step moves about 10 px right
        // and 24 px down.
        R2RRR2.setX(widths * 21 / 320);
        R2RRR2.setY(heights * 177 / 320);
        RelativeLayout R2RRR3 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR3.setGravity(Gravity.CENTER);
        R2RRR3.setRotation(250);
        rl.addView(R2RRR3, widths * 1 / 18, heights * 1 / 32);
        R2RRR3.setX(widths * 24 / 320);
        R2RRR3.setY(heights * 181 / 320);
        RelativeLayout R2RRR4 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR4.setGravity(Gravity.CENTER);
        R2RRR4.setRotation(250);
        rl.addView(R2RRR4, widths * 1 / 18, heights * 1 / 32);
        R2RRR4.setX(widths * 27 / 320);
        R2RRR4.setY(heights * 185 / 320);
        RelativeLayout R2RRR5 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR5.setGravity(Gravity.CENTER);
        R2RRR5.setRotation(250);
        rl.addView(R2RRR5, widths * 1 / 18, heights * 1 / 32);
        R2RRR5.setX(widths * 30 / 320);
        R2RRR5.setY(heights * 189 / 320);

        RelativeLayout R2RRR6 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR6.setGravity(Gravity.CENTER);
        R2RRR6.setRotation(250);
        rl.addView(R2RRR6, widths * 1 / 18, heights * 1 / 32);
        R2RRR6.setX(widths * 33 / 320);
        R2RRR6.setY(heights * 193 / 320);
        RelativeLayout R2RRR7 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR7.setGravity(Gravity.CENTER);
        R2RRR7.setRotation(250);
        rl.addView(R2RRR7, widths * 1 / 18, heights * 1 / 32);
        R2RRR7.setX(widths * 36 / 320);
        R2RRR7.setY(heights * 197 / 320);
        RelativeLayout R2RRR8 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR8.setGravity(Gravity.CENTER);
        R2RRR8.setRotation(250);
        rl.addView(R2RRR8, widths * 1 / 18, heights * 1 / 32);
        R2RRR8.setX(widths * 39 / 320);
        R2RRR8.setY(heights * 201 / 320);
        RelativeLayout R2RRR9 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR9.setGravity(Gravity.CENTER);
        R2RRR9.setRotation(250);
        rl.addView(R2RRR9, widths * 1 / 18, heights * 1 / 32);
        R2RRR9.setX(widths * 42 / 320);
        R2RRR9.setY(heights * 205 / 320);

        RelativeLayout R2RRR10 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR10.setGravity(Gravity.CENTER);
        R2RRR10.setRotation(250);
        rl.addView(R2RRR10, widths * 1 / 18, heights * 1 / 32);
        // The tenth marker is at 1080 * 45 / 320 = 151 and 1920 * 209 / 320 = 1254.
        R2RRR10.setX(widths * 45 / 320);
        R2RRR10.setY(heights * 209 / 320);
        RelativeLayout R2RRR11 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR11.setGravity(Gravity.CENTER);
        R2RRR11.setRotation(250);
        rl.addView(R2RRR11, widths * 1 / 18, heights * 1 / 32);
        R2RRR11.setX(widths * 48 / 320);
        R2RRR11.setY(heights * 213 / 320);
        RelativeLayout R2RRR12 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR12.setGravity(Gravity.CENTER);
        R2RRR12.setRotation(250);
        rl.addView(R2RRR12, widths * 1 / 18, heights * 1 / 32);
        R2RRR12.setX(widths * 51 / 320);
        R2RRR12.setY(heights * 217 / 320);
        RelativeLayout R2RRR13 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR13.setGravity(Gravity.CENTER);
        R2RRR13.setRotation(250);
        rl.addView(R2RRR13, widths * 1 / 18, heights * 1 / 32);
        R2RRR13.setX(widths * 54 / 320);
        R2RRR13.setY(heights * 221 / 320);
        RelativeLayout R2RRR14 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR14.setGravity(Gravity.CENTER);
        R2RRR14.setRotation(250);
        rl.addView(R2RRR14, widths * 1 / 18, heights * 1 / 32);
        R2RRR14.setX(widths * 57 / 320);
        R2RRR14.setY(heights * 225 / 320);
        RelativeLayout R2RRR15 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR15.setGravity(Gravity.CENTER);
        R2RRR15.setRotation(250);
        rl.addView(R2RRR15, widths * 1 / 18, heights * 1 / 32);
        R2RRR15.setX(widths * 60 / 320);
        R2RRR15.setY(heights * 229 / 320);

        RelativeLayout R2RRR16 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR16.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR16.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR16.setGravity(Gravity.CENTER);
        R2RRR16.setRotation(250);
        rl.addView(R2RRR16, widths * 1 / 18, heights * 1 / 32);
        R2RRR16.setX(widths * 63 / 320);
        R2RRR16.setY(heights * 233 / 320);
        RelativeLayout R2RRR17 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR17.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR17.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR17.setGravity(Gravity.CENTER);
        R2RRR17.setRotation(250);
        rl.addView(R2RRR17, widths * 1 / 18, heights * 1 / 32);
        R2RRR17.setX(widths * 66 / 320);
        R2RRR17.setY(heights * 237 / 320);
        RelativeLayout R2RRR18 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR18.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR18.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR18.setGravity(Gravity.CENTER);
        R2RRR18.setRotation(250);
        rl.addView(R2RRR18, widths * 1 / 18, heights * 1 / 32);
        R2RRR18.setX(widths * 69 / 320);
        R2RRR18.setY(heights * 241 / 320);

        RelativeLayout R2RRR19 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR19.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR19.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR19.setGravity(Gravity.CENTER);
        R2RRR19.setRotation(250);
        rl.addView(R2RRR19, widths * 1 / 18, heights * 1 / 32);
        R2RRR19.setX(widths * 72 / 320);
        R2RRR19.setY(heights * 245 / 320);
        RelativeLayout R2RRR20 = new RelativeLayout(this);
        if (x >= 32) {
            R2RRR20.setBackgroundResource(R.drawable.fl);
        }
        if (x < 32) {
            R2RRR20.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR20.setGravity(Gravity.CENTER);
        R2RRR20.setRotation(250);
        rl.addView(R2RRR20, widths * 1 / 18, heights * 1 / 32);
        // The twentieth and last marker is at 1080 * 75 / 320 = 253 and 1920 * 249 / 320 = 1494.
        R2RRR20.setX(widths * 75 / 320);
        R2RRR20.setY(heights * 249 / 320);


        // This group has threshold 31, the same as stage 3-10. Its ten markers are at 230 degrees
        // and each moves 5 / 320 of the width right and 3 / 320 of the height down.
        RelativeLayout R3RRR1 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR1.setGravity(Gravity.CENTER);
        R3RRR1.setRotation(230);
        rl.addView(R3RRR1, widths * 1 / 18, heights * 1 / 32);
        // The first marker is at 1080 * 93 / 320 = 313 and 1920 * 278 / 320 = 1668.
        R3RRR1.setX(widths * 93 / 320);
        R3RRR1.setY(heights * 278 / 320);
        RelativeLayout R3RRR2 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR2.setGravity(Gravity.CENTER);
        R3RRR2.setRotation(230);
        rl.addView(R3RRR2, widths * 1 / 18, heights * 1 / 32);
        R3RRR2.setX(widths * 98 / 320);
        R3RRR2.setY(heights * 281 / 320);
        RelativeLayout R3RRR3 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR3.setGravity(Gravity.CENTER);
        R3RRR3.setRotation(230);
        rl.addView(R3RRR3, widths * 1 / 18, heights * 1 / 32);
        R3RRR3.setX(widths * 103 / 320);
        R3RRR3.setY(heights * 284 / 320);
        RelativeLayout R3RRR4 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR4.setGravity(Gravity.CENTER);
        R3RRR4.setRotation(230);
        rl.addView(R3RRR4, widths * 1 / 18, heights * 1 / 32);
        R3RRR4.setX(widths * 108 / 320);
        R3RRR4.setY(heights * 287 / 320);
        RelativeLayout R3RRR5 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR5.setGravity(Gravity.CENTER);
        R3RRR5.setRotation(230);
        rl.addView(R3RRR5, widths * 1 / 18, heights * 1 / 32);
        // The fifth marker is at 1080 * 113 / 320 = 381 and 1920 * 290 / 320 = 1740, about 17 px
        // right and 18 px down per step.
        R3RRR5.setX(widths * 113 / 320);
        R3RRR5.setY(heights * 290 / 320);

        RelativeLayout R3RRR6 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR6.setGravity(Gravity.CENTER);
        R3RRR6.setRotation(230);
        rl.addView(R3RRR6, widths * 1 / 18, heights * 1 / 32);
        R3RRR6.setX(widths * 118 / 320);
        R3RRR6.setY(heights * 293 / 320);
        RelativeLayout R3RRR7 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR7.setGravity(Gravity.CENTER);
        R3RRR7.setRotation(230);
        rl.addView(R3RRR7, widths * 1 / 18, heights * 1 / 32);
        R3RRR7.setX(widths * 123 / 320);
        R3RRR7.setY(heights * 296 / 320);
        RelativeLayout R3RRR8 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR8.setGravity(Gravity.CENTER);
        R3RRR8.setRotation(230);
        rl.addView(R3RRR8, widths * 1 / 18, heights * 1 / 32);
        R3RRR8.setX(widths * 128 / 320);
        R3RRR8.setY(heights * 299 / 320);
        RelativeLayout R3RRR9 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR9.setGravity(Gravity.CENTER);
        R3RRR9.setRotation(230);
        rl.addView(R3RRR9, widths * 1 / 18, heights * 1 / 32);
        R3RRR9.setX(widths * 133 / 320);
        R3RRR9.setY(heights * 302 / 320);

        RelativeLayout R3RRR10 = new RelativeLayout(this);
        if (x >= 31) {
            R3RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 31) {
            R3RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR10.setGravity(Gravity.CENTER);
        R3RRR10.setRotation(230);
        rl.addView(R3RRR10, widths * 1 / 18, heights * 1 / 32);
        // The run ends at 1080 * 138 / 320 = 465 and 1920 * 305 / 320 = 1830.
        R3RRR10.setX(widths * 138 / 320);
        R3RRR10.setY(heights * 305 / 320);

        // This group has threshold 30, the same as stage 3-9. Its two markers are rotated 180
        // degrees and sit on the same y as the last threshold-31 marker.
        RelativeLayout R4RRR1 = new RelativeLayout(this);
        if (x >= 30) {
            R4RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 30) {
            R4RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR1.setGravity(Gravity.CENTER);
        R4RRR1.setRotation(180);
        rl.addView(R4RRR1, widths * 1 / 18, heights * 1 / 32);
        // The pair sits at 1080 * 196 / 320 = 661 and 1080 * 204 / 320 = 688, both at y = 1830.
        R4RRR1.setX(widths * 196 / 320);
        R4RRR1.setY(heights * 305 / 320);
        RelativeLayout R4RRR2 = new RelativeLayout(this);
        if (x >= 30) {
            R4RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 30) {
            R4RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR2.setGravity(Gravity.CENTER);
        R4RRR2.setRotation(180);
        rl.addView(R4RRR2, widths * 1 / 18, heights * 1 / 32);
        R4RRR2.setX(widths * 204 / 320);
        R4RRR2.setY(heights * 305 / 320);

        // This group has threshold 29, the same as stage 3-8. It is another pair at 180 degrees on
        // that same line, further right.
        RelativeLayout R5RRR1 = new RelativeLayout(this);
        if (x >= 29) {
            R5RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 29) {
            R5RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR1.setGravity(Gravity.CENTER);
        R5RRR1.setRotation(180);
        rl.addView(R5RRR1, widths * 1 / 18, heights * 1 / 32);
        // 1080 * 258 / 320 = 870 and 1080 * 266 / 320 = 897, again at y = 1830.
        R5RRR1.setX(widths * 258 / 320);
        R5RRR1.setY(heights * 305 / 320);
        RelativeLayout R5RRR2 = new RelativeLayout(this);
        if (x >= 29) {
            R5RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 29) {
            R5RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR2.setGravity(Gravity.CENTER);
        R5RRR2.setRotation(180);
        rl.addView(R5RRR2, widths * 1 / 18, heights * 1 / 32);
        R5RRR2.setX(widths * 266 / 320);
        R5RRR2.setY(heights * 305 / 320);

        // This group has threshold 28, the same as stage 3-7. Its nineteen markers are rotated 270
        // degrees and form a vertical line. The y fractions exceed 320 / 320 from here on, so the
        // markers lie below the first screen height and are reached by scrolling.
        RelativeLayout R6RRR1 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR1.setGravity(Gravity.CENTER);
        R6RRR1.setRotation(270);
        rl.addView(R6RRR1, widths * 1 / 18, heights * 1 / 32);
        // x is 1080 * 286 / 320 = 965 for every marker in this group, and y starts at 1920 * 326 /
        // 320 = 1956.
        R6RRR1.setX(widths * 286 / 320);
        R6RRR1.setY(heights * 326 / 320);
        RelativeLayout R6RRR2 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR2.setGravity(Gravity.CENTER);
        R6RRR2.setRotation(270);
        rl.addView(R6RRR2, widths * 1 / 18, heights * 1 / 32);
        R6RRR2.setX(widths * 286 / 320);
        // Each step adds 4 / 320 of the height, which is 24 px at 1920. That equals one marker
        // height, so the markers touch end to end.
        R6RRR2.setY(heights * 330 / 320);

        RelativeLayout R6RRR3 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR3.setGravity(Gravity.CENTER);
        R6RRR3.setRotation(270);
        rl.addView(R6RRR3, widths * 1 / 18, heights * 1 / 32);
        R6RRR3.setX(widths * 286 / 320);
        R6RRR3.setY(heights * 334 / 320);
        RelativeLayout R6RRR4 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR4.setGravity(Gravity.CENTER);
        R6RRR4.setRotation(270);
        rl.addView(R6RRR4, widths * 1 / 18, heights * 1 / 32);
        R6RRR4.setX(widths * 286 / 320);
        R6RRR4.setY(heights * 338 / 320);
        RelativeLayout R6RRR5 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR5.setGravity(Gravity.CENTER);
        R6RRR5.setRotation(270);
        rl.addView(R6RRR5, widths * 1 / 18, heights * 1 / 32);
        R6RRR5.setX(widths * 286 / 320);
        R6RRR5.setY(heights * 342 / 320);
        RelativeLayout R6RRR6 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR6.setGravity(Gravity.CENTER);
        R6RRR6.setRotation(270);
        rl.addView(R6RRR6, widths * 1 / 18, heights * 1 / 32);
        R6RRR6.setX(widths * 286 / 320);
        R6RRR6.setY(heights * 346 / 320);
        RelativeLayout R6RRR7 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR7.setGravity(Gravity.CENTER);
        R6RRR7.setRotation(270);
        rl.addView(R6RRR7, widths * 1 / 18, heights * 1 / 32);
        R6RRR7.setX(widths * 286 / 320);
        R6RRR7.setY(heights * 350 / 320);
        RelativeLayout R6RRR8 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR8.setGravity(Gravity.CENTER);
        R6RRR8.setRotation(270);
        rl.addView(R6RRR8, widths * 1 / 18, heights * 1 / 32);
        R6RRR8.setX(widths * 286 / 320);
        R6RRR8.setY(heights * 354 / 320);
        RelativeLayout R6RRR9 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR9.setGravity(Gravity.CENTER);
        R6RRR9.setRotation(270);
        rl.addView(R6RRR9, widths * 1 / 18, heights * 1 / 32);
        R6RRR9.setX(widths * 286 / 320);
        R6RRR9.setY(heights * 358 / 320);
        RelativeLayout R6RRR10 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR10.setGravity(Gravity.CENTER);
        R6RRR10.setRotation(270);
        rl.addView(R6RRR10, widths * 1 / 18, heights * 1 / 32);
        R6RRR10.setX(widths * 286 / 320);
        // The tenth marker is at 1920 * 362 / 320 = 2172.
        R6RRR10.setY(heights * 362 / 320);
        RelativeLayout R6RRR11 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR11.setGravity(Gravity.CENTER);
        R6RRR11.setRotation(270);
        rl.addView(R6RRR11, widths * 1 / 18, heights * 1 / 32);
        R6RRR11.setX(widths * 286 / 320);
        R6RRR11.setY(heights * 366 / 320);
        RelativeLayout R6RRR12 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR12.setGravity(Gravity.CENTER);
        R6RRR12.setRotation(270);
        rl.addView(R6RRR12, widths * 1 / 18, heights * 1 / 32);
        R6RRR12.setX(widths * 286 / 320);
        R6RRR12.setY(heights * 370 / 320);
        RelativeLayout R6RRR13 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR13.setGravity(Gravity.CENTER);
        R6RRR13.setRotation(270);
        rl.addView(R6RRR13, widths * 1 / 18, heights * 1 / 32);
        R6RRR13.setX(widths * 286 / 320);
        R6RRR13.setY(heights * 374 / 320);
        RelativeLayout R6RRR14 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR14.setGravity(Gravity.CENTER);
        R6RRR14.setRotation(270);
        rl.addView(R6RRR14, widths * 1 / 18, heights * 1 / 32);
        R6RRR14.setX(widths * 286 / 320);
        R6RRR14.setY(heights * 378 / 320);


        RelativeLayout R6RRR15 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR15.setGravity(Gravity.CENTER);
        R6RRR15.setRotation(270);
        rl.addView(R6RRR15, widths * 1 / 18, heights * 1 / 32);
        R6RRR15.setX(widths * 286 / 320);
        R6RRR15.setY(heights * 382 / 320);
        RelativeLayout R6RRR16 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR16.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR16.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR16.setGravity(Gravity.CENTER);
        R6RRR16.setRotation(270);
        rl.addView(R6RRR16, widths * 1 / 18, heights * 1 / 32);
        R6RRR16.setX(widths * 286 / 320);
        R6RRR16.setY(heights * 386 / 320);
        RelativeLayout R6RRR17 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR17.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR17.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR17.setGravity(Gravity.CENTER);
        R6RRR17.setRotation(270);
        rl.addView(R6RRR17, widths * 1 / 18, heights * 1 / 32);
        R6RRR17.setX(widths * 286 / 320);
        R6RRR17.setY(heights * 390 / 320);
        RelativeLayout R6RRR18 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR18.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR18.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR18.setGravity(Gravity.CENTER);
        R6RRR18.setRotation(270);
        rl.addView(R6RRR18, widths * 1 / 18, heights * 1 / 32);
        R6RRR18.setX(widths * 286 / 320);
        R6RRR18.setY(heights * 394 / 320);
        RelativeLayout R6RRR19 = new RelativeLayout(this);
        if (x >= 28) {
            R6RRR19.setBackgroundResource(R.drawable.fl);
        }
        if (x < 28) {
            R6RRR19.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR19.setGravity(Gravity.CENTER);
        R6RRR19.setRotation(270);
        rl.addView(R6RRR19, widths * 1 / 18, heights * 1 / 32);
        R6RRR19.setX(widths * 286 / 320);
        // The nineteenth marker ends the column at 1920 * 398 / 320 = 2388.
        R6RRR19.setY(heights * 398 / 320);


        // This group has threshold 27, the same as stage 3-6. Its nine markers are at 320 degrees,
        // each moving 5 / 320 of the width left and 3 / 320 of the height down.
        RelativeLayout R7RRR1 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR1.setGravity(Gravity.CENTER);
        R7RRR1.setRotation(320);
        rl.addView(R7RRR1, widths * 1 / 18, heights * 1 / 32);
        // The first marker is at 1080 * 255 / 320 = 860 and 1920 * 412 / 320 = 2472.
        R7RRR1.setX(widths * 255 / 320);
        R7RRR1.setY(heights * 412 / 320);
        RelativeLayout R7RRR2 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR2.setGravity(Gravity.CENTER);
        R7RRR2.setRotation(320);
        rl.addView(R7RRR2, widths * 1 / 18, heights * 1 / 32);
        R7RRR2.setX(widths * 250 / 320);
        R7RRR2.setY(heights * 415 / 320);
        RelativeLayout R7RRR3 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR3.setGravity(Gravity.CENTER);
        R7RRR3.setRotation(320);
        rl.addView(R7RRR3, widths * 1 / 18, heights * 1 / 32);
        R7RRR3.setX(widths * 245 / 320);
        R7RRR3.setY(heights * 418 / 320);
        RelativeLayout R7RRR4 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR4.setGravity(Gravity.CENTER);
        R7RRR4.setRotation(320);
        rl.addView(R7RRR4, widths * 1 / 18, heights * 1 / 32);
        R7RRR4.setX(widths * 240 / 320);
        R7RRR4.setY(heights * 421 / 320);
        RelativeLayout R7RRR5 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR5.setGravity(Gravity.CENTER);
        R7RRR5.setRotation(320);
        rl.addView(R7RRR5, widths * 1 / 18, heights * 1 / 32);
        R7RRR5.setX(widths * 235 / 320);
        R7RRR5.setY(heights * 424 / 320);
        RelativeLayout R7RRR6 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR6.setGravity(Gravity.CENTER);
        R7RRR6.setRotation(320);
        rl.addView(R7RRR6, widths * 1 / 18, heights * 1 / 32);
        R7RRR6.setX(widths * 230 / 320);
        R7RRR6.setY(heights * 427 / 320);
        RelativeLayout R7RRR7 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR7.setGravity(Gravity.CENTER);
        R7RRR7.setRotation(320);
        rl.addView(R7RRR7, widths * 1 / 18, heights * 1 / 32);
        R7RRR7.setX(widths * 225 / 320);
        R7RRR7.setY(heights * 430 / 320);
        RelativeLayout R7RRR8 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR8.setGravity(Gravity.CENTER);
        R7RRR8.setRotation(320);
        rl.addView(R7RRR8, widths * 1 / 18, heights * 1 / 32);
        R7RRR8.setX(widths * 220 / 320);
        R7RRR8.setY(heights * 433 / 320);
        RelativeLayout R7RRR9 = new RelativeLayout(this);
        if (x >= 27) {
            R7RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 27) {
            R7RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR9.setGravity(Gravity.CENTER);
        R7RRR9.setRotation(320);
        rl.addView(R7RRR9, widths * 1 / 18, heights * 1 / 32);
        // The last marker is at 1080 * 215 / 320 = 725 and 1920 * 436 / 320 = 2616.
        R7RRR9.setX(widths * 215 / 320);
        R7RRR9.setY(heights * 436 / 320);

        // This group has threshold 26, the same as stage 3-5. Its fourteen markers are at 310
        // degrees, each stepping 4 / 320 of the width left and 3 / 320 of the height down.
        RelativeLayout R8RRR1 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR1.setGravity(Gravity.CENTER);
        R8RRR1.setRotation(310);
        rl.addView(R8RRR1, widths * 1 / 18, heights * 1 / 32);
        // The first marker is at 1080 * 180 / 320 = 607 (607.5 truncated) and 1920 * 449 / 320 =
        // 2694.
        R8RRR1.setX(widths * 180 / 320);
        R8RRR1.setY(heights * 449 / 320);
        RelativeLayout R8RRR2 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR2.setGravity(Gravity.CENTER);
        R8RRR2.setRotation(310);
        rl.addView(R8RRR2, widths * 1 / 18, heights * 1 / 32);
        R8RRR2.setX(widths * 176 / 320);
        R8RRR2.setY(heights * 452 / 320);
        RelativeLayout R8RRR3 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR3.setGravity(Gravity.CENTER);
        R8RRR3.setRotation(310);
        rl.addView(R8RRR3, widths * 1 / 18, heights * 1 / 32);
        R8RRR3.setX(widths * 172 / 320);
        R8RRR3.setY(heights * 455 / 320);
        RelativeLayout R8RRR4 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR4.setGravity(Gravity.CENTER);
        R8RRR4.setRotation(310);
        rl.addView(R8RRR4, widths * 1 / 18, heights * 1 / 32);
        R8RRR4.setX(widths * 168 / 320);
        R8RRR4.setY(heights * 458 / 320);
        RelativeLayout R8RRR5 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR5.setGravity(Gravity.CENTER);
        R8RRR5.setRotation(310);
        rl.addView(R8RRR5, widths * 1 / 18, heights * 1 / 32);
        R8RRR5.setX(widths * 164 / 320);
        R8RRR5.setY(heights * 461 / 320);
        RelativeLayout R8RRR6 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR6.setGravity(Gravity.CENTER);
        R8RRR6.setRotation(310);
        rl.addView(R8RRR6, widths * 1 / 18, heights * 1 / 32);
        R8RRR6.setX(widths * 160 / 320);
        R8RRR6.setY(heights * 464 / 320);
        RelativeLayout R8RRR7 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR7.setGravity(Gravity.CENTER);
        R8RRR7.setRotation(310);
        rl.addView(R8RRR7, widths * 1 / 18, heights * 1 / 32);
        // The seventh marker is at 1080 * 156 / 320 = 526 and 1920 * 467 / 320 = 2802, about 13 px
        // left and 18 px down per step.
        R8RRR7.setX(widths * 156 / 320);
        R8RRR7.setY(heights * 467 / 320);
        RelativeLayout R8RRR8 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR8.setGravity(Gravity.CENTER);
        R8RRR8.setRotation(310);
        rl.addView(R8RRR8, widths * 1 / 18, heights * 1 / 32);
        R8RRR8.setX(widths * 152 / 320);
        R8RRR8.setY(heights * 470 / 320);
        RelativeLayout R8RRR9 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR9.setGravity(Gravity.CENTER);
        R8RRR9.setRotation(310);
        rl.addView(R8RRR9, widths * 1 / 18, heights * 1 / 32);
        R8RRR9.setX(widths * 148 / 320);
        R8RRR9.setY(heights * 473 / 320);
        RelativeLayout R8RRR10 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR10.setGravity(Gravity.CENTER);
        R8RRR10.setRotation(310);
        rl.addView(R8RRR10, widths * 1 / 18, heights * 1 / 32);
        R8RRR10.setX(widths * 144 / 320);
        R8RRR10.setY(heights * 476 / 320);
        RelativeLayout R8RRR11 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR11.setGravity(Gravity.CENTER);
        R8RRR11.setRotation(310);
        rl.addView(R8RRR11, widths * 1 / 18, heights * 1 / 32);
        R8RRR11.setX(widths * 140 / 320);
        R8RRR11.setY(heights * 479 / 320);
        RelativeLayout R8RRR12 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR12.setGravity(Gravity.CENTER);
        R8RRR12.setRotation(310);
        rl.addView(R8RRR12, widths * 1 / 18, heights * 1 / 32);
        R8RRR12.setX(widths * 136 / 320);
        R8RRR12.setY(heights * 482 / 320);
        RelativeLayout R8RRR13 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR13.setGravity(Gravity.CENTER);
        R8RRR13.setRotation(310);
        rl.addView(R8RRR13, widths * 1 / 18, heights * 1 / 32);
        R8RRR13.setX(widths * 132 / 320);
        R8RRR13.setY(heights * 485 / 320);
        RelativeLayout R8RRR14 = new RelativeLayout(this);
        if (x >= 26) {
            R8RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 26) {
            R8RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR14.setGravity(Gravity.CENTER);
        R8RRR14.setRotation(310);
        rl.addView(R8RRR14, widths * 1 / 18, heights * 1 / 32);
        // The fourteenth marker is at 1080 * 128 / 320 = 432 and 1920 * 488 / 320 = 2928.
        R8RRR14.setX(widths * 128 / 320);
        R8RRR14.setY(heights * 488 / 320);


        // This group has threshold 25, the same as stage 3-4. Its fourteen markers are at 325
        // degrees. x keeps the /320 scale and drops 5 / 320 per marker, while y switches to a /640
        // scale with a step of 4 / 640.
        RelativeLayout R9RRR1 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR1.setGravity(Gravity.CENTER);
        R9RRR1.setRotation(325);
        rl.addView(R9RRR1, widths * 1 / 18, heights * 1 / 32);
        // x starts at 1080 * 90 / 320 = 303.
        R9RRR1.setX(widths * 90 / 320);
        // 1920 * 1010 / 640 = 3030, and each later marker is 1920 * 4 / 640 = 12 px lower.
        R9RRR1.setY(heights * 1010 / 640);
        RelativeLayout R9RRR2 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR2.setGravity(Gravity.CENTER);
        R9RRR2.setRotation(325);
        rl.addView(R9RRR2, widths * 1 / 18, heights * 1 / 32);
        R9RRR2.setX(widths * 85 / 320);
        R9RRR2.setY(heights * 1014 / 640);
        RelativeLayout R9RRR3 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR3.setGravity(Gravity.CENTER);
        R9RRR3.setRotation(325);
        rl.addView(R9RRR3, widths * 1 / 18, heights * 1 / 32);
        R9RRR3.setX(widths * 80 / 320);
        R9RRR3.setY(heights * 1018 / 640);

        RelativeLayout R9RRR4 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR4.setGravity(Gravity.CENTER);
        R9RRR4.setRotation(325);
        rl.addView(R9RRR4, widths * 1 / 18, heights * 1 / 32);
        R9RRR4.setX(widths * 75 / 320);
        R9RRR4.setY(heights * 1022 / 640);
        RelativeLayout R9RRR5 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR5.setGravity(Gravity.CENTER);
        R9RRR5.setRotation(325);
        rl.addView(R9RRR5, widths * 1 / 18, heights * 1 / 32);
        R9RRR5.setX(widths * 70 / 320);
        R9RRR5.setY(heights * 1026 / 640);
        RelativeLayout R9RRR6 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR6.setGravity(Gravity.CENTER);
        R9RRR6.setRotation(325);
        rl.addView(R9RRR6, widths * 1 / 18, heights * 1 / 32);
        R9RRR6.setX(widths * 65 / 320);
        R9RRR6.setY(heights * 1030 / 640);
        RelativeLayout R9RRR7 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR7.setGravity(Gravity.CENTER);
        R9RRR7.setRotation(325);
        rl.addView(R9RRR7, widths * 1 / 18, heights * 1 / 32);
        // The seventh marker is at 1080 * 60 / 320 = 202 and 1920 * 1034 / 640 = 3102.
        R9RRR7.setX(widths * 60 / 320);
        R9RRR7.setY(heights * 1034 / 640);
        RelativeLayout R9RRR8 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR8.setGravity(Gravity.CENTER);
        R9RRR8.setRotation(325);
        rl.addView(R9RRR8, widths * 1 / 18, heights * 1 / 32);
        R9RRR8.setX(widths * 55 / 320);
        R9RRR8.setY(heights * 1038 / 640);
        RelativeLayout R9RRR9 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR9.setGravity(Gravity.CENTER);
        R9RRR9.setRotation(325);
        rl.addView(R9RRR9, widths * 1 / 18, heights * 1 / 32);
        R9RRR9.setX(widths * 50 / 320);
        R9RRR9.setY(heights * 1042 / 640);
        RelativeLayout R9RRR10 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR10.setGravity(Gravity.CENTER);
        R9RRR10.setRotation(325);
        rl.addView(R9RRR10, widths * 1 / 18, heights * 1 / 32);
        R9RRR10.setX(widths * 45 / 320);
        R9RRR10.setY(heights * 1046 / 640);
        RelativeLayout R9RRR11 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR11.setGravity(Gravity.CENTER);
        R9RRR11.setRotation(325);
        rl.addView(R9RRR11, widths * 1 / 18, heights * 1 / 32);
        R9RRR11.setX(widths * 40 / 320);
        R9RRR11.setY(heights * 1050 / 640);
        RelativeLayout R9RRR12 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR12.setGravity(Gravity.CENTER);
        R9RRR12.setRotation(325);
        rl.addView(R9RRR12, widths * 1 / 18, heights * 1 / 32);
        R9RRR12.setX(widths * 35 / 320);
        R9RRR12.setY(heights * 1054 / 640);
        RelativeLayout R9RRR13 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR13.setGravity(Gravity.CENTER);
        R9RRR13.setRotation(325);
        rl.addView(R9RRR13, widths * 1 / 18, heights * 1 / 32);
        R9RRR13.setX(widths * 30 / 320);
        R9RRR13.setY(heights * 1058 / 640);
        RelativeLayout R9RRR14 = new RelativeLayout(this);
        if (x >= 25) {
            R9RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 25) {
            R9RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R9RRR14.setGravity(Gravity.CENTER);
        R9RRR14.setRotation(325);
        rl.addView(R9RRR14, widths * 1 / 18, heights * 1 / 32);
        // The last marker is at 1080 * 25 / 320 = 84 and 1920 * 1062 / 640 = 3186.
        R9RRR14.setX(widths * 25 / 320);
        R9RRR14.setY(heights * 1062 / 640);

        // This group has threshold 24, the same as stage 3-3. Its sixteen markers are at 220
        // degrees and turn back to the right, starting at the x where the previous group ended.
        RelativeLayout R10RRR1 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR1.setGravity(Gravity.CENTER);
        R10RRR1.setRotation(220);
        rl.addView(R10RRR1, widths * 1 / 18, heights * 1 / 32);
        // The first marker is at x = 1080 * 25 / 320 = 84 and y = 1920 * 561 / 320 = 3366.
        R10RRR1.setX(widths * 25 / 320);
        R10RRR1.setY(heights * 561 / 320);
        RelativeLayout R10RRR2 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR2.setGravity(Gravity.CENTER);
        R10RRR2.setRotation(220);
        rl.addView(R10RRR2, widths * 1 / 18, heights * 1 / 32);
        R10RRR2.setX(widths * 30 / 320);
        // Each step adds 5 / 320 of the width (about 17 px) and 2 / 320 of the height (12 px), a
        // flatter slope than the groups above.
        R10RRR2.setY(heights * 563 / 320);
        RelativeLayout R10RRR3 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR3.setGravity(Gravity.CENTER);
        R10RRR3.setRotation(220);
        rl.addView(R10RRR3, widths * 1 / 18, heights * 1 / 32);
        R10RRR3.setX(widths * 35 / 320);
        R10RRR3.setY(heights * 565 / 320);
        RelativeLayout R10RRR4 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR4.setGravity(Gravity.CENTER);
        R10RRR4.setRotation(220);
        rl.addView(R10RRR4, widths * 1 / 18, heights * 1 / 32);
        R10RRR4.setX(widths * 40 / 320);
        R10RRR4.setY(heights * 567 / 320);
        RelativeLayout R10RRR5 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR5.setGravity(Gravity.CENTER);
        R10RRR5.setRotation(220);
        rl.addView(R10RRR5, widths * 1 / 18, heights * 1 / 32);
        R10RRR5.setX(widths * 45 / 320);
        R10RRR5.setY(heights * 569 / 320);
        RelativeLayout R10RRR6 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR6.setGravity(Gravity.CENTER);
        R10RRR6.setRotation(220);
        rl.addView(R10RRR6, widths * 1 / 18, heights * 1 / 32);
        R10RRR6.setX(widths * 50 / 320);
        R10RRR6.setY(heights * 571 / 320);
        RelativeLayout R10RRR7 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR7.setGravity(Gravity.CENTER);
        R10RRR7.setRotation(220);
        rl.addView(R10RRR7, widths * 1 / 18, heights * 1 / 32);
        R10RRR7.setX(widths * 55 / 320);
        R10RRR7.setY(heights * 573 / 320);
        RelativeLayout R10RRR8 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR8.setGravity(Gravity.CENTER);
        R10RRR8.setRotation(220);
        rl.addView(R10RRR8, widths * 1 / 18, heights * 1 / 32);
        // The eighth marker is at 1080 * 60 / 320 = 202 and 1920 * 575 / 320 = 3450.
        R10RRR8.setX(widths * 60 / 320);
        R10RRR8.setY(heights * 575 / 320);
        RelativeLayout R10RRR9 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR9.setGravity(Gravity.CENTER);
        R10RRR9.setRotation(220);
        rl.addView(R10RRR9, widths * 1 / 18, heights * 1 / 32);
        R10RRR9.setX(widths * 65 / 320);
        R10RRR9.setY(heights * 577 / 320);

        RelativeLayout R10RRR10 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR10.setGravity(Gravity.CENTER);
        R10RRR10.setRotation(220);
        rl.addView(R10RRR10, widths * 1 / 18, heights * 1 / 32);
        R10RRR10.setX(widths * 70 / 320);
        R10RRR10.setY(heights * 579 / 320);
        RelativeLayout R10RRR11 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR11.setGravity(Gravity.CENTER);
        R10RRR11.setRotation(220);
        rl.addView(R10RRR11, widths * 1 / 18, heights * 1 / 32);
        R10RRR11.setX(widths * 75 / 320);
        R10RRR11.setY(heights * 581 / 320);

        RelativeLayout R10RRR12 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR12.setGravity(Gravity.CENTER);
        R10RRR12.setRotation(220);
        rl.addView(R10RRR12, widths * 1 / 18, heights * 1 / 32);
        R10RRR12.setX(widths * 80 / 320);
        R10RRR12.setY(heights * 583 / 320);
        RelativeLayout R10RRR13 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR13.setGravity(Gravity.CENTER);
        R10RRR13.setRotation(220);
        rl.addView(R10RRR13, widths * 1 / 18, heights * 1 / 32);
        R10RRR13.setX(widths * 85 / 320);
        R10RRR13.setY(heights * 585 / 320);
        RelativeLayout R10RRR14 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR14.setGravity(Gravity.CENTER);
        R10RRR14.setRotation(220);
        rl.addView(R10RRR14, widths * 1 / 18, heights * 1 / 32);
        R10RRR14.setX(widths * 90 / 320);
        R10RRR14.setY(heights * 587 / 320);

        RelativeLayout R10RRR15 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR15.setGravity(Gravity.CENTER);
        R10RRR15.setRotation(220);
        rl.addView(R10RRR15, widths * 1 / 18, heights * 1 / 32);
        R10RRR15.setX(widths * 95 / 320);
        R10RRR15.setY(heights * 589 / 320);
        RelativeLayout R10RRR16 = new RelativeLayout(this);
        if (x >= 24) {
            R10RRR16.setBackgroundResource(R.drawable.fl);
        }
        if (x < 24) {
            R10RRR16.setBackgroundResource(R.drawable.fl0);
        }
        R10RRR16.setGravity(Gravity.CENTER);
        R10RRR16.setRotation(220);
        rl.addView(R10RRR16, widths * 1 / 18, heights * 1 / 32);
        // The run ends at 1080 * 100 / 320 = 337 and 1920 * 591 / 320 = 3546.
        R10RRR16.setX(widths * 100 / 320);
        R10RRR16.setY(heights * 591 / 320);

        // This is the lowest group, with threshold 23, the same as stage 3-2. Stage 3-1 has
        // threshold 22 and no marker group, so reaching it lights no markers.
        RelativeLayout R11RRR1 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR1.setGravity(Gravity.CENTER);
        R11RRR1.setRotation(270);
        rl.addView(R11RRR1, widths * 1 / 18, heights * 1 / 32);
        // All nineteen markers share x = 1080 * 122 / 320 = 411 and are rotated 270 degrees into a
        // vertical column.
        R11RRR1.setX(widths * 122 / 320);
        // y starts at 1920 * 614 / 320 = 3684 and grows by 24 px per marker.
        R11RRR1.setY(heights * 614 / 320);
        RelativeLayout R11RRR2 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR2.setGravity(Gravity.CENTER);
        R11RRR2.setRotation(270);
        rl.addView(R11RRR2, widths * 1 / 18, heights * 1 / 32);
        R11RRR2.setX(widths * 122 / 320);
        R11RRR2.setY(heights * 618 / 320);
        RelativeLayout R11RRR3 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR3.setGravity(Gravity.CENTER);
        R11RRR3.setRotation(270);
        rl.addView(R11RRR3, widths * 1 / 18, heights * 1 / 32);
        R11RRR3.setX(widths * 122 / 320);
        R11RRR3.setY(heights * 622 / 320);
        RelativeLayout R11RRR4 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR4.setGravity(Gravity.CENTER);
        R11RRR4.setRotation(270);
        rl.addView(R11RRR4, widths * 1 / 18, heights * 1 / 32);
        R11RRR4.setX(widths * 122 / 320);
        R11RRR4.setY(heights * 626 / 320);
        RelativeLayout R11RRR5 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR5.setGravity(Gravity.CENTER);
        R11RRR5.setRotation(270);
        rl.addView(R11RRR5, widths * 1 / 18, heights * 1 / 32);
        R11RRR5.setX(widths * 122 / 320);
        R11RRR5.setY(heights * 630 / 320);
        RelativeLayout R11RRR6 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR6.setGravity(Gravity.CENTER);
        R11RRR6.setRotation(270);
        rl.addView(R11RRR6, widths * 1 / 18, heights * 1 / 32);
        R11RRR6.setX(widths * 122 / 320);
        R11RRR6.setY(heights * 634 / 320);
        RelativeLayout R11RRR7 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR7.setGravity(Gravity.CENTER);
        R11RRR7.setRotation(270);
        rl.addView(R11RRR7, widths * 1 / 18, heights * 1 / 32);
        R11RRR7.setX(widths * 122 / 320);
        R11RRR7.setY(heights * 638 / 320);
        RelativeLayout R11RRR8 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR8.setGravity(Gravity.CENTER);
        R11RRR8.setRotation(270);
        rl.addView(R11RRR8, widths * 1 / 18, heights * 1 / 32);
        R11RRR8.setX(widths * 122 / 320);
        R11RRR8.setY(heights * 642 / 320);

        RelativeLayout R11RRR9 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR9.setGravity(Gravity.CENTER);
        R11RRR9.setRotation(270);
        rl.addView(R11RRR9, widths * 1 / 18, heights * 1 / 32);
        R11RRR9.setX(widths * 122 / 320);
        R11RRR9.setY(heights * 646 / 320);
        RelativeLayout R11RRR10 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR10.setGravity(Gravity.CENTER);
        R11RRR10.setRotation(270);
        rl.addView(R11RRR10, widths * 1 / 18, heights * 1 / 32);
        R11RRR10.setX(widths * 122 / 320);
        // The tenth marker is at 1920 * 650 / 320 = 3900.
        R11RRR10.setY(heights * 650 / 320);


        RelativeLayout R11RRR11 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR11.setGravity(Gravity.CENTER);
        R11RRR11.setRotation(270);
        rl.addView(R11RRR11, widths * 1 / 18, heights * 1 / 32);
        R11RRR11.setX(widths * 122 / 320);
        R11RRR11.setY(heights * 654 / 320);
        RelativeLayout R11RRR12 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR12.setGravity(Gravity.CENTER);
        R11RRR12.setRotation(270);
        rl.addView(R11RRR12, widths * 1 / 18, heights * 1 / 32);
        R11RRR12.setX(widths * 122 / 320);
        R11RRR12.setY(heights * 658 / 320);
        RelativeLayout R11RRR13 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR13.setGravity(Gravity.CENTER);
        R11RRR13.setRotation(270);
        rl.addView(R11RRR13, widths * 1 / 18, heights * 1 / 32);
        R11RRR13.setX(widths * 122 / 320);
        R11RRR13.setY(heights * 662 / 320);
        RelativeLayout R11RRR14 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR14.setGravity(Gravity.CENTER);
        R11RRR14.setRotation(270);
        rl.addView(R11RRR14, widths * 1 / 18, heights * 1 / 32);
        R11RRR14.setX(widths * 122 / 320);
        R11RRR14.setY(heights * 666 / 320);


        RelativeLayout R11RRR15 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR15.setGravity(Gravity.CENTER);
        R11RRR15.setRotation(270);
        rl.addView(R11RRR15, widths * 1 / 18, heights * 1 / 32);
        R11RRR15.setX(widths * 122 / 320);
        R11RRR15.setY(heights * 670 / 320);
        RelativeLayout R11RRR16 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR16.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR16.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR16.setGravity(Gravity.CENTER);
        R11RRR16.setRotation(270);
        rl.addView(R11RRR16, widths * 1 / 18, heights * 1 / 32);
        R11RRR16.setX(widths * 122 / 320);
        R11RRR16.setY(heights * 674 / 320);
        RelativeLayout R11RRR17 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR17.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR17.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR17.setGravity(Gravity.CENTER);
        R11RRR17.setRotation(270);
        rl.addView(R11RRR17, widths * 1 / 18, heights * 1 / 32);
        R11RRR17.setX(widths * 122 / 320);
        R11RRR17.setY(heights * 678 / 320);
        RelativeLayout R11RRR18 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR18.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR18.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR18.setGravity(Gravity.CENTER);
        R11RRR18.setRotation(270);
        rl.addView(R11RRR18, widths * 1 / 18, heights * 1 / 32);
        R11RRR18.setX(widths * 122 / 320);
        R11RRR18.setY(heights * 682 / 320);
        RelativeLayout R11RRR19 = new RelativeLayout(this);
        if (x >= 23) {
            R11RRR19.setBackgroundResource(R.drawable.fl);
        }
        if (x < 23) {
            R11RRR19.setBackgroundResource(R.drawable.fl0);
        }
        R11RRR19.setGravity(Gravity.CENTER);
        R11RRR19.setRotation(270);
        rl.addView(R11RRR19, widths * 1 / 18, heights * 1 / 32);
        R11RRR19.setX(widths * 122 / 320);
        // The column ends at 1920 * 686 / 320 = 4116, the lowest marker on the map.
        R11RRR19.setY(heights * 686 / 320);

        // ll is added after every marker, so it is drawn above them within rl.
        rl.addView(ll);

        // Stage containers start here with 3-13 at the top of ll. Each container holds the stage
        // image and its label. The image shows stage once x reaches the stage's threshold and
        // stage0 before; for 3-13 the threshold is 34.
        RelativeLayout RRR13 = new RelativeLayout(this);
        ImageButton13 = new ImageView(this);
        if (x >= 34) {
            ImageButton13.setBackgroundResource(R.drawable.stage);
        }
        if (x < 34) {
            ImageButton13.setBackgroundResource(R.drawable.stage0);
        }
        // The image fills its container, and both are widths / 6 by heights * 3 / 32, which is 180
        // by 180 px at 1080 by 1920.
        RRR13.addView(ImageButton13, widths / 6, heights * 3 / 32);
        RRR13.setGravity(Gravity.CENTER);
        ll.addView(RRR13, widths / 6, heights * 3 / 32);
        // setX and setY run before layout, when the container's left and top are still 0, so the
        // values become translations. After ll stacks the container in its slot, it is drawn
        // shifted by them. Here the shift is 1080 * 40 / 80 = 540 right and 1920 * 13 / 40 = 624
        // down.
        RRR13.setX(widths * 40 / 80);
        RRR13.setY(heights * 13 / 40);
        txt13 = new TextView(this);
        txt13.setTypeface(Custom);
        // The label is yellow when x is past 34, white when x equals 34 and grey below. With x =
        // 34, 3-13 is white and clickable, and every other label is yellow.
        if (x > 34) {
            txt13.setTextColor(Color.YELLOW);
        }
        if (x == 34) {
            txt13.setTextColor(Color.WHITE);
        }
        if (x < 34) {
            txt13.setTextColor(Color.GRAY);
        }
        // The label text is fixed. Only its colour and the image background change with progress.
        txt13.setText("3-13");
        txt13.setTextSize(12);
        // The label sits inside the 180 px container at widths / 17 = 63 px from the left. Its y
        // offset is also widths / 17, so it is based on the width, not the height.
        txt13.setX(widths / 17);
        txt13.setY(widths / 17);
        RRR13.addView(txt13);
        // RR13 is an empty spacer. The heights given to these spacers set the gap between stage
        // slots in ll: heights / 10 is 192 px at 1920.
        RelativeLayout RR13 = new RelativeLayout(this);
        RR13.setGravity(Gravity.CENTER);
        ll.addView(RR13, widths / 6, heights / 10);

        RelativeLayout RRR12 = new RelativeLayout(this);
        ImageButton12 = new ImageView(this);
        // Stage 3-12 unlocks at x >= 33, the same value that lights the nine-marker group at 320
        // degrees.
        if (x >= 33) {
            ImageButton12.setBackgroundResource(R.drawable.stage);
        }
        if (x < 33) {
            ImageButton12.setBackgroundResource(R.drawable.stage0);
        }
        RRR12.addView(ImageButton12, widths / 6, heights * 3 / 32);
        RRR12.setGravity(Gravity.CENTER);
        ll.addView(RRR12, widths / 6, heights * 3 / 32);
        // The 3-12 slot is shifted 1080 * 20 / 80 = 270 right and 1920 * 11 / 80 = 264 down from
        // where ll stacks it.
        RRR12.setX(widths * 20 / 80);
        RRR12.setY(heights * 11 / 80);
        txt12 = new TextView(this);
        txt12.setTypeface(Custom);
        // With x = 33, 3-12 is white, 3-13 is grey and locked, and the lower stages are yellow.
        if (x > 33) {
            txt12.setTextColor(Color.YELLOW);
        }
        if (x == 33) {
            txt12.setTextColor(Color.WHITE);
        }
        if (x < 33) {
            txt12.setTextColor(Color.GRAY);
        }
        txt12.setText("3-12");
        txt12.setTextSize(12);
        txt12.setX(widths / 17);
        txt12.setY(widths / 17);
        RRR12.addView(txt12);

        RelativeLayout RR12 = new RelativeLayout(this);
        RR12.setGravity(Gravity.CENTER);
        ll.addView(RR12, widths / 6, heights / 10);

        RelativeLayout RRR11 = new RelativeLayout(this);
        ImageButton11 = new ImageView(this);
        // Stage 3-11 unlocks at x >= 32, together with the twenty-marker group at 250 degrees.
        if (x >= 32) {
            ImageButton11.setBackgroundResource(R.drawable.stage);
        }
        if (x < 32) {
            ImageButton11.setBackgroundResource(R.drawable.stage0);
        }
        RRR11.addView(ImageButton11, widths / 6, heights * 3 / 32);
        RRR11.setGravity(Gravity.CENTER);
        ll.addView(RRR11, widths / 6, heights * 3 / 32);
        // 3-11 stays at the left edge of ll with no horizontal shift, and it moves 1920 * 5 / 80 =
        // 120 down.
        RRR11.setX(0);
        RRR11.setY(heights * 5 / 80);
        txt11 = new TextView(this);
        txt11.setTypeface(Custom);
        if (x > 32) {
            txt11.setTextColor(Color.YELLOW);
        }
        if (x == 32) {
            txt11.setTextColor(Color.WHITE);
        }
        if (x < 32) {
            txt11.setTextColor(Color.GRAY);
        }
        txt11.setText("3-11");
        txt11.setTextSize(12);
        txt11.setX(widths / 17);
        txt11.setY(widths / 17);
        RRR11.addView(txt11);
        RelativeLayout RR11 = new RelativeLayout(this);
        RR11.setGravity(Gravity.CENTER);
        ll.addView(RR11, widths / 6, heights / 10);

        RelativeLayout RRR10 = new RelativeLayout(this);
        ImageButton10 = new ImageView(this);
        // Stage 3-10 unlocks at x >= 31, together with the ten-marker group at 230 degrees.
        if (x >= 31) {
            ImageButton10.setBackgroundResource(R.drawable.stage);
        }
        if (x < 31) {
            ImageButton10.setBackgroundResource(R.drawable.stage0);
        }
        RRR10.addView(ImageButton10, widths / 6, heights * 3 / 32);
        RRR10.setGravity(Gravity.CENTER);
        ll.addView(RRR10, widths / 6, heights * 3 / 32);
        // Shift of 1080 * 16 / 80 = 216 right and 1920 * 8 / 40 = 384 down.
        RRR10.setX(widths * 16 / 80);
        RRR10.setY(heights * 8 / 40);
        txt10 = new TextView(this);
        txt10.setTypeface(Custom);
        if (x > 31) {
            txt10.setTextColor(Color.YELLOW);
        }
        if (x == 31) {
            txt10.setTextColor(Color.WHITE);
        }
        if (x < 31) {
            txt10.setTextColor(Color.GRAY);
        }
        txt10.setText("3-10");
        txt10.setTextSize(12);
        txt10.setX(widths / 17);
        txt10.setY(widths / 17);
        RRR10.addView(txt10);
        RelativeLayout RR10 = new RelativeLayout(this);
        RR10.setGravity(Gravity.CENTER);
        ll.addView(RR10, widths / 6, heights / 10);

        RelativeLayout RRR9 = new RelativeLayout(this);
        ImageButton9 = new ImageView(this);
        // Stage 3-9 unlocks at x >= 30, which also lights the first 180-degree marker pair.
        if (x >= 30) {
            ImageButton9.setBackgroundResource(R.drawable.stage);
        }
        if (x < 30) {
            ImageButton9.setBackgroundResource(R.drawable.stage0);
        }
        RRR9.addView(ImageButton9, widths / 6, heights * 3 / 32);
        RRR9.setGravity(Gravity.CENTER);
        ll.addView(RRR9, widths / 6, heights * 3 / 32);
        // Shift of 1080 * 36 / 80 = 486 right and 1920 * 6 / 40 = 288 down.
        RRR9.setX(widths * 36 / 80);
        RRR9.setY(heights * 6 / 40);
        txt9 = new TextView(this);
        txt9.setTypeface(Custom);
        if (x > 30) {
            txt9.setTextColor(Color.YELLOW);
        }
        if (x == 30) {
            txt9.setTextColor(Color.WHITE);
        }
        if (x < 30) {
            txt9.setTextColor(Color.GRAY);
        }
        txt9.setText("3-9");
        txt9.setTextSize(12);
        // From 3-9 downward the label x offset is widths / 15 = 72 px instead of 63, while the y
        // offset stays at widths / 17.
        txt9.setX(widths / 15);
        txt9.setY(widths / 17);
        RRR9.addView(txt9);

        RelativeLayout RR9 = new RelativeLayout(this);
        RR9.setGravity(Gravity.CENTER);
        ll.addView(RR9, widths / 6, heights / 10);

        RelativeLayout RRR8 = new RelativeLayout(this);
        ImageButton8 = new ImageView(this);
        // Stage 3-8 unlocks at x >= 29, together with the second 180-degree pair.
        if (x >= 29) {
            ImageButton8.setBackgroundResource(R.drawable.stage);
        }
        if (x < 29) {
            ImageButton8.setBackgroundResource(R.drawable.stage0);
        }
        RRR8.addView(ImageButton8, widths / 6, heights * 3 / 32);
        RRR8.setGravity(Gravity.CENTER);
        ll.addView(RRR8, widths / 6, heights * 3 / 32);
        // 1080 * 52 / 80 = 702 right. A negative y factor moves the slot up: 1920 * -7 / 160 =
        // -84.
        RRR8.setX(widths * 52 / 80);
        RRR8.setY(heights * -7 / 160);
        txt8 = new TextView(this);
        txt8.setTypeface(Custom);
        if (x > 29) {
            txt8.setTextColor(Color.YELLOW);
        }
        if (x == 29) {
            txt8.setTextColor(Color.WHITE);
        }
        if (x < 29) {
            txt8.setTextColor(Color.GRAY);
        }
        txt8.setText("3-8");
        txt8.setTextSize(12);
        txt8.setX(widths / 15);
        txt8.setY(widths / 17);
        RRR8.addView(txt8);

        RelativeLayout RR8 = new RelativeLayout(this);
        RR8.setGravity(Gravity.CENTER);
        // The spacer after 3-8 is heights / 15 = 128 px, shorter than the 192 px used above, so
        // the following slots move closer together.
        ll.addView(RR8, widths / 6, heights / 15);

        RelativeLayout RRR7 = new RelativeLayout(this);
        ImageButton7 = new ImageView(this);
        // Stage 3-7 unlocks at x >= 28, together with the nineteen-marker vertical column at 270
        // degrees.
        if (x >= 28) {
            ImageButton7.setBackgroundResource(R.drawable.stage);
        }
        if (x < 28) {
            ImageButton7.setBackgroundResource(R.drawable.stage0);
        }
        RRR7.addView(ImageButton7, widths / 6, heights * 3 / 32);
        RRR7.setGravity(Gravity.CENTER);
        ll.addView(RRR7, widths / 6, heights * 3 / 32);
        // 1080 * 67 / 80 = 904 (904.5 truncated) right and 1920 * -8 / 40 = -384, which lifts the
        // slot well above its stacked position.
        RRR7.setX(widths * 67 / 80);
        RRR7.setY(heights * -8 / 40);
        txt7 = new TextView(this);
        txt7.setTypeface(Custom);
        if (x > 28) {
            txt7.setTextColor(Color.YELLOW);
        }
        if (x == 28) {
            txt7.setTextColor(Color.WHITE);
        }
        if (x < 28) {
            txt7.setTextColor(Color.GRAY);
        }
        txt7.setText("3-7");
        txt7.setTextSize(12);
        txt7.setX(widths / 15);
        txt7.setY(widths / 17);
        RRR7.addView(txt7);

        RelativeLayout RR7 = new RelativeLayout(this);
        RR7.setGravity(Gravity.CENTER);
        // The spacer here is heights / 20 = 96 px.
        ll.addView(RR7, widths / 6, heights / 20);

        RelativeLayout RRR6 = new RelativeLayout(this);
        ImageButton6 = new ImageView(this);
        // Stage 3-6 unlocks at x >= 27, together with the nine-marker group at 320 degrees below
        // the vertical column.
        if (x >= 27) {
            ImageButton6.setBackgroundResource(R.drawable.stage);
        }
        if (x < 27) {
            ImageButton6.setBackgroundResource(R.drawable.stage0);
        }
        RRR6.addView(ImageButton6, widths / 6, heights * 3 / 32);
        RRR6.setGravity(Gravity.CENTER);
        ll.addView(RRR6, widths / 6, heights * 3 / 32);
        // Same x as 3-7 (904 px) and 1920 * -1 / 40 = -48, so 3-6 sits in the same column just
        // below 3-7.
        RRR6.setX(widths * 67 / 80);
        RRR6.setY(heights * -1 / 40);
        txt6 = new TextView(this);
        txt6.setTypeface(Custom);
        if (x > 27) {
            txt6.setTextColor(Color.YELLOW);
        }
        if (x == 27) {
            txt6.setTextColor(Color.WHITE);
        }
        if (x < 27) {
            txt6.setTextColor(Color.GRAY);
        }
        txt6.setText("3-6");
        txt6.setTextSize(12);
        txt6.setX(widths / 15);
        txt6.setY(widths / 17);
        RRR6.addView(txt6);
        RelativeLayout RR6 = new RelativeLayout(this);
        RR6.setGravity(Gravity.CENTER);
        ll.addView(RR6, widths / 6, heights / 10);

        RelativeLayout RRR5 = new RelativeLayout(this);
        ImageButton5 = new ImageView(this);
        // Stage 3-5 unlocks at x >= 26, together with the fourteen-marker group at 310 degrees.
        if (x >= 26) {
            ImageButton5.setBackgroundResource(R.drawable.stage);
        }
        if (x < 26) {
            ImageButton5.setBackgroundResource(R.drawable.stage0);
        }
        RRR5.addView(ImageButton5, widths / 6, heights * 3 / 32);
        RRR5.setGravity(Gravity.CENTER);
        ll.addView(RRR5, widths / 6, heights * 3 / 32);
        // Shift of 1080 * 48 / 80 = 648 right and 1920 * -4 / 40 = -192 up.
        RRR5.setX(widths * 48 / 80);
        RRR5.setY(heights * -4 / 40);
        txt5 = new TextView(this);
        txt5.setTypeface(Custom);
        if (x > 26) {
            txt5.setTextColor(Color.YELLOW);
        }
        if (x == 26) {
            txt5.setTextColor(Color.WHITE);
        }
        if (x < 26) {
            txt5.setTextColor(Color.GRAY);
        }
        txt5.setText("3-5");
        txt5.setTextSize(12);
        txt5.setX(widths / 15);
        txt5.setY(widths / 17);
        RRR5.addView(txt5);
        RelativeLayout RR5 = new RelativeLayout(this);
        RR5.setGravity(Gravity.CENTER);
        // This spacer is also heights / 20 = 96 px.
        ll.addView(RR5, widths / 6, heights / 20);
        RelativeLayout RRR4 = new RelativeLayout(this);
        ImageButton4 = new ImageView(this);
        // Stage 3-4 unlocks at x >= 25, together with the fourteen-marker group that uses the /640
        // y scale.
        if (x >= 25) {
            ImageButton4.setBackgroundResource(R.drawable.stage);
        }
        if (x < 25) {
            ImageButton4.setBackgroundResource(R.drawable.stage0);
        }
        RRR4.addView(ImageButton4, widths / 6, heights * 3 / 32);
        RRR4.setGravity(Gravity.CENTER);
        ll.addView(RRR4, widths / 6, heights * 3 / 32);
        // Shift of 1080 * 26 / 80 = 351 right and 1920 * -3 / 40 = -144 up.
        RRR4.setX(widths * 26 / 80);
        RRR4.setY(heights * -3 / 40);
        txt4 = new TextView(this);
        txt4.setTypeface(Custom);
        if (x > 25) {
            txt4.setTextColor(Color.YELLOW);
        }
        if (x == 25) {
            txt4.setTextColor(Color.WHITE);
        }
        if (x < 25) {
            txt4.setTextColor(Color.GRAY);
        }
        txt4.setText("3-4");
        txt4.setTextSize(12);
        txt4.setX(widths / 15);
        txt4.setY(widths / 17);
        RRR4.addView(txt4);
        RelativeLayout RR4 = new RelativeLayout(this);
        RR4.setGravity(Gravity.CENTER);
        // heights / 25 is 76 px at 1920 (76.8 truncated), the smallest gap in the column.
        ll.addView(RR4, widths / 6, heights / 25);

        RelativeLayout RRR3 = new RelativeLayout(this);
        ImageButton3 = new ImageView(this);
        // Stage 3-3 unlocks at x >= 24, together with the sixteen-marker group at 220 degrees.
        if (x >= 24) {
            ImageButton3.setBackgroundResource(R.drawable.stage);
        }
        if (x < 24) {
            ImageButton3.setBackgroundResource(R.drawable.stage0);
        }
        RRR3.addView(ImageButton3, widths / 6, heights * 3 / 32);
        RRR3.setGravity(Gravity.CENTER);
        ll.addView(RRR3, widths / 6, heights * 3 / 32);
        // Shift of only 1080 * 2 / 80 = 27 right, placing 3-3 near the left edge, and -144 up.
        RRR3.setX(widths * 2 / 80);
        RRR3.setY(heights * -3 / 40);
        txt3 = new TextView(this);
        txt3.setTypeface(Custom);
        if (x > 24) {
            txt3.setTextColor(Color.YELLOW);
        }
        if (x == 24) {
            txt3.setTextColor(Color.WHITE);
        }
        if (x < 24) {
            txt3.setTextColor(Color.GRAY);
        }
        txt3.setText("3-3");
        txt3.setTextSize(12);
        txt3.setX(widths / 15);
        txt3.setY(widths / 17);
        RRR3.addView(txt3);
        RelativeLayout RR3 = new RelativeLayout(this);
        RR3.setGravity(Gravity.CENTER);
        // This spacer is heights / 20 = 96 px again.
        ll.addView(RR3, widths / 6, heights / 20);

        RelativeLayout RRR2 = new RelativeLayout(this);
        ImageButton2 = new ImageView(this);
        // Stage 3-2 unlocks at x >= 23, together with the lowest nineteen-marker column.
        if (x >= 23) {
            ImageButton2.setBackgroundResource(R.drawable.stage);
        }
        if (x < 23) {
            ImageButton2.setBackgroundResource(R.drawable.stage0);
        }
        RRR2.addView(ImageButton2, widths / 6, heights * 3 / 32);
        RRR2.setGravity(Gravity.CENTER);
        ll.addView(RRR2, widths / 6, heights * 3 / 32);
        // Shift of 351 right, like 3-4, and 1920 * -5 / 80 = -120 up.
        RRR2.setX(widths * 26 / 80);
        RRR2.setY(heights * -5 / 80);
        txt2 = new TextView(this);
        txt2.setTypeface(Custom);
        if (x > 23) {
            txt2.setTextColor(Color.YELLOW);
        }
        if (x == 23) {
            txt2.setTextColor(Color.WHITE);
        }
        if (x < 23) {
            txt2.setTextColor(Color.GRAY);
        }
        txt2.setText("3-2");
        txt2.setTextSize(12);
        txt2.setX(widths / 15);
        txt2.setY(widths / 17);
        RRR2.addView(txt2);

        RelativeLayout RR2 = new RelativeLayout(this);
        RR2.setGravity(Gravity.CENTER);
        // The gap before the last stage is heights / 8 = 240 px, the largest spacer in the column.
        ll.addView(RR2, widths / 6, heights / 8);
        RelativeLayout RRR1 = new RelativeLayout(this);
        ImageButton1 = new ImageView(this);
        // Stage 3-1 has the lowest threshold, 22, and no marker group depends on that value.
        if (x >= 22) {
            ImageButton1.setBackgroundResource(R.drawable.stage);
        }

        if (x < 22) {
            ImageButton1.setBackgroundResource(R.drawable.stage0);
        }
        RRR1.addView(ImageButton1, widths / 6, heights * 3 / 32);
        RRR1.setGravity(Gravity.CENTER);
        ll.addView(RRR1, widths / 6, heights * 3 / 32);
        // Shift of 351 right and 1920 * 2 / 40 = 96 down.
        RRR1.setX(widths * 26 / 80);
        RRR1.setY(heights * 2 / 40);
        txt1 = new TextView(this);
        txt1.setTypeface(Custom);
        // With x = 22, only 3-1 is unlocked, and its label is white as the current stage.
        if (x > 22) {
            txt1.setTextColor(Color.YELLOW);
        }
        if (x == 22) {
            txt1.setTextColor(Color.WHITE);
        }
        if (x < 22) {
            txt1.setTextColor(Color.GRAY);
        }
        txt1.setText("3-1");
        txt1.setTextSize(12);
        txt1.setX(widths / 15);
        txt1.setY(widths / 17);
        RRR1.addView(txt1);

        // The downbar closes the column at widths * 9 / 10 by heights / 5, which is 972 by 384 px.
        // A shift of 54 px right centres it (54 + 972 + 54 = 1080), and it moves 384 down.
        RelativeLayout RRR = new RelativeLayout(this);
        RRR.setBackgroundResource(R.drawable.downbar);
        RRR.setGravity(Gravity.CENTER);
        ll.addView(RRR, widths * 9 / 10, heights / 5);
        RRR.setX(widths * 1 / 20);
        RRR.setY(heights * 1 / 5);

        // Scrolls to the bottom so the map opens on the lowest stages. The call is posted because
        // in onCreate the view has not been laid out yet and getBottom is still 0. ScrollView
        // clamps the target to its maximum scroll, so multiplying by 10 only overshoots to reach
        // the end.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, sv.getBottom() * 10);
            }
        });
        // Only now is the assembled tree attached to the root from the layout, so none of the
        // views above was measured while being built.
        Rel_main_game.addView(sv);


        // Listeners are attached only to unlocked stages. A locked container gets none, so it
        // keeps its stage0 image and ignores taps. This block is for 3-1, unlocked at x >= 22.
        if (x >= 22) {
            RRR1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Actions that match no case take the default branch and restore the normal
                    // image. That branch includes the cancel a child receives when the scroll view
                    // takes over the gesture for scrolling.
                    int action = motionEvent.getAction();
                    switch (action) {
                        // The image shows stage1 while the finger is down or moving, so it stays
                        // highlighted while the finger drags over the container.
                        case MotionEvent.ACTION_DOWN:
                            ImageButton1.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton1.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton1.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton1.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton1.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    // Returning false leaves the event unconsumed. The view's own touch handling
                    // then still runs and delivers the tap to the click listener below.
                    return false;
                }
            });

            // On click the button sound plays if enabled, Game23 starts, the background track
            // stops and this screen finishes without a transition.
            RRR1.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        // After these two ifs, the player held in mp4 has been stopped, reset and
                        // released and replaced by a newly created one for the button sound. A
                        // sound still running from an earlier click is cut off, and each click
                        // plays from a fresh player.
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        // The onPrepared parameter is also named mp4 and shadows the static field,
                        // so start acts on the player passed to the callback.
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        // When the sound ends, the callback releases the player stored in the
                        // static field at that moment, not its own argument, and clears the field
                        // so the next click starts from null.
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        // Playback starts directly. The activity switch below does not wait for
                        // the sound, and because mp4 is static the player stays referenced after
                        // this activity finishes.
                        mp4.start();
                    }


                    // 3-1 opens Game23. Throughout this screen, stage 3-n opens Game(22 + n).
                    Intent myIntent = new Intent(Planet3.this, Game23.class);
                    startActivity(myIntent);
                    // The looping track is released only while it plays. A track that is paused or
                    // was never started stays in the static field.
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    // finish removes this instance, so it is not kept behind the game activity.
                    // The gc calls only request a collection and are not needed for correctness.
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    // Zero for both animation resources turns the transition off. The call comes
                    // after startActivity and finish, so it applies to this switch.
                    overridePendingTransition(0, 0);
                }
            });
        }

        // Stage 3-2 becomes interactive at x >= 23, one above the 3-1 threshold.
        if (x >= 23) {
            // Same pressed-image handling as 3-1, applied to ImageButton2 inside the RRR2
            // container.
            RRR2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton2.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton2.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    // false again lets the click listener fire after the touch listener has
                    // swapped the image.
                    return false;
                }
            });

            // Tapping 3-2 opens Game24. The sound, music and finish sequence matches the 3-1
            // handler step by step.
            RRR2.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    // sound is read from the field when the click happens, but it only changes in
                    // onCreate, so it keeps the value loaded from the save file.
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }
                    // The game activity starts before the music is released and the screen
                    // finishes, so the next screen is already requested when this one goes away.
                    Intent myIntent = new Intent(Planet3.this, Game24.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    // finish follows startActivity so this map instance is removed instead of
                    // staying behind Game24.
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-3 becomes interactive at x >= 24. This is also the value that switches the
        // sixteen-marker group to fl.
        if (x >= 24) {
            // Touch feedback for ImageButton3: stage1 while pressed or dragging, and stage on
            // release, cancel or anything else.
            RRR3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton3.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton3.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    return false;
                }
            });

            // Tapping 3-3 opens Game25.
            RRR3.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    // With sound equal to 1 or any other nonzero value, the handler skips the
                    // button sound and goes straight to the activity switch.
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game25 is the 24th stage class counted from Game1 under the 22 + n rule, for
                    // n = 3.
                    Intent myIntent = new Intent(Planet3.this, Game25.class);
                    startActivity(myIntent);
                    // If mpl is null because the track was never created (sound off), the first
                    // check short-circuits and nothing is released.
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-4 becomes interactive at x >= 25.
        if (x >= 25) {
            // The pressed image belongs to ImageButton4, but the listener sits on the RRR4
            // container, which also holds the label, so taps on the label count as well.
            RRR4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton4.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton4.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-4 opens Game26.
            RRR4.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            // When mp4 was null, the first if creates a player and the second
                            // immediately releases it and creates another. When mp4 was set, only
                            // the second if runs.
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game26 matches 22 + 4.
                    Intent myIntent = new Intent(Planet3.this, Game26.class);
                    startActivity(myIntent);

                    // The release order is stop, reset, release and then null. Setting the field
                    // to null means onResume and onCreate will not touch a released player.
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-5 becomes interactive at x >= 26.
        if (x >= 26) {
            // Touch feedback for ImageButton5 inside RRR5.
            RRR5.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton5.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton5.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-5 opens Game27.
            RRR5.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game27 matches 22 + 5.
                    Intent myIntent = new Intent(Planet3.this, Game27.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    // finish and the gc requests run after the music is released, so no player
                    // from this screen is still referenced by mpl.
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-6 becomes interactive at x >= 27.
        if (x >= 27) {
            // Touch feedback for ImageButton6 inside RRR6, which sits in the same column as 3-7.
            RRR6.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton6.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton6.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton6.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton6.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton6.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-6 opens Game28.
            RRR6.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game28 matches 22 + 6.
                    Intent myIntent = new Intent(Planet3.this, Game28.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-7 becomes interactive at x >= 28, the threshold shared with the 270-degree
        // marker column.
        if (x >= 28) {
            // Touch feedback for ImageButton7 inside RRR7.
            RRR7.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton7.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton7.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton7.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton7.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton7.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-7 opens Game29.
            RRR7.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game29 matches 22 + 7.
                    Intent myIntent = new Intent(Planet3.this, Game29.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-8 becomes interactive at x >= 29.
        if (x >= 29) {
            // Touch feedback for ImageButton8 inside RRR8.
            RRR8.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton8.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton8.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton8.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton8.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton8.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-8 opens Game30.
            RRR8.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game30 matches 22 + 8.
                    Intent myIntent = new Intent(Planet3.this, Game30.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-9 becomes interactive at x >= 30.
        if (x >= 30) {
            // Touch feedback for ImageButton9 inside RRR9.
            RRR9.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton9.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton9.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton9.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton9.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton9.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-9 opens Game31.
            RRR9.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game31 matches 22 + 9.
                    Intent myIntent = new Intent(Planet3.this, Game31.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-10 becomes interactive at x >= 31.
        if (x >= 31) {

            // Touch feedback for ImageButton10 inside RRR10.
            RRR10.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton10.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton10.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton10.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton10.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton10.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-10 opens Game32.
            RRR10.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game32 matches 22 + 10.
                    Intent myIntent = new Intent(Planet3.this, Game32.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-11 becomes interactive at x >= 32.
        if (x >= 32) {

            // Touch feedback for ImageButton11 inside RRR11, the container with no horizontal
            // shift.
            RRR11.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton11.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton11.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton11.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton11.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton11.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-11 opens Game33.
            RRR11.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game33 matches 22 + 11.
                    Intent myIntent = new Intent(Planet3.this, Game33.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-12 becomes interactive at x >= 33.
        if (x >= 33) {

            // Touch feedback for ImageButton12 inside RRR12.
            RRR12.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton12.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton12.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton12.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton12.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton12.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-12 opens Game34.
            RRR12.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game34 matches 22 + 12.
                    Intent myIntent = new Intent(Planet3.this, Game34.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // Stage 3-13, the top stage, becomes interactive at x >= 34. Any larger x keeps every
        // stage unlocked, with all labels yellow.
        if (x >= 34) {

            // Touch feedback for ImageButton13 inside RRR13, the first container in ll.
            RRR13.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            ImageButton13.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton13.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton13.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton13.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton13.setBackgroundResource(R.drawable.stage);
                            break;
                    }

                    return false;
                }
            });

            // Tapping 3-13 opens Game35, the highest target on this map.
            RRR13.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {

                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet3.this, R.raw.button);
                        }

                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });

                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mp4.release();
                                mp4 = null;
                            }

                        });
                        mp4.start();
                    }

                    // Game35 matches 22 + 13.
                    Intent myIntent = new Intent(Planet3.this, Game35.class);
                    startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0);


                }
            });
        }

        // The background track is created only when sound is on and no player is left from an
        // earlier instance. It is set to loop at half volume on both channels but not started
        // here; onResume starts it.
        if (sound == 0 && mpl == null) {
            mpl = MediaPlayer.create(Planet3.this, R.raw.mainmenu_track);
            mpl.setVolume(0.5f, 0.5f);
            mpl.setLooping(true);
        }

        // The banner ad is built last, so it is added to rl after the markers and ll and is drawn
        // on top of them.
        mAdview = new AdView(this);
        mAdview.setAdSize(AdSize.BANNER);
        mAdview.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        RelativeLayout.LayoutParams adm = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // These two rules anchor the banner to the bottom edge of rl and centre it horizontally.
        // The rules take effect because the parameters are RelativeLayout ones.
        adm.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adm.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rl.addView(mAdview, adm);
        // A default request with no extra options loads the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
    }


    /**
     * Runs after onCreate and on every return to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The track starts here on first display and resumes here after a pause. If the activity
        // was left by a stage click or Back, mpl was released and set to null, so nothing is
        // restarted.
        if (sound == 0 && mpl != null && !mpl.isPlaying()) {
            mpl.start();
        }
    }


    /**
     * Runs whenever the screen leaves the foreground, including just before the game or Planet0
     * activity appears.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The track is paused rather than released, so onResume continues from the same point. The
        // paths that leave for good release it instead.
        if (sound == 0 && mpl != null && mpl.isPlaying()) {
            mpl.pause();
        }

    }


    /**
     * Back opens Planet0 explicitly and finishes this screen. super.onBackPressed is not called,
     * so the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this, Planet0.class);
        startActivity(myIntent);
        // These calls request finalization and a collection, and neither guarantees that memory is
        // freed at this point.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        // Same release sequence as the stage clicks. A paused track is kept because the check
        // requires isPlaying.
        if (mpl != null && mpl.isPlaying()) {
            mpl.stop();
            mpl.reset();
            mpl.release();
            mpl = null;
        }
        // Finishing without an animation makes the switch to Planet0 immediate.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the whole save file into one string. If the file is missing or cannot be read, it logs
     * the exception and returns the empty string set at the start.
     */
    private String readFromFile() {

        String ret = "";

        try {
            // openFileInput opens FILENAME in the app's private files directory and throws
            // FileNotFoundException when the file does not exist, which the first catch handles.
            InputStream inputStream = openFileInput(FILENAME);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                // readLine strips line terminators, and lines are appended with no separator, so a
                // record split over two lines is joined directly: "1;2" followed by "3" becomes
                // "1;23". Fields must therefore be separated only by ';'.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                // Closing the underlying stream also frees the readers wrapped around it. This
                // point is reached only when every read succeeded.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            // A missing file is logged under TAG, and the method still returns normally with an
            // empty string.
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            // Any other read failure is logged the same way. Whatever was read before the error is
            // discarded, because ret is assigned only after the loop.
            Log.e(TAG, "Can not read file: " + e.toString());
        }

        // The caller gets either the complete file contents or the empty string, never a partial
        // read.
        return ret;
    }

}
