/*
 * Robolectric tests that drive the subscription screens against the shared BackendServer. Each
 * test logs in its own member and saves a starting subscription through JobRepository.submitForm,
 * then opens SubscribeNotifActivity, changes work types or cities through its views and submits.
 * Results are checked on screen, in the toast, and by reading the subscription back with
 * getSubscribe. The first test also publishes a matching recruitment through CollectApi and
 * follows it into SubscribeListActivity. Loads run asynchronously, so awaitTrue polls for them,
 * and row and shows force a layout before searching rows by their text.
 */
package cn.renravex.szjob.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static cn.renravex.szjob.TestSession.awaitTrue;
import static cn.renravex.szjob.TestSession.login;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.job.api.JobRepository;
import app.recruitment.remote.CollectApi;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeListActivity;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeNotifActivity;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Subscribing to new recruitment posts through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    /**
     * One server instance is shared by every test. The tests stay apart because each logs in with
     * a different phone number, so each works on its own member's subscription.
     */
    private final BackendServer server = BackendServer.shared();

    @After
    public void tearDown() {
        // The header interceptor belongs to the HttpManager singleton, so an mtoken header left by
        // one test would otherwise go out with the next test's requests.
        HttpManager.getInstance().getHttpRequestInterceptor().removeHeader("mtoken");
    }

    @Test
    public void addAQuickWorkTypeToMySubscriptionThenListShowsIt() {
        login(server, "13900000621");
        java.util.List<Long> cities = java.util.Collections.singletonList(440300L);
        java.util.List<Long> types = java.util.Collections.singletonList(102L);
        // Seeds one city and one work type before the screen opens. blockingFirst waits for the
        // save, so the screen loads this state and not an empty one.
        new JobRepository().submitForm(new ApiParams().fluentPut("isSubscribe", 1).fluentPut("wechatNotify", 2)
                .fluentPut("cityIdsList", cities).fluentPut("workTypeIdsList", types)).blockingFirst();

        ActivityController<SubscribeNotifActivity> notif = Robolectric.buildActivity(SubscribeNotifActivity.class);
        SubscribeNotifActivity activity = notif.setup().get();
        // The quick-pick list is the rv nested inside the workTypeChooser view, not the activity's
        // own list.
        RecyclerView quick = activity.findViewById(R.id.workTypeChooser).findViewById(R.id.rv);
        TextView location = activity.findViewById(R.id.tvLocation);
        // the list of checked work types counts its empty view as one item: the saved city shows once it is bound
        awaitTrue(() -> quick.getAdapter() != null && quick.getAdapter().getItemCount() > 1
                && location.getText().toString().equals("深圳"));
        // A measure spec of 0 is UNSPECIFIED with size 0, and the layout call gives the list
        // bounds. Without them no view holders exist, and findViewHolderForAdapterPosition(0)
        // would return null.
        quick.measure(0, 0);
        quick.layout(0, 0, 1000, 1000);
        // Clicking the first quick type adds it to the seeded one, which is why two work types are
        // expected back.
        quick.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        // The submit path ends by finishing the activity, so the toast is read only after that.
        awaitTrue(activity::isFinishing);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        // The subscription is read from the server, not the screen. The city comes back under its
        // full name ending in 市, while the screen shows the short form.
        Subscribe subscribe = new JobRepository().getSubscribe().blockingFirst().getData();
        assertNotNull(subscribe);
        assertEquals(2, subscribe.getWorkTypeList().size());
        assertEquals("深圳市", subscribe.getCityList().get(0).getName());

        // The post uses the same work type ids and city as the subscription, so it should appear
        // in the subscribed list. getData gives its id, which is compared against the started
        // detail.
        long id = new CollectApi().publishRecruitment(new ApiParams().fluentPut("contactName", "钱工")
                .fluentPut("contactNumber", "13900000621").fluentPut("description", "订阅的木工活")
                .fluentPut("workTypeIds", types).fluentPut("cityName", "深圳市").fluentPut("location", "深圳市"))
                .blockingFirst().getData();
        ActivityController<SubscribeListActivity> listed = Robolectric.buildActivity(SubscribeListActivity.class);
        SubscribeListActivity list = listed.setup().get();
        TextView workTypes = list.findViewById(R.id.tvWorkType);
        // The list screen's header binds the subscribed work type names asynchronously, so the
        // test waits for the expected name before reading rows.
        awaitTrue(() -> workTypes.getText().toString().contains("木工"));
        // a matching post's row opens its detail
        RecyclerView posts = list.findViewById(R.id.rv);
        // row lays the list out again on each poll, so rows created after the posts arrive are
        // found on a later check.
        awaitTrue(() -> row(posts, "钱工") != null);
        row(posts, "钱工").performClick();
        // The detail screen gets the post id under extra_id. The default of -1 makes a missing
        // extra fail the comparison.
        assertEquals(id, shadowOf(list).getNextStartedActivity().getLongExtra("extra_id", -1));
        // Both controllers are taken to destroy so neither activity outlives the test.
        notif.pause().stop().destroy();
        listed.pause().stop().destroy();
    }

    @Test
    public void addACityInTheAreaDrawerAndSubscribe() {
        // A different member from the first test, so this test's saved cities start from its own
        // seed only.
        login(server, "13900000622");
        new JobRepository().submitForm(new ApiParams().fluentPut("isSubscribe", 1).fluentPut("wechatNotify", 2)
                .fluentPut("cityIdsList", java.util.Collections.singletonList(440300L))
                .fluentPut("workTypeIdsList", java.util.Collections.singletonList(102L))).blockingFirst();

        ActivityController<SubscribeNotifActivity> controller = Robolectric.buildActivity(SubscribeNotifActivity.class);
        SubscribeNotifActivity activity = controller.setup().get();
        TextView location = activity.findViewById(R.id.tvLocation);
        // The drawer is opened only once the saved city is bound, so the final text has the seeded
        // city first.
        awaitTrue(() -> location.getText().toString().equals("深圳"));
        activity.findViewById(R.id.clLocation).performClick();
        // The drawer's lists are searched from the window's decor view, which spans the whole
        // window rather than only the content view.
        View drawer = activity.getWindow().getDecorView();
        RecyclerView provinces = drawer.findViewById(R.id.province_rv);
        // Provinces load asynchronously. Clicking one then loads its cities into city_rv, which is
        // awaited the same way.
        awaitTrue(() -> row(provinces, "广东") != null);
        row(provinces, "广东").performClick();
        RecyclerView cities = drawer.findViewById(R.id.city_rv);
        awaitTrue(() -> row(cities, "广州") != null);
        row(cities, "广州").performClick();
        drawer.findViewById(R.id.btn_submit).performClick();
        // Confirming the drawer appends the new city to the shown location after a space, ahead of
        // any save.
        assertEquals("深圳 广州", location.getText().toString());

        activity.findViewById(R.id.btnSubmit).performClick();
        awaitTrue(activity::isFinishing);
        Subscribe subscribe = new JobRepository().getSubscribe().blockingFirst().getData();
        // A TreeSet compares the saved names without depending on the order the server returns
        // them in.
        java.util.Set<String> names = new java.util.TreeSet<>();
        subscribe.getCityList().forEach(city -> names.add(city.getName()));
        assertEquals(new java.util.TreeSet<>(java.util.List.of("广州市", "深圳市")), names);
        controller.pause().stop().destroy();
    }

    /** The laid-out row of the list that shows the text, or null. */
    private static View row(RecyclerView rv, String text) {
        // Exact 540 by 4000 specs make the list lay out enough rows to become children. Only
        // laid-out children are searched, so a row below that height is not found and null comes
        // back.
        rv.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 540, 4000);
        // The first matching child in layout order wins when several rows contain the text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // A match is a substring test, so a short name also matches a row showing the full name.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        // The search goes depth first through the row's nested groups until any TextView contains
        // the text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
