/*
 * Hosts level 29 with GamePanel29 and MainThread29. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 29: hosts GamePanel29.
 */
public class Game29 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel29 panel;

    public Game29() {
        level = 29;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel29(this, this, width, height);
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
        panel.thread = new MainThread29(panel.getHolder(), panel);
    }
}
