/*
 * Robolectric tests that drive level activities through their handler messages, HUD buttons and
 * lifecycle, then check the save line in myFile.txt, the latest toast and which map activity opens
 * next. Each test starts from the baseline save written in setUp. The start helper records every
 * activity so tearDown can end those still running, and send drains the main looper so each
 * message is handled before the next assertion. Some tests reach into panel fields while holding
 * the panel's lock so its Timers cannot interleave.
 */
package ark.games.test.myapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    /**
     * Baseline save line of 22 semicolon-separated fields; tests compare the whole line, so a win
     * shows as the first field rising, for example from 3 to 7 after Game7.
     */
    static final String SAVE = "3;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0";
    /**
     * Every activity from start or a controller goes here so tearDown can end it.
     */
    final List<Game> games = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Robolectric's media player shadow needs media info for each data source; this gives
        // every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Overwrites the file so every test reads the same starting progress.
        save(SAVE);
    }

    /**
     * The panels' Timers stop only when the activity is destroyed: every level left running is
     * ended the player's way, so its host ignores them from then on.
     */
    @After
    public void tearDown() {
        for (Game game : games) {
            // Levels already ended are skipped so they are not ended a second time.
            if (!game.ended) game.onBackPressed();
        }
    }

    @Test
    public void winningALevelSavesProgressAndOpensItsMap() throws Exception {
        Game7 game = start(Game7.class);
        assertEquals(1, game.ship);
        // Starts the panel's loop thread by hand, then the sleep gives it time to run before the
        // win must stop it.
        game.panel.surfaceCreated(game.panel.getHolder());
        Thread.sleep(200);
        assertTrue(game.panel.thread.isAlive());

        // Message 9 is the win here: the first field goes from 3 to 7, a toast shows, Planet opens
        // and the loop thread ends within the two-second join.
        send(game, 9);
        assertEquals("7;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0", readSave());
        assertEquals("Stage cleared!", ShadowToast.getTextOfLatestToast());
        assertMap(game, "Planet");
        game.panel.thread.join(2000);
        assertFalse(game.panel.thread.isAlive());
    }

    @Test
    public void losingALevelReturnsToTheMapWithoutProgress() throws Exception {
        Game12 game = start(Game12.class);
        // Message 1 is a loss: lose counts to 1, the save line is unchanged and Planet2 opens.
        send(game, 1);
        assertEquals(1, game.lose);
        assertEquals(SAVE, readSave());
        assertEquals("Your ship was destroyed", ShadowToast.getTextOfLatestToast());
        assertMap(game, "Planet2");
    }

    @Test
    public void hudButtonsFireBombShieldAndRapidFire() {
        Game11 game = start(Game11.class);
        game.bombButton.performClick();
        // A second click while the bomb countdown runs adds no bomb, leaving one bomb and the
        // count at BOMB_SECONDS.
        game.bombButton.performClick();
        assertEquals(1, game.panel.ship.getBombs().size());
        assertEquals(Game.BOMB_SECONDS, game.count);
        assertEquals("Bomb " + Game.BOMB_SECONDS, game.bombText.getText().toString());

        game.shieldButton.performClick();
        assertEquals(1, game.panel.ship.getShields().size());
        assertEquals(Game.SHIELD_SECONDS, game.count1);

        game.rapidButton.performClick();
        assertEquals(Game.RAPID_SECONDS, game.count2);
        // With the rapid countdown forced to zero, message 17 resets the HUD text to plain "Rapid
        // fire".
        game.count2 = 0;
        send(game, 17);
        assertEquals("Rapid fire", game.rapidText.getText().toString());
        // Game3 has no rapid fire button at all.
        assertNull(start(Game3.class).rapidButton);
    }

    @Test
    public void bossLevelsAreWonByBeatingTheBoss() throws Exception {
        Game5 game = start(Game5.class);
        // Boss levels win on message 12: Game5 raises the first field to 5 and opens Planet.
        send(game, 12);
        assertEquals("5;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0", readSave());
        assertMap(game, "Planet");

        Game level0 = start(Game.class);
        // The base Game class is itself a level whose boss win leads to Planet0.
        send(level0, 12);
        assertMap(level0, "Planet0");
    }

    @Test
    public void replayingAnOldStageNeverLowersProgress() throws Exception {
        // Progress is already 20, so winning stage 7 leaves the line unchanged: progress is only
        // ever raised.
        save("20;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1");
        Game7 game = start(Game7.class);
        send(game, 9);
        assertEquals("20;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;1", readSave());
    }

    @Test
    public void messagesAfterTheEndAreIgnored() throws Exception {
        Game7 game = start(Game7.class);
        send(game, 9);
        // After the win, these messages must change nothing: coins and lose stay 0, and no second
        // activity is started.
        send(game, 0);
        send(game, 1);
        send(game, 9);
        assertEquals(0, game.coins);
        assertEquals(0, game.lose);
        assertMap(game, "Planet");
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void killsOpenTheWaveGateForTheNextWave() throws Exception {
        Game6 game = start(Game6.class);
        waitForWave(game);
        // The first wave has six enemies.
        assertEquals(6, enemies(game.panel));

        for (int kill = 0; kill < 5; kill++) send(game, 8);
        // Five kills by message 8 keep the gate shut, with call at 0.
        assertEquals(0, game.call);
        send(game, 6);
        send(game, 7);
        // After messages 6 and 7, foes reads 6 and the next wave brings the total to 12.
        assertEquals(6, game.foes);
        waitForWave(game);
        assertEquals(12, enemies(game.panel));

        // Panels 1-5 spawn on their own schedule: kills only count, enemy2 too.
        Game3 game3 = start(Game3.class);
        assertEquals(0, game3.call);
        // Six message-6 kills on Game3 only add to enemy2 and never open the gate.
        for (int kill = 0; kill < 6; kill++) send(game3, 6);
        assertEquals(0, game3.call);
        assertEquals(6, game3.enemy2);
    }

    @Test
    public void pauseStopsTheLoopAndResumeStartsANewOne() throws Exception {
        ActivityController<Game9> controller = Robolectric.buildActivity(Game9.class).setup();
        Game9 game = controller.get();
        games.add(game);
        MainThread9 first = game.panel.thread;
        game.panel.surfaceCreated(game.panel.getHolder());
        controller.pause();
        assertTrue(game.panel.Pause_game);
        // A pause must end the running thread; since a Java Thread cannot be restarted, resume has
        // to create a new one.
        first.join(2000);
        assertFalse(first.isAlive());
        controller.resume();
        assertFalse(game.panel.Pause_game);
        assertTrue(game.panel.thread != first && game.panel.thread.isAlive());
    }

    @Test
    public void aPauseJustAfterTheLastKillHoldsTheWinTillResume() throws Exception {
        ActivityController<Game6> controller = Robolectric.buildActivity(Game6.class).setup();
        Game6 game = controller.get();
        games.add(game);
        waitForWave(game);
        // The panel's lock keeps its one-second Timer out until the pause is in.
        synchronized (game.panel) {
            // Setting waves to 4 makes clearing this wave win the level, as the final save check
            // shows.
            game.panel.waves = 4;
            for (int kill = 0; kill < 6; kill++) send(game, 8);
            controller.pause();
        }
        // A wait longer than the Timer's one-second period; call still 1 shows the Timer left the
        // gate alone while paused.
        Thread.sleep(1200);
        assertEquals(1, game.call);
        controller.resume();
        // Polls for up to 3 s, idling the main looper so the win message posted after resume is
        // handled.
        for (int i = 0; i < 30 && !game.ended; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("6;1;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0", readSave());
    }

    @Test
    public void rammingCostsHealthUnlessShielded() {
        Game6 game = start(Game6.class);
        GamePanel6 panel = game.panel;
        // The panel's lock keeps its Timers out while the test sets the scene.
        synchronized (panel) {
            panel.enemys.clear();
            panel.enemys2.clear();
            panel.enemys3.clear();
            Ship ship = panel.ship;
            // An enemy placed on the ship with high hpe, so the collision cannot destroy it before
            // it rams.
            Enemy1_11 enemy = new Enemy1_11(ship.bitmap, ship.bitmap, ship.x, ship.y, panel.Screenwidth, panel.Screenhight, 20);
            enemy.hpe = 1000;
            panel.enemys.add(enemy);
            float health = game.health;
            panel.Update(0);
            // One ram costs 5 health.
            assertEquals(health - 5, game.health, 0);

            game.count1 = Game.SHIELD_SECONDS;
            // With the shield countdown running, a second ram costs nothing, so health stays 5
            // below the start.
            panel.Update(0);
            assertEquals(health - 5, game.health, 0);
        }
    }

    <T extends Game> T start(Class<T> level) {
        // setup runs create, start and resume, leaving the level ready for messages.
        T game = Robolectric.buildActivity(level).setup().get();
        games.add(game);
        return game;
    }

    static void send(Game game, int what) {
        game.handler.sendEmptyMessage(what);
        // Runs the queued message on the main looper before returning, so callers can assert right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The panel's one-second Timer takes the open gate, spawns the wave and shuts the gate. */
    static void waitForWave(Game game) throws InterruptedException {
        // Waits up to 40 × 100 ms = 4 s for the Timer to shut the gate.
        for (int i = 0; i < 40 && game.call == 1; i++) Thread.sleep(100);
        assertEquals(0, game.call);
    }

    static int enemies(GamePanel6 panel) {
        return panel.enemys.size() + panel.enemys2.size() + panel.enemys3.size();
    }

    static void assertMap(Game game, String map) {
        Intent next = shadowOf(game).getNextStartedActivity();
        // Map activities are expected in this same package.
        assertEquals("ark.games.test.myapplication2." + map, next.getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    static void save(String line) throws Exception {
        // MODE_PRIVATE replaces any earlier contents, so the file holds just this line.
        OutputStreamWriter w = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput("myFile.txt", Context.MODE_PRIVATE));
        w.write(line);
        w.close();
    }

    static String readSave() throws Exception {
        BufferedReader r = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().openFileInput("myFile.txt")));
        // The save is a single line; only the first is read.
        String line = r.readLine();
        r.close();
        return line;
    }
}
