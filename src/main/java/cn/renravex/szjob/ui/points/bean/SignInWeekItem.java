/*
 * Describes one day in a sign-in list: a date string, whether it is the current day, its sign-in
 * state code and the points attached.
 */
package cn.renravex.szjob.ui.points.bean;

import com.google.gson.annotations.SerializedName;

public class SignInWeekItem {

    /**
     * Sign-in state codes held as ints, the same type as isSign.
     */
    public static final int SIGN_IN = 1;
    public static final int NOT_SIGN_IN = 2;
    public static final int TO_SIGN_IN = 3;

    private String dateString;
    private int isNow;
    private int isSign;
    @SerializedName("integral")
    private int points;

    public String getDateString() {
        return dateString;
    }

    public int getIsNow() {
        return isNow;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getPoints() {
        return points;
    }

    // isNow is 1 for the current day.
    public boolean isToday() {
        // Only 1 counts, so the default 0 from a missing key returns false.
        return isNow == 1;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setIsNow(int isNow) {
        this.isNow = isNow;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
