/*
 * Robolectric tests of the dashboard: rows built from the title array, icons arriving
 * asynchronously, a tap launching the page at the row's index, launchActivityByName on a
 * non-activity class and on an unknown name, and IconLoader dropping an out-of-range icon id.
 */
package com.mivorio.dev605377.app618278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** Counts the calls that launchActivityByName makes on a class that is not an activity. */
    public static class RunIntentTarget {
        /**
         * Static, so the count can be read without holding the instance that is called; the test
         * resets it to zero first.
         */
        static int runs;

        public void runIntent(Activity activity) {
            runs++;
        }
    }

    private final Activity000 dashboard = Robolectric.buildActivity(Activity000.class).setup().get();

    @Test
    public void showsEachPageWithItsTitleAndIcon() throws Exception {
        LinearLayout items = (LinearLayout) dashboard.findViewById(R.id.items);
        assertEquals(4, items.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView title = (TextView) items.getChildAt(i).findViewById(R.id.title);
            assertEquals("Page " + (i + 1), title.getText().toString());
        }
        for (int i = 0; i < 4; i++) {
            ImageView icon = (ImageView) items.getChildAt(i).findViewById(R.id.icon);
            // The loader's own thread queues the icon on the main looper.
            for (int tries = 0; tries < 100 && icon.getDrawable() == null; tries++) {
                // Up to 100 tries of 20 ms, about 2 s per icon, before the drawable is taken as
                // missing.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("icon " + i, icon.getDrawable());
        }
    }

    @Test
    public void tappingAnItemOpensItsPage() {
        LinearLayout items = (LinearLayout) dashboard.findViewById(R.id.items);
        // The third row carries tag 2, so pages[2] must name Custompage414188.
        items.getChildAt(2).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Custompage414188.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void launchByNameRunsANonActivityAndIgnoresAnUnknownName() {
        RunIntentTarget.runs = 0;
        // The name has no package, and the nested class is given in its binary form with a dollar
        // sign.
        ActivityLauncher.launchActivityByName(dashboard, "DashboardTest$RunIntentTarget", "Target");
        assertEquals(1, RunIntentTarget.runs);
        ActivityLauncher.launchActivityByName(dashboard, "NoSuchPage", "Nothing");
        // An unknown name starts nothing and does not throw.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void anIconIdOutsideTheArrayIsDropped() {
        IconLoader loader = new IconLoader(new LruIconCache(dashboard), dashboard);
        final boolean[] delivered = new boolean[1];
        LoadRequest request = new LoadRequest(loader);
        // With four pages the valid ids are 0 to 3, so 4 is one past the end.
        request.iconId = 4;
        request.callback = drawable -> delivered[0] = true;
        loader.requests.add(request);
        // loadTask is run directly here rather than on the loader's thread, so the check holds
        // once the main looper is idled.
        loader.loadTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(delivered[0]);
    }
}
