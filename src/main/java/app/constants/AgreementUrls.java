package app.constants;

import cn.renravex.lib_common.network.ApiConfig;

/**
 * 协议与下载页链接
 */
public class AgreementUrls {

    /**
     * 用户协议（注册协议）
     */
    public static final String USER_AGREEMENT = H5Urls.agreementUrl(H5Urls.CODE_8);

    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY = H5Urls.agreementUrl(H5Urls.CODE_9);

    /**
     * 隐私政策（一键登录授权页的协议列表）
     */
    public static final String PRIVACY_POLICY_URL = PRIVACY_POLICY;

    /**
     * 服务协议，即用户协议
     */
    public static final String SERVICE_AGREEMENT_URL = USER_AGREEMENT;

    /**
     * 充值服务协议
     */
    public static final String RECHARGE_AGREEMENT_URL = H5Urls.agreementUrl(H5Urls.CODE_18);

    /**
     * 云文档详情页，末尾接文档 id
     */
    public static final String DOC_DETAIL = ApiConfig.getH5() + "/gyt/docDetail?id=";

    /**
     * 云文档下载页（分享出去的链接），末尾接文档 id
     */
    public static final String DOC_DOWNLOAD = ApiConfig.getH5() + "/gyt/docDownload?id=";

    /**
     * 合伙人提现协议（提现规则弹窗里的“了解更多”）
     */
    public static final String url = H5Urls.agreementUrl(H5Urls.CODE_10);

    /**
     * 应用下载页
     */
    public static final String APP_DOWNLOAD_URL = ApiConfig.WAP + "/download";
}
