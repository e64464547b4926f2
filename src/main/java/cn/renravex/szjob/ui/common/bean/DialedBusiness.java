package cn.renravex.szjob.ui.common.bean;

/**
 * 已拨打过的业务（/member/memberCallRecord/getCalledBusiness 的列表项）。
 */
public class DialedBusiness {
}
