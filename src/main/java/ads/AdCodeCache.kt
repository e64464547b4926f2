/*
 * Keeps an in-memory list of AdCodeId entries, loaded on demand from a JSON string stored in MMKV
 * under CODE_IDS_KEY, and saves such lists back to storage. Each getCodeIdNN accessor looks up one
 * fixed id in that list and returns its value, or null if the id is missing. saveAdCodeIds writes
 * storage only, and a filled in-memory list is never reloaded, so getters in the same process keep
 * the earlier values after a save.
 */
@file:JvmName("AdCodeCache")

package ads

import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.szjob.bean.AdCodeId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// ======广告配置系列开始

const val CODE_ID_57 = 57L

const val CODE_ID_58 = 58L

const val CODE_ID_59 = 59L

const val CODE_ID_60 = 60L

const val CODE_IDS_KEY = "key_ad_code_id"

//======广告配置系列结束

fun getPangleAppId(): String = "PANGLE_APP_ID"

fun getPangleSlotIdOne(): String = "PANGLE_SLOT_ID_ONE"

fun getPangleSlotIdThree(): String = "PANGLE_SLOT_ID_THREE"

fun getPangleSlotIdTwo(): String = "PANGLE_SLOT_ID_TWO"


fun getCodeId57(): String? {
    return findValueById(CODE_ID_57)
}

fun getCodeId58(): String? {
    return findValueById(CODE_ID_58)
}

fun getCodeId59(): String? {
    return findValueById(CODE_ID_59)
}

fun getCodeId60(): String? {
    return findValueById(CODE_ID_60)
}

// 列表非空但没有对应 id 时 firstOrNull 返回 null
private fun findValueById(dictId: Long): String? =
    getAdCodeIds().takeIf {
        it.isNotEmpty()
    }?.firstOrNull {
        it.id == dictId
    }?.value

// 代码位缓存，为空时从本地存储读取
private val adCodeIds: MutableList<AdCodeId> = mutableListOf()

/**
 * Returns the live cached list, not a copy. While the cache is empty, including when storage holds
 * an empty list, every call reads storage again.
 */
fun getAdCodeIds(): MutableList<AdCodeId> {
    if (adCodeIds.isEmpty()) {
        // A null result from Gson, for example when nothing is stored, falls back to an empty
        // list.
        val codeList = Gson().fromJson<List<AdCodeId>>(
            MmkvUtil.getInstance().getString(CODE_IDS_KEY),
            object : TypeToken<List<AdCodeId?>?>() {}.type
        ) ?: listOf()
        adCodeIds.clear()
        adCodeIds.addAll(codeList)
    }
    return adCodeIds
}


fun saveAdCodeIds(codeIds: List<AdCodeId>?) {
    // Null or empty input is stored as an empty string, not as a JSON array.
    val codeString = if (codeIds.isNullOrEmpty()) {
        ""
    } else {
        Gson().toJson(codeIds)
    }
    MmkvUtil.getInstance().putString(CODE_IDS_KEY, codeString)
}
