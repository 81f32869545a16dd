/*
 * InterstitialSlot that builds a new AdMobInterstitialHelper from the stored adUnitId on every
 * createInterstitialHelper call.
 */
package com.mivorio.dev605377.app618278;

final class AdMobInterstitialSlot extends InterstitialSlot
{
    AdMobInterstitialSlot(int slotId, String adUnitId)
    {
        super(slotId, adUnitId);
    }

    @Override
    final InterstitialHelperBase createInterstitialHelper()
    {
        return new AdMobInterstitialHelper(adUnitId);
    }
}
