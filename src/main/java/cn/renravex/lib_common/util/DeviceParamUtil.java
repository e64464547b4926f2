/*
 * Builds a four-key Gson JSON object in insertion order, encodes its text as UTF-8 and returns it
 * as single-line Base64 with no line breaks. A null Android ID is sent as an empty string.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * 登录请求中的设备参数：品牌、型号、Android ID、渠道组成的 JSON，Base64 编码后上报。
 */
public class DeviceParamUtil {

    public static String encode(Context context, String androidId) {
        JsonObject json = new JsonObject();
        json.addProperty("brand", DeviceUtil.getBrand());
        json.addProperty("model", DeviceUtil.getModel());
        json.addProperty("androidId", androidId == null ? "" : androidId);
        json.addProperty("channel", BaiduChannelKt.getBaiduChannel());
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
