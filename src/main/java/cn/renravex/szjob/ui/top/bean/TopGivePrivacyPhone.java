package cn.renravex.szjob.ui.top.bean;

/**
 * 置顶赠送隐私号配置（/phonePrivacyProtection 的置顶配置应答）。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class TopGivePrivacyPhone {
}
