/*
 * Starts the app's launcher activity under Robolectric with native graphics and saves a picture of
 * its window as a PNG. The launch intent is resolved from the package manager, its component class
 * is loaded by name, and the activity is driven through setup and made visible before its decor
 * view is drawn into a bitmap and written out.
 */
package melratix.benjamin.phicalculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/*  The app's start under Robolectric, its host here (not a test: run it with
    mvn -q test -Dtest=Launch). Starts the launcher activity of the manifest and draws its
    window to target/screen.png.
 */

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // Asking the package manager for the launch intent starts whichever activity the manifest
        // declares as launcher, rather than a fixed class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The call to visible attaches the window, so the decor view is laid out with a real size;
        // a zero width or height would make createBitmap throw.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();

        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        // The native graphics mode on the class is what makes this draw produce actual pixels.
        window.draw(new Canvas(screen));
        // The relative path resolves against the working directory, and the stream fails to open
        // if the target directory is missing.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName()
                + "; its screen is in target/screen.png");
    }
}
