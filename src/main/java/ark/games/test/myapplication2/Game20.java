/*
 * Hosts level 20 with GamePanel20 and MainThread20. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 20: hosts GamePanel20.
 */
public class Game20 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel20 panel;

    public Game20() {
        level = 20;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel20(this, this, width, height);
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
        panel.thread = new MainThread20(panel.getHolder(), panel);
    }
}
