/*
 * Moves one sprite down the screen of its GamePanel3 and tests it for overlap with another box.
 * Its position is a center point. draw, GetArray and the private corner builder all offset by half
 * the bitmap size, so the drawn image and the collision box line up. update picks a step size from
 * the panel's Screenhight and sets death once y leaves the range 0 to Screenhight; after that,
 * update no longer moves the sprite.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin3 {
    GamePanel3 gamePanel;
    private Bitmap bitmap;
    /**
     * Center of the sprite, not its top-left corner.
     */
    private int x;
    private int y;
    int xx;
    /**
     * Starting y; update compares the fallen distance y - yy against a tenth of the screen height.
     */
    int yy;
    int number=0;
    boolean death=false;
    public Coin3(Bitmap image, int x, int y, GamePanel3 gamePanel,int c)
    {
        this.bitmap=image;
        this.x=x;
        this.y=y;
        this.gamePanel=gamePanel;
        number=c;
        this.xx=x;
        this.yy=y;
    }
    public Bitmap getBitmap()
    {
        return bitmap;
    }
    /**
     * Returns new corners in the order top-left, top-right, bottom-right, bottom-left, the same
     * order bump takes. Halving uses integer division, so a 33-pixel-wide bitmap centered at x=100
     * spans 84 to 116.
     */
    public ArrayList<Point> GetArray()
    {
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        TL.x=this.x-bitmap.getWidth()/2;
        TL.y=this.y-bitmap.getHeight()/2;
        TR.x=this.x+bitmap.getWidth()/2;
        TR.y=this.y-bitmap.getHeight()/2;
        DL.x=this.x-bitmap.getWidth()/2;
        DL.y=this.y+bitmap.getHeight()/2;
        DR.x=this.x+bitmap.getWidth()/2;
        DR.y=this.y+bitmap.getHeight()/2;
        ArrayList<Point> temp=new ArrayList<>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }
    public void draw(Canvas canvas)
    {
        canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2, y-bitmap.getHeight()/2,null);
    }
    // Falls faster once it has dropped a tenth of the screen height; step size scales with screen height.
    public void update(float deltaTime)
    {
        if(gamePanel.Screenhight>=2500&&!death)
        {
            // The second check reads y again after the first may have moved it, so both can fire.
            // With Screenhight 2500 the threshold is 250. At a fallen distance of 240 the first
            // check adds 10 to reach 250, then the second adds 20, so that frame moves 30.
            if ((this.y - this.yy) < (gamePanel.Screenhight / 10))
                y+=10;
            if ((this.y - this.yy) >= (gamePanel.Screenhight / 10))
                y+=20;
        }
        if(gamePanel.Screenhight<2500&&gamePanel.Screenhight>=1800&&!death)
        {
            if ((this.y - this.yy) < (gamePanel.Screenhight / 10))
                y+=8;
            if ((this.y - this.yy) >= (gamePanel.Screenhight / 10))
                y+=16;
        }
        if(gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0&&!death)
        {
            if ((this.y - this.yy) < (gamePanel.Screenhight / 10))
                y+=6;
            if ((this.y - this.yy) >= (gamePanel.Screenhight / 10))
                y+=12;
        }
        if(y<0||y>gamePanel.Screenhight)
            death=true;
    }


    public void setX(int i)
    {
        x=i;
    }
    public void setY(int i)
    {
        y=i;
    }
    // True if any corner of either rectangle lies inside the other one.
    public boolean bump(Point OTL,Point OTR,Point ODR,Point ODL )
    {
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        ArrayList<Point> PointList=new ArrayList<>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++) {
            // Uses OTL and ODR as the other box's extremes, and the bounds are inclusive. If this
            // box spans 0 to 32 on both axes, another top-left at (32, 10) counts as a hit.
            if ((DR.x  >= PointList.get(i).x && (TL.x  <= PointList.get(i).x && (PointList.get(i).y >= TL.y && PointList.get(i).y<= DR.y)))) {
                return true;
            }
        }
        // The second pass swaps roles, which catches this box lying wholly inside the other.
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for(int i=0;i<PointList.size();i++) {
            if ((ODR.x >= PointList.get(i).x && (OTL.x <= PointList.get(i).x && (PointList.get(i).y >= OTL.y && PointList.get(i).y<= ODR.y )))) {
                return true;
            }
        }
        return false;
    }
    private void getPoint(Point TL,Point TR, Point DL, Point DR)
    {
        TL.x=this.x-bitmap.getWidth()/2;
        TL.y=this.y-bitmap.getHeight()/2;
        TR.x=this.x+bitmap.getWidth()/2;
        TR.y=this.y-bitmap.getHeight()/2;
        DL.x=this.x-bitmap.getWidth()/2;
        DL.y=this.y+bitmap.getHeight()/2;
        DR.x=this.x+bitmap.getWidth()/2;
        DR.y=this.y+bitmap.getHeight()/2;
    }
}
