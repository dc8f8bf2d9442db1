/*
 * Shows four equal buttons over a space background, one for each map activity in the order Planet,
 * Planet2, Planet3, Planet4, labelled PLANET 1 to 4. A tap starts that map and finishes this
 * screen. Back starts Board instead of just closing the screen, and both switches turn off the
 * transition animation.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Planet choice: four buttons open the maps Planet, Planet2, Planet3 and Planet4; back returns to
 * Board.
 */
public class Planet0 extends Activity {
    RelativeLayout Rel_main_game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop1);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen size in pixels sets every button's size and position.
        int heights = dm.heightPixels;
        int widths = dm.widthPixels;

        Rel_main_game = (RelativeLayout) findViewById(R.id.shop1);
        Rel_main_game.setBackgroundResource(R.drawable.space);
        Typeface Custom = Typeface.createFromAsset(getAssets(), "raider.ttf");

        final Class<?>[] maps = {Planet.class, Planet2.class, Planet3.class, Planet4.class};
        for (int i = 0; i < maps.length; i++) {
            // Each pass makes its own final copy, so each listener keeps its own map class.
            final Class<?> map = maps[i];
            TextView txt = new TextView(this);
            txt.setBackgroundResource(R.drawable.button);
            txt.setTypeface(Custom);
            txt.setTextColor(Color.WHITE);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER);
            txt.setText("PLANET " + (i + 1));
            Rel_main_game.addView(txt, widths / 2, heights / 10);
            txt.setX(widths / 4);
            // Buttons are a tenth of the height tall and half the width wide, centred because x =
            // width/4. Their tops sit at 8, 14, 20 and 26 fortieths of the height: on an 800-pixel
            // screen that is 160, 280, 400 and 520, leaving a 40-pixel gap between buttons.
            txt.setY(heights * (8 + 6 * i) / 40);
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(Planet0.this, map);
                    Planet0.this.startActivity(myIntent);
                    finish();
                    Planet0.this.overridePendingTransition(0, 0);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(Planet0.this, Board.class);
        Planet0.this.startActivity(myIntent);
        finish();
        Planet0.this.overridePendingTransition(0, 0);
    }
}
