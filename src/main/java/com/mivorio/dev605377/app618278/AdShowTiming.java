package com.mivorio.dev605377.app618278;

public enum AdShowTiming {
  /** Run before showing the ad. */
  RUN_BEFORE_SHOWING,

  /** Run after showing the ad. */
  RUN_AFTER_SHOWING,

  /** Run when the ad is closed. */
  RUN_ON_CLOSED,
  /**
   * Runs when the ad is closed or when it fails to show.
   */
  RUN_ON_CLOSED_OR_FAILED,

  /**
   * Let the subclass handle when to execute the callback.
   */
  HANDLED_BY_SUBCLASS
}
