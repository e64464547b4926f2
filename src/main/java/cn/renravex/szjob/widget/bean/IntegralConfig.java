/*
 * Read-only points package for free calling: an id, a name, the current and original prices as
 * strings, and whether the user's points cover it; nothing in the class sets these fields.
 */
package cn.renravex.szjob.widget.bean;

/**
 * 免费拨打的积分套餐：名称、现价与原价积分、当前积分是否足够。
 */
public class IntegralConfig {

    private long id;
    private String name;
    private String currentIntegralVal;
    private String originIntegralVal;
    private boolean isIntegralEnough;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrentIntegralVal() {
        return currentIntegralVal;
    }

    public String getOriginIntegralVal() {
        return originIntegralVal;
    }

    public boolean isIntegralEnough() {
        return isIntegralEnough;
    }
}
