/*
 * Robolectric tests that drive the message screens against the shared in-process BackendServer.
 * Each test logs in with TestSession.login, seeds records in the server's Store or through the API
 * clients, then builds activities, clicks their views and follows the intents they start. Waits go
 * through awaitTrue because loads finish asynchronously. The server, the member saved in
 * MemberManager and the mtoken header on HttpManager's interceptor all outlive a single test. A
 * test that needs another identity or an anonymous request therefore changes that state itself.
 */
package cn.renravex.szjob.ui.message;

import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.points.api.MemberApi;
import app.remote.ApiRepository;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.push.PushReceiverActivity;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.MessageRoutes;
import cn.renravex.szjob.server.Store;
import cn.renravex.szjob.ui.chat.activity.MessageActivity;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.message.activity.BusinessMessageActivity;
import cn.renravex.szjob.ui.message.activity.DealMsgActivity;
import cn.renravex.szjob.ui.message.activity.MessageCenterActivity;
import cn.renravex.szjob.ui.message.activity.SystemMessageActivity;
import cn.renravex.szjob.ui.message.bean.MsgItem;


import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/**
 * Message centre: deal messages, business messages (appeal, delete) and a push opened while
 * the app runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * One server for every test, so its Store keeps records across tests. Tests log in with
     * distinct numbers and look up their own records instead of counting on an empty store.
     */
    private final BackendServer server = BackendServer.shared();

    /**
     * Switching identity needs both steps: screens read the member from MemberManager while
     * requests carry the mtoken header. Changing only one would mix two members.
     */
    private static void actAs(MemberInfo info) {
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
    }

    @Test
    public void dealMessagesListTheRechargeOrders() throws InterruptedException {
        // The login must come first, because createOrder reads the member id from MemberManager
        // and sends the header set by the login.
        login(server, "13700009101");
        assertNotNull(new MemberApi().createOrder(new ApiParams().fluentPut("memberId", MemberManager.requireMember().getId())
                .fluentPut("originalPrice", 6.0).fluentPut("payType", 4)).blockingFirst().getData());

        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        centre.findViewById(R.id.cl_deal_msg_root).performClick();
        // Under Robolectric the click only records the intent. Building DealMsgActivity from that
        // intent gives it the same extras the real start would.
        Intent next = shadowOf(centre).getNextStartedActivity();
        DealMsgActivity deal = Robolectric.buildActivity(DealMsgActivity.class, next).setup().get();
        // The list fills asynchronously, so the test waits for any data before checking that
        // exactly the one order created above is listed.
        awaitTrue(() -> !deal.rechargeRecordAdapter.getData().isEmpty());
        assertEquals(1, deal.rechargeRecordAdapter.getData().size());
    }

    /** The records fail to load (the server asks for a login): the toast tells so and the pull ends. */
    @Test
    public void dealMessagesThatFailToLoadEndTheRefresh() throws InterruptedException {
        // With the header gone the request is anonymous, and the server answers with its
        // login-required message.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
        DealMsgActivity deal = Robolectric.buildActivity(DealMsgActivity.class).setup().get();
        awaitTrue(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh must return to None on the failure path too, not only after a successful
        // load.
        awaitTrue(() -> deal.mRefreshLayout.getState() == RefreshState.None);
    }

    /**
     * A reported post tells its owner in the business messages; the owner appeals through the
     * message's link, then deletes the message.
     */
    @Test
    public void businessMessageOfAReportIsAppealedThenDeleted() throws InterruptedException {
        // The post is put straight into the Store under the owner's id. Its description is what
        // the report message quotes later.
        MemberInfo owner = login(server, "13700009111");
        Store.Post post = new Store.Post();
        post.id = server.store().nextId();
        post.businessType = Store.RECRUIT;
        post.memberId = owner.getMember().getId();
        post.fields.addProperty("description", "招钢筋工两名");
        server.store().posts.put(post.id, post);
        // A second member files the report, and the server then adds a message for the post's
        // owner.
        login(server, "13700009112");
        ApiRepository.getInstance().saveReport(new ApiParams().fluentPut("type", 1).fluentPut("businessId", post.id)
                .fluentPut("content", "电话打不通")).blockingFirst();

        actAs(owner);
        ActivityController<MessageActivity> centre = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity messages = centre.get();
        messages.findViewById(R.id.businessMsgHolder).performClick();
        Intent next = shadowOf(messages).getNextStartedActivity();
        ActivityController<BusinessMessageActivity> screen = Robolectric.buildActivity(BusinessMessageActivity.class, next).setup();
        BusinessMessageActivity business = screen.get();
        // Some items carry no title, hence the null check before comparing the text.
        awaitTrue(() -> business.adapter.getData().stream().anyMatch(m -> m.getTitle() != null
                && "您发布的信息被举报".equals(m.getTitle().getText())));
        int position = 0;
        while (!"您发布的信息被举报".equals(business.adapter.getItem(position).getTitle().getText())) position++;
        MsgItem reported = business.adapter.getItem(position);
        RecyclerView list = business.binding.recyclerView;
        list.scrollToPosition(position);
        // Idling the main looper lets the RecyclerView lay out the scrolled-to row. Otherwise
        // findViewHolderForAdapterPosition could return null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView content = row.findViewById(R.id.tv_content);
        assertEquals("您发布的「招钢筋工两名」被举报：电话打不通。如有异议，请申诉", content.getText().toString());
        Spanned text = (Spanned) content.getText();
        // The appeal link is a ClickableSpan inside the content text. Calling its onClick puts the
        // appeal form into the activity window, where the next lines look for it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);

        View decor = business.getWindow().getDecorView();
        ((TextView) decor.findViewById(R.id.et_content)).setText("已经换了号码");
        decor.findViewById(R.id.btn_submit).performClick();
        // The appeal this test submits is expected to be the last one in the list.
        MessageRoutes.MessageData data = MessageRoutes.data(server.store());
        awaitTrue(() -> "申诉已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经换了号码", data.appeals.get(data.appeals.size() - 1).get("content").getAsString());
        // After a successful submit the form is no longer in the window.
        assertEquals(null, decor.findViewById(R.id.btn_submit));

        int before = business.adapter.getData().size();
        row.findViewById(R.id.iv_delete).performClick();
        // Deleting is asynchronous, so the test waits until exactly one item has left the adapter.
        awaitTrue(() -> business.adapter.getData().size() == before - 1);
        assertFalse(business.adapter.getData().contains(reported));
        assertTrue(server.store().messages.stream().noneMatch(m -> m.id == reported.getId()));
        // Both screens are torn down so their lifecycle does not carry into later tests.
        screen.pause().stop().destroy();
        centre.pause().stop().destroy();
    }

    /**
     * A recharge push tapped while the app runs opens the system messages and tells the server the
     * pushed message was read.
     */
    @Test
    public void pushOpenedWhileRunningOpensItsScreenAndIsRead() throws InterruptedException {
        MemberInfo info = login(server, "13700009121");
        // Logging in leaves a welcome message for the new member, which is why the unread count
        // starts at 1.
        Store.Message welcome = server.store().messages.stream()
                .filter(m -> m.memberId == info.getMember().getId()).findFirst().get();
        assertEquals(Integer.valueOf(1), ApiRepository.getInstance().getUnreadCount().blockingFirst().getData());

        ShadowBuild.setManufacturer("Xiaomi");
        // isActive is static and tells the receiver the app is already running. The finally block
        // resets it so later tests do not inherit it.
        MainActivity.isActive = true;
        try {
            // The payload names the welcome message by id, so the receiver's read report can be
            // checked through that same message.
            String payload = "{\"id\":" + welcome.id
                    + ",\"extraWrapper\":{\"type\":\"GET_INTEGRAL_RECHARGE_WECHAT\",\"extra\":{}}}";
            PushReceiverActivity receiver = Robolectric.buildActivity(PushReceiverActivity.class,
                    new Intent().putExtra("JMessageExtra", payload)).setup().get();
            Intent next = shadowOf(receiver).getNextStartedActivity();
            assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
            // The receiver only routes: it starts the next screen and finishes itself.
            assertTrue(receiver.isFinishing());
        } finally {
            MainActivity.isActive = false;
        }
        // The read report reaches the server asynchronously, so the test waits before expecting
        // the unread count to fall to 0.
        awaitTrue(() -> welcome.read);
        assertEquals(Integer.valueOf(0), ApiRepository.getInstance().getUnreadCount().blockingFirst().getData());
    }
}
