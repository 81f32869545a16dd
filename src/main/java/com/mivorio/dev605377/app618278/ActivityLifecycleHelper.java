package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ties the pages' lifecycle to the ad networks. Interstitials are off (AdState.isEnabled() is
 * always false), so a launch starts its intent at once.
 */
final class ActivityLifecycleHelper {
    static void prepareLaunch() {
        AdManager.resetCutOffs();
    }

    static void launch(Activity activity, ActivityIntentHolder holder) {
        // Runs the intent straight away, since no interstitial is shown before a launch.
        holder.run();
    }

    /**
     * Adds the banner of the chosen network to the layout; direction says where it slides away.
     */
    static void attachToLayout(Activity activity, ViewGroup layout, AdLoadListener direction) {
        BannerAd banner = new AdManager().selectNetwork();
        // This runs even when no network is chosen; only the banner is skipped.
        AdManager.onActivityCreated(activity);
        // A null network adds no banner and leaves the layout as it is.
        if (banner != null) {
            banner.show(activity, layout, direction);
        }
    }

    static void onStart(Activity activity) {
        AdManager.verifyNetworkReferences();
    }

    static void onResume(Activity activity) {
        AdManager.onActivityResumed(activity);
    }

    static void onPause(Activity activity) {
        AdManager.onActivityPaused(activity);
    }

    static void onStop(Activity activity) {
        AdManager.verifyNetworkReferencesAgain();
    }

    static void onDestroy(Activity activity) {
    }

    static void onBackPressed(Activity activity) {
        AdManager.onIdle();
    }
}
