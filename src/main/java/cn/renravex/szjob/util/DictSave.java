/*
 * Caches dictionary entries in MMKV, grouped by dictionary type id, as one parcelable object under
 * a single key. Each static reader and writer first calls loadSave to deserialize the whole cache,
 * so nothing is held in memory between calls. saveDicts merges new entries into the loaded map and
 * writes the whole object back. The readers only copy values out, so changing a returned list
 * changes nothing that is stored.
 */
package cn.renravex.szjob.util;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.szjob.ui.common.bean.Dict;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 保持字典数据
 */
public class DictSave implements Parcelable {
    /**
     * Storage key for the whole cache; changing it leaves earlier saved data unreachable, and
     * reads then start from an empty cache.
     */
    private static final String KEY = "DictSave_1";

    /**
     * Must read exactly what writeToParcel writes, which is the map as one serializable object, so
     * the Dict values must be serializable too.
     */
    public DictSave(Parcel in) {
        //noinspection unchecked
        mCache = (LinkedHashMap<Long, List<Dict>>) in.readSerializable();
    }

    public static final Creator<DictSave> CREATOR = new Creator<DictSave>() {
        @Override
        public DictSave createFromParcel(Parcel in) {
            return new DictSave(in);
        }

        @Override
        public DictSave[] newArray(int size) {
            return new DictSave[size];
        }
    };

    public DictSave() {
    }

    public static List<Dict> getAllDicts() {
        DictSave dictSave = loadSave();
        List<Dict> dictList = new ArrayList<>();
        // A new DictSave has a null map, so this check covers both a cache that was never saved
        // and one that is empty.
        if (CollectionUtils.isEmptyMap(dictSave.mCache)) {
            return dictList;
        }
        for (List<Dict> dicts : dictSave.mCache.values()) {
            dictList.addAll(dicts);
        }
        return dictList;
    }

    /**
     * 根据字典类型获取所有的数据
     *
     * @param dictTypeId 字典类型id
     * @return 字典数据列表
     */
    @NonNull
    public static List<Dict> getDictsByTypeId(long dictTypeId) {
        DictSave dictSave = loadSave();
        List<Dict> dictList = new ArrayList<>();
        if (CollectionUtils.isEmptyMap(dictSave.mCache)) {
            return dictList;
        }
        // Map keys are unique, so at most one entry matches and only its list is copied.
        for (Map.Entry<Long, List<Dict>> entry : dictSave.mCache.entrySet()) {
            if (dictTypeId == entry.getKey()) {
                dictList.addAll(entry.getValue());
            }
        }
        return dictList;
    }

    public static Dict getFirstDictByTypeId(long dictTypeId) {
        List<Dict> dictList = getDictsByTypeId(dictTypeId);
        if (dictList.size() == 0) {
            return null;
        }
        return dictList.get(0);
    }

    private LinkedHashMap<Long, List<Dict>> mCache;

    /**
     * 保存字典数据到缓存中
     *
     * @param dictList 待保存的字典集合
     */
    public static void saveDicts(List<Dict> dictList) {
        if (CollectionUtils.isEmptyList(dictList)) {
            return;
        }
        DictSave dictSave = loadSave();
        LinkedHashMap<Long, List<Dict>> dictMap = dictSave.mCache;
        if (dictMap == null) {
            dictMap = new LinkedHashMap<>();
            dictSave.mCache = dictMap;
        }
        for (Dict dict : dictList) {
            if (dict == null) {
                continue;
            }
            List<Dict> dictSubList = dictMap.get(dict.getDictionaryTypeId());
            if (dictSubList == null) {
                dictSubList = new ArrayList<>();
            }
            boolean exist = false;
            for (Dict oldDict : dictSubList) {
                // An entry with the same id in the same type is updated in place through cloneBy
                // and keeps its position. For example, cache {5:[A(id 1)]} with input [B(id 1),
                // C(id 2)] of type 5 becomes {5:[A updated from B, C]}.
                if (oldDict.getId() == dict.getId()) {
                    oldDict.cloneBy(dict);
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                dictSubList.add(dict);
            }
            dictMap.put(dict.getDictionaryTypeId(), dictSubList);
        }
        // Written once after the loop, so a call does one load and one store whatever the list
        // size.
        MmkvUtil.getInstance().putParcelable(KEY, dictSave);
    }

    public static DictSave loadSave() {
        DictSave dictSave = MmkvUtil.getInstance().getParcelable(KEY, DictSave.class);
        if (dictSave == null) {
            dictSave = new DictSave();
        }
        return dictSave;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mCache);
    }
}
