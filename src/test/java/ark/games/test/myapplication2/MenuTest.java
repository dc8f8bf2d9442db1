/*
 * Robolectric tests of the menus: the intro, Board, the planet choice and the four stage maps.
 * Views are tapped after being found by their text, and results are checked through the next
 * started activity and the save file. Board's buttons rewrite fields 1 (ship) and 21 (sound) of
 * the save, and each map unlocks stages from field 0. A create listener counts MediaPlayers to
 * check that sound off keeps the maps silent.
 */
package ark.games.test.myapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Default save: progress 0, ship 0, sound field 0.
     */
    static final String ZEROS = "0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0";
    /**
     * Number of MediaPlayers created, counted by the listener set below.
     */
    int players;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players++);
        // Players kept in static fields are cleared, so each test starts without any left by
        // another test.
        Game0.bgMusic = null;
        Game0.clickSound = null;
        Planet.mpl = Planet.mp4 = Planet2.mpl = Planet2.mp4 = null;
        Planet3.mpl = Planet3.mp4 = Planet4.mpl = Planet4.mp4 = null;
    }

    @Test
    public void introTapOpensBoard() {
        Activity intro = Robolectric.buildActivity(Game0.class).setup().get();
        ((ViewGroup) intro.findViewById(R.id.menu)).getChildAt(0).performClick();
        assertStarted(intro, Board.class);
    }

    @Test
    public void introAndStageTapsPlayTheClickSound() throws Exception {
        Activity intro = Robolectric.buildActivity(Game0.class).setup().get();
        ((ViewGroup) intro.findViewById(R.id.menu)).getChildAt(0).performClick();
        assertTrue(Game0.clickSound.isPlaying());

        save(ZEROS);
        Activity map = Robolectric.buildActivity(Planet.class).setup().get();
        ((View) find(map, "1-1").getParent()).performClick();
        assertTrue(Planet.mp4.isPlaying());
    }

    @Test
    public void boardWritesDefaultSaveOnlyWhenAbsent() throws Exception {
        // With no save present, Board writes the default one.
        Robolectric.buildActivity(Board.class).setup();
        assertEquals(ZEROS, readSave());

        save("7;2;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1");
        Activity board = Robolectric.buildActivity(Board.class).setup().get();
        assertEquals("7;2;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1", readSave());
        // An existing save is left alone and read: ship field 2 shows SHIP 3, and sound field 1
        // shows SOUND OFF.
        find(board, "SOUND OFF");
        find(board, "SHIP 3");
    }

    @Test
    public void soundSwitchKeepsField21() throws Exception {
        save("7;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0");
        Activity board = Robolectric.buildActivity(Board.class).setup().get();
        // Each label shows the current state, and a tap flips field 21 between 0 and 1 while
        // leaving the other fields unchanged.
        find(board, "SOUND ON").performClick();
        assertEquals("7;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1", readSave());
        find(board, "SOUND OFF").performClick();
        assertEquals("7;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0", readSave());
        find(board, "SOUND ON");
    }

    @Test
    public void shipChoiceCyclesField1() throws Exception {
        save("7;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1");
        Activity board = Robolectric.buildActivity(Board.class).setup().get();
        // Ship labels read field 1 plus one, and taps step the field through 0, 1, 2 and back to
        // 0.
        find(board, "SHIP 1").performClick();
        assertEquals("7;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1", readSave());
        find(board, "SHIP 2").performClick();
        find(board, "SHIP 3").performClick();
        assertEquals("7;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1", readSave());
        find(board, "SHIP 1");
    }

    @Test
    public void playOpensPlanetChoice() {
        Activity board = Robolectric.buildActivity(Board.class).setup().get();
        find(board, "PLAY").performClick();
        assertStarted(board, Planet0.class);
    }

    @Test
    public void planetChoiceOpensEachMapAndBackReturnsToBoard() throws Exception {
        save(ZEROS);
        Class<?>[] maps = {Planet.class, Planet2.class, Planet3.class, Planet4.class};
        for (int i = 0; i < maps.length; i++) {
            // A fresh choice screen is built for each map, because a tap finishes the screen that
            // was tapped.
            Activity choice = Robolectric.buildActivity(Planet0.class).setup().get();
            find(choice, "PLANET " + (i + 1)).performClick();
            assertStarted(choice, maps[i]);
            Activity map = Robolectric.buildActivity(maps[i].asSubclass(Activity.class)).setup().get();
            // Back from any map returns to the planet choice.
            map.onBackPressed();
            assertStarted(map, Planet0.class);
        }
        Activity choice = Robolectric.buildActivity(Planet0.class).setup().get();
        choice.onBackPressed();
        assertStarted(choice, Board.class);
    }

    @Test
    public void mapsUnlockExactlyTheStagesProgressAllows() throws Exception {
        // Planet 1 holds Game1 to Game10: progress 0 unlocks only stage 1, and progress 9 unlocks
        // all ten.
        checkStages(Planet.class, 1, 10, 0, 1);
        checkStages(Planet.class, 1, 10, 9, 1);
        // Planet 2 holds Game11 to Game22, and progress 12 opens stages 1 to 3. Planet 3 holds
        // Game23 to Game35, and progress 30 opens stages 1 to 9. Planet 4 holds Game36 to Game40,
        // and progress 37 opens stages 1 to 3.
        checkStages(Planet2.class, 2, 12, 12, 11);
        checkStages(Planet3.class, 3, 13, 30, 23);
        checkStages(Planet4.class, 4, 5, 37, 36);
    }

    @Test
    public void soundOffKeepsMapsSilent() throws Exception {
        // Progress 40 unlocks every first stage, yet sound field 1 must keep all four maps from
        // creating any player.
        save("40;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1");
        Class<?>[] maps = {Planet.class, Planet2.class, Planet3.class, Planet4.class};
        for (int i = 0; i < maps.length; i++) {
            Activity map = Robolectric.buildActivity(maps[i].asSubclass(Activity.class)).setup().get();
            ((View) find(map, (i + 1) + "-1").getParent()).performClick();
        }
        assertEquals(0, players);
    }

    /** Taps every stage label's frame of a fresh map; stage k opens Game(first + k - 1) iff unlocked. */
    void checkStages(Class<? extends Activity> map, int planet, int stages, int progress, int first) throws Exception {
        save(progress + ";0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1");
        for (int k = 1; k <= stages; k++) {
            // A fresh map is built for each stage, so one tap's started activity is never read for
            // another stage.
            Activity activity = Robolectric.buildActivity(map).setup().get();
            ((View) find(activity, planet + "-" + k).getParent()).performClick();
            // Stage k is level first + k - 1, and it opens when progress is at least one below
            // that level: progress 12 opens Game13 but not Game14.
            int n = first + k - 1;
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (progress >= n - 1) {
                assertEquals(planet + "-" + k, "ark.games.test.myapplication2.Game" + n, next.getComponent().getClassName());
            } else {
                // A locked stage starts nothing.
                assertNull(planet + "-" + k, next);
            }
        }
    }

    void assertStarted(Activity from, Class<?> to) {
        assertEquals(to.getName(), Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    TextView find(Activity activity, String word) {
        TextView found = find(activity.getWindow().getDecorView(), word);
        // A missing label fails with its text instead of a null pointer later on.
        if (found == null) throw new AssertionError("no view shows " + word);
        return found;
    }

    /**
     * Searches the view tree depth first; the first TextView whose text equals the word wins.
     */
    TextView find(View view, String word) {
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    void save(String line) throws Exception {
        OutputStreamWriter w = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput("myFile.txt", Context.MODE_PRIVATE));
        w.write(line);
        w.close();
    }

    String readSave() throws Exception {
        BufferedReader r = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().openFileInput("myFile.txt")));
        String line = r.readLine();
        r.close();
        return line;
    }
}
