/*
 * Maps the server status integer to a listing state.
 */
package cn.renravex.szjob.constant

/**
 * 发布信息的上下架状态（服务端 status 字段）
 */
enum class BusinessState(val state: Int) {
    /** 上架（展示中） */
    PUT_WAY(1),

    /** 下架 */
    OUT_WAY(2);

    companion object {
        /**
         * Returns null for any status other than 1 or 2.
         */
        @JvmStatic
        fun fromState(state: Int): BusinessState? = values().firstOrNull { it.state == state }
    }
}
