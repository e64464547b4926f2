/*
 * Gives a dial action what it needs from any business: id, type, number and privacy settings.
 */
package cn.renravex.szjob.ui.common.bean;

/**
 * 可拨打电话的业务信息：业务id、业务类型（1 招工，2 找活…）、展示的号码、是否隐私号及隐私号类型。
 */
public interface DialInfoProvider {

    long getId();

    int getBusinessType();

    String getDialPhone();

    boolean isPrivacy();

    int getPrivacyTypeId();
}
