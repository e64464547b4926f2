package cn.renravex.szjob.ui.lanmetia.bean;

/**
 * 优质工人详情。字段由读取它的页面（尚未进入构建）按需补上。
 */
public class LanmeTiaDetail {
}
