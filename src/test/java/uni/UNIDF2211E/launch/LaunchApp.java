/*
 * Drives a full app launch under Robolectric with native graphics and reports what ends up on
 * screen. run starts the launcher intent through start and then polls: it runs the main looper and
 * starts any activity the app has asked for. It stops when the top activity finishes, when
 * MainActivity has gone SETTLE_MS without a new start, or at TIMEOUT_MS. dump prints the visible
 * texts of the final screen, and with the screenshot property set the decor view is drawn into a
 * PNG.
 */
package uni.UNIDF2211E.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test: runs the app. The Application is up (Robolectric made it from the manifest);
 * the launcher activity starts, then every activity the app starts, in Android's order, while the
 * main looper runs, until the app settles on MainActivity. Prints the screen's visible texts and
 * writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /**
     * Overall limit of 60 s; once it passes, the loop ends with whatever activity is on top.
     */
    private static final long TIMEOUT_MS = 60_000;
    /**
     * MainActivity counts as settled only after 6 s in which no other activity was started.
     */
    private static final long SETTLE_MS = 6_000;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With a null current there is nothing to pause or stop for the first activity.
        ActivityController<?> top = start(null, launch);
        // quietSince resets on every start, so the settle time is counted from the latest one.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // background work (network, database) runs on real threads; its results come to the looper
            Thread.sleep(20);
            // Advances the main looper by 100 ms and runs every task that falls due within that
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the oldest recorded intent from the queue, so each
            // started activity is built only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = start(top, next);
                quietSince = System.currentTimeMillis();
            } else if (top.get().isFinishing()) {
                top.pause().stop().destroy();
                break;
            } else if (top.get().getClass().getSimpleName().equals("MainActivity")
                    && System.currentTimeMillis() - quietSince > SETTLE_MS) {
                break;
            }
        }
        Activity shown = top.get();
        View root = shown.getWindow().getDecorView().getRootView();
        System.out.println("=== " + shown.getClass().getName() + " ===");
        dump(root, "");
        String shot = System.getProperty("screenshot");
        // Nothing is written without a non-empty screenshot property or while the view has no
        // size; createBitmap would throw for a width or height of 0.
        if (shot != null && !shot.isEmpty() && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File f = new File(shot);
            // Missing directories are created; a bare file name has no parent and is written to
            // the working directory.
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + f.getAbsolutePath());
        }
    }

    /** Starts the activity of the intent over the current one: old paused, new up, old stopped (and destroyed when finishing). */
    private static ActivityController<?> start(ActivityController<?> current, Intent intent) throws Exception {
        if (current != null) current.pause();
        // The class comes from the intent's component name, so an intent without an explicit
        // component throws here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<?> next = Robolectric.buildActivity(cls, intent).setup();
        if (current != null) {
            current.stop();
            // An activity that called finish is destroyed here, while one that is only covered
            // stays stopped.
            if (current.get().isFinishing()) current.destroy();
        }
        return next;
    }

    private static void dump(View v, String indent) {
        // Skips views that are not shown or lie entirely off screen, and their whole subtree with
        // them.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Prints only non-empty text, one line per view, indented two spaces for each level of
            // depth.
            if (t != null && t.length() > 0) System.out.println(indent + v.getClass().getSimpleName() + ": " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
