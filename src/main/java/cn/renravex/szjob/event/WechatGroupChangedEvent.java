/*
 * Event with no state of its own: isShow always returns true.
 */
package cn.renravex.szjob.event;

/**
 * 微信群配置（字典类型 14）已更新，首页据此显示微信群入口（LiveEventBus "wechat_group_changed"）
 */
public class WechatGroupChangedEvent {

    private final boolean show = true;

    public boolean isShow() {
        return show;
    }
}
