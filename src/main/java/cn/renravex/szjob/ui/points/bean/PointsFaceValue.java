/*
 * Carries a face value offer: a BigDecimal price together with the integralOriginal,
 * presenterIntegral and totalIntegral counts, exposed only through plain accessors.
 */
package cn.renravex.szjob.ui.points.bean;

import java.math.BigDecimal;

public class PointsFaceValue {
    private int integralOriginal;
    private int presenterIntegral;
    /**
     * Stays null until setPrice is called, while the int fields start at 0. Compare prices with
     * compareTo, because BigDecimal.equals also checks scale, so 5.0 and 5.00 are not equal under
     * equals.
     */
    private BigDecimal price;
    private int totalIntegral;

    public int getIntegralOriginal() {
        return integralOriginal;
    }

    public int getPresenterIntegral() {
        return presenterIntegral;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setIntegralOriginal(int integralOriginal) {
        this.integralOriginal = integralOriginal;
    }

    public void setPresenterIntegral(int presenterIntegral) {
        this.presenterIntegral = presenterIntegral;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
