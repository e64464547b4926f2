/*
 * Read-only verification result; the personal form fills in and locks its fields only when isAuth
 * is true.
 */
package cn.renravex.szjob.ui.realnameauth.bean;

/**
 * The member's real-name verification: the verified name and (hidden) ID number, and whether it
 * has passed.
 */
public class RealNameAuthInfo {
    private String realName;
    private String idCard;
    private boolean isAuth;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public boolean isAuth() {
        return isAuth;
    }
}
