package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.LogUtils;

/**
 * 高德单次定位：start 后回调一次结果（errorCode 为 0 表示成功），然后释放定位客户端
 */
public class LocationHelper {

    /**
     * 定位客户端无法创建时回调的错误码
     */
    public static final int CODE_CLIENT_ERROR = -1;

    public interface OnLocationListener {
        void onLocation(AMapLocation location, int errorCode);
    }

    private static LocationHelper instance;

    private OnLocationListener listener;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public LocationHelper setListener(OnLocationListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final OnLocationListener callback = listener;
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(AppUtils.getAppContext());
        } catch (Exception e) {
            LogUtils.error("LocationHelper: " + e.getMessage());
            if (callback != null) {
                callback.onLocation(null, CODE_CLIENT_ERROR);
            }
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
            if (callback != null) {
                callback.onLocation(location, location == null ? CODE_CLIENT_ERROR : location.getErrorCode());
            }
        });
        client.startLocation();
    }
}
