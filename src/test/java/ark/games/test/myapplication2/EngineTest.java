/*
 * Robolectric tests of the engine, run with native graphics so canvases hold real pixels. They
 * cover the MainThread loop against a fake surface, the background's scroll and wrap, the bounds
 * of two sprites, and a smoke run of all 41 host and panel pairs with each ship. Hosts are built
 * without their lifecycle, and their fields are set by hand before any panel is made.
 */
package ark.games.test.myapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

/** The engine: the game loop, the scrolling background, and every level's panel over a real canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {
    /**
     * Screen size handed to every panel as its width and height.
     */
    private static final int W = 480, H = 800;

    /** The host's part: its fields set before the panel is built, since the panel's Timers read them at once. */
    private static <T extends Game> T host(Class<T> type, int ship) {
        // get() is called without setup(), so the lifecycle does not run and only the fields set
        // below are in place.
        T game = Robolectric.buildActivity(type).get();
        game.handler = new Handler(Looper.getMainLooper());
        game.ship = ship;
        game.sound = 1;
        game.health = 1000;
        game.power = 1;
        game.df = 1;
        return game;
    }

    @Test
    public void loopUpdatesAndDrawsUntilStopped() throws Exception {
        Game game = host(Game.class, 0);
        GamePanel panel = new GamePanel(game, game, W, H);
        Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        AtomicInteger posted = new AtomicInteger();
        // A surface that gives a real canvas at a display's pace.
        ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return new Canvas(frame);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                posted.incrementAndGet();
            }
        };
        MainThread loop = new MainThread(holder, panel);
        loop.setRunning(true);
        loop.start();
        // Waits up to about three seconds (300 × 10 ms) for five posted frames.
        for (int i = 0; i < 300 && posted.get() < 5; i++) {
            Thread.sleep(10);
        }
        loop.setRunning(false);
        loop.join(2000);
        assertFalse(loop.isAlive());
        int frames = posted.get();
        // A frame count that stays the same across 50 ms shows that no frame is posted after the
        // join.
        Thread.sleep(50);
        assertEquals(frames, posted.get());
        // A nonzero scroll and a nonzero centre pixel show that update and draw both ran.
        assertNotEquals(0, panel.background.y);
        assertNotEquals(0, frame.getPixel(W / 2, H / 2));

        // The panel starts its own loop when its surface is created; the host stops it.
        panel.surfaceCreated(panel.getHolder());
        assertTrue(panel.thread.isAlive());
        panel.thread.setRunning(false);
        panel.thread.join(2000);
        assertFalse(panel.thread.isAlive());
        panel.Pause_game = true;
    }

    @Test
    public void backgroundScrollsAndWrapsByOneBitmapHeight() {
        Game game = host(Game.class, 0);
        GamePanel panel = new GamePanel(game, game, W, H);
        panel.Pause_game = true;
        Background background = panel.background;
        int height = background.Backbitmap.getHeight();

        // Scroll is dt × ShipSpeed, cut to an int: a speed of 100 would give 5.
        background.Update(0.05f);
        assertEquals((int) (0.05f * panel.ShipSpeed), background.y);
        background.y = height;
        // A y of exactly one bitmap height is kept. Only a y above it wraps, losing one height, so
        // height + 5 becomes 5.
        background.Update(0);
        assertEquals(height, background.y);
        background.y = height + 5;
        background.Update(0);
        assertEquals(5, background.y);
    }

    @Test
    public void spritesTurnAndDieWhenAStepPassesTheirBound() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Width 800: the boss steps 4 from 400 to 560, then back past 133 (800 / 6).
        Boss2 boss = new Boss2(bitmap, bitmap, 400, 100, 800, 1280, 3);
        // Tracks the lowest x reached, to show the boss went left past a sixth of the width and
        // then turned back.
        int least = boss.x;
        for (int i = 0; i < 300; i++) {
            boss.Update(0.016f);
            least = Math.min(least, boss.x);
        }
        assertTrue(least <= 133);
        assertTrue(boss.x > least);

        // Height 1280: the enemy drifts 3 a step and sinks 10 more past 2560, never landing on it.
        Enemy1_11 enemy = new Enemy1_11(bitmap, 200, 2559, 800, 1280);
        enemy.Update(0.016f);
        assertTrue(enemy.death);
    }

    @Test
    public void everyLevelBuildsAndRunsWithEachShip() throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        for (int level = 0; level <= 40; level++) {
            // Level 0 classes carry no number (Game and GamePanel); the others are Game1..Game40
            // with GamePanel1..GamePanel40.
            String n = level == 0 ? "" : String.valueOf(level);
            Class<? extends Game> hostType = Class.forName(Game.class.getName() + n).asSubclass(Game.class);
            Class<?> panelType = Class.forName(GamePanel.class.getName() + n);
            // Each of ships 0 to 2 gets a fresh host and panel.
            for (int ship = 0; ship <= 2; ship++) {
                Game game = host(hostType, ship);
                // Every panel must offer a public constructor taking (Context, its own host type,
                // int, int) and public fields thread and Pause_game, or reflection throws.
                Object panel = panelType.getConstructor(Context.class, hostType, int.class, int.class)
                        .newInstance(game, game, W, H);
                MainThread loop = (MainThread) panelType.getField("thread").get(panel);
                // Five ticks are driven on the test thread through the loop's hooks; the loop
                // thread itself is never started.
                for (int i = 0; i < 5; i++) {
                    loop.update(0.05f);
                    loop.draw(canvas);
                }
                Field pause = panelType.getField("Pause_game");
                pause.setBoolean(panel, true);
            }
        }
    }
}
