/*
 * Hosts level 24 with GamePanel24 and MainThread24. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 24: hosts GamePanel24.
 */
public class Game24 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel24 panel;

    public Game24() {
        level = 24;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel24(this, this, width, height);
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
        panel.thread = new MainThread24(panel.getHolder(), panel);
    }
}
