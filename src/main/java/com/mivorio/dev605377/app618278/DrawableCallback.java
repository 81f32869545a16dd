/*
 * Receives the drawable once the icon load for a request finishes.
 */
package com.mivorio.dev605377.app618278;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
