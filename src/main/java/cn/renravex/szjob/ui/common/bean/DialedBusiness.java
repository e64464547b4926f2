package cn.renravex.szjob.ui.common.bean;

/**
 * 拨打过的业务（/member/memberCallRecord/getCalledBusiness 的条目）。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class DialedBusiness {
}
