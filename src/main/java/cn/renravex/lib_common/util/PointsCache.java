/*
 * Stores the points balance as an int under one fixed key in MmkvUtil, replacing the previous
 * value.
 */
package cn.renravex.lib_common.util;

/**
 * 会员积分余额的本地缓存，其他页面不必重新请求即可读取
 */
public class PointsCache {

    private static final String KEY_POINTS = "key_member_points";

    public static void setPoints(int points) {
        MmkvUtil.getInstance().putInt(KEY_POINTS, points);
    }
}
