/*
 * Moves a missile sprite up the screen and then plays a frame animation once it reaches the upper
 * band. Update drives the state: it moves y and flips the up flag, and Draw reads that flag to
 * choose between the sprite and the animation. The animation needs setBoomanimation and setShipr
 * to run before Draw first sees up set. bump and GetArray both work on the sprite's box centred on
 * (x, y).
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Bomb {
    private Bitmap bitmap;// 导弹图片
    public int x,y;//导弹坐标
    private int speed;// 导弹速度
    private int inc;
    private  int Screewidth;
    private  int Screehight;
    /**
     * Top-left corner from the last Draw made before up was set; yy becomes the explosion's y.
     */
    public int xx,yy;
    /**
     * animeTime over totalAnimaTime, scaled by numFrames, picks the frame index.
     */
    float animeTime=0;
    float totalAnimaTime=1;
    boolean death;
    boolean up;
    float numFrames;
    Ship ship;
    private ArrayList<Bitmap> Booms =null;


    public Bomb(Bitmap image ,int startX , int startY,int screenwidth,int screenhight)
    {
        bitmap = image;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight = screenhight;
        death = true;
    }
    /**
     * Copies the list so changes the caller makes later do not alter the frames; numFrames is
     * stored as a float for the index maths.
     */
    public void setBoomanimation(ArrayList<Bitmap> animation){
        Booms = new ArrayList<Bitmap>(animation);
        numFrames= Booms.size();
    }
    public void setShipr(Ship BRM){
        this.ship = BRM;
    }

    public void Draw(final Canvas canvas)
    {
        if (!up) {

            inc = canvas.getWidth();
            // 根据导弹的位置绘制导弹
            canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2,
                    y-bitmap.getHeight()/2, null);
            xx = x-bitmap.getWidth()/2;
            yy = y-bitmap.getHeight()/2;
        }
        if(up){
            // With totalAnimaTime 1 and 10 frames, animeTime 0.35 gives index 3; from 1.0 on the
            // index reaches 10 and nothing is drawn.
            int index = (int) (((float)animeTime / (float)this.totalAnimaTime) * this.numFrames);
            if (index < this.numFrames) {
                // The x position follows the ship's current x, offset left by seven quarters of
                // the ship bitmap width.
                canvas.drawBitmap(Booms.get(index), this.ship.x - 7*this.ship.bitmap.getWidth()/4, yy, null);
            }
        }

    }
    public void Update(float dt){
        if(up){
            animeTime += dt;
            death=false;
        }
        // With screen height 1000, y rises 100 per call while above 100; y=250 becomes 150, which
        // is below 166, so up is set in the same call and movement stops.
        if(y>Screehight*1/10&&!up)
            y-=100;
        if(y<Screehight*1/6){
            up = true;
            death=false;
        }
    }
    /**
     * Reports a hit if any corner of either box lies inside or on the edge of the other; it checks
     * the given corners against this box, then this box's corners against the given one.
     */
    public boolean bump(Point OTL, Point OTR, Point ODR, Point ODL) {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);

        getPoint(TL, TR, DL, DR);

        for (int i = 0; i < PointList.size(); i++) {
            if (DR.x >= PointList.get(i).x
                    && TL.x <= PointList.get(i).x
                    && PointList.get(i).y >= TL.y
                    && PointList.get(i).y <= DR.y) {
                return true;
            }
        }
        PointList.clear();

        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for (int i = 0; i < PointList.size(); i++) {
            if (ODR.x >= PointList.get(i).x
                    && OTL.x <= PointList.get(i).x
                    && PointList.get(i).y >= OTL.y
                    && PointList.get(i).y <= ODR.y) {
                return true;
            }
        }
        return false;
    }
    /**
     * Fills the caller's Point objects in place; the integer division drops half a pixel on odd
     * sizes.
     */
    private void getPoint(Point TL, Point TR, Point DL, Point DR) {
        TL.x = this.x - this.bitmap.getWidth() / 2;
        TL.y = this.y - this.bitmap.getHeight() / 2;
        TR.x = this.x + this.bitmap.getWidth() / 2;
        TR.y = this.y - this.bitmap.getHeight() / 2;
        DL.x = this.x - this.bitmap.getWidth() / 2;
        DL.y = this.y + this.bitmap.getHeight() / 2;
        DR.x = this.x + this.bitmap.getWidth() / 2;
        DR.y = this.y + this.bitmap.getHeight() / 2;
    }
    /**
     * Gives corners in TL, TR, DR, DL order, the same order bump takes its arguments.
     */
    public ArrayList<Point> GetArray(){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        TL.x = this.x - this.bitmap.getWidth() / 2;
        TL.y = this.y - this.bitmap.getHeight() / 2;
        TR.x = this.x + this.bitmap.getWidth() / 2;
        TR.y = this.y - this.bitmap.getHeight() / 2;
        DL.x = this.x - this.bitmap.getWidth() / 2;
        DL.y = this.y + this.bitmap.getHeight() / 2;
        DR.x = this.x + this.bitmap.getWidth() / 2;
        DR.y = this.y + this.bitmap.getHeight() / 2;
        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }
}
