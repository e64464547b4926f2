// Stand-in for the JVerification SDK, which cannot run here: the pre-login result.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String msg);
}
