package cn.renravex.szjob.event;

/**
 * 一键登录页被用户关闭、没有登录（LiveEventBus "login_canceled"）
 */
public class LoginCanceledEvent {
}
