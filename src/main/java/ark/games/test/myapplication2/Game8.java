/*
 * Connects level 8 to GamePanel8: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 8: hosts GamePanel8.
 */
public class Game8 extends Game {
    GamePanel8 panel;

    public Game8() {
        level = 8;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel8(this, this, width, height);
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
        // Only clears the running flag, so the loop exits after its current frame.
        panel.thread.setRunning(false);
    }

    @Override
    void restartPanel() {
        panel.thread = new MainThread8(panel.getHolder(), panel);
    }
}
