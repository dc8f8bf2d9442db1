/*
 * Hosts level 13 with GamePanel13 and MainThread13. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 13: hosts GamePanel13.
 */
public class Game13 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel13 panel;

    public Game13() {
        level = 13;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel13(this, this, width, height);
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
        panel.thread = new MainThread13(panel.getHolder(), panel);
    }
}
