package cn.renravex.szjob.ui.me.bean;

import java.util.List;

import cn.renravex.szjob.widget.bean.IndustryItem;

/**
 * The member's company admission (商家入驻) as submitted: applyStatus 1 means approved.
 */
public class Company {
    private int applyStatus;
    private String companyName;
    private String applyName;
    private String applyType;
    private String cityName;
    private double lat;
    private double lng;
    private String location;
    private List<IndustryItem> industries;
    private String licenseUrl;
    private String entrustUrl;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getApplyName() {
        return applyName;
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
