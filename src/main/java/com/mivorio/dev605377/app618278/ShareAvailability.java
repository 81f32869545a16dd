/*
 * One-method interface that gives a yes or no availability answer, implemented by
 * ShareAvailabilityChecker.
 */
package com.mivorio.dev605377.app618278;

public interface ShareAvailability {
    boolean isAvailable();
}
