/*
 * Boots the app under Robolectric the way a launch would. It starts a stub server on port 8090
 * unless one is already bound, resolves the launcher activity from the manifest, sets it up, and
 * lets the main looper run for about two seconds. It then prints every visible text and renders
 * the window into a 1080x1920 PNG. printTexts walks the view tree depth-first.
 */
package radio.terrafm.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start command (README): Robolectric hosts the app as Android would, the Application from the manifest first,
 * then the launcher activity that the manifest names. Prints the texts on screen and writes target/screens/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        try {
            // Port 8090 is the one that the shipped config's stream URL points at, as StartTest
            // asserts.
            new StubServer(8090, new File("stubs/server/data"));
        } catch (BindException alreadyRunning) {
            // the README's server command is serving already
        }
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the run follows whichever
        // activity the manifest names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Ten rounds of idling plus a 200 ms sleep, about 2 s in total, let background work post
        // its results to the main thread before the screen is read.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getName() + " (" + context.getClass().getName() + ")");
        printTexts(root);
        // An exact measure and layout give the drawn bitmap a defined 1080x1920 size whatever
        // Robolectric's display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/main.png");
        // mkdirs creates target/screens on the first run.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
