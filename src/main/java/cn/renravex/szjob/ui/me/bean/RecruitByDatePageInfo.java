package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.common.bean.PageInfo;

/**
 * Page of recruitment records grouped by date (browse and call records).
 */
public class RecruitByDatePageInfo extends PageInfo<RecruitByDateBean> {
}
