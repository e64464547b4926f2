/*
 * One configurable part of a watermark, filled from JSON by Gson and passed between screens as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, with booleans as ints and the nullable timeValue behind a presence flag; adding a field
 * means changing both. The JSON key for defaultChecked is "checked", not the field name. setValue
 * always marks the component changed, while enabled and display are set independently by their own
 * setters.
 */
package cn.renravex.szjob.ui.camera.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 水印组件：标题、时间、地点、经纬度、天气、备注等。
 */
public class WatermarkComponent implements Parcelable {
    /**
     * Has no setter, so only the Parcel constructor or reflective deserialization such as Gson
     * sets it.
     */
    private long id;
    private String componentName;
    /** DATE / LOCATION / COORDINATE / WEATHER / TITLE / HIS_TEXT / IN_TEXT */
    private String componentType;
    /** 时间格式 */
    private String format;
    /** 默认是否显示 */
    @SerializedName("checked")
    private boolean defaultChecked;
    /** 是否允许用户修改（显示与隐藏、内容） */
    private boolean allowChange;
    private String defaultValue;
    /** 用户输入的内容 */
    private String value;
    /** 水印上显示的内容 */
    private String display;
    /** DATE 组件的时间（毫秒） */
    private Long timeValue;
    /** 当前是否显示 */
    private boolean enabled;
    /** 用户是否修改过 */
    private boolean changed;

    /**
     * Leaves every field at its Java default: null strings, false flags and a null timeValue.
     */
    public WatermarkComponent() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a single mismatch shifts every following
     * read.
     */
    protected WatermarkComponent(Parcel in) {
        id = in.readLong();
        componentName = in.readString();
        componentType = in.readString();
        format = in.readString();
        defaultChecked = in.readInt() != 0;
        allowChange = in.readInt() != 0;
        defaultValue = in.readString();
        value = in.readString();
        display = in.readString();
        // A leading 0 means null and no long follows; any other int means the long follows.
        timeValue = in.readInt() != 0 ? in.readLong() : null;
        enabled = in.readInt() != 0;
        changed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(componentName);
        dest.writeString(componentType);
        dest.writeString(format);
        dest.writeInt(defaultChecked ? 1 : 0);
        dest.writeInt(allowChange ? 1 : 0);
        dest.writeString(defaultValue);
        dest.writeString(value);
        dest.writeString(display);
        // The flag lets a null timeValue survive the round trip, since writeLong takes a primitive
        // and unboxing null would throw.
        dest.writeInt(timeValue != null ? 1 : 0);
        if (timeValue != null) dest.writeLong(timeValue);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(changed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WatermarkComponent> CREATOR = new Creator<WatermarkComponent>() {
        @Override
        public WatermarkComponent createFromParcel(Parcel in) {
            return new WatermarkComponent(in);
        }

        @Override
        public WatermarkComponent[] newArray(int size) {
            return new WatermarkComponent[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getFormat() {
        return format;
    }

    public boolean getDefaultChecked() {
        return defaultChecked;
    }

    public boolean getAllowChange() {
        return allowChange;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * Any call, even with unchanged text, sets changed to true; clearing it takes a later
     * setChanged(false).
     */
    public void setValue(String value) {
        this.value = value;
        this.changed = true;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Long getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(Long timeValue) {
        this.timeValue = timeValue;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Kotlin exposes this pair as the property isChanged, which the watermark editor sets when an
     * item reports a change.
     */
    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
