/*
 * Starts a given animation on a view when run, holding the view only weakly so that a pending post
 * does not keep it alive.
 */
package com.mivorio.dev605377.app618278;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  private final WeakReference<View> viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    this.viewRef = new WeakReference<>(view);
    this.animation = animation;
  }

  public final void run() {
    View view = this.viewRef.get();
    if ((view == null) || (this.animation == null)) {
      return;
    }
    // A view that is already GONE is not animated.
    if (view.getVisibility() == View.GONE) {
      return;
    }
    view.startAnimation(this.animation);
  }
}
