package ark.games.test.myapplication2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.ArrayList;

public class Boss4 {
    public Bitmap bitmap; // Hình ảnh của nhân vật
    public Bitmap bitmap2; // Hình ảnh của nhân vật khi thay đổi trạng thái
    public int x; // Tọa độ X của nhân vật
    public int y; // Tọa độ Y của nhân vật
    private int Screewidth; // Chiều rộng màn hình
    private int Screehight; // Chiều cao màn hình
    private ArrayList<Bitmap> Booms = null; // Danh sách hình ảnh hiệu ứng nổ
    boolean death; // Trạng thái chết của nhân vật
    boolean up = false; // Hướng di chuyển theo trục X (true: đang sang trái)
    boolean right = false; // Hướng di chuyển theo trục Y (true: đang đi lên)
    float animeTime = 0; // Thời gian hiện hiệu ứng nổ
    float totalAnimaTime = 1; // Tổng thời gian hiện hiệu ứng nổ
    float numFrames; // Số khung hình của hiệu ứng nổ

    float hpe = 200;
    int xx, yy;
    float power = 2;
    float speed = 3;
    /**
     * Selects the patrol pattern in Update. Values outside 0 to 4 leave x unchanged there.
     */
    int position = 0; // Vị trí của nhân vật
    boolean change = true; // Trạng thái thay đổi
    /**
     * stops is not set to 1 anywhere in this class.
     */
    int stops = 0; // Trạng thái dừng (1: đang về giữa màn hình, 2: đã về giữa màn hình)
    int xleft = 0; // Đánh dấu nhân vật đã về giữa màn hình theo trục X
    int yleft = 0; // Đánh dấu nhân vật đã về giữa màn hình theo trục Y
    public ArrayList<BulletE> projectiles = new ArrayList<>(); // Danh sách đạn của nhân vật
    public ArrayList<BulletEE> projectilesE = new ArrayList<>(); // Danh sách đạn EE của nhân vật

    // Constructor để khởi tạo đối tượng Boss4 với hình ảnh và vị trí ban đầu
    public Boss4(Bitmap bitmap, int x, int y, int screenwidth, int screenhight) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        this.death = false;
    }

    // Constructor để khởi tạo đối tượng Boss4 với hình ảnh, vị trí và vị trí ban đầu của nhân vật
    public Boss4(Bitmap bitmap, int x, int y, int screenwidth, int screenhight, int position) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        this.death = false;
        this.position = position;
    }

    // Constructor để khởi tạo đối tượng Boss4 với hai hình ảnh, vị trí và vị trí ban đầu của nhân vật
    public Boss4(Bitmap bitmap, Bitmap bitmap2, int x, int y, int screenwidth, int screenhight, int position) {
        this.bitmap = bitmap;
        this.bitmap2 = bitmap2;
        this.x = x;
        this.y = y;
        this.Screewidth = screenwidth;
        this.Screehight = screenhight;
        this.death = false;
        this.position = position;
    }

    // Hàm này dùng để đặt danh sách hình ảnh của hiệu ứng nổ cho nhân vật
    public void setBoomanimation(ArrayList<Bitmap> Booms) {
        // Copies the list so later changes to the caller's list do not alter the frames. numFrames
        // is fixed at this call.
        this.Booms = new ArrayList<>(Booms);
        this.numFrames = this.Booms.size();
    }

    // Hàm này để vẽ nhân vật lên màn hình
    public void Draw(Canvas canvas) {
        if (!death) {
            if (change) canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);
            // bitmap2 is only set by the seven-argument constructor, so change may only be false
            // for objects built with it.
            if (!change) canvas.drawBitmap(bitmap2, x - bitmap2.getWidth() / 2, y - bitmap2.getHeight() / 2, null);
            // The explosion is drawn at xx, yy, the top-left corner saved on the last live frame,
            // so it stays where the boss died. The corner is always taken from bitmap's size, even
            // when bitmap2 was drawn.
            this.xx = x - bitmap.getWidth() / 2;
            this.yy = y - bitmap.getHeight() / 2;
        }

        if (death) {
            // Frame index scales elapsed time to the frame count. For example, with 8 frames,
            // totalAnimaTime 1 and animeTime 0.5, the index is (0.5 / 1) * 8 = 4. Once animeTime
            // reaches totalAnimaTime the index equals numFrames, so nothing more is drawn and the
            // explosion ends. Booms starts null, so setBoomanimation must run before death is set.
            int absoluteFrame = (int) ((animeTime / totalAnimaTime) * numFrames);
            if (absoluteFrame < numFrames) {
                canvas.drawBitmap(Booms.get(absoluteFrame), xx, yy, null);
            }
        }
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, int damage, int type){
        // The x offset is a fraction of screen height, not width.
        BulletE p= new BulletE(bulletBitmap, x - Screehight/16, y ,Screehight,Screehight, type); // Tạo viên đạn tại vị trí của nhân vật
        projectiles.add(p);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, int damage, int type){
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screehight/16, y ,Screehight,Screehight, type); // Tạo viên đạn tại vị trí của nhân vật
        projectiles.add(p);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, int damage, int type, int damge){
        BulletEE p= new BulletEE(bulletBitmap, x - Screehight/16, y - Screehight/22, Screehight,Screehight, type); // Tạo viên đạn tại vị trí của nhân vật
        projectilesE.add(p);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, int damage, int type, int damge){
        BulletEE p= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/16, y - Screehight/22,Screehight,Screehight, type); // Tạo viên đạn tại vị trí của nhân vật
        projectilesE.add(p);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap){
        BulletE p= new BulletE(bulletBitmap, x - Screehight/16, y,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        projectiles.add(p);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2){
        // Three bullets in a row, spaced height/16 apart. For example, height 1920 gives a spacing
        // of 120.
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screehight/16, y ,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screehight/16, y ,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x, y ,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        p.boss = 1;
        pp.boss = 1;
        ppp.boss = 1;
        projectiles.add(p);
        projectiles.add(pp);
        projectiles.add(ppp);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, float a, float b, float c){
        // Six bullets from two spawn points, each width/6 to the side and height/6 below. For
        // example, width 1080 and height 1920 give ±180 and +320. The trailing int picks a BulletE
        // variant, and the same two spawn points are reused with different variants.
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,11); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,9); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,10); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,12); // Tạo viên đạn tại vị trí của nhân vật
        ppppp.boss = 0;
        pppppp.boss = 0;
        pppp.boss = 0;
        ppp.boss = 0;
        p.boss = 0;
        pp.boss = 0;
        projectiles.add(pppppp);
        projectiles.add(ppppp);
        projectiles.add(pppp);
        projectiles.add(ppp);
        projectiles.add(p);
        projectiles.add(pp);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, float a, float b, float c, float d){
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,15); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,13); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,14); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,16); // Tạo viên đạn tại vị trí của nhân vật
        ppppp.boss = 0;
        pppppp.boss = 0;
        pppp.boss = 0;
        ppp.boss = 0;
        p.boss = 0;
        pp.boss = 0;
        projectiles.add(pppppp);
        projectiles.add(ppppp);
        projectiles.add(pppp);
        projectiles.add(ppp);
        projectiles.add(p);
        projectiles.add(pp);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, float a, float b, float c, float d, float e){
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,7); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,1); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/6, y + Screehight/6,Screehight,Screehight,2); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/6, y + Screehight/6,Screehight,Screehight,8); // Tạo viên đạn tại vị trí của nhân vật
        ppppp.boss = 0;
        pppppp.boss = 0;
        pppp.boss = 0;
        ppp.boss = 0;
        p.boss = 0;
        pp.boss = 0;
        projectiles.add(pppppp);
        projectiles.add(ppppp);
        projectiles.add(pppp);
        projectiles.add(ppp);
        projectiles.add(p);
        projectiles.add(pp);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, float a, float b){
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x, y,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/8, y,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/8, y,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        ppp.boss = 0;
        p.boss = 0;
        pp.boss = 0;
        projectiles.add(ppp);
        projectiles.add(p);
        projectiles.add(pp);;
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, float a){
        // Java picks this overload for a float third argument, but an int third argument picks the
        // BulletEE overload below. The two fire very different patterns.
        BulletE p= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/20, y + Screehight/13,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/12, y + Screehight/12,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pppp= new BulletE(bulletBitmap, bulletBitmap2, x - Screewidth/8, y + Screehight/11,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppp= new BulletE(bulletBitmap, bulletBitmap2, x, y + Screehight/14,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE pp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/20, y + Screehight/15,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppppppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/12, y + Screehight/16,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletE ppppp= new BulletE(bulletBitmap, bulletBitmap2, x + Screewidth/8, y + Screehight/17,Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        p.boss = 0;
        pp.boss = 0;
        ppp.boss = 0;
        pppp.boss = 0;
        ppppp.boss = 0;
        pppppp.boss = 0;
        ppppppp.boss = 0;
        projectiles.add(p);
        projectiles.add(pp);
        projectiles.add(ppp);
        projectiles.add(pppp);;
        projectiles.add(ppppp);;
        projectiles.add(pppppp);;
        projectiles.add(ppppppp);;
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, int damage){
        // Four bullets, spaced height/16 and height/8 to each side, all height/22 above y.
        BulletEE p= new BulletEE(bulletBitmap, x - Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pp= new BulletEE(bulletBitmap, x + Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE ppp= new BulletEE(bulletBitmap, x - Screehight/8, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pppp= new BulletEE(bulletBitmap, x + Screehight/8, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);;
        projectilesE.add(pppp);;
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, int damage){
        BulletEE p= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE ppp= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/8, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pppp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/8, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        p.boss = 1;
        pp.boss = 1;
        ppp.boss = 1;
        pppp.boss = 1;
        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);;
        projectilesE.add(pppp);;
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, int damage, float damge){
        // Called with (int, float) or with two ints, Java picks this overload over the (float,
        // float) one. Both arguments must be floats to reach the three-bullet spread.
        BulletEE p= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        p.boss = 1;
        pp.boss = 1;
        projectilesE.add(p);
        projectilesE.add(pp);
    }

    // Phương thức để bắn đạn từ nhân vật
    public void shoot(Bitmap bulletBitmap, Bitmap bulletBitmap2, int damage, int damge, int a , int b){
        BulletEE p= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/16, y - Screehight/22, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        // Six bullets in three mirrored pairs at different spreads and heights.
        BulletEE ppp= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/12, y - Screehight/16, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pppp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/12, y - Screehight/16, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE ppppp= new BulletEE(bulletBitmap, bulletBitmap2, x - Screehight/32, y - Screehight/28, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        BulletEE pppppp= new BulletEE(bulletBitmap, bulletBitmap2, x + Screehight/32, y - Screehight/28, Screehight,Screehight); // Tạo viên đạn tại vị trí của nhân vật
        // Unlike the other overloads, the boss value of these bullets comes from the caller.
        p.boss = damge;
        pp.boss = damge;
        ppp.boss = damge;
        pppp.boss = damge;
        ppppp.boss = damge;
        pppppp.boss = damge;
        projectilesE.add(p);
        projectilesE.add(pp);
        projectilesE.add(ppp);;
        projectilesE.add(pppp);;
        projectilesE.add(ppppp);;
        projectilesE.add(pppppp);;
    }

    // Hàm này để cập nhật trạng thái của nhân vật
    public void Update(float time) {
        // Speed bands by screen height: 2500 and up gives 6, 1800 to 2499 gives 4, 0 to 1799 gives
        // 3. For example, height 2000 gives speed 4. A negative height keeps the previous speed.
        if (Screehight >= 2500) {
            speed = 6; // Cập nhật tốc độ nhân vật dựa vào kích thước màn hình
        }
        if (Screehight < 2500 && Screehight >= 1800) {
            speed = 4; // Cập nhật tốc độ nhân vật dựa vào kích thước màn hình
        }
        if (Screehight < 1800 && Screehight >= 0) {
            speed = 3; // Cập nhật tốc độ nhân vật dựa vào kích thước màn hình
        }
        // Once y is 200 past the screen height it keeps moving down by 10 on every update.
        if (y >= (Screehight + 200)) y += 10;
        if (death) animeTime += time; // Tăng thời gian hiện hiệu ứng nổ

        //Move khi position == 0
        if (x <= Screewidth/2 && !up && position == 0) {
            x += 2;
            if (x >= Screewidth/2) up = true;
        }
        if (x >= Screewidth/3 && up && position == 0) {
            x -= 2;
            if (x <= Screewidth/3) up = false;
        }

        //Move khi position == 1
        if (x <= Screewidth/3 && !up && position == 1) {
            x += 2;
            if (x >= Screewidth/3) up = true;
        }
        if (x >= Screewidth/6 && up && position == 1) {
            x -= 2;
            if (x <= Screewidth/6) up = false;
        }

        //Move khi position == 2
        if (x <= Screewidth*7/10 && !up && position == 2) {
            x += 2;
            if (x >= Screewidth*7/10) up = true;
        }
        if (x >= Screewidth/2 && up && position == 2) {
            x -= 2;
            if (x <= Screewidth/2) up = false;
        }

        //Move khi position == 3
        if (x <= Screewidth*7/10 && !up && position == 3) {
            // Steps of 4 here, so x may pass width/6 or width*7/10 before it turns.
            x += 4;
            if (x >= Screewidth*7/10) up = true;
        }
        if (x >= Screewidth/6 && up && position == 3) {
            x -= 4;
            if (x <= Screewidth/6) up = false;
        }

        //Move khi position == 4
        if (x <= Screewidth*8/10 && !up && position == 4 && stops == 0) {
            x += 2*speed;
            if (x >= Screewidth*8/10) up = true;
        }
        if (x >= Screewidth/6 && up && position == 4 && stops == 0) {
            x -= 2*speed;
            if (x <= Screewidth/6) up = false;
        }
        // Vertical bounce between 2/9 and 6/12 of height, moving speed per update. For example,
        // height 1920 gives 426 and 960.
        if (y <= Screehight*6/12 && !right && position == 4 && stops == 0) {
            y += speed;
            if (y >= Screehight*6/12) right = true;
        }
        if (y >= Screehight*2/9 && right && position == 4 && stops == 0) {
            y -= speed;
            if (y <= Screehight*2/9) right = false;
        }

        // Moves toward the screen centre at 3*speed per axis. xleft and yleft latch, so each axis
        // can stop up to 3*speed past the centre. stops becomes 2 only when both axes are done.
        if (stops == 1) {
            if (x >= Screewidth/2 && xleft == 0) {
                x -= speed*3;
                if (x <= Screewidth/2) xleft = 1;
            }
            if (x <= Screewidth/2 && xleft == 0) {
                x += speed*3;
                if (x >= Screewidth/2) xleft = 1;
            }
            if (y >= Screehight/2 && yleft == 0) {
                y -= speed*3;
                if (y <= Screehight/2) yleft = 1;
            }
            if (y <= Screehight/2 && yleft == 0) {
                y += speed*3;
                if (y >= Screehight/2) yleft = 1;
            }
            // When stops is 2, position 4 no longer moves. Positions 0 to 3 ignore stops.
            if (xleft == 1 && yleft == 1) stops = 2;
        }
    }

    // Phương thức để kiểm tra va chạm với các đối tượng khác
    public boolean bump(Point TopLeft, Point TopRight, Point DownRight, Point DownLeft) {
        Point TL = new Point();
        Point TR = new Point();
        Point DL = new Point();
        Point DR = new Point();
        ArrayList<Point> PointList = new ArrayList<>();
        PointList.add(TopLeft);
        PointList.add(TopRight);
        PointList.add(DownRight);
        PointList.add(DownLeft);
        // The hitbox comes from bitmap's size even while bitmap2 is shown.
        getPoint(TL, TR, DL, DR);
        for (int i = 0; i < PointList.size(); i++) {
            if (DR.x >= PointList.get(i).x && TL.x <= PointList.get(i).x) {
                if (PointList.get(i).y >= TL.y && PointList.get(i).y <= DR.y) return true;
            }
        }
        PointList.clear();
        PointList.add(TL);
        PointList.add(TR);
        PointList.add(DR);
        PointList.add(DL);
        for (int i = 0; i < PointList.size(); i++) {
            if (DownRight.x >= PointList.get(i).x && TopLeft.x <= PointList.get(i).x) {
                if (PointList.get(i).y >= TopLeft.y && PointList.get(i).y <= DownRight.y) return true;
            }
        }
        return false;
    }

    // Hàm này để lấy mảng các điểm của nhân vật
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
        ArrayList<Point> temp = new ArrayList<>();
        temp.add(TL);
        temp.add(TR);
        temp.add(DR);
        temp.add(DL);
        return temp;
    }

    // Phương thức để lấy các điểm của nhân vật
    private void getPoint(Point TL, Point TR, Point DL, Point DR) {
        TL.x = x - bitmap.getWidth() / 2;
        TL.y = y - bitmap.getHeight() / 2;
        TR.x = x + bitmap.getWidth() / 2;
        TR.y = y - bitmap.getHeight() / 2;
        DL.x = x - bitmap.getWidth() / 2;
        DL.y = y + bitmap.getHeight() / 2;
        DR.x = x + bitmap.getWidth() / 2;
        DR.y = y + bitmap.getHeight() / 2;
    }

    // Hàm này trả về danh sách đạn của nhân vật
    public ArrayList getProjectiles() {
        return projectiles;
    }

    // Hàm này trả về danh sách đạn EE của nhân vật
    public ArrayList getProjectilesE() {
        return projectilesE;
    }

    // Hàm này đặt tọa độ X của nhân vật
    public void setX(int x){
        this.x = x;
    }

    // Hàm này đặt tọa độ Y của nhân vật
    public void setY(int y){
        this.y = y;
    }
}
