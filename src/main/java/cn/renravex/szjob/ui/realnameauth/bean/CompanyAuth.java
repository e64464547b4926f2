/*
 * Read-only holder for a submitted company authentication. Every field is exposed only through a
 * getter, and nothing in the class sets them, so the values come entirely from whatever fills the
 * object.
 */
package cn.renravex.szjob.ui.realnameauth.bean;

import java.util.List;

import cn.renravex.szjob.widget.bean.IndustryItem;

/**
 * The member's company authentication (企业认证 / 商家入驻) as submitted. applyStatus: 0 under review,
 * 1 approved, 2 rejected (with reason); applyType: 1 legal person, 2 mandator (who also sends the
 * entrust letter).
 */
public class CompanyAuth {
    /**
     * Boxed, so an absent id stays null rather than 0.
     */
    private Long id;
    private int applyStatus;
    private String reason;
    private String companyName;
    private String applyName;
    private String idCard;
    /**
     * Kept as text although the codes are numbers, so a reader comparing it with 1 or 2 has to
     * parse it first.
     */
    private String applyType;
    private String cityName;
    /**
     * Primitive, so a missing coordinate reads as 0.0, not null.
     */
    private double lat;
    private double lng;
    private String location;
    private List<IndustryItem> industries;
    private String licenseUrl;
    private String entrustUrl;

    public Long getId() {
        return id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public List<IndustryItem> getIndustries() {
        return industries;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getEntrustUrl() {
        return entrustUrl;
    }
}
