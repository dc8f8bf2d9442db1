/*
 * Builds the stage map for planet 4 and launches a chosen stage. It reads a semicolon-separated
 * save string from an app-private file, taking a progress value from field 0 and a sound setting
 * from field 21. Each stage icon (4-1 to 4-5) and each trail of dots is lit or dimmed by comparing
 * progress against a threshold, and all sizes and offsets are fractions of the screen in pixels.
 * Unlocked icons play a click sound, start the matching game screen, stop the shared menu track
 * and finish this screen. A static player loops the menu track between onResume and onPause.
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
 * Activity whose whole map is built in code inside onCreate and then laid over the root view of
 * the shop1 layout.
 */
public class Planet4 extends Activity {
    /**
     * Banner ad view, created and attached at the end of onCreate.
     */
    AdView mAdview;
    LinearLayout Rel_main_game1;
    RelativeLayout Rel_main_game;
    /**
     * Progress value parsed from field 0 of the save string. It stays 0 when that field is empty.
     * Each trail, icon, label colour and listener below is chosen by comparing it against a
     * threshold from 35 to 39.
     */
    int x=0;
    ScrollView scl;
    MediaPlayer mp;
    /**
     * Static players shared by every instance of this class: mpl holds the looping menu track and
     * mp4 the button click sound. Because they are static they outlive finish(). A track left in
     * mpl by an earlier instance is reused rather than created again, so each exit path that stops
     * the music also sets mpl to null.
     */
    static MediaPlayer mpl,mp4;
    /**
     * Name of the app-private file that readFromFile opens; the save string parsed in onCreate
     * comes from it.
     */
    private static final String FILENAME = "myFile.txt";
    /**
     * Log tag for read failures. Its text is MainActivity's class name, so log lines from this
     * screen appear under that name.
     */
    private static final String TAG = MainActivity.class.getName();
    /**
     * Labels for the stage icons: txt1 to txt5 carry the texts 4-1 to 4-5.
     */
    TextView txt,txt1,txt2,txt3,txt4,txt5,txtRC,txth,txtt;
    /**
     * Sound setting from field 21 of the save string. A value of 0 enables the menu track and the
     * click sounds; any other value leaves this screen silent.
     */
    int sound =0;
    Ship ship;
    /**
     * Stage icons for 4-1 to 4-5. The touch listeners swap their backgrounds to give pressed
     * feedback.
     */
    ImageView ImageButton1,ImageButton2,ImageButton3,ImageButton4,ImageButton5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById call below looks inside it.
        setContentView(R.layout.shop1);
        // readFromFile returns an empty string when the file is missing or unreadable, and it has
        // already removed the line breaks.
        String textFromFileString =  readFromFile();
        // Precondition: the save string holds at least 22 fields, with an integer in field 21 and
        // either an integer or nothing in field 0.
        String[] splited = textFromFileString.split(";");
         sound = Integer.parseInt(splited[21]);
        // An empty first field leaves x at 0, which keeps every stage locked because the lowest
        // threshold is 35. A save that starts with "37;" unlocks 4-1, 4-2 and 4-3 and shows 4-3 as
        // the current stage.
        if(splited[0]!=null&&!splited[0].toString().isEmpty()){
            int stage =Integer.parseInt(splited[0]);
            x = stage ;}

        // Screen size in pixels. Each dot, icon, spacer and offset below is a fraction of widths
        // or heights, so the map scales with the device. On a 1080 by 1920 screen each trail dot
        // is 1080/18 = 60 by 1920/32 = 60 pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heights = dm.heightPixels;
        int widths = dm.widthPixels;
        // Debug log marking that onCreate ran.
        Log.d("count: ","creat");

          // Root view from shop1; the scroll view is added to it near the end of onCreate.
          Rel_main_game = (RelativeLayout) findViewById(R.id.shop1);
        Rel_main_game.setBackgroundResource(R.drawable.fou);
        // Font loaded from the app assets and applied to every stage label.
        Typeface Custom =Typeface.createFromAsset(this.getAssets(), "raider.ttf");
        // Scroll view that lets the tall map move vertically; both scroll bars are hidden.
        ScrollView sv = new ScrollView(this);

        sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        sv.setVerticalScrollBarEnabled(false);
        sv.setHorizontalScrollBarEnabled(false);
        // Canvas for the map. The trail dots, the column of stage icons and the ad banner all go
        // in here. Its centred gravity applies to children that have no positioning rules.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        rl.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        sv.addView(rl, widths, 3*heights/32);
        // Vertical column that stacks stage containers and spacers from top to bottom: 4-5 first,
        // 4-1 last, then the bottom bar. The order in which views are added, not their setY
        // offsets, decides which stage sits higher.
        LinearLayout ll = new LinearLayout(this);
        ll.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        // First trail: sixteen dots rotated 255 degrees. The dots turn to fl once x reaches 39,
        // the value that unlocks stage 4-5, and show fl0 below that. The two ifs are exact
        // complements, so each dot gets exactly one background.
        RelativeLayout RRRR1 = new RelativeLayout(this);
        if(x>=39) {RRRR1.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR1.setBackgroundResource(R.drawable.fl0);}
        RRRR1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        // setRotation takes degrees and turns the dot clockwise about its centre, so the dot lies
        // along the slope of its trail.
        RRRR1.setRotation(255);
        // Each dot is widths/18 by heights/32.
        rl.addView(RRRR1, 1*widths/18, 1*heights/32);
        // Offsets are in 320ths of the screen. The multiplication runs before the integer
        // division, so little precision is lost: on 1080 by 1920, 164*1080/320 = 553 (553.5
        // truncated) and 77*1920/320 = 462. Because setX and setY run before the first layout,
        // they act as translations on top of wherever the parent places the view.
        RRRR1.setX(164*widths/320);
        RRRR1.setY(77*heights/320);

        // Each next dot in this trail steps 2/320 of the width right and 3/320 of the height down.
        // Dot 2 sits at 166 and 80, and dot 16 at 194 and 122.
        RelativeLayout RRRR2 = new RelativeLayout(this);
        if(x>=39) {RRRR2.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR2.setBackgroundResource(R.drawable.fl0);}
        RRRR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR2.setRotation(255);
        rl.addView(RRRR2, 1*widths/18, 1*heights/32);
        RRRR2.setX(166*widths/320);
        RRRR2.setY(80*heights/320);

        RelativeLayout RRRR3 = new RelativeLayout(this);
        if(x>=39) {RRRR3.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR3.setBackgroundResource(R.drawable.fl0);}
        RRRR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR3.setRotation(255);
        rl.addView(RRRR3, 1*widths/18, 1*heights/32);
        RRRR3.setX(168*widths/320);
        RRRR3.setY(83*heights/320);


        // Fourth dot on 1080 by 1920: 170*1080/320 = 573 (573.75 truncated) and 86*1920/320 = 516.
        RelativeLayout RRRR4 = new RelativeLayout(this);
        if(x>=39) {RRRR4.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR4.setBackgroundResource(R.drawable.fl0);}
        RRRR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR4.setRotation(255);
        rl.addView(RRRR4, 1*widths/18, 1*heights/32);
        RRRR4.setX(170*widths/320);
        RRRR4.setY(86*heights/320);


        // Fifth dot: 172*1080/320 = 580 and 89*1920/320 = 534 on the same screen.
        RelativeLayout RRRR5 = new RelativeLayout(this);
        if(x>=39) {RRRR5.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR5.setBackgroundResource(R.drawable.fl0);}
        RRRR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR5.setRotation(255);
        rl.addView(RRRR5, 1*widths/18, 1*heights/32);
        RRRR5.setX(172*widths/320);
        RRRR5.setY(89*heights/320);


        RelativeLayout RRRR6 = new RelativeLayout(this);
        if(x>=39) {RRRR6.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR6.setBackgroundResource(R.drawable.fl0);}
        RRRR6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR6.setRotation(255);
        rl.addView(RRRR6, 1*widths/18, 1*heights/32);
        RRRR6.setX(174*widths/320);
        RRRR6.setY(92*heights/320);

        RelativeLayout RRRR7 = new RelativeLayout(this);
        if(x>=39) {RRRR7.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR7.setBackgroundResource(R.drawable.fl0);}
        RRRR7.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR7.setRotation(255);
        rl.addView(RRRR7, 1*widths/18, 1*heights/32);
        RRRR7.setX(176*widths/320);
        RRRR7.setY(95*heights/320);


        RelativeLayout RRRR8 = new RelativeLayout(this);
        if(x>=39) {RRRR8.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR8.setBackgroundResource(R.drawable.fl0);}
        RRRR8.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR8.setRotation(255);
        rl.addView(RRRR8, 1*widths/18, 1*heights/32);
        RRRR8.setX(178*widths/320);
        RRRR8.setY(98*heights/320);


        RelativeLayout RRRR9 = new RelativeLayout(this);
        if(x>=39) {RRRR9.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR9.setBackgroundResource(R.drawable.fl0);}
        RRRR9.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR9.setRotation(255);
        rl.addView(RRRR9, 1*widths/18, 1*heights/32);
        RRRR9.setX(180*widths/320);
        RRRR9.setY(101*heights/320);

        // Tenth dot at 182/320 and 104/320, which is nine steps of 2 and 3 from the first dot.
        RelativeLayout RRRR10 = new RelativeLayout(this);
        if(x>=39) {RRRR10.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR10.setBackgroundResource(R.drawable.fl0);}
        RRRR10.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR10.setRotation(255);
        rl.addView(RRRR10, 1*widths/18, 1*heights/32);
        RRRR10.setX(182*widths/320);
        RRRR10.setY(104*heights/320);


        RelativeLayout RRRR11 = new RelativeLayout(this);
        if(x>=39) {RRRR11.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR11.setBackgroundResource(R.drawable.fl0);}
        RRRR11.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR11.setRotation(255);
        rl.addView(RRRR11, 1*widths/18, 1*heights/32);
        RRRR11.setX(184*widths/320);
        RRRR11.setY(107*heights/320);


        RelativeLayout RRRR12 = new RelativeLayout(this);
        if(x>=39) {RRRR12.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR12.setBackgroundResource(R.drawable.fl0);}
        RRRR12.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR12.setRotation(255);
        rl.addView(RRRR12, 1*widths/18, 1*heights/32);
        RRRR12.setX(186*widths/320);
        RRRR12.setY(110*heights/320);

        RelativeLayout RRRR13 = new RelativeLayout(this);
        if(x>=39) {RRRR13.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR13.setBackgroundResource(R.drawable.fl0);}
        RRRR13.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR13.setRotation(255);
        rl.addView(RRRR13, 1*widths/18, 1*heights/32);
        RRRR13.setX(188*widths/320);
        RRRR13.setY(113*heights/320);


        RelativeLayout RRRR14 = new RelativeLayout(this);
        if(x>=39) {RRRR14.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR14.setBackgroundResource(R.drawable.fl0);}
        RRRR14.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR14.setRotation(255);
        rl.addView(RRRR14, 1*widths/18, 1*heights/32);
        RRRR14.setX(190*widths/320);
        RRRR14.setY(116*heights/320);


        RelativeLayout RRRR15 = new RelativeLayout(this);
        if(x>=39) {RRRR15.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR15.setBackgroundResource(R.drawable.fl0);}
        RRRR15.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR15.setRotation(255);
        rl.addView(RRRR15, 1*widths/18, 1*heights/32);
        RRRR15.setX(192*widths/320);
        RRRR15.setY(119*heights/320);


        // Last dot of the first trail. The dots are written out one block at a time rather than
        // made in a loop, so changing a trail's length means adding or removing whole blocks.
        RelativeLayout RRRR16 = new RelativeLayout(this);
        if(x>=39) {RRRR16.setBackgroundResource(R.drawable.fl);}
        if(x<39) {RRRR16.setBackgroundResource(R.drawable.fl0);}
        RRRR16.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        RRRR16.setRotation(255);
        rl.addView(RRRR16, 1*widths/18, 1*heights/32);
        RRRR16.setX(194*widths/320);
        RRRR16.setY(122*heights/320);


        // Second trail: sixteen dots rotated 325 degrees, lit at x >= 38, the value that unlocks
        // stage 4-4. Its dots step 4/320 of the width left and 2/320 of the height down, from
        // (194, 154) to (134, 184).
        RelativeLayout R1RRR1 = new RelativeLayout(this);
        if(x>=38) {R1RRR1.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR1.setBackgroundResource(R.drawable.fl0);}
        R1RRR1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR1.setRotation(325);
        rl.addView(R1RRR1, 1*widths/18, 1*heights/32);
        R1RRR1.setX(194*widths/320);
        R1RRR1.setY(154*heights/320);

        RelativeLayout R1RRR2 = new RelativeLayout(this);
        if(x>=38) {R1RRR2.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR2.setBackgroundResource(R.drawable.fl0);}
        R1RRR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR2.setRotation(325);
        rl.addView(R1RRR2, 1*widths/18, 1*heights/32);
        R1RRR2.setX(190*widths/320);
        R1RRR2.setY(156*heights/320);

        RelativeLayout R1RRR3 = new RelativeLayout(this);
        if(x>=38) {R1RRR3.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR3.setBackgroundResource(R.drawable.fl0);}
        R1RRR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR3.setRotation(325);
        rl.addView(R1RRR3, 1*widths/18, 1*heights/32);
        R1RRR3.setX(186*widths/320);
        R1RRR3.setY(158*heights/320);


        // Fourth dot on a 1080-pixel width: 182*1080/320 = 614 (614.25 truncated); on a 1920
        // height, 160*1920/320 = 960.
        RelativeLayout R1RRR4 = new RelativeLayout(this);
        if(x>=38) {R1RRR4.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR4.setBackgroundResource(R.drawable.fl0);}
        R1RRR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR4.setRotation(325);
        rl.addView(R1RRR4, 1*widths/18, 1*heights/32);
        R1RRR4.setX(182*widths/320);
        R1RRR4.setY(160*heights/320);


        RelativeLayout R1RRR5 = new RelativeLayout(this);
        if(x>=38) {R1RRR5.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR5.setBackgroundResource(R.drawable.fl0);}
        R1RRR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR5.setRotation(325);
        rl.addView(R1RRR5, 1*widths/18, 1*heights/32);
        R1RRR5.setX(178*widths/320);
        R1RRR5.setY(162*heights/320);


        RelativeLayout R1RRR6 = new RelativeLayout(this);
        if(x>=38) {R1RRR6.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR6.setBackgroundResource(R.drawable.fl0);}
        R1RRR6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR6.setRotation(325);
        rl.addView(R1RRR6, 1*widths/18, 1*heights/32);
        R1RRR6.setX(174*widths/320);
        R1RRR6.setY(164*heights/320);


        RelativeLayout R1RRR7 = new RelativeLayout(this);
        if(x>=38) {R1RRR7.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR7.setBackgroundResource(R.drawable.fl0);}
        R1RRR7.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR7.setRotation(325);
        rl.addView(R1RRR7, 1*widths/18, 1*heights/32);
        R1RRR7.setX(170*widths/320);
        R1RRR7.setY(166*heights/320);


        RelativeLayout R1RRR8 = new RelativeLayout(this);
        if(x>=38) {R1RRR8.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR8.setBackgroundResource(R.drawable.fl0);}
        R1RRR8.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR8.setRotation(325);
        rl.addView(R1RRR8, 1*widths/18, 1*heights/32);
        R1RRR8.setX(166*widths/320);
        R1RRR8.setY(168*heights/320);


        RelativeLayout R1RRR9 = new RelativeLayout(this);
        if(x>=38) {R1RRR9.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR9.setBackgroundResource(R.drawable.fl0);}
        R1RRR9.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR9.setRotation(325);
        rl.addView(R1RRR9, 1*widths/18, 1*heights/32);
        R1RRR9.setX(162*widths/320);
        R1RRR9.setY(170*heights/320);


        // Tenth dot: X has dropped 36/320 from the first dot, which is nine steps of 4, and Y has
        // risen 18/320, nine steps of 2.
        RelativeLayout R1RRR10 = new RelativeLayout(this);
        if(x>=38) {R1RRR10.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR10.setBackgroundResource(R.drawable.fl0);}
        R1RRR10.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR10.setRotation(325);
        rl.addView(R1RRR10, 1*widths/18, 1*heights/32);
        R1RRR10.setX(158*widths/320);
        R1RRR10.setY(172*heights/320);


        RelativeLayout R1RRR11 = new RelativeLayout(this);
        if(x>=38) {R1RRR11.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR11.setBackgroundResource(R.drawable.fl0);}
        R1RRR11.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR11.setRotation(325);
        rl.addView(R1RRR11, 1*widths/18, 1*heights/32);
        R1RRR11.setX(154*widths/320);
        R1RRR11.setY(174*heights/320);

        RelativeLayout R1RRR12 = new RelativeLayout(this);
        if(x>=38) {R1RRR12.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR12.setBackgroundResource(R.drawable.fl0);}
        R1RRR12.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR12.setRotation(325);
        rl.addView(R1RRR12, 1*widths/18, 1*heights/32);
        R1RRR12.setX(150*widths/320);
        R1RRR12.setY(176*heights/320);

        RelativeLayout R1RRR13 = new RelativeLayout(this);
        if(x>=38) {R1RRR13.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR13.setBackgroundResource(R.drawable.fl0);}
        R1RRR13.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR13.setRotation(325);
        rl.addView(R1RRR13, 1*widths/18, 1*heights/32);
        R1RRR13.setX(146*widths/320);
        R1RRR13.setY(178*heights/320);


        RelativeLayout R1RRR14 = new RelativeLayout(this);
        if(x>=38) {R1RRR14.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR14.setBackgroundResource(R.drawable.fl0);}
        R1RRR14.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR14.setRotation(325);
        rl.addView(R1RRR14, 1*widths/18, 1*heights/32);
        R1RRR14.setX(142*widths/320);
        R1RRR14.setY(180*heights/320);


        RelativeLayout R1RRR15 = new RelativeLayout(this);
        if(x>=38) {R1RRR15.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR15.setBackgroundResource(R.drawable.fl0);}
        R1RRR15.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR15.setRotation(325);
        rl.addView(R1RRR15, 1*widths/18, 1*heights/32);
        R1RRR15.setX(138*widths/320);
        R1RRR15.setY(182*heights/320);


        // Final dot on 1080 by 1920: 134*1080/320 = 452 and 184*1920/320 = 1104.
        RelativeLayout R1RRR16 = new RelativeLayout(this);
        if(x>=38) {R1RRR16.setBackgroundResource(R.drawable.fl);}
        if(x<38) {R1RRR16.setBackgroundResource(R.drawable.fl0);}
        R1RRR16.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R1RRR16.setRotation(325);
        rl.addView(R1RRR16, 1*widths/18, 1*heights/32);
        R1RRR16.setX(134*widths/320);
        R1RRR16.setY(184*heights/320);


        // Third trail: eighteen dots rotated 220 degrees, lit at x >= 37, the value that unlocks
        // stage 4-3. The dots step 5/320 right and 2/320 down, from (132, 216) to (217, 250).
        RelativeLayout R2RRR1 = new RelativeLayout(this);
        if(x>=37) {R2RRR1.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR1.setBackgroundResource(R.drawable.fl0);}
        R2RRR1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR1.setRotation(220);
        rl.addView(R2RRR1, 1*widths/18, 1*heights/32);
        R2RRR1.setX(132*widths/320);
        R2RRR1.setY(216*heights/320);

        RelativeLayout R2RRR2 = new RelativeLayout(this);
        if(x>=37) {R2RRR2.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR2.setBackgroundResource(R.drawable.fl0);}
        R2RRR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR2.setRotation(220);
        rl.addView(R2RRR2, 1*widths/18, 1*heights/32);
        R2RRR2.setX(137*widths/320);
        R2RRR2.setY(218*heights/320);

        RelativeLayout R2RRR3 = new RelativeLayout(this);
        if(x>=37) {R2RRR3.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR3.setBackgroundResource(R.drawable.fl0);}
        R2RRR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR3.setRotation(220);
        rl.addView(R2RRR3, 1*widths/18, 1*heights/32);
        R2RRR3.setX(142*widths/320);
        R2RRR3.setY(220*heights/320);


        RelativeLayout R2RRR4 = new RelativeLayout(this);
        if(x>=37) {R2RRR4.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR4.setBackgroundResource(R.drawable.fl0);}
        R2RRR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR4.setRotation(220);
        rl.addView(R2RRR4, 1*widths/18, 1*heights/32);
        R2RRR4.setX(147*widths/320);
        R2RRR4.setY(222*heights/320);


        RelativeLayout R2RRR5 = new RelativeLayout(this);
        if(x>=37) {R2RRR5.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR5.setBackgroundResource(R.drawable.fl0);}
        R2RRR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR5.setRotation(220);
        rl.addView(R2RRR5, 1*widths/18, 1*heights/32);
        R2RRR5.setX(152*widths/320);
        R2RRR5.setY(224*heights/320);


        RelativeLayout R2RRR6 = new RelativeLayout(this);
        if(x>=37) {R2RRR6.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR6.setBackgroundResource(R.drawable.fl0);}
        R2RRR6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR6.setRotation(220);
        rl.addView(R2RRR6, 1*widths/18, 1*heights/32);
        R2RRR6.setX(157*widths/320);
        R2RRR6.setY(226*heights/320);

        // Seventh dot on 1080 by 1920: 162*1080/320 = 546 and 228*1920/320 = 1368.
        RelativeLayout R2RRR7 = new RelativeLayout(this);
        if(x>=37) {R2RRR7.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR7.setBackgroundResource(R.drawable.fl0);}
        R2RRR7.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR7.setRotation(220);
        rl.addView(R2RRR7, 1*widths/18, 1*heights/32);
        R2RRR7.setX(162*widths/320);
        R2RRR7.setY(228*heights/320);

        RelativeLayout R2RRR8 = new RelativeLayout(this);
        if(x>=37) {R2RRR8.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR8.setBackgroundResource(R.drawable.fl0);}
        R2RRR8.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR8.setRotation(220);
        rl.addView(R2RRR8, 1*widths/18, 1*heights/32);
        R2RRR8.setX(167*widths/320);
        R2RRR8.setY(230*heights/320);

        RelativeLayout R2RRR9 = new RelativeLayout(this);
        if(x>=37) {R2RRR9.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR9.setBackgroundResource(R.drawable.fl0);}
        R2RRR9.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR9.setRotation(220);
        rl.addView(R2RRR9, 1*widths/18, 1*heights/32);
        R2RRR9.setX(172*widths/320);
        R2RRR9.setY(232*heights/320);


        // Tenth dot: 45/320 right of the first (nine steps of 5) and 18/320 lower (nine steps of
        // 2).
        RelativeLayout R2RRR10 = new RelativeLayout(this);
        if(x>=37) {R2RRR10.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR10.setBackgroundResource(R.drawable.fl0);}
        R2RRR10.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR10.setRotation(220);
        rl.addView(R2RRR10, 1*widths/18, 1*heights/32);
        R2RRR10.setX(177*widths/320);
        R2RRR10.setY(234*heights/320);


        RelativeLayout R2RRR11 = new RelativeLayout(this);
        if(x>=37) {R2RRR11.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR11.setBackgroundResource(R.drawable.fl0);}
        R2RRR11.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR11.setRotation(220);
        rl.addView(R2RRR11, 1*widths/18, 1*heights/32);
        R2RRR11.setX(182*widths/320);
        R2RRR11.setY(236*heights/320);

        RelativeLayout R2RRR12 = new RelativeLayout(this);
        if(x>=37) {R2RRR12.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR12.setBackgroundResource(R.drawable.fl0);}
        R2RRR12.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR12.setRotation(220);
        rl.addView(R2RRR12, 1*widths/18, 1*heights/32);
        R2RRR12.setX(187*widths/320);
        R2RRR12.setY(238*heights/320);


        RelativeLayout R2RRR13 = new RelativeLayout(this);
        if(x>=37) {R2RRR13.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR13.setBackgroundResource(R.drawable.fl0);}
        R2RRR13.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR13.setRotation(220);
        rl.addView(R2RRR13, 1*widths/18, 1*heights/32);
        R2RRR13.setX(192*widths/320);
        R2RRR13.setY(240*heights/320);


        RelativeLayout R2RRR14 = new RelativeLayout(this);
        if(x>=37) {R2RRR14.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR14.setBackgroundResource(R.drawable.fl0);}
        R2RRR14.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR14.setRotation(220);
        rl.addView(R2RRR14, 1*widths/18, 1*heights/32);
        R2RRR14.setX(197*widths/320);
        R2RRR14.setY(242*heights/320);

        RelativeLayout R2RRR15 = new RelativeLayout(this);
        if(x>=37) {R2RRR15.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR15.setBackgroundResource(R.drawable.fl0);}
        R2RRR15.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR15.setRotation(220);
        rl.addView(R2RRR15, 1*widths/18, 1*heights/32);
        R2RRR15.setX(202*widths/320);
        R2RRR15.setY(244*heights/320);


        RelativeLayout R2RRR16 = new RelativeLayout(this);
        if(x>=37) {R2RRR16.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR16.setBackgroundResource(R.drawable.fl0);}
        R2RRR16.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR16.setRotation(220);
        rl.addView(R2RRR16, 1*widths/18, 1*heights/32);
        R2RRR16.setX(207*widths/320);
        R2RRR16.setY(246*heights/320);

        RelativeLayout R2RRR17 = new RelativeLayout(this);
        if(x>=37) {R2RRR17.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR17.setBackgroundResource(R.drawable.fl0);}
        R2RRR17.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR17.setRotation(220);
        rl.addView(R2RRR17, 1*widths/18, 1*heights/32);
        R2RRR17.setX(212*widths/320);
        R2RRR17.setY(248*heights/320);


        // Last of the eighteen dots. Extending this trail means adding blocks that keep the 5 and
        // 2 steps.
        RelativeLayout R2RRR18 = new RelativeLayout(this);
        if(x>=37) {R2RRR18.setBackgroundResource(R.drawable.fl);}
        if(x<37) {R2RRR18.setBackgroundResource(R.drawable.fl0);}
        R2RRR18.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R2RRR18.setRotation(220);
        rl.addView(R2RRR18, 1*widths/18, 1*heights/32);
        R2RRR18.setX(217*widths/320);
        R2RRR18.setY(250*heights/320);

        // Fourth trail: twenty-nine dots rotated 340 degrees, lit at x >= 36, the value that
        // unlocks stage 4-2. Y here uses 640ths of the height, giving finer vertical steps of
        // 3/640 from 520 to 604. X steps 5/320 left, from 209 to 69.
        RelativeLayout R3RRR1 = new RelativeLayout(this);
        if(x>=36) {R3RRR1.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR1.setBackgroundResource(R.drawable.fl0);}
        R3RRR1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR1.setRotation(340);
        rl.addView(R3RRR1, 1*widths/18, 1*heights/32);
        R3RRR1.setX(209*widths/320);
        // On a 1920-pixel height, 520*1920/640 = 1560. Each following dot adds 3/640, which is 9
        // pixels.
        R3RRR1.setY(520*heights/640);

        RelativeLayout R3RRR2 = new RelativeLayout(this);
        if(x>=36) {R3RRR2.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR2.setBackgroundResource(R.drawable.fl0);}
        R3RRR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR2.setRotation(340);
        rl.addView(R3RRR2, 1*widths/18, 1*heights/32);
        R3RRR2.setX(204*widths/320);
        R3RRR2.setY(523*heights/640);

        RelativeLayout R3RRR3 = new RelativeLayout(this);
        if(x>=36) {R3RRR3.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR3.setBackgroundResource(R.drawable.fl0);}
        R3RRR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR3.setRotation(340);
        rl.addView(R3RRR3, 1*widths/18, 1*heights/32);
        R3RRR3.setX(199*widths/320);
        R3RRR3.setY(526*heights/640);


        RelativeLayout R3RRR4 = new RelativeLayout(this);
        if(x>=36) {R3RRR4.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR4.setBackgroundResource(R.drawable.fl0);}
        R3RRR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR4.setRotation(340);
        rl.addView(R3RRR4, 1*widths/18, 1*heights/32);
        R3RRR4.setX(194*widths/320);
        R3RRR4.setY(529*heights/640);


        RelativeLayout R3RRR5 = new RelativeLayout(this);
        if(x>=36) {R3RRR5.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR5.setBackgroundResource(R.drawable.fl0);}
        R3RRR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR5.setRotation(340);
        rl.addView(R3RRR5, 1*widths/18, 1*heights/32);
        R3RRR5.setX(189*widths/320);
        R3RRR5.setY(532*heights/640);


        RelativeLayout R3RRR6 = new RelativeLayout(this);
        if(x>=36) {R3RRR6.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR6.setBackgroundResource(R.drawable.fl0);}
        R3RRR6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR6.setRotation(340);
        rl.addView(R3RRR6, 1*widths/18, 1*heights/32);
        R3RRR6.setX(184*widths/320);
        R3RRR6.setY(535*heights/640);


        RelativeLayout R3RRR7 = new RelativeLayout(this);
        if(x>=36) {R3RRR7.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR7.setBackgroundResource(R.drawable.fl0);}
        R3RRR7.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR7.setRotation(340);
        rl.addView(R3RRR7, 1*widths/18, 1*heights/32);
        R3RRR7.setX(179*widths/320);
        R3RRR7.setY(538*heights/640);


        RelativeLayout R3RRR8 = new RelativeLayout(this);
        if(x>=36) {R3RRR8.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR8.setBackgroundResource(R.drawable.fl0);}
        R3RRR8.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR8.setRotation(340);
        rl.addView(R3RRR8, 1*widths/18, 1*heights/32);
        R3RRR8.setX(174*widths/320);
        R3RRR8.setY(541*heights/640);


        RelativeLayout R3RRR9 = new RelativeLayout(this);
        if(x>=36) {R3RRR9.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR9.setBackgroundResource(R.drawable.fl0);}
        R3RRR9.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR9.setRotation(340);
        rl.addView(R3RRR9, 1*widths/18, 1*heights/32);
        R3RRR9.setX(169*widths/320);
        R3RRR9.setY(544*heights/640);


        // Tenth dot on 1080 by 1920: 164*1080/320 = 553 and 547*1920/640 = 1641.
        RelativeLayout R3RRR10 = new RelativeLayout(this);
        if(x>=36) {R3RRR10.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR10.setBackgroundResource(R.drawable.fl0);}
        R3RRR10.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR10.setRotation(340);
        rl.addView(R3RRR10, 1*widths/18, 1*heights/32);
        R3RRR10.setX(164*widths/320);
        R3RRR10.setY(547*heights/640);


        RelativeLayout R3RRR11 = new RelativeLayout(this);
        if(x>=36) {R3RRR11.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR11.setBackgroundResource(R.drawable.fl0);}
        R3RRR11.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR11.setRotation(340);
        rl.addView(R3RRR11, 1*widths/18, 1*heights/32);
        R3RRR11.setX(159*widths/320);
        R3RRR11.setY(550*heights/640);

        RelativeLayout R3RRR12 = new RelativeLayout(this);
        if(x>=36) {R3RRR12.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR12.setBackgroundResource(R.drawable.fl0);}
        R3RRR12.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR12.setRotation(340);
        rl.addView(R3RRR12, 1*widths/18, 1*heights/32);
        R3RRR12.setX(154*widths/320);
        R3RRR12.setY(553*heights/640);


        RelativeLayout R3RRR13 = new RelativeLayout(this);
        if(x>=36) {R3RRR13.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR13.setBackgroundResource(R.drawable.fl0);}
        R3RRR13.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR13.setRotation(340);
        rl.addView(R3RRR13, 1*widths/18, 1*heights/32);
        R3RRR13.setX(149*widths/320);
        R3RRR13.setY(556*heights/640);


        RelativeLayout R3RRR14 = new RelativeLayout(this);
        if(x>=36) {R3RRR14.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR14.setBackgroundResource(R.drawable.fl0);}
        R3RRR14.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR14.setRotation(340);
        rl.addView(R3RRR14, 1*widths/18, 1*heights/32);
        R3RRR14.setX(144*widths/320);
        R3RRR14.setY(559*heights/640);


        RelativeLayout R3RRR15 = new RelativeLayout(this);
        if(x>=36) {R3RRR15.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR15.setBackgroundResource(R.drawable.fl0);}
        R3RRR15.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR15.setRotation(340);
        rl.addView(R3RRR15, 1*widths/18, 1*heights/32);
        R3RRR15.setX(139*widths/320);
        R3RRR15.setY(562*heights/640);


        // Sixteenth dot: 75/320 left of the first (fifteen steps of 5) and 45/640 lower (fifteen
        // steps of 3).
        RelativeLayout R3RRR16 = new RelativeLayout(this);
        if(x>=36) {R3RRR16.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR16.setBackgroundResource(R.drawable.fl0);}
        R3RRR16.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR16.setRotation(340);
        rl.addView(R3RRR16, 1*widths/18, 1*heights/32);
        R3RRR16.setX(134*widths/320);
        R3RRR16.setY(565*heights/640);

        RelativeLayout R3RRR17 = new RelativeLayout(this);
        if(x>=36) {R3RRR17.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR17.setBackgroundResource(R.drawable.fl0);}
        R3RRR17.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR17.setRotation(340);
        rl.addView(R3RRR17, 1*widths/18, 1*heights/32);
        R3RRR17.setX(129*widths/320);
        R3RRR17.setY(568*heights/640);


        RelativeLayout R3RRR18 = new RelativeLayout(this);
        if(x>=36) {R3RRR18.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR18.setBackgroundResource(R.drawable.fl0);}
        R3RRR18.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR18.setRotation(340);
        rl.addView(R3RRR18, 1*widths/18, 1*heights/32);
        R3RRR18.setX(124*widths/320);
        R3RRR18.setY(571*heights/640);


        RelativeLayout R3RRR19 = new RelativeLayout(this);
        if(x>=36) {R3RRR19.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR19.setBackgroundResource(R.drawable.fl0);}
        R3RRR19.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR19.setRotation(340);
        rl.addView(R3RRR19, 1*widths/18, 1*heights/32);
        R3RRR19.setX(119*widths/320);
        R3RRR19.setY(574*heights/640);


        // Twentieth dot at 114/320 and 577/640. The same steps continue to dot 29.
        RelativeLayout R3RRR20 = new RelativeLayout(this);
        if(x>=36) {R3RRR20.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR20.setBackgroundResource(R.drawable.fl0);}
        R3RRR20.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR20.setRotation(340);
        rl.addView(R3RRR20, 1*widths/18, 1*heights/32);
        R3RRR20.setX(114*widths/320);
        R3RRR20.setY(577*heights/640);

        RelativeLayout R3RRR21 = new RelativeLayout(this);
        if(x>=36) {R3RRR21.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR21.setBackgroundResource(R.drawable.fl0);}
        R3RRR21.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR21.setRotation(340);
        rl.addView(R3RRR21, 1*widths/18, 1*heights/32);
        R3RRR21.setX(109*widths/320);
        R3RRR21.setY(580*heights/640);


        RelativeLayout R3RRR22 = new RelativeLayout(this);
        if(x>=36) {R3RRR22.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR22.setBackgroundResource(R.drawable.fl0);}
        R3RRR22.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR22.setRotation(340);
        rl.addView(R3RRR22, 1*widths/18, 1*heights/32);
        R3RRR22.setX(104*widths/320);
        R3RRR22.setY(583*heights/640);


        RelativeLayout R3RRR23 = new RelativeLayout(this);
        if(x>=36) {R3RRR23.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR23.setBackgroundResource(R.drawable.fl0);}
        R3RRR23.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR23.setRotation(340);
        rl.addView(R3RRR23, 1*widths/18, 1*heights/32);
        R3RRR23.setX(99*widths/320);
        R3RRR23.setY(586*heights/640);


        RelativeLayout R3RRR24 = new RelativeLayout(this);
        if(x>=36) {R3RRR24.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR24.setBackgroundResource(R.drawable.fl0);}
        R3RRR24.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR24.setRotation(340);
        rl.addView(R3RRR24, 1*widths/18, 1*heights/32);
        R3RRR24.setX(94*widths/320);
        R3RRR24.setY(589*heights/640);

        RelativeLayout R3RRR25 = new RelativeLayout(this);
        if(x>=36) {R3RRR25.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR25.setBackgroundResource(R.drawable.fl0);}
        R3RRR25.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR25.setRotation(340);
        rl.addView(R3RRR25, 1*widths/18, 1*heights/32);
        R3RRR25.setX(89*widths/320);
        R3RRR25.setY(592*heights/640);


        RelativeLayout R3RRR26 = new RelativeLayout(this);
        if(x>=36) {R3RRR26.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR26.setBackgroundResource(R.drawable.fl0);}
        R3RRR26.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR26.setRotation(340);
        rl.addView(R3RRR26, 1*widths/18, 1*heights/32);
        R3RRR26.setX(84*widths/320);
        R3RRR26.setY(595*heights/640);


        RelativeLayout R3RRR27 = new RelativeLayout(this);
        if(x>=36) {R3RRR27.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR27.setBackgroundResource(R.drawable.fl0);}
        R3RRR27.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR27.setRotation(340);
        rl.addView(R3RRR27, 1*widths/18, 1*heights/32);
        R3RRR27.setX(79*widths/320);
        R3RRR27.setY(598*heights/640);


        RelativeLayout R3RRR28 = new RelativeLayout(this);
        if(x>=36) {R3RRR28.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR28.setBackgroundResource(R.drawable.fl0);}
        R3RRR28.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR28.setRotation(340);
        rl.addView(R3RRR28, 1*widths/18, 1*heights/32);
        R3RRR28.setX(74*widths/320);
        R3RRR28.setY(601*heights/640);


        // Last dot of the longest trail. No trail uses the threshold 35, so stage 4-1 has no lit
        // path of its own.
        RelativeLayout R3RRR29 = new RelativeLayout(this);
        if(x>=36) {R3RRR29.setBackgroundResource(R.drawable.fl);}
        if(x<36) {R3RRR29.setBackgroundResource(R.drawable.fl0);}
        R3RRR29.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        R3RRR29.setRotation(340);
        rl.addView(R3RRR29, 1*widths/18, 1*heights/32);
        R3RRR29.setX(69*widths/320);
        R3RRR29.setY(604*heights/640);


        // Added after every dot, so the icon column is drawn above the trails. RelativeLayout
        // draws its children in the order they were added.
        rl.addView(ll);

        // Stage 4-5 container. The container receives the touches; the icon inside it only shows
        // stage when x >= 39 and stage0 while locked.
        RelativeLayout RRR5 = new RelativeLayout(this);
        ImageButton5 = new ImageView(this);
        if(x>=39) {ImageButton5.setBackgroundResource(R.drawable.stage);}
        if(x<39) {ImageButton5.setBackgroundResource(R.drawable.stage0);}
        // The icon fills its container, widths/6 by 3*heights/32, which is 180 by 180 on a 1080 by
        // 1920 screen.
        RRR5.addView(ImageButton5,widths/6, 3*heights/32);
        RRR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        // Added to the column at the same size. The column's stacking gives its base position and
        // setX/setY shift it from there.
        ll.addView(RRR5, widths/6, 3*heights/32);
        // On 1080 by 1920 this is 36*1080/80 = 486 pixels across and 6*1920/40 = 288 pixels below
        // the container's stacked slot.
        RRR5.setX(36*widths/80);
        RRR5.setY(6*heights/40);
        txt5 = new TextView(this);
        txt5.setTypeface(Custom);
        // The label colour shows state: yellow once progress is past this stage (x > 39), white
        // when x equals 39, grey while locked. The three tests cover every int exactly once.
        if(x>39) { txt5.setTextColor(Color.YELLOW);}
        if(x==39) {txt5.setTextColor(Color.WHITE);}
        if(x<39) {txt5.setTextColor(Color.GRAY);}
        txt5.setText("4-5");
        // Size 12 in scaled pixels, the unit setTextSize uses by default.
        txt5.setTextSize(12);
        // Label offset inside the icon, with both values taken from the width: 1080/15 = 72 and
        // 1080/17 = 63 on a 1080-pixel screen.
        txt5.setX(widths/15);
        txt5.setY(widths/17);
        RRR5.addView(txt5);
        // Empty spacer, heights/10 tall, that pushes the next stage further down the column.
        // Changing its height changes the gap between stages.
        RelativeLayout RR5 = new RelativeLayout(this);
        RR5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RR5, widths/6, heights/10);

        // Stage 4-4 is unlocked at x >= 38, shown as current at 38 and shown as passed above 38.
        RelativeLayout RRR4 = new RelativeLayout(this);
        ImageButton4 = new ImageView(this);
        if(x>=38) {ImageButton4.setBackgroundResource(R.drawable.stage);}
        if(x<38) {ImageButton4.setBackgroundResource(R.drawable.stage0);}
        RRR4.addView(ImageButton4,widths/6, 3*heights/32);
        RRR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RRR4, widths/6, 3*heights/32);
        // 45/80 of the width, which is 607 pixels on a 1080-wide screen.
        RRR4.setX(45*widths/80);
        // 8*1920/40 = 384 pixels added below this stage's stacked position.
        RRR4.setY(8*heights/40);
        txt4 = new TextView(this);
        txt4.setTypeface(Custom);
        if(x>38) { txt4.setTextColor(Color.YELLOW);}
        if(x==38) {txt4.setTextColor(Color.WHITE);}
        if(x<38) {txt4.setTextColor(Color.GRAY);}
        txt4.setText("4-4");
        txt4.setTextSize(12);
        txt4.setX(widths/15);
        txt4.setY(widths/17);
        RRR4.addView(txt4);
        RelativeLayout RR4 = new RelativeLayout(this);
        RR4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RR4, widths/6, heights/10);


        // Stage 4-3 is unlocked at x >= 37 and shown as current at 37.
        RelativeLayout RRR3 = new RelativeLayout(this);
        ImageButton3 = new ImageView(this);
        if(x>=37) {ImageButton3.setBackgroundResource(R.drawable.stage);}
        if(x<37) {ImageButton3.setBackgroundResource(R.drawable.stage0);}
        RRR3.addView(ImageButton3,widths/6, 3*heights/32);
        RRR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RRR3, widths/6, 3*heights/32);
        RRR3.setX(28*widths/80);
        RRR3.setY(8*heights/40);
        txt3 = new TextView(this);
        txt3.setTypeface(Custom);
        if(x>37) { txt3.setTextColor(Color.YELLOW);}
        if(x==37) {txt3.setTextColor(Color.WHITE);}
        if(x<37) {txt3.setTextColor(Color.GRAY);}
        txt3.setText("4-3");
        txt3.setTextSize(12);
        txt3.setX(widths/15);
        txt3.setY(widths/17);
        RRR3.addView(txt3);
        RelativeLayout RR3 = new RelativeLayout(this);
        RR3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RR3, widths/6, heights/10);
            // Stage 4-2 is unlocked at x >= 36. Its Y offset is in 80ths: 15*1920/80 = 360.
            RelativeLayout RRR2 = new RelativeLayout(this);
        ImageButton2 = new ImageView(this);
        if(x>=36) {ImageButton2.setBackgroundResource(R.drawable.stage);}
        if(x<36) {ImageButton2.setBackgroundResource(R.drawable.stage0);}
        RRR2.addView(ImageButton2,widths/6, 3*heights/32);
        RRR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RRR2, widths/6, 3*heights/32);
        RRR2.setX(56*widths/80);
        RRR2.setY(15*heights/80);
        txt2 = new TextView(this);
        txt2.setTypeface(Custom);
        if(x>36) { txt2.setTextColor(Color.YELLOW);}
        if(x==36) {txt2.setTextColor(Color.WHITE);}
        if(x<36) {txt2.setTextColor(Color.GRAY);}
        txt2.setText("4-2");
        txt2.setTextSize(12);
        txt2.setX(widths/15);
        txt2.setY(widths/17);
        RRR2.addView(txt2);
        RelativeLayout RR2 = new RelativeLayout(this);
        RR2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        // This spacer is heights/8 rather than heights/10, so the gap between 4-2 and 4-1 is 240
        // instead of 192 pixels on a 1920-pixel height.
        ll.addView(RR2, widths/6, heights/8);
        // Stage 4-1 is the bottom of the column and opens from x >= 35, the lowest value at which
        // any stage shows as unlocked.
        RelativeLayout RRR1 = new RelativeLayout(this);
        ImageButton1 = new ImageView(this);
        if(x>=35) {ImageButton1.setBackgroundResource(R.drawable.stage);}
        if(x<35) {ImageButton1.setBackgroundResource(R.drawable.stage0);}
        RRR1.addView(ImageButton1,widths/6, 3*heights/32);
        RRR1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RRR1, widths/6, 3*heights/32);
        RRR1.setX(7*widths/80);
        // On 1080 by 1920: 7*1080/80 = 94 across and 4*1920/40 = 192 down.
        RRR1.setY(4*heights/40);
        txt1 = new TextView(this);
        txt1.setTypeface(Custom);
        if(x>35) { txt1.setTextColor(Color.YELLOW);}
        if(x==35) {txt1.setTextColor(Color.WHITE);}
        if(x<35) {txt1.setTextColor(Color.GRAY);}
        txt1.setText("4-1");
        txt1.setTextSize(12);
        txt1.setX(widths/15);
        txt1.setY(widths/17);
        RRR1.addView(txt1);
        RelativeLayout RR = new RelativeLayout(this);
        RR.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RR, widths/6, heights/10);


        // Bottom bar, 9/10 of the width. An X of widths/20 leaves equal margins: 54 + 972 + 54 =
        // 1080.
        RelativeLayout RRR = new RelativeLayout(this);
        RRR.setBackgroundResource(R.drawable.downbar);
        RRR.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        ll.addView(RRR, 9*widths/10, heights/5);
        RRR.setX(1*widths/20);
        RRR.setY(1*heights/5);

        // Posted so it runs after the first layout, when getBottom holds a real value; during
        // onCreate it is still 0. Ten times the bottom overshoots the scroll range, and
        // ScrollView.scrollTo clamps it to the end, so the map opens scrolled fully down with
        // stage 4-1 in view.
        sv.post(new Runnable() {

            @Override
            public void run() {
                sv.scrollTo(0, sv.getBottom()*10);
            }
        });

        // Attaching the scroll view puts the whole map on screen. Views added to rl later, such as
        // the ad, appear without a further attach.
        Rel_main_game.addView(sv);

// Listeners are attached only when the stage is unlocked, so a locked stage ignores taps.
if(x>=35){
    RRR1.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Shows the pressed picture stage1 while a finger is down or moving. Any other action,
            // including release and cancel, restores stage.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    ImageButton1.setBackgroundResource(R.drawable.stage1);
                    break;
                case MotionEvent.ACTION_MOVE:
                    ImageButton1.setBackgroundResource(R.drawable.stage1);
                    break;
                case MotionEvent.ACTION_UP:
                    ImageButton1.setBackgroundResource(R.drawable.stage);
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    ImageButton1.setBackgroundResource(R.drawable.stage);
                    break;
                default:
                    ImageButton1.setBackgroundResource(R.drawable.stage);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view still runs its own handling
            // and the click listener below fires on release.
            return false; } });
    // On click, in order: the click sound, the launch of Game36, stopping the menu track, and
    // closing this screen.
    RRR1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // The click sound plays only when sound is 0. Together the two checks always leave a
            // freshly created mp4: a null player is created, and then, being non-null, it is
            // stopped, released and created again.
            if(sound==0){
                if (mp4 == null) {
                    mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                }
                if (mp4 != null) {
                    mp4.stop();
                    mp4.reset();
                    mp4.release();
                    mp4 = null;
                    mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                }
                mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mplayer) {

                        mplayer.start();

                    }
                });
                // When the click sound ends, the player is released and the shared field is
                // cleared, so the next click starts from null.
                mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp4.release();
                        mp4 = null;
                    }
                });
                // MediaPlayer.create returns a player that is already prepared, so start can be
                // called at once.
                mp4.start();}
            // The stages map in order to the game screens: 4-1 opens Game36, up to 4-5, which
            // opens Game40.
            Intent myIntent = new Intent(Planet4.this, Game36.class);
            Planet4.this.startActivity(myIntent);
            // Stops and frees the menu track before leaving, then sets it to null so a later
            // instance creates a new one. Only a track that is playing is stopped here; a paused
            // mpl is left as it is.
            if (mpl!=null&&mpl.isPlaying()) {
                mpl.stop();
                mpl.reset();
                mpl.release();
                mpl = null;

            }
            // finish removes this screen from the back stack. Both gc calls are only requests to
            // the runtime.
            Planet4.this.finish();
            Runtime.getRuntime().gc();
            System.gc();
            overridePendingTransition(0, 0); //to remove slide animation

        }
    });}

        // Stage 4-2, unlocked at x >= 36. It has the same press feedback and launch steps as 4-1
        // but opens Game37.
        if(x>=36){
            RRR2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            ImageButton2.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton2.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton2.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    return false; } });
            RRR2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Same click-sound sequence as stage 4-1. Because mp4 is static, a sound still
                    // playing from an earlier click is stopped and replaced.
                    if(sound==0){
                    if (mp4 == null) {
                        mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                    }
                    if (mp4 != null) {
                        mp4.stop();
                        mp4.reset();
                        mp4.release();
                        mp4 = null;
                        mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                    }
                    mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mplayer) {
                            mplayer.start();
                        }
                    });
                    mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp4.release();
                            mp4 = null;
                        }
                    });
                    mp4.start();}
                    // 4-2 opens Game37.
                    Intent myIntent = new Intent(Planet4.this, Game37.class);
                    Planet4.this.startActivity(myIntent);
                    if (mpl!=null&&mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;

                    }
                    Planet4.this.finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0); //to remove slide animation
                }
            });}

        // Stage 4-3, unlocked at x >= 37; it opens Game38.
        if(x>=37){
            RRR3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            ImageButton3.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton3.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton3.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    return false; } });
            RRR3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if(sound==0){
                    if (mp4 == null) {
                        mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                    }
                    if (mp4 != null) {
                        mp4.stop();
                        mp4.reset();
                        mp4.release();
                        mp4 = null;
                        mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                    }
                    mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mplayer) {
                            mplayer.start();
                        }
                    });
                    mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp4.release();
                            mp4 = null;
                        }
                    });
                    mp4.start();}
                    // 4-3 opens Game38.
                    Intent myIntent = new Intent(Planet4.this, Game38.class);
                    Planet4.this.startActivity(myIntent);
                    if (mpl!=null&&mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;

                    }
                    Planet4.this.finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0); //to remove slide animation
                }
            });}

        // Stage 4-4, unlocked at x >= 38; it opens Game39.
        if(x>=38){
            RRR4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            ImageButton4.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton4.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton4.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    return false; } });
            RRR4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if(sound==0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            public void onPrepared(MediaPlayer mplayer) {

                                mplayer.start();

                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    // 4-4 opens Game39.
                    Intent myIntent = new Intent(Planet4.this, Game39.class);
                    Planet4.this.startActivity(myIntent);
                    if (mpl!=null&&mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;

                    }
                    Planet4.this.finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0); //to remove slide animation
                }
            });}

        // Stage 4-5, at the top of the column, unlocked at x >= 39; it opens Game40. From x = 39
        // upward every stage on this planet is open.
        if(x>=39){
            RRR5.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            ImageButton5.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ImageButton5.setBackgroundResource(R.drawable.stage1);
                            break;
                        case MotionEvent.ACTION_UP:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                        default:
                            ImageButton5.setBackgroundResource(R.drawable.stage);
                            break;
                    }
                    return false; } });
            RRR5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if(sound==0) {
                        if (mp4 == null) {
                            mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                        }
                        if (mp4 != null) {
                            mp4.stop();
                            mp4.reset();
                            mp4.release();
                            mp4 = null;
                            mp4 = MediaPlayer.create(Planet4.this, R.raw.button);
                        }
                        mp4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            public void onPrepared(MediaPlayer mplayer) {

                                mplayer.start();

                            }
                        });
                        mp4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp4.release();
                                mp4 = null;
                            }
                        });
                        mp4.start();
                    }
                    // 4-5 opens Game40, the last game screen reached from this map.
                    Intent myIntent = new Intent(Planet4.this, Game40.class);
                    Planet4.this.startActivity(myIntent);
                            if (mpl!=null&&mpl.isPlaying()) {
                        mpl.stop();
                        mpl.reset();
                        mpl.release();
                        mpl = null;

                    }
                    Planet4.this.finish();
                    Runtime.getRuntime().gc();
                    System.gc();
                    overridePendingTransition(0, 0); //to remove slide animation
                }
            });}
        // Creates the looping menu track only when sound is on and the static field is empty.
        // Playback itself starts in onResume, which the lifecycle runs after onCreate.
        if(sound==0){
        if (mpl==null) {
            mpl = MediaPlayer.create(this, R.raw.mainmenu_track);
            // Volume 0.5 on both channels, half of full scale.
            mpl.setVolume(0.5f, 0.5f);
            mpl.setLooping(true);
        }}

        // Banner ad added last, so it is drawn above the map.
        mAdview = new AdView(this);
        mAdview.setAdSize(AdSize.BANNER);
        mAdview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        RelativeLayout.LayoutParams adm = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so both rules are switched
        // on: the banner sits at the bottom of rl, centred horizontally.
        adm.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.MATCH_PARENT);
        adm.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.addView(mAdview, adm);
        // A default request with no extra options. The banner fills in when the ad library
        // delivers an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the menu track each time the screen comes to the front, including right after
        // onCreate. Nothing happens when sound is off or no track exists.
        if(sound==0) {
            if (mpl!=null&&!mpl.isPlaying()) {
                    mpl.start();
                }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses rather than releases, so onResume can continue from the same position.
        if(sound==0){
        if (mpl!=null&&mpl.isPlaying()) {
                mpl.pause();
            }}
    }

    /**
     * Back opens Planet0 instead of returning to the previous screen. It then stops and frees a
     * playing menu track and finishes this screen with no transition animation.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(Planet4.this, Planet0.class);
        Planet4.this.startActivity(myIntent);
        // Finalization and gc are only requests; nothing below depends on them completing.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        if (mpl!=null&&mpl.isPlaying()) {
            mpl.stop();
            mpl.reset();
            mpl.release();
            mpl = null;

        }
        Planet4.this.finish();

        overridePendingTransition(0, 0);
    }

    /**
     * Reads the file named by FILENAME line by line and joins the lines with no separator. A file
     * holding "1;2" and "3;4" on two lines yields "1;23;4". When the file is missing or a read
     * fails, it logs the error and returns an empty string.
     */
    private String readFromFile() {

        String ret = "";

        try {
            // openFileInput looks only in this app's private files directory.
            InputStream inputStream = openFileInput(FILENAME);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                // Closes the file stream that the two readers were built on.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            // A missing file is logged, and ret stays the empty string.
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e(TAG, "Can not read file: " + e.toString());
        }

        return ret;
    }

}
