/*
 * Connects a vendor push channel to the host push library. checkSupport decides once per process
 * whether the channel can run: the manufacturer must match, the vendor client must allow it, and
 * an enabled receiver must be declared. register then loads the app key and app id through
 * loadConfig into static fields and registers with MiPushClient. It enables push unless the host
 * push is stopped. shouldClearRegId keeps a hash of the credentials and SDK versions in Sp to spot
 * changes, and forwardMessage and reportException pass data back to the host through
 * JThirdPlatFormInterface.doAction.
 */
package cn.jpush.android.thirdpush.xiaomi.helper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;

public abstract class XMPushHelper {

    /**
     * Stored lowercase so checkSupport can compare it with the lowercased Build.MANUFACTURER.
     */
    public static final String manufacturerName = "Xiaomi".toLowerCase();
    /**
     * Set only by the first register call that passes a non-null Bundle; later bundles are ignored
     * while this is non-null.
     */
    private static Bundle pushConfig;
    /**
     * Only ever set to true, and only inside checkSupport; it stays false until a check succeeds.
     */
    private static boolean supported;
    /**
     * Set once a check with a non-null context completes; after that checkSupport returns at once,
     * so the result is fixed for the process.
     */
    private static boolean initialized;

    private static String appKey = null;
    private static String appId = null;


    /**
     * Ignores the context and always returns 1, the same value forwardMessage puts under
     * "platform" and reportException sends as "rom_type".
     */
    public static byte getPlatformType(final Context context) {
        return 1;
    }

    /**
     * 获取小米平台配置的appkey
     */
    public static String getAppKey(final Context context) {
        // loadConfig runs again on every call while the key is empty, for example when the
        // configured value was 3 characters or shorter and was reset to null.
        if (TextUtils.isEmpty(appKey)) {
            loadConfig(context);
        }
        return appKey;
    }

    /**
     * 获取小米平台配置的appId
     */
    public static String getAppId(final Context context) {
        if (TextUtils.isEmpty(appId)) {
            loadConfig(context);
        }
        return appId;
    }


    public static String getRegId(final Context context) {
        return MiPushClient.getRegId(context);
    }

    /**
     * 初始化小米插件通道
     */
    public static void register(final Context context, final Bundle pushConfig) {
        // Fills the cached supported and initialized flags as a side effect; the registration
        // below runs whatever the result.
        checkSupport(context);
        try {
            // Keeps the first non-null bundle, so a bundle passed on a later call does not replace
            // earlier settings.
            if (XMPushHelper.pushConfig == null) {
                XMPushHelper.pushConfig = pushConfig;
            }
            loadConfig(context);


            // loadConfig has already turned missing or too-short values into null, so this catches
            // both cases.
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                reportException(context, "j10000");
                Logger.ke("XMPushHelper", "xiaomi sdk appkey or appid was empty,please check your manifest config");
                return;
            }

            // MiPushClient takes the app id before the app key.
            MiPushClient.registerPush(
                    context,
                    appId,
                    appKey
            );

            //判断极光推送是否已停止，未停止时启用小米推送
            if (!isPushStopped(context)) {
                // isPushStopped returns false when its lookup fails, so push is also enabled in
                // that case.
                MiPushClient.enablePush(context);
            }
        } catch (Throwable throwable) {
            // Catching Throwable also covers linkage errors raised when the vendor classes cannot
            // be loaded.
            reportException(context, "j10001");
            Logger.e("XMPushHelper", "#unexpected - register error:", throwable);
        }
    }

    /**
     * 清除小米平台的所有通知
     */
    public static void clearAllNotifications(final Context context) {
        Logger.d("XMPushHelper", "clearAllNotification ");
        MiPushClient.clearNotification(context);
    }


    /**
     * 清除通知栏指定id的通知信息
     *
     * @param notifyId 指定通知id
     */
    public static void clearNotification(Context context, int notifyId) {
        Logger.d("XMPushHelper", "clearNotification ,notificationID:" + notifyId);
        MiPushClient.clearNotification(context, notifyId);
    }


    /**
     * 是否支持当前通道
     */
    public static boolean isSupported(final Context context) {
        checkSupport(context);
        return supported;
    }

    // 仅在MIUI环境才使用小米推送
    private static boolean isMiuiPushUsable(final Context context) {
        return MiPushClient.shouldUseMIUIPush(context);
    }


    /**
     * Synchronized, so concurrent first calls run the check only once. A null context returns
     * before initialized is set, so a later call checks again. A RuntimeException from
     * isMiPushAvailable also leaves initialized false.
     */
    public static synchronized void checkSupport(final Context context) {
        if (initialized) {
            return;
        }
        if (context == null) {
            Logger.d("XMPushHelper", "context is null");
            return;
        }

        // 检查手机厂商，只有该厂商手机才使用插件通道
        String brand = "";
        try {
            brand = Build.MANUFACTURER;
        } catch (Throwable e) {
            Logger.ww("XMPushHelper", "get MANUFACTURER failed - error:" + e);
        }

        if (!TextUtils.isEmpty(brand)) {
            // Example: "Xiaomi" lowercases to "xiaomi" and matches manufacturerName; "BlackShark"
            // lowercases to "blackshark" and matches the second test.
            if (TextUtils.equals(manufacturerName, brand.toLowerCase()) ||
                    TextUtils.equals("blackshark", brand.toLowerCase())) {
                // 同时还需要保证MIUI推送可用，并且声明了接收器
                if (isMiPushAvailable(context)) {
                    supported = true;
                }
            }
        }

        Logger.kd("XMPushHelper", (supported ? "support " : "not support ") + manufacturerName);
        initialized = true;
    }

    /**
     * Calls JPushInterface.isPushStopped through reflection, so there is no compile-time
     * dependency on it. Any failure, including a null result that fails to unbox, is caught and
     * leaves the default false.
     */
    private static boolean isPushStopped(final Context context) {
        boolean isPushStopped = false;
        try {
            Class<?>[] parameterTypes = {Context.class};
            Object[] params = {context};
            Class<?> cls = Class.forName("cn.jpush.android.api.JPushInterface");
            isPushStopped = (Boolean) cls.getDeclaredMethod("isPushStopped", parameterTypes).invoke(cls, params);
            Logger.ki("XMPushHelper", " isPushStopped:" + isPushStopped);

        } catch (Throwable throwable) {
            Logger.e("XMPushHelper", " isSupportHonorPush error:" + throwable);
        }
        return isPushStopped;
    }

    /**
     * 判断是否需要清除小米 rid
     */
    public static boolean shouldClearRegId(Context context) {
        String appkey = getAppKey(context);
        // This local appId hides the static field of the same name for the rest of the method.
        String appId = getAppId(context);
        //客户appkey或appid为空，不执行
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appkey)) {
            Logger.ii("XMPushHelper", manufacturerName + "appkey or appid is empty,need not clear plugin rid");
            return false;
        } else {
            String jPushAppKey = JCoreHelper.getAppKey(context);
            //极光appkey为空
            if (TextUtils.isEmpty(jPushAppKey)) {
                Logger.ii("XMPushHelper", "jpush appkey is empty,need not clear plugin rid");
                return false;
            } else {
                String flag = Sp.get(context, Key.ThirdPush_ClearFlag());
                // Example: a host key "k1" with core version 300 and push version 410 gives
                // "k1300410". The vendor key and id are then put in front of it before hashing, so
                // a change to any of these changes the flag.
                String currentFlag = jPushAppKey + JCoreHelper.getJCoreSDKVersionInt() + JCoreHelper.getJPushSDKVersionInt();
                currentFlag = JThirdPlatFormInterface.toHash(appkey + appId + currentFlag);
                if (TextUtils.isEmpty(flag)) {
                    Sp.set(context, Key.ThirdPush_ClearFlag().set(currentFlag));
                    return false;
                } else if (!TextUtils.isEmpty(currentFlag)) {
                    //都不为空，判断是否相同：不相同，存储最新标签，返回true；
                    if (!TextUtils.equals(flag, currentFlag)) {
                        Sp.set(context, Key.ThirdPush_ClearFlag().set(currentFlag));
                        return true;
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Wraps any failure, such as MiPushClient not being on the classpath, in a RuntimeException
     * that escapes checkSupport and isSupported.
     */
    private static boolean isMiPushAvailable(final Context context) {
        try {
            if (isMiuiPushUsable(context)) {
                return hasPushReceiver(context);
            }
            Logger.kd("XMPushHelper", "should not Use MIUIPush");
            return false;
        } catch (Throwable e) {
            Logger.ke("XMPushHelper", "Please check *.jar files your project depends on, can't load class - com.xiaomi.mipush.sdk.MiPushClient \nerror:" + e);
            throw new RuntimeException("Please check *.jar files your project depends on.", e);
        }
    }

    /**
     * Values from the pushConfig bundle take priority. The manifest meta-data is read only when
     * both fields are still empty afterwards, so if the bundle sets just one of them, the other is
     * not filled from the manifest.
     */
    private static void loadConfig(final Context context) {
        if (context == null) {
            Logger.w("XMPushHelper", "context was null");
            return;
        }
        try {
            //优先使用接口设置的参数
            if (pushConfig != null) {
                appKey = pushConfig.getString("XIAOMI_APPKEY");
                appId = pushConfig.getString("XIAOMI_APPID");
            } else {
                Logger.d("XMPushHelper", "NO push  config from api.");
            }
        } catch (Throwable e) {
            Logger.d("XMPushHelper", "load push data defined from api error=" + e);
        }
        try {
            // Both fields must be empty; a value left over from an earlier load also skips the
            // manifest.
            if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(appKey)) {
                final ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.GET_META_DATA
                );
                if (info != null) {
                    Bundle metaData = info.metaData;
                    if (metaData == null) {
                        Logger.d("XMPushHelper", "NO meta data defined in manifest.");
                        // Returning here also skips the length check, the prefix stripping and the
                        // value logging at the end.
                        return;
                    }
                    appKey = metaData.getString("XIAOMI_APPKEY");
                    appId = metaData.getString("XIAOMI_APPID");
                    Logger.d("XMPushHelper", "use manifest push config");
                } else {
                    Logger.w("XMPushHelper", "metadata: Can not get metaData from ApplicationInfo");
                    return;
                }
            } else {
                Logger.d("XMPushHelper", "use api push config");
            }

            // Values of 3 characters or fewer become null. Example: "MI-12345" is stripped to
            // "12345", while "MI-" alone has length 3 and becomes null.
            if (TextUtils.isEmpty(appKey) || appKey.length() <= 3) {
                Logger.w("XMPushHelper", "metadata: XIAOMI_APPKEY - not defined in manifest");
                appKey = null;
            } else {
                if (appKey.startsWith("MI-")) {
                    appKey = appKey.substring(3, appKey.length());
                }
            }

            if (TextUtils.isEmpty(appId) || appId.length() <= 3) {
                Logger.w("XMPushHelper", "metadata: XIAOMI_APPID - not defined in manifest");
                appId = null;
            } else {
                if (appId.startsWith("MI-")) {
                    appId = appId.substring(3, appId.length());
                }
            }
        } catch (Throwable e) {
            Logger.w("XMPushHelper", "load plugin sdk config info error:" + e);
        }

        Logger.kd("XMPushHelper", "XIAOMI_APPKEY value:" + appKey);
        Logger.kd("XMPushHelper", "XIAOMI_APPID value:" + appId);

    }

    /**
     * Sends the given code with fixed SDK version strings as an "extra" JSON; every failure is
     * swallowed so reporting cannot break the caller.
     */
    public static void reportException(final Context context, final String code) {
        try {
            final Bundle b = new Bundle();
            b.putString("code", code);

            final JSONObject reportJo = new JSONObject();
            reportJo.put("rom_type", String.valueOf(1));
            reportJo.put("plugin_sdk_ver", "5.6.0");
            reportJo.put("vendor_sdk_ver", "5.7.8-C");
            b.putString("extra", reportJo.toString());

            JThirdPlatFormInterface.doAction(context, "action_send_exception", b);
        } catch (Throwable ignore) {
        }
    }

    private static boolean hasPushReceiver(final Context context) {
        // Searches this app's own package for a receiver whose class is PushMessageReceiver or one
        // of its subclasses.
        final ActivityInfo receiver = findEnabledReceiver(
                context,
                context.getPackageName(),
                PushMessageReceiver.class
        );
        if (receiver != null) {
            Logger.d("XMPushHelper", "found receiver:" + receiver.name);
            return true;
        } else {
            Logger.ww("XMPushHelper", "AndroidManifest.xml missing receiver extends xiaomi's PushMessageReceiver");
            return false;
        }
    }

    /**
     * Returns the first declared receiver whose class can be loaded, is assignable to cls and is
     * enabled. It returns null for bad parameters, for a package with no receivers, or on any
     * error.
     */
    private static ActivityInfo findEnabledReceiver(
            final Context context, final String packageName, final Class cls
    ) {
        if (context == null || TextUtils.isEmpty(packageName) || cls == null) {
            Logger.w("XMPushHelper",
                    "Action - hasComponent, invalid param, context:" + context + ",packageName:" +
                            packageName + ",cls:" + cls);
            return null;
        }

        try {
            final PackageInfo pi = JCoreHelper.getPackageInfo(
                    context,
                    packageName,
                    PackageManager.GET_RECEIVERS
            );
            if (pi == null || pi.receivers == null || pi.receivers.length == 0) {
                return null;
            }

            for (final ActivityInfo info : pi.receivers) {
                try {
                    // Loads the class with initialize=false through cls's class loader, so static
                    // initializers do not run. Classes that fail to load are skipped by the inner
                    // catch.
                    if (cls.isAssignableFrom(Class.forName(
                            info.name,
                            false,
                            cls.getClassLoader()
                    ))) {
                        // enabled check
                        if (info.enabled) {
                            return info;
                        }
                    }
                } catch (final Throwable ignored) {
                }
            }
        } catch (final Throwable e) {
            Logger.ww("XMPushHelper", "getReceiver error:" + e);
        }
        return null;
    }

    /**
     * 转发MiPush消息
     */
    public static void forwardMessage(Context context, MiPushMessage miPushMessage, String forwardAction) {
        try {
            if (miPushMessage == null) {
                Logger.d("XMPushHelper", "miPushMessage is null");
                return;
            }
            Logger.d("XMPushHelper", "MiPushMessage:" + miPushMessage);
            if (!TextUtils.isEmpty(forwardAction)) {
                Bundle bundle = new Bundle();
                bundle.putString("data", miPushMessage.getContent());
                bundle.putString("msg_id", miPushMessage.getMessageId());
                bundle.putInt("noti_id", miPushMessage.getNotifyId());
                bundle.putByte("platform", (byte) 1);
                JThirdPlatFormInterface.doAction(context, forwardAction, bundle);
            }
        } catch (Throwable throwable) {
            Logger.w("XMPushHelper", "doMiPushMessage error:" + throwable.getMessage());
        }
    }
}
