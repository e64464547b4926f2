// Stand-in for the device's location fix (the AMap location service over GPS/network): nothing is
// measured here. The run or a test sets the fix with set(...); every listener gets it at once, and
// a listener added later gets the current fix when it is added.
package cn.renravex.camera.device;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

public final class LocationDevice {

    public interface Listener {
        void onFix(AMapLocation location);
    }

    private static AMapLocation current;
    private static final List<Listener> listeners = new ArrayList<>();

    private LocationDevice() {
    }

    public static synchronized AMapLocation current() {
        return current;
    }

    /** Sets the fix the device reports: coordinates and the address parts of the reverse lookup. */
    public static void set(double lat, double lng, String province, String city, String district,
                           String street, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        location.setStreet(street);
        location.setAddress(address);
        List<Listener> targets;
        synchronized (LocationDevice.class) {
            current = location;
            targets = new ArrayList<>(listeners);
        }
        for (Listener l : targets) l.onFix(location);
    }

    public static void clear() {
        synchronized (LocationDevice.class) {
            current = null;
        }
    }

    public static void addListener(Listener listener) {
        AMapLocation fix;
        synchronized (LocationDevice.class) {
            if (!listeners.contains(listener)) listeners.add(listener);
            fix = current;
        }
        if (fix != null) listener.onFix(fix);
    }

    public static synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
