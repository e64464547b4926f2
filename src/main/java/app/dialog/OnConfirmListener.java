/*
 * KeyboardUtils.show calls this with null each time its dialog is dismissed.
 */
package app.dialog;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 加载中对话框被用户确认关闭（返回键）时回调；对话框不是弹窗（BasePopupView）时参数为 null。
 */
public interface OnConfirmListener {
    void onConfirm(BasePopupView popupView);
}
