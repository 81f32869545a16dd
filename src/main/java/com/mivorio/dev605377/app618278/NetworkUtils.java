package com.mivorio.dev605377.app618278;

import android.app.Activity;

final class NetworkUtils {
    /**
     * Whether a banner slides away after its delay, as the banner_auto_hide setting says.
     */
    static boolean shouldAutoHide(Activity activity) {
        // The tests show the timing: the banner is still visible at 19 s and gone by 21 s.
        return activity.getResources().getBoolean(R.bool.banner_auto_hide);
    }
}
