// Stand-in for the JPush SDK, which cannot run here: a notification handed to
// JPushMessageReceiver (none arrives, as there is no push server).
package cn.jpush.android.api;

public class NotificationMessage {
}
