/*
 * Hosts level 31 with GamePanel31 and MainThread31. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 31: hosts GamePanel31.
 */
public class Game31 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel31 panel;

    public Game31() {
        level = 31;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel31(this, this, width, height);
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
        panel.thread = new MainThread31(panel.getHolder(), panel);
    }
}
