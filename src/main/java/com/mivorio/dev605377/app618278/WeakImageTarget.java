/*
 * Sets a loaded drawable on an ImageView, but only while the view still exists and its tag is the
 * Integer given at construction; the tag is then cleared.
 */
package com.mivorio.dev605377.app618278;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class WeakImageTarget implements DrawableCallback {
    /**
     * The reference is soft, so the view can still be reclaimed under memory pressure before a
     * load finishes.
     */
    private final SoftReference<ImageView> viewRef;
    private final int tagId;

    public WeakImageTarget(ImageView view, int tag) {
        viewRef = new SoftReference<>(view);
        tagId = tag;
    }

    public final void onDrawableLoaded(Drawable drawable) {

        ImageView imageView = viewRef.get();

        if (imageView != null) {
            Object tag = imageView.getTag();
            if ((tag != null) && (tag instanceof Integer)) {
                // A view reused for another icon carries a different tag, so a late result for it
                // is dropped; clearing the tag also stops a second delivery for the same id.
                if (((Integer) tag).intValue() == tagId) {
                    imageView.setTag(null);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }
}
