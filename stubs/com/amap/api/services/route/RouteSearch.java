// Stand-in for AMap's route search (com.amap.api.services.route.RouteSearch): the served search SDK
// asks AMap's servers for routes. This one answers a drive query on the main thread, with code
// 1000, by one straight step from the start to the end (the distance along the earth's surface, the
// time at 30 km/h). Only the members the app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** AMap's success code. */
    public static final int CODE_SUCCESS = 1000;
    /** The speed the stand-in drives at, in metres per second (30 km/h). */
    public static final float DRIVE_SPEED = 30_000f / 3600f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        float distance = distance(from, to);

        DriveStep step = new DriveStep();
        step.setPolyline(new ArrayList<>(Arrays.asList(from, to)));
        step.setDistance(distance);
        step.setDuration(distance / DRIVE_SPEED);
        step.setInstruction("直行" + Math.round(distance) + "米到达终点");

        DrivePath path = new DrivePath();
        path.setSteps(new ArrayList<>(Collections.singletonList(step)));
        path.setPolyline(step.getPolyline());
        path.setDistance(distance);
        path.setDuration((long) (distance / DRIVE_SPEED));

        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        // The route is built at once on the caller's thread and only the answer is posted, so the
        // listener still hears after this call returns.
        handler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, CODE_SUCCESS);
            }
        });
    }

    /** Metres between two points on the earth's surface. */
    private static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;

        /**
         * Mode, waypoints, avoided areas and the avoided road are all dropped, whereas AMap plans
         * the route with them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
