/*
 * Hosts level 3 with GamePanel3 and MainThread3. The constructor sets level before onCreate runs,
 * so the stage uses map index 1 (Planet, health 30).
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 3: hosts GamePanel3.
 */
public class Game3 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel3 panel;

    public Game3() {
        level = 3;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel3(this, this, width, height);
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
        panel.thread = new MainThread3(panel.getHolder(), panel);
    }
}
