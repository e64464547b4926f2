/*
 * Describes one uploaded image or audio file (path, width, height, index, size) and can be
 * parcelled. convert2Strs flattens a list of these into their paths. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片或音频上传结果
 */

public class MediaUploadInfo implements Parcelable {

    // 路径
    private String path;
    private int width;
    private int height;
    // 序号
    private String index;
    private int size;

    public MediaUploadInfo() {}

    /**
     * Always returns a new list, empty for null input; null entries are skipped, so [a, null, b]
     * gives two paths, but a null path on a non-null entry is still added.
     */
    public static List<String> convert2Strs(List<MediaUploadInfo> list) {
        List<String> strings = new ArrayList<>();
        if (list == null) {
            return strings;
        }
        for (MediaUploadInfo info : list) {
            if (info == null) {
                continue;
            }
            strings.add(info.getPath());
        }

        return strings;
    }

    public int getHeight() {
        return height;
    }

    public String getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order path, width, height, index, size must match MediaUploadInfo(Parcel); moving one
     * write shifts every later read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.index);
        dest.writeInt(this.size);
    }

    /**
     * Used by CREATOR.createFromParcel to rebuild an instance from what writeToParcel produced.
     */
    public MediaUploadInfo(Parcel in) {
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.index = in.readString();
        this.size = in.readInt();
    }

    public static final Parcelable.Creator<MediaUploadInfo> CREATOR = new Parcelable.Creator<MediaUploadInfo>() {
        @Override public MediaUploadInfo createFromParcel(Parcel source) {
            return new MediaUploadInfo(source);
        }

        @Override public MediaUploadInfo[] newArray(int size) {
            return new MediaUploadInfo[size];
        }
    };
}
