/*
 * Hosts level 10 with GamePanel10 and MainThread10. The constructor sets level before onCreate
 * runs, so the stage uses map index 1 (Planet, health 30).
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 10: hosts GamePanel10.
 */
public class Game10 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel10 panel;

    public Game10() {
        level = 10;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel10(this, this, width, height);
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
        panel.thread = new MainThread10(panel.getHolder(), panel);
    }
}
