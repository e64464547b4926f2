package cn.renravex.szjob.ui.home.bean;

/**
 * 首页特色专区的一项（HomeConfig.specialArea）。
 */
public class HomeFunction {
}
