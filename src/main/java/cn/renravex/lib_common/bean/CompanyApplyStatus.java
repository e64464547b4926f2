/*
 * Maps the integer application status to a constant and back. getStatus gives the number for a
 * constant, and getByStatus finds the constant for a number.
 */
package cn.renravex.lib_common.bean;

/**
 * 企业认证申请状态，与企业认证页的 applyStatus 取值相同：0 审核中，1 已通过，2 未通过。
 */
public enum CompanyApplyStatus {

    REVIEWING(0),

    PASSED(1),

    REJECTED(2);

    private final int status;

    CompanyApplyStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 没有对应状态（如从未申请）时返回 null
     */
    public static CompanyApplyStatus getByStatus(int status) {
        for (CompanyApplyStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return null;
    }
}
