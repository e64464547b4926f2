/*
 * Holds the optional "more info" part of a job-hunter profile: work age, description, hometown,
 * two expected addresses, project experiences and skills. setupData fills it from a FindJobCard.
 * getInfoProgress scores how complete it is, and getParams flattens it into request parameters.
 * Each address field is a list of Region entries, and only the id of the last entry is sent.
 * Parceling writes and reads the seven fields in matching order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class FindJobMoreInfo implements Parcelable {
    private int workAge;
    private String description;
    private List<Region> hometown;
    private List<Region> moreAddr1;
    private List<Region> moreAddr2;
    private List<FindjobProject> projectExperiences;
    private List<FindjobProject> skills;

    public FindJobMoreInfo() {
    }

    /**
     * Returns the last Region of the list, or null when CollectionUtils.isEmpty reports the list
     * as empty. getParams relies on this null to leave out an address or to send a null hometown
     * id.
     */
    @Nullable
    private Region getLastRegion(List<Region> regions) {
        return CollectionUtils.isEmpty(regions) ? null : regions.get(regions.size() - 1);
    }

    /**
     * A null card yields an instance whose lists are all null and whose workAge is 0. For a
     * non-null card, projectExperiences and skills are always set to non-null lists, possibly
     * empty. moreAddr1 and moreAddr2 stay null when the card has too few expected addresses.
     */
    public static FindJobMoreInfo setupData(FindJobCard data) {
        FindJobMoreInfo moreInfo = new FindJobMoreInfo();
        if (data == null) {
            return moreInfo;
        }
        ExpectAddress hometown = data.getHometown();
        moreInfo.setHometown(hometown != null ? hometown.convert2Region() : null);
        // Clamps negative work ages to zero (for example -2 becomes 0), so a negative value never
        // counts toward progress or reaches the request.
        moreInfo.setWorkAge(Math.max(data.getWorkAge(), 0));
        moreInfo.setDescription(StringUtils.safeString(data.getDescription()));
        List<ExpectAddress> wfJobExpectAddressVO = data.getWfJobExpectAddressVO();
        if (wfJobExpectAddressVO != null) {
            // Only the first two expected addresses are used. With one entry only moreAddr1 is
            // set. With three entries the third is ignored.
            if (wfJobExpectAddressVO.size() > 0) {
                moreInfo.setMoreAddr1(wfJobExpectAddressVO.get(0).convert2Region());
            }
            if (wfJobExpectAddressVO.size() > 1) {
                moreInfo.setMoreAddr2(wfJobExpectAddressVO.get(1).convert2Region());
            }
        }
        List<ProjectExperienceVO> projectExperience = data.getProjectExperience();
        List<FindjobProject> tempList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(projectExperience)) {
            tempList.addAll(ProjectExperienceVO.convert2Projects(projectExperience));
        }
        moreInfo.setProjectExperiences(tempList);
        List<SkillVO> skills = data.getSkills();
        // A fresh list is created instead of clearing tempList, because the earlier list object is
        // now held as projectExperiences. Clearing it would empty the project experiences.
        tempList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(skills)) {
            tempList.addAll(SkillVO.convert2Skills(skills));
        }
        moreInfo.setSkills(tempList);
        return moreInfo;
    }

    public String getDescription() {
        return description;
    }

    public List<Region> getHometown() {
        return hometown;
    }

    /**
     * Each of five checks adds 40, so the result is a multiple of 40 from 0 to 200. The hometown
     * check also needs workAge > 0. Example: hometown set with workAge 3, a non-empty description,
     * and only moreAddr1 set gives 40 + 40 = 80.
     */
    public int getInfoProgress() {
        int progress = 0;
        if (CollectionUtils.isNotEmpty(this.hometown) && this.workAge > 0) {
            progress += 40;
        }
        if (StringUtils.isNotEmpty(this.description)) {
            progress += 40;
        }
        // Expected addresses count only when both lists are non-empty. One address alone adds
        // nothing.
        if (CollectionUtils.isNotEmpty(this.moreAddr1) && CollectionUtils.isNotEmpty(this.moreAddr2)) {
            progress += 40;
        }
        if (CollectionUtils.isNotEmpty(this.projectExperiences)) {
            progress += 40;
        }
        if (CollectionUtils.isNotEmpty(this.skills)) {
            progress += 40;
        }
        return progress;
    }

    public List<Region> getMoreAddr1() {
        return moreAddr1;
    }

    public List<Region> getMoreAddr2() {
        return moreAddr2;
    }

    /**
     * Builds the request from the current fields. hometownCityId is null when there is no
     * hometown. wfJobExpectAddress holds 0 to 2 ids in the order addr1, addr2. If only moreAddr2
     * is set, the list holds just that id at index 0.
     */
    public ApiParams getParams() {
        ApiParams params = new ApiParams();
        Region region = getLastRegion(this.hometown);
        params.put("hometownCityId", region != null ? region.getId() : null);
        List<Object> list = new ArrayList<>();
        Region region1 = getLastRegion(this.moreAddr1);
        if (region1 != null) {
            list.add(region1.getId());
        }
        Region region2 = getLastRegion(this.moreAddr2);
        if (region2 != null) {
            list.add(region2.getId());
        }
        params.put("wfJobExpectAddress", list);
        List<FindjobProject> projects = getProjectExperiences();
        JSONArray projectArray = new JSONArray();
        if (CollectionUtils.isNotEmpty(projects)) {
            // Each project becomes a JSON object with "description" and "imageUrl" keys. A null or
            // empty project list sends an empty array rather than leaving the key out.
            for (int i = 0; i < projects.size(); i++) {
                FindjobProject project = projects.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("description", project.getDescription());
                jsonObject.put("imageUrl", project.getImageUrl());
                projectArray.add(jsonObject);
            }
        }
        params.put("wfJobExperienceDTOS", projectArray);
        List<FindjobProject> skills = getSkills();
        JSONArray skillsArray = new JSONArray();
        if (CollectionUtils.isNotEmpty(skills)) {
            for (int i = 0; i < skills.size(); i++) {
                FindjobProject project = skills.get(i);
                JSONObject jsonObject = new JSONObject();
                // Skills reuse FindjobProject, but the text goes out under the "title" key instead
                // of "description".
                jsonObject.put("title", project.getDescription());
                jsonObject.put("imageUrl", project.getImageUrl());
                skillsArray.add(jsonObject);
            }
        }
        params.put("wfJobSkillsDTOS", skillsArray);
        // workAge and description are added last through the chained fluentPut calls, alongside
        // the keys put above.
        params.fluentPut("workAge", workAge).fluentPut("description", description);
        return params;
    }

    public List<FindjobProject> getProjectExperiences() {
        return projectExperiences;
    }

    public List<FindjobProject> getSkills() {
        return skills;
    }

    public int getWorkAge() {
        return workAge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHometown(List<Region> hometown) {
        this.hometown = hometown;
    }

    public void setMoreAddr1(List<Region> moreAddr1) {
        this.moreAddr1 = moreAddr1;
    }

    public void setMoreAddr2(List<Region> moreAddr2) {
        this.moreAddr2 = moreAddr2;
    }

    public void setProjectExperiences(List<FindjobProject> projectExperiences) {
        this.projectExperiences = projectExperiences;
    }

    public void setSkills(List<FindjobProject> skills) {
        this.skills = skills;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (workAge, description, hometown, moreAddr1, moreAddr2,
        // projectExperiences, skills) is the only contract with the Parcel constructor. Moving one
        // line shifts every later read.
        dest.writeInt(this.workAge);
        dest.writeString(this.description);
        dest.writeTypedList(this.hometown);
        dest.writeTypedList(this.moreAddr1);
        dest.writeTypedList(this.moreAddr2);
        dest.writeTypedList(this.projectExperiences);
        dest.writeTypedList(this.skills);
    }

    public FindJobMoreInfo(Parcel in) {
        this.workAge = in.readInt();
        this.description = in.readString();
        this.hometown = in.createTypedArrayList(Region.CREATOR);
        this.moreAddr1 = in.createTypedArrayList(Region.CREATOR);
        this.moreAddr2 = in.createTypedArrayList(Region.CREATOR);
        this.projectExperiences = in.createTypedArrayList(FindjobProject.CREATOR);
        this.skills = in.createTypedArrayList(FindjobProject.CREATOR);
    }

    public static final Creator<FindJobMoreInfo> CREATOR = new Creator<FindJobMoreInfo>() {
        @Override
        public FindJobMoreInfo createFromParcel(Parcel source) {
            return new FindJobMoreInfo(source);
        }

        @Override
        public FindJobMoreInfo[] newArray(int size) {
            return new FindJobMoreInfo[size];
        }
    };
}
