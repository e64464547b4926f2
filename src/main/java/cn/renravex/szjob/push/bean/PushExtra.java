/*
 * Parcelable push payload with an id, a business id, a city name and parallel lists of work-type
 * ids and names. There are only getters, and the only constructor takes a Parcel. writeToParcel
 * and that constructor must keep the same field order, or fields read back into the wrong places.
 */
package cn.renravex.szjob.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送的业务数据：业务id（招工、找活），城市和工种
 */
public class PushExtra implements Parcelable {
    private Long id;
    private Long businessId;
    private String cityName;
    private List<Long> workTypeIds;
    private List<String> workTypeNames;

    public Long getId() {
        return id;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<Long> getWorkTypeIds() {
        return workTypeIds;
    }

    public List<String> getWorkTypeNames() {
        return workTypeNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each boxed Long, so a null id survives the round trip,
        // which writeLong could not carry.
        dest.writeValue(id);
        dest.writeValue(businessId);
        dest.writeString(cityName);
        // writeList pairs with readList below, and writeStringList with createStringArrayList.
        dest.writeList(workTypeIds);
        dest.writeStringList(workTypeNames);
    }

    protected PushExtra(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        businessId = (Long) in.readValue(Long.class.getClassLoader());
        cityName = in.readString();
        // readList fills an existing list, so one is created first. As a result, a null
        // workTypeIds reads back as an empty list, while a null workTypeNames reads back as null.
        workTypeIds = new ArrayList<>();
        in.readList(workTypeIds, Long.class.getClassLoader());
        workTypeNames = in.createStringArrayList();
    }

    public static final Creator<PushExtra> CREATOR = new Creator<PushExtra>() {
        @Override
        public PushExtra createFromParcel(Parcel source) {
            return new PushExtra(source);
        }

        @Override
        public PushExtra[] newArray(int size) {
            return new PushExtra[size];
        }
    };
}
