/*
 * Models one boss enemy: its position, which of two sprites it shows, its patrol movement, its
 * bullet patterns and its hit box. Each frame the caller is expected to run Update(dt) to move the
 * boss and advance the explosion clock, then Draw(canvas). Draw shows the live sprite, or the
 * explosion frames once death is set. The shoot overloads only append new BulletE or BulletEE
 * objects to the two public lists, which callers read through getProjectiles and getProjectilesE.
 * bump and GetArray both build the box from bitmap's size around the centre (x, y).
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Boss2 {
    public Bitmap bitmap;  // 整張素材圖
    public Bitmap bitmap2;  // 整張素材圖
    public int x;       // 產生在螢幕的X座標
    public int y;       // 產生在螢幕的Y座標
    private int Screewidth;  // 螢幕寬度
    private int Screehight; // 螢幕高度
    /**
     * Top-left corner where the live sprite was last drawn; the explosion is drawn here, so it
     * stays where the boss was when death was set.
     */
    int xx, yy;
    /**
     * When true the boss moves left (x decreasing); when false it moves right.
     */
    boolean up = false;
    /**
     * Only used by position 4: when true the boss moves up (y decreasing); when false it moves
     * down.
     */
    boolean right = false;
    boolean death;
    /**
     * Seconds of explosion played; Update adds dt to it only while death is true.
     */
    float animeTime = 0f;
    float totalAnimaTime = 1f;   //這個動作持續播放的時間

    // 載入素材
    private ArrayList<Bitmap> Booms=null;
    float numFrames;

    /**
     * Initial health value, kept as a float.
     */
    float hpe=200f;
    float power=2f;
    float speed=3f;
    /**
     * Patrol pattern 0 to 4 read by Update; any other value leaves the boss still.
     */
    int position=0;
    /**
     * Selects bitmap (true) or bitmap2 (false) in Draw.
     */
    boolean change=true;
    // 載入所有子彈sprite
    public ArrayList<BulletE> projectiles = new ArrayList<BulletE>();   //子彈

    public ArrayList<BulletEE> projectilesE = new ArrayList<BulletEE>();

    // 建構子
    public Boss2(Bitmap image, int xPos, int yPos, int screenwidth, int screenhight){
        // bitmap2 stays null with this constructor and position stays 0.
        this.bitmap  = image;
        this.x = xPos;
        this.y = yPos;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        death=false;


    }
    public Boss2(Bitmap image, int xPos, int yPos, int screenwidth, int screenhight,int a){
        this.bitmap  = image;
        this.x = xPos;
        this.y = yPos;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        this.death=false;
        this.position=a;

    }

    public Boss2(Bitmap image,Bitmap image2, int xPos, int yPos, int screenwidth, int screenhight,int a){
        this.bitmap  = image;
        this.bitmap2  = image2;
        this.x = xPos;
        this.y = yPos;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        this.death=false;
        this.position=a;

    }




    //大爆炸
    public void setBoomanimation(ArrayList<Bitmap> animation) {
        // Copies the list, so later edits to the caller's list do not change the frames.
        Booms = new ArrayList<Bitmap>(animation);
        numFrames = Booms.size();
    }



    public void Draw(Canvas canvas){
        if(!death) {
            if(change)
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);
            if(!change)
                canvas.drawBitmap(bitmap2, x - bitmap2.getWidth() / 2, y - bitmap2.getHeight() / 2, null);
            // Uses bitmap's size even while bitmap2 is shown.
            xx = x - bitmap.getWidth() / 2;
            yy = y - bitmap.getHeight() / 2;
        }
        if(death) {
            // Maps elapsed time onto a frame, e.g. 10 frames and animeTime 0.35 give index 3. Once
            // animeTime reaches totalAnimaTime the index is past the end and nothing is drawn. If
            // no animation was set, numFrames is 0 and the check skips Booms.
            int index = (int)(animeTime/totalAnimaTime*numFrames);
            if(index<numFrames)
                canvas.drawBitmap(Booms.get(index),xx,yy,null);
        }
    }

    public void shoot(Bitmap image,int power,int type){
        // Spawns one bullet Screehight/16 left of centre; Screehight is passed for both screen
        // dimensions.
        BulletE p = new BulletE(image,x-Screehight/16,y,Screehight,Screehight,type);
        projectiles.add(p);
    }

    public void shoot(Bitmap image,Bitmap image2,int power,int type){
        BulletE p = new BulletE(image,image2,x-Screehight/16,y,Screehight,Screehight,type);
        projectiles.add(p);
    }

    public void shoot(Bitmap image,int power,int type,int powera){
        // BulletEE bullets also start Screehight/22 above centre, e.g. 87 px on a 1920 px screen.
        BulletEE p = new BulletEE(image,x-Screehight/16,y-Screehight/22,Screehight,Screehight,type);
        projectilesE.add(p);
    }

    public void shoot(Bitmap image,Bitmap image2,int power,int type,int powera){
        BulletEE p = new BulletEE(image,image2,x-Screehight/16,y-Screehight/22,Screehight,Screehight,type);
        projectilesE.add(p);
    }
    public void shoot(Bitmap image){
        BulletE p = new BulletE(image,x-Screehight/16,y,Screehight,Screehight);
        projectiles.add(p);

    }
    /**
     * Three bullets in a row at centre and Screehight/16 to each side, all tagged boss 1.
     */
    public void shoot(Bitmap image,Bitmap image2){ //圖片1 圖片2
       BulletE p = new BulletE(image,image2, x - Screehight / 16, y, Screehight, Screehight);
       BulletE pp = new BulletE(image,image2, x + Screehight / 16, y, Screehight, Screehight);
       BulletE ppp = new BulletE(image,image2, x , y, Screehight, Screehight);

         p.boss=1;
        pp.boss=1;
        ppp.boss=1;
        projectiles.add(p);
       projectiles.add(pp);
       projectiles.add(ppp);


    }
    public void shoot(Bitmap image,Bitmap image2,float a,float b){ //圖片1 圖片2
         BulletE ppp = new BulletE(image,image2, x , y, Screehight, Screehight);

        // The two side bullets sit Screewidth/8 from centre and carry types 11 and 9, while the
        // centre one has no type.
        BulletE p = new BulletE(image,image2, x - Screewidth / 8, y, Screehight, Screehight,11);
        BulletE pp = new BulletE(image,image2, x + Screewidth / 8, y, Screehight, Screehight,9);

        ppp.boss=2;
        p.boss=2;
        pp.boss=2;



        projectiles.add(ppp);
        projectiles.add(p);
        projectiles.add(pp);


    }

    public void shoot(Bitmap image,Bitmap image2,float angle){ //圖片1 圖片2
        // Seven bullets spread across the width, each lower than the boss by a different amount.
        // On a 1920-high screen the drops run from 174 px at the far left (Screehight/11) to 112
        // px at the far right (Screehight/17), so the row slopes down toward the left.
        BulletE p = new BulletE(image,image2, x -Screewidth/20, y+Screehight/ 13, Screehight, Screehight);


        BulletE pppppp= new BulletE(image,image2, x -Screewidth/12, y+Screehight/12, Screehight, Screehight);



        BulletE pppp = new BulletE(image,image2, x -Screewidth/8, y+Screehight/11, Screehight, Screehight);


        BulletE ppp = new BulletE(image,image2,x , y+Screehight/14, Screehight, Screehight);


        BulletE pp = new BulletE(image,image2, x + Screewidth/20, y+Screehight/15, Screehight, Screehight);



        BulletE ppppppp = new BulletE(image,image2, x +Screewidth/12, y+Screehight/16, Screehight, Screehight);

        BulletE ppppp = new BulletE(image,image2, x +Screewidth/8, y+Screehight/17, Screehight, Screehight);



        p.boss=0;
        pp.boss=0;
        ppp.boss=0;
        pppp.boss=0;
        ppppp.boss=0;
        pppppp.boss=0;
        ppppppp.boss=0;




        projectiles.add(p);
        projectiles.add(pp);
        projectiles.add(ppp);
        projectiles.add(pppp);
        projectiles.add(ppppp);
        projectiles.add(pppppp);
        projectiles.add(ppppppp);


    }

    public void shoot(Bitmap image,int power){
        // Four BulletEE in a row at Screehight/16 and Screehight/8 each side of centre; boss is
        // left unset.
        BulletEE p = new BulletEE(image,x-Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE pp = new BulletEE(image,x+Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE ppp= new BulletEE(image,x-Screehight/8,y-Screehight/22,Screehight,Screehight);
        BulletEE pppp = new BulletEE(image,x+Screehight/8,y-Screehight/22,Screehight,Screehight);


        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);
        projectilesE.add(pppp);
    }
    public void shoot(Bitmap image,Bitmap image2,int power){
        BulletEE p = new BulletEE(image,image2,x-Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE pp = new BulletEE(image,image2,x+Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE ppp= new BulletEE(image,image2,x-Screehight/8,y-Screehight/22,Screehight,Screehight);
        BulletEE pppp = new BulletEE(image,image2,x+Screehight/8,y-Screehight/22,Screehight,Screehight);

        p.boss=1;
        pp.boss=1;
        ppp.boss=1;
        pppp.boss=1;
        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);
        projectilesE.add(pppp);
    }
    public void shoot(Bitmap image,Bitmap image2,int power,int boss,int angle,int spacing){
        // Six bullets in three pairs. Outer pairs start higher, e.g. on a 1920 px screen offsets
        // of 60, 120 and 160 px to each side start 68, 87 and 120 px above centre.
        BulletEE ppppp= new BulletEE(image,image2,x-Screehight/32,y-Screehight/28,Screehight,Screehight);
        BulletEE pppppp = new BulletEE(image,image2,x+Screehight/32,y-Screehight/28,Screehight,Screehight);
        BulletEE p = new BulletEE(image,image2,x-Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE pp = new BulletEE(image,image2,x+Screehight/16,y-Screehight/22,Screehight,Screehight);
        BulletEE ppp= new BulletEE(image,image2,x-Screehight/12,y-Screehight/16,Screehight,Screehight);
        BulletEE pppp = new BulletEE(image,image2,x+Screehight/12,y-Screehight/16,Screehight,Screehight);
        p.boss=boss;
        pp.boss=boss;
        ppp.boss=boss;
        pppp.boss=boss;
        ppppp.boss=boss;
        pppppp.boss=boss;
        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);
        projectilesE.add(pppp);
        projectilesE.add(ppppp);
        projectilesE.add(pppppp);
    }



    public void Update(float dt) {
        // Speed is chosen by screen height: 6 from 2500 up, 4 from 1800 to 2499, 3 from 0 to 1799.
        if(Screehight>= 2500){
            speed=6f;}
        if(Screehight<2500 && Screehight>=1800){
            speed=4f;}
        if(Screehight<1800 && Screehight>=0){
            speed=3f;}

        // Once the boss is 200 px below the screen it keeps sinking 10 px a frame.
        if(y >= Screehight+200){
            y+=10;
        }


        if (death)animeTime+=dt;


        // Each pattern is a pair of checks: the first moves right until the upper bound and sets
        // up, the second moves left until the lower bound and clears it. Both run in the same
        // frame, so on the turning frame the step is undone. With width 1080, x reaching 540 sets
        // up, and the next check brings it back to 538.
        if (x <= (Screewidth / 2)&& !up &&position==0){
            x+=2;
            if (x >= Screewidth/2) {
                up = true;
            }
        }

        if (x >= (Screewidth / 3) && up &&position==0){
            x-=2;
            if (x <= Screewidth/3) {
                up = false;
            }

        }
        if (x <= (Screewidth / 3)&& !up &&position==1){
            x+=2;
            if (x >= Screewidth/3) {
                up = true;
            }
        }

        if (x >= (Screewidth / 6) && up &&position==1){
            x-=2;
            if (x <= Screewidth/6) {
                up = false;
            }
        }

        if (x <= (Screewidth*7 / 10)&& !up &&position==2){
            x+=2;
            if (x >= Screewidth*7/10) {
                up = true;
            }
        }

        if (x >= (Screewidth / 2) && up &&position==2){
            x-=2;
            if (x <= Screewidth/2) {
                up = false;
            }
        }


        // Pattern 3 covers the widest range, Screewidth/6 to 7/10, at 4 px a step.
        if (x <= (Screewidth*7 / 10)&& !up &&position==3){
            x+=4;
            if (x >= Screewidth*7/10) {
                up = true;
            }
        }

        if (x >= (Screewidth / 6) && up &&position==3){
            x-=4;
            if (x <= Screewidth/6) {
                up = false;
            }
        }

        if (x <= (Screewidth*7/10)&& !up &&position==4){

            // x is an int, so the float speed is added and then truncated; speeds here are whole
            // numbers.
            x+=speed;
            if (x >= Screewidth*7/10) {
                up = true;
            }
        }

        if (x >= (Screewidth / 6) && up &&position==4){
            x-=speed;
            if (x <= Screewidth/6) {
                up = false;
            }
        }

        // Pattern 4 also bobs vertically between 3/9 and 6/12 of the height, falling at speed and
        // rising at twice speed.
        if (y <= (Screehight*6/12)&& !right &&position==4){
           y+=speed;
            if (y >= Screehight*6/12) {
                right = true;
            }
        }

        if (y >= (Screehight*3/9) && right &&position==4){
            y-=2*speed;
            if (y <= Screehight*3/9) {
                right = false;
            }
        }

    }
    /**
     * Expects the other box's corners in the order GetArray returns them. It returns true if any
     * of those corners lies inside this boss's box, edges included. Otherwise it checks this
     * boss's corners against the box spanned by OTL and ODR. The test only looks at corners, so
     * two boxes that cross with no corner inside the other are not reported.
     */
    public boolean bump(Point OTL,Point OTR,Point ODR,Point ODL){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++){
            if(DR.x>=PointList.get(i).x&&TL.x<=PointList.get(i).x&&PointList.get(i).y>=TL.y&&PointList.get(i).y<=DR.y){
                return true;
            }
        }
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for(int i=0;i<PointList.size();i++){
            if(ODR.x>=PointList.get(i).x&&OTL.x<=PointList.get(i).x&&PointList.get(i).y>=OTL.y&&PointList.get(i).y<=ODR.y){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns new corner points in the order top-left, top-right, bottom-right, bottom-left, which
     * matches bump's argument order.
     */
    public ArrayList<Point> GetArray(){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        TL.x = x-bitmap.getWidth()/2;
        TL.y = y-bitmap.getHeight()/2;

        TR.x = x+bitmap.getWidth()/2;
        TR.y = y-bitmap.getHeight()/2;

        DL.x = x-bitmap.getWidth()/2;
        DL.y = y+bitmap.getHeight()/2;

        DR.x = x+bitmap.getWidth()/2;
        DR.y = y+bitmap.getHeight()/2;
        final ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return  temp;
    }
    /**
     * Fills the caller's Point objects in place instead of allocating new ones.
     */
    private void getPoint(Point TL,Point TR,Point DL,Point DR){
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
     * Returns the live list itself, so a caller removing bullets changes the boss's own list.
     */
    public ArrayList getProjectiles() {
        return projectiles;
    }
    public ArrayList getProjectilesE() {
        return projectilesE;
    }
    public void setX(int x) {
        this.x = x;
    }
    public void setY(int y) {
        this.y = y;
    }
}
