/*
 * Models one enemy sprite on an Android canvas. Each `Update` call advances it along a route
 * picked by the integer `pattern`, and `Draw` paints either the live sprite or, once `death` is
 * set, a timed explosion frame sequence. The `shoot` overloads add `BulletE` objects to a list
 * owned by the enemy, and `bump` tests the sprite box for rectangle overlap. `Draw` caches the
 * live sprite's top-left in `xx`/`yy` and later places the explosion there, so the enemy should be
 * drawn alive at least once before it dies. Routes 6 to 23 keep their progress in the
 * `phase1`..`phase4` flags, which persist between calls.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Enemy1_11 {

    /**
     * Explosion frames, null until `setBoomanimation` is called. If it is never called,
     * `numFrames` stays 0, so `Draw` paints nothing while the enemy is dying instead of indexing
     * this list.
     */
    private ArrayList<Bitmap> Booms = null;

    public Bitmap bitmap;
    /**
     * `bitmap2` is drawn only while `change` is false. Position caching and hit boxes still use
     * `bitmap`'s size.
     */
    public Bitmap bitmap2;//變化顯示圖片


    public int x, y;

    /**
     * Top-left corner of the sprite at its last live draw. The explosion is anchored here because
     * `x`/`y` keep moving after death.
     */
    int xx, yy;
    boolean death;
    /**
     * Number of explosion frames, kept as a float so the frame-index arithmetic in `Draw` stays in
     * floating point.
     */
    float numFrames;
    /**
     * Horizontal direction for patterns 0 to 5: true moves `x` left, false moves it right. The
     * first constructor leaves it false, so that enemy sweeps right first; the others set it true.
     */
    boolean up = false;
    boolean good = true;
    /**
     * Values 6 to 23 select phase-driven routes that skip the default downward step in `Update`.
     * Any other value, for example 24, at least falls straight down by `speed` per update.
     */
    int pattern = 0;//行走路線
    int ad = 0;

    /**
     * `animeTime` grows by the elapsed time only while dead. `totalAnimaTime` is the span, in the
     * same units, over which all explosion frames play.
     */
    float animeTime = 0f;
    float totalAnimaTime = 1.0f;

    float hpe = 4;
    float power = 2;
    /**
     * The initial value only matters before the first `Update`, which overwrites `speed` from the
     * screen height every call.
     */
    float speed = 3;

    /**
     * Progress flags for routes 6 to 23. Each goes from 0 to 1 in order, and only patterns 22 and
     * 23 reset `phase2` back to 0 to loop.
     */
    int phase1 = 0, phase2 = 0, phase3 = 0, phase4 = 0;
    /**
     * True draws `bitmap`, false draws `bitmap2`. Nothing in this class sets it false.
     */
    boolean change = true;

    /**
     * Screen size used to scale every bound and offset in the movement routes.
     */
    private int Screewidth, Screehight;

    /**
     * Owned by this enemy and appended to by each `shoot` call. `getProjectiles` hands out this
     * same list, not a copy.
     */
    public ArrayList<BulletE> projectiles = new ArrayList<BulletE>();//子彈集合

    int take = 0;

    /**
     * Leaves `bitmap2` null and `pattern` 0, so `change` must stay true for `Draw` to work with
     * this enemy.
     */
    public Enemy1_11(Bitmap bmp,int X, int Y ,int width, int hight)
    {
        bitmap = bmp;
        x = X;
        y = Y;
        Screewidth = width;
        Screehight = hight;
        death = false;
    }

    /**
     * Sets `up` true, so a pattern-0 enemy built here starts sweeping left.
     */
    public Enemy1_11(Bitmap bmp,int X, int Y ,int width, int hight,int Pattern)
    {
        bitmap = bmp;
        x = X;
        y = Y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        up = true;
        pattern = Pattern;
    }

    public Enemy1_11(Bitmap bmp,Bitmap bmp2,int X, int Y ,int width, int hight,int Pattern)
    {
        bitmap = bmp;
        bitmap2=bmp2;
        x = X;
        y = Y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        up = true;
        pattern = Pattern;
        change=true;
    }

    /**
     * Same as the previous constructor, and also stores `num` in `ad`.
     */
    public Enemy1_11(Bitmap bmp,Bitmap bmp2,int X, int Y ,int width, int hight,int Pattern, int num)
    {
        bitmap = bmp;
        bitmap2=bmp2;
        x = X;
        y = Y;
        Screewidth = width;
        Screehight = hight;
        death = false;
        up = true;
        pattern = Pattern;
        ad = num;
        change=true;
    }


    /**
     * The frames are copied into a new list, so later edits to the caller's list do not change the
     * animation. The frame count is cached as a float for `Draw`.
     */
    public void setBoomanimation(ArrayList<Bitmap> Boomani)
    {
        Booms = new ArrayList<>(Boomani);

        numFrames = Booms.size();
    }

    public void Draw(Canvas canvas)//畫敵人
    {
        if (!death){
            if(change){
                // Drawing at `x - width/2`, `y - height/2` centres the sprite on (`x`, `y`).
                canvas.drawBitmap(bitmap, x - bitmap.getWidth()/2, y - bitmap.getHeight()/2, null);
            }
            if(!change){
                canvas.drawBitmap(bitmap2, x - bitmap2.getWidth()/2, y - bitmap2.getHeight()/2, null);
            }
            // Cached from `bitmap`'s size even when `bitmap2` was drawn, so the explosion lines up
            // with `bitmap`'s box.
            xx = x - bitmap.getWidth()/2;
            yy = y - bitmap.getHeight()/2;
        }
        if(death)
        {
            // The frame index grows linearly with time. With 8 frames and `animeTime` 0.5, i =
            // (int)(0.5 / 1.0 * 8) = 4. Once `animeTime` reaches 1.0, i is 8 or more, so nothing
            // is drawn and the explosion has finished.
            int i = (int) (animeTime / totalAnimaTime * numFrames);

            if(i < numFrames)
                canvas.drawBitmap(Booms.get(i), xx, yy,null);
        }

    }

    public void shoot(Bitmap bmp)//第一種子彈
    {
        // Spawns the bullet left of and above centre by `height/50` and `height/100`, using
        // integer division. At height 1920 that is 38 and 19 pixels.
        BulletE p = new BulletE(bmp, x-Screehight/50, y-Screehight/100, Screewidth, Screehight);
        projectiles.add(p);
    }

    public void shoot(Bitmap bmp1,Bitmap bmp2)//第一種子彈
    {
        BulletE p = new BulletE(bmp1,bmp2, x-Screehight/50, y-Screehight/100, Screewidth, Screehight);
        projectiles.add(p);
    }

    public void shoot(Bitmap bmp1,Bitmap bmp2, int type1,int type2)//第一種子彈
    {
        // `type1` and `type2` are extra pixel offsets added to the default spawn point, so several
        // bullets can be fanned out from one enemy.
        BulletE p = new BulletE(bmp1,bmp2, x-Screehight/50+type1, y-Screehight/100+type2, Screewidth, Screehight);
        projectiles.add(p);
    }

    public void shoot(Bitmap bmp,int type)//第二種子彈
    {
        // The spawn point keeps the enemy's own `y`, and `type` is forwarded to the `BulletE`
        // constructor.
        BulletE p = new BulletE(bmp, x-Screehight/50, y, Screewidth, Screehight,type);
        projectiles.add(p);
    }

    public void shoot(Bitmap bmp1,Bitmap bmp2, int type)//第二種子彈
    {
        BulletE p = new BulletE(bmp1,bmp2, x-Screehight/50, y, Screewidth, Screehight,type);
        projectiles.add(p);
    }

    public void Update(float enlapsedTime)//移動軌跡
    {

        // `speed` scales with screen height: 6 at 2500 or more, 4 from 1800 to 2499, and 3 below
        // 1800. A negative height matches no band and keeps the previous value.
        if(Screehight>=2500){
            speed=6;
        }
        if(Screehight<2500&&Screehight>=1800){
            speed=4;
        }
        if(Screehight<1800&&Screehight>=0){
            speed=3;
        }

        // Default fall for every pattern outside 6 to 23. Patterns 1 to 5 add their own vertical
        // steps on top of this.
        if(pattern!=6&&pattern!=7&&pattern!=8&&pattern!=9&&pattern!=10&&pattern!=11&&pattern!=12&&pattern!=13&&pattern!=14&&pattern!=15&&
                pattern!=16&&pattern!=17&&pattern!=18&&pattern!=19&&pattern!=20&&pattern!=21&&pattern!=22&&pattern!=23) {
            y += speed * 1.0f;
        }
        // Past twice the screen height the enemy gets an extra 10 pixels per update, and the same
        // check below marks it dead.
        if(y>= Screehight *2){
            y+=10;
        }

        // Time is added before `death` is set, so the update that kills the enemy does not advance
        // the explosion. The animation starts on the next update.
        if(death) animeTime += enlapsedTime;
        if(y>=(Screehight*2))
            death=true;

        // Pattern 0 moves x back and forth by 2 per update between 2/12 and 7/10 of the width (180
        // and 756 at width 1080). The direction flips once x reaches or passes a bound.
        if(x<=(Screewidth*7/10)&&!up&&pattern==0) {//定義第一種移動
            x += 2;
            if (x >= (Screewidth * 7/10) )
                up = true;
        }

        if(x>=(Screewidth*2/12)&&up&&pattern==0) {
            x -= 2;
            if (x <= (Screewidth*2/12) )
                up = false;
        }

        // Combined with the default fall, the enemy descends 2×`speed` per update until it passes
        // half the height, where the opposing step cancels the fall. At height 1920 with speed 4,
        // it drops 8 per update down to about 960 and then holds.
        if(pattern==1&&y<(Screehight*12/24))
            y+= speed *1.0f;
        if(pattern==1&&y>(Screehight*12/24))
            y-= speed *1.0f;

        // Forces the sweep rightward whenever `x` is at or left of 2/12 of the width, so the
        // direction is set even if a step skipped past the bound.
        if(pattern==1&&x<=(Screewidth*2/12))
            up=false;

        if(pattern==1&&x<=(Screewidth*7/10)&&!up) {
            x += 2;
            if (x >= (Screewidth * 7/10) )
                up = true;
        }

        if(pattern==1&&x>=(Screewidth*2/12)&&up) {
            x -= 2;
            if (x == (Screewidth*2/12) )
                up = false;
        }

        // Same hover scheme as pattern 1 but at 11/24 of the height, and the leftward sweep may
        // continue down to 1/12 of the width.
        if(pattern==2&&y<(Screehight*11/24))
            y+= speed *1.0f;
        if(pattern==2&&y>(Screehight*11/24))
            y-= speed *1.0f;

        if(pattern==2&&x<=(Screewidth*2/12))
            up=false;

        if(pattern==2&&x<=(Screewidth*7/10)&&!up) {
            x += 2;
            if (x >= (Screewidth * 7/10) )
                up = true;
        }

        if(pattern==2&&x>=(Screewidth*1/12)&&up) {
            x -= 2;
            if (x == (Screewidth*1/12) )
                up = false;
        }

        // While above 10/24 of the height, this step adds `speed` to `x` rather than `y`, so only
        // the default fall carries pattern 3 downward.
        if(pattern==3&&y<(Screehight*10/24))
            x+= speed *1.0f;
        if(pattern==3&&y>(Screehight*10/24))
            y-= speed *1.0f;

        if(pattern==3&&x<=(Screewidth*2/12))
            up=false;

        if(pattern==3&&x<=(Screewidth*7/10)&&!up) {
            x += 2;
            if (x >= (Screewidth * 7/10) )
                up = true;
        }

        if(pattern==3&&x>=(Screewidth*2/12)&&up) {
            x -= 2;
            if (x == (Screewidth*2/12) )
                up = false;
        }

        if(pattern==4&&y<(Screehight*8/24))
            y+= speed *1.0f;
        if(pattern==4&&y>(Screehight*8/24))
            y-= speed *1.0f;

        if(pattern==4&&x<=(Screewidth*2/12))
            up=false;

        // Pattern 4 sweeps between 7/12 and 3/15 of the width, which is 630 and 216 at width 1080.
        if(pattern==4&&x<=(Screewidth*7/12)&&!up) {
            x += 2;
            if (x >= (Screewidth * 7/12) )
                up = true;
        }

        if(pattern==4&&x>=(Screewidth*3/15)&&up) {
            x -= 2;
            if (x <= (Screewidth*3/15) )
                up = false;
        }

        // Hovers at 7/24 of the height with the same sweep bounds as pattern 1.
        if(pattern==5&&y<(Screehight*7/24))
            y+= speed *1.0f;
        if(pattern==5&&y>(Screehight*7/24))
            y-= speed *1.0f;

        if(pattern==5&&x<=(Screewidth*2/12))
            up=false;

        if(pattern==5&&x<=(Screewidth*7/10)&&!up) {
            x += 2;
            if (x >= (Screewidth*7/10) )
                up = true;
        }


        if(pattern==5&&x>=(Screewidth*2/12)&&up) {
            x -= 2;
            if (x == (Screewidth*2/12) )
                up = false;
        }



        // Pattern 6 starts only if the enemy begins below 1/3 height and right of centre;
        // otherwise no phase block runs and it never moves. It climbs 4×`speed` up and 1×`speed`
        // left until it reaches 1/3 height or the centre. Several phase blocks can run in the same
        // update once a flag flips.
        if(pattern==6&&y>(Screehight/3)&&x>Screewidth/2&&phase1==0) {
            y -= 4 * speed;
            x -= 1 * speed;
            if (y <= Screehight / 3||x<=Screewidth/2)
                phase1 = 1;
        }
        if(pattern==6&&phase2==0&&phase1==1){
            x -= 1 * speed;
            // Exits past the left edge. At width 1080 the threshold is -180.
            if (x <= -Screewidth/6)
                phase2 = 1;
        }
        // Re-enters moving right 2 and down 1 per `speed` until it reaches the centre, then phase
        // 4 drops it to 1.5× the height, where the death check catches it.
        if(pattern==6&&phase2==1&&phase3==0){
            y += 1 * speed;
            x += 2*speed;
            if (x >= Screewidth/2)
                phase3 = 1;
        }
        if(pattern==6&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*15/10)
                phase4 = 1;
        }


        // Mirror of pattern 6: climbs up-right from left of centre, exits to 7/6 of the width, and
        // returns leftward to the centre.
        if(pattern==7&&y>(Screehight/3)&&x<Screewidth/2&&phase1==0) {
            y -= 4 * speed;
            x += 1 * speed;
            if (y <= Screehight / 3||x>=Screewidth/2)
                phase1 = 1;
        }
        if(pattern==7&&phase2==0&&phase1==1){
            x += 1 * speed;
            if (x >= Screewidth*7/6)
                phase2 = 1;
        }
        if(pattern==7&&phase2==1&&phase3==0){
            y += 1 * speed;
            x -= 2*speed;
            if (x <= Screewidth/2)
                phase3 = 1;
        }
        if(pattern==7&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*15/10)
                phase4 = 1;
        }


        // Pattern 8 starts only when the enemy is in the top quarter right of 1/4 width. It drifts
        // left to that line, dives 3 down and 2 right per `speed` until 5/6 width or 2/3 height,
        // sweeps left to 1/5 width, then falls off the bottom.
        if(pattern==8&&y<=(Screehight/4)&&x>Screewidth/4&&phase1==0) {
            x -= 1 * speed;
            if (x <= Screewidth/4)
                phase1 = 1;
        }
        if(pattern==8&&phase2==0&&phase1==1){
            y += 3 * speed;
            x += 2*speed;
            if (x >= Screewidth*5/6||y>=Screehight*2/3)
                phase2 = 1;
        }
        if(pattern==8&&phase2==1&&phase3==0){
            x -= 2*speed;
            if (x <= Screewidth/5)
                phase3 = 1;
        }
        if(pattern==8&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*15/10)
                phase4 = 1;
        }

        // Mirror of pattern 8: drifts right to 3/4 width, dives down-left until 1/6 width or 2/3
        // height, sweeps right to 4/5 width, then falls.
        if(pattern==9&&y<=(Screehight/4)&&x<Screewidth*3/4&&phase1==0) {
            x += 1 * speed;
            if (x >= Screewidth*3/4)
                phase1 = 1;
        }
        if(pattern==9&&phase2==0&&phase1==1){
            y += 3 * speed;
            x -= 2*speed;
            if (x <= Screewidth*1/6||y>=Screehight*2/3)
                phase2 = 1;
        }
        if(pattern==9&&phase2==1&&phase3==0){
            x += 2*speed;
            if (x >= Screewidth*4/5)
                phase3 = 1;
        }
        if(pattern==9&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*15/10)
                phase4 = 1;
        }




        // Pattern 10 climbs up-left until a quarter-height above the top edge. Phase 2 then
        // descends 3 down and 2 left per `speed`, and ends only when `x` ≤ 0 and `y` ≤ 0 hold in
        // the same update. After that, no block moves it.
        if(pattern==10&&phase1==0) {
            y -= 2 * speed;
            x -= 1 * speed;
            if (y <= -Screehight/4)
                phase1 = 1;
        }
        if(pattern==10&&phase2==0&&phase1==1){
            y += 3* speed;
            x -= 2*speed;
            // The extra 10×`speed` drop is applied once, on the update that ends phase 2.
            if (x<=0&&y<=0) {
                y += 10 * speed;
                phase2 = 1;
            }
        }

        // Mirror of pattern 10 to the right. Its phase 2 ends only once the enemy is past both the
        // right and the bottom edges.
        if(pattern==11&&phase1==0) {
            y -= 2 * speed;
            x += 1 * speed;
            if (y <= -Screehight/4)
                phase1 = 1;
        }
        if(pattern==11&&phase2==0&&phase1==1){
            y += 3* speed;
            x += 2*speed;
            if (x>=Screewidth&&y>=Screehight) {
                y += 10 * speed;
                phase2 = 1;
            }
        }



        // Pattern 12 goes down-left to 5/4 of the height, then down-left faster until it is left
        // of `x` = 0 and at or below the bottom edge.
        if(pattern==12&&phase1==0) {
            y += 2 * speed;
            x -= 1 * speed;
            if (y >= Screehight*5/4)
                phase1 = 1;
        }
        if(pattern==12&&phase2==0&&phase1==1){
            y += 3* speed;
            x -= 2*speed;
            if (x<=0&&y>=Screehight) {
                y += 10 * speed;
                phase2 = 1;
            }
        }



        // Pattern 13 is pattern 12 heading right, ending past the right and bottom edges.
        if(pattern==13&&phase1==0) {
            y += 2 * speed;
            x += 1 * speed;
            if (y >= Screehight*5/4)
                phase1 = 1;
        }
        if(pattern==13&&phase2==0&&phase1==1){
            y += 3* speed;
            x += 2*speed;
            if (x>=Screewidth&&y>=Screehight) {
                y += 10 * speed;
                phase2 = 1;
            }
        }


        // Same loop as pattern 6, but it returns only to 4/10 of the width and stops at 2/3 of the
        // height. Because routes 6 to 23 skip the default fall, the enemy then stays on screen.
        if(pattern==14&&y>(Screehight/3)&&x>Screewidth/2&&phase1==0) {
            y -= 4 * speed;
            x -= 1 * speed;
            if (y <= Screehight / 3||x<=Screewidth/2)
                phase1 = 1;
        }
        if(pattern==14&&phase2==0&&phase1==1){
            x -= 1 * speed;
            if (x <= -Screewidth/6)
                phase2 = 1;
        }
        if(pattern==14&&phase2==1&&phase3==0){
            y += 1 * speed;
            x += 2*speed;
            if (x >= Screewidth*4/10)
                phase3 = 1;
        }
        if(pattern==14&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*2/3)
                phase4 = 1;
        }


        // Mirror of pattern 14: it returns to 6/10 of the width and stops at 2/3 height.
        if(pattern==15&&y>(Screehight/3)&&x<Screewidth/2&&phase1==0) {
            y -= 4 * speed;
            x += 1 * speed;
            if (y <= Screehight / 3||x>=Screewidth/2)
                phase1 = 1;
        }
        if(pattern==15&&phase2==0&&phase1==1){
            x += 1 * speed;
            if (x >= Screewidth*7/6)
                phase2 = 1;
        }
        if(pattern==15&&phase2==1&&phase3==0){
            y += 1 * speed;
            x -= 2*speed;
            if (x <= Screewidth*6/10)
                phase3 = 1;
        }
        if(pattern==15&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*2/3)
                phase4 = 1;
        }



        // Pattern 8's route, except phase 4 stops at 2/3 height, so the enemy parks on screen.
        if(pattern==16&&y<=(Screehight/4)&&x>Screewidth/4&&phase1==0) {
            x -= 1 * speed;
            if (x <= Screewidth/4)
                phase1 = 1;
        }
        if(pattern==16&&phase2==0&&phase1==1){
            y += 3 * speed;
            x += 2*speed;
            if (x >= Screewidth*5/6||y>=Screehight*2/3)
                phase2 = 1;
        }
        if(pattern==16&&phase2==1&&phase3==0){
            x -= 2*speed;
            if (x <= Screewidth/5)
                phase3 = 1;
        }
        if(pattern==16&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*2/3)
                phase4 = 1;
        }

        // Pattern 9's route, ending parked at 2/3 height.
        if(pattern==17&&y<=(Screehight/4)&&x<Screewidth*3/4&&phase1==0) {
            x += 1 * speed;
            if (x >= Screewidth*3/4)
                phase1 = 1;
        }
        if(pattern==17&&phase2==0&&phase1==1){
            y += 3 * speed;
            x -= 2*speed;
            if (x <= Screewidth*1/6||y>=Screehight*2/3)
                phase2 = 1;
        }
        if(pattern==17&&phase2==1&&phase3==0){
            x += 2*speed;
            if (x >= Screewidth*4/5)
                phase3 = 1;
        }
        if(pattern==17&&phase3==1&&phase4==0){
            y += 1 * speed;

            if (y >= Screehight*2/3)
                phase4 = 1;
        }



        // Pattern 18 climbs up-left to the top quarter, then swoops down-left until 1/4 width or
        // half height, and then stays still.
        if(pattern==18&&phase1==0) {
            y -= 2 * speed;
            x -= 1 * speed;
            if (y <= Screehight/4)
                phase1 = 1;
        }
        if(pattern==18&&phase2==0&&phase1==1){
            y += 3* speed;
            x -= 2*speed;
            if (x<=Screewidth/4||y>=Screehight/2) {
                phase2 = 1;
            }
        }

        // Mirror of pattern 18, stopping at 3/4 width or half height.
        if(pattern==19&&phase1==0) {
            y -= 2 * speed;
            x += 1 * speed;
            if (y <= Screehight/4)
                phase1 = 1;
        }
        if(pattern==19&&phase2==0&&phase1==1){
            y += 3* speed;
            x += 2*speed;
            if (x>=Screewidth*3/4||y>=Screehight/2) {
                phase2 = 1;
            }
        }


        // Moves down-left until 3/4 of the height and then stops. Pattern 21 does the same going
        // down-right, descending faster.
        if(pattern==20&&phase1==0) {
            y += 2 * speed;
            x -= 1 * speed;
            if (y >= Screehight*3/4)
                phase1 = 1;
        }


        if(pattern==21&&phase1==0) {
            y += 3 * speed;
            x += 1 * speed;
            if (y >= Screehight*3/4)
                phase1 = 1;
        }



        // Pattern 22 enters from beyond the right edge at 2×`speed` until `x` is back at the
        // width. It then patrols left and right between 1/10 and 9/10 of the width indefinitely.
        if(pattern==22&&x>Screewidth&&phase1==0) {
            x -=2 * speed;
            if (x <= Screewidth)
                phase1 = 1;
        }

        // On the leftward pass, the distance from the right edge (`Screewidth - x`) picks a band,
        // and each band nudges `y` up or down. The branches for above 1/10 height and below 1/2
        // height pull `y` back toward that top strip. At width 1080, the first band covers `x`
        // from 971 down to 864.
        if(pattern==22&&phase1==1&&phase2==0&&x>Screewidth/10) {
            x -=1 * speed;
            if(Screewidth-x>Screewidth/10&&Screewidth-x<=Screewidth*2/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*2/10&&Screewidth-x<=Screewidth*3/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y+=2*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*3/10&&Screewidth-x<=Screewidth*4/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            // This band spans two tenths of the width, 4/10 to 6/10 from the right edge, and gets
            // the same upward nudge.
            if(Screewidth-x>Screewidth*4/10&&Screewidth-x<=Screewidth*6/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*6/10&&Screewidth-x<=Screewidth*9/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y+=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(x<=Screewidth/10)
                phase2=1;
        }

        // Rightward pass with the bands in reverse order. Resetting `phase2` to 0 at 9/10 width
        // restarts the leftward block on later updates, so the patrol never ends.
        if(pattern==22&&phase2==1&&x<Screewidth*9/10) {
            x +=1 * speed;
            if(Screewidth-x<=Screewidth*9/10&&Screewidth-x>Screewidth*8/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*8/10&&Screewidth-x>Screewidth*7/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y+=2*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*7/10&&Screewidth-x>Screewidth*4/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*4/10&&Screewidth-x>Screewidth*2/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y+=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*2/10&&Screewidth-x>Screewidth*1/10) {
                if(y>=Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }

            if(x>=Screewidth*9/10)
                phase2=0;
        }




        // Pattern 23 mirrors pattern 22: it enters from left of `x` = 0 at 2×`speed`, then patrols
        // right first between 1/10 and 9/10 of the width.
        if(pattern==23&&x<0&&phase1==0) {
            x +=2 * speed;
            if (x >= 0)
                phase1 = 1;
        }

        if(pattern==23&&phase1==1&&phase2==0&&x<Screewidth*9/10) {
            x +=1 * speed;

            if(Screewidth-x<=Screewidth*9/10&&Screewidth-x>Screewidth*8/10) {
                // In pattern 23 the top bound is strict, so `y` exactly at 1/10 of the height
                // matches no branch in these bands and is left unchanged.
                if(y>Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*8/10&&Screewidth-x>Screewidth*7/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y+=2*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*7/10&&Screewidth-x>Screewidth*6/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y+=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*6/10&&Screewidth-x>Screewidth*4/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x<=Screewidth*4/10&&Screewidth-x>Screewidth*1/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y+=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }

            if(x>=Screewidth*9/10)
                phase2=1;
        }

        // Leftward leg of pattern 23. Setting `phase2` back to 0 at 1/10 width starts the
        // rightward leg again.
        if(pattern==23&&phase2==1&&x>Screewidth/10) {
            x -=1 * speed;

            if(Screewidth-x>Screewidth*1/10&&Screewidth-x<=Screewidth*2/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*2/10&&Screewidth-x<=Screewidth*3/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y+=2*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*3/10&&Screewidth-x<=Screewidth*6/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*6/10&&Screewidth-x<=Screewidth*8/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y+=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }
            if(Screewidth-x>Screewidth*8/10&&Screewidth-x<=Screewidth*9/10) {
                if(y>Screehight/10&&y<=Screehight/2)
                    y-=1*speed;
                if(y<Screehight/10)
                    y+=1*speed;
                if(y>Screehight/2)
                    y-=1*speed;
            }

            if(x<=Screewidth/10)
                phase2=0;
        }


    }

    /**
     * Axis-aligned overlap test. First it checks whether any of the other box's four corners lies
     * inside this enemy's box, then whether any of this box's corners lies inside the other box.
     * The other box's extent comes from `OTL` and `ODR` alone, with inclusive edges. Example: an
     * enemy at (500, 500) with a 100×100 bitmap spans 450..550, so a corner at (550, 450) counts
     * as a hit.
     */
    public boolean bump(Point OTL, Point OTR, Point ODR, Point ODL)
    {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);
        // Fills the four fresh `Point`s with this enemy's current box, computed from `bitmap`'s
        // size.
        getPoint(TL, TR, DL, DR);


        for (int i = 0; i < PointList.size(); ++i)
        {
            if(DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x)
                if(PointList.get(i).y >= TL.y && PointList.get(i).y <=DR.y)
                    return true;
        }


        // The list is reused for the reverse check, now holding this enemy's corners.
        PointList.clear();

        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);


        for (int i = 0; i < PointList.size(); ++i)
        {
            if(ODR.x >= PointList.get(i).x && OTL.x <= PointList.get(i).x)
                if(PointList.get(i).y >= OTL.y && PointList.get(i).y <=ODR.y)
                    return true;
        }

        return false;
    }

    /**
     * Returns new `Point`s each call, in the order TL, TR, DR, DL. That matches `bump`'s parameter
     * order (`OTL`, `OTR`, `ODR`, `ODL`), so one enemy's array can be passed straight to another's
     * `bump`.
     */
    public ArrayList<Point> GetArray()
    {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        TL.x = x - bitmap.getWidth()/2;
        TL.y = y - bitmap.getHeight()/2;
        TR.x = x + bitmap.getWidth()/2;
        TR.y = y - bitmap.getHeight()/2;
        DL.x = x - bitmap.getWidth()/2;
        DL.y = y + bitmap.getHeight()/2;
        DR.x = x + bitmap.getWidth()/2;
        DR.y = y + bitmap.getHeight()/2;

        ArrayList<Point> temp = new ArrayList<Point>();

        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);

        return temp;
    }

    /**
     * Writes into the caller's `Point` objects instead of allocating. The half-sizes use integer
     * division, so an odd width of 101 yields a box 100 wide.
     */
    private void getPoint(Point TL, Point TR, Point DL, Point DR)
    {
        TL.x = x - bitmap.getWidth()/2;
        TL.y = y - bitmap.getHeight()/2;
        TR.x = x + bitmap.getWidth()/2;
        TR.y = y - bitmap.getHeight()/2;
        DL.x = x - bitmap.getWidth()/2;
        DL.y = y + bitmap.getHeight()/2;
        DR.x = x + bitmap.getWidth()/2;
        DR.y = y + bitmap.getHeight()/2;
    }

    /**
     * Returns the live list as a raw `ArrayList`, so callers see and can change the enemy's own
     * bullets.
     */
    public ArrayList getProjectiles()//回傳子彈集合
    {
        return projectiles;
    }


    /**
     * Moves the enemy without touching the phase flags or `up`, so its route continues from its
     * current phase at the new position.
     */
    public void setX(int x)
    {
        this.x = x;
    }

    public void setY(int y)
    {
        this.y = y;
    }

}
