/*
 * Launches the app the way Android does, from the manifest's launcher intent. It checks that the
 * activity is Game0 and that its menu view uses the intro drawable. It also renders the whole
 * window with native graphics to a PNG file and prints what it shows.
 */
package ark.games.test.myapplication2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android would (launcher intent from the manifest), prints its screen and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsGame0FromTheManifestAndShowsTheIntro() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launcher activity comes from the manifest, not from a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        View menu = activity.findViewById(R.id.menu);
        // Robolectric's shadow records which resource the background drawable was loaded from.
        int background = shadowOf(menu.getBackground()).getCreatedFromResId();
        View decor = activity.getWindow().getDecorView();
        // The decor view has a size because setup() laid out the window.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The path is relative to the working directory, so a missing target folder makes the
        // stream throw.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + " (" + launch + ")");
        System.out.println("Shows layout " + activity.getResources().getResourceEntryName(menu.getId())
                + " with background drawable/" + activity.getResources().getResourceEntryName(background)
                + ", " + ((android.view.ViewGroup) menu).getChildCount() + " child view(s) (the tap overlay)");
        System.out.println("Window " + decor.getWidth() + "x" + decor.getHeight() + " saved to target/screen.png");

        assertEquals(Game0.class, activity.getClass());
        assertEquals(R.drawable.intro, background);
        // With native graphics the centre pixel is actually drawn, so it can be checked against an
        // exact colour.
        assertEquals(Color.rgb(20, 30, 90), screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
    }
}
