/*
 * Shows the second group of twelve stage buttons, labelled 2-1 to 2-12, on a tall scrolling map
 * and launches the stage that is tapped. onCreate reads the saved progress file through
 * readFromFile, taking field 0 as the progress value x and field 21 as the sound flag. It then
 * builds the path markers and stage buttons, whose images and label colours depend on x, and
 * attaches touch and click handlers only to unlocked stages. The static player mpl holds the
 * looping menu music: onCreate creates it, onResume starts it and onPause pauses it. Leaving
 * through a stage click or Back stops and releases the music when it is playing. A stage click
 * also plays a short sound through the static player mp4, starts the matching Game activity and
 * finishes this one.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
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
 * Activity whose whole screen is assembled in code inside onCreate. The other lifecycle methods
 * only resume, pause or release the shared menu music, and onBackPressed returns to Planet0.
 */
public class Planet2 extends Activity {
	Ship ship;
	
	/**
	 * Image views inside the stage containers; ImageButtonN belongs to stage 2-N. Its background
	 * is stage when unlocked, stage1 while a finger is down on it, and stage0 when locked.
	 */
	ImageView ImageButton1;
	ImageView ImageButton2;
	ImageView ImageButton3;
	ImageView ImageButton4;
	ImageView ImageButton5;
	ImageView ImageButton6;
	ImageView ImageButton7;
	ImageView ImageButton8;
	ImageView ImageButton9;
	ImageView ImageButton10;
	ImageView ImageButton11;
	ImageView ImageButton12;
	
	/**
	 * Banner ad view, added at the bottom centre of the map layout rl once every other view is in
	 * place.
	 */
	AdView mAdview;
	
	TextView txtt;
	TextView txth;
	TextView txtRC;
	/**
	 * Labels drawn over the stage images, with txtN reading 2-N. Yellow marks a stage below the
	 * current progress, white the current stage, and gray a locked one.
	 */
	TextView txt1;
	TextView txt2;
	TextView txt3;
	TextView txt4;
	TextView txt5;
	TextView txt6;
	TextView txt7;
	TextView txt8;
	TextView txt9;
	TextView txt10;
	TextView txt11;
	TextView txt12;
	/**
	 * Progress value read from field 0 of the saved file. Stage 2-N is unlocked when x is at least
	 * N+9, so stage 2-1 needs 10 and 2-12 needs 21. The default 0, kept when field 0 is empty,
	 * locks all twelve.
	 */
	int x = 0;
    /**
     * Menu music player, static so it outlives this activity instance. onCreate creates it only
     * while the field is null, so a player already held here is reused rather than replaced.
     */
    static MediaPlayer mpl;
    /**
     * Sound flag from field 21 of the saved file. Music and click sounds play only when it is 0;
     * any other value silences both, but navigation still works.
     */
    int sound = 0;
    MediaPlayer mp;
    /**
     * Click-sound player, static so a sound started just before this activity finishes stays
     * referenced after the activity is gone. Its completion listener releases it and sets the
     * field back to null.
     */
    static MediaPlayer mp4;
    /**
     * Root RelativeLayout from the shop1 layout. The scroll view carrying the whole map is added
     * to it once the map has been built.
     */
    RelativeLayout Rel_main_game;
    LinearLayout Rel_main_game1;
    ScrollView scl;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop1);

	    // Whole progress file with its line breaks removed. readFromFile returns an empty string
	    // when the file is missing or cannot be read.
	    String textFromFileString = readFromFile();
		// The values are separated by semicolons. Reading index 21 needs at least 22 fields with
		// an integer there. With fewer fields, ArrayIndexOutOfBoundsException is thrown, and a
		// non-number throws NumberFormatException, both before any view is built.
		String[] splited = textFromFileString.split(";");
		sound=Integer.parseInt(splited[21]);
		// An empty field 0 leaves x at 0, which locks every stage. A non-numeric field 0 throws
		// NumberFormatException.
		if((splited[0]!=null)&&(!splited[0].toString().isEmpty()))
		{
			int stage=Integer.parseInt(splited[0]);
			x = stage;
		}
		// Screen size in pixels. Every size and position below is an integer fraction of widths or
		// heights, so the map scales with the display. Multiplication runs before division, so
		// widths*21/80 on a 1080 px wide screen is 22680/80 = 283 with the remainder dropped.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int heights = dm.heightPixels;
		int widths = dm.widthPixels;	
	    Log.d("count: ", "creat");
	    Rel_main_game = (RelativeLayout)findViewById(R.id.shop1);
	    Rel_main_game.setBackgroundResource(R.drawable.sec);
		
		// Loads raider.ttf from the app assets once; the same Typeface object is given to all
		// twelve stage labels.
		Typeface Custom = Typeface.createFromAsset(this.getAssets(), "raider.ttf");

		// The scroll view carries the whole map. Inside it, rl holds the path markers, the stage
		// column ll and the ad banner. Both scroll bars are turned off, so only the drawn map is
		// visible while the user scrolls.
		ScrollView sv =new ScrollView(this);
		sv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));	
		sv.setVerticalScrollBarEnabled(false);
		sv.setHorizontalScrollBarEnabled(false);
		// Container for the markers, the stage column and the banner. Markers are positioned by
		// translation, so rl's content size comes from the stacked column ll, not from where the
		// markers sit.
		RelativeLayout rl = new RelativeLayout(this);
		rl.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		rl.setGravity(Gravity.CENTER);
		sv.addView(rl,widths,heights*3/32);

		// Vertical column that stacks the stage containers, spacers and bottom bar, from 2-12 at
		// the top down to 2-1. Each child's slot height comes from the size passed to addView, and
		// setX/setY then shift the child from that slot.
		LinearLayout ll = new LinearLayout(this);
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));		
		ll.setOrientation(LinearLayout.VERTICAL);
		
// First marker run, 12 markers stacked straight down. It shows fl once x reaches 21 and fl0 below
// that. The tests x >= 21 and x < 21 are complementary, so exactly one background is set on each
// marker. The same pattern, with a different threshold, is used by every later run.
RelativeLayout RRRR1 = new RelativeLayout(this); 		
if(x>=21) RRRR1.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR1.setBackgroundResource(R.drawable.fl0);
RRRR1.setGravity(Gravity.CENTER);
// Rotation is in degrees clockwise about the view's centre, so 270 turns each marker a quarter
// turn anticlockwise.
RRRR1.setRotation(270);
// Each marker is widths/18 by heights/32, so 60 by 60 px on a 1080 by 1920 screen.
rl.addView(RRRR1,widths*1/18,heights*1/32);
// setX and setY place the view through translation, which does not change layout, so markers can
// sit anywhere on the map without taking space in rl. This run keeps x at 21/80 of the width, 283
// px at 1080. The first y is 77/320 of the height, 462 px at 1920.
RRRR1.setX((widths*21/80)); RRRR1.setY((heights*77/320));
RelativeLayout RRRR2 = new RelativeLayout(this); 		
if(x>=21) RRRR2.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR2.setBackgroundResource(R.drawable.fl0);
RRRR2.setGravity(Gravity.CENTER);
RRRR2.setRotation(270);
rl.addView(RRRR2,widths*1/18,heights*1/32);
// Each following marker in this run moves down by 4/320 of the height, 24 px on a 1920 px screen,
// until the twelfth reaches 121/320 (726 px).
RRRR2.setX((widths*21/80)); RRRR2.setY((heights*81/320));
RelativeLayout RRRR3 = new RelativeLayout(this); 		
if(x>=21) RRRR3.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR3.setBackgroundResource(R.drawable.fl0);
RRRR3.setGravity(Gravity.CENTER);
RRRR3.setRotation(270);
rl.addView(RRRR3,widths*1/18,heights*1/32);
RRRR3.setX((widths*21/80)); RRRR3.setY((heights*85/320));
RelativeLayout RRRR4 = new RelativeLayout(this); 		
if(x>=21) RRRR4.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR4.setBackgroundResource(R.drawable.fl0);
RRRR4.setGravity(Gravity.CENTER);
RRRR4.setRotation(270);
rl.addView(RRRR4,widths*1/18,heights*1/32);
RRRR4.setX((widths*21/80)); RRRR4.setY((heights*89/320));
RelativeLayout RRRR5 = new RelativeLayout(this); 		
if(x>=21) RRRR5.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR5.setBackgroundResource(R.drawable.fl0);
RRRR5.setGravity(Gravity.CENTER);
RRRR5.setRotation(270);
rl.addView(RRRR5,widths*1/18,heights*1/32);
RRRR5.setX((widths*21/80)); RRRR5.setY((heights*93/320));
RelativeLayout RRRR6 = new RelativeLayout(this); 		
if(x>=21) RRRR6.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR6.setBackgroundResource(R.drawable.fl0);
RRRR6.setGravity(Gravity.CENTER);
RRRR6.setRotation(270);
rl.addView(RRRR6,widths*1/18,heights*1/32);
RRRR6.setX((widths*21/80)); RRRR6.setY((heights*97/320));
RelativeLayout RRRR7 = new RelativeLayout(this); 		
if(x>=21) RRRR7.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR7.setBackgroundResource(R.drawable.fl0);
RRRR7.setGravity(Gravity.CENTER);
RRRR7.setRotation(270);
rl.addView(RRRR7,widths*1/18,heights*1/32);
RRRR7.setX((widths*21/80)); RRRR7.setY((heights*101/320));
RelativeLayout RRRR8 = new RelativeLayout(this); 		
if(x>=21) RRRR8.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR8.setBackgroundResource(R.drawable.fl0);
RRRR8.setGravity(Gravity.CENTER);
RRRR8.setRotation(270);
rl.addView(RRRR8,widths*1/18,heights*1/32);
RRRR8.setX((widths*21/80)); RRRR8.setY((heights*105/320));
RelativeLayout RRRR9 = new RelativeLayout(this); 		
if(x>=21) RRRR9.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR9.setBackgroundResource(R.drawable.fl0);
RRRR9.setGravity(Gravity.CENTER);
RRRR9.setRotation(270);
rl.addView(RRRR9,widths*1/18,heights*1/32);
RRRR9.setX((widths*21/80)); RRRR9.setY((heights*109/320));
RelativeLayout RRRR10 = new RelativeLayout(this); 		
if(x>=21) RRRR10.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR10.setBackgroundResource(R.drawable.fl0);
RRRR10.setGravity(Gravity.CENTER);
RRRR10.setRotation(270);
rl.addView(RRRR10,widths*1/18,heights*1/32);
RRRR10.setX((widths*21/80)); RRRR10.setY((heights*113/320));
RelativeLayout RRRR11 = new RelativeLayout(this); 		
if(x>=21) RRRR11.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR11.setBackgroundResource(R.drawable.fl0);
RRRR11.setGravity(Gravity.CENTER);
RRRR11.setRotation(270);
rl.addView(RRRR11,widths*1/18,heights*1/32);
RRRR11.setX((widths*21/80)); RRRR11.setY((heights*117/320));
RelativeLayout RRRR12 = new RelativeLayout(this); 		
if(x>=21) RRRR12.setBackgroundResource(R.drawable.fl);
if(x<21) RRRR12.setBackgroundResource(R.drawable.fl0);
RRRR12.setGravity(Gravity.CENTER);
RRRR12.setRotation(270);
rl.addView(RRRR12,widths*1/18,heights*1/32);
RRRR12.setX((widths*21/80)); RRRR12.setY((heights*121/320));
// Second run, threshold 20: 12 markers rotated 240 degrees along a diagonal. Each marker steps
// 4/320 of the width right and 3/320 of the height down. On a 1080 by 1920 screen, the first sits
// at (378, 918) and the second at (391, 936).
RelativeLayout R1RRR1 = new RelativeLayout(this); 		
if(x>=20) R1RRR1.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR1.setBackgroundResource(R.drawable.fl0);
R1RRR1.setGravity(Gravity.CENTER);
R1RRR1.setRotation(240);
rl.addView(R1RRR1,widths*1/18,heights*1/32);
R1RRR1.setX((widths*28/80)); R1RRR1.setY((heights*153/320));
RelativeLayout R1RRR2 = new RelativeLayout(this); 		
if(x>=20) R1RRR2.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR2.setBackgroundResource(R.drawable.fl0);
R1RRR2.setGravity(Gravity.CENTER);
R1RRR2.setRotation(240);
rl.addView(R1RRR2,widths*1/18,heights*1/32);
// The x position switches here to a /320 scale. 116/320 lies between 28/80 (112/320) and 30/80
// (120/320), so the alternating forms still advance by an even 4/320 per marker.
R1RRR2.setX((widths*116/320)); R1RRR2.setY((heights*156/320));
RelativeLayout R1RRR3 = new RelativeLayout(this); 		
if(x>=20) R1RRR3.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR3.setBackgroundResource(R.drawable.fl0);
R1RRR3.setGravity(Gravity.CENTER);
R1RRR3.setRotation(240);
rl.addView(R1RRR3,widths*1/18,heights*1/32);
R1RRR3.setX((widths*30/80)); R1RRR3.setY((heights*159/320));
RelativeLayout R1RRR4 = new RelativeLayout(this); 		
if(x>=20) R1RRR4.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR4.setBackgroundResource(R.drawable.fl0);
R1RRR4.setGravity(Gravity.CENTER);
R1RRR4.setRotation(240);
rl.addView(R1RRR4,widths*1/18,heights*1/32);
R1RRR4.setX((widths*124/320)); R1RRR4.setY((heights*162/320));
RelativeLayout R1RRR5 = new RelativeLayout(this); 		
if(x>=20) R1RRR5.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR5.setBackgroundResource(R.drawable.fl0);
R1RRR5.setGravity(Gravity.CENTER);
R1RRR5.setRotation(240);
rl.addView(R1RRR5,widths*1/18,heights*1/32);
R1RRR5.setX((widths*32/80)); R1RRR5.setY((heights*165/320));
RelativeLayout R1RRR6 = new RelativeLayout(this); 		
if(x>=20) R1RRR6.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR6.setBackgroundResource(R.drawable.fl0);
R1RRR6.setGravity(Gravity.CENTER);
R1RRR6.setRotation(240);
rl.addView(R1RRR6,widths*1/18,heights*1/32);
R1RRR6.setX((widths*132/320)); R1RRR6.setY((heights*168/320));
RelativeLayout R1RRR7 = new RelativeLayout(this); 		
if(x>=20) R1RRR7.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR7.setBackgroundResource(R.drawable.fl0);
R1RRR7.setGravity(Gravity.CENTER);
R1RRR7.setRotation(240);
rl.addView(R1RRR7,widths*1/18,heights*1/32);
R1RRR7.setX((widths*34/80)); R1RRR7.setY((heights*171/320));
RelativeLayout R1RRR8 = new RelativeLayout(this); 		
if(x>=20) R1RRR8.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR8.setBackgroundResource(R.drawable.fl0);
R1RRR8.setGravity(Gravity.CENTER);
R1RRR8.setRotation(240);
rl.addView(R1RRR8,widths*1/18,heights*1/32);
R1RRR8.setX((widths*140/320)); R1RRR8.setY((heights*174/320));
RelativeLayout R1RRR9 = new RelativeLayout(this); 		
if(x>=20) R1RRR9.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR9.setBackgroundResource(R.drawable.fl0);
R1RRR9.setGravity(Gravity.CENTER);
R1RRR9.setRotation(240);
rl.addView(R1RRR9,widths*1/18,heights*1/32);
R1RRR9.setX((widths*36/80)); R1RRR9.setY((heights*177/320));
RelativeLayout R1RRR10 = new RelativeLayout(this); 		
if(x>=20) R1RRR10.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR10.setBackgroundResource(R.drawable.fl0);
R1RRR10.setGravity(Gravity.CENTER);
R1RRR10.setRotation(240);
rl.addView(R1RRR10,widths*1/18,heights*1/32);
R1RRR10.setX((widths*148/320)); R1RRR10.setY((heights*180/320));
RelativeLayout R1RRR11 = new RelativeLayout(this); 		
if(x>=20) R1RRR11.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR11.setBackgroundResource(R.drawable.fl0);
R1RRR11.setGravity(Gravity.CENTER);
R1RRR11.setRotation(240);
rl.addView(R1RRR11,widths*1/18,heights*1/32);
R1RRR11.setX((widths*152/320)); R1RRR11.setY((heights*183/320));
RelativeLayout R1RRR12 = new RelativeLayout(this); 		
if(x>=20) R1RRR12.setBackgroundResource(R.drawable.fl);
if(x<20) R1RRR12.setBackgroundResource(R.drawable.fl0);
R1RRR12.setGravity(Gravity.CENTER);
R1RRR12.setRotation(240);
rl.addView(R1RRR12,widths*1/18,heights*1/32);
R1RRR12.setX((widths*156/320)); R1RRR12.setY((heights*186/320));
// Third run, threshold 19: 12 markers rotated 270 degrees at a fixed x of 179/320 of the width
// (604 px at 1080). They go down from 218/320 to 262/320 of the height in 4/320 steps, 1308 to
// 1572 px at 1920.
RelativeLayout R2RRR1 = new RelativeLayout(this); 		
if(x>=19) R2RRR1.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR1.setBackgroundResource(R.drawable.fl0);
R2RRR1.setGravity(Gravity.CENTER);
R2RRR1.setRotation(270);
rl.addView(R2RRR1,widths*1/18,heights*1/32);
R2RRR1.setX((widths*179/320)); R2RRR1.setY((heights*218/320));
RelativeLayout R2RRR2 = new RelativeLayout(this); 		
if(x>=19) R2RRR2.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR2.setBackgroundResource(R.drawable.fl0);
R2RRR2.setGravity(Gravity.CENTER);
R2RRR2.setRotation(270);
rl.addView(R2RRR2,widths*1/18,heights*1/32);
R2RRR2.setX((widths*179/320)); R2RRR2.setY((heights*222/320));
RelativeLayout R2RRR3 = new RelativeLayout(this); 		
if(x>=19) R2RRR3.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR3.setBackgroundResource(R.drawable.fl0);
R2RRR3.setGravity(Gravity.CENTER);
R2RRR3.setRotation(270);
rl.addView(R2RRR3,widths*1/18,heights*1/32);
R2RRR3.setX((widths*179/320)); R2RRR3.setY((heights*226/320));
RelativeLayout R2RRR4 = new RelativeLayout(this); 		
if(x>=19) R2RRR4.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR4.setBackgroundResource(R.drawable.fl0);
R2RRR4.setGravity(Gravity.CENTER);
R2RRR4.setRotation(270);
rl.addView(R2RRR4,widths*1/18,heights*1/32);
R2RRR4.setX((widths*179/320)); R2RRR4.setY((heights*230/320));
RelativeLayout R2RRR5 = new RelativeLayout(this); 		
if(x>=19) R2RRR5.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR5.setBackgroundResource(R.drawable.fl0);
R2RRR5.setGravity(Gravity.CENTER);
R2RRR5.setRotation(270);
rl.addView(R2RRR5,widths*1/18,heights*1/32);
R2RRR5.setX((widths*179/320)); R2RRR5.setY((heights*234/320));
RelativeLayout R2RRR6 = new RelativeLayout(this); 		
if(x>=19) R2RRR6.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR6.setBackgroundResource(R.drawable.fl0);
R2RRR6.setGravity(Gravity.CENTER);
R2RRR6.setRotation(270);
rl.addView(R2RRR6,widths*1/18,heights*1/32);
R2RRR6.setX((widths*179/320)); R2RRR6.setY((heights*238/320));
RelativeLayout R2RRR7 = new RelativeLayout(this); 		
if(x>=19) R2RRR7.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR7.setBackgroundResource(R.drawable.fl0);
R2RRR7.setGravity(Gravity.CENTER);
R2RRR7.setRotation(270);
rl.addView(R2RRR7,widths*1/18,heights*1/32);
R2RRR7.setX((widths*179/320)); R2RRR7.setY((heights*242/320));
RelativeLayout R2RRR8 = new RelativeLayout(this); 		
if(x>=19) R2RRR8.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR8.setBackgroundResource(R.drawable.fl0);
R2RRR8.setGravity(Gravity.CENTER);
R2RRR8.setRotation(270);
rl.addView(R2RRR8,widths*1/18,heights*1/32);
R2RRR8.setX((widths*179/320)); R2RRR8.setY((heights*246/320));
RelativeLayout R2RRR9 = new RelativeLayout(this); 		
if(x>=19) R2RRR9.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR9.setBackgroundResource(R.drawable.fl0);
R2RRR9.setGravity(Gravity.CENTER);
R2RRR9.setRotation(270);
rl.addView(R2RRR9,widths*1/18,heights*1/32);
R2RRR9.setX((widths*179/320)); R2RRR9.setY((heights*250/320));
RelativeLayout R2RRR10 = new RelativeLayout(this); 		
if(x>=19) R2RRR10.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR10.setBackgroundResource(R.drawable.fl0);
R2RRR10.setGravity(Gravity.CENTER);
R2RRR10.setRotation(270);
rl.addView(R2RRR10,widths*1/18,heights*1/32);
R2RRR10.setX((widths*179/320)); R2RRR10.setY((heights*254/320));
RelativeLayout R2RRR11 = new RelativeLayout(this); 		
if(x>=19) R2RRR11.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR11.setBackgroundResource(R.drawable.fl0);
R2RRR11.setGravity(Gravity.CENTER);
R2RRR11.setRotation(270);
rl.addView(R2RRR11,widths*1/18,heights*1/32);
R2RRR11.setX((widths*179/320)); R2RRR11.setY((heights*258/320));
RelativeLayout R2RRR12 = new RelativeLayout(this); 		
if(x>=19) R2RRR12.setBackgroundResource(R.drawable.fl);
if(x<19) R2RRR12.setBackgroundResource(R.drawable.fl0);
R2RRR12.setGravity(Gravity.CENTER);
R2RRR12.setRotation(270);
rl.addView(R2RRR12,widths*1/18,heights*1/32);
R2RRR12.setX((widths*179/320)); R2RRR12.setY((heights*262/320));
// Fourth run, threshold 18: 6 markers rotated 330 degrees. Each moves 5/320 of the width left and
// 2/320 of the height down, from (146/320, 276/320) to (121/320, 286/320). At 1080 by 1920 that is
// 25 px left and 12 px down per step.
RelativeLayout R3RRR1 = new RelativeLayout(this); 		
if(x>=18) R3RRR1.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR1.setBackgroundResource(R.drawable.fl0);
R3RRR1.setGravity(Gravity.CENTER);
R3RRR1.setRotation(330);
rl.addView(R3RRR1,widths*1/18,heights*1/32);
R3RRR1.setX((widths*146/320)); R3RRR1.setY((heights*276/320));
RelativeLayout R3RRR2 = new RelativeLayout(this); 		
if(x>=18) R3RRR2.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR2.setBackgroundResource(R.drawable.fl0);
R3RRR2.setGravity(Gravity.CENTER);
R3RRR2.setRotation(330);
rl.addView(R3RRR2,widths*1/18,heights*1/32);
R3RRR2.setX((widths*141/320)); R3RRR2.setY((heights*278/320));
RelativeLayout R3RRR3 = new RelativeLayout(this); 		
if(x>=18) R3RRR3.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR3.setBackgroundResource(R.drawable.fl0);
R3RRR3.setGravity(Gravity.CENTER);
R3RRR3.setRotation(330);
rl.addView(R3RRR3,widths*1/18,heights*1/32);
R3RRR3.setX((widths*136/320)); R3RRR3.setY((heights*280/320));
RelativeLayout R3RRR4 = new RelativeLayout(this); 		
if(x>=18) R3RRR4.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR4.setBackgroundResource(R.drawable.fl0);
R3RRR4.setGravity(Gravity.CENTER);
R3RRR4.setRotation(330);
rl.addView(R3RRR4,widths*1/18,heights*1/32);
R3RRR4.setX((widths*131/320)); R3RRR4.setY((heights*282/320));
RelativeLayout R3RRR5 = new RelativeLayout(this); 		
if(x>=18) R3RRR5.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR5.setBackgroundResource(R.drawable.fl0);
R3RRR5.setGravity(Gravity.CENTER);
R3RRR5.setRotation(330);
rl.addView(R3RRR5,widths*1/18,heights*1/32);
R3RRR5.setX((widths*126/320)); R3RRR5.setY((heights*284/320));
RelativeLayout R3RRR6 = new RelativeLayout(this); 		
if(x>=18) R3RRR6.setBackgroundResource(R.drawable.fl);
if(x<18) R3RRR6.setBackgroundResource(R.drawable.fl0);
R3RRR6.setGravity(Gravity.CENTER);
R3RRR6.setRotation(330);
rl.addView(R3RRR6,widths*1/18,heights*1/32);
R3RRR6.setX((widths*121/320)); R3RRR6.setY((heights*286/320));
// Fifth run, threshold 17: 4 markers with the same 330 degree tilt and the same left-and-down
// steps as the fourth run. They sit near the left edge, x from 66/320 to 51/320 and y from 308/320
// to 314/320 of the height.
RelativeLayout R4RRR1 = new RelativeLayout(this); 		
if(x>=17) R4RRR1.setBackgroundResource(R.drawable.fl);
if(x<17) R4RRR1.setBackgroundResource(R.drawable.fl0);
R4RRR1.setGravity(Gravity.CENTER);
R4RRR1.setRotation(330);
rl.addView(R4RRR1,widths*1/18,heights*1/32);
R4RRR1.setX((widths*66/320)); R4RRR1.setY((heights*308/320));
RelativeLayout R4RRR2 = new RelativeLayout(this); 		
if(x>=17) R4RRR2.setBackgroundResource(R.drawable.fl);
if(x<17) R4RRR2.setBackgroundResource(R.drawable.fl0);
R4RRR2.setGravity(Gravity.CENTER);
R4RRR2.setRotation(330);
rl.addView(R4RRR2,widths*1/18,heights*1/32);
R4RRR2.setX((widths*61/320)); R4RRR2.setY((heights*310/320));
RelativeLayout R4RRR3 = new RelativeLayout(this); 		
if(x>=17) R4RRR3.setBackgroundResource(R.drawable.fl);
if(x<17) R4RRR3.setBackgroundResource(R.drawable.fl0);
R4RRR3.setGravity(Gravity.CENTER);
R4RRR3.setRotation(330);
rl.addView(R4RRR3,widths*1/18,heights*1/32);
R4RRR3.setX((widths*56/320)); R4RRR3.setY((heights*312/320));
RelativeLayout R4RRR4 = new RelativeLayout(this); 		
if(x>=17) R4RRR4.setBackgroundResource(R.drawable.fl);
if(x<17) R4RRR4.setBackgroundResource(R.drawable.fl0);
R4RRR4.setGravity(Gravity.CENTER);
R4RRR4.setRotation(330);
rl.addView(R4RRR4,widths*1/18,heights*1/32);
R4RRR4.setX((widths*51/320)); R4RRR4.setY((heights*314/320));
// Sixth run, threshold 16, the longest with 22 markers rotated 240 degrees. Each marker steps
// 4/320 of the width right and 3/320 of the height down, from (31/320, 344/320) to (115/320,
// 407/320).
RelativeLayout R5RRR1 = new RelativeLayout(this); 		
if(x>=16) R5RRR1.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR1.setBackgroundResource(R.drawable.fl0);
R5RRR1.setGravity(Gravity.CENTER);
R5RRR1.setRotation(240);
rl.addView(R5RRR1,widths*1/18,heights*1/32);
// A y of 344/320 lies more than one screen height down the map: 1920*344/320 = 2064 px. Markers
// from here on are only seen after scrolling.
R5RRR1.setX((widths*31/320)); R5RRR1.setY((heights*344/320));
RelativeLayout R5RRR2 = new RelativeLayout(this); 		
if(x>=16) R5RRR2.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR2.setBackgroundResource(R.drawable.fl0);
R5RRR2.setGravity(Gravity.CENTER);
R5RRR2.setRotation(240);
rl.addView(R5RRR2,widths*1/18,heights*1/32);
R5RRR2.setX((widths*35/320)); R5RRR2.setY((heights*347/320));
RelativeLayout R5RRR3 = new RelativeLayout(this); 		
if(x>=16) R5RRR3.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR3.setBackgroundResource(R.drawable.fl0);
R5RRR3.setGravity(Gravity.CENTER);
R5RRR3.setRotation(240);
rl.addView(R5RRR3,widths*1/18,heights*1/32);
R5RRR3.setX((widths*39/320)); R5RRR3.setY((heights*350/320));
RelativeLayout R5RRR4 = new RelativeLayout(this); 		
if(x>=16) R5RRR4.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR4.setBackgroundResource(R.drawable.fl0);
R5RRR4.setGravity(Gravity.CENTER);
R5RRR4.setRotation(240);
rl.addView(R5RRR4,widths*1/18,heights*1/32);
R5RRR4.setX((widths*43/320)); R5RRR4.setY((heights*353/320));
RelativeLayout R5RRR5 = new RelativeLayout(this); 		
if(x>=16) R5RRR5.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR5.setBackgroundResource(R.drawable.fl0);
R5RRR5.setGravity(Gravity.CENTER);
R5RRR5.setRotation(240);
rl.addView(R5RRR5,widths*1/18,heights*1/32);
R5RRR5.setX((widths*47/320)); R5RRR5.setY((heights*356/320));
RelativeLayout R5RRR6 = new RelativeLayout(this); 		
if(x>=16) R5RRR6.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR6.setBackgroundResource(R.drawable.fl0);
R5RRR6.setGravity(Gravity.CENTER);
R5RRR6.setRotation(240);
rl.addView(R5RRR6,widths*1/18,heights*1/32);
R5RRR6.setX((widths*51/320)); R5RRR6.setY((heights*359/320));
RelativeLayout R5RRR7 = new RelativeLayout(this); 		
if(x>=16) R5RRR7.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR7.setBackgroundResource(R.drawable.fl0);
R5RRR7.setGravity(Gravity.CENTER);
R5RRR7.setRotation(240);
rl.addView(R5RRR7,widths*1/18,heights*1/32);
R5RRR7.setX((widths*55/320)); R5RRR7.setY((heights*362/320));
RelativeLayout R5RRR8 = new RelativeLayout(this); 		
if(x>=16) R5RRR8.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR8.setBackgroundResource(R.drawable.fl0);
R5RRR8.setGravity(Gravity.CENTER);
R5RRR8.setRotation(240);
rl.addView(R5RRR8,widths*1/18,heights*1/32);
R5RRR8.setX((widths*59/320)); R5RRR8.setY((heights*365/320));
RelativeLayout R5RRR9 = new RelativeLayout(this); 		
if(x>=16) R5RRR9.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR9.setBackgroundResource(R.drawable.fl0);
R5RRR9.setGravity(Gravity.CENTER);
R5RRR9.setRotation(240);
rl.addView(R5RRR9,widths*1/18,heights*1/32);
R5RRR9.setX((widths*63/320)); R5RRR9.setY((heights*368/320));
RelativeLayout R5RRR10 = new RelativeLayout(this); 		
if(x>=16) R5RRR10.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR10.setBackgroundResource(R.drawable.fl0);
R5RRR10.setGravity(Gravity.CENTER);
R5RRR10.setRotation(240);
rl.addView(R5RRR10,widths*1/18,heights*1/32);
R5RRR10.setX((widths*67/320)); R5RRR10.setY((heights*371/320));
RelativeLayout R5RRR11 = new RelativeLayout(this); 		
if(x>=16) R5RRR11.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR11.setBackgroundResource(R.drawable.fl0);
R5RRR11.setGravity(Gravity.CENTER);
R5RRR11.setRotation(240);
rl.addView(R5RRR11,widths*1/18,heights*1/32);
R5RRR11.setX((widths*71/320)); R5RRR11.setY((heights*374/320));
RelativeLayout R5RRR12 = new RelativeLayout(this); 		
if(x>=16) R5RRR12.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR12.setBackgroundResource(R.drawable.fl0);
R5RRR12.setGravity(Gravity.CENTER);
R5RRR12.setRotation(240);
rl.addView(R5RRR12,widths*1/18,heights*1/32);
R5RRR12.setX((widths*75/320)); R5RRR12.setY((heights*377/320));
RelativeLayout R5RRR13 = new RelativeLayout(this); 		
if(x>=16) R5RRR13.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR13.setBackgroundResource(R.drawable.fl0);
R5RRR13.setGravity(Gravity.CENTER);
R5RRR13.setRotation(240);
rl.addView(R5RRR13,widths*1/18,heights*1/32);
R5RRR13.setX((widths*79/320)); R5RRR13.setY((heights*380/320));
RelativeLayout R5RRR14 = new RelativeLayout(this); 		
if(x>=16) R5RRR14.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR14.setBackgroundResource(R.drawable.fl0);
R5RRR14.setGravity(Gravity.CENTER);
R5RRR14.setRotation(240);
rl.addView(R5RRR14,widths*1/18,heights*1/32);
R5RRR14.setX((widths*83/320)); R5RRR14.setY((heights*383/320));
RelativeLayout R5RRR15 = new RelativeLayout(this); 		
if(x>=16) R5RRR15.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR15.setBackgroundResource(R.drawable.fl0);
R5RRR15.setGravity(Gravity.CENTER);
R5RRR15.setRotation(240);
rl.addView(R5RRR15,widths*1/18,heights*1/32);
R5RRR15.setX((widths*87/320)); R5RRR15.setY((heights*386/320));
RelativeLayout R5RRR16 = new RelativeLayout(this); 		
if(x>=16) R5RRR16.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR16.setBackgroundResource(R.drawable.fl0);
R5RRR16.setGravity(Gravity.CENTER);
R5RRR16.setRotation(240);
rl.addView(R5RRR16,widths*1/18,heights*1/32);
R5RRR16.setX((widths*91/320)); R5RRR16.setY((heights*389/320));
RelativeLayout R5RRR17 = new RelativeLayout(this); 		
if(x>=16) R5RRR17.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR17.setBackgroundResource(R.drawable.fl0);
R5RRR17.setGravity(Gravity.CENTER);
R5RRR17.setRotation(240);
rl.addView(R5RRR17,widths*1/18,heights*1/32);
R5RRR17.setX((widths*95/320)); R5RRR17.setY((heights*392/320));
RelativeLayout R5RRR18 = new RelativeLayout(this); 		
if(x>=16) R5RRR18.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR18.setBackgroundResource(R.drawable.fl0);
R5RRR18.setGravity(Gravity.CENTER);
R5RRR18.setRotation(240);
rl.addView(R5RRR18,widths*1/18,heights*1/32);
R5RRR18.setX((widths*99/320)); R5RRR18.setY((heights*395/320));
RelativeLayout R5RRR19 = new RelativeLayout(this); 		
if(x>=16) R5RRR19.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR19.setBackgroundResource(R.drawable.fl0);
R5RRR19.setGravity(Gravity.CENTER);
R5RRR19.setRotation(240);
rl.addView(R5RRR19,widths*1/18,heights*1/32);
R5RRR19.setX((widths*103/320)); R5RRR19.setY((heights*398/320));
RelativeLayout R5RRR20 = new RelativeLayout(this); 		
if(x>=16) R5RRR20.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR20.setBackgroundResource(R.drawable.fl0);
R5RRR20.setGravity(Gravity.CENTER);
R5RRR20.setRotation(240);
rl.addView(R5RRR20,widths*1/18,heights*1/32);
R5RRR20.setX((widths*107/320)); R5RRR20.setY((heights*401/320));
RelativeLayout R5RRR21 = new RelativeLayout(this); 		
if(x>=16) R5RRR21.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR21.setBackgroundResource(R.drawable.fl0);
R5RRR21.setGravity(Gravity.CENTER);
R5RRR21.setRotation(240);
rl.addView(R5RRR21,widths*1/18,heights*1/32);
R5RRR21.setX((widths*111/320)); R5RRR21.setY((heights*404/320));
RelativeLayout R5RRR22 = new RelativeLayout(this); 		
if(x>=16) R5RRR22.setBackgroundResource(R.drawable.fl);
if(x<16) R5RRR22.setBackgroundResource(R.drawable.fl0);
R5RRR22.setGravity(Gravity.CENTER);
R5RRR22.setRotation(240);
rl.addView(R5RRR22,widths*1/18,heights*1/32);
R5RRR22.setX((widths*115/320)); R5RRR22.setY((heights*407/320));
// Seventh run, threshold 15: 9 markers rotated 210 degrees. Each steps 6/320 of the width right, a
// wider step than the other diagonal runs.
RelativeLayout R6RRR1 = new RelativeLayout(this); 		
if(x>=15) R6RRR1.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR1.setBackgroundResource(R.drawable.fl0);
R6RRR1.setGravity(Gravity.CENTER);
R6RRR1.setRotation(210);
rl.addView(R6RRR1,widths*1/18,heights*1/32);
// This run uses a 640 denominator for finer vertical steps. 1920*834/640 = 2502 px, and each next
// marker adds 3/640 of the height, 9 px on that screen.
R6RRR1.setX((widths*151/320)); R6RRR1.setY((heights*834/640));
RelativeLayout R6RRR2 = new RelativeLayout(this); 		
if(x>=15) R6RRR2.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR2.setBackgroundResource(R.drawable.fl0);
R6RRR2.setGravity(Gravity.CENTER);
R6RRR2.setRotation(210);
rl.addView(R6RRR2,widths*1/18,heights*1/32);
R6RRR2.setX((widths*157/320)); R6RRR2.setY((heights*837/640));
RelativeLayout R6RRR3 = new RelativeLayout(this); 		
if(x>=15) R6RRR3.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR3.setBackgroundResource(R.drawable.fl0);
R6RRR3.setGravity(Gravity.CENTER);
R6RRR3.setRotation(210);
rl.addView(R6RRR3,widths*1/18,heights*1/32);
R6RRR3.setX((widths*163/320)); R6RRR3.setY((heights*840/640));
RelativeLayout R6RRR4 = new RelativeLayout(this); 		
if(x>=15) R6RRR4.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR4.setBackgroundResource(R.drawable.fl0);
R6RRR4.setGravity(Gravity.CENTER);
R6RRR4.setRotation(210);
rl.addView(R6RRR4,widths*1/18,heights*1/32);
R6RRR4.setX((widths*169/320)); R6RRR4.setY((heights*843/640));
RelativeLayout R6RRR5 = new RelativeLayout(this); 		
if(x>=15) R6RRR5.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR5.setBackgroundResource(R.drawable.fl0);
R6RRR5.setGravity(Gravity.CENTER);
R6RRR5.setRotation(210);
rl.addView(R6RRR5,widths*1/18,heights*1/32);
R6RRR5.setX((widths*175/320)); R6RRR5.setY((heights*846/640));
RelativeLayout R6RRR6 = new RelativeLayout(this); 		
if(x>=15) R6RRR6.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR6.setBackgroundResource(R.drawable.fl0);
R6RRR6.setGravity(Gravity.CENTER);
R6RRR6.setRotation(210);
rl.addView(R6RRR6,widths*1/18,heights*1/32);
R6RRR6.setX((widths*181/320)); R6RRR6.setY((heights*849/640));
RelativeLayout R6RRR7 = new RelativeLayout(this); 		
if(x>=15) R6RRR7.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR7.setBackgroundResource(R.drawable.fl0);
R6RRR7.setGravity(Gravity.CENTER);
R6RRR7.setRotation(210);
rl.addView(R6RRR7,widths*1/18,heights*1/32);
R6RRR7.setX((widths*187/320)); R6RRR7.setY((heights*852/640));
RelativeLayout R6RRR8 = new RelativeLayout(this); 		
if(x>=15) R6RRR8.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR8.setBackgroundResource(R.drawable.fl0);
R6RRR8.setGravity(Gravity.CENTER);
R6RRR8.setRotation(210);
rl.addView(R6RRR8,widths*1/18,heights*1/32);
R6RRR8.setX((widths*193/320)); R6RRR8.setY((heights*855/640));
RelativeLayout R6RRR9 = new RelativeLayout(this); 		
if(x>=15) R6RRR9.setBackgroundResource(R.drawable.fl);
if(x<15) R6RRR9.setBackgroundResource(R.drawable.fl0);
R6RRR9.setGravity(Gravity.CENTER);
R6RRR9.setRotation(210);
rl.addView(R6RRR9,widths*1/18,heights*1/32);
R6RRR9.setX((widths*199/320)); R6RRR9.setY((heights*858/640));
// Eighth run, threshold 14: only 2 markers, rotated 230 degrees, near the right side at 254/320
// and 259/320 of the width.
RelativeLayout R7RRR1 = new RelativeLayout(this); 		
if(x>=14) R7RRR1.setBackgroundResource(R.drawable.fl);
if(x<14) R7RRR1.setBackgroundResource(R.drawable.fl0);
// This marker gets no gravity call. Gravity only places a layout's children and the markers have
// none, so its drawing is the same as its neighbours'.
R7RRR1.setRotation(230);
rl.addView(R7RRR1,widths*1/18,heights*1/32);
R7RRR1.setX((widths*254/320)); R7RRR1.setY((heights*448/320));
RelativeLayout R7RRR2 = new RelativeLayout(this); 		
if(x>=14) R7RRR2.setBackgroundResource(R.drawable.fl);
if(x<14) R7RRR2.setBackgroundResource(R.drawable.fl0);
R7RRR2.setGravity(Gravity.CENTER);
R7RRR2.setRotation(230);
rl.addView(R7RRR2,widths*1/18,heights*1/32);
R7RRR2.setX((widths*259/320)); R7RRR2.setY((heights*451/320));
// Ninth run, threshold 13: 20 markers rotated 320 degrees heading left and down. x falls from
// 245/320 to 150/320 of the width in 5/320 steps.
RelativeLayout R8RRR1 = new RelativeLayout(this); 		
if(x>=13) R8RRR1.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR1.setBackgroundResource(R.drawable.fl0);
R8RRR1.setGravity(Gravity.CENTER);
R8RRR1.setRotation(320);
rl.addView(R8RRR1,widths*1/18,heights*1/32);
R8RRR1.setX((widths*245/320)); R8RRR1.setY((heights*468/320));
RelativeLayout R8RRR2 = new RelativeLayout(this); 		
if(x>=13) R8RRR2.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR2.setBackgroundResource(R.drawable.fl0);
R8RRR2.setGravity(Gravity.CENTER);
R8RRR2.setRotation(320);
rl.addView(R8RRR2,widths*1/18,heights*1/32);
// From the second marker on, y uses the 640 scale. 941/640 follows 468/320 (936/640) by 5/640, and
// each later marker adds another 5/640, 15 px at 1920, while x drops by 5/320.
R8RRR2.setX((widths*240/320)); R8RRR2.setY((heights*941/640));
RelativeLayout R8RRR3 = new RelativeLayout(this); 		
if(x>=13) R8RRR3.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR3.setBackgroundResource(R.drawable.fl0);
R8RRR3.setGravity(Gravity.CENTER);
R8RRR3.setRotation(320);
rl.addView(R8RRR3,widths*1/18,heights*1/32);
R8RRR3.setX((widths*235/320)); R8RRR3.setY((heights*946/640));
RelativeLayout R8RRR4 = new RelativeLayout(this); 		
if(x>=13) R8RRR4.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR4.setBackgroundResource(R.drawable.fl0);
R8RRR4.setGravity(Gravity.CENTER);
R8RRR4.setRotation(320);
rl.addView(R8RRR4,widths*1/18,heights*1/32);
R8RRR4.setX((widths*230/320)); R8RRR4.setY((heights*951/640));
RelativeLayout R8RRR5 = new RelativeLayout(this); 		
if(x>=13) R8RRR5.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR5.setBackgroundResource(R.drawable.fl0);
R8RRR5.setGravity(Gravity.CENTER);
R8RRR5.setRotation(320);
rl.addView(R8RRR5,widths*1/18,heights*1/32);
R8RRR5.setX((widths*225/320)); R8RRR5.setY((heights*956/640));
RelativeLayout R8RRR6 = new RelativeLayout(this); 		
if(x>=13) R8RRR6.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR6.setBackgroundResource(R.drawable.fl0);
R8RRR6.setGravity(Gravity.CENTER);
R8RRR6.setRotation(320);
rl.addView(R8RRR6,widths*1/18,heights*1/32);
R8RRR6.setX((widths*220/320)); R8RRR6.setY((heights*961/640));
RelativeLayout R8RRR7 = new RelativeLayout(this); 		
if(x>=13) R8RRR7.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR7.setBackgroundResource(R.drawable.fl0);
R8RRR7.setGravity(Gravity.CENTER);
R8RRR7.setRotation(320);
rl.addView(R8RRR7,widths*1/18,heights*1/32);
R8RRR7.setX((widths*215/320)); R8RRR7.setY((heights*966/640));
RelativeLayout R8RRR8 = new RelativeLayout(this); 		
if(x>=13) R8RRR8.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR8.setBackgroundResource(R.drawable.fl0);
R8RRR8.setGravity(Gravity.CENTER);
R8RRR8.setRotation(320);
rl.addView(R8RRR8,widths*1/18,heights*1/32);
R8RRR8.setX((widths*210/320)); R8RRR8.setY((heights*971/640));
RelativeLayout R8RRR9 = new RelativeLayout(this); 		
if(x>=13) R8RRR9.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR9.setBackgroundResource(R.drawable.fl0);
R8RRR9.setGravity(Gravity.CENTER);
R8RRR9.setRotation(320);
rl.addView(R8RRR9,widths*1/18,heights*1/32);
R8RRR9.setX((widths*205/320)); R8RRR9.setY((heights*976/640));
RelativeLayout R8RRR10 = new RelativeLayout(this); 		
if(x>=13) R8RRR10.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR10.setBackgroundResource(R.drawable.fl0);
R8RRR10.setGravity(Gravity.CENTER);
R8RRR10.setRotation(320);
rl.addView(R8RRR10,widths*1/18,heights*1/32);
R8RRR10.setX((widths*200/320)); R8RRR10.setY((heights*981/640));
RelativeLayout R8RRR11 = new RelativeLayout(this); 		
if(x>=13) R8RRR11.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR11.setBackgroundResource(R.drawable.fl0);
R8RRR11.setGravity(Gravity.CENTER);
R8RRR11.setRotation(320);
rl.addView(R8RRR11,widths*1/18,heights*1/32);
R8RRR11.setX((widths*195/320)); R8RRR11.setY((heights*986/640));
RelativeLayout R8RRR12 = new RelativeLayout(this); 		
if(x>=13) R8RRR12.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR12.setBackgroundResource(R.drawable.fl0);
R8RRR12.setGravity(Gravity.CENTER);
R8RRR12.setRotation(320);
rl.addView(R8RRR12,widths*1/18,heights*1/32);
R8RRR12.setX((widths*190/320)); R8RRR12.setY((heights*991/640));
RelativeLayout R8RRR13 = new RelativeLayout(this); 		
if(x>=13) R8RRR13.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR13.setBackgroundResource(R.drawable.fl0);
R8RRR13.setGravity(Gravity.CENTER);
R8RRR13.setRotation(320);
rl.addView(R8RRR13,widths*1/18,heights*1/32);
R8RRR13.setX((widths*185/320)); R8RRR13.setY((heights*996/640));
RelativeLayout R8RRR14 = new RelativeLayout(this); 		
if(x>=13) R8RRR14.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR14.setBackgroundResource(R.drawable.fl0);
R8RRR14.setGravity(Gravity.CENTER);
R8RRR14.setRotation(320);
rl.addView(R8RRR14,widths*1/18,heights*1/32);
R8RRR14.setX((widths*180/320)); R8RRR14.setY((heights*1001/640));
RelativeLayout R8RRR15 = new RelativeLayout(this); 		
if(x>=13) R8RRR15.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR15.setBackgroundResource(R.drawable.fl0);
R8RRR15.setGravity(Gravity.CENTER);
R8RRR15.setRotation(320);
rl.addView(R8RRR15,widths*1/18,heights*1/32);
R8RRR15.setX((widths*175/320)); R8RRR15.setY((heights*1006/640));
RelativeLayout R8RRR16 = new RelativeLayout(this); 		
if(x>=13) R8RRR16.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR16.setBackgroundResource(R.drawable.fl0);
R8RRR16.setGravity(Gravity.CENTER);
R8RRR16.setRotation(320);
rl.addView(R8RRR16,widths*1/18,heights*1/32);
R8RRR16.setX((widths*170/320)); R8RRR16.setY((heights*1011/640));
RelativeLayout R8RRR17 = new RelativeLayout(this); 		
if(x>=13) R8RRR17.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR17.setBackgroundResource(R.drawable.fl0);
R8RRR17.setGravity(Gravity.CENTER);
R8RRR17.setRotation(320);
rl.addView(R8RRR17,widths*1/18,heights*1/32);
R8RRR17.setX((widths*165/320)); R8RRR17.setY((heights*1016/640));
RelativeLayout R8RRR18 = new RelativeLayout(this); 		
if(x>=13) R8RRR18.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR18.setBackgroundResource(R.drawable.fl0);
R8RRR18.setGravity(Gravity.CENTER);
R8RRR18.setRotation(320);
rl.addView(R8RRR18,widths*1/18,heights*1/32);
R8RRR18.setX((widths*160/320)); R8RRR18.setY((heights*1021/640));
RelativeLayout R8RRR19 = new RelativeLayout(this); 		
if(x>=13) R8RRR19.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR19.setBackgroundResource(R.drawable.fl0);
R8RRR19.setGravity(Gravity.CENTER);
R8RRR19.setRotation(320);
rl.addView(R8RRR19,widths*1/18,heights*1/32);
R8RRR19.setX((widths*155/320)); R8RRR19.setY((heights*1026/640));
RelativeLayout R8RRR20 = new RelativeLayout(this); 		
if(x>=13) R8RRR20.setBackgroundResource(R.drawable.fl);
if(x<13) R8RRR20.setBackgroundResource(R.drawable.fl0);
R8RRR20.setGravity(Gravity.CENTER);
R8RRR20.setRotation(320);
rl.addView(R8RRR20,widths*1/18,heights*1/32);
R8RRR20.setX((widths*150/320)); R8RRR20.setY((heights*1031/640));
// Tenth run, threshold 12: 11 markers rotated 230 degrees. Each is 5/320 of the width further
// right and 3/320 of the height further down, from x 158/320 to 208/320.
RelativeLayout R9RRR1 = new RelativeLayout(this); 		
if(x>=12) R9RRR1.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR1.setBackgroundResource(R.drawable.fl0);
R9RRR1.setGravity(Gravity.CENTER);
R9RRR1.setRotation(230);
rl.addView(R9RRR1,widths*1/18,heights*1/32);
R9RRR1.setX((widths*158/320)); R9RRR1.setY((heights*538/320));
RelativeLayout R9RRR2 = new RelativeLayout(this); 		
if(x>=12) R9RRR2.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR2.setBackgroundResource(R.drawable.fl0);
R9RRR2.setGravity(Gravity.CENTER);
R9RRR2.setRotation(230);
rl.addView(R9RRR2,widths*1/18,heights*1/32);
R9RRR2.setX((widths*163/320)); R9RRR2.setY((heights*541/320));
RelativeLayout R9RRR3 = new RelativeLayout(this); 		
if(x>=12) R9RRR3.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR3.setBackgroundResource(R.drawable.fl0);
R9RRR3.setGravity(Gravity.CENTER);
R9RRR3.setRotation(230);
rl.addView(R9RRR3,widths*1/18,heights*1/32);
R9RRR3.setX((widths*168/320)); R9RRR3.setY((heights*544/320));
RelativeLayout R9RRR4 = new RelativeLayout(this); 		
if(x>=12) R9RRR4.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR4.setBackgroundResource(R.drawable.fl0);
R9RRR4.setGravity(Gravity.CENTER);
R9RRR4.setRotation(230);
rl.addView(R9RRR4,widths*1/18,heights*1/32);
R9RRR4.setX((widths*173/320)); R9RRR4.setY((heights*547/320));
RelativeLayout R9RRR5 = new RelativeLayout(this); 		
if(x>=12) R9RRR5.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR5.setBackgroundResource(R.drawable.fl0);
R9RRR5.setGravity(Gravity.CENTER);
R9RRR5.setRotation(230);
rl.addView(R9RRR5,widths*1/18,heights*1/32);
R9RRR5.setX((widths*178/320)); R9RRR5.setY((heights*550/320));
RelativeLayout R9RRR6 = new RelativeLayout(this); 		
if(x>=12) R9RRR6.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR6.setBackgroundResource(R.drawable.fl0);
R9RRR6.setGravity(Gravity.CENTER);
R9RRR6.setRotation(230);
rl.addView(R9RRR6,widths*1/18,heights*1/32);
R9RRR6.setX((widths*183/320)); R9RRR6.setY((heights*553/320));
RelativeLayout R9RRR7 = new RelativeLayout(this); 		
if(x>=12) R9RRR7.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR7.setBackgroundResource(R.drawable.fl0);
R9RRR7.setGravity(Gravity.CENTER);
R9RRR7.setRotation(230);
rl.addView(R9RRR7,widths*1/18,heights*1/32);
R9RRR7.setX((widths*188/320)); R9RRR7.setY((heights*556/320));
RelativeLayout R9RRR8 = new RelativeLayout(this); 		
if(x>=12) R9RRR8.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR8.setBackgroundResource(R.drawable.fl0);
R9RRR8.setGravity(Gravity.CENTER);
R9RRR8.setRotation(230);
rl.addView(R9RRR8,widths*1/18,heights*1/32);
R9RRR8.setX((widths*193/320)); R9RRR8.setY((heights*559/320));
RelativeLayout R9RRR9 = new RelativeLayout(this); 		
if(x>=12) R9RRR9.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR9.setBackgroundResource(R.drawable.fl0);
R9RRR9.setGravity(Gravity.CENTER);
R9RRR9.setRotation(230);
rl.addView(R9RRR9,widths*1/18,heights*1/32);
R9RRR9.setX((widths*198/320)); R9RRR9.setY((heights*562/320));
RelativeLayout R9RRR10 = new RelativeLayout(this); 		
if(x>=12) R9RRR10.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR10.setBackgroundResource(R.drawable.fl0);
R9RRR10.setGravity(Gravity.CENTER);
R9RRR10.setRotation(230);
rl.addView(R9RRR10,widths*1/18,heights*1/32);
R9RRR10.setX((widths*203/320)); R9RRR10.setY((heights*565/320));
RelativeLayout R9RRR11 = new RelativeLayout(this); 		
if(x>=12) R9RRR11.setBackgroundResource(R.drawable.fl);
if(x<12) R9RRR11.setBackgroundResource(R.drawable.fl0);
R9RRR11.setGravity(Gravity.CENTER);
R9RRR11.setRotation(230);
rl.addView(R9RRR11,widths*1/18,heights*1/32);
R9RRR11.setX((widths*208/320)); R9RRR11.setY((heights*568/320));
// Last run, threshold 11, the lowest threshold, so it is the first run to switch to fl as progress
// grows. It has 5 markers rotated 230 degrees, from (235/320, 595/320) to (255/320, 607/320),
// about 1.9 screen heights down.
RelativeLayout R10RRR1 = new RelativeLayout(this); 		
if(x>=11) R10RRR1.setBackgroundResource(R.drawable.fl);
if(x<11) R10RRR1.setBackgroundResource(R.drawable.fl0);
R10RRR1.setGravity(Gravity.CENTER);
R10RRR1.setRotation(230);
rl.addView(R10RRR1,widths*1/18,heights*1/32);
R10RRR1.setX((widths*235/320)); R10RRR1.setY((heights*595/320));
RelativeLayout R10RRR2 = new RelativeLayout(this); 		
if(x>=11) R10RRR2.setBackgroundResource(R.drawable.fl);
if(x<11) R10RRR2.setBackgroundResource(R.drawable.fl0);
R10RRR2.setGravity(Gravity.CENTER);
R10RRR2.setRotation(230);
rl.addView(R10RRR2,widths*1/18,heights*1/32);
R10RRR2.setX((widths*240/320)); R10RRR2.setY((heights*598/320));
RelativeLayout R10RRR3 = new RelativeLayout(this); 		
if(x>=11) R10RRR3.setBackgroundResource(R.drawable.fl);
if(x<11) R10RRR3.setBackgroundResource(R.drawable.fl0);
R10RRR3.setGravity(Gravity.CENTER);
R10RRR3.setRotation(230);
rl.addView(R10RRR3,widths*1/18,heights*1/32);
R10RRR3.setX((widths*245/320)); R10RRR3.setY((heights*601/320));
RelativeLayout R10RRR4 = new RelativeLayout(this); 		
if(x>=11) R10RRR4.setBackgroundResource(R.drawable.fl);
if(x<11) R10RRR4.setBackgroundResource(R.drawable.fl0);
R10RRR4.setGravity(Gravity.CENTER);
R10RRR4.setRotation(230);
rl.addView(R10RRR4,widths*1/18,heights*1/32);
R10RRR4.setX((widths*250/320)); R10RRR4.setY((heights*604/320));
RelativeLayout R10RRR5 = new RelativeLayout(this); 		
if(x>=11) R10RRR5.setBackgroundResource(R.drawable.fl);
if(x<11) R10RRR5.setBackgroundResource(R.drawable.fl0);
R10RRR5.setGravity(Gravity.CENTER);
R10RRR5.setRotation(230);
rl.addView(R10RRR5,widths*1/18,heights*1/32);
R10RRR5.setX((widths*255/320)); R10RRR5.setY((heights*607/320));
// ll is added after all markers, so the stage containers are drawn above the path wherever they
// overlap it.
rl.addView(ll);
// Container for stage 2-12, the first child of the column and so the top of the map. Its image
// unlocks at x >= 21, the same threshold as the first marker run.
RelativeLayout RRR12 = new RelativeLayout(this); 
ImageButton12 = new ImageView(this);
if(x>=21) ImageButton12.setBackgroundResource(R.drawable.stage);
if(x<21) ImageButton12.setBackgroundResource(R.drawable.stage0); 
// The image fills its container: both are widths/6 by heights*3/32, so 180 by 180 px on a 1080 by
// 1920 screen.
RRR12.addView(ImageButton12 ,widths/6,heights*3/32);
RRR12.setGravity(Gravity.CENTER);
ll.addView(RRR12,widths/6,heights*3/32); 
// The container is shifted right by 17/80 of the width and down by 6/40 of the height from its
// slot, 229 px and 288 px at 1080 by 1920.
RRR12.setX((widths*17/80)); RRR12.setY((heights*6/40));
txt12 = new TextView(this);
txt12.setTypeface(Custom);
// Exactly one of the three colour tests matches any x: yellow above 21, white at 21, gray below.
if(x>21) txt12.setTextColor(Color.YELLOW);
if(x==21) txt12.setTextColor(Color.WHITE);
if(x<21) txt12.setTextColor(Color.GRAY);
txt12.setText("2-12");
txt12.setTextSize(12); 
// The two-digit labels 2-10 to 2-12 start at widths/17 from the container's left edge, 63 px at
// 1080. That is further left than the widths/15, 72 px, used for 2-1 to 2-9. All labels use
// widths/17 for their top offset.
txt12.setX(widths/17); txt12.setY(widths/17);
RRR12.addView(txt12);
// Empty spacer with no background. Its height, heights/10 here, sets the gap before the next stage
// slot in the column. Spacer heights vary between heights/25 and heights/8 further down.
RelativeLayout RR12 = new RelativeLayout(this); 		 
RR12.setGravity(Gravity.CENTER);
ll.addView(RR12,widths/6,heights/10);
// Stage 2-11 unlocks at x >= 20. It keeps the 17/80 horizontal shift but is pushed 8/40 of the
// height down from its slot, 384 px on a 1920 px screen.
RelativeLayout RRR11 = new RelativeLayout(this); 
ImageButton11 = new ImageView(this);
if(x>=20) ImageButton11.setBackgroundResource(R.drawable.stage);
if(x<20) ImageButton11.setBackgroundResource(R.drawable.stage0); 
RRR11.addView(ImageButton11 ,widths/6,heights*3/32);
RRR11.setGravity(Gravity.CENTER);
ll.addView(RRR11,widths/6,heights*3/32); 
RRR11.setX((widths*17/80)); RRR11.setY((heights*8/40));
txt11 = new TextView(this);
txt11.setTypeface(Custom);
if(x>20) txt11.setTextColor(Color.YELLOW);
if(x==20) txt11.setTextColor(Color.WHITE);
if(x<20) txt11.setTextColor(Color.GRAY);
txt11.setText("2-11");
txt11.setTextSize(12); 
txt11.setX(widths/17); txt11.setY(widths/17);
RRR11.addView(txt11);
RelativeLayout RR11 = new RelativeLayout(this); 		 
RR11.setGravity(Gravity.CENTER);
ll.addView(RR11,widths/6,heights/10);
// Stage 2-10 unlocks at x >= 19. Its container starts at half the screen width, 540 px on a 1080
// px screen, with the same 8/40 downward shift.
RelativeLayout RRR10 = new RelativeLayout(this); 
ImageButton10 = new ImageView(this);
if(x>=19) ImageButton10.setBackgroundResource(R.drawable.stage);
if(x<19) ImageButton10.setBackgroundResource(R.drawable.stage0); 
RRR10.addView(ImageButton10 ,widths/6,heights*3/32);
RRR10.setGravity(Gravity.CENTER);
ll.addView(RRR10,widths/6,heights*3/32); 
RRR10.setX((widths*40/80)); RRR10.setY((heights*8/40));
txt10 = new TextView(this);
txt10.setTypeface(Custom);
if(x>19) txt10.setTextColor(Color.YELLOW);
if(x==19) txt10.setTextColor(Color.WHITE);
if(x<19) txt10.setTextColor(Color.GRAY);
txt10.setText("2-10");
txt10.setTextSize(12); 
txt10.setX(widths/17); txt10.setY(widths/17);
RRR10.addView(txt10);
RelativeLayout RR10 = new RelativeLayout(this); 		 
RR10.setGravity(Gravity.CENTER);
ll.addView(RR10,widths/6,heights/10);
// Stage 2-9 unlocks at x >= 18. It is shifted to half the width and 10/40 of the height down, the
// largest downward shift of any stage.
RelativeLayout RRR9 = new RelativeLayout(this); 
ImageButton9 = new ImageView(this);
if(x>=18) ImageButton9.setBackgroundResource(R.drawable.stage);
if(x<18) ImageButton9.setBackgroundResource(R.drawable.stage0); 
RRR9.addView(ImageButton9 ,widths/6,heights*3/32);
RRR9.setGravity(Gravity.CENTER);
ll.addView(RRR9,widths/6,heights*3/32); 
RRR9.setX((widths*40/80)); RRR9.setY((heights*10/40));
txt9 = new TextView(this);
txt9.setTypeface(Custom);
if(x>18) txt9.setTextColor(Color.YELLOW);
if(x==18) txt9.setTextColor(Color.WHITE);
if(x<18) txt9.setTextColor(Color.GRAY);
txt9.setText("2-9");
txt9.setTextSize(12);
// From 2-9 down, the one-digit labels start at widths/15 from the container's left edge.
txt9.setX(widths/15); txt9.setY(widths/17);
RRR9.addView(txt9);
RelativeLayout RR9 = new RelativeLayout(this); 		 
RR9.setGravity(Gravity.CENTER);
ll.addView(RR9,widths/6,heights/10);
// Stage 2-8 unlocks at x >= 17. It is shifted a quarter of the width right and 5/40 of the height
// down, and is followed by a shorter heights/15 spacer.
RelativeLayout RRR8 = new RelativeLayout(this); 
ImageButton8 = new ImageView(this);
if(x>=17) ImageButton8.setBackgroundResource(R.drawable.stage);
if(x<17) ImageButton8.setBackgroundResource(R.drawable.stage0); 
RRR8.addView(ImageButton8 ,widths/6,heights*3/32);
RRR8.setGravity(Gravity.CENTER);
ll.addView(RRR8,widths/6,heights*3/32); 
RRR8.setX((widths*20/80)); RRR8.setY((heights*5/40));
txt8 = new TextView(this);
txt8.setTypeface(Custom);
if(x>17) txt8.setTextColor(Color.YELLOW);
if(x==17) txt8.setTextColor(Color.WHITE);
if(x<17) txt8.setTextColor(Color.GRAY);
txt8.setText("2-8");
txt8.setTextSize(12);
txt8.setX(widths/15); txt8.setY(widths/17);
RRR8.addView(txt8);
RelativeLayout RR8 = new RelativeLayout(this); 		 
RR8.setGravity(Gravity.CENTER);
ll.addView(RR8,widths/6,heights/15);
// Stage 2-7 unlocks at x >= 16. It sits near the left edge at 3/80 of the width, 40 px at 1080,
// and is followed by a heights/20 spacer.
RelativeLayout RRR7 = new RelativeLayout(this); 
ImageButton7 = new ImageView(this);
if(x>=16) ImageButton7.setBackgroundResource(R.drawable.stage);
if(x<16) ImageButton7.setBackgroundResource(R.drawable.stage0); 
RRR7.addView(ImageButton7 ,widths/6,heights*3/32);
RRR7.setGravity(Gravity.CENTER);
ll.addView(RRR7,widths/6,heights*3/32); 
RRR7.setX((widths*3/80)); RRR7.setY((heights*2/40));
txt7 = new TextView(this);
txt7.setTypeface(Custom);
if(x>16) txt7.setTextColor(Color.YELLOW);
if(x==16) txt7.setTextColor(Color.WHITE);
if(x<16) txt7.setTextColor(Color.GRAY);
txt7.setText("2-7");
txt7.setTextSize(12);
txt7.setX(widths/15); txt7.setY(widths/17);
RRR7.addView(txt7);
RelativeLayout RR7 = new RelativeLayout(this); 		 
RR7.setGravity(Gravity.CENTER);
ll.addView(RR7,widths/6,heights/20);
// Stage 2-6 unlocks at x >= 15. It is shifted 25/80 of the width right and 8/40 of the height
// down.
RelativeLayout RRR6 = new RelativeLayout(this); 
ImageButton6 = new ImageView(this);
if(x>=15) ImageButton6.setBackgroundResource(R.drawable.stage);
if(x<15) ImageButton6.setBackgroundResource(R.drawable.stage0); 
RRR6.addView(ImageButton6 ,widths/6,heights*3/32);
RRR6.setGravity(Gravity.CENTER);
ll.addView(RRR6,widths/6,heights*3/32); 
RRR6.setX((widths*25/80)); RRR6.setY((heights*8/40));
txt6 = new TextView(this);
txt6.setTypeface(Custom);
if(x>15) txt6.setTextColor(Color.YELLOW);
if(x==15) txt6.setTextColor(Color.WHITE);
if(x<15) txt6.setTextColor(Color.GRAY);
txt6.setText("2-6");
txt6.setTextSize(12);
txt6.setX(widths/15); txt6.setY(widths/17);
RRR6.addView(txt6);
RelativeLayout RR6 = new RelativeLayout(this); 		 
RR6.setGravity(Gravity.CENTER);
ll.addView(RR6,widths/6,heights/10);
// Stage 2-5 unlocks at x >= 14. It sits far right at 52/80 of the width, 702 px at 1080, only 2/40
// of the height below its slot.
RelativeLayout RRR5 = new RelativeLayout(this); 
ImageButton5 = new ImageView(this);
if(x>=14) ImageButton5.setBackgroundResource(R.drawable.stage);
if(x<14) ImageButton5.setBackgroundResource(R.drawable.stage0); 
RRR5.addView(ImageButton5 ,widths/6,heights*3/32);
RRR5.setGravity(Gravity.CENTER);
ll.addView(RRR5,widths/6,heights*3/32); 
RRR5.setX((widths*52/80)); RRR5.setY((heights*2/40));
txt5 = new TextView(this);
txt5.setTypeface(Custom);
if(x>14) txt5.setTextColor(Color.YELLOW);
if(x==14) txt5.setTextColor(Color.WHITE);
if(x<14) txt5.setTextColor(Color.GRAY);
txt5.setText("2-5");
txt5.setTextSize(12);
txt5.setX(widths/15); txt5.setY(widths/17);
RRR5.addView(txt5);
RelativeLayout RR5 = new RelativeLayout(this); 		 
RR5.setGravity(Gravity.CENTER);
ll.addView(RR5,widths/6,heights/20);
// Stage 2-4 unlocks at x >= 13. It is at 65/80 of the width with no vertical shift, and its spacer
// of heights/25 is the smallest gap in the column.
RelativeLayout RRR4 = new RelativeLayout(this); 
ImageButton4 = new ImageView(this);
if(x>=13) ImageButton4.setBackgroundResource(R.drawable.stage);
if(x<13) ImageButton4.setBackgroundResource(R.drawable.stage0); 
RRR4.addView(ImageButton4 ,widths/6,heights*3/32);
RRR4.setGravity(Gravity.CENTER);
ll.addView(RRR4,widths/6,heights*3/32); 
RRR4.setX((widths*65/80)); RRR4.setY((0));
txt4 = new TextView(this);
txt4.setTypeface(Custom);
if(x>13) txt4.setTextColor(Color.YELLOW);
if(x==13) txt4.setTextColor(Color.WHITE);
if(x<13) txt4.setTextColor(Color.GRAY);
txt4.setText("2-4");
txt4.setTextSize(12);
txt4.setX(widths/15); txt4.setY(widths/17);
RRR4.addView(txt4);
RelativeLayout RR4 = new RelativeLayout(this); 		 
RR4.setGravity(Gravity.CENTER);
ll.addView(RR4,widths/6,heights/25);
// Stage 2-3 unlocks at x >= 12. It is shifted 28/80 of the width right and 2/40 of the height
// down.
RelativeLayout RRR3 = new RelativeLayout(this); 
ImageButton3 = new ImageView(this);
if(x>=12) ImageButton3.setBackgroundResource(R.drawable.stage);
if(x<12) ImageButton3.setBackgroundResource(R.drawable.stage0); 
RRR3.addView(ImageButton3 ,widths/6,heights*3/32);
RRR3.setGravity(Gravity.CENTER);
ll.addView(RRR3,widths/6,heights*3/32); 
RRR3.setX((widths*28/80)); RRR3.setY((heights*2/40));
txt3 = new TextView(this);
txt3.setTypeface(Custom);
if(x>12) txt3.setTextColor(Color.YELLOW);
if(x==12) txt3.setTextColor(Color.WHITE);
if(x<12) txt3.setTextColor(Color.GRAY);
txt3.setText("2-3");
txt3.setTextSize(12);
txt3.setX(widths/15); txt3.setY(widths/17);
RRR3.addView(txt3);
RelativeLayout RR3 = new RelativeLayout(this); 		 
RR3.setGravity(Gravity.CENTER);
ll.addView(RR3,widths/6,heights/20);
// Stage 2-2 unlocks at x >= 11. It is followed by the tallest spacer, heights/8, 240 px at 1920,
// before stage 2-1.
RelativeLayout RRR2 = new RelativeLayout(this); 
ImageButton2 = new ImageView(this);
if(x>=11) ImageButton2.setBackgroundResource(R.drawable.stage);
if(x<11) ImageButton2.setBackgroundResource(R.drawable.stage0); 
RRR2.addView(ImageButton2 ,widths/6,heights*3/32);
RRR2.setGravity(Gravity.CENTER);
ll.addView(RRR2,widths/6,heights*3/32); 
RRR2.setX((widths*53/80)); RRR2.setY((heights*3/40));
txt2 = new TextView(this);
txt2.setTypeface(Custom);
if(x>11) txt2.setTextColor(Color.YELLOW);
if(x==11) txt2.setTextColor(Color.WHITE);
if(x<11) txt2.setTextColor(Color.GRAY);
txt2.setText("2-2");
txt2.setTextSize(12);
txt2.setX(widths/15); txt2.setY(widths/17);
RRR2.addView(txt2);
RelativeLayout RR2 = new RelativeLayout(this); 		 
RR2.setGravity(Gravity.CENTER);
ll.addView(RR2,widths/6,heights/8);
// Stage 2-1 unlocks at x >= 10 and is the last stage in the column, placed at 61/80 of the width
// with no vertical shift.
RelativeLayout RRR1 = new RelativeLayout(this); 
ImageButton1 = new ImageView(this);
if(x>=10) ImageButton1.setBackgroundResource(R.drawable.stage);
if(x<10) ImageButton1.setBackgroundResource(R.drawable.stage0); 
RRR1.addView(ImageButton1 ,widths/6,heights*3/32);
RRR1.setGravity(Gravity.CENTER);
ll.addView(RRR1,widths/6,heights*3/32); 
RRR1.setX((widths*61/80)); RRR1.setY((0));
txt1 = new TextView(this);
txt1.setTypeface(Custom);
if(x>10) txt1.setTextColor(Color.YELLOW);
if(x==10) txt1.setTextColor(Color.WHITE);
if(x<10) txt1.setTextColor(Color.GRAY);
txt1.setText("2-1");
txt1.setTextSize(12);
txt1.setX(widths/15); txt1.setY(widths/17);
RRR1.addView(txt1);
// Bottom bar spanning 9/10 of the width and a fifth of the height. It is centred by a 1/20 shift
// on each side (54 px at 1080) and pushed a fifth of the height below its slot.
RelativeLayout RRR = new RelativeLayout(this); 
RRR.setBackgroundResource(R.drawable.downbar);
RRR.setGravity(Gravity.CENTER);
ll.addView(RRR,widths*9/10,heights/5);
RRR.setX((widths*1/20)); RRR.setY((heights*1/5));

// Posting defers the scroll until after the first layout pass. During onCreate the views are not
// measured yet, so getBottom() would still be 0.
sv.post(new Runnable() { 
    public void run() { 
        // getBottom()*10 goes past any reachable offset. ScrollView.scrollTo clamps to the largest
        // scroll position, so the map opens at its bottom, where stage 2-1 and the bottom bar sit.
        sv.scrollTo(0,sv.getBottom()*10); 
    } 
});
// The finished map is attached to the layout root in one call, after all its children are in
// place.
Rel_main_game.addView(sv);
			
// Stage 2-1 becomes clickable only at x >= 10. Below that its container gets no listeners, so taps
// on the gray stage0 image do nothing.
if(x>=10)
{
    // Swaps the image to stage1 while a finger is down and back to stage on release, giving
    // pressed feedback without a selector drawable.
    RRR1.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton1.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton1.setBackgroundResource(R.drawable.stage1);
                break;
            // Moves keep the pressed image even when the finger slides off the container; the
            // image returns to stage on the next up, cancel or other event.
            case MotionEvent.ACTION_MOVE:
              	ImageButton1.setBackgroundResource(R.drawable.stage1);
                break;
            case MotionEvent.ACTION_OUTSIDE:
            	ImageButton1.setBackgroundResource(R.drawable.stage);
                break; 
            // Events not listed above, such as ACTION_CANCEL, restore the normal image so the
            // button cannot stay looking pressed.
            default:
            	ImageButton1.setBackgroundResource(R.drawable.stage);
                break;
            }
            // Returning false leaves the event to the view's own handling, which is what turns a
            // down followed by an up into the onClick call below.
            return false;
        }
    });

    // Click order: optional sound, launch Game11, release the menu music, finish this screen, then
    // turn off the transition animation.
    RRR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    	        
				// The click sound is played only when the saved sound flag is 0; the launch below
				// runs in both cases.
				if(sound==0)
    	        {
    		// If mp4 is null, a player is created here, and the next block immediately releases
    		// and recreates it. In both cases the sound starts from a freshly created player.
    		if(mp4 == null){
    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    		}
    		// A player left from an earlier click is stopped, reset and released before a new one
    		// is created, so an older click sound is cut off rather than overlapped.
    		if (mp4 != null) {
    			mp4.stop();
    			mp4.reset();
    			mp4.release();
    			mp4 = null;
    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    		}
    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    			@Override
    			public void onPrepared(MediaPlayer mp4) {
    				mp4.start();

    			}
    		});
    	    // When the sound ends, the player is released and the static field cleared, so the
    	    // next click takes the null branch above.
    	    mp4.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mp4.release();
        			mp4 = null;
                    }
            });
    	    // MediaPlayer.create returns a player that is already prepared, so this start() begins
    	    // the click sound at once.
    	    mp4.start();
    	        }
                // Stage 2-1 opens Game11. In every click handler here, the Game class number is
                // the stage number plus 10.
                Intent myIntent = new Intent(Planet2.this,Game11.class);
                startActivity(myIntent);
            	// The menu music is stopped and released only while it is playing; a paused player
            	// stays in mpl. startActivity only queues the launch, so this release finishes
            	// before the new activity's onCreate runs on the main thread.
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                // Finishing removes this screen from the back stack, so Back in the game does not
                // return here.
                Planet2.this.finish();
                // Requests garbage collection twice; both calls are hints that the VM may act on
                // later or not at all.
                Runtime.getRuntime().gc();
                System.gc();
                // Zero animation resources turn off the transition. It is called right after
                // finish so it applies to this activity's exit.
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-2 gets its listeners only at x >= 11, one step above stage 2-1.
if(x>=11)
{
    // Same pressed-image swap as stage 2-1, applied to ImageButton2, and it likewise returns false
    // so the click still fires.
    RRR2.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton2.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton2.setBackgroundResource(R.drawable.stage1);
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

    // Same sound, launch and release sequence as stage 2-1, differing only in the target activity.
    RRR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    	        
				if(sound==0)
    	        {
    	 		if(mp4 == null){
    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    		}
    		// After this block, mp4 refers to a new player, so the listeners set below attach to
    		// the player that is about to start.
    		if (mp4 != null) {
    			mp4.stop();
    			mp4.reset();
    			mp4.release();
    			mp4 = null;
    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    		}
    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    			@Override
    			public void onPrepared(MediaPlayer mp4) {
    				mp4.start();

    			}
    		});
    	    mp4.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mp4.release();
        			mp4 = null;
                    }
            });
    	    mp4.start();
    	        }
                // Stage 2-2 opens Game12.
                Intent myIntent = new Intent(Planet2.this,Game12.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-3 is clickable at x >= 12; its handlers mirror the earlier ones with ImageButton3.
if(x>=12)
{
    RRR3.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton3.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton3.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-3. The sound is optional, while the launch, music release and
    // finish always run.
    RRR3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-3 opens Game13.
                Intent myIntent = new Intent(Planet2.this,Game13.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-4 is clickable at x >= 13; its pressed feedback acts on ImageButton4.
if(x>=13)
{
    RRR4.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton4.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton4.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-4. Because mp4 is static, the click sound keeps playing after
    // finish() ends this screen, until its completion listener releases it.
    RRR4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-4 opens Game14.
                Intent myIntent = new Intent(Planet2.this,Game14.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-5 is clickable at x >= 14.
if(x>=14)
{
    RRR5.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton5.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton5.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-5, with the same steps as the other stages.
    RRR5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-5 opens Game15.
                Intent myIntent = new Intent(Planet2.this,Game15.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-6 is clickable at x >= 15.
if(x>=15)
{
    RRR6.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton6.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton6.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-6. When sound is non-zero, it goes straight to the launch without
    // touching mp4.
    RRR6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-6 opens Game16.
                Intent myIntent = new Intent(Planet2.this,Game16.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-7 is clickable at x >= 16.
if(x>=16)
{
    RRR7.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton7.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton7.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-7.
    RRR7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-7 opens Game17.
                Intent myIntent = new Intent(Planet2.this,Game17.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-8 is clickable at x >= 17.
if(x>=17)
{
    RRR8.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton8.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton8.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-8.
    RRR8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-8 opens Game18.
                Intent myIntent = new Intent(Planet2.this,Game18.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-9 is clickable at x >= 18.
if(x>=18)
{
    RRR9.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton9.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton9.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-9.
    RRR9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-9 opens Game19.
                Intent myIntent = new Intent(Planet2.this,Game19.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-10 is clickable at x >= 19.
if(x>=19)
{
    RRR10.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton10.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton10.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-10.
    RRR10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-10 opens Game20.
                Intent myIntent = new Intent(Planet2.this,Game20.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-11 is clickable at x >= 20.
if(x>=20)
{
    RRR11.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton11.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton11.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-11.
    RRR11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-11 opens Game21.
                Intent myIntent = new Intent(Planet2.this,Game21.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}
// Stage 2-12, the last stage, is clickable only at x >= 21.
if(x>=21)
{
    RRR12.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                ImageButton12.setBackgroundResource(R.drawable.stage);
                break;
            case MotionEvent.ACTION_DOWN:
            	ImageButton12.setBackgroundResource(R.drawable.stage1);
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

    // Click handler for stage 2-12.
    RRR12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    			if(sound==0)
    	        {
    	        	if(mp4 == null){
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    		if (mp4 != null) {
    	    			mp4.stop();
    	    			mp4.reset();
    	    			mp4.release();
    	    			mp4 = null;
    	    			mp4 = MediaPlayer.create(Planet2.this, R.raw.button);
    	    		}
    	    	    mp4.setOnPreparedListener(new OnPreparedListener() {
    	    			@Override
    	    			public void onPrepared(MediaPlayer mp4) {
    	    				mp4.start();

    	    			}
    	    		});
    	    	    mp4.setOnCompletionListener(new OnCompletionListener() {
    	                @Override
    	                public void onCompletion(MediaPlayer player) {
    	                    mp4.release();
    	        			mp4 = null;
    	                    }
    	            });
    	    	    mp4.start();
    	        }
    	        
                // Stage 2-12 opens Game22, the highest-numbered target here.
                Intent myIntent = new Intent(Planet2.this,Game22.class);
                startActivity(myIntent);
            	if (mpl != null) {
        			if (mpl.isPlaying()) {
        				mpl.stop();
        				mpl.reset();
        				mpl.release();
        				mpl = null;

        			}
                }
                Planet2.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                overridePendingTransition(0,0);
            }
        });	  
}

        // The menu music is created only when sound is on and no player is held yet. It is set to
        // loop at half volume on both channels but not started here; onResume, which runs after
        // onCreate, starts it.
        if(sound==0)
        {
		if(mpl == null){
		mpl = MediaPlayer.create(Planet2.this, R.raw.mainmenu_track);
		mpl.setVolume(0.5f, 0.5f);
		mpl.setLooping(true); 
		}
        }
        
// The banner is built last and placed in rl, inside the scroll view, so it scrolls with the map.
mAdview = new AdView(this);
mAdview.setAdSize(AdSize.BANNER);
mAdview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
RelativeLayout.LayoutParams adm=
    new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
// The two rules pin the banner to the bottom edge of rl and centre it horizontally.
adm.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
adm.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
rl.addView(mAdview, adm);
        // A default request with no targeting options; loadAd fetches the ad in the background and
        // fills the banner when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
mAdview.loadAd(adRequest);

        
}//onCreate
	
	/**
	 * Resumes the menu music each time the screen returns to the foreground, including right after
	 * onCreate. The checks skip the call when sound is off, no player exists or it is already
	 * playing.
	 */
	protected void onResume() {
	    super.onResume();
    	if (sound==0 && mpl != null && !mpl.isPlaying()) {
			mpl.start();
	    }
	}

	/**
	 * Pauses the menu music when the screen leaves the foreground. The player is kept in mpl, so
	 * onResume can continue from the same position.
	 */
	protected void onPause() {
	    super.onPause();
    	if (sound==0 && mpl != null && mpl.isPlaying()) {
			mpl.pause();
	    }
	}

    /**
     * Back opens Planet0 instead of just closing, then stops the music and finishes this screen
     * with no transition animation.
     */
    public void onBackPressed() 
    {
        Intent myIntent = new Intent(Planet2.this,Planet0.class);
  	    startActivity(myIntent);
        // Runs pending finalizers and requests garbage collection; the VM may act on these hints
        // later or not at all.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    	// As in the stage handlers, the music is released only while it is playing, and the field
    	// is cleared so a later onCreate can create a new player.
    	if (mpl != null) {
			if (mpl.isPlaying()) {
				mpl.stop();
				mpl.reset();
				mpl.release();
				mpl = null;

			}
        }
        // finish comes after startActivity, so Planet0 is already queued when this screen closes,
        // and the transition override right after applies to this exit.
        finish();
        overridePendingTransition(0,0);
    
    }
	/**
	 * Log tag taken from MainActivity's class name, so read errors appear under that name in the
	 * log.
	 */
	private static final String TAG = MainActivity.class.getName();
	/**
	 * Name of the app-private progress file that onCreate splits on semicolons.
	 */
	private static final String FILENAME = "myFile.txt";
	
    /**
     * Reads the whole progress file into one string, or returns an empty string if opening or
     * reading fails.
     */
    private String readFromFile() {
        String ret = "";
        try {
            // openFileInput opens the file in this app's private storage and throws
            // FileNotFoundException when it does not exist.
            InputStream inputStream = openFileInput(FILENAME);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are appended without separators, so a line break between values joins them
                // unless a semicolon sits at the break. For example, "10;0" followed by the line
                // "5" gives "10;05".
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                // The stream is closed only on the success path, before the joined text becomes
                // the result.
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            // A missing file is logged and the method returns the empty string, which then fails
            // the field-21 read in onCreate.
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e(TAG, "Can not read file: " + e.toString());
        }
        return ret;
    }

}
