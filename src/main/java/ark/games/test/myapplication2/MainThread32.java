/*
 * Binds MainThread's frame loop to GamePanel32: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel32: MainThread's loop, bound to this panel.
 */
public class MainThread32 extends MainThread {
    private final GamePanel32 gamePanel;

    public MainThread32(SurfaceHolder holder, GamePanel32 panel) {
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
