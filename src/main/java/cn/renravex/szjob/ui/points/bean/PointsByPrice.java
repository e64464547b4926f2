/*
 * Holds one priced points configuration: a name, an id, a low and a high recharge bound, and three
 * point amounts. Each field is read and written through a plain getter and setter with no other
 * logic.
 */
package cn.renravex.szjob.ui.points.bean;

public class PointsByPrice {
    private String configurationName;
    private long id;
    private int integralOriginal;
    private int presenterIntegral;
    private int rechargeSectionHigh;
    /**
     * Neither setter checks that this low bound stays at or below the high bound, so both are kept
     * exactly as given.
     */
    private int rechargeSectionLow;
    /**
     * Stored on its own rather than computed from integralOriginal and presenterIntegral, so the
     * three values agree only if whatever fills this object sets them that way.
     */
    private int totalIntegral;

    public String getConfigurationName() {
        return configurationName;
    }

    public long getId() {
        return id;
    }

    public int getIntegralOriginal() {
        return integralOriginal;
    }

    public int getPresenterIntegral() {
        return presenterIntegral;
    }

    public int getRechargeSectionHigh() {
        return rechargeSectionHigh;
    }

    public int getRechargeSectionLow() {
        return rechargeSectionLow;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setConfigurationName(String configurationName) {
        this.configurationName = configurationName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegralOriginal(int integralOriginal) {
        this.integralOriginal = integralOriginal;
    }

    public void setPresenterIntegral(int presenterIntegral) {
        this.presenterIntegral = presenterIntegral;
    }

    public void setRechargeSectionHigh(int rechargeSectionHigh) {
        this.rechargeSectionHigh = rechargeSectionHigh;
    }

    public void setRechargeSectionLow(int rechargeSectionLow) {
        this.rechargeSectionLow = rechargeSectionLow;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
