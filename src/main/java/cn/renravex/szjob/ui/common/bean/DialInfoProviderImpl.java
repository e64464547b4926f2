/*
 * Holds dial information supplied directly to the constructor rather than read from a business
 * object. All fields are final, so an instance never changes after it is built.
 */
package cn.renravex.szjob.ui.common.bean;

/**
 * 直接给出的拨号信息：业务id、业务类型、要拨的号码、隐私号类型、是否隐私号，以及对方的真实姓名
 */
public class DialInfoProviderImpl implements DialInfoProvider {

    private final long id;
    private final int businessType;
    private final String dialPhone;
    private final int privacyTypeId;
    private final boolean privacy;
    private final String realName;

    /**
     * Mind the argument order: privacyTypeId comes before privacy, which is the reverse of the
     * interface's getter order.
     */
    public DialInfoProviderImpl(long id, int businessType, String dialPhone, int privacyTypeId,
                                boolean privacy, String realName) {
        this.id = id;
        this.businessType = businessType;
        this.dialPhone = dialPhone;
        this.privacyTypeId = privacyTypeId;
        this.privacy = privacy;
        this.realName = realName;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getBusinessType() {
        return businessType;
    }

    @Override
    public String getDialPhone() {
        return dialPhone;
    }

    @Override
    public boolean isPrivacy() {
        return privacy;
    }

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    /**
     * realName is not part of the interface, so callers need this concrete type to read it.
     */
    public String getRealName() {
        return realName;
    }
}
