/*
 * Forwards the update(dt) and draw(canvas) hooks of the MainThread loop unchanged to one
 * GamePanel4, whose Update and Draw do the work, while the surface holder goes to the base
 * constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel4: MainThread's loop, bound to this panel.
 */
public class MainThread4 extends MainThread {
    private final GamePanel4 gamePanel;

    public MainThread4(SurfaceHolder holder, GamePanel4 panel) {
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
