/*
 * Every entry point calls ReadMarks.mark with the same id and business type, so whichever one a
 * caller uses, the item is recorded as viewed in the same way.
 */
package tracker;

import marks.ReadMarks;

/**
 * 列表条目的浏览记录：打开详情时记下条目，列表据此把看过的条目显示为已读
 * （业务类型：6 招工，7 找活）
 */
public class SdkTracker {

    public static void track(long id, int businessType) {
        ReadMarks.mark(id, businessType);
    }

    public static void recordView(long id, int businessType) {
        ReadMarks.mark(id, businessType);
    }

    public static void markViewed(long id, int businessType) {
        ReadMarks.mark(id, businessType);
    }

    public static void reportClick(long id, int businessType) {
        ReadMarks.mark(id, businessType);
    }
}
