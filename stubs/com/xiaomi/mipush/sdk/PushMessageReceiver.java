// Stand-in for the Xiaomi MiPush SDK, which cannot run here: the receiver type an app declares
// for MiPush messages (none arrives).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here; the Xiaomi receiver hands each message on to its subclass callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
