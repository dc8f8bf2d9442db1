/*
 * Binds the MainThread loop to one GamePanel8 by handing update(dt) and draw(canvas) straight to
 * the panel's Update and Draw, with the surface holder going to the base constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel8: MainThread's loop, bound to this panel.
 */
public class MainThread8 extends MainThread {
    private final GamePanel8 gamePanel;

    public MainThread8(SurfaceHolder holder, GamePanel8 panel) {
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
