/*
 * Binds MainThread's frame loop to GamePanel27: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel27: MainThread's loop, bound to this panel.
 */
public class MainThread27 extends MainThread {
    private final GamePanel27 gamePanel;

    public MainThread27(SurfaceHolder holder, GamePanel27 panel) {
        super(holder);
        gamePanel = panel;
    }

    /**
     * Called by run with the seconds since the last frame, about 0.0167 at full rate.
     */
    @Override
    void update(float dt) {
        gamePanel.Update(dt);
    }

    @Override
    void draw(Canvas canvas) {
        gamePanel.Draw(canvas);
    }
}
