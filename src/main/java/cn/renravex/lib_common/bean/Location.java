/*
 * Returns the city name and coordinates by calling LocationCache.getRegionOrNationwide() on each
 * getter call, so values follow the cache rather than being stored here.
 */
package cn.renravex.lib_common.bean;

import cn.renravex.lib_common.util.LocationCache;

public class Location {

    public String getCity() {
        return LocationCache.getRegionOrNationwide().getName();
    }

    public double getLat() {
        return LocationCache.getRegionOrNationwide().getLat();
    }

    public double getLng() {
        return LocationCache.getRegionOrNationwide().getLng();
    }
}
