/*
 * Payment signature returned after an order is placed, filled by Gson and read only through
 * getters: aliBody holds one order string, and the other fields hold the launch parameters of the
 * second payment flow.
 */
package cn.renravex.szjob.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付签名（下单后的返回）：支付宝的订单串，或微信支付的调起参数。
 */
public class PaySign {

    private String aliBody;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key is package, a Java keyword, so the field takes another name and this annotation
     * maps it back.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAliBody() {
        return aliBody;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
