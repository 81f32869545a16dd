/*
 * Answers geolocation prompts for Custompage414186 from its geolocationEnabled field; the
 * byte-taking constructor only forwards to the private one.
 */
package com.mivorio.dev605377.app618278;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompt from the page's setting.
 */
final class Custompage414186ChromeClient extends WebChromeClient {
    final Custompage414186 page;

    Custompage414186ChromeClient(Custompage414186 page, byte marker) {
        this(page);
    }

    private Custompage414186ChromeClient(Custompage414186 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The flag is read at each prompt, and false tells WebView not to remember the answer.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
