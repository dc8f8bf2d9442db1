/*
 * Connects level 32 to GamePanel32: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 32: hosts GamePanel32.
 */
public class Game32 extends Game {
    GamePanel32 panel;

    public Game32() {
        level = 32;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        // Must run first, because the other hooks dereference panel with no null check.
        panel = new GamePanel32(this, this, width, height);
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
        panel.thread = new MainThread32(panel.getHolder(), panel);
    }
}
