package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 15: hosts GamePanel15.
 */
public class Game15 extends Game {
    GamePanel15 panel;

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel15(this, this, width, height);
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
}
