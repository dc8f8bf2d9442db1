/*
 * Hosts level 11 with GamePanel11 and MainThread11. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 11: hosts GamePanel11.
 */
public class Game11 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel11 panel;

    public Game11() {
        level = 11;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel11(this, this, width, height);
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
        panel.thread = new MainThread11(panel.getHolder(), panel);
    }
}
