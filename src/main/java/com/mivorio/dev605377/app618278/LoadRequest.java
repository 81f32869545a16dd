/*
 * Represents one queued icon load: the index to read from the icon array and the callback that
 * receives the result.
 */
package com.mivorio.dev605377.app618278;

final class LoadRequest {
    final IconLoader loader;
    int iconId;
    DrawableCallback callback;

    LoadRequest(IconLoader loader) {
        this.loader = loader;
    }
}
