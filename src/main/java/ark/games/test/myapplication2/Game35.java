/*
 * Connects level 35 to GamePanel35: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 35: hosts GamePanel35.
 */
public class Game35 extends Game {
    GamePanel35 panel;

    public Game35() {
        level = 35;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        // Must run first, because the other hooks dereference panel with no null check.
        panel = new GamePanel35(this, this, width, height);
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
        panel.thread = new MainThread35(panel.getHolder(), panel);
    }
}
