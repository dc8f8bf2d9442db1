/*
 * Models one falling bitmap sprite centred on (x, y) for a GamePanel36, whose Screenhight sets
 * both its speed and its bounds. The constructor records the spawn point. Each update call steps y
 * downward and raises death once y leaves the range 0 to Screenhight, and draw paints the image
 * centred there. GetArray and bump treat the sprite as an axis-aligned box of the bitmap's size
 * for overlap tests.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin36 {
    int number=0;
    /**
     * Set by update once y leaves the screen; from then on it stops all movement, and nothing in
     * this class clears it.
     */
    boolean death=false;
    GamePanel36 gamePanel;
    /**
     * Spawn point; update measures the distance fallen as y - yy, and setX or setY leave both
     * values unchanged.
     */
    int xx,yy;
    private int x ;
    private int y ;
    private Bitmap bitmap;
    public Coin36(Bitmap res , int x , int y,GamePanel36 gamePanel,int number) {
        this.bitmap = res;
        this.x = x;
        this.y = y;
        this.gamePanel=gamePanel;
        this.number=number;
        xx=x;
        yy=y;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }
    public ArrayList<Point> GetArray() {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        // Half sizes truncate under integer division: a width of 31 gives corners 15 either side
        // of x, so the box is 30 wide.
        TL.x = x - bitmap.getWidth() / 2;
        TL.y = y - bitmap.getHeight() / 2;
        TR.x = x + bitmap.getWidth() / 2;
        TR.y = y - bitmap.getHeight() / 2;
        DL.x = x - bitmap.getWidth() / 2;
        DL.y = y + bitmap.getHeight() / 2;
        DR.x = x + bitmap.getWidth() / 2;
        DR.y = y + bitmap.getHeight() / 2;
        // Corners run clockwise from top-left, the same order in which bump takes its four
        // parameters.
        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }
    public void draw(Canvas canvas){
        canvas.drawBitmap(bitmap,x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
    }

    // Falls with a step scaled to the screen height, doubling once it has dropped a tenth of the screen
    public void update(float v) {
        // With Screenhight 2000 the tenth is 200, so y grows by 8 per call and then by 16. Both
        // checks run in order, so a call that takes y - yy from 192 to 200 adds 8 and then 16. A
        // negative height matches no band and y stays put.
        if(gamePanel.Screenhight>=2500&&!death){
            if(y-yy<gamePanel.Screenhight/10){
                y+=10;
            }
            if(y-yy>=gamePanel.Screenhight/10){
                y+=20;
            }
        }
        if(gamePanel.Screenhight<2500&&gamePanel.Screenhight>=1800&&!death){
            if(y-yy<gamePanel.Screenhight/10){
                y+=8;
            }
            if(y-yy>=gamePanel.Screenhight/10){
                y+=16;
            }
        }
        if(gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0&&!death){
            if(y-yy<gamePanel.Screenhight/10){
                y+=6;
            }
            if(y-yy>=gamePanel.Screenhight/10){
                y+=12;
            }
        }
        // Uses y after this call's step and runs even once death is set, so a setY past
        // Screenhight marks the sprite dead on the next update.
        if(y<0 || y>gamePanel.Screenhight){
            death=true;
        }
    }
    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
    // Collision: true if any corner of either rectangle lies inside the other
    public boolean bump(Point OTL, Point OTR, Point ODR, Point ODL) {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList=new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++){
            // Edges count as inside, so boxes that only touch along a side report a hit.
            if(DR.x>=PointList.get(i).x&&TL.x<=PointList.get(i).x&&PointList.get(i).y>=TL.y&&PointList.get(i).y<=DR.y){
                return true;
            }
        }
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for(int j=0;j<PointList.size();j++){
            // The other shape is bounded only by OTL as top-left and ODR as bottom-right, so it is
            // taken as an axis-aligned box.
            if(ODR.x>=PointList.get(j).x&&OTL.x<=PointList.get(j).x&&PointList.get(j).y>=OTL.y&&PointList.get(j).y<=ODR.y){
                return true;
            }
        }
        return false;
    }
    private void getPoint(Point TL, Point TR, Point DL, Point DR) {
        TL.x = x - bitmap.getWidth() / 2;
        TL.y = y - bitmap.getHeight() / 2;
        TR.x = x + bitmap.getWidth() / 2;
        TR.y = y - bitmap.getHeight() / 2;
        DL.x = x - bitmap.getWidth() / 2;
        DL.y = y + bitmap.getHeight() / 2;
        DR.x = x + bitmap.getWidth() / 2;
        DR.y = y + bitmap.getHeight() / 2;
    }
}
