/*
 * Drives the project-information screens end to end under Robolectric against the shared
 * BackendServer. Each test logs a phone number in, creates posts through ProjectInfoApi or through
 * the screens, opens activities with open, and polls with awaitTrue until network results reach
 * the adapters. Assertions read both the UI (adapters, toasts, clipboard, started intents) and the
 * server's Store directly. Each test uses its own phone numbers and looks posts up by id or
 * member. tearDown winds down every opened activity and drops the mtoken header, so neither
 * screens nor a session carry into the next test.
 */
package cn.renravex.szjob.ui.projectinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.RegionManager;
import app.points.PointsRecordAdapter;
import app.projectinfo.api.ProjectInfoApi;
import app.remote.ApiService;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.server.Store;
import cn.renravex.szjob.ui.points.activity.PointsRecordActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoContactRecordActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoDetailActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoListActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoMyPublishActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoPublishActivity;
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem;
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDateSection;
import cn.renravex.szjob.widget.AreaScopeTab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import projectinfo.adapter.MyPublishAdapter;
import projectinfo.adapter.ProjectInfoAdapter;

/**
 * Project information through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoTest {

    /**
     * Every test instance gets this from BackendServer.shared(), so posts from other tests may
     * already be in its Store. That is why checks go by id or member rather than by list size.
     */
    private final BackendServer server = BackendServer.shared();

    /**
     * Holds the controllers built by open, in opening order, so tearDown can destroy each one.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // Activities from setup() are resumed, so each is walked back through pause, stop and
        // destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // Clears the session header from the single HttpManager interceptor so a later test starts
        // without this test's login.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void listIsNewestFirstAndSearchNarrowsIt() {
        login(server, "13900000612");
        long older = publish("13900000612", "612 地铁站装修，招木工十名");
        // Makes the second post strictly later than the first, which the newest-first check below
        // relies on.
        sleepMillis(5);
        long newer = publish("13900000612", "612 学校食堂翻新，招瓦工");

        ProjectInfoListActivity activity = open(ProjectInfoListActivity.class, null);
        ProjectInfoAdapter adapter = (ProjectInfoAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        // Waits for the older post, then requires the newer one to sit at a smaller index, that
        // is, above it.
        awaitTrue(() -> indexOf(adapter.getData(), older) >= 0);
        assertTrue(indexOf(adapter.getData(), newer) < indexOf(adapter.getData(), older));

        ((EditText) activity.findViewById(R.id.et_search_input)).setText("食堂翻新");
        // The query matches only the newer description, so one poll waits until the older row is
        // gone and the newer row is still present.
        activity.findViewById(R.id.tv_search).performClick();
        awaitTrue(() -> indexOf(adapter.getData(), older) < 0 && indexOf(adapter.getData(), newer) >= 0);
    }

    @Test
    public void publishFromTheListScreen() {
        login(server, "13900000613");
        ProjectInfoListActivity list = open(ProjectInfoListActivity.class, null);
        list.findViewById(R.id.btnPublish).performClick();
        // getNextStartedActivity consumes the intent. It is reused to open the publish screen and
        // later to deliver its result to the list.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ProjectInfoPublishActivity.class.getName(), started.getComponent().getClassName());

        ProjectInfoPublishActivity publish = open(ProjectInfoPublishActivity.class, started);
        // Submitting with an empty description must only show the input_desc toast and create no
        // post.
        publish.findViewById(R.id.btnSubmit).performClick();
        assertEquals(publish.getString(R.string.project_info_input_desc), ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etDesc)).setText("613 厂房钢结构安装，招焊工");
        // 项目地点 opens the city picker; 广东 leaves its first city, 广州
        publish.findViewById(R.id.clLocation).performClick();
        // The city picker's views are looked up under the publish window's decor view, where the
        // dialog's content is searched for.
        View picker = publish.getWindow().getDecorView();
        awaitTrue(() -> picker.findViewById(R.id.options1) != null
                && ((NumberPicker) picker.findViewById(R.id.options1)).getDisplayedValues() != null);
        NumberPicker provinces = picker.findViewById(R.id.options1);
        // setValue on a NumberPicker does not fire its change listener. The internal method with
        // notify=true does, so the city column is refilled for 广东 before confirming.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, provinces, "setValueInternal",
                ClassParameter.from(int.class, java.util.Arrays.asList(provinces.getDisplayedValues()).indexOf("广东")),
                ClassParameter.from(boolean.class, true));
        picker.findViewById(R.id.btn_confirm).performClick();
        // The location label joins province and city with no separator.
        assertEquals("广东广州", ((TextView) publish.findViewById(R.id.tvLocation)).getText().toString());
        publish.findViewById(R.id.btnSubmit).performClick();
        // isFinishing turning true is the sign that the submit succeeded and the screen closed
        // itself.
        awaitTrue(publish::isFinishing);

        // Reads the stored post to check which fields the screen actually sent: description,
        // contact number taken from the login, and the picked city.
        Store.Post post = postOf("13900000613");
        assertEquals("613 厂房钢结构安装，招焊工", post.fields.get("description").getAsString());
        assertEquals("13900000613", post.fields.get("contactNumber").getAsString());
        assertEquals("广州", post.fields.get("cityName").getAsString());
        // back on the list (全国, as the item is in 广州), the published item is listed
        ((AreaScopeTab) list.findViewById(R.id.areaScopeTab)).setScope(AreaScopeTab.SCOPE_NATIONWIDE);
        // once the list's first load is done: a reload asked for while it runs is dropped
        awaitTrue(() -> ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).getState() == RefreshState.None);
        // Returning RESULT_OK for the publish intent is what makes the list load again.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        ProjectInfoAdapter adapter = (ProjectInfoAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        awaitTrue(() -> indexOf(adapter.getData(), post.id) >= 0);
    }

    @Test
    public void detailCallPaysPointsAndThePointsCardShowsIt() {
        login(server, "13900000614");
        long id = publish("13900000614", "614 小区外墙保温，找施工队");
        login(server, "13900000615");
        // Records the caller's balance before the call so the charge can be checked as a
        // difference.
        int points = server.store().memberByPhone("13900000615").points;

        ProjectInfoListActivity list = open(ProjectInfoListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        ProjectInfoAdapter adapter = (ProjectInfoAdapter) rv.getAdapter();
        awaitTrue(() -> indexOf(adapter.getData(), id) >= 0);
        // Clicking the whole row opens the detail screen for that item.
        clickRow(rv, adapter, indexOf(adapter.getData(), id), View::performClick);
        Intent started = shadowOf(list).getNextStartedActivity();
        // The detail screen receives the post id under EXTRA_ID; the -1 default fails the check if
        // the extra is missing.
        assertEquals(id, started.getLongExtra(ProjectInfoDetailActivity.EXTRA_ID, -1));

        ProjectInfoDetailActivity detail = open(ProjectInfoDetailActivity.class, started);
        TextView desc = detail.findViewById(R.id.tvDesc);
        awaitTrue(() -> "614 小区外墙保温，找施工队".contentEquals(desc.getText()));
        // The dial action must copy the publisher's number to the clipboard and charge the caller.
        // The test waits on the clipboard, then checks a drop of exactly 5 points.
        detail.findViewById(R.id.flDial).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        awaitTrue(() -> clipboard.hasPrimaryClip() && "13900000614".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals(points - 5, server.store().memberByPhone("13900000615").points);

        PointsRecordActivity records = open(PointsRecordActivity.class, null);
        RecyclerView recordList = records.findViewById(R.id.rv_record);
        PointsRecordAdapter recordAdapter = (PointsRecordAdapter) recordList.getAdapter();
        // The newest points record, at index 0, must belong to this call, identified by its
        // businessId.
        awaitTrue(() -> recordAdapter.getData().size() > 0 && recordAdapter.getData().get(0).getBusinessId() == id);
        // tvClick inside the record row opens a card showing the project. It is found through the
        // decor view because it is not part of the activity's own layout.
        clickRow(recordList, recordAdapter, 0, row -> row.findViewById(R.id.tvClick).performClick());
        awaitTrue(() -> {
            TextView card = records.getWindow().getDecorView().findViewById(R.id.tvDesc);
            return card != null && "614 小区外墙保温，找施工队".contentEquals(card.getText());
        });
    }

    @Test
    public void myPublishedItemIsEditedAndTakenOff() {
        login(server, "13900000616");
        long id = publish("13900000616", "616 仓库地坪施工");

        ProjectInfoMyPublishActivity mine = open(ProjectInfoMyPublishActivity.class, null);
        RecyclerView rv = mine.findViewById(R.id.rv);
        MyPublishAdapter adapter = (MyPublishAdapter) rv.getAdapter();
        // This member published only this post, so it must be the first row.
        awaitTrue(() -> indexOf(adapter.getData(), id) == 0);
        // back from 编辑 with a saved change, the list loads again
        clickRow(rv, adapter, 0, row -> row.findViewById(R.id.tvEdit).performClick());
        Intent edit = shadowOf(mine).getNextStartedActivity();
        // The edit screen is started with the id under the literal key "extra_id".
        assertEquals(id, edit.getLongExtra("extra_id", -1));
        // Instead of driving the edit screen, the change is saved through the API with the same
        // id. Then the OK result stands in for returning from it.
        new ProjectInfoApi().submitProject(new ApiParams().fluentPut("id", id).fluentPut("description", "616 仓库地坪施工，招三名")
                .fluentPut("contactNumber", "13900000616")).blockingFirst();
        shadowOf(mine).receiveResult(edit, Activity.RESULT_OK, null);
        // A size of exactly 1 shows the reload replaced the rows rather than appending to them.
        awaitTrue(() -> adapter.getData().size() == 1 && "616 仓库地坪施工，招三名".equals(adapter.getData().get(0).getDescription()));
        // tvOutWay takes the item down. The success toast, the hidden flag in the Store and the
        // user listing below must all agree.
        clickRow(rv, adapter, 0, row -> row.findViewById(R.id.tvOutWay).performClick());
        awaitTrue(() -> mine.getString(R.string.out_way_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().posts.get(id).hidden);
        // Fetches a single page of up to 100 items, enough to include every post of this member.
        List<ProjectInfoItem> listed = new ProjectInfoApi().listItemsByUser(new ApiParams()
                .fluentPut("pageNum", 1).fluentPut("pageSize", 100)).blockingFirst().getData().getList();
        assertTrue(indexOf(listed, id) < 0);
    }

    @Test
    public void contactRecordsListTheCalledProject() {
        login(server, "13900000617");
        long id = publish("13900000617", "617 桥梁养护，招架子工");
        login(server, "13900000618");
        // As the second member, records a contact with the same business type 13 that postOf
        // filters on, without going through the detail screen.
        ApiService.INSTANCE.queryPhone(id, 13).blockingFirst();

        ProjectInfoMyPublishActivity mine = open(ProjectInfoMyPublishActivity.class, null);
        ((android.view.ViewGroup) mine.findViewById(R.id.lib_common_title_right)).getChildAt(0).performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(ProjectInfoContactRecordActivity.class.getName(), started.getComponent().getClassName());
        ProjectInfoContactRecordActivity records = open(ProjectInfoContactRecordActivity.class, started);
        RecyclerView rv = records.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ProjectInfoItemWithDateSection, ?> adapter =
                (BaseQuickAdapter<ProjectInfoItemWithDateSection, ?>) rv.getAdapter();
        // One call produces two entries: a date section header followed by the called project.
        awaitTrue(() -> adapter.getData().size() == 2);
        assertTrue(adapter.getData().get(0).isHeader());
        assertEquals(id, adapter.getData().get(1).getData().getId());
    }

    @Test
    public void pictureFromTheAddTileIsPublished() {
        login(server, "13900000619");
        ProjectInfoPublishActivity publish = open(ProjectInfoPublishActivity.class, null);
        ((EditText) publish.findViewById(R.id.etDesc)).setText("619 学校操场翻新，招瓦工");
        // Runs pending main-thread work so the text and screen state settle before the add tile is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((View) publish.findViewById(R.id.iv_upload).getParent()).performClick();
        // the permission note (我知道了), then the album
        awaitTrue(() -> publish.findViewById(R.id.positive_btn) != null);
        publish.findViewById(R.id.positive_btn).performClick();
        LocalMedia photo = new LocalMedia();
        photo.setPath(new java.io.File("src/test/resources/launch-photo.jpg").getAbsolutePath());
        // Feeds the chosen photo straight to the selector's static result listener, as if the
        // album had returned it. Then its static config is destroyed.
        PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(photo));
        PictureSelectionConfig.destroy();
        publish.findViewById(R.id.btnSubmit).performClick();
        awaitTrue(publish::isFinishing);
        assertEquals(1, postOf("13900000619").fields.get("pictures").getAsJsonArray().size());
    }

    private long publish(String phone, String description) {
        // Submits through the API as the logged-in user and returns the new id. The response data
        // arrives as a string, so it is parsed into a long. City comes from the current region;
        // location and coordinates are fixed.
        return Long.parseLong(new ProjectInfoApi().submitProject(new ApiParams()
                .fluentPut("description", description).fluentPut("contactNumber", phone)
                .fluentPut("cityName", RegionManager.getCurrentRegion().getSafeName()).fluentPut("location", "朝阳区望京")
                .fluentPut("lat", 39.99).fluentPut("lng", 116.47)).blockingFirst().getData());
    }

    private Store.Post postOf(String phone) {
        // Returns the first post of that member with business type 13 in map iteration order. It
        // fails the test with an AssertionError if there is none.
        long member = server.store().memberByPhone(phone).id;
        for (Store.Post p : server.store().posts.values()) {
            if (p.memberId == member && p.businessType == 13) return p;
        }
        throw new AssertionError("nothing published by " + phone);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Without an intent, an explicit one for the activity class is built. setup() then brings
        // the activity up to resumed.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type));
        // Registered before setup so tearDown still covers it.
        opened.add(controller);
        return controller.setup().get();
    }

    private static int indexOf(List<ProjectInfoItem> items, long id) {
        // Linear scan by id; -1 means the item is not in the list.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) return i;
        }
        return -1;
    }

    /** Lays the list out and hands the row of the data position to the action. */
    private static void clickRow(RecyclerView rv, BaseQuickAdapter<?, ?> adapter, int position, java.util.function.Consumer<View> action) {
        // Robolectric does not lay the list out on its own, so no view holders exist until it is
        // measured and laid out. A 1080 by 4000 exact size leaves room for the rows used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // The data position is shifted by the header count to get the adapter position. A missing
        // holder fails the assertNotNull below.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        assertNotNull(holder);
        action.accept(holder.itemView);
    }

    private static void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interruption fails the test instead of cutting the pause short silently.
            throw new AssertionError(e);
        }
    }
}
