/*
 * Keeps a private preferences flag so the activity's dialog 0 shows only on the first start. The
 * flag is written before the dialog shows, so a later start skips it even if the dialog was never
 * dismissed.
 */
package com.mivorio.dev605377.app618278;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

final class StartupHelper {
    private static final String PREFS_NAME = "startup";
    private static final String KEY_STARTED = "started";

    /**
     * Shows dialog 0 on the app's first start only.
     */
    @SuppressWarnings("deprecation")
    static void init(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_STARTED, false)) {
            prefs.edit().putBoolean(KEY_STARTED, true).apply();
            activity.showDialog(0);
        }
    }
}
