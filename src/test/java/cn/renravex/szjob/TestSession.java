/*
 * Shared helpers for the area tests. login runs the real SMS-code and login requests against
 * BackendServer, then stores the member and its token header the way the app does, so later app
 * requests carry the session. The await helpers poll a condition while running the main looper,
 * where request results are delivered, and fail after ten seconds with the latest toast text.
 * tapDialog and findText find a circle dialog fragment by its tag, at activity level or one level
 * down, and click the view whose text matches.
 */
package cn.renravex.szjob;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import org.robolectric.shadows.ShadowToast;

/** Login and waiting as the area tests do them against the shared backend stand-in. */
public final class TestSession {

    private TestSession() {
    }

    /** SMS code from the server, login, then the member and token header as the app keeps them. */
    public static MemberInfo login(BackendServer server, String phone) {
        // The code is requested first so the server holds one for this phone when smsCode reads
        // it.
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        // The code is read directly from the server rather than from a message.
        ApiParams params = ApiEncrypt.ofParams().fluentPut("phone", phone).fluentPut("code", server.smsCode(phone));
        MemberInfo info = new MemberLoginClient().login(params).blockingFirst().getData();
        assertNotNull(info);
        MemberManager.saveMemberInfo(info);
        // Setting mtoken on the shared interceptor makes every later request through HttpManager
        // carry this session.
        HttpManager.getInstance().getHttpRequestInterceptor().putHeader("mtoken", info.getMtoken());
        return info;
    }

    /** Runs the main looper (with its clock, for delayed starts) until done; requests come back on it. */
    public static void awaitTrue(BooleanSupplier done) {
        // idleFor advances the looper clock by 100 ms each round, so postDelayed work becomes due
        // as the loop goes on.
        await(done, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
    }

    /** Runs what is due on the main looper, without moving its clock, until done. */
    public static void awaitTrueKeepingClock(BooleanSupplier done) {
        // idle runs only tasks already due, so delayed tasks stay pending while the condition is
        // polled.
        await(done, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    private static void await(BooleanSupplier done, Runnable runLooper) {
        // The deadline is wall-clock time, independent of the looper clock that awaitTrue moves.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Checked before each round; the message includes the latest toast, so an error the
            // app showed appears in the failure.
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            runLooper.run();
            try {
                // The short sleep gives background request threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the button showing text in the confirm dialog over activity. */
    public static void tapDialog(FragmentActivity activity, String text) {
        // Idles first so a dialog shown through a posted transaction is attached before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("circleDialog");
        if (dialog == null) {
            // Falls back to each fragment's child manager, one level deep, for dialogs shown by a
            // fragment; if several match, the last one found is used.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                Fragment d = f.getChildFragmentManager().findFragmentByTag("circleDialog");
                if (d != null) dialog = (DialogFragment) d;
            }
        }
        assertNotNull(dialog);
        // Searches the dialog window's whole view tree; the text must match exactly, including
        // case.
        View button = findText(dialog.getDialog().getWindow().getDecorView(), text);
        assertNotNull(button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first TextView, buttons included, whose text equals the
     * given string, or null. contentEquals compares character content, so styled text matches too.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
