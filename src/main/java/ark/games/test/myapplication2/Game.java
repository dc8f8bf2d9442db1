package ark.games.test.myapplication2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

/**
 * Level host. The shared host logic lives here; Game itself hosts the unnumbered GamePanel, and
 * each GameN extends it and only builds its own GamePanelN.
 */
public class Game extends Activity {
    Handler handler;
    int ship;
    int sound;
    float health;
    float power;
    float df;
    int count;
    int count1;
    int count2;
    int foes;
    int call;
    int lose;
    int enemy2;
    GamePanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(buildPanel(dm.widthPixels, dm.heightPixels));
    }

    SurfaceView buildPanel(int width, int height) {
        panel = new GamePanel(this, this, width, height);
        return panel;
    }

    Ship panelShip() {
        return panel.ship;
    }

    void pausePanel(boolean paused) {
        panel.Pause_game = paused;
    }

    void stopPanel() {
        panel.thread.setRunning(false);
    }
}
