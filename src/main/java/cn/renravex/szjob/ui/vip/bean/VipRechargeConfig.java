/*
 * Holds the two package lists and two text blocks for the VIP screen; either list may be null,
 * which VipActivity treats as empty and answers by hiding that group.
 */
package cn.renravex.szjob.ui.vip.bean;

import java.util.List;

/**
 * VIP 充值配置（/vipConfig/getRechargeConfig）：老板套餐、工人套餐与特权、权益说明。
 */
public class VipRechargeConfig {

    private List<VipPackage> bossPackages;

    private List<VipPackage> workerPackages;

    private String privilege;

    private String rightsInterests;

    public List<VipPackage> getBossPackages() {
        return bossPackages;
    }

    public List<VipPackage> getWorkerPackages() {
        return workerPackages;
    }

    public String getPrivilege() {
        return privilege;
    }

    public String getRightsInterests() {
        return rightsInterests;
    }
}
