/*
 * Coin27 models a sprite tied to GamePanel27 that slides down the screen with its centre at x and
 * y. Each update call picks a step from the screen height and from how far the sprite has fallen
 * since construction. death is set once y leaves 0 to Screenhight, which ends the movement. The
 * bitmap is drawn around the centre, and the same centre-plus-half-size box feeds GetArray and
 * both passes of bump.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Coin27 {
    private Bitmap bitmap;
    private int x;
    private int y;
    /**
     * These store the starting centre. update reads yy to tell whether the sprite has dropped far
     * enough to use the faster step.
     */
    int xx;
    int yy;
    int number=0;
    boolean death=false;
    GamePanel27 gamePanel;



    public Coin27(Bitmap bitmap, int x, int y,GamePanel27 gp,int a) {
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
     * This returns freshly built corners in the order top-left, top-right, bottom-right,
     * bottom-left. Each half-size is computed with integer division, so a 45-pixel width around
     * x=100 spans from 78 to 122.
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
     * At a height of 2500 or more the steps are 10 and 20, from 1800 they are 8 and 16, and below
     * 1800 they are 6 and 12. The faster step applies once y - yy ≥ Screenhight/10, so with a
     * height of 2000 the switch comes 200 pixels below the spawn point.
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


        // Checked after the move, so death marks the step that leaves the screen range. Every
        // later call then skips all the movement branches.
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
            // The first pass tests the other box's corners against this box's inclusive range from
            // temp1 to temp4. A corner lying exactly on an edge counts as a collision.
            if (temp4.x>=(temp.get(i)).x&&temp1.x<=(temp.get(i)).x )
            {
                if (((temp.get(i)).y>=temp1.y&&(temp.get(i)).y<=temp4.y))
                {
                    return true;
                }
            }
        }

        // The second pass swaps roles: this box's corners are checked against the other box, whose
        // bounds come only from otl and odr.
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
