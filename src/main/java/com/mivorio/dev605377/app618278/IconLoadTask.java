/*
 * Works through the loader's pending requests on whichever thread runs it. Each request is served
 * from the cache when it is there; otherwise the drawable is loaded from the loader's typed icon
 * array and cached. Results go back through Runnables posted to the loader's handler, so callbacks
 * run on the handler's thread, not on this one.
 */
package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable {
    final IconLoader loader;

    IconLoadTask(IconLoader loader) {
        this.loader = loader;
    }

    @SuppressWarnings("deprecation")
    public final void run() {

        // The lock is on this task, so two threads running the same task go through the list one
        // at a time.
        synchronized (this) {

            while (loader.requests.size() > 0) {

                // Requests are taken from the front of the list, in the order they were added.
                LoadRequest request = loader.requests.remove(0);
                if (request != null) {

                    // getIcon is checked as well because it can return null even when hasIcon is
                    // true, which LruIconCache does when it has no live Context; in that case the
                    // icon is loaded again.
                    if ((loader.cache.hasIcon(request.iconId)) && (loader.cache.getIcon(request.iconId) != null)) {
                        loader.handler.post(new DeliverCachedTask(this, request));
                    } else {
                        Context context = loader.contextRef != null ? loader.contextRef.get() : null;
                        TypedArray icons = loader.iconsRef != null ? loader.iconsRef.get() : null;
                        // If the weakly held array has been collected, it is obtained again from
                        // the Context's resources.
                        if ((icons == null) && (context != null)) {
                            loader.reloadIcons(context.getResources());
                            if (loader.iconsRef != null) {
                                icons = loader.iconsRef.get();
                            }
                        }

                        // A request is skipped with no callback if its Context is gone, its id is
                        // negative, its id is 16777215 or more, or its id is not below the array
                        // length.
                        if ((context != null) && (icons != null) && (request != null) && (request.iconId >= 0) && (request.iconId < 16777215) && (request.iconId < icons.length())) {
                            try {
                                Drawable icon = icons.getDrawable(request.iconId);
                                if (icon != null) {
                                    loader.cache.putIcon(request.iconId, icon);
                                    // A null drawable or a Resources.NotFoundException also leaves
                                    // the request with no callback.
                                    loader.handler.post(new DeliverDrawableTask(this, request, icon));
                                }
                            } catch (Resources.NotFoundException ignored) {
                            }
                        }

                    }
                }
            }

        }

    }
}
