/*
 * Exposes methods to page JavaScript through @JavascriptInterface: text sharing, image sharing and
 * saving site info to SharedPreferences. Both share methods reuse one ACTION_SEND intent built in
 * the Activity constructor and wrapped in a chooser, so each call resets the type and stream extra
 * before adding new extras. Each share posts its work through a Handler bound to the calling
 * thread's Looper. The no-argument constructor leaves activity and both intents null, so only the
 * Activity constructor supports sharing and saving.
 */
package app.webview2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsBridge {

    public Activity activity;
    /**
     * Reused by every share call; its type and extras are reset and rewritten on each use.
     */
    public Intent shareIntent = null;
    /**
     * Launched by both share methods; created once in the Activity constructor from shareIntent,
     * with a title built from the activity title.
     */
    public Intent chooserIntent = null;

    public JsBridge() {
    }

    @JavascriptInterface
    public void toShare(final String msg) {
        // A null message shares nothing; any other value, including an empty string, is shared as
        // text.
        if (msg == null) {
            return;
        }
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {
            @Override
            public void run() {
                shareIntent.setType("text/plain");
                shareIntent.removeExtra(Intent.EXTRA_STREAM);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + msg);
                activity.startActivity(chooserIntent);
            }
        });
    }

    @JavascriptInterface
    public void login() {
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @JavascriptInterface
    public void goBack() {
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @JavascriptInterface
    public void toShareImg(final String p, final String url, String s) {
        final String prems = s;
        // p is required. s becomes a prefix of the shared text, and url, when non-empty, names an
        // image to attach.
        if (p == null) {
            return;
        }
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {

            @Override
            public void run() {
                shareIntent.setType("text/plain");
                shareIntent.removeExtra(Intent.EXTRA_STREAM);
                if (url != null && !url.equals("")) {
                    //获取sdcard的目录
                    File dir = new File(Environment.getExternalStorageDirectory(), "cache");
                    //构建分享需要的图片(定义文件名)
                    int dot = url.lastIndexOf(".");
                    String ext = (dot < 0 || url.indexOf('/', dot) >= 0 || url.indexOf('\\', dot) >= 0) ? "" : url.substring(dot);
                    // The file name is fixed, so each image share replaces the previous download.
                    File file = new File(dir, "shareImage" + ext);
                    if (file.exists()) {
                        file.delete();
                    }
                    dir.mkdirs();
                    //开始抓取网络图片
                    try {
                        URL uri = new URL(url);
                        HttpURLConnection con = (HttpURLConnection) uri.openConnection();
                        // Connect timeout of five seconds.
                        con.setConnectTimeout(5 * 1000);
                        con.setRequestMethod("GET");
                        int code = con.getResponseCode();
                        // Only an HTTP 200 attaches the image. Any other status or any exception
                        // leaves the intent as plain text, and the share still goes ahead with
                        // text alone.
                        if (code == 200) {
                            FileOutputStream fos = new FileOutputStream(file);
                            InputStream is = con.getInputStream();
                            byte[] buff = new byte[1024];
                            int len = -1;
                            while ((len = is.read(buff)) != -1) {
                                fos.write(buff, 0, len);
                            }
                            is.close();
                            fos.close();
                            shareIntent.setType("image/*");
                            Uri uri1 = Uri.fromFile(file);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The shared text is s followed by p; a null s is concatenated as "null".
                shareIntent.putExtra(Intent.EXTRA_TEXT, prems + p);
                activity.startActivity(chooserIntent);

            }
        });
    }

    public JsBridge(Activity activity) {
        this.activity = activity;
        // The shared intent and its chooser are built once here, with the activity title as
        // subject and FLAG_ACTIVITY_NEW_TASK on the target intent.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getTitle());
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooserIntent = Intent.createChooser(shareIntent, "来自" + activity.getTitle() + "的分享");
    }

    @JavascriptInterface
    public void showPic() {
        Handler mHanlder = new Handler();
        mHanlder.post(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    @JavascriptInterface
    public void saveSiteInfo(String siteId, String ostype) {
        // Both values are written to the private "logininfo" preferences. commit() writes
        // synchronously on the thread that invoked the bridge method.
        SharedPreferences mySharedPreferences = activity.getSharedPreferences("logininfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("siteId", siteId);
        editor.putString("ostype", ostype);
        editor.commit();
    }
}
