/*
 * Caches icons as bitmaps in a Picasso LruCache, keyed by the decimal string of their id, and
 * turns them back into BitmapDrawables on read. A drawable that is not a bitmap is first drawn
 * onto a bitmap of its intrinsic size. Reads need a live Context for its Resources, which is held
 * only weakly.
 */
package com.mivorio.dev605377.app618278;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache {
    private final LruCache cache;
    private WeakReference<Context> contextRef;

    public LruIconCache(Context context) {
        cache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    public final Drawable getIcon(int id) {
        Context context;
        Drawable drawable = null;
        // Keys are Integer.toString(id), so the icon with id 7 is stored under the key "7".
        Bitmap img = cache.get(Integer.toString(id));
        Resources r = null;
        if ((contextRef != null) && (context = contextRef.get()) != null) {
            r = context.getResources();
        }


        // If there is a cached bitmap but no live Context, the result is null, and callers see a
        // miss even though hasIcon returns true.
        if ((img != null) && (r != null)) {
            drawable = new BitmapDrawable(r, img);
        }

        return drawable;
    }

    /**
     * The drawable must not be null: a null one is not a BitmapDrawable and throws at
     * getIntrinsicWidth.
     */
    public final void putIcon(int id, Drawable drawable) {
        Bitmap bitmap;
        if ((drawable instanceof BitmapDrawable)) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;

            int width = drawable.getIntrinsicWidth();
            // A drawable with no intrinsic size reports -1, for example a ColorDrawable, and gets
            // a 1 by 1 bitmap, because createBitmap rejects sizes of zero or less.
            if (width <= 0) {
                width = 1;
            }

            int height = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(width, height > 0 ? height : 1, config);

            Canvas canvas = new Canvas(bitmap);
            width = canvas.getWidth();
            height = canvas.getHeight();
            // The bounds are set to the canvas size so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            cache.set(Integer.toString(id), bitmap);
        }
    }

    public final boolean hasIcon(int id) {
        return cache.get(Integer.toString(id)) != null;
    }
}
