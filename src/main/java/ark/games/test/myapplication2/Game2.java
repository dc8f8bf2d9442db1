/*
 * Hosts level 2 with GamePanel2 and MainThread2. The constructor sets level before onCreate runs,
 * so the stage uses map index 1 (Planet, health 30).
 */
package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 2: hosts GamePanel2.
 */
public class Game2 extends Game {
    /**
     * Hides Game.panel, which stays null here, so each hook that reaches the panel is overridden.
     */
    GamePanel2 panel;

    public Game2() {
        level = 2;
    }

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel2(this, this, width, height);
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
        panel.thread = new MainThread2(panel.getHolder(), panel);
    }
}
