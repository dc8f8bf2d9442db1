/*
 * Hosts level 28 with GamePanel28 and MainThread28. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 28: hosts GamePanel28.
 */
public class Game28 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel28 panel;

    public Game28() {
        level = 28;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel28(this, this, width, height);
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
        panel.thread = new MainThread28(panel.getHolder(), panel);
    }
}
