/*
 * Shares the held ShareData as a web link through the Umeng share SDK to a chosen platform. It
 * converts the data with app.glide.ShareHelper.toUmWeb, which is a different class with the same
 * simple name. Each callback logs under the "Share" tag, and only an error also shows a toast to
 * the user.
 */
package app.sdk;

import android.app.Activity;

import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.bean.ShareData;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;



/**
 * 分享助手
 *
 */
public class ShareHelper {

    public ShareData shareData;
    /**
     * The activity is kept for the helper's whole lifetime and is passed to every ShareAction.
     */
    public Activity activity;
    public static final String logTag = "Share";

    public ShareHelper(Activity activity, ShareData shareData) {
        this.shareData = shareData;
        this.activity = activity;
    }

    public void share2(SHARE_MEDIA media) {
        // The fully qualified name is required because this class is also called ShareHelper.
        UMWeb web = app.glide.ShareHelper.toUmWeb(shareData);
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.debug(logTag, "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.debug(logTag, "onResult");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.debug(logTag, "onError");

                        // Only errors reach the user. Cancel and success are just logged.
                        ToastUtil.makeFromRes(R.string.share_failed).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.debug(logTag, "onCancel");
                    }
                })
                .share();
    }
}
