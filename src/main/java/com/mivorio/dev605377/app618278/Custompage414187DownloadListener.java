/*
 * Hands each download from the page's WebView to whichever activity the system picks to view its
 * URL; the other details are ignored.
 */
package com.mivorio.dev605377.app618278;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
final class Custompage414187DownloadListener implements DownloadListener {
    final Custompage414187 page;

    Custompage414187DownloadListener(Custompage414187 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // If no activity can view the URL, startActivity throws.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
