/*
 * Passes each update(dt) and draw(canvas) hook of the MainThread loop straight to one GamePanel5's
 * Update and Draw, and hands the surface holder to the base constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel5: MainThread's loop, bound to this panel.
 */
public class MainThread5 extends MainThread {
    private final GamePanel5 gamePanel;

    public MainThread5(SurfaceHolder holder, GamePanel5 panel) {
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
