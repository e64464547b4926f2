package cn.renravex.szjob.event;

/**
 * 跳转到记工 tab（LiveEventBus "jump_galvirex"）
 */
public class JumpGalvirex {
}
