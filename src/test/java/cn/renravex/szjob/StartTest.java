package cn.renravex.szjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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

import java.util.List;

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

    /**
     * J1/J35: on first resume MainActivity's presenter fetches the dictionaries and the version
     * offered by the server; the version carries the code and text the update dialog shows.
     */
    @Test
    public void mainPresenterLoadsDictionariesAndVersion() throws InterruptedException {
        BackendServer.shared();
        MainView view = new MainView();
        MainContract.MainPresenter presenter = new MainPresenterImpl(view);
        presenter.checkVersion();
        presenter.loadDicts(3L, 7L, 10L, 14L, 26L, 55L, 30L, 19L, 62L);
        for (int i = 0; i < 100 && (view.version == null || view.dicts == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(41, view.version.getCode());
        assertTrue(view.version.getContent().length() > 0);
        assertTrue(view.dicts.size() > 0);
    }

    /** What MainActivity receives from its presenter. */
    static class MainView implements MainContract.MainView {
        AppVersionInfo version;
        List<Dict> dicts;

        @Override
        public <T> AutoDisposeConverter<T> autoDisposer() {
            return AutoDispose.autoDisposable(autodispose2.ScopeProvider.UNBOUND);
        }

        @Override public void showVersion(AppVersionInfo info) { version = info; }
        @Override public void showDicts(List<Dict> list) { dicts = list; }
        @Override public void showMember(MemberInfo memberInfo) { }
        @Override public void showNoUpdate() { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onOceanEventReported() { }
        @Override public void showLoadError(HttpException error) { throw new AssertionError(error); }
        @Override public void showMemberError(HttpException error) { throw new AssertionError(error); }
        @Override public void showDictError(HttpException error) { throw new AssertionError(error); }
        @Override public void showVersionError(HttpException error) { throw new AssertionError(error); }
        @Override public void showOceanError(HttpException error) { throw new AssertionError(error); }
    }
}
