package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.common.bean.PageInfo;

/**
 * Page of job-seeker records grouped by date (browse and call records).
 */
public class FindjobByDatePageInfo extends PageInfo<FindjobByDateBean> {
}
