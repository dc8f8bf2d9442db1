/*
 * Hosts level 19 with GamePanel19 and MainThread19. Level is set before onCreate runs, giving map
 * index 2 (Planet2, health 40) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 19: hosts GamePanel19.
 */
public class Game19 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel19 panel;

    public Game19() {
        level = 19;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel19(this, this, width, height);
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
        panel.thread = new MainThread19(panel.getHolder(), panel);
    }
}
