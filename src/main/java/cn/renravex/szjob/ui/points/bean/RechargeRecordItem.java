/*
 * Records one recharge order as parsed from JSON: the amounts paid and quoted, the discount, the
 * order and payment codes, the points credited plus presented points, and the create, modify and
 * recharge times. Money is held in BigDecimal fields, while discount is a double, and the point
 * fields take JSON keys that differ from their names. No method computes or checks anything, so
 * each value is exactly what was set or parsed.
 */
package cn.renravex.szjob.ui.points.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RechargeRecordItem {
    private String content;
    /**
     * Like originalPrice and rechargePrice, this is null until set, so callers that format or add
     * these amounts must handle null.
     */
    private BigDecimal dealMoney;
    /**
     * Stored as a double, so arithmetic that mixes it with the BigDecimal amounts needs an
     * explicit conversion, for example BigDecimal.valueOf(discount).
     */
    private double discount;
    private long gmtCreate;
    private long gmtModified;
    /**
     * A third timestamp kept apart from gmtCreate and gmtModified, and nothing here relates the
     * three.
     */
    private long gmtRecharge;
    private long id;
    private long memberId;
    private String mobile;
    private int orderStatus;
    private BigDecimal originalPrice;
    private String payOrderNumber;
    private int payType;
    /**
     * The JSON key integralPoint feeds points and integralPresent feeds presentPoints. Both
     * default to 0 when the key is absent.
     */
    @SerializedName("integralPoint")
    private int points;
    @SerializedName("integralPresent")
    private int presentPoints;
    private BigDecimal rechargePrice;

    public String getContent() {
        return content;
    }

    public BigDecimal getDealMoney() {
        return dealMoney;
    }

    public double getDiscount() {
        return discount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public long getGmtRecharge() {
        return gmtRecharge;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public int getPayType() {
        return payType;
    }

    public int getPoints() {
        return points;
    }

    public int getPresentPoints() {
        return presentPoints;
    }

    public BigDecimal getRechargePrice() {
        return rechargePrice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDealMoney(BigDecimal dealMoney) {
        this.dealMoney = dealMoney;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGmtRecharge(long gmtRecharge) {
        this.gmtRecharge = gmtRecharge;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayOrderNumber(String payOrderNumber) {
        this.payOrderNumber = payOrderNumber;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPresentPoints(int presentPoints) {
        this.presentPoints = presentPoints;
    }

    public void setRechargePrice(BigDecimal rechargePrice) {
        this.rechargePrice = rechargePrice;
    }
}
