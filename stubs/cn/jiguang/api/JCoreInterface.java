// Stand-in for the JCore SDK, which cannot run here: there is no location-based IM service to
// switch on or off.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setImLBSEnable(Context context, boolean enable) {
    }
}
