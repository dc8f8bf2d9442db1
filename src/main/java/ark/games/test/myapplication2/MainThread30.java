/*
 * Binds MainThread's frame loop to GamePanel30: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel30: MainThread's loop, bound to this panel.
 */
public class MainThread30 extends MainThread {
    private final GamePanel30 gamePanel;

    public MainThread30(SurfaceHolder holder, GamePanel30 panel) {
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
