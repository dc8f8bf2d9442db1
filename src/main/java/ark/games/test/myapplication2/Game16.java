/*
 * Hosts level 16 with GamePanel16 and MainThread16. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 16: hosts GamePanel16.
 */
public class Game16 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel16 panel;

    public Game16() {
        level = 16;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel16(this, this, width, height);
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
        panel.thread = new MainThread16(panel.getHolder(), panel);
    }
}
