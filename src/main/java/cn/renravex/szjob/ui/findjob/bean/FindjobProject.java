/*
 * Pairs a description with a list of image URLs. FindJobMoreInfo uses it for both project
 * experiences and skills. getMedias converts the URLs through UrlUtils, and removeImageByPosition
 * edits the URL list in place. It is Parcelable, with matching write and read order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.bean.SzMedia;

import java.util.List;

import app.glide.UrlUtils;

public class FindjobProject implements Parcelable {
    private String description;
    private List<String> imageUrl;

    public FindjobProject() {
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public List<SzMedia> getMedias() {
        return UrlUtils.toMedias(imageUrl);
    }

    /**
     * Returns without doing anything when there is no list or the position is at or past the end.
     * It removes from the same list object that getImageUrl returns, so callers holding that list
     * see the change.
     */
    public void removeImageByPosition(int position) {
        if (imageUrl == null) {
            return;
        }
        if (imageUrl.size() <= position) {
            return;
        }
        // The int argument selects List.remove(int index), not remove(Object), so this deletes by
        // position.
        imageUrl.remove(position);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        // Pairs with createStringArrayList below. A null URL list comes back as null, not as an
        // empty list.
        dest.writeStringList(this.imageUrl);
    }

    public FindjobProject(Parcel in) {
        this.description = in.readString();
        this.imageUrl = in.createStringArrayList();
    }

    public static final Creator<FindjobProject> CREATOR = new Creator<FindjobProject>() {
        @Override
        public FindjobProject createFromParcel(Parcel source) {
            return new FindjobProject(source);
        }

        @Override
        public FindjobProject[] newArray(int size) {
            return new FindjobProject[size];
        }
    };
}
