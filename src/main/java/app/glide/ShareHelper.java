/*
 * Prepares share content and starts sharing. It builds page links from ids and wraps link, title,
 * description and thumbnail into ShareData for ShareDialog. It also converts URLs, file paths or a
 * bundled drawable into the share SDK's UMWeb and UMImage media. The shareImage methods skip the
 * dialog and send an image straight to one platform through ShareAction. Invite links carry the
 * member's code, or an empty code when none is available.
 */
package app.glide;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.constants.WebUrls;
import cn.renravex.lib_common.util.StringUtils;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareHelper {

    /**
     * Returns null for null input. Otherwise it copies the four ShareData fields, and the
     * thumbnail goes through toUmImage, so an empty thumb falls back to the placeholder drawable.
     */
    public static UMWeb toUmWeb(ShareData shareData) {
        if (shareData == null) {
            return null;
        }

        UMWeb web = new UMWeb(shareData.getUrl());
        web.setTitle(shareData.getTitle());
        web.setDescription(shareData.getDescription());
        web.setThumb(toUmImage(shareData.getThumb()));

        return web;
    }

    /**
     * The id is appended directly to the base URL constant. For example, id 42 gives the member
     * page constant followed by "42".
     */
    public static String getMemberPageUrl(long memberId) {
        return WebUrls.MEMBER_PAGE + memberId;
    }

    public static String getPageUrl(long groupId) {
        return WebUrls.PAGE + groupId;
    }

    public static String getDetailUrl(long contentId) {
        return WebUrls.CONTENT_DETAIL + contentId;
    }

    public static String getProjectUrl(long projectId) {
        return "https://m.app.example/projectDetails?id=" + projectId;
    }

    /**
     * The member code is read only while logged in; otherwise the empty string goes to
     * ShareLinkBuilder.
     */
    public static String getInviteUrl(long businessId) {
        String inviteCode = "";
        if (MemberManager.isLoggedIn()) {
            inviteCode = MemberManager.getMember().getCode();
        }

        return ShareLinkBuilder.build(WebUrls.INVITE_PAGE, businessId, inviteCode);
    }

    /**
     * An empty thumb gives the bundled placeholder drawable instead of a URL image.
     */
    public static UMImage toUmImage(String thumb) {
        Context context = AppUtils.getAppContext();

        if (StringUtils.isNotEmpty(thumb)) {
            return new UMImage(context, thumb);
        }

        return new UMImage(context, R.drawable.share_placeholder_ic);
    }

    /**
     * Wraps a local file path with no empty check, unlike toUmImage.
     */
    public static UMImage toUmImageFile(String thumb) {
        Context context = AppUtils.getAppContext();
        return new UMImage(context, new File(thumb));
    }

    public static void showShareDialog(Context context, FragmentManager fm) {
        showAppShare(context, false, fm);
    }

    /**
     * Returns without showing anything when context or fm is null. It also returns when login is
     * required and LoginChecker.checkLogin fails.
     */
    public static void showAppShare(Context context, boolean requireLogin, FragmentManager fm) {
        if (context == null || fm == null) {
            return;
        }

        if (requireLogin && !LoginChecker.checkLogin(context)) {
            return;
        }

        // This checks the member for null rather than the login state, so a missing member gives
        // an empty invite code.
        Member member = MemberManager.getMember();
        String code = "";
        if (member != null) {
            code = member.getCode();
        }
        String url = "https://m.app.example/home?inviteCode=" + code;
        String title = context.getString(R.string.share_app_title);
        String description = context.getString(R.string.share_app_description);
        String thumb = "";

        ShareDialog.newInstance(new ShareData(url, title, description, thumb)).show(fm, "");
    }

    public static void showContentShare(Context context, long contentId, String contentThumb, FragmentManager fm) {
        ShareData shareData = new ShareData(getDetailUrl(contentId),
                context.getString(R.string.share_content_title),
                context.getString(R.string.share_content_desc),
                UrlUtils.resolve(contentThumb)
        );

        // The id and a fixed business number go to ShareDialog together with the data: 1 here and
        // for invites, 13 for projects.
        ShareDialog.newInstanceWithBusiness(shareData, contentId, 1).show(fm, "");
    }

    public static void shareImageUri(Activity activity, Uri imageUri, SHARE_MEDIA type) {
        // The content Uri is first turned into a file path, which supplies both the shared image
        // and its thumbnail.
        String imgPath = UriUtils.getPath(activity, imageUri);
        UMImage image = new UMImage(AppUtils.getAppContext(), new File(imgPath));

        image.setThumb(toUmImageFile(imgPath));
        new ShareAction(activity).setPlatform(type).withMedia(image).share();
    }

    public static void shareImageUrl(Activity activity, String imgUrl, SHARE_MEDIA type) {
        // The same URL serves as image and thumbnail; an empty URL gets the placeholder drawable
        // as its thumbnail.
        UMImage image = new UMImage(AppUtils.getAppContext(), imgUrl);
        image.setThumb(toUmImage(imgUrl));
        new ShareAction(activity).setPlatform(type).withMedia(image).share();
    }

    public static void shareImagePath(Activity activity, String imagePath, SHARE_MEDIA type) {
        UMImage image = new UMImage(AppUtils.getAppContext(), new File(imagePath));
        image.setThumb(toUmImageFile(imagePath));
        new ShareAction(activity).setPlatform(type).withMedia(image).share();
    }

    /**
     * Title and description come from the caller, while showContentShare reads fixed string
     * resources.
     */
    public static void showProjectShare(long projectId, String title, String desc, String thumb, FragmentManager fm) {
        ShareData shareData = new ShareData(getProjectUrl(projectId),
                title,
                desc,
                UrlUtils.resolve(thumb)
        );

        ShareDialog.newInstanceWithBusiness(shareData, projectId, 13).show(fm, "");
    }

    public static void showInviteShare(long inviteId, String title, String desc, String thumb, FragmentManager fm) {
        ShareData shareData = new ShareData(getInviteUrl(inviteId),
                title,
                desc,
                UrlUtils.resolve(thumb)
        );

        ShareDialog.newInstanceWithBusiness(shareData, inviteId, 1).show(fm, "");
    }

}
