package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the AdMob banner network, whose ad service is not rebuilt here. It is enabled and
 * shows a plain placeholder banner (layout admob_banner) in place of an ad.
 */
public final class AdMobNetwork
        extends BannerAd
{
    @Override
    protected final boolean isEnabled()
    {
        return true;
    }

    /**
     * Fills the placeholder banner with its label.
     */
    @Override
    protected final boolean fillView(Activity activity, View view)
    {
        ((TextView) view).setText(R.string.ad_placeholder);
        return true;
    }

    @Override
    protected final int getLayoutId()
    {
        // The banner's root view carries this same id, so a fallback can find it in a page.
        return R.layout.admob_banner;
    }
}
