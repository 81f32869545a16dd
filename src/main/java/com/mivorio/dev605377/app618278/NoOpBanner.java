/*
 * A banner that is never enabled and never shows. show returns false at once without touching the
 * container, and fillView does nothing and returns false.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBanner extends BannerAd {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean fillView(Activity activity, View adView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup bannerViewContainer, AdLoadListener direction) {
        return false;
    }
}
