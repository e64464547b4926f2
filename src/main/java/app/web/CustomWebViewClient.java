/*
 * Page navigation hooks for the X5 web view that pass page start, page finish and link events to
 * an optional ProgressListener. Followed links are loaded into the same web view. Certificate
 * errors go to the base client's handling unless a subclass overrides shouldAllowSslError to
 * return true.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebSettings;

import app.config.ProgressListener;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    public ProgressListener webCallback = null;

    public ProgressListener getWebCallback() {
        return webCallback;
    }

    public void setWebCallback(ProgressListener webCallback) {
        this.webCallback = webCallback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webCallback != null) {
            webCallback.onFailure(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // s - 此时的 url
        if (webCallback != null) {
            webCallback.onStart(s);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The decision is left to shouldAllowSslError; it returns false in this class, so the
        // error goes to the base client's handling.
        if (shouldAllowSslError()) {
            sslErrorHandler.proceed(); // 接收所有网站的证书
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // https + http 混合模式
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The listener hears about the URL first; the page is then loaded in this same web view,
        // and returning true marks the navigation as handled, so it stays here.
        if (webCallback != null) {
            webCallback.onSuccess(url);
        }
        webView.loadUrl(url);
        return true;
    }

    /**
     * Overridable hook; in this class it always returns false.
     */
    public boolean shouldAllowSslError() {
        return false;
    }
}
