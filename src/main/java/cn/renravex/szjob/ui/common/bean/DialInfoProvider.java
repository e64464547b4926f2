package cn.renravex.szjob.ui.common.bean;

import android.os.Parcelable;

/**
 * 可拨打电话的招工或找活信息（DialHelper 按业务类型和是否隐私号拨打；可放进 Intent）
 */
public interface DialInfoProvider extends Parcelable {

    long getId();

    int getBusinessType();

    int getPrivacyTypeId();

    boolean isPrivacy();

    /**
     * 条目自带的拨打号码，没有时为 null
     */
    default String getDialPhone() {
        return null;
    }

    /**
     * 发布人昵称，没有时为 null
     */
    default String getNickName() {
        return null;
    }
}
