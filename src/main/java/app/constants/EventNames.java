/*
 * Event name strings, each value being the field name in lowercase, except
 * GALVIREX_PROJECT_STAT_CHANGED, whose value keeps upper case. String comparison is
 * case-sensitive, so a sender and a receiver agree only when the exact value text matches. A field
 * can be renamed freely, but editing its value changes the event.
 */
package app.constants;

/**
 * 消息及事件名
 */
public class EventNames {

    /**
     * Fields without a doc comment follow the same rule: the value text alone identifies the
     * event, and no two values in this class repeat.
     */
    public static final String POPUP_PAGE_TIME = "popup_page_time";

    public static final String REALNAME_INFO_UPDATE = "realname_info_update";

    /**
     * 未绑定手机号
     */
    public static final String NO_BIND_PHONE = "no_bind_phone";

    /**
     * 发布预览弹窗
     */
    public static final String PUBLISH_DIALOG = "publish_dialog";

    /**
     * 我要找活/我有工人 置顶成功
     */
    public static final String FINDJOB_TOP_SUCCESS = "findjob_top_success";

    /**
     * The three chat names share the chat_ prefix but are otherwise distinct.
     */
    public static final String CHAT_USER_FETCHED = "chat_user_fetched";

    public static final String CHAT_CONVERSATION_READ = "chat_conversation_read";

    public static final String CHAT_MESSAGE_SENT = "chat_message_sent";

    /**
     * Every camera name from here to CAMERA_PREVIEW_DELETED starts with camera_; the two location
     * dialog values differ only by a trailing _callback, so a prefix test on the shorter value
     * would also match the longer one.
     */
    public static final String CAMERA_WATERMARK_CHOSEN = "camera_watermark_chosen";

    public static final String CAMERA_WATERMARK_WITHOUT = "camera_watermark_without";

    public static final String CAMERA_WATERMARK_EDITED = "camera_watermark_edited";

    public static final String CAMERA_LOCATION_DIALOG_PERMISSION_SETTING = "camera_location_dialog_permission_setting";

    public static final String CAMERA_LOCATION_DIALOG_PERMISSION_SETTING_CALLBACK = "camera_location_dialog_permission_setting_callback";

    public static final String CAMERA_PREVIEW_DELETED = "camera_preview_deleted";

    public static final String LOADING_ACTIVITY_DISMISS = "loading_activity_dismiss";

    public static final String REAL_PHONE_SETTING_CHANGED = "real_phone_setting_changed";

    public static final String VIP_PAY_SUCCEED = "vip_pay_succeed";

    public static final String EXIT_APP = "exit_app";

    public static final String LOGIN_CANCELED = "login_canceled";

    /**
     * 更新用户信息
     */
    public static final String UPDATE_MEMBER_INFO_SUCCESS = "update_member_info_success";

    /**
     * 更新用户基本信息
     */
    public static final String UPDATE_MEMBER_BASIC_INFO_SUCCESS = "update_member_basic_info_success";

    /**
     * This value and update_member_info_success both contain member_info, so a substring test on
     * member_info would match both.
     */
    public static final String REQUEST_MEMBER_INFO = "request_member_info";

    public static final String SERVER_FORCE_QUIT = "server_force_quit";

    /**
     * 全局区域改变事件
     */
    public static final String GLOBAL_REGION_CHANGED = "global_region_changed";

    /**
     * The reset names pair recruitment and findjob, and the jump names add a third, galvirex.
     */
    public static final String RECRUITMENT_RESET = "recruitment_reset";

    public static final String FINDJOB_RESET = "findjob_reset";

    public static final String JUMP_RECRUITMENT = "jump_recruitment";

    public static final String JUMP_FINDJOB = "jump_findjob";

    public static final String JUMP_GALVIREX = "jump_galvirex";

    /**
     * 项目统计信息更新时间
     */
    public final static String GALVIREX_STAT_UPDATE_DATETIME = "galvirex_stat_update_datetime";

    /**
     * 项目考勤按天信息更新时间
     */
    public final static String GALVIREX_DAY_UPDATE_DATETIME = "galvirex_day_update_datetime";

    /**
     * 工点编辑成功
     */
    public final static String GALVIREX_EDIT_SUCCESS = "galvirex_edit_success";

    /**
     * 工地统计数据被删除
     */
    public final static String GALVIREX_STAT_REMOVED = "galvirex_stat_removed";

    /**
     * 工地编辑事件
     */
    public final static String GALVIREX_EDIT = "galvirex_edit";

    /**
     * [工地]工地管理
     */
    public static final String GALVIREX_PROJECT_STAT_CHANGED = "GALVIREX_PROJECT_STAT_CHANGED";

    /**
     * The lowercase style resumes here, unlike the upper-case value just above.
     */
    public static final String GALVIREX_LIST_POST_DATA_NUM = "galvirex_list_post_data_num";

    public static final String GALVIREX_MEMBER_CHANGED = "galvirex_member_changed";

    // [联系拨号] 拨号充值未支付
    public static final String DIAL_RECHARGE_PENDING  = "dial_recharge_pending";

    public static final String WECHAT_GROUP_CHANGED = "wechat_group_changed";

    /**
     * Like the rest, the value equals the lowercased field name, here ending in _event.
     */
    public static final String POINTS_RECHARGE_SUCCESS_EVENT="points_recharge_success_event";

    public static final String PAGE_JUMP = "page_jump";

    public static final String PARTNER_REQUEST = "partner_request";

    /**
     * 大转盘抽奖
     */
    public static final String TURN_TABLE="turn_table";


}
