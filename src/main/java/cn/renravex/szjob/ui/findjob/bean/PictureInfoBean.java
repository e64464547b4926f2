/*
 * Describes one picture or video attached to a business record, identified by businessId and
 * businessTypeId. A record counts as a video whenever videoUrl is non-empty. getUrlSafely resolves
 * url first and falls back to videoUrl, passing either one through UrlUtils.toAbsoluteUrl.
 * getThumb and the static getFirstImageUrl are built on it. The parcel layout is three longs, then
 * url, videoUrl and title.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

import app.glide.MediaUtilsKt;
import app.glide.UrlUtils;

public class PictureInfoBean implements Parcelable {
    private long   businessId;
    private long   businessTypeId;
    private long   id;
    private String url;
    private String videoUrl;
    private String title;

    /**
     * Looks only at the first element. Given [null, b], it returns "" and never reaches b. An
     * empty list also gives "", as judged by CollectionUtils.isEmpty.
     */
    public static String getFirstImageUrl(List<PictureInfoBean> list) {
        if (CollectionUtils.isEmpty(list)) return "";
        PictureInfoBean bean = list.get(0);
        if (bean == null) return "";
        return bean.getUrlSafely();
    }

    public long getBusinessId() {
        return businessId;
    }

    public long getBusinessTypeId() {
        return businessTypeId;
    }

    public long getId() {
        return id;
    }

    /**
     * A record that has both url and videoUrl counts as a video here, so it gets a thumbnail
     * derived from videoUrl, even though getUrlSafely would return url for it.
     */
    public String getThumb() {
        if (isVideo()) {
            return UrlUtils.getVideoThumbUrl(videoUrl);
        } else {
            return getUrlSafely();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A non-empty url always wins. videoUrl is used only when url is empty. Only this fallback
     * branch is wrapped in nullToEmpty, so a null conversion there becomes "".
     */
    @NonNull
    public String getUrlSafely() {
        if (StringUtils.isNotEmpty(url)) {
            return UrlUtils.toAbsoluteUrl(url);
        }

        return StringUtils.nullToEmpty(UrlUtils.toAbsoluteUrl(videoUrl));
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideo() {
        return StringUtils.isNotEmpty(videoUrl);
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessTypeId(long businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: businessId, businessTypeId, id, then url, videoUrl, title. The Parcel
     * constructor reads them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.businessId);
        dest.writeLong(this.businessTypeId);
        dest.writeLong(this.id);
        dest.writeString(this.url);
        dest.writeString(this.videoUrl);
        dest.writeString(this.title);
    }

    public PictureInfoBean() {
    }

    public PictureInfoBean(Parcel in) {
        this.businessId = in.readLong();
        this.businessTypeId = in.readLong();
        this.id = in.readLong();
        this.url = in.readString();
        this.videoUrl = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<PictureInfoBean> CREATOR = new Parcelable.Creator<PictureInfoBean>() {
        @Override
        public PictureInfoBean createFromParcel(Parcel source) {
            return new PictureInfoBean(source);
        }

        @Override
        public PictureInfoBean[] newArray(int size) {
            return new PictureInfoBean[size];
        }
    };

    /**
     * Delegates the whole list to MediaUtilsKt.getFirstThumbUrl. Its choice of element and URL is
     * made there, not by the instance getThumb above.
     */
    public static String getThumb(List<PictureInfoBean> beans) {
        return MediaUtilsKt.getFirstThumbUrl(beans);
    }
}
