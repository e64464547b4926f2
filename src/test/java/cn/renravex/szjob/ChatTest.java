/*
 * Robolectric tests that drive the chat screen, the conversation list, the system messages and the
 * Me tab against the shared backend server and the chat SDK's client, switching between two
 * logged-in members in one process. The helpers chain together: actAs swaps the SDK login, the
 * saved member and the request token; openChat or a button tap starts a ChatActivity, whose intent
 * chatScreen picks up and builds; send types and clicks; awaitOnServer polls the server's chat
 * data until the text arrives. Every screen built through open is recorded, so that tearDown can
 * destroy it.
 */
package cn.renravex.szjob;

import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.ChatRoutes;
import cn.renravex.szjob.server.Store;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.chat.activity.ChatActivity;
import cn.renravex.szjob.ui.chat.activity.MessageActivity;
import cn.renravex.szjob.ui.message.activity.SystemMessageActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;

/**
 * Chat: two members talk through the chat SDK stand-in and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private BackendServer server;
    private Application app;

    /** The screens a test opened; destroyed after it, so their listeners do not answer later tests. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.shared();
    }

    @After
    public void tearDown() {
        // Screens are destroyed newest first, so a chat started from a detail page goes before its
        // parent, and pause/stop/destroy runs the full lifecycle so each screen's callbacks are
        // torn down.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        // The controller is recorded before setup, so tearDown still destroys a screen whose setup
        // threw.
        opened.add(controller);
        return controller.setup().get();
    }

    /** The member as the app keeps them after login, and their chat login (as MainActivity does). */
    private void actAs(MemberInfo info) {
        // The previous member's chat session ends before the next login, and the saved member and
        // the mtoken header are replaced, so both SDK and HTTP traffic from here on belong to the
        // new member.
        EMClient.getInstance().logout(true);
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
        AtomicBoolean done = new AtomicBoolean();
        EMClient.getInstance().login(info.getEmchatUserName(), info.getEmchatPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }
        });
        // The login finishes through its callback, so this blocks until onSuccess has set the
        // flag.
        awaitTrue(done::get);
    }

    /** Opens the chat with the member as the conversation list does, and returns the chat screen. */
    private ChatActivity openChat(long memberId) {
        // The chat is started from the application context, so chatScreen reads the started intent
        // from the application's shadow.
        ChatHelper.startChat(app, memberId, null);
        return chatScreen();
    }

    /** The chat screen that was just started. */
    private ChatActivity chatScreen() {
        // Peeking waits without consuming; getNextStartedActivity then removes the intent, so a
        // later chatScreen call cannot pick up the same one again.
        awaitTrue(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app sent, so its extras are the ones the
        // app chose, and building it through open ensures tearDown destroys it.
        ChatActivity activity = open(Robolectric.buildActivity(ChatActivity.class, intent));
        // Idling the main looper runs the work the screen posted while starting, before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(ChatActivity chat, String text) {
        // The input and send ids come from the chat UI library's R_ids, not from the app's R.
        EditText input = chat.findViewById(com.hyphenate.easeui.R_ids.INPUT);
        input.setText(text);
        chat.findViewById(com.hyphenate.easeui.R_ids.SEND).performClick();
    }

    /** As the sender, sends a text in the chat with the receiver and waits until the server has it. */
    private void chatTo(MemberInfo from, MemberInfo to, String text) {
        actAs(from);
        send(openChat(to.getMember().getId()), text);
        awaitOnServer(text);
    }

    /**
     * The returned data is the one the server keeps filling, so callers can go on polling its
     * messages, saved rows and wechatNums after this wait.
     */
    private ChatRoutes.ChatData awaitOnServer(String text) {
        ChatRoutes.ChatData data = ChatRoutes.data(server.store());
        // Only messages with a txt field count, and the text must match exactly.
        awaitTrue(() -> data.messages.stream().anyMatch(m -> m.has("txt") && m.get("txt").getAsString().equals(text)));
        return data;
    }

    @Test
    public void textSentByOneMemberReachesTheOther() throws Exception {
        MemberInfo worker = login(server, "13900000011");
        MemberInfo boss = login(server, "13900000012");

        // the boss's recruitment post; the worker taps its detail page's chat button
        Store.Post post = new Store.Post();
        // The post goes straight into the server's store under a fresh id, owned by the boss, so
        // the detail page loads it as the boss's recruitment.
        post.id = server.store().nextId();
        post.businessType = Store.RECRUIT;
        post.memberId = boss.getMember().getId();
        post.fields.addProperty("description", "招木工三名，包吃住");
        post.gmtCreate = post.refreshTime = System.currentTimeMillis();
        server.store().posts.put(post.id, post);
        // The worker is logged in before the detail page opens, so its requests and the chat it
        // starts run as the worker.
        actAs(worker);
        RecruitmentDetailActivity detail = open(Robolectric.buildActivity(RecruitmentDetailActivity.class,
                new Intent(app, RecruitmentDetailActivity.class).putExtra(RecruitmentDetailActivity.EXTRA_ID, post.id)));
        View chatButton = detail.findViewById(R.id.flChat);
        // The chat button only becomes visible once the detail has loaded, so clicking earlier
        // would do nothing.
        awaitTrue(() -> chatButton.getVisibility() == View.VISIBLE);
        chatButton.performClick();
        ChatActivity chat = chatScreen();
        send(chat, "老板好，还招木工吗？");
        ChatRoutes.ChatData data = awaitOnServer("老板好，还招木工吗？");
        // each message is saved by a request of its own, which can arrive after the text reached the server
        awaitTrue(() -> data.saved.stream().map(m -> m.get("content").getAsString()).collect(Collectors.toSet())
                .containsAll(List.of("recruitment_card_event", "老板好，还招木工吗？")));
        // The card is sent before the text, so the last message on the server is the text.
        JsonObject sent = data.messages.get(data.messages.size() - 1);
        assertEquals(worker.getEmchatUserName(), sent.get("from").getAsString());
        assertEquals(boss.getEmchatUserName(), sent.get("to").getAsString());
        // the post's card goes first, then the text; both are saved
        assertEquals(2, data.saved.size());

        actAs(boss);
        // Both messages, the card and the text, reach the boss unread, so the count settles at 2.
        awaitTrue(() -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 2);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(worker.getEmchatUserName());
        assertNotNull(conversation);
        assertEquals("老板好，还招木工吗？", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // Each message carries the sender's member id as the long attribute attr_from_member_id,
        // next to the chat user name.
        assertEquals(worker.getMember().getId().longValue(),
                conversation.getLastMessage().getLongAttribute("attr_from_member_id"));

        // opening the chat with the worker reads the message
        openChat(worker.getMember().getId());
        // chatScreen idles the looper, so the unread count has already dropped from 2 to 0 when
        // openChat returns.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void messageScreenListsTheServersMessages() throws Exception {
        MemberInfo worker = login(server, "13900000021");
        MemberInfo boss = login(server, "13900000022");
        chatTo(worker, boss, "明天能来上工吗");

        actAs(boss);
        MessageActivity messages = open(Robolectric.buildActivity(MessageActivity.class));
        View root = messages.getWindow().getDecorView();
        // the chat with the worker, under the worker's name, and the welcome notice of the system messages
        awaitTrue(() -> hasText(root, "明天能来上工吗") && hasText(root, worker.getMember().getNickname())
                && hasText(root, "注册成功，已赠送20积分，每日签到可领取更多积分。"));
        // The message screen's badge.
        assertEquals("1", ((TextView) messages.findViewById(R.id.tvMessageBadge)).getText().toString());

        messages.findViewById(R.id.systemMsgHolder).performClick();
        // The system messages screen is started from MessageActivity itself, so its intent is read
        // from that activity's shadow, not the application's.
        Intent intent = shadowOf(messages).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessageActivity system = open(Robolectric.buildActivity(SystemMessageActivity.class, intent));
        awaitTrue(() -> hasText(system.getWindow().getDecorView(), "欢迎加入工友通"));
    }

    @Test
    public void conversationListShowsAMessageArrivingWhileOpen() throws Exception {
        MemberInfo worker = login(server, "13900000031");
        MemberInfo boss = login(server, "13900000032");
        actAs(boss);
        MessageActivity messages = open(Robolectric.buildActivity(MessageActivity.class));
        View root = messages.getWindow().getDecorView();

        // the worker's chat client sends while the boss's list is open
        JsonObject msg = new JsonObject();
        // The nanoTime suffix gives every run a new msgId.
        msg.addProperty("msgId", "leftovers-" + System.nanoTime());
        msg.addProperty("to", boss.getEmchatUserName());
        msg.addProperty("chatType", "Chat");
        msg.addProperty("type", "TXT");
        msg.addProperty("txt", "今天下雨停工");
        JsonObject body = new JsonObject();
        body.addProperty("username", worker.getEmchatUserName());
        body.addProperty("password", worker.getEmchatPassword());
        body.add("message", msg);
        // The API base may or may not end in a slash; it is normalised so that im/send is appended
        // as one path segment.
        String base = ApiConfig.getApi().endsWith("/") ? ApiConfig.getApi() : ApiConfig.getApi() + "/";
        // The worker's text is posted to the server's im/send route with the worker's chat
        // credentials, without the app's chat client, so the open list can show it only by
        // reacting to a message that arrived.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (java.io.OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // A 200 response means the server accepted the send; the list is only polled afterwards.
        assertEquals(200, c.getResponseCode());

        awaitTrue(() -> hasText(root, "今天下雨停工"));
    }

    /** The Me tab's bell counts the server's unread messages and the unread chat messages. */
    @Test
    public void meTabCountsUnreadMessagesAndChats() throws Exception {
        MemberInfo worker = login(server, "13900000051");
        MemberInfo boss = login(server, "13900000052");
        chatTo(worker, boss, "在吗");

        actAs(boss);
        // Waiting for the chat message first means the fragment is added once the SDK's unread
        // count is final.
        awaitTrue(() -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 1);
        // A bare FragmentActivity hosts MeFragment by itself, without the app's main screen around
        // it.
        androidx.fragment.app.FragmentActivity host = open(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class));
        cn.renravex.szjob.ui.me.fragment.MeFragment me = new cn.renravex.szjob.ui.me.fragment.MeFragment();
        // commitNow attaches the fragment synchronously, so its views exist for the polling below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // the welcome notice unread on the server, and the chat message
        awaitTrue(() -> me.mMessageBadge.getVisibility() == View.VISIBLE && "2".contentEquals(me.mMessageBadge.getText()));
    }

    /** Fills in the WeChat dialog shown on the screen and confirms it. */
    private static void enterWechat(android.app.Activity screen, String wechatNum) {
        View decor = screen.getWindow().getDecorView();
        // The dialog is added to the screen's decor view, so the wait lasts until it has been
        // inflated there.
        awaitTrue(() -> decor.findViewById(R.id.etInput) != null);
        ((EditText) decor.findViewById(R.id.etInput)).setText(wechatNum);
        // Confirming submits the number typed above.
        decor.findViewById(R.id.btnPositive).performClick();
    }

    /**
     * Exchanging WeChat IDs: the worker asks with their own ID, the boss agrees in the request's
     * row with theirs, and the worker's chat shows the boss's ID.
     */
    @Test
    public void wechatIdsAreExchangedThroughTheChat() throws Exception {
        MemberInfo worker = login(server, "13900000041");
        MemberInfo boss = login(server, "13900000042");
        actAs(worker);
        ChatActivity chat = openChat(boss.getMember().getId());
        // The get-wechat button opens the input dialog for the worker's own number.
        chat.findViewById(R.id.tvGetWechat).performClick();
        enterWechat(chat, "gongyou888");
        ChatRoutes.ChatData data = ChatRoutes.data(server.store());
        // The request travels as a message whose event is get_wechat_num_event, addressed to the
        // boss's chat user.
        awaitTrue(() -> data.messages.stream().anyMatch(m -> m.has("event")
                && m.get("event").getAsString().equals("get_wechat_num_event")
                && m.get("to").getAsString().equals(boss.getEmchatUserName())));
        // The server stores each member's number under their member id.
        assertEquals("gongyou888", data.wechatNums.get(worker.getMember().getId()));

        actAs(boss);
        ChatActivity bossChat = openChat(worker.getMember().getId());
        View bossRoot = bossChat.getWindow().getDecorView();
        awaitTrue(() -> hasText(bossRoot, "对方想和您交换微信"));
        // Agreeing is done in the request's row and opens the same input dialog for the boss's
        // number.
        bossChat.findViewById(R.id.btnAgree).performClick();
        enterWechat(bossChat, "boss666");
        awaitTrue(() -> hasText(bossRoot, "您已回复交换微信请求"));
        assertEquals("boss666", data.wechatNums.get(boss.getMember().getId()));

        actAs(worker);
        // The worker's chat is reopened so that it loads the boss's reply.
        ChatActivity again = openChat(boss.getMember().getId());
        awaitTrue(() -> hasText(again.getWindow().getDecorView(), "boss666"));
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the given text;
     * substrings do not count, and the first match ends the search.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
