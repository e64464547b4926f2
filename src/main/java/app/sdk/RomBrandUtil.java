/*
 * Checks device brands against a fixed lowercase list, and detects special ROMs through
 * DeviceUtil's own checks, which do not read the list.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.lib_common.util.DeviceUtil;

import cn.renravex.lib_common.util.StringUtils;

public class RomBrandUtil {

    /**
     * Filled once in the static block. The list is public and mutable.
     */
    public static List<String> brands = new ArrayList<>();

    static {
        // 华为、荣耀、小米、红米、OPPO、VIVO
        brands.add("huawei");
        brands.add("honor");

        brands.add("xiaomi");
        brands.add("redmi");

        brands.add("oppo");
        brands.add("vivo");
    }

    public static boolean isListedBrand(String brand) {
        // An empty brand never matches.
        if (StringUtils.isEmpty(brand)) {
            return false;
        }

        for (String existed : brands) {
            // The match is case-insensitive, so "HUAWEI" and "Huawei" both match.
            if (brand.equalsIgnoreCase(existed)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSpecialRom() {
        // This ignores the brands list and checks only four vendors, not honor or redmi
        // separately.
        return DeviceUtil.isHuawei()
                || DeviceUtil.isXiaomi()

                || DeviceUtil.isOppo()
                || DeviceUtil.isVivo();
    }
}
