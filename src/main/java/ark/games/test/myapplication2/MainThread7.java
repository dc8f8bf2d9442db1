/*
 * Forwards the update(dt) and draw(canvas) hooks of the MainThread loop unchanged to one
 * GamePanel7's Update and Draw, and hands the surface holder to the base constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel7: MainThread's loop, bound to this panel.
 */
public class MainThread7 extends MainThread {
    private final GamePanel7 gamePanel;

    public MainThread7(SurfaceHolder holder, GamePanel7 panel) {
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
