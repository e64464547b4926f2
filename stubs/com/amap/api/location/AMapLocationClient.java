// Stand-in for AMap's location client: the real one needs a device, native code and AMap's
// servers. It reports the location the run or a test set with setDeviceLocation (a run:
// the system property szjob.location, "lat,lng,province,city,district,street"), on the main
// thread, or error 12 (no fix) while none is set or privacy consent is not given.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation deviceLocation;
    private static volatile boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** Sets the fix every client reports from now on (null: no fix). */
    public static void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
    }

    /**
     * Ignored in this stub, where only updatePrivacyAgree decides whether a fix is given, whereas
     * the AMap SDK also needs the privacy notice recorded as shown before it will locate.
     */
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
        AMapLocation fix = deviceLocation != null ? deviceLocation : runLocation();
        if (fix == null || !privacyAgreed) {
            fix = new AMapLocation("stand-in");
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        // Each startLocation gives a single report here, while the AMap client keeps reporting at
        // the option's interval until stopped unless once-location is set.
        if (option.isOnceLocation()) {
            started = false;
        }
        listener.onLocationChanged(fix);
    }

    /** The fix the run set with -Dszjob.location, or null. */
    private static AMapLocation runLocation() {
        String[] parts = System.getProperty("szjob.location", "").split(",");
        if (parts.length < 6) {
            return null;
        }
        AMapLocation fix = new AMapLocation("run");
        fix.setLatitude(Double.parseDouble(parts[0].trim()));
        fix.setLongitude(Double.parseDouble(parts[1].trim()));
        fix.setProvince(parts[2].trim());
        fix.setCity(parts[3].trim());
        fix.setDistrict(parts[4].trim());
        fix.setStreet(parts[5].trim());
        return fix;
    }
}
