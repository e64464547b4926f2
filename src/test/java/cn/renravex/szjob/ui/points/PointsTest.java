/*
 * Exercises the points features — recharge, VIP purchase, timed refresh, sign-in, sharing, reward
 * videos and record filters — through presenters, screens, dialogs and the Alipay helper against
 * the shared BackendServer. Most tests read the member's points straight from the Store with
 * points(phone) before and after an action, and compare the difference. click performs a click and
 * then drains the main looper, so posted work has run before the next check. layOut measures a
 * RecyclerView at 1080 px so that its view holders exist. PointsView and RecordsView keep
 * presenter callbacks in fields that tests wait on. Payments that must succeed are preceded by
 * PayTask.payNextOrder(); without it, these tests expect 支付已取消.
 */
package cn.renravex.szjob.ui.points;

import cn.renravex.szjob.TestViews.Unbound;
import static cn.renravex.szjob.TestSession.login;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.content.Intent;

import app.base.AutoDisposeProvider;
import app.glide.AdGameLauncher;
import app.glide.LastPublishKt;
import app.presenter4.PointsPresenter;
import app.presenter4.RechargeRecordPresenter;
import app.refresh.api.RefreshRepository;
import app.remote.ApiRepository;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.dialog.PayMethodDialog;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.ui.common.activity.AdGameWebActivity;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;
import cn.renravex.szjob.ui.points.activity.PointsRechargeRecordActivity;
import cn.renravex.szjob.ui.points.activity.MyPointsActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity;
import cn.renravex.szjob.ui.points.activity.PointsRecordActivity;
import cn.renravex.szjob.ui.points.activity.TempPointsActivity;
import cn.renravex.szjob.ui.message.activity.RewardVideoAdActivity;
import cn.renravex.szjob.dialog.EarnAdPointsDialog;
import cn.renravex.szjob.widget.FilterDropDownView;
import cn.renravex.szjob.ui.points.activity.SignInRecordActivity;
import cn.renravex.szjob.widget.PointRechargeDialog;
import cn.renravex.szjob.ui.vip.activity.VipActivity;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.refresh.activity.TimingRefreshActivity;
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshDetail;
import androidx.recyclerview.widget.RecyclerView;
import app.recruitment.remote.CollectApi;

import com.alipay.sdk.app.PayTask;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pay.AlipayHelper;
import pay.DefaultPayCallback;
import points.contract.PointsContract;
import points.contract.RechargeRecordContract;

/**
 * Points jobs through the app's presenters and pay helper against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Shared by every test, so each test uses its own phone number and reads only that member's
     * points.
     */
    private final BackendServer server = BackendServer.shared();

    /** Screens whose number controls listen for the keyboard on each layout pass: closed after the test, so no late pass of theirs runs into the next test's start. */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // Drops the login token before the recorded screens are destroyed.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
        opened.forEach(controller -> controller.pause().stop().destroy());
    }

    /**
     * Builds, sets up and records the screen, so tearDown destroys it. Screens built directly with
     * Robolectric.buildActivity elsewhere are not recorded.
     */
    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void rechargeUnpaidThenPaid() {
        login(server, "13700003011");
        PointsView view = new PointsView();
        PointsPresenter presenter = new PointsPresenter(view);
        // loadFaceValues reports through showFaceValues, which fills view.faceValues.
        presenter.loadFaceValues();
        awaitTrueKeepingClock(() -> view.faceValues != null);
        // Index 1 is the second face value, so at least two must be offered.
        PointsFaceValue face = view.faceValues.get(1);

        // Orders that face value's price, as a double, with payType 4; the pay sign arrives
        // through showPaySign.
        presenter.recharge(MemberManager.requireMember().getId(), face.getPrice().doubleValue(), 4);
        awaitTrueKeepingClock(() -> view.paySign != null);
        // The first attempt is made without payNextOrder and ends with the cancelled toast.
        payWithAlipay(view.paySign);
        // String.valueOf turns a missing toast into the text null, so the comparison never throws.
        awaitTrueKeepingClock(() -> "支付已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        PayTask.payNextOrder();
        // The same pay sign is paid again, so it is the same order that succeeds.
        payWithAlipay(view.paySign);
        awaitTrueKeepingClock(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        RecordsView records = new RecordsView();
        // Empty params with refresh set to true load the first page of records.
        new RechargeRecordPresenter(records).loadRechargeRecords(new ApiParams(), true);
        awaitTrueKeepingClock(() -> records.page != null);
        // The cancelled and the paid attempt leave one record, since both were made on one order.
        assertEquals(1, records.page.getList().size());
        // The record's points equal the face value's integralOriginal.
        assertEquals(face.getIntegralOriginal(), records.page.getList().get(0).getPoints());
    }

    @Test
    public void timedRefreshSpendsPoints() {
        login(server, "13700003031");
        // publish returns the new post's id, which the refresh detail must list later.
        long id = publish("13700003031", "龙华区项目招泥工3名");
        int before = points("13700003031");
        TimingRefreshActivity activity = open(TimingRefreshActivity.class);
        awaitTrueKeepingClock(() -> {
            RecyclerView list = activity.findViewById(R.id.rv);
            return list != null && list.getAdapter().getItemCount() == 1;
        });
        // Selects every listed post and then submits the refresh.
        click(activity.findViewById(R.id.cbAll));
        click(activity.findViewById(R.id.btnRefresh));
        awaitTrueKeepingClock(activity::isFinishing);
        // the first day option (1 day) is preselected
        assertEquals(before - 2, points("13700003031"));
        // The detail for businessTypeId 6 lists the post published above as its first entry.
        TimingRefreshDetail detail = new RefreshRepository()
                .getTimingRefreshDetail(new ApiParams().fluentPut("businessTypeId", 6)).blockingFirst().getData();
        assertEquals(id, detail.getBusinessData().get(0).getBusinessId());
    }

    @Test
    public void timedRefreshSettingShowsWhenReopened() {
        login(server, "13700003032");
        long id = publish("13700003032", "宝安区项目招木工2名");
        // A 7-day, 08:30 setting is saved for the recruitment post (businessTypeId 6).
        new RefreshRepository().saveTimingRefreshConfig(new ApiParams().fluentPut("timeDay", 7).fluentPut("timeHour", 8)
                .fluentPut("minute", 30).fluentPut("businessData",
                        List.of(java.util.Map.of("businessId", id, "businessTypeId", 6)))).blockingFirst();
        // the job card's page is set too (1 day), and a recruitment post was the last published,
        // so the screen passes that page on its way to the recruitment page
        new RefreshRepository().saveTimingRefreshConfig(new ApiParams().fluentPut("timeDay", 1).fluentPut("timeHour", 8)
                .fluentPut("minute", 30).fluentPut("businessData",
                        List.of(java.util.Map.of("businessId", 1, "businessTypeId", 7)))).blockingFirst();
        LastPublishKt.setLastPublish(2);

        TimingRefreshActivity activity = open(TimingRefreshActivity.class);
        // The first page's fragment is found by the tag f0; its view holds that page's day count
        // and expiry text.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        cn.renravex.szjob.widget.NumberControlView days = page.findViewById(R.id.daysView);
        TextView expire = page.findViewById(R.id.tvExpireTime);
        // The page shows the 7 days saved above, and the expiry line reads as already set.
        awaitTrueKeepingClock(() -> days.getCount() == 7 && expire.getText().toString().startsWith("已设置定时刷新"));
        // The second page, tagged f1, shows the 1 day saved for businessTypeId 7.
        awaitTrueKeepingClock(() -> ((cn.renravex.szjob.widget.NumberControlView) activity.getSupportFragmentManager()
                .findFragmentByTag("f1").requireView().findViewById(R.id.daysView)).getCount() == 1);
        TextView point = activity.findViewById(R.id.tvPoint);
        // 14 points: 7 days at 2 points a day, the same rate as the 2 spent for one day in
        // timedRefreshSpendsPoints.
        assertEquals("14", point.getText().toString());
        // split with limit -1 keeps trailing empty parts, so the length minus one counts
        // occurrences; the expiry time appears exactly once.
        assertEquals(1, expire.getText().toString().split("到期时间", -1).length - 1);
        click(activity.findViewById(R.id.clFindjob));
        // After switching to the job-card tab, the cost is 2 points, for its 1 day.
        assertEquals("2", point.getText().toString());
    }

    @Test
    public void timedRefreshTakesHourZero() {
        login(server, "13700003033");
        TimingRefreshActivity activity = open(TimingRefreshActivity.class);
        // The wait ends only when the hours control exists and has its 0–23 range set, so setCount
        // is checked against that range.
        awaitTrueKeepingClock(() -> activity.findViewById(R.id.hoursView) != null
                && ((cn.renravex.szjob.widget.NumberControlView) activity.findViewById(R.id.hoursView)).max == 23);
        cn.renravex.szjob.widget.NumberControlView hours = activity.findViewById(R.id.hoursView);
        // midnight: 0 is the hours' minimum, so it is kept and shown
        hours.setCount(0);
        // Both the stored count and the text field show 0.
        assertEquals(0, hours.getCount());
        assertEquals("0", ((TextView) hours.findViewById(R.id.et_count)).getText().toString());
    }

    @Test
    public void rechargeScreenUnpaidThenPaid() {
        login(server, "13700003041");
        int before = points("13700003041");
        PointsRechargeActivity activity = open(PointsRechargeActivity.class);
        awaitTrueKeepingClock(() -> !activity.faceValueAdapter.getData().isEmpty());
        // The first face value's total integral, which a successful payment must add.
        int total = activity.faceValueAdapter.getData().get(0).getTotalIntegral();
        // WeChat Pay: the order's pay sign carries the app's WeChat app id; no WeChat app is installed
        click(activity.findViewById(R.id.rl_wechat_pay));
        click(activity.findViewById(R.id.btn_recharge));
        awaitTrueKeepingClock(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The WeChat pay manager was given the app's WeChat app id from the order.
        assertEquals(app.sdk.ThirdPartyKeys.wechatAppId, wxpay.WxPayManager.getInstance().getAppId());

        // Switches the pay method to Alipay on the same screen.
        click(activity.findViewById(R.id.rl_ali_pay));

        click(activity.findViewById(R.id.btn_recharge));
        awaitTrueKeepingClock(() -> "支付已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The cancelled payment leaves points unchanged.
        assertEquals(before, points("13700003041"));

        PayTask.payNextOrder();
        click(activity.findViewById(R.id.btn_recharge));
        awaitTrueKeepingClock(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The paid order adds exactly the first face value's total integral.
        assertEquals(before + total, points("13700003041"));
        // The screen's own points view shows the new balance too, not only the Store.
        awaitTrueKeepingClock(() -> String.valueOf(before + total).equals(activity.mPointsView.mTvPointsCount.getText().toString()));
    }

    @Test
    public void vipScreenBuysPackage() {
        login(server, "13700003051");
        // Built directly, so tearDown does not destroy this screen.
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The wait ends once the boss-package list exists and holds 3 packages.
        awaitTrueKeepingClock(() -> activity.findViewById(R.id.rvBossPackage) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvBossPackage))
                .getAdapter().getItemCount() == 3);

        payVipWithAlipay(activity);
        awaitTrueKeepingClock(() -> "支付已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A cancelled payment leaves the member without a VIP end date.
        assertNull(server.store().memberByPhone("13700003051").vipUntil);

        PayTask.payNextOrder();
        payVipWithAlipay(activity);
        // The paid package shows a 30-day validity, and the Store member gets a VIP end date.
        awaitTrueKeepingClock(() -> "VIP剩余30天".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tvValidityPeriod)).getText()));
        assertNotNull(server.store().memberByPhone("13700003051").vipUntil);
    }

    @Test
    public void shareAddsSharePoints() {
        login(server, "13700003061");
        int before = points("13700003061");
        // the WeChat client is installed (the share SDK stand-in's setting)
        System.setProperty("szjob.thirdParty", "老张");
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // Share data for a recruitment business (id 1L, type 1). The share adds points for
            // that business.
            ShareDialog dialog = ShareDialog.newInstanceWithBusiness(
                    new ShareData("https://m.app.example/recruitmentDetails?id=1", "招工", "来看看", ""), 1L, 1);
            dialog.show(host.getSupportFragmentManager(), "");
            // Drains the looper so the dialog's fragment view and its share list are created.
            idle();
            // The list is measured and laid out by hand so that the view holder at position 0
            // exists to click.
            dialog.mRvShare.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            dialog.mRvShare.layout(0, 0, 1080, dialog.mRvShare.getMeasuredHeight());
            click(dialog.mRvShare.findViewHolderForAdapterPosition(0).itemView);
            // A share adds 2 points, after which the dialog dismisses itself.
            awaitTrueKeepingClock(() -> points("13700003061") == before + 2);
            awaitTrueKeepingClock(() -> !dialog.isAdded());
        } finally {
            // Cleared in finally, so later tests run without the setting even if this one fails.
            System.clearProperty("szjob.thirdParty");
        }
    }

    @Test
    public void rechargeDialogWhenPointsRunOut() {
        login(server, "13700003071");
        int before = points("13700003071");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog is a View rather than a fragment, so it is looked up by walking the host's
        // decor view.
        PointRechargeDialog.show(host, 1);
        idle();
        PointRechargeDialog dialog = findView(host.getWindow().getDecorView(), PointRechargeDialog.class);
        assertNotNull(dialog);
        androidx.recyclerview.widget.RecyclerView rv = dialog.findViewById(cn.renravex.lib_common.R.id.rv);
        awaitTrueKeepingClock(() -> rv.getAdapter().getItemCount() > 0);
        // The adapter is cast to PointsFaceValueAdapter to read the first offer's total integral.
        int total = ((app.points.PointsFaceValueAdapter) rv.getAdapter()).getData().get(0).getTotalIntegral();

        // Alipay is chosen, and payNextOrder comes before the recharge click so that this payment
        // succeeds.
        click(dialog.findViewById(R.id.rlAliPay));
        PayTask.payNextOrder();
        click(dialog.findViewById(R.id.btnRecharge));
        awaitTrueKeepingClock(() -> points("13700003071") == before + total);
        // The dialog closes itself after the paid recharge.
        awaitTrueKeepingClock(dialog::isDismiss);
    }

    @Test
    public void adGameRewardVideoAddsPoints() {
        login(server, "13700003081");
        int before = points("13700003081");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdGameLauncher.openAdGame(host);
        // openAdGame starts AdGameWebActivity; the game screen is built from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdGameWebActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AdGameWebActivity> controller = Robolectric.buildActivity(AdGameWebActivity.class, intent).setup();
        AdGameWebActivity game = controller.get();
        // the page's "watch an ad" button calls the bridge's toWatchAd: the video plays on its own
        // screen, and the game page asks for the reward when it comes back
        game.loadPangleRewardIfNeeded();
        // The game screen is paused while the video plays and resumed afterwards, and the reward
        // of 5 points is then credited.
        watchRewardVideo(controller);
        awaitTrueKeepingClock(() -> points("13700003081") == before + 5);
        awaitTrueKeepingClock(() -> "获取奖励成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Depth-first search that returns the root itself when it matches; the first match in child
     * order wins, and null means no match.
     */
    private static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void signInRecordsListTheSignIn() {
        login(server, "13700003091");
        ApiRepository.getInstance().signIn().blockingFirst();
        SignInRecordActivity activity = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        // Polls with its own 10-second wall-clock limit. Each pass moves the main looper's clock
        // on by 100 ms, so timed tasks on the screen also run.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.mRecordAdapter.getData().isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(1, activity.mRecordAdapter.getData().size());
        // A sign-in earns 10 points, the same as in myPointsSignInOnceADay.
        assertEquals(10, activity.mRecordAdapter.getData().get(0).getPoints());
    }

    @Test
    public void rechargeRecordsFilterByPayMethod() {
        login(server, "13700003101");
        PointsView view = new PointsView();
        PointsPresenter presenter = new PointsPresenter(view);
        presenter.loadFaceValues();
        awaitTrueKeepingClock(() -> view.faceValues != null);
        // The first face value is ordered with payType 4 and left unpaid; the record is still
        // listed.
        presenter.recharge(MemberManager.requireMember().getId(), view.faceValues.get(0).getPrice().doubleValue(), 4);
        awaitTrueKeepingClock(() -> view.paySign != null);

        PointsRechargeRecordActivity activity = Robolectric.buildActivity(PointsRechargeRecordActivity.class).setup().get();
        awaitTrue(() -> activity.recordAdapter.getData().size() == 1);
        // The record reports pay type 2.
        assertEquals(2, activity.recordAdapter.getData().get(0).getPayType());

        // 支付方式 -> 微信支付: the Alipay order is filtered out
        click(activity.mFilterBar.findItemViewById(7L));
        assertTrue(activity.mPayMethodDropDownView.isChecked());
        chooseFilter(activity.mPayMethodDropDownView, 1);
        // Choosing row 1 stores the value 1 as the filter data for item 7.
        assertEquals("1", activity.mFilterBar.getFilterData(7L));
        awaitTrue(() -> activity.recordAdapter.getData().isEmpty());

        // 支付方式 -> 支付宝: it is back
        click(activity.mFilterBar.findItemViewById(7L));
        chooseFilter(activity.mPayMethodDropDownView, 2);
        awaitTrue(() -> activity.recordAdapter.getData().size() == 1);
        // After a choice the drop-down is closed again.
        assertTrue(!activity.mPayMethodDropDownView.isChecked());
    }

    @Test
    public void rewardVideoShowsEarnedPoints() {
        login(server, "13700003111");
        int before = points("13700003111");
        ActivityController<RewardVideoAdActivity> controller = Robolectric.buildActivity(RewardVideoAdActivity.class).setup();
        RewardVideoAdActivity activity = controller.get();
        // The open button starts the reward video, which watchRewardVideo plays.
        click(activity.findViewById(R.id.ll_btn_open));
        watchRewardVideo(controller);
        // The dialog is looked up again on each pass, because it is added only after the reward
        // comes back and its text view may not be set yet.
        awaitTrue(() -> findEarnDialog(activity) != null && findEarnDialog(activity).mTvPonints != null
                && "获得5积分".contentEquals(findEarnDialog(activity).mTvPonints.getText()));
        assertEquals(before + 5, points("13700003111"));
    }

    @Test
    public void myPointsSignInOnceADay() {
        login(server, "13700003121");
        int before = points("13700003121");
        MyPointsActivity activity = open(MyPointsActivity.class);
        // Sign-in info must be loaded before the button acts.
        awaitTrue(() -> activity.signInInfo != null);
        click(activity.findViewById(R.id.btn_sign_in));
        awaitTrue(() -> points("13700003121") == before + 10);

        // A second sign-in on the same day shows the already-signed toast and adds no points.
        click(activity.findViewById(R.id.btn_sign_in));
        awaitTrue(() -> "今天已经签到过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 10, points("13700003121"));

        // opened again the same day: the streak on the spent button, the sign-in task done
        MyPointsActivity again = open(MyPointsActivity.class);
        awaitTrue(() -> again.signInInfo != null);
        assertEquals("已连续签到1天", ((android.widget.TextView) again.findViewById(R.id.btn_sign_in)).getText().toString());
    }

    @Test
    public void pointsRecordsFilterByType() {
        login(server, "13700003131");
        // Three records: a sign-in (10), an ad reward and a 5-point spend; the spend is made last
        // and is listed first.
        ApiRepository.getInstance().signIn().blockingFirst();
        ApiRepository.getInstance().saveAdvertising(new ApiParams().fluentPut("memberId", MemberManager.requireMember().getId())).blockingFirst();
        server.store().spendPoints(server.store().memberByPhone("13700003131"), 5, "定时刷新");
        PointsRecordActivity activity = Robolectric.buildActivity(PointsRecordActivity.class).setup().get();
        awaitTrue(() -> !activity.mRecordAdapter.getData().isEmpty());
        assertEquals("定时刷新", activity.mRecordAdapter.getData().get(0).getBusinessName());

        // 积分类型 -> 临时: the ad reward alone
        click(activity.mFilterBar.findItemViewById(8L));
        chooseFilter(activity.mPointsDropDownView, 2);
        awaitTrue(() -> activity.mRecordAdapter.getData().size() == 1 && !activity.mRecordAdapter.getData().get(0).isFormalPoint());

        // 积分类型 -> 正式
        click(activity.mFilterBar.findItemViewById(8L));
        chooseFilter(activity.mPointsDropDownView, 1);
        // Row 1 brings back the formal records, among them the 10-point sign-in.
        awaitTrue(() -> activity.mRecordAdapter.getData().stream().anyMatch(r -> r.getPoints() == 10));

        // 分类: the three kinds earned stand in one row under the full-width 获得, from the first column
        click(activity.mFilterBar.findItemViewById(3L));
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        // The category popup is the decor view's last child, added on top when item 3 is clicked.
        RecyclerView kinds = decor.getChildAt(decor.getChildCount() - 1).findViewById(cn.renravex.lib_common.R.id.rv);
        // 6 items. Positions 1 to 3 are the three earned kinds that sit under the full-width row
        // at position 0.
        awaitTrue(() -> kinds.getAdapter().getItemCount() == 6);
        layOut(kinds);
        View first = kinds.getLayoutManager().findViewByPosition(1);
        // Left at 0 and the same top as position 3 show that the three kinds start in the first
        // column and share one row.
        assertEquals(0, first.getLeft());
        assertEquals(first.getTop(), kinds.getLayoutManager().findViewByPosition(3).getTop());
    }

    /** 临时积分 shows the temporary points the Me tab shows (the sign-in info's), not all points. */
    @Test
    public void tempPointsShowsTheCount() {
        login(server, "13700003141");
        // A one-slot array, so the anonymous view can store the result from inside its callback.
        SignInInfo[] info = new SignInInfo[1];
        PointsView view = new PointsView() {
            @Override
            public void showSignInInfo(SignInInfo result) {
                info[0] = result;
            }
        };
        // loadSignIn reports through showSignInInfo, which this view overrides to keep the result.
        new PointsPresenter(view).loadSignIn();
        awaitTrue(() -> info[0] != null);
        TempPointsActivity activity = Robolectric.buildActivity(TempPointsActivity.class).setup().get();
        android.widget.TextView count = activity.findViewById(R.id.tvPoint);
        // The screen's count must equal the sign-in info's tempPoints.
        awaitTrue(() -> String.valueOf(info[0].getTempPoints()).contentEquals(count.getText()));
    }

    /**
     * Returns the first EarnAdPointsDialog among the activity's fragments, or null while none has
     * been added.
     */
    private static EarnAdPointsDialog findEarnDialog(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EarnAdPointsDialog) return (EarnAdPointsDialog) f;
        }
        return null;
    }

    /** Taps a row of a filter drop-down's list. */
    private static void chooseFilter(FilterDropDownView dropDown, int position) {
        // The drop-down's row list is laid out first; without this the view holder for the row is
        // null.
        RecyclerView list = dropDown.mRvData;
        layOut(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void layOut(RecyclerView list) {
        // Width exactly 1080 px and height at most 2000 px, so rows get real bounds before being
        // found or measured.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Opens the pay-method dialog and pays with Alipay. The loop keeps the last PayMethodDialog
     * among the fragments, and the assert fails if the click added none.
     */
    private void payVipWithAlipay(VipActivity activity) {
        click(activity.findViewById(R.id.btnPay));
        PayMethodDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayMethodDialog) dialog = (PayMethodDialog) f;
        }
        assertNotNull(dialog);
        click(dialog.requireView().findViewById(R.id.rl_ali_pay));
        click(dialog.requireView().findViewById(R.id.btn_pay));
    }

    /**
     * Points are read straight from the Store member, not from any screen.
     */
    private int points(String phone) {
        return server.store().memberByPhone(phone).points;
    }

    /**
     * Fails on a missing view rather than throwing a NullPointerException, and drains the main
     * looper so the click's posted work has run.
     */
    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /**
     * Publishes a recruitment post through CollectApi with the given phone as contact and returns
     * the post's id.
     */
    private static long publish(String phone, String description) {
        ApiParams post = new ApiParams().fluentPut("contactName", "李工").fluentPut("contactNumber", phone)
                .fluentPut("description", description).fluentPut("workTypeIds", List.of(101L))
                .fluentPut("cityName", "深圳市").fluentPut("location", "深圳市");
        return new CollectApi().publishRecruitment(post).blockingFirst().getData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reward video opened by the screen plays on its own screen to its end; the screen resumes. */
    private static void watchRewardVideo(ActivityController<? extends Activity> screen) {
        // Drains the looper first so the video's start is recorded before it is read.
        idle();
        Intent video = shadowOf(screen.get()).getNextStartedActivity();
        // The calling screen is paused while the player runs, as it would be under another
        // activity.
        screen.pause();
        ActivityController<?> player = Robolectric.buildActivity(
                com.bytedance.sdk.openadsdk.TTRewardVideoAd.PlayerActivity.class, video).setup();
        // Moves the clock on 2 seconds; by then the player has finished, which is asserted next.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
        // Resuming the caller is what lets it go on to the reward step.
        screen.resume();
    }

    private void payWithAlipay(PaySign sign) {
        assertNotNull(sign);
        // A bare Activity is enough as host for AlipayHelper.pay.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AlipayHelper(sign.getAliBody(), new DefaultPayCallback()).pay(activity);
    }

    /**
     * Keeps the presenter's face values, sign-in result and pay sign in fields for tests to wait
     * on. Every error callback writes the same error field, and the callbacks no test needs do
     * nothing.
     */
    private static class PointsView extends Unbound implements PointsContract.View2 {
        List<PointsFaceValue> faceValues;
        SignInResult signIn;
        PaySign paySign;
        HttpException error;

        @Override
        public void showFaceValues(List<PointsFaceValue> result) {
            faceValues = result;
        }

        @Override
        public void showSignInInfo(SignInInfo result) {
        }

        @Override
        public void showSignInResult(SignInResult result) {
            signIn = result;
        }

        @Override
        public void showPointsByPrice(PointsByPrice pointsByPrice) {
        }

        @Override
        public void showRefreshedSignInInfo(SignInInfo signInInfo) {
        }

        @Override
        public void showLoadError(HttpException ex) {
            error = ex;
        }

        @Override
        public void showFaceValueError(HttpException ex) {
            error = ex;
        }

        @Override
        public void showInfoError(HttpException ex) {
            error = ex;
        }

        @Override
        public void showSignInError(HttpException ex) {
            error = ex;
        }

        @Override
        public void showExchangeError(HttpException ex) {
            error = ex;
        }

        @Override
        public void showPaySign(PaySign result) {
            paySign = result;
        }

        @Override
        public void showPayError(HttpException ex) {
            error = ex;
        }
    }

    /**
     * Keeps only the last page of recharge records; the error and pay callbacks do nothing.
     */
    private static class RecordsView extends Unbound implements RechargeRecordContract.View2 {
        PageInfo<RechargeRecordItem> page;

        @Override
        public void showRechargeRecords(PageInfo<RechargeRecordItem> result, boolean refresh) {
            page = result;
        }

        @Override
        public void showLoadError(HttpException ex, boolean refresh) {
        }

        @Override
        public void showPaySign(PaySign result, int payType) {
        }

        @Override
        public void showPayError(HttpException ex) {
        }
    }

    @Test
    public void publishRecruitmentTaskReloadsTasksAfterPublishing() {
        login(server, "13700003151");
        MyPointsActivity activity = open(MyPointsActivity.class);
        awaitTrue(() -> activity.signInInfo != null);
        // The publish task starts RecruitmentPublishActivity for a result.
        click(activity.mBtnPublishRecruitment);
        org.robolectric.shadows.ShadowActivity screen = shadowOf(activity);
        awaitTrue(() -> screen.peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = screen.getNextStartedActivityForResult();
        assertEquals(RecruitmentPublishActivity.class.getName(), started.intent.getComponent().getClassName());

        // the post is published: back on the screen, the tasks are loaded again
        activity.signInInfo = null;
        // Returns RESULT_OK from the publish screen without opening it.
        screen.receiveResult(started.intent, Activity.RESULT_OK, null);
        awaitTrue(() -> activity.signInInfo != null);
    }
}
