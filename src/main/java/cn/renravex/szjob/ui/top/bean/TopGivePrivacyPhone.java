package cn.renravex.szjob.ui.top.bean;

/**
 * 置顶赠送隐私号的配置（/phonePrivacyProtection/queryTopGavePrivacyConfig）。
 */
public class TopGivePrivacyPhone {
}
