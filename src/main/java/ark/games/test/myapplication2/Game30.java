package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 30: hosts GamePanel30.
 */
public class Game30 extends Game {
    GamePanel30 panel;

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel30(this, this, width, height);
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
