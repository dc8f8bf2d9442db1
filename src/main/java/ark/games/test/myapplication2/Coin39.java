/*
 * Moves a sprite down the screen on each update call, draws its bitmap centered on x, y and gives
 * its bounding box for collision tests. update reads Screenhight from the owning GamePanel39 to
 * choose a step size, and marks the object dead once it leaves the screen. GetArray and bump both
 * build the box from the current center and bitmap size, so they reflect the latest update or
 * setX/setY call.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin39 {

    /**
     * The constructor records the spawn position here; update measures how far y has moved from yy
     * to choose between the slow and the fast step.
     */
    int xx, yy ;
    private int x;
    private int y;
    GamePanel39 gamePanel ;
    private Bitmap bitmap;
     int number = 0 ;

     /**
      * update sets this once y leaves the 0..Screenhight range; after that no movement block runs,
      * and nothing in this class clears it.
      */
     boolean death = false ;
    public Coin39(Bitmap bitmap, int x, int y , GamePanel39 gamePanel , int number ) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.gamePanel = gamePanel ;
        this.number = number ;
        xx = x ;
        yy = y ;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public  ArrayList<Point> GetArray()
    {
        Point TL = new Point() ;
        Point TR = new Point() ;
        Point DL = new Point() ;
        Point DR = new Point() ;
        // Half sizes use integer division: a bitmap 33 pixels wide centered at x = 100 gives a
        // left edge of 84 and a right edge of 116.
        TL .x = x  - bitmap.getWidth()/2  ;
        TL .y = y   - bitmap.getHeight()/2 ;
        TR .x = x  + bitmap.getWidth()/2 ;
        TR .y = y  - bitmap.getHeight()/2  ;
        DL .x = x - bitmap.getWidth()/2  ;
        DL .y = y   + bitmap.getHeight()/2 ;
        DR .x = x  + bitmap.getWidth()/2 ;
        DR .y = y  + bitmap.getHeight()/2  ;

        ArrayList<Point> Temp = new ArrayList<Point>() ;
        Temp.add(TL) ;
        Temp.add(TR) ;
        Temp.add(DR) ;
        Temp.add(DL) ;
        return Temp ;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x- bitmap.getWidth() / 2, y- bitmap.getHeight() / 2, null);
    }

    public void update(float dt)
    {


        if ( gamePanel.Screenhight >= 2500  && ! death  ) {
            if (y - yy < gamePanel.Screenhight / 10 )
            y = y + 10  ;
            // Both checks run in sequence, so the frame that crosses the threshold gets both
            // steps: with Screenhight 2500 and y - yy = 246, y gains 10 to reach 256, then passes
            // the 250 check and gains 20 more.
            if (y - yy >= gamePanel.Screenhight / 10)
                y = y + 20  ;

        }
        // With Screenhight 2000 the threshold is 200, so y grows by 8 per call until it is 200
        // below yy, then by 16.
        if ( gamePanel.Screenhight < 2500  && gamePanel.Screenhight >= 1800 && !death) {
            if (y - yy < gamePanel.Screenhight / 10)
                y = y + 8  ;
            if (y - yy >= gamePanel.Screenhight / 10)
                y = y + 16  ;


        }

        if ( gamePanel.Screenhight < 1800  && gamePanel.Screenhight >= 0  && !death )
        {

            if (y - yy < gamePanel.Screenhight / 10 )
                y = y + 6  ;
            if (y - yy >= gamePanel.Screenhight / 10 )
                y = y + 12  ;
        }

        // This runs after the move, so the step that carries y past Screenhight is applied before
        // death is set.
        if ( y<0 || y > gamePanel.Screenhight   )
           death = true ;

    }
    public void setX(int x) {
        this.x = x;
    }
    public void setY(int y) {
        this.y = y;
    }

    // True when a corner of either rectangle lies inside the other one.
    public boolean bump ( Point OTL ,     Point  OTR ,
                          Point  ODR  ,   Point  ODL   )
    {

        Point  TL = new Point() ;
        Point  TR = new Point() ;
        Point  DL = new Point() ;
        Point  DR = new Point() ;

        ArrayList<Point>   PointList = new ArrayList<Point>() ;

        PointList.add(OTL) ;
        PointList.add(OTR) ;
        PointList.add(ODR) ;
        PointList.add(ODL) ;
        getPoint(TL , TR , DL , DR) ;
        for ( int i  =0 ;  i< PointList.size()  ;  i++ )
        {

            if ( DR .x >= PointList.get(i).x &&  TL.x<= PointList.get(i).x && PointList.get(i).y  >=TL.y  &&  PointList.get(i).y <= DR.y )
            return  true ;

        }
        PointList.clear() ;

        PointList.add( TL) ;
        PointList.add( TR) ;
        PointList.add( DR) ;
        PointList.add( DL) ;
        for ( int i  =0 ;  i<PointList.size()  ;  i++ )
        {

            // Only OTL and ODR bound the other rectangle here, so callers must pass its top-left
            // and bottom-right in those slots; OTR and ODL are tested only as points.
            if ( ODR .x >= PointList.get(i).x &&  OTL.x<= PointList.get(i).x  && PointList.get(i).y  >=OTL.y && PointList.get(i).y <= ODR.y )
                return  true ;


        }


        return  false ;
    }
    private void  getPoint(Point TL , Point TR , Point DL , Point DR )
    {
        TL .x = x  - bitmap.getWidth()/2  ;
        TL .y = y   - bitmap.getHeight()/2 ;
        TR .x = x  + bitmap.getWidth()/2 ;
        TR .y = y  - bitmap.getHeight()/2  ;
        DL .x = x - bitmap.getWidth()/2  ;
        DL .y = y   + bitmap.getHeight()/2 ;
        DR .x = x  + bitmap.getWidth()/2 ;
        DR .y = y  + bitmap.getHeight()/2  ;


    }




}
