/*
 * Coin24 is a sprite centred on x and y that falls a little on each update call until it passes 0
 * or GamePanel24's Screenhight, at which point death freezes it. The step size is chosen from the
 * screen height and from the distance fallen since construction. draw places the bitmap around the
 * centre, and GetArray, getPoint and bump build the same axis-aligned box from the current centre
 * and bitmap size for overlap tests.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin24 {
    private Bitmap bitmap;
    private int x;
    private int y;
    /**
     * Spawn centre recorded at construction; update compares y against yy to pick the slow or fast
     * step.
     */
    int xx;
    int yy;
    int number=0;
    boolean death=false;
    GamePanel24 gamePanel;



    public Coin24(Bitmap bitmap, int x, int y,GamePanel24 gp,int a) {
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
     * Builds a fresh list of corners in clockwise order, with bottom-right added before
     * bottom-left. With integer halving, a bitmap 45 pixels wide centred at 100 covers 78 to 122.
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
     * Three height tiers choose the speed: 2500 and above uses 10/20, 1800 to 2499 uses 8/16, and
     * 0 to 1799 uses 6/12. The second value applies once the sprite is at least Screenhight/10
     * below yy; for example, at height 2000 that is 200 pixels.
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


        // Evaluated after the move; once death is true, every branch above is skipped, so later
        // calls leave y where it stopped.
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
            // Pass one asks whether any corner of the other box lies inside this one, using temp1
            // as the minimum corner and temp4 as the maximum; equality counts, so touching edges
            // collide.
            if (temp4.x>=(temp.get(i)).x&&temp1.x<=(temp.get(i)).x )
            {
                if (((temp.get(i)).y>=temp1.y&&(temp.get(i)).y<=temp4.y))
                {
                    return true;
                }
            }
        }

        // The same list is refilled with this box's corners, and the other box must be
        // axis-aligned with otl as its minimum and odr as its maximum.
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
