/*
 * Final class with no fields, methods or constructors, and nothing can extend it.
 */
package com.mivorio.dev605377.app618278;

public final class AdConfig {
}
