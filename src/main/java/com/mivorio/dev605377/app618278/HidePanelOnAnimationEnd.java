/*
 * Animation listener that hides a SlidingPanel when the animation ends and ignores start and
 * repeat events. It keeps a strong reference to the panel for as long as it exists.
 */
package com.mivorio.dev605377.app618278;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener
{
    final SlidingPanel panel;

    HidePanelOnAnimationEnd(SlidingPanel panel)
    {
        this.panel = panel;
    }


    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, so the panel also stops taking layout space.
        this.panel.setVisibility(View.GONE);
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
