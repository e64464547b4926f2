/*
 * WebView subclass from the Tencent X5 SDK that sets up its own settings and clients in the
 * constructor. The one-argument constructor delegates to the two-argument one, so instances built
 * in code and ones inflated from XML get the same setup. The installed clients are kept in public
 * fields and getters so callers can reach them afterwards.
 */
package cn.renravex.szjob.lib_utils.webviewutil.webview_x5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import app.web.CustomChromeClient;
import app.web.CustomWebViewClient;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 网页控件：开启脚本与本地存储，页面加载与进度交给自带的 CustomWebViewClient 和 CustomChromeClient
 */
public class X5WebView extends WebView {

    /**
     * These fields only record the clients installed in the constructor; assigning a new object to
     * them later does not change what the view uses.
     */
    public CustomWebViewClient customX5WebViewClient;
    public CustomChromeClient customX5WebChromeClient;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Settings are applied before the clients are created and attached.
        initSettings();
        customX5WebViewClient = new CustomWebViewClient();
        customX5WebChromeClient = new CustomChromeClient(context);
        setWebViewClient(customX5WebViewClient);
        setWebChromeClient(customX5WebChromeClient);
    }

    /**
     * Turns on script, automatic window opening, DOM storage, wide viewport with overview fit and
     * file access; SuppressLint silences lint's warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
    }

    public CustomWebViewClient getCustomX5WebViewClient() {
        return customX5WebViewClient;
    }

    public CustomChromeClient getCustomX5WebChromeClient() {
        return customX5WebChromeClient;
    }
}
