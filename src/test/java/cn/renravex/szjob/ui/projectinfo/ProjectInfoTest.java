package cn.renravex.szjob.ui.projectinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.RegionManager;
import app.member.MemberLoginClient;
import app.projectinfo.api.ProjectInfoApi;
import app.remote.ApiRepository;
import app.remote.ApiService;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoListActivity;
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projectinfo.adapter.ProjectInfoAdapter;

/**
 * Project information (J14) through the app's own screens and API against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoTest {

    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void publishedProjectIsListedUntilTakenOff() {
        login("13900000611");
        long id = Long.parseLong(new ProjectInfoApi().submitProject(new ApiParams()
                .fluentPut("description", "地铁站装修，招木工十名").fluentPut("contactNumber", "13900000611")
                .fluentPut("cityName", RegionManager.getCurrentRegion().getSafeName()).fluentPut("location", "朝阳区望京")
                .fluentPut("lat", 39.99).fluentPut("lng", 116.47)).blockingFirst().getData());

        ProjectInfoListActivity activity = Robolectric.buildActivity(ProjectInfoListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        awaitTrue(() -> contains(((ProjectInfoAdapter) rv.getAdapter()).getData(), id));

        ApiService.INSTANCE.outWay(id, 13).blockingFirst();
        List<ProjectInfoItem> listed = new ProjectInfoApi().listItemsByUser(new ApiParams()
                .fluentPut("pageNum", 1).fluentPut("pageSize", 50)).blockingFirst().getData().getList();
        assertTrue(!contains(listed, id));
        List<ProjectInfoItem> mine = new ProjectInfoApi().listItemsPaged(new ApiParams()
                .fluentPut("pageNum", 1).fluentPut("pageSize", 50)).blockingFirst().getData().getList();
        assertEquals(2, mine.get(0).getStatus());
    }

    private static boolean contains(List<ProjectInfoItem> items, long id) {
        for (ProjectInfoItem item : items) {
            if (item.getId() == id) return true;
        }
        return false;
    }

    /** Runs the main looper (with its clock, for the refresh layout's delayed start) until done. */
    private static void awaitTrue(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sleepMillis(10);
        }
    }

    /** SMS code from the server, login, then the member and token header as the app keeps them. */
    private void login(String phone) {
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(params).blockingFirst().getData();
        assertNotNull(info);
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
    }

    private static void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
