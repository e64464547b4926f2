/*
 * Holds one find-job list response (paging info, nationality options and identity filters) and
 * moves it between Android components as a Parcelable. Instances are filled either through the
 * setters or by the Parcel constructor. The constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.szjob.ui.common.bean.NationalityBean;

import java.util.List;

public class FindJobListData implements Parcelable {
    private List<NationalityBean> nationalities;
    private FindJobPageInfo pageInfo;
    private List<FilterIdentity> identitys;

    public FindJobListData() {
    }

    public List<FilterIdentity> getIdentitys() {
        return identitys;
    }

    public List<NationalityBean> getNationalities() {
        return nationalities;
    }

    public FindJobPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setIdentitys(List<FilterIdentity> identitys) {
        this.identitys = identitys;
    }

    public void setNationalities(List<NationalityBean> nationalities) {
        this.nationalities = nationalities;
    }

    public void setPageInfo(FindJobPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is pageInfo, nationalities, identitys. The Parcel constructor reads in
        // exactly this order, so adding or reordering a field means changing both methods
        // together.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeTypedList(this.nationalities);
        dest.writeTypedList(this.identitys);
    }

    public FindJobListData(Parcel in) {
        // readParcelable uses FindJobPageInfo's class loader to resolve the class name that
        // writeParcelable recorded. A null pageInfo is written as null and comes back as null.
        this.pageInfo = in.readParcelable(FindJobPageInfo.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList. A null list that was written comes back
        // as null, not as an empty list, so readers must still check for null.
        this.nationalities = in.createTypedArrayList(NationalityBean.CREATOR);
        this.identitys = in.createTypedArrayList(FilterIdentity.CREATOR);
    }

    public static final Creator<FindJobListData> CREATOR = new Creator<FindJobListData>() {
        @Override
        public FindJobListData createFromParcel(Parcel source) {
            return new FindJobListData(source);
        }

        @Override
        public FindJobListData[] newArray(int size) {
            return new FindJobListData[size];
        }
    };
}
