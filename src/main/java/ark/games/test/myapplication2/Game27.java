/*
 * Hosts level 27 with GamePanel27 and MainThread27. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 27: hosts GamePanel27.
 */
public class Game27 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel27 panel;

    public Game27() {
        level = 27;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel27(this, this, width, height);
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
        panel.thread = new MainThread27(panel.getHolder(), panel);
    }
}
