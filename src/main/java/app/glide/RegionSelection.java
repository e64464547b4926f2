/*
 * Immutable result holder for the region that was found, whether it was picked automatically and
 * whether a prompt is wanted. All three are fixed at construction.
 */
package app.glide;

import cn.renravex.lib_common.bean.Region;

/**
 * RegionManager.resolveRegionSelection 的结果：解析出的地区、是否自动选中、是否需要提示
 */
public class RegionSelection {

    private final Region region;
    private final boolean autoSelect;
    private final boolean needToast;

    public RegionSelection(Region region, boolean autoSelect, boolean needToast) {
        this.region = region;
        this.autoSelect = autoSelect;
        this.needToast = needToast;
    }

    public Region getRegion() {
        return region;
    }

    /**
     * 解析出了地区
     */
    public boolean hasRegion() {
        return region != null;
    }

    /**
     * 不需要用户再选城市，可以直接使用
     */
    public boolean isResolved() {
        // Reads the autoSelect flag given to the constructor.
        return autoSelect;
    }
}
