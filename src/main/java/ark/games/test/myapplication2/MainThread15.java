/*
 * Binds MainThread's frame loop to GamePanel15: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel15: MainThread's loop, bound to this panel.
 */
public class MainThread15 extends MainThread {
    private final GamePanel15 gamePanel;

    public MainThread15(SurfaceHolder holder, GamePanel15 panel) {
        // Leaves the base class's panel field unset, so both overrides below are required.
        super(holder);
        gamePanel = panel;
    }

    @Override
    void update(float dt) {
        gamePanel.Update(dt);
    }

    @Override
    void draw(Canvas canvas) {
        gamePanel.Draw(canvas);
    }
}
