/*
 * Binds MainThread's frame loop to GamePanel23: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel23: MainThread's loop, bound to this panel.
 */
public class MainThread23 extends MainThread {
    private final GamePanel23 gamePanel;

    public MainThread23(SurfaceHolder holder, GamePanel23 panel) {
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
