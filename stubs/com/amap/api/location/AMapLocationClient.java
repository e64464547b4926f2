package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.renravex.camera.device.LocationDevice;

/**
 * Stand-in for AMap's location client: the real one needs a device, native code and AMap's
 * servers. It reports the fix of the location device stand-in ({@link LocationDevice#set}, which the
 * run or a test calls), on the main thread, or error 12 (no fix) while none is set or privacy
 * consent is not given.
 */
public class AMapLocationClient {
    private static volatile boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        AMapLocation fix = LocationDevice.current();
        if (fix == null || !privacyAgreed) {
            fix = new AMapLocation("stand-in");
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        if (option.isOnceLocation()) {
            started = false;
        }
        listener.onLocationChanged(fix);
    }
}
