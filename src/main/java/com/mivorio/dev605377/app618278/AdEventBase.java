package com.mivorio.dev605377.app618278;

/**
 * Declares no members.
 */
public interface AdEventBase {
}
