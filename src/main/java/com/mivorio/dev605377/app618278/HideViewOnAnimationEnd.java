/*
 * Animation listener that sets a view to GONE when the animation ends and ignores start and repeat
 * events.
 */
package com.mivorio.dev605377.app618278;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideViewOnAnimationEnd implements Animation.AnimationListener {
    /**
     * The weak reference keeps a running animation from holding the view in memory. If the view
     * has been collected by the time the animation ends, nothing happens.
     */
    final WeakReference<View> viewRef;
    final int hiddenVisibility;

    public HideViewOnAnimationEnd(View view)
    {
        this.viewRef = new WeakReference<>(view);
        // GONE, so the view also gives up its layout space.
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View v = this.viewRef.get();
        if (v != null) {
            v.setVisibility(this.hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
