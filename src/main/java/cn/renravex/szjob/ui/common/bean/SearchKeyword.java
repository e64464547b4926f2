/*
 * Stores a search keyword with its id, the work ids it refers to and a scope value, and parcels
 * them in field order. Through ScopeProvider it shares getScope and setScope with WorkType. Code
 * can therefore read or set the scope of either kind of item without knowing which one it holds.
 */
package cn.renravex.szjob.ui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchKeyword implements Parcelable, ScopeProvider {
    private long id;
    private String keyWord;
    private long workId;
    private long workPId;
    /**
     * The scope is a plain int with no range check here, and it is the last value in the parcel.
     */
    private int scope;

    public SearchKeyword() {
    }

    public long getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public int getScope() {
        return scope;
    }

    public long getWorkId() {
        return workId;
    }

    public long getWorkPId() {
        return workPId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public void setWorkPId(long workPId) {
        this.workPId = workPId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.keyWord);
        dest.writeLong(this.workId);
        dest.writeLong(this.workPId);
        dest.writeInt(this.scope);
    }

    public SearchKeyword(Parcel in) {
        this.id = in.readLong();
        this.keyWord = in.readString();
        this.workId = in.readLong();
        this.workPId = in.readLong();
        this.scope = in.readInt();
    }

    /**
     * Parcelable.Creator is written fully qualified here; it is the same type as the bare Creator
     * used in the other beans.
     */
    public static final Parcelable.Creator<SearchKeyword> CREATOR = new Parcelable.Creator<SearchKeyword>() {
        @Override
        public SearchKeyword createFromParcel(Parcel source) {
            return new SearchKeyword(source);
        }

        @Override
        public SearchKeyword[] newArray(int size) {
            return new SearchKeyword[size];
        }
    };
}
