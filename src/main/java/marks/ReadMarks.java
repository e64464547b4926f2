/*
 * Records which items the user has viewed as strings of the form type:id, kept in one MMKV string
 * set under a single key; for example, type 1 and id 42 give 1:42.
 */
package marks;

import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import cn.renravex.lib_common.util.MmkvUtil;

/**
 * 已读标记：看过的条目（id + 业务类型）保存在 MMKV 中，列表用灰色文字显示
 */
public class ReadMarks {

    private static final String KEY = "read_marks";

    public static void mark(long id, int businessType) {
        // Copies the stored set before adding to it, then writes the whole set back.
        Set<String> marks = new HashSet<>(stored());
        marks.add(businessType + ":" + id);
        MmkvUtil.getInstance().putStringSet(KEY, marks);
    }

    public static boolean isMarked(long id, int businessType) {
        return stored().contains(businessType + ":" + id);
    }

    /**
     * 已读条目的文字颜色
     */
    public static int getMarkedColor() {
        return Color.parseColor("#FF999999");
    }

    private static Set<String> stored() {
        Set<String> marks = MmkvUtil.getInstance().getStringSet(KEY);
        return marks == null ? new HashSet<>() : marks;
    }
}
