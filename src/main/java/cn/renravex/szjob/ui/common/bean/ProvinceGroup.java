/*
 * Groups a list of Region entries under one letter string, and parcels the letter followed by the
 * list.
 */
package cn.renravex.szjob.ui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.bean.Region;

import java.util.ArrayList;
import java.util.List;

public class ProvinceGroup implements Parcelable {
    private String letter;
    private List<Region> cityVos;

    public ProvinceGroup() {
    }

    public List<Region> getCityVos() {
        return cityVos;
    }

    public String getLetter() {
        return letter;
    }

    public void setCityVos(List<Region> cityVos) {
        this.cityVos = cityVos;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.letter);
        // writeList stores each element together with its class, so every Region has to be a type
        // Parcel can write, such as a Parcelable.
        dest.writeList(this.cityVos);
    }

    public ProvinceGroup(Parcel in) {
        this.letter = in.readString();
        // readList appends into an existing list, so an empty list is created first. A null list
        // written on the other side therefore comes back as an empty list, not null.
        this.cityVos = new ArrayList<>();
        // The Region class loader lets Parcel resolve the element class while rebuilding the list.
        in.readList(cityVos, Region.class.getClassLoader());
    }

    public static final Creator<ProvinceGroup> CREATOR = new Creator<ProvinceGroup>() {
        @Override
        public ProvinceGroup createFromParcel(Parcel source) {
            return new ProvinceGroup(source);
        }

        @Override
        public ProvinceGroup[] newArray(int size) {
            return new ProvinceGroup[size];
        }
    };
}
