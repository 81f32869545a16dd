/*
 * Runs on the loader's handler and gives the request's callback the icon that is now in the cache.
 */
package com.mivorio.dev605377.app618278;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final IconLoadTask loadTask;
    final LoadRequest request;

    DeliverCachedTask(IconLoadTask loadTask, LoadRequest request) {
        this.loadTask = loadTask;
        this.request = request;
    }

    public final void run() {
        if (request.callback != null) {
            // The icon is read from the cache again at run time, so if getIcon now returns null,
            // nothing is delivered.
            Drawable cachedDrawable = loadTask.loader.cache.getIcon(request.iconId);
            if (cachedDrawable != null) {
                request.callback.onDrawableLoaded(cachedDrawable);
            }
        }
    }
}
