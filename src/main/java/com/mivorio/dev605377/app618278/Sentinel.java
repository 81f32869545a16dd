/*
 * A class with no members whose package-private constructor keeps new instances inside this
 * package.
 */
package com.mivorio.dev605377.app618278;

public final class Sentinel {
    Sentinel() {
    }
}
