/*
 * Persists search keywords as a string set in MMKV under one key. Adding reads the stored set,
 * merges in the new words and writes the set back, while clearHistory removes the key. Being a
 * set, it holds each keyword once, and the order of the list follows the set that MMKV returns.
 */
package app.glide;

import cn.renravex.lib_common.util.StringUtils;

import cn.renravex.lib_common.util.MmkvUtil;

import transform.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchHistory {

    public static final String HISTORY_KEY = "history_search";

    public static void clearHistory() {
        MmkvUtil.getInstance().removeKey(HISTORY_KEY);
    }

    /**
     * Returns a new list, empty when nothing is stored, so callers never get null.
     */
    public static List<String> getHistory() {
        Set<String> stringSet = MmkvUtil.getInstance().getStringSet(HISTORY_KEY);

        if (CollectionUtils.isNotEmpty(stringSet)) {
            return new ArrayList<>(stringSet);
        }

        return new ArrayList<>();
    }

    public static void addKeyword(String keyword) {
        // Keywords that StringUtils.isEmpty rejects are skipped without touching storage.
        if (StringUtils.isEmpty(keyword)) {
            return;
        }

        Set<String> stringSet = MmkvUtil.getInstance().getStringSet(HISTORY_KEY);
        // On the first add nothing is stored yet, so a new set is started.
        if (stringSet == null) {
            stringSet = new LinkedHashSet<>();
        }

        // A keyword already present leaves the set unchanged, but the set is still written back.
        stringSet.add(keyword);

        MmkvUtil.getInstance().putStringSet(HISTORY_KEY, stringSet);
    }

    public static void addKeywords(List<String> keywords) {
        // An empty list returns without reading or writing storage.
        if (CollectionUtils.isEmpty(keywords)) {
            return;
        }

        Set<String> stringSet = MmkvUtil.getInstance().getStringSet(HISTORY_KEY);
        if (stringSet == null) {
            stringSet = new LinkedHashSet<>();
        }

        stringSet.addAll(keywords);

        MmkvUtil.getInstance().putStringSet(HISTORY_KEY, stringSet);
    }
}
