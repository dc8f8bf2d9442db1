/*
 * Connects level 7 to GamePanel7: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 7: hosts GamePanel7.
 */
public class Game7 extends Game {
    GamePanel7 panel;

    public Game7() {
        level = 7;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        // Must run first, because the other hooks dereference panel with no null check.
        panel = new GamePanel7(this, this, width, height);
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
        panel.thread = new MainThread7(panel.getHolder(), panel);
    }
}
