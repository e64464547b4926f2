/*
 * Reads app settings from stored dictionary entries looked up by numeric type id, supplying
 * fallbacks where an entry is missing.
 */
package app.glide;

import androidx.annotation.NonNull;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.util.DictSave;
import app.constants.DefaultValues;
import cn.renravex.lib_common.util.StringUtils;

import java.util.List;

public class DictConfig {

    public static String getServicePhone() {
        Dict phone = DictSave.getFirstDictByTypeId(19L);
        // A missing entry falls back to the constant default; an entry with an empty value is
        // returned as is.
        return (phone != null) ? phone.getValue() : DefaultValues.SERVICE_PHONE;
    }

    public static List<Dict> getDictList3 () {
        return DictSave.getDictsByTypeId(3L);
    }

    public static List<Dict> getDictList55 () {
        return DictSave.getDictsByTypeId(55L);
    }

    public static List<Dict> getDictList62 () {
        return DictSave.getDictsByTypeId(62L);
    }

    public static List<Dict> getDictList26 () {
        return DictSave.getDictsByTypeId(26L);
    }

    @NonNull
    public static String getHotline() {
        String hotline;
        Dict phone = DictSave.getFirstDictByTypeId(10L);
        if (phone != null) {
            hotline = phone.getValue();
        } else {
            hotline = "";
        }
        // A missing entry and an empty value both fall back to the built-in number.
        if (StringUtils.isEmpty(hotline)) {
            hotline = "4001234567";
        }
        return hotline;
    }

    @NonNull
    public static String getFormattedHotline() {
        String hotline = getHotline();
        // Only a ten-character number is split 3-3-4, e.g. "4001234567" becomes "400-123-4567";
        // any other length is returned unchanged.
        if (hotline.length() == 10) {
            return hotline.substring(0, 3)
                    + "-"
                    + hotline.substring(3, 6)
                    + "-"
                    + hotline.substring(6, 10);
        }
        return hotline;
    }

    public static boolean isDictFlagEnabled() {
        Dict dict = DictSave.getFirstDictByTypeId(30L);
        // Enabled when the entry exists and its value is anything other than "0".
        return dict != null && !dict.getValue().equals("0");
    }

    public static boolean isDictOptionOne() {
        Dict dict = DictSave.getFirstDictByTypeId(14L);
        String param = "";
        if (dict != null) {
            param = dict.getValue();
        }

        if (StringUtils.isNotEmpty(param)) {
            // Only the value "1" yields true; "2", any other value, an empty value or a missing
            // entry all fall through to false.
            switch (param) {

                case "1":
                    return true;

                case "2":
                default:
            }
        }

        return false;
    }

}
