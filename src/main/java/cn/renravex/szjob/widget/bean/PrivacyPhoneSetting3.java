package cn.renravex.szjob.widget.bean;

/**
 * 隐私号设置 v3（/phonePrivacyProtection/queryPrivacyConfig/v3 的应答）。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class PrivacyPhoneSetting3 {
}
