package cn.renravex.lib_common.util;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import cn.renravex.szjob.R;

/**
 * 已看过的信息（按业务类型与 id 记），列表把看过的行用浅色文字显示
 */
public class ReadMarks {

    private static final Set<String> MARKS = Collections.synchronizedSet(new HashSet<>());

    private ReadMarks() {
    }

    public static void mark(long id, int businessType) {
        MARKS.add(businessType + ":" + id);
    }

    public static boolean isMarked(long id, int businessType) {
        return MARKS.contains(businessType + ":" + id);
    }

    /**
     * 已看过的文字颜色
     */
    public static int getMarkedColor() {
        return ContextCompat.getColor(AppUtils.getContext(), R.color.sz_text_explain);
    }
}
