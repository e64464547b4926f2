/*
 * Models one points task from a JSON payload: its point reward, how many times it was completed, a
 * completion state and a string type.
 */
package cn.renravex.szjob.ui.points.bean;

import com.google.gson.annotations.SerializedName;

public class PointsTask {

    /**
     * Completion codes held as plain ints, the same type as isComplete.
     */
    public static final int COMPLETED = 1;
    public static final int UNCOMPLETED = 2;
    public static final int GET = 3;

    private int completeCount;
    private int isComplete;
    /**
     * Mapped from the JSON key integral rather than from the field name.
     */
    @SerializedName("integral")
    private int points;
    private String type;

    public int getCompleteCount() {
        return completeCount;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setType(String type) {
        this.type = type;
    }
}
