/*
 * Holds one skill record: ids, a data status, start and end time strings, a title and attached
 * pictures. getTitle never returns null. The static getFirstImageUrl searches a list of skills for
 * the first one whose pictures yield a URL. The parcel layout is three ints, three strings, then
 * the typed picture list, read back in the same order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class SkillBean implements Parcelable {
    private int                   id;
    private int                   jobId;
    private int                   dataStatus;
    private String                startTime;
    private String                endTime;
    private String                title;
    private List<PictureInfoBean> wfBusinessPictureDetailVO;

    /**
     * Checks skills in order and asks PictureInfoBean.getFirstImageUrl about each skill's picture
     * list, which only looks at that list's first picture. Take [null, A with no pictures, B whose
     * first picture has url "x.jpg"]. The null is skipped, A gives "", and B returns the resolved
     * "x.jpg". The result is "" when no skill gives a non-empty URL.
     */
    public static String getFirstImageUrl(List<SkillBean> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            for (SkillBean bean : data) {
                if (bean == null) continue;
                String firstImageUrl = PictureInfoBean.getFirstImageUrl(bean.getWfBusinessPictureDetailVO());
                if (StringUtils.isNotEmpty(firstImageUrl)) {
                    return firstImageUrl;
                }
            }
        }
        return "";
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getJobId() {
        return jobId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Substitutes "" for a null title so callers can display it directly.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<PictureInfoBean> getWfBusinessPictureDetailVO() {
        return wfBusinessPictureDetailVO;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWfBusinessPictureDetailVO(List<PictureInfoBean> wfBusinessPictureDetailVO) {
        this.wfBusinessPictureDetailVO = wfBusinessPictureDetailVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: id, jobId, dataStatus, startTime, endTime, title, then the picture list with
     * its length. The Parcel constructor must read in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.jobId);
        dest.writeInt(this.dataStatus);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.title);
        dest.writeTypedList(this.wfBusinessPictureDetailVO);
    }

    public SkillBean() {
    }

    public SkillBean(Parcel in) {
        this.id = in.readInt();
        this.jobId = in.readInt();
        this.dataStatus = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.title = in.readString();
        this.wfBusinessPictureDetailVO = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<SkillBean> CREATOR = new Parcelable.Creator<SkillBean>() {
        @Override
        public SkillBean createFromParcel(Parcel source) {
            return new SkillBean(source);
        }

        @Override
        public SkillBean[] newArray(int size) {
            return new SkillBean[size];
        }
    };
}
