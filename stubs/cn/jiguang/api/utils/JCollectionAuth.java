// Stand-in for the JCore SDK, which cannot run here: nothing is collected, with or without
// consent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
