/*
 * Falling coin whose position x, y is its centre; update moves it down on each call and sets death
 * once y is outside 0 to gamePanel.Screenhight. The base step comes from the panel's Screenhight,
 * and it doubles once y is a tenth of that height below the spawn row yy. GetArray and getPoint
 * derive one box from the centre and half the bitmap size, and bump checks it against another
 * box's corners.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin17 {

    private Bitmap bitmap;
    private int x;
    private int y;
    GamePanel17 gamePanel;
    int xx;
    int yy;
    int number=0;
    boolean death=false;

    public Coin17(Bitmap BMPcoin, int x, int y, GamePanel17 gamePanel, int Count){
        this.bitmap=BMPcoin;
        this.x=x;
        this.y=y;
        this.gamePanel=gamePanel;
        this.number=Count;
        this.xx=x;
        this.yy=y;
    }

    public Bitmap getBitmap(){
        return bitmap;
    }

    /**
     * Points are listed clockwise from top-left, the order bump uses. Integer halving makes a
     * 51-pixel bitmap cover 50.
     */
    public ArrayList<Point> GetArray(){
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();

        TL.x=x-bitmap.getWidth()/2;
        TL.y=y-bitmap.getHeight()/2;
        TR.x=x+bitmap.getWidth()/2;
        TR.y=y-bitmap.getHeight()/2;
        DL.x=x-bitmap.getWidth()/2;
        DL.y=y+bitmap.getHeight()/2;
        DR.x=x+bitmap.getWidth()/2;
        DR.y=y+bitmap.getHeight()/2;

        ArrayList<Point> temp= new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }

    public void draw(Canvas canvas){
        canvas.drawBitmap(bitmap,x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
    }

    public void update(float dt){
        if(gamePanel.Screenhight>=2500&&death==false) {           //硬幣走完Screenhight/10後加速
            if(y - yy < gamePanel.Screenhight/10)
                y += 10;
            if(y - yy >= gamePanel.Screenhight/10)
                y += 20;
        }
        // With Screenhight 2000 the threshold is 200 and the step is 8. The 25th call moves from
        // 192 to 200, then the second test also fires and adds 16, so that call moves 24 and the
        // coin moves 16 per call after it.
        if(gamePanel.Screenhight<2500&&gamePanel.Screenhight>=1800&&death==false) {
            if(y - yy < gamePanel.Screenhight/10)
                y += 8;
            if(y - yy >= gamePanel.Screenhight/10)
                y += 16;
        }
        if(gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0&&death==false) {
            if(y - yy < gamePanel.Screenhight/10)
                y += 6;
            if(y - yy >= gamePanel.Screenhight/10)
                y += 12;
        }
        // The flag is set only after the move, so the coin's last position can lie beyond the
        // screen edge.
        if(y<0||y>gamePanel.Screenhight)
            death=true;
    }

    public void setX(int x){
        this.x=x;
    }
    public void setY(int y) {
        this.y=y;
    }


    //碰撞判定（硬幣是不是有碰到其他方塊）
    public boolean bump(Point OTL, Point OTR, Point ODR, Point ODL){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();

        // Boundary contact counts as a hit. A coin at 10,10 with a 20x20 bitmap spans 0 to 20 on
        // both axes, so a corner at 0,20 makes bump return true.
        ArrayList<Point> PointList= new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);

        getPoint(TL, TR, DL, DR);

        for(int a=0; a<PointList.size(); a++)
        {
            if((DR.x >= PointList.get(a).x && TL.x <= PointList.get(a).x)//判斷任兩個方塊的四點有沒有交集
                    && (PointList.get(a).y >= TL.y && PointList.get(a).y <= DR.y))
            {
                return true;
            }
        }

        // This pass checks this coin's corners against the other box, which detects a coin
        // entirely inside a larger block. It depends on OTL being the top-left corner and ODR the
        // bottom-right one.
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);

        for(int b=0; b<PointList.size(); b++)
        {
            if((ODR.x >= PointList.get(b).x && OTL.x <= PointList.get(b).x)//判斷任兩個方塊的四點有沒有交集
                    && (PointList.get(b).y >= OTL.y && PointList.get(b).y <= ODR.y))
            {
                return true;
            }
        }

        return false;
    }

    private void getPoint(Point TL, Point TR, Point DL, Point DR){
        TL.x=x-bitmap.getWidth()/2;
        TL.y=y-bitmap.getHeight()/2;
        TR.x=x+bitmap.getWidth()/2;
        TR.y=y-bitmap.getHeight()/2;
        DL.x=x-bitmap.getWidth()/2;
        DL.y=y+bitmap.getHeight()/2;
        DR.x=x+bitmap.getWidth()/2;
        DR.y=y+bitmap.getHeight()/2;
    }

}
