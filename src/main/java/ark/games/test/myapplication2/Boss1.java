/*
 * Models a boss enemy in an Android canvas game: it holds a centre position, moves it along one of
 * several patterns on each Update, and draws either of two sprites or, after death, explosion
 * frames. The shoot overloads place new bullets relative to the boss and add them to two lists
 * that the caller reads back to move and draw them. Box collision uses the sprite's corners,
 * through bump or GetArray. setBoomanimation must be called before death is set for the explosion
 * to show, and Update must keep running after death because it advances the animeTime that Draw
 * reads.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Boss1
{
    /**
     * Set by code outside this class. Once it is true, Draw shows the explosion frames at xx, yy
     * instead of the sprite, and Update advances animeTime.
     */
    boolean death;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public int x;
    public int y;
    /**
     * Top-left corner of the sprite from the last live Draw, kept so the explosion appears where
     * the boss was last drawn.
     */
    int xx;
    int yy;
    private int Screewidth;
    private int Screehight;
    /**
     * Frame count of Booms, stored as a float for the frame index math in Draw. It stays 0 until
     * setBoomanimation is called.
     */
    float numFrames;
    private ArrayList<Bitmap> Booms=null;
    /**
     * Direction flags: up true means x is moving left toward the lower bound, and right true means
     * y is moving up. Both start false, so motion begins rightward and downward.
     */
    boolean up = false;
    boolean right = false;
    float animeTime = 0 ;
    /**
     * Length of the explosion in the same units as the time passed to Update; with 1, the whole
     * animation plays as animeTime goes from 0 to 1.
     */
    float totalAnimaTime = 1 ;
    float hpe=200;
    float power=2;
    /**
     * Step per Update for position 4, reset from the screen height on every Update.
     */
    float speed = 3;
    /**
     * Selects the movement pattern in Update: 0 to 3 move only horizontally and 4 moves on both
     * axes.
     */
    int position = 0;
    /**
     * Chooses the sprite: true draws bitmap, false draws bitmap2.
     */
    boolean change = true;
    //一般子彈
    public ArrayList<BulletE> projectiles = new ArrayList<BulletE>();
    //特殊子彈
    public ArrayList<BulletEE> projectilesE = new ArrayList<BulletEE>();



    public Boss1(Bitmap map,int x,int y,int screewidth,int screehight)
    {
        this.bitmap = map;
        this.x = x;
        this.y = y;
        this.Screewidth = screewidth;
        this.Screehight = screehight;
        death = false;
    }
    public Boss1(Bitmap map,int x,int y,int screewidth,int screehight,int pos)
    {
        this.bitmap = map;
        this.x = x;
        this.y = y;
        this.Screewidth = screewidth;
        this.Screehight = screehight;
        death = false;
        position = pos;
    }
    /**
     * Only this constructor sets bitmap2, which Draw needs whenever change is false.
     */
    public Boss1(Bitmap map,Bitmap map2,int x,int y,int screewidth,int screehight,int pos)
    {
        this.bitmap = map;
        this.bitmap2 = map2;
        this.x = x;
        this.y = y;
        this.Screewidth = screewidth;
        this.Screehight = screehight;
        death = false;
        position = pos;
    }

    /**
     * Copies the list, so later changes to the caller's list don't alter the frames. An empty list
     * gives numFrames 0, and then no explosion frame is drawn.
     */
    public void setBoomanimation(ArrayList<Bitmap> Boomanimation)
    {
        Booms = new ArrayList<Bitmap>(Boomanimation);
        numFrames = Booms.size();

    }

    public void Draw(Canvas canvas)
    {
        if(death==false)
        {
            if(change==true)
            {
                // The bitmap is centred on x, y by subtracting half its width and height.
                canvas.drawBitmap(bitmap,x-bitmap.getWidth()/2,y-bitmap.getHeight()/2, null);
            }

            if(change==false)
            {
                canvas.drawBitmap(bitmap2,x-bitmap2.getWidth()/2,y-bitmap2.getHeight()/2, null);
            }
            xx = x-bitmap.getWidth()/2;
            yy = y-bitmap.getHeight()/2;
        }
        if(death==true)
        {
            // The frame index scales elapsed time to the frame count: with 8 frames and animeTime
            // 0.4, 0.4/1*8 = 3.2 truncates to frame 3. Once animeTime reaches totalAnimaTime the
            // index reaches numFrames and nothing is drawn, so the explosion plays once. With
            // numFrames 0 the check fails before Booms is read.
            int currentFrame =  (int) (animeTime/totalAnimaTime * numFrames);
            if(currentFrame<numFrames) {
                canvas.drawBitmap(Booms.get(currentFrame), xx, yy, null);
            }
        }
    }
    /**
     * Single-bullet overloads spawn one BulletE shifted left of centre by a sixteenth of the
     * screen height, at the boss's y; at a height of 1920 that is 120 px left.
     */
    public void shoot(Bitmap bulletSprites,int dir,int type) {
        BulletE p = new BulletE(bulletSprites, this.x - (this.Screehight/16), this.y,this.Screehight,this.Screehight,type);
        this.projectiles.add(p);
    }
    public void shoot(Bitmap bulletSprites,Bitmap bulletSprites2,int dir,int type) {
        BulletE p = new BulletE(bulletSprites,bulletSprites2, this.x - (this.Screehight/16), this.y,this.Screehight,this.Screehight,type);
        this.projectiles.add(p);
    }
    /**
     * These two add a BulletEE to projectilesE instead, also raised by a 22nd of the screen height
     * (87 px at 1920).
     */
    public void shoot(Bitmap bulletSprites,int dir,int type,int dir2) {
        BulletEE p = new BulletEE(bulletSprites, this.x - (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight,type);
        this.projectilesE.add(p);
    }
    public void shoot(Bitmap bulletSprites,Bitmap bulletSprites2,int dir,int type,int dir2) {
        BulletEE p = new BulletEE(bulletSprites,bulletSprites2, this.x - (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight,type);
        this.projectilesE.add(p);
    }

    public void shoot(Bitmap bulletSprites) {
        BulletE p = new BulletE(bulletSprites, this.x  - (this.Screehight/16), this.y,this.Screehight,this.Screehight);
        this.projectiles.add(p);
    }
    /**
     * Three-way spread: one bullet at the centre and two a sixteenth of the screen height to each
     * side and above it. The centre bullet is added to the list last.
     */
    public void shoot(Bitmap bulletSprites,Bitmap bulletSprites2) {
        BulletE p = new BulletE(bulletSprites,bulletSprites2, this.x, this.y,this.Screehight,this.Screehight);
        BulletE pp = new BulletE(bulletSprites,bulletSprites2, this.x - (this.Screehight/16), this.y - (this.Screehight/16),this.Screehight,this.Screehight);
        BulletE ppp = new BulletE(bulletSprites,bulletSprites2, this.x + (this.Screehight/16), this.y - (this.Screehight/16),this.Screehight,this.Screehight);

        this.projectiles.add(pp);
        this.projectiles.add(ppp);
        this.projectiles.add(p);
    }
    /**
     * Five-way spread: the three of the overload above plus two more, an eighth of the height out
     * to each side and a twelfth above; at height 1920 those are 240 and 160 px. The centre bullet
     * again goes last.
     */
    public void shoot(Bitmap bulletSprites,Bitmap bulletSprites2,float dir,int type,int type2) {
        BulletE p = new BulletE(bulletSprites,bulletSprites2, this.x, this.y,this.Screehight,this.Screehight);
        BulletE pp = new BulletE(bulletSprites,bulletSprites2, this.x - (this.Screehight/16), this.y - (this.Screehight/16),this.Screehight,this.Screehight);
        BulletE ppp = new BulletE(bulletSprites,bulletSprites2, this.x + (this.Screehight/16), this.y - (this.Screehight/16),this.Screehight,this.Screehight);
        BulletE pppp = new BulletE(bulletSprites,bulletSprites2, this.x - (this.Screehight/8), this.y - (this.Screehight/12),this.Screehight,this.Screehight);
        BulletE ppppp = new BulletE(bulletSprites,bulletSprites2, this.x + (this.Screehight/8), this.y - (this.Screehight/12),this.Screehight,this.Screehight);


        this.projectiles.add(pp);
        this.projectiles.add(ppp);
        this.projectiles.add(pppp);
        this.projectiles.add(ppppp);
        this.projectiles.add(p);
    }

    /**
     * Adds a pair of BulletEE, one a sixteenth of the height to each side of centre and a 22nd
     * above it.
     */
    public void shoot(Bitmap bulletSprites,int dir) {
        BulletEE p = new BulletEE(bulletSprites, this.x - (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight);
        BulletEE pp = new BulletEE(bulletSprites, this.x + (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight);
        this.projectilesE.add(p);
        this.projectilesE.add(pp);
    }
    public void shoot(Bitmap bulletSprites,Bitmap bulletSprites2,int dir) {
        BulletEE p = new BulletEE(bulletSprites,bulletSprites2, this.x - (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight);
        BulletEE pp = new BulletEE(bulletSprites,bulletSprites2, this.x + (this.Screehight/16), this.y - (this.Screehight/22),this.Screehight,this.Screehight);
        this.projectilesE.add(p);
        this.projectilesE.add(pp);
    }

    /**
     * Called once per frame with the elapsed time. The speed tiers by screen height are 6 from
     * 2500 up, 4 from 1800, and 3 below that; a negative height leaves speed unchanged.
     */
    public void Update(float time)//定義為Update 函式
    {
        if(Screehight>=2500)
        {
            speed=6;
        }
        else if(Screehight<2500&&Screehight>=1800)
        {
            speed=4;
        }
        else if(Screehight<1800&&Screehight>=0)
        {
            speed=3;
        }
        // Once the boss is at least 200 px below the bottom edge it keeps sinking by 10 on each
        // call.
        if(this.y>=this.Screehight+200)
        {
            this.y+=10;
        }
        if(death ==true)
        {
            animeTime += time;
        }
        // Positions 0 to 3 flip direction once x reaches or passes a bound, so the start x need
        // not differ from the bounds by a multiple of the step (2 or 4).
        if(this.x<=this.Screewidth/2&&up==false&&position==0)
        {
            // For width 1080 this pattern runs between 360 and 540. Both blocks are checked in the
            // same call, so the call that reaches 540 and sets up also steps back 2 to 538. A
            // start right of 540 with up false matches neither block, and x stays put.
            this.x += 2;
            if(this.x>=this.Screewidth/2)
            {
                up = true;
            }
        }
        if(this.x>=this.Screewidth/3&&up==true&&position==0)
        {
            this.x -= 2;
            if(this.x<=this.Screewidth/3)
            {
                up = false;
            }
        }
        if(this.x<=this.Screewidth/3&&up==false&&position==1)
        {
            this.x += 2;
            if(this.x>=this.Screewidth/3)
            {
                up = true;
            }
        }
        if(this.x>=this.Screewidth/6&&up==true&&position==1)
        {
            this.x -= 2;
            if(this.x<=this.Screewidth/6)
            {
                up = false;
            }
        }
        if(this.x<=this.Screewidth*7/10&&up==false&&position==2)
        {
            this.x += 2;
            if(this.x>=this.Screewidth*7/10)
            {
                up = true;
            }
        }
        if(this.x>=this.Screewidth/2&&up==true&&position==2)
        {
            this.x -= 2;
            if(this.x<=this.Screewidth/2)
            {
                up = false;
            }
        }
        if(this.x<=this.Screewidth*7/10&&up==false&&position==3)
        {
            this.x += 4;
            if(this.x>=this.Screewidth*7/10)
            {
                up = true;
            }
        }
        if(this.x>=this.Screewidth/6&&up==true&&position==3)
        {
            this.x -= 4;
            if(this.x<=this.Screewidth/6)
            {
                up = false;
            }
        }
        if(this.x<=this.Screewidth*7/10&&up==false&&position==4)
        {
            // x is an int, so += with the float speed truncates the sum back to an int; the speeds
            // set above are whole numbers, so nothing is lost. The bounds are a sixth and seven
            // tenths of the width.
            this.x+=speed;
            if(this.x>=this.Screewidth*7/10)
            {
                up = true;
            }
        }
        if(this.x>=this.Screewidth/6&&up==true&&position==4)
        {
            this.x-=speed;
            if(this.x<=this.Screewidth/6)
            {
                up = false;
            }
        }
        // The vertical leg uses right as its flag. The downward block runs while y is at most half
        // the height, and the upward block while y is at least two thirds; at height 1920 those
        // are 960 and 1280.
        if(this.y<=this.Screehight*6/12&&right==false&&position==4)
        {
            this.y+=speed;
            if(this.y>=this.Screehight*6/12)
            {
                right = true;
            }
        }
        if(this.y>=this.Screehight*6/9&&right==true&&position==4)
        {
            this.y-=speed;
            if(this.y<=this.Screehight*6/9)
            {
                right = false;
            }
        }


    }

    /**
     * Axis-aligned overlap test by corners. It returns true if any of the four given points lies
     * inside this boss's box, bounds included, or if any corner of the box lies inside the
     * rectangle spanned by TL1 and DR1. Only TL1 and DR1 set the other rectangle's bounds.
     * Example: a boss at 500, 300 with a 200 by 100 bitmap covers 400 to 600 and 250 to 350, so a
     * corner at 590, 340 returns true.
     */
    public boolean bump(Point TL1,Point TR1,Point DR1,Point DL1){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(TL1);
        PointList.add(TR1);
        PointList.add(DR1);
        PointList.add(DL1);
        getPoint(TL, TR, DL, DR);
        for(int i = 0 ; i <PointList.size();i++){
            if(DR.x >=PointList.get(i).x&&TL.x <=PointList.get(i).x && PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y){
                return true;
            }
        }
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for(int i = 0 ; i <PointList.size();i++){
            if(DR1.x >= PointList.get(i).x && TL1.x <= PointList.get(i).x   && PointList.get(i).y >= TL1.y && PointList.get(i).y <= DR1.y){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns fresh points in the order TL, TR, DR, DL. This is the same order in which bump takes
     * its arguments, so one object's GetArray can feed another's bump.
     */
    public ArrayList<Point> GetArray(){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        TL.x = this.x - bitmap.getWidth()/2;
        TL.y = this.y - bitmap.getHeight()/2;
        TR.x = this.x + bitmap.getWidth()/2;
        TR.y = this.y - bitmap.getHeight()/2;
        DL.x = this.x - bitmap.getWidth()/2;
        DL.y = this.y + bitmap.getHeight()/2;
        DR.x = this.x + bitmap.getWidth()/2;
        DR.y = this.y + bitmap.getHeight()/2;
        ArrayList<Point> temp=new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }
    /**
     * Fills the caller's points in place instead of allocating, with the same box that GetArray
     * builds.
     */
    private void getPoint(Point TL,Point TR,Point DL,Point DR){
        TL.x = this.x - bitmap.getWidth()/2;
        TL.y = this.y - bitmap.getHeight()/2;
        TR.x = this.x + bitmap.getWidth()/2;
        TR.y = this.y - bitmap.getHeight()/2;
        DL.x = this.x - bitmap.getWidth()/2;
        DL.y = this.y + bitmap.getHeight()/2;
        DR.x = this.x + bitmap.getWidth()/2;
        DR.y = this.y + bitmap.getHeight()/2;
    }
    /**
     * Returns the live lists, not copies, so the caller can move and remove bullets the boss has
     * fired.
     */
    public ArrayList getProjectiles() {
        return projectiles;
    }
    public ArrayList getProjectilesE() {
        return projectilesE;
    }
    public void setX(int x){this.x = x;}
    public void setY(int y){this.y = y;}
}
