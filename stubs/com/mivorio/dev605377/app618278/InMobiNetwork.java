package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the InMobi banner network, whose ad service is not rebuilt here. Like
 * NoopAdNetwork it is never enabled and never fills or shows anything.
 */
public final class InMobiNetwork
        extends BannerAd
{
    @Override
    protected final boolean isEnabled()
    {
        // Always disabled.
        return false;
    }

    @Override
    protected final boolean fillView(Activity activity, View view)
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup group, AdLoadListener listener)
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        // Zero is not a layout resource, so no view can be found for it.
        return 0;
    }
}
