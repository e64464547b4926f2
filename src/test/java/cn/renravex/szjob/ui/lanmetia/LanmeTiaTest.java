/*
 * Drives the quality-worker list and detail screens under Robolectric against the shared
 * BackendServer. Each test logs a member in and saves a job-seeker card through
 * GalviViaSaveClient. It then opens a screen and polls until that card's id or text shows up.
 * Screens opened through open are recorded so tearDown can take them down. setUp and tearDown swap
 * RegionManager.currentRegion to nationwide and back, and tearDown drops the mtoken login header
 * so no session reaches the next test.
 */
package cn.renravex.szjob.ui.lanmetia;

import static org.junit.Assert.assertEquals;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.galvivia.api.GalviViaSaveClient;
import app.glide.RegionManager;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaDetailActivity;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaListActivity;
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem;

import com.drake.brv.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Quality workers through the app's own list screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LanmeTiaTest {

    /**
     * One server is shared by every test; each test uses its own phone numbers so members and
     * cards from different tests stay apart.
     */
    private final BackendServer server = BackendServer.shared();

    /**
     * Every controller handed to open, in opening order; tearDown walks this list to end each
     * screen's lifecycle.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Sets the screen up; it is destroyed after the test. */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        // setup runs create, start, postCreate, resume and visible, so the returned activity
        // already has its views and has begun its first load.
        return controller.setup().get();
    }

    /** The list opens in the app's current region, which a screen that ran before may have set. */
    private final Region before = RegionManager.currentRegion;

    @Before
    public void setUp() {
        // With the nationwide region the list is not narrowed to whatever city an earlier screen
        // left selected, so cards saved with any cityName can appear.
        RegionManager.currentRegion = Region.getNationwideRegion();
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying in that order mirrors setup, so every screen opened in
        // the test finishes its lifecycle before the next test starts.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // Puts back the region read when this test instance was built, undoing the nationwide
        // value forced in setUp.
        RegionManager.currentRegion = before;
        // The interceptor is shared, so without this the last login's token would go out with the
        // next test's requests.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void wellFilledCardIsListedAsQualityWorker() {
        // The login has to come first because saveCard posts under the logged-in member's session.
        login(server, "13900000711");
        long id = saveCard("13900000711", "严师傅", "严师傅，十五年瓦工，手艺细", "深圳市");
        // After saving, the token is dropped, so the list screen loads with no member logged in.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");

        LanmeTiaListActivity activity = open(Robolectric.buildActivity(LanmeTiaListActivity.class));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The adapter is checked for null first because it is attached during the screen's own
        // load; contains also tolerates null models.
        awaitTrue(() -> rv.getAdapter() != null && contains(((BindingAdapter) rv.getAdapter()).getModels(), id));
    }

    @Test
    public void detailShowsTheChosenWorker() {
        // A second member saves a card in 深圳市 before the chosen worker saves one in 武汉市, so cards
        // from two cities exist when the detail opens.
        login(server, "13900000715");
        saveCard("13900000715", "滕师傅", "滕师傅，八年钢筋工，会绑扎", "深圳市");
        login(server, "13900000712");
        long id = saveCard("13900000712", "柯师傅", "柯师傅，二十年木工，会看图纸", "武汉市");

        // The detail screen reads the card id and the list's city from the extras "id" and
        // "cityName".
        LanmeTiaDetailActivity activity = open(Robolectric.buildActivity(LanmeTiaDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanmeTiaDetailActivity.class)
                        .putExtra("id", id).putExtra("cityName", "武汉市")));
        awaitTrue(() -> {
            // The view is looked up inside the poll because the profile text is filled only once
            // the detail has loaded.
            TextView profile = activity.findViewById(R.id.tvPersonalProfile);
            return profile != null && "柯师傅，二十年木工，会看图纸".equals(profile.getText().toString());
        });
        // 下一个 stays in the list's city, where no other quality worker is
        assertEquals(View.GONE, activity.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void callingAWorkerCopiesThePhoneForPoints() {
        // One member saves the worker's card, then a different member logs in to make the call,
        // since the points are charged to the caller.
        login(server, "13900000713");
        long id = saveCard("13900000713", "温师傅", "温师傅，十年水电工，持电工证", "深圳市");
        login(server, "13900000714");
        // The caller's points are read from the store before the call so the charge can be checked
        // against the exact starting value.
        int points = server.store().memberByPhone("13900000714").points;

        LanmeTiaListActivity activity = open(Robolectric.buildActivity(LanmeTiaListActivity.class));
        RecyclerView rv = activity.findViewById(R.id.rv);
        awaitTrue(() -> rv.getAdapter() != null && contains(((BindingAdapter) rv.getAdapter()).getModels(), id));
        List<Object> models = ((BindingAdapter) rv.getAdapter()).getModels();
        // The poll above has already seen this id among the models, so the scan stops inside the
        // list.
        int position = 0;
        while (((LanmeTiaItem) models.get(position)).getId() != id) position++;
        // Measuring and laying out by hand with a 20000 px tall area binds view holders for many
        // rows, so findViewHolderForAdapterPosition returns a holder for the found position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // a call costs points, so the row does not offer it free
        View dial = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnDial);
        assertEquals("拨打电话", ((TextView) dial.findViewById(R.id.tvText)).getText().toString());
        // The click copies the worker's phone to the clipboard and charges the caller's points;
        // both are checked below.
        dial.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is polled because the copy only happens after the charge request returns;
        // the first clip item must equal the worker's phone.
        awaitTrue(() -> clipboard.hasPrimaryClip() && "13900000713".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // One call costs exactly 5 points: a caller who starts with 100 must end with 95.
        assertEquals(points - 5, server.store().memberByPhone("13900000714").points);
    }

    /** A job-seeker card filled in well enough to be listed as a quality worker. */
    private static long saveCard(String phone, String name, String description, String city) {
        List<Long> workTypes = new ArrayList<>();
        workTypes.add(101L);
        // The save is blocked on until its first emission; the response data is the new card's id
        // as a string, parsed here to a long. The filled description, work type, isExhibition true
        // and isPrivacy false are the fields this card carries into the list.
        return Long.parseLong(new GalviViaSaveClient().saveJobHunting(new ApiParams()
                .fluentPut("userName", name).fluentPut("phone", phone).fluentPut("gender", 1)
                .fluentPut("birthday", 315504000000L).fluentPut("nationalityId", 1)
                .fluentPut("workStatus", 1).fluentPut("cityName", city).fluentPut("workTypeIds", workTypes)
                .fluentPut("description", description).fluentPut("privacyTypeId", 1)
                .fluentPut("isPrivacy", false).fluentPut("isExhibition", true)).blockingFirst().getData());
    }

    /**
     * Safe to poll before the adapter has data: null models give false, and models of any other
     * type are skipped.
     */
    private static boolean contains(List<Object> models, long id) {
        if (models == null) return false;
        for (Object model : models) {
            if (model instanceof LanmeTiaItem && ((LanmeTiaItem) model).getId() == id) return true;
        }
        return false;
    }
}
