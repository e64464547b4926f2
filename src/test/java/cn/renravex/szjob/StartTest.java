package cn.renravex.szjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.camera2.CameraConfig;

import cn.renravex.szjob.analytics.data.SADataBase;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.db.SzDataBase;

import com.mylhyl.circledialog.res.values.CircleDimen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J1, the start: the manifest's SzApplication runs its setup (databases, dialog theme, camera
 * output).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationSetsUpTheApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SzApplication);
        assertEquals(0, SzDataBase.getDatabase().getChatUserDao().getAllChatUsers().size());
        // Room queries the analytics table off the main thread.
        EventEntity event = new EventEntity();
        event.setEvent(2);
        int[] stored = new int[1];
        Thread worker = new Thread(() -> {
            SADataBase.getDatabase().getEventDao().insert(event).blockingAwait();
            stored[0] = SADataBase.getDatabase().getEventDao().getAll().size();
        });
        worker.start();
        worker.join();
        assertEquals(1, stored[0]);
        assertEquals(230, CircleDimen.radius);
        assertEquals("gyt", CameraConfig.getFileNameExtension());
    }
}
