/*
 * Read-only holder for the message centre: the newest deal message (typed as a recharge record),
 * three system-message slots and the system unread count. There are only getters, so unassigned
 * slots read as null and the count as 0, and callers must null-check each slot.
 */
package cn.renravex.szjob.ui.message.bean;

import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

/**
 * 消息中心：各类消息的最新一条和系统消息的未读数
 */
public class MessageCenter {
    private RechargeRecordItem dealMessage;
    private SystemMessageItem systemHint;
    private SystemMessageItem systemNotice;
    private SystemMessageItem specialOffers;
    private int systemUnreadCount;

    public RechargeRecordItem getDealMessage() {
        return dealMessage;
    }

    public SystemMessageItem getSystemHint() {
        return systemHint;
    }

    public SystemMessageItem getSystemNotice() {
        return systemNotice;
    }

    public SystemMessageItem getSpecialOffers() {
        return specialOffers;
    }

    public int getSystemUnreadCount() {
        return systemUnreadCount;
    }
}
