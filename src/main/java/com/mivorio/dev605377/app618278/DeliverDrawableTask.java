/*
 * Runs on the loader's handler and passes a freshly loaded drawable to the request's callback; it
 * does nothing when the request has no callback.
 */
package com.mivorio.dev605377.app618278;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final IconLoadTask loadTask;
    final LoadRequest request;
    final Drawable drawable;

    DeliverDrawableTask(IconLoadTask loadTask, LoadRequest request, Drawable drawable) {
        this.loadTask = loadTask;
        this.request = request;
        this.drawable = drawable;
    }

    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
