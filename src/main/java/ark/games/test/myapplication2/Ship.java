/*
 * Ship holds a sprite's centre, health and animation timers, and owns the Bullets, Bombs and
 * Shields it spawns. Each of these is created at the ship's current centre and given a
 * back-reference through setShipr. Update advances animeTime while death is set and animeTime1
 * while start is set, and Draw turns each timer into a frame index of the matching animation list.
 * While the ship is alive, Draw paints bitmap or bitmap2 centred on x, y; once death is set, only
 * the death frames are drawn. bump and GetArray give the same corner-box collision test as Shield,
 * sized from bitmap.
 */
package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Ship {
    private int Screewidth;
    private int Screehight;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public int x;
    public int y;
    private int speed;
    private int inc;
    private ArrayList<Bitmap> Booms = null;
    private ArrayList<Bitmap> Booms1 = null;
    float hp=0;
    float animeTime = 0;
    float totalAnimaTime = 1.0f;
    float numFrames,numFrames1;
    float animeTime1 = 0;
    float totalAnimaTime1 = 1.0f;
    float power=1.0f;
    float df=0;
    int b=0;
    float vertSpeed;
    boolean start;

    boolean death,up;
    boolean change;
    /**
     * These lists are live: the getters below return these same objects, so a caller that removes
     * spent bullets, bombs or shields changes the ship's own lists.
     */
    public ArrayList<Bullet> projectiles = new ArrayList<Bullet>();

    public ArrayList<Bomb> bombs = new ArrayList<Bomb>();
    public ArrayList<Shield> shields=new ArrayList<Shield>();

    /**
     * The four constructors differ only in what they set beyond the shared defaults (hp 10, power
     * 1, df 0, start and change true). atk sets power, DF and H set df and hp, and image2 sets
     * bitmap2, which the other constructors leave null.
     */
    public Ship(Bitmap image,int startX, int startY, int screenwidth, int screenhight)
    {
        bitmap=image;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight=screenhight;
        death=false;

        vertSpeed=0;
        hp=10;
        start=true;
        change=true;

    }
    public Ship(Bitmap image,int startX, int startY, int screenwidth, int screenhight,float atk)
    {
        bitmap=image;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight=screenhight;
        death=false;
        vertSpeed=0;
        hp=10;
        power=atk;
        start=true;
        change=true;
    }
    public Ship(Bitmap image,int startX, int startY, int screenwidth, int screenhight,float DF,float H)
    {
        bitmap=image;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight=screenhight;
        death=false;
        vertSpeed=0;
        hp=H;
        df=DF;
        start=true;
        change=true;
    }

    public Ship(Bitmap image,Bitmap image2,int startX, int startY, int screenwidth, int screenhight)
    {
        bitmap=image;
        bitmap2=image2;
        x = startX;
        y = startY;
        speed = 1;
        inc = 0;
        Screewidth = screenwidth;
        Screehight=screenhight;
        death=false;

        vertSpeed=0;
        hp=10;
        start=true;
        change=true;
    }


    /**
     * Both setters copy the list and cache its size as a float for the frame-index maths; until a
     * setter is called that count stays 0, so Draw draws no frame of that animation.
     */
    public void setBoomanimation(ArrayList<Bitmap> animation) {
        Booms = new ArrayList<>(animation);
        numFrames = Booms.size();
    }
    public void setBoomanimation1(ArrayList<Bitmap> animation) {
        Booms1 = new ArrayList<>(animation);
        numFrames1 = Booms1.size();
    }



    public void Draw(Canvas canvas) {
        if (!death) {
            if(change){
                canvas.drawBitmap(bitmap, x -bitmap.getWidth()/2,  y-bitmap.getHeight()/2, null);
            }

            if(!change){
                canvas.drawBitmap(bitmap2, x -bitmap2.getWidth()/2,  y-bitmap2.getHeight()/2, null);
            }

            // Start animation frame chosen by elapsed time
            if (start) {
                // The frame index scales elapsed time over totalAnimaTime1. With 8 frames and
                // animeTime1 at 0.3, 0.3/1.0*8 = 2.4 truncates to frame 2; from animeTime1 1.0
                // onward the index reaches 8 and nothing is drawn.
                int index1 = (int) ((animeTime1 / totalAnimaTime1) * numFrames1);
                if (index1 < numFrames1) {
                    // The start frames are drawn at a fixed quarter-screen offset, not at the
                    // ship's position.
                    canvas.drawBitmap(Booms1.get(index1),  Screewidth/4,  Screehight/4, null);
                }
            }


        }
        if(death){
            // Uses the same time-to-frame mapping for the death animation, drawn at bitmap's
            // top-left so it covers the ship's place.
            int index = (int) ((animeTime / totalAnimaTime) * numFrames);
            if (index < numFrames) {
                canvas.drawBitmap(Booms.get(index), x -bitmap.getWidth()/2,  y-bitmap.getHeight()/2, null);
            }

        }

    }

    public void shoot(Bitmap image)
    {
        // The bullet starts at the ship's centre at the moment of firing and keeps this ship as
        // its owner.
        Bullet projectile = new Bullet(image,x,y,Screewidth,Screehight);
        projectile.setShipr(this);
        projectiles.add(projectile);
    }
    public void shoot(Bitmap image,int type)
    {
        Bullet projectile = new Bullet(image,x,y,Screewidth,Screehight,type);
        projectile.setShipr(this);
        projectiles.add(projectile);
    }
    public void shootBomb(Bitmap image)
    {
        Bomb bomb = new Bomb(image,x,y,Screewidth,Screehight);
        bomb.setShipr(this);
        bombs.add(bomb);
    }

    public void shootShield(Bitmap image,Bitmap image2)
    {    Shield shield=new Shield(image,image2,x,y,Screewidth,Screehight);
        shield.setShipr(this);
        shields.add(shield);
    }


    public void Update(float dt){
        if(death){
            animeTime += dt;}

        if(start){
            animeTime1 += dt;}

        else{

            // Screehight/2 is integer division done before the float multiply: a height of 1080
            // gives 540 * 0.016 = 8.64 added for that step.
            vertSpeed += (Screehight/2) * dt;
            // Wraps only when up is set. Once the top edge passes Screewidth, y is set to minus
            // half the bitmap height, which puts the bottom edge at 0.
            if(up&&y-bitmap.getHeight()/2>Screewidth){y=0-bitmap.getHeight()/2;}
        }
    }
    /**
     * Same test as Shield.bump: a corner of either box inside the other, edges inclusive, with the
     * other box taken from OTL and ODR only.
     */
    public boolean bump(Point OTL, Point OTR, Point ODR,Point ODL){
        boolean place=false;
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();
        ArrayList<Point> PointList = new ArrayList<Point>();
        PointList.add(OTL);
        PointList.add(OTR);
        PointList.add(ODR);
        PointList.add(ODL);

        getPoint(TL,TR,DL,DR);
        for(int i=0;i<PointList.size();i++){
            place=false;
            if(DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x &&
                    PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y){
                place=true;
                break;
            }
        }

        if(!place){
            PointList.clear();
            PointList.add(TL);
            PointList.add(TR);
            PointList.add(DR);
            PointList.add(DL);
            for(int i=0;i<PointList.size();i++){
                place=false;
                if(ODR.x >= PointList.get(i).x && OTL.x <= PointList.get(i).x &&
                        PointList.get(i).y >= OTL.y && PointList.get(i).y <= ODR.y){
                    place=true;
                    break;
                }
            }
        }

        return place;
    }
    private void getPoint(Point TL, Point TR, Point DL,Point DR) {
        TL.x = x-bitmap.getWidth()/2;
        TL.y = y-bitmap.getHeight()/2;
        TR.x = x+bitmap.getWidth()/2;
        TR.y = y-bitmap.getHeight()/2;
        DL.x = x-bitmap.getWidth()/2;
        DL.y = y+bitmap.getHeight()/2;
        DR.x = x+bitmap.getWidth()/2;
        DR.y = y+bitmap.getHeight()/2;

    }
    public float getHp() {
        return hp;
    }
    public void setHp(float hp) {
        this.hp = hp;
    }

    /**
     * Returns the corners in TL, TR, DR, DL order, matching bump's parameter order.
     */
    public ArrayList<Point> GetArray(){
        Point TL=new Point();
        Point TR=new Point();
        Point DL=new Point();
        Point DR=new Point();

        TL.x = x-bitmap.getWidth()/2;
        TL.y = y-bitmap.getHeight()/2;
        TR.x = x+bitmap.getWidth()/2;
        TR.y = y-bitmap.getHeight()/2;
        DL.x = x-bitmap.getWidth()/2;
        DL.y = y+bitmap.getHeight()/2;
        DR.x = x+bitmap.getWidth()/2;
        DR.y = y+bitmap.getHeight()/2;

        ArrayList<Point> temp = new ArrayList<Point>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);

        return temp;

    }

    public ArrayList getProjectiles()
    {
        return projectiles;
    }
    public ArrayList getBombs(){return bombs;}
    public ArrayList getShields(){return shields;}


}
