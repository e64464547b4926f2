/*
 * Package record read by the VIP screen: price and originalPrice are BigDecimal, so amounts keep
 * exact decimals, and every field is read only through its getter.
 */
package cn.renravex.szjob.ui.vip.bean;

import java.math.BigDecimal;

/**
 * VIP 套餐：名称、天数、现价与原价。
 */
public class VipPackage {

    private long id;

    private String title;

    private String subTitle;

    private int days;

    /**
     * A null price shows as empty text on the VIP screen, because showAmount maps null to an empty
     * string.
     */
    private BigDecimal price;

    private BigDecimal originalPrice;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getDays() {
        return days;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }
}
