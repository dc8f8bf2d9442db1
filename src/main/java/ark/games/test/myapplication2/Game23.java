/*
 * Hosts level 23 with GamePanel23 and MainThread23. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 23: hosts GamePanel23.
 */
public class Game23 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel23 panel;

    public Game23() {
        level = 23;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel23(this, this, width, height);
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
        panel.thread = new MainThread23(panel.getHolder(), panel);
    }
}
