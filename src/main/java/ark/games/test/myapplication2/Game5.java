package ark.games.test.myapplication2;

import android.view.SurfaceView;

/**
 * Level 5: hosts GamePanel5.
 */
public class Game5 extends Game {
    GamePanel5 panel;

    @Override
    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel5(this, this, width, height);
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
