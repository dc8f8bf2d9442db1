/*
 * Title screen: shows the intro image full screen and starts looping background music, with the
 * player kept static so it outlives the activity. A tap anywhere plays a click sound, opens Board,
 * stops and releases the music, and closes this screen. Resume and pause restart or pause the
 * music, and Back sends the user home and ends the process.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Game0 extends Activity
{

    ImageView   ImageButton2;
    RelativeLayout overlayLayout;
    RelativeLayout Rel_main_game;

    /**
     * Static so one player is shared by every instance; null means none exists yet or it was
     * released.
     */
    static MediaPlayer clickSound;
    static MediaPlayer bgMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heights = dm.heightPixels;
        int widths = dm.widthPixels;

        Rel_main_game = (RelativeLayout) findViewById(R.id.menu);

        Rel_main_game.setBackgroundResource(R.drawable.intro);

        // The null check stops a second music player from starting when the activity is created
        // again.
        if (bgMusic == null)
        {
            bgMusic = MediaPlayer.create(Game0.this, R.raw.game_track);
            bgMusic.setVolume(0.5f, 0.5f);
            bgMusic.setLooping(true);
            bgMusic.start();
        }

        // The overlay fills the screen in pixels, so the whole screen is the tap target.
        overlayLayout = new RelativeLayout(this);
        ImageButton2 = new ImageView(this);

        overlayLayout.addView(ImageButton2, widths, heights);

        overlayLayout.setGravity(Gravity.CENTER);
        Rel_main_game.addView(overlayLayout, widths, heights);

        overlayLayout.setX(0);
        overlayLayout.setY(0);

        overlayLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A fresh player is built on each tap, releasing any earlier one first, so rapid
                // taps never reuse a stopped or released player.
                if (clickSound == null)
                    clickSound = MediaPlayer.create(Game0.this, R.raw.button);
                if (clickSound != null)
                {
                    clickSound.stop();
                    clickSound.reset();
                    clickSound.release();
                    clickSound = null;
                    clickSound = MediaPlayer.create(Game0.this, R.raw.button);
                }
                clickSound.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
                {
                    @Override
                    public void onPrepared(MediaPlayer mp)
                    {
                        mp.start();
                    }
                });
                // Releasing and clearing the static on completion lets the next tap create a new
                // player.
                clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    @Override
                    public void onCompletion(MediaPlayer mp)
                    {
                        clickSound.release();
                        clickSound = null;
                    }
                });
                clickSound.start();
                Intent myIntent = new Intent(Game0.this, Board.class);
                Game0.this.startActivity(myIntent);
                // The music is released before this activity finishes, so onResume finds null and
                // does not restart it.
                if(bgMusic != null && bgMusic.isPlaying()) {
                    bgMusic.stop();
                    bgMusic.reset();
                    bgMusic.release();
                    bgMusic=null;
                }
                Game0.this.finish();
                Runtime.getRuntime().gc();
                System.gc();
                // Zero animations remove the transition between screens.
                Game0.this.overridePendingTransition(0, 0);

            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(bgMusic!= null && !bgMusic.isPlaying())
        {
            bgMusic.start();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if(bgMusic!= null && bgMusic.isPlaying())
        {
            bgMusic.pause();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Launches the home screen, then System.exit ends the process, so the static players go
        // with it.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
        System.exit(0);
    }

}
