/*
 * Binds PageInfo's generic element type to RecruitmentItem and adds no members.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import cn.renravex.szjob.ui.common.bean.PageInfo;

public class RecruitmentItemPageInfo extends PageInfo<RecruitmentItem> {
}
