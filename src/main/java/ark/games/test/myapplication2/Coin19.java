/*
 * Models a sprite that falls down the screen and reports contact with another box. update moves y
 * down each call, faster once the sprite has fallen a tenth of gamePanel.Screenhight, and sets
 * death once y leaves 0..Screenhight. x and y are the bitmap's centre. draw, GetArray, getPoint
 * and bump all build the same box from it by adding or subtracting half the bitmap size.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin19 {
    private Bitmap bitmap;
    private int x;
    private int y;
    /**
     * Hold the start position; update measures how far the sprite has fallen from yy.
     */
    int xx;
    int yy;
    int number=0;
    /**
     * Set by update once y leaves 0..Screenhight. Nothing here clears it, and while it is true
     * update no longer moves the sprite.
     */
    boolean death=false;

    GamePanel19 gamePanel;

    public Coin19(Bitmap bitmap,int x,int y,GamePanel19 gamePanel,int i) {
        this.bitmap = bitmap;
        this.x=x;
        this.y=y;
        this.gamePanel=gamePanel;
        this.number=i;
        xx=x;
        yy=y;

    }
    public Bitmap getBitmap(){
        return bitmap;
    }


    public ArrayList<Point> GetArray()
    {
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        // Integer halving: a 31-pixel-wide bitmap at x=100 gives 85..115.
        TL.x=x-bitmap.getWidth()/2;
        TL.y=y-bitmap.getHeight()/2;
        TR.x=x+bitmap.getWidth()/2;
        TR.y=y-bitmap.getHeight()/2;
        DL.x=x-bitmap.getWidth()/2;
        DL.y=y+bitmap.getHeight()/2;
        DR.x=x+bitmap.getWidth()/2;
        DR.y=y+bitmap.getHeight()/2;
        // The order TL, TR, DR, DL matches bump's parameters, so the list can be passed to another
        // object's bump element by element.
        ArrayList<Point> temp=new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }


    public void draw(Canvas canvas){
        // Uses the same offset as the box, so a 31-wide bitmap at x=100 is drawn over 85..116.
        canvas.drawBitmap(bitmap,x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
    }

    public void update(float dt){


        // The three height bands pick the step size; a negative Screenhight matches none, and the
        // sprite stays put.
        if (gamePanel.Screenhight>=2500){
            if (death==false) {
                if ((y - yy) < (gamePanel.Screenhight / 10)) {
                    y += 10;
                }
                // This is re-checked after the first step, so one call can apply both steps. With
                // Screenhight 2600 the threshold is 260, and y-yy=255 becomes 265 after +10, then
                // 285 after +20.
                if ((y - yy) >= (gamePanel.Screenhight / 10)) {
                    y += 20;
                }
            }
        }

        if (gamePanel.Screenhight<2500&&gamePanel.Screenhight>=1800){
            if (death==false) {

                if ((y - yy) < (gamePanel.Screenhight / 10)) {
                    y += 8;
                }
                if ((y - yy) >= (gamePanel.Screenhight / 10)) {
                    y += 16;
                }
            }
        }
        if (gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0){
            if (death==false) {
                if ((y - yy) < (gamePanel.Screenhight / 10)) {
                    y += 6;
                }
                if ((y - yy) >= (gamePanel.Screenhight / 10)) {
                    y += 12;
                }
            }
        }
        // Runs on every call, alive or not.
        if(y<0||y>gamePanel.Screenhight)
        {
            death=true;
        }

    }
    public void setX(int x)
    {
        this.x = x;
    }
    public void setY(int y){
        this.y = y;
    }
    // True if a corner of either box lies inside the other box.
    public boolean bump(Point OTL,Point OTR,Point ODR,Point ODL){
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        ArrayList<Point> PointList=new  ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        getPoint(TL,TR,DL,DR);
        for (int i=0;i<PointList.size();i++){
            // The bounds are inclusive, so boxes that only touch at an edge count as a hit.
            if ((DR.x>=PointList.get(i).x)&&(TL.x<=PointList.get(i).x)&&
                    (PointList.get(i).y>=TL.y)&&(PointList.get(i).y<=DR.y)){
                return true;
            }

        }
        PointList.clear();

        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for (int i=0;i<PointList.size();i++){
            // Only OTL and ODR set the other box's range, so they must be its smallest and largest
            // corners; OTR and ODL are only tested as points.
            if ((ODR.x>=PointList.get(i).x)&&(OTL.x<=PointList.get(i).x)&&
                    (PointList.get(i).y>=OTL.y)&&(PointList.get(i).y<=ODR.y)){
                return true;
            }

        }
        return  false;
    }
    /**
     * Fills the caller's Point objects from the current x and y instead of returning new ones.
     */
    private void getPoint(Point TL,Point TR,Point DL,Point DR){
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
