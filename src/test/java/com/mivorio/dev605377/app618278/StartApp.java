/*
 * Starts the app the way a launcher does. It asks the package manager for the launch intent the
 * manifest declares, builds that activity with the intent, and waits for its icons to load. It
 * then prints every visible text and draws the decor view into target/start.png. Native graphics
 * mode makes the drawing produce real pixels rather than an empty bitmap.
 */
package com.mivorio.dev605377.app618278;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: runs the launcher activity that the manifest names, prints the titles that it
 * shows and saves its window to target/start.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when no launcher activity is declared, which makes the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // The icons come from the loader's own thread through the main looper.
        for (int i = 0; i < 100 && !iconsLoaded(root); i++) {
            // Sleeping gives the loader thread time to post its results, and idle runs them. The
            // loop stops after 100 × 20 ms, about two seconds, and then carries on even if icons
            // are still missing.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        printTitles(root);
        // The size comes from the layout done during setup; createBitmap throws when the width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Returns true only when every ImageView with id icon in the tree has a drawable. Other
     * ImageViews are ignored, and a tree with no icons counts as loaded at once, which ends the
     * wait loop immediately.
     */
    private static boolean iconsLoaded(View view) {
        if (view instanceof ImageView && view.getId() == R.id.icon) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!iconsLoaded(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void printTitles(View view) {
        // isShown requires this view and all its ancestors to be visible. TextView subclasses such
        // as buttons are printed too, in tree order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTitles(group.getChildAt(i));
            }
        }
    }
}
