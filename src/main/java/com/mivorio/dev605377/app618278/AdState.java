/*
 * Static counters shared across the app, plus isEnabled, which always returns false.
 */
package com.mivorio.dev605377.app618278;

public final class AdState {
    public static int interstitialCount = 0;
    public static int clickCount = 0;

    public static boolean isEnabled() {
        return false;
    }
}
