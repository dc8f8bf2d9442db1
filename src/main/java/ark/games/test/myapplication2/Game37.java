/*
 * Connects level 37 to GamePanel37: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 37: hosts GamePanel37.
 */
public class Game37 extends Game {
    GamePanel37 panel;

    public Game37() {
        level = 37;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel37(this, this, width, height);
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
        // Only builds a new MainThread37 on the panel's holder, and nothing here starts it.
        panel.thread = new MainThread37(panel.getHolder(), panel);
    }
}
