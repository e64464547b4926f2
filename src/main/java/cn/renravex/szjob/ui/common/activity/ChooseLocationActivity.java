/*
 * Lets the user pick a place on a map whose center is marked by a fixed pin, with a list of nearby
 * or keyword-matched points of interest, and returns the choice as a ChooseLocationResult under
 * RESULT_DATA. initData2 seeds the city and an optional start point from the intent, then wires
 * the map's location and camera callbacks, the list and the search box. Device fixes, camera stops
 * and typing each call searchPoi, whose asynchronous reply replaces or extends the list; camera
 * stops also start a reverse geocode that rewrites the header address and the region fields. One
 * shared result object, together with latitude and longitude, is what the header row or a tapped
 * list item sends back.
 */
package cn.renravex.szjob.ui.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import app.glide.PagingState;
import app.glide.RegionManager;
import app.glide.SimpleTextWatcher;

import app.picker.PoiAdapter;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.bean.ChooseLocationResult;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.renravex.szjob.widget.DividerDecoration;

import cn.renravex.lib_common.util.StringUtils;

@Deprecated
public class ChooseLocationActivity extends BaseActivity {

    /**
     * Key for the ChooseLocationResult this screen returns, and also for the Region read back from
     * ChooseRegionActivity.
     */
    public static final String RESULT_DATA = "result_data";

    /**
     * Optional start point and city read in initData2; a coordinate of 0 counts as absent.
     */
    private static final String EXTRA_LAT = "extra_lat";
    private static final String EXTRA_LNG = "extra_lng";
    private static final String EXTRA_CITY = "extra_city";

    /**
     * Matched in onActivityResult to pick up the region chosen in ChooseRegionActivity.
     */
    private static final int REQUEST_CHOOSE_REGION = 101;

    @BindView(R.id.ll_search_layout)
    LinearLayout mLlSearchLay;
    @BindView(R.id.rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_choose_region)
    TextView mTvChooseRegion;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clear_input)
    ImageView mIvClearInput;


    /**
     * Map view whose lifecycle is forwarded from initData2, onResume, onPause, onDestroy and
     * onSaveInstanceState.
     */
    private TextureMapView mapView;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    private PoiAdapter locationAdapter;
    private TextView addressView;

    /**
     * Point the header row sends back; it is set by each device fix and each finished camera move,
     * and is the center for searches started from the keyboard. Both stay 0 until one of those
     * happens.
     */
    private double latitude;
    private double longitude;

    /**
     * Page tracker: searchPoi asks it for the page to request, and poiSearchListener commits the
     * page and asks it whether the reply is a first page.
     */
    private PagingState pageHelper = new PagingState();
    /**
     * Current search text, reused by load-more, camera stops and device fixes so the list keeps
     * the same filter.
     */
    private String keyword = "";
    /**
     * Single result object, changed in place by fixes, geocodes and item taps and then returned as
     * a whole.
     */
    private ChooseLocationResult result = new ChooseLocationResult();
    /**
     * Set just before the initial zoom so the next onCameraChangeFinish is swallowed without
     * geocoding or searching; that callback clears it.
     */
    private boolean skipCameraChange;
    /**
     * Last keyboard height reported as visible, used to size the raised list.
     */
    private int keyboardHeight = 0;
    /**
     * Lets adjustListPosition change the layout only when the list actually moves between the top
     * and bottom positions.
     */
    private boolean listAtTop = false;
    private View noMoreDataView;
    private ViewGroup listContainer;
    /**
     * True when the intent gave a nonzero start point; onLocationUpdated then ignores device
     * fixes.
     */
    private boolean hasFixedLocation = false;
    /**
     * Filled on first use by getDefaultRegion and reused afterwards.
     */
    private Region defaultRegion = null;

    private OnItemClickListener itemClickListener = this::onLocationItemClick;



    @Override
    public int getLayoutId() {
        return R.layout.choose_location_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_view);
        // The map view gets the saved state before getMap is called so that it can restore its own
        // state.
        mapView.onCreate(savedInstanceState);

        boolean needLocate = true;
        Intent extras = getIntent();

        if (extras != null) {
            double lat = extras.getDoubleExtra(EXTRA_LAT, 0);
            double lng = extras.getDoubleExtra(EXTRA_LNG, 0);
            String city = extras.getStringExtra(EXTRA_CITY);

            // A missing or empty city falls back to the default region, so city-scoped searches
            // have a city from the start.
            if (StringUtils.isNotEmpty(city)) {
                result.setCity(city);
                mTvChooseRegion.setText(city);
            } else {
                city = getDefaultRegion().getName();
                result.setCity(city);
                mTvChooseRegion.setText(city);
            }

            // Both coordinates must be nonzero; for example, lat 22.5 with lng 0 counts as no
            // start point and leaves the device locator on.
            if (lat != 0 && lng != 0) {
                result.setLatLng(new LatLng(lat, lng));
            }

            if (lat != 0 && lng != 0) {
                needLocate = false;
                hasFixedLocation = true;
            }
        }

        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // 等待地图布局完成后再添加中心 Marker
        mapView.post(this::addCenterMarker);

        // 底部列表
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The refresh layout is the view that adjustListPosition resizes and moves when the
        // keyboard opens or closes.
        listContainer = mRefreshLayout;
        mRvLocation.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerDecoration.Builder(this)
                .color(R.color.sz_list_divider)
                .size(ScreenUtils.dp2px(this, 0.5f))
                .build();
        mRvLocation.addItemDecoration(itemDecoration);


        locationAdapter = new PoiAdapter();
        // Header row, outside the adapter's data, that shows the current address and sends back
        // the current center when tapped.
        View firstItem = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_first_item, null);
        addressView = firstItem.findViewById(R.id.tv_address);
        firstItem.setOnClickListener(this::onConfirmClick);
        locationAdapter.addHeaderView(firstItem);
        locationAdapter.setOnItemClickListener(itemClickListener);

        mRvLocation.setAdapter(locationAdapter);

        // 地图
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms.
        myLocationStyle.interval(2000);

        // With a start point, LOCATION_TYPE_SHOW only shows the blue dot; without one,
        // LOCATION_TYPE_LOCATE also moves the map to the device.
        if (needLocate) {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        }

        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);

        // 设置默认定位按钮是否显示，非必需设置。
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);

        // 开启定位图层
        aMap.setMyLocationEnabled(true);

        // 定位回调
        aMap.setOnMyLocationChangeListener(locationChangeListener);
        // 地图位置改变回调
        aMap.setOnCameraChangeListener(cameraChangeListener);

        // The zoom ends with a camera callback; this flag makes that first callback skip the
        // geocode and search.
        skipCameraChange = true;
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14f));

        // 逆向地理编码
        geocodeSearch = new GeocodeSearch(getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);

        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a first-page search with no center point, so results are
                // limited only by keyword and the result's city.
                if (s.length() > 0) {
                    mIvClearInput.setVisibility(View.VISIBLE);
                } else {
                    mIvClearInput.setVisibility(View.GONE);
                }
                keyword = s.toString();
                searchPoi(keyword, null, true);
            }
        });
        mEtSearch.setOnEditorActionListener(this::onSearchEditorAction);

        // Keyboard changes move the list under the search bar and back again.
        KeyboardUtil.addKeyboardListener(this, this::onKeyboardVisibilityChanged);
    }

    /**
     * Replaces the region fields, snippet and point with the tapped POI's values and returns the
     * result at once.
     */
    private void onLocationItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem item = (PoiItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        result.setProvince(item.getProvinceName());
        result.setCity(item.getCityName());
        result.setDistrict(item.getAdName());
        result.setSnippet(item.getSnippet());

        LatLonPoint latLonPoint = item.getLatLonPoint();
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        result.setLatLng(latLng);

        finishWithResult(result);
    }

    /**
     * Handles each device fix from the map; when the caller gave a start point, fixes are ignored.
     */
    private void onLocationUpdated(Location location) {
        if (hasFixedLocation) {
            return;
        }

        // The cast relies on the map passing its own location subclass, which carries the error
        // code and address parts.
        Inner_3dMap_location amapLoc = (Inner_3dMap_location) location;
        // A nonzero error code means no usable fix, so the map moves to the default region; the
        // camera stop that follows geocodes and searches there.
        if (amapLoc.getErrorCode() != 0) {
            Region region = getDefaultRegion();
            // 使用默认城市
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(region.getLat(), region.getLng())));
            return;
        }

        String address = amapLoc.getAddress();
        String province = amapLoc.getProvince();
        String city = amapLoc.getCity();
        String district = amapLoc.getDistrict();

        result.setProvince(province);
        result.setCity(city);
        result.setDistrict(district);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        result.setLatLng(latLng);
        // Strips the region names from the full address; for example, "ProvA CityB DistC Street 5"
        // with those three names becomes "  Street 5", keeping the spaces.
        String snippet = address
                .replace(amapLoc.getProvince(), "")
                .replace(amapLoc.getCity(), "")
                .replace(amapLoc.getDistrict(), "");
        result.setSnippet(snippet);

        addressView.setText(address);
        mTvChooseRegion.setText(city);
        // Saved so the header row returns this fix if the camera is not moved afterwards.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        final LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Refreshes the list around the fix; the point narrows the search only while the keyword
        // is empty.
        searchPoi(keyword, latLonPoint, true);
    }

    /**
     * Callback for RegionManager that moves the map to a resolved region center.
     */
    private void moveCamera(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /**
     * 地图中心添加一个Marker，地图移动中，模拟视觉上Marker没有移动
     */
    private void addCenterMarker() {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.region_choose_location_ic)));
        Marker marker = aMap.addMarker(options);
        // Runs through mapView.post so width and height are already laid out; before layout both
        // would be 0 and the pin would sit in the corner. Pinning by pixels keeps the pin fixed on
        // screen while the map pans under it.
        marker.setPositionByPixels(mapView.getWidth() / 2,mapView.getHeight() / 2);
        // Moves the map to the start point from the intent, if one was given.
        if (result.getLatLng() != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(result.getLatLng()));
        }
    }

    /**
     * Header row tap: replaces the point with the last camera center or fix and keeps the region
     * fields from the latest geocode or fix.
     */
    private void onConfirmClick(View view) {
        result.setLatLng(new LatLng(latitude, longitude));
        finishWithResult(result);
    }

    /**
     * Only the keyboard's search action is handled; it restarts the search from the first page
     * around the last center and closes the keyboard.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH: {
                final LatLonPoint llp = new LatLonPoint(latitude, longitude);
                searchPoi(keyword, llp, true);

                KeyboardUtil.hideSoftInput(v);
            }
            return true;
        }
        return false;
    }

    private void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
        // Treats a keyboard height of 1 to 10 px as a misreport and flips the reported state, for
        // example visible with height 6 becomes hidden.
        if (keyboardHeight > 0 && keyboardHeight <= 10) { // 键盘高度异常小时反转可见状态
            visible = !visible;
        }
        if (visible) {
            this.keyboardHeight = keyboardHeight;
            adjustListPosition(true);
        } else {
            adjustListPosition(false);
        }
    }

    /**
     * Later pages are centered on the result's point, not on the current camera center.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        LatLng latLng = result.getLatLng();
        final LatLonPoint llp = latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
        searchPoi(keyword, llp, false);
    }


    /**
     * Handles the reverse geocode started after each camera stop; a failure or empty reply leaves
     * the header and the result unchanged.
     */
    private GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                    || regeocodeResult.getRegeocodeAddress() == null) {
                return;
            }
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();

            addressView.setText(address.getFormatAddress());
            result.setProvince(address.getProvince());
            result.setCity(address.getCity());
            result.setDistrict(address.getDistrict());
            // Snippet is the plain join of township, building and neighborhood, for example "T" +
            // "B" + "N" gives "TBN".
            result.setSnippet(address.getTownship() + address.getBuilding() + address.getNeighborhood());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    };

    private AMap.OnMyLocationChangeListener locationChangeListener = location -> onLocationUpdated(location);

    /**
     * Only finished moves are handled, so dragging the map does not start searches on every frame.
     */
    private AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {}
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (skipCameraChange) {
                skipCameraChange = false;
                return;
            }

            final LatLng pos = cameraPosition.target;
            // The new center becomes the point the header row returns.
            latitude = pos.latitude;
            longitude = pos.longitude;
            LogUtils.debug("onCameraChangeFinish=(lat=" + pos.latitude + ", lng=" + pos.longitude + ")");
            LatLonPoint latLonPoint = new LatLonPoint(pos.latitude, pos.longitude);
            // 25 is the search radius and GeocodeSearch.AMAP the coordinate type of the point, as taken by the
            // AMap query. The answer arrives in geocodeListener.
            RegeocodeQuery geocodeQuery = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(geocodeQuery);

            // Restarts the list from the first page at the new center.
            searchPoi(keyword, latLonPoint, true);
        }
    };

    /**
     * page1 resets paging and removes the no-more-data footer. Without a keyword, each page
     * searches around llp, where one is given. Otherwise the search covers result's city.
     */
    private void searchPoi(String keyword, @Nullable LatLonPoint llp, boolean page1) {
        if (page1) {
            resetLoadMore();
        }

        //构造 PoiSearch 对象，并设置监听
        PoiSearch.Query query = new PoiSearch.Query(keyword,
                "",
                result.getCity());

        //keyword表示搜索字符串，
        //第二个参数表示POI搜索类型
        //第三个参数表示POI搜索区域
        query.setExtensions("all");
        // Whether this starts again or moves on is decided by page1 through pageHelper; the reply
        // handler commits the page.
        query.setPageNum(pageHelper.advancePage(page1));
        query.setPageSize(pageHelper.getPageSize());//设置每页最多返回多少条poiitem

        //构造 PoiSearch 对象
        PoiSearch poiSearch = new PoiSearch(this, query);
        //设置周边搜索的中心点以及区域
        if (TextUtils.isEmpty(keyword) && llp != null) {
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(llp, 0);
            poiSearch.setBound(searchBound);
        }

        //设置数据返回的监听器
        poiSearch.setOnPoiSearchListener(poiSearchListener);
        //开始搜索
        poiSearch.searchPOIAsyn();
    }

    private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // The load-more spinner is stopped first so a failed reply does not leave it running.
            mRefreshLayout.finishLoadMore();
            if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                return;
            }

            // A first-page reply replaces the list. A later page with no POIs shows the end footer
            // and turns load-more off; otherwise the POIs are appended.
            if (pageHelper.isRefreshing()) {
                pageHelper.commitPage(true);
                locationAdapter.setNewInstance(poiResult.getPois());
            } else {
                pageHelper.commitPage(false);
                if (poiResult.getPois().size() == 0) {
                    showNoMoreData();
                } else {
                    locationAdapter.addData(poiResult.getPois());
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {}
    };

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.tv_choose_region)
    public void onChooseRegionClick(View view) {
        // The chosen region comes back through onActivityResult.
        startActivityForResult(new Intent(this, ChooseRegionActivity.class), REQUEST_CHOOSE_REGION);
    }

    @OnClick(R.id.iv_clear_input)
    public void onClearSearchClick() {
        // Clearing the text fires the text watcher, which hides this icon and starts a search with
        // an empty keyword.
        mEtSearch.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume (), 重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause (), 暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed together with the activity so it is not left running.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_REGION) {
            if (data == null) {
                return;
            }
            Region region = data.getParcelableExtra(RESULT_DATA);
            if (region == null) {
                return;
            }
            String regionName = region.getName();
            // The name and this point go to RegionManager, and whatever point it passes back is
            // handed to moveCamera; the camera stop then geocodes and searches there.
            LatLng latLng = new LatLng(region.getLat(), region.getLng());

            // 检索行政城市
            RegionManager.searchDistrictCenter(this, region.getName(), latLng, this::moveCamera);

            // Only the label changes here; the result's city changes after the camera stop's
            // geocode succeeds.
            mTvChooseRegion.setText(regionName);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void adjustListPosition(boolean onTop) {
        if (onTop && !listAtTop) { // 到最上
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
            // Fills the space between the search bar and the keyboard; for example, screen 2000,
            // keyboard 800, search bar 150 and status bar 60 px give 990 px.
            layoutParams.height = ScreenUtils.getScreenHeight(this) - keyboardHeight - mLlSearchLay.getHeight() -
                    ScreenUtils.getStatusBarHeight(this);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_search_layout);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            listContainer.setLayoutParams(layoutParams);

            listAtTop = true;
        } else if (!onTop && listAtTop) { // 回到最下
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
            // Back to a fixed 350 dp sheet pinned to the bottom of the parent.
            layoutParams.height = ScreenUtils.dp2px(this, 350);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.BELOW);
            listContainer.setLayoutParams(layoutParams);

            listAtTop = false;
        }
    }

    /**
     * Turns load-more back on and takes away the end footer before a new first page.
     */
    private void resetLoadMore() {
        mRefreshLayout.setEnableLoadMore(true);
        if (noMoreDataView != null) {
            locationAdapter.removeFooterView(noMoreDataView);
        }
    }

    @SuppressLint("InflateParams")
    private void showNoMoreData() {
        // Stops further load-more requests; the footer is inflated once and reused for every
        // search.
        mRefreshLayout.setEnableLoadMore(false);
        if (noMoreDataView == null) {
            noMoreDataView = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_no_more_data, null);
        }
        locationAdapter.addFooterView(noMoreDataView);
    }

    /**
     * Reads the default region from LocationCache once and keeps it for later calls.
     */
    private Region getDefaultRegion() {
        if (defaultRegion == null) {
            defaultRegion = LocationCache.getRegionOrBeijing();
        }
        return defaultRegion;
    }

    /**
     * Returns RESULT_OK with the result under RESULT_DATA and closes the screen.
     */
    private void finishWithResult(ChooseLocationResult data) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
