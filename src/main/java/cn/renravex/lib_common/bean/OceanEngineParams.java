/*
 * Builds a set of device identifiers plus the app channel for an advertising-attribution request.
 * newInstance reads the Android ID, the IMEI when permission allows, and the channel. It passes
 * the hardware identifiers through EncryptUtil.encrypt and stores the OAID as given. The setters
 * let callers replace any field afterwards.
 */
package cn.renravex.lib_common.bean;

import android.Manifest;
import android.content.Context;

import cn.renravex.lib_common.util.BaiduChannelKt;
import cn.renravex.lib_common.util.PhoneInfoUtil;
import cn.renravex.lib_common.util.DeviceUtil;

import cn.renravex.lib_common.util.PermissionHelper;

import cn.renravex.lib_common.util.EncryptUtil;

public class OceanEngineParams {

    private String oaid; // 广告标识符
    private String androidId;
    private int os = 0; // 0 安卓
    private String imei;
    private String mac;
    private String channel;

    public OceanEngineParams() {
    }

    /**
     * The IMEI is read only when READ_PHONE_STATE is granted; otherwise it stays empty, and that
     * empty value is what gets encrypted. The oaid argument is stored without encryption, unlike
     * the other identifiers.
     */
    public static OceanEngineParams newInstance(Context context, String oaid) {
        OceanEngineParams params = new OceanEngineParams();
        String androidId = DeviceUtil.getAndroidId(context);
        String imei = "";
        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            imei = PhoneInfoUtil.getImei(true);
        }
        String macAddress = "";
        params.oaid = oaid;
        params.androidId = EncryptUtil.encrypt(androidId);
        params.imei = EncryptUtil.encrypt(imei);
        params.mac = EncryptUtil.encrypt(macAddress);
        params.channel = BaiduChannelKt.getBaiduChannel();
        return params;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getChannel() {
        return channel;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getOaid() {
        return oaid;
    }

    public int getOs() {
        return os;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs(int os) {
        this.os = os;
    }
}
