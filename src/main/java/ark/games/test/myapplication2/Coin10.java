/*
 * Models a coin that falls on a GamePanel10, centred on (x, y). update moves it down by a step
 * chosen from the panel's Screenhight and marks it dead when it leaves the screen band. draw
 * paints it, and GetArray and bump build the same axis-aligned box from the bitmap's half sizes
 * for collision checks.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin10 {
    private Bitmap bitmap;

    private int x;
    private int y;


    int number = 0;
    GamePanel10 gamePanel;
    boolean death = false;
    /**
     * Spawn position. setX and setY do not touch it, so update measures the fall from the
     * constructor's coordinates.
     */
    int xx;
    int yy;
    public Coin10(Bitmap bitmap, int x, int y, GamePanel10 gamePanel, int number) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.gamePanel = gamePanel;
        this.number = number;
        xx = x;
        yy = y;

    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns a new list of corners clockwise from top-left, matching the diagram. Halves are
     * integer, so a 31-pixel-wide bitmap at x = 100 spans 85 to 115.
     */
    public ArrayList<Point> GetArray(){
        /*0-----1
        |      |
        |      |
        3______2*/

        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();

        TL.x = x - (bitmap.getWidth()/2);
        TL.y = y - (bitmap.getHeight()/2);

        TR.x = x + (bitmap.getWidth()/2);
        TR.y = y - (bitmap.getHeight()/2);

        DL.x = x - (bitmap.getWidth()/2);
        DL.y = y + (bitmap.getHeight()/2);

        DR.x = x + (bitmap.getWidth()/2);
        DR.y = y + (bitmap.getHeight()/2);




        ArrayList<Point> temp = new ArrayList<>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;




    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap,x - (bitmap.getWidth()/2), y - (bitmap.getHeight()/2), null);
    }

    public void update(float deltaTime) {


        // Each tier's step doubles after the coin drops a tenth of the panel height below yy, and
        // a dead coin is not moved.
        if(gamePanel.Screenhight >= 2500 && death == false){
            if (y - yy < gamePanel.Screenhight / 10){
                y += 10;
            }
            if (y - yy >= gamePanel.Screenhight / 10){
                y += 20;
            }
        }


        // The two checks run one after the other, so a step that crosses the threshold also gets
        // the larger step: Screenhight 2000 and y - yy = 196 adds 8 then 16 in one call.
        if(gamePanel.Screenhight < 2500 && gamePanel.Screenhight >= 1800 && death == false){
            if (y - yy < gamePanel.Screenhight / 10){
                y += 8;
            }
            if (y - yy >= gamePanel.Screenhight / 10){
                y += 16;
            }
        }


        // A negative Screenhight fits no tier, so the coin stays put.
        if(gamePanel.Screenhight < 1800 && gamePanel.Screenhight >= 0 && death == false){
            if (y - yy < gamePanel.Screenhight / 10){
                y += 6;
            }
            if (y - yy >= gamePanel.Screenhight / 10){
                y += 12;
            }
        }

        // death is never reset within the class, so once it is set, update stops moving the coin.
        if (y > gamePanel.Screenhight || y < 0){
            death = true;
        }



    }





    public void setX(int tempx) {
        this.x = tempx;
    }

    public void setY(int tempy) {
        this.y = tempy;
    }

    /**
     * Only OTL and ODR bound the other box, so it must be axis-aligned. The result is true when
     * any corner of either box lies inside or on the edge of the other, so touching boxes count as
     * a hit.
     */
    public boolean bump(Point OTL, Point OTR, Point ODR,Point ODL){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);

        getPoint(TL,TR,DL,DR);

        for (int i=0; i < PointList.size(); i++){
            if(DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x){
                if (PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y){
                    return true;
                }
            }
        }

        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);

        for (int i=0; i < PointList.size(); i++){
            if (ODR.x >= PointList.get(i).x && OTL.x <= PointList.get(i).x){
                if (PointList.get(i).y >= OTL.y && PointList.get(i).y <= ODR.y){
                    return true;
                }
            }
        }




        return false;
    }



    private void getPoint(Point tl,Point tr,Point dl,Point dr){
        tl.x = x - (bitmap.getWidth()/2);
        tl.y = y - (bitmap.getHeight()/2);

        tr.x = x + (bitmap.getWidth()/2);
        tr.y = y - (bitmap.getHeight()/2);

        dl.x = x - (bitmap.getWidth()/2);
        dl.y = y + (bitmap.getHeight()/2);

        dr.x = x + (bitmap.getWidth()/2);
        dr.y = y + (bitmap.getHeight()/2);
    }
}
