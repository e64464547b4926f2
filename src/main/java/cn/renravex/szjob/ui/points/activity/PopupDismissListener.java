/*
 * Popup callback that clears the checked state of PointsRecordActivity's filter bar when the
 * category popup it is attached to closes.
 */
package cn.renravex.szjob.ui.points.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 类型选择弹窗的回调，清除筛选栏的选中状态
 */
public class PopupDismissListener extends SimpleCallback {
    public final PointsRecordActivity activity;

    public PopupDismissListener(PointsRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.mFilterBar.clearChecked();
    }
}
