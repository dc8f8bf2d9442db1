/*
 * Hosts level 15 with GamePanel15 and MainThread15. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 15: hosts GamePanel15.
 */
public class Game15 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel15 panel;

    public Game15() {
        level = 15;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel15(this, this, width, height);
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
        panel.thread = new MainThread15(panel.getHolder(), panel);
    }
}
