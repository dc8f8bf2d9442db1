/*
 * Hosts level 1 with GamePanel1 and MainThread1. The constructor sets level before onCreate runs,
 * so the stage uses map index 1 (Planet, health 30).
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 1: hosts GamePanel1.
 */
public class Game1 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel1 panel;

    public Game1() {
        level = 1;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel1(this, this, width, height);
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
        panel.thread = new MainThread1(panel.getHolder(), panel);
    }
}
