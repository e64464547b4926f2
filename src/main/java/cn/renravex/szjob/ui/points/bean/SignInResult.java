/*
 * Holds the reply to a sign-in: two strings and a points total.
 */
package cn.renravex.szjob.ui.points.bean;

import com.google.gson.annotations.SerializedName;

public class SignInResult {
    private String continuousString;
    private String goOnString;
    /**
     * Here points comes from the key totalIntegral, whereas SignInInfo fills its points field from
     * integral, so the two classes take their points from different values.
     */
    @SerializedName("totalIntegral")
    private int points;

    public String getContinuousString() {
        return continuousString;
    }

    public String getGoOnString() {
        return goOnString;
    }

    public int getPoints() {
        return points;
    }

    public void setContinuousString(String continuousString) {
        this.continuousString = continuousString;
    }

    public void setGoOnString(String goOnString) {
        this.goOnString = goOnString;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
