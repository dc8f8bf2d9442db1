/*
 * Connects level 40 to GamePanel40: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 40: hosts GamePanel40.
 */
public class Game40 extends Game {
    GamePanel40 panel;

    public Game40() {
        level = 40;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        // Must run first, because the other hooks dereference panel with no null check.
        panel = new GamePanel40(this, this, width, height);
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
        panel.thread = new MainThread40(panel.getHolder(), panel);
    }
}
