/*
 * Shows one fixed marker at a location passed in the launching intent and centers the camera on
 * it. initView reads the latitude and longitude extras, creates the map view with the saved state,
 * sets the normal map type and adds the marker. The activity's resume, pause, save-state and
 * destroy callbacks are forwarded to the MapView so the map follows the activity's lifecycle.
 */
package cn.renravex.szjob.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import app.base.BaseActivity;

import butterknife.BindView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class SimpleMapActivity extends BaseActivity {

    /**
     * Callers must put these extras as doubles, because getDoubleExtra returns the default for a
     * value of another type.
     */
    public static final String EXTRA_LNG = "extra_lng";
    public static final String EXTRA_LAT = "extra_lat";

    @BindView(R.id.title_view) public TitleView mTitleView;
    @BindView(R.id.map_view) public MapView mMapView;

    public double latitude;
    public double longitude;
    public AMap aMap;

    @Override
    public void onFirstResume() {}

    @Override
    public int getLayoutId() {
        return R.layout.map_activity_simple;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.simple_map_title);
        mTitleView.setOnBackBtnClickListener(this::onBackButtonClick);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra, or a missing intent, leaves that coordinate at 0.
            latitude = intent.getDoubleExtra(EXTRA_LAT, 0);
            longitude = intent.getDoubleExtra(EXTRA_LNG, 0);
        }

        // MapView.onCreate runs before getMap is used.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        addLocationMarker(new LatLng(latitude, longitude));
    }

    public final void addLocationMarker(LatLng latLng) {
        // The marker cannot be dragged off the given position, and the camera jumps to it without
        // animation.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(false);
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

}
