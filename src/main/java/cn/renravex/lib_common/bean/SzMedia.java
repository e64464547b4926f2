/*
 * Describes one picture or video, which may have a remote url and several local paths: the
 * original, a corrected real path and a compressed copy. getCorrectionPath prefers realPath over
 * path. getPathPrecedenceCompress prefers the compressed copy when isCompressed is set, so callers
 * get the best local file in one call. isVideo classifies the item by mimeType through MediaUtils.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.lib_common.util.MediaUtils;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 多媒体(图片、视频)
 */
public class SzMedia implements Parcelable {

    private String url;
    private String path;
    /*实际真实地址（校正后的路径）*/
    private String realPath;
    private String compressPath;
    private boolean isCompressed;
    private String mimeType;

    public SzMedia() {

    }

    public String getCompressPath() {
        return compressPath;
    }

    /**
     * Falls back to path when realPath is null or empty.
     */
    public String getCorrectionPath() {
        if (TextUtils.isEmpty(realPath)) {
            return path;
        }
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    /**
     * 获取本地地址优先压缩后路径
     */
    public String getPathPrecedenceCompress() {
        // Decided by the isCompressed flag alone, not by whether compressPath is filled, so with
        // the flag true this returns compressPath even if it is null.
        return isCompressed ? compressPath : getCorrectionPath();
    }

    public String getRealPath() {
        return realPath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    /**
     * 是否远程资源（地址不为空）
     */
    public boolean isRemote() {
        return StringUtils.isNotEmpty(url);
    }

    /**
     * Depends entirely on mimeType, so an item whose type was never set is judged by MediaUtils on
     * a null value.
     */
    public boolean isVideo() {
        return MediaUtils.isVideo(getMimeType());
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        isCompressed = compressed;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; isCompressed is written as a
     * byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeString(this.realPath);
        dest.writeString(this.compressPath);
        dest.writeByte(this.isCompressed ? (byte) 1 : (byte) 0);
        dest.writeString(this.mimeType);
    }

    /**
     * Reads fields in the order writeToParcel wrote them, and decodes a non-zero byte as
     * compressed.
     */
    public SzMedia(Parcel in) {
        this.url = in.readString();
        this.path = in.readString();
        this.realPath = in.readString();
        this.compressPath = in.readString();
        this.isCompressed = in.readByte() != 0;
        this.mimeType = in.readString();
    }

    public static final Creator<SzMedia> CREATOR = new Creator<SzMedia>() {
        @Override
        public SzMedia createFromParcel(Parcel source) {
            return new SzMedia(source);
        }

        @Override
        public SzMedia[] newArray(int size) {
            return new SzMedia[size];
        }
    };
}
