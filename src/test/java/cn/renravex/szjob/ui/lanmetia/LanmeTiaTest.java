package cn.renravex.szjob.ui.lanmetia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.galvivia.api.GalviViaSaveClient;
import app.member.MemberLoginClient;
import app.remote.ApiRepository;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaDetailActivity;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaListActivity;
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem;

import com.drake.brv.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Quality workers (J13) through the app's own list screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LanmeTiaTest {

    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void wellFilledCardIsListedAsQualityWorker() {
        login("13900000711");
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        long id = Long.parseLong(new GalviViaSaveClient().saveJobHunting(new ApiParams()
                .fluentPut("userName", "严师傅").fluentPut("phone", "13900000711").fluentPut("gender", 1)
                .fluentPut("birthday", 315504000000L).fluentPut("nationalityId", 1)
                .fluentPut("workStatus", 1).fluentPut("cityName", "深圳市").fluentPut("workTypeIds", workTypes)
                .fluentPut("description", "严师傅，十五年瓦工，手艺细").fluentPut("privacyTypeId", 1)
                .fluentPut("isPrivacy", false).fluentPut("isExhibition", true)).blockingFirst().getData());
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");

        LanmeTiaListActivity activity = Robolectric.buildActivity(LanmeTiaListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        awaitTrue(() -> rv.getAdapter() != null && contains(((BindingAdapter) rv.getAdapter()).getModels(), id));
    }

    @Test
    public void detailShowsTheChosenWorker() {
        login("13900000712");
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        long id = Long.parseLong(new GalviViaSaveClient().saveJobHunting(new ApiParams()
                .fluentPut("userName", "柯师傅").fluentPut("phone", "13900000712").fluentPut("gender", 1)
                .fluentPut("birthday", 315504000000L).fluentPut("nationalityId", 1)
                .fluentPut("workStatus", 1).fluentPut("cityName", "深圳市").fluentPut("workTypeIds", workTypes)
                .fluentPut("description", "柯师傅，二十年木工，会看图纸").fluentPut("privacyTypeId", 1)
                .fluentPut("isPrivacy", false).fluentPut("isExhibition", true)).blockingFirst().getData());

        LanmeTiaDetailActivity activity = Robolectric.buildActivity(LanmeTiaDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanmeTiaDetailActivity.class).putExtra("id", id))
                .setup().get();
        awaitTrue(() -> {
            TextView profile = activity.findViewById(R.id.tvPersonalProfile);
            return profile != null && "柯师傅，二十年木工，会看图纸".equals(profile.getText().toString());
        });
    }

    private static boolean contains(List<Object> models, long id) {
        if (models == null) return false;
        for (Object model : models) {
            if (model instanceof LanmeTiaItem && ((LanmeTiaItem) model).getId() == id) return true;
        }
        return false;
    }

    /** Runs the main looper (with its clock, for the refresh layout's delayed start) until done. */
    private static void awaitTrue(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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
}
