/*
 * Launches an external map app with a driving-route deep link built from two LatLng points. Each
 * launch intent is bound to one package, and startActivity throws ActivityNotFoundException when
 * that package is absent, so isAppInstalled is meant to be checked first.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * 调起手机上的地图 App 规划路线（高德地图、百度地图）。
 */
public class MapNavigationUtils {

    /**
     * 手机是否安装了这个包名的 App
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用高德地图规划从 start 到 end 的驾车路线
     */
    public static void openAmapRoute(Context context, LatLng start, LatLng end) {
        // Coordinates go in as Double.toString text: a start of (22.5, 113.9) gives
        // slat=22.5&slon=113.9.
        Uri uri = Uri.parse("amapuri://route/plan/?slat=" + start.latitude + "&slon=" + start.longitude
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 用百度地图规划从 start 到 end 的驾车路线（坐标为高德所用的 gcj02）
     */
    public static void openBaiduMapRoute(Context context, LatLng start, LatLng end) {
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude + "&coord_type=gcj02&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.baidu.BaiduMap");
        context.startActivity(intent);
    }
}
