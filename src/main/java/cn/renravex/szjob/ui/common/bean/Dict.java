/*
 * Represents one data dictionary entry. It can be shown as a label, checked in a selection list,
 * and moved between components by Parcel or by Java serialization. The checked flag is selection
 * state. toggle flips it through setChecked. cloneBy copies every other field but not this one, so
 * refreshing an entry's data keeps the current selection.
 */
package cn.renravex.szjob.ui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import java.io.Serializable;

import cn.renravex.lib_common.widget.LabelItem;

/**
 * 数据字典
 */
public class Dict implements Parcelable, Serializable, LabelItem, Checkable {
    /**
     * 主键
     */
    private long id;
    /**
     * 字典类型id
     */
    private long dictionaryTypeId;
    /**
     * 序号
     */
    private long sort;
    /**
     * 字典项名称
     */
    private String name;
    /**
     * 字典项值
     */
    private String value;

    /**
     * Selection state. It is parcelled along with the entry, but cloneBy does not copy it.
     */
    private boolean isChecked;

    public Dict() {
    }

    /**
     * Copies id, type id, name, value and sort from newDict. A null argument leaves this object
     * unchanged. The checked flag stays as it was; for example, a checked entry refreshed from new
     * data is still checked.
     */
    public void cloneBy(Dict newDict) {
        if (newDict == null) {
            return;
        }
        this.id = newDict.id;
        this.dictionaryTypeId = newDict.dictionaryTypeId;
        this.name = newDict.name;
        this.value = newDict.value;
        this.sort = newDict.sort;
    }

    public long getDictionaryTypeId() {
        return dictionaryTypeId;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDictionaryTypeId(long dictionaryTypeId) {
        this.dictionaryTypeId = dictionaryTypeId;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so a subclass that overrides setChecked also sees toggles.
        this.setChecked(!isChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.dictionaryTypeId);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeLong(this.sort);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public Dict(Parcel in) {
        this.id = in.readLong();
        this.dictionaryTypeId = in.readLong();
        this.name = in.readString();
        this.value = in.readString();
        this.sort = in.readLong();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<Dict> CREATOR = new Creator<Dict>() {
        @Override
        public Dict createFromParcel(Parcel source) {
            return new Dict(source);
        }

        @Override
        public Dict[] newArray(int size) {
            return new Dict[size];
        }
    };
}
