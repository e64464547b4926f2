/*
 * Hosts a Tencent X5 web view that shows a URL, an HTML string or a built-in empty page, chosen
 * from intent extras read in initData and loaded in onFirstResume. Page progress, cancel, failure
 * and error events reach the title bar and an alert dialog through one ProgressListener registered
 * on both custom X5 clients. Pages call back through a JavaScript object named "js2android", whose
 * methods hop to the UI thread to switch X5 video playback modes or to post partner details, the
 * latter only while the partner-apply page is showing. Cookies for each host are stored as one
 * JSON map in ConfigStore and written back into the X5 CookieManager by syncCookies.
 */
package cn.renravex.szjob.lib_utils.webviewutil.webview_ext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.AutoDisposeActivity;
import analytics.event.PartnerRequestEvent;
import app.config.ConfigStore;
import app.config.ProgressListener;
import app.constants.WebUrls;
import app.event.EventPostsKt;
import app.event.PageTrackKt;
import app.webview2.JsBridge;
import cn.renravex.lib_common.util.WebViewHelper;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.lib_utils.webviewutil.webview_x5.X5WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share_pay.sdklib.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class X5WebActivity extends AutoDisposeActivity {

    public X5WebView mWebView;
    public TitleView titleView;
    public String title = "";
    /**
     * Defaults are replaced in initData by intent extras, so any of these may become null when an
     * extra is absent; later code checks with TextUtils before use.
     */
    public String content = "";
    public String url = "";
    /**
     * Sent as the partner type in the event that postUserInfo posts.
     */
    public String info = null;

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_INFO = "extra_info";

    public Activity activity;

    /**
     * Handles no messages of its own and only passes each message to the base Handler.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWebView = (X5WebView) findViewById(R.id.x5wv);
        titleView = (TitleView) findViewById(R.id.title_view);

        //获取传递过来的数据
        title = getIntent().getStringExtra(EXTRA_TITLE);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        url = getIntent().getStringExtra(EXTRA_URL);
        info = getIntent().getStringExtra(EXTRA_INFO);

        //点击返回
        titleView.setOnBackBtnClickListener(v -> {
            onBackButtonClicked(v);
        });

        // Translucent window format is set before any content loads, as commonly done for X5 video
        // surfaces.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // Registered here so the bridge exists before onFirstResume loads the first page.
        addJsInterface();

        setPageListener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                titleView.setProgress(progress);
            }

            @Override
            public void onCancel(String url) {
                // Falls back to showing the URL as the heading only when no title extra was given,
                // so a supplied title is never overwritten.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                    titleView.setTitle(url);
                }
            }

            @Override
            public void onFailure(String url) {
                // Forces the bar to 100 so a failed load does not leave the progress indicator
                // stuck part-way.
                titleView.setProgress(100);
            }

            @Override
            public void onError(String code, String msg) {
                showAlertDialog(msg);
            }

            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onStart(String url) {

            }
        });
    }

    private void onBackButtonClicked(View view) {
        goBackOrFinish();
    }

    /**
     * The four static handlers are the targets of the JavaScript bridge callbacks, which pass the
     * activity in explicitly from inside the anonymous bridge class.
     */
    public static void  handleX5ButtonClicked(X5WebActivity activity) {
        activity.enableX5FullScreen();
    }

    public static void  handleCustomButtonClicked(X5WebActivity activity) {
        activity.restoreWebkitState();
    }

    public static void  handleLiteWndButtonClicked(X5WebActivity activity) {
        activity.enableLiteWindowMode();
    }

    public static void  handlePageVideoClicked(X5WebActivity activity) {
        activity.enableInPageFullScreen();
    }

    public String extractHost(String url) {
        url = url.replace("http://", "");
        url = url.replace("https://", "");
        String hostFlag = "/";
        if (url.contains(hostFlag)) {
            url = url.substring(0, url.indexOf(hostFlag));
        }
        return url;
    }

    /**
     * Reads the current cookie header for the URL and stores it under the URL's host in the JSON
     * map kept as "cookies_list", replacing any earlier value for that host; empty and non-http(s)
     * URLs are ignored.
     */
    public void saveCookie(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url != null && !url.toLowerCase().startsWith("http:") && !url.toLowerCase().startsWith("https:")) {
            return;
        }
        String cookie = CookieManager.getInstance().getCookie(url);
        String host = extractHost(url);
        String cookies_list_string = ConfigStore.getInstance(activity).getString("cookies_list", "");
        Map<String, String> cookies_map;
        if (TextUtils.isEmpty(cookies_list_string)) {
            cookies_map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            // Gson yields null for some inputs, which is why the map is re-created below when that
            // happens.
            cookies_map = gson.fromJson(cookies_list_string, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        if (cookies_map == null) {
            cookies_map = new HashMap<>();
        }
        cookies_map.put(host, cookie);
        ConfigStore.getInstance(activity).putString2("cookies_list", new Gson().toJson(cookies_map));
    }

    /**
     * Looks up the stored cookie string for the URL's host, returning "" when nothing is saved; an
     * empty store yields an empty map rather than a parse.
     */
    public String getSavedCookie(String url) {
        String cookies_list_string = ConfigStore.getInstance(activity).getString("cookies_list", "");
        Map<String, String> cookies_map;
        if (TextUtils.isEmpty(cookies_list_string)) {
            cookies_map = new HashMap<>();
        } else {
            Gson gson = new Gson();
            cookies_map = gson.fromJson(cookies_list_string, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        String host = extractHost(url);
        return cookies_map.containsKey(host) ? cookies_map.get(host) : "";
    }

    /**
     * Writes an empty string, which both readers treat as an empty map.
     */
    public void clearSavedCookies() {
        ConfigStore.getInstance(activity).putString2("cookies_list", "");
    }

    /**
     * Drops session cookies, then replays the saved cookie string for the URL's host one pair at a
     * time, and adds a userId cookie when ConfigStore holds a non-empty userId; flush is called
     * last so the changes are persisted.
     */
    public void syncCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        String cookie = getSavedCookie(url);
        if (!TextUtils.isEmpty(cookie)) {
            // Saved values are single header strings such as "a=1; b=2", so each pair must be set
            // separately; empty pieces from a trailing ";" are skipped.
            String[] cookies = cookie.split(";");
            for (int i = 0; i < cookies.length; i++) {
                if (!TextUtils.isEmpty(cookies[i])) {
                    cookieManager.setCookie(url, cookies[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(ConfigStore.getInstance(context).getString("userId", ""))){
            cookieManager.setCookie(url, "userId="+ConfigStore.getInstance(context).getString("userId", ""));
        }
        cookieManager.flush();
    }

    /**
     * Navigates back only while there is history, a start URL was given, and the current page is
     * not that start URL; otherwise the activity closes. Started at A and moved to B, Back returns
     * to A, and Back on A finishes. Pages opened from content alone always finish.
     */
    public void goBackOrFinish() {
        if (mWebView.canGoBack() && !TextUtils.isEmpty(url) && !mWebView.getUrl().equals(url)) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * 设备配置改变时触发
     *
     * @param configuration
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        try {
            super.onConfigurationChanged(configuration);
            // Landscape hides the status bar and portrait restores it; any other orientation
            // leaves the window flags untouched, and exceptions are printed rather than rethrown.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enableFullScreenFlag();
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                exitFullScreenFlag();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enableFullScreenFlag() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Clears FLAG_FULLSCREEN through the attributes and also clears FLAG_LAYOUT_NO_LIMITS, undoing
     * both ways of extending the layout past the status bar.
     */
    public final void exitFullScreenFlag() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set for any code the base class
        // runs during creation, such as dialogs and ConfigStore calls that use it.
        activity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFirstResume() {
        // The title extra may be null as well as empty, so both lead to the default heading.
        if (title == null || TextUtils.isEmpty(title)) {
            titleView.setTitle("资讯");
        }else {
            titleView.setTitle(title);
        }
        // Load priority is URL first, then the HTML content extra, then a built-in placeholder
        // string; HTML loads with a null base URL.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)){
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }else {
            mWebView.loadDataWithBaseURL(null, this.getResources().getString(R.string.combine_webview_load_empty), "text/html", "utf-8", null);
        }

        trackPageView();
        new WebViewHelper(this, true);
    }


    @Override
    public void onDestroy() {
        // Stops loading and detaches child views before destroy, then nulls the field so
        // isPartnerApplyPage returns false for any bridge call arriving afterwards.
        super.onDestroy();
        WebView webView = mWebView;
        if (webView != null) {
            webView.stopLoading();
            mWebView.removeAllViews();
            //释放资源
            mWebView.destroy();
            mWebView = null;
        }
    }

    //修改X5状态
    public final void enableX5FullScreen() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //恢复webkit状态
    public final void restoreWebkitState() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    public final void enableLiteWindowMode() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    public final void enableInPageFullScreen() {
        if (mWebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放
            mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.combine_activity_main_x5;
    }

    //js交互
    @SuppressLint("JavascriptInterface")
    public void addJsInterface() {

        // Bridge methods are called by the page off the main thread, so each one posts its work
        // with runOnUiThread before touching views or the web view.
        mWebView.addJavascriptInterface(new JsBridge(this) {
            // Takes "Name" and "phone" from the page's JSON; a missing key or malformed JSON
            // leaves that field null and the event is still posted. For
            // {"Name":"Li","phone":"123"} both fields are filled and the partner type comes from
            // the info extra.
            private void postUserInfo(String userinfo) {
                PartnerRequestEvent requestJesonBean = new PartnerRequestEvent();
                String name = null;
                String phoneNumber = null;
                try {
                    JSONObject object = new JSONObject(userinfo);
                    if (object.has("Name"))
                        name = object.getString("Name");
                    if (object.has("phone"))
                        phoneNumber = object.getString("phone");
                } catch (JSONException e) {
                }
                requestJesonBean.setPartnerName(name);
                requestJesonBean.setPartnerPhone(phoneNumber);
                requestJesonBean.setPartnerType(info);
                EventPostsKt.postPartnerRequest(requestJesonBean);
            }

            @JavascriptInterface
            public void onX5ButtonClicked() {
                runOnUiThread(() -> X5WebActivity.handleX5ButtonClicked(X5WebActivity.this));
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                runOnUiThread(() -> X5WebActivity.handleCustomButtonClicked(X5WebActivity.this));
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                runOnUiThread(() -> X5WebActivity.handleLiteWndButtonClicked(X5WebActivity.this));
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                runOnUiThread(() -> X5WebActivity.handlePageVideoClicked(X5WebActivity.this));
            }

            @JavascriptInterface
            public void reqPartnerInfo(final String userinfo) {
                runOnUiThread(() -> {
                    // The URL check runs on the UI thread, where reading the web view's current
                    // URL is allowed, and stops other pages from triggering the partner post.
                    if (isPartnerApplyPage()) {
                        postUserInfo(userinfo);
                    }
                });
            }
        }, "js2android");
    }

    private boolean isPartnerApplyPage() {
        if (mWebView == null) {
            return false;
        }
        String current = mWebView.getUrl();
        String partnerUrl = WebUrls.getPartnerApplyUrl();
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(partnerUrl)) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        Uri partnerUri = Uri.parse(partnerUrl);
        String partnerPath = partnerUri.getPath() == null ? "" : partnerUri.getPath();
        String currentPath = currentUri.getPath() == null ? "" : currentUri.getPath();
        return currentUri.getScheme() != null
                && currentUri.getScheme().equalsIgnoreCase(partnerUri.getScheme())
                && currentUri.getHost() != null
                && currentUri.getHost().equalsIgnoreCase(partnerUri.getHost())
                && currentUri.getPort() == partnerUri.getPort()
                && currentPath.startsWith(partnerPath);
    }

    public void evaluateJs(String script, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(script, callback);
    }

    /**
     * The same listener is set on both the view client and the chrome client, and only when both
     * exist, so page events and progress come from one place.
     */
    public void setPageListener(ProgressListener listener) {
        if (mWebView.getCustomX5WebViewClient() != null && mWebView.getCustomX5WebChromeClient() != null) {
            mWebView.getCustomX5WebViewClient().setWebCallback(listener);
            mWebView.getCustomX5WebChromeClient().setWebCallback(listener);
        }
    }

    public void showAlertDialog(String message) {
        // Built with the activity field and a light alert theme; the empty dismiss listener leaves
        // nothing to clean up when the dialog closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        alertDialog.show();
    }

    /**
     * The start URL is compared exactly against three fixed WebUrls entries and by prefix against
     * the partner-apply URL; any other or null URL is tracked with an empty page name.
     */
    public final void trackPageView() {
        String pageName = "";
        if (TextUtils.equals(url, WebUrls.getUrl(8))) {
            pageName = "user_agreement";
        } else if (TextUtils.equals(url, WebUrls.getUrl(7))) {
            pageName = "privacy_policy";
        } else if (TextUtils.equals(url, WebUrls.getUrl(9))) {
            pageName = "recharge_protocol";
        } else if (url != null && url.startsWith(WebUrls.getPartnerApplyUrl())) {
            pageName = "partner_apply";
        }
        PageTrackKt.trackJump(this.getClass(), pageName);
    }

    /**
     * 使用tbs打开视频
     */
    public boolean openVideoWithTbs(String url) {
        // Returns false, and opens nothing, when TbsVideo reports its player cannot be used;
        // otherwise the video is opened with the given screen-mode bundle and true is returned.
        boolean ret = false;
        boolean canUseTbsPlayer = TbsVideo.canUseTbsPlayer(this);
        if (canUseTbsPlayer) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenMode", 102);
            TbsVideo.openVideo(this, url, bundle);
            ret = true;
        }
        return ret;
    }
}
