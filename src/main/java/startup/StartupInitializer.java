/*
 * Passes the privacy state to the AMap location and search SDKs. Both are told the policy is
 * included and was shown, and both get the consent that PrivacyAgreement reports.
 */
package startup;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

import cn.renravex.lib_common.util.PrivacyAgreement;

/**
 * 进入首页时的初始化：把隐私政策的展示与同意结果告知高德定位与搜索 SDK（未同意时它们不工作）
 */
public class StartupInitializer {

    public static void init(Context context) {
        // Read once per call, so consent given later reaches the SDKs only when init runs again.
        boolean agreed = PrivacyAgreement.isAgreed();
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, agreed);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, agreed);
    }
}
