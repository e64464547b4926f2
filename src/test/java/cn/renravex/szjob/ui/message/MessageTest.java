package cn.renravex.szjob.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.member.MemberLoginClient;
import app.points.api.MemberApi;
import app.remote.ApiRepository;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.message.activity.DealMsgActivity;
import cn.renravex.szjob.ui.message.activity.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J29 message centre: the deal messages list the member's recharge orders from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void dealMessagesListTheRechargeOrders() throws InterruptedException {
        BackendServer server = BackendServer.shared();
        String phone = "13700009101";
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        ApiParams login = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(login).blockingFirst().getData();
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
        assertNotNull(new MemberApi().createOrder(new ApiParams().fluentPut("memberId", MemberManager.requireMember().getId())
                .fluentPut("originalPrice", 6.0).fluentPut("payType", 4)).blockingFirst().getData());

        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        centre.findViewById(R.id.cl_deal_msg_root).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        DealMsgActivity deal = Robolectric.buildActivity(DealMsgActivity.class, next).setup().get();
        for (int i = 0; i < 100 && deal.rechargeRecordAdapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(1, deal.rechargeRecordAdapter.getData().size());
    }
}
