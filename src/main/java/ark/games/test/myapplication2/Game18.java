/*
 * Hosts level 18 with GamePanel18 and MainThread18. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 18: hosts GamePanel18.
 */
public class Game18 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel18 panel;

    public Game18() {
        level = 18;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel18(this, this, width, height);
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
        panel.thread = new MainThread18(panel.getHolder(), panel);
    }
}
