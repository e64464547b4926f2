/*
 * Drives the login, password, phone-binding, logout and profile screens with Robolectric against
 * the shared BackendServer, typing into real views and clicking real buttons. SMS codes are read
 * back from the server with smsCode, and results are checked both in MemberManager and in the
 * server's store. Replies come back off the main thread, so every wait goes through await, which
 * idles the main looper until a condition holds. setUp resets statics and logs out before each
 * test, and tearDown removes the token header that smsLogin puts on the shared interceptor.
 */
package cn.renravex.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.module_login.activity.BindPhoneActivity;
import cn.renravex.module_login.activity.PasswordLoginActivity;
import cn.renravex.module_login.activity.RecoverPwdActivity;
import cn.renravex.module_login.activity.SettingPasswordActivity;
import cn.renravex.module_login.activity.VCodeLoginActivity;
import cn.renravex.module_login.fragment.ThirdPartyLoginActivity;
import cn.renravex.szjob.RobolectricSzApplication;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.Store;
import cn.renravex.szjob.dialog.LoginRegisterDialog;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.me.activity.ProfileActivity;
import cn.renravex.szjob.widget.SessionHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.LoginSuccessEvent;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and profile jobs through the app's screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    /**
     * Every test talks to this one server and its store, and each test uses a phone number that no
     * other test uses.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.shared();
    }

    @Before
    public void setUp() {
        // Statics are reset before AppUtils.init, so the reset cannot undo the initialization.
        RobolectricSzApplication.resetStatics();
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Every test starts logged out, whatever the previous test left behind.
        MemberManager.logout();
    }

    @After
    public void tearDown() {
        // The interceptor belongs to the HttpManager singleton, so a token put by smsLogin would
        // otherwise be sent by the next test.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /** Runs the main looper until the condition holds (requests come back from the io thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor runs the main-looper tasks due within the next 20 ms of the looper's clock,
            // so tasks posted with a short delay also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives the io-thread request time to finish and post its result back.
            Thread.sleep(10);
        }
    }

    private VCodeLoginActivity typeSmsLogin(String phone, boolean realCode) throws InterruptedException {
        // setup() runs create, start and resume, so the screen is interactive before anything is
        // typed.
        VCodeLoginActivity activity = Robolectric.buildActivity(VCodeLoginActivity.class).setup().get();
        activity.mEtPhoneInput.setText(phone);
        activity.findViewById(R.id.tv_send_vcode).performClick();
        // The code exists on the server only after the send-code request has been handled, so this
        // wait keeps typing after sending.
        await(() -> server.smsCode(phone) != null);
        // The wrong code always differs from the real one: a real code ending in 1 gives 000002,
        // and any other gives 000001. For example, 483921 becomes 000002.
        String code = realCode ? server.smsCode(phone) : "00000" + (server.smsCode(phone).endsWith("1") ? "2" : "1");
        ((EditText) activity.findViewById(R.id.et_vcode_input)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_login_now).performClick();
        return activity;
    }

    @Test
    public void smsCodeLoginStoresMemberAndToken() throws Exception {
        List<LoginSuccessEvent> events = new ArrayList<>();
        // Collects every login_success event posted during the test.
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observeForever(events::add);
        String phone = "13800001111";

        VCodeLoginActivity activity = typeSmsLogin(phone, true);
        // The login screen finishing is taken as the sign that login completed.
        await(activity::isFinishing);

        MemberInfo info = MemberManager.getMemberInfo();
        assertNotNull(info);
        assertEquals(phone, info.getMember().getPhone());
        // The locally stored token must be the one the server assigned to that phone.
        assertEquals(server.store().memberByPhone(phone).token, info.getMtoken());
        assertEquals(1, events.size());
        assertEquals(info.getMtoken(), events.get(0).getMemberInfo().getMtoken());
    }

    @Test
    public void wrongSmsCodeShowsError() throws Exception {
        VCodeLoginActivity activity = typeSmsLogin("13800002222", false);
        // Waits for the rejection toast text rather than for the screen to finish, which it must
        // not do.
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(MemberManager.isLoggedIn());
    }

    /** One-tap login: the JVerification stand-in answers unavailable, so the SMS-code login opens. */
    @Test
    public void oneTapLoginFallsBackToSmsLogin() {
        LoginEntryActivity activity = Robolectric.buildActivity(LoginEntryActivity.class).setup().get();
        // Runs the entry screen's queued main-looper work before checking which screen it started.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the next intent the activity started and consumes it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** One-tap login: the JVerification stand-in's SIM (-Dszjob.sim) number is verified and logged in. */
    @Test
    public void oneTapLoginWithSim() throws Exception {
        // Set before the entry screen is built so the value is in place when it runs. It is
        // cleared in finally so later tests see no SIM number.
        System.setProperty("szjob.sim", "13800001212");
        try {
            LoginEntryActivity activity = Robolectric.buildActivity(LoginEntryActivity.class).setup().get();
            await(activity::isFinishing);
            assertEquals("13800001212", MemberManager.getMember().getPhone());
        } finally {
            System.clearProperty("szjob.sim");
        }
    }

    /** The login/register popup the start shows when one-tap login is unavailable. */
    @Test
    public void registerDialogLogsIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String phone = "13800009999";
        LoginRegisterDialog.show(host, null);
        // The dialog's fields are looked up under this decor view.
        android.view.View root = host.getWindow().getDecorView();
        ((EditText) root.findViewById(cn.renravex.szjob.R.id.etPhone)).setText(phone);
        root.findViewById(cn.renravex.szjob.R.id.tvSendVcode).performClick();
        await(() -> server.smsCode(phone) != null);
        ((EditText) root.findViewById(cn.renravex.szjob.R.id.etVcode)).setText(server.smsCode(phone));
        ((CheckBox) root.findViewById(R.id.cb_agree)).setChecked(true);
        root.findViewById(cn.renravex.szjob.R.id.btnLogin).performClick();
        // The login button leaving the view tree is taken as the dialog having closed after login.
        await(() -> root.findViewById(cn.renravex.szjob.R.id.btnLogin) == null);
        assertEquals(phone, MemberManager.getMember().getPhone());
    }

    private static Store.Member registered(String phone, String password) {
        // registerOrGet is given a one-element boolean array whose value this helper never reads.
        Store.Member m = server.store().registerOrGet(phone, new boolean[1]);
        // The password is set on the returned member object, and resetPassword later reads this
        // same object to see the change.
        m.password = password;
        return m;
    }

    /** Types the phone, asks for a code and types the one the server made. */
    private static void typePhoneAndCode(Activity activity, String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_phone_input)).setText(phone);
        activity.findViewById(R.id.tv_send_vcode).performClick();
        await(() -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_vcode_input)).setText(server.smsCode(phone));
    }

    /** Logs in by SMS code and sets the token header as MainActivity does on login_success. */
    private MemberInfo smsLogin(String phone) throws InterruptedException {
        VCodeLoginActivity activity = typeSmsLogin(phone, true);
        await(activity::isFinishing);
        // Requests after this point, such as profile and phone binding, carry the member token
        // until tearDown removes it.
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", MemberManager.getMemberInfo().getMtoken());
        return MemberManager.getMemberInfo();
    }

    @Test
    public void passwordLogin() throws Exception {
        // The member must exist with a password before the password screen is used.
        registered("13800003333", "secret66");
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_input)).setText("13800003333");
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText("secret66");
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_login_now).performClick();
        await(activity::isFinishing);
        assertEquals("13800003333", MemberManager.getMember().getPhone());
    }

    /** Forgot password: verify the phone by SMS code, set a new one; the member is logged in with it. */
    @Test
    public void resetPassword() throws Exception {
        Store.Member member = registered("13800004444", "oldpass1");
        // MODE_RECOVER starts the flow with an empty phone field that the user fills in.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RecoverPwdActivity.class)
                .putExtra(RecoverPwdActivity.EXTRA_MODE, RecoverPwdActivity.MODE_RECOVER);
        RecoverPwdActivity recover = Robolectric.buildActivity(RecoverPwdActivity.class, start).setup().get();
        typePhoneAndCode(recover, "13800004444");
        recover.findViewById(R.id.btn_next).performClick();
        // The next screen is started for a result, so the wait watches for that instead of for a
        // finish.
        await(() -> shadowOf(recover).peekNextStartedActivityForResult() != null);
        // get, unlike peek, consumes the intent. It is reused below both to build the next screen
        // and to return its result.
        Intent setting = shadowOf(recover).getNextStartedActivityForResult().intent;

        // Built from the recorded intent so it receives whatever extras the first step attached.
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class, setting).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.et_pwd_input_again)).setText("newpass1");
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);

        // The store's member object itself was changed by the submit.
        assertEquals("newpass1", member.password);
        // Setting the new password also logged the member in with the store's token.
        assertEquals(member.token, MemberManager.getMemberInfo().getMtoken());
        // Returning RESULT_OK to the first screen must make it finish as well.
        shadowOf(recover).receiveResult(setting, Activity.RESULT_OK, null);
        assertTrue(recover.isFinishing());
    }

    /** Set a password from the safety centre: the phone is the member's own. */
    @Test
    public void setPassword() throws Exception {
        // Logged in first, because in this mode the screen fills in the member's own phone.
        smsLogin("13800005555");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RecoverPwdActivity.class)
                .putExtra(RecoverPwdActivity.EXTRA_MODE, RecoverPwdActivity.MODE_SETTING);
        RecoverPwdActivity recover = Robolectric.buildActivity(RecoverPwdActivity.class, start).setup().get();
        assertEquals("13800005555", ((EditText) recover.findViewById(R.id.et_phone_input)).getText().toString());
        // Only the code is requested and typed, because the phone field is already filled.
        recover.findViewById(R.id.tv_send_vcode).performClick();
        await(() -> server.smsCode("13800005555") != null);
        ((EditText) recover.findViewById(R.id.et_vcode_input)).setText(server.smsCode("13800005555"));
        recover.findViewById(R.id.btn_next).performClick();
        await(() -> shadowOf(recover).peekNextStartedActivityForResult() != null);

        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class,
                shadowOf(recover).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd_input)).setText("mypass88");
        ((EditText) activity.findViewById(R.id.et_pwd_input_again)).setText("mypass88");
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);
        assertEquals("mypass88", server.store().memberByPhone("13800005555").password);
    }

    /** The server asks a logged-in member to bind a phone (no_bind_phone): the new phone is bound. */
    @Test
    public void bindPhone() throws Exception {
        // The member's id is kept to show that the new phone ends up on the same member rather
        // than on a new one.
        long id = smsLogin("13800006666").getMember().getId();
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        typePhoneAndCode(activity, "13900006666");
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);
        assertEquals("13900006666", MemberManager.getMember().getPhone());
        assertEquals(id, server.store().memberByPhone("13900006666").id);
    }

    /** WeChat login goes through the share SDK stand-in, which has no WeChat client installed. */
    @Test
    public void wechatLoginReportsNotInstalled() throws Exception {
        VCodeLoginActivity login = Robolectric.buildActivity(VCodeLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.iv_login_wechat).performClick();
        // The tap starts ThirdPartyLoginActivity for a result, and this reads and consumes that
        // intent.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ThirdPartyLoginActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the same intent so it gets the extras the login screen set.
        ThirdPartyLoginActivity activity = Robolectric.buildActivity(ThirdPartyLoginActivity.class, intent).setup().get();
        await(activity::isFinishing);
        // The screen reports the missing client with a toast and finishes without logging in.
        assertEquals("登录失败：没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(MemberManager.isLoggedIn());
    }

    /** WeChat login (-Dszjob.thirdParty names the WeChat user) of a new member, then the phone is bound. */
    @Test
    public void wechatLoginThenBindPhone() throws Exception {
        // Cleared in finally so later tests do not log in as this third-party user.
        System.setProperty("szjob.thirdParty", "老李");
        try {
            // Started directly with the login type and the need-to-bind flag instead of through
            // the login screen.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyLoginActivity.class)
                    .putExtra("extra_login_type", 1).putExtra("extra_need_bind_phone", true);
            ThirdPartyLoginActivity login = Robolectric.buildActivity(ThirdPartyLoginActivity.class, intent).setup().get();
            // A new member must bind a phone, so the login screen starts the bind screen for a
            // result and stays open.
            await(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
            Intent bind = shadowOf(login).getNextStartedActivityForResult().intent;
            BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
            typePhoneAndCode(activity, "13800001313");
            activity.findViewById(R.id.btn_submit).performClick();
            await(activity::isFinishing);
            // The bind screen's own result intent is handed back, so the login screen sees what
            // binding returned before it finishes.
            shadowOf(login).receiveResult(bind, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
            assertTrue(login.isFinishing());
            assertEquals("13800001313", MemberManager.getMember().getPhone());
            // The nickname comes from the third-party user named by the system property.
            assertEquals("老李", MemberManager.getMember().getNickname());
        } finally {
            System.clearProperty("szjob.thirdParty");
        }
    }

    @Test
    public void logoutClearsMember() throws Exception {
        List<Object> logouts = new ArrayList<>();
        // Collects every logout event; the payload is not examined.
        LiveEventBus.get("logout").observeForever(logouts::add);
        smsLogin("13800007777");

        SessionHelper.clear();
        // Idles the main looper so anything that clear posted there runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MemberManager.isLoggedIn());
        assertEquals(1, logouts.size());
    }

    /** Edit my profile: name, avatar (uploaded), nationality; saved, then shown again on reopening. */
    @Test
    public void editProfile() throws Exception {
        smsLogin("13800008888");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Waits for the name field to be filled from the loaded profile before replacing it.
        await(() -> activity.binding.etName.getText().length() > 0);
        activity.binding.etName.setText("老王");

        // A small file written to the cache dir is returned as the picked picture.
        File picture = new File(activity.getCacheDir(), "picked.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        activity.binding.rlAvatar.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is answered with RESULT_OK and the file's URI, which is how a picker would
        // return a choice.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar field holds a URL on the server once the upload has finished, which is the
        // signal to continue.
        await(() -> activity.avatar != null && activity.avatar.startsWith(server.url()));
        String avatar = activity.avatar;

        activity.binding.tvRegion.performClick();
        // The region choice opens an alert dialog, and item 2 of its list is chosen.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.binding.btnSubmit.performClick();
        // Submit saves the profile and closes the screen, and the finish is the sign that the save
        // completed.
        await(activity::isFinishing);

        // A new screen instance must show the saved values, so the edits outlived the first
        // screen's own state.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> again.binding.etName.getText().toString().equals("老王"));
        assertEquals("回族", again.binding.tvRegion.getText().toString());
        assertEquals(avatar, again.avatar);
    }
}
