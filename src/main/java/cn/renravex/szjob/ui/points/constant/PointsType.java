/*
 * Defines the points transaction categories, each pairing a numeric id with a string key. ALL
 * carries 999, well above the other ids, which run from 2 to 39. Most keys begin with either
 * GET_INTEGRAL or CONSUME_INTEGRAL. getAllTypes hands out the constants as a list in a fixed
 * order.
 */
package cn.renravex.szjob.ui.points.constant;

/**
 * 描述：积分类型枚举
 *
 */
public enum PointsType {

    ALL(999, "GET_INTEGRAL_ALL"),                 //全部
    INVITE(2, "GET_INTEGRAL_INVITE"),             //邀请
    SIGN_IN(3, "GET_INTEGRAL_SIGN_IN"),           //签到
    WATCH_AD(4, "GET_INTEGRAL_WATCH_ADS"),        //看广告
    REGISTER(10, "GET_INTEGRAL_NEW_REGISTER"),    //新注册
    PHONE_RECRUITMENT(11, "CONSUME_INTEGRAL_GET_PHONE_RECRUITMENT"),     //兑换招聘者电话
    PHONE_FINDJOB(12, "CONSUME_INTEGRAL_GET_PHONE_JOB"),                 //兑换工人电话
    SHARE(21, "GET_INTEGRAL_SHARE"),              //分享
    UPDATE_FINDJOB(22, "GET_INTEGRAL_FLUSH_JOB_INFO"),                  //刷新找活信息
    PUBLISH_RECRUITMENT(24, "GET_INTEGRAL_POST_RECRUITMENT"),           //发布招聘信息
    RECHARGE_WECHAT(26, "GET_INTEGRAL_RECHARGE_WECHAT"),                //充值（微信）
    RECHARGE_ALIPAY(27, "GET_INTEGRAL_RECHARGE_ALIPAY"),                //充值（支付宝）
    PROJECT_CONTACT(37, ""),                      //工程洽谈
    DEDUCT_INTEGRAL_REPORT(39, "CONSUME_INTEGRAL_DEDUCT_INTEGRAL_REPORT"),     //扣除积分
    ;
    /**
     * Both fields are public and not final. Each constant is a single shared instance, so a write
     * here changes the value for every holder of that constant.
     */
    public int id;
    public String key;

    PointsType(int id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * Builds a new array on each call, so a caller may reorder or overwrite it without affecting
     * others. It holds all fourteen constants in declaration order. This list is written out by
     * hand, so a new constant must also be added here before it appears.
     */
    public static PointsType[] getAllTypes() {
        return new PointsType[]{
                ALL,
                INVITE,
                SIGN_IN,
                WATCH_AD,
                REGISTER,
                PHONE_RECRUITMENT,
                PHONE_FINDJOB,
                SHARE,
                UPDATE_FINDJOB,
                PUBLISH_RECRUITMENT,
                RECHARGE_WECHAT,
                RECHARGE_ALIPAY,
                PROJECT_CONTACT,
                DEDUCT_INTEGRAL_REPORT,
        };
    }
}
