/*
 * Chooses which banner network serves an ad, and which one to try next through the
 * FallbackListener calls, keeping all state in static fields that every instance shares.
 * selectNetwork draws a number from 0 to 99 and compares it with running-total cut-offs built from
 * per-network percentages, then returns the lazily created network whose band holds the draw.
 * loadNextFallbackNetwork scans fixed slot numbers after currentFallbackIndex for an enabled
 * network and fills that network's layout inside the given view. The activity hooks forward
 * lifecycle calls to whichever network objects exist, and resetCutOffs makes the next selection
 * rebuild its cut-offs.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements FallbackListener {
    /**
     * While false, each selectNetwork call rebuilds the cut-offs from the current percentages, and
     * resetCutOffs sets it back to false.
     */
    private static boolean percentagesInitialized = false;

    private static JavascriptAdNetwork javascriptAdNetwork;
    private static InMobiNetwork staticAdNetwork;
    /**
     * Percentages start at -1, so the sum over enabled networks is never 100 on the first call,
     * and selectNetwork replaces them with an even split whenever at least one network is enabled.
     */
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptAdPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;
    /**
     * Cut-offs are running totals, so a network wins when the draw is below its cut-off and above
     * those checked before it. Because the draw is never negative, a cut-off still at -1 can never
     * pick its network.
     */
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptAdCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticAdCutOff = -1;
    /**
     * Network objects are created only on demand, and every lifecycle hook skips any that are
     * still null.
     */
    private static FacebookNetwork facebookNetwork;
    private static AppLovinNetwork millennialMediaNetwork;
    private static AirPushNetwork mobPartnerNetwork;
    private static NoOpBanner adZerkNetwork;
    private static NoopAdNetworkB adIQuityNetwork;
    private static AmazonNetwork amazonNetwork;
    private static NoopAdNetworkF samsungAdHubNetwork;
    private static NoopAdNetworkC appLovinNetwork;
    private static NoopAdNetwork startAppNetwork;
    private static NoopAdNetworkD noopNetworkD;
    private static NoopAdNetworkE airpush360Network;
    private static AdMobNetwork adMobNetwork;
    /**
     * When true, the adMobNetwork branch drops out of counting, splitting, cut-offs and fallback,
     * and resetCutOffs reads it as the signal to clear the cut-offs before setting it back to
     * false.
     */
    private static boolean adMobDisabled = false;
    /**
     * These are compile-time switches: adsEnabled gates all of selectNetwork, and leadBoltEnabled
     * gates every LeadBoltNetwork branch in counting, splitting, cut-offs and the fallback scan.
     */
    private static final boolean adsEnabled = true;
    private static final boolean leadBoltEnabled = false;
    private static LeadBoltNetwork leadBoltNetwork;
    /**
     * Holds the slot number last tried, where 0 means no slot yet, so the next fallback scan
     * starts at slot 1. It is static, so every AdManager instance shares one position.
     */
    private static int currentFallbackIndex;
    /**
     * Fixed at class load. At that point adMobDisabled is false and LeadBolt is off, so one network
     * is enabled and the upper bound is 9. Changing either flag later does not move this bound.
     */
    private static final int maxFallbackIndex = Math.max(countEnabledNetworks(), 9);

    /**
     * Passes the activity to onCreate of each network object that exists, always in the same
     * order, so it can be called before any network has been selected.
     */
    static void onActivityCreated(Activity activity) {
        if (adMobNetwork != null)
        {
            adMobNetwork.onCreate(activity);
        }
        if (facebookNetwork != null)
        {
            facebookNetwork.onCreate(activity);
        }
        if (adIQuityNetwork != null)
        {
            adIQuityNetwork.onCreate(activity);
        }
        if (appLovinNetwork != null)
        {
            appLovinNetwork.onCreate(activity);
        }
        if (millennialMediaNetwork != null)
        {
            millennialMediaNetwork.onCreate(activity);
        }
        if (startAppNetwork != null)
        {
            startAppNetwork.onCreate(activity);
        }
        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onCreate(activity);
        }
        if (amazonNetwork != null)
        {
            amazonNetwork.onCreate(activity);
        }
        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onCreate(activity);
        }
        if (noopNetworkD != null)
        {
            noopNetworkD.onCreate(activity);
        }
        if (adZerkNetwork != null)
        {
            adZerkNetwork.onCreate(activity);
        }
        if (airpush360Network != null)
        {
            airpush360Network.onCreate(activity);
        }
        if (javascriptAdNetwork != null)
        {
            javascriptAdNetwork.onCreate(activity);
        }
        if (staticAdNetwork != null)
        {
            staticAdNetwork.onCreate(activity);
        }
        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onCreate(activity);
        }
    }

    /**
     * Only when adMobDisabled is set does it wipe every cut-off and percentagesInitialized, so the
     * next selectNetwork rebuilds the bands with adMobNetwork counted again. The percentages are
     * kept, and adMobDisabled ends up false in both cases.
     */
    static void resetCutOffs()
    {
        if (adMobDisabled)
        {
            percentagesInitialized = false;
            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptAdCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        adMobDisabled = false;
    }

    /**
     * Walks the networks in the same order as onActivityCreated and calls onResume on each one
     * that exists.
     */
    static void onActivityResumed(Activity activity) {
        if (adMobNetwork != null)
        {
            adMobNetwork.onResume(activity);
        }
        if (facebookNetwork != null)
        {
            facebookNetwork.onResume(activity);
        }
        if (adIQuityNetwork != null)
        {
            adIQuityNetwork.onResume(activity);
        }
        if (appLovinNetwork != null)
        {
            appLovinNetwork.onResume(activity);
        }
        if (millennialMediaNetwork != null)
        {
            millennialMediaNetwork.onResume(activity);
        }
        if (startAppNetwork != null)
        {
            startAppNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onResume(activity);
        }
        if (amazonNetwork != null)
        {
            amazonNetwork.onResume(activity);
        }
        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onResume(activity);
        }
        if (noopNetworkD != null)
        {
            noopNetworkD.onResume(activity);
        }
        if (adZerkNetwork != null)
        {
            adZerkNetwork.onResume(activity);
        }
        if (airpush360Network != null)
        {
            airpush360Network.onResume(activity);
        }
        if (javascriptAdNetwork != null)
        {
            javascriptAdNetwork.onResume(activity);
        }
        if (staticAdNetwork != null)
        {
            staticAdNetwork.onResume(activity);
        }
        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onResume(activity);
        }
    }

    /**
     * Walks the networks in the same order and hands the activity to onDestroy of each one that
     * exists.
     */
    static void onActivityPaused(Activity activity)
    {
        if (adMobNetwork != null)
        {
            adMobNetwork.onDestroy(activity);
        }
        if (facebookNetwork != null)
        {
            facebookNetwork.onDestroy(activity);
        }
        if (adIQuityNetwork != null)
        {
            adIQuityNetwork.onDestroy(activity);
        }
        if (appLovinNetwork != null)
        {
            appLovinNetwork.onDestroy(activity);
        }
        if (millennialMediaNetwork != null)
        {
            millennialMediaNetwork.onDestroy(activity);
        }
        if (startAppNetwork != null)
        {
            startAppNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null)
        {
            leadBoltNetwork.onDestroy(activity);
        }
        if (amazonNetwork != null)
        {
            amazonNetwork.onDestroy(activity);
        }
        if (mobPartnerNetwork != null)
        {
            mobPartnerNetwork.onDestroy(activity);
        }
        if (noopNetworkD != null)
        {
            noopNetworkD.onDestroy(activity);
        }
        if (adZerkNetwork != null)
        {
            adZerkNetwork.onDestroy(activity);
        }
        if (airpush360Network != null)
        {
            airpush360Network.onDestroy(activity);
        }
        if (javascriptAdNetwork != null)
        {
            javascriptAdNetwork.onDestroy(activity);
        }
        if (staticAdNetwork != null)
        {
            staticAdNetwork.onDestroy(activity);
        }
        if (samsungAdHubNetwork != null)
        {
            samsungAdHubNetwork.onDestroy(activity);
        }
    }

    static void verifyNetworkReferences()
    {
        if (adMobNetwork != null)
        {
            AdMobNetwork network = adMobNetwork;
        }

        if (facebookNetwork != null)
        {
            FacebookNetwork network = facebookNetwork;
        }

        if (adIQuityNetwork != null)
        {
            NoopAdNetworkB network = adIQuityNetwork;
        }

        if (appLovinNetwork != null)
        {
            NoopAdNetworkC network = appLovinNetwork;
        }

        if (millennialMediaNetwork != null)
        {
            AppLovinNetwork network = millennialMediaNetwork;
        }

        if (startAppNetwork != null)
        {
            NoopAdNetwork network = startAppNetwork;
        }

        if (leadBoltNetwork != null)
        {
            LeadBoltNetwork network = leadBoltNetwork;
        }

        if (amazonNetwork != null)
        {
            AmazonNetwork network = amazonNetwork;
        }

        if (mobPartnerNetwork != null)
        {
            AirPushNetwork network = mobPartnerNetwork;
        }

        if (noopNetworkD != null)
        {
            NoopAdNetworkD network = noopNetworkD;
        }

        if (adZerkNetwork != null)
        {
            NoOpBanner network = adZerkNetwork;
        }

        if (airpush360Network != null)
        {
            NoopAdNetworkE network = airpush360Network;
        }

        if (javascriptAdNetwork != null)
        {
            JavascriptAdNetwork network = javascriptAdNetwork;
        }

        if (staticAdNetwork != null)
        {
            InMobiNetwork network = staticAdNetwork;
        }

        if (samsungAdHubNetwork != null)
        {
            NoopAdNetworkF network = samsungAdHubNetwork;
        }
    }

    static void verifyNetworkReferencesAgain()
    {
        if (adMobNetwork != null)
        {
            AdMobNetwork network = adMobNetwork;
        }

        if (facebookNetwork != null)
        {
            FacebookNetwork network = facebookNetwork;
        }

        if (adIQuityNetwork != null)
        {
            NoopAdNetworkB network = adIQuityNetwork;
        }

        if (appLovinNetwork != null)
        {
            NoopAdNetworkC network = appLovinNetwork;
        }

        if (millennialMediaNetwork != null)
        {
            AppLovinNetwork network = millennialMediaNetwork;
        }

        if (startAppNetwork != null)
        {
            NoopAdNetwork network = startAppNetwork;
        }

        if (leadBoltNetwork != null)
        {
            LeadBoltNetwork network = leadBoltNetwork;
        }

        if (amazonNetwork != null)
        {
            AmazonNetwork network = amazonNetwork;
        }

        if (mobPartnerNetwork != null)
        {
            AirPushNetwork network = mobPartnerNetwork;
        }

        if (noopNetworkD != null)
        {
            NoopAdNetworkD network = noopNetworkD;
        }

        if (adZerkNetwork != null)
        {
            NoOpBanner network = adZerkNetwork;
        }

        if (airpush360Network != null)
        {
            NoopAdNetworkE network = airpush360Network;
        }

        if (javascriptAdNetwork != null)
        {
            JavascriptAdNetwork network = javascriptAdNetwork;
        }

        if (staticAdNetwork != null)
        {
            InMobiNetwork network = staticAdNetwork;
        }

        if (samsungAdHubNetwork != null)
        {
            NoopAdNetworkF network = samsungAdHubNetwork;
        }
    }

    static void onIdle()
    {
    }

    /**
     * Counts the networks that selection may pick, adding one for adMobNetwork unless it is
     * disabled and one when leadBoltEnabled is set, so the result is 0, 1 or 2. The split below
     * uses it as the divisor.
     */
    private static int countEnabledNetworks()
    {
        int count = 0;
        if (!adMobDisabled)
        {
            count++;
        }

        if (leadBoltEnabled)
        {
            count++;
        }

        return count;
    }

    /**
     * Creates the instance on first use and reuses it after that, so every caller gets the same
     * object and overwrites its listener and shown fields.
     */
    private static BannerAd getAdMobNetwork()
    {
        if (adMobNetwork == null)
        {
            adMobNetwork = new AdMobNetwork();
        }
        return adMobNetwork;
    }

    /**
     * Creates and reuses a single LeadBoltNetwork in the same way as getAdMobNetwork.
     */
    private static BannerAd getLeadBoltNetwork()
    {
        if (leadBoltNetwork == null)
        {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }

    @Override
    public final void resetFallbackIndex() {
        // Sends the fallback scan back to its start, so the next loadNextFallbackNetwork call can
        // reach slot 1 again.
        currentFallbackIndex = 0;
    }

        @Override
        public final void loadNextFallbackNetwork(Activity activity, View view) {
            // With a null view there is nowhere to place a banner, so the method returns without
            // moving the index.
            if (view != null) {
                // Stepping past the current slot first keeps the scan from returning the network
                // just tried. For example, after selectNetwork the index is 0, so this call scans
                // from slot 1 and takes adMobNetwork. The following call scans from slot 2 and,
                // with leadBoltEnabled false, finds nothing.
                currentFallbackIndex += 1;
                BannerAd net = null;
                // pick the first enabled network whose slot comes after the current one
                for (int i = currentFallbackIndex; i <= maxFallbackIndex; i++) {
                    // Slot numbers are fixed, with adMobNetwork at 1 and LeadBoltNetwork at 5, and
                    // no other number up to maxFallbackIndex matches a network.
                    if ((!adMobDisabled) && (i == 1)) {
                        currentFallbackIndex = i;
                        net = getAdMobNetwork();
                        break;
                    }
                    if ((leadBoltEnabled) && (i == 5)) {
                        currentFallbackIndex = i;
                        net = getLeadBoltNetwork();
                        break;
                    }
                }

                // The manager becomes the chosen network's listener and shown is cleared, just as
                // selectNetwork does for a first choice.
                if (net != null) {
                    net.listener = this;
                    net.shown = false;
                }

                if ((net != null)) {
                    // The banner layout is looked up inside the given view by the network's layout
                    // id. If that layout is missing or fillView returns false, the call still ends
                    // with the index on this slot, so the next call moves past it.
                    View bannerLayout = ViewFinder.findView(view, net.getLayoutId());
                    if ((bannerLayout != null) && (net.fillView(activity, bannerLayout))) {
                        return;
                    }
                }
            }
        }
        /**
         * Returns null when adsEnabled is false or when no band holds the draw, for example when
         * no network is enabled.
         */
        public final BannerAd selectNetwork()
        {
            BannerAd bannerAd = null;
            if (adsEnabled)
            {
                // nextInt(100) gives a value from 0 to 99, which matches percentages that add up
                // to 100.
                int draw = new Random().nextInt(100);
                int enabledCount = countEnabledNetworks();
                // This is the sum of the stored percentages of the enabled networks, and any total
                // other than 100 triggers the even split.
                int totalPercentage = 0;
                if (!adMobDisabled)
                {
                    totalPercentage = adMobPercentage;
                }

                if (leadBoltEnabled)
                {
                    totalPercentage += leadBoltPercentage;
                }

                // split 100% evenly over the enabled networks, the remainder goes to the first one
                if ((totalPercentage != 100) && (enabledCount > 0))
                {
                    // With both networks enabled, 100 % 2 is 0 and share is 50, so each network
                    // gets 50. With one enabled, share is set straight to 100 and the remainder is
                    // 0.
                    int remainder = 100 % enabledCount;
                    int share;
                    if (enabledCount == 1)
                    {
                        share = 100;
                    }
                    else
                    {
                        share = 100 / enabledCount;
                    }

                    if (!adMobDisabled)
                    {
                        adMobPercentage = (share + remainder);
                        // Clearing the remainder after the first enabled network gives the
                        // leftover points to that one network only.
                        remainder = 0;
                    }

                    if (leadBoltEnabled)
                    {
                        leadBoltPercentage = (share + remainder);
                    }
                }

                // Cut-offs build up in the same order as the checks below, so the bands sit side
                // by side. With a 50/50 split, adMobCutOff is 50 and leadBoltCutOff is 100.
                if (!percentagesInitialized)
                {
                    int cutOff = 0;

                    if (!adMobDisabled)
                    {
                        cutOff = adMobPercentage;
                        adMobCutOff = cutOff;
                    }

                    if (leadBoltEnabled)
                    {
                        cutOff += leadBoltPercentage;
                        leadBoltCutOff = cutOff;
                    }
                }

                // The else-if order has to match the order of accumulation. A draw of 73 fails
                // draw < 50 and passes draw < 100, so LeadBoltNetwork is picked, and swapping the
                // order would let the wider band swallow the lower one.
                if ((!adMobDisabled) && (draw < adMobCutOff))
                {
                    bannerAd = getAdMobNetwork();
                }
                else if ((leadBoltEnabled) && (draw < leadBoltCutOff))
                {
                    bannerAd = getLeadBoltNetwork();
                }

                if (bannerAd != null)
                {
                    bannerAd.listener = this;
                    bannerAd.shown = false;
                    // A fresh choice resets the fallback position, so the next
                    // loadNextFallbackNetwork call begins at slot 1.
                    currentFallbackIndex = 0;
                }

            }

            return bannerAd;
        }
}
