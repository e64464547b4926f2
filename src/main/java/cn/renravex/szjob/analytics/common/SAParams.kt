/*
 * Event batch for upload that serialises as a plain JSON array because it is itself a list; both
 * factories copy one entity or a whole collection into a fresh instance.
 */
package cn.renravex.szjob.analytics.common

import cn.renravex.szjob.analytics.entity.EventEntity

/**
 * 埋点上报的请求体：待上报的事件列表（按 JSON 数组提交）
 */
class SAParams : ArrayList<EventEntity>() {

    companion object {

        @JvmStatic
        fun fromEntity(entity: EventEntity): SAParams = fromEntities(listOf(entity))

        @JvmStatic
        fun fromEntities(entities: Collection<EventEntity>): SAParams {
            val params = SAParams()
            params.addAll(entities)
            return params
        }
    }
}
