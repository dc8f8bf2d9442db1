/*
 * Connects level 38 to GamePanel38: buildPanel creates and keeps the panel, and the other hooks
 * use its ship, its pause flag and its loop thread.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 38: hosts GamePanel38.
 */
public class Game38 extends Game {
    GamePanel38 panel;

    public Game38() {
        level = 38;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        // Must run first, because the other hooks dereference panel with no null check.
        panel = new GamePanel38(this, this, width, height);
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
        panel.thread = new MainThread38(panel.getHolder(), panel);
    }
}
