/*
 * Binds MainThread's frame loop to GamePanel11: each frame calls update, then draw, under the
 * holder lock.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel11: MainThread's loop, bound to this panel.
 */
public class MainThread11 extends MainThread {
    private final GamePanel11 gamePanel;

    public MainThread11(SurfaceHolder holder, GamePanel11 panel) {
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
