/*
 * Hosts level 21 with GamePanel21 and MainThread21. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 21: hosts GamePanel21.
 */
public class Game21 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel21 panel;

    public Game21() {
        level = 21;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel21(this, this, width, height);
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
        panel.thread = new MainThread21(panel.getHolder(), panel);
    }
}
