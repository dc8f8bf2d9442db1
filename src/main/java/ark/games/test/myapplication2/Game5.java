/*
 * Connects level 5 to GamePanel5: buildPanel creates and keeps the panel, and the other hooks use
 * its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 5: hosts GamePanel5.
 */
public class Game5 extends Game {
    GamePanel5 panel;

    public Game5() {
        level = 5;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel5(this, this, width, height);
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
        panel.thread = new MainThread5(panel.getHolder(), panel);
    }
}
