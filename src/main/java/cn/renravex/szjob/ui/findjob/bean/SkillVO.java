/*
 * Carries one skill as a title plus attached pictures. Gson reads the JSON key
 * wfBusinessPictureDetailVO into images. convert2Skills reuses FindjobProject as its output type,
 * and the parcel layout is the title followed by the typed picture list.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.glide.UrlUtils;

public class SkillVO implements Parcelable {
    private String                   title;
    @SerializedName(value = "wfBusinessPictureDetailVO")
    private List<PictureInfoBean> images;

    public SkillVO() {
    }

    /**
     * The title goes into FindjobProject's description slot, and the image comes from
     * UrlUtils.getFirstImageUrl. Input with no elements, as judged by CollectionUtils.isEmpty,
     * gives a new empty list.
     */
    public static List<FindjobProject> convert2Skills(List<SkillVO> origin) {
        List<FindjobProject> skills = new ArrayList<>();
        if (CollectionUtils.isEmpty(origin)) return skills;

        for (SkillVO vo : origin) {
            FindjobProject skill = new FindjobProject();
            skill.setDescription(vo.getTitle());
            skill.setImageUrl(UrlUtils.getFirstImageUrl(vo.getImages()));
            skills.add(skill);
        }
        return skills;
    }

    public List<PictureInfoBean> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public void setImages(List<PictureInfoBean> images) {
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList records the list length (or -1 for null), so the Parcel constructor can
     * rebuild the list with PictureInfoBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.images);
    }

    public SkillVO(Parcel in) {
        this.title = in.readString();
        this.images = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<SkillVO> CREATOR = new Parcelable.Creator<SkillVO>() {
        @Override
        public SkillVO createFromParcel(Parcel source) {
            return new SkillVO(source);
        }

        @Override
        public SkillVO[] newArray(int size) {
            return new SkillVO[size];
        }
    };
}
