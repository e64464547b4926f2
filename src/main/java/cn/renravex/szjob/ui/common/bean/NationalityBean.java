/*
 * Holds one nationality's id and name. It supplies the name as the text a picker view displays,
 * and can be parcelled between components.
 */
package cn.renravex.szjob.ui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class NationalityBean implements Parcelable, IPickerViewData {
    private int id;
    private String nationalityName;

    public NationalityBean() {
    }

    public int getId() {
        return id;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    @Override
    public String getPickerViewText() {
        return nationalityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the id, the reverse of the field order. The Parcel
        // constructor also reads name first and then id, and both must keep that order because
        // Parcel values are read by position.
        dest.writeString(this.nationalityName);
        dest.writeInt(this.id);
    }

    public NationalityBean(Parcel in) {
        this.nationalityName = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<NationalityBean> CREATOR = new Creator<NationalityBean>() {
        @Override
        public NationalityBean createFromParcel(Parcel source) {
            return new NationalityBean(source);
        }

        @Override
        public NationalityBean[] newArray(int size) {
            return new NationalityBean[size];
        }
    };
}
