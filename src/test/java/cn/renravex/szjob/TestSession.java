package cn.renravex.szjob;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.member.MemberLoginClient;
import app.remote.ApiRepository;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.server.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Login and waiting as the area tests do them against the shared backend stand-in. */
public final class TestSession {

    private TestSession() {
    }

    /** SMS code from the server, login, then the member and token header as the app keeps them. */
    public static MemberInfo login(BackendServer server, String phone) {
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(params).blockingFirst().getData();
        assertNotNull(info);
        MemberManager.saveMemberInfo(info);
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
        return info;
    }

    /** Runs the main looper (with its clock, for delayed starts) until done; requests come back on it. */
    public static void awaitTrue(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
