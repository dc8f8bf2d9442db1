/*
 * Passes the update(dt) and draw(canvas) hooks of the MainThread loop unchanged to one
 * GamePanel9's Update and Draw, and gives the surface holder to the base constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel9: MainThread's loop, bound to this panel.
 */
public class MainThread9 extends MainThread {
    private final GamePanel9 gamePanel;

    public MainThread9(SurfaceHolder holder, GamePanel9 panel) {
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
