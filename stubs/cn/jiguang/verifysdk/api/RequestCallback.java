// Stand-in for the JVerification SDK, which cannot run here: a result code and message.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
