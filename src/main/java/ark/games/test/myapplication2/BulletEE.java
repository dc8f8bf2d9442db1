/*
 * Follows the same life cycle as BulletE. Each Update moves the projectile by a fixed step chosen
 * by type 0 to 17, with boss changing only type 0's speed. It then clears death once the
 * projectile passes below Screehight or once up starts the explosion. Draw shows bitmap or bitmap2
 * depending on change, or an explosion frame chosen by elapsed time, and bump tests corner overlap
 * on int-truncated corners.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class BulletEE {
    public float x;
    public float y;
    private int speed;
    private int inc;
    private int Screewidth;
    private int Screehight;
    boolean death;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    private ArrayList<Bitmap> Booms=null;
    float numFrames;
    int type=0;
    /**
     * Read only for type 0: 0 gives a 5*speed step down, 1 gives 10*speed, and any other value
     * leaves type 0 still.
     */
    int boss=0;
    boolean change=true;
    boolean up;
    float animeTime=0, totalAnimaTime = 1.0f;
    public BulletEE(Bitmap bmp, float x, float y,int WScreewidth,int WScreehight,int type)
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
     * Leaves type at 0 and bitmap2 null, so change must then stay true, since otherwise Draw reads
     * bitmap2's size.
     */
    public BulletEE(Bitmap bmp, int x, int y,int WScreewidth,int WScreehight)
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
    public BulletEE(Bitmap bmp,Bitmap b, float x, float y,int WScreewidth,int WScreehight,int type)
    {
        bitmap = bmp;
        bitmap2=b;
        this.x = x;
        this.y = y;
        speed = 1;
        inc=0;
        Screewidth=WScreewidth;
        Screehight=WScreehight;
        death=true;
        this.type=type;
    }

    public BulletEE(Bitmap bmp,Bitmap b, int x, int y,int WScreewidth,int WScreehight)
    {
        bitmap = bmp;
        bitmap2=b;
        this.x = x;
        this.y = y;
        speed = 1;
        inc=0;
        Screewidth=WScreewidth;
        Screehight=WScreehight;
        death=true;
    }

    /**
     * Empty or never-set frames leave numFrames at 0, so the explosion draws nothing and Booms is
     * never read.
     */
    public void setBoomanimation(ArrayList<Bitmap> arrayList){
        Booms=new ArrayList<Bitmap>(arrayList);
        numFrames=Booms.size();
    }

    public void Draw(Canvas canvas)
    {
        if(up==false) {
            if (change==true)
                canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2,y-bitmap.getHeight()/2,null);
            if (change==false)
                canvas.drawBitmap(bitmap2, x-bitmap2.getWidth()/2,y-bitmap2.getHeight()/2,null);

        }
        if(up==true) {
            // Example: 10 frames with animeTime 0.35 give index 3; the last frame stays on screen
            // until animeTime reaches 1.0.
            int index = (int)((animeTime / totalAnimaTime) * (float) numFrames);
            if (index < numFrames)
                canvas.drawBitmap(Booms.get(index), x-bitmap.getWidth()/2, y-bitmap.getHeight()/2, null);
        }}

    public void Update(float dt)
    {


        // Bands as in BulletE: 6 at 2500 and up, 4 from 1800, 3 below that; a negative height
        // keeps 1.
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
        // Every step here is a whole multiple of speed, and each type value has its own test, so
        // one call applies at most one step. Example: at speed 3, type 2 moves 15 down and 12
        // left; types 8 and 9 move only sideways.
        if (death==true&& type==0&&boss==0)
        {
            y+=speed*5;
        }
        if (death==true&& type==0&&boss==1)
        {
            y+=speed*10;
        }
        if (death==true&& type==1)
        {
            y+=speed*5;
        }
        if (death==true&& type==2)
        {
            y+=speed*5;
            x-=speed*4;
        }
        if (death==true&& type==3)
        {
            y+=speed*5;
            x+=speed*4;
        }
        if (death==true&& type==4)
        {
            y+=speed*5;
            x-=speed*2;
        }
        if (death==true&& type==5)
        {
            y+=speed*5;
            x+=speed*2;
        }
        if (death==true&& type==6)
        {
            y+=speed*2;
            x-=speed*2;
        }
        if (death==true&& type==7)
        {
            y+=speed*2;
            x+=speed*2;
        }
        if (death==true&& type==8)
        {
            x-=speed*4;
        }
        if (death==true&& type==9)
        {
            x+=speed*4;
        }
        if (death==true&& type==10)
        {
            y+=speed*4;
        }
        if (death==true&& type==11)
        {
            y+=speed*3;
            x-=speed*1;
        }
        if (death==true&& type==12)
        {
            y+=speed*3;
            x+=speed*1;
        }
        if (death==true&& type==13)
        {
            y+=speed*1;
            x-=speed*3;
        }
        if (death==true&& type==14)
        {
            y+=speed*1;
            x+=speed*3;
        }if (death==true&& type==15)
    {
        y+=speed*8;
    }
        if (death==true&& type==16)
        {
            y+=speed*5;
            x+=speed*3;
        }if (death==true&& type==17)
    {
        y+=speed*5;
        x-=speed*3;
    }



        // Only a y past Screehight clears death here, so types 8 and 9, which never change y, keep
        // it until up is set.
        if (y>Screehight)
        {
            death=false;
        }
        // Checked after movement, so the call that first sees up still applies one step; later
        // calls skip movement because death is false.
        if (up==true){
            animeTime+=dt;
            death=false;
        }

    }
    /**
     * Returns true if any given point lies in this bullet's box, or any bullet corner lies in the
     * box from TL to BR, with inclusive bounds; TR and BL count only in the first pass.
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
    /**
     * Half sizes use integer division before the float subtraction, and the result is then
     * truncated: y 50.9 with height 15 gives top 43 and bottom 57.
     */
    private void getPoint(Point trl, Point trr, Point tdl, Point tdr) {
        trl.x=(int)(x-bitmap.getWidth()/2);
        trl.y=(int)(y-bitmap.getHeight()/2);
        trr.x=(int)(x+bitmap.getWidth()/2);
        trr.y=(int)(y-bitmap.getHeight()/2);
        tdl.x=(int)(x-bitmap.getWidth()/2);
        tdl.y=(int)(y+bitmap.getHeight()/2);
        tdr.x=(int)(x+bitmap.getWidth()/2);
        tdr.y=(int)(y+bitmap.getHeight()/2);
    }
}
