// Stand-in for the Alipay SDK, which cannot run here (the served SDK calls Alipay's servers). The
// Alipay client counts as installed and signed in as the user NAME of the setting
// -Dszjob.thirdParty=NAME (as for the Umeng stand-in): authV2 then answers authorised (9000,
// result_code 200) with an auth code and a user id made from NAME, the same on every run. Without
// it, authV2 answers that the user left without authorising (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * authInfo and showLoading are ignored in this stub: no Alipay page opens and the auth string
     * is never checked.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String user = System.getProperty("szjob.thirdParty", "").trim();
        Map<String, String> result = new HashMap<>();
        if (user.isEmpty()) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        long bits = UUID.nameUUIDFromBytes(("alipay:" + user).getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
        String userId = String.format("2088%012d", Math.floorMod(bits, 1_000_000_000_000L));
        result.put("resultStatus", "9000");
        result.put("memo", "处理成功");
        result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&user_id=" + userId);
        return result;
    }
}
