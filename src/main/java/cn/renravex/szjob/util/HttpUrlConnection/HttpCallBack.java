/*
 * Turns a finished RealResponse into a callback on the Android main thread. Callers hand a reply
 * to onResponse or a failure to onError. Both read the body through getRetString and post the
 * outcome through the shared main-thread handler to the subclass's onSuccess or onFail.
 */
package cn.renravex.szjob.util.HttpUrlConnection;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class HttpCallBack<T> {

    /**
     * Static and shared by all instances; because it wraps the main looper, onSuccess and onFail
     * always run on the main thread.
     */
    public static Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the stream fully as UTF-8 and appends a newline after each line, so a non-empty body
     * ends in a newline; any exception yields null.
     */
    private static String getRetString(InputStream is) {
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(is, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void onError(final RealResponse response) {
        final String errorMessage;
        // The body stream is used first, then the error stream, then the exception message, then
        // an empty string.
        if (response.inputStream != null) {
            errorMessage = getRetString(response.inputStream);
        } else if (response.errorStream != null) {
            errorMessage = getRetString(response.errorStream);
        } else if (response.exception != null) {
            errorMessage = response.exception.getMessage();
        } else {
            errorMessage = "";
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFail(response.code, errorMessage);
            }
        });

    }

    public void onResponse(RealResponse response) {
        Gson gson = new Gson();
        try {
            // Parsed with the raw class, so data arrives in Gson's untyped form (maps, lists,
            // Double) rather than as T. An empty body makes obj null, and the resulting exception
            // is reported as code 500.
            final BaseBean obj = gson.fromJson(getRetString(response.inputStream), BaseBean.class);
            // 服务器消息内容
            if (obj.code == 0) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(obj.data);
                    }
                });
            } else {
                // Posted like the success path, so onFail runs on the main thread.
                mMainHandler.post(() -> onFail(obj.code, obj.msg));
            }
        } catch (Exception e) {
            mMainHandler.post(() -> onFail(500, e.getMessage()));
        }
    }

    public void onProgress(float progress, long total) {

    }

    public abstract void onSuccess(Object data);

    public abstract void onFail(int errorCode, String errorMessage);
}
