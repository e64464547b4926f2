/*
 * Null-tolerant extensions turn an event entity, or a collection of them, into Gson JSON text or
 * an SAParams object. A null receiver yields null JSON or an empty SAParams.
 */
package analytics.json

import cn.renravex.szjob.analytics.common.SAParams
import cn.renravex.szjob.analytics.entity.EventEntity
import com.google.gson.Gson

fun EventEntity?.toJson(): String? {
    if (this == null) return null
    return Gson().toJson(this)
}

fun Collection<EventEntity?>?.toJsonList(): String? {
    if (this == null) return null
    // Null elements are dropped before serializing, so a list of [entity, null] becomes a
    // one-element JSON array.
    return Gson().toJson(this.filterNotNull())
}

fun EventEntity?.toSAParams(): SAParams {
    if (this == null) return SAParams()
    return SAParams.fromEntity(this)
}
fun Collection<EventEntity?>?.toSAParamsList() : SAParams{
    if (this == null) return SAParams()
    return SAParams.fromEntities(this.filterNotNull())
}
