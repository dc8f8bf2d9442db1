/*
 * Ties the MainThread loop to one GamePanel6: update(dt) and draw(canvas) are handed unchanged to
 * the panel's Update and Draw, and the surface holder goes to the base constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel6: MainThread's loop, bound to this panel.
 */
public class MainThread6 extends MainThread {
    private final GamePanel6 gamePanel;

    public MainThread6(SurfaceHolder holder, GamePanel6 panel) {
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
