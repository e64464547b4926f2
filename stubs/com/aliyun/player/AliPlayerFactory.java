// Stand-in for the unserved Aliyun player SDK (a video engine that cannot run here): makes players.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
