package app.app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.analytics.AnalyticsApi;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.szjob.analytics.data.SADataBase;
import cn.renravex.szjob.server.BackendServer;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A dial event is stored in the EventEntity table, then uploaded to the stand-in and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {

    private static int count() {
        return Single.fromCallable(() -> SADataBase.getDatabase().getEventDao().count())
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void waitFor(int expected) throws InterruptedException {
        for (int i = 0; i < 100 && count() != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Starts what the analytics need against the stand-in and stores one dial event. */
    private static void storeOneDialEvent() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        MmkvUtil.init(app);
        SADataBase.init(app);
        BackendServer.shared();

        AnalyticsApi.reportDialWithIds(1L, 1, 1);
        waitFor(1);
    }

    /** Lets a moment pass, then waits, without running it, until the main thread has a task. */
    private static void awaitMainTask() throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
    }

    /** An event saved while the events read before are being uploaded stays for the next upload. */
    @Test
    public void eventSavedDuringUploadIsKept() throws Exception {
        storeOneDialEvent();
        awaitMainTask();
        shadowOf(Looper.getMainLooper()).idle();

        MmkvUtil.getInstance().putLong("first_report_saved_time", System.currentTimeMillis() - 600_000L);
        AnalyticsApi.reportIfNeeded();
        // the report rate arrives and starts the upload
        awaitMainTask();
        shadowOf(Looper.getMainLooper()).idle();
        // the server has taken the upload; its answer waits on the main thread while an event is saved
        awaitMainTask();
        AnalyticsApi.reportDialWithIds(2L, 1, 1);
        for (int i = 0; i < 100 && count() != 2; i++) {
            Thread.sleep(50);
        }
        waitFor(1);
        assertEquals(1, count());
    }

    @Test
    public void dialEventIsStoredAndUploaded() throws Exception {
        storeOneDialEvent();
        assertEquals(1, count());

        // The report window opened ten minutes ago, past the server's interval.
        MmkvUtil.getInstance().putLong("first_report_saved_time", System.currentTimeMillis() - 600_000L);
        AnalyticsApi.reportIfNeeded();
        waitFor(0);
        assertEquals(0, count());
    }
}
