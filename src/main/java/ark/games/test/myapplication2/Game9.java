/*
 * Connects level 9 to GamePanel9: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 9: hosts GamePanel9.
 */
public class Game9 extends Game {
    GamePanel9 panel;

    public Game9() {
        level = 9;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel9(this, this, width, height);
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
        // Only builds a new MainThread9 on the panel's holder, and nothing here starts it.
        panel.thread = new MainThread9(panel.getHolder(), panel);
    }
}
