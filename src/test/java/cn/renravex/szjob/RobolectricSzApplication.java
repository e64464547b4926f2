/*
 * Prepares the app for each Robolectric test before SzApplication's own setup runs. It starts the
 * shared BackendServer, clears static state left by earlier tests, and creates every declared
 * content provider under the cn.renravex. prefix plus the media store. It also registers the video
 * activity with the shadow package manager, and only then calls super.onCreate. resetStatics is
 * public so that tests built on a plain Application can run the same clean-up.
 */
package cn.renravex.szjob;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import cn.renravex.szjob.server.BackendServer;

/**
 * The app's SzApplication as the OS starts it: the manifest's content providers are created after
 * attachBaseContext and before Application.onCreate (Robolectric creates none by itself, and
 * SzContextProvider gives AppUtils its context there), and so is the device's media store. Set
 * for every test in robolectric.properties.
 */
public class RobolectricSzApplication extends SzApplication {

    @Override
    public void onCreate() {
        // The backend stand-in's address is set before the app starts: clients built at start-up
        // (ChatUserRepository, through ChatHelper.init) read the API address once.
        BackendServer.shared();
        resetStatics();
        try {
            // GET_PROVIDERS fills the providers array from the manifest Robolectric parsed; the
            // array is null when the package declares none, hence the check below.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    // Only the app's own providers are created; a provider class named under any
                    // other package is left uncreated, so its class never has to load.
                    if (info.name.startsWith("cn.renravex.")) {
                        // setupContentProvider instantiates the class and attaches it under the
                        // manifest's authority, so a resolver call for that authority reaches this
                        // instance.
                        Robolectric.setupContentProvider(
                                Class.forName(info.name).asSubclass(android.content.ContentProvider.class),
                                info.authority);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A missing package or provider class fails every test at start-up, instead of letting
            // the app run without its providers.
            throw new IllegalStateException(e);
        }
        // The device's media store and the ad SDK's video screen (stand-ins, not in the app's
        // manifest).
        Robolectric.setupContentProvider(LaunchMediaStore.class, "media");
        // Registering the activity lets an intent naming it resolve, so a test that starts it
        // finds a target.
        ActivityInfo video = new ActivityInfo();
        video.name = com.bytedance.sdk.openadsdk.TTRewardVideoAd.PlayerActivity.class.getName();
        video.packageName = getPackageName();
        org.robolectric.Shadows.shadowOf(getPackageManager()).addOrUpdateActivity(video);
        // Called last, so the app's own setup sees the providers, the cleared statics and the
        // backend address.
        super.onCreate();
    }

    /** Clears what a previous test left in static fields (also called by tests that run on a plain Application). */
    public static void resetStatics() {
        // ButterKnife's click debounce turns itself back on through a message on the main looper;
        // Robolectric drops queued messages between tests, so a test ending right after a click
        // would leave every later test's ButterKnife clicks ignored.
        // The loading dialog is kept in a static field; one a test left showing belongs to that
        // test's window and looper, and dismissing it in a later test breaks that test's looper.
        app.dialog.LoadingDialogUtil.dialog = null;
        // The field is private and static, so it is written through reflection with a null
        // receiver; setting it to true re-enables clicks at once.
        try {
            java.lang.reflect.Field enabled =
                    butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails loudly, rather than leaving later click tests to fail for an
            // unrelated reason.
            throw new IllegalStateException(e);
        }
    }
}
