/*
 * Builds H5 page URLs by appending paths and query strings to the base returned by
 * ApiConfig.getH5(). agreementUrl takes one of the numeric CODE_ ids, and
 * certificateApplicationUrl adds member fields only when MemberManager.isLoggedIn() is true.
 * BUSINESS_DEDUCTION_DETAILS_URL captures the base once at class initialization, while the methods
 * read it on each call.
 */
package app.constants;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.util.MemberManager;

/**
 * H5 页面链接常量
 */
public class H5Urls {

    /**
     * 隐私政策：9
     */
    public static final int CODE_9 = 9;

    /**
     * 注册协议：8
     */
    public static final int CODE_8 = 8;

    /**
     * 培训课程：7
     */
    public static final int CODE_7 = 7;

    public static final int CODE_10 = 10;

    /**
     * 广告位拉黑
     */
    public static final int CODE_27 = 27;

    /**
     * 拨号充值服务协议:18
     */
    public static final int CODE_18 = 18;

    /**
     * 信用分免责声明申明:19
     */
    public static final int CODE_19 = 19;

    /**
     * 公有化协议:20
     */
    public static final int CODE_20 = 20;

    /**
     * 工地通隐私政策:21
     */
    public static final int CODE_21 = 21;

    /**
     * 信用分用户隐私政策:22
     */
    public static final int CODE_22 = 22;

    /**
     * 用户认证页面
     */
    public static final String CERTIFICATE_APPLICATION_PATH = "/common/certificateApplication";

    public static final String AGREEMENT_PATH = "/common/agreement";

    /**
     * For example, CODE_9 gives the base followed by /common/agreement?id=9; nothing limits code
     * to the defined constants.
     */
    public static String agreementUrl(int code) {
        return ApiConfig.getH5() + AGREEMENT_PATH + "?id=" + code;
    }

    public static String certificateApplicationUrl() {
        StringBuilder url = new StringBuilder();
        url.append(ApiConfig.getH5()).append(CERTIFICATE_APPLICATION_PATH);
        // Without a logged-in member the result is the bare path with no query, and
        // requireMember() is reached only after isLoggedIn() returned true.
        if (MemberManager.isLoggedIn()) {
            Member member = MemberManager.requireMember();
            url.append("?")
                    .append("memberId=").append(member.getId())
                    .append("&phone=").append(member.getPhone())
                    .append("&name=").append(member.getRealName());
        }

        return url.toString();
    }

    public static final String BUSINESS_DEDUCTION_DETAILS_URL = ApiConfig.getH5() + "/common/businessDeductionDetails" + "?type=gyt";


    public static String partnerUrl() {
        return ApiConfig.getH5() + "/gyt/partnerH5" + "?memberId=";
    }
}
