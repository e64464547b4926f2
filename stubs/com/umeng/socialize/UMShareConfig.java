// Stand-in for the Umeng share SDK, which cannot run here: options for UMShareAPI (no sign-in
// ever starts, so there is nothing to configure).
package com.umeng.socialize;

public class UMShareConfig {
    /**
     * Ignores the flag, which the Umeng SDK keeps for later user-info requests.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
