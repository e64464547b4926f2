/*
 * Drives recruitment-post flows end to end under Robolectric against the shared BackendServer.
 * Each test logs a member in and creates posts through RecruitmentPublishPresenter. It then works
 * the app's presenters, dialogs and screens and checks both what they show and what the server's
 * Store holds. Screens are opened through start, which records their controllers so tearDown can
 * close them and drop the mtoken header before the next test. Asynchronous results are waited on
 * with awaitTrueKeepingClock, awaitTrue or awaitAnimated, and several tests save and restore the
 * static RegionManager.currentRegion. The test views turn error callbacks into AssertionErrors
 * that carry the server's display message.
 */
package cn.renravex.szjob.ui.recruitment;

import cn.renravex.szjob.TestViews.Unbound;
import cn.renravex.szjob.TestViews.EditView;
import static cn.renravex.szjob.TestSession.login;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract2.HomeContract;
import app.recruitment.contract.RecruitmentDetailContract;
import app.remote.ApiRepository;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ReportDialog2;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.Store;
import cn.renravex.lib_common.widget.LabelItem;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.me.activity.ManageServiceRecruitActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.recruitment.activity.MyRecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.fragment.RecruitmentFragment;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.dialog.PublishDialog;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity;
import cn.renravex.szjob.ui.top.activity.RecruitmentTopActivity;

import com.angcyo.tablayout.DslTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import contract.CompanyListContract;
import contract.MemberRecruitContract;

import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.company.bean.CompanyItem;

import presenter.home.HomePresenter;
import presenter.recruit.CompanyListPresenter;
import presenter.recruit.MemberRecruitPresenter;

import recruitment.presenter.RecruitmentDetailPresenter;
import recruitment.presenter.RecruitmentPublishPresenter;

/**
 * Recruitment jobs through the app's presenters and dialogs against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentTest {

    /**
     * Taken from BackendServer.shared(), and its Store is read directly for points, posts and
     * flags. Every test logs in with phone numbers of its own, so posts and balances left by other
     * tests do not meet its assertions.
     */
    private final BackendServer server = BackendServer.shared();
    /**
     * Controllers of every activity opened through start, in opening order. JUnit builds a fresh
     * test instance per test method, so this list holds only the current test's screens.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Closes each started screen through pause, stop and destroy, in the order a real activity
     * goes. It then removes the mtoken header from the HttpManager interceptor so the next test's
     * requests do not carry this login's token.
     */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /**
     * A post in 东莞市 must be hidden by the city-level query for 深圳市 and shown by the wider levels.
     */
    @Test
    public void homeTabListFollowsAreaScope() {
        login(server, "13720000081");
        EditView edit = new EditView();
        List<Long> concreteWork = new ArrayList<>();
        // Work type 105 rather than post()'s default 101: the filtered queries then leave out the
        // 深圳市 posts that other tests publish with 101, so the isEmpty check below depends on this
        // post alone.
        concreteWork.add(105L);
        // The extra fluentPut calls replace post()'s 深圳市 city and location, which moves this post
        // out of the city being queried.
        new RecruitmentPublishPresenter(edit).submitEdit(post("13720000081", "松山湖厂房招混凝土工3名")
                .fluentPut("cityName", "东莞市").fluentPut("location", "东莞市松山湖")
                .fluentPut("workTypeIds", concreteWork), new ArrayList<SzMedia>());
        // This wait has no error check, unlike publish(); it ends once EditView records an id
        // above zero.
        awaitTrueKeepingClock(() -> edit.publishedId > 0);

        // the Home tab's query (HomeFragment.buildParams) for 深圳市 with the checked work type:
        // the city scope leaves out the 东莞 post, the province scope lists it
        assertTrue(homeListIds(2, concreteWork).isEmpty());
        // cityLevel 1 is the province scope, so the 东莞 post is listed.
        assertTrue(homeListIds(1, concreteWork).contains(edit.publishedId));
        // cityLevel 0 must list the post as well.
        assertTrue(homeListIds(0, concreteWork).contains(edit.publishedId));
    }

    /**
     * Finds the member's company by name in the company list, then loads its card and its
     * recruitment posts.
     */
    @Test
    public void companyZoneAndCard() {
        login(server, "13720000101");
        long id = publish("13720000101", "前海项目部招木工班组");
        // the company review happens outside the app: the stand-in's member is marked approved
        com.google.gson.JsonObject company = new com.google.gson.JsonObject();
        company.addProperty("companyName", "前海建工集团");
        company.addProperty("status", 1);
        server.store().memberByPhone("13720000101").company = company;
        // The logged-in member's id; both the company list row and the card requests are keyed by
        // it.
        long memberId = MemberManager.requireMember().getId();

        // One-element array, because the anonymous view can only write into an effectively final
        // local.
        PageInfo<CompanyItem>[] companies = new PageInfo[1];
        // CompanyZone makes any list error fail the test; this subclass only keeps the page it is
        // shown.
        new CompanyListPresenter(new CompanyZone() {
            @Override
            public void showCompanies(boolean firstPage, PageInfo<CompanyItem> page) {
                companies[0] = page;
            }
        }).loadCompanies(true, new ApiParams().fluentPut("cityName", "深圳市").fluentPut("cityLevel", 2)
                .fluentPut("companyName", "前海建工"));
        // The query name 前海建工 is the start of the stored 前海建工集团, and exactly one company is
        // expected back.
        awaitTrueKeepingClock(() -> companies[0] != null);
        assertEquals(1, companies[0].getList().size());
        assertEquals(memberId, companies[0].getList().get(0).getMemberId());

        CompanyCard[] card = new CompanyCard[1];
        List<Long> posts = new ArrayList<>();
        // Collects the card and the ids of every post on each page the presenter shows.
        MemberRecruitPresenter presenter = new MemberRecruitPresenter(new CompanyCardView() {
            @Override
            public void showCompanyCard(CompanyCard data) {
                card[0] = data;
            }

            @Override
            public void showRecruitments(PageInfo<RecruitmentItem> page, boolean firstPage) {
                for (RecruitmentItem item : page.getList()) {
                    posts.add(item.getId());
                }
            }
        });
        // Both requests go out before the single wait below, which ends only when the card has
        // arrived and at least one post id has been collected.
        presenter.loadCompanyCard(memberId);
        presenter.loadRecruitments(true, memberId, -1L);
        awaitTrueKeepingClock(() -> card[0] != null && !posts.isEmpty());
        assertEquals("前海建工集团", card[0].getCompanyName());
        // One job, matching the single post published by this member.
        assertEquals(1, card[0].getJobCount());
        assertEquals(id, (long) posts.get(0));
    }

    /**
     * A second member dials the first member's post; the full number reaches the clipboard and
     * PHONE_COST points are charged.
     */
    @Test
    public void dialThroughDialHelperCopiesPhoneAndShowsAfterDialog() {
        login(server, "13720000111");
        long id = publish("13720000111", "盐田港仓库招搬运工5名");

        // The poster publishes; logging in as another member makes the dialer a different account
        // from the poster.
        login(server, "13720000112");
        DetailView view = new DetailView();
        new RecruitmentDetailPresenter(view).requestDetailWithIds(id, null);
        awaitTrueKeepingClock(() -> view.detail != null);
        // the detail shows the phone masked until it is paid for
        assertEquals("137****0111", view.detail.getDialPhone());
        // Balance read before dialling, so the charge can be checked as a difference.
        int before = server.store().memberByPhone("13720000112").points;

        // A plain Activity is enough to host DialHelper and the dialogs it opens.
        Activity activity = start(Activity.class, null);
        app.glide.DialHelper.getInstance().dial(activity, view.detail);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clip holds the full number 13720000111, not the masked 137****0111 shown in the
        // detail. contentEquals compares the clip text, which may be any CharSequence.
        awaitTrueKeepingClock(() -> clipboard.hasPrimaryClip()
                && "13720000111".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Example: a balance of B before the dial is B - Store.PHONE_COST after it.
        assertEquals(before - Store.PHONE_COST, server.store().memberByPhone("13720000112").points);
        // the after-dial dialog opens over the screen
        awaitTrueKeepingClock(() -> activity.getWindow().getDecorView().findViewById(R.id.btn_chat) != null);
    }

    /**
     * Publishes through the screen's own widgets: empty-text hint, work-type drawer, region and
     * the real-name dialog.
     */
    @Test
    public void publishThroughPublishScreen() {
        login(server, "13720000121");
        RecruitmentPublishActivity activity = start(RecruitmentPublishActivity.class, null);
        View publish = activity.findViewById(R.id.btn_publish);

        // nothing written yet: the screen's own hint, nothing sent
        publish.performClick();
        // The empty-form click stops at the screen's hint toast; the Store checks at the end count
        // a single post.
        assertEquals(activity.getString(R.string.recruitment_please_input_require), ShadowToast.getTextOfLatestToast());

        // The text names 钢筋工, which the screen itself picks up into the stash, as the wait below
        // expects.
        activity.mEtRequire.setText("观澜厂房招钢筋工6名，包吃住");
        activity.mEtContactName.setText("李工");
        // two more work types from 更多工种 (钢筋工 is already taken from the text): the work-type
        // drawer, confirmed into the stash (past the click binding's double-tap guard first); the
        // text's type is in the stash before the drawer opens, as when a user reads the screen
        awaitTrue(() -> activity.mStashView.getData() != null
                && activity.mStashView.getData().stream().anyMatch(item -> "钢筋工".equals(item.getName())));
        // Runs pending main-looper tasks, including the one that re-enables the click binding, so
        // the drawer opens on this click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_work_type_more).performClick();
        View decor = activity.getWindow().getDecorView();
        // The drawer's rows exist only after it has been laid out, so the row is polled for rather
        // than looked up once.
        awaitTrue(() -> drawerItem(decor, "架子工") != null);
        drawerItem(decor, "架子工").performClick();
        // the checked row is redrawn (an item animation) before the next row takes a tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        drawerItem(decor, "泥瓦工").performClick();
        // Confirming moves the checked rows into mStashView, which is read back below.
        decor.findViewById(R.id.btnConfirm).performClick();
        List<String> stashed = new ArrayList<>();
        for (LabelItem item : activity.mStashView.getData()) {
            stashed.add(item.getName());
        }
        // The list itself is the failure message, so a failing run shows what was actually
        // stashed.
        assertTrue(stashed.toString(), stashed.containsAll(Arrays.asList("架子工", "泥瓦工")));
        Region region = new Region();
        region.setName("深圳市");
        region.setLat(22.72);
        region.setLng(114.05);
        // The region, with name and coordinates, is handed to the screen directly rather than
        // picked from a map.
        activity.applyPickedRegion(region);
        // past the double-tap guards: the click binding's (re-enabled by a posted task) and the
        // screen's own (it reads the wall clock)
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // Real time has to pass here. An InterruptedException is rethrown as an
            // AssertionError, so the test does not go on with the guard still closed.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        publish.performClick();

        // the member has no real-name check yet: publish anyway from its dialog
        awaitTrueKeepingClock(() -> activity.getWindow().getDecorView().findViewById(R.id.btnPending) != null);
        // btnPending is the dialog's choice to publish without the real-name check.
        activity.getWindow().getDecorView().findViewById(R.id.btnPending).performClick();
        awaitTrueKeepingClock(() -> activity.getString(R.string.recruitment_publish_success).equals(ShadowToast.getTextOfLatestToast()));
        long memberId = MemberManager.requireMember().getId();
        // Exactly one recruitment post for this member, and it carries the typed text, so the hint
        // click above sent nothing.
        List<Store.Post> posts = server.store().postsOf(memberId, Store.RECRUIT);
        assertEquals(1, posts.size());
        assertEquals("观澜厂房招钢筋工6名，包吃住", posts.get(0).fields.get("description").getAsString());
    }

    /**
     * The poster opens the detail of their own post and stops hiring through the close button's
     * confirmation dialog.
     */
    @Test
    public void myPostDetailStopsHiring() {
        login(server, "13720000131");
        long id = publish("13720000131", "平湖物流园招叉车司机2名");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRecruitmentDetailActivity.class)
                .putExtra(MyRecruitmentDetailActivity.EXTRA_ID, id);
        MyRecruitmentDetailActivity activity = start(MyRecruitmentDetailActivity.class, intent);
        TextView require = activity.findViewById(R.id.tvRequire);
        // The description appearing marks the detail as loaded; the close button is used only
        // after that.
        awaitTrueKeepingClock(() -> "平湖物流园招叉车司机2名".contentEquals(require.getText()));

        activity.findViewById(R.id.btnClose).performClick();
        // Idling lets the confirmation dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(ok, activity.getString(R.string.act_ok), View.FIND_VIEWS_WITH_TEXT);
        // Only clickable views with the OK text are kept, so ok.get(0) is the button and not a
        // plain label with the same words.
        ok.removeIf(v -> !v.isClickable());
        ok.get(0).performClick();
        // After the confirmation, the screen finishes and the Store marks the post stopped.
        awaitTrueKeepingClock(activity::isFinishing);
        assertTrue(server.store().post(id, Store.RECRUIT).stopped);
    }

    /**
     * The publish-count check for a member who has published nothing says they are not over the
     * limit.
     */
    @Test
    public void releaseCheckBeforePublishing() {
        login(server, "13720000091");
        androidx.fragment.app.FragmentActivity activity =
                start(androidx.fragment.app.FragmentActivity.class, null);
        MemberPublishVerify[] result = new MemberPublishVerify[1];
        // MemberPublishChecker is given the same FragmentActivity for both constructor arguments.
        app.glide.MemberPublishChecker checker = new app.glide.MemberPublishChecker(activity, activity);
        checker.setListener(new app.member.verify.MemberVerifyCallback() {
            @Override
            public void onVerifyResult(MemberPublishVerify verify) {
                // super keeps the callback's own handling of the result; the override only records
                // it as well.
                super.onVerifyResult(verify);
                result[0] = verify;
            }
        });
        // TYPE_OVER_NUMBER selects the release-count check, whose result isOverReleaseNum reports.
        checker.verifyPublish(app.glide.MemberPublishChecker.TYPE_OVER_NUMBER);
        awaitTrueKeepingClock(() -> result[0] != null);
        assertTrue(!result[0].isOverReleaseNum());
    }

    /**
     * When the poster keeps their number private, the dialog dials from the viewer's own phone and
     * still charges PHONE_COST.
     */
    @Test
    public void privacyPostDialsFromThePrivacyPhoneDialog() {
        login(server, "13720000211");
        EditView edit = new EditView();
        new RecruitmentPublishPresenter(edit).submitEdit(post("13720000211", "前海自贸区办公楼招保洁4名")
                .fluentPut("isPrivacy", true), new ArrayList<SzMedia>());
        awaitTrueKeepingClock(() -> edit.publishedId > 0);

        login(server, "13720000212");
        DetailView view = new DetailView();
        new RecruitmentDetailPresenter(view).requestDetailWithIds(edit.publishedId, null);
        awaitTrueKeepingClock(() -> view.detail != null);
        // The viewer's balance before the dial, for the difference checked at the end.
        int before = server.store().memberByPhone("13720000212").points;
        Activity activity = start(Activity.class, null);
        app.glide.DialHelper.getInstance().dial(activity, view.detail);
        // the poster keeps the number private: the dialog offers to call from the member's own phone
        View decor = activity.getWindow().getDecorView();
        awaitTrueKeepingClock(() -> decor.findViewById(R.id.tvPhone) != null);
        // The dialog may show the number with dashes; they are removed before comparing it with
        // the viewer's own phone.
        assertEquals("13720000212", ((TextView) decor.findViewById(R.id.tvPhone)).getText().toString().replace("-", ""));
        decor.findViewById(R.id.btnDial).performClick();
        // The charge is waited for rather than asserted at once, since it lands only after the
        // dial button is pressed.
        awaitTrueKeepingClock(() -> server.store().memberByPhone("13720000212").points == before - Store.PHONE_COST);
    }

    /**
     * A second member marks a post as favourite and then removes it; the detail's isFavourite flag
     * follows both steps.
     */
    @Test
    public void favouriteAndUnfavourite() {
        login(server, "13720000041");
        long id = publish("13720000041", "南山区地铁站招焊工4名");

        login(server, "13720000042");
        long memberId = MemberManager.requireMember().getId();
        DetailView view = new DetailView();
        RecruitmentDetailPresenter presenter = new RecruitmentDetailPresenter(view);
        // The test relies on requestComments ending in showApplySuccess, which is what sets
        // favourited in DetailView.
        presenter.requestComments(1, id, memberId);
        awaitTrueKeepingClock(() -> view.favourited);
        presenter.requestDetailWithIds(id, null);
        awaitTrueKeepingClock(() -> view.detail != null);
        // The reloaded detail reports 1 once the favourite has been stored.
        assertEquals(1, view.detail.getIsFavourite());

        // The test relies on requestStatus with 1 ending in showLoading4, which sets unfavourited.
        presenter.requestStatus(id, 1);
        awaitTrueKeepingClock(() -> view.unfavourited);
        // Clearing the old detail makes the next wait see only the new response; otherwise it
        // would pass at once on the detail still holding 1.
        view.detail = null;
        presenter.requestDetailWithIds(id, null);
        awaitTrueKeepingClock(() -> view.detail != null);
        assertEquals(0, view.detail.getIsFavourite());
    }

    /**
     * A second member reports the post through ReportDialog2 with a written reason.
     */
    @Test
    public void reportPost() {
        login(server, "13720000051");
        long id = publish("13720000051", "罗湖区旧改项目招架子工6名");

        login(server, "13720000052");
        Activity activity = start(Activity.class, null);
        // The dialog is built for this post id with 1 as its last argument and shown through the
        // app's popup helper.
        ReportDialog2 dialog = ReportDialog2.newInstance(activity, id, 1);
        PopupExtKt.showPopup(dialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText("电话打不通，信息虚假");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The dialog dismisses itself once the report has been sent; the toast is checked after
        // that.
        awaitTrueKeepingClock(dialog::isDismiss);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The management list stops the post from its row, then reactivates it from the second tab.
     */
    @Test
    public void manageMyPostsStopAndReactivate() {
        login(server, "13720000061");
        long id = publish("13720000061", "光明区园区招油漆工2名");

        ManageServiceRecruitActivity activity = start(ManageServiceRecruitActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The row's holder must be bound as well as counted before a button inside it can be
        // clicked.
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_update_state).performClick();
        // A stopped post leaves this tab's list, so a count of 0 marks the stop as done.
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(server.store().post(id, Store.RECRUIT).stopped);

        DslTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab layout's child 1 lists stopped posts, where the same post shows up as the single
        // row.
        tabs.getChildAt(1).performClick();
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_update_state).performClick();
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 0);
        // Reactivating removes it from the stopped list and clears the flag in the Store.
        assertTrue(!server.store().post(id, Store.RECRUIT).stopped);
    }

    /**
     * The row's edit button opens the publish screen on this post; its delete button removes the
     * post after confirmation.
     */
    @Test
    public void manageMyPostsEditAndDelete() {
        login(server, "13720000062");
        long id = publish("13720000062", "光明区园区招木工2名");

        ManageServiceRecruitActivity activity = start(ManageServiceRecruitActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        // Robolectric records the started intent instead of opening the screen, so its target and
        // extras can be checked here.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecruitmentPublishActivity.class.getName(), edit.getComponent().getClassName());
        // -1 as the default makes a missing EXTRA_DATA_ID fail the comparison with the real id.
        assertEquals(id, edit.getLongExtra(RecruitmentPublishActivity.EXTRA_DATA_ID, -1));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        // Idling lets the DialogFragment tagged circleDialog attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is reached by position: the content view's first child, its last
        // child, then that child's second view.
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) ((androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("circleDialog")).requireDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        TextView confirm = (TextView) ((android.view.ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1)).getChildAt(1);
        // The label check stops the test here if the positions point at another view, before
        // anything is clicked.
        assertEquals("确认", confirm.getText().toString());
        confirm.performClick();
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 0);
        // The post stays in the Store's posts map with deleted set, rather than being removed from
        // it.
        assertTrue(server.store().posts.get(id).deleted);
    }

    /**
     * Pins a post from the management list; points drop by the cost the top screen shows, and the
     * row then reads 修改置顶.
     */
    @Test
    public void pinMyPostToTopForPoints() {
        login(server, "13720000071");
        long id = publish("13720000071", "坪山区新厂房招电焊工5名");
        // The sign-in is awaited before the balance is read, so whatever it changes in the balance
        // is already part of before.
        ApiRepository.getInstance().signIn().blockingFirst();
        int before = server.store().memberByPhone("13720000071").points;

        // from 招工管理 › 置顶, which takes the top screen's result
        ManageServiceRecruitActivity manage = start(ManageServiceRecruitActivity.class, null);
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        awaitTrueKeepingClock(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_top).performClick();
        // The management screen opens the top screen for a result; its intent carries the post id
        // under extra_id.
        Intent intent = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(id, intent.getLongExtra("extra_id", 0));
        // The recorded intent is used to open the top screen by hand.
        RecruitmentTopActivity activity = start(RecruitmentTopActivity.class, intent);
        TextView points = activity.findViewById(R.id.tv_points);
        awaitTrueKeepingClock(() -> points.getText().length() > 0);
        // The cost is taken from the screen's own text, so the balance check below follows
        // whatever price is shown.
        int cost = Integer.parseInt(points.getText().toString());
        activity.findViewById(R.id.btn_submit).performClick();
        awaitTrueKeepingClock(activity::isFinishing);
        assertEquals(before - cost, server.store().memberByPhone("13720000071").points);
        // A positive cost makes the balance check above prove that points were actually taken.
        assertTrue(cost > 0);
        // back on the list, the row reads 修改置顶 at once
        shadowOf(manage).receiveResult(intent, shadowOf(activity).getResultCode(), null);
        awaitTrueKeepingClock(() -> list.findViewHolderForAdapterPosition(0) != null && "修改置顶".equals(((TextView)
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_top)).getText().toString()));
    }

    /**
     * Opening MainActivity fills the Home tab's banners, categories and post list; the list
     * includes a post in 北京市.
     */
    @Test
    public void homeTabShowsBannersCategoriesAndPosts() {
        login(server, "13720000201");
        // the app's region before it knows the member's city is 北京
        EditView edit = new EditView();
        new RecruitmentPublishPresenter(edit).submitEdit(post("13720000201", "大兴机场配套工程招电工7名")
                .fluentPut("cityName", "北京市").fluentPut("location", "北京市大兴区"), new ArrayList<SzMedia>());
        awaitTrueKeepingClock(() -> edit.publishedId > 0);
        // RegionManager.currentRegion is static and may be changed by the screen, so it is saved
        // here and restored at the end.
        Region before = app.glide.RegionManager.currentRegion;
        MainActivity main = start(MainActivity.class, null);
        // The HomeFragment is reached through the nav view's helper, not through a fragment
        // lookup.
        cn.renravex.szjob.ui.home.fragment.HomeFragment home = main.mNavView.helper.homeFragment;
        // the list comes from the refresh layout's own pull animation
        awaitAnimated(() -> home.recruitmentAdapter != null
                && home.recruitmentAdapter.getData().stream().anyMatch(item -> item.getId() == edit.publishedId)
                && home.cateAdapter.getItemCount() > 0 && home.mBanner.getRealCount() > 0);
        app.glide.RegionManager.currentRegion = before;
    }

    /**
     * Searches a keyword matching 21 posts, shows a first page of 20, then loads the 21st with the
     * list's pull-up.
     */
    @Test
    public void searchScreenListsPostsAndLoadsNextPage() {
        login(server, "13720000141");
        // 21 posts is one more than the first page of 20, so loading more must add exactly one.
        for (int i = 1; i <= 21; i++) {
            publish("13720000141", "沙井码头仓储第" + i + "批招装卸工");
        }
        // the list is of the app's current city (a screen that ran before may have set one)
        Region before = app.glide.RegionManager.currentRegion;
        Region shenzhen = new Region();
        shenzhen.setName("深圳市");
        // The list follows the app's current city, so it is set to 深圳市, where post() places every
        // post.
        app.glide.RegionManager.currentRegion = shenzhen;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitmentActivity.class)
                .putExtra(RecruitmentActivity.EXTRA_FROM_SEARCH, true);
        RecruitmentFragment fragment = (RecruitmentFragment) start(RecruitmentActivity.class, intent).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view);
        fragment.mSearchView.setSearchKeyword("沙井码头仓储");
        fragment.mSearchView.findViewById(R.id.tv_search).performClick();
        // The adapter's data list is read once here; both waits below rely on this same list
        // object growing as pages arrive.
        List<RecruitmentItem> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<RecruitmentItem, ?>) fragment.mRv.getAdapter()).getData();
        // Every row must start with the keyword, so the page holds only this test's posts.
        awaitTrueKeepingClock(() -> shown.size() == 20 && shown.stream().allMatch(item -> item.getDescription().startsWith("沙井码头仓储")));

        // the list's pull-up: the next page is added below the first
        fragment.mRefreshLayout.autoLoadMore();
        awaitAnimated(() -> shown.size() == 21);
        app.glide.RegionManager.currentRegion = before;
    }

    /**
     * A second member opens the detail screen; it shows the post in the list header, and the share
     * icon opens ShareDialog for the post's id.
     */
    @Test
    public void detailScreenShowsPostAndSharesIt() {
        login(server, "13720000151");
        long id = publish("13720000151", "观澜湖高尔夫球场招园林工3名");

        login(server, "13720000152");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitmentDetailActivity.class)
                .putExtra(RecruitmentDetailActivity.EXTRA_ID, id);
        RecruitmentDetailActivity activity = start(RecruitmentDetailActivity.class, intent);
        // the post is the list's header
        TextView desc = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) activity
                .findViewById(R.id.rv_recommend)).getAdapter()).getHeaderLayout().findViewById(R.id.tv_desc);
        awaitTrueKeepingClock(() -> "观澜湖高尔夫球场招园林工3名".contentEquals(desc.getText()));

        // the share icon at the right of the title bar
        android.view.ViewGroup title = activity.findViewById(R.id.title_view);
        View share = null;
        // The loop keeps the first child of the last LinearLayout in the title bar, which the test
        // takes to be the share icon.
        for (int i = 0; i < title.getChildCount(); i++) {
            if (title.getChildAt(i) instanceof android.widget.LinearLayout) {
                share = ((android.view.ViewGroup) title.getChildAt(i)).getChildAt(0);
            }
        }
        share.performClick();
        // Idling lets the ShareDialog fragment attach to the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog dialog = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) {
                dialog = (ShareDialog) f;
            }
        }
        assertNotNull(dialog);
        // businessId must be the id of the post on screen.
        assertEquals(id, dialog.businessId);
        // The dialog is dismissed before tearDown destroys the activity.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * A member one point short of PHONE_COST is offered a recharge and is charged nothing.
     */
    @Test
    public void dialWithTooFewPointsOpensRecharge() {
        login(server, "13720000161");
        long id = publish("13720000161", "布吉旧村改造招拆除工6名");

        login(server, "13720000162");
        // Example: with PHONE_COST at P, the balance is P - 1, one point below the cost of a dial.
        server.store().memberByPhone("13720000162").points = Store.PHONE_COST - 1;
        DetailView view = new DetailView();
        new RecruitmentDetailPresenter(view).requestDetailWithIds(id, null);
        awaitTrueKeepingClock(() -> view.detail != null);

        // An AppCompatActivity hosts this dial, where the recharge dialog appears.
        androidx.appcompat.app.AppCompatActivity activity =
                start(androidx.appcompat.app.AppCompatActivity.class, null);
        app.glide.DialHelper.getInstance().dial(activity, view.detail);
        // btnRecharge showing marks the recharge dialog; the balance must still be P - 1.
        awaitTrueKeepingClock(() -> activity.getWindow().getDecorView().findViewById(R.id.btnRecharge) != null);
        assertEquals(Store.PHONE_COST - 1, server.store().memberByPhone("13720000162").points);
    }

    /**
     * The navigation's centre button opens PublishDialog; its recruitment item starts
     * RecruitmentPublishActivity once the release check answers.
     */
    @Test
    public void centreButtonOpensRecruitmentPublishing() {
        login(server, "13720000171");
        Region before = app.glide.RegionManager.currentRegion;
        MainActivity main = start(MainActivity.class, null);
        // Idling before the click lets MainActivity finish setting up its navigation.
        shadowOf(Looper.getMainLooper()).idle();
        main.mNavView.getPublishView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PublishDialog dialog = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishDialog) {
                dialog = (PublishDialog) f;
            }
        }
        assertNotNull(dialog);
        // The release check runs before the screen opens, so the start is polled for rather than
        // read once.
        dialog.requireView().findViewById(R.id.iv_recruitment_publish).performClick();
        // the release check answers, then the publish screen opens
        awaitTrueKeepingClock(() -> {
            // getNextStartedActivity takes each recorded intent off Robolectric's queue, so each
            // call sees a newer start, up to the publish screen's.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && RecruitmentPublishActivity.class.getName().equals(next.getComponent().getClassName());
        });
        app.glide.RegionManager.currentRegion = before;
    }

    /**
     * The Home list does not show a new post until MainActivity receives RESULT_OK for the
     * recruitment request code, and then it does.
     */
    @Test
    public void homeListShowsMyPostPublishedFromTheCentreButton() {
        login(server, "13720000191");
        Region before = app.glide.RegionManager.currentRegion;
        MainActivity main = start(MainActivity.class, null);
        cn.renravex.szjob.ui.home.fragment.HomeFragment home = main.mNavView.helper.homeFragment;
        // Waiting for the refresh state None ensures the first load is over. Otherwise it could
        // pick up the new post by itself and the check that it is missing would fail.
        awaitAnimated(() -> home.recruitmentAdapter != null && home.cateAdapter.getItemCount() > 0
                && home.mRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // the publish screen, opened for a result, publishes and returns RESULT_OK (as in the region
        // the app has before it knows the member's city)
        EditView edit = new EditView();
        new RecruitmentPublishPresenter(edit).submitEdit(post("13720000191", "大兴机场配套工程招焊工5名")
                .fluentPut("cityName", "北京市").fluentPut("location", "北京市大兴区"), new ArrayList<SzMedia>());
        awaitTrueKeepingClock(() -> edit.publishedId > 0);
        // The post exists in the Store but is not in the list yet.
        assertTrue(home.recruitmentAdapter.getData().stream().noneMatch(item -> item.getId() == edit.publishedId));
        // The result the publish screen would return is delivered straight to MainActivity, which
        // should then refresh the list.
        main.onActivityResult(PublishDialog.RECRUITMENT_REQUEST_CODE, Activity.RESULT_OK, null);
        awaitAnimated(() -> home.recruitmentAdapter.getData().stream().anyMatch(item -> item.getId() == edit.publishedId));
        app.glide.RegionManager.currentRegion = before;
    }

    /**
     * The edit button on the post's own detail opens the publish screen filled with the post, and
     * publishing there changes that same post.
     */
    @Test
    public void editMyPostFromItsDetail() {
        login(server, "13720000181");
        long id = publish("13720000181", "石岩水库工地招钢筋工4名");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRecruitmentDetailActivity.class)
                .putExtra(MyRecruitmentDetailActivity.EXTRA_ID, id);
        MyRecruitmentDetailActivity detail = start(MyRecruitmentDetailActivity.class, intent);
        TextView require = detail.findViewById(R.id.tvRequire);
        awaitTrueKeepingClock(() -> "石岩水库工地招钢筋工4名".contentEquals(require.getText()));
        detail.findViewById(R.id.btnEdit).performClick();
        Intent[] edit = new Intent[1];
        // The assignment in the lambda keeps the first intent found, so it can be checked and
        // reused below.
        awaitTrueKeepingClock(() -> (edit[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(id, edit[0].getLongExtra(RecruitmentPublishActivity.EXTRA_DATA_ID, -1));

        // the publish screen opens on the post as it stands; the changed text replaces it
        RecruitmentPublishActivity activity = start(RecruitmentPublishActivity.class, edit[0]);
        // The form is filled from the server, so the changed text is set only after the old text
        // has arrived.
        awaitTrueKeepingClock(() -> "石岩水库工地招钢筋工4名".equals(activity.mEtRequire.getText()));
        activity.mEtRequire.setText("石岩水库工地招钢筋工8名，包吃住");
        shadowOf(Looper.getMainLooper()).idle();
        // Real wall-clock time is needed for the screen's double-tap guard; an
        // InterruptedException fails the test.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(R.id.btn_publish).performClick();
        awaitTrueKeepingClock(() -> activity.getWindow().getDecorView().findViewById(R.id.btnPending) != null);
        activity.getWindow().getDecorView().findViewById(R.id.btnPending).performClick();
        awaitTrueKeepingClock(() -> activity.getString(R.string.recruitment_publish_success).equals(ShadowToast.getTextOfLatestToast()));
        // Same id, new text, and still one post for the member: editing replaces the post instead
        // of adding one.
        Store.Post post = server.store().post(id, Store.RECRUIT);
        assertEquals("石岩水库工地招钢筋工8名，包吃住", post.fields.get("description").getAsString());
        assertEquals(1, server.store().postsOf(MemberManager.requireMember().getId(), Store.RECRUIT).size());
    }

    // ---------------------------------------------------------------- helpers

    private static ApiParams post(String phone, String description) {
        // Default post fields: contact 王工 with the poster's phone, work type 101, and 深圳市 with its
        // coordinates. Callers change them with further fluentPut calls.
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        return new ApiParams().fluentPut("contactName", "王工").fluentPut("contactNumber", phone)
                .fluentPut("description", description).fluentPut("workTypeIds", workTypes)
                .fluentPut("cityName", "深圳市").fluentPut("location", "深圳市").fluentPut("lat", 22.54)
                .fluentPut("lng", 114.05);
    }

    /**
     * Publishes through the presenter, waiting for either an id or an error. On failure, the
     * error's display message becomes the assertion message.
     */
    private long publish(String phone, String description) {
        EditView view = new EditView();
        new RecruitmentPublishPresenter(view).submitEdit(post(phone, description), new ArrayList<SzMedia>());
        awaitTrueKeepingClock(() -> view.publishedId > 0 || view.error != null);
        assertTrue(view.error == null ? "" : view.error.getDisplayMessage(), view.publishedId > 0);
        return view.publishedId;
    }

    /** One first page of the Home tab's list through HomePresenter, as the ids it shows. */
    private static List<Long> homeListIds(int cityLevel, List<Long> workTypeIds) {
        RecruitmentItemPageInfo[] page = new RecruitmentItemPageInfo[1];
        // A dynamic proxy implements HomeView without a lifecycle. autoDisposer hands back an
        // unbound scope, the page is captured, and a load error fails the test. Every other method
        // returns null, which suits the void callbacks.
        HomeContract.HomeView view = (HomeContract.HomeView) java.lang.reflect.Proxy.newProxyInstance(
                HomeContract.HomeView.class.getClassLoader(), new Class<?>[]{HomeContract.HomeView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "autoDisposer":
                            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
                        case "showRecruitmentPage":
                            page[0] = (RecruitmentItemPageInfo) args[0];
                            return null;
                        case "onLoadError":
                            throw new AssertionError(((HttpException) args[0]).getDisplayMessage());
                        default:
                            return null;
                    }
                });
        // The same fields the Home tab sends: city, work types and the scope level given by the
        // caller.
        ApiParams params = new ApiParams().fluentPut("cityName", "深圳市").fluentPut("workTypeIds", workTypeIds)
                .fluentPut("cityLevel", cityLevel);
        new HomePresenter(view).requestList(params, true);
        awaitTrueKeepingClock(() -> page[0] != null);
        List<Long> ids = new ArrayList<>();
        for (RecruitmentItem item : page[0].getList()) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** Starts the screen (intent null: its plain one); tearDown destroys it. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so views are ready when it
        // returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The same, letting the main looper's clock run on so that animations reach their end. */
    private static void awaitAnimated(BooleanSupplier done) {
        // The deadline is 10 seconds of wall-clock time. Each pass moves the main looper's clock
        // on by 50 ms, so running animations and delayed posts go forward between checks.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Leaves showCompanies to each test and turns a company-list error into a test failure.
     */
    private abstract static class CompanyZone extends Unbound implements CompanyListContract.CompanyZoneView {
        @Override
        public void onCompaniesError(boolean firstPage, HttpException error) {
            throw new AssertionError(error.getDisplayMessage());
        }
    }

    /**
     * Leaves the card and post callbacks to each test; both error callbacks fail the test.
     */
    private abstract static class CompanyCardView extends Unbound implements MemberRecruitContract.View2 {
        @Override
        public void onCompanyCardError(HttpException error) {
            throw new AssertionError(error.getDisplayMessage());
        }

        @Override
        public void onRecruitmentsError(HttpException error, boolean firstPage) {
            throw new AssertionError(error.getDisplayMessage());
        }
    }

    /**
     * Records what the detail presenter reports; the test waits poll these fields.
     */
    private static class DetailView extends Unbound implements RecruitmentDetailContract.View2 {
        RecruitmentDetail detail;
        boolean favourited;
        boolean unfavourited;

        @Override
        public void showLoading4() {
            // Set from showLoading4, which the favourite test reads as the end of requestStatus.
            unfavourited = true;
        }

        @Override
        public void showDetail(RecruitmentDetail detail) {
            this.detail = detail;
        }

        @Override
        public void showDetailError(HttpException httpException) {
            throw new AssertionError(httpException.getDisplayMessage());
        }

        /**
         * Page info is not checked by any test, so it is ignored.
         */
        @Override
        public void showPageInfo(RecruitmentItemPageInfo pageInfo) {
        }

        @Override
        public void showLikeError(HttpException error) {
            throw new AssertionError(error.getDisplayMessage());
        }

        /**
         * Follow errors are ignored, unlike the other error callbacks.
         */
        @Override
        public void showFollowError(HttpException error) {
        }

        @Override
        public void showCollectError(HttpException error) {
            throw new AssertionError(error.getDisplayMessage());
        }

        @Override
        public void showApplySuccess() {
            // Set from showApplySuccess, which the favourite test reads as the end of
            // requestComments.
            favourited = true;
        }
    }

    /** The row of the work-type drawer's second list that shows this name, or null while it is not there. */
    private static View drawerItem(View decor, String name) {
        // rv_second is missing until the drawer is shown; the loop then returns null. Only rows
        // laid out as children are searched, so a row scrolled out of view is not found.
        RecyclerView list = decor.findViewById(R.id.rv_second);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
