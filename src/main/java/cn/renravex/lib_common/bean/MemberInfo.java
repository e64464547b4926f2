/*
 * Holds a signed-in member's account state (token, chat credentials, registration, sign, company,
 * partner and VIP flags) and passes it between Android components as a Parcelable. Most members
 * are plain getter and setter pairs. A few accessors turn raw int codes into booleans: isRegister
 * and isSign compare with 1, and isBindPhone compares with 0. A Parcel is read back by position,
 * so writeToParcel and the Parcel constructor must list the fields in the same order and with
 * matching types.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基本用户信息
 */
public class MemberInfo implements Parcelable {


    /**
     * isRegister : 1
     * completionRate : 个人信息完整度
     */

    private Integer bindPhoneFlag; // 换设备标记：0表示已绑定手机
    private Member member;
    private Long memberThirdId;
    private String mtoken;
    private String emchatPassword;
    private String emchatUserName;
    /**
     * Raw code read by isRegister; only 1 counts as registered.
     */
    private int isRegister;
    /**
     * Raw code for sign state. setSign stores 1 or 2, and isSign treats only 1 as signed, so any
     * other value reads as not signed.
     */
    private int isSign;
    private int completionRate;
    private int busCardStatus; // 名片状态,1有效
    private boolean isCompany; // 企业账号注册
    private boolean isMemberAuth; // 高级会员
    private int companyApplyStatus; // 0未申请；1申请通过；2待审批；-1不通过
    private boolean isCopartner; // 合伙人
    private boolean openRealPhoneAuth; // 是否开启真实号码呼叫
    private int callNum; // 打电话次数
    private VipInfo vipInfo;


    public Integer getBindPhoneFlag() {
        return bindPhoneFlag;
    }

    public int getBusCardStatus() {
        return busCardStatus;
    }

    public int getCallNum() {
        return callNum;
    }

    /**
     * Clamps a negative count to 0 in the field itself before formatting, so this getter also
     * changes state: after callNum = -3, both this method and getCallNum return 0.
     */
    public String getCallNumStr() {
        if (callNum < 0) {
            callNum = 0;
        }
        return String.valueOf(callNum);
    }

    public int getCompanyApplyStatus() {
        return companyApplyStatus;
    }

    /**
     * Maps the raw int to CompanyApplyStatus through its getByStatus lookup; the raw value is
     * still available from getCompanyApplyStatus.
     */
    public CompanyApplyStatus getCompanyApplyStatusEnum() {
        return CompanyApplyStatus.getByStatus(companyApplyStatus);
    }

    public int getCompletionRate() {
        return completionRate;
    }

    public String getEmchatPassword() {
        return emchatPassword;
    }

    public String getEmchatUserName() {
        return emchatUserName;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public int getIsSign() {
        return isSign;
    }

    public Member getMember() {
        return member;
    }

    public Long getMemberThirdId() {
        return memberThirdId;
    }

    public String getMtoken() {
        return mtoken;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * A null flag, meaning the value was never set, is treated as not bound. Only an exact 0
     * counts as bound, so 1 or any other code returns false.
     */
    public boolean isBindPhone() {
        if (bindPhoneFlag == null) return false;
        return bindPhoneFlag == 0;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public boolean isCopartner() {
        return isCopartner;
    }

    /**
     * Any card status other than 1, including the default 0, marks it invalid.
     */
    public boolean isFindJobInvalid(){
        return busCardStatus != 1;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public boolean isOpenRealPhoneAuth() {
        return openRealPhoneAuth;
    }

    public boolean isRegister() {
        return isRegister == 1;
    }

    public boolean isSign() {
        return isSign == 1;
    }

    public void setBindPhoneFlag(Integer bindPhoneFlag) {
        this.bindPhoneFlag = bindPhoneFlag;
    }

    public void setBusCardStatus(int busCardStatus) {
        this.busCardStatus = busCardStatus;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setCompanyApplyStatus(int companyApplyStatus) {
        this.companyApplyStatus = companyApplyStatus;
    }

    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
    }

    public void setCopartner(boolean copartner) {
        isCopartner = copartner;
    }

    public void setEmchatPassword(String emchatPassword) {
        this.emchatPassword = emchatPassword;
    }

    public void setEmchatUserName(String emchatUserName) {
        this.emchatUserName = emchatUserName;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    public void setMemberThirdId(Long memberThirdId) {
        this.memberThirdId = memberThirdId;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    public void setOpenRealPhoneAuth(boolean openRealPhoneAuth) {
        this.openRealPhoneAuth = openRealPhoneAuth;
    }

    /**
     * Boolean form of setIsSign: true stores 1 and false stores 2, never 0, so getIsSign
     * afterwards returns 1 or 2.
     */
    public void setSign(boolean sign) {
        isSign = sign ? 1 : 2;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable Integer and Long fields go through writeValue so that null survives the round trip,
     * and booleans are written as single bytes of 1 or 0. Any field added here must be added at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bindPhoneFlag);
        dest.writeParcelable(this.member, flags);
        dest.writeValue(this.memberThirdId);
        dest.writeString(this.mtoken);
        dest.writeString(this.emchatPassword);
        dest.writeString(this.emchatUserName);
        dest.writeInt(this.isRegister);
        dest.writeInt(this.isSign);
        dest.writeInt(this.completionRate);
        dest.writeInt(this.busCardStatus);
        dest.writeByte(this.isCompany ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.companyApplyStatus);
        dest.writeByte(this.isCopartner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openRealPhoneAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.callNum);
        dest.writeParcelable(this.vipInfo, flags);
    }

    public MemberInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and decodes a byte as true when
     * it is non-zero. Nested Member and VipInfo are read with their own class loaders so their
     * CREATORs can be found.
     */
    public MemberInfo(Parcel in) {
        this.bindPhoneFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.member = in.readParcelable(Member.class.getClassLoader());
        this.memberThirdId = (Long) in.readValue(Long.class.getClassLoader());
        this.mtoken = in.readString();
        this.emchatPassword = in.readString();
        this.emchatUserName = in.readString();
        this.isRegister = in.readInt();
        this.isSign = in.readInt();
        this.completionRate = in.readInt();
        this.busCardStatus = in.readInt();
        this.isCompany = in.readByte() != 0;
        this.isMemberAuth = in.readByte() != 0;
        this.companyApplyStatus = in.readInt();
        this.isCopartner = in.readByte() != 0;
        this.openRealPhoneAuth = in.readByte() != 0;
        this.callNum = in.readInt();
        this.vipInfo = in.readParcelable(VipInfo.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
    /**
     * Public constant holding the same text as the field name mtoken, usable without an instance.
     */
    public static final String MTOKEN = "mtoken";
}
