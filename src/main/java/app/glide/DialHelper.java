/*
 * Looks up and dials phone numbers for business items through a process-wide singleton. dial
 * checks the item and login, and may let the user pick a number in a privacy dialog. dialByType
 * then stores the request in the shared PendingDial and routes it by business type to one of two
 * remote queries. Each query result goes to a DialSubscriber, which drives the loading indicator,
 * copies the returned number to the clipboard, reports the outcome and marks the pending request
 * done on success. dialPending can reissue the stored request while it is not marked done.
 */
package app.glide;

import android.content.Context;

import app.analytics.AnalyticsApi;
import app.dialog.KeyboardUtils;
import app.remote.ApiRepository;
import app.remote.ApiService;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.dialog.PrivacyPhoneDialog;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;
import cn.renravex.szjob.widget.PointRechargeDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class DialHelper {

    public static DialHelper instance;

    /**
     * Double-checked creation builds the helper on first use; later calls return the same
     * instance, so its pending state is shared by all callers.
     */
    public static DialHelper getInstance() {
        if (instance == null) {
            synchronized (DialHelper.class) {
                if (instance == null) {
                    instance = new DialHelper();
                }
            }
        }
        return instance;
    }

    public final ApiRepository dialService;
    public final ApiService businessApi;
    public final PendingDial pending;

    public DialHelper() {
        dialService = ApiRepository.getInstance();
        businessApi = ApiService.INSTANCE;
        pending = new PendingDial();
    }

    public void dialById(Context context, long id, int businessType) {
        if (!LoginChecker.check(context)) {
            return;
        }
        // Returns without effect when the login check fails. Otherwise the looked-up number goes
        // through the same DialSubscriber handling as the other dial paths, without touching the
        // pending request.
        businessApi.queryPhone(id, businessType)
            .compose(RxScheduler.flo_io_main())
            .subscribe(new DialSubscriber(context, id, businessType));
    }

    public void requestMemberInfo(Context context, long memberId) {
        requestMemberInfoWithCallback(context, memberId, null);
    }

    /**
     * With a null callback the returned string is copied to the clipboard and errors are shown as
     * a toast; with a callback both outcomes go only to the callback. onStart shows the loading
     * indicator and both outcomes hide it.
     */
    public void requestMemberInfoWithCallback(Context context, long memberId, DialCallback callback) {
        dialService.callBusinessMember(memberId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(new NetSubscriber<String>() {

                @Override
                public void onSuccess(String result) {
                    hideLoading();
                    if (callback != null) {
                        callback.onSuccess(result);
                    } else {
                        ClipboardUtil.copy(context, result);
                    }
                }

                @Override
                public void onFailure(HttpException error) {
                    hideLoading();
                    if (callback != null) {
                        callback.onFailure2(error);
                    } else {
                        ToastUtil.makeFromText(error.getDisplayMessage()).show();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    showLoading(context);
                }

            });
    }

    public void dial(Context context, DialInfoProvider item) {

        if (item == null) {
            return;
        }

        if (!LoginChecker.check(context)) {
            return;
        }

        // Non-privacy items dial at once with no caller-chosen number, so the remote query
        // receives null as the phone.
        if (!item.isPrivacy()) {
            dialByType(context, item, null);
            return;
        }

        // 隐私保护号码
        String phone = MemberManager.requireMember().getPhone();
        // The dialog starts from the current member's phone; its click handler dials with the
        // number the dialog reports and then dismisses it.
        PrivacyPhoneDialog dialog = new PrivacyPhoneDialog(context, phone);
        dialog.setOnDialClickListener((v, phone2) -> dialAndDismiss(context, item, v, phone2));
        showPopup(context, dialog);
    }

    private void dialAndDismiss(Context c, DialInfoProvider info, BasePopupView popup, String phone) {
        dialByType(c, info, phone);
        popup.dismiss();
    }

    public final void dialByType(Context context, DialInfoProvider info, String phone2) {
        // Storing the request before routing resets the done flag, so this dial can later be
        // reissued by dialPending even if an earlier one succeeded. Types 2 and 7 use
        // queryNewJobHuntingPhone and 1 and 6 use queryRecruitmentPhone; any other type is stored
        // but not dialed.
        pending.setInfo(info, phone2);
        switch (info.getBusinessType()) {
            case 2:
            case 7:
                dialViaRelay(context, info, phone2);
                break;
            case 1:
            case 6:
                dialDirect(context, info, phone2);
                break;
        }
    }

    public final void dialViaRelay(Context context, DialInfoProvider info, String phone) {
        dialService.queryNewJobHuntingPhone(info.getId(), phone)
            .compose(RxScheduler.flo_io_main())
            .subscribe(new DialSubscriber(context, info.getId(), info.getBusinessType()));
    }

    public final void dialDirect(Context context, DialInfoProvider info, String phone) {
        dialService.queryRecruitmentPhone(info.getId(), phone)
            .compose(RxScheduler.flo_io_main())
            .subscribe(new DialSubscriber(context, info.getId(), info.getBusinessType()));
    }

    public final void showPopup(Context c, BasePopupView popup) {
        // Popups are destroyed on dismiss, ignore outside touches and draw no shadow behind them.
        XPopup.Builder builder = new XPopup.Builder(c)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .hasShadowBg(Boolean.FALSE);
        builder.asCustom(popup).show();
    }

    public void dialPending(Context context) {
        // A request already marked done is not repeated; here only types 2 and 1 are reissued,
        // with the stored number.
        if (pending.dirty) {
            return;
        }
        DialInfoProvider info = pending.info;
        if (info != null) {
            switch (info.getBusinessType()) {
                case 2:
                    dialViaRelay(context, info, pending.phone);
                    break;
                case 1:
                    dialDirect(context, info, pending.phone);
                    break;
            }
        }
    }

    public final void recordDial(Long id, Integer businessType, Integer status) {
        AnalyticsApi.reportDialWithIds(id, businessType, status);
    }

    public final void hideLoading() {
        KeyboardUtils.hideLoading();
    }

    public final void showLoading(Context context) {
        KeyboardUtils.showLoading(context);
    }

    /**
     * Holds the last request from dialByType; being shared through the singleton, a newer dial
     * overwrites an older one that has not finished.
     */
    public static class PendingDial {

        // 电话
        public String phone;
        // 号码信息
        public DialInfoProvider info;
        // 是否已拨打成功
        public boolean dirty;

        public PendingDial() {
        }

        public void setInfo(DialInfoProvider info, String phone) {
            this.info = info;
            this.phone = phone;
            this.dirty = false;
        }

        public void setDirty(boolean dirty) {
            this.dirty = dirty;
        }

    }

    /**
     * 带回调的拨打电话回调接口
     */
    public interface DialCallback {
        void onFailure2(HttpException error);
        void onSuccess(String phoneNumber);
    }

    public class DialSubscriber extends NetSubscriber<String> {

        public final Context context;
        public final long businessId;
        public final int businessType;
        /**
         * Stays null unless setCallback is called; when set, it is notified before the built-in
         * success or failure handling.
         */
        public DialCallback callback;

        public DialSubscriber(Context context, long businessId, int businessType) {
            this.context = context;
            this.businessId = businessId;
            this.businessType = businessType;
        }

        public void setCallback(DialCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String phone) {
            // On success: hide loading, notify the optional callback, mark the pending request
            // done, copy the number, report status 0, then show the follow-up dialog for this id
            // and type.
            hideLoading();
            if (callback != null) {
                callback.onSuccess(phone);
            }
            pending.setDirty(true);
            ClipboardUtil.copy(context, phone);
            recordDial(businessId, businessType, 0);
            AfterDialogHelper.showAfterDialog(context, businessId, businessType);
        }

        @Override
        public void onFailure(HttpException error) {
            hideLoading();
            if (callback != null) {
                callback.onFailure2(error);
            }
            // Code 20105 opens the recharge dialog and is neither toasted nor reported. Every
            // other error is toasted and reported with its code as the status.
            if (error.getCode() == 20105) {
                // 点数不足
                PopupExtKt.showPopup(new PointRechargeDialog(context, 1));
            } else {
                ToastUtil.makeFromText(error.getDisplayMessage()).show();
                recordDial(businessId, businessType, error.getCode());
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading(context);
        }

    }

}
