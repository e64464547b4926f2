package cn.renravex.szjob.ui.points.activity;

import an.i_2;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 类型选择弹窗的回调，清除筛选栏的选中状态
 */
public class PopupDismissListener extends i_2 {
    /**
     * Holds the activity so the callback can clear its filter bar.
     */
    public final PointsRecordActivity activity;

    public PopupDismissListener(PointsRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void h(BasePopupView popupView) {
        activity.mFilterBar.clearChecked();
    }
}
