package cn.renravex.szjob.ui.findjob.activity;

/**
 * 发布求职卡片的进度：各填写页按项报告完成的百分比。
 */
public interface FindJobPublishView {

    /**
     * @param index    项的序号（1 基本信息，2 求职意向，3 描述）
     * @param progress 该项计入的百分比
     */
    void updateProgress(int index, int progress);
}
