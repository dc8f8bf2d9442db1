/*
 * Connects level 6 to GamePanel6: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 6: hosts GamePanel6.
 */
public class Game6 extends Game {
    GamePanel6 panel;

    public Game6() {
        level = 6;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel6(this, this, width, height);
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
        // Only builds a new MainThread6 on the panel's holder, and nothing here starts it.
        panel.thread = new MainThread6(panel.getHolder(), panel);
    }
}
