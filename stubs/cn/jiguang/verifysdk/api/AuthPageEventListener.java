// Stand-in for the JVerification SDK, which cannot run here: events of the auth page (never
// opened here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
