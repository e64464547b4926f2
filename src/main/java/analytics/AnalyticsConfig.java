/*
 * Holds process-wide analytics settings in static fields: an on/off switch, a readiness flag,
 * several identifiers and twenty numbered y fields. The setters for unionId, ecifNo and each y
 * field store the value here first and then hand the same value to AnalyticsSink, so the two stay
 * in step only while writes go through these setters. setDeviceId and setReady only store their
 * value. setYFieldByName turns a textual key into a call to one of the numbered setters. The
 * fields are public, plain statics with no locking or volatile, and writing them directly bypasses
 * AnalyticsSink.
 */
package analytics;

import android.text.TextUtils;

public class AnalyticsConfig {
    /**
     * Log tag passed to AnalyticsLogger when analytics is switched off.
     */
    public static final String TAG = "b";
    /**
     * Starts true, so analytics counts as enabled until setEnabled(false) is called.
     */
    public static boolean enabled = true;
    public static String unionId;
    public static String ecifNo;
    public static String deviceId;
    public static String yField0;
    public static String yField1;
    public static String yField2;
    public static String yField3;
    public static String yField4;
    public static String yField5;
    public static String yField6;
    public static String yField7;
    public static String yField8;
    public static String yField9;
    public static String yField10;
    public static String yField11;
    public static String yField12;
    public static String yField13;
    public static String yField14;
    public static String yField15;
    public static String yField16;
    public static String yField17;
    public static String yField18;
    public static String yField19;
    /**
     * Starts false; only setReady changes it, and within this class only isReady reads it.
     */
    public static boolean ready;

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getYField0() {
        return yField0;
    }

    public static String getYField1() {
        return yField1;
    }

    public static String getYField10() {
        return yField10;
    }

    public static String getYField11() {
        return yField11;
    }

    public static String getYField12() {
        return yField12;
    }

    public static String getYField13() {
        return yField13;
    }

    public static String getYField14() {
        return yField14;
    }

    public static String getYField15() {
        return yField15;
    }

    public static String getYField16() {
        return yField16;
    }

    public static String getYField17() {
        return yField17;
    }

    public static String getYField18() {
        return yField18;
    }

    public static String getYField19() {
        return yField19;
    }

    public static String getYField2() {
        return yField2;
    }

    public static String getYField3() {
        return yField3;
    }

    public static String getYField4() {
        return yField4;
    }

    public static String getYField5() {
        return yField5;
    }

    public static String getYField6() {
        return yField6;
    }

    public static String getYField7() {
        return yField7;
    }

    public static String getYField8() {
        return yField8;
    }

    public static String getYField9() {
        return yField9;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Only stores the id; unlike the other identifier setters it does not forward anything to
     * AnalyticsSink.
     */
    public static void setDeviceId(String id) {
        deviceId = id;
    }

    /**
     * Keeps the local copy and then forwards it, so getters here and the sink see the same value;
     * null is stored and forwarded unchanged.
     */
    public static void setEcifNo(String value) {
        ecifNo = value;
        AnalyticsSink.setEcifNo(value);
    }

    /**
     * The warning is logged only when switching off, and again on every repeated false call;
     * switching back on is silent.
     */
    public static void setEnabled(boolean value) {
        enabled = value;
        if(!value) {
            AnalyticsLogger.warn(TAG, "!!!!!!WBAnalyticsService has been disabled!!!!!!");
        }

    }

    /**
     * A plain flag write with no side effects; callers decide when the configuration counts as
     * ready.
     */
    public static void setReady(boolean value) {
        ready = value;
    }

    /**
     * Same store-then-forward order as setEcifNo.
     */
    public static void setUnionId(String value) {
        unionId = value;
        AnalyticsSink.setUnionId(value);
    }

    /**
     * Sets the field named like "field_y_N"; returns false for an unknown name.
     */
    public static boolean setYFieldByName(String name, String value) {
        // TextUtils.isEmpty rejects null before the string switch, which would throw
        // NullPointerException on a null key; the prefix test turns unrelated names away early.
        // Matching is exact and case-sensitive, so "field_y_7" calls setYField7 and returns true,
        // while "field_y_20", "field_y_07" or "FIELD_Y_7" change nothing.
        if(!TextUtils.isEmpty(name) && name.startsWith("field_y_")) {
            switch(name) {
                case "field_y_0":
                    setYField0(value);
                    return true;
                case "field_y_1":
                    setYField1(value);
                    return true;
                case "field_y_2":
                    setYField2(value);
                    return true;
                case "field_y_3":
                    setYField3(value);
                    return true;
                case "field_y_4":
                    setYField4(value);
                    return true;
                case "field_y_5":
                    setYField5(value);
                    return true;
                case "field_y_6":
                    setYField6(value);
                    return true;
                case "field_y_7":
                    setYField7(value);
                    return true;
                case "field_y_8":
                    setYField8(value);
                    return true;
                case "field_y_9":
                    setYField9(value);
                    return true;
                case "field_y_10":
                    setYField10(value);
                    return true;
                case "field_y_11":
                    setYField11(value);
                    return true;
                case "field_y_12":
                    setYField12(value);
                    return true;
                case "field_y_13":
                    setYField13(value);
                    return true;
                case "field_y_14":
                    setYField14(value);
                    return true;
                case "field_y_15":
                    setYField15(value);
                    return true;
                case "field_y_16":
                    setYField16(value);
                    return true;
                case "field_y_17":
                    setYField17(value);
                    return true;
                case "field_y_18":
                    setYField18(value);
                    return true;
                case "field_y_19":
                    setYField19(value);
                    return true;
            }
        }

        // Reached for null, empty, wrongly prefixed or out-of-range names; no field is touched in
        // that case.
        return false;
    }

    /**
     * Every numbered y setter follows this pattern: assign the static field, then push the same
     * value to the matching AnalyticsSink setter, so getYFieldN returns what was last sent through
     * setYFieldN.
     */
    public static void setYField0(String value){
        yField0 = value;
        AnalyticsSink.setField_y_0(value);
    }

    public static void setYField1(String value){
        yField1 = value;
        AnalyticsSink.setField_y_1(value);
    }

    public static void setYField10(String value){
        yField10 = value;
        AnalyticsSink.setField_y_10(value);
    }

    public static void setYField11(String value){
        yField11 = value;
        AnalyticsSink.setField_y_11(value);
    }

    public static void setYField12(String value){
        yField12 = value;
        AnalyticsSink.setField_y_12(value);
    }

    public static void setYField13(String value){
        yField13 = value;
        AnalyticsSink.setField_y_13(value);
    }

    public static void setYField14(String value){
        yField14 = value;
        AnalyticsSink.setField_y_14(value);
    }

    public static void setYField15(String value){
        yField15 = value;
        AnalyticsSink.setField_y_15(value);
    }

    public static void setYField16(String value){
        yField16 = value;
        AnalyticsSink.setField_y_16(value);
    }

    public static void setYField17(String value){
        yField17 = value;
        AnalyticsSink.setField_y_17(value);
    }

    public static void setYField18(String value){
        yField18 = value;
        AnalyticsSink.setField_y_18(value);
    }

    public static void setYField19(String value){
        yField19 = value;
        AnalyticsSink.setField_y_19(value);
    }

    public static void setYField2(String value){
        yField2 = value;
        AnalyticsSink.setField_y_2(value);
    }

    public static void setYField3(String value){
        yField3 = value;

        AnalyticsSink.setField_y_3(value);
    }
    public static void setYField4(String value){
        yField4 = value;
        AnalyticsSink.setField_y_4(value);
    }

    public static void setYField5(String value){
        yField5 = value;
        AnalyticsSink.setField_y_5(value);
    }

    public static void setYField6(String value){
        yField6 = value;
        AnalyticsSink.setField_y_6(value);
    }

    public static void setYField7(String value){
        yField7 = value;
        AnalyticsSink.setField_y_7(value);
    }

    public static void setYField8(String value){
        yField8 = value;
        AnalyticsSink.setField_y_8(value);
    }

    public static void setYField9(String value){
        yField9 = value;
        AnalyticsSink.setField_y_9(value);
    }
}
