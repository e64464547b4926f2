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
     * 应用下载页
     */
    public static final String APP_DOWNLOAD_URL = ApiConfig.WAP + "/download";
}
