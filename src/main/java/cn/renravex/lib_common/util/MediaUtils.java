/*
 * Classifies a MIME type and converts picture beans to SzMedia through UrlUtils.
 */
package cn.renravex.lib_common.util;

import java.util.List;

import app.glide.UrlUtils;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

/**
 * 媒体文件类型判断。
 */
public class MediaUtils {

    /**
     * mimeType 以 video/ 开头时为视频；null 不是视频
     */
    public static boolean isVideo(String mimeType) {
        // The prefix check is case-sensitive, so VIDEO/mp4 is not treated as a video.
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * 图片 / 视频信息列表转为可预览的 SzMedia 列表
     */
    public static List<SzMedia> toMedias(List<PictureInfoBean> pictures) {
        return UrlUtils.toMediaList(pictures);
    }
}
