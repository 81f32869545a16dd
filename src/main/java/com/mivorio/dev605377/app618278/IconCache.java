/*
 * Stores icon drawables under int ids and answers whether an id is present.
 */
package com.mivorio.dev605377.app618278;

import android.graphics.drawable.Drawable;

public interface IconCache {
    Drawable getIcon(int id);

    void putIcon(int id, Drawable drawable);

    boolean hasIcon(int id);
}
