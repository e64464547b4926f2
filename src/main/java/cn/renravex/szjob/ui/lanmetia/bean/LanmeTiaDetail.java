package cn.renravex.szjob.ui.lanmetia.bean;

/**
 * 优质工人详情（/goodJobHunting/detail 的列表项）。
 */
public class LanmeTiaDetail {
}
