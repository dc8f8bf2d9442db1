/*
 * Binds the MainThread loop to one GamePanel40 by passing each update(dt) and draw(canvas) hook
 * straight to that panel's Update and Draw, with the surface holder handed to the base
 * constructor.
 */
package ark.games.test.myapplication2;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop of GamePanel40: MainThread's loop, bound to this panel.
 */
public class MainThread40 extends MainThread {
    private final GamePanel40 gamePanel;

    public MainThread40(SurfaceHolder holder, GamePanel40 panel) {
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
