/*
 * Hosts level 17 with GamePanel17 and MainThread17. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 17: hosts GamePanel17.
 */
public class Game17 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel17 panel;

    public Game17() {
        level = 17;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel17(this, this, width, height);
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
        panel.thread = new MainThread17(panel.getHolder(), panel);
    }
}
