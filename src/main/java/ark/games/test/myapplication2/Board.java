/*
 * Builds three text buttons over a space background and stores the menu's choices in the one-line
 * save file. onCreate makes sure the file holds a line and splits it once to label the buttons.
 * Each click then reads the file again, steps one field and writes the whole line back, so the
 * labels always show the stored values.
 */
package ark.games.test.myapplication2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Main menu between the intro and the maps: play opens Planet0, the sound switch keeps field 21 of
 * the save file (0 = on) and the ship choice keeps field 1 (0, 1 or 2). Writes the default save
 * file when it is absent, since the maps need its 22 fields.
 */
public class Board extends Activity {
    /**
     * The tag takes MainActivity's class name, so this activity's log lines appear under that
     * name.
     */
    private static final String TAG = MainActivity.class.getName();
    private static final String FILENAME = "myFile.txt";
    TextView txtPlay, txtSound, txtShip;
    RelativeLayout Rel_main_game;
    int widths, heights;
    Typeface Custom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop1);

        // An empty result covers both a missing file and an empty one, so either gets the 22 zero
        // fields.
        if (readFromFile(this).isEmpty()) {
            writeToFile(this, "0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0");
        }
        // The file is read again after a possible write, so a first run and later runs reach the
        // same split.
        String splited[] = readFromFile(this).split(";");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        heights = dm.heightPixels;
        widths = dm.widthPixels;

        Rel_main_game = (RelativeLayout) findViewById(R.id.shop1);
        Rel_main_game.setBackgroundResource(R.drawable.space);
        Custom = Typeface.createFromAsset(getAssets(), "raider.ttf");

        // The tops of 10, 16 and 22 fortieths on a 2000-pixel screen give 500, 800 and 1100; each
        // button is 200 tall, which leaves gaps of 100.
        txtPlay = addButton("PLAY", 10);
        // A stored 0 shows SOUND ON, and any other value shows SOUND OFF.
        txtSound = addButton(Integer.parseInt(splited[21]) == 0 ? "SOUND ON" : "SOUND OFF", 16);
        // The label is one-based: a stored 0 shows SHIP 1.
        txtShip = addButton("SHIP " + (Integer.parseInt(splited[1]) + 1), 22);

        txtPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Board.this, Planet0.class);
                Board.this.startActivity(myIntent);
                // finish closes the menu, so it is not left behind Planet0 in the back stack; the
                // zero transition then turns off the switch animation.
                finish();
                Board.this.overridePendingTransition(0, 0);
            }
        });
        txtSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 1 the field toggles between 0 and 1.
                int sound = setField(21, 1);
                txtSound.setText(sound == 0 ? "SOUND ON" : "SOUND OFF");
            }
        });
        txtShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 2 the field cycles 0, 1, 2 and back to 0.
                int ship = setField(1, 2);
                txtShip.setText("SHIP " + (ship + 1));
            }
        });
    }

    /**
     * A word on the button image, centered, in row top (fortieths of the height).
     */
    private TextView addButton(String word, int top) {
        TextView txt = new TextView(this);
        txt.setBackgroundResource(R.drawable.button);
        txt.setTypeface(Custom);
        txt.setTextColor(Color.WHITE);
        txt.setTextSize(20);
        txt.setGravity(Gravity.CENTER);
        txt.setText(word);
        // Half the screen width, placed at a quarter of the width, centers the button
        // horizontally.
        Rel_main_game.addView(txt, widths / 2, heights / 10);
        txt.setX(widths / 4);
        txt.setY(heights * top / 40);
        return txt;
    }

    /**
     * Steps field i of the save file to its next value (after max comes 0) and rewrites the line,
     * so the other fields survive. Returns the new value.
     */
    private int setField(int i, int max) {
        String splited[] = readFromFile(this).split(";");
        // The check uses >=, so any value at or above max wraps: 2 with max 2 gives 0, and so does
        // 5.
        int value = Integer.parseInt(splited[i]) >= max ? 0 : Integer.parseInt(splited[i]) + 1;
        splited[i] = String.valueOf(value);
        // Joining with ';' writes the same format that split reads back.
        writeToFile(this, TextUtils.join(";", splited));
        return value;
    }

    /**
     * Rewrites the save file with one line; the levels save their progress through it too.
     */
    static void writeToFile(Context context, String data) {
        try {
            // MODE_PRIVATE replaces the existing content, so each call writes the whole line.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(FILENAME, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            // A failure is only logged, so the caller goes on as if the write succeeded.
            Log.e(TAG, "File write failed: " + e.toString());
        }
    }

    /**
     * The save file's line, as the maps read it; empty when the file is missing.
     */
    static String readFromFile(Context context) {
        String ret = "";
        try {
            InputStream inputStream = context.openFileInput(FILENAME);

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // readLine drops line breaks, so several lines join into one string.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            // A missing file is logged, and the empty ret is returned.
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e(TAG, "Can not read file: " + e.toString());
        }

        return ret;
    }
}
