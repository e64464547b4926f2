// Stand-in for the analytics SDK's sink (not served here): keeps the identity values and the y_N
// fields that AnalyticsConfig forwards, and EventDispatcher sends them with every event.
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsSink {
    private static final Map<String, String> FIELDS = new LinkedHashMap<>();

    static synchronized Map<String, String> fields() {
        return new LinkedHashMap<>(FIELDS);
    }

    private static synchronized void put(String name, String value) {
        if (value == null) {
            FIELDS.remove(name);
        } else {
            FIELDS.put(name, value);
        }
    }

    public static void setEcifNo(String value) {
        put("ecifNo", value);
    }

    public static void setUnionId(String value) {
        put("unionId", value);
    }

    public static void setField_y_0(String value) {
        put("y_0", value);
    }

    public static void setField_y_1(String value) {
        put("y_1", value);
    }

    public static void setField_y_2(String value) {
        put("y_2", value);
    }

    public static void setField_y_3(String value) {
        put("y_3", value);
    }

    public static void setField_y_4(String value) {
        put("y_4", value);
    }

    public static void setField_y_5(String value) {
        put("y_5", value);
    }

    public static void setField_y_6(String value) {
        put("y_6", value);
    }

    public static void setField_y_7(String value) {
        put("y_7", value);
    }

    public static void setField_y_8(String value) {
        put("y_8", value);
    }

    public static void setField_y_9(String value) {
        put("y_9", value);
    }

    public static void setField_y_10(String value) {
        put("y_10", value);
    }

    public static void setField_y_11(String value) {
        put("y_11", value);
    }

    public static void setField_y_12(String value) {
        put("y_12", value);
    }

    public static void setField_y_13(String value) {
        put("y_13", value);
    }

    public static void setField_y_14(String value) {
        put("y_14", value);
    }

    public static void setField_y_15(String value) {
        put("y_15", value);
    }

    public static void setField_y_16(String value) {
        put("y_16", value);
    }

    public static void setField_y_17(String value) {
        put("y_17", value);
    }

    public static void setField_y_18(String value) {
        put("y_18", value);
    }

    public static void setField_y_19(String value) {
        put("y_19", value);
    }
}
