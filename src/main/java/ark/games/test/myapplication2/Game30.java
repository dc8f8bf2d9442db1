/*
 * Hosts level 30 with GamePanel30 and MainThread30. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 30: hosts GamePanel30.
 */
public class Game30 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel30 panel;

    public Game30() {
        level = 30;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel30(this, this, width, height);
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
        panel.thread = new MainThread30(panel.getHolder(), panel);
    }
}
