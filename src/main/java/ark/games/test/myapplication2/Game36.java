/*
 * Connects level 36 to GamePanel36: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 36: hosts GamePanel36.
 */
public class Game36 extends Game {
    GamePanel36 panel;

    public Game36() {
        level = 36;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel36(this, this, width, height);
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
        panel.thread = new MainThread36(panel.getHolder(), panel);
    }
}
