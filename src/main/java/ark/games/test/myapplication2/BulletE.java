/*
 * Moves a projectile down or across the screen on each Update by a step chosen by type 0 to 23,
 * with boss changing only the straight-down types. It draws the projectile centred on x and y
 * using bitmap, or bitmap2 when change is false, and plays an explosion strip once up is set.
 * Unlike Bullet, it needs no ship and no prior Draw, because movement is gated only by death.
 * Position is a float, and bump works on corners truncated to int.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class BulletE {
    public float x;
    public float y;
    private int speed;
    private int inc;
    private int Screewidth;
    private int Screehight;
    boolean death;
    public Bitmap bitmap;
    /**
     * Null for the one-bitmap constructors, so change must stay true on those bullets, since Draw
     * then reads bitmap2's size.
     */
    public Bitmap bitmap2;
    private ArrayList<Bitmap> Booms=null;
    float numFrames;
    int type=0;
    int boss=0;
    boolean change=true;
    boolean up;
    float animeTime=0, totalAnimaTime = 1.0f;
    public BulletE(Bitmap bmp, float x, float y,int WScreewidth,int WScreehight,int type)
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
     * Leaves type at 0, so the step then depends only on boss.
     */
    public BulletE(Bitmap bmp, int x, int y,int WScreewidth,int WScreehight)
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
    public BulletE(Bitmap bmp,Bitmap b, float x, float y,int WScreewidth,int WScreehight,int type)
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

    public BulletE(Bitmap bmp,Bitmap b, int x, int y,int WScreewidth,int WScreehight)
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
     * As in Bullet, having no frames leaves numFrames at 0, so Draw shows nothing while up is set.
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
        // Same frame mapping as Bullet: index = animeTime/totalAnimaTime*numFrames, and nothing is
        // drawn once it reaches numFrames.
        if(up==true) {
            int index = (int)((animeTime / totalAnimaTime) * (float) numFrames);
            if (index < numFrames)
                canvas.drawBitmap(Booms.get(index), x-bitmap.getWidth()/2, y-bitmap.getHeight()/2, null);
        }}

    public void Update(float dt)
    {


        // Same height bands as Bullet: 6, 4 or 3, or the initial 1 for a negative height.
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
        // All tests are separate ifs, so one call can apply two: with boss 2, types 9 and 11 take
        // their diagonal step plus an extra 2*speed down. Type 0 with a boss value other than 0, 1
        // or 2 does not move.
        if (death==true&& type==0&&boss==0)
        {
            y+=speed*4;
        }
        if (death==true&& type==0&&boss==1)
        {
            y+=speed*8;
        }
        if (death==true&& (type==0||type==11||type==9)&&boss==2)
        {
            y+=speed*2;
        }
        // Angled types split a 4*speed step by the cos and sin of an angle from horizontal: 67.5
        // degrees for types 1, 2, 7 and 8, 45 for 9 to 12, and 22.5 for 13 to 16. Example: at
        // speed 4, type 1 moves x by about -6.12 and y by +14.78.
        if (death==true&& type==1)
        {
            x-=Math.cos(Math.toRadians(67.5))*speed*4;
            y+=Math.sin(Math.toRadians(67.5))*speed*4;
        }
        if (death==true&& type==2)
        {
            x-=Math.cos(Math.toRadians(67.5))*speed*4;
            y-=Math.sin(Math.toRadians(67.5))*speed*4;
        }
        if (death==true&& type==3)
        {
            x-=speed*4;
        }
        if (death==true&& type==4)
        {
            x+=speed*4;
        }
        if (death==true&& type==5)
        {
            y+=speed*4;
        }
        if (death==true&& type==6)
        {
            y-=speed*4;
        }
        if (death==true&& type==7)
        {
            x+=Math.cos(Math.toRadians(67.5))*speed*4;
            y+=Math.sin(Math.toRadians(67.5))*speed*4;
        }
        if (death==true&& type==8)
        {
            x+=Math.cos(Math.toRadians(67.5))*speed*4;
            y-=Math.sin(Math.toRadians(67.5))*speed*4;
        }
        if (death==true&& type==9)
        {
            x-=(Math.cos(Math.toRadians(45)))*speed*4;
            y+=(Math.sin(Math.toRadians(45)))*speed*4;
        }
        if (death==true&& type==10)
        {
            x-=(Math.cos(Math.toRadians(45)))*speed*4;
            y-=(Math.sin(Math.toRadians(45)))*speed*4;
        }
        if (death==true&& type==11)
        {
            x+=(Math.cos(Math.toRadians(45)))*speed*4;
            y+=(Math.sin(Math.toRadians(45)))*speed*4;
        }
        if (death==true&& type==12)
        {
            x+=(Math.cos(Math.toRadians(45)))*speed*4;
            y-=(Math.sin(Math.toRadians(45)))*speed*4;
        }
        if (death==true&& type==13)
        {
            x-=(Math.cos(Math.toRadians(22.5)))*speed*4;
            y+=(Math.sin(Math.toRadians(22.5)))*speed*4;
        }
        if (death==true&& type==14)
        {
            x-=(Math.cos(Math.toRadians(22.5)))*speed*4;
            y-=(Math.sin(Math.toRadians(22.5)))*speed*4;
        }
        if (death==true&& type==15)
        {
            x+=(Math.cos(Math.toRadians(22.5)))*speed*4;
            y+=(Math.sin(Math.toRadians(22.5)))*speed*4;
        }
        if (death==true&& type==16)
        {
            x+=(Math.cos(Math.toRadians(22.5)))*speed*4;
            y-=(Math.sin(Math.toRadians(22.5)))*speed*4;
        }
        // Types 17 to 23 use whole-number steps instead: at speed 3, type 18 moves 18 down and 24
        // left.
        if (death==true&& type==17)
        {
            y+=speed*6;

        }
        if (death==true&& type==18)
        {
            y+=speed*6;
            x-=speed*8;
        }
        if (death==true&& type==19)
        {
            y+=speed*6;
            x+=speed*8;
        }
        if (death==true&& type==20)
        {
            y+=speed*6;
            x-=speed*4;
        }
        if (death==true&& type==21)
        {
            y+=speed*6;
            x+=speed*4;
        }
        if (death==true&& type==22)
        {
            y+=speed*4;
            x+=speed*2;
        }
        if (death==true&& type==23)
        {
            y+=speed*4;
            x-=speed*2;
        }
        // Only passing below Screehight clears death here; leaving through the top or the sides
        // does not.
        if (y>Screehight)
        {
            death=false;
        }
        // Setting up stops movement from the next call on, since every step test needs death to be
        // true, while the explosion clock advances by dt.
        if (up==true){
            animeTime+=dt;
            death=false;
        }

    }
    /**
     * Same corner test as Bullet.bump, on the corners that getPoint truncates to int.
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
     * The integer half width is subtracted from the float x and the result is truncated: x 100.7
     * with width 21 gives left 90 and right 110.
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
