package cn.renravex.szjob.ui.vip.bean;

/**
 * VIP 充值配置（/vipConfig/getRechargeConfig）。
 */
public class VipRechargeConfig {
}
