/*
 * Builds page links from fixed prefixes and maps page type numbers to agreement links. getUrl
 * matches the type against three constants and returns the corresponding AgreementUrls entry.
 * getPartnerApplyUrl only forwards to H5Urls.
 */
package app.constants;

/**
 * 内嵌网页链接：按页面类型取协议页，以及申请合伙人页
 */
public class WebUrls {

    /**
     * 隐私政策
     */
    public static final int TYPE_PRIVACY_POLICY = 7;

    /**
     * 用户协议
     */
    public static final int TYPE_USER_AGREEMENT = 8;

    /**
     * 充值服务协议
     */
    public static final int TYPE_RECHARGE_AGREEMENT = 9;

    /**
     * 分享页（手机网页）的地址，调用方在末尾接上 id
     */
    public static final String SHARE_H5 = "https://m.app.example";

    /**
     * 会员主页
     */
    public static final String MEMBER_PAGE = SHARE_H5 + "/memberDetails?id=";

    /**
     * 分组页
     */
    public static final String PAGE = SHARE_H5 + "/page?id=";

    /**
     * 招工信息详情
     */
    public static final String CONTENT_DETAIL = SHARE_H5 + "/recruitmentDetails?id=";

    /**
     * 邀请页
     */
    public static final String INVITE_PAGE = SHARE_H5 + "/invite";

    /**
     * 页面类型对应的链接，未知类型返回空串
     */
    public static String getUrl(int type) {
        // For example, getUrl(8) gives AgreementUrls.USER_AGREEMENT, while any other number, such
        // as 0, falls through to the empty string.
        switch (type) {
            case TYPE_PRIVACY_POLICY:
                return AgreementUrls.PRIVACY_POLICY;
            case TYPE_USER_AGREEMENT:
                return AgreementUrls.USER_AGREEMENT;
            case TYPE_RECHARGE_AGREEMENT:
                return AgreementUrls.RECHARGE_AGREEMENT_URL;
            default:
                return "";
        }
    }

    /**
     * 申请合伙人页，调用方在末尾接上会员id
     */
    public static String getPartnerApplyUrl() {
        return H5Urls.partnerUrl();
    }
}
