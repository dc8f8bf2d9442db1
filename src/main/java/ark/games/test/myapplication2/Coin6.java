/*
 * A coin sprite centred on (x, y) that falls on each update. The step size comes from the owning
 * GamePanel6's Screenhight and doubles after the coin drops a tenth of that height from its spawn
 * point. The coin is flagged dead once y leaves 0..Screenhight. Its box, which uses half the
 * bitmap size each way, serves draw, GetArray and the corner-containment collision test in bump.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin6
{
    private Bitmap bitmap;
    private int x;
    private int y;
    GamePanel6 gamePanel;
    int number = 0;
    /**
     * This becomes true once update finds y outside 0..Screenhight. All movement branches test it,
     * so a dead coin no longer moves.
     */
    boolean death = false;
    /**
     * yy holds the y given to the constructor. setY does not touch it, so the fall distance for
     * the speed switch counts from the spawn point.
     */
    int xx,yy;
  public Coin6(Bitmap bitmap,int x,int y, GamePanel6 gamep,int number)
  {
         this.bitmap = bitmap;
          this.x = x;
          this.y = y;
          this.gamePanel = gamep;
          this.number = number;
      xx = x;
      yy = y;
  }

    public Bitmap getBitmap() {
        return bitmap;
    }
    /**
     * Builds new corners in clockwise order TL, TR, DR, DL. Integer halving means a bitmap 51
     * pixels wide gives x-25..x+25.
     */
    public ArrayList<Point> GetArray()
    {
        Point TL = new Point(); //top left cor
        Point TR = new Point(); //top right cor
        Point DL = new Point(); //down left cor
        Point DR = new Point(); //down right cor
        TL.x = x - bitmap.getWidth()/2;
        TL.y = y - bitmap.getHeight()/2;
        TR.x = x + bitmap.getWidth()/2;
        TR.y = y - bitmap.getHeight()/2;
        DL.x = x - bitmap.getWidth()/2;
        DL.y = y + bitmap.getHeight()/2;
        DR.x = x + bitmap.getWidth()/2;
        DR.y = y + bitmap.getHeight()/2;
        ArrayList<Point> temp = new ArrayList<>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }

    public void draw(Canvas canvas)
    {
        canvas.drawBitmap(bitmap,x - bitmap.getWidth()/2,y - bitmap.getHeight()/2,null);
    }
    /**
     * Example with Screenhight 2600: the top bracket applies and the threshold is 2600/10 = 260.
     * The coin moves 10 per call until it is 260 below yy, then 20 per call.
     */
    public void update(float dt)
    {
        if (gamePanel.Screenhight>=2500 && !death) {
            if (y-yy <gamePanel.Screenhight/10) {
                y += 10;
            }
            if (y-yy>=gamePanel.Screenhight/10) {
                y +=20;
            }
        }


        if (gamePanel.Screenhight<2500 && gamePanel.Screenhight >=1800&&!death) {
            if (y-yy<gamePanel.Screenhight/10) {
                y +=8;
            }
            if (y-yy>=gamePanel.Screenhight/10) {
                y += 16;
            }
        }
        if (gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0&&!death) {
            if(y-yy<gamePanel.Screenhight/10) {
                y +=6;
            }
            if(y-yy>=gamePanel.Screenhight/10) {
                y += 12;
            }
        }


        // This runs whether or not the coin is already dead, so death is never reset here. A y
        // below 0 can only arrive via setY.
        if (y<0||y>gamePanel.Screenhight)
        {
            death = true;
        }
    }
    public void setX(int x)
    {
        this.x = x;
    }
    public void setY(int y)
    {
        this.y = y;
    }
    /**
     * True if a corner of the other box is inside this box, or a corner of this box is inside the
     * other, with boundaries inclusive. A cross-shaped overlap where no corner of either box is
     * inside the other returns false.
     */
    public boolean bump(Point OTL,Point OTR,Point ODR,Point ODL)//other this
    {
        Point TL = new Point(); //top left cor
        Point TR = new Point(); //top right cor
        Point DL = new Point(); //down left cor
        Point DR = new Point(); //down right cor
        ArrayList<Point> PointList = new ArrayList<>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        getPoint(TL,TR,DL,DR);
        for (int i = 0;i<PointList.size();i++)
            if (DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x && PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y)
                return true;
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        // Here the other box is bounded only by OTL and ODR, which must be its top-left and
        // bottom-right corners.
        for (int i = 0;i<PointList.size();i++)
            if (ODR.x >= PointList.get(i).x && OTL.x <= PointList.get(i).x && PointList.get(i).y >= OTL.y && PointList.get(i).y <= ODR.y)
                return true;

        return false;
    }

    /**
     * Writes into the caller's Points the same corners that GetArray computes.
     */
    private void getPoint(Point TL, Point TR, Point DL, Point DR)//get this
    {
        TL.x = x - bitmap.getWidth()/2;
        TL.y = y - bitmap.getHeight()/2;
        TR.x = x + bitmap.getWidth()/2;
        TR.y = y - bitmap.getHeight()/2;
        DL.x = x - bitmap.getWidth()/2;
        DL.y = y + bitmap.getHeight()/2;
        DR.x = x + bitmap.getWidth()/2;
        DR.y = y + bitmap.getHeight()/2;
    }


}
