// Stand-in for the JVerification SDK, which cannot run here: the login result (a token on
// success) and the carrier.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
