/*
 * Every address helper goes through toFullUrl. It leaves absolute http(s) addresses alone and puts
 * the OSS base in front of relative server paths. The watermark and video-cover helpers then
 * append a processing suffix only when the resulting host equals the OSS host, so links on other
 * hosts pass through unchanged. The list converters build SzMedia objects: server lists become
 * items holding a url and a fixed mime type, and picker results become items holding local file
 * paths.
 */
package app.glide;

import android.net.Uri;
import android.text.TextUtils;

import app.constants.DefaultValues;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体地址：服务器返回的相对路径前加 OSS 地址（DefaultValues.OSS_BASE_URL），OSS 上的图片可加水印，
 * 视频取截帧作封面；以及几种媒体列表到 SzMedia 列表的转换。
 */
public class UrlUtils {

    /**
     * 相对路径前加 OSS 地址；为空或已是 http(s) 地址时原样返回
     */
    public static String toFullUrl(String path) {
        // Null and empty input come back unchanged, so callers can get null back.
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // One leading slash is dropped, so "/img/a.jpg" and "img/a.jpg" map to the same address.
        return DefaultValues.OSS_BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /*
     * The code asks for the full address under these names too.
     */

    public static String getFullUrl(String path) {
        return toFullUrl(path);
    }

    public static String fullUrl(String path) {
        return toFullUrl(path);
    }

    public static String resolve(String path) {
        return toFullUrl(path);
    }

    public static String resolveUrl(String path) {
        return toFullUrl(path);
    }

    public static String toAbsoluteUrl(String path) {
        return toFullUrl(path);
    }

    public static String getAbsoluteUrl(String path) {
        return toFullUrl(path);
    }

    public static String normalizeUrl(String path) {
        return toFullUrl(path);
    }

    public static String buildUrl(String path) {
        return toFullUrl(path);
    }

    public static String toCdnImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String toImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String getImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String getThumbUrl(String path) {
        return toFullUrl(path);
    }

    public static String getVideoUrl(String path) {
        return toFullUrl(path);
    }

    /**
     * addWatermark 为 true 且图片在 OSS 上时，地址后加水印处理参数
     */
    public static String getImageUrl(String path, boolean addWatermark) {
        String url = toFullUrl(path);
        // The OSS test runs on the address after toFullUrl, so a relative path is tested in its
        // prefixed form. An https link on another host gets no suffix.
        return addWatermark && isOssUrl(url) ? url + DefaultValues.WATERMARK_SUFFIX : url;
    }

    /**
     * OSS 上的视频取第 1 秒截帧作封面；其他地址原样返回
     */
    public static String getVideoCoverUrl(String videoPath) {
        String url = toFullUrl(videoPath);
        // Follows the same rule as the watermark case: the snapshot suffix is appended only for
        // addresses on the OSS host.
        return isOssUrl(url) ? url + DefaultValues.VIDEO_SNAPSHOT_SUFFIX : url;
    }

    public static String getVideoThumbUrl(String videoPath) {
        return getVideoCoverUrl(videoPath);
    }

    private static boolean isOssUrl(String url) {
        // Compares only the host and ignores scheme, port and path. A null url, or one that parses
        // with no host, gives false.
        return url != null && DefaultValues.OSS_HOST.equals(Uri.parse(url).getHost());
    }

    /**
     * 只含第一张图片地址的列表，没有图片时为空列表
     */
    public static List<String> getFirstImageUrl(List<PictureInfoBean> pictures) {
        List<String> urls = new ArrayList<>();
        // The result is empty when PictureInfoBean.getFirstImageUrl gives null or an empty string.
        // It is never null and holds at most one entry.
        String first = PictureInfoBean.getFirstImageUrl(pictures);
        if (first != null && !first.isEmpty()) {
            urls.add(first);
        }
        return urls;
    }

    /**
     * 服务器返回的图片地址列表转为远程 SzMedia 列表
     */
    public static List<SzMedia> toMedias(List<String> urls) {
        List<SzMedia> medias = new ArrayList<>();
        // A null input yields a new empty list, never null.
        if (urls == null) {
            return medias;
        }
        for (String url : urls) {
            SzMedia media = new SzMedia();
            media.setUrl(url);
            // Every url is marked image/jpeg, whatever its file extension.
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        return medias;
    }

    public static List<SzMedia> toUrlList(List<String> urls) {
        return toMedias(urls);
    }

    /**
     * 图片 / 视频信息列表转为远程 SzMedia 列表；视频取 videoUrl
     */
    public static List<SzMedia> toMediaList(List<PictureInfoBean> pictures) {
        List<SzMedia> medias = new ArrayList<>();
        if (pictures == null) {
            return medias;
        }
        for (PictureInfoBean picture : pictures) {
            SzMedia media = new SzMedia();
            // Video entries take videoUrl and video/mp4. Every other entry is treated as an image
            // and takes url with image/jpeg.
            if (picture.isVideo()) {
                media.setUrl(picture.getVideoUrl());
                media.setMimeType("video/mp4");
            } else {
                media.setUrl(picture.getUrl());
                media.setMimeType("image/jpeg");
            }
            medias.add(media);
        }
        return medias;
    }

    /**
     * 相册选中的本地文件转为本地 SzMedia 列表（未上传，url 为空）
     */
    public static List<SzMedia> toSzMediaList(List<LocalMedia> localMedias) {
        List<SzMedia> medias = new ArrayList<>();
        if (localMedias == null) {
            return medias;
        }
        for (LocalMedia localMedia : localMedias) {
            SzMedia media = new SzMedia();
            media.setPath(localMedia.getPath());
            // Prefers the androidQToPath copy when it is set, and otherwise uses the real path.
            media.setRealPath(TextUtils.isEmpty(localMedia.getAndroidQToPath())
                    ? localMedia.getRealPath() : localMedia.getAndroidQToPath());
            media.setCompressPath(localMedia.getCompressPath());
            media.setCompressed(localMedia.isCompressed());
            media.setMimeType(localMedia.getMimeType());
            medias.add(media);
        }
        return medias;
    }
}
