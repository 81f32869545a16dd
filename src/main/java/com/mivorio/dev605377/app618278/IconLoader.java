/*
 * Holds the state that IconLoadTask works on: a request list, a Handler for delivering results, a
 * cache, and weak references to a Context and to the typed array of icons. The constructor creates
 * a thread for the task but does not start it. reloadIcons recycles the current array and obtains
 * it again from the given Resources.
 */
package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
    final ArrayList<LoadRequest> requests;
    final Handler handler;
    final IconLoadTask loadTask;
    final IconCache cache;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> iconsRef;
    Thread thread;
    private int iconArrayId;

    IconLoader(IconCache cache, Context context) {
        // new Handler() binds to the Looper of the constructing thread, so the loader must be
        // built on a thread that has one, and results are delivered there.
        handler = new Handler();
        loadTask = new IconLoadTask(this);
        contextRef = null;
        iconsRef = null;
        iconArrayId = 0;

        thread = new Thread(loadTask);
        this.cache = cache;
        requests = new ArrayList<>();
        iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        Resources res = context.getResources();
        if (res != null) {
            // Only a weak reference holds the array, so it can be collected; IconLoadTask then
            // obtains it again through reloadIcons.
            iconsRef = new WeakReference<>(res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    public final void recycleIcons() {
        TypedArray icons;
        if (iconsRef != null) {
            icons = iconsRef.get();
            if (icons != null) {
                // After recycle the array must not be read; reloadIcons replaces the reference
                // right after this call.
                icons.recycle();
            }
        }
    }

    public final void reloadIcons(Resources res) {
        recycleIcons();
        if (res != null) {
            iconsRef = new WeakReference<>(res.obtainTypedArray(iconArrayId));
        }
    }
}
