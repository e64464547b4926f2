/*
 * Exercises the app's start-up paths against the shared BackendServer. These are the application's
 * setup of databases and libraries, the main presenter's first requests, and SplashActivity's
 * branches into consent, status message, emulator block, ad, deep link and push routing to
 * MainActivity and its tabs. Each screen is built with a Robolectric controller from the Intent
 * the previous screen started, so every hop is checked with the extras it really carries. Replies
 * arrive asynchronously on the main looper, so the helpers sleep briefly and idle the looper in
 * bounded loops of 100 rounds until a view, dialog or result appears.
 */
package cn.renravex.szjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.glide.MainTabSwitcher;

import cn.renravex.lib_common.util.PrivacyAgreement;
import cn.renravex.szjob.push.PushReceiverActivity;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.activity.SplashActivity;
import cn.renravex.szjob.ui.points.activity.PointsRecordActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.widget.HomeBottomNavView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import app.camera2.CameraConfig;

import cn.renravex.szjob.analytics.data.SADataBase;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.db.SzDataBase;

import com.mylhyl.circledialog.res.values.CircleDimen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.contract.MainContract;
import app.presenter3.MainPresenterImpl;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.common.bean.AppVersionInfo;
import cn.renravex.szjob.ui.common.bean.Dict;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's SzApplication runs its setup (databases, dialog theme, camera
 * output).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationSetsUpTheApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The application class set in robolectric.properties extends SzApplication, so this holds
        // only if that setting took effect.
        assertTrue(app instanceof SzApplication);
        // Expects an empty chat user table, which also shows the database opens through the app's
        // context.
        assertEquals(0, SzDataBase.getDatabase().getChatUserDao().getAllChatUsers().size());
        // Room queries the analytics table off the main thread.
        EventEntity event = new EventEntity();
        event.setEvent(2);
        // A one-element array lets the lambda hand its count back, since a lambda can capture only
        // effectively final locals.
        int[] stored = new int[1];
        Thread worker = new Thread(() -> {
            // blockingAwait waits for the insert Completable to finish before the count is read,
            // so the size includes the new row.
            SADataBase.getDatabase().getEventDao().insert(event).blockingAwait();
            stored[0] = SADataBase.getDatabase().getEventDao().getAll().size();
        });
        worker.start();
        // join both waits for the worker and makes its write to stored visible to this thread
        // before the assertion.
        worker.join();
        assertEquals(1, stored[0]);
        // Both values are applied by the application's onCreate; the test only checks that they
        // were set.
        assertEquals(230, CircleDimen.radius);
        assertEquals("gyt", CameraConfig.getFileNameExtension());
    }

    /**
     * On first resume MainActivity's presenter fetches the dictionaries and the version
     * offered by the server; the version carries the code and text the update dialog shows.
     */
    @Test
    public void mainPresenterLoadsDictionariesAndVersion() throws InterruptedException {
        // Ensures the server is running and its address is set before the presenter's clients make
        // their requests.
        BackendServer.shared();
        MainView view = new MainView();
        MainContract.MainPresenter presenter = new MainPresenterImpl(view);
        presenter.checkVersion();
        presenter.loadDicts(3L, 7L, 10L, 14L, 26L, 55L, 30L, 19L, 62L);
        // Polls up to 100 rounds, about five seconds. The sleep lets background requests finish,
        // and idling the looper delivers their results to the view. If either result never
        // arrives, the asserts below fail on null.
        for (int i = 0; i < 100 && (view.version == null || view.dicts == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expects the version code the shared server offers, with a non-empty text for the update
        // dialog.
        assertEquals(41, view.version.getCode());
        assertTrue(view.version.getContent().length() > 0);
        assertTrue(view.dicts.size() > 0);
    }

    /**
     * The start: SplashActivity asks the server for the security status and shows the privacy
     * consent on the first start; "agree" is remembered and opens MainActivity, whose bottom bar
     * shows each tab's fragment.
     */
    @Test
    public void startGoesFromSplashThroughConsentToMainAndItsTabs() throws InterruptedException {
        BackendServer.shared();
        // Clearing the flag forces the first-start path, where the consent dialog appears.
        PrivacyAgreement.setAgreed(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog shows only after the security-status reply is handled, so its button
        // is waited for rather than looked up once.
        waitForView(splash, R.id.positive_btn).performClick();
        assertTrue(PrivacyAgreement.isAgreed());
        // getNextStartedActivity removes and returns the oldest recorded Intent, here the one the
        // agree click started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the splash's own Intent keeps whatever extras the splash
        // passed along.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        // Runs the fragment transactions and callbacks posted during setup, so the bottom bar and
        // switcher are ready.
        shadowOf(Looper.getMainLooper()).idle();
        MainTabSwitcher switcher = main.mNavView.helper;
        Fragment[] shown = new Fragment[5];
        // Tabs are clicked in the order 1, 2, 4, 0 so each click is a real switch away from the
        // previous tab, ending with a switch back to 0. Tab 3 is never visited, so shown[3] stays
        // null.
        for (int tab : new int[]{1, 2, 4, 0}) {
            HomeBottomNavView.Tab.getLayout(main.mNavView.getTab(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the looper runs the switch transaction, the checked tab must follow the click
            // and the switcher's current fragment must be visible.
            assertEquals(tab, main.mNavView.getChecked());
            shown[tab] = switcher.currentFragment;
            assertTrue(shown[tab].isVisible());
        }
        // Each tab must show the switcher's own fragment field, the same instance, not a fresh
        // one.
        assertSame(switcher.homeFragment, shown[0]);
        assertSame(switcher.findJobFragment, shown[1]);
        assertSame(switcher.galvirexFragment, shown[2]);
        assertSame(switcher.meFragment, shown[4]);
        // destroyed, so its event-bus observers do not answer later tests' logins
        controller.pause().stop().destroy();
    }

    /**
     * Splash branches: status 3 shows the stop message; refusing the privacy policy opens the
     * second dialog whose exit button closes the screen; an emulator gets the blocking dialog.
     */
    @Test
    public void splashBranches() throws InterruptedException {
        BackendServer server = BackendServer.shared();
        PrivacyAgreement.setAgreed(false);
        // addProperty replaces the value in the server's security record, so the splash's status
        // request returns status 3 with this message.
        server.store().security.addProperty("appStatus", 3);
        server.store().security.addProperty("stopMessage", "系统维护中");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The dialog appears only once the asynchronous status reply is handled; the loop
            // waits up to about five seconds for it.
            for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
                idle();
            }
            assertEquals("系统维护中",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests' splash
            // screens on the stop branch.
            server.store().security.addProperty("appStatus", 1);
        }

        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first refusal swaps the consent for the explanation dialog. Waiting for R.id.explain
        // confirms that dialog is up before its negative button, now the exit button, is looked up
        // again.
        waitForView(refused, R.id.negative_btn).performClick();
        waitForView(refused, R.id.explain);
        refused.findViewById(R.id.negative_btn).performClick();
        assertTrue(refused.isFinishing());
        // Refusing twice must close the screen without storing agreement.
        assertFalse(PrivacyAgreement.isAgreed());

        // With consent already given, the positive button waited for next belongs to the blocking
        // dialog, not the consent dialog.
        PrivacyAgreement.setAgreed(true);
        // Makes Build.FINGERPRINT look like an emulator's for the splash's device check.
        ShadowBuild.setFingerprint("generic/sdk/emulator");
        SplashActivity emulator = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForView(emulator, R.id.positive_btn).performClick();
        assertTrue(emulator.isFinishing());
    }

    /**
     * Splash ad: with the server's ad flag on (extraInfor "1"), the splash screen shows the ad
     * in its container; 跳过 skips it to MainActivity.
     */
    @Test
    public void splashAdSkipsToMain() throws InterruptedException {
        BackendServer server = BackendServer.shared();
        PrivacyAgreement.setAgreed(true);
        // The splash reads this flag from the security reply to decide whether to show the ad.
        server.store().security.addProperty("extraInfor", "1");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits until the ad view has been added to the container after the reply arrives.
            for (int i = 0; i < 100 && splash.mFlContainer.getChildCount() == 0; i++) {
                idle();
            }
            // The skip label is expected as the first child of the ad's own layout, which is the
            // container's first child.
            View skip = ((android.view.ViewGroup) splash.mFlContainer.getChildAt(0)).getChildAt(0);
            assertEquals("跳过", ((android.widget.TextView) skip).getText().toString());
            skip.performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restored in finally, so other splash tests run without the ad.
            server.store().security.addProperty("extraInfor", "0");
        }
    }

    /**
     * Entry points: a deep link ?id=&type=1 opens the recruitment detail from the splash; a push
     * tapped on a cold start goes PushReceiverActivity -> SplashActivity -> MainActivity, which
     * routes it to the screen its type names.
     */
    @Test
    public void deepLinkAndPushOpenTheirScreens() {
        // The link carries id 7 and type 1. The test expects type 1 to open the recruitment detail
        // with 7 as the long extra extra_id, and the splash to finish.
        SplashActivity linked = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("szjob://cn.renravex.szjob/detail?id=7&type=1"))).setup().get();
        Intent detail = shadowOf(linked).getNextStartedActivity();
        assertEquals(RecruitmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7L, detail.getLongExtra("extra_id", 0));
        assertTrue(linked.isFinishing());

        // Marks MainActivity as not running, so the receiver treats the tap as a cold start and
        // routes through the splash.
        MainActivity.isActive = false;
        ShadowBuild.setManufacturer("Xiaomi");
        // Push id 5, whose extra wrapper names the type GET_INTEGRAL_INVITE with id 9.
        // MainActivity is expected to route that type to PointsRecordActivity.
        String payload = "{\"id\":5,\"extraWrapper\":{\"type\":\"GET_INTEGRAL_INVITE\",\"extra\":{\"id\":9}}}";
        PushReceiverActivity receiver = Robolectric.buildActivity(PushReceiverActivity.class,
                new Intent().putExtra("JMessageExtra", payload)).setup().get();
        Intent toSplash = shadowOf(receiver).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // MainActivity may start several screens on creation, so every started Intent is collected
        // and searched rather than only the first.
        assertTrue(started(controller.get()).contains(PointsRecordActivity.class.getName()));
        // Destroyed for the same reason as the tab test's controller.
        controller.pause().stop().destroy();
    }

    /**
     * Drains the activity's started-intent queue in order. Each call removes one Intent, so a
     * second call returns an empty list.
     */
    private static List<String> started(android.app.Activity activity) {
        List<String> names = new ArrayList<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null;
                i = shadowOf(activity).getNextStartedActivity()) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /**
     * One polling step. The sleep lets background threads post their replies, and idle runs
     * whatever is due on the main looper without moving its clock.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns as soon as the view is in the layout, after at most 100 steps. A view that never
     * appears fails on assertNotNull rather than on a later NullPointerException.
     */
    private static View waitForView(android.app.Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 100 && activity.findViewById(id) == null; i++) {
            idle();
        }
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** What MainActivity receives from its presenter. */
    static class MainView implements MainContract.MainView {
        /**
         * Filled by the presenter's callbacks and null until each reply arrives, which is what the
         * test's wait loop checks.
         */
        AppVersionInfo version;
        List<Dict> dicts;

        @Override
        public <T> AutoDisposeConverter<T> autoDisposer() {
            // The UNBOUND scope never disposes, so subscriptions run to completion with no
            // lifecycle attached.
            return AutoDispose.autoDisposable(autodispose2.ScopeProvider.UNBOUND);
        }

        @Override public void showVersion(AppVersionInfo info) { version = info; }
        @Override public void showDicts(List<Dict> list) { dicts = list; }
        @Override public void showMember(MemberInfo memberInfo) { }
        @Override public void showNoUpdate() { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onOceanEventReported() { }
        /**
         * The error callbacks throw instead of recording anything, so a failed request raises an
         * error rather than leaving the fields null.
         */
        @Override public void showLoadError(HttpException error) { throw new AssertionError(error); }
        @Override public void showMemberError(HttpException error) { throw new AssertionError(error); }
        @Override public void showDictError(HttpException error) { throw new AssertionError(error); }
        @Override public void showVersionError(HttpException error) { throw new AssertionError(error); }
        @Override public void showOceanError(HttpException error) { throw new AssertionError(error); }
    }
}
