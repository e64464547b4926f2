/*
 * Describes one past job: title, description, location, start and end times, ids, and its pictures
 * as PictureInfoBean entries. The description and title getters turn null into an empty string. A
 * static helper scans a list of experiences for the first usable picture URL. It is Parcelable,
 * with matching write and read order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class JobExperienceBean implements Parcelable {
    private String description;
    private String endTime;
    private long id;
    private long jobId;
    private String location;
    private String startTime;
    private String title;
    private List<PictureInfoBean> wfBusinessPictureDetailVO;

    public JobExperienceBean() {
    }

    /**
     * Walks the list in order, skipping null entries, and returns the first non-empty URL that
     * PictureInfoBean.getFirstImageUrl finds for an entry. Example: [null, entry without pictures,
     * entry whose first picture is "x"] returns "x". A null or empty list, or no URL anywhere,
     * returns "".
     */
    public static String getFirstImageUrl(List<JobExperienceBean> data) {
        String url = "";
        if (CollectionUtils.isNotEmpty(data)) {
            for (JobExperienceBean bean : data) {
                if (bean == null) {
                    continue;
                }
                url = PictureInfoBean.getFirstImageUrl(bean.getWfBusinessPictureDetailVO());
                if (StringUtils.isNotEmpty(url)) {
                    return url;
                }
            }
        }
        // Returning the literal "" instead of url keeps the result non-null even if the last
        // lookup produced null.
        return "";
    }

    public String getDescription() {
        // Only the getter replaces null. The field itself can stay null, and writeToParcel writes
        // the raw field, so a null description survives parceling.
        return description == null ? "" : description;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public long getJobId() {
        return jobId;
    }

    public String getLocation() {
        return location;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        // Same null-to-empty rule as getDescription. getEndTime, getStartTime and getLocation
        // still return null as stored.
        return title == null ? "" : title;
    }

    public List<PictureInfoBean> getWfBusinessPictureDetailVO() {
        return wfBusinessPictureDetailVO;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public void setLocation(String location) {
        this.location = location;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (description, endTime, id, jobId, location, startTime, title, pictures)
        // must match the Parcel constructor line for line.
        dest.writeString(this.description);
        dest.writeString(this.endTime);
        dest.writeLong(this.id);
        dest.writeLong(this.jobId);
        dest.writeString(this.location);
        dest.writeString(this.startTime);
        dest.writeString(this.title);
        dest.writeTypedList(this.wfBusinessPictureDetailVO);
    }

    public JobExperienceBean(Parcel in) {
        this.description = in.readString();
        this.endTime = in.readString();
        this.id = in.readLong();
        this.jobId = in.readLong();
        this.location = in.readString();
        this.startTime = in.readString();
        this.title = in.readString();
        // Pictures are rebuilt with PictureInfoBean.CREATOR. A null picture list that was written
        // comes back as null, not as an empty list.
        this.wfBusinessPictureDetailVO = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public static final Creator<JobExperienceBean> CREATOR = new Creator<JobExperienceBean>() {
        @Override
        public JobExperienceBean createFromParcel(Parcel in) {
            return new JobExperienceBean(in);
        }

        @Override
        public JobExperienceBean[] newArray(int size) {
            return new JobExperienceBean[size];
        }
    };

}
