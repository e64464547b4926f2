package cn.renravex.szjob.widget.bean;

/**
 * 隐私号配置（/phonePrivacyProtection/queryPrivacyConfig 的列表项）。
 */
public class PrivacyPhoneSetting2 {
}
