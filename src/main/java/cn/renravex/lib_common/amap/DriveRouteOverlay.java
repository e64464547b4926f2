/*
 * Draws a driving route on an AMap. addToMap turns the DrivePath steps into one polyline, adds
 * start, end and optional per-step markers, and records the points in linePoints. zoomToSpan reads
 * linePoints, so it depends on addToMap having run first. showRouteDetails only reads the path and
 * shows a toast. The visibility setters only take effect on the next addToMap or showRouteDetails
 * call.
 */
package cn.renravex.lib_common.amap;

import android.content.Context;
import android.graphics.Color;

import cn.renravex.lib_common.util.ToastUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条驾车路线：起点、终点、沿途各段的折线，可选的转向节点。
 */
public class DriveRouteOverlay {
    public Context context;
    public AMap aMap;
    public DrivePath drivePath;
    public LatLng startPoint;
    public LatLng endPoint;
    public List<LatLonPoint> throughPoints;
    public boolean nodeIconVisible = true;
    public boolean trafficLightsVisible = false;
    public final List<LatLng> linePoints = new ArrayList<>();

    public DriveRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint target,
                             List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(target);
        this.throughPoints = throughPoints;
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setTrafficLightsVisible(boolean visible) {
        this.trafficLightsVisible = visible;
    }

    /**
     * The line runs from the start point, through every step's polyline points in order, to the
     * end point. Steps with no points are skipped, so they add neither a marker nor points.
     * Clearing first keeps points from an earlier call out of the new line.
     */
    public void addToMap() {
        linePoints.clear();
        linePoints.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            if (polyline == null || polyline.isEmpty()) {
                continue;
            }
            if (nodeIconVisible) {
                // Each node marker sits at the first point of its step and uses the step's
                // instruction as its title.
                aMap.addMarker(new MarkerOptions().position(toLatLng(polyline.get(0))).title(step.getInstruction()));
            }
            for (LatLonPoint point : polyline) {
                linePoints.add(toLatLng(point));
            }
        }
        linePoints.add(endPoint);
        aMap.addMarker(new MarkerOptions().position(startPoint).title("起点"));
        aMap.addMarker(new MarkerOptions().position(endPoint).title("终点"));
        aMap.addPolyline(new PolylineOptions().addAll(linePoints).color(Color.parseColor("#1E88E5")).width(18));
    }

    /**
     * 移动镜头，让整条路线都在屏幕内
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : linePoints) {
            builder.include(point);
        }
        // 50 is the padding in pixels kept around the route bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 提示路线的距离、用时，打开红绿灯显示时带上红绿灯数
     */
    public void showRouteDetails() {
        // Distance is rounded to tenths of a kilometre, and duration to whole minutes with a
        // minimum of 1. Example: 12345 m gives 12.3公里, and 20 s gives 1分钟.
        String details = "全程" + Math.round(drivePath.getDistance() / 100f) / 10f + "公里，约"
                + Math.max(1, Math.round(drivePath.getDuration() / 60f)) + "分钟";
        if (trafficLightsVisible) {
            details += "，" + drivePath.getTotalTrafficlights() + "个红绿灯";
        }
        ToastUtil.makeFromText(details).show();
    }
}
