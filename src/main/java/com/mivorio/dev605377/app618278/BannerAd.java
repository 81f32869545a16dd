/*
 * Shows a banner: it inflates the subclass's layout, lets the subclass fill it, and adds it to a
 * container. For the UP or DOWN direction it may also schedule the banner to slide out of sight.
 * Subclasses supply the layout id, whether they are enabled, and how the view is filled, and the
 * lifecycle hooks do nothing by default. When FallbackManager picks a fallback banner, it sets
 * that banner's listener and shown fields.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BannerAd {
    /**
     * FallbackManager sets this to itself, and sets shown, when it picks this banner as a
     * fallback.
     */
    FallbackListener listener;
    boolean shown = false;
    private boolean pending = false;

    /**
     * Returns true only when a view was inflated and added to the container; if the banner is
     * disabled or inflating gives null, the container is left as it was and the call returns
     * false.
     */
    public boolean show(Activity activity, ViewGroup bannerViewContainer, AdLoadListener direction) {
        boolean result = false;

        if (activity == null || bannerViewContainer == null) {
            return false;
        }

        LayoutInflater layoutInflater = activity.getLayoutInflater();

        int layoutId = getLayoutId();

        View adView = null;

        if (isEnabled() && (layoutInflater != null)) {
            // With a null parent the layout root gets no layout params from the container, so
            // addView gives it default ones.
            adView = layoutInflater.inflate(layoutId, null);
            if (adView != null) {
                // The result of fillView is ignored, and the view is added even if filling it
                // fails.
                fillView(activity, adView);
            }
        }

        if (adView != null) {
            bannerViewContainer.addView(adView);

            switch (direction) {
                case UP: {
                    // Only when NetworkUtils.shouldAutoHide allows it, the slide starts 20000 ms
                    // (20 s) after show and lasts 500 ms. HideViewOnAnimationEnd gets the end of
                    // the animation, and AnimationStarter skips the start if the view is gone by
                    // then.
                    if (NetworkUtils.shouldAutoHide(activity)) {
                        Handler handler = new Handler();
                        // Relative to its own height, -1.0 moves the view up by that height and 1.0
                        // moves it down by it.
                        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
                        ta.setDuration(500);
                        ta.setInterpolator(new AccelerateInterpolator(1.0F));
                        ta.setAnimationListener(new HideViewOnAnimationEnd(adView));
                        handler.postDelayed(new AnimationStarter(adView, ta), 20000L);
                    }
                    break;
                }
                case DOWN: {
                    if (NetworkUtils.shouldAutoHide(activity)) {
                        Handler handler = new Handler();
                        // Same schedule as UP, but the end Y delta of 1.0 moves the banner down by
                        // its own height.
                        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                        ta.setDuration(500);
                        ta.setInterpolator(new AccelerateInterpolator(1.0F));
                        ta.setAnimationListener(new HideViewOnAnimationEnd(adView));
                        handler.postDelayed(new AnimationStarter(adView, ta), 20000L);
                    }
                    break;
                }
                // Any other direction adds the banner with no slide scheduled.
                default: {
                    // do nothing...
                }
            }
            result = true;
        }

        return result;
    }

    protected void onCreate(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    protected abstract boolean fillView(Activity activity, View adView);

    protected abstract boolean isEnabled();

    protected abstract int getLayoutId();

}
