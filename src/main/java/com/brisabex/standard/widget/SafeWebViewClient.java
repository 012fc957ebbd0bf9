/*
 * Decides, for each link followed in a web view, whether the web view loads it itself (return
 * false) or the link goes out as an ACTION_VIEW intent (return true).
 */
package com.brisabex.standard.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http and https links inside the web view and hands any other scheme (mailto:, tel:, ...)
 * to the app the system picks for it.
 */
public class SafeWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // getScheme gives null for a URL without a scheme. equalsIgnoreCase treats null as no
        // match, so such URLs take the intent path.
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        // A scheme that no installed app handles is dropped.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
