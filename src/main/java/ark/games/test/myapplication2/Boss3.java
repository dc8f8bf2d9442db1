/*
 * Models one boss enemy: it moves across the screen in one of five patrol patterns, spawns bullet
 * patterns into two lists, tests rectangle overlap with the player ship, and draws either a sprite
 * or an explosion animation. A caller drives it each frame with Update(elapsedTime) and then
 * Draw(canvas), and reads new bullets through getProjectiles and getProjectilesE. The caller flips
 * the package-visible flags death, change, position and stops. setBoomanimation must run before
 * Draw is called with death true. Draw must also run at least once while alive, because the
 * explosion is drawn at the top-left corner saved by the last live Draw.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Boss3 {
    /**
     * Count of explosion frames, set by setBoomanimation. It is a float so the frame index in Draw
     * is computed in floating point.
     */
    float numFrames;
    /**
     * Top-left corner of the sprite from the last live Draw; after death the explosion frames are
     * anchored here, and both stay 0 if Draw never ran while alive.
     */
    int xx;
    int yy;
    private ArrayList<Bitmap> Booms = null;
    /**
     * Horizontal direction for positions 0 to 4: false moves x up (right), true moves x down
     * (left).
     */
    boolean up=false;
    /**
     * Vertical direction for position 4 only: false moves y up (down the screen), true moves y
     * down.
     */
    boolean right=false;
    /**
     * Seconds (or whatever unit the caller passes) elapsed since death; the whole explosion spans
     * totalAnimaTime of these.
     */
    float animeTime=0;
    float totalAnimaTime=1;
    float hpe=200;
    float power=2;
    /**
     * Overwritten on every Update from the screen height, so this initial 3 only lasts until the
     * first Update.
     */
    float speed=3;
    /**
     * Selects the patrol pattern in Update; values outside 0 to 4 give no patrol movement.
     */
    int position=0;
    /**
     * True draws bitmap, false draws bitmap2; bitmap2 is null unless the seven-argument
     * constructor that takes it was used.
     */
    boolean change=true;
    /**
     * Phase for centring: 0 lets position 4 patrol, 1 moves the boss toward the screen centre, 2
     * means the centre was reached. Any nonzero value stops position 4 patrolling, while positions
     * 0 to 3 ignore this field.
     */
    int stops=0;
    /**
     * Set to 1 once the centring step reaches the centre on that axis; nothing shown resets them,
     * so centring happens at most once per instance.
     */
    int xleft=0;
    int yleft=0;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public int x;
    public int y;
    /**
     * Spawned bullets collect here until the caller consumes them; each shoot overload only
     * appends.
     */
    public ArrayList<BulletE> projectiles = new ArrayList<>();
    public ArrayList<BulletEE> projectilesE = new ArrayList<>();
    /**
     * Screen size in pixels; it drives every spawn offset, patrol bound and the speed tier.
     */
    private int Screewidth;
    private int Screehight;
    boolean death;
    /**
     * Leaves position at 0 and bitmap2 null, so change must stay true or Draw fails.
     */
    public Boss3 (Bitmap bitmap, int x, int y, int screenX, int screenY) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        Screewidth = screenX;
        Screehight = screenY;
        death = false;
    }
    /**
     * Like the first constructor but picks the patrol pattern up front.
     */
    public Boss3 (Bitmap bitmap, int x, int y, int screenX, int screenY,int pos) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        Screewidth = screenX;
        Screehight = screenY;
        death = false;
        position=pos;
    }
    public Boss3 (Bitmap bitmap,Bitmap bitmap2, int x, int y, int screenX, int screenY,int pos) {
        this.bitmap = bitmap;
        this.bitmap2 = bitmap2;
        this.x = x;
        this.y = y;
        Screewidth = screenX;
        Screehight = screenY;
        death = false;
        position=pos;
    }

    /**
     * Copies the list so the frames stay fixed even if the caller later edits its own list.
     */
    public void setBoomanimation(ArrayList<Bitmap> Booms2)
    {
        this.Booms = new ArrayList<Bitmap>(Booms2);
        numFrames = Booms.size();
    }

    /**
     * Both sprites are centred on (x, y); xx and yy are always taken from bitmap's size even when
     * bitmap2 is drawn.
     */
    public void Draw(Canvas canvas) {
        if (!death)
        {
            if(change==true)
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);

            if(change==false)
                canvas.drawBitmap(bitmap2, x - bitmap2.getWidth() / 2, y - bitmap2.getHeight() / 2, null);

            xx=x - bitmap.getWidth() / 2;
            yy=y - bitmap.getHeight() / 2;
        }
        if (death)
        {
            // Maps elapsed time onto a frame. With 8 frames, totalAnimaTime 1 and animeTime 0.3,
            // the index is 0.3/1*8 = 2.4, truncated to 2. Once animeTime reaches totalAnimaTime
            // the index is at least numFrames and nothing is drawn.
            int currentFrame = (int) (animeTime / totalAnimaTime * numFrames);
            if (currentFrame < numFrames)
            {
                canvas.drawBitmap(Booms.get(currentFrame), xx, yy, null);
            }
        }
    }
    /**
     * One BulletE spawned Screehight/16 left of centre (120 px when Screehight is 1920), carrying
     * shootPower.
     */
    public void shoot(Bitmap bimmapBullet,int speed,int shootPower){
        BulletE projectile = new BulletE(bimmapBullet,x-Screehight/16,y, Screehight, Screehight,shootPower);
        projectiles.add(projectile);
    }
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,int speed,int shootPower){
        BulletE projectile = new BulletE(bimmapBullet,bimmapBullet2,x-Screehight/16,y, Screehight, Screehight,shootPower);
        projectiles.add(projectile);
    }
    /**
     * Same single shot but as a BulletEE, also raised by Screehight/22.
     */
    public void shoot(Bitmap bimmapBullet,int speed,int shootPower,int bossNO){
        BulletEE projectileE = new BulletEE(bimmapBullet,x-Screehight/16,y-Screehight/22, Screehight, Screehight,shootPower);
        projectilesE.add(projectileE);
    }
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,int speed,int shootPower,int bossNO){
        BulletEE projectileE = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/16,y-Screehight/22, Screehight, Screehight,shootPower);
        projectilesE.add(projectileE);
    }
    public void shoot(Bitmap bimmapBullet){
        BulletE projectile1 = new BulletE(bimmapBullet,x-Screehight/16,y, Screehight, Screehight);
        projectiles.add(projectile1);

    }
    /**
     * Three bullets in a row at x - h/16, x and x + h/16 (h is Screehight), all tagged boss 1.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2){
        BulletE projectile1 = new BulletE(bimmapBullet, bimmapBullet2,x-Screehight/16,y, Screehight, Screehight);
        BulletE projectile2 = new BulletE(bimmapBullet, bimmapBullet2, x + Screehight / 16, y, Screehight, Screehight);
        BulletE projectile3 = new BulletE(bimmapBullet, bimmapBullet2, x, y, Screehight, Screehight);
        projectile1.boss=1;
        projectile2.boss=1;
        projectile3.boss=1;
        projectiles.add(projectile1);
        projectiles.add(projectile2);
        projectiles.add(projectile3);
    }
    /**
     * Six bullets from two muzzles at x ± Screewidth/6, y + Screehight/6 (±180 and +320 px on a
     * 1080×1920 screen). Each muzzle gets one plain bullet and two built with an extra integer (11
     * and 10 on the left, 9 and 12 on the right). The add order only changes iteration order in
     * the list.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,float speed,float b,float cau){
        BulletE projectile1 = new BulletE(bimmapBullet, bimmapBullet2,x-Screewidth/6,y+Screehight/6, Screehight, Screehight);
        BulletE projectile2 = new BulletE(bimmapBullet, bimmapBullet2, x + Screewidth / 6, y + Screehight / 6, Screehight, Screehight);
        BulletE projectile3 = new BulletE(bimmapBullet, bimmapBullet2, x-Screewidth/6,y+Screehight/6, Screehight, Screehight,11);
        BulletE projectile4 = new BulletE(bimmapBullet, bimmapBullet2, x + Screewidth / 6, y + Screehight / 6, Screehight, Screehight,9);
        BulletE projectile5 = new BulletE(bimmapBullet, bimmapBullet2, x-Screewidth/6,y+Screehight/6, Screehight, Screehight,10);
        BulletE projectile6 = new BulletE(bimmapBullet, bimmapBullet2, x + Screewidth / 6, y + Screehight / 6, Screehight, Screehight,12);
        projectile1.boss=0;
        projectile2.boss=0;
        projectile3.boss=0;
        projectile4.boss=0;
        projectile5.boss=0;
        projectile6.boss=0;
        projectiles.add(projectile5);
        projectiles.add(projectile6);
        projectiles.add(projectile2);
        projectiles.add(projectile1);
        projectiles.add(projectile3);
        projectiles.add(projectile4);
    }
    /**
     * Three bullets in a horizontal line at x - w/8, x and x + w/8, all at the boss's y and tagged
     * boss 0.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,float speed,float b){
        BulletE projectile1 = new BulletE(bimmapBullet, bimmapBullet2,x,y, Screehight, Screehight);
        BulletE projectile2 = new BulletE(bimmapBullet, bimmapBullet2, x-Screewidth/8, y , Screehight, Screehight);
        BulletE projectile3 = new BulletE(bimmapBullet, bimmapBullet2, x+Screewidth/8, y, Screehight, Screehight);
        projectile1.boss=0;
        projectile2.boss=0;
        projectile3.boss=0;
        projectiles.add(projectile1);
        projectiles.add(projectile2);
        projectiles.add(projectile3);
    }
    /**
     * Seven bullets along a slanted line. Horizontal offsets are -w/8, -w/12, -w/20, 0, w/20, w/12
     * and w/8, while the downward offset shrinks from h/11 to h/17 left to right. On 1080×1920 the
     * y offsets are 174, 160, 147, 137, 128, 120 and 112 px, so the left end sits lowest.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,float speed){
        BulletE projectile1 = new BulletE(bimmapBullet, bimmapBullet2,x-Screewidth/20,y+Screehight/13, Screehight, Screehight);
        BulletE projectile6 = new BulletE(bimmapBullet, bimmapBullet2,x-Screewidth/12,y+Screehight/12, Screehight, Screehight);
        BulletE projectile2 = new BulletE(bimmapBullet, bimmapBullet2, x - Screewidth / 8, y + Screehight / 11, Screehight, Screehight);
        BulletE projectile5 = new BulletE(bimmapBullet, bimmapBullet2, x, y+Screehight/14, Screehight, Screehight);
        BulletE projectile4 = new BulletE(bimmapBullet, bimmapBullet2, x+Screewidth/20, y+Screehight/15, Screehight, Screehight);
        BulletE projectile7 = new BulletE(bimmapBullet, bimmapBullet2, x+Screewidth/12, y+Screehight/16, Screehight, Screehight);
        BulletE projectile3 = new BulletE(bimmapBullet, bimmapBullet2, x + Screewidth / 8, y + Screehight / 17, Screehight, Screehight);
        projectile1.boss=0;
        projectile2.boss=0;
        projectile3.boss=0;
        projectile4.boss=0;
        projectile5.boss=0;
        projectile6.boss=0;
        projectile7.boss=0;
        projectiles.add(projectile1);
        projectiles.add(projectile4);
        projectiles.add(projectile5);
        projectiles.add(projectile2);
        projectiles.add(projectile3);
        projectiles.add(projectile6);
        projectiles.add(projectile7);
    }
    /**
     * Four BulletEE in a row at x ± h/16 and x ± h/8, all raised by h/22; their boss tag is left
     * as constructed.
     */
    public void shoot(Bitmap bimmapBullet,int speed) {
        BulletEE projectile1 = new BulletEE(bimmapBullet, x-Screehight/16,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile2 = new BulletEE(bimmapBullet, x+Screehight/16, y -Screehight/22, Screehight, Screehight);
        BulletEE projectile3 = new BulletEE(bimmapBullet,x-Screehight/8,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile4 = new BulletEE(bimmapBullet, x+Screehight/8, y -Screehight/22, Screehight, Screehight);
        projectilesE.add(projectile1);
        projectilesE.add(projectile2);
        projectilesE.add(projectile3);
        projectilesE.add(projectile4);
    }
    /**
     * Same four-bullet row as the single-bitmap version but with both bitmaps and boss tag 1.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,int speed) {
        BulletEE projectile1 = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/16,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile2 = new BulletEE(bimmapBullet,bimmapBullet2,x+Screehight/16, y -Screehight/22, Screehight, Screehight);
        BulletEE projectile3 = new BulletEE(bimmapBullet, bimmapBullet2,x-Screehight/8,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile4 = new BulletEE(bimmapBullet,bimmapBullet2, x+Screehight/8, y -Screehight/22, Screehight, Screehight);
        projectile1.boss=1;
        projectile2.boss=1;
        projectile3.boss=1;
        projectile4.boss=1;
        projectilesE.add(projectile1);
        projectilesE.add(projectile2);
        projectilesE.add(projectile3);
        projectilesE.add(projectile4);
    }
    /**
     * Only the inner pair of that row, x ± h/16, tagged boss 1.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,int speed,float b) {
        BulletEE projectile1 = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/16,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile2 = new BulletEE(bimmapBullet,bimmapBullet2,x+Screehight/16, y -Screehight/22, Screehight, Screehight);
        projectile1.boss=1;
        projectile2.boss=1;
        projectilesE.add(projectile1);
        projectilesE.add(projectile2);
    }
    /**
     * Three mirrored pairs at widening offsets (h/32, h/16, h/12) and rising heights (h/28, h/22,
     * h/16), all tagged with the caller's numBoss.
     */
    public void shoot(Bitmap bimmapBullet,Bitmap bimmapBullet2,int speed,int numBoss,int a,int c) {
        BulletEE projectile1 = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/32,y- Screehight/28, Screehight, Screehight);
        BulletEE projectile6 = new BulletEE(bimmapBullet,bimmapBullet2,x+Screehight/32, y-Screehight/28, Screehight, Screehight);
        BulletEE projectile2 = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/16,y- Screehight/22, Screehight, Screehight);
        BulletEE projectile3 = new BulletEE(bimmapBullet,bimmapBullet2,x+Screehight/16, y -Screehight/22, Screehight, Screehight);
        BulletEE projectile4 = new BulletEE(bimmapBullet,bimmapBullet2,x-Screehight/12, y -Screehight/16, Screehight, Screehight);
        BulletEE projectile5 = new BulletEE(bimmapBullet,bimmapBullet2,x+Screehight/12, y -Screehight/16, Screehight, Screehight);
        projectile2.boss=numBoss;
        projectile3.boss=numBoss;
        projectile4.boss=numBoss;
        projectile5.boss=numBoss;
        projectile1.boss=numBoss;
        projectile6.boss=numBoss;


        projectilesE.add(projectile2);
        projectilesE.add(projectile3);
        projectilesE.add(projectile4);
        projectilesE.add(projectile5);
        projectilesE.add(projectile1);
        projectilesE.add(projectile6);
    }
    /**
     * Speed tiers by screen height: 2500 or more gives 6, 1800 to 2499 gives 4, 0 to 1799 gives 3
     * (so 1920 gives 4). A negative height keeps the previous speed.
     */
    public void Update(float elapsedTime){
        if(Screehight>=2500) speed=6;
        if(Screehight<2500 && Screehight>=1800) speed=4;
        if(Screehight<1800 && Screehight>=0) speed=3;

        // Once the boss is 200 px or more below the screen, it keeps sliding down 10 px per
        // update.
        if(y>=Screehight+200)
        {
            y=y+10;
        }
        // Only the explosion clock depends on death; the patrol below still runs after death.
        if(death)
            animeTime += elapsedTime;

        // Positions 0 to 3 turn around once x reaches or passes the bound, whatever the step: 2
        // here, 4 for position 3.
        if(x<=Screewidth/2 && !up && position==0) {
            x = x + 2;
            if(x>=Screewidth/2)
                up=true;
        }
        // Runs in the same call as the block above. For position 0 with width 1080, x = 539 steps
        // to 541, which sets up; this block then moves it back to 539, so the turn costs no frame.
        // If x starts outside its band with the matching flag, neither block fires and the boss
        // stays still.
        if(x>=Screewidth/3 && up && position==0){
            x =x-2;
            if(x<=Screewidth/3)
                up=false;
        }

        if(x<=Screewidth/3 && !up && position==1) {
            x = x + 2;
            if(x>=Screewidth/3)
                up=true;
        }
        if(x>=Screewidth/6 && up && position==1){
            x =x-2;
            if(x<=Screewidth/6)
                up=false;
        }

        if(x<=Screewidth*7/10 && !up && position==2) {
            x = x + 2;
            if(x>=Screewidth*7/10)
                up=true;
        }
        if(x>=Screewidth/2 && up && position==2){
            x =x-2;
            if(x<=Screewidth/2)
                up=false;
        }

        if(x<=Screewidth*7/10 && !up && position==3) {
            x = x + 4;
            if(x>=Screewidth*7/10)
                up=true;
        }
        if(x>=Screewidth/6 && up && position==3){
            x =x-4;
            if(x<=Screewidth/6)
                up=false;
        }
        // Position 4 moves diagonally: 2×speed horizontally between w/6 and 8w/10, and speed
        // vertically between 2h/9 and h/2, with independent bounces. At speed 4 that is 8 px and 4
        // px per update.
        if(x<=Screewidth*8/10 && !up && position==4 && stops==0) {
            x = (int) (x + 2 * speed);
            if(x>=Screewidth*8/10)
                up=true;
        }
        if(x>=Screewidth/6 && up && position==4 && stops==0){
            x =(int) (x-2*speed);
            if(x<=Screewidth/6)
                up=false;
        }
        if(y<=Screehight*6/12 && !right && position==4 && stops==0) {
            y = (int) (y + speed);
            if(y>=Screehight*6/12)
                right=true;
        }
        if(y>=Screehight*2/9 && right && position==4 && stops==0){
            y =(int) (y-speed);
            if(y<=Screehight*2/9)
                right=false;
        }

        //Ve giua
        if(stops==1){
            // Each axis moves 3×speed toward the centre and latches once it reaches or passes it,
            // so it can overshoot by up to 3×speed. When the first branch latches, the opposite
            // branch is skipped because xleft (or yleft) is already 1. Starting exactly on the
            // centre still steps once before latching.
            if(x>=Screewidth/2 && xleft==0) {
                x = (int) (x - speed*3);
                if(x<=Screewidth/2) xleft=1;
            }
            if(x<=Screewidth/2 && xleft==0) {
                x=(int)(x+speed*3);
                if(x>=Screewidth/2) xleft=1;
            }
            if(y>=Screehight/2 && yleft==0) {
                y = (int) (y - speed*3);
                if(y<=Screehight/2) yleft=1;
            }
            if(y<=Screehight/2 && yleft==0) {
                y = (int) (y + speed*3);
                if(y>=Screehight/2) yleft=1;
            }
            // Phase 2 ends the centring; with stops nonzero, position 4 also stops patrolling.
            if(xleft==1 && yleft==1) stops=2;
        }
    }
    /**
     * Reports a hit if any ship corner lies inside the boss rectangle, or any boss corner lies
     * inside the ship rectangle, with edges counting as inside. Only the ship's TL and DR give its
     * bounds, so TL must hold the smaller and DR the larger coordinates.
     */
    public boolean bump(Point spaceshipTL, Point spaceshipTR, Point spaceshipDR, Point spaceshipDL){
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList=new ArrayList<Point>();
        PointList.add(spaceshipTL);
        PointList.add(spaceshipTR);
        PointList.add(spaceshipDR);
        PointList.add(spaceshipDL);
        // Fills the four boss corners in place from the current x, y and bitmap size.
        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++){
            if(DR.x>=PointList.get(i).x&&TL.x<=PointList.get(i).x&&PointList.get(i).y>=TL.y&&PointList.get(i).y<=DR.y)
                return true;
        }
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for(int i=0;i<PointList.size();i++){
            if(spaceshipDR.x>=PointList.get(i).x&&spaceshipTL.x<=PointList.get(i).x&&PointList.get(i).y>=spaceshipTL.y&&PointList.get(i).y<=spaceshipDR.y)
                return true;
        }
        return false;
    }
    /**
     * Returns fresh boss corners in the order TL, TR, DR, DL, the same order bump uses for the
     * ship. The size always comes from bitmap, even while bitmap2 is shown.
     */
    public ArrayList<Point> GetArray() {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        TL.x = x - bitmap.getWidth() / 2;
        TL.y = y - bitmap.getHeight() / 2;
        TR.x = x + bitmap.getWidth() / 2;
        TR.y = y - bitmap.getHeight() / 2;
        DL.x = x - bitmap.getWidth() / 2;
        DL.y = y + bitmap.getHeight() / 2;
        DR.x = x + bitmap.getWidth() / 2;
        DR.y = y + bitmap.getHeight() / 2;

        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }
    /**
     * Writes the corners through the caller's Point objects instead of allocating, so bump can
     * reuse its four locals.
     */
    private void getPoint(Point asteroidTL, Point asteroidTR, Point asteroidDL, Point asteroidDR){
        asteroidTL.x = x - bitmap.getWidth() / 2;
        asteroidTL.y = y - bitmap.getHeight() / 2;
        asteroidTR.x = x + bitmap.getWidth() / 2;
        asteroidTR.y = y - bitmap.getHeight() / 2;
        asteroidDL.x = x - bitmap.getWidth() / 2;
        asteroidDL.y = y + bitmap.getHeight() / 2;
        asteroidDR.x = x + bitmap.getWidth() / 2;
        asteroidDR.y = y + bitmap.getHeight() / 2;
    }
    /**
     * Returns the live list itself, so caller removals change what later shoot calls append to.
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
