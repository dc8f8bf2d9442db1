/*
 * Models one enemy sprite: it moves down the screen or along one of several numbered patterns,
 * fires bullets into its own list, draws itself, plays an explosion strip after death and tests
 * rectangle overlap. Each Update call changes x and y, which are the sprite's center, and sets
 * death once the sprite passes below the screen. After that, Draw picks explosion frames by
 * accumulated time. The screen width and height given to the constructor scale every position
 * threshold, the speed and the bullet spawn offsets. Collision corners come from bitmap's size
 * around that center.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Enemy3_11 {

    /**
     * Main sprite; its size also sets the corners used by bump and GetArray and the explosion
     * position, even when Draw shows bitmap2 instead.
     */
    public Bitmap bitmap;
    public Bitmap bitmap2;
    /**
     * Center of the sprite in screen pixels; drawing and the corner points subtract or add half
     * the bitmap size.
     */
    public int x;
    public int y;
    /**
     * Screen size from the constructor; every threshold in Update, the speed choice and the bullet
     * offsets are fractions of these.
     */
    private int Screewidth;
    private int Screehight;
    /**
     * Once true, Draw shows explosion frames instead of the sprite and Update accumulates
     * animeTime.
     */
    boolean death;
    /**
     * Together with up, chooses horizontal direction: moving right needs both false, moving left
     * needs both true. Only the constructors that take a pattern but no trailing int start with
     * both true.
     */
    boolean ok;
    /**
     * Top-left corner of the sprite as last drawn while alive; explosion frames are drawn here, so
     * they stay where the enemy died even though y keeps changing.
     */
    int xx;
    int yy;
    /**
     * Number of explosion frames; it stays 0 until setBoomanimation is called, and in that case
     * Draw shows nothing after death.
     */
    float numFrames;
    private ArrayList<Bitmap> Booms = null;
    boolean up = false;
    /**
     * Overwritten by every Update with a value chosen from screen height, so 3 remains only for a
     * negative height.
     */
    float speed = 3;
    /**
     * Phase flags for patterns 22 and 23: entered becomes 1 once the sprite has slid onto the
     * screen, and returning switches between the outward and return sweeps.
     */
    int entered = 0;
    int returning = 0;
    /**
     * Sum of elapsedTime since death, divided by totalAnimaTime to choose the explosion frame.
     */
    float animeTime = 0;
    float totalAnimaTime = 1f;
    float hpe = 30;
    float power = 2;
    int pattern = 0;
    /**
     * Draw shows bitmap when this is true and bitmap2 when it is false. Every constructor leaves
     * it true, so bitmap2 appears only after other code clears this package-visible flag.
     */
    boolean change = true;
    /**
     * The shoot overloads append bullets here; getProjectiles returns this same list, and nothing
     * in this class removes entries.
     */
    public ArrayList<BulletE> projectiles = new ArrayList<BulletE>();
    /**
     * Pattern 0 with up and ok false: each Update moves the sprite down and one pixel right while
     * x is at most 7/10 of the width.
     */
    public Enemy3_11(Bitmap bmp, int x, int y,int wi,int hi) {
        this.bitmap = bmp;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        death=false;
        ok=false;

    }
    /**
     * Starts with up and ok true, so in patterns that use these flags the sprite first moves left.
     */
    public Enemy3_11(Bitmap bmp, int x, int y,int wi,int hi,int pattern) {
        this.bitmap = bmp;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        this.death=false;
        up = true;
        ok = true;
        this.pattern=pattern;
    }

    /**
     * Same as the six-argument form, except up and ok stay false, so the sprite first moves right.
     */
    public Enemy3_11(Bitmap bmp, int x, int y,int wi,int hi,int pattern,int i) {
        this.bitmap = bmp;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        this.death=false;
        ok=false;
        this.pattern=pattern;
    }

    /**
     * Two-bitmap form: b1 is drawn while change is true and b2 while it is false; up and ok start
     * false.
     */
    public Enemy3_11(Bitmap b1,Bitmap b2, int x, int y,int wi,int hi) {
        this.bitmap = b1;
        this.bitmap2 = b2;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        this.death=false;
        ok=false;
        this.change=true;

    }
    /**
     * Two-bitmap form of the pattern constructor; up and ok start true, so the sprite first moves
     * left.
     */
    public Enemy3_11(Bitmap b1,Bitmap b2, int x, int y,int wi,int hi,int pattern) {
        this.bitmap = b1;
        this.bitmap2 = b2;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        this.death=false;
        up = true;
        ok = true;
        this.pattern=pattern;
        this.change=true;
    }
    /**
     * Two-bitmap pattern form with up and ok left false, so the sprite first moves right.
     */
    public Enemy3_11(Bitmap b1,Bitmap b2, int x, int y,int wi,int hi,int pattern,int i) {
        this.bitmap = b1;
        this.bitmap2 = b2;
        this.x = x;
        this.y = y;
        this.Screewidth = wi;
        this.Screehight = hi;
        this.death=false;
        ok=false;
        this.pattern=pattern;
        this.change=true;
    }

    /**
     * The list is copied, so later changes to the caller's list do not change the frames; the
     * Bitmap objects themselves are shared.
     */
    public void setBoomanimation(ArrayList<Bitmap> Boomanimation) {
        this.Booms = new ArrayList<>(Boomanimation);
        numFrames=Booms.size();
    }

    public void Draw(Canvas canvas) {
        if(!death) {
            if(change) {
                canvas.drawBitmap(bitmap, x - bitmap.getWidth()/2, y - bitmap.getHeight()/2, null);
            }
            if(!change) {
                canvas.drawBitmap(bitmap2, x - bitmap2.getWidth()/2, y - bitmap2.getHeight()/2, null);
            }
            // These use bitmap's size even when bitmap2 was drawn, so the explosion lines up with
            // bitmap's corner.
            xx=x - bitmap.getWidth()/2;
            yy=y - bitmap.getHeight()/2;
        }
        if(death) {
            // Frame index grows linearly over totalAnimaTime. With 8 frames and animeTime 0.3: 0.3
            // / 1 * 8 = 2.4, truncated to frame 2.
            int imgIndex = (int)(animeTime / totalAnimaTime * numFrames);
            // Once animeTime reaches totalAnimaTime the index reaches numFrames and nothing is
            // drawn. With numFrames 0 this test always fails, so the null Booms list is never
            // read.
            if(imgIndex<numFrames) {
                canvas.drawBitmap(Booms.get(imgIndex), xx, yy, null);
            }
        }
    }
    public void shoot(Bitmap bb){
        // Spawns the bullet left of center by 1/50 of the screen height, 40 px at height 2000, at
        // the enemy's center height.
        BulletE bullet=new BulletE(bb,x-Screehight/50,y,Screewidth,Screehight);
        projectiles.add(bullet);
    }
    public void shoot(Bitmap bb,int i){
        BulletE bullet=new BulletE(bb,x-Screehight/50,y,Screewidth,Screehight,i);
        projectiles.add(bullet);
    }
    public void shoot(Bitmap bb,Bitmap bd){
        // Also raised by 1/100 of the height, which is 20 px at height 2000.
        BulletE biu=new BulletE(bb,bd,x-Screehight/50,y-Screehight/100,Screewidth,Screehight);
        projectiles.add(biu);
    }
    public void shoot(Bitmap bb,Bitmap bd,int i,int j){
        // i and j are added to the same offsets the two-bitmap shot uses.
        BulletE biu=new BulletE(bb,bd,x-Screehight/50+i,y-Screehight/100+j,Screewidth,Screehight);
        projectiles.add(biu);
    }
    public void shoot(Bitmap bb,Bitmap bd,int i){
        BulletE biu=new BulletE(bb,bd,x-Screehight/50,y,Screewidth,Screehight,i);
        projectiles.add(biu);
    }
    /**
     * Runs one movement step. Several pattern blocks below can run in the same call, so their
     * order matters: later tests see x and y as already changed by earlier ones.
     */
    public void Update(float elapsedTime) {

        // Speed follows screen height: 2600 gives 8, 2000 gives 6, 1280 gives 4.
        if(Screehight>=2500){
            speed=8;
        }
        if(Screehight<2500&&Screehight>=1800){
            speed=6;
        }
        if(Screehight<1800&&Screehight>=0){
            speed=4;
        }
        // This one-pixel descent applies to every pattern; the speed step below skips patterns 6
        // through 23, which steer y themselves.
        y+=1;
        if(!(pattern==6||pattern == 7||pattern == 8||pattern == 9||pattern==10||
                pattern==11||pattern==12||pattern==13||pattern==14||pattern==15||
                pattern==16||pattern==17||pattern==18||pattern==19||pattern==20||
                pattern==21||pattern==22||pattern==23)){
            // y is an int, so the compound assignment truncates the float result; with speed 6 the
            // sprite descends 7 px per call in total.
            y += 1.0f * speed;
        }
        // Past twice the screen height, 10 more pixels are added on each call.
        if(y>=Screehight*2) y+=10;
        if(death==true){
            animeTime+=elapsedTime;

        }
        // With height 2000, death is set once y reaches 2200.
        if(y>=Screehight*11/10&&pattern!=2) {
            death = true;
        }
        // Default horizontal sweep for patterns outside 2 to 9. x changes by exactly 1, so the
        // equality with 7/10 of the width is reached exactly.
        if(x<=Screewidth*7/10&&up==false&&ok==false&&!(pattern==2||pattern==3||pattern==4||pattern==5||pattern==6||pattern==7||pattern==8||pattern==9)){
            ++x;
            if(x==Screewidth*7/10){
                up=true;
            }
        }

        // Leftward step for the same patterns; it runs only when up and ok are both true.
        if(x>=Screewidth/6&&up==true&&ok==true&&!(pattern==2||pattern==3||pattern==4||pattern==5||pattern==6||pattern==7||pattern==8||pattern==9)){
            --x;
            if(y==Screewidth/6){
                up=false;
            }
        }
        // Pattern 2 pulls y toward 3/12 of the height by 2 px, on top of the descent above. With
        // speed 4 and y above the target, the net change is 1 + 4 - 2 = +3 per call.
        if(pattern==2&&y<Screehight*3/12) y+=2;// pattern 2
        if(pattern==2&&y>Screehight*3/12) y-=2;
        if(pattern==2&&x<=Screewidth*2/12) up=false;
        if(pattern==2&&x<=Screewidth*7/10&&up==false&&ok==false){
            ++x;
            if(x==Screewidth*7/10){
                up=true;
            }
        }
        if(pattern==2&&x>=Screewidth/6&&up==true&&ok==true){
            --x;
            if(x==Screewidth/6){
                up=false;
            }
        }

        // Patterns 3, 4 and 5 repeat pattern 2's scheme with different target rows (4/12, 2/12 and
        // 3/24 of the height) and different horizontal limits.
        if(pattern==3&&y<Screehight*4/12) y+=2;
        if(pattern==3&&y>Screehight*4/12) y-=2;
        if(pattern==2&&x<=Screewidth/6) up=false;
        if(pattern==3&&x<=Screewidth*7/12&&up==false&&ok==false){
            ++x;
            if(x==Screewidth*7/12){
                up=true;
            }
        }
        if(pattern==3&&x>=Screewidth/5&&up==true&&ok==true){
            --x;
            if(x==Screewidth/5){
                up=false;
            }
        }
        if(pattern==4&&y<Screehight*2/12) y+=2;
        if(pattern==4&&y>Screehight*2/12) y-=2;
        if(pattern==4&&x<=Screewidth/6) up=false;
        if(pattern==4&&x<=Screewidth*7/12&&up==false&&ok==false){
            ++x;
            if(x==Screewidth*7/12){
                up=true;
            }
        }
        if(pattern==4&&x>=Screewidth/5&&up==true&&ok==true){
            --x;
            if(x==Screewidth/5){
                up=false;
            }
        }

        if(pattern==5&&y<Screehight*3/24) y+=2;
        if(pattern==5&&y>Screehight*3/24) y-=2;
        if(pattern==5&&x<=Screewidth/6) up=false;
        if(pattern==5&&x<=Screewidth*7/10&&up==false&&ok==false){
            ++x;
            if(x==Screewidth*7/10){
                up=true;
            }
        }
        if(pattern==5&&x>=Screewidth/6&&up==true&&ok==true){
            --x;
            if(x==Screewidth/6){
                up=false;
            }
        }
        // Pattern 6 hovers at 1/9 of the height. At height 1800 the target is 200: starting at
        // 198, y goes 199 then 201, then 202 then 200, then 201 then 199, and so on.
        if(pattern==6&&y<Screehight*1/9) y+=2;
        if(pattern==6&&y>=Screehight*1/9) y-=2;
        if(pattern==6&&x<=Screewidth/6) up=false;
        if(pattern==6&&x<=Screewidth*7/12&&up==false&&ok==false){
            ++x;
            if(x==Screewidth*7/12){
                up=true;
            }
        }
        if(pattern==6&&x>=Screewidth/5&&up==true&&ok==true){
            --x;
            if(x==Screewidth/5){
                up=false;
            }
        }


        // Pattern 7 moves vertically only while x sits exactly on a column (1/3 of the width going
        // down, 7/12 going up) and diagonally only while y sits exactly on a row.
        if(pattern==7&&y<Screehight*11/24&&x==Screewidth/3) y+=2;
        if(pattern==7&&y>Screehight*3/24&&x==Screewidth*7/12) y-=2;
        if(pattern==7&&x<=Screewidth/6) up=false;
        if(pattern==7&&x==Screewidth*5/12&&up==false&&y==Screehight*3/24) y-=1;
        // The y-=1 cancels the y+=1 at the top of Update, so y ends each call at the same value
        // and this equality holds again on the next call.
        if(pattern==7&&x<=Screewidth*7/12&&up==false&&ok==false&&y==Screehight*11/24) {
            x+=2;
            y-=1;
            if(x==Screewidth*7/12){
                up=true;
                ok=true;
            }
        }
        if(pattern==7&&x>=Screewidth*5/12&&up==true&&ok==true&&y==Screehight*3/24) {
            x-=2;
            y-=1;
            if(x==Screewidth*5/12){
                up=false;
            }
        }

        // Pattern 8 follows pattern 7's scheme with columns at 1/6 and 5/12 of the width and rows
        // at 4/24 and 10/24 of the height.
        if(pattern==8&&y<Screehight*5/12&&x==Screewidth/6) y+=2;
        if(pattern==8&&y>Screehight*2/12&&x==Screewidth*5/12) y-=2;
        if(pattern==8&&x<=Screewidth/6) up=false;
        if(pattern==8&&x==Screewidth*3/12&&up==false&&y==Screehight*4/24) y-=1;
        if(pattern==8&&x<=Screewidth*5/12&&up==false&&ok==false&&y==Screehight*10/24) {
            x+=2;
            y-=1;
            if(x==Screewidth*5/12){
                up=true;
                ok=true;
            }
        }
        if(pattern==8&&x>=Screewidth*3/12&&up==true&&ok==true&&y==Screehight*4/24) {
            x-=2;
            y-=1;
            if(x==Screewidth*3/12){
                up=false;
            }
        }

        // Pattern 9 differs: the downward step also needs ok, the leftward diagonal accepts any y
        // at or below 8/24 of the height, and reaching 3/12 of the width clears both up and ok.
        if(pattern==9&&y<Screehight*8/24&&x==Screewidth*7/12&&ok==true) y+=2;
        if(pattern==9&&y>Screehight*1/9&&x==Screewidth*3/12) y-=2;
        if(pattern==9&&x<=Screewidth/6) up=false;
        if(pattern==9&&x==Screewidth*7/12&&up==true&&y==Screehight*1/9) y-=1;
        if(pattern==9&&x<=Screewidth*7/12&&up==false&&ok==false&&y==Screehight*1/9) {
            x+=2;
            y-=1;
            if(x==Screewidth*7/12){
                up=true;
            }
        }
        if(pattern==9&&x>=Screewidth*3/12&&up==true&&ok==true&&y>=Screehight*8/24) {
            x-=2;
            y-=1;
            if(x==Screewidth*3/12){
                up=false;
                ok=false;
            }
        }
        // pattern 22: enter from the right, then zigzag across the screen and back
        if(pattern==22&&x>Screewidth&&entered==0){
            // Entry runs only when the sprite starts right of the screen (x greater than the
            // width). The float product is truncated into x, so speed 6 moves 18 px per call.
            x-=speed*3;
            if(x<=Screewidth) entered=1;
        }

        // Outward sweep to the left. The band is chosen by the distance from the right edge. With
        // width 1000, height 2000 and speed 6, x = 850 falls in the 100 to 200 band, so y inside
        // 200..1333 drops by 12. Outside that range, y is pushed back toward it.
        if(pattern==22&&entered==1&&returning==0&&x>Screewidth/10){
            x-=speed*2;
            if(Screewidth-x>Screewidth/10&&Screewidth-x<=Screewidth*2/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*2/10&&Screewidth-x<=Screewidth*3/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*3/10&&Screewidth-x<=Screewidth*4/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*4/10&&Screewidth-x<=Screewidth*6/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*6/10&&Screewidth-x<=Screewidth*9/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            // Reaching 1/10 of the width starts the return sweep on the next call.
            if(x<=Screewidth/10) returning=1;
        }
        // Return sweep to the right at the same speed, with the y bands mirrored.
        if(pattern==22&&returning==1&&x<Screewidth*9/10){
            x+=speed*2;
            if(Screewidth-x<=Screewidth*9/10&&Screewidth-x>Screewidth*8/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*8/10&&Screewidth-x>Screewidth*7/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*7/10&&Screewidth-x>Screewidth*4/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*4/10&&Screewidth-x>Screewidth*2/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*2/10&&Screewidth-x>Screewidth*1/10){
                if(y>=Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            // Returning to 0 restarts the outward sweep, so the pattern loops for as long as the
            // enemy lives.
            if(x>=Screewidth*9/10) returning=0;
        }

        // pattern 23: enter from the left, then zigzag across the screen and back
        if(pattern==23&&x<0&&entered==0){
            // Mirror of pattern 22: the sprite enters from left of the screen at four times speed.
            x+=speed*4;
            if(x>=0) entered=1;
        }
        if(pattern==23&&entered==1&&returning==0&&x<Screewidth*9/10){
            // The outward sweep moves only speed per call, half the pace of pattern 22.
            x+=speed;
            if(Screewidth-x<=Screewidth*9/10&&Screewidth-x>Screewidth*8/10){
                // Unlike pattern 22, the test here is strict, so a y exactly at 1/10 of the height
                // gets no correction from these bands.
                if(y>Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*8/10&&Screewidth-x>Screewidth*7/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*7/10&&Screewidth-x>Screewidth*6/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*6/10&&Screewidth-x>Screewidth*4/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x<=Screewidth*4/10&&Screewidth-x>Screewidth*1/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(x>=Screewidth*9/10) returning=1;
        }
        // Return sweep to the left; reaching 1/10 of the width sets returning back to 0.
        if(pattern==23&&returning==1&&x>Screewidth/10){
            x-=speed;
            if(Screewidth-x>Screewidth*1/10&&Screewidth-x<=Screewidth*2/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*2/10&&Screewidth-x<=Screewidth*3/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*3/10&&Screewidth-x<=Screewidth*6/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*6/10&&Screewidth-x<=Screewidth*8/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y+=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(Screewidth-x>Screewidth*8/10&&Screewidth-x<=Screewidth*9/10){
                if(y>Screehight/10&&y<=Screehight*2/3) y-=speed*2;
                if(y<Screehight/10) y+=speed*2;
                if(y>Screehight*2/3) y-=speed*2;
            }
            if(x<=Screewidth/10) returning=0;
        }

    }

    /**
     * Overlap test between this sprite's box and another box. It reports a hit if any corner of
     * either box lies inside the other, boundaries included. Only TL2 and DR2 bound the other box,
     * so TL2 must hold the smaller coordinates.
     */
    public boolean bump(Point TL2, Point TR2, Point DR2, Point DL2) {
        Point TL1 = new Point();
        Point TR1 = new Point();
        Point DL1 = new Point();
        Point DR1 = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(TL2);
        PointList.add(TR2);
        PointList.add(DR2);
        PointList.add(DL2);
        getPoint(TL1, TR1, DL1, DR1);

        // First pass: the other box's corners against this sprite's box.
        for (int i = 0; i< PointList.size(); i++) {
            if(DR1.x>=PointList.get(i).x&&TL1.x<=PointList.get(i).x&&PointList.get(i).y>=TL1.y&&PointList.get(i).y<=DR1.y)
            {
                return true;
            }
        }
        PointList.clear();

        PointList.add(TL1);
        PointList.add(TR1);
        PointList.add(DR1);
        PointList.add(DL1);

        // Second pass: this sprite's corners against the other box, which catches the case where
        // this box lies entirely inside the other.
        for (int i = 0; i< PointList.size(); i++) {
            if(DR2.x>=PointList.get(i).x&&TL2.x<=PointList.get(i).x&&PointList.get(i).y>=TL2.y&&PointList.get(i).y<=DR2.y)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list of corners in TL, TR, DR, DL order, the same order bump uses. Integer
     * halving means a 41 px wide bitmap gives corners from x-20 to x+20.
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
        ArrayList<Point> temp= new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }

    /**
     * Fills the caller's Point objects in place. The parameter order is TL, TR, DL, DR, which
     * differs from the corner order of the lists.
     */
    private void getPoint(Point TL, Point TR, Point DL, Point DR) {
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
     * Returns the live list as a raw ArrayList, so callers cast its elements to BulletE.
     */
    public ArrayList getProjectiles(){
        return projectiles;
    }
    /**
     * The pattern checks in Update compare x and y with exact screen fractions, so a value set
     * here decides which branches apply on the next call.
     */
    public void setX(int x){
        this.x=x;
    }
    public void setY(int y){
        this.y=y;
    }
}
