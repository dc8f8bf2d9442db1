/*
 * Connects level 34 to GamePanel34: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 34: hosts GamePanel34.
 */
public class Game34 extends Game {
    GamePanel34 panel;

    public Game34() {
        level = 34;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel34(this, this, width, height);
        return panel;
    }

    @Override
    Ship panelShip() {
        return panel.ship;
    }

    @Override
    void pausePanel(boolean paused) {
        panel.Pause_game = paused;
    }

    @Override
    void stopPanel() {
        panel.thread.setRunning(false);
    }

    @Override
    void restartPanel() {
        // Only builds a new MainThread34 on the panel's holder, and nothing here starts it.
        panel.thread = new MainThread34(panel.getHolder(), panel);
    }
}
