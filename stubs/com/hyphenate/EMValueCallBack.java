// Stand-in for the Easemob (Hyphenate) chat SDK: the callback of an operation with a result.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
