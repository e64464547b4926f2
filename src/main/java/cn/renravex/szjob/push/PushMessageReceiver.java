/*
 * Logs JPush notification events and leaves their handling to JPushMessageReceiver. On arrival the
 * superclass runs before the log line; on a click the log line comes before the superclass call.
 */
package cn.renravex.szjob.push;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.renravex.lib_common.util.LogUtils;

/**
 * Receives JPush notification arrival and click events and logs them.
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Tag passed with both debug messages.
     */
    public static final String TAG = "PushMessageReceiver";

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtils.debug(TAG, "onNotifyMessageArrived");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.debug(TAG, "onNotifyMessageOpened");
        super.onNotifyMessageOpened(context, message);

    }

}
