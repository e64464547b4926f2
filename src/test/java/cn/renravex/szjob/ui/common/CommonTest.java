/*
 * Robolectric tests for the shared selection and preview screens: region, work type, search, POI
 * location, drive route, picture pager and media preview. Each test builds its activity directly,
 * waits for asynchronous loads, and checks public fields, adapters, the indicator text, or the
 * result intent the screen leaves. The helpers row and positionOf find list rows by adapter
 * position, scrolling each one into view so its holder is bound. Tests that start several screens
 * take the launch intent from a plain host Activity and build the next screen from it.
 */
package cn.renravex.szjob.ui.common;

import static cn.renravex.szjob.TestSession.awaitTrueKeepingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.RegionManager;
import app.glide.SearchHistory;

import cn.renravex.lib_common.amap.MapRouteActivity;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.R;
import cn.renravex.szjob.server.BackendServer;
import cn.renravex.szjob.ui.common.activity.ChooseLocationActivity;
import cn.renravex.szjob.ui.common.activity.ChooseRegionActivity;
import cn.renravex.szjob.ui.common.activity.ChooseWorkTypeActivity;
import cn.renravex.szjob.ui.common.activity.ImagePagerActivity;
import cn.renravex.szjob.ui.common.activity.ImageVideoPreviewActivity;
import cn.renravex.szjob.ui.common.activity.SearchActivity;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.recruitment.bean.ChooseLocationResult;
import cn.renravex.szjob.ui.common.fragment.ImageFragment;
import cn.renravex.szjob.ui.common.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remaining common screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    private final BackendServer server = BackendServer.shared();

    /** Clicks the row at an adapter position (scrolled into view first). */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling for 50 ms gives the list time to lay out and bind the holder.
        // If the row is still not bound, findViewHolderForAdapterPosition returns null and the
        // dereference throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list whose text is the given one. */
    private static int positionOf(RecyclerView list, int textId, String text) {
        // Binds every row in turn, rows without textId are skipped, and the first match wins when
        // texts repeat.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) {
                return i;
            }
        }
        // Fails the test and names the text that was not found.
        throw new AssertionError("no row " + text);
    }

    /** A province is chosen from the server's letter groups, then one of its cities from the drawer. */
    @Test
    public void chooseProvinceThenCityFromServerRegions() {
        ChooseRegionActivity activity = Robolectric.buildActivity(ChooseRegionActivity.class).setup().get();
        RecyclerView provinces = activity.findViewById(R.id.rv_province);
        // Waits until the fragment holds more than two letter groups, which the test takes as the
        // sign that the server's regions have arrived.
        awaitTrueKeepingClock(() -> activity.fragment.provinceGroups.size() > 2);

        row(provinces, positionOf(provinces, R.id.content, "广东")).performClick();
        RecyclerView cities = activity.findViewById(R.id.rv_city);
        // Picking the province loads its cities into the drawer; the test waits for exactly four.
        awaitTrueKeepingClock(() -> activity.fragment.cityAdapter.getData().size() == 4);

        row(cities, positionOf(cities, R.id.ctv_city_name, "深圳")).performClick();
        // Picking a city finishes the screen with the Region in RESULT_DATA, and it also goes to
        // the front of RegionManager's recent list.
        assertTrue(activity.isFinishing());
        Region chosen = shadowOf(activity).getResultIntent().getParcelableExtra(ChooseRegionActivity.RESULT_DATA);
        assertEquals(Long.valueOf(440300), chosen.getId());
        assertEquals("深圳市", RegionManager.getRecentRegions().get(0).getName());
    }

    /** Work types are loaded from the server's work tree; the checked ones are returned. */
    @Test
    public void chooseWorkTypesFromWorkTree() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseWorkTypeActivity.class)
                .putExtra(ChooseWorkTypeActivity.EXTRA_MAX_SELECT, 2);
        ChooseWorkTypeActivity activity = Robolectric.buildActivity(ChooseWorkTypeActivity.class, intent).setup().get();
        awaitTrueKeepingClock(() -> activity.childAdapter.getData().size() > 0);
        // Maps category id 1 to its group's position in the child list; the next line checks that
        // id 1 is named "建筑工程".
        int group = activity.childAdapter.getParentPosition(1L);
        assertEquals("建筑工程", activity.categoryAdapter.getItem(activity.categoryAdapter.getPositionById(1L)).getName());

        RecyclerView tags = row(activity.mRvChild, group).findViewById(R.id.rv_child);
        row(tags, positionOf(tags, R.id.ctv_child_name, "钢筋工")).performClick();
        // The nested list is looked up again after the first click, so the second search runs on
        // the row as it is currently bound.
        tags = row(activity.mRvChild, group).findViewById(R.id.rv_child);
        row(tags, positionOf(tags, R.id.ctv_child_name, "木工")).performClick();
        activity.findViewById(R.id.tv_confirm).performClick();

        // The result keeps click order: the first tag checked is first in the list.
        List<WorkType> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(ChooseWorkTypeActivity.RESULT_DATA);
        assertEquals(2, chosen.size());
        assertEquals("钢筋工", chosen.get(0).getName());
        assertEquals("木工", chosen.get(1).getName());
    }

    /** The search screen shows the server's hot keywords and keeps searched keywords as history. */
    @Test
    public void searchKeywordsShowHotKeysAndKeepHistory() {
        // Search history is kept outside the activity, so it is cleared first to make the later
        // check exact.
        SearchHistory.clearHistory();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        awaitTrueKeepingClock(() -> activity.hotKeywords != null);
        assertTrue(activity.mTagSearchHot.getChildCount() > 0);
        assertEquals("求职", activity.mTvType.getText().toString());

        activity.mEtSearchInput.setText("钢筋");
        activity.findViewById(R.id.tv_do_search).performClick();
        assertEquals(Arrays.asList("钢筋"), SearchHistory.getHistory());

        // A new screen reads the stored history, shows the history row, and lists "钢筋" first.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.mRlHistory.getVisibility());
        assertEquals("钢筋", ((TextView) again.mTagSearchHistory.getChildAt(0)).getText().toString());
    }

    /** A place is found by keyword in the chosen city (POI search) and picked as the location. */
    @Test
    public void chooseLocationByPoiSearch() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseLocationActivity.class)
                .putExtra("extra_lat", 22.5431).putExtra("extra_lng", 114.0579).putExtra("extra_city", "深圳市");
        org.robolectric.android.controller.ActivityController<ChooseLocationActivity> controller =
                Robolectric.buildActivity(ChooseLocationActivity.class, intent).setup();
        ChooseLocationActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.et_search)).setText("建材");
        RecyclerView places = activity.findViewById(R.id.rv_location);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) places.getAdapter();
        // Waits until the POI search returns exactly one place with this title.
        awaitTrueKeepingClock(() -> adapter.getData().size() == 1
                && "南山建材市场".equals(((com.amap.api.services.core.PoiItem) adapter.getData().get(0)).getTitle()));

        row(places, positionOf(places, R.id.tv_title, "南山建材市场")).performClick();
        ChooseLocationResult chosen = shadowOf(activity).getResultIntent().getParcelableExtra(ChooseLocationActivity.RESULT_DATA);
        assertEquals("深圳市", chosen.getCity());
        assertEquals("南山区", chosen.getDistrict());
        // The latitude is the found place's (22.5290), not the starting one (22.5431).
        assertEquals(22.5290, chosen.getLatLng().latitude, 1e-6);
        controller.pause().stop().destroy();
    }

    /** A drive route between two points is searched and drawn, and its length told. */
    @Test
    public void showDriveRouteBetweenTwoPoints() {
        // A bare Activity only serves to call launch; the route screen is then built from the
        // intent it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapRouteActivity.launch(host, new com.amap.api.maps.model.LatLng(22.5431, 114.0579),
                new com.amap.api.maps.model.LatLng(22.5329, 113.9305));
        Intent next = shadowOf(host).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<MapRouteActivity> controller =
                Robolectric.buildActivity(MapRouteActivity.class, next).setup();
        MapRouteActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.driveRouteResult.getPaths().size());
        String details = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // The toast is passed as the failure message, so a different route length shows up in the
        // report.
        assertTrue(details, details.startsWith("全程13.1公里"));
        controller.pause().stop().destroy();
    }

    /** Pictures given by address are paged through full screen from the given one. */
    @Test
    public void imagePagerPagesThroughPictures() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putStringArrayListExtra(ImagePagerActivity.URLS_KEY, new ArrayList<>(Arrays.asList(
                        "https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg")))
                .putExtra(ImagePagerActivity.INDEX_KEY, 1);
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.mPager.getCurrentItem());
        assertEquals("2/3", activity.mIndicator.getText().toString());

        activity.mPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", activity.mIndicator.getText().toString());
    }

    /**
     * The address is used as both url and path; the MIME type decides which fragment the preview
     * adapter creates for the item.
     */
    private static SzMedia media(String url, String mimeType) {
        SzMedia media = new SzMedia();
        media.setUrl(url);
        media.setPath(url);
        media.setMimeType(mimeType);
        return media;
    }

    /** Pictures and a video are previewed full screen from the tapped one and paged through. */
    @Test
    public void previewPagesThroughPicturesAndVideos() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<SzMedia> list = new ArrayList<>();
        list.add(media("https://img.example/1.jpg", "image/jpeg"));
        list.add(media("https://img.example/2.jpg", "image/jpeg"));
        list.add(media("https://img.example/3.mp4", "video/mp4"));
        // Opens on position 1, so the title reads "2/3". Paging to 2 later gives "3/3", and the
        // result intent carries position 2.
        ImageVideoPreviewActivity.start(host, list, 1);
        Intent next = shadowOf(host).getNextStartedActivity();

        ImageVideoPreviewActivity preview = Robolectric.buildActivity(ImageVideoPreviewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", preview.mTvTitle.getText().toString());
        assertEquals(1, preview.mViewPager.getCurrentItem());
        ImageVideoPreviewActivity.PreviewPagerAdapter adapter =
                (ImageVideoPreviewActivity.PreviewPagerAdapter) preview.mViewPager.getAdapter();
        // An image/jpeg item gets an ImageFragment and video/mp4 gets a VideoFragment.
        assertEquals(ImageFragment.class, adapter.getItem(0).getClass());
        assertEquals(VideoFragment.class, adapter.getItem(2).getClass());

        preview.mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", preview.mTvTitle.getText().toString());
        assertEquals(2, shadowOf(preview).getResultIntent().getIntExtra("position", -1));
    }

    /** The picture pager comes back with its pictures fitted to the screen after the system recreates it. */
    @Test
    public void imagePagerSurvivesRecreation() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putStringArrayListExtra(ImagePagerActivity.URLS_KEY, new ArrayList<>(Arrays.asList(
                        "https://img.example/1.jpg", "https://img.example/2.jpg")));
        org.robolectric.android.controller.ActivityController<ImagePagerActivity> controller =
                Robolectric.buildActivity(ImagePagerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and rebuilds it as the system would. Fragment 0 must come
        // back as an ImageFragment whose image is fitted to the screen.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ImageFragment page = (ImageFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(android.widget.ImageView.ScaleType.FIT_CENTER, page.mImageView.getScaleType());
        controller.pause().stop().destroy();
    }
}
