package com.mivorio.dev605377.app618278;

/**
 * The type of the helper that an InterstitialSlot makes for its network.
 */
abstract class InterstitialHelperBase {
}
