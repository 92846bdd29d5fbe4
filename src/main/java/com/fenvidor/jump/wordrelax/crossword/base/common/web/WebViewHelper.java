package com.fenvidor.jump.wordrelax.crossword.base.common.web;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings for the in-app browser. Images are held back until the page has loaded, so the text
 * shows first on slow networks.
 */
final class WebViewHelper {

    private WebViewHelper() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(true);
    }

    static void onPageLoaded(WebView webView) {
        webView.getSettings().setBlockNetworkImage(false);
    }
}
