/*
 * Builds at runtime a scrolling stage-select map of ten stages, labelled 1-1 to 1-10, with small
 * path markers between them, and opens the matching game activity when an unlocked stage is
 * tapped. onCreate reads a semicolon-separated save string from app-private storage. Field 0 sets
 * the progress value x, which decides how each button, label and marker looks and which stages
 * respond to taps; field 21 sets the sound flag. Stage clicks play a click sound, start GameN,
 * stop the shared background music and finish. The static players mpl and mp4 outlive this
 * activity, and the back key returns to Planet0.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * A single activity holds all the map state in instance fields filled by onCreate, plus two static
 * MediaPlayer fields that other Planet instances also see.
 */
public class Planet extends Activity {
    /**
     * The log tag is taken from MainActivity's class name, so read errors from this screen are
     * logged under that name.
     */
    private static final String TAG = MainActivity.class.getName();
    /**
     * Name of the app-private file read through openFileInput; the same save string supplies both
     * the progress value and the sound flag.
     */
    private static final String FILENAME = "myFile.txt";
    TextView txt, txtt,txtRC, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txth;
    AdView mAdview;
    ImageView ImageButton1, ImageButton2, ImageButton3, ImageButton4, ImageButton5, ImageButton6, ImageButton7, ImageButton8, ImageButton9, ImageButton10;
    /**
     * Progress value from field 0 of the save file. Stage k (label 1-k) counts as unlocked when x
     * >= k-1, so x of 0 leaves only 1-1 open and x of 9 opens all ten.
     */
    int x = 0;
    Ship ship;
    RelativeLayout Rel_main_game;
    MediaPlayer mp;
    /**
     * Sound flag from field 21 of the save file; 0 enables the click sound and the background
     * music, and any other value skips both.
     */
    int sound = 0;
    /**
     * Static, so the players survive this activity being finished and recreated: mpl is the
     * looping menu music and mp4 the short click sound, both checked for null before reuse.
     */
    static MediaPlayer mpl, mp4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shop1 layout supplies only the root RelativeLayout; every other view on this screen
        // is created in code below.
        setContentView(R.layout.shop1);

        // Gets the whole save file as one string, or an empty string if the file could not be
        // opened or read.
        String textFromFileString = readFromFile();
        // The save string must hold at least 22 fields separated by ';', because index 21 is read
        // right after the split.
        String splited[] = textFromFileString.split(";");
        // The sound flag is parsed before the progress check below, so a non-numeric field 21
        // throws NumberFormatException even when field 0 is fine.
        sound = Integer.parseInt(splited[21]);
        // When field 0 is empty, x keeps its initial 0 and the map shows only stage 1-1 as
        // available.
        if (splited[0] != null && !splited[0].toString().isEmpty()) {
            // For example a save string starting "4;" gives x = 4, which opens stages 1-1 to 1-5,
            // colours 1-5 white and 1-6 to 1-10 gray.
            int stage = Integer.parseInt(splited[0]);

            x = stage;
        }

        // The screen size in pixels drives every size and position below, so the layout scales
        // with the device rather than using fixed pixel values.
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both values are raw pixels; with a 1080 x 1920 display, widths is 1080 and heights is
        // 1920, the figures used in the examples below.
        int heights = dm.heightPixels;
        int widths = dm.widthPixels;

        Log.d("count: ", "creat");

        // Root container from the layout; the ScrollView holding the whole map is added to it near
        // the end of onCreate.
        Rel_main_game = (RelativeLayout) findViewById(R.id.shop1);
        Rel_main_game.setBackgroundResource(R.drawable.fir);
        // Loaded once from the app assets and shared by all ten stage labels; a missing asset
        // makes createFromAsset throw here.
        Typeface Custom = Typeface.createFromAsset(getAssets(), "raider.ttf");

        // Declared final because the posted Runnable further down uses it to scroll to the bottom
        // once layout is done.
        final ScrollView sv = new ScrollView(this);
        ViewGroup.LayoutParams paramsss = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sv.setLayoutParams(paramsss);
        // Hiding both scroll bars keeps the background map free of bar overlays while still
        // allowing vertical scrolling.
        sv.setVerticalScrollBarEnabled(false);
        sv.setHorizontalScrollBarEnabled(false);

        // Container for the path markers and, added on top of them, the column of stage buttons
        // and the ad banner.
        final RelativeLayout rl = new RelativeLayout(this);
        ViewGroup.LayoutParams relp6 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(relp6);

        rl.setGravity(Gravity.CENTER);
        // The size passed here replaces the MATCH_PARENT params set above; for 1920 pixels of
        // height it asks for 1920*3/32 = 180 pixels.
        sv.addView(rl, widths, heights * 3 / 32);

        // Vertical column that stacks the stage rows and spacer rows from 1-10 at the top down to
        // 1-1 and the bottom bar.
        final LinearLayout ll = new LinearLayout(this);
        ViewGroup.LayoutParams relp60 = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ll.setLayoutParams(relp60);
        ll.setOrientation(LinearLayout.VERTICAL);

        // First group of ten markers, lit with fl once x >= 9 (the step to stage 1-10) and shown
        // as fl0 otherwise; the two ifs are exhaustive, so every marker gets exactly one of the
        // two drawables.
        RelativeLayout RRRR1 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR1.setBackgroundResource(R.drawable.fl0);
        }
        RRRR1.setGravity(Gravity.CENTER);
        // Every marker in this group is rotated 230 degrees about its centre so the small images
        // follow the direction of this path segment.
        RRRR1.setRotation(230);
        // Each marker is widths/18 by heights/32 pixels, which on 1080 x 1920 is 60 x 60;
        // multiplying before dividing keeps integer truncation to a single step.
        rl.addView(RRRR1, widths * 1 / 18, heights * 1 / 32);
        // setX and setY are called before any layout pass, so they act as translations from where
        // rl later places the view. Here the offset is 1080*42/80 = 567 and 1920*14/80 = 336.
        RRRR1.setX(widths * 42 / 80);
        RRRR1.setY(heights * 14 / 80);

        RelativeLayout RRRR2 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR2.setBackgroundResource(R.drawable.fl0);
        }
        RRRR2.setGravity(Gravity.CENTER);
        RRRR2.setRotation(230);
        rl.addView(RRRR2, widths * 1 / 18, heights * 1 / 32);
        // Each following marker in this group moves 3/160 of the width right and 3/320 of the
        // height down; on 1080 x 1920 that is 587, 354 for this one, about 20 and 18 pixels past
        // the first.
        RRRR2.setX(widths * 87 / 160);
        RRRR2.setY(heights * 59 / 320);

        RelativeLayout RRRR3 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR3.setBackgroundResource(R.drawable.fl0);
        }
        RRRR3.setGravity(Gravity.CENTER);
        RRRR3.setRotation(230);
        rl.addView(RRRR3, widths * 1 / 18, heights * 1 / 32);
        RRRR3.setX(widths * 90 / 160);
        RRRR3.setY(heights * 62 / 320);

        RelativeLayout RRRR4 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR4.setBackgroundResource(R.drawable.fl0);
        }
        RRRR4.setGravity(Gravity.CENTER);
        RRRR4.setRotation(230);
        rl.addView(RRRR4, widths * 1 / 18, heights * 1 / 32);
        RRRR4.setX(widths * 93 / 160);
        RRRR4.setY(heights * 65 / 320);

        RelativeLayout RRRR5 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR5.setBackgroundResource(R.drawable.fl0);
        }
        RRRR5.setGravity(Gravity.CENTER);
        RRRR5.setRotation(230);
        rl.addView(RRRR5, widths * 1 / 18, heights * 1 / 32);
        RRRR5.setX(widths * 96 / 160);
        RRRR5.setY(heights * 68 / 320);

        RelativeLayout RRRR6 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR6.setBackgroundResource(R.drawable.fl0);
        }
        RRRR6.setGravity(Gravity.CENTER);
        RRRR6.setRotation(230);
        rl.addView(RRRR6, widths * 1 / 18, heights * 1 / 32);
        RRRR6.setX(widths * 99 / 160);
        RRRR6.setY(heights * 71 / 320);

        RelativeLayout RRRR7 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR7.setBackgroundResource(R.drawable.fl0);
        }
        RRRR7.setGravity(Gravity.CENTER);
        RRRR7.setRotation(230);
        rl.addView(RRRR7, widths * 1 / 18, heights * 1 / 32);
        RRRR7.setX(widths * 102 / 160);
        RRRR7.setY(heights * 74 / 320);

        RelativeLayout RRRR8 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR8.setBackgroundResource(R.drawable.fl0);
        }
        RRRR8.setGravity(Gravity.CENTER);
        RRRR8.setRotation(230);
        rl.addView(RRRR8, widths * 1 / 18, heights * 1 / 32);
        RRRR8.setX(widths * 105 / 160);
        RRRR8.setY(heights * 77 / 320);

        RelativeLayout RRRR9 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR9.setBackgroundResource(R.drawable.fl0);
        }
        RRRR9.setGravity(Gravity.CENTER);
        RRRR9.setRotation(230);
        rl.addView(RRRR9, widths * 1 / 18, heights * 1 / 32);
        RRRR9.setX(widths * 108 / 160);
        RRRR9.setY(heights * 80 / 320);

        RelativeLayout RRRR10 = new RelativeLayout(this);
        if (x >= 9) {
            RRRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 9) {
            RRRR10.setBackgroundResource(R.drawable.fl0);
        }
        RRRR10.setGravity(Gravity.CENTER);
        RRRR10.setRotation(230);
        rl.addView(RRRR10, widths * 1 / 18, heights * 1 / 32);
        RRRR10.setX(widths * 111 / 160);
        // Last of the ten, at 111/160 and 83/320, which on 1080 x 1920 is 749, 498.
        RRRR10.setY(heights * 83 / 320);

        // Second group of seven markers, using threshold 8, so it lights one progress step earlier
        // than the first group.
        RelativeLayout R1RRR1 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR1.setGravity(Gravity.CENTER);
        // Rotated 330 degrees, matching the direction in which this group's offsets step.
        R1RRR1.setRotation(330);
        rl.addView(R1RRR1, widths * 1 / 18, heights * 1 / 32);
        // Starts at 52/80 of the width and 27/80 of the height, 702, 648 on 1080 x 1920; the
        // fractions are written with two denominators but step evenly in 160ths and 320ths.
        R1RRR1.setX(widths * 52 / 80);
        R1RRR1.setY(heights * 27 / 80);

        RelativeLayout R1RRR2 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR2.setGravity(Gravity.CENTER);
        R1RRR2.setRotation(330);
        rl.addView(R1RRR2, widths * 1 / 18, heights * 1 / 32);
        // This group moves 3/160 of the width left and 3/320 of the height down per marker: 681,
        // 666 here after 702, 648.
        R1RRR2.setX(widths * 101 / 160);
        R1RRR2.setY(heights * 111 / 320);

        RelativeLayout R1RRR3 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR3.setGravity(Gravity.CENTER);
        R1RRR3.setRotation(330);
        rl.addView(R1RRR3, widths * 1 / 18, heights * 1 / 32);
        R1RRR3.setX(widths * 98 / 160);
        R1RRR3.setY(heights * 114 / 320);

        RelativeLayout R1RRR4 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR4.setGravity(Gravity.CENTER);
        R1RRR4.setRotation(330);
        rl.addView(R1RRR4, widths * 1 / 18, heights * 1 / 32);
        R1RRR4.setX(widths * 95 / 160);
        R1RRR4.setY(heights * 117 / 320);

        RelativeLayout R1RRR5 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR5.setGravity(Gravity.CENTER);
        R1RRR5.setRotation(330);
        rl.addView(R1RRR5, widths * 1 / 18, heights * 1 / 32);
        R1RRR5.setX(widths * 92 / 160);
        R1RRR5.setY(heights * 120 / 320);

        RelativeLayout R1RRR6 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR6.setGravity(Gravity.CENTER);
        R1RRR6.setRotation(330);
        rl.addView(R1RRR6, widths * 1 / 18, heights * 1 / 32);
        R1RRR6.setX(widths * 89 / 160);
        R1RRR6.setY(heights * 123 / 320);

        RelativeLayout R1RRR7 = new RelativeLayout(this);
        if (x >= 8) {
            R1RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 8) {
            R1RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R1RRR7.setGravity(Gravity.CENTER);
        R1RRR7.setRotation(330);
        rl.addView(R1RRR7, widths * 1 / 18, heights * 1 / 32);
        R1RRR7.setX(widths * 86 / 160);
        R1RRR7.setY(heights * 126 / 320);

        // Third group, five markers, lit once x >= 7.
        RelativeLayout R2RRR1 = new RelativeLayout(this);
        if (x >= 7) {
            R2RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 7) {
            R2RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR1.setGravity(Gravity.CENTER);
        // Rotated only 10 degrees, since this short segment runs nearly level.
        R2RRR1.setRotation(10);
        rl.addView(R2RRR1, widths * 1 / 18, heights * 1 / 32);
        // Starts at 378, 816 on 1080 x 1920 (28/80 and 34/80).
        R2RRR1.setX(widths * 28 / 80);
        R2RRR1.setY(heights * 34 / 80);

        RelativeLayout R2RRR2 = new RelativeLayout(this);
        if (x >= 7) {
            R2RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 7) {
            R2RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR2.setGravity(Gravity.CENTER);
        R2RRR2.setRotation(10);
        rl.addView(R2RRR2, widths * 1 / 18, heights * 1 / 32);
        R2RRR2.setX(widths * 26 / 80);
        // Steps 2/80 of the width left and 1/320 of the height up per marker, so this row drifts
        // slightly upward: 351, 810 next.
        R2RRR2.setY(heights * 135 / 320);

        RelativeLayout R2RRR3 = new RelativeLayout(this);
        if (x >= 7) {
            R2RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 7) {
            R2RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR3.setGravity(Gravity.CENTER);
        R2RRR3.setRotation(10);
        rl.addView(R2RRR3, widths * 1 / 18, heights * 1 / 32);
        R2RRR3.setX(widths * 24 / 80);
        R2RRR3.setY(heights * 134 / 320);

        RelativeLayout R2RRR4 = new RelativeLayout(this);
        if (x >= 7) {
            R2RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 7) {
            R2RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR4.setGravity(Gravity.CENTER);
        R2RRR4.setRotation(10);
        rl.addView(R2RRR4, widths * 1 / 18, heights * 1 / 32);
        R2RRR4.setX(widths * 22 / 80);
        R2RRR4.setY(heights * 133 / 320);

        RelativeLayout R2RRR5 = new RelativeLayout(this);
        if (x >= 7) {
            R2RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 7) {
            R2RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R2RRR5.setGravity(Gravity.CENTER);
        R2RRR5.setRotation(10);
        rl.addView(R2RRR5, widths * 1 / 18, heights * 1 / 32);
        R2RRR5.setX(widths * 20 / 80);
        R2RRR5.setY(heights * 132 / 320);

        // Fourth group, thirteen markers lit once x >= 6, the longest run between two adjacent
        // stages apart from the later groups.
        RelativeLayout R3RRR1 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR1.setGravity(Gravity.CENTER);
        // Rotated 250 degrees to follow this segment's steeper downward slope.
        R3RRR1.setRotation(250);
        rl.addView(R3RRR1, widths * 1 / 18, heights * 1 / 32);
        // Starts at 243, 882 on 1080 x 1920 and moves 1/80 of the width right and 4/320 of the
        // height down per marker, ending at 405, 1170 for the thirteenth.
        R3RRR1.setX(widths * 18 / 80);
        R3RRR1.setY(heights * 147 / 320);

        RelativeLayout R3RRR2 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR2.setGravity(Gravity.CENTER);
        R3RRR2.setRotation(250);
        rl.addView(R3RRR2, widths * 1 / 18, heights * 1 / 32);
        R3RRR2.setX(widths * 19 / 80);
        R3RRR2.setY(heights * 151 / 320);

        RelativeLayout R3RRR3 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR3.setGravity(Gravity.CENTER);
        R3RRR3.setRotation(250);
        rl.addView(R3RRR3, widths * 1 / 18, heights * 1 / 32);
        R3RRR3.setX(widths * 20 / 80);
        R3RRR3.setY(heights * 155 / 320);

        RelativeLayout R3RRR4 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR4.setGravity(Gravity.CENTER);
        R3RRR4.setRotation(250);
        rl.addView(R3RRR4, widths * 1 / 18, heights * 1 / 32);
        R3RRR4.setX(widths * 21 / 80);
        R3RRR4.setY(heights * 159 / 320);

        RelativeLayout R3RRR5 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR5.setGravity(Gravity.CENTER);
        R3RRR5.setRotation(250);
        rl.addView(R3RRR5, widths * 1 / 18, heights * 1 / 32);
        R3RRR5.setX(widths * 22 / 80);
        R3RRR5.setY(heights * 163 / 320);

        RelativeLayout R3RRR6 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR6.setGravity(Gravity.CENTER);
        R3RRR6.setRotation(250);
        rl.addView(R3RRR6, widths * 1 / 18, heights * 1 / 32);
        R3RRR6.setX(widths * 23 / 80);
        R3RRR6.setY(heights * 167 / 320);

        RelativeLayout R3RRR7 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR7.setGravity(Gravity.CENTER);
        R3RRR7.setRotation(250);
        rl.addView(R3RRR7, widths * 1 / 18, heights * 1 / 32);
        R3RRR7.setX(widths * 24 / 80);
        R3RRR7.setY(heights * 171 / 320);

        RelativeLayout R3RRR8 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR8.setGravity(Gravity.CENTER);
        R3RRR8.setRotation(250);
        rl.addView(R3RRR8, widths * 1 / 18, heights * 1 / 32);
        R3RRR8.setX(widths * 25 / 80);
        R3RRR8.setY(heights * 175 / 320);

        RelativeLayout R3RRR9 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR9.setGravity(Gravity.CENTER);
        R3RRR9.setRotation(250);
        rl.addView(R3RRR9, widths * 1 / 18, heights * 1 / 32);
        R3RRR9.setX(widths * 26 / 80);
        R3RRR9.setY(heights * 179 / 320);

        RelativeLayout R3RRR10 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR10.setGravity(Gravity.CENTER);
        R3RRR10.setRotation(250);
        rl.addView(R3RRR10, widths * 1 / 18, heights * 1 / 32);
        R3RRR10.setX(widths * 27 / 80);
        R3RRR10.setY(heights * 183 / 320);

        RelativeLayout R3RRR11 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR11.setGravity(Gravity.CENTER);
        R3RRR11.setRotation(250);
        rl.addView(R3RRR11, widths * 1 / 18, heights * 1 / 32);
        R3RRR11.setX(widths * 28 / 80);
        R3RRR11.setY(heights * 187 / 320);

        RelativeLayout R3RRR12 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR12.setGravity(Gravity.CENTER);
        R3RRR12.setRotation(250);
        rl.addView(R3RRR12, widths * 1 / 18, heights * 1 / 32);
        R3RRR12.setX(widths * 29 / 80);
        R3RRR12.setY(heights * 191 / 320);

        RelativeLayout R3RRR13 = new RelativeLayout(this);
        if (x >= 6) {
            R3RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 6) {
            R3RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R3RRR13.setGravity(Gravity.CENTER);
        R3RRR13.setRotation(250);
        rl.addView(R3RRR13, widths * 1 / 18, heights * 1 / 32);
        R3RRR13.setX(widths * 30 / 80);
        R3RRR13.setY(heights * 195 / 320);

        // Fifth group, nine markers lit once x >= 5.
        RelativeLayout R4RRR1 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR1.setGravity(Gravity.CENTER);
        R4RRR1.setRotation(230);
        rl.addView(R4RRR1, widths * 1 / 18, heights * 1 / 32);
        // Starts at 40/80 and 220/320, which on 1080 x 1920 is 540, 1320.
        R4RRR1.setX(widths * 40 / 80);
        R4RRR1.setY(heights * 220 / 320);

        RelativeLayout R4RRR2 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR2.setGravity(Gravity.CENTER);
        R4RRR2.setRotation(230);
        rl.addView(R4RRR2, widths * 1 / 18, heights * 1 / 32);
        // Alternating /80 and /160 fractions still form one even step: 80/160, 83/160, 86/160 and
        // so on, 3/160 of the width right and 3/320 of the height down per marker.
        R4RRR2.setX(widths * 83 / 160);
        R4RRR2.setY(heights * 223 / 320);

        RelativeLayout R4RRR3 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR3.setGravity(Gravity.CENTER);
        R4RRR3.setRotation(230);
        rl.addView(R4RRR3, widths * 1 / 18, heights * 1 / 32);
        R4RRR3.setX(widths * 43 / 80);
        R4RRR3.setY(heights * 226 / 320);

        RelativeLayout R4RRR4 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR4.setGravity(Gravity.CENTER);
        R4RRR4.setRotation(230);
        rl.addView(R4RRR4, widths * 1 / 18, heights * 1 / 32);
        R4RRR4.setX(widths * 89 / 160);
        R4RRR4.setY(heights * 229 / 320);

        RelativeLayout R4RRR5 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR5.setGravity(Gravity.CENTER);
        R4RRR5.setRotation(230);
        rl.addView(R4RRR5, widths * 1 / 18, heights * 1 / 32);
        R4RRR5.setX(widths * 46 / 80);
        R4RRR5.setY(heights * 232 / 320);

        RelativeLayout R4RRR6 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR6.setGravity(Gravity.CENTER);
        R4RRR6.setRotation(230);
        rl.addView(R4RRR6, widths * 1 / 18, heights * 1 / 32);
        R4RRR6.setX(widths * 95 / 160);
        R4RRR6.setY(heights * 235 / 320);

        RelativeLayout R4RRR7 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR7.setGravity(Gravity.CENTER);
        R4RRR7.setRotation(230);
        rl.addView(R4RRR7, widths * 1 / 18, heights * 1 / 32);
        R4RRR7.setX(widths * 49 / 80);
        R4RRR7.setY(heights * 238 / 320);

        RelativeLayout R4RRR8 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR8.setGravity(Gravity.CENTER);
        R4RRR8.setRotation(230);
        rl.addView(R4RRR8, widths * 1 / 18, heights * 1 / 32);
        R4RRR8.setX(widths * 101 / 160);
        R4RRR8.setY(heights * 241 / 320);

        RelativeLayout R4RRR9 = new RelativeLayout(this);
        if (x >= 5) {
            R4RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 5) {
            R4RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R4RRR9.setGravity(Gravity.CENTER);
        R4RRR9.setRotation(230);
        rl.addView(R4RRR9, widths * 1 / 18, heights * 1 / 32);
        R4RRR9.setX(widths * 52 / 80);
        R4RRR9.setY(heights * 244 / 320);

        // Sixth group, lit once x >= 4; its numbering jumps from 10 to 12, so there are fourteen
        // markers.
        RelativeLayout R5RRR1 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR1.setGravity(Gravity.CENTER);
        // Rotated 260 degrees, close to vertical, because this segment moves mostly downward.
        R5RRR1.setRotation(260);
        rl.addView(R5RRR1, widths * 1 / 18, heights * 1 / 32);
        // Starts at 837, 1584 on 1080 x 1920 and steps 1/160 of the width right and 4/320 of the
        // height down.
        R5RRR1.setX(widths * 62 / 80);
        R5RRR1.setY(heights * 264 / 320);

        RelativeLayout R5RRR2 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR2.setGravity(Gravity.CENTER);
        R5RRR2.setRotation(260);
        rl.addView(R5RRR2, widths * 1 / 18, heights * 1 / 32);
        R5RRR2.setX(widths * 125 / 160);
        R5RRR2.setY(heights * 268 / 320);

        RelativeLayout R5RRR3 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR3.setGravity(Gravity.CENTER);
        R5RRR3.setRotation(260);
        rl.addView(R5RRR3, widths * 1 / 18, heights * 1 / 32);
        R5RRR3.setX(widths * 63 / 80);
        R5RRR3.setY(heights * 272 / 320);

        RelativeLayout R5RRR4 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR4.setGravity(Gravity.CENTER);
        R5RRR4.setRotation(260);
        rl.addView(R5RRR4, widths * 1 / 18, heights * 1 / 32);
        R5RRR4.setX(widths * 127 / 160);
        R5RRR4.setY(heights * 276 / 320);

        RelativeLayout R5RRR5 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR5.setGravity(Gravity.CENTER);
        R5RRR5.setRotation(260);
        rl.addView(R5RRR5, widths * 1 / 18, heights * 1 / 32);
        R5RRR5.setX(widths * 64 / 80);
        R5RRR5.setY(heights * 280 / 320);

        RelativeLayout R5RRR6 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR6.setGravity(Gravity.CENTER);
        R5RRR6.setRotation(260);
        rl.addView(R5RRR6, widths * 1 / 18, heights * 1 / 32);
        R5RRR6.setX(widths * 129 / 160);
        R5RRR6.setY(heights * 284 / 320);

        RelativeLayout R5RRR7 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR7.setGravity(Gravity.CENTER);
        R5RRR7.setRotation(260);
        rl.addView(R5RRR7, widths * 1 / 18, heights * 1 / 32);
        R5RRR7.setX(widths * 65 / 80);
        R5RRR7.setY(heights * 288 / 320);

        RelativeLayout R5RRR8 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR8.setGravity(Gravity.CENTER);
        R5RRR8.setRotation(260);
        rl.addView(R5RRR8, widths * 1 / 18, heights * 1 / 32);
        R5RRR8.setX(widths * 131 / 160);
        R5RRR8.setY(heights * 292 / 320);

        RelativeLayout R5RRR9 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR9.setGravity(Gravity.CENTER);
        R5RRR9.setRotation(260);
        rl.addView(R5RRR9, widths * 1 / 18, heights * 1 / 32);
        R5RRR9.setX(widths * 66 / 80);
        R5RRR9.setY(heights * 296 / 320);

        RelativeLayout R5RRR10 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR10.setGravity(Gravity.CENTER);
        R5RRR10.setRotation(260);
        rl.addView(R5RRR10, widths * 1 / 18, heights * 1 / 32);
        R5RRR10.setX(widths * 133 / 160);
        R5RRR10.setY(heights * 300 / 320);

        RelativeLayout R5RRR12 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR12.setGravity(Gravity.CENTER);
        R5RRR12.setRotation(260);
        rl.addView(R5RRR12, widths * 1 / 18, heights * 1 / 32);
        R5RRR12.setX(widths * 67 / 80);
        R5RRR12.setY(heights * 304 / 320);

        RelativeLayout R5RRR13 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR13.setGravity(Gravity.CENTER);
        R5RRR13.setRotation(260);
        rl.addView(R5RRR13, widths * 1 / 18, heights * 1 / 32);
        R5RRR13.setX(widths * 135 / 160);
        R5RRR13.setY(heights * 308 / 320);

        RelativeLayout R5RRR14 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR14.setGravity(Gravity.CENTER);
        R5RRR14.setRotation(260);
        rl.addView(R5RRR14, widths * 1 / 18, heights * 1 / 32);
        R5RRR14.setX(widths * 68 / 80);
        R5RRR14.setY(heights * 312 / 320);

        RelativeLayout R5RRR15 = new RelativeLayout(this);
        if (x >= 4) {
            R5RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 4) {
            R5RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R5RRR15.setGravity(Gravity.CENTER);
        R5RRR15.setRotation(260);
        rl.addView(R5RRR15, widths * 1 / 18, heights * 1 / 32);
        R5RRR15.setX(widths * 137 / 160);
        // The last marker of this group sits at 316/320 of the height, 1896 on a 1920 screen, so
        // the map continues past the first screenful.
        R5RRR15.setY(heights * 316 / 320);

        // Seventh group, fifteen markers lit once x >= 3.
        RelativeLayout R6RRR1 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR1.setGravity(Gravity.CENTER);
        // Rotated 310 degrees to match this segment's down-and-left direction.
        R6RRR1.setRotation(310);
        rl.addView(R6RRR1, widths * 1 / 18, heights * 1 / 32);
        R6RRR1.setX(widths * 127 / 160);
        // Y fractions above 320/320 place markers below the first screen height: 349/320 of 1920
        // is 2094, and the group ends at 2430.
        R6RRR1.setY(heights * 349 / 320);

        RelativeLayout R6RRR2 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR2.setGravity(Gravity.CENTER);
        R6RRR2.setRotation(310);
        rl.addView(R6RRR2, widths * 1 / 18, heights * 1 / 32);
        R6RRR2.setX(widths * 125 / 160);
        // Steps 2/160 of the width left and 4/320 of the height down: 857, 2094 then 843, 2118 on
        // 1080 x 1920.
        R6RRR2.setY(heights * 353 / 320);

        RelativeLayout R6RRR3 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR3.setGravity(Gravity.CENTER);
        R6RRR3.setRotation(310);
        rl.addView(R6RRR3, widths * 1 / 18, heights * 1 / 32);
        R6RRR3.setX(widths * 123 / 160);
        R6RRR3.setY(heights * 357 / 320);

        RelativeLayout R6RRR4 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR4.setGravity(Gravity.CENTER);
        R6RRR4.setRotation(310);
        rl.addView(R6RRR4, widths * 1 / 18, heights * 1 / 32);
        R6RRR4.setX(widths * 121 / 160);
        R6RRR4.setY(heights * 361 / 320);

        RelativeLayout R6RRR5 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR5.setGravity(Gravity.CENTER);
        R6RRR5.setRotation(310);
        rl.addView(R6RRR5, widths * 1 / 18, heights * 1 / 32);
        R6RRR5.setX(widths * 119 / 160);
        R6RRR5.setY(heights * 365 / 320);

        RelativeLayout R6RRR6 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR6.setGravity(Gravity.CENTER);
        R6RRR6.setRotation(310);
        rl.addView(R6RRR6, widths * 1 / 18, heights * 1 / 32);
        R6RRR6.setX(widths * 117 / 160);
        R6RRR6.setY(heights * 369 / 320);

        RelativeLayout R6RRR7 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR7.setGravity(Gravity.CENTER);
        R6RRR7.setRotation(310);
        rl.addView(R6RRR7, widths * 1 / 18, heights * 1 / 32);
        R6RRR7.setX(widths * 115 / 160);
        R6RRR7.setY(heights * 373 / 320);

        RelativeLayout R6RRR8 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR8.setGravity(Gravity.CENTER);
        R6RRR8.setRotation(310);
        rl.addView(R6RRR8, widths * 1 / 18, heights * 1 / 32);
        R6RRR8.setX(widths * 113 / 160);
        R6RRR8.setY(heights * 377 / 320);

        RelativeLayout R6RRR9 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR9.setGravity(Gravity.CENTER);
        R6RRR9.setRotation(310);
        rl.addView(R6RRR9, widths * 1 / 18, heights * 1 / 32);
        R6RRR9.setX(widths * 111 / 160);
        R6RRR9.setY(heights * 381 / 320);

        RelativeLayout R6RRR10 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR10.setGravity(Gravity.CENTER);
        R6RRR10.setRotation(310);
        rl.addView(R6RRR10, widths * 1 / 18, heights * 1 / 32);
        R6RRR10.setX(widths * 109 / 160);
        R6RRR10.setY(heights * 385 / 320);

        RelativeLayout R6RRR11 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR11.setGravity(Gravity.CENTER);
        R6RRR11.setRotation(310);
        rl.addView(R6RRR11, widths * 1 / 18, heights * 1 / 32);
        R6RRR11.setX(widths * 107 / 160);
        R6RRR11.setY(heights * 389 / 320);

        RelativeLayout R6RRR12 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR12.setGravity(Gravity.CENTER);
        R6RRR12.setRotation(310);
        rl.addView(R6RRR12, widths * 1 / 18, heights * 1 / 32);
        R6RRR12.setX(widths * 105 / 160);
        R6RRR12.setY(heights * 393 / 320);

        RelativeLayout R6RRR13 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR13.setGravity(Gravity.CENTER);
        R6RRR13.setRotation(310);
        rl.addView(R6RRR13, widths * 1 / 18, heights * 1 / 32);
        R6RRR13.setX(widths * 103 / 160);
        R6RRR13.setY(heights * 397 / 320);

        RelativeLayout R6RRR14 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR14.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR14.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR14.setGravity(Gravity.CENTER);
        R6RRR14.setRotation(310);
        rl.addView(R6RRR14, widths * 1 / 18, heights * 1 / 32);
        R6RRR14.setX(widths * 101 / 160);
        R6RRR14.setY(heights * 401 / 320);

        RelativeLayout R6RRR15 = new RelativeLayout(this);
        if (x >= 3) {
            R6RRR15.setBackgroundResource(R.drawable.fl);
        }
        if (x < 3) {
            R6RRR15.setBackgroundResource(R.drawable.fl0);
        }
        R6RRR15.setGravity(Gravity.CENTER);
        R6RRR15.setRotation(310);
        rl.addView(R6RRR15, widths * 1 / 18, heights * 1 / 32);
        R6RRR15.setX(widths * 99 / 160);
        R6RRR15.setY(heights * 405 / 320);

        // Eighth group, thirteen markers lit once x >= 2.
        RelativeLayout R7RRR1 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR1.setGravity(Gravity.CENTER);
        R7RRR1.setRotation(290);
        rl.addView(R7RRR1, widths * 1 / 18, heights * 1 / 32);
        R7RRR1.setX(widths * 87 / 160);
        // Starts at 587, 2592 on 1080 x 1920 and moves 1/160 of the width left and 4/320 of the
        // height down per marker, ending at 506, 2880.
        R7RRR1.setY(heights * 432 / 320);

        RelativeLayout R7RRR2 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR2.setGravity(Gravity.CENTER);
        R7RRR2.setRotation(290);
        rl.addView(R7RRR2, widths * 1 / 18, heights * 1 / 32);
        R7RRR2.setX(widths * 86 / 160);
        R7RRR2.setY(heights * 436 / 320);

        RelativeLayout R7RRR3 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR3.setGravity(Gravity.CENTER);
        R7RRR3.setRotation(290);
        rl.addView(R7RRR3, widths * 1 / 18, heights * 1 / 32);
        R7RRR3.setX(widths * 85 / 160);
        R7RRR3.setY(heights * 440 / 320);

        RelativeLayout R7RRR4 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR4.setGravity(Gravity.CENTER);
        R7RRR4.setRotation(290);
        rl.addView(R7RRR4, widths * 1 / 18, heights * 1 / 32);
        R7RRR4.setX(widths * 84 / 160);
        R7RRR4.setY(heights * 444 / 320);

        RelativeLayout R7RRR5 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR5.setGravity(Gravity.CENTER);
        R7RRR5.setRotation(290);
        rl.addView(R7RRR5, widths * 1 / 18, heights * 1 / 32);
        R7RRR5.setX(widths * 83 / 160);
        R7RRR5.setY(heights * 448 / 320);

        RelativeLayout R7RRR6 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR6.setGravity(Gravity.CENTER);
        R7RRR6.setRotation(290);
        rl.addView(R7RRR6, widths * 1 / 18, heights * 1 / 32);
        R7RRR6.setX(widths * 82 / 160);
        R7RRR6.setY(heights * 452 / 320);

        RelativeLayout R7RRR7 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR7.setGravity(Gravity.CENTER);
        R7RRR7.setRotation(290);
        rl.addView(R7RRR7, widths * 1 / 18, heights * 1 / 32);
        R7RRR7.setX(widths * 81 / 160);
        R7RRR7.setY(heights * 456 / 320);

        RelativeLayout R7RRR8 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR8.setGravity(Gravity.CENTER);
        R7RRR8.setRotation(290);
        rl.addView(R7RRR8, widths * 1 / 18, heights * 1 / 32);
        R7RRR8.setX(widths * 80 / 160);
        R7RRR8.setY(heights * 460 / 320);

        RelativeLayout R7RRR9 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR9.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR9.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR9.setGravity(Gravity.CENTER);
        R7RRR9.setRotation(290);
        rl.addView(R7RRR9, widths * 1 / 18, heights * 1 / 32);
        R7RRR9.setX(widths * 79 / 160);
        R7RRR9.setY(heights * 464 / 320);

        RelativeLayout R7RRR10 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR10.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR10.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR10.setGravity(Gravity.CENTER);
        R7RRR10.setRotation(290);
        rl.addView(R7RRR10, widths * 1 / 18, heights * 1 / 32);
        R7RRR10.setX(widths * 78 / 160);
        R7RRR10.setY(heights * 468 / 320);

        RelativeLayout R7RRR11 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR11.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR11.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR11.setGravity(Gravity.CENTER);
        R7RRR11.setRotation(290);
        rl.addView(R7RRR11, widths * 1 / 18, heights * 1 / 32);
        R7RRR11.setX(widths * 77 / 160);
        R7RRR11.setY(heights * 472 / 320);

        RelativeLayout R7RRR12 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR12.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR12.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR12.setGravity(Gravity.CENTER);
        R7RRR12.setRotation(290);
        rl.addView(R7RRR12, widths * 1 / 18, heights * 1 / 32);
        R7RRR12.setX(widths * 76 / 160);
        R7RRR12.setY(heights * 476 / 320);

        RelativeLayout R7RRR13 = new RelativeLayout(this);
        if (x >= 2) {
            R7RRR13.setBackgroundResource(R.drawable.fl);
        }
        if (x < 2) {
            R7RRR13.setBackgroundResource(R.drawable.fl0);
        }
        R7RRR13.setGravity(Gravity.CENTER);
        R7RRR13.setRotation(290);
        rl.addView(R7RRR13, widths * 1 / 18, heights * 1 / 32);
        R7RRR13.setX(widths * 75 / 160);
        R7RRR13.setY(heights * 480 / 320);

        // Ninth and lowest group, eight markers, lit as soon as x >= 1, which is the step from 1-1
        // toward 1-2.
        RelativeLayout R8RRR1 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR1.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR1.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR1.setGravity(Gravity.CENTER);
        R8RRR1.setRotation(330);
        rl.addView(R8RRR1, widths * 1 / 18, heights * 1 / 32);
        R8RRR1.setX(widths * 50 / 160);
        // Starts at 337, 3036 on 1080 x 1920 and moves 3/160 of the width left and 3/320 of the
        // height down, ending at 195, 3162.
        R8RRR1.setY(heights * 506 / 320);

        RelativeLayout R8RRR2 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR2.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR2.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR2.setGravity(Gravity.CENTER);
        R8RRR2.setRotation(330);
        rl.addView(R8RRR2, widths * 1 / 18, heights * 1 / 32);
        R8RRR2.setX(widths * 47 / 160);
        R8RRR2.setY(heights * 509 / 320);

        RelativeLayout R8RRR3 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR3.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR3.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR3.setGravity(Gravity.CENTER);
        R8RRR3.setRotation(330);
        rl.addView(R8RRR3, widths * 1 / 18, heights * 1 / 32);
        R8RRR3.setX(widths * 44 / 160);
        R8RRR3.setY(heights * 512 / 320);

        RelativeLayout R8RRR4 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR4.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR4.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR4.setGravity(Gravity.CENTER);
        R8RRR4.setRotation(330);
        rl.addView(R8RRR4, widths * 1 / 18, heights * 1 / 32);
        R8RRR4.setX(widths * 41 / 160);
        R8RRR4.setY(heights * 515 / 320);

        RelativeLayout R8RRR5 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR5.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR5.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR5.setGravity(Gravity.CENTER);
        R8RRR5.setRotation(330);
        rl.addView(R8RRR5, widths * 1 / 18, heights * 1 / 32);
        R8RRR5.setX(widths * 38 / 160);
        R8RRR5.setY(heights * 518 / 320);

        RelativeLayout R8RRR6 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR6.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR6.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR6.setGravity(Gravity.CENTER);
        R8RRR6.setRotation(330);
        rl.addView(R8RRR6, widths * 1 / 18, heights * 1 / 32);
        R8RRR6.setX(widths * 35 / 160);
        R8RRR6.setY(heights * 521 / 320);

        RelativeLayout R8RRR7 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR7.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR7.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR7.setGravity(Gravity.CENTER);
        R8RRR7.setRotation(330);
        rl.addView(R8RRR7, widths * 1 / 18, heights * 1 / 32);
        R8RRR7.setX(widths * 32 / 160);
        R8RRR7.setY(heights * 524 / 320);

        RelativeLayout R8RRR8 = new RelativeLayout(this);
        if (x >= 1) {
            R8RRR8.setBackgroundResource(R.drawable.fl);
        }
        if (x < 1) {
            R8RRR8.setBackgroundResource(R.drawable.fl0);
        }
        R8RRR8.setGravity(Gravity.CENTER);
        R8RRR8.setRotation(330);
        rl.addView(R8RRR8, widths * 1 / 18, heights * 1 / 32);
        R8RRR8.setX(widths * 29 / 160);
        R8RRR8.setY(heights * 527 / 320);

        // Added after every marker, so the stage column is drawn over the markers wherever the two
        // overlap.
        rl.addView(ll);

        // Each stage uses a holder RelativeLayout (RRRn) that receives the touch and click
        // listeners, an ImageView for the badge and a TextView label on top of it.
        RelativeLayout RRR10 = new RelativeLayout(this);

        ImageButton10 = new ImageView(this);
        // Stage 1-10 shows the stage drawable from x >= 9 and stage0 below that; the same one-less
        // threshold pattern repeats for each lower stage.
        if (x >= 9) {
            ImageButton10.setBackgroundResource(R.drawable.stage);
        }
        if (x < 9) {
            ImageButton10.setBackgroundResource(R.drawable.stage0);
        }
        // Badge size is widths/6 by heights*3/32, 180 x 180 on 1080 x 1920, and the holder is
        // given the same size in the column.
        RRR10.addView(ImageButton10, widths / 6, heights * 3 / 32);
        RRR10.setGravity(Gravity.CENTER);
        ll.addView(RRR10, widths / 6, heights * 3 / 32);
        // The offset is applied before layout, so it is added to the row's stacked position:
        // 1080*31/80 = 418 pixels across and 1920*4/40 = 192 down.
        RRR10.setX(widths * 31 / 80);
        RRR10.setY(heights * 4 / 40);

        txt10 = new TextView(this);
        txt10.setTypeface(Custom);
        // Label colour has three states: yellow when x is above the stage's threshold, white when
        // x equals it, gray when below. With x = 9 the label 1-10 is white.
        if (x > 9) {
            txt10.setTextColor(Color.YELLOW);
        }
        if (x == 9) {
            txt10.setTextColor(Color.WHITE);
        }
        if (x < 9) {
            txt10.setTextColor(Color.GRAY);
        }
        txt10.setText("1-10");
        txt10.setTextSize(12);
        // This label's X offset uses widths/17 (63 on a 1080 width) while the other nine use
        // widths/15 (72), so 1-10 sits a few pixels further left.
        txt10.setX(widths / 17);
        txt10.setY(widths / 17);
        // Added after the badge, so the text draws on top of the image inside the holder.
        RRR10.addView(txt10);

        // Empty rows like this one only add vertical gaps between stage rows; their heights vary
        // per gap.
        RelativeLayout RR10 = new RelativeLayout(this);

        RR10.setGravity(Gravity.CENTER);
        // This gap is heights/10, 192 pixels on a 1920 screen.
        ll.addView(RR10, widths / 6, heights / 10);

        RelativeLayout RRR9 = new RelativeLayout(this);

        ImageButton9 = new ImageView(this);
        if (x >= 8) {
            ImageButton9.setBackgroundResource(R.drawable.stage);
        }
        if (x < 8) {
            ImageButton9.setBackgroundResource(R.drawable.stage0);
        }
        RRR9.addView(ImageButton9, widths / 6, heights * 3 / 32);
        RRR9.setGravity(Gravity.CENTER);
        ll.addView(RRR9, widths / 6, heights * 3 / 32);
        // Stage 1-9 is shifted to 55/80 of the width, 742 pixels on 1080, and 3/40 of the height,
        // 144, down from its slot.
        RRR9.setX(widths * 55 / 80);
        RRR9.setY(heights * 3 / 40);

        txt9 = new TextView(this);
        txt9.setTypeface(Custom);
        // Same three-way colouring, with threshold 8 for stage 1-9.
        if (x > 8) {
            txt9.setTextColor(Color.YELLOW);
        }
        if (x == 8) {
            txt9.setTextColor(Color.WHITE);
        }
        if (x < 8) {
            txt9.setTextColor(Color.GRAY);
        }
        txt9.setText("1-9");
        txt9.setTextSize(12);
        txt9.setX(widths / 15);
        txt9.setY(widths / 17);
        RRR9.addView(txt9);

        RelativeLayout RR9 = new RelativeLayout(this);

        RR9.setGravity(Gravity.CENTER);
        ll.addView(RR9, widths / 6, heights / 10);

        RelativeLayout RRR8 = new RelativeLayout(this);

        ImageButton8 = new ImageView(this);
        if (x >= 7) {
            ImageButton8.setBackgroundResource(R.drawable.stage);
        }
        if (x < 7) {
            ImageButton8.setBackgroundResource(R.drawable.stage0);
        }
        RRR8.addView(ImageButton8, widths / 6, heights * 3 / 32);
        RRR8.setGravity(Gravity.CENTER);
        ll.addView(RRR8, widths / 6, heights * 3 / 32);
        RRR8.setX(widths * 32 / 80);
        // Stage 1-8 gets no vertical shift, so it stays in the slot the column assigns it.
        RRR8.setY(0);

        txt8 = new TextView(this);
        txt8.setTypeface(Custom);
        if (x > 7) {
            txt8.setTextColor(Color.YELLOW);
        }
        if (x == 7) {
            txt8.setTextColor(Color.WHITE);
        }
        if (x < 7) {
            txt8.setTextColor(Color.GRAY);
        }
        txt8.setText("1-8");
        txt8.setTextSize(12);
        txt8.setX(widths / 15);
        txt8.setY(widths / 17);
        RRR8.addView(txt8);

        RelativeLayout RR8 = new RelativeLayout(this);

        RR8.setGravity(Gravity.CENTER);
        // A shorter gap of heights/15, 128 pixels on 1920.
        ll.addView(RR8, widths / 6, heights / 15);

        RelativeLayout RRR7 = new RelativeLayout(this);

        ImageButton7 = new ImageView(this);
        if (x >= 6) {
            ImageButton7.setBackgroundResource(R.drawable.stage);
        }
        if (x < 6) {
            ImageButton7.setBackgroundResource(R.drawable.stage0);
        }
        RRR7.addView(ImageButton7, widths / 6, heights * 3 / 32);
        RRR7.setGravity(Gravity.CENTER);
        ll.addView(RRR7, widths / 6, heights * 3 / 32);
        RRR7.setX(widths * 10 / 80);
        // A negative offset pulls the row up from its stacked slot: 1920*-7/40 = -336 pixels.
        // Integer division truncates toward zero for negative products.
        RRR7.setY(heights * -7 / 40);
        txt7 = new TextView(this);
        txt7.setTypeface(Custom);
        if (x > 6) {
            txt7.setTextColor(Color.YELLOW);
        }
        if (x == 6) {
            txt7.setTextColor(Color.WHITE);
        }
        if (x < 6) {
            txt7.setTextColor(Color.GRAY);
        }
        txt7.setText("1-7");
        txt7.setTextSize(12);
        txt7.setX(widths / 15);
        txt7.setY(widths / 17);
        RRR7.addView(txt7);

        RelativeLayout RR7 = new RelativeLayout(this);

        RR7.setGravity(Gravity.CENTER);
        // Gap of heights/20, 96 pixels on 1920.
        ll.addView(RR7, widths / 6, heights / 20);

        RelativeLayout RRR6 = new RelativeLayout(this);

        ImageButton6 = new ImageView(this);
        if (x >= 5) {
            ImageButton6.setBackgroundResource(R.drawable.stage);
        }
        if (x < 5) {
            ImageButton6.setBackgroundResource(R.drawable.stage0);
        }
        RRR6.addView(ImageButton6, widths / 6, heights * 3 / 32);
        RRR6.setGravity(Gravity.CENTER);
        ll.addView(RRR6, widths / 6, heights * 3 / 32);
        RRR6.setX(widths * 28 / 80);
        // Pulled up by 3/40 of the height, 144 pixels on 1920, from its slot.
        RRR6.setY(heights * -3 / 40);
        txt6 = new TextView(this);
        txt6.setTypeface(Custom);
        if (x > 5) {
            txt6.setTextColor(Color.YELLOW);
        }
        if (x == 5) {
            txt6.setTextColor(Color.WHITE);
        }
        if (x < 5) {
            txt6.setTextColor(Color.GRAY);
        }
        txt6.setText("1-6");
        txt6.setTextSize(12);
        txt6.setX(widths / 15);
        txt6.setY(widths / 17);
        RRR6.addView(txt6);


        RelativeLayout RR6 = new RelativeLayout(this);


        RR6.setGravity(Gravity.CENTER);
        // Gap of heights/10 again, 192 pixels on 1920.
        ll.addView(RR6, widths / 6, heights / 10);

        RelativeLayout RRR5 = new RelativeLayout(this);

        ImageButton5 = new ImageView(this);
        if (x >= 4) {
            ImageButton5.setBackgroundResource(R.drawable.stage);
        }
        if (x < 4) {
            ImageButton5.setBackgroundResource(R.drawable.stage0);
        }
        RRR5.addView(ImageButton5, widths / 6, heights * 3 / 32);
        RRR5.setGravity(Gravity.CENTER);
        ll.addView(RRR5, widths / 6, heights * 3 / 32);
        RRR5.setX(widths * 53 / 80);
        // Placed at 53/80 of the width, 715 pixels on 1080, and pulled up by 6/40 of the height,
        // 288 pixels.
        RRR5.setY(heights * -6 / 40);
        txt5 = new TextView(this);
        txt5.setTypeface(Custom);
        if (x > 4) {
            txt5.setTextColor(Color.YELLOW);
        }
        if (x == 4) {
            txt5.setTextColor(Color.WHITE);
        }
        if (x < 4) {
            txt5.setTextColor(Color.GRAY);
        }
        txt5.setText("1-5");
        txt5.setTextSize(12);
        txt5.setX(widths / 15);
        txt5.setY(widths / 17);
        RRR5.addView(txt5);

        RelativeLayout RR5 = new RelativeLayout(this);

        RR5.setGravity(Gravity.CENTER);
        ll.addView(RR5, widths / 6, heights / 20);

        RelativeLayout RRR4 = new RelativeLayout(this);

        ImageButton4 = new ImageView(this);
        if (x >= 3) {
            ImageButton4.setBackgroundResource(R.drawable.stage);
        }
        if (x < 3) {
            ImageButton4.setBackgroundResource(R.drawable.stage0);
        }
        RRR4.addView(ImageButton4, widths / 6, heights * 3 / 32);
        RRR4.setGravity(Gravity.CENTER);
        ll.addView(RRR4, widths / 6, heights * 3 / 32);
        RRR4.setX(widths * 64 / 80);
        // Far right of the column at 64/80 of the width, 864 pixels, and lifted 1/40 of the
        // height, 48 pixels.
        RRR4.setY(heights * -1 / 40);
        txt4 = new TextView(this);
        txt4.setTypeface(Custom);
        if (x > 3) {
            txt4.setTextColor(Color.YELLOW);
        }
        if (x == 3) {
            txt4.setTextColor(Color.WHITE);
        }
        if (x < 3) {
            txt4.setTextColor(Color.GRAY);
        }
        txt4.setText("1-4");
        txt4.setTextSize(12);
        txt4.setX(widths / 15);
        txt4.setY(widths / 17);
        RRR4.addView(txt4);

        RelativeLayout RR4 = new RelativeLayout(this);

        RR4.setGravity(Gravity.CENTER);
        // Smallest gap, heights/25, which truncates to 76 pixels on a 1920 screen.
        ll.addView(RR4, widths / 6, heights / 25);

        RelativeLayout RRR3 = new RelativeLayout(this);

        ImageButton3 = new ImageView(this);
        if (x >= 2) {
            ImageButton3.setBackgroundResource(R.drawable.stage);
        }
        if (x < 2) {
            ImageButton3.setBackgroundResource(R.drawable.stage0);
        }
        RRR3.addView(ImageButton3, widths / 6, heights * 3 / 32);
        RRR3.setGravity(Gravity.CENTER);
        ll.addView(RRR3, widths / 6, heights * 3 / 32);
        RRR3.setX(widths * 40 / 80);
        // Stage 1-3 is pushed down 4/40 of the height, 192 pixels, from its slot.
        RRR3.setY(heights * 4 / 40);
        txt3 = new TextView(this);
        txt3.setTypeface(Custom);
        if (x > 2) {
            txt3.setTextColor(Color.YELLOW);
        }
        if (x == 2) {
            txt3.setTextColor(Color.WHITE);
        }
        if (x < 2) {
            txt3.setTextColor(Color.GRAY);
        }
        txt3.setText("1-3");
        txt3.setTextSize(12);
        txt3.setX(widths / 15);
        txt3.setY(widths / 17);
        RRR3.addView(txt3);

        RelativeLayout RR3 = new RelativeLayout(this);

        RR3.setGravity(Gravity.CENTER);
        ll.addView(RR3, widths / 6, heights / 20);

        RelativeLayout RRR2 = new RelativeLayout(this);

        ImageButton2 = new ImageView(this);
        if (x >= 1) {
            ImageButton2.setBackgroundResource(R.drawable.stage);
        }
        if (x < 1) {
            ImageButton2.setBackgroundResource(R.drawable.stage0);
        }
        RRR2.addView(ImageButton2, widths / 6, heights * 3 / 32);
        RRR2.setGravity(Gravity.CENTER);
        ll.addView(RRR2, widths / 6, heights * 3 / 32);
        RRR2.setX(widths * 28 / 80);
        // Stage 1-2 is pushed down 8/40 of the height, 384 pixels, overlapping the large gap below
        // it.
        RRR2.setY(heights * 8 / 40);
        txt2 = new TextView(this);
        txt2.setTypeface(Custom);
        if (x > 1) {
            txt2.setTextColor(Color.YELLOW);
        }
        if (x == 1) {
            txt2.setTextColor(Color.WHITE);
        }
        if (x < 1) {
            txt2.setTextColor(Color.GRAY);
        }
        txt2.setText("1-2");
        txt2.setTextSize(12);
        txt2.setX(widths / 15);
        txt2.setY(widths / 17);
        RRR2.addView(txt2);


        RelativeLayout RR2 = new RelativeLayout(this);

        RR2.setGravity(Gravity.CENTER);
        // Largest gap, heights/8, 240 pixels on 1920.
        ll.addView(RR2, widths / 6, heights / 8);

        RelativeLayout RRR1 = new RelativeLayout(this);

        ImageButton1 = new ImageView(this);
        // Stage 1-1 has no threshold check: its badge is set to stage unconditionally and its
        // listeners are attached without a progress test.
        ImageButton1.setBackgroundResource(R.drawable.stage);
        RRR1.addView(ImageButton1, widths / 6, heights * 3 / 32);
        RRR1.setGravity(Gravity.CENTER);
        ll.addView(RRR1, widths / 6, heights * 3 / 32);
        RRR1.setX(widths * 4 / 80);
        RRR1.setY(heights * 4 / 40);
        txt1 = new TextView(this);
        txt1.setTypeface(Custom);
        // Stage 1-1 has only two colour states: yellow once x >= 1, white otherwise, never gray.
        if (x >= 1) {
            txt1.setTextColor(Color.YELLOW);
        }
        if (x < 1) {
            txt1.setTextColor(Color.WHITE);
        }
        txt1.setText("1-1");
        txt1.setTextSize(12);
        txt1.setX(widths / 15);
        txt1.setY(widths / 17);
        RRR1.addView(txt1);

        RelativeLayout RR = new RelativeLayout(this);

        RR.setGravity(Gravity.CENTER);
        // Gap of heights/10 between stage 1-1 and the bottom bar.
        ll.addView(RR, widths / 6, heights / 10);

        RelativeLayout RRR = new RelativeLayout(this);

        RRR.setBackgroundResource(R.drawable.downbar);
        RRR.setGravity(Gravity.CENTER);
        // The bottom bar is 9/10 of the width by 1/5 of the height, 972 x 384 on 1080 x 1920,
        // shifted 54 pixels right to centre it and 384 pixels down.
        ll.addView(RRR, widths * 9 / 10, heights / 5);
        RRR.setX(widths * 1 / 20);
        RRR.setY(heights * 1 / 5);

        // Posted so the scroll runs after the first layout pass; before that, getBottom() would
        // still be 0.
        sv.post(new Runnable() {
            @Override
            public void run() {
                // ScrollView.scrollTo clamps to its child's range, so ten times the bottom edge
                // simply lands at the bottom of the content, where stage 1-1 sits.
                sv.scrollTo(0, sv.getBottom() * 10);
            }
        });
        // The ScrollView joins the view tree only here, after the whole map has been built inside
        // it.
        Rel_main_game.addView(sv);




        // Swaps the badge between stage1 and stage for press feedback; the same listener shape is
        // repeated for each unlocked stage.
        RRR1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction() without masking matches the plain action codes; a second pointer's
                // down or up arrives with index bits set and falls into the default branch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ImageButton1.setBackgroundResource(R.drawable.stage1);
                        break;
                    case MotionEvent.ACTION_UP:
                        ImageButton1.setBackgroundResource(R.drawable.stage);
                        break;
                    // MOVE keeps the pressed image, so dragging a finger on the holder keeps it
                    // highlighted.
                    case MotionEvent.ACTION_MOVE:
                        ImageButton1.setBackgroundResource(R.drawable.stage1);
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        ImageButton1.setBackgroundResource(R.drawable.stage);
                        break;
                    // Any other action, such as CANCEL when the ScrollView takes over a drag,
                    // restores the normal image.
                    default:
                        ImageButton1.setBackgroundResource(R.drawable.stage);
                        break;
                }
                // Returning false leaves the event unconsumed, so the holder's click listener
                // still receives the tap and fires its onClick.
                return false;
            }
        });
        // Click handler for stage 1-1: optional click sound, start Game1, stop the menu music,
        // then finish this activity.
        RRR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sound disabled, none of the player code runs and navigation happens at
                // once.
                if (sound == 0) {
                    // The null check and the branch after it together leave mp4 holding a newly
                    // created player, whichever branch ran first.
                    if (mp4 == null) {
                        mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                    }
                    // A player kept from an earlier click is torn down here before a new one is
                    // made, so the static field never holds two live players at once.
                    if (mp4 != null) {
                        // В случае проигрывания звука, останавливаем проигрывание,
                        // перематываем на начало и готовимся к проигрыванию
                        mp4.stop();
                        mp4.reset();
                        mp4.release();
                        mp4 = null;
                        mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                    }
                    // The onPrepared parameter is also named mp4 and shadows the static field, so
                    // its start() acts on the player passed in.
                    mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp4) {
                            mp4.start();
                        }
                    });
                    // Inside onCompletion the name mp4 refers to the static field, not the player
                    // parameter, so the field is released and cleared when the sound ends.
                    mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer player) {
                            mp4.release();
                            mp4 = null;
                        }
                    });
                    // Playback is started directly here as well, so the click sound does not
                    // depend on the prepared callback firing.
                    mp4.start();
                }
                // The next activity is started before this one finishes; the click sound keeps
                // playing because mp4 is static and is only released by its completion listener.
                Intent myIntent = new Intent(Planet.this, Game1.class);
                Planet.this.startActivity(myIntent);
                // The menu music is stopped and cleared only if it is currently playing; the mpl
                // == null check in onCreate then lets the next Planet create a fresh player.
                if (mpl != null) {
                    if (mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }
                }
                // finish() removes this map from the back stack, so returning from Game1 does not
                // land on this instance.
                finish();
                // Both calls only request a collection, which the VM is free to ignore.
                Runtime.getRuntime().gc();
                System.gc();
                // Passing 0 for both animations shows the switch to the new activity without a
                // transition; it is called right after finish, as the API expects.
                Planet.this.overridePendingTransition(0, 0);
            }
        });

        // Stage 1-2 gets listeners only when x >= 1; below that its holder has none, so taps on it
        // do nothing and its badge never changes.
        if (x >= 1) {
            RRR2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
                    return false;
                }
            });
            // Same sequence as stage 1-1, but opens Game2.
            RRR2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game2.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-3 responds only when x >= 2, matching the threshold used for its badge and path
        // markers.
        if (x >= 2) {
            RRR3.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            // Opens Game3 after the same sound and music handling.
            RRR3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game3.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-4 is wired only when x >= 3.
        if (x >= 3) {
            RRR4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game4.class);
                    Planet.this.startActivity(myIntent);
                    // The nested null and isPlaying checks used elsewhere are folded into one
                    // short-circuit condition here; evaluation still stops at the null test.
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }

                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-5 is wired only when x >= 4.
        if (x >= 4) {
            RRR5.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    // Opens Game5; the sound and music steps around it match the other stages.
                    Intent myIntent = new Intent(Planet.this, Game5.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;

                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-6 is wired only when x >= 5.
        if (x >= 5) {
            RRR6.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game6.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-7 is wired only when x >= 6.
        if (x >= 6) {
            RRR7.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game7.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-8 is wired only when x >= 7.
        if (x >= 7) {
            RRR8.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game8.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-9 is wired only when x >= 8.
        if (x >= 8) {
            RRR9.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    Intent myIntent = new Intent(Planet.this, Game9.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null && mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }
        // Stage 1-10, the top of the map, is wired only when x >= 9.
        if (x >= 9) {
            RRR10.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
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
            RRR10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sound == 0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            // В случае проигрывания звука, останавливаем проигрывание,
                            // перематываем на начало и готовимся к проигрыванию
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp4) {
                                mp4.start();
                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer player) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    // Opens Game10, the highest stage reachable from this map.
                    Intent myIntent = new Intent(Planet.this, Game10.class);
                    Planet.this.startActivity(myIntent);
                    if (mpl != null) {
                        if (mpl.isPlaying()) {
                            mpl.stop();
                            mpl.reset();
                            mpl.release();
                            mpl = null;
                        }
                    }
                    finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    Planet.this.overridePendingTransition(0, 0);
                }
            });
        }


        // Creates the menu music only if sound is on and no earlier instance left a player in the
        // static field; the track is only prepared here, and onResume starts it.
        if (sound == 0  && mpl == null) {
            mpl = MediaPlayer.create(this, R.raw.mainmenu_track);
            // Half volume on both channels, and looping so the track restarts by itself for as
            // long as the map stays open.
            mpl.setVolume(0.5f, 0.5f);
            mpl.setLooping(true);

        }
        // A standard banner is created in code and added to rl.
        mAdview = new AdView(this);
        mAdview.setAdSize(AdSize.BANNER);
        mAdview.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // WRAP_CONTENT with bottom and centre rules places the banner at the bottom centre of rl,
        // drawn above the stage column because it is added last.
        RelativeLayout.LayoutParams adm = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adm.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adm.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rl.addView(mAdview, adm);
        // A default request with no extra options; loading runs asynchronously and does not hold
        // up onCreate.
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdview.loadAd(adRequest);
    }

    /**
     * onResume follows onCreate, so this is where the newly created music first starts, and where
     * it resumes after onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With sound off, or after a stage click has released and cleared mpl, nothing is started.
        if (sound == 0 && mpl != null) {
            if (!mpl.isPlaying()) {
                mpl.start();
            }
        }

    }

    /**
     * Pauses rather than stops the music so onResume can continue from the same position.
     */
    @Override
    protected void onPause() {

        super.onPause();
        if (sound == 0 && mpl != null) {
            if (mpl.isPlaying()) {
                mpl.pause();
            }
        }
    }

    /**
     * Back leaves the map for Planet0 instead of the default back behaviour, using the same music
     * teardown and no-animation switch as the stage clicks.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(Planet.this, Planet0.class);
        Planet.this.startActivity(myIntent);
        // As in the stage handlers, the music is released and cleared only when it is playing at
        // this moment.
        if (mpl != null) {
            if (mpl.isPlaying()) {
                mpl.stop();
                mpl.reset();
                mpl.release();
                mpl = null;
            }
        }
        // Finishing keeps this instance out of the back stack once Planet0 has been opened.
        finish();
        Runtime.getRuntime().gc();
        System.gc();
        Planet.this.overridePendingTransition(0, 0);
    }


    /**
     * Reads the whole save file into one string; the result is an empty string if the file is
     * missing or a read fails.
     */
    private String readFromFile() {
        String ret = "";
        try {
            // openFileInput opens FILENAME in the app's private files directory and throws
            // FileNotFoundException if it does not exist yet.
            InputStream inputStream = openFileInput(FILENAME);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // readLine drops line breaks, so lines are joined with nothing between them;
                // fields must be separated by ';' within the text, since a newline alone does not
                // split them.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                // The reader wraps this stream, so closing it is enough to release the file
                // handle.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            // A missing file is only logged; the caller still receives the empty string.
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e(TAG, "Can not read file: " + e.toString());
        }

        // ret stays empty unless the whole read finished without an exception.
        return ret;
    }
}
