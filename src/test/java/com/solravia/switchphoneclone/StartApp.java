/*
 * Launches the app's entry activity under Robolectric, named by the start system property relative
 * to the app package and defaulting to splash.MainActivity. It then lets seven virtual seconds
 * pass and launches whatever screen the first one started. For each screen, launch() prints the
 * visible view tree, keeping views that have a resource id or text, and draws the decor view into
 * a PNG under target. At most one follow-on screen is opened.
 */
package com.solravia.switchphoneclone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does (README: "Start the app"). Not part of the test run.
 * -Dstart=nearby.activities.HomeActivity picks another entry activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        String entry = System.getProperty("start", "splash.MainActivity");
        Activity first = launch(new Intent(ApplicationProvider.getApplicationContext(),
                Class.forName("com.solravia.switchphoneclone." + entry)));
        // the splash waits six seconds before it asks for the next screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(first).getNextStartedActivity();
        // Null when the entry screen started nothing within the seven seconds.
        if (next != null) {
            launch(next);
        }
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + cls.getName());
        print(root, "  ");
        // Bitmap.createBitmap rejects zero sizes, so a window that was never measured still gets a
        // 1x1 image.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Relative path, so the file lands in target under the working folder the test runs from.
        File png = new File("target/screen-" + cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getAbsolutePath());
        return activity;
    }

    private void print(View v, String indent) {
        // INVISIBLE as well as GONE views are skipped, and with them their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views with neither an id nor text are not printed, but their children are still walked
        // one level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private String idName(View v) {
        try {
            // Ids made at runtime have no resource entry and throw; the view is then printed
            // without an id.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
