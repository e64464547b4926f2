package cn.renravex.szjob.ui.lanmetia.bean;

/**
 * 优质工人列表项（/goodJobHunting/esList）。
 */
public class LanmeTiaItem {
}
