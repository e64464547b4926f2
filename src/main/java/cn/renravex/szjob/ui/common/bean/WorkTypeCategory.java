package cn.renravex.szjob.ui.common.bean;

/**
 * 工种分类
 */
public class WorkTypeCategory extends WorkType {
}
