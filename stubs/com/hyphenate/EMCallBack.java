// Stand-in for the Easemob (Hyphenate) chat SDK: the callback of an operation that has no result.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
