/*
 * Shows a driving route between two points on an AMap map view. launch puts the start and end
 * LatLng into the Intent, onCreate reads them back, init places the markers, and searchRoute sends
 * an asynchronous drive query. The result arrives in onDriveRouteSearched, which draws the first
 * returned path or shows a toast when there is no path or the code is not 1000. The title bar's
 * right button hands the same two points to an installed AMap or Baidu Map app, and the MapView
 * gets each activity lifecycle call.
 */
package cn.renravex.lib_common.amap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.renravex.lib_common.R;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.util.MapNavigationUtils;
import cn.renravex.lib_common.widget.TitleView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import app.ui.binding.MapRouteBinding;

/**
 * 规划路线
 */

public class MapRouteActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    /**
     * Inflated in onCreate; its MapView receives the resume, pause and destroy calls below.
     */
    public MapRouteBinding binding;
    public RouteSearch routeSearch;
    /**
     * Read from the "start" extra in onCreate; init and searchRoute dereference it, so both extras
     * must be present.
     */
    public LatLng startPoint;
    public LatLng endPoint;
    /**
     * Obtained from the MapView in init; onDriveRouteSearched also uses it, so init must run
     * before a search is started.
     */
    public AMap aMap;
    /**
     * Keeps the last successful drive result whose first path is on the map.
     */
    public DriveRouteResult driveRouteResult;

    /**
     * The keys "start" and "end" must match the ones onCreate reads back.
     */
    public static void launch(Context context, LatLng start, LatLng end) {
        Intent intent = new Intent(context, MapRouteActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        context.startActivity(intent);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before init so the MapView is created when init calls getMap.
        binding.mapView.onCreate(savedInstanceState);    // 必须要写

        // Without the extras, startPoint and endPoint stay null, and the marker and search code
        // needs them non-null.
        if (getIntent() != null) {
            startPoint = getIntent().getParcelableExtra("start");
            endPoint = getIntent().getParcelableExtra("end");
        }

        TitleView titleView = binding.titleView;
        titleView.setOnBackBtnClickListener(this::onBackClick);
        titleView.setTitle(R.string.sz_location_info);
        titleView.setRightText("导航", this::onNavigateClick);

        // Must come before searchRoute, because init creates routeSearch and registers this
        // activity as its listener.
        init();

        // 开始搜索路径规划方案
        searchRoute(2, 0);
    }

    @Override protected void onResume() {
        super.onResume();
        // Forwarding resume, pause and destroy keeps the MapView's rendering in step with the
        // activity.
        binding.mapView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onNavigateClick(View view) {
        // Checks the AMap package first and only falls back to Baidu Map when it is missing; the
        // same two points go to whichever app opens.
        if (MapNavigationUtils.isAppInstalled(this, "com.autonavi.minimap")) {
            MapNavigationUtils.openAmapRoute(this, startPoint, endPoint);
        } else if (MapNavigationUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
            MapNavigationUtils.openBaiduMapRoute(this, startPoint, endPoint);
        } else {
            ToastUtil.makeFromText("未安装高德地图和百度地图，请安装后重试。").show();
        }
    }

    private void init() {
        // The null check keeps the existing map instance if init runs again.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings(); // 控制地图手势等
        uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false); // 缩放按钮
        uiSettings.setZoomGesturesEnabled(true); // 缩放手势控制开关

        // Results come back through this activity's OnRouteSearchListener methods.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        // These markers show only until a result arrives, because onDriveRouteSearched clears all
        // overlays first.
        aMap.addMarker(new MarkerOptions().position(startPoint)
                          .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_route_start_icon)));
        aMap.addMarker(new MarkerOptions().position(endPoint)
                          .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_route_end_icon)));
    }

    // 开始搜索路径规划方案
    public void searchRoute(int routeType, int mode) {
        // For routeType 2 the indicator is dismissed in onDriveRouteSearched.
        showLoading();
        // Converts the map-side LatLng points into the LatLonPoint type the route search takes.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(startPoint.latitude, startPoint.longitude),
                new LatLonPoint(endPoint.latitude, endPoint.longitude));

        // Only routeType 2 sends a query; mode is passed through as the drive mode, e.g. onCreate
        // calls searchRoute(2, 0).
        if (routeType == 2) {
            // 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
            // Returns at once; the answer is delivered later to onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);
        }
    }

    /**
     * Left empty because searchRoute only sends drive queries.
     */
    @Override public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Loading is dismissed and the map cleared on every outcome, errors included, so the start
        // and end markers go too.
        dismissLoading();
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 表示搜索成功
        if (errorCode == 1000) {
            // A null result or null path list, and an empty list, both show the no-result message;
            // any code other than 1000 shows the number itself.
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    this.driveRouteResult = result;
                    // Only the first path is drawn; other paths in the result are ignored.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    if (drivePath == null) return;
                    // Start and target positions come from the search result rather than from
                    // startPoint and endPoint.
                    DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(this,
                            aMap, drivePath,
                            this.driveRouteResult.getStartPos(),
                            this.driveRouteResult.getTargetPos(),
                            null);
                    drivingRouteOverlay.setNodeIconVisible(false);// 是否显示节点图标
                    drivingRouteOverlay.setTrafficLightsVisible(true);
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    drivingRouteOverlay.showRouteDetails();
                } else {
                    ToastUtil.makeFromRes(R.string.sz_map_no_result).show();
                }
            } else {
                ToastUtil.makeFromRes(R.string.sz_map_no_result).show();
            }
        } else {
            // The error code is shown as plain text.
            ToastUtil.makeFromText(String.valueOf(errorCode)).show();
        }
    }

    @Override public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }
}
