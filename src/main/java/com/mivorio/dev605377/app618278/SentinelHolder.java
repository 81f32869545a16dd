/*
 * Holds one shared Sentinel, created when this class is first initialized.
 */
package com.mivorio.dev605377.app618278;

final class SentinelHolder {
    public static final Sentinel instance = new Sentinel();
}
