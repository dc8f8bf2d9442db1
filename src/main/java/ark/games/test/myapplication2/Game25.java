package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 25: hosts GamePanel25.
 */
public class Game25 extends Game {
    GamePanel25 panel;

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel25(this, this, width, height);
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
