package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;

/**
 * Told when a banner fails, so the next network in the fallback chain can fill the view.
 */
public interface FallbackListener {
    /**
     * Starts the chain again from its first network, as the fallback test shows.
     */
    void resetFallbackIndex();

    void loadNextFallbackNetwork(Activity activity, View view);
}
