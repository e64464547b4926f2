/*
 * Routes WebView navigation and load events. Page start and finish toggle a loading dialog when
 * AppConstants.debugEnabled is set and notify an optional ProgressListener. Load and SSL errors
 * replace the page with a bundled error.html asset. shouldOverrideUrlLoading hands tel, geo,
 * mailto, sms and market links to other apps through intents. Other links are reported to the
 * listener and loaded in the stored webView, while file and data URLs are left to WebView itself.
 */
package app.webview2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.AppConstants;
import app.config.ProgressListener;
import app.dialog.KeyboardUtils;

@SuppressLint("NewApi")
public class WebViewClientImpl extends WebViewClient {
    public Activity activity = null;
    public WebView webView;
    /**
     * Optional; every use is null-checked, so events simply go unreported when it is unset.
     */
    public ProgressListener callback = null;


    public WebViewClientImpl(Activity activity, WebView view) {
        super();
        this.activity = activity;
        this.webView = view;
    }

    public ProgressListener getCallback() {
        return callback;
    }

    public void setCallback(ProgressListener callback) {
        this.callback = callback;
    }

    /**
     * 读取完成时
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // The loading dialog is dismissed only while debugEnabled is true, matching the show in
        // onPageStarted.
        if (AppConstants.debugEnabled) {
            KeyboardUtils.dismissLoading();
        }
        if (callback != null) {
            // The finished URL is reported through the listener's onFailure method.
            callback.onFailure(url);
        }
        super.onPageFinished(view, url);
    }

    /**
     * 读取开始时
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (AppConstants.debugEnabled) {
            KeyboardUtils.showLoading(activity, "加载数据...");
        }
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onStart(url);
        }
    }


    /**
     * 读取错误时
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The failing page is replaced by the bundled error.html asset whatever the error code.
        super.onReceivedError(view, errorCode, description, failingUrl);
        view.loadUrl("file:///android_asset/error.html");
    }

    /**
     * 加载页面需要验证信息时
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Defers to the default handling, which cancels the request.
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The superclass default cancels the load, and the error asset is then shown in its place.
        super.onReceivedSslError(view, handler, error);
        view.loadUrl("file:///android_asset/error.html");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each scheme branch launches an external intent and logs ActivityNotFoundException when
        // no app handles it. Every branch except file and data returns true, so WebView does not
        // load these URLs itself.
        if (url.startsWith("tel:")) { // 拨打电话
            try {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (android.content.ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error dialing " + url + ": " + e.toString());
            }
        } else if (url.startsWith("geo:0,0?q=")) { // 显示地址
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (android.content.ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error showing map " + url + ": " + e.toString());
            }

        } else if (url.startsWith("mailto:")) { // 发送邮件
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (android.content.ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error sending email " + url + ": " + e.toString());
            }

        } else if (url.startsWith("sms:")) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                String uri;

                // The recipient is the text after "sms:" up to any '?', so "sms:12345?body=hi"
                // gives 12345. The body extra is added only when the parsed query starts with
                // body=.
                int parmIndex = url.indexOf('?');
                if (parmIndex == -1) {
                    uri = url.substring(4);
                } else {
                    uri = url.substring(4, parmIndex);

                    // 判断是否具有参数
                    Uri parmsUri = Uri.parse(url);
                    String parms = parmsUri.getQuery();
                    if (parms != null && parms.startsWith("body=")) {
                        i.putExtra("sms_body", parms.substring(5));
                    }
                }
                i.setData(Uri.parse("sms:" + uri));
                // The recipient is also passed as the address extra alongside the data URI.
                i.putExtra("address", uri);
                i.setType("vnd.android-dir/mms-sms");

                activity.startActivity(i);

            } catch (android.content.ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error sending sms " + url + ":" + e.toString());
            }

        } else if (url.startsWith("market:")) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error loading Google Play Store: " + url, e);
            }
        } else if (url.startsWith("file://") || url.startsWith("data:")) {
            // Returning false lets WebView load local file and data URLs itself.
            return false;
        } else {
            try {
                if (callback != null) {
                    // The URL is reported through onSuccess before the stored webView loads it.
                    callback.onSuccess(url);
                }
                // 在此加载页面
                webView.loadUrl(url);

            } catch (ActivityNotFoundException e) {
                Log.e(getClass().toString(), "Error loading url " + url, e);
            }

        }
        // Returning true marks every remaining URL as handled here, including the ones loaded
        // manually above.
        return true;
    }
}
