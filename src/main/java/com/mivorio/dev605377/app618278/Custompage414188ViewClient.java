package com.mivorio.dev605377.app618278;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view on the refresh item while a page loads.
 */
final class Custompage414188ViewClient extends WebViewClient {
    final Custompage414188 page;

    /**
     * The byte argument only selects this overload; its value is ignored.
     */
    Custompage414188ViewClient(Custompage414188 page, byte marker) {
        this(page);
    }

    private Custompage414188ViewClient(Custompage414188 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Kept so a menu made later still shows the progress.
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Cleared before hiding, mirroring onPageStarted, so a menu made after the load ends shows
        // no progress.
        page.showProgressOnMenu = false;
        page.hideProgress();
    }
}
