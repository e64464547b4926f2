/*
 * Outer Parcelable push message holding a type string, a message id and a nested PushExtra;
 * getExtra and getData return the same object. writeToParcel and the Parcel constructor keep the
 * same order. The nested extra goes through writeParcelable, which records its class name so that
 * readParcelable can find PushExtra's CREATOR.
 */
package cn.renravex.szjob.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送数据：推送类型（PushTypes）、推送消息id和业务数据
 */
public class PushExtraWrapper implements Parcelable {
    private String type;
    private Long messageId;
    private PushExtra extra;

    public String getType() {
        return type;
    }

    public Long getMessageId() {
        return messageId;
    }

    public PushExtra getExtra() {
        return extra;
    }

    /**
     * 业务数据，同 {@link #getExtra()}
     */
    public PushExtra getData() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeValue(messageId);
        // flags are passed down so the nested write sees the same write context.
        dest.writeParcelable(extra, flags);
    }

    protected PushExtraWrapper(Parcel in) {
        type = in.readString();
        messageId = (Long) in.readValue(Long.class.getClassLoader());
        // PushExtra's class loader lets readParcelable resolve the class name written above; a
        // null extra reads back as null.
        extra = in.readParcelable(PushExtra.class.getClassLoader());
    }

    public static final Creator<PushExtraWrapper> CREATOR = new Creator<PushExtraWrapper>() {
        @Override
        public PushExtraWrapper createFromParcel(Parcel source) {
            return new PushExtraWrapper(source);
        }

        @Override
        public PushExtraWrapper[] newArray(int size) {
            return new PushExtraWrapper[size];
        }
    };
}
