/*
 * Connects level 39 to GamePanel39: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 39: hosts GamePanel39.
 */
public class Game39 extends Game {
    GamePanel39 panel;

    public Game39() {
        level = 39;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel39(this, this, width, height);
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
        panel.thread = new MainThread39(panel.getHolder(), panel);
    }
}
