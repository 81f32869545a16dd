/*
 * Robolectric tests for the banner path: AdMobNetwork placing its view and hiding it after a
 * delay, AdManager's fallback chain and its network choice, and an interstitial slot's helper.
 * Time is advanced through the main looper's shadow, so the delay is checked without real waiting.
 */
package com.mivorio.dev605377.app618278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /** An activity whose banner_auto_hide setting is off. */
    public static class NoAutoHideActivity extends Activity {
        /**
         * Wraps the real resources so that only banner_auto_hide is forced to false, and the same
         * banner code then runs with auto-hide off.
         */
        @Override
        public Resources getResources() {
            Resources resources = super.getResources();
            return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id == R.bool.banner_auto_hide ? false : super.getBoolean(id);
                }
            };
        }
    }

    /**
     * Makes a fresh FrameLayout the content, asserts that show accepted it, and returns its first
     * child as the banner.
     */
    private static View showBanner(Activity activity, AdLoadListener direction) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        assertTrue(new AdMobNetwork().show(activity, container, direction));
        return container.getChildAt(0);
    }

    @Test
    public void aPageOpensWithThePlaceholderBanner() {
        Custompage414186 page = Robolectric.buildActivity(Custompage414186.class).setup().get();
        LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
        // The banner is expected as the second child, at index 1.
        assertEquals(2, content.getChildCount());
        TextView banner = (TextView) content.getChildAt(1);
        // The banner's id is the layout resource id itself, and that is how
        // findViewById(R.layout.admob_banner) finds it.
        assertEquals(R.layout.admob_banner, banner.getId());
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void bannerSlidesAwayUpOrDownWhenAutoHideIsOn() {
        for (AdLoadListener direction : new AdLoadListener[] {AdLoadListener.UP, AdLoadListener.DOWN}) {
            View banner = showBanner(Robolectric.buildActivity(Activity.class).setup().get(), direction);
            // At 19 s the banner must still show, and by 21 s it must be GONE, so the hide falls
            // between those points for both directions.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(View.VISIBLE, banner.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(direction.name(), View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void bannerStaysWhenAutoHideIsOffOrDirectionIsNone() {
        View kept = showBanner(Robolectric.buildActivity(NoAutoHideActivity.class).setup().get(), AdLoadListener.UP);
        View still = showBanner(Robolectric.buildActivity(Activity.class).setup().get(), AdLoadListener.NONE);
        // 30 s is past the 21 s by which an auto-hiding banner is gone, so VISIBLE here means
        // neither banner was hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, kept.getVisibility());
        assertEquals(View.VISIBLE, still.getVisibility());
    }

    @Test
    public void aNullContainerShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(new AdMobNetwork().show(activity, null, AdLoadListener.UP));
    }

    @Test
    public void fallbackFillsTheNetworksLayoutOnceAChain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = new AdManager();
        manager.resetFallbackIndex();
        FrameLayout page = new FrameLayout(activity);
        TextView banner = (TextView) activity.getLayoutInflater().inflate(R.layout.admob_banner, page, true)
                .findViewById(R.layout.admob_banner);

        manager.loadNextFallbackNetwork(activity, null);
        manager.loadNextFallbackNetwork(activity, page);
        assertEquals("Ad", banner.getText().toString());

        // After the banner is blanked, a further call leaves it blank, so the chain fills it only
        // once until resetFallbackIndex starts it again.
        banner.setText("");
        manager.loadNextFallbackNetwork(activity, page);
        assertEquals("", banner.getText().toString());

        manager.resetFallbackIndex();
        manager.loadNextFallbackNetwork(activity, page);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void selectNetworkGivesAdMobWithTheListenerSet() {
        AdManager manager = new AdManager();
        BannerAd banner = manager.selectNetwork();
        assertTrue(banner instanceof AdMobNetwork);
        // The banner's listener must be the very manager that picked it.
        assertSame(manager, banner.listener);
    }

    @Test
    public void anInterstitialSlotsHelperUsesItsAdUnitId() {
        // The helper comes back as the base type; the cast reaches the unit id that was given to
        // the slot.
        InterstitialHelperBase helper = new AdMobInterstitialSlot(1, "unit-1").createInterstitialHelper();
        assertEquals("unit-1", ((AdMobInterstitialHelper) helper).adUnitId);
    }
}
