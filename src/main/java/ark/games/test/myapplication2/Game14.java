/*
 * Hosts level 14 with GamePanel14 and MainThread14. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 14: hosts GamePanel14.
 */
public class Game14 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel14 panel;

    public Game14() {
        level = 14;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel14(this, this, width, height);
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
        panel.thread = new MainThread14(panel.getHolder(), panel);
    }
}
