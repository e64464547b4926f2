/*
 * Carries one app version record that Gson reads from JSON and that Android components pass to
 * each other as a Parcelable. The JSON key linkUrl fills downloadUrl, and the other fields map by
 * their own names. writeToParcel and the Parcel constructor must list the fields in the same order
 * with the same types. A new field has to be added at matching positions in both.
 */
package cn.renravex.szjob.ui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * app版本信息
 */
public class AppVersionInfo implements Parcelable {
    private long id;
    private String version;
    private int code;
    /**
     * Gson reads the JSON key "linkUrl" into this field, and also uses that key when writing JSON.
     */
    @SerializedName("linkUrl")
    private String downloadUrl;
    private String content;
    private int size;
    private String forceVersion;
    /**
     * forceCode is a long while code is an int. The parcel uses writeLong for one and writeInt for
     * the other, so changing either type means changing both the write call and the read call.
     */
    private long forceCode;
    private boolean isForce;

    public AppVersionInfo() {
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getForceCode() {
        return forceCode;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public long getId() {
        return id;
    }

    public int getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setForceCode(long forceCode) {
        this.forceCode = forceCode;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.version);
        dest.writeInt(this.code);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.content);
        dest.writeInt(this.size);
        dest.writeString(this.forceVersion);
        dest.writeLong(this.forceCode);
        // The flag is stored as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        dest.writeByte(this.isForce ? (byte) 1 : (byte) 0);
    }

    public AppVersionInfo(Parcel in) {
        this.id = in.readLong();
        this.version = in.readString();
        this.code = in.readInt();
        this.downloadUrl = in.readString();
        this.content = in.readString();
        this.size = in.readInt();
        this.forceVersion = in.readString();
        this.forceCode = in.readLong();
        this.isForce = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Creator<AppVersionInfo> CREATOR = new Creator<AppVersionInfo>() {
        @Override
        public AppVersionInfo createFromParcel(Parcel source) {
            return new AppVersionInfo(source);
        }

        @Override
        public AppVersionInfo[] newArray(int size) {
            return new AppVersionInfo[size];
        }
    };
}
