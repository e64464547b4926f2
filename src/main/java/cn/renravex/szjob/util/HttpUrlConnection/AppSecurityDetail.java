/*
 * Plain data holder for an application's identity, signing and status details. Each private field
 * has one getter and one setter that do no checks or conversion, so any value, null strings
 * included, is stored exactly as given.
 */
package cn.renravex.szjob.util.HttpUrlConnection;

/**
 * There is no explicit constructor, so a new instance has null strings and zero ints until the
 * setters fill them.
 */
public class AppSecurityDetail {
    /**
     * 应用appId
     */
    private String appId;
    /**
     * app的类型
     */
    private int appType;
    /**
     * app描述
     */
    private String appDesc;
    /**
     * 端包名
     */
    private String appPackageName;
    /**
     * sha签名
     */
    private String appSignatureSha;
    /**
     * 状态
     */
    private int appStatus;
    /**
     * 停用原因
     */
    private String stopMessage;
    /**
     * 额外的信息
     */
    private String extraInfor;
    /**
     * 额外的信息
     */
    private String extraInfor2;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppSignatureSha() {
        return appSignatureSha;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getAppType() {
        return appType;
    }

    public String getExtraInfor() {
        return extraInfor;
    }

    public String getExtraInfor2() {
        return extraInfor2;
    }

    public String getStopMessage() {
        return stopMessage;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppSignatureSha(String appSignatureSha) {
        this.appSignatureSha = appSignatureSha;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setExtraInfor(String extraInfor) {
        this.extraInfor = extraInfor;
    }

    public void setExtraInfor2(String extraInfor2) {
        this.extraInfor2 = extraInfor2;
    }

    public void setStopMessage(String stopMessage) {
        this.stopMessage = stopMessage;
    }

    /**
     * Prints every field in declaration order. String fields appear inside quotes, and a null one
     * shows as null between them, while the two int fields print bare.
     */
    @Override
    public String toString() {
        return "AppSecurityDetail{" +
                "appId='" + appId + '\'' +
                ", appType=" + appType +
                ", appDesc='" + appDesc + '\'' +
                ", appPackageName='" + appPackageName + '\'' +
                ", appSignatureSha='" + appSignatureSha + '\'' +
                ", appStatus=" + appStatus +
                ", stopMessage='" + stopMessage + '\'' +
                ", extraInfor='" + extraInfor + '\'' +
                ", extraInfor2='" + extraInfor2 + '\'' +
                '}';
    }
}
