package cn.renravex.szjob.widget.bean;

/**
 * 隐私号设置分类（/phonePrivacyProtection/queryPrivacyConfig 的条目）。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class PrivacyPhoneSetting2 {
}
