/*
 * One page of job-seeker items plus the next-page flag, made Parcelable so it can be passed
 * between screens; FindJobItem must itself be Parcelable, since its CREATOR rebuilds the list.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 找活列表的一页：本页名片与是否还有下一页。
 */
public class FindJobPageInfo implements Parcelable {

    private List<FindJobItem> list;
    private boolean hasNextPage;

    public FindJobPageInfo() {
    }

    public List<FindJobItem> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: list first, then the flag as one byte; a
        // null list is written as a -1 count and read back as null.
        dest.writeTypedList(this.list);
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    protected FindJobPageInfo(Parcel in) {
        this.list = in.createTypedArrayList(FindJobItem.CREATOR);
        this.hasNextPage = in.readByte() != 0;
    }

    public static final Creator<FindJobPageInfo> CREATOR = new Creator<FindJobPageInfo>() {
        @Override
        public FindJobPageInfo createFromParcel(Parcel source) {
            return new FindJobPageInfo(source);
        }

        @Override
        public FindJobPageInfo[] newArray(int size) {
            return new FindJobPageInfo[size];
        }
    };
}
