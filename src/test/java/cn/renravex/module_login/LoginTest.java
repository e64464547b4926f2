package cn.renravex.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.module_login.activity.VCodeLoginActivity;
import cn.renravex.szjob.server.BackendServer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.LoginSuccessEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and profile jobs through the app's screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.shared();
    }

    @Before
    public void setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        MemberManager.logout();
    }

    /** Runs the main looper until the condition holds (requests come back from the io thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private VCodeLoginActivity typeSmsLogin(String phone, boolean realCode) throws InterruptedException {
        VCodeLoginActivity activity = Robolectric.buildActivity(VCodeLoginActivity.class).setup().get();
        activity.mEtPhoneInput.setText(phone);
        activity.findViewById(R.id.tv_send_vcode).performClick();
        await(() -> server.smsCode(phone) != null);
        String code = realCode ? server.smsCode(phone) : "00000" + (server.smsCode(phone).endsWith("1") ? "2" : "1");
        ((EditText) activity.findViewById(R.id.et_vcode_input)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_login_now).performClick();
        return activity;
    }

    @Test
    public void smsCodeLoginStoresMemberAndToken() throws Exception {
        List<LoginSuccessEvent> events = new ArrayList<>();
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observeForever(events::add);
        String phone = "13800001111";

        VCodeLoginActivity activity = typeSmsLogin(phone, true);
        await(activity::isFinishing);

        MemberInfo info = MemberManager.getMemberInfo();
        assertNotNull(info);
        assertEquals(phone, info.getMember().getPhone());
        assertEquals(server.store().memberByPhone(phone).token, info.getMtoken());
        assertEquals(1, events.size());
        assertEquals(info.getMtoken(), events.get(0).getMemberInfo().getMtoken());
    }

    @Test
    public void wrongSmsCodeShowsError() throws Exception {
        VCodeLoginActivity activity = typeSmsLogin("13800002222", false);
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(MemberManager.isLoggedIn());
    }
}
