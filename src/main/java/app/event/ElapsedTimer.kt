/*
 * Times spans in whole seconds per key object, held in one shared map; stop returns null unless
 * start ran first, then removes that key.
 */
package app.event

/**
 * 耗时计算
 */
object ElapsedTimer {
    val timestamps = mutableMapOf<Any, Long>()

    /**
     * 开始计时
     */
    @JvmStatic
    fun start(obj: Any) {
        timestamps[obj] = System.currentTimeMillis()
    }

    /**
     * 结束计时，单位：秒
     */
    @JvmStatic
    fun stop(obj: Any): Long? {
        if (!timestamps.containsKey(obj)) {
            return null
        }
        val timestamp = timestamps[obj] ?: return null
        // Integer division truncates: 2999 ms yields 2.
        val ret = (System.currentTimeMillis() - timestamp) / 1000
        timestamps.remove(obj)
        return ret
    }

}
