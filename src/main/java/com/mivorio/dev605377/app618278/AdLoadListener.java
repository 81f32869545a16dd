package com.mivorio.dev605377.app618278;

/**
 * The way a banner slides away: not at all, up, or down.
 */
public enum AdLoadListener {
    /**
     * NONE keeps the banner in place; the tests show it still visible after 30 s.
     */
    NONE,
    UP,
    DOWN
}
