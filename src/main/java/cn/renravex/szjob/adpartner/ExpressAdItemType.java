/*
 * Tags each list entry as either ordinary content or an ad slot.
 */
package cn.renravex.szjob.adpartner;

/**
 * 列表条目的广告类型：NORMAL 为普通信息，PANGLE_AD 为穿山甲信息流广告位。
 */
public enum ExpressAdItemType {
    NORMAL,
    PANGLE_AD
}
