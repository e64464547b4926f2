package cn.renravex.szjob.ui.message.bean;

/**
 * A message of the member's home message list (/member/getHomeMessage).
 */
public class MessageItem {
}
