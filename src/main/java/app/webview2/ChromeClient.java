/*
 * Connects a WebView's page-level events to the host Activity. JavaScript alert and confirm become
 * native dialogs, and progress and title updates go to an optional ProgressListener. File-chooser
 * requests store the page's callback and notify a FileChooserListener. The stored callback stays
 * in uploadMessage or uploadMessageArray until the host reads it through its getter and delivers
 * the chosen files. The host learns of a request only through onFileChooserOpen, so
 * chooserListener must be set before any page opens a chooser.
 */
package app.webview2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.config.ProgressListener;

public class ChromeClient extends WebChromeClient {
    /**
     * Single-file callback stored by the openFileChooser overloads until the host answers it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Multi-file callback from onShowFileChooser; a newer request answers the previous one with
     * null before replacing it.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    public Activity activity;
    public WebView webView;
    /**
     * Parameters from the latest onShowFileChooser call, kept so the host can read the accepted
     * types or mode when it opens its picker.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    public FileChooserListener chooserListener = null;
    /**
     * Optional receiver for alerts, progress and titles; each use is null-checked.
     */
    public ProgressListener webCallback = null;

    public ChromeClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public ProgressListener getWebCallback() {
        return webCallback;
    }

    public void setWebCallback(ProgressListener webCallback) {
        this.webCallback = webCallback;
    }

    public android.webkit.WebChromeClient.FileChooserParams getFileChooserParams() {
        return fileChooserParams;
    }

    public void setFileChooserParams(android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
    }

    public FileChooserListener getChooserListener() {
        return chooserListener;
    }

    public void setChooserListener(FileChooserListener fileChooserListener) {
        this.chooserListener = fileChooserListener;
    }

    public ValueCallback<Uri[]> getUploadMessageArray() {
        if (uploadMessageArray != null) {
            return uploadMessageArray;
        }
        return null;
    }

    public void setUploadMessageArray(ValueCallback<Uri[]> uploadMessageArray) {
        this.uploadMessageArray = uploadMessageArray;
    }

    public ValueCallback<Uri> getUploadMessage() {
        if (uploadMessage != null) {
            return uploadMessage;
        }
        return null;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        uploadMessage = filePathCallback;
        chooserListener.onFileChooserOpen();
    }

    public void openFileChooser(ValueCallback<Uri> filePathsCallback, String acceptType) {
        uploadMessage = filePathsCallback;
        chooserListener.onFileChooserOpen();
    }

    public void openFileChooser(ValueCallback<Uri> filePathsCallback, String acceptType, String capture) {
        uploadMessage = filePathsCallback;
        chooserListener.onFileChooserOpen();
    }


    @Override
    public boolean onJsAlert(WebView view, final String url, String message, final JsResult result) {
        // With a listener set, the alert goes to onError with the page URL and message and is
        // confirmed at once, so no dialog appears.
        if (webCallback != null) {
            webCallback.onError(url, message);
            result.confirm();
        } else {
            // Without a listener, a native dialog is shown and must end in confirm or cancel on
            // the JsResult, because the page waits until one of them is called.
            AlertDialog.Builder b = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
            b.setMessage(message);
            b.setTitle("提示");
            b.setCancelable(true);
            b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            // Back confirms the alert and returns false so the dialog's default back handling
            // still runs; every other key is consumed by returning true.
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        result.confirm();
                        return false;
                    } else
                        return true;
                }
            });
            b.create();
            b.show();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        b.setMessage(message);
        b.setTitle("确认");
        b.setCancelable(true);
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        b.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    result.cancel();
                    return false;
                } else
                    return true;
            }
        });
        b.create();
        b.show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Prompts keep WebView's default handling.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webCallback != null) {
            // The WebView reports progress from 0 to 100, and the value is forwarded unchanged.
            webCallback.onProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webCallback != null) {
            // The page title is passed on through the listener's onCancel method.
            webCallback.onCancel(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback still pending from an earlier request is answered with null before being
        // replaced, so that earlier request still completes.
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
        }
        uploadMessageArray = filePathCallback;
        this.fileChooserParams = fileChooserParams;

        chooserListener.onFileChooserOpen();

        // Returning true tells WebView that filePathCallback will be answered here rather than by
        // default handling.
        return true;
    }

    public interface FileChooserListener {
        void onFileChooserOpen();
    }

}
