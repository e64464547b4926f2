/*
 * Keeps the app's region state in public static fields and works out which region a screen should
 * use. Manual selection through applyRegion or setSelectedRegion cascades into the city and
 * province fields, and a stored city also derives a province from its pname. Getters fall back to
 * location-cache or Beijing regions when those fields are empty. resolveRegionSelection chooses
 * what to show when the view switches among nationwide, province and city, and recent regions are
 * kept as Gson JSON under RECENT_KEY through MmkvUtil. District centers are searched
 * asynchronously and reported through CenterCallback, with a default value on any failure.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.szjob.common.Municipality;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import transform.CollectionUtils;
import cn.renravex.lib_common.util.StringUtils;

/**
 * 行政区域管理器
 * 统一管理当前区域、城市、省份、选中区域、最近选择等
 */
public class RegionManager {

    /**
     * Set by applyRegion and setCurrentRegion, and filled lazily by resolveRegion when still null.
     */
    public static Region currentRegion;
    public static Region selectedRegion;   //用户手动选择的区域
    public static Region cityRegion;       //已选择的城市
    public static Region provinceRegion;   //已选择的省份

    public static final String HOME_REGION_KEY = "key_home_region";
    /**
     * Key for the JSON array read by getRecentRegions and rewritten by saveRecentRegion.
     */
    public static final String RECENT_KEY = "key_recent";
    public static final String MANUAL_REGION_KEY = "key_manual_region";
    public static final String MANUAL_CITY_KEY = "key_manual_city";
    public static final String MANUAL_PROVINCE_KEY = "key_manual_province";

    /**
     * Returns at once; the result reaches the callback later from the search listener, and the
     * callback may be null. defaultCenter is what the callback gets on any failure, so passing
     * null means failures report null.
     */
    public static void searchDistrictCenter(Context context, String cityName,
                                             LatLng defaultCenter, CenterCallback callback) {
        DistrictSearch districtSearch;
        try {
            districtSearch = new DistrictSearch(context);
        } catch (AMapException e) {
            // The search SDK could not start: report defaultCenter, as for a failed search.
            if (callback != null) {
                callback.onCenterResolved(defaultCenter);
            }
            return;
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);
        // Boundary data is left out because only the district's center is read from the result.
        query.setShowBoundary(false);
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(districtResult ->
                onDistrictResult(callback, defaultCenter, districtResult));
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Passes a null default, so a failed search calls back with null instead of a coordinate.
     */
    public static void searchCityCenter(Context context, String cityName, CenterCallback callback) {
        searchDistrictCenter(context, cityName, null, callback);
    }

    /**
     * Reads the stored city field, not currentRegion, and returns Region.getBeijingRegion() when
     * no city has been stored.
     */
    public static Region getCurrentRegion() {
        Region cache = getCity();
        return cache != null ? cache : Region.getBeijingRegion();
    }

    /**
     * Falls back to the same Region.getBeijingRegion() value as getCurrentRegion when no province
     * is stored.
     */
    public static Region getCurrentProvince() {
        Region cache = getProvince();
        return cache != null ? cache : Region.getBeijingRegion();
    }

    /**
     * 定位到的地区，没有定位时为全国
     */
    public static Region getLocatedRegion() {
        return LocationCache.getRegionOrNationwide();
    }

    /**
     * Returns whatever currentRegion already holds; the nationwide lookup from the location cache
     * happens only while the field is null.
     */
    public static Region getNationwideRegion() {
        return getRegion(true);
    }

    public static Region getRegion(boolean defaultNationwide) {
        return resolveRegion(defaultNationwide, false);
    }

    /**
     * Fills currentRegion only while it is null, and defaultNationwide wins when both flags are
     * true. With both flags false and no current region, it returns null. Once the field is
     * filled, later calls return it whatever flags they pass.
     */
    public static Region resolveRegion(boolean defaultNationwide, boolean defaultBeijing) {
        if (currentRegion == null) {
            if (defaultNationwide) {
                currentRegion = LocationCache.getRegionOrNationwide();
            } else if (defaultBeijing) {
                currentRegion = LocationCache.getRegionOrBeijing();
            }
        }
        return currentRegion;
    }

    public interface CenterCallback {
        void onCenterResolved(LatLng center);
    }

    /**
     * Only the first district in the result is used, so a keyword matching several districts
     * reports the first one's center. An empty or null list, or any error code, reports
     * defaultCenter instead.
     */
    public static void onDistrictResult(CenterCallback callback, LatLng defaultCenter,
                                         DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            List<DistrictItem> result = districtResult.getDistrict();
            if (result != null && result.size() > 0) {
                DistrictItem bound = result.get(0);
                LatLonPoint latLonPoint = bound.getCenter();
                // Converts the search result's point type into the map LatLng type the callback
                // expects.
                LatLng latlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                if (callback != null) {
                    callback.onCenterResolved(latlng);
                }
            } else {
                if (callback != null) {
                    callback.onCenterResolved(defaultCenter);
                }
            }
        } else {
            if (callback != null) {
                callback.onCenterResolved(defaultCenter);
            }
        }
    }

    /**
     * 设置行政区域
     */
    public static void setCurrentRegion(Region currentRegion) {
        // Non-manual, so only currentRegion changes and the selected, city and province fields
        // stay as they were.
        applyRegion(currentRegion, false);
    }

    /**
     * 设置行政区域，手动选择时同时记录为选中区域
     */
    public static void applyRegion(Region region, boolean isManualSelect) {
        // Assigned unconditionally, so a null region clears currentRegion.
        RegionManager.currentRegion = region;
        if (isManualSelect) {
            setSelectedRegion(region);
        }
    }

    /**
     * Ignores null and non-city regions. A province is built from the city's pname with only a
     * name and level 1 set, and it has no id.
     */
    public static void setCityRegion(Region region) {
        if (region != null && region.isCity()) {
            cityRegion = region;
            // 同时设置城市对应的省份
            if (StringUtils.isNotEmpty(region.getPname())) {
                Region provinceRegion = new Region();
                provinceRegion.setLevel(1);
                provinceRegion.setName(region.getPname());
                setProvinceRegion(provinceRegion);
            }
        }
    }

    @Nullable
    public static Region getCity() {
        return cityRegion;
    }

    public static void setProvinceRegion(Region region) {
        // Regions that are not provinces are silently ignored, leaving the previous province in
        // place.
        if (region != null && region.isProvince()) {
            provinceRegion = region;
        }
    }

    @Nullable
    public static Region getProvince() {
        return provinceRegion;
    }

    public static Region getSelectedRegion() {
        return selectedRegion;
    }

    public static void setSelectedRegion(Region region) {
        // A null region clears the selection but leaves the city and province fields untouched;
        // otherwise a city or province also updates the matching field.
        selectedRegion = region;
        // 根据选中的区域更新对应的城市或省份
        if (region != null) {
            if (region.isCity()) {
                setCityRegion(region);
            } else if (region.isProvince()) {
                setProvinceRegion(region);
            }
        }
    }

    /**
     * 读取最近使用的地区
     */
    public static List<Region> getRecentRegions() {
        Gson gson = new Gson();
        String regionsJson = MmkvUtil.getInstance().getString(RECENT_KEY);
        List<Region> regions = gson.fromJson(regionsJson, new TypeToken<List<Region>>() {
        }.getType());
        // A null parse result is replaced with an empty list, so callers never receive null.
        if (regions == null) {
            regions = new ArrayList<>();
        }
        return regions;
    }

    /**
     * 设置最近使用的地区
     */
    public static void saveRecentRegion(Region region) {
        // A region whose id is null never matches a stored entry, so it is always added.
        if (region == null) {
            return;
        }
        Gson gson = new Gson();
        String regionsJson = MmkvUtil.getInstance().getString(RECENT_KEY);
        List<Region> regions = gson.fromJson(regionsJson, new TypeToken<List<Region>>() {
        }.getType());
        if (regions == null) {
            regions = new ArrayList<>();
        }

        boolean has = false;
        for (Region region1 : regions) {
            if (region1 == null) {
                continue;
            }
            if (region.getId() != null && region.getId().equals(region1.getId())) {
                // An id that is already stored means nothing is written, and the stored order
                // stays the same.
                has = true;
                break;
            }
        }
        if (!has) {
            // The new region goes to the front before trimming. For example, stored [A, B] plus C
            // becomes [C, A, B] and is saved as [C, A].
            regions.add(0, region);

            // 保存最近的两条
            if (regions.size() > 2) {
                regions = CollectionUtils.subList(regions, 0, 2);
            }
            regionsJson = gson.toJson(regions);
            MmkvUtil.getInstance().putString(RECENT_KEY, regionsJson);
        }
    }

    /**
     * @param type 0 全国，1 省，2 市
     */
    public static RegionSelection resolveRegionSelection(Region region, int type) {
        // Returns the chosen region together with whether to auto-select it and whether to show a
        // toast; a null region gives null. Type 0 always yields the nationwide region, and any
        // pairing not handled below returns the given region with autoSelect true and needToast
        // false.
        if (region == null) {
            return null;
        }

        boolean needToast = false;
        boolean autoSelect = true;
        Region foundRegion;
        boolean hasSelectedRegion = hasSelectedRegion();
        if (type == 0) {
            // 全国显示全国
            foundRegion = Region.getNationwideRegionApi();
        } else {
            // Nationwide to province: the stored province is used if a selection exists; otherwise
            // the cached location is used, turned into a province from its pname when it is a
            // city.
            if (region.isNationwide() && type == 1) {
                if (hasSelectedRegion) {
                    foundRegion = getProvince();
                } else {
                    foundRegion = null;
                }
                if (foundRegion == null) {
                    Region cacheRegion = LocationCache.getRegionOrBeijing();
                    foundRegion = cacheRegion;
                    if (cacheRegion.isProvince()) {
                        //直接用
                    } else if (cacheRegion.isCity()) {
                        //由市切换到省，使用缓存的pname
                        Region cache = new Region();
                        cache.setName(cacheRegion.getPname());
                        cache.setLevel(1);
                        foundRegion = cache;
                    }
                }
                needToast = true;
            } else if (region.isNationwide() && type == 2) {
                autoSelect = false;
                if (hasSelectedRegion) {
                    if (isCurrentCityInProvince()) {
                        foundRegion = getCity();
                        if (foundRegion == null) {
                            foundRegion = LocationCache.getRegionOrBeijing();
                            if (foundRegion.isProvince()) {
                                if (Municipality.match(foundRegion.getSafeName())) {
                                    autoSelect = true;
                                }
                            } else {
                                autoSelect = true;
                            }
                        } else {
                            autoSelect = true;
                        }
                    } else {
                        foundRegion = getProvince();
                        if (foundRegion != null) {
                            if (Municipality.match(foundRegion)) {
                                autoSelect = true;
                            }
                        } else {
                            foundRegion = LocationCache.getRegionOrBeijing();
                            autoSelect = true;
                        }
                    }
                } else {
                    foundRegion = null;
                    autoSelect = true;
                }
                needToast = true;
            } else if (region.isCity() && type == 1) {
                if (hasSelectedRegion) {
                    Region cacheProvince = new Region();
                    cacheProvince.setName(region.getPname());
                    cacheProvince.setLevel(type);
                    foundRegion = cacheProvince;
                } else {
                    Region beijingRegion = LocationCache.getRegionOrBeijing();
                    Region cacheProvince = new Region();
                    if (beijingRegion.getLevel() == 2) {
                        cacheProvince.setName(beijingRegion.getPname());
                        cacheProvince.setLevel(type);
                    } else if (beijingRegion.getLevel() == 1) {
                        cacheProvince.setName(beijingRegion.getName());
                        cacheProvince.setLevel(type);
                    }
                    foundRegion = cacheProvince;
                }
            } else if (region.isProvince() && type == 2 && !Municipality.match(region.getSafeName())) {
                //由省切换到城市，城市在该省内时使用该城市
                if (hasSelectedRegion) {
                    Region cacheCity = getCity();
                    autoSelect = isCityInProvince(cacheCity, region);
                    if (autoSelect) {
                        foundRegion = cacheCity;
                    } else {
                        foundRegion = region;
                    }
                } else {
                    Region safeBeijing = LocationCache.getRegionOrBeijing();
                    //判断定位和被切换的省份的关系，如果定位也在同一个省，那就用定位
                    autoSelect = isCityInProvince(safeBeijing, region);
                    if (autoSelect) {
                        foundRegion = safeBeijing;
                    } else {
                        foundRegion = region;
                    }
                }
            } else {
                foundRegion = region;
            }
        }

        return new RegionSelection(foundRegion, autoSelect, needToast);
    }

    /**
     * Prefix test on the city's pname; for example, a pname of "Hebei Province" is inside a
     * province whose safe name is "Hebei". Either argument being null gives false.
     */
    public static boolean isCityInProvince(Region city, Region province) {
        return city != null && province != null && city.getPname().startsWith(province.getSafeName());
    }

    /**
     * Checks the stored city against the stored province, so it is false whenever either field is
     * unset.
     */
    public static boolean isCurrentCityInProvince() {
        return isCityInProvince(getCity(), getProvince());
    }

    public static boolean hasSelectedRegion() {
        return getSelectedRegion() != null;
    }

}
