/*
 * Hosts level 25 with GamePanel25 and MainThread25. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 25: hosts GamePanel25.
 */
public class Game25 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel25 panel;

    public Game25() {
        level = 25;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel25(this, this, width, height);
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
        panel.thread = new MainThread25(panel.getHolder(), panel);
    }
}
