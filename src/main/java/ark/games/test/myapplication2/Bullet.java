/*
 * Moves a bitmap projectile up the screen in fixed steps, draws it centred on x and y, plays an
 * explosion strip once up is set, and tests box overlap by corners. Draw must run before Update
 * moves anything, since Draw sets the limit held in inc. setShipr must be called before that first
 * move, because the step depends on ship.b together with type.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Bullet {
    public int x;
    public int y;
    private Bitmap bitmap;
    private int speed;
    /**
     * Stays 0 until Draw stores the canvas height, so Update leaves the bullet still until the
     * first Draw has run.
     */
    private int inc;
    private int Screewidth;
    private int Screehight;
    /**
     * Starts true, meaning live; Update clears it once y drops below 0 or up is set.
     */
    boolean death;
    private ArrayList<Bitmap> Booms=null;
    float numFrames;
    int type=0;
    boolean up;
    Ship ship;
    float animeTime=0, totalAnimaTime = 1.0f;
    public Bullet(Bitmap bmp, int x, int y,int WScreewidth,int WScreehight)
    {
        bitmap = bmp;
        this.x = x;
        this.y = y;
        speed = 1;
        inc=0;
        Screewidth=WScreewidth;
        Screehight=WScreehight;
        death=true;
    }
    public Bullet(Bitmap bmp, int x, int y,int WScreewidth,int WScreehight,int type)
    {
        bitmap = bmp;
        this.x = x;
        this.y = y;
        speed = 1;
        inc=0;
        Screewidth=WScreewidth;
        Screehight=WScreehight;
        death=true;
        this.type=type;

    }
    /**
     * An empty list, or never calling this, leaves numFrames at 0, so Draw shows nothing while up
     * is set and never reads the null Booms.
     */
    public void setBoomanimation(ArrayList<Bitmap> arrayList){
        Booms=new ArrayList<Bitmap>(arrayList);
        numFrames=Booms.size();
    }
    /**
     * Must be called before Update moves the bullet, because each movement test reads ship.b once
     * y is under inc and up is false.
     */
    public void setShipr(Ship ship){
        this.ship=ship;
    }
    public void Draw(Canvas canvas)
    {
        if(up==false) {
            inc = canvas.getHeight();
            canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
        }
        if(up==true) {
            // With 8 frames and animeTime 0.5, index is (0.5/1.0)*8 = 4; from animeTime 1.0 on,
            // index reaches numFrames and nothing is drawn.
            int index = (int)((animeTime / totalAnimaTime) * (float) numFrames);
            if (index < numFrames)
                canvas.drawBitmap(Booms.get(index),x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
        }}
    public void Update(float dt)
    {

        // A height of 2500 or more gives 6, 1800 to 2499 gives 4 and 0 to 1799 gives 3; a negative
        // height keeps the constructor's 1.
        if (Screehight>=2500)
        {
            speed=6;
        }
        if (Screehight<2500&&Screehight>=1800)
        {
            speed=4;
        }
        if (Screehight<1800&&Screehight>=0)
        {
            speed=3;
        }

        if (up==true){
            animeTime+=dt;
            death=false;
        }

        // Each ship.b and type pair appears in only one test, so at most one step runs per call,
        // and pairs not listed leave the bullet still. dt doesn't scale these steps. Example:
        // speed 4, ship.b 0 and type 1 move y by -68 and x by +16.
        if (y<inc&&up==false&&ship.b==0&&type==3)
        {
            y-=speed*19;
        }

        if (y<inc&&up==false&&ship.b==0&&type==1)
        {
            y-=speed*17;
            x+=speed*4;
        }

        if (y<inc&&up==false&&ship.b==0&&type==2)
        {
            y-=speed*17;
            x-=speed*4;
        }

        if (y<inc&&up==false&&ship.b==2&&type==0)
        {
            y-=speed*21;
        }
        if (y<inc&&up==false&&ship.b==2&&type==6)
        {
            y-=speed*19;
            x-=speed*1;
        }
        if (y<inc&&up==false&&ship.b==2&&type==1)
        {
            y-=speed*19;
            x+=speed*1;
        }
        if (y<inc&&up==false&&ship.b==2&&type==2)
        {
            y-=speed*17;
            x-=speed*2;
        }
        if (y<inc&&up==false&&ship.b==2&&type==3)
        {

            y-=speed*17;
            x+=speed*2;
        }
        if (y<inc&&up==false&&ship.b==2&&type==4)
        {

            y-=speed*15;
            x-=speed*4;
        }
        if (y<inc&&up==false&&ship.b==2&&type==5)
        {
            y-=speed*15;
            x+=speed*4;
        }    if (y<inc&&up==false&&type==5&&ship.b==1)
    {
        y-=speed*19;
    }

        if (y<inc&&up==false&&type==1&&ship.b==1)
        {
            y-=speed*15;
            x+=speed*4;
        }    if (y<inc&&up==false&&type==2&&ship.b==1)
    {
        y-=speed*15;
        x-=speed*4;
    }    if (y<inc&&up==false&&type==3&&ship.b==1)
    {
        y-=speed*17;
        x+=speed*2;
    }    if (y<inc&&up==false&&type==4&&ship.b==1)
    {
        y-=speed*17;
        x-=speed*2;
    }
        if (y<0)
        {
            death=false;
        }
    }
    /**
     * Returns true if any given point lies inside the bullet's box, or any bullet corner lies
     * inside the box from TL to BR, with inclusive bounds. Example: a bullet at (100,200) with a
     * 20x40 bitmap spans x 90..110 and y 180..220, so TL at (105,210) hits at once.
     */
    public boolean bump(Point TL,Point TR,Point BR, Point BL){
        Point trl=new Point();
        Point trr=new Point();
        Point tdl=new Point();
        Point tdr=new Point();
        ArrayList<Point> TopList=new ArrayList<Point>();
        TopList.add(TL);
        TopList.add(TR);
        TopList.add(BR);
        TopList.add(BL);
        getPoint(trl,trr,tdl,tdr);

        for (int i=0;i<TopList.size();i++){
            if (tdr.x>=TopList.get(i).x&&trl.x<=TopList.get(i).x
                    &&TopList.get(i).y>=trl.y&&TopList.get(i).y<=tdr.y
                    ){
                return true;
            }
        }
        TopList.clear();
        TopList.add(trl);
        TopList.add(trr);
        TopList.add(tdr);
        TopList.add(tdl);
        for (int i=0;i<TopList.size();i++) {
            if (BR.x >= TopList.get(i).x && TL.x <= TopList.get(i).x
                    && TopList.get(i).y >= TL.y && TopList.get(i).y <= BR.y
                    ) {
                return true;
            }
        }
        return false;}
    private void getPoint(Point trl, Point trr, Point tdl, Point tdr) {
        trl.x=x-bitmap.getWidth()/2;
        trl.y=y-bitmap.getHeight()/2;
        trr.x=x+bitmap.getWidth()/2;
        trr.y=y-bitmap.getHeight()/2;
        tdl.x=x-bitmap.getWidth()/2;
        tdl.y=y+bitmap.getHeight()/2;
        tdr.x=x+bitmap.getWidth()/2;
        tdr.y=y+bitmap.getHeight()/2;
    }

    /**
     * The corners are listed clockwise from top-left, matching bump's TL, TR, BR, BL order, so the
     * result can be passed to another object's bump.
     */
    public ArrayList<Point> GetArray() {
        Point trl=new Point();
        Point trr=new Point();
        Point tdl=new Point();
        Point tdr=new Point();
        trl.x=x-bitmap.getWidth()/2;
        trl.y=y-bitmap.getHeight()/2;
        trr.x=x+bitmap.getWidth()/2;
        trr.y=y-bitmap.getHeight()/2;
        tdl.x=x-bitmap.getWidth()/2;
        tdl.y=y+bitmap.getHeight()/2;
        tdr.x=x+bitmap.getWidth()/2;
        tdr.y=y+bitmap.getHeight()/2;
        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(trl);
        temp.add(trr);
        temp.add(tdr);
        temp.add(tdl);
        return temp;
    }

}
