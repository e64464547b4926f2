package app.constants;

/**
 * 系统约定的特殊 Id
 */
public class SpecialIds {

    /**
     * 聊天 [新好友管理] item id
     */
    public static final long SPECIAL_ID_1 = -10001L;

    /**
     * 聊天 [系统通知] item id
     */
    public static final long SPECIAL_ID_2 = -10002L;

    /**
     * 聊天 [公告通知] item id
     */
    public static final long SPECIAL_ID_3 = -10003L;

    /**
     * 聊天 [市场分析] item id
     */
    public static final long SPECIAL_ID_4 = -10004L;

    /**
     * 聊天 [小消息推荐] item id
     */
    public static final long SPECIAL_ID_5 = -10005L;
}
