/*
 * Connects level 33 to GamePanel33: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 33: hosts GamePanel33.
 */
public class Game33 extends Game {
    GamePanel33 panel;

    public Game33() {
        level = 33;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel33(this, this, width, height);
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
        panel.thread = new MainThread33(panel.getHolder(), panel);
    }
}
