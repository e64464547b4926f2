/*
 * Carries one project experience: a description and its attached pictures. Gson reads the JSON key
 * wfBusinessPictureDetailVO into images. convert2Projects maps a list of these to FindjobProject
 * items, each with the description and one image URL picked by UrlUtils.getFirstImageUrl.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.glide.UrlUtils;

public class ProjectExperienceVO implements Parcelable {
    private String                   description;
    @SerializedName(value = "wfBusinessPictureDetailVO")
    private List<PictureInfoBean> images;

    public ProjectExperienceVO() {
    }

    /**
     * Returns a new mutable list. It is empty when CollectionUtils.isEmpty reports no input;
     * otherwise it holds one FindjobProject per element, in input order. For example, three VOs
     * give three projects.
     */
    public static List<FindjobProject> convert2Projects(List<ProjectExperienceVO> list) {
        List<FindjobProject> dest = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) return dest;

        for (ProjectExperienceVO vo : list) {
            FindjobProject project = new FindjobProject();
            project.setDescription(vo.getDescription());
            project.setImageUrl(UrlUtils.getFirstImageUrl(vo.getImages()));
            dest.add(project);
        }
        return dest;
    }

    public String getDescription() {
        return description;
    }

    public List<PictureInfoBean> getImages() {
        return images;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<PictureInfoBean> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList stores the list length before its items, and -1 for a null list.
     * createTypedArrayList reads that back with PictureInfoBean.CREATOR, so a null images list
     * returns as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeTypedList(this.images);
    }

    public ProjectExperienceVO(Parcel in) {
        this.description = in.readString();
        this.images = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<ProjectExperienceVO> CREATOR = new Parcelable.Creator<ProjectExperienceVO>() {
        @Override
        public ProjectExperienceVO createFromParcel(Parcel source) {
            return new ProjectExperienceVO(source);
        }

        @Override
        public ProjectExperienceVO[] newArray(int size) {
            return new ProjectExperienceVO[size];
        }
    };
}
