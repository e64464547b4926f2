/*
 * Location constants: -1 marks an invalid id or index, followed by filter types 0 to 2, four
 * section labels and Beijing coordinates.
 */
package app.constants;

/**
 * 系统定位功能相关的常量
 */
public class LocationDefaults {

    /**
     * ID 数值无效
     */
    public static final long INVALID_ID = -1L;

    public static final int INVALID_INDEX = -1;

    public static final int FILTER_TYPE_0 = 0;

    public static final int FILTER_TYPE_1 = 1;

    public static final int FILTER_TYPE_2 = 2;

    public static final String LABEL_FIRST = "热门";

    public static final String LABEL_SECOND = "定位/最近访问";

    public static final String LABEL_THIRD = "全国";

    public static final String LABEL_FOURTH = "北京";

    /**
     * Longitude comes before latitude here; swapping the two gives a point far from Beijing.
     */
    public static final double BEIJING_LONGITUDE = 116.397477;

    public static final double BEIJING_LATITUDE = 39.908692;
}
