package com.mivorio.dev605377.app618278;

/**
 * Stand-in for the AdMob interstitial helper, whose ad service is not rebuilt here. It keeps its
 * unit id and shows nothing; interstitials are off (AdState.isEnabled() is always false).
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase
{
    final String adUnitId;

    AdMobInterstitialHelper(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }
}
