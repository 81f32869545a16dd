/*
 * Base for interstitial slots that stores a slot id and an ad unit id, and subclasses create their
 * helper from them.
 */
package com.mivorio.dev605377.app618278;

abstract class InterstitialSlot
{
    final int slotId;
    final String adUnitId;

    public InterstitialSlot(int slotId, String adUnitId)
    {
        this.slotId = slotId;
        this.adUnitId = adUnitId;
    }

    abstract InterstitialHelperBase createInterstitialHelper();
}
