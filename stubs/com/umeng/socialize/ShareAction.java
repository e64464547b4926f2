// Stand-in for the Umeng share SDK, which cannot run here (no platform client, no network): a
// share reports onStart, then on the main thread onResult while the platform clients are installed
// (the setting -Dszjob.thirdParty, as for UMShareAPI), else onError saying the client is not
// installed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    /**
     * Kept but never sent anywhere; the Umeng SDK passes it to the platform client.
     */
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener l = listener;
        // With no listener this stub does nothing, whereas the Umeng SDK still starts the share.
        if (l == null) {
            return;
        }
        SHARE_MEDIA p = platform;
        boolean installed = UMShareAPI.platformUser() != null;
        l.onStart(p);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) {
                l.onResult(p);
            } else {
                l.onError(p, UMShareAPI.notInstalled(p));
            }
        });
    }
}
