/*
 * Keeps one static slot per ad network plus a shared fallback position, and passes activity
 * lifecycle events on to whichever networks are set. dispatchCreate, dispatchResume and
 * dispatchDestroy each walk the fifteen network slots in one fixed order, skip null ones, and call
 * the matching BannerAd hook. As a FallbackListener it advances a static counter in
 * loadNextFallbackNetwork and sets it back in resetFallbackIndex. A banner picked there gets this
 * manager as its listener, is marked shown, and fills a view found under the given root. All of
 * this state is static, so every instance shares the same counter and the same networks.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;

public final class FallbackManager implements FallbackListener {
    /**
     * This is a compile-time switch, and the search in loadNextFallbackNetwork can select a
     * network only while it is true.
     */
    private static final boolean forceFallback = false;
    private static final boolean logEnabled = false;
    /**
     * Each of these starts at -1, except defaultIndex, which starts at 0.
     */
    private static int primaryIndex = -1;
    private static int interstitialIndex = -1;
    private static int bannerIndex = -1;
    private static int appWallIndex = -1;
    private static int appLovinIndex = -1;
    private static int moreAppsIndex = -1;
    private static int defaultIndex = 0;
    private static int leadBoltIndex = -1;
    private static int startAppIndex = -1;
    private static int airPushIndex = -1;
    private static int vungleIndex = -1;
    private static int chartboostIndex = -1;
    private static int mobFoxIndex = -1;
    private static int inMobiIndex = -1;
    private static int domobIndex = -1;
    private static int unusedIndex1 = -1;
    private static int unusedIndex2 = -1;
    private static int unusedIndex3 = -1;
    private static int unusedIndex4 = -1;
    private static int unusedIndex5 = -1;
    private static int unusedIndex6 = -1;
    private static int unusedIndex7 = -1;
    private static int unusedIndex8 = -1;
    private static int unusedIndex9 = -1;
    private static int unusedIndexA = -1;
    private static int unusedIndexB = -1;
    private static int unusedIndexC = -1;
    private static int unusedIndexD = -1;
    private static int unusedIndexE = -1;
    private static int unusedIndexF = -1;
    private static boolean fallbackEnabled = false;
    /**
     * This is the upper bound of the fallback search: max(0, 9) = 9 with forceFallback false, and
     * max(1, 9) = 9 if it were true, so it is 9 either way.
     */
    private static final int maxFallbackIndex = Math.max((forceFallback ? 1 : 0), 9);
    /**
     * Each slot stays null until it is set; every dispatch method checks each slot for null before
     * calling it, and loadNextFallbackNetwork creates leadBoltNetwork the first time its search
     * selects it.
     */
    private static AdMobNetwork primaryNetwork;
    private static FacebookNetwork interstitialNetwork;
    private static NoopAdNetworkB bannerNetwork;
    private static NoopAdNetworkC appWallNetwork;
    private static AppLovinNetwork appLovinNetwork;
    private static NoopAdNetwork moreAppsNetwork;
    private static InMobiNetwork inMobiNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static AmazonNetwork startAppNetwork;
    private static AirPushNetwork airPushNetwork;
    private static NoopAdNetworkD vungleNetwork;
    private static NoOpBanner noOpBanner;
    private static NoopAdNetworkE chartboostNetwork;
    private static JavascriptAdNetwork mobFoxNetwork;
    private static NoopAdNetworkF domobNetwork;
    /**
     * This starts at 0. Each call to loadNextFallbackNetwork raises it by one, and
     * resetFallbackIndex sets it back to 0.
     */
    private static int currentFallbackIndex;

    static void initNetworks() {
        if (primaryNetwork != null) {
            AdMobNetwork network = primaryNetwork;
        }
        if (interstitialNetwork != null) {
            FacebookNetwork network = interstitialNetwork;
        }
        if (bannerNetwork != null) {
            NoopAdNetworkB network = bannerNetwork;
        }
        if (appWallNetwork != null) {
            NoopAdNetworkC network = appWallNetwork;
        }
        if (appLovinNetwork != null) {
            AppLovinNetwork network = appLovinNetwork;
        }
        if (moreAppsNetwork != null) {
            NoopAdNetwork network = moreAppsNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (startAppNetwork != null) {
            AmazonNetwork network = startAppNetwork;
        }
        if (airPushNetwork != null) {
            AirPushNetwork network = airPushNetwork;
        }
        if (vungleNetwork != null) {
            NoopAdNetworkD network = vungleNetwork;
        }
        if (noOpBanner != null) {
            NoOpBanner network = noOpBanner;
        }
        if (chartboostNetwork != null) {
            NoopAdNetworkE network = chartboostNetwork;
        }
        if (mobFoxNetwork != null) {
            JavascriptAdNetwork network = mobFoxNetwork;
        }
        if (inMobiNetwork != null) {
            InMobiNetwork network = inMobiNetwork;
        }
        if (domobNetwork != null) {
            NoopAdNetworkF network = domobNetwork;
        }
    }

    static void checkNetworks() {
        if (primaryNetwork != null) {
            AdMobNetwork network = primaryNetwork;
        }
        if (interstitialNetwork != null) {
            FacebookNetwork network = interstitialNetwork;
        }
        if (bannerNetwork != null) {
            NoopAdNetworkB network = bannerNetwork;
        }
        if (appWallNetwork != null) {
            NoopAdNetworkC network = appWallNetwork;
        }
        if (appLovinNetwork != null) {
            AppLovinNetwork network = appLovinNetwork;
        }
        if (moreAppsNetwork != null) {
            NoopAdNetwork network = moreAppsNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (startAppNetwork != null) {
            AmazonNetwork network = startAppNetwork;
        }
        if (airPushNetwork != null) {
            AirPushNetwork network = airPushNetwork;
        }
        if (vungleNetwork != null) {
            NoopAdNetworkD network = vungleNetwork;
        }
        if (noOpBanner != null) {
            NoOpBanner network = noOpBanner;
        }
        if (chartboostNetwork != null) {
            NoopAdNetworkE network = chartboostNetwork;
        }
        if (mobFoxNetwork != null) {
            JavascriptAdNetwork network = mobFoxNetwork;
        }
        if (inMobiNetwork != null) {
            InMobiNetwork network = inMobiNetwork;
        }
        if (domobNetwork != null) {
            NoopAdNetworkF network = domobNetwork;
        }
    }

    static void checkNetworksReady() {
    }

    /**
     * Only sets the index back to 0, so the next loadNextFallbackNetwork starts its search at
     * index 1.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    @Override
    public final void loadNextFallbackNetwork(Activity activity, View view) {
        // A null root view ends the call before the counter moves, so such a call does not use up
        // a fallback position.
        if (view == null) {
            return;
        }

        // The stored position is raised before the search and the search starts from the new
        // value, so a call that finds nothing still moves on. After a reset, the next call
        // searches positions 1 to 9, the one after that 2 to 9, and once the counter passes 9 the
        // loop does not run at all.
        int i = currentFallbackIndex + 1;
        currentFallbackIndex = i;
        BannerAd banner = null;

        // A position matches only when forceFallback is true and i equals the literal -1. On a
        // match the counter is set to i, the network is created on first use, and the search
        // stops.
        for (; i <= maxFallbackIndex; i++) {
            if (forceFallback && (i == -1)) {
                currentFallbackIndex = i;
                if (leadBoltNetwork == null) {
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                banner = leadBoltNetwork;
                break;
            }
        }

        // When there is no match, banner stays null and the call only leaves the counter advanced.
        if (banner != null) {
            // The picked banner reports to this manager through its listener and is marked shown
            // before its view is filled.
            banner.listener = this;
            banner.shown = true;
        }
        if (banner != null) {
            int layoutId = banner.getLayoutId();
            // ViewFinder.findView is given the root and the banner's layout id; fillView runs only
            // if a view comes back, and its result is ignored.
            View adView = ViewFinder.findView(view, layoutId);
            if (adView != null) {
                banner.fillView(activity, adView);
            }
        }
    }

    /**
     * Calls onCreate on each set network in the fixed slot order. dispatchResume and
     * dispatchDestroy use the same order and null checks, so a new network slot has to be added to
     * all three.
     */
    static void dispatchCreate(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onCreate(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onCreate(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onCreate(activity);
        }
        if (appWallNetwork != null) {
            appWallNetwork.onCreate(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onCreate(activity);
        }
        if (moreAppsNetwork != null) {
            moreAppsNetwork.onCreate(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onCreate(activity);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onCreate(activity);
        }
        if (airPushNetwork != null) {
            airPushNetwork.onCreate(activity);
        }
        if (vungleNetwork != null) {
            vungleNetwork.onCreate(activity);
        }
        if (noOpBanner != null) {
            noOpBanner.onCreate(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onCreate(activity);
        }
        if (mobFoxNetwork != null) {
            mobFoxNetwork.onCreate(activity);
        }
        if (inMobiNetwork != null) {
            inMobiNetwork.onCreate(activity);
        }
        if (domobNetwork != null) {
            domobNetwork.onCreate(activity);
        }
    }

    /**
     * Calls onResume on each set network, in the same order as dispatchCreate.
     */
    static void dispatchResume(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onResume(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onResume(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }
        if (appWallNetwork != null) {
            appWallNetwork.onResume(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onResume(activity);
        }
        if (moreAppsNetwork != null) {
            moreAppsNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onResume(activity);
        }
        if (airPushNetwork != null) {
            airPushNetwork.onResume(activity);
        }
        if (vungleNetwork != null) {
            vungleNetwork.onResume(activity);
        }
        if (noOpBanner != null) {
            noOpBanner.onResume(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onResume(activity);
        }
        if (mobFoxNetwork != null) {
            mobFoxNetwork.onResume(activity);
        }
        if (inMobiNetwork != null) {
            inMobiNetwork.onResume(activity);
        }
        if (domobNetwork != null) {
            domobNetwork.onResume(activity);
        }
    }

    /**
     * Calls onDestroy on each set network in the same order; the slots are not cleared afterwards,
     * so the same instances receive later events too.
     */
    static void dispatchDestroy(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onDestroy(activity);
        }
        if (interstitialNetwork != null) {
            interstitialNetwork.onDestroy(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onDestroy(activity);
        }
        if (appWallNetwork != null) {
            appWallNetwork.onDestroy(activity);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onDestroy(activity);
        }
        if (moreAppsNetwork != null) {
            moreAppsNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onDestroy(activity);
        }
        if (airPushNetwork != null) {
            airPushNetwork.onDestroy(activity);
        }
        if (vungleNetwork != null) {
            vungleNetwork.onDestroy(activity);
        }
        if (noOpBanner != null) {
            noOpBanner.onDestroy(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onDestroy(activity);
        }
        if (mobFoxNetwork != null) {
            mobFoxNetwork.onDestroy(activity);
        }
        if (inMobiNetwork != null) {
            inMobiNetwork.onDestroy(activity);
        }
        if (domobNetwork != null) {
            domobNetwork.onDestroy(activity);
        }
    }
}
