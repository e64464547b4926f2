/*
 * A single action that takes no arguments and returns nothing.
 */
package listener

/**
 * 无参数、无结果的回调
 */
interface UnitCallback {
    fun call()
}
