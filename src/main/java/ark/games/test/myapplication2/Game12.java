/*
 * Hosts level 12 with GamePanel12 and MainThread12. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 12: hosts GamePanel12.
 */
public class Game12 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel12 panel;

    public Game12() {
        level = 12;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel12(this, this, width, height);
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
        panel.thread = new MainThread12(panel.getHolder(), panel);
    }
}
