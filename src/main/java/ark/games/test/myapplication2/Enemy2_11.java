/*
 * An enemy sprite that moves each frame along one of several scripted paths chosen by movePattern,
 * draws itself centred on (x,y), and after death plays an explosion frame sequence. Update changes
 * position, the direction and phase flags, death and the explosion timer. Draw only reads that
 * state. The shoot overloads add BulletEE objects to projectiles, which callers reach through
 * getProjectiles. bump and GetArray both build the hit box from bitmap's size around (x,y).
 * setBoomanimation must be called before the enemy dies, because Draw's death branch reads the
 * frames it stores.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Enemy2_11
{
    /**
     * Explosion frames, copied from the list passed to setBoomanimation; null until that call.
     */
    private ArrayList<Bitmap> Booms = null;
    /**
     * Frame count kept as a float so Draw can scale the elapsed explosion time straight into a
     * frame index.
     */
    float numFrames ;
    /**
     * Drawn while change is true; its size also sets the hit box and the explosion position, even
     * while bitmap2 is shown.
     */
    public  Bitmap  bitmap;
    public  Bitmap  bitmap2;
    public  int     x;
    public  int     y;
    
    /**
     * Set by Update once the enemy leaves the screen or ends a path; it switches Draw to the
     * explosion and starts animeTime.
     */
    boolean death;
    /**
     * Direction and phase flags whose meaning depends on movePattern. The movePattern overloads
     * without the trailing int set both to true, and the ones with it leave both false.
     */
    boolean reversed = false;
    
    boolean returning = false;
    int movePattern = 0;
    /**
     * Pattern 7–9 state: phaseFlag 1 starts the bounce, and the oscillate flags hold the current
     * bounce direction on each axis.
     */
    int phaseFlag = 0;
    int oscillateYFlag = 0;
    int oscillateXFlag = 0;
    /**
     * Time since death, summed from the dt values passed to Update.
     */
    float animeTime = 0;
    
    /**
     * Time over which all explosion frames play: with 1 and 10 frames, each frame shows for 0.1
     * units of dt.
     */
    float   totalAnimaTime = 1f;
    
    float   hpe = 20;
    float   power   = 4;
    /**
     * Recomputed from screen height on every Update, so any value set elsewhere is overwritten.
     */
    float   speed = 3;
    /**
     * Top-left corner from the last Draw while alive; the explosion is drawn here so it appears
     * where the enemy was last seen.
     */
    int xx;
    int yy;
    boolean change = true;
    /**
     * Bullets fired by this enemy; every shoot overload appends here.
     */
    public ArrayList<BulletEE> projectiles = new ArrayList<BulletEE>();
    int take = 0;
    private int Screewidth;
    private int Screehight;
    
    /**
     * Leaves reversed and returning false, so an enemy with the default pattern 0 starts on the
     * rightward run of path 1.
     */
    public Enemy2_11(Bitmap bitmap,int x ,int y, int width, int hight)
    {
        this.bitmap = bitmap;
        this.x      = x;
        this.y      = y ;
        Screewidth  =  width;
        Screehight  = hight;
        death = false;
    }
    
    
    
    
    /**
     * Setting both flags true starts patterns 0 and 1 on the leftward run toward -width/6.
     */
    public Enemy2_11(Bitmap bitmap, int x, int y, int width, int hight,int movePattern)
    {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        reversed = true;
        returning = true;
        this.movePattern = movePattern;
    }
    
    /**
     * Like the previous overload, but both flags stay false, so the chosen pattern starts in its
     * rightward or first phase.
     */
    public Enemy2_11(Bitmap bitmap, int x, int y, int width, int hight,int movePattern,int i)
    {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        returning = false;
        this.movePattern = movePattern;
    }

    /**
     * Two-bitmap form: change picks which image Draw shows, starting with bitmap.
     */
    public Enemy2_11(Bitmap bitmap, Bitmap bitmap1, int x, int y, int width, int hight)
    {
        this.bitmap     = bitmap;
        this.bitmap2    = bitmap1;
        this.x          = x;
        this.y          = y;
        Screewidth      = width;
        Screehight      = hight;
        death           = false;
        change = true;    }

    public Enemy2_11(Bitmap bitmap, Bitmap bitmap1, int x, int y, int width, int hight, int movePattern)
    {
        this.bitmap = bitmap;
        this.bitmap2 = bitmap1;
        this.x = x;
        this.y = y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        reversed = true;
        returning = true;
        this.movePattern = movePattern;
        change = true;
    }

    public Enemy2_11(Bitmap bitmap, Bitmap bitmap1, int x, int y, int width, int hight, int movePattern, int i)
    {
        this.bitmap = bitmap;
        this.bitmap2 = bitmap1;
        this.x = x;
        this.y = y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        returning = false;
        this.movePattern = movePattern;
        change = true;
    }


    /**
     * The copy keeps later edits to the caller's list from changing the frames shown, and
     * numFrames is fixed at this size.
     */
    public void setBoomanimation(ArrayList<Bitmap> Booms)
    {
        this.Booms = new ArrayList<Bitmap>(Booms);
        numFrames = Booms.size();

    }
    /**
     * While alive, the image is centred on (x,y). After death, the frame index is
     * animeTime/totalAnimaTime scaled by the frame count, so nothing more is drawn once the index
     * reaches numFrames.
     */
    public void Draw(Canvas canvas)
    {
        
        if(!death)
        {
            if(change) {
                canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2), y - (bitmap.getHeight() / 2), null);
            }
            if(!change) {
                canvas.drawBitmap(bitmap2, x - (bitmap2.getWidth() / 2), y - (bitmap2.getHeight() / 2), null);
            }
            // Computed from bitmap even when bitmap2 was drawn, so the explosion lines up with the
            // primary image.
            xx= x- (bitmap.getWidth()/2);
            yy =y - (bitmap.getHeight()/2);
        } 
        if(death)
        {
            // Truncating cast: animeTime 0.55, totalAnimaTime 1 and 8 frames give 4.4, so frame 4.
            int Num = (int) ((animeTime / totalAnimaTime) * numFrames);
            if (Num < numFrames)
            {
                canvas.drawBitmap(Booms.get(Num), xx, yy, null);
            }
        }
    }
    /**
     * The bullet starts left of the enemy by height/35 (50 px for a height of 1750), level with
     * its centre.
     */
    public void shoot(Bitmap bulletBitmap )
    {
        BulletEE bullet = new BulletEE(bulletBitmap,x-Screehight/35, y, Screewidth, Screehight);
        projectiles.add(bullet);
    }
    public void shoot(Bitmap bulletBitmap,Bitmap b1)
    {
        BulletEE bullet = new BulletEE(bulletBitmap,b1,x-Screehight/35, y, Screewidth, Screehight);
        projectiles.add(bullet);
    }
    /**
     * px and py shift the spawn point from the default spot, so several bullets can be spaced out.
     */
    public void shoot(Bitmap bulletBitmap,Bitmap b1,int px , int py)
    {
        BulletEE bullet = new BulletEE(bulletBitmap,b1,(x-Screehight/35)+px, y+py, Screewidth, Screehight);
        projectiles.add(bullet);
    }
    /**
     * z is passed unchanged to BulletEE's constructor.
     */
    public void shoot(Bitmap bulletBitmap,int z )
    {
        BulletEE bullet = new BulletEE(bulletBitmap,x-Screehight/35, y, Screewidth, Screehight,z);
        projectiles.add(bullet);
    }

    public void shoot(Bitmap bulletBitmap, Bitmap b1,int z )
    {
        BulletEE bullet = new BulletEE(bulletBitmap,b1,x-Screehight/35, y, Screewidth, Screehight,z);
        projectiles.add(bullet);
    }

    /**
     * Steps run in this order on every call: speed tier, general downward drift, death checks,
     * then each pattern block in turn. The blocks are separate ifs, so one whose flag flips
     * mid-call can let a later block run in the same call.
     */
    public void Update(float dt){

        // Tiers by height: 2500 and up gives 6, 1800–2499 gives 4 and 0–1799 gives 3. A negative
        // height leaves speed unchanged.
        if((  Screehight >=  2500))
        {   speed = 6f; }
        if ((Screehight <  2500) && (Screehight >=  1800) )
        { speed = 4f; }

        if ((Screehight < 1800) && (Screehight >= 0) )
        {   speed = 3f; }
        
        // Patterns other than 7–9 drift down 5 px per call, a fixed step not scaled by dt.
        if((movePattern!=7)&&(movePattern!=8)&&(movePattern!=9)){
            y=y+5;
        }
        // Past twice the screen height, y gains another 10 px each call.
        if(y>=Screehight*2){
            y=y+10;
        }

        // The timer only advances after death. Death set later in this call starts the count on
        // the next call.
        if(death==true)
            animeTime +=dt;
        
        // Death fires once y reaches height*11/10 (2200 for a height of 2000).
        if(y>=Screehight*11/10)
            death=true;
        
        // Movement patterns, selected by movePattern
        //1
        if((x<=Screewidth*11/12)   && (reversed==false)     && (returning==false)   &&
                (movePattern!=2)     && (movePattern!=3)      && (movePattern!=4)     &&
                (movePattern!=5)     && (movePattern!=6)      && (movePattern!=7)   &&
                (movePattern!=8)       && (movePattern!=9)){
            // Path 1 covers every movePattern outside 2–9. It is a rightward run in 2-px steps,
            // and bounds use integer maths: width 1080 gives 990. The enemy dies once x reaches or
            // passes the bound.
            x+=2;
            if(x>=Screewidth*11/12){
                reversed=true;
                death=true;
            }
        }
        // Leftward run of path 1: the bound -width/6 is off screen, -180 for a width of 1080, and
        // reaching it kills the enemy.
        if((x>=-Screewidth*2/12)    && (reversed==true)     && (returning==true)    &&
                (movePattern!=2)    && (movePattern!=3)     && (movePattern!=4)     &&
                (movePattern!=5)    && (movePattern!=6)     && (movePattern!=7)     &&
                (movePattern!=8)    && (movePattern!=9)
                ){
            x-=2;
            if(x<=-Screewidth*2/12){
                reversed=false;
                death=true;
            }
        }

        //2
        if((movePattern==2)&&(y<Screehight*10/24)){

            y+=5;
        }
        if((movePattern==2)&&(x<=Screewidth*2/12)){
            reversed=false;
        }
        if((movePattern==2)&&(y>Screewidth*10/24)){
            y-=5;
        }
        if((movePattern==2)&&(x<=Screewidth*7/12)   && (reversed==false)    && (returning==false)){
            x+=1;
            if(x==Screewidth*7/12){
                reversed=true;
            }
        }
        if((movePattern==2)&&(x>=Screewidth*1/12)  && (reversed==true)    && (returning==true)){
            x-=1;
            if(x==Screewidth*1/12){
                reversed=false;
            }
        }

        //3
        if((movePattern==3)&&(y<Screehight*11/24)){

            y+=5;
        }
        if((movePattern==3)&&(x<=Screewidth*2/12)){
            reversed=false;
        }
        if((movePattern==3)&&(y>Screehight*11/24)){
            y-=5;
        }
        // Reversal tests x with ==, so the bound must be hit exactly; the 1-px steps do that. For
        // width 1080 the bound is 9*1080/24 = 405.
        if((movePattern==3)&&(x<=Screewidth*9/24)   && (reversed==false)    && (returning==false)){
            x+=1;
            if(x==Screewidth*9/24){
                reversed=true;
            }
        }
        if((movePattern==3)&&(x>=Screewidth*3/12)  && (reversed==true)    && (returning==true)){
            x-=1;
            if(x==Screewidth*3/12){
                reversed=false;
            }
        }


        //4
        if((movePattern==4)&&(y<Screehight*12/24)){

            y+=5;
        }
        if((movePattern==4)&&(x<=Screewidth*2/12)){
            reversed=false;
        }
        if((movePattern==4)&&(y>Screehight*12/24)){
            y-=5;
        }
        if((movePattern==4)&&(x<=Screewidth*21/48)   && (reversed==false)    && (returning==false)){
            x+=1;
            if(x==Screewidth*21/48){
                reversed=true;
            }
        }
        if((movePattern==4)&&(x>=Screewidth*3/15)  && (reversed==true)    && (returning==true)){
            x-=1;
            if(x==Screewidth*3/15){
                reversed=false;
            }
        }



        //5
        if((movePattern==5)&&(y<Screehight*13/24)){

            y+=5;
        }
        if((movePattern==5)&&(x<=Screewidth*2/12)){
            reversed=false;
        }
        if((movePattern==5)&&(y>Screehight*13/24)){
            y-=5;
        }
        if((movePattern==5)&&(x<=Screewidth*6/12)   && (reversed==false)    && (returning==false)){
            x+=1;
            if(x==Screewidth*6/12){
                reversed=true;
            }
        }
        if((movePattern==5)&&(x>=Screewidth*2/12)  && (reversed==true)    && (returning==true)){
            x-=1;
            if(x==Screewidth*2/12){
                reversed=false;
            }
        }


        //6
        if((movePattern==6)&&(y<Screehight*8/24)){

            y+=5;
        }
        if((movePattern==6)&&(x<=Screewidth*2/12)){
            reversed=false;
        }
        if((movePattern==6)&&(y>Screehight*8/24)){
            y-=5;
        }
        if((movePattern==6)&&(x<=Screewidth*7/12)   && (reversed==false)    && (returning==false)){
            x+=1;
            if(x==Screewidth*7/12){
                reversed=true;
            }
        }
        if((movePattern==6)&&(x>=Screewidth*1/12)  && (reversed==true)    && (returning==true)){
            x-=1;
            if(x==Screewidth*1/12){
                reversed=false;
            }
        }


        //7
        if((movePattern==7)&&(y<Screehight*2/3)       && (reversed==false)&&(returning==false)){
            // x and y are ints, so the float step is narrowed by the compound assignment; the
            // speed tiers are whole numbers, so nothing is lost.
            y+=speed*2;
            if(y>=Screehight*2/3){
                reversed=true;
            }
        }
        if((movePattern==7)&&(x<Screewidth*4/5)      && (reversed==true)&&(returning==false)){
            x+=speed;
            y-=speed*1;
            if(x>=Screewidth*4/5){
                returning=true;
            }
        }
        if((movePattern==7)&&(x>Screewidth*1/5)      && (reversed==true)&&(returning==true)){
            x-=speed*2;
            y-=speed*1;
            if((x<=Screewidth*1/5)||(y<Screehight*2/10)){
                reversed=false;
            }
        }
        if((movePattern==7)&&(reversed==false)        && (returning==true)&&(phaseFlag==0)){
            x+=speed*1;
            y+=speed*2;
            if((x>=Screewidth*4/5)||(y>Screehight*2/3)){
                phaseFlag=1;
            }
        }
        // Bounce phase: x swings between 1/5 and 4/5 of the width and y between 2/10 and 2/3 of
        // the height at speed per call. On the call where a flag turns to 1, the check that
        // follows steps straight back, so that call moves zero.
        if((movePattern==7)&&(phaseFlag==1)){
            if((x<Screewidth*4/5)               && (oscillateXFlag==0)){
                x+=speed;
                if(x>=Screewidth*4/5){
                    oscillateXFlag=1;
                }
            }
            if((oscillateXFlag==1)){
                x-=speed;
                if(x<=Screewidth*1/5){
                    oscillateXFlag=0;
                }
            }
            if((y<Screehight*2/3)               && (oscillateYFlag==0)){
                y+=speed;
                if(y>=Screehight*2/3){
                    oscillateYFlag=1;
                }
            }
            if((oscillateYFlag==1)){
                y-=speed;
                if(y<=Screehight*2/10){
                    oscillateYFlag=0;
                }
            }
        }




        //8
        if((movePattern==8)&&(y<Screehight*2/3)&&(x>Screewidth/4)      && (reversed==false)&&(returning==false)){
            y+=speed*2;
            x-=speed*2;
            if((y>=Screehight*2/3)||(x<=Screewidth/4)){
                reversed=true;
            }
        }
        if((movePattern==8)&&(x<Screewidth*3/4)      && (reversed==true)&&(returning==false)){
            x+=speed*2;
            y-=speed*1;
            if(x>=Screewidth*3/4){
                returning=true;
            }
        }
        if((movePattern==8)&&(x>Screewidth*1/5) &&(y>Screehight*2/10)   && (reversed==true)&&(returning==true)){
            x-=speed*2;
            y-=speed*1;
            if((x<=Screewidth*1/5)||(y<=Screehight*2/10)){
                reversed=false;
            }
        }
        if((movePattern==8)&&(reversed==false)        && (returning==true)&&(phaseFlag==0)){
            x+=speed*2;
            y+=speed*2;
            if((x>=Screewidth*3/4)||(y>Screehight*1/2)){
                phaseFlag=1;
            }
        }
        if((movePattern==8)&&(phaseFlag==1)){
            if((x<Screewidth*4/5)               && (oscillateXFlag==0)){
                x+=speed;
                if(x>=Screewidth*4/5){
                    oscillateXFlag=1;
                }
            }
            if((oscillateXFlag==1)){
                x-=speed;
                if(x<=Screewidth*1/5){
                    oscillateXFlag=0;
                }
            }
            if((y<Screehight*2/3)               && (oscillateYFlag==0)){
                y+=speed;
                if(y>=Screehight*2/3){
                    oscillateYFlag=1;
                }
            }
            if((oscillateYFlag==1)){
                y-=speed;
                if(y<=Screehight*2/10){
                    oscillateYFlag=0;
                }
            }
        }

        //9
        if((movePattern==9)&&(y<Screehight*2/3)&&(x<Screewidth*3/4)      && (reversed==false)&&(returning==false)){
            y+=speed*2;
            x+=speed*2;
            if((y>=Screehight*2/3)||(x>=Screewidth*3/4)){
                reversed=true;
            }
        }
        if((movePattern==9)&&(x>Screewidth*1/4)      && (reversed==true)&&(returning==false)){
            x-=speed*2;
            y-=speed*1;
            if(x<=Screewidth*1/4){
                returning=true;
            }
        }
        if((movePattern==9)&&(x<Screewidth*4/5) &&(y>Screehight*2/10)   && (reversed==true)&&(returning==true)){
            x+=speed*2;
            y-=speed*1;
            if((x>=Screewidth*4/5)||(y<=Screehight*2/10)){
                reversed=false;
            }
        }
        if((movePattern==9)&&(reversed==false)        && (returning==true)&&(phaseFlag==0)){
            x-=speed*2;
            y+=speed*2;
            if((x<=Screewidth*1/4)||(y>Screehight*1/2)){
                phaseFlag=1;
            }
        }
        if((movePattern==9)&&(phaseFlag==1)){
            if((x<Screewidth*4/5)               && (oscillateXFlag==0)){
                x+=speed;
                if(x>=Screewidth*4/5){
                    oscillateXFlag=1;
                }
            }
            if((oscillateXFlag==1)){
                x-=speed;
                if(x<=Screewidth*1/5){
                    oscillateXFlag=0;
                }
            }
            if((y<Screehight*2/3)               && (oscillateYFlag==0)){
                y+=speed;
                if(y>=Screehight*2/3){
                    oscillateYFlag=1;
                }
            }
            if((oscillateYFlag==1)){
                y-=speed;
                if(y<=Screehight*2/10){
                    oscillateYFlag=0;
                }
            }
        }
    }
    
    /**
     * Returns true if any corner of the other box lies inside this enemy's box, or the reverse.
     * Edges are inclusive, so touching boxes count. Only otl and odr set the other box's bounds.
     */
    public boolean bump(Point otl,Point otr,Point odr,Point odl)
    {
        Point tl = new Point();
        Point tr = new Point();
        Point dl = new Point();
        Point dr = new Point();
        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(otl);   temp.add(otr);   temp.add(odr);   temp.add(odl);
        getPoint(tl,tr,dl,dr);
        for (int i=0;i<temp.size();i++)
        {
            if((dr.x>=temp.get(i).x)&&(tl.x<=temp.get(i).x))
            {
                if((temp.get(i).y>=tl.y)&&(temp.get(i).y<=dr.y))
                    return true;
            }
        }
        temp.clear();
        temp.add(tl);   temp.add(tr);   temp.add(dr);   temp.add(dl);
        for (int i=0;i<temp.size();i++)
        {
            if((odr.x>=temp.get(i).x)&&(otl.x<=temp.get(i).x))
            {
                if((temp.get(i).y>=otl.y)&&(temp.get(i).y<=odr.y))
                    return true;
            }
        }

        return false;
    }

    /**
     * Returns a fresh list in the order tl, tr, dr, dl, the order bump takes its arguments. Halves
     * use integer division, so a 41-px-wide bitmap gives a 40-px box.
     */
    public ArrayList<Point> GetArray(){
        Point tl = new Point();
        Point tr = new Point();
        Point dl = new Point();
        Point dr = new Point();
        tl.x=x-(bitmap.getWidth()/2);
        tl.y=y-(bitmap.getHeight()/2);

        tr.x=x+(bitmap.getWidth()/2);
        tr.y=y-(bitmap.getHeight()/2);

        dl.x=x-(bitmap.getWidth()/2);
        dl.y=y+(bitmap.getHeight()/2);

        dr.x=x+(bitmap.getWidth()/2);
        dr.y=y+(bitmap.getHeight()/2);

        ArrayList<Point>temp = new ArrayList<Point>();
        temp.add(tl);
        temp.add(tr);
        temp.add(dr);
        temp.add(dl);
        return temp ;

    }
    
    /**
     * Fills the caller's points in place instead of allocating a list, for bump's own box.
     */
    private void getPoint(Point tl,Point tr,Point dl,Point dr)
    {
        tl.x=x-(bitmap.getWidth()/2);
        tl.y=y-(bitmap.getHeight()/2);
        
        tr.x=x+(bitmap.getWidth()/2);
        tr.y=y-(bitmap.getHeight()/2);
        
        dl.x=x-(bitmap.getWidth()/2);
        dl.y=y+(bitmap.getHeight()/2);
        
        dr.x=x+(bitmap.getWidth()/2);
        dr.y=y+(bitmap.getHeight()/2);
    }

    
    /**
     * Returns the live list itself, so bullets a caller removes are gone from the enemy too.
     */
    public ArrayList getProjectiles()
    {
        return projectiles;
    }

    public void setX(int x)
    {
        this.x = x;
    }
    public void setY(int y)
    {
        this.y = y;
    }
    
}
