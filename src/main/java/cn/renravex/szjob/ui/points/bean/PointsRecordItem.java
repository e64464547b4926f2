/*
 * Describes one entry in a points history as read from JSON through Gson: who it belongs to, when
 * it was created and changed, the payment it came from, the amount of points and their source
 * type. Two fields take JSON keys that differ from their Java names. isFormalPoint turns the raw
 * source type into a flag, and every other member is a plain accessor.
 */
package cn.renravex.szjob.ui.points.bean;

import com.google.gson.annotations.SerializedName;

public class PointsRecordItem {
    private long businessId;
    private String businessName;
    private String description;
    /**
     * The created and modified times are kept as raw long values, with no conversion here.
     */
    private long gmtCreate;
    private long gmtModified;
    private String iconUrl;
    private long id;
    private long memberId;
    private String payOrderNumber;
    private int payType;
    /**
     * Gson fills this from the JSON key integralPoint. The field itself can be renamed, but if the
     * annotation changes, responses that use that key leave it at 0.
     */
    @SerializedName("integralPoint")
    private int points;
    /**
     * Read from the key integralSourceType. When that key is missing, Gson leaves the field at its
     * default of 0.
     */
    @SerializedName("integralSourceType")
    private int pointsSourceType;
    private int presentId;
    private int type;

    public long getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDescription() {
        return description;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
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

    public int getPointsSourceType() {
        return pointsSourceType;
    }

    public int getPresentId() {
        return presentId;
    }

    public int getType() {
        return type;
    }

    // Source type 1 marks formal points.
    public boolean isFormalPoint() {
        // Only the exact value 1 counts, so a 0 from a missing key, or any other code such as 2,
        // gives false.
        return pointsSourceType == 1;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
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

    public void setPointsSourceType(int pointsSourceType) {
        this.pointsSourceType = pointsSourceType;
    }

    public void setPresentId(int presentId) {
        this.presentId = presentId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
