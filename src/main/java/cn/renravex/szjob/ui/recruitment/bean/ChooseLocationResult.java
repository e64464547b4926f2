/*
 * Holds the parts of a chosen location (province, city, district, a snippet text and an AMap
 * coordinate) and joins the text parts into one address string. Setters fill it, clear() empties
 * it for reuse, and the Parcelable methods carry it between Android components.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 选择位置结果信息.
 */
public class ChooseLocationResult implements Parcelable {

  private String province;
  private String city;
  private String district;
  private String snippet;

  /**
   * The coordinate is an AMap LatLng. It is null after clear() or if it was never set, and
   * writeParcelable and readParcelable carry a null value through unchanged.
   */
  private LatLng latLng;

  public ChooseLocationResult() {
  }

  /**
   * 清空数据
   */
  public void clear() {
    this.province = null;
    this.city = null;
    this.district = null;
    this.snippet = null;
    this.latLng = null;
  }

  public String getAddress() {
    // Null parts become empty strings, so no "null" text appears in the result. For example,
    // province "A", city "A", district "B" and snippet "C" give "ABC", because the repeated city
    // is dropped.
    String p = StringUtils.nullToEmpty(province);
    String c = StringUtils.nullToEmpty(city);
    String d = StringUtils.nullToEmpty(district);
    String s = StringUtils.nullToEmpty(snippet);
    if (p.equals(c)) { // 省名和城市名相同
      c = "";
    }
    if (d.equals(s)) { // snippet 和区县名相同
      s = "";
    }
    return p + c + d + s;
  }

  public String getCity() {
    return city;
  }

  public String getDistrict() {
    return district;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public String getProvince() {
    return province;
  }

  public String getSnippet() {
    return snippet;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setLatLng(LatLng latLng) {
    this.latLng = latLng;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setSnippet(String snippet) {
    this.snippet = snippet;
  }

  // Parcelable

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the reads in the Parcel constructor one for one, or fields come
    // back shifted.
    dest.writeString(this.province);
    dest.writeString(this.city);
    dest.writeString(this.district);
    dest.writeString(this.snippet);
    dest.writeParcelable(this.latLng, flags);
  }

  public ChooseLocationResult(Parcel in) {
    this.province = in.readString();
    this.city = in.readString();
    this.district = in.readString();
    this.snippet = in.readString();
    // LatLng's own class loader lets the parcel find that type's CREATOR when reading it back.
    this.latLng = in.readParcelable(LatLng.class.getClassLoader());
  }

  public static final Creator<ChooseLocationResult> CREATOR = new Creator<ChooseLocationResult>() {
    @Override
    public ChooseLocationResult createFromParcel(Parcel source) {
      return new ChooseLocationResult(source);
    }

    @Override
    public ChooseLocationResult[] newArray(int size) {
      return new ChooseLocationResult[size];
    }
  };
}
