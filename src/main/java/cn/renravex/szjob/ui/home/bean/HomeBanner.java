/*
 * Describes one home-page banner entry: its title, picture and background URLs, link or HTML
 * content, sort order, modification time and an int type code taken from the TYPE_ constants.
 * Instances start empty and are filled through setters. They move between Android components as a
 * Parcelable: writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two Long fields may be null, so
 * each is written with a one-byte presence flag.
 */
package cn.renravex.szjob.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页广告
 */
public class HomeBanner implements Parcelable {

  /**
   * 不跳转
   */
  public static final int TYPE_NONE = 0;
  /**
   * 跳转链接
   */
  public static final int TYPE_URL = 1;

  public static final int TYPE_QUALITY_WORKER = 998;
  /**
   * 推荐详细网页
   */
  public static final int TYPE_HTML = 2;
  public static final int TYPE_CUSTOM_GIFTS = 16;

  public static final int TYPE_JUMP_SZJX = 3;
  /**
   * 跳转赚钱功能
   */
  public static final int TYPE_AD_GAME = 4;
  /**
   * 邀请好友
   */
  public static final int TYPE_INVITE = 5;
  /**
   * 搭子
   */
  public static final int TYPE_PARTNER = 13;
  /**
   * 工分
   */
  public static final int TYPE_GALVIREX = 14;

  /**
   * 拨打电话
   */
  public static final int TYPE_CALL = 10;
  /***
   * 发布对话框
   */
  public static final int TYPE_PUBLISH_DIALOG = 18;
  /***
   * 发布成功
   */
  public static final int TYPE_RECRUIT_PUBLISHED = 19;
  /***
   * 企业认证
   */
  public static final int TYPE_TO_COMPANY_AUTH = 20;


  /**
   * Boxed so a missing id can be null; writeToParcel marks that case with a flag byte rather than
   * a sentinel number.
   */
  private Long id;
  private String title;
  private String pictureUrl;

  private String backGroundUrl;

  /**
   * Holds one of the TYPE_ codes; an int field defaults to 0, which equals TYPE_NONE, until
   * setType runs.
   */
  private int type;
  private String url;
  private String html;
  private int sort;
  private Long gmtModified;

  //默认加载的图片
  private int defaultImageResId;

  public HomeBanner() {
  }

  public String getBackGroundUrl() {
    return backGroundUrl;
  }

  public int getDefaultImageResId() {
    return defaultImageResId;
  }

  public Long getGmtModified() {
    return gmtModified;
  }

  public String getHtml() {
    return html;
  }

  public Long getId() {
    return id;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public int getSort() {
    return sort;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public void setBackGroundUrl(String backGroundUrl) {
    this.backGroundUrl = backGroundUrl;
  }

  public void setDefaultImageResId(int defaultImageResId) {
    this.defaultImageResId = defaultImageResId;
  }

  public void setGmtModified(Long gmtModified) {
    this.gmtModified = gmtModified;
  }

  public void setHtml(String html) {
    this.html = html;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Presence flag: an id of 42 is written as byte 1 followed by long 42, while null is written
    // as byte 0 alone, so the reader knows whether a long follows.
    if (id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.id);
    }
    // The order of these writes is the parcel format; the Parcel constructor must read the same
    // fields in the same order, or every later value is read from the wrong position.
    dest.writeString(this.title);
    dest.writeString(this.pictureUrl);
    dest.writeString(this.backGroundUrl);
    dest.writeInt(this.type);
    dest.writeString(this.url);
    dest.writeString(this.html);
    dest.writeInt(this.sort);
    if (gmtModified == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.gmtModified);
    }
  }

  /**
   * Mirrors writeToParcel step for step; defaultImageResId is not in the parcel, so a rebuilt
   * banner holds 0 there.
   */
  public HomeBanner(Parcel in) {
    if (in.readByte() == 0) {
      id = null;
    } else {
      id = in.readLong();
    }
    this.title = in.readString();
    this.pictureUrl = in.readString();
    this.backGroundUrl = in.readString();
    this.type = in.readInt();
    this.url = in.readString();
    this.html = in.readString();
    this.sort = in.readInt();
    if (in.readByte() == 0) {
      gmtModified = null;
    } else {
      gmtModified = in.readLong();
    }
  }

  /**
   * Android uses CREATOR to rebuild banners from a Parcel and to allocate typed arrays of them.
   */
  public static final Creator<HomeBanner> CREATOR = new Creator<HomeBanner>() {
    @Override
    public HomeBanner createFromParcel(Parcel source) {
      return new HomeBanner(source);
    }

    @Override
    public HomeBanner[] newArray(int size) {
      return new HomeBanner[size];
    }
  };
}
