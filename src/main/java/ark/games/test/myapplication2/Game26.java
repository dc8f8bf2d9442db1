/*
 * Hosts level 26 with GamePanel26 and MainThread26. Level is set before onCreate runs, giving map
 * index 3 (Planet3, health 80) and the rapid-fire button.
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 26: hosts GamePanel26.
 */
public class Game26 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel26 panel;

    public Game26() {
        level = 26;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel26(this, this, width, height);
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
        panel.thread = new MainThread26(panel.getHolder(), panel);
    }
}
