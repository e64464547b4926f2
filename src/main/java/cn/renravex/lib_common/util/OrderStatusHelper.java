/*
 * Maps a status code to a label: 1 gives 已到账, while 0, 2 or -1 all give 未支付.
 */
package cn.renravex.lib_common.util;

/**
 * 充值订单状态：1 已支付（积分已到账），其他为未支付
 */
public class OrderStatusHelper {

    public static final int STATUS_PAID = 1;

    public static boolean isCredited(int status) {
        return status == STATUS_PAID;
    }

    public static String getStatusText(int status) {
        return isCredited(status) ? "已到账" : "未支付";
    }
}
