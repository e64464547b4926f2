/*
 * Immutable event whose only state is the new on/off value, fixed at construction and read through
 * isOpen.
 */
package cn.renravex.szjob.event;

/**
 * Posted on "real_phone_setting_changed" when the member turns showing the real phone on or off.
 */
public class RealPhoneSettingChangedEvent {

    private final boolean isOpen;

    public RealPhoneSettingChangedEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
