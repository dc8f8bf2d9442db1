/*
 * Scrolls one bitmap at the panel's ShipSpeed: Update moves y, and draw paints the bitmap at y and
 * again one Screenhight above it. ShipSpeed and Screenhight are read from the GamePanel29 on every
 * call, so a change to either shows on the next frame.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws the same bitmap twice and scrolls it by moving y.
 */
public class Background29 {

    Bitmap Backbitmap;
    int x,y;
    int Screenwidth;

    int Count_background;
    GamePanel29 root_gamePanel;

    public Background29(Bitmap bitmap ,int Screen_w,GamePanel29 game_panel)
    {
        Backbitmap = bitmap;
        x = 0;
        y = 0;
        Screenwidth = Screen_w;
        Count_background = 2;
        root_gamePanel = game_panel;

    }
    public void draw(final Canvas canvas)
    {
        // The second copy is drawn one panel Screenhight above the first, so a copy sits above as
        // y scrolls.
        for(int i = 0 ;i < Count_background;i++)
        {
            if(canvas != null)
                canvas.drawBitmap(Backbitmap,x,y - i*root_gamePanel.Screenhight,null);
        }
    }
    public void Update(float dt){
        // Wraps y back by one bitmap height, e.g. height 1920 and y 1925 gives 5.
        if(Math.abs(y) > Backbitmap.getHeight())
        {
            y -=Backbitmap.getHeight();
        }

        // The compound assignment casts the float sum back to int, truncating toward zero, so y 5
        // plus a step of 2.7 becomes 7.
        y += dt*root_gamePanel.ShipSpeed;

    }
}
