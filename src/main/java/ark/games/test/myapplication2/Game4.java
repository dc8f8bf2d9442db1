/*
 * Connects level 4 to GamePanel4: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 4: hosts GamePanel4.
 */
public class Game4 extends Game {
    GamePanel4 panel;

    public Game4() {
        level = 4;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel4(this, this, width, height);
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
        // Only builds a new MainThread4 on the panel's holder, and nothing here starts it.
        panel.thread = new MainThread4(panel.getHolder(), panel);
    }
}
