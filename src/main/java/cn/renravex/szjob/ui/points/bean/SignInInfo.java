/*
 * Gathers sign-in state from one JSON payload: point totals, the list of week days, the task list,
 * a VIP block and a sign-in flag. Four fields are filled from JSON keys that differ from their
 * names. isCanSign reads the flag, and setCanSignFalse overwrites it locally without touching any
 * other field.
 */
package cn.renravex.szjob.ui.points.bean;

import cn.renravex.lib_common.bean.VipInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInInfo {
    private String continuousString;
    @SerializedName("formalIntegral")
    private int formalPoints;
    private String goOnString;
    private int isCanSign;
    @SerializedName("integral")
    private int points;
    private int rechargeCount;
    /**
     * Both list getters return the stored list itself, not a copy, so edits by a caller change
     * this object. Each list is null if its key was missing.
     */
    private List<SignInWeekItem> signList;
    @SerializedName("completeList")
    private List<PointsTask> task;
    @SerializedName("tempIntegral")
    private int tempPoints;
    private VipInfo vipInfo;

    public String getContinuousString() {
        return continuousString;
    }

    public int getFormalPoints() {
        return formalPoints;
    }

    public String getGoOnString() {
        return goOnString;
    }

    public int getIsCanSign() {
        return isCanSign;
    }

    public int getPoints() {
        return points;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public List<SignInWeekItem> getSignList() {
        return signList;
    }

    public List<PointsTask> getTask() {
        return task;
    }

    public int getTempPoints() {
        return tempPoints;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    // 1 means signing in is still possible, 2 means it is not.
    public boolean isCanSign() {
        // Any value besides 1 returns false, including 0 when the key is absent.
        return isCanSign == 1;
    }

    public void setCanSignFalse() {
        // Writes the code 2 directly, so isCanSign then returns false. setIsCanSign can later put
        // 1 back.
        this.isCanSign = 2;
    }

    public void setContinuousString(String continuousString) {
        this.continuousString = continuousString;
    }

    public void setFormalPoints(int formalPoints) {
        this.formalPoints = formalPoints;
    }

    public void setGoOnString(String goOnString) {
        this.goOnString = goOnString;
    }

    public void setIsCanSign(int isCanSign) {
        this.isCanSign = isCanSign;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRechargeCount(int rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setSignList(List<SignInWeekItem> signList) {
        this.signList = signList;
    }

    public void setTask(List<PointsTask> task) {
        this.task = task;
    }

    public void setTempPoints(int tempPoints) {
        this.tempPoints = tempPoints;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }
}
