/*
 * Coin26 is a falling sprite positioned by its centre at x and y, tied to GamePanel26 for the
 * screen height. Each update call adds a fixed downward step, smaller until the sprite is a tenth
 * of the screen below yy and larger after. death is set once y leaves the range 0 to Screenhight,
 * and from then on update no longer moves it. GetArray, getPoint and bump derive a box from the
 * centre and half the bitmap size to test overlap.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin26 {
    private Bitmap bitmap;
    private int x;
    private int y;
    /**
     * Spawn centre; it never changes after construction, so the speed phase is always measured
     * from where the sprite began.
     */
    int xx;
    int yy;
    int number=0;
    boolean death=false;
    GamePanel26 gamePanel;



    public Coin26(Bitmap bitmap, int x, int y,GamePanel26 gp,int a) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        gamePanel=gp;
        number=a;
        xx=x;
        yy=y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Gives the four corners clockwise from top-left as new Points. Halves are rounded down, so
     * width 45 centred at 100 yields x values 78 and 122.
     */
    public ArrayList<Point> GetArray(){
        Point temp1=new Point();
        Point temp2=new Point();
        Point temp3=new Point();
        Point temp4=new Point();

        temp1.x=x-bitmap.getWidth()/2;
        temp1.y=y-bitmap.getHeight()/2;
        temp2.x=x+bitmap.getWidth()/2;
        temp2.y=y-bitmap.getHeight()/2;
        temp3.x=x-bitmap.getWidth()/2;
        temp3.y=y+bitmap.getHeight()/2;
        temp4.x=x+bitmap.getWidth()/2;
        temp4.y=y+bitmap.getHeight()/2;

        ArrayList<Point> temp=new ArrayList<Point>();
        temp.add(temp1);
        temp.add(temp2);
        temp.add(temp4);
        temp.add(temp3);

        return temp;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), null);
    }
    /**
     * The step size is chosen by Screenhight band (≥2500: 10/20, 1800–2499: 8/16, 0–1799: 6/12).
     * It then switches from the first to the second value once y - yy ≥ Screenhight/10. For a
     * height of 2000, the sprite moves 8 per call for its first 200 pixels, then 16.
     */
    public void update(float dt) {
        if(gamePanel.Screenhight>=2500&&!death){
            if(y-yy<gamePanel.Screenhight/10) {
                    y = y + 10;
            }
            if(y-yy>=gamePanel.Screenhight/10) {
                    y = y + 20;
            }
        }

        if(gamePanel.Screenhight<2500&&gamePanel.Screenhight>=1800&&!death){
            if(y-yy<gamePanel.Screenhight/10) {
                    y = y + 8;
            }
            if(y-yy>=gamePanel.Screenhight/10) {
                    y = y + 16;
            }
        }
        if(gamePanel.Screenhight<1800&&gamePanel.Screenhight>=0&&!death){
            if(y-yy<gamePanel.Screenhight/10) {
                    y = y + 6;
            }
            if(y-yy>=gamePanel.Screenhight/10) {
                    y = y + 12;
            }
        }


        // Runs after movement, so the step that leaves the range is the one that sets death; y is
        // not clamped.
        if(y<0||y>gamePanel.Screenhight){
            death=true;
        }

    }
    public void setX(int t){
        x=t;

    }
    public void setY(int t){
        y=t;
    }


    // Collides when a corner of either rectangle lies inside the other one
    public boolean bump(Point otl,Point otr,Point odr,Point odl)
    {
        Point temp1=new Point();
        Point temp2=new Point();
        Point temp3=new Point();
        Point temp4=new Point();
        ArrayList<Point>temp=new ArrayList<Point>();
        temp.add(otl);
        temp.add(otr);
        temp.add(odr);
        temp.add(odl);
        getPoint(temp1,temp2,temp3,temp4);
        for (int i=0;i<temp.size();i++)
        {
            // This checks whether the other box's corner lies within this box, using temp1 as the
            // low x and y and temp4 as the high. Because both bounds are inclusive, edges that
            // only touch still count as a hit.
            if (temp4.x>=(temp.get(i)).x&&temp1.x<=(temp.get(i)).x )
            {
                if (((temp.get(i)).y>=temp1.y&&(temp.get(i)).y<=temp4.y))
                {
                    return true;
                }
            }
        }

        // The list is reloaded with this box's corners and tested against otl and odr, so the
        // other box is treated as axis-aligned.
        temp.clear();
        temp.add(temp1);
        temp.add(temp2);
        temp.add(temp4);
        temp.add(temp3);
        for (int i=0;i<temp.size();i++)
        {
            if (odr.x>=(temp.get(i)).x&&otl.x<=(temp.get(i)).x )
            {
                if (((temp.get(i)).y>=otl.y&&(temp.get(i)).y<=odr.y))
                {
                    return true;
                }
            }
        }
        return false;
    }
    private void getPoint(Point temp1,Point temp2,Point temp3,Point temp4)
    {
        temp1.x=x-bitmap.getWidth()/2;
        temp1.y=y-bitmap.getHeight()/2;
        temp2.x=x+bitmap.getWidth()/2;
        temp2.y=y-bitmap.getHeight()/2;
        temp3.x=x-bitmap.getWidth()/2;
        temp3.y=y+bitmap.getHeight()/2;
        temp4.x=x+bitmap.getWidth()/2;
        temp4.y=y+bitmap.getHeight()/2;
    }





}
