package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.common.bean.PageInfo;

/**
 * Page of recruitment records grouped by date.
 */
public class RecruitByDatePageInfo extends PageInfo<RecruitByDateBean> {
}
