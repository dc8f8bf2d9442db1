/*
 * Hosts level 22 with GamePanel22 and MainThread22. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 22: hosts GamePanel22.
 */
public class Game22 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel22 panel;

    public Game22() {
        level = 22;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel22(this, this, width, height);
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
        panel.thread = new MainThread22(panel.getHolder(), panel);
    }
}
