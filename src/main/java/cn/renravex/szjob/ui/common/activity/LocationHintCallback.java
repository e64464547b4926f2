/*
 * Popup callback that, when the location hint dialog closes, reruns MainActivity's login check
 * with triggerPop true, so the login flow follows the hint.
 */
package cn.renravex.szjob.ui.common.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 定位提示弹窗的回调
 */
public class LocationHintCallback extends SimpleCallback {

    private final MainActivity activity;

    public LocationHintCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        MainActivity.recheckLoginState(activity, true);
    }

}
