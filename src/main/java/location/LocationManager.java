/*
 * Wraps an AMap location client as a lazily created singleton that takes a single battery-saving
 * fix with an address and without the client cache. start triggers a request, and the client
 * reports back to onLocationChanged. That method maps the AMap error code to this class's codes,
 * stores successful fixes in LocationCache and forwards every result to the one registered
 * callback. stop and destroy act on the client and return this for chaining.
 */
package location;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.LocationCache;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationManager {
    public static final int CODE_OK = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_NETWORK_ERROR = 2;

    public final AMapLocationClient client;
    public final AMapLocationListener locationListener;
    public LocationCallback callback;

    public static LocationManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The options are set once here, so every start uses the same settings; the client is built
     * with the application context.
     */
    public LocationManager() {
        locationListener = amapLocation -> onLocationChanged(amapLocation);
        client = new AMapLocationClient(AppUtils.getAppContext());
        client.setLocationListener(locationListener);

        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        client.setLocationOption(option);
    }

    /**
     * The holder class delays creating the instance, and with it the AMap client, until
     * getInstance is first called.
     */
    public static class InstanceHolder {
        public static final LocationManager INSTANCE = new LocationManager();

        public static LocationManager getInstance() {
            return INSTANCE;
        }
    }

    private void onLocationChanged(AMapLocation amapLocation) {
        int code;
        // Maps error 0 to CODE_OK and caches the fix, 12 to CODE_NETWORK_ERROR (2), and any other
        // code to CODE_ERROR (-1); for example, error 4 gives -1.
        switch (amapLocation.getErrorCode()) {
            case 0:
                code = CODE_OK;
                LocationCache.INSTANCE.setLocation(amapLocation);
                break;
            case 12:
                code = CODE_NETWORK_ERROR;
                break;
            default:
                code = CODE_ERROR;
                break;
        }
        // Without a callback the result is dropped, though a successful fix has already reached
        // LocationCache.
        if (callback != null) {
            callback.onLocated(amapLocation, code);
        }
    }

    /**
     * Destroys the client while the singleton instance stays reachable through getInstance.
     */
    public LocationManager destroy() {
        client.onDestroy();
        return this;
    }

    public void saveIpAddress(IpAddress ipAddress) {
        LocationCache.setIpAddress(ipAddress);
    }

    /**
     * Only one callback is kept: a new one replaces the old, and null stops delivery.
     */
    public LocationManager setCallback(LocationCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        client.startLocation();
    }

    public LocationManager stop() {
        client.stopLocation();
        return this;
    }

    public interface LocationCallback {
        void onLocated(AMapLocation aMapLocation, int code);
    }
}
