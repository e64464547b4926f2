package cn.renravex.szjob.ui.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.member.MemberLoginClient;
import app.remote.ApiRepository;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.PartnerRoutes;
import cn.renravex.szjob.ui.partner.activity.PartnerHomeActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The partner programme (J22) through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void partnerHomeShowsEarningsAndCommissions() {
        long me = login("13900000801").getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("12.50"));
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("3.20"));

        PartnerHomeActivity activity = Robolectric.buildActivity(PartnerHomeActivity.class).setup().get();
        TextView amount = activity.findViewById(R.id.pstv_amount);
        awaitTrue(() -> "15.70".contentEquals(amount.getText()));
        assertEquals("15.70", ((TextView) activity.findViewById(R.id.pstv_total_profit)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        awaitTrue(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    /** Runs the main looper until done (requests come back on it). */
    static void awaitTrue(java.util.function.BooleanSupplier done) {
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
    private MemberInfo login(String phone) {
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(params).blockingFirst().getData();
        assertNotNull(info);
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
        return info;
    }
}
