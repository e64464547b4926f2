/*
 * Connects events from the Tencent X5 web view to the host app. A page's file-input request is
 * stored as a pending callback (a single Uri on the older openFileChooser path, a Uri array from
 * onShowFileChooser) and announced through FileChooserListener, whose implementation can read the
 * callback and its params back through the getters. Geolocation prompts, JavaScript alerts and
 * confirms become native AlertDialogs built on the supplied Context. Progress and titles go to the
 * ProgressListener, and so do alerts while a listener is set. All of this state sits in public
 * mutable fields with no synchronization.
 */
package app.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.KeyEvent;

import app.config.ProgressListener;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class CustomChromeClient extends WebChromeClient {

    /**
     * Owner of every AlertDialog built here; dialogs need a window token, so a context without one
     * makes show() fail.
     */
    public Context context;

    /**
     * Notified, with no arguments, when a file request arrives; if it is null the callback is
     * still stored but nothing is told to open a picker.
     */
    public FileChooserListener fileChooserListener = null;

    /**
     * Optional sink for progress and title updates; while it is set it also receives JavaScript
     * alerts in place of the dialog.
     */
    public ProgressListener webCallback = null;

    // Callback from openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture)
    public ValueCallback<Uri> uploadMessage;

    // Callback from onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Parameters of the latest onShowFileChooser request, such as the accepted types, kept for the
     * listener to read.
     */
    public FileChooserParams fileChooserParams;

    public CustomChromeClient(Context context) {
        this.context = context;
    }

    public ProgressListener getWebCallback() {
        return webCallback;
    }

    public FileChooserParams getFileChooserParams() {
        return fileChooserParams;
    }

    public FileChooserListener getFileChooserListener() {
        return fileChooserListener;
    }

    /**
     * Returns the pending array callback, or null when none is stored.
     */
    public ValueCallback<Uri[]> getUploadMessageAboveL() {
        if (this.uploadMessageAboveL != null) {
            return uploadMessageAboveL;
        }
        return null;
    }

    public ValueCallback<Uri> getUploadMessage() {
        if (this.uploadMessage != null) {
            return uploadMessage;
        }
        return null;
    }

    /**
     * Stores a single-Uri callback and notifies the listener, the same steps openFileChooser
     * takes.
     */
    public void requestFileChooser(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooserRequested();
        }
    }

    public void requestFileChooserWithType(ValueCallback<Uri> uploadMessage, String accept) {
        this.uploadMessage = uploadMessage;
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooserRequested();
        }
    }

    public void setWebCallback(ProgressListener webCallback) {
        this.webCallback = webCallback;
    }

    public void setFileChooserParams(FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    public void setUploadMessageAboveL(ValueCallback<Uri[]> uploadMessageAboveL) {
        this.uploadMessageAboveL = uploadMessageAboveL;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    /**
     * Asks the user whether the page origin may read the location; allow, deny and cancel each
     * answer the callback, echoing the origin back.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
        //下面的三个参数：
        //参数一：地理位置的来源
        //参数二：赋予权限时回调，同意为true，反之为false
        //第三参数：请求成功之后持久化权限，再次进入不弹出对话框，走第一次回调
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setTitle("提示");
        builder.setMessage(origin + " 请求获取您的位置信息");
        builder.setCancelable(true);
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Grants access; the false third argument means the choice is not kept, so the
                // next request from this origin prompts again.
                callback.invoke(origin, true, false);
            }
        });
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        // The dialog is cancelable, so an outside tap or the back key ends here and counts as a
        // denial, which keeps the request from going unanswered.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.invoke(origin, false, false);
            }
        });
        builder.create();
        builder.show();
    }

    //创建cancelabel对话框
    @Override
    public boolean onJsAlert(WebView webView, String url, String message,
                             final JsResult result) {
        // With a listener set, the message and page URL go to it and the alert is confirmed at
        // once so the script continues; otherwise a native dialog shows the message and the user's
        // action resolves it.
        if (webCallback != null) {
            webCallback.onError(url, message);
            result.confirm();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setCancelable(true);
            DialogInterface.OnClickListener listen = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            };
            builder.setPositiveButton("确定", listen);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            // Back confirms the alert and returns false so the dialog still handles the key; every
            // other key returns true and is swallowed.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                         @Override
                                         public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                             if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                 result.confirm();
                                                 return false;
                                             }
                                             return true;
                                         }
                                     }
            );
            builder.create();
            builder.show();
        }
        // True tells the web view the alert is handled here, so it shows no dialog of its own and
        // waits for the result to be resolved.
        return true;
    }

    /**
     * Shows a native OK/Cancel dialog for a page confirm: OK confirms, while Cancel, an outside
     * tap and the back key cancel, so the script sees false for anything but OK.
     */
    @Override
    public boolean onJsConfirm(WebView webView, String url, String message,
                               final JsResult result) {
        /**
         * 构建一个Builder来显示网页中的对话框
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setMessage(message);
        builder.setTitle("确认");
        builder.setCancelable(true);
        DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                result.confirm();
            }
        };
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                result.cancel();
            }
        };
        builder.setPositiveButton("确定", onClickListener1);
        builder.setNegativeButton("取消", onClickListener2);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        // Back cancels and returns false so the dialog still processes it; other keys are
        // consumed.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                     @Override
                                     public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                         if (keyCode == KeyEvent.KEYCODE_BACK) {
                                             result.cancel();
                                             return false;
                                         }
                                         return true;
                                     }
                                 }
        );
        builder.create();
        builder.show();
        // True means this client owns the result and resolves it from the dialog.
        return true;
    }

    /**
     * Prompts get the base client's default handling.
     */
    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(webView, url, message, defaultValue, result);
    }

    /**
     * Default handling runs first, then the listener gets the raw progress value, which the web
     * view reports on a 0 to 100 scale.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (webCallback != null) {
            webCallback.onProgress(newProgress);
        }
    }

    /**
     * Passes the page title to the listener after the default handling.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webCallback != null) {
            webCallback.onCancel(title);
        }
    }

    /**
     * Hands the file request to the listener, dropping any pending callback.
     *
     * @param mWebView webview
     * @param callback file callback
     * @param params   file params
     * @return true
     */
    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // An array callback left from an earlier request is answered with null first, so that
        // request ends as cancelled before the new callback replaces it.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = callback;
        // The params are stored with the callback so the listener can read the accepted types and
        // mode.
        this.fileChooserParams = params;
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooserRequested();
        }
        // Returning true commits this client to calling the callback later, with files or with
        // null; until then the web view waits for an answer.
        return true;
    }

    /**
     * Hands the file request to the listener.
     *
     * @param callback file callback
     * @param acceptType accepted types
     * @param capture capture hint
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        // Older single-Uri entry point: the callback becomes what getUploadMessage returns, then
        // the listener is notified.
        uploadMessage = callback;
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooserRequested();
        }
    }


    /**
     * Signal with no arguments; implementations fetch the pending callback and params through the
     * getters above.
     */
    public interface FileChooserListener {
        void onFileChooserRequested();
    }

}
