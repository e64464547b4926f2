/*
 * Robolectric tests of the partner screens against the shared BackendServer. Each test logs in and
 * uses the PartnerRoutes.Book of the server's Store to make the member a partner and credit
 * commissions directly. Some tests also bind an account or withdraw through PartnerRepository
 * first, then open the screen and wait for the amounts it shows. Screens are opened through
 * open(), which records each controller so tearDown destroys them and clears the mtoken header
 * after every test.
 */
package cn.renravex.szjob.ui.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.PartnerApplyLauncher;
import app.partner.PartnerRepository;
import app.remote.ApiRepository;

import cn.renravex.lib_common.analytics.common.PartnerFrom;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.szjob.server.PartnerRoutes;
import cn.renravex.szjob.ui.partner.activity.AmountListActivity;
import cn.renravex.szjob.ui.partner.activity.ApplyWithdrawActivity;
import cn.renravex.szjob.ui.partner.activity.ComWithdrawItemActivity;
import cn.renravex.szjob.ui.partner.activity.PartnerHomeActivity;
import cn.renravex.szjob.ui.partner.bean.PartnerInfo;
import cn.renravex.szjob.ui.partner.bean.WithdrawParam;

import java.math.BigDecimal;

import network.member.MemberRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The partner programme through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private final BackendServer server = BackendServer.shared();

    /**
     * JUnit creates a new instance for each test, so this list only holds the screens of the
     * running test.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Sets the screen up; it is destroyed after the test. */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        // The controller is recorded before setup, so tearDown still sees it if setup throws.
        opened.add(controller);
        return controller.setup().get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // Removing the header leaves the next test anonymous until it logs in itself.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void partnerHomeShowsEarningsAndCommissions() {
        long me = login(server, "13900000801").getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        // Both commissions share type 1, so they add up to 12.50 + 3.20 = 15.70 and appear as a
        // single commission row.
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("12.50"));
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("3.20"));

        PartnerHomeActivity activity = open(Robolectric.buildActivity(PartnerHomeActivity.class));
        TextView amount = activity.findViewById(R.id.pstv_amount);
        awaitTrue(() -> "15.70".contentEquals(amount.getText()));
        assertEquals("15.70", ((TextView) activity.findViewById(R.id.pstv_total_profit)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        awaitTrue(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void applyWithdrawTakesTheCommissionsToTheBoundAccount() {
        String phone = "13900000802";
        long me = login(server, phone).getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        book.earn(server.store(), me, 2, "邀请开通会员", "好友开通会员", new BigDecimal("20.00"));
        // This call sends the account built by WithdrawParam before the screen opens, so the
        // withdraw screen has an account to pay into.
        PartnerRepository.INSTANCE.getPartnerData(new WithdrawParam(1, "wx-802", "老周", null).toParams()).blockingFirst();
        PartnerInfo info = PartnerRepository.INSTANCE.getPartnerInfo().blockingFirst().getData();

        // The screen reads the partner info from the extra_info extra rather than loading it
        // itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyWithdrawActivity.class).putExtra("extra_info", info);
        ApplyWithdrawActivity activity = open(Robolectric.buildActivity(ApplyWithdrawActivity.class, intent));
        TextView orderNo = activity.findViewById(R.id.tv_order_no);
        awaitTrue(() -> orderNo.getText().length() > 0);
        activity.findViewById(R.id.tv_send_vcode).performClick();
        // The server keeps the code it sent for each phone, so the test reads the code from there
        // instead of a text message.
        awaitTrue(() -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_vcode)).setText(server.smsCode(phone));
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the screen with RESULT_OK.
        awaitTrue(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PartnerInfo after = PartnerRepository.INSTANCE.getPartnerInfo().blockingFirst().getData();
        // signum and compareTo ignore scale, so 20 and 20.00 count as equal here.
        assertEquals(0, after.getCanWithdrawAmount().signum());
        assertEquals(0, new BigDecimal("20").compareTo(after.getTotalWithdraw()));
    }

    @Test
    public void totalWithdrawListsTheOrderWithItsCommissions() {
        String phone = "13900000803";
        long me = login(server, phone).getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("8.00"));
        // Two commissions of different types total 8.00 + 6.00 = 14.00, all withdrawn by the
        // request below.
        book.earn(server.store(), me, 2, "邀请开通会员", "好友开通会员", new BigDecimal("6.00"));
        PartnerRepository.INSTANCE.getPartnerData(new WithdrawParam(4, "ali-803", "老吴", null).toParams()).blockingFirst();
        // applyWithdraw needs the dateTime from the withdraw info and a fresh verification code. A
        // code of 0 marks success.
        long dateTime = PartnerRepository.INSTANCE.getWithdrawInfo().blockingFirst().getData().getDateTime();
        ApiRepository.getInstance().getVerificationCode(phone).blockingFirst();
        assertEquals(0, (int) PartnerRepository.INSTANCE.applyWithdraw(server.smsCode(phone), dateTime, 4).blockingFirst().getCode());

        // With the type extra used here, the list screen shows the withdraw total and its orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmountListActivity.class).putExtra("type", 3);
        AmountListActivity activity = open(Robolectric.buildActivity(AmountListActivity.class, intent));
        TextView total = activity.findViewById(R.id.pstv_withdraw);
        awaitTrue(() -> total != null && "14.00".contentEquals(total.getText()));
        // The list is looked up next to the total, in the same parent, rather than across the
        // whole activity.
        RecyclerView rv = ((View) total.getParent()).findViewById(R.id.rv);
        // The wait requires the row to be laid out as a child, not just counted by the adapter, so
        // that it can be clicked.
        awaitTrue(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        // Clicking the order expands it: one order row plus its two commission rows makes 3 items.
        awaitTrue(() -> rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void commissionRowOpensTheRecordsOfItsType() {
        long me = login(server, "13900000804").getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        book.earn(server.store(), me, 3, "邀请发布招工", "好友发布招工", new BigDecimal("1.00"));
        book.earn(server.store(), me, 3, "邀请发布招工", "好友发布招工", new BigDecimal("2.00"));

        PartnerHomeActivity home = open(Robolectric.buildActivity(PartnerHomeActivity.class));
        RecyclerView list = home.findViewById(R.id.rv);
        // Both earnings are type 3, so the home lists them as one row.
        awaitTrue(() -> list.getAdapter() != null && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        ComWithdrawItemActivity records = open(Robolectric.buildActivity(ComWithdrawItemActivity.class, started));
        TextView amount = records.findViewById(R.id.tv_amount);
        RecyclerView rv = records.findViewById(R.id.rv);
        // The records screen sums the type: 1.00 + 2.00 = 3.00, over 2 records.
        awaitTrue(() -> "3.00".contentEquals(amount.getText()) && rv.getAdapter().getItemCount() == 2);
    }

    /** The withdraw rules stay on screen, text and all, when the partner home is recreated (a rotation). */
    @Test
    public void withdrawRulesDialogSurvivesRecreation() {
        long me = login(server, "13900000807").getMember().getId();
        PartnerRoutes.Book book = PartnerRoutes.book(server.store());
        book.join(me);
        book.earn(server.store(), me, 1, "邀请充值", "好友充值", new BigDecimal("1.00"));
        ActivityController<PartnerHomeActivity> controller = Robolectric.buildActivity(PartnerHomeActivity.class);
        PartnerHomeActivity home = open(controller);
        TextView amount = home.findViewById(R.id.pstv_amount);
        awaitTrue(() -> "1.00".contentEquals(amount.getText()));
        home.findViewById(R.id.tv_can_withdraw_label).performClick();
        // Idling lets the rules dialog show before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TextView rules = null;
        // After recreate the fragment manager restores the dialog. The loop keeps the last
        // DialogFragment it finds and reads its rules text.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) rules = ((DialogFragment) f).requireDialog().findViewById(R.id.tv_context);
        }
        assertTrue(rules.getText().toString(), rules.getText().toString().contains("提现前需先绑定微信或支付宝账号"));
    }

    @Test
    public void notYetAPartnerOpensTheApplyPage() {
        long me = login(server, "13900000805").getMember().getId();
        // fetchCopartner reports false until the member joins, then true.
        assertEquals(Boolean.FALSE, new MemberRepository().fetchCopartner().blockingFirst().getData());
        PartnerRoutes.book(server.store()).join(me);
        assertEquals(Boolean.TRUE, new MemberRepository().fetchCopartner().blockingFirst().getData());

        // A second, non-partner member is now logged in, and the apply page is expected for this
        // member.
        long other = login(server, "13900000806").getMember().getId();
        assertEquals(Boolean.FALSE, new MemberRepository().fetchCopartner().blockingFirst().getData());
        // A bare AppCompatActivity is enough to host the launcher call.
        AppCompatActivity host = open(Robolectric.buildActivity(AppCompatActivity.class));
        PartnerApplyLauncher.launchPartnerApply(host, PartnerFrom.PARTNER_PLAN);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), started.getComponent().getClassName());
        // The apply page's URL ends with the logged-in member's id.
        assertTrue(started.getStringExtra("extra_url").endsWith(String.valueOf(other)));
    }
}
