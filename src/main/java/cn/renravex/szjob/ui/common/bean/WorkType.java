/*
 * Describes one work type as a node in a tree. Each node holds its own id and name, its parent's
 * id and name, and an optional child list of further WorkType nodes. It also carries UI state:
 * checked, recently browsed, and scope. A node can be parcelled together with all its children. It
 * can also be turned into a QuickWorkType that keeps only the id, the name and the parent id.
 */
package cn.renravex.szjob.ui.common.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种
 */
public class WorkType implements Parcelable, Checkable, ScopeProvider {
    private long id;
    private long pid;
    private String pname;
    private String name;
    private int isHot;
    private int sort;
    /**
     * Children are WorkType objects too, so the tree can nest to any depth, and parcelling
     * recurses through it.
     */
    private List<WorkType> childList;
    private boolean checked;
    private boolean recentBrowse;
    private int scope;

    public WorkType() {
    }

    /**
     * Returns a new list in input order, holding one QuickWorkType per entry. A null or empty
     * input gives an empty list, never null.
     */
    public static List<QuickWorkType> convert2QuickWorkTypes(List<WorkType> types) {
        List<QuickWorkType> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(types)) {
            return result;
        }
        for (WorkType type : types) {
            result.add(type.convert2QuickWorkType());
        }
        return result;
    }

    /**
     * Copies id into workId, name into name and pid into workPId. The parent name, children,
     * checked, recent-browse and scope values are dropped.
     */
    public QuickWorkType convert2QuickWorkType() {
        QuickWorkType quickWorkType = new QuickWorkType();
        quickWorkType.setWorkId(id);
        quickWorkType.setName(name);
        quickWorkType.setWorkPId(pid);
        return quickWorkType;
    }

    public List<WorkType> getChildList() {
        return childList;
    }

    public long getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getName() {
        return name;
    }

    public long getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    @Override
    public int getScope() {
        return scope;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public boolean isRecentBrowse() {
        return recentBrowse;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChildList(List<WorkType> childList) {
        this.childList = childList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setRecentBrowse(boolean recentBrowse) {
        this.recentBrowse = recentBrowse;
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public void toggle() {
        // Flips the field directly, so unlike Dict.toggle it does not go through setChecked.
        this.checked = !checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.pid);
        dest.writeString(this.pname);
        dest.writeString(this.name);
        dest.writeInt(this.isHot);
        dest.writeInt(this.sort);
        // writeTypedList writes each child with the child's own writeToParcel, so the whole
        // subtree is parcelled. A null list is written as a marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.childList);
        // checked and recentBrowse take one byte each and are read back in this same order.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recentBrowse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.scope);
    }

    public WorkType(Parcel in) {
        this.id = in.readLong();
        this.pid = in.readLong();
        this.pname = in.readString();
        this.name = in.readString();
        this.isHot = in.readInt();
        this.sort = in.readInt();
        // Rebuilds the children with this class's CREATOR, which recurses through each child's
        // Parcel constructor. This read must stay at the same position as writeTypedList.
        this.childList = in.createTypedArrayList(WorkType.CREATOR);
        this.checked = in.readByte() != 0;
        this.recentBrowse = in.readByte() != 0;
        this.scope = in.readInt();
    }

    public static final Creator<WorkType> CREATOR = new Creator<WorkType>() {
        @Override
        public WorkType createFromParcel(Parcel source) {
            return new WorkType(source);
        }

        @Override
        public WorkType[] newArray(int size) {
            return new WorkType[size];
        }
    };
}
