/*
 * Mutable holder of four strings that can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel writes url, title, description and thumb in that order, and the Parcel constructor
 * reads them back in the same order. CREATOR uses that constructor to rebuild instances on the
 * receiving side.
 */
package cn.renravex.szjob.dialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享的网页：链接、标题、描述、缩略图
 */
public class ShareData implements Parcelable {

    private String url;

    private String title;

    private String description;

    private String thumb;

    public ShareData() {
    }

    public ShareData(String url, String title, String description, String thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would, for example,
     * put the title into url. A null written by writeString reads back as null.
     */
    protected ShareData(Parcel in) {
        url = in.readString();
        title = in.readString();
        description = in.readString();
        thumb = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field by the name CREATOR; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; writeString marks null, and the matching readString
        // returns null.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(thumb);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
