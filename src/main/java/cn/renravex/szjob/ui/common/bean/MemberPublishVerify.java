/*
 * Holds the results of the server's checks before publishing. The flags are boxed Booleans with no
 * setters, so they stay null unless filled from outside, and unboxing a null throws.
 */
package cn.renravex.szjob.ui.common.bean;

/**
 * 发布前的会员校验结果：是否疑似违规、是否超出发布条数、是否已实名认证。
 */
public class MemberPublishVerify {

    private Boolean isSuspected;
    private Boolean isOverReleaseNum;
    private Boolean isMemberAuth;

    public Boolean isSuspected() {
        return isSuspected;
    }

    public Boolean isOverReleaseNum() {
        return isOverReleaseNum;
    }

    public Boolean isMemberAuth() {
        return isMemberAuth;
    }
}
