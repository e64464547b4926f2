package cn.renravex.szjob.bean;

/**
 * 支付签名（/vip/pay 的返回）。
 */
public class PaySign {
}
