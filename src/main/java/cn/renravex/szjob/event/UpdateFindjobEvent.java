package cn.renravex.szjob.event;

/**
 * 找活名片已更新（发布、编辑或删除），LiveEventBus "update_member_basic_info_success"
 */
public class UpdateFindjobEvent {
}
