/*
 * Runs the frame loop that every level shares. Subclasses override only update and draw, while run
 * keeps the timing, the canvas locking and the pacing. Another thread ends the loop with
 * setRunning(false).
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: while running, it measures dt in seconds, locks the canvas, calls the panel's
 * Update(dt) and Draw(canvas), and posts the canvas, at most FPS frames a second (the panels move
 * their sprites by a fixed step a frame). This class binds GamePanel; each numbered
 * MainThreadN binds its own GamePanelN through update and draw.
 */
public class MainThread extends Thread {
    static final int FPS = 60;
    private final SurfaceHolder surfaceHolder;
    private GamePanel gamePanel;
    /**
     * Volatile, so a setRunning(false) call from another thread is seen at the loop's next check.
     */
    private volatile boolean running;

    public MainThread(SurfaceHolder holder, GamePanel panel) {
        this(holder);
        gamePanel = panel;
    }

    MainThread(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setRunning(boolean run) {
        running = run;
    }

    void update(float dt) {
        gamePanel.Update(dt);
    }

    void draw(Canvas canvas) {
        gamePanel.Draw(canvas);
    }

    @Override
    public void run() {
        long last = System.nanoTime();
        while (running) {
            long now = System.nanoTime();
            // Converts nanoseconds to seconds: a gap of 16,666,667 ns gives a dt of about 0.0167.
            // The first frame's dt is near zero, since last is set just before the loop.
            float dt = (now - last) / 1000000000f;
            last = now;
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                synchronized (surfaceHolder) {
                    update(dt);
                    draw(canvas);
                }
            } finally {
                // Posting in finally unlocks the surface even when update or draw throws.
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            long spent = (System.nanoTime() - now) / 1000000;
            // 1000 / FPS is the integer 16 ms, so a 5 ms frame sleeps 11 ms. A frame of 16 ms or
            // more starts the next one at once.
            if (spent < 1000 / FPS) {
                try {
                    Thread.sleep(1000 / FPS - spent);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
