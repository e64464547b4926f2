/*
 * Tests job-seeker card flows end to end against the in-process BackendServer; many tests log in a
 * member, publish a card through publishCard and then check the outcome on a view or directly in
 * server.store(). Presenters get a Recorder, a dynamic proxy for their view interface that keeps
 * the first argument of each callback by name. Recorder.await pumps the main looper until a named
 * callback arrives, or fails after ten seconds. Screen tests build activities with Robolectric,
 * wait on their views with awaitTrueKeepingClock and destroy their controllers at the end.
 * tearDown removes the "mtoken" header.
 */
package cn.renravex.szjob.ui.findjob;

import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static cn.renravex.szjob.TestSession.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MainContract;
import app.push.PushRouterKt;
import app.galvivia.api.GalviViaApiClient;
import app.presenter3.MainPresenterImpl;
import app.recruitment.list.FindJobContract;
import app.recruitment.list.JobDetailContract;
import app.recruitment.list.ProfileContract;
import app.recruitment.list.SearchContract;
import app.remote.ApiRepository;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.dialog.RegionChooseDialog;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.Store;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.activity.FindjobCardActivity;
import cn.renravex.szjob.ui.findjob.activity.FindJobPreviewActivity;
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.fragment.FindjobIntentInfoFragment;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.top.activity.FindjobTopActivity;
import cn.renravex.szjob.util.DictSave;
import cn.renravex.szjob.widget.FilterBar;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import presenter.FindJobListPresenter;
import presenter.FindJobPresenterImpl;
import presenter.FindJobPresenterImpl2;
import presenter.JobDetailPresenterImpl;

/**
 * Job-seeker jobs through the app's presenters against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobTest {

    /**
     * This class never resets the server's store between tests, and the tests log in with distinct
     * phone numbers.
     */
    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        // Removes the token header from the shared interceptor, so the next test starts without
        // this test's login.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    /** A JOB_HUNTING push hands its city and work type to the 找活 tab it opens. */
    @Test
    public void jobHuntingPushOpensFindJobWithItsCityAndWorkType() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // the app is up (the home tab has its first config) when the push is tapped
        awaitTrueKeepingClock(() -> !main.get().mNavView.helper.homeFragment.firstLoad);
        // newIntent delivers onNewIntent to the running activity with page 1 and a push wrapper
        // parsed from JSON. The wrapper carries type JOB_HUNTING, a city name and one work type
        // given as both an id list and a name list.
        main.newIntent(new Intent().putExtra(MainActivity.EXTRA_JUMP_PAGE, 1).putExtra(MainActivity.EXTRA_PUSH_EXTRA,
                PushRouterKt.parseExtraWrapper("{\"type\":\"JOB_HUNTING\",\"extra\":{\"cityName\":\"深圳市\","
                        + "\"workTypeIds\":[102],\"workTypeNames\":[\"钢筋工\"]}}")));
        shadowOf(Looper.getMainLooper()).idle();
        // The filter bar belongs to the find-job fragment held by the nav view's helper, and is
        // read after the push has been handled.
        FilterBar bar = main.get().mNavView.helper.findJobFragment.requireView().findViewById(R.id.filter_bar);
        // The bar shows the city without its trailing character: "深圳市" in the push is displayed as
        // "深圳".
        assertEquals("深圳", bar.findItemById(1L).getDisplayStr());
        assertEquals("钢筋工", bar.findItemById(2L).getDisplayStr());
        main.pause().stop().destroy();
    }

    @Test
    public void publishCardWithMissingFieldThenShowsInList() {
        login(server, "13900000111");
        Recorder profile = new Recorder();
        FindJobPresenterImpl2 publish = new FindJobPresenterImpl2(profile.as(ProfileContract.ProfileView.class));
        // The same card with an empty workTypeIds list is rejected; the error comes to the view
        // through onRequestError rather than as a thrown exception.
        publish.updateProfile(card("13900000111", "周师傅").fluentPut("workTypeIds", new ArrayList<Long>()), false);
        HttpException error = profile.await("onRequestError");
        assertEquals("请选择工种", error.getDisplayMessage());

        publish.updateProfile(card("13900000111", "周师傅"), false);
        // On success showDefault receives the new card's id, which must be positive.
        long id = profile.await("showDefault");
        assertTrue(id > 0);

        Recorder list = new Recorder();
        new FindJobPresenterImpl(list.as(FindJobContract.FindJobView.class))
                .loadJobs(new ApiParams().fluentPut("cityName", "深圳市").fluentPut("searchContent", "周师傅"), true);
        FindJobListData data = list.await("showJobList");
        List<FindJobItem> items = data.getPageInfo().getList();
        assertEquals(1, items.size());
        assertEquals(id, items.get(0).getId());
        assertEquals("周师傅", items.get(0).getRealname());
    }

    /** A picture picked on Android 10+ comes as a media-store uri: the card uploads the file behind it. */
    @Test
    public void pictureOfMyCardUploadsTheFileBehindItsUri() {
        login(server, "13900000112");
        SzMedia picture = new SzMedia();
        picture.setPath("content://media/external/images/media/7");
        // The path is a media-store uri while realPath points at a file in the test resources; the
        // upload has to send the file behind realPath.
        picture.setRealPath(new java.io.File("src/test/resources/launch-pick.png").getAbsolutePath());
        Recorder view = new Recorder();
        new FindJobPresenterImpl2(view.as(ProfileContract.ProfileView.class)).uploadMedia(0, List.of(picture));
        // The 0 given to uploadMedia comes back as the first argument of showPictures.
        assertEquals(0, (int) view.await("showPictures"));
    }

    @Test
    public void listPagesTwentyCardsAtATime() {
        for (int i = 0; i < 21; i++) {
            // "1390000%04d" with 300+i gives eleven-digit numbers from 13900000300 to 13900000320,
            // one member per card.
            String phone = String.format("1390000%04d", 300 + i);
            login(server, phone);
            publishCard(phone, "欧阳师傅" + i);
        }
        Recorder view = new Recorder();
        FindJobPresenterImpl presenter = new FindJobPresenterImpl(view.as(FindJobContract.FindJobView.class));
        // true asks for the first page; the 21 matching cards fill a page of 20 with one left
        // over.
        presenter.loadJobs(new ApiParams().fluentPut("searchContent", "欧阳师傅"), true);
        FindJobPageInfo first = view.<FindJobListData>await("showJobList").getPageInfo();
        assertEquals(20, first.getList().size());
        assertTrue(first.isHasNextPage());

        // Removes the first showJobList, because await returns any recorded value at once and
        // would otherwise hand back page one again.
        view.calls.clear();
        // false continues from the page already loaded, so one card remains: 21 − 20 = 1.
        presenter.loadJobs(new ApiParams().fluentPut("searchContent", "欧阳师傅"), false);
        FindJobPageInfo second = view.<FindJobListData>await("showJobList").getPageInfo();
        assertEquals(1, second.getList().size());
        assertFalse(second.isHasNextPage());
    }

    @Test
    public void detailThenCallCostsPoints() {
        login(server, "13900000121");
        long id = publishCard("13900000121", "吴师傅");

        login(server, "13900000122");
        Recorder view = new Recorder();
        // collectJob is called by a second member, and the detail it returns carries the poster's
        // phone masked as the first three and last four digits.
        new JobDetailPresenterImpl(view.as(JobDetailContract.JobDetailView.class)).collectJob(id);
        FindJobDetail detail = view.await("showDetail");
        assertEquals("139****0121", detail.getDialPhone());

        // Points are read before dialling, so the cost can be checked as a difference.
        int before = server.store().memberByPhone("13900000122").points;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // dial is given a live FragmentActivity, and the full number ends up on that activity's
        // clipboard.
        app.glide.DialHelper.getInstance().dial(activity, detail);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard receives the unmasked number, not the "139****0121" shown in the detail.
        awaitTrueKeepingClock(() -> clipboard.hasPrimaryClip()
                && "13900000121".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Revealing the number charges the caller Store.PHONE_COST points.
        assertEquals(before - Store.PHONE_COST, server.store().memberByPhone("13900000122").points);
    }

    @Test
    public void favouriteWorkerCardThenRemove() {
        login(server, "13900000161");
        long id = publishCard("13900000161", "卫师傅");

        login(server, "13900000162");
        long me = server.store().memberByPhone("13900000162").id;
        Recorder view = new Recorder();
        JobDetailPresenterImpl presenter = new JobDetailPresenterImpl(view.as(JobDetailContract.JobDetailView.class));
        // Loading the detail as this member already leaves one favourites record of type FIND_JOB.
        presenter.loadDetail(2, id, me);
        view.await("hideProgress");
        assertEquals(1, server.store().recordsOf(server.store().favourites, me, Store.FIND_JOB).size());

        // likeJob on the same card removes that record again.
        presenter.likeJob(id, 2);
        view.await("onComplete");
        assertTrue(server.store().recordsOf(server.store().favourites, me, Store.FIND_JOB).isEmpty());
    }

    @Test
    public void refreshAndHideMyCard() {
        login(server, "13900000131");
        long id = publishCard("13900000131", "郑师傅");
        Store.Post post = server.store().posts.get(id);
        // refreshTime is captured before the actions that change it.
        long refreshed = post.refreshTime;

        Recorder view = new Recorder();
        FindJobPresenterImpl presenter = new FindJobPresenterImpl(view.as(FindJobContract.FindJobView.class));
        presenter.refresh();
        FindJobCard card = view.await("showCard");
        assertEquals(id, card.getId());
        // A freshly published card is shown and has isExhibition set.
        assertTrue(card.isExhibition());

        // A 5 ms pause keeps the next refresh time from landing in the same millisecond as the
        // original.
        sleepMillis(5);
        // removeItem, followed by showLoading2, moves the post's refreshTime forward rather than
        // deleting the post.
        presenter.removeItem(id);
        view.await("showLoading2");
        assertTrue(post.refreshTime > refreshed);

        // load(), followed by hideLoading, marks the post hidden on the server.
        presenter.load();
        view.await("hideLoading");
        assertTrue(post.hidden);
        // Cleared so that the next await returns the card from this refresh, not the earlier one.
        view.calls.clear();
        presenter.refresh();
        // After hiding, the member's own card comes back with isExhibition false.
        assertFalse(view.<FindJobCard>await("showCard").isExhibition());
    }

    /**
     * On 我的找活名片 a card published from its 发布找活 shows once the publish screen tells of it;
     * hiding the card turns its button into 名片已隐藏 at once.
     */
    @Test
    public void hideMyCardOnTheCardScreen() {
        login(server, "13900000132");
        // The screen is built before the card exists, so it can pick the card up only from the
        // event posted below.
        ActivityController<FindjobCardActivity> controller = Robolectric.buildActivity(FindjobCardActivity.class).setup();
        long id = publishCard("13900000132", "王师傅");
        // This LiveEventBus message on "update_member_basic_info_success" is the signal the card
        // screen reloads on.
        com.jeremyliao.liveeventbus.LiveEventBus.get("update_member_basic_info_success").post("");
        RecyclerView list = controller.get().findViewById(cn.renravex.lib_common.R.id.rv);
        // The hide button lives in the adapter's header layout, not in the activity's own view
        // tree.
        TextView hide = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout()
                .findViewById(R.id.btnOutWay);
        // The button must be enabled, visible and on screen before the click, or performClick
        // would act on a view the user could not reach.
        awaitTrueKeepingClock(() -> hide.isEnabled() && hide.getVisibility() == View.VISIBLE && hide.isShown());
        hide.performClick();
        // Hiding flags the post on the server and disables the button at once.
        awaitTrueKeepingClock(() -> server.store().posts.get(id).hidden && !hide.isEnabled());
        assertEquals(controller.get().getString(R.string.findjob_card_hide), hide.getText().toString());
        controller.pause().stop().destroy();
    }

    /** 我的找活名片 lists the posts for the card's work and city; a pull-up adds the next page, not the first again. */
    @Test
    public void cardScreenLoadsTheNextPageOfPosts() {
        login(server, "13900000133");
        publishCard("13900000133", "钱师傅");
        long poster = server.store().memberByPhone("13900000133").id;
        for (int i = 1; i <= 21; i++) {
            Store.Post post = new Store.Post();
            // Posts are written straight into the store with ids from nextId, matching the card's
            // city and its work type 101L.
            post.id = server.store().nextId();
            post.businessType = Store.RECRUIT;
            post.memberId = poster;
            post.refreshTime = System.currentTimeMillis();
            post.fields.addProperty("description", "福田口岸改造第" + i + "标段招钢筋工");
            post.fields.addProperty("cityName", "深圳市");
            post.fields.add("workTypeIds", new com.google.gson.Gson().toJsonTree(List.of(101L)));
            server.store().posts.put(post.id, post);
        }
        ActivityController<FindjobCardActivity> controller = Robolectric.buildActivity(FindjobCardActivity.class).setup();
        FindjobCardActivity activity = controller.get();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The adapter's data list is kept in a variable, and the waits below read it again on each
        // check.
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) activity
                .findViewById(cn.renravex.lib_common.R.id.rv)).getAdapter()).getData();
        // The first page holds 20 of the 21 recruitment posts.
        awaitTrue(() -> shown.size() == 20);

        // autoLoadMore triggers the pull-up load of the next page.
        refresh.autoLoadMore();
        awaitTrue(() -> shown.size() > 20);
        // Equal counts of items and distinct ids show that the first page was not appended twice.
        assertEquals(shown.size(), shown.stream().map(item -> ((RecruitmentItem) item).getId()).distinct().count());
        controller.pause().stop().destroy();
    }

    @Test
    public void pinMyCardToTopWithPoints() {
        login(server, "13900000141");
        long id = publishCard("13900000141", "冯师傅");
        // The member signs in before their balance is read, so any change from signing in is
        // already included in points.
        ApiRepository.getInstance().signIn().blockingFirst();
        int points = server.store().memberByPhone("13900000141").points;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindjobTopActivity.class).putExtra("extra_id", id);
        ActivityController<FindjobTopActivity> controller = Robolectric.buildActivity(FindjobTopActivity.class, intent).setup();
        FindjobTopActivity activity = controller.get();
        TextView cost = activity.findViewById(R.id.tv_points);
        // The cost text arrives from the server after the screen opens.
        awaitTrueKeepingClock(() -> cost.getText().length() > 0);
        assertEquals("冯师傅", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());

        activity.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once pinning succeeds.
        awaitTrueKeepingClock(activity::isFinishing);
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        // The charge is the number shown in tv_points, parsed as an int.
        assertEquals(points - Integer.parseInt(cost.getText().toString()),
                server.store().memberByPhone("13900000141").points);
        // The member's card, fetched again from the API, is now marked as top.
        assertTrue(new GalviViaApiClient().getCard().blockingFirst().getData().isTop());
        controller.pause().stop().destroy();
    }

    @Test
    public void inviteWorkmateThenSeeInvited() {
        login(server, "13900000151");
        long id = publishCard("13900000151", "褚师傅");

        login(server, "13900000152");
        Recorder view = new Recorder();
        FindJobListPresenter presenter = new FindJobListPresenter(view.as(SearchContract.SearchView.class));
        // loadJobs(id, 2, 0), followed by showStatus, records the invitation from the second
        // member to the card.
        presenter.loadJobs(id, 2, 0);
        view.await("showStatus");
        presenter.searchJobs(new ApiParams(), true);
        // The search then lists the invited card as its only entry.
        FindJobPageInfo invited = view.await("showJobs");
        assertEquals(1, invited.getList().size());
        assertEquals(id, invited.getList().get(0).getId());
    }

    @Test
    public void previewMyCard() {
        login(server, "13900000171");
        publishCard("13900000171", "蒋师傅");

        ActivityController<FindJobPreviewActivity> controller = Robolectric.buildActivity(FindJobPreviewActivity.class).setup();
        FindJobPreviewActivity activity = controller.get();
        // The name is filled in asynchronously from the member's published card.
        awaitTrueKeepingClock(() -> activity.tvPersonName.getText().length() > 0);
        assertEquals("蒋师傅", activity.tvPersonName.getText().toString());
        // The phone is checked with contains, since the field may hold more text than the number.
        assertTrue(activity.tvPersonPhone.getText().toString().contains("13900000171"));
        controller.pause().stop().destroy();
    }

    @Test
    public void intentInfoNeedsRegionThenPicksOneLevelByLevel() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        FindjobIntentInfoFragment fragment = new FindjobIntentInfoFragment();
        // The fragment is hosted in a bare FragmentActivity; commitNow attaches it synchronously,
        // before the clicks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<QuickWorkType> labels = new ArrayList<>();
        labels.add(new QuickWorkType(0L, "钢筋工", 0L, 0, 101L, 100L));
        // The single label's 101L is the id later expected in workTypeIds.
        fragment.setQuickWorkTypeLabels(labels);
        fragment.mQuickCategoryView.getChildAt(0).performClick();
        ApiParams params = new ApiParams();
        // With a work type chosen but no region, putPublishParams shows the region toast and does
        // not add workTypeIds.
        fragment.putPublishParams(params);
        assertEquals("请选择期望工作地", ShadowToast.getTextOfLatestToast());
        assertFalse(params.containsKey("workTypeIds"));

        fragment.mTvAddress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The region dialog is the second fragment, after the intent-info fragment added above.
        RegionChooseDialog dialog = (RegionChooseDialog) host.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            // Each level's list loads after the previous pick, so every name is waited for before
            // it is clicked.
            awaitTrueKeepingClock(() -> itemNamed(list, name) != null);
            itemNamed(list, name).performClick();
        }
        awaitTrueKeepingClock(() -> fragment.mTvAddress.getText().length() > 0);
        // The three picked levels are joined with "·".
        assertEquals("广东省·深圳市·南山区", fragment.mTvAddress.getText().toString());

        fragment.putPublishParams(params);
        // After the region is picked, the same params object receives the asserted expectCityId
        // and the label's work type.
        assertEquals(440305L, params.get("expectCityId"));
        assertEquals(101L, ((List<?>) params.get("workTypeIds")).get(0));
        controller.pause().stop().destroy();
    }

    @Test
    public void publishScreenAsksForTheWorkType() {
        login(server, "13900000181");
        ActivityController<FindJobPublishActivity2> controller = Robolectric.buildActivity(FindJobPublishActivity2.class).setup();
        FindJobPublishActivity2 activity = controller.get();
        // The quick work-type chips come from loaded data, so the wait lasts until at least one
        // exists.
        awaitTrueKeepingClock(() -> activity.mQuickCategoryView.getChildCount() > 0);

        activity.findViewById(R.id.btn_publish).performClick();
        // Publishing with no work type selected stops with the "请选择工种" toast.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void publishFirstCardOnTheScreenThenEditIt() {
        login(server, "13900000191");
        // 发布 → 发布找活 opens the publish screen for a new member (a normal account)
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        cn.renravex.szjob.dialog.PublishDialog dialog = new cn.renravex.szjob.dialog.PublishDialog(host);
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog starts the publish screen; only the intent's target class is checked, and the
        // form itself is opened by newCardForm.
        dialog.openFindJobPublish();
        assertEquals(FindJobPublishActivity2.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        ActivityController<FindJobPublishActivity2> controller = newCardForm("沈师傅", "沈师傅，木工，十年经验");
        FindJobPublishActivity2 publish = controller.get();
        // A card not yet published has id 0.
        assertEquals(0, publish.findJobCard.getId());
        publish.findViewById(R.id.btn_publish).performClick();
        awaitTrueKeepingClock(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Post post = myCard("13900000191");
        assertEquals("沈师傅", post.fields.get("userName").getAsString());
        controller.pause().stop().destroy();

        ActivityController<FindJobPublishActivity2> again =
                Robolectric.buildActivity(FindJobPublishActivity2.class).setup();
        FindJobPublishActivity2 edit = again.get();
        awaitTrueKeepingClock(() -> edit.findJobCard != null && edit.mQuickCategoryView.getChildCount() > 0);
        // Reopening the screen loads the member's published card for editing.
        assertEquals(post.id, edit.findJobCard.getId());
        assertEquals("沈师傅", edit.mEtName.getText().toString());
        // The address confirmed at the picker's initial position in newCardForm is stored as
        // "北京市".
        assertEquals("北京市", edit.findJobCard.getExpectCity().getPullCityName());
        edit.mEtDesc.setText("沈师傅，木工，可带班组");
        edit.findViewById(R.id.btn_publish).performClick();
        awaitTrueKeepingClock(() -> myCard("13900000191").fields.get("description").getAsString().endsWith("可带班组"));
        // Publishing the edit updates the card in place, so the member still has a single FIND_JOB
        // post.
        assertEquals(1, server.store().postsOf(post.memberId, Store.FIND_JOB).size());
        again.pause().stop().destroy();
    }

    @Test
    public void draftOfMyCardComesBackOnThePublishScreen() {
        login(server, "13900000211");
        ActivityController<FindJobPublishActivity2> controller =
                Robolectric.buildActivity(FindJobPublishActivity2.class).setup();
        FindJobPublishActivity2 publish = controller.get();
        awaitTrueKeepingClock(() -> publish.mQuickCategoryView.getChildCount() > 0 && publish.findJobCard != null);
        publish.mEtName.setText("秦师傅");
        publish.mQuickCategoryView.getChildAt(0).performClick();
        String workType = publish.getSelectedWorkType().getName();
        // Saving a draft keeps it for the member without publishing it.
        publish.findViewById(R.id.btnSaveDraft).performClick();
        awaitTrueKeepingClock(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("保存"));
        controller.pause().stop().destroy();
        // No FIND_JOB post exists after the draft is saved.
        assertTrue(myCard("13900000211") == null);

        ActivityController<FindJobPublishActivity2> again =
                Robolectric.buildActivity(FindJobPublishActivity2.class).setup();
        FindJobPublishActivity2 reopened = again.get();
        awaitTrueKeepingClock(() -> reopened.findJobCard != null);
        // The draft comes back on the reopened screen with id 0, together with the name and the
        // work type saved in it.
        assertEquals(0, reopened.findJobCard.getId());
        assertEquals("秦师傅", reopened.mEtName.getText().toString());
        assertEquals(workType, reopened.getSelectedWorkType().getName());
        again.pause().stop().destroy();
    }

    @Test
    public void workerDetailScreenListsSimilarWorkersAndTakesAReport() {
        login(server, "13900000201");
        long id = publishCard("13900000201", "韩师傅");
        login(server, "13900000202");
        long similar = publishCard("13900000202", "杨师傅");

        login(server, "13900000203");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindJobDetailActivity.class)
                .putExtra(FindJobDetailActivity.EXTRA_ID, id);
        ActivityController<FindJobDetailActivity> controller =
                Robolectric.buildActivity(FindJobDetailActivity.class, intent).setup();
        FindJobDetailActivity detail = controller.get();
        // Both the detail and the similar-workers list load asynchronously; the wait lasts until
        // both are present.
        awaitTrueKeepingClock(() -> detail.detail != null && !detail.adapter.getData().isEmpty());
        assertEquals(id, detail.detail.getId());
        List<Long> listed = new ArrayList<>();
        for (FindJobItem item : detail.adapter.getData()) listed.add(item.getId());
        assertTrue(listed.contains(similar));
        // The similar list contains the other member's card but not the card being viewed.
        assertFalse(listed.contains(id));

        detail.mFuncView.findViewById(R.id.flReport).performClick();
        View window = detail.getWindow().getDecorView();
        // The report input appears in the window's decor, so the wait looks it up there rather
        // than in the activity layout.
        awaitTrueKeepingClock(() -> window.findViewById(R.id.et_input) != null);
        ((TextView) window.findViewById(R.id.et_input)).setText("电话打不通");
        window.findViewById(R.id.btn_confirm).performClick();
        awaitTrueKeepingClock(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
    }

    /** The row of a region list that shows the name, or null before it is listed. */
    private static View itemNamed(RecyclerView list, String name) {
        // measure(0, 0) passes an unspecified spec, and the following layout at 1080×5000 makes
        // the RecyclerView create its rows, since rows only exist after a layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** The fields the publish screen sends for a job-seeker card. */
    private static ApiParams card(String phone, String name) {
        // A single work type 101L; the missing-field test swaps in an empty list to trigger the
        // "请选择工种" error.
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        // The description is built from the name, so every card's text differs and a name search
        // matches only its own card.
        return new ApiParams().fluentPut("userName", name).fluentPut("phone", phone).fluentPut("gender", 1)
                .fluentPut("workStatus", 1).fluentPut("cityName", "深圳市").fluentPut("workTypeIds", workTypes)
                .fluentPut("description", name + "，十年钢筋工，可带班组").fluentPut("privacyTypeId", 1)
                .fluentPut("isPrivacy", false).fluentPut("isExhibition", true);
    }

    private long publishCard(String phone, String name) {
        Recorder view = new Recorder();
        // Publishes as the member logged in last; false is passed as in the other publish calls.
        new FindJobPresenterImpl2(view.as(ProfileContract.ProfileView.class)).updateProfile(card(phone, name), false);
        long id = view.await("showDefault");
        assertTrue(id > 0);
        return id;
    }

    /** The member's published card on the server, or null. */
    private Store.Post myCard(String phone) {
        // Takes the first FIND_JOB post of the member with this phone; the tests expect at most
        // one.
        List<Store.Post> cards = server.store().postsOf(server.store().memberByPhone(phone).id, Store.FIND_JOB);
        return cards.isEmpty() ? null : cards.get(0);
    }

    private static void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turns the checked InterruptedException into a test failure, so callers need no
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * A contract's view: keeps the first argument of each callback by name (true for none), and
     * binds requests to no lifecycle.
     */
    private static class Recorder {
        /**
         * Keyed by callback name, so a repeated callback overwrites the earlier value; the map is
         * locked because proxies may be called from threads other than the one running await.
         */
        final Map<String, Object> calls = new HashMap<>();

        <V> V as(Class<V> viewType) {
            // Only interfaces can be proxied this way, so viewType must be a view interface.
            return viewType.cast(Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType},
                    (proxy, method, args) -> {
                        String name = method.getName();
                        // Lifecycle-binding methods get an AutoDispose converter with an unbound
                        // scope, so subscriptions run until they complete rather than until a
                        // lifecycle event.
                        if (name.equals("autoDisposer") || name.equals("lifecycleProvider") || name.equals("bindLifecycle")) {
                            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
                        }
                        // A proxy sends hashCode, equals and toString through the handler; they
                        // get identity semantics, and toString returns "view".
                        if (method.getDeclaringClass() == Object.class) {
                            return name.equals("hashCode") ? System.identityHashCode(proxy)
                                    : name.equals("equals") ? proxy == args[0] : "view";
                        }
                        synchronized (calls) {
                            // Callbacks without arguments are stored as TRUE; a null first
                            // argument is stored as null, and containsKey still reports the
                            // callback.
                            calls.put(name, args == null || args.length == 0 ? Boolean.TRUE : args[0]);
                        }
                        // Recorded view methods have to return void or an object type, since a
                        // null result cannot be unboxed to a primitive.
                        return null;
                    }));
        }

        /** Runs the main looper until the callback has arrived, and gives its first argument. */
        @SuppressWarnings("unchecked")
        <T> T await(String callback) {
            // The deadline is ten seconds of wall-clock time from the call.
            long end = System.currentTimeMillis() + 10_000;
            while (true) {
                synchronized (calls) {
                    // A value recorded before await was called is returned at once, which is why
                    // callers clear calls before waiting again on the same callback.
                    if (calls.containsKey(callback)) return (T) calls.get(callback);
                }
                // On timeout the message lists the callbacks that did arrive.
                assertTrue("timed out waiting for " + callback + ", got " + calls.keySet(),
                        System.currentTimeMillis() < end);
                // Runs the results that background work has posted to the main looper, where the
                // view callbacks fire.
                shadowOf(Looper.getMainLooper()).idle();
                // The short sleep gives background threads time to progress between checks.
                sleepMillis(10);
            }
        }
    }

    @Test
    public void newCardHiddenOnTheScreenIsPublishedHidden() {
        login(server, "13900000391");
        ActivityController<FindJobPublishActivity2> controller = newCardForm("韩师傅", "韩师傅，瓦工，五年经验");
        FindJobPublishActivity2 publish = controller.get();
        // the card is set to hidden before its first publish
        publish.mCbCardVisible.performClick();
        // Hiding the card asks for confirmation first; the box is unchecked only after the
        // dialog's confirm button is tapped.
        tapDialog(publish, publish.getString(R.string.confirm));
        assertFalse(publish.mCbCardVisible.isChecked());

        publish.findViewById(R.id.btn_publish).performClick();
        awaitTrueKeepingClock(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The hidden state chosen before the first publish is stored on the new post.
        assertTrue(myCard("13900000391").hidden);
        controller.pause().stop().destroy();
    }

    /**
     * Opens 发布找活 for a new card, with the work identities the main screen keeps at start, and
     * fills in the name, the first work type, the located address and the description.
     */
    private static ActivityController<FindJobPublishActivity2> newCardForm(String name, String description) {
        Recorder main = new Recorder();
        // The dictionaries from loadDicts(3L) are saved with DictSave before the screen is built,
        // so the publish form can read them at start.
        new MainPresenterImpl(main.as(MainContract.MainView.class)).loadDicts(3L);
        DictSave.saveDicts(main.await("showDicts"));
        ActivityController<FindJobPublishActivity2> controller =
                Robolectric.buildActivity(FindJobPublishActivity2.class).setup();
        FindJobPublishActivity2 publish = controller.get();
        // Waits for the chips and for findJobCard, which the screen sets once it has loaded.
        awaitTrueKeepingClock(() -> publish.mQuickCategoryView.getChildCount() > 0 && publish.findJobCard != null);
        publish.mEtName.setText(name);
        publish.mQuickCategoryView.getChildAt(0).performClick();
        publish.mTvAddress.performClick();
        View picker = publish.getWindow().getDecorView();
        // The picker is ready once its options1 NumberPicker exists and has displayed values.
        awaitTrueKeepingClock(() -> picker.findViewById(R.id.options1) != null
                && ((android.widget.NumberPicker) picker.findViewById(R.id.options1)).getDisplayedValues() != null);
        // Confirms the picker at its initial selection, which yields the address that later tests
        // read back.
        picker.findViewById(R.id.btn_confirm).performClick();
        awaitTrueKeepingClock(() -> publish.mTvAddress.getText().length() > 0);
        publish.mEtDesc.setText(description);
        // The caller owns the returned controller and must pause, stop and destroy it.
        return controller;
    }
}
