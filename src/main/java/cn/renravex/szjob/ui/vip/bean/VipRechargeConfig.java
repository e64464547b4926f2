package cn.renravex.szjob.ui.vip.bean;

/**
 * VIP 充值配置（/vipConfig/getRechargeConfig 的应答）。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class VipRechargeConfig {
}
