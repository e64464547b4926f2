/*
 * Carries only the order number that a started face verification runs under.
 */
package cn.renravex.szjob.ui.realnameauth.bean;

/**
 * A started face verification: the order the face check runs under; its result is asked for with
 * this orderNo.
 */
public class FaceVerifyInfo {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
