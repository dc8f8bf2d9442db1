/*
 * Shield is a sprite that sits on its owning Ship. Update copies the ship's centre into x and y,
 * Draw paints one of two bitmaps centred there, and bump tests box overlap against another
 * object's four corners. The ship comes from setShipr, which must be called before Update, because
 * Update reads ship.x and ship.y with no null check. The box used by bump, getPoint and GetArray
 * is always sized from bitmap, never from bitmap2.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Shield {
    private int Screewidth;
    private int Screehight;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public int x;
    public int y;
    private int speed;
    private int inc;
    private ArrayList<Bitmap> Booms = null;
    float animeTime = 0;
    float totalAnimaTime = 1.0f;
    float numFrames;
    boolean up;
    boolean death;
    boolean change;
    public int xx,yy;
    Ship ship;

    public Shield(Bitmap image, Bitmap image2, int startX, int startY, int screenwidth, int screenhight)
    {
        bitmap=image;
        bitmap2=image2;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight=screenhight;
        death=true;
        change=true;
    }
    /**
     * Copies the given list, so later changes to the caller's list do not reach the shield;
     * numFrames caches its size.
     */
    public void setBoomanimation(ArrayList<Bitmap> animation) {
        Booms = new ArrayList<>(animation);
        numFrames = Booms.size();
    }

    public void setShipr(Ship BRM){
        ship=BRM;
    }



    public void Draw(Canvas canvas) {
        if(!up) {
            // change picks the sprite: true draws bitmap and false draws bitmap2, each centred on
            // x, y.
            if(change){
            canvas.drawBitmap(bitmap, x -bitmap.getWidth()/2,  y-bitmap.getHeight()/2, null);}

            if(!change){canvas.drawBitmap(bitmap2, x -bitmap2.getWidth()/2,  y-bitmap2.getHeight()/2, null);}

            // xx and yy hold the top-left corner computed from bitmap's size even when bitmap2 was
            // drawn, and they are refreshed only while up is false.
            xx=x -bitmap.getWidth()/2;
            yy= y-bitmap.getHeight()/2;


        }
    }

    // The shield follows its ship
    public void Update(float dt) {
        x=ship.x;
        y=ship.y;

    }

    /**
     * Returns true if any corner of the other box lies inside this box, edges inclusive; otherwise
     * it checks whether any corner of this box lies inside the other box. The other box's bounds
     * come only from OTL and ODR. Example: centre (100,100) with a 40x20 bitmap gives TL (80,90)
     * and DR (120,110), so a corner at (120,95) sits on the edge and counts as a hit.
     */
    public boolean bump(Point OTL, Point OTR, Point ODR,Point ODL){
        boolean place=false;
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);

        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++){
            place=false;
            if(DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x &&
                    PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y){
                place=true;
                break;
            }
        }

        if(!place){
            PointList.clear();
            PointList.add(TL);
            PointList.add(TR);
            PointList.add(DR);
            PointList.add(DL);
            for(int i=0;i<PointList.size();i++){
                place=false;
                if(ODR.x >= PointList.get(i).x && OTL.x <= PointList.get(i).x &&
                        PointList.get(i).y >= OTL.y && PointList.get(i).y <= ODR.y){
                    place=true;
                    break;
                }
            }
        }

        return place;
    }
    /**
     * Fills the caller's Points instead of allocating new ones; integer division means an odd
     * width of 41 spans only x-20 to x+20.
     */
    private void getPoint(Point TL, Point TR, Point DL,Point DR) {
        TL.x = x-bitmap.getWidth()/2;
        TL.y = y-bitmap.getHeight()/2;
        TR.x = x+bitmap.getWidth()/2;
        TR.y = y-bitmap.getHeight()/2;
        DL.x = x-bitmap.getWidth()/2;
        DL.y = y+bitmap.getHeight()/2;
        DR.x = x+bitmap.getWidth()/2;
        DR.y = y+bitmap.getHeight()/2;

    }

    /**
     * Returns new Points in TL, TR, DR, DL order, which is the order bump takes its arguments, so
     * the list can be unpacked straight into another object's bump.
     */
    public ArrayList<Point> GetArray(){
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();

        TL.x = x-bitmap.getWidth()/2;
        TL.y = y-bitmap.getHeight()/2;
        TR.x = x+bitmap.getWidth()/2;
        TR.y = y-bitmap.getHeight()/2;
        DL.x = x-bitmap.getWidth()/2;
        DL.y = y+bitmap.getHeight()/2;
        DR.x = x+bitmap.getWidth()/2;
        DR.y = y+bitmap.getHeight()/2;

        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);

        return temp;

    }

}
