/*
 * Lists four playback states that a player can be in.
 */
package com.mivorio.dev605377.app618278;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
