/*
 * Binds MainThread's frame loop to GamePanel3: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel3: MainThread's loop, bound to this panel.
 */
public class MainThread3 extends MainThread {
    private final GamePanel3 gamePanel;

    public MainThread3(SurfaceHolder holder, GamePanel3 panel) {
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
