/*
 * Checks three things: SlidingPanel's shut animation, that its shut state survives a real Parcel
 * round trip and restore, and that AudioItem can be written to and read back from a Parcel. Each
 * test gets a new instance and therefore a fresh host activity; shownPanel attaches a new panel
 * with id 1 as that activity's content.
 */
package com.mivorio.dev605377.app618278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * JUnit creates a new instance for each test method, so every test runs in its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private SlidingPanel shownPanel() {
        SlidingPanel panel = new SlidingPanel(activity, null);
        // Hierarchy state is saved only for views with an id; id 1 is also the key read back when
        // the state is parceled.
        panel.setId(1);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void panelSlidesShutAndIsGoneAfter() {
        SlidingPanel panel = shownPanel();
        panel.slideShut();
        // Right after slideShut the panel is still visible, because the animation has not yet run.
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Advancing the main looper's clock by one second runs the animation to its end. This
        // assumes it takes less than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aShutPanelStaysShutWhenRecreated() {
        SlidingPanel panel = shownPanel();
        panel.slideShut();
        SparseArray<Parcelable> states = new SparseArray<>();
        panel.saveHierarchyState(states);
        // Marshalling the saved state through a Parcel checks that it really writes and reads
        // itself, not just that the object is passed along.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(states.get(1), 0);
        parcel.setDataPosition(0);
        states.put(1, parcel.readParcelable(SlidingPanel.class.getClassLoader()));

        // A fresh panel with the same id 1 is attached, so restoreHierarchyState finds the saved
        // entry.
        SlidingPanel recreated = shownPanel();
        recreated.restoreHierarchyState(states);
        assertEquals(View.GONE, recreated.getVisibility());
    }

    @Test
    public void audioItemComesBackThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        // The class loader is passed so the Parcel can find AudioItem's creator when reading.
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
    }
}
