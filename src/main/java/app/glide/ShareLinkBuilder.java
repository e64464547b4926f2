/*
 * Builds a share link by appending the business id and the invite code to the page address as
 * query parameters, with each value encoded by Uri.
 */
package app.glide;

import android.net.Uri;

/**
 * 拼接带业务 id 与邀请码的分享链接
 */
public class ShareLinkBuilder {

    public static String build(String page, long businessId, String inviteCode) {
        return Uri.parse(page).buildUpon()
                .appendQueryParameter("id", String.valueOf(businessId))
                .appendQueryParameter("inviteCode", inviteCode == null ? "" : inviteCode)
                .build()
                .toString();
    }
}
