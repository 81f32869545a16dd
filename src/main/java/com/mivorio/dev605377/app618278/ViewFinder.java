package com.mivorio.dev605377.app618278;

import android.view.View;

final class ViewFinder {
    /**
     * Returns the view with the given id at or under the given view, or null.
     */
    static View findView(View view, int id) {
        // A null view gives null instead of throwing.
        return view == null ? null : view.findViewById(id);
    }
}
