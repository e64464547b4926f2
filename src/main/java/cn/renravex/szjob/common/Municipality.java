/*
 * Defines the four municipalities as enum constants, each holding its full Chinese city name, and
 * tests whether a region or city name refers to one of them. Both match overloads end in the
 * string check, which compares by prefix in both directions rather than by equality.
 */
package cn.renravex.szjob.common;

import cn.renravex.lib_common.bean.Region;

public enum Municipality {
    // 直辖市
    BEIJING("北京市"),
    TIANJIN("天津市"),
    SHANGHAI("上海市"),
    CHONGQING("重庆市");

    private final String cityName;

    Municipality(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Builds a new array on every call, so a caller may change the returned array without
     * affecting the enum.
     */
    public static Municipality[] getAll() {
        return new Municipality[]{
                BEIJING,
                TIANJIN,
                SHANGHAI,
                CHONGQING
        };
    }

    public static boolean match(Region region) {
        if (region == null) return false;
        return match(region.getSafeName());
    }

    public static boolean match(String dstCityName) {
        if (dstCityName == null) return false;
        for (Municipality municipality : Municipality.values()) {
            // Prefix match in either direction: "北京" matches because "北京市" starts with it, and
            // "北京市朝阳区" matches because it starts with "北京市".
            if (municipality.cityName.startsWith(dstCityName)
                    || dstCityName.startsWith(municipality.cityName)) {
                return true;
            }
        }
        return false;
    }
}
